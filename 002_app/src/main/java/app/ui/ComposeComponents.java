/*
 * Provides composable pieces for screens: a padded modifier, a tappable text card, a section
 * header, a bottom sheet backed by a view model, and a column of header rows. Each composable
 * opens a restart group and merges the caller's per-parameter change bits with its own checks. It
 * then either draws its content or skips to the group end. After the group closes, each stores an
 * object holding its arguments in the returned scope update, so the call can be repeated on its
 * own. itemList builds its column on defaultPadding, and bottomSheet drives remembered effect,
 * click and footer handlers from the state it collects from its view model.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * TDS-based Compose building blocks for bottom sheets and item lists.
 */
public abstract class ComposeComponents {

    /** Default horizontal padding modifier. */
    public static final Modifier2 defaultPadding(Composer ic) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(393178986);
        }
        ModifierCompanion companion = Modifier2.Companion;
        // The padding is 16 on the start and end sides and 0 on the top and bottom, applied to
        // SizeModifiers.scaleLarge and then chained with the themed companion modifier.
        Modifier2 modifier = ModifierPadding.padding(SizeModifiers.scaleLarge, 16.0F, 0.0F, 16.0F, 0.0F)
                .then(ThemedModifier.of(ic, companion));
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(-893904210);
        }
        return modifier;
    }

    /**
     * Tappable card showing a text. Bit 4 of the defaults mask selects the default
     * modifier, bit 8 the default enabled state.
     */
    public static final void tappableCard(Composer composer, final Modifier2 modifier, final String text,
            final Function0<Unit> onItemSelected, final int i, final int i2, final boolean buttonEnabled) {
        // dialogModifier and enabledFlag start as the caller's values and may be replaced by
        // defaults below. The restart object captures these possibly defaulted values.
        Modifier2 dialogModifier = modifier;
        int enabledFlag = buttonEnabled ? 1 : 0;
        composer.startRestartGroup(779830220);
        int changedBits;
        // Each parameter owns a bit slot (6, 0x30, 0x180, 0xc00). A slot the caller left at zero
        // is filled by asking the composer; otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            changedBits = ChangedFlags.instanceFlags0(composer, onItemSelected) | i;
        } else {
            changedBits = i;
        }
        if ((i & 0x30) == 0) {
            changedBits |= ChangedFlags.changedFlags1(composer, text);
        }
        // When bit 4 of i2 is set, the modifier is defaulted, so its slot is forced to 0x180
        // instead of being compared. Bit 8 does the same with 0xc00 for the enabled flag. Example:
        // i2 = 12 sets both bits and adds 0xd80 to changedBits.
        int i4 = i2 & 4;
        if (i4 != 0) {
            changedBits |= 0x180;
        } else if ((i & 0x180) == 0) {
            changedBits |= ComposeSupport.changedFlags2(composer, modifier);
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            changedBits |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            changedBits |= ComposeFlags.changedBoolFlags3(composer, buttonEnabled);
        }
        // The body runs only when shouldCompose accepts the merged bits together with the
        // four-parameter change test; otherwise the group is skipped.
        if (ComposeUtil.shouldCompose(composer, changedBits, ComposeSupport.hasChangesFourParams(changedBits))) {
            if (i4 != 0) {
                dialogModifier = Modifier2.Companion;
            }
            // enabledFlag is resolved from i5 and buttonEnabled through selectBool. It feeds both
            // the alpha and the clickable's enabled argument.
            enabledFlag = ImageUrlFactory.selectBool(i5, buttonEnabled) ? 1 : 0;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(799851076);
            }
            Shape2 cardShape = TdsShape.large;
            // The modifiers are layered in order: alpha first, then the shaped background, then
            // click handling. All of them share cardShape.
            Modifier2 alphaModifier = AlphaModifier.apply(dialogModifier, EnabledAlpha.forState(enabledFlag));
            Modifier2 background = Background.background(
                    ColumnBuilder.brushOf(ImageUrlFactory.currentColor(composer)),
                    alphaModifier,
                    cardShape
            );
            // onItemSelected is passed twice to clickable, as the code stands. Clicks are enabled
            // only when enabledFlag is nonzero.
            Modifier2 mod = ClickableModifier2.clickable(
                    ThemeDefaults.indication,
                    background,
                    ImageUrlFactory.indicationOf(0),
                    null, onItemSelected, onItemSelected, enabledFlag != 0
            );
            long contentColor = ImageUrlFactory.currentColor(composer);
            // The text is drawn inside the surface through a remembered TextContentLambda, with
            // the content color read from the composer.
            ComposeEffect.surface(
                    null, composer, mod, cardShape,
                    ComposableLambdas.remember(composer, new TextContentLambda(text, 37), -2130778998),
                    0.0F, 1572864, 56, contentColor, 0L
            );
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-261056813);
            }
        } else {
            // When nothing changed, the existing content is reused without running the body again.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives an object holding this call's arguments, so the card can be
        // recomposed on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LazyGridScrollBehavior(
                    dialogModifier, text, onItemSelected, i, i2, 35, enabledFlag != 0);
        }
    }

    /** Section header rendered as TDS text. */
    public static final void sectionHeader(Composer composer, final String text, final int i) {
        composer.startRestartGroup(1254186385);
        int changedBits;
        // Only one slot (mask 6) exists here; its bits are computed when the caller passed none.
        if ((i & 6) == 0) {
            changedBits = i | ChangedFlags.changedFlags0(composer, text);
        } else {
            changedBits = i;
        }
        if (ComposeUtil.shouldCompose(composer, changedBits, ComposeFlags.hasChangesOneParam(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-825666766);
            }
            SizeModifier base = SizeModifiers.scaleLarge;
            float horizontal = TdsSpacing.space6;
            // The padding is space6 at the start and end, space4 on top and space2 at the bottom.
            Modifier2 layoutMod = ModifierPadding.padding(base, horizontal, TdsSpacing.space4, horizontal, TdsSpacing.space2);
            long textColor = ImageUrlFactory.currentContentColor(composer);
            // changedBits & 0xe forwards only the text's slot bits to TdsText.
            TdsText.text(composer, layoutMod, ImageUrlFactory.textStyle(composer), text, changedBits & 0xe, textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(283412238);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            AvatarUpdateLambda.install(scopeUpdate, text, i, 22);
        }
    }

    /**
     * Bottom sheet backed by a view model; collects its state, runs the pending effect,
     * shows the footer actions and an optional status message.
     */
    public static final void bottomSheet(Composer composer, final String primaryLabel,
            final String secondaryLabel, final String sectionTitle, final String footerText,
            final Function0<Unit> onPrimaryClick, final Function0<Unit> onCancel, final Function3 content,
            final int i, final boolean canGoBack) {
        // All three arguments are checked before startRestartGroup, ahead of any composer work.
        ArgChecks.checkParam(onPrimaryClick, 1);
        ArgChecks.checkParam(onCancel, 2);
        ArgChecks.checkNotNull(content);
        composer.startRestartGroup(253580185);
        int changedBits;
        // Eight slots are filled: canGoBack at mask 6, then onPrimaryClick, onCancel, content,
        // primaryLabel, secondaryLabel, sectionTitle and footerText in successive three-bit masks
        // up to 0xc00000.
        if ((i & 6) == 0) {
            changedBits = ComposeFlags.changedBoolFlags0(composer, canGoBack) | i;
        } else {
            changedBits = i;
        }
        if ((i & 0x30) == 0) {
            changedBits |= ComposeSupport.instanceFlags1(composer, onPrimaryClick);
        }
        if ((i & 0x180) == 0) {
            changedBits |= ChangedFlags.instanceFlags2(composer, onCancel);
        }
        if ((i & 0xc00) == 0) {
            changedBits |= ComposeSupport.instanceFlags3(composer, content);
        }
        if ((i & 0x6000) == 0) {
            changedBits |= ComposeSupport.changedFlags4(composer, primaryLabel);
        }
        if ((0x30000 & i) == 0) {
            changedBits |= ComposeSupport.changedFlags5(composer, secondaryLabel);
        }
        if ((0x180000 & i) == 0) {
            changedBits |= ComposeSupport.changedFlags6(composer, sectionTitle);
        }
        if ((0xc00000 & i) == 0) {
            changedBits |= ComposeSupport.changedFlags7(composer, footerText);
        }
        // The body runs when shouldCompose accepts it, given whether the bits under 0x492493
        // differ from 4793490.
        if (ComposeUtil.shouldCompose(composer, changedBits, ComposeUtil.notEqual(0x492493 & changedBits, 4793490))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1014242126);
            }
            UserSession session = SessionLocals.currentSession(composer);
            ModuleInfo moduleInfo = BooleanHelper.moduleInfo(composer, session, 0);
            ArgChecks.checkParam(moduleInfo, 1);
            // The factory is filled with the session, the module info, canGoBack and every label
            // before the lookup, so the provider has them if it has to build the view model.
            BottomSheetViewModelFactory factory = new BottomSheetViewModelFactory();
            factory.session = session;
            factory.moduleInfo = moduleInfo;
            factory.canGoBack = canGoBack;
            factory.primaryLabel = primaryLabel;
            factory.secondaryLabel = secondaryLabel;
            factory.sectionTitle = sectionTitle;
            factory.footerText = footerText;
            ViewModelOwner localViewModelOwner = ComposeGroups.localViewModelOwner(composer);
            // A view model owner is required; without one, the call throws instead of composing.
            if (localViewModelOwner == null) {
                throw ImageUrlFactory.missingOwner();
            }
            BottomSheetViewModel viewModel = (BottomSheetViewModel) ViewModelProviders.get(
                    factory, localViewModelOwner, ComposeSupport.creationExtrasOf(localViewModelOwner), null,
                    ClassRefs.kotlinClassOf(BottomSheetViewModel.class));
            CollectedState collectedState = StateCollector.collectState(composer, null, null, viewModel.flow, 0, 7);
            Object host = ComposeLocals.currentHost(composer);
            Object scope = ComposeLocals.currentScope(composer);
            HostState hostState = HostStates.remember(composer, 0, 1);
            // scopeHolder is created once, from the scope and host at first composition. It is
            // reused afterwards because the remembered slot is no longer EMPTY.
            Object scopeHolder = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (scopeHolder == empty) {
                scopeHolder = new ScopeHolder(0, scope, host);
                composer.updateRememberedValue(scopeHolder);
            }
            // While an effect is pending, a StateEffectLambda is launched. It is rebuilt when the
            // state, the host, the onPrimaryClick slot, the primaryLabel bits in 0xe000 or the
            // content slot change.
            if (ModifierChain2.currentState(collectedState).effectPending) {
                Unit unit = ComposeLocals.startEffectGroup(composer, -438801246);
                boolean effectChanged = ComposeGroups.changedStateOr(composer, collectedState,
                        composer.changedInstance(host), ComposeSupport.lambdaSlot1Changed(changedBits))
                        | ComposeFlags.isChangedSlot4(changedBits & 0xe000)
                        | ComposeSupport.lambdaSlot3Changed(changedBits);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new StateEffectLambda(content, host, collectedState, onPrimaryClick, primaryLabel, null, 3);
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.launchEffect(composer, effect, unit);
            } else {
                // The else branch opens a group with its own key, so each branch has a group of
                // its own.
                composer.startReplaceGroup(-438456247);
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Two lists are built by appending items one at a time: arrayList from the flagged
            // state read and arrayList2 from the current state. Both go into the container
            // content.
            List items = ((ModalState) ModifierChain2.readStateValueFlagged(composerImpl, collectedState, false)).items;
            ArrayList arrayList = ComposeUtil.newArrayList();
            Iterator it = items.iterator();
            while (it.hasNext()) {
                BooleanHelper.appendNextItem(arrayList, it);
            }
            List stateItems = ModifierChain2.currentState(collectedState).items;
            ArrayList arrayList2 = ComposeUtil.newArrayList();
            Iterator it2 = stateItems.iterator();
            while (it2.hasNext()) {
                BooleanHelper.appendNextItemB(arrayList2, it2);
            }
            boolean modeChanged = composer.changed(ModifierChain2.currentState(collectedState).mode.intValue());
            int labelBits = changedBits & 0xe000;
            // onClick is rebuilt when the mode changes or when primaryLabel's slot bits in 0xe000
            // equal 16384 (0x4000). Mode 2 gives ClickAction11, which holds content, the view
            // model and primaryLabel; any other mode gives ModelTask on the view model.
            boolean clickChanged = modeChanged | ComposeUtil.isEqual(labelBits, 16384);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = (Function0) (ModifierChain2.currentState(collectedState).mode.intValue() == 2
                        ? new ClickAction11(content, viewModel, primaryLabel, 18)
                        : new ModelTask(viewModel, 25));
                composer.updateRememberedValue(onClick);
            }
            // The container's content lambda captures the host state, the scope holder, the view
            // model, both lists and every handler, including the remembered onClick.
            ComposeContainer.container(composer, MapUtils.applyHorizontalPadding(composer, Modifier2.Companion),
                    ComposableLambdas.remember(composer, new ProfileCardLambda(hostState, collectedState, scopeHolder,
                            viewModel, arrayList2, arrayList, onPrimaryClick, onClick, onCancel, content,
                            primaryLabel, 4),
                    -910829559));
            // Footer actions appear only when showFooter is set. The dismiss handler is reused
            // unless the view model changed or nothing was remembered. The confirm handler is
            // rebuilt when the view model changes or when the primaryLabel bits match 16384.
            if (ModifierChain2.currentState(collectedState).showFooter) {
                boolean viewModelChanged = ComposeGroups.startGroupChanged(composer, viewModel, -430513086);
                Object remembered = composer.rememberedValue();
                Function0 onDismiss = (Function0) (viewModelChanged || remembered == empty
                        ? LambdaFactory.createLambda(composer, viewModel, 31) : remembered);
                boolean confirmChanged = composer.changedInstance(viewModel) | ComposeUtil.isEqual(labelBits, 16384);
                Object onConfirm = composer.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new TaskDispatcher5(primaryLabel, viewModel, 14);
                    composer.updateRememberedValue(onConfirm);
                }
                ActionBinder.bind(composer, onDismiss, (Function0) onConfirm, 0);
            } else {
                composer.startReplaceGroup(-430352599);
            }
            // The status message reads the flagged state rather than currentState, and it shows a
            // string resource.
            if (((ModalState) ModifierChain2.readStateValueFlagged(composerImpl, collectedState, false)).showLabel) {
                composer.startReplaceGroup(-430310656);
                StatusText.show(composer, StringResources.getString(composer, 2131973886), 0, 0);
            } else {
                composer.startReplaceGroup(-430148247);
            }
            if (ComposerTracing.shouldSkipTrace(composerImpl, false)) {
                ComposerTracing.endTrace(-611717653);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object captures all nine arguments, including canGoBack, for a repeat
            // call.
            scopeUpdate.block = new SectionLambda(
                    primaryLabel, secondaryLabel, sectionTitle, footerText,
                    onPrimaryClick, onCancel, content, i, canGoBack);
        }
    }

    /** Column of header rows; only rows with a title are rendered. */
    public static final void itemList(Composer composer, Function1 onAction, final ItemList2 items, final int i) {
        composer.startRestartGroup(1246985789);
        int changedBits;
        // items takes slot mask 6 and onAction takes slot mask 0x30.
        if ((i & 6) == 0) {
            changedBits = ChangedFlags.changedFlags0(composer, items) | i;
        } else {
            changedBits = i;
        }
        if ((i & 0x30) == 0) {
            changedBits |= ComposeSupport.instanceFlags1(composer, onAction);
        }
        // Example: changedBits 0x12 masks to 18, so notEqual passes false to shouldCompose.
        if (ComposeUtil.shouldCompose(composer, changedBits, ComposeUtil.notEqual(changedBits & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1918324021);
            }
            Modifier2 dialogMod = defaultPadding(composer);
            LayoutPolicy policy = ComposeGroups.columnPolicy(composer, 0);
            // A column layout node is created and set up with the policy, the current locals, the
            // chained default padding and nodeIndex before any rows are emitted.
            int nodeIndex = ImageUrlFactory.getNodeIndex(CompositionLocals2.getCompositionLocal(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier2 chained = ModifierChain.chainModifier(composer, dialogMod);
            Function0 function0 = ComposeLambdas.noOp;
            // Building a node requires an applier; with none, invalidApplier is called and an
            // error is thrown.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, function0);
            LayoutUpdater.apply(composer, policy, localMap, chained, nodeIndex);
            // count comes from listSizeWithKey, while last compares each index against
            // sizeOf(items).
            int count = ComposeGroups.listSizeWithKey(composer, items, 1678835378);
            for (int index = 0; index < count; index++) {
                // Every element is cast to ListItem. Only HeaderRow items with a non-null title
                // render; every other case opens an empty replace group under its own key.
                ListItem item = (ListItem) items.get(index);
                if (item instanceof HeaderRow) {
                    composer.startReplaceGroup(1863998628);
                    HeaderRow headerRow = (HeaderRow) item;
                    String title = headerRow.title;
                    if (title != null) {
                        composer.startReplaceGroup(1864079755);
                        String subtitle = headerRow.subtitle;
                        // The row's enabled field is passed through as isDestructive.
                        boolean isDestructive = headerRow.enabled;
                        ImageUrl imageUrl = headerRow.imageUrl;
                        boolean last = LambdaFactory.isLastItem(index, ImageUrlFactory.sizeOf(items));
                        boolean changed = ComposeUtil.changedOr(composer, item, ComposeFlags.functionSlotChanged(changedBits));
                        Object rememberedValue = composer.rememberedValue();
                        // The row action is remembered per item and rebuilt when the item or
                        // onAction's slot changes.
                        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = ChangeTracker2.rememberAction(composer, item, onAction, 177);
                        }
                        HeaderRowComposable.render(composer, imageUrl, title, subtitle, (Function0) rememberedValue,
                                1573248, 0, isDestructive, false, last, true);
                    } else {
                        composer.startReplaceGroup(1864460621);
                    }
                    // Two endGroup calls per iteration close the inner title group and the outer
                    // type group opened above.
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1864468557);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // The column node is closed before the trace ends.
            if (ComposeSupport.endNodeAndCheckTracing(composerImpl, false)) {
                ComposerTracing.endTrace(-217006058);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures onAction, items and i for a repeat call.
            endRestartGroup.block = new ActionRowUpdater(onAction, items, i, 175);
        }
    }
}
