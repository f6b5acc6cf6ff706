/*
 * Lazily creates and returns one shared LookupEntry, which holds no other state.
 */
package lookup;

public class LookupEntry {
    public static LookupEntry instance;

    public static LookupEntry getInstance() {
        if (instance == null) {
            instance = new LookupEntry();
        }
        return instance;
    }
}
