/*
 * Caches bitmaps and version numbers per string key, with aliases that point a key at a canonical
 * key, and every public method is synchronized on the instance. registerAlias moves version,
 * bitmap and loader data from an old key to its canonical key. acquire runs the canonical key's
 * loader through refreshEntry and syncEntry, then hands out a shared BitmapEntry filled from
 * versionMap and bitmapMap, and release detaches that entry again. The session-end callback
 * empties every collection.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class BitmapCache implements AppLifecycleListener3 {
    /**
     * Maps each key to its canonical key; a canonical key maps to itself, which is the test
     * getVersion and acquire apply.
     */
    public final java.util.Map aliasMap = new LinkedHashMap();
    public final java.util.Map objectMap = new LinkedHashMap();
    public final java.util.Map versionMap = new LinkedHashMap();
    public final java.util.Map entryMap = new LinkedHashMap();
    /**
     * A pinned target key makes registerAlias do nothing, and a pinned key passed to syncEntry
     * keeps its stored version and bitmap.
     */
    public final java.util.Set pinnedKeys = new LinkedHashSet();
    public final java.util.Map bitmapMap = new LinkedHashMap();
    /**
     * Canonical key to the LoaderEntry whose factory refreshEntry invokes to produce a fresh
     * BitmapEntry.
     */
    public final java.util.Map loaderMap = new LinkedHashMap();

    /**
     * Returns 0 unless str is canonical; for example after registerAlias(o, "a", "b"),
     * getVersion("a") is 0, while getVersion("b") gives the version stored under "b", or 0 if
     * none.
     */
    public final synchronized int getVersion(String str) {
        Integer num;
        num = 0;
        if (Preconditions.areEqual(this.aliasMap.get(str), str) && (num = (Integer) this.versionMap.get(str)) == null) {
            num = 0;
        }
        return num.intValue();
    }

    public final synchronized BitmapEntry acquire(String str) {
        BitmapEntry bitmapEntry;
        Preconditions.checkIndex(str, 0);
        if (!Preconditions.areEqual(this.aliasMap.get(str), str)) {
            // A non-canonical key gets a fresh entry that is not stored, so a later release finds
            // nothing to match.
            bitmapEntry = new BitmapEntry(0, null);
        } else {
            // Runs the loader first; on the first acquire no entryMap entry exists yet, so
            // syncEntry only fills versionMap and bitmapMap, and the entry created below picks
            // those values up.
            refreshEntry(str);
            java.util.Map map = this.entryMap;
            Object obj = map.get(str);
            if (obj == null) {
                obj = new BitmapEntry(0, null);
                // Entries are shared, so repeated acquires of one key return the same object.
                map.put(str, obj);
            }
            BitmapEntry bitmapEntry2 = (BitmapEntry) obj;
            int version = getVersion(str);
            MutableState mutableState = new ParcelableSnapshotMutableState(EmptyState10.instance, this.bitmapMap.get(str));
            bitmapEntry2.version = version;
            Bitmap bitmap = (Bitmap) mutableState.getValue();
            // A missing bitmap leaves the target's current bitmap in place.
            if (bitmap != null) {
                bitmapEntry2.target.setBitmap(bitmap);
            }
            bitmapEntry = bitmapEntry2;
        }
        return bitmapEntry;
    }

    public final synchronized void release(BitmapEntry bitmapEntry, String str) {
        Preconditions.checkIndex(str, 0);
        String str2 = (String) this.aliasMap.get(str);
        if (str2 == null) {
            str2 = str;
        }
        java.util.Map map = this.entryMap;
        BitmapEntry bitmapEntry2 = (BitmapEntry) map.get(str2);
        // Identity check: only the entry currently stored under the canonical key is detached, so
        // stale entries, such as ones handed out before onSessionWillEnd, are ignored; versionMap
        // and bitmapMap keep their values for the next acquire.
        if (bitmapEntry2 != null && bitmapEntry2 == bitmapEntry) {
            bitmapEntry2.target.setBitmap(null);
            MutableCollectionUtilsKt.removeAllMatching(map.entrySet(), new ActionAdapter(bitmapEntry2, 50));
        }
    }

    public final synchronized void syncEntry(BitmapEntry bitmapEntry, String str) {
        if (bitmapEntry != null) {
            String str2 = (String) this.aliasMap.get(str);
            if (str2 == null) {
                str2 = str;
            }
            BitmapEntry bitmapEntry2 = (BitmapEntry) this.entryMap.get(str2);
            Bitmap bitmap = null;
            if (bitmapEntry2 != null) {
                // The shared entry takes the version even when the incoming bitmap is null.
                bitmapEntry2.version = bitmapEntry.version;
                Bitmap bitmap2 = (Bitmap) bitmapEntry.target.getValue();
                if (bitmap2 != null) {
                    bitmapEntry2.target.setBitmap(bitmap2);
                }
            }
            // This checks the key as passed in; a null bitmap never overwrites one already stored.
            if (!this.pinnedKeys.contains(str)) {
                this.versionMap.put(str2, Integer.valueOf(bitmapEntry.version));
                java.util.Map map = this.bitmapMap;
                Bitmap bitmap3 = (Bitmap) bitmapEntry.target.getValue();
                if (bitmap3 != null) {
                    bitmap = bitmap3;
                }
                if (bitmap != null) {
                    map.put(str2, bitmap);
                }
            }
        }
    }

    public final synchronized void registerAlias(Object obj, String str, String str2) {
        Preconditions.requireNonNull(str);
        if (!this.pinnedKeys.contains(str2)) {
            this.aliasMap.put(str, str2);
            this.aliasMap.put(str2, str2);
            this.objectMap.put(str2, obj);
            // Data filed under the old key moves to the canonical key: versionMap {tmp=3} becomes
            // {final=3} after registerAlias(o, "tmp", "final"); entryMap entries are not moved.
            Integer num = (Integer) this.versionMap.remove(str);
            if (num != null) {
                this.versionMap.put(str2, num);
            }
            Bitmap bitmap = (Bitmap) this.bitmapMap.remove(str);
            if (bitmap != null) {
                this.bitmapMap.put(str2, bitmap);
            }
            LoaderEntry loaderEntry = (LoaderEntry) this.loaderMap.remove(str);
            if (loaderEntry != null) {
                this.loaderMap.put(str2, loaderEntry);
            }
        }
    }

    public final synchronized void refreshEntry(String str) {
        BitmapEntry bitmapEntry;
        String str2 = (String) this.aliasMap.get(str);
        if (str2 != null) {
            str = str2;
        }
        LoaderEntry loaderEntry = (LoaderEntry) this.loaderMap.get(str);
        Function0 factory;
        if (loaderEntry != null && (factory = loaderEntry.factory) != null) {
            bitmapEntry = (BitmapEntry) factory.invoke();
        } else {
            bitmapEntry = null;
        }
        // A missing loader or factory gives null, which syncEntry ignores.
        syncEntry(bitmapEntry, str);
    }

    @Override
    public final synchronized void onSessionWillEnd() {
        // Clearing everything drops every alias, so release becomes a no-op for entries handed out
        // before this call.
        this.aliasMap.clear();
        this.objectMap.clear();
        this.versionMap.clear();
        this.pinnedKeys.clear();
        this.bitmapMap.clear();
        this.loaderMap.clear();
        this.entryMap.clear();
    }
}
