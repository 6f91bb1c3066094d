/*
 * Builds the countdown sticker as a wrapper that holds one CountdownStickerDrawable. That drawable
 * is made of a gradient background, a shadow, a chevron, an optional graduation badge, an optional
 * owner attribution, a subtitle text holder and a CountdownTimeCards row of six cards. Dimensions
 * and drawables come from resources, and each child's callback is set to its parent so that
 * invalidation climbs from cards to time cards, to the drawable and finally to the wrapper.
 * Colours are parsed from the model's color strings and applied last, after the text holders and
 * cards they act on exist. Expiry is derived from the model's timestamp and expiry seconds. The
 * preview is a config built from the sticker context's builder.
 */
package app.ui

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Layout
import com.dalnera.barcelona.R
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import redex.`$StoreFenceHelper`

object CountdownStickerFactory : StickerFactory3 {

    override fun createDrawable(config: PlaybackConfig): Drawable {
        val context = PlaybackConfig.getContext(config)
        val player = config.player
        val userSession = config.userSession
        val sessionKey = config.sessionKey
        val model = player as CountdownStickerModel

        // isIgLite is reused throughout: it sets the bold typeface style and ellipsis mode of the
        // text holders, the cards' hasDigits flag, whether the time cards are visible, the
        // subtitle line-count threshold and which default colour ends the gradient.
        val isIgLite = CollectionUtils4.isCountdownEnabled(userSession, context)

        val countdownSticker = CountdownStickerWrapper()
        countdownSticker.model = model

        val drawable = CountdownStickerDrawable()
        drawable.context = context
        drawable.model = model

        val paddingM = context.resources.getDimensionPixelSize(R.dimen.ai_agent_share_profile_sticker_padding)
        // shadowSizePx and shadowOffsetPx start out as the icon size and height; once the subtitle
        // is laid out, these values or the textMargin alternative are chosen.
        val shadowSizePx = ViewHelpers3.getDimenPixels(context, R.dimen.ai_agent_share_profile_sticker_padding)
        val shadowOffsetPx = AnalyticsSessionHelper.getFloatingWindowZ(context)

        drawable.graduationImageWidth = context.resources.getDimensionPixelSize(R.dimen.countdown_sticker_graduation_variant_title_image_width)
        drawable.storyRowHeight = context.resources.getDimensionPixelSize(R.dimen.add_to_story_dual_destination_share_sheet_story_row_height)
        drawable.titleMargin = CanvasDrawUtils2.getEditTextInsetTop(context)
        val textMargin = context.resources.getDimensionPixelSize(R.dimen.ai_agent_share_profile_sticker_padding)
        // A var because it is replaced by shadowOffsetPx when the subtitle does not wrap, just
        // before being stored as iconHeight.
        var closeButtonGap = CanvasDrawUtils2.getEditTextInsetTop(context)
        val bottomPad = context.resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_bottom_material)
        drawable.bottomInset = bottomPad
        drawable.padding = context.resources.getDimensionPixelSize(R.dimen.ai_agent_share_profile_sticker_padding)
        val elementSpacing = context.resources.getDimensionPixelSize(R.dimen.ad_destination_preview_close_button)
        drawable.closeButtonSize = elementSpacing
        val finalWidth = context.resources.getDimensionPixelSize(R.dimen.alert_dialog_width)
        drawable.width = finalWidth
        drawable.insetTop = RenderUtils.getFloatingWindowZ(context)
        drawable.floatingZ = CanvasDrawUtils2.getFloatingWindowZ(context)
        drawable.labelPadding = DrawingHelpers.getAppColor(context.resources)
        drawable.accountMargin = FalcoMediaUtils.getFloatingWindowZ(context)
        drawable.descriptionMargin = context.resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)

        // A var: it is replaced by the upper-cased model subtitle when that subtitle is non-empty.
        var defaultHint = context.getString(2131959518)
        // mutate() gives this background its own state, so the orientation and colour changes
        // below do not touch other users of the same resource; the cast throws if the resource is
        // not a GradientDrawable, and a missing drawable aborts creation.
        val bg = (context.getDrawable(R.drawable.interactive_sticker_background)
            ?: throw CollectionUtils4.newIllegalArgument("Required value was null.")).mutate() as GradientDrawable
        drawable.background = bg
        val shadow = context.getDrawable(R.drawable.sticker_background_shadow)
            ?: throw CollectionUtils4.newIllegalArgument("Required value was null.")
        drawable.shadow = shadow
        // The drop shadow exists only in compact mode; otherwise it is null, which is why its
        // callback is assigned later with a safe call.
        val dropShadow = if (CountdownStickerDrawable.isCompact(drawable)) context.getDrawable(R.drawable.countdown_sticker_editor_drop_shadow) else null
        drawable.dropShadow = dropShadow

        val info = model.model
        // The type string selects variants: "summer_break" gets a full-width, centred fixed text,
        // and "graduation" gets a flag plus a badge drawable.
        val isSummerBreak = "summer_break" == info.type()
        drawable.summerBreak = isSummerBreak
        drawable.graduation = "graduation" == info.type()
        drawable.chevron = context.getDrawable(R.drawable.instagram_circle_chevron_24)
            ?: throw CollectionUtils4.newIllegalArgument("Required value was null.")
        drawable.homeBackground = context.getDrawable(R.drawable.countdown_home_options_view_background)
            ?: throw CollectionUtils4.newIllegalArgument("Required value was null.")
        val graduationBadge = if ("graduation" == info.type()) context.getDrawable(R.drawable.special_moments_end_of_school_sm_eos_countdown_graduation) else null
        drawable.graduationBadge = graduationBadge

        // Compact mode changes the cards: each gets a dimension and the primary typeface, and
        // label spacing drops to zero.
        val isDigitsFrame = CountdownStickerDrawable.isCompact(drawable)
        val timeCards = CountdownTimeCards()
        timeCards.session = userSession
        timeCards.context = context
        timeCards.compact = isDigitsFrame
        timeCards.labels = MapFactory.newHashMap()
        timeCards.items = CollectionUtils4.newArrayList()
        timeCards.font = IntConstants.DEFAULT
        val resources = context.resources
        val topPadding = resources.getDimensionPixelSize(R.dimen.appirater_text_marging_top)
        timeCards.topPadding = topPadding
        val digitsFontSize = resources.getDimensionPixelSize(R.dimen.asset_picker_redesign_sticker_height)
        timeCards.height = digitsFontSize
        // spacing feeds total = topPadding * 2 + spacing; for example, with topPadding 8 and
        // spacing 12 the total is 28, and in compact mode it is 16.
        val labelSize = if (timeCards.compact) 0 else DrawingHelpers.getAppColor(timeCards.context.resources)
        timeCards.spacing = labelSize
        timeCards.textSize = DrawingHelpers.getTextSizeFromRes(resources)
        val gap = resources.getDimensionPixelSize(R.dimen.appirater_text_marging_top)
        timeCards.gap = gap
        timeCards.lineHeight = DrawingHelpers.getButtonInsetVertical(resources)
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.account_type_card_description_margin)
        timeCards.bottomPadding = bottomPadding
        timeCards.total = topPadding * 2 + timeCards.spacing

        // Three colour slots and three empty label slots are prepared for the time cards.
        timeCards.digitColors = intArrayOf(0, 0, 0)
        timeCards.digitLabels = arrayOfNulls<String>(3)

        // The duration holds timeCards as its only entry and is also stored on timeCards, so the
        // two objects refer to each other.
        val countdownDuration = CountdownDuration()
        countdownDuration.duration = 1000L
        countdownDuration.entries = ObjectHelpers.newArrayList(timeCards)
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        timeCards.duration = countdownDuration

        // One card per digit of the remaining time
        val cardsList = ModelHelpers.newList<CountdownCard>(6)
        // In non-compact mode a card gets dimension -1 and a null typeface, and the styling block
        // below is skipped.
        for (i in 0..5) {
            val cardDimen = if (timeCards.compact) CanvasDrawUtils2.getAlertDialogButtonDimen(timeCards.context) else -1
            val typeface = if (timeCards.compact) FontKit.get(timeCards.context).getTypeface(StickerFonts.PRIMARY) else null
            val card = CountdownCard(timeCards.context, typeface, timeCards.session, timeCards.topPadding, timeCards.height, cardDimen)
            if (timeCards.compact) {
                val subtitleFont = card.typeface
                val titleText = card.titleText
                // Title, subtitle and date use style 1 only when hasStyle reports it for the font,
                // while the digit uses style 1 whenever a font is present at all.
                titleText.setTypefaceStyle(subtitleFont, if (CollectionUtils4.hasStyle(subtitleFont)) 1 else 0)
                val subText = card.subtitleText
                subText.setTypefaceStyle(subtitleFont, if (CollectionUtils4.hasStyle(subtitleFont)) 1 else 0)
                val dateText = card.dateText
                dateText.setTypefaceStyle(subtitleFont, if (CollectionUtils4.hasStyle(subtitleFont)) 1 else 0)
                val digit = card.digitText
                // All four texts take the card's own text size before placement, so they are
                // measured at one size.
                digit.setTypefaceStyle(subtitleFont, if (subtitleFont != null) 1 else 0)
                card.invalidateSelf()
                val textSize = card.textSize
                titleText.setTextSize(textSize)
                subText.setTextSize(textSize)
                dateText.setTextSize(textSize)
                digit.setTextSize(textSize)
                CountdownCard.placeText(card, titleText, 0f)
                CountdownCard.placeText(card, subText, 0f)
                // Date and digit are placed at the negative of the card's offset, while title and
                // subtitle sit at 0, which shifts the second pair relative to the first.
                val lineGap = -card.offset.toFloat()
                CountdownCard.placeText(card, dateText, lineGap)
                CountdownCard.placeText(card, digit, lineGap)
                card.invalidateSelf()
                // Each change is followed by invalidateSelf so the card redraws with the new flag.
                card.hasDigits = isIgLite
                card.invalidateSelf()
            }
            cardsList.add(card)
        }
        timeCards.cards = cardsList.toTypedArray()
        // Each card's callback is set to timeCards so card invalidations reach it; items then
        // holds the six cards, followed by the title and footer holders added below.
        for (j in 0..5) {
            timeCards.cards[j].callback = timeCards
            timeCards.items.add(timeCards.cards[j])
        }

        timeCards.label = ResultFactory.getStringFromRes(resources, 2131959517)
        // The title colour chosen here is overwritten during the colouring pass at the end, which
        // uses the compact colour or the time colour.
        val titleTextNode = if (timeCards.compact) -16777216 else timeCards.context.getColor(R.color.countdown_sticker_title_text_color)
        timeCards.titleColor = titleTextNode
        val titleHolder = RenderUtils.createTextHolder(timeCards.context, timeCards.textSize)
        timeCards.titleText = titleHolder
        val bottomY = timeCards.gap.toFloat()
        StickerTextLayout.applyTextStyle(timeCards.context, titleHolder, bottomY, 0f, 0f)
        titleHolder.setText(timeCards.label)
        titleHolder.setColor(timeCards.titleColor)
        timeCards.items.add(titleHolder)

        timeCards.footer = ResultFactory.getStringFromRes(resources, 2131959512)
        timeCards.footerColor = timeCards.context.getColor(R.color.countdown_sticker_footer_text_color)
        // The footer text holder is sized from timeCards' intrinsic width at this point, and the
        // ellipsis setting below depends on isIgLite.
        val clientModel = RenderUtils.createTextHolder(timeCards.context, timeCards.intrinsicWidth)
        timeCards.footerText = clientModel
        clientModel.setPosition(0f, 0f)
        clientModel.setTypefaceStyle(Typeface.SANS_SERIF, if (isIgLite) 1 else 0)
        clientModel.setText(timeCards.footer)
        clientModel.setTextSize(timeCards.bottomPadding.toFloat())
        clientModel.setColor(timeCards.footerColor)
        clientModel.setTextContent(if (isIgLite) 1 else 0, "…")
        val alignment = Layout.Alignment.ALIGN_NORMAL
        clientModel.setAlignment(alignment)
        timeCards.items.add(clientModel)
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
        drawable.timeCards = timeCards

        // The summer-break text spans the full width; otherwise the width loses two close-button
        // sizes and, outside compact mode, the chevron's size. For example, width 600, button 40
        // and chevron 24 give 600 - 80 - 24 = 496.
        val summerBreakClientModel = RenderUtils.createTextHolder(
            context,
            if (isSummerBreak) finalWidth else finalWidth - elementSpacing * 2 - (if (!CountdownStickerDrawable.isCompact(drawable)) RenderUtils.textSizeOf(drawable.chevron, bottomPad) else 0)
        )
        drawable.footerText = summerBreakClientModel
        drawable.state = CountdownStickerState()
        drawable.iconSize = shadowSizePx
        drawable.iconHeight = shadowOffsetPx

        // This list becomes the drawable's children. The badge and attribution are added first,
        // and the background, subtitle, time cards and chevron are appended at the end.
        val arrayList2 = CollectionUtils4.newArrayList<Drawable>()
        drawable.children = arrayList2
        bg.orientation = GradientDrawable.Orientation.TL_BR
        shadow.callback = drawable
        dropShadow?.callback = drawable

        if (graduationBadge != null) {
            if (graduationBadge is BadgeDrawable) {
                BadgeDrawableHelper.apply(graduationBadge, graduationBadge, 7)
            }
            arrayList2.add(graduationBadge)
            graduationBadge.callback = drawable
        }

        // The time cards are shown only when isIgLite is true, and their invalidations reach the
        // sticker drawable.
        timeCards.setVisible(isIgLite, false)
        timeCards.callback = drawable

        // Summer break shows a fixed, centred string in the primary font; every other type shows
        // the model subtitle, or the default hint, with normal alignment.
        if ("summer_break" == info.type()) {
            DrawingHelpers.setDimensionPixelSize(context.resources, summerBreakClientModel, R.dimen.appirater_text_marging_top)
            summerBreakClientModel.setTypefaceStyle(FontKit.get(context).getTypeface(StickerFonts.PRIMARY), if (isIgLite) 1 else 0)
            DrawingHelpers.setStringResource(context, summerBreakClientModel, 2131959515)
            summerBreakClientModel.setAlignment(Layout.Alignment.ALIGN_CENTER)
        } else {
            StickerTextLayout.applyTextStyle(context, summerBreakClientModel, paddingM.toFloat(), 0f, 0f)
            val subtitle = info.subtitle()
            // A null or empty subtitle keeps the default hint.
            if ((subtitle ?: "").length > 0) {
                defaultHint = CanvasDrawUtils2.toUpperCaseLocale(info.subtitle() ?: "")
            }
            summerBreakClientModel.setText(defaultHint)
            summerBreakClientModel.setAlignment(alignment)
        }
        summerBreakClientModel.callback = drawable
        // The chevron is set to half alpha (128 of 255) and tinted here; outside compact mode it
        // is tinted again later with the time colour.
        drawable.chevron.mutate().setAlpha(128)
        val chevronIcon = drawable.chevron.mutate()
        val cutoutColor = context.getColor(R.color.countdown_sticker_title_text_color)
        val tintMode = IntConstants.TINT
        chevronIcon.setColorFilter(ColorFilterFactory.create(tintMode, cutoutColor))

        // The attribution block runs only when the model has an owner; without one, the drawable
        // has no attribution child.
        val owner = info.owner()
        if (owner != null) {
            val profName = owner.profile.name
            val img = CoverArtHelper.getProfilePicUrl(owner)
            context.getColor(ThemeColors2.getAttrResourceId(context, R.attr.igds_color_sticker_background))
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            val ownerColor = ColorHelper.parseColor(info.color(), CountdownStickerModel.DEFAULT_COLORS[0])
            val attribution = CountdownAttribution()
            attribution.name = profName
            attribution.textSize = 2131970374
            val resources1 = ResourceFactory.get(context)
            attribution.resources = resources1
            val attrChildren = CollectionUtils4.newArrayList<Drawable?>()
            attribution.children = attrChildren
            val durationMeasure = resources1.getDimensionPixelSize(R.dimen.account_group_management_clickable_width)
            attribution.width = durationMeasure
            val popThreshold = resources1.getDimensionPixelSize(R.dimen.asset_picker_static_sticker_last_row_padding)
            attribution.padding = popThreshold
            val imageSize = RenderUtils.getButtonPaddingHorizontal(resources1)
            attribution.gap = imageSize
            attribution.innerGap = imageSize
            attribution.label = ResultFactory.getStringFromRes(resources1, 2131970373)
            val mentionOffset = resources1.getDimensionPixelSize(R.dimen.question_sticker_hint_text_size)
            resources1.getDimensionPixelSize(R.dimen.bottom_sheet_divider_height)
            val tmpBg = context.getDrawable(R.drawable.bottom_sticker_attribution_background)
            attribution.background = tmpBg
            val mutableTmpBg = tmpBg?.mutate()
            val colorCop = ColorBlending.blendColors(0.1f, ownerColor, -16777216)
            // The owner background gets one blended colour at both gradient ends, which gives a
            // flat fill, and only when it really is a GradientDrawable.
            if (mutableTmpBg is GradientDrawable) {
                mutableTmpBg.setColors(intArrayOf(colorCop, colorCop))
            }
            // The attribution text width is finalWidth minus padding minus three gaps; for
            // example, 600 - 20 - 3 * 8 = 556.
            val profModel = RenderUtils.createTextHolder(context, finalWidth - popThreshold - imageSize * 2 - imageSize)
            profModel.setSpannableText(CountdownAttribution.buildAttributionText(attribution, profName))
            DrawingHelpers.setColorResource(context, profModel, R.color.countdown_sticker_title_text_color)
            profModel.setTextSize(mentionOffset.toFloat())
            profModel.setPosition(0f, 0f)
            profModel.setTextContent(if (isIgLite) 1 else 0, "…")
            profModel.callback = attribution
            attribution.titleText = profModel

            // An avatar image is created only when the owner has a profile name. The anonymous
            // avatar is always fetched, and the children list accepts null entries, including the
            // explicit trailing null.
            if (profName != null) {
                val avatarColor = ThemeColors2.getDefaultColor(context)
                val avatar = ImageUrlItem(img, sessionKey, popThreshold, 0, avatarColor, avatarColor)
                avatar.callback = attribution
                attribution.avatar = avatar
            } else {
                attribution.avatar = null
            }
            attribution.anonymousAvatar = context.getDrawable(R.drawable.sticker_attribution_anonymous_avatar)
            Collections.addAll(attrChildren, attribution.avatar, tmpBg, profModel, attribution.anonymousAvatar, null)
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            attribution.callback = drawable
            arrayList2.add(attribution)
            drawable.attribution = attribution
        }

        // The avatar image is requested only for a non-empty URL, with this drawable as its
        // target.
        var expiryUrl = ModelHelpers.simpleImageUrlOf(drawable.model.model.avatarUrl())
        if (!ImageInfoUtils.isNullOrEmpty(expiryUrl)) {
            BrateTorProfilePicHeaderView.load(ImageRequestFactory.create(expiryUrl), drawable, "countdown_sticker_drawable")
        }

        var expireDate: Date? = null
        val stickerModel = drawable.model
        // A date is set when a timestamp exists or when the expiry is not yet past; the expiry
        // seconds are converted to milliseconds, so 90 becomes 90,000. Otherwise the date stays
        // null.
        if (stickerModel.model.timestamp() != null || HashUtils3.longValueOf(stickerModel.model.expiry()) >= ComposerFlags.currentTimeSeconds()) {
            val expirySec = HashUtils3.longValueOf(info.expiry())
            expireDate = Date(TimeUnit.SECONDS.toMillis(expirySec))
        }
        timeCards.date = expireDate
        timeCards.font = IntConstants.DEFAULT_FONT
        timeCards.ended = false
        CountdownTimeCards.layout(timeCards)

        // A wrapped title uses the text margin instead of the default icon spacing
        val summerLines = summerBreakClientModel.layout
        // The threshold is 1 line when isIgLite is true and 0 otherwise; a subtitle with no layout
        // yet takes the default sizes.
        if (summerLines != null && summerLines.lineCount > (if (isIgLite) 1 else 0)) {
            drawable.iconSize = textMargin
        } else {
            drawable.iconSize = shadowSizePx
            closeButtonGap = shadowOffsetPx
        }
        drawable.iconHeight = closeButtonGap

        // A missing time colour falls back to -1, and its alpha factor is 0.5 when the subtitle is
        // empty and 1.0 otherwise.
        val timeBgColor = ColorHelper.parseColor(info.timeColor(), -1)
        val subtitleText = info.subtitle()
        val timeCl = ColorHelper.withAlpha(timeBgColor, if (CollectionUtils4.isZero((subtitleText ?: "").length)) 0.5f else 1.0f)
        val finishedDateColor = ColorHelper.parseColor(info.accentColor(), -8519535)
        val currentModel = drawable.model
        // isExpired is exactly the negation of the condition that set the date above; an expired
        // sticker draws its date colour with factor 0.3.
        val isExpired = currentModel.model.timestamp() == null && HashUtils3.longValueOf(currentModel.model.expiry()) < ComposerFlags.currentTimeSeconds()
        val finishDate = ColorHelper.withAlpha(finishedDateColor, if (isExpired) 0.3f else 1.0f)
        val labelTextBgColor = ColorHelper.parseArgbColor(info.secondaryColor(), -855638017)

        // The footer colour is fixed in compact mode; otherwise, if the model colour parses to -1
        // a fixed colour is used, and if not the secondary colour is used.
        val styleColor = if (CountdownStickerDrawable.isCompact(drawable)) {
            -16777216
        } else {
            val title = ColorHelper.parseColor(info.color(), CountdownStickerModel.DEFAULT_COLORS[0])
            if (title == -1) -869915098 else labelTextBgColor
        }

        val defaultColors = CountdownStickerModel.DEFAULT_COLORS
        val gradientStart = ColorHelper.parseColor(info.color(), defaultColors[0])
        // Without a gradient-end colour, the end falls back to default colour 1 when isIgLite is
        // true, or to default colour 0 otherwise, which is the same default as the start.
        val gradientEnd = ColorHelper.parseColor(info.gradientEnd(), defaultColors[if (isIgLite) 1 else 0])
        bg.setColors(intArrayOf(gradientStart, gradientEnd))

        summerBreakClientModel.setColor(if ("summer_break" == info.type()) -16777216 else timeCl)
        if (!CountdownStickerDrawable.isCompact(drawable)) {
            drawable.chevron.mutate().setColorFilter(ColorFilterFactory.create(tintMode, timeCl))
        }

        // All six cards get the date colour on their title and date, and a SRC colour filter on
        // their digit background; the !! throws if a card has no digit background.
        val mutableTimeCards = timeCards.mutate() as CountdownTimeCards
        val iColorRaw = if (CountdownStickerDrawable.isCompact(drawable)) -16777216 else timeCl
        var i4 = 0
        do {
            val card = mutableTimeCards.cards[i4]
            card.titleText.setColor(finishDate)
            card.dateText.setColor(finishDate)
            card.digitBackground!!.setColorFilter(labelTextBgColor, PorterDuff.Mode.SRC)
            card.invalidateSelf()
        } while (++i4 < 6)
        mutableTimeCards.titleText.setColor(iColorRaw)
        mutableTimeCards.footerText.setColor(styleColor)
        mutableTimeCards.invalidateSelf()

        // These are appended after any badge and attribution already in the children list.
        Collections.addAll(arrayList2, drawable.fallbackDrawable, bg, summerBreakClientModel, timeCards, drawable.chevron)
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0

        countdownSticker.drawable = drawable
        countdownSticker.children = ImmutableListFactory.of(drawable)
        countdownSticker.timeCards = model.timeCards
        // Two separate flags are set: the wrapper is ended when the model has no timestamp, while
        // the drawable is ended when the type is null or empty.
        val isEndedForText = info.timestamp() == null
        countdownSticker.ended = isEndedForText

        drawable.callback = countdownSticker
        `$StoreFenceHelper`.DUMMY_VOLATILE = 0

        val typeName = info.type()
        val isType = typeName == null || typeName.length == 0
        val stickerDrawable = countdownSticker.drawable
        stickerDrawable.ended = isType
        stickerDrawable.invalidateSelf()

        return countdownSticker
    }

    /**
     * The preview config is built from the context, the builder and a string resource.
     */
    override fun createPreviewModel(stickerContext: StickerContext): StickerConfig? {
        val previewContext = stickerContext.context
        val previewBuilder = stickerContext.builder
        return StickerBuilder2.createConfig(previewContext, previewBuilder, 2131959519)
    }
}
