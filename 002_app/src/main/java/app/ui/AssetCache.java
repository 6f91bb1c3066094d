/*
 * Keeps one FlatbufferAssetConfig per asset name and resolves integer ids to ModelResult objects
 * cached inside that config. getOrCreateCache maps aliases to their target and creates the
 * per-name config on demand, and both getCacheKeyHash and getModel go through it. On a cache miss,
 * getModel finds the table for an id in the first available of these: the decoder's hash index,
 * its two-level hash, the root table's own open-addressing vector, or a search of the root table.
 * It wraps the found table in a TableModelImpl. Every map is a ConcurrentHashMap filled with
 * putIfAbsent, so racing callers share whichever value was stored first.
 */
package app.ui;

import android.content.res.AssetManager;

import java.util.concurrent.ConcurrentHashMap;

public final class AssetCache {
    public final AssetManager assetManager;
    /**
     * Keyed by the alias-resolved asset name and written only by getOrCreateCache.
     */
    public final ConcurrentHashMap cachesByName;
    /**
     * Keyed by the name exactly as the caller passed it, without alias resolution, so two aliases
     * of one asset get separate entries here.
     */
    public final ConcurrentHashMap hashesByName;
    public final OwnershipStrategy ownershipStrategy;

    public AssetCache(AssetManager assetManager, OwnershipStrategy ownershipStrategy) {
        this.assetManager = assetManager;
        this.ownershipStrategy = ownershipStrategy;
        this.cachesByName = new ConcurrentHashMap();
        this.hashesByName = new ConcurrentHashMap();
    }

    /**
     * Returns the hashCode of the config's configName, computed once per name. The config's
     * jniReader lazy value is forced first and its result discarded. If two threads race,
     * putIfAbsent keeps the first stored Integer and both threads return it.
     */
    public final int getCacheKeyHash(String str) {
        ConcurrentHashMap concurrentHashMap = this.hashesByName;
        Object obj = concurrentHashMap.get(str);
        if (obj == null) {
            FlatbufferAssetConfig orCreateCache = getOrCreateCache(str);
            orCreateCache.jniReader.getValue();
            int hashCode = orCreateCache.configName.hashCode();
            obj = concurrentHashMap.putIfAbsent(str, Integer.valueOf(hashCode));
            if (obj == null) {
                obj = Integer.valueOf(hashCode);
            }
        }
        return ((Number) obj).intValue();
    }

    /**
     * Returns the model for id in the asset named str, or null when no table carries that id. A
     * null result is never put in the model map, so a missing id is looked up again on each call;
     * the decoder's hash index can still remember it as a miss.
     */
    public final ModelResult getModel(int id, String str) {
        FlatbufferAssetConfig orCreateCache = getOrCreateCache(str);
        // Per-id model map owned by this asset's config; a hit skips every lookup below.
        ConcurrentHashMap concurrentHashMap = orCreateCache.rootCache.rootCache;
        Integer valueOf = Integer.valueOf(id);
        Object obj = concurrentHashMap.get(valueOf);
        if (obj == null) {
            RootTable rootTable = (RootTable) orCreateCache.docIdReader.getValue();
            TableAccessor reader;
            // Every path out of this labelled block leaves reader holding the found table or null.
            // A break lookup skips the final searchTable call at the block's end.
            lookup:
            {
                try {
                    // The decoder is optional: when the lazy handle yields null, control falls
                    // through to the root table's own vector below. An IndexOutOfBoundsException
                    // not caught by an inner handler falls back to searchTable.
                    FlatTableDecoder flatTableDecoder = (FlatTableDecoder) orCreateCache.lazyHandle.getValue();
                    if (flatTableDecoder != null) {
                        reader = null;
                        // Id 0 always yields null here, and the index is never read or written for
                        // it.
                        if (id != 0) {
                            HashIndex hashIndex = flatTableDecoder.indexHolder;
                            // Multiplies the id by a fixed constant, XORs the high 16 bits into
                            // the low ones, and masks the result to a starting slot; with mask 15,
                            // for example, the slot is the low four bits of the mixed hash.
                            int hash = id * -1640531527;
                            int mask = hashIndex.mask;
                            int slot = (hash ^ hash >>> 16) & mask;
                            int count = hashIndex.count;
                            int probe = 0;
                            while (true) {
                                long entry;
                                // Cached entries hold the id in the high word and the table index plus two in the low word
                                if (probe < count && (entry = hashIndex.slots.get(slot)) != 0L) {
                                    // A different id in the slot is a collision, so linear probing
                                    // moves to the next slot, wrapping through the mask, for at
                                    // most count probes.
                                    if ((int) (entry >> 32) != id) {
                                        slot = (slot + 1) & mask;
                                        probe++;
                                        continue;
                                    }
                                    // Misses are stored with put(id, -1), so they read back as a
                                    // negative index and leave reader null. A stored table 5 reads
                                    // back as 7 - 2 = 5.
                                    int index = (int) entry - 2;
                                    if (index >= 0) {
                                        reader = flatTableDecoder.primaryHeader.getTable(index);
                                    }
                                    break;
                                }
                                FlatVector idVector = flatTableDecoder.idVector;
                                // This is reached when probing hits an empty slot or runs out of
                                // probes. When the decoder has an id vector but hash lookup is
                                // disabled, only fallbackLookup is used, and nothing is written to
                                // the index.
                                if (idVector != null && !flatTableDecoder.hashLookupEnabled) {
                                    reader = (TableAccessor) flatTableDecoder.fallbackLookup.invoke(valueOf);
                                    break;
                                }
                                // Two-level hash: the id picks a bucket, the bucket's seed picks a slot in its range
                                long multiplier = flatTableDecoder.multiplier;
                                int bucketBits = flatTableDecoder.bucketBits;
                                int bucket;
                                // Zero bits is special-cased because in Java a long shifted by 64
                                // is shifted by 0, which would yield the whole product instead of
                                // bucket 0.
                                if (bucketBits == 0) {
                                    bucket = 0;
                                } else {
                                    // Takes the top bucketBits bits of the 64-bit product of the
                                    // unsigned id and the multiplier; with bucketBits 3, the
                                    // bucket falls in 0..7.
                                    bucket = (int) ((id & 0xffffffffL) * multiplier >>> 64 - bucketBits);
                                }
                                long seed = flatTableDecoder.seeds[bucket];
                                // A zero seed marks an empty bucket, so the id is recorded in the
                                // index as a miss and reader stays null.
                                if (seed == 0L) {
                                    hashIndex.put(id, -1);
                                    break;
                                }
                                long shift = flatTableDecoder.shifts[bucket];
                                // An even seed, or a shift outside 0..30, is not handled by this
                                // scheme, so the id goes to fallbackLookup.
                                if ((seed & 1L) == 0L || 0L > shift || shift >= 31L) {
                                    reader = (TableAccessor) flatTableDecoder.fallbackLookup.invoke(valueOf);
                                    break;
                                }
                                long offset = flatTableDecoder.offsets[bucket];
                                int bits = (int) shift;
                                TableVector tables = flatTableDecoder.primaryHeader;
                                // The bucket's range of 2^shift slots starting at offset must fit
                                // inside the table vector; for example, offset 8 with shift 2
                                // needs at least 12 tables.
                                if ((1L << bits) + offset > tables.length) {
                                    reader = (TableAccessor) flatTableDecoder.fallbackLookup.invoke(valueOf);
                                    break;
                                }
                                // The position is offset plus the top bits of id times seed. Shift
                                // 0 means a one-slot range, so the position is just offset, which
                                // also avoids the shift-by-64 case.
                                long position = offset + (bits == 0 ? 0
                                        : (int) ((id & 0xffffffffL) * seed >>> 64 - bits));
                                // With an id vector, the candidate's id is read from that vector
                                // instead of decoding the table. A mismatch is cached as a miss,
                                // and a position past the vector's end uses fallbackLookup.
                                if (idVector != null) {
                                    if (position >= idVector.length) {
                                        reader = (TableAccessor) flatTableDecoder.fallbackLookup.invoke(valueOf);
                                        break;
                                    }
                                    int tableIndex = (int) position;
                                    try {
                                        if (idVector.buffer.getInt(idVector.position + idVector.elementSize * tableIndex) != id) {
                                            hashIndex.put(id, -1);
                                            break;
                                        }
                                        reader = tables.getTable(tableIndex);
                                    } catch (IndexOutOfBoundsException e) {
                                        reader = (TableAccessor) flatTableDecoder.fallbackLookup.invoke(valueOf);
                                        break;
                                    }
                                    // Records the hit so that the next lookup of this id ends in
                                    // the probe loop above.
                                    hashIndex.put(id, tableIndex);
                                    break;
                                }
                                // Without an id vector, the candidate table itself is decoded and
                                // its getId compared. Either outcome is written to the index.
                                int tableIndex = (int) position;
                                TableAccessor candidate = tables.getTable(tableIndex);
                                if (candidate.getId() == id) {
                                    hashIndex.put(id, tableIndex);
                                    reader = candidate;
                                } else {
                                    hashIndex.put(id, -1);
                                }
                                break;
                            }
                        }
                        break lookup;
                    }
                } catch (IndexOutOfBoundsException e) {
                    reader = FlatbufferAssetConfig.searchTable(rootTable, id);
                    break lookup;
                }
                // Without a decoder, probe the root table's own open-addressing table vector
                int hashTableField = rootTable.fieldOffset(14);
                // When field 14 is present and nonzero, this open-addressing path is skipped and
                // the id goes straight to searchTable at the end of the block.
                if (hashTableField == 0 || rootTable.buffer.getLong(hashTableField + rootTable.position) == 0L) {
                    FlatVector tableVector;
                    try {
                        tableVector = new TableVector(0);
                        // Field 12 holds the vector of tables; when it is absent, tableVector
                        // stays null and searchTable is used.
                        int vectorField = rootTable.fieldOffset(12);
                        if (vectorField != 0) {
                            tableVector.init(rootTable.vectorStart(vectorField), rootTable.buffer);
                        } else {
                            tableVector = null;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        reader = FlatbufferAssetConfig.searchTable(rootTable, id);
                        break lookup;
                    }
                    if (tableVector != null) {
                        int size = tableVector.length;
                        if (FlatbufferAssetConfig.isHashTableUsable(rootTable, size)) {
                            int mask = size - 1;
                            reader = new TableAccessor();
                            int hash = id * -1640531527;
                            int slot = (hash ^ hash >>> 16) & mask;
                            // Probes at most 32 slots, or size if that is smaller; running out
                            // falls through to searchTable. A vector of 8, for example, is probed
                            // at most 8 times.
                            int remaining = Math.min(size, 32);
                            while (remaining > 0 && slot >= 0 && slot < size) {
                                int tableId;
                                try {
                                    int entryPosition = tableVector.position + tableVector.elementSize * slot;
                                    // Each vector element holds a relative offset, and the table
                                    // starts at the element's position plus that offset.
                                    reader.init(entryPosition + tableVector.buffer.getInt(entryPosition), tableVector.buffer);
                                    tableId = reader.getId();
                                } catch (IndexOutOfBoundsException e) {
                                    reader = FlatbufferAssetConfig.searchTable(rootTable, id);
                                    break lookup;
                                }
                                // A table with id 0 is treated as an empty slot that ends the
                                // chain. The id is taken as absent and null is returned without a
                                // searchTable fallback.
                                if (tableId == 0) {
                                    reader = null;
                                    break lookup;
                                }
                                // On a match, reader already points at the table, so the block is
                                // left with it.
                                if (tableId == id) {
                                    break lookup;
                                }
                                slot = (slot + 1) & mask;
                                remaining--;
                            }
                        }
                    }
                }
                reader = FlatbufferAssetConfig.searchTable(rootTable, id);
            }
            if (reader == null) {
                return null;
            }
            TableReader tableReader = orCreateCache.tableReader;
            obj = new TableModelImpl(tableReader, reader);
            // If another thread stored a model for this id first, putIfAbsent returns that model
            // and it is returned instead, so every caller ends up with the same instance.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(valueOf, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return (ModelResult) obj;
    }

    /**
     * Aliased names are first mapped to their target, so every alias shares one config. Racing
     * threads may each construct a config, but only the first one stored is kept and returned.
     */
    public final FlatbufferAssetConfig getOrCreateCache(String str) {
        if (ContainerFactory.isAliased(str)) {
            str = ContainerFactory.resolveAlias(str);
        }
        ConcurrentHashMap concurrentHashMap = this.cachesByName;
        Object obj = concurrentHashMap.get(str);
        if (obj == null) {
            FlatbufferAssetConfig flatbufferAssetConfig = new FlatbufferAssetConfig(this.assetManager, this.ownershipStrategy, str);
            obj = concurrentHashMap.putIfAbsent(str, flatbufferAssetConfig);
            if (obj == null) {
                return flatbufferAssetConfig;
            }
        }
        return (FlatbufferAssetConfig) obj;
    }
}
