/*
 * Runs one of three jobs chosen by kind, using extraBufferCapacity as a start index, a source code
 * or a row limit. Kind 0 notifies a selection listener for a run of indices, kind 1 fills a
 * diagnostics map, and any other kind reads entries through the builder's database and then runs a
 * per-key statement for each. Only that last path returns the list; the others return Unit.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.room.util.DBUtil__DBUtil_androidKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSyncFunction implements ActionTask9, Function1 {
    public final int kind;
    public final Object target;
    public final int extraBufferCapacity;

    public StateSyncFunction(Object target, int extraBufferCapacity, int kind) {
        this.kind = kind;
        this.target = target;
        this.extraBufferCapacity = extraBufferCapacity;
    }

    @Override
    public final Object invoke(Object argument) {
        int current = this.kind;
        if(current != 0) {
            if(current != 1) {
                AdsCacheDaoBuilder dao = (AdsCacheDaoBuilder)this.target;
                // The limit goes into the query function; A06 is then issued once per returned
                // entry with that entry's key, so an empty result issues none.
                int limit = this.extraBufferCapacity;
                List entries = (List)DBUtil__DBUtil_androidKt.A03(dao.database, new DatabaseQueryFunction2(limit, 4));
                for(AdsCacheEntry entry : (List<AdsCacheEntry>)entries) {
                    byte[] key = entry.key;
                    DBUtil__DBUtil_androidKt.A06(dao.database, new UseCaseTestQueryFunction(key, 2));
                }

                return entries;
            }
            Object source = this.target;
            int sourceKind = this.extraBufferCapacity;
            Map map = (Map)argument;
            map.put("id", source.hashCode());
            // -1 maps to "none", 0 to "setRoot" and anything else, e.g. 3, to "updateState".
            map.put("source", sourceKind != -1 ? sourceKind != 0 ? "updateState" : "setRoot" : "none");
            map.put("async", false);
        }
        else {
            int firstIndex = this.extraBufferCapacity;
            SelectionListener listener = (SelectionListener)argument;
            GridStateHolder gridStateCompanion = LazyGridState.A0O;
            // Enter and leave a snapshot that is not read-observed.
            Snapshot snapshot = Snapshot.A04();
            Function1 observer = snapshot != null ? snapshot.A0E() : null;
            Snapshot.A08(snapshot, Snapshot.A05(snapshot), observer);
            int count = ((SelectionListenerImpl)listener).itemCount;
            // An item count of -1 is treated as 2: with firstIndex 5 the listener gets
            // onSelected(5) and onSelected(6); a count of 0 calls nothing.
            if(count == -1) {
                count = 2;
            }
            for(int offset = 0; offset < count; offset++) {
                listener.onSelected(firstIndex + offset);
            }
        }
        return Unit.INSTANCE;
    }
}
