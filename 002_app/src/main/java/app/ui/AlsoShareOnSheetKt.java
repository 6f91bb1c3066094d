/*
 * Renders a sheet that lists share items from a view model's collected UI state, under a header
 * with a back icon that calls onDismiss and a centered title. The view model is fetched through a
 * factory that holds the session and a route lookup result, which is computed once and then kept
 * in the composer's slot. The items list and selectedIds in that state decide which rows, dividers
 * and footer are emitted. The state's shareState then picks a confirm card, a prompt dialog, a
 * retry dialog or nothing, and any other value throws. SheetDismissButton draws the full-width
 * footer button that is shown while the state is loading. Both functions register a restart block,
 * so the runtime can call them again with the same arguments.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class AlsoShareOnSheetKt {
    /**
     * The changed argument packs the caller's change bits for each parameter: 0x6 is the slot for
     * onDismiss and 0x30 is the slot for modifier. In defaults, bit 2 means the caller left
     * modifier out.
     */
    public static final void AlsoShareOnSheet(UiComposer composer, Modifier3 modifier, Function0 onDismiss, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        Preconditions.checkIndex(onDismiss, 0);
        composer.startRestartGroup(-1195138660);
        int dirty;
        // When the onDismiss slot is zero, the caller gave no change information for it, so the
        // composer is asked whether the instance differs and the answer is ORed into dirty.
        if ((changed & 6) == 0) {
            dirty = changed | ChangeTracker.changedInstanceFlagAt0(composer, onDismiss);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier gets 0x30 in its slot and is never compared. Later it is replaced
        // by Modifier3.Companion.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedFlagAt1(composer, modifier);
        }
        // 0x13 keeps bit 0 plus the low bit of each slot, and 18 is 0x12. So the masked test
        // matches only when both slots carry that low bit and bit 0 is clear. If shouldSkipRestart
        // returns false, the body is skipped and skipToGroupEnd keeps the previous output.
        if (ComposerUtils.shouldSkipRestart(composer, dirty, ComposerUtils.maskedEquals(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1098614192);
            }
            UserSession session = SessionProvider2.getSession(composer);
            // The first composition finds the EMPTY sentinel and stores the lookup result. Later
            // compositions read the stored object back instead of repeating the lookup.
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (remembered == empty) {
                remembered = RouteLookup.lookup(null, AlsoShareOnViewModel.class, "auto_reshare_settings");
                composer.updateRememberedValue(remembered);
            }
            ModuleInfo entryPoint = (ModuleInfo) remembered;
            // This is kept as 0 or 1 and reused as a boolean for the group ends, for the clickable
            // and for several lambdas.
            int isInCompositeFlavor = ComposerUtils.isSameModule(session, entryPoint) ? 1 : 0;
            // The factory's session and entryPoint must be set before createViewModel uses it.
            AlsoShareOnFactory factory = new AlsoShareOnFactory();
            factory.session = session;
            factory.entryPoint = entryPoint;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ViewModelOwner owner = ComposerLocalProvider.remember(composer);
            // A view model cannot be created without an owner, so a null owner throws before
            // anything is emitted.
            if (owner == null) {
                throw ImageUrlFactory.createError();
            }
            AlsoShareOnViewModel model = (AlsoShareOnViewModel) ComposeLambdaFactory.createViewModel(factory, owner,
                    ComposeChangeBits.resolveCreationExtras(owner), AlsoShareOnViewModel.class, null);
            UiStateSource uiStateSource = model.uiState;
            // Collecting the flow gives an observed state. Every later getValue or read of uiState
            // in this method sees the latest collected value.
            ObservedState uiState = StateCollector2.collectState(composer, null, null, uiStateSource, 0, 7);
            UiComposerImpl impl = (UiComposerImpl) composer;
            boolean isRtl = CompositionLocalConsumer.read(UiLocals.LocalLayoutDirection, impl) == LayoutDir.Rtl;
            boolean isDarkMode = ((BoolSource2) CompositionLocalConsumer.read(UiLocals.LocalDark, impl)).resolve();
            Boolean darkModeKey = isDarkMode;
            // The effect is rebuilt when either the model or the dark-mode flag changes.
            // rememberEffect is keyed on the boxed flag, so a theme switch gives it a new key.
            boolean changedModel = ComposerHelpers.changedModelAndFlag(composer, model, isDarkMode);
            Object effect = composer.rememberedValue();
            if (changedModel || effect == empty) {
                effect = new AlsoShareOnEffect(model, null, isInCompositeFlavor, isDarkMode);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.rememberEffect(composer, effect, darkModeKey);

            // Sheet root column
            Modifier3 modifier2 = ImageUrlFactory.padIfNeeded(ModifierChain2.padTopRounded(modifier1),
                    ThemeProvider2.currentTheme(composer).surface);
            ArrangementSpec arrangement = Arrangements.DEFAULT;
            Alignment4 alignment = AlignmentConstants.COLUMN_START;
            LayoutMeasure measurePolicy = RowLayout.rowMeasure(arrangement, composer, alignment, 0);
            int compositeKeyHash = ImageUrlFactory.countOf(ComposeNodeHelper.keyHashOf(composer));
            LocalValueMap localMap = UiComposerImpl.getCompositionLocalMap(impl);
            Modifier3 contentModifier = ModifierChain.materialize(composer, modifier2);
            Function0 nodeConstructor = EmptyLambda.CONSTRUCTOR;
            // A node cannot be emitted without an applier. invalidApplier runs first, and then an
            // exception is thrown.
            if (impl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // After the node is emitted, its measure policy, local map, composite key hash and
            // modifier are set in that order. The setter objects captured here are reused for
            // every later node in this method.
            NodeHelper.emitNode(composer, impl, nodeConstructor);
            NodeSetter setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            NodeSetter setLocalMap = ImageUrlFactory.setMeasurePolicy(composer, measurePolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = EmptyLambda.SET_COMPOSITE_KEY_HASH;
            NodeUpdater3.set(composer, keyHash, setKeyHash);
            Function1 keyHashApplier = EmptyLambda.KEY_HASH_APPLIER;
            NodeSetter setModifier = ComposerHelpers.applierBlock(composer, contentModifier, keyHashApplier);

            // Header box with back icon and title
            ModifierCompanion companion = Modifier3.Companion;
            SizeElement fullWidth = SheetModifiers.FULL_WIDTH;
            Modifier3 headerModifier = SheetModifiers.withSize(fullWidth);
            float space4 = TdsSpacing.space4;
            // The header spans the full width, with space4 of horizontal padding and none
            // vertically.
            Modifier3 headerPadded = PaddingModifiers.padHorizontal(headerModifier, space4, 0.0F);
            LayoutMeasure headerMeasure = ImageUrlFactory.boxMeasure(false);
            int headerKeyHash = ComposerHelpers.currentCompositeHash(composer);
            LocalValueMap headerLocalMap = UiComposerImpl.getCompositionLocalMap(impl);
            Modifier3 headerMaterialized = ModifierChain.materialize(composer, headerPadded);
            NodeHelper.emitNode(composer, impl, nodeConstructor);
            NodeUpdater3.set(composer, headerMeasure, setMeasurePolicy);
            NodeUpdater3.set(composer, headerLocalMap, setLocalMap);
            ComposerHelpers.updateNodeFunc(composer, keyHashApplier, setKeyHash, headerKeyHash);
            NodeUpdater3.set(composer, headerMaterialized, setModifier);
            ArrangementHolder headerScope = ArrangementHolder.INSTANCE;
            IconPainter icon = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_chevron_left_outline_24, 0, 2, false);
            String backLabel = StringResources3.stringResource(composer, 2131955107);
            Modifier3 padAllRounded = SheetModifiers.padAllRounded(companion, TdsSpacing.space6);
            Modifier3 iconAligned = headerScope.align(AlignmentConstants.CENTER_START, padAllRounded);
            // The mirror lambda is kept across compositions and rebuilt only when isRtl changes,
            // so the back chevron is flipped for right-to-left layouts.
            boolean changedDirectionFlag = composer.changed(isRtl);
            Object mirror = composer.rememberedValue();
            if (changedDirectionFlag || mirror == empty) {
                mirror = new ClickLambda10(isRtl, 2);
                composer.updateRememberedValue(mirror);
            }
            Modifier3 iconMirrored = ImageUrlFactory.withLayer(iconAligned, mirror);
            IndicationSpec indication = ImageUrlFactory.spacerOf(0);
            boolean changedState = ComposeChangeBits.isChangedBitsEqualA(dirty);
            Object onBack = composer.rememberedValue();
            // The click callback comes from onDismiss and is rebuilt when the dirty bits for
            // onDismiss report a change or when the slot is still EMPTY. Otherwise the stored
            // callback is reused.
            IconRenderer3.renderIcon(composer, ModifierChain2.clickableWithLabel(iconMirrored, indication,
                    changedState || onBack == empty ? ComposeUtils.rememberFunction(composer, onDismiss, 165) : onBack, null,
                    isInCompositeFlavor != 0), icon, backLabel, ThemeProvider2.currentTheme(composer).iconColor);
            String stringResource = StringResources3.stringResource(composer, 2131953651);
            TextComposable.renderText(composer, headerScope.align(AlignmentConstants.CENTER, companion),
                    ImageUrlFactory.currentTextColor(composer), stringResource, ColorUtils2.defaultColor());
            // This closes the header box that was opened by the emit above.
            UiComposerImpl.endGroup(impl, isInCompositeFlavor != 0);

            // Body column
            Modifier3 bodyModifier = SessionProvider2.applyVisibility(composer, PaddingModifiers.padHorizontal(fullWidth, space4, 0.0F),
                    isInCompositeFlavor != 0);
            LayoutMeasure bodyMeasure = RowLayout.rowMeasure(arrangement, composer, alignment, 0);
            int bodyKeyHash = ComposerHelpers.currentCompositeHash(composer);
            LocalValueMap bodyLocalMap = UiComposerImpl.getCompositionLocalMap(impl);
            Modifier3 bodyMaterialized = ModifierChain.materialize(composer, bodyModifier);
            NodeHelper.emitNode(composer, impl, nodeConstructor);
            NodeUpdater3.set(composer, bodyMeasure, setMeasurePolicy);
            NodeUpdater3.set(composer, bodyLocalMap, setLocalMap);
            ComposerHelpers.updateNodeFunc(composer, keyHashApplier, setKeyHash, bodyKeyHash);
            // setModifierAndRead sets the body modifier and returns the current state. The list
            // block is emitted when there are items or a load is running. If not, an empty
            // replaceable group with its own key keeps the group structure consistent.
            if (!((ShareUiState2) ModifierChain2.setModifierAndRead(composer, uiState, bodyMaterialized, setModifier)).items.isEmpty()
                    || ((ShareUiState2) uiState.getValue()).loading) {
                composer.startReplaceableGroup(-1242312623);
                // The list column gets space4 of top padding and no other padding.
                Modifier3 modifier5 = PagerTextFields.column(composer, PaddingModifiers.paddingFour(companion, 0.0F, space4, 0.0F, 0.0F));
                LayoutMeasure listMeasure = RowLayout.rowMeasure(arrangement, composer, alignment, 0);
                int listKeyHash = ComposerHelpers.currentCompositeHash(composer);
                LocalValueMap listLocalMap = UiComposerImpl.getCompositionLocalMap(impl);
                Modifier3 listMaterialized = ModifierChain.materialize(composer, modifier5);
                NodeHelper.emitNode(composer, impl, nodeConstructor);
                NodeUpdater3.set(composer, listMeasure, setMeasurePolicy);
                NodeUpdater3.set(composer, listLocalMap, setLocalMap);
                ComposerHelpers.updateNodeFunc(composer, keyHashApplier, setKeyHash, listKeyHash);
                NodeUpdater3.set(composer, listMaterialized, setModifier);
                Iterator iterator = ((ShareUiState2) ModifierChain2.readStateAt(composer, uiState, 940974846)).items.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after the counter wraps past Integer.MAX_VALUE.
                    // Iteration stops there and an exception is thrown.
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ShareItem item = (ShareItem) next;
                    // A row is selected when the state's selectedIds contains that item's id.
                    boolean selected = ((ShareUiState2) uiState.getValue()).selectedIds.contains(item.getId());
                    // Each row reads two remembered slots in a fixed order, the action and then
                    // the click. Both are keyed on the model and item pair, so a row gets fresh
                    // callbacks only when its item or the model changes.
                    boolean changedItem = ComposerUtils.changedObjectPair(composer, model, item);
                    Object actionValue = composer.rememberedValue();
                    if (changedItem || actionValue == empty) {
                        actionValue = new MultiActionLambda4(0, item, model);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function1 onAction = (Function1) actionValue;
                    boolean changedItem2 = ComposerUtils.changedObjectPair(composer, model, item);
                    Object clickValue = composer.rememberedValue();
                    if (changedItem2 || clickValue == empty) {
                        clickValue = ComposerHelpers.rememberAction(composer, item, model, 0);
                    }
                    ShareItemRow.render(composer, null, item, (Function0) clickValue, onAction, 0, 16, selected);
                    // No divider after the last row unless the loading footer follows
                    if (index == ComposerHelpers.lastIndexOf(((ShareUiState2) uiState.getValue()).items)
                            && !((ShareUiState2) uiState.getValue()).loading) {
                        composer.startReplaceableGroup(-698995427);
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceableGroup(-699164563);
                        Divider3.divider(composer, PaddingModifiers.paddingFour(companion, 72.0F, 0.0F, 0.0F, 0.0F), 0.0F, 6, 4,
                                ThemeProvider2.currentTheme(composer).divider);
                        UiComposerImpl.endGroup(impl, false);
                    }
                    index = nextIndex;
                }
                // While loading, the footer button's callback is built from the Android context,
                // the flavor flag and the model. It is rebuilt when the context or the model
                // changes.
                if (((ShareUiState2) ModifierChain2.readStateValueFlagged(impl, uiState, false)).loading) {
                    composer.startReplaceableGroup(-893918289);
                    Object localContext = ModifierChain2.getLocalAndroidContext(composer);
                    boolean changedContextAndFlag = ComposeHelpers.changedObjectAndInt(composer, localContext, model);
                    Object dismissValue = composer.rememberedValue();
                    if (changedContextAndFlag || dismissValue == empty) {
                        dismissValue = new ShareDismissLambda(isInCompositeFlavor, localContext, model);
                        composer.updateRememberedValue(dismissValue);
                    }
                    SheetDismissButton(composer, null, (Function0) dismissValue, 0, 2);
                } else {
                    composer.startReplaceableGroup(-893653053);
                }
                // The group ends match the starts in reverse order: footer branch, list node, list
                // group, body node, then root.
                UiComposerImpl.endGroup(impl, false);
                UiComposerImpl.endGroup(impl, isInCompositeFlavor != 0);
            } else {
                composer.startReplaceableGroup(-1241296846);
            }
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, isInCompositeFlavor != 0);
            // shareState is read after the list, so any dialog or card is emitted after the
            // sheet's content.
            ShareState selectedState = ((ShareUiState2) ModifierChain2.readStateValueFlagged(impl, uiState, isInCompositeFlavor != 0)).shareState;
            if (selectedState instanceof ConfirmShareState) {
                composer.startReplaceableGroup(906822935);
                ShareItem item = ((ConfirmShareState) selectedState).item;
                boolean changedSession = composer.changed(session);
                Object sessionValue = composer.rememberedValue();
                // The session-derived value is computed again only when the session object
                // changes. Otherwise the stored value is reused.
                if (changedSession || sessionValue == empty) {
                    SessionKeyHolder keyFor = SessionProvider5.keyFor(session);
                    CallerContext.A01("AlsoShareOnSheet");
                    sessionValue = ImageUrlFactory.rememberString(composer, keyFor.current());
                }
                boolean isInLoginFlavor = ComposerUtils.unwrapBool(sessionValue);
                ShareDetails details = item.details;
                String headerTitle = details.title;
                boolean isPrimarySelected = details.isPrimary;
                String subtitle = details.subtitle;
                MediaRef4 media = item.media;
                DialogData dialogueData = media.dialogData;
                ShareTarget shareTarget = media.target;
                // The share, cancel and close callbacks each have their own slot. The share and
                // cancel callbacks are keyed on the model and item, and the close callback on the
                // model alone. Each rememberAction call passes its own int: share passes the
                // flavor flag (0 or 1) and cancel passes 2.
                boolean changedShare = ComposerUtils.changedObjectPair(composer, model, item);
                Object shareValue = composer.rememberedValue();
                Function0 shareNowNext = (Function0) (changedShare || shareValue == empty
                        ? ComposerHelpers.rememberAction(composer, item, model, isInCompositeFlavor) : shareValue);
                boolean changedCancel = ComposerUtils.changedObjectPair(composer, model, item);
                Object cancelValue = composer.rememberedValue();
                Function0 cancelNext = (Function0) (changedCancel || cancelValue == empty
                        ? ComposerHelpers.rememberAction(composer, item, model, 2) : cancelValue);
                boolean changedViewModel = composer.changed(model);
                Object closeValue = composer.rememberedValue();
                ShareCardKt.renderShareCard(composer, shareTarget, dialogueData, headerTitle, subtitle, shareNowNext, cancelNext,
                        (Function0) (ViewModelAction) (changedViewModel || closeValue == empty
                                ? ComposeLambdaFactory.createFunction(composer, model, 5) : closeValue),
                        0, 0, isPrimarySelected, isInLoginFlavor);
            } else if (selectedState instanceof PromptShareState) {
                composer.startReplaceableGroup(907618488);
                ShareItem item = ((PromptShareState) selectedState).item;
                DialogData dialogData = item.media.dialogData;
                // Confirm and decline are built the same way with ints 3 and 4. The close callback
                // is created with 5 in the confirm branch, 6 here and 7 for retry.
                boolean changedConfirm = ComposerUtils.changedObjectPair(composer, model, item);
                Object confirmValue = composer.rememberedValue();
                Function0 confirmNext = (Function0) (changedConfirm || confirmValue == empty
                        ? ComposerHelpers.rememberAction(composer, item, model, 3) : confirmValue);
                boolean changedDecline = ComposerUtils.changedObjectPair(composer, model, item);
                Object declineValue = composer.rememberedValue();
                Function0 declineNext = (Function0) (changedDecline || declineValue == empty
                        ? ComposerHelpers.rememberAction(composer, item, model, 4) : declineValue);
                boolean changedViewModel = composer.changed(model);
                Object closeValue = composer.rememberedValue();
                PromptDialog.render(composer, dialogData, confirmNext, declineNext,
                        (Function0) (ViewModelAction) (changedViewModel || closeValue == empty
                                ? ComposeLambdaFactory.createFunction(composer, model, 6) : closeValue), 0, 0);
            } else if (selectedState.equals(RetryShareState.INSTANCE)) {
                boolean changedViewModel = ComposeUtils.changedWithGroup(composer, model, -1771825248);
                Object retryValue = composer.rememberedValue();
                RetryDialogComposables.renderRetryDialog(composer, (Function0) (ViewModelAction) (changedViewModel || retryValue == empty
                        ? ComposeLambdaFactory.createFunction(composer, model, 7) : retryValue), 0);
            } else {
                // The only other allowed value is NoneState2.NONE, which emits an empty group. Any
                // unrecognised shareState throws through failWith.
                if (!selectedState.equals(NoneState2.NONE)) {
                    throw IllegalStateError.failWith(composer, impl, -1771864866, false);
                }
                composer.startReplaceableGroup(908082372);
            }
            if (ComposerTracing.isTraceChanged(impl, false)) {
                ComposerTracing.endTrace(1020883840);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda keeps
        // the resolved modifier, onDismiss, the original changed and defaults, and tag 18, which
        // selects this function.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposableRestartLambda(modifier1, onDismiss, changed, defaults, 18);
        }
    }

    /**
     * The button is drawn full width with onClick wrapped into its content. It uses the same
     * change and default scheme as AlsoShareOnSheet, with slot 0x6 for onClick and 0x30 for
     * modifier.
     */
    public static final void SheetDismissButton(UiComposer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-1592569070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedInstanceFlagAt0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeTracker.changedFlagAt1(composer, modifier);
        }
        // Here the skip decision uses ChangeTracker.maskedValue(dirty) in place of an inline mask.
        if (ComposerUtils.shouldSkipRestart(composer, dirty, ChangeTracker.maskedValue(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1417433064);
            }
            Modifier3 modifier3 = ImageUrlFactory.fillMaxWidth(modifier2);
            // The content lambda is wrapped under a fixed key and wraps a new DismissButtonContent
            // that holds onClick. The result is passed on inside a ButtonContentLambda.
            ComposableContent content = ComposableLambdas.wrap(composer, new DismissButtonContent(onClick, 0), -765667866);
            PagerTextFields.textFieldWithLabel(composer, modifier3, null, new ButtonContentLambda(content), null,
                    ColorDefaults.DEFAULT, 6.0F, 1572870, 24576, 16316, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(56882283);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart tag 19 selects this function in ComposableRestartLambda.
            scopeUpdate.updateBlock = new ComposableRestartLambda(modifier2, onClick, changed, defaults, 19);
        }
    }
}
