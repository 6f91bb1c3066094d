/*
 * Renders karaoke caption stickers with a StickerDrawableFactory looked up from the session, then
 * puts the model's effects on the result when it is a TextDrawable. createMetadata builds a new
 * StickerBuilder2 with a gravity offset and the request text, rather than reusing the request's
 * builder.
 */
package app.ui

import android.graphics.drawable.Drawable

object KaraokeCaptionStickerFactory : StickerFactory {
    override fun createDrawable(request: StickerDrawableRequest): Drawable {
        val context = request.context
        val factory = ServiceLookup.getService(request.session, 131086) as StickerDrawableFactory
        val karaokeSticker = request.model as SplitScreenEffect

        val drawable = factory.render(context, karaokeSticker) as Drawable

        val effects = karaokeSticker.effects
        // Values that EffectType.fromValue cannot map are dropped; a null input or an all-unknown
        // list gives null, so setEffects is skipped.
        val effectTypes = effects?.let { list ->
            val types = ComposerUtils.newArrayList<EffectType>()
            for (next in list) {
                EffectType.fromValue(next)?.let { types.add(it) }
            }
            if (types.isEmpty()) null else types
        }

        // Other drawable types are returned unchanged. The overlay colour and single effect are
        // applied only when some effect exists, and setEffect can receive null when only the list
        // is present.
        if (drawable is TextDrawable) {
            val effect = karaokeSticker.effect
            if (effect != null || effectTypes != null) {
                drawable.overlayColor = karaokeSticker.overlayColor
                drawable.setEffect(effect)
                if (effectTypes != null) {
                    drawable.setEffects(effectTypes)
                }
            }
        }

        return drawable
    }

    override fun createMetadata(request: StickerMetadataRequest): StickerMetadata? {
        val context = request.context
        val text = request.text
        val builder = StickerBuilder2()
        val buttonInsetVertical = RenderUtils.getButtonInsetVertical(context, 24)
        val buttonInsetVertical2 = RenderUtils.getButtonInsetVertical(context, 100)
        builder.background = GravityOffset(8388659, buttonInsetVertical, buttonInsetVertical2)
        builder.text = text
        return StickerMetadata(builder)
    }
}
