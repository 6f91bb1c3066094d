/*
 * Immutable holder for one ReelsDataSource reference, set at construction.
 */
package app.ui;

public final class ReelsDataHolder {
    public final ReelsDataSource data;

    public ReelsDataHolder(ReelsDataSource data) {
        this.data = data;
    }
}
