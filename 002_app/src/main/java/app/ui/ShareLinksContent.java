/*
 * Renders a links list as composable UI. LinksContent picks one of three views from loadState and
 * links: a spinner in a box while the state is Initial, the drawEmptyLinks placeholder when the
 * list is empty, or a lazy column of items otherwise. Both functions fold per-parameter change
 * bits into dirty and skip their body when the composer allows it. Each registers a restart block
 * that replays the call. In the list case, a remembered derived state tracks whether scrolling
 * reached the end, and a remembered effect built from it and onListEnd is launched with the
 * current at-end value.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareLinksContent {
    /**
     * Draws the empty-state placeholder. A full-width column holds a centered box with a
     * background and a link icon sized space6, then a title padded by space6 and space1 and a
     * secondary-styled subtitle, both from string resources. Bit 0 of defaults marks the modifier
     * as omitted.
     */
    public static final void drawEmptyLinks(Composer composer, Modifier modifier, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1353675011);
        int modifierDefault = defaults & 1;
        // Change-tracking bits for the modifier parameter
        int dirty;
        // With the default bit set, slot 0 (mask 6) is filled in directly and the modifier is
        // never compared with its stored value; for example, changed 0 with defaults 1 gives dirty
        // 6.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedSlots.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body runs when shouldExecute accepts dirty together with whether its low two bits
        // differ from 2; otherwise skipToGroupEnd keeps the nodes emitted by the previous pass.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                // The default is resolved only inside the executing branch, so after a full pass
                // the restart block receives Modifier.Companion rather than the caller's argument.
                currentModifier = Modifier.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-759918014);
            }
            Modifier columnModifier = ComposeUtils.decorate(LayoutModifiers.expandWidth(currentModifier));
            LayoutPolicy columnPolicy = LayoutPolicies.column(composer);
            int keyHash = ComposeHelpers.hashKey(ComposeNodes.currentKeyHash(composer));
            ComposerState state = (ComposerState) composer;
            LocalMap locals = ComposerState.currentLocals(state);
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeSetters.CREATE;
            // Creating a node needs an applier; without one the call fails through invalidApplier
            // and a thrown error, and no column is emitted.
            if (state.applier == null) {
                ComposeNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createNode(composer, state, factory);
            BiCallback setPolicy = NodeSetters.SET_POLICY;
            // The setters are chained: each call applies one property of the new column and
            // returns the setter used next, and the box below reuses the same chain.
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
            // The box reuses the column's factory and setters while the column is still open, so
            // it becomes the column's first child.
            NodeCreation.createNode(composer, state, factory);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            NodeApply.updateKeyHash(composer, keyHashUpdate, setHash, boxKeyHash);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            IconPainter icon = Painters.loadPainter(composer, R.drawable.threads_icons_cotton_link_outline_24, 0, 2, false);
            long tint = ComposeHelpers.iconTint(composer);
            float space6 = TdsSpacing.space6;
            Icons.icon(composer, SizeModifiers.size(companion, space6), icon, tint);
            // Closing the box here makes the title and subtitle its siblings inside the column
            // rather than children of the box.
            ComposerState.endNode(state, true);
            String title = Strings.get(composer, 2131970181);
            TextStyleSpec titleStyle = ComposeUtils.titleStyle(composer);
            BaseModifier label = SizeModifiers.LABEL;
            TextViews.title(composer, LayoutModifiers.padding(label, space6, TdsSpacing.space1), titleStyle, title);
            String subtitle = Strings.get(composer, 2131970180);
            TextViews.body(composer, label, TextStyles.secondary(composer), subtitle);
            // Closes the column and reports whether tracing is running, pairing with the
            // traceEventStart call above.
            if (ComposeTrace.endNodeAndCheckTrace(state, true)) {
                ComposeTrace.traceEventEnd(-304694703);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes this function with the resolved modifier and the
            // original changed and defaults bits.
            ComposeHelpers.setRestart(scope, currentModifier, changed, defaults, 60);
        }
    }

    /**
     * The default masks are 4 for enabled, 8 for onListEnd and 0x10 for onItemSelected; links and
     * loadState have no default. argsChecked is computed from links and loadState and reused both
     * as a boolean flag and as drawEmptyLinks' changed and defaults.
     */
    public static final void LinksContent(Composer composer, LoadState loadState, Function0 onListEnd, Function1 onItemSelected,
            SubListableList links, int changed, int defaults, boolean enabled) {
        Function0 listEndCallback = onListEnd;
        Function1 itemCallback = onItemSelected;
        int argsChecked = ComposeChecks.checkArgs(links, loadState) ? 1 : 0;
        composer.startRestartGroup(-769451995);
        // Change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedSlots.changedSlot0(composer, links) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedEnumSlot1(composer, loadState);
        }
        int enabledDefault = defaults & 4;
        // A defaulted parameter gets its slot bits set directly; for example, defaults 0x1C adds
        // 0x180, 0xc00 and 0x6000, so dirty holds 0x6d80 plus whatever slots 0 and 1 reported.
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
        int itemDefault = defaults & 0x10;
        if (itemDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedSlots.changedSlot4(composer, onItemSelected);
        }
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges5(dirty))) {
            // Defaults are resolved only when the body runs; the resolved values are what the
            // restart block captures.
            enabled = ComposeHelpers.defaultFalse(enabledDefault, enabled);
            if (listEndDefault != 0) {
                Object remembered = composer.rememberedValue();
                // A defaulted onListEnd comes from the remembered slot, created through
                // emptyAction only when nothing is stored, so the same instance survives
                // recompositions.
                listEndCallback = (Function0) (remembered == RememberSentinel.EMPTY ? Remembered.emptyAction(composer, 714) : remembered);
            }
            if (itemDefault != 0) {
                Object remembered = composer.rememberedValue();
                itemCallback = (Function1) (remembered == RememberSentinel.EMPTY ? Remembered.emptyCallback(composer, 69) : remembered);
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1149233165);
            }
            float inset = ContentInsets.navigationPadding(composer);
            ComposerState state;
            // Initial shows only a spinner, whatever links holds.
            if (loadState == LoadState.Initial) {
                BaseModifier boxModifier = ComposeUtils.startBoxGroup(composer, -503584314);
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
                // Any other state with an empty list shows the placeholder, padded by the
                // navigation inset read above.
                if (links.isEmpty()) {
                    drawEmptyLinks(composer, PaddingModifiers.padByElevation(ComposeHelpers.startModifierGroup(composer, -708975500), inset), argsChecked, argsChecked);
                } else {
                    composer.startReplaceGroup(-503216437);
                    LazyListState listState = ListStates.remember(composer);
                    Object remembered = composer.rememberedValue();
                    Object empty = RememberSentinel.EMPTY;
                    // The derived at-end state is created only when the slot is empty; later
                    // changes to enabled do not rebuild it.
                    ObservedState atEnd = (ObservedState) (remembered == empty ? Remembered.derivedState(composer, new ListScrollLambda(listState, 19, enabled)) : remembered);
                    Object atEndValue = atEnd.getValue();
                    boolean listEndChanged = ComposeFlags.slot3Changed(dirty);
                    Object effect = composer.rememberedValue();
                    // Rebuilt when onListEnd's slot reports a change or nothing is stored, so the
                    // effect holds the current callback.
                    if (listEndChanged || effect == empty) {
                        effect = new ScrollEffectLambda(atEnd, null, listEndCallback, 22);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeHelpers.launchedEffect(composer, effect, atEndValue);
                    HorizontalAlign horizontal = Alignments.CENTER_HORIZONTALLY;
                    ItemSpacing spacing = Spacings.none();
                    BaseModifier content = SizeModifiers.CONTENT;
                    float space4 = TdsSpacing.space4;
                    Modifier listModifier = ScrollModifiers.scrollable(listState, composer, PaddingModifiers.padSymmetric(content, TdsSpacing.space3, space4), 228004379, 384, 4, argsChecked != 0);
                    // The item content is rebuilt when any of these dirty checks fires or on first
                    // use; otherwise the stored lambda is reused.
                    boolean itemsChanged = ChangeChecks.isDirty(dirty, 4) | ComposeFlags.slot1Changed(dirty) | SlotChecks.callbackChanged(dirty);
                    Object items = composer.rememberedValue();
                    if (itemsChanged || items == empty) {
                        items = new ItemsLambda(itemCallback, links, 21, enabled);
                        composer.updateRememberedValue(items);
                    }
                    LazyLists.column(spacing, listState, composer, horizontal, listModifier, "slide_shared_content_links", (Function1) items);
                }
                // Both non-Initial branches reach the trace check with the composer as state.
                state = (ComposerState) composer;
            }
            if (ComposeTrace.endNodeAndCheckTrace(state, argsChecked != 0)) {
                ComposeTrace.traceEventEnd(2096569652);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved callbacks, so a restart replays with the same instances
            // instead of resolving defaults again.
            scope.updateBlock = new ContentRestartLambda(listEndCallback, links, itemCallback, loadState, changed, defaults, 19, enabled);
        }
    }
}
