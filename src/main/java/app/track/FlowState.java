/*
 * A generic subclass of ContextElement, typed by a state S, that adds no members.
 */
package app.track;

import app.task.ContextElement;

public class FlowState<S> extends ContextElement {
}
