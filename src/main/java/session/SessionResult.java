/*
 * A FlowState over Object that adds no members of its own.
 */
package session;

import app.track.FlowState;

public class SessionResult extends FlowState<Object> {
}
