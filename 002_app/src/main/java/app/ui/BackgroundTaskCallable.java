/*
 * Runs one of several deferred jobs chosen by an integer kind, so one Callable type can carry
 * unrelated work to an executor. The constructor fixes the kind and two untyped operands, and call
 * casts them to whatever that kind expects, so a mismatched pairing fails only at run time with a
 * ClassCastException. The jobs are: running a Runnable, waiting on a Future and releasing its
 * source, attaching a surface, running a callable under a temporary thread name, and extracting
 * media metadata. Any other kind writes a bitmap to a PNG file.
 */
package app.ui;

import android.graphics.Bitmap;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.google.common.base.Supplier;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class BackgroundTaskCallable implements Callable {
    /**
     * Selects the branch in call. Kinds 0 to 4 and 7 have their own branches; every other value,
     * negatives included, takes the bitmap-saving branch.
     */
    public final int kind;
    public final Object target;
    public final Object input;

    /**
     * The second argument is stored as input and the third as target, so callers must pass the
     * operands in that order.
     */
    public BackgroundTaskCallable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.input = obj;
        this.target = obj2;
    }

    @Override
    public final Object call() throws Exception {
        int i = this.kind;
        OutputStream outputStream = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // Runs the callable under a supplied thread name, restoring the old name afterwards
                            Supplier supplier = (Supplier) this.input;
                            Callable callable = (Callable) this.target;
                            Thread currentThread = Thread.currentThread();
                            String name = currentThread.getName();
                            String str = (String) supplier.get();
                            // Tracks whether the rename took effect, so the old name is restored
                            // only when it was replaced. A SecurityException leaves the name
                            // unchanged, and the callable still runs.
                            boolean z = false;
                            try {
                                currentThread.setName(str);
                                z = true;
                            } catch (SecurityException unused) {
                            }
                            try {
                                Object call = callable.call();
                                if (z) {
                                    try {
                                        currentThread.setName(name);
                                    } catch (SecurityException unused2) {
                                    }
                                }
                                return call;
                            } catch (Throwable th) {
                                if (z) {
                                    try {
                                        currentThread.setName(name);
                                    } catch (SecurityException unused3) {
                                    }
                                }
                                throw th;
                            }
                        } else if (i != 7) {
                            // Compresses the bitmap as PNG into the target file. Failures are
                            // logged, not thrown, and the file is returned either way, so a
                            // returned file does not prove the write succeeded.
                            File file = (File) this.target;
                            Bitmap bitmap = (Bitmap) this.input;
                            try {
                                outputStream = BitmapScaler.openBufferedFileOutput(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            } catch (Exception e2) {
                                ErrorReporter7.logMessage("ImageOverlayUtil", "Failed while trying to save decor image", e2);
                                Logger9.logError("ImageOverlayUtil", "Failed while trying to save decor image", e2);
                            } finally {
                                // Closing is attempted even after a failed compress, and a close
                                // error is only logged.
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        Logger9.logError("ImageOverlayUtil", "Failed to close outputStream", e);
                                    }
                                }
                            }
                            return file;
                        } else {
                            MediaPrismPlayer mediaPrismPlayer = (MediaPrismPlayer) this.target;
                            MediaComposition mediaComposition = (MediaComposition) this.input;
                            String[] labels = MediaPrismPlayer.LABELS;
                            // This list is passed to extract and logged on failure, so whatever it
                            // holds at that point appears in the error message.
                            ArrayList invalidElements = CollectionUtils4.newArrayList();
                            try {
                                return AccuracySpec.extract(new LazySpecSource(new DeferredValue2(mediaPrismPlayer, 22)), mediaPrismPlayer.settings, null, mediaComposition, invalidElements);
                            } catch (Throwable th3) {
                                Logger9.logException("MediaPrismPlayer", ChangeTracker.concat("Failed to extract media accuracy spec metadata, invalidElements=", invalidElements), th3);
                                // An extraction error of any kind becomes a null result instead of
                                // an exception.
                                return null;
                            }
                        }
                    }
                    // Kind 3 attaches the surface config to the controller. Any throwable, checked
                    // or not, is wrapped in a RuntimeException, and on success it falls through to
                    // return null.
                    try {
                        SurfaceController.attach((SurfaceConfig) this.input, (SurfaceController) this.target);
                    } catch (Throwable th4) {
                        throw new RuntimeException(th4);
                    }
                } else {
                    try {
                        // Kind 2 blocks until the future completes, then releases the video source
                        // if one was produced. A failure while waiting or releasing is posted to
                        // the video renderer's handler as message 7 instead of being thrown, so
                        // call still returns null.
                        MediaSource6 mediaSource6 = (MediaSource6) ((Future) this.input).get();
                        if (mediaSource6 != null) {
                            mediaSource6.release();
                        }
                    } catch (Throwable th5) {
                        ((VideoRenderer) this.target).handler.obtainMessage(7, th5).sendToTarget();
                    }
                }
            } else {
                try {
                    // Kind 1 does the same as kind 2 for an audio source and posts failures to the
                    // audio renderer's handler.
                    AudioTrackSource audioTrackSource = (AudioTrackSource) ((Future) this.input).get();
                    if (audioTrackSource != null) {
                        audioTrackSource.release();
                    }
                } catch (Throwable th6) {
                    ((AudioRenderer) this.target).handler.obtainMessage(7, th6).sendToTarget();
                }
            }
        } else {
            ((Runnable) this.target).run();
        }
        // Kinds 0 to 3 all end here with null; kind 0 only runs target as a Runnable.
        return null;
    }
}
