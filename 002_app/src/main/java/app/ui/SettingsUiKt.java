/*
 * Builds the settings screen UI with Jetpack Compose: a branded header row, clickable action rows,
 * section titles, and the main screen that drives a surface from a view model's UI state and
 * triggers account-center and logout side effects. Every composable here runs the
 * restartable-group sequence. It starts a group, merges the caller's change bits with the
 * composer's own checks, skips the body when nothing changed, otherwise emits nodes, and finally
 * registers a restart object that replays the call with the same arguments. SettingsScreen reads
 * the session and module composition locals, gets a SettingsViewModel through a factory, and
 * collects its uiState. Depending on the state's flags it then calls openAccountCenter, shows
 * showLogoutDialog, or runs function14 and clears the exit flag. ActionRowDefault is a thin
 * wrapper over ActionRow.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Has no instance members; every function below is static and takes the Composer as its first
 * argument.
 */
public abstract class SettingsUiKt {
    /**
     * Emits a clickable row with an icon, a weighted column holding a title row and a subtitle
     * row, and a divider after the row. i is the icon drawable id, str the title, str2 the
     * subtitle, and function0 the click handler. z controls whether a logo is drawn beside the
     * title. i2 carries the caller's per-parameter change bits and i3 is a defaults mask in which
     * bit 16 means z was not supplied.
     */
    public static final void BrandedHeader(Composer composer, Modifier modifier, String str, String str2, Function0<Unit> function0, int i, int i2, int i3, boolean z) {
        composer.startRestartGroup(1532332817);
        int i4;
        // Each parameter owns a slot of bits in i4. When the caller's bits for a slot are zero the
        // state is unknown, so a helper is asked about the value. Otherwise the caller's bits are
        // kept unchanged.
        if ((i2 & 6) == 0) {
            i4 = ChangeFlags.instanceSlot0(composer, function0) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= ChangeFlags.objectSlot1(composer, str);
        }
        if ((i2 & 384) == 0) {
            i4 |= ComposerFlags.objectSlot2(composer, str2);
        }
        if ((i2 & 3072) == 0) {
            i4 |= ComposerChecks.intSlot3(composer, i);
        }
        // With bit 16 of i3 set, z's slot gets fixed bits instead of a comparison, because the
        // passed z is replaced by its default below.
        int i5 = i3 & 16;
        if (i5 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= ComposerChecks.booleanSlot4(composer, z);
        }
        if ((196608 & i2) == 0) {
            i4 |= ComposerFlags.objectSlot5(composer, modifier);
        }
        // If shouldCompose rejects the masked flag comparison, the else branch calls
        // skipToGroupEnd and the previously emitted content is reused.
        if (SkipChecks.shouldCompose(composer, i4, SkipChecks.differs(74899 & i4, 74898))) {
            // z is resolved here, inside the composing branch, so the logo check and the restart
            // object both see the resolved value.
            z = ComposeUtils.orDefault(i5, z);
            if (Tracing.isEnabled()) {
                Tracing.begin(-846058587);
            }
            AlignmentValue verticalAlignment = Alignments.VERTICAL;
            // The whole row is the click target. The caller's modifier gets a test tag and a click
            // handler that invokes function0 with enabled set to true.
            Modifier clickable = Clickables.clickableWithLabel(TestTags.tag(modifier, StringTable.get(171)), ComposeUtils.indication(0), null, function0, true);
            ArrangementValue arrangement = Arrangements.START;
            MeasurePolicy rowPolicy = RowPolicies.row(arrangement, composer, verticalAlignment);
            int keyHash = ComposeUtils.keyHash(KeyHashes.rawKeyHash(composer));
            // The cast assumes the composer is a ComposerImpl; any other implementation fails here
            // with ClassCastException.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = Materializer.materialize(composer, clickable);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so this path always ends in a thrown
            // exception.
            if (composerImpl.applier == null) {
                KeyHashes.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            // Starts the outer row node. Each following call applies one property and returns the
            // setter for the next one: policy, then locals and key hash, then modifier. The nested
            // column and rows reuse these same setters.
            NodeStarter.startNode(composer, composerImpl, constructor);
            BiCallback setPolicy = NodeOps.SET_POLICY;
            BiCallback setLocals = ComposeUtils.applyPolicy(composer, rowPolicy, setPolicy);
            BiCallback setKeyHash = ComposerFlags.applyLocalsAndHash(composer, localMap, setLocals, keyHash);
            Function1 hashCheck = NodeOps.HASH_CHECK;
            BiCallback setModifier = NodeUtils.applyModifier(composer, materialized, hashCheck);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The icon's change bits sit in i4 at mask 3072; shifting right by 9 gives 6, which
            // lands them in the slot the painter call reads.
            Painter icon = Painters.painterResource(composer, i, i4 >> 9 & 14);
            ModifierCompanion companion = Modifier.COMPANION;
            // The icon is fixed at size 60, padded by the horizontal inset, and tinted with the
            // theme's primary color.
            Icons.icon(composer, Sizes.size(Paddings.padding(companion, 0.0f, Dimens.horizontalInset(composer), 0.0f, 0.0f), 60.0f), icon, ComposeUtils.primaryColor(composer));
            // weighted makes the text column take the space the icon leaves in the row.
            Modifier textColumn = rowScope.weighted(Paddings.padding(companion, 0.0f, Dimens.horizontalInset(composer), 0.0f, 0.0f));
            MeasurePolicy columnPolicy = RememberUtils.columnPolicy(composer, 0);
            int keyHash2 = NodeUtils.keyHash(composer);
            LocalMap localMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized2 = Materializer.materialize(composer, textColumn);
            // The column node repeats the outer row's sequence: start the node, then set policy,
            // locals, key hash and modifier in the same order.
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setPolicy);
            NodeUpdater.set(composer, localMap2, setLocals);
            NodeUtils.applyKeyHash(composer, hashCheck, setKeyHash, keyHash2);
            NodeUpdater.set(composer, materialized2, setModifier);
            // The title row's only padding is the appcompat vertical button inset dimension,
            // applied through the last padding argument.
            Modifier titleRow = Paddings.padding(companion, 0.0f, 0.0f, 0.0f, Dimens.dimensionResource(composer, R.dimen.abc_button_inset_vertical_material));
            MeasurePolicy titleRowPolicy = RowPolicies.rowWithFlags(arrangement, composer, verticalAlignment, 0);
            int keyHash3 = NodeUtils.keyHash(composer);
            LocalMap localMap3 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized3 = Materializer.materialize(composer, titleRow);
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, titleRowPolicy, setPolicy);
            NodeUpdater.set(composer, localMap3, setLocals);
            NodeUtils.applyKeyHash(composer, hashCheck, setKeyHash, keyHash3);
            NodeUpdater.set(composer, materialized3, setModifier);
            long titleColor = ComposeUtils.primaryColor(composer);
            // Title text in the body style and primary color. The title's bits sit at mask 48, and
            // a shift of 3 gives 6 for the callee's slot.
            Texts.text(composer, ThemeTypography.current(composer).bodyStyle, str, i4 >> 3 & 14, titleColor);
            // When z is true, a weighted spacer pushes the logo to the far end of the title row,
            // drawn at half scale in both axes. Each branch opens a replaceable group under its
            // own key, so the end call just below balances either way.
            if (z) {
                composer.startReplaceableGroup(1312781551);
                Spacers.spacer(composer, rowScope.weighted(companion));
                Painter logo = Painters.simplePainterResource(composer, R.drawable.company_brand_meta_lockup_primary_20);
                long logoTint = Colors.DEFAULT;
                Icons.image(composer, Scales.scale(companion, 0.5f, 0.5f), logo, logoTint);
            } else {
                composer.startReplaceableGroup(1313031411);
            }
            // The first end closes the replaceable group from the branch; the second closes the
            // title row node.
            ComposerImpl.end(composerImpl, false);
            ComposerImpl.end(composerImpl, true);
            // The subtitle row uses the bare modifier companion, so it has no padding of its own.
            MeasurePolicy subtitleRowPolicy = RowPolicies.rowWithFlags(arrangement, composer, verticalAlignment, 0);
            int keyHash4 = NodeUtils.keyHash(composer);
            LocalMap localMap4 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized4 = Materializer.materialize(composer, companion);
            NodeStarter.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, subtitleRowPolicy, setPolicy);
            NodeUpdater.set(composer, localMap4, setLocals);
            NodeUtils.applyKeyHash(composer, hashCheck, setKeyHash, keyHash4);
            NodeUpdater.set(composer, materialized4, setModifier);
            long subtitleColor = ComposeUtils.secondaryColor(composer);
            // Subtitle text uses the secondary style and color. str2's bits at mask 384 shift
            // right by 6 to 6.
            Texts.text(composer, ComposeUtils.secondaryTextStyle(composer), str2, i4 >> 6 & 14, subtitleColor);
            // These three ends close the subtitle row, the text column and the outer row, matching
            // the three nodes still open.
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.end(composerImpl, true);
            ComposerImpl.end(composerImpl, true);
            // The divider is emitted after the row closes, so it is a sibling that follows the row
            // rather than a child inside it.
            Dividers.divider(composer, Paddings.padding(companion, 0.0f, Dimens.horizontalInset(composer), 0.0f, 0.0f));
            if (Tracing.isEnabled()) {
                Tracing.end(1898780645);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means recomposition may need to rerun this function. The restart object
        // is built from the same arguments, including the original flag words.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.recompose = new TitledActionContent(modifier, str, str2, function0, i, i2, i3, 1, z);
        }
    }

    /**
     * Calls ActionRow with a null content-description id. The defaults mask 48 sets both bit 16
     * and bit 32, so ActionRow uses null for num and false for z. The flag word 3072 fills the
     * modifier's slot, so ActionRow does not compare the modifier.
     */
    public static final void ActionRowDefault(Composer composer, Modifier modifier, Function0<Unit> function0, int i, int i2) {
        ActionRow(composer, modifier, null, function0, i, i2, 3072, 48, false);
    }

    /**
     * The main settings composable. It takes seventeen Function0 callbacks, two Function1
     * callbacks, a content BiCallback and a modifier. Flag word i covers the first ten callbacks,
     * function through function9. Flag word i1 covers the nine remaining slots: function10,
     * function15, function16, function11 to function14, content and modifier.
     */
    public static final void SettingsScreen(Composer composer, Modifier modifier, Function0<Unit> function, Function0<Unit> function1,
            Function0<Unit> function2, Function0<Unit> function3, Function0<Unit> function4, Function0<Unit> function5,
            Function0<Unit> function6, Function0<Unit> function7, Function0<Unit> function8, Function0<Unit> function9,
            Function0<Unit> function10, Function0<Unit> function11, Function0<Unit> function12, Function0<Unit> function13,
            Function0<Unit> function14, Function1 function15, Function1 function16, BiCallback content, int i, int i1) {
        // i2 is 1 or 0 from the pair check. It is later passed to checkParameter for the module
        // and into the content lambda.
        int i2 = SkipChecks.checkNotNullPair(function, function1) ? 1 : 0;
        // The remaining parameter checks run before the restart group opens, so a failing check
        // throws before any group is started.
        ParamChecks.checkNotNullFive(function2, function3, function4, function5, function6);
        Checks.checkParameter(function7, 7);
        ComposerChecks.checkNotNullFour(function8, function9, function10, function15);
        ParamChecks.checkNotNullFiveMore(function16, function11, function12, function13, function14);
        Checks.checkParameter(modifier, 18);
        composer.startRestartGroup(475247374);
        int i3 = 4;
        int i4;
        if ((i & 6) == 0) {
            i4 = i | ChangeFlags.instanceSlot0(composer, function);
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= ComposerFlags.instanceSlot1(composer, function1);
        }
        if ((i & 384) == 0) {
            i4 |= ChangeFlags.instanceSlot2(composer, function2);
        }
        if ((i & 3072) == 0) {
            i4 |= ComposerFlags.instanceSlot3(composer, function3);
        }
        if ((i & 24576) == 0) {
            i4 |= ChangeFlags.instanceSlot4(composer, function4);
        }
        if ((i & 196608) == 0) {
            i4 |= ComposerFlags.instanceSlot5(composer, function5);
        }
        if ((i & 0x180000) == 0) {
            i4 |= ComposerFlags.instanceSlot6(composer, function6);
        }
        if ((i & 0xc00000) == 0) {
            i4 |= ComposerFlags.instanceSlot7(composer, function7);
        }
        if ((i & 0x6000000) == 0) {
            i4 |= ComposerFlags.instanceSlot8(composer, function8);
        }
        if ((i & 0x30000000) == 0) {
            i4 |= ComposerFlags.instanceSlot9(composer, function9);
        }
        int i5;
        if ((i1 & 6) == 0) {
            // Worked example: if function10 changed the slot gets i1 | 4, and if it is unchanged
            // the slot gets i1 | 2.
            i5 = i1 | (!composer.changed(function10) ? 2 : i3);
        } else {
            i5 = i1;
        }
        if ((i1 & 48) == 0) {
            i5 |= LambdaFlags.instanceSlot1(composer, function15);
        }
        if ((i1 & 384) == 0) {
            i5 |= ComposerChecks.instanceSlot2(composer, function16);
        }
        if ((i1 & 3072) == 0) {
            i5 |= ComposerChecks.instanceSlot3(composer, function11);
        }
        if ((i1 & 24576) == 0) {
            i5 |= ChangeFlags.instanceSlot4(composer, function12);
        }
        if ((i1 & 196608) == 0) {
            i5 |= ComposerFlags.instanceSlot5(composer, function13);
        }
        if ((i1 & 0x180000) == 0) {
            i5 |= ComposerFlags.instanceSlot6(composer, function14);
        }
        if ((i1 & 0xc00000) == 0) {
            i5 |= ComposerFlags.instanceSlot7(composer, content);
        }
        if ((i1 & 0x6000000) == 0) {
            i5 |= ComposerFlags.objectSlot8(composer, modifier);
        }
        boolean hasChanges;
        // hasChanges is false only when both flag words match their fixed masked patterns; a
        // mismatch in either word forces the body to compose.
        if ((i4 & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((0x2492493 & i5) != 38347922) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        if (SkipChecks.shouldCompose(composer, i4, hasChanges)) {
            if (Tracing.isEnabled()) {
                Tracing.begin(-1007174603);
            }
            LocalKey sessionLocal = SessionLocal.KEY;
            // The session and the module are read from composition locals, and both must pass
            // checkParameter before the factory uses them.
            UserSession session = SessionLocals.currentSession(composer, sessionLocal);
            LocalKey moduleLocal = ModuleLocal.KEY;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ModuleInfo module = (ModuleInfo) Locals.consume(moduleLocal, composerImpl);
            Checks.checkParameter(session, 0);
            Checks.checkParameter(module, i2);
            // The factory receives the session and module through field assignment before
            // ViewModels.get runs. The lookup is keyed by the SettingsViewModel class and the
            // current store owner.
            SettingsViewModelFactory factory = new SettingsViewModelFactory();
            factory.session = session;
            factory.module = module;
            StoreOwner owner = RememberUtils.currentOwner(composer);
            // With no store owner in scope there is no place to keep the view model, so this
            // throws.
            if (owner == null) {
                throw ComposeUtils.missingOwner();
            }
            SettingsViewModel viewModel = (SettingsViewModel) ViewModels.get(factory, owner, ComposerFlags.creationExtras(owner), null, ObjectUtils.kotlinClass(SettingsViewModel.class));
            // The session and module are read again here; these copies and the platform context
            // local are what the content lambda receives.
            UserSession session1 = SessionLocals.currentSession(composer, sessionLocal);
            Object module1 = Locals.consume(moduleLocal, composerImpl);
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
            Object context = Locals.consume(contextLocal, composerImpl);
            // uiState is collected as observed state. Each getValue below reads the latest
            // InteractionState.
            ObservedState uiState = FlowStates.collect(composer, null, null, viewModel.uiState, 0, 7);
            composer.startReplaceableGroup(439808106);
            Object backHandler = null;
            if (Tracing.isEnabled()) {
                Tracing.begin(1646976955);
            }
            // The gate lambda is stored once. The empty sentinel marks a slot that has not been
            // written yet.
            Object gate = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            if (gate == empty) {
                gate = BcnHatchSettingsEntryPointCheck.instance;
                composer.updateRememberedValue(gate);
            }
            int traceKey;
            // When the gate is closed the block only ends tracing, and backHandler stays null.
            if (!ComposerChecks.isEnabled(composer, (LambdaBase) gate)) {
                if (Tracing.isEnabled()) {
                    traceKey = 678247745;
                    Tracing.end(traceKey);
                }
            } else {
                UserSession session2 = SessionLocalReaders.readSession(composer, sessionLocal);
                Object context2 = Locals.consume(contextLocal, composerImpl);
                // The movable group is keyed by the session, so the store, holder, effect and
                // callback below are tied to that session instance.
                composer.startMovableGroup(1748806664, session2);
                boolean sessionChanged = composer.changedInstance(session2);
                Object rememberedStore = composer.rememberedValue();
                // A new SessionStateStore is created on first composition and again whenever the
                // session instance changes.
                if (sessionChanged || rememberedStore == empty) {
                    rememberedStore = SessionStateStore.create(session2);
                    composer.updateRememberedValue(rememberedStore);
                }
                SessionStateStore store = (SessionStateStore) rememberedStore;
                ObservedState storeState = FlowStates.collect(composer, null, null, store.state, 0, 7);
                // The holder is keyed on null, so it is created on first composition and then
                // kept.
                boolean holderKeyChanged = composer.changedInstance(null);
                Object holder = composer.rememberedValue();
                if (holderKeyChanged || holder == empty) {
                    holder = new EffectHolder();
                    composerImpl.updateValue(holder);
                }
                // The effect object is rebuilt when either the store or the session changes, and
                // it is launched with the session as its key.
                boolean effectKeysChanged = ComposerChecks.changedBoth(composer, store, session2) | NodeUtils.isSet(composer.changed(null) ? 1 : 0);
                Object effect = composer.rememberedValue();
                if (effectKeysChanged || effect == empty) {
                    effect = new SessionEffect(store, null, session2, null, 35);
                    composer.updateRememberedValue(effect);
                }
                ComposeUtils.launchedEffectWithKeys(composer, effect, session2, null);
                // The callback captures the store, context, session and holder, and it is rebuilt
                // when any of the session, context or holder changes.
                boolean callbackKeysChanged = ComposerFlags.changedAll3(composer, session2, context2, holder);
                Object callback = composer.rememberedValue();
                if (callbackKeysChanged || callback == empty) {
                    callback = new LambdaRunner(8, store, context2, session2, holder);
                    composer.updateRememberedValue(callback);
                }
                // backHandler is set only while the store's collected state is true; otherwise it
                // stays null for the content lambda.
                if (ChangeFlags.isTrue(storeState)) {
                    backHandler = callback;
                }
                if (NodeUtils.endAndTracing(composer)) {
                    traceKey = -1492718161;
                    Tracing.end(traceKey);
                }
            }
            // Closes the gate group and reads the next slot. showState is a mutable boolean that
            // starts false and is created only once.
            Object showState = SessionLocalReaders.endAndRemembered(composer, composerImpl, false);
            if (showState == empty) {
                showState = ObjectUtils.mutableStateOf(false);
                composer.updateRememberedValue(showState);
            }
            // The session's flags decide whether a second gate is consulted. Both branches open
            // and close a replaceable group, and when the flag is off gateOpen is false.
            SessionFlags flags = SessionUtils.flagsFor(session1);
            CallerContext.A01("SettingsScreen");
            boolean flagEnabled = flags.isEnabled();
            boolean gateOpen;
            if (flagEnabled) {
                Object rememberedGate = ComposeUtils.startAndRemembered(composer, 1883838063);
                gateOpen = ComposerChecks.isEnabled(composer, rememberedGate == empty ? RememberUtils.gateLambda(composer, 123) : rememberedGate);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1883941789);
                ComposerImpl.end(composerImpl, false);
                gateOpen = false;
            }
            // indexOf is -1 when ACCOUNT_CENTER is not among the state's items.
            int indexOf = ((InteractionState) uiState.getValue()).items.indexOf(SettingsItem.ACCOUNT_CENTER);
            boolean accountCenterGate;
            Object nextItem;
            // nextItem is the item right after ACCOUNT_CENTER, or null. Example: for items [A,
            // ACCOUNT_CENTER, B], indexOf is 1 and getOrNull(2) gives B. For [ACCOUNT_CENTER]
            // alone, getOrNull(1) gives null. The router gate is consulted only when the flag is
            // on and the item is present.
            if (flagEnabled && indexOf >= 0) {
                Object rememberedRouter = ComposeUtils.startAndRemembered(composer, 1884135787);
                if (rememberedRouter == empty) {
                    rememberedRouter = new ConfigRouter(124);
                    composer.updateRememberedValue(rememberedRouter);
                }
                accountCenterGate = ComposerChecks.isEnabled(composer, rememberedRouter);
                ComposerImpl.end(composerImpl, false);
                nextItem = ListUtils.getOrNull(((InteractionState) uiState.getValue()).items, indexOf + 1);
            } else {
                composer.startReplaceableGroup(1884243357);
                ComposerImpl.end(composerImpl, false);
                accountCenterGate = false;
                if (indexOf < 0) {
                    nextItem = null;
                } else {
                    nextItem = ListUtils.getOrNull(((InteractionState) uiState.getValue()).items, indexOf + 1);
                }
            }
            // While activityEffect is set, an effect object is remembered per context value and
            // launched with Unit as its key.
            if (((InteractionState) uiState.getValue()).activityEffect) {
                composer.startReplaceableGroup(1884485281);
                Object effectContext = Locals.consume(contextLocal, composerImpl);
                // The context must be non-null before the activity effect is built.
                Checks.checkNotNull(effectContext, StringTable.get(3));
                Unit unit = Unit.INSTANCE;
                boolean contextChanged = composer.changed(effectContext);
                Object activityEffect = composer.rememberedValue();
                if (contextChanged || activityEffect == empty) {
                    activityEffect = ActivityEffect.create(effectContext, null, 65);
                    composer.updateRememberedValue(activityEffect);
                }
                ComposeUtils.launchedEffect(composer, activityEffect, unit);
            } else {
                composer.startReplaceableGroup(1884749556);
            }
            ComposerImpl.end(composerImpl, false);
            // screenCallback is remembered per view model instance and attached to the tagged
            // modifier.
            Modifier testTag = TestTags.tag(modifier, "SettingsScreen");
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object screenCallback = composer.rememberedValue();
            if (viewModelChanged || screenCallback == empty) {
                screenCallback = new OnboardingActionLambda(viewModel, 3);
                composer.updateRememberedValue(screenCallback);
            }
            Modifier screenModifier = ComposeUtils.withCallback(testTag, screenCallback);
            long background = ComposeUtils.backgroundColor(composer);
            // The surface's content lambda is remembered under a fixed key. It receives the state,
            // the session, the module, the gates, backHandler and every callback.
            Surfaces.surface(composer, screenModifier,
                    ComposableLambdas.remember(composer,
                    new SettingsScreenContent(context, uiState, nextItem, viewModel, module1, session1, showState, function, function2,
                    function4, function11, function3, function6, function7, backHandler, function5, function13, function1, function8,
                    function9, function10, function12, function16, function15, content, i2, accountCenterGate, flagEnabled, gateOpen),
                    2032932734), background);
            // The cast fails with ClassCastException if the context's activity is not a
            // FragmentActivity.
            FragmentActivity activity = (FragmentActivity) Contexts.findActivity(ContextLocals.readLocal(composer, contextLocal));
            // While accountCenterRequested is set, openAccountCenter runs with a done callback
            // built from the view model. function14's bits sit at 0x180000 in i5; shifting right
            // by 12 gives 0x180, which is 384, the callee's third slot.
            if (((InteractionState) uiState.getValue()).accountCenterRequested) {
                boolean changed = RememberUtils.startAndChanged(composer, viewModel, 1901075024);
                Object rememberedDone = composer.rememberedValue();
                openAccountCenter(composer, activity, (Function0) (LambdaBase) (changed || rememberedDone == empty ? CallbackFactories.lambdaFor(composer, viewModel, 32) : rememberedDone), function14,
                        i5 >> 12 & 0x380);
            } else {
                composer.startReplaceableGroup(1901171124);
            }
            // endAndRead closes the previous replaceable group and then reads uiState again for
            // the logout check.
            if (((InteractionState) SessionLocals.endAndRead(composerImpl, uiState, false)).logoutDialogVisible) {
                boolean changed = RememberUtils.startAndChanged(composer, viewModel, 1901225870);
                Object rememberedDismiss = composer.rememberedValue();
                // The dismiss callback is remembered per view model. The confirm callback is a
                // RetryCallback keyed on both the view model and the activity.
                Function0 dismiss = (Function0) (changed || rememberedDismiss == empty ? SessionLambdas.lambdaFor(composer, viewModel, 47) : rememberedDismiss);
                boolean logoutKeysChanged = SkipChecks.changedPair(composer, viewModel, activity);
                Object logout = composer.rememberedValue();
                if (logoutKeysChanged || logout == empty) {
                    logout = new RetryCallback(2, activity, viewModel);
                    composer.updateRememberedValue(logout);
                }
                showLogoutDialog(composer, dismiss, (Function0) logout, 0);
            } else {
                composer.startReplaceableGroup(1901477652);
            }
            // On exit, function14 runs during composition and the exit flag is then cleared in the
            // view model's state.
            if (((InteractionState) SessionLocals.endAndRead(composerImpl, uiState, false)).exitRequested) {
                function14.invoke();
                // Each pass reads the current value and builds the copy from it. If another writer
                // changes the state between the read and the write, compareAndSet fails and the
                // loop tries again instead of overwriting that change.
                MutableStateHolder state = viewModel.mutableState;
                Object value;
                // Retry until the state update is applied.
                while (!state.compareAndSet(value = state.getValue(), InteractionState.copy((InteractionState) value, 191, false, false, false, false, false))) {}
            }
            if (Tracing.isEnabled()) {
                Tracing.end(1282879786);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // The restart object replays SettingsScreen with all of its callbacks and both original
        // flag words.
        if (endRestartGroup != null) {
            endRestartGroup.recompose = new SettingsScreenRestart(modifier, function, function1, function2, function3, function4, function5, function6, function7,
                    function8, function9, function10, function11, function12, function13, function14, function15,
                    function16, content, i, i1);
        }
    }

    /**
     * Each time the body composes, this builds an AccountSearchAction from the activity, its
     * scope, the module, the session and function02. It schedules an AccountCenterTask for the
     * action and then invokes function0.
     */
    public static final void openAccountCenter(Composer composer, FragmentActivity activity, Function0<Unit> function0, Function0<Unit> function02, int i) {
        composer.startRestartGroup(-752996343);
        int i2;
        if ((i & 6) == 0) {
            i2 = ChangeFlags.instanceSlot0(composer, activity) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerFlags.instanceSlot1(composer, function0);
        }
        if ((i & 384) == 0) {
            i2 |= ChangeFlags.instanceSlot2(composer, function02);
        }
        // hasChanges3 derives the decision from the three parameter slots in i2.
        if (SkipChecks.shouldCompose(composer, i2, ComposerFlags.hasChanges3(i2))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1128423501);
            }
            UserSession session = SessionLambdas.currentSession(composer);
            ModuleInfo moduleInfo = (ModuleInfo) LocalReaders.currentModule(composer);
            ActivityScope scope = ObjectUtils.scopeOf(activity);
            // Execution stops here if the activity yields no scope.
            Checks.requireNonNull(scope);
            AccountSearchAction action = new AccountSearchAction(null, activity, scope, moduleInfo, session, function02);
            CallerContext context = CallerContext.A01(StringPool.get(2725));
            AccountSearchAction.tasks(action).schedule(new AccountCenterTask(1, context, action));
            // function0 runs right after the task is scheduled, not when the task finishes. In
            // SettingsScreen it is the callback built from the view model.
            function0.invoke();
            if (Tracing.isEnabled()) {
                Tracing.end(-2016634845);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object replays the call with the original flags, function02, the
            // activity and function0.
            endRestartGroup.recompose = new DispatchLambda(i, 33, function02, activity, function0);
        }
    }

    /**
     * Shows a confirm dialog. function02 is the confirm action and function0 is passed as the
     * dialog's dismiss handler. z comes from the pair check and is passed as the last two dialog
     * arguments.
     */
    public static final void showLogoutDialog(Composer composer, Function0<Unit> function0, Function0<Unit> function02, int i) {
        boolean z = PairChecks.checkPair(function0, function02);
        composer.startRestartGroup(340289236);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | ChangeFlags.instanceSlot0(composer, function0);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposerFlags.instanceSlot1(composer, function02);
        }
        if (SkipChecks.shouldCompose(composer, i2, ChangeFlags.hasChanges2(i2))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(-902946043);
            }
            // The message comes from stringResourceWithArg applied to the logout confirm-message
            // string.
            String message = RememberUtils.stringResourceWithArg(composer, Strings.resource(composer, R.string.account_center_logout_confirm_message), 2131954848);
            // The confirm button runs function02 and carries the "settings_logout_confirm" tag;
            // the cancel side carries "settings_logout_cancel". i2 & 14 forwards function0's slot
            // bits.
            ConfirmDialogRenderer.show(composer, DialogButtons.confirm(composer, ButtonStyles.CONFIRM, function02, R.string.account_center_logout_confirm_button_title), DialogButtons.cancel(composer), message, null,
                    "settings_logout_confirm", "settings_logout_cancel", function0, null, i2 & 14, 3456, 249828, z, z);
            if (Tracing.isEnabled()) {
                Tracing.end(-1511968220);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.recompose = new ActionRowUpdater(function0, function02, i, 153);
        }
    }

    /**
     * Emits a clickable list row whose icon is drawable i2 and whose content lambda is built from
     * i and z. num is an optional string id for the content description. i3 holds change bits and
     * i4 is a defaults mask: bit 16 means num is defaulted to null and bit 32 means z is defaulted
     * to false.
     */
    public static final void ActionRow(Composer composer, Modifier modifier, Integer num, Function0<Unit> function0, int i, int i2, int i3, int i4, boolean z) {
        Integer num2 = num;
        composer.startRestartGroup(-433861359);
        int i5;
        if ((i3 & 6) == 0) {
            i5 = ChangeFlags.instanceSlot0(composer, function0) | i3;
        } else {
            i5 = i3;
        }
        if ((i3 & 48) == 0) {
            i5 |= ComposerChecks.intSlot1(composer, i);
        }
        if ((i3 & 384) == 0) {
            i5 |= ComposerChecks.intSlot2(composer, i2);
        }
        if ((i3 & 3072) == 0) {
            i5 |= ComposerFlags.objectSlot3(composer, modifier);
        }
        // When num is defaulted, its slot gets fixed bits instead of a comparison.
        int i6 = i4 & 16;
        if (i6 != 0) {
            i5 |= 24576;
        } else if ((i3 & 24576) == 0) {
            i5 |= ComposerFlags.objectSlot4(composer, num);
        }
        int i7 = i4 & 32;
        // i8 starts at 196608, so a defaulted z marks its slot with those fixed bits. Otherwise
        // the bits come from comparing z, but only when the caller left the slot zero.
        int i8 = 196608;
        if (i7 == 0) {
            if ((196608 & i3) == 0) {
                i8 = ComposerChecks.booleanSlot5(composer, z);
                i5 |= i8;
            }
        } else {
            i5 |= i8;
        }
        if (SkipChecks.shouldCompose(composer, i5, SkipChecks.differs(74899 & i5, 74898))) {
            String contentDescription = null;
            // Defaults are applied only in the composing branch. The restart object below
            // therefore captures num2 and z after resolution.
            if (i6 != 0) {
                num2 = null;
            }
            if (i7 != 0) {
                z = false;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-187545576);
            }
            // Both branches leave a replaceable group open, which endGroup then closes.
            // startAndResource opens its own group under a key and returns the resolved text.
            if (num2 == null) {
                composer.startReplaceableGroup(-1606612594);
            } else {
                contentDescription = StringResourceUtils.startAndResource(composer, num2, -1606612593);
            }
            ComposeUtils.endGroup(composer, false);
            // The click handler invokes function0. The icon's bits at mask 384 shift right by 6 to
            // 6. The row content is remembered under a fixed key.
            ListItems.iconRow(composer, Clickables.clickable(modifier, ComposeUtils.indication(0), function0), Painters.painterResource(composer, i2, i5 >> 6 & 14), null, contentDescription,
                    ComposableLambdas.remember(composer, new ActionRowContent(i, z), -1351914748), 0.0f, 262150, 0, 32476, false);
            if (Tracing.isEnabled()) {
                Tracing.end(-1727547397);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.recompose = new ActionRowRestart(modifier, num2, function0, i, i2, i3, i4, z);
        }
    }

    /**
     * Emits a clickable, padded title whose text comes from string resource i, styled from the
     * body style merged with j. function0 is the click handler and i2 holds the change bits.
     */
    public static final void SectionTitle(Composer composer, Modifier modifier, Function0<Unit> function0, int i, int i2, long j) {
        composer.startRestartGroup(-65950278);
        int i3;
        if ((i2 & 6) == 0) {
            i3 = ChangeFlags.instanceSlot0(composer, function0) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= ComposerChecks.intSlot1(composer, i);
        }
        if ((i2 & 384) == 0) {
            i3 |= ComposerChecks.longSlot2(composer, j);
        }
        if ((i2 & 3072) == 0) {
            i3 |= ComposerFlags.objectSlot3(composer, modifier);
        }
        if (SkipChecks.shouldCompose(composer, i3, SkipChecks.differs(i3 & 1171, 1170))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1535179499);
            }
            // Horizontal padding is TdsSpacing.space3 and vertical padding is TdsSpacing.space4,
            // applied around the caller's modifier.
            Modifier padded = Paddings.paddingVertical(Paddings.paddingHorizontal(modifier, TdsSpacing.space3), TdsSpacing.space4);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The semantics lambda is created once and then reused from the remembered slot.
            Modifier semantics = ComposeUtils.semantics(padded, rememberedValue == empty ? RememberUtils.semanticsLambda(composer, 202) : rememberedValue, true);
            ClickRole role = ClickRole.DEFAULT;
            // The click lambda is rebuilt when the first slot's bits show that function0 changed;
            // otherwise the remembered lambda is reused.
            boolean changed = FlagUtils.changedFirst(i3);
            Object rememberedClick = composer.rememberedValue();
            Modifier clickable = Clickables.clickableWithRole(role, semantics, (Function0) (changed || rememberedClick == empty ? RememberUtils.clickLambda(composer, function0, 621) : rememberedClick));
            MeasurePolicy boxPolicy = ComposeUtils.boxPolicy(false);
            int keyHash = KeyHashes.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = Materializer.materialize(composer, clickable);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                KeyHashes.invalidApplier();
                throw Exceptions.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, constructor);
            // setAll applies the box policy, locals, materialized modifier and key hash to the new
            // node in a single call.
            NodeUpdater.setAll(composer, boxPolicy, localMap, materialized, keyHash);
            String title = Strings.resource(composer, i);
            TextStyleSpec style = ThemeTypography.current(composer).bodyStyle;
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecified = TextUnits.UNSPECIFIED;
            long colorDefault = Colors.DEFAULT;
            // j is the only caller value in the override style. Every other field is null, zero,
            // unspecified or the default color, and the override is merged into the body style.
            Texts.simpleText(composer, style.merge(new TextStyleSpec(null, null, null, null, null, null, 0, 0, j, unspecified, unspecified, colorDefault, unspecified)), title);
            if (Tracing.isEnabledFor(composerImpl)) {
                Tracing.end(-2014677475);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object replays SectionTitle with the same modifier, callback, resource
            // id, flags and j.
            endRestartGroup.recompose = new SectionTitleRestart(modifier, function0, i, i2, 14, j);
        }
    }
}
