/*
 * Releases one item id from a target chosen by kind: 0 drops a panel layer reference, 3 discards a
 * tracked image URL, 4 clears a state still holding the id, 5 releases a composer prompt, and
 * other kinds release a GIF loader entry. Target type must match kind, since it is cast by kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

public final class ReleaseHandle implements Disposable2 {
    public final int kind;
    public final Object target;
    public final String itemId;

    @NeverInline
    public ReleaseHandle(String itemId, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.itemId = itemId;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        // The nested checks test 0, then 3, 4 and 5; every remaining value falls to the GIF loader
        // branch, which, like kind 3, tolerates a null target.
        if (i != 0) {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        GifLoaderEffect gifLoaderEffect = (GifLoaderEffect) this.target;
                        if (gifLoaderEffect != null) {
                            gifLoaderEffect.release(this.itemId);
                            return;
                        }
                        return;
                    }
                    ((ComposerPromptSink) this.target).release(this.itemId);
                } else {
                    MutableState state = ((StateHolder33) this.target).state;
                    // Clears the state only when it still equals this id, so a newer value stored
                    // since then survives disposal.
                    if (InteropHelpers.stateEqualsString(state, this.itemId)) {
                        state.setValue(null);
                    }
                }
            } else {
                ImageViewportTracker imageViewportTracker = (ImageViewportTracker) this.target;
                if (imageViewportTracker != null) {
                    imageViewportTracker.discardUrl(this.itemId);
                }
            }
        } else {
            String str = this.itemId;
            PanelModel panel = (PanelModel) this.target;
            ChatSession3 layers = panel.layers;
            AnimatedHolder holder = (AnimatedHolder) layers.get(str);
            if (holder != null) {
                // Reference counted: with refCount 2 the count drops to 1 and returns; with 1 it
                // reaches 0, both jobs are cancelled and the layer entry is removed.
                int refCount = holder.refCount - 1;
                holder.refCount = refCount;
                if (refCount > 0) {
                    return;
                }
                Cancellable7 primaryJob = holder.primaryJob;
                if (primaryJob != null) {
                    primaryJob.cancel(null);
                }
                Cancellable7 secondaryJob = holder.secondaryJob;
                if (secondaryJob != null) {
                    secondaryJob.cancel(null);
                }
                layers.remove(str);
            }
        }
    }
}
