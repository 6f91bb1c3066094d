/*
 * Disposable whose dispose does nothing; the case id is only stored.
 */
package app.ui;

public final class NoOpDisposable3 implements Disposable2 {
    public final int $case_id;

    public NoOpDisposable3(int caseId) {
        this.$case_id = caseId;
    }

    // Nothing to release.
    @Override
    public final void dispose() {
    }
}
