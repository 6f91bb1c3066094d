/*
 * Draws one row of a bottom sheet by calling the Compose runtime directly on the composer. The row
 * is a box of height 56 holding a horizontal row: a lock icon or blank slot, then a weighted
 * column with a clickable title line and an optional caption, then a more-options icon or blank
 * slot. The box also holds a bottom divider, an optional popup menu and an optional progress
 * indicator. Row content comes from bottomSheetViewModel.state, and menu expansion lives in a
 * remembered MutableState. The order of start and end calls mirrors the layout tree, so moving a
 * step changes which node it belongs to.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FindPeopleRowComposables {
    /**
     * changedFlags holds one bit group per parameter: bottomSheetViewModel under mask 0x6,
     * onLockClick 0x30, onActionSelected 0x180, onRowClick 0xc00 and modifier 0x6000, then
     * showMenu, hideActions, onMenuItemSelected and onMoreOptionsClick, each three bits higher. In
     * defaultFlags, bits 0x10, 0x20, 0x40, 0x80 and 0x100 mark that modifier, showMenu,
     * hideActions, onMenuItemSelected or onMoreOptionsClick takes its default.
     */
    public static final void renderFindPeopleRow(ComposerApi composer, Modifier3 modifier, BottomSheetViewModel bottomSheetViewModel,
            Function0 onLockClick, Function0 onRowClick, Function0 onMoreOptionsClick, Function1 onActionSelected,
            Function1 onMenuItemSelected, int changedFlags, int defaultFlags, boolean showMenu, boolean hideActions) {
        Modifier3 rowModifier = modifier;
        Function1 menuCallback = onMenuItemSelected;
        Function0 moreOptionsCallback = onMoreOptionsClick;
        boolean paramsChecked = CollectionUtils4.requireNonNullPair(bottomSheetViewModel, onLockClick);
        Preconditions.checkNotNullAt(onActionSelected, 2);
        Preconditions.checkNotNull(onRowClick);
        // The restart group opened here is closed by endRestartGroup at the bottom on both the run
        // path and the skip path, and that is where the restart lambda is registered.
        composer.startRestartGroup(1914468514);
        int dirty;
        // When the caller left a parameter's group at zero, the composer is asked whether the
        // value changed and the answer is merged into dirty; otherwise the caller's bits are kept
        // as given.
        if ((changedFlags & 6) == 0) {
            dirty = ComposeGlue.firstParamBits(ComposeDirtyFlags.isFirstParamChanged(composer, bottomSheetViewModel, changedFlags) ? 1 : 0) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposeDirtyFlags.secondParamBits(composer, onLockClick);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= StateHelpers.thirdParamBits(composer, onActionSelected);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposeDirtyFlags.fourthParamBits(composer, onRowClick);
        }
        // A defaulted parameter gets its whole group set without asking the composer, because the
        // value passed is swapped for a default further down: 0x6000 here, 196608 (0x30000) for
        // showMenu, 1572864 (0x180000) for hideActions, 12582912 (0xc00000) for the menu callback
        // and 100663296 (0x6000000) for more options.
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposeDirtyFlags.fifthParamBits(composer, modifier);
        }
        int showMenuDefault = defaultFlags & 0x20;
        int showMenuBits = 196608;
        if (showMenuDefault == 0) {
            if ((changedFlags & 0x30000) == 0) {
                showMenuBits = ComposeSupport.sixthParamBits(composer, showMenu);
                dirty |= showMenuBits;
            }
        } else {
            dirty |= showMenuBits;
        }
        int hideActionsDefault = defaultFlags & 0x40;
        int hideActionsBits = 1572864;
        if (hideActionsDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                hideActionsBits = ComposeSupport.seventhParamBits(composer, hideActions);
                dirty |= hideActionsBits;
            }
        } else {
            dirty |= hideActionsBits;
        }
        int menuCallbackDefault = defaultFlags & 0x80;
        int menuCallbackBits = 12582912;
        if (menuCallbackDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                menuCallbackBits = ComposeDirtyFlags.eighthParamBits(composer, onMenuItemSelected);
                dirty |= menuCallbackBits;
            }
        } else {
            dirty |= menuCallbackBits;
        }
        int moreOptionsDefault = defaultFlags & 0x100;
        int moreOptionsBits = 100663296;
        if (moreOptionsDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                moreOptionsDefault = 0;
                moreOptionsBits = ComposeDirtyFlags.ninthParamBits(composer, onMoreOptionsClick);
                dirty |= moreOptionsBits;
            }
        } else {
            dirty |= moreOptionsBits;
        }
        // The body runs only when shouldExecute accepts the dirty bits; otherwise skipToGroupEnd
        // keeps the earlier output and only the restart registration below runs.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeDirtyFlags.hasPendingChanges(dirty))) {
            // Defaults are substituted only on the run path, so the restart lambda captures the
            // substituted modifier and the null menu callback together with the original
            // defaultFlags.
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            showMenu = ComposeShortcuts.orDefault(showMenuDefault, showMenu);
            hideActions = ComposeShortcuts.orDefault(hideActionsDefault, hideActions);
            if (menuCallbackDefault != 0) {
                menuCallback = null;
            }
            moreOptionsCallback = ComposeExtras.defaultAction(onMoreOptionsClick, moreOptionsDefault);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.beginTrace(1069458866);
            }
            // Row content is read from bottomSheetViewModel.state. locked comes from its lockState
            // and chooses between lock icon and blank slot, and between centred and top column
            // arrangement.
            State3 rowState = FlowStates.collectAsState(composer, bottomSheetViewModel.state, 0);
            boolean locked = ((RowState) rowState.getValue()).lockState.isEnabled();
            // Actions are only hidden while the row is not locked.
            boolean actionsHidden;
            // hideActions true with locked false gives actionsHidden true, hideActions true with
            // locked true gives false, and hideActions false gives false.
            if (hideActions) {
                actionsHidden = true;
                if (locked) {
                    actionsHidden = false;
                }
            } else {
                actionsHidden = false;
            }
            // The scope object is created once, when the slot still holds the empty sentinel, and
            // is reused after that; the more-options click handler and the scope action both
            // capture it.
            Object scope = composer.rememberedValue();
            Object empty = RememberSentinel.empty;
            if (scope == empty) {
                scope = ComposeSupport.rememberScope(composer, FlowStates.emptyContext());
            }
            // The menu state is replaced by a new one from storeMutableState(composer, false) on
            // first composition and whenever actionsHidden flips, so earlier menu state is dropped
            // each time actions switch between hidden and shown.
            boolean actionsHiddenChanged = composer.changed(actionsHidden);
            Object storedMenuState = composer.rememberedValue();
            MutableState menuState = (MutableState) (actionsHiddenChanged || storedMenuState == empty ? ComposeDirtyFlags.storeMutableState(composer, false) : storedMenuState);
            EmptyModifier emptyModifier = Modifier3.Companion;
            // The lock icon, the more-options icon and both blank placeholders share iconModifier,
            // a space10 square centred by wrapContentSize, so the title column keeps its position
            // whichever is drawn.
            Modifier3 iconSize = SizeModifiers.size(emptyModifier, TdsSpacing.space10);
            Alignment center = Alignments.center;
            Modifier3 iconModifier = SizeModifiers.wrapContentSize(center, iconSize, false);
            // The outer box is 56 tall and fills the width, starting from the caller's modifier,
            // or from Modifier3.Companion when it is defaulted.
            Modifier3 heightModifier = SizeModifiers.height(rowModifier, 56.0F);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            Modifier3 boxModifier = ComposeSupport.rememberModifier(composer, heightModifier.then(fillMaxWidth));
            Alignment topStart = Alignments.topStart;
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(topStart, false);
            int boxKeyHash = ComposeShortcuts.hashOf(CompositeKeys.compoundKey(composer));
            ComposerRuntime runtime = (ComposerRuntime) composer;
            LocalValuesMap boxLocals = ComposerRuntime.currentLocals(runtime);
            Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 nodeConstructor = NodeSetters.constructor;
            // Nodes need an applier; without one reportInvalidApplier is called and the exception
            // from createAndThrow is thrown before any node starts.
            if (runtime.applier == null) {
                CompositeKeys.reportInvalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            // Starts the outer box node and sets its measure policy, locals, key hash and
            // materialized modifier. Each apply call returns the setter for the next step, and
            // these setters are reused for the nested nodes below.
            NodeOps.startNode(composer, runtime, nodeConstructor);
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeSetter setLocals = ComposeShortcuts.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeDirtyFlags.applyLocals(composer, boxLocals, setLocals, boxKeyHash);
            Function1 keyHashUpdate = NodeSetters.keyHashUpdate;
            NodeSetter setModifier = ComposeGlue.applyKeyHash(composer, boxMaterialized, keyHashUpdate);
            BoxScopeHandle boxScope = BoxScopeHandle.instance;
            VerticalAlign centerVertically = Alignments.centerVertically;
            // The inner row is centred in the box with horizontal padding space2, and it places
            // children from the start, centred vertically.
            Modifier3 rowContentModifier = boxScope.align(center, PaddingModifiers.paddingXY(fillMaxWidth, TdsSpacing.space2, 0.0F));
            RowArrangement start = Arrangements.start;
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(start, composer, centerVertically, 48);
            int rowKeyHash = ComposeGlue.currentKeyHash(composer);
            LocalValuesMap rowLocals = ComposerRuntime.currentLocals(runtime);
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, rowContentModifier);
            NodeOps.startNode(composer, runtime, nodeConstructor);
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, rowLocals, setLocals);
            ComposeGlue.updateKeyHash(composer, keyHashUpdate, setKeyHash, rowKeyHash);
            // The row's modifier is applied through setModifier, and the returned row scope is
            // what later weights the column.
            RowScopeHandle rowScope = ComposeShortcuts.applyRowModifier(composer, rowMaterialized, setModifier);
            // A locked row shows a clickable lock icon whose remembered handler wraps onLockClick
            // and is rebuilt on first composition or when onLockClick's bits mark it changed. An
            // unlocked row gets an empty box of the same size. Each branch opens a replace group
            // with its own key, so their slots stay apart.
            if (locked) {
                composer.startReplaceGroup(-1207181214);
                Painter3 lockPainter = PainterResources.lockedPainter(composer);
                String lockDescription = UiStrings.stringResource(composer, 2131951660);
                long lockTint = ComposeShortcuts.iconTint(composer);
                ClickStyle clickStyle = ClickStyle.defaultStyle;
                boolean lockClickChanged = ComposeSupport.isSecondParamChanged(dirty);
                Object lockClick = composer.rememberedValue();
                IconViews.renderIcon(composer, ComposeShortcuts.clickable(clickStyle, iconModifier, lockClickChanged || lockClick == empty ? ComposeGlue.rememberInvoker(composer, onLockClick, 388) : lockClick), lockPainter, lockDescription, lockTint);
            } else {
                composer.startReplaceGroup(-1206666521);
                BoxLayouts.emptyBox(composer, iconModifier, 0);
            }
            ComposerRuntime.endGroup(runtime, false);
            // The text column takes the row's remaining width through weighted, with horizontal
            // padding space2_5.
            Modifier3 columnModifier = PaddingModifiers.paddingXY(rowScope.weighted(emptyModifier), TdsSpacing.space2_5, 0.0F);
            LayoutPolicy columnPolicy = LayoutHelpers.columnPolicy(composer, locked ? Alignments.centerArrangement : Alignments.topArrangement, 0);
            int columnKeyHash = ComposeGlue.currentKeyHash(composer);
            LocalValuesMap columnLocals = ComposerRuntime.currentLocals(runtime);
            Modifier3 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeOps.startNode(composer, runtime, nodeConstructor);
            NodeUpdates.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, columnLocals, setLocals);
            ComposeGlue.updateKeyHash(composer, keyHashUpdate, setKeyHash, columnKeyHash);
            NodeUpdates.set(composer, columnMaterialized, setModifier);
            ClickStyle clickStyle = ClickStyle.defaultStyle;
            // The whole title line is clickable and forwards to onRowClick through a remembered
            // handler, refreshed when the fourth parameter's bits mark it changed.
            boolean rowClickChanged = ComposeDirtyFlags.isFourthParamChanged(dirty);
            Object rowClick = composer.rememberedValue();
            Modifier3 titleRowModifier = ComposeShortcuts.clickable(clickStyle, emptyModifier, rowClickChanged || rowClick == empty ? ComposeGlue.rememberInvoker(composer, onRowClick, 389) : rowClick);
            LayoutPolicy titleRowPolicy = RowLayouts.rowPolicy(start, composer, centerVertically, 48);
            int titleRowKeyHash = ComposeGlue.currentKeyHash(composer);
            LocalValuesMap titleRowLocals = ComposerRuntime.currentLocals(runtime);
            Modifier3 titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            NodeOps.startNode(composer, runtime, nodeConstructor);
            NodeUpdates.set(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, titleRowLocals, setLocals);
            ComposeGlue.updateKeyHash(composer, keyHashUpdate, setKeyHash, titleRowKeyHash);
            NodeUpdates.set(composer, titleRowMaterialized, setModifier);
            // A restricted row with hidden actions gets an empty group and no status icon.
            // Otherwise a restricted row shows the lock drawable and any other row the error
            // drawable, each with its own description, followed by a space1 spacer.
            if (actionsHidden && ((RowState) rowState.getValue()).restricted) {
                composer.startReplaceGroup(-334196668);
            } else {
                int statusIcon;
                if (((RowState) StateReads.valueAfterGroupStart(composer, rowState, -334899159)).restricted) {
                    composer.startReplaceGroup(-287894501);
                    statusIcon = R.drawable.instagram_lock_pano_filled_24;
                } else {
                    composer.startReplaceGroup(-287891715);
                    statusIcon = R.drawable.instagram_error_pano_outline_24;
                }
                Painter3 statusPainter = PainterResources.painterResource(composer, statusIcon, 0, 2, false);
                int statusDescriptionId;
                if (((RowState) StateReads.valueAfterGroupEnd(runtime, rowState, false)).restricted) {
                    composer.startReplaceGroup(-287885966);
                    statusDescriptionId = 2131968899;
                } else {
                    composer.startReplaceGroup(-287883466);
                    statusDescriptionId = 2131967124;
                }
                String statusDescription = ComposeExtras.stringAfterGroupEnd(composer, runtime, statusDescriptionId, false);
                long statusTint = ComposeShortcuts.iconTint(composer);
                IconViews.renderIcon(composer, SizeModifiers.size(emptyModifier, TdsSpacing.space3), statusPainter, statusDescription, statusTint);
                ComposeShortcuts.horizontalSpacer(composer, emptyModifier, TdsSpacing.space1);
            }
            String title = ((RowState) StateReads.valueAfterGroupEnd(runtime, rowState, false)).title;
            long titleColor = ComposeShortcuts.primaryTextColor(composer);
            TextViews.renderText(composer, ComposeShortcuts.titleStyle(composer), title, titleColor);
            ComposerRuntime.endGroup(runtime, paramsChecked);
            // The caption under the title line appears only while actions are shown.
            if (!actionsHidden) {
                composer.startReplaceGroup(-699585670);
                String skipText = UiStrings.stringResource(composer, 2131963221);
                long skipColor = ComposeShortcuts.secondaryTextColor(composer);
                TextViews.renderText(composer, ComposeShortcuts.captionStyle(composer), skipText, skipColor);
            } else {
                composer.startReplaceGroup(-699293216);
            }
            ComposerRuntime.endGroup(runtime, false);
            ComposerRuntime.endGroup(runtime, paramsChecked);
            // The trailing slot mirrors the lock slot: a blank box of icon size while actions are
            // hidden, otherwise the more-options icon.
            if (actionsHidden) {
                composer.startReplaceGroup(-1204725177);
                BoxLayouts.emptyBox(composer, iconModifier, 0);
            } else {
                composer.startReplaceGroup(-1204636796);
                Painter3 morePainter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_circle_ellipsis_outline_24, 0, 2, false);
                String moreDescription = UiStrings.stringResource(composer, 2131951718);
                long moreTint = ComposeShortcuts.iconTint(composer);
                boolean moreOptionsChanged = ComposeDirtyFlags.isNinthParamChanged(dirty);
                // The click handler is rebuilt on first composition or when menuState,
                // onActionSelected, onMoreOptionsClick or showMenu is flagged as changed. It
                // captures these along with the scope, and updateRememberedValue stores it for the
                // next pass.
                boolean moreClickChanged = ComposeExtras.anyChanged(composer, menuState, ComposeDirtyFlags.isThirdParamChanged(dirty), moreOptionsChanged) | ComposeDirtyFlags.isSixthParamChanged(dirty);
                Object moreClick = composer.rememberedValue();
                if (moreClickChanged || moreClick == empty) {
                    moreClick = new RowActionLambda(6, moreOptionsCallback, scope, onActionSelected, menuState, showMenu);
                    composer.updateRememberedValue(moreClick);
                }
                Modifier3 moreModifier = ComposeShortcuts.clickable(clickStyle, iconModifier, moreClick);
                Object scopeAction = composer.rememberedValue();
                // A second remembered action, built from the scope, is attached through withAction
                // and is created only when its slot is empty.
                IconViews.renderIcon(composer, LayoutHelpers.withAction(moreModifier, scopeAction == empty ? ComposeExtras.rememberScopeAction(composer, scope, 31) : scopeAction), morePainter, moreDescription, moreTint);
            }
            ComposerRuntime.endGroup(runtime, false);
            ComposerRuntime.endGroup(runtime, paramsChecked);
            Alignment bottomCenter = Alignments.bottomCenter;
            // The divider is drawn along the bottom of the row whatever the lock or action state.
            Dividers.draw(composer, boxScope.align(bottomCenter, fillMaxWidth));
            // The popup menu box is composed only when showMenu is set and actions are shown,
            // anchored top-centre in the outer box. expanded is read from menuState, and the
            // primary and secondary entries come from the row state.
            if (showMenu && !actionsHidden) {
                composer.startReplaceGroup(-1014917158);
                Modifier3 menuAnchor = boxScope.align(Alignments.topCenter, emptyModifier);
                boolean noChange = false;
                LayoutPolicy menuPolicy = BoxLayouts.boxPolicy(topStart, false);
                int menuKeyHash = ComposeGlue.currentKeyHash(composer);
                LocalValuesMap menuLocals = ComposerRuntime.currentLocals(runtime);
                Modifier3 menuMaterialized = ModifierMaterializer.materialize(composer, menuAnchor);
                NodeOps.startNode(composer, runtime, nodeConstructor);
                NodeUpdates.set(composer, menuPolicy, setMeasurePolicy);
                NodeUpdates.set(composer, menuLocals, setLocals);
                ComposeGlue.updateKeyHash(composer, keyHashUpdate, setKeyHash, menuKeyHash);
                NodeUpdates.set(composer, menuMaterialized, setModifier);
                boolean expanded = StateHelpers.readStateFlag(menuState);
                boolean showPrimary = ((RowState) rowState.getValue()).showPrimary;
                boolean showSecondary = ((RowState) rowState.getValue()).showSecondary;
                // The select callback is rebuilt when menuState's instance changes or when the
                // menu callback's group in dirty (mask 0x1c00000, bits 22 to 24) equals 8388608,
                // which is the value 2 in that group.
                boolean selectChanged = composer.changedInstance(menuState) | ((dirty & 0x1c00000) == 8388608 ? true : noChange);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == empty) {
                    onSelect = new ChatCollectEffect(menuState, menuCallback, 36);
                    composer.updateRememberedValue(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                boolean dismissChanged = composer.changedInstance(menuState);
                Object onDismiss = composer.rememberedValue();
                // Dismissal uses its own remembered action over menuState, rebuilt when that
                // instance changes.
                BrowserPopupMenus.BrowserPopupMenu(composer, (Function0) (dismissChanged || onDismiss == empty ? ComposeGlue.rememberStateAction(composer, menuState, 173) : onDismiss), selectCallback, 0, expanded, showPrimary, showSecondary);
                ComposerRuntime.endGroup(runtime, paramsChecked);
            } else {
                composer.startReplaceGroup(-1014505850);
            }
            // When the state sets showProgress, a full-width indicator space0_5 tall is placed at
            // the bottom edge. progress is divided by 100, so a progress of 40 draws 0.4.
            if (((RowState) StateReads.valueAfterGroupEnd(runtime, rowState, false)).showProgress) {
                composer.startReplaceGroup(-1014448903);
                Modifier3 progressModifier = boxScope.align(bottomCenter, SizeModifiers.height(fillMaxWidth, TdsSpacing.space0_5));
                long progressColor = ComposeShortcuts.primaryTextColor(composer);
                long progressTrack = ComposeShortcuts.trackColor(composer);
                ProgressRing.draw(composer, progressModifier, ((RowState) rowState.getValue()).progress / 100.0F, 0, 0, 16, progressColor, progressTrack);
            } else {
                composer.startReplaceGroup(-1014153690);
            }
            if (ComposeGlue.shouldEndTrace(runtime, false, paramsChecked)) {
                ComposeTracing.endTrace(-903572174);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set to a lambda holding the resolved
        // modifier, callbacks, showMenu, hideActions and both flag words, so this function can be
        // called again with them.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RowRestartLambda(menuCallback, moreOptionsCallback, rowModifier, onRowClick, bottomSheetViewModel, onActionSelected, onLockClick, changedFlags, defaultFlags, 2, showMenu, hideActions);
        }
    }
}
