/*
 * Renders a selectable strip of channel items inside a scaffold. It keeps only ImageHighlight and
 * SegmentHighlight entries that have content and remembers that filtered list across
 * recompositions. It then finds the selected item's index and hands the list, the index, the
 * scroll state and the callbacks to ThumbnailStripContent. Unchanged inputs skip the body, and the
 * restart scope keeps the arguments so the strip can recompose on its own.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ItemsListKt {
    public static final float itemSpacing = TdsSpacing.space1_5;

    public static final void renderItemsList(Composer composer, PagerHolder pagerHolder, String selectedId,
            Function1 onSelect, ItemList2 itemList2, int changed) {
        // Either 1 or 0, taken from ChangeTracker2 for this list and callback. It is the smallest
        // index the selection may keep, and the scaffold receives it as a boolean.
        int initialScroll = ChangeTracker2.initialScrollFlag(itemList2, onSelect) ? 1 : 0;
        composer.startRestartGroup(-793435938);
        int dirty;
        // Each parameter owns a bit slot in changed (masks 6, 0x30, 0x180, 0xc00). When the caller
        // left a slot at zero, the composer compares the value itself and ORs the result in;
        // otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ComposerChanges.changedFlag2(composer, itemList2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedFlag16(composer, selectedId);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedFlag128(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedHolderFlag1024(composer, pagerHolder);
        }
        // When no slot reports a change and the composer allows skipping, the whole body is
        // skipped and the composer jumps to the end of the group.
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerHelpers.hasChangedParams(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(884616836);
            }
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object scope = ComposerFlags.rememberValue(composer, remembered, empty);
            LazyListState lazyListState = LazyListStateFactory.rememberLazyListState(composer);
            Object itemsLocalValue = CompositionLocalReader.read(CompositionLocals.itemsLocal, (ComposerImpl) composer);
            boolean itemsChanged = ComposerFlags.maskEquals(dirty, 4);
            Object filtered = composer.rememberedValue();
            // The filter runs again only when the dirty bits for the list match 4 or nothing is
            // remembered yet. Otherwise the remembered list from an earlier composition is reused.
            if (itemsChanged || filtered == empty) {
                // Keep only the items that have something to show.
                AbstractCollection collection = ComposerUtils.newCollection();
                Iterator iterator = itemList2.iterator();
                while (iterator.hasNext()) {
                    ChannelNode channelNode = (ChannelNode) iterator.next();
                    Object content;
                    // ImageHighlight counts as having content when toListOrNull of its items is
                    // non-null, and SegmentHighlight when its value is non-null. Any other node
                    // type is dropped.
                    if (channelNode instanceof ImageHighlight) {
                        content = ListUtils.toListOrNull(((ImageHighlight) channelNode).items);
                    } else if (channelNode instanceof SegmentHighlight) {
                        content = ((SegmentHighlight) channelNode).value;
                    } else {
                        continue;
                    }
                    if (content != null) {
                        collection.add(channelNode);
                    }
                }
                filtered = ComposeFactory.updateRemembered(composer, collection);
            }
            List list = (List) filtered;
            // Index of the selected item; 0 when it is missing or before the initial scroll offset.
            Iterator iterator = list.iterator();
            int selectedIndex = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (!((ChannelNode) iterator.next()).getId().equals(selectedId)) {
                        selectedIndex++;
                        continue;
                    }
                    // Worked example: if the selected id sits at index 2 and initialScroll is 1,
                    // the loop breaks with 2. If the id sits at index 0 while initialScroll is 1,
                    // or the id is absent, control falls through to the reset and the result is 0.
                    if (selectedIndex >= initialScroll) {
                        break;
                    }
                }
                selectedIndex = 0;
                break;
            }
            ListAlignment alignment = ListAlignments.START;
            ComposableScaffold.scaffold(composer, Alignments.stripAlignment, alignment,
                    ComposableLambdaFactory.create(composer, new ThumbnailStripContent(lazyListState, itemsLocalValue,
                    pagerHolder, onSelect, list, itemList2, scope, selectedId, selectedIndex, initialScroll),
                    123524788),
                    3126, 4, initialScroll != 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1171881644);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the composer may restart this group later, so it gets an
        // ItemsListRestart that holds the original arguments and the caller's changed word.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ItemsListRestart(onSelect, pagerHolder, itemList2, selectedId, changed, 4);
        }
    }
}
