package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.common.gallery.Medium;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * DrawableTouchHandler that forwards sticker events to the event sink while
 * the canHandle condition holds (otherwise it calls onFallback), and turns
 * selected MediaDrawables into an AssetSelectedEvent.
 */
public final class MediaPickerHandler implements DrawableTouchHandler {

    public EffectSearch eventSink;
    public java.util.Set mediaSet;
    public Function0 canHandle;
    public Function0 onFallback;
    public Function1 onSelected;

    @Override
    public final void handleSticker(StickerModel6 sticker, StickerBuilder2 builder) {
        Preconditions.requireNonNull(sticker);
        // onFallback is invoked without a null check, so it must be set whenever canHandle can be
        // false.
        if (HashUtils3.invokeCondition(this.canHandle)) {
            EffectSearch sink = this.eventSink;
            StickerSelectedEvent event = new StickerSelectedEvent();
            event.sticker = sticker;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sink.post(event);
            return;
        }
        this.onFallback.invoke();
    }

    /**
     * This handler never reports a sticker as handled.
     */
    @Override
    public final boolean isHandled() {
        return false;
    }

    @Override
    public final java.util.Set getMediaSet() {
        return this.mediaSet;
    }

    // Returns true if the drawable is a MediaDrawable.
    @Override
    public final boolean supports(Drawable drawable) {
        Preconditions.requireNonNull(drawable);
        return drawable instanceof MediaDrawable;
    }

    // Notifies onSelected, then posts an AssetSelectedEvent for the drawable's medium.
    @Override
    public final boolean onDrawableSelected(Drawable drawable) {
        // A non-media drawable returns false without calling onSelected or posting an event.
        Preconditions.checkIndex(drawable, 1);
        if (!(drawable instanceof MediaDrawable)) {
            return false;
        }
        Function1 callback = this.onSelected;
        // onSelected is optional; the event is posted whether or not it is set.
        if (callback != null) {
            callback.invoke(MediaDrawable.class);
        }
        EffectSearch sink = this.eventSink;
        MediaDrawable mediaDrawable = (MediaDrawable) drawable;
        Medium medium = mediaDrawable.medium;
        String label = mediaDrawable.label;
        PolaroidStickerBundleAsset asset = new PolaroidStickerBundleAsset(0);
        asset.medium = medium;
        asset.label = label;
        AssetSelectedEvent event = new AssetSelectedEvent();
        event.asset = asset;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sink.post(event);
        return true;
    }

    // If drawable is a MediaDrawable, releases its underlying resource.
    @Override
    public final void onDrawableRemoved(Drawable drawable) {
        Preconditions.requireNonNull(drawable);
        // Only MediaDrawable resources are released; other drawables are ignored.
        if (drawable instanceof MediaDrawable) {
            ((MediaDrawable) drawable).resource.release();
        }
    }
}
