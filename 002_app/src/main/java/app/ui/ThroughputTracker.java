/*
 * Turns timing samples of types 1 and 2 into one non-negative value for bitrateListener. Each type
 * keeps a SampleWindow: a deque of (d, d2) pairs whose second values rise from front to back, so
 * the front holds that window's minimum. recordSample and reset change the windows only under
 * lock.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class ThroughputTracker implements ThroughputObserver {
    public long lastTimestamp;
    public BitrateListener bitrateListener;
    public Object lock;
    public HashMap windows;

    @Override
    public final void recordSample(int type, long wallTimeMs, long mediaTimeMs) {
        // Any other type is ignored and leaves every window untouched.
        if (type != 1 && type != 2) {
            return;
        }
        // Example: wallTimeMs 5000 and mediaTimeMs 9000 give d 5.0 and d2 8995.0.
        double d = wallTimeMs / 1000.0d;
        double d2 = mediaTimeMs - d;
        synchronized (this.lock) {
            AbstractMap hashMap = this.windows;
            Integer valueOf = type;
            Object window = hashMap.get(valueOf);
            if (window == null) {
                window = new SampleWindow();
                hashMap.put(valueOf, window);
            }
            SampleWindow sampleWindow = (SampleWindow) window;
            // When d falls more than 1000 below the previous d, this window is emptied before the
            // new sample goes in.
            if (d < sampleWindow.lastTimeMs - 1000.0d) {
                sampleWindow.samples.clear();
            }
            sampleWindow.lastTimeMs = d;
            EventChannel samples = sampleWindow.samples;
            // Back pairs whose second is not below d2 are dropped, so seconds stay strictly
            // rising. For example, [3, 5] with d2 4 becomes [3, 4].
            while (!samples.isEmpty() && Numbers.toDouble(((Pair) samples.peekLast()).second) >= d2) {
                samples.removeLast();
            }
            Double start = d;
            Double offset = d2;
            samples.addLast(FetchFirstInitStrategy.pairOf(start, offset));
            // Front pairs older than d − 2000 are evicted. The new pair has first equal to d, so
            // the loop stops before the deque empties.
            while (Numbers.toDouble(((Pair) samples.peekFirst()).first) < d - 2000.0d) {
                samples.removeFirst();
            }
            // If d2 exceeds the window minimum by more than 10000, the window restarts from this
            // sample alone and nothing is reported.
            if (d2 - Numbers.toDouble(((Pair) samples.peekFirst()).second) > 10000.0d) {
                samples.clear();
                samples.addLast(FetchFirstInitStrategy.pairOf(start, offset));
                return;
            }
            sampleWindow.lastUpdate = mediaTimeMs;
            Collection values = hashMap.values();
            ArrayList arrayList = CollectionUtils.newArrayList(values);
            for (Object obj : values) {
                SampleWindow sampleWindow2 = (SampleWindow) obj;
                // Only non-empty windows updated within 2000 of mediaTimeMs take part. The current
                // window qualifies, because its lastUpdate was just set.
                if ((sampleWindow2.samples.isEmpty() ^ true) && mediaTimeMs - sampleWindow2.lastUpdate <= 2000L) {
                    arrayList.add(obj);
                }
            }
            Iterator it = arrayList.iterator();
            if (!it.hasNext()) {
                throw ErrorFactory.noSuchElement();
            }
            double doubleValue = Numbers.toDouble(((Pair) ((SampleWindow) it.next()).samples.peekFirst()).second);
            while (it.hasNext()) {
                doubleValue = Math.max(doubleValue, Numbers.toDouble(((Pair) ((SampleWindow) it.next()).samples.peekFirst()).second));
            }
            // The reported value is d2 minus the largest window minimum, floored at 0.
            double max = Math.max(0.0d, d2 - doubleValue);
            long j = this.lastTimestamp;
            // Elapsed is 0 when lastTimestamp holds Long.MIN_VALUE. It is then divided by 100 and
            // clamped to 0..100, so 250 gives 2.5 and 20000 gives 100.
            long elapsed = j == Long.MIN_VALUE ? 0L : mediaTimeMs - j;
            this.lastTimestamp = mediaTimeMs;
            this.bitrateListener.onBitrate(max, MathUtils.clamp(elapsed / 100.0d, 0.0d, 100.0d), mediaTimeMs, false);
        }
    }

    @Override
    public final void reset() {
        synchronized (this.lock) {
            this.windows.clear();
        }
    }
}
