/*
 * Lazily built shared Sink implementation; getInstance creates it once and then returns that
 * object.
 */
package app.config;

import app.support.Sink;

public class BufferSink implements Sink {
    public static BufferSink instance;

    public static BufferSink getInstance() {
        if (instance == null) {
            instance = new BufferSink();
        }
        return instance;
    }
}
