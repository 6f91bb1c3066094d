/*
 * Turns a reshared question response into one sticker drawable, choosing the layout from the
 * model's type. A music response yields two alternative cards built from the same track. Both
 * cards get one shared music info object and are wrapped in a composite drawable. A media response
 * yields an image drawable whose height follows the media's aspect ratio. Every other type becomes
 * a text card, with an account row when the response has media and a plain centred caption
 * otherwise. All layouts share one base pixel width, and each card derives its intrinsic height
 * and its two rectangles from the children it holds.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.Layout
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.api.schemas.FlattenedMusicInfo
import com.dalnera.api.schemas.MusicResponseDictIntf
import com.dalnera.api.schemas.TrackData
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ImageUrl
import com.dalnera.model.mediasize.ExtendedImageUrl
import com.dalnera.music.common.model.MusicAssetModel
import com.dalnera.reels.question.model.QuestionResponseReshareClientModel
import com.dalnera.reels.question.view.QuestionMusicResponseStickerDrawable
import com.dalnera.reels.questionv2.model.QuestionMediaResponseModelIntf

// Builds the drawable for a reshared question response sticker, depending on the response type.
object QuestionResponseStickerFactory : StickerFactory3 {

    /**
     * Reads the context, model, session and tag from the config. The `as` cast throws
     * ClassCastException when the player is not a QuestionResponseReshareClientModel, so callers
     * must route only question reshare models here.
     */
    override fun createDrawable(tqk: PlaybackConfig): Drawable {
        val context: Context = tqk.context
        val msg: QuestionResponseReshareClientModel =
            tqk.player as QuestionResponseReshareClientModel
        val userSession: UserSession = tqk.userSession
        // The tag is used only in the music branch, where it is passed to the music info builder.
        val str: String = tqk.tag

        // Base width in pixels. Every branch uses it as the intrinsic width and as the right edge
        // of its rectangles, and text areas are narrowed from it by padding and icon sizes.
        val width: Int = context.resources.getDimensionPixelSize(
            R.dimen.canvas_text_view_input_background_width
        )

        // MUSIC and MEDIA get dedicated layouts; any other type value falls through to the text
        // card branch.
        return when (msg.type) {

            // Music response: two alternative drawables sharing the same music info
            QuestionStrategy.MUSIC -> {
                val arrayList = ArrayList<Drawable>()

                // Overlay variant: a counter drawable with vertical padding above and below,
                // stacked under a header drawn from the question text.
                val firstDrawable = QuestionResponseMusicOverlayDrawable().apply {
                    reshareModel = msg
                    intrinsicWidth = width
                    val resources: Resources = context.resources
                    // offsetY pads the counter vertically on both sides, and offsetX narrows the
                    // counter on both sides.
                    offsetY = DrawableUtils.getVerticalPadding(resources)
                    offsetX = DrawableUtils.getHorizontalPadding(resources)
                    cornerRadius = resources.getDimensionPixelSize(
                        R.dimen.account_type_card_description_margin
                    )
                    val paint0 = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint = paint0
                    paint0.style = Paint.Style.FILL
                    paint0.color = Color.WHITE
                    // The header is built from the question text at full width, and its height is
                    // added above the content area when computing intrinsicHeight.
                    val bgDrawable0 = BackgroundDrawable(
                        context,
                        msg.text,
                        width,
                    )
                    backgroundDrawable = bgDrawable0
                    // Registering this drawable as the callback lets invalidations of the child
                    // reach the card and redraw it.
                    bgDrawable0.callback = this
                    // A MUSIC type without a music response throws IllegalArgumentException here,
                    // so the whole createDrawable call fails.
                    val trackData: MusicResponseDictIntf = msg.musicResponse
                        ?: throw IllegalArgumentException("Required value was null.")
                    val trackData2: TrackData = trackData.getTrackData()
                    // The track is converted from the response's track data. The same conversion
                    // is repeated for the second card and again for the shared music info below.
                    val track0: MusicAssetModel = MusicAssetMapper.fromTrackData(
                        AnalyticsUtils.getNumericValue(
                            trackData2, "itas-android", 1702920078, 0
                        )
                    )
                    // The counter width is the base width minus horizontal padding on both sides;
                    // for example, width 600 with offsetX 24 gives 552.
                    val counterDrawable0 = MusicCounterDrawable(
                        context,
                        track0,
                        width - offsetX * 2,
                        Color.WHITE,
                        false,
                        false,
                    )
                    counterDrawable = counterDrawable0
                    counterDrawable0.callback = this
                    // contentHeight = counter height + 2 × offsetY; for example, counter 100 and
                    // offsetY 16 give 132, and intrinsicHeight is then the header height + 132.
                    val contentHeight = counterDrawable0.height + offsetY * 2
                    intrinsicHeight = bgDrawable0.height + contentHeight
                    val fWidth = width.toFloat()
                    // roundRect spans the full content height, while rect stops cornerRadius short
                    // of it; for example, with contentHeight 132 and cornerRadius 12, rect ends at
                    // 120.
                    roundRect = RectF(0f, 0f, fWidth, contentHeight.toFloat())
                    rect = RectF(0f, 0f, fWidth,
                        (contentHeight - cornerRadius).toFloat())
                    // The prompt info drawable is created against this card, so it is passed the
                    // card itself rather than the context alone.
                    extraDrawable = StickerPromptInfoFactory.createPromptInfo(context, this)
                }

                arrayList.add(firstDrawable)

                // Album card variant: album art with title and artist text in place of the
                // counter. It sets no horizontal offset, so its text drawable is sized only by the
                // dimension resources passed below.
                val secondDrawable = QuestionResponseMusicDrawable().apply {
                    reshareModel = msg
                    intrinsicWidth = width
                    val resources: Resources = context.resources
                    offsetY = DrawableUtils.getVerticalPadding(resources)
                    cornerRadius = resources.getDimensionPixelSize(
                        R.dimen.account_type_card_description_margin
                    )
                    val paint0 = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint0.style = Paint.Style.FILL
                    paint0.color = Color.WHITE
                    paint = paint0
                    val bgDrawable0 = BackgroundDrawable(
                        context,
                        msg.text,
                        width,
                    )
                    backgroundDrawable = bgDrawable0
                    bgDrawable0.callback = this
                    val trackData: MusicResponseDictIntf = msg.musicResponse
                        ?: throw IllegalArgumentException("Required value was null.")
                    val trackData2: TrackData = trackData.getTrackData()
                    val track0: MusicAssetModel = MusicAssetMapper.fromTrackData(
                        AnalyticsUtils.getNumericValue(
                            trackData2, "itas-android", 1702920078, 0
                        )
                    )
                    // The same grey is passed for both colour arguments of the text drawable.
                    val textColor = context.getColor(R.color.bds_grey_9)
                    // Image URL, title and artist are each required. A track missing any one of
                    // them throws IllegalArgumentException and aborts the whole music sticker.
                    val imageUrl: ImageUrl = track0.imageUrl
                        ?: throw IllegalArgumentException("Required value was null.")
                    val title: String = track0.title
                        ?: throw IllegalArgumentException("Required value was null.")
                    val artist: String = track0.artist
                        ?: throw IllegalArgumentException("Required value was null.")
                    val textDrawable0 = MusicTextDrawable(
                        context,
                        imageUrl,
                        artist,
                        title,
                        R.dimen.album_music_sticker_album_art_size,
                        textColor,
                        2,
                        R.dimen.album_music_sticker_album_art_size,
                        R.dimen.action_bar_item_spacing_right,
                        textColor,
                        false,
                        false,
                    )
                    textDrawable = textDrawable0
                    textDrawable0.callback = this
                    // Unlike the overlay card, the padding is added only once here; for example,
                    // text height 80 with offsetY 16 gives 96.
                    val contentHeight = textDrawable0.height + offsetY
                    intrinsicHeight = bgDrawable0.height + contentHeight
                    val fWidth = width.toFloat()
                    // The rectangle roles are swapped from the overlay card: here rect spans the
                    // full content height, and roundRect stops cornerRadius short of it.
                    rect = RectF(0f, 0f, fWidth, contentHeight.toFloat())
                    roundRect = RectF(0f, 0f, fWidth,
                        (contentHeight - cornerRadius).toFloat())
                    extraDrawable = StickerPromptInfoFactory.createPromptInfo(context, this)
                }

                // The list order is overlay card first, then album card, and the composite
                // receives them in that order.
                arrayList.add(secondDrawable)

                // Share the same music info with every drawable in the list
                val musicResponse: MusicResponseDictIntf = msg.musicResponse
                    ?: throw IllegalArgumentException("Required value was null.")
                // The track is converted once more to build the music info that both cards will
                // share.
                val trackData: TrackData = musicResponse.getTrackData()
                val track: MusicAssetModel = MusicAssetMapper.fromTrackData(
                    AnalyticsUtils.getNumericValue(
                        trackData, "itas-android", 1702920078, 0
                    )
                )
                // Builds the music info from the MUSIC label, the track, -1, the track's own
                // offset and the config tag.
                val flattenedMusicInfo: FlattenedMusicInfo = QuestionResponseLyricsDrawableManager.build(
                    EnumLabel.MUSIC,
                    track,
                    -1,
                    track.trackOffset(),
                    str,
                )
                // Both cards receive the same FlattenedMusicInfo instance. The cast inside the
                // loop requires every entry to be a QuestionMusicResponseStickerDrawable; anything
                // else added to the list would throw ClassCastException.
                val iterator: MutableIterator<Drawable> = arrayList.iterator()
                while (iterator.hasNext()) {
                    val drawable = iterator.next()
                    (drawable as QuestionMusicResponseStickerDrawable).setMusicInfo(flattenedMusicInfo)
                }

                // The composite gets the context, the user session, null and the two cards.
                CompositeStickerDrawable(context, userSession, null, arrayList)
            }

            // Media response: image scaled to the sticker width
            QuestionStrategy.MEDIA -> {
                // A MEDIA type without a media response throws IllegalArgumentException.
                val mediaResponse: QuestionMediaResponseModelIntf = msg.mediaResponse
                    ?: throw IllegalArgumentException("Required value was null.")
                mediaResponse.getFrozenMediaImage()

                val localPath: String? = msg.tag
                // imageUrl stays null unless both media dimensions are positive and an image model
                // exists, and the drawables below accept that null.
                var imageUrl: ExtendedImageUrl? = null
                if (localPath != null) {
                    BundleUtils2.createFile(localPath).exists()
                }

                // width2 is the media width and width3 the media height, both converted to Int by
                // NumberUtils.toInt.
                val width2: Int = NumberUtils.toInt(mediaResponse.getWidth())
                val width3: Int = NumberUtils.toInt(mediaResponse.getHeight())
                val aspectRatio: Float
                // Both dimensions must be positive. aspectRatio then holds the media height scaled
                // to the base width: width 600 with media 1080×1350 gives 600 / 1080 × 1350 = 750.
                // Otherwise it is 0, which also forces clampedWidth to 0 in the badge path.
                if (width2 > 0 && width3 > 0) {
                    val mediaModel = mediaResponse.getImage()
                    if (mediaModel != null) {
                        // Reinterprets the image model as GraphQLData so it can be wrapped in
                        // MediaImageData for the URL factory.
                        val imageData: GraphQLData = mediaModel.reinterpret(
                            -553685329,
                            "itas-android",
                        )
                        // Equal width and height select SQUARE, and any other shape selects
                        // ORIGINAL. The requested size is the screen width, capped at 1080 pixels.
                        imageUrl = Constants2.create(
                            MediaImageData(imageData),
                            if (width2 == width3) AspectMode.SQUARE else AspectMode.ORIGINAL,
                            minOf(DimenUtils.getScreenWidth(context), 1080),
                        )
                    }
                    // height = width * (mediaHeight / mediaWidth)
                    aspectRatio = width.toFloat() / width2 * width3
                } else {
                    aspectRatio = 0f
                }

                // A badged response gets no header background and is scaled to the subtitle width;
                // an unbadged one gets a header at full width.
                if (msg.hasBadge) {
                    val subtitleMaxWidth: Int = context.resources.getDimensionPixelSize(
                        R.dimen.add_to_story_dual_destination_share_sheet_subtitle_max_width
                    )
                    val clampedWidth: Int
                    // clampedWidth scales the media height from the base width down to
                    // subtitleMaxWidth; for example, 750 × 300 / 600 = 375 before atLeastOne. Any
                    // non-positive factor gives 0 instead.
                    if (width > 0 && subtitleMaxWidth > 0 && !(aspectRatio <= 0f)) {
                        clampedWidth = IteratorUtils2.atLeastOne(
                            (aspectRatio * subtitleMaxWidth / width).toInt()
                        )
                    } else {
                        clampedWidth = 0
                    }
                    // The badge drawable receives a null background, clampedWidth both as a Float
                    // and as an Int, density from DimensionMapper, subtitleMaxWidth and
                    // clampedWidth again.
                    QuestionReshareStickerDrawable(
                        context,
                        imageUrl,
                        msg,
                        null,
                        clampedWidth.toFloat(),
                        clampedWidth,
                        DimensionMapper.getDensity(context),
                        subtitleMaxWidth,
                        clampedWidth,
                    )
                } else {
                    // The unbadged drawable receives a header built from the question text, the
                    // full scaled height, a null in place of clampedWidth, density from
                    // DimenUtils, the base width and 0.
                    val background = BackgroundDrawable(context, msg.text, width)
                    QuestionReshareStickerDrawable(
                        context,
                        imageUrl,
                        msg,
                        background,
                        aspectRatio,
                        null,
                        DimenUtils.getDensity(context),
                        width,
                        0,
                    )
                }
            }

            // Text response
            else -> {
                // hasMedia selects card A, which has an account row with the question shown in its
                // header. Otherwise card B shows the caption centred under a plain header.
                if (msg.hasMedia) {
                    // Answer with a linked account row and the question header
                    val defaultA = QuestionStickerDrawableA().apply {
                        reshareModel = msg
                        paint = PaintUtils.newAntiAliasPaint()
                        intrinsicWidth = width
                        val resources: Resources = context.resources
                        padding = LayoutInflaterUtils.getLeftPadding(resources)
                        cornerRadius = resources.getDimensionPixelSize(
                            R.dimen.account_type_card_description_margin
                        )
                        offsetY = resources.getDimensionPixelSize(
                            R.dimen.account_type_card_description_margin
                        )
                        elevation = ViewHelpers3.getActionBarElevation(resources)
                        verticalOffset = LayoutInflaterUtils.getRightPadding(resources)
                        iconSize = AnalyticsUtils.getIconSize(resources)

                        // The icon's image is set only when linkedAccount is non-null; otherwise
                        // the drawable keeps no image. Its bounds are a square iconSize ×
                        // iconSize.
                        val tintDrawable = TintDrawable(context)
                        tintDrawable.paintAlpha = ViewUtils3.getDimenPixelSize(
                            resources, R.dimen.action_sheet_divider_margin_top
                        )
                        tintDrawable.invalidateSelf()
                        val linkedAccount: LinkedAccount? = msg.linkedAccount
                        if (linkedAccount != null) {
                            tintDrawable.setImageUrl(ImageUrlFactory2.getImageUrl(linkedAccount))
                        }
                        tintDrawable.setBounds(0, 0, iconSize, iconSize)
                        extraDrawable = tintDrawable
                        // Width left for card A's own text: base width minus padding on both
                        // sides, the icon and verticalOffset. For example, 600 − 2 × 24 − 40 − 12
                        // = 500.
                        val textBoxW = width - padding * 2 - iconSize - verticalOffset

                        val fillPaint = paint
                        fillPaint.style = Paint.Style.FILL
                        LayoutInflaterUtils.setPaintColor(context, fillPaint,
                            ColorResolver4.getColor(context))
                        val titleText: String = msg.text
                        val linkedAccount2: LinkedAccount? = msg.linkedAccountAlt
                        var accountData: GraphQLData? = null
                        val isTitleMode: Boolean
                        // Title mode is on only when linkedAccountAlt exists. Its reinterpreted
                        // data feeds both the header row's profile picture and its subtitle.
                        if (linkedAccount2 != null) {
                            accountData = linkedAccount2.reinterpret(
                                -1585067783, "ig4a-instagram-schema"
                            )
                            isTitleMode = true
                        } else {
                            isTitleMode = false
                        }

                        // Header row drawable, configured with the same padding, elevation, corner
                        // and icon dimensions as card A. It becomes card A's background below.
                        val msgGraphFields = MusicStickerMaskDrawable()
                        msgGraphFields.intrinsicWidth = width
                        val resources1: Resources = context.resources
                        msgGraphFields.padding = LayoutInflaterUtils.getLeftPadding(resources1)
                        msgGraphFields.verticalOffset = LayoutInflaterUtils.getRightPadding(resources1)
                        msgGraphFields.elevation = ViewHelpers3.getActionBarElevation(resources1)
                        msgGraphFields.cornerRadius = resources1.getDimensionPixelSize(
                            R.dimen.account_type_card_description_margin
                        )
                        msgGraphFields.offsetY = resources1.getDimensionPixelSize(
                            R.dimen.account_type_card_description_margin
                        )
                        msgGraphFields.iconSize = AnalyticsUtils.getIconSize(resources1)

                        val msgTint = TintDrawable(context)
                        if (isTitleMode) {
                            // Outside title mode the header icon keeps no image.
                            msgTint.setImageUrl(ChallengeItemHelper.getProfilePicUrl(accountData))
                        }
                        msgTint.paintAlpha = ViewUtils3.getDimenPixelSize(
                            resources1, R.dimen.action_sheet_divider_margin_top
                        )
                        msgTint.invalidateSelf()
                        msgTint.setBounds(0, 0, msgGraphFields.iconSize, msgGraphFields.iconSize)
                        msgGraphFields.extraDrawable = msgTint

                        val msgPaint = msgGraphFields.paint
                        msgPaint.style = Paint.Style.FILL
                        LayoutInflaterUtils.setPaintColor(context, msgPaint,
                            ColorResolver4.getColorAttr(context,
                                R.attr.igds_color_media_background))

                        // Header text width subtracts padding on both sides, the icon size and
                        // offsetY.
                        val msgTextWidth = width - msgGraphFields.padding * 2 -
                            msgGraphFields.iconSize - msgGraphFields.offsetY

                        val titleHolder = DrawableUtils.createTextDrawable(context, msgTextWidth)
                        AnalyticsUtils.setDimensionPixelSize(
                            resources1, titleHolder,
                            R.dimen.account_group_management_row_text_size
                        )
                        // The header title is the question text, aligned to the start.
                        titleHolder.setText(titleText)
                        titleHolder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        AnalyticsUtils.configureTextColor(
                            context, titleHolder,
                            ColorResolver4.getColor(context)
                        )
                        TextStyleUtils.applyTextStyle(context, titleHolder)
                        msgGraphFields.textDrawable = titleHolder

                        // The subtitle text comes from the account data in title mode. It is an
                        // empty string outside title mode or when that lookup returns null.
                        val subtitleMeasured: String =
                            (if (isTitleMode) ResultFactory.getString(accountData) else null) ?: ""

                        val subtitleHolder = DrawableUtils.createTextDrawable(context, msgTextWidth)
                        AnalyticsUtils.setDimensionPixelSize(
                            resources1, subtitleHolder,
                            R.dimen.avatar_privacy_options_visibility_body_text_size
                        )
                        subtitleHolder.setText(subtitleMeasured)
                        subtitleHolder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        ThemeUtils.setThemeTypeface(
                            context, subtitleHolder, R.attr.igds_color_creation_tools_grey_05
                        )
                        AnalyticsUtils.getRequiredFlexDecoration(
                            BodyTextStyle, Store3.get(context), subtitleHolder
                        )
                        msgGraphFields.musicInfo = subtitleHolder

                        // Row height is the larger of the icon size and the text height from
                        // getDrawableHeight, plus padding above and below. For example, text 56,
                        // icon 40 and padding 24 give 104.
                        val adjustedHeight = maxOf(
                            msgGraphFields.iconSize,
                            DrawableUtils.getDrawableHeight(
                                msgGraphFields.textDrawable, subtitleHolder.intrinsicHeight
                            )
                        ) + msgGraphFields.padding * 2
                        msgGraphFields.intrinsicHeight = adjustedHeight
                        val fWidth = width.toFloat()
                        msgGraphFields.roundRect = RectF(
                            0f, 0f, fWidth, adjustedHeight.toFloat()
                        )
                        // rect starts cornerRadius below the top, while roundRect covers the full
                        // row height.
                        msgGraphFields.rect = RectF(
                            0f, msgGraphFields.cornerRadius.toFloat(), fWidth,
                            msgGraphFields.intrinsicHeight.toFloat()
                        )
                        backgroundDrawable = msgGraphFields

                        // The caption is set with setEllipsis(5, "…") and falls back to an empty
                        // string when the caption is null.
                        val textHeight = DrawableUtils.createTextDrawable(context, textBoxW)
                        AnalyticsUtils.setDimensionPixelSize(
                            resources, textHeight,
                            R.dimen.account_group_management_row_text_size
                        )
                        textHeight.setText(msg.caption ?: "")
                        textHeight.setEllipsis(5, "\u2026")
                        ThemeUtils.setThemeTypeface(
                            context, textHeight, R.attr.igds_color_always_dark
                        )
                        textHeight.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        TextStyleUtils.applyTextStyle(context, textHeight)
                        musicInfo = textHeight

                        val thirdHolder = DrawableUtils.createTextDrawable(context, textBoxW)
                        AnalyticsUtils.setDimensionPixelSize(
                            resources, thirdHolder,
                            R.dimen.avatar_privacy_options_visibility_body_text_size
                        )
                        // The account name is set only when both the linked account and its name
                        // are non-null; otherwise the drawable gets no text.
                        val account: LinkedAccount? = msg.linkedAccount
                        if (account != null) {
                            val accountName: String? = account.fields.name
                            if (accountName != null) {
                                thirdHolder.setText(accountName)
                            }
                        }
                        thirdHolder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        ThemeUtils.setThemeTypeface(
                            context, thirdHolder, R.attr.igds_color_creation_tools_grey_05
                        )
                        AnalyticsUtils.getRequiredFlexDecoration(
                            BodyTextStyle, Store3.get(context), thirdHolder
                        )
                        textDrawable = thirdHolder

                        // Card A uses the same height formula as the header row: the larger of
                        // iconSize and the caption and name height, plus twice the padding.
                        intrinsicHeight = maxOf(
                            iconSize,
                            DrawableUtils.getDrawableHeight(musicInfo, thirdHolder.intrinsicHeight)
                        ) + padding * 2
                        val computedHeight = intrinsicHeight.toFloat()
                        // rect spans the full card height, while roundRect stops cornerRadius
                        // short of the bottom.
                        rect = RectF(0f, 0f, fWidth, computedHeight)
                        val roundRectBottom = (intrinsicHeight - cornerRadius).toFloat()
                        roundRect = RectF(0f, 0f, fWidth, roundRectBottom)
                    }
                    defaultA
                } else {
                    // Plain question header with the answer text below
                    val defaultB = QuestionStickerDrawableB().apply {
                        reshareModel = msg
                        paint = PaintUtils.newAntiAliasPaint()
                        intrinsicWidth = width

                        // Only badged responses get a prompt drawable, built from the question
                        // text, the caption or an empty string, and 0.
                        promptDrawable = if (msg.hasBadge) {
                            QuestionPromptDrawable(
                                context, this, msg.text, msg.caption ?: "", 0
                            )
                        } else {
                            null
                        }

                        val resources: Resources = context.resources
                        offsetY = resources.getDimensionPixelSize(
                            R.dimen.ai_agent_share_profile_sticker_padding
                        )
                        // The corner radius is taken from LayoutInflaterUtils.getRightPadding.
                        cornerRadius = LayoutInflaterUtils.getRightPadding(resources)

                        val fgColor = ParcelObjectReader.getColor(context, R.attr.igds_color_creation_tools_grey_09)
                        val horizontalPad = resources.getDimensionPixelSize(
                            R.dimen.abc_select_dialog_padding_start_material
                        )

                        val fillPaint = paint
                        ViewUtils3.resetPaint(fillPaint)
                        LayoutInflaterUtils.setPaintColor(context, fillPaint,
                            ColorResolver4.getColor(context))
                        backgroundDrawable = BackgroundDrawable(context, msg.text, width)

                        // The outline is built in white against this card, padded by the card
                        // margin dimension.
                        val bgDrawable = TextDrawableBuilder(context, this, Color.WHITE)
                        bgDrawable.setPadding(R.dimen.account_type_card_description_margin)
                        outlineDrawable = bgDrawable.build()

                        // The caption holder is created from horizontalPad and the base width, is
                        // limited by setEllipsis(5, "…") and is centred.
                        val textHolderB = DimensionMapper.createTextHolder(
                            context, horizontalPad, width
                        )
                        AnalyticsUtils.setDimensionPixelSize(
                            resources, textHolderB,
                            R.dimen.backup_codes_text_size
                        )
                        textHolderB.setText(msg.caption ?: "")
                        textHolderB.setEllipsis(5, "\u2026")
                        textHolderB.setTextColor(fgColor)
                        textHolderB.setAlignment(Layout.Alignment.ALIGN_CENTER)
                        TextStyleUtils.applyTextStyle(context, textHolderB)
                        textDrawable = textHolderB

                        // The card height comes from the caption drawable with offsetY added above
                        // and below. rect covers that height, and roundRect stops cornerRadius
                        // short of it.
                        val computedH = DrawableUtils.getDrawableHeight(
                            textHolderB, offsetY * 2
                        )
                        intrinsicHeight = computedH
                        val fWidth = width.toFloat()
                        rect = RectF(0f, 0f, fWidth, computedH.toFloat())
                        roundRect = RectF(0f, 0f, fWidth,
                            (intrinsicHeight - cornerRadius).toFloat())
                    }
                    defaultB
                }
            }
        }
    }

    /**
     * Question response stickers never produce an overlay config.
     */
    override fun createOverlay(rxn: StickerContext): StickerConfig? = null
}
