/*
 * Builds the hatch setup screen with Compose. It reads the current step from a remembered flow
 * over channelRepository and keeps four MutableState holders (hatch, task names and two flags).
 * From these and from s it derives a remembered Config and zone id. Those feed a subtitle string,
 * two remembered callbacks, a box with a step indicator, and a page whose content lambda receives
 * all of the state. Remembered slots are read in a fixed order on every pass, so the sequence of
 * rememberedValue calls must not change between compositions. bidiWrap is a separate helper that
 * picks a subtitle or a default string and passes it through bidi wrapping.
 */
package app.ui;

import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;

import java.time.DateTimeException;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchSetupComposables {
    /**
     * Chooses subtitle, or a string resource when it is null, and returns the result after
     * ModifierChain2.wrapUnicodeBidi processes it with the default-locale BidiFormatter. Each
     * branch opens a replaceable group with its own key, so switching between null and non-null
     * replaces that group's slots instead of reusing the other branch's.
     */
    public static final String bidiWrap(Composer composer, String subtitle) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-2101447455);
        }
        BidiFormatter instance = BidiFormatter.getInstance();
        String str;
        if (subtitle == null) {
            composer.startReplaceableGroup(-238414018);
            str = StringResources3.resolveString(composer, 2131956902);
        }
        else {
            composer.startReplaceableGroup(-238414390);
            str = subtitle;
        }
        ImageUrlFactory.fenceGroup(composer);
        final String unicodeBidi = ModifierChain2.wrapUnicodeBidi(instance, str);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-1736800771);
        }
        return unicodeBidi;
    }

    /**
     * n carries the caller's change bits per argument and n2 the default mask: 0x8 for modifier,
     * 0x10 for hatchSelection and 0x20 for hatchSettings. currentModifier, function3 and function5
     * hold the effective values after defaults are applied, and those are what the restart block
     * captures.
     */
    public static final void hatchSetupScreen(Composer composer, final Modifier3 modifier, final CartItemData cartItemData, final String s, final Function0 function0, Function1 hatchSelection, Function1 hatchSettings, final Function1 function2, final ChannelRepository channelRepository, final int n, final int n2) {
        Modifier3 currentModifier = modifier;
        Function1 function3 = hatchSelection;
        Function1 function5 = hatchSettings;
        // Computed before the restart group opens and reused for the inner group's end flag, the
        // register call and the restart block, so all three see the same value.
        final int matchesCart = CollectionUtils4.matchesCart(channelRepository, cartItemData) ? 1 : 0;
        Preconditions.checkIndex(function0, 6);
        Preconditions.requireNonNullArg(function2);
        // Must stay paired with endRestartGroup at the bottom; both the skip branch and the full
        // branch fall through to it.
        composer.startRestartGroup(1726229881);
        int n4;
        // Each argument's change state is tested through its own mask of n: 0x6 channelRepository,
        // 0x30 cartItemData, 0x180 s, 0xC00 modifier, 0x6000 hatchSelection, 0x30000
        // hatchSettings, 0x180000 function0, 0xC00000 function2. A zero slot means the caller did
        // not know, so the composer compares the argument and its answer is ORed into n4.
        if ((n & 0x6) == 0) {
            n4 = (HashUtils3.changedChannels(composer, channelRepository) | n);
        }
        else {
            n4 = n;
        }
        if ((n & 0x30) == 0x0) {
            n4 |= HashUtils3.changedValue(composer, cartItemData);
        }
        if ((n & 0x180) == 0x0) {
            n4 |= ComposeChangeBits.changedObjectH(composer, s);
        }
        final int modifierDefault = n2 & 0x8;
        // With the default bit set, the slot is filled with 0xC00 without comparing, since the
        // value will be replaced by Modifier3.Companion. Example: n = 0 and n2 = 0x8 leave
        // modifier uncompared and put 0xC00 into n4.
        if (modifierDefault != 0x0) {
            n4 |= 0xC00;
        }
        else if ((n & 0xC00) == 0x0) {
            n4 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        final int selectionDefault = n2 & 0x10;
        // hatchSelection and hatchSettings follow the same rule with default bits 0x10 and 0x20,
        // filling 0x6000 and 0x30000 respectively.
        if (selectionDefault != 0x0) {
            n4 |= 0x6000;
        }
        else if ((n & 0x6000) == 0x0) {
            n4 |= HashUtils3.changedFunction(composer, hatchSelection);
        }
        final int n9 = n2 & 0x20;
        if (n9 == 0) {
            if ((n & 0x30000) == 0x0) {
                n4 |= ComposeChangeBits.changedBitForObjectC(composer, hatchSettings);
            }
        }
        else {
            n4 |= 0x30000;
        }
        if ((n & 0x180000) == 0x0) {
            n4 |= ComposeChangeBits.changedBitForObjectD(composer, function0);
        }
        if ((n & 0xC00000) == 0x0) {
            n4 |= ComposeChangeBits.changedBitForObjectE(composer, function2);
        }
        // The body runs only when shouldRecompose decides from n4 that it must; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldRecompose(composer, n4, ComposeChangeBits.isChangedBitsDifferentH(n4))) {
            if (modifierDefault != 0x0) {
                currentModifier = Modifier3.Companion;
            }
            if (selectionDefault != 0x0) {
                // A default lambda is created by rememberDefaultLambda only when the slot is EMPTY
                // and is reused afterwards, so the default keeps one identity across
                // recompositions and later comparisons see no change.
                final Object rememberedValue = composer.rememberedValue();
                function3 = (Function1)(rememberedValue == EmptyMarker19.EMPTY ? ComposeFactory.rememberDefaultLambda(composer, 371) : rememberedValue);
            }
            if (n9 != 0) {
                final Object rememberedValue2 = composer.rememberedValue();
                function5 = (Function1)(rememberedValue2 == EmptyMarker19.EMPTY ? ComposeFactory.rememberDefaultLambda(composer, 372) : rememberedValue2);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(147862890);
            }
            // Remembered with an empty input array, so one flow object serves this call site for
            // the life of the composition. Its currentIndex feeds both the state lookup below and
            // the step indicator.
            final Object[] flowInputs = new Object[0];
            final Object rememberedFlowFactory = composer.rememberedValue();
            final Object empty = EmptyMarker19.EMPTY;
            final FlowSource3 rememberFlow = (FlowSource3)ComposeRememberHelper.rememberFlow(composer, (Function0)(rememberedFlowFactory == empty ? ComposeFactory.rememberDefaultFlow(composer, 510) : rememberedFlowFactory), flowInputs, 48);
            // Looks up the state for the flow's current index in channelRepository; a null result
            // falls back to DONE, so cartUiState is never null past this point.
            CartUiState cartUiState = (CartUiState)ListUtils4.findState(channelRepository, rememberFlow.currentIndex());
            if (cartUiState == null) {
                cartUiState = CartUiState.DONE;
            }
            final Object[] hatchInputs = new Object[0];
            // Each state holder's initializer is created once and stored, then handed with no
            // inputs to rememberSaveableState; the four state slots are read in this fixed order
            // on every pass.
            Object hatchInit = composer.rememberedValue();
            if (hatchInit == empty) {
                hatchInit = new LocalDefaultsFactory(15);
                composer.updateRememberedValue(hatchInit);
            }
            final MutableState hatchState = SessionProvider5.rememberSaveableState(composer, hatchInit, hatchInputs, 48);
            final Object[] taskInputs = new Object[0];
            Object taskInit = composer.rememberedValue();
            if (taskInit == empty) {
                taskInit = new LocalDefaultsFactory(14);
                composer.updateRememberedValue(taskInit);
            }
            final MutableState taskNamesState = SessionProvider5.rememberSaveableState(composer, taskInit, taskInputs, 48);
            final Object[] bodyguardInputs = new Object[0];
            final Object bodyguardInit = composer.rememberedValue();
            // The two flag states get their initializers from rememberFlagState instead of
            // LocalDefaultsFactory, created only when their slot is EMPTY.
            final MutableState bodyguardState = SessionProvider5.rememberSaveableState(composer, bodyguardInit == empty ? ComposeFactory.rememberFlagState(composer, 32) : bodyguardInit, bodyguardInputs, 48);
            final Object[] secondFlagInputs = new Object[0];
            final Object secondFlagInit = composer.rememberedValue();
            final MutableState secondFlagState = SessionProvider5.rememberSaveableState(composer, secondFlagInit == empty ? ComposeFactory.rememberFlagState(composer, 31) : secondFlagInit, secondFlagInputs, 48);
            final boolean contains = channelRepository.contains(CartUiState.TASKS);
            // config is rebuilt only when the task-name value or the TASKS membership changes, or
            // on first composition; otherwise the remembered Config is reused.
            final boolean changedObjectOrInt = ActionStateHelper.changedObjectOrInt(composer, taskNamesState.getValue(), contains);
            Object configValue = composer.rememberedValue();
            if (changedObjectOrInt || configValue == empty) {
                // With TASKS in the repository, each stored task name is turned back into an
                // OptionKind with valueOf and the kinds form the Config. Without TASKS the stored
                // names are ignored and EmptyConfig is used.
                if (contains) {
                    final List items = ModifierChain2.stateList(taskNamesState);
                    final AbstractCollection list = ListFactory2.toMutableStringListInstance(items);
                    final Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        list.add(OptionKind.valueOf(CollectionUtils4.nextValue(iterator)));
                    }
                    configValue = ConfigBuilder.fromCollection(list);
                }
                else {
                    configValue = EmptyConfig.INSTANCE;
                }
                composer.updateRememberedValue(configValue);
            }
            final Config config = (Config)configValue;
            // The zone id is recomputed only when the change bits for s report a change, or on
            // first composition.
            final boolean changedTimeZone = ComposeChangeBits.isChangedBitsEqualC(n4);
            Object zoneId = composer.rememberedValue();
            if (changedTimeZone || zoneId == empty) {
                zoneId = null;
                try {
                    // getId returns the parsed zone's id, e.g. s = "Europe/Paris" yields
                    // "Europe/Paris".
                    zoneId = ZoneId.of(s).getId();
                }
                catch (DateTimeException ex) {
                    // An unknown zone id leaves the zone unset.
                }
                composer.updateRememberedValue(zoneId);
            }
            final String s2 = (String)zoneId;
            // The bodyguard label needs both the stored flag and BODYGUARD in the repository; a
            // true flag with no BODYGUARD entry adds nothing.
            final boolean b = HashUtils3.isStateTrue(bodyguardState) && channelRepository.contains(CartUiState.BODYGUARD);
            ComposerImpl scoped;
            String s3;
            // Without a valid zone, the subtitle is empty and no labels are resolved.
            if (s2 == null) {
                scoped = ComposeHelpers.emptyGroup(composer, -1822766459, false);
                s3 = "";
            }
            else {
                composer.startReplaceableGroup(1049580042);
                Preconditions.checkIndex(config, 0);
                if (ImageUrlFactory.changedAtKey(composer, -710082371)) {
                    ComposerTracing.traceBegin(1874093784);
                }
                composer.startReplaceableGroup(510649672);
                // Every OptionKind entry is visited in ENTRIES order, and
                // ModelFactories.addIfNotNull decides from config what goes into list2.
                final List values = OptionKind.ENTRIES;
                final ArrayList list2 = CollectionUtils4.newArrayList();
                final Iterator valueIterator = values.iterator();
                while (valueIterator.hasNext()) {
                    ModelFactories.addIfNotNull(list2, valueIterator, config);
                }
                final AbstractCollection list3 = ListFactory2.toMutableStringListInstance(list2);
                final Iterator kindIterator = list2.iterator();
                while (kindIterator.hasNext()) {
                    // The value from enumOrdinalAtSlot selects one of five label resources for 0
                    // through 4. Any other value throws unknownKindException, so a new OptionKind
                    // needs its own case here.
                    final int n12 = ModifierChain2.enumOrdinalAtSlot((OptionKind)kindIterator.next(), 0);
                    int n13;
                    if (n12 != 0) {
                        if (n12 != 1) {
                            if (n12 != 2) {
                                if (n12 != 3) {
                                    if (n12 != 4) {
                                        throw CollectionUtils4.unknownKindException();
                                    }
                                    n13 = 2131956931;
                                }
                                else {
                                    n13 = 2131956915;
                                }
                            }
                            else {
                                n13 = 2131956934;
                            }
                        }
                        else {
                            n13 = 2131956927;
                        }
                    }
                    else {
                        n13 = 2131956910;
                    }
                    list3.add(StringResources3.resolveString(composer, n13));
                }
                scoped = ImageUrlFactory.startScopedComposer(composer, false);
                final String resolveString = StringResources3.resolveString(composer, 2131956899);
                String s4;
                // The bodyguard label is resolved on every pass but used only when b is true.
                if (b) {
                    s4 = resolveString;
                }
                else {
                    s4 = null;
                }
                // The bodyguard label, if present, comes first, followed by the kind labels.
                // Example: b true and two kinds give three labels.
                final ArrayList labels = ListUtils4.concat(ListFactory4.listOfNotNull(s4), list3);
                // No labels at all, e.g. b false and no kinds from config, also gives an empty
                // subtitle.
                if (labels.isEmpty()) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1530037654);
                    }
                    ComposerImpl.endGroup(scoped, false);
                    s3 = "";
                }
                else {
                    int n14;
                    // Labels is non-empty here, so this branch runs only for exactly one label.
                    if (labels.size() == 1) {
                        composer.startReplaceableGroup(-1349437826);
                        // One label is formatted with a two-argument template: the label and the
                        // zone id.
                        s3 = SessionProvider5.formatTwoArgs(composer, ListUtils4.firstItem(labels), s2, 2131956920);
                        if (ComposerTracing.shouldTraceEnd(scoped, false)) {
                            n14 = 1557920019;
                            ComposerTracing.traceEnd(n14);
                        }
                    }
                    else {
                        composer.startReplaceableGroup(-1349338843);
                        ComposerImpl.endGroup(scoped, false);
                        // Sizes 2 to 5 pick their own template. Any other size uses the fallback,
                        // including 6 or more.
                        final int size = labels.size();
                        int n15;
                        if (size != 2) {
                            if (size != 3) {
                                if (size != 4) {
                                    if (size != 5) {
                                        n15 = 2131956921;
                                    }
                                    else {
                                        n15 = 2131956918;
                                    }
                                }
                                else {
                                    n15 = 2131956919;
                                }
                            }
                            else {
                                n15 = 2131956922;
                            }
                        }
                        else {
                            n15 = 2131956923;
                        }
                        // Arguments are the zone id first, then every label in order. Example:
                        // three labels give [s2, l1, l2, l3] for the size-3 template.
                        final ArrayList formatArgs = ImageUrlFactory.newArrayList(2);
                        formatArgs.add(s2);
                        ArrayCollections.addAll(labels.toArray(new String[0]), formatArgs);
                        s3 = StringResources3.resolveFormatted(composer, formatArgs.toArray(new Object[formatArgs.size()]), n15);
                        if (ComposerTracing.isTracingActive()) {
                            n14 = 1667733647;
                            ComposerTracing.traceEnd(n14);
                        }
                    }
                    ComposerImpl.endGroup(scoped, false);
                }
                ComposerImpl.endGroup(scoped, false);
            }
            // 0xE000 isolates hatchSelection's slot in n4, which feeds the change checks for both
            // callbacks below.
            final int selectionBits = 0xE000 & n4;
            final boolean selectionFlag = ComposeBits.isFlag16384(selectionBits);
            final int ordinal = cartUiState.ordinal();
            // function6 is rebuilt when the flow, the state's ordinal or the selection flag
            // changes, or when function0's bits in n4 & 0x380000 report a change. It captures
            // function0, function3, the flow and cartUiState.
            final boolean changedFlagsWithKey = ComposerFlags.changedFlagsWithKey(composer, rememberFlow, ordinal, selectionFlag) | ComposerFlags.isMaskedNonZero(n4 & 0x380000);
            Object actionTask11 = composer.rememberedValue();
            if (changedFlagsWithKey || actionTask11 == empty) {
                actionTask11 = new ActionTask11(17, function0, function3, rememberFlow, cartUiState);
                composer.updateRememberedValue(actionTask11);
            }
            final Function0 function6 = (Function0)actionTask11;
            // onContinue is rebuilt when either flag state, the ordinal, config, the flow or the
            // selection flag changes, so it holds the current values it captures.
            final boolean changedState = HashUtils3.changedStateAndOrdinal(composer, bodyguardState, secondFlagState, composer.changed(ordinal));
            final boolean anyChanged = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, config, rememberFlow, ComposeBits.isFlag16384(selectionBits), changedState);
            Object updateRememberedValue = composer.rememberedValue();
            if (anyChanged || updateRememberedValue == empty) {
                updateRememberedValue = new HatchChatLambda(4, rememberFlow, bodyguardState, secondFlagState, cartUiState, function3, config);
                composer.updateRememberedValue(updateRememberedValue);
            }
            final SuspendFunction2 onContinue = (SuspendFunction2)updateRememberedValue;
            // Registers function6 together with matchesCart; the same callback is also given to
            // the box below.
            DispatchFunction5.register(composer, function6, 0, matchesCart, false);
            int px;
            // px is 32 density-independent units converted through the local Density, e.g. 64 at
            // density 2.0. When isTracingBlocked is true it stays 0.
            if (ComposerUtils.isTracingBlocked(composer)) {
                composer.startReplaceableGroup(-1821761034);
                ComposerImpl.endGroup(scoped, false);
                px = 0;
            }
            else {
                composer.startReplaceableGroup(-1821734622);
                px = ((Density)LocalReader.readLocal(CompositionLocals.DENSITY_KEY, scoped)).roundToPx(32.0f);
                ComposerImpl.endGroup(scoped, false);
            }
            // The outer container fills the width, takes the default padding and carries the tag
            // "bcn-hatch-setup-screen".
            final Modifier3 withTag = StringResources2.withTag(ImageUrlFactory.combineModifiers(ModifierChain2.fillMaxWidthModifier(currentModifier), ComposeUtils2.getDefaultPadding(composer)), "bcn-hatch-setup-screen");
            final MeasurePolicy lp = ComposeFactory.measureBox(composer, 0);
            final int compositeKey = ImageUrlFactory.toCompositeKey(ComposeNodeHelper.localKeyHash(composer));
            final CompositionLocalMap currentLocals = ComposerImpl.currentLocals(scoped);
            final Modifier3 materialize = ModifierChain.materialize(composer, withTag);
            final Function0 noop_FACTORY = EmptyLambda.NOOP_FACTORY;
            // Node creation needs an applier; without one, throwNoNode raises before any node is
            // made.
            if (scoped.applier == null) {
                ComposeNodeHelper.throwNoNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, scoped, noop_FACTORY);
            final SuspendFunction2 noop_SETTER = EmptyLambda.NOOP_SETTER;
            final SuspendFunction2 rememberMeasurePolicy = ImageUrlFactory.rememberMeasurePolicy(composer, lp, noop_SETTER);
            final SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, currentLocals, rememberMeasurePolicy, compositeKey);
            final Function1 noop_UNIT = EmptyLambda.NOOP_UNIT;
            final SuspendFunction2 updatedModifier = ComposeHelpers.updateModifier(composer, materialize, noop_UNIT);
            final ColumnScopeHolder instance = ColumnScopeHolder.INSTANCE;
            final ModifierCompanion companion3 = Modifier3.Companion;
            final Alignment4 centerHorizontally = SizeModifiers.DEFAULT_ALIGNMENT;
            final MeasurePolicy lp2 = ImageUrlFactory.columnPolicy(false);
            final int columnKeyHash = ComposeHelpers.compositeKeyHash(composer);
            final CompositionLocalMap currentLocals2 = ComposerImpl.currentLocals(scoped);
            final Modifier3 materialize2 = ModifierChain.materialize(composer, centerHorizontally);
            ComposeNodeSetter.createNode(composer, scoped, noop_FACTORY);
            NodeUpdater.updateNode(composer, lp2, noop_SETTER);
            NodeUpdater.updateNode(composer, currentLocals2, rememberMeasurePolicy);
            ComposeHelpers.setCompositeKeyHash(composer, noop_UNIT, rememberNullableMapping, columnKeyHash);
            final ArrangementHolder columnScope = ComposeUtils2.columnScope(composer, materialize2, updatedModifier);
            // The box gets function6 as its callback, the same instance registered above.
            Box.renderBox(composer, null, null, Constants2.DEFAULT, function6, null, null, null, null, 52, 48, 6, 7161, 0L, false, false, false);
            final int currentIndex = rememberFlow.currentIndex();
            final int stepCount = channelRepository.size();
            // The indicator shows currentIndex out of channelRepository.size() steps, e.g. index 1
            // of 4, in a modifier scaled by one third.
            StepIndicator.renderStepIndicator(composer, SizeModifiers.scaleLargeBy(ComposeUtils2.scopedModifier(columnScope, companion3), 0.33333334f), currentIndex, stepCount, 0, 0);
            ComposerImpl.endGroup(scoped, matchesCart != 0);
            final Integer flowIdentity = ComposeFactory.flowIdentity(rememberFlow);
            final Modifier3 pageModifier = instance.alignModifier(centerHorizontally);
            // pageOffset is recreated only when px changes, so a density change produces a new
            // offset lambda.
            final boolean changed = composer.changed(px);
            Object pageOffset = composer.rememberedValue();
            if (changed || pageOffset == empty) {
                pageOffset = new PageOffsetLambda(px, 18);
                composer.updateRememberedValue(pageOffset);
            }
            // The page is keyed by the flow's identity and tagged "bcn_hatch_setup_page".
            // HatchContent receives every state holder, the subtitle s3, the zone id s2, the
            // callbacks, channelRepository and config.
            IconComposer.renderPage(composer, null, pageModifier, flowIdentity, "bcn_hatch_setup_page", (Function1)pageOffset, null, ComposableLambdaFactory.composableLambda(composer, new HatchContent(hatchState, secondFlagState, taskNamesState, cartItemData, s3, s2, function3, function5, function2, onContinue, channelRepository, config), -434282951), 1597440, 40);
            if (ComposerTracing.shouldTraceEnd(scoped, matchesCart != 0)) {
                ComposerTracing.traceEnd(-920648636);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block reruns this function with the original n
        // and n2, the already-resolved modifier and lambdas, and matchesCart.
        final RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HatchSetupRestartBlock(currentModifier, function0, function2, function3, channelRepository, function5, cartItemData, s, n, n2, matchesCart);
        }
    }
}
