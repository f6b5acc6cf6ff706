/*
 * Holds one shared static table of 70 bytes, all zero at start.
 */
package config;

public class ConfigTable {
    public static byte[] VALUES = new byte[70];
}
