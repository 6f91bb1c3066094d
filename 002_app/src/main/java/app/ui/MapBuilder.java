/*
 * Collects key-value pairs in one flat array and turns them into a FeatureRegistry with an
 * open-addressing hash index. put only appends, so insertion order is kept and duplicates stay
 * unseen until build hashes every key. Build then compacts the array and records the last
 * duplicate found in overflow. A duplicate makes build throw the exception from that node, and
 * since overflow is never cleared, every later build throws it too.
 */
package app.ui;

import java.util.Arrays;
import java.util.Objects;

import redex.$StoreFenceHelper;

public final class MapBuilder {
    /**
     * Pair i sits at table[2i] (key) and table[2i + 1] (value); only the first size pairs are
     * meaningful.
     */
    public Object[] table;
    public int size;
    /**
     * Set by build when a key occurs twice; non-null means build fails.
     */
    public CollisionNode overflow;

    {
        // Room for four pairs, so eight slots, before put first has to grow the array.
        int pairCapacity = 4;
        this.size = 0;
        this.table = new Object[pairCapacity << 1];
    }

    // Records a duplicate key and overwrites the stored value with the new one.
    public static CollisionNode createEntry(Object key, Object value, Object[] entries, int keyIndex) {
        // keyIndex is the even slot of the key, so XOR with 1 gives its value slot, e.g. 6 becomes
        // 7. The new node links to the value being replaced.
        int valueIndex = keyIndex ^ 1;
        Object previousValue = Objects.requireNonNull(entries[valueIndex]);
        CollisionNode node = new CollisionNode();
        node.key = key;
        node.value = value;
        node.next = previousValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        entries[valueIndex] = value;
        return node;
    }

    public final FeatureRegistry build() {
        CollisionNode node = this.overflow;
        // A builder that already saw a duplicate skips straight to throwing.
        if(node == null) {
            int count = this.size;
            Object[] entries = this.table;
            FeatureRegistry registry;
            // Zero pairs return the shared empty registry. One pair needs no index and only checks
            // that its key and value are non-null.
            if(count != 0) {
                if(count != 1) {
                    CollisionNode duplicate = null;
                    ArrayChecks.checkBounds(count, entries.length >> 1);
                    int minSize = Math.max(count, 2);
                    int tableSize;
                    // Power-of-two table kept under a 0.7 load factor.
                    if(minSize < 751619276) {
                        // Example: count 5 gives highestOneBit(4) = 4, doubled to 8, and 8 * 0.7 =
                        // 5.6 is not below 5, so 8 slots. Count 6 needs one more doubling, to 16.
                        tableSize = Integer.highestOneBit(minSize - 1);
                        do {
                            tableSize += tableSize;
                        } while(tableSize * 0.7 < minSize);
                    }
                    else {
                        // Beyond the sizing range the table is capped at 2^30 slots, and a count
                        // that large is rejected outright.
                        tableSize = 1073741824;
                        if(minSize >= 1073741824) {
                            throw CollectionUtils4.createCapacityException(StringTable.getString(1090));
                        }
                    }

                    int mask = tableSize - 1;
                    Object hashTable;
                    // The slot width of the open-addressing index depends on the table size.
                    if(tableSize <= 128) {
                        // A byte slot is read unsigned, so 0xFF marks empty. At 128 slots at most
                        // 89 pairs fit under the load factor, so the largest stored offset, 176,
                        // stays below 255.
                        byte[] byteTable = new byte[tableSize];
                        hashTable = byteTable;
                        Arrays.fill(byteTable, (byte)-1);
                        int read = 0;
                        int written = 0;
                        while(read < count) {
                            // Slots hold the key's offset in entries, which is always even, so the
                            // value sits at offset ^ 1.
                            int writeIndex = written + written;
                            int readIndex = read + read;
                            Object key = BinaryCodecUtils.requireNonNullElement(entries, readIndex);
                            Object value = BinaryCodecUtils.requireNonNullElement(entries, readIndex ^ 1);
                            int slot = ViewHelpers.mixHash(key.hashCode());
                            while(true) {
                                slot &= mask;
                                int existing = byteTable[slot] & 0xFF;
                                if(existing == 0xFF) {
                                    byteTable[slot] = (byte)writeIndex;
                                    // Earlier duplicates leave gaps, so later pairs are copied
                                    // down to keep the kept pairs contiguous.
                                    if(written < read) {
                                        entries[writeIndex] = key;
                                        entries[writeIndex ^ 1] = value;
                                    }
                                    ++written;
                                }
                                else {
                                    // Linear probing: a different key in the slot moves on to the
                                    // next one, wrapping through the mask.
                                    if(!key.equals(entries[existing])) {
                                        ++slot;
                                        continue;
                                    }
                                    // The pair is dropped from the compacted array, and only the
                                    // last duplicate met is kept in duplicate.
                                    duplicate = MapBuilder.createEntry(key, value, entries, existing);
                                }
                                ++read;
                                break;
                            }
                        }

                        // Example: a,1,b,2,a,3,c,4 stores a and b, sets a's value to 3 on the
                        // repeat, and moves c,4 down to offsets 4 and 5. It ends with written 3
                        // against count 4.
                        if(written != count) {
                            hashTable = new Object[]{hashTable, written, duplicate};
                        }
                    }
                    else if(tableSize <= 32768) {
                        // At 32768 slots at most 22937 pairs fit, so offsets up to 45872 fit in 16
                        // bits read as an unsigned char, leaving 0xFFFF for empty.
                        short[] shortTable = new short[tableSize];
                        hashTable = shortTable;
                        Arrays.fill(shortTable, (short)-1);
                        int read = 0;
                        int written = 0;
                        while(read < count) {
                            int writeIndex = written + written;
                            int readIndex = read + read;
                            Object key = BinaryCodecUtils.requireNonNullElement(entries, readIndex);
                            Object value = BinaryCodecUtils.requireNonNullElement(entries, readIndex ^ 1);
                            int slot = ViewHelpers.mixHash(key.hashCode());
                            while(true) {
                                slot &= mask;
                                char existing = (char)shortTable[slot];
                                if(existing == '\uffff') {
                                    shortTable[slot] = (short)writeIndex;
                                    if(written < read) {
                                        entries[writeIndex] = key;
                                        entries[writeIndex ^ 1] = value;
                                    }
                                    ++written;
                                }
                                else {
                                    if(!key.equals(entries[existing])) {
                                        ++slot;
                                        continue;
                                    }
                                    duplicate = MapBuilder.createEntry(key, value, entries, existing);
                                }
                                ++read;
                                break;
                            }
                        }

                        if(written != count) {
                            hashTable = new Object[]{hashTable, written, duplicate};
                        }
                    }
                    else {
                        // Larger tables use int slots, with -1 as the empty marker.
                        int[] intTable = new int[tableSize];
                        hashTable = intTable;
                        Arrays.fill(intTable, -1);
                        int read = 0;
                        int written = 0;
                        while(read < count) {
                            int writeIndex = written + written;
                            int readIndex = read + read;
                            Object key = BinaryCodecUtils.requireNonNullElement(entries, readIndex);
                            Object value = BinaryCodecUtils.requireNonNullElement(entries, readIndex ^ 1);
                            int slot = ViewHelpers.mixHash(key.hashCode());
                            while(true) {
                                slot &= mask;
                                int existing = intTable[slot];
                                if(existing == -1) {
                                    intTable[slot] = writeIndex;
                                    if(written < read) {
                                        entries[writeIndex] = key;
                                        entries[writeIndex ^ 1] = value;
                                    }
                                    ++written;
                                }
                                else {
                                    if(!key.equals(entries[existing])) {
                                        ++slot;
                                        continue;
                                    }
                                    duplicate = MapBuilder.createEntry(key, value, entries, existing);
                                }
                                ++read;
                                break;
                            }
                        }

                        if(written != count) {
                            hashTable = new Object[]{hashTable, written, duplicate};
                        }
                    }

                    // A wrapped result means duplicates: overflow is set, and entries is trimmed
                    // to the written pairs before the registry is built, though build then throws.
                    if(hashTable instanceof Object[]) {
                        Object[] result = (Object[])hashTable;
                        this.overflow = (CollisionNode)result[2];
                        hashTable = result[0];
                        count = CollectionUtils4.toInt(result[1]);
                        entries = Arrays.copyOf(entries, count + count);
                    }

                    registry = new FeatureRegistry(0);
                    registry.index = hashTable;
                    registry.entries = entries;
                }
                else {
                    count = 1;
                    Objects.requireNonNull(entries[0]);
                    Objects.requireNonNull(entries[1]);
                    registry = new FeatureRegistry(0);
                    registry.index = null;
                    registry.entries = entries;
                }

                registry.size = count;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            else {
                registry = FeatureRegistry.EMPTY;
            }

            // A registry built while duplicates were found is discarded here in favour of the
            // exception.
            node = this.overflow;
            if(node == null) {
                return registry;
            }
        }

        throw node.toException();
    }

    public final void put(Object key, Object value) {
        // Grows by half plus one when the new pair will not fit; if that is still short, it jumps
        // to the next power of two above the need. For example, length 8 adding a fifth pair needs
        // 10 and gets 13.
        int newSize = this.size + 1;
        Object[] entries = this.table;
        int length = entries.length;
        int required = newSize + newSize;
        if(required > length) {
            int newLength = length + (length >> 1) + 1;
            if(newLength < required) {
                int highestOneBit = Integer.highestOneBit(required - 1);
                newLength = highestOneBit + highestOneBit;
                // A doubled length that overflows int is capped at Integer.MAX_VALUE.
                if(newLength < 0) {
                    newLength = Integer.MAX_VALUE;
                }
            }

            entries = Arrays.copyOf(entries, newLength);
            this.table = entries;
        }

        int index = this.size;
        int offset = index + index;
        entries[offset] = key;
        entries[offset + 1] = value;
        this.size = index + 1;
    }
}
