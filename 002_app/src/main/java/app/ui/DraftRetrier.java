/*
 * Retries a comment draft through the host's adapter using the host's draft id; with no adapter it
 * reports the absence and throws.
 */
package app.ui;

public final class DraftRetrier {
    public final DraftHost host;

    public DraftRetrier(DraftHost p) {
        this.host = p;
    }

    public final void retry() {
        DraftHost draftHost = host;
        CommentsAdapter adapter = draftHost.adapter;
        if (adapter != null) {
            adapter.retryDraft(draftHost.draftId);
            return;
        }
        LayoutInflaterUtils.reportMissingAdapter();
        throw ExceptionFactory.createAndThrow();
    }
}
