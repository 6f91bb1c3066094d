/*
 * Declares a grid layout view: row and column counts, collapse and expand state, and a withLayout
 * copy step.
 */
package app.ui;

public interface GridLayoutState {
    Countable getLayout();

    int getColumnCount();

    int getRowCount();

    boolean isCollapsed();

    boolean isExpanded();

    GridLayoutState withLayout(BoardData boardData, CropResult cropResult, boolean flag);
}
