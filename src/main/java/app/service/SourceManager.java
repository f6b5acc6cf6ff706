/*
 * Lazily creates one shared SourceManager, which fetches the shared app.source ConfigSource into
 * its source field when built.
 */
package app.service;

import app.source.ConfigSource;

public class SourceManager {
    public static SourceManager instance;
    public ConfigSource source = ConfigSource.getInstance();

    public static SourceManager getInstance() {
        if (instance == null) {
            instance = new SourceManager();
        }
        return instance;
    }
}
