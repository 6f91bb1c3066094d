/*
 * Writes the store's usage log to its file, one line per key. Under the file lock, it first takes
 * the data lock to prune and flush entries and copy the map. It then releases the data lock and
 * writes the copy. This way, code holding only the data lock never waits on file I/O, and two runs
 * never write the file at once.
 */
package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.AbstractMap;
import java.util.Iterator;

public final class UsageLogWriteRunnable implements Runnable {
    public final LoggingMetadataStore store;
    
    public UsageLogWriteRunnable(LoggingMetadataStore store) {
        super();
        this.store = store;
    }
    
    @Override
    public final void run() {
        final LoggingMetadataStore store = this.store;
        synchronized (store.fileLock) {
            AbstractMap usageLogs;
            File file;
            synchronized (store.dataLock) {
                LoggingMetadataStore.pruneEntries(store);
                LoggingMetadataStore.flushPending(store);
                java.util.Map usageLog = store.usageLog;
                // The write below reads this map, with each inner map passed through snapshotOf,
                // instead of reading store.usageLog outside the data lock.
                usageLogs = ComposeUtils3.createLinkedHashMapForMap(usageLog);
                Iterator iterator = CollectionUtils4.entryIterator(usageLog);
                while (iterator.hasNext()) {
                    java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                    usageLogs.put(entry.getKey(), ImmutableMaps.snapshotOf((java.util.Map) entry.getValue()));
                }
                file = LoggingMetadataStore.getUsageLogFile(store);
            }
            
            try {
                // Passing false truncates the file, so each run replaces the whole log rather than
                // appending to it.
                Writer writer = new OutputStreamWriter(new FileOutputStream(file, false));
                try {
                    file.getPath();
                    Iterator usageLogsKeys = CollectionUtils4.entryIterator(usageLogs);
                    while (usageLogsKeys.hasNext()) {
                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(usageLogsKeys);
                        String entryStringKey = ObjectHelpers.getEntryStringKey(entry);
                        java.util.Map entryStringValue = (java.util.Map) entry.getValue();
                        // Each line is the key, then ",name:value" for each inner entry, then a
                        // newline. For example, key a with inner entries x=1 and y=2 writes
                        // a,x:1,y:2.
                        writer.write(entryStringKey);
                        Iterator usageLog = CollectionUtils4.entryIterator(entryStringValue);
                        while (usageLog.hasNext()) {
                            java.util.Map.Entry entry2 = CollectionUtils4.nextEntry(usageLog);
                            String key = ObjectHelpers.getEntryStringKey(entry2);
                            String logValue = ObjectHelpers.getEntryStringValue(entry2);
                            writer.write(",");
                            writer.write(key);
                            writer.write(":");
                            writer.write(logValue);
                        }
                        writer.write("\n");
                    }
                } catch (Throwable writerThrowable) {
                    try {
                        throw writerThrowable;
                    } catch (Throwable ensureThrowable) {
                        CloseSuppressor.closeFinally(writer, writerThrowable);
                        throw ensureThrowable;
                    }
                }
                
                writer.close();
            } catch (IOException e) {
                Logger9.logError("LoggingMetadataStore", e, "Unable to write usage log");
            }
        }
    }
}
