/*
 * Maps LUT identifiers to paths of .lutpk files on disk that this device can use. transformString
 * accepts either a name starting with builtin. that must match an entry in BuiltInLuts, or a
 * 64-character hex hash that is looked up in the directory from lutDirHolder. Missing built-in
 * files are written by access$copyBuiltInLut, which checks each bundled asset's SHA-256 against
 * its entry first. A found file is validated from its header and length, and grids above 64 points
 * are also checked against a GPU limit. Each verdict is stored in validityCache by path so later
 * calls skip the read, and on the main thread copying and limit reading are handed to launched
 * tasks.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BaselLutAssetResolver implements StringTransformer {
    public Context appContext;
    /**
     * Held for the whole of access$copyBuiltInLut, including every read and write of
     * lastCopyAttemptTime; BuiltInLutCache.cacheLock is taken inside it, never the other way round
     * here.
     */
    public Object lock;
    public LazyValue2 lutDirHolder;
    public LazyValue2 cacheHolder;
    /**
     * Flipped by compareAndSet, so repeated main-thread misses launch at most one copy task while
     * it stays true.
     */
    public AtomicBoolean copyScheduled;
    public AtomicBoolean gpuLimitWarningScheduled;
    /**
     * Maps a path string to a Boolean verdict; unreadable files get no entry, so they are checked
     * again on the next call.
     */
    public ConcurrentHashMap validityCache;
    public GpuCapabilities gpuCapabilities;
    /**
     * Elapsed-realtime stamp of the last copy attempt; Long.MIN_VALUE counts as no attempt yet.
     */
    public long lastCopyAttemptTime;
    public String label;

    // Copies the bundled LUTs into the cache directory; retried at most once a minute.
    public static final void access$copyBuiltInLut(BaselLutAssetResolver lutAssetResolver, String name) {
        synchronized (lutAssetResolver.lock) {
            // With a name, a file already in the cache ends the call before the throttle, so a
            // present LUT never uses up the one-minute window; a null name goes straight to the
            // throttle.
            if (name != null) {
                if (((BuiltInLutCache) lutAssetResolver.cacheHolder.getValue()).lookupFile(name) != null) {
                    return;
                }
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long j = lutAssetResolver.lastCopyAttemptTime;
            // For example, an attempt at 100000 ms blocks a call at 130000 (difference 30000),
            // while a call at 170000 proceeds.
            if (!(j == Long.MIN_VALUE) && elapsedRealtime - j < 60000) {
                return;
            }
            // The stamp is set before copying, so a failed attempt also blocks retries for the
            // next minute.
            lutAssetResolver.lastCopyAttemptTime = elapsedRealtime;
            BuiltInLutCache builtInLutCache = (BuiltInLutCache) lutAssetResolver.cacheHolder.getValue();
            // Stays true only if every entry is present or copied; a failure clears it, but the
            // loop still carries on with the remaining entries.
            boolean z = true;
            synchronized (BuiltInLutCache.cacheLock) {
                Iterator it2 = BuiltInLuts.entries.iterator();
                while (it2.hasNext()) {
                    BuiltInLut builtInLut = (BuiltInLut) it2.next();
                    // Cache files are named by the entry's hash, so an existing regular file there
                    // counts as done without being reread.
                    File resolveFile = AtomicFactory.resolveFile(builtInLut.hash, ".lutpk", builtInLutCache.cacheDir);
                    if (resolveFile.isFile()) {
                        continue;
                    }
                    try {
                        AssetManager assetManager = builtInLutCache.assets;
                        // The asset path is basel_luts/, then the entry name passed through
                        // StringUtil.removePrefix with builtin., then .lutpk.
                        StringBuilder sb = new StringBuilder("basel_luts/");
                        String str = builtInLut.name;
                        sb.append(StringUtil.removePrefix("builtin.", str));
                        sb.append(".lutpk");
                        String obj = sb.toString();
                        InputStream open = assetManager.open(obj);
                        byte[] readAllBytes;
                        try {
                            // The whole asset is kept in memory so the hashed bytes are exactly
                            // the bytes written; a read error is rethrown with any close failure
                            // attached.
                            readAllBytes = StreamCopier.readAllBytes(open);
                        } catch (Throwable th) {
                            CloseHelper.closeWithSuppressed(open, th);
                            throw th;
                        }
                        open.close();
                        // On a digest mismatch nothing is written, so the hash-named file never
                        // holds bytes that don't match that hash.
                        if (!Preconditions.areEqual(DigestUtils.computeSha256Digest(readAllBytes), builtInLut.hash)) {
                            Logger7.warn("BuiltInLutFiles", "Bundled LUT %s does not match its hash", str);
                            z = false;
                        } else {
                            File parentFile = resolveFile.getParentFile();
                            if (parentFile != null) {
                                if (parentFile.isDirectory() || parentFile.mkdirs()) {
                                    // Write to a temporary file first, then move it into place
                                    StringBuilder sb3 = new StringBuilder();
                                    sb3.append(".import-");
                                    sb3.append(UUID.randomUUID());
                                    // A random UUID in the name keeps concurrent or leftover
                                    // temporary files from colliding in the shared directory.
                                    File newFile = BundleUtils2.newFile(parentFile, sb3.toString());
                                    try {
                                        FileOutputStream newFileOutputStream = BundleUtils2.newFileOutputStream(newFile);
                                        try {
                                            newFileOutputStream.write(readAllBytes);
                                            // Syncing before the rename means the final name is
                                            // only given to bytes already flushed to storage.
                                            newFileOutputStream.getFD().sync();
                                        } catch (Throwable th) {
                                            CloseHelper.closeWithSuppressed(newFileOutputStream, th);
                                            throw th;
                                        }
                                        newFileOutputStream.close();
                                        // A failed rename becomes an IOException, which is handled
                                        // below like any other per-entry error.
                                        if (!newFile.renameTo(resolveFile)) {
                                            StringBuilder sb4 = new StringBuilder();
                                            sb4.append("Cannot move ");
                                            sb4.append(resolveFile.getName());
                                            sb4.append(" into place");
                                            throw new IOException(sb4.toString());
                                        }
                                    } finally {
                                        // After a successful rename the temporary path no longer
                                        // exists, so this delete only removes what a failed write
                                        // or rename left behind.
                                        newFile.delete();
                                    }
                                } else {
                                    StringBuilder sb5 = new StringBuilder();
                                    sb5.append("Cannot create ");
                                    sb5.append(parentFile.getName());
                                    throw new IOException(sb5.toString());
                                }
                            } else {
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append("No directory for ");
                                sb6.append(resolveFile.getName());
                                throw new IOException(sb6.toString());
                            }
                        }
                    } catch (IOException e) {
                        Logger7.warnWithError("BuiltInLutFiles", e, "Bundled LUT %s not copied", builtInLut.name);
                        z = false;
                    }
                }
            }
            if (!z) {
                Logger7.warnMessage("BaselLutAssetResolver", "Not every built-in LUT could be copied");
            }
        }
    }

    // Resolves a built-in name or a content hash to the path of a usable .lutpk file, or null.
    @Override
    public final String transformString(String name) {
        File fileValue;
        File fileValue2;
        boolean z = false;
        String str = null;
        if (name.startsWith("builtin.")) {
            // A linear search for an exact name match; a builtin. name not in BuiltInLuts resolves
            // to null without touching the disk.
            Iterator entries = BuiltInLuts.entries.iterator();
            Object obj;
            while (true) {
                if (!entries.hasNext()) {
                    obj = null;
                    break;
                }
                obj = entries.next();
                if (name.equals(((BuiltInLut) obj).name)) {
                    break;
                }
            }
            if (obj != null) {
                fileValue = ((BuiltInLutCache) this.cacheHolder.getValue()).lookupFile(name);
                if (fileValue == null) {
                    // Off the main thread the copy runs inline and the lookup is repeated; it can
                    // still be null if the throttle or a failure stopped the copy. On the main
                    // thread a miss returns null this time, after launching the copy task once.
                    if (!CommonUtils.isMainThread()) {
                        access$copyBuiltInLut(this, name);
                        fileValue = ((BuiltInLutCache) this.cacheHolder.getValue()).lookupFile(name);
                    } else if (this.copyScheduled.compareAndSet(false, true)) {
                        ComposerUtils.launchInScope(new SuspendTaskContinuation3(this, null, 8), IgApplicationScope.A03(1367464182));
                    }
                }
            } else {
                fileValue = null;
            }
        } else {
            int length = name.length();
            File fileValue3 = ObjectHelpers2.getFileValue(this.lutDirHolder);
            int i = 0;
            // Only 64-character lowercase hex names are accepted
            if (!(length == 64)) {
                fileValue2 = null;
            } else {
                while (true) {
                    char charAt = name.charAt(i);
                    // The upper bounds are exclusive: ':' follows '9' and 'g' follows 'f', so
                    // uppercase letters fail and, for example, a hash containing 'A' gives null.
                    if (('0' <= charAt && charAt < ':') || ('a' <= charAt && charAt < 'g')) {
                        if (i + 1 >= length) {
                            z = true;
                            break;
                        }
                        i++;
                    } else {
                        z = false;
                        break;
                    }
                }
                fileValue2 = !z ? null : AtomicFactory.resolveFile(name, ".lutpk", fileValue3);
            }
            // A well-formed hash still yields nothing unless a regular file with that name exists
            // in the LUT directory.
            if (fileValue2 == null || !fileValue2.isFile()) {
                fileValue = null;
            } else {
                fileValue = fileValue2;
            }
        }
        if (fileValue != null) {
            ConcurrentHashMap concurrentHashMap = this.validityCache;
            // On a cache hit a stored TRUE returns the path and a stored FALSE returns null,
            // without opening the file.
            Boolean bool = (Boolean) concurrentHashMap.get(fileValue.getPath());
            if (bool == null) {
                Number lutSize;
                try {
                    RandomAccessFile openRandomAccessFile = ObjectHelpers2.openRandomAccessFile(fileValue);
                    Number size = null;
                    try {
                        // 23-byte header with the grid size at offset 6, then size^3 * 6 data bytes and a closing zero byte
                        byte[] bArr = new byte[23];
                        // A file shorter than 23 bytes makes readFully throw, which ends in the
                        // IOException branch with no size.
                        openRandomAccessFile.readFully(bArr);
                        int i2 = bArr[6] & 255;
                        // For a grid of 33: 33^3 = 35937, times 6 = 215622, plus 23 = 215645; the
                        // file must be 215646 bytes long with a zero at offset 215645.
                        long j = 23L + (long) i2 * i2 * i2 * 6L;
                        int[] magic = {80, 76, 1, 1, 3, 0};
                        boolean headerValid = true;
                        for (int k = 0; k <= 5; k++) {
                            // The checks don't stop at the first mismatch, but all four byte
                            // ranges must pass; bytes 13 to 18 must be -1, that is 0xFF as a
                            // signed byte.
                            if (bArr[k] != (byte) magic[k]) {
                                headerValid = false;
                            }
                        }
                        for (int k = 7; k <= 12; k++) {
                            if (bArr[k] != 0) {
                                headerValid = false;
                            }
                        }
                        for (int k = 13; k <= 18; k++) {
                            if (bArr[k] != -1) {
                                headerValid = false;
                            }
                        }
                        for (int k = 19; k <= 22; k++) {
                            if (bArr[k] != 0) {
                                headerValid = false;
                            }
                        }
                        // The grid must be from 2 to 65 and the length must be exact, so trailing
                        // or missing bytes reject the file.
                        if (headerValid && 2 <= i2 && i2 < 66 && openRandomAccessFile.length() == j + 1) {
                            openRandomAccessFile.seek(j);
                            if (openRandomAccessFile.readByte() == 0) {
                                size = Integer.valueOf(i2);
                            }
                        }
                    } catch (Throwable th) {
                        CloseHelper.closeWithSuppressed(openRandomAccessFile, th);
                        throw th;
                    }
                    openRandomAccessFile.close();
                    lutSize = size;
                } catch (IOException e) {
                    lutSize = null;
                }
                if (lutSize != null) {
                    int intValue = lutSize.intValue();
                    // Grids up to 64 are accepted without consulting the GPU; 65 is the only
                    // larger size the header check allows, so only it reaches the limit check.
                    if (intValue <= 64) {
                        bool = Boolean.TRUE;
                    } else {
                        Number limit;
                        // On the main thread only the cached limit is used. A value of zero or
                        // less means it is unknown, so one task is launched, and null is returned
                        // with nothing cached, leaving a later call to decide.
                        if (CommonUtils.isMainThread()) {
                            int cachedLimit = this.gpuCapabilities.cachedLimit;
                            if (cachedLimit <= 0) {
                                if (this.gpuLimitWarningScheduled.compareAndSet(false, true)) {
                                    ComposerUtils.launchInScope(new SuspendTaskContinuation3(this, null, 9), IgApplicationScope.A03(1367464182));
                                }
                                return null;
                            }
                            limit = Integer.valueOf(cachedLimit);
                        } else {
                            // Off the main thread the limit is read directly; a runtime failure
                            // here, or a null limit below, returns null and records nothing.
                            try {
                                limit = this.gpuCapabilities.readLimit();
                            } catch (RuntimeException e) {
                                Logger7.error("BaselLutAssetResolver", "Reading the GPU texture limit failed", e);
                                return null;
                            }
                        }
                        if (limit == null) {
                            return null;
                        }
                        // For 65 points the value passed is 65*65 = 4225.
                        bool = Boolean.valueOf(AtomicFactory.isWithinLimit(intValue * intValue, limit.intValue()));
                        if (!bool.booleanValue()) {
                            Logger7.warnFormatted("BaselLutAssetResolver", "%s (%d points) is too large for this GPU", ComposeRenderHelpers.objectsWithInt(fileValue.getName(), intValue));
                        }
                    }
                    // Accepted and rejected files are both cached, so neither is read again for
                    // this path.
                    concurrentHashMap.put(fileValue.getPath(), bool);
                    if (bool.booleanValue()) {
                        str = fileValue.getPath();
                    }
                } else {
                    // Nothing is cached here, so the file is read again on the next call.
                    Logger7.warn("BaselLutAssetResolver", "%s could not be read as a .lutpk", fileValue.getName());
                }
            } else if (bool.booleanValue()) {
                str = fileValue.getPath();
            }
        }
        return str;
    }
}
