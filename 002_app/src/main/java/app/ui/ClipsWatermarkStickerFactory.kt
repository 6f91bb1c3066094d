/*
 * Builds the watermark drawable for a ClipsWatermarkAsset. It places two icon rectangles at fixed
 * fractions of offsetY (across) and offsetX (down) and loads the watermark into the first. It
 * prepares two right-aligned, shadowed paints: one for the "@" handle, whose size depends on its
 * length, and one for the URL label. Anchor and label positions come from the first rectangle's
 * right and bottom edges, and the second rectangle gives the left wardrobe position. createOverlay
 * returns null.
 */
package app.ui

import android.graphics.Paint
import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R
import redex.`$StoreFenceHelper`

object ClipsWatermarkStickerFactory : StickerFactory3 {
  override fun createDrawable(config: PlaybackConfig): Drawable {
    val clipsReshareAsset = config.mediaSource

    val ctx = config.context
    clipsReshareAsset as ClipsWatermarkAsset

    val watermarkText = clipsReshareAsset.watermarkText
    val offsetY = clipsReshareAsset.offsetY
    val offsetX = clipsReshareAsset.offsetX
    val opacity = clipsReshareAsset.opacity
    val watermarkUrl = clipsReshareAsset.watermarkUrl

    return ClipsWatermarkDrawable().apply {
      context = ctx
      text = watermarkText
      this.offsetY = offsetY
      this.offsetX = offsetX
      this.opacity = opacity
      url = watermarkUrl
      resources = ctx.resources
      iconSize = resources.getDimensionPixelSize(R.dimen.abc_star_medium)
      val tapSpacing = resources.getDimensionPixelSize(R.dimen.asset_picker_rotatable_sticker_tap_affordance_prominent_spacing)
      // The main icon sits at 85% across and 22.8125% down, and the secondary at 10% across and
      // 65% down; with offsetY 1080 and offsetX 1920 these give (918, 438) and (108, 1248).
      val left = MathHelpers.roundedProduct(offsetY.toFloat(), 0.85f)
      val top = MathHelpers.roundedProduct(offsetX.toFloat(), 0.228125f)
      val secondaryLeft = MathHelpers.roundedProduct(offsetY.toFloat(), 0.1f)
      val secondaryTop = MathHelpers.roundedProduct(offsetX.toFloat(), 0.65f)
      val rect = PaintFactory.createRect(left, top, left + iconSize, iconSize + top)
      bounds = rect
      val rect2 = PaintFactory.createRect(secondaryLeft, secondaryTop, secondaryLeft + iconSize, iconSize + secondaryTop)
      secondaryBounds = rect2
      watermark = ViewHelpers.loadClipsWatermark(ctx, rect)
      val labelSpacing = resources.getDimensionPixelSize(R.dimen.asset_picker_rotatable_sticker_tap_affordance_prominent_spacing)
      handle = StringUtils.concatWithPrefix("@", ObjectHelpers.toUpperCaseLocale(watermarkText))
      val buttonPaddingHorizontal = RenderUtils.getButtonPaddingHorizontal(resources)
      val length = watermarkText.length
      val textPaint = RenderUtils.createTextPaintWithFlags(1).apply {
        alpha = 0
        color = -1
        setShadowLayer(
          PaintFactory.getDimensionFloat(resources, R.dimen.base_user_row_username_drawable_padding),
          0.0f, 0.0f, StringResolver2.resolveAttrColor(ctx, R.attr.igds_color_shadow_on_media)
        )
        textAlign = Paint.Align.RIGHT
        // Longer handles get a smaller text size
        textSize = PaintFactory.getDimensionFloat(
          resources,
          when {
            // Length is counted on watermarkText before "@" is added, so a 14-character name gets
            // the first size and a 15-character one the second.
            length <= 14 -> R.dimen.action_bar_item_spacing_right
            length <= 17 -> R.dimen.asset_picker_redesign_row_side_padding
            length <= 24 -> R.dimen.account_type_card_description_margin
            length <= 27 -> R.dimen.album_music_sticker_text_vertical_padding
            else -> R.dimen.abc_edit_text_inset_top_material
          }
        )
        RenderUtils.applyTypeface(this, TypefaceStyles.DEFAULT, FontKit.getInstance(ctx))
      }
      watermarkTextPaint = textPaint
      watermarkTextShadowPaint = RenderUtils.createTextPaintWithFlags(1).apply {
        alpha = 0
        color = -1
        setShadowLayer(
          PaintFactory.getDimensionFloat(resources, R.dimen.base_user_row_username_drawable_padding),
          0.0f, 0.0f, StringResolver2.resolveAttrColor(ctx, R.attr.igds_color_shadow_on_media)
        )
        textAlign = Paint.Align.RIGHT
        textSize = LayoutInflaterUtils.getDefaultTextSize(resources)
        RenderUtils.applyDefaultTypeface(ctx, this)
      }
      insetTop = RenderUtils.getEditTextInsetTop(resources)
      val labelWidth = offsetY * 0.28155f
      // labelWidth is 28.155% of offsetY, about 304 px for 1080. The offset is the measured URL
      // width subtracted from it, capped at zero so only overflow counts: a 340 px URL gives about
      // -36. With no URL, the offset is 0.
      labelOffset = if (watermarkUrl == null) 0.0f else (labelWidth - watermarkTextShadowPaint.measureText(watermarkUrl)).coerceAtMost(0.0f)
      val rightEdge = rect.right - buttonPaddingHorizontal
      // The label area extends labelWidth to the left of the icon's right edge minus padding, and
      // spans the full offsetX height.
      labelBounds = PaintFactory.createRect(MathHelpers.roundedDifference(rightEdge, labelWidth), 0, rightEdge, offsetX)
      val right = (rect.right - buttonPaddingHorizontal).toFloat()
      val anchorBottom = rect.bottom + tapSpacing
      val anchor = ComposerHelpers.createPair(right, anchorBottom)
      anchorPosition = anchor
      leftClipsWardrobePosition = ComposerHelpers.createPair((rect2.left + buttonPaddingHorizontal).toFloat(), rect2.bottom + tapSpacing)
      // Subtracting a non-positive labelOffset moves the right-aligned label right by the
      // overflow; -36 puts it 36 px right of the anchor, one label spacing below it.
      labelPosition = ComposerHelpers.createPair(right - labelOffset, anchorBottom + labelSpacing)
      // The right wardrobe position reuses the same pair object as the anchor.
      rightClipsWardrobePosition = anchor
      icon = Constants2.DEFAULT
      `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }
  }

  override fun createOverlay(context: StickerContext): StickerOverlay? {
    return null
  }
}
