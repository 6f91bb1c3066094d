/*
 * Builds a name and a list of grid layout states from a GraphQL data model. The name is read from
 * the inner data, and each attachment in one list field becomes a GridLayoutState2 holding a
 * layout looked up by its type name, plus row and column counts. The list field is taken from a
 * value already held on the data when one exists. Otherwise the raw entries are wrapped one by one
 * and the copy is stored back, so later reads of that field take the first path. A missing layout
 * type on any attachment aborts construction with an exception.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ColorStyleParser {
    public final String name;
    public final List items;

    public ColorStyleParser(GraphQLDataModelX2 graphQLDataModelX2) {
        String readStringSecond = CoreUtils.readStringSecond(graphQLDataModelX2.innerData);
        graphQLDataModelX2.innerData.B0t(95472323);
        this.name = readStringSecond;
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        this.items = newArrayList;
        GraphQLData graphQLData = graphQLDataModelX2.innerData;
        Class modelClass = graphQLDataModelX2.getClass();
        Object BTy = graphQLData.BTy(-288113398, modelClass);
        Object list;
        // A non-null value is used as the list directly, and the wrapping loop below is skipped.
        if (BTy != null) {
            list = CollectionUtils4.wrapAsList(BTy);
        } else {
            // Wrap the raw entries and store the copy for later lookups.
            AbstractCollection CPS = graphQLData.CPS(-288113398);
            AbstractCollection newCollectionWrapper = ListFactory2.newCollectionWrapper(CPS);
            Iterator it = CPS.iterator();
            while (it.hasNext()) {
                newCollectionWrapper.add(new GraphQLDataWrapper14(CollectionUtils4.nextItem(it)));
            }
            list = TreeNode4.storeListCopy(graphQLData, modelClass, newCollectionWrapper, -288113398);
        }
        Iterator it2 = LayoutInflaterUtils.asIterable(list).iterator();
        while (it2.hasNext()) {
            GraphQLTreeModel attachment = ObjectHelpers.nextAttachment(it2);
            List list2 = this.items;
            TreeNode4 layoutNode = LayoutInflaterUtils.readTreeNode(attachment.innerData, 1381773788);
            Enum layoutType = layoutNode.getEnumObject(LayoutTypeKey.LAYOUT_TYPE, 728566923);
            // A null layout type makes the whole constructor throw, so the object is never built
            // with a partial items list.
            if (layoutType == null) {
                throw ThrowableHelpers.missingValueError();
            }
            String layoutName = layoutType.toString();
            Preconditions.requireNonNull(layoutName);
            // The map is searched by the enum's string form. A name that is not in the map yields
            // a null layout, and that null is stored as is.
            GridLayout gridLayout = (GridLayout) GridLayout.LAYOUTS_BY_NAME.get(layoutName);
            int intValue = layoutNode.getIntValue(-1106363674);
            int intValue2 = layoutNode.getIntValue(-1019779949);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            GridLayoutState2 gridLayoutState2 = new GridLayoutState2();
            gridLayoutState2.layout = gridLayout;
            gridLayoutState2.rowCount = intValue;
            gridLayoutState2.columnCount = intValue2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list2.add(gridLayoutState2);
        }
    }
}
