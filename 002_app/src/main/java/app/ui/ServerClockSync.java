/*
 * Corrects a caller's server timestamp using a reference pair of server time and uptime, which is
 * shared through a static AtomicReference and persisted to a small file. The first call off the
 * main thread reads the file that fileFactory supplies, builds a ClockSnapshot from it or from the
 * call's own arguments, and publishes it by compare-and-set. Each later call reuses that snapshot.
 * Main-thread calls never touch the file or the snapshot.
 */
package app.ui;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class ServerClockSync {

    public static final ServerClockSync INSTANCE = new ServerClockSync(0);

    public static final Function0 DEFAULT_FILE_FACTORY = new DefaultFileSupplier(38);

    /**
     * Volatile, so every thread sees a replaced supplier; any Throwable it throws counts as having
     * no file.
     */
    public static volatile Function0 fileFactory = DEFAULT_FILE_FACTORY;

    /**
     * Starts empty and is set once, by compare-and-set from null.
     */
    public static final AtomicReference cache = ContinuationSink.newAtomicReference();

    public ServerClockSync() {
    }

    /**
     * Returns the wall time derived from the stored clock reference when the given wall time is more
     * than an hour ahead of it, otherwise the given wall time.
     */
    public final long resolveServerTime(long serverTimeMicros, long uptimeMicros) {
        ConcurrentHashMap.KeySetView pendingKeys = AppRegistry.pendingKeys;

        // On the main thread no file I/O runs and serverTimeMicros comes back unchanged.
        if (!JournalManager.isMainThread()) {
            AtomicReference reference = cache;
            ClockSnapshot snapshot = (ClockSnapshot) reference.get();
            if (snapshot == null) {
                Object computed;
                try {
                    computed = (File) fileFactory.invoke();
                } catch (Throwable error) {
                    computed = ObjectHelpers.newWrappedError(error);
                }
                // A failing supplier leaves clockFile null, which skips both reading and writing.
                File clockFile = (File) (computed instanceof Failure4 ? null : computed);

                long baseServerTime;
                // Each break inner falls through to the line that makes serverTimeMicros the base;
                // break outer keeps the base derived from the file.
                outer:
                {
                    inner:
                    {
                        if (clockFile != null) {
                            long storedServerTime;
                            long storedUptime;
                            try {
                                // The file must be at most 64 bytes and hold exactly two
                                // space-separated base-10 numbers, the first above zero and the
                                // second not negative; any exception while reading or parsing also
                                // counts as no usable file.
                                if (!clockFile.isFile() || clockFile.length() > 64L) {
                                    break inner;
                                }
                                List parts = StringUtils2.split(ComposeUtils.trimText(FileReader2.readText(clockFile, TextCharsets.UTF_8)), new char[]{' '}, 0);
                                String part0 = (String) ListUtils4.getOrNull(parts, 0);
                                Number parsedFirst = part0 != null ? NumberParser.parseNumber(part0, 10) : null;
                                String part1 = (String) ListUtils4.getOrNull(parts, 1);
                                Number parsedSecond = part1 != null ? NumberParser.parseNumber(part1, 10) : null;
                                if (parts.size() != 2 || parsedFirst == null || parsedSecond == null) {
                                    break inner;
                                }
                                storedServerTime = parsedFirst.longValue();
                                if (storedServerTime <= 0L) {
                                    break inner;
                                }
                                storedUptime = parsedSecond.longValue();
                                if (storedUptime < 0L) {
                                    break inner;
                                }
                            } catch (Exception e) {
                                break inner;
                            }
                            // E.g. a file of 1000 50 at uptime 80 gives a base of 1030. With
                            // serverTimeMicros 4000000 the gap is over 3600000, so 1030 is kept;
                            // with 5000 the base becomes 5000. An uptime below the stored one also
                            // falls back.
                            if (uptimeMicros >= storedUptime) {
                                baseServerTime = storedServerTime + (uptimeMicros - storedUptime);
                                if (serverTimeMicros - baseServerTime > 3600000L) {
                                    break outer;
                                }
                            }
                        }
                    }
                    baseServerTime = serverTimeMicros;
                }
                ClockSnapshot created = new ClockSnapshot();
                created.serverTime = baseServerTime;
                created.realTime = uptimeMicros;
                // Only the thread that wins the compare-and-set writes the file; a losing thread
                // uses the snapshot that won.
                if (AtomicUtil.compareAndSet(null, created, reference)) {
                    if (clockFile != null) {
                        try {
                            File parent = clockFile.getParentFile();
                            if (parent != null && (parent.isDirectory() || parent.mkdirs())) {
                                // Writes to a sibling .tmp file and renames it over the target,
                                // deleting the temp file if the rename fails.
                                File tmpFile = InteropHelpers.resolveFile(clockFile.getName(), ".tmp", parent);
                                FileReader2.writeText(tmpFile, StringConcat.joinPair(" ", baseServerTime, uptimeMicros), TextCharsets.UTF_8);
                                if (!tmpFile.renameTo(clockFile)) {
                                    tmpFile.delete();
                                }
                            }
                        } catch (Exception e) {
                            // Persisting the reference is best effort.
                        }
                    }
                    snapshot = created;
                } else {
                    snapshot = (ClockSnapshot) reference.get();
                    if (snapshot == null) {
                        snapshot = created;
                    }
                }
            }
            // Moves the snapshot forward by the uptime elapsed since it was taken; e.g. snapshot
            // (1030, 80) at uptime 80 gives 1030, which is returned only when serverTimeMicros is
            // more than 3600000 above it.
            long realTime = snapshot.realTime;
            if (uptimeMicros >= realTime) {
                long correctedTime = snapshot.serverTime + (uptimeMicros - realTime);
                if (serverTimeMicros - correctedTime > 3600000L) {
                    return correctedTime;
                }
            }
        }
        return serverTimeMicros;
    }

    public ServerClockSync(int i) {
    }
}
