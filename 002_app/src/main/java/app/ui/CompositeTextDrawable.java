/*
 * Draws a group of layered drawables as one drawable whose size comes from the spread of its
 * layers' points. The constructor copies the caller's transform, indexes text layers by name, and
 * runs layoutItems. layoutItems maps every layer point through that copy, stores origin-centred
 * bounds under lock, sets the drawable's bounds around the middle of a width by height area, and
 * writes per-layer values into each item's effect. draw then shifts the canvas from those stored
 * bounds to the drawable's bounds and paints each layer at its own layout point. Colour, size and
 * attach calls are forwarded to the layers that accept them.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeTextDrawable extends Drawable implements ColoredDrawable, SnapshotProvider, SizeAware {
    /**
     * Live layer list, iterated as LayerItem values by layout, drawing, snapshots, text and colour
     * lookups.
     */
    public volatile SubListableList items;
    /**
     * Monitor guarding bounds; it must exist before layoutItems runs, since synchronizing on a
     * null reference throws.
     */
    public final Object lock;
    public volatile SubListableList overlays;
    /**
     * Maps layer names to their text, built once in the constructor from the text layers present
     * then; nothing here updates it when items change.
     */
    public final java.util.Map textIndex;
    /**
     * Private copy of the transform given to the constructor, so later edits to the caller's
     * object do not move this drawable.
     */
    public final Transform transform;
    public String label;
    public int width;
    public int height;
    public Placement placement;
    /**
     * Set true at construction and by every invalidateSelf; nothing in this class clears it.
     */
    public boolean dirty;
    /**
     * Extent of the mapped layer points, centred on the origin; replaced whole by layoutItems and
     * read through snapshotBounds.
     */
    public RectF bounds;
    public final Integer defaultId;
    public int baseColor;

    public CompositeTextDrawable(Transform transform, String id, SubListableList layers, int width, int height) {
        super();
        // Only layers is checked here; a null transform fails further down, when its fields are
        // read.
        NullChecks.requireNonNull(layers);
        this.label = id;
        this.width = width;
        this.height = height;
        this.items = layers;
        // First pass keeps only layers whose drawable, after unwrapping one delegate level, is a
        // TextDrawable.
        ArrayList<LayerItem> textLayers = CollectionUtils4.newArrayList();
        for (LayerItem item : (List<LayerItem>) layers) {
            if (unwrap(item.drawable) instanceof TextDrawable) {
                textLayers.add(item);
            }
        }
        // Second pass pairs each text layer's name with its text; layers whose text is null are
        // skipped and never appear in textIndex.
        ArrayList<ValuePair> textEntries = CollectionUtils4.newArrayList();
        for (LayerItem item : textLayers) {
            Drawable drawable = unwrap(item.drawable);
            if (drawable instanceof TextDrawable) {
                Spannable txt = ((TextDrawable) drawable).text;
                if (txt != null) {
                    String text = txt.toString();
                    if (text != null) {
                        ComposeUtils.addTextEntry(item.name, text, textEntries);
                    }
                }
            }
        }
        this.textIndex = MapFactory.newMapFrom(textEntries);
        this.overlays = ImmutableListFactory.immutableOf(EmptyList2.INSTANCE);
        this.placement = DefaultPlacement.INSTANCE;
        this.dirty = true;
        float srcX = transform.x;
        float srcY = transform.y;
        float srcR = transform.rotation;
        float srcS = transform.scale;
        float srcO = transform.offset;
        // Copies field by field into a fresh Transform instead of keeping the caller's reference.
        Transform copy = new Transform(0);
        copy.x = srcX;
        copy.y = srcY;
        copy.rotation = srcR;
        copy.offset = srcO;
        copy.scale = srcS;
        this.transform = copy;
        // lock, bounds and transform must all be set before layoutItems, which reads the transform
        // and synchronizes on lock; defaultId is not read there, so it can follow.
        this.lock = ObjectHelpers.newObject();
        this.bounds = PaintFactory.newRectF();
        layoutItems(this);
        this.defaultId = Constants2.DEFAULT_COLOR;
    }

    /**
     * Peels off at most one level: a DelegatingDrawable with a non-null delegate yields that
     * delegate, and anything else, including a delegating drawable whose delegate is null, comes
     * back unchanged. A delegate that itself delegates is not unwrapped further.
     */
    public static final Drawable unwrap(Drawable withPlacement) {
        if (withPlacement instanceof DelegatingDrawable) {
            Drawable underlying = ((DelegatingDrawable) withPlacement).getDelegate();
            withPlacement = (underlying != null) ? underlying : withPlacement;
        }
        return withPlacement;
    }

    /**
     * Recomputes bounds and each layer's effect values from the current items and transform; call
     * it again after either changes. The bounds depend only on the spread of the mapped points,
     * not where they sit: points spanning x 10 to 50 and y 20 to 80 give bounds (-20, -30, 20,
     * 30).
     */
    public static final void layoutItems(CompositeTextDrawable self) {
        ArrayList<ValuePair> points = CollectionUtils4.newArrayList();
        // Every point of every layer is mapped through the copied transform before the extremes
        // are taken.
        for (LayerItem item : (Iterable<LayerItem>) self.items) {
            Iterator pointIterator = LayerItem.pointsOf(item).iterator();
            while (pointIterator.hasNext()) {
                ValuePair pt = ObjectHelpers.nextPair(pointIterator);
                float x = InteropUtils.pairFloatValue(pt);
                float y = InteropHelpers.unboxFloat(pt);
                ValuePair mapped = self.transform.mapPoint(x, y);
                float mx = InteropUtils.pairFloatValue(mapped);
                float my = InteropHelpers.unboxFloat(mapped);
                ComposeUtils.addFloatPair(mx, my, points);
            }
        }
        RectF newBounds;
        // With no points the extreme searches are skipped and bounds come from
        // PaintFactory.newRectF().
        if (points.isEmpty()) {
            newBounds = PaintFactory.newRectF();
        } else {
            // Four separate passes find the smallest x, largest x, smallest y and largest y, each
            // starting from the first point, so no sentinel value is needed; points is non-empty
            // here, so minX is never null when unboxed.
            Iterator<ValuePair> iterMinX = points.iterator();
            boolean hasNext = iterMinX.hasNext();
            Float minX = null;
            if (hasNext) {
                float current = PairIterators.nextFirstFloat(iterMinX);
                while (iterMinX.hasNext()) {
                    current = Math.min(current, PairIterators.nextFirstFloat(iterMinX));
                }
                minX = current;
            }
            float bottom = 0.0F;
            float left = BoxedFloats.floatValue(minX);
            float right;
            Iterator<ValuePair> iterMaxX = points.iterator();
            if (!iterMaxX.hasNext()) right = 0.0F;
            else {
                float current = PairIterators.nextFirstFloat(iterMaxX);
                while (iterMaxX.hasNext()) {
                    current = Math.max(current, PairIterators.nextFirstFloat(iterMaxX));
                }
                right = UiHelpers2.unboxFloat(current);
            }
            float top;
            Iterator<ValuePair> iterMinY = points.iterator();
            if (!iterMinY.hasNext()) top = 0.0F;
            else {
                float current = PairIterators.nextSecondFloat(iterMinY);
                while (iterMinY.hasNext()) {
                    current = Math.min(current, PairIterators.nextSecondFloat(iterMinY));
                }
                top = UiHelpers2.unboxFloat(current);
            }
            Iterator<ValuePair> iterMaxY = points.iterator();
            if (iterMaxY.hasNext()) {
                float current = PairIterators.nextSecondFloat(iterMaxY);
                while (iterMaxY.hasNext()) {
                    current = Math.max(current, PairIterators.nextSecondFloat(iterMaxY));
                }
                bottom = UiHelpers2.unboxFloat(current);
            }
            float intrinsicW = right - left;
            float intrinsicH = bottom - top;
            RectF sourceRect = PaintFactory.newRect(left, top, right, bottom);
            Matrix matrix = CanvasFactory2.newMatrix();
            float scale = self.transform.scale;
            matrix.postScale(scale, scale);
            float rotation = self.transform.rotation;
            matrix.postRotate(rotation);
            matrix.postTranslate(self.transform.x, self.transform.y);
            RectF mappedRect = PaintFactory.newRectF();
            matrix.mapRect(mappedRect, sourceRect);
            float centerX = mappedRect.centerX();
            float centerY = mappedRect.centerY();
            float halfW = intrinsicW / 2.0F;
            centerX = -halfW;
            float halfH = intrinsicH / 2.0F;
            centerY = -halfH;
            // Only the extent survives: half the width and half the height on each side of the
            // origin.
            newBounds = PaintFactory.newRect(centerX, centerY, halfW, halfH);
        }
        // Published under lock so callers of snapshotBounds on other threads see the new
        // rectangle.
        synchronized (self.lock) {
            self.bounds = newBounds;
        }
        RectF bounds = self.snapshotBounds();
        // The drawable's bounds put the centred extent around the middle of the width by height
        // area, truncating toward zero: bounds (-20, -30, 20, 30) with width 200 and height 100
        // give (80, 20, 120, 80).
        float halfW = self.width / 2.0F;
        float halfH = self.height / 2.0F;
        int l = (int) (bounds.left + halfW);
        int t = (int) (bounds.top + halfH);
        int r = (int) (bounds.right + halfW);
        int b = (int) (bounds.bottom + halfH);
        DrawingHelpers.setBoundsRect(self, l, t, r, b);
        // Each layer's effect gets its layout point mapped through the transform, turned a quarter
        // turn and scaled by 2 / width, its width scaled relative to the whole, and its rotation
        // relative to the whole, negated.
        for (LayerItem item : (Iterable<LayerItem>) self.items) {
            LayerLayout layout = item.layout;
            ValuePair mapped = self.transform.mapPoint(layout.x, layout.y);
            float mx = InteropUtils.pairFloatValue(mapped);
            float my = InteropHelpers.unboxFloat(mapped);
            float mfront = self.transform.rotation;
            float relRot = layout.rotation - mfront;
            // A transform scale of 0 makes d infinite or NaN; float division does not throw.
            float d = layout.scale / self.transform.scale;
            float effectiveW = d * layout.width;
            float sw = self.width;
            // Both coordinates are divided by width, not height: mx 50, my 25 and width 200 give
            // mapX -0.25 and mapY 0.5.
            float mapX = -my * 2.0F / sw;
            float mapY = mx * 2.0F / sw;
            float scaleFactor = effectiveW / sw;
            float offset = -relRot;
            ColorAdjustEffect effect = item.effect;
            effect.mapX = mapX;
            effect.mapY = mapY;
            effect.scaleFactor = scaleFactor;
            effect.offset = offset;
        }
    }

    /**
     * Returns the stored RectF itself, not a copy, so a caller that changes it changes this
     * drawable's bounds.
     */
    public final RectF snapshotBounds() {
        synchronized (this.lock) {
            return this.bounds;
        }
    }

    @Override
    public final CharSequence getSubtitle() {
        return null;
    }

    @Override
    public final CharSequence getFooter() {
        return null;
    }

    @Override
    public final CharSequence getContentDescription() {
        // The volatile field is read once, so the loop works on one list even if items is replaced
        // meanwhile.
        List<LayerItem> items = this.items;
        ArrayList<String> texts = CollectionUtils4.newArrayList();
        for (LayerItem item : items) {
            Drawable drawable = unwrap(item.drawable);
            if (drawable instanceof TextDrawable) {
                Spannable txt = ((TextDrawable) drawable).text;
                if (txt != null) {
                    String str = txt.toString();
                    if (str != null) {
                        String norm = ComposeUtils.normalizeText(str);
                        if (norm != null) texts.add(norm);
                    }
                }
            }
        }
        // addNonEmpty is handed the iterator and must advance it on each call, or this loop never
        // ends.
        ArrayList<String> nonEmpty = CollectionUtils4.newArrayList();
        Iterator<String> textIterator = texts.iterator();
        while (textIterator.hasNext()) {
            SnapshotValueHelper.addNonEmpty(nonEmpty, textIterator);
        }
        String joined = MutableCollectionUtilsKt.joinToString("\n", nonEmpty);
        // An empty join, as when no layer holds text, gives null rather than an empty string.
        return (joined.length() == 0) ? null : joined;
    }

    @Override
    public final Integer getDefaultId() {
        return this.defaultId;
    }

    @Override
    public final CharSequence getCaption() {
        return null;
    }

    @Override
    public final int getBaseColor() {
        return this.baseColor;
    }

    @Override
    public final int resolveColor() {
        List<LayerItem> items = this.items;
        ArrayList<Integer> colors = CollectionUtils4.newArrayList();
        // Layers are tested as stored, without unwrap; every coloured layer is asked, but only the
        // first answer is returned, and with none, baseColor is returned.
        for (LayerItem item : items) {
            Drawable drawable = item.drawable;
            if (drawable instanceof ColoredDrawable) {
                int c = ((ColoredDrawable) drawable).resolveColor();
                ComposeUtils.addIntValue(colors, c);
            }
        }
        Number first = (Number) ListUtils4.firstOrNull(colors);
        return (first != null) ? first.intValue() : this.baseColor;
    }

    @Override
    public final StickerModel7 buildSnapshot() {
        String label = this.label;
        List<LayerItem> items = this.items;
        ArrayList<SnapshotItem> children = CollectionUtils4.newArrayList();
        // Layers the resolver maps to null are left out, so the snapshot can have fewer children
        // than there are items.
        for (LayerItem item : items) {
            StickerModel7 resolved = StickerResolver.resolve(item.drawable);
            if (resolved != null) {
                SnapshotItem child = new SnapshotItem(0);
                child.label = item.name;
                child.extraInfo = null;
                child.layout = item.layout;
                child.drawable = new StickerWrapper(resolved);
                child.fillMode = item.fillMode;
                child.tag = item.tag;
                children.add(child);
            }
        }
        float x = this.transform.x;
        float y = this.transform.y;
        float rotation = this.transform.rotation;
        float scale = this.transform.scale;
        float offset = this.transform.offset;
        int w = this.width;
        int h = this.height;
        // A new id is requested on each call, and the label goes into the snapshot's subtitle even
        // though getSubtitle returns null.
        String id = ViewUtils.generateId();

        SnapshotData snapshot = new SnapshotData(0);
        snapshot.id = id;
        snapshot.items = children;
        snapshot.subtitle = label;
        snapshot.x = x;
        snapshot.y = y;
        snapshot.rotation = rotation;
        snapshot.scale = scale;
        snapshot.offset = offset;
        snapshot.width = w;
        snapshot.height = h;
        return snapshot;
    }

    @Override
    public final void propagateSize(int width, int height) {
        for (LayerItem item : (Iterable<LayerItem>) this.items) {
            Drawable drawable = item.drawable;
            // A delegating drawable is resized only through setDelegateSize, even if it also
            // implements SizeAware; layers of neither kind are skipped.
            if (drawable instanceof DelegatingDrawable) {
                ((DelegatingDrawable) drawable).setDelegateSize(width, height);
            } else if (drawable instanceof SizeAware) {
                ((SizeAware) drawable).propagateSize(width, height);
            }
        }
    }

    @Override
    public final void propagateAttach() {
        for (LayerItem item : (Iterable<LayerItem>) this.items) {
            Drawable drawable = item.drawable;
            if (drawable instanceof ColoredDrawable) {
                ((ColoredDrawable) drawable).propagateAttach();
            }
        }
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void applyColor(int originalColor, int targetColor) {
        this.baseColor = targetColor;
        for (LayerItem item : (Iterable<LayerItem>) this.items) {
            Drawable drawable = item.drawable;
            if (drawable instanceof ColoredDrawable) {
                ((ColoredDrawable) drawable).applyColor(originalColor, targetColor);
            }
        }
        // Marks the drawable dirty and asks for a redraw only after every layer has been
        // recoloured.
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The outer save and the restore in finally undo the translation even if a layer's draw
        // throws.
        NullChecks.requireNonNull(canvas);
        int safe = canvas.save();
        try {
            // Shifts from the origin-centred stored bounds to the drawable's bounds: with
            // boundsLeft and boundsTop giving 80 and 20 and stored bounds (-20, -30, 20, 30), the
            // shift is (100, 50).
            float canvasLeft = DrawingHelpers.boundsLeft(this);
            float offsetX = canvasLeft - snapshotBounds().left;
            float canvasTop = DrawingHelpers.boundsTop(this);
            float offsetY = canvasTop - snapshotBounds().top;
            canvas.translate(offsetX, offsetY);
            for (LayerItem item : (Iterable<LayerItem>) this.items) {
                int count = canvas.save();
                try {
                    LayerLayout layout = item.layout;
                    // Rotation and scale pivot on the layer's layout point; the translate that
                    // follows runs in that rotated, scaled space, so the layer's width by height
                    // box is centred on the point.
                    canvas.rotate(layout.rotation, layout.x, layout.y);
                    float scale = layout.scale;
                    canvas.scale(scale, scale, layout.x, layout.y);
                    float xOffset = layout.x - layout.width / 2.0F;
                    float yOffset = layout.y - layout.height / 2.0F;
                    canvas.translate(xOffset, yOffset);
                    item.drawable.draw(canvas);
                } finally {
                    // Each layer has its own save, so its rotation and scale never carry into the
                    // next layer.
                    canvas.restoreToCount(count);
                }
            }
        } finally {
            canvas.restoreToCount(safe);
        }
    }

    @Override
    public final int getIntrinsicHeight() {
        // Truncated to int and raised to at least 1, so a height of 0 or 0.7 still reports 1.
        int h = (int) snapshotBounds().height();
        return (h < 1) ? 1 : h;
    }

    @Override
    public final int getIntrinsicWidth() {
        int w = (int) snapshotBounds().width();
        return (w < 1) ? 1 : w;
    }

    @Override
    public final int getOpacity() {
        // -3 is the value of PixelFormat.TRANSLUCENT, so the framework treats the drawable as
        // possibly having transparent pixels.
        return -3;
    }

    @Override
    public final void invalidateSelf() {
        // dirty is set after the base class has requested the redraw.
        super.invalidateSelf();
        this.dirty = true;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter filter) {
    }
}
