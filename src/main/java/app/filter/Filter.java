/*
 * Single-method test: accept returns whether a given value passes.
 */
package app.filter;

public interface Filter {
    boolean accept(Object value);
}
