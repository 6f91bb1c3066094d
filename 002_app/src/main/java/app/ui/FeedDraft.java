/*
 * Mutable draft whose factory sets both texts and resets active, label, rank and extra to false,
 * null, 0 and null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class FeedDraft {

    public String secondaryText;

    public int rank;

    public String primaryText;

    public String label;

    public boolean active;

    public String extra;

    public static FeedDraft create(String primaryText, String secondaryText) {
        FeedDraft draft = new FeedDraft();
        draft.active = false;
        draft.label = null;
        draft.rank = 0;
        draft.extra = null;
        draft.primaryText = primaryText;
        draft.secondaryText = secondaryText;
        // Every field store comes before this static write, so add any new assignment above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draft;
    }
}
