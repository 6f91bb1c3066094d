/*
 * Builds the drawable for a product sticker from a StringReelAsset: one card with a thumbnail
 * image, a bold title and a subtitle, all sized from dimension resources. createDrawable fills a
 * BioProductStickerDrawable inside a single apply block, so values computed early, such as the
 * sticker width and horizontal inset, feed later steps such as the text wrap width. createOverlay
 * returns a StickerOverlay built by StickerBuilder2 from the caller's context and user session.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import com.dalnera.barcelona.R
import com.dalnera.common.typedurl.SimpleImageUrl
import java.util.Collections
import redex.`$StoreFenceHelper`

object BioProductStickerFactory : StickerFactory3 {
  override fun createDrawable(config: PlaybackConfig): Drawable {
    val ctx = config.context
    val contentModel = config.mediaSource
    val mediaCollector = config.sessionKey
    // The cast throws ClassCastException for any other media source type; firstText, secondText
    // and thirdText are read from it further down.
    contentModel as StringReelAsset

    return BioProductStickerDrawable().apply {
      this.model = contentModel
      val stickerWidth = ctx.resources.getDimensionPixelSize(R.dimen.bio_product_sticker_width)
      insetHorizontal = CanvasDrawUtils2.getButtonInsetVertical(ctx)
      cornerRadius = CanvasDrawUtils2.getControlCornerRadius(ctx)
      insetVertical = CanvasDrawUtils2.getButtonInsetVertical(ctx)
      val imageSize = ctx.resources.getDimensionPixelSize(R.dimen.abc_list_item_height_large_material)
      imageHeight = ViewHelpers3.getDimenPixels(ctx, R.dimen.abc_list_item_height_large_material)

      val subtitleSize = ctx.resources.getDimensionPixelSize(R.dimen.bio_product_sticker_subtitle_size)
      val badgeTextSize = ViewHelpers3.getDimenPixels(ctx, R.dimen.bio_product_sticker_subtitle_size)
      val badgeTextSizeSmaller = ctx.resources.getDimensionPixelSize(R.dimen.bio_product_sticker_subtitle_size_smaller)
      val textColor = StringResolver2.resolveAttrColor(ctx, R.attr.igds_color_always_dark)

      background = BackgroundConfig().apply {
        width = ctx.resources.getDimensionPixelSize(R.dimen.canvas_text_view_input_background_width)
        // mutate() gives this sticker its own drawable state, so changes here do not reach other
        // users of the same resource; as? leaves gradientDrawable null when the resource is not a
        // GradientDrawable, and gradientList then stays empty.
        val drawable = ctx.getDrawable(R.drawable.interactive_sticker_background)?.mutate() as? GradientDrawable
        gradientDrawable = drawable
        gradientList = CollectionUtils4.newArrayList()

        if (drawable != null) {
          Collections.addAll(gradientList, drawable)
        }
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        // This overwrites the width assigned at the top of the block, so the background always
        // ends up exactly as wide as the sticker.
        width = stickerWidth
      }

      val buttonInsetVertical = CanvasDrawUtils2.getButtonInsetVertical(ctx)
      val stickerImage = StickerImageDrawable(ctx, 0.5f, buttonInsetVertical.toFloat(), 0.2f, 0, 0, 0, 300L, false, true, false)
      // thirdText is used as the image address, requested at imageSize by imageHeight pixels.
      val thumbUrl = SimpleImageUrl(contentModel.thirdText, imageSize, imageHeight)
      stickerImage.load(thumbUrl, mediaCollector)
      imageDrawable = stickerImage

      // Text wraps to the sticker width minus the horizontal inset on both sides; for example, a
      // 600 px sticker with a 24 px inset leaves 552 px per line.
      val innerWidth = stickerWidth - (insetHorizontal * 2)

      val titleHolder = RenderUtils.createTextHolder(ctx, innerWidth).apply {
        setTextColor(textColor)
        setTextSize(subtitleSize)
        setAlignment(Layout.Alignment.ALIGN_NORMAL)
        setText(contentModel.firstText)
        paint.isFakeBoldText = true
        setEllipsize(2, "...")
      }
      titleDrawable = titleHolder

      val subtitleHolder = RenderUtils.createTextHolder(ctx, innerWidth).apply {
        val text = contentModel.secondText
        setTextColor(textColor)
        setTextSize(badgeTextSize)
        setAlignment(Layout.Alignment.ALIGN_NORMAL)
        setText(text)
        setEllipsize(1, "...")
        // Shrink the subtitle when it does not fit on one line
        if (TextTruncator.truncate(getText(), text, "...", 1, false) != text) {
          // After the size change the text is set and ellipsized again, so the layout is rebuilt
          // at the smaller size, and anything that still overflows is cut to one line ending in
          // "...".
          setTextSize(badgeTextSizeSmaller)
          setText(text)
          setEllipsize(1, "...")
        }
      }
      subtitleDrawable = subtitleHolder

      `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }
  }

  override fun createOverlay(context: StickerContext): StickerOverlay {
    return StickerBuilder2.buildOverlay(context.context, context.userSession, 2131957127)
  }
}
