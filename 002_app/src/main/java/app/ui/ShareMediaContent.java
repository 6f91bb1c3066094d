/*
 * Renders media items as composable UI. MediaContent chooses a spinner while loadState is Initial,
 * the drawEmptyMedia placeholder when mediaItems is empty, or a three-column lazy grid otherwise.
 * Each function compares its parameters with stored values through dirty bits, skips its body when
 * nothing differs and registers a restart block. In the grid case a remembered derived state
 * watches the grid scroll position, and a remembered effect pairs it with onListEnd. The effect is
 * launched with the current at-end value.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareMediaContent {
    /**
     * Builds the empty placeholder: a full-width column with a backgrounded, centered box holding
     * an image icon of size space6. The column then holds a padded title and a secondary-styled
     * subtitle read from string resources.
     */
    public static final void drawEmptyMedia(Composer composer, Modifier modifier, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(301459175);
        int modifierDefault = defaults & 1;
        // Change-tracking bits for the modifier parameter
        int dirty;
        // A defaulted modifier needs no comparison, so its slot bits are set outright; defaults 1
        // and changed 0 yield dirty 6.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedSlots.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // When shouldExecute refuses the pass, skipToGroupEnd leaves the earlier output in place
        // and only the restart block is refreshed.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(332203807);
            }
            Modifier columnModifier = ComposeUtils.decorate(LayoutModifiers.expandWidth(currentModifier));
            LayoutPolicy columnPolicy = LayoutPolicies.column(composer);
            int keyHash = ComposeHelpers.hashKey(ComposeNodes.currentKeyHash(composer));
            ComposerState state = (ComposerState) composer;
            LocalMap locals = ComposerState.currentLocals(state);
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeSetters.CREATE;
            // Without an applier the column cannot be created, so the call fails here instead of
            // continuing.
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createNode(composer, state, factory);
            BiCallback setPolicy = NodeSetters.SET_POLICY;
            BiCallback setLocals = ComposeHelpers.setMeasurePolicy(composer, columnPolicy, setPolicy);
            BiCallback setHash = ComposeFlags.setLocalMap(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            BiCallback setModifier = NodeApply.setKeyHash(composer, materialized, keyHashUpdate);
            Alignment alignment = Alignments.CENTER;
            ModifierCompanion companion = Modifier.Companion;
            Modifier boxModifier = BoxModifiers.withBackground(composer, SizeModifiers.fillWidth(companion));
            LayoutPolicy boxPolicy = BoxPolicies.box(alignment, false);
            int boxKeyHash = NodeApply.currentHash(composer);
            LocalMap boxLocals = ComposerState.currentLocals(state);
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            // Created while the column is still open, the box nests inside it and reuses the
            // column's setter chain.
            NodeCreation.createNode(composer, state, factory);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            NodeApply.updateKeyHash(composer, keyHashUpdate, setHash, boxKeyHash);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            IconPainter icon = Painters.loadPainter(composer, R.drawable.threads_icons_cotton_image_outline_24, 0, 2, false);
            long tint = ComposeHelpers.iconTint(composer);
            float space6 = TdsSpacing.space6;
            Icons.icon(composer, SizeModifiers.size(companion, space6), icon, tint);
            // Ending the box before the texts keeps title and subtitle directly under the column.
            ComposerState.endNode(state, true);
            String title = Strings.get(composer, 2131970184);
            TextStyleSpec titleStyle = ComposeUtils.titleStyle(composer);
            BaseModifier label = SizeModifiers.LABEL;
            TextViews.title(composer, LayoutModifiers.padding(label, space6, TdsSpacing.space1), titleStyle, title);
            String subtitle = Strings.get(composer, 2131970183);
            TextViews.body(composer, label, TextStyles.secondary(composer), subtitle);
            if (ComposeTrace.endNodeAndCheckTrace(state, true)) {
                ComposeTrace.traceEventEnd(669382930);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays this function with the modifier as resolved in this pass.
            ComposeHelpers.setRestart(scope, currentModifier, changed, defaults, 61);
        }
    }

    /**
     * Default bits are 4 for enabled, 8 for onListEnd and 0x10 for renderItem. argsChecked comes
     * from mediaItems and loadState; it serves as a flag and as the changed and defaults values
     * handed to drawEmptyMedia.
     */
    public static final void MediaContent(Composer composer, LoadState loadState, Function0 onListEnd, BiCallback renderItem,
            SubListableList mediaItems, int changed, int defaults, boolean enabled) {
        Function0 listEndCallback = onListEnd;
        BiCallback itemRenderer = renderItem;
        int argsChecked = ComposeChecks.checkArgs(mediaItems, loadState) ? 1 : 0;
        composer.startRestartGroup(860420068);
        // Change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedSlots.changedSlot0(composer, mediaItems) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedEnumSlot1(composer, loadState);
        }
        int enabledDefault = defaults & 4;
        // Each defaulted parameter marks its slot directly: enabled 0x180, onListEnd 0xc00,
        // renderItem 0x6000; with defaults 0x1C all three add up to 0x6d80.
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.changedBoolSlot2(composer, enabled);
        }
        int listEndDefault = defaults & 8;
        if (listEndDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedSlot3(composer, onListEnd);
        }
        int rendererDefault = defaults & 0x10;
        if (rendererDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedSlots.changedSlot4(composer, renderItem);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges5(dirty))) {
            enabled = ComposeHelpers.defaultFalse(enabledDefault, enabled);
            // A defaulted onListEnd is created once through emptyAction and read back from the
            // remembered slot afterwards.
            if (listEndDefault != 0) {
                Object remembered = composer.rememberedValue();
                listEndCallback = (Function0) (remembered == RememberSentinel.EMPTY ? Remembered.emptyAction(composer, 715) : remembered);
            }
            if (rendererDefault != 0) {
                Object remembered = composer.rememberedValue();
                // A defaulted renderItem is likewise created once, through emptySetter, and kept
                // in the remembered slot.
                itemRenderer = (BiCallback) (remembered == RememberSentinel.EMPTY ? Remembered.emptySetter(composer, 207) : remembered);
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-425772967);
            }
            float inset = ContentInsets.navigationPadding(composer);
            ComposerState state;
            // The spinner replaces all content while loading starts, regardless of how many items
            // exist.
            if (loadState == LoadState.Initial) {
                BaseModifier boxModifier = ComposeUtils.startBoxGroup(composer, 409807879);
                LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(argsChecked != 0);
                int keyHash = ComposeNodes.currentHash(composer);
                state = (ComposerState) composer;
                LocalMap locals = ComposerState.currentLocals(state);
                Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                Function0 factory = NodeSetters.CREATE;
                if (state.applier == null) {
                    ComposeNodes.invalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeCreation.createNode(composer, state, factory);
                NodeUpdates.setAll(composer, boxPolicy, locals, materialized, keyHash);
                LoadingIndicators.spinner(composer);
                ComposerState.endNode(state, true);
            } else {
                // An empty list outside Initial shows the placeholder, padded by the navigation
                // inset.
                if (mediaItems.isEmpty()) {
                    drawEmptyMedia(composer, PaddingModifiers.padByElevation(ComposeHelpers.startModifierGroup(composer, -2064984397), inset), argsChecked, argsChecked);
                } else {
                    composer.startReplaceGroup(410200215);
                    // The grid state is remembered across recompositions, so the scroll position
                    // is kept between passes.
                    LazyGridState gridState = GridStates.remember(composer, argsChecked, argsChecked, argsChecked, 3);
                    Object remembered = composer.rememberedValue();
                    Object empty = RememberSentinel.EMPTY;
                    // Built only on first use; a later change to enabled leaves the stored derived
                    // state unchanged.
                    ObservedState atEnd = (ObservedState) (remembered == empty ? Remembered.derivedState(composer, new GridScrollLambda(8, gridState, enabled)) : remembered);
                    Object atEndValue = atEnd.getValue();
                    boolean listEndChanged = ComposeFlags.slot3Changed(dirty);
                    Object effect = composer.rememberedValue();
                    // A changed onListEnd slot or an empty slot replaces the effect, so it holds
                    // the latest callback.
                    if (listEndChanged || effect == empty) {
                        effect = new ScrollEffectLambda(atEnd, null, listEndCallback, 23);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeHelpers.launchedEffect(composer, effect, atEndValue);
                    ScrollModifiers.trackScroll(gridState, composer, 228004379, 48, 4, argsChecked != 0);
                    // Three fixed columns with 1.0 spacing in both directions.
                    GridColumns columns = new GridColumns(3);
                    BaseModifier content = SizeModifiers.CONTENT;
                    ItemSpacing verticalSpacing = GridSpacings.spacedBy(1.0F);
                    ItemSpacing horizontalSpacing = GridSpacings.spacedBy(1.0F);
                    boolean rendererChanged = ChangeChecks.isDirty(dirty, 4);
                    // The item lambda is recreated when loadState's slot, the renderer check or
                    // the callback check reports a change, or on first use.
                    boolean itemsChanged = ComposeFlags.slot1Changed(dirty) | rendererChanged | SlotChecks.callbackChanged(dirty);
                    Object items = composer.rememberedValue();
                    if (itemsChanged || items == empty) {
                        items = new ItemsLambda(itemRenderer, mediaItems, 22, enabled);
                        composer.updateRememberedValue(items);
                    }
                    // The grid receives the spacings, columns, state and remembered item content,
                    // plus a fixed string label.
                    LazyGrids.grid(horizontalSpacing, verticalSpacing, columns, gridState, composer, content, "slide_shared_content_media", (Function1) items, 14156166, 3888);
                }
                state = (ComposerState) composer;
            }
            if (ComposeTrace.endNodeAndCheckTrace(state, argsChecked != 0)) {
                ComposeTrace.traceEventEnd(-1101252460);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved renderer and callback, so a restart replays
            // with those instances.
            scope.updateBlock = new ContentRestartLambda(itemRenderer, loadState, listEndCallback, mediaItems, changed, defaults, 20, enabled);
        }
    }
}
