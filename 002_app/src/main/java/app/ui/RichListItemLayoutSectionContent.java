/*
 * Pairs a markdown text section with a media-images section and four layout settings for one list
 * item, with the layout name "rich_list_item_layout". Whether the item has media is copied once
 * from the media section's hasMedia at construction, so the media section must be non-null. The
 * four Integer settings act as enum ordinals: hashCode and toString translate each one to a label
 * through matching switches. hashCode unboxes all four settings, so none of them may be null. The
 * item is never dismissible, expandable or a text section itself.
 */
package app.ui;

public final class RichListItemLayoutSectionContent implements SectionContent {
    public final GenAiMarkdownSectionContent textContent;
    public final FirstPartyMedia firstPartyMedia;
    public final RichResponseMediaImagesContent mediaContent;
    public final boolean mediaPresent;
    public final Integer mediaHorizontalAlignment;
    public final Integer mediaVerticalAlignment;
    public final Integer mediaShape;
    public final Integer mediaPlacement;

    /**
     * The parameters come in this order: text section, first-party media, media images, then
     * horizontal alignment, vertical alignment, shape and placement. The last four are all
     * Integers, so passing them in the wrong order still compiles.
     */
    public RichListItemLayoutSectionContent(GenAiMarkdownSectionContent genAiMarkdownSectionContent, FirstPartyMedia firstPartyMedia, RichResponseMediaImagesContent richResponseMediaImagesContent, Integer num, Integer num2, Integer num3, Integer num4) {
        this.textContent = genAiMarkdownSectionContent;
        this.mediaContent = richResponseMediaImagesContent;
        this.mediaHorizontalAlignment = num;
        this.mediaVerticalAlignment = num2;
        this.mediaShape = num3;
        this.mediaPlacement = num4;
        this.firstPartyMedia = firstPartyMedia;
        // The media section's hasMedia rebuilds image descriptors on every call, so storing its
        // answer here runs that work once.
        this.mediaPresent = richResponseMediaImagesContent.hasMedia();
    }

    @Override
    public final String getLayoutName() {
        return "rich_list_item_layout";
    }

    @Override
    public final boolean hasMedia() {
        return this.mediaPresent;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isTextSection() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RichListItemLayoutSectionContent) {
                RichListItemLayoutSectionContent richListItemLayoutSectionContent = (RichListItemLayoutSectionContent) obj;
                return this.textContent.equals(richListItemLayoutSectionContent.textContent) && this.mediaContent.equals(richListItemLayoutSectionContent.mediaContent) && this.mediaHorizontalAlignment == richListItemLayoutSectionContent.mediaHorizontalAlignment && this.mediaVerticalAlignment == richListItemLayoutSectionContent.mediaVerticalAlignment && this.mediaShape == richListItemLayoutSectionContent.mediaShape && this.mediaPlacement == richListItemLayoutSectionContent.mediaPlacement && Preconditions.areEqual(this.firstPartyMedia, richListItemLayoutSectionContent.firstPartyMedia);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str;
        String str2;
        String str3;
        String str4;
        // Hashes the text section first and the media section second. It then folds in each
        // setting as a label plus its ordinal, and adds firstPartyMedia last.
        int hash = CollectionUtils4.addHashTimes31(this.mediaContent, CollectionUtils4.hashTimes31(this.textContent));
        // Horizontal alignment: 0 is START, and any other value is END.
        switch (this.mediaHorizontalAlignment.intValue()) {
            case 0:
                str = "START";
                break;
            default:
                str = "END";
                break;
        }
        int hash2 = HashUtils3.addEnumHash(str, this.mediaHorizontalAlignment.intValue(), hash);
        // Vertical alignment: 0 is TOP, and any other value is CENTER.
        switch (this.mediaVerticalAlignment.intValue()) {
            case 0:
                str2 = "TOP";
                break;
            default:
                str2 = "CENTER";
                break;
        }
        int hash3 = HashUtils3.addEnumHash(str2, this.mediaVerticalAlignment.intValue(), hash2);
        // Shape: 0 is CIRCLE, 1 is SQUARE, and any other value, for example 2 or 5, is VERTICAL.
        switch (this.mediaShape.intValue()) {
            case 0:
                str3 = "CIRCLE";
                break;
            case 1:
                str3 = "SQUARE";
                break;
            default:
                str3 = "VERTICAL";
                break;
        }
        int hash4 = HashUtils3.addEnumHash(str3, this.mediaShape.intValue(), hash3);
        // Placement: 0 is BESIDE_TEXT, and any other value is ABOVE_TEXT.
        switch (this.mediaPlacement.intValue()) {
            case 0:
                str4 = "BESIDE_TEXT";
                break;
            default:
                str4 = "ABOVE_TEXT";
                break;
        }
        return HashUtils3.addEnumHash(str4, this.mediaPlacement.intValue(), hash4) + HashUtils3.hashOrZero(this.firstPartyMedia);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        String str3;
        String str4;
        // The switches below repeat the mappings in hashCode. Any change to one mapping needs the
        // same change in both methods, or the printed labels will disagree with the hashed ones.
        StringBuilder sb = CollectionUtils4.newBuilderWith(this.textContent, "RichListItemLayoutSectionContent(textContent=");
        sb.append(", mediaContent=");
        sb.append(this.mediaContent);
        // appendLabel writes the label and hands back the enum ordinal
        switch (ToStringHelpers.appendLabel(this.mediaHorizontalAlignment, ", mediaHorizontalAlignment=", sb)) {
            case 0:
                str = "START";
                break;
            default:
                str = "END";
                break;
        }
        sb.append(str);
        switch (ToStringHelpers.appendLabel(this.mediaVerticalAlignment, ", mediaVerticalAlignment=", sb)) {
            case 0:
                str2 = "TOP";
                break;
            default:
                str2 = "CENTER";
                break;
        }
        sb.append(str2);
        switch (ToStringHelpers.appendLabel(this.mediaShape, ", mediaShape=", sb)) {
            case 0:
                str3 = "CIRCLE";
                break;
            case 1:
                str3 = "SQUARE";
                break;
            default:
                str3 = "VERTICAL";
                break;
        }
        sb.append(str3);
        switch (ToStringHelpers.appendLabel(this.mediaPlacement, ", mediaPlacement=", sb)) {
            case 0:
                str4 = "BESIDE_TEXT";
                break;
            default:
                str4 = "ABOVE_TEXT";
                break;
        }
        sb.append(str4);
        // firstPartyMedia, which equals compares through Preconditions.areEqual, is appended last
        // to close the string.
        return HashUtils3.finishWith(this.firstPartyMedia, ", firstPartyMedia=", sb);
    }
}
