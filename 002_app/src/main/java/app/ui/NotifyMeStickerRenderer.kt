/*
 * Its createDrawable casts the player to NotifyMeStickerClientModel and checks a session flag,
 * then throws the exception from ContextUtils.createNotImplemented, while createLabel builds a
 * label from a string resource.
 */
package app.ui

import android.graphics.drawable.Drawable

internal object NotifyMeStickerRenderer : StickerPkg {
    override fun createDrawable(config: PlaybackConfig): Drawable {
        config.run {
            player as NotifyMeStickerClientModel
            ViewUtils.checkSessionFlag(userSession, 213055)

            if (mode == null) {
                context.resources.displayMetrics
            }
            throw ContextUtils.createNotImplemented()
        }
    }

    override fun createLabel(request: StickerLabelRequest): StickerLabel? =
        StickerLabels.create(request.context, request.source, 2131967144)
}
