/*
 * Compose UI functions for a pager's page-dot indicator, a list of items, a section that wraps
 * that list, and a carousel of items. Each function begins a group with a fixed key and builds a
 * dirty mask from the caller's changed flags plus its own per-parameter change checks. It then
 * either renders or skips to the group end. Remembered values are read from composer slots with
 * nextSlot and stored with updateValue, so the order of those reads must not change between
 * compositions. Each function ends by giving the current update scope, if any, a restart lambda
 * that captures its arguments, and ItemSection composes ItemList inside a layout node it emits.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import java.util.AbstractCollection;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PagerDotsSection {
    /**
     * Holds a ColorScheme4 computed once, when the class initializes, from
     * ColorHelper2.defaultScheme().
     */
    public static final ColorScheme4 defaultModifier = ColorHelper2.defaultScheme();

    /**
     * Shows one dot per page, with the current page highlighted, when pageCount is above one, and
     * otherwise emits nothing.
     */
    public static final void BestPracticesDots(ModifierScope modifierScope, PagerState pagerState, UiComposer composer, int pageCount, int changedFlags) {
        composer.beginGroup(-1969055319);
        int dirty;
        // Each parameter owns a three-bit slot in changedFlags: 6 for modifierScope, 0x30 for
        // pagerState and 0x180 for pageCount. When a slot is zero, the composer is asked whether
        // that argument changed, and the result is ORed into dirty.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils3.changedScope(composer, modifierScope) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= HashUtils3.changedValue(composer, pagerState);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ComposerFlags.intChangeFlag128(composer, pageCount);
        }
        ScopeUpdate updateScope;
        int restartKey;
        // shouldRecompose uses dirty and the masked value (dirty & 0x93 against 146) to decide
        // whether the body runs. When it returns false, the whole group is skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.andMaskValue(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1254162755);
            }
            // A single page needs no dots.
            if (pageCount <= 1) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1037992454);
                }
                // The early return still installs a restart lambda, with key 178, so a later
                // recomposition can re-invoke this function with the same arguments.
                updateScope = composer.getUpdateScope();
                if (updateScope != null) {
                    restartKey = 178;
                    updateScope.updateBlock = ButtonLambda.createRestart(pagerState, modifierScope, pageCount, changedFlags, restartKey);
                    return;
                }
                return;
            }
            // The remembered session is read first, then the modifier holder, then the block.
            // Reading these slots in a different order would give each call another call's
            // remembered value.
            Object slot = composer.nextSlot();
            Object empty = ComposerEmpty.EMPTY;
            Object session = ComposerFlags.rememberSessionOr(composer, slot, empty);
            String string = StringResources3.getString(composer, 2131963579);
            String string2 = StringResources3.getString(composer, 2131963578);
            // The page number shown is one-based because A09() is incremented before formatting.
            // For example, 0 with pageCount 3 passes 1 and 3 to formatPage together with a string
            // resource id.
            String pageText = SessionProvider5.formatPage(composer, MiscUtils.incrementInt(pagerState.A09()), pageCount, 2131963571);
            IndicatorState indicatorState = CarouselIndicator.createIndicatorState(pageCount, pagerState.A07());
            long colorLong = ColorValue3.toColorLong(ImageUrlFactory.currentColor(composer));
            ModifierCompanion companion = Modifier3.Companion;
            // 8.0F - 6.0F evaluates to 2.0F and is passed as the second offset; the other three
            // offsets are zero.
            Modifier3 padded = PaddingModifiers.withOffsets(modifierScope.align(AlignmentConstants.DEFAULT, companion), 0.0F, 8.0F - 6.0F, 0.0F, 0.0F);
            Object holder = composer.nextSlot();
            // On first composition the holder slot is empty, so rememberIntHolder creates the
            // value. Later compositions reuse it, so applyOnLayout receives the same object each
            // time.
            Modifier3 withTag = StringResources2.withTag(ComposeUtils2.applyOnLayout(padded, holder == empty ? ComposeRenderHelpers.rememberIntHolder(composer, 67) : holder), "account_insights_best_practices_dots");
            // The block depends on the session, both strings, pageText and the state bit of dirty.
            // A change in any of them, or an empty slot on the first run, builds a new
            // PagerBlockFunction, so the block never keeps an old page text.
            boolean changed = CollectionUtils4.changedOr(composer, session, ComposerHelpers.changedAll(composer, string, string2, composer.changed(pageText), ComposerFlags.isStateChanged(dirty)));
            boolean invalid = ComposerHelpers.stateFlagChanged(dirty) | changed;
            Object block = composer.nextSlot();
            if (invalid || block == empty) {
                block = new PagerBlockFunction(pagerState, session, pageText, string, string2, pageCount, 2);
                composer.updateValue(block);
            }
            // The indicator gets the tagged modifier carrying the block, the state built from
            // pageCount and A07(), the current color as a long, and 4.0F among its size arguments.
            CarouselIndicator.DrawCarouselIndicator(composer, ImageUrlFactory.withCallback(withTag, block, false), indicatorState, null, 0.0F, 4.0F, 3072, 212, 0L, colorLong, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1263218620);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after either rendering or skipping. Key 179 here differs from the 178 used on
        // the early-exit path.
        updateScope = composer.getUpdateScope();
        if (updateScope == null) {
            return;
        }
        restartKey = 179;
        updateScope.updateBlock = ButtonLambda.createRestart(pagerState, modifierScope, pageCount, changedFlags, restartKey);
    }

    /**
     * Renders list through ButtonComposable in DEFAULT menu mode, and does nothing for an empty
     * list.
     */
    public static final void ItemList(UiComposer composer, Modifier3 modifier, Function1 function1, Function1 function12, SubListableList list, float height, int i,
            int i2, boolean border) {
        Modifier3 modifier3 = modifier;
        Object flags = function12;
        composer.beginGroup(613816103);
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedScope(composer, list) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFunction(composer, function1);
        }
        // i2 marks which parameters keep their defaults: 4 for modifier, 8 for function12, 0x10
        // for border and 0x20 for height. A defaulted parameter gets its dirty slot set to a fixed
        // pattern instead of a comparison, because its value is chosen here.
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ComposerHelpers.changedModifier(composer, modifier);
        }
        int flagsDefault = i2 & 8;
        if (flagsDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedCallback(composer, function12);
        }
        int borderDefault = i2 & 0x10;
        if (borderDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ComposerFlags.booleanChangeFlag16384(composer, border);
        }
        int heightDefault = i2 & 0x20;
        // 196608 is 0x30000, the pattern for the height slot when height is defaulted. When the
        // caller supplies height and leaves its slot zero, the result of the float comparison is
        // used instead.
        int heightFlag = 196608;
        if (heightDefault == 0) {
            if ((0x30000 & i) == 0) {
                heightFlag = ComposerFlags.floatChangeFlag131072(composer, height);
                dirty |= heightFlag;
            }
        } else {
            dirty |= heightFlag;
        }
        ScopeUpdate updateScope;
        PresentationLambda restart;
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentA(dirty))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            // The default for function12 is created once by rememberFlags and read back from the
            // slot afterwards, so the same object is reused across compositions.
            if (flagsDefault != 0) {
                flags = composer.nextSlot();
                if (flags == ComposerEmpty.EMPTY) {
                    flags = ChampionFlowHelper.rememberFlags(composer, 48);
                }
            }
            // border and height are resolved to their defaults only inside the recompose branch,
            // after dirty has already been built from the raw arguments.
            border = ImageUrlFactory.defaultFlag(borderDefault, border);
            height = HeightDefaults.resolveHeight(height, heightDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1536665949);
            }
            // An empty list renders nothing and returns with restart tag 5, while the normal path
            // uses 6.
            if (list.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-342438534);
                }
                updateScope = composer.getUpdateScope();
                if (updateScope != null) {
                    restart = new PresentationLambda(list, modifier3, flags, function1, height, i, i2, 5, border);
                    updateScope.updateBlock = restart;
                    return;
                }
                return;
            }
            MenuEnum menuMode = MenuEnum.DEFAULT;
            boolean listChanged = composer.changed(list);
            Object source = composer.nextSlot();
            // The source is built from the list on first composition and rebuilt whenever a
            // different list is passed. Otherwise the remembered source is reused.
            if (listChanged || source == ComposerEmpty.EMPTY) {
                source = MediaSourceWithList.fromItems(list);
                composer.updateValue(source);
            }
            // The content lambda, keyed 328625635, captures function1, the resolved flags, height
            // and border. dirty & 0x380 passes the modifier's change bits on, combined with the
            // fixed 0x36.
            ButtonComposable.render(composer, modifier3, menuMode, (MediaSource2) source, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new ItemListContent(function1, flags, height, 1, border), 328625635), dirty & 0x380 | 0x36, 3072, 8184, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(399057613);
            }
        } else {
            composer.skipToGroupEnd();
        }
        updateScope = composer.getUpdateScope();
        if (updateScope == null) {
            return;
        }
        // This restart captures the resolved modifier3 and flags rather than the raw arguments,
        // while i and i2 still carry the original default markers.
        restart = new PresentationLambda(list, modifier3, flags, function1, height, i, i2, 6, border);
        updateScope.updateBlock = restart;
    }

    /**
     * Emits a layout node that holds ItemList between two ButtonLayout calls.
     */
    public static final void ItemSection(UiComposer composer, Modifier3 modifier3, Function1 startLabel, Function1 endLabel, SubListableList items, int i, int i3,
            boolean fillMaxHeight) {
        Modifier3 modifier = modifier3;
        // checked is 1 only when allPresent accepts items and both label functions. It is passed
        // to both ButtonLayout calls and decides whether the trace end runs.
        int checked = LayoutHelpers.allPresent(items, startLabel, endLabel) ? 1 : 0;
        composer.beginGroup(-49673834);
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedScope(composer, items) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerHelpers.changedFunction(composer, startLabel);
        }
        if ((i & 0x180) == 0) {
            dirty |= HashUtils3.changedInstance(composer, endLabel);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposerFlags.booleanChangeFlag2048(composer, fillMaxHeight);
        }
        // Only the modifier can be defaulted. Bit 0x10 of i3 marks it, and its dirty slot is
        // 0x6000.
        int modifierDefault = i3 & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedModifierLate(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposerHelpers.isChangedBitsDifferentF(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1897780233);
            }
            // Building the node starts by gathering the policy, the composite key hash and the
            // local map. The node is set with an empty constructor block, then updated with the
            // policy, the locals, the resolved modifier and the key hash before any children are
            // composed.
            LayoutPolicy policy = ComposeUtils.createPolicy(composer, 0);
            int keyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 modifierResolved = ModifierChain.resolveModifier(composer, modifier);
            Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            // A layout node can only be emitted when an applier is attached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, policy, localMap, modifierResolved, keyHash);
            // 12.0F - 10.0F evaluates to 2.0F, so the first ButtonLayout gets 2.0F and flag 0, and
            // the last gets 12.0F and flag 48.
            ButtonLayout.render(composer, null, 12.0F - 10.0F, 0, checked);
            // The list fills the width with height 16. Its flags merge dirty << 3 and dirty & 0xe
            // with 196608, the height slot pattern, and i2 of 0 means none of ItemList's
            // parameters use their defaults.
            ItemList(composer, LayoutHelpers.fillWidth(composer, Modifier3.Companion), startLabel, endLabel, items, 16.0F,
                    LayoutHelpers.mergeChangedFlagsLow(dirty << 3, ComposeUtils2.mergeFlags(dirty & 0xe, 196608, dirty)), 0, fillMaxHeight);
            ButtonLayout.render(composer, null, 12.0F, 48, checked);
            if (ComposerTracing.traceEndWith(composerImpl, checked != 0)) {
                ComposerTracing.traceEnd(978517734);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.getUpdateScope();
        if (updateScope != null) {
            // The restart lambda carries the resolved modifier and tag 46.
            updateScope.updateBlock = new ItemSectionLambda(items, modifier, endLabel, startLabel, i, i3, 46, fillMaxHeight);
        }
    }

    /**
     * Shows each element of list as a carousel item inside a layout node whose policy comes from a
     * remembered arrangement.
     */
    public static final void ItemCarousel(UiComposer composer, Modifier3 modifier, CarouselItemSource source, SubListableList list, int i, int i2) {
        Modifier3 modifier3 = modifier;
        composer.beginGroup(-2022536748);
        int dirty;
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedScope(composer, list) | i;
        } else {
            dirty = i;
        }
        // Only the modifier can be defaulted, marked by bit 2 of i2.
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= HashUtils3.changedValue(composer, modifier);
        }
        if ((i & 0x180) == 0) {
            dirty |= HashUtils3.changedInstance(composer, source);
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.andMaskValue(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1921051342);
            }
            composer.beginMarker(1962376388);
            // Each element of list becomes a composable lambda keyed -1832358892 that wraps an
            // ActionLambda10. The resulting collection is combined with source by buildItems.
            AbstractCollection abstractGroup = ListFactory5.createCollection(list);
            for (Object item : list) {
                abstractGroup.add(ComposableLambdaFactory.composableLambda(composer, new ActionLambda10(item, 9), -1832358892));
            }
            UiComposerImpl composerImpl = ImageUrlFactory.currentComposerImpl(composer, false);
            ArrayList contents = CarouselLists.buildItems(source, abstractGroup);
            // The arrangement is stored once from CarouselDefaults.ARRANGEMENT, and the policy
            // once from that arrangement. Both slots are reused unchanged on later compositions.
            Object slot = composer.nextSlot();
            Object empty = ComposerEmpty.EMPTY;
            if (slot == empty) {
                slot = CarouselDefaults.ARRANGEMENT;
                composer.updateValue(slot);
            }
            CarouselArrangement arrangement = (CarouselArrangement) slot;
            CombinedContent content = ContentFactory.combine(contents);
            Object policy = composer.nextSlot();
            if (policy == empty) {
                policy = new CarouselLayoutPolicy(arrangement);
                ((UiComposerImpl) composer).updateSlot(policy);
            }
            int keyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            LocalMap localMap = UiComposerImpl.getLocalMap(composerImpl);
            Modifier3 modifierResolved = ModifierChain.resolveModifier(composer, modifier3);
            Function0 constructor = EmptyLambda.EMPTY_BLOCK;
            // A layout node can only be emitted when an applier is attached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, policy, localMap, modifierResolved, keyHash);
            // The combined content runs after the node is set up, so the items compose within that
            // node, and 0 is passed as its changed flags.
            content.invoke(composer, Integer.valueOf(0));
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.traceEnd(-1209991425);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.getUpdateScope();
        if (updateScope != null) {
            // Restart tag 192 captures the resolved modifier3 along with source, list, i and i2.
            updateScope.updateBlock = new DispatchLambda6(modifier3, source, list, i, i2, 192);
        }
    }
}
