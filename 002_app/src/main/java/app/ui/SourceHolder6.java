/*
 * Carries one SourceState reference, fixed at construction and never reassigned.
 */
package app.ui;

public final class SourceHolder6 {
    public final SourceState source;

    public SourceHolder6(SourceState sourceState) {
        this.source = sourceState;
    }
}
