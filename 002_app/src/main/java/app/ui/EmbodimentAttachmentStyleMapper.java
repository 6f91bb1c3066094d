/*
 * Turns an attachment-style source into three shapes: a single field picked by an integer key, an
 * ordered map of its non-null fields under snake_case names, and a new AttachmentStyleInfo that
 * merges two sources field by field. All three methods cover the same seventeen getters, so a
 * field added to AttachmentStyleSource must be added to the switch, the map builder and the merge
 * together. None of the methods keep state between calls.
 */
package app.ui;

import com.dalnera.api.schemas.TextWithEntitiesIntf;

import java.util.LinkedHashMap;

import redex.$StoreFenceHelper;

public abstract class EmbodimentAttachmentStyleMapper {
    /**
     * Each case returns one getter's value as an Object, so isAutoConnectEnabled and
     * getInteractiveVideoExpiryTime come back boxed and may be null; any key not listed throws the
     * exception built by ChangeTracker.unknownFieldException with that key. The keys must match
     * the ones callers pass, so a case must not be renumbered.
     */
    public static Object getAttachmentStyleField(AttachmentStyleSource attachmentStyleSource, int i) {
        switch (i) {
            case -1942408063:
                return attachmentStyleSource.getPersonaCreatorId();
            case -1704365168:
                return attachmentStyleSource.getEmbodimentSettingsId();
            case -1533743146:
                return attachmentStyleSource.getAiDisclosureFooter();
            case -1383249261:
                return attachmentStyleSource.getBotId();
            case -742457737:
                return attachmentStyleSource.getContextualCallPrompt();
            case -269922498:
                return attachmentStyleSource.getPersonaName();
            case -183861195:
                return attachmentStyleSource.getPersonaCreatorImage();
            case 302729301:
                return attachmentStyleSource.getPersonaVersionId();
            case 422240849:
                return attachmentStyleSource.isAutoConnectEnabled();
            case 679047822:
                return attachmentStyleSource.getPersonaId();
            case 808521880:
                return attachmentStyleSource.getLoadingImage();
            case 865849896:
                return attachmentStyleSource.getAiDisclosureText();
            case 1071658173:
                return attachmentStyleSource.getAiDisclosureTitle();
            case 1293486073:
                return attachmentStyleSource.getCropData();
            case 1640675314:
                return attachmentStyleSource.getPersonaProfileImage();
            case 1656774769:
                return attachmentStyleSource.getPersonaCreatorName();
            case 1880648824:
                return attachmentStyleSource.getInteractiveVideoExpiryTime();
            default:
                throw ChangeTracker.unknownFieldException(i);
        }
    }

    public static java.util.Map toAttachmentStyleMap(AttachmentStyleSource source) {
        // A LinkedHashMap keeps insertion order, so entries come out in the alphabetical key order
        // written below.
        LinkedHashMap map = ComposerUtils.newLinkedHashMap();
        // The two TextWithEntities fields are added through putModelIfPresent and every plain
        // value through putIfNotNull.
        JsonMapHelper.putModelIfPresent(source.getAiDisclosureFooter(), "ai_disclosure_footer", map);
        JsonMapHelper.putModelIfPresent(source.getAiDisclosureText(), "ai_disclosure_text", map);
        JsonMapHelper.putIfNotNull("ai_disclosure_title", source.getAiDisclosureTitle(), map);
        JsonMapHelper.putIfNotNull("bot_id", source.getBotId(), map);
        JsonMapHelper.putIfNotNull("contextual_call_prompt", source.getContextualCallPrompt(), map);
        JsonMapHelper.putIfNotNull("crop_data", source.getCropData(), map);
        JsonMapHelper.putIfNotNull("embodiment_settings_id", source.getEmbodimentSettingsId(), map);
        JsonMapHelper.putIfNotNull("interactive_video_expiry_time", source.getInteractiveVideoExpiryTime(), map);
        JsonMapHelper.putIfNotNull("is_auto_connect_enabled", source.isAutoConnectEnabled(), map);
        JsonMapHelper.putIfNotNull("loading_image", source.getLoadingImage(), map);
        JsonMapHelper.putIfNotNull("persona_creator_id", source.getPersonaCreatorId(), map);
        JsonMapHelper.putIfNotNull("persona_creator_image", source.getPersonaCreatorImage(), map);
        JsonMapHelper.putIfNotNull("persona_creator_name", source.getPersonaCreatorName(), map);
        JsonMapHelper.putIfNotNull("persona_id", source.getPersonaId(), map);
        JsonMapHelper.putIfNotNull("persona_name", source.getPersonaName(), map);
        JsonMapHelper.putIfNotNull("persona_profile_image", source.getPersonaProfileImage(), map);
        // The last pair is not put here: persona_version_id and its value are handed with the map
        // to MapFactory.copyUnmodifiableMap, and its result is what callers receive.
        return MapFactory.copyUnmodifiableMap("persona_version_id", source.getPersonaVersionId(), map);
    }

    /**
     * Starts from every value of base and lets each non-null override value replace it, so an
     * override can set a field but never clear one back to null. For example, base botId "a" with
     * override botId null keeps "a", while override botId "b" gives "b". The two disclosure texts
     * differ: when both sides have one they are combined by TextWithEntitiesMerger.merge with base
     * first.
     */
    public static AttachmentStyleInfo mergeAttachmentStyles(AttachmentStyleSource base, AttachmentStyleSource override) {
        TextWithEntitiesIntf disclosureFooter = base.getAiDisclosureFooter();
        TextWithEntitiesIntf disclosureText = base.getAiDisclosureText();
        String disclosureTitle = base.getAiDisclosureTitle();
        String botId = base.getBotId();
        String contextualCallPrompt = base.getContextualCallPrompt();
        String cropData = base.getCropData();
        String embodimentSettingsId = base.getEmbodimentSettingsId();
        Integer videoExpiryTime = base.getInteractiveVideoExpiryTime();
        Boolean autoConnectEnabled = base.isAutoConnectEnabled();
        String loadingImage = base.getLoadingImage();
        String personaCreatorId = base.getPersonaCreatorId();
        String personaCreatorImage = base.getPersonaCreatorImage();
        String personaCreatorName = base.getPersonaCreatorName();
        String personaId = base.getPersonaId();
        String personaName = base.getPersonaName();
        String personaProfileImage = base.getPersonaProfileImage();
        String personaVersionId = base.getPersonaVersionId();
        if (override.getAiDisclosureFooter() != null) {
            TextWithEntitiesIntf overrideFooter = override.getAiDisclosureFooter();
            // Inside this branch the override footer is non-null, so the result is the merged pair
            // when base also has a footer and the override footer alone when base has none; the
            // same holds for the disclosure text below.
            disclosureFooter = disclosureFooter != null && overrideFooter != null
                    ? TextWithEntitiesMerger.merge(disclosureFooter, overrideFooter) : overrideFooter;
        }
        if (override.getAiDisclosureText() != null) {
            TextWithEntitiesIntf overrideText = override.getAiDisclosureText();
            disclosureText = disclosureText != null && overrideText != null
                    ? TextWithEntitiesMerger.merge(disclosureText, overrideText) : overrideText;
        }
        // From the title through the persona version id every field is a plain replace with no
        // merging.
        if (override.getAiDisclosureTitle() != null) {
            disclosureTitle = override.getAiDisclosureTitle();
        }
        if (override.getBotId() != null) {
            botId = override.getBotId();
        }
        if (override.getContextualCallPrompt() != null) {
            contextualCallPrompt = override.getContextualCallPrompt();
        }
        if (override.getCropData() != null) {
            cropData = override.getCropData();
        }
        if (override.getEmbodimentSettingsId() != null) {
            embodimentSettingsId = override.getEmbodimentSettingsId();
        }
        if (override.getInteractiveVideoExpiryTime() != null) {
            videoExpiryTime = override.getInteractiveVideoExpiryTime();
        }
        if (override.isAutoConnectEnabled() != null) {
            autoConnectEnabled = override.isAutoConnectEnabled();
        }
        if (override.getLoadingImage() != null) {
            loadingImage = override.getLoadingImage();
        }
        if (override.getPersonaCreatorId() != null) {
            personaCreatorId = override.getPersonaCreatorId();
        }
        if (override.getPersonaCreatorImage() != null) {
            personaCreatorImage = override.getPersonaCreatorImage();
        }
        if (override.getPersonaCreatorName() != null) {
            personaCreatorName = override.getPersonaCreatorName();
        }
        if (override.getPersonaId() != null) {
            personaId = override.getPersonaId();
        }
        if (override.getPersonaName() != null) {
            personaName = override.getPersonaName();
        }
        if (override.getPersonaProfileImage() != null) {
            personaProfileImage = override.getPersonaProfileImage();
        }
        if (override.getPersonaVersionId() != null) {
            personaVersionId = override.getPersonaVersionId();
        }
        // The result is a new object filled from the merged locals, so neither base nor override
        // is modified.
        AttachmentStyleInfo info = new AttachmentStyleInfo("XDTAiInteractiveEmbodimentAttachmentStyleInfo");
        info.aiDisclosureFooter = disclosureFooter;
        info.aiDisclosureText = disclosureText;
        info.aiDisclosureTitle = disclosureTitle;
        info.botId = botId;
        info.contextualCallPrompt = contextualCallPrompt;
        info.cropData = cropData;
        info.embodimentSettingsId = embodimentSettingsId;
        info.interactiveVideoExpiryTime = videoExpiryTime;
        info.isAutoConnectEnabled = autoConnectEnabled;
        info.loadingImage = loadingImage;
        info.personaCreatorId = personaCreatorId;
        info.personaCreatorImage = personaCreatorImage;
        info.personaCreatorName = personaCreatorName;
        info.personaId = personaId;
        info.personaName = personaName;
        info.personaProfileImage = personaProfileImage;
        info.personaVersionId = personaVersionId;
        // This write to a shared static comes after all field assignments and just before the
        // result is returned, so new assignments belong above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return info;
    }
}
