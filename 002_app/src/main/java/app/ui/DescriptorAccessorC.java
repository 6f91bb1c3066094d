/*
 * Resolves an integer index to the descriptor of a project, media, export or draft message.
 * selectProtoClass runs during the super call to supply the owning class, alongside the fixed
 * "descriptor" property name and getter signature. The index is then kept for get. For indexes 0
 * to 70 the two switches pick the same message, but each leaves a different group to its default
 * branch: MediaLibrary in get, DraftRevision in selectProtoClass.
 */
package app.ui;

import X._4jF;

public final class DescriptorAccessorC extends _4jF {

    /**
     * Written once after super returns and read by get on every call.
     */
    public final int selector;

    public DescriptorAccessorC(Object obj, int i) {
        // selectProtoClass is static and takes the index directly because the selector field is
        // not yet assigned while the super call is being evaluated.
        super(obj, selectProtoClass(i), "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);

        this.selector = i;
    }

    // Companion class that owns the referenced "descriptor" property.
    public static Class selectProtoClass(int selector) {
        // Example: index 35 falls in 31 to 41 and yields MediaLibraryCompanion. Index 70, like
        // every index above it or below 0, falls through to DraftRevisionCompanion.
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return ProjectDocumentCompanion.class;

            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return ProjectMetadataCompanion.class;

            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return MediaAssetCompanion.class;

            case 27:
            case 28:
            case 29:
            case 30:
                return MediaSourceCompanion.class;

            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                return MediaLibraryCompanion.class;

            case 42:
            case 43:
            case 44:
            case 45:
                return ThumbnailSpecCompanion.class;

            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
                return ExportSettingsCompanion.class;

            case 52:
            case 53:
            case 54:
                return ExportTargetCompanion.class;

            case 55:
            case 56:
                return ResolutionSpecCompanion.class;

            case 57:
            case 58:
                return FrameRateSpecCompanion.class;

            case 59:
            case 60:
                return AspectRatioSpecCompanion.class;

            case 61:
            case 62:
                return BitrateSpecCompanion.class;

            case 63:
            case 64:
            case 65:
                return CodecSpecCompanion.class;

            case 66:
            case 67:
            case 68:
            case 69:
                return DraftInfoCompanion.class;

            default:
                return DraftRevisionCompanion.class;
        }
    }

    // Descriptor of the message whose companion was selected for this index.
    @Override
    public final Object get() {
        // Here MediaLibrary's 31 to 41 are left to the default, and DraftRevision has an explicit
        // case for 70 only. So index 35 still returns MediaLibrary.DESCRIPTOR and index 70 returns
        // DraftRevision.DESCRIPTOR, agreeing with selectProtoClass for both.
        switch (selector) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return ProjectDocument.DESCRIPTOR;

            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return ProjectMetadata.DESCRIPTOR;

            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return MediaAsset.DESCRIPTOR;

            case 27:
            case 28:
            case 29:
            case 30:
                return MediaSource.DESCRIPTOR;

            case 42:
            case 43:
            case 44:
            case 45:
                return ThumbnailSpec.DESCRIPTOR;

            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
                return ExportSettings.DESCRIPTOR;

            case 52:
            case 53:
            case 54:
                return ExportTarget.DESCRIPTOR;

            case 55:
            case 56:
                return ResolutionSpec.DESCRIPTOR;

            case 57:
            case 58:
                return FrameRateSpec.DESCRIPTOR;

            case 59:
            case 60:
                return AspectRatioSpec.DESCRIPTOR;

            case 61:
            case 62:
                return BitrateSpec.DESCRIPTOR;

            case 63:
            case 64:
            case 65:
                // CodecSpec is read through a field spelled descriptor in lower case rather than
                // DESCRIPTOR.
                return CodecSpec.descriptor;

            case 66:
            case 67:
            case 68:
            case 69:
                return DraftInfo.DESCRIPTOR;

            case 70:
                return DraftRevision.DESCRIPTOR;

            default:
                // Reached by 31 to 41 and by every index outside the cases listed, negatives
                // included.
                return MediaLibrary.DESCRIPTOR;
        }
    }

}
