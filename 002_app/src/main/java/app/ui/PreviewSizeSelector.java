/*
 * Picks preview, picture and video sizes from candidate lists by pixel count and aspect ratio,
 * tuned by fields the caller sets. Every SizeSelector entry point funnels into chooseSizes and
 * passes null for the lists its mode does not use. chooseSizes first trims each list to a pixel
 * cap. It then picks the preview closest to a target derived from the requested dimensions, and
 * then a picture size and a video size that follow the preview's aspect ratio. All three are
 * stored in the fields before being returned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PreviewSizeSelector implements SizeSelector {
   /**
    * 10485760 is 10 * 1024 * 1024 pixels; 2097152 below is 2 * 1024 * 1024.
    */
   private static final int MAX_PICTURE_PIXELS = 10485760;
   private static final int MAX_VIDEO_PIXELS = 2097152;
   public boolean matchAspectRatio;
   public int maxPixelCount;
   public int preferredPixelCount;
   public PreviewSize pictureSize;
   public PreviewSize previewSize;
   public int targetPixelCount;
   public PreviewSize videoSize;

   private SizeSelection chooseSizes(List pictureSizes, List videoSizes, List previewSizes, int width, int height) {
      List pictureCandidates = pictureSizes;
      List videoCandidates = videoSizes;
      int longSide = Math.max(width, height);
      int shortSide = Math.min(width, height);
      // The target is always landscape: both 1080x1920 and 1920x1080 give 1920x1080.
      PreviewSize target = new PreviewSize(longSide, shortSide);
      int targetPixels = this.targetPixelCount;
      int minPreviewPixels;
      int maxPreviewPixels;
      // With targetPixelCount 2073600 the preview window is 1658880 to 2488320 pixels. With no
      // target, the cap is 3145728 (3 * 1024 * 1024) and there is no minimum.
      if (targetPixels > 0) {
         float targetValue = targetPixels;
         minPreviewPixels = (int) (0.8F * targetValue);
         maxPreviewPixels = (int) (targetValue * 1.2F);
      } else {
         maxPreviewPixels = 3145728;
         minPreviewPixels = 0;
      }

      ArrayList previewCandidates = filterSizesUpTo(previewSizes, maxPreviewPixels);
      if (pictureSizes != null) {
         pictureCandidates = filterSizesUpTo(pictureSizes, MAX_PICTURE_PIXELS);
      }

      if (videoSizes != null) {
         videoCandidates = filterSizesUpTo(videoSizes, MAX_VIDEO_PIXELS);
      }

      // largest reachable picture pixel count, capped by the limit
      int picturePixels;
      if (pictureCandidates != null) {
         int pixelLimit = this.maxPixelCount;
         // A non-positive maxPixelCount falls back to the target's area. The loop stops at the
         // first size that reaches the limit and clamps its count to that limit.
         if (pixelLimit <= 0) {
            pixelLimit = target.width * target.height;
         }

         picturePixels = 0;
         if (pixelLimit > 0) {
            for (PreviewSize size : (List<PreviewSize>) pictureCandidates) {
               PreviewSize matched = AspectRatios.matchRatio(size, target);
               if (matched != null) {
                  size = matched;
               }

               int pixels = size.width * size.height;
               if (pixels > picturePixels) {
                  picturePixels = pixels;
                  if (pixels >= pixelLimit) {
                     picturePixels = pixelLimit;
                     break;
                  }
               }
            }
         }
      } else {
         picturePixels = 0;
      }

      int preferredPixels = this.preferredPixelCount;
      boolean matchRatio = this.matchAspectRatio;
      // Rescales the target to about minPreviewPixels at the same ratio, with scale as the new
      // height and ratio * scale as the width. For 1920x1080 and 1658880 pixels, scale =
      // sqrt(1658880 / 1.777...), about 965.98, which gives 1717x965.
      if (minPreviewPixels != 0) {
         double ratio = AspectRatios.ratioOf(target.width, target.height);
         double scale = Math.sqrt(minPreviewPixels / ratio);
         target = new PreviewSize((int) (ratio * scale), (int) scale);
      }

      PreviewSize chosenVideo = null;
      int minPicturePixels;
      HashSet ratios;
      if (picturePixels > 0 && pictureCandidates != null) {
         // Pictures that reach 85% of the best picture pixel count qualify. With matchAspectRatio
         // set, their ratios are collected and passed to the preview search.
         minPicturePixels = (int) (picturePixels * 0.85);
         if (matchRatio) {
            ratios = BundleUtils2.newHashSet();
            for (PreviewSize size : (List<PreviewSize>) pictureCandidates) {
               PreviewSize matched = AspectRatios.matchRatio(size, target);
               PreviewSize effective = size;
               if (matched != null) {
                  effective = matched;
               }

               if (effective.width * effective.height >= minPicturePixels) {
                  ComposeUtils.addToSet(ratios, AspectRatios.ratioOf(size.width, size.height));
               }
            }
         } else {
            ratios = null;
         }
      } else {
         minPicturePixels = 0;
         ratios = null;
      }

      PreviewSize chosenPreview = ClosestSizeFinder.findClosestSize(target, previewCandidates, ratios, 0.0);
      // If no preview is found with the collected ratios, the search is repeated without them.
      // Selection fails only when that search also returns null.
      if (chosenPreview == null) {
         chosenPreview = ClosestSizeFinder.findClosestSize(target, previewCandidates, null, 0.0);
         if (chosenPreview == null) {
            throw ErrorHelpers.newIllegalArgument("Could not calculate preview size.");
         }
      }

      double previewRatio = AspectRatios.ratioOf(chosenPreview.width, chosenPreview.height);
      PreviewSize chosenPicture;
      if (pictureCandidates != null) {
         if (picturePixels > 0) {
            // The picture target is rescaled to 85% of the best picture pixels at the chosen
            // preview's ratio, and that ratio is also passed to the search.
            double scale = Math.sqrt(minPicturePixels / previewRatio);
            target = new PreviewSize((int) (previewRatio * scale), (int) scale);
         }

         chosenPicture = ClosestSizeFinder.findClosestSize(target, pictureCandidates, null, previewRatio);
      } else {
         chosenPicture = null;
      }

      if (videoCandidates != null) {
         // Without a preferred pixel count, the video size is the one closest to the chosen
         // preview.
         if (preferredPixels == 0) {
            chosenVideo = ClosestSizeFinder.findClosestSize(chosenPreview, videoCandidates, null, previewRatio);
         } else {
            double bestRatioDiff = 0.0;
            // A zero preview ratio leaves chosenVideo null.
            if (previewRatio != 0.0) {
               int bestPixelDiff = 0;
               for (int index = 0; index < videoCandidates.size(); index++) {
                  PreviewSize candidate = (PreviewSize) videoCandidates.get(index);
                  int candidateWidth = candidate.width;
                  int candidateHeight = candidate.height;
                  int pixels = candidateWidth * candidateHeight;
                  double candidateRatio = AspectRatios.ratioOf(candidateWidth, candidateHeight);
                  int pixelDiff = Math.abs(preferredPixels - pixels);
                  double ratioDiff = Math.abs(previewRatio - candidateRatio);
                  if (chosenVideo != null) {
                     double pixelsValue = pixels;
                     // The candidate's score (int)(ratioDiff * pixels) + pixelDiff is compared
                     // with the best's (int)(pixels * bestRatioDiff) + bestPixelDiff, so both
                     // ratio terms are weighted by the candidate's pixels. Only a strictly lower
                     // score replaces the best, and the first candidate is always taken.
                     if (!((double) ((int) (ratioDiff * pixelsValue) + pixelDiff) < (int) (pixelsValue * bestRatioDiff) + bestPixelDiff)) {
                        continue;
                     }
                  }

                  chosenVideo = candidate;
                  bestRatioDiff = ratioDiff;
                  bestPixelDiff = pixelDiff;
               }
            }
         }
      }

      // Results are kept in the fields as well as returned, so the fields reflect the most recent
      // call.
      this.previewSize = chosenPreview;
      this.pictureSize = chosenPicture;
      this.videoSize = chosenVideo;
      return new SizeSelection(chosenPreview, chosenPicture, chosenVideo);
   }

   /**
    * Adds, in input order, each size whose area is at most maxPixels, and tracks the smallest size
    * along the way. If the result is empty, the smallest size is added, so a non-empty input
    * always yields an entry. Example: with cap 2097152, inputs 3840x2160 and 4000x3000 give just
    * 3840x2160.
    */
   public static ArrayList filterSizesUpTo(List sizes, int maxPixels) {
      ArrayList filtered = CollectionUtils4.newArrayList(sizes);
      PreviewSize smallest = null;

      for (int index = 0; index < sizes.size(); ++index) {
         PreviewSize size = (PreviewSize) sizes.get(index);
         if (size.width * size.height <= maxPixels) {
            filtered.add(size);
         }

         if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
            smallest = size;
         }
      }

      if (filtered.isEmpty() && smallest != null) {
         filtered.add(smallest);
      }

      return filtered;
   }

   @Override
   public final SizeSelection selectCaptureSizes(List pictureSizes, List previewSizes, int width, int height) {
      return this.chooseSizes(pictureSizes, null, previewSizes, width, height);
   }

   /**
    * Passes null pictures, so the picture pixel count stays 0 and the returned picture is null.
    */
   @Override
   public final SizeSelection selectPhotoSizes(List videoSizes, List previewSizes, int width, int height) {
      return this.chooseSizes(null, videoSizes, previewSizes, width, height);
   }

   @Override
   public final SizeSelection selectSizes(CameraCapabilities capabilities, CameraCapabilities otherCapabilities, List pictureSizes, List videoSizes, List previewSizes, int width, int height, int rotation) {
      return this.chooseSizes(pictureSizes, videoSizes, previewSizes, width, height);
   }

   /**
    * With pictures and videos both null, only the preview is chosen.
    */
   @Override
   public final SizeSelection selectVideoSizes(List previewSizes, int width, int height) {
      return this.chooseSizes(null, null, previewSizes, width, height);
   }
}
