/*
 * Supplies the tray entry for the supporter thanks sticker. createDrawable casts the model and
 * then throws the exception from ThrowHelpers.createAndThrow.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R

object UserPayBadgesThanksStickerFactory : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        StickerDrawableParams.contextOf(params)
        params.model as UserPayBadgesThanksSupporterStickerModel
        throw ThrowHelpers.createAndThrow()
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig {
        return StickerBuilder2.createTray(params.context, params.builder, R.string.misc_thanks_tray_title_supporter)
    }
}
