/*
 * Stateless static helpers that each wrap one or two framework or library calls so call sites stay
 * short: Paint and Canvas setup, Drawable bounds and intrinsic-size arithmetic, color and
 * dimension resource lookups, text ellipsizing, and small JSON read and write steps. No fields
 * exist, so the helpers share no state and can be called in any order. The JSON writer helpers
 * that open an array or object leave it open, and nothing here writes its end, so the caller
 * finishes it in order. Several helpers pass their result through a Preconditions or
 * Objects.requireNonNull check before returning it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;
import android.widget.EditText;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.logging.shared.model.StackedTimelineAction;
import com.meta.maps.fancypins.FancyPinOverlayView;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Abstract so it cannot be instantiated directly; every member is static and holds no state.
 */
public abstract class DrawingHelpers {

    /**
     * Returns exactly 1 whenever gifSize is positive and ignores baseScale; zero or negative sizes
     * keep baseScale, so (0.75, 0) gives 0.75 and (0.75, 3) gives 1.
     */
    public static float selectScale(float baseScale, int gifSize) {
        return gifSize > 0 ? 1f : baseScale;
    }

    /**
     * Float division, so a zero-width bitmap yields Infinity (or NaN when size is also 0) rather
     * than throwing; size 100 on a 200 px wide bitmap gives 0.5.
     */
    public static float ratioToBitmapWidth(Bitmap bitmap, float size) {
        return size / bitmap.getWidth();
    }

    /**
     * Font ascent is negative because it lies above the baseline, so subtracting it moves down
     * from the top edge to the baseline: top 10 with ascent -12 gives 22.
     */
    public static float baselineY(Paint textPaint, float top) {
        return top - textPaint.getFontMetrics().ascent;
    }

    public static float boundsTop(Drawable drawable) {
        return drawable.getBounds().top;
    }

    /**
     * The exact center keeps the half pixel: bounds with left 0 and right 5 give 2.5, while
     * boundsCenterXInt below gives 2.
     */
    public static float boundsCenterX(Drawable drawable) {
        return drawable.getBounds().exactCenterX();
    }

    public static float boundsCenterY(Drawable drawable) {
        return drawable.getBounds().exactCenterY();
    }

    public static float boundsLeft(Drawable drawable) {
        return drawable.getBounds().left;
    }

    /**
     * getIntrinsicWidth returns -1 for drawables without an intrinsic size, which makes this -0.5;
     * the division is in float, so an odd width of 25 gives 12.5.
     */
    public static float halfIntrinsicWidth(Drawable drawable) {
        return drawable.getIntrinsicWidth() / 2f;
    }

    /**
     * Same -1 caveat for a drawable without an intrinsic height; arrowHeight 8 with an intrinsic
     * height of 20 gives 18.
     */
    public static float offsetByHalfIntrinsicHeight(Drawable drawable, float arrowHeight) {
        return arrowHeight + drawable.getIntrinsicHeight() / 2f;
    }

    /**
     * handleSize 48 with an arrow 16 px wide gives 32; a drawable with no intrinsic width (-1)
     * gives 49.
     */
    public static float subtractIntrinsicWidth(Drawable arrowDrawable, float handleSize) {
        return handleSize - arrowDrawable.getIntrinsicWidth();
    }

    public static float subtractScaledIntrinsicHeight(
            Drawable arrowDrawable, float countWidth, float handleY) {
        return handleY - arrowDrawable.getIntrinsicHeight() / countWidth;
    }

    public static float halfHeight(View container) {
        return container.getHeight() / 2;
    }

    public static float readLayoutWidth(PropertyAnimator animator) {
        Preconditions.requireNonNull(animator);
        return (float) animator.layout.width;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against the context held by
     * the AppContextProvider singleton, so the caller needs no Context of its own.
     */
    public static int getAppColor(int color) {
        return AppContextProvider.getInstance().getColor(color);
    }

    /**
     * This and the next two helpers resolve fixed color resources through the given context, so
     * the result follows that context's configuration and theme.
     */
    public static int internalBackgroundColor(Context context) {
        return context.getColor(R.color.barcelona_internal_background);
    }

    public static int splashBackgroundColor(Context context) {
        return context.getColor(R.color.barcelona_splash_screen_background);
    }

    public static int black50TransparentColor(Context context) {
        return context.getColor(R.color.bds_black_50_transparent);
    }

    /**
     * This and the dimension helpers after it return whole pixels, because getDimensionPixelSize
     * rounds and keeps any non-zero size at least 1 px.
     */
    public static int buttonInsetVertical(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
    }

    public static int controlCornerRadius(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.abc_control_corner_material);
    }

    public static int dropdownIconWidth(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
    }

    public static int actionBarItemSpacingRight(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.action_bar_item_spacing_right);
    }

    public static int userRowDrawablePadding(Resources resources) {
        return resources.getDimensionPixelSize(R.dimen.base_user_row_username_drawable_padding);
    }

    /**
     * The resource is rounded to whole pixels first, then scaled and truncated toward zero by the
     * int cast: 25 px times 0.5 is 12.5, returned as 12.
     */
    public static int scaledDimensionPixelSize(Resources resources, double scalingFactor, int res) {
        return (int) (resources.getDimensionPixelSize(res) * scalingFactor);
    }

    /**
     * Returns the save count from canvas.save(); passing it to canvas.restoreToCount undoes this
     * translation along with any matrix or clip changes made after it.
     */
    public static int saveAndTranslate(Canvas canvas, float tx, float ty) {
        int saved = canvas.save();
        canvas.translate(tx, ty);
        return saved;
    }

    /**
     * Reads the alpha byte of the paint's color, which Paint keeps in step with setAlpha, giving a
     * value from 0 to 255.
     */
    public static int alphaOf(Paint paint) {
        return Color.alpha(paint.getColor());
    }

    /**
     * Integer center computed by Rect as (left + right) >> 1, so an odd span rounds down: left 0
     * and right 5 give 2.
     */
    public static int boundsCenterXInt(Drawable drawable) {
        return drawable.getBounds().centerX();
    }

    public static int boundsCenterYInt(Drawable drawable) {
        return drawable.getBounds().centerY();
    }

    /**
     * The ordinal depends on the declaration order of the kind enum, so reordering its constants
     * changes every value produced here.
     */
    public static int ordinalOf(StickerModel6 sticker) {
        return sticker.getKind().ordinal();
    }

    /**
     * 31 * 7 folds to 217, so an object hash of 10 becomes 227; int overflow wraps silently, and a
     * null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object sticker) {
        return 31 * 7 + sticker.hashCode();
    }

    public static int stringHashCode(String locale) {
        Preconditions.requireNonNull(locale);
        return locale.hashCode();
    }

    /**
     * Field 2 is Calendar.MONTH, which is zero-based, so March returns 2, not 3.
     */
    public static int calendarMonth(Calendar calendar) {
        return calendar.get(2);
    }

    /**
     * Field 5 is Calendar.DAY_OF_MONTH, which is one-based and runs from 1 to 31.
     */
    public static int calendarDayOfMonth(Calendar calendar) {
        return calendar.get(5);
    }

    /**
     * The addition happens before the multiply, with int wraparound: inset 4 and a map hash of 6
     * give 310.
     */
    public static int combinedHash(java.util.Map map, int bottomInset) {
        return (bottomInset + map.hashCode()) * 31;
    }

    /**
     * Flag value 3 combines Paint.ANTI_ALIAS_FLAG (1) and Paint.FILTER_BITMAP_FLAG (2), smoothing
     * both shape edges and scaled bitmaps.
     */
    public static Paint newAntiAliasPaint() {
        return new Paint(3);
    }

    public static Paint newColoredPaint(int highlightColor, int flags) {
        Paint paint = new Paint(highlightColor);
        paint.setColor(flags);
        return paint;
    }

    /**
     * The rectangle is anchored at the origin, spanning 0 to availableWidth and 0 to
     * availableHeight.
     */
    public static RectF newRectF(float availableWidth, float availableHeight) {
        return new RectF(0f, 0f, availableWidth, availableHeight);
    }

    public static RectF newRectFromEdges(
            float mToPixels, float mRatio, float zoomFeedKey, float top, float bottom) {
        return new RectF(zoomFeedKey, top, bottom, mToPixels + mRatio);
    }

    public static Editable getEditableText(EditText editText) {
        Editable editable = editText.getText();
        Preconditions.checkNotNull(editable);
        return editable;
    }

    public static StaticLayout buildStaticLayout(StaticLayout.Builder layoutBuilder) {
        StaticLayout layout = layoutBuilder.build();
        Preconditions.checkNotNull(layout);
        return layout;
    }

    /**
     * Needs no Context; the metrics come from the process-wide system Resources rather than from
     * any activity or application resources.
     */
    public static DisplayMetrics getSystemDisplayMetrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    /**
     * getChildAt returns null for an index outside the child range, and that null goes straight to
     * Preconditions.checkNotNull.
     */
    public static View getChildViewAt(int startIndex, ViewGroup viewGroup) {
        View child = viewGroup.getChildAt(startIndex);
        Preconditions.checkNotNull(child);
        return child;
    }

    public static GraphQLData getGraphQLDataAt(
            TreeModel treeModel, String methodName, int index, int startX) {
        GraphQLData data = treeModel.getGraphQLData(index, methodName);
        Preconditions.checkIndex(data, startX);
        return data;
    }

    /**
     * Unchecked cast of the element at index; retiringHulls must hold RetiringHull objects there
     * or this throws ClassCastException.
     */
    public static FancyPinOverlayView.RetiringHull getRetiringHull(
            FancyPinOverlayView fancyPinOverlayView, int index) {
        return (FancyPinOverlayView.RetiringHull) fancyPinOverlayView.retiringHulls.get(index);
    }

    /**
     * Only builds the exception; the caller decides whether and where to throw it.
     */
    public static IllegalStateException dataControllerClosedException() {
        return new IllegalStateException("FancyPin data controller is closed");
    }

    public static Object parseJsonOrNull(JsonParser2 used, BaseJsonParser keyframesParser) {
        Object result = keyframesParser.parseFromJsonParser(used);
        return (result != null) ? result : null;
    }

    /**
     * Returns null both when the key is missing and when it maps to null, so callers cannot tell
     * those cases apart.
     */
    public static Object getKeyframesDeprecated(AbstractMap selectedOption) {
        return selectedOption.get("keyframesDeprecated");
    }

    /**
     * ellipsize returns the text unchanged when it fits within maxWidth at this paint's size,
     * otherwise it cuts at the chosen end and inserts an ellipsis; toString drops any spans.
     */
    public static String ellipsizeText(
            TextPaint textPaint, TextUtils.TruncateAt end, CharSequence text, float maxWidth) {
        return TextUtils.ellipsize(text, textPaint, maxWidth, end).toString();
    }

    public static String readStringChecked(JsonParser2 parser) {
        String result = parser.readNextString();
        JsonFieldReader.validateString(result);
        return result;
    }

    /**
     * The URL string is read from the value returned by ImageUrlUtil.unwrapExpirableUrl, not from
     * imageUrl itself.
     */
    public static String getImageUrlString(ImageUrl imageUrl) {
        return ImageUrlUtil.unwrapExpirableUrl(imageUrl).getUrl();
    }

    /**
     * Despite the parameter name, this uppercases the given text; the locale comes from
     * LocaleProvider2, and it matters here, since Turkish rules map i to a dotted capital.
     */
    public static String toUpperCaseLocale(String locale) {
        return locale.toUpperCase(LocaleProvider2.getLocale());
    }

    /**
     * Starts a JSON array on the writer and then returns the items' iterator; nothing here writes
     * the items or ends the array.
     */
    public static Iterator iteratorAfterFlush(JsonWriter3 jsonWriter, List items) {
        jsonWriter.beginArray();
        return items.iterator();
    }

    /**
     * The returned list rejects add, remove and set with UnsupportedOperationException.
     */
    public static List unmodifiableListCopy(Iterable segments) {
        return Collections.unmodifiableList(ListUtils4.copyToList(segments));
    }

    /**
     * The int array holds exactly two entries, left at index 0 and top at index 1, and a new array
     * is allocated on each call.
     */
    public static Pair2 newPairWithArray(Object tTheme, int left, int top) {
        return new Pair2(tTheme, new int[] {left, top});
    }

    /**
     * Boxes the int through Integer.valueOf, which reuses cached instances for values from -128 to
     * 127.
     */
    public static void addIntegerToList(int headColor, List bitmaps) {
        bitmaps.add(Integer.valueOf(headColor));
    }

    /**
     * The string resource is resolved through the context, so the text follows that context's
     * locale configuration.
     */
    public static void setStringResource(
            Context context, TextDrawable avatarsDrawable, int streamlinedRequestFailed) {
        avatarsDrawable.setText(context.getString(streamlinedRequestFailed));
    }

    public static void setColorResource(
            Context context, TextDrawable forwardingItem, int forwardDefaultTxt) {
        forwardingItem.setColor(context.getColor(forwardDefaultTxt));
    }

    public static void setThemeColor(
            Context context, TextDrawable forwardingItem, int dialogText, int dialogTextDefault) {
        forwardingItem.setColor(
                ColorResolver4.resolveColor(context, dialogText, dialogTextDefault));
    }

    /**
     * The looked-up string is discarded; getString itself throws Resources.NotFoundException for
     * an unknown id.
     */
    public static void checkResourceString(Resources resources, int drawerLabel) {
        Preconditions.checkNotNull(resources.getString(drawerLabel));
    }

    public static void setDimensionPixelSize(
            Resources resources, TextDrawable forwardingItem, int forwardDefaultTxtSize) {
        forwardingItem.setSizePx(resources.getDimensionPixelSize(forwardDefaultTxtSize));
    }

    /**
     * The same tile mode applies on both axes; anything drawn with this paint shows the bitmap
     * clipped to the drawn shape.
     */
    public static void applyBitmapShader(
            Bitmap source, Paint paint, Shader.TileMode tileMode) {
        BitmapShader shader = new BitmapShader(source, tileMode, tileMode);
        paint.setShader(shader);
    }

    /**
     * Replaces any previous mask filter on the paint; drawn shapes are blurred outward by
     * shadowRadius pixels in the given blur style.
     */
    public static void applyBlurMask(BlurMaskFilter.Blur blur, Paint paint, float shadowRadius) {
        paint.setMaskFilter(new BlurMaskFilter(shadowRadius, blur));
    }

    /**
     * mutate() gives this drawable its own state, so the filter does not spread to other drawables
     * loaded from the same resource; the filter goes on the returned instance.
     */
    public static void applyColorFilter(
            ColorFilter firstFrameColorFilter, Drawable cropBitmapDrawable) {
        Drawable mutate = cropBitmapDrawable.mutate();
        mutate.setColorFilter(firstFrameColorFilter);
    }

    /**
     * Multiplies two 0 to 255 alphas and rescales with truncation: 200 and 100 give 20000 / 255 =
     * 78, and 255 and 128 give 128; the product always fits in an int for inputs in range.
     */
    public static void setAlphaScaled(Paint paint, int gifPlaceholderView, int mcFeedConfig) {
        paint.setAlpha((gifPlaceholderView * mcFeedConfig) / 255);
    }

    /**
     * Measures from topPadding to the end of the string, so that int acts as a start index and
     * must lie between 0 and name.length().
     */
    public static void measureTextBounds(Paint paint, Rect rect, String name, int topPadding) {
        paint.getTextBounds(name, topPadding, name.length(), rect);
    }

    /**
     * The text size is the product of the two floats, so 12 times 1.5 gives 18 px.
     */
    public static void setTextSizeAndTypeface(
            Paint gemObjectPaint, Typeface gemTypeface, float gemSize, float gemExpandToneMapping) {
        gemObjectPaint.setTextSize(gemSize * gemExpandToneMapping);
        gemObjectPaint.setTypeface(gemTypeface);
    }

    /**
     * Typeface.create derives the requested style variant, such as bold or italic, from the given
     * family instead of changing that typeface.
     */
    public static void setTypefaceStyle(Paint paint, Typeface typeface, int style) {
        paint.setTypeface(Typeface.create(typeface, style));
    }

    /**
     * applyDimension converts the value from the given unit to pixels with these metrics: 14 in
     * dip units at density 2 gives 28 px.
     */
    public static void setTextSizeDp(
            Paint oglParticleAdPaint, DisplayMetrics coverPhotoButtonTextLayoutWidth, float value, int unit) {
        oglParticleAdPaint.setTextSize(
                TypedValue.applyDimension(unit, value, coverPhotoButtonTextLayoutWidth));
    }

    /**
     * Adds a straight segment from the path's current point, which is (0,0) if nothing has been
     * moved to yet.
     */
    public static void addLineToPointF(Path path, PointF pointF) {
        path.lineTo(pointF.x, pointF.y);
    }

    public static void setBoundsFloat(
            Drawable animated, float left, float right, float top, float bottom) {
        animated.setBounds(
                (int) left,
                (int) right,
                (int) top,
                (int) bottom);
    }

    /**
     * mutate() is used for the same reason as in applyColorFilter: the alpha change stays local to
     * this drawable instance.
     */
    public static void setAlphaMutable(Drawable currentDrawable, int alpha) {
        Drawable mutate = currentDrawable.mutate();
        mutate.setAlpha(alpha);
    }

    public static void setBoundsRect(
            Drawable zoomedOutMaskDrawable, int left, int top, int right, int bottom) {
        zoomedOutMaskDrawable.setBounds(new Rect(left, top, right, bottom));
    }

    public static void setAccessibilityDelegate(View mIconImageView, int role) {
        ViewCompat.setDelegate(mIconImageView, new RoleAccessibilityDelegate(role));
    }

    public static void setViewIdsAndVisibility(View view, Integer viewsVisibility, boolean begin) {
        ScaleAnim.setVisibility(viewsVisibility, new View[] {view}, begin);
    }

    /**
     * Opens the object and writes its type name first; the object is left open for the remaining
     * fields and its end.
     */
    public static void writeKeyframesV2(JsonWriter3 jsonWriter) {
        jsonWriter.beginObject();
        JsonFieldReader.writeTypeName(jsonWriter, "keyframes_v2");
    }

    /**
     * Writes the variant index before the type name, inside an object the caller has already
     * opened.
     */
    public static void writeKeyframesVariant(JsonWriter3 jsonWriter, int index) {
        jsonWriter.writeInt("selected_variant_index", index);
        JsonFieldReader.writeTypeName(jsonWriter, "keyframes");
    }

    public static void writeTextEmphasis(JsonWriter3 jsonWriter, BorderStyle2 textEmphasisMode) {
        jsonWriter.writeString("text_emphasis_mode", textEmphasisMode.value);
    }

    /**
     * Any Number is narrowed to float, so a double such as 0.1 is written at float precision.
     */
    public static void writeBackgroundPadding(JsonWriter3 jsonWriter, Number backgroundPadding) {
        jsonWriter.writeFloat("background_padding_multiplier",
                backgroundPadding.floatValue());
    }

    /**
     * A null question omits the key entirely instead of writing a JSON null; the two helpers below
     * follow the same rule.
     */
    public static void writeQuestion(JsonWriter3 jsonWriter, String question) {
        if (question != null) {
            jsonWriter.writeString("question", question);
        }
    }

    public static void writeTextColor(JsonWriter3 jsonWriter, String textColor) {
        if (textColor != null) {
            jsonWriter.writeString("text_color", textColor);
        }
    }

    public static void writeLinkGroupId(JsonWriter3 jsonWriter, String groupId) {
        if (groupId != null) {
            jsonWriter.writeString("link_group_id", groupId);
        }
    }

    /**
     * Advances the iterator by one, throwing NoSuchElementException when it is exhausted and
     * ClassCastException when the element is not a StackedTimelineAction.
     */
    public static void addStackedTimelineAction(
            JsonWriter3 jsonWriter, Iterator timelineIterator) {
        StackedTimelineAction action = (StackedTimelineAction) timelineIterator.next();
        StackedTimelineActionParser.serialize(jsonWriter, action);
    }

    /**
     * The read value is added as it is, so a null result ends up in the collection whenever that
     * collection allows nulls.
     */
    public static void addSerializedValue(
            JsonParser2 jsonParser, JsonModelParser modelParser, AbstractCollection bundles) {
        Object value = JsonFieldReader.readItem(jsonParser, modelParser);
        bundles.add(value);
    }

    /**
     * The use-case cache is reached through the registry for this session only.
     */
    public static void invalidateSessionKey(UserSession session, String uniqueId) {
        ServiceRegistry.forSession(session).lastUseCases.invalidate(uniqueId);
    }

    public static void applyMappedValue(FontType fontType, FontKit fontKit, TextDrawable drawable) {
        drawable.setTypeface(fontKit.getTypeface(fontType));
    }

    /**
     * Records timeNs under the label mutate_end; markMutateStart below records mutate_start on the
     * same tracker field.
     */
    public static void markMutateEnd(MutationTracker dtwAutoplayControllerProvider, long timeNs) {
        dtwAutoplayControllerProvider.tracker.record(timeNs, "mutate_end");
    }

    public static void markMutateStart(MutationTracker dtwAutoplayControllerProvider, long timeNs) {
        dtwAutoplayControllerProvider.tracker.record(timeNs, "mutate_start");
    }

    public static void setSpannableText(TextDrawable forwardingItem, CharSequence text) {
        forwardingItem.setSpannable(new SpannableString(text));
    }

    /**
     * The int key is autoboxed to Integer, so lookups must also use Integer keys; a Long with the
     * same number would not match.
     */
    public static void putIntKey(Object value, AbstractMap map, int key) {
        map.put(key, value);
    }

    /**
     * charAt throws StringIndexOutOfBoundsException when index is outside 0 to length - 1.
     */
    public static void appendCharAt(String file, StringBuilder sb, int index) {
        sb.append(file.charAt(index));
    }

    public static void appendLongValue(String longTransform, StringBuilder stringBuilder, long size) {
        stringBuilder.append(StringUtils.joinWithLong(longTransform, size));
    }

    /**
     * The curve is a cubic Bezier from (0,0) to (1,1) with control points (controlX1, 0) and
     * (controlX2, 1), so only the x positions vary; 0.4 and 0.2 give a fast-out-slow-in curve.
     */
    public static void addPathInterpolator(
            AbstractCollection collection, float controlX1, float controlX2) {
        collection.add(new PathInterpolator(controlX1, 0f, controlX2, 1f));
    }

    public static void addPointF(AbstractCollection collection, float x, float y) {
        collection.add(new PointF(x, y));
    }

    public static void addIntRange(AbstractCollection collection, int first, int second) {
        collection.add(new IntRange2(first, second));
    }

    /**
     * Removes the key that the iterator yields next; the iterator is only advanced, never used to
     * remove.
     */
    public static void removeNextKey(AbstractMap entityVenueIdMap, Iterator it) {
        entityVenueIdMap.remove(it.next());
    }

    public static void addPointFToList(List fullPaths, float x, float y) {
        fullPaths.add(new PointF(x, y));
    }

    /**
     * One zero-filled counter per Layout.Alignment constant, indexed by a constant's ordinal.
     */
    public static int[] newAlignmentCounts() {
        return new int[Layout.Alignment.values().length];
    }

    /**
     * Objects.requireNonNull throws NullPointerException when the ints field is null; the same
     * holds for arrayA and arrayB below.
     */
    public static int[] requireNonNullIntArray(ArrayHolder arrayHolder) {
        return Objects.requireNonNull(arrayHolder.ints);
    }

    /**
     * Returns the spans of the given type that overlap the range from start to end.
     */
    public static Object[] getSpansChecked(
            Spanned iCollabStickerConfigForButtons, Class url, int start, int end) {
        Object[] spanned = iCollabStickerConfigForButtons.getSpans(start, end, url);
        Preconditions.checkNotNull(spanned);
        return spanned;
    }

    public static Object[] requireNonNullArrayA(ArrayHolder arrayHolder) {
        return Objects.requireNonNull(arrayHolder.arrayA);
    }

    public static Object[] requireNonNullArrayB(ArrayHolder arrayHolder) {
        return Objects.requireNonNull(arrayHolder.arrayB);
    }
}
