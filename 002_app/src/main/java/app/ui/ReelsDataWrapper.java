/*
 * Immutable wrapper for one ReelsDataSource reference, set at construction.
 */
package app.ui;

public final class ReelsDataWrapper {
    public final ReelsDataSource data;

    public ReelsDataWrapper(ReelsDataSource data) {
        this.data = data;
    }
}
