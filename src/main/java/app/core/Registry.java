/*
 * Marker interface without methods, implemented by CommandRegistry.
 */
package app.core;

public interface Registry {
}
