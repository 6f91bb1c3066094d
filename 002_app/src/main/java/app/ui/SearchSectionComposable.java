/*
 * Runs one of six Compose bodies per instance: variants 0 through 4 each have their own branch and
 * any other value falls through to a search-results body. Every branch turns the changed argument
 * into an int, skips its whole group when shouldRecompose finds nothing to redo, and otherwise
 * emits layout nodes and children between optional trace markers. The three Object fields are the
 * branch's inputs and are cast to different types in each branch, so an instance must be built
 * with values matching its variant. Callbacks handed to children are cached in the composer's
 * remembered slots and rebuilt only when the values they capture change.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Several composable bodies share this class; variant selects which one runs.
public final class SearchSectionComposable extends RootNodeWrapper implements Function3 {
    /**
     * Fixed at construction; 0 selects the follow-action header, 1 the shadowed panel, 2 the speed
     * slider, 3 the header-and-card box, 4 the two menu items, and any other value the search
     * results.
     */
    public final int variant;
    /**
     * Inputs read by the chosen branch; for example variant 2 reads second as a PlaybackState,
     * third as the speed target and first as a Function1 for speed changes, while the default
     * branch reads second as a SearchResultState.
     */
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * Stores the inputs without checking them; a type mismatch only shows up as a
     * ClassCastException when invoke runs the matching branch.
     */
    public SearchSectionComposable(int variant, Object first, Object second, Object third) {
        super(3);
        this.variant = variant;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Dispatches on variant; every path, a skipped group included, ends by returning Unit, so the
     * real result is only what the branch emits into the composer.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = variant;
        int traceKey;
        ComposerHandle composer;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            composer = (ComposerHandle) composerArg;
                            // changed is the int form of changedArg; shouldRecompose combines it
                            // with this branch's own dirty test, hasChanges here, to decide
                            // whether anything must be redrawn.
                            int changed = CollectionUtils4.groupKeyOf(changedArg);
                            if (!CollectionUtils4.shouldRecompose(composer, changed, RootNodeWrapper.hasChanges(changed))) {
                                // Skipping leaves the content emitted by the last composition in
                                // place instead of rebuilding it.
                                composer.skipToGroupEnd();
                            } else {
                                // Trace markers are emitted only when tracing is on; each branch
                                // pairs its own start and end calls.
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceStart(-946226071);
                                }
                                // The cast chain expects second to be a SearchResultSuccess, so
                                // any other SearchResultState subtype throws ClassCastException
                                // here; first must be a ResultItemContent and third a
                                // SearchContext.
                                SearchResults results = ((SearchResultSuccess) (SearchResultState) second).results;
                                ResultItemContent itemContent = (ResultItemContent) first;
                                // Renders the results inside a padding of space2_5 and space3
                                // applied to the default modifier.
                                SearchSectionRenderer.render(composer,
                                        ModifierHelpers.paddingXY(Modifiers.DEFAULT, TdsSpacing.space2_5, TdsSpacing.space3),
                                        results, (SearchContext) third, itemContent, 0, 8, false);
                                if (ComposerTracing.isTracingActive()) {
                                    traceKey = -1998997784;
                                    ComposerTracing.traceEnd(traceKey);
                                }
                            }
                        } else {
                            composer = (ComposerHandle) composerArg;
                            int changed = CollectionUtils4.groupKeyOf(changedArg);
                            // The dirty test here is isNotFlagSet16 on the changed bits and scope,
                            // shared with variants 0, 2 and 3; variant 1 uses hasDirtyFlags and
                            // the default branch hasChanges.
                            if (!CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, scope))) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerTracing.isTracingActive()) {
                                    ComposerTracing.traceStart(-2004914297);
                                }
                                // Builds a row with spaced arrangement holding two menu items: a
                                // labelled item that runs third directly, and a download item
                                // whose callback captures first and second.
                                AlignmentSpec alignment = Alignments.DEFAULT_ALIGNMENT;
                                RowArrangement arrangement = Arrangements.SPACED_ARRANGEMENT;
                                ModifierSeed base = Modifiers.DEFAULT;
                                Function0 firstAction = (Function0) third;
                                Object secondValue = second;
                                Object firstValue = first;
                                LayoutPolicy policy = RowPolicies.rowPolicy(arrangement, composer, alignment);
                                int compositeKey = ComposeNodes.currentCompositeKey(composer);
                                ComposerState state = (ComposerState) composer;
                                LocalMap locals = ComposerState.currentLocals(state);
                                UiModifier materialized = ModifierMaterializer.materialize(composer, base);
                                Function0 constructor = NodeOps.CONSTRUCTOR;
                                // A node can only be created with an applier; without one the
                                // composer reports the problem and the branch throws instead of
                                // emitting the row.
                                if (state.applier == null) {
                                    ComposeNodes.reportInvalidApplier();
                                    throw Errors.createAndThrow();
                                }
                                // The node must exist before applyNode sets its policy, locals,
                                // modifier and composite key, so these two calls keep this order.
                                NodeCreator.createNode(composer, state, constructor);
                                NodeUpdater.applyNode(composer, policy, locals, materialized, compositeKey);
                                IconPainter defaultIcon = IconLoader.defaultIcon(composer);
                                String firstLabel = Strings.stringResource(composer, 2131954974);
                                MenuItemStyle style = MenuItemStyle.DEFAULT;
                                // The first item shows the default icon and uses third as its
                                // click action.
                                MenuItemRow.render(composer, null, null, defaultIcon, style, null, firstLabel, firstAction, 0.0F, 64,
                                        488, false);
                                // The download callback is reused from the remembered slot unless
                                // secondValue or firstValue changed or the slot is still empty, in
                                // which case rememberNew builds one from both values; the item
                                // thus keeps one callback instance between recompositions.
                                boolean inputsChanged = ComposeChecks.changedAny(composer, secondValue, firstValue);
                                Object cached = composer.rememberedValue();
                                Function0 downloadAction = (Function0) (inputsChanged || cached == CompositionSentinel.EMPTY
                                        ? RememberedCallbacks.rememberNew(composer, firstValue, secondValue, 5)
                                        : cached);
                                MenuItemRow.render(composer, null, null,
                                        IconLoader.iconResource(composer, R.drawable.instagram_download_outline_24), style, null,
                                        Strings.stringResource(composer, 2131970051), downloadAction, 0.0F, 64, 488, false);
                                if (ComposerTracing.isTracingEnabled(state)) {
                                    traceKey = -2005806177;
                                    ComposerTracing.traceEnd(traceKey);
                                }
                            }
                        }
                    } else {
                        composer = (ComposerHandle) composerArg;
                        int changed = CollectionUtils4.groupKeyOf(changedArg);
                        if (!CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, scope))) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceStart(-1982588809);
                            }
                            // Variant 3: a full-width box padded horizontally by
                            // SheetDimensions.HORIZONTAL_PADDING and not vertically, holding a
                            // header label above a card.
                            UiModifier container = Paddings.symmetric(Modifiers.FILL_MAX_WIDTH, SheetDimensions.HORIZONTAL_PADDING, 0.0F);
                            Object thirdValue = third;
                            Object secondValue = second;
                            Object firstValue = first;
                            LayoutPolicy policy = ComposeFactories.boxPolicy(composer, 0);
                            int compositeKey = ComposeNodes.currentCompositeKey(composer);
                            ComposerState state = (ComposerState) composer;
                            LocalMap locals = ComposerState.currentLocals(state);
                            UiModifier materialized = ModifierMaterializer.materialize(composer, container);
                            Function0 constructor = NodeOps.CONSTRUCTOR;
                            if (state.applier == null) {
                                ComposeNodes.reportInvalidApplier();
                                throw Errors.createAndThrow();
                            }
                            NodeCreator.createNode(composer, state, constructor);
                            NodeUpdater.applyNode(composer, policy, locals, materialized, compositeKey);
                            String header = Strings.stringResource(composer, 2131955174);
                            TextStyleSpec headerStyle = TextStyles.sectionHeader(composer);
                            ModifierSeed base = Modifiers.DEFAULT;
                            float space4 = TdsSpacing.space4;
                            float space10 = TdsSpacing.space10;
                            float space2 = TdsSpacing.space2;
                            TextRenderer.label(composer, Paddings.each(base, space2, space4, space2, space10), headerStyle, header);
                            long cardColor = ComposeSupport.surfaceColor(composer);
                            // The card body is remembered through rememberLambda and receives the
                            // inputs in the order first, third, second, which differs from the
                            // field order.
                            Surfaces.card(null, composer, base, TdsShape.xLarge,
                                    ComposableLambdas.rememberLambda(composer, new CardContent(4, firstValue, thirdValue, secondValue),
                                            -1825148229),
                                    0.0F, 12582918, 120, cardColor, 0L, false);
                            if (ComposerTracing.isTracingEnabled(state)) {
                                traceKey = 862973293;
                                ComposerTracing.traceEnd(traceKey);
                            }
                        }
                    }
                } else {
                    composer = (ComposerHandle) composerArg;
                    int changed = CollectionUtils4.groupKeyOf(changedArg);
                    if (!CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, scope))) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(72498941);
                        }
                        // Variant 2: an outer box holding a slider row and a label row; the casts
                        // require second to be a PlaybackState and first a Function1, while third
                        // stays untyped.
                        PlaybackState playback = (PlaybackState) second;
                        Object speedTarget = third;
                        Function1 onSpeedChange = (Function1) first;
                        ModifierRoot root = UiModifier.EMPTY;
                        LayoutPolicy boxPolicy = ComposeFactories.boxPolicy(composer, 0);
                        // Unlike the other branches, this one sets node properties through setter
                        // callbacks, and its composite key passes through normalizeKey first.
                        int compositeKey = ComposeSupport.normalizeKey(ComposeNodes.compositeKeyOf(composer));
                        ComposerState state = (ComposerState) composer;
                        LocalMap locals = ComposerState.currentLocals(state);
                        UiModifier materialized = ModifierMaterializer.materialize(composer, root);
                        Function0 constructor = NodeOps.CONSTRUCTOR;
                        if (state.applier == null) {
                            ComposeNodes.reportInvalidApplier();
                            throw Errors.createAndThrow();
                        }
                        NodeCreator.createNode(composer, state, constructor);
                        // Each apply call returns the setter the next step uses, and these
                        // variables keep those setters for both rows below, so the calls must stay
                        // in this order: policy, locals, key hash, modifier.
                        BinaryCallback setPolicy = NodeOps.SET_POLICY;
                        BinaryCallback setLocals = ComposeSupport.applyPolicy(composer, boxPolicy, setPolicy);
                        BinaryCallback setKeyHash = ComposeNodeSupport.applyLocals(composer, locals, setLocals, compositeKey);
                        Function1 reuseCheck = NodeOps.REUSE_CHECK;
                        BinaryCallback setModifier = NodeHelpers.applyKeyHash(composer, materialized, reuseCheck);
                        AlignmentSpec alignment = Alignments.DEFAULT_ALIGNMENT;
                        RowArrangement arrangement = Arrangements.START_ARRANGEMENT;
                        ModifierSeed base = Modifiers.DEFAULT;
                        float space1 = TdsSpacing.space1;
                        // Slider row: start-arranged, with space1 as its only non-zero padding.
                        UiModifier sliderRowPadding = Paddings.each(base, 0.0F, 0.0F, 0.0F, space1);
                        LayoutPolicy sliderRowPolicy = RowPolicies.rowPolicy(arrangement, composer, alignment);
                        int sliderRowKey = NodeHelpers.currentKeyHash(composer);
                        LocalMap sliderRowLocals = ComposerState.currentLocals(state);
                        UiModifier sliderRowModifier = ModifierMaterializer.materialize(composer, sliderRowPadding);
                        // The slider row gets its own node, then its policy, locals and key hash
                        // through the outer box's setters; applyModifier sets the modifier and
                        // returns the row scope used for weighting.
                        NodeCreator.createNode(composer, state, constructor);
                        NodeUpdater.setValue(composer, sliderRowPolicy, setPolicy);
                        NodeUpdater.setValue(composer, sliderRowLocals, setLocals);
                        NodeHelpers.updateKeyHash(composer, reuseCheck, setKeyHash, sliderRowKey);
                        RowScopeImpl rowScope = ComposeSupport.applyModifier(composer, sliderRowModifier, setModifier);
                        // Each rememberedValue call reads the next remembered slot, so the four
                        // cached callbacks below depend on staying in this order; PlaybackAction
                        // is rebuilt only when playback changed or the slot is empty.
                        boolean playbackChanged = composer.changed(playback);
                        Object cachedValue = composer.rememberedValue();
                        if (playbackChanged || cachedValue == CompositionSentinel.EMPTY) {
                            cachedValue = new PlaybackAction(playback, 3);
                            composer.updateRememberedValue(cachedValue);
                        }
                        Function0 valueProvider = (Function0) cachedValue;
                        // The speed index is read on every run and not cached, so it reflects the
                        // current rate setting at each recomposition.
                        int speedIndex = playback.rateSetting.currentIndex();
                        boolean targetChanged = composer.changed(speedTarget);
                        Object cachedStart = composer.rememberedValue();
                        // onStart captures only the speed target and is rebuilt only when that
                        // target changes.
                        if (targetChanged || cachedStart == CompositionSentinel.EMPTY) {
                            cachedStart = new CallbackWrapper(speedTarget, 10);
                            composer.updateRememberedValue(cachedStart);
                        }
                        Function0 onStart = (Function0) cachedStart;
                        boolean playbackChangedAgain = composer.changed(playback);
                        Object cachedSetter = composer.rememberedValue();
                        // onValueChange depends on playback alone, with the same condition as
                        // valueProvider.
                        Function1 onValueChange = (Function1) (playbackChangedAgain || cachedSetter == CompositionSentinel.EMPTY
                                ? ComposeFactories.rememberSetter(composer, playback, 50)
                                : cachedSetter);
                        // onFinish captures both values, so changedBoth rebuilds it when either
                        // playback or the target changes.
                        boolean bothChanged = CollectionUtils4.changedBoth(composer, playback, speedTarget);
                        Object cachedFinish = composer.rememberedValue();
                        if (bothChanged || cachedFinish == CompositionSentinel.EMPTY) {
                            cachedFinish = new PairCallback(12, speedTarget, playback);
                            composer.updateRememberedValue(cachedFinish);
                        }
                        Function0 onFinish = (Function0) cachedFinish;
                        UiModifier weighted = rowScope.weight(root);
                        float space2 = TdsSpacing.space2;
                        // The slider is weighted inside its row and padded by space2 horizontally;
                        // speedIndex and the four callbacks drive it, and onSpeedChange is passed
                        // through as is.
                        SpeedSlider.render(composer, Paddings.symmetric(weighted, space2, 0.0F), null, valueProvider, onStart,
                                onFinish, onValueChange, onSpeedChange, 1.0F, speedIndex, 196608, 256);
                        // Closes the slider row so the label row becomes its sibling; removing it
                        // would nest the label row inside the slider row.
                        ComposerState.endNode(state, true);
                        // Label row: same arrangement, alignment and padding as the slider row,
                        // showing the speed text in the secondary color next to a fast-forward
                        // icon.
                        UiModifier labelRowPadding = Paddings.each(base, 0.0F, 0.0F, 0.0F, space1);
                        LayoutPolicy labelRowPolicy = RowPolicies.rowPolicy(arrangement, composer, alignment);
                        int labelRowKey = NodeHelpers.currentKeyHash(composer);
                        LocalMap labelRowLocals = ComposerState.currentLocals(state);
                        UiModifier labelRowModifier = ModifierMaterializer.materialize(composer, labelRowPadding);
                        NodeCreator.createNode(composer, state, constructor);
                        NodeUpdater.setValue(composer, labelRowPolicy, setPolicy);
                        NodeUpdater.setValue(composer, labelRowLocals, setLocals);
                        NodeHelpers.updateKeyHash(composer, reuseCheck, setKeyHash, labelRowKey);
                        // The modifier goes through setValue and no row scope is kept, as neither
                        // child here is weighted.
                        NodeUpdater.setValue(composer, labelRowModifier, setModifier);
                        String speedLabel = Strings.stringResource(composer, 2131954978);
                        TextStyleSpec labelStyle = ComposeSupport.labelStyle(composer);
                        long labelColor = ComposeSupport.secondaryColor(composer);
                        float space4 = TdsSpacing.space4;
                        TextRenderer.coloredLabel(composer, Paddings.each(root, space4, space2, space2, space2), labelStyle,
                                speedLabel, labelColor);
                        IconPainter icon = IconLoader.iconResource(composer, R.drawable.threads_icons_cotton_fast_forward_filled_24);
                        IconView.render(composer, Modifiers.size(Paddings.each(root, 0.0F, 0.0F, space4, 0.0F), TdsSpacing.space2_5),
                                icon, ComposeSupport.secondaryColor(composer));
                        if (NodeHelpers.endNodeTraced(state, true)) {
                            traceKey = 416641991;
                            ComposerTracing.traceEnd(traceKey);
                        }
                    }
                }
            } else {
                composer = (ComposerHandle) composerArg;
                int changed = CollectionUtils4.groupKeyOf(changedArg);
                if (!CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.hasDirtyFlags(changed, scope))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(678342302);
                    }
                    // Variant 1: a medium-shaped surface with an 8.0F shadow that uses this one
                    // color for both shadow colors; its body is a remembered PanelContent lambda
                    // given the inputs as third, second, first.
                    long scrimColor = ColorResources.colorResource(composer, R.color.bds_black_20_transparent);
                    ModifierRoot root = UiModifier.EMPTY;
                    ShapeSpec medium = TdsShape.medium;
                    UiModifier shadowed = Shadows.shadow(root, medium, 8.0F, 4, scrimColor, scrimColor);
                    long surfaceColor = ComposeSupport.surfaceColor(composer);
                    Object secondValue = second;
                    Object firstValue = first;
                    Object thirdValue = third;
                    Surfaces.surface(composer, shadowed, medium,
                            ComposableLambdas.rememberLambda(composer, new PanelContent(2, thirdValue, secondValue, firstValue),
                                    1296516835),
                            surfaceColor);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -923530393;
                        ComposerTracing.traceEnd(traceKey);
                    }
                }
            }
        } else {
            composer = (ComposerHandle) composerArg;
            int changed = CollectionUtils4.groupKeyOf(changedArg);
            if (!CollectionUtils4.shouldRecompose(composer, changed, UiHelpers.isNotFlagSet16(changed, scope))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1244394953);
                }
                // Variant 0: first must be a SearchSection and third a StateValue wrapping a
                // FollowState; second is captured by the action's click callback.
                UserList users = ((SearchSection) first).users;
                StateValue followState = (StateValue) third;
                boolean anyFollowed;
                // anyFollowed is true if any listed user's id is in followedIds, and the labelled
                // breaks exit at the first match; an empty Collection skips iteration and gives
                // false. For example, with users a and b and followedIds holding only b, a misses,
                // b matches and anyFollowed becomes true.
                found: {
                    none: {
                        if (!(users instanceof Collection) || !users.isEmpty()) {
                            Iterator iterator = users.iterator();
                            ResultUserInfo info;
                            do {
                                if (!iterator.hasNext()) {
                                    break none;
                                }
                                info = (ResultUserInfo) iterator.next();
                            } while (!((FollowState) followState.getValue()).followedIds.contains(info.id));
                            anyFollowed = true;
                            break found;
                        }
                    }
                    anyFollowed = false;
                }
                // Builds a padded node with column policy holding the title and a clickable action
                // label.
                AlignmentSpec alignment = Alignments.DEFAULT_ALIGNMENT;
                ModifierRoot root = UiModifier.EMPTY;
                ModifierSeed base = Modifiers.DEFAULT;
                float space4 = TdsSpacing.space4;
                UiModifier padding = Paddings.each(base, space4, TdsSpacing.space3, space4, TdsSpacing.space2);
                Object toggleTarget = second;
                LayoutPolicy policy = ComposeSupport.columnPolicy(composer, alignment);
                int compositeKey = ComposeNodes.currentCompositeKey(composer);
                ComposerState state = (ComposerState) composer;
                LocalMap locals = ComposerState.currentLocals(state);
                UiModifier materialized = ModifierMaterializer.materialize(composer, padding);
                Function0 constructor = NodeOps.CONSTRUCTOR;
                if (state.applier == null) {
                    ComposeNodes.reportInvalidApplier();
                    throw Errors.createAndThrow();
                }
                NodeCreator.createNode(composer, state, constructor);
                NodeUpdater.applyNode(composer, policy, locals, materialized, compositeKey);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                String title = Strings.stringResource(composer, 2131953583);
                TextStyleSpec titleStyle = ModifierHelpers.headlineStyle(composer);
                TextRenderer.title(composer, rowScope.weight(root), titleStyle, title);
                int actionLabelRes;
                // The two label cases open replace groups with different keys, so each case keeps
                // its own group in the composition; actionLabelRes picks the string shown.
                if (anyFollowed) {
                    composer.startReplaceGroup(974935691);
                    actionLabelRes = 2131955254;
                } else {
                    composer.startReplaceGroup(975134029);
                    actionLabelRes = 2131955250;
                }
                String actionLabel = ComposeFactories.stringResourceGroup(composer, state, actionLabelRes, false);
                TextStyleSpec actionStyle = Typography.current(composer).bodyEmphasized;
                long actionColor = ComposeSupport.accentColor(composer);
                // The click callback is rebuilt when toggleTarget or anyFollowed changes, so a tap
                // acts on the current follow state rather than a stale one.
                boolean inputsChanged = ComposeChanges.changedWith(composer, toggleTarget, anyFollowed);
                Object cached = composer.rememberedValue();
                if (inputsChanged || cached == CompositionSentinel.EMPTY) {
                    cached = new ToggleCallback(2, toggleTarget, anyFollowed);
                    composer.updateRememberedValue(cached);
                }
                TextRenderer.coloredAction(composer, Clickables.clickable(root, (Function0) cached), actionStyle, actionLabel,
                        actionColor);
                if (ComposerTracing.isTracingEnabled(state)) {
                    traceKey = -797082165;
                    ComposerTracing.traceEnd(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
