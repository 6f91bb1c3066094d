/*
 * A list source set up as one list with a single fixed id. Every other list getter returns what
 * CollectionUtils4.newArrayList gives, and isEnabled and isCollapsible both report false.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class StaticListConfig extends SectionedListSource {
    /**
     * This is the only id that getIdList returns.
     */
    public final int mListId = 20122678;

    @Override
    public final List getExtraList() {
        return CollectionUtils4.newArrayList();
    }

    @Override
    public final List getHeaderList() {
        return CollectionUtils4.newArrayList();
    }

    @Override
    public final List getFooterList() {
        return CollectionUtils4.newArrayList();
    }

    @Override
    public final List getIdList() {
        // Collections.singletonList is immutable, so a caller that adds to the id list gets an
        // UnsupportedOperationException.
        return Collections.singletonList(this.mListId);
    }

    @Override
    public final List getPinnedList() {
        return CollectionUtils4.newArrayList();
    }

    @Override
    public final List getBannerList() {
        return CollectionUtils4.newArrayList();
    }

    @Override
    public final List getHiddenList() {
        return CollectionUtils4.newArrayList();
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isCollapsible() {
        return false;
    }
}
