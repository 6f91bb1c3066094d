/*
 * Builds the account-chooser screen as a tree of layout components: a root column holding a header
 * with one primary button, then a body. The body holds the logo, either a single profile card or a
 * lazy list of profile rows, a secondary login button, a footer and a divider. Layout specs are
 * remembered in a group and then cast to single-profile or multiple-profile specs depending on
 * isChooseAccount and the profile count. The secondary button's position and width depend on how
 * many profiles there are compared with maxVisibleProfiles.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import java.util.Collections

/**
 * Holds the screen's state objects, flags and click callbacks; invoke reads each one into a local
 * of the same name.
 */
class ProfileListLayout(
    val context: Context,
    val logoDrawable: Drawable,
    val primaryState: FieldState?,
    val secondaryState: FieldState?,
    val gestureHandler: GestureHandler?,
    val rowFactory: RowFactory,
    val `$state`: ProfileSwitcher,
    val `$username`: LoginController,
    val `$passwordState`: LoginFlow,
    val `$isPrimaryEnabled`: String,
    val `$multipleProfiles`: List<ProfileItem>,
    val `$onSwitchProfileListClick`: Function0<Unit>,
    val onSwitchUserClick: Function0<Unit>,
    val `$onClickForgotPassword`: Function0<Unit>,
    val `$onPrimaryClick`: Function0<Unit>,
    val `$onClickLogin`: Boolean,
    val `$isChooseAccount`: Boolean,
) : LambdaBase(2), TriFunction {

    /**
     * p1 must be the BuildContext and p2 the size constraints, whose packed value is passed to the
     * specs factory.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val buildContext = p1 as BuildContext
        val constraints = (p2 as SizeConstraints).packedValue
        buildContext.startGroup(721860391)
        val onClickLogin = `$onClickLogin`
        val profiles = `$multipleProfiles`
        // endGroup runs in finally so the group opened above stays balanced even if remembering
        // the specs throws.
        val specs = try {
            val keys = arrayOfNulls<Any>(0)
            RememberHelper.rememberValue(
                buildContext,
                SpecsFactory(buildContext, profiles, 1, constraints, onClickLogin),
                keys,
            ) as AymhLayoutSpecs
        } finally {
            buildContext.endGroup()
        }
        val switcher = `$state`
        val size = profiles.size
        val empty = UiModifier.EMPTY
        val tagged = TestTags.withTestTag(empty, "aymh_secondary_btn")
        // With exactly one profile this is null, so the fixed-width case below is skipped.
        val multipleSpecs = if (size != 1) specs as AymhMultipleProfileLayoutSpecs else null
        // With more profiles than maxVisibleProfiles, the button gets padding and a fixed width.
        // Otherwise it fills the width, and with two or more profiles it is shifted up by
        // cardOverlap. For example, 5 profiles with a max of 3 give the fixed-width form, 2
        // profiles give the shifted form, and 1 profile gives the plain full-width form.
        val buttonModifier = if (multipleSpecs != null && size > multipleSpecs.maxVisibleProfiles) {
            ModifierFactory3.width(
                ModifierFactory3.padding(
                    tagged,
                    CommonUtils.toSpacing(multipleSpecs.buttonPaddingHorizontal),
                    CommonUtils.toSpacing(multipleSpecs.buttonPaddingVertical),
                ),
                multipleSpecs.buttonWidth,
            )
        } else {
            val filled = ModifierFactory3.fillWidth(tagged, ListFactory3.fullSize())
            if (size > 1) {
                // Pull the button up so it overlaps the last card.
                ModifierFactory3.offset(
                    filled,
                    IteratorUtils2.dp((specs as AymhMultipleProfileLayoutSpecs).cardOverlap * -1.0f),
                    ListFactory3.zeroOffset(),
                    null,
                )
            } else {
                filled
            }
        }
        val stretch = Alignment2.STRETCH
        val center = JustifyContent.CENTER
        val loginController = `$username`
        val loginFlow = `$passwordState`
        val context = context
        val source = `$isPrimaryEnabled`
        val secondaryChildren = ChildList()
        val secondaryLabel = ResourceHelper.getString(buildContext, 2131973461)
        val buttonType = specs.buttonType
        val first = Constants2.FIRST
        // The secondary button takes the opposite type to the specs: if specs use FIRST it gets
        // SECOND, and any other value gives FIRST.
        val secondaryType = if (buttonType == first) Constants2.SECOND else first
        val loginClickHandler = LoginClickHandler(loginFlow, loginController, context, source, 9, onClickLogin)
        val icon = DefaultButtonIcon.INSTANCE
        val secondaryButton = SecondaryButton()
        secondaryButton.text = secondaryLabel
        secondaryButton.type = secondaryType
        secondaryButton.size = first
        secondaryButton.onClick = loginClickHandler
        secondaryButton.icon = icon
        secondaryButton.enabled = true
        secondaryChildren.add(secondaryButton)
        val secondaryColumn = ColumnComponent(
            buttonModifier,
            null,
            null,
            stretch,
            center,
            secondaryChildren.items,
            false,
        )
        val weight = CollectionUtils.fullWeight()
        val rootModifier = SizeFactory.fill(empty, null, weight, null)
        val handler = gestureHandler
        val primaryState = primaryState
        val isChooseAccount = `$isChooseAccount`
        val onSwitchProfileListClick = `$onSwitchProfileListClick`
        val onSwitchUserClick = onSwitchUserClick
        val secondaryState = secondaryState
        val logoDrawable = logoDrawable
        val rowFactory = rowFactory
        val onClickForgotPassword = `$onClickForgotPassword`
        val onPrimaryClick = `$onPrimaryClick`
        val rootChildren = ChildList()
        val headerChildren = ChildList()
        val primarySize = ButtonSize.LARGE
        val primaryFill = ButtonFill.FILLED
        val primaryLabel = ResourceHelper.getString(buildContext, 2131969219)
        // The header's single primary button gets a handler built from the login flow, context,
        // switcher and full profile list.
        val switchProfileHandler = SwitchProfileClickHandler(22, loginFlow, context, switcher, profiles)
        val primaryButton = PrimaryButton()
        primaryButton.size = primarySize
        primaryButton.fill = primaryFill
        primaryButton.type = first
        primaryButton.enabled = true
        primaryButton.text = primaryLabel
        primaryButton.onClick = switchProfileHandler
        val buttons = Collections.singletonList(primaryButton)
        headerChildren.add(ButtonGroup(null, first, buttons, null))
        rootChildren.add(ColumnComponent(empty, null, null, null, null, headerChildren.items, false))
        val flexStart = JustifyContent.FLEX_START
        val horizontalPadding = CommonUtils.toSpacing(specs.contentPaddingHorizontal)
        var verticalPadding = specs.contentPaddingVertical
        val unspecified = ListFactory3.unspecifiedSize()
        // When the specs leave vertical padding unspecified, it is resolved from the CONTENT
        // spacing token at the specs' scale. toRawBits keeps it in the same Int form as
        // contentPaddingVertical.
        if (verticalPadding == unspecified) {
            val spacingScale = specs.spacingScale
            verticalPadding = SpacingResolver.resolve(SpacingToken.CONTENT, spacingScale).toRawBits()
        }
        val contentModifier = SizeFactory.fill(
            ModifierFactory3.paddingPair(empty, horizontalPadding, CommonUtils.toSpacing(verticalPadding)),
            null,
            weight,
            null,
        )
        // gestureHandler must be non-null here, or the build throws.
        val bodyModifier = GestureModifiers.withHandler(contentModifier, handler!!, Unit)
        val bodyChildren = ChildList()
        val listModifier = SizeFactory.fill(empty, null, weight, null)
        val listChildren = ChildList()
        // The logo column is added only when onClickLogin is false.
        if (!onClickLogin) {
            val logoModifier = ModifierFactory3.roundCorners(
                ModifierFactory3.padding(
                    empty,
                    CommonUtils.toSpacing(specs.logoPaddingHorizontal),
                    CommonUtils.toSpacing(specs.logoPaddingVertical),
                ),
                20.0f,
            )
            val centerAlignment = Alignment2.CENTER
            val logoChildren = ChildList()
            val scaleType = ImageView.ScaleType.CENTER_INSIDE
            val logoSize = specs.logoSize
            val heightModifier = ModifierFactory3.height(empty, logoSize)
            val sizeModifier = ModifierFactory3.width(heightModifier, logoSize)
            logoChildren.add(ImageComponent(logoDrawable, scaleType, sizeModifier))
            listChildren.add(
                ColumnComponent(logoModifier, null, null, centerAlignment, center, logoChildren.items, false)
            )
        }
        // The single-profile path uses profiles[0], so it needs a non-empty list and
        // SingleProfileLayoutSpecs. The card and the actions share the same two callbacks, and the
        // secondary column goes straight after them.
        if (isChooseAccount) {
            val singleSpecs = specs as SingleProfileLayoutSpecs
            val profile = profiles[0]
            val card = SingleProfileCard()
            card.profile = profile
            card.specs = singleSpecs
            card.primaryAction = onSwitchProfileListClick
            card.secondaryAction = onSwitchUserClick
            listChildren.add(card)
            val primaryFilled = BooleanHelper2.isPresent(primaryState)
            val secondaryFilled = BooleanHelper2.isPresent(secondaryState)
            val actions = SingleProfileActions()
            actions.profile = profile
            actions.specs = singleSpecs
            actions.primaryFilled = primaryFilled
            actions.secondaryFilled = secondaryFilled
            actions.primaryAction = onSwitchProfileListClick
            actions.secondaryAction = onSwitchUserClick
            listChildren.add(actions)
            listChildren.add(secondaryColumn)
        } else {
            // The multiple-profile path requires AymhMultipleProfileLayoutSpecs, even when there
            // is only one profile.
            val listSpecs = specs as AymhMultipleProfileLayoutSpecs
            val accountListModifier = TestTags.withTestTag(
                SizeFactory.fill(
                    ModifierFactory3.topPadding(empty, IteratorUtils2.dp(listSpecs.cardOverlap)),
                    null,
                    weight,
                    null,
                ),
                "aymh_account_list",
            )
            // A remembered value derived from -12 dp becomes the list state's initial value.
            val spacing = buildContext.rememberInt(IteratorUtils2.dpValue(-12).amount)
            val listState = ListState(0)
            listState.initialValue = spacing
            val wrapMode = WrapMode.NoWrap
            val arrangement = ListDefaults.DEFAULT
            val layoutContext = buildContext.layoutContext
            val config = layoutContext.environment.config
            val measurer = config.measurer
            val isRtl = config.isRtl
            val isAccessibilityEnabled = config.isAccessibilityEnabled
            val builder = LazyListBuilder(layoutContext)
            // When onClickLogin is false, rows come from rowFactory through ProfileRows. Otherwise
            // each profile gets an explicit row card in a row with a minimum height, keyed by the
            // profile's id.
            for (profile in profiles) {
                if (!onClickLogin) {
                    ProfileRows.addRow(
                        builder,
                        rowFactory,
                        ProfileRowContent(33, onClickForgotPassword, onPrimaryClick, profile, listSpecs),
                    )
                    continue
                }
                val key = profile.id
                val rowModifier = ModifierFactory3.sizeIn(
                    empty,
                    CommonUtils.toSpacing(SizeDefaults.minRowHeight()),
                    ListFactory3.defaultHeight(),
                )
                val rowChildren = ChildList()
                val rowStyle = listSpecs.rowStyle
                ArgChecks.checkArgs(rowStyle, onClickForgotPassword, onPrimaryClick)
                val row = ProfileRowCard()
                row.profile = profile
                row.style = rowStyle
                row.primaryAction = onClickForgotPassword
                row.secondaryAction = onPrimaryClick
                rowChildren.add(row)
                builder.addItem(
                    RowComponent(rowModifier, null, null, null, null, null, rowChildren.items, false),
                    key,
                )
            }
            // When the profiles fit in maxVisibleProfiles, the secondary column scrolls with the
            // list. The check further down adds it below the list instead when there are more than
            // that.
            if (profiles.size <= listSpecs.maxVisibleProfiles) {
                builder.addItem(secondaryColumn, null)
            }
            // Requires the layout context to already have constraints, or the build throws.
            val layoutConstraints = layoutContext.constraints!!
            val mainAxisSize = SizeDefaults.resolve(layoutConstraints, unspecified)
            val listConfig = LazyListConfig(
                layoutContext,
                measurer,
                wrapMode,
                1,
                Int.MIN_VALUE,
                mainAxisSize,
                isRtl,
                true,
                isAccessibilityEnabled,
            )
            val items = builder.items
            listChildren.add(
                LazyColumnComponent(
                    arrangement,
                    listState,
                    null,
                    accountListModifier,
                    listConfig,
                    items,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    first,
                    null,
                )
            )
        }
        bodyChildren.add(ColumnComponent(listModifier, null, null, stretch, flexStart, listChildren.items, false))
        // Adds the secondary column outside the list only for more than maxVisibleProfiles
        // profiles, the same case that gave it a fixed width.
        if (profiles.size > 1) {
            val overflowSpecs = specs as AymhMultipleProfileLayoutSpecs
            if (profiles.size > overflowSpecs.maxVisibleProfiles) {
                bodyChildren.add(secondaryColumn)
            }
        }
        val primaryFilled = BooleanHelper2.isPresent(primaryState)
        // The footer title is one of two pooled strings, chosen by isChooseAccount.
        val footerTitle = if (isChooseAccount) StringPool.get(848) else StringPool.get(825)
        val footerStyle = specs.footerStyle
        val footer = FooterComponent()
        footer.primaryFilled = primaryFilled
        footer.title = footerTitle
        footer.style = footerStyle
        footer.visible = true
        footer.source = source
        bodyChildren.add(footer)
        val dividerType = Constants2.SECOND
        val centerAlignment = Alignment2.CENTER
        // The divider row fills the full height and centres a single divider.
        val dividerModifier = ModifierFactory3.fillHeight(empty, ListFactory3.fullSize())
        val dividerChildren = ChildList()
        dividerChildren.add(DividerComponent(dividerType, first, true))
        bodyChildren.add(
            RowComponent(dividerModifier, null, null, centerAlignment, center, null, dividerChildren.items, false)
        )
        rootChildren.add(ColumnComponent(bodyModifier, null, null, stretch, flexStart, bodyChildren.items, false))
        // The root column takes the full weight and stacks the header column above the
        // gesture-enabled body.
        return ColumnComponent(rootModifier, null, null, null, null, rootChildren.items, false)
    }
}
