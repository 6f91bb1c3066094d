/*
 * Assembles a PromptStickerDrawable for a PromptStickerModel from child drawables: a styled
 * background, an avatar, title and subtitle text holders, a label, a bottom bar, a badge and a
 * tooltip. One style resolved from the model is shared by the background, avatar and bottom bar.
 * One feature check is reused for both line-spacing lookups, the subtitle insertion index and the
 * badge. Each child that gets a callback points it at the parent drawable, so invalidation from
 * that child reaches the parent. createParams returns null.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.TypedValue
import com.dalnera.barcelona.R
import com.dalnera.reels.prompt.model.PromptStickerModel

object PromptStickerProvider : StickerFactory3 {
    override fun createParams(stickerContext: StickerContext?): StickerConfig? {
        return null
    }

    override fun createDrawable(playbackConfig: PlaybackConfig): Drawable? {
        val context = PlaybackConfig.contextOf(playbackConfig)
        // The cast throws ClassCastException for any other player type.
        val promptModel = playbackConfig.player as PromptStickerModel
        val userSession = playbackConfig.userSession
        val sessionKey = playbackConfig.sessionKey

        // Computed once and reused in four places below, so every part of one sticker agrees on
        // the same flag value.
        val promptStickerBelowAudio =
            CollectionUtils4.isFeatureEnabled(context, userSession)

        val drawable = PromptStickerDrawable()
        drawable.userSession = userSession
        drawable.model = promptModel

        // This max width also bounds the subtitle holder; the title holder takes the select-dialog
        // start padding as well.
        val maxTextWidth = CanvasDrawUtils2.getAudioPillMaxTextWidth(context)
        drawable.maxTextWidth = maxTextWidth

        val textPaddingStart = RenderUtils.getSelectDialogPaddingStart(context)
        drawable.titlePadding =
            context.resources.getDimensionPixelSize(
                R.dimen.account_group_management_title_text_horizontal_padding,
            )
        drawable.iconSize = AppUtils.getButtonPaddingHorizontal(context)
        drawable.cornerSize = CanvasDrawUtils2.getFloatingWindowZ(context)
        drawable.marginSize = CanvasDrawUtils2.getAccountTypeDescriptionMargin(context)

        // The style is resolved once from the model, so the background, avatar and bottom bar
        // always share one look.
        val style =
            PromptStickerStyles.resolveStyleFromModel(context, drawable.model)
        val backgroundDrawable = PromptStickerBackgroundDrawable(context, style)
        // The callback is set before the background is attached, so the background's invalidations
        // reach the parent from the start.
        backgroundDrawable.callback = drawable
        drawable.background = backgroundDrawable

        val isOrangePromoSticker = ViewHelpers.isOrangePromoSticker(drawable.model)
        val avatarDrawable =
            PromptStickerAvatarDrawable(
                context, userSession, null, 0f, style, 0, 0, 0, 4080,
                isOrangePromoSticker, false, false,
            )
        avatarDrawable.callback = drawable
        drawable.avatarDrawable = avatarDrawable

        val titleHolder = CanvasDrawUtils2.createLayoutHelper(context, textPaddingStart, maxTextWidth)
        val defaultValue = Constants2.DEFAULT_VALUE
        TypefaceApplier.applyTypefaceFor(
            context,
            PromptTextStyle.INSTANCE,
            FontKit.of(context),
            titleHolder,
            defaultValue,
        )
        SharedHelpers2.setColorFromResource(
            context,
            titleHolder,
            R.attr.igds_color_always_dark,
        )
        DrawingHelpers.setDimensionPixelSize(
            context.resources,
            titleHolder,
            R.dimen.ai_agent_share_profile_sticker_padding,
        )

        // Resources.getValue's third argument is resolveRefs, so the feature flag also decides
        // whether a reference in this dimension is followed. The resulting float becomes the first
        // setLineSpacing argument, with 1 as the second.
        val titleLineSpacing = TypedValue()
        context.resources.getValue(
            R.dimen.abc_button_inset_vertical_material,
            titleLineSpacing,
            promptStickerBelowAudio,
        )
        titleHolder.setLineSpacing(titleLineSpacing.float, 1f)
        titleHolder.setText(drawable.model.promptConfig.title)
        titleHolder.setTextAt(2, context.getString(2131960982))
        titleHolder.callback = drawable
        drawable.titleDrawable = titleHolder

        val subtitleHolder = RenderUtils.createTextHolder(context, maxTextWidth)
        TypefaceApplier.applyTypefaceFor(
            context,
            PromptTextStyle.INSTANCE,
            FontKit.of(context),
            subtitleHolder,
            defaultValue,
        )
        DrawingHelpers.setColorResource(
            context,
            subtitleHolder,
            ThemeColors2.getPrimaryTextColor(context),
        )
        subtitleHolder.setTextSize(
            ViewHelpers2.getActionBarItemSpacingRight(context).toFloat(),
        )

        // A fresh TypedValue is filled from the same resource with the same flag, so the title and
        // subtitle get equal spacing.
        val subtitleLineSpacing = TypedValue()
        context.resources.getValue(
            R.dimen.abc_button_inset_vertical_material,
            subtitleLineSpacing,
            promptStickerBelowAudio,
        )
        subtitleHolder.setLineSpacing(subtitleLineSpacing.float, 1f)
        DrawingHelpers.setStringResource(context, subtitleHolder, 2131963449)
        // Title and subtitle both receive the same string resource: the title at position 2, and
        // the subtitle at 1 when the feature is on and 0 otherwise.
        subtitleHolder.setTextAt(if (promptStickerBelowAudio) 1 else 0, context.getString(2131960982))
        subtitleHolder.callback = drawable
        drawable.subtitleDrawable = subtitleHolder

        drawable.labelDrawable = PromptStickerLabelDrawable(
            context, null, userSession, null, drawable.model, null, null,
            sessionKey, 0f, 0, 0, 0, 0, 2096888, false, false,
        )

        // The bottom bar receives the parent drawable and the shared style, so it is created after
        // the parent's model and other children are set.
        drawable.bottomBar = PromptStickerBottomBar.create(context, drawable, style)

        val badgeDrawable =
            PromptStickerBadgeDrawable(
                context, 2131963459, promptStickerBelowAudio,
            )
        badgeDrawable.callback = drawable
        drawable.badgeDrawable = badgeDrawable

        // The tooltip is built last and also receives the parent drawable, so by then every other
        // child has been assigned.
        drawable.tooltip =
            PromptStickerTooltipFactory.createPromptTooltip(context, userSession, drawable)
                .build()

        return drawable
    }
}
