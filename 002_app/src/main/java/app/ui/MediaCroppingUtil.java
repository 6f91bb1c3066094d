/*
 * Derives MediaCroppingCoordinates from a tree of cached nodes: from the input's node it resolves
 * one child, then two candidate children beneath it, and reads four doubles from whichever
 * candidate exists, preferring the first. Each child lookup uses the same cache-or-build step,
 * storing the built wrapper on the parent's node so later calls reuse it. hasNonZeroCoordinates
 * tests a coordinate set for any non-zero edge.
 */
package app.ui;

import com.dalnera.api.schemas.MediaCroppingCoordinates;
import com.dalnera.api.schemas.MediaCroppingCoordinatesIntf;

public abstract class MediaCroppingUtil {
    public static final MediaCroppingCoordinates getCroppingCoordinates(CroppingInput croppingInput) {
        // Cached children are looked up first; the sentinel marks a cached absent value
        Object cropWrapperA = croppingInput.node.getObjectOfType(104103344, croppingInput.getClass());
        if (cropWrapperA != null) {
            if (cropWrapperA == NullSentinel.INSTANCE) {
                cropWrapperA = null;
            }
        } else {
            // On a cache miss a wrapper is built only when the child node exists, and the result,
            // null included, is handed to storeValue keyed by the owner's class and the child key.
            TreeNode4 nodeObject = croppingInput.node.getNodeObject(104103344);
            CropWrapperA newWrapperA = nodeObject == null ? null : new CropWrapperA(null, nodeObject);
            croppingInput.node.storeValue(croppingInput.getClass(), newWrapperA, 104103344);
            cropWrapperA = newWrapperA;
        }
        ModelBase4 cropWrapperA2 = (ModelBase4) cropWrapperA;
        if (cropWrapperA2 == null) {
            return null;
        }
        // Both candidates are resolved and cached even when the first one is present.
        Object cropWrapperB = cropWrapperA2.node.getObjectOfType(1691945273, cropWrapperA2.getClass());
        if (cropWrapperB != null) {
            if (cropWrapperB == NullSentinel.INSTANCE) {
                cropWrapperB = null;
            }
        } else {
            TreeNode4 nodeObject2 = cropWrapperA2.node.getNodeObject(1691945273);
            CropWrapperB newWrapperB = nodeObject2 == null ? null : new CropWrapperB(null, nodeObject2);
            cropWrapperA2.node.storeValue(cropWrapperA2.getClass(), newWrapperB, 1691945273);
            cropWrapperB = newWrapperB;
        }
        ModelBase4 cropWrapperB2 = (ModelBase4) cropWrapperB;
        Object cropWrapperC = cropWrapperA2.node.getObjectOfType(711295520, cropWrapperA2.getClass());
        if (cropWrapperC != null) {
            if (cropWrapperC == NullSentinel.INSTANCE) {
                cropWrapperC = null;
            }
        } else {
            TreeNode4 nodeObject3 = cropWrapperA2.node.getNodeObject(711295520);
            CropWrapperC newWrapperC = nodeObject3 == null ? null : new CropWrapperC(null, nodeObject3);
            cropWrapperA2.node.storeValue(cropWrapperA2.getClass(), newWrapperC, 711295520);
            cropWrapperC = newWrapperC;
        }
        ModelBase4 cropWrapperC2 = (ModelBase4) cropWrapperC;
        TreeNode4 treeNode4;
        // The first candidate wins; the second is used only when the first is absent, and with
        // neither there are no coordinates.
        if (cropWrapperB2 != null) {
            treeNode4 = cropWrapperB2.node;
        } else {
            if (cropWrapperC2 == null) {
                return null;
            }
            treeNode4 = cropWrapperC2.node;
        }
        return new MediaCroppingCoordinates(treeNode4.getDoubleValue(1750260410), treeNode4.getDoubleValue(1293727830), treeNode4.getDoubleValue(1456518061), treeNode4.getDoubleValue(2119951142));
    }

    public static final boolean hasNonZeroCoordinates(MediaCroppingCoordinatesIntf mediaCroppingCoordinatesIntf) {
        // False only when all four edges equal 0.0; -0.0 also compares equal while NaN does not,
        // so (0, 0, 0, 0.25) or any NaN edge gives true.
        return (mediaCroppingCoordinatesIntf.getRight() == 0.0d && mediaCroppingCoordinatesIntf.getLeft() == 0.0d && mediaCroppingCoordinatesIntf.getTop() == 0.0d && mediaCroppingCoordinatesIntf.getBottom() == 0.0d) ? false : true;
    }
}
