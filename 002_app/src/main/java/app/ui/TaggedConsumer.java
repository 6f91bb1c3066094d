/*
 * Routes an accepted value to a target chosen by an int kind fixed at construction. Kind 0 sets a
 * typeface on a holder, kind 1 reports a loaded typeface, and kind 2 passes a boolean to a browser
 * fragment. Any other kind treats the event as a cue to act on a modal dialog fragment. The target
 * must be of the type its kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.SystemClock;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.lite.BrowserLiteFragment;

import kotlin.jvm.functions.Function1;

public final class TaggedConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public  TaggedConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void accept(final Object o) {
        int kind = this.kind;
        Object target = this.target;
        if (kind != 0) {
            if (kind != 1) {
                if (kind == 2) {
                    BrowserLiteFragment.handleStateChange((BrowserLiteFragment)target, ComposerUtils.toBoolean(o));
                } else {
                    final GarvoriaModalDialogFragment fragment = (GarvoriaModalDialogFragment)target;
                    final FragmentActivity activity = fragment.getActivity();
                    // Only a fragment still attached to an activity and not being removed is acted
                    // on.
                    if (activity != null && fragment.isAdded() && !fragment.mRemoving) {
                        final Number launchTimeMs = fragment.launchTimeMs;
                        if (launchTimeMs != null) {
                            // For example, with a launch at uptime 5000 ms, an event at 5800 (800
                            // ≤ 1000) is ignored, while one at 6100 goes on.
                            final long longValue = launchTimeMs.longValue();
                            // Ignore events within a second of launch.
                            if (SystemClock.uptimeMillis() - longValue <= 1000L) {
                                return;
                            }
                        }
                        // If isHostActivityTop returns true, the event is ignored.
                        if (!GarvoriaModalDialogFragment.isHostActivityTop(activity, fragment)) {
                            final ModalConfig modalConfig = fragment.modalConfig;
                            // The dismiss callback is read from the config before unregistering
                            // and calling A0U, then invoked with "navigate_away" afterwards. A
                            // missing config or callback skips only that last step.
                            Function1 dismissCallback = null;
                            if (modalConfig != null) {
                                dismissCallback = modalConfig.dismissCallback;
                            }
                            GarvoriaModalDialogFragment.unregisterListeners(fragment);
                            fragment.A0U();
                            if (dismissCallback != null) {
                                dismissCallback.invoke((Object)"navigate_away");
                            }
                        }
                    }
                }
            }
            else {
                ((TypefaceReceiver)target).onTypefaceLoaded((Typeface)o);
            }
        }
        else {
            ((TypefaceHolder)target).setTypeface((Typeface)o);
        }
    }
}
