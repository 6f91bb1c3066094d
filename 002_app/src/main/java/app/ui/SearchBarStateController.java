/*
 * Switches a tabbed search screen's search field between two modes chosen by TrimSelection.mode: a
 * non-editable mode that reacts to a click, and an editable mode with its own hint and input
 * listeners. All work goes through the fragment's searchEditText, its top bar view and its serp
 * bar helper, and each mode is skipped entirely when the search field is null.
 */
package app.ui;

import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.ui.widget.searchedittext.SearchEditText;

public final class SearchBarStateController {
    public TrimSelection state;
    public boolean focusRequested;
    public CompositeSerpTabbedFragment fragment;
    public boolean searchActive;

    public static final void applySearchState(TrimSelection trimSelection, SearchBarStateController searchBarStateController) {
        // Mode 0 locks the field and mode 1 unlocks it; any other value throws, so a new mode
        // needs its own case here.
        switch (trimSelection.mode.intValue()) {
            case 0:
                SearchEditText searchEditText = searchBarStateController.fragment.searchEditText;
                // With no search field nothing changes, including the serp bar.
                if (searchEditText != null) {
                    searchEditText.setHint(searchBarStateController.fragment.getString(2131968833));
                    // Input is reset and focus cleared before focus is disabled, so no typed text
                    // or focus carries into the locked state.
                    searchEditText.resetInput();
                    searchEditText.clearFocus();
                    searchEditText.setFocusable(false);
                    searchEditText.setFocusableInTouchMode(false);
                    ClickBinder.bind(new ButtonClickAction(23, searchEditText, searchBarStateController), searchEditText);
                    // Only when the feature gate is on for the view model's session is the serp
                    // bar target shown and marked toggled, which mode 1 checks later.
                    if (FeatureGates3.isEnabled(searchBarStateController.fragment.getViewModel().session)) {
                        ListStateHolder serpBarHelper = searchBarStateController.fragment.getSerpBarHelper();
                        VisibilityAnimator.animate(null, serpBarHelper.targetView, true);
                        serpBarHelper.toggled = true;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CompositeSerpTabbedFragment fragment = searchBarStateController.fragment;
                SearchEditText searchEditText2 = fragment.searchEditText;
                if (searchEditText2 != null) {
                    ViewUtils4.setEnabled(searchEditText2, -174909817, true);
                    searchEditText2.setFocusable(true);
                    searchEditText2.setFocusableInTouchMode(true);
                    String str = trimSelection.hintArgument;
                    String str2 = null;
                    if (str != null) {
                        str2 = fragment.getString(2131968781, str);
                    }
                    // Falls back to the generic hint when there is no argument to format.
                    if (str2 == null) {
                        str2 = ViewUtils.getString(fragment, 2131968800);
                    }
                    searchEditText2.setHint(str2);
                    searchEditText2.setClickable(true);
                    searchEditText2.inputEnabled = true;
                    // Removes any touch listener so touches reach the view's own handling.
                    searchEditText2.setOnTouchListener(null);
                    View view = fragment.topBarView;
                    View findViewById;
                    // The AI button is looked up only when the top bar exists; otherwise
                    // findViewById stays null and its click dispatch below is skipped.
                    if (view != null) {
                        findViewById = view.findViewById(R.id.bottom_bar_ai_button);
                        if (findViewById != null) {
                            ViewUtils4.setEnabled(findViewById, -1117171430, true);
                        }
                    } else {
                        findViewById = null;
                    }
                    ListStateHolder serpBarHelper2 = fragment.getSerpBarHelper();
                    // Reverses the mode-0 reveal only if it happened, hiding the serp bar target
                    // and clearing the flag.
                    if (serpBarHelper2.toggled) {
                        serpBarHelper2.toggled = false;
                        VisibilityAnimator.animate(null, serpBarHelper2.targetView, false);
                    }
                    // With opensOnClick a click action is bound instead of editor and focus
                    // listeners; otherwise the click listener is cleared and input goes through
                    // the editor-action and focus listeners.
                    if (trimSelection.opensOnClick) {
                        ClickBinder.bind(new ButtonClickAction(24, searchEditText2, searchBarStateController), searchEditText2);
                    } else {
                        searchEditText2.setOnEditorActionListener(new SearchEditorActionListener(searchBarStateController, 2));
                        searchEditText2.setOnFocusChangeListener(new SearchFocusChangeListener(1, trimSelection, searchBarStateController));
                        searchEditText2.setOnClickListener(null);
                    }
                    if (findViewById != null) {
                        ClickDispatcher4.attachListener(findViewById, searchBarStateController, 68);
                    }
                }
                return;
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
    }
}
