/*
 * Immutable value record of text, sizes, colors, lists, assets and metadata, with an optional
 * nested item of the same type in highResolutionVersion. The constructor fixes all forty-three
 * fields. equals, hashCode and toString each go through every field in declaration order, so a new
 * field has to be added to all three to keep equal items hashing equally. collectAssets gathers
 * the draft assets held at this level and then, recursively, those of the nested versions.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.util.ArrayList;
import java.util.List;

public final class MediaStaticStickerItem {
    public final String id;
    public final String name;
    public final String secondaryLabel;
    /**
     * Float fields are compared with Float.compare in equals, so NaN equals NaN, while 0.0f and
     * -0.0f count as different values.
     */
    public final float primaryMeasure;
    public final float imageWidth;
    public final float imageHeight;
    public final float trayImageWidthRatio;
    public final String text;
    public final int textSetting;
    public final float textX;
    public final float textY;
    public final String type;
    public final String textColor;
    public final String textBackgroundColor;
    public final float textBackgroundAlpha;
    public final StickerDecoration decoration;
    public final HashtagInfo hashtag;
    public final String attribution;
    public final String question;
    public final List questionTypes;
    public final List responseTypes;
    public final String emoji;
    /**
     * Boxed, so null is a third state next to true and false; equals compares it through
     * CheckUtils.areEqual.
     */
    public final Boolean hasCountdowns;
    public final int numActiveCollabs;
    public final String localBitmapImageUrl;
    /**
     * This field and timelineThumbnailAsset are the two assets collectAssets can take from this
     * level. Either may be null, and a null one is simply left out.
     */
    public final ClipsDraftAsset imageAsset;
    public final ClipsDraftAsset timelineThumbnailAsset;
    /**
     * The field is final and is set from an item that already exists, so the chain cannot loop
     * back to this item, and the recursion in collectAssets ends.
     */
    public final MediaStaticStickerItem highResolutionVersion;
    public final String prompt;
    public final String hint;
    public final List keywords;
    public final String stickerTemplate;
    public final String stickerTemplateName;
    public final String expressionId;
    public final String profilePicUrl;
    public final String mediaInsightsId;
    public final int numSupporters;
    public final String title;
    /**
     * A raw long: equals compares it with ==, and hashCode folds it in through addLongHash.
     */
    public final long creationDate;
    public final String details;
    public final String notes;
    public final int position;
    public final String extra;

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Any other type, including null, returns false.
        if (this != obj) {
            if (obj instanceof MediaStaticStickerItem) {
                MediaStaticStickerItem mediaStaticStickerItem = (MediaStaticStickerItem) obj;
                // Checks every field in declaration order and stops at the first mismatch. Object
                // fields go through CheckUtils.areEqual, int fields and the long use ==, and
                // floats use Float.compare == 0. For example, two items that differ only in textX,
                // one 0.0f and the other -0.0f, are not equal.
                return CheckUtils.areEqual(this.id, mediaStaticStickerItem.id) && CheckUtils.areEqual(this.name, mediaStaticStickerItem.name) && CheckUtils.areEqual(this.secondaryLabel, mediaStaticStickerItem.secondaryLabel) && Float.compare(this.primaryMeasure, mediaStaticStickerItem.primaryMeasure) == 0 && Float.compare(this.imageWidth, mediaStaticStickerItem.imageWidth) == 0 && Float.compare(this.imageHeight, mediaStaticStickerItem.imageHeight) == 0 && Float.compare(this.trayImageWidthRatio, mediaStaticStickerItem.trayImageWidthRatio) == 0 && CheckUtils.areEqual(this.text, mediaStaticStickerItem.text) && this.textSetting == mediaStaticStickerItem.textSetting && Float.compare(this.textX, mediaStaticStickerItem.textX) == 0 && Float.compare(this.textY, mediaStaticStickerItem.textY) == 0 && CheckUtils.areEqual(this.type, mediaStaticStickerItem.type) && CheckUtils.areEqual(this.textColor, mediaStaticStickerItem.textColor) && CheckUtils.areEqual(this.textBackgroundColor, mediaStaticStickerItem.textBackgroundColor) && Float.compare(this.textBackgroundAlpha, mediaStaticStickerItem.textBackgroundAlpha) == 0 && CheckUtils.areEqual(this.decoration, mediaStaticStickerItem.decoration) && CheckUtils.areEqual(this.hashtag, mediaStaticStickerItem.hashtag) && CheckUtils.areEqual(this.attribution, mediaStaticStickerItem.attribution) && CheckUtils.areEqual(this.question, mediaStaticStickerItem.question) && CheckUtils.areEqual(this.questionTypes, mediaStaticStickerItem.questionTypes) && CheckUtils.areEqual(this.responseTypes, mediaStaticStickerItem.responseTypes) && CheckUtils.areEqual(this.emoji, mediaStaticStickerItem.emoji) && CheckUtils.areEqual(this.hasCountdowns, mediaStaticStickerItem.hasCountdowns) && this.numActiveCollabs == mediaStaticStickerItem.numActiveCollabs && CheckUtils.areEqual(this.localBitmapImageUrl, mediaStaticStickerItem.localBitmapImageUrl) && CheckUtils.areEqual(this.imageAsset, mediaStaticStickerItem.imageAsset) && CheckUtils.areEqual(this.timelineThumbnailAsset, mediaStaticStickerItem.timelineThumbnailAsset) && CheckUtils.areEqual(this.highResolutionVersion, mediaStaticStickerItem.highResolutionVersion) && CheckUtils.areEqual(this.prompt, mediaStaticStickerItem.prompt) && CheckUtils.areEqual(this.hint, mediaStaticStickerItem.hint) && CheckUtils.areEqual(this.keywords, mediaStaticStickerItem.keywords) && CheckUtils.areEqual(this.stickerTemplate, mediaStaticStickerItem.stickerTemplate) && CheckUtils.areEqual(this.stickerTemplateName, mediaStaticStickerItem.stickerTemplateName) && CheckUtils.areEqual(this.expressionId, mediaStaticStickerItem.expressionId) && CheckUtils.areEqual(this.profilePicUrl, mediaStaticStickerItem.profilePicUrl) && CheckUtils.areEqual(this.mediaInsightsId, mediaStaticStickerItem.mediaInsightsId) && this.numSupporters == mediaStaticStickerItem.numSupporters && CheckUtils.areEqual(this.title, mediaStaticStickerItem.title) && this.creationDate == mediaStaticStickerItem.creationDate && CheckUtils.areEqual(this.details, mediaStaticStickerItem.details) && CheckUtils.areEqual(this.notes, mediaStaticStickerItem.notes) && this.position == mediaStaticStickerItem.position && CheckUtils.areEqual(this.extra, mediaStaticStickerItem.extra);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a polynomial based on 31 over the same forty-three fields equals compares, in the
        // same order, so equal items get equal hashes. Int fields such as textSetting are added
        // raw: a running value of 10 and textSetting 3 give 10 * 31 + 3 = 313, which is then
        // multiplied by 31 again.
        int hash = (DataModelUtils.addFloatHash(DataModelUtils.addFloatHash(((DataModelUtils.addFloatHash(DataModelUtils.addFloatHash(DataModelUtils.addFloatHash(DataModelUtils.addFloatHash(((CollectionUtils4.startStringHash(this.id) + DataModelUtils.stringHashOrZero(this.name)) * 31
                + DataModelUtils.stringHashOrZero(this.secondaryLabel)) * 31, this.primaryMeasure), this.imageWidth), this.imageHeight), this.trayImageWidthRatio) + DataModelUtils.stringHashOrZero(this.text)) * 31 + this.textSetting) * 31, this.textX), this.textY)
                + DataModelUtils.stringHashOrZero(this.type)) * 31;
        hash = DataModelUtils.addStringHash(this.textColor, hash);
        // Continues through the styling, list, asset and nested-item fields, still in declaration
        // order. The order only has to match from build to build; it has no link to the order
        // equals uses.
        hash = (((((((((((((DataModelUtils.addFloatHash(DataModelUtils.addStringHash(this.textBackgroundColor, hash), this.textBackgroundAlpha) + DataModelUtils.hashOrZero(this.decoration)) * 31 + DataModelUtils.hashOrZero(this.hashtag)) * 31
                + DataModelUtils.stringHashOrZero(this.attribution)) * 31 + DataModelUtils.stringHashOrZero(this.question)) * 31 + DataModelUtils.hashOrZero(this.questionTypes)) * 31 + DataModelUtils.hashOrZero(this.responseTypes)) * 31 + DataModelUtils.stringHashOrZero(this.emoji))
                * 31 + DataModelUtils.hashOrZero(this.hasCountdowns)) * 31 + this.numActiveCollabs) * 31 + DataModelUtils.stringHashOrZero(this.localBitmapImageUrl)) * 31 + DataModelUtils.hashOrZero(this.imageAsset)) * 31 + DataModelUtils.hashOrZero(this.timelineThumbnailAsset)) * 31
                + DataModelUtils.hashOrZero(this.highResolutionVersion)) * 31;
        hash = DataModelUtils.addStringHash(this.prompt, hash);
        // Each step mixes the running hash with one more field and then multiplies by 31, so
        // skipping a step would let two items with different hint or keywords collide more often.
        hash = (DataModelUtils.addStringHash(this.hint, hash) + DataModelUtils.hashOrZero(this.keywords)) * 31;
        hash = DataModelUtils.addStringHash(this.stickerTemplate, hash);
        hash = (((((DataModelUtils.addStringHash(this.stickerTemplateName, hash) + DataModelUtils.stringHashOrZero(this.expressionId)) * 31 + DataModelUtils.stringHashOrZero(this.profilePicUrl)) * 31 + DataModelUtils.stringHashOrZero(this.mediaInsightsId)) * 31 + this.numSupporters) * 31
                + DataModelUtils.stringHashOrZero(this.title)) * 31;
        // Ends with creationDate, details, notes, position and extra. Any field added to equals
        // needs a matching term somewhere in this chain.
        return (((DataModelUtils.addLongHash(this.creationDate, hash) + DataModelUtils.stringHashOrZero(this.details)) * 31 + DataModelUtils.stringHashOrZero(this.notes)) * 31 + this.position) * 31 + DataModelUtils.trailingStringHash(this.extra);
    }

    @Override
    public final String toString() {
        // Appends every field as a label followed by its value, in declaration order. Some labels
        // come from string tables rather than literals, so those lookups need checking when a
        // field is renamed.
        StringBuilder sb = CollectionUtils4.startBuilderWithValue("MediaStaticStickerItem(id=", this.id).append(", name=").append(this.name)
                .append(StringTable6.getString(17)).append(this.secondaryLabel).append(StringTable7.getString(169)).append(this.primaryMeasure).append(", imageWidth=").append(this.imageWidth)
                .append(", imageHeight=").append(this.imageHeight).append(", trayImageWidthRatio=").append(this.trayImageWidthRatio).append(", text=")
                .append(this.text).append(StringTable8.getString(19)).append(this.textSetting).append(", textX=").append(this.textX).append(", textY=").append(this.textY)
                .append(", type=").append(this.type).append(", textColor=").append(this.textColor).append(", textBackgroundColor=")
                .append(this.textBackgroundColor).append(", textBackgroundAlpha=").append(this.textBackgroundAlpha).append(StringTable5.getString(5)).append(this.decoration)
                .append(", hashtag=").append(this.hashtag).append(", attribution=").append(this.attribution).append(", question=").append(this.question)
                .append(", questionTypes=").append(this.questionTypes).append(", responseTypes=").append(this.responseTypes).append(", emoji=")
                .append(this.emoji).append(", hasCountdowns=").append(this.hasCountdowns).append(", numActiveCollabs=").append(this.numActiveCollabs)
                .append(", localBitmapImageUrl=").append(this.localBitmapImageUrl).append(", imageAsset=").append(this.imageAsset)
                .append(", timelineThumbnailAsset=").append(this.timelineThumbnailAsset).append(", highResolutionVersion=").append(this.highResolutionVersion)
                .append(", prompt=").append(this.prompt).append(", hint=").append(this.hint).append(", keywords=").append(this.keywords)
                .append(", stickerTemplate=").append(this.stickerTemplate).append(", stickerTemplateName=").append(this.stickerTemplateName)
                .append(", expressionId=").append(this.expressionId).append(", profilePicUrl=").append(this.profilePicUrl)
                .append(", mediaInsightsId=").append(this.mediaInsightsId).append(", numSupporters=").append(this.numSupporters).append(", title=")
                .append(this.title).append(", creationDate=").append(this.creationDate).append(StringTable9.getString(12)).append(this.details).append(StringTable10.getString(95))
                .append(this.notes).append(StringTable5.getString(66)).append(this.position);
        // Passes extra and its label to appendFinalField, which produces the returned string.
        return StringBuilderHelpers.appendFinalField(StringTable7.getString(163), this.extra, sb);
    }

    /**
     * Returns a new list on each call, ordered depth-first. First comes this level's imageAsset,
     * then its timelineThumbnailAsset, each only if non-null, then everything the nested version
     * collects. For example, an item with both assets whose nested version has only an imageAsset
     * yields three entries, outer image first. Duplicates are kept.
     */
    public final ArrayList collectAssets() {
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        ClipsDraftAsset clipsDraftAsset = this.imageAsset;
        if (clipsDraftAsset != null) {
            newArrayList.add(clipsDraftAsset);
        }
        ClipsDraftAsset clipsDraftAsset2 = this.timelineThumbnailAsset;
        if (clipsDraftAsset2 != null) {
            newArrayList.add(clipsDraftAsset2);
        }
        MediaStaticStickerItem mediaStaticStickerItem = this.highResolutionVersion;
        // A missing nested version adds the empty list, so the recursion stops at the last level
        // of the chain.
        newArrayList.addAll(mediaStaticStickerItem != null ? mediaStaticStickerItem.collectAssets() : EmptyList2.EMPTY);
        return newArrayList;
    }

    /**
     * Parameters are grouped by type (assets, nested objects, strings, lists, floats, ints, long)
     * rather than in field order. So swapping two same-typed arguments, such as imageWidth and
     * imageHeight, compiles without complaint. Each value is stored as passed, and the lists are
     * not copied, so changing them later changes equality and hashing.
     */
    public MediaStaticStickerItem(ClipsDraftAsset imageAsset, ClipsDraftAsset timelineThumbnailAsset, HashtagInfo hashtag, StickerDecoration decoration, MediaStaticStickerItem highResolutionVersion, Boolean hasCountdowns, String id, String name, String secondaryLabel, String text, String type, String textColor, String textBackgroundColor, String attribution, String question, String emoji, String localBitmapImageUrl, String prompt, String hint, String stickerTemplate, String stickerTemplateName, String expressionId, String profilePicUrl, String mediaInsightsId, String title, String details, String notes, String extra, List questionTypes, List responseTypes, List keywords, float primaryMeasure, float imageWidth, float imageHeight, float trayImageWidthRatio, float textX, float textY, float textBackgroundAlpha, int textSetting, int numActiveCollabs, int numSupporters, int position, long creationDate) {
        this.id = id;
        this.name = name;
        this.secondaryLabel = secondaryLabel;
        this.primaryMeasure = primaryMeasure;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.trayImageWidthRatio = trayImageWidthRatio;
        this.text = text;
        this.textSetting = textSetting;
        this.textX = textX;
        this.textY = textY;
        this.type = type;
        this.textColor = textColor;
        this.textBackgroundColor = textBackgroundColor;
        this.textBackgroundAlpha = textBackgroundAlpha;
        this.decoration = decoration;
        this.hashtag = hashtag;
        this.attribution = attribution;
        this.question = question;
        this.questionTypes = questionTypes;
        this.responseTypes = responseTypes;
        this.emoji = emoji;
        this.hasCountdowns = hasCountdowns;
        this.numActiveCollabs = numActiveCollabs;
        this.localBitmapImageUrl = localBitmapImageUrl;
        this.imageAsset = imageAsset;
        this.timelineThumbnailAsset = timelineThumbnailAsset;
        this.highResolutionVersion = highResolutionVersion;
        this.prompt = prompt;
        this.hint = hint;
        this.keywords = keywords;
        this.stickerTemplate = stickerTemplate;
        this.stickerTemplateName = stickerTemplateName;
        this.expressionId = expressionId;
        this.profilePicUrl = profilePicUrl;
        this.mediaInsightsId = mediaInsightsId;
        this.numSupporters = numSupporters;
        this.title = title;
        this.creationDate = creationDate;
        this.details = details;
        this.notes = notes;
        this.position = position;
        this.extra = extra;
    }
}
