/*
 * Each instance holds the shared SessionState from SessionState.getInstance.
 */
package app.metrics;

import app.runtime.SessionState;

public class MetricsNode {
    public SessionState state = SessionState.getInstance();
}
