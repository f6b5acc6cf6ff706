/*
 * Shared table of 48 long values, each zero until code assigns it.
 */
package app.bootstrap;

public class ConstantHolder {
    public static long[] values = new long[48];
}
