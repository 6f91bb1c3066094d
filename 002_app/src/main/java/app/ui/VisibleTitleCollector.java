/*
 * Keeps the items whose flags are neither hidden nor archived and returns their titles as a list.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class VisibleTitleCollector {

    public static final List getVisibleTitles(ItemHolder11 itemHolder) {

        Preconditions.requireNonNull(itemHolder);
        List items = itemHolder.state.items;

        ArrayList items2 = CollectionUtils4.newCollection();
        for (Object element : items) {
            ListItem9 item = (ListItem9) element;
            AudioFlags flagsObj = item.getFlags();
            // getFlags() must return non-null for every item, because both flags are read from it
            // directly.
            boolean hidden = flagsObj.hidden;
            boolean menu = flagsObj.archived;
            if (!(hidden || menu)) {
                items2.add(element);
            }
        }

        AbstractCollection tempCollection = ListFactory5.newCollectionFrom(items2);

        Iterator iterator = items2.iterator();
        while (iterator.hasNext()) {
            // The title of each kept item is added to the collection built from the kept items,
            // and that collection is converted through ListUtils4.toList.
            tempCollection.add(ViewMathUtils.nextListItem(iterator).getFlags().title);
        }
        return ListUtils4.toList(tempCollection);
    }
        
}
