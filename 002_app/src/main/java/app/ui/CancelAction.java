/*
 * Cancels a pending operation in one of two ways chosen by kind: 0 fails an EmptyResult3 target
 * with a "document changed" exception, and any other value calls cancelWithCause(null) on a
 * Cancellable7 target.
 */
package app.ui;

public final class CancelAction implements Cancellable {
    public final int kind;
    public final Object target;

    public CancelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void cancel() {
        int i = this.kind;
        Object obj = this.target;
        if (i != 0) {
            ((Cancellable7) obj).cancelWithCause(null);
        } else {
            ((EmptyResult3) obj).fail(CollectionUtils4.newException("document changed"));
        }
    }
}
