/*
 * Wraps one LayoutMeasurement and forwards bindings, layout, both handlers and size to it, while
 * pruneEntries adds a cleanup pass over a SlotRegistry. The pass stores the generation in the
 * registry, prunes the secondary delegate, then scans the registry layout's control words in
 * groups of eight slots. Each occupied entry is dropped unless its key sits in the registry's node
 * list below the generation index. A dropped entry's child nodes are disposed when keyIndex holds
 * the key. The registry root is committed at the end.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class CleaningDelegate implements LayoutMeasurement {
    public final SlotRegistry source;
    public final int generation;
    public final LayoutMeasurement secondaryDelegate;
    public final LayoutMeasurement delegate;

    /**
     * The second argument becomes delegate, which every getter forwards to; the third becomes
     * secondaryDelegate, which only pruneEntries uses.
     */
    @NeverInline
    public CleaningDelegate(SlotRegistry registry, LayoutMeasurement delegate, LayoutMeasurement primaryDelegate, int newGeneration) {
        this.source = registry;
        this.generation = newGeneration;
        this.secondaryDelegate = primaryDelegate;
        this.delegate = delegate;
    }

    @Override
    public final java.util.Map getBindings() {
        return delegate.getBindings();
    }

    @Override
    public final LayoutExtras getLayout() {
        return delegate.getLayout();
    }

    @Override
    public final Function1 getDrawHandler() {
        return delegate.getDrawHandler();
    }

    @Override
    public final Function1 getMeasureHandler() {
        return delegate.getMeasureHandler();
    }

    @Override
    public final void pruneEntries() {
        SlotRegistry registry = this.source;
        // Written before the secondary prune and the scan, so the active-range test below compares
        // positions against this value.
        registry.generation = generation;
        secondaryDelegate.pruneEntries();
        ArrayLayout layout = registry.layout;
        long[] controlWords = layout.controlWords;
        // The control array holds one word beyond the last scanned group; a length below 2 gives a
        // negative lastGroup and skips the scan entirely.
        int lastGroup = controlWords.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = controlWords[group];
                // skip groups in which every slot is empty or deleted
                if ((Bits.freeSlotBits(word) & 0x8080808080808080L) != -9187201950435737472L) {
                    // Eight slots for every group before the last, seven for the last: for group 0
                    // with lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0; for group 2, ~0 is -1 and -1
                    // >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 (high bit clear) marks an occupied slot; the shift
                        // by 8 at the end of each slot brings the next slot's byte down.
                        if ((0xffL & word) < 128L) {
                            // Eight entries per group, so group 2 slot 3 is index 19.
                            int index = (group << 3) + slot;
                            Object key = layout.keys[index];
                            ChildNodes childNodes = (ChildNodes) layout.values[index];
                            ChildArray nodes = registry.nodes;
                            Object[] items = nodes.items;
                            int size = nodes.size;
                            int position = 0;
                            // Linear search of the node list; position equals size when the key is
                            // absent, and that entry is then dropped.
                            while (position < size && !Checks.areEqual(key, items[position])) {
                                position++;
                            }
                            // entries still inside the active range are kept
                            boolean active = false;
                            if (position < size) {
                                if (position < registry.generation) {
                                    active = true;
                                } else {
                                    // A match at or past the generation is replaced by
                                    // Tombstone.VALUE in the node list, and its layout entry is
                                    // removed below.
                                    nodes.items[position] = Tombstone.VALUE;
                                }
                            }
                            if (!active) {
                                // Disposal happens only when keyIndex still holds the key, but the
                                // layout entry is removed either way.
                                if (registry.keyIndex.containsKey(key)) {
                                    childNodes.dispose();
                                }
                                layout.removeEntry(index);
                            }
                        }
                        word >>= 8;
                    }
                    // A group with fewer than eight slots is the last one, so the scan stops here;
                    // skipped groups reach the lastGroup check instead.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Reached both after a scan and when no groups existed to scan.
        registry.commitRoot(registry.root);
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }
}
