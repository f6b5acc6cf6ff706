/*
 * Declares an interface with no methods, so any class may implement it.
 */
package app.strdecode;

public interface FrameSink {
}
