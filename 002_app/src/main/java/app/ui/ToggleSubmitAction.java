/*
 * Callback that marks the item visible, reports viewport entry to the tracker when one exists, and
 * returns a SuspendResult wrapping a ViewportEffect. The effect gets the same visibility state,
 * tracker, action, url and pending flag, with 7 as a fixed argument.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ToggleSubmitAction extends LambdaBase implements Function1 {
    public final ImageViewportTracker tracker;
    public final String url;
    public final String cacheKey;
    public final boolean enabled;
    public final MutableState visibleState;
    public final MutableState sizeState;
    public final boolean pending;
    public final ActionRef action;

    public ToggleSubmitAction(MutableState visible, MutableState sizes, ImageViewportTracker s, ActionRef x, String str, String str2, boolean z, boolean z2) {
        super(1);
        this.tracker = s;
        this.url = str;
        this.cacheKey = str2;
        this.enabled = z;
        this.visibleState = visible;
        this.sizeState = sizes;
        this.pending = z2;
        this.action = x;
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkIndex(obj, 0);
        MutableState visible = this.visibleState;
        InteropUtils.setStateTrue(visible);
        ImageViewportTracker s = this.tracker;
        if (s != null) {
            // Width and height are read from the packed sizeState value at call time; the sixth
            // argument is always false here.
            s.onViewportEnter(this.url, this.cacheKey, ImageUrlFactory.widthOf(SnapshotValueHelper.getLongValue(this.sizeState)), ComposeFactory.heightOf(SnapshotValueHelper.getLongValue(this.sizeState)), this.enabled, false);
        }
        ViewportEffect effect = new ViewportEffect(s, visible, this.action, this.url, 7, this.pending);
        return new SuspendResult(effect);
    }
}
