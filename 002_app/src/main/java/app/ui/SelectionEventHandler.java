/*
 * Implements one single-argument Kotlin function whose behaviour is picked by kind. Kind 0 adds
 * one keyed lazy-list item per list entry. Kind 1 runs a press, drag and commit state machine that
 * moves a selection boundary between text spans. Kind 2 turns a pointer position over laid-out
 * text into a character offset snapped to a word boundary, and kind 3 hands two settings screens
 * to ScreenFactory. Kind 4 reformats and revalidates an edited field value, and any other kind
 * syncs a board state with its animator and scroller. The twelve constructor arguments are stored
 * once and recast per branch, so one field can be a state, map, callback or scope depending on
 * kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;

import java.text.BreakIterator;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/* One Function1 shared by several callers; the captured objects mean different things per kind. */
public final class SelectionEventHandler extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke: 0 to 4 select the matching case, and every other value,
     * negative ones included, falls to the default board-sync branch.
     */
    public final int kind;
    /**
     * The eleven captured objects below are cast to different types in each branch. For example,
     * spanMap is the MutableState of the active item id in kind 1 but the MutableState holding the
     * shown BoardState in the default branch. Read each branch's casts rather than the field
     * names.
     */
    public final Object onSelectionChanged;
    public final Object selectedIdState;
    public final Object textStateRef;
    public final Object layoutMap;
    public final Object tagMap;
    public final Object onVisibilityChanged;
    public final Object scrollController;
    public final Object spanMap;
    public final Object startSelectionState;
    public final Object endSelectionState;
    public final Object itemState;

    /**
     * Stores the branch selector and the eleven objects in argument order without checking or
     * casting them, so a wrong type only fails later, at the first cast inside invoke for that
     * kind.
     */
    public SelectionEventHandler(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11) {
        super(1);
        this.kind = i;
        this.onSelectionChanged = obj;
        this.selectedIdState = obj2;
        this.textStateRef = obj3;
        this.layoutMap = obj4;
        this.tagMap = obj5;
        this.onVisibilityChanged = obj6;
        this.scrollController = obj7;
        this.spanMap = obj8;
        this.startSelectionState = obj9;
        this.endSelectionState = obj10;
        this.itemState = obj11;
    }

    /**
     * In kinds 0 to 4 the argument is cast straight to the type that branch expects, so a
     * mismatched argument fails with ClassCastException; the default branch ignores the argument
     * entirely.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Builds lazy-list content: each entry of the captured list becomes one item, keyed by
            // its title or label, whose composable lambda captures the states it needs.
            case 0: {
                LazyListBuilder lazyColumn = (LazyListBuilder) obj;
                Preconditions.checkIndex(lazyColumn, 0);
                // Entries are walked in list order, so list position i is the index later captured
                // by each chip lambda.
                List list = (List) this.endSelectionState;
                Object obj2 = this.spanMap;
                Object obj3 = this.textStateRef;
                Object obj4 = this.onSelectionChanged;
                Object obj5 = this.itemState;
                Object obj6 = this.selectedIdState;
                Object obj7 = this.layoutMap;
                Object obj8 = this.tagMap;
                Object obj9 = this.startSelectionState;
                Object obj10 = this.onVisibilityChanged;
                Object obj11 = this.scrollController;
                int i = 0;
                for (Object obj12 : list) {
                    int i2 = i + 1;
                    // i starts at 0 and only increases, so it can turn negative only if the entry
                    // count overflows int; this aborts before a wrapped index reaches a lambda.
                    if (i < 0) {
                        ListFactory4.throwIndex();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ListItem listItem = (ListItem) obj12;
                    if (listItem instanceof FlagBundle) {
                        String title = ((FlagBundle) listItem).title;
                        // The title fills both slots after the class holder, and the chip lambda
                        // also receives the entry and its position i, so its index always matches
                        // the entry's place in the list.
                        lazyColumn.itemWithType(ObjectHelpers.newClassHolder(FlagBundle.class), title, title, ComposableLambdaFactory.createKeyed(new ChipSelectionLambda(obj4, obj6, obj3, listItem, obj2, obj5, i, 0), -981124548));
                    } else {
                        // Only FlagBundle and ValueBundle entries are supported; any other
                        // ListItem aborts the whole build with the exception from createException,
                        // leaving the earlier items already added.
                        if (!(listItem instanceof ValueBundle)) {
                            throw CollectionUtils4.createException();
                        }
                        String label = ((ValueBundle) listItem).label;
                        // Value rows receive the whole list and their own entry but no position,
                        // unlike chip rows.
                        lazyColumn.item(ObjectHelpers.newClassHolder(ValueBundle.class), label, label, ComposableLambdaFactory.createKeyed(new CredentialEditContent(0, obj3, obj11, obj8, list, listItem, obj7, obj10, obj9), -40082945));
                    }
                    i = i2;
                }
                return Unit.INSTANCE;
            }
            // Gesture state machine for one item. spanMap holds the id of the item currently being
            // dragged, startSelectionState and onVisibilityChanged hold the selection snapshots
            // from before and during the drag, and layoutMap's duration scale tracks progress.
            case 1: {
                SelectionAction selectionAction = (SelectionAction) obj;
                Preconditions.checkIndex(selectionAction, 0);
                Function1 callback;
                Boolean visible;
                if (selectionAction instanceof ProgressChanged) {
                    MutableState selectedId = (MutableState) this.spanMap;
                    List colors = ColorList.COLORS;
                    // A gesture starts only when no item is active, so a second item's progress
                    // events are ignored until the first commits or resets.
                    if (selectedId.getValue() != null) {
                        return Unit.INSTANCE;
                    }
                    // Start and end snapshots get the same current value, so a commit with no
                    // PointerDown in between sees no change and applies nothing.
                    Object snapshot = ComposerHelpers.readStateValue((StateHolder31) this.textStateRef);
                    ComposeUtils2.setMutableState(this.startSelectionState, snapshot);
                    ComposeUtils2.setMutableState(this.onVisibilityChanged, snapshot);
                    selectedId.setValue(((ResultHolder8) (StateWrapper2) this.scrollController).id);
                    ((MutableDurationScale) this.layoutMap).setDurationScale(((ProgressChanged) selectionAction).progress);
                    // Tells the callback in selectedIdState that the gesture is visible; the
                    // closing path sends false.
                    callback = ComposeUtils.getCallback(this.selectedIdState);
                    visible = CollectionUtils4.getTrue();
                    callback.invoke(visible);
                    return Unit.INSTANCE;
                }
                if (!(selectionAction instanceof PointerDown)) {
                    // Commit only acts when this handler's item is the active one; for any other
                    // item it returns at once and leaves the shared state alone.
                    if (selectionAction.equals(Commit.instance)) {
                        MutableState selectedId2 = (MutableState) this.spanMap;
                        List colors2 = ColorList.COLORS;
                        Object currentId = selectedId2.getValue();
                        String itemId = ((ResultHolder8) (StateWrapper2) this.scrollController).id;
                        if (!Preconditions.areEqual(currentId, itemId)) {
                            return Unit.INSTANCE;
                        }
                        MutableState startState = (MutableState) this.startSelectionState;
                        SelectionSnapshot startSelection = (SelectionSnapshot) startState.getValue();
                        MutableState endState = (MutableState) this.onVisibilityChanged;
                        SelectionSnapshot endSelection = (SelectionSnapshot) endState.getValue();
                        // Both snapshots must exist and differ; otherwise nothing is applied, but
                        // the state below is still cleared and the callback still gets false.
                        if (startSelection != null && endSelection != null && !endSelection.equals(startSelection)) {
                            List list2 = startSelection.items;
                            // Position of this item in the start snapshot, or -1 when absent. Then
                            // getOrNull at -2 and 0 finds no left span, so the apply step is
                            // skipped.
                            Iterator it = list2.iterator();
                            int i3 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i3 = -1;
                                    break;
                                }
                                if (((StateWrapper2) it.next()).getId().equals(itemId)) {
                                    break;
                                }
                                i3++;
                            }
                            // The move is only understood when the item sits between two spans,
                            // one on each side, in both snapshots.
                            Object selectionItem = ListUtils4.getOrNull(list2, i3 - 1);
                            SelectionSpan left = selectionItem instanceof SelectionSpan ? (SelectionSpan) selectionItem : null;
                            if (left != null) {
                                Object selectionItem2 = ListUtils4.getOrNull(list2, i3 + 1);
                                SelectionSpan right = selectionItem2 instanceof SelectionSpan ? (SelectionSpan) selectionItem2 : null;
                                if (right != null) {
                                    List list3 = endSelection.items;
                                    int i4 = -1;
                                    int index = 0;
                                    for (StateWrapper2 item : (List<StateWrapper2>) list3) {
                                        if (item.getId().equals(itemId)) {
                                            i4 = index;
                                            break;
                                        }
                                        index++;
                                    }
                                    Object selectionItem3 = ListUtils4.getOrNull(list3, i4 - 1);
                                    SelectionSpan left2 = selectionItem3 instanceof SelectionSpan ? (SelectionSpan) selectionItem3 : null;
                                    if (left2 != null) {
                                        Object selectionItem4 = ListUtils4.getOrNull(list3, i4 + 1);
                                        SelectionSpan right2 = selectionItem4 instanceof SelectionSpan ? (SelectionSpan) selectionItem4 : null;
                                        if (right2 != null) {
                                            String rightKey2 = right2.key;
                                            String rightKey = right.key;
                                            // The span after the item must keep its key between
                                            // start and end; otherwise the change is not applied.
                                            if (rightKey2.equals(rightKey)) {
                                                String leftKey2 = left2.key;
                                                String leftKey = left.key;
                                                boolean sameLeft = leftKey2.equals(leftKey);
                                                AnnotatedText leftText2 = left2.text;
                                                SelectionOffset range;
                                                // When the span before the item changed key, the
                                                // offset is the end of the new left span's text.
                                                if (!sameLeft) {
                                                    int leftLen = leftText2.length();
                                                    range = new SelectionOffset(leftKey2, leftLen);
                                                } else {
                                                    int leftLen = leftText2.length();
                                                    int rightLen = left.text.length();
                                                    // Same left key: the new left length is compared
                                                    // with the old one (held in rightLen). Old "abc" and
                                                    // new "ab" gives offset 2 in the left span; old
                                                    // "abc" and new "abcde" gives 5 - 3 = 2 in the right
                                                    // span.
                                                    if (leftLen <= rightLen) {
                                                        range = new SelectionOffset(leftKey, leftLen);
                                                    } else {
                                                        range = new SelectionOffset(rightKey, leftLen - rightLen);
                                                    }
                                                }
                                                // The offset is applied to the live text state, not
                                                // to either snapshot; only a Success result is
                                                // forwarded to the callback in endSelectionState.
                                                SelectionResult applySelection = SelectionEngine.INSTANCE.apply((SelectionSnapshot) ComposerHelpers.readStateValue((StateHolder31) this.textStateRef), itemId, range.key, range.index);
                                                if (applySelection instanceof Success) {
                                                    ComposeUtils.getCallback(this.endSelectionState).invoke(((Success) applySelection).value);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // All three gesture states are cleared after a matching commit, whether or
                        // not the apply succeeded, so the next ProgressChanged can start a fresh
                        // gesture.
                        startState.setValue(null);
                        endState.setValue(null);
                        selectedId2.setValue(null);
                    } else {
                        // Reset drops the gesture without applying it, again only for the active
                        // item; any action other than ProgressChanged, PointerDown, Commit or
                        // Reset throws.
                        if (!selectionAction.equals(Reset.instance)) {
                            throw CollectionUtils4.createException();
                        }
                        MutableState selectedId3 = (MutableState) this.spanMap;
                        List colors3 = ColorList.COLORS;
                        if (!Preconditions.areEqual(selectedId3.getValue(), ((ResultHolder8) (StateWrapper2) this.scrollController).id)) {
                            return Unit.INSTANCE;
                        }
                        ComposeUtils2.setMutableState(this.startSelectionState, null);
                        ComposeUtils2.setMutableState(this.onVisibilityChanged, null);
                        selectedId3.setValue(null);
                    }
                    ((MutableDurationScale) this.layoutMap).setDurationScale(0.0f);
                    callback = ComposeUtils.getCallback(this.selectedIdState);
                    visible = false;
                    callback.invoke(visible);
                    return Unit.INSTANCE;
                }
                // PointerDown moves the end snapshot while the drag is active; it needs this item
                // to be active and an end snapshot to exist.
                MutableState selectedId4 = (MutableState) this.spanMap;
                List colors4 = ColorList.COLORS;
                Object currentId4 = selectedId4.getValue();
                String itemId2 = ((ResultHolder8) (StateWrapper2) this.scrollController).id;
                if (!Preconditions.areEqual(currentId4, itemId2)) {
                    return Unit.INSTANCE;
                }
                MutableState endState2 = (MutableState) this.onVisibilityChanged;
                SelectionSnapshot endSelection2 = (SelectionSnapshot) endState2.getValue();
                if (endSelection2 == null) {
                    return Unit.INSTANCE;
                }
                // pos packs two float coordinates in one long; every comparison below reads the
                // one in the low 32 bits, masked with 0xFFFFFFFF.
                long pos = ((PointerDown) selectionAction).offset;
                // Maps keyed by span key: onSelectionChanged gives text layouts and itemState
                // gives span bounds. tagMap is keyed by item id and gives item bounds for the
                // anchor check.
                Map layoutMap = (Map) this.onSelectionChanged;
                Map spanMap = (Map) this.itemState;
                Map offsetMap = (Map) this.tagMap;
                List items = endSelection2.items;
                ArrayList spans = CollectionUtils4.newArrayList();
                for (Object obj13 : items) {
                    if (obj13 instanceof SelectionSpan) {
                        spans.add(obj13);
                    }
                }
                // Without any span there is nothing to place the item in, so the event is dropped;
                // otherwise this last span is the fallback target.
                SelectionSpan target = (SelectionSpan) ListUtils4.lastOf(spans);
                Object closestLine = null;
                if (target == null) {
                    return Unit.INSTANCE;
                }
                // Spans whose laid-out text is current, paired with their layout and bounds
                AbstractCollection pendingItems = CollectionUtils4.newArrayList();
                for (SelectionSpan span : (ArrayList<SelectionSpan>) spans) {
                    String key = span.key;
                    TextLayout layout = (TextLayout) layoutMap.get(key);
                    if (layout != null && Preconditions.areEqual(layout.value.text.text, span.text.text)) {
                        Object bounds = spanMap.get(key);
                        if (bounds != null) {
                            pendingItems.add(ViewMathUtils.newTriple(span, layout, bounds));
                        }
                    }
                }
                // First measured span whose start-to-end range holds the pointer, both ends
                // inclusive; a pointer exactly on a shared edge picks the earlier span.
                Iterator it5 = pendingItems.iterator();
                Object inside;
                while (true) {
                    if (!it5.hasNext()) {
                        inside = null;
                        break;
                    }
                    inside = it5.next();
                    Attachment2 insideBounds = (Attachment2) ((PendingItem2) inside).bounds;
                    float start = insideBounds.start;
                    float end = insideBounds.end;
                    float insideX = CollectionUtils4.lowBitsToFloat(pos, 4294967295L);
                    if (start <= insideX && insideX <= end) {
                        break;
                    }
                }
                PendingItem2 pending = (PendingItem2) inside;
                SelectionOffset range;
                found: {
                    fallback: {
                        if (pending == null) {
                            // No span contains the pointer: take the one with the nearest edge
                            Iterator it6 = pendingItems.iterator();
                            Object nearest;
                            if (!it6.hasNext()) {
                                nearest = null;
                            } else {
                                nearest = it6.next();
                                if (it6.hasNext()) {
                                    Attachment2 nearestBounds = (Attachment2) ((PendingItem2) nearest).bounds;
                                    float nearestX = CollectionUtils4.lowBitsToFloat(pos, 4294967295L);
                                    // Distance to a span is the smaller distance to either edge.
                                    // Strict comparison keeps the earlier span on ties: spans at
                                    // 0..10 and 20..30 with pointer 15 pick the first.
                                    float minX = Math.min(CoreUtils.absDifference(nearestX, nearestBounds.start), CoreUtils.absDifference(nearestX, nearestBounds.end));
                                    do {
                                        Object next = it6.next();
                                        Attachment2 nextBounds = (Attachment2) ((PendingItem2) next).bounds;
                                        float minX2 = Math.min(CoreUtils.absDifference(nearestX, nextBounds.start), CoreUtils.absDifference(nearestX, nextBounds.end));
                                        if (Float.compare(minX, minX2) > 0) {
                                            nearest = next;
                                            minX = minX2;
                                        }
                                    } while (it6.hasNext());
                                }
                            }
                            pending = (PendingItem2) nearest;
                            // With no measured spans at all, control jumps to the end-of-last-span
                            // offset below.
                            if (pending == null) {
                                break fallback;
                            }
                        }
                        // lastSpan is the same last span as target; its length drives the
                        // empty-span rule.
                        SelectionSpan lastSpan = (SelectionSpan) ListUtils4.lastOfSafe(spans);
                        Iterator it7 = items.iterator();
                        Object anchor;
                        while (true) {
                            if (!it7.hasNext()) {
                                anchor = null;
                                break;
                            }
                            // The anchor is the first ResultHolder8 among the items. Its bounds
                            // are looked up only when it is a different item from the one being
                            // dragged.
                            anchor = it7.next();
                            if (anchor instanceof ResultHolder8) {
                                break;
                            }
                        }
                        StateWrapper2 anchorItem = (StateWrapper2) anchor;
                        String anchorId;
                        Attachment2 anchorBounds;
                        if (anchorItem != null && !(anchorId = anchorItem.getId()).equals(itemId2)) {
                            anchorBounds = (Attachment2) offsetMap.get(anchorId);
                        } else {
                            anchorBounds = null;
                        }
                        int length = lastSpan.text.text.length();
                        int index = 0;
                        snapToEnd: {
                            String key;
                            emptySpan: {
                                // An empty last span with no bounds of its own is chosen at offset
                                // 0 when the pointer is at or before the low-bits coordinate of
                                // the anchor's endCorner. Otherwise the measured span below is
                                // used.
                                if (length == 0) {
                                    key = lastSpan.key;
                                    if (!spanMap.containsKey(key) && anchorBounds != null
                                            && CollectionUtils4.lowBitsToFloat(pos, 4294967295L) <= CollectionUtils4.lowBitsToFloat(anchorBounds.endCorner(), 4294967295L)) {
                                        break emptySpan;
                                    }
                                }
                                // From here the span under or nearest the pointer replaces the
                                // last span as target.
                                target = (SelectionSpan) pending.item;
                                TextLayout layout2 = (TextLayout) pending.layout;
                                Attachment2 bounds3 = (Attachment2) pending.bounds;
                                float pointerX = CollectionUtils4.lowBitsToFloat(pos, 4294967295L);
                                float leftEdge = bounds3.start;
                                // At or before the span's left edge the offset stays 0, the start
                                // of that span.
                                if (!(pointerX <= leftEdge)) {
                                    LineMetrics metrics = layout2.metrics;
                                    int lineCount = metrics.lineCount;
                                    // A layout with zero lines also keeps offset 0.
                                    if (lineCount != 0) {
                                        // At or past the right edge control jumps to the end of
                                        // this span's text.
                                        if (pointerX >= bounds3.end) {
                                            break snapToEnd;
                                        }
                                        float rel = pointerX - leftEdge;
                                        // Line whose edge lies closest to the pointer
                                        Iterator lines = RangeHelpers.rangeIterator(0, lineCount);
                                        if (lines.hasNext()) {
                                            closestLine = lines.next();
                                            if (lines.hasNext()) {
                                                int line = CollectionUtils4.toInt(closestLine);
                                                float edge;
                                                if (line == 0) {
                                                    edge = metrics.lineTop(0);
                                                } else {
                                                    edge = metrics.lineBottom(line - 1);
                                                }
                                                float minDistance = CoreUtils.absDifference(rel, edge);
                                                do {
                                                    Object nextLine = lines.next();
                                                    int candidate = CollectionUtils4.toInt(nextLine);
                                                    float candidateEdge;
                                                    if (candidate == 0) {
                                                        candidateEdge = metrics.lineTop(0);
                                                    } else {
                                                        candidateEdge = metrics.lineBottom(candidate - 1);
                                                    }
                                                    float distance = CoreUtils.absDifference(rel, candidateEdge);
                                                    if (Float.compare(minDistance, distance) > 0) {
                                                        closestLine = nextLine;
                                                        minDistance = distance;
                                                    }
                                                } while (lines.hasNext());
                                            }
                                        }
                                        Number lineNumber = (Number) closestLine;
                                        if (lineNumber != null) {
                                            int lineIndex = lineNumber.intValue();
                                            // Closest boundary k > 0 gives the offset that metrics
                                            // reports for line k - 1; boundary 0 keeps offset 0,
                                            // and a single-line layout always gives 0.
                                            if (lineIndex != 0) {
                                                index = metrics.offsetOf(lineIndex - 1, false);
                                            }
                                        }
                                        String text = target.text.text;
                                        DiffConfig config = DiffHelper.CONFIG;
                                        // Clamping keeps the word search inside the text even if
                                        // the line offset lies past its end.
                                        int clamped = MathUtils.coerceInInt(index, 0, CoreUtils.textEnd(text, 0));
                                        // Word that strictly contains the offset, if any
                                        Iterator words = DiffHelper.splitWords(text).iterator();
                                        Object word;
                                        while (true) {
                                            if (!words.hasNext()) {
                                                word = null;
                                                break;
                                            }
                                            word = words.next();
                                            long wordValue = ((OffsetRange) word).value;
                                            // Strict comparisons mean an offset already on a word
                                            // boundary matches no word and is used as is.
                                            if (clamped > OffsetRange.getStart(wordValue) && clamped < OffsetRange.getEnd(wordValue)) {
                                                break;
                                            }
                                        }
                                        OffsetRange wordRange = (OffsetRange) word;
                                        if (wordRange != null) {
                                            long value = wordRange.value;
                                            int wordStart = OffsetRange.getStart(value);
                                            int startLine = metrics.lineOf(wordStart);
                                            index = OffsetRange.getEnd(value);
                                            int endLine = metrics.lineOf(index - 1);
                                            // Inside a word the offset snaps to whichever end is
                                            // nearer vertically. A word from 10 to 15 spanning
                                            // lines with top 40 and bottom 60 gives 10 for rel 45
                                            // and 15 for rel 55, since the midpoint is 50.
                                            if (rel <= (metrics.lineTop(startLine) + metrics.lineBottom(endLine)) / 2.0F) {
                                                index = wordStart;
                                            }
                                        }
                                    }
                                }
                                key = target.key;
                            }
                            // Empty-span and measured-span paths both end here with their key and
                            // offset.
                            range = new SelectionOffset(key, index);
                            break found;
                        }
                    }
                    // Reached by the snap-to-end break or when no span was measured; target is
                    // then the hit span or the last span.
                    range = new SelectionOffset(target.key, target.text.length());
                }
                SelectionResult applySelection2 = SelectionEngine.INSTANCE.apply(endSelection2, itemId2, range.key, range.index);
                if (!(applySelection2 instanceof Success)) {
                    return Unit.INSTANCE;
                }
                Object updated = ((Success) applySelection2).value;
                // Only a real change is written, so an unchanged apply result causes no state
                // write.
                if (Preconditions.areEqual(updated, endSelection2)) {
                    return Unit.INSTANCE;
                }
                endState2.setValue(updated);
                return Unit.INSTANCE;
            }
            // Hit-tests a pointer against cached text layout and reports a character offset
            // through the callback in onVisibilityChanged.
            case 2: {
                long pos2 = ((PointerOffset) obj).value;
                StateHolder31 selection = (StateHolder31) this.startSelectionState;
                float paddingPx = SplitPostControlsKt.DEFAULT_OFFSET;
                // Runs only when the binder in startSelectionState is enabled and the mode in
                // endSelectionState is None.
                if (((DataBinder) selection.getValue()).enabled && ObjectHelpers.getStateValue(this.endSelectionState) == AnimationMode.None) {
                    TextLayoutCache cache = SplitPostControlsKt.resolveTextLayout((MutableState) this.selectedIdState, (MutableState) this.scrollController, selection, (StateHolder31) this.spanMap, (StateHolder31) this.layoutMap, (Function0) this.itemState, (Function0) this.onSelectionChanged, (Function0) this.textStateRef, (Function0) this.tagMap);
                    if (cache != null) {
                        Attachment2 bounds4 = cache.defaultStyle;
                        // Pointers outside the cached bounds report nothing; inside, the position
                        // is made relative to the bounds' top-left before the layout is asked.
                        if (bounds4.contains(pos2)) {
                            long relPos = PointerOffset.offsetBy(pos2, bounds4.topLeft());
                            TextLayout layout3 = cache.textLayout;
                            int offset2 = layout3.metrics.offsetToLine(relPos);
                            AnnotatedText annotatedText = layout3.value.text;
                            int result;
                            measure: {
                                // A negative value from offsetToLine is only clamped into the
                                // text, skipping the character tests.
                                if (offset2 >= 0) {
                                    int length = annotatedText.length();
                                    Number hit;
                                    // The pointer must lie inside that character's box; otherwise
                                    // the grapheme before it is tried.
                                    if (offset2 < length && cache.textLayout.charBounds(offset2).contains(relPos)) {
                                        hit = offset2;
                                    } else {
                                        // At offset 0 there is no earlier grapheme, so the offset
                                        // is just clamped.
                                        if (offset2 <= 0) {
                                            result = MathUtils.coerceOffsetInText(cache, offset2);
                                            break measure;
                                        }
                                        // preceding returns the start of the user-perceived
                                        // character before offset2, so a surrogate pair or
                                        // combining sequence is stepped over whole.
                                        BreakIterator iterator3 = BreakIterator.getCharacterInstance();
                                        iterator3.setText(annotatedText.text);
                                        int prev = iterator3.preceding(offset2);
                                        hit = prev;
                                        // If the earlier grapheme is out of range or also misses
                                        // the pointer, the raw offset is clamped instead.
                                        if (prev < 0 || prev >= length || !cache.textLayout.charBounds(prev).contains(relPos)) {
                                            result = MathUtils.coerceOffsetInText(cache, offset2);
                                            break measure;
                                        }
                                    }
                                    int mapped = hit.intValue();
                                    // Over a non-word character, such as a space, the result moves
                                    // to the next word boundary: a hit on index 5 of "hello world"
                                    // yields 6.
                                    if (!CharUtil.isWordChar(annotatedText.charAt(mapped))) {
                                        BreakIterator iterator4 = BreakIterator.getWordInstance();
                                        String str2 = cache.text;
                                        iterator4.setText(str2);
                                        result = iterator4.following(MathUtils.coerceOffsetInText(cache, mapped));
                                        // BreakIterator returns DONE, which is -1, when no
                                        // boundary follows; the end of the text is used then.
                                        if (result == -1) {
                                            result = str2.length();
                                        }
                                    } else {
                                        // Over a word character the original offset2 is clamped,
                                        // not the grapheme index found above.
                                        result = MathUtils.coerceOffsetInText(cache, offset2);
                                    }
                                } else {
                                    result = MathUtils.coerceOffsetInText(cache, offset2);
                                }
                            }
                            Integer enabled = result;
                            ComposeHelpers2.invokeStateCallback((StateHolder31) this.onVisibilityChanged, enabled);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NavContext routing = (NavContext) obj;
                Preconditions.checkIndex(routing, 0);
                // The two screens share onSelectionChanged, scrollController and itemState; they
                // differ in the other four captures and in the PanelTheme or PanelDefaults value
                // passed first.
                ScreenFactory.createScreen(routing, PanelTheme.DEFAULT, ComposableLambdaFactory.create(new SettingsPanelLambda(0, this.onSelectionChanged, this.tagMap, this.scrollController, this.itemState, this.textStateRef, this.onVisibilityChanged, this.startSelectionState), 1718017552, true));
                ScreenFactory.createScreen(routing, PanelDefaults.DEFAULT, ComposableLambdaFactory.create(new SettingsPanelLambda(1, this.onSelectionChanged, this.spanMap, this.scrollController, this.itemState, this.endSelectionState, this.selectedIdState, this.layoutMap), 355021113, true));
                return Unit.INSTANCE;
            }
            // Reformats an edited field value, keeps the cursor in step with the formatted text,
            // and on a real change revalidates it and restarts a background collection job.
            case 4: {
                ValueChange valueChange = (ValueChange) obj;
                Preconditions.checkIndex(valueChange, 0);
                MutableState valueState = (MutableState) this.startSelectionState;
                ColorScheme4 colorScheme = ValueLabelInputKt.DefaultMinWidth;
                FieldValue previous = (FieldValue) valueState.getValue();
                // Edits arriving before the field has a value are ignored.
                if (previous == null) {
                    return Unit.INSTANCE;
                }
                FieldValue value = valueChange.value;
                StateHolder31 format = (StateHolder31) this.endSelectionState;
                TextContext context = (TextContext) format.getValue();
                String str3 = value.annotated.text;
                Locale locale = (Locale) this.tagMap;
                String textInputValue = TextFormatter.formatValue(context, str3, locale);
                long selection = value.selection;
                int srcStart = ImageUrlFactory.selectionStart(selection);
                int srcLen = str3.length();
                // Map the selection bounds into the formatted text
                int startOffset = str3.offsetByCodePoints(srcLen, -str3.codePointCount(MathUtils.coerceUpToInt(srcStart, srcLen), srcLen));
                int endOffset = str3.offsetByCodePoints(srcLen, -str3.codePointCount(MathUtils.coerceUpToInt(OffsetRange.getMax(selection), srcLen), srcLen));
                // Each selection bound becomes the length of the formatted prefix before it. If
                // the formatter turns the 4-character prefix into 5 characters, a cursor at 4
                // moves to 5.
                long formattedSelection = TextRangeFactory.create(TextFormatter.formatValue((TextContext) format.getValue(), str3.substring(0, startOffset), locale).length(), TextFormatter.formatValue((TextContext) format.getValue(), str3.substring(0, endOffset), locale).length());
                boolean unchanged = Preconditions.areEqual(textInputValue, previous.annotated.text);
                MutableState dirtyFlag = (MutableState) this.layoutMap;
                // The dirty flag is sticky: once true it stays true here, and it turns true on any
                // text change or an explicit changed flag.
                CollectionUtils4.setStateBoolean(dirtyFlag, HashUtils3.readBoolean(dirtyFlag) || !unchanged || valueChange.changed);
                // The formatted value and selection are stored before the early return, so pure
                // cursor moves still update the field.
                valueState.setValue(ViewMathUtils.newEntry(textInputValue, formattedSelection));
                if (unchanged && !valueChange.changed) {
                    return Unit.INSTANCE;
                }
                // The range read from onVisibilityChanged bounds validation; FontFound and
                // FontFallback both give a size, and FontMissing leaves everything after this
                // point untouched.
                TextOrNull validateValue = TextFormatter.validateValue((TextContext) format.getValue(), textInputValue, locale, (Range) CollectionUtils4.readValue(this.onVisibilityChanged));
                float size;
                if (validateValue instanceof FontFound) {
                    size = ((FontFound) validateValue).size;
                } else {
                    if (!(validateValue instanceof FontFallback)) {
                        if (!validateValue.equals(FontMissing.INSTANCE)) {
                            throw CollectionUtils4.createException();
                        }
                        return Unit.INSTANCE;
                    }
                    size = ((FontFallback) validateValue).size;
                }
                Float valid = size;
                // Nothing is published or restarted while selectedIdState holds null.
                if (CollectionUtils4.readValue(this.selectedIdState) == null) {
                    return Unit.INSTANCE;
                }
                ComposeUtils2.setMutableState(this.spanMap, valid);
                ComposeUtils2.setMutableState(this.scrollController, valid);
                MutableState jobState = (MutableState) this.itemState;
                // The previous job value is passed to failSession before a new job replaces it in
                // itemState, so the old one is handled before its slot is reused.
                SessionProvider5.failSession(jobState.getValue());
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.onSelectionChanged;
                Object collectValue = ValueCollector.collectValue(this.textStateRef, valid, null, coroutineScopeHolder, 51);
                jobState.setValue(collectValue);
                return Unit.INSTANCE;
            }
            // Pushes a new BoardState into the shown state and either lets the animator take over
            // or sets the offset, metrics and scroll position directly.
            default: {
                BoardState target = (BoardState) this.textStateRef;
                MutableState boardState = (MutableState) this.spanMap;
                // sameLayout compares the shown and requested states with compareStates, while the
                // check below compares references, so an equal but new object still goes through.
                boolean sameLayout = BoardState.compareStates((BoardState) boardState.getValue(), target);
                if (target != boardState.getValue()) {
                    boolean idle = CollectionUtils4.isEqualTo(ObjectHelpers.getStateValue(this.itemState), AnimationStatus.IDLE);
                    MutableState pendingFlag = (MutableState) this.scrollController;
                    boolean pendingUpdate = HashUtils3.readBoolean(pendingFlag);
                    BoardConfig config = BoardUtils.DEFAULT_CONFIG;
                    // Acts only when the status is IDLE and either the layout matches or an update
                    // is pending; otherwise the pending flag is left as it was.
                    if (idle && (sameLayout || pendingUpdate)) {
                        CompositeAnimation animation = (CompositeAnimation) this.onSelectionChanged;
                        // A running animation is cancelled when the layout changed or, for the
                        // same layout, when the ordered page items differ.
                        if (HashUtils3.readBoolean(animation.stateFlag)) {
                            if (sameLayout) {
                                List pages = target.pages;
                                AbstractCollection dimension = ListFactory5.create(pages);
                                for (BoardPage page : (List<BoardPage>) pages) {
                                    dimension.add(page.pageItem);
                                }
                                List currentPages = ((BoardState) boardState.getValue()).pages;
                                AbstractCollection currentDimension = ListFactory5.create(currentPages);
                                for (BoardPage page2 : (List<BoardPage>) currentPages) {
                                    currentDimension.add(page2.pageItem);
                                }
                                if (!dimension.equals(currentDimension)) {
                                    animation.cancel();
                                }
                            } else {
                                animation.cancel();
                            }
                        }
                        DurationScale durationScale = (DurationScale) ((CoroutineScopeHolder) this.startSelectionState).getContext().get(DurationScale.KEY);
                        int reduceMotion;
                        if (durationScale != null) {
                            float scale = durationScale.getDurationScale();
                            reduceMotion = 1;
                            // A DurationScale of 0 or below counts as reduced motion; no
                            // DurationScale in the context counts as normal motion.
                            if (!(scale <= 0.0F)) {
                                reduceMotion = 0;
                            }
                        } else {
                            reduceMotion = 0;
                        }
                        BoardAnimator animator = (BoardAnimator) this.onVisibilityChanged;
                        applied: {
                            // A null animator skips straight to the direct scroller update.
                            if (animator != null) {
                                BoardMetrics metrics = ((BoardConfigHolder) this.endSelectionState).metrics;
                                BoardUpdate update = new BoardUpdate();
                                update.state = target;
                                update.metrics = metrics;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                BoardState current = (BoardState) boardState.getValue();
                                Preconditions.checkIndex(current, 1);
                                BoardStateHolder holder = animator.stateHolder;
                                BoardRuntimeState runtime = ViewMathUtils.runtimeState(holder);
                                BoardPhase phase = runtime.phase;
                                // The state the animator shows is its phase target, then its
                                // transition target, then the current board state.
                                BoardState shown = phase.getTarget();
                                if (shown == null) {
                                    BoardTransition transition = runtime.transition;
                                    if (transition != null) {
                                        shown = transition.target;
                                    } else {
                                        shown = current;
                                    }
                                }
                                boolean settled = runtime.isSettled();
                                BoardState requested = update.state;
                                boolean compatible = BoardDiff.isCompatible(shown, requested);
                                // Listeners hear about every update except one that asks for what
                                // a settled animator already shows.
                                if (!settled || !requested.equals(shown)) {
                                    ListenerUtils.dispatch(animator.listeners, new UpdateCallback(update, 93));
                                }
                                // 0 means the scroller below still has to apply the change
                                int handled = 1;
                                decide: {
                                    // Settled and already showing the request: nothing to do and
                                    // the scroller is skipped.
                                    if (settled) {
                                        if (requested.equals(shown)) {
                                            break decide;
                                        }
                                        // Incompatible while settled: outside a settling phase the
                                        // animator stops and resets to idle and the scroller
                                        // applies the change; inside one it snaps to the update.
                                        if (!compatible) {
                                            BoardStateHolder holder1 = animator.stateHolder;
                                            if (!(ViewMathUtils.runtimeState(holder1).phase instanceof SettlingPhase)) {
                                                BoardAnimator.stopAnimation(animator);
                                                BoardRuntimeState runtime1 = CoreUtils.currentState(holder1);
                                                IdlePhase idlePhase = IdlePhase.INSTANCE;
                                                handled = 0;
                                                BoardRuntimeState.reset(null, animator, idlePhase, runtime1, holder1);
                                                break decide;
                                            }
                                            BoardAnimator.snapTo(animator, update);
                                            break decide;
                                        }
                                    } else if (!animator.animationsEnabled || !compatible) {
                                        handled = 0;
                                        break decide;
                                    }
                                    // Animations run only when enabled, not dragging and without
                                    // reduced motion; otherwise the animator snaps.
                                    if (animator.animationsEnabled && !runtime.dragging && reduceMotion == 0) {
                                        if (phase instanceof SettlingPhase) {
                                            BoardTransition transition = ((SettlingPhase) phase).transition;
                                            float progress = animator.progress;
                                            BoardState requestedState = update.state;
                                            BoardMetrics requestedMetrics = update.metrics;
                                            Preconditions.checkIndex(requestedState, 1);
                                            Preconditions.checkNotNull(requestedMetrics);
                                            BoardState from = transition.from;
                                            BoardState previousState = transition.current;
                                            BoardState interpolated = transition.target;
                                            // Mid-settle, the new transition starts from the
                                            // blended state at the current progress, so a retarget
                                            // continues from where the board is drawn.
                                            if (!(progress >= 1.0F)) {
                                                List pagesValue = (List) new PageInterpolator(previousState, interpolated, progress).pagesState.getValue();
                                                List layers = interpolated.layers;
                                                ArrayList blended = ListFactory5.create(layers);
                                                int layerIndex = 0;
                                                for (Object layerObj : layers) {
                                                    int nextIndex = layerIndex + 1;
                                                    if (layerIndex < 0) {
                                                        ListFactory4.throwIndex();
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    BoardLayer layer = (BoardLayer) layerObj;
                                                    // Each layer is blended with the previous layer at
                                                    // the same index, or with null when the previous
                                                    // state had fewer layers.
                                                    blended.add(LayerInterpolation.lerp((BoardLayer) ListUtils4.getOrNull(previousState.layers, layerIndex), layer, progress));
                                                    layerIndex = nextIndex;
                                                }
                                                int width = interpolated.width;
                                                int height = interpolated.height;
                                                Preconditions.checkNotNull(pagesValue);
                                                interpolated = new BoardState(pagesValue, blended, width, height);
                                            }
                                            float startValue = transition.startValue;
                                            float endValue = transition.endValue;
                                            // At progress 1 or more the end value is used as is
                                            // rather than blended.
                                            float value = !(progress >= 1.0F) ? ViewMathUtils.lerp(startValue, endValue, progress) : endValue;
                                            int steps = transition.steps;
                                            Preconditions.requireNotNull(requestedMetrics);
                                            BoardTransition next = new BoardTransition();
                                            next.from = from;
                                            next.current = interpolated;
                                            next.startValue = value;
                                            next.target = requestedState;
                                            BoardMetrics nextMetrics = next.metrics = requestedMetrics;
                                            next.steps = steps;
                                            next.endValue = new BoardRef(nextMetrics).valueAt(steps);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            float velocity = animator.velocity;
                                            float remaining = 1.0F - animator.progress;
                                            // The remaining fraction is floored at 0.05 and the
                                            // result clamped to [-8, 8]. Velocity 0.4 at progress
                                            // 0.9 gives 4.0, and at progress 0.99 gives 0.4 / 0.05
                                            // = 8.
                                            float scaledVelocity = MathUtils.coerceInFloat(velocity / (remaining < 0.05F ? 0.05F : remaining), -8.0F, 8.0F);
                                            animator.progress = 0.0F;
                                            ParentJob parentJob = ComposeHelpers2.parentJobOf(animator.settleJob);
                                            CoroutineScopeHolder scope = animator.scope;
                                            // The new settle task takes the parent job of the old
                                            // one; progress was reset to 0 just before for the new
                                            // transition.
                                            animator.settleJob = ObjectHelpers.launchTask(new SettleTask(next, animator, update, parentJob, 46), scope);
                                            BoardStateHolder holder2 = animator.stateHolder;
                                            BoardRuntimeState runtime2 = CoreUtils.currentState(holder2);
                                            SettlingPhase settling = new SettlingPhase();
                                            settling.transition = next;
                                            settling.velocity = scaledVelocity;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            BoardRuntimeState.update(runtime2.startMark, runtime2.endMark, settling, runtime2, holder2);
                                        } else {
                                            // Outside a settling phase the change snaps: an idle
                                            // job is launched unless already snapping, and the old
                                            // settle job is cancelled and cleared.
                                            BoardStateHolder holder2 = animator.stateHolder;
                                            if (!(ViewMathUtils.runtimeState(holder2).phase instanceof SnapPhase)) {
                                                animator.idleJob = LaunchHelper.launchDefault(animator, null, animator.scope, 63);
                                            }
                                            TaskJob settleJob = animator.settleJob;
                                            if (settleJob != null) {
                                                settleJob.cancel(null);
                                            }
                                            animator.settleJob = null;
                                            BoardRuntimeState runtime2 = CoreUtils.currentState(holder2);
                                            SnapPhase snap = new SnapPhase();
                                            snap.update = update;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            BoardRuntimeState.update(runtime2.startMark, runtime2.endMark, snap, runtime2, holder2);
                                            BoardAnimator.invalidate(animator);
                                            BoardAnimator.refresh(animator);
                                        }
                                    } else {
                                        BoardAnimator.snapTo(animator, update);
                                    }
                                }
                                BoardRuntimeState latest = CoreUtils.currentState(holder);
                                TimeMark startMark = latest.startMark;
                                TimeMark endMark = latest.endMark;
                                BoardPhase latestPhase = latest.phase;
                                // Records the requested state in the runtime state while keeping
                                // the marks, transition, phase, options and drag flag just read.
                                holder.setValue(BoardRuntimeState.copy(requested, startMark, endMark, latest.transition, latestPhase, latest.options, latest.dragging));
                                // When the animator handled the update, the direct board, offset
                                // and metrics writes are skipped.
                                if (handled == 1) {
                                    break applied;
                                }
                            }
                            BoardScroller scroller = (BoardScroller) this.selectedIdState;
                            MutableState offsetState = (MutableState) this.layoutMap;
                            MutableState metricsState = (MutableState) this.tagMap;
                            BoardMetrics metrics = ((BoardConfigHolder) this.endSelectionState).metrics;
                            float offset;
                            // The same layout keeps the current scroll offset; a changed layout
                            // derives a new one from the animation and the new metrics.
                            if (sameLayout) {
                                offset = BoardScroller.currentOffset(scroller);
                            } else {
                                offset = animation.computeValue(new BoardRef(metrics), BoardScroller.currentOffset(scroller));
                            }
                            boolean scroll = !sameLayout;
                            CoreUtils.setFloat(offsetState, offset);
                            boardState.setValue(target);
                            metricsState.setValue(metrics);
                            // Only a layout change scrolls, after the offset, board and metrics
                            // states have been written.
                            if (scroll) {
                                scroller.scrollTo(offset);
                            }
                        }
                        // Clears the pending-update flag on both the animator and scroller paths
                        // once the idle condition held.
                        RangeHelpers.resetFlag(pendingFlag);
                    }
                }
                // The disposable is returned on every default-branch call, whether or not anything
                // was applied.
                return new NoOpDisposable(12);
            }
        }
    }
}
