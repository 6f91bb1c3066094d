/*
 * Creates the end card drawable from a ClipsEndCardAsset. It uses the same centred avatar
 * rectangle, watermark and "@" handle paint as the static end card, but takes the text colour from
 * the theme. The drawable also gets the timestamp in whole seconds and a default icon.
 * createOverlay returns null.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import redex.`$StoreFenceHelper`

object ClipsEndCardStickerFactory : StickerFactory3 {
  override fun createOverlay(context: StickerContext): StickerOverlay? {
    return null
  }

  override fun createDrawable(config: PlaybackConfig): Drawable {
    val context = config.context
    val clipsEndCardAsset = config.mediaSource as ClipsEndCardAsset

    val titleText = clipsEndCardAsset.title
    val offsetY = clipsEndCardAsset.offsetY
    val offsetX = clipsEndCardAsset.offsetX
    val timestampMs = clipsEndCardAsset.timestampMs
    val durationMs = clipsEndCardAsset.durationMs

    return ClipsEndCardDrawable().apply {
      this.context = context
      title = titleText
      this.offsetY = offsetY
      this.offsetX = offsetX
      this.timestampMs = timestampMs
      this.durationMs = durationMs
      resources = context.resources
      avatarSize = resources.getDimension(R.dimen.avatar_size_ridiculously_large_plus).toInt()
      val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.asset_picker_static_sticker_last_row_padding)
      val dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_top_material)
      // Integer division centres the avatar and drops any odd remainder, so (1081 - 200) / 2 gives
      // 440; the top subtracts both paddings so the handle fits underneath.
      val rect = PaintFactory.createRect(
        (offsetY - avatarSize) / 2,
        (offsetX - avatarSize - dimensionPixelSize - dimensionPixelSize2) / 2,
        ((offsetY - avatarSize) / 2) + avatarSize,
        (((offsetX - avatarSize) - dimensionPixelSize) - dimensionPixelSize2) / 2 + avatarSize
      )
      bounds = rect
      watermark = ViewHelpers.loadClipsWatermark(context, rect)
      handle = StringUtils.concatWithPrefix("@", ObjectHelpers.toUpperCaseLocale(titleText))
      val textPaintWithFlags = RenderUtils.createTextPaintWithFlags(1)
      textPaintWithFlags.alpha = 0
      textPaintWithFlags.color = ThemeColors2.resolveThemeColor(context)
      textPaintWithFlags.setShadowLayer(
        DrawingHelpers.userRowDrawablePadding(resources),
        0.0f,
        0.0f,
        StringResolver2.resolveAttrColor(context, R.attr.igds_color_shadow_on_media)
      )
      RenderUtils.alignCenter(textPaintWithFlags)
      textPaintWithFlags.textSize = PaintFactory.getDimensionFloat(resources, R.dimen.abc_dialog_padding_top_material)
      RenderUtils.applyDefaultTypeface(context, textPaintWithFlags)
      paint = textPaintWithFlags
      // x is half of offsetY as a float, which matches centre alignment; y sits one padding below
      // the avatar.
      position = ComposerHelpers.createPair((offsetY / 2).toFloat(), rect.bottom + dimensionPixelSize)
      // Milliseconds are truncated to whole seconds: 2999 ms gives 2, and anything under 1000 ms
      // gives 0.
      timestampSeconds = (timestampMs / 1000).toInt()
      icon = Constants2.DEFAULT
      `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }
  }
}
