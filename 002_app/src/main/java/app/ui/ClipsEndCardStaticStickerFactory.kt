/*
 * Creates the static end card drawable from a ClipsEndCardStaticAsset. It copies the asset's
 * title, offsets, timing and style, and centres an avatar rectangle that holds the watermark. It
 * then prepares a centred, shadowed text paint for an "@" handle drawn below the avatar.
 * createOverlay returns null.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import redex.`$StoreFenceHelper`

object ClipsEndCardStaticStickerFactory : StickerFactory3 {
  override fun createOverlay(context: StickerContext): StickerOverlay? {
    return null
  }

  override fun createDrawable(config: PlaybackConfig): Drawable {
    val context = config.context
    val clipsEndCardStaticAsset = config.mediaSource as ClipsEndCardStaticAsset

    val titleText = clipsEndCardStaticAsset.title
    val offsetY = clipsEndCardStaticAsset.offsetY
    val offsetX = clipsEndCardStaticAsset.offsetX
    val timestampMs = clipsEndCardStaticAsset.timestampMs
    val durationMs = clipsEndCardStaticAsset.durationMs
    val style = clipsEndCardStaticAsset.style

    return StaticClipsEndCardDrawable().apply {
      this.context = context
      title = titleText
      this.offsetY = offsetY
      this.offsetX = offsetX
      this.timestampMs = timestampMs
      this.durationMs = durationMs
      this.style = style
      resources = context.resources
      avatarSize = resources.getDimension(R.dimen.avatar_size_ridiculously_large_plus).toInt()
      val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.asset_picker_static_sticker_last_row_padding)
      val dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_top_material)
      // offsetY acts as the horizontal extent and offsetX as the vertical one, and the top also
      // subtracts both paddings to leave room below the avatar. With offsetY 1080, offsetX 1920,
      // avatar 200 and paddings 40 and 24, the rect is left 440, top 828, right 640, bottom 1028.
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
      LayoutInflaterUtils.applyBackgroundColor(context, textPaintWithFlags, R.color.barcelona_splash_screen_background)
      textPaintWithFlags.setShadowLayer(
        DrawingHelpers.userRowDrawablePadding(resources), 0.0f, 0.0f,
        StringResolver2.resolveAttrColor(context, R.attr.igds_color_shadow_on_media)
      )
      RenderUtils.alignCenter(textPaintWithFlags)
      textPaintWithFlags.textSize = PaintFactory.getDimensionFloat(
        resources,
        R.dimen.abc_dialog_padding_top_material
      )
      RenderUtils.applyDefaultTypeface(context, textPaintWithFlags)
      paint = textPaintWithFlags
      // The handle is anchored at half of offsetY, which matches the centre-aligned paint, and one
      // padding below the avatar's bottom edge; with the numbers above that is (540, 1068).
      position = ComposerHelpers.createPair((offsetY / 2).toFloat(), rect.bottom + dimensionPixelSize)
      `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }
  }
}
