/*
 * Provides two composable render functions driven by a Compose composer. renderLongStateRow keeps
 * a snapshot long state seeded from its value, launches an effect with it and draws a
 * SettingsPanel. renderBottomSheetContent gathers the session, two view models, sheet states and
 * saved state, derives the audience items and date label, starts its effects and hands everything
 * to SheetContentLambda. Both work out per-argument change bits from changed and defaults, fill in
 * omitted arguments, skip their body when shouldRecompose finds nothing changed, and register a
 * restart lambda so the composer can call them again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SnapshotLongStateUi {
    /**
     * changed carries per-argument change bits from the caller, 0x6 for value and 0x30 for
     * modifier; defaults bit 0x2 means the modifier was omitted.
     */
    public static final void renderLongStateRow(UiComposer composer, Modifier2 modifier, int changed, int defaults, final long value) {
        Modifier2 currentModifier = modifier;
        composer.startReplaceableGroup(71704476);
        int flags;
        // When the caller left the value's bits at zero they are worked out here through
        // changedFlagForLong.
        if ((changed & 0x6) == 0x0) {
            flags = (changed | BooleanHelper.changedFlagForLong(composer, value));
        }
        else {
            flags = changed;
        }
        final int modifierDefault = defaults & 0x2;
        // An omitted modifier gets both of its bits set so it is not compared, and is swapped for
        // Modifier2.Companion below; e.g. defaults 2 adds 0x30 to the flags.
        if (modifierDefault != 0x0) {
            flags |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            flags |= ChangeTracker.changedModifier(composer, modifier);
        }
        // When shouldRecompose returns false the whole body is skipped with skipToGroupEnd.
        if (ComposerUtils.shouldRecompose(composer, flags, ComposerUtils.compareFlags(flags & 0x13, 18))) {
            if (modifierDefault != 0x0) {
                currentModifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(1327208949);
            }
            // Each nextSlot call reads the next remembered slot in turn, so these calls must run
            // in the same order on every composition or values would land in the wrong slots.
            final Object slot = composer.nextSlot();
            final Object empty = ComposerEmpty.VALUE;
            final ComposerSettings composerSettings = (ComposerSettings) BooleanHelper.rememberValue(composer, slot, empty);
            final String string = StringResources.getString(composer, 2131970291);
            // The long state is created only while its slot is empty, so a later value does not
            // replace it.
            Object longState = composer.nextSlot();
            if (longState == empty) {
                longState = new ParcelableSnapshotMutableLongState(value);
                ((UiComposerImpl) composer).recordSlot(longState);
            }
            final Long boxedValue = value;
            final boolean stringChanged = ImageUrlFactory.changedOrFlag(composer, string, SessionProvider2.hasChangedBit(flags));
            Object effect = composer.nextSlot();
            // The effect is rebuilt only on first composition or when the string resource changed.
            if (stringChanged || effect == empty) {
                effect = new LongStateEffect(longState, composerSettings, string, null, 4, value);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, boxedValue);
            // flags & 0x70 hands the modifier's change bits on to SettingsPanel.
            SettingsPanel.render(composer, currentModifier, composerSettings, flags & 0x70 | 0x6, 0xC, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(336085015);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda that calls this function again with the same
        // modifier, changed, defaults and value.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LongStateRestartLambda(currentModifier, changed, defaults, 5, value);
        }
    }

    /**
     * Each argument owns a group of bits in changed: function0 0x6, modifier 0x30, handler 0x180,
     * function1 0xC00, function2 0x6000, function3 0x30000, logger 0x180000, content 0xC00000,
     * secondHandler 0x6000000, function4 0x30000000; defaults bits 0x2 through 0x200 mark omitted
     * arguments in that same order, and function0 has no default bit.
     */
    public static final void renderBottomSheetContent(final UiComposer composer, Modifier2 modifier, AnalyticsLogger5 logger, final Function0 function0, Function0 function1, final Function1 function2, Function1 function3, final Function1 function4, ActionHandler handler, ActionHandler secondHandler, Function3 content, final int changed, final int defaults) {
        AnalyticsLogger5 loggerValue = logger;
        Function1 function3Value = function3;
        Modifier2 modifierValue = modifier;
        ActionHandler handlerValue = handler;
        Function0 function1Value = function1;
        Function1 function2Value = function2;
        Function3 contentValue = content;
        ActionHandler secondHandlerValue = secondHandler;
        Function1 function4Value = function4;
        Preconditions.checkIndex(function0, 0);
        composer.startReplaceableGroup(799206526);
        int flags;
        if ((changed & 0x6) == 0x0) {
            flags = (changed | ChangeTracker.changedFunction(composer, function0));
        }
        else {
            flags = changed;
        }
        final int modifierDefault = defaults & 0x2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        }
        else if ((changed & 0x30) == 0x0) {
            flags |= ChangeTracker.changedModifier(composer, modifier);
        }
        final int handlerDefault = defaults & 0x4;
        if (handlerDefault != 0) {
            flags |= 0x180;
        }
        else if ((changed & 0x180) == 0x0) {
            flags |= ChangeTracker.changedHandler(composer, handler);
        }
        final int function1Default = defaults & 0x8;
        if (function1Default != 0) {
            flags |= 0xC00;
        }
        else if ((changed & 0xC00) == 0x0) {
            flags |= ComposerHelpers.changedSlot3(composer, function1);
        }
        final int function2Default = defaults & 0x10;
        if (function2Default != 0) {
            flags |= 0x6000;
        }
        else if ((changed & 0x6000) == 0x0) {
            flags |= ChangeTracker.changedFunction2(composer, function2);
        }
        final int function3Default = defaults & 0x20;
        // flags2 to flags5 only carry the running result forward, each stage ORing in one
        // argument's bits.
        int flags2;
        if (function3Default != 0) {
            flags2 = (flags | 0x30000);
        }
        else {
            flags2 = flags;
            if ((changed & 0x30000) == 0x0) {
                flags2 = (flags | ComposerHelpers.changedSlot5(composer, function3));
            }
        }
        final int loggerDefault = defaults & 0x40;
        int flags3;
        if (loggerDefault != 0) {
            flags3 = (flags2 | 0x180000);
        }
        else {
            flags3 = flags2;
            if ((changed & 0x180000) == 0x0) {
                flags3 = (flags2 | ComposerHelpers.changedSlot6(composer, logger));
            }
        }
        final int contentDefault = defaults & 0x80;
        int flags4;
        if (contentDefault != 0) {
            flags4 = (flags3 | 0xC00000);
        }
        else {
            flags4 = flags3;
            if ((changed & 0xC00000) == 0x0) {
                flags4 = (flags3 | ComposerHelpers.changedSlot7(composer, content));
            }
        }
        final int secondHandlerDefault = defaults & 0x100;
        int flags5;
        if (secondHandlerDefault != 0) {
            flags5 = (flags4 | 0x6000000);
        }
        else {
            flags5 = flags4;
            if ((changed & 0x6000000) == 0x0) {
                flags5 = (flags4 | ComposerHelpers.changedSlot8(composer, secondHandler));
            }
        }
        final int function4Default = defaults & 0x200;
        if (function4Default != 0) {
            flags5 |= 0x30000000;
        }
        else if ((changed & 0x30000000) == 0x0) {
            flags5 |= ComposerHelpers.changedSlot9(composer, function4);
        }
        // The body runs only when shouldRecompose accepts the combined flags; otherwise
        // skipToGroupEnd skips it.
        if (ComposerUtils.shouldRecompose(composer, flags5, ComposerHelpers.checkFlags(flags5))) {
            // Omitted arguments are filled in here: most take the remembered slot or a value made
            // through ComposeFactory when the slot is empty, the logger becomes null and content
            // becomes a remembered LambdaBase.
            if (modifierDefault != 0) {
                modifierValue = Modifier2.Companion;
            }
            if (handlerDefault != 0) {
                final Object slot = composer.nextSlot();
                handlerValue = (ActionHandler) ((slot == ComposerEmpty.VALUE) ? ComposeFactory.createHandler(composer, 168) : slot);
            }
            if (function1Default != 0) {
                final Object slot = composer.nextSlot();
                function1Value = (Function0) ((slot == ComposerEmpty.VALUE) ? ComposeFactory.createFunction0(composer, 547) : slot);
            }
            if (function2Default != 0) {
                final Object slot = composer.nextSlot();
                function2Value = (Function1) ((slot == ComposerEmpty.VALUE) ? ComposeFactory.createFunction1(composer, 423) : slot);
            }
            if (function3Default != 0) {
                final Object slot = composer.nextSlot();
                function3Value = (Function1) ((slot == ComposerEmpty.VALUE) ? ComposeFactory.createFunction1(composer, 424) : slot);
            }
            if (loggerDefault != 0) {
                loggerValue = null;
            }
            if (contentDefault != 0) {
                Object slot = composer.nextSlot();
                if (slot == ComposerEmpty.VALUE) {
                    slot = new LambdaBase(12);
                    composer.updateRememberedValue(slot);
                }
                contentValue = (Function3) slot;
            }
            if (secondHandlerDefault != 0) {
                final Object slot = composer.nextSlot();
                secondHandlerValue = (ActionHandler) ((slot == ComposerEmpty.VALUE) ? ComposeFactory.createHandler(composer, 169) : slot);
            }
            if (function4Default != 0) {
                final Object slot = composer.nextSlot();
                function4Value = (Function1) ((slot == ComposerEmpty.VALUE) ? ComposeFactory.createFunction1(composer, 425) : slot);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(1696650171);
            }
            // The session drives both view model factories, the stored string and the remembered
            // settings; adClickContext is read from the MenuStateKey composition local.
            final UserSession session = SessionProvider2.currentSession(composer);
            final SessionKey2 localKey = MenuStateKey.KEY;
            final UiComposerImpl composerImpl = (UiComposerImpl) composer;
            final AdClickContext adClickContext = (AdClickContext) CompositionLocalReader.read(localKey, composerImpl);
            Preconditions.checkIndex(session, 0);
            final OverviewViewModelFactory overviewFactory = new OverviewViewModelFactory();
            overviewFactory.session = session;
            final ViewModelOwner owner = ComposeFactory.currentOwner(composer);
            // Without a view model owner in scope an illegal-state exception is thrown before any
            // view model is built.
            if (owner == null) {
                throw ImageUrlFactory.illegalState();
            }
            final OverviewParams overviewParams = (OverviewParams) ViewModelProvider2.get(overviewFactory, owner, ComposerHelpers.extrasOf(owner), null, BundleUtils2.kotlinClassOf(OverviewParams.class));
            // state follows the overview view model's stateFlow, and its current value supplies
            // the budget, overview, audiences and age range read below.
            final StateHolder5 state = StateCollector.collectAsState(composer, null, null, overviewParams.stateFlow, 0, 7);
            final SheetViewModelFactory sheetFactory = new SheetViewModelFactory();
            sheetFactory.session = session;
            final ViewModelOwner sheetOwner = ComposeFactory.currentOwner(composer);
            if (sheetOwner == null) {
                throw ImageUrlFactory.illegalState();
            }
            final BottomSheetViewModel viewModel = (BottomSheetViewModel) LambdaFactory.getViewModel(sheetFactory, sheetOwner, ComposerHelpers.extrasOf(sheetOwner), BottomSheetViewModel.class, null);
            // Two separate sheet states are remembered; the second one is the one the sheet effect
            // below watches.
            final ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.rememberState(composer);
            final ModalBottomSheetState secondSheetState = ModalBottomSheetStateFactory.rememberState(composer);
            final Object[] inputs = new Object[0];
            final AnchorsKey saver = SheetSavers.DEFAULT;
            final Object initSlot = composer.nextSlot();
            final Object empty = ComposerEmpty.VALUE;
            // savedState is restored through SheetSavers.DEFAULT and otherwise starts from the
            // initializer held in the slot or a newly created one.
            final MutableState savedState = ComposeRememberHelper.rememberSaveable(composer, saver, (Function0) (initSlot == empty ? SessionProvider2.createInitializer(composer, 17) : initSlot), inputs, 384);
            final String storedValue = FieldReader2.readString(ContextUtils.lookup(session, SessionFieldKeys.DEFAULT), 1782139044);
            final boolean sessionChanged = composer.changed(session);
            Object settingsSlot = composer.nextSlot();
            // settings is rebuilt whenever the session changes.
            if (sessionChanged || settingsSlot == empty) {
                settingsSlot = SessionSettings.create(session);
                composer.updateRememberedValue(settingsSlot);
            }
            final SessionSettings settings = (SessionSettings) settingsSlot;
            final Number dailyBudget = IteratorUtils.current(state).budgetType;
            final OverviewItem selectedOverview = IteratorUtils.current(state).overview;
            final AudienceOption selectedAudience = IteratorUtils.current(state).selectedAudience;
            final AudienceOption appliedAudience = IteratorUtils.current(state).appliedAudience;
            final ReplyKind selectedAgeRange = IteratorUtils.current(state).ageRange;
            final boolean budgetChanged = composer.changed(dailyBudget.intValue());
            // items is rebuilt when the stored value, settings, either audience, the overview, the
            // budget or the age range ordinal changed.
            final boolean inputsChanged = ComposerHelpers.anyChanged(composer, storedValue, settings, ComposerHelpers.anyChanged(composer, selectedAudience, appliedAudience, composer.changed(selectedOverview), budgetChanged), composer.changed(ComposerUtils3.ordinalOf(selectedAgeRange)));
            Object itemsSlot = composer.nextSlot();
            if (inputsChanged || itemsSlot == empty) {
                final OverviewItem overview = IteratorUtils.current(state).overview;
                final ViewStateHolder current = IteratorUtils.current(state);
                // The overview is passed only when it is non-null, budgetType matches
                // IntConstants.ONE and the selected audience equals the applied one; in every
                // other case null goes in.
                itemsSlot = AudienceListBuilder.build(current.overview == null || current.budgetType != IntConstants.ONE || !Preconditions.areEqual(current.selectedAudience, current.appliedAudience) ? null : overview, IteratorUtils.current(state).ageRange, settings, storedValue);
                composer.updateRememberedValue(itemsSlot);
            }
            final ItemList2 items = (ItemList2) itemsSlot;
            // The audience part shows only with a non-empty item list and the experiment gate
            // enabled for the session.
            final boolean showAudience = !items.isEmpty() && ComposerUtils.isEnabled(ExperimentGate3.forSession(session, false), 36329393192527251L);
            final AudienceOption appliedAudience2 = IteratorUtils.current(state).appliedAudience;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-1157944);
            }
            int labelRes;
            // Each label branch opens a replace group with its own key so the branches keep
            // separate slot groups; a PresetRange maps its value to a label resource, an
            // AbsoluteDateRange uses one fixed resource, and any other audience type throws.
            if (appliedAudience2 instanceof PresetRange) {
                composer.startReplaceGroup(1368931953);
                labelRes = PresetLabels.labelResOf(((PresetRange) appliedAudience2).value);
            }
            else {
                if (!(appliedAudience2 instanceof AbsoluteDateRange)) {
                    throw ErrorThrower.unexpectedBranch(composer, 1368930322, false);
                }
                composer.startReplaceGroup(1368934687);
                labelRes = 2131954460;
            }
            final String label = StringResources.getString(composer, labelRes);
            if (ComposerTracing.endReplaceGroupTraced(composerImpl, false)) {
                ComposerTracing.traceEnd(1428721986);
            }
            final UiScope scope = (UiScope) ComposerHelpers.rememberCoroutineScope(composer, empty);
            final boolean sheetChanged = ComposerFlags.changedPair(composer, secondSheetState, savedState);
            Object sheetEffect = composer.nextSlot();
            // The sheet effect is rebuilt when secondSheetState or savedState changes.
            if (sheetChanged || sheetEffect == empty) {
                sheetEffect = new BarcelonaSuspendLambda(savedState, secondSheetState, null, 70);
                composer.updateRememberedValue(sheetEffect);
            }
            ImageUrlFactory.launchedEffect(composer, sheetEffect, secondSheetState);
            // With no logger, as always happens when its default bit is set, an empty replace
            // group with another key is opened so both branches meet the same endReplaceGroup;
            // otherwise the logging effect is rebuilt when the context, overview params, view
            // model, logger or session changes.
            if (loggerValue != null) {
                composer.startReplaceGroup(-2133924627);
                final boolean loggerChanged = ChangeTracker.changedAll(composer, adClickContext, overviewParams, viewModel, ComposerFlags.changedWithSession(composer, loggerValue, session));
                Object loggingEffect = composer.nextSlot();
                if (loggerChanged || loggingEffect == empty) {
                    loggingEffect = new LoggingEffect(viewModel, loggerValue, overviewParams, session, adClickContext, null, 7);
                    composer.updateRememberedValue(loggingEffect);
                }
                ImageUrlFactory.launchedEffect(composer, loggingEffect, loggerValue);
            }
            else {
                composer.startReplaceGroup(-2132364924);
            }
            UiComposerImpl.endReplaceGroup(composerImpl, false);
            // The two tabs are remembered once, and the pager state takes its initializer from
            // them.
            Object tabsSlot = composer.nextSlot();
            if (tabsSlot == empty) {
                tabsSlot = ImmutableList2.of(new ModeCustomEnum[]{ModeCustomEnum.OVERVIEW, ModeCustomEnum.AUDIENCE});
                composer.updateRememberedValue(tabsSlot);
            }
            final TabList tabs = (TabList) tabsSlot;
            final Object pagerSlot = composer.nextSlot();
            final CardStateHolder pagerState = CardStateFactory.remember(composer, (Function0) (pagerSlot == empty ? ComposerUtils3.createCountInitializer(composer, tabs, 390) : pagerSlot), 0, 384, 3);
            // Two more experiment gates are read on each composition and passed to the content
            // lambda.
            final boolean firstGate = ComposerUtils.isEnabled(ExperimentGate3.forSession(session, false), 36329393190167927L);
            final boolean secondGate = ComposerUtils.isEnabled(ExperimentGate3.forSession(session, false), 36329393192396177L);
            final Object[] saveInputs = new Object[0];
            Object keySlot = composer.nextSlot();
            if (keySlot == empty) {
                keySlot = new ItemKey(34);
                composer.updateRememberedValue(keySlot);
            }
            final ActionHandler saveHandler = (ActionHandler) keySlot;
            final Object restoreSlot = composer.nextSlot();
            final Function1 restore = (Function1) (restoreSlot == empty ? ComposeFactory.createFunction1(composer, 426) : restoreSlot);
            // The saver for savedSelection pairs the remembered ItemKey save handler with the
            // restore function.
            final Constraints2 stateSaver = new Constraints2(saveHandler, restore);
            final Object stateInitSlot = composer.nextSlot();
            final MutableState savedSelection = ComposeRememberHelper.rememberSaveable(composer, stateSaver, (Function0) (stateInitSlot == empty ? SessionProvider2.createInitializer(composer, 16) : stateInitSlot), saveInputs, 384);
            // Everything derived above goes to SheetContentLambda, drawn with the resolved
            // modifier.
            if (BooleanHelper.composeWithTracing(composer, ModifierHelper.resolve(composer, modifierValue),
                    new SheetContentLambda(savedSelection, savedState, state, pagerState, viewModel, overviewParams, session, adClickContext, sheetState, secondSheetState, label, function0, function1Value,
                    function2Value, function3Value, function4Value, handlerValue, secondHandlerValue, contentValue, items, tabs, scope, firstGate, showAudience, secondGate),
                    -2124075794)) {
                ComposerTracing.traceEnd(-1652583458);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives the resolved argument values rather than the raw ones,
        // together with the original changed and defaults.
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchingScreenLambda(modifierValue, loggerValue, function0, function1Value, function2Value, function3Value, function4Value, handlerValue, secondHandlerValue, contentValue, changed, defaults, 0);
        }
    }
}
