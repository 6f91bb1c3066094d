/*
 * Finds, measures, deletes and prunes on-disk journals stored as quantum_signals_journal.jsonl
 * under qs/instagram/<name>/, together with sibling variant files that share the journal's name
 * plus a suffix. Journals are tracked through static maps on QuantumSignalsJournal. claimedPaths
 * maps a canonical path to the journal that owns it; register fills it, and unregisterHandle or
 * unregisterPath clears it. registry hands out one read-write lock per path, and openKeys and
 * pendingKeys stop deleteAndReport from removing journals in use. Content fingerprints come from
 * hashSignals, a 64-bit FNV-1a fold over ledger records built on hashString, and from sha256Of
 * over a list of byte arrays.
 */
package app.ui;

import android.os.Looper;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function0;

public final class JournalManager {

    public JournalManager() {}

    public JournalManager(int i) {}

    /**
     * Counts records whose type is anything other than LEDGER; list must hold only LedgerRecord
     * items, or the cast fails.
     */
    public static final int countNonLedger(List list) {
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (((LedgerRecord) it.next()).type != LedgerType.LEDGER) {
                i++;
                // The counter can only turn negative by wrapping past Integer.MAX_VALUE, so this
                // reports overflow instead of returning a wrong count.
                if (i < 0) {
                    ThrowHelper.throwOverflow();
                    throw ThrowSupport.createAndThrow();
                }
            }
        }
        return i;
    }

    // FNV-1a step: ASCII code points are mixed directly, the rest of the string as bytes.
    public static final long hashString(long j, String str) {
        // Pure ASCII input costs one XOR-multiply per character. At the first code point of 128 or
        // above, the whole remaining substring is converted to bytes and folded in byte by byte,
        // and the loop then stops.
        int length = str.length();
        int i = 0;
        while (i < length) {
            int codePointAt = str.codePointAt(i);
            if (codePointAt < 128) {
                j = (j ^ codePointAt) * 1099511628211L;
                i++;
            } else {
                byte[] bytes = ObjectHelpers2.getBytes(str.substring(i));
                int length2 = bytes.length;
                int i2 = 0;
                while (i2 < length2) {
                    j = (j ^ (bytes[i2] & 255)) * 1099511628211L;
                    i2++;
                }
                break;
            }
        }
        // Terminator byte so that concatenated strings hash differently.
        return (j ^ 255L) * 1099511628211L;
    }

    public static final File getJournalFile(File filesDir, String retentionCap) {
        return ObjectHelpers.newFile(ObjectHelpers.newFile(filesDir, StringUtils.joinPath("qs/", "instagram/", retentionCap)), "quantum_signals_journal.jsonl");
    }

    /**
     * Each byte array is digested in order, with a newline between consecutive arrays and a
     * trailing one only when z is true. For example, [a, b] with z false digests a, "\n", b, and
     * with z true digests a, "\n", b, "\n". The result is the digest rendered as a hex string.
     */
    public static final String sha256Of(List list, boolean z) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                instance.update((byte[]) obj);
                if (i < ImageUrlFactory.sizeOf(list) - 1 || z) {
                    instance.update(ObjectHelpers2.getBytes("\n"));
                }
                i = i2;
            }
            byte[] digest = instance.digest();
            return CollectionUtils.toHexString("", "", "", new DigestOptions(35), digest);
        } catch (Throwable th) {
            // Any failure, including a missing SHA-256 provider, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Malformed or unmappable bytes make the decoder throw, so invalid UTF-8 yields null instead
     * of text with replacement characters.
     */
    public static final String decodeUtf8Strict(byte[] bArr) {
        try {
            return CharsetConstants.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bArr)).toString();
        } catch (Exception unused) {
            return null;
        }
    }

    public static final List getCandidateFiles(File file) {
        String str = "";
        String lookupString = StringTable3.lookupString(393);
        String lookupString2 = StringTable3.lookupString(392);
        // The empty suffix makes the first appended file the journal itself; the other suffixes
        // name variant files in the same directory.
        List list = Arrays.asList(str, ".tmp", ".tmp2", ".unreadable", lookupString2, ".undecoded", ".undecoded.tmp", lookupString);
        ArrayList newArrayList = ListFactory5.newArrayList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String suffix = CollectionUtils4.nextString(it);
            String parent = file.getParent();
            // A suffix is appended to the full file name, so journal.jsonl with .tmp becomes
            // journal.jsonl.tmp, not journal.tmp.
            String concat = StringUtils.concat(file.getName(), suffix);
            newArrayList.add(new File(parent, concat));
        }
        return newArrayList;
    }

    public static final ReentrantReadWriteLock getLockFor(File file) {
        ConcurrentHashMap concurrentHashMap = QuantumSignalsJournal.registry;
        String path = file.getPath();
        // computeIfAbsent gives concurrent callers for the same path string the same lock
        // instance. The key is getPath as written, not a canonical path.
        Object computeIfAbsent = concurrentHashMap.computeIfAbsent(path, LockFactory.CREATOR);
        return (ReentrantReadWriteLock) computeIfAbsent;
    }

    public static final void unregisterHandle(QuantumSignalsJournal quantumSignalsJournal) {
        // claimedKey is cleared before removal, so a second call does nothing.
        String str = quantumSignalsJournal.claimedKey;
        if (str != null) {
            quantumSignalsJournal.claimedKey = null;
            ConcurrentHashMap concurrentHashMap = QuantumSignalsJournal.claimedPaths;
            // The two-argument remove only drops the entry while it still maps to this journal,
            // leaving another journal's later claim untouched.
            concurrentHashMap.remove(str, quantumSignalsJournal);
        }
    }

    /**
     * Prunes journal directories other than the one named str. An empty str disables pruning
     * entirely.
     */
    public static final void cleanupStale(File file, String str, Function0 storeLabel, long maxAgeMs, boolean z) {
        if (str.length() != 0 && "instagram".length() != 0) {
            // The second limit is wrapped in a lazy value shared by every deleteIfStale call, so
            // it is read only once some directory passes the first age check.
            LazyValue3 lazyValue = LazyFactory.lazyOf(new DeadlineTask(storeLabel, maxAgeMs, 22));
            File[] files = InteropHelpers.resolveFile("qs/", "instagram", file).listFiles();
            if (files != null) {
                for (File file3 : files) {
                    if (!str.equals(file3.getName()) && file3.isDirectory()) {
                        deleteIfStale(file3, lazyValue, maxAgeMs, z);
                    }
                }
            }
            File file4 = ObjectHelpers.newFile(file, "qs");
            File[] files2 = file4.listFiles();
            if (files2 != null) {
                outer:
                for (File file6 : files2) {
                    if (!"instagram".equals(file6.getName()) && file6.isDirectory()) {
                        // A directory directly under qs whose name equals str skips the
                        // flat-journal test below and goes straight to the age check.
                        if (!str.equals(file6.getName())) {
                            // Only flat directories that hold a journal are treated as journal folders.
                            File file7 = ObjectHelpers.newFile(file6, "quantum_signals_journal.jsonl");
                            if (!file7.exists()) {
                                continue;
                            }
                            File[] fileArr = file6.listFiles();
                            if (fileArr == null) {
                                continue;
                            }
                            for (File child : fileArr) {
                                if (child.isDirectory()) {
                                    // Any subdirectory disqualifies the whole folder, so nested
                                    // trees under qs are never deleted by this pass.
                                    continue outer;
                                }
                            }
                        }
                        deleteIfStale(file6, lazyValue, maxAgeMs, z);
                    }
                }
            }
        }
    }

    /**
     * Deletes a directory tree when its journal, or the directory itself if there is no journal,
     * is more than 30 days older than both reference times. The references are j and the lazy
     * value.
     */
    public static final void deleteIfStale(File file, LazyValue3 lazyValue, long j, boolean z) {
        File newFile = ObjectHelpers.newFile(file, "quantum_signals_journal.jsonl");
        long lastModified = newFile.lastModified();
        // A zero timestamp on an existing journal means its time could not be read, so the
        // directory is kept; only a missing journal falls back to the directory's own time.
        if (lastModified == 0) {
            if (newFile.exists()) {
                return;
            } else {
                lastModified = file.lastModified();
            }
        }
        if (lastModified != 0) {
            ArrayList list;
            // With z set, every regular file's modification time is also collected, and all of
            // them must pass the same age test before the tree is removed.
            if (z) {
                File[] files = file.listFiles();
                // An unlistable directory is kept rather than deleted on partial information.
                if (files == null) {
                    return;
                }
                ArrayList regularFiles = CollectionUtils4.newList();
                for (File child : files) {
                    if (child.isFile()) {
                        regularFiles.add(child);
                    }
                }
                list = ListFactory5.newArrayList(regularFiles);
                Iterator it = regularFiles.iterator();
                while (it.hasNext()) {
                    ObjectHelpers2.addLong(list, ((File) it.next()).lastModified());
                }
                // An unknown timestamp makes the age undecidable, so nothing is deleted.
                if (list.contains(0L)) {
                    return;
                }
            } else {
                list = null;
            }
            // The && short-circuits, so the lazy limit is evaluated only after the test against j
            // succeeds.
            if (isOlderThanLimit(list, lastModified, j) && isOlderThanLimit(list, lastModified, LazyHelpers.getLong(lazyValue))) {
                FileTreeHelpers.deleteRecursively(file);
            }
        }
    }

    public static final boolean isMainThread() {
        try {
            Looper mainLooper = Looper.getMainLooper();
            // Compares the process's main Looper with the calling thread's Looper. Any throwable,
            // or a null main Looper, yields false.
            return mainLooper != null && mainLooper.equals(Looper.myLooper());
        } catch (Throwable unused) {
        }
        return false;
    }

    // 2592000000 ms is 30 days.
    public static final boolean isOlderThanLimit(List list, long j, long j2) {
        // Example: with j2 forty days after j, the base test passes, but a single list time within
        // 30 days of j2 still makes the result false. A null list skips the per-file check.
        if (j2 - j > 2592000000L) {
            if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (j2 - AppHelpers.nextLong(it) <= 2592000000L) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Folds every record into one 64-bit FNV-1a hash, always covering type, signal key, source and
     * timestamp, labels, storeKey and ledger groups. When z is true it also covers the enabled
     * flag, stamp and tags. The value is truncated to its low 32 bits, so records differing only
     * in the z-only fields collide when z is false.
     */
    public final int hashSignals(List list, boolean z) {
        // FNV-1a 64-bit offset basis.
        long j = -3750763034362895579L;
        for (LedgerRecord ledgerRecord : (List<LedgerRecord>) list) {
            String name = ledgerRecord.type.name();
            j = hashString(j, name);
            IGQuantumSignalsSignal iGQuantumSignalsSignal = ledgerRecord.signal;
            if (iGQuantumSignalsSignal != null) {
                String str = iGQuantumSignalsSignal.key;
                j = hashString(hashString(j, str), iGQuantumSignalsSignal.sourceName.name());
                long j3 = iGQuantumSignalsSignal.timestamp;
                // Numeric values are folded as eight bytes, lowest byte first, using unsigned
                // shifts so negative values still take exactly eight steps.
                for (int i = 0; i < 8; i++) {
                    j = (j ^ (255 & j3)) * 1099511628211L;
                    j3 >>>= 8;
                }
                if (z) {
                    boolean z2 = iGQuantumSignalsSignal.enabled;
                    // The boolean is widened to 0 or 1 and hashed as a full eight-byte value, like
                    // the timestamp.
                    long hashOf = ContinuationFactory.intToLong(z2 ? 1 : 0);
                    for (int i2 = 0; i2 < 8; i2++) {
                        j = (j ^ (255 & hashOf)) * 1099511628211L;
                        hashOf >>>= 8;
                    }
                }
            }
            if (z) {
                long j4 = HashUtils3.hashOf(ledgerRecord.stamp);
                for (int i3 = 0; i3 < 8; i3++) {
                    j = (j ^ (255 & j4)) * 1099511628211L;
                    j4 >>>= 8;
                }
                List tags = ledgerRecord.tags;
                if (tags != null) {
                    Iterator it = tags.iterator();
                    while (it.hasNext()) {
                        j = hashString(j, CollectionUtils4.nextString(it));
                    }
                }
            }
            List list2 = ledgerRecord.labels;
            if (list2 != null) {
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    j = hashString(j, CollectionUtils4.nextString(it2));
                }
            }
            String str2 = ledgerRecord.storeKey;
            if (str2 != null) {
                j = hashString(j, str2);
            }
            LedgerEntry ledgerEntry = ledgerRecord.ledger;
            if (ledgerEntry != null) {
                for (SignalGroupEntry signalGroupEntry : (ArrayList<SignalGroupEntry>) ListUtils4.copyList(ledgerEntry.source, ledgerEntry.records)) {
                    j = hashString(j, signalGroupEntry.name);
                    for (SignalField signalField : (List<SignalField>) signalGroupEntry.fields) {
                        String str3 = signalField.name;
                        String str4 = signalField.value;
                        boolean z3 = signalField.flag;
                        // Each field contributes a single string built from its value, resolved
                        // name and flag, rather than the three parts separately.
                        j = hashString(j, HashUtils3.hashAttribute(str4, StringResolver2.resolveString(str3), z3));
                    }
                    Iterator it3 = signalGroupEntry.extras.iterator();
                    while (it3.hasNext()) {
                        j = hashString(j, CollectionUtils4.nextString(it3));
                    }
                }
            }
        }
        return (int) j;
    }

    /**
     * Deletes the journal and all its variant files. It returns null when none exists or the
     * journal's absolute path is listed as open or pending.
     */
    public final JournalDeleteResult deleteAndReport(File file) {
        JournalDeleteResult journalDeleteResult;
        try {
            List<File> candidateFiles = getCandidateFiles(file);
            boolean z = candidateFiles instanceof Collection;
            if (z && candidateFiles.isEmpty()) {
                return null;
            }
            boolean anyExists = false;
            for (File file2 : candidateFiles) {
                if (file2.exists()) {
                    anyExists = true;
                    break;
                }
            }
            if (!anyExists) {
                return null;
            }
            if (QuantumSignalsJournal.openKeys.contains(file.getAbsolutePath()) || QuantumSignalsJournal.pendingKeys.contains(file.getAbsolutePath())) {
                return null;
            }
            // The size is read from the main journal before deletion; File.length reports 0 when
            // only variant files exist.
            long length = file.length();
            for (File file3 : candidateFiles) {
                // Individual delete results are ignored; success is judged afterwards by
                // re-checking existence of every candidate.
                file3.delete();
            }
            boolean allRemoved = true;
            for (File file4 : candidateFiles) {
                if (file4.exists()) {
                    allRemoved = false;
                    break;
                }
            }
            journalDeleteResult = new JournalDeleteResult();
            journalDeleteResult.sizeBytes = length;
            journalDeleteResult.allRemoved = allRemoved;
        } catch (SecurityException unused) {
            journalDeleteResult = new JournalDeleteResult();
            journalDeleteResult.sizeBytes = -1L;
            journalDeleteResult.allRemoved = false;
        }
        return journalDeleteResult;
    }

    /**
     * Classifies the journal by the newest modification time among existing candidates. A
     * candidate with a non-positive time, or one later than j, short-circuits to EmptyPresenter.
     */
    public final JournalAgeStatus checkJournalAge(File file, String str, long j) {
        List<File> candidateFiles = getCandidateFiles(getJournalFile(file, str));
        long j2 = Long.MIN_VALUE;
        boolean z = false;
        for (File file2 : candidateFiles) {
            if (file2.exists()) {
                try {
                    long lastModified = file2.lastModified();
                    if (lastModified > 0 && lastModified <= j) {
                        if (lastModified > j2) {
                            j2 = lastModified;
                        }
                        z = true;
                    } else {
                        return new EmptyPresenter();
                    }
                } catch (Exception unused) {
                    return new EmptyPresenter();
                }
            }
        }
        try {
            if (!z) {
                // No candidate exists at all.
                return StatusNone.NONE;
            }
            // 691200000 ms is 8 days.
            if (j - j2 < 691200000L) {
                // Example: if the newest file is 10 days older than j, the result is StatusStale;
                // at 5 days it is EmptyPresenter.
                return new EmptyPresenter();
            }
            return new StatusStale();
        } catch (Exception unused2) {
            return new EmptyPresenter();
        }
    }

    public final Long getJournalSize(File file) {
        try {
            return Long.valueOf(Os.stat(file.getPath()).st_size);
        } catch (ErrnoException e) {
            // A missing file is reported through ResultFactory.emptyLong(), distinguishing absence
            // from other stat errors, which return null.
            if (e.errno == OsConstants.ENOENT) {
                return ResultFactory.emptyLong();
            }
            return null;
        } catch (Exception e2) {
            // Logging is guarded too, so a failing logger still yields null instead of an
            // exception.
            try {
                Logger9.logError("QSv2", "journal size stat failed", e2);
                return null;
            } catch (Exception unused) {
                return null;
            }
        }
    }

    public final Long getJournalAge(File file, String str) {
        try {
            long lastModified = getJournalFile(file, str).lastModified();
            // A zero time means missing or unreadable, so there is no age.
            if (lastModified > 0) {
                long elapsed = ObjectHelpers2.elapsedMillis(lastModified);
                // 7776000000 ms is 90 days.
                if (elapsed > 0 && elapsed <= 7776000000L) {
                    return Long.valueOf(elapsed);
                }
            }
            return null;
        } catch (Exception e) {
            try {
                Logger9.logError("QSv2", "journal last-write stat failed", e);
                return null;
            } catch (Exception unused) {
                return null;
            }
        }
    }

    /**
     * Derives the key the same way register does, so the entry it created is the one removed; it
     * is removed only while still mapped to obj.
     */
    public final void unregisterPath(File file, Object obj) {
        ConcurrentHashMap concurrentHashMap = QuantumSignalsJournal.claimedPaths;
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException unused) {
            canonicalPath = file.getAbsolutePath();
        }
        concurrentHashMap.remove(canonicalPath, obj);
    }

    /**
     * Claims the journal's canonical path for this journal. It returns false when another journal
     * already holds it, and then leaves this journal's state unchanged.
     */
    public final boolean register(QuantumSignalsJournal quantumSignalsJournal) {
        boolean isAbsent;
        File file = quantumSignalsJournal.journalFile;
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException unused) {
            // If canonicalization fails, the absolute path is used, so register and unregisterPath
            // always derive identical keys for the same File.
            canonicalPath = file.getAbsolutePath();
        }
        ConcurrentHashMap concurrentHashMap = QuantumSignalsJournal.claimedPaths;
        // putIfAbsent is already atomic; the monitor also serializes against other code that locks
        // this map.
        synchronized (concurrentHashMap) {
            isAbsent = ComposeLambdaFactory.isAbsent(concurrentHashMap.putIfAbsent(canonicalPath, quantumSignalsJournal));
        }
        if (isAbsent) {
            // Remembering the key lets unregisterHandle release exactly this entry later.
            quantumSignalsJournal.claimedKey = canonicalPath;
            Long l = quantumSignalsJournal.cachedJournalSize;
            // The size is refreshed only when one was cached before; a journal with no cached size
            // keeps null.
            if (l != null) {
                quantumSignalsJournal.cachedJournalSize = getJournalSize(file);
            }
        }
        return isAbsent;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
