/*
 * Receives one list batch, with a flag saying whether it is the final one.
 */
package app.ui;

import java.util.List;

public interface BatchListener {
    void onBatch(List list, boolean isFinal);
}
