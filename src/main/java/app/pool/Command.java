/*
 * Shared Command built lazily; target starts as a plain Object.
 */
package app.pool;

public class Command {
    public static Command instance;
    public Object target = new Object();

    public static Command getInstance() {
        if (instance == null) {
            instance = new Command();
        }
        return instance;
    }
}
