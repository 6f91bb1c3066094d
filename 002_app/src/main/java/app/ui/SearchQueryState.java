/*
 * Keeps a search box's text in Compose state. SearchTextEditor holds the working text and the
 * default text, while queryState and hintState mirror them for readers. cursorState holds an int
 * that starts at 0, and lastSaved remembers the last query and cursor pair recorded. Every public
 * mutator changes the editor, pushes into the mutable states and then records the pair, in that
 * order, because saveIfChanged reads queryState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

public final class SearchQueryState {
    public final MutableIntHolder2 cursorState;
    public final SearchTextEditor editor = new SearchTextEditor(0);
    public final MutableState hintState;
    public final IntStringHolder lastSaved = new IntStringHolder(0);
    public final MutableState queryState;

    public SearchQueryState() {
        String str = this.editor.text;
        DefaultBooleanValue defaultBooleanValue = DefaultBooleanValue.defaultInstance;
        // Both states start from the editor's values, so readers see its initial text before any
        // update.
        this.queryState = ComposeUtils2.newMutableState(defaultBooleanValue, str);
        this.cursorState = new ParcelableSnapshotMutableIntState(0);
        this.hintState = ComposeUtils2.newMutableState(defaultBooleanValue, this.editor.defaultText);
    }

    public static final void saveIfChanged(SearchQueryState searchQueryState) {
        IntStringHolder intStringHolder = searchQueryState.lastSaved;
        String query = StateModifiers.getStringState(searchQueryState.queryState);
        MutableIntHolder2 mutableIntHolder2 = searchQueryState.cursorState;
        int i = mutableIntHolder2.get();
        // Records only when the query or the cursor differs from the stored pair. With ("ab", 2)
        // stored, query "ab" and cursor 2 return early, while cursor 3 stores ("ab", 3).
        if (Preconditions.areEqual(query, intStringHolder.label)) {
            Number number = intStringHolder.count;
            if (number != null && i == number.intValue()) {
                return;
            }
        }
        intStringHolder.label = query;
        intStringHolder.count = Integer.valueOf(i);
        searchQueryState.getQuery();
        mutableIntHolder2.get();
    }

    public static final void pushStateToSources(SearchQueryState searchQueryState) {
        SearchTextEditor editor = searchQueryState.editor;
        String str = editor.text;
        searchQueryState.queryState.setValue(str);
        String str2 = editor.defaultText;
        searchQueryState.hintState.setValue(str2);
    }

    public final String getQuery() {
        return StateModifiers.getStringState(this.queryState);
    }

    public final void clearQuery() {
        this.editor.reset();
        pushStateToSources(this);
        saveIfChanged(this);
    }

    public final void resetState() {
        // Suppression and the pending flags are cleared before a dirty editor is flushed, so the
        // flush runs with them already reset.
        this.cursorState.set(0);
        SearchTextEditor editor = this.editor;
        editor.suppressed = false;
        editor.pendingClear = false;
        editor.pendingSuggestion = null;
        if (editor.dirty) {
            SearchTextEditor.flush(editor);
        }
        pushStateToSources(this);
        saveIfChanged(this);
    }

    /**
     * The editor is touched only when the new text differs from editor.text, and then stores it.
     * If suppressed, it is marked dirty with a pending clear for a later flush; otherwise it
     * flushes now. State is pushed either way.
     */
    public final void onTextChanged(String str) {
        SearchTextEditor editor = this.editor;
        if (!str.equals(editor.text)) {
            editor.text = str;
            if (editor.suppressed) {
                editor.dirty = true;
                editor.pendingClear = true;
                editor.pendingSuggestion = null;
            } else {
                SearchTextEditor.flush(editor);
            }
        }
        // Pushed even when the text is unchanged, so queryState and hintState are refreshed from
        // the editor on every call.
        pushStateToSources(this);
        saveIfChanged(this);
    }
}
