/*
 * Holds one entry of the spaces payload, with every field nullable and null by default. resolveId
 * picks the entry's id from several candidate fields, and toSpace drops entries where it returns
 * null.
 */
package com.meta.hatch.ui.library.spaces.repo;

import X.CoroutineUtils;
import X.OptionalStrings;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

@Serializable
public final class SpaceEntryJson {
    public static final SpaceEntryJson$Companion Companion = new SpaceEntryJson$Companion(0);
    public String alternateTitle;
    public String secondaryId;
    public String fallbackId;
    public String title;
    public String displayName;
    public String category;
    public String url;
    /**
     * The version and rating stay raw JSON elements so the mapping code can decide how to read
     * them and discard values it cannot use.
     */
    public JsonElement versionElement;
    public JsonElement ratingElement;
    public String description;
    public String coverUrl;
    public Boolean isAlternatePreferred;
    public String alternateId;
    public String summary;
    public String constructionStatus;
    public String fallbackConstructionStatus;
    public Boolean isPinned;
    public String workspaceRef;

    public SpaceEntryJson() {
        alternateTitle = null;
        secondaryId = null;
        fallbackId = null;
        title = null;
        displayName = null;
        category = null;
        url = null;
        versionElement = null;
        ratingElement = null;
        description = null;
        coverUrl = null;
        isAlternatePreferred = null;
        alternateId = null;
        summary = null;
        constructionStatus = null;
        fallbackConstructionStatus = null;
        isPinned = null;
        workspaceRef = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Id priority is alternateId when isAlternatePreferred is true, then alternateTitle,
     * secondaryId and fallbackId. Blank values are skipped. For example, a preferred entry with a
     * blank alternateId and an alternateTitle of x yields x, and all four blank yields null.
     */
    public final String resolveId() {
        String id;
        if (CoroutineUtils.equalsValue(isAlternatePreferred, true)) {
            id = OptionalStrings.nonBlank(alternateId);
            if (id != null) {
                return id;
            }
        }
        id = OptionalStrings.nonBlank(alternateTitle);
        if (id == null) {
            id = OptionalStrings.nonBlank(secondaryId);
            if (id == null) {
                id = OptionalStrings.nonBlank(fallbackId);
            }
        }
        return id;
    }

    public SpaceEntryJson(int i) {}
}
