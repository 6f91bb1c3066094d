/*
 * Maps optional C2PA and IPTC video metadata plus a provenance source into one ProvenanceEntry.
 * The source ordinal selects a singleton origin. C2PA fields become ProvenanceFields and IPTC
 * fields become an ErrorReport, each null when its input is null. The method returns null only
 * when nothing is known: origin kind 0 with both metadata absent.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.IptcMetadata;

public abstract class MetadataMapper {
    public static final ProvenanceEntry fromMetadata(C2paMetadata c2paMetadata, IptcMetadata iptcMetadata, ProvenanceSource provenanceSource) {
        ProvenanceOrigin provenanceOrigin;
        ProvenanceFields provenanceFields;
        ErrorReport errorReport;
        // Ordinals 0 to 4 map one-to-one onto OriginKind0 to OriginKind4, and any other ordinal
        // throws, so a new ProvenanceSource constant needs its own case here.
        switch (provenanceSource.ordinal()) {
            case 0:
                provenanceOrigin = OriginKind0.INSTANCE;
                break;
            case 1:
                provenanceOrigin = OriginKind1.INSTANCE;
                break;
            case 2:
                provenanceOrigin = OriginKind2.INSTANCE;
                break;
            case 3:
                provenanceOrigin = OriginKind3.INSTANCE;
                break;
            case 4:
                provenanceOrigin = OriginKind4.INSTANCE;
                break;
            default:
                throw CollectionUtils4.noWhenBranchMatched();
        }
        if (c2paMetadata != null) {
            String sourceType = c2paMetadata.sourceType;
            String generator = c2paMetadata.generator;
            boolean isValid = c2paMetadata.isValid;
            boolean isSigned = c2paMetadata.isSigned;
            boolean hasManifest = c2paMetadata.hasManifest;
            boolean isVerified = c2paMetadata.isVerified;
            boolean isComposite = c2paMetadata.isComposite;
            boolean isEdited = c2paMetadata.isEdited;
            boolean isGenerated = c2paMetadata.isGenerated;
            boolean isTrusted = c2paMetadata.isTrusted;
            String issuer = c2paMetadata.issuer;
            String title = c2paMetadata.title;
            // Only title and description are turned from null into empty strings; sourceType,
            // generator, issuer, signedAt and validationState pass through and may be null.
            String titleOrEmpty = title == null ? "" : title;
            String description = c2paMetadata.description;
            String descriptionOrEmpty = description == null ? "" : description;
            String signedAt = c2paMetadata.signedAt;
            String validationState = c2paMetadata.validationState;
            EmptyMap emptyMap = EmptyMap.INSTANCE;
            // The fifth string argument is always the empty string and the map is the shared empty
            // map; the eight flags follow in the order they were read above.
            provenanceFields = new ProvenanceFields(sourceType, generator, issuer, titleOrEmpty, "", descriptionOrEmpty, signedAt, validationState, emptyMap, isValid, isSigned, hasManifest, isVerified, isComposite, isEdited, isGenerated, isTrusted);
        } else {
            provenanceFields = null;
        }
        if (iptcMetadata != null) {
            String digitalSourceType = iptcMetadata.digitalSourceType;
            boolean isAiGenerated = iptcMetadata.isAiGenerated;
            boolean isAiModified = iptcMetadata.isAiModified;
            EmptyMap emptyMap2 = EmptyMap.INSTANCE;
            // Only the digital source type and the two AI flags are carried over; the string slot
            // is always empty and the map is the shared empty map.
            errorReport = new ErrorReport(digitalSourceType, "", emptyMap2, isAiGenerated, isAiModified);
        } else {
            errorReport = null;
        }
        // Example: ordinal 0 with both metadata null returns null, while ordinal 1 with both null
        // still returns an entry holding only OriginKind1.
        if (provenanceOrigin.equals(OriginKind0.INSTANCE) && provenanceFields == null && errorReport == null) {
            return null;
        }
        EmptyMap emptyMap3 = EmptyMap.INSTANCE;
        return new ProvenanceEntry(provenanceFields, errorReport, provenanceOrigin, emptyMap3);
    }
}
