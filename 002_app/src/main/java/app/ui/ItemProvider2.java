/*
 * Returns the LayerView stored at a given integer index.
 */
package app.ui;

public interface ItemProvider2 {
    LayerView getItemAt(int i);
}
