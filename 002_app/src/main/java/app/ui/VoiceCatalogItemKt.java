package app.ui;

import com.meta.hatch.analytics.HatchOrigin;

public abstract class VoiceCatalogItemKt {
    /**
     * Builds the impression modifier for a voice catalog item. The log key starts with
     * "voice_catalog:", then the voice id, ":" and the element key, and `appendPair` adds the
     * category label. The params map holds the category label when a category is given. The params
     * map is remembered and rebuilt only when the audio source or the category changes.
     */
    public static final Modifier buildVoiceCatalogItem(Composer composer, Modifier modifier, ChatElement element, VoiceCategory category, VoicePreviewAudioSource audioSource, int changed, int defaults) {
        SharedHelpers.checkNotNull2(modifier, audioSource);
        VoiceCategory resolvedCategory = null;
        // Bit 4 of `defaults` means the category was omitted, in which case it is treated as null.
        if ((defaults & 4) == 0) {
            resolvedCategory = category;
        }
        boolean tracing = ComposeTracing.isTracingActive();
        int noOrdinal = -1;
        if (tracing) {
            ComposeTracing.beginTrace(1367111902);
        }
        boolean sourceChanged = composer.changed(audioSource);
        boolean categoryChanged;
        // The category slot decides whether the composer is asked. With slot bits 0, 0 ^ 0xc00 =
        // 3072 > 2048, so the ordinal (or -1 for null) is compared. With caller bits 0x800, the
        // result is 1024, so no comparison happens and the category counts as changed. With 0x400,
        // the result is 2048, so it counts as unchanged.
        if ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.changedInt(resolvedCategory != null ? resolvedCategory.ordinal() : noOrdinal)) {
            categoryChanged = false;
            if ((changed & 0xc00) == 2048) {
                categoryChanged = true;
            }
        } else {
            categoryChanged = true;
        }
        boolean invalid = sourceChanged | categoryChanged;
        Object params = composer.rememberedValue();
        if (invalid || params == SlotSentinel.NONE) {
            java.util.Map map;
            // A non-null category gives a map with a single voice-category entry; without one, the
            // map is empty.
            if (resolvedCategory == null || (map = MapBuilders.mapOfPair(ChatLogKey.VOICE_CATEGORY, resolvedCategory.label)) == null) {
                map = EmptyMaps.EMPTY;
            }
            params = VoicePreviewAudioSource.buildParams(map);
            composer.updateRememberedValue(params);
        }
        java.util.Map paramMap = (java.util.Map) params;
        HatchOrigin origin = HatchOrigin.CHAT;
        ChatScreenName screenName = ChatScreenName.VOICE_MODE;
        ChatActionSource actionSource = ChatActionSource.VOICE_CATALOG;
        ChatEntryPoint entryPoint = ChatEntryPoint.VOICE_CATALOG;
        long voiceId = audioSource.id;
        String elementKey = element.key;
        String categoryLabel;
        // A missing category or a null label becomes "", so the key still ends with the
        // `appendPair` suffix.
        if (resolvedCategory == null || (categoryLabel = resolvedCategory.label) == null) {
            categoryLabel = "";
        }
        Modifier buildWithTextMap = ImpressionModifiers.buildWithTextMap(composer, modifier, element, origin, entryPoint, actionSource, screenName,
                StringBuilders.appendPair(":", categoryLabel, new StringBuilder("voice_catalog:").append(voiceId).append(":").append(elementKey)), paramMap,
                ComposeSupport.mergeFlags(changed << 9, changed & 0xe | 0x6db0));
        if (ComposeTracing.isTracingActive()) {
            ComposeTracing.endTrace(-728489045);
        }
        return buildWithTextMap;
    }
}
