/*
 * Creates subscribers-only stickers: createDrawable casts the model, builds a
 * SubscriptionsStickerDrawable and starts its helper before returning. createTrayItem builds the
 * tray config from the subscribers-only string.
 */
package app.ui

import android.graphics.drawable.Drawable
import com.dalnera.barcelona.R

object SubscriptionsStickerFactory : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        val context = StickerDrawableParams.contextOf(params)
        val subscriptionsStickerModel = params.model as SubscriptionsStickerModel
        val subscriptionsStickerDrawable = SubscriptionsStickerDrawable(context, subscriptionsStickerModel)
        // The helper is started here, so callers receive a drawable whose helper is already
        // running.
        subscriptionsStickerDrawable.helper.start()
        return subscriptionsStickerDrawable
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig {
        return StickerBuilder2.createConfig(params.context, params.builder, R.string.sticker_tray_creator_subscribers_only)
    }
}
