/*
 * Builds the animated reply sticker for a visual-replies model by making one sticker item per
 * palette color and passing the list, with the original model, to AnimatedDrawable2. For palette
 * entries with exactly two colors, the model's tappable data is rebuilt with those colors as start
 * and end hex, and other entries reuse the source model. Each item gets a title with the reply
 * text, a subtitle formatted from the profile username, a gradient background and an avatar, and
 * its size comes from the text widths plus padding. isDualColor chooses the
 * VisualReplyStickerItemBuilder path, which also sets a ReelsDrawableListener, or the
 * ReelsStickerItemBuilder path.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import com.dalnera.api.schemas.MediaVCRTappableData
import com.dalnera.api.schemas.MediaVCRTappableDataIntf
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ProfilePicImageUrl
import com.dalnera.creation.capture.quickcapture.commentreply.model.ReelsVisualRepliesModel
import com.dalnera.reels.interactive.model.InteractiveStickerColor
import java.util.AbstractCollection
import kotlin.math.max

/**
 * Holds no fields, so the single INSTANCE can be shared.
 */
class StickerDrawableFactory3() : StickerFactory3 {

    /**
     * The Int argument is ignored; it gives INSTANCE a distinct constructor to call.
     */
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this()

    /**
     * config.player must be a ReelsVisualRepliesModel, or the cast below throws.
     */
    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context: Context = config.context
        val model = config.player as ReelsVisualRepliesModel
        val session: UserSession = config.userSession
        // isDark is the inverse of the light-theme check, and it is copied only onto each title
        // holder.
        val isDark = !CollectionUtils4.isLightTheme(context, session)
        val colors: AbstractCollection<InteractiveStickerColor> = StickerColorPalette.ALL
        // size is passed to createList, and the loop adds exactly one item per palette entry.
        val size = CollectionUtils5.sizeOf(colors)
        
        val hasColorPair = model.isDualColor
        
        // Both branches build one sticker item per palette color.
        if (hasColorPair) {
            val items = ImageUrlFactory.createList(size)
            for (color in colors) {
                val variantModel: ReelsVisualRepliesModel
                // A pair (c0, c1) becomes start hex toHexString(c0) and end hex toHexString(c1).
                // When model.intf is null, the copy carries null data, so the item falls back to
                // SOLID_WHITE, empty text and no avatar below.
                if (InteractiveStickerColor.getColors(color).size == 2) {
                    val hexStart = ColorHelper.toHexString(InteractiveStickerColor.getColors(color)[0])
                    val hexEnd = ColorHelper.toHexString(InteractiveStickerColor.getColors(color)[1])
                    val intf: MediaVCRTappableDataIntf? = model.intf
                    val builtIntf: MediaVCRTappableData? = if (intf == null) null else {
                        val builder = intf.toBuilder()
                        builder.startColor = hexStart
                        builder.endColor = hexEnd
                        builder.build()
                    }
                    // The copy is built with false as its second argument, whatever the source
                    // model's isDualColor is.
                    variantModel = ReelsVisualRepliesModel(builtIntf, false)
                } else {
                    variantModel = model
                }
                val variant = CommentVariant
                val stickerItem = VisualReplyStickerItemBuilder()
                stickerItem.context = context
                stickerItem.model = variantModel
                stickerItem.session = session
                stickerItem.variant = variant
                stickerItem.lines = -1
                stickerItem.alpha = 255
                val resources: Resources = context.resources
                // Action-bar elevation serves as the horizontal padding, and it is also added once
                // to the total height below.
                val paddingH = ViewHelpers3.getActionBarElevation(resources)
                stickerItem.paddingHorizontal = paddingH
                // The same dimension feeds elevation here and shadowElevation two steps later;
                // elevation counts twice in the width and shadowElevation twice in the height.
                val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)
                stickerItem.elevation = dimensionPixelSize
                val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.account_type_card_description_margin)
                stickerItem.descriptionMargin = dimensionPixelOffset
                val dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)
                stickerItem.shadowElevation = dimensionPixelSize2
                val shareVariant = ShareVariant
                // Chooses the close-button padding dimension by whether variant equals
                // ShareVariant; the result also sizes the avatar and forms the last term of the
                // width.
                val privateIntf = if (variant.equals(shareVariant)) R.dimen.ad_destination_preview_close_button else if (variant.equals(variant)) R.dimen.abc_dropdownitem_icon_width else throw CollectionUtils4.unreachableError()
                val dimensionPixelSize3 = resources.getDimensionPixelSize(privateIntf)
                stickerItem.closeButtonPadding = dimensionPixelSize3
                // Both ends are parsed with -1 as the default. These ints reach the gradient only
                // when the scheme below comes out null.
                val startColorInt = ColorHelper.parseColorOrDefault(stickerItem.model.intf?.getStartColorHex(), -1)
                val endColorInt = ColorHelper.parseColorOrDefault(stickerItem.model.intf?.getEndColorHex(), -1)
                
                val model2 = stickerItem.model
                val intf = model2.intf
                // Both hex strings must be present before a scheme is derived from the parsed
                // ints; otherwise SOLID_WHITE is used.
                val privateObj = if (intf != null &&
                    intf.getStartColorHex() != null &&
                    stickerItem.model.intf?.getEndColorHex() != null
                ) {
                    InteractiveStickerColor.fromColors(startColorInt, endColorInt)
                } else {
                    InteractiveStickerColor.SOLID_WHITE
                }
                
                stickerItem.colorScheme = privateObj
                stickerItem.isRtl = RtlUtils.isRtl(context)
                
                // The same ShareVariant test picks the text width shared by the title and subtitle
                // holders.
                val colorIntf = if (variant.equals(shareVariant)) R.dimen.comment_share_netego_sticker_width else if (variant.equals(variant)) R.dimen.audio_pill_max_text_width else throw CollectionUtils4.unreachableError()
                val dimensionPixelSize4 = resources.getDimensionPixelSize(colorIntf)
                val createTextHolder = RenderUtils.createTextHolder(context, dimensionPixelSize4)
                stickerItem.titleDrawable = createTextHolder
                val textIntf = stickerItem.model.intf
                val textContent = if (textIntf != null) textIntf.getTextContent() else null
                val builtStyled = SpannableBuilders.fromText(textContent ?: "")
                
                // An ordinal of 9 selects the link color for the title spannable; any other
                // scheme, or a null one, uses always-light. The same ordinal test picks the title
                // and subtitle text colors below.
                val colorAttr = if (privateObj != null) {
                    if (privateObj.ordinal == 9) R.attr.igds_color_link_on_white else R.attr.igds_color_always_light
                } else R.attr.igds_color_always_light
                val resolvedColor = ColorAttrResolver.resolveColor(context, colorAttr)
                createTextHolder.setSpannable(StyledTextBuilder.createStyled(builtStyled, session, stickerItem.alpha, resolvedColor))
                
                val textSizePx = if (variant.equals(shareVariant)) R.dimen.camera_button_text_size else if (variant.equals(variant)) R.dimen.bottom_sheet_nav_button_text_size else throw CollectionUtils4.unreachableError()
                DrawingHelpers.setDimensionPixelSize(resources, createTextHolder, textSizePx)
                createTextHolder.setEllipsis(5, "\u2026")
                
                val othColorAttr = if (privateObj != null) {
                    if (privateObj.ordinal == 9) R.attr.igds_color_always_dark else R.attr.igds_color_always_light
                } else R.attr.igds_color_always_light
                SharedHelpers2.setColorFromResource(context, createTextHolder, othColorAttr)
                createTextHolder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                createTextHolder.isDark = isDark
                
                val profileIntf = stickerItem.model.intf
                // Without tappable data the username is empty, so the subtitle is formatted from
                // an empty string.
                val username = (if (profileIntf != null) profileIntf.getProfileUser().userInfo.username else null) ?: ""
                val pronounceString = StringResolver2.getFormattedString(resources, username, 2131959218)
                
                // The subtitle is created with the same width argument as the title.
                val subtitleHolder = RenderUtils.createTextHolder(context, dimensionPixelSize4)
                stickerItem.subtitleDrawable = subtitleHolder
                val subSize = if (variant.equals(shareVariant)) R.dimen.autocomplete_dropdown_header_text_size else if (variant.equals(variant)) R.dimen.avatar_privacy_options_visibility_body_text_size else throw CollectionUtils4.unreachableError()
                DrawingHelpers.setDimensionPixelSize(resources, subtitleHolder, subSize)
                subtitleHolder.setText(pronounceString)
                subtitleHolder.setEllipsis(5, "\u2026")
                
                val subColorAttr = if (privateObj != null) {
                    if (privateObj.ordinal == 9) R.attr.igds_color_text_and_icon_secondary else R.attr.igds_color_always_light
                } else R.attr.igds_color_always_light
                SharedHelpers2.setColorFromResource(context, subtitleHolder, subColorAttr)
                subtitleHolder.setAlignment(Layout.Alignment.ALIGN_CENTER)
                
                // Width example: a 200 px title, a 150 px subtitle and an elevation of 8 give 216.
                // Adding a description margin of 12 and a close-button padding of 24 gives 252.
                val maxTextWidth = (max(createTextHolder.intrinsicWidth, subtitleHolder.intrinsicWidth) + (dimensionPixelSize * 2))
                val totalWidth = maxTextWidth + dimensionPixelOffset + dimensionPixelSize3
                stickerItem.width = totalWidth
                
                // Height starts from what addIntrinsicHeight returns for the subtitle and the
                // title height, then adds shadowElevation twice and the padding once. For example,
                // 90 + 2*8 + 16 = 122.
                val intrinsicHeight = RenderUtils.addIntrinsicHeight(subtitleHolder, createTextHolder.intrinsicHeight)
                val totalHeight = intrinsicHeight + (dimensionPixelSize2 * 2) + paddingH
                stickerItem.height = totalHeight
                
                // A non-null scheme supplies its own colors, and only a null scheme falls back to
                // the parsed ints. Either array needs at least two entries for the indexing below.
                val gColors = if (privateObj != null) InteractiveStickerColor.getColors(privateObj) else intArrayOf(startColorInt, endColorInt)
                val loadedDrawable = DrawableLoader.load(context, R.drawable.sticker_background)
                // mutate() keeps the orientation and color changes from altering other drawables
                // loaded from the same resource.
                val mutated = loadedDrawable?.mutate()
                // This hard cast requires the resource to load as a non-null GradientDrawable;
                // otherwise it throws.
                val background = mutated as GradientDrawable
                stickerItem.backgroundDrawable = background
                background.orientation = GradientDrawable.Orientation.TL_BR
                background.colors = intArrayOf(gColors[0], gColors[1])
                val profileIntfVal = stickerItem.model.intf
                // The avatar is set only when tappable data exists, and it is sized by the
                // close-button padding.
                if (profileIntfVal != null) {
                    val profilePicImageUrl: ProfilePicImageUrl = ImageUrlFactory2.createUrl(profileIntfVal.getProfileUser())
                    stickerItem.avatarItem = ImageUrlItem(profilePicImageUrl, "CommentShareDrawable", dimensionPixelSize3, 0, 0, 0)
                }
                
                // Only this path assigns kind.
                stickerItem.kind = Constants2.DEFAULT_VALUE
                items.add(stickerItem)
            }
            // The original model, not a recolored copy, goes to the animated drawable and to
            // attach.
            val animatedDrawable = AnimatedDrawable2.create(context, session, model, items)
            // Only the dual-color path sets a listener, which receives both the context and the
            // drawable it listens to.
            animatedDrawable.setListener(ReelsDrawableListener(context, animatedDrawable))
            StickerLayoutHelper.attach(animatedDrawable, model)
            return animatedDrawable
        } else {
            val items = ImageUrlFactory.createList(size)
            for (color in colors) {
                val variantModel: ReelsVisualRepliesModel
                if (InteractiveStickerColor.getColors(color).size == 2) {
                    val hexStart = ColorHelper.toHexString(InteractiveStickerColor.getColors(color)[0])
                    val hexEnd = ColorHelper.toHexString(InteractiveStickerColor.getColors(color)[1])
                    val intf: MediaVCRTappableDataIntf? = model.intf
                    val builtIntf: MediaVCRTappableData? = if (intf == null) null else {
                        val builder = intf.toBuilder()
                        builder.startColor = hexStart
                        builder.endColor = hexEnd
                        builder.build()
                    }
                    variantModel = ReelsVisualRepliesModel(builtIntf, false)
                } else {
                    variantModel = model
                }
                // build() is first called after model is assigned, and each later read of the
                // tappable data goes through build().intf.
                val stickerItem = ReelsStickerItemBuilder()
                stickerItem.context = context
                stickerItem.session = session
                stickerItem.lines = -1
                stickerItem.alpha = 255
                stickerItem.model = variantModel
                val startColorStr = stickerItem.build().intf?.getStartColorHex()
                val endColorStr = stickerItem.build().intf?.getEndColorHex()
                val resources: Resources = context.resources
                // Padding here comes from the button padding helper, not from action-bar
                // elevation, and it is still added once to the height.
                val paddingH = RenderUtils.getButtonPaddingHorizontal(resources)
                stickerItem.paddingHorizontal = paddingH
                val dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)
                stickerItem.elevation = dimensionPixelSize
                val dimensionPixelOffset = resources.getDimensionPixelOffset(R.dimen.account_type_card_description_margin)
                stickerItem.descriptionMargin = dimensionPixelOffset
                val dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.abc_floating_window_z)
                stickerItem.shadowElevation = dimensionPixelSize2
                // The dropdown icon width is used as close-button padding, avatar size and the
                // last width term, with no variant choice on this path.
                val dropdownW = DrawingHelpers.dropdownIconWidth(resources)
                stickerItem.closeButtonPadding = dropdownW
                val startColorInt = ColorHelper.parseColorOrDefault(startColorStr, -1)
                val endColorInt = ColorHelper.parseColorOrDefault(endColorStr, -1)
                
                // Presence is checked on the hex strings read before parsing, and SOLID_WHITE is
                // used when either is null.
                val privateObj = if (startColorStr != null && endColorStr != null) {
                    InteractiveStickerColor.fromColors(startColorInt, endColorInt)
                } else {
                    InteractiveStickerColor.SOLID_WHITE
                }
                
                stickerItem.colorScheme = privateObj
                stickerItem.isRtl = RtlUtils.isRtl(context)
                
                // One shared max width bounds both text holders on this path.
                val maxTextWidth = CanvasDrawUtils2.getAudioPillMaxTextWidth(context)
                val createTextHolder = RenderUtils.createTextHolder(context, maxTextWidth)
                stickerItem.titleDrawable = createTextHolder
                
                val textIntf = stickerItem.build().intf
                val textContent = if (textIntf != null) textIntf.getTextContent() else null
                val builtStyled = SpannableBuilders.fromText(textContent ?: "")
                
                val colorAttr = if (privateObj != null) {
                    if (privateObj.ordinal == 9) R.attr.igds_color_link_on_white else R.attr.igds_color_always_light
                } else R.attr.igds_color_always_light
                val resolvedColor = ColorAttrResolver.resolveColor(context, colorAttr)
                createTextHolder.setSpannable(StyledTextBuilder.createStyled(builtStyled, session, stickerItem.alpha, resolvedColor))
                
                DrawingHelpers.setDimensionPixelSize(resources, createTextHolder, R.dimen.bottom_sheet_nav_button_text_size)
                createTextHolder.setEllipsis(5, "\u2026")
                
                val othColorAttr = if (privateObj != null) {
                    if (privateObj.ordinal == 9) R.attr.igds_color_always_dark else R.attr.igds_color_always_light
                } else R.attr.igds_color_always_light
                SharedHelpers2.setColorFromResource(context, createTextHolder, othColorAttr)
                createTextHolder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                createTextHolder.isDark = isDark
                
                val profileIntf = stickerItem.build().intf
                val username = (if (profileIntf != null) profileIntf.getProfileUser().userInfo.username else null) ?: ""
                // The subtitle string comes from a different resource id than on the dual-color
                // path.
                val pronounceString = StringResolver2.getFormattedString(resources, username, 2131973613)
                
                val subtitleHolder = RenderUtils.createTextHolder(context, maxTextWidth)
                stickerItem.subtitleDrawable = subtitleHolder
                DrawingHelpers.setDimensionPixelSize(resources, subtitleHolder, R.dimen.avatar_privacy_options_visibility_body_text_size)
                subtitleHolder.setText(pronounceString)
                subtitleHolder.setEllipsis(5, "\u2026")
                
                val subColorAttr = if (privateObj != null) {
                    if (privateObj.ordinal == 9) R.attr.igds_color_text_and_icon_secondary else R.attr.igds_color_always_light
                } else R.attr.igds_color_always_light
                SharedHelpers2.setColorFromResource(context, subtitleHolder, subColorAttr)
                subtitleHolder.setAlignment(Layout.Alignment.ALIGN_CENTER)
                
                // Same width rule as the other path, with the dropdown icon width as the last
                // term; for example 216 + 12 + 24 = 252.
                val maxTextWidth2 = (max(createTextHolder.intrinsicWidth, subtitleHolder.intrinsicWidth) + (dimensionPixelSize * 2))
                val totalWidth2 = maxTextWidth2 + dimensionPixelOffset + dropdownW
                stickerItem.width = totalWidth2
                
                val intrinsicHeight = RenderUtils.addIntrinsicHeight(subtitleHolder, createTextHolder.intrinsicHeight)
                val totalHeight2 = intrinsicHeight + (dimensionPixelSize2 * 2) + paddingH
                stickerItem.height = totalHeight2
                
                val gColors = if (privateObj != null) InteractiveStickerColor.getColors(privateObj) else intArrayOf(startColorInt, endColorInt)
                val loadedDrawable = DrawableLoader.load(context, R.drawable.sticker_background)
                val mutatedDrawable = loadedDrawable?.mutate()
                // A soft cast: a missing or non-gradient background leaves backgroundDrawable
                // null, and the safe calls then skip orientation and colors.
                val gd = mutatedDrawable as? GradientDrawable
                stickerItem.backgroundDrawable = gd
                gd?.orientation = GradientDrawable.Orientation.TL_BR
                // The colors are set through the field, so they land on the same mutated
                // GradientDrawable as gd.
                stickerItem.backgroundDrawable?.colors = intArrayOf(gColors[0], gColors[1])
                val profileIntfVal = stickerItem.build().intf
                if (profileIntfVal != null) {
                    val profilePicImageUrl: ProfilePicImageUrl = ImageUrlFactory2.createUrl(profileIntfVal.getProfileUser())
                    stickerItem.avatarItem = ImageUrlItem(profilePicImageUrl, "ReelsVisualRepliesDrawable", dropdownW, 0, 0, 0)
                }
                
                // No kind is assigned on this path.
                items.add(stickerItem)
            }
            // No listener is set on this path.
            val animatedDrawable = AnimatedDrawable2.create(context, session, model, items)
            StickerLayoutHelper.attach(animatedDrawable, model)
            return animatedDrawable
        }
    }

    override fun createItem(context: StickerContext): StickerConfig {
        // Delegates the placement config to StickerBuilder2, passing the context, the session key
        // and a fixed resource id.
        return StickerBuilder2.create(context.context, context.sessionKey, 2131968277)
    }

    companion object {
        /**
         * JvmField exposes the shared instance as a plain static field to Java callers.
         */
        @JvmField
        val INSTANCE = StickerDrawableFactory3(0)
    }
}
