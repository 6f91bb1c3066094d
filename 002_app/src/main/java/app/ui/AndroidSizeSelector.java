/*
 * Chooses camera picture and preview sizes from the size lists a camera reports. Each PreviewSize
 * list is copied into android.util.Size values. The picture size is the largest 4:3 entry, or the
 * largest entry of any shape when none is 4:3. The preview size is the entry whose pixel count is
 * nearest the requested width times height and which matches the picture's aspect ratio.
 * Video-only and photo-only requests throw, so only capture and combined selection return a
 * result.
 */
package app.ui;

import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AndroidSizeSelector implements SizeSelector {
   public AndroidSizeSelector() {
   }

   /**
    * Linear scan over the converted sizes. A candidate replaces the current best only when its
    * pixel distance to targetPixels is strictly smaller and it passes the aspect-ratio check
    * against reference, so a tie keeps the earlier entry. The result is null for an empty list or
    * when no entry matches. Example: with a target of 1280*720 = 921600, a matching 1920x1080 has
    * distance 1152000 and a matching 1280x720 has distance 0, so 1280x720 is returned.
    */
   public static final PreviewSize findClosestSize(PreviewSize reference, List sizes, int targetPixels) {
      Size referenceSize = ValueHelpers.createSize(reference.width, reference.height);
      ArrayList androidSizes = ListFactory2.newArrayListFor(sizes);
      for (PreviewSize size : (List<PreviewSize>) sizes) {
         DataHelpers.addSizeValue(androidSizes, size.width, size.height);
      }

      Iterator iterator = androidSizes.iterator();
      Size best = null;
      // Starting at Integer.MAX_VALUE lets the first matching candidate always win.
      int bestDiff = Integer.MAX_VALUE;
      while (iterator.hasNext()) {
         Size candidate = ValueHelpers.nextSize(iterator);
         int diff = Math.abs(targetPixels - BitmapPixelCounter.pixelCount(candidate));
         if (diff < bestDiff && AspectRatioComparator.isSameAspectRatio(candidate, referenceSize)) {
            best = candidate;
            bestDiff = diff;
         }
      }

      if (best != null) {
         int width = best.getWidth();
         int height = best.getHeight();
         return new PreviewSize(width, height);
      }

      return null;
   }

   // prefers the largest 4:3 size, else the largest size overall
   public static final PreviewSize findLargestSize(List sizes) {
      ArrayList androidSizes = ListFactory2.newArrayListFor(sizes);
      for (PreviewSize size : (List<PreviewSize>) sizes) {
         DataHelpers.addSizeValue(androidSizes, size.width, size.height);
      }

      // An empty list fails here, before get(0) below could throw.
      if (androidSizes.isEmpty()) {
         throw DataHelpers.newRequirementFailedException();
      }

      int bestRatioPixels = 0;
      Size largest = (Size) androidSizes.get(0);
      Iterator iterator = androidSizes.iterator();
      Size bestFourThree = null;
      int largestPixels = 0;
      while (iterator.hasNext()) {
         Size candidate = ValueHelpers.nextSize(iterator);
         int pixels = BitmapPixelCounter.pixelCount(candidate);
         // A 4:3 entry that beats the best 4:3 so far skips the overall-largest tracking through
         // continue. A smaller 4:3 entry still falls through to that tracking.
         if (AspectRatioComparator.isSameAspectRatio(candidate, ValueHelpers.createSize(4, 3)) && pixels > bestRatioPixels) {
            bestFourThree = candidate;
            bestRatioPixels = pixels;
            continue;
         }

         if (pixels > largestPixels) {
            largest = candidate;
            largestPixels = pixels;
         }
      }

      if (bestFourThree == null) {
         bestFourThree = largest;
      }

      int width = bestFourThree.getWidth();
      int height = bestFourThree.getHeight();
      return new PreviewSize(width, height);
   }

   @Override
   public final SizeSelection selectCaptureSizes(List pictureSizes, List previewSizes, int width, int height) {
      Preconditions.requireNonNull(pictureSizes);
      Preconditions.requireNonNullValue(previewSizes);
      // The picture size is chosen first because the preview must share its aspect ratio. The
      // returned previewSize may be null.
      PreviewSize pictureSize = findLargestSize(pictureSizes);
      PreviewSize previewSize = findClosestSize(pictureSize, previewSizes, width * height);
      return new SizeSelection(previewSize, pictureSize, null);
   }

   @Override
   public final SizeSelection selectPhotoSizes(List videoSizes, List previewSizes, int width, int height) {
      throw PaintFactory.createException("Only photo mode is used");
   }

   @Override
   public final SizeSelection selectSizes(CameraCapabilities capabilities, CameraCapabilities otherCapabilities, List pictureSizes, List videoSizes, List previewSizes, int width, int height, int rotation) {
      CollectionUtils4.requireNonNullLists(pictureSizes, videoSizes, previewSizes);
      PreviewSize pictureSize = findLargestSize(pictureSizes);
      PreviewSize previewSize = findClosestSize(pictureSize, previewSizes, width * height);
      // When no preview matches, the first video size is used for video, while the selection still
      // carries the null preview.
      PreviewSize videoSize = previewSize == null ? (PreviewSize) ListUtils4.firstElement(videoSizes) : previewSize;
      return new SizeSelection(previewSize, pictureSize, videoSize);
   }

   @Override
   public final SizeSelection selectVideoSizes(List previewSizes, int width, int height) {
      throw PaintFactory.createException("Only photo mode is used");
   }

   public AndroidSizeSelector(int flags) {
   }
}
