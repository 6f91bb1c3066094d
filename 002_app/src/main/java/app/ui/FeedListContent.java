/*
 * Composes a lazy list whose layout, scrolling and items are driven by a LazyListState. It first
 * records, for each parameter, whether the value changed since the last composition, and skips the
 * body when nothing did. Otherwise it builds or reuses remembered objects: an item provider,
 * scroll info, a coroutine scope, a measure policy and, optionally, bounds state. Each one is
 * keyed only on the parameters it reads. The method then chains the modifiers and hands the policy
 * and item provider to StickyLayerHost.Composable. The rememberedValue calls are positional, so
 * their order must stay the same in every composition.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FeedListContent {
    /**
     * The changed and changed1 masks carry what the caller already knows about each argument. The
     * defaults mask has one bit for each omitted argument: 0x100 extraItemCount, 0x200
     * horizontalAlign, 0x400 verticalSpacing, 0x800 verticalAlign and 0x1000 horizontalSpacing.
     */
    public static final void MarcherListContent(OverscrollHandler overscroll, FlingHandler fling,
            HorizontalSpacing horizontalSpacing, VerticalSpacing verticalSpacing, EdgeInsets2 contentPadding,
            LazyListState state, ComposeContext composer, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign,
            Modifier3 modifier, Function1 content, int extraItemCount, int changed, int changed1, int defaults,
            boolean reverseLayout, boolean isVertical, boolean userScrollEnabled) {
        VerticalSpacing verticalSpacingArg = verticalSpacing;
        HorizontalAlign horizontalAlignArg = horizontalAlign;
        VerticalAlign verticalAlignArg = verticalAlign;
        composer.startRestartGroup(924924659);
        // Each parameter owns a group of bits that records whether it changed since the last composition.
        int dirty;
        // dirty keeps three bits per parameter, starting at bit 1: modifier 1-3, state 4-6,
        // contentPadding 7-9, reverseLayout 10-12, isVertical 13-15, fling 16-18,
        // userScrollEnabled 19-21, overscroll 22-24, extraItemCount 25-27 and horizontalAlign
        // 28-30. The composer is asked only when the caller left a group at 0; for modifier, 4
        // then means different and 2 means same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        int defaultUnchangedBits = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int contentChangedBits = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(fling) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        // An omitted extraItemCount is recorded as same (33554432) without a composer check.
        if ((changed & 0x6000000) == 0) {
            int countBits;
            if ((defaults & 0x100) == 0) {
                boolean countChanged = composer.changed(extraItemCount);
                countBits = 67108864;
                if (!countChanged) {
                    countBits = 33554432;
                }
            } else {
                countBits = 33554432;
            }
            dirty |= countBits;
        }
        int horizontalAlignDefault = defaults & 0x200;
        int horizontalAlignBits = 805306368;
        // An omitted horizontalAlign gets 805306368, which is 3 in bits 28-30, and later checks
        // treat that as unchanged. Otherwise 268435456 marks same and 536870912 marks different.
        if (horizontalAlignDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                boolean alignChanged = composer.changed(horizontalAlign);
                horizontalAlignBits = 268435456;
                if (alignChanged) {
                    horizontalAlignBits = 536870912;
                }
                dirty |= horizontalAlignBits;
            }
        } else {
            dirty |= horizontalAlignBits;
        }
        // dirty1 uses the same layout for the remaining parameters: verticalSpacing in bits 1-3,
        // verticalAlign 4-6, horizontalSpacing 7-9 and content 10-12. Omitted ones get 3 in their
        // group.
        int verticalSpacingDefault = defaults & 0x400;
        int dirty1;
        if (verticalSpacingDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            verticalSpacingDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changed(verticalSpacing) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int verticalAlignDefault = defaults & 0x800;
        if (verticalAlignDefault != 0) {
            dirty1 |= 0x30;
        } else {
            verticalAlignDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changed(verticalAlign) ? 32 : 16;
            }
        }
        int horizontalSpacingDefault = defaults & 0x1000;
        HorizontalSpacing horizontalSpacingArg = horizontalSpacing;
        if (horizontalSpacingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalSpacing) ? 256 : defaultUnchangedBits;
        }
        if ((changed1 & 0xc00) == 0) {
            // content is compared by instance; because of the negation, 1024 still means same and
            // 2048 different.
            dirty1 |= !composer.changedInstance(content) ? 1024 : contentChangedBits;
        }
        boolean shouldRun;
        // The mask picks bit 0 and the lowest bit of every group. The body may be skipped only if
        // bit 0 is clear and every group is same or omitted. Example: all ten groups same gives
        // 0x12492492, and all four dirty1 groups same gives 2+16+128+1024 = 1170, so shouldRun is
        // false. A different content (2048) fails the second test and the body runs.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        HorizontalSpacing horizontalSpacingValue;
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.startDefaults();
            PlacementBehavior placement = null;
            // If the caller forces a rerun (bit 0 of changed) while the defaults are still valid,
            // the default block is skipped. In that case 0xf1ffffff clears bits 25-27, so
            // extraItemCount is checked by the composer later.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                horizontalSpacingValue = horizontalSpacingArg;
            } else {
                // Parameters left out by the caller fall back to their defaults.
                if ((defaults & 0x100) != 0) {
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.markerStart(1819748855);
                    }
                    if (ComposeTrace.isTracing()) {
                        ComposeTrace.markerEnd(818748436);
                    }
                    // An omitted count becomes 0, and its group is cleared so its keys compare it
                    // through the composer.
                    extraItemCount = 0;
                    dirty &= 0xf1ffffff;
                }
                if (horizontalAlignDefault != 0) {
                    horizontalAlignArg = null;
                }
                if (verticalSpacingDefault != 0) {
                    verticalSpacingArg = null;
                }
                if (verticalAlignDefault != 0) {
                    verticalAlignArg = null;
                }
                // Ends as null when horizontalSpacing is omitted; this is the value that later
                // keys and the restart block use.
                horizontalSpacingValue = null;
                if (horizontalSpacingDefault == 0) {
                    horizontalSpacingValue = horizontalSpacingArg;
                }
            }
            composer.endDefaults();
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerStart(-1980983223);
            }
            // Moves the state group (bits 4-6) down to bits 1-3, the first slot of the smaller
            // masks built below.
            int stateBits = dirty >> 3 & 0xe;
            // Adds the content group (dirty1 bits 10-12) as the second slot; only the state slot
            // is tested below.
            int contentStateBits = dirty1 >> 6 & 0x70 | stateBits;
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerStart(-1399362589);
            }
            // Keeping content in an updated state lets the provider below read the newest content
            // without being rebuilt, so content is not one of its keys.
            MutableState latestContent = StateRemember.rememberUpdated(composer, content);
            int stateChanged;
            // Example: state marked different gives 4, and 4 ^ 6 = 2 is at most 4, so the composer
            // is not asked and (4 & 6) == 4 sets the flag. Same gives 2, 2 ^ 6 = 4, and 2 & 6 is
            // not 4, so the result is 0. Unknown gives 0, and 0 ^ 6 = 6 > 4, so
            // composer.changed(state) decides.
            if ((contentStateBits & 0xe ^ 6) <= 4 || !composer.changed(state)) {
                stateChanged = 0;
                if ((contentStateBits & 6) == 4) {
                    stateChanged = 1;
                }
            } else {
                stateChanged = 1;
            }
            Object remembered = composer.rememberedValue();
            // Built only on first composition or when state changes: a new BoundsStateHolder and
            // the list state are combined with a producer over the latest content, then wrapped as
            // the Function0 item provider.
            if (stateChanged != 0 || remembered == RememberSentinel.EMPTY) {
                BoundsStateHolder boundsHolder = new BoundsStateHolder();
                UnitHolder policy = UnitHolder.INSTANCE;
                AddButton contentLambda = new AddButton(latestContent, 6);
                StateProducer contentState = new StateProducer(policy, contentLambda);
                ProducerLambda providerLambda = new ProducerLambda(0, boundsHolder, state, contentState);
                StateProducer providerState = new StateProducer(policy, providerLambda);
                remembered = new ProducerFunction(providerState, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 itemProvider = (Function0) remembered;
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerEnd(1788133);
            }
            int shiftedDirty = dirty >> 9;
            // The second slot now holds the isVertical group (dirty bits 13-15), so the scroll
            // info is keyed on state and isVertical.
            int scrollInfoBits = shiftedDirty & 0x70 | stateBits;
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerStart(1038426811);
            }
            int noChange = 0;
            int scrollStateChanged;
            if ((scrollInfoBits & 0xe ^ 6) <= 4 || !composer.changed(state)) {
                scrollStateChanged = 0;
                if ((scrollInfoBits & 6) == 4) {
                    scrollStateChanged = 1;
                }
            } else {
                scrollStateChanged = 1;
            }
            // Same test as for state, shifted to the second slot, where 32 means different and 16
            // means same.
            int scrollInfoChanged = scrollStateChanged
                    | ((scrollInfoBits & 0x70 ^ 0x30) > 32 && composer.changed(isVertical)
                            || (scrollInfoBits & 0x30) == 32 ? 1 : noChange);
            Object rememberedScrollInfo = composer.rememberedValue();
            if (scrollInfoChanged != 0 || rememberedScrollInfo == RememberSentinel.EMPTY) {
                rememberedScrollInfo = new LazyListScrollInfo(state, isVertical);
                composer.updateRememberedValue(rememberedScrollInfo);
            }
            ScrollReverseInfoProvider scrollInfo = (ScrollReverseInfoProvider) rememberedScrollInfo;
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerEnd(-433464817);
            }
            Object rememberedScope = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // Compared only with the empty marker, so the scope is created once and kept while
            // this call stays in the composition.
            if (rememberedScope == empty) {
                rememberedScope = ComposerEffect.createCoroutineScope(composer, BaseCoroutineContext.EMPTY);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) rememberedScope;
            SessionKey2 contextKey = CompositionLocalKeys.localCompositionContext;
            ComposerCore composerCore = (ComposerCore) composer;
            CompositionContext2 compositionContext = (CompositionContext2) LocalReader.read(contextKey,
                    ComposerCore.currentLocalScope(composerCore));
            // placement stays null in inspection mode and is DefaultPlacement.INSTANCE otherwise;
            // it is a key of the measure policy, as is the composition context.
            if (!(Boolean) LocalReader.read(CompositionLocalKeys.localInspectionMode,
                    ComposerCore.currentLocalScope(composerCore))) {
                placement = DefaultPlacement.INSTANCE;
            }
            int stateDirty = dirty & 0x70;
            int shiftedDirty1 = dirty1 << 18;
            // Repacks the groups into the slot order of the checks below. state, contentPadding,
            // reverseLayout and isVertical stay in bits 4-15. extraItemCount moves from bits 25-27
            // to 16-18, and horizontalAlign from 28-30 to 19-21. verticalAlign, horizontalSpacing
            // and verticalSpacing move from dirty1 bits 4-6, 7-9 and 1-3 to bits 22-24, 25-27 and
            // 28-30.
            int policyBits = 0xfff0 & dirty | shiftedDirty & 0x70000 | shiftedDirty & 0x380000
                    | 0x1c00000 & shiftedDirty1 | shiftedDirty1 & 0xe000000 | dirty1 << 27 & 0x70000000;
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerStart(-1189929262);
            }
            boolean stateInvalid;
            // Each check follows the pattern traced at the item provider, shifted to its own slot;
            // here 32 is different and 16 same.
            if ((policyBits & 0x70 ^ 0x30) <= 32 || !composer.changed(state)) {
                stateInvalid = false;
                if ((policyBits & 0x30) == 32) {
                    stateInvalid = true;
                }
            } else {
                stateInvalid = true;
            }
            boolean paddingInvalid;
            if ((policyBits & 0x380 ^ 0x180) <= 256 || !composer.changed(contentPadding)) {
                paddingInvalid = false;
                if ((policyBits & 0x180) == 256) {
                    paddingInvalid = true;
                }
            } else {
                paddingInvalid = true;
            }
            boolean policyInvalid = stateInvalid | paddingInvalid;
            boolean reverseInvalid;
            if ((policyBits & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(reverseLayout)) {
                reverseInvalid = false;
                if ((policyBits & 0xc00) == 2048) {
                    reverseInvalid = true;
                }
            } else {
                reverseInvalid = true;
            }
            policyInvalid |= reverseInvalid;
            boolean verticalInvalid;
            if ((0xe000 & policyBits ^ 0x6000) <= 16384 || !composer.changed(isVertical)) {
                verticalInvalid = false;
                if ((policyBits & 0x6000) == 16384) {
                    verticalInvalid = true;
                }
            } else {
                verticalInvalid = true;
            }
            policyInvalid |= verticalInvalid;
            boolean countInvalid;
            if ((0x70000 & policyBits ^ 0x30000) <= 131072 || !composer.changed(extraItemCount)) {
                countInvalid = false;
                if ((policyBits & 0x30000) == 131072) {
                    countInvalid = true;
                }
            } else {
                countInvalid = true;
            }
            policyInvalid |= countInvalid;
            boolean horizontalAlignInvalid;
            if ((0x380000 & policyBits ^ 0x180000) <= 1048576 || !composer.changed(horizontalAlignArg)) {
                horizontalAlignInvalid = false;
                if ((0x180000 & policyBits) == 1048576) {
                    horizontalAlignInvalid = true;
                }
            } else {
                horizontalAlignInvalid = true;
            }
            policyInvalid |= horizontalAlignInvalid;
            boolean verticalAlignInvalid;
            if ((0x1c00000 & policyBits ^ 0xc00000) <= 8388608 || !composer.changed(verticalAlignArg)) {
                verticalAlignInvalid = false;
                if ((0xc00000 & policyBits) == 8388608) {
                    verticalAlignInvalid = true;
                }
            } else {
                verticalAlignInvalid = true;
            }
            policyInvalid |= verticalAlignInvalid;
            boolean horizontalSpacingInvalid;
            if ((0xe000000 & policyBits ^ 0x6000000) <= 67108864 || !composer.changed(horizontalSpacingValue)) {
                horizontalSpacingInvalid = false;
                if ((0x6000000 & policyBits) == 67108864) {
                    horizontalSpacingInvalid = true;
                }
            } else {
                horizontalSpacingInvalid = true;
            }
            policyInvalid |= horizontalSpacingInvalid;
            boolean verticalSpacingInvalid;
            if ((0x70000000 & policyBits ^ 0x30000000) <= 536870912 || !composer.changed(verticalSpacingArg)) {
                verticalSpacingInvalid = false;
                if ((policyBits & 0x30000000) == 536870912) {
                    verticalSpacingInvalid = true;
                }
            } else {
                verticalSpacingInvalid = true;
            }
            // The composition context and placement are always compared by the composer, in
            // addition to the nine slot checks.
            boolean measureInvalid = verticalSpacingInvalid | policyInvalid | composer.changed(compositionContext)
                    | composer.changed(placement);
            Object rememberedPolicy = composer.rememberedValue();
            // Rebuilt on first composition or when any key changed; the item provider and
            // coroutine scope are passed in but not compared here.
            if (measureInvalid || rememberedPolicy == empty) {
                rememberedPolicy = new MarcherListMeasurePolicy(horizontalSpacingValue, verticalSpacingArg,
                        contentPadding, state, placement, horizontalAlignArg, verticalAlignArg, compositionContext,
                        itemProvider, coroutineScope, extraItemCount, isVertical, reverseLayout);
                composer.updateRememberedValue(rememberedPolicy);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) rememberedPolicy;
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerEnd(762584493);
            }
            ScrollOrientation orientation;
            if (isVertical) {
                orientation = ScrollOrientation.Vertical;
            } else {
                orientation = ScrollOrientation.Horizontal;
            }
            Modifier3 boundsModifier;
            // Both branches open a replace group, so the bounds state keeps its own group and
            // later remember calls keep their slots when userScrollEnabled flips.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                // The second slot takes the extraItemCount group (dirty bits 25-27), so the bounds
                // state is keyed on state and extraItemCount.
                int boundsBits = stateBits | dirty >> 21 & 0x70;
                if (ComposeTrace.isTracing()) {
                    ComposeTrace.markerStart(1755239180);
                }
                int noBoundsChange = 0;
                int boundsStateChanged;
                if ((boundsBits & 0xe ^ 6) <= 4 || !composer.changed(state)) {
                    boundsStateChanged = 0;
                    if ((boundsBits & 6) == 4) {
                        boundsStateChanged = 1;
                    }
                } else {
                    boundsStateChanged = 1;
                }
                int boundsChanged = boundsStateChanged
                        | ((boundsBits & 0x70 ^ 0x30) > 32 && composer.changed(extraItemCount)
                                || (boundsBits & 0x30) == 32 ? 1 : noBoundsChange);
                Object rememberedBounds = composer.rememberedValue();
                if (boundsChanged != 0 || rememberedBounds == empty) {
                    rememberedBounds = new ListBoundsState(state, extraItemCount);
                    composer.updateRememberedValue(rememberedBounds);
                }
                ListBoundsState boundsState = (ListBoundsState) rememberedBounds;
                if (ComposeTrace.isTracing()) {
                    ComposeTrace.markerEnd(986584080);
                }
                BoundsInfo boundsInfo = state.A0D;
                boundsModifier = new BoundsModifier(orientation, boundsInfo, boundsState, reverseLayout);
                ComposerCore.endGroup(composerCore, false);
            } else {
                composer.startReplaceGroup(-2076718545);
                ComposerCore.endGroup(composerCore, false);
                boundsModifier = Modifier3.EMPTY;
            }
            // Reads the state group directly: only 32 (different) or first composition builds a
            // new StateLambda, and the composer is not asked.
            int stateLambdaChanged = stateDirty == 32 ? 1 : 0;
            Object rememberedStateLambda = composer.rememberedValue();
            if (stateLambdaChanged != 0 || rememberedStateLambda == empty) {
                rememberedStateLambda = new StateLambda(state, 0);
                composer.updateRememberedValue(rememberedStateLambda);
            }
            // shiftedDirty & 0x7e passes dirty bits 10-15, the reverseLayout and isVertical
            // groups, as the callee's first two slots.
            ScrollEffect scrollEffect = ScrollEffectProvider.create(composer, (Function0) rememberedStateLambda,
                    shiftedDirty & 0x7e, reverseLayout, isVertical);
            // The chain runs in this order: the caller's modifier, two modifiers taken from the
            // state, the lazy layout modifier, then the bounds modifier. The interaction and
            // scrollable modifiers are built on that result in turn.
            Modifier3 semanticsModifier = LazyLayoutModifierFactory.create(orientation, scrollInfo,
                    modifier.then(state.A0N).then(state.A0C), itemProvider, userScrollEnabled, reverseLayout)
                    .then(boundsModifier);
            Modifier3 interactionModifier = InteractionModifier.attach(state.A0E, semanticsModifier);
            Modifier3 scrollModifier = ScrollableModifierFactory.create(overscroll, scrollEffect, fling, orientation,
                    state, state.A09, interactionModifier, userScrollEnabled, reverseLayout);
            StickyLayerHost.Composable(measurePolicy, state.A0G, composer, scrollModifier, itemProvider, 0, 0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.markerEnd(659098048);
            }
        } else {
            // Nothing changed, so the whole group is skipped and the previous output stays.
            composer.skipToGroupEnd();
            horizontalSpacingValue = horizontalSpacingArg;
        }
        // Lets the runtime recompose this call with the same arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the resolved argument values together with the original
            // changed, changed1 and defaults masks.
            restartScope.block = new MarcherListRestart(overscroll, fling, horizontalSpacingValue, verticalSpacingArg,
                    contentPadding, state, horizontalAlignArg, verticalAlignArg, modifier, content, extraItemCount,
                    changed, changed1, defaults, reverseLayout, isVertical, userScrollEnabled);
        }
    }
}
