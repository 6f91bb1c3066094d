/*
 * Dispatches on an integer kind to one of many background jobs that each take a single operand.
 * These jobs build request bindings, wait for and release decoder sources, prepare GIF frame
 * timing, and probe the GPU's maximum texture size on a temporary EGL context. Others query media
 * and thumbnail tables or invoke a supplied function. The operand is untyped and cast per kind, so
 * the caller must pair each kind with the matching object. Kinds with no case, such as 1, 2 and 6,
 * treat the operand as a Kotlin Function0 and return its result.
 */
package app.ui;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.RemoteException;
import android.provider.MediaStore;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.videolite.transcoder.resizer.demuxdecode.GifDemuxDecodeWrapper;

import java.io.File;
import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;

public final class MediaTaskCallable implements Callable {
    /**
     * Selects the case in call; any value with no case falls to the Function0 default.
     */
    public final int kind;
    public final Object target;

    /**
     * The operand comes first and the kind second.
     */
    public MediaTaskCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() throws MediaResizeException, InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a streaming file-fetch request for the task's source. The prefetch
                // trigger and service type are checked for null before they are copied into the
                // binding factory.
                DownloadTask downloadTask = (DownloadTask) this.target;
                RequestBuilder requestBuilder = new RequestBuilder(null);
                requestBuilder.mode = Constants2.TYPE_FILE;
                requestBuilder.url = CollectionUtils4.toStringValue(downloadTask.source);
                requestBuilder.streaming = true;
                BindingSource request = requestBuilder.build();
                BindingFactory bindingFactory = new BindingFactory();
                PrefetchTrigger prefetchTrigger = downloadTask.prefetchTrigger;
                Preconditions.checkNotNull(prefetchTrigger);
                bindingFactory.trigger = prefetchTrigger;
                bindingFactory.name = "FetchFile";
                ServiceType2 serviceType2 = downloadTask.serviceType;
                Preconditions.checkNotNull(serviceType2);
                bindingFactory.serviceType = serviceType2;
                bindingFactory.mode = Constants2.TYPE_DEFAULT;
                return MediaHelpers.newBinding(request, bindingFactory);
            case 3:
                // Waiting on the future happens outside the try, so interruption or a failed
                // future surfaces as InterruptedException or ExecutionException. A failed release,
                // including a null result, is logged and rethrown as MediaResizeException.
                AudioTrackSource audioTrackSource = (AudioTrackSource) ((Future) this.target).get();
                try {
                    audioTrackSource.release();
                    return null;
                } catch (Throwable th) {
                    Logger9.logError("MultipleTrackCoordinatorShared", "scheduleReleaseDemuxDecodeWrapper: Throwable=%s", th);
                    throw new MediaResizeException("async release failed", th);
                }
            case 4:
                // Kind 4 hands the operand back unchanged.
                return this.target;
            case 5:
                ((Runnable) this.target).run();
                return null;
            case 7:
                // Kind 7 does the same as kind 3 for a MediaSource6.
                MediaSource6 mediaSource6 = (MediaSource6) ((Future) this.target).get();
                try {
                    mediaSource6.release();
                    return null;
                } catch (Throwable th2) {
                    Logger9.logError("MultipleTrackCoordinatorShared", "scheduleReleaseDemuxDecodeWrapper: Throwable=%s", th2);
                    throw new MediaResizeException("async release failed", th2);
                }
            case 8:
                GifDemuxDecodeWrapper gifDemuxDecodeWrapper = (GifDemuxDecodeWrapper) this.target;
                // Kind 8 requires a composition, the video track at trackIndex and the resulting
                // URI. If any of them is null, an IllegalStateException stops the setup before the
                // decoder is given a source.
                MediaComposition mediaComposition = gifDemuxDecodeWrapper.params.composition;
                if (mediaComposition == null) {
                    throw CollectionUtils4.newIllegalStateException("Required value was null.");
                }
                TimeBounds track = mediaComposition.findTrack(TrackType2.VIDEO, gifDemuxDecodeWrapper.trackIndex);
                if (track == null) {
                    throw CollectionUtils4.newIllegalStateException("Required value was null.");
                }
                File file = BitmapScaler.primaryMediaOf(track).mediaItem.file;
                CodecErrorFormatter.requireFile(file);
                android.net.Uri fromFile = android.net.Uri.fromFile(file);
                // The URI is stored on the wrapper before the decoder is pointed at it.
                gifDemuxDecodeWrapper.uri = fromFile;
                GifFrameDecoder frameDecoder = gifDemuxDecodeWrapper.decoder;
                Context context = gifDemuxDecodeWrapper.context;
                if (fromFile == null) {
                    throw CollectionUtils4.newIllegalStateException("Required value was null.");
                }
                frameDecoder.setDataSource(context, fromFile);
                List list = gifDemuxDecodeWrapper.frameTimestamps;
                // The list is cleared first, so a repeated setup replaces the timestamps instead
                // of appending to them.
                list.clear();
                GifFrameDecoder frameDecoder2 = gifDemuxDecodeWrapper.decoder;
                int frameCount = frameDecoder2.getFrameCount();
                long j = 0;
                // Each entry is a frame's start time, the running sum of earlier durations. For
                // example, durations that convert to 40, 40 and 60 give 0, 40 and 80. The last
                // duration is never added, so the list holds exactly frameCount entries.
                for (int i = 0; i < frameCount; i++) {
                    list.add(Long.valueOf(j));
                    j += MediaHelpers.toMillis(frameDecoder2.getFrameDuration(i));
                }
                return null;
            case 9:
                GpuCapabilities gpuCapabilities = (GpuCapabilities) this.target;
                // Kind 9 first captures the caller's current EGL display, surfaces and context, so
                // they can be made current again after the probe.
                EGLDisplay eglGetCurrentDisplay = EGL14.eglGetCurrentDisplay();
                EGLSurface eglGetCurrentSurface = EGL14.eglGetCurrentSurface(12377);
                EGLSurface eglGetCurrentSurface2 = EGL14.eglGetCurrentSurface(12378);
                EGLContext eglGetCurrentContext = EGL14.eglGetCurrentContext();
                EGLDisplay eglGetDisplay = EGL14.eglGetDisplay(0);
                // Receives the major and minor EGL version from eglInitialize at indexes 0 and 1.
                int[] iArr = new int[2];
                Integer num = null;
                if (!Preconditions.areEqual(eglGetDisplay, EGL14.EGL_NO_DISPLAY) && EGL14.eglInitialize(eglGetDisplay, iArr, 0, iArr, 1)) {
                    EGLConfig[] eGLConfigArr = new EGLConfig[1];
                    int[] iArr2 = new int[1];
                    // Asks for a single matching config. If none matches or the returned slot is
                    // null, the probe stops and num stays null.
                    if (EGL14.eglChooseConfig(eglGetDisplay, new int[]{12352, 4, 12339, 1, 12344}, 0, eGLConfigArr, 0, 1, iArr2, 0) && iArr2[0] != 0) {
                        EGLConfig eGLConfig = eGLConfigArr[0];
                        if (eGLConfig != null) {
                            EGLContext eglCreateContext = EGL14.eglCreateContext(eglGetDisplay, eGLConfig, EGL14.EGL_NO_CONTEXT, new int[]{12440, 2, 12344}, 0);
                            if (eglCreateContext != null && !eglCreateContext.equals(EGL14.EGL_NO_CONTEXT)) {
                                EGLSurface eGLSurface = null;
                                try {
                                    // A pbuffer surface lets the new context be made current
                                    // without any window.
                                    eGLSurface = EGL14.eglCreatePbufferSurface(eglGetDisplay, eGLConfig, new int[]{12375, 1, 12374, 1, 12344}, 0);
                                    if (eGLSurface == null || eGLSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                    } else if (EGL14.eglMakeCurrent(eglGetDisplay, eGLSurface, eGLSurface, eglCreateContext)) {
                                        // 3379 is GL_MAX_TEXTURE_SIZE
                                        int[] iArr3 = new int[1];
                                        GLES20.glGetIntegerv(3379, iArr3, 0);
                                        int i2 = iArr3[0];
                                        // Only a positive query result is kept; zero leaves num
                                        // null.
                                        if (i2 > 0) {
                                            num = Integer.valueOf(i2);
                                        }
                                    }
                                    // Restores the caller's context if one was current; otherwise,
                                    // or if restoring fails, it makes no surface current on the
                                    // probe display. The probe surface and context are then
                                    // destroyed.
                                    if (eglGetCurrentContext != null && !eglGetCurrentContext.equals(EGL14.EGL_NO_CONTEXT)) {
                                        if (!EGL14.eglMakeCurrent(eglGetCurrentDisplay, eglGetCurrentSurface, eglGetCurrentSurface2, eglGetCurrentContext)) {
                                            MediaHelpers.makeEglNoSurfaceCurrent(eglGetDisplay);
                                        }
                                    } else {
                                        MediaHelpers.makeEglNoSurfaceCurrent(eglGetDisplay);
                                    }
                                    if (eGLSurface != null && !eGLSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                        EGL14.eglDestroySurface(eglGetDisplay, eGLSurface);
                                    }
                                    EGL14.eglDestroyContext(eglGetDisplay, eglCreateContext);
                                } catch (Throwable th3) {
                                    // Any throwable gets the same restore-and-destroy steps as a
                                    // normal finish before it is rethrown.
                                    if (eglGetCurrentContext != null && !eglGetCurrentContext.equals(EGL14.EGL_NO_CONTEXT)) {
                                        if (!EGL14.eglMakeCurrent(eglGetCurrentDisplay, eglGetCurrentSurface, eglGetCurrentSurface2, eglGetCurrentContext)) {
                                            MediaHelpers.makeEglNoSurfaceCurrent(eglGetDisplay);
                                        }
                                    } else {
                                        MediaHelpers.makeEglNoSurfaceCurrent(eglGetDisplay);
                                    }
                                    if (eGLSurface != null && !eGLSurface.equals(EGL14.EGL_NO_SURFACE)) {
                                        EGL14.eglDestroySurface(eglGetDisplay, eGLSurface);
                                    }
                                    EGL14.eglDestroyContext(eglGetDisplay, eglCreateContext);
                                    throw th3;
                                }
                            }
                        }
                    }
                }
                // A size that was found is written to gpuCapabilities and returned. When no size
                // was found, null is returned and the stored value is left as it was.
                if (num != null) {
                    int intValue = num.intValue();
                    if (intValue <= 0) {
                        return num;
                    }
                    gpuCapabilities.maxTextureSize = intValue;
                    return num;
                }
                return null;
            case 10:
                // Kind 10 delegates entirely to DeferredResult.compute.
                return DeferredResult.compute((DeferredResult) this.target);
            case 11:
                MediaThumbnailLoader thumbnailLoader = (MediaThumbnailLoader) this.target;
                // Kind 11 runs the media query with the loader's filter, type, time window and
                // sort direction.
                return MediaQueryRunner.INSTANCE.query(thumbnailLoader.contentResolver, thumbnailLoader.mediaFilter, EmptyList2.INSTANCE, thumbnailLoader.mediaType, -1, 0, thumbnailLoader.startTime, thumbnailLoader.endTime, thumbnailLoader.descending);
            case 12:
                MediaThumbnailLoader thumbnailLoader2 = (MediaThumbnailLoader) this.target;
                // Kind 12 maps image id to thumbnail file path for rows where kind = 1, reading
                // the highest ids first. If an id repeats, the path read last wins.
                AbstractMap imageThumbnails = ModelHelpers.newHashMap();
                android.net.Uri uri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
                if (uri != null) {
                    ContentProviderClient client = ProviderClients.acquire(thumbnailLoader2.context, uri);
                    // When no provider client can be acquired, the empty map is returned.
                    if (client != null) {
                        Cursor cursor = null;
                        try {
                            // A RemoteException during the query or iteration is swallowed,
                            // leaving whatever entries were read so far.
                            cursor = client.query(uri, MediaThumbnailLoader.IMAGE_THUMBNAIL_PROJECTION, "kind = 1", null, "image_id DESC");
                            if (cursor != null && cursor.getCount() != 0) {
                                int columnIndex = cursor.getColumnIndex("image_id");
                                int columnIndex2 = cursor.getColumnIndex("_data");
                                while (cursor.moveToNext()) {
                                    imageThumbnails.put(cursor.getInt(columnIndex), cursor.getString(columnIndex2));
                                }
                            }
                        } catch (RemoteException unused) {
                        } finally {
                            // The client is released before the cursor is closed, and both steps
                            // run whether or not the query failed.
                            client.release();
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    }
                    return imageThumbnails;
                }
                // Reached only when the platform thumbnail URI is null.
                throw ViewUtils.nullValueError();
            case 13:
                MediaThumbnailLoader thumbnailLoader3 = (MediaThumbnailLoader) this.target;
                // Kind 13 repeats kind 12 for video thumbnails, keyed by video id.
                AbstractMap videoThumbnails = ModelHelpers.newHashMap();
                android.net.Uri uri2 = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
                if (uri2 != null) {
                    ContentProviderClient client2 = ProviderClients.acquire(thumbnailLoader3.context, uri2);
                    if (client2 != null) {
                        Cursor cursor2 = null;
                        try {
                            cursor2 = client2.query(uri2, MediaThumbnailLoader.VIDEO_THUMBNAIL_PROJECTION, "kind = 1", null, "video_id DESC");
                            if (cursor2 != null && cursor2.getCount() != 0) {
                                int columnIndex3 = cursor2.getColumnIndex("video_id");
                                int columnIndex4 = cursor2.getColumnIndex("_data");
                                while (cursor2.moveToNext()) {
                                    videoThumbnails.put(cursor2.getInt(columnIndex3), cursor2.getString(columnIndex4));
                                }
                            }
                        } catch (RemoteException unused2) {
                        } finally {
                            client2.release();
                            if (cursor2 != null && !cursor2.isClosed()) {
                                cursor2.close();
                            }
                        }
                    }
                    return videoThumbnails;
                }
                throw ViewUtils.nullValueError();
            case 14:
                // Kind 14 builds a token request whose parameters come from the configure request,
                // bound as an API call with an off-screen prefetch trigger.
                ConfigureRequest configureRequest = (ConfigureRequest) this.target;
                RequestBuilder requestBuilder2 = new RequestBuilder(null);
                requestBuilder2.url = "https://payments.example/payments/generate_token";
                requestBuilder2.mode = Constants2.TYPE_DEFAULT;
                requestBuilder2.params = configureRequest.buildParams(true);
                BindingSource request2 = requestBuilder2.build();
                BindingFactory bindingFactory2 = new BindingFactory();
                bindingFactory2.serviceType = ServiceType2.API;
                bindingFactory2.trigger = PrefetchTrigger.OffScreen;
                bindingFactory2.name = "FetchPaymentToken";
                return MediaHelpers.newBinding(request2, bindingFactory2);
            default:
                // Any kind without a case invokes the operand as a Function0 and returns its
                // value.
                return ((Function0) this.target).invoke();
        }
    }
}
