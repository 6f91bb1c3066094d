/*
 * Supplies the tray entry for the subscribers-only welcome sticker. createDrawable casts the model
 * and then throws the exception built by LayoutInflaterUtils.createException.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R

object SubscriptionsWelcomeStickerFactory : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        params.model as SubscriptionsWelcomeStoryStickerClientModel
        throw LayoutInflaterUtils.createException("getQuestionStickerModel")
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig {
        return StickerBuilder2.createTray(params.context, params.builder, R.string.subscribers_only_welcome_tray_title_creator)
    }
}
