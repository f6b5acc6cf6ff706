/*
 * Lazily creates and returns one shared ModelIndex, which holds no other state.
 */
package model;

public class ModelIndex {
    public static ModelIndex instance;

    public static ModelIndex getInstance() {
        if (instance == null) {
            instance = new ModelIndex();
        }
        return instance;
    }
}
