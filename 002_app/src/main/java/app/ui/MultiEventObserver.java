/*
 * Observes value changes and handles them one of four ways, picked by kind: showing a video for a
 * medium, forwarding a value once per armed flag, applying a sticker load result, or binding
 * search chips for a non-empty list. host and target are cast to the types each kind needs.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.dalnera.common.gallery.Medium;
import com.dalnera.ui.simplevideolayout.SimpleVideoLayout;

import java.util.List;

public final class MultiEventObserver implements Observer3 {
    public final int kind;
    public final Object host;
    public final Object target;

    /**
     * The first argument becomes target and the second host, the reverse of the parameter order.
     */
    public MultiEventObserver(int n, Object object, Object object2) {
        this.kind = n;
        this.host = object2;
        this.target = object;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                Medium medium = (Medium) object;
                // A null medium is ignored; otherwise the video layout is made to fill its parent,
                // centered, and shown while the placeholder and overlay are hidden, before loading
                // starts.
                if (medium != null) {
                    ScaleParams scaleParams = new ScaleParams(0.0f);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1, 17);
                    VideoHolder videoHolder = (VideoHolder) this.host;
                    Context context = videoHolder.context;
                    SimpleVideoLayout simpleVideoLayout = videoHolder.videoLayout;
                    simpleVideoLayout.setLayoutParams(layoutParams);
                    VideoHolder.applyLayout(layoutParams, scaleParams, videoHolder, 1.0f, 0.0f, 0.0f, false);
                    ViewVisibility.setVisibility(videoHolder.container, 0, 1244126854);
                    ViewVisibility.setVisibility(simpleVideoLayout, 0, -1650056726);
                    ViewVisibility.hide(videoHolder.placeholder, -1488173113);
                    ViewVisibility.hide(videoHolder.overlay, -1985994358);
                    simpleVideoLayout.active = false;
                    VideoLoader.load(context, medium, videoHolder.player, simpleVideoLayout, 1.0f, 15000);
                }
                return;
            }
            // Until something sets pending to true again, later values are dropped.
            case 1: {
                // Forwards the value only once per armed event.
                if (((EventFlag) this.host).pending.compareAndSet(true, false)) {
                    ((Observer3) this.target).onChanged(object);
                }
                return;
            }
            case 2: {
                StickerLoadResult stickerLoadResult = (StickerLoadResult) object;
                NullChecks.requireNonNull(stickerLoadResult);
                // A finished result updates the adapter's sticker state; a still-pending one
                // instead releases the host fragment from the tracker.
                if (!stickerLoadResult.pending) {
                    AdapterHolder adapterHolder = ((StickerHost) this.host).adapter;
                    // The adapter must be set by now; if not, an exception is thrown.
                    if (adapterHolder == null) {
                        NullChecks.throwUninitialized("adapter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    StickerState stickerState = (StickerState) adapterHolder.stateFlow.getValue();
                    // The override value is used when the result carries one, else the state's
                    // fallback, before the listener is told.
                    stickerState.current = stickerLoadResult.hasOverride ? stickerLoadResult.overrideValue : stickerState.fallback;
                    stickerState.listener.onLoaded(stickerLoadResult);
                    return;
                }
                ((FragmentTracker) this.target).release((Fragment) this.host);
                return;
            }
            default: {
                List list = (List) object;
                // Null or empty lists are ignored, and chips are bound only when the view model is
                // not locked.
                if (list != null && !list.isEmpty()) {
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    boolean locked = searchFragment.getViewModel().isLocked();
                    ChipsController chipsController = (ChipsController) this.host;
                    if (!locked) {
                        ChipsController.bind(searchFragment, chipsController);
                        return;
                    }
                    ColorStateList tintList = ChipsController.tintList;
                }
                return;
            }
        }
    }
}
