/*
 * A no-op UI listener: events, text changes and view clicks are all ignored.
 */
package app.ui;

import android.view.View;

public final class EmptyCallbacks implements UiEventListener {

    @Override
    public final void onEvent(UiEvent uiEvent) {
    }

    @Override
    public final void onTextChanged(String str) {
    }

    @Override
    public final void onViewClick(View view) {
    }
}
