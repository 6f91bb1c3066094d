/*
 * Works as one of two one-argument functions chosen by variant, sharing a density scope, two
 * captured objects, a scale factor and a string. Variant 0 turns a composer item into a size:
 * image pixel dimensions, a scaled dp size looked up by id, or a music card built with a chosen
 * style. Any other variant takes a text layout, measures the glyph bounds of each laid-out line,
 * stacks them by line height, and reports whether the font is large and the total ink height stays
 * within a dp limit.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.Typeface;

import com.dalnera.barcelona.audio.model.MusicTrackModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The meaning of primary and secondary depends on the variant: maps of sizes in variant 0,
 * typeface and locale otherwise.
 */
public final class TextMeasureMapper extends LambdaBase implements Function1 {
    public final int variant;
    public final Object density;
    public final Object primary;
    public final Object secondary;
    public final float factor;
    public final String text;

    @Override
    public final Object invoke(Object obj) {
        // Every non-zero variant runs the layout-fit check; only 0 maps composer items.
        if (this.variant != 0) {
            LayoutResult layoutResult = (LayoutResult) obj;
            Preconditions.checkNotNullArg(layoutResult, 0);
            long fontSize = layoutResult.layoutInput.style.spanStyle.fontSize;
            DensityScope densityScope = (DensityScope) this.density;
            float fontSizePx = densityScope.spToPx(fontSize);
            ParagraphLayout paragraphLayout = layoutResult.paragraphs;
            int lineCount = paragraphLayout.lineCount;
            boolean fits = false;
            IndexRange lines = MathUtils.until(0, lineCount);
            String fullText = this.text;
            ArrayList lineTexts = ListFactory2.arrayListSized(lines);
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                // Each line's text is cut from the start to the visible end of that line, then
                // normalized before measuring.
                int line = ComposeUtils2.nextInt(it);
                lineTexts.add(CollectionUtils4.normalized(fullText.substring(layoutResult.getLineStart(line), paragraphLayout.getLineEnd(line, true))));
            }
            List bounds = GlyphBoundsMeasurer.measure((Typeface) this.primary, lineTexts, (Locale) this.secondary, fontSizePx);
            // Line boxes are stacked by a fixed step of font size times factor, not by the
            // layout's own line metrics.
            float lineHeight = fontSizePx * this.factor;
            ArrayList verticalSpans = ListFactory2.arrayListSized(bounds);
            int i = 0;
            for (Object obj2 : bounds) {
                int i2 = i + 1;
                if (i < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                Rect rect = (Rect) obj2;
                float offset = i * lineHeight;
                CollectionUtils4.addPair(CoreUtils.plus(rect.top, offset), CoreUtils.plus(offset, rect.bottom), verticalSpans);
                i = i2;
            }
            Iterator it2 = verticalSpans.iterator();
            Float minTop = null;
            // The smallest top over all lines is the upper edge of the block; it stays null when
            // there are no lines.
            if (it2.hasNext()) {
                float top = InteropUtils.firstOf(ObjectHelpers.next(it2));
                while (it2.hasNext()) {
                    top = Math.min(top, InteropUtils.firstOf(ObjectHelpers.next(it2)));
                }
                minTop = top;
            }
            float maxBottom = 0.0f;
            float top = BooleanUtils.floatValue(minTop);
            Iterator it3 = verticalSpans.iterator();
            // The largest bottom is the lower edge; with no lines it stays 0.
            if (it3.hasNext()) {
                float bottom = InteropHelpers.secondOf(ObjectHelpers.next(it3));
                while (it3.hasNext()) {
                    bottom = Math.max(bottom, InteropHelpers.secondOf(ObjectHelpers.next(it3)));
                }
                maxBottom = UiHelpers2.asFloat(bottom);
            }
            float height = maxBottom - top;
            // True only when the font-size value is at least 28 times 2.4626865, about 68.96, and
            // the measured height is at most the 453 dp limit plus one pixel of slack.
            return ColorPalette5.textUnitValue(fontSize) >= 28.0F * 2.4626865F && height <= densityScope.dpToPx(453.0F) + 1.0F ? true : fits;
        }
        ComposerItem item = (ComposerItem) obj;
        Preconditions.requireNonNull(item);
        Object result;
        // Image media short-circuits to its raw pixel width and height.
        if (!(item instanceof MediaKey)) {
            boolean isRemovable = item instanceof RemovableItem;
            Dimension dimension = null;
            if (isRemovable) {
                Map sizes = (Map) this.primary;
                Number index = ModifierChain2.valueFor(((RemovableItem) item).id, sizes);
                // An id missing from the size map yields null instead of a size.
                if (index == null) {
                    return null;
                }
                // The stored pixel value is converted to dp and scaled by factor.
                long size = ComposeChangeBits.times(this.factor, ((DensityScope) this.density).pxToDp(index.intValue()));
                RemovableItemSize removableItemSize = new RemovableItemSize();
                result = removableItemSize;
                removableItemSize.size = size;
            } else {
                if (!(item instanceof GalleryKey)) {
                    if (!(item instanceof MusicTrackItem2)) {
                        // A composer item of any other type ends in an exception, since no branch
                        // covers it.
                        throw BooleanHelper2.noWhenBranchMatched();
                    }
                    float f = this.factor;
                    MusicTrackItem2 musicTrackItem2 = (MusicTrackItem2) item;
                    MusicTrackModel musicTrackModel = musicTrackItem2.track;
                    SubListableList styles = musicTrackModel.isCompact ? MusicCardStyle.compactStyles : MusicCardStyle.fullStyles;
                    String id = musicTrackItem2.id;
                    MusicCardStyle musicCardStyle;
                    // The item whose id matches the captured text is forced to the compact song
                    // bar; other items choose a style from the compact or full list.
                    if (id.equals(this.text)) {
                        musicCardStyle = MusicCardStyle.CompactSongBar;
                    } else {
                        musicCardStyle = musicTrackModel.cardStyle.pickFrom(styles);
                    }
                    // A new model is built only when the style changes; otherwise the original is
                    // reused.
                    MusicTrackModel styledModel = musicCardStyle != musicTrackModel.cardStyle ? MusicTrackModel.withCardStyle(musicCardStyle, musicTrackModel) : musicTrackModel;
                    Number index = ModifierChain2.valueFor(id, (Map) this.secondary);
                    // Without a stored height the card is built with a null dimension.
                    return ComposeUtils.buildCard(index != null ? InteropUtils.dpFromPx((DensityScope) this.density, index.intValue()) : dimension, styledModel, f);
                }
                Map sizes = (Map) this.primary;
                Number index = ModifierChain2.valueFor(((GalleryKey) item).id, sizes);
                if (index == null) {
                    return null;
                }
                long size = ComposeChangeBits.times(this.factor, ((DensityScope) this.density).pxToDp(index.intValue()));
                GalleryItemSize galleryItemSize = new GalleryItemSize();
                result = galleryItemSize;
                galleryItemSize.size = size;
            }
        } else {
            ImageItem imageItem = ((MediaKey) item).image;
            int width = imageItem.getWidth();
            int height = imageItem.getHeight();
            PixelSize pixelSize = new PixelSize();
            result = pixelSize;
            pixelSize.width = width;
            pixelSize.height = height;
        }
        // The volatile write after the result's fields are set acts as a store barrier before the
        // object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    public TextMeasureMapper(Object obj, Object obj2, Object obj3, String str, float f, int i) {
        this.variant = i;
        this.density = obj2;
        this.primary = obj;
        this.secondary = obj3;
        this.factor = f;
        this.text = str;
        super(1);
    }
}
