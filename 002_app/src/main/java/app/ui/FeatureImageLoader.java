/*
 * A suspend lambda with two jobs that share one payload of receiver, path and id. Kind 0 passes
 * the path and id to a FeatureLoadTask; any other kind extracts visual features from the image
 * file at path and stores them for that id. create copies the payload into a new instance for a
 * continuation, and invoke runs that instance at once. The extraction path decodes the file,
 * normalizes it, converts it to RGB_565 and rotates it by the file's Orientation attribute. It
 * then extracts features using a flag from the session's mobile config and stores them.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.dalnera.creation.ml.VisualFeatureStore;

import java.io.FileNotFoundException;

import kotlin.Unit;

public final class FeatureImageLoader extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * 0 selects the feature-load-task job and any other value selects the decode-and-extract job;
     * create maps every non-zero kind to 1.
     */
    public final int kind;
    public final Object receiver;
    public final String path;
    public final long id;

    public FeatureImageLoader(Object receiver, String path, TaskContinuation continuation, int i, long j) {
        this.kind = i;
        this.receiver = receiver;
        this.path = path;
        this.id = j;
        super(2, continuation);
    }

    /**
     * Builds a fresh instance for a new continuation that carries the same receiver, path and id.
     * Any kind other than 0 becomes 1, which invokeSuspend treats the same way.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation continuation) {
        Object receiver = this.receiver;
        String path = this.path;
        long j = this.id;
        switch (this.kind) {
            case 0:
                return new FeatureImageLoader(receiver, path, continuation, 0, j);
            default:
                return new FeatureImageLoader(receiver, path, continuation, 1, j);
        }
    }

    /**
     * Creates an instance bound to the continuation through create, then starts it immediately
     * with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FeatureImageLoader) SharedHelpers.createFor(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap rotated;
        int i = this.kind;
        // A failed resume result is rethrown before either job does any work.
        ResultChecks.throwOnFailure(result);
        switch (i) {
            case 0:
                FeatureLoadTask.run((FeatureLoadTask) this.receiver, this.path, this.id);
                return Unit.INSTANCE;
            default:
                VisualFeatureStore visualFeatureStore = (VisualFeatureStore) this.receiver;
                FeatureExtractor featureExtractor = visualFeatureStore.featureExtractor;
                // With no extractor, or a file that doesn't decode, nothing is stored and the task
                // still returns Unit.
                if (featureExtractor != null) {
                    String str = this.path;
                    Bitmap decodeFile = BitmapFactory.decodeFile(str);
                    if (decodeFile != null) {
                        Bitmap normalized = BitmapNormalizer.normalize(decodeFile);
                        // Extraction runs on the normalized, RGB_565 bitmap; the originally
                        // decoded bitmap is kept only so it can be recycled at the end.
                        Bitmap converted = BitmapConverter.DEFAULT.convert(Bitmap.Config.RGB_565, normalized);
                        try {
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // Rotate according to the EXIF orientation tag.
                            int orientation = new XmpReader(str).getAttributeInt("Orientation", 1);
                            // Any other orientation, including the reader's default of 1 when the
                            // tag is absent, leaves the bitmap unrotated.
                            if (orientation == 3) {
                                Matrix matrix = CanvasFactory2.newMatrix();
                                matrix.postRotate(180.0f);
                                rotated = BitmapScaler.createTransformedBitmap(converted, matrix);
                                Checks.checkNotNull(rotated);
                            } else if (orientation == 6) {
                                Matrix matrix = CanvasFactory2.newMatrix();
                                matrix.postRotate(90.0f);
                                rotated = BitmapScaler.createTransformedBitmap(converted, matrix);
                                Checks.checkNotNull(rotated);
                            } else if (orientation == 7) {
                                Matrix matrix = CanvasFactory2.newMatrix();
                                matrix.postRotate(270.0f);
                                rotated = BitmapScaler.createTransformedBitmap(converted, matrix);
                                Checks.checkNotNull(rotated);
                            } else if (orientation == 8) {
                                Matrix matrix = CanvasFactory2.newMatrix();
                                matrix.postRotate(270.0f);
                                rotated = BitmapScaler.createTransformedBitmap(converted, matrix);
                                Checks.checkNotNull(rotated);
                            } else {
                                rotated = converted;
                            }
                        } catch (FileNotFoundException unused) {
                            rotated = converted;
                        }
                        MobileConfig mobileConfig = SharedHelpers.mobileConfigOf(visualFeatureStore.userSession);
                        // The extraction flag is read from the mobile config of the store's user
                        // session.
                        boolean enabled = CommonHelpers.isEnabled(ExperimentGroup.visualFeatureGroup, mobileConfig, 36323045228430313L);
                        // Features are stored under this path and id so they can be associated
                        // with the source image.
                        VisualFeatureStore.storeFeatures(featureExtractor.extractFeatures(rotated, new Offset3(11), enabled), visualFeatureStore, str, this.id);
                        // Recycling happens only after extraction, because the derived bitmaps
                        // passed to the extractor were built from this one.
                        decodeFile.recycle();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
