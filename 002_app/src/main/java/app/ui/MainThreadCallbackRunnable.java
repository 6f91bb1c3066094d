/*
 * Runnable that invokes a callback with the owner's TrackedState, but only while that owner is
 * still the inspector's session state. When a cache key is given, three more conditions apply: the
 * version stored for that key must equal the expected version, and the navigation target must be
 * absent or that same key. In that case the tracked state is switched to the key before the
 * callback runs.
 */
package app.ui;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function1;

public final class MainThreadCallbackRunnable implements Runnable {
    public final WebViewRef cacheKey;
    public final Function1 callback;
    public final Long expectedVersion;
    public final PaymentState owner;
    public final InspectorState mediaState;

    public MainThreadCallbackRunnable(PaymentState paymentState, InspectorState inspectorState, WebViewRef webViewRef, Long l, Function1 function1) {
        this.mediaState = inspectorState;
        this.owner = paymentState;
        this.cacheKey = webViewRef;
        this.expectedVersion = l;
        this.callback = function1;
    }

    @Override
    public final void run() {
        long j;
        InspectorState inspectorState = this.mediaState;
        // This is an identity check, so once a newer session state has replaced the owner, nothing
        // runs.
        if (inspectorState.sessionState == this.owner) {
            TrackedState trackedState = this.owner.tracker;
            WebViewRef webViewRef = this.cacheKey;
            if (webViewRef != null) {
                AbstractMap map = trackedState.observers;
                synchronized (map) {
                    Number number = (Long) map.get(webViewRef);
                    // A key with no stored version reads as 0, and the lookup holds the map's
                    // lock.
                    j = number != null ? number.longValue() : 0L;
                }
                Long l = this.expectedVersion;
                // A null expected version never matches. For example, stored 3 with expected 3
                // continues, while stored 4 with expected 3 returns.
                if (l == null || j != l.longValue()) {
                    return;
                }
                NavigationBuilder navigationBuilder = inspectorState.gestureB;
                WebViewRef navigationTarget = navigationBuilder != null ? navigationBuilder.getNavigationTarget() : null;
                if (navigationTarget == null) {
                    // The builder's target is preferred, and the owner's default is used only when
                    // there is no builder or it gives no target.
                    navigationTarget = this.owner.defaultTarget;
                }
                if (navigationTarget != null && navigationTarget != webViewRef) {
                    return;
                }
                trackedState.switchTarget(webViewRef);
            }
            this.callback.invoke(trackedState);
        }
    }
}
