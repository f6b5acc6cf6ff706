/*
 * Shared settings record created on the first getInstance call. Its counter, mode, stats and timer
 * fields are each filled from StateHolder.getInstance when the record is built. values starts as
 * an empty array and level starts at zero.
 */
package app.bootstrap;

import app.bootstrap2.StateHolder;

public class SettingsHolder {
    public static SettingsHolder instance;
    public StateHolder counter = StateHolder.getInstance();
    public byte level;
    public StateHolder mode = StateHolder.getInstance();
    public StateHolder stats = StateHolder.getInstance();
    public StateHolder timer = StateHolder.getInstance();
    public int[] values = new int[0];

    public static SettingsHolder getInstance() {
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }
}
