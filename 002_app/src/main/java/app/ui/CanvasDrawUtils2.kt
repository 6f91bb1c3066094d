/*
 * Stateless static helpers for Canvas text and drawable drawing, drawable bounds and alpha, view
 * layout parameters, checked casts, map lookups and JSON field writing. The object holds no
 * fields, so every result depends only on the arguments, though many methods change the Paint,
 * Drawable, View, builder, collection or writer they are given. Several helpers call next()
 * exactly once, so the caller must check hasNext() and loop itself. The serialize helpers write a
 * field name and value into an object the caller has already opened, and most of them omit the
 * field entirely when the value is null.
 */
package app.ui

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.pando.TreeJNI
import com.dalnera.barcelona.R
import com.dalnera.model.mediasize.ExtendedImageUrl
import com.dalnera.model.reelassets.ReelAsset
import com.dalnera.tagging.model.Tag
import com.dalnera.unifieddatamodel.keyframes.KeyframeCurve
import com.meta.maps.fancypins.FancyPin
import com.meta.maps.fancypins.FancyPinBlueprint
import java.nio.ByteBuffer
import java.util.AbstractCollection
import java.util.AbstractList
import java.util.AbstractMap
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt

object CanvasDrawUtils2 {

    @JvmStatic
    fun hypot(x: Float, y: Float): Double =
        sqrt((x * x + y * y).toDouble())

    @JvmStatic
    fun drawTextLine(canvas: Canvas, paint: Paint, text: String, x: Float, y: Float): Float {
        canvas.drawText(text, x, y, paint)
        val metrics = paint.fontMetrics
        return y + metrics.descent
    }

    @JvmStatic
    fun getTextHeight(paint: Paint): Float {
        val metrics = paint.fontMetrics
        return metrics.descent - metrics.ascent
    }

    @JvmStatic
    fun floatOrOne(v: Number?): Float = v?.toFloat() ?: 1.0f

    @JvmStatic
    fun clampColorChannel(value: Int): Int {
        return when {
            value < 0 -> 0
            value > 255 -> 255
            else -> value
        }
    }

    @JvmStatic
    fun clampToMaxSize(a: Int, b: Int): Int =
        minOf(maxOf(a, b), 1073741823)

    @JvmStatic
    fun getAlertDialogButtonDimen(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.abc_alert_dialog_button_dimen)

    @JvmStatic
    fun getButtonInsetVertical(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material)

    @JvmStatic
    fun getControlCornerRadius(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.abc_control_corner_material)

    @JvmStatic
    fun getDialogPadding(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material)

    @JvmStatic
    fun getEditTextInsetTop(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material)

    @JvmStatic
    fun getFloatingWindowZ(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)

    @JvmStatic
    fun getAccountTypeDescriptionMargin(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)

    @JvmStatic
    fun getActionBarCloseButtonPadding(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.action_bar_close_button_padding)

    @JvmStatic
    fun getAddAccountIconStrokeWidth(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.add_account_icon_circle_stroke_width)

    @JvmStatic
    fun getShareSheetAvatarIconSize(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_avatar_icon_size)

    @JvmStatic
    fun getAudioPillMaxTextWidth(context: Context): Int =
        context.resources.getDimensionPixelSize(R.dimen.audio_pill_max_text_width)

    @JvmStatic
    fun getIntrinsicWidthOrZero(drawable: Drawable?): Int =
        drawable?.intrinsicWidth ?: 0

    @JvmStatic
    fun getHalfWidthPlus(drawable: Drawable, value: Float): Int =
        (value + drawable.intrinsicWidth / 2.0f).toInt()

    @JvmStatic
    fun getOffsetPlusHalfWidth(drawable: Drawable, offset: Float): Int =
        (offset + drawable.intrinsicWidth / 2.0f).toInt()

    @JvmStatic
    fun getOffsetMinusHalfWidth(drawable: Drawable, offset: Float): Int =
        (offset - drawable.intrinsicWidth / 2.0f).toInt()

    @JvmStatic
    fun getWidthDifference(a: View, b: View): Int =
        a.width - b.width

    @JvmStatic
    fun intOrDefault(v: Number?): Int =
        v?.toInt() ?: R.dimen.abc_floating_window_z

    @JvmStatic
    fun computeHashCode(value: Any): Int =
        (value.hashCode() + 17 * 31) * 31

    @JvmStatic
    fun readUnsignedInt(buffer: ByteBuffer, offset: Int): Long =
        buffer.getInt(offset).toLong() and 0xFFFFFFFFL

    @JvmStatic
    fun createSquareBitmap(size: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Preconditions.checkNotNull(bitmap)
        return bitmap
    }

    @JvmStatic
    fun createLayerDrawable(first: Drawable, second: Drawable): LayerDrawable =
        LayerDrawable(arrayOf(first, second))

    @JvmStatic
    fun createMatchParentLayoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(-1, -2)

    @JvmStatic
    fun getFrameLayoutParams(view: View): FrameLayout.LayoutParams {
        val params = view.layoutParams
        Preconditions.checkNotNullWithMessage(params, "null cannot be cast to non-null type android.widget.FrameLayout.LayoutParams")
        // The cast fails if the view's params are of any class other than
        // FrameLayout.LayoutParams.
        return params as FrameLayout.LayoutParams
    }

    @JvmStatic
    fun getSchemaData(model: TreeModel, fieldIndex: Int): GraphQLData {
        val data = model.getGraphQLData(fieldIndex, "ig4a-instagram-schema")
        Preconditions.checkIndex(data, 0)
        return data
    }

    @JvmStatic
    fun nextFromIterator(iterator: Iterator<*>, index: Int): TreeModel {
        // Advances the iterator by one element. It throws NoSuchElementException when the iterator
        // is exhausted and ClassCastException when the element is not a TreeModel.
        val item = iterator.next() as TreeModel
        Preconditions.checkIndex(item, index)
        return item
    }

    @JvmStatic
    fun readTreeValue(jni: TreeJNI): CtaWrapper =
        jni.getTreeValueByHashCode(1220821741, CtaModel::class.java) as CtaWrapper

    @JvmStatic
    fun createImageViewBuilder(imageView: View): ImageViewBuilder =
        ImageViewBuilder(imageView).apply {
            showOnTop = true
            dismissOnTouch = true
        }

    @JvmStatic
    fun createLabelStyle(
        context: Context,
        paint: Paint,
        color: Int
    ): FontKit {
        // The color and alignment are written into the caller's Paint and stay there after the
        // call, so a shared Paint is changed for every user.
        paint.color = color
        paint.textAlign = Paint.Align.LEFT
        return FontKit.getInstance(context)
    }

    @JvmStatic
    fun getMobileConfigValue(context: Any, param: Long): ConfigParam =
        ConfigParam.of((context as MobileConfigUnsafeContext).getConfigValue(param))

    @JvmStatic
    fun parseExtendedImageUrl(parser: JsonParser2): ExtendedImageUrl =
        ExtendedImageUrlParser.parseFromJsonParser(parser) as ExtendedImageUrl

    @JvmStatic
    fun createAnimatedStickersAsset(): ReelAsset {
        val asset = ReelAsset()
        asset.type = ReelAssetType.ANIMATED_STICKERS
        return asset
    }

    @JvmStatic
    fun createStaticStickersAsset(): ReelAsset {
        val asset = ReelAsset()
        asset.type = ReelAssetType.STATIC_STICKERS
        return asset
    }

    @JvmStatic
    fun getTagFromView(view: View): Tag<*> {
        val tag = view.tag
        Preconditions.checkNotNullWithMessage(tag, "null cannot be cast to non-null type com.dalnera.tagging.model.Tag<*>")
        return tag as Tag<*>
    }

    @JvmStatic
    fun createLayoutHelper(context: Context, textSize: Int, canvasHeight: Int): TextDrawable =
        TextDrawable(context, canvasHeight - textSize * 2)

    @JvmStatic
    fun createDefaultGeneratedSourceVideo(): GeneratedSourceVideo =
        GeneratedSourceVideoBuilder().build()

    @JvmStatic
    fun dpToDouble(context: Context, positionY: Float): Double =
        DimenUtils.dpToPixels(positionY, context).toDouble()

    @JvmStatic
    fun newIllegalArgumentException(name: String, path: String, positionX: String): IllegalArgumentException =
        IllegalArgumentException(StringUtils.join3(name, path, positionX))

    @JvmStatic
    fun newIllegalArgumentFromParts(first: String, second: String, third: String, fourth: String, fifth: String): IllegalArgumentException =
        IllegalArgumentException(StringUtils.join5(first, second, third, fourth, fifth))

    @JvmStatic
    fun getColorForResource(context: Context, attrRes: Int): Int =
        context.getColor(ThemeColors2.resolveAttr(context, attrRes))

    @JvmStatic
    fun newTimedStickerDrawableNpe(overlayItems: Iterator<*>): NullPointerException {
        // The iterator advances by one element and the element is dropped. The exception is
        // returned, not thrown.
        overlayItems.next()
        return NullPointerException("timedStickerDrawable")
    }

    @JvmStatic
    fun getFloatFromMap(key: Any?, map: AbstractMap<Any?, Any?>): Number? =
        map.get(key) as? Float

    @JvmStatic
    fun getIntFromMap(key: Any?, map: AbstractMap<Any?, Any?>): Number? =
        map.get(key) as? Int

    @JvmStatic
    fun evaluateColor(
        evaluator: ArgbEvaluator,
        startValue: Any?,
        fraction: Float,
        endValue: Int
    ): Any {
        // ArgbEvaluator interpolates each ARGB channel: fraction 0 gives startValue and fraction 1
        // gives endValue. startValue must hold an Int, or the evaluator fails when it casts it.
        val result = evaluator.evaluate(fraction, startValue, endValue)
        Preconditions.checkNotNullWithMessage(result, "null cannot be cast to non-null type kotlin.Int")
        return result
    }

    @JvmStatic
    fun getNameString(result: PluginDataWrapper): String? =
        result.innerData.getStringField(-1782949230)

    @JvmStatic
    fun getCaptionString(result: PluginDataWrapper): String? =
        result.innerData.getStringField(-1286410255)

    @JvmStatic
    fun getUrlString(result: PluginDataWrapper): String? =
        result.innerData.getStringField(773655087)

    @JvmStatic
    fun getLabelString(result: PluginDataWrapper): String? =
        result.innerData.getStringField(1930701774)

    @JvmStatic
    fun getTitleString(result: PluginDataWrapper): String? =
        result.innerData.getStringField(2009267655)

    @JvmStatic
    fun getSubtitleString(result: PluginDataWrapper): String? =
        result.innerData.getStringField(2027300355)

    @JvmStatic
    fun getTypeString(result: PluginDataWrapper): String? =
        result.innerData.getStringValue(3556653)

    @JvmStatic
    fun getIdString(result: PluginDataWrapper): String? =
        result.innerData.getStringValue(110371416)

    @JvmStatic
    fun getStringFromMap(key: Any?, map: AbstractMap<Any?, Any?>): String? =
        map.get(key) as? String

    @JvmStatic
    fun toUpperCaseLocale(value: String): String {
        // Upper-casing follows the device's default locale, so results differ between locales; in
        // Turkish, for example, "i" becomes a dotted capital I.
        val locale = Locale.getDefault()
        Preconditions.checkNotNull(locale)
        return value.uppercase(locale)
    }

    @JvmStatic
    fun appendBoolAndBrace(sb: StringBuilder, value: Boolean): String {
        // The builder is changed in place, and the returned string includes everything appended
        // before; "{a=" with true gives "{a=true}".
        sb.append(value).append("}")
        return sb.toString()
    }

    @JvmStatic
    fun combineToArrayList(a: Iterable<*>, b: Collection<*>): ArrayList<Any?> =
        ArrayList(ListUtils4.concatInto(a, b))

    @JvmStatic
    fun copySubList(list: AbstractList<Any?>, size: Int): ArrayList<Any?> =
        ArrayList(list.subList(1, size))

    @JvmStatic
    fun createUtcCalendar(): Calendar {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // clear() unsets every field, so the calendar starts from the epoch instead of the current
        // time. Callers set only the fields they need.
        calendar.clear()
        return calendar
    }

    @JvmStatic
    fun getActionIterator(generator: JsonWriter3, actions: List<*>): Iterator<*> {
        // The field start is written before the iterator is returned. The caller must then write
        // each action and close the field.
        JsonFieldReader.writeFieldStart(generator, "stacked_timeline_actions")
        return actions.iterator()
    }

    @JvmStatic
    fun requireNonNullsAt(index: Int, first: Any?, second: Any?, third: Any?) {
        Preconditions.checkIndex(first, index)
        Preconditions.ensureNotNull(second)
        Preconditions.verifyNotNull(third)
    }

    @JvmStatic
    fun applyColorFilter(context: Context, drawable: Drawable, colorRes: Int) {
        // The color resource is resolved once and the filter is set on the drawable as given,
        // without mutate(), unlike applyFilterToDrawable.
        drawable.colorFilter = ColorFilterFactory.create(context.getColor(colorRes))
    }

    @JvmStatic
    fun drawTextAtBaseline(canvas: Canvas, paint: Paint, text: String, x: Float, y: Float) {
        // Ascent is negative, so subtracting it moves the baseline down. Here y acts as the top of
        // the text: y = 50 with ascent -20 draws on baseline 70.
        canvas.drawText(text, x, y - paint.fontMetrics.ascent, paint)
    }

    @JvmStatic
    fun drawDrawableAt(
        canvas: Canvas,
        drawable: Drawable,
        dx: Float,
        dy: Float
    ) {
        // save and restore bracket the translate so the offset does not leak into later drawing.
        // The drawable is drawn at its own bounds shifted by dx and dy.
        canvas.save()
        canvas.translate(dx, dy)
        drawable.draw(canvas)
        canvas.restore()
    }

    @JvmStatic
    fun drawWithAlpha(canvas: Canvas, drawable: Drawable, alpha: Int) {
        // The alpha stays set on the drawable after the call; canvas.restore does not undo it.
        drawable.alpha = alpha
        canvas.save()
        drawable.draw(canvas)
        canvas.restore()
    }

    @JvmStatic
    fun drawListItem(canvas: Canvas, drawables: List<*>, index: Int) {
        // Throws if the index is out of range or the element is not a Drawable.
        drawables[index].let { it as Drawable }.draw(canvas)
    }

    @JvmStatic
    fun applyFilterToDrawable(filter: ColorFilter, first: Drawable, second: Drawable) {
        // mutate() gives the first drawable its own state, so the filter does not spread to other
        // drawables loaded from the same resource. The second drawable is invalidated so it
        // redraws.
        first.mutate().colorFilter = filter
        second.invalidateSelf()
    }

    @JvmStatic
    fun setBoundsAroundCenter(
        drawable: Drawable,
        right: Float,
        top: Float,
        left: Float,
        bottom: Int
    ) {
        drawable.setBounds(bottom, (right - top).toInt(), (left + top).toInt(), (right + top).toInt())
    }

    @JvmStatic
    fun setBoundsWithHeight(drawable: Drawable, bottom: Float, left: Int, top: Int, right: Int) {
        // The bottom edge is bottom plus the intrinsic height, truncated: bottom 10.7 with height
        // 20 gives 30.
        drawable.setBounds(left, top, right, (bottom + drawable.intrinsicHeight).toInt())
    }

    @JvmStatic
    fun setSquareBounds(drawable: Drawable, size: Int) {
        // The square is anchored at the origin, so the caller positions it by translating the
        // canvas.
        drawable.setBounds(0, 0, size, size)
    }

    @JvmStatic
    fun setBoundsWithTopOffset(drawable: Drawable, size: Int, left: Int, right: Int) {
        // size is used as the top edge: size 12 with intrinsic height 30 gives a vertical range of
        // 12..42.
        drawable.setBounds(left, size, right, size + drawable.intrinsicHeight)
    }

    @JvmStatic
    fun applyAlphaToDrawable(first: Drawable, second: Drawable, alpha: Int) {
        // Uses the same mutate-then-invalidate pattern as applyFilterToDrawable, with alpha in
        // place of the filter.
        first.mutate().alpha = alpha
        second.invalidateSelf()
    }

    @JvmStatic
    fun applySpanToEnd(text: SpannableString, span: Any, length: Int) {
        // The span runs from length to the end of the text. A length greater than text.length
        // makes setSpan throw.
        text.setSpan(span, length, text.length, 33)
    }

    @JvmStatic
    fun applySpanToEndBuilder(text: SpannableStringBuilder, span: Any, length: Int) {
        text.setSpan(span, length, text.length, 33)
    }

    @JvmStatic
    fun setLayoutSize(view: View, size: Int) {
        val params = view.layoutParams
        // The params are changed in place and then assigned back; setLayoutParams requests a new
        // layout, so the size change takes effect. A view without params fails here.
        params.width = size
        params.height = size
        view.layoutParams = params
    }

    @JvmStatic
    fun fillViewBounds(view: View, rect: Rect) {
        // The indexed assignment calls Rect.set(0, 0, width, height). Before layout, both values
        // are 0.
        rect[0, 0, view.width] = view.height
    }

    @JvmStatic
    fun serializeUndoButton(generator: JsonWriter3, button: CtaWrapper?) {
        // A null button leaves out both the field name and the value, rather than writing null.
        if (button != null) {
            generator.writeFieldName("undo_button")
            CtaWrapperSerializer.serialize(generator, button)
        }
    }

    @JvmStatic
    fun serializeDrawableConfig(generator: JsonWriter3, config: DrawableConfig?) {
        if (config != null) {
            generator.writeFieldName("drawable_config")
            DrawableConfigSerializer.serialize(generator, config)
        }
    }

    @JvmStatic
    fun serializeDrawableTransform(generator: JsonWriter3, transform: DrawableTransform?) {
        if (transform != null) {
            generator.writeFieldName("drawable_transform")
            DrawableTransformSerializer.serialize(generator, transform)
        }
    }

    @JvmStatic
    fun serializeKeyframeCurve(generator: JsonWriter3, curve: KeyframeCurve?) {
        // The curve is written as a nested object whose only member is the integer curve_type.
        if (curve != null) {
            generator.writeFieldName("curve")
            generator.writeStartObject()
            val holder = curve.holder
            Preconditions.requireNonNull(holder)
            generator.writeIntField("curve_type", holder.value)
            generator.writeEndObject()
        }
    }

    @JvmStatic
    fun serializeTimedInfo(generator: JsonWriter3, info: VolumeCurveHolder?) {
        if (info != null) {
            generator.writeFieldName("timed_info")
            VolumeCurveSerializer.serialize(generator, info)
        }
    }

    @JvmStatic
    fun serializeStickerType(generator: JsonWriter3, stickerType: StickerTypeHolder) {
        Preconditions.requireNonNull(stickerType)
        // Unlike the other serializers, this field is always written.
        generator.writeIntField("sticker_type", stickerType.value)
    }

    @JvmStatic
    fun serializeIsClipsV2(generator: JsonWriter3, isClipsV2: Boolean?) {
        // A null leaves the field out, so readers must treat its absence differently from false.
        if (isClipsV2 != null) {
            generator.writeBooleanField("is_clips_v2_media", isClipsV2)
        }
    }

    @JvmStatic
    fun serializeBackgroundOpacity(generator: JsonWriter3, opacity: Number) {
        // Any Number is narrowed to Float, so a Double loses precision.
        generator.writeFloatField("background_opacity", opacity.toFloat())
    }

    @JvmStatic
    fun serializeIterated(writer: JsonWriter3, iterator: Iterator<*>) {
        // Consumes one element per call; the element must be a PathBuilder2.
        PathBuilderSerializer.serialize(writer, iterator.next() as PathBuilder2)
    }

    @JvmStatic
    fun addParsedIfNotNull(parser: JsonParser2, reader: JsonModelParser, list: AbstractCollection<Any?>) {
        // A parse result of null is dropped, so the collection never gains an entry for it.
        JsonFieldReader.parseField(parser, reader)?.let { value ->
            list.add(value)
        }
    }

    @JvmStatic
    fun setAssetList(story: StickerModel6, overlays: ReelAsset) {
        val stickers = story.assetList
        Preconditions.requireNonNull(stickers)
        overlays.stickers = stickers
    }

    @JvmStatic
    fun configureDisplay(display: TextDrawable, align: Float, verticalOffset: Float, margin: Float) {
        display.reset()
        display.setTextSize(align)
        display.setPosition(verticalOffset, margin)
    }

    @JvmStatic
    fun requireNonNulls(first: Any?, second: Any?, third: Any?) {
        Preconditions.requireNonNull(first)
        Preconditions.ensureNotNull(second)
        Preconditions.verifyNotNull(third)
    }

    @JvmStatic
    fun addIfAbsent(value: Any?, target: AbstractCollection<Any?>) {
        // Duplicates are judged by equals. contains() scans the whole collection for a list, so
        // repeated calls on large lists are slow.
        if (!target.contains(value)) {
            target.add(value)
        }
    }

    // Consumes a single pin from the iterator.
    @JvmStatic
    fun addNextFancyPinId(target: AbstractCollection<Any?>, pins: Iterator<*>) {
        // Throws ClassCastException if the element is not a FancyPin.
        target.add((pins.next() as FancyPin).id)
    }

    // Consumes a single blueprint from the iterator and indexes it by its id.
    @JvmStatic
    fun putNextBlueprintById(
        result: AbstractMap<Any?, Any?>,
        blueprints: Iterator<*>
    ) {
        val blueprint = blueprints.next()
        // A later blueprint with the same id replaces the earlier one in the map.
        result[(blueprint as FancyPinBlueprint).id] = blueprint
    }

    @JvmStatic
    fun invokeWithUnit(callback: Function1<Result4<Unit?>, Unit?>) {
        val unit = Unit
        // The callback's return value is ignored.
        callback.invoke(Result4(unit))
    }

    @JvmStatic
    fun getBooleanField(result: PluginDataWrapper): Boolean =
        result.innerData.getBooleanValue(1565553213)

    @JvmStatic
    fun hasFieldValueById(result: PluginDataWrapper): Boolean =
        result.innerData.hasFieldValue(113126854)

    @JvmStatic
    fun createPropertyArray(clazz: Class<*>, name: String, signature: String): Array<PropertyInfo> =
        arrayOf(C91(clazz, name, signature, 1))

}
