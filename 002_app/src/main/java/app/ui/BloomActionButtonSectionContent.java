/*
 * Holds the data for a bloom action button section: call-to-action text, chapter titles and data,
 * project query and title, and detail text. The section type is fixed and every flag reports
 * false. Equality, hashing and the string form cover six fields, and extraItems is left out of all
 * three.
 */
package app.ui;

import java.util.List;

/**
 * Content model for the bloom action button section.
 */
public final class BloomActionButtonSectionContent implements SectionContent {
    public String ctaText;
    public List chapterTitles;
    public String projectQuery;
    public String projectTitle;
    public String detailText;
    public List chapterData;
    public List extraItems;

    @Override
    public String getSectionType() {
        return "ig_bloom_action_button";
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BloomActionButtonSectionContent)) {
            return false;
        } else {
            BloomActionButtonSectionContent other = (BloomActionButtonSectionContent) o;

            // Checks the fields in a different order from their declarations, with detailText
            // before the project fields and chapterTitles before chapterData. It still covers all
            // six and stops at the first mismatch.
            if (!Preconditions.areEqual(this.ctaText, other.ctaText)) {
                return false;
            } else if (!Preconditions.areEqual(this.detailText, other.detailText)) {
                return false;
            } else if (!Preconditions.areEqual(this.projectQuery, other.projectQuery)) {
                return false;
            } else if (!Preconditions.areEqual(this.projectTitle, other.projectTitle)) {
                return false;
            } else if (!Preconditions.areEqual(this.chapterTitles, other.chapterTitles)) {
                return false;
            } else {
                return Preconditions.areEqual(this.chapterData, other.chapterData);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.startStringHash(ctaText);
        // The visible steps multiply the running value by 31 before adding the next field's hash,
        // in the order ctaText, detailText, projectQuery, projectTitle, chapterTitles,
        // chapterData. These are the same fields equals compares.
        return (((HashUtils.addStringHashOrZero(detailText, result) + HashUtils.stringHashOrZero(projectQuery)) * 31
                + HashUtils.stringHashOrZero(projectTitle)) * 31 + HashUtils.hashOrZero(chapterTitles)) * 31
                + HashUtils.objectHashOrZero(chapterData);
    }

    @Override
    public String toString() {
        // Appends the fields in the same order equals checks them. The label before detailText
        // comes from the string pool, and finishWithValue appends chapterData last.
        return HashUtils.finishWithValue(chapterData, ", chapterData=",
                CollectionUtils4.newBuilder("IGBloomActionButtonSectionContent(ctaText=", ctaText)
                        .append(StringPool.get(1548)).append(detailText)
                        .append(", projectQuery=").append(projectQuery)
                        .append(", projectTitle=").append(projectTitle)
                        .append(", chapterTitles=").append(chapterTitles));
    }
}
