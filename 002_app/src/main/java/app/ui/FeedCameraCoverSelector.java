/*
 * Chooses camera sizes for a feed camera cover. It first narrows the output sizes to those also in
 * someList, or takes all of someList when none overlap. It then finds the largest preview size by
 * area and keeps only candidates on the same side of that preview's aspect ratio as the view's
 * ratio, with the limiting edge at most 1080. From those it picks a cover size and returns it
 * twice in a CameraSizeSelection, together with the largest preview size. Only selectCover is
 * supported; every other selector entry point throws.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class FeedCameraCoverSelector implements CameraSizeSelector {
    public FeedCameraCoverSelector() {}

    /**
     * previewSizes must be non-empty, since get(0) throws on an empty list, and itemList must end
     * up non-empty for the fallbacks near the end, which read itemList.get(0).
     */
    @Override
    public final CameraSizeSelection selectCover(CameraFacing cameraFacing, CameraFacing cameraFacingTorchFront,
                                    List previewSizes, List outputSizes,
                                    List someList, int orientation,
                                    int viewHeight, int displayRotation) {
        List itemList;

        // Intersect outputSizes and someList
        {
            ArrayList intersectionResult = CollectionUtils4.newArrayList();
            // A HashSet makes each membership test constant time, so the intersection costs one
            // pass and keeps outputSizes' order, including any duplicates it has.
            AbstractCollection outputSet = new HashSet(someList);
            int i = 0, size = outputSizes.size();
            do {
                if (i >= size) break;
                Object elem = outputSizes.get(i);
                if (outputSet.contains(elem)) {
                    intersectionResult.add(elem);
                }
                i++;
            } while (true);

            // When the two lists share nothing, every entry of someList is used instead, so the
            // filter below still has candidates.
            if (intersectionResult.isEmpty()) {
                intersectionResult.addAll(someList);
            }
            itemList = intersectionResult;
        }

        // Sort itemList with comparator
        C9D.A21(itemList, CameraSizeComparator.INSTANCE);

        int w, h;

        // Swap the dimensions when the display is rotated by 90 or 270 degrees
        if (displayRotation != 90) {
            // orientation and viewHeight are used as the target width and height. Example:
            // orientation 1080 and viewHeight 1920 at rotation 0 give 1080x1920 (ratio 0.5625),
            // while at 90 they give 1920x1080 (ratio about 1.78).
            if (displayRotation != 270) {
                w = orientation;
                h = viewHeight;
            } else {
                w = viewHeight;
                h = orientation;
            }
        } else {
            w = viewHeight;
            h = orientation;
        }

        int targetAspectW = w;
        int targetAspectH = h;

        // Find largest preview size (pick max)
        int idx = previewSizes.size();
        Object largestObj = previewSizes.get(0);
        // Pre-decrement visits indices size-1 down to 1, since index 0 is the starting value. Only
        // a strictly larger area replaces the current pick, so on ties the size seen first is
        // kept, starting with index 0.
        while (--idx > 0) {
            Object current = previewSizes.get(idx);
            int currentArea = ((CameraSize) current).width * ((CameraSize) current).height;
            int largestArea = ((CameraSize) largestObj).width * ((CameraSize) largestObj).height;
            if (currentArea > largestArea) {
                largestObj = current;
            }
        }
        CameraSize largest = (CameraSize) largestObj;

        float targetRatio = (float) targetAspectW / (float) targetAspectH;
        float largestRatio = (float) largest.width / (float) largest.height;

        int itemCount = itemList.size();
        List filtered = CollectionUtils4.newArrayList();

        for (int i = 0; i < itemCount; i++) {
            CameraSize size = (CameraSize) itemList.get(i);
            float ratio = (float) size.width / (float) size.height;
            boolean passesFilter;
            int dimCheck;
            // A candidate must lie on the same side of the largest preview's ratio as the target.
            // Example: with a 4000x3000 preview (1.33) and a 0.5625 target, 1440x1080 (1.33,
            // height 1080) passes, while 1920x1080 (1.78) fails the ratio test. The edge checked
            // against 1080 is the height in this branch and the width in the other.
            if (largestRatio > targetRatio) {
                passesFilter = ratio <= largestRatio;
                dimCheck = size.height;
            } else {
                passesFilter = ratio >= largestRatio;
                dimCheck = size.width;
            }
            if (passesFilter) {
                if (dimCheck <= 1080) {
                    filtered.add(size);
                }
            }
        }

        int filteredCount = filtered.size();
        CameraSize bestCover;

        if (filteredCount != 0) {
            // Starts from the first filtered size. best moves to a later index only when that size
            // scores at least as high as the current best and its area is no larger, so
            // equal-scoring smaller sizes win and later ties replace earlier ones.
            int best = 0;
            for (int i = 1; i < filteredCount; i++) {
                Object filteredObj = filtered.get(i);
                CameraSize candidate = (CameraSize) filteredObj;
                int candidateArea = candidate.width * candidate.height;

                Object bestObj = filtered.get(best);
                int bestRefArea = ((CameraSize) bestObj).width * ((CameraSize) bestObj).height;

                boolean betterCandidate;
                if (largestRatio > targetRatio) {
                    // The score is height squared times targetRatio, truncated to int; the width
                    // branch uses width squared divided by targetRatio. Example: target 0.5625 and
                    // height 1080 give (int)(1080*607.5) = 656100.
                    float candidateHeightRatio = candidate.height * targetRatio;
                    int candidateHeightAdj = (int) (candidate.height * candidateHeightRatio);
                    float bestHeightRatio = ((CameraSize) bestObj).height * targetRatio;
                    int bestRefAdj = (int) (((CameraSize) bestObj).height * bestHeightRatio);
                    betterCandidate = candidateHeightAdj >= bestRefAdj;
                } else {
                    float candidateWidthRatio = candidate.width / targetRatio;
                    int candidateWidthAdj = (int) (candidate.width * candidateWidthRatio);
                    float bestWidthRatio = ((CameraSize) bestObj).width / targetRatio;
                    int bestRefAdj = (int) (((CameraSize) bestObj).width * bestWidthRatio);
                    betterCandidate = candidateWidthAdj >= bestRefAdj;
                }
                if (betterCandidate && candidateArea <= bestRefArea) {
                    best = i;
                }
            }

            Object selected = filtered.get(best);
            // A null entry in the filtered list falls back to the first item of the sorted list.
            if (selected == null) {
                selected = itemList.get(0);
            }
            bestCover = (CameraSize) selected;
        } else {
            // No size passed the filter, so the first item of the sorted list becomes the cover.
            bestCover = (CameraSize) itemList.get(0);
        }

        // The cover size fills the first and third slots, and the largest preview size fills the
        // second.
        return new CameraSizeSelection(bestCover, largest, bestCover);
    }

    /**
     * This selector serves only selectCover; each of these entry points throws
     * UnsupportedOperationException.
     */
    @Override
    public final CameraSizeSelection pickFromCandidates(List sizes, List otherSizes, int width, int height) {
        throw new UnsupportedOperationException("method should never be called in feed camera");
    }

    @Override
    public final CameraSizeSelection pickFromSingle(List sizes, int width, int height) {
        throw new UnsupportedOperationException("method should never be called in feed camera");
    }

    @Override
    public final CameraSizeSelection pickFromGrid(List sizes, List otherSizes, int width, int height) {
        throw new UnsupportedOperationException("method should never be called in feed camera");
    }

    public FeedCameraCoverSelector(int variant) {}
}
