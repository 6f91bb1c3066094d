package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.constants.ShareType;

/**
 * {@link PendingMedia} factory for highlights shares.
 */
public abstract class HighlightsShareFactory {

    /**
     * Creates a {@link PendingMedia} configured as a highlights share with caption,
     * dimensions and share type. Provenance metadata is set when the config check passes.
     */
    public static PendingMedia createHighlightsShare(UserSession userSession, String mediaPath, String caption, int width, int height) {
        // The width and height are stored both as fields and through setDimensions, so both places
        // hold the same values.
        PendingMedia create = PendingMediaFactory.create(null, mediaPath, false);
        create.caption = caption;
        create.width = width;
        create.height = height;
        create.setDimensions(width, height);
        create.shareType = ShareType.HIGHLIGHTS;
        Preconditions.checkIndex(userSession, 0);
        // Provenance is set only when the cutout experiment is off and the config check passes;
        // otherwise provenance is left untouched.
        if (ArrayHelpers.boxBoolean(CutoutExperiment.isEnabled(userSession) ? false : CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigValue(userSession, false), 36322980806214549L))) {
            ProvenanceMetadataBuilder provenanceMetadataBuilder = new ProvenanceMetadataBuilder();
            // The provenance source is always INTERNAL_MEDIA for highlights shares built here.
            provenanceMetadataBuilder.source = MediaSource11.INTERNAL_MEDIA;
            create.provenance = provenanceMetadataBuilder.build();
        }
        return create;
    }
}
