package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;

/**
 * EligibilityChecker7 is a utility class that provides a method to check if an item is eligible based on various criteria.
 * The checks combine the sections of the item with mobile config values.
 */
public abstract class EligibilityChecker7 {
    /**
     * Checks if the item is eligible based on its sections and mobile config values.
     *
     * @param session The current user session.
     * @param item The item whose sections are checked.
     * @param isAdditionalCheckNeeded True to read the config values through {@code ExperimentGroup.DEFAULT}, false otherwise.
     * @return True if the item is eligible; false otherwise.
     */
    public static final boolean isEligible(UserSession session, CachedSections item, boolean isAdditionalCheckNeeded) {
        Preconditions.checkIndex(session, 1);
        TertiarySection tertiarySection = item.getTertiarySection();
        boolean isTertiaryEligible = false;
        // A true flag on the tertiary section skips this veto; the same flag later forces a true
        // result.
        if (tertiarySection == null || !Boolean.TRUE.equals(tertiarySection.fields.getBooleanValue(491248493))) {

            PrimarySection primarySection = item.getPrimarySection();
            if (primarySection != null && Boolean.TRUE.equals(primarySection.fields.getBooleanValue(-1801178921))) {
                PrimarySection primarySection2 = item.getPrimarySection();
                String sectionByKey;
                // A missing or empty string lets the config flag veto eligibility.
                if (primarySection2 == null || (sectionByKey = primarySection2.fields.getStringObject(-993228968)) == null || sectionByKey.length() == 0) {
                    // The boolean parameter picks which config read is used; both read the same
                    // id.
                    if ((isAdditionalCheckNeeded ? ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(session, false)).AsE(ExperimentGroup.DEFAULT, 36327018073971232L) : ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(session, false)).As7(36327018073971232L))) {
                        return false;
                    }
                }
            }
        }
        // isTertiaryEligible stays false when the tertiary section or its flag is missing.
        TertiarySection tertiarySection2 = item.getTertiarySection();
        if (tertiarySection2 != null) {
            Boolean isICal = tertiarySection2.fields.getBooleanValue(491248493);
            if (isICal != null) {
                isTertiaryEligible = isICal;
            }
        }
        Boolean hasIgPhotoDay = isTertiaryEligible;
        CachedSections sectionItem2 = item;
        boolean isBrandedContent = Boolean.TRUE.equals(sectionItem2.fields.getBooleanValue(494877882));
        CollectionSection collectionSection = item.getCollectionSection();
        if (collectionSection != null) {
            AbstractCollection collectionTrayItems = collectionSection.getCollection();
            if (collectionTrayItems != null) {
                collectionTrayItems.isEmpty();
            }
        }
        SecondarySection secondarySection = item.getSecondarySection();
        AiMetadataKind aiMetadataKind = null;
        String string = secondarySection != null ? secondarySection.fields.getString(-204270629) : null;
        if (string != null) {
            aiMetadataKind = AiMetadataKind.parse(string);
        }

        // Unboxing this result throws if it yields null.
        boolean gatePreviewOptions = (Boolean) sectionItem2.fields.applyFunction(sectionItem2.fields, new BooleanReaderB(64), 742505852);
        // With the tertiary flag set, all later gates are skipped and the method returns true.
        if (Boolean.TRUE.equals(hasIgPhotoDay)) {
            gatePreviewOptions = true;
        }
        else {
            // Otherwise the result is false unless this config value is true, the item is not
            // branded content and, when the second config value is true, the AI metadata kind is
            // neither of the two edited kinds.
            MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) ExperimentGate3.getConfig(session, false);
            if (!(isAdditionalCheckNeeded ? context.AsE(ExperimentGroup.DEFAULT, 36315288517481655L) : context.As7(36315288517481655L))) {
                return false;
            }
            if (isBrandedContent) {
                return false;
            }
            if ((isAdditionalCheckNeeded ? context.AsE(ExperimentGroup.DEFAULT, 36315288517678266L) : context.As7(36315288517678266L)) && aiMetadataKind != null) {
                if (aiMetadataKind == AiMetadataKind.IPTC_METADATA_EDITED) {
                    return false;
                }
                if (aiMetadataKind == AiMetadataKind.C2PA_METADATA_EDITED) {
                    return false;
                }
            }
        }

        // Reached with the field value from applyFunction only when every gate above passed.
        return gatePreviewOptions;
    }
}
