/*
 * Wraps rich markdown text and optional artifact details as a text SectionContent with the layout
 * name "markdown". The media flag and the dismissible flag are both computed once in the
 * constructor from the rich text's media list and its text. Each flag keeps the value it had at
 * that moment. The section is never expandable. equals, hashCode and toString use the rich text
 * and the seven artifact inputs, not the two derived flags.
 */
package app.ui;

public final class GenAiMarkdownSectionContent implements SectionContent {
    public final RichTextParams richTextParams;
    public final Integer artifactBlobVersion;
    public final String artifactThumbnailUrl;
    public final String artifactTitle;
    public final String artifactUrl;
    public final String artifactUuid;
    public final String artifactXmaThumbnailUrl;
    public final boolean mediaPresent;
    public final boolean dismissible;
    public final boolean isStatefulArtifact;

    /**
     * The parameters come in this order: rich text, blob version, url, uuid, thumbnail url, XMA
     * thumbnail url, title, stateful flag. richTextParams must be non-null because the constructor
     * reads both its media and its text.
     */
    public GenAiMarkdownSectionContent(RichTextParams richTextParams, Integer num, String str, String str2, String str3, String str4, String str5, boolean z) {
        this.richTextParams = richTextParams;
        this.artifactUrl = str;
        this.artifactUuid = str2;
        this.artifactThumbnailUrl = str3;
        this.artifactXmaThumbnailUrl = str4;
        this.isStatefulArtifact = z;
        this.artifactBlobVersion = num;
        this.artifactTitle = str5;
        // Worked cases. Text that hasText accepts, with no media, gives mediaPresent false and
        // dismissible true. The same text with one media item gives true and false. No text and no
        // media leave both flags false.
        this.mediaPresent = ListFactory2.isNotEmpty(richTextParams.getMedia());
        // Text present but no media
        this.dismissible = StringUtils2.hasText(richTextParams.text) && !ListFactory2.isNotEmpty(richTextParams.getMedia());
    }

    @Override
    public final String getLayoutName() {
        return "markdown";
    }

    @Override
    public final boolean hasMedia() {
        return this.mediaPresent;
    }

    @Override
    public final boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public final boolean isExpandable() {
        return false;
    }

    @Override
    public final boolean isTextSection() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GenAiMarkdownSectionContent) {
                GenAiMarkdownSectionContent genAiMarkdownSectionContent = (GenAiMarkdownSectionContent) obj;
                // richTextParams is required, so it is compared with equals directly. Every
                // artifact field goes through Preconditions.areEqual or a plain boolean
                // comparison.
                return this.richTextParams.equals(genAiMarkdownSectionContent.richTextParams) && Preconditions.areEqual(this.artifactUrl, genAiMarkdownSectionContent.artifactUrl) && Preconditions.areEqual(this.artifactUuid, genAiMarkdownSectionContent.artifactUuid) && Preconditions.areEqual(this.artifactThumbnailUrl, genAiMarkdownSectionContent.artifactThumbnailUrl) && Preconditions.areEqual(this.artifactXmaThumbnailUrl, genAiMarkdownSectionContent.artifactXmaThumbnailUrl) && this.isStatefulArtifact == genAiMarkdownSectionContent.isStatefulArtifact && Preconditions.areEqual(this.artifactBlobVersion, genAiMarkdownSectionContent.artifactBlobVersion) && Preconditions.areEqual(this.artifactTitle, genAiMarkdownSectionContent.artifactTitle);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from richTextParams and artifactUrl, then folds each further field in with a
        // multiply by 31, in the same order equals checks them, ending with the title. The derived
        // flags are left out, which keeps equal objects hashing alike.
        return HashUtils3.stringHashOrZeroTail(this.artifactTitle) + ((HashUtils3.hashOrZero(this.artifactBlobVersion) + HashUtils3.addBooleanTimes31(this.isStatefulArtifact, (HashUtils3.stringHashOrZero(this.artifactXmaThumbnailUrl) + ((HashUtils3.stringHashOrZero(this.artifactThumbnailUrl) + ((HashUtils3.stringHashOrZero(this.artifactUuid) + ((CollectionUtils4.hashTimes31(this.richTextParams) + HashUtils3.stringHashOrZero(this.artifactUrl)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = CollectionUtils4.newBuilderWith(this.richTextParams, "GenAiMarkdownSectionContent(richTextParams=");
        sb.append(", artifactUrl=");
        sb.append(this.artifactUrl);
        sb.append(", artifactUuid=");
        sb.append(this.artifactUuid);
        sb.append(", artifactThumbnailUrl=");
        sb.append(this.artifactThumbnailUrl);
        sb.append(", artifactXmaThumbnailUrl=");
        sb.append(this.artifactXmaThumbnailUrl);
        sb.append(", isStatefulArtifact=");
        sb.append(this.isStatefulArtifact);
        sb.append(", artifactBlobVersion=");
        sb.append(this.artifactBlobVersion);
        // The title is appended last, matching its place at the end of the hash.
        return ModelHelpers.finishWithString(", artifactTitle=", this.artifactTitle, sb);
    }
}
