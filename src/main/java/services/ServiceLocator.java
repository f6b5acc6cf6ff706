/*
 * Lazily creates one shared ServiceLocator on the first getInstance call and reuses it.
 */
package services;

public class ServiceLocator {
    public static ServiceLocator instance;

    public static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }
}
