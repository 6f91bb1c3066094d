/*
 * Two board states match when kind, version and layout agree and, beyond that, the keys of their
 * items and the ids of their pages compare equal. Each key or id list is first gathered into a
 * fresh collection from ListFactory2.newCollection, and the two collections are compared with
 * equals.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public abstract class DescriptorEquality {
    public static final boolean isSameDescriptor(BoardState stickerParams, BoardState stickerParams2) {
        NullChecks.checkIndex(stickerParams2, 1);
        // The cheap field checks come first, so no collection is built unless kind, version and
        // layout already agree.
        if (stickerParams.kind != stickerParams2.kind || stickerParams.version != stickerParams2.version || !BoardState.sameLayout(stickerParams2, stickerParams)) {
            return false;
        }
        List<BoardItem> list = stickerParams.items;
        AbstractCollection collectionNewCollection = ListFactory2.newCollection(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            collectionNewCollection.add(((BoardItem) ViewMathUtils.nextItem(it)).key);
        }
        List<BoardItem> list2 = stickerParams2.items;
        AbstractCollection collectionNewCollection2 = ListFactory2.newCollection(list2);
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            collectionNewCollection2.add(((BoardItem) ViewMathUtils.nextItem(it2)).key);
        }
        // Item keys are settled before any page ids are gathered, so a key mismatch skips the page
        // work.
        if (!collectionNewCollection.equals(collectionNewCollection2)) {
            return false;
        }
        List<BoardPage> list3 = stickerParams.pages;
        AbstractCollection collectionNewCollection3 = ListFactory2.newCollection(list3);
        for (BoardPage stickerPage : list3) {
            collectionNewCollection3.add(stickerPage.id);
        }
        List<BoardPage> list4 = stickerParams2.pages;
        AbstractCollection collectionNewCollection4 = ListFactory2.newCollection(list4);
        for (BoardPage stickerPage2 : list4) {
            collectionNewCollection4.add(stickerPage2.id);
        }
        // Only the result of this page-id comparison remains to decide the match.
        return collectionNewCollection3.equals(collectionNewCollection4);
    }
}
