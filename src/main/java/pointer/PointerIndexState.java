/*
 * A plain holder for one mutable int, value, which starts at zero.
 */
package pointer;

public class PointerIndexState {
    public int value;
}
