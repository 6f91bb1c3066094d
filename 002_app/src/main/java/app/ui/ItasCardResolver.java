/*
 * Assigns an itas-android request a card-type label by walking a tree of field readers. Both
 * public entry points wrap the request's nested reader at one component id in a CardContext.
 * isItasEligible gates on a child node's two integer fields and a mobile-config flag, and
 * getItasCardType classifies only contexts that fail that gate. Classification is an ordered run
 * of checks; each check resolves child nodes through a per-reader memo (getObjectOfType, then
 * getNodeObject and storeValue), and the first match returns its label. resolveCardType maps one
 * integer field to a Placement2, which decides whether the long check chain runs or "PE_GRID" is
 * returned.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Holds no per-instance state. There are no instance fields, and both constructors have empty
 * bodies. Every cached value lives in the FieldReader2 objects passed in, so any instance, or the
 * static INSTANCE, behaves the same.
 */
public final class ItasCardResolver {
    /**
     * Built through the int constructor, whose argument is ignored. It is equivalent to an
     * instance made with the no-arg constructor.
     */
    public static final ItasCardResolver INSTANCE = new ItasCardResolver(0);

    /**
     * Does nothing. Callers can share INSTANCE instead, because getItasCardType reads no instance
     * state.
     */
    public ItasCardResolver() {}

    /**
     * Reads one integer field from the model's reader and maps it to a Placement2 by its decimal
     * text. For example, a stored value of 7 is looked up as fromValue("7"). An absent field
     * yields null without calling fromValue, so callers must treat null as its own case, distinct
     * from every named placement.
     */
    public static final Placement2 resolveCardType(CachedItemsModel2 itemsModel) {
        Integer obj = itemsModel.reader.getIntegerObject(1458614914);
        // intValue() is only reached after the null check, so a missing field cannot unbox into a
        // NullPointerException.
        return obj != null ? Placement2.fromValue(String.valueOf(obj.intValue())) : null;
    }

    /**
     * Returns true only if all of these hold: the context is non-null, its child node at the
     * shared child id resolves, that node's first integer field is present and non-zero, its
     * second integer field is absent or zero, and the ITAS-scope config flag is on. For example,
     * values 1 and null with the flag on give true, while values 1 and 12 give false before the
     * config is read. A null context returns false.
     */
    public static final boolean isItasEligible(UserSession session, CardContext cardContext) {
        CardContextWrapper wrapper;
        ContentItem node = null;
        if (cardContext != null) {
            FieldReader2 reader = cardContext.reader;
            // Cached child lookup; NullSentinel marks a cached missing value.
            Object obj = reader.getObjectOfType(-1428063270, cardContext.getClass());
            // A non-null result means the memo already holds an answer for this class and field
            // id, so the node is not rebuilt. A sentinel hit is turned back into null, so the cast
            // below sees a plain absent node.
            if (obj != null) {
                if (obj == NullSentinel.INSTANCE) {
                    obj = null;
                }
            } else {
                // On a cache miss, the raw child reader is fetched and wrapped in a
                // CardContextWrapper with a null first argument. When the child reader is absent,
                // the result stays null.
                FieldReader2 nested = reader.getNodeObject(-1428063270);
                wrapper = nested != null ? new CardContextWrapper(null, nested) : null;
                obj = wrapper;
                // Stores the result under the context's class and the same field id, null
                // included. A later call on the same reader can then take the hit branch above
                // instead of re-reading and re-wrapping the child.
                reader.storeValue(cardContext.getClass(), obj, -1428063270);
            }
            // The cast relies on the memo slot for this class and id holding a ContentItem or
            // null. Storing some other type under the same key would fail here with a
            // ClassCastException.
            node = (ContentItem) obj;
        }
        boolean eligible = false;
        if (node != null) {
            Integer accessibility = node.reader.getIntegerObject(-1159871830);
            // Both null and zero count as failing. Only a present, non-zero value lets the check
            // continue.
            if (accessibility != null && accessibility.intValue() != 0) {
                Integer disabledPaidTypes = node.reader.getIntegerObject(-245025015);
                // This is the reverse of the previous test: null or zero passes, and any non-zero
                // value, such as 12, ends the check with false.
                if (disabledPaidTypes == null || disabledPaidTypes.intValue() == 0) {
                    // The config is fetched only after both integer tests pass, so ineligible
                    // nodes never touch MobileConfigProvider.
                    ConfigSource3 configSource = MobileConfigProvider.getConfig(session, false);
                    if (ObjectHelpers.getMobileConfigBool(ConfigScope.ITAS_SCOPE, configSource, 36322113224392349L)) {
                        eligible = true;
                    }
                }
            }
        }
        // Stays false unless the innermost branch ran. Every early failure falls through to this
        // single return.
        return eligible;
    }

    /**
     * Returns the label of the first check that matches, in this order: "WEBU_GRID", "L1_ASSETS",
     * then a placement gate. Past the gate, either "PE_GRID" is returned or the chain runs through
     * "BROWSER_CARD", "IAB_SCREENSHOT", the LEADGEN family, "PROFILE", "CLICK_TO_MESSAGING",
     * "PARTICIPATORY_QNA" and "APP_ADS_INFO". The result is null for a null request, for a context
     * that isItasEligible accepts, and when no chain check matches. Every lookup reads and fills
     * memo slots on the request's readers.
     */
    public final String getItasCardType(
            UserSession userSession, ItasAndroidRequestTwo itasAndroidRequestTwo) {
        // Assigned only inside the lead-gen branch, when a field-card model resolves. It is read
        // only under the same hasFieldCard condition, so the null start value is never passed on.
        FieldReader2 gvqChild = null;
        // Built the same way as in isItasEligibleForContext, so both methods judge eligibility on
        // an identical context.
        CardContext context2 =
                itasAndroidRequestTwo == null
                        ? null
                        : new CardContext(
                                CollectionUtils4.newComponentKey("itas-android", 1365315615),
                                LayoutInflaterUtils.getNestedReader(
                                        itasAndroidRequestTwo.reader, 1365315615));
        // isItasEligible already returns false for a null context, so the explicit null check is
        // what sends a null request to the final null return. Eligible contexts skip
        // classification entirely and also get null.
        if (!isItasEligible(userSession, context2) && context2 != null) {
            // Every later child lookup starts from this one reader. Memo entries written on it or
            // on its children stay in place for later calls.
            FieldReader2 contextReader = context2.reader;
            // Takes the child at position 0 under this field id and wraps it in a FieldNodeB keyed
            // by a fresh "itas-android" sequence.
            FieldReader2 child12 = ObjectHelpers.getChildAt(contextReader, -1646419666, 0);
            ContentItem peModel =
                    new FieldNodeB(
                            ObjectHelpers.newSequence(
                                    "itas-android", EmptyList2.INSTANCE, 621299231),
                            child12);
            // Uses the same memo pattern as in isItasEligible at the same field id, but the miss
            // branch wraps the child in a FieldNodeA instead of a CardContextWrapper.
            Object nodeA4 = peModel.reader.getObjectOfType(-1428063270, peModel.getClass());
            if (nodeA4 != null) {
                if (nodeA4 == NullSentinel.INSTANCE) {
                    nodeA4 = null;
                }
            } else {
                FieldReader2 reader2 = peModel.reader.getNodeObject(-1428063270);
                FieldNodeA nodeA5 = reader2 == null ? null : new FieldNodeA(null, reader2);
                peModel.reader.storeValue(peModel.getClass(), nodeA5, -1428063270);
                nodeA4 = nodeA5;
            }
            ContentItem cachedGvq = (ContentItem) nodeA4;
            if (cachedGvq != null) {
                Integer disabledPaidTypes = cachedGvq.reader.getIntegerObject(-245025015);
                // Only the values 12 and 13 select "WEBU_GRID". For example, 13 returns at once,
                // while 14 or null fall through to the assets check.
                if (disabledPaidTypes != null
                        && (disabledPaidTypes.intValue() == 12
                                || disabledPaidTypes.intValue() == 13)) {
                    return "WEBU_GRID";
                }
            }
            // Repeats the previous lookup shape on a different child: a TaskWrapperNine model
            // whose memoised node is a TaskWrapperSeven.
            FieldReader2 child13 = ObjectHelpers.getChildAt(contextReader, 872628039, 0);
            ContentItem assetsModel =
                    new TaskWrapperNine(
                            ObjectHelpers.newSequence(
                                    "itas-android", EmptyList2.INSTANCE, 713032632),
                            child13);
            Object nodeA6 = assetsModel.reader.getObjectOfType(-1428063270, assetsModel.getClass());
            if (nodeA6 != null) {
                if (nodeA6 == NullSentinel.INSTANCE) {
                    nodeA6 = null;
                }
            } else {
                FieldReader2 reader3 = assetsModel.reader.getNodeObject(-1428063270);
                TaskWrapperSeven nodeA7 = reader3 == null ? null : new TaskWrapperSeven(null, reader3);
                assetsModel.reader.storeValue(assetsModel.getClass(), nodeA7, -1428063270);
                nodeA6 = nodeA7;
            }
            ContentItem cachedGvq2 = (ContentItem) nodeA6;
            if (cachedGvq2 != null) {
                Integer disabledPaidTypes2 = cachedGvq2.reader.getIntegerObject(-245025015);
                if (disabledPaidTypes2 != null) {
                    // Only the exact value 16 selects "L1_ASSETS". Any other value, or a missing
                    // field, moves on to the placement gate.
                    if (disabledPaidTypes2.intValue() == 16) {
                        return "L1_ASSETS";
                    }
                }
            }
            // Reads a nested reader under the child at position 0 and wraps it as a
            // CachedItemsModel2, which supplies both the placement field and the item list used by
            // the gate.
            FieldReader2 nested2 =
                    LayoutInflaterUtils.getNestedReader(
                            ObjectHelpers.getChildAt(contextReader, 1918549997, 0), 1670829086);
            CachedItemsModel2 itemsModel2 =
                    new CachedItemsModel2(
                            ObjectHelpers.newSequence(
                                    "itas-android", EmptyList2.INSTANCE, 1670829086),
                            nested2);
            Placement2 placement = resolveCardType(itemsModel2);
            // A CONSIDERATION_MID_CARD placement skips the whole chain and returns "PE_GRID"
            // below. Any other placement, null included, goes on to the item-list test.
            if (placement != Placement2.CONSIDERATION_MID_CARD) {
                AbstractCollection itemList = itemsModel2.getItemList();
                // The chain runs when the item list is missing or empty, or when the placement is
                // FLEXIBLE_GRID. A non-empty list with any other placement gets "PE_GRID". For
                // example, a null placement with two items gives "PE_GRID", while a null placement
                // with no items runs the chain.
                if (itemList == null
                        || itemList.isEmpty()
                        || resolveCardType(itemsModel2) == Placement2.FLEXIBLE_GRID) {
                    // Starts the browser-card check. The child is wrapped as a TaskWrapperFive,
                    // and its memoised node under another field id is a TaskWrapperFour.
                    FieldReader2 child14 =
                            ObjectHelpers.getChildAt(contextReader, -1333407829, 0);
                    ContentItem cmcItemModel =
                            new TaskWrapperFive(
                                    ObjectHelpers.newSequence(
                                            "itas-android",
                                            EmptyList2.INSTANCE,
                                            -1311381094),
                                    child14);
                    Object nodeA8 =
                            cmcItemModel.reader.getObjectOfType(-1595498625, cmcItemModel.getClass());
                    if (nodeA8 != null) {
                        if (nodeA8 == NullSentinel.INSTANCE) {
                            nodeA8 = null;
                        }
                    } else {
                        FieldReader2 reader4 = cmcItemModel.reader.getNodeObject(-1595498625);
                        TaskWrapperFour nodeA9 = reader4 == null ? null : new TaskWrapperFour(null, reader4);
                        cmcItemModel.reader.storeValue(cmcItemModel.getClass(), nodeA9, -1595498625);
                        nodeA8 = nodeA9;
                    }
                    ContentItem cachedGvq3 = (ContentItem) nodeA8;
                    if (cachedGvq3 != null) {
                        // Memoises a list rather than a single node. On a hit, the stored list or
                        // the sentinel is used; on a miss, each raw node is wrapped and the
                        // wrapped list is stored.
                        Object resultsA =
                                cachedGvq3.reader.getObjectOfType(-1235988795, cachedGvq3.getClass());
                        if (resultsA != null) {
                            if (resultsA == NullSentinel.INSTANCE) {
                                resultsA = null;
                            }
                        } else {
                            AbstractCollection nodeList = cachedGvq3.reader.getNodeList(-1235988795);
                            if (nodeList != null) {
                                // A mutable list from ListFactory2 collects one TaskWrapperThree
                                // per raw node, in iteration order. It is then frozen before
                                // caching.
                                AbstractCollection wrappedList = ListFactory2.newMutableList(nodeList);
                                Iterator nodeIterator = nodeList.iterator();
                                while (nodeIterator.hasNext()) {
                                    FieldReader2 current = StringResolver2.nextNode(nodeIterator, 0);
                                    wrappedList.add(new TaskWrapperThree(null, current));
                                }
                                // ImmutableList.copyOf rejects null elements. That does not happen
                                // here, because each element is a freshly constructed wrapper.
                                resultsA = ImmutableList.copyOf(wrappedList);
                            } else {
                                resultsA = null;
                            }
                            // A missing raw list is stored as null too, so later lookups hit the
                            // cache instead of re-reading the node list.
                            cachedGvq3.reader.storeValue(cachedGvq3.getClass(), resultsA, -1235988795);
                        }
                        AbstractCollection abstractCollection2 = (AbstractCollection) resultsA;
                        if (abstractCollection2 != null && !abstractCollection2.isEmpty()) {
                            Iterator firstIterator = abstractCollection2.iterator();
                            while (firstIterator.hasNext()) {
                                FieldReader2 firstReader = ViewUtils.nextFieldReader(firstIterator);
                                // Comparing from the constant side means an entry whose type
                                // string is null simply fails the match instead of throwing.
                                if ("CMC_CARD".equals(firstReader.getStringObject(236081575))) {
                                    String cardUrl = firstReader.getStringObject(881913077);
                                    // A CMC_CARD entry with a null or empty URL is skipped, and
                                    // the scan moves on to the next entry.
                                    if (cardUrl != null && cardUrl.length() != 0) {
                                        ConfigSource3 configSource =
                                                MobileConfigProvider.getConfig(userSession, false);
                                        // Reached only for the first CMC_CARD entry with a
                                        // non-empty URL. The config flag alone then decides
                                        // between returning "BROWSER_CARD" and abandoning the
                                        // scan.
                                        if (ObjectHelpers.getMobileConfigBool(
                                                ConfigScope.ITAS_SCOPE,
                                                configSource,
                                                36322113222360712L)) {
                                            return "BROWSER_CARD";
                                        }
                                        // Stops at the first qualifying entry even when the flag
                                        // is off. Later entries are not checked, and control moves
                                        // to the IAB screenshot check.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Runs the same list lookup as the browser check on another child. It uses
                    // MediaRequestAdapterAlt for the model, MediaRequestAdapter for the node and
                    // CallbackTaskC for each list element.
                    FieldReader2 child15 =
                            ObjectHelpers.getChildAt(contextReader, -1339436855, 0);
                    ContentItem iabModel =
                            new MediaRequestAdapterAlt(
                                    ObjectHelpers.newSequence(
                                            "itas-android",
                                            EmptyList2.INSTANCE,
                                            -91800326),
                                    child15);
                    Object nodeA10 =
                            iabModel.reader.getObjectOfType(-1595498625, iabModel.getClass());
                    if (nodeA10 != null) {
                        if (nodeA10 == NullSentinel.INSTANCE) {
                            nodeA10 = null;
                        }
                    } else {
                        FieldReader2 reader6 = iabModel.reader.getNodeObject(-1595498625);
                        MediaRequestAdapter nodeA11 =
                                reader6 == null ? null : new MediaRequestAdapter(null, reader6);
                        iabModel.reader.storeValue(iabModel.getClass(), nodeA11, -1595498625);
                        nodeA10 = nodeA11;
                    }
                    ContentItem cachedGvq4 = (ContentItem) nodeA10;
                    if (cachedGvq4 != null) {
                        Object resultsB =
                                cachedGvq4.reader.getObjectOfType(-1235988795, cachedGvq4.getClass());
                        if (resultsB != null) {
                            if (resultsB == NullSentinel.INSTANCE) {
                                resultsB = null;
                            }
                        } else {
                            AbstractCollection nodeList2 = cachedGvq4.reader.getNodeList(-1235988795);
                            if (nodeList2 != null) {
                                AbstractCollection wrappedList2 = ListFactory2.newMutableList(nodeList2);
                                Iterator nodeIterator2 = nodeList2.iterator();
                                while (nodeIterator2.hasNext()) {
                                    FieldReader2 current2 = StringResolver2.nextNode(nodeIterator2, 0);
                                    wrappedList2.add(new CallbackTaskC(null, current2));
                                }
                                resultsB = ImmutableList.copyOf(wrappedList2);
                            } else {
                                resultsB = null;
                            }
                            cachedGvq4.reader.storeValue(cachedGvq4.getClass(), resultsB, -1235988795);
                        }
                        AbstractCollection abstractCollection3 = (AbstractCollection) resultsB;
                        if (abstractCollection3 != null && !abstractCollection3.isEmpty()) {
                            Iterator secondIterator = abstractCollection3.iterator();
                            while (secondIterator.hasNext()) {
                                // Any CMC_CARD entry is enough here. Unlike the browser check,
                                // this check needs no URL and no config flag, so it returns
                                // "IAB_SCREENSHOT" on the first type match.
                                if ("CMC_CARD"
                                        .equals(ViewUtils.nextFieldReader(secondIterator)
                                                .getStringObject(236081575))) {
                                    return "IAB_SCREENSHOT";
                                }
                            }
                        }
                    }
                    // Starts the lead-gen check. An ActionNode child is resolved to an
                    // ActionWrapper, and only the presence of a further node decides whether the
                    // lead-gen branch runs.
                    FieldReader2 child16 =
                            ObjectHelpers.getChildAt(contextReader, -1638047953, 0);
                    ContentItem liAttrItem =
                            new ActionNode(
                                    ObjectHelpers.newSequence(
                                            "itas-android",
                                            EmptyList2.INSTANCE,
                                            435013790),
                                    child16);
                    Object nodeA12 =
                            liAttrItem.reader.getObjectOfType(-57386478, liAttrItem.getClass());
                    if (nodeA12 != null) {
                        if (nodeA12 == NullSentinel.INSTANCE) {
                            nodeA12 = null;
                        }
                    } else {
                        FieldReader2 reader8 = liAttrItem.reader.getNodeObject(-57386478);
                        ActionWrapper nodeA13 = reader8 == null ? null : new ActionWrapper(null, reader8);
                        liAttrItem.reader.storeValue(liAttrItem.getClass(), nodeA13, -57386478);
                        nodeA12 = nodeA13;
                    }
                    ContentItem liAttrFlagItem = (ContentItem) nodeA12;
                    if (liAttrFlagItem != null) {
                        Object nested6 =
                                liAttrFlagItem.reader.getObjectOfType(-965379556, liAttrFlagItem.getClass());
                        boolean hasActionFlag;
                        // Only presence matters. A cached non-sentinel object, or a freshly built
                        // non-null ActionFlag, sets the flag. The ActionFlag object itself is
                        // otherwise unused, apart from being stored in the memo.
                        if (nested6 != null) {
                            hasActionFlag = nested6 != NullSentinel.INSTANCE;
                        } else {
                            FieldReader2 reader9 = liAttrFlagItem.reader.getNodeObject(-965379556);
                            ActionFlag flag3 = reader9 == null ? null : new ActionFlag(null, reader9);
                            liAttrFlagItem.reader.storeValue(liAttrFlagItem.getClass(), flag3, -965379556);
                            hasActionFlag = flag3 != null;
                        }
                        // Once this is true, the branch always returns one of the LEADGEN labels.
                        // Profile, messaging, QnA and ads checks are never reached for such
                        // contexts.
                        if (hasActionFlag) {
                            // Builds a StepGroupNode from a nested reader. It supplies the cached
                            // node that the field model and the field-card model are both resolved
                            // from, plus the two Boolean flags.
                            FieldReader2 nestedReader =
                                    LayoutInflaterUtils.getNestedReader(
                                            ObjectHelpers.getChildAt(contextReader, 1376805186, 0),
                                            1465424691);
                            StepGroupNode stepGroup =
                                    new StepGroupNode(
                                            ObjectHelpers.newSequence(
                                                    "itas-android",
                                                    EmptyList2.INSTANCE,
                                                    1465424691),
                                            nestedReader);
                            // Resolves the field model two levels down, first a StepNodeA under
                            // the cached node, then a StepNodeB under that. If any level is
                            // missing, gvqModel is null.
                            ContentItem cachedGvq6 = stepGroup.getCachedGvq();
                            ContentItem gvqModel;
                            if (cachedGvq6 != null) {
                                FieldReader2 tryGetStepOne = cachedGvq6.reader;
                                Object nodeA14 =
                                        tryGetStepOne.getObjectOfType(-965379556, cachedGvq6.getClass());
                                if (nodeA14 != null) {
                                    if (nodeA14 == NullSentinel.INSTANCE) {
                                        nodeA14 = null;
                                    }
                                } else {
                                    FieldReader2 reader10 = tryGetStepOne.getNodeObject(-965379556);
                                    StepNodeA nodeA15 =
                                            reader10 == null ? null : new StepNodeA(null, reader10);
                                    tryGetStepOne.storeValue(cachedGvq6.getClass(), nodeA15, -965379556);
                                    nodeA14 = nodeA15;
                                }
                                ContentItem cachedGvq7 = (ContentItem) nodeA14;
                                if (cachedGvq7 != null) {
                                    FieldReader2 stepOneReader = cachedGvq7.reader;
                                    Object nodeB4 =
                                            stepOneReader.getObjectOfType(489495828, cachedGvq7.getClass());
                                    if (nodeB4 != null) {
                                        if (nodeB4 == NullSentinel.INSTANCE) {
                                            nodeB4 = null;
                                        }
                                    } else {
                                        FieldReader2 reader11 = stepOneReader.getNodeObject(489495828);
                                        StepNodeB nodeB3 =
                                                reader11 == null ? null : new StepNodeB(null, reader11);
                                        stepOneReader.storeValue(cachedGvq7.getClass(), nodeB3, 489495828);
                                        nodeB4 = nodeB3;
                                    }
                                    gvqModel = (ContentItem) nodeB4;
                                } else {
                                    gvqModel = null;
                                }
                            } else {
                                gvqModel = null;
                            }
                            // Calls getCachedGvq again and resolves a third node type, StepNodeC,
                            // one level down, as the field-card model.
                            ContentItem stepGvq = stepGroup.getCachedGvq();
                            ContentItem leadGenDynamicFieldCardModel;
                            if (stepGvq != null) {
                                FieldReader2 nested7 = stepGvq.reader;
                                Object nodeC2 = nested7.getObjectOfType(-1688462097, stepGvq.getClass());
                                if (nodeC2 != null) {
                                    if (nodeC2 == NullSentinel.INSTANCE) {
                                        nodeC2 = null;
                                    }
                                } else {
                                    FieldReader2 reader12 = nested7.getNodeObject(-1688462097);
                                    StepNodeC nodeC3 =
                                            reader12 == null ? null : new StepNodeC(null, reader12);
                                    nested7.storeValue(stepGvq.getClass(), nodeC3, -1688462097);
                                    nodeC2 = nodeC3;
                                }
                                leadGenDynamicFieldCardModel = (ContentItem) nodeC2;
                            } else {
                                leadGenDynamicFieldCardModel = null;
                            }
                            CardFieldType contactInfoType = CardFieldType.CONTACT_INFO;
                            // With no field model, the lookup key is null. A key with no mapping
                            // in BY_VALUE becomes UNKNOWN, which matches neither contact-info test
                            // further down.
                            Integer fieldTypeValue =
                                    gvqModel != null ? gvqModel.reader.getIntegerObject(-1030321165) : null;
                            Object leadGenDynamicFieldType = CardFieldType.BY_VALUE.get(fieldTypeValue);
                            if (leadGenDynamicFieldType == null) {
                                leadGenDynamicFieldType = CardFieldType.UNKNOWN;
                            }
                            boolean hasFieldCard;
                            // The child at position 0 of the field-card model is kept in gvqChild
                            // for the multi-question item list below.
                            if (leadGenDynamicFieldCardModel != null) {
                                gvqChild =
                                        ObjectHelpers.getChildAt(
                                                leadGenDynamicFieldCardModel.reader,
                                                -1499543381,
                                                0);
                                hasFieldCard = true;
                            } else {
                                hasFieldCard = false;
                            }
                            FieldReader2 stepGroupReader = stepGroup.reader;
                            // These Boolean values may be null. The comparisons below treat null
                            // the same as false.
                            Boolean isMultiQuestionCard =
                                    stepGroupReader.getBooleanValue(-1275697362);
                            Boolean isInstantExperience =
                                    stepGroupReader.getBooleanValue(-890554225);
                            // Returns "LEADGEN_MULTI_QUESTIONS" only if all of these hold: a field
                            // card exists, its item list is non-empty, neither Boolean is TRUE,
                            // and the experiment is enabled. For example, null and false flags
                            // with two items depend on the experiment alone, while a TRUE
                            // multi-question flag falls through to the field-model checks.
                            if (hasFieldCard) {
                                FieldReader2 nested8 =
                                        LayoutInflaterUtils.getNestedReader(
                                                gvqChild, 1835586394);
                                AbstractCollection abstractCollection4 =
                                        new ItemListModel(
                                                        ObjectHelpers.newSequence(
                                                                "itas-android",
                                                                EmptyList2.INSTANCE,
                                                                1835586394),
                                                        nested8)
                                                .getItemList();
                                if (abstractCollection4 != null
                                        && !abstractCollection4.isEmpty()) {
                                    Boolean bool = true;
                                    // Calling equals on a boxed true means a null flag compares
                                    // false, so a missing flag never blocks this label.
                                    if (!bool.equals(isMultiQuestionCard)
                                            && !bool.equals(isInstantExperience)
                                            && CollectionUtils4.isExperimentEnabled(
                                                    MobileConfigProvider.getConfig(
                                                            userSession, false),
                                                    36320893449812072L)) {
                                        return "LEADGEN_MULTI_QUESTIONS";
                                    }
                                }
                            }
                            // Without a field model, none of the choice or contact checks can
                            // apply, and the branch falls straight to "LEADGEN".
                            if (gvqModel != null) {
                                FieldReader2 leadGenDynamicMultipleChoiceFieldReader =
                                        gvqModel.reader;
                                AbstractCollection abstractCollection5 =
                                        LayoutInflaterUtils.getNestedReader(
                                                        ObjectHelpers.getChildAt(
                                                                leadGenDynamicMultipleChoiceFieldReader,
                                                                1170785610,
                                                                0),
                                                        1104003193)
                                                .getLongList(-1249474914);
                                // A non-empty long list returns "LEADGEN_MULTIPLE_CHOICE" whatever
                                // the field type is, so it takes precedence over both contact-info
                                // labels.
                                if (abstractCollection5 != null
                                        && !abstractCollection5.isEmpty()) {
                                    return "LEADGEN_MULTIPLE_CHOICE";
                                }
                                // Reads the offsite collection from another child of the field
                                // model. Its list elements are memoised as ContactItemNode
                                // wrappers under the same list field id used for the onsite form
                                // below.
                                FieldReader2 leadGenOffsiteCollectionModel =
                                        LayoutInflaterUtils.getNestedReader(
                                                ObjectHelpers.getChildAt(
                                                        leadGenDynamicMultipleChoiceFieldReader,
                                                        1285982091,
                                                        0),
                                                326144570);
                                FormNode formNode =
                                        new FormNode(
                                                ObjectHelpers.newSequence(
                                                        "itas-android",
                                                        EmptyList2.INSTANCE,
                                                        326144570),
                                                leadGenOffsiteCollectionModel);
                                Object obj8 =
                                        formNode.reader.getObjectOfType(1837147387, formNode.getClass());
                                if (obj8 != null) {
                                    if (obj8 == NullSentinel.INSTANCE) {
                                        obj8 = null;
                                    }
                                } else {
                                    AbstractCollection reader13 =
                                            formNode.reader.getNodeList(1837147387);
                                    if (reader13 != null) {
                                        AbstractCollection abstractCollection7 =
                                                ListFactory2.newMutableList(reader13);
                                        Iterator result = reader13.iterator();
                                        while (result.hasNext()) {
                                            FieldReader2 current3 =
                                                    StringResolver2.nextNode(result, 0);
                                            abstractCollection7.add(
                                                    new ContactItemNode(null, current3));
                                        }
                                        obj8 = ImmutableList.copyOf(abstractCollection7);
                                    } else {
                                        obj8 = null;
                                    }
                                    formNode.reader.storeValue(
                                            formNode.getClass(),
                                            obj8,
                                            1837147387);
                                }
                                AbstractCollection offsiteCollection = (AbstractCollection) obj8;
                                // Needs both a non-empty collection and the CONTACT_INFO_OFFSITE
                                // field type. For example, a non-empty list with type UNKNOWN
                                // fails and moves on to the onsite check.
                                if (offsiteCollection != null
                                        && !offsiteCollection.isEmpty()
                                        && leadGenDynamicFieldType
                                                == CardFieldType.CONTACT_INFO_OFFSITE) {
                                    return "LEADGEN_CONTACT_INFO_OFFSITE";
                                }
                                // Repeats the list lookup on a third child of the field model. It
                                // builds a FormNodeB, and each element becomes a
                                // ContactOffsiteItemNode.
                                FieldReader2 nested9 =
                                        LayoutInflaterUtils.getNestedReader(
                                                ObjectHelpers.getChildAt(
                                                        leadGenDynamicMultipleChoiceFieldReader,
                                                        300187867,
                                                        0),
                                                -370246708);
                                FormNodeB nodeB5 =
                                        new FormNodeB(
                                                ObjectHelpers.newSequence(
                                                        "itas-android",
                                                        EmptyList2.INSTANCE,
                                                        -370246708),
                                                nested9);
                                Object obj9 =
                                        nodeB5.reader.getObjectOfType(1837147387, nodeB5.getClass());
                                if (obj9 != null) {
                                    if (obj9 == NullSentinel.INSTANCE) {
                                        obj9 = null;
                                    }
                                } else {
                                    AbstractCollection reader14 =
                                            nodeB5.reader.getNodeList(1837147387);
                                    if (reader14 != null) {
                                        AbstractCollection abstractCollection8 =
                                                ListFactory2.newMutableList(reader14);
                                        Iterator result2 = reader14.iterator();
                                        while (result2.hasNext()) {
                                            FieldReader2 current4 =
                                                    StringResolver2.nextNode(result2, 0);
                                            abstractCollection8.add(
                                                    new ContactOffsiteItemNode(null, current4));
                                        }
                                        obj9 = ImmutableList.copyOf(abstractCollection8);
                                    } else {
                                        obj9 = null;
                                    }
                                    nodeB5.reader.storeValue(
                                            nodeB5.getClass(),
                                            obj9,
                                            1837147387);
                                }
                                AbstractCollection leadGenOnsiteCollectionModel =
                                        (AbstractCollection) obj9;
                                // Needs a non-empty list and the CONTACT_INFO field type. If it
                                // fails, the branch falls through to the generic "LEADGEN".
                                if (leadGenOnsiteCollectionModel != null
                                        && !leadGenOnsiteCollectionModel.isEmpty()
                                        && leadGenDynamicFieldType == CardFieldType.CONTACT_INFO) {
                                    return "LEADGEN_CONTACT_INFO";
                                }
                            }
                            // The fallback for every context that has the action flag but matched
                            // no more specific lead-gen label.
                            return "LEADGEN";
                        }
                    }
                    // The profile check memoises directly on the context reader, keyed by the
                    // context's class, instead of on a wrapped child model.
                    Object obj10 = contextReader.getObjectOfType(86497700, context2.getClass());
                    if (obj10 != null) {
                        if (obj10 == NullSentinel.INSTANCE) {
                            obj10 = null;
                        }
                    } else {
                        FieldReader2 reader15 = contextReader.getNodeObject(86497700);
                        ProfileNode profileNode =
                                reader15 == null ? null : new ProfileNode(null, reader15);
                        contextReader.storeValue(context2.getClass(), profileNode, 86497700);
                        obj10 = profileNode;
                    }
                    ContentItem cachedGvq9 = (ContentItem) obj10;
                    if (cachedGvq9 != null) {
                        ImmutableList profileList = cachedGvq9.reader.getLongList(759745553);
                        // The list must be non-null and non-empty. Either a missing field or an
                        // empty list falls through to the messaging check.
                        if (profileList != null && CollectionChecks.isNotEmpty(profileList)) {
                            return "PROFILE";
                        }
                    }
                    // Resolves a messaging model two levels down: a ProfileLookupNode child, then
                    // a MessagingNode under it.
                    FieldReader2 mtmQueryReader =
                            LayoutInflaterUtils.getNestedReader(
                                    ObjectHelpers.getChildAt(contextReader, 2104496843, 0),
                                    763102588);
                    ContentItem profileLookupNode =
                            new ProfileLookupNode(
                                    ObjectHelpers.newSequence(
                                            "itas-android",
                                            EmptyList2.INSTANCE,
                                            763102588),
                                    mtmQueryReader);
                    Object obj11 =
                            profileLookupNode.reader.getObjectOfType(-926784535, profileLookupNode.getClass());
                    if (obj11 != null) {
                        if (obj11 == NullSentinel.INSTANCE) {
                            obj11 = null;
                        }
                    } else {
                        FieldReader2 reader16 = profileLookupNode.reader.getNodeObject(-926784535);
                        MessagingNode messagingNode2 =
                                reader16 == null ? null : new MessagingNode(null, reader16);
                        profileLookupNode.reader.storeValue(
                                profileLookupNode.getClass(), messagingNode2, -926784535);
                        obj11 = messagingNode2;
                    }
                    ContentItem messagingModel = (ContentItem) obj11;
                    if (messagingModel != null) {
                        FieldReader2 messagingReader = messagingModel.reader;
                        Object messagingNode3 =
                                messagingReader.getObjectOfType(584020398, messagingModel.getClass());
                        boolean hasMessagingFlag;
                        // Only presence matters. A cached non-sentinel entry, or a newly built
                        // non-null MessagingFlag, counts as the flag being set.
                        if (messagingNode3 != null) {
                            hasMessagingFlag = messagingNode3 != NullSentinel.INSTANCE;
                        } else {
                            FieldReader2 reader17 = messagingReader.getNodeObject(584020398);
                            MessagingFlag flag2 =
                                    reader17 == null ? null : new MessagingFlag(null, reader17);
                            messagingReader.storeValue(messagingModel.getClass(), flag2, 584020398);
                            hasMessagingFlag = flag2 != null;
                        }
                        // Resolves a MessagingNodeB, whose memoised item list decides whether any
                        // messaging items exist.
                        Object messagingNode4 =
                                messagingReader.getObjectOfType(104069929, messagingModel.getClass());
                        if (messagingNode4 != null) {
                            if (messagingNode4 == NullSentinel.INSTANCE) {
                                messagingNode4 = null;
                            }
                        } else {
                            FieldReader2 reader18 = messagingReader.getNodeObject(104069929);
                            MessagingNodeB messagingNodeB =
                                    reader18 == null ? null : new MessagingNodeB(null, reader18);
                            messagingReader.storeValue(
                                    messagingModel.getClass(), messagingNodeB, 104069929);
                            messagingNode4 = messagingNodeB;
                        }
                        ContentItem messagingFlag2 = (ContentItem) messagingNode4;
                        boolean hasNoMessagingItems;
                        // A missing MessagingNodeB counts the same as an empty or missing item
                        // list.
                        if (messagingFlag2 != null) {
                            Object itemsObj =
                                    messagingFlag2.reader.getObjectOfType(1513094509, messagingFlag2.getClass());
                            if (itemsObj != null) {
                                if (itemsObj == NullSentinel.INSTANCE) {
                                    itemsObj = null;
                                }
                            } else {
                                AbstractCollection itemNodes =
                                        messagingFlag2.reader.getNodeList(1513094509);
                                if (itemNodes != null) {
                                    AbstractCollection wrappedItems =
                                            ListFactory2.newMutableList(itemNodes);
                                    Iterator itemIterator = itemNodes.iterator();
                                    while (itemIterator.hasNext()) {
                                        FieldReader2 current5 =
                                                StringResolver2.nextNode(itemIterator, 0);
                                        wrappedItems.add(new MessagingItemNode(null, current5));
                                    }
                                    itemsObj = ImmutableList.copyOf(wrappedItems);
                                } else {
                                    itemsObj = null;
                                }
                                messagingFlag2.reader.storeValue(
                                        messagingFlag2.getClass(), itemsObj, 1513094509);
                            }
                            AbstractCollection messagingItems = (AbstractCollection) itemsObj;
                            hasNoMessagingItems = messagingItems == null || messagingItems.isEmpty();
                        } else {
                            hasNoMessagingItems = true;
                        }
                        // Both conditions are required. A flag with no items, or items with no
                        // flag, falls through to the QnA check.
                        if (hasMessagingFlag && !hasNoMessagingItems) {
                            return "CLICK_TO_MESSAGING";
                        }
                    }
                    // The QnA check resolves a CallbackTaskB child, then a CallbackTaskA at the
                    // same shared child id used in isItasEligible, but on this child's own reader.
                    FieldReader2 child18 =
                            ObjectHelpers.getChildAt(contextReader, -216650081, 0);
                    ContentItem qnaModel =
                            new CallbackTaskB(
                                    ObjectHelpers.newSequence(
                                            "itas-android",
                                            EmptyList2.INSTANCE,
                                            410691470),
                                    child18);
                    Object obj12 =
                            qnaModel.reader.getObjectOfType(-1428063270, qnaModel.getClass());
                    if (obj12 != null) {
                        if (obj12 == NullSentinel.INSTANCE) {
                            obj12 = null;
                        }
                    } else {
                        FieldReader2 reader19 = qnaModel.reader.getNodeObject(-1428063270);
                        CallbackTaskA callbackTaskA =
                                reader19 == null ? null : new CallbackTaskA(null, reader19);
                        qnaModel.reader.storeValue(qnaModel.getClass(), callbackTaskA, -1428063270);
                        obj12 = callbackTaskA;
                    }
                    ContentItem participatoryQnaModel = (ContentItem) obj12;
                    if (participatoryQnaModel != null) {
                        Object participatoryNode =
                                participatoryQnaModel.reader.getObjectOfType(
                                        485368375, participatoryQnaModel.getClass());
                        // Returns "PARTICIPATORY_QNA" directly on a cached non-sentinel entry. A
                        // cached sentinel falls through to the ads check without touching the
                        // reader again.
                        if (participatoryNode != null) {
                            if (participatoryNode != NullSentinel.INSTANCE) {
                                return "PARTICIPATORY_QNA";
                            }
                        } else {
                            FieldReader2 reader20 =
                                    participatoryQnaModel.reader.getNodeObject(485368375);
                            ParticipatoryFlag flag4 =
                                    reader20 == null ? null : new ParticipatoryFlag(null, reader20);
                            // The built flag, null included, is stored before the return test, so
                            // the next lookup takes the cached branch either way.
                            participatoryQnaModel.reader.storeValue(
                                    participatoryQnaModel.getClass(), flag4, 485368375);
                            if (flag4 != null) {
                                return "PARTICIPATORY_QNA";
                            }
                        }
                    }
                    // The ads check resolves three levels: AdsInfoNodeA under a TaskWrapperOne
                    // child, AdsNodeB under that, then AdsInfoNodeB.
                    FieldReader2 child19 =
                            ObjectHelpers.getChildAt(contextReader, -1712118094, 0);
                    ContentItem adsCardModel =
                            new TaskWrapperOne(
                                    ObjectHelpers.newSequence(
                                            "itas-android",
                                            EmptyList2.INSTANCE,
                                            -464481565),
                                    child19);
                    Object obj13 =
                            adsCardModel.reader.getObjectOfType(2670625, adsCardModel.getClass());
                    if (obj13 != null) {
                        if (obj13 == NullSentinel.INSTANCE) {
                            obj13 = null;
                        }
                    } else {
                        FieldReader2 reader21 = adsCardModel.reader.getNodeObject(2670625);
                        AdsInfoNodeA adsInfoNodeA =
                                reader21 == null ? null : new AdsInfoNodeA(null, reader21);
                        adsCardModel.reader.storeValue(adsCardModel.getClass(), adsInfoNodeA, 2670625);
                        obj13 = adsInfoNodeA;
                    }
                    ContentItem adsNodeA = (ContentItem) obj13;
                    if (adsNodeA != null) {
                        Object obj14 =
                                adsNodeA.reader.getObjectOfType(-965218528, adsNodeA.getClass());
                        if (obj14 != null) {
                            if (obj14 == NullSentinel.INSTANCE) {
                                obj14 = null;
                            }
                        } else {
                            FieldReader2 reader22 = adsNodeA.reader.getNodeObject(-965218528);
                            AdsNodeB adsNodeB = reader22 == null ? null : new AdsNodeB(null, reader22);
                            adsNodeA.reader.storeValue(adsNodeA.getClass(), adsNodeB, -965218528);
                            obj14 = adsNodeB;
                        }
                        ContentItem adsNodeBContentItem = (ContentItem) obj14;
                        if (adsNodeBContentItem != null) {
                            Object infoChild =
                                    adsNodeBContentItem.reader.getObjectOfType(
                                            -1008634326, adsNodeBContentItem.getClass());
                            // A cached sentinel at the last level returns null at once. This has
                            // the same result as reaching the end of the chain.
                            if (infoChild != null) {
                                if (infoChild == NullSentinel.INSTANCE) {
                                    return null;
                                }
                            } else {
                                FieldReader2 reader23 =
                                        adsNodeBContentItem.reader.getNodeObject(-1008634326);
                                AdsInfoNodeB infoNodeB =
                                        reader23 == null ? null : new AdsInfoNodeB(null, reader23);
                                adsNodeBContentItem.reader.storeValue(
                                        adsNodeBContentItem.getClass(), infoNodeB, -1008634326);
                                // A missing last-level node returns null after its absence has
                                // been memoised.
                                if (infoNodeB == null) {
                                    return null;
                                }
                            }
                            // Reached when the last-level node is either cached as a real object
                            // or freshly built as a non-null AdsInfoNodeB.
                            return "APP_ADS_INFO";
                        }
                    }
                    // Reached when no chain check matched. The result here is null rather than
                    // "PE_GRID", because this path already passed the placement gate.
                    return null;
                }
            }
            // Covers a CONSIDERATION_MID_CARD placement, and a non-empty item list whose placement
            // is not FLEXIBLE_GRID.
            return "PE_GRID";
        }
        // Reached for a null request, or for a context that isItasEligible accepted.
        return null;
    }

    /**
     * Builds the same context as getItasCardType and delegates to isItasEligible. A null request
     * gives a null context and therefore false.
     */
    public final boolean isItasEligibleForContext(
            UserSession userSession, ItasAndroidRequestTwo itasAndroidRequestTwo) {
        CardContext context =
                itasAndroidRequestTwo == null
                        ? null
                        : new CardContext(
                                CollectionUtils4.newComponentKey("itas-android", 1365315615),
                                LayoutInflaterUtils.getNestedReader(
                                        itasAndroidRequestTwo.reader, 1365315615));
        return isItasEligible(userSession, context);
    }

    /**
     * The int argument is ignored. The only visible use of this constructor is INSTANCE.
     */
    public ItasCardResolver(int i) {}
}
