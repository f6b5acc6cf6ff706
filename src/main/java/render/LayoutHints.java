/*
 * Lazily creates one shared LayoutHints; include takes a LinkState but has an empty body.
 */
package render;

import app.json.LinkState;

public class LayoutHints {
    public static LayoutHints instance;
    public void include(LinkState link) {
    }

    public static LayoutHints getInstance() {
        if (instance == null) {
            instance = new LayoutHints();
        }
        return instance;
    }
}
