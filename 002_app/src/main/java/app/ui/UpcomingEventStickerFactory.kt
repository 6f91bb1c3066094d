/*
 * Builds the upcoming-event sticker from an event. It creates an avatar, an uppercase title, a
 * formatted subtitle, a bottom divider and a badge, each sized from dimension resources and wired
 * to the sticker drawable as its callback. The badge state comes from the drawable's state, the
 * event start time and an experiment gate. It is mapped to caption text and colors. All parts are
 * collected in drawable.items, and the avatar's frame becomes the ambient drawable.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.barcelona.R
import java.util.Collections
import java.util.concurrent.TimeUnit

object UpcomingEventStickerFactory : Sticker {
    override fun createDrawable(params: StickerDrawableParams): Drawable {
        val context = StickerDrawableParams.contextOf(params)
        val model = params.model
        val userSession = params.userSession

        // Any other model type makes this cast throw ClassCastException.
        val upcomingEventModel = model as UpcomingEventStickerModel
        val event = upcomingEventModel.event

        val drawable = UpcomingEventDrawable()
        drawable.context = context
        drawable.event = event
        // The state is set to STATE_DEFAULT here and is read later to choose the badge state.
        drawable.state = Constants2.STATE_DEFAULT
        drawable.session = userSession
        drawable.items = CollectionUtils4.newArrayList()
        val resources = context.resources

        val userDate: GraphQLData = event.asTree(1640709061, "itas-android")
        val userDateReader = GraphQLDataReader(userDate)
        // The formatter reads the event tree fetched above; it produces the subtitle text later.
        drawable.formatter = FormatterBase.create(ConfigDefaults4, userDateReader)
        // STATE_ACTIVE serves as the fallback badge state.
        val endedState: Int = Constants2.STATE_ACTIVE
        drawable.width = resources.getDimensionPixelSize(R.dimen.canvas_text_view_input_background_width)
        val paddings = LayoutInflaterUtils.getPadding(resources)
        drawable.padding = paddings
        // Text width is the sticker width minus padding on both sides. For example, a 300 px width
        // with 16 px padding leaves 268 px.
        val widthDiff = drawable.width - paddings * 2
        val titleTextSize = resources.getDimensionPixelSize(R.dimen.fundraiser_sticker_title_text_size)
        drawable.elevation = ViewHelpers3.getActionBarElevation(resources)
        val subTextSize = resources.getDimensionPixelSize(R.dimen.chat_sticker_button_text_size)
        drawable.verticalInset = DrawingHelpers.buttonInsetVertical(resources)
        // The vertical inset is reused as a second size for the title and as the subtitle's
        // measured height.
        val badgeTextSize = drawable.verticalInset
        drawable.height = resources.getDimensionPixelSize(R.dimen.asset_picker_redesign_sticker_height)
        val defaultTextSize = resources.getDimensionPixelSize(R.dimen.chat_sticker_button_text_size)
        val avatarDrawable = MusicStickerDrawable(context)
        drawable.avatarDrawable = avatarDrawable
        // The avatar gradient runs top-left to bottom-right. Its tint shape takes the splash
        // background color and is invalidated so the new color is drawn.
        avatarDrawable.gradient.setOrientation(GradientDrawable.Orientation.TL_BR)
        val pastelColor = DrawingHelpers.splashBackgroundColor(context)
        val tint = avatarDrawable.tint
        tint.shape.setColor(pastelColor)
        tint.invalidateSelf()
        val someAvatarThingy = context.getDrawable(R.drawable.upcoming_event_sticker_list_item_avatar)
        if (someAvatarThingy != null) {
            val tint = avatarDrawable.tint
            tint.avatar = someAvatarThingy
            val intrinsicWidth = someAvatarThingy.intrinsicWidth
            val bounds = tint.avatar
            // tint.avatar was just assigned the icon, so the bounds equal the icon's intrinsic
            // width and height. Without a resource, the avatar keeps no icon.
            someAvatarThingy.setBounds(0, 0, intrinsicWidth, bounds!!.intrinsicHeight)
        }
        // Setting the sticker as callback lets invalidations from the avatar reach the sticker
        // drawable.
        avatarDrawable.callback = drawable
        val textHolder0: TextDrawable = RenderUtils.createTextHolder(context, widthDiff)
        drawable.titleDrawable = textHolder0
        SharedHelpers2.setColorFromResource(context, textHolder0, R.attr.igds_color_always_dark)
        TextSizeHelper.applyTextSize(context, textHolder0, titleTextSize, badgeTextSize.toFloat())
        val oldEvent = drawable.event
        // The title needs an event, so a null event throws the error from
        // ViewUtils.createNullError.
        if (oldEvent == null) throw ViewUtils.createNullError()
        // The title is uppercased for the locale and limited to one line with an ellipsis.
        textHolder0.setCaption(DrawingHelpers.toUpperCaseLocale(oldEvent.title))
        textHolder0.setEllipsis(1, "\u2026")
        textHolder0.setCallback(drawable)
        val textHolder1: TextDrawable = RenderUtils.createTextHolder(context, widthDiff)
        drawable.subtitleDrawable = textHolder1
        val color = ThemeColors2.get(context)
        DrawingHelpers.setColorResource(context, textHolder1, color)
        textHolder1.setMeasuredSize(0.0f, badgeTextSize.toFloat())
        textHolder1.setTextSize(subTextSize.toFloat())
        // The subtitle text comes from the formatter built from the event tree, for the
        // EVENT_STICKER type.
        textHolder1.setCaption(drawable.formatter.format(drawable.context, StickerEventType.EVENT_STICKER))
        textHolder1.setEllipsis(1, "\u2026")
        textHolder1.setCallback(drawable)
        // The divider uses the bottom-sheet divider height and separator color and sits at the
        // bottom.
        val dividerDrawable = DividerDrawable(context, PaintFactory.readDimension(resources, R.dimen.bottom_sheet_divider_height),
            ThemeColors2.resolveAttr(context, R.attr.igds_color_separator),
            Gravity.BOTTOM)
        drawable.dividerDrawable = dividerDrawable
        dividerDrawable.callback = drawable
        val graphQLData: TreeModel = event.asTree(-1745467150, "ig4a-instagram-schema")
        val initialState = drawable.state
        // When the drawable's state is STATE_DEFAULT the badge takes endedState. Otherwise it is
        // hidden near the start time, or decided by the experiment gate when the state equals
        // endedState.
        val badge = if (initialState != Constants2.STATE_DEFAULT) {
            val session = drawable.session
            ExperimentGate(session)
            val eventTree = GraphQLTreeUtils.getTree(graphQLData, -722552933, 0)
            val checkedField = GraphQLTreeUtils.getTree(eventTree, -160270476, 0).getNumber(1505271864)
            // The start field is in seconds and is converted to milliseconds. Without it,
            // DurationReader.readDefault supplies the time from the event tree.
            val afterTime = if (checkedField != null) {
                TimeUnit.SECONDS.toMillis(checkedField.toLong())
            } else null
            val read = afterTime ?: DurationReader.readDefault(eventTree)
            // Compared at minute precision, hidden from 15 minutes before the start.
            if (read / 60000L - 15L <= System.currentTimeMillis() / 60000L) {
                Constants2.STATE_HIDDEN
            }
            else if (initialState == endedState) {
                val gate = ExperimentGate(session)
                val checkable = graphQLData.withFieldAt(-1304812826)
                val gateCheck = CollectionUtils4.getConfigKey("itas-android", -1147775033)
                // A failing gate check keeps endedState; a passing one resets the badge to
                // STATE_DEFAULT.
                if (!gate.check(ExperimentCheck(gateCheck, checkable))) {
                    endedState
                } else {
                    Constants2.STATE_DEFAULT
                }
            }
            else endedState
        } else endedState
        drawable.badgeState = badge
        val textHolder2 = RenderUtils.createTextHolder(context, widthDiff)
        drawable.badgeDrawable = textHolder2
        textHolder2.setTextSize(defaultTextSize.toFloat())
        // The badge text is drawn with fake bold, at the default text size.
        textHolder2.paint.isFakeBoldText = true
        textHolder2.setCallback(drawable)
        val badgeCopy = drawable.badgeDrawable
        // Caption and colors are applied only when the badge is a TextDrawable.
        if (badgeCopy is TextDrawable) {
            val text = badgeCopy
            val state = drawable.badgeState
            val caption =
                BadgeTextFactory.create(text.context, state)
            text.setCaption(caption)
            val themeAttr: Int
            val colorResource: Int
            // State 0 uses the dark attribute with black; states 1 and 2 share the controls
            // attribute with the badge color. Any other state throws the exception from
            // CollectionUtils4.createException.
            when (state) {
                0 -> {
                    themeAttr = R.attr.igds_color_always_dark
                    colorResource = R.color.bds_black
                }
                1 -> {
                    themeAttr = R.attr.igds_color_controls
                    colorResource = R.color.badge_color
                }
                2 -> {
                    themeAttr = R.attr.igds_color_controls
                    colorResource = R.color.badge_color
                }
                else -> throw CollectionUtils4.createException()
            }
            DrawingHelpers.setThemeColor(text.context, text, themeAttr, colorResource)
        }
        // Every part added here already has the sticker as its callback.
        Collections.addAll(drawable.items, avatarDrawable, textHolder0, textHolder1, dividerDrawable, drawable.badgeDrawable)
        // The ambient drawable is the avatar's frame, so it shares the avatar's state.
        drawable.ambientDrawable = avatarDrawable.frame
        return drawable
    }

    override fun createTrayItem(params: TrayItemParams): StickerConfig {
        return StickerBuilder2.createTray(params.context, params.builder, R.string.stickers_tray_upcoming_event_title)
    }
}
