/*
 * Serves content entries to socket clients from an in-memory map keyed by lowercase path. The
 * constructor fills the shared static suffix table once and then calls loadIndex, which reads a
 * JSON index through AssetReader, creates a ContentInfo per key and picks directoryPath and
 * fileName. handleRequest takes the URI from the request Properties, resolves it with findEntry,
 * loads an entry's bytes lazily under that entry's lock and writes a response to the client's
 * stream. findEntry tries getEntry first, then suffix and extension fallbacks, and stores each
 * fallback hit under the requested path through registerEntry. getEntry and registerEntry prefix
 * directoryPath to their keys, so loadIndex must finish before lookups; many methods also rewrite
 * shared static fields.
 */
package app.core;

import android.content.Context;

import app.bootstrap.SettingsHolder;
import app.bootstrap2.StateHolder;
import app.bootstrap2.StateUpdater;
import app.flow.Engine;
import app.flow4.RuntimeContext;
import app.json.ContentInfo;
import app.json.FrameState;
import app.lock.ConfigSource;
import app.lock.LockManager;
import app.pool.BufferPool;
import app.session.AssetReader;
import app.runtime.SessionState;
import app.task.PackedStrings;
import app.tick.Ticker;
import strdecode.StringDecoder;
import util.MiscUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheServer
{
	/**
	 * Set by loadIndex to the parent directory of the chosen index key and prefixed to every key
	 * that getEntry and registerEntry build; it stays null until a load reaches its end.
	 */
	public String directoryPath;
	/**
	 * Lowercase file name of the chosen index key, assigned together with directoryPath at the end
	 * of loadIndex and handed out by getFileName.
	 */
	public String fileName;
	public Context appContext;

	/**
	 * Holds one ContentInfo per lowercase key; loadIndex replaces the whole map on each call and
	 * registerEntry adds extra keys pointing at existing entries, so several keys may share one
	 * ContentInfo and its lazily loaded data.
	 */
	private HashMap<String, ContentInfo> cacheEntries;
	/**
	 * Static and shared by every instance: maps the part of a guessed content type before a
	 * separator to the suffixes findEntry tries, in array order, when the exact path misses.
	 */
	public static HashMap<String, String[]> mimeSuffixes;

	public static Dispatcher dispatcher;
	public static Dispatcher entryDispatcher;
	public static Dispatcher decodeDispatcher;
	public static RuntimeContext runtimeHolder;
	public static LockManager guardHolder;
	public static LockManager lockManager;
	public static Engine engine;
	public static Engine spanEngine;
	public static Engine entryEngine;
	public static Engine stringEngine;
	public static Ticker ticker;
	public static Ticker lookupTicker;
	public static Ticker loopTicker;
	public static SettingsHolder contextState;
	public static SettingsHolder outputState;
	public static SettingsHolder mainState;
	public static BufferPool spareBuffer;
	public static BufferPool bufferState;

	public static long scratchLong;
	public static double scratchDouble;
	public static double ratioDouble;
	public static int scratchInt;
	public static int numericInt;
	public static int countInt;
	public static int lengthInt;
	public static int pendingInt;
	public static int seedInt;
	public static float scratchFloat;
	public static float weightFloat;
	public static float timeoutFloat;
	public static short padShort;
	public static short scratchShort;
	public static byte levelByte;
	public static byte shiftByte;
	public static byte cursorByte;
	public static byte seedByte;
	public static byte mixByte;
	public static byte flagByte;
	public static byte phaseByte;
	public static byte stateByte;

	public CacheServer(Context context) {
		this.appContext = context;
		// Built only while the static field is still null, so later instances reuse the first
		// instance's table instead of rebuilding it.
		if (mimeSuffixes == null) {
			(mimeSuffixes = new HashMap<>())
					.put(decryptString("", 79),
					new String[] { decryptString("", 39), StringDecoder.decode(""), decryptString("", 67), decryptString("", 23),
					decryptString("", 111) });
			mimeSuffixes.put(decryptString("", 83),
					new String[] { decryptString("", 105), decryptString("", 88), decryptString("", 13), decryptString("", 113),
					decryptString("", 88), decryptString("", 39), StringDecoder.decode(""),
					MiscUtil.xorBytes(new byte[] {}, new byte[] {}) });
			mimeSuffixes.put(decryptString("", 20),
					new String[] { MiscUtil.xorBytes(new byte[] {}, new byte[] {}),
					decryptString("", 53), StringDecoder.decode(""), PackedStrings.unpack(-341449903387L), StringDecoder.decode(""),
					decryptString("", 50), decryptString("", 48), decryptString("", 108) });
		}
		// The index is parsed here, during construction, so cacheEntries, directoryPath and
		// fileName are in place before handleRequest or findEntry run.
		loadIndex(DefaultConfig.indexName, DefaultConfig.indexDirectory, (short) 0x209);
	}

	/**
	 * Decodes a hex string from the end; each byte is XOR-chained into the following one.
	 */
	public static String decryptString(final String str, final int key) {
		final char[] chars = str.toCharArray();
		// Two hex digits make one byte, so an odd trailing character is ignored and the output has
		// half as many bytes as the input has characters.
		final int len = chars.length / 2;
		final byte[] result = new byte[len];
		decodeDispatcher = Dispatcher.getInstance();
		RuntimeContext.current();
		final StringBuilder hexBuffer = new StringBuilder();
		short mixed = scratchShort = (short) 29175;
		scratchShort = (short) ((mixByte = (byte) 32) - mixed);
		// Runs from the last pair to the first, so when pair i is read, result[i + 1] already
		// holds the raw value of the next pair and can be adjusted by it.
		for (int i = len - 1; i >= 0; i--) {
			hexBuffer.setLength(0);
			ticker = Ticker.current();
			stringEngine = Engine.getInstance();
			int offset = i * 2;
			char ch = chars[offset];
			guardHolder = LockManager.acquire();
			guardHolder = LockManager.acquire();
			spareBuffer = BufferPool.obtain();
			// Every round also refreshes shared static holders and calls pulse, so each call
			// touches global state besides building its result.
			pulse();
			hexBuffer.append(ch);
			hexBuffer.append(chars[offset + 1]);
			guardHolder = LockManager.acquire();
			guardHolder = LockManager.acquire();
			pulse();
			String hex = hexBuffer.toString();
			decodeDispatcher = Dispatcher.getInstance();
			RuntimeContext.current();
			// Integer.parseInt with radix 16 throws NumberFormatException on a pair that is not
			// valid hex; nothing here catches it, so the caller receives it.
			int decoded = Integer.parseInt(hex, 16);
			mixByte = (byte) ((mixByte = (byte) 64) - 7138);
			result[i] = (byte) decoded;
			int next = i + 1;
			if (next < len) {
				// The following byte becomes raw[i+1] ^ raw[i] ^ 0x66. For input "0A0B" with key
				// 1, result[1] becomes 0x0B ^ 0x0A ^ 0x66 = 0x67.
				result[next] = (byte) (result[next] ^ decoded ^ 0x66);
			}
			if (i == 0) {
				// The first byte alone mixes in the key, and the byte cast keeps just its low
				// eight bits; continuing the example, result[0] = 0x0A ^ 0x01 ^ 0x66 = 0x6D,
				// giving bytes 0x6D 0x67.
				result[i] = (byte) (decoded ^ key ^ 0x66);
			}
		}
		ticker = Ticker.current();
		stringEngine = Engine.getInstance();
		// The byte array is turned into text with the platform default charset.
		return new String(result);
	}

	/**
	 * Stores info under directoryPath followed by path with one substring swapped, lowercased, the
	 * same shape of key getEntry builds; HashMap.put replaces any entry already under that key.
	 */
	public void registerEntry(final String path, final ContentInfo info) {
		entryEngine = Engine.getInstance();
		byte seed = seedByte = (byte) 49;
		seedInt = 30220;
		seedByte = (byte) (30220 - seed);
		String directory = directoryPath;
		ticker = Ticker.current();
		String target = decryptString("", 81);
		entryDispatcher = Dispatcher.getInstance();
		runtimeHolder = RuntimeContext.current();
		guardHolder = LockManager.acquire();
		// Walks runtimeHolder.owner.scope.pool; any null link in that chain throws
		// NullPointerException before the entry is stored.
		BufferPool pool = runtimeHolder.owner.scope.pool;
		scratchInt = pulse();
		String name = path.replace(target, decryptString("", 112));
		// mixState rewrites contextState's timer value and returns 0.0, so ratioDouble is zero
		// here and stays zero after doubling.
		ratioDouble = mixState(contextState = SettingsHolder.getInstance());
		String indexEntry = directory + name;
		double ratio = ratioDouble;
		ratioDouble = ratio + ratio;
		String key = indexEntry.toLowerCase();
		short offset = scratchShort = (short) 10722;
		StateHolder timer = contextState.timer;
		timer.value = offset + timer.value;
		cacheEntries.put(key, info);
	}

	/**
	 * Answers one request: a null URI writes nothing, a hit writes header text, the entry's mime
	 * type, a separator and the body, and a miss writes a fixed header and body.
	 */
	public void handleRequest(final Socket client, final Properties requestLine, final long timeout, final int port) {
		String uriKey = decryptString("", 47);
		ratioDouble = 121.17169904015623;
		scratchInt = 13785;
		ratioDouble = 13785 * 121.17169904015623;
		final String uri = requestLine.getProperty(uriKey);
		decodeDispatcher = Dispatcher.getInstance();
		RuntimeContext.current();
		if (uri != null) {
			final ContentInfo info = findEntry(uri, port);
			guardHolder = LockManager.acquire();
			byte shift = mixByte = (byte) 28;
			mixByte = (byte) ((shiftByte = (byte) 34) - shift);
			if (info != null) {
				byte[] rawData;
				// Locking on the entry makes concurrent requests for the same entry, or for
				// aliases that share it, read the asset at most once; the second thread finds data
				// already set.
				synchronized (info) {
					if (info.data == null) {
						// The bytes come from the asset named by the entry's title and url fields
						// and stay in info.data for every later request, so a served entry remains
						// in memory as long as the map holds it.
						byte[] loaded = AssetReader.read(appContext, info.title, info.url);
						ContentInfo.lastEngine = Engine.getInstance();
						final SessionState sessionState = ConfigSource.getInstance().holder.state.session;
						double scale = sessionState.timeScale += (double) 33;
						sessionState.frameRate += 863.34705F;
						sessionState.timeScale = scale * 21662;
						StateHolder frameStats = sessionState.frameStats;
						frameStats.value = (int) (896.39734F - 3822 + frameStats.value);
						info.data = loaded;
					}
					rawData = info.data;
				}
				byte state = stateByte = (byte) 36;
				scratchInt = 6182;
				stateByte = (byte) (6182 + state);
				// Write failures are printed and swallowed, the caller gets no signal, and this
				// method leaves the stream and socket open.
				try {
					final OutputStream out = client.getOutputStream();
					outputState = SettingsHolder.getInstance();
					stateByte = (byte) ((stateByte = (byte) 1) * 44);
					String headerText = decryptString("", 41);
					ticker = Ticker.current();
					scratchInt = 19762;
					ratioDouble = 723.7896593638828;
					scratchInt = 19762 * (int) (723.7896593638828 - 19762);
					String headerCharset = decryptString("", 109);
					mixState(outputState);
					decodeDispatcher = Dispatcher.getInstance();
					RuntimeContext.current();
					// Response bytes go out in a fixed order: header text, mime type, separator,
					// then the body, each encoded with a charset named by a string from
					// decryptString.
					out.write(headerText.getBytes(headerCharset));
					stateByte = (byte) ((stateByte = (byte) 47) * 1968);
					// getBytes(String) throws UnsupportedEncodingException for an unknown charset
					// name; that is an IOException, so it lands in the catch below like a write
					// error.
					final byte[] typeBytes = info.mimeType.getBytes(decryptString("", 125));
					decodeDispatcher = Dispatcher.getInstance();
					RuntimeContext.current();
					out.write(typeBytes);
					mixState(outputState);
					stateByte = (byte) ((stateByte = (byte) 126) - 16947);
					final byte[] separatorBytes = decryptString("",
							56).getBytes(StringDecoder.decode(""));
					ratioDouble = 470.0554209711504;
					ratioDouble = 470.0554209711504 - 2122;
					decodeDispatcher = Dispatcher.getInstance();
					RuntimeContext.current();
					out.write(separatorBytes);
					out.write(rawData);
					outputState.timer.value += 74;
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
			else {
				// Reached when findEntry returns null: a fixed header and body, built from
				// decryptString and PackedStrings output, are written instead of content.
				try {
					final OutputStream out = client.getOutputStream();
					String headerText = decryptString("",
							122);
					String headerCharset = PackedStrings.unpack(-362924739867L);
					guardHolder = LockManager.acquire();
					guardHolder = LockManager.acquire();
					bufferState = BufferPool.obtain();
					pulse();
					final byte[] bytes = headerText.getBytes(headerCharset);
					short pad = scratchShort = (short) 15455;
					scratchShort = (short) (int) ((scratchLong = 1784) - pad);
					out.write(bytes);
					decodeDispatcher = Dispatcher.getInstance();
					ratioDouble = 398.12138772398407;
					ratioDouble = 398.12138772398407 * 3713;
					final byte[] bodyBytes = decryptString("",
							7).getBytes(decryptString("", 118));
					scratchLong -= (long) 62;
					out.write(bodyBytes);
					RuntimeContext.current();
					scratchInt = 12073;
					scratchInt = (int) (12073 * 609.3276F);
				}
				catch (IOException e) {
					e.printStackTrace();
					mainState = SettingsHolder.getInstance();
					timeoutFloat = 991.554F;
					timeoutFloat = 991.554F + 11710;
				}
			}
		}
	}

	/**
	 * Resolves a URI in three stages and returns the first hit: the exact path, then the URI with
	 * its ending swapped for each suffix listed under its guessed content type, then a base name
	 * with four fixed extensions; null means every stage missed.
	 */
	public final ContentInfo findEntry(final String uri, final int port) {
		ContentInfo info = getEntry(uri);
		lockManager = LockManager.acquire();
		long seed = 31248;
		scratchLong = seed;
		scratchLong = seed - 29966 * seed;
		if (info != null) {
			return info;
		}
		// guessContentTypeFromName works from the name's extension and returns null for unknown
		// ones, which skips straight to the fixed extension list.
		final String mime = URLConnection.guessContentTypeFromName(uri);
		engine = Engine.getInstance();
		numericInt = 22948;
		weightFloat = 824.68207F;
		numericInt = 22948 * (int) (824.68207F * 22948);
		int index = 0;
		if (mime != null) {
			SettingsHolder.getInstance();
			weightFloat = 831.26825F;
			weightFloat = 831.26825F + 7;
			String separator = decryptString("", 125);
			bufferState = BufferPool.obtain();
			padShort = (short) ((padShort = (short) 24581) - 67);
			// String.split takes a regular expression, and element 0 is the text before the first
			// match, or the whole type when there is none.
			final String split = mime.split(separator)[0];
			final String[] mappedMimeValues = mimeSuffixes.get(split);
			RuntimeContext.current();
			long base = scratchLong = 3256;
			scratchLong = (levelByte = (byte) 61) - base;
			if (mappedMimeValues != null) {
				for (final String suffix : mappedMimeValues) {
					boolean endsWith = uri.endsWith(suffix);
					long step = scratchLong = 4028;
					scratchDouble = 677.7524468289841;
					scratchLong = (long) (677.7524468289841 + step);
					if (!endsWith) {
						weightFloat = 609.22345F;
						long mark = scratchLong = 18199;
						weightFloat = 580.90625F;
						weightFloat = mark - 580.90625F;
						String marker = decryptString("", 110);
						numericInt = 29647;
						byte cursor = cursorByte = (byte) 53;
						numericInt = 29971;
						numericInt = cursor * 29971;
						// lastIndexOf returns -1 when the marker is absent, and substring(0, -1)
						// then throws StringIndexOutOfBoundsException, which findEntry does not
						// catch.
						final int lastIndex = uri.lastIndexOf(marker);
						numericInt = 16142;
						numericInt = (int) (16142 * 980.2733558556441);
						final String uriPrefix = uri.substring(0, lastIndex);
						lookupTicker = Ticker.current();
						engine = Engine.getInstance();
						numericInt = 28349;
						cursorByte = (byte) (28349 * (padShort = (short) 30390));
						scratchDouble = 352.7678597400135;
						scratchDouble = (padShort = (short) 14944) - 352.7678597400135;
						// The candidate is the URI cut before its last marker with the suffix
						// appended; for suffixes [s0, s1], s0 is tried first and a hit returns
						// before s1 is looked at.
						ContentInfo candidate = getEntry((uriPrefix + suffix).toLowerCase());
						numericInt = 17298;
						numericInt = 17298 * 18022;
						if (candidate != null) {
							// The found entry is stored again under a key built from the requested
							// uri; registerEntry puts the same object, so both keys share its
							// data.
							registerEntry(uri, candidate);
							return candidate;
						}
					}
				}
			}
		}
		// The four fixed extensions are tried in array order 0 to 3 against one base name.
		final String[] extensionsToTry = new String[4];
		lockManager = LockManager.acquire();
		lockManager = LockManager.acquire();
		bufferState = BufferPool.obtain();
		pendingInt = pulse();
		String firstExtension = decryptString("", 83);
		weightFloat = 665.04425F;
		weightFloat = pendingInt - 665.04425F;
		extensionsToTry[0] = firstExtension;
		String secondExtension = decryptString("", 44);
		engine = Engine.getInstance();
		scratchLong = (long) ((scratchLong = 31961) * 135.79654F);
		extensionsToTry[1] = secondExtension;
		String thirdExtension = decryptString("", 40);
		dispatcher = Dispatcher.getInstance();
		RuntimeContext.current();
		extensionsToTry[2] = thirdExtension;
		String fourthExtension = decryptString("", 26);
		lookupTicker = Ticker.current();
		pendingInt = (int) ((scratchLong = 21051) + pendingInt);
		extensionsToTry[3] = fourthExtension;
		String trailer = decryptString("", 119);
		short pad = padShort = (short) 16325;
		padShort = (short) (pendingInt * pad);
		// A URI that already ends with the trailer is used as the base name as it is; otherwise
		// another string from decryptString is appended first.
		boolean endsWith = uri.endsWith(trailer);
		engine = Engine.getInstance();
		cursorByte = (byte) 123;
		scratchDouble = 212.87602347705092;
		weightFloat = 409.41077F;
		cursorByte = (byte) (int) (212.87602347705092 + 409.41077F);
		String basename;
		if (!endsWith) {
			lockManager = LockManager.acquire();
			cursorByte = (byte) 31;
			cursorByte = (byte) (int) ((scratchLong = 31315) * (cursorByte = (byte) 33));
			SettingsHolder.getInstance();
			scratchFloat = 749.9933F;
			scratchFloat = 749.9933F * 8128;
			String appended = decryptString("", 115);
			loopTicker = Ticker.current();
			scratchFloat += (float) 28101;
			scratchLong = (long) ((scratchLong = 18017) + 404.26074F);
			basename = uri + appended;
			cursorByte = (byte) ((cursorByte = (byte) 56) - 30849);
		}
		else {
			basename = uri;
		}
		// index is still 0 from its declaration; with base name b the lookups are b+ext[0],
		// b+ext[1], b+ext[2], b+ext[3], stopping at the first hit.
		for (; index < 4; index++) {
			final String altExtension = extensionsToTry[index];
			scratchDouble = 51.385838888414526;
			pendingInt = 16170;
			pendingInt = 26834;
			scratchDouble = 26834 - 26834;
			loopTicker = Ticker.current();
			spanEngine = Engine.getInstance();
			scratchDouble = 719.5648368347238;
			scratchDouble = (padShort = (short) 16861) - (scratchLong = 24124);
			final String finalFilename = basename + altExtension;
			scratchFloat = 966.4619F;
			scratchFloat = 966.4619F * 14673;
			final ContentInfo candidate = getEntry(finalFilename.toLowerCase());
			scratchDouble = 529.1463889094686;
			scratchDouble = 529.1463889094686 * 11361;
			if (candidate != null) {
				registerEntry(uri, candidate);
				bufferState = BufferPool.obtain();
				padShort = (short) 756;
				scratchFloat = 421.05167F;
				padShort = (short) (int) (421.05167F + (scratchLong = 17345));
				return candidate;
			}
		}
		// No stage matched, so handleRequest answers with its fixed fallback response.
		return null;
	}

	/**
	 * Builds one ContentInfo per key of a JSON object whose values are objects with two string
	 * fields; keys ending in either of two suffixes also compete to become the index file whose
	 * directory and name are kept.
	 */
	public final void loadIndex(final String indexFile, final String baseDirectory, final short headerOffset) {
		dispatcher = Dispatcher.getInstance();
		stateByte = (byte) 113;
		ratioDouble = 897.3644721633292;
		stateByte = (byte) (int) (897.3644721633292 - (scratchShort = (short) 19299));
		final byte[] bytes = AssetReader.read(appContext, indexFile, baseDirectory);
		ratioDouble = 282.4508557132339;
		ratioDouble = (scratchLong = 5941) - (stateByte = (byte) 55);
		// The map is replaced before parsing, so a JSONException midway leaves a partly filled map
		// while directoryPath and fileName keep their earlier values.
		cacheEntries = new HashMap<>();
		try {
			final String json = new String(bytes);
			countInt = 31351;
			ratioDouble = 639.9998591122479;
			ratioDouble = 329.1649477029313;
			countInt = (int) (329.1649477029313 * 329.1649477029313);
			final JSONObject jsonObject = new JSONObject(json);
			stringEngine = Engine.getInstance();
			scratchShort = (short) ((scratchShort = (short) 18106) * 24613);
			final Iterator<String> iterator = jsonObject.keys();
			guardHolder = LockManager.acquire();
			guardHolder = LockManager.acquire();
			bufferState = BufferPool.obtain();
			pulse();
			String indexDirectory = null;
			String indexName = null;
			// Every key becomes an entry further down, whether or not it qualifies as an index
			// candidate; the labelled block only decides the candidate choice.
			while (true) {
				boolean hasNext = iterator.hasNext();
				stringEngine = Engine.getInstance();
				stateByte = (byte) ((stateByte = (byte) 59) * 114);
				if (!hasNext) {
					break;
				}
				final String url = iterator.next();
				String firstSuffix = decryptString("", 47);
				dispatcher = Dispatcher.getInstance();
				RuntimeContext.current();
				boolean endsWith = url.endsWith(firstSuffix);
				scratchLong = (long) ((scratchLong = 4940) + 700.1315666425778);
				candidateCheck: {
					if (!endsWith) {
						String secondSuffix = decryptString("", 46);
						ticker = Ticker.current();
						engine = Engine.getInstance();
						if (!url.endsWith(secondSuffix)) {
							break candidateCheck;
						}
					}
					// The first qualifying key met in iteration order becomes the initial pick;
					// getParentFile returns null for a bare name without a directory, and getPath
					// then throws NullPointerException.
					if (indexDirectory == null) {
						File file = new File(url);
						LockManager.acquire();
						scratchLong = 21511;
						long step = 11683;
						scratchLong = step;
						scratchLong = step + step;
						File parentFile = file.getParentFile();
						stateByte = (byte) (int) ((stateByte = (byte) 5) * 571.8972F);
						indexDirectory = parentFile.getPath();
						indexName = file.getName();
						scratchShort = (short) (int) ((scratchShort = (short) 3275) * 207.48354F);
					}
					else {
						final File currentFile = new File(url);
						RuntimeContext.current();
						byte mix = (byte) 40;
						stateByte = mix;
						ratioDouble = 75.32857413819139;
						stateByte = (byte) (mix + (byte) (int) (75.32857413819139 + mix));
						File parentFile = currentFile.getParentFile();
						bufferState = BufferPool.obtain();
						scratchShort = (short) 8454;
						countInt = 29895;
						lengthInt = 22723;
						scratchShort = (short) (29895 * 22723);
						final String currentParentPath = parentFile.getPath();
						engine = Engine.getInstance();
						timeoutFloat = 303.62106F;
						timeoutFloat = (stateByte = (byte) 108) * 303.62106F;
						int replace;
						if (indexName != null) {
							final String[] markers = new String[2];
							RuntimeContext.current();
							lengthInt = 1668;
							timeoutFloat = 481.98032F;
							lengthInt = (int) (481.98032F - (scratchShort = (short) 14702));
							byte[] encoded = new byte[5];
							scratchShort = (short) 27051;
							timeoutFloat = 622.9368F;
							ratioDouble = 665.5006145208857;
							scratchShort = (short) (int) (622.9368F * 665.5006145208857);
							encoded[0] = 91;
							encoded[1] = -90;
							encoded[2] = 11;
							encoded[3] = 2;
							encoded[4] = -98;
							byte[] mask = new byte[8];
							dispatcher = Dispatcher.getInstance();
							ratioDouble = 75.52530623676846;
							ratioDouble = 75.52530623676846 + 493.12692F;
							mask[0] = 40;
							mask[1] = -46;
							mask[2] = 106;
							mask[3] = 112;
							mask[4] = -22;
							mask[5] = -89;
							mask[6] = -19;
							mask[7] = 53;
							markers[0] = MiscUtil.xorBytes(encoded, mask);
							markers[1] = decryptString("", 26);
							replace = 0;
							// A URL with no marker leaves replace at 0 and never displaces the
							// pick; if the URL holds a marker but the pick's name holds none, the
							// inner scan runs past both markers and sets replace to 1, so marked
							// names win over unmarked ones.
							for (int markerIndex = 0; markerIndex < 2; markerIndex++) {
								final String markerString = markers[markerIndex];
								String lowerUrl = url.toLowerCase();
								stateByte = (byte) ((stateByte = (byte) 27) + 20694);
								boolean contains = lowerUrl.contains(markerString);
								flagByte = (byte) (int) ((flagByte = (byte) 34) - 818.375F);
								if (contains) {
									int nestedIndex = 0;
									while (true) {
										if (nestedIndex >= 2) {
											replace = 1;
											break;
										}
										final String nestedMarker = markers[nestedIndex];
										String lowerName = indexName.toLowerCase();
										scratchLong = (scratchLong = 5727) + 78;
										if (lowerName.contains(nestedMarker)) {
											int currentLength = currentParentPath.length();
											engine = Engine.getInstance();
											lengthInt = 18604;
											lengthInt = (int) ((scratchLong = 27794) * 18604);
											int indexLength = indexDirectory.length();
											scratchDouble = mixState(mainState = SettingsHolder.getInstance());
											// Example: a candidate directory of length 10 against
											// a pick's of length 12 replaces the pick; at equal
											// length 12, a URL matching marker 0 replaces a pick
											// matching marker 1, since 0 < 1, while the reverse
											// keeps the pick.
											preferCurrent: {
												// the shorter directory wins; on equal length the earlier marker wins
												if (currentLength >= indexLength) {
													engine = Engine.getInstance();
													lengthInt = 30187;
													lengthInt = 30187 * 22193;
													if (currentLength != indexLength || markerIndex >= nestedIndex) {
														break preferCurrent;
													}
												}
												indexName = currentFile.getName();
												scratchShort = (short) 18211;
												scratchDouble = 89.75669922358487;
												scratchShort = (short) (int) (89.75669922358487 + (phaseByte = (byte) 115));
												indexDirectory = currentParentPath;
											}
											// Cleared because the comparison above has already
											// decided and applied any switch; this also cancels a
											// 1 left by an earlier marker pass.
											replace = 0;
											break;
										}
										nestedIndex++;
									}
								}
							}
						}
						else {
							replace = 1;
						}
						// Applies the switch decided in the marker loop, taking both parent path
						// and name from the same key.
						if (replace != 0) {
							indexName = currentFile.getName();
							engine = Engine.getInstance();
							scratchDouble = 373.33627879737617;
							scratchDouble = 837.7334660821866;
							scratchDouble = 837.7334660821866 - 837.7334660821866;
							indexDirectory = currentParentPath;
						}
					}
				}
				mainState = SettingsHolder.getInstance();
				lengthInt = 3216;
				lengthInt = (scratchShort = (short) 4898) + 3216;
				// getJSONObject and getString throw JSONException when a value is missing or of
				// the wrong type, which ends the whole load in the catch below.
				JSONObject entry = jsonObject.getJSONObject(url);
				final String key = url.toLowerCase();
				ticker = Ticker.current();
				timeoutFloat = 848.931F;
				timeoutFloat = 848.931F - 21;
				byte[] fieldBytes = { -88 };
				timeoutFloat = 582.8295F;
				timeoutFloat = 582.8295F * 32387;
				byte[] fieldMask = {};
				lengthInt = 14395;
				scratchDouble = 698.7907748337082;
				lengthInt = (int) (698.7907748337082 + 14395);
				String firstField = MiscUtil.xorBytes(fieldBytes, fieldMask);
				dispatcher = Dispatcher.getInstance();
				lengthInt = 10060;
				lengthInt = 10060 + 9761;
				String value = entry.getString(firstField);
				String target = StringDecoder.decode("");
				dispatcher = Dispatcher.getInstance();
				lengthInt = 16398;
				short offset = scratchShort = (short) 15296;
				timeoutFloat = 927.60767F;
				lengthInt = (int) (offset + 927.60767F);
				String replacement = decryptString("", 79);
				lookupTicker = Ticker.current();
				weightFloat = 813.7841F;
				weightFloat = 813.7841F * 813.7841F;
				// The first field's value, with one substring swapped, becomes the title; the
				// second field is used unchanged as the description.
				final String title = value.replace(target, replacement);
				dispatcher = Dispatcher.getInstance();
				scratchLong = (scratchLong = 6947) + 29768;
				String secondField = decryptString("", 17);
				scratchShort = (short) (int) ((scratchShort = (short) 23555) - 84.55845413874307);
				final String description = entry.getString(secondField);
				SettingsHolder.getInstance();
				scratchShort = (short) 13432;
				short left = scratchShort = (short) 11993;
				short right = (short) 23283;
				padShort = right;
				scratchShort = (short) (left + right);
				padShort = (short) (int) (right * 141.80792315086742);
				final ContentInfo contentInfo = new ContentInfo(key, title, description);
				// Keys that differ only in case collapse to one map key, and the later one in
				// iteration order wins.
				cacheEntries.put(url.toLowerCase(), contentInfo);
				engine = Engine.getInstance();
				scratchDouble = 951.6729566712974;
				scratchDouble = padShort * 951.6729566712974;
			}
			directoryPath = indexDirectory;
			// Requires at least one key ending in either suffix: otherwise indexName is still null
			// here and toLowerCase throws NullPointerException, which the JSONException handler
			// does not catch.
			fileName = indexName.toLowerCase();
			return;
		}
		catch (JSONException ex) {
			// Parse errors are printed and swallowed, so the constructor still returns normally
			// with whatever the map holds.
			ex.printStackTrace();
			dispatcher = Dispatcher.getInstance();
			levelByte = (byte) (int) ((levelByte = (byte) 81) - 230.61436F);
		}
	}

	/**
	 * Looks an entry up by directoryPath plus rawPath with one substring swapped, lowercased,
	 * returning null when the map has no such key; findEntry layers its fallbacks on top of this.
	 */
	public ContentInfo getEntry(final String rawPath) {
		scratchDouble = 726.4337248412925;
		levelByte = (byte) 107;
		byte level = (byte) 82;
		levelByte = level;
		scratchDouble = level * level;
		String directory = directoryPath;
		String target = decryptString("", 108);
		lookupTicker = Ticker.current();
		levelByte = (byte) ((levelByte = (byte) 80) + 154);
		short pad = padShort = (short) 18486;
		padShort = (short) ((levelByte = (byte) 88) - pad);
		String name = rawPath.replace(target, decryptString("", 92));
		bufferState = BufferPool.obtain();
		levelByte = (byte) (int) ((levelByte = (byte) 122) - 799.6277618983119);
		final String uri = directory + name;
		dispatcher = Dispatcher.getInstance();
		RuntimeContext.current();
		String key = uri.toLowerCase();
		lockManager = LockManager.acquire();
		bufferState = BufferPool.obtain();
		numericInt = pulse();
		ContentInfo found = cacheEntries.get(key);
		scratchDouble = 68.37209128227128;
		scratchDouble = (levelByte = (byte) 36) + 68.37209128227128;
		return found;
	}

	/**
	 * Rewrites holder.timer.value from its old value v as (v * 25223 * v - 11731 + 18917) +
	 * 923.79193F, with int multiplication wrapping on overflow and the float sum truncated back to
	 * int; the return is base - base for a finite base, so it is always 0.0.
	 */
	public static double mixState(SettingsHolder holder) {
		StateHolder timer = holder.timer;
		int value = timer.value;
		timer.value = (int) ((timer.value = (timer.value = (timer.value = value * 25223 * value) - 11731) + 18917) + 923.79193F);
		double base = 283.9191141431701 - 12522;
		return base - base;
	}

	/**
	 * Calls StateUpdater.update and FrameState.refresh for their effects, then returns a constant:
	 * -4417 + 494.0071505483653 is about -3922.99, and the int cast truncates toward zero to
	 * -3922.
	 */
	public static int pulse() {
		StateUpdater.update();
		FrameState.refresh();
		return (int) (-4417 + 494.0071505483653);
	}

	/**
	 * Returns the lowercase name chosen by the last loadIndex that reached its end, or null before
	 * any has.
	 */
	public String getFileName(final int port, final long nonce) {
		return fileName;
	}
}
