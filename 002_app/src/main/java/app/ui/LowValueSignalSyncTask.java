/*
 * Replays the low-value signal journal, keeps the signals still pending, saves them, compacts the
 * journal and prunes old signal directories. run closes the journal writer and parses at most 500
 * lines into records. From these it builds the stored signals by id, each id's latest batch key
 * and extract count, and the set of completed batch keys. Signals in a completed batch or
 * extracted more than maxExtractCount times are dropped. The rest go to signalStore, the counts go
 * to signalConfig.extractCounts, and the journal is rewritten through a temp file.
 */
package app.ui;

import android.os.StatFs;

import com.dalnera.sponsored.asyncads.lowvaluesignals.LowValueSignal;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LowValueSignalSyncTask implements Runnable {
    public final SignalConfig config;

    public LowValueSignalSyncTask(SignalConfig signalConfig) {
        this.config = signalConfig;
    }

    @Override
    public final void run() {
        List list;
        boolean z;
        SignalConfig signalConfig = this.config;
        SignalJournal signalJournal = signalConfig.journal;
        int i = signalConfig.maxExtractCount;
        try {
            Writer writer = signalJournal.writer;
            if (writer != null) {
                // Closing flushes any buffered appends into the file, so the read below sees every
                // record written so far; close failures are ignored.
                writer.close();
            }
        } catch (Exception unused) {
        }
        signalJournal.writer = null;
        File file = signalJournal.file;
        if (file.exists() && file.length() != 0) {
            try {
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), TextEncoding.DEFAULT);
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader
                        ? (BufferedReader) (Object) inputStreamReader
                        : new BufferedReader(inputStreamReader, 8192);
                try {
                    // Only the first 500 lines are read, so records beyond them take no part in
                    // this run.
                    list = SequenceOps.toList(SequenceOps.filter(new IndexedFunction(35), SequenceOps.take(ReaderLines.lineSequence(bufferedReader), 500)));
                } catch (Throwable th) {
                    Closeables.closeFinally(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
            } catch (Exception unused2) {
                // Any read or parse failure yields an empty list, so recordCount becomes 0 and
                // signalStore is given an empty list below.
                list = EmptyList2.INSTANCE;
            }
            signalJournal.recordCount = list.size();
        } else {
            signalJournal.recordCount = 0;
            list = EmptyList2.INSTANCE;
        }
        AbstractMap signalsById = CollectionUtils4.newMap();
        AbstractMap batchKeyById = CollectionUtils4.newMap();
        AbstractCollection completedKeys = ObjectHelpers.newSet();
        AbstractMap extractCounts = CollectionUtils4.newMap();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            SignalRecord signalRecord = (SignalRecord) it.next();
            // Records are handled by action ordinal: 0 carries a signal, 1 carries a batch key
            // with signal ids, and 2 carries a completed batch key; any other ordinal throws.
            int ordinal = signalRecord.action.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        String str = signalRecord.batchKey;
                        if (str != null && str.length() != 0) {
                            completedKeys.add(str);
                        }
                    } else {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                } else {
                    List list2 = signalRecord.signalIds;
                    String str2 = signalRecord.batchKey;
                    if (list2 != null && str2 != null && str2.length() != 0) {
                        for (Object obj : list2) {
                            // A later extract overwrites the id's batch key, so only the most
                            // recent batch is checked against completions, while the extract count
                            // still grows by one per extract line.
                            batchKeyById.put(obj, str2);
                            ViewUtils.putInt(obj, extractCounts, HashUtils3.intOrZero((Number) extractCounts.get(obj)) + 1);
                        }
                    }
                }
            } else {
                LowValueSignal lowValueSignal = signalRecord.signal;
                if (lowValueSignal != null) {
                    // A later store line for the same signalId replaces the earlier signal.
                    signalsById.put(lowValueSignal.signalId, lowValueSignal);
                }
            }
        }
        AbstractMap keptSignals = CollectionUtils4.newMap();
        Iterator it2 = CollectionUtils4.entryIterator(signalsById);
        while (it2.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(it2);
            Object key = entry.getKey();
            String str3 = (String) batchKeyById.get(key);
            // Example with maxExtractCount 3: a signal extracted into batch a, then batch b, with
            // only a completed, is kept because its latest key is b. A signal extracted four times
            // is dropped by the count test.
            if (str3 == null || !completedKeys.contains(str3)) {
                z = false;
            } else {
                z = true;
            }
            boolean z2 = HashUtils3.intOrZero((Number) extractCounts.get(key)) > i;
            if (!(z || z2)) {
                keptSignals.put(entry.getKey(), entry.getValue());
            }
        }
        List pendingSignals = ListUtils4.toList(keptSignals.values());
        // The kept signals are saved even when the list is empty.
        signalConfig.signalStore.save(pendingSignals);
        Iterator it3 = CollectionUtils4.mutableEntryIterator(extractCounts);
        while (it3.hasNext()) {
            Map.Entry countEntry = CollectionUtils4.nextEntry(it3);
            Object key2 = countEntry.getKey();
            int count = EntryValues.intValue(countEntry);
            // Each id seen in an extract line has its replayed count written into
            // signalConfig.extractCounts through ViewUtils.putInt.
            if (count > 0) {
                ViewUtils.putInt(key2, signalConfig.extractCounts, count);
            }
        }
        // With no pending signals, the journal is left as it is, including its extract and
        // completion lines.
        if (!pendingSignals.isEmpty()) {
            EmptyList2 emptyList = EmptyList2.INSTANCE;
            // Leave the journal untouched when less than 1 MB is free
            boolean lowOnSpace = false;
            try {
                long availableBytes = new StatFs(signalJournal.file.getParent()).getAvailableBytes();
                // 1048576 bytes is 1 MiB. A reported 0 bytes, or a StatFs failure, leaves
                // lowOnSpace false, so the rewrite still goes ahead.
                if (1 <= availableBytes && availableBytes < 1048576) {
                    lowOnSpace = true;
                }
            } catch (Exception unused3) {
            }
            if (!lowOnSpace) {
                try {
                    Writer writer2 = signalJournal.writer;
                    if (writer2 != null) {
                        writer2.close();
                    }
                } catch (Exception unused4) {
                }
                signalJournal.writer = null;
                // The rewritten journal holds one store line per pending signal, and completion
                // lines are dropped from it.
                AbstractCollection storeRecords = ListFactory2.newSizedList(pendingSignals);
                Iterator it4 = pendingSignals.iterator();
                while (it4.hasNext()) {
                    storeRecords.add(new SignalRecord((LowValueSignal) it4.next(), SignalAction.STORE, null, null));
                }
                AbstractCollection extractRecords = ListFactory2.newSizedList(emptyList);
                Iterator it5 = emptyList.iterator();
                while (it5.hasNext()) {
                    Pair2 pair = (Pair2) it5.next();
                    extractRecords.add(new SignalRecord((LowValueSignal) null, SignalAction.EXTRACT, (String) pair.first, (List) pair.second));
                }
                ArrayList records = ListUtils4.plus(extractRecords, storeRecords);
                File file2 = signalJournal.file;
                // The records go to a sibling file with a .tmp suffix, which is then renamed over
                // the journal, so a write that fails midway leaves the old journal untouched.
                File file3 = new File(file2.getParent(), StringConcat.concat(file2.getName(), ".tmp"));
                try {
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file3));
                    try {
                        Iterator it6 = records.iterator();
                        while (it6.hasNext()) {
                            bufferedWriter.write(SignalJournal.CODEC.encode((SignalRecord) it6.next(), SignalRecordSerializer.INSTANCE));
                            bufferedWriter.newLine();
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(bufferedWriter, th);
                        throw th;
                    }
                    bufferedWriter.close();
                    if (file3.renameTo(file2)) {
                        // recordCount is set to the number of lines just written, matching the new
                        // journal.
                        signalJournal.recordCount = records.size();
                    } else {
                        file3.delete();
                        // When the rename fails, the temp file is removed and
                        // SignalJournal.writeRecords writes the same records instead.
                        SignalJournal.writeRecords(signalJournal, records);
                    }
                } catch (Exception unused5) {
                    // Any exception while writing takes the same fallback as a failed rename.
                    file3.delete();
                    SignalJournal.writeRecords(signalJournal, records);
                }
            }
        }
        String str4 = signalConfig.activeDirName;
        if (str4 != null) {
            File file4 = signalConfig.baseDir;
            if (file4 != null) {
                // Only subdirectories of baseDir/lvs whose name differs from activeDirName are
                // candidates; plain files there are never deleted.
                File lvsDir = ObjectHelpers.childFile(file4, "lvs");
                if (lvsDir.exists()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    File[] listFiles = lvsDir.listFiles();
                    if (listFiles != null) {
                        // Remove other signal directories untouched for 30 days
                        for (File file5 : listFiles) {
                            if (!str4.equals(file5.getName())) {
                                // 2592000000 ms is 30 × 86,400,000 ms. A directory last modified
                                // 31 days ago is deleted recursively; one modified 29 days ago
                                // stays.
                                if (file5.isDirectory() && currentTimeMillis - file5.lastModified() > 2592000000L) {
                                    FileCleanup.deleteRecursively(file5);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
