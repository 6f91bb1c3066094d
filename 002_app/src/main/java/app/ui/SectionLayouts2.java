/*
 * Composable-style render functions for a sectioned screen, written against a composer that stores
 * state in positional slots. Each function starts a group with a fixed key, folds the caller's
 * change bits into a per-parameter dirty mask, and then either emits its UI again or skips to the
 * group end. renderSection draws a bordered, padded box holding a title row and an optional action
 * button. Below that it calls renderRow for each row or renderCard for a single card, depending on
 * the section level, and passes shifted slices of its dirty mask so each child sees which of its
 * inputs changed. renderSessionContent resolves the session, the module and a
 * SessionInfoViewModel, collects the view model's UI state, runs success or failure effects, and
 * hosts the content in a surface. Each function ends by giving endRestartGroup's scope, when there
 * is one, a block that captures its arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static functions, so no instance state is shared between calls.
 */
public abstract class SectionLayouts2
{
    /**
     * changed packs the caller's knowledge into 3-bit slots: title 0x6, section 0x30, enabled
     * 0x180, onRowSelect 0xc00, onCardSelect 0x6000, onActionClick 0x30000 and modifier 0x180000.
     * When bit 0x40 of defaults is set, modifier was not supplied and Modifier3.Companion is used
     * in its place.
     */
    public static final void renderSection(UiComposer composer, Modifier3 modifier, SectionModel section, String title, Function1 onRowSelect, Function1 onCardSelect, Function1 onActionClick, int changed, int defaults, boolean enabled) {
        Modifier3 currentModifier = modifier;
        composer.startGroup(-1453985901);
        int dirty;
        // A zero slot in changed means the caller knows nothing about that argument, so the
        // composer compares it with the stored value. A non-zero slot is taken as it stands, and
        // the same pattern repeats for every parameter below.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedSlot1(composer, section);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.boolChangeFlag128(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFunctionSlot3(composer, onRowSelect);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedFunctionSlot4(composer, onCardSelect);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedFunctionSlot5(composer, onActionClick);
        }
        // With bit 0x40 set, the modifier slot is filled with 1572864 (0x180000) and no comparison
        // is made, because that argument is replaced by Companion further down.
        int modifierDefault = defaults & 0x40;
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlag = ComposerHelpers.changedModifierSlot6(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // When isChanged reports nothing to redo, control goes to skipToGroupEnd and the nodes
        // emitted earlier stay in place.
        if (ComposerUtils.isChanged(composer, dirty, ComposerHelpers.changedBitsEqualOrDiff(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-1980053214);
            }
            TextStyle5 baseStyle = ImageUrlFactory.sectionTextStyle(composer);
            long fontSize = TextUnits.getSp18();
            long textColor = ImageUrlFactory.sectionColor(composer);
            TextStyle5 defaultStyle = TextStyle5.Default;
            long unspecified = ColorDefaults.Unspecified;
            long paletteDefault = ColorPalette5.Default;
            // itemStyle is the section text style with the section colour and an 18sp size merged
            // in. It is shared by the action button, every row and the card.
            TextStyle5 itemStyle = baseStyle.withColors(new TextStyle5(null, null, null, null, null, null, 0, 0, textColor, fontSize, unspecified, paletteDefault, unspecified));
            ModifierCompanion companion = Modifier3.Companion;
            float space4 = TdsSpacing.space4;
            Modifier3 padded = PaddingModifiers.padding(companion, space4, 0.0F, space4, space4);
            long backgroundColor = ImageUrlFactory.sectionBackgroundColor(composer);
            CornerShape large = TdsShape.large;
            Modifier3 withBackground = BackgroundModifiers.background(padded, large, backgroundColor);
            // The modifiers are chained in order: outer padding with one side at 0, background in
            // the large shape, a 1px border in the same shape, inner space5 padding, and then the
            // caller's modifier appended last with then.
            Modifier3 container = PaddingModifiers.paddingAll(BorderModifiers.border(BorderStrokes.stroke(1.0F, ImageUrlFactory.sectionBorderColor(composer)), withBackground, large), TdsSpacing.space5).then(currentModifier);
            LayoutPolicy boxPolicy = ComposeFactory.boxMeasurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.getHash(CompositionLocals2.currentKeyHash(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, container);
            Function0 constructor = ComposeLambdas.constructor;
            // Creating a node needs an applier. Without one, invalidApplier is reported and an
            // exception is thrown, so this function cannot run outside a UI composition.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            // Creates the outer box node. The setters that follow push its measure policy, locals,
            // key hash and modifier into it, in that order.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            UpdateCallback setMeasurePolicy = ComposeLambdas.setMeasurePolicy;
            UpdateCallback setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            UpdateCallback setKeyHash = ComposerHelpers.rememberNullableMapping(composer, locals, setLocals, keyHash);
            Function1 setModifier = ComposeLambdas.setModifier;
            UpdateCallback boxModifierSetter = ComposeChangeBits.applyModifier(composer, materialized, setModifier);
            FillModifier fillWidth = SizeModifiers.fillWidth;
            float space1_5 = TdsSpacing.space1_5;
            Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(fillWidth, space1_5);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            LayoutPolicy rowPolicy = RowLayout3.rowMeasurePolicy(Arrangements.start, composer, centerVertically, 48);
            int rowKeyHash = ComposeChangeBits.currentHash(composer);
            LocalValues rowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            // The row node reuses the box's constructor and setter callbacks. Only its policy,
            // locals, hash and modifier differ.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeChangeBits.applyHash(composer, setModifier, setKeyHash, rowKeyHash);
            Modifier3 titleModifier = PaddingModifiers.paddingSymmetric(ActionStateHelper.emitRowContent(composer, companion, rowMaterialized, boxModifierSetter), space1_5);
            TextStyle4 heading = TextStyle4.Heading;
            long titleFontSize = TextUnits.titleFontSize();
            // dirty & 0xe forwards only the title's slot-0 bits to the text call, ORed with fixed
            // flags.
            TextComposable2.text(composer, titleModifier, ImageUrlFactory.sectionTitleColor(composer), heading, title, 0, dirty & 0xe | 0x30c00, 48, 47060, 0L, titleFontSize, TextUnits.titleLineHeight());
            UiComposerImpl.endScope(composerImpl, true);
            String actionText = section.actionText;
            // Null and non-null action text use different branch keys, so the slot table keeps
            // their contents apart when the text appears or disappears.
            if (actionText == null) {
                composer.startBranch(176385366);
            } else {
                composer.startBranch(176385367);
                // dirty >> 12 & 0x70 moves onActionClick's bits from 0x70000 down to 0x70. For
                // example, 0x20000 becomes 0x20.
                SectionActionButton.render(composer, null, null, itemStyle, actionText, onActionClick, dirty >> 12 & 0x70, 1012);
            }
            UiComposerImpl.endScope(composerImpl, false);
            // Ordinal 4 lists the rows, ordinal 5 shows a single card.
            SetupSectionLevel level = section.level;
            // A null level, or any ordinal other than 4 or 5, adds nothing under the header except
            // an empty branch keyed 559907905.
            if (level != null) {
                int ordinal = level.ordinal();
                if (ordinal == 4) {
                    composer.startBranch(176630484);
                    Iterator iterator = section.rows.iterator();
                    while (iterator.hasNext()) {
                        // The mask keeps onRowSelect's bits at 0x1c00 and shifts enabled from
                        // 0x380 down to 0x70, which are renderRow's slot 3 (function1) and slot 1
                        // (b). For example, an enabled bit of 0x100 becomes 0x20.
                        renderRow(composer, itemStyle, (RowItem) iterator.next(), onRowSelect, dirty & 0x1c00 | dirty >> 3 & 0x70, enabled);
                    }
                } else if (ordinal == 5) {
                    composer.startBranch(177025176);
                    CardItem card = section.card;
                    if (card == null) {
                        composer.startBranch(177025175);
                    } else {
                        composer.startBranch(177025176);
                        // dirty >> 3 & 0x1c70 moves onCardSelect (0xe000) onto 0x1c00 and enabled
                        // (0x380) onto 0x70, which are renderCard's slots 3 and 1. A section with
                        // a null card emits only an empty branch.
                        renderCard(composer, itemStyle, card, onCardSelect, dirty >> 3 & 0x1c70, enabled);
                    }
                    UiComposerImpl.endScope(composerImpl, false);
                } else {
                    composer.startBranch(559907905);
                }
            } else {
                composer.startBranch(559907905);
            }
            if (ComposeChangeBits.endNodeAndGroup(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1558001792);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // Lets the group be re-run on recomposition.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures currentModifier, which may already be Companion, along with the
            // original changed and defaults, so a restart applies the same defaulting again.
            endRestartGroup.block = new SheetActionBinder(onRowSelect, section, currentModifier, onActionClick, onCardSelect, title, changed, defaults, 6, enabled);
        }
    }

    /**
     * onClose is null-checked but has no dirty slot and is only handed to the restart block.
     * onSuccess, onSuccessExtra, onSubmit and onSubmitted take slots 1 to 4, and modifier takes
     * slot 5.
     */
    public static final void renderSessionContent(UiComposer composer, Modifier3 modifier, Function0 onClose, Function0 onSuccess, Function0 onSuccessExtra, Function0 onSubmit, Function0 onSubmitted, int changed) {
        ArgumentChecks.checkParameter(onClose, 0);
        ParameterChecks.checkParameters(1, onSuccess, onSuccessExtra, onSubmit);
        ArgumentChecks.checkNotNull(onSubmitted);
        composer.startGroup(-206468744);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = ComposerHelpers.changedFunctionSlot1(composer, onSuccess) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedFunctionSlot2(composer, onSuccessExtra);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedFunctionSlot3(composer, onSubmit);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeTracker.changedFunctionSlot4(composer, onSubmitted);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerHelpers.changedModifierSlot5(composer, modifier);
        }
        // 0x12491 selects bit 0 and the low bit of slots 1 to 5. 74896 is 0x12490, the same bits
        // without bit 0.
        if (ComposerUtils.isChanged(composer, dirty, ComposerUtils.mergeMask(0x12491 & dirty, 74896))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-1183958243);
            }
            ComposeContainerKey key = SessionLocals.LocalSession;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The session must come from the surrounding composition. A null value fails
            // checkNotNullWithMessage before anything is built.
            Object sessionValue = LocalReader.current(key, composerImpl);
            String nullMessage = StringLookup.get(0);
            ArgumentChecks.checkNotNullWithMessage(sessionValue, nullMessage);
            UserSession session = (UserSession) sessionValue;
            ModuleInfo module = SessionProvider2.currentModule(composer);
            ArgumentChecks.checkParameter(module, 1);
            // The factory carries the session and module into ViewModelLookup, which obtains the
            // SessionInfoViewModel for the current owner. A missing owner throws.
            SessionInfoFactory factory = new SessionInfoFactory();
            factory.session = session;
            factory.module = module;
            ViewModelOwner owner = ComposeFactory.currentViewModelOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerError();
            }
            SessionInfoViewModel sessionInfoViewModel = (SessionInfoViewModel) ViewModelLookup.get(factory, owner, ComposerHelpers.creationExtras(owner), null, BundleUtils2.kotlinClass(SessionInfoViewModel.class));
            Object context = ContextAccess.currentContext(composer);
            // The session is read twice more, once for the content lambda and once for the success
            // effect. Only the effect copy is null-checked.
            Object contentSession = LocalReader.current(key, composerImpl);
            Object effectSession = LocalReader.current(key, composerImpl);
            ArgumentChecks.checkNotNullWithMessage(effectSession, nullMessage);
            // Slots are read by position, so every nextSlot/updateValue pair and remember call
            // below must run in the same order on every pass. Reordering them would hand cached
            // objects to the wrong call.
            Object slot = composer.nextSlot();
            Object empty = ComposerEmpty.Empty;
            Object scope = ScopeHelpers.rememberScope(composer, slot, empty);
            StateHolder5 uiState = FlowStates.collect(composer, null, null, sessionInfoViewModel.uiState, 0, 7);
            // submitAction is rebuilt when the view model, uiState, onSubmit or onSubmitted
            // change, or on the first pass while the slot still holds Empty. Otherwise the cached
            // Function0 is reused.
            boolean submitChanged = ComposerUtils.changedAny(composer, sessionInfoViewModel, uiState) | ComposerHelpers.isSlot4Changed(dirty) | ComposerHelpers.isSlot3Changed(dirty);
            Object submitSlot = composer.nextSlot();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new CaseDispatchFunction0(14, onSubmitted, onSubmit, sessionInfoViewModel, uiState);
                composer.updateValue(submitSlot);
            }
            Function0 submitAction = (Function0) submitSlot;
            boolean handlerChanged = ComposerUtils.changedAny(composer, sessionInfoViewModel, submitAction);
            Object handlerSlot = composer.nextSlot();
            if (handlerChanged || handlerSlot == empty) {
                // handlerSlot wraps the view model and submitAction and is later passed into the
                // content lambda.
                handlerSlot = new ActionHandler(sessionInfoViewModel, submitAction, 22);
                composer.updateValue(handlerSlot);
            }
            // The status selects one of three branches, each with its own key: SUCCESS runs the
            // success effect, FAILURE with hasMessage launches the message effect, and anything
            // else emits an empty branch.
            if (((ProfileUiState) uiState.getValue()).status == IntConstants.SUCCESS) {
                Unit unit = EffectHelpers.startBranchUnit(composer, -515935609);
                boolean inputsChanged = ScreenHelpers.changedAll(composer, context, effectSession, sessionInfoViewModel);
                // The success effect is re-created when onSuccess, onSuccessExtra, the context,
                // the session or the view model change.
                boolean successChanged = ComposerHelpers.isSlot1Changed(dirty) | inputsChanged | ComposerHelpers.isSlot2Changed(dirty);
                Object effectSlot = composer.nextSlot();
                if (successChanged || effectSlot == empty) {
                    effectSlot = new DispatchLambda20(15, context, effectSession, onSuccess, onSuccessExtra, sessionInfoViewModel);
                    composer.updateValue(effectSlot);
                }
                ImageUrlFactory.runEffect(composer, effectSlot, unit);
                ImageUrlFactory.endBranch(composer, false);
            }
            else if (((ProfileUiState) uiState.getValue()).status == IntConstants.FAILURE && ((ProfileUiState) uiState.getValue()).hasMessage) {
                composer.startBranch(-515528114);
                // The message comes from a string resource. Its effect object is rebuilt only when
                // that text changes, and it is launched with Unit as its key.
                String message = StringResources.getString(composer, 2131955194);
                Unit unit = Unit.INSTANCE;
                boolean messageChanged = composer.changed(message);
                Object effectSlot = composer.nextSlot();
                if (messageChanged || effectSlot == empty) {
                    effectSlot = new HatchSuspendLambda3(scope, message, null, 19);
                    composer.updateValue(effectSlot);
                }
                ImageUrlFactory.launchEffect(composer, effectSlot, unit);
                ImageUrlFactory.endBranch(composer, false);
            }
            else {
                ComposeChangeBits.emptyBranch(composer, -515347446, false);
            }
            boolean stateChanged = ComposerUtils.changedAny(composer, sessionInfoViewModel, uiState);
            Object stateSlot = composer.nextSlot();
            if (stateChanged || stateSlot == empty) {
                // stateSlot is rebuilt when the view model or uiState change, and it is registered
                // after the status branch whichever branch ran.
                stateSlot = new ActionHandler(18, uiState, sessionInfoViewModel);
                composer.updateValue(stateSlot);
            }
            EffectHelpers.registerEffect(composer, stateSlot, 1);
            Object mutableState = ComposerHelpers.rememberMutableState(composer, empty, null);
            ScrollPosition scrollPosition = ScrollPositions.remember(composer, 0, 1);
            Object rememberedValue = ComposerHelpers.rememberSlotValue(composer, empty);
            Object instanceSlot = composer.nextSlot();
            // An Empty slot means this is the first pass, so a new instance is created. Later
            // passes use whatever the slot already holds.
            Object rememberedInstance = instanceSlot == empty ? ComposeFactory.rememberInstance(composer, 226) : instanceSlot;
            Modifier3 screenModifier = ScreenHelpers.screenModifier(composer, modifier);
            long backgroundColor = ImageUrlFactory.screenBackgroundColor(composer);
            // The remembered objects, the scroll position and the raw modifier all go into the
            // surface's content lambda. The surface itself receives screenModifier and the screen
            // background colour.
            ComposeContainer.surface(composer, screenModifier, ComposableLambdas.remember(composer, new ComposeScreenLambda2(4, context, uiState, sessionInfoViewModel, modifier, scrollPosition, rememberedInstance, rememberedValue, contentSession, scope, mutableState, handlerSlot), 645949928),
                    backgroundColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1554837963);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures every callback, the modifier and the original changed bits so a restart
            // repeats this call.
            endRestartGroup.block = new DispatchSheet(onClose, onSubmit, modifier, onSuccess, onSubmitted, onSuccessExtra, changed, 7);
        }
    }

    /**
     * Slots are rowItem 0x6, b 0x30, textStyle5 0x180 and function1 0xc00. renderSection supplies
     * the bits for b and function1, and the other two are compared here.
     */
    public static final void renderRow(UiComposer composer, TextStyle5 textStyle5, RowItem rowItem, Function1 function1, int n, boolean b) {
        composer.startGroup(-669506420);
        int n2;
        if ((n & 6) == 0) {
            n2 = ChangeTracker.changedSlot0(composer, rowItem) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= ComposerFlags.boolChangeFlag16(composer, b);
        }
        if ((n & 0x180) == 0) {
            n2 |= ComposerHelpers.changedStyleSlot2(composer, textStyle5);
        }
        if ((n & 0xc00) == 0) {
            n2 |= ComposerHelpers.changedFunctionSlot3(composer, function1);
        }
        // 0x493 selects bit 0 plus the low bit of slots 0 to 3. 1170 is 0x492, the same bits
        // without bit 0.
        if (ComposerUtils.isChanged(composer, n2, ComposerUtils.mergeMask(n2 & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(251544846);
            }
            String title = rowItem.title;
            // A row without a title renders nothing but an empty branch, even when it has a
            // subtitle.
            if (title == null) {
                composer.startBranch(562597060);
            }
            else {
                TextStyle5 subtitleStyle = ComposeFactory.startBranchTypography(composer, 562597061).bodyStyle;
                ModifierCompanion companion = Modifier3.Companion;
                Modifier3 padded = PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5);
                String subtitle = rowItem.subtitle;
                FillModifier fillWidth = SizeModifiers.fillWidth;
                // Clickability combines the enabled flag b with rowItem.active through
                // combineFlags.
                boolean clickable = ComposerUtils.combineFlags(b ? 1 : 0, rowItem.active ? 1 : 0);
                // The click action is remembered again when rowItem or function1 changed, or when
                // the slot is still Empty, so it closes over the current row.
                boolean clickChanged = ScopeHelpers.isSlot0Changed(n2) | SessionProvider2.isSlot3Changed(n2);
                Object slot = composer.nextSlot();
                Function0 onClick = (Function0) (clickChanged || slot == ComposerEmpty.Empty ? ComposeChangeBits.rememberClickAction(composer, function1, rowItem, 84) : slot);
                // n2 & 0x380 forwards textStyle5's slot-2 bits. The padded modifier adds space0_5
                // on one side only.
                ButtonStyle.render(composer, null, padded, fillWidth, null, null, subtitleStyle, textStyle5, new ClickHandler2(companion, onClick, clickable), null, null, title, null, subtitle,
                        0.0F, 199680, n2 & 0x380, 125648, 0L, true, false);
            }
            if (ComposeChangeBits.endGroupChecked(composer)) {
                ComposerTracing.traceEnd(1327008993);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reuses the original n, so the bits forwarded by renderSection
            // apply again on a restart.
            endRestartGroup.block = new ComposeLambdaWrapper2(rowItem, function1, textStyle5, n, 16, b);
        }
    }

    /**
     * Uses the same slot layout as renderRow, with cardItem in slot 0. renderSection sends bits
     * only for b and function1.
     */
    public static final void renderCard(UiComposer composer, TextStyle5 textStyle5, CardItem cardItem, Function1 function1, int n, boolean b) {
        composer.startGroup(1829744758);
        int n2;
        if ((n & 6) == 0) {
            n2 = ChangeTracker.changedSlot0(composer, cardItem) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= ComposerFlags.boolChangeFlag16(composer, b);
        }
        if ((n & 0x180) == 0) {
            n2 |= ComposerHelpers.changedStyleSlot2(composer, textStyle5);
        }
        if ((n & 0xc00) == 0) {
            n2 |= ComposerHelpers.changedFunctionSlot3(composer, function1);
        }
        int unchanged = 0;
        if (ComposerUtils.isChanged(composer, n2, ComposerUtils.mergeMask(n2 & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-1832253817);
            }
            String title = cardItem.title;
            if (title == null) {
                composer.startBranch(-1798632544);
            }
            else {
                TextStyle5 subtitleStyle = ComposeFactory.startBranchTypography(composer, -1798632543).bodyStyle;
                Modifier3 padded = PaddingModifiers.padding(Modifier3.Companion, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5);
                String subtitle = cardItem.subtitle;
                FillModifier fillWidth = SizeModifiers.fillWidth;
                // Only slot-3 bits exactly equal to 0x800 count as a changed callback. Any other
                // value, such as 0x400, reuses the cached Function1 unless the slot is Empty.
                int callbackChanged = (n2 & 0x1c00) == 2048 ? 1 : unchanged;
                Object slot = composer.nextSlot();
                // Unlike renderRow, the remembered callback depends only on function1, and
                // cardItem is not part of its key. CardClick is built fresh on each pass from b
                // and this callback.
                Function1 onSelect = (Function1) (callbackChanged != 0 || slot == ComposerEmpty.Empty ? ComposeFactory.rememberCallback(composer, function1, 162) : slot);
                ButtonStyle.render(composer, null, padded, fillWidth, null, null, subtitleStyle, textStyle5, new CardClick(b, onSelect), null, null, title, null, subtitle, 0.0F,
                        199680, n2 & 0x380, 125648, 0L, true, false);
            }
            if (ComposeChangeBits.endGroupChecked(composer)) {
                ComposerTracing.traceEnd(1975856643);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambdaWrapper2(cardItem, function1, textStyle5, n, 17, b);
        }
    }
}
