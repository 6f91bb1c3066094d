/*
 * Builds sticker configurations from a StickerContext. A music sticker is made from fixed values
 * plus the context's background, id and compact flag. A prompt sticker is made from the context's
 * params after they are adjusted. Each method casts the context's model to its own model type, so
 * a model of any other type throws.
 */
package app.ui

import com.dalnera.reels.prompt.model.PromptStickerModel

object StickerFactory {

  fun createMusicSticker(stickerContext: StickerContext): StickerConfig {
    val context = stickerContext.context
    val model = stickerContext.model
    val stickerId = stickerContext.stickerId
    val background = stickerContext.background
    val isCompact = stickerContext.isCompact
    val musicModel = model as MusicStickerClientModel
    FeatureLogger.isEnabled(653)
    val musicOnly = EqualityHelpers.areEqual(musicModel.musicMode, MusicMode.MUSIC_ONLY)
    // Compact stickers use 3, all others use 4.
    val xOffset = if (isCompact) 3 else 4
    val textOffset = IntegerValues.DEFAULT
    val fallbackBackground: StickerBackground = ColorBackground(17, 0.0f, 0.0f)
    // Without a background, the sticker gets a ColorBackground built from fixed values.
    val resolvedBackground = background ?: fallbackBackground
    return StickerConfig(
      resolvedBackground,
      StickerSourceType.USER_ADDED,
      textOffset,
      textOffset,
      stickerId,
      context.getString(2131966849),
      -1.0f,
      0.3f,
      xOffset,
      true,
      false,
      false,
      false,
      true,
      musicOnly,
    )
  }

  fun createPromptSticker(stickerContext: StickerContext): StickerConfig {
    val context = stickerContext.context
    val model = stickerContext.model
    val params = stickerContext.params
    // The params object from the context is changed in place, so the caller also sees type 6 and
    // the alpha and text set below.
    params.type = 6
    val promptModel = model as PromptStickerModel
    if (promptModel.isHighlighted) params.alpha = 0.8f
    if (promptModel.hasCustomText) {
      params.text = context.getString(2131963454)
      params.textEnabled = true
    } else {
      params.text = context.getString(2131967904)
    }
    return StickerConfig(params)
  }
}
