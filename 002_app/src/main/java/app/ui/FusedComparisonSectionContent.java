/*
 * Models a comparison table section made of columns, rows, a label column index and a flag that
 * pins that column. Unlike the constant flags, hasImage is computed: it builds an image descriptor
 * for each column that has a URL, then reports true as soon as ImagePredicates.testNext accepts
 * one. Equality and hashing cover all four fields.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Content model representing a fused comparison table section.
 */
public final class FusedComparisonSectionContent implements SectionContent {
    public List columns;
    public List rows;
    public int labelColumnIndex;
    public boolean pinLabelColumn;

    @Override
    public String getSectionType() {
        return "fused_comparison_table";
    }

    @Override
    public boolean hasImage() {
        // Create image descriptors from the column image specs that have a URL
        List list = this.columns;
        // The method needs columns to be non-null and to hold ImageSpec elements. The cast is
        // unchecked, so an element of another type fails with ClassCastException inside the loop.
        ArrayList imageDescriptors = CollectionUtils4.newArrayList();

        for (ImageSpec column : (List<ImageSpec>) list) {
            String url = column.url;
            if (url != null) {
                // Every descriptor gets the same fixed width, height and JPEG MIME type. Columns
                // with a null url are skipped, so three columns with only one URL produce one
                // descriptor.
                imageDescriptors.add(ImageDescriptor.create(UriParser.parse(url),
                        Constants.IMAGE_WIDTH, Constants.IMAGE_HEIGHT, "image/jpeg", null));
            }
        }
        // True as soon as one descriptor passes the check
        if (!(imageDescriptors instanceof Collection) || !imageDescriptors.isEmpty()) {
            // If no column has a URL, the list is empty, the loop is skipped and the method
            // returns false.
            Iterator iterator = imageDescriptors.iterator();
            while (iterator.hasNext()) {
                if (ImagePredicates.testNext(iterator)) {
                    return true;
                }
            }
        }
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
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FusedComparisonSectionContent)) {
            return false;
        } else {
            FusedComparisonSectionContent that = (FusedComparisonSectionContent) other;
            if (!Preconditions.areEqual(this.columns, that.columns)) {
                return false;
            } else if (!Preconditions.areEqual(this.rows, that.rows)) {
                return false;
            } else if (this.labelColumnIndex != that.labelColumnIndex) {
                return false;
            } else {
                return this.pinLabelColumn == that.pinLabelColumn;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.startHash(this.columns);
        // labelColumnIndex is added unscaled after the rows term. The sum is multiplied by 31 and
        // passed to addBooleanHash, which folds in pinLabelColumn.
        int result2 = (CollectionUtils4.addHash(this.rows, result) + this.labelColumnIndex) * 31;
        return CollectionUtils4.addBooleanHash(this.pinLabelColumn, result2);
    }

    @Override
    public String toString() {
        // finishWithBoolean appends pinLabelColumn last; the other three fields are appended in
        // declaration order.
        return SharedHelpers2.finishWithBoolean(", pinLabelColumn=",
                CollectionUtils4.newBuilderWithValue(this.columns, "FusedComparisonSectionContent(columns=")
                        .append(", rows=").append(this.rows)
                        .append(", labelColumnIndex=").append(this.labelColumnIndex), this.pinLabelColumn);
    }
}
