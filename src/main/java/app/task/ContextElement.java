package app.task;

/**
 * A change of state produced by a state-machine piece; the changed-state types extend it.
 */
public class ContextElement {
}
