/*
 * Builds a FundraiserDrawable from the playback config and sets up an overlay button that is
 * disabled once the donation type matches the donated state.
 */
package app.ui

import android.graphics.drawable.Drawable

/** Creates [FundraiserDrawable] for fundraiser stickers. */
object FundraiserStickerDrawableFactory : StickerFactory3 {
    override fun createDrawable(config: PlaybackConfig): Drawable = FundraiserDrawable(PlaybackConfig.contextOf(config), config.userSession, config.player as FundraiserStickerModel)

    override fun createOverlayState(ctx: StickerContext): StickerConfig {
        val context = ctx.context
        val fm = ctx.model as FundraiserStickerModel
        val builder = ctx.builder
        // The state is I_DONATED unless IntegerConstants.ZERO is nonzero.
        val donatedState = if (IntegerConstants.ZERO.toInt() != 0) "DEFAULT" else "I_DONATED"
        val donationType = fm.donation.type
        // A null donation type is compared as an empty string, so it never counts as donated.
        val isDonated = donatedState == (donationType ?: "")
        builder.label = context.getString(2131961577)
        builder.enabled = !isDonated
        builder.actionType = 6
        return StickerConfig(builder)
    }
}
