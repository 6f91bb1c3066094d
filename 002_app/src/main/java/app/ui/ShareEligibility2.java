/*
 * Share-eligibility rules for a media model, based on the optional barcelonaItem in its metadata.
 * A model with neither restrictions nor links is eligible. A restricted model without links can be
 * eligible only through its linked item, which the caller's function looks up. That linked model
 * must itself be unrestricted and unlinked, either flagged or named str after normalization, and
 * not created for THREADS_BUDDIES or ONLY_ME. Every other combination is ineligible.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ShareEligibility2 {
    /**
     * A missing barcelonaItem means unrestricted. Otherwise a true restricted flag, or either
     * restriction field being non-null, is enough.
     */
    public static final boolean isRestricted(MediaModel4 mediaModel4) {
        BarcelonaItem barcelonaItem = mediaModel4.metadata.barcelonaItem;
        return barcelonaItem != null && (ComposeChecks.equalsBool(barcelonaItem.getIsRestricted(), true)
                || barcelonaItem.getRestrictionPrimary() != null || barcelonaItem.getRestrictionSecondary() != null);
    }

    /**
     * Returns true when the item has a link URL, link text or linked content. A missing item gives
     * false.
     */
    public static final boolean hasLinkedContent(MediaModel4 mediaModel4) {
        boolean z = false;
        BarcelonaItem barcelonaItem = mediaModel4.metadata.barcelonaItem;
        if (barcelonaItem != null) {
            LinkTarget linkTarget = barcelonaItem.getLinkTarget();
            if (linkTarget == null || linkTarget.getLinkUrl() == null) {
                LinkTarget linkTarget2 = barcelonaItem.getLinkTarget();
                if ((linkTarget2 == null || linkTarget2.getLinkText() == null) && barcelonaItem.getLinkedContent() == null) {
                    return z;
                }
            }
            z = true;
        }
        return z;
    }

    public static final boolean isEligibleForShare(MediaModel4 mediaModel4, String str, Function1 function1) {
        ArgChecks.checkNotNullArg(str, 1);
        if (!isRestricted(mediaModel4) && !hasLinkedContent(mediaModel4)) {
            return true;
        }
            if (isRestricted(mediaModel4) && !hasLinkedContent(mediaModel4)) {
                // function1 maps the metadata's linkedItem to a model, and a null result makes the
                // original ineligible.
                MediaModel4 linkedModel = (MediaModel4) function1.invoke(mediaModel4.metadata.linkedItem);
                if (linkedModel != null) {
                    AudienceType3 creationSource = MediaUtils.getCreationSource(linkedModel);
                    if (!isRestricted(linkedModel) && !hasLinkedContent(linkedModel)) {
                        ItemSectionRecord metadata = linkedModel.metadata;
                        // Requires the flag to be true or str to equal the normalized display
                        // name, and the creation source to be outside the two excluded audiences.
                        if ((ComposeChecks.equalsBool(metadata.isFlagged, true) || str.equals(StringNormalizer.normalize(metadata.displayName))) && !(creationSource == AudienceType3.THREADS_BUDDIES || creationSource == AudienceType3.ONLY_ME)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        return false;
    }
}
