/*
 * Builds a story draft from music tracks by baking a short cover video. The tracks are filtered by
 * key, limited to ten, and numbered from 1. Their cached album art is then drawn through
 * HighlightCoverDrawable into a MediaCodec encoder through EGL at 15 fps. A JPEG poster of the
 * first frame is written next to the video, but only on a best-effort basis. The result is a
 * PendingMedia whose single clip points at the video. When a first track exists, a music sticker
 * is attached, with its start and length taken from intPairKey or from the track. This method must
 * run off the main thread because it blocks until encoding finishes.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.opengl.EGL14;
import android.opengl.EGLExt;
import android.opengl.GLUtils;
import android.os.HandlerThread;

import com.dalnera.api.schemas.FlattenedMusicInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.pendingmedia.model.UserStoryTarget;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class MusicHighlightCoverRenderer {
    public static final MusicHighlightCoverRenderer INSTANCE = new MusicHighlightCoverRenderer(0);

    public MusicHighlightCoverRenderer() {}

    /**
     * The width and height are rounded down to even numbers before use. The method throws if
     * called on the main thread, if encoding fails, or if the rounded size is zero or less.
     */
    public final PendingMedia render(Context context, UserSession userSession, IntPairKey intPairKey, String thumbnailFallback, String tracksListMode, List<ListItem5> tracks, int width, int height) {
        Preconditions.checkIndex(context, 0);
        CollectionUtils4.requireParams(tracks, thumbnailFallback, tracksListMode);
        // Each track passes through seenKeys by its key before being collected, so the first ten
        // are picked from the filtered list, in order.
        HashSet seenKeys = ObjectHelpers.newHashSet();
        ArrayList distinctTracks = CollectionUtils4.newArrayList();
        for (ListItem5 track : tracks) {
            ComposeHelpers.addToBothCollections(track.getKey(), track, seenKeys, distinctTracks);
        }
        List takeFirst = ListUtils4.takeFirst(distinctTracks, 10);
        ArrayList highlightTracks = ComposerHelpers.copyList(takeFirst);
        int index = 0;
        // Positions start at 1. The index < 0 check guards against the counter overflowing.
        for (Object item : takeFirst) {
            int position = index + 1;
            if (index < 0) {
                ThrowHelper.failIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            ListItem5 listItem5 = (ListItem5) item;
            String trackId = listItem5.getId();
            String artistName = listItem5.getArtistName();
            ImageUrl imageUrl = listItem5.getImageUrl();
            StringResolver2.registerTrack(trackId, artistName, imageUrl);
            HighlightTrack highlightTrack = new HighlightTrack();
            highlightTrack.index = position;
            highlightTrack.id = trackId;
            highlightTrack.title = artistName;
            highlightTrack.imageUrl = imageUrl;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            highlightTracks.add(highlightTrack);
            index = position;
        }
        HighlightTrackList highlightTrackList = new HighlightTrackList();
        highlightTrackList.tracks = highlightTracks;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String userId = userSession.userId;
        Preconditions.requireNonNull(context);
        Preconditions.requireNonNullValue(userId);
        // The video is written to a per-user music_highlights directory under the cache directory.
        // Its file name carries System.nanoTime(), so repeated renders do not overwrite each
        // other.
        File coverDir = InteropHelpers.resolveFile("music_highlights/", userId, context.getCacheDir());
        coverDir.mkdirs();
        String videoPath = MediaHelpers.getCanonicalPath(ObjectHelpers.newFile(coverDir, StringUtils.concat3("mh_cover_video_", System.nanoTime(), ".mp4")));
        if (CommonUtils.isMainThread()) {
            throw CollectionUtils4.newIllegalState("MusicHighlightCoverVideoRenderer.render() must be called off the main thread.");
        }
        // The encoder needs even dimensions
        int evenWidth = width & -2;
        // Clearing the low bit rounds down to an even number: a width of 1081 becomes 1080, and
        // 1080 stays 1080.
        int evenHeight = height & -2;
        List<HighlightTrack> trackItems = highlightTrackList.tracks;
        ArrayList bitmaps = ListFactory2.copyToMutableList(trackItems);
        // Album art is only looked up in the disk cache and is never downloaded here. A track with
        // no cached image contributes a null bitmap, which the drawable receives as is.
        for (HighlightTrack highlightTrack : trackItems) {
            ImageUrl imageUrl = highlightTrack.imageUrl;
            DiskCacheKeys diskCacheKeys = DiskCacheKeys.getInstance();
            ImageRequest3 cachedImage;
            Bitmap bitmap;
            if (diskCacheKeys != null
                    && (cachedImage = diskCacheKeys.fetchCachedBitmap(new SimpleImageUrl(imageUrl), "MusicHighlightCoverVideoRenderer")) != null) {
                bitmap = cachedImage.bitmap;
            } else {
                bitmap = null;
            }
            bitmaps.add(bitmap);
        }
        Collection collection = bitmaps;
        boolean isEmpty = collection.isEmpty();
        int fetchedCount = 0;
        if (!isEmpty) {
            int count = 0;
            // This counts the non-null entries, throwing if the count ever overflows past
            // Integer.MAX_VALUE.
            for (Object candidate : collection) {
                if (candidate != null && (count = count + 1) < 0) {
                    ThrowHelper.failOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
            }
            fetchedCount = count;
        }
        // Missing art does not stop the render. It is only logged, either as none fetched or as a
        // fetched/total gap.
        if (fetchedCount == 0 && !trackItems.isEmpty()) {
            ErrorReporter3 errorReporter = ErrorReporter3.INSTANCE;
            StringBuilder noneBuilder = CollectionUtils4.newPrefixedBuilder(trackItems.size(), "MusicHighlightCoverArtFetchNone: baked with no album art for ");
            errorReporter.logMarker(817905066, CollectionUtils4.appendSuffix(" tracks", noneBuilder));
        } else if (fetchedCount != trackItems.size()) {
            ErrorReporter3 errorReporter = ErrorReporter3.INSTANCE;
            int size = trackItems.size();
            StringBuilder gapBuilder = CollectionUtils4.newPrefixedBuilder(fetchedCount, "MusicHighlightCoverArtFetchGap: baked with ");
            gapBuilder.append("/");
            gapBuilder.append(size);
            errorReporter.logMarker(817905066, CollectionUtils4.appendSuffix(" album art fetched", gapBuilder));
        }
        HighlightCoverDrawable highlightCoverDrawable = new HighlightCoverDrawable(context, highlightTrackList, thumbnailFallback, tracksListMode, bitmaps, evenWidth, evenHeight, true);
        highlightCoverDrawable.setBounds(0, 0, evenWidth, evenHeight);
        int durationMs = highlightCoverDrawable.getDurationMs();
        // A drawable that reports zero or negative duration still gets a clip duration of 5000 ms.
        int clipDurationMs = durationMs > 0 ? durationMs : 5000;
        // The number of drawn frames is durationMs at 15 fps, with a minimum of 1. For example,
        // 4000 ms gives 60 frames, while 0 ms gives 1.
        int frameCount = ((durationMs * 15) / 1000) < 1 ? 1 : (durationMs * 15) / 1000;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CoverVideoEncoder coverVideoEncoder = new CoverVideoEncoder();
        coverVideoEncoder.width = evenWidth;
        coverVideoEncoder.height = evenHeight;
        HandlerThread handlerThread;
        Bitmap.Config config;
        try {
            // The order matters. The encoder is prepared, its callback is attached on the handler
            // thread before the codec starts, and the EGL context is made current before the
            // InputSurface is created.
            CoverVideoEncoder.prepare(coverVideoEncoder, videoPath, evenWidth, evenHeight, 15);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            AtomicReference atomicReference = new AtomicReference();
            handlerThread = coverVideoEncoder.thread;
            handlerThread.start();
            // The callback receives the latch and the error reference. Await below blocks until
            // the latch counts down, and any Throwable stored in the reference is rethrown.
            EncoderCallback encoderCallback = new EncoderCallback(coverVideoEncoder, countDownLatch, atomicReference);
            MediaCodec mediaCodec = coverVideoEncoder.codec;
            if (mediaCodec != null) {
                mediaCodec.setCallback(encoderCallback, MediaHelpers.createHandler(handlerThread));
            }
            MediaCodec startedCodec = coverVideoEncoder.codec;
            if (startedCodec != null) {
                MediaCodecTracker.start(startedCodec);
            }
            EglCore eglCore = coverVideoEncoder.eglCore;
            if (eglCore != null) {
                EglCore.logStep("before makeCurrent");
                if (!EGL14.eglMakeCurrent(eglCore.display, eglCore.surface, eglCore.surface, eglCore.context)) {
                    throw CanvasFactory2.newRuntimeException("eglMakeCurrent failed");
                }
            }
            coverVideoEncoder.inputSurface = new InputSurface(coverVideoEncoder.width, coverVideoEncoder.height);
            int frameIndex = 0;
            int presentedFrames = 0;
            while (true) {
                config = Bitmap.Config.ARGB_8888;
                Bitmap frameBitmap = Bitmap.createBitmap(evenWidth, evenHeight, config);
                Preconditions.checkNotNull(frameBitmap);
                // Frames sample the animation evenly. With 4000 ms and 60 frames, frame 30 is
                // drawn at 30 × 4000 / 60 = 2000 ms.
                highlightCoverDrawable.setFrameTime((frameIndex * durationMs) / frameCount, durationMs);
                highlightCoverDrawable.draw(CanvasFactory2.newCanvas(frameBitmap));
                if (coverVideoEncoder.inputSurface != null) {
                    GLUtils.texImage2D(3553, 0, frameBitmap, 0);
                }
                // Each drawn frame is presented this many times at 15 fps
                int repeats = (int) ((durationMs > 0 ? 0.06666667f : 5.0f) * 15.0f);
                // When durationMs > 0, 0.0666667 × 15 truncates to 1 repeat per frame. When it is
                // 0, the single frame is shown 75 times, which is 5 seconds at 15 fps and matches
                // the 5000 ms clip duration.
                int repeat = 0;
                while (repeat < repeats) {
                    InputSurface inputSurface = coverVideoEncoder.inputSurface;
                    if (inputSurface != null) {
                        inputSurface.updateTexImage();
                    }
                    EglCore timingCore = coverVideoEncoder.eglCore;
                    if (timingCore != null) {
                        // Timestamps are in nanoseconds at 15 fps across all presented frames. For
                        // example, the 30th presented frame gets 30 × 10⁹ / 15 = 2 s.
                        EGLExt.eglPresentationTimeANDROID(timingCore.display, timingCore.surface, (((long) (presentedFrames + repeat)) * 1000000000) / 15);
                    }
                    EglCore swapCore = coverVideoEncoder.eglCore;
                    if (swapCore != null) {
                        EGL14.eglSwapBuffers(swapCore.display, swapCore.surface);
                    }
                    repeat++;
                }
                presentedFrames += repeats;
                frameIndex++;
                if (frameIndex >= frameCount) {
                    break;
                }
            }
            MediaCodec endingCodec = coverVideoEncoder.codec;
            if (endingCodec != null) {
                // End of input is signalled once, after the last frame, so the encoder can drain
                // and the callback can count down the latch.
                endingCodec.signalEndOfInputStream();
            }
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                atomicReference.set(e);
            }
            if (atomicReference.get() != null) {
                throw new RuntimeException((Throwable) atomicReference.get());
            }
        } catch (Throwable encodeError) {
            coverVideoEncoder.thread.quitSafely();
            CoverVideoEncoder.release(coverVideoEncoder);
            throw encodeError;
        }
        handlerThread.quitSafely();
        CoverVideoEncoder.release(coverVideoEncoder);
        String posterPath = null;
        // Failures while writing the poster are only logged. posterPath then stays null, and the
        // draft's posterPath field is left untouched.
        try {
            Bitmap posterBitmap = Bitmap.createBitmap(evenWidth, evenHeight, config);
            Preconditions.checkNotNull(posterBitmap);
            highlightCoverDrawable.setFrameTime(0, durationMs);
            highlightCoverDrawable.draw(CanvasFactory2.newCanvas(posterBitmap));
            File posterFile = ObjectHelpers.newFileFromPath(videoPath.concat(".poster.jpg"));
            OutputStream posterStream = ObjectHelpers.newFileOutputStream(posterFile);
            try {
                posterBitmap.compress(Bitmap.CompressFormat.JPEG, 90, posterStream);
            } catch (Throwable compressError) {
                CloseSuppressor.closeSuppressed(posterStream, compressError);
                throw compressError;
            }
            posterStream.close();
            posterPath = posterFile.getCanonicalPath();
        } catch (Throwable posterError) {
            ErrorReporter3.INSTANCE.logMarker(817905066, StringUtils.concat2("MusicHighlightCoverPosterWriteFailed: ", posterError.getMessage()));
        }
        // This size check runs only after encoding and poster writing. A width or height under 2
        // rounds to 0 and ends up here.
        if (evenWidth <= 0 || evenHeight <= 0) {
            throw MediaHelpers.newIllegalStateWithIndices("Degenerate cover render: ", "x", evenWidth, evenHeight);
        }
        PendingMedia pendingMedia = PendingMediaFactory.create(null, InteropHelpers.nanoTimeString(), false);
        pendingMedia.coverMode = true;
        ClipInfo clipInfo = new ClipInfo(null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 0, 33554431, 0L, false, false, false, false, false, false, false, false);
        clipInfo.path = videoPath;
        clipInfo.width = evenWidth;
        clipInfo.height = evenHeight;
        clipInfo.durationMs = clipDurationMs;
        clipInfo.startMs = 0;
        clipInfo.endMs = clipDurationMs;
        // The aspect ratio is width divided by height. For example, 1080 × 1920 gives 0.5625.
        clipInfo.aspectRatio = (float) evenWidth / evenHeight;
        clipInfo.looping = false;
        pendingMedia.clipInfo = clipInfo;
        pendingMedia.clips = Collections.singletonList(clipInfo);
        if (posterPath != null) {
            pendingMedia.posterPath = posterPath;
        }
        pendingMedia.width = evenWidth;
        pendingMedia.height = evenHeight;
        pendingMedia.setSize(evenWidth, evenHeight);
        pendingMedia.setAspectRatio(clipInfo.aspectRatio);
        pendingMedia.setVideoPath(videoPath);
        // Music is taken only from the first element of the original tracks list, not from the
        // filtered highlight list.
        ListItem5 firstTrack = (ListItem5) ListUtils4.firstOrNull(tracks);
        if (firstTrack != null) {
            MusicAssetModel musicAssetModel = MusicAssetModel.FACTORY.create(firstTrack);
            int startMs;
            int musicDurationMs;
            // An explicit range uses row as the start and column as the length, with a minimum of
            // 1000 ms. Otherwise the track length is clamped to 1000–15000 ms, so 500 becomes 1000
            // and 30000 becomes 15000.
            if (intPairKey != null) {
                startMs = intPairKey.row;
                musicDurationMs = intPairKey.column;
                if (musicDurationMs < 1000) {
                    musicDurationMs = 1000;
                }
            } else {
                startMs = musicAssetModel.getStartMs();
                musicDurationMs = firstTrack.getDurationMs();
                musicDurationMs = musicDurationMs >= 1000 ? musicDurationMs > 15000 ? 15000 : musicDurationMs : 1000;
            }
            Integer start = startMs;
            FlattenedMusicInfo musicInfo = FlattenedMusicBuilder.build(EnumLabel.HIGHLIGHT, musicAssetModel, musicDurationMs, start, start, null, null, null, null);
            new StoryUploadDraft(pendingMedia, pendingMedia.storyParams).apply(Collections.singletonList(((MusicStickerFactory) EventLogger10.getService(664)).createSticker(musicInfo, null)));
        }
        // These flags are set even when there is no first track and so no music sticker is
        // attached.
        pendingMedia.storyParams.musicEnabled = true;
        pendingMedia.settings.enabled = true;
        UserStoryTarget storyTarget = UserStoryTarget.DEFAULT;
        pendingMedia.setStoryTarget(new StoryTargetHolder(storyTarget));
        pendingMedia.storyParams.highlightCover = true;
        return pendingMedia;
    }

    public MusicHighlightCoverRenderer(int tag) {}
}
