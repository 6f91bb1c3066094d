/*
 * Runs one of twelve unrelated background jobs inside a single two-argument coroutine lambda.
 * stateIndex picks the job, and three untyped slots carry that job's inputs. invoke obtains a
 * fresh instance through create and then calls invokeSuspend, which casts the slots to the types
 * the chosen branch expects. The jobs are: copying and checking a keyboard GIF, running a query,
 * queueing cached files, restarting draft audio downloads, exporting media, marking failed publish
 * sessions, finishing a track download, forwarding screen events, merging list items, staging an
 * appeal text file, and dispatching a callback. The GIF, export, merge and appeal branches return
 * their own value or null, and the others return Unit.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.hatch.IgHatchMediaSaver;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.music.download.TrackDownloader;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Coroutine body shared by several background tasks; stateIndex selects the task that runs.
public final class BackgroundTaskContinuation extends CoroutineLambda implements BinaryFunction {
    /**
     * Input slot whose type depends on stateIndex, such as the use case, queue, restorer, notifier
     * or holder object the branch works against.
     */
    public final Object secondArg;
    /**
     * Input slot whose type depends on stateIndex, such as the GIF request, context, listener, key
     * or item list.
     */
    public final Object firstArg;
    /**
     * Third slot; it is not final because create fills it after construction for states 2, 7 and
     * 8, where it receives create's first argument.
     */
    public Object result;
    /**
     * Selects the branch in both create and invokeSuspend; create passes it on unchanged, except
     * that any value above 10 becomes 11, which still reaches the default branch.
     */
    public final int stateIndex;

    /**
     * Takes its arguments in swapped order: the first argument becomes secondArg and the second
     * becomes firstArg, while result stays null until a caller sets it.
     */
    public BackgroundTaskContinuation(Object obj, Object obj2, ContinuationHandle continuation, int i) {
        this.stateIndex = i;
        this.firstArg = obj2;
        this.secondArg = obj;
        super(2, continuation);
    }

    /**
     * Stores its three slots in argument order, so copies made with this constructor keep every
     * field where it was.
     */
    public BackgroundTaskContinuation(Object obj, Object obj2, Object obj3, ContinuationHandle continuation, int i) {
        this.stateIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.result = obj3;
        super(2, continuation);
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        // Each case makes a fresh instance bound to the new continuation so that one lambda object
        // can be started more than once; the slot values are shared with the new instance, not
        // copied.
        switch (this.stateIndex) {
            case 0:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 0);
            case 1:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 1);
            case 2: {
                // Passing (secondArg, firstArg) into the swapping constructor puts both values
                // back in their original fields, and the argument given to create becomes result,
                // so it is available to invokeSuspend as the task scope.
                BackgroundTaskContinuation task = new BackgroundTaskContinuation(this.secondArg, this.firstArg, continuation, 2);
                task.result = obj;
                return task;
            }
            case 3:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 3);
            case 4:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 4);
            case 5:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 5);
            case 6:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 6);
            case 7: {
                // Same field layout as state 2; here create's argument becomes the value that
                // invokeSuspend publishes to the primary flow.
                BackgroundTaskContinuation backgroundTaskContinuation = new BackgroundTaskContinuation(this.secondArg, this.firstArg, continuation, 7);
                backgroundTaskContinuation.result = obj;
                return backgroundTaskContinuation;
            }
            case 8: {
                // Same field layout again; create's argument becomes the value published to the
                // secondary flow.
                BackgroundTaskContinuation task = new BackgroundTaskContinuation(this.secondArg, this.firstArg, continuation, 8);
                task.result = obj;
                return task;
            }
            case 9:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 9);
            case 10:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 10);
            default:
                return new BackgroundTaskContinuation(this.firstArg, this.secondArg, this.result, continuation, 11);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds the new instance through CommonHelpers.createWith, with the two arguments in
        // reversed order, casts the result back to this class and starts it with Unit as the
        // resumption value.
        return ((BackgroundTaskContinuation) CommonHelpers.createWith(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable from any branch, checked or not, leaves through sneakyThrow, so
        // invokeSuspend never needs a throws clause.
        try {
            switch (this.stateIndex) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    // Copies the content behind the request's URI into a private cache file, then
                    // returns that file's path only if its GIF structure passes the size checks
                    // below; otherwise it returns null.
                    KeyboardGifRequest request = (KeyboardGifRequest) this.firstArg;
                    try {
                        Context applicationContext = ((MediaAttachmentUseCase) this.secondArg).appContext;
                        Checks.notNull(applicationContext);
                        Uri uri = request.uri;
                        File cacheDir = FileHelpers.childFile(applicationContext.getCacheDir(), "keyboard_gifs");
                        // mkdirs simply returns false when the directory already exists, so
                        // repeated calls are harmless. The random UUID gives every copy its own
                        // file name.
                        cacheDir.mkdirs();
                        File file = FileHelpers.childFile(cacheDir,
                                CommonHelpers.appendAndBuild(".gif",
                                        CommonHelpers.newBuilder(UUID.randomUUID(), "keyboard_gif_")));
                        // str stays null unless a non-empty copy was written, and z records that
                        // the file is to be kept. Every exit path uses z to decide whether to
                        // delete the file.
                        String str = null;
                        boolean z = false;
                        try {
                            InputStream openInputStream = applicationContext.getContentResolver().openInputStream(uri);
                            // A null stream from the resolver leaves str null, so the method falls
                            // through to the deletion and returns null.
                            if (openInputStream != null) {
                                try {
                                    OutputStream fileOutputStream = FileHelpers.openOutputStream(file);
                                    try {
                                        // On a copy failure, closeFinally closes the output and
                                        // keeps the original throwable, and then the outer handler
                                        // closes the input the same way.
                                        StreamCopier.copy(openInputStream, fileOutputStream);
                                    } catch (Throwable th) {
                                        CloseableHelpers.closeFinally(fileOutputStream, th);
                                        throw th;
                                    }
                                    fileOutputStream.close();
                                } catch (Throwable th2) {
                                    CloseableHelpers.closeFinally(openInputStream, th2);
                                    throw th2;
                                }
                                openInputStream.close();
                                // A zero-length copy is treated as a failure: z stays false and
                                // the empty file is deleted below.
                                if (file.length() != 0L) {
                                    z = true;
                                    str = file.getAbsolutePath();
                                }
                            }
                        } catch (CancellationException e) {
                            if (!z) {
                                file.delete();
                            }
                            throw e;
                        } catch (Exception e) {
                            AppLog.logError("MediaAttachmentUseCase", "Could not copy keyboard GIF content", e);
                        } catch (Throwable th3) {
                            if (!z) {
                                file.delete();
                            }
                            throw th3;
                        }
                        if (!z) {
                            file.delete();
                        }
                        if (str == null) {
                            return null;
                        }
                        // The holder in result receives the file before validation runs.
                        File gifFile = FileHelpers.fileFromPath(str);
                        ((ObjectHolder) this.result).value = gifFile;
                        boolean valid = false;
                        // Any read error counts as invalid, including an EOF from a truncated
                        // file. The catch below sets valid to false.
                        try {
                            DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(new FileInputStream(gifFile)));
                            try {
                                // Header: signature, version and logical screen size (little endian).
                                byte[] bArr = new byte[10];
                                dataInputStream.readFully(bArr);
                                String str2 = new String(bArr, 0, 6, CharsetConstants.DEFAULT);
                                if (str2.equals("GIF87a") || str2.equals("GIF89a")) {
                                    // Width and height are little-endian 16-bit values. For
                                    // example, the bytes 0x40 0x01 give 0x0140, which is 320.
                                    int widthLow = bArr[6] & 0xff;
                                    long width = (bArr[7] & 0xff) << 8 | widthLow;
                                    int heightLow = bArr[8] & 0xff;
                                    long height = (bArr[9] & 0xff) << 8 | heightLow;
                                    // Each side may be at most 4096 and the area at most 16777216,
                                    // which is 4096 times 4096. Zero on either side fails the
                                    // check.
                                    if (width > 0L && height > 0L && width <= 4096L && height <= 4096L && width * height <= 16777216L) {
                                        // Reads the packed flags byte and then skips the
                                        // background color index and the pixel aspect byte.
                                        int readUnsignedByte = dataInputStream.readUnsignedByte();
                                        MediaAttachmentUseCase.skipFully(dataInputStream, 2L);
                                        // Global color table
                                        if ((readUnsignedByte & 0x80) != 0) {
                                            // Addition binds tighter than the shift, so the table
                                            // holds 2 to the power of (flags & 7) + 1 entries of
                                            // three bytes each. For example, flags ending in 7
                                            // give 256 entries, which is 768 bytes.
                                            MediaAttachmentUseCase.skipFully(dataInputStream, (1 << (readUnsignedByte & 7) + 1) * 3L);
                                        }
                                        int frames = 0;
                                        blocks:
                                        while (true) {
                                            int blockType = dataInputStream.readUnsignedByte();
                                            // In the GIF format, 33 (0x21) begins an extension, 44
                                            // (0x2C) an image descriptor and 59 (0x3B) the
                                            // trailer. Any other byte ends the scan without
                                            // setting valid.
                                            if (blockType == 33) {
                                                // Extension block: label followed by data sub-blocks
                                                dataInputStream.readUnsignedByte();
                                                while (true) {
                                                    int subBlockSize = dataInputStream.readUnsignedByte();
                                                    if (subBlockSize == 0) {
                                                        break;
                                                    }
                                                    // Each sub-block is a length byte followed by that
                                                    // many bytes; a zero length ends the extension.
                                                    MediaAttachmentUseCase.skipFully(dataInputStream, subBlockSize);
                                                }
                                                continue;
                                            }
                                            if (blockType == 44) {
                                                // Image descriptor: the frame must fit inside the allowed canvas
                                                int leftLow = dataInputStream.readUnsignedByte();
                                                long left = dataInputStream.readUnsignedByte() << 8 | leftLow;
                                                int topLow = dataInputStream.readUnsignedByte();
                                                long top = dataInputStream.readUnsignedByte() << 8 | topLow;
                                                int frameWidthLow = dataInputStream.readUnsignedByte();
                                                long frameWidth = dataInputStream.readUnsignedByte() << 8 | frameWidthLow;
                                                int frameHeightLow = dataInputStream.readUnsignedByte();
                                                long frameHeight = dataInputStream.readUnsignedByte() << 8 | frameHeightLow;
                                                if (frameWidth > 0L && frameHeight > 0L) {
                                                    // The frame's right and bottom edges, measured from
                                                    // the canvas origin, must meet the same limits as
                                                    // the logical screen. The 16-bit inputs cannot
                                                    // overflow a long here.
                                                    long right = left + frameWidth;
                                                    long bottom = top + frameHeight;
                                                    if (right > 0L && bottom > 0L && right <= 4096L && bottom <= 4096L
                                                            && right * bottom <= 16777216L) {
                                                        int localFlags = dataInputStream.readUnsignedByte();
                                                        // Local color table
                                                        if ((localFlags & 0x80) != 0) {
                                                            MediaAttachmentUseCase.skipFully(dataInputStream, (1 << (localFlags & 7) + 1) * 3L);
                                                        }
                                                        // LZW minimum code size
                                                        dataInputStream.readUnsignedByte();
                                                        while (true) {
                                                            int subBlockSize = dataInputStream.readUnsignedByte();
                                                            if (subBlockSize == 0) {
                                                                // The zero-length sub-block ends the image data, so
                                                                // the frame is counted and scanning resumes at the
                                                                // next block.
                                                                frames++;
                                                                continue blocks;
                                                            }
                                                            MediaAttachmentUseCase.skipFully(dataInputStream, subBlockSize);
                                                        }
                                                    }
                                                }
                                                // Reached when a frame has a zero size or goes past
                                                // the limits; the file is rejected because valid
                                                // stays false.
                                                break;
                                            }
                                            // Trailer: valid only after at least one frame
                                            if (blockType == 59 && frames > 0) {
                                                valid = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable th4) {
                                CloseableHelpers.closeFinally(dataInputStream, th4);
                                throw th4;
                            }
                            dataInputStream.close();
                        } catch (Exception unused) {
                            valid = false;
                        }
                        // Both a failed parse and an oversized frame lead here. The copied file is
                        // not deleted on this path.
                        if (!valid) {
                            AppLog.logWarning("MediaAttachmentUseCase", "Rejecting keyboard GIF with unsafe canvas dimensions");
                            return null;
                        }
                        return str;
                    } finally {
                        // Takes the request's lock once before leaving.
                        synchronized (request.lock) {
                        }
                    }
                }
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    // Runs the query in result on the executor made for the runner's context, with
                    // firstArg as the callback, and the branch returns Unit.
                    IgGraphQLQueryExecutorExtensionsKt.runQuery(GraphQLHelpers.executorFor(((QueryRunner) this.secondArg).context), (QueryRequest) this.result, (QueryCallback) this.firstArg);
                    break;
                case 2: {
                    // Walks the cached items in firstArg and hands each usable file to the
                    // download queue at most once while its path remains in pendingPaths.
                    TaskScope scope = (TaskScope) this.result;
                    ResultChecks.throwOnFailure(obj);
                    Iterator it = CollectionHelpers.iteratorOf(this.firstArg);
                    while (it.hasNext()) {
                        CachedItem item = IteratorHelpers.nextCachedItem(it);
                        // Checks for cancellation before each item, so a cancelled scope stops the
                        // loop partway through.
                        ScopeChecks.ensureActive(scope);
                        File file = item.source.file;
                        if (file != null && !item.isExpired() && !item.isInUse()) {
                            File canonicalFile;
                            try {
                                // The canonical path makes different spellings of one file
                                // collapse to a single key. If resolving it fails, that item is
                                // skipped.
                                canonicalFile = FileHelpers.fileFromPath(file.getCanonicalPath());
                            } catch (IOException e) {
                                continue;
                            }
                            DownloadQueue queue = (DownloadQueue) this.secondArg;
                            // Set.add returns false for a path that is already pending, which
                            // prevents launching a second worker for the same file.
                            if (queue.pendingPaths.add(canonicalFile.getPath())) {
                                Launcher.launch(queue.workerScope, new FileWorkTask(canonicalFile, queue, null, 16), scope);
                            }
                        }
                    }
                    break;
                }
                // Applies the download states found in result, then tries to restart downloads for
                // the asset ids computed by SetHelpers.minus from the map's keys and the firstArg
                // set.
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    Map map = (Map) this.result;
                    if (!map.isEmpty()) {
                        ((DraftAudioRestorer) this.secondArg).audioStore.applyDownloadStates(map, map.keySet());
                    }
                    Set set = (Set) this.firstArg;
                    Set missing = SetHelpers.minus(map.keySet(), set);
                    DraftAudioRestorer restorer = (DraftAudioRestorer) this.secondArg;
                    Iterator it2 = missing.iterator();
                    while (it2.hasNext()) {
                        String assetId = CommonHelpers.nextString(it2);
                        ClipsAudioStore store = restorer.audioStore;
                        // Ids already in the store's downloading set are skipped, so a download is
                        // never started twice.
                        if (!CollectionHelpers.containsElement(store.downloadingIds.getValue(), assetId)) {
                            // The id is marked as downloading before the track lookup, and each
                            // failure path below clears the mark again.
                            store.setDownloading(assetId, true);
                            ClipsAudioStore trackStore = restorer.audioStore;
                            AudioOverlayTrack track = trackStore.findTrack(assetId);
                            if (track == null) {
                                restorer.audioStore.setDownloading(assetId, false);
                                continue;
                            }
                            try {
                                // The context comes from a provider at this point, not from a
                                // stored field.
                                Context context = (Context) restorer.contextProvider.invoke();
                                UserSession userSession = restorer.userSession;
                                RestoredTrackListener listener = new RestoredTrackListener(restorer, assetId);
                                new TrackDownloadStarter(context, userSession, listener, track).start();
                            } catch (Exception e2) {
                                restorer.audioStore.setDownloading(assetId, false);
                                String message = StringHelpers.concat("Restored track download failed to start: ", CommonHelpers.messageOf(e2));
                                ErrorCategory category = ErrorCategory.GENERAL;
                                ErrorReporter.report("ClipsDraftRestoreUseCase", message, null, category);
                                // The failure is both reported to ErrorReporter and recorded in
                                // the store for this single asset id.
                                trackStore.reportFailure(category, Collections.singleton(assetId));
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    // Saves the file named in the export request by building save parameters and
                    // running an ExportTask synchronously. The branch returns whatever call()
                    // produces.
                    Context context = (Context) this.firstArg;
                    UserSession userSession = ((IgHatchMediaSaver) this.secondArg).userSession;
                    ExportRequest exportRequest = (ExportRequest) this.result;
                    boolean overwrite = exportRequest.overwrite;
                    String path = exportRequest.file.getPath();
                    // The overwrite flag comes from the request, and the last argument is always
                    // true. The width and height passed on are read back from these parameters.
                    MediaSaveParams params = new MediaSaveParams(path, "IgHatchMediaSaver", overwrite, true);
                    int width = params.width;
                    int height = params.height;
                    ExportTask exportTask = new ExportTask(context, userSession, params, width, height, true);
                    return exportTask.call();
                }
                case 5:
                    ResultChecks.throwOnFailure(obj);
                    try {
                        // First deletes the files in mediaFile that FileFilters.addIfOrphaned
                        // collects against the ids of the sessions in result, then notifies each
                        // failed session in firstArg that has no marker file yet.
                        PostFailureNotifier notifier = (PostFailureNotifier) this.secondArg;
                        List sessions = (List) this.result;
                        HashSet activeIds = FileHelpers.newHashSet();
                        for (PublishSession session : (List<PublishSession>) sessions) {
                            activeIds.add(session.sessionId);
                        }
                        File[] listFiles = notifier.mediaFile.listFiles();
                        // listFiles returns null when the directory is missing or cannot be
                        // listed, and an empty array keeps the loop below simple.
                        if (listFiles == null) {
                            listFiles = new File[0];
                        }
                        ArrayList staleFiles = CommonHelpers.newArrayList();
                        for (File file3 : listFiles) {
                            FileFilters.addIfOrphaned(file3.getName(), file3, staleFiles, activeIds);
                        }
                        Iterator it4 = staleFiles.iterator();
                        while (it4.hasNext()) {
                            FileOps.deleteNext(it4);
                        }
                        List failedSessions = (List) this.firstArg;
                        ArrayList newlyMarked = CommonHelpers.newArrayList();
                        for (Object item : failedSessions) {
                            String sessionId = ((PublishSession) item).sessionId;
                            File file4 = notifier.mediaFile;
                            // mkdirs runs for every session so the marker directory exists even
                            // after the cleanup above.
                            file4.mkdirs();
                            // createNewFile returns true only when it creates the marker file
                            // itself, so a session whose marker already exists is not announced
                            // again.
                            if (FileHelpers.childFile(file4, sessionId).createNewFile()) {
                                newlyMarked.add(item);
                            }
                        }
                        Iterator it5 = newlyMarked.iterator();
                        while (it5.hasNext()) {
                            notifier.publish(((PublishSession) it5.next()).sessionId);
                        }
                        break;
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception e4) {
                        AppLog.logException("PostNotifications", e4, "Could not show the failures of the posts that can't be resumed");
                        break;
                    }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    // Completes a pending track download. The result holder's value decides
                    // success or failure, and the given listener is told before the downloader's
                    // own callbacks.
                    TrackDownloader trackDownloader = (TrackDownloader) this.secondArg;
                    if (trackDownloader.isDownloading) {
                        ThreadChecks.assertOnUiThread();
                        // The flag is cleared first, so a second completion for the same download
                        // finds it false and does nothing.
                        trackDownloader.isDownloading = false;
                        ObjectHolder holder = (ObjectHolder) this.result;
                        Object downloaded = holder.value;
                        TrackDownloadListener listener = (TrackDownloadListener) this.firstArg;
                        // A null value in the holder means the download failed, and every listener
                        // gets onTrackFailed.
                        if (downloaded != null) {
                            listener.onTrackDownloaded((DownloadedTrack) downloaded);
                            for (TrackDownloadListener callback : (List<TrackDownloadListener>) trackDownloader.callbacks) {
                                callback.onTrackDownloaded((DownloadedTrack) holder.value);
                            }
                        } else {
                            listener.onTrackFailed();
                            for (TrackDownloadListener callback : (List<TrackDownloadListener>) trackDownloader.callbacks) {
                                callback.onTrackFailed();
                            }
                        }
                    }
                    break;
                }
                case 7: {
                    Object value = this.result;
                    ResultChecks.throwOnFailure(obj);
                    ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.secondArg;
                    // The value is published only while the current state is the same object as
                    // this key, compared with ==. Events for a screen that is no longer current
                    // are dropped.
                    if (screenStateHolder.state.getValue() == ((ScreenKey) this.firstArg).key) {
                        EventChannel channel = screenStateHolder.primaryFlow;
                        channel.publish(value);
                    }
                    break;
                }
                case 8: {
                    Object value = this.result;
                    ResultChecks.throwOnFailure(obj);
                    ScreenStateHolder screenStateHolder = (ScreenStateHolder) this.secondArg;
                    // Same rule as state 7, but the value goes to the secondary flow.
                    if (screenStateHolder.state.getValue() == ((ScreenKey) this.firstArg).key) {
                        EventChannel channel = screenStateHolder.secondaryFlow;
                        channel.publish(value);
                    }
                    break;
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    // A null item list in the model counts as empty. The firstArg items come
                    // before the model's items, and the combined list is merged with secondArg.
                    List items = ((ScreenModel) this.result).listLayout.items;
                    List list = items == null ? EmptyListHolder.INSTANCE : items;
                    return ItemMerger.merge(IterableHelpers.plus((Iterable) this.firstArg, list), (Iterable) this.secondArg);
                }
                case 10:
                    ResultChecks.throwOnFailure(obj);
                    // When the condition from the supplied function is false, nothing is staged
                    // and null is returned.
                    if (!Conditions.evaluate((Function0) this.secondArg)) {
                        return null;
                    }
                    try {
                        // Lets the IOException handler below stand even when no callee declares it.
                        if (false) {
                            throw (IOException) null;
                        }
                        File directory = (File) this.result;
                        // Clearing and recreating the directory leaves the new file as its only
                        // content.
                        FileTreeHelpers.deleteRecursively(directory);
                        directory.mkdirs();
                        AppealFileData appealFileData = (AppealFileData) this.firstArg;
                        String name = appealFileData.name;
                        String baseName = StringOps.substringBefore(StringOps.substringAfterLast(name, name, '/'), '.');
                        // The base name is taken from the part of the name after the last slash,
                        // cut at the first dot. When it is empty, "data" is used, and the file
                        // always gets a .txt suffix.
                        File file5 = FileOps.createFile(baseName.length() == 0 ? "data" : baseName, ".txt", directory);
                        FileWriters.writeText(file5, appealFileData.data);
                        return file5;
                    } catch (IOException e5) {
                        // Staging failures are logged and turned into a null result instead of
                        // being thrown.
                        AppLog.logFailure("ModelLockAppealFiles", e5, "Could not stage the appeal file");
                        return null;
                    }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    // If a callback is pending it is dispatched to firstArg with the EMPTY reason.
                    // In every case the resource in result is released afterwards.
                    PendingCallback callback = ((CallbackHolder) this.secondArg).callback;
                    if (callback != null) {
                        CallbackReason reason = CallbackReason.EMPTY;
                        CallbackDispatcher.dispatch((CallbackTarget) this.firstArg, reason, callback);
                    }
                    ((Releasable) this.result).release();
                    break;
                }
            }
            // Branches that break out of the switch finish here with Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
