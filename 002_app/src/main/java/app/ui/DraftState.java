/*
 * Holds mutable draft-editor state: request, filter list, title and body text, a visibility flag
 * and a count. The no-argument constructor fills empty defaults, while of validates its arguments
 * and fills an instance made with the bare int constructor. equals and hashCode cover all five
 * fields.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DraftState {
    public DraftRequest request;
    public SubListableList filter;
    public DraftText text;
    public boolean visible;
    public Integer count;

    public DraftState() {
        // The default draft has an empty request and empty title and body, is hidden, and takes
        // the shared default list and count.
        DraftRequest draftRequest = new DraftRequest("", "");
        Alignment7 alignment7 = Alignment7.DEFAULT;
        DraftText newRecord = new DraftText();
        newRecord.title = "";
        newRecord.body = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final Integer of = Constants2.DEFAULT;
        this.request = draftRequest;
        this.filter = alignment7;
        this.text = newRecord;
        this.visible = false;
        this.count = of;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DraftState)) {
            return false;
        }
        final DraftState draftState = (DraftState) o;
        return Preconditions.areEqual(this.request, draftState.request) && Preconditions.areEqual(this.filter, draftState.filter) && Preconditions.areEqual(this.text, draftState.text) && this.visible == draftState.visible && Preconditions.areEqual(this.count, draftState.count);
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashBoolean(this.visible, CollectionUtils4.hashObject(this.text, CollectionUtils4.hashObject(this.filter, CollectionUtils4.hashOf(this.request)))) + StateCodes.hashOf(this.count);
    }

    /**
     * Rejects null request, filter, text and count before building. The int constructor is used so
     * that no default objects are created only to be overwritten.
     */
    public static final DraftState of(final DraftRequest request, final DraftText text, final Integer count, final SubListableList filter, final boolean visible) {
        CollectionUtils4.requireNonNullTriple(request, filter, text);
        Preconditions.checkNotNullState(count);
        final DraftState draftState = new DraftState(0);
        draftState.request = request;
        draftState.filter = filter;
        draftState.text = text;
        draftState.visible = visible;
        draftState.count = count;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draftState;
    }

    /**
     * Leaves every field unset. Only of uses it, and of assigns all five fields right after.
     */
    public DraftState(int i) {}
}
