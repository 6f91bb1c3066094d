/*
 * Holds int min and max values together with a SizePolicy.
 */
package app.ui;

public final class SizeRange {
    public int min;
    public int max;
    public SizePolicy policy;
}
