/*
 * Lazily creates and returns one shared pipeline Command, which holds no other state.
 */
package pipeline;

public class Command {
    public static Command instance;

    public static Command getInstance() {
        if (instance == null) {
            instance = new Command();
        }
        return instance;
    }
}
