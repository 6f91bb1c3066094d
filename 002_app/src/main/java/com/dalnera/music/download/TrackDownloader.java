/*
 * Downloads music tracks for audio overlays, either through a background task keyed by asset and
 * cluster ids or through a coroutine that fetches a URL range. While the volatile downloading flag
 * is set, startTrackDownload ignores new requests and downloadTrackFromUrl throws. downloadTrack
 * is a hand-written suspend state machine. It tries a cached or queued range download first, then
 * falls back to fetching the whole file over HTTP into storage or a temporary file. It migrates
 * the result through ClipsDraftAssetMigrations, and after an IOException in a partial download it
 * retries as a full track.
 */
package com.dalnera.music.download;

import shared.AudioOverlayUtils;
import shared.AudioStorage;
import shared.BuilderStrings;
import shared.Closeables;
import shared.CommonUtil;
import shared.Concat;
import shared.Continuation;
import shared.DownloadCallback;
import shared.DownloadQueue;
import shared.DownloadTrackContinuation;
import shared.DownloadTrackTask;
import shared.DownloadedTrackFactory;
import shared.ErrorReporter;
import shared.ExceptionFactory;
import shared.ExecutorHolder;
import shared.FileNames;
import shared.FilePaths;
import shared.FileValidator;
import shared.HttpClients;
import shared.HttpResponse;
import shared.IoErrors;
import shared.IoUtil;
import shared.KtUtil;
import shared.MediaUri;
import shared.MobileConfig;
import shared.MusicDownloadGuard;
import shared.NameJoiner;
import shared.ProgressListener;
import shared.RequestCategory;
import shared.RequestOptions;
import shared.RequestOptionsBuilder;
import shared.RequestVisibility;
import shared.Response;
import shared.ResultCallback;
import shared.ResultChecks;
import shared.ServiceFactory;
import shared.StorageInfo;
import shared.StreamUtil;
import shared.StringBuilders;
import shared.StringPool;
import shared.StringTable;
import shared.SuspendMarker;
import shared.Tracer;
import shared.TrackCache;

import android.content.Context;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.drafts.asset.migrations.ClipsDraftAssetMigrations;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class TrackDownloader {
    public static final Set RESTRICTED_MANUFACTURERS = KtUtil.setOf("OPPO", "VIVO", "REALME");
    /**
     * Guards against overlapping downloads. Both entry points test it and set it to true before
     * handing work to another thread, and volatile makes the write visible to other threads.
     */
    public volatile boolean downloading;
    public final DownloadCallback callback;
    public final Context context;
    public final List pendingTracks;
    public final DownloadQueue downloadQueue;
    public final UserSession userSession;

    public TrackDownloader(Context context, UserSession userSession, DownloadCallback downloadCallback) {
        this.context = context;
        this.userSession = userSession;
        this.callback = downloadCallback;
        this.downloadQueue = new DownloadQueue(0);
        this.pendingTracks = CommonUtil.newArrayList();
    }

    public final void startTrackDownload(UserSession userSession, ResultCallback resultCallback, String audioAssetId, String audioClusterId, String originalSoundMediaId, String trackKey) {
        // A request made while a download is running is dropped without resultCallback being
        // called.
        if (!this.downloading) {
            this.downloading = true;
            ExecutorHolder.get().execute(new DownloadTrackTask(userSession, resultCallback, this, originalSoundMediaId, trackKey, audioAssetId, audioClusterId));
        }
    }

    /**
     * Uses the id-based task when there is no music asset or the caller asks to ignore it;
     * otherwise it uses the URL range download. The range path writes the computed snippet
     * duration back into audioOverlayTrack.
     */
    public final void downloadAudioOverlayTrack(ResultCallback resultCallback, ProgressListener progressListener, AudioOverlayTrack audioOverlayTrack, int maxDurationMs, boolean ignoreMusicAsset) {
        Tracer.begin("TrackDownloader.downloadAudioOverlayTrack", 1283439534);
        int traceId;
        try {
            MusicAssetModel musicAssetModel = audioOverlayTrack.unschematizedMusicAsset;
            if (musicAssetModel == null || ignoreMusicAsset) {
                startTrackDownload(this.userSession, resultCallback, audioOverlayTrack.audioAssetId, audioOverlayTrack.audioClusterId, audioOverlayTrack.originalSoundMediaId, AudioOverlayUtils.getTrackKey(audioOverlayTrack));
                traceId = -1891772519;
            } else {
                int assetDurationMs = musicAssetModel.durationMs;
                int snippetStartMs = audioOverlayTrack.snippetStartTimeInMs;
                // The snippet is capped by what remains of the asset and by maxDurationMs. A 30000
                // ms asset with snippet start 25000 and maxDurationMs 15000 gives min(5000, 15000)
                // = 5000, and that value is also stored on the track.
                int snippetDurationMs = audioOverlayTrack.snippetDurationInMs = Math.min(assetDurationMs - snippetStartMs, maxDurationMs);
                downloadTrackFromUrl(progressListener, musicAssetModel.assetId, musicAssetModel.downloadUrl, snippetStartMs, snippetDurationMs);
                traceId = 993571344;
            }
        } catch (Throwable t) {
            Tracer.end(-1714376150);
            throw t;
        }
        // Each branch ends the trace with its own id, and a throw ends it with a third id before
        // rethrowing.
        Tracer.end(traceId);
    }

    /**
     * Unlike startTrackDownload, an overlapping call fails with IllegalStateException instead of
     * being ignored.
     */
    public final void downloadTrackFromUrl(ProgressListener progressListener, String assetId, String url, int startMs, int durationMs) {
        MusicDownloadGuard.check();
        if (this.downloading) {
            throw CommonUtil.illegalState("downloading is already in progress");
        }
        this.downloading = true;
        // fallback is false, so the first attempt is a partial download. The lambda runs in the
        // application scope rather than the caller's.
        CommonUtil.launch(new TrackDownloader$downloadTrackFromUrl$2(progressListener, this, url, assetId, null, startMs, durationMs, false), IgApplicationScope.get(92));
    }

    /**
     * Suspending download of one track, driven by the kind field of DownloadTrackContinuation.
     * Kind 0 is a fresh call, kind 1 resumes after migrateTrack, and kind 2 resumes after the
     * full-track retry. Locals needed after a suspension are saved into the continuation first:
     * draft holds assetId and trackId holds url. Returns the migrated DownloadedTrack, null when a
     * full-track attempt fails with an IOException, or the suspend marker.
     */
    public static final Object downloadTrack(TrackDownloader trackDownloader, String assetId, String url, Continuation continuation, int startMs, int durationMs, boolean fullTrack) {
        try {
            DownloadTrackContinuation downloadTrackContinuation;
            // A continuation with the resume bit set is this call being resumed.
            if (continuation instanceof DownloadTrackContinuation
                    && ((DownloadTrackContinuation) continuation).typeTag == 1
                    && (((DownloadTrackContinuation) continuation).kind & Integer.MIN_VALUE) != 0) {
                downloadTrackContinuation = (DownloadTrackContinuation) continuation;
                // Clearing the sign bit leaves the plain state number, 1 or 2, for the dispatch
                // below.
                downloadTrackContinuation.kind -= Integer.MIN_VALUE;
            } else {
                // Any other continuation gets a new frame wrapping the caller. This includes the
                // one passed in by the kind-2 retry, since its sign bit is clear.
                downloadTrackContinuation = new DownloadTrackContinuation(trackDownloader, continuation);
            }
            Object draft = downloadTrackContinuation.result;
            Object obj = SuspendMarker.COROUTINE_SUSPENDED;
            int label = downloadTrackContinuation.kind;
            // Only a fresh call begins the trace; resumed calls continue the one begun earlier,
            // and any other kind is rejected.
            if (label == 0) {
                ResultChecks.throwOnFailure(draft);
                Tracer.begin("TrackDownloader.doDownloadTrack", -1370480790);
            } else if (label != 1 && label != 2) {
                throw CommonUtil.unexpectedState();
            }
            DownloadedTrack track;
            try {
                // The result is whatever the full-track retry returned, possibly null.
                if (label == 2) {
                    ResultChecks.throwOnFailure(draft);
                    track = (DownloadedTrack) draft;
                } else {
                    try {
                        if (label == 1) {
                            // Restores the locals saved before migrateTrack, so a migration
                            // failure can still fall back using the same range and mode.
                            fullTrack = downloadTrackContinuation.fallback;
                            durationMs = downloadTrackContinuation.endMs;
                            startMs = downloadTrackContinuation.startMs;
                            url = (String) downloadTrackContinuation.trackId;
                            assetId = (String) downloadTrackContinuation.draft;
                            ResultChecks.throwOnFailure(draft);
                        } else {
                            // The start is clamped to 0 while the end stays fixed, so the duration
                            // shrinks. startMs -500 with durationMs 3000 gives end 2500, start 0
                            // and duration 2500; a startMs of 0 or more leaves both unchanged.
                            int endMs = durationMs + startMs;
                            int clampedStartMs = startMs;
                            if (0 >= startMs) {
                                clampedStartMs = 0;
                            }
                            int clampedDurationMs = endMs - clampedStartMs;
                            DownloadedTrack downloadedTrack = null;
                            if (!fullTrack) {
                                UserSession session = trackDownloader.userSession;
                                // When this flag is off, the cache receives the raw, unclamped
                                // range.
                                boolean useClampedRange = CommonUtil.isEnabled(MobileConfig.get(session, false), 36328877794026020L);
                                int requestStartMs = startMs;
                                int requestDurationMs = durationMs;
                                if (useClampedRange) {
                                    requestStartMs = clampedStartMs;
                                    requestDurationMs = clampedDurationMs;
                                }
                                TrackCache trackCache = (TrackCache) CommonUtil.getScoped(session, TrackCache.class, new ServiceFactory(session, 19));
                                if (CommonUtil.isEnabled(MobileConfig.get(session, false), 36331978760417522L)
                                        && CommonUtil.isEnabled(MobileConfig.get(session, false), 36331978760548596L)) {
                                    // Only with both flags on are cache downloads locked, and true
                                    // is passed to TrackCache.download. floorMod keeps the index
                                    // in 0..15 even for negative hash codes, so concurrent calls
                                    // for the same asset id wait on each other. assetId must be
                                    // non-null here.
                                    Object[] locks = trackCache.locks;
                                    // One of 16 locks, picked by the asset id
                                    synchronized (locks[Math.floorMod(assetId.hashCode(), 16)]) {
                                        downloadedTrack = TrackCache.download(session, trackCache, assetId, url, requestStartMs, requestDurationMs, true);
                                    }
                                } else {
                                    downloadedTrack = TrackCache.download(session, trackCache, assetId, url, requestStartMs, requestDurationMs, false);
                                }
                            } else {
                                // Full-track mode always uses the clamped range, whatever the flag
                                // above says.
                                DownloadQueue downloadQueue = trackDownloader.downloadQueue;
                                try {
                                    downloadedTrack = DownloadedTrackFactory.create(null, FilePaths.pathOf(downloadQueue.downloadRange(null, url, clampedStartMs, clampedDurationMs)), clampedDurationMs, clampedStartMs);
                                } catch (Exception e) {
                                    // Only these three exception types are absorbed. They leave
                                    // downloadedTrack null, so the whole-file download below runs.
                                    if (!(e instanceof IllegalStateException) && !(e instanceof IOException) && !(e instanceof IllegalArgumentException)) {
                                        throw e;
                                    }
                                    ErrorReporter.logSoftError("AudioDownloadingUtil", "downloadTrack failed", e);
                                }
                            }
                            // Reached when the cache returned null or the queued range download
                            // failed.
                            if (downloadedTrack == null) {
                                Tracer.begin("TrackDownloader.downloadFullTrack", 2106922150);
                                try {
                                    File file = null;
                                    try {
                                        StorageInfo storageInfo = AudioStorage.get(trackDownloader.context, trackDownloader.userSession);
                                        if (!storageInfo.isAvailable()) {
                                            throw ExceptionFactory.create();
                                        }
                                        // The name is built from the asset id, so a file left by
                                        // an earlier download of the same asset can be found
                                        // again.
                                        file = FileNames.child(storageInfo.directory, "audio-", assetId, "-audio.mp4");
                                    } catch (Exception e) {
                                        // Without storage the download goes to a temporary file.
                                        if (!(e instanceof IOException) && !(e instanceof IllegalStateException)) {
                                            throw e;
                                        }
                                    }
                                    UserSession session = trackDownloader.userSession;
                                    // A usable existing file skips the network entirely. An
                                    // unusable one is deleted first, so stale or partial content
                                    // is not kept.
                                    if (FileValidator.isUsable(session, file)) {
                                        if (file == null) {
                                            throw CommonUtil.illegalState("isUsable() returns false for a null file");
                                        }
                                    } else {
                                        if (file != null) {
                                            file.delete();
                                        }
                                        Tracer.begin("AudioDownloadingUtil.downloadTrack", -246461147);
                                        try {
                                            MediaUri mediaUri = MediaUri.FACTORY.parse(url);
                                            RequestOptionsBuilder requestOptionsBuilder = new RequestOptionsBuilder();
                                            requestOptionsBuilder.category = RequestCategory.Other;
                                            requestOptionsBuilder.visibility = RequestVisibility.OffScreen;
                                            RequestOptions requestOptions = requestOptionsBuilder.build();
                                            if (file == null) {
                                                file = IoUtil.createTempFile(NameJoiner.join("-audio", ".mp4"));
                                            }
                                            // With verification on, only a complete 200 response
                                            // is accepted. With it off, the body is written
                                            // straight into the target file.
                                            boolean verifyDownload = CommonUtil.isEnabled(MobileConfig.get(session, false), 36329753968731887L);
                                            try {
                                                Response response = HttpClients.get().execute(requestOptions, mediaUri, session);
                                                String separator = StringTable.get(132);
                                                try {
                                                    HttpResponse httpResponse = (HttpResponse) response;
                                                    int statusCode = httpResponse.statusCode;
                                                    if (verifyDownload) {
                                                        if (statusCode == 200) {
                                                            // Download next to the target, then move it into place once complete
                                                            File partialFile = FileNames.fromPath(file.getPath(), StringPool.get(151));
                                                            boolean copied = StreamUtil.copyToFile(partialFile, httpResponse.body);
                                                            long length = partialFile.length();
                                                            long contentLength = httpResponse.contentLength;
                                                            // Accepted only if the copy reported success, at
                                                            // least 1024 bytes were written, and the size
                                                            // reaches the declared content length when one is
                                                            // given; 0 or less counts as unknown. With
                                                            // contentLength 50000 and 40000 bytes written, the
                                                            // part file is deleted and an IOException is thrown.
                                                            if (copied && length >= 1024L && (contentLength <= 0L || length >= contentLength)) {
                                                                // A failed rename leaves the part file behind, so it
                                                                // is deleted before throwing.
                                                                if (!partialFile.renameTo(file)) {
                                                                    partialFile.delete();
                                                                    throw IoErrors.ioException("couldn't move the audio download to ", file.getName());
                                                                }
                                                            } else {
                                                                partialFile.delete();
                                                                throw IoUtil.ioException(BuilderStrings.appendToString(", content_length=", StringBuilders.newBuilder("incomplete audio download: copied=", copied).append(", bytes_written=").append(length), contentLength));
                                                            }
                                                        } else {
                                                            throw IoUtil.ioException(Concat.withCode(statusCode, "AudioDownloadingUtil - download failed with status code ", separator, DownloadQueue.describeResponse(response)));
                                                        }
                                                    } else if (statusCode == 200 || !CommonUtil.isEnabled(MobileConfig.get(session, false), 36326614346258140L)) {
                                                        // Reached on a 200 status, or on any status when the
                                                        // status-check flag is off. In the second case a
                                                        // non-200 body is still written to the file.
                                                        StreamUtil.copyToFile(file, httpResponse.body);
                                                    } else if (CommonUtil.isEnabled(MobileConfig.get(session, false), 36326614346258140L)) {
                                                        // A non-200 status with the status-check flag on
                                                        // becomes an IOException.
                                                        throw IoUtil.ioException(Concat.withCode(statusCode, "AudioDownloadingUtil - download failed with status code ", separator, DownloadQueue.describeResponse(response)));
                                                    }
                                                } catch (Throwable t) {
                                                    // On any failure the response is closed while
                                                    // keeping the original throwable, which is then
                                                    // rethrown; on success it is closed on the next
                                                    // line.
                                                    Closeables.closeFinally(response, t);
                                                    throw t;
                                                }
                                                response.close();
                                            } catch (Throwable t) {
                                                // IOExceptions, including those raised above for bad
                                                // statuses or incomplete files, are logged with the
                                                // URI and rethrown through
                                                // ErrorReporter.ioException. Other throwables pass
                                                // through unchanged.
                                                if (!(t instanceof IOException)) {
                                                    throw t;
                                                }
                                                ErrorReporter.logSoftError("AudioDownloadingUtil", Concat.of("download failed for URI=", mediaUri.uri, ": ", t.getMessage()), t);
                                                throw ErrorReporter.ioException("AudioDownloadingUtil - download failed", (IOException) t);
                                            }
                                        } catch (Throwable t) {
                                            Tracer.end(1772749650);
                                            throw t;
                                        }
                                        Tracer.end(1440881751);
                                    }
                                    // The whole file was fetched, so -1 takes the place of the
                                    // duration and start that the range download passes.
                                    downloadedTrack = DownloadedTrackFactory.create(null, FilePaths.pathOf(file), -1, -1);
                                } catch (Throwable t) {
                                    Tracer.end(1439112469);
                                    throw t;
                                }
                                Tracer.end(827486134);
                            }
                            // Locals needed after migrateTrack are saved and kind is set to 1
                            // before the call. If it returns the suspend marker, a later
                            // resumption enters with kind 1 and the restore branch above picks
                            // them up.
                            downloadTrackContinuation.draft = assetId;
                            downloadTrackContinuation.trackId = url;
                            downloadTrackContinuation.startMs = startMs;
                            downloadTrackContinuation.endMs = durationMs;
                            downloadTrackContinuation.fallback = fullTrack;
                            downloadTrackContinuation.kind = 1;
                            draft = ClipsDraftAssetMigrations.INSTANCE.migrateTrack(trackDownloader.userSession, downloadedTrack, downloadTrackContinuation);
                            if (draft == obj) {
                                return obj;
                            }
                        }
                        track = (DownloadedTrack) draft;
                    } catch (Throwable t) {
                        // Only IOException leads to the fallback. It can come from the range,
                        // whole-file or migration steps, including a migration failure seen on
                        // resumption with kind 1.
                        if (!(t instanceof IOException)) {
                            throw t;
                        }
                        track = null;
                        ErrorReporter.logSoftError("TrackDownloader", "downloadTrack failed", t);
                        // A failed partial download is retried once as a full track
                        if (!fullTrack) {
                            // Kind 2 marks that the next resumption carries the retry's result.
                            // The retry runs with fullTrack true, so its own IOException yields
                            // null instead of another retry.
                            downloadTrackContinuation.draft = null;
                            downloadTrackContinuation.trackId = null;
                            downloadTrackContinuation.startMs = startMs;
                            downloadTrackContinuation.endMs = durationMs;
                            downloadTrackContinuation.fallback = fullTrack;
                            downloadTrackContinuation.kind = 2;
                            // The current frame is passed as the continuation. Its kind has no
                            // sign bit, so the nested call builds its own frame around it.
                            draft = downloadTrack(trackDownloader, assetId, url, downloadTrackContinuation, startMs, durationMs, true);
                            if (draft == obj) {
                                return obj;
                            }
                            track = (DownloadedTrack) draft;
                        }
                    }
                }
            } catch (Throwable t) {
                Tracer.end(-82515825);
                throw t;
            }
            // Every path that completes ends the trace begun at kind 0: one id on failure and
            // another on success.
            Tracer.end(-891415472);
            return track;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows the original throwable unchanged. The cast to the type parameter is erased at
     * runtime, so checked exceptions leave downloadTrack without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
