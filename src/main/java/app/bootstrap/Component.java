/*
 * Marker interface with no methods; any class can implement it.
 */
package app.bootstrap;

public interface Component {
}
