/*
 * Section content for a header block with a title, a subtitle and an item list. Its four layout
 * flags are fixed to false, and its section type is "ig_bloom_header". Equality and hashing use
 * only header and subtitle, so two instances with different items compare equal and hash alike.
 */
package app.ui;

import java.util.List;

public final class BloomHeaderSectionContent implements SectionContent {
    public String header;
    public List items;
    public String subtitle;

    @Override
    public final boolean hasFooter() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final String getSectionType() {
        return "ig_bloom_header";
    }

    /**
     * The items list is left out on purpose here, which keeps equals consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BloomHeaderSectionContent) {
                BloomHeaderSectionContent bloomHeaderSectionContent = (BloomHeaderSectionContent) obj;
                if (!Preconditions.areEqual(this.header, bloomHeaderSectionContent.header) || !Preconditions.areEqual(this.subtitle, bloomHeaderSectionContent.subtitle)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The two field hashes are added, with a null subtitle contributing zero.
        return CollectionUtils4.hashOf(this.header) + HashUtils2.hashOrZero(this.subtitle);
    }

    public final String toString() {
        String str = this.header;
        String str2 = this.subtitle;
        return StringConcat.concat("IGBloomHeaderSectionContent(header=", str, ConfigurationPublisher.getString(9), str2, ")");
    }
}
