/*
 * Renders a menu section as a three-argument Compose lambda whose constructor captures every flag,
 * text and click action it needs. When isVisible is set, invoke emits a centered box with at most
 * one action button chosen by priority, then a row with an overflow ellipsis icon bound to
 * sheetState, and then, unless the sheet is transitioning without a set value, SheetContent fed
 * with sheetState-bound wrappers of the click actions. Remembered slots are read in a fixed order,
 * and each lambda is rebuilt only when its inputs changed or its slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MenuSectionComposable extends LambdaBase implements Function3 {
    /**
     * When false, invoke emits only an empty placeholder group, with no box, button, icon or
     * sheet.
     */
    public final boolean isVisible;
    /**
     * When true, no action button is drawn, whatever the button flags below say.
     */
    public final boolean hideActionButton;
    /**
     * Highest priority in the button choice; it is also passed to SheetContent as its next-to-last
     * flag.
     */
    public final boolean showStateButton;
    public final AnimationState4 sheetState;
    /**
     * Second in button priority, and its button runs onClick directly; SheetContent gets onClick
     * only as a sheetState wrapper.
     */
    public final boolean showClickButton;
    public final Function0 onClick;
    /**
     * Only takes effect when the experiment read from userSession is also enabled, but
     * SheetContent receives this raw flag.
     */
    public final boolean showGatedButton;
    public final UserSession userSession;
    /**
     * Selects the session button, whose action is built from chatSession and onSessionClick in
     * place of onDefaultClick.
     */
    public final boolean showSessionButton;
    public final Function0 onSessionClick;
    public final ChatSession2 chatSession;
    /**
     * Action of the fallback button, used when none of the earlier button flags applies.
     */
    public final Function0 onDefaultClick;
    /**
     * Sets the fallback button's label and colors: primary colors with one label, or plain colors
     * with a label chosen by useAlternateLabel.
     */
    public final boolean usePrimaryColors;
    public final boolean useAlternateLabel;
    /**
     * These actions reach SheetContent only after being wrapped together with sheetState.
     */
    public final Function0 secondSheetAction;
    public final Function0 thirdSheetAction;
    public final Function0 fourthSheetAction;
    public final Function0 fifthSheetAction;
    public final Function0 sixthSheetAction;
    /**
     * These flags pass through to SheetContent unchanged, in their own order.
     */
    public final boolean firstSheetFlag;
    public final boolean secondSheetFlag;
    public final boolean thirdSheetFlag;
    public final boolean fourthSheetFlag;
    public final boolean fifthSheetFlag;
    public final boolean sixthSheetFlag;
    public final boolean seventhSheetFlag;
    /**
     * Text handed to SheetContent right after the composer.
     */
    public final String sheetText;
    public final Function0 seventhSheetAction;
    public final Function0 eighthSheetAction;
    public final Function0 ninthSheetAction;
    public final boolean eighthSheetFlag;
    public final Function0 tenthSheetAction;
    public final Function0 eleventhSheetAction;
    public final Function0 twelfthSheetAction;

    public MenuSectionComposable(
            AnimationState4 sheetState,
            ChatSession2 chatSession,
            UserSession userSession,
            String sheetText,
            Function0 onClick,
            Function0 onSessionClick,
            Function0 onDefaultClick,
            Function0 secondSheetAction,
            Function0 thirdSheetAction,
            Function0 fourthSheetAction,
            Function0 fifthSheetAction,
            Function0 sixthSheetAction,
            Function0 seventhSheetAction,
            Function0 eighthSheetAction,
            Function0 ninthSheetAction,
            Function0 tenthSheetAction,
            Function0 eleventhSheetAction,
            Function0 twelfthSheetAction,
            boolean isVisible,
            boolean hideActionButton,
            boolean showStateButton,
            boolean showClickButton,
            boolean showGatedButton,
            boolean showSessionButton,
            boolean usePrimaryColors,
            boolean useAlternateLabel,
            boolean firstSheetFlag,
            boolean secondSheetFlag,
            boolean thirdSheetFlag,
            boolean fourthSheetFlag,
            boolean fifthSheetFlag,
            boolean sixthSheetFlag,
            boolean seventhSheetFlag,
            boolean eighthSheetFlag) {
        // Arity 3 matches Function3: the lambda is called with a first argument, the Composer and
        // the change bits.
        super(3);
        this.isVisible = isVisible;
        this.hideActionButton = hideActionButton;
        this.showStateButton = showStateButton;
        this.sheetState = sheetState;
        this.showClickButton = showClickButton;
        this.onClick = onClick;
        this.showGatedButton = showGatedButton;
        this.userSession = userSession;
        this.showSessionButton = showSessionButton;
        this.onSessionClick = onSessionClick;
        this.chatSession = chatSession;
        this.onDefaultClick = onDefaultClick;
        this.usePrimaryColors = usePrimaryColors;
        this.useAlternateLabel = useAlternateLabel;
        this.secondSheetAction = secondSheetAction;
        this.thirdSheetAction = thirdSheetAction;
        this.fourthSheetAction = fourthSheetAction;
        this.fifthSheetAction = fifthSheetAction;
        this.sixthSheetAction = sixthSheetAction;
        this.firstSheetFlag = firstSheetFlag;
        this.secondSheetFlag = secondSheetFlag;
        this.thirdSheetFlag = thirdSheetFlag;
        this.fourthSheetFlag = fourthSheetFlag;
        this.fifthSheetFlag = fifthSheetFlag;
        this.sixthSheetFlag = sixthSheetFlag;
        this.seventhSheetFlag = seventhSheetFlag;
        this.sheetText = sheetText;
        this.seventhSheetAction = seventhSheetAction;
        this.eighthSheetAction = eighthSheetAction;
        this.ninthSheetAction = ninthSheetAction;
        this.eighthSheetFlag = eighthSheetFlag;
        this.tenthSheetAction = tenthSheetAction;
        this.eleventhSheetAction = eleventhSheetAction;
        this.twelfthSheetAction = twelfthSheetAction;
    }

    /**
     * Builds a DispatchAction5 from the sheet state, one action and an int tag, stores it as the
     * composer's remembered value for the current slot, and returns it. Callers reach it only when
     * the slot is empty or an input changed, so one wrapper serves across recompositions. The tags
     * used below run from 35 to 41 for onClick through the seventh action, and from 30 to 34 for
     * the eighth through twelfth.
     */
    public static DispatchAction5 createAndRemember(
            AnimationState4 animationState4, Composer composer, Function0 function0, int i) {
        DispatchAction5 dispatchAction5 = new DispatchAction5(animationState4, function0, i);
        composer.updateRememberedValue(dispatchAction5);
        return dispatchAction5;
    }

    /**
     * Casts obj2 to the Composer and unboxes obj3 as change bits; these bits decide whether the
     * body runs or the previous output is kept.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = CollectionUtils4.toInt(obj3);
        Preconditions.checkIndex(obj, 0);
        if (CollectionUtils4.shouldExecute(composer, intValue, LambdaBase.changedMaskFor(intValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1997230271);
            }
            if (this.isVisible) {
                composer.startGroup(1641133173);
                AlignmentKey alignmentKey = AlignmentConstants.CENTER;
                // The body works on local copies of the fields, so reassigning a local, as the
                // session branch does with onDefaultClick, never changes this lambda's captured
                // state.
                boolean hideActionButton = this.hideActionButton;
                boolean showStateButton = this.showStateButton;
                AnimationState4 sheetState = this.sheetState;
                boolean showClickButton = this.showClickButton;
                Function0 onClick = this.onClick;
                boolean showGatedButton = this.showGatedButton;
                UserSession userSession = this.userSession;
                boolean showSessionButton = this.showSessionButton;
                Function0 onSessionClick = this.onSessionClick;
                ChatSession2 chatSession = this.chatSession;
                Function0 onDefaultClick = this.onDefaultClick;
                boolean usePrimaryColors = this.usePrimaryColors;
                boolean useAlternateLabel = this.useAlternateLabel;
                Function0 secondSheetAction = this.secondSheetAction;
                Function0 thirdSheetAction = this.thirdSheetAction;
                Function0 fourthSheetAction = this.fourthSheetAction;
                Function0 fifthSheetAction = this.fifthSheetAction;
                Function0 sixthSheetAction = this.sixthSheetAction;
                boolean firstSheetFlag = this.firstSheetFlag;
                boolean secondSheetFlag = this.secondSheetFlag;
                boolean thirdSheetFlag = this.thirdSheetFlag;
                boolean fourthSheetFlag = this.fourthSheetFlag;
                boolean fifthSheetFlag = this.fifthSheetFlag;
                boolean sixthSheetFlag = this.sixthSheetFlag;
                boolean seventhSheetFlag = this.seventhSheetFlag;
                String sheetText = this.sheetText;
                Function0 seventhSheetAction = this.seventhSheetAction;
                Function0 eighthSheetAction = this.eighthSheetAction;
                Function0 ninthSheetAction = this.ninthSheetAction;
                boolean eighthSheetFlag = this.eighthSheetFlag;
                Function0 tenthSheetAction = this.tenthSheetAction;
                Function0 eleventhSheetAction = this.eleventhSheetAction;
                Function0 twelfthSheetAction = this.twelfthSheetAction;
                ModifierCompanion companion = Modifier3.Companion;
                // Measure policy for a centered box; the policy, density, local map and modifier
                // gathered here feed the setters built below.
                MeasurePolicy measurePolicy = BoxAlignment2.rememberBoxPolicy(AlignmentHelper.defaultAlignment, composer, alignmentKey, 48);
                int density = ImageUrlFactory.densityInt(ComposeNodeHelper.currentDensity(composer));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                CompositionLocalMap compositionLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier3 modifier = ModifierChain.chainModifier(composer, companion);
                Function0 emptyBlock = EmptyLambda.emptyBlock;
                // A node can only be emitted under a current node; without one the missing node is
                // reported and ExceptionFactory's exception is thrown, so no group below is
                // opened.
                if (composerImpl.currentNode == null) {
                    ComposeNodeHelper.reportMissingNode();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setNodeContent(composer, composerImpl, emptyBlock);
                SuspendFunction2 emptyContent = EmptyLambda.emptyContent;
                // policySetter, localMapSetter and modifierSetter are passed again when the row
                // node below is updated.
                SuspendFunction2 policySetter = ImageUrlFactory.wrapContent(composer, measurePolicy, emptyContent);
                SuspendFunction2 localMapSetter = ComposeChangeBits.rememberNullableMapping(composer, compositionLocalMap, policySetter, density);
                Function1 emptyFunction = EmptyLambda.emptyFunction;
                SuspendFunction2 modifierSetter = ComposerHelpers.rememberSetBlock(composer, modifier, emptyFunction);
                // Button priority runs state, then click, then gated (flag plus experiment), then
                // session, then the fallback; with showStateButton and showClickButton both true,
                // only the state button is drawn.
                if (!hideActionButton) {
                    composer.startGroup(1788757907);
                    if (showStateButton) {
                        // Reuse pattern used throughout: the remembered lambda is kept unless the
                        // tracked input changed or the slot still holds the EmptyMarker19
                        // sentinel, in which case a new one is built and stored; here the tracked
                        // input is sheetState.
                        boolean changedStateKey = ComposeUtils.changedStateKey(composer, sheetState, 1788719312);
                        Object rememberedValue = composer.rememberedValue();
                        Function0 stateAction = (Function0) (changedStateKey || rememberedValue == EmptyMarker19.INSTANCE
                                ? ComposerHelpers.rememberCachedLambda(composer, sheetState, 22)
                                : rememberedValue);
                        String label = StringResources.getString(composer, 2131969967);
                        Callback10 colors = ButtonColors2.primaryColors(composer);
                        ActionButton4.render(composer, ImageUrlFactory.currentTextStyle(composer), colors, label, stateAction, 0, 32220);
                    } else if (showClickButton) {
                        composer.startGroup(1789271143);
                        String label = StringResources.getString(composer, 2131969706);
                        Callback10 colors = ButtonColors2.primaryColors(composer);
                        ActionButton4.render(composer, ImageUrlFactory.currentTextStyle(composer), colors, label, onClick, 0, 32220);
                    } else if (showGatedButton && CollectionUtils4.isEnabledFor(
                            MobileConfigProvider.getExperiment(userSession, false),
                            36324857704697017L)) {
                        composer.startGroup(1789818541);
                        String label = StringResources.getString(composer, 2131970152);
                        Callback10 colors = ButtonColors2.primaryColors(composer);
                        TextStyle5 currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
                        Object rememberedValue = composer.rememberedValue();
                        // This action is built only when the slot is empty, since createLambdaAt
                        // gets no field value that could change.
                        ActionButton4.render(composer, currentTextStyle, colors, label,
                                (Function0) (rememberedValue == EmptyMarker19.INSTANCE
                                        ? ComposeUtils.createLambdaAt(composer, 692)
                                        : rememberedValue),
                                24582, 32204);
                    } else {
                        String label;
                        Callback10 colors;
                        TextStyle5 currentTextStyle;
                        if (showSessionButton) {
                            composer.startGroup(1790300188);
                            // The session action pairs chatSession with onSessionClick and is
                            // rebuilt when either one changes; it replaces the local
                            // onDefaultClick so the shared render call below uses it.
                            boolean changedObjectAndInt = ComposeHelpers.changedObjectAndInt(composer, chatSession, onSessionClick);
                            Object rememberedValue = composer.rememberedValue();
                            onDefaultClick = (Function0) (changedObjectAndInt || rememberedValue == EmptyMarker19.INSTANCE
                                    ? ComposeUtils.createPairedLambda(composer, chatSession, onSessionClick, 102)
                                    : rememberedValue);
                            label = StringResources.getString(composer, 2131964894);
                            colors = ButtonColors2.compactColors(composer);
                            currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
                        } else {
                            composer.startGroup(1790771667);
                            int labelRes;
                            // Label choice: usePrimaryColors true takes the first resource, and
                            // otherwise useAlternateLabel picks between the other two; for
                            // example, false and true gives the alternate label.
                            if (usePrimaryColors) {
                                labelRes = 2131961507;
                            } else {
                                labelRes = 2131961494;
                                if (useAlternateLabel) {
                                    labelRes = 2131961495;
                                }
                            }
                            label = StringResources.getString(composer, labelRes);
                            // The colors group is opened and closed right away, keyed by whether
                            // primary or plain colors are read.
                            if (usePrimaryColors) {
                                composer.startGroup(-912048052);
                                colors = ButtonColors2.primaryColors(composer);
                            } else {
                                composer.startGroup(-912045913);
                                colors = ButtonColors2.plainColors(composer);
                            }
                            ComposerImpl.endGroup(composerImpl, false);
                            currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
                        }
                        // One render call serves both the session and the fallback branch, using
                        // the label, colors and action set above.
                        ActionButton4.render(composer, currentTextStyle, colors, label, onDefaultClick, 0, 32220);
                    }
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    // When the buttons are hidden, a keyed group is still opened in their place.
                    composer.startGroup(1791485225);
                }
                ComposerImpl.endGroup(composerImpl, false);
                // Row setup: a new measure policy, the current change bits, the local map and a
                // modifier are applied through NodeUpdater3 and updateNodeWithBits.
                MeasurePolicy rowPolicy = ImageUrlFactory.measurePolicy(false);
                int changeBits = ComposerHelpers.currentChangeBits(composer);
                CompositionLocalMap compositionLocalMap2 = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier3 modifier2 = ModifierChain.chainModifier(composer, companion);
                ComposerSetter.setNodeContent(composer, composerImpl, emptyBlock);
                NodeUpdater3.set(composer, rowPolicy, emptyContent);
                NodeUpdater3.set(composer, compositionLocalMap2, policySetter);
                ComposerHelpers.updateNodeWithBits(composer, emptyFunction, localMapSetter, changeBits);
                NodeUpdater3.set(composer, modifier2, modifierSetter);
                // Overflow menu icon
                Painter3 painterResource = PainterResources.painterResource(
                        composer,
                        R.drawable.threads_icons_cotton_ellipsis_outline_24,
                        0,
                        false);
                String description = StringResources.getString(composer, 2131953364);
                long tint = ImageUrlFactory.rememberLongValue(composer);
                // The icon modifier pads by TdsSpacing.space2_5 and then applies padHorizontal18.
                Modifier3 iconModifier = SizeModifiers.padHorizontal18(
                        PaddingModifiers.padding(companion, TdsSpacing.space2_5));
                ComposeSpacer createSpacer = ImageUrlFactory.createSpacer(0);
                // The icon's click lambda depends on sheetState, so it is rebuilt whenever
                // sheetState changes.
                boolean changed = composer.changed(sheetState);
                Object rememberedIconClick = composer.rememberedValue();
                ButtonHelper.render(
                        composer,
                        ClickableModifier2.clickable(
                                iconModifier,
                                createSpacer,
                                null,
                                (Function0) (changed || rememberedIconClick == EmptyMarker19.INSTANCE
                                        ? ComposerHelpers.rememberCachedLambda(composer, sheetState, 23)
                                        : rememberedIconClick),
                                true),
                        painterResource,
                        description,
                        tint);
                // Sheet content is skipped only when the current value is unset and the state is
                // transitioning. A set value renders, unset and idle renders, and unset and
                // transitioning opens an empty group.
                if (!CollectionUtils4.isSet(sheetState.currentValue()) && sheetState.isTransitioning()) {
                    composer.startGroup(-735026557);
                } else {
                    // The wrappers below read their remembered slots in a fixed order, and
                    // skipping or reordering one would shift every later slot.
                    boolean stateChanged = ComposeUtils.changedStateKey(composer, sheetState, -737916284);
                    Object rememberedState = composer.rememberedValue();
                    Function0 stateAction = (Function0) (stateChanged || rememberedState == EmptyMarker19.INSTANCE
                            ? ComposerHelpers.rememberCachedLambda(composer, sheetState, 24)
                            : rememberedState);
                    // From here on, each action is checked together with sheetState and wrapped
                    // through createAndRemember with its own tag.
                    boolean clickChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, onClick);
                    Object rememberedClick = composer.rememberedValue();
                    Function0 clickAction = (Function0) (clickChanged || rememberedClick == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, onClick, 35)
                            : rememberedClick);
                    boolean secondChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, secondSheetAction);
                    Object rememberedSecond = composer.rememberedValue();
                    Function0 secondAction = (Function0) (secondChanged || rememberedSecond == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, secondSheetAction, 36)
                            : rememberedSecond);
                    boolean thirdChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, thirdSheetAction);
                    Object rememberedThird = composer.rememberedValue();
                    Function0 thirdAction = (Function0) (thirdChanged || rememberedThird == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, thirdSheetAction, 37)
                            : rememberedThird);
                    boolean fourthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, fourthSheetAction);
                    Object rememberedFourth = composer.rememberedValue();
                    Function0 fourthAction = (Function0) (fourthChanged || rememberedFourth == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, fourthSheetAction, 38)
                            : rememberedFourth);
                    boolean fifthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, fifthSheetAction);
                    Object rememberedFifth = composer.rememberedValue();
                    Function0 fifthAction = (Function0) (fifthChanged || rememberedFifth == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, fifthSheetAction, 39)
                            : rememberedFifth);
                    boolean sixthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, sixthSheetAction);
                    Object rememberedSixth = composer.rememberedValue();
                    Function0 sixthAction = (Function0) (sixthChanged || rememberedSixth == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, sixthSheetAction, 40)
                            : rememberedSixth);
                    boolean seventhChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, seventhSheetAction);
                    Object rememberedSeventh = composer.rememberedValue();
                    Function0 seventhAction = (Function0) (seventhChanged || rememberedSeventh == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, seventhSheetAction, 41)
                            : rememberedSeventh);
                    boolean eighthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, eighthSheetAction);
                    Object rememberedEighth = composer.rememberedValue();
                    Function0 eighthAction = (Function0) (eighthChanged || rememberedEighth == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, eighthSheetAction, 30)
                            : rememberedEighth);
                    boolean ninthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, ninthSheetAction);
                    Object rememberedNinth = composer.rememberedValue();
                    Function0 ninthAction = (Function0) (ninthChanged || rememberedNinth == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, ninthSheetAction, 31)
                            : rememberedNinth);
                    boolean tenthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, tenthSheetAction);
                    Object rememberedTenth = composer.rememberedValue();
                    Function0 tenthAction = (Function0) (tenthChanged || rememberedTenth == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, tenthSheetAction, 32)
                            : rememberedTenth);
                    boolean eleventhChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, eleventhSheetAction);
                    Object rememberedEleventh = composer.rememberedValue();
                    Function0 eleventhAction = (Function0) (eleventhChanged || rememberedEleventh == EmptyMarker19.INSTANCE
                            ? createAndRemember(sheetState, composer, eleventhSheetAction, 33)
                            : rememberedEleventh);
                    boolean twelfthChanged = ComposeHelpers.changedObjectAndInt(composer, sheetState, twelfthSheetAction);
                    Object rememberedTwelfth = composer.rememberedValue();
                    // SheetContent receives sheetText, the state action and the twelve wrapped
                    // actions in order, then four zeros, then the flags in this order:
                    // showClickButton, firstSheetFlag, secondSheetFlag, showGatedButton,
                    // thirdSheetFlag through seventhSheetFlag, showStateButton, eighthSheetFlag.
                    SheetContent.render(
                            sheetState,
                            composer,
                            sheetText,
                            stateAction,
                            clickAction,
                            secondAction,
                            thirdAction,
                            fourthAction,
                            fifthAction,
                            sixthAction,
                            seventhAction,
                            eighthAction,
                            ninthAction,
                            tenthAction,
                            eleventhAction,
                            (Function0) (twelfthChanged || rememberedTwelfth == EmptyMarker19.INSTANCE
                                    ? createAndRemember(sheetState, composer, twelfthSheetAction, 34)
                                    : rememberedTwelfth),
                            0,
                            0,
                            0,
                            0,
                            showClickButton,
                            firstSheetFlag,
                            secondSheetFlag,
                            showGatedButton,
                            thirdSheetFlag,
                            fourthSheetFlag,
                            fifthSheetFlag,
                            sixthSheetFlag,
                            seventhSheetFlag,
                            showStateButton,
                            eighthSheetFlag);
                }
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, true);
                ComposerImpl.endGroup(composerImpl, true);
            } else {
                // When the section is not visible, one empty keyed group takes the place of the
                // whole box.
                composer.startGroup(1647640104);
            }
            // Ends the trace started above when ComposerHelpers reports that it should.
            if (ComposerHelpers.shouldEndTrace(composer, false)) {
                ComposerTracing.endTrace(1802762748);
            }
        } else {
            // Nothing relevant changed, so the previously emitted content is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
