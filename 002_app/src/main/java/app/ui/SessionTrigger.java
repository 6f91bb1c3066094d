/*
 * refresh hands ViewUtils.getSession(null).toResult() to handler, which must be set first.
 */
package app.ui;

public final class SessionTrigger {
    public ResultCallback handler;

    public final void refresh() {
        this.handler.deliver(ViewUtils.getSession(null).toResult());
    }
}
