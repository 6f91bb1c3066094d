/*
 * Drives hashtag suggestions for an EditText. onEditTextChanged stores the field and, when the
 * token before the cursor is a "#" followed by text, starts a search on hashtagList.
 * onResultSelected later pushes a result's items into the view model's tag controller, but only if
 * the token at the cursor still equals the query passed with the result. Most other delegate
 * callbacks do nothing or return null or false, and the bind callbacks forward to
 * SuggestionCallbacks. The fields are set from outside; editText must be recorded before a result
 * arrives.
 */
package app.ui;

import android.text.Selection;
import android.widget.EditText;

import java.util.List;

public final class HashtagSuggestionController implements HashtagSuggestionDelegate {
    public EditText editText;
    public HashtagSearch hashtagList;
    public HashtagState hashtagState;
    public HashtagViewModel viewModel;

    @Override
    public final void onActionBound(SuggestionItem item) {
        SuggestionCallbacks.handleActionBound(this, item);
    }

    @Override
    public final void onActionQueryChanged(String str) {
    }

    @Override
    public final CacheQuery getSuggestionHeader(SuggestionItem item, String str, String str2, List list) {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final boolean hasMoreResults() {
        return false;
    }

    @Override
    public final void onSuggestionDismissed(SuggestionItem item) {
    }

    @Override
    public final void onSuggestionClicked(SuggestionItem item) {
    }

    @Override
    public final void onSuggestionShown(SuggestionItem item, String str, int i) {
    }

    @Override
    public final SpecHolder getSuggestionAction(SuggestionItem item, String str) {
        return null;
    }

    @Override
    public final void onFooterQueryChanged(String str) {
    }

    @Override
    public final void onItemQueryChanged(ApiResponse response, String str) {
    }

    @Override
    public final void onQueryCleared(String str) {
    }

    @Override
    public final ApiRequest2 getSuggestionFooter(SuggestionItem item, String str) {
        return SuggestionFooters.build(this, item, str);
    }

    @Override
    public final ApiRequest2 buildHashtagPage(String str, String str2) {
        Preconditions.requireNonNull(str);
        HashtagViewModel model = viewModel;
        // str needs at least one character, and its first character is dropped ("#cats" gives
        // "cats"); viewModel must already be set.
        return HashtagPages.INSTANCE.create(model.session, str.substring(1), "story_hashtag_tag_page");
    }

    @Override
    public final void onResultSelected(ChecklistItem checklistItem, String str) {
        HashtagResult result = (HashtagResult) checklistItem;
        boolean allowBareHash = ComposerUtils.isQueryForResult(str, result);
        EditText editText = this.editText;
        if (editText != null) {
            String hashtagAtCursor = getHashtagAtCursor(editText, allowBareHash);
            // Empty results are ignored, as are results whose query no longer matches the token at
            // the cursor, for example a late result for "#ca" after the user typed "#cat".
            if (!result.results.isEmpty() && hashtagAtCursor != null && hashtagAtCursor.length() != 0 && str.equals(hashtagAtCursor)) {
                viewModel.tagController.setTags(ListUtils5.copyItemsFrom(result.results));
            }
            return;
        }
        // Reached when no text field has been recorded yet.
        Preconditions.throwUninitialized("editText");
        throw ExceptionFactory.createAndThrow();
    }

    // Returns the "#..." token that ends at the cursor, or null when the cursor is not inside a hashtag.
    public static final String getHashtagAtCursor(EditText editText, boolean allowBareHash) {
        CharSequence text = editText.getText();
        Preconditions.checkNotNullCharSequence(text);
        // Scanning starts just before the cursor. Selection.getSelectionEnd gives -1 when there is
        // no selection, which makes the loop return null at once.
        int selectionEnd = Selection.getSelectionEnd(text) - 1;
        int i = selectionEnd;
        while (true) {
            // A space, or the start of the text, reached before any '#' means there is no hashtag.
            // For "hi #abc" with the cursor at 7, the scan walks back from 'c' to '#' at index 3.
            if (-1 >= i || text.charAt(i) == ' ') {
                return null;
            }
            if (text.charAt(i) == '#') {
                break;
            }
            i--;
        }
        CharSequence hashtag;
        // The '#' sits right before the cursor, so the token is the bare sign, returned only when
        // allowBareHash is set.
        if (i == selectionEnd) {
            if (!allowBareHash) {
                return null;
            }
            hashtag = "#";
        } else {
            // Spans from the '#' through the character before the cursor; indexes 3 to 6 give
            // "#abc".
            hashtag = text.subSequence(i, selectionEnd + 1);
            if (hashtag == null) {
                return null;
            }
        }
        return hashtag.toString();
    }

    public final void onEditTextChanged(EditText editText) {
        this.editText = editText;
        String hashtagAtCursor = getHashtagAtCursor(editText, false);
        // Requiring a length over 1 keeps a lone "#" from starting a search.
        if (hashtagAtCursor != null && hashtagAtCursor.length() > 1 && hashtagAtCursor.charAt(0) == '#') {
            hashtagList.search(hashtagAtCursor);
        }
    }

    @Override
    public final void onResultBound(ChecklistItem checklistItem, SuggestionItem item) {
        SuggestionCallbacks.handleResultBound(checklistItem, this, item);
    }

    @Override
    public final void onItemBoundWithSource(ApiResponse response, SuggestionItem item) {
        SuggestionCallbacks.handleItemBound(response, this, item);
    }

    @Override
    public final void onFooterBound(SuggestionItem item) {
        SuggestionCallbacks.handleFooterBound(this, item);
    }

    @Override
    public final void onHeaderBound(SuggestionItem item) {
        SuggestionCallbacks.handleHeaderBound(this, item);
    }

}
