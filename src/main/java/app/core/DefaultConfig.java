/*
 * Default index file name and directory, kept as mutable static strings.
 */
package app.core;

public class DefaultConfig {
    public static String indexName = "index.json";
    public static String indexDirectory = "";
}
