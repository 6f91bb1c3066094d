/*
 * Renders the explore-projects screen with Jetpack Compose. ExploreProjectsContent turns a UI
 * state, a section list and a suggestion list into one flat item list. It then draws a placeholder
 * grid, an error banner or a lazy vertical grid whose cells go through ProjectsListItem.
 * ProjectsListItem dispatches on each item's type to ActionButtonRow, PlaceholderTile,
 * SectionHeader, ProjectCardWithActions or ProjectCard, and remaps its own change bits into each
 * child's parameter fields. Every function follows one skeleton: open a restart group, fold
 * per-parameter change bits into dirty words, skip the body when nothing changed, cache objects in
 * composer slots between compositions, and register a restart block that calls the function again
 * with the same arguments. GridScrollEffect attaches the scroll-driven effect that the content
 * uses to request further pages.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.core.theme.BasePrismColorsV2;
import com.dalnera.projects.domain.ExploreProjectsViewModel;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

import X.C4S;
import X._0LP;
import X._0LV;
import X._0VN;
import X._0ZX;
import X._6lZ;

/**
 * Holds only static composable functions and keeps no state of its own. Every remembered value
 * lives in the slots of the composer passed to each call, so two calls at different positions in
 * the tree never share cached objects.
 */
public abstract class ExploreProjectsComposables {

    /**
     * Attaches a scroll effect to a lazy grid. The effect object is built from the action, the
     * grid state, the threshold and the enabled flag, cached in a slot, and launched with the grid
     * state and enabled flag as keys. ExploreProjectsContent calls it with threshold 3, and
     * enabled is true only when another page may be fetched.
     */
    public static final void GridScrollEffect(LazyGridState listState, _0VN composer, Function0 action, int threshold,
            int changed, boolean enabled) {
        // The restart group opened here must be closed by endRestartGroup below on both the
        // compose path and the skip path, or the composer's group nesting goes out of step.
        composer.beginRestartGroup(-228245631);
        int dirty;
        // Each parameter owns one field of the changed word: listState 0x6, threshold 0x30,
        // enabled 0x180 and action 0xc00. A field the caller left at zero carries no information,
        // so the composer compares the argument with the one from the last composition. Otherwise
        // the caller's bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, listState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedIntSlot1(composer, threshold);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot2(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.dirtySlot3(composer, action);
        }
        // The body runs only when the composer decides, from the dirty word, that this call must
        // recompose. Otherwise skipToGroupEnd keeps the output of the previous composition
        // untouched.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasChangesOf4(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1570329788);
            }
            Boolean enabledKey = enabled;
            // Any of these field checks marks the cached effect as stale, so a new effect object
            // is built from the current arguments instead of reusing one that captured old values.
            boolean invalid = ComposeUtils3.slot0Changed(dirty) | ComposeHelpers.slotMatches(dirty, 4)
                    | ComposeHelpers.slot1Changed(dirty) | ComposeUtils3.slot3Changed(dirty);
            // nextSlot returns the value stored at this position during the last composition, or
            // the EMPTY marker on the first one. A new effect is stored when the marker appears or
            // an input changed. Otherwise the cached effect is reused as it is.
            Object effect = composer.nextSlot();
            if (invalid || effect == EmptyMarker19.EMPTY) {
                effect = new GridScrollEffectAction(action, listState, null, threshold, 6, enabled);
                composer.updateSlot(effect);
            }
            // The grid state and the enabled flag are passed as the keys, so a change to either is
            // handed to the launcher along with the effect object.
            ComposeSupport.launchEffectTwoKeys(composer, effect, listState, enabledKey);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1222343937);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart. The block stored here
        // calls this function again with the same arguments when only this scope is invalidated.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new BrowserFooterWrapper(changed, threshold, 87, listState, action, enabled);
        }
    }

    /**
     * Draws a static grid of shimmering placeholder tiles; ExploreProjectsContent uses it for the
     * empty-state and error-state branches. With c columns it emits c + 1 rows of c tiles each, so
     * columns 3 gives 4 rows and 12 tiles. When bit 2 of defaults is set, c falls back to 2,
     * giving 3 rows and 6 tiles. Spacing is 2 for edge-to-edge layouts and 15 otherwise, the same
     * values the real grid uses.
     */
    public static final void ProjectsRowList(_0VN composer, Modifier3 modifier3, int columns, int changed, int defaults,
            boolean edgeToEdge) {
        Modifier3 modifier = modifier3;
        composer.beginRestartGroup(-757241409);
        // The default column count. It is replaced by the columns argument below unless the caller
        // asked for the default.
        int columnCount = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedBoolSlot0(composer, edgeToEdge) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted parameter has its whole field forced (0x30 for columns, 0x180 for the
        // modifier). The default value never changes, so that parameter is never compared.
        int columnsDefault = defaults & 2;
        if (columnsDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedIntSlot1(composer, columns);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.dirtySlot2(composer, modifier3);
        }
        // The mask 0x93 keeps bit 0 and the lower bit of each of the three fields. The masked
        // value equals 146 only when all three lower bits are set and bit 0 is clear, and only
        // then may the composer skip the body.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsInt(dirty & 0x93, 146))) {
            if (columnsDefault == 0) {
                columnCount = columns;
            }
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-743748927);
            }
            // The description string is read from a resource and also serves as the key of the
            // remembered semantics lambda below. A different string, for example after a locale
            // change, rebuilds that lambda.
            String description = AlignmentHelper.stringResource(composer, 2131957226);
            float spacing = 15.0F;
            if (edgeToEdge) {
                spacing = 2.0F;
            }
            LayoutModifierSpec fill = SizeModifiers.scaleSmall;
            Modifier3 filled = modifier.chainWith(fill);
            // The outer padding of 15 horizontal and 16 vertical applies only when the layout is
            // not edge-to-edge. An edge-to-edge layout keeps the fill modifier unpadded, like the
            // real grid's content padding.
            Modifier3 padded = !edgeToEdge
                    ? PaddingModifiers.padding(new PaddingValues2(15.0F, 16.0F + 0.0F, 15.0F, 16.0F), filled)
                    : filled;
            // The semantics lambda is rebuilt only when the description changed or the slot is
            // still empty. Otherwise the instance cached from the previous composition is attached
            // again.
            boolean descriptionChanged = composer.changed(description);
            Object semantics = composer.nextSlot();
            Modifier3 described = ComposeSupport.withSemantics(padded,
                    descriptionChanged || semantics == EmptyMarker19.EMPTY
                            ? ComposerHelpers.rememberDescriptionLambda(composer, description, 121)
                            : semantics);
            _0LP columnPolicy = ComposerHelpers.measureRowPolicySpacing(composer, spacing, 0);
            int densityKey = ComposeSupport.getDensityKey(CompositionLocals2.currentDensity(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, described);
            Function0 factory = EmptyLambda.FACTORY;
            // Emitting a layout node needs an applier. Without one the composer cannot insert
            // nodes, so this throws instead of emitting a node into a broken tree.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            SuspendFunction2 setPolicy = EmptyLambda.UPDATE;
            // setPolicy, setLocals, setHash and setModifier are the update blocks that push the
            // measure policy, composition locals, density key and modifier into an emitted node.
            // They are created once here and reused by every row in the loop.
            SuspendFunction2 setLocals = ComposeSupport.setupBlock(composer, columnPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, densityKey);
            Function1 measure = EmptyLambda.MEASURE;
            SuspendFunction2 setModifier = ComposerHelpers.rememberModifierBlock(composer, materialized, measure);
            composer.beginReplaceGroup(-1490290188);
            // The grid gets one more row than it has columns, which fills more vertical space than
            // a square grid would.
            int rowCount = columnCount + 1;
            // Each row emits its own layout node with the same spacing policy and the small fill
            // modifier, then places columnCount placeholder tiles inside it. Each tile receives
            // only the edge-to-edge field of this call's dirty bits (dirty & 0xe), which sits in
            // slot 0 for both functions.
            for (int row = 0; row < rowCount; row++) {
                EmptyModifier emptyModifier = Modifier3.DEFAULT;
                _0LP rowPolicy = ComposerHelpers.measureRowPolicy(composer, spacing, 0);
                int rowHash = ComposerHelpers.nextSlotIndex(composer);
                _0LV rowLocals = _6lZ.compositionLocalMap(composerImpl);
                Modifier3 rowMaterialized = ModifierChain.materialize(composer, fill);
                ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
                NodeUpdater3.update(composer, rowPolicy, setPolicy);
                NodeUpdater3.update(composer, rowLocals, setLocals);
                ComposerHelpers.setBlock(composer, measure, setHash, rowHash);
                RowColumnImplKt2 rowScope = ComposeSupport.columnScope(composer, rowMaterialized, setModifier);
                composer.beginReplaceGroup(-1058541696);
                for (int column = 0; column < columnCount; column++) {
                    PlaceholderTile(composer, rowScope.wrap(emptyModifier), dirty & 0xe, 0, edgeToEdge);
                }
                // Closes the row node opened in this iteration. Without it the next row would be
                // nested inside this one instead of sitting beside it in the outer layout.
                ComposerHelpers.endNode(composerImpl, false);
            }
            if (ComposeChangeBits.closeGroupTraced(composerImpl, false)) {
                ComposerTracing.traceEnd(1059392005);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path the restart block below still needs a column count. It takes the
            // caller's columns value rather than the default of 2.
            columnCount = columns;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier and column count together with the
            // original changed and defaults words.
            endRestartGroup.block = new ProjectsRowListAction(modifier, columnCount, changed, defaults, 6, edgeToEdge);
        }
    }

    /**
     * Draws one empty shimmering box with the same 0.75 border and surface as the real cards, so
     * spacer cells and loading rows line up with project cards. Start padding is added only when
     * the layout is not edge-to-edge.
     */
    public static final void PlaceholderTile(_0VN composer, Modifier3 modifier3, int changed, int defaults,
            boolean edgeToEdge) {
        Modifier3 modifier = modifier3;
        composer.beginRestartGroup(158338671);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedBoolSlot0(composer, edgeToEdge) | changed;
        } else {
            dirty = changed;
        }
        // Bit 1 of defaults marks the modifier as defaulted. Its field is then forced to 0x30 and
        // never compared, and Modifier3.DEFAULT is used instead.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, modifier3);
        }
        // The mask 0x13 covers bit 0 and the lower bit of both fields. The value 18 means both
        // lower bits are set and bit 0 is clear, which is the only case where the tile may skip
        // its body.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsInt(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-579462778);
            }
            Modifier3 bordered = ShapeHelper.border(modifier, 0.75F, false);
            C4S.checkNotNull(bordered);
            // Start padding is applied before the surface and shimmer, so the shimmer covers only
            // the padded area. Edge-to-edge tiles use the bordered modifier directly.
            Modifier3 shimmering = ShimmerEffect.shimmer(composer,
                    ComposeUtils3.applySurface(composer, !edgeToEdge ? ModifierTweaks.applyPaddingStart(bordered) : bordered));
            Object semantics = composer.nextSlot();
            // The semantics block is remembered with no key. It is created on the first
            // composition and reused on every later one.
            BoxLayout.box(composer, ComposeSupport.withSemantics(shimmering,
                    semantics == EmptyMarker19.EMPTY ? ComposeLambdas.rememberSemanticsBlock(composer, 38) : semantics), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-581305920);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier, so a restarted call draws with the
            // same modifier chain.
            endRestartGroup.block = new PlaceholderTileAction(modifier, changed, defaults, 32, edgeToEdge);
        }
    }

    /**
     * Top-level screen body. It builds the grid's item list from uiState, the sections and the
     * suggestions, starts the prefetch and paging effects, and then picks what to draw.
     * ProjectsEmptyState and ProjectsErrorState show the placeholder ProjectsRowList, ErrorState
     * shows an error banner wired to onRetry, ProjectsLoadedState and ProjectsLoadingState show
     * the lazy grid, and any other state throws. The change bits are spread over changed, changed1
     * and changed2, because each word holds ten three-bit fields at most.
     */
    public static final void ExploreProjectsContent(_0VN composer, Modifier3 modifier3, ProjectsUiState uiState,
            ExploreProjectsViewModel viewModel, Function0 onLoadMore, Function0 onHeaderClick, Function0 onRetry,
            Function1 onProjectAction, Function1 onProjectDismiss, Function1 onTextRowClick,
            SuspendFunction2 onProjectClick, SuspendFunction2 onProjectLongPress, SuspendFunction2 onScroll,
            Function3 onSuggestedClick, SubListableList suggestedProjects, SubListableList sections,
            EventLogger13 selectedIds, FeedPrefetch feedPrefetch, int columns, int insetSides, int changed,
            int changed1, int changed2, int defaults, boolean padWithSpacers, boolean edgeToEdge,
            boolean actionsEnabled, boolean alternateLabels) {
        SubListableList sectionList = sections;
        Function1 textRowClick = onTextRowClick;
        SuspendFunction2 scrollCallback = onScroll;
        Modifier3 modifier = modifier3;
        // singleKind is 1 when the helper reports uiState and suggestedProjects as the same kind,
        // and 0 otherwise. It is passed to the scroll behavior and compared with the item count
        // further down.
        int singleKind = CollectionUtils4.isSameKind(uiState, suggestedProjects) ? 1 : 0;
        // These checks run before beginRestartGroup, so anything they throw leaves no group open
        // in the composer.
        ArgumentChecks.checkAll(3, selectedIds, onLoadMore, onProjectClick, onHeaderClick);
        StateHelpers.checkNotNullArgs(onSuggestedClick, onProjectAction, onProjectLongPress, onProjectDismiss, onRetry);
        C4S.checkParam(viewModel, 17);
        composer.beginRestartGroup(2094990788);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.dirtySlot0(composer, uiState);
        } else {
            dirty = changed;
        }
        // lowFlag (16) and midFlag (128) are the results written for the inset and modifier fields
        // of changed2 when the composer reports no difference. The values 32 and 256 are written
        // when it reports a change.
        int lowFlag = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.dirtySlot1(composer, suggestedProjects);
        }
        int midFlag = 128;
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot2(composer, padWithSpacers);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, selectedIds);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot4(composer, edgeToEdge);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot5(composer, actionsEnabled);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeHelpers.changedIntSlot6(composer, columns);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot7(composer, alternateLabels);
        }
        // Starts as the full slot-8 field, 0x6000000. When sections is defaulted this forced value
        // makes the list count as fixed. Otherwise it is overwritten with the composer's verdict
        // on the list the caller passed.
        int sectionsFlags = 100663296;
        // feedPrefetch and, further down, viewModel are compared by a separate helper whose
        // boolean result is turned into field bits by slot8Bits and slot7Bits.
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposerHelpers.slot8Bits(
                    ComposeChangeBits.changedUnstable(composer, feedPrefetch, changed, 134217728) ? 1 : 0);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.dirtySlot9(composer, onLoadMore);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.dirtySlot0(composer, onProjectClick);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChangeBits.dirtySlot1(composer, onHeaderClick);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= HashUtils3.dirtySlot2(composer, onSuggestedClick);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChangeBits.dirtySlot3(composer, onProjectAction);
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= HashUtils3.dirtySlot4(composer, onProjectLongPress);
        }
        if ((0x30000 & changed1) == 0) {
            dirty1 |= ComposeChangeBits.dirtySlot5(composer, onProjectDismiss);
        }
        if ((0x180000 & changed1) == 0) {
            dirty1 |= ComposeChangeBits.dirtySlot6(composer, onRetry);
        }
        if ((0xc00000 & changed1) == 0) {
            dirty1 |= ComposerHelpers.slot7Bits(
                    ComposeChangeBits.changedUnstable(composer, viewModel, 16777216, changed1) ? 1 : 0);
        }
        // Bits 0x40000, 0x80000, 0x100000, 0x200000 and 0x400000 of defaults mark sections,
        // onTextRowClick, onScroll, insetSides and modifier as defaulted. Each defaulted field is
        // forced in dirty1 or dirty2 so it never triggers recomposition.
        int sectionsDefault = defaults & 0x40000;
        if (sectionsDefault == 0) {
            if ((changed1 & 0x6000000) == 0) {
                sectionsFlags = ComposeChangeBits.dirtySlot8(composer, sections);
                dirty1 |= sectionsFlags;
            }
        } else {
            dirty1 |= sectionsFlags;
        }
        int textRowDefault = defaults & 0x80000;
        int textRowFlags = 805306368;
        if (textRowDefault == 0) {
            if ((changed1 & 0x30000000) == 0) {
                textRowFlags = ComposeChangeBits.dirtySlot9(composer, onTextRowClick);
                dirty1 |= textRowFlags;
            }
        } else {
            dirty1 |= textRowFlags;
        }
        int scrollDefault = defaults & 0x100000;
        int dirty2;
        // changed2 carries only three fields: onScroll, insetSides and modifier. A defaulted
        // onScroll forces its field with 6.
        if (scrollDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | HashUtils3.dirtySlot0(composer, onScroll);
        } else {
            dirty2 = changed2;
        }
        int insetDefault = defaults & 0x200000;
        if (insetDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInt(insetSides) ? 32 : lowFlag;
        }
        int modifierDefault = defaults & 0x400000;
        if (modifierDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(modifier3) ? 256 : midFlag;
        }
        boolean shouldCompose;
        // The mask 0x12492493 keeps bit 0 and the lower bit of all ten fields. The body is skipped
        // only when dirty and dirty1 both equal 306783378 (every lower bit set, bit 0 clear) and
        // dirty2's three fields also give 146. A single field reporting a change in any word sets
        // shouldCompose.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x93) != 146) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, shouldCompose)) {
            // Defaults are resolved inside the compose path: an empty sections list, a remembered
            // no-op text-row handler and a remembered no-op scroll callback. Each no-op is stored
            // once in its slot, so later compositions pass the same instance downstream.
            if (sectionsDefault != 0) {
                sectionList = EmptyCollections.LIST;
            }
            if (textRowDefault != 0) {
                Object noOp = composer.nextSlot();
                textRowClick = (Function1) (noOp == EmptyMarker19.EMPTY ? DefaultCallbacks.rememberNoOp(composer, 34) : noOp);
            }
            if (scrollDefault != 0) {
                Object noOp = composer.nextSlot();
                if (noOp == EmptyMarker19.EMPTY) {
                    noOp = new NoOpAction2(60);
                    composer.updateSlot(noOp);
                }
                scrollCallback = (SuspendFunction2) noOp;
            }
            // insetSides is replaced by the helper's default only when bit 0x200000 of defaults is
            // set.
            insetSides = DefaultArgs.intOrDefault(insetSides, insetDefault);
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1107516219);
            }
            // effectScope is remembered and later serves as a key of the prefetch effect.
            // savedState is remembered with an empty key array, so its factory runs only on the
            // first composition.
            Object effectScope = ComposeModifierHelpers.rememberScope(composer);
            Object[] saveKeys = new Object[0];
            Object savedFactory = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            Object savedState = ComposeRememberHelper.rememberWithArgs(composer,
                    (Function0) (savedFactory == empty ? LambdaFactory.createLambda(composer, 105) : savedFactory),
                    saveKeys, 48);
            // The grid scroll state starts at item 0 with offset 0. This one object feeds the
            // scroll behavior, the paging effect and the lazy grid, so all three see the same
            // scroll position.
            LazyGridState gridState = GridStates.rememberGridState(composer, 0, 0, 0, 3);
            // The top window inset for the chosen sides is added to the top padding in every
            // drawing branch below, so no content starts underneath it.
            float topInset = ComposeLambdas.windowInsets(composer).topInset(insetSides);
            // scrollCallback is held in a state object. The behavior below reads the newest
            // callback through that state, so it is rebuilt only when gridState changes and not
            // when only the callback changes.
            MutableState scrollState = MutableStateFactory.rememberState(composer, scrollCallback);
            boolean gridChanged = composer.changed(gridState);
            Object behavior = composer.nextSlot();
            if (gridChanged || behavior == empty) {
                behavior = new LazyGridScrollBehavior(singleKind, gridState, scrollState);
                composer.updateSlot(behavior);
            }
            LazyGridScrollBehavior scrollBehavior = (LazyGridScrollBehavior) behavior;
            Object remembered = composer.nextSlot();
            // The handler is remembered once from an empty list and then passed unchanged into the
            // grid content lambda.
            Function1 rememberedHandler = (Function1) (remembered == empty
                    ? RememberHelpers.rememberValue(composer, DefaultValues.emptyList(), 60)
                    : remembered);
            // The item list is rebuilt when sections, uiState, suggestedProjects or padWithSpacers
            // changed, or when the columns field equals 0x100000. Otherwise the list cached in the
            // slot is reused, which keeps item identity stable for the lazy grid.
            boolean itemsChanged = ComposeUtils.changedInput(composer, sectionList,
                    CollectionUtils4.changedWith(composer, uiState, suggestedProjects),
                    ComposeChangeBits.slot2Changed(dirty));
            int columnsFlags;
            int gridColumnsFlags = columnsFlags = 0x380000 & dirty;
            boolean rebuildItems = itemsChanged | CollectionUtils4.intEquals(columnsFlags, 1048576);
            Object items = composer.nextSlot();
            if (rebuildItems || items == empty) {
                build: {
                    List projects;
                    // A loaded state supplies its projects. A loading state gives an empty project
                    // list but still keeps the header and section rows. Any other state caches
                    // EmptyCollections.LIST and leaves the labelled block, skipping all the
                    // building below.
                    if (!(uiState instanceof ProjectsLoadedState)) {
                        if (!(uiState instanceof ProjectsLoadingState)) {
                            items = EmptyCollections.LIST;
                            break build;
                        }
                        projects = EmptyCollections.LIST;
                    } else {
                        projects = ((ProjectsLoadedState) uiState).projects;
                    }
                    C4S.checkParam(projects, 0);
                    // Item order is one header marker, then one TextRowItem per section (title
                    // from prefix, subtitle from middle), then one ProjectRowItem per project.
                    // After that come either one ProjectWithActionsItem per suggestion or trailing
                    // spacers. ProjectsListItem dispatches on exactly these item types.
                    AbstractCollection collection = ComposeLambdas.newListWithExtra(sectionList, 3);
                    collection.add(HeaderMarker.INSTANCE);
                    for (FiveFieldKey section : (Iterable<FiveFieldKey>) sectionList) {
                        String prefix = section.prefix;
                        String middle = section.middle;
                        C4S.checkParam(prefix, 0);
                        TextRowItem textRow = new TextRowItem();
                        textRow.title = prefix;
                        textRow.subtitle = middle;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        collection.add(textRow);
                    }
                    for (ProjectModel project : (List<ProjectModel>) projects) {
                        C4S.checkParam(project, 0);
                        ProjectRowItem projectRow = new ProjectRowItem();
                        projectRow.project = project;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        collection.add(projectRow);
                    }
                    // Suggestions take precedence. Spacers are added only when the suggestion list
                    // is empty and padWithSpacers is set. With neither, the list simply ends after
                    // the project rows.
                    if (!suggestedProjects.isEmpty()) {
                        for (ProjectModel project : (Iterable<ProjectModel>) suggestedProjects) {
                            C4S.checkParam(project, 0);
                            ProjectWithActionsItem suggestedRow = new ProjectWithActionsItem();
                            suggestedRow.project = project;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            collection.add(suggestedRow);
                        }
                    } else if (padWithSpacers) {
                        // Fill the last row and add two more rows of spacers.
                        int spacerCount = (columns - collection.size() % columns) % columns + columns * 2;
                        // Example with columns 3 and 7 items so far: 7 % 3 = 1, (3 - 1) % 3 = 2,
                        // and adding 6 gives 8 spacers, so 15 items fill exactly five rows. With 6
                        // items the first term is (3 - 0) % 3 = 0, so only 6 spacers are added.
                        // columns must be positive, because a zero divisor throws
                        // ArithmeticException.
                        for (int spacer = 0; spacer < spacerCount; spacer++) {
                            collection.add(SpacerMarker.INSTANCE);
                        }
                    }
                    // The finished list goes through ImmutableListFactory.copyOf before it is
                    // cached. Later compositions read it back from the slot until one of the
                    // rebuild conditions above holds.
                    items = ImmutableListFactory.copyOf(collection);
                }
                composer.updateSlot(items);
            }
            SubListableList gridItems = (SubListableList) items;
            // singleItem is true when the item count equals singleKind (0 or 1). It is captured in
            // the grid content and checked when deciding whether to rebuild that lambda.
            boolean singleItem = CollectionUtils4.intEquals(gridItems.size(), singleKind);
            String prefetchLabel = AlignmentHelper.stringResource(composer, 2131961791);
            _6lZ composerImpl;
            // Without a prefetch source an empty group is emitted, which keeps the group structure
            // the same shape. With one, a prefetch effect is built from the remembered scope, the
            // source and a string resource. It is rebuilt when any of the three changes and
            // launched keyed on the source.
            if (feedPrefetch == null) {
                composerImpl = ComposerHelpers.emptyGroup(composer, 1706472409, false);
            } else {
                composer.beginReplaceGroup(1706472410);
                boolean prefetchChanged = StateHelpers.changedAny(composer, feedPrefetch, effectScope, prefetchLabel);
                Object prefetchEffect = composer.nextSlot();
                if (prefetchChanged || prefetchEffect == empty) {
                    prefetchEffect = new PrefetchEffect(effectScope, feedPrefetch, prefetchLabel, null, 47);
                    composer.updateSlot(prefetchEffect);
                }
                ComposeSupport.launchEffectOneKey(composer, prefetchEffect, feedPrefetch);
                composerImpl = ComposeSupport.endGroupReturningComposer(composer, false);
            }
            boolean isLoaded;
            boolean canLoadMore;
            // Paging is allowed only for a loaded state that has a next page, is not already
            // fetching and carries no error. Example: hasNextPage true, isFetching false and a
            // non-null error gives false. Loading and every other state also give false, so the
            // scroll effect stays disabled.
            if (isLoaded = uiState instanceof ProjectsLoadedState) {
                ProjectsLoadedState loaded = (ProjectsLoadedState) uiState;
                if (loaded.hasNextPage && !loaded.isFetching) {
                    Throwable error = loaded.error;
                    canLoadMore = true;
                    if (error != null) {
                        canLoadMore = false;
                    }
                } else {
                    canLoadMore = false;
                }
            } else {
                canLoadMore = false;
            }
            // The load-more wrapper is rebuilt only when onLoadMore's field changed.
            // GridScrollEffect gets threshold 3 and changed 48 (0x30), which forces its threshold
            // field so the constant is never compared.
            boolean loadMoreChanged = ComposeChangeBits.slot9Changed(dirty);
            Object loadMoreAction = composer.nextSlot();
            GridScrollEffect(gridState, composer, (Function0) (loadMoreChanged || loadMoreAction == empty
                    ? ComposeUtils.rememberInvoke(composer, onLoadMore, 1023)
                    : loadMoreAction), 3, 48, canLoadMore);
            LayoutModifierSpec fill = SizeModifiers.scaleLarge;
            // The container fills the screen, paints the surface colour behind every branch, and
            // then gets binding attached through withCallback.
            Modifier3 background = ComposeSupport.background(modifier.chainWith(fill), ComposeSupport.surfaceColor(composer));
            boolean savedChanged = composer.changed(savedState);
            int viewModelFlags;
            int gridViewModelFlags = viewModelFlags = dirty1 & 0x1c00000;
            // binding is rebuilt when savedState changed or viewModel changed. viewModel counts as
            // changed when its field equals 0x800000, or when bit 0x1000000 is set and an instance
            // comparison finds a different object.
            boolean bindingChanged = savedChanged
                    | (viewModelFlags == 8388608 || (dirty1 & 0x1000000) != 0 && composer.changedInstance(viewModel));
            Object binding = composer.nextSlot();
            if (bindingChanged || binding == empty) {
                binding = new ViewModelBinding(5, savedState, viewModel);
                composer.updateSlot(binding);
            }
            Modifier3 container = ModifierCallbacks.withCallback(background, (Function1) binding);
            _0LP boxPolicy = ComposeSupport.boxPolicy(false);
            int densityKey = ComposeSupport.getDensityKey(CompositionLocals2.currentDensity(composer));
            _0LV locals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, container);
            Function0 factory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.updateAll(composer, boxPolicy, locals, materialized, densityKey);
            // Branch order matters: ProjectsEmptyState and ProjectsErrorState are tested first and
            // draw placeholders. ErrorState draws the banner, and only loaded or loading states
            // get as far as the grid.
            if (!(uiState instanceof ProjectsEmptyState) && !(uiState instanceof ProjectsErrorState)) {
                if (uiState instanceof ErrorState) {
                    composer.beginReplaceGroup(1148648272);
                    // The banner sits below the top inset. dirty1 >> 18 & 0xe moves onRetry's
                    // field (slot 6 of dirty1) into the banner's first field.
                    ErrorBannerKt.showErrorBanner(composer, PaddingModifiers.paddingEdges(fill, 0.0F, topInset, 0.0F, 0.0F),
                            onRetry, dirty1 >> 18 & 0xe, 0);
                    _6lZ.endGroup(composerImpl, false);
                } else {
                    // Any state that is not loaded or loading throws here, so a new state type
                    // must be handled explicitly above before it can be shown.
                    if (!isLoaded && !(uiState instanceof ProjectsLoadingState)) {
                        throw UnexpectedStates.unexpectedState(composer, composerImpl, 1148641866, false);
                    }
                    composer.beginReplaceGroup(1248702011);
                    // The grid has a fixed number of columns. Edge-to-edge layouts use spacing 2
                    // and only the top inset as padding. Otherwise spacing is 15, with 15 on each
                    // side, 16 plus the inset at the top and 16 at the bottom, matching
                    // ProjectsRowList.
                    FixedGridCells cells = new FixedGridCells(columns);
                    PaddingValues2 contentPadding;
                    float spacing;
                    if (edgeToEdge) {
                        contentPadding = new PaddingValues2(0.0F, topInset, 0.0F, 0.0F);
                        spacing = 2.0F;
                    } else {
                        spacing = 15.0F;
                        contentPadding = new PaddingValues2(15.0F, 16.0F + topInset, 15.0F, 16.0F);
                    }
                    SpacedArrangement verticalArrangement = Arrangements.spacedBy(spacing);
                    SpacedArrangement horizontalArrangement = Arrangements.spacedBy(spacing);
                    // The scroll behavior is attached to the grid's own modifier, so it observes
                    // the same gridState that is handed to the grid below.
                    Modifier3 gridModifier = ScrollModifiers.withScrollBehavior(fill, scrollBehavior, null);
                    // The grid content lambda is rebuilt when any value it captures changes:
                    // state, suggestions, items, singleItem, columns, edgeToEdge, actionsEnabled,
                    // alternateLabels, selectedIds, viewModel and every item callback. Leaving an
                    // input out of this check would leave the grid drawing with a lambda that
                    // captured the old value.
                    boolean contentChanged = CollectionUtils4.changedOrAny(composer, uiState,
                            CollectionUtils4.changedOrAny(composer, suggestedProjects,
                            RememberHelpers.changedOrBool(composer, gridItems, singleItem)
                                    | CollectionUtils4.intEquals(gridColumnsFlags, 1048576)
                                    | ComposeChangeBits.slot4BoolChanged(dirty) | ComposeChangeBits.slot5BoolChanged(dirty),
                            ComposeHelpers.maskEquals(dirty, 29360128, 8388608)) | ComposeChangeBits.slot0Changed(dirty1)
                            | ComposeHelpers.slot1Changed(dirty1) | ComposeChangeBits.slot2Changed(dirty1)
                            | ComposeChangeBits.slot3Changed(dirty1) | ComposeChangeBits.slot4Changed(dirty1)
                            | ComposeChangeBits.slot5Changed(dirty1)
                            | (gridViewModelFlags == 8388608 || (0x1000000 & dirty1) != 0 && composer.changedInstance(viewModel))
                            | ComposeChangeBits.slot3Changed(dirty),
                            ComposeChangeBits.slot9InstanceChanged(dirty1));
                    Object content = composer.nextSlot();
                    if (contentChanged || content == empty) {
                        content = new ProjectGridContent(uiState, viewModel, onHeaderClick, onProjectAction,
                                onProjectDismiss, rememberedHandler, textRowClick, onProjectClick, onProjectLongPress,
                                onSuggestedClick, gridItems, suggestedProjects, selectedIds, columns, singleItem,
                                edgeToEdge, actionsEnabled, alternateLabels);
                        composer.updateSlot(content);
                    }
                    ProjectsGrid.lazyVerticalGrid(horizontalArrangement, verticalArrangement, contentPadding, cells,
                            gridState, composer, gridModifier, "ExploreProjects", (Function1) content);
                    _6lZ.endGroup(composerImpl, false);
                }
            } else {
                // The placeholder grid reuses this call's bits: dirty >> 12 & 0xe moves edgeToEdge
                // from slot 4 to slot 0, and dirty >> 15 & 0x70 moves columns from slot 6 to slot
                // 1, matching ProjectsRowList's parameter order.
                ProjectsRowList(composer,
                        PaddingModifiers.paddingEdges(ComposeSupport.groupedModifier(composer, 1148640796), 0.0F,
                                topInset, 0.0F, 0.0F),
                        columns, dirty >> 12 & 0xe | dirty >> 15 & 0x70, 0, edgeToEdge);
                // Each drawing branch closes its own group, so the group count is the same
                // whichever state was drawn.
                _6lZ.endGroup(composerImpl, false);
            }
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(-1493821591);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the resolved section list, text-row handler, scroll
            // callback and inset together with the original defaults word. A restarted call
            // therefore resolves its defaults again in the same way.
            endRestartGroup.block = new ExploreProjectsContentRestart(modifier, uiState, viewModel, onLoadMore,
                    onHeaderClick, onRetry, onProjectAction, onProjectDismiss, textRowClick, onProjectClick,
                    onProjectLongPress, scrollCallback, onSuggestedClick, suggestedProjects, sectionList, selectedIds,
                    feedPrefetch, columns, insetSides, changed, changed1, changed2, defaults, padWithSpacers,
                    edgeToEdge, actionsEnabled, alternateLabels);
        }
    }

    /**
     * Draws a suggestion card. A centered box is clickable as a whole and shows a gradient fill
     * when there is no image URL, or the image with a shimmer on top while imageLoading is true. A
     * close button and the title and caption text are drawn in the card. With an image, text and
     * icon are white; without one they use theme colours. Dismissal goes through closeCallback,
     * which both the close button and the drag scope use.
     */
    public static final void ProjectCard(_0VN composer, Modifier3 modifier3, ProjectModel project, Function0 onClick,
            Function0 onClose, int changed, int defaults, boolean edgeToEdge) {
        Modifier3 modifier = modifier3;
        int iconFlags = CallbackChecks.checkCallbacks(onClick, onClose);
        composer.beginRestartGroup(-1955112350);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.dirtySlot0(composer, project) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot1(composer, edgeToEdge);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.dirtySlot2(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.dirtySlot3(composer, onClose);
        }
        // Bit 4 of defaults marks the modifier as defaulted. Its field 0x6000 is then forced and
        // Modifier3.DEFAULT is used.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier3);
        }
        // The mask 0x2493 keeps bit 0 and the lower bit of the five fields. The value 9362 means
        // all five are set and bit 0 is clear, so the body may be skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsInt(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-571005857);
            }
            // imageLoading is keyed on the project id. A new id starts a fresh state that is true
            // exactly when an image URL is present, so a card reused for a different project shows
            // its shimmer again.
            boolean idChanged = composer.changed(project.id);
            Object loadingSlot = composer.nextSlot();
            MutableState imageLoading = (MutableState) (idChanged || loadingSlot == EmptyMarker19.EMPTY
                    ? StateHelpers.newBooleanState(composer, CollectionUtils4.isNonNullUrl(project.imageUrl))
                    : loadingSlot);
            ImageUrl url = project.imageUrl;
            boolean hasImage = CollectionUtils4.isNonNullUrl(url);
            // dirty >> 9 & 0xe moves onClose's field (0xc00, slot 3) into the first field for the
            // helper. The resulting closeCallback is then used by both the drag scope and the
            // close button.
            LatestCallback closeCallback = RememberStateKt.rememberLatest(composer, onClose, dirty >> 9 & 0xe);
            C4S.checkParam(modifier, 0);
            DraggableListScopeInstance dragScope = new DraggableListScopeInstance(closeCallback, 40);
            Modifier3 bordered = ShapeHelper.border(ModifierChain.chainAll(modifier, DeferredAction2.DEFAULT_TRANSFORM, dragScope),
                    0.75F, false);
            C4S.checkNotNull(bordered);
            // Start padding is applied only when the layout is not edge-to-edge, the same rule as
            // the placeholder tile and the section header.
            Modifier3 padded = !edgeToEdge ? ModifierTweaks.applyPaddingStart(bordered) : bordered;
            Object semantics = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            Modifier3 clickable = ClickableModifier2.clickableSurface(
                    ComposeSupport.withSemanticsMerging(padded,
                            semantics == empty ? DefaultCallbacks.rememberNoOp(composer, 40) : semantics, true),
                    ComposeSupport.indication(0), null, onClick, true);
            Alignment alignment = AlignmentConstants.CENTER;
            _0LP boxPolicy = BoxLayout.boxPolicy(alignment, false);
            int densityKey = ComposeSupport.getDensityKey(CompositionLocals2.currentDensity(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, clickable);
            Function0 factory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            SuspendFunction2 setPolicy = EmptyLambda.UPDATE;
            SuspendFunction2 setLocals = ComposeSupport.setupBlock(composer, boxPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, densityKey);
            Function1 measure = EmptyLambda.MEASURE;
            SuspendFunction2 setModifier = ComposerHelpers.rememberModifierBlock(composer, materialized, measure);
            ArrangementHolder boxScope = ArrangementHolder.EMPTY;
            // Without an image the card is filled with a gradient built from the scrim and
            // container colours. Opening the next replace group here keeps this branch shaped like
            // the image branch for the shared group ends that follow.
            if (!hasImage) {
                DrawHelpers.drawBorderedBox(composer, LayoutGroups.fillInGroup(composer, -844521342),
                        ArgumentChecks.gradient(ComposeSupport.colorStops(ComposeSupport.scrimColor(composer)),
                                ComposeSupport.containerColor(composer)),
                        DefaultColor.DEFAULT, 0);
                _6lZ.endGroup(composerImpl, false);
                composer.beginReplaceGroup(-842897562);
            } else {
                // While imageLoading is true a full-size shimmer box is drawn. Both branches open
                // and close one group, so the slot layout does not shift when loading finishes.
                if (HashUtils3.isTrue(imageLoading)) {
                    BoxLayout.box(composer, ShimmerEffect.shimmer(composer,
                            ComposeUtils3.applySurface(composer, LayoutGroups.fillInGroup(composer, -844056745))), 0);
                    _6lZ.endGroup(composerImpl, false);
                } else {
                    composer.beginReplaceGroup(-843919322);
                    _6lZ.endGroup(composerImpl, false);
                }
                composer.beginReplaceGroup(-27218894);
                // When url is null only an empty replace group is opened, which keeps group
                // nesting balanced with the branch that emits the image node.
                if (url == null) {
                    composer.beginReplaceGroup(-843785713);
                } else {
                    LayoutModifierSpec imageModifier = LayoutGroups.fillInGroup(composer, -843785712);
                    _0LP imagePolicy = BoxLayout.boxPolicy(alignment, false);
                    int imageHash = ComposerHelpers.nextSlotIndex(composer);
                    _0LV imageLocals = _6lZ.compositionLocalMap(composerImpl);
                    Modifier3 imageMaterialized = ModifierChain.materialize(composer, imageModifier);
                    ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
                    NodeUpdater3.update(composer, imagePolicy, setPolicy);
                    NodeUpdater3.update(composer, imageLocals, setLocals);
                    ComposerHelpers.setBlock(composer, measure, setHash, imageHash);
                    NodeUpdater3.update(composer, imageMaterialized, setModifier);
                    ImageRequest3 contentScale = AlignmentChoice.DEFAULT;
                    // The two callbacks passed to the renderer are both built from imageLoading
                    // and remembered in separate slots. Each is rebuilt when that state object
                    // changes, for example when a new project id creates a new one.
                    boolean successStateChanged = composer.changed(imageLoading);
                    Object successSlot = composer.nextSlot();
                    Function0 onImageLoaded = (Function0) (successStateChanged || successSlot == empty
                            ? ComposeUtils.rememberStateAction(composer, imageLoading, 470)
                            : successSlot);
                    boolean failureStateChanged = composer.changed(imageLoading);
                    Object failureSlot = composer.nextSlot();
                    ImageRenderer3.render(composer, imageModifier, contentScale, url, onImageLoaded,
                            (Function0) (failureStateChanged || failureSlot == empty
                                    ? ComposerHelpers.rememberAction(composer, imageLoading, 471)
                                    : failureSlot),
                            25008, 64744);
                    // The gradient is drawn after the image in the same box, so it is layered on
                    // top of the image.
                    DrawHelpers.drawBorderedBox(composer, imageModifier,
                            ArgumentChecks.gradient(DrawHelpers.emptyAlignment(), MainColors.color(MainColors.DEFAULT)),
                            DefaultColor.DEFAULT, 6);
                    _6lZ.endGroup(composerImpl, true);
                }
                _6lZ.endGroup(composerImpl, false);
            }
            // emptyModifier is the base for both the close button and the text column. Both are
            // positioned through boxScope inside the card box.
            EmptyModifier emptyModifier = DrawHelpers.endGroupModifier(composerImpl, false);
            Modifier3 closeArea = SizeModifiers.padTop12(ComposeSupport.chainPaddingFrom(boxScope, emptyModifier));
            Object closeSemantics = composer.nextSlot();
            Modifier3 closeDescribed = ComposeSupport.withSemanticsMerging(closeArea,
                    closeSemantics == empty ? ComposeUtils.rememberSemanticsLambda(composer, 292) : closeSemantics, false);
            IndicationSpec closeIndication = ComposeSupport.indication(0);
            // The close click action is rebuilt only when closeCallback changes, so recompositions
            // with the same callback keep one handler.
            boolean closeChanged = composer.changed(closeCallback);
            Object closeAction = composer.nextSlot();
            Modifier3 closeClickable = ComposeModifierHelpers.clickableWithLabel(closeDescribed, closeIndication,
                    closeChanged || closeAction == empty ? ComposerHelpers.rememberAction(composer, closeCallback, 472)
                            : closeAction,
                    null, true);
            _0LP closePolicy = ComposeSupport.boxPolicyAligned(false);
            int closeHash = ComposerHelpers.nextSlotIndex(composer);
            _0LV closeLocals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 closeMaterialized = ModifierChain.materialize(composer, closeClickable);
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.update(composer, closePolicy, setPolicy);
            NodeUpdater3.update(composer, closeLocals, setLocals);
            ComposerHelpers.setBlock(composer, measure, setHash, closeHash);
            NodeUpdater3.update(composer, closeMaterialized, setModifier);
            Painter3 closeIcon = IconResources.painterResource(composer, R.drawable.instagram_x_pano_outline_12, 0,
                    iconFlags, false);
            String closeLabel = AlignmentHelper.stringResource(composer, 2131957248);
            long closeTint;
            // The close icon is white over an image and uses the theme's secondary text colour
            // otherwise. Each branch opens and closes exactly one group.
            if (hasImage) {
                composer.beginReplaceGroup(587815035);
                _6lZ.endGroup(composerImpl, false);
                closeTint = BasePrismColorsV2.WHITE;
            } else {
                closeTint = ComposerHelpers.secondaryTextColor(composer, 587815882);
                _6lZ.endGroup(composerImpl, false);
            }
            ButtonHelper.iconRender(composer, SizeModifiers.sizeOfIcon(emptyModifier), closeIcon, closeLabel, closeTint);
            _6lZ.endGroup(composerImpl, true);
            Modifier3 textArea = PaddingModifiers.textPadding(ModifierTweaks.fillRemaining(boxScope, emptyModifier));
            _0LP textPolicy = DefaultCallbacks.columnPolicy(composer, 0);
            int textHash = ComposerHelpers.nextSlotIndex(composer);
            _0LV textLocals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 textMaterialized = ModifierChain.materialize(composer, textArea);
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.update(composer, textPolicy, setPolicy);
            NodeUpdater3.update(composer, textLocals, setLocals);
            ComposerHelpers.setBlock(composer, measure, setHash, textHash);
            NodeUpdater3.update(composer, textMaterialized, setModifier);
            String title = project.title;
            long titleColor;
            if (hasImage) {
                composer.beginReplaceGroup(278725707);
                _6lZ.endGroup(composerImpl, false);
                titleColor = BasePrismColorsV2.WHITE;
            } else {
                titleColor = ComposerHelpers.primaryTextColor(composer, 278726552);
                _6lZ.endGroup(composerImpl, false);
            }
            TextComposable.text(composer, LayoutGroups.titleStyle(composer), _0ZX.DEFAULT_FONT, title, titleColor);
            // The caption is one of two string resources, picked by project.isPlural.
            String caption = AlignmentHelper.stringResource(composer, project.isPlural ? 2131957258 : 2131957238);
            long captionColor;
            if (hasImage) {
                composer.beginReplaceGroup(278739691);
                _6lZ.endGroup(composerImpl, false);
                captionColor = BasePrismColorsV2.WHITE;
            } else {
                captionColor = ComposerHelpers.secondaryTextColor(composer, 278740538);
                _6lZ.endGroup(composerImpl, false);
            }
            TextComposable.subtitle(composer, ComposeSupport.captionStyle(composer), caption, captionColor);
            // Closes the text column and the card box. The boolean result decides whether trace
            // end is recorded.
            if (ComposerHelpers.closeNodeAndTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(-93800384);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier and the original callbacks and bits.
            endRestartGroup.block = new ProjectCardLambda(onClose, project, onClick, modifier, changed, defaults, 54,
                    edgeToEdge);
        }
    }

    /**
     * Draws a project tile with a thumbnail and an optional close button. When a long-press action
     * exists and actionsEnabled is true, it also offers a long-press options sheet and a removal
     * dialog. optionsVisible and dialogVisible are remembered booleans that start false. The
     * sheet's remove action is built from both states, and the dialog's confirm is built from
     * longPressCallback. A SelectionEffect carrying selected is launched with selected as its key.
     */
    public static final void ProjectCardWithActions(_0VN composer, Modifier3 modifier3, ProjectModel project,
            Function0 onClick, Function0 onClose, Function0 onLongPress, Function0 onOptions, int changed, int defaults,
            boolean edgeToEdge, boolean actionsEnabled, boolean selected) {
        Modifier3 modifier = modifier3;
        Function0 longPressAction = onLongPress;
        Function0 optionsAction = onOptions;
        C4S.checkCallback(onClick);
        composer.beginRestartGroup(203989649);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.dirtySlot0(composer, project) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot1(composer, edgeToEdge);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot2(composer, actionsEnabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.dirtySlot3(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.dirtySlot4(composer, onClose);
        }
        // Bits 0x20, 0x40, 0x80 and 0x100 of defaults mark modifier, onLongPress, onOptions and
        // selected as defaulted. The matching field is then forced and the value is replaced below
        // with DEFAULT, null, null and the helper's default.
        int modifierDefault = defaults & 0x20;
        int modifierFlags = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlags = ComposeChangeBits.changedSlot5(composer, modifier3);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int longPressDefault = defaults & 0x40;
        int longPressFlags = 1572864;
        if (longPressDefault == 0) {
            if ((0x180000 & changed) == 0) {
                longPressFlags = ComposeChangeBits.dirtySlot6(composer, onLongPress);
                dirty |= longPressFlags;
            }
        } else {
            dirty |= longPressFlags;
        }
        int optionsDefault = defaults & 0x80;
        int optionsFlags = 12582912;
        if (optionsDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                optionsFlags = ComposeChangeBits.dirtySlot7(composer, onOptions);
                dirty |= optionsFlags;
            }
        } else {
            dirty |= optionsFlags;
        }
        int selectedDefault = defaults & 0x100;
        int selectedFlags = 100663296;
        if (selectedDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                selectedFlags = ComposeHelpers.changedBoolSlot8(composer, selected);
                dirty |= selectedFlags;
            }
        } else {
            dirty |= selectedFlags;
        }
        // With nine fields in use, the skip check inside hasChangesOf9 covers slots 0 to 8.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasChangesOf9(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (longPressDefault != 0) {
                longPressAction = null;
            }
            if (optionsDefault != 0) {
                optionsAction = null;
            }
            selected = ComposeSupport.booleanOrDefault(selectedDefault, selected);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-757881033);
            }
            boolean hasImage = CollectionUtils4.isNonNullUrl(project.imageUrl);
            Object optionsSlot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            MutableState optionsVisible = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer,
                    optionsSlot, empty, false);
            MutableState dialogVisible = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty,
                    false);
            boolean longPressChanged = ComposeChangeBits.slot6Changed(dirty);
            Object longPressSlot = composer.nextSlot();
            // longPressCallback wraps a possibly null long-press action. It is rebuilt when that
            // field changes and is shared by the selection effect, the dialog's confirm action and
            // the drag scope.
            LatestCallback longPressCallback = RememberStateKt.rememberLatest(composer,
                    (Function0) (longPressChanged || longPressSlot == empty
                            ? ComposerHelpers.rememberNullableAction(composer, longPressAction, 1025)
                            : longPressSlot),
                    0);
            Boolean selectedKey = selected;
            // The selection effect is rebuilt when longPressCallback is a different instance or
            // the selected field changed.
            boolean selectionChanged = CollectionUtils4.changedInstanceOr(composer, longPressCallback,
                    ComposeChangeBits.slot8Changed(dirty));
            Object selectionEffect = composer.nextSlot();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new SelectionEffect(longPressCallback, null, 3, selected);
                composer.updateSlot(selectionEffect);
            }
            ComposeSupport.launchEffectOneKey(composer, selectionEffect, selectedKey);
            // The dialog is shown only when dialogVisible is true, a long-press action exists and
            // actions are enabled. Dismissing it runs an action built from dialogVisible.
            if (HashUtils3.isTrue(dialogVisible) && longPressAction != null && actionsEnabled) {
                boolean callbackChanged = ComposeUtils.changedInGroup(composer, longPressCallback, -321968775);
                Object confirmSlot = composer.nextSlot();
                Function0 onConfirm = (Function0) (callbackChanged || confirmSlot == empty
                        ? ComposerHelpers.rememberAction(composer, longPressCallback, 467)
                        : confirmSlot);
                Object dismissSlot = composer.nextSlot();
                RemoveProjectDialog.show(composer, onConfirm, (Function0) (dismissSlot == empty
                        ? ComposeUtils.rememberStateAction(composer, dialogVisible, 468)
                        : dismissSlot), 48);
            } else {
                // Both branches leave one group open, which endGroupAndRead below closes. The
                // group count stays the same whether or not the dialog is shown.
                composer.beginReplaceGroup(-321822703);
            }
            _6lZ composerImpl = (_6lZ) composer;
            // endGroupAndRead closes the group left open above and reads optionsVisible. The sheet
            // needs the same two extra conditions as the dialog.
            if (ComposeUtils3.endGroupAndRead(composerImpl, optionsVisible, false) && longPressAction != null
                    && actionsEnabled) {
                // The toggle action is stored once and built from both optionsVisible and
                // dialogVisible. It is passed to the sheet as its remove action.
                Object toggleSlot = ComposeSupport.rememberInGroup(composer, -321745978);
                if (toggleSlot == empty) {
                    toggleSlot = new StateToggleAction(optionsVisible, dialogVisible, 200);
                    composer.updateSlot(toggleSlot);
                }
                Function0 onRemove = (Function0) toggleSlot;
                Object hideSlot = composer.nextSlot();
                // dirty & 0xe | 0x1b0 passes the project's field as it is and forces the sheet's
                // next two fields, whose values are remembered objects.
                ProjectOptionsSheet.show(composer, project, onRemove, (Function0) (hideSlot == empty
                        ? ComposeUtils.rememberStateAction(composer, optionsVisible, 469)
                        : hideSlot), dirty & 0xe | 0x1b0);
            } else {
                composer.beginReplaceGroup(-321550895);
            }
            _6lZ.endGroup(composerImpl, false);
            C4S.checkParam(modifier, 0);
            DraggableListScopeInstance dragScope = new DraggableListScopeInstance(longPressCallback, 40);
            Modifier3 dragModifier = ModifierChain.chainAll(modifier, DeferredAction2.DEFAULT_TRANSFORM, dragScope);
            Object semantics = composer.nextSlot();
            Modifier3 described = ComposeSupport.withSemanticsMerging(dragModifier,
                    semantics == empty ? ComposeLambdas.rememberSemanticsBlock(composer, 36) : semantics, true);
            EmptyModifier emptyModifier;
            Modifier3 clickable;
            // With a long-press action and actions enabled, the tile uses a combined click whose
            // long click is built from optionsVisible and optionsAction. Otherwise it is a plain
            // clickable calling onClick.
            if (longPressAction != null && actionsEnabled) {
                emptyModifier = ComposeSupport.groupedModifier(composer, -321277196);
                IndicationSpec indication = ComposeSupport.indication(0);
                boolean optionsChanged = ComposeChangeBits.slot7Changed(dirty);
                Object longClickSlot = composer.nextSlot();
                clickable = ClickableModifier2.combinedClickable(emptyModifier, indication,
                        (Function0) (optionsChanged || longClickSlot == empty
                                ? LambdaFactory.rememberClickAction(composer, optionsVisible, optionsAction, 201)
                                : longClickSlot),
                        onClick);
                _6lZ.endGroup(composerImpl, false);
            } else {
                emptyModifier = ComposeUtils.emptyModifierGroup(composer, composerImpl, -320974450, false);
                clickable = ClickableModifier2.clickable(emptyModifier, ComposeSupport.indication(0), onClick);
            }
            // Semantics and the drag modifier come first in the chain, and the click handling is
            // chained after them.
            Modifier3 cardModifier = described.chainWith(clickable);
            Alignment alignment = AlignmentConstants.CENTER;
            _0LP boxPolicy = BoxLayout.boxPolicy(alignment, false);
            int densityKey = ComposeSupport.getDensityKey(CompositionLocals2.currentDensity(composer));
            _0LV locals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, cardModifier);
            Function0 factory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            SuspendFunction2 setPolicy = EmptyLambda.UPDATE;
            SuspendFunction2 setLocals = ComposeSupport.setupBlock(composer, boxPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, densityKey);
            Function1 measure = EmptyLambda.MEASURE;
            SuspendFunction2 setModifier = ComposerHelpers.rememberModifierBlock(composer, materialized, measure);
            // The inner box's alpha comes from alphaFor, which is called with 1 when the options
            // sheet is visible and 0 otherwise.
            Modifier3 faded = AlphaModifiers.alpha(emptyModifier, RememberHelpers.alphaFor(HashUtils3.isTrue(optionsVisible) ? 1 : 0));
            _0LP innerPolicy = BoxLayout.boxPolicy(alignment, false);
            int innerHash = ComposerHelpers.nextSlotIndex(composer);
            _0LV innerLocals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 innerMaterialized = ModifierChain.materialize(composer, faded);
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.update(composer, innerPolicy, setPolicy);
            NodeUpdater3.update(composer, innerLocals, setLocals);
            ComposerHelpers.setBlock(composer, measure, setHash, innerHash);
            ArrangementHolder boxScope = LayoutGroups.boxScope(composer, innerMaterialized, setModifier);
            // dirty & 0x7e passes the project and edgeToEdge fields unchanged, because they are
            // the first two fields for both functions.
            ProjectThumbnail.render(composer, null, project, dirty & 0x7e, 4, edgeToEdge);
            // The close button is drawn only when onClose is non-null. ProjectsListItem passes
            // null, so project rows in the grid never show it.
            if (onClose != null) {
                Modifier3 closeArea = SizeModifiers.padTop12(
                        ComposerHelpers.alignedInGroup(boxScope, composer, emptyModifier, -1031096358));
                Object closeSemantics = composer.nextSlot();
                Modifier3 closeDescribed = ComposeSupport.withSemanticsMerging(closeArea,
                        closeSemantics == empty ? ComposeUtils.rememberSemanticsLambda(composer, 291) : closeSemantics,
                        false);
                IndicationSpec closeIndication = ComposeSupport.indication(0);
                boolean closeChanged = CallbackChecks.slot4Changed(dirty);
                Object closeAction = composer.nextSlot();
                Modifier3 closeClickable = ComposeModifierHelpers.clickableWithLabel(closeDescribed, closeIndication,
                        closeChanged || closeAction == empty ? ComposeUtils.rememberInvoke(composer, onClose, 1024)
                                : closeAction,
                        null, true);
                _0LP closePolicy = ComposeSupport.boxPolicyAligned(false);
                int closeHash = ComposerHelpers.nextSlotIndex(composer);
                _0LV closeLocals = _6lZ.compositionLocalMap(composerImpl);
                Modifier3 closeMaterialized = ModifierChain.materialize(composer, closeClickable);
                ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
                NodeUpdater3.update(composer, closePolicy, setPolicy);
                NodeUpdater3.update(composer, closeLocals, setLocals);
                ComposerHelpers.setBlock(composer, measure, setHash, closeHash);
                NodeUpdater3.update(composer, closeMaterialized, setModifier);
                Painter3 closeIcon = IconResources.painterResourceDefault(composer,
                        R.drawable.instagram_x_pano_outline_12, 0, false);
                String closeLabel = AlignmentHelper.stringResource(composer, 2131957248);
                long closeTint;
                if (hasImage) {
                    composer.beginReplaceGroup(747469859);
                    _6lZ.endGroup(composerImpl, false);
                    closeTint = BasePrismColorsV2.WHITE;
                } else {
                    closeTint = ComposerHelpers.secondaryTextColor(composer, 747470706);
                    _6lZ.endGroup(composerImpl, false);
                }
                ButtonHelper.iconRender(composer, SizeModifiers.sizeOfIcon(emptyModifier), closeIcon, closeLabel, closeTint);
                _6lZ.endGroup(composerImpl, true);
            } else {
                composer.beginReplaceGroup(-1030409243);
            }
            if (ComposeChangeBits.closeNodeTraced(composerImpl, true)) {
                ComposerTracing.traceEnd(-1533728277);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved optional callbacks and selected value together
            // with the original bits.
            endRestartGroup.block = new ProjectCardWithActionsAction(project, modifier, onClose, optionsAction, onClick,
                    longPressAction, changed, defaults, 3, edgeToEdge, actionsEnabled, selected);
        }
    }

    /**
     * Draws a clickable section row: a shimmering box beside a column holding a fixed title string
     * and, when given, a subtitle in body style. The subtitle is shown only when it is non-null
     * and not blank. Example: a subtitle of two spaces is blank, so only the title appears.
     */
    public static final void SectionHeader(_0VN composer, Modifier3 modifier3, String subtitle, Function0 onClick,
            int changed, int defaults, boolean edgeToEdge) {
        Modifier3 modifier = modifier3;
        C4S.checkAction(onClick);
        composer.beginRestartGroup(-726622735);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, subtitle) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot1(composer, edgeToEdge);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.dirtySlot2(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        // The mask 0x493 covers bit 0 and the lower bit of four fields. The value 1170 means all
        // are set and bit 0 is clear, so the body may be skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsInt(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1146101062);
            }
            Modifier3 bordered = ShapeHelper.border(modifier, 0.75F, false);
            C4S.checkNotNull(bordered);
            // The order is border, optional start padding, surface, then click handling. The click
            // therefore covers the padded surface area.
            Modifier3 clickable = LambdaFactory.clickableBlock(
                    ComposeUtils3.applySurface(composer, !edgeToEdge ? ModifierTweaks.applyPaddingStart(bordered) : bordered),
                    null, onClick, 0, true);
            Object semantics = composer.nextSlot();
            Modifier3 described = ComposeSupport.withSemanticsMerging(clickable,
                    semantics == EmptyMarker19.EMPTY ? ComposeLambdas.rememberSemanticsBlock(composer, 35) : semantics,
                    true);
            _0LP boxPolicy = ComposeSupport.boxPolicy(false);
            int densityKey = ComposeSupport.getDensityKey(CompositionLocals2.currentDensity(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV locals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, described);
            Function0 factory = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            SuspendFunction2 setPolicy = EmptyLambda.UPDATE;
            SuspendFunction2 setLocals = ComposeSupport.setupBlock(composer, boxPolicy, setPolicy);
            SuspendFunction2 setHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, densityKey);
            Function1 measure = EmptyLambda.MEASURE;
            SuspendFunction2 setModifier = ComposerHelpers.rememberModifierBlock(composer, materialized, measure);
            ArrangementHolder boxScope = ArrangementHolder.EMPTY;
            EmptyModifier emptyModifier = Modifier3.DEFAULT;
            // The shimmer box has no key and no inputs, so it looks the same for every section.
            BoxLayout.box(composer, ShimmerEffect.shimmer(composer, SizeModifiers.scaleLarge), 0);
            Modifier3 textArea = PaddingModifiers.textPadding(ModifierTweaks.fillRemaining(boxScope, emptyModifier));
            _0LP textPolicy = DefaultCallbacks.columnPolicy(composer, 0);
            int textHash = ComposerHelpers.nextSlotIndex(composer);
            _0LV textLocals = _6lZ.compositionLocalMap(composerImpl);
            Modifier3 textMaterialized = ModifierChain.materialize(composer, textArea);
            ComposeNodeSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.update(composer, textPolicy, setPolicy);
            NodeUpdater3.update(composer, textLocals, setLocals);
            ComposerHelpers.setBlock(composer, measure, setHash, textHash);
            NodeUpdater3.update(composer, textMaterialized, setModifier);
            String title = AlignmentHelper.stringResource(composer, 2131957224);
            TextStyleSpec titleStyle = LayoutGroups.titleStyle(composer);
            long titleColor = ComposeSupport.primaryTextColor(composer);
            TextComposable.text(composer, titleStyle, _0ZX.DEFAULT_FONT, title, titleColor);
            // The empty replace group in the else branch matches the group that the typography
            // lookup opens, keeping both branches the same shape.
            if (subtitle != null && !StringsJVM.isBlank(subtitle)) {
                TextComposable.subtitle(composer, ComposeUtils.typography(composer, 868277990).body, subtitle,
                        ComposeSupport.secondaryTextColor(composer));
            } else {
                composer.beginReplaceGroup(868277989);
            }
            if (ComposeChangeBits.closeNodeTraced(composerImpl, true)) {
                ComposerTracing.traceEnd(-1465878593);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier, the subtitle and the click action.
            endRestartGroup.block = new GroupLabelLambda(modifier, subtitle, onClick, changed, defaults, 46, edgeToEdge);
        }
    }

    /**
     * Draws the header action surface as a single clickable surface whose content lambda shows
     * three labels. alternateLabels switches all three label resources at once, and corners are
     * square when the layout is edge-to-edge and rounded by 12 otherwise.
     */
    public static final void ActionButtonRow(_0VN composer, Modifier3 modifier3, Function0 onClick, int changed,
            int defaults, boolean edgeToEdge, boolean alternateLabels) {
        Modifier3 modifier = modifier3;
        C4S.checkAction(onClick);
        composer.beginRestartGroup(-841890602);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedBoolSlot0(composer, edgeToEdge) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot1(composer, alternateLabels);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.dirtySlot2(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsInt(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1058004392);
            }
            // The three default label resource ids. Each one is replaced by its counterpart when
            // alternateLabels is true.
            int primaryLabel = 2131957232;
            int secondaryLabel = 2131957230;
            int tertiaryLabel = 2131957188;
            if (alternateLabels) {
                primaryLabel = 2131957233;
                secondaryLabel = 2131957231;
                tertiaryLabel = 2131957189;
            }
            // The label ids are gathered into one holder that is captured by the content lambda,
            // so the surface's content reads all three from it.
            ActionLabelIds labels = new ActionLabelIds();
            labels.primaryLabelRes = primaryLabel;
            labels.secondaryLabelRes = secondaryLabel;
            labels.tertiaryLabelRes = tertiaryLabel;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            CornerShape shape = ShapeFactory.roundedCorners(edgeToEdge ? 0.0F : 12.0F);
            long containerColor = ComposeSupport.containerColor(composer);
            Modifier3 bordered = ShapeHelper.border(modifier, 0.75F, false);
            Object semantics = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            Modifier3 described = ComposeSupport.withSemanticsMerging(bordered,
                    semantics == empty ? ComposeLambdas.rememberSemanticsBlock(composer, 39) : semantics, true);
            IndicationSpec indication = ComposeSupport.indication(0);
            // The click wrapper around onClick is rebuilt only when its field (slot 2) changed.
            boolean clickChanged = ComposeChangeBits.slot2Changed(dirty);
            Object clickAction = composer.nextSlot();
            SurfaceComposable.surface(null, composer,
                    ClickableModifier2.clickableSurface(described, indication, null,
                            (Function0) (clickChanged || clickAction == empty
                                    ? ComposeUtils.rememberInvoke(composer, onClick, 1026)
                                    : clickAction),
                            true),
                    shape, ComposableLambdas.composableLambda(composer, new ActionLabelContent(labels, 9), -857580072),
                    0.0F, 1572864, 56, containerColor, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(732898842);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier with both flags and the original bits.
            endRestartGroup.block = new ActionButtonRowAction(modifier, onClick, changed, defaults, 27, edgeToEdge,
                    alternateLabels);
        }
    }

    /**
     * Draws one grid cell, chosen by the item's type. HeaderMarker gives ActionButtonRow,
     * SpacerMarker a PlaceholderTile, and TextRowItem a SectionHeader. ProjectRowItem gives
     * ProjectCardWithActions, selected when its id is in the selection, and ProjectWithActionsItem
     * gives a dismissible ProjectCard. Any other item throws. Project cells also attach an
     * impression callback built from the project, viewModel, entryPoint and index.
     */
    public static final void ProjectsListItem(_0VN composer, ExploreProjectsViewModel viewModel, Tagged item,
            String entryPoint, Function0 onHeaderClick, Function1 onSuggestedDismiss, Function1 onProjectOptions,
            Function1 onProjectShown, Function1 onTextRowClick, SuspendFunction2 onProjectClick,
            SuspendFunction2 onProjectLongPress, Function3 onSuggestedClick, EventLogger13 selectedIds, int index,
            int changed, int changed1, int defaults, boolean edgeToEdge, boolean actionsEnabled,
            boolean alternateLabels) {
        EventLogger13 selection = selectedIds;
        Function1 textRowClick = onTextRowClick;
        composer.beginRestartGroup(1619499373);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, entryPoint);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot2(composer, edgeToEdge);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot3(composer, actionsEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.changedBoolSlot4(composer, alternateLabels);
        }
        int textRowFlags = 196608;
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeHelpers.changedIntSlot5(composer, index);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.dirtySlot6(composer, onProjectClick);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.dirtySlot7(composer, onHeaderClick);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.dirtySlot8(composer, onSuggestedClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.dirtySlot9(composer, onSuggestedDismiss);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | HashUtils3.dirtySlot0(composer, onProjectLongPress);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeChangeBits.dirtySlot1(composer, onProjectOptions);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= RememberHelpers.slot2Bits(ComposeChangeBits.changedModel(composer, viewModel, changed1) ? 1 : 0);
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposeChangeBits.dirtySlot3(composer, onProjectShown);
        }
        // Bits 0x4000 and 0x8000 of defaults mark selectedIds and onTextRowClick as defaulted.
        // Their fields are forced, and they resolve below to an empty id set and a remembered
        // no-op.
        int selectionDefault = defaults & 0x4000;
        if (selectionDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= ComposerHelpers.changedSlot4(composer, selectedIds);
        }
        int textRowDefault = defaults & 0x8000;
        if (textRowDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                textRowFlags = ComposeChangeBits.dirtySlot5(composer, onTextRowClick);
                dirty1 |= textRowFlags;
            }
        } else {
            dirty1 |= textRowFlags;
        }
        boolean shouldCompose;
        // All ten fields of dirty and the six fields of dirty1 must show their lower bit set with
        // bit 0 clear. 0x12493 masked to 74898 is that test for dirty1. Any other value makes
        // shouldCompose true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((0x12493 & dirty1) != 74898) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, shouldCompose)) {
            if (selectionDefault != 0) {
                selection = EmptyIdSets.EMPTY;
            }
            if (textRowDefault != 0) {
                Object noOp = composer.nextSlot();
                textRowClick = (Function1) (noOp == EmptyMarker19.EMPTY ? DefaultCallbacks.rememberNoOp(composer, 37) : noOp);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-287273447);
            }
            // The header cell maps this call's bits onto ActionButtonRow: >> 6 moves edgeToEdge
            // from slot 2 to slot 0, >> 9 moves alternateLabels from slot 4 to slot 1, and >> 15
            // moves onHeaderClick from slot 7 to slot 2. 0xc00 forces the modifier field.
            if (C4S.areEqual(item, HeaderMarker.INSTANCE)) {
                ActionButtonRow(composer, LayoutGroups.defaultInGroup(composer, 1560762628), onHeaderClick,
                        dirty >> 6 & 0xe | 0xc00 | dirty >> 9 & 0x70 | dirty >> 15 & 0x380, 0, edgeToEdge,
                        alternateLabels);
                ComposeSupport.endGroup(composer);
            } else if (C4S.areEqual(item, SpacerMarker.INSTANCE)) {
                // A spacer cell reuses the edgeToEdge field at slot 0 and forces the tile's
                // modifier field with 0x30.
                PlaceholderTile(composer, LayoutGroups.defaultInGroup(composer, 1560770701), dirty >> 6 & 0xe | 0x30, 0,
                        edgeToEdge);
                ComposeSupport.endGroup(composer);
            } else if (!(item instanceof TextRowItem)) {
                if (item instanceof ProjectRowItem) {
                    composer.beginReplaceGroup(1139727327);
                    // selected is true when the selection contains this project's id. With the
                    // defaulted empty set, no row is ever selected.
                    ProjectModel project = ((ProjectRowItem) item).project;
                    String title = project.title;
                    boolean contains = selection.contains(project.id);
                    LayoutModifierSpec fill = SizeModifiers.scaleSmall;
                    // The impression callback is rebuilt when onProjectShown or item changed, when
                    // the title, project or viewModel changed, or when entryPoint's or index's
                    // field is set. This keeps the logged values matching the cell that is shown.
                    boolean shownChanged = ComposeChangeBits.slot3Changed(dirty1) | ComposeChangeBits.slot0Changed(dirty);
                    int modelFlags = dirty1 & 0x380;
                    boolean projectChanged = ComposeUtils3.changedPairOr(composer, title, project, shownChanged
                            | (modelFlags == 256 || (dirty1 & 0x200) != 0 && composer.changedInstance(viewModel)));
                    int entryPointFlags = dirty & 0x70;
                    boolean entryPointChanged = projectChanged | ComposeHelpers.slot1Set(entryPointFlags);
                    boolean impressionChanged = ComposeUtils3.slot5Set(dirty & 0x70000) | entryPointChanged;
                    Object impression = composer.nextSlot();
                    if (impressionChanged || impression == EmptyMarker19.EMPTY) {
                        impression = new ProjectImpressionCallback(project, viewModel, item, title, entryPoint,
                                onProjectShown, index, 0);
                        composer.updateSlot(impression);
                    }
                    // The impression callback is attached to the small fill modifier through
                    // withCallback, and the result becomes the card's modifier.
                    Modifier3 itemModifier = ModifierCallbacks.withCallback(fill, (Function1) impression);
                    boolean viewModelChanged = modelFlags == 256
                            || (dirty1 & 0x200) != 0 && composer.changedInstance(viewModel);
                    // The click action captures the project, viewModel, onProjectClick, title and
                    // entryPoint. It is rebuilt when any of these changed.
                    boolean clickChanged = ComposeUtils.changedInput(composer, title, composer.changedInstance(project),
                            viewModelChanged) | ComposeHelpers.slot1Set(entryPointFlags)
                            | ComposeChangeBits.slot6InstanceChanged(dirty);
                    Object clickSlot = composer.nextSlot();
                    if (clickChanged || clickSlot == EmptyMarker19.EMPTY) {
                        clickSlot = new ProjectClickAction(project, viewModel, onProjectClick, title, entryPoint, 14);
                        composer.updateSlot(clickSlot);
                    }
                    Function0 onClick = (Function0) clickSlot;
                    // The long-press and options wrappers each bind the project to the caller's
                    // one-argument callback. Each is rebuilt when the project or its own callback
                    // field changed.
                    boolean longPressChanged = ComposeModifierHelpers.changedOr(composer, project,
                            ComposeChangeBits.slot0Changed(dirty1));
                    Object longPressSlot = composer.nextSlot();
                    Function0 onLongPress = (Function0) (longPressChanged || longPressSlot == EmptyMarker19.EMPTY
                            ? LambdaFactory.rememberProjectCallback(composer, project, onProjectLongPress, 50)
                            : longPressSlot);
                    boolean optionsChanged = CollectionUtils4.changedOr(composer, project,
                            ComposeChangeBits.slot1Changed(dirty1));
                    Object optionsSlot = composer.nextSlot();
                    Function0 onOptions = (Function0) (optionsChanged || optionsSlot == EmptyMarker19.EMPTY
                            ? LambdaFactory.rememberProjectCallback(composer, project, onProjectOptions, 51)
                            : optionsSlot);
                    // shifted = dirty >> 3 moves edgeToEdge from slot 2 to slot 1 and
                    // actionsEnabled from slot 3 to slot 2. 0x6000 forces onClose's field, since
                    // null is always passed.
                    int shifted = dirty >> 3;
                    ProjectCardWithActions(composer, itemModifier, project, onClick, null, onLongPress, onOptions,
                            shifted & 0x70 | 0x6000 | shifted & 0x380, 0, edgeToEdge, actionsEnabled, contains);
                    ComposeSupport.endGroupWith(composer, false);
                } else {
                    boolean unchanged = false;
                    // Anything that is not one of the five known item types ends here with an
                    // exception, so a new item type added to the list builder must get its own
                    // branch.
                    if (!(item instanceof ProjectWithActionsItem)) {
                        throw UnexpectedStates.unexpectedStateNoGroup(composer, 1560764492, false);
                    }
                    composer.beginReplaceGroup(1141393143);
                    ProjectModel project = ((ProjectWithActionsItem) item).project;
                    // A suggestion's label is its subtitle when present and its title otherwise.
                    // The label is captured by both the click action and the impression callback.
                    String label = project.subtitle;
                    if (label == null) {
                        label = project.title;
                    }
                    int modelFlags = dirty1 & 0x380;
                    boolean viewModelChanged = modelFlags == 256
                            || (dirty1 & 0x200) != 0 && composer.changedInstance(viewModel);
                    boolean projectChanged = CollectionUtils4.changedOrAny(composer, project, composer.changed(label),
                            viewModelChanged);
                    int entryPointFlags = dirty & 0x70;
                    boolean entryPointChanged = projectChanged | ComposeHelpers.slot1Set(entryPointFlags);
                    int indexFlags = dirty & 0x70000;
                    boolean indexChanged = entryPointChanged | ComposeUtils3.slot5Set(indexFlags);
                    // The click action also depends on index, and it is rebuilt when
                    // onSuggestedClick, the project, the label, viewModel, entryPoint or index
                    // changed.
                    boolean clickChanged = ComposeChangeBits.slot8InstanceChanged(dirty) | indexChanged;
                    Object clickSlot = composer.nextSlot();
                    if (clickChanged || clickSlot == EmptyMarker19.EMPTY) {
                        clickSlot = new ProjectWithActionsClickAction(project, viewModel, onSuggestedClick, label,
                                entryPoint, index, 0);
                        composer.updateSlot(clickSlot);
                    }
                    Function0 onClick = (Function0) clickSlot;
                    boolean dismissChanged = ComposeModifierHelpers.changedOr(composer, project,
                            ComposeChangeBits.slot9InstanceChanged(dirty));
                    Object dismissSlot = composer.nextSlot();
                    Function0 onDismiss = (Function0) (dismissChanged || dismissSlot == EmptyMarker19.EMPTY
                            ? LambdaFactory.rememberProjectCallback(composer, project, onSuggestedDismiss, 52)
                            : dismissSlot);
                    LayoutModifierSpec fill = SizeModifiers.scaleSmall;
                    // The same inputs as for project rows decide the rebuild, with label in place
                    // of title. The last constructor argument is 1 here and 0 for project rows.
                    boolean impressionChanged = ComposeUtils3.changedPairOr(composer, label, project,
                            ComposeChangeBits.slot3Changed(dirty1) | ComposeChangeBits.slot0Changed(dirty)
                                    | (modelFlags == 256 || (dirty1 & 0x200) != 0 && composer.changedInstance(viewModel)))
                            | ComposeHelpers.slot1Set(entryPointFlags) | (indexFlags == 131072 ? true : unchanged);
                    Object impression = composer.nextSlot();
                    if (impressionChanged || impression == EmptyMarker19.EMPTY) {
                        impression = new ProjectImpressionCallback(project, viewModel, item, label, entryPoint,
                                onProjectShown, index, 1);
                        composer.updateSlot(impression);
                    }
                    // dirty >> 3 & 0x70 moves edgeToEdge from slot 2 to ProjectCard's slot 1.
                    ProjectCard(composer, ModifierCallbacks.withCallback(fill, (Function1) impression), project, onClick,
                            onDismiss, dirty >> 3 & 0x70, 0, edgeToEdge);
                    ComposeSupport.endGroupWith(composer, false);
                }
            } else {
                composer.beginReplaceGroup(1560776367);
                String subtitle = ((TextRowItem) item).subtitle;
                // The text-row click is rebuilt when textRowClick's field or the item's field
                // changed. It passes the item to textRowClick.
                boolean clickChanged = ComposeUtils3.slot5Set(dirty1 & 0x70000) | ComposeChangeBits.slot0Changed(dirty);
                Object clickSlot = composer.nextSlot();
                Function0 onClick = (Function0) (clickChanged || clickSlot == EmptyMarker19.EMPTY
                        ? LambdaFactory.rememberItemAction(composer, item, textRowClick, 37)
                        : clickSlot);
                // Text rows always use the small fill modifier. 0xc00 forces the header's modifier
                // field, and >> 3 moves edgeToEdge to its slot 1.
                SectionHeader(composer, SizeModifiers.scaleSmall, subtitle, onClick, dirty >> 3 & 0x70 | 0xc00, 0,
                        edgeToEdge);
                ComposeSupport.endGroup(composer);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-690923639);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved selection set and text-row handler together
            // with the original bits and defaults.
            endRestartGroup.block = new ProjectsListItemRestart(viewModel, item, entryPoint, onHeaderClick,
                    onSuggestedDismiss, onProjectOptions, onProjectShown, textRowClick, onProjectClick,
                    onProjectLongPress, onSuggestedClick, selection, index, changed, changed1, defaults, edgeToEdge,
                    actionsEnabled, alternateLabels);
        }
    }
}
