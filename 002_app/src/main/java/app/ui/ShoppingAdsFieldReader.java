/*
 * Reads ad fields from ITAS wrapper models for the ads framework, mostly by looking up numbered
 * fields in the wrapped media item's GraphQL tree under the itas-android key. Several readers wrap
 * a sub-node in a typed content item and read one value from it. The two nested readers also cache
 * the built child item on the node by class, storing the result even when it is null, and a later
 * hit on NullSentinel.SENTINEL is read back as null. Count readers fall back to 0 or -1, list
 * readers return the immutable empty list, and the rest return null or a fixed default.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ShoppingAdsFieldReader implements AdsFieldReader {
    @Override
    public int getDefaultInt(Object remixModelItem) {
        // -1 is a fixed default; the input is never examined.
        return -1;
    }

    @Override
    public Boolean getFlagValue(Object remixModelItem) {
        return (Boolean) NullSentinel.getWithFallback(ItasWrapper.unwrap(remixModelItem).getTreeNode(-563774779, "itas-android"), new Deferred(257), 1331239690);
    }

    @Override
    public int getItemCount(Object remixModelItem) {
        ItasWrapper wrapper = (ItasWrapper) remixModelItem;
        Preconditions.requireNonNull(wrapper);
        // A missing count maps to 0, unlike getTotalCount, which maps a missing total to -1.
        Number total = ((CountHolder) wrapper.countSource).provider.getCount();
        if (total != null) {
            return total.intValue();
        } else {
            return 0;
        }
    }
    @Override
    public Integer getNestedIntValue(Object remixModelItem) {
        MediaModel mediaItem = ((ItasWrapper) remixModelItem).mediaItem;
        Preconditions.requireNonNull(mediaItem);
        TreeNode4 node = mediaItem.getTreeNode(710648988, "itas-android");
        ComponentContext3 context = CollectionUtils4.createKey("itas-android", 710648988);

        ViewModel itemWrapper = new TypedContentItem(context, node);
        TreeNode4 targetNode = itemWrapper.treeNode;
        Class itemClass = itemWrapper.getClass();
        // The child item is cached on the target node under key 283678192 for each item class, so
        // repeated calls reuse it.
        Object existing = targetNode.getObjectOfType(283678192, itemClass);

        CountContentItem created = null;
        if (existing != null) {
            // A stored sentinel marks an earlier lookup that found no sub-node, and it is turned
            // back into null.
            if (existing == NullSentinel.SENTINEL) {
                existing = null;
            }
        } else {
            // On the first call the child item is built only if the sub-node exists. The result is
            // stored either way, so an absence is remembered too.
            TreeNode4 subNode = targetNode.getNodeObject(283678192);
            if (subNode != null) {
                created = new CountContentItem(null, subNode);
            }
            existing = created;
            targetNode.storeValue(itemClass, created, 283678192);
        }

        ViewModel wrapper = (ViewModel) existing;
        if (wrapper != null) {
            // Read the integer field 2034576965
            return wrapper.treeNode.getIntegerObject(2034576965);
        }
        return null;
    }
    @Override
    public Boolean getNullBoolean(Object remixModelItem) {
        return null;
    }
    @Override
    public Long getNestedLongValue(Object remixModelItem) {
        GraphQLData node = ItasWrapper.unwrap(remixModelItem).getTreeNode(-692281304, "itas-android");
        ViewModel itemWrapper = new TitleContentItem(CollectionUtils4.createKey("itas-android", -692281304), node);

        TreeNode4 targetNode = itemWrapper.treeNode;
        Class itemClass = itemWrapper.getClass();
        // Uses the same per-class cache as getNestedIntValue, but the cached child is a
        // BrandedContentRoute.
        Object existing = targetNode.getObjectOfType(283678192, itemClass);

        BrandedContentRoute created = null;
        if (existing != null) {
            if (existing == NullSentinel.SENTINEL) {
                existing = null;
            }
        } else {
            TreeNode4 subNode = targetNode.getNodeObject(283678192);
            if (subNode != null) {
                created = new BrandedContentRoute(null, subNode);
            }
            existing = created;
            targetNode.storeValue(itemClass, created, 283678192);
        }

        ViewModel wrapper = (ViewModel) existing;
        if (wrapper != null) {
            // The value is stored as a string and parsed in base 10, so "42" becomes 42L. A
            // missing string gives null.
            String stringValue = wrapper.treeNode.getStringObject(921717748);
            if (stringValue != null) {
                return NumberParser.parseLong(stringValue, 10);
            }
            return null;
        }
        return null;
    }
    @Override
    public Long getNullLong(Object remixModelItem) {
        return null;
    }
    @Override
    public int getRankPosition(Object rankInfo) {
        return ((RankInfo) rankInfo).rankPosition;
    }
    @Override
    public String getSessionId(Object remixModelItem) {
        ItasWrapper wrapper = (ItasWrapper) remixModelItem;
        Preconditions.requireNonNull(wrapper);
        return wrapper.sessionId;
    }
    @Override
    public String getTitleOrEmpty(Object remixModelItem) {
        GraphQLData node = ItasWrapper.unwrap(remixModelItem).getTreeNode(1496473839, "itas-android");
        String title = "";
        // The title is used only when graph flag 321 is true and the mapped value is non-null.
        // Otherwise the result stays the empty string and is never null.
        if (ViewHelpers2.getBooleanFromGraph(node, 321)) {
            String titleValue = (String) NullSentinel.getValueOrNull(node, ValueMapper3.forTag(619));
            if (titleValue != null) {
                title = titleValue;
            }
        }
        return title;
    }
    @Override
    public Integer getRankIndex(Object remixModelItem) {
        Object rankLayout = ItasWrapper.unwrap(remixModelItem).getTreeNode(-1715062849, "itas-android");
        Object value = NullSentinel.getWithFallback(rankLayout, new ModelMapper(93), -2020695524);
        return InteropUtils.asBoxedInt(value);
    }

    @Override
    public String getTitleString(Object remixModelItem) {
        GraphQLData node = ItasWrapper.unwrap(remixModelItem).getTreeNode(-692281304, "itas-android");
        ComponentContext3 context = CollectionUtils4.createKey("itas-android", -692281304);
        return TreeNode4.readStringValue(new TitleContentItem(context, node));
    }

    @Override
    public String getStringValue(Object remixModelItem) {
        GraphQLData node = ItasWrapper.unwrap(remixModelItem).getTreeNode(563276572, "itas-android");
        Object title = NullSentinel.getWithFallback(node, new Deferred(258), 427397093);
        // The fallback value must be non-null before it is cast to String.
        Preconditions.requireNonNullObject(title);
        return (String) title;
    }
    @Override
    public int getTotalCount(Object remixModelItem) {
        ItasWrapper wrapper = (ItasWrapper) remixModelItem;
        Preconditions.requireNonNull(wrapper);
        Number total = ((CountHolder) wrapper.countSource).provider.getTotal();
        if (total != null) {
            return total.intValue();
        } else {
            // -1 marks a missing total, so callers can tell it apart from a real total of 0.
            return -1;
        }
    }

    @Override
    public Boolean hasNonZeroItems(Object remixModelItem) {
        ItasWrapper product = (ItasWrapper) remixModelItem;
        Preconditions.requireNonNull(product);
        // Three outcomes. With no children the result is null. It is true at the first page whose
        // integer field is non-zero. It is false when the list is empty or every field is null or
        // 0. For example, values null, 0, 5 skip the first, pass over the second and return true
        // at the third.
        List children = product.getChildren();
        if (children != null) {
            if (!(children instanceof Collection) || !children.isEmpty()) {
                for (TreeModel productPage : (Iterable<TreeModel>) children) {
                    Preconditions.requireNonNull(productPage);
                    TreeNode4 whenPublished = productPage.getGraphQLData(-787641627, "itas-android");
                    Preconditions.requireNonNull(whenPublished);
                    Integer totalCount = whenPublished.getIntegerObject(-1067261809);
                    // A null field skips the page, so a page without the field never makes the
                    // result true.
                    if (totalCount == null) continue;
                    whenPublished = productPage.getGraphQLData(-787641627, "itas-android");
                    Preconditions.requireNonNull(whenPublished);
                    // The field is read a second time. If this read is null, the default of 1
                    // counts it as non-zero.
                    Number isPublished = whenPublished.getIntegerObject(-1067261809);
                    if ((isPublished != null ? isPublished.intValue() : 1) != 0) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return null;
        }
    }

    @Override
    public String getFirstNonEmptyText(Object remixModelItem) {
        ItasWrapper product = (ItasWrapper) remixModelItem;
        Preconditions.requireNonNull(product);
        List children = product.getChildren();
        if (children != null) {
            // Scans children in order for the first page whose text field is non-null and
            // non-empty. For example, texts "", null, "abc" yield "abc".
            Iterator iterator = children.iterator();
            Object productPage;
            String text;
            do {
                if (!iterator.hasNext()) {
                    // Running out of pages sets productPage to null, which the check below turns
                    // into a null result.
                    productPage = null;
                    break;
                }
                productPage = iterator.next();
                TreeModel page = (TreeModel) productPage;
                Preconditions.requireNonNull(page);
                text = StringResolver2.getNode(page, -787641627).getStringObject(-807062458);
            } while (text == null || text.length() == 0);
            TreeModel found = (TreeModel) productPage;
            if (found != null) {
                // The text is read again from the matching page instead of being reused from the
                // loop variable.
                TreeNode4 detailNode = StringResolver2.getNode(found, -787641627);
                String detail = detailNode.getStringObject(-807062458);
                return detail;
            }
            return null;
        }
        return null;
    }

    @Override
    public List getEmptyItems(Object remixModelItem) {
        // Collections.EMPTY_LIST is the shared immutable empty list, so callers must not add to
        // it.
        List list = Collections.EMPTY_LIST;
        Preconditions.requireNonNullResult(list);
        return list;
    }

    @Override
    public List getEmptyList() {
        List list = Collections.EMPTY_LIST;
        Preconditions.requireNonNullResult(list);
        return list;
    }

    @Override
    public String getNullString(Object rankInfo) {
        return null;
    }
}
