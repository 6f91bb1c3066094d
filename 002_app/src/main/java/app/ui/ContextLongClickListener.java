/*
 * Handles a long press on a media view. When built with enabled false it shows the failed-to-load
 * toast. Otherwise it runs the copy action only if the viewer's settings are enabled, and it
 * returns that action's Boolean result.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import X.C4S;

public final class ContextLongClickListener implements View.OnLongClickListener {
    public final Context context;
    public final boolean enabled;
    public final MediaViewerState state;
    public final ActionController callback;
    public ContextLongClickListener(final Context context, final MediaViewerState state, final ActionController callback, final boolean enabled) {
        this.context = context;
        this.enabled = enabled;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final Context context = this.context;
        C4S.A0a(context);
        final boolean enabled = this.enabled;
        final boolean enabled2 = state.settings.enabled;
        // The copy action is built before the branch but runs only on the enabled path; every
        // other path returns false and leaves the press unconsumed.
        final SwitchFunction4 onCopy = new SwitchFunction4(callback, 96);
        if (!enabled) {
            MediaLabelFormatter.showFailedToLoadMediaToast(context);
        } else if (enabled2) {
            return CollectionUtils4.unboxBoolean(onCopy.invoke());
        }
        return false;
    }
}
