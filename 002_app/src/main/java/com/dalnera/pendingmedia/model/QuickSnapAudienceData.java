/*
 * Value holder of eleven nullable fields (three id Lists, five Strings, two Booleans and a prompt
 * sticker), annotated for JSON serialization, with $childSerializers holding lazily built
 * serializers for the List fields. Every field stays null unless a constructor is given it, and
 * equals and hashCode walk all eleven fields in one fixed order, so equal instances hash alike.
 */
package com.dalnera.pendingmedia.model;

import X.Checks;
import X.HashHelpers;
import X.LazyValue;
import X.ObjectHelpers;
import X.SerializerLazies;

import com.dalnera.common.json.kserializer.common.JsonTypeKSerializer;

import java.util.List;

@JsonTypeKSerializer
public final class QuickSnapAudienceData {
    public static final LazyValue[] $childSerializers;

    public List excludedIds;
    public Boolean isEnabled;
    public Boolean isVisible;
    public String promptId;
    public String promptText;
    public String promptType;
    public String sourceId;
    public List tagIds;
    public String title;
    public List viewerIds;
    public QuickSnapPromptStickerData promptSticker;

    static {
        LazyValue lazyValue = SerializerLazies.lazySerializer(137);
        LazyValue lazyValue2 = SerializerLazies.lazySerializer(138);
        // Eleven slots follow the order in which equals compares fields; only slots 0, 2 and 9,
        // the places of viewerIds, excludedIds and tagIds, hold lazy serializers, and the rest are
        // null.
        $childSerializers = new LazyValue[]{lazyValue, null, lazyValue2, null, null, null, null, null, null, SerializerLazies.lazySerializer(139), null};
    }

    public QuickSnapAudienceData() {
        this(null, null, null, null, null);
    }

    /**
     * Sets the five given fields and nulls the other six; the no-arg call passes all nulls, so
     * every field ends up null.
     */
    public QuickSnapAudienceData(QuickSnapPromptStickerData promptSticker, String title, List viewerIds, List excludedIds, List tagIds) {
        this.viewerIds = viewerIds;
        this.title = title;
        this.excludedIds = excludedIds;
        this.sourceId = null;
        this.promptId = null;
        this.promptType = null;
        this.promptSticker = promptSticker;
        this.promptText = null;
        this.isEnabled = null;
        this.tagIds = tagIds;
        this.isVisible = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuickSnapAudienceData) {
                QuickSnapAudienceData quickSnapAudienceData = (QuickSnapAudienceData) obj;
                // All eleven fields must match under Checks.areEqual; a single differing field,
                // such as title a against b, makes the result false.
                if (Checks.areEqual(this.viewerIds, quickSnapAudienceData.viewerIds) && Checks.areEqual(this.title, quickSnapAudienceData.title) && Checks.areEqual(this.excludedIds, quickSnapAudienceData.excludedIds) && Checks.areEqual(this.sourceId, quickSnapAudienceData.sourceId) && Checks.areEqual(this.promptId, quickSnapAudienceData.promptId) && Checks.areEqual(this.promptType, quickSnapAudienceData.promptType) && Checks.areEqual(this.promptSticker, quickSnapAudienceData.promptSticker) && Checks.areEqual(this.promptText, quickSnapAudienceData.promptText) && Checks.areEqual(this.isEnabled, quickSnapAudienceData.isEnabled) && Checks.areEqual(this.tagIds, quickSnapAudienceData.tagIds) && Checks.areEqual(this.isVisible, quickSnapAudienceData.isVisible)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the equals order, multiplying the running value by 31 before adding each
        // next hash: viewerIds hash 2 then title hash 3 gives 2*31+3 = 65 after the first step,
        // and int overflow wraps.
        return (((((((((ObjectHelpers.hashOrZero(this.viewerIds) * 31 + ObjectHelpers.stringHash(this.title)) * 31 + ObjectHelpers.hashOrZero(this.excludedIds)) * 31 + ObjectHelpers.stringHash(this.sourceId)) * 31 + ObjectHelpers.stringHash(this.promptId)) * 31 + ObjectHelpers.stringHash(this.promptType)) * 31 + ObjectHelpers.hashOrZero(this.promptSticker)) * 31 + ObjectHelpers.stringHash(this.promptText)) * 31 + ObjectHelpers.hashOrZero(this.isEnabled)) * 31 + ObjectHelpers.hashOrZero(this.tagIds)) * 31 + HashHelpers.booleanHash(this.isVisible);
    }

    /**
     * Assigns nothing, so every field keeps its Java default of null.
     */
    public QuickSnapAudienceData(int i) {
    }
}
