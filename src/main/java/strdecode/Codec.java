/*
 * An empty marker interface: implementing it requires no methods at all.
 */
package strdecode;

public interface Codec {
}
