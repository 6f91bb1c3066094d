package app.ui;

/**
 * Receives item change, insert and remove notifications, each with two ints.
 */
public interface ListUpdater {
    void onItemChanged(Object obj, int i, int i2);

    void onItemInserted(int i, int i2);

    void onItemRemoved(int i, int i2);
}
