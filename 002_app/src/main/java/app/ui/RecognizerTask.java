/*
 * Abstract entry point that runs one recognition on a VisionImage for either recognizer subclass
 * and reports the outcome through that subclass's logLatency. Each run holds the instance lock for
 * its whole span: it times the work from elapsedRealtime, logs success or the mapped error code,
 * and rethrows any failure unchanged.
 */
package app.ui;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class RecognizerTask extends MlTask {
    public RecognizerTask() {}

    // Both recognizer variants share this entry point and are told apart by type.
    @Override
    public Object runTask(TaskInput val) throws RecognitionException {
        if (this instanceof ImageTextRecognizer) {
            ImageTextRecognizer receiver = (ImageTextRecognizer) this;

            // The input must be a VisionImage; any other TaskInput fails this cast.
            VisionImage image = (VisionImage) val;
            Object foundItems;

            synchronized (this) {
                long startTime = SystemClock.elapsedRealtime();

                try {
                    foundItems = receiver.codec.recognize(image);

                    ImageTextRecognizer.logLatency(TextErrorCode.NO_ERROR, image, receiver, startTime);
                    // Cleared only after the success log, so that first log still reports a cold
                    // call.
                    ImageTextRecognizer.enabled = false;
                } catch (RecognitionException earg) {
                    int code = earg.errorCode;

                    // Error code 14 gets its own status and every other code becomes OTHER_ERROR;
                    // the exception is rethrown after logging.
                    ImageTextRecognizer.logLatency(code == 14 ? TextErrorCode.CODE_14_ERROR : TextErrorCode.OTHER_ERROR, image, receiver, startTime);
                    throw earg;
                }
            }

            return foundItems;
        } else {
            // Any subclass other than ImageTextRecognizer is cast here, so a third subclass would
            // fail with a ClassCastException.
            BatchTextRecognizer receiver = (BatchTextRecognizer) this;
            VisionImage image = (VisionImage) val;
            ArrayList foundItems;

            synchronized (this) {
                long startTime = SystemClock.elapsedRealtime();
                ImageTracker tracker = receiver.tracker;

                // Tracking happens before the scan, so images from failed scans still reach the
                // tracker.
                tracker.track(image);

                try {
                    foundItems = receiver.codec.scan(image);

                    BatchTextRecognizer.logLatency(ScanErrorCode.NO_ERROR, receiver, image, foundItems, startTime);
                    BatchTextRecognizer.enabled = false;
                } catch (RecognitionException earg) {
                    int code = earg.errorCode;
                    // Passing null results means a failed scan logs no format or type counts.
                    BatchTextRecognizer.logLatency(code == 14 ? ScanErrorCode.CODE_14_ERROR : ScanErrorCode.OTHER_ERROR, receiver, image, null, startTime);
                    throw earg;
                }
            }

            return (Object) foundItems;
        }
    }

    /**
     * The int argument is ignored.
     */
    public RecognizerTask(int i) {
        super(0);
    }

    /**
     * Both int arguments are ignored.
     */
    public RecognizerTask(int i, int i1) {}
}
