/*
 * Loads one media chunk into its extractor and can resume after a partial load. On the first
 * attempt, when no bytes are loaded yet, it sets the output's sample offset and passes the clipped
 * start and end times, shifted by that offset, to the extractor. It then opens the part of the
 * data spec not yet read and calls shouldSkip until that returns false or cancelLoad sets the
 * volatile flag. It records the byte progress, cancels the handle if the load was canceled, and
 * closes the source. SegmentLoadTask instances use a separate path with their own dispatcher and
 * an option to rethrow errors.
 */
package app.ui;

import androidx.media3.common.ParserException;

import java.io.IOException;

public class MediaLoadTask extends ClippedMediaChunk {
   /**
    * Bytes consumed, measured from dataSpec.position; zero marks a first attempt and a nonzero
    * value makes the next load resume there.
    */
   public long bytesLoaded;
   public final LoadHandle canceller;
   /**
    * Volatile because cancelLoad may run on another thread while the read loop polls it.
    */
   public volatile boolean canceled;
   /**
    * Used as the sample offset: it is set on the output and subtracted from both clipped times.
    */
   public final long durationUs;
   public final SampleListener extractor;
   public final int flags;
   public final EventDispatcher eventDispatcher;
   public boolean loadCompleted;
   /**
    * Volatile and reset before each read; set when a read error is caught so loadCompleted stays
    * false.
    */
   public volatile boolean loadFailed = false;

   @Override
   public final void cancelLoad() {
      this.canceled = true;
   }

   @Override
   public final void load() {
      try {
         if (!(this instanceof SegmentLoadTask)) {
            if (this.bytesLoaded == 0L) {
               ChunkOutput output = super.output;
               if (output == null) {
                  Preconditions5.checkStateNotNull(output);
                  throw ExceptionFactory.createAndThrow();
               }
               long sampleOffsetUs = this.durationUs;
               output.setSampleOffsetUs(sampleOffsetUs);
               SampleListener listener = this.extractor;
               TrackOutputProvider provider;
               if (this instanceof MediaRequest2) {
                  provider = new WrappedTrackOutputProvider(output, ((MediaRequest2) this).metadata);
               } else if (this instanceof TaggedMediaLoadTask) {
                  provider = new WrappedTrackOutputProvider(output, ((TaggedMediaLoadTask) this).metadata);
               } else {
                  provider = output;
               }
               long startUs = super.clippedStartTimeUs;
               // The value -9223372036854775807 is passed through unshifted; any other start, for
               // example 5000000 with an offset of 1000000, becomes 4000000.
               long clippedStartUs = startUs == -9223372036854775807L ? -9223372036854775807L : startUs - sampleOffsetUs;
               long endUs = super.clippedEndTimeUs;
               listener.onSampleRead(provider, clippedStartUs, endUs != -9223372036854775807L ? endUs - sampleOffsetUs : -9223372036854775807L);
            }
            TrackedDataSource dataSource;
            try {
               long position = this.bytesLoaded;
               EventDispatcher dispatcher = this.eventDispatcher;
               dispatcher.dispatch(new LoadStartEvent(position, 0));
               DataSpec dataSpec = super.dataSpec;
               long offset = this.bytesLoaded;
               long length = dataSpec.length;
               // Resumes after the loaded bytes: with length 1000 and 400 bytes loaded it opens
               // offset 400 for 600 bytes, while an unknown length of -1 stays -1.
               DataSpec loadSpec = dataSpec.subrange(offset, length != -1L ? length - offset : -1L);
               dataSource = super.dataSource;
               long inputPosition = loadSpec.position;
               long inputLength = dataSource.open(loadSpec);
               // Wraps the opened source so its position can be read afterwards to work out the
               // progress.
               BoundedDataSource input = new BoundedDataSource(dataSource, inputPosition, inputLength);
               this.loadFailed = false;
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  // Keeps reading until the extractor is done or the load is canceled
                  while (!this.canceled && this.extractor.shouldSkip(input)) {
                  }
                  // Progress is the reader's position minus the spec's start, so with a spec at
                  // 100 and a reader ending at 700 the next attempt resumes 600 bytes in.
                  this.bytesLoaded = input.position - dataSpec.position;
               } catch (IOException e) {
                  // A read error is reported and the progress is still saved, but it is not
                  // rethrown; the load ends normally with loadFailed set.
                  dispatcher.dispatch(new ReadErrorEvent(0, position, this, input, e));
                  this.bytesLoaded = input.position - dataSpec.position;
                  this.loadFailed = true;
               }
            } catch (Throwable e) {
               LoadHandle handle = this.canceller;
               if (this.canceled && handle instanceof CancellableLoadHandle) {
                  ((CancellableLoadHandle) handle).cancel();
               }
               TrackedDataSource source = super.dataSource;
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  source.close();
               } catch (IOException ignored) {
               }
               throw e;
            }
            // The handle is cancelled only when the load itself was canceled and the handle
            // supports cancellation.
            LoadHandle handle = this.canceller;
            if (this.canceled && handle instanceof CancellableLoadHandle) {
               ((CancellableLoadHandle) handle).cancel();
            }
            try {
               if (false) {
                  throw (IOException) null;
               }
               dataSource.close();
            } catch (IOException ignored) {
            }
            // Completed only when the loop was neither canceled nor stopped by a read error.
            this.loadCompleted = !this.canceled && !this.loadFailed;
            return;
         }

         SegmentLoadTask task = (SegmentLoadTask) this;
         DataSpec dataSpec = task.dataSpec;
         long specPosition = dataSpec.position;
         TrackedDataSource dataSource = task.dataSource;
         // The start position reported in the event adds what the source has already read to the
         // spec's start.
         long loadPosition = specPosition + dataSource.bytesRead;
         EventDispatcher dispatcher = task.segmentEventDispatcher;
         dispatcher.dispatch(new LoadStartEvent(loadPosition, 1));
         IOException error;
         try {
            if (false) {
               throw (IOException) null;
            }
            if (task.bytesLoaded == 0L) {
               ChunkOutput output = task.output;
               if (output == null) {
                  Preconditions5.checkStateNotNull(output);
                  throw ExceptionFactory.createAndThrow();
               }
               long sampleOffsetUs = task.durationUs;
               output.setSampleOffsetUs(sampleOffsetUs);
               SampleListener listener = task.extractor;
               TrackOutputProvider provider;
               if (task instanceof MediaRequest2) {
                  provider = new WrappedTrackOutputProvider(output, ((MediaRequest2) task).metadata);
               } else {
                  provider = output;
               }
               long startUs = task.clippedStartTimeUs;
               long clippedStartUs = startUs == -9223372036854775807L ? -9223372036854775807L : startUs - sampleOffsetUs;
               long endUs = task.clippedEndTimeUs;
               listener.onSampleRead(provider, clippedStartUs, endUs != -9223372036854775807L ? endUs - sampleOffsetUs : -9223372036854775807L);
            }
            try {
               long offset = task.bytesLoaded;
               long length = dataSpec.length;
               DataSpec loadSpec = dataSpec.subrange(offset, length != -1L ? length - offset : -1L);
               long inputPosition = loadSpec.position;
               long inputLength = dataSource.open(loadSpec);
               BoundedDataSource input = new BoundedDataSource(dataSource, inputPosition, inputLength);
               try {
                  // Keeps reading until the extractor is done or the load is canceled
                  while (!task.canceled && task.extractor.shouldSkip(input)) {
                  }
               } finally {
                  // Progress is saved in a finally block, so a resumed load skips what was read
                  // even if reading throws.
                  task.bytesLoaded = input.position - specPosition;
               }
            } finally {
               LoadHandle handle = task.loadHandle;
               if (task.canceled && handle instanceof CancellableLoadHandle) {
                  ((CancellableLoadHandle) handle).cancel();
               }
               try {
                  if (false) {
                     throw (IOException) null;
                  }
                  dataSource.close();
               } catch (IOException ignored) {
               }
            }
            // As on the general path, a canceled segment load is not marked completed.
            task.loadCompleted = !task.canceled;
            return;
         } catch (IOException e) {
            error = e;
         }
         // Unlike the general path, the error is dispatched after the source is closed, and the
         // load returns normally unless rethrowErrors is set and the error is not a
         // ParserException.
         dispatcher.dispatch(new LoadErrorEvent(1, loadPosition, task, error));
         task.loadFailed = true;
         if (task.rethrowErrors && !(error instanceof ParserException)) {
            throw error;
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws itself; the throw here only satisfies the compiler, so
         // checked exceptions leave load unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * The canceller goes to the superclass and is also kept here for the cancel check after
    * reading.
    */
   public MediaLoadTask(Session3 session, LoadHandle canceller, DataSpec dataSpec, SampleListener extractor, EventDispatcher eventDispatcher, Object selectionData, int selectionReason, int flags, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long clippedEndTimeUs, long chunkIndex, long durationUs) {
      super(session, canceller, dataSpec, selectionData, selectionReason, startTimeUs, endTimeUs, clippedStartTimeUs, clippedEndTimeUs, chunkIndex);
      this.flags = flags;
      this.durationUs = durationUs;
      this.extractor = extractor;
      this.eventDispatcher = eventDispatcher;
      this.canceller = canceller;
   }
}
