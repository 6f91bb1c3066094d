/*
 * Compares two media compositions and pairs up their items into a MediaCompositionDiff of left and
 * right segments. diff first narrows each side to the item indices that findUnmatchedClips
 * returns. It then pairs those indices in passes: first by equal item key, then by identical
 * source path lists, and finally each leftover index is paired with nothing. addPairEntry is the
 * one place that marks an index in the shared usedLeft and usedRight sets and turns items into
 * MediaSegment values through toSegment, so the order of the passes decides which match type an
 * index gets. getSourcePaths supplies the path lists used both for filtering and for remapping.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class MediaCompositionDiffer {
   public MediaCompositionDiffer() {
   }

   public MediaCompositionDiffer(int unused) {
   }

   /**
    * Turns one track item into a MediaSegment. Start and end are truncated from microseconds to
    * milliseconds, so a start of 2,500,900 µs becomes 2500 ms. index is the item's key in its
    * composition's item map and is stored unchanged.
    */
   private final MediaSegment toSegment(ItemList12 track, float volume, int index) {
      long startUs = track.startUs;
      long startMs = startUs / 1000L;
      List segments = track.segments;
      ArrayList segmentList = ObjectHelpers.toArrayList(segments);
      // The end time is only computed when every segment has a positive duration
      boolean allPositive = true;
      // An empty segment list leaves allPositive true, so an item with no segments still gets an
      // end time if computeEndOffset succeeds.
      if (!(segmentList instanceof Collection) || !segmentList.isEmpty()) {
         Iterator segmentIterator = segmentList.iterator();

         while(segmentIterator.hasNext()) {
            // A single segment of zero or negative length is enough to drop the end time, and the
            // scan stops at the first such segment.
            if (ObjectHelpers2.nextTrackEntry(segmentIterator).duration.getValueIn(TimeUnit.MICROSECONDS) <= 0L) {
               allPositive = false;
               break;
            }
         }
      }

      Long endMs = null;
      if (allPositive) {
         try {
            NullChecks.requireNonNull(track);
            // computeEndOffset gives an offset from the item start, so it is added to startUs
            // before the conversion. Any exception from it or from the null check leaves endMs
            // null instead of aborting the diff.
            endMs = (startUs + MediaTimingCalculator.computeEndOffset(null, null, track)) / 1000L;
         } catch (Exception e) {
         }
      }

      AbstractCollection entries = ObjectHelpers.toArrayList(segments);
      ArrayList durations = ListFactory2.newArrayListFrom(entries);
      Iterator entryIterator = entries.iterator();

      // Durations stay as duration objects in segment order; only the start and end are converted
      // to milliseconds.
      while(entryIterator.hasNext()) {
         durations.add(ObjectHelpers2.nextTrackEntry(entryIterator).duration);
      }

      // The volume passed in is adjusted per item here: addPairEntry passes 1.0 for left items and
      // the right composition's audio volume for right items.
      double effectiveVolume = MediaAccuracyValidator.getEffectiveVolume(track, volume);
      List tags = ListUtils4.copyList(track.tags);
      NullChecks.checkNotNullList(tags);
      MediaSegment segment = new MediaSegment();
      segment.index = index;
      segment.startMs = startMs;
      segment.endMs = endMs;
      segment.durations = durations;
      segment.volume = effectiveVolume;
      segment.tags = tags;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return segment;
   }

   // Returns the keys of the items whose source paths are all absent from the video tracks
   public static final List findUnmatchedClips(MediaComposition composition, java.util.Map items) {
      java.util.Map videoItems = composition.getItemsOfType(TrackType2.VIDEO);
      Collection videoTracks = (videoItems == null ? EmptyMap.INSTANCE : videoItems).values();
      ArrayList videoPaths = CollectionUtils4.newArrayList();
      Iterator trackIterator = videoTracks.iterator();

      while(trackIterator.hasNext()) {
         ActivityTeardown.addAllFrom(getSourcePaths(ObjectHelpers2.nextTrackItem(trackIterator)), videoPaths);
      }

      // Paths from every video track go into one set, so an item counts as matched if any of its
      // paths appears in any video track.
      java.util.Set videoPathSet = ListUtils4.toSet(videoPaths);
      java.util.Set entries = items.entrySet();
      ArrayList unmatched = CollectionUtils4.newArrayList();

      outer:
      for(Object entry : entries) {
         List paths = getSourcePaths(ObjectHelpers2.entryTrackItem((java.util.Map.Entry)entry));
         // Items with no resolvable path are dropped instead of being reported as unmatched.
         if (!paths.isEmpty()) {
            if (!(paths instanceof Collection) || !paths.isEmpty()) {
               for(Object path : paths) {
                  // One shared path is enough to exclude the item; the labeled continue skips
                  // adding its entry.
                  if (videoPathSet.contains(path)) {
                     continue outer;
                  }
               }
            }

            unmatched.add(entry);
         }
      }

      ArrayList keys = ListFactory2.newArrayListFrom(unmatched);
      Iterator entryIterator = unmatched.iterator();

      while(entryIterator.hasNext()) {
         IntCollections.addBoxed(keys, AppHelpers.getKeyInt(CollectionUtils4.nextEntry(entryIterator)));
      }

      // Keys keep the map's entry order and pass through freezeList before they are returned.
      return ListUtils4.freezeList(keys);
   }

   /**
    * Lists one path per track entry, in entry order. It uses the file path when the source has a
    * file with a path, otherwise the URL string, and adds nothing for an entry that has neither.
    * Duplicate paths are kept.
    */
   public static final List getSourcePaths(ItemList12 track) {
      AbstractCollection entries = ObjectHelpers2.copyToArrayList(track);
      ArrayList paths = CollectionUtils4.newArrayList();
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         MediaSource source = ObjectHelpers2.nextTrackEntry(iterator).source;
         File file = source.file;
         String path;
         if (file == null || (path = file.getPath()) == null) {
            java.net.URL url = source.url;
            if (url == null) {
               continue;
            }

            path = url.toString();
            if (path == null) {
               continue;
            }
         }

         paths.add(path);
      }

      return paths;
   }

   /**
    * Records one pair and marks its indices as used. Either index may be null for a one-sided
    * pair, and diff passes a null matchType for those. Left segments get volume 1.0 and right
    * segments get rightVolume. An index missing from its map throws IllegalStateException, but
    * only after that index has been added to its used set.
    */
   public static final void addPairEntry(Integer leftIndex, Integer rightIndex, Integer matchType, List pairs, java.util.Map leftItems,
         java.util.Map rightItems, java.util.Set usedLeft, java.util.Set usedRight, float rightVolume) {
      if (leftIndex != null) {
         ObjectHelpers2.addInt(usedLeft, leftIndex.intValue());
      }

      if (rightIndex != null) {
         ObjectHelpers2.addInt(usedRight, rightIndex.intValue());
      }

      MediaSegment right = null;
      MediaSegment left;
      if (leftIndex != null) {
         int index = leftIndex.intValue();
         // toSegment reads no instance state, so using the shared DIFFER instance does not change
         // the result.
         MediaCompositionDiffer differ = MediaCompositionDiff.DIFFER;
         Object item = MapLookups.getByIntKey(leftItems, index);
         if (item == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
         }

         left = differ.toSegment((ItemList12)item, 1.0F, index);
      } else {
         left = null;
      }

      if (rightIndex != null) {
         int index = rightIndex.intValue();
         MediaCompositionDiffer differ = MediaCompositionDiff.DIFFER;
         Object item = MapLookups.getByIntKey(rightItems, index);
         if (item == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
         }

         right = differ.toSegment((ItemList12)item, rightVolume, index);
      }

      MediaSegmentPair pair = new MediaSegmentPair();
      pair.left = left;
      pair.right = right;
      pair.matchType = matchType;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      pairs.add(pair);
   }

   /**
    * Worked example: left keys are [0, 1] and right keys are [5, 6]. Left 0 and right 5 share key
    * k, so the first pass adds (0, 5, matched). Left 1 and right 6 both have paths [p, q], so the
    * path pass adds (1, 6, remapped). Nothing is left for the one-sided passes. Pairs appear in
    * pass order: key matches first, then remapped pairs, then left-only pairs, then right-only
    * pairs.
    */
   public final MediaCompositionDiff diff(MediaComposition leftComposition, MediaComposition rightComposition) {
      java.util.Map leftItems = leftComposition.getItems();
      // A composition without items is treated as empty, so it yields no keys and no pairs for
      // that side.
      if (leftItems == null) {
         leftItems = EmptyMap.INSTANCE;
      }

      java.util.Map rightItems = rightComposition.getItems();
      if (rightItems == null) {
         rightItems = EmptyMap.INSTANCE;
      }

      // These filtered indices drive the passes. Items outside them can still be paired, because
      // the key lookup maps below cover every item.
      List leftKeys = findUnmatchedClips(leftComposition, leftItems);
      List rightKeys = findUnmatchedClips(rightComposition, rightItems);
      float leftVolume = MediaAccuracyValidator.getAudioVolume(leftComposition);
      float rightVolume = MediaAccuracyValidator.getAudioVolume(rightComposition);
      ArrayList pairs = CollectionUtils4.newArrayList();
      LinkedHashSet usedLeft = ObjectHelpers.newLinkedHashSet();
      LinkedHashSet usedRight = ObjectHelpers.newLinkedHashSet();
      java.util.Set rightEntries = rightItems.entrySet();
      int rightCapacity = ViewUtils.sizeOf(rightEntries);
      // Index maps get the entry count as capacity with a floor of 16, so 3 entries still get
      // capacity 16.
      AbstractMap rightIndexByKey = ObjectHelpers.newLinkedHashMap(rightCapacity < 16 ? 16 : rightCapacity);
      Iterator rightEntryIterator = rightEntries.iterator();

      while(rightEntryIterator.hasNext()) {
         java.util.Map.Entry entry = CollectionUtils4.nextEntry(rightEntryIterator);
         int index = AppHelpers.getKeyInt(entry);
         // Maps each right item's key to its index; the key passes look up partners here.
         ViewUtils.putIndexByKey(ObjectHelpers2.entryTrackItem(entry).key, rightIndexByKey, index);
      }

      java.util.Set leftEntries = leftItems.entrySet();
      int leftCapacity = ViewUtils.sizeOf(leftEntries);
      AbstractMap leftIndexByKey = ObjectHelpers.newLinkedHashMap(leftCapacity < 16 ? 16 : leftCapacity);
      Iterator leftEntryIterator = leftEntries.iterator();

      while(leftEntryIterator.hasNext()) {
         java.util.Map.Entry entry = CollectionUtils4.nextEntry(leftEntryIterator);
         int index = AppHelpers.getKeyInt(entry);
         ViewUtils.putIndexByKey(ObjectHelpers2.entryTrackItem(entry).key, leftIndexByKey, index);
      }

      // Pair left items with right items that share the same key
      Iterator leftIterator = leftKeys.iterator();

      while(leftIterator.hasNext()) {
         Integer leftIndex = ComposerHelpers.nextInteger(leftIterator);
         Object item = leftItems.get(leftIndex);
         if (item == null) {
            throw CollectionUtils4.newIllegalStateException("Required value was null.");
         }

         Integer rightIndex = (Integer)rightIndexByKey.get(((ItemList12)item).key);
         // The lookup covers all right items, not just rightKeys. A right index already taken is
         // skipped, so the first left item with a given key wins it.
         if (rightIndex != null && !usedRight.contains(rightIndex)) {
            addPairEntry(leftIndex, rightIndex, Constants2.TYPE_MATCHED, pairs, leftItems, rightItems, usedLeft, usedRight, rightVolume);
         }
      }

      Iterator rightIterator = rightKeys.iterator();

      while(rightIterator.hasNext()) {
         Integer rightIndex = ComposerHelpers.nextInteger(rightIterator);
         // This second key pass starts from the right side. It can reach pairs the first pass
         // could not, such as a right index whose same-key left item is outside leftKeys.
         if (!usedRight.contains(rightIndex)) {
            Object item = rightItems.get(rightIndex);
            if (item == null) {
               throw CollectionUtils4.newIllegalStateException("Required value was null.");
            }

            Integer leftIndex = (Integer)leftIndexByKey.get(((ItemList12)item).key);
            if (leftIndex != null && !usedLeft.contains(leftIndex)) {
               addPairEntry(leftIndex, rightIndex, Constants2.TYPE_MATCHED, pairs, leftItems, rightItems, usedLeft, usedRight, rightVolume);
            }
         }
      }

      // Pair the remaining left items with right items that have the same source paths
      Iterator remainingLeftIterator = leftKeys.iterator();

      while(remainingLeftIterator.hasNext()) {
         Integer leftIndex = ComposerHelpers.nextInteger(remainingLeftIterator);
         if (!usedLeft.contains(leftIndex)) {
            Object item = leftItems.get(leftIndex);
            if (item == null) {
               throw CollectionUtils4.newIllegalStateException("Required value was null.");
            }

            List leftPaths = getSourcePaths((ItemList12)item);
            // Scans rightKeys in order and takes the first unused candidate whose path list equals
            // this item's; match ends as null when no candidate qualifies.
            Iterator candidateIterator = rightKeys.iterator();
            Object match;

            while(true) {
               if (!candidateIterator.hasNext()) {
                  match = null;
                  break;
               }

               match = candidateIterator.next();
               Integer candidate = InteropUtils.asBoxedInt(match);
               if (usedRight.contains(candidate)) {
                  continue;
               }

               Object rightItem = rightItems.get(candidate);
               if (rightItem == null) {
                  throw CollectionUtils4.newIllegalStateException("Required value was null.");
               }

               // List equals compares element by element in order, so the same paths in a
               // different order, such as [b, a] against [a, b], are not a match.
               if (getSourcePaths((ItemList12)rightItem).equals(leftPaths)) {
                  break;
               }
            }

            Integer rightIndex = (Integer)match;
            if (rightIndex != null) {
               addPairEntry(leftIndex, rightIndex, Constants2.TYPE_REMAPPED, pairs, leftItems, rightItems, usedLeft, usedRight, rightVolume);
            }
         }
      }

      ArrayList unpairedLeft = CollectionUtils4.newArrayList();
      for(Object key : leftKeys) {
         // Leftover left indices are judged against usedLeft through addIfUnseen and keep their
         // leftKeys order.
         ComposeUtils3.addIfUnseen(InteropUtils.asBoxedInt(key), key, usedLeft, unpairedLeft);
      }

      Iterator unpairedLeftIterator = unpairedLeft.iterator();

      while(unpairedLeftIterator.hasNext()) {
         // Each leftover left index becomes a pair with no right segment and a null match type.
         addPairEntry(ComposerHelpers.nextInteger(unpairedLeftIterator), null, null, pairs, leftItems, rightItems, usedLeft, usedRight, rightVolume);
      }

      ArrayList unpairedRight = CollectionUtils4.newArrayList();
      for(Object key : rightKeys) {
         ComposeUtils3.addIfUnseen(InteropUtils.asBoxedInt(key), key, usedRight, unpairedRight);
      }

      Iterator unpairedRightIterator = unpairedRight.iterator();

      while(unpairedRightIterator.hasNext()) {
         // Right leftovers likewise become pairs with no left segment, and they come after all
         // left-only pairs.
         addPairEntry(null, ComposerHelpers.nextInteger(unpairedRightIterator), null, pairs, leftItems, rightItems, usedLeft, usedRight, rightVolume);
      }

      // The counts are the sizes of the filtered key lists, not the number of items or pairs.
      int leftCount = leftKeys.size();
      int rightCount = rightKeys.size();
      MediaCompositionDiff result = new MediaCompositionDiff();
      result.leftCount = leftCount;
      result.rightCount = rightCount;
      result.pairs = pairs;
      result.leftVolume = leftVolume;
      result.rightVolume = rightVolume;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
