/*
 * Packs six small UI bodies into one two-argument function object. The integer kind, fixed at
 * construction, chooses the body, and three captured objects feed it; their types depend on the
 * kind. A caller invokes it with a composer and an integer of change flags. invoke casts the
 * composer, decides whether to render or skip, and then emits the chosen kind's nodes, text,
 * buttons and toggles. Kinds that build a layout node create it through the composer's applier,
 * configure it, and close it at the end. Click handlers are kept in the composer's remembered
 * slots and are rebuilt only when the captured values they use change or the slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.profile.publicviews.model.SportTeamShareCardModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The three captured fields carry different types per kind: a badge state, a view model,
 * callbacks, a sheet state with a launch scope, or a share-card model. Each branch casts only the
 * fields it reads.
 */
public final class SportTeamCardLambda extends ArityLambda implements TwoArgFunction {
    /**
     * Read as a CounterBadgeState in kind 0, a FilterSettingsViewModel in kind 1, a Function0 in
     * kind 2 and a ModalBottomSheetState in kind 4. The default branch uses it as an untyped share
     * target. A non-null value of another type makes those casts throw ClassCastException on
     * invoke.
     */
    public final Object captured0;
    /**
     * Passed through untyped in kinds 0, 1, 3 and 4. It is cast to Function0 in kind 2 and to
     * SportTeamShareCardModel in the default branch.
     */
    public final Object captured1;
    /**
     * Shared by both click actions in kind 2, a LaunchScope in kind 4 and the dismiss callback in
     * the default branch; untyped in kinds 0, 1 and 3.
     */
    public final Object captured2;
    /**
     * Selects the body in invoke: 0 to 4 pick their own case, and any other value, negative
     * included, falls to the default share-card body.
     */
    public final int kind;

    /**
     * Stores obj into captured0, obj2 into captured1 and obj3 into captured2; the arity of 2 given
     * to the superclass matches the composer and flags that invoke expects. Nothing is checked
     * here, so a wrong type for the kind only shows as a cast failure on the first invoke.
     */
    public SportTeamCardLambda(int k, Object obj, Object obj2, Object obj3) {
        super(2);
        this.kind = k;
        this.captured2 = obj3;
        this.captured1 = obj2;
        this.captured0 = obj;
    }

    // One composable body per kind; each skips when nothing it reads has changed.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj is the composer and obj2 the boxed change flags; each case converts
        // them again rather than once before the switch.
        UiComposer composer;
        int startRestartGroup;
        switch (this.kind) {
            case 0: {
                composer = (UiComposer) obj;
                startRestartGroup = ComposeHelpers.toInt(obj2);
                // The low two bits of the flags form the hint given to shouldRender: flags 6 give
                // 6 & 3 = 2, so the hint is false, while flags 1 give 1 & 3 = 1 and the hint is
                // true. When shouldRender returns false the group is skipped and nothing below
                // runs for this kind.
                if (!ComposeHelpers.shouldRender(composer, startRestartGroup, ComposeHelpers.notEqual(startRestartGroup & 3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Tracing runs only when enabled; the matching endTrace is checked after the row
                // node is closed.
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(-619289497);
                }
                VerticalAlignment middle = Alignments.verticalCenter;
                CounterBadgeState threadState = (CounterBadgeState) this.captured0;
                Object obj3 = this.captured1;
                Object obj4 = this.captured2;
                ModifierCompanion baseModifier = UiModifier.Companion;
                // The row is vertically centred. The measure policy, key hash, locals and
                // materialized modifier are all taken before the node exists because
                // NodeSetup.apply needs them right after createNode.
                LayoutMeasurePolicy rowMeasurePolicy = ThemeShortcuts.rowPolicy(composer, middle);
                int compositeKeyHash = ComposeNodes.currentKeyHash(composer);
                UiComposerImpl startRestartGroup2 = (UiComposerImpl) composer;
                CompositionLocals currentCompositionLocalMap = UiComposerImpl.currentLocals(startRestartGroup2);
                UiModifier materializeModifier = ModifierMaterializer.materialize(composer, baseModifier);
                Function0 constructor = NodeFactory.constructor;
                // A composer without an applier cannot create nodes, so this reports the problem
                // and throws instead of reaching createNode.
                if (startRestartGroup2.applier == null) {
                    ComposeNodes.reportInvalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeOps.createNode(composer, startRestartGroup2, constructor);
                NodeSetup.apply(composer, rowMeasurePolicy, currentCompositionLocalMap, materializeModifier, compositeKeyHash);
                // Only a negative count is shown: count -3 renders the label "-3" in the palette's
                // negative colour with space4 padding, while count 0 or 5 shows no label.
                int i = threadState.count;
                if (i < 0) {
                    long colorValue = ThemeShortcuts.palette(composer, -792406459).negative;
                    TextStyleSpec textStyle = ThemeShortcuts.secondaryTextStyle(composer);
                    UiModifier modifier = ThemeShortcuts.padded(baseModifier, TdsSpacing.space4);
                    String valueOf = String.valueOf(i);
                    TextBlocks.label(composer, modifier, textStyle, valueOf, colorValue);
                }
                else {
                    // The non-negative branch still opens a group under its own key, so the single
                    // endGroup below closes a group in either branch.
                    composer.startGroup(-792147578);
                }
                UiComposerImpl.endGroup(startRestartGroup2, false);
                Integer num = threadState.mode;
                // The counter callback is rebuilt when captured1 or captured2 changed, or on first
                // composition while the slot holds EMPTY. Otherwise the stored KeyedPairAction is
                // reused, so the button receives the same instance.
                boolean checkChanged1 = ComposeHelpers.changedBoth(composer, obj3, obj4);
                Object object = composer.rememberedValue();
                if (checkChanged1 || object == ComposeSlots.EMPTY) {
                    object = new KeyedPairAction(2, obj3, obj4);
                    composer.updateRememberedValue(object);
                }
                ToggleControls.counterButton(composer, num, (Function0) object);
                // Closing the row node and checking tracing happen in one call; endTrace follows
                // only when that call returns true.
                if (ComposeTracing.closeNodeAndCheckTracing(startRestartGroup2)) {
                    ComposeTracing.endTrace(-909584908);
                }
                break;
            }
            case 1: {
                composer = (UiComposer) obj;
                startRestartGroup = ComposeHelpers.toInt(obj2);
                // Kinds 1 and 3 pass hasChangedBit of the flags to shouldRender instead of the
                // two-bit test the other kinds use.
                if (!ComposeHelpers.shouldRender(composer, startRestartGroup, ChangeFlags.hasChangedBit(startRestartGroup))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(1693759141);
                }
                FilterSettingsViewModel viewModel = (FilterSettingsViewModel) this.captured0;
                // The count is read straight from the view model's current value; a null count
                // opens an empty group and shows no number.
                Integer num2 = ((ToggleState) viewModel.getValue()).count;
                if (num2 == null) {
                    composer.startGroup(594077801);
                }
                else {
                    // The unboxing call also opens the group keyed for the non-null branch. Colour
                    // follows the sign: 5 shows "5" in the positive colour, 0 also takes the
                    // positive colour, and -2 shows "-2" in the negative colour.
                    int intValue = ComposeShortcuts.startGroupUnbox(composer, num2, 594077802);
                    String valueOf2 = String.valueOf(intValue);
                    TextStyleSpec textStyle2 = ThemeValues.typography(composer).bodyStyle;
                    long j = intValue >= 0 ? ThemeShortcuts.palette(composer, 1992730743).positive : ThemeShortcuts.palette(composer, 1992732924).negative;
                    // darkFlag is 1 in dark theme and 0 otherwise and fills two slots of the
                    // override style. The remaining slots are null or the UNSPECIFIED constants,
                    // and the result is merged into bodyStyle rather than used on its own.
                    int darkFlag = ThemeChecks.isDark(composer) ? 1 : 0;
                    TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                    long unspecifiedUnit = TextUnits.UNSPECIFIED;
                    long unspecifiedColor = ColorValues.UNSPECIFIED;
                    TextStyleSpec intCalendarDate = new TextStyleSpec(null, null, null, null, null, null, darkFlag, darkFlag, j,
                            unspecifiedUnit, unspecifiedUnit,
                            unspecifiedColor, unspecifiedUnit);
                    TextBlocks.value(composer, textStyle2.merge(intCalendarDate), valueOf2);
                }
                // Selection is read through collectValue on the composer, unlike the count above,
                // which reads getValue directly; selected gives PRIMARY, otherwise SECONDARY.
                Integer slideUpSlideDown = ((ToggleState) ComposeShortcuts.collectValue((UiComposerImpl) composer, viewModel, false)).selected
                        ? DisplayModes.PRIMARY
                        : DisplayModes.SECONDARY;
                UiModifier modifier7 = ComposeShortcuts.wrapContent(UiModifier.Companion);
                Object obj7 = this.captured2;
                // The toggle callback checks captured2 with changed and captured1 with
                // changedInstanceOr. If either reports a change, or the slot is EMPTY, a new
                // callback comes from RememberedCallbacks.remember; otherwise the stored one is
                // passed.
                boolean checkChanged1 = composer.changed(obj7);
                Object obj8 = this.captured1;
                boolean checkChanged3 = ComposeHelpers.changedInstanceOr(composer, obj8, checkChanged1);
                Object invoke = composer.rememberedValue();
                ToggleControls.toggle(composer, modifier7, slideUpSlideDown,
                        (Function0) (checkChanged3 || invoke == ComposeSlots.EMPTY ? RememberedCallbacks.remember(composer, obj7, obj8, 6) : invoke));
                // No layout node was opened in this kind, so only the trace needs ending here.
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(1053040499);
                }
                break;
            }
            case 2: {
                composer = (UiComposer) obj;
                startRestartGroup = ComposeHelpers.toInt(obj2);
                if (!ComposeHelpers.shouldRender(composer, startRestartGroup, ComposeHelpers.notEqual(startRestartGroup & 3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(681629672);
                }
                ModifierCompanion modifier = UiModifier.Companion;
                UiModifier fillModifier = LayoutModifiers.fillSize(modifier);
                // Kind 2 draws two tappable full-width rows in a full-size column, split by a
                // divider. captured2 is the second callback in both row actions.
                Function0 function = (Function0) this.captured1;
                Function0 function1 = (Function0) this.captured2;
                Function0 function2 = (Function0) this.captured0;
                LayoutMeasurePolicy columnMeasurePolicy = ComposeExtras.defaultColumnPolicy(composer, 0);
                int compositeKeyHash = ComposeNodes.currentKeyHash(composer);
                UiComposerImpl startRestartGroup2 = (UiComposerImpl) composer;
                CompositionLocals currentCompositionLocalMap = UiComposerImpl.currentLocals(startRestartGroup2);
                UiModifier materializeModifier = ModifierMaterializer.materialize(composer, fillModifier);
                Function0 constructor = NodeFactory.constructor;
                if (startRestartGroup2.applier == null) {
                    ComposeNodes.reportInvalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeOps.createNode(composer, startRestartGroup2, constructor);
                NodeSetup.apply(composer, columnMeasurePolicy, currentCompositionLocalMap, materializeModifier, compositeKeyHash);
                String string = Strings.get(composer, 2131968372);
                TextStyleSpec textStyle = ThemeShortcuts.secondaryTextStyle(composer);
                long textColor = ThemeColors.primaryText(composer);
                // The first row's action pairs captured1 with captured2 under tag 50 and is
                // rebuilt when either changes or the slot is EMPTY.
                boolean checkChanged1 = ComposeHelpers.changedBoth(composer, function, function1);
                Object firstAction = composer.rememberedValue();
                if (checkChanged1 || firstAction == ComposeSlots.EMPTY) {
                    firstAction = new CallbackPairAction(function, function1, 50);
                    composer.updateRememberedValue(firstAction);
                }
                // The click modifier is applied first, then fillWidth, then padding by space4 and
                // space2; the second row repeats the same chain inline below.
                UiModifier modifier2 = ClickModifiers.clickable(composer, modifier, (Function0) firstAction);
                FillModifier fillWidth = FillModifiers.fillWidth;
                UiModifier modifier3 = modifier2.then(fillWidth);
                float space2 = TdsSpacing.space2;
                float space4 = TdsSpacing.space4;
                TextBlocks.label(composer, Paddings.paddingAxes(modifier3, space4, space2), textStyle, string, textColor);
                Dividers.divider(composer);
                String string2 = Strings.get(composer, 2131964311);
                TextStyleSpec textStyle2 = ThemeShortcuts.secondaryTextStyle(composer);
                // The second row takes the tertiary colour where the first used the primary text
                // colour.
                long textColor2 = ThemeShortcuts.tertiaryColor(composer);
                // The second action pairs captured0 with captured2 under tag 51. A change to
                // captured2 therefore rebuilds both actions, while a change to captured0 or
                // captured1 rebuilds only one.
                boolean checkChanged2 = ComposeHelpers.changedBoth(composer, function2, function1);
                Object secondAction = composer.rememberedValue();
                if (checkChanged2 || secondAction == ComposeSlots.EMPTY) {
                    secondAction = new CallbackPairAction(function2, function1, 51);
                    composer.updateRememberedValue(secondAction);
                }
                TextBlocks.label(composer, Paddings.paddingAxes(ClickModifiers.clickable(composer, modifier, (Function0) secondAction).then(fillWidth), space4, space2), textStyle2, string2, textColor2);
                if (ComposeTracing.closeNodeAndCheckTracing(startRestartGroup2)) {
                    ComposeTracing.endTrace(-865961602);
                }
                break;
            }
            case 3: {
                composer = (UiComposer) obj;
                startRestartGroup = ComposeHelpers.toInt(obj2);
                if (!ComposeHelpers.shouldRender(composer, startRestartGroup, ChangeFlags.hasChangedBit(startRestartGroup))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(-823512720);
                }
                // Kind 3 draws a single icon button in PRIMARY mode with space4 padding.
                Integer displayMode = DisplayModes.PRIMARY;
                UiModifier modifier = ThemeShortcuts.padded(UiModifier.Companion, TdsSpacing.space4);
                Object obj5 = this.captured2;
                Object obj6 = this.captured1;
                // All three captured values feed the change check. The action receives them in the
                // order captured2, captured0, captured1, not in field order.
                boolean checkChanged1 = InstanceChangeCheck.anyChanged(composer, obj6, obj5);
                Object obj7 = this.captured0;
                boolean checkChanged3 = ComposeHelpers.changedOr(composer, obj7, checkChanged1);
                Object onClick = composer.rememberedValue();
                if (checkChanged3 || onClick == ComposeSlots.EMPTY) {
                    onClick = new CapturedTripleAction(12, obj5, obj7, obj6);
                    composer.updateRememberedValue(onClick);
                }
                ToggleControls.iconButton(composer, modifier, displayMode, null, (Function0) onClick, null, 6, 24);
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.endTrace(931576744);
                }
                break;
            }
            case 4: {
                composer = (UiComposer) obj;
                startRestartGroup = ComposeHelpers.toInt(obj2);
                if (!ComposeHelpers.shouldRender(composer, startRestartGroup, ComposeHelpers.notEqual(startRestartGroup & 3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(1008349941);
                }
                HorizontalAlignment alignment = Alignments.horizontalCenter;
                ModifierCompanion baseModifier = UiModifier.Companion;
                FillModifier fillWidth = FillModifiers.fillWidth;
                float space4 = TdsSpacing.space4;
                // Content fills the width, is padded by space4 and space6, then wrapped with
                // insets before it is materialized for the centred column.
                UiModifier contentModifier = InsetModifiers.withInsets(Paddings.paddingAxes(fillWidth, space4, TdsSpacing.space6));
                Object obj5 = this.captured1;
                // For this kind captured2 must be the LaunchScope and captured0 the
                // ModalBottomSheetState; captured1 stays untyped and only the confirm action uses
                // it.
                LaunchScope scope = (LaunchScope) this.captured2;
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.captured0;
                LayoutMeasurePolicy columnMeasurePolicy = ComposeShortcuts.columnPolicy(composer, alignment);
                int compositeKeyHash2 = ComposeNodes.currentKeyHash(composer);
                UiComposerImpl startRestartGroup3 = (UiComposerImpl) composer;
                CompositionLocals currentCompositionLocalMap2 = UiComposerImpl.currentLocals(startRestartGroup3);
                UiModifier materializeModifier2 = ModifierMaterializer.materialize(composer, contentModifier);
                Function0 constructor2 = NodeFactory.constructor;
                if (startRestartGroup3.applier == null) {
                    ComposeNodes.reportInvalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeOps.createNode(composer, startRestartGroup3, constructor2);
                NodeSetup.apply(composer, columnMeasurePolicy, currentCompositionLocalMap2, materializeModifier2, compositeKeyHash2);
                // Layout runs top to bottom: title, space2 gap, secondary-coloured body text,
                // space4 gap, confirm button, space2 gap, accent-coloured second button.
                String string = Strings.get(composer, 2131954706);
                TextBlocks.styled(composer, ThemeValues.typography(composer).titleStyle, string);
                float space2 = TdsSpacing.space2;
                ThemeShortcuts.spacer(composer, baseModifier, space2);
                String string2 = Strings.get(composer, 2131954703);
                TextStyleSpec extendedMaterialTextStyle = ThemeShortcuts.secondaryTextStyle(composer);
                TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
                long colorValue2 = ThemeShortcuts.secondaryColor(composer);
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                // The override style carries only the secondary colour with zeros in the two flag
                // slots, merged onto the secondary text style.
                TextBlocks.styled(composer,
                        extendedMaterialTextStyle.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, colorValue2, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit)),
                        string2);
                ThemeShortcuts.spacer(composer, baseModifier, space4);
                String string3 = Strings.get(composer, 2131954702);
                ButtonColorSet buttonColors = ButtonColorSets.primary(composer);
                TextStyleSpec buttonTextStyle = ThemeShortcuts.buttonTextStyle(composer);
                UiModifier modifier4 = WidthModifiers.stretch(composer, null, baseModifier, 1);
                // Confirm depends on captured1, the scope and the sheet state. A change in any of
                // them, or an EMPTY slot, builds a new action through SheetActions.rememberAction.
                boolean checkChanged1 = TripleChangeCheck.anyChanged(composer, obj5, scope, sheetState);
                Object onConfirm = composer.rememberedValue();
                Buttons.styledButton(composer, modifier4, buttonTextStyle, buttonColors, string3,
                        (Function0) (checkChanged1 || onConfirm == ComposeSlots.EMPTY ? SheetActions.rememberAction(composer, scope, sheetState, obj5, 2) : onConfirm));
                ThemeShortcuts.spacer(composer, baseModifier, space2);
                String string4 = Strings.get(composer, 2131954704);
                ButtonColorSet colors = ButtonColorSets.custom(composer, 0, ThemeValues.colors(composer).accent);
                TextStyleSpec materialTextStyle = ThemeShortcuts.buttonTextStyle(composer);
                UiModifier modifier5 = WidthModifiers.stretch(composer, null, baseModifier, 1);
                // The second button's action does not read captured1, so only a change in scope or
                // sheet state rebuilds it.
                boolean checkChanged2 = PairChangeCheck.anyChanged(composer, scope, sheetState);
                Object onDismiss = composer.rememberedValue();
                Buttons.styledButton(composer, modifier5, materialTextStyle, colors, string4,
                        (Function0) (checkChanged2 || onDismiss == ComposeSlots.EMPTY ? RememberedActions.rememberSheetAction(composer, sheetState, scope, 39) : onDismiss));
                // Kind 4 and the default branch pass true when closing their node, where kinds 0
                // and 2 use the single-argument close.
                if (ComposeTracing.closeNodeAndCheckTracingWith(startRestartGroup3, true)) {
                    ComposeTracing.endTrace(-1347248125);
                }
                break;
            }
            // Any kind outside 0 to 4 lands here and draws the share card: avatar, title, subtitle
            // and two stretched buttons in a centred column padded by space4.
            default: {
                composer = (UiComposer) obj;
                startRestartGroup = ComposeHelpers.toInt(obj2);
                if (!ComposeHelpers.shouldRender(composer, startRestartGroup, ComposeHelpers.notEqual(startRestartGroup & 3, 2))) {
                    composer.skipToGroupEnd();
                    break;
                }
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.beginTrace(-1365500395);
                }
                ModifierCompanion baseModifier = UiModifier.Companion;
                FillModifier fillWidth = FillModifiers.fillWidth;
                float space4 = TdsSpacing.space4;
                UiModifier contentModifier = Paddings.paddingAll(fillWidth, space4);
                HorizontalAlignment alignment = Alignments.horizontalCenter;
                SportTeamShareCardModel model = (SportTeamShareCardModel) this.captured1;
                Object shareTarget = this.captured0;
                Function0 onDismiss = (Function0) this.captured2;
                LayoutMeasurePolicy columnMeasurePolicy = ColumnLayouts.policy(composer, alignment);
                int compositeKeyHash = ComposeNodes.currentKeyHash(composer);
                UiComposerImpl startRestartGroup2 = (UiComposerImpl) composer;
                CompositionLocals currentCompositionLocalMap = UiComposerImpl.currentLocals(startRestartGroup2);
                UiModifier materializeModifier = ModifierMaterializer.materialize(composer, contentModifier);
                Function0 constructor = NodeFactory.constructor;
                if (startRestartGroup2.applier == null) {
                    ComposeNodes.reportInvalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                NodeOps.createNode(composer, startRestartGroup2, constructor);
                NodeSetup.apply(composer, columnMeasurePolicy, currentCompositionLocalMap, materializeModifier, compositeKeyHash);
                // Falls back to the second image field when the first is absent.
                String imageUrl = model.imageUrl;
                // When both image fields are null, an empty group under its own key takes the
                // avatar's place. With imageUrl null and the fallback set, the fallback is shown
                // at size space12.
                if (imageUrl == null && (imageUrl = model.fallbackImageUrl) == null) {
                    composer.startGroup(-1728711548);
                } else {
                    SimpleImageUrl url = ComposeExtras.startGroupWithImageUrl(composer, imageUrl, -1728711547);
                    AvatarViews.avatar(composer, FillModifiers.size(baseModifier, TdsSpacing.space12), url);
                }
                // endGroup closes whichever image group opened above, so each branch must open
                // exactly one.
                UiComposerImpl.endGroup(startRestartGroup2, false);
                // The team name is formatted into a string resource to build the title, which is
                // padded by space4.
                String title = ComposeExtras.formatString(composer, model.teamName, 2131955784);
                TextStyleSpec titleStyle = ThemeValues.typography(composer).titleStyle;
                TextBlocks.title(composer, Paddings.paddingSide(baseModifier, space4), titleStyle, title);
                String subtitle = Strings.get(composer, 2131955782);
                TextStyleSpec subtitleStyle = ThemeShortcuts.secondaryTextStyle(composer);
                long subtitleColor = ThemeShortcuts.secondaryColor(composer);
                float space2 = TdsSpacing.space2;
                TextBlocks.body(composer, Paddings.paddingSide(baseModifier, space2), subtitleStyle, subtitle, subtitleColor);
                String shareLabel = Strings.get(composer, 2131955783);
                ButtonColorSet shareColors = ButtonColorSets.primary(composer);
                UiModifier shareModifier = Paddings.paddingSide(WidthModifiers.stretch(composer, null, baseModifier, 1), TdsSpacing.space6);
                // The share action closes over captured0 and the model under tag 20 and is rebuilt
                // when either changes or the slot is EMPTY.
                boolean shareChanged = ComposeHelpers.changedBoth(composer, shareTarget, model);
                Object onShare = composer.rememberedValue();
                if (shareChanged || onShare == ComposeSlots.EMPTY) {
                    onShare = new CapturedPairAction(20, shareTarget, model);
                    composer.updateRememberedValue(onShare);
                }
                Buttons.button(composer, shareModifier, shareColors, shareLabel, (Function0) onShare);
                String dismissLabel = Strings.get(composer, 2131955781);
                ButtonColorSet dismissColors = ButtonColorSets.secondary(composer);
                // The second button is handed captured2 directly, with no remembered wrapper, and
                // is padded by space2.
                Buttons.button(composer, Paddings.paddingSide(WidthModifiers.stretch(composer, null, baseModifier, 1), space2), dismissColors, dismissLabel, onDismiss);
                if (ComposeTracing.closeNodeAndCheckTracingWith(startRestartGroup2, true)) {
                    ComposeTracing.endTrace(-1520866514);
                }
                break;
            }
        }
        // Every branch, whether skipped or drawn, breaks to here and returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
