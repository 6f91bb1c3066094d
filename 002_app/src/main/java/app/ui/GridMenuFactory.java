/*
 * Builds the state for a color grid menu from a user session: a single PRIMARY tab, the
 * COLOR_GRID_MENU kind, the default sort, a list of rows and a list of SolidColor items. The rows
 * and the color order each start from one of two fixed lists picked by the same gate. Each is then
 * adjusted with the session's color list when that list is not empty.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class GridMenuFactory extends ModelFactoryBase {
    public UserSession session;

    @Override
    public final ViewModelBase createViewModel() {
        UserSession session = this.session;
        Preconditions.checkIndex(session, 0);
        GridMenuState v = new GridMenuState();
        v.session = session;
        GridMenuTab[] tabArray = new GridMenuTab[1];
        GridMenuTab tab = tabArray[0] = GridMenuTab.PRIMARY;
        v.tabs = ListFactory4.create(tabArray);
        v.tabHolder = BundleUtils2.newCoroutineHolder(v.tabWrapper = BundleUtils2.newWrapper(tab));
        v.menuKindHolder = BundleUtils2.newCoroutineHolder(v.menuKindWrapper = BundleUtils2.newWrapper(ShareMenuKind.COLOR_GRID_MENU));
        List list;
        if (ComposerUtils.isGateEnabled(ExperimentGate3.getGate(session, false), 36317543376757805L)) {
            list = GridMenuItems.ITEMS_EXPERIMENT_ON;
        } else {
            list = GridMenuItems.ITEMS_DEFAULT;
        }
        List list1 = SessionConfigParser.getColorList(v.session);
        if (!list1.isEmpty()) {
            // With session colors present, the first row is rebuilt and moved to the end. Its head
            // is set aside, the rest of the row plus the session colors is cut to the row's
            // original length minus one, and the head is appended. Example: first row [a, b, c]
            // and colors [x] give [b, c, x], which is cut to [b, c] and becomes [b, c, a].
            ArrayList list2 = (ArrayList) ListUtils5.first(list);
            if (list2 != null) {
                Object o = ListUtils5.first(list2);
                if (o != null) {
                    ArrayList list3 = ListUtils5.concat(ListUtils5.drop(list2, 1), list1);
                    List list4 = Collections.singletonList(o);
                    List list5 = Collections.singletonList(BundleUtils2.newArrayList(ListUtils5.concat(ListUtils5.take(list3, list2.size() - 1), list4)));
                    list = ListUtils5.concat(ListUtils5.drop(list, 1), list5);
                }
            }
        }
        v.rows = ParcelObjectReader.wrapList(v.tabsWrapper = ImmutableWrapper.wrap(ImmutableList2.copyOf(list)));
        UserSession session1 = v.session;
        List list2;
        if (ComposerUtils.isGateEnabled(ComposerUtils.getSessionGate(session1, false), 36317543376757805L)) {
            list2 = GridMenuItems.ORDER_EXPERIMENT_ON;
        } else {
            list2 = GridMenuItems.ORDER_DEFAULT;
        }
        List list3 = SessionConfigParser.getColorList(session1);
        if (!list3.isEmpty()) {
            AbstractCollection collection = ComposerUtils.newCollection();
            // Session colors move to the end of the order without duplicates: order [1, 2, 3] with
            // colors [3, 5] keeps [1, 2], then appends the colors to give [1, 2, 3, 5].
            for (Object o : list2) {
                if (!list3.contains(IteratorUtils2.asBoxedInt(o))) {
                    collection.add(o);
                }
            }
            list2 = ListUtils5.concat(collection, list3);
        }
        List list4 = ImmutableList2.copyOf(list2);
        AbstractCollection collection = ListFactory5.copyMutable(list4);
        Iterator iterator = list4.iterator();
        // Each color int in the final order becomes one SolidColor added to collection, in the
        // same order.
        while (iterator.hasNext()) {
            int i = ChangeTracker2.nextInt(iterator);
            SolidColor solidColor = new SolidColor();
            solidColor.color = i;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            collection.add(solidColor);
        }
        v.itemsHolder = BundleUtils2.newCoroutineHolder(v.itemsWrapper = ImmutableWrapper.wrap(ImmutableList2.copyOf(collection)));
        v.sortHolder = BundleUtils2.newCoroutineHolder(v.sortWrapper = BundleUtils2.newWrapper(GridMenuSort.Default));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return v;
    }
}
