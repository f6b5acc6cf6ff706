/*
 * Exposes one shared Defaults instance usable wherever a Component is expected.
 */
package app.core2;

import app.bootstrap.Component;

public final class Defaults implements Component
{
    public static final Defaults instance = new Defaults();
}
