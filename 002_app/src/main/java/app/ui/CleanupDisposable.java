/*
 * Undoes one registration or binding when disposed. The kind number picks which cleanup runs and
 * how the two stored objects are cast. Both constructors store objects in the slots that dispose
 * expects for that kind. Kinds 5, 2, 14 and any kind not listed in the switch end in the shared
 * tail that removes a lifecycle observer. Each dispose call acts once on its objects and keeps no
 * state of its own.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class CleanupDisposable implements Disposable2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @NeverInline
    public CleanupDisposable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * For kind 5 the listener sits first and the lifecycle source second, which matches case 5 in
     * dispose. Kinds 2 and 14 fall to the default branch, which reads the lifecycle source from
     * first.
     */
    public CleanupDisposable(EventListener5 eventListener, LifecycleSource lifecycleSource, int i) {
        this.kind = i;
        // Kinds 2 and 14 keep the lifecycle source first; all others keep the listener first.
        if (i != 2 && i != 14) {
            this.second = lifecycleSource;
            this.first = eventListener;
        } else {
            this.first = lifecycleSource;
            this.second = eventListener;
        }
    }

    @Override
    public final void dispose() {
        final LifecycleOwner2 lifecycle;
        Object obj;
        // Cases 5 and default break out of the switch instead of returning, so both reach the
        // shared removeObserver call at the end.
        switch (this.kind) {
            case 0:
                ObservableValue observableValue = (ObservableValue) this.second;
                observableValue.removeObserver((Observer3) this.first);
                return;
            case 1:
                // The state update runs only when compareAndSetTrue returns true on the shared
                // flag, so a flag already set skips it.
                if (CommonUtils.compareAndSetTrue((AtomicBoolean) this.first)) {
                    ((StateHolder) this.second).state.updateAndGet(UpdateFunction.INSTANCE);
                    return;
                }
                return;
            case 3:
                View view = (View) this.second;
                SessionContext6 sessionContext6 = (SessionContext6) this.first;
                // Two flags are read from the session and applied to the view. Both lookups use
                // the same session flag with a false default.
                ViewFlags.applyFlags(view, CollectionUtils4.readFlag(CollectionUtils4.getSessionFlag(sessionContext6, false), 36314395164479372L), CollectionUtils4.readFlag(CollectionUtils4.getSessionFlag(sessionContext6, false), 36314395164544909L));
                return;
            case 4:
                ((PlaybackCallbacks) this.second).onRelease();
                CollectionUtils4.releaseResource(this.first);
                return;
            case 5:
                lifecycle = ((LifecycleSource) this.second).getLifecycle();
                obj = this.first;
                break;
            case 6:
                ((Context) this.first).unregisterReceiver((BroadcastReceiver) this.second);
                return;
            case 7:
                ((ItemBuffer) this.second).items.remove(this.first);
                return;
            case 8:
                ReferenceHolder referenceHolder = (ReferenceHolder) this.first;
                Preconditions.requireNonNull(this.second);
                // The reference is cleared only if it is still this exact object. A newer value
                // stored by someone else is left in place.
                if (referenceHolder.ref == this.second) {
                    referenceHolder.ref = null;
                    return;
                }
                return;
            case 9:
                ((SettingsProvider2) this.first).detachSession((SessionHandle) this.second);
                return;
            case 10:
                HtmlSpacesWebViewSession htmlSpacesWebViewSession = (HtmlSpacesWebViewSession) this.first;
                // As in case 8, the pending view is cleared only when it is still the same object.
                if (htmlSpacesWebViewSession.pendingView == this.second) {
                    htmlSpacesWebViewSession.pendingView = null;
                    return;
                }
                return;
            case 11:
                View view2 = (View) this.first;
                view2.removeCallbacks((Runnable) this.second);
                // After the runnable is removed, the listener on the view's compose owner is
                // detached. If the parent is a ComposeHost, it is switched to dispose-on-detach
                // composition. Without an owner, the parent is left untouched.
                ClickListener findComposeOwner = ComposeViewUtils.findComposeOwner(view2);
                if (findComposeOwner != null) {
                    findComposeOwner.setListener(null);
                    ViewParent parent = view2.getParent();
                    if (parent instanceof ComposeHost) {
                        ComposeHost composeHost = (ComposeHost) parent;
                        if (composeHost != null) {
                            composeHost.setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_DETACH);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // The holder is stopped before its stop runnable is removed and the animation
                // cancelled. The impression tracker in second may be null, and it is unbound only
                // when present.
                AnimationHolder animationHolder = (AnimationHolder) this.first;
                animationHolder.target = null;
                animationHolder.running = false;
                AnimatedViewModifier.mainHandler.removeCallbacks(animationHolder.stopRunnable);
                AnimationHolder.cancelAnimation(animationHolder);
                ViewImpressionTracker viewImpressionTracker = (ViewImpressionTracker) this.second;
                if (viewImpressionTracker != null) {
                    viewImpressionTracker.unbind();
                    return;
                }
                return;
            case 13:
                ((CarouselEditorModule) this.second).pendingKeys.remove(((BundleReader) this.first).key);
                return;
            case 15:
                ((Function1) this.second).invoke(((MutableState) this.first).getValue());
                return;
            default:
                lifecycle = ((LifecycleSource) this.first).getLifecycle();
                obj = this.second;
                break;
        }
        // For case 5 the observer came from first and the lifecycle from second. For the default
        // branch the two are swapped.
        lifecycle.removeObserver((LifecycleListener) obj);
    }
}
