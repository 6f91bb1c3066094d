/*
 * Contract computing an int index from a layout direction and an int.
 */
package app.ui;

import X._0HY;

public interface IndexComputer {
    int computeIndex(_0HY layoutDirection, int i);
}
