/*
 * Builds a modal bottom sheet that pages through award share pages, using a composer that keeps
 * remembered values in slots. renderAwardsSheet derives page counts, the visible page types and
 * remembered callbacks from the share info and the page list, then passes them to a full modal
 * sheet through header and body lambda objects. renderPagerSection draws a header column with page
 * titles, a page indicator and an optional share icon, all driven by the pager's current page.
 * renderSheetContainer wraps supplied content in a box that uses the shared sheet shape and a
 * border colour. Each function follows one sequence: open a restart group, merge per-argument
 * change bits into a dirty mask, then either emit or skip, then close the group and register an
 * update object that re-runs the function with the same arguments. Slots are read in a fixed order
 * through nextSlot, so the order of remembered values must stay the same from one composition to
 * the next.
 */
package app.ui;

import android.os.SystemClock;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.stitched.model.StitchedShareCommunity;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** Awards share sheet composables. */
public abstract class AwardsSheetComposables {
    /**
     * Used by renderSheetContainer in both of its shape calls, so the outer border and the
     * width-adjusted border share one outline.
     */
    public static final BackgroundColor sheetShape = TdsShape.xxLarge;
    /**
     * Four stops at positions CoreUtils.zeroFloat, 0.18, ComposeModifiers.defaultHalfFloat and
     * CoreUtils.oneFloat. Each colour is a 32-bit value shifted into the upper half of a long.
     */
    public static final BrushFactory gradientBrush = BrushFactory.fromPairs(new Pair2[]{
            ComposerHelpers.stopOf(CoreUtils.zeroFloat(), 4282137660L << 32),
            ComposerHelpers.stopOf(0.18F, 4279769112L << 32),
            ComposerHelpers.stopOf(ComposeModifiers.defaultHalfFloat(), 4279374354L << 32),
            ComposerHelpers.stopOf(CoreUtils.oneFloat(), 4279900698L << 32)});

    /**
     * Each argument owns a three-bit group in changed, starting at bit 1. The groups follow this
     * order: pagerState, pageCount, extraPageIndex, the four texts, onHeaderClick, onShareClick.
     * This differs from the parameter order, so any new argument must get its own group and
     * matching shifts below.
     */
    public static final void renderPagerSection(PagerState pagerState, UiComposer composer, Integer extraPageIndex,
            String firstText, String secondText, String thirdText, String fourthText, Function0 onHeaderClick,
            Function0 onShareClick, int pageCount, int changed) {
        // Must stay paired with endRestartGroup further down on every path, including the skip
        // path.
        composer.startRestartGroup(2004113115);
        int dirty;
        // A nonzero group means the caller already knows whether this argument changed, so the
        // composer is asked only when the group is zero.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedFirst(composer, pagerState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedIntLow(composer, pageCount);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedValueA(composer, extraPageIndex);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedValueB(composer, firstText);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedValueC(composer, secondText);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedValueD(composer, thirdText);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedValueF(composer, fourthText);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedValueG(composer, onHeaderClick);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedValueE(composer, onShareClick);
        }
        // When this reports no work, the else branch calls skipToGroupEnd, and the previously
        // emitted content stays as it was.
        if (CollectionUtils4.shouldExecute(composer, dirty, SharedHelpers.needsComposition(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(213017448);
            }
            int currentPage = pagerState.A07();
            boolean pagerChanged = ComposeChangeBits.isFirstArgChanged(dirty);
            Object slot = composer.nextSlot();
            // Remembers the page from an earlier composition. A new pagerState or an empty slot
            // reseeds it with the current page, so the first pass always yields direction 1.
            FlowSource3 holder = (FlowSource3) (pagerChanged || slot == EmptyMarker19.empty
                    ? ComposerHelpers.createMutableIntHolder(composer, currentPage) : slot);
            int holderValue = holder.getValue();
            float direction = 1.0F;
            // Example: holder 3 and current page 2 give -1; equal or higher pages keep 1. The
            // direction goes to renderPageTitles.
            if (currentPage < holderValue) {
                direction = -1.0F;
            }
            boolean changedInstance = ComposerHelpers.changedHolderAndInt(composer, holder, currentPage);
            Object slot2 = composer.nextSlot();
            // The effect lambda is rebuilt only when the holder or the current page differs from
            // the remembered pair; otherwise the instance stored in slot2 is reused.
            ComposeEffects.updateEffect(composer, (Function0) (changedInstance || slot2 == EmptyMarker19.empty
                    ? EffectLambdas.createAndRegisterTuple(composer, holder, currentPage, 40) : slot2));
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 modifier = PaddingModifiers.paddingEdges(ButtonColorHelper.colorOf(SheetModifiers.scaleSmall), 16.0F, 4.0F, 16.0F, 0.0F);
            BoxPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, modifier);
            Function0 factory = EmptyLambda.noop;
            // Fails before any node is created, so setNode and update never run without an
            // applier.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            // The node must be set before update applies the measure policy, locals, modifier and
            // key hash to it.
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            SheetColumnScope columnScope = SheetColumnScope.instance;
            // Shifting by 21 moves onHeaderClick's group (bits 22–24) to bits 1–3, and 0xe keeps
            // only those bits.
            ColumnLayout.render(composer, SharedHelpers.applyCenterAlignment(columnScope, companion), onHeaderClick, dirty >> 21 & 0xe, 0);
            boolean firstPage = ComposerHelpers.isFirstPage(currentPage);
            // Shifting by 9 and masking with 0x1ffe moves the four text groups (bits 10–21) to
            // bits 1–12, keeping their order.
            ThreadsPlaceholders.renderPageTitles(composer, ModifierChain2.wrapWithDefaultLayout(columnScope, companion), firstText,
                    secondText, thirdText, fourthText, direction, currentPage, dirty >> 9 & 0x1ffe, 0, firstPage);
            // Shifting left by 3 moves pageCount's group (bits 4–6) to bits 7–9. The 0x380 mask
            // drops pagerState's bits, which land on 4–6.
            ThreadsPlaceholders.renderPageIndicator(composer,
                    PaddingModifiers.paddingEdges(ButtonColorHelper.colorOfAlt(AlignModifiers.applyOffsetPaddingEnd(columnScope, companion)), 0.0F, 0.0F, 0.0F, 14.0F),
                    currentPage, pageCount, dirty << 3 & 0x380, 0);
            // The icon appears only when an extra page exists and is not current. With
            // extraPageIndex 3, current page 3 shows no icon and page 1 shows it; a null index
            // never shows it.
            if (extraPageIndex != null && currentPage != extraPageIndex.intValue()) {
                // Each branch opens a replace group with its own key, so the composer treats the
                // icon and no-icon states as different content.
                composer.startReplaceGroup(880161827);
                // Shifting by 24 moves onShareClick's group (bits 25–27) to bits 1–3.
                StitchedModeUi.renderShareIcon(composer,
                        OffsetModifier.applyOffset(PaddingModifiers.paddingEdges(ButtonColorHelper.colorOfAlt(ComposeModifiers.chainPaddingEnd(columnScope, companion)), 0.0F, 0.0F, TdsSpacing.space4, 0.0F), 0.0F,
                        TdsSpacing.space2), onShareClick, dirty >> 24 & 0xe, 0);
            } else {
                composer.startReplaceGroup(880448205);
            }
            if (ComposeChangeBits.endAndIsTracing(composerImpl, false)) {
                ComposerTracing.traceEnd(1901625808);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Null means nothing can trigger a recomposition of this scope, so no re-run object is
        // needed.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Captures every argument plus the original changed value, so a later re-run repeats
            // this call exactly.
            updateScope.block = new PagerSectionUpdate(pagerState, extraPageIndex, onHeaderClick, onShareClick, firstText, secondText,
                    thirdText, fourthText, pageCount, changed, 2);
        }
    }

    /**
     * changed holds three-bit groups for title, subtitle, caption, detail, note, shareInfo, pages,
     * initialPage, hasExtraPage and urlParts. changed1 holds groups for playerSink, onFinished,
     * onEvent and the modifier. Bit 0x2000 of defaults means no modifier was supplied.
     */
    public static final void renderAwardsSheet(UiComposer composer, Modifier2 modifier, UrlParts urlParts, MediaEntry2 initialPage,
            PlayerSink playerSink, StitchedShareInfo shareInfo, String title, String subtitle, String caption, String detail,
            String note, Function0 onFinished, SuspendFunction2 onEvent, SubListableList pages, int changed, int changed1,
            int defaults, boolean hasExtraPage) {
        Modifier2 modifier2 = modifier;
        // These checks run before the restart group opens, so a failing check leaves no group
        // open.
        ArgChecks.checkIndex(subtitle, 1);
        ActionStateHelper.checkNonNullPair(shareInfo, pages);
        ArgChecks.checkIndex(playerSink, 10);
        ArgChecks.checkIndex(onEvent, 12);
        composer.startRestartGroup(1052835746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeBits.changedFirst(composer, title);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSecond(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedValueA(composer, caption);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedValueB(composer, detail);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedValueC(composer, note);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedValueD(composer, shareInfo);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedValueF(composer, pages);
        }
        if ((changed & 0xc00000) == 0) {
            // initialPage is compared by its ordinal, not by identity.
            dirty |= ComposeHelpers.changedIntHigh(composer, ComposeHelpers.ordinalOf(initialPage));
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeHelpers.changedBooleanBits(composer, hasExtraPage);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedValueJ(composer, urlParts);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposerHelpers.changedFlag(ComposeChangeBits.changedWithFlags(composer, playerSink, changed1) ? 1 : 0);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeHelpers.changedLambdaBits(composer, onFinished);
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposeHelpers.changedBlockBits(composer, onEvent);
        }
        int modifierDefault = defaults & 0x2000;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both of its bits set, which also skips the comparison
            // below and later selects Modifier2.Companion.
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= ComposerHelpers.changedModifierBits(composer, modifier);
        }
        boolean shouldRun;
        // The body may be skipped only when dirty, masked with 0x12492493, equals 0x12492492 (bit
        // 0 clear and the low bit of each of the ten groups set), and dirty1 matches 0x492 under
        // 0x493 for its four groups. Any other pattern forces the body to run.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-328588945);
            }
            // Example: five pages with an extra page give pageCount 6, basePageCount 5 and
            // extraPageIndex 5, which is the slot just past the last page. Without the extra page,
            // pageCount and basePageCount are both 5 and extraPageIndex stays null.
            int pageCount = pages.size() + (hasExtraPage ? 1 : 0);
            int size = pages.size();
            Integer sizeBoxed = size;
            Integer extraPageIndex = null;
            int basePageCount = pageCount;
            if (hasExtraPage) {
                extraPageIndex = sizeBoxed;
                basePageCount = size;
            }
            // In both cases this equals basePageCount + 1, so it is 6 in either example.
            int sheetPageCount = Math.max(pageCount, basePageCount + 1);
            int pagesBits = dirty & 0x380000;
            boolean initialChanged = ChangeHelpers.isValueChanged(pagesBits) | ComposeChangeBits.isSlotChanged(dirty);
            Object slot = composer.nextSlot();
            // This is recomputed when the pages bits or isSlotChanged(dirty) report a change.
            // indexOf returns -1 when initialPage is absent, so the pager then starts at 0.
            if (initialChanged || slot == EmptyMarker19.empty) {
                int indexOf = pages.indexOf(initialPage);
                slot = ModifierChain2.boxIntChecked(composer, indexOf < 0 ? 0 : indexOf);
            }
            int initialIndex = CollectionUtils4.toIndex(slot);
            boolean changedInt = composer.changedInt(pageCount);
            Object slot1 = composer.nextSlot();
            if (changedInt || slot1 == EmptyMarker19.empty) {
                // The supplier holds pageCount and is rebuilt only when the count changes. It is
                // passed as the Function0 argument of rememberPagerState.
                slot1 = new DeferredResourceSupplier(pageCount, 10);
                composer.updateValue(slot1);
            }
            PagerState pagerState = PagerStateHelper.rememberPagerState(composer, (Function0) slot1, initialIndex, 0, 2);
            boolean changedInstance = composer.changedInstance(pagerState);
            Object slot2 = composer.nextSlot();
            FlowSource3 holder = (FlowSource3) (changedInstance || slot2 == EmptyMarker19.empty
                    ? ComposerHelpers.createMutableIntHolder(composer, pagerState.A07()) : slot2);
            boolean changedInstance2 = composer.changedInstance(pagerState);
            Object slot3 = composer.nextSlot();
            Clock2 clock = (Clock2) (changedInstance2 || slot3 == EmptyMarker19.empty
                    ? InteropUtils.rememberLongState(composer, SystemClock.elapsedRealtime()) : slot3);
            Object slot4 = composer.nextSlot();
            Object empty = EmptyMarker19.empty;
            // Keyed on nothing, this state is created once with null and then kept.
            MutableState stateHolder = (MutableState) (slot4 == empty ? ComposeHelpers.rememberParcelableState(composer, null) : slot4);
            Integer sheetPageCountBoxed = sheetPageCount;
            boolean changedKeys = CollectionUtils4.changedTwo(composer, pagerState, holder);
            int playerBits = dirty1 & 0xe;
            // playerSink counts as changed when its group reads exactly 4, or when bit 8 is set
            // and composer.changed reports a difference. flagEquals tests the 0x100000 bit of the
            // pages group.
            boolean effectChanged = ChangeHelpers.changedClockAndInt(composer, clock, sheetPageCount, changedKeys
                    | (playerBits == 4 || (dirty1 & 8) != 0 && composer.changed(playerSink))
                    | CollectionUtils4.flagEquals(pagesBits, 1048576));
            Object slot5 = composer.nextSlot();
            if (effectChanged || slot5 == empty) {
                slot5 = new CaptureCoroutine(playerSink, pages, clock, holder, pagerState, null, sheetPageCount, 2);
                composer.updateValue(slot5);
            }
            // The coroutine in slot5 runs keyed on pagerState, playerSink and sheetPageCount. A
            // new slot5 instance alone does not appear among these keys.
            ComposeEffects.launchEffect(composer, pagerState, playerSink, sheetPageCountBoxed, (SuspendFunction2) slot5);
            PagerCallbacks pagerCallbacks = new PagerCallbacks(1);
            PagerFlingSpec rememberDefaults = PagerDefaults.rememberDefaults(ImageUrlFactory.createAnimationSpec(null, 0.9F, 157.91F), null,
                    pagerCallbacks, pagerState, composer, 0.0F, 199680, 20);
            UiComposerImpl composerImpl4Awards;
            // Without urlParts, an empty replace group keeps the slot layout consistent with the
            // other branch.
            if (urlParts == null) {
                composerImpl4Awards = ComposerHelpers.emptyReplaceGroup(composer, -1114147356, false);
            } else {
                composer.startReplaceGroup(-1114147355);
                int currentPage = pagerState.A07();
                Integer effectPage = currentPage;
                // getOrNull gives null past the end, so the extra page at index pages.size passes
                // a null page to the session effects.
                MediaEntry2 currentEntry = (MediaEntry2) ListUtils4.getOrNull(pages, currentPage);
                if (currentEntry != null) {
                    int ordinal = currentEntry.ordinal();
                    // Only entries with ordinal 0 or 1 are passed on; every other page type passes
                    // null.
                    if (ordinal != 0 && ordinal != 1) {
                        effectPage = null;
                    }
                } else {
                    effectPage = null;
                }
                SessionEffectsContent.renderSessionEffects(composer, urlParts, effectPage, 0);
                composerImpl4Awards = ImageUrlFactory.createFallbackScope(composer, false);
            }
            ModalBottomSheetState modalBottomSheetState = SessionProvider5.rememberModalState(composer);
            CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, empty);
            // Both branches above yield the scope that these local reads, and the theme read
            // further down, use.
            SheetTransition earlyAdoptersTransition = (SheetTransition) CompositionLocalReader.read(TransitionFlows.exitFlow, composerImpl4Awards);
            List list = shareInfo.communities;
            boolean listChanged = composer.changedInstance(list);
            Object slot7 = composer.nextSlot();
            // Each ShareCommunityItem is copied field by field into a StitchedShareCommunity. The
            // result is rebuilt only when the communities list instance changes.
            if (listChanged || slot7 == empty) {
                AbstractCollection newCollection = ComposerHelpers.copyList(list);
                for (ShareCommunityItem shareCommunityItem : (List<ShareCommunityItem>) list) {
                    newCollection.add(new StitchedShareCommunity(shareCommunityItem.primaryCount, shareCommunityItem.secondaryCount,
                            shareCommunityItem.id, shareCommunityItem.name, shareCommunityItem.iconUrl));
                }
                slot7 = ComposeUtils.rememberVisibleItems(composer, newCollection);
            }
            SubListableList communities = (SubListableList) slot7;
            List extraCommunities = shareInfo.extraCommunities;
            ShareTopicInfo shareTopicInfo = shareInfo.topicInfo;
            List exchangeItems = shareInfo.exchangeItems;
            IntPair8 intPair8 = shareInfo.peerInfo;
            String defaultLabel = shareInfo.defaultLabel;
            String label = shareInfo.label;
            // Chains the change checks over communities, extraCommunities, topicInfo,
            // exchangeItems, peerInfo, defaultLabel and label, so the section list is rebuilt when
            // any one of them changes.
            boolean sectionsChanged = ChangeBits.changedThree(composer, intPair8, defaultLabel, label,
                    ImageUrlFactory.changedWith(composer, exchangeItems,
                            CollectionUtils4.changedSections(composer, shareTopicInfo,
                                    ComposerHelpers.changedPair(composer, communities, extraCommunities))));
            Object slot8 = composer.nextSlot();
            if (sectionsChanged || slot8 == empty) {
                // A blank label falls back to defaultLabel before the not-null check and the PEERS
                // test use it.
                if (StringUtils2.isBlank(label)) {
                    label = defaultLabel;
                }
                List defaultPages = DefaultPages.all;
                ChampionFlowHelper.checkArgs(0, 1, communities, extraCommunities, exchangeItems);
                ArgChecks.checkNotNull(label);
                CappedList c = FontListUtil.newList(10);
                // Sections are always added in this fixed order. Example: no communities, no
                // exchange items, a topic, and no peer info give AWARD, STATEMENT, MODES,
                // ACTIVITY.
                c.add(MediaEntry2.AWARD);
                c.add(MediaEntry2.STATEMENT);
                if (!communities.isEmpty() || !extraCommunities.isEmpty()) {
                    c.add(MediaEntry2.COMMUNITIES);
                }
                c.add(MediaEntry2.MODES);
                if (!exchangeItems.isEmpty()) {
                    c.add(MediaEntry2.EXCHANGE);
                }
                if (shareTopicInfo != null) {
                    c.add(MediaEntry2.ACTIVITY);
                }
                // PEERS needs peer info, a non-blank label after the fallback, and at least one
                // non-null half of the pair.
                if (intPair8 != null && !StringUtils2.isBlank(label) && (intPair8.second != null || intPair8.first != null)) {
                    c.add(MediaEntry2.PEERS);
                }
                slot8 = ImmutableListFactory.copyOf(ListFactory2.toList(c));
                composer.updateValue(slot8);
            }
            List sectionPages = (List) slot8;
            boolean changedValueA2 = CollectionUtils4.changedSections(composer, sectionPages, CollectionUtils4.flagEquals(pagesBits, 1048576));
            Object slot9 = composer.nextSlot();
            if (changedValueA2 || slot9 == empty) {
                AbstractCollection newCollection2 = SessionProvider5.newCollection(sectionPages, 1);
                // This keeps the order of pages, not of sectionPages. Example: pages MODES, PEERS,
                // AWARD with PEERS absent from the sections give MODES, AWARD. Duplicates in pages
                // are kept.
                for (Object next : pages) {
                    if (sectionPages.contains(next)) {
                        newCollection2.add(next);
                    }
                }
                slot9 = ImmutableListFactory.copyOf(ListUtils4.asList(newCollection2));
                composer.updateValue(slot9);
            }
            SubListableList visiblePages = (SubListableList) slot9;
            boolean changedInstance4 = composer.changedInstance(visiblePages);
            Object slot10 = composer.nextSlot();
            if (changedInstance4 || slot10 == empty) {
                // One bit per visible page type, by ordinal.
                Iterator it = visiblePages.iterator();
                int mask = 0;
                while (it.hasNext()) {
                    // Example: visible types with ordinals 0 and 3 give 0b1001, which is 9. Java
                    // uses only the low five bits of a shift count, so an ordinal of 32 or more
                    // would reuse a lower bit.
                    mask |= 1 << ((MediaEntry2) it.next()).ordinal();
                }
                slot10 = ModifierChain2.boxIntChecked(composer, mask);
            }
            int pageMask = CollectionUtils4.toIndex(slot10);
            Object[] keys = ComposeUtils.createArray(pageMask);
            boolean changedInt2 = composer.changedInt(pageMask);
            Object slot11 = composer.nextSlot();
            if (changedInt2 || slot11 == empty) {
                slot11 = new DeferredResourceSupplier(pageMask, 11);
                composer.updateValue(slot11);
            }
            // The flags are keyed on the mask, and their supplier is rebuilt when the mask
            // changes.
            FlowSource3 seenPages = (FlowSource3) ComposeRememberHelper.rememberFlags(composer, (Function0) slot11, keys, 0);
            boolean containsAward = visiblePages.contains(MediaEntry2.AWARD);
            int awardBit = 0;
            if (containsAward) {
                awardBit = 1 << 0;
            }
            // & binds before |. Example: seen 0b0110, mask 0b1011 and awardBit 1 give 0b0010 | 1,
            // which is 0b0011, so the award bit is always set when AWARD is visible.
            int value = seenPages.getValue() & pageMask | awardBit;
            boolean changedKeys2 = IntChangeHelpers.changedTwoInts(composer, pageMask, awardBit,
                    ComposeUtils.changedItemsAndHolder(composer, visiblePages, composer.changedInstance(seenPages),
                            playerBits == 4 || (dirty1 & 8) != 0 && composer.changed(playerSink)));
            Object slot12 = composer.nextSlot();
            if (changedKeys2 || slot12 == empty) {
                // Rebuilt when the mask, the award bit, visiblePages, the seenPages instance or
                // playerSink changes.
                slot12 = new DispatchLambda6(pageMask, awardBit, 173, playerSink, visiblePages, seenPages);
                composer.updateValue(slot12);
            }
            SuspendFunction2 onMediaEntryClicked = (SuspendFunction2) slot12;
            boolean playerChanged = playerBits == 4 || (dirty1 & 8) != 0 && composer.changed(playerSink);
            boolean pageSelectChanged = SessionProvider5.changedIntAnd(composer, sheetPageCount, composer.changedInt(basePageCount), playerChanged);
            Object slot13 = composer.nextSlot();
            if (pageSelectChanged || slot13 == empty) {
                // The handler captures basePageCount and sheetPageCount, so both counts are part
                // of its keys.
                slot13 = new ComposeWrapper(playerSink, basePageCount, sheetPageCount, 101);
                composer.updateValue(slot13);
            }
            SuspendFunction2 onPageSelected = (SuspendFunction2) slot13;
            boolean playerChanged2 = playerBits == 4 || (dirty1 & 8) != 0 && composer.changed(playerSink);
            boolean changedKeys4 = ChangeHelpers.changedClockAndInt(composer, clock, sheetPageCount,
                    ComposeUtils.changedItemsAndHolder(composer, holder, CollectionUtils4.flagEquals(pagesBits, 1048576), playerChanged2))
                    | CollectionUtils4.flagEquals(dirty1 & 0x70, 32);
            Object slot15 = composer.nextSlot();
            if (changedKeys4 || slot15 == empty) {
                slot15 = new MultiActionInvoker(pages, clock, holder, playerSink, onFinished, sheetPageCount, 5);
                composer.updateValue(slot15);
            }
            Function0 onAwardSelected = (Function0) slot15;
            // The first call receives A0A() and the second its negation, so exactly one of the two
            // calls is passed true.
            boolean isVisible = modalBottomSheetState.A0A();
            boolean j4 = ComposeHelpers.changedTwoObjects(composer, scope, modalBottomSheetState);
            Object slot16 = composer.nextSlot();
            ButtonContainer.render(composer, (Function0) (j4 || slot16 == empty
                    ? ActionStateHelper.rememberSheetState(composer, modalBottomSheetState, scope, 61) : slot16), 0, 0, isVisible);
            ButtonContainer.render(composer, onAwardSelected, 0, 0, !modalBottomSheetState.A0A());
            AnalyticsLogger9 iGTheme = (AnalyticsLogger9) CompositionLocalReader.read(SessionLocal.key, composerImpl4Awards);
            ColorDefaults3 colorDefaults = ColorValue3.defaultColor;
            // The header receives the same counts, remembered callbacks and value as the body, so
            // both read one page state.
            ComposableLambda2 headerLambda = ComposableLambdaFactory.create(composer,
                    new AwardsContentLambda(clock, stateHolder, playerSink, shareInfo, modalBottomSheetState, title, subtitle, caption,
                            detail, onMediaEntryClicked, onPageSelected, onEvent, communities, visiblePages, scope, basePageCount,
                            sheetPageCount, value),
                    1138049609);
            // Shifting dirty1 right by 3 moves the modifier group (bits 10–12) to bits 7–9 before
            // the constant flags are OR'd in.
            ModalSheets2.ModalSheetFull(null, composer, modifier2, null, iGTheme, modalBottomSheetState,
                    ComposableLambdaFactory.create(composer,
                            new SheetBodyLambda(rememberDefaults, pagerState, holder, clock, playerSink, earlyAdoptersTransition, shareInfo,
                                    modalBottomSheetState, extraPageIndex, subtitle, caption, detail, note, title, onAwardSelected,
                                    onPageSelected, onEvent, onMediaEntryClicked, pages, communities, visiblePages, scope, pageCount,
                                    sheetPageCount, value),
                            147222496),
                    headerLambda, 0.0F,
                    dirty1 >> 3 & 0x380 | 0xc00006 | 0x8000, 384, 3944, 4280032286L << 32, 0L, 0L, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1112001608);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Uses modifier2, so a defaulted modifier is passed back as Modifier2.Companion on re-run.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new AwardsSheetUpdate(modifier2, urlParts, initialPage, playerSink, shareInfo, title, subtitle, caption,
                    detail, note, onFinished, onEvent, pages, changed, changed1, defaults, hasExtraPage);
        }
    }

    /**
     * changed groups: borderColor in bits 1–3, modifier in bits 4–6 and content in bits 7–9. Bit 2
     * of defaults means no modifier was supplied.
     */
    public static final void renderSheetContainer(UiComposer composer, Modifier2 modifier2, SuspendFunction2 content, int changed,
            int defaults, long borderColor) {
        Modifier2 modifier = modifier2;
        composer.startRestartGroup(-1692193810);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.changedLongBits(composer, borderColor) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // Setting both modifier bits skips its comparison; the body then substitutes
            // Modifier2.Companion.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedSecond(composer, modifier2);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedThird(composer, content);
        }
        // The body runs when dirty masked with 0x93 (bit 0 plus the low bits of the three groups)
        // differs from 0x92.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.maskDiffers(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1589990175);
            }
            BackgroundColor shape = sheetShape;
            long shadowColor = ShadowColors.ambient;
            // The shape is applied twice: first in border with 20 and the ambient colour for both
            // colour arguments, then in applyBorderWidth with borderColor.
            Modifier2 modifier3 = ChampionStringHelper.applyBorderWidth(
                    BorderModifiers.border(modifier, shape, 20.0F, shadowColor, shadowColor, false), shape, borderColor);
            BoxPolicy measurePolicy = ImageUrlFactory.createMeasurePolicy(false);
            int compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap localMap = UiComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, modifier3);
            Function0 factory = EmptyLambda.noop;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            // Shifting by 6 moves content's group (bits 7–9) to bits 1–3 for the content call.
            MapUtils.invokeAndMarkDirty(composerImpl, composer, content, dirty >> 6);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1465272430);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Stores the resolved modifier, so a defaulted one comes back as Modifier2.Companion
            // on re-run.
            updateScope.block = new SheetContainerUpdate(changed, defaults, 15, borderColor, content, modifier);
        }
    }
}
