/*
 * Shared command made by create, holding what Executor.getInstance returns; reset has an empty
 * body.
 */
package app.runtime;

public class Command {
    public static Command instance;
    public Executor executor = Executor.getInstance();

    public void reset() {
    }

    public static Command create() {
        if (instance == null) {
            instance = new Command();
        }
        return instance;
    }
}
