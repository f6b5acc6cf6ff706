/*
 * Offers a static run method whose body is empty, so calling it has no effect.
 */
package model;

public class Scheduler {
    public static void run() {
    }
}
