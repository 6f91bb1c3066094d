/*
 * A mutable holder for one stage tag entry, null until set.
 */
package app.ui;

public final class WltHolder {
    public StageTagEntry value;
}
