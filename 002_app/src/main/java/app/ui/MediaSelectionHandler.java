/*
 * Handles sticker events for the composer media layer and gathers that layer's interactive
 * drawables. The drawable callbacks decline every drawable, and removal does nothing. collectMedia
 * walks the container's drawables, unwrapping animated and scaled wrappers, and keeps the
 * InteractiveLayer ones.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.gallery.Medium;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * DrawableTouchHandler for the composer media layer.
 *
 * Posts a StickerSelectedEvent to the event sink while the canShow
 * condition holds; otherwise calls onFallback.
 */
public final class MediaSelectionHandler implements DrawableTouchHandler {

    public ContainerHolder containerHolder;
    public Medium medium;

    public EffectSearch eventSink;

    public java.util.Set mediaTypes;

    // Condition lambda — returns true if this handler should process the current event.
    public Function0 canShow;
    // Fallback lambda — invoked when canShow returns false.
    public Function0 onFallback;

    // Gathers the InteractiveLayer drawables of the container into an ImmutableList,
    // unwrapping animated and scaled wrappers first.
    public static final List collectMedia(MediaSelectionHandler handler) {
        ImmutableList.Builder builder = ImmutableList.builder();
        ContainerHolder holder = handler.containerHolder;
        // If the holder, container or drawable list is null, the method returns the shared
        // EmptyList2 rather than an empty built list.
        if (holder != null) {
            InteractiveDrawableContainer container = holder.container;
            if (container != null) {
                List levels = container.getAllDrawables();
                if (levels != null) {
                    Iterator it = levels.iterator();
                    while (it.hasNext()) {
                        Drawable d = RenderUtils.nextDrawable(it);
                        if (d instanceof AnimatedDrawable2) {
                            // Animated drawables are unwrapped one level before the type check.
                            d = AnimatedDrawable2.unwrap(d);
                        } else if (d instanceof ScaledDrawable) {
                            // A scaled wrapper is opened one level, and its inner drawable is
                            // unwrapped again if animated, so an animated drawable inside a scaled
                            // one is reached.
                            Drawable inner = ((ScaledDrawable) d).wrapped;
                            if (inner instanceof AnimatedDrawable2) inner = AnimatedDrawable2.unwrap(inner);
                            d = inner;
                        }
                        // Anything that is not an InteractiveLayer after unwrapping is dropped.
                        // For example, three drawables with one of another type give a list of
                        // two.
                        if (d instanceof InteractiveLayer) {
                            builder.add(d);
                        }
                    }
                    ImmutableList collected = builder.build();
                    Preconditions.checkNotNull(collected);
                    return collected;
                }
            }
        }
        return EmptyList2.INSTANCE;
    }

    @Override
    public final void handleSticker(StickerModel6 sticker, StickerBuilder2 builder) {
        Preconditions.requireNonNull(sticker);
        // The event is posted only when canShow returns true. On the false path onFallback is
        // invoked, so it must be set.
        if (HashUtils3.invokeCondition(this.canShow)) {
            EffectSearch sink = this.eventSink;
            StickerSelectedEvent event = new StickerSelectedEvent();
            event.sticker = sticker;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            sink.post(event);
            return;
        }
        this.onFallback.invoke();
    }

    @Override
    public final java.util.Set getMediaSet() {
        return this.mediaTypes;
    }

    @Override
    public final boolean isHandled() {
        return false;
    }

    @Override
    public final boolean supports(Drawable drawable) {
        return false;
    }

    @Override
    public final boolean onDrawableSelected(Drawable drawable) {
        return false;
    }

    @Override
    public final void onDrawableRemoved(Drawable drawable) {
    }
}
