/*
 * Counts marker lifecycle events per marker id in a concurrent table and drains them into reports.
 * onAllocate must run first to create the table. Until then, each count call drops its count but
 * still notifies the listener, and getReport returns the stored report field. Each count method
 * writes to one column (start 0, sampled 1, end 2, dropped 3, log-to-Falco 4) and then calls
 * onCountersChanged. getReport claims and clears each occupied slot it finds and resets the
 * overflow counter.
 */
package app.ui;

import com.facebook.quicklog.healthcounters.data.MarkerHealthCounter;
import com.facebook.quicklog.healthcounters.data.MarkerHealthCounterReport;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

import X._232;

public final class MarkerHealthCounterImpl implements MarkerHealthCounter2 {

	public static final MarkerHealthCounterImpl INSTANCE;
	public ConcurrentCounterTable counters;
	public MarkerListener listener;
	public MarkerHealthCounterReport report;

	static {
	    // The int constructor leaves every field unset, so the static block assigns the report
	    // before publishing INSTANCE; without it, getReport on INSTANCE would return null before
	    // onAllocate.
	    MarkerHealthCounterImpl _instance = new MarkerHealthCounterImpl(0);
	    _instance.report = new MarkerHealthCounterReport(_232.A00, 0L);
	    INSTANCE = _instance;
	}

	public MarkerHealthCounterImpl() {
	    listener = null;
	    report = new MarkerHealthCounterReport(_232.A00, 0L);
	}

	public MarkerHealthCounterImpl(int i) {
	}

	@Override
	public void onStartCount(int _markerId) {
	    // Reading counters into a local once keeps the null check and the insert on the same
	    // table, even if onAllocate swaps it concurrently.
	    ConcurrentCounterTable _counters = counters;
	    if (_counters != null) {
	        _counters.insert(0, _markerId);
	    }
	    MarkerListener _listener = listener;
	    if (_listener != null) {
	        _listener.onCountersChanged();
	    }
	}

	@Override
	public void onSampledCount(int _markerId) {
	    ConcurrentCounterTable _counters = counters;
	    if (_counters != null) {
	        _counters.insert(1, _markerId);
	    }
	    MarkerListener _listener = listener;
	    if (_listener != null) {
	        _listener.onCountersChanged();
	    }
	}

	@Override
	public void onEndCount(int _markerId) {
	    ConcurrentCounterTable _counters = counters;
	    if (_counters != null) {
	        _counters.insert(2, _markerId);
	    }
	    MarkerListener _listener = listener;
	    if (_listener != null) {
	        _listener.onCountersChanged();
	    }
	}

	@Override
	public void onDroppedCount(int _markerId) {
	    ConcurrentCounterTable _counters = counters;
	    if (_counters != null) {
	        _counters.insert(3, _markerId);
	    }
	    MarkerListener _listener = listener;
	    if (_listener != null) {
	        _listener.onCountersChanged();
	    }
	}

	@Override
	public void onLogToFalcoCount(int _markerId) {
	    ConcurrentCounterTable _counters = counters;
	    if (_counters != null) {
	        _counters.insert(4, _markerId);
	    }
	    MarkerListener _listener = listener;
	    if (_listener != null) {
	        _listener.onCountersChanged();
	    }
	}

	@Override
	public void onAllocate(int _numberSlots) {
	    // A new table replaces the old one, discarding any counts not yet reported. Each slot
	    // takes 6 longs, so 4 slots allocate 24 entries.
	    ConcurrentCounterTable _counters = new ConcurrentCounterTable();
	    _counters.slotCount = _numberSlots;
	    _counters.slots = new AtomicLongArray(_numberSlots * 6);
	    _counters.overflowCount = CounterHelpers.createAtomicCounter();
	    counters = _counters;
	}

	@Override
	public MarkerHealthCounterReport getReport() {
	    ConcurrentCounterTable c = counters;
	    if (c == null) {
	        return report;
	    }
	    ArrayList arrayList = CollectionUtils4.newArrayList();
	    int slot = 0;
	    AtomicLongArray atomicLongArray = c.slots;
	    int length = c.slotCount;
	    while (slot < length) {
	        int base = slot * 6;
	        long packed = atomicLongArray.get(base);
	        // Slot 2 starts at index 12. A first entry of 0 means the slot is empty, and the
	        // compareAndSet to zero lets only one caller claim a given slot.
	        if (packed != 0L && atomicLongArray.compareAndSet(base, packed, 0L)) {
	            // The low 32 bits of a slot's first entry hold the marker id
	            int markerId = (int) (packed & 4294967295L);
	            MarkerHealthCounter markerHealthCounter = new MarkerHealthCounter();
	            markerHealthCounter.markerId = markerId;
	            markerHealthCounter.startCount = ConcurrentCounterTable.removeSlot(c, markerId, base, 0);
	            markerHealthCounter.sampledCount = ConcurrentCounterTable.removeSlot(c, markerId, base, 1);
	            markerHealthCounter.endCount = ConcurrentCounterTable.removeSlot(c, markerId, base, 2);
	            markerHealthCounter.droppedCount = ConcurrentCounterTable.removeSlot(c, markerId, base, 3);
	            markerHealthCounter.logToFalcoCount = ConcurrentCounterTable.removeSlot(c, markerId, base, 4);
	            arrayList.add(markerHealthCounter);
	        }
	        slot++;
	    }
	    // getAndSet(0) reports the overflow count gathered since the last report and starts the
	    // next period from zero.
	    return new MarkerHealthCounterReport(arrayList, c.overflowCount.getAndSet(0L));
	}

	@Override
	public void setListener(MarkerListener _listener) {
	    listener = _listener;
	}
}
