/*
 * Picks either the full or the compact prompt sticker drawable for a PromptStickerModel, and
 * delegates the preview to StickerFactory.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.dalnera.common.session.UserSession
import com.dalnera.reels.prompt.model.PromptStickerModel

public object PromptStickerFactory2 : StickerFactory3 {
    public override fun createDrawable(playbackConfig: PlaybackConfig): Drawable {
        val context: Context = playbackConfig.context
        val stickerModel: StickerModel7? = playbackConfig.player
        val userSession: UserSession = playbackConfig.userSession
        val analyticsModule: String = playbackConfig.sessionKey
        val lifecycle: StickerType? = playbackConfig.onStart
        val promptStickerModel: PromptStickerModel = stickerModel as PromptStickerModel
        // The full drawable is used only when the prompt is enabled and its attachment is not a
        // placeholder; its last flag is true when onStart equals FilterKeyAlt2.
        return if (promptStickerModel.isEnabled && promptStickerModel.attachment !is PromptPlaceholderModel) {
            PromptStickerFullDrawable(
                context,
                userSession,
                promptStickerModel,
                analyticsModule,
                48,
                false,
                lifecycle == FilterKeyAlt2
            )
        } else {
            // Covers disabled prompts and placeholder attachments. The flag also requires
            // isEnabled, so an enabled placeholder prompt with onStart equal to FilterKeyAlt2 gets
            // true, and a disabled prompt always gets false.
            PromptStickerCompactDrawable(
                context,
                userSession,
                promptStickerModel,
                analyticsModule,
                true,
                promptStickerModel.isEnabled && lifecycle == FilterKeyAlt2
            )
        }
    }

    public override fun createPreview(stickerContext: StickerContext): StickerConfig {
        return StickerFactory.createPromptSticker(stickerContext)
    }
}
