/*
 * Lazily creates and returns one shared ServiceCache, which holds no other state.
 */
package services;

public class ServiceCache {
    public static ServiceCache instance;

    public static ServiceCache getInstance() {
        if (instance == null) {
            instance = new ServiceCache();
        }
        return instance;
    }
}
