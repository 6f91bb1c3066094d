/*
 * Deletes the imported copy behind a READY draft asset and returns it, or returns null. Both paths
 * are made canonical, and a failure to do so gives null. The copy must sit in directory, have a
 * name starting with external_share, differ from the source, be absent from excludePaths, and the
 * source must be a regular file. resultAccumulator records deleted copies, so a repeat call
 * returns the same file without deleting again.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public abstract class ImportedCopyResolver {
    public static final File resolveImportedCopy(ClipsDraftAsset asset, File directory,
                                                  String sourcePath, Set excludePaths,
                                                  Set resultAccumulator) {
        DraftAssetState state = asset != null ? asset.state : null;
        // A null asset gives a null state, which fails the READY check, so a missing asset or
        // sourcePath returns null.
        if (state != DraftAssetState.READY || sourcePath == null) {
            return null;
        }

        File assetFile = BundleUtils2.newFileFromPath(asset.path);
        File canonicalAsset;
        try {
            canonicalAsset = assetFile.getCanonicalFile();
        } catch (IOException | SecurityException e) {
            canonicalAsset = null;
        }
        if (canonicalAsset == null) {
            return null;
        }

        File sourceFile = BundleUtils2.newFileFromPath(sourcePath);
        File canonicalSource;
        try {
            canonicalSource = sourceFile.getCanonicalFile();
        } catch (IOException | SecurityException e) {
            canonicalSource = null;
        }
        if (canonicalSource == null) {
            return null;
        }

        if (Preconditions.areEqual(canonicalAsset.getParentFile(), directory)
                && CollectionUtils.getFileName(canonicalAsset).startsWith("external_share")
                && !canonicalSource.equals(canonicalAsset)
                && !excludePaths.contains(canonicalAsset)
                && canonicalSource.isFile()) {
            if (resultAccumulator.contains(canonicalAsset)) {
                return canonicalAsset;
            }
            // When delete fails, the method logs a warning and returns null, leaving
            // resultAccumulator unchanged so a later call can try again.
            if (canonicalAsset.delete()) {
                resultAccumulator.add(canonicalAsset);
                return canonicalAsset;
            }
            Logger9.warn("FilesAndGooglePhotosCopies", "Failed to delete an imported copy");
            return null;
        }
        return null;
    }
}
