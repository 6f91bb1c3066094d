/*
 * Static helpers for drawing and layout code. They read sizes from bitmaps, rects, drawables,
 * layouts and views, do small arithmetic on them, build paints, points, text and model objects,
 * and read typed values out of PluginDataWrapper and TreeNode4 records by numeric key. The class
 * keeps no state and no method calls another method of this class, so they can be called in any
 * order. Most record readers come in variants that differ only in what they return when a key is
 * absent: zero for primitive results, null for boxed ones.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.view.View;

import com.dalnera.barcelona.R;
import com.dalnera.creation.capture.quickcapture.sundial.tts.intf.VoiceOption;
import com.dalnera.model.reelassets.ReelAsset;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Declared abstract with no abstract methods, so it cannot be instantiated and is used only
 * through its static members.
 */
public abstract class RenderUtils {

    /**
     * Returns (dividend - divisor) / min when zeroFlag is nonzero and 0 otherwise; e.g. (10, 4, 2,
     * 1) gives 3.0, and (10, 4, 2, 0) gives 0. Float division never throws, so a min of 0 yields
     * infinity or NaN.
     */
    public static float safeDivide(float dividend, float divisor, float min, int zeroFlag) {
        float result = zeroFlag != 0 ? (dividend - divisor) / min : 0.0f;
        return result;
    }

    /**
     * The sum is taken in int before the cast, so a + b past Integer.MAX_VALUE wraps before
     * halving; average(3, 4) gives 3.5.
     */
    public static float average(int a, int b) {
        return (float) (a + b) / 2;
    }

    public static float bitmapHeight(Bitmap bitmap) {
        return bitmap.getHeight();
    }

    public static float bitmapWidth(Bitmap bitmap) {
        return bitmap.getWidth();
    }

    public static float rectWidth(Rect rect) {
        return rect.width();
    }

    public static float rectHeight(Rect rect) {
        return rect.height();
    }

    public static float drawableWidth(Drawable drawable) {
        return drawable.getIntrinsicWidth();
    }

    public static float drawableHeight(Drawable drawable) {
        return drawable.getIntrinsicHeight();
    }

    public static float layoutHeight(Layout layout) {
        return layout.getHeight();
    }

    public static float halfViewHeight(View v) {
        return v.getHeight() / 2.0f;
    }

    /**
     * Reads a double from the record by a fixed key and narrows it to float, with no presence
     * check.
     */
    public static float GraphQLStoryAttachmentStyleValue(PluginDataWrapper data) {
        return (float) data.innerData.getDouble(-921832806);
    }

    /**
     * Checks that the key is present before reading it and returns 0 when it is absent;
     * getAttachmentStylePreview reads the same key but returns null instead.
     */
    public static float getFloatOrZero(PluginDataWrapper data) {
        if (data.innerData.hasFieldValue(111972721)) {
            return (float) data.innerData.getDouble(111972721);
        }
        return 0.0f;
    }

    public static float getAnimationSize(PropertyAnimator animPropertyAnimator) {
        return (float) animPropertyAnimator.timing.duration;
    }

    public static float textSize(TextDrawable paint) {
        return paint.paint.getTextSize();
    }

    /**
     * The product is truncated toward zero before it is added, so (1.5, 3, 10) gives 10 + 4 = 14
     * and (-1.5, 3, 10) gives 10 - 4 = 6.
     */
    public static int baseValuePlusScaled(float amount, float multiplier, int baseValue) {
        return baseValue + (int) (amount * multiplier);
    }

    public static int getActionBarElevation(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material);
    }

    public static int getSelectDialogPaddingStart(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material);
    }

    /**
     * Truncates the float pixel result from dpToPixels, dropping any fraction.
     */
    public static int dpToPx(Context context, int value) {
        return (int) ClipsPositionLogger.dpToPixels(context, value);
    }

    public static int getButtonPaddingHorizontal(Resources res) {
        return res.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
    }

    public static int getEditTextInsetTop(Resources res) {
        return res.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
    }

    public static int boundsRight(Drawable drawable) {
        return drawable.getBounds().right;
    }

    public static int boundsTop(Drawable drawable) {
        return drawable.getBounds().top;
    }

    /**
     * Integer division drops the remainder: a height of 7 gives 3. Drawable reports -1 when it has
     * no intrinsic height, which gives 0 here.
     */
    public static int halfIntrinsicHeight(Drawable drawable) {
        return drawable.getIntrinsicHeight() / 2;
    }

    public static int boundsBottom(Drawable drawable) {
        return drawable.getBounds().bottom;
    }

    public static int boundsLeft(Drawable drawable) {
        return drawable.getBounds().left;
    }

    public static int intrinsicWidthPlus(Drawable drawable, int value) {
        return drawable.getIntrinsicWidth() + value;
    }

    public static int intrinsicWidthMinus(Drawable drawable, int value) {
        return value - drawable.getIntrinsicWidth();
    }

    public static int intrinsicHeightPlus(Drawable drawable, int value) {
        return value + drawable.getIntrinsicHeight();
    }

    /**
     * Only the width is halved (with truncation), then added; value 10 and width 5 give 12.
     */
    public static int halfIntrinsicWidthPlus(Drawable drawable, int value) {
        return value + drawable.getIntrinsicWidth() / 2;
    }

    public static int halfIntrinsicWidthMinus(Drawable drawable, int value) {
        return value - drawable.getIntrinsicWidth() / 2;
    }

    /**
     * Returns 0 for a null layout instead of throwing, unlike layoutHeight above.
     */
    public static int safeLayoutHeight(Layout layout) {
        if (layout != null) {
            return layout.getHeight();
        }
        return 0;
    }

    /**
     * Presence is tested on node while the value is read from data.innerData, so both must
     * describe the same record; returns 0 when the key is absent.
     */
    public static int readIntOrDefault(PluginDataWrapper data, TreeNode4 node, int fieldId) {
        if (node.hasFieldValue(fieldId)) {
            return data.innerData.getIntValue(fieldId);
        }
        return 0;
    }

    public static int textLength(TextDrawable textDrawable) {
        return textDrawable.text.length();
    }

    /**
     * Uses the enum's ordinal as the array index, so values must be at least as long as the number
     * of constants reached; setIndexValue writes through the same mapping.
     */
    public static int getIndexValue(Enum enumInstance, int[] values) {
        return values[enumInstance.ordinal()];
    }

    /**
     * Throws on null before unboxing; intValue truncates fractional numbers (3.9 gives 3) and
     * narrows larger longs.
     */
    public static int requireInt(Number number) {
        Preconditions.checkNotNull(number);
        return number.intValue();
    }

    /**
     * Java's % keeps the sign of the dividend, so index -1 with 3 items gives -1, not 2; an empty
     * list makes this throw ArithmeticException.
     */
    public static int wrapModulo(List items, int index) {
        return index % items.size();
    }

    /**
     * Returns 0 for a null wrapper or a missing key; the int read is widened to long.
     */
    public static long readLongOrDefault(PluginDataWrapper data) {
        if (data != null && data.innerData.hasFieldValue(165574693)) {
            return data.innerData.getIntValue(165574693);
        }
        return 0;
    }

    /**
     * Long.parseLong throws NumberFormatException on a null, empty or non-numeric value.
     */
    public static long parseLongFromSource(LongSource source) {
        return Long.parseLong(source.getValue());
    }

    public static PointF createPointF(float x, float y) {
        return new PointF(x, y);
    }

    public static PointF getPointF(AbstractList aList, int index) {
        return (PointF) aList.get(index);
    }

    public static Drawable mediaMetadataDrawable(Iterator iterator) {
        return (Drawable) iterator.next();
    }

    public static Drawable getBucketProductVerticalImagePromise_DEPRECATED(LazyValue3 lazyValue) {
        return (Drawable) lazyValue.getValue();
    }

    public static SpannableString createSpannableString(CharSequence charSequence) {
        return new SpannableString(charSequence);
    }

    public static TextPaint createTextPaint() {
        return new TextPaint(1);
    }

    /**
     * The no-argument overload above passes a fixed flag value of 1 instead.
     */
    public static TextPaint createTextPaint(int flags) {
        return new TextPaint(flags);
    }

    /**
     * All four sides receive the same value.
     */
    public static PaddingValues2 createPaddingValues(float value) {
        return new PaddingValues2(value, value, value, value);
    }

    public static ReelSource GraphQLStoryAttachmentStyleInfoValue(PluginDataWrapper attachmentStyle) {
        return (ReelSource) attachmentStyle.innerData.getEnumObject(ReelSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1268779017);
    }

    /**
     * The index string is parsed first, so a non-numeric index throws before the payload is read;
     * the type comes from the payload rather than from a parameter.
     */
    public static DeltaInput createDeltaInputItem(PluginDataWrapper payload, String index) {
        long indexLong = Long.parseLong(index);
        String type = payload.innerData.getStringField(1930607596);
        return new DeltaInput(null, null, payload, type, "", "", indexLong, false);
    }

    /**
     * Unlike the other overloads, the caller supplies the type and the index is already a long;
     * the sixth argument is read from the payload.
     */
    public static DeltaInput createDeltaInputItem(PluginDataWrapper payload, String type, long index) {
        String ta = payload.innerData.getStringObject(2078038526);
        return new DeltaInput(null, null, payload, type, "", ta, index, false);
    }

    /**
     * The payload is not read here, so it may be any object; ta is passed in the type position.
     */
    public static DeltaInput createDeltaInputItem(Object payload, String index, String ta) {
        long indexLong = Long.parseLong(index);
        return new DeltaInput(null, null, payload, ta, "", "", indexLong, false);
    }

    public static StickerModel6 createModel(AssetProvider provider, String name, List centers) {
        return new StickerModel6(provider, name, centers);
    }

    public static VoiceOption createVoiceOption(String id, String source, String displayName, String description) {
        return new VoiceOption(id, source, displayName, description);
    }

    public static TextDrawable createTextDrawable(Context context, int style) {
        return new TextDrawable(context, style);
    }

    public static ModelEntry getIteratorObject(Iterator iterator) {
        return (ModelEntry) iterator.next();
    }

    /**
     * The same message text goes into both the exception and the failure record.
     */
    public static ApplicatorFailure createApplicatorFailure(String taskName) {
        Exception exception = new Exception("Delta payload is null");
        return new ApplicatorFailure(exception, Constants2.DEFAULT_CODE, taskName, "Delta payload is null");
    }

    /**
     * Returns null, not 0, when the key is absent, letting callers tell "missing" from a stored
     * zero.
     */
    public static Float getAttachmentStylePreview(PluginDataWrapper attachmentStyle) {
        if (attachmentStyle.innerData.hasFieldValue(111972721)) {
            return (float) attachmentStyle.innerData.getDouble(111972721);
        }
        return null;
    }

    /**
     * No presence check: whatever getDouble gives for an absent key is boxed.
     */
    public static Float getFloatBoxed(PluginDataWrapper data, int fieldId) {
        return (float) data.innerData.getDouble(fieldId);
    }

    /**
     * Same split as readIntOrDefault: presence is checked on node, the value is read from
     * data.innerData, and null is returned when the key is absent.
     */
    public static Float getBirthdayNudge(PluginDataWrapper data, TreeNode4 node, int fieldId) {
        if (node.hasFieldValue(fieldId)) {
            return (float) data.innerData.getDouble(fieldId);
        }
        return null;
    }

    public static Integer getArrowIcon(PluginDataWrapper data, TreeNode4 node, int fieldId) {
        if (node.hasFieldValue(fieldId)) {
            return data.innerData.getIntValue(fieldId);
        }
        return null;
    }

    public static Integer getAdRequestFailureIcon(PluginDataWrapper data, TreeNode4 node, int fieldId) {
        if (node.hasFieldValue(fieldId)) {
            return data.innerData.getIntValue(fieldId);
        }
        return null;
    }

    /**
     * Unlike the neighbouring readers, both the presence check and the read use node.
     */
    public static Integer getFailureImageIntValue(TreeNode4 node, int fieldId) {
        if (node.hasFieldValue(fieldId)) {
            return node.getIntValue(fieldId);
        }
        return null;
    }

    /**
     * Returns the larger value, keeping num1 on ties; (5, 7) gives 7 and (7, 7) gives num1. A null
     * num1 throws on compareTo.
     */
    public static Integer maxInteger(Integer num1, int num2) {
        Integer num2Omitted = num2;
        if (num1.compareTo(num2Omitted) < 0) {
            return num2Omitted;
        }
        return num1;
    }

    /**
     * Fails fast when the parser yields null, so callers never receive a null result.
     */
    public static Object parseString(JsonParser3 parser, String fieldName) {
        Object value = JsonParseUtil.parse(parser, fieldName);
        Preconditions.checkNotNull(value);
        return value;
    }

    /**
     * AbstractMap.get returns null when the key is missing; the same holds for every key getter
     * below.
     */
    public static Object getStackedTimelineActionsKey(AbstractMap map) {
        return map.get("unschematizedStackedTimelineActions");
    }

    public static Object getUuidProperty(AbstractMap map) {
        return map.get("uuid");
    }

    public static Object getKeyframesCollection(AbstractMap map) {
        return map.get("keyframes");
    }

    public static Object getTimedInfoCollection(AbstractMap map) {
        return map.get("timedInfo");
    }

    public static Object parseObject(AbstractMap map) {
        return map.get("linkGroupId");
    }

    public static Object requireAttachmentActionType(AbstractMap map) {
        return map.get("stickerType");
    }

    public static Object GraphQLStoryAttachmentStyleInfoObjectType(AbstractMap map) {
        return map.get("drawableConfig");
    }

    public static Object getObjectProperty(AbstractMap map) {
        return map.get("drawableTransform");
    }

    public static String getVoiceTtsSettings(PluginDataWrapper data) {
        return data.innerData.getStringObject(-753719250);
    }

    public static String getGenderedStringVariantsValue(PluginDataWrapper data) {
        return data.innerData.getStringObject(2078038526);
    }

    public static String getDeltaInputMetadataString(PluginDataWrapper data) {
        return data.innerData.getStringField(1930607596);
    }

    public static String getStringObject(ContentItem content, int fieldId) {
        return content.data.getStringObject(fieldId);
    }

    public static String getStringFromTreeNode(TreeNode4 node) {
        return node.getStringObject(116079);
    }

    public static String getStringFromPlugin(TreeNode4 node) {
        return node.getStringField(1930607596);
    }

    public static String getTextString(TextDrawable textDrawable) {
        return textDrawable.text.toString();
    }

    public static List getAurora2HighlightContainerComponents(List groups, int index) {
        return (List) groups.get(index);
    }

    /**
     * The product is truncated to int before Paint.setAlpha, which uses the 0–255 range; 0.5 × 255
     * gives 127.
     */
    public static void setAlpha(float alpha, float multiplier, Paint paint) {
        paint.setAlpha((int) (alpha * multiplier));
    }

    public static void setDefaultTypeface(Context context, Paint paint) {
        paint.setTypeface(FontKit.getInstance(context).getFont(DefaultFontProvider.DEFAULT));
    }

    /**
     * Text size is set before the appearance call, so anything applyAppearance sets on the paint
     * is applied after the size.
     */
    public static void setThreadViewTextSizeAndAppearance(Context context, Paint paint, float threadViewFontSize) {
        paint.setTextSize(ClipsPositionLogger.toPixels(threadViewFontSize, context));
        ExperimentStore.INSTANCE.applyAppearance(context, paint, ExperimentStore.STYLE, Constants2.DEFAULT_STYLE);
    }

    public static void setTextSize(Resources res, Paint paint, int fontSize) {
        paint.setTextSize(res.getDimension(fontSize));
    }

    public static void setTextAlignCenter(Paint paint) {
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public static void setTypeface(Paint paint, FontType fontType, FontKit fontKit) {
        paint.setTypeface(fontKit.getFont(fontType));
    }

    /**
     * Replaces any existing list with an immutable one-element list, so later add or remove calls
     * on asset.items throw UnsupportedOperationException.
     */
    public static void setItems(ReelAsset asset, Object object) {
        asset.items = Collections.singletonList(object);
    }

    public static void setIndexValue(Enum enumInstance, int[] values, int index) {
        values[enumInstance.ordinal()] = index;
    }

    /**
     * The parameters map to fields crosswise: title becomes key, username becomes title, xDelta
     * becomes value and relationship becomes index.
     */
    public static void addAnnotationItem(Integer relationship, String title, String username, AbstractCollection annotations, float xDelta) {
        FloatItem item = new FloatItem();
        item.key = title;
        item.title = username;
        item.value = xDelta;
        item.index = relationship;
        // Store fence so the item's fields are published before it is added
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        annotations.add(item);
    }

    public static void addReplyAttachmentsJfX(AbstractCollection xList, Iterator iterator) {
        // Consumes exactly one element per call, throwing NoSuchElementException when the iterator
        // is exhausted and ClassCastException when the element is not a PluginDataWrapper.
        PluginDataWrapper data = (PluginDataWrapper) iterator.next();
        int dataXVal = data.innerData.getIntValue(-857431036);
        // The second value is read as a double and narrowed to float, which is why this variant
        // builds an IntFloatPair.
        float xDigit = (float) data.innerData.getDouble(-921832806);
        IntFloatPair pair = new IntFloatPair(dataXVal, xDigit);
        xList.add(pair);
    }

    public static void addReplyAttachmentsJfY(AbstractCollection yList, Iterator iterator) {
        PluginDataWrapper data = (PluginDataWrapper) iterator.next();
        int dataYVal = data.innerData.getIntValue(-857431036);
        // Here both values are read as ints, so the result is an IntPair3 rather than an
        // IntFloatPair.
        int yDigit = data.innerData.getIntValue(111972721);
        IntPair3 pair = new IntPair3(dataYVal, yDigit);
        yList.add(pair);
    }

    /**
     * The call is made on the argument, so a null id throws NullPointerException; every equals
     * helper below behaves the same way.
     */
    public static boolean equalsStackedTimelineAction(String id) {
        return id.equals("stacked_timeline_actions");
    }

    public static boolean equalsGraphQLStoryAttachmentStyleInfoStyle(String otid) {
        return otid.equals("timed_info");
    }

    public static boolean equalsGraphQLStoryAttachmentStyleInfoStyleAnnotationStyles(String thread) {
        return thread.equals("keyframes_v2");
    }

    public static boolean equalsGraphQLStoryAttachmentStyleInfoStyleMediaListSelectedIndex(String inputString) {
        return inputString.equals("sticker_type");
    }

    public static boolean equalsLinkGroupId(String otid) {
        return otid.equals("link_group_id");
    }

    public static boolean equalsGraphQLStoryAttachmentStyleInfoObjectDescriptionText(String inputString) {
        return inputString.equals("drawable_config");
    }

    public static boolean equalsBackgroundColor(String otid) {
        return otid.equals("background_color");
    }

    public static boolean equalsGraphQLStoryAttachmentStyleInfoObjectMediaWatchedState(String inputString) {
        return inputString.equals("drawable_transform");
    }

    public static boolean equalsSelectedVariantIndex(String otid) {
        return otid.equals("selected_variant_index");
    }

    /**
     * Arrays.copyOf pads with zeros when newLength is longer and truncates when it is shorter; a
     * negative length throws NegativeArraySizeException.
     */
    public static int[] copyOf(int[] original, int newLength) {
        int[] copy = Arrays.copyOf(original, newLength);
        Preconditions.checkArrayNotNull(copy);
        return copy;
    }
}
