/*
 * Declares a media pipeline. It turns a MediaComposition with encode, media and export options
 * into an output file between a start and end time. Progress goes to a settable listener, and the
 * pipeline reports whether it is prepared, finished or cancelled.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;
import java.util.List;

public interface MediaPipeline {
   boolean isFinished();

   boolean isPrepared();

   List transcode(ThreadParams2 params, EncodeSettings settings, MediaComposition composition, MediaOptions options,
         ExportOptions exportOptions, UploadTarget target, File outputFile, List primaryItems, List secondaryItems,
         long startTime, long endTime, boolean primaryFlag, boolean secondaryFlag);

   boolean isCancelled();

   void setProgressListener(ProgressListener listener);
}
