/*
 * Describes a LaTeX block section that wraps widget parameters. Only hasImage is computed: it
 * builds an image descriptor from the widget data's URI and asks ImageDescriptorList whether that
 * yields an image. Equality and hashing use widgetParams alone.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LatexSectionContent implements SectionContent {
    public BlockLatexWidgetParams widgetParams;

    @Override
    public String getSectionType() {
        return "latex";
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean hasImage() {
        // widgetParams and its data must both be non-null, or this line throws.
        LatexWidgetData latexData = widgetParams.data;
        android.net.Uri uri = latexData.uri;
        ImageDescriptorList imageDescriptor;
        // A descriptor is built only when a URI is present, using a fixed secondary mode, the
        // default value and the two texts.
        if (uri != null) {
            String primaryText = latexData.primaryText;
            Integer mode = Constants2.SECONDARY_VALUE;
            String secondaryText = latexData.secondaryText;
            imageDescriptor = ImageDescriptorFactory.create(uri, mode, Constants2.DEFAULT_VALUE, primaryText, secondaryText);
        } else {
            imageDescriptor = null;
        }
        // The possibly null descriptor becomes the list that the loop below scans.
        List descriptors = NullableLists.of(imageDescriptor);
        // A List is always a Collection, so this amounts to checking that the list is non-empty.
        if (!(descriptors instanceof Collection) || !descriptors.isEmpty()) {
            Iterator iterator = descriptors.iterator();
            while (iterator.hasNext()) {
                // Returns at the first image reported; once the iterator is exhausted, the result
                // is false.
                if (ImageDescriptorList.isNextImage(iterator)) {
                    return true;
                }
            }
        }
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

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LatexSectionContent) && Preconditions.areEqual(this.widgetParams, ((LatexSectionContent) obj).widgetParams);
        }
        return true;
    }

    public int hashCode() {
        return this.widgetParams.hashCode();
    }

    public String toString() {
        return ChangeTracker.formatWithLabel("LatexSectionContent(blockLatexWidgetParams=", this.widgetParams);
    }
}
