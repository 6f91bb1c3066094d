/*
 * Describes a grid of media resources as a "media_grid" section, keeping the item list with an
 * optional original unit size and layout string. The list-wrapping sections in this package cache
 * visibility in the constructor, but this one rescans the items on every hasVisibleContent call,
 * so it follows later changes to the list.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

public final class MediaGridSectionContent implements SectionContent {
    public final String originalLayout;
    public final Integer originalUnitSize;
    public final List items;

    public MediaGridSectionContent(Integer num, String str, List list) {
        this.items = list;
        this.originalUnitSize = num;
        this.originalLayout = str;
    }

    @Override
    public String getType() {
        return "media_grid";
    }

    @Override
    public boolean hasVisibleContent() {
        // Each element is cast to ResourceDescriptor, so any other element type throws
        // ClassCastException. The scan returns true at the first visible resource, and false for
        // an empty list or one with nothing visible.
        List list = this.items;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (ResourceDescriptor resourceDescriptor : (List<ResourceDescriptor>) list) {
                if (resourceDescriptor.hasVisibleContent()) {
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
    public boolean isCollapsible() {
        return false;
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaGridSectionContent)) {
            return false;
        }
        MediaGridSectionContent mediaGridSectionContent = (MediaGridSectionContent) obj;
        return Checks.areEqual(this.items, mediaGridSectionContent.items) && Checks.areEqual(this.originalUnitSize, mediaGridSectionContent.originalUnitSize) && Checks.areEqual(this.originalLayout, mediaGridSectionContent.originalLayout);
    }

    @Override
    public int hashCode() {
        // All three fields are hashed, matching the three that equals compares, so equal grids
        // produce equal hashes.
        return (CollectionUtils4.listHash(this.items) + HashUtils3.hashOrZero(this.originalUnitSize)) * 31
                + HashUtils3.hashOfTrailingString(this.originalLayout);
    }

    @Override
    public String toString() {
        List list = this.items;
        Integer num = this.originalUnitSize;
        String str = this.originalLayout;
        // The text lists the fields in the order items, originalUnitSize, originalLayout, which
        // differs from the constructor's parameter order.
        StringBuilder sbAppendList = CollectionUtils4.appendList(list, "MediaGridSectionContent(items=");
        sbAppendList.append(", originalUnitSize=");
        sbAppendList.append(num);
        return ToStrings.appendAndClose(", originalLayout=", str, sbAppendList);
    }
}
