/*
 * Turns a prefetched tree of form items into an item model and validates every item on the way. It
 * returns InvalidItemModel as soon as any check fails, EmptyItemModel when there are no item
 * tables, and otherwise a LeadFormModel. Child lists and single children are read through the tree
 * node's per-class cache, so repeated parses of the same node reuse the model objects already
 * built. For each item it checks the text and its link ranges, enforces id uniqueness, then
 * applies separate rules to type 0 and type 3 items. Only type 3 items fill the kinds, order,
 * visibility and valid-key maps that go into the LeadGenForm, next to a wrapped copy of every
 * table node.
 */
package app.ui;

import android.net.Uri;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemModelParser {
    public static final ItemModelParser INSTANCE = new ItemModelParser(0);

    public ItemModelParser() {
    }

    /**
     * Fails fast: the first invalid item aborts the whole parse, so a partial form is never
     * returned. prefetchTaskV and its node are dereferenced at once and must be non-null.
     */
    public final ItemModel parse(PrefetchTaskV prefetchTaskV) {
        TreeNode4 rootNode = prefetchTaskV.node;
        Class rootClass = prefetchTaskV.getClass();
        // Child models are cached on the tree node per model class; TreeCacheNull marks a cached null.
        Object cachedTables = rootNode.getCached(1888230845, rootClass);
        if (cachedTables != null) {
            if (cachedTables == TreeCacheNull.INSTANCE) {
                cachedTables = null;
            }
        } else {
            AbstractCollection tableNodes = rootNode.getTreeList(1888230845);
            if (tableNodes != null) {
                AbstractCollection tableModels = ListFactory.withCapacityOf(tableNodes);
                Iterator tableIterator = tableNodes.iterator();
                while (tableIterator.hasNext()) {
                    TreeNode4 tableNode = TreeIterators.nextTree(tableIterator, 0);
                    tableModels.add(new ItemTableModel(null, tableNode));
                }
                cachedTables = ImmutableList.copyOf(tableModels);
            } else {
                cachedTables = null;
            }
            // putCached takes the class first and the key last, the reverse of getCached's
            // argument order; a null list is stored as well, so a missing list is not looked up
            // again.
            rootNode.putCached(rootClass, cachedTables, 1888230845);
        }
        ImmutableCollection itemTablesList = (ImmutableCollection) cachedTables;
        Object result;
        // A missing table list and an empty one both yield EmptyItemModel.
        if (itemTablesList != null && !itemTablesList.isEmpty()) {
            // kinds maps item id to primary value, order maps id to its OptionEntry, validKeys
            // holds ids whose first flag is true, visible maps id to its visibility flag, and
            // seenIds holds every non-blank id met so far. The linked maps and set keep table
            // order.
            AbstractMap kinds = CollectionUtils4.newLinkedHashMap();
            AbstractMap order = CollectionUtils4.newLinkedHashMap();
            LinkedHashSet validKeys = ObjectHelpers.newLinkedHashSet();
            AbstractMap visible = CollectionUtils4.newLinkedHashMap();
            AbstractCollection seenIds = ObjectHelpers.newHashSet();
            Iterator it = MiscUtils.iteratorOf(itemTablesList);
            while (it.hasNext()) {
                ModelBase4 modelBase4 = ObjectHelpers.nextModel(it);
                TreeNode4 itemNode = modelBase4.node;
                Class itemClass = modelBase4.getClass();
                Object cachedText = itemNode.getCached(3029410, itemClass);
                ItemTextModel textModel = null;
                if (cachedText != null) {
                    if (cachedText == TreeCacheNull.INSTANCE) {
                        cachedText = null;
                    }
                } else {
                    TreeNode4 textNode = itemNode.getTree(3029410);
                    if (textNode != null) {
                        textModel = new ItemTextModel(null, textNode);
                    }
                    cachedText = textModel;
                    itemNode.putCached(itemClass, textModel, 3029410);
                }
                ModelBase4 modelBase4M = (ModelBase4) cachedText;
                // An item without a text child invalidates the whole result, and so does blank
                // text below.
                if (modelBase4M == null) {
                    return InvalidItemModel.INSTANCE;
                }
                TreeNode4 textModelNode = modelBase4M.node;
                String string = CoreUtils.readStringSecond(textModelNode);
                if (string == null || StringUtils2.isBlank(string)) {
                    return InvalidItemModel.INSTANCE;
                }
                Class textClass = modelBase4M.getClass();
                Object cachedRanges = textModelNode.getCached(-938283306, textClass);
                if (cachedRanges != null) {
                    if (cachedRanges == TreeCacheNull.INSTANCE) {
                        cachedRanges = null;
                    }
                } else {
                    AbstractCollection rangeNodes = textModelNode.getTreeList(-938283306);
                    if (rangeNodes != null) {
                        AbstractCollection rangeModels = ListFactory.withCapacityOf(rangeNodes);
                        Iterator rangeIterator = rangeNodes.iterator();
                        while (rangeIterator.hasNext()) {
                            TreeNode4 rangeNode = TreeIterators.nextTree(rangeIterator, 0);
                            rangeModels.add(new TextRangeModel(null, rangeNode));
                        }
                        cachedRanges = ImmutableList.copyOf(rangeModels);
                    } else {
                        cachedRanges = null;
                    }
                    textModelNode.putCached(textClass, cachedRanges, -938283306);
                }
                // An absent range list counts as no ranges, so text without links is accepted.
                List ranges = (ImmutableList) cachedRanges;
                if (ranges == null) {
                    ranges = EmptyList2.INSTANCE;
                }
                Iterator it2 = ranges.iterator();
                while (it2.hasNext()) {
                    ModelBase4 modelBase4M2 = ObjectHelpers.nextModel(it2);
                    TreeNode4 rangeNode = modelBase4M2.node;
                    // Each range needs both an offset and a length; these are the same keys that
                    // SpannableBoldApplier reads.
                    Number integerObject = rangeNode.getIntegerObject(-1019779949);
                    if (integerObject == null) {
                        return InvalidItemModel.INSTANCE;
                    }
                    int iIntValue = integerObject.intValue();
                    Number integerObject2 = rangeNode.getIntegerObject(-1106363674);
                    if (integerObject2 == null) {
                        return InvalidItemModel.INSTANCE;
                    }
                    int iIntValue2 = integerObject2.intValue();
                    // Ranges are measured in UTF-16 units of the text. The sum is taken as long so
                    // that huge values cannot wrap to a negative int. Example: text of length 11,
                    // offset 6, length 5 gives 11 and passes; offset 7, length 5 gives 12 and is
                    // rejected; offset 0 or length 0 is rejected by the sign checks.
                    if (iIntValue < 0 || iIntValue2 <= 0 || (long) iIntValue + iIntValue2 > string.length()) {
                        return InvalidItemModel.INSTANCE;
                    }
                    Class rangeClass = modelBase4M2.getClass();
                    Object cachedLink = rangeNode.getCached(-1298275357, rangeClass);
                    RangeLinkModel linkModel = null;
                    if (cachedLink != null) {
                        if (cachedLink == TreeCacheNull.INSTANCE) {
                            cachedLink = null;
                        }
                    } else {
                        TreeNode4 linkNode = rangeNode.getTree(-1298275357);
                        if (linkNode != null) {
                            linkModel = new RangeLinkModel(null, linkNode);
                        }
                        cachedLink = linkModel;
                        rangeNode.putCached(rangeClass, linkModel, -1298275357);
                    }
                    ModelBase4 modelBase4M3 = (ModelBase4) cachedLink;
                    if (modelBase4M3 == null) {
                        return InvalidItemModel.INSTANCE;
                    }
                    // Each range must carry a link child whose target string is non-blank.
                    String stringFromGroup = RenderUtils.getStringFromGroup(modelBase4M3.node);
                    if (stringFromGroup == null || StringUtils2.isBlank(stringFromGroup)) {
                        return InvalidItemModel.INSTANCE;
                    }
                    try {
                        URI uri = new URI(stringFromGroup);
                        // The target must have a non-blank host, so a string such as mailto:x,
                        // which parses as a URI with no host, is rejected.
                        if (uri.getHost() == null || StringUtils2.isBlank(uri.getHost())) {
                            return InvalidItemModel.INSTANCE;
                        }
                        // The scheme comparison ignores case, so HTTPS passes while ftp or a
                        // missing scheme fails.
                        if (uri.getScheme() == null || (!uri.getScheme().equalsIgnoreCase("https") && !uri.getScheme().equalsIgnoreCase("http"))) {
                            return InvalidItemModel.INSTANCE;
                        }
                        Uri uri2 = null;
                        // The Android-side parse must also succeed. The two runtime exceptions it
                        // may raise are swallowed and leave uri2 null, which rejects the item.
                        try {
                            uri2 = UriParser.parseUri(stringFromGroup);
                        } catch (SecurityException e) {
                        } catch (UnsupportedOperationException e2) {
                        }
                        if (uri2 == null) {
                            return InvalidItemModel.INSTANCE;
                        }
                    } catch (URISyntaxException e3) {
                        return InvalidItemModel.INSTANCE;
                    }
                }
                // Absent or blank ids are not tracked. A non-blank id that seenIds already holds
                // makes add return false and invalidates the result.
                String stringObject = itemNode.getStringObject(141812505);
                if (stringObject != null && !StringUtils2.isBlank(stringObject) && !seenIds.add(stringObject)) {
                    return InvalidItemModel.INSTANCE;
                }
                // The type is required; iIntValue3 is the order value and defaults to 0 when no
                // other source below sets it.
                Number integerObject3 = itemNode.getIntegerObject(3575610);
                int iIntValue3 = 0;
                if (integerObject3 == null) {
                    return InvalidItemModel.INSTANCE;
                }
                // A type 0 item passes only when its subtype is in the first type list and both of
                // its two text fields are absent or blank. It is then accepted through continue
                // without touching any map; every other type 0 item reaches the invalid return at
                // the end of the loop body.
                if (integerObject3.intValue() == 0) {
                    if (Arrays.asList(FeatureList.typeArray(null, 0)).contains(itemNode.getIntegerObject(1583758243))) {
                        String stringObject2 = itemNode.getStringObject(-1481601406);
                        if (stringObject2 == null || StringUtils2.isBlank(stringObject2)) {
                            String stringObject3 = itemNode.getStringObject(1367248457);
                            if (stringObject3 == null || StringUtils2.isBlank(stringObject3)) {
                                continue;
                            }
                        }
                    }
                } else if (integerObject3.intValue() == 3) {
                    // A type 3 item must have a non-blank id and a subtype from the second type
                    // list; any other type value also ends at the invalid return.
                    String stringObject4 = itemNode.getStringObject(141812505);
                    if (stringObject4 != null && !StringUtils2.isBlank(stringObject4) && Arrays.asList(FeatureList.typeArray(null, 1)).contains(itemNode.getIntegerObject(1583758243))) {
                        String stringObject5 = itemNode.getStringObject(-1481601406);
                        String primary;
                        // primary is the first text field when that field is non-blank; the
                        // fallback field is used only when the first field is absent. A first
                        // field that is present but blank is rejected at the isBlank check below
                        // even if the fallback is set. Example: first absent, fallback non-blank
                        // gives primary = fallback; first all spaces, fallback non-blank gives
                        // invalid.
                        primaryResolved:
                        {
                            if (stringObject5 != null && !StringUtils2.isBlank(stringObject5)) {
                                primary = stringObject5;
                            } else {
                                primary = itemNode.getStringObject(-438815077);
                                if (primary == null || StringUtils2.isBlank(primary)) {
                                    return InvalidItemModel.INSTANCE;
                                }
                                if (stringObject5 == null) {
                                    break primaryResolved;
                                }
                            }
                            if (StringUtils2.isBlank(stringObject5)) {
                                return InvalidItemModel.INSTANCE;
                            }
                        }
                        String stringObject6 = itemNode.getStringObject(1367248457);
                        // The secondary value may be absent or non-blank; a blank one sends the
                        // item to the invalid return.
                        if (stringObject6 == null || !StringUtils2.isBlank(stringObject6)) {
                            // Order comes from the explicit value when it is present. Otherwise it
                            // is the size of the root's option list, clamped to at least 0, or 0
                            // when that list is absent.
                            Number integerObject4 = itemNode.getIntegerObject(-1264039521);
                            if (integerObject4 == null) {
                                Object cachedOptions = rootNode.getCached(1923639946, rootClass);
                                if (cachedOptions != null) {
                                    if (cachedOptions == TreeCacheNull.INSTANCE) {
                                        cachedOptions = null;
                                    }
                                } else {
                                    AbstractCollection optionNodes = rootNode.getTreeList(1923639946);
                                    if (optionNodes != null) {
                                        AbstractCollection optionModels = ListFactory.withCapacityOf(optionNodes);
                                        Iterator optionIterator = optionNodes.iterator();
                                        while (optionIterator.hasNext()) {
                                            TreeNode4 optionNode = TreeIterators.nextTree(optionIterator, 0);
                                            optionModels.add(new PrefetchTaskN(null, optionNode));
                                        }
                                        cachedOptions = ImmutableList.copyOf(optionModels);
                                    } else {
                                        cachedOptions = null;
                                    }
                                    rootNode.putCached(rootClass, cachedOptions, 1923639946);
                                }
                                AbstractCollection treeValueByHashCodeSet = (AbstractCollection) cachedOptions;
                                if (treeValueByHashCodeSet != null) {
                                    int count = PaintFactory.countOf(treeValueByHashCodeSet);
                                    if (count < 0) {
                                        count = 0;
                                    }
                                    integerObject4 = count;
                                    iIntValue3 = integerObject4.intValue();
                                }
                            } else {
                                iIntValue3 = integerObject4.intValue();
                            }
                            // Both flags are required. The first decides whether the id joins
                            // validKeys, and the second is stored as the visibility.
                            Boolean booleanValue = itemNode.getBooleanValue(-1128169708);
                            if (booleanValue != null) {
                                boolean zBooleanValue = booleanValue;
                                Boolean booleanValue2 = itemNode.getBooleanValue(1463717670);
                                if (booleanValue2 != null) {
                                    ArrayList listOfTwo = CommonUtils.listOfTwo(primary, stringObject6);
                                    // Primary and secondary must differ from each other, which the
                                    // size comparison of the distinct pair checks.
                                    if (CurrentMediaCacheKey.distinct(listOfTwo).size() == listOfTwo.size()) {
                                        if (!(listOfTwo instanceof Collection) || !listOfTwo.isEmpty()) {
                                            // Neither value may equal a primary or secondary
                                            // already recorded by an earlier type 3 item, so
                                            // option values are unique across the form. Each item
                                            // scans every earlier entry, so the cost grows with
                                            // the square of the item count.
                                            for (Object str : listOfTwo) {
                                                Collection collectionValues = PageUtil.values(order);
                                                if (!collectionValues.isEmpty()) {
                                                    for (OptionEntry optionEntry : (Collection<OptionEntry>) collectionValues) {
                                                        if (str != null && (Preconditions.areEqual(str, optionEntry.primary) || Preconditions.areEqual(str, optionEntry.secondary))) {
                                                            return InvalidItemModel.INSTANCE;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The id keys kinds, order and visible, and validKeys too
                                        // when the first flag is true. The earlier seenIds check
                                        // guarantees the id has not been used before.
                                        kinds.put(stringObject4, primary);
                                        OptionEntry optionEntry2 = new OptionEntry();
                                        optionEntry2.order = iIntValue3;
                                        optionEntry2.primary = primary;
                                        optionEntry2.secondary = stringObject6;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        order.put(stringObject4, optionEntry2);
                                        visible.put(stringObject4, booleanValue2);
                                        if (zBooleanValue) {
                                            validKeys.add(stringObject4);
                                        }
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by type 3 items that fail a check, by type 0 items that do not match the
                // skip rule, and by every other type value.
                return InvalidItemModel.INSTANCE;
            }
            // Every table is wrapped for the form, including accepted type 0 items. Each node
            // first goes through copyWithLongField with key 1448479242 and value 0, and each
            // wrapper gets its own freshly created config key.
            ArrayList items = ListFactory.withCapacityOf(itemTablesList);
            Iterator it4 = itemTablesList.iterator();
            while (it4.hasNext()) {
                TreeNode4 treeNode = ObjectHelpers.copyWithLongField(RuntimeHelpers.nextNode(it4), 1448479242, 0);
                ConfigKey configKey = CollectionUtils4.newConfigKey("itas-android", 754876637);
                items.add(new PrefetchTaskW(configKey, treeNode));
            }
            LeadGenForm leadGenForm = new LeadGenForm();
            leadGenForm.items = items;
            leadGenForm.kinds = kinds;
            leadGenForm.validKeys = validKeys;
            leadGenForm.order = order;
            // visibility and visibilityFlags are both built from the same id-to-flag map, through
            // two different copy helpers.
            leadGenForm.visibility = MapFactory.copyOf(visible);
            leadGenForm.visibilityFlags = FeatureList.copyMap(visible);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            LeadFormModel leadFormModel = new LeadFormModel();
            result = leadFormModel;
            leadFormModel.form = leadGenForm;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            result = EmptyItemModel.INSTANCE;
        }
        return (ItemModel) result;
    }

    public ItemModelParser(int i) {
    }
}
