/*
 * Receives range changes as two ints and item selection by key.
 */
package app.ui;

public interface RangeListener {
    void onRangeChanged(int i, int i2);

    void onItemSelected(IntTripleKey key);
}
