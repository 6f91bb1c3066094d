/*
 * Adapter whose stable-id mode comes from the host's state at construction. getItemId returns the
 * CommentItem id at the position when the host's stableIdsEnabled flag is set, and the base id
 * otherwise.
 */
package app.ui;

public final class CommentsAdapter extends ItemAdapterBase {
    public final CommentsHost parent;

    public CommentsAdapter(CommentsHost l) {
        super();
        this.parent = l;
        int i = CommentsHost.INIT_MARKER;
        setHasStableIds(l.state.data.stableIds);
    }

    @Override
    public final long getItemId(int i) {
        // The trace begin and end bracket the lookup. The position must lie within the host's
        // items, or get throws.
        int token = TraceTokens.begin(-1992329452);
        long id;
        CommentsHost outer = this.parent;
        int i2 = CommentsHost.INIT_MARKER;
        if (outer.stableIdsEnabled) {
            id = ((CommentItem) outer.state.data.items.get(i)).id;
        } else {
            id = super.getItemId(i);
        }
        TraceTokens.end(712963406, token);
        return id;
    }
}
