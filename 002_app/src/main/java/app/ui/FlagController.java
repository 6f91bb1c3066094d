/*
 * Applies or counts a boolean flag and exposes its FlagState.
 */
package app.ui;

public interface FlagController {
    boolean applyFlag(boolean flag);

    int countFlagged(boolean flag);

    FlagState getState();
}
