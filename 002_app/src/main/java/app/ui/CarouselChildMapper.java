/*
 * Derives new item lists from a BoardItem's children. copyWithChildren rebuilds the item with each
 * child re-laid out under the parent's layout. toChildHolders collects each child's crop and item
 * id into a list of entries.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class CarouselChildMapper {

    public static final BoardItem copyWithChildren(BoardItem item) {
        List children = item.children;
        ArrayList copies;
        if (children != null) {
            copies = new ArrayList(children.size());
            for (BoardItem child : (List<BoardItem>) children) {
                // Each copy takes the parent item's layout. A null child list stays null and does
                // not become an empty list.
                copies.add(BoardItem.withLayout(item.layout, child, 134217701));
            }
        } else {
            copies = null;
        }
        return BoardItem.withChildren(item, copies);
    }

    public static final List toChildHolders(BoardItem item) {
        List children = item.children;
        if (children != null) {
            ArrayList copyOf = new ArrayList(children.size());
            Iterator it = children.iterator();
            while (it.hasNext()) {
                BoardItem child = MathUtil.nextBoardItem(it);
                Crop crop = child.crop;
                CropHolder holder;
                // A child without a crop still adds an entry, with a null holder beside its
                // itemId.
                if (crop != null) {
                    holder = new CropHolder();
                    holder.crop = crop;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    holder = null;
                }
                ComposeFactory.addCropEntry(holder, child.itemId, copyOf);
            }
            return copyOf;
        }
        return null;
    }
}
