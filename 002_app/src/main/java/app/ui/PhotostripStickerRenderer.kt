/*
 * Builds the photostrip sticker as three PhotostripFrameDrawable frames sized to the display,
 * wrapped in a StickerFramesDrawable that carries the asset. When muted, the first frame's bitmaps
 * are shared by the other two frames. When not muted, the frames get no shared bitmaps and a
 * coroutine is launched on the application scope with an error handler holding the frames.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope
import kotlinx.coroutines.CoroutineExceptionHandler

internal object PhotostripStickerRenderer : StickerPkg {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        config.run {
            val asset = player as PhotostripStickerAsset
            // Both sizes are the full display size in pixels, so every frame is laid out against
            // the whole screen.
            val width = ContextUtils.getDisplayMetrics(context).widthPixels
            val height = ContextUtils.getDisplayMetrics(context).heightPixels
            val isPlaying = !muted
            val firstFrame = PhotostripFrameDrawable(
                context,
                Constants2.STYLE_PRIMARY,
                asset.photostripTitle,
                asset.photostripItems,
                null,
                width,
                height,
                isPlaying,
            )
            // Only when muted does the first frame render its bitmaps up front; the second and
            // third frames then reuse them instead of producing their own. When not muted all
            // three frames get null here.
            val pinnedImages = if (muted) firstFrame.createBitmaps() else null
            val secondFrame = PhotostripFrameDrawable(
                context,
                Constants2.STYLE_SECONDARY,
                asset.photostripTitle,
                asset.photostripItems,
                pinnedImages,
                width,
                height,
                isPlaying,
            )
            val thirdFrame = PhotostripFrameDrawable(
                context,
                Constants2.STYLE_TERTIARY,
                asset.photostripTitle,
                asset.photostripItems,
                pinnedImages,
                width,
                height,
                isPlaying,
            )
            val drawables = listOf(firstFrame, secondFrame, thirdFrame)
            if (!muted) {
                // The supplier returns the same list that the error handler holds, so the launched
                // work and its failure handling see the same three frame instances.
                CoroutineLauncher.launch(
                    PhotostripErrorHandler(drawables, CoroutineExceptionHandler, 0),
                    fun(): List<PhotostripFrameDrawable> = drawables,
                    IgApplicationScope.getScope(87, 3),
                )
            }
            // The asset is stored as the source and the drawable is attached to it through
            // StickerPreparer before it is returned.
            return StickerFramesDrawable(context, userSession, null, drawables).apply {
                source = asset
                StickerPreparer.attach(this, asset)
            }
        }
    }

    override fun createLabel(request: StickerLabelRequest): StickerLabel? =
        StickerLabels.createAlternate(request.context, request.source, 2131972715)
}
