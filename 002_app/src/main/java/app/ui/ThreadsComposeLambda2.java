/*
 * Bundles several unrelated two-argument callbacks into one class: the constructor stores an
 * integer selector and four untyped captured values, and invoke switches on the selector to run
 * one body. Case 0 forwards an editor event and a list to a repository channel. Every other case
 * treats arg1 as a composer and arg2 as change flags, and either emits UI or calls skipToGroupEnd
 * when needsRecompose reports false. Most bodies cache objects the same way: read a slot with
 * rememberedValue, rebuild the object only when an input changed or the slot still holds the EMPTY
 * marker, then store it with updateRememberedValue. Each case casts the four captured fields to
 * different types, so the selector and the captured values must be supplied as a matching set.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fields are final and set only in the constructor, so one instance can be invoked repeatedly and
 * reads the same captured values each time.
 */
public final class ThreadsComposeLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the body run by invoke. The values 0 through 9 pick the numbered cases, and any
     * other value, such as 10 or -1, falls through to the default case.
     */
    public final int switchId;
    /**
     * Its type depends on switchId: a repository in case 0, a list in cases 1 and 8, a state
     * holder in cases 2, 6 and 7, a scope holder in case 5, a mutable state in the default case,
     * and a plain object in cases 3 and 4. Case 9 does not read it.
     */
    public final Object sourceState;
    /**
     * Its type depends on switchId, for example a reply action in case 0, a Function1 in case 2, a
     * modifier in case 4, a sheet state in case 5 and a scope holder in the default case. In cases
     * 1 and 7 it is compared with each row's kind.
     */
    public final Object callback;
    /**
     * Its type depends on switchId, for example a list whose size is dispatched in case 0, a scope
     * holder in case 1, a mutable state in case 2 and a sheet state in the default case. Local
     * names such as ownerValue do not always match the field they read.
     */
    public final Object options;
    /**
     * Its type depends on switchId: a list in cases 0 and 4, a pager in cases 1 and 8, a Function0
     * in case 5 and an option array in the default case. Case 9 does not read it.
     */
    public final Object owner;

    /**
     * The parameter order differs from the field order: the second argument is stored in owner and
     * the third in sourceState. Callers must pass values in this constructor order, not in the
     * order the fields are declared.
     */
    public ThreadsComposeLambda2(int switchId, Object owner, Object sourceState, Object callback, Object options) {
        this.switchId = switchId;
        this.sourceState = sourceState;
        this.callback = callback;
        this.options = options;
        this.owner = owner;
        super(2);
    }

    // Each switchId selects a different composable body sharing the captured values.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // traceKey is assigned just before each case's closing traceEnd call, and composer is
        // reassigned from arg1 in every composable case.
        int traceKey;
        UiComposer composer;
        switch (switchId) {
            case 0:
                {
                    // This case has no composer: arg1 is cast to the event and arg2 to the item
                    // list, so arguments of other types fail with a ClassCastException.
                    CloseFriendsEditorEvent event = (CloseFriendsEditorEvent) arg1;
                    List items = (List) arg2;
                    // Only the event is checked for null here. The last two dispatch arguments are
                    // the sizes of the owner and options lists; for example, a three-element owner
                    // list and an empty options list pass 3 and 0.
                    NullChecks.requireNonNull(event);
                    ((ThreadsFriendsApplicationRepository) sourceState).repositoryChannel
                            .dispatch(event, EntryPointSource.APPLICATION_REPLY, (ReplyAction) callback, items, ((List) owner).size(), ((List) options).size());
                    break;
                }
            case 1:
                {
                    // Every composable case begins the same way: arg1 is the composer and arg2
                    // carries the flags decoded by readChangedFlags, which feed the skip test.
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    // When needsRecompose reports false, the body does not run and the
                    // skipToGroupEnd call at the bottom of the case is made instead. No slots are
                    // read or written on that path.
                    if (CollectionUtils4.needsRecompose(composer, changed, HashUtils3.changedSlotKey(changed))) {
                        // Each traceStart and its closing traceEnd run only while tracing is
                        // active. The integer keys are passed as given.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-465138061);
                        }
                        List list = (List) sourceState;
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) options;
                        PagerHolder pager = (PagerHolder) owner;
                        Object itemCallback = callback;
                        int size = list.size();
                        // The loop emits one row per element, in list order. An empty list emits
                        // no rows, but the tracing calls still run.
                        for (int index = 0; index < size; index++) {
                            ItemKind itemKind = (ItemKind) list.get(index);
                            // changedAt combines the row index with whether the scope holder or
                            // the pager changed, so a row's click task is rebuilt whenever either
                            // of them, or the row's position, differs from the last composition.
                            boolean changedAt = ImageUrlFactory.changedAt(composer, index, ComposeHelpers.changedScopeAndPager(composer, scopeHolder, pager));
                            Object clickFn = composer.rememberedValue();
                            // EMPTY marks a slot that has never been written, so the first
                            // composition builds the task, and later ones reuse it until changedAt
                            // is true.
                            if (changedAt || clickFn == EmptyMarker19.EMPTY) {
                                clickFn = new PreloadTask(pager, scopeHolder, index, 11);
                                composer.updateRememberedValue(clickFn);
                            }
                            Function0 function = (Function0) clickFn;
                            // Only two kinds are mapped: ordinal 0 takes the second resource
                            // constant and ordinal 1 takes the first. Any other ordinal throws the
                            // error returned by unreachableError.
                            int ordinal = itemKind.ordinal();
                            int labelRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw CollectionUtils4.unreachableError();
                                }
                                labelRes = 2131954535;
                            } else {
                                labelRes = 2131954536;
                            }
                            String label = StringResources3.stringResource(composer, labelRes);
                            // The final renderListItem argument comes from comparing this row's
                            // kind with the value captured in callback.
                            boolean selectedChanged = CollectionUtils4.compareEnumWith(itemKind, itemCallback);
                            Modifier3 modifier = PaddingModifiers.withPadding(SheetModifiers.sizeHeight44(Modifier3.Companion), TdsSpacing.space2);
                            // This callback depends only on the pager, so it is rebuilt only when
                            // the pager changes or the slot is empty. A row whose slot already
                            // holds it reuses the stored value.
                            boolean pagerChanged = composer.changed(pager);
                            Object clickCallback = composer.rememberedValue();
                            if (pagerChanged || clickCallback == EmptyMarker19.EMPTY) {
                                clickCallback = new ClickCallback(pager, 26);
                                composer.updateRememberedValue(clickCallback);
                            }
                            ListItemRenderer.renderListItem(composer, modifier, label, function, (Function0) clickCallback, selectedChanged);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1207779119;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    // This skip test compares the low two bits of the flags with 2 through
                    // isMaskValue. Cases 1 and 7 and the default case use changedSlotKey instead.
                    if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.isMaskValue(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-2027190873);
                        }
                        // The icon painter is resolved on every pass through the body and is not
                        // stored in a slot here.
                        Painter3 painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_circle_ellipsis_outline_24, 0, 2,
                                false);
                        long sizeBits = ImageUrlFactory.currentLong(composer);
                        ModifierCompanion companion = Modifier3.Companion;
                        MutableState state = (MutableState) options;
                        Object cachedModifier = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // rememberFunctionFrom runs only when the slot is still EMPTY. Otherwise
                        // the stored value is used, even if state has changed since it was stored.
                        ButtonHelper.renderIconButton(composer, ImageUrlFactory.withCachedValue(companion, cachedModifier == empty ? ComposeUtils.rememberFunctionFrom(composer, state, 208) : cachedModifier), painter, sizeBits);
                        // The team picker is emitted only while the boolean read from state is
                        // true. Each branch opens a replace group with its own key, so the slots
                        // for the shown and hidden picker stay separate.
                        if (HashUtils3.readBooleanState(state)) {
                            composer.startReplaceGroup(-816744668);
                            StateHolder31 stateHolder = (StateHolder31) sourceState;
                            // The team is read from the state holder's current value on each
                            // recomposition, so the picker sees updates even when its cached
                            // callbacks are reused.
                            Team team = ((TeamState) stateHolder.getValue()).team;
                            Object cachedFn = composer.rememberedValue();
                            Function0 function = (Function0) (cachedFn == empty ? ComposeUtils.rememberFunctionFrom(composer, state, 209) : cachedFn);
                            Object ownerValue = owner;
                            // The click task depends on both owner and the state holder, so a
                            // change to either one rebuilds it. state is captured but not
                            // compared.
                            boolean ownerChanged = CollectionUtils4.changedObjectPair(composer, ownerValue, stateHolder);
                            Object clickFn = composer.rememberedValue();
                            if (ownerChanged || clickFn == empty) {
                                clickFn = new StateBinder(24, state, stateHolder, ownerValue);
                                composer.updateRememberedValue(clickFn);
                            }
                            Function0 function1 = (Function0) clickFn;
                            Function1 function2 = (Function1) callback;
                            // The action runner is keyed only on the callback function. It also
                            // captures state, but a new state instance alone does not rebuild it.
                            boolean callbackChanged = composer.changed(function2);
                            Object actionFn = composer.rememberedValue();
                            if (callbackChanged || actionFn == empty) {
                                actionFn = new ActionRunner7(state, function2, 100);
                                composer.updateRememberedValue(actionFn);
                            }
                            TeamPickerRenderer.renderTeamPicker(composer, team, function, function1, (Function0) actionFn, 48);
                        } else {
                            composer.startReplaceGroup(-816220923);
                        }
                        // The trace end here is gated by shouldTraceEnd rather than by
                        // isTracingActive, and it runs after either picker branch.
                        if (ComposerHelpers.shouldTraceEnd(composer, false)) {
                            traceKey = 394073707;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.isMaskValue(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(2032094875);
                        }
                        // The button label and colors are looked up on each pass. Only the click
                        // lambda below is cached.
                        String label = StringResources3.stringResource(composer, 2131952379);
                        Callback10 callbackHolder = ButtonColors2.defaultButtonColors(composer);
                        TextStyle5 textStyle = ImageUrlFactory.currentTextStyle(composer);
                        StateHolder31 stateHolder = (StateHolder31) options;
                        // Both flags are read from the same state holder through two calls to
                        // getStateLF, and they become the last two arguments of
                        // renderActionButton.
                        boolean flagC = ComposeHelpers2.getStateLF(stateHolder).firstFlag;
                        boolean flagD = ComposeHelpers2.getStateLF(stateHolder).secondFlag;
                        boolean stateChanged = composer.changed(stateHolder);
                        Object sourceValue = sourceState;
                        // changedObjectOr folds the state-holder check into the source check, so
                        // the click lambda is rebuilt when either changes. owner and callback are
                        // captured but not compared.
                        boolean sourceChanged = CollectionUtils4.changedObjectOr(composer, sourceValue, stateChanged);
                        Object ownerValue = owner;
                        Object callbackValue = callback;
                        Object clickFn = composer.rememberedValue();
                        if (sourceChanged || clickFn == EmptyMarker19.EMPTY) {
                            clickFn = new LambdaRunner(12, callbackValue, ownerValue, sourceValue, stateHolder);
                            composer.updateRememberedValue(clickFn);
                        }
                        ActionButton4.renderActionButton(composer, null, textStyle, null, callbackHolder, label, (Function0) clickFn, 0, 32076, flagC, flagD);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = -1546735891;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.isMaskValue(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1727694644);
                        }
                        // The box's modifier is built by wrapping in steps: padStartRounded, then
                        // a medium-shape background with the colour bits read from the composer,
                        // then a value from a slot.
                        Modifier3 modifier = SheetModifiers.padStartRounded(Modifier3.Companion, 270.0F);
                        long sizeBits = ImageUrlFactory.currentLongB(composer);
                        Modifier3 modifier1 = BackgroundModifier.applyBackground(modifier, TdsShape.medium, sizeBits);
                        Object cachedValue = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // rememberSlot is called only while the slot is EMPTY. After that, the
                        // stored value is applied.
                        Modifier3 modifier2 = ImageUrlFactory.applyWithFlag(modifier1, cachedValue == empty ? ComposeUtils.rememberSlot(composer, 162) : cachedValue, false);
                        Alignment alignment = AlignmentConstants.CENTER;
                        Modifier3 callbackModifier = (Modifier3) callback;
                        List items = (List) owner;
                        Object sourceValue = sourceState;
                        Object optionsValue = options;
                        LayoutPolicy measurePolicy = BoxLayout.createBoxPolicy(alignment, false);
                        int density = ImageUrlFactory.intOf(ComposeNodeHelper.currentLocalValue(composer));
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(impl);
                        Modifier3 chained = ModifierChain.chainModifier(composer, modifier2);
                        Function0 emptyBlock = EmptyLambda.emptyBlock;
                        // If the composer's applier is null, reportMissingNode is called and the
                        // exception from createAndThrow is thrown, so no node is set up.
                        if (impl.applier == null) {
                            ComposeNodeHelper.reportMissingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContentBlock(composer, impl, emptyBlock);
                        SuspendFunction2 measureLambda = EmptyLambda.measureLambda;
                        SuspendFunction2 measureFn = ImageUrlFactory.composeWithPolicy(composer, measurePolicy, measureLambda);
                        // The measure function, the local map and the density value are combined
                        // into one remembered mapping. That mapping later goes to updateLambda
                        // together with the composite key.
                        SuspendFunction2 nullableMap = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureFn, density);
                        Function1 layoutLambda = EmptyLambda.layoutLambda;
                        SuspendFunction2 modifierFn = ComposerHelpers.rememberModifierLambda(composer, chained, layoutLambda);
                        // A column is nested inside the box using the modifier captured in
                        // callback. Its policy, locals and modifier are pushed through successive
                        // updateNode calls.
                        Modifier3 columnModifier = Column.columnModifier(composer, callbackModifier);
                        LayoutPolicy columnPolicy = ComposeUtils.currentMeasurePolicy(composer);
                        int compositeKey = ComposerHelpers.currentCompositeKey(composer);
                        PersistentFeedMap localMap1 = UiComposerImpl.currentLocalMap(impl);
                        Modifier3 chained1 = ModifierChain.chainModifier(composer, columnModifier);
                        ComposerSetter.setContentBlock(composer, impl, emptyBlock);
                        NodeUpdater.updateNode(composer, columnPolicy, measureLambda);
                        NodeUpdater.updateNode(composer, localMap1, measureFn);
                        ComposerHelpers.updateLambda(composer, layoutLambda, nullableMap, compositeKey);
                        NodeUpdater.updateNode(composer, chained1, modifierFn);
                        String title = StringResources3.stringResource(composer, 2131970101);
                        Alignment4 scaleLarge = SheetModifiers.scaleLarge;
                        Modifier3 spaced = PaddingModifiers.withPaddingValue(scaleLarge, TdsSpacing.space8);
                        Object cachedTitle = composer.rememberedValue();
                        TextComposable.textWithStyle(composer, ImageUrlFactory.applyWithFlag(spaced, cachedTitle == empty ? ComposeUtils.rememberSlot(composer, 163) : cachedTitle, false), ImageUrlFactory.currentTextStyle(composer), title);
                        // countOf gives the number of option rows. For example, three items emit
                        // the title followed by three divider-and-label pairs.
                        int count = ComposeUtils.countOf(composer, items, 501515986);
                        for (int index = 0; index < count; index++) {
                            MuteOption option = (MuteOption) items.get(index);
                            // A divider comes before every option, including the first, so one
                            // also sits between the title and the first row.
                            RenderDivider3.renderDivider(composer, ThemeProvider2.colorsOf(composer).colorToken);
                            // Six kinds are mapped, ordinals 0 through 5, each to its own string
                            // resource. Any other ordinal throws the error from unreachableError.
                            int ordinal = option.ordinal();
                            int labelRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                if (ordinal != 5) {
                                                    throw CollectionUtils4.unreachableError();
                                                }
                                                labelRes = 2131969712;
                                            } else {
                                                labelRes = 2131970102;
                                            }
                                        } else {
                                            labelRes = 2131970098;
                                        }
                                    } else {
                                        labelRes = 2131970099;
                                    }
                                } else {
                                    labelRes = 2131970097;
                                }
                            } else {
                                labelRes = 2131970210;
                            }
                            String optionLabel = StringResources3.stringResource(composer, labelRes);
                            boolean optionChanged = SessionProvider5.changedEnumValue(composer, option);
                            Object cachedItem = composer.rememberedValue();
                            // The row modifier depends only on the option and is created by
                            // createLambda when the option changed or the slot is empty.
                            if (optionChanged || cachedItem == empty) {
                                cachedItem = LambdaFactory.createLambda(composer, option, 32);
                            }
                            Modifier3 modifier3 = ImageUrlFactory.applyWithFlag(scaleLarge, cachedItem, false);
                            ComposeSpacer spacer = ImageUrlFactory.spacerOf(0);
                            // The click action is rebuilt when the source value, the options value
                            // or the option itself changes, and it captures all three.
                            boolean pairChanged = HashUtils3.changedObjectsAndFlag(composer, sourceValue, optionsValue, SessionProvider5.changedEnumValue(composer, option));
                            Object cachedAction = composer.rememberedValue();
                            if (pairChanged || cachedAction == empty) {
                                cachedAction = HatchActionTask.create(composer, sourceValue, option, optionsValue, 10);
                            }
                            Modifier3 modifier4 = PaddingModifiers.withPaddingAll(ComposeModifierHelpers.clickableModifier(modifier3, spacer, cachedAction), 0.0F, TdsSpacing.space4);
                            // Only MuteOption.UNMUTE gets the primary text style, and every other
                            // option gets the secondary one. For example, three options including
                            // one UNMUTE give one primary and two secondary labels.
                            TextStyle5 optionStyle = option == MuteOption.UNMUTE ? ComposeUtils.textStyleAt(composer, -696877751).primary : ComposeUtils.textStyleAt(composer, -696796717).secondary;
                            // endNodeGroup is called once per row, before that row's label, and
                            // once more after the loop, so n options produce n + 1 calls.
                            UiComposerImpl.endNodeGroup(impl, false);
                            TextComposable.textWithStyle(composer, modifier4, optionStyle, optionLabel);
                        }
                        UiComposerImpl.endNodeGroup(impl, false);
                        // The trace end here is gated by rememberSkipFrame on the composer
                        // implementation.
                        if (ComposeChangeBits.rememberSkipFrame(impl)) {
                            traceKey = -81175046;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    // Cases 5, 8 and 9 base the skip test on flagsShifted of the low two flag bits
                    // instead of isMaskValue.
                    if (CollectionUtils4.needsRecompose(composer, changed, ComposeUtils3.flagsShifted(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1514103290);
                        }
                        // A padded column holds two icon rows separated by a divider. Both rows
                        // share the scope holder and the sheet state, while each takes its own
                        // callback, from options and from owner.
                        Alignment4 scaleLarge = SheetModifiers.scaleLarge;
                        Modifier3 modifier = ComposeModifierHelpers.horizontalPadding(scaleLarge, TdsSpacing.space4);
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) sourceState;
                        ModalBottomSheetState state = (ModalBottomSheetState) callback;
                        Function0 function = (Function0) options;
                        Function0 function1 = (Function0) owner;
                        LayoutPolicy measurePolicy = ComposeUtils.columnPolicyAt(composer, 0);
                        int density = ComposeNodeHelper.currentLocalIndex(composer);
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(impl);
                        Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                        Function0 emptyBlock = EmptyLambda.emptyBlock;
                        // As in case 4, a null applier leads to reportMissingNode and a thrown
                        // exception before the column node is set up.
                        if (impl.applier == null) {
                            ComposeNodeHelper.reportMissingNode();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposerSetter.setContentBlock(composer, impl, emptyBlock);
                        // initNode receives the policy, the local map, the modifier chain and the
                        // value from currentLocalIndex in one call, whereas case 4 sets up its box
                        // node through separate steps.
                        NodeUpdater.initNode(composer, measurePolicy, localMap, chained, density);
                        String label = StringResources3.stringResource(composer, 2131955893);
                        String description = StringResources3.stringResource(composer, 2131955794);
                        // The first row's action is rebuilt through rememberSheetCallback when the
                        // scope holder, the sheet state or the options callback changes, or when
                        // the slot is empty.
                        boolean stateChanged = UiHelpers.changedStateOrFn(composer, scopeHolder, state, function);
                        Object cachedFn = composer.rememberedValue();
                        Function0 function3 = (Function0) (stateChanged || cachedFn == EmptyMarker19.EMPTY
                                ? ActionStateHelper.rememberSheetCallback(composer, state, function, scopeHolder, 42) : cachedFn);
                        Object cachedIcon = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        IconLabelComposable.renderIconLabel(composer, ImageUrlFactory.applyWithFlag(scaleLarge, cachedIcon == empty ? ComposeUtils.rememberSlot(composer, 183) : cachedIcon, false),
                                R.drawable.threads_icons_cotton_comment_waveform_outline_24, label, description, function3, 24576, 0,
                                false);
                        RenderDivider3.renderDividerSimple(composer);
                        String label2 = StringResources3.stringResource(composer, 2131955792);
                        String description2 = StringResources3.stringResource(composer, 2131955793);
                        // The second row follows the same pattern with the owner callback, so a
                        // change to one callback does not rebuild the other row's action.
                        boolean stateChanged2 = UiHelpers.changedStateOrFn(composer, scopeHolder, state, function1);
                        Object cachedFn2 = composer.rememberedValue();
                        Function0 function4 = (Function0) (stateChanged2 || cachedFn2 == empty ? ActionStateHelper.rememberSheetCallback(composer, state, function1, scopeHolder, 43)
                                : cachedFn2);
                        Object cachedIcon2 = composer.rememberedValue();
                        IconLabelComposable.renderIconLabel(composer, ImageUrlFactory.applyWithFlag(scaleLarge, cachedIcon2 == empty ? ComposeUtils.rememberSlot(composer, 184) : cachedIcon2, false),
                                R.drawable.threads_icons_cotton_document_outline_24, label2, description2, function4, 24576, 0, false);
                        // The trace end here is gated by shouldTraceGroup on the composer
                        // implementation.
                        if (ComposerTracing.shouldTraceGroup(impl)) {
                            traceKey = -2047071181;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.isMaskValue(changed & 3, 2))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1652406360);
                        }
                        StateHolder31 stateHolder = (StateHolder31) sourceState;
                        // The entry for the item captured in callback is looked up in the map held
                        // by the state's current value.
                        java.util.Map map = ((ErrorState7) stateHolder.getValue()).followingMap;
                        FollowingItem item = (FollowingItem) callback;
                        FollowingEntry entry = (FollowingEntry) map.get(item);
                        // The effect runs only when an entry exists and its visible flag is true.
                        // A missing entry, such as an item absent from the map, takes the empty
                        // replace group instead.
                        if (entry != null && entry.visible) {
                            composer.startReplaceGroup(-698009274);
                            Object ownerValue = options;
                            // Change detection is chained: the item and the state holder, then the
                            // options value, then the owner value. A change in any of them
                            // rebuilds the effect lambda.
                            boolean flagChanged = ImageUrlFactory.changedBoolFlag(composer, ownerValue, ComposeHelpers.changedEnumOr(composer, item, composer.changed(stateHolder)));
                            Object sourceValue = owner;
                            boolean sourceChanged = CollectionUtils4.changedBoolPair(composer, sourceValue, flagChanged);
                            Object clickFn = composer.rememberedValue();
                            if (sourceChanged || clickFn == EmptyMarker19.EMPTY) {
                                clickFn = new EditMenuItemFactory(33, item, sourceValue, stateHolder, ownerValue);
                                composer.updateRememberedValue(clickFn);
                            }
                            SheetEffectRunner.runEffect(composer, (Function0) clickFn, 48, true);
                        } else {
                            composer.startReplaceGroup(-697683495);
                        }
                        // The trace end here is gated by shouldEndGroup and runs after either
                        // branch.
                        if (ComposerHelpers.shouldEndGroup(composer)) {
                            traceKey = 865511255;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, HashUtils3.changedSlotKey(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(2134329780);
                        }
                        // Rows come from followingItems of the state's current value. Each row's
                        // count is looked up again in followingMap of the current value.
                        StateHolder31 stateHolder = (StateHolder31) sourceState;
                        List items = ((ErrorState7) stateHolder.getValue()).followingItems;
                        Object ownerValue = callback;
                        Object optionsValue = options;
                        Object sourceValue = owner;
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            FollowingItem item = (FollowingItem) items.get(index);
                            FollowingEntry entry = (FollowingEntry) ((ErrorState7) stateHolder.getValue()).followingMap.get(item);
                            Number number;
                            // An item without a map entry gets a null number, so its count text is
                            // null. An entry whose count is 12 is formatted by formatResource with
                            // 12.
                            if (entry != null) {
                                number = entry.count;
                            } else {
                                number = null;
                            }
                            Resources resources = (Resources) CompositionLocalConsumer.readLocalValue(AndroidCompositionLocals_androidKt.A04,
                                    (UiComposerImpl) composer);
                            // The formatted text is cached per row and redone only when the number
                            // changes or the slot is empty. A null number stores null in the slot.
                            boolean numberChanged = composer.changed(number);
                            Object cachedText = composer.rememberedValue();
                            if (numberChanged || cachedText == EmptyMarker19.EMPTY) {
                                if (number != null) {
                                    cachedText = ResourceFormatter.formatResource(resources, number.intValue());
                                } else {
                                    cachedText = null;
                                }
                                composer.updateRememberedValue(cachedText);
                            }
                            String countText = (String) cachedText;
                            // This nested trace section wraps only the label lookup for the row.
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceStart(63445329);
                            }
                            // Four kinds are mapped, ordinals 0 to 3. Any other ordinal throws the
                            // error from unreachableError.
                            int ordinal = item.ordinal();
                            int labelRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw CollectionUtils4.unreachableError();
                                        }
                                        labelRes = 2131954052;
                                    } else {
                                        labelRes = 2131954056;
                                    }
                                } else {
                                    labelRes = 2131954050;
                                }
                            } else {
                                labelRes = 2131954048;
                            }
                            String label = StringResources3.stringResource(composer, labelRes);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(1866338976);
                            }
                            // The row's final argument compares the item with the value captured
                            // in callback.
                            boolean ownerChanged = CollectionUtils4.compareEnumWith(item, ownerValue);
                            Modifier3 modifier = PaddingModifiers.withPadding(SheetModifiers.width(Modifier3.Companion, 58.0F), TdsSpacing.space2);
                            // The click factory is rebuilt when the options value, the owner
                            // value, the state holder or the item changes, or when the slot is
                            // empty.
                            boolean itemChanged = ComposeHelpers.changedEnumOr(composer, item, UiHelpers.changedKII(composer, optionsValue, sourceValue, stateHolder));
                            Object clickFn = composer.rememberedValue();
                            if (itemChanged || clickFn == EmptyMarker19.EMPTY) {
                                clickFn = new EditMenuItemFactory(34, item, sourceValue, stateHolder, optionsValue);
                                composer.updateRememberedValue(clickFn);
                            }
                            ListItemRenderer.renderListItemFull(composer, modifier, null, null, label, countText, (Function0) clickFn, null, null, 0, 0, 976, ownerChanged);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1534788557;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, ComposeUtils3.flagsShifted(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1561366840);
                        }
                        List list = (List) sourceState;
                        Object ownerValue = callback;
                        Object optionsValue = options;
                        PagerHolder pager = (PagerHolder) owner;
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ModeKind mode = (ModeKind) list.get(index);
                            // changedAt folds in the callback value, the mode, the options value
                            // and the pager, so a row's deferred task is rebuilt when any of them,
                            // or the row index, differs.
                            boolean changedAt = ImageUrlFactory.changedAt(composer, index, ComposeHelpers.changedObjectsOrB(composer, optionsValue, pager, ComposeHelpers.changedEnumOr(composer, mode, composer.changed(ownerValue))));
                            Object cachedFn = composer.rememberedValue();
                            if (changedAt || cachedFn == EmptyMarker19.EMPTY) {
                                cachedFn = new DeferredTask3(index, 8, ownerValue, pager, mode, optionsValue);
                                composer.updateRememberedValue(cachedFn);
                            }
                            Function0 function = (Function0) cachedFn;
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceStart(-599612785);
                            }
                            // Two modes are mapped, each opening its own replace group. A third
                            // ordinal throws the error built by IllegalStateError.create.
                            int ordinal = mode.ordinal();
                            int labelRes;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw IllegalStateError.create(composer, 395685447, false);
                                }
                                composer.startReplaceGroup(395692356);
                                labelRes = 2131956008;
                            } else {
                                composer.startReplaceGroup(395686980);
                                labelRes = 2131956013;
                            }
                            String label = StringResources3.stringResource(composer, labelRes);
                            if (ComposerHelpers.shouldTraceEnd(composer, false)) {
                                ComposerTracing.traceEnd(-956773486);
                            }
                            // The final renderListItem argument comes from indexInBounds of the
                            // row index and the page count read from the pager.
                            boolean indexChanged = CollectionUtils4.indexInBounds(index, pager.pages.count());
                            Modifier3 modifier = PaddingModifiers.withPadding(SheetModifiers.sizeHeight48(Modifier3.Companion), TdsSpacing.space2);
                            boolean pagerChanged = composer.changed(pager);
                            Object clickCallback = composer.rememberedValue();
                            // As in case 1, this callback is keyed only on the pager.
                            if (pagerChanged || clickCallback == EmptyMarker19.EMPTY) {
                                clickCallback = new ClickCallback(pager, 40);
                                composer.updateRememberedValue(clickCallback);
                            }
                            ListItemRenderer.renderListItem(composer, modifier, label, function, (Function0) clickCallback, indexChanged);
                        }
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 600488855;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, ComposeUtils3.flagsShifted(changed & 3))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-809243230);
                        }
                        // The type of the wrapped state picks the branch: ContentData draws a
                        // clickable box with a label, EmptyData draws nothing, and any other type
                        // throws.
                        DataState dataState = ((StateWrapper) callback).state;
                        if (dataState instanceof ContentData) {
                            ModifierCompanion scope = ImageUrlFactory.modifierAt(composer, 406296972);
                            ArrangementSpec spec = ArrangementSpec.DEFAULT;
                            String label = StringResources3.stringResource(composer, 2131957664);
                            Object ownerValue = options;
                            boolean ownerChanged = composer.changed(ownerValue);
                            Object cachedFn = composer.rememberedValue();
                            // The click lambda depends only on the options value and is rebuilt
                            // when that value changes or the slot is empty.
                            Modifier3 modifier = ClickableModifier2.clickableWith(spec, scope, null, label,
                                    (Function0) (ownerChanged || cachedFn == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaWith(composer, ownerValue, 785) : cachedFn));
                            LayoutPolicy measurePolicy = ImageUrlFactory.boxPolicy(false);
                            int density = ComposeNodeHelper.currentLocalIndex(composer);
                            UiComposerImpl impl = (UiComposerImpl) composer;
                            PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(impl);
                            Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                            Function0 emptyBlock = EmptyLambda.emptyBlock;
                            if (impl.applier == null) {
                                ComposeNodeHelper.reportMissingNode();
                                throw ExceptionFactory.createAndThrow();
                            }
                            ComposerSetter.setContentBlock(composer, impl, emptyBlock);
                            NodeUpdater.initNode(composer, measurePolicy, localMap, chained, density);
                            // The same string resource is read twice: once as the clickable's
                            // label and once as the visible text.
                            String label2 = StringResources3.stringResource(composer, 2131957664);
                            long sizeBits = ComposeHelpers2.getLayoutFlags(composer);
                            TextStyle5 textStyle = ImageUrlFactory.currentTextStyleB(composer);
                            TextComposable.drawTextSized(composer, PaddingModifiers.noPadding(scope), textStyle, label2, sizeBits);
                            // endNodeGroup is called with true here, while case 4 passes false.
                            UiComposerImpl.endNodeGroup(impl, true);
                        } else {
                            if (!(dataState instanceof EmptyData)) {
                                throw IllegalStateError.create(composer, 406297837, false);
                            }
                            // The empty branch opens a replace group with its own key and emits
                            // nothing else.
                            composer.startReplaceGroup(-285457248);
                        }
                        if (ComposerHelpers.shouldTraceEnd(composer, false)) {
                            traceKey = -753593883;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    composer = (UiComposer) arg1;
                    int changed = CollectionUtils4.readChangedFlags(arg2);
                    if (CollectionUtils4.needsRecompose(composer, changed, HashUtils3.changedSlotKey(changed))) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(1451776578);
                        }
                        // This body runs for every switchId outside 0 to 9.
                        OptionArray optionArray = (OptionArray) owner;
                        MutableState state = (MutableState) sourceState;
                        // The config is read from state on each pass, so the bar gets the current
                        // value even when the cached lookup function is reused.
                        Config2 value = (Config2) state.getValue();
                        Object cachedFn = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        // The lookup function is built only when its slot is EMPTY. No input is
                        // compared, so later changes to state do not rebuild it.
                        if (cachedFn == empty) {
                            cachedFn = new MediaLookupFunction(state, 23);
                            composer.updateRememberedValue(cachedFn);
                        }
                        Function1 function = (Function1) cachedFn;
                        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) callback;
                        // A new scope-holder instance or a changed sheet state makes
                        // rememberSheetState rebuild the callback that the bar receives as its
                        // action.
                        boolean scopeChanged = composer.changedInstance(scopeHolder);
                        ModalBottomSheetState state1 = (ModalBottomSheetState) options;
                        boolean stateChanged = CollectionUtils4.changedBoolPair(composer, state1, scopeChanged);
                        Object cachedSheet = composer.rememberedValue();
                        ReviewInterestsAddTopicsBar.render(composer, null, (Function0) (stateChanged || cachedSheet == empty ? ActionStateHelper.rememberSheetState(composer, state1, scopeHolder, 88) : cachedSheet),
                                function, optionArray, value, 384, 16);
                        if (ComposerTracing.isTracingActive()) {
                            traceKey = 1063902875;
                            ComposerTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every case that does not throw reaches this line, so invoke returns Unit.INSTANCE
        // whatever the selector.
        return Unit.INSTANCE;
    }
}
