/*
 * Clears a SearchEditor on dispose, but only if it still holds the query and request id captured
 * at construction, so a newer search started since then is left untouched.
 */
package app.ui;

public final class PendingRequestCanceller implements Disposable2 {
    public final Long requestId;
    public final SearchQueryState queryState;
    public final String query;

    /**
     * Any of the three values may be null, in which case dispose does nothing.
     */
    public PendingRequestCanceller(SearchQueryState searchQueryState, Long l, String str) {
        this.queryState = searchQueryState;
        this.query = str;
        this.requestId = l;
    }

    @Override
    public final void dispose() {
        SearchQueryState searchQueryState = this.queryState;
        if (searchQueryState != null) {
            String str = this.query;
            if (str != null) {
                Long l = this.requestId;
                if (l != null) {
                    long longValue = l.longValue();
                    SearchEditor editor = searchQueryState.editor;
                    if (str.equals(editor.query)) {
                        Number number = editor.currentId;
                        // The ids are compared by long value, since currentId is held as a Number;
                        // a null currentId never matches.
                        if (number != null && number.longValue() == longValue) {
                            SearchEditor.clear(editor);
                        }
                    }
                }
            }
        }
    }
}
