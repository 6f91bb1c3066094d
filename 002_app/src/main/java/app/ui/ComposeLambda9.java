/*
 * Dispatches on switchId to one of nineteen small Compose bodies behind a single three-argument
 * function. Branches 0, 4 and the default are measure lambdas: they take a measure receiver, a
 * measurable and a packed Constraints value, measure the child and return the result of
 * ImageUrlFactory.layoutWithScope. Every other branch is a composable content lambda: it takes a
 * composer and a changed-bits value, returns Unit, and runs only when ComposerUtils.shouldExecute
 * allows, otherwise calling skipToGroupEnd. The three captured fields are set once at construction
 * and each branch casts them to its own types. Callbacks handed to child renderers are cached in
 * composer slots and rebuilt only when their inputs changed or the slot holds
 * EmptyMarker19.emptyValue.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each instance is tied to one branch by switchId, and that branch casts the captured objects to
 * fixed types, so an instance built with objects of other types fails with ClassCastException only
 * when invoke runs, not at construction.
 */
public final class ComposeLambda9 extends LambdaBase implements Function3 {
    /**
     * Values 0 through 18 each have their own case in invoke; any other value, negative ones
     * included, falls through to the default measure branch.
     */
    public final int switchId;
    public final Object captured1;
    public final Object captured2;
    /**
     * The three captured fields mean different things in each branch, e.g. branch 4 reads
     * captured0 and captured2 as MutableDurationScale and captured1 as OffsetHolder, while branch
     * 18 reads captured1 as RowData and captured2 as RowState.
     */
    public final Object captured0;

    @NeverInline
    public ComposeLambda9(final int switchId, final Object captured0, final Object captured1, final Object captured2) {
        this.switchId = switchId;

        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured0 = captured0;
        // LambdaBase receives 3, the same count as the parameters of invoke.
        super(3);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        // Each branch decides for itself how p0, p1 and p2 are cast; the measure branches use all
        // three, while most composable branches ignore p0 or pass it only to a change-bit helper.
        switch (this.switchId) {
            case 0: {
                // Measures the child, then picks a size from the first lazy-list item's mapped
                // index, the captured2 state, or the measured width, in that order of preference.
                final MeasureReceiver layout = (MeasureReceiver) p0;
                final MeasureTarget measurable = (MeasureTarget) p1;
                final long constraints = ((Constraints) p2).A00;
                // The result is 1 when hasStartOffset is true and 0 otherwise, and it is passed as
                // the third bound to Constraints.A07 instead of a value read from the incoming
                // constraints.
                final int adjustedMaxWidth = ComposerUtils.hasStartOffset(layout, measurable) ? 1 : 0;
                // captured2 is unwrapped as a state holder and may yield null; it is only
                // consulted when no index is found for the first list item.
                final Number captured1Value = (Number) ComposerUtils.unwrapState(this.captured2);
                final int min = Constraints.A03(constraints);
                final int max = Constraints.A01(constraints);
                final int max2 = Constraints.A00(constraints);
                // The child is measured once, before the index lookup, so its width is available
                // as the last fallback in the size choice below.
                final MeasuredLayout measuredWidth = measurable.measure(Constraints.A07(min, max, adjustedMaxWidth, max2));
                final PhotoRenderer photoRenderer = (PhotoRenderer) this.captured0;
                final LazyListState lazyListState = (LazyListState) this.captured1;
                final Snapshot currentSnapshot = Snapshot.A04();
                final Function1 readObserver = (currentSnapshot == null) ? null : currentSnapshot.A0E();
                // A05 yields a snapshot handle that A08 later receives in the finally block along
                // with the previous snapshot and its read observer, so the earlier snapshot
                // context is restored even if the lookup below throws.
                final Snapshot it = Snapshot.A05(currentSnapshot);
                // Look up the index stored for the first lazy list item
                Number number;
                try {
                    // findFirstItem returns null when the list state reports no item, which leaves
                    // number null and moves the choice on to the captured state.
                    final LazyItemInfo2 itemInfo2 = FirstItemFinder.findFirstItem(lazyListState.A03());
                    if (itemInfo2 != null) {
                        // indexMap may have no entry for the item key, in which case get yields
                        // null and the fallbacks apply exactly as if no item had been found.
                        number = (Integer) photoRenderer.indexMap.get(((LazyItemEntry) itemInfo2).key);
                    }
                    else {
                        number = null;
                    }
                }
                finally {
                    Snapshot.A08(currentSnapshot, it, readObserver);
                }
                // Picks the first available value: the mapped index, then the captured state
                // number, then the measured width; e.g. with no list item and a null state value,
                // a child measured 240 wide gives 240.
                final int intValue = (number != null) ? number.intValue() : (captured1Value != null) ? captured1Value.intValue() : measuredWidth.width;
                final int height = Constraints.A02(constraints);
                // The chosen value is clamped by coerceInInt between the A02 and A00 constraint
                // values before being handed to layoutWithScope with the measured height and a
                // placement function built from the measured child.
                return ImageUrlFactory.layoutWithScope(layout, new IntrinsicFunction(measuredWidth, 36), measuredWidth.height, CoerceKt.coerceInInt(intValue, height, max2));
            }
            case 18: {
                final ComposerHandle composer = (ComposerHandle) p1;
                // computeChanged derives an int of change flags from p2; the mask passed next
                // keeps bits 0x11 and adds 16 before shouldExecute decides whether the row must be
                // recomposed.
                final int computeChanged = ComposerUtils.computeChanged((Object) p2);
                int n14;
                // When shouldExecute is false, the else path skips the whole group and leaves n14
                // at 0, so no traceEnd is emitted for a trace that was never started.
                if (ComposerUtils.shouldExecute(composer, computeChanged, ComposerUtils.maskedBits(computeChanged & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(198740978);
                    }
                    final RowState rowState = (RowState) this.captured2;
                    final RowData rowData = (RowData) this.captured1;
                    // The row is flagged when its data is not active, and marked selected only
                    // when the row data key equals the state key, compared with
                    // Preconditions.areEqual.
                    final boolean b5 = !rowData.isActive();
                    final boolean selected = Preconditions.areEqual(rowData.key, rowState.key);
                    final Object captured0 = this.captured0;
                    // The row callback is rebuilt when either captured0 or the row state changed,
                    // or when the slot still holds the empty marker on first composition;
                    // otherwise the cached callback is reused.
                    final boolean changed = ComposerUtils.isPairChanged(composer, captured0, rowState);
                    final Object rememberedValue = composer.rememberedValue();
                    RowRenderer.renderRow(composer, null, rowState, (Function0) ((changed || rememberedValue == EmptyMarker19.emptyValue) ? ComposeLambdaFactory.createRowCallback(composer, captured0, rowState, 110) : rememberedValue), 0, 16, b5, selected);
                    // n14 carries the id passed to traceEnd below; 0 means the content was
                    // skipped.
                    n14 = 295677004;
                }
                else {
                    composer.skipToGroupEnd();
                    n14 = 0;
                }
                if (n14 != 0 && ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(n14);
                }
                return Unit.INSTANCE;
            }
            // Shows one pager page's items. The flags decide whether the Iterable argument
            // changed; the item list, the index of captured0 in the captured2 list and the current
            // page are then passed to ListItemRenderer.
            case 17: {
                final Iterable iterable = (Iterable) p0;
                final ComposerHandle composer2 = (ComposerHandle) p1;
                final int computeChanged2 = ComposerUtils.computeChanged((Object) p2);
                Preconditions.checkIndex(iterable, 0);
                int changed1 = computeChanged2;
                // Bits 0x6 of the changed value describe p0; when both are clear the caller gave
                // no verdict, so the composer is asked directly and the result is OR-ed in. For
                // example a value of 2 already has 2 & 6 = 2 and skips the query, while 0 triggers
                // it.
                if ((computeChanged2 & 0x6) == 0x0) {
                    changed1 = (computeChanged2 | ComposerHelpers.flagBit(ComposeChangeBits.readChangedObjectFlagged(composer2, iterable, computeChanged2) ? 1 : 0));
                }
                if (ComposerUtils.shouldExecute(composer2, changed1, HashUtils3.changedMaskFor(changed1))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1274728808);
                    }
                    final ItemList items = ImmutableListFactory.toItemList(iterable);
                    // indexOf returns -1 when captured0 is not in the captured2 list, and that -1
                    // is passed to renderListItem unchanged.
                    final int indexOf1 = ((List) this.captured2).indexOf(this.captured0);
                    final PagerHolder pagerHolder = (PagerHolder) this.captured1;
                    final int indexOffset = pagerHolder.pagerState.currentPage();
                    // The PagerCallback is cached in a composer slot and replaced only when the
                    // PagerHolder instance changes or the slot is still empty, so recompositions
                    // with the same holder keep the same callback object.
                    final boolean changedInstance = composer2.changedInstance((Object) pagerHolder);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance || rememberedValue2 == EmptyMarker19.emptyValue) {
                        // The second PagerCallback argument differs between the pager branches (48
                        // here, 36, 30 and 25 elsewhere), so each branch builds a distinct
                        // callback over the same holder type.
                        rememberedValue2 = new PagerCallback(pagerHolder, 48);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ListItemRenderer.renderListItem(composer2, (Function0) rememberedValue2, items, indexOf1, indexOffset, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-952600241);
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                final ComposerHandle composer3 = (ComposerHandle) p1;
                final int computeChanged3 = ComposerUtils.computeChanged((Object) p2);
                // Shows a styled follow button only when the feedback item is enabled and
                // captured0 holds a non-null config; otherwise an empty group is opened in its
                // place.
                if (ComposerUtils.shouldExecute(composer3, computeChanged3, ChangedFlagUtils.isNotFlagSet16Copy(computeChanged3, p0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1793187927);
                    }
                    CardModel3 followButtonConfig;
                    if (((FeedbackHubItem) this.captured1).isEnabled && (followButtonConfig = (CardModel3) this.captured0) != null) {
                        // Each side of the if opens a replaceable group with its own key, so the
                        // composer can tell which side ran on the previous pass and swap the
                        // content when the condition flips.
                        composer3.startReplaceableGroup(482528557);
                        final Function0 onClick = (Function0) this.captured2;
                        final float gap = ReactionComposables.gapMedium;
                        // The button receives captured2 as its click handler directly, with no
                        // remembering, so a new captured2 takes effect as soon as this lambda
                        // recomposes.
                        FollowButtonKt.FollowButtonStyled(composer3, null, null, followButtonConfig, onClick, 112.0f, 196608, 48, 6100, true, true);
                    }
                    else {
                        composer3.startReplaceableGroup(482778417);
                    }
                    // endScopeIfNeeded closes the group opened in either branch, and its boolean
                    // result decides whether traceEnd runs.
                    if (ComposerHelpers.endScopeIfNeeded(composer3, false)) {
                        ComposerTracing.traceEnd(410342856);
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Same item-list pattern as branch 17, but here the list to search is captured1 and
            // the PagerHolder is captured2.
            case 15: {
                final Iterable iterable2 = (Iterable) p0;
                final ComposerHandle composer4 = (ComposerHandle) p1;
                final int computeChanged4 = ComposerUtils.computeChanged((Object) p2);
                Preconditions.checkIndex(iterable2, 0);
                int changed2 = computeChanged4;
                if ((computeChanged4 & 0x6) == 0x0) {
                    changed2 = (computeChanged4 | ComposerHelpers.flagBit(ComposeChangeBits.readChangedObjectFlagged(composer4, iterable2, computeChanged4) ? 1 : 0));
                }
                if (ComposerUtils.shouldExecute(composer4, changed2, HashUtils3.changedMaskFor(changed2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1755863417);
                    }
                    final ItemList items2 = ImmutableListFactory.toItemList(iterable2);
                    // indexOf yields -1 when captured0 is missing from the captured1 list;
                    // renderListItem receives that value as is.
                    final int indexOf2 = ((List) this.captured1).indexOf(this.captured0);
                    final PagerHolder pagerHolder2 = (PagerHolder) this.captured2;
                    final int indexOffset2 = pagerHolder2.pagerState.currentPage();
                    final boolean changedInstance2 = composer4.changedInstance((Object) pagerHolder2);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == EmptyMarker19.emptyValue) {
                        rememberedValue3 = new PagerCallback(pagerHolder2, 36);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    ListItemRenderer.renderListItem(composer4, (Function0) rememberedValue3, items2, indexOf2, indexOffset2, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1921172877);
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 14: {
                final ComposerHandle composer5 = (ComposerHandle) p1;
                final int computeChanged5 = ComposerUtils.computeChanged((Object) p2);
                // LambdaBase.intMaskFor supplies the skip mask for this branch instead of the 0x11
                // masking used by the row and dialog branches.
                if (ComposerUtils.shouldExecute(composer5, computeChanged5, LambdaBase.intMaskFor(computeChanged5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-228625226);
                    }
                    final InboxItem inboxItem = (InboxItem) this.captured2;
                    // The badge is checked when the captured1 list contains the inbox item's
                    // itemId; List.contains compares with equals, so an equal but distinct id
                    // still counts.
                    final boolean contains = ((List) this.captured1).contains(((InboxItemModel) inboxItem).itemId);
                    // Adds start padding of TdsSpacing.space4 and zero on the other three sides
                    // before the badge is drawn.
                    final Modifier3 animatedBadge$default = PaddingModifiers.padInsetsStart(Modifier3.Companion, TdsSpacing.space4, 0.0f, 0.0f, 0.0f);
                    final Object captured3 = this.captured0;
                    // The bound click lambda is rebuilt when captured0 or the inbox item changed,
                    // or when the slot is empty; rememberBoundLambda receives both so the new
                    // lambda closes over the current pair.
                    final boolean objectChanged = ComposerUtils.isObjectChanged(composer5, captured3, inboxItem);
                    final Object rememberedValue4 = composer5.rememberedValue();
                    CheckmarkKt.renderAnimatedBadge(null, composer5, animatedBadge$default, null, (Function0) ((objectChanged || rememberedValue4 == EmptyMarker19.emptyValue) ? ComposerHelpers.rememberBoundLambda(composer5, captured3, inboxItem, 79) : rememberedValue4), 0.0f, 0, 120, contains, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-951443147);
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Marks the badge checked when the thread state's primary items contain an id equal to
            // the browse item's id, then draws the default badge with captured0 as its handler.
            case 13: {
                final ComposerHandle composer6 = (ComposerHandle) p1;
                final int computeChanged6 = ComposerUtils.computeChanged((Object) p2);
                int n30;
                if (ComposerUtils.shouldExecute(composer6, computeChanged6, LambdaBase.intMaskFor(computeChanged6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2115507789);
                    }
                    // captured2 is unwrapped as a state holder on every pass, so the latest
                    // primaryItems list is scanned each time this runs.
                    final ItemList primaryItems = ((ThreadViewState2) ComposerUtils.unwrapState(this.captured2)).primaryItems;
                    final BrowseItem browseItem = (BrowseItem) this.captured1;
                    boolean b10 = false;
                    Label_1155: {
                        // An empty Collection skips iteration and falls to b10 = false; any other
                        // Iterable is walked, so a list of ids [a, b] with a browse id of b
                        // becomes true on the second step.
                        if (!(primaryItems instanceof Collection) || !primaryItems.isEmpty()) {
                            final Iterator iterator = primaryItems.iterator();
                            while (iterator.hasNext()) {
                                // nextId advances the iterator and returns the next element's id,
                                // so each loop pass consumes exactly one element.
                                if (Preconditions.areEqual(ComposeHelpers2.nextId(iterator), ((BrowseEntry) browseItem).item.getId())) {
                                    b10 = true;
                                    // Breaking out of the labelled block skips the reset to false
                                    // below, which only runs when the loop finds no match or the
                                    // collection is empty.
                                    break Label_1155;
                                }
                            }
                        }
                        b10 = false;
                    }
                    final Function0 function208 = (Function0) this.captured0;
                    CheckmarkKt.renderDefaultBadge(composer6, ComposerFlags.iconA, function208, b10);
                    n30 = -608713168;
                }
                else {
                    composer6.skipToGroupEnd();
                    n30 = 0;
                }
                if (n30 != 0 && ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(n30);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final ComposerHandle composer7 = (ComposerHandle) p1;
                final int computeChanged7 = ComposerUtils.computeChanged((Object) p2);
                int n32;
                if (ComposerUtils.shouldExecute(composer7, computeChanged7, LambdaBase.intMaskFor(computeChanged7))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1439980081);
                    }
                    // Same membership scan as branch 13, with a different trace key; the search
                    // stops at the first id equal to the browse item's id.
                    final ItemList primaryItems2 = ((ThreadViewState2) ComposerUtils.unwrapState(this.captured2)).primaryItems;
                    final BrowseItem browseItem2 = (BrowseItem) this.captured1;
                    boolean b11 = false;
                    Label_0520: {
                        // An empty Collection leaves b11 false without creating an iterator, and a
                        // scan with no match ends at the same reset below.
                        if (!(primaryItems2 instanceof Collection) || !primaryItems2.isEmpty()) {
                            final Iterator iterator2 = primaryItems2.iterator();
                            while (iterator2.hasNext()) {
                                if (Preconditions.areEqual(ComposeHelpers2.nextId(iterator2), ((BrowseEntry) browseItem2).item.getId())) {
                                    b11 = true;
                                    break Label_0520;
                                }
                            }
                        }
                        b11 = false;
                    }
                    final Function0 function209 = (Function0) this.captured0;
                    CheckmarkKt.renderDefaultBadge(composer7, ComposerFlags.iconA, function209, b11);
                    n32 = 1247790869;
                }
                else {
                    composer7.skipToGroupEnd();
                    n32 = 0;
                }
                if (n32 != 0 && ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(n32);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final ComposerHandle composer8 = (ComposerHandle) p1;
                final int computeChanged8 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer8, computeChanged8, ChangedFlagUtils.isNotFlagSet16(computeChanged8, p0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2088295233);
                    }
                    // The query from the unwrapped captured1 state is converted to a text-field
                    // value on each pass, so the bar shows whatever the state holds now.
                    final SearchFieldValue textFieldValue2 = SessionProvider5.toTextFieldValue(((ThreadViewState2) ComposerUtils.unwrapState(this.captured1)).query);
                    // The bar modifier is scaleLarge with TdsSpacing.space3 passed to
                    // padWithOffset, then wrapped so a click is forwarded to the captured0
                    // handler.
                    final Modifier3 withClickHandler = ClickHandlerModifiers.withClickHandler(PaddingModifiers.padWithOffset(SheetModifiers.scaleLarge, 0.0f, TdsSpacing.space3), (ClickHandler5) this.captured0);
                    final Integer iconB = ComposerFlags.iconB;
                    final Object rememberedValue5 = composer8.rememberedValue();
                    final Object emptyValue = EmptyMarker19.emptyValue;
                    // This callback is checked only against the empty marker, so it is created on
                    // first composition and then reused for the lifetime of the slot, whatever the
                    // captured values become.
                    final Function0 function214 = (Function0) ((rememberedValue5 == emptyValue) ? ComposeUtils.rememberCallback(composer8, 897) : rememberedValue5);
                    final Object captured5 = this.captured2;
                    final boolean changedInstance6 = composer8.changedInstance(captured5);
                    // Each rememberedValue call reads the composer's next slot, so the two cached
                    // callbacks here must keep their order across recompositions or each would
                    // read the other's value.
                    Object rememberedValue15 = composer8.rememberedValue();
                    // SearchCallback wraps captured2 and is rebuilt only when that instance
                    // changes or the slot is empty.
                    if (changedInstance6 || rememberedValue15 == emptyValue) {
                        rememberedValue15 = new SearchCallback(captured5, 2);
                        composer8.updateRememberedValue(rememberedValue15);
                    }
                    SearchBarRenderer.renderSearchBarMinimal(composer8, withClickHandler, textFieldValue2, iconB, function214, (Function1) rememberedValue15, 432, 4194272);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1368119199);
                    }
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                final ComposerHandle composer9 = (ComposerHandle) p1;
                final int computeChanged9 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer9, computeChanged9, ComposerUtils.maskedBits(computeChanged9 & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-555591517);
                    }
                    // The entry is looked up in the captured2 session by the pager's current page;
                    // a null result means nothing is drawn for that page.
                    final AdEntry adEntry = (AdEntry) ((ChatSession3) this.captured2).get(((PagerHolder) this.captured1).pagerState.currentPage());
                    if (adEntry != null) {
                        // Opens a group keyed apart from the empty-branch group below, so
                        // switching between an entry and no entry replaces the controls instead of
                        // reusing them.
                        composer9.startReplaceableGroup(1871240413);
                        final VideoPlayerController adItem = adEntry.adItem;
                        final PodcastSource podcastSource = (PodcastSource) this.captured0;
                        final Boolean bool2 = true;
                        final Object rememberedValue6 = composer9.rememberedValue();
                        // The Function1 passed here is remembered only against the empty marker,
                        // so the first instance created stays in use for later passes.
                        PodcastViewerControlsKt.ControlsRow(composer9, null, podcastSource, adItem, null, bool2, (Function1) ((rememberedValue6 == EmptyMarker19.emptyValue) ? ComposeUtils.rememberLambda(composer9, 89) : rememberedValue6), 1.0f, 224256, 65);
                    }
                    else {
                        composer9.startReplaceableGroup(1871567153);
                    }
                    if (ComposerHelpers.shouldEndScope(composer9)) {
                        ComposerTracing.traceEnd(-1927041238);
                    }
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                final Iterable iterable3 = (Iterable) p0;
                final ComposerHandle composer10 = (ComposerHandle) p1;
                final int computeChanged10 = ComposerUtils.computeChanged((Object) p2);
                Preconditions.checkIndex(iterable3, 0);
                int changed3 = computeChanged10;
                if ((computeChanged10 & 0x6) == 0x0) {
                    changed3 = (computeChanged10 | ComposerHelpers.flagBit(ComposeChangeBits.readChangedObjectFlagged(composer10, iterable3, computeChanged10) ? 1 : 0));
                }
                if (ComposerUtils.shouldExecute(composer10, changed3, HashUtils3.changedMaskFor(changed3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-444804589);
                    }
                    final ItemList items3 = ImmutableListFactory.toItemList(iterable3);
                    final int indexOf3 = ((List) this.captured2).indexOf(this.captured0);
                    final PagerHolder pagerHolder3 = (PagerHolder) this.captured1;
                    final int indexOffset3 = pagerHolder3.pagerState.currentPage();
                    final boolean changedInstance3 = composer10.changedInstance((Object) pagerHolder3);
                    Object rememberedValue7 = composer10.rememberedValue();
                    if (changedInstance3 || rememberedValue7 == EmptyMarker19.emptyValue) {
                        rememberedValue7 = new PagerCallback(pagerHolder3, 30);
                        composer10.updateRememberedValue(rememberedValue7);
                    }
                    ListItemRenderer.renderListItem(composer10, (Function0) rememberedValue7, items3, indexOf3, indexOffset3, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1290824307);
                    }
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                final ComposerHandle composer11 = (ComposerHandle) p1;
                final int computeChanged11 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer11, computeChanged11, ComposerUtils.maskedBits(computeChanged11 & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1943944494);
                    }
                    // The dialog title is a fixed string resource; the body depends on isAltState
                    // and is read inside a branch-specific group.
                    final String string = StringResources3.getString(composer11, 2131954694);
                    String s;
                    if (((LayoutParams2) this.captured1).isAltState) {
                        composer11.startReplaceableGroup(667303660);
                        s = StringResources3.getString(composer11, 2131954693);
                    }
                    else {
                        composer11.startReplaceableGroup(667494093);
                        // Outside the alternate state the body is formatted from the gate returned
                        // for the captured UserSession, using a separate format resource.
                        s = ComposeUtils3.formatUserString(composer11, PostChatFollowUpGate.gateFor((UserSession) this.captured2), 2131954690);
                    }
                    ImageUrlFactory.skipImageRender(composer11, false);
                    final String string2 = StringResources3.getString(composer11, 2131970174);
                    // The confirm action is enabled exactly when the layout params are not
                    // disabled.
                    final boolean b12 = true ^ ((LayoutParams2) this.captured1).isDisabled;
                    final Function0 function210 = (Function0) this.captured0;
                    final int n42 = 0;
                    final int n43 = 32;
                    // The last three arguments are 0, 32 and the enabled flag, and captured0 is
                    // passed as the confirm callback without being remembered.
                    DialogRenderer.showDialog(composer11, null, string, s, string2, function210, n42, n43, b12);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-415047526);
                    }
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                final ComposerHandle composer12 = (ComposerHandle) p1;
                final int computeChanged12 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer12, computeChanged12, ComposerUtils.maskedBits(computeChanged12 & 0x11, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1412201983);
                    }
                    final String string3 = StringResources3.getString(composer12, 2131954692);
                    // showSubtitle decides three things at once: whether a subtitle string is
                    // shown, which button resource is resolved, and whether captured0 or captured1
                    // becomes the confirm callback.
                    final boolean showSubtitle = ((LayoutParams2) this.captured2).showSubtitle;
                    String s2;
                    final ComposeGroupToken existingSubtitleXmlFlag;
                    final int resId;
                    // The subtitle branch opens a group, reads the current selection token and
                    // then opens a second group, while the other branch gets its token from
                    // rememberKeyedValue before opening one group; both paths reach
                    // resolveStringRes with a token and a resource id.
                    if (showSubtitle) {
                        composer12.startReplaceableGroup(434437903);
                        s2 = StringResources3.getString(composer12, 2131954691);
                        existingSubtitleXmlFlag = ImageUrlFactory.getCurrentSelection(composer12, false);
                        composer12.startReplaceableGroup(434446792);
                        resId = 2131969728;
                    }
                    else {
                        existingSubtitleXmlFlag = ComposerHelpers.rememberKeyedValue(composer12, 582836445, false);
                        // Without a subtitle the body string is null, and showDialog receives that
                        // null in place of a subtitle.
                        s2 = null;
                        composer12.startReplaceableGroup(434454772);
                        resId = 2131970174;
                    }
                    final String resStringId4 = ComposeUtils.resolveStringRes(composer12, existingSubtitleXmlFlag, resId, false);
                    // As in branch 8, the dialog is enabled only when isDisabled on captured2 is
                    // false.
                    final boolean b13 = true ^ ((LayoutParams2) this.captured2).isDisabled;
                    final Function0 function211 = (Function0) (showSubtitle ? this.captured0 : this.captured1);
                    final int n45 = 0;
                    final int n46 = 32;
                    DialogRenderer.showDialog(composer12, null, string3, s2, resStringId4, function211, n45, n46, b13);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-537319041);
                    }
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                final Iterable iterable4 = (Iterable) p0;
                final ComposerHandle composer13 = (ComposerHandle) p1;
                final int computeChanged13 = ComposerUtils.computeChanged((Object) p2);
                Preconditions.checkIndex(iterable4, 0);
                int changed4 = computeChanged13;
                // When bits 0x6 are clear the composer is asked whether the Iterable changed; the
                // result is folded into changed4 before the 0x13 mask with 18 is built for
                // shouldExecute.
                if ((computeChanged13 & 0x6) == 0x0) {
                    changed4 = (computeChanged13 | ComposerHelpers.flagBit(ComposeChangeBits.readChangedObjectFlagged(composer13, iterable4, computeChanged13) ? 1 : 0));
                }
                if (ComposerUtils.shouldExecute(composer13, changed4, ComposerUtils.maskedBits(changed4 & 0x13, 18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(614728539);
                    }
                    // The cached list is rebuilt when the caller reports p0 as different
                    // ((changed4 & 0xe) == 4) or when the 8 bit is set and the composer sees a new
                    // instance; e.g. changed4 = 4 rebuilds at once, while changed4 = 8 rebuilds
                    // only if changedInstance is true.
                    final boolean b15 = (changed4 & 0xe) == 4 || (changed4 & 8) != 0 && composer13.changedInstance(iterable4);
                    final Object rememberedValue8 = composer13.rememberedValue();
                    // rememberList converts the Iterable only on a rebuild or on first
                    // composition; otherwise the ItemList from the slot is reused, unlike the
                    // pager branches, which convert on every pass.
                    final ItemList list4 = (ItemList) ((b15 || rememberedValue8 == EmptyMarker19.emptyValue) ? ComposeUtils.rememberList(composer13, iterable4) : rememberedValue8);
                    // indexOf yields -1 when captured0 is absent from the captured2 list, and
                    // renderListItem receives that value unchanged.
                    final int indexOf = ((List) this.captured2).indexOf(this.captured0);
                    final PagerHolder pagerHolder4 = (PagerHolder) this.captured1;
                    final int indexOffset4 = pagerHolder4.pagerState.currentPage();
                    final boolean changedInstance4 = composer13.changedInstance((Object) pagerHolder4);
                    Object rememberedValue9 = composer13.rememberedValue();
                    if (changedInstance4 || rememberedValue9 == EmptyMarker19.emptyValue) {
                        rememberedValue9 = new PagerCallback(pagerHolder4, 25);
                        composer13.updateRememberedValue(rememberedValue9);
                    }
                    ListItemRenderer.renderListItem(composer13, (Function0) rememberedValue9, list4, indexOf, indexOffset4, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-2018365896);
                    }
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                final ComposerHandle composer14 = (ComposerHandle) p1;
                final int computeChanged14 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer14, computeChanged14, LambdaBase.intMaskFor(computeChanged14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-507344812);
                    }
                    final ViewState viewState = (ViewState) this.captured2;
                    final Function1 function212 = (Function1) this.captured1;
                    final Object captured6 = this.captured0;
                    // The action callback is keyed only on captured0's instance; captured1 is
                    // passed through to renderAction directly on each pass.
                    final boolean b16 = composer14.changedInstance(captured6);
                    final Object rememberedValue10 = composer14.rememberedValue();
                    ActionRenderer.renderAction(composer14, null, viewState, (Function0) ((b16 || rememberedValue10 == EmptyMarker19.emptyValue) ? ComposerHelpers.rememberKeyedCallback(composer14, captured6, 93) : rememberedValue10), function212, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-461127144);
                    }
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Measures the child with the fourth bound unlimited, records how far it overflows as
            // the scroll limit, clamps the scroll value to it and lays out at the reduced size.
            case 4: {
                final MeasureReceiver layout2 = (MeasureReceiver) p0;
                final MeasureTarget measurable2 = (MeasureTarget) p1;
                final long constraints2 = ((Constraints) p2).A00;
                final int adjustedMaxWidth2 = ComposerUtils.hasStartOffset(layout2, measurable2) ? 1 : 0;
                final int min2 = Constraints.A03(constraints2);
                final int max3 = Constraints.A01(constraints2);
                final int height2 = Constraints.A02(constraints2);
                // Integer.MAX_VALUE leaves the fourth constraint bound open, so the measured width
                // may exceed the incoming limit; the overflow below is derived from that.
                final int max4 = Integer.MAX_VALUE;
                final MeasuredLayout measuredWidth2 = measurable2.measure(Constraints.A07(min2, max3, height2, max4));
                final int captured1Value2 = measuredWidth2.width;
                // maxWidth never exceeds the measured width, so lastAlignedOffset is zero or
                // positive; e.g. a child measured 500 wide with an A00 value of 300 gives maxWidth
                // 300 and an offset of 200.
                final int maxWidth = Math.min(captured1Value2, Constraints.A00(constraints2));
                final OffsetHolder offsetHolder = (OffsetHolder) this.captured1;
                final int lastAlignedOffset = captured1Value2 - maxWidth;
                int maxOffset;
                // Values below adjustedMaxWidth (0 or 1) become 0; since the difference is never
                // negative, this only maps 0 to 0 and leaves 200 as 200.
                if (lastAlignedOffset < adjustedMaxWidth2) {
                    maxOffset = 0;
                }
                else {
                    maxOffset = lastAlignedOffset;
                }
                // The overflow is stored in the shared OffsetHolder so other code holding the same
                // instance sees the current limit after this measure pass.
                offsetHolder.maxOffset = maxOffset;
                final MutableDurationScale mutableDurationScale = (MutableDurationScale) this.captured2;
                // The captured2 scale is clamped to [0, maxOffset] and written back only if
                // clamping changed it; e.g. with maxOffset 200 a value of 260 becomes 200, while
                // 150 causes no write.
                final float coerceIn = CoerceKt.coerceInFloat(mutableDurationScale.getDurationScale(), 0.0f, offsetHolder.maxOffset);
                if (coerceIn != mutableDurationScale.getDurationScale()) {
                    mutableDurationScale.setDurationScale(coerceIn);
                }
                // captured0's scale is truncated to an int, so a value of 119.8 becomes 119.
                final int durationScale = (int) ((MutableDurationScale) this.captured0).getDurationScale();
                int prependOffset = maxWidth;
                // A positive scale shrinks the laid-out size by that amount, floored at 0; e.g.
                // maxWidth 300 with a scale of 120 gives 180, while a scale of 350 gives -50 and
                // then 0.
                if (durationScale > 0) {
                    prependOffset = maxWidth - durationScale;
                    if (prependOffset < adjustedMaxWidth2) {
                        prependOffset = 0;
                    }
                }
                // The placement lambda gets captured2's scale and the measured child, so placement
                // follows the value clamped above.
                return ImageUrlFactory.layoutWithScope(layout2, new SwitchLambda19(37, mutableDurationScale, measuredWidth2), measuredWidth2.height, prependOffset);
            }
            case 3: {
                final ComposerHandle composer15 = (ComposerHandle) p1;
                final int computeChanged15 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer15, computeChanged15, ChangedFlagUtils.isNotFlagSet16(computeChanged15, p0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(796867766);
                    }
                    // The query from the unwrapped captured1 state becomes the field value; the
                    // placeholder text is a string resource read on each pass.
                    final SearchFieldValue textFieldValue3 = SessionProvider5.toTextFieldValue(((SearchState) ComposerUtils.unwrapState(this.captured1)).query);
                    final Integer iconA = ComposerFlags.iconA;
                    final String string4 = StringResources3.getString(composer15, 2131956111);
                    // Padding of TdsSpacing.space3_5 and space2 is applied to scaleLarge before
                    // the click handler from captured0 is attached.
                    final Modifier3 withClickHandler2 = ClickHandlerModifiers.withClickHandler(SpacingModifiers.withPadding(SheetModifiers.scaleLarge, TdsSpacing.space3_5, TdsSpacing.space2), (ClickHandler5) this.captured0);
                    final Object rememberedValue11 = composer15.rememberedValue();
                    final Object emptyValue2 = EmptyMarker19.emptyValue;
                    // Created only when the slot is empty, so this callback persists across
                    // recompositions regardless of the captured values.
                    final Function0 function213 = (Function0) ((rememberedValue11 == emptyValue2) ? ComposeUtils.rememberCallback(composer15, 474) : rememberedValue11);
                    final Object captured8 = this.captured2;
                    // ActionHandler16 is rebuilt when the composer reports captured2 as changed or
                    // the slot is empty; this branch checks it with changed, where branch 11 uses
                    // changedInstance.
                    final boolean rememberActionBinding8 = composer15.changed(captured8);
                    Object rememberedValue12 = composer15.rememberedValue();
                    if (rememberActionBinding8 || rememberedValue12 == emptyValue2) {
                        rememberedValue12 = new ActionHandler16(captured8, 7);
                        composer15.updateRememberedValue(rememberedValue12);
                    }
                    SearchBarRenderer.renderSearchBarCompact(composer15, withClickHandler2, textFieldValue3, iconA, string4, function213, (Function1) rememberedValue12);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1048860461);
                    }
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                final ComposerHandle composer16 = (ComposerHandle) p1;
                final int computeChanged16 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer16, computeChanged16, ChangedFlagUtils.isNotFlagSet16Copy(computeChanged16, p0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(480314959);
                    }
                    final FeedbackItem item2 = (FeedbackItem) this.captured1;
                    final FeedbackHubItem feedbackItem = (FeedbackHubItem) item2;
                    // The follow button appears only for enabled items; a disabled item gets an
                    // empty group with its own key.
                    if (feedbackItem.isEnabled) {
                        composer16.startReplaceableGroup(1238865093);
                        // The follow state is derived from the item's followStatus and followFlag,
                        // with false passed as the third argument.
                        final CardModel3 followState2 = FollowStateMapper.resolveFollowState(feedbackItem.followStatus, feedbackItem.followFlag, false);
                        final FeedbackHubTabViewModel viewModel = (FeedbackHubTabViewModel) this.captured2;
                        final boolean changedInstance5 = composer16.changed(viewModel);
                        final Context context2 = (Context) this.captured0;
                        // The click thunk is rebuilt when the view model, the context or the item
                        // changed; changedObjectsOr folds the view-model result in with the checks
                        // on context and item.
                        final boolean changedObjectsOr2 = ComposeHelpers.changedObjectsOr(composer16, context2, item2, changedInstance5);
                        Object rememberedValue13 = composer16.rememberedValue();
                        if (changedObjectsOr2 || rememberedValue13 == EmptyMarker19.emptyValue) {
                            // ComposeActionThunk receives the context, the item and the view
                            // model, plus 10, which differs from the 6 used by branch 1.
                            rememberedValue13 = new ComposeActionThunk(context2, item2, viewModel, 10);
                            composer16.updateRememberedValue(rememberedValue13);
                        }
                        FollowButtonKt.FollowButtonDefault(composer16, followState2, (Function0) rememberedValue13);
                    }
                    else {
                        composer16.startReplaceableGroup(1239429045);
                    }
                    if (ComposerHelpers.endScopeIfNeeded(composer16, false)) {
                        ComposerTracing.traceEnd(732292);
                    }
                    return Unit.INSTANCE;
                }
                composer16.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                final ComposerHandle composer17 = (ComposerHandle) p1;
                final int computeChanged17 = ComposerUtils.computeChanged((Object) p2);
                if (ComposerUtils.shouldExecute(composer17, computeChanged17, ChangedFlagUtils.isNotFlagSet16Copy(computeChanged17, p0))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1371856401);
                    }
                    final FeedbackItem item3 = (FeedbackItem) this.captured1;
                    final FeedbackHubItem feedbackItem2 = (FeedbackHubItem) item3;
                    // Same structure as branch 2, except the third captured object is a
                    // FeedbackHubHandler and the thunk is built with 6.
                    if (feedbackItem2.isEnabled) {
                        composer17.startReplaceableGroup(534891306);
                        final CardModel3 followState3 = FollowStateMapper.resolveFollowState(feedbackItem2.followStatus, feedbackItem2.followFlag, false);
                        final FeedbackHubHandler handler = (FeedbackHubHandler) this.captured2;
                        final boolean changedObject3 = composer17.changed(handler);
                        final Context context3 = (Context) this.captured0;
                        // The cached thunk is replaced when the handler, the context or the item
                        // changed, so a click always reaches the current handler.
                        final boolean changedObjectsOr3 = ComposeHelpers.changedObjectsOr(composer17, context3, item3, changedObject3);
                        Object rememberedValue14 = composer17.rememberedValue();
                        if (changedObjectsOr3 || rememberedValue14 == EmptyMarker19.emptyValue) {
                            rememberedValue14 = new ComposeActionThunk(context3, item3, handler, 6);
                            composer17.updateRememberedValue(rememberedValue14);
                        }
                        FollowButtonKt.FollowButtonDefault(composer17, followState3, (Function0) rememberedValue14);
                    }
                    else {
                        composer17.startReplaceableGroup(535455258);
                    }
                    if (ComposerHelpers.endScopeIfNeeded(composer17, false)) {
                        ComposerTracing.traceEnd(-145152209);
                    }
                    return Unit.INSTANCE;
                }
                composer17.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                // Converts three BoardStyle values to pixels relative to roundToPx(0), each
                // floored at 0, then measures the child with an equal pair of bounds derived from
                // them.
                final MeasureReceiver layout3 = (MeasureReceiver) p0;
                final MeasureTarget measurable3 = (MeasureTarget) p1;
                final long constraints3 = ((Constraints) p2).A00;
                final int adjustedMaxWidth3 = ComposerUtils.hasStartOffset(layout3, measurable3) ? 1 : 0;
                // Each BoardStyle pixel value has the pixel size of zero subtracted, and results
                // below adjustedMaxWidth (0 or 1) are forced to 0.
                final int zeroPx = layout3.roundToPx(0.0f);
                int n64 = ((BoardStyle) this.captured0).toPx(layout3) - zeroPx;
                if (n64 < adjustedMaxWidth3) {
                    n64 = 0;
                }
                int n66 = ((BoardStyle) this.captured2).toPx(layout3) - zeroPx;
                if (n66 < adjustedMaxWidth3) {
                    n66 = 0;
                }
                int j = ((BoardStyle) this.captured1).toPx(layout3) - zeroPx;
                if (j < adjustedMaxWidth3) {
                    j = 0;
                }
                final int n65;
                // When the captured0 and captured1 values differ, the smallest of all three is
                // used; when they are equal, the captured2 value is ignored. E.g. 16, 8 and 12
                // give 8, while 16, 16 and 4 give 16.
                if (n64 != j) {
                    n65 = Math.min(n66, Math.min(j, n64));
                }
                else {
                    n65 = n64;
                }
                final int maxWidth2 = Constraints.A00(constraints3);
                // The target adds the captured0 value and subtracts the chosen minimum, so with 16
                // and 8 it is A00 plus 8, and with equal values it stays at A00.
                final int targetHeight = maxWidth2 + n64 - n65;
                // Passing targetHeight as both of the last two bounds forces that exact size,
                // while the first two bounds come from the incoming A03 and A01 values.
                final MeasuredLayout measuredWidth3 = measurable3.measure(Constraints.A07(Constraints.A03(constraints3), Constraints.A01(constraints3), targetHeight, targetHeight));
                // The layout reports the measured height and the original A00 value, not
                // targetHeight, so the child may be measured larger than the space the layout
                // reports.
                return ImageUrlFactory.layoutWithScope(layout3, new IntrinsicFunction(measuredWidth3, 92), measuredWidth3.height, maxWidth2);
            }
        }
    }
}
