/*
 * Receives files from page script in pieces and writes them into the app cache. beginBlob checks
 * the size and the number of active transfers, creates a file and registers a BlobTransfer under a
 * new id. writeBlobChunk then appends base64-decoded chunks to that file, and endBlob or abortBlob
 * closes the transfer. endBlob accepts the file only when exactly the announced number of bytes
 * arrived. For generic types it reads the file header to find the real image type and may rename
 * the file. The transfers map is shared state: this.lock serialises eviction and the count check
 * in beginBlob, and each transfer's own ReentrantLock keeps chunk writes and finalisation from
 * interleaving.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;

import com.facebook.secure.securewebview.SecureWebView;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class BlobViewerBridge {
    /**
     * These generic types are the only declared types that trigger header sniffing in endBlob;
     * they are compared after the parameters are cut off, the type is normalised and it is
     * lowercased with Locale.US.
     */
    public static final java.util.Set ALLOWED_MIME_TYPES = ArrayCollections.setOf(new String[]{"", "application/octet-stream", "text/plain"});
    /**
     * Uptime of the last touch already credited to a transfer. A touch with the same timestamp is
     * not credited again, so one touch can mark at most one beginBlob as user initiated.
     */
    public long lastSeenTimestamp;
    public Context context;
    public HatchChatClient chatClient;
    public volatile Function3 callback;
    public volatile QuadFunction sink;
    /**
     * Volatile, and each bridge method reads it once into a local, so the view cannot change
     * partway through a call even if the field is cleared on another thread.
     */
    public volatile SecureWebView webView;
    /**
     * Guards eviction, the three-transfer cap and the insertion in beginBlob, so concurrent
     * beginBlob calls cannot push the count past the cap.
     */
    public Object lock;
    /**
     * Maps transfer id to BlobTransfer. The other bridge methods get and remove entries without
     * this.lock, which is why a concurrent map is used.
     */
    public ConcurrentHashMap transfers;

    /**
     * Returns true only when a webView is present and both checks pass. A RuntimeException from
     * either check is logged and gives false instead of reaching the caller.
     */
    public static final boolean isViewTrusted(BlobViewerBridge blobViewerBridge, String url) {
        try {
            SecureWebView secureWebView = blobViewerBridge.webView;
            return secureWebView != null && secureWebView.A08(url) && UrlRewriter.isTrustedView(secureWebView);
        } catch (RuntimeException e) {
            Logger9.logError("SpacesBlobViewerBridge", StringPool.get(27), e);
            return false;
        }
    }

    @JavascriptInterface
    public final void abortBlob(String transferId) {
        // The transfer is removed before it is cancelled, so any later writeBlobChunk or endBlob
        // with this id finds nothing; an unknown id does nothing.
        BlobTransfer blobTransfer = (BlobTransfer) this.transfers.remove(transferId);
        if (blobTransfer != null) {
            blobTransfer.cancel();
        }
    }

    @JavascriptInterface
    public final String beginBlob(String callbackId, String mimeType, String fileName, long size, boolean userInitiated) {
        CollectionUtils4.requireNonNullArgs(callbackId, mimeType, fileName);
        View view = this.webView;
        if (view != null) {
            // 0x8000000 is 134217728 bytes. Zero and negative sizes are rejected too, so
            // expectedSize is always positive and an empty blob can never complete.
            if (size > 0 && size <= 0x8000000) {
                // Created before taking the lock. This id is the map key that writeBlobChunk and
                // abortBlob must pass back, and it is what the call returns.
                String transferId = CollectionUtils4.newUuidString();
                Object obj = this.lock;
                BlobTransfer blobTransfer2;
                synchronized (obj) {
                    // Drop transfers that have been idle for more than a minute.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ConcurrentHashMap map = this.transfers;
                    java.util.Set entrySet = map.entrySet();
                    ArrayList arrayList = CollectionUtils4.newArrayList();
                    for (Object obj2 : entrySet) {
                        // The comparison is strict: a transfer idle for 60001 ms is evicted, one
                        // idle for exactly 60000 ms is kept. Expired entries are collected first
                        // and removed in a second pass.
                        if (elapsedRealtime - ((BlobTransfer) ((java.util.Map.Entry) obj2).getValue()).lastActiveMs > 60000) {
                            arrayList.add(obj2);
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(it);
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        BlobTransfer blobTransfer = (BlobTransfer) value;
                        Logger9.logDebug("SpacesBlobViewerBridge", "evicting idle blob transfer");
                        map.remove(key);
                        blobTransfer.cancel();
                    }
                    ConcurrentHashMap activeTransfers = this.transfers;
                    // The cap is checked only after eviction, so stale transfers do not hold
                    // slots. With three live transfers a fourth call returns "" and creates no
                    // file.
                    if (activeTransfers.size() >= 3) {
                        Logger9.logDebug("SpacesBlobViewerBridge", "beginBlob: too many concurrent transfers");
                        return "";
                    }
                    try {
                        // Only counts as user initiated when a fresh, not yet consumed touch happened within 5 seconds.
                        boolean gestureRecent = false;
                        if (userInitiated) {
                            GestureAwareWebView touchView;
                            if (view instanceof GestureAwareWebView) {
                                touchView = (GestureAwareWebView) view;
                            } else {
                                touchView = null;
                            }
                            long lastTouch;
                            if (touchView != null) {
                                lastTouch = touchView.lastTouchUptimeMs;
                            } else {
                                lastTouch = 0L;
                            }
                            // lastTouch is 0 when the view is not a GestureAwareWebView or no
                            // touch has been recorded. Example: a touch at 10000 ms with the clock
                            // at 14000 gives sinceTouch 4000, which is inside 0..5000, so it is
                            // credited and stored; a second call using the same touch is not
                            // credited.
                            if (lastTouch != 0L && lastTouch != this.lastSeenTimestamp) {
                                long sinceTouch = SystemClock.uptimeMillis() - lastTouch;
                                if (0L <= sinceTouch && sinceTouch < 5001L) {
                                    this.lastSeenTimestamp = lastTouch;
                                    gestureRecent = true;
                                }
                            }
                        }

                        Context context = this.context;
                        // The result of mkdirs is not checked; if the directory cannot be created,
                        // the FileOutputStream below fails and the IOException path returns "".
                        File newFile = FileFactory.newFile(context.getCacheDir(), "hatch_spaces_shared");
                        if (!newFile.exists()) {
                            newFile.mkdirs();
                        }
                        // Prune older entries of the shared cache directory.
                        File[] listFiles = newFile.listFiles(CacheFileFilter.INSTANCE);
                        // Entries after the first four in the comparator's order are deleted; for
                        // example, seven matching entries lead to three deletions. Pruning runs
                        // before the new subdirectory is created.
                        if (listFiles != null && listFiles.length >= 5) {
                            Iterator it2 = ListSlices.drop(ArrayCollections.sortedWith(new ModifiedTimeComparator(14), listFiles), 4).iterator();
                            while (it2.hasNext()) {
                                File file = (File) it2.next();
                                FileCleanup.delete(file);
                            }
                        }
                        // Each transfer gets its own UUID-named subdirectory, so two transfers
                        // with the same file name never write to the same file.
                        File newFile2 = FileFactory.newFile(newFile, CollectionUtils4.newUuidString());
                        newFile2.mkdirs();
                        // Only the name part of the File built from fileName is used, so directory
                        // parts in the caller's name are dropped. Blank names, "." and ".." fall
                        // back to a generated name.
                        String name = FileFactory.newFileFromPath(fileName).getName();
                        if (TextChecks.isBlank(name) || name.equals(".") || name.equals("..")) {
                            name = null;
                        }
                        String originalName = name;
                        MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        // Parameters after ';' are dropped before the extension lookup.
                        // Lowercasing with Locale.US keeps the lookup independent of the device
                        // language.
                        String baseType = ComposeUtils.normalizeMimeType(StringUtils3.substringBeforeChar(mimeType, mimeType, ';'));
                        Locale locale = Locale.US;
                        String extensionFromMimeType = singleton.getExtensionFromMimeType(baseType.toLowerCase(locale));
                        // With no usable name the file becomes "blob_" plus a random UUID plus the
                        // mapped extension, if there is one. A supplied name that does not start
                        // with '.' always gets the mapped extension appended; for example,
                        // "report" with a type whose extension is "pdf" becomes "report.pdf".
                        if (name == null) {
                            UUID randomUUID = UUID.randomUUID();
                            String suffix = extensionFromMimeType != null
                                    ? StringConcat.concat(".", extensionFromMimeType) : "";
                            StringBuilder sb = CollectionUtils4.newBuilder(randomUUID, "blob_");
                            sb.append(suffix);
                            name = sb.toString();
                        } else if (!StringUtils3.startsWithChar(name, '.') && extensionFromMimeType != null) {
                            StringBuilder sb2 = ParcelObjectReader.newStringBuilder(name);
                            sb2.append(".");
                            sb2.append(extensionFromMimeType);
                            name = sb2.toString();
                        }
                        File newFile3 = FileFactory.newFile(newFile2, name);
                        // Opening the stream creates the file on disk. An IOException here, or
                        // from any step above inside this try, is caught below and the method
                        // returns "".
                        FileOutputStream fileOutputStream = new FileOutputStream(newFile3);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // True only for a usable caller-supplied name that starts with '.';
                        // endBlob skips sniffing when this is set.
                        boolean nameIsSafe = originalName != null && StringUtils3.startsWithChar(originalName, '.');

                        blobTransfer2 = new BlobTransfer();
                        blobTransfer2.dir = newFile2;
                        blobTransfer2.outFile = newFile3;
                        blobTransfer2.bufStream = bufferedOutputStream;
                        blobTransfer2.mimeType = mimeType;
                        blobTransfer2.expectedSize = size;
                        blobTransfer2.nameIsSafe = nameIsSafe;
                        // Stores the recent-touch result worked out above, not the result of
                        // isViewTrusted.
                        blobTransfer2.viewTrusted = gestureRecent;
                        blobTransfer2.lock = new ReentrantLock();
                        blobTransfer2.closing = new AtomicBoolean(false);
                        // readyLatch starts at 1; writeBlobChunk waits on it, so no chunk is
                        // written until it is counted down.
                        blobTransfer2.readyLatch = new CountDownLatch(1);
                        // Starting the activity clock now keeps a new transfer from being evicted
                        // before its first chunk arrives.
                        blobTransfer2.lastActiveMs = SystemClock.elapsedRealtime();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (IOException e) {
                        Logger9.logError("SpacesBlobViewerBridge", "beginBlob: failed to open destination file", e);
                        return "";
                    }
                    // The entry is inserted only after every field is set, and still under
                    // this.lock, so the cap check and the insert happen as one step for other
                    // beginBlob calls.
                    activeTransfers.put(transferId, blobTransfer2);
                }
                // The start task is posted to the view's thread after the lock is released. The id
                // is returned at once, before that task runs.
                view.post(new BlobStartTask(blobTransfer2, this, callbackId));
                return transferId;
            }
            Logger9.logDebug("SpacesBlobViewerBridge", StringConcat.concatWithLong("beginBlob: rejecting ", size, " byte blob"));
        }
        return "";
    }

    @JavascriptInterface
    public final void endBlob(String token, String callbackId) {
        // Index of the second header byte in the signature checks below.
        int second = CollectionUtils4.tokenMatches(token, callbackId) ? 1 : 0;
        BlobTransfer blobTransfer = (BlobTransfer) this.transfers.remove(callbackId);
        if (blobTransfer == null) {
            return;
        }
        SecureWebView view = this.webView;
        if (view == null) {
            blobTransfer.cancel();
            return;
        }
        BlobResult peer = null;
        try {
            Context ctx = this.context;
            ReentrantLock transferLock = blobTransfer.lock;
            // The transfer lock is held across the size check, the sniffing and the rename, so a
            // chunk write on another thread that still holds this transfer cannot change the file
            // midway.
            transferLock.lock();
            try {
                // Example: expectedSize 1000 and 999 bytes written fails this check, so peer stays
                // null and the transfer is cancelled below.
                if (!blobTransfer.aborted && blobTransfer.bytesWritten == blobTransfer.expectedSize) {
                    BlobTransfer.verifyComplete(blobTransfer);
                    String mime = blobTransfer.mimeType;
                    java.util.Set allowed = ALLOWED_MIME_TYPES;
                    String norm = ComposeUtils.normalizeMimeType(StringUtils3.substringBeforeChar(mime, mime, ';'));
                    Locale us = Locale.US;
                    String sniffed = null;
                    File wanted = null;
                    // Generic MIME types without a file extension get their type from the file header.
                    if (allowed.contains(norm.toLowerCase(us)) && !blobTransfer.nameIsSafe) {
                        File target = blobTransfer.outFile;
                        try {
                            // At most the first 32 bytes are read. Files shorter than 4 bytes are
                            // never sniffed, and the WebP check needs 12.
                            int limit = (int) Math.min(target.length(), 32L);
                            byte[] header = new byte[limit];
                            RandomAccessFile raf = new RandomAccessFile(target, "r");
                            try {
                                raf.readFully(header);
                            } catch (Throwable err) {
                                // If the read fails, the file is closed with the close error
                                // suppressed under the original one, which is then rethrown; an
                                // IOException lands in the catch below and leaves sniffed null.
                                CloseSuppressor.closeSuppressed(raf, err);
                                throw err;
                            }
                            raf.close();
                            if (limit == 0 || limit < 4) {
                                sniffed = null;
                            } else {
                                byte b0 = header[0];
                                // Each branch compares the leading bytes with the signature of the
                                // image type it assigns; if none matches, sniffed stays null.
                                if (b0 == -119 && header[second] == 80 && header[2] == 78 && header[3] == 71) {
                                    sniffed = "image/png";
                                } else if (b0 == -1 && header[second] == -40 && header[2] == -1) {
                                    sniffed = "image/jpeg";
                                } else if (b0 == 71 && header[second] == 73 && header[2] == 70 && header[3] == 56) {
                                    sniffed = "image/gif";
                                } else if (limit >= 12 && b0 == 82) {
                                    if (header[second] == 73 && header[2] == 70 && header[3] == 70 && header[8] == 87 && header[9] == 69 && header[10] == 66 && header[11] == 80) {
                                        sniffed = "image/webp";
                                    } else {
                                        sniffed = null;
                                    }
                                } else if (b0 == 66 && header[second] == 77) {
                                    sniffed = "image/bmp";
                                } else {
                                    sniffed = null;
                                }
                            }
                        } catch (IOException e) {
                            ViewUtils.logMessage("Failed to sniff blob type: ", e.getMessage(), "SpacesBlobViewerBridge");
                            sniffed = null;
                        }
                        if (sniffed != null) {
                            boolean isBmp = sniffed.equals("image/bmp");
                            // BMP is recognised from only two bytes, the weakest match here, so a
                            // declared text/plain type overrides a BMP guess.
                            if (isBmp && "text/plain".equals(ComposeUtils.normalizeMimeType(StringUtils3.substringBeforeChar(mime, mime, ';')).toLowerCase(us))) {
                                sniffed = null;
                            } else {
                                String x;
                                // Dispatches on the string hash, then confirms with equals, to
                                // pick the extension for the sniffed type; the BMP case relies on
                                // isBmp from above.
                                switch (sniffed.hashCode()) {
                                    case -1487394660:
                                        if (sniffed.equals("image/jpeg"))
                                            x = "jpg";
                                        else
                                            x = null;
                                        break;
                                    case -1487018032:
                                        if (sniffed.equals("image/webp"))
                                            x = "webp";
                                        else x = null;
                                        break;
                                    case -879272239:
                                        if (isBmp)
                                            x = "bmp";
                                        else x = null;
                                        break;
                                    case -879267568:
                                        if (sniffed.equals("image/gif"))
                                            x = "gif";
                                        else x = null;
                                        break;
                                    case -879258763:
                                        if (sniffed.equals("image/png"))
                                            x = "png";
                                        else x = null;
                                        break;
                                    default:
                                        x = null;
                                        break;
                                }
                                if (x != null) {
                                    File parent = target.getParentFile();
                                    String name = target.getName();
                                    // Keeps the text before the last '.' and adds the sniffed
                                    // extension; for example, "blob_x.bin" sniffed as PNG becomes
                                    // "blob_x.png".
                                    File renamed = FileFactory.newFile(parent, StringConcat.concat3(StringUtils3.substringBeforeLastChar(name, name, '.'), ".", x));
                                    // If the name is already correct, nothing is renamed. If
                                    // renameTo fails, wanted stays null, so the original file and
                                    // the declared type are used.
                                    if (renamed.equals(target) || target.renameTo(renamed)) {
                                        wanted = renamed;
                                    }
                                }
                            }
                        }
                    }
                    File file = wanted != null ? wanted : blobTransfer.outFile;
                    String resolved = CollectionUtils4.toUriString(FileUriResolver.resolve(ctx, file));
                    String name = file.getName();
                    // The sniffed type is reported only when the file now carries the matching
                    // extension. If sniffing worked but the rename did not, the declared type is
                    // kept so that name and type agree.
                    String resolvedMime = sniffed == null || wanted == null ? mime : sniffed;
                    peer = new BlobResult();
                    peer.file = file;
                    peer.uri = resolved;
                    peer.name = name;
                    peer.mimeType = resolvedMime;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } finally {
                transferLock.unlock();
            }
        } catch (Exception e2) {
            // Kotlin callees may throw IOException without declaring it.
            if (!(e2 instanceof IOException)) {
                // Any exception other than IOException is rethrown unchanged through sneakyThrow
                // rather than being treated as a failed blob; an IOException is logged and the
                // transfer is cancelled.
                throw sneakyThrow(e2);
            }
            Logger9.logError("SpacesBlobViewerBridge", StringConcat.concat("endBlob: failed to materialize blob: ", e2.getMessage()), e2);
            blobTransfer.cancel();
            return;
        }
        // peer is null only when the aborted or size check above failed.
        if (peer == null) {
            Logger9.logDebug("SpacesBlobViewerBridge", "endBlob: transfer was incomplete or already torn down");
            blobTransfer.cancel();
            return;
        }
        // The view captured at the start of the call is handed to the task, so a later change to
        // webView does not affect this delivery.
        view.post(new BlobEndTask(view, blobTransfer, peer, this, token));
    }

    @JavascriptInterface
    public final boolean writeBlobChunk(String transferId, String base64Chunk) throws InterruptedException {
        int flags = CollectionUtils4.isUrlSafe(transferId, base64Chunk) ? 1 : 0;
        BlobTransfer blobTransfer = (BlobTransfer) this.transfers.get(transferId);
        boolean written = false;
        if (blobTransfer != null) {
            // await returns false after the 2000 ms timeout, and accepted is read only if the
            // latch opened. An interrupt while waiting propagates as InterruptedException.
            boolean z = blobTransfer.readyLatch.await(2000, TimeUnit.MILLISECONDS) && blobTransfer.accepted;
            if (z) {
                try {
                    byte[] chunk = Base64.decode(base64Chunk, flags);
                    ReentrantLock transferLock = blobTransfer.lock;
                    transferLock.lock();
                    boolean z2;
                    try {
                        // Example: with expectedSize 100 and 90 bytes written, a 12-byte chunk
                        // would make 102, so it is rejected and the transfer is cancelled; chunks
                        // for an aborted transfer are rejected the same way.
                        if (!blobTransfer.aborted && blobTransfer.bytesWritten + chunk.length <= blobTransfer.expectedSize) {
                            blobTransfer.bufStream.write(chunk);
                            blobTransfer.bytesWritten += chunk.length;
                            // Every accepted chunk refreshes the activity time, which keeps an
                            // active transfer clear of the one-minute eviction in beginBlob.
                            blobTransfer.lastActiveMs = SystemClock.elapsedRealtime();
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                    } finally {
                        transferLock.unlock();
                    }
                    written = z2;
                    if (z2) {
                        return z2;
                    }
                } catch (Exception e) {
                    // Bad base64 and stream write failures are logged here and then fall through
                    // to the same removal and cancel as a rejected chunk.
                    Logger9.logError("SpacesBlobViewerBridge", StringConcat.concat("writeBlobChunk: failed to write chunk: ", e.getMessage()), e);
                }
                this.transfers.remove(transferId);
                blobTransfer.cancel();
                // written is always false at this point, because a successful write has already
                // returned.
                return written;
            }
            Logger9.logDebug("SpacesBlobViewerBridge", "writeBlobChunk: token validation failed");
            this.transfers.remove(transferId);
            blobTransfer.cancel();
        }
        return flags != 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
