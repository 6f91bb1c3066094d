/*
 * Focus, step and search-text listener for a search bar. Gaining focus registers presenter in its
 * registry and passes the view to FocusHolder.handleFocus. Losing focus updates
 * ClipsPositionLogger with false and removes presenter again.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.ui.widget.searchedittext.SearchEditText;

public final class SearchFocusListener implements View.OnFocusChangeListener, StepListener, SearchTextListener, SearchBarDelegate {
    public EffectSearch eventBus;
    public FocusHolder presenter;
    public Context context;
    public SearchTracker tracker;
    public SearchCallbacks listener;
    public boolean cancelled;

    @Override
    public void onDismissRequested() {
        // A dismiss request dispatches StepEvent(0) only while cancelled is false; onStepChanged
        // sets that flag.
        if (!this.cancelled) {
            this.eventBus.dispatch(new StepEvent(0));
            return;
        }
        throw ViewUtils.newError();
    }

    @Override
    public void onSearchQuery(SearchEditText searchEditText, String str) {
    }

    @Override
    public void onSearchTextChanged(SearchEditText searchEditText, CharSequence charSequence) {
        Preconditions.requireNonNullValue(charSequence);
        charSequence.toString();
        Preconditions.checkNotNull(null);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onStepChanged(int i) {
        this.cancelled = true;
        throw ViewUtils.newError();
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        Preconditions.requireNonNull(view);
        if (z) {
            this.presenter.registry.add(this.presenter);
            FocusHolder.handleFocus(view);
            return;
        }
        // On focus loss the logger is updated before presenter leaves the registry.
        ClipsPositionLogger.updateFocus(view, false);
        this.presenter.registry.remove(this.presenter);
    }
}
