/*
 * Compose UI for a reshare sheet and its option rows. ReshareSheet obtains a ReshareViewModel
 * built from the current user session, the application and the title, and collects its UI state.
 * It runs a dismiss effect while that state is expanded and shows an editable-text composable when
 * one is present. It then lays out a padded column holding a rounded card with two
 * ReshareOptionRow entries: one driven by the view model, and one that calls the dismiss and
 * intent callbacks with a remembered menu title. ReshareOptionRow draws a clickable full-width row
 * of text followed by an icon.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReshareComposables {

    /**
     * Slot 0 is onClick, 1 title, 2 iconResId, 3 modifier and 4 subtitle. Defaults bit 8 marks the
     * modifier as defaulted and bit 0x10 the subtitle; a defaulted slot is flagged as static
     * instead of being compared.
     */
    public static final void ReshareOptionRow(UiComposer composer, UiModifier modifier, String title, String subtitle, Function0 onClick, int iconResId, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        String resolvedSubtitle = subtitle;
        composer.startRestartGroup(1143246864);
        // Each argument owns a 3-bit slot in the changed flags.
        int dirty;
        // A slot the caller has already filled in is trusted as given; only an empty slot is
        // computed, and onClick is compared by instance.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.instanceBitsSlot0(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedBitsSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeState.intBitsSlot2(composer, iconResId);
        }
        // With defaults 8 only the modifier is defaulted. With 24 (8|16) the subtitle is defaulted
        // too, so it resolves to null and the single-text layout is used, as in the second row of
        // ReshareSheet.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeKeys.changedBitsSlot3(composer, modifier);
        }
        int subtitleDefault = defaults & 0x10;
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeKeys.changedBitsSlot4(composer, subtitle);
        }
        // The mask keeps bit 0 and the low bit of each of the five slots. differs checks this
        // against the pattern in which every slot has only its low bit set, and shouldExecute uses
        // that result with dirty to choose between running the body and skipping to the group end.
        if (CommonSupport.shouldExecute(composer, dirty, CommonSupport.differs(dirty & 0x2493, 9362))) {
            // Defaults are resolved only on an executing pass; on a skip, the values as passed are
            // what the restart updater stores.
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (subtitleDefault != 0) {
                resolvedSubtitle = null;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-64894429);
            }
            HorizontalArrangement arrangement = LayoutArrangements.ROW_ARRANGEMENT;
            VerticalAlignment centerVertically = LayoutAlignments.CENTER_VERTICALLY;
            UiModifier widthModifier = ComposeSupport.fillWidth(resolvedModifier);
            Object remembered = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            // The interaction source is remembered across recompositions and shared with the
            // ripple so that presses on the row drive the indication.
            TouchInteractionSource interactionSource = (TouchInteractionSource) ComposeState.rememberInteractionSource(composer, remembered, empty);
            UiModifier clickableModifier = ClickableModifiers.clickable(RippleIndications.DEFAULT, interactionSource, widthModifier, null, null, onClick, true);
            Object semanticsBlock = composer.rememberedValue();
            // A semantics block is computed only when none is remembered yet, and it is merged
            // into the clickable modifier before padding is added.
            UiModifier rowModifier = ModifierSupport.padded(ComposeSupport.withSemantics(clickableModifier, semanticsBlock == empty ? ComposeLookups.rememberSemanticsBlock(composer, 71) : semanticsBlock, true));
            LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, composer, centerVertically);
            int keyHash = ComposeSupport.keyHash(ComposeNodes.compositeKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // A node can be emitted only through a composer that has an applier; otherwise an
            // invalid-applier report is made and an exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorSupport.createAndThrow();
            }
            // The row node is emitted, then its measure policy, composition locals, key hash and
            // modifier are set in that order. The returned setters are reused for the nested
            // column.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeSupport.setMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKey = ComposeKeys.setLocalsAndKey(composer, locals, setLocals, keyHash);
            Function1 apply = NodeFactories.APPLY;
            NodeSetter setModifier = NodeSupport.prepareModifierSetter(composer, materialized, apply);
            RowItemScope rowScope = RowItemScope.INSTANCE;
            EmptyUiModifier iconBase;
            // With a subtitle, the title and subtitle stack in a column that fills the row's
            // remaining width. Without one, a single title text fills that width instead.
            if (resolvedSubtitle != null) {
                iconBase = ComposeSupport.startModifierGroup(composer, -290541979);
                UiModifier textColumnModifier = rowScope.fill(iconBase);
                LayoutPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(LayoutArrangements.spacedBy(TdsSpacing.space0_5), composer, LayoutAlignments.START, 0);
                int columnKeyHash = NodeSupport.compositeKey(composer);
                LocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
                NodeEmitter.emitNode(composer, composerImpl, constructor);
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, columnLocals, setLocals);
                NodeSupport.updateCompositeKey(composer, apply, setKey, columnKeyHash);
                NodeUpdater.set(composer, columnMaterialized, setModifier);
                // dirty >> 3 & 0xe moves the title's slot bits into the callee's first-argument
                // slot, so its change state carries through. The subtitle uses dirty >> 12 and the
                // icon id dirty >> 6 for the same reason.
                TextViews.titleText(composer, ComposeSupport.titleTextStyle(composer), title, dirty >> 3 & 0xe, ComposeSupport.primaryTextColor(composer));
                TextViews.subtitleText(composer, SheetSupport.subtitleTextStyle(composer), resolvedSubtitle, 2, 2, dirty >> 12 & 0xe, 390, 44030);
                // Closes the column node; the next endGroup then closes the group opened for
                // whichever branch ran.
                UiComposerImpl.endGroup(composerImpl, true);
            } else {
                TextAppearance titleStyle = ComposeLookups.startTypographyGroup(composer, -289958435).bodyStyle;
                long titleColor = ComposeSupport.primaryTextColor(composer);
                iconBase = UiModifier.EMPTY;
                TextViews.weightedText(composer, rowScope.fill(iconBase), titleStyle, title, dirty >> 3 & 0xe, titleColor);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            IconPainter painter = IconPainters.painter(composer, iconResId, dirty >> 6 & 0xe);
            // The icon is sized to space5, follows the text in the row and is tinted with the
            // primary text colour.
            IconViews.icon(composer, SizeModifiers.size(iconBase, TdsSpacing.space5), painter, ComposeSupport.primaryTextColor(composer));
            if (ComposeTrace.endNodeAndCheckTrace(composerImpl, true)) {
                ComposeTrace.traceEventEnd(-2075094230);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it gets an updater that carries the resolved modifier
        // and subtitle along with the original changed and defaults flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ReshareOptionUpdater(resolvedModifier, title, resolvedSubtitle, onClick, iconResId, changed, defaults, 2);
        }
    }

    /**
     * Slot 0 is title, 1 modifier (defaulted when defaults bit 2 is set), 2 onSelectReshareIntent
     * and 3 onDismiss. Both callbacks are compared by instance.
     */
    public static final void ReshareSheet(UiComposer composer, UiModifier modifier, String title, Function0 onDismiss, Function1 onSelectReshareIntent, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(1150768010);
        // Each argument owns a 3-bit slot in the changed flags.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedBitsSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedBitsSlot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.instanceBitsSlot2(composer, onSelectReshareIntent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeKeys.instanceBitsSlot3(composer, onDismiss);
        }
        if (CommonSupport.shouldExecute(composer, dirty, ComposeKeys.argsChanged(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1193534894);
            }
            ProvidedLocal sessionLocal = SessionLocals.USER_SESSION;
            // The session and the application come from composition locals. A missing session
            // fails at requireNonNull before the view model factory is built.
            UserSession session = SessionCompose.currentUserSession(composer, sessionLocal);
            Application application = SheetSupport.currentApplication(composer, AndroidCompositionLocals_androidKt.A01);
            Objects.requireNonNull(session);
            ReshareViewModelFactory factory = new ReshareViewModelFactory();
            factory.title = title;
            factory.session = session;
            factory.application = application;
            // The factory carries title, session and application into the view model lookup on the
            // current owner; with no owner, an exception is thrown before the lookup.
            ViewModelOwner viewModelOwner = ComposeLookups.currentViewModelOwner(composer);
            if (viewModelOwner == null) {
                throw ComposeSupport.missingViewModelOwner();
            }
            ReshareViewModel reshareViewModel = (ReshareViewModel) ViewModelLookup.get(factory, viewModelOwner, ComposeKeys.creationExtras(viewModelOwner), null, ClassRefs.kotlinClass(ReshareViewModel.class));
            SessionContext sessionContext = (SessionContext) LocalReader.current(sessionLocal, (UiComposerImpl) composer);
            Object remembered = composer.rememberedValue();
            Object empty = ComposeSlots.EMPTY;
            // The config reader is created only on first composition and afterwards read from the
            // slot, so later changes to the session context do not replace it.
            if (remembered == empty) {
                remembered = CommonSupport.createConfigReader(sessionContext, false);
                composer.updateRememberedValue(remembered);
            }
            ConfigReader configReader = (ConfigReader) remembered;
            Object rememberedTitle = composer.rememberedValue();
            // The menu title is read from the config reader once and remembered; the second row's
            // click action captures it later.
            if (rememberedTitle == empty) {
                rememberedTitle = FeedMenuConfig.INSTANCE.getTitle(configReader);
                composer.updateRememberedValue(rememberedTitle);
            }
            String menuTitle = (String) rememberedTitle;
            // uiState is collected from the view model's state flow; isExpanded and editableText
            // are both read through its current value.
            ObservedState uiState = FlowStates.collectState(composer, null, null, reshareViewModel.uiState, 0, 7);
            UiComposerImpl composerImpl;
            // While expanded, a launched effect runs with a continuation over onDismiss, rebuilt
            // on first composition or when the onDismiss slot reports a change. When collapsed, an
            // empty group keeps the group structure aligned.
            if (((ReshareUiState) uiState.getValue()).isExpanded) {
                Unit unit = ModifierSupport.startUnitGroup(composer, 101547851);
                boolean dismissChanged = DirtyFlags.slot3Changed(dirty);
                Object effect = composer.rememberedValue();
                if (dismissChanged || effect == empty) {
                    effect = new LaunchedContinuation(onDismiss, null, 21);
                    composer.updateRememberedValue(effect);
                }
                ComposeSupport.launchedEffect(composer, effect, unit);
                composerImpl = ComposeSupport.endGroupAndGetImpl(composer, false);
            } else {
                composerImpl = NodeSupport.emptyGroup(composer, 101591096, false);
            }
            EditableTextState editableTextState = ((ReshareUiState) uiState.getValue()).editableText;
            // Both branches open and close a group under neighbouring keys, so the slot table
            // lines up whether or not editable text is shown.
            if (editableTextState == null) {
                composer.startReplaceGroup(101672594);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                boolean viewModelChanged = ComposeLookups.startGroupChangedInstance(composer, reshareViewModel, 101672595);
                Object dismissLambda = composer.rememberedValue();
                // The dismiss lambda and the text action are rebuilt when the view model instance
                // changes; otherwise the remembered ones are reused.
                Function0 onTextDismiss = (Function0) (viewModelChanged || dismissLambda == empty ? LambdaFactory.createFunction0(composer, reshareViewModel, 4) : dismissLambda);
                boolean viewModelChangedAgain = composer.changedInstance(reshareViewModel);
                Object textAction = composer.rememberedValue();
                if (viewModelChangedAgain || textAction == empty) {
                    textAction = new DismissAction(reshareViewModel, 2);
                    composer.updateRememberedValue(textAction);
                }
                EditableTextComposable.renderEditableText(composer, editableTextState, onTextDismiss, (Function1) textAction, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // The outer column takes screen padding and space3 spacing. Inside it, a full-width
            // card with a large-shape background stacks the option rows with no extra spacing.
            UiModifier columnModifier = ModifierSupport.padded(SheetSupport.screenPadding(composer, resolvedModifier));
            SpacedArrangement spacing = LayoutArrangements.spacedBy(TdsSpacing.space3);
            HorizontalAlignment start = LayoutAlignments.START;
            LayoutPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(spacing, composer, start, 0);
            int keyHash = ComposeSupport.keyHash(ComposeNodes.compositeKey(composer));
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // As in the row, emitting a node requires an applier; without one an exception is
            // thrown.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ErrorSupport.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeFactories.SET_MEASURE_POLICY;
            NodeSetter setLocals = ComposeSupport.setMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKey = ComposeKeys.setLocalsAndKey(composer, locals, setLocals, keyHash);
            Function1 apply = NodeFactories.APPLY;
            NodeSetter setModifier = NodeSupport.prepareModifierSetter(composer, materialized, apply);
            EmptyUiModifier emptyModifier = UiModifier.EMPTY;
            long backgroundColor = ThemeColors.current(composer).backgroundColor;
            UiModifier cardModifier = ComposeSupport.fillWidth(BackgroundModifiers.background(emptyModifier, TdsShape.large, backgroundColor));
            LayoutPolicy cardPolicy = ColumnLayout.columnMeasurePolicy(LayoutArrangements.COLUMN_ARRANGEMENT, composer, start, 0);
            int cardKeyHash = NodeSupport.compositeKey(composer);
            LocalsMap cardLocals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, cardLocals, setLocals);
            NodeSupport.updateCompositeKey(composer, apply, setKey, cardKeyHash);
            NodeUpdater.set(composer, cardMaterialized, setModifier);
            // Both strings are resolved through the composer from resource ids.
            String reshareTitle = StringResources.getString(composer, 2131956050);
            String reshareSubtitle = StringResources.getString(composer, 2131956054);
            boolean viewModelChanged = composer.changedInstance(reshareViewModel);
            Object reshareClick = composer.rememberedValue();
            // Defaults 8 lets the null modifier resolve to its default while the subtitle is
            // supplied, so this row shows a title and a subtitle.
            ReshareOptionRow(composer, null, reshareTitle, reshareSubtitle, (Function0) (viewModelChanged || reshareClick == empty ? LambdaFactory.createFunction0(composer, reshareViewModel, 5) : reshareClick),
                    R.drawable.instagram_reshare_pano_outline_24, 0, 8);
            boolean dismissChanged = DirtyFlags.slot3Changed(dirty);
            // The menu click is rebuilt if either callback slot changed. menuTitle is not part of
            // the key, but it is remembered once and so stays fixed.
            boolean callbacksChanged = ComposeState.slot2Changed(dirty) | dismissChanged;
            Object menuClick = composer.rememberedValue();
            if (callbacksChanged || menuClick == empty) {
                menuClick = new ClickAction(onDismiss, onSelectReshareIntent, menuTitle, 0);
                composer.updateRememberedValue(menuClick);
            }
            Function0 onMenuClick = (Function0) menuClick;
            // Defaults 24 also defaults the subtitle, so this row shows only its title.
            ReshareOptionRow(composer, null, StringResources.getString(composer, 2131959785), null, onMenuClick,
                    R.drawable.threads_icons_cotton_dear_algo_outline_24, 0, 24);
            if (ComposeKeys.endNodesAndCheckTrace(composerImpl)) {
                ComposeTrace.traceEventEnd(-1558197480);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it is handed an updater built from the resolved
        // modifier, the arguments and the original flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThreadsSectionUpdater(resolvedModifier, title, onDismiss, onSelectReshareIntent, changed, defaults, 13);
        }
    }
}
