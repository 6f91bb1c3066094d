/*
 * Mutable pair of a SourceData and a Cancellable7, with no logic.
 */
package app.ui;

public final class DualSourceHolder {
    public SourceData primarySource;
    public Cancellable7 secondarySource;

}
