/*
 * Reads product data for logging. One method pulls the first string out of a product holder's list
 * of child nodes. The other writes a product as a JSON object with its id and merchant id, plus
 * affiliate and session fields when they are present.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.model.shopping.productintfs.TaggingFeedSessionInformation;
import com.dalnera.user.model.Product;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ProductLogHelper {
    public static final String getFirstStringValue(ProductHolder holder) {
        if (holder != null) {
            TreeNode4 node = holder.node;
            Class clazz = holder.getClass();
            // NullSentinel marks a cached null value.
            Object cached = node.BTy(102977465, clazz);
            if (cached != null) {
                if (cached == NullSentinel.INSTANCE) {
                    cached = null;
                }
            } else {
                // This branch runs only when BTy returns null. Each child node is wrapped in a
                // ChildNodeModel, the results are frozen into an ImmutableList and handed to ER4
                // under the same class and key. A missing list is stored as null.
                AbstractCollection nodeList = node.C4w(102977465);
                if (nodeList != null) {
                    AbstractCollection tempList = ListFactory2.createArrayList(nodeList);
                    Iterator iterator = nodeList.iterator();
                    while (iterator.hasNext()) {
                        TreeNode4 childNode = CollectionUtils4.nextNode(iterator);
                        tempList.add(new ChildNodeModel(null, childNode));
                    }
                    cached = ImmutableList.copyOf(tempList);
                } else {
                    cached = null;
                }
                node.ER4(clazz, cached, 102977465);
            }

            // Returns the C51 value of the first wrapped child; a null holder, a missing list or
            // an empty list gives null.
            ImmutableList cachedList = (ImmutableList) cached;
            if (cachedList != null) {
                NodeModel first = (NodeModel) ListUtils4.firstOrNull(cachedList);
                if (first != null) {
                    return first.node.C51(-791817864);
                }
            }
        }

        return null;
    }

    public static final void writeProduct(JsonWriter3 json, Product product) {
        json.writeStartObject();
        json.writeString("product_id", product.getId());
        // merchant_id is written on every call, unlike the fields after it, which are written only
        // when their values are non-null.
        json.writeString("merchant_id", ImageUrlFactory2.getMerchantIdString(ProductUtil.getPrimaryShop(product)));

        NodeModel affiliateInfo = product.affiliateInfo;
        if (affiliateInfo != null) {
            TreeNode4 node = affiliateInfo.node;
            // C51 is called twice with the same key: once to test for null and once to read the
            // value that is written.
            if (node.C51(68906680) != null) {
                json.writeString("affiliate_campaign_id", node.C51(68906680));
            }
        }

        TaggingFeedSessionInformation sessionInfo = product.sessionInformation;
        if (sessionInfo != null) {
            String waterfallId = sessionInfo.waterfallId;
            if (waterfallId != null) {
                json.writeString("waterfall_id", waterfallId);
            }

            String sessionId = sessionInfo.sessionInstanceId;
            if (sessionId != null) {
                json.writeString("session_instance_id", sessionId);
            }
        }

        json.writeEndObject();
    }
}
