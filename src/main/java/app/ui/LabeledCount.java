/*
 * Mutable label and count pair, starting as an empty string and zero.
 */
package app.ui;

public final class LabeledCount {
    public String label = "";
    public int count = 0;
}
