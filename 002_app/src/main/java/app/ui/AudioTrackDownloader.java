/*
 * Serves a requested position range of an audio track from a per-key set of cached segments kept
 * in a database, downloading only the part not yet covered. loadTrack drops entries whose files
 * are gone, asks findGap for the uncovered span, and either returns a segment that already covers
 * the start or passes the span to downloadTrack. downloadTrack fetches that span and stitches it
 * with the cached neighbours touching its ends through a transcoding job. It then writes back the
 * key's segments so that overlapping entries give way to one merged entry.
 */
package app.ui;

import android.content.Context;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.mediacomposition.shared.transcoder.base.MediaResizeException;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.unifieddatamodel.audio.DownloadedTrack;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import redex.$StoreFenceHelper;

public final class AudioTrackDownloader {
   private static final String TAG = "DownloadedTracksRepository";

   public Context appContext;
   /**
    * Its database holds the segment rows that loadTrack reads and downloadTrack reads again and
    * rewrites for the same key.
    */
   public ItemSaver repository;
   public AudioCache cache;
   public AudioFetcher fetcher;
   /**
    * Supplies tempDir, and ensureDirectories must succeed before a temp or stitched file is placed
    * there.
    */
   public StorageDirectory storage;
   public Object[] extras;

   // Returns the cached segment covering the given position, if any.
   public static final CachedSegment findEntryAt(List entries, int position) {
      for (Object item : entries) {
         CachedSegment entry = (CachedSegment)item;
         int entryStart = entry.start;
         // Both ends are inclusive, so an entry with start 100 and length 50 matches positions 100
         // through 150, and position 150 also touches an entry starting at 150.
         if (position <= entry.length + entryStart && entryStart <= position) {
            return entry;
         }
      }
      return null;
   }

   /**
    * Positions not covered by any usable entry are downloaded: the request is first narrowed to
    * the gap findGap reports, and the entries passed on exclude rows whose file no longer exists.
    */
   public static final DownloadedTrack loadTrack(UserSession session, AudioTrackDownloader downloader, String key, String sourceUrl, int start, int length, boolean force) {
      List stored = MediaHelpers.queryList(downloader.repository.database, new DaoQueryFunction2(key, 5));
      List entries = stored;
      AbstractCollection missing = CollectionUtils4.newArrayList();
      for (Object item : stored) {
         if (!MediaHelpers.fileExists(((CachedSegment)item).path)) {
            missing.add(item);
         }
      }
      // The filtered copy is built only when some file is missing, otherwise the queried list is
      // used as is.
      if (!missing.isEmpty()) {
         ObjectHelpers2.logError(TAG, "Downloaded files deleted", null);
         ArrayList available = CollectionUtils4.newArrayList();
         entries = available;
         for (Object item : stored) {
            if (MediaHelpers.fileExists(((CachedSegment)item).path)) {
               available.add(item);
            }
         }
      }

      Pair2 gap = findGap(entries, start, length);
      if (gap != null) {
         // The request shrinks to the gap, so an already cached head or tail of the range is not
         // fetched again.
         start = PairReaders.firstInt(gap);
         length = PairValues.secondInt(gap);
      } else {
         CachedSegment entry = findEntryAt(entries, start);
         if (entry != null) {
            File file = ObjectHelpers.newFileFromPath(entry.path);
            int entryStart = entry.start;
            int entryLength = entry.length;
            return DownloadedTrackFactory.create(null, ViewUtils.getFilePath(file), entryLength, entryStart);
         }
         // With no gap but no entry at start, control falls through and the whole original range
         // is downloaded.
         ObjectHelpers2.logError(TAG, "Overlapping entity missing after cache hit", null);
      }
      return downloader.downloadTrack(session, key, sourceUrl, entries, start, length, force);
   }

   /**
    * Fetches start..start+length and merges it with any cached entries touching either end into
    * one file and one database entry. It returns null when the fetch fails, and it rethrows
    * stitching and other checked failures unchecked through sneakyThrow.
    */
   private final DownloadedTrack downloadTrack(UserSession session, String key, String sourceUrl, List existing, int start, int length, boolean force) {
      try {
         List entries = existing;
         File tempFile = null;
         try {
            StorageDirectory storageDirectory = this.storage;
            if (!storageDirectory.ensureDirectories()) {
               throw ExceptionFactory.newIllegalStateException();
            }
            // If directory setup or file creation throws, tempFile stays null and the fetch below
            // still runs with it.
            tempFile = ObjectHelpers.newFile(storageDirectory.tempDir, StringUtils.buildName("audio-", key, "-", "-audio.mp4", System.currentTimeMillis()));
         } catch (IOException | IllegalStateException e) {
            // Continue without a temp file
         }

         MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)MobileConfigProvider.getContext(session);
         // Artificial delay when both config flags are on
         if (config.getBoolean(36331952990613845L) && config.getBoolean(36331952990679382L)) {
            Thread.sleep(10000L);
         }

         AudioFetcher audioFetcher = this.fetcher;
         DownloadedTrack track;
         try {
            // The new track's length and start are the requested ones, before any merge with
            // neighbours.
            track = DownloadedTrackFactory.create(null, ViewUtils.getFilePath(audioFetcher.fetch(tempFile, sourceUrl, start, length)), length, start);
         } catch (IllegalStateException | IOException | IllegalArgumentException e) {
            ObjectHelpers2.logError("AudioDownloadingUtil", "downloadTrack failed", e);
            return null;
         }
         // With force set, the entries are read again from the database and filtered to existing
         // files, so the merge below uses current rows rather than the list the caller passed.
         if (force) {
            List stored = MediaHelpers.queryList(this.repository.database, new DaoQueryFunction2(key, 5));
            ArrayList available = CollectionUtils4.newArrayList();
            entries = available;
            for (Object item : stored) {
               if (MediaHelpers.fileExists(((CachedSegment)item).path)) {
                  available.add(item);
               }
            }
         }

         // Example: entries (0,100) and (200,100) and a fetched span at 100 of length 100.
         // Position 100 hits the first entry, so start becomes 0. End 200 hits the second entry,
         // so end becomes 300, and the merged entry spans 0..300.
         CachedSegment gapStart = findEntryAt(entries, start);
         int end = length + start;
         CachedSegment gapEnd = findEntryAt(entries, end);
         if (gapStart != null) {
            start = gapStart.start;
         }
         if (gapEnd != null) {
            end = gapEnd.start + gapEnd.length;
         }
         String startPath = gapStart != null ? gapStart.path : null;
         String path = track.localPath;
         // Paths are ordered start neighbour, new download, end neighbour, and null marks a side
         // with no neighbour.
         List stitchSegments = SessionProvider5.asList(new String[]{startPath, path, gapEnd != null ? gapEnd.path : null});
         // Stitching runs only when the list holds more than one path; otherwise the fetched file
         // itself becomes the stored path.
         if (stitchSegments.size() > 1) {
            AbstractCollection destination = ListFactory2.newCollectionFrom(stitchSegments);
            for (Object item : stitchSegments) {
               destination.add(AppHelpers.createDefaultRetryPolicy());
            }
            StorageDirectory storageDirectory = this.storage;
            if (!storageDirectory.ensureDirectories()) {
               throw ExceptionFactory.newIllegalStateException();
            }
            File outputDir = storageDirectory.tempDir;
            Context context = this.appContext;
            List segmentOptions = ObjectHelpers.toArrayList(destination);
            List effects = SharedLists.EMPTY;
            // One-element arrays give the progress listener a place to write the stitched output
            // path and any error, which are read after the task finishes.
            MediaResizeException[] errors = {null};
            String[] outputPaths = new String[]{null};
            StitchProgressListener listener = new StitchProgressListener(0, outputPaths, errors);
            CompositionBuilder builder = new CompositionBuilder();
            TrackType trackType = TrackType.AUDIO;
            CompositionTrack audioTrack = new CompositionTrack(trackType, 0L);
            int size = stitchSegments.size();
            for (int index = 0; index < size; index++) {
               File segmentFile = ObjectHelpers.newFileFromPath((String)stitchSegments.get(index));
               SegmentOptions options = (SegmentOptions)segmentOptions.get(index);
               CompositionSegment segment = new CompositionSegment(segmentFile);
               if (options != null) {
                  segment.options = options;
               }
               ObjectHelpers2.addSegment(audioTrack, segment);
            }
            MediaHelpers.addTrack(builder, audioTrack);
            for (MediaEffect effect : (List<MediaEffect>)effects) {
               builder.addEffect(MediaHelpers.timeRange(0L, -1L), trackType, effect);
            }
            MediaComposition composition = ObjectHelpers2.buildComposition(builder);
            TranscodeEnvironment environment = new TranscodeEnvironment(context, session, outputDir);
            MediaJobBuilder jobBuilder = new MediaJobBuilder();
            jobBuilder.composition = composition;
            jobBuilder.hasVideo = true;
            jobBuilder.outputName = StringUtils.concat("a", "c");
            jobBuilder.progressListener = listener;
            TrackSet job = new TrackSet(jobBuilder);
            TranscodeRequestBuilder request = new TranscodeRequestBuilder();
            request.job = job;
            request.context = context;
            request.outputProvider = environment.outputProvider;
            request.executor = Executors.newCachedThreadPool();
            request.eventLogger = environment.eventLogger;
            request.codecConfig = environment.codecConfig;
            request.decoderProvider = new MediaDecoderProvider(context, null, null, false);
            request.sessionLogger = new SessionLogger(session);
            request.policy = new TranscodePolicy(0);
            request.effectRenderer = EffectRendererFactory.create(context, session, null, effects);
            TranscodeTask task = TranscodeRunner.start(request.build());
            try {
               // Blocks until the transcode ends, and both execution and interruption failures
               // become the same IOException.
               task.await();
            } catch (ExecutionException e) {
               throw ObjectHelpers2.newIOException("Failure when stitching audio", e);
            } catch (InterruptedException e) {
               throw ObjectHelpers2.newIOException("Failure when stitching audio", e);
            }
            path = outputPaths[0];
            MediaResizeException error = errors[0];
            // A missing output path counts as failure even when no error was reported.
            if (error != null || path == null) {
               throw ObjectHelpers2.newIOException("Failure when stitching audio", error);
            }
         }

         this.cache.store(new ConcatOptions(0), path);
         // Spans the merged range, so it can exceed the length that was actually downloaded.
         int totalLength = end - start;
         long createdAt = System.currentTimeMillis();
         CachedSegment entry = new CachedSegment();
         entry.trackKey = key;
         entry.start = start;
         entry.length = totalLength;
         entry.path = path;
         entry.createdAt = createdAt;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;

         // Drop stored segments that overlap the new one
         AbstractCollection remaining = CollectionUtils4.newArrayList();
         for (Object item : entries) {
            CachedSegment segment = (CachedSegment)item;
            int segmentStart = segment.start;
            int segmentEnd = segmentStart + segment.length;
            int entryStart = entry.start;
            int entryEnd = entry.length + entryStart;
            // A stored segment is dropped when its start or its end lies inside the new entry's
            // inclusive range. With the new entry at 0..300, segments (0,100) and (200,100) both
            // go.
            if (entryStart <= segmentStart && segmentStart <= entryEnd || entryStart <= segmentEnd && segmentEnd <= entryEnd) {
               continue;
            }
            remaining.add(item);
         }
         AbstractCollection updated = ObjectHelpers.toArrayList(remaining);
         // The new entry is appended after the surviving segments, and this list is what gets
         // written for the key.
         updated.add(entry);
         ItemSaver dao = this.repository;
         DBUtil__DBUtil_androidKt.A06(dao.database, new DaoQueryFunction2(key, 4));
         DaoWriter.write(dao.database, updated, dao, 9);
         // The result describes the merged file and range, not only the freshly fetched part.
         return DownloadedTrackFactory.create(null, ViewUtils.getFilePath(ObjectHelpers.newFileFromPath(path)), totalLength, start);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Returns the uncovered part of the requested range as (start, length), or null if it is fully cached.
   public static final Pair2 findGap(List chunks, int requestStart, int requestLength) {
      Integer gapStart;
      if (chunks.isEmpty()) {
         gapStart = requestStart;
      } else {
         CachedSegment startEntry = findEntryAt(chunks, requestStart);
         int requestEnd = requestLength + requestStart;
         CachedSegment endEntry = findEntryAt(chunks, requestEnd);
         if (startEntry != null) {
            requestStart = startEntry.start + startEntry.length;
         }
         if (endEntry != null) {
            requestEnd = endEntry.start;
         }
         // When the trimmed end is at or before the trimmed start, both ends are cached and null
         // signals a full hit.
         if (requestEnd <= requestStart) {
            return null;
         }
         gapStart = requestStart;
         requestLength = requestEnd - requestStart;
      }
      return CollectionUtils4.newPair(gapStart, requestLength);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
