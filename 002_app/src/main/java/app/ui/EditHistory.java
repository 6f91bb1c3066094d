/*
 * Keeps undo and redo histories of document edits in two queues guarded by one lock. addChange
 * records a change and trims undo to 20 entries; it can instead fold the change into the last one
 * when the key matches and both changes' ids equal their index lists. Any recorded change clears
 * redo. getUndoRedoState reports whether either queue is non-empty. remapStacks passes every
 * stored document through a mapping function and may rebuild both queues from the results. The
 * instance methods touch the queues only inside synchronized(lock).
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EditHistory {
    /**
     * Cap on undo entries; the oldest are dropped from the front once it is exceeded. Redo has no
     * cap here.
     */
    private static final int MAX_STACK_SIZE = 20;

    /**
     * One monitor guards both queues, so a reader never sees undo and redo from different moments.
     */
    public final Object lock = ObjectFactory.newObject();
    public final BoundedQueue undoStack = new BoundedQueue<>();
    public final BoundedQueue redoStack = new BoundedQueue<>();

    /**
     * Consumes one change from the iterator and adds a copy whose before and after documents have
     * passed through mapper. Mode, states, key and ids are carried over as they are. The caller
     * must have checked hasNext.
     */
    public static void mapEntryInto(AbstractCollection mappedStack, Iterator iterator, Function1 mapper) {
        EditChange change = (EditChange) iterator.next();
        CarouselDocument mappedBefore = (CarouselDocument) mapper.invoke(change.before);
        CarouselDocument mappedAfter = (CarouselDocument) mapper.invoke(change.after);
        ProductDetailsState beforeState = change.beforeState;
        ProductDetailsState afterState = change.afterState;
        List ids = change.ids;
        mappedStack.add(EditChange.create(change.mode, mappedBefore, mappedAfter, beforeState, afterState, change.key, ids));
    }

    /**
     * Both emptiness checks run under the lock, so the pair describes a single moment.
     */
    public final UndoRedoState getUndoRedoState() {
        UndoRedoState state;
        synchronized (lock) {
            boolean canUndo = !undoStack.isEmpty();
            boolean canRedo = !redoStack.isEmpty();
            state = new UndoRedoState(canUndo, canRedo);
        }
        return state;
    }

    public final void addChange(ChangeMode mode, CarouselDocument before, CarouselDocument after,
            ProductDetailsState beforeState, ProductDetailsState afterState, String key, List ids) {
        // A change whose before equals its after is ignored entirely, and redo is left untouched.
        if (!before.equals(after)) {
            synchronized (lock) {
                BoundedQueue undo = undoStack;
                EditChange last = (EditChange) undo.peekLast();
                // Consecutive edits with the same key and item ids are folded into the last change.
                boolean merged = false;
                // Merging needs a non-null key equal to the last change's key, so a null key
                // always adds a new entry.
                if (last != null && key != null && key.equals(last.key)) {
                    List lastIds = last.ids;
                    int lastCount = last.before.getNumItems();
                    // Builds one entry per index 0..n-1 of the last change's before document (for
                    // example 0, 1, 2 for three items). The last change's ids must equal that
                    // list.
                    ArrayList lastIndexKeys = ListFactory.newSizedArrayList(lastCount);
                    for (int index = 0; index < lastCount; index++) {
                        IndexLists.addIndexEntry(lastIndexKeys, index);
                    }
                    if (Preconditions.areEqual(lastIds, lastIndexKeys)) {
                        int count = before.getNumItems();
                        ArrayList indexKeys = ListFactory.newSizedArrayList(count);
                        for (int index = 0; index < count; index++) {
                            IndexLists.addIndexEntry(indexKeys, index);
                        }
                        // The new ids must equal the same kind of list built from the new before
                        // document.
                        if (ids.equals(indexKeys)) {
                            // Replaces the last change. If the new after equals the last before,
                            // the edits cancel and nothing is put back. Otherwise one change spans
                            // from the last before to the new after, with the last mode, key and
                            // ids but the new after-state. For example, A→B then B→A leaves no
                            // entry, while A→B then B→C leaves a single A→C entry.
                            undo.removeLast();
                            if (!after.equals(last.before)) {
                                CarouselDocument lastBefore = last.before;
                                ProductDetailsState lastBeforeState = last.beforeState;
                                List lastChangeIds = last.ids;
                                undo.addLast(EditChange.create(last.mode, lastBefore, after, lastBeforeState, afterState,
                                        last.key, lastChangeIds));
                            }
                            merged = true;
                        }
                    }
                }
                if (!merged) {
                    EditChange change = new EditChange();
                    change.before = before;
                    change.after = after;
                    change.beforeState = beforeState;
                    change.afterState = afterState;
                    change.ids = ids;
                    change.mode = mode;
                    change.key = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    undo.addLast(change);
                    // Trimming from the front keeps the newest 20. Merging never adds an entry, so
                    // only this path needs the trim.
                    while (undo.size() > MAX_STACK_SIZE) {
                        undo.removeFirst();
                    }
                }
                // Any recorded change, merged or new, empties redo.
                redoStack.clear();
            }
        }
    }

    public final void remapStacks(Function1 mapper) {
        synchronized (lock) {
            BoundedQueue undo = undoStack;
            // Both queues are mapped into new lists first; the queues themselves stay unchanged
            // until the check below.
            ArrayList mappedUndo = CollectionSizing.newArrayListLike(undo);
            Iterator undoIterator = undo.iterator();
            while (undoIterator.hasNext()) {
                mapEntryInto(mappedUndo, undoIterator, mapper);
            }
            BoundedQueue redo = redoStack;
            ArrayList mappedRedo = CollectionSizing.newArrayListLike(redo);
            Iterator redoIterator = redo.iterator();
            while (redoIterator.hasNext()) {
                mapEntryInto(mappedRedo, redoIterator, mapper);
            }
            // The queues are rebuilt only when samePieceLists holds for both mapped/original
            // pairs. Otherwise the mapped lists are discarded and both queues keep their old
            // entries.
            if (PropModelsUtils.samePieceLists(mappedUndo, undo) && PropModelsUtils.samePieceLists(mappedRedo, redo)) {
                undo.clear();
                ArrayList keptUndo = ComposerUtils.newArrayList();
                Iterator mappedUndoIterator = mappedUndo.iterator();
                while (mappedUndoIterator.hasNext()) {
                    Object element = mappedUndoIterator.next();
                    EditChange change = (EditChange) element;
                    // Each mapped change is offered to addIfNotEqual with its before and after
                    // documents. The queue is then refilled in the original order from what that
                    // helper kept.
                    EssentialSdkCameraEffectFactory.addIfNotEqual(change.before, change.after, element, keptUndo);
                }
                undo.addAll(keptUndo);
                redo.clear();
                ArrayList keptRedo = ComposerUtils.newArrayList();
                Iterator mappedRedoIterator = mappedRedo.iterator();
                while (mappedRedoIterator.hasNext()) {
                    Object element = mappedRedoIterator.next();
                    EditChange change = (EditChange) element;
                    EssentialSdkCameraEffectFactory.addIfNotEqual(change.before, change.after, element, keptRedo);
                }
                redo.addAll(keptRedo);
            }
        }
    }
}
