/*
 * Turns the product tags held on a source's GraphQL data into a flat list of ProductTagEntry
 * objects. hasProductTags gates the work by checking that the tag field has a value.
 * getProductTags then reads the tag nodes, reusing a stored list when there is one, and resolves
 * each tag's nested live node. It copies that node's fields into an entry. Without a model or tags
 * it returns EmptyListHolder.EMPTY.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ProductTagMapper2 {
    public static final List getProductTags(ProductTagSource source) {
        PluginDataWrapper model = source.getModel();
        // hasProductTags fetches the model again itself, and also requires innerData to be
        // non-null and to hold the tag field.
        if (model != null && hasProductTags(source)) {
            GraphQLData node = model.innerData;
            Class clazz = model.getClass();

            // A cached list is reused; otherwise the nodes are wrapped and stored back on the tree.
            Object cached = node.BTy(-1408207997, clazz);
            Object productTags;

            if (cached != null) {
                productTags = CollectionUtils4.castToList(cached);
            } else {
                AbstractCollection tagNodes = node.CPS(-1408207997);
                AbstractCollection tagList = ListFactory2.createArrayList(tagNodes);

                Iterator tagIterator = tagNodes.iterator();

                while (tagIterator.hasNext()) {
                    GraphQLData tagNode = CollectionUtils4.nextData(tagIterator);
                    tagList.add(new ShopNodeModel(tagNode));
                }

                productTags = TreeNode4.storeListCopy(node, clazz, tagList, -1408207997);
            }

            // Whether the tags were read back or freshly built, they pass through
            // ResultFactory.asCollection, so both paths feed the same loop.
            AbstractCollection tagIterable = ResultFactory.asCollection(productTags);

            ArrayList entries = ListFactory2.createArrayList(tagIterable);

            Iterator entryIterator = tagIterable.iterator();

            while (entryIterator.hasNext()) {
                PluginDataWrapper tagModel = ObjectHelpers.nextAttachment(entryIterator);
                GraphQLData tagData = tagModel.innerData;
                Class tagClass = tagModel.getClass();

                // NullSentinel marks a cached null value.
                Object liveValue = tagData.BTy(3143036, tagClass);
                LiveNodeModel liveModel = null;
                if (liveValue != null) {
                    if (liveValue == NullSentinel.INSTANCE) {
                        liveValue = null;
                    }
                } else {
                    // On a miss, the nested node is read with C54, wrapped in a LiveNodeModel if
                    // present, and stored through ER4 even when it is null.
                    GraphQLData liveData = tagData.C54(3143036);
                    if (liveData != null) {
                        liveModel = new LiveNodeModel(liveData);
                    }
                    liveValue = liveModel;
                    tagData.ER4(tagClass, liveModel, 3143036);
                }

                PluginDataWrapper liveNode = (PluginDataWrapper) liveValue;

                String tagId = ParcelListReader.readInnerString2(tagModel);
                String displayName = null;
                String priceLabel;
                String availability;
                String sellerName;
                Long priceValue;
                boolean isShoppable;

                // Without a live node only the tag id is filled: name, subtitle, typeLabel, count
                // and kind stay null and enabled is false. With one, enabled is true whichever of
                // those fields turn out null.
                if (liveNode != null) {
                    displayName = ModelHelpers.getStringField(liveNode);
                    sellerName = liveNode.innerData.C51(831465748);

                    // C4y gets UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback; the resulting
                    // enum's toString becomes typeLabel.
                    Enum tagType = liveNode.innerData.C4y(TagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 309657547);

                    priceLabel = tagType != null ? tagType.toString() : null;
                } else {
                    sellerName = null;
                    priceLabel = null;
                }

                if (liveNode != null) {
                    // hasFieldValue is turned into 1 or 0, so readOptionalLong receives whether
                    // the field is set along with its key.
                    priceValue = ViewHelpers.readOptionalLong(liveNode, liveNode.innerData.hasFieldValue(-1796325715) ? 1 : 0, -1796325715);

                    Enum priceType = liveNode.innerData.C4y(TagKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2051744141);

                    String priceString = priceType != null ? priceType.toString() : null;
                    availability = priceString;

                    isShoppable = true;
                } else {
                    priceValue = null;
                    availability = null;
                    isShoppable = false;
                }

                ProductTagEntry entry = new ProductTagEntry();
                entry.id = tagId;
                entry.name = displayName;
                entry.subtitle = sellerName;
                entry.typeLabel = priceLabel;
                entry.count = priceValue;
                entry.kind = availability;
                entry.enabled = isShoppable;

                entries.add(entry);
            }

            return entries;
        }

        return EmptyListHolder.EMPTY;
    }

    public static final boolean hasProductTags(ProductTagSource source) {
        PluginDataWrapper model = source.getModel();
        if (model != null) {
            TreeNode4 graphQL = model.innerData;
            // Returns true only when the model and its innerData are both non-null and the tag
            // field key has a value.
            if (graphQL != null && graphQL.hasFieldValue(-1408207997)) {
                return true;
            }
        }

        return false;
    }
}
