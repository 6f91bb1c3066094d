package app.ui;

import java.util.AbstractMap;

// Map entry that also writes value changes through to the backing map.
public final class WriteThroughEntry extends AbstractMap.SimpleEntry {
    public final BackingMap backingMap;

    public WriteThroughEntry(EntrySource entrySource, BackingMap backingMap) {
        super(entrySource.key, ((EntryValue) entrySource.get()).value);
        this.backingMap = backingMap;
    }

    @Override
    public final Object setValue(Object obj) {
        // The backing map is written first, so a throwing put leaves this entry's value unchanged.
        this.backingMap.put(getKey(), obj);
        return super.setValue(obj);
    }
}
