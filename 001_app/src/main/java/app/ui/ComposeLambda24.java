/*
 * Runs one of many unrelated two-argument bodies, chosen by caseIndex, and casts the single
 * captured object to whatever that body needs. Most bodies are composable content: they take a
 * composer and boxed changed flags, skip when nothing needs redrawing, and otherwise emit layout
 * nodes and widgets whose callbacks live in the composer's remembered slots. Other bodies resume a
 * continuation host, bind a CompoundButton to a settings state, or record search item events on a
 * view model's trace session. Several bodies create further instances of this class: case 25 wraps
 * case 24, case 24 builds item callbacks from cases 21, 22 and 23, and case 6 hands case 5 to a
 * surface. The result is Unit except in cases 15, 19 and 20.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.compose.runtime.MutableState;

import com.facebook.screentime.inspector.ScreenTimeServiceInspectorActivity;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implementing SuspendFunction2 lets instances go wherever a two-argument function of that
 * interface is expected, including as content lambdas and remembered callbacks that other cases of
 * this same class create.
 */
public final class ComposeLambda24 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects which body invoke runs. Values 0 to 28 have explicit cases, and any other value
     * falls through to the default theme playground body.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the selected case casts it to, such as an activity for case
     * 0, a MutableState for cases 3, 12 and 13, or a SearchViewModel2 for cases 21 to 24, 26 and
     * 27. A mismatch shows up as a ClassCastException on the first invoke, not at construction.
     */
    public final Object captured;

    /**
     * Stores both values as given. Nothing checks that caseIndex has a matching case or that
     * captured has the type that case expects.
     */
    public ComposeLambda24(Object captured, int caseIndex) {
        // Passes 2 to LambdaBase, matching the two parameters invoke takes.
        super(2);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * The meaning of first and second depends on the case. In the composable bodies they are the
     * composer and the boxed changed flags. In cases 16 and 17 they are a continuation holder and
     * a resume value. In case 20 they are a non-null first argument the body does not otherwise
     * use and a CompoundButton. In the trace cases they are an item id plus a section name or a
     * boolean.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // These locals are shared by several cases: stopFlag is set only in case 0, and actionHost
        // only in cases 16 and 17.
        int stopFlag;
        ActionHost2 actionHost;
        UiComposer composer;
        // Both fields are read into locals once, so every branch of this call works from the same
        // two values.
        int caseIndex = this.caseIndex;
        Object captured = this.captured;
        // Each case index is a separate lambda body merged into this class.
        switch (caseIndex) {
            // Draws the screen time card for the captured inspector activity, but only when its
            // uiState currently holds a value.
            case 0: {
                composer = (UiComposer) first;
                // second arrives boxed. unboxChanged turns it into the int bit set that the skip
                // check below inspects.
                int changedFlags = CollectionUtils4.unboxChanged(second);
                // The body runs only when this returns true. A false result leads to
                // skipToGroupEnd, which leaves the group's earlier output in place.
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    // Even a skipped group has to move the composer past its end, so that the
                    // following siblings line up with their stored slots.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The ids given to startTracing and endTracing differ from case to case and
                    // are only forwarded to ComposerTracing.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-859363715);
                    }
                    ScreenTimeServiceInspectorActivity activity = (ScreenTimeServiceInspectorActivity) captured;
                    // A null state means nothing to show yet. In that case the else branch emits
                    // only an empty group in place of the card.
                    ScreenTimeState state = (ScreenTimeState) activity.uiState.getValue();
                    if (state != null) {
                        // The first callback's invalidation goes through changedCaptured with its
                        // own key, and the second through changedObject. Each is rebuilt when the
                        // activity instance differs from the previous pass or its slot is still
                        // EMPTY, and is otherwise reused.
                        boolean activityChanged = ComposeUtils.changedCaptured(composer, activity, -1209548219);
                        Object rememberedFirst = composer.rememberedValue();
                        // scheduleDuplicate is called with 0 here and 1 below, producing the two
                        // callbacks ScreenTimeCard receives as its third and fourth arguments.
                        Function0 firstAction = (Function0) (activityChanged || rememberedFirst == EmptyMarker19.EMPTY
                                ? DebugActionRunnable.scheduleDuplicate(composer, activity, 0) : rememberedFirst);
                        // This second change check and read come after the first slot, so the two
                        // remembered values keep the same order on every pass. Swapping the reads
                        // would hand each callback the other's stored slot.
                        boolean activityChangedAgain = composer.changedObject(activity);
                        Object rememberedSecond = composer.rememberedValue();
                        ScreenTimeInspectorKt.ScreenTimeCard(composer, state, firstAction,
                                (Function0) (activityChangedAgain || rememberedSecond == EmptyMarker19.EMPTY
                                        ? DebugActionRunnable.scheduleDuplicate(composer, activity, 1) : rememberedSecond), 0);
                    } else {
                        // The null branch still opens a group with its own key, which keeps its
                        // slot layout apart from the card branch when the state switches between
                        // null and non-null.
                        composer.startReplaceableGroup(-1209388693);
                    }
                    // stopFlag exists only to carry this id into endTracing when needsTraceEnd
                    // reports that an end is due.
                    if (ComposerHelpers.needsTraceEnd(composer)) {
                        stopFlag = -778724250;
                        ComposerTracing.endTracing(stopFlag);
                    }
                    break;
                }
            }
            // Renders the benefits panel for the captured fragment. A row lists the enabled
            // benefits, and the add/remove control and two buttons are emitted after that row node
            // is closed.
            case 1: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                // Only the lowest two flag bits go into the mask helper, together with 2. For
                // example, flags of 6 give 6 & 3 = 2.
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, CollectionUtils4.skipMaskFor(changedFlags & 3, 2));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(782855745);
                    }
                    ModifierCompanion modifier = Modifier3.Companion;
                    // The row's modifier is 16 dp padding applied to SheetModifiers.scaleSmall.
                    // The 16.0f given to cornerSpec on the next line feeds the row measure policy
                    // together with vertical centering.
                    Modifier3 cardModifier = SessionProvider5.applyModifier(composer, PaddingModifiers.paddingDp(SheetModifiers.scaleSmall, 16.0f), true);
                    CornerSpec corners = AlignmentHelper.cornerSpec(16.0f);
                    SubsBenefitsPlaygroundFragment fragment = (SubsBenefitsPlaygroundFragment) captured;
                    LayoutPolicy measurePolicy = AnimationState6.rowPolicy(corners, composer, AlignmentConstants.verticalCenter, 0);
                    // The key hash, the local map and the chained modifier are gathered before the
                    // node exists. NodeUpdater3.update applies them right after createNode.
                    int compositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValueMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                    Modifier3 chainedModifier = ModifierChain.chain(composer, cardModifier);
                    Function0 factory = EmptyLambda.noop;
                    // A composer without a pending node cannot create this child, so the body
                    // aborts. The explicit throw ends the branch for Java's flow analysis, so
                    // control cannot reach createNode.
                    if (composerImpl.pendingNode == null) {
                        ComposeNodeHelper.throwInvalidNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // createNode must come before update, because update writes the measure
                    // policy, locals, modifier and key hash onto the freshly created node.
                    NodeCreator.createNode(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, measurePolicy, localMap, chainedModifier, compositeKeyHash);
                    MutableState enabledBenefits = fragment.enabledBenefits;
                    // The heading is built from two text pieces and the set's size, so an empty
                    // set still shows a heading with its count.
                    String label = StringUtils.format("Active Benefits (", ")", ((Set) enabledBenefits.getValue()).size());
                    TextComposable.drawText(composer, ThemeProvider2.getThemeText(composer).textColor, TypeStyles.bodyStyle, label, 196608, 49118, 0L);
                    // The empty and non-empty branches open different group keys, which keeps
                    // their slots apart when the set switches between empty and filled.
                    if (((Set) enabledBenefits.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(-1066139884);
                        TextComposable.drawLabel(composer, "No active benefits");
                    } else {
                        composer.startReplaceableGroup(-1066076458);
                        // One bullet line is drawn per set element, each prefixed with a bullet
                        // through StringUtils.concat. Line order follows the Set's iterator.
                        Iterator iterator = ((Set) enabledBenefits.getValue()).iterator();
                        while (iterator.hasNext()) {
                            TextComposable.drawBullet(composer, StringUtils.concat("• ", CollectionUtils4.nextItem(iterator)));
                        }
                    }
                    // Closes the row node. The spacer, the add/remove button, the second spacer
                    // and both action buttons that follow are emitted outside the row.
                    UiComposerImpl.endNode(composerImpl, false);
                    ImageUrlFactory.spacer(composer, modifier, 16.0f);
                    SubsBenefitsPlaygroundFragment.AddRemoveBenefitButton(composer, fragment, 0);
                    ImageUrlFactory.spacer(composer, modifier, 16.0f);
                    PrismColorProvider prismColorProvider = PrismColorProvider.INSTANCE;
                    // Both buttons use scaleLarge. Only their colors, label and callback differ.
                    ButtonColors3 grayColors = prismColorProvider.getGrayTextColors(composer, 7, false, false);
                    Alignment4 size = SheetModifiers.scaleLarge;
                    // Each button callback is rebuilt when the fragment instance changes or its
                    // slot is EMPTY. scheduleDuplicate with 4 builds the fetch callback and with 5
                    // the subscribe callback, and the two reads must keep this order.
                    boolean fragmentChanged = composer.changedObject(fragment);
                    Object fetchAction = composer.rememberedValue();
                    ButtonRenderer.renderButtonNoInteger(composer, size, grayColors, "Fetch Benefits from Server",
                            (Function0) (fragmentChanged || fetchAction == EmptyMarker19.EMPTY
                                    ? DebugActionRunnable.scheduleDuplicate(composer, fragment, 4) : fetchAction), 3120);
                    ButtonColors3 defaultColors = prismColorProvider.getDefaultButtonColors(composer);
                    boolean fragmentChangedAgain = composer.changedObject(fragment);
                    Object subscribeAction = composer.rememberedValue();
                    ButtonRenderer.renderButtonNoInteger(composer, size, defaultColors, "Subscribe Now (Launch Aura Flow)",
                            (Function0) (fragmentChangedAgain || subscribeAction == EmptyMarker19.EMPTY
                                    ? DebugActionRunnable.scheduleDuplicate(composer, fragment, 5) : subscribeAction), 3120);
                    // Here the trace end is decided by shouldEndTraceFlag on the composer
                    // implementation, not by isTracingActive as in the simpler cases.
                    if (ComposerTracing.shouldEndTraceFlag(composerImpl, true)) {
                        ComposerTracing.endTracing(373302867);
                    }
                    break;
                }
            }
            // Delegates the whole panel to SubsBenefitsContent for the captured fragment, passing
            // 0 as its changed flags.
            case 2: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2055431297);
                    }
                    SubsBenefitsPlaygroundFragment.SubsBenefitsContent(composer, (SubsBenefitsPlaygroundFragment) captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(466259414);
                    }
                    break;
                }
            }
            // Draws one toggle row per entry in ToggleKind.VALUES, with the captured MutableState
            // deciding which entry is marked selected.
            case 3: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1085111363);
                    }
                    for (Iterator iterator = ToggleKind.VALUES.iterator(); iterator.hasNext();) {
                        ToggleKind kind = (ToggleKind) iterator.next();
                        String label = kind.label;
                        MutableState selectedState = (MutableState) captured;
                        // A row is selected only when its kind equals the state's current value,
                        // as judged by equalsValue.
                        boolean selected = CollectionUtils4.equalsValue(kind, selectedState.getValue());
                        // The select callback is keyed on the kind's ordinal. Each pass of the
                        // loop compares against the ordinal stored at that slot, so the callback
                        // is rebuilt when kinds arrive in a different order or when the slot is
                        // EMPTY.
                        boolean ordinalChanged = composer.changedInt(kind.ordinal());
                        Object onSelect = composer.rememberedValue();
                        if (ordinalChanged || onSelect == EmptyMarker19.EMPTY) {
                            // The factory gets the composer, the kind, the shared state and 5. The
                            // Function0 it returns is passed to ToggleRow as that row's callback.
                            onSelect = ToggleCallbackFactory.create(composer, kind, selectedState, 5);
                        }
                        ToggleRow.render(composer, null, null, label, (Function0) onSelect, 0, 248, selected);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1141187430);
                    }
                    break;
                }
            }
            // Button gallery. A column holds a header box that uses the captured back callback,
            // followed by one example of each button style, each labelled with its style name.
            case 4: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1243180510);
                    }
                    // Column spacing comes from TdsSpacing.space4 through cornerSpec, and children
                    // align to verticalStart.
                    CornerSpec corners = AlignmentHelper.cornerSpec(TdsSpacing.space4);
                    Alignment6 horizontalAlignment = AlignmentConstants.verticalStart;
                    Function0 onBack = (Function0) captured;
                    ModifierCompanion modifier = Modifier3.Companion;
                    LayoutPolicy measurePolicy = AnimationState6.columnPolicy(corners, composer, horizontalAlignment);
                    int compositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValueMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                    Modifier3 chainedModifier = ModifierChain.chain(composer, modifier);
                    Function0 factory = EmptyLambda.noop;
                    if (composerImpl.pendingNode == null) {
                        ComposeNodeHelper.throwInvalidNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeCreator.createNode(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, measurePolicy, localMap, chainedModifier, compositeKeyHash);
                    Integer icon = Constants2.defaultValue;
                    // The captured Function0 is used only here, as the header box's back callback.
                    Animator3.boxContent(composer, SheetModifiers.scaleLarge, icon, onBack, ConfigParamOne.headerParam);
                    // The click handlers below have no key. Each is created only while its slot is
                    // EMPTY and is reused on every later pass, so the sequence of thirteen reads
                    // must not be reordered.
                    Object empty = EmptyMarker19.EMPTY;
                    Object primaryOutlinedClick = composer.rememberedValue();
                    if (primaryOutlinedClick == empty) {
                        // createAndRegister gets a distinct number for every button, 50 through
                        // 62, so the thirteen buttons receive separate handlers.
                        primaryOutlinedClick = DefaultValueProvider2.createAndRegister(composer, 50);
                    }
                    ActionButton4.renderStyledButton(composer, ButtonColors2.colorsWithAlpha(composer, 1, 0L), "primaryOutlined", (Function0) primaryOutlinedClick);
                    Object secondaryOutlinedClick = composer.rememberedValue();
                    if (secondaryOutlinedClick == empty) {
                        secondaryOutlinedClick = DefaultValueProvider2.createAndRegister(composer, 55);
                    }
                    ActionButton4.renderStyledButton(composer, ButtonColors2.secondaryColors(composer), "secondaryOutlined", (Function0) secondaryOutlinedClick);
                    Object primaryLabelSmallClick = composer.rememberedValue();
                    if (primaryLabelSmallClick == empty) {
                        primaryLabelSmallClick = DefaultValueProvider2.createAndRegister(composer, 56);
                    }
                    ActionButton4.renderStyledButton(composer, ButtonColors2.primaryLabelColors(composer), "primaryLabel_small", (Function0) primaryLabelSmallClick);
                    Object primaryLabelLargeClick = composer.rememberedValue();
                    if (primaryLabelLargeClick == empty) {
                        primaryLabelLargeClick = DefaultValueProvider2.createAndRegister(composer, 57);
                    }
                    ActionButtonColors largeColors = ButtonColors2.primaryLabelColors(composer);
                    // The large, small compact and small very compact variants take their size
                    // from ButtonAction2 constants. Their flag ints are forwarded to ActionButton4
                    // unchanged.
                    ActionButton4.renderFullButton(composer, null, null, ButtonAction2.sizeLarge, largeColors, "primaryLabel_large", (Function0) primaryLabelLargeClick, 1572918, 32668);
                    Object compactClick = composer.rememberedValue();
                    if (compactClick == empty) {
                        compactClick = DefaultValueProvider2.createAndRegister(composer, 58);
                    }
                    ActionButtonColors compactColors = ButtonColors2.primaryLabelColors(composer);
                    ActionButton4.renderSizedButton(composer, ButtonAction2.sizeSmallCompact, compactColors, "primaryLabel_small_compact", (Function0) compactClick, 1572918, 32668);
                    Object veryCompactClick = composer.rememberedValue();
                    if (veryCompactClick == empty) {
                        veryCompactClick = DefaultValueProvider2.createAndRegister(composer, 59);
                    }
                    ActionButtonColors veryCompactColors = ButtonColors2.primaryLabelColors(composer);
                    ActionButton4.renderSizedButton(composer, ButtonAction2.sizeSmallVeryCompact, veryCompactColors, "primaryLabel_small_very_compact", (Function0) veryCompactClick, 1572918, 32668);
                    Object secondaryLabelClick = composer.rememberedValue();
                    if (secondaryLabelClick == empty) {
                        secondaryLabelClick = DefaultValueProvider2.createAndRegister(composer, 60);
                    }
                    ActionButton4.renderStyledButton(composer, ButtonColors2.secondaryLabelColors(composer), "secondaryLabel", (Function0) secondaryLabelClick);
                    Object primaryLinkClick = composer.rememberedValue();
                    if (primaryLinkClick == empty) {
                        primaryLinkClick = DefaultValueProvider2.createAndRegister(composer, 61);
                    }
                    ActionButton4.renderStyledButton(composer, ButtonColors2.primaryLinkColors(composer), "primaryLinkLabel", (Function0) primaryLinkClick);
                    Object postActionClick = composer.rememberedValue();
                    if (postActionClick == empty) {
                        postActionClick = DefaultValueProvider2.createAndRegister(composer, 62);
                    }
                    ActionButtonColors postActionColors = ButtonColors2.postActionColors(composer);
                    ButtonAction2 defaultSize = ButtonAction2.sizeDefault;
                    ActionButton4.renderSizedButton(composer, defaultSize, postActionColors, "postAction", (Function0) postActionClick, 1572918, 32668);
                    Object disabledPostActionClick = composer.rememberedValue();
                    if (disabledPostActionClick == empty) {
                        disabledPostActionClick = DefaultValueProvider2.createAndRegister(composer, 51);
                    }
                    // Size and colors match postAction. Only the label, the handler and the two
                    // flag ints (1597494 and 32652 in place of 1572918 and 32668) differ, so any
                    // difference in how this button behaves comes from those values.
                    ActionButton4.renderSizedButton(composer, defaultSize, ButtonColors2.postActionColors(composer), "disabled postAction", (Function0) disabledPostActionClick, 1597494, 32652);
                    Object destructiveClick = composer.rememberedValue();
                    if (destructiveClick == empty) {
                        destructiveClick = DefaultValueProvider2.createAndRegister(composer, 52);
                    }
                    ActionButton4.renderStyledButton(composer, ButtonColors2.destructiveColors(composer), "destructiveOutlined", (Function0) destructiveClick);
                    Object configClick = composer.rememberedValue();
                    if (configClick == empty) {
                        configClick = DefaultValueProvider2.createAndRegister(composer, 53);
                    }
                    ActionButtonColors configColors = ButtonColors2.configColors(composer);
                    // The config button takes ConfigParamOne.primaryParam and a trailing false,
                    // and no text label.
                    ActionButton4.renderConfigButton(composer, null, ButtonAction2.sizeMedium, configColors, (Function0) configClick, ConfigParamOne.primaryParam, 196614, 974, false);
                    ActionButtonColors loadingColors = ButtonColors2.primaryLabelColors(composer);
                    Object loadingClick = composer.rememberedValue();
                    if (loadingClick == empty) {
                        loadingClick = DefaultValueProvider2.createAndRegister(composer, 54);
                    }
                    // The loading example reads its colors before its handler slot. That does not
                    // change the order of the remembered reads, which still follows the button
                    // sequence.
                    ActionButton4.renderLoadingButton(composer, null, null, null, loadingColors, "loading", (Function0) loadingClick, 12582966, 32604, true);
                    if (ComposerTracing.shouldEndTraceFlag(composerImpl, true)) {
                        ComposerTracing.endTracing(171346658);
                    }
                    break;
                }
            }
            // When built by case 6, captured is that case's error-flag state. The loader's click
            // is created once from it with selector 29 and kept afterwards.
            case 5: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1882179046);
                    }
                    Object loaderClick = composer.rememberedValue();
                    if (loaderClick == EmptyMarker19.EMPTY) {
                        loaderClick = DebugActionRunnable.schedule(composer, captured, 29);
                    }
                    // The label is fixed text. The flag ints and the trailing true are forwarded
                    // to renderLoader as given.
                    ListItemComposables.renderLoader(composer, "1 second loader", (Function0) loaderClick, 196662, 92, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-2139523323);
                    }
                    break;
                }
            }
            // Loader showcase. A row holds a back header, four loaders, a caption and a temporary
            // error flag, and is followed by a surface whose visibility follows that flag.
            case 6: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                // ComposeUtils3.skipMaskForBits gets only the low two bits of the flags. For
                // example, flags of 7 pass 3.
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, ComposeUtils3.skipMaskForBits(changedFlags & 3));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(836591503);
                    }
                    // gapDp sets the row's spacing through cornerSpec and is reused below as the
                    // padding around the error surface.
                    float gapDp = TdsSpacing.space4;
                    CornerSpec corners = AlignmentHelper.cornerSpec(gapDp);
                    Alignment6 verticalAlignment = AlignmentConstants.verticalStart;
                    Function0 onBack = (Function0) captured;
                    ModifierCompanion modifier = Modifier3.Companion;
                    LayoutPolicy measurePolicy = AnimationState6.rowPolicy(corners, composer, verticalAlignment, 48);
                    int compositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValueMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                    Modifier3 chainedModifier = ModifierChain.chain(composer, modifier);
                    Function0 factory = EmptyLambda.noop;
                    if (composerImpl.pendingNode == null) {
                        ComposeNodeHelper.throwInvalidNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeCreator.createNode(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, measurePolicy, localMap, chainedModifier, compositeKeyHash);
                    Integer icon = Constants2.defaultValue;
                    Animator3.boxContent(composer, SheetModifiers.scaleLarge, icon, onBack, ConfigParamTwo.primaryParam);
                    Object empty = EmptyMarker19.EMPTY;
                    Object secondaryClick = composer.rememberedValue();
                    if (secondaryClick == empty) {
                        secondaryClick = DefaultValueProvider2.createAndRegister(composer, 64);
                    }
                    // The two Secondary loaders pass false and the two Primary loaders pass true
                    // as the last argument. Within each pair the two flag ints differ, giving two
                    // variants of every label.
                    ListItemComposables.renderLoader(composer, "Secondary", (Function0) secondaryClick, 54, 124, false);
                    Object secondaryLoadingClick = composer.rememberedValue();
                    if (secondaryLoadingClick == empty) {
                        secondaryLoadingClick = DefaultValueProvider2.createAndRegister(composer, 65);
                    }
                    ListItemComposables.renderLoader(composer, "Secondary", (Function0) secondaryLoadingClick, 24630, 108, false);
                    Object primaryClick = composer.rememberedValue();
                    if (primaryClick == empty) {
                        primaryClick = DefaultValueProvider2.createAndRegister(composer, 66);
                    }
                    ListItemComposables.renderLoader(composer, "Primary", (Function0) primaryClick, 196662, 92, true);
                    Object primaryLoadingClick = composer.rememberedValue();
                    if (primaryLoadingClick == empty) {
                        primaryLoadingClick = DefaultValueProvider2.createAndRegister(composer, 67);
                    }
                    ListItemComposables.renderLoader(composer, "Primary", (Function0) primaryLoadingClick, 221238, 76, true);
                    TextComposable.drawStyled(composer, ThemeProvider2.getThemeText(composer).labelColor, ConfigParamTwo.secondaryParam, 48);
                    // The helper is given the current slot's stored value, the EMPTY marker and
                    // false. From these it yields the MutableState shared by the effect branch,
                    // the surface visibility and the case 5 content.
                    MutableState hasError = (MutableState) UiHelpers3.rememberBooleanState(composer, composer.rememberedValue(), empty, false);
                    // While the flag is true, an effect object built from PickerSaveAction over
                    // the same state is passed to sideEffect with Unit as its key. The object is
                    // remembered, so later passes in this branch hand over the same instance.
                    if (HashUtils3.getBooleanState(hasError)) {
                        composer.startReplaceableGroup(-1397374199);
                        Unit unit = Unit.INSTANCE;
                        Object autoHideEffect = composer.rememberedValue();
                        if (autoHideEffect == empty) {
                            autoHideEffect = new PickerSaveAction(hasError, null, 3);
                            composer.updateRememberedValue(autoHideEffect);
                        }
                        ImageUrlFactory.sideEffect(composer, autoHideEffect, unit);
                    } else {
                        // The false branch opens a separate empty group, keeping its slots apart
                        // from the effect branch when the flag flips.
                        composer.startReplaceableGroup(-1397277138);
                    }
                    // The row node is closed before the surface, so the surface is a sibling of
                    // the row, not a child.
                    UiComposerImpl.endNode(composerImpl, false);
                    // The flag is read again after the row closes, so the surface visibility comes
                    // from the same state the effect branch checked.
                    boolean showError = HashUtils3.getBooleanState(hasError);
                    // The surface content is a new ComposeLambda24 at case 5 that captures
                    // hasError, wrapped by composableLambda under a fixed key and padded by gapDp.
                    SurfaceComposables.renderSurface(composer, PaddingModifiers.paddingDpAt(modifier, gapDp), null, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda24(hasError, 5), -433796173), 3072, 4, showError);
                    if (ComposerTracing.shouldEndTraceFlag(composerImpl, true)) {
                        ComposerTracing.endTracing(-1182879454);
                    }
                    break;
                }
            }
            // Wraps the captured two-argument content in a box clipped to TdsShape.xSmall, filled
            // with the theme surface color and padded by TdsSpacing.space6.
            case 7: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, CollectionUtils4.skipMaskFor(changedFlags & 3, 2));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1318363518);
                    }
                    ModifierCompanion modifier = Modifier3.Companion;
                    long surfaceColor = ThemeProvider2.getThemeSurface(composer).surface;
                    Modifier3 contentModifier = PaddingModifiers.paddingDp(BoundsModifier.clipToShape(modifier, TdsShape.xSmall, surfaceColor), TdsSpacing.space6);
                    SuspendFunction2 content = (SuspendFunction2) captured;
                    // boxPolicy is called with false, and the resulting policy lays out the single
                    // content child.
                    LayoutPolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
                    int compositeKeyHash = ComposeNodeHelper.getCurrentCompositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValueMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                    Modifier3 chainedModifier = ModifierChain.chain(composer, contentModifier);
                    Function0 factory = EmptyLambda.noop;
                    if (composerImpl.pendingNode == null) {
                        ComposeNodeHelper.throwInvalidNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeCreator.createNode(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, measurePolicy, localMap, chainedModifier, compositeKeyHash);
                    // The content is invoked with this composer and 0 as its flags after the box
                    // node is created, so whatever it emits becomes a child of that box.
                    content.invoke(composer, 0);
                    if (ComposerTracing.shouldEndTrace(composerImpl)) {
                        ComposerTracing.endTracing(1992444653);
                    }
                    break;
                }
            }
            // Renders every entry of sectionsOne under its label. Each section's body is an
            // AvatarPreview at index 8 that captures the screen object and the section.
            case 8: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-255047294);
                    }
                    List sections = ShowcaseComposables.sectionsOne;
                    Object screen = captured;
                    // The loop runs once per list entry; an empty list renders nothing between the
                    // trace calls.
                    for (SectionEntry section : (List<SectionEntry>) sections) {
                        ShowcaseComposables.renderSection(composer, section.label, ComposableLambdaFactory.composableLambda(composer, new AvatarPreview(8, screen, section), -928963504), 48);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1605087604);
                    }
                    break;
                }
            }
            // Renders the captured ShowcaseItem through renderItem with 0 as its flags.
            case 9: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1788342728);
                    }
                    ShowcaseComposables.renderItem(composer, (ShowcaseItem) captured, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-2085214990);
                    }
                    break;
                }
            }
            // Same pattern as case 8, but over sectionsTwo with AvatarPreview index 9 and its own
            // composableLambda key.
            case 10: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1975693120);
                    }
                    List sections = ShowcaseComposables.sectionsTwo;
                    Object screen = captured;
                    for (SectionEntry section : (List<SectionEntry>) sections) {
                        ShowcaseComposables.renderSection(composer, section.label, ComposableLambdaFactory.composableLambda(composer, new AvatarPreview(9, screen, section), -1351102230), 48);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1544952537);
                    }
                    break;
                }
            }
            // Same pattern as case 8, but over sectionsThree with AvatarPreview index 10 and its
            // own composableLambda key.
            case 11: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1354379824);
                    }
                    List sections = ShowcaseComposables.sectionsThree;
                    Object screen = captured;
                    for (SectionEntry section : (List<SectionEntry>) sections) {
                        ShowcaseComposables.renderSection(composer, section.label, ComposableLambdaFactory.composableLambda(composer, new AvatarPreview(10, screen, section), 390561300), 48);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(175370949);
                    }
                    break;
                }
            }
            // Demo bound to the captured boolean state. It reads the current value and passes
            // bdsTdsLabel a callback created from the state with selector 40.
            case 12: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1735828525);
                    }
                    MutableState checkedState = (MutableState) captured;
                    boolean checked = HashUtils3.getBooleanState(checkedState);
                    Object onCheckedChange = composer.rememberedValue();
                    // The callback is created only while the slot is EMPTY and is kept afterwards.
                    // No change check runs on the state object.
                    TdsDemoComposables.bdsTdsLabel(composer, (Function0) (onCheckedChange == EmptyMarker19.EMPTY
                            ? StateToggleCallbacks.create(composer, checkedState, 40) : onCheckedChange), 48, checked);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-86278003);
                    }
                    break;
                }
            }
            // Same as case 12, but renders through ToggleComposables.renderToggle and builds the
            // callback with selector 47.
            case 13: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(836731946);
                    }
                    MutableState checkedState = (MutableState) captured;
                    boolean checked = HashUtils3.getBooleanState(checkedState);
                    Object onCheckedChange = composer.rememberedValue();
                    ToggleComposables.renderToggle(composer, (Function0) (onCheckedChange == EmptyMarker19.EMPTY
                            ? StateToggleCallbacks.create(composer, checkedState, 47) : onCheckedChange), 48, checked);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1108682765);
                    }
                    break;
                }
            }
            // Feed component showcase. A background row holds a back header, MusicRenderer top,
            // bottom and side entries, a feed header, a quoted media block, another top entry and
            // a page card, all wired to stub callbacks kept in remembered slots.
            case 14: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, CollectionUtils4.skipMaskFor(changedFlags & 3, 2));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1122913933);
                    }
                    ModifierCompanion modifier = Modifier3.Companion;
                    // The row's modifier is built from backgroundState(composer, 0, 1) over the
                    // empty companion modifier.
                    Modifier3 contentModifier = BackgroundModifiers.withBackground(BackgroundModifiers.backgroundState(composer, 0, 1), modifier, true);
                    Function0 onBack = (Function0) captured;
                    LayoutPolicy measurePolicy = ComposeUtils.rowMeasurePolicy(composer, 0);
                    // This case hashes getCompositeKey through ImageUrlFactory.hashOf, where the
                    // other layouts call getCurrentCompositeKeyHash.
                    int compositeKeyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.getCompositeKey(composer));
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValueMap localMap = UiComposerImpl.getLocalMap(composerImpl);
                    Modifier3 chainedModifier = ModifierChain.chain(composer, contentModifier);
                    Function0 factory = EmptyLambda.noop;
                    if (composerImpl.pendingNode == null) {
                        ComposeNodeHelper.throwInvalidNode();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeCreator.createNode(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, measurePolicy, localMap, chainedModifier, compositeKeyHash);
                    Integer defaultValue = Constants2.defaultValue;
                    Alignment4 size = SheetModifiers.scaleLarge;
                    Animator3.boxContent(composer, size, defaultValue, onBack, ConfigParamV.param);
                    // From here on, every callback is read from the next remembered slot and
                    // created only if that slot is EMPTY. The chain must stay in this exact order:
                    // inserting, removing or reordering one read shifts every later callback onto
                    // another's stored value.
                    Object empty = EmptyMarker19.EMPTY;
                    Object remembered = composer.rememberedValue();
                    // LambdaSupplier builds the Function1 callbacks with numbers 23 to 31, and
                    // ConstantProvider builds the Function0 callbacks with 22 to 36. No number
                    // repeats within either factory.
                    Function1 topChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 23) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 topClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 28) : remembered);
                    ServerSource primarySource = ServerSource.primarySource;
                    Integer sizeValue = Constants2.sizeValue;
                    ContentSlot startSlot = ContentSlot.startSlot;
                    // The top entry sits at startSlot with sizeValue. The two renderBottom calls
                    // that follow differ in slot, source, size value and their two trailing
                    // booleans.
                    MusicRenderer.renderTop(composer, size, startSlot, sizeValue, topClick, topChange);
                    remembered = composer.rememberedValue();
                    Function1 bottomChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 28) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 bottomClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 34) : remembered);
                    MusicRenderer.renderBottom(composer, size, startSlot, ServerSource.secondarySource, sizeValue, bottomClick, bottomChange, true, false);
                    remembered = composer.rememberedValue();
                    Function1 endChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 29) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 endClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 35) : remembered);
                    MusicRenderer.renderBottom(composer, size, ContentSlot.endSlot, primarySource, defaultValue, endClick, endChange, false, true);
                    remembered = composer.rememberedValue();
                    Function1 firstSideChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 30) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 firstSideClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 36) : remembered);
                    // The two side entries differ only in their reserve source and their
                    // callbacks.
                    MusicRenderer.renderSide(composer, size, ServerSource.reserveSourceOne, sizeValue, firstSideClick, firstSideChange);
                    remembered = composer.rememberedValue();
                    Function1 secondSideChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 31) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 secondSideClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 22) : remembered);
                    MusicRenderer.renderSide(composer, size, ServerSource.reserveSourceTwo, sizeValue, secondSideClick, secondSideChange);
                    ContentSlot centerSlot = ContentSlot.centerSlot;
                    HeaderButtonStyle buttonStyle = HeaderButtonStyle.defaultStyle;
                    // The header configuration objects are allocated fresh on every pass that
                    // reaches this point, not remembered.
                    ClickableUserHeader actionConfig = new ClickableUserHeader(null, buttonStyle, false, false, false, false, false);
                    HeaderFlags headerFlags = new HeaderFlags(true, false, false, false, false);
                    HeaderTrailingState trailingState = new HeaderTrailingState(null, false, false, false);
                    HeaderVariant variant = HeaderVariant.defaultVariant;
                    // Only a few positions carry values: centerSlot and the default variant, the
                    // flags and trailing state above, three sizeValue entries, the user name
                    // test.user, 10.0f and 2, and two true flags. Everything else is null or
                    // false.
                    HeaderParams params = new HeaderParams(centerSlot, variant, null, null, headerFlags, trailingState, actionConfig, null, null, null, null, null, null, null,
                            null, null, sizeValue, sizeValue, sizeValue, "test.user", null, null, null, null, null,
                            null, null, null, null, null, null, 10.0f, 2, true, false, false, false, false, false,
                            false, false, false, false, false, false, false, false, false, false, false, false,
                            false, true, false, false, false, false, false, false, false);
                    remembered = composer.rememberedValue();
                    Function0 headerClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 23) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 avatarClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 24) : remembered);
                    remembered = composer.rememberedValue();
                    Function1 headerChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 24) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 menuClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 25) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 followClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 26) : remembered);
                    remembered = composer.rememberedValue();
                    // The last click callback is read inline as an argument after followClick, so
                    // its slot is the one directly following followClick's.
                    FeedHeaderRenderer.renderHeaderWithDefaults(composer, size, params, headerClick, avatarClick, menuClick, followClick,
                            (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 27) : remembered), null, headerChange);
                    TextAlignment3 captionAlignment = TextAlignment3.fromFlags(false, false);
                    remembered = composer.rememberedValue();
                    Function1 mediaChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 25) : remembered);
                    // The media content is a ShowcaseContent built from 48 and stored with an
                    // explicit updateRememberedValue, unlike the callbacks, whose factories
                    // receive the composer.
                    Object rememberedContent = composer.rememberedValue();
                    if (rememberedContent == empty) {
                        rememberedContent = ShowcaseContent.of(48);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    SuspendFunction2 mediaContent = (SuspendFunction2) rememberedContent;
                    remembered = composer.rememberedValue();
                    Function1 mediaSecondChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 26) : remembered);
                    remembered = composer.rememberedValue();
                    // renderMedia gets the quote caption, centerSlot, an alignment from
                    // fromFlags(false, false), both change callbacks and the remembered content.
                    // Its int arguments are forwarded unchanged.
                    FloatDefaults.renderMedia(composer, null, null, null, null, centerSlot, null, null, captionAlignment, "Quoting this post:",
                            (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 29) : remembered), mediaChange, mediaSecondChange, null, null,
                            mediaContent, 0, 115040694, 100663296, 2147220992, Integer.MAX_VALUE, 63, 0L, true, false);
                    remembered = composer.rememberedValue();
                    Function1 centerChange = (Function1) (remembered == empty ? LambdaSupplier.create(composer, 27) : remembered);
                    remembered = composer.rememberedValue();
                    // This second top entry uses centerSlot and reads its click slot inline, after
                    // the centerChange slot.
                    MusicRenderer.renderTop(composer, size, centerSlot, sizeValue, (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 30) : remembered), centerChange);
                    remembered = composer.rememberedValue();
                    Function0 cardFirstClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 31) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 cardSecondClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 32) : remembered);
                    remembered = composer.rememberedValue();
                    Function0 cardThirdClick = (Function0) (remembered == empty ? ConstantProvider.createAndRegister(composer, 33) : remembered);
                    // The page card gets a one-element image list whose only entry is null.
                    ImageUrlList images = ImmutableListFactory.listOf(new ImageUrl[]{null});
                    float headerTop = SpacingConstants.headerTop;
                    float space4 = TdsSpacing.space4;
                    // The card padding is built from 0, headerTop, space4 and 4.0f, and is stored
                    // on a CardStyle with both enable flags set and size 34.
                    InsetValues insets = new InsetValues(0.0f, headerTop, space4, 4.0f);
                    CardStyle cardStyle = new CardStyle();
                    cardStyle.primaryEnabled = true;
                    cardStyle.secondaryEnabled = true;
                    cardStyle.padding = insets;
                    cardStyle.size = 34.0f;
                    // This write follows every CardStyle field assignment and precedes handing the
                    // object to PageCard. New field writes belong above it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PageCard.render(composer, null, centerSlot, null, cardStyle, null, cardFirstClick, cardSecondClick, cardThirdClick, images, 15, 0,
                            918777270, 3510, 245760, false, true, false, false, false, false, false);
                    if (ComposerTracing.shouldEndTraceFlag(composerImpl, true)) {
                        ComposerTracing.endTracing(-1343665848);
                    }
                    break;
                }
            }
            // Opens a replaceable group on the composer taken from both arguments, closes the
            // trace and calls finishRoot on that same composer, then returns the captured object
            // as this call's result.
            case 15: {
                // getComposer receives both arguments, so in this case the composer is not simply
                // the first argument.
                UiComposer scopeComposer = CollectionUtils4.getComposer(first, second);
                scopeComposer.startReplaceableGroup(1243686891);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(405218918);
                }
                // Reads the field directly; it holds the same reference as the captured local.
                Object field = this.captured;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1668219956);
                }
                UiComposerImpl.finishRoot((UiComposerImpl) scopeComposer);
                return field;
            }
            // Resumes the holder's host with second only when the host reports isActive. An
            // inactive host gets nothing, and the value is dropped.
            case 16: {
                ContinuationHolder holder = (ContinuationHolder) first;
                // Both arguments are checked for null before the host is touched. The cast below
                // relies on an active host also being a ResumableContinuation.
                Preconditions.requireNonNull(holder);
                Preconditions.requireNonNullValue(second);
                actionHost = holder.host;
                if (actionHost.isActive()) {
                    ((ResumableContinuation) actionHost).resumeWith(second);
                }
                break;
            }
            // Identical to case 16: it resumes the active host with second, or does nothing when
            // the host is inactive.
            case 17: {
                ContinuationHolder holder = (ContinuationHolder) first;
                Preconditions.requireNonNull(holder);
                Preconditions.requireNonNullValue(second);
                actionHost = holder.host;
                if (actionHost.isActive()) {
                    ((ResumableContinuation) actionHost).resumeWith(second);
                }
                break;
            }
            // Draws a spinner with the captured Modifier3, Constants2.sizeValue and the flag ints
            // 48 and 0.
            case 18: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, CollectionUtils4.skipMaskFor(changedFlags & 3, 2));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(425571119);
                    }
                    SpinnerComponent.renderSpinner(composer, (Modifier3) captured, Constants2.sizeValue, 48, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1801046079);
                    }
                    break;
                }
            }
            // Same shape as case 15, with its own group key and trace ids, returning the captured
            // object.
            case 19: {
                UiComposer scopeComposer = CollectionUtils4.getComposer(first, second);
                scopeComposer.startReplaceableGroup(-434712652);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1522723806);
                }
                Object field = this.captured;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1133690501);
                }
                UiComposerImpl.finishRoot((UiComposerImpl) scopeComposer);
                return field;
            }
            // Binds a CompoundButton to the captured SettingsViewState. The checked state is taken
            // from enabled, and then a fresh listener tied to that state is installed.
            case 20: {
                CompoundButton button = (CompoundButton) second;
                Preconditions.requireNonNull(first);
                Preconditions.requireNonNullValue(button);
                // On Android, setChecked notifies the current OnCheckedChangeListener when the
                // state flips, so the old listener is cleared first. Otherwise refreshing the
                // display would be reported to the previous binding as a user change.
                button.setOnCheckedChangeListener(null);
                SettingsViewState viewState = (SettingsViewState) captured;
                button.setChecked(viewState.enabled);
                // The listener is installed only after setChecked, so it does not see the
                // programmatic update made just above.
                button.setOnCheckedChangeListener(new CheckedChangeListener2(viewState, 0));
                // Returns a ListenerWrapper around a LazyFactory5 built from the button with
                // selector 17, in place of Unit.
                LazyFactory5 listener = LazyFactory5.create(button, 17);
                return new ListenerWrapper(listener);
            }
            // Logs a click on a search item by marking item_clicked with the item id and then
            // annotating the section name on the same trace session. Both strings must be
            // non-null.
            case 21: {
                String itemId = (String) first;
                String sectionName = (String) second;
                Preconditions.requireNonNull(itemId);
                Preconditions.requireNonNullValue(sectionName);
                TraceSession traceSession = ((SearchViewModel2) captured).traceSession;
                // markItem runs before annotate; case 26 repeats this exact sequence.
                TraceSession.markItem(traceSession, "item_clicked", itemId);
                TraceSession.annotate(traceSession, "section_name", sectionName);
                break;
            }
            // booleanArg turns second into a boolean and also receives itemId. true marks
            // item_pinned and false marks item_unpinned, both against the same item id.
            case 22: {
                String itemId = (String) first;
                boolean pinned = ArgumentChecks.booleanArg(second, itemId);
                TraceSession.markItem(((SearchViewModel2) captured).traceSession, pinned ? "item_pinned" : "item_unpinned", itemId);
                break;
            }
            // Marks item_toggled for the id and then records the boolean under new_value. Case 27
            // has the same body.
            case 23: {
                String itemId = (String) first;
                boolean newValue = ArgumentChecks.booleanArg(second, itemId);
                TraceSession traceSession = ((SearchViewModel2) captured).traceSession;
                TraceSession.markItem(traceSession, "item_toggled", itemId);
                TraceSession.annotateBoolean(traceSession, "new_value", newValue);
                break;
            }
            // Search screen for the captured SearchViewModel2. An account flag chooses between a
            // personalization screen and the developer options screen.
            case 24: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, CollectionUtils4.skipMaskFor(changedFlags & 3, 2));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1954190951);
                    }
                    SearchViewModel2 searchVm = (SearchViewModel2) captured;
                    // collectState is given searchVm.searchState. Its current value is read
                    // separately inside whichever branch runs.
                    StateHolder31 collectedState = StateCollector2.collectState(composer, null, null, searchVm.searchState, 0, 7);
                    // Every callback below is keyed on the view model instance. A different
                    // SearchViewModel2 rebuilds them all; otherwise the stored ones are reused.
                    boolean vmChanged = composer.changedObject(searchVm);
                    Object rememberedDeveloper = composer.rememberedValue();
                    if (vmChanged || rememberedDeveloper == EmptyMarker19.EMPTY) {
                        // LazyFactory5 with selector 19 gives the developer click, and selector 18
                        // below gives the settings click.
                        rememberedDeveloper = LazyFactory5.create(searchVm, 19);
                        composer.updateRememberedValue(rememberedDeveloper);
                    }
                    Function0 onDeveloperClick = (Function0) rememberedDeveloper;
                    vmChanged = composer.changedObject(searchVm);
                    Object rememberedSettings = composer.rememberedValue();
                    if (vmChanged || rememberedSettings == EmptyMarker19.EMPTY) {
                        rememberedSettings = LazyFactory5.create(searchVm, 18);
                        composer.updateRememberedValue(rememberedSettings);
                    }
                    Function0 onSettingsClick = (Function0) rememberedSettings;
                    vmChanged = composer.changedObject(searchVm);
                    Object rememberedResult = composer.rememberedValue();
                    // The result callback comes from SearchCallbackFactory with 62. Unlike its
                    // neighbours, it is created by a factory that also receives the composer.
                    Function1 onResultClick = (Function1) (vmChanged || rememberedResult == EmptyMarker19.EMPTY
                            ? SearchCallbackFactory.create(composer, searchVm, 62) : rememberedResult);
                    vmChanged = composer.changedObject(searchVm);
                    Object rememberedItemClick = composer.rememberedValue();
                    if (vmChanged || rememberedItemClick == EmptyMarker19.EMPTY) {
                        // The item callbacks are further ComposeLambda24 instances over the same
                        // view model: case 21 logs clicks, case 23 toggles and case 22 pins.
                        rememberedItemClick = new ComposeLambda24(searchVm, 21);
                        composer.updateRememberedValue(rememberedItemClick);
                    }
                    SuspendFunction2 onItemClick = (SuspendFunction2) rememberedItemClick;
                    vmChanged = composer.changedObject(searchVm);
                    Object rememberedItemToggle = composer.rememberedValue();
                    if (vmChanged || rememberedItemToggle == EmptyMarker19.EMPTY) {
                        rememberedItemToggle = new ComposeLambda24(searchVm, 23);
                        composer.updateRememberedValue(rememberedItemToggle);
                    }
                    SuspendFunction2 onItemToggle = (SuspendFunction2) rememberedItemToggle;
                    vmChanged = composer.changedObject(searchVm);
                    Object rememberedItemPin = composer.rememberedValue();
                    if (vmChanged || rememberedItemPin == EmptyMarker19.EMPTY) {
                        rememberedItemPin = new ComposeLambda24(searchVm, 22);
                        composer.updateRememberedValue(rememberedItemPin);
                    }
                    SuspendFunction2 onItemPin = (SuspendFunction2) rememberedItemPin;
                    // The account flags come from the current accountState value and are tested
                    // against the long constant. The developer and settings callbacks are
                    // remembered above even though only the else branch uses them, so the slots
                    // before this split stay identical whichever branch runs.
                    if (CollectionUtils4.isFlagEnabled(CollectionUtils4.getAccountFlags((SessionContext6) searchVm.accountState.getValue(), false), 36328547081609546L)) {
                        // Each branch opens its own group key, so switching branches discards the
                        // other branch's stored callbacks instead of reusing them.
                        composer.startReplaceableGroup(2030110049);
                        SearchState3 state = (SearchState3) collectedState.getValue();
                        vmChanged = composer.changedObject(searchVm);
                        Object rememberedBack = composer.rememberedValue();
                        if (vmChanged || rememberedBack == EmptyMarker19.EMPTY) {
                            // Member references differ per branch: this one uses SearchCallback 1
                            // and SectionClickReference 0 and 1, while the other uses
                            // SearchCallback 2 and SectionClickReference 2 and 3.
                            rememberedBack = new SearchCallback(searchVm, 1);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        // The stored object is cast through MemberReference and then to the
                        // function type, so it must be both.
                        Function0 onBackClick = (Function0) (MemberReference) rememberedBack;
                        vmChanged = composer.changedObject(searchVm);
                        Object rememberedSectionAction = composer.rememberedValue();
                        if (vmChanged || rememberedSectionAction == EmptyMarker19.EMPTY) {
                            rememberedSectionAction = new SectionClickReference(searchVm, 0);
                            composer.updateRememberedValue(rememberedSectionAction);
                        }
                        SuspendFunction2 sectionAction = (SuspendFunction2) (MemberReference) rememberedSectionAction;
                        vmChanged = composer.changedObject(searchVm);
                        Object rememberedSecondSectionAction = composer.rememberedValue();
                        if (vmChanged || rememberedSecondSectionAction == EmptyMarker19.EMPTY) {
                            rememberedSecondSectionAction = new SectionClickReference(searchVm, 1);
                            composer.updateRememberedValue(rememberedSecondSectionAction);
                        }
                        // The personalization screen receives no developer or settings callback.
                        PersonalizationComposables.render(composer, state, onBackClick, onResultClick, sectionAction,
                                (SuspendFunction2) (MemberReference) rememberedSecondSectionAction, onItemClick, onItemToggle, onItemPin, 8, 0);
                    } else {
                        composer.startReplaceableGroup(2030562029);
                        SearchState3 state = (SearchState3) collectedState.getValue();
                        vmChanged = composer.changedObject(searchVm);
                        Object rememberedBack = composer.rememberedValue();
                        if (vmChanged || rememberedBack == EmptyMarker19.EMPTY) {
                            rememberedBack = new SearchCallback(searchVm, 2);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Function0 onBackClick = (Function0) (MemberReference) rememberedBack;
                        vmChanged = composer.changedObject(searchVm);
                        Object rememberedSectionAction = composer.rememberedValue();
                        if (vmChanged || rememberedSectionAction == EmptyMarker19.EMPTY) {
                            rememberedSectionAction = new SectionClickReference(searchVm, 2);
                            composer.updateRememberedValue(rememberedSectionAction);
                        }
                        SuspendFunction2 sectionAction = (SuspendFunction2) (MemberReference) rememberedSectionAction;
                        vmChanged = composer.changedObject(searchVm);
                        Object rememberedSecondSectionAction = composer.rememberedValue();
                        if (vmChanged || rememberedSecondSectionAction == EmptyMarker19.EMPTY) {
                            rememberedSecondSectionAction = new SectionClickReference(searchVm, 3);
                            composer.updateRememberedValue(rememberedSecondSectionAction);
                        }
                        // The developer options screen receives every callback built above,
                        // including the developer and settings clicks.
                        DeveloperOptionsUi.DeveloperOptionsScreen(composer, state, onBackClick, onDeveloperClick, onSettingsClick, onResultClick, sectionAction,
                                (SuspendFunction2) (MemberReference) rememberedSecondSectionAction, onItemClick, onItemToggle, onItemPin, 8, 0);
                    }
                    // Here the trace end depends on needsTraceEndFlag with false.
                    if (ComposerHelpers.needsTraceEndFlag(composer, false)) {
                        ComposerTracing.endTracing(172337845);
                    }
                    break;
                }
            }
            // Wraps case 24 for the same view model in a composable lambda and hands it to
            // renderEffect with the theme surface color.
            case 25: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-363955566);
                    }
                    long surfaceColor = ThemeProvider2.getThemeSurface(composer).surface;
                    Object searchVm = captured;
                    // A new ComposeLambda24 is allocated on every pass that reaches this line, and
                    // composableLambda receives it under a fixed key.
                    RenderImpl.renderEffect(composer, ComposableLambdaFactory.composableLambda(composer, new ComposeLambda24(searchVm, 24), 612502083), surfaceColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1923749880);
                    }
                    break;
                }
            }
            // Same click logging as case 21, on the captured view model's trace session.
            case 26: {
                String itemId = (String) first;
                String sectionName = (String) second;
                Preconditions.requireNonNull(itemId);
                Preconditions.requireNonNullValue(sectionName);
                TraceSession traceSession = ((SearchViewModel2) captured).traceSession;
                TraceSession.markItem(traceSession, "item_clicked", itemId);
                TraceSession.annotate(traceSession, "section_name", sectionName);
                break;
            }
            // Same toggle logging as case 23: item_toggled, followed by the boolean under
            // new_value.
            case 27: {
                String itemId = (String) first;
                boolean newValue = ArgumentChecks.booleanArg(second, itemId);
                TraceSession traceSession = ((SearchViewModel2) captured).traceSession;
                TraceSession.markItem(traceSession, "item_toggled", itemId);
                TraceSession.annotateBoolean(traceSession, "new_value", newValue);
                break;
            }
            // Tooltip test screen. The show callback is a LazyFactory5 with selector 61 over
            // captured, rebuilt when the captured object changes or the slot is EMPTY.
            case 28: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, HashUtils3.skipMask(changedFlags));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1431101942);
                    }
                    Object screen = captured;
                    boolean screenChanged = composer.changedObject(screen);
                    Object onShowTooltip = composer.rememberedValue();
                    if (screenChanged || onShowTooltip == EmptyMarker19.EMPTY) {
                        onShowTooltip = LazyFactory5.create(screen, 61);
                        composer.updateRememberedValue(onShowTooltip);
                    }
                    TooltipTestScreen.showTooltipTest(composer, (Function0) onShowTooltip, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-983782502);
                    }
                    break;
                }
            }
            // Any caseIndex outside 0 to 28 lands here: a playground screen for the captured
            // ServiceContext2, using a theme that is rebuilt when dark mode flips.
            default: {
                composer = (UiComposer) first;
                int changedFlags = CollectionUtils4.unboxChanged(second);
                boolean changed = CollectionUtils4.shouldSkip(composer, changedFlags, CollectionUtils4.skipMaskFor(changedFlags & 3, 2));
                if (!changed) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(1718715535);
                    }
                    boolean isDark = ComposerStateUtil.isDarkTheme(composer);
                    // changedBoolean compares isDark with the previous pass, so the ThemeSpec is
                    // rebuilt only when the dark setting differs or the slot is EMPTY.
                    boolean darkChanged = composer.changedBoolean(isDark);
                    Object themeSpec = composer.rememberedValue();
                    if (darkChanged || themeSpec == EmptyMarker19.EMPTY) {
                        ThemeSpec spec = new ThemeSpec();
                        themeSpec = spec;
                        ColorPalette palette = new ColorPalette();
                        // ARGB colors are stored in the upper 32 bits of the packed value
                        long backgroundColor = (isDark ? 4294967295L : 4278190080L) << 32;
                        long defaultColor = ColorDefaults.defaultColor;
                        palette.backgroundColor = backgroundColor;
                        palette.primaryColor = (isDark ? 4289243304L : 4287532686L) << 32;
                        palette.surfaceColor = (isDark ? 4278190080L : 4294967295L) << 32;
                        palette.dividerColor = (isDark ? 4285558896L : 4290624957L) << 32;
                        // accentColor takes one value whatever the mode.
                        palette.accentColor = 4278228470L << 32;
                        palette.hintColor = (isDark ? 4282203453L : 4292598747L) << 32;
                        palette.borderColor = (isDark ? 4278190080L : 4294967295L) << 32;
                        // All palette fields are written before this write and before the palette
                        // is attached to spec. A second such write follows spec's fields and comes
                        // before spec is remembered.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        spec.palette = palette;
                        spec.shapes = new ShapeSet();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Stored explicitly, so later passes with the same isDark reuse this
                        // instance rather than allocating a new palette.
                        composer.updateRememberedValue(themeSpec);
                    }
                    ThemeSpec theme = (ThemeSpec) themeSpec;
                    // The theme and the ServiceContext2 are passed along with null and the ints 0
                    // and 4, which are forwarded unchanged.
                    PlaygroundComposablesKt.PlaygroundScreen(composer, (ServiceContext2) captured, theme, null, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-23895983);
                    }
                    break;
                }
            }
        }
        // Cases 15, 19 and 20 return early with their own value. Every other case, including
        // groups that were skipped, ends here with Unit.
        return Unit.INSTANCE;
    }
}
