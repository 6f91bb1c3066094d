/*
 * Builds the reshare metadata sticker for a ReshareViewModel. createDrawable logs an event and
 * copies size, accounts and display mode from the model. It reads spacing, colours and text sizes
 * from resources, then builds text holders for an account label, an optional series title and
 * subtitle, and a time label. It also adds an icon and three gradient layers sized to the sticker.
 * The two ReshareMetadataStickerDrawable updates come last so they see every field set above.
 * createOverlay returns null.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dalnera.barcelona.R
import redex.`$StoreFenceHelper`

object ClipsReshareStickerFactory : StickerFactory3 {
  override fun createOverlay(context: StickerContext): StickerOverlay? {
    return null
  }

  override fun createDrawable(config: PlaybackConfig): Drawable {
    val ctx = config.context
    val userSession = config.userSession
    val clipsReshareAsset = config.mediaSource as ReshareViewModel
    EventLogger10.logEvent(658)

    // The flag is computed once and handed to every label's setSuffix, together with whether it is
    // non-zero, so all labels get the same suffix setting.
    val reshareFlag =
      if (CollectionUtils4.isReshareEnabled(userSession, ctx)) 1 else 0
    return ReshareMetadataStickerDrawable().apply drawable@{
      this.userSession = userSession
      this.context = ctx
      this.reshareState = clipsReshareAsset
      this.aspectRatio = clipsReshareAsset.aspectRatio
      // Taps go to the primary account, falling back to the secondary one; when both are null,
      // tapListener is null.
      this.tapListener = clipsReshareAsset.primaryAccount ?: clipsReshareAsset.secondaryAccount
      this.reshareCount = clipsReshareAsset.reshareCount
      this.stickerId = clipsReshareAsset.stickerId
      val stickerHeight = clipsReshareAsset.height
      this.height = stickerHeight
      val stickerWidth = clipsReshareAsset.width
      this.width = stickerWidth
      val resources = ctx.resources
      this.padding = resources.getDimension(R.dimen.action_bar_item_spacing_right)
      this.bottomOffset = resources.getDimension(R.dimen.account_type_card_description_margin)
      this.extraOffset = resources.getDimension(R.dimen.abc_edit_text_inset_bottom_material)
      this.textSpacing = ctx.resources.getDimension(R.dimen.account_type_card_description_margin)
      this.offsetX = resources.getDimension(R.dimen.abc_select_dialog_padding_start_material)
      this.offsetY = resources.getDimension(R.dimen.clips_edit_thumbnail_tray_height)
      this.iconSize = resources.getDimension(R.dimen.asset_picker_rotatable_sticker_tap_affordance_prominent_spacing).toInt()
      this.textSize = resources.getDimension(R.dimen.abc_text_size_menu_header_material)
      val splashBackgroundColor = DrawingHelpers.splashBackgroundColor(ctx)
      this.textColor = splashBackgroundColor
      this.collapsedBackgroundColor = DrawingHelpers.black50TransparentColor(ctx)
      this.expandedBackgroundColor = ctx.getColor(R.color.bds_black_20_transparent)
      // Every text holder is laid out at the sticker width truncated to an Int, so 540.7 becomes
      // 540.
      val width = stickerWidth.toInt()
      val primaryLabel = RenderUtils.createTextHolder(ctx, width).apply {
        ReshareMetadataStickerDrawable.styleLabel(this@drawable, this)
        val labelContext = this.context
        val primaryAccount = clipsReshareAsset.primaryAccount
        // With a primary account, the label is formatted from both usernames, and the second may
        // be null. Without one, it shows the secondary username, or an empty string when that is
        // missing too.
        setText(
          if (primaryAccount != null) {
            StringFormatter.format(
              labelContext,
              primaryAccount.profile.username,
              clipsReshareAsset.secondaryAccount?.profile?.username,
              2131961864
            )
          } else {
            clipsReshareAsset.secondaryAccount?.profile?.username ?: ""
          }
        )
        setSuffix("…", reshareFlag, reshareFlag != 0)
      }
      this.primaryDrawable = primaryLabel

      val seriesContext = clipsReshareAsset.seriesContext
      val seriesTitle = seriesContext?.title
      // Series text is built only when the series context exists and its title is neither null nor
      // blank; otherwise pairedDrawables is null.
      this.pairedDrawables = if (seriesContext != null && seriesTitle != null && !StringUtils2.isBlankString(seriesTitle)) {
        val seriesSubtitle = seriesContext.subtitle
        // A blank subtitle counts as missing, so no description holder is built and the pair's
        // start stays null.
        val subtitle = if (seriesSubtitle != null && !StringUtils2.isBlankString(seriesSubtitle)) seriesSubtitle else null
        val seriesName = RenderUtils.createTextHolder(ctx, width).apply {
          ReshareMetadataStickerDrawable.styleLabel(this@drawable, this)
          setText(seriesTitle)
          setSuffix("…", reshareFlag, reshareFlag != 0)
        }
        val seriesDescription = if (subtitle != null) {
          RenderUtils.createTextHolder(ctx, width).apply {
            setTextSize(resources.getDimension(R.dimen.avatar_privacy_options_visibility_body_text_size))
            setTextColor(splashBackgroundColor)
            setText(subtitle)
            setSuffix("…", reshareFlag, reshareFlag != 0)
          }
        } else {
          null
        }
        SeriesTextPair().apply {
          this.end = seriesName
          this.start = seriesDescription
          `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        }
      } else {
        null
      }
      this.fullScreenBackground = DrawableFactory.createTintedDrawable(ctx, R.drawable.instagram_reels_pano_prism_testing_filled_24, DrawingHelpers.splashBackgroundColor(ctx))
      CanvasDrawUtils2.setSquareBounds(this.fullScreenBackground, 0)
      this.playbackPosition = 0
      this.timeLabel = RenderUtils.createTextHolder(ctx, width).apply {
        ReshareMetadataStickerDrawable.styleLabel(this@drawable, this)
      }
      // Both top gradients cover the top quarter of the height, and the corner radius is 4% of the
      // width; a 500 by 800 sticker gets radius 20 and a 200 px tall top gradient.
      val gradientCornerRadius = 0.04f * stickerWidth
      val gradientHeight = (0.25f * stickerHeight).toInt()
      val background = ViewHelpers.createGradientFromColors(ctx.resources, R.array.media_sticker_top_legibility_gradient_colors).apply {
        cornerRadius = gradientCornerRadius
        setBounds(0, 0, width, gradientHeight)
      }
      this.background = background
      // This gradient runs bottom to top over the lower half, from half the height down to the
      // full height; an 800 px sticker gets rows 400 to 800.
      val gradientOverlay = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, ctx.resources.getIntArray(R.array.media_sticker_bottom_legibility_gradient_colors)).apply {
        shape = GradientDrawable.RECTANGLE
        setBounds(0, (0.5f * stickerHeight).toInt(), width, stickerHeight.toInt())
        cornerRadius = gradientCornerRadius
      }
      this.gradientOverlay = gradientOverlay
      // The immersive gradient shares the top gradient's bounds but gets no corner radius here.
      this.immersiveBackground = ViewHelpers.createGradientFromColors(resources, R.array.reel_reshare_fully_immersive_top_gradient_colors).apply {
        setBounds(0, 0, width, gradientHeight)
      }
      this.displayMode = clipsReshareAsset.displayMode
      ReshareMetadataStickerDrawable.updateTimeLabel(this)
      ReshareMetadataStickerDrawable.updateLayout(this)
      `$StoreFenceHelper`.DUMMY_VOLATILE = 0
    }
  }
}
