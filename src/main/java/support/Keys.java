/*
 * Holds the PRIMARY key, set once at class load from StringDecoder.decode.
 */
package support;

import strdecode.StringDecoder;

public class Keys {
    public static final String PRIMARY = StringDecoder.decode("");
}
