/*
 * Carries a search advertisement's story id, actor details, image, post text, score, ad label,
 * request id and tracking code in public mutable fields. The section always reports no visible
 * content and is never sticky, collapsible or dismissible. equals, hashCode and toString use the
 * same nine fields in the same order. items is part of none of them, so two ads that differ only
 * in items are equal.
 */
package app.ui;

import java.util.List;

public final class SearchAdSectionContent implements SectionContent {
    public String actorImageUri;
    public String actorName;
    public String adLabel;
    public String adRequestId;
    public String imageUri;
    public List items;
    public String postText;
    public Double score;
    public String storyId;
    public String trackingCode;

    @Override
    public String getType() { return "search_ad"; }
    @Override
    public boolean isSticky() { return false; }
    @Override
    public boolean isCollapsible() { return false; }
    @Override
    public boolean isDismissible() { return false; }
    @Override
    public boolean hasVisibleContent() { return false; }

    @Override
    public boolean equals(Object obj) {
        // Each of the nine fields, including the boxed Double score, goes through Checks.areEqual,
        // the same helper the footer section uses for its nullable responseId.
        return this == obj || ((obj instanceof SearchAdSectionContent) && (
            Checks.areEqual(this.storyId, ((SearchAdSectionContent) obj).storyId)
            && Checks.areEqual(this.actorName, ((SearchAdSectionContent) obj).actorName)
            && Checks.areEqual(this.actorImageUri, ((SearchAdSectionContent) obj).actorImageUri)
            && Checks.areEqual(this.imageUri, ((SearchAdSectionContent) obj).imageUri)
            && Checks.areEqual(this.postText, ((SearchAdSectionContent) obj).postText)
            && Checks.areEqual(this.score, ((SearchAdSectionContent) obj).score)
            && Checks.areEqual(this.adLabel, ((SearchAdSectionContent) obj).adLabel)
            && Checks.areEqual(this.adRequestId, ((SearchAdSectionContent) obj).adRequestId)
            && Checks.areEqual(this.trackingCode, ((SearchAdSectionContent) obj).trackingCode)));
    }

    @Override
    public int hashCode() {
        // storyId's hash seeds the value. Each following field is added after the running total is
        // multiplied by 31, with trackingCode last.
        return (((((((HashUtils3.hashOfString(this.storyId) * 31 + HashUtils3.hashOfString(this.actorName)) * 31
            + HashUtils3.hashOfString(this.actorImageUri)) * 31 + HashUtils3.hashOfString(this.imageUri)) * 31
            + HashUtils3.hashOfString(this.postText)) * 31 + HashUtils3.hashOrZero(this.score)) * 31
            + HashUtils3.hashOfString(this.adLabel)) * 31 + HashUtils3.hashOfString(this.adRequestId)) * 31
            + HashUtils3.hashOfTrailingString(this.trackingCode);
    }

    @Override
    public String toString() {
        String str = this.storyId;
        String str2 = this.actorName;
        String str3 = this.actorImageUri;
        String str4 = this.imageUri;
        String str5 = this.postText;
        Double d = this.score;
        String str6 = this.adLabel;
        String str7 = this.adRequestId;
        String str8 = this.trackingCode;
        // Some separators come from string-table lookups rather than literals, but the field order
        // still follows equals.
        StringBuilder sb = CollectionUtils4.newBuilder("SearchAdSectionContent(storyId=", str);
        sb.append(", actorName=");
        sb.append(str2);
        sb.append(", actorImageUri=");
        sb.append(str3);
        sb.append(", imageUri=");
        sb.append(str4);
        sb.append(", postText=");
        sb.append(str5);
        sb.append(StringConstants2.getStringByIndex(212));
        sb.append(d);
        sb.append(StringConstants.lookupString(25));
        sb.append(str6);
        sb.append(", adRequestId=");
        sb.append(str7);
        return ToStrings.appendAndClose(StringTable2.getString(2), str8, sb);
    }
}
