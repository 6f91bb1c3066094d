package app.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Draws one sticker drawable onto a canvas. The draw can be limited to the foreground or
 * background text pass. It records whether the sticker was drawn, which decides when a frame can
 * be skipped.
 */
public final class StickerInput implements StickerInputSource {
    public final boolean backgroundOnly;
    public final boolean deferredRender;
    public Drawable drawable;
    public boolean isDrawn;
    /**
     * Written by draw and setDrawableByTag. The volatile modifier makes a write visible to reads
     * on other threads.
     */
    public volatile boolean pendingRestore;
    public final boolean fixedBounds;
    public final boolean foregroundOnly;
    public final Size placeholderSize;
    public boolean isStatic;
    public final int timelineIndex;

    @Override
    public final long getOffsetMicros() {
        Drawable drawable2 = this.drawable;
        if (drawable2 instanceof ScaledDrawable) {
            return ((ScaledDrawable) drawable2).offsetSeconds * 1000000L;
        }
        return -1L;
    }

    @Override
    public final long getDurationMicros() {
        Drawable drawable2 = this.drawable;
        if (drawable2 instanceof ScaledDrawable) {
            return ((ScaledDrawable) drawable2).durationSeconds * 1000000L;
        }
        return -1L;
    }

    @Override
    public final Object getDrawable() {
        return this.drawable;
    }

    @Override
    public final void detach() {
    }

    @Override
    public final boolean shouldRenderAt(Long l) {
        return isRenderableAt(l);
    }

    /**
     * z is foregroundOnly, z2 is backgroundOnly, z3 is fixedBounds and z4 is deferredRender.
     */
    public StickerInput(Drawable view, int i, boolean z, boolean z2, boolean z3, boolean z4) {
        this.drawable = view;
        this.foregroundOnly = z;
        this.backgroundOnly = z2;
        this.timelineIndex = i;
        this.fixedBounds = z3;
        this.deferredRender = z4;
        // getSize returns this 8x8 size for composite text when bounds are fixed.
        this.placeholderSize = new Size(8, 8);
        // The results are discarded. A null drawable fails here with a NullPointerException before
        // static detection runs.
        getSize().getWidth();
        getSize().getHeight();
        // The volatile write keeps the field stores above from being reordered past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Drawable drawable2 = this.drawable;
        Drawable drawable3;
        boolean staticContent;
        // Static detection looks through a scaling wrapper when one is present
        if (drawable2 instanceof ScaledDrawable && (drawable3 = ((ScaledDrawable) drawable2).wrappedDrawable) != null) {
            InitGuard.ensure(374);
            staticContent = DrawableUtils.isStaticContent(drawable3);
        } else {
            InitGuard.ensure(374);
            staticContent = DrawableUtils.isStaticContent(drawable2);
        }
        this.isStatic = staticContent;
    }

    /**
     * Text drawables go through the shared effect renderer, which leaves both dirty flags cleared.
     * Any other drawable draws itself.
     */
    public static final void drawNoneTextEffectSticker(Canvas canvas, Drawable drawable) {
        if (drawable instanceof TextDrawable) {
            TextEffectRenderer renderer = TextEffectRenderer.INSTANCE;
            TextDrawable textDrawable = (TextDrawable) drawable;
            renderer.draw(canvas, textDrawable, SharedConstants.stickerDrawMode, "StickerCanvasInput.drawNoneTextEffectSticker", true);
            textDrawable.dirtyBackground = false;
            textDrawable.dirtyForeground = false;
            return;
        }
        drawable.draw(canvas);
    }

    @Override
    public final Size getSize() {
        // With fixed bounds, composite text reports the placeholder, looking through a scaling
        // wrapper. Every other case uses the intrinsic size of the outer drawable, not the wrapped
        // one.
        if (this.fixedBounds) {
            Drawable drawable3 = this.drawable;
            Drawable drawable2;
            if (!(drawable3 instanceof ScaledDrawable) || (drawable2 = ((ScaledDrawable) drawable3).wrappedDrawable) == null) {
                drawable2 = drawable3;
            }
            if (drawable2 instanceof CompositeTextDrawable) {
                return this.placeholderSize;
            }
        }
        return new Size(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
    }

    @Override
    public final boolean isRenderableAt(Long l) {
        Drawable drawable6 = this.drawable;
        ScaledDrawable scaledDrawable = null;
        Drawable drawable8;
        if (drawable6 instanceof ScaledDrawable) {
            scaledDrawable = (ScaledDrawable) drawable6;
            drawable8 = scaledDrawable.wrappedDrawable;
            if (drawable8 == null) {
                drawable8 = drawable6;
            }
        } else {
            drawable8 = drawable6;
        }
        if (drawable8 instanceof TextDrawable) {
            TextDrawable textDrawable;
            boolean dirty;
            // The full pass counts either text flag. A single-layer pass counts only its own
            // layer's flag.
            if (!this.foregroundOnly && !this.backgroundOnly) {
                textDrawable = (TextDrawable) drawable8;
                if (textDrawable.dirtyBackground) {
                    return true;
                }
                dirty = textDrawable.dirtyForeground;
            } else {
                boolean background = this.backgroundOnly;
                textDrawable = (TextDrawable) drawable8;
                if (background) {
                    dirty = textDrawable.dirtyBackground;
                } else {
                    dirty = textDrawable.dirtyForeground;
                }
            }
            if (dirty) {
                return true;
            }
        }
        boolean isComposite = drawable8 instanceof CompositeTextDrawable;
        if (isComposite && ((CompositeTextDrawable) drawable8).dirty) {
            return true;
        }
        if (drawable8 instanceof AnimatedStickerDrawable) {
            AnimatedStickerDrawable animatedDrawable = (AnimatedStickerDrawable) drawable8;
            if (animatedDrawable != null && animatedDrawable.animating) {
                return true;
            }
        }
        if (isComposite) {
            CompositeTextDrawable compositeTextDrawable = (CompositeTextDrawable) drawable8;
            if (compositeTextDrawable != null && compositeTextDrawable.dirty) {
                return true;
            }
        }
        Drawable drawable10 = this.drawable;
        if (l == null) {
            throw CoreUtils.nullPointerException();
        }
        long timeUs = l.longValue();
        TimelineUtils.applyTimeline(drawable10, this.timelineIndex, timeUs);
        // A change in the active state since the last draw needs a redraw
        return scaledDrawable != null && scaledDrawable.isActive(scaledDrawable.lastTimestamp) != this.isDrawn;
    }

    @Override
    public final void draw(Canvas canvas, Long l) {
        if (l == null) {
            throw CoreUtils.nullPointerException();
        }
        long timeUs = l.longValue();
        Drawable drawable2 = this.drawable;
        Size size = getSize();
        boolean foreground = this.foregroundOnly;
        boolean background = this.backgroundOnly;
        boolean deferred = this.deferredRender;
        if (deferred) {
            // Cleared at the start. Only a completed deferred draw sets it again.
            this.pendingRestore = false;
        }
        TimelineUtils.applyTimeline(drawable2, this.timelineIndex, timeUs);
        ScaledDrawable scaledDrawable = null;
        if (drawable2 instanceof ScaledDrawable) {
            scaledDrawable = (ScaledDrawable) drawable2;
        }
        if (drawable2.isVisible() && (scaledDrawable == null || scaledDrawable.isActive(scaledDrawable.lastTimestamp))) {
            int traceEndId;
            try {
                TraceSection.beginSection("StickerCanvasInput.onDraw", 1263069805);
                if (scaledDrawable != null && scaledDrawable.isActive(scaledDrawable.lastTimestamp)) {
                    drawable2 = scaledDrawable.wrappedDrawable;
                }
                // Fixed-bounds composite text is not drawn here, and isDrawn keeps its previous
                // value.
                if (this.fixedBounds && drawable2 instanceof CompositeTextDrawable) {
                    traceEndId = -2136090846;
                } else {
                    // Bounds are set to the reported size only for this pass and put back
                    // afterwards. Locking the drawable serializes this with other code that locks
                    // the same drawable.
                    Rect copyBounds = drawable2.copyBounds();
                    drawable2.setBounds(0, 0, size.getWidth(), size.getHeight());
                    synchronized (drawable2) {
                        drawing:
                        {
                            if (!foreground && !background) {
                                if (deferred) {
                                    DeferredDrawTask deferredDrawTask = new DeferredDrawTask(35, canvas, drawable2, this);
                                    Drawable drawable5 = drawable2;
                                    // pendingRestore ends up true only when the drawable, or the
                                    // inner drawable of an animated sticker, is not deferred. An
                                    // exception during the check leaves it false, and the task
                                    // still runs.
                                    boolean z = false;
                                    try {
                                        if (drawable2 instanceof AnimatedStickerDrawable) {
                                            Drawable inner = AnimatedStickerDrawable.getInnerDrawable(drawable2);
                                            if (inner != null) {
                                                drawable5 = inner;
                                            }
                                        }
                                        if (drawable5 instanceof DeferredDrawable && ((DeferredDrawable) drawable5).isDeferred()) {
                                            z = true;
                                        }
                                        z ^= true;
                                    } catch (RuntimeException | LinkageError e) {
                                    }
                                    deferredDrawTask.invoke();
                                    this.pendingRestore = z;
                                } else {
                                    drawNoneTextEffectSticker(canvas, drawable2);
                                }
                            } else {
                                boolean isText = drawable2 instanceof TextDrawable;
                                TextDrawable textDrawable;
                                if (isText && (textDrawable = (TextDrawable) drawable2).isTextVisible()) {
                                    if (drawable2 instanceof TextViewBase) {
                                        ((TextViewBase) drawable2).refreshLayout();
                                    }
                                    // Each single-layer pass clears only the dirty flag of the
                                    // layer it drew.
                                    if (foreground) {
                                        textDrawable.drawTextLayer(canvas);
                                        textDrawable.dirtyForeground = false;
                                    } else {
                                        TextEffectRenderer.INSTANCE.draw(canvas, textDrawable, SharedConstants.stickerDrawMode, "StickerCanvasInput.drawForegroundText", false);
                                        textDrawable.dirtyBackground = false;
                                    }
                                } else {
                                    // Only the background pass draws text stickers without visible text
                                    if (!isText || !background) {
                                        break drawing;
                                    }
                                    drawNoneTextEffectSticker(canvas, drawable2);
                                }
                                if (deferred) {
                                    this.pendingRestore = true;
                                }
                            }
                        }
                        // The break above also lands here, so bounds are restored whether or not
                        // anything was drawn.
                        drawable2.setBounds(copyBounds);
                        // Only the full pass clears the animating and composite dirty flags.
                        if (!foreground && !background) {
                            if (drawable2 instanceof AnimatedStickerDrawable) {
                                AnimatedStickerDrawable animatedDrawable = (AnimatedStickerDrawable) drawable2;
                                synchronized (animatedDrawable) {
                                    animatedDrawable.animating = false;
                                }
                            }
                            if (drawable2 instanceof CompositeTextDrawable) {
                                ((CompositeTextDrawable) drawable2).dirty = false;
                            }
                        }
                    }
                    // Set even when the break skipped drawing.
                    this.isDrawn = true;
                    traceEndId = -810019489;
                }
            } catch (Throwable e) {
                // On failure the trace section is closed with its own id, then the error is
                // rethrown.
                TraceSection.endSection(1301787035);
                throw e;
            }
            TraceSection.endSection(traceEndId);
            return;
        }
        // An invisible or inactive sticker counts as not drawn.
        this.isDrawn = false;
    }

    @Override
    public final void setTextBounds(RectF rectF) {
        Drawable drawable2 = this.drawable;
        Drawable wrappedDrawable;
        if (!(drawable2 instanceof ScaledDrawable) || (wrappedDrawable = ((ScaledDrawable) drawable2).wrappedDrawable) == null) {
            wrappedDrawable = drawable2;
        }
        if (wrappedDrawable instanceof CompositeTextDrawable) {
            CompositeTextDrawable compositeTextDrawable = (CompositeTextDrawable) wrappedDrawable;
            if (compositeTextDrawable != null) {
                synchronized (compositeTextDrawable.boundsLock) {
                    compositeTextDrawable.textBounds = rectF;
                }
                compositeTextDrawable.dirty = false;
            }
        }
    }

    @Override
    public final void setRedrawListener(Runnable runnable) {
        Drawable drawable2 = this.drawable;
        Drawable wrappedDrawable;
        if (!(drawable2 instanceof ScaledDrawable) || (wrappedDrawable = ((ScaledDrawable) drawable2).wrappedDrawable) == null) {
            wrappedDrawable = drawable2;
        }
        if (wrappedDrawable instanceof AnimatedStickerDrawable) {
            AnimatedStickerDrawable animatedDrawable = (AnimatedStickerDrawable) wrappedDrawable;
            if (animatedDrawable != null) {
                synchronized (animatedDrawable) {
                    animatedDrawable.redrawListener = runnable;
                }
            }
        }
    }

    @Override
    public final void setDrawableByTag(Object obj, String str) {
        if (obj instanceof Drawable) {
            Drawable drawable2 = (Drawable) obj;
            if (str != null) {
                Drawable wrappedDrawable;
                if (!(drawable2 instanceof ScaledDrawable) || (wrappedDrawable = ((ScaledDrawable) drawable2).wrappedDrawable) == null) {
                    wrappedDrawable = this.drawable;
                }
                if (!(wrappedDrawable instanceof CompositeTextDrawable)) {
                    return;
                }
                CompositeTextDrawable compositeTextDrawable = (CompositeTextDrawable) wrappedDrawable;
                if (compositeTextDrawable == null) {
                    return;
                }
                List collection = compositeTextDrawable.items;
                ArrayList targetCollection = SharedUtils.newArrayList();
                // Items whose drawable has no sticker model are never candidates.
                for (StickerTag stickerTag : (List<StickerTag>) collection) {
                    StickerModel stickerModel = StickerModels.find(stickerTag.drawable);
                    if (stickerModel != null) {
                        CollectionHelpers.addPair(stickerTag, stickerModel, targetCollection);
                    }
                }
                // Use the first item whose tag ends the given string
                Iterator it2 = targetCollection.iterator();
                StickerTag stickerTag2;
                do {
                    if (!it2.hasNext()) {
                        return;
                    }
                    stickerTag2 = (StickerTag) IteratorHelpers.nextPair(it2).first;
                } while (!str.endsWith(stickerTag2.tag));
                // The tagged item's drawable replaces the current one, not the argument.
                drawable2 = stickerTag2.drawable;
            } else {
                this.pendingRestore = false;
            }
            // Static detection is redone for the new drawable, as in the constructor.
            this.drawable = drawable2;
            Drawable wrappedDrawable2;
            boolean staticContent;
            if (drawable2 instanceof ScaledDrawable && (wrappedDrawable2 = ((ScaledDrawable) drawable2).wrappedDrawable) != null) {
                InitGuard.ensure(374);
                staticContent = DrawableUtils.isStaticContent(wrappedDrawable2);
            } else {
                InitGuard.ensure(374);
                staticContent = DrawableUtils.isStaticContent(drawable2);
            }
            this.isStatic = staticContent;
        }
    }

    @Override
    public final boolean canSkipFrame(Long l) {
        return !isRenderableAt(l) && (this.isStatic || !this.isDrawn);
    }
}
