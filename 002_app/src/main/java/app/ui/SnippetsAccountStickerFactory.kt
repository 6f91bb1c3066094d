/*
 * Builds the account sticker drawable: an avatar beside a title, an optional subtitle and an
 * optional verified badge, on a plain background. createDrawable fills in the
 * SnippetsAccountStickerDrawable's dp-based metrics first, because the width, badge bounds and
 * total height are computed from those fields. It then creates two 14dp paints and single-line
 * layouts, and sets up an image item that requests the avatar at avatar size. createSpec supplies
 * no config.
 */
package app.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import com.dalnera.barcelona.R
import kotlin.math.max

class SnippetsAccountStickerFactory() : StickerFactory3 {

    /**
     * The variant argument is ignored, so every instance is built the same way as INSTANCE.
     */
    constructor(variant: Int) : this()

    override fun createDrawable(queryType: PlaybackConfig): Drawable {
        val context = queryType.context
        val stickerModel = queryType.player as SnippetsAccountStickerClientModel
        val loadAction = ImageLoadAction(1291)

        val drawableParams =
                SnippetsAccountStickerDrawable().apply {
                    this.context = context
                    paddingStart = DimenUtils.dpValue(context)
                    paddingEnd = DimenUtils.dpValueOf(context, 16)
                    spacing = DimenUtils.dpValue(context)
                    avatarSize = DimenUtils.dpValueOf(context, 32)
                    iconSpacing = DimenUtils.dpValueOf(context, 4)
                    paddingBottom = DimenUtils.dpValueDefault(context)
                    badgeSize = DimenUtils.dpValue(context)
                    badgeMargin = DimenUtils.dpValueOf(context, 4)
                }
        val textSize = DimenUtils.dpValueOf(context, 14)

        val maxTextWidth = DensityUtil.getAvailableWidth(context)

        // The width covers only the avatar plus spacing on each side, and the text layouts add
        // nothing to it.
        drawableParams.totalWidth = drawableParams.avatarSize + 2 * drawableParams.spacing

        // Title and subtitle share the 14dp size. The title is regular weight in white, and the
        // subtitle is bold in the account text color.
        val titlePaint =
                RenderUtils.createTextPaintWithFlags(Paint.ANTI_ALIAS_FLAG).apply {
                    color = Color.WHITE
                    textAlign = Paint.Align.LEFT
                    RenderUtils.applyTypeface(
                            this,
                            FontStyleRegular.REGULAR,
                            FontKit.getInstance(context)
                    )
                    this.textSize = textSize
                }
        drawableParams.titlePaint = titlePaint

        val subtitlePaint =
                RenderUtils.createTextPaintWithFlags(Paint.ANTI_ALIAS_FLAG).apply {
                    color = SnippetsAccountColors.TEXT_COLOR
                    textAlign = Paint.Align.LEFT
                    RenderUtils.applyTypeface(
                            this,
                            FontStyleBold.BOLD,
                            FontKit.getInstance(context)
                    )
                    this.textSize = textSize
                }
        drawableParams.subtitlePaint = subtitlePaint

        drawableParams.backgroundPaint =
                PaintFactory.newPlainPaint().apply { color = SnippetsAccountColors.BACKGROUND_COLOR }

        drawableParams.accentColor = stickerModel.accent

        val title = stickerModel.titleText
        drawableParams.title = title

        val subtitle = stickerModel.subtitleText
        drawableParams.subtitle = subtitle

        val imageUrl = ImageUrlFactory.fromUrlString(stickerModel.imageUrlString)
        drawableParams.imageUrl = imageUrl

        drawableParams.showBadge = stickerModel.verified
        // The badge is loaded only for verified accounts, and it stays null if getDrawable returns
        // null. Its bounds are a square of badgeSize truncated to whole pixels, and it is tinted
        // white.
        drawableParams.badgeDrawable =
                if (drawableParams.showBadge) {
                    context.getDrawable(R.drawable.instagram_verified_filled_12)
                } else {
                    null
                }?.apply {
                    val bounds = drawableParams.badgeSize.toInt()
                    this.setBounds(0, 0, bounds, bounds)
                    TintUtils.setTintColor(Color.WHITE, this)
                }

        // The title layout is always built, capped at one line with font padding included and with
        // the width from DensityUtil.getAvailableWidth.
        drawableParams.titleLayout =
                RenderHelpers.buildLayout(
                        StaticLayout.Builder.obtain(
                                        title,
                                        0,
                                        title.length,
                                        titlePaint,
                                        maxTextWidth,
                                )
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                                .setIncludePad(true)
                                .setMaxLines(1)
                )

        // A null or blank subtitle gets no layout. A present one is built directly with build()
        // rather than through RenderHelpers.buildLayout.
        drawableParams.subtitleLayout =
                if (subtitle != null && !subtitle.isBlank()) {
                    StaticLayout.Builder.obtain(
                                    subtitle,
                                    0,
                                    subtitle.length,
                                    subtitlePaint,
                                    maxTextWidth,
                            )
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setIncludePad(true)
                            .setMaxLines(1)
                            .build()
                } else {
                    null
                }

        // The height adds the padding, avatar and bottom padding to the taller of two columns:
        // title plus badge extent, or subtitle. For example, a 40px title with a 24.5px badge and
        // two 8px margins gives 40 + 40 = 80, which beats a 40px subtitle.
        drawableParams.totalHeight =
                drawableParams.paddingStart +
                        drawableParams.paddingEnd +
                        drawableParams.avatarSize +
                        drawableParams.paddingBottom +
                        max(
                                LayoutUtil.layoutHeight(drawableParams.titleLayout) +
                                        (if (drawableParams.showBadge) {
                                            (drawableParams.badgeSize +
                                                    drawableParams.badgeMargin +
                                                    drawableParams.badgeMargin).toInt()
                                        } else {
                                            0
                                        }),
                                LayoutUtil.layoutHeight(drawableParams.subtitleLayout)
                        )

        // The avatar is requested at avatarSize truncated to an int, and an ImageLoadListener
        // built with loadAction is set as its onLoaded callback.
        val imageItem =
                ImageUrlItem(
                        imageUrl,
                        null,
                        drawableParams.avatarSize.toInt(),
                        0,
                        0,
                        0
                )
        imageItem.onLoaded = ImageLoadListener(loadAction, 102)

        drawableParams.imageItem = imageItem
        // 255 sets the drawable to full opacity.
        drawableParams.paintAlpha = 255

        return drawableParams
    }

    override fun createSpec(config: StickerContext): StickerConfig? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = SnippetsAccountStickerFactory(0)
    }
}
