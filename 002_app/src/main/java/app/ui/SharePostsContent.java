/*
 * Renders a list of posts as composable UI. PostsContent shows a spinner while loadState is
 * Initial, a lazy column of posts when the list has entries, and the drawEmptyPosts placeholder
 * otherwise. Both functions build dirty from per-parameter change bits, skip their body when
 * allowed and set a restart block. The list branch keeps a derived at-end state and a remembered
 * effect with onListEnd, both rebuilt when enabled changes. Its item content is built from posts,
 * actions, source and enabled.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SharePostsContent {
    /**
     * Draws the empty placeholder: a column with a full-width box centered on a post icon sized
     * space6, padded by the top inset instead of a background. A title and a secondary subtitle
     * follow.
     */
    public static final void drawEmptyPosts(Composer composer, Modifier modifier, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-119940535);
        int modifierDefault = defaults & 1;
        // Change-tracking bits for the modifier parameter
        int dirty;
        // An omitted modifier skips comparison and marks slot 0 as 6; changed 0 with defaults 1
        // gives dirty 6.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedSlots.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // If shouldExecute rejects the pass, skipToGroupEnd keeps the previous placeholder nodes.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.differs(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(726570114);
            }
            Modifier columnModifier = ComposeUtils.decorate(LayoutModifiers.expandWidth(currentModifier));
            LayoutPolicy columnPolicy = LayoutPolicies.column(composer);
            int keyHash = ComposeHelpers.hashKey(ComposeNodes.currentKeyHash(composer));
            ComposerState state = (ComposerState) composer;
            LocalMap locals = ComposerState.currentLocals(state);
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeSetters.CREATE;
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
            // The box padding comes from topInset, read from the composer.
            Modifier boxModifier = ComposeHelpers.withInset(SizeModifiers.fillWidth(companion), ComposeUtils.topInset(composer));
            LayoutPolicy boxPolicy = BoxPolicies.box(alignment, false);
            int boxKeyHash = NodeApply.currentHash(composer);
            LocalMap boxLocals = ComposerState.currentLocals(state);
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreation.createNode(composer, state, factory);
            NodeUpdates.set(composer, boxPolicy, setPolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            NodeApply.updateKeyHash(composer, keyHashUpdate, setHash, boxKeyHash);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            IconPainter icon = Painters.loadPainter(composer, R.drawable.threads_icons_cotton_post_outline_24, 0, 2, false);
            long tint = ComposeHelpers.iconTint(composer);
            float space6 = TdsSpacing.space6;
            Icons.icon(composer, SizeModifiers.size(companion, space6), icon, tint);
            // Ends the box so the title and subtitle sit beside it in the column.
            ComposerState.endNode(state, true);
            String title = Strings.get(composer, 2131970187);
            TextStyleSpec titleStyle = ComposeUtils.titleStyle(composer);
            BaseModifier label = SizeModifiers.LABEL;
            TextViews.title(composer, LayoutModifiers.padding(label, space6, TdsSpacing.space1), titleStyle, title);
            String subtitle = Strings.get(composer, 2131970186);
            TextViews.body(composer, label, TextStyles.secondary(composer), subtitle);
            if (ComposeTrace.endNodeAndCheckTrace(state, true)) {
                ComposeTrace.traceEventEnd(-2072779667);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved modifier and the original bit masks.
            ComposeHelpers.setRestart(scope, currentModifier, changed, defaults, 62);
        }
    }

    /**
     * Slots run posts 0, source 1, actions 2, loadState 3, enabled 4 and onListEnd 5. Only enabled
     * (defaults 0x10) and onListEnd (defaults 0x20) can be defaulted.
     */
    public static final void PostsContent(Composer composer, PostsSource source, PostActions actions, LoadState loadState,
            Function0 onListEnd, SubListableList posts, int changed, int defaults, boolean enabled) {
        Function0 listEndCallback = onListEnd;
        int argsChecked = ComposeChecks.checkArgs(posts, source) ? 1 : 0;
        // loadState is checked before any bit work, because its ordinal is read below.
        ParamChecks.checkNotNull(loadState, 3);
        composer.startRestartGroup(-191718052);
        // Change-tracking bits for each parameter
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedSlots.changedSlot0(composer, posts) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedSlots.changedSlot1(composer, source);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeFlags.changedSlot2(composer, actions);
        }
        if ((changed & 0xc00) == 0) {
            // loadState is compared as its ordinal int, so two passes with the same constant leave
            // slot 3 unchanged.
            dirty |= ChangeChecks.changedIntSlot3(composer, loadState.ordinal());
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.changedBoolSlot4(composer, enabled);
        }
        int listEndDefault = defaults & 0x20;
        // 196608 is 0x30000, slot 5's mask; a defaulted onListEnd adds it in full without
        // comparison.
        int listEndBits = 196608;
        if (listEndDefault == 0) {
            if ((changed & 0x30000) == 0) {
                listEndBits = ComposeFlags.changedSlot5(composer, onListEnd);
                dirty |= listEndBits;
            }
        } else {
            dirty |= listEndBits;
        }
        // hasChanges6 covers all six slots; a rejected pass goes to skipToGroupEnd.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeFlags.hasChanges6(dirty))) {
            enabled = ComposeHelpers.defaultFalse(enabledDefault, enabled);
            if (listEndDefault != 0) {
                Object remembered = composer.rememberedValue();
                // A defaulted onListEnd is created once through emptyAction and then reused from
                // the remembered slot.
                listEndCallback = (Function0) (remembered == RememberSentinel.EMPTY ? Remembered.emptyAction(composer, 716) : remembered);
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(2070859647);
            }
            float inset = ContentInsets.navigationPadding(composer);
            ComposerState state;
            // While Initial, only the spinner is shown and the posts are ignored.
            if (loadState == LoadState.Initial) {
                BaseModifier boxModifier = ComposeUtils.startBoxGroup(composer, 834415055);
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
                ComposerState.endNode(state, argsChecked != 0);
            } else if (!posts.isEmpty()) {
                composer.startReplaceGroup(834768579);
                // The list state is remembered, so the scroll position persists across
                // recompositions.
                LazyListState listState = ListStates.rememberAt(composer, argsChecked, argsChecked, 3);
                Object remembered = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                // Unlike the links and media lists, the derived state is also rebuilt when
                // enabled's slot changes, so it reflects the current flag.
                ObservedState atEnd = (ObservedState) (remembered == empty || ComposeFlags.slot4Changed(dirty) ? Remembered.derivedState(composer, new ListScrollLambda(listState, 20, enabled)) : remembered);
                Object atEndValue = atEnd.getValue();
                boolean listEndChanged = ComposeFlags.slot5Changed(dirty);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt only when onListEnd (slot 5) or enabled (slot 4) changed or
                // on first use, so it calls the current callback and reads the current at-end
                // state.
                if (listEndChanged || ComposeFlags.slot4Changed(dirty) || effect == empty) {
                    effect = new ScrollEffectLambda(atEnd, null, listEndCallback, 24);
                    composer.updateRememberedValue(effect);
                }
                ComposeHelpers.launchedEffect(composer, effect, atEndValue);
                // The navigation inset becomes the list's content padding, instead of a modifier
                // on the list.
                PaddingSpec contentPadding = LayoutPolicies.paddingValues(inset);
                Modifier listModifier = ScrollModifiers.scrollable(listState, composer, SizeModifiers.CONTENT, 228004379, 390, 4, argsChecked != 0);
                boolean postsChanged = ChangeChecks.isDirty(dirty, 4);
                // The item content depends on actions, posts, source and enabled. Any of these
                // checks reporting a change, or an empty slot, recreates it.
                boolean itemsChanged = ComposeFlags.slot2Changed(dirty) | postsChanged | SlotChecks.dispatcherChanged(dirty) | ComposeFlags.slot4Changed(dirty);
                Object items = composer.rememberedValue();
                if (itemsChanged || items == empty) {
                    // The lambda captures posts, actions, source and enabled, which is why each of
                    // them appears in the rebuild check.
                    items = new PostItemsLambda(5, posts, actions, source, enabled);
                    composer.updateRememberedValue(items);
                }
                Function1 itemsContent = (Function1) items;
                // The list label comes from StringTable.
                LazyLists.columnWithPadding(contentPadding, listState, composer, listModifier, StringTable.get(453), itemsContent);
                ComposeHelpers.endGroup(composer, argsChecked != 0);
            } else {
                // Empty posts outside Initial fall back to the placeholder, padded by the
                // navigation inset.
                drawEmptyPosts(composer, PaddingModifiers.padByElevation(ComposeHelpers.startModifierGroup(composer, 442564523), inset), argsChecked, argsChecked);
                state = (ComposerState) composer;
                ComposerState.endNode(state, argsChecked != 0);
            }
            // Each branch has already closed its own node or group, so this check only ends the
            // trace event.
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-184620755);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures source, loadState, the resolved callback, posts, actions and the original
            // masks, so a restart repeats the call as resolved.
            scope.updateBlock = new PostsRestartLambda(source, loadState, listEndCallback, posts, actions, changed, defaults, 17, enabled);
        }
    }
}
