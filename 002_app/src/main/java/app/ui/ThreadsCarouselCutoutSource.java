/*
 * Produces a cutout image from a media entry as a suspend function written as a resumable state
 * machine. It first resolves an output file on the default dispatcher, then runs the cutout engine
 * against the entry's source path on a separate dispatcher. Finally it turns the engine's result
 * into a new PNG MediaEntry2 with the result's width and height. A missing output file or an
 * engine error is logged and yields null.
 */
package app.ui;

import com.dalnera.creation.cutouts.CutoutImageEngine;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.io.File;

public final class ThreadsCarouselCutoutSource {
   public CutoutImageEngine engine;
   public File outputFile;

   public final Object cutOut(MediaEntry2 entry, SuspendContinuation continuation) {
      MediaEntry2 currentEntry = entry;
      CutOutContinuation state;
      int label;
      // A continuation of this type with id 35 and the top label bit set is being resumed, and
      // clearing that bit recovers the step. Otherwise a fresh state is made for a first call.
      if (continuation instanceof CutOutContinuation && (state = (CutOutContinuation)continuation).typeId == 35
         && ((label = state.label) & Integer.MIN_VALUE) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new CutOutContinuation(this, continuation, 35);
      }

      Object outcome = state.result;
      SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
      int step = state.label;
      File file;
      // Step 0 resolves the output file, step 1 runs the cutout, step 2 resumes with its result.
      resume: {
         if (step != 0) {
            if (step != 1) {
               if (step != 2) {
                  throw CollectionUtils4.illegalState();
               }

               file = (File)state.savedFile;
               ResultChecks.throwOnFailure(outcome);
               break resume;
            }

            // Resuming after the file lookup restores the entry saved in step 0.
            currentEntry = (MediaEntry2)state.savedEntry;
            ResultChecks.throwOnFailure(outcome);
         } else {
            ResultChecks.throwOnFailure(outcome);
            CoroutineContextHolder context = AppCoroutineDispatchers.instance.getDefault();
            SuspendLambdaBlock block = new SuspendLambdaBlock(this, null, 36);
            state.savedEntry = entry;
            state.label = 1;
            outcome = CoroutineLauncher.launch(state, context, block);
            if (outcome == suspended) {
               return suspended;
            }
         }

         file = (File)outcome;
         if (file == null) {
            ErrorReporter7.logMessage("ThreadsCarouselCutoutSource", "cutOut: no directory to write the cutout to", null);
            return null;
         }

         CutoutImageEngine cutoutEngine = this.engine;
         String sourcePath = currentEntry.sourcePath;
         // Step 2 reads the file back from savedFile, so the spill before launching has to leave
         // it there.
         CutOutContinuation.spillState(null, file, state, 2);
         outcome = CoroutineLauncher.launch(state, AppCoroutineDispatchers.instance.getDispatcher(342300068),
            new CutoutTaskBlock(cutoutEngine, file, sourcePath, null, 3));
         if (outcome == suspended) {
            return suspended;
         }
      }

      CutOutResult cutOutResult = (CutOutResult)outcome;
      // A sized result becomes an image entry whose path and thumbnail path both point to the
      // output file.
      if (cutOutResult instanceof SizedResult) {
         MediaType2 type = MediaType2.IMAGE;
         String path = ComposeUtils.getFilePath(file);
         String thumbnailPath = ComposeUtils.getFilePath(file);
         SizedResult sized = (SizedResult)cutOutResult;
         int width = sized.width;
         int height = sized.height;
         ProvenanceMetadata metadata = ProvenanceMetadata.DEFAULT;
         return new MediaEntry2(type, metadata, null, path, thumbnailPath, "image/png", width, height);
      }

      if (!(cutOutResult instanceof ErrorResult2)) {
         throw CollectionUtils4.unreachableState();
      }

      // On an engine error the output file is deleted before the code is logged. Code 0 logs
      // low_memory, 1 model_unavailable, 2 source_unreadable and anything else mask_failed, so
      // code 1 logs "cutOut: model_unavailable".
      file.delete();
      int errorCode = ((ErrorResult2)cutOutResult).errorCode.intValue();
      ErrorReporter7.logMessage("ThreadsCarouselCutoutSource",
         StringHelpers.concat("cutOut: ",
            errorCode != 0
               ? errorCode != 1 ? errorCode != 2 ? "mask_failed" : "source_unreadable" : "model_unavailable"
               : "low_memory"), null);
      return null;
   }
}
