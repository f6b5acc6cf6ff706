/*
 * Carries a content item's title, url field, MIME type and an optional byte payload; the
 * constructor fills in the MIME type by guessing from the file name in its url argument.
 */
package app.json;

import android.webkit.MimeTypeMap;

import cipher.ByteCipher;

import strdecode.StringDecoder;

import engine.Engine;

import java.net.URLConnection;

public class ContentInfo {
    public String url;
    public String title;

    public static Engine resolver;
    public static app.flow.Engine lastEngine;
    public String mimeType;
    public byte data[] = null;

    public ContentInfo(String url, String title, String description)
    {
        this.title = title;
        this.url = description;
        mimeType = URLConnection.guessContentTypeFromName(url);


        // guessContentTypeFromName returns null when the name has no known suffix. In that case
        // the extension from MimeTypeMap is matched against two decoded prefixes, and a third
        // decoded value is used when neither prefix matches.
        if (mimeType == null ) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            if (extension.startsWith(ByteCipher.decode(new byte[]{},new byte[]{}))) {
                mimeType = ByteCipher.decode(new byte[]{},new byte[]{});
            } else if (extension.startsWith(StringDecoder.decode(""))) {
                mimeType = ByteCipher.decode(new byte[]{},new byte[]{});
            } else {
                mimeType = StringDecoder.decode("");
            }
        }
    }
    }
