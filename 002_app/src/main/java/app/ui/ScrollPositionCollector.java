/*
 * Reacts to list-related emissions in one of two modes chosen by kind. For a non-zero kind, a true
 * value records listState's A01 result in the cursor counter. A false value reports a ScrollEvent
 * through the callback when that result differs from the recorded count and an item exists at it.
 * Kind 0 treats each value as an index; when it differs from the holder's current index, it
 * reports a NEXT or BACK transition to the PlayerSink, then stores the new index and time.
 */
package app.ui;

import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollPositionCollector implements Emitter {
    public final int kind;
    public final Object cursor;
    public final Object listState;
    public final Object items;
    public final Object callback;
    public final int index;

    public ScrollPositionCollector(int index, int kind, Object listState, Object callback, Object cursor, Object items) {
        this.kind = kind;
        this.cursor = cursor;
        this.listState = listState;
        this.items = items;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object emit(Object obj, SuspendContinuation continuation) {
        if (this.kind != 0) {
            if (ComposerUtils.isTrue(obj)) {
                ((ChildCounter) this.cursor).count = ((LazyListState) this.listState).A01();
            } else {
                int i2 = ((LazyListState) this.listState).A01();
                ChildCounter childCounter = (ChildCounter) this.cursor;
                // No event fires unless the position differs from the one recorded at the last
                // true emission, and a null item is skipped.
                if (i2 != childCounter.count) {
                    LinkPreviewData itemAt = (LinkPreviewData) ListUtils5.itemAt((List) this.items, i2);
                    if (itemAt != null) {
                        Function1 function1 = (Function1) this.callback;
                        int i = this.index;
                        boolean z = ChangeTracker2.hasChanged(i2, childCounter.count);
                        ScrollEvent scrollEvent = new ScrollEvent();
                        scrollEvent.item = itemAt;
                        scrollEvent.position = i2;
                        scrollEvent.pageIndex = i;
                        scrollEvent.changed = z;
                        function1.invoke(scrollEvent);
                    }
                }
            }
        } else {
            int i3 = ComposerUtils.toInt(obj);
            MutableIntHolder2 mutableIntHolder2 = (MutableIntHolder2) this.callback;
            ChangeSource changeSource = SourceDefaults.gradientBrush;
            if (i3 != mutableIntHolder2.getCurrentIndex()) {
                long jElapsedRealtime = SystemClock.elapsedRealtime();
                PlayerSink playerSink = (PlayerSink) this.cursor;
                // Moving to a higher index counts as NEXT and a lower one as BACK; for example, 3
                // to 5 is NEXT.
                CloseReason closeReason = i3 > mutableIntHolder2.getCurrentIndex() ? CloseReason.NEXT : CloseReason.BACK;
                // The item and index reported are those being left, read before setCurrentIndex
                // changes them.
                MediaItem7 mediaItem7Map = MediaMapper.map((MediaEntry2) ListUtils5.itemAt((List) this.items, mutableIntHolder2.getCurrentIndex()));
                int currentIndex = mutableIntHolder2.getCurrentIndex();
                int i4 = this.index;
                ClockProvider2 clockProvider2 = (ClockProvider2) this.listState;
                // The reported duration is now minus the last stored time; for example, 12000 now
                // with 9500 last reports 2500.
                playerSink.onTransition(closeReason, mediaItem7Map, null, null, IteratorUtils.boxLong(jElapsedRealtime - clockProvider2.getLastTime()), currentIndex, i4);
                mutableIntHolder2.setCurrentIndex(i3);
                // Storing the time after reporting makes the next transition measure from this
                // one.
                clockProvider2.setLastTime(jElapsedRealtime);
            }
        }
        return Unit.INSTANCE;
    }
}
