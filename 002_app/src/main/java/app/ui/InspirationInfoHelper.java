/*
 * Merges, reads by id and serializes inspiration info attached to an audio track. The merge starts
 * from the first object's values and lets each non-null value of the second replace them.
 * Preference metadata is the exception: it is merged field by field when both sides carry it. The
 * id reader maps five integer ids to getters and throws on any other. The map builder writes the
 * five values under snake_case keys.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class InspirationInfoHelper {

    /**
     * Both arguments must be non-null. Neither is changed, and the result is always a new
     * InspirationInfo.
     */
    public static InspirationInfo mergeInspirationInfo(AudioTrackInfo audioTrackInfo, AudioTrackInfo otherAudioTrackInfo) {
        InspirationType inspirationKindOptional = audioTrackInfo.getInspirationType();
        String contextualAnnotationOptional = audioTrackInfo.getContextualAnnotation();
        PreferenceMetadata preferenceMetadataOptional = audioTrackInfo.getPreferenceMetadata();
        Boolean shouldHideCtaOptional = audioTrackInfo.getShouldHideCta();
        List suggestedActionsOptional = audioTrackInfo.getSuggestedActions();
        if (otherAudioTrackInfo.getInspirationType() != null) {
            inspirationKindOptional = otherAudioTrackInfo.getInspirationType();
        }
        if (otherAudioTrackInfo.getContextualAnnotation() != null) {
            contextualAnnotationOptional = otherAudioTrackInfo.getContextualAnnotation();
        }
        // There are three cases. If the other metadata is null, the first's is kept. If the first
        // is null and the other is present, the other's object is taken as is. If both are
        // present, a new merged object is built.
        if (otherAudioTrackInfo.getPreferenceMetadata() != null) {
            PreferenceMetadata otherPreferenceMetadata = otherAudioTrackInfo.getPreferenceMetadata();
            if (preferenceMetadataOptional != null && otherPreferenceMetadata != null) {
                Integer rank = preferenceMetadataOptional.getRank();
                String label = preferenceMetadataOptional.getLabel();
                String description = preferenceMetadataOptional.getDescription();
                // The same override rule applies one level down: first (rank 3, label "x") and
                // other (rank null, label "y") give rank 3 and label "y".
                Integer mergedRank = otherPreferenceMetadata.getRank() != null ? otherPreferenceMetadata.getRank() : rank;
                String mergedLabel = otherPreferenceMetadata.getLabel() != null ? otherPreferenceMetadata.getLabel() : label;
                String mergedDescription = otherPreferenceMetadata.getDescription() != null ? otherPreferenceMetadata.getDescription() : description;
                SaveSheetAttributionContent mergedPreferenceMetadata = new SaveSheetAttributionContent("XDTBaselPreferenceMetadata");
                // Reassigning the local lets the shared assignment below pick up the merged object
                // when both are present, and the other object as is otherwise.
                otherPreferenceMetadata = mergedPreferenceMetadata;
                mergedPreferenceMetadata.rank = mergedRank;
                mergedPreferenceMetadata.label = mergedLabel;
                mergedPreferenceMetadata.description = mergedDescription;
                // store fence so the fields are visible before the object is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            preferenceMetadataOptional = otherPreferenceMetadata;
        }
        if (otherAudioTrackInfo.getShouldHideCta() != null) {
            shouldHideCtaOptional = otherAudioTrackInfo.getShouldHideCta();
        }
        // Suggested actions are replaced whole, not concatenated, so an empty non-null list in the
        // second object replaces the first's list.
        if (otherAudioTrackInfo.getSuggestedActions() != null) {
            suggestedActionsOptional = otherAudioTrackInfo.getSuggestedActions();
        }
        InspirationInfo inspirationInfo = new InspirationInfo("XDTBaselInspirationInfo");
        inspirationInfo.inspirationType = inspirationKindOptional;
        inspirationInfo.contextualAnnotation = contextualAnnotationOptional;
        inspirationInfo.preferenceMetadata = preferenceMetadataOptional;
        inspirationInfo.shouldHideCta = shouldHideCtaOptional;
        inspirationInfo.suggestedActions = suggestedActionsOptional;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return inspirationInfo;
    }

    /**
     * Known ids may return null. Unknown ids reach ChangeTracker.unexpectedFieldError, and its
     * result is thrown.
     */
    public static Object getInspirationField(AudioTrackInfo audioTrackInfo, int i) {
        if (i == -2030225901) {
            return audioTrackInfo.getPreferenceMetadata();
        }
        if (i == -1671235256) {
            return audioTrackInfo.getContextualAnnotation();
        }
        if (i == -410717537) {
            return audioTrackInfo.getShouldHideCta();
        }
        if (i == -190724127) {
            return audioTrackInfo.getSuggestedActions();
        }
        if (i == 1677962997) {
            return audioTrackInfo.getInspirationType();
        }
        throw ChangeTracker.unexpectedFieldError(i);
    }

    public static Map<String, Object> toInspirationMap(AudioTrackInfo audioTrackInfo) {
        LinkedHashMap linkedHashMap = ComposerUtils.newLinkedHashMap();
        InspirationType inspirationKindOptional = audioTrackInfo.getInspirationType();
        // The inspiration type is written through MapValueWriter only when present, so a null type
        // adds no key.
        if (inspirationKindOptional != null) {
            MapValueWriter.putValue(inspirationKindOptional, "inspiration_annotation_type", linkedHashMap);
        }
        JsonMapHelper.putIfNotNull("inspiration_contextual_annotation", audioTrackInfo.getContextualAnnotation(), linkedHashMap);
        // Metadata goes through putModel as a nested model. The list and the final build go
        // through putListAndBuild, whose result is returned.
        JsonMapHelper.putModel(audioTrackInfo.getPreferenceMetadata(), "preference_metadata", linkedHashMap);
        JsonMapHelper.putIfNotNull("should_hide_cta", audioTrackInfo.getShouldHideCta(), linkedHashMap);
        return MapResultHelper.putListAndBuild("suggested_actions", audioTrackInfo.getSuggestedActions(), linkedHashMap);
    }
}
