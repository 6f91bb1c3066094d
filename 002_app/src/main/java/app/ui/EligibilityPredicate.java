/*
 * Evaluates one of three eligibility checks over a tree node, chosen by the type fixed at
 * construction: 0, 1, or any other value. Each branch reads a field of the node, resolves it to
 * GraphQLData, wraps a nested data field in an item together with a request built from it, and
 * then inspects that item's child objects and lists to return a Boolean. Child lookups share one
 * caching pattern on the node. A null from getObjectOfType means not yet read, and NULL_MARKER
 * means read and absent. A freshly built value is stored back with storeValue under the same field
 * id and item class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class EligibilityPredicate extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke: 0 scans entry statuses, 1 combines a code check with
     * allowed-value and flag checks, and every other value takes the default branch. It is final,
     * so one instance always runs the same check.
     */
    public final int type;

    public EligibilityPredicate(int type) {
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object object) {
        int ordinal = this.type;
        // The argument is cast before the switch, so every branch works on the same node; the cast
        // helper decides what happens to an argument that is not a tree node.
        FieldReader2 node = ResultFactory.castTreeNode(object);
        switch (ordinal) {
            case 0: {
                FieldReader2 from41 = node.withFieldAt(-1109637836);
                // A missing field is rejected here, before any type test, so the resolution chain
                // below only handles a present value.
                Preconditions.requireNonNull(from41);
                GraphQLData config;
                // Resolution order matters: a value that already is GraphQLData is used as is, and
                // a DirectNode or ConfigContext is converted by its own helper. Only otherwise is
                // the child named "itas-android" looked up under the same field id.
                if (from41 instanceof GraphQLData) {
                    config = (GraphQLData) from41;
                } else if (from41 instanceof DirectNode) {
                    config = ResultFactory.asDirectGraphQLData(from41, -1109637836);
                } else if (from41 instanceof ConfigContext) {
                    config = (GraphQLData) ResultFactory.unwrapConfigContext(from41);
                } else {
                    FieldReader2 config3 = from41.getChildNode("itas-android", -1109637836);
                    // The fallback must yield GraphQLData; a child of another type, or no child at
                    // all, ends evaluation with the exception from throwMissingData rather than a
                    // false result.
                    if (!(config3 instanceof GraphQLData) || (config = (GraphQLData) config3) == null) {
                        throw ResultFactory.throwMissingData();
                    }
                }
                Preconditions.requireNonNull(config);
                GraphQLData config2 = config.withDataFieldAt(1721342037);
                // The request is built from the same nested data and field id, and is then wrapped
                // with that data in the item; every later read goes through the item's node.
                ConfigKey2 itasRequest = AnalyticsSessionHelper.createItasRequest(config2, 1721342037);
                ContentItem itasItem = new ItasItem(itasRequest, config2);
                FieldReader2 node2 = itasItem.node;
                // When this graph flag is set, the counted per-index scan alone decides the result
                // and ends in return false if nothing matches. The direct list scan further down
                // runs only when the flag is clear.
                if (AnalyticsSessionHelper.getFlagFromGraph(node2, 188)) {
                    // Upper bound for the index loop; a count of 0 or less means the loop body
                    // never runs and the result is false.
                    int intValue = ComposerUtils.toInt(
                            NullSentinel.resolveOrNull(node2, new FunctionFactory(19), -373715600));
                    entryLoop:
                    for (int i = 0; i < intValue; i++) {
                        // The flag is re-read on every index, and an index where it is clear is
                        // skipped without reading any list.
                        if (ComposerUtils.isFlagSet(NullSentinel.resolveFlag(node2, new ExperimentArgs(508)))) {
                            Class cls = itasItem.getClass();
                            // Cached lookup of the outer list: a non-null value is reused, with
                            // NULL_MARKER standing for a list known to be absent, while null means
                            // the list has not yet been built for this item class.
                            Object object2 = node2.getObjectOfType(-364794811, cls);
                            if (object2 != null) {
                                if (object2 == NullSentinel.NULL_MARKER) {
                                    object2 = null;
                                }
                            } else {
                                AbstractCollection list2 = node2.getNodeList(-364794811);
                                if (list2 != null) {
                                    // Each raw node is wrapped as an ItemEntryA and the result
                                    // frozen as an ImmutableList, which is what the cast below
                                    // expects. A missing list is passed to storeValue as null.
                                    AbstractCollection list = ListFactory5.newMutableList(list2);
                                    Iterator listIterator = list2.iterator();
                                    while (listIterator.hasNext()) {
                                        FieldReader2 node3 = ComposerUtils.nextTreeNode(listIterator);
                                        list.add(new ItemEntryA(null, node3));
                                    }
                                    object2 = ImmutableList.copyOf(list);
                                } else {
                                    object2 = null;
                                }
                                node2.storeValue(cls, object2, -364794811);
                            }
                            ImmutableList immutableList3 = (ImmutableList) object2;
                            if (immutableList3 != null) {
                                // Only the element at the current index is examined, so index i of
                                // the count pairs with element i of the list; a null element moves
                                // on to the next index.
                                ContentItem entryA = (ContentItem) ListUtils5.getAt(immutableList3, i);
                                if (entryA != null) {
                                    FieldReader2 node4 = entryA.node;
                                    Class cls2 = entryA.getClass();
                                    Object object3 = node4.getObjectOfType(-363400619, cls2);
                                    if (object3 != null) {
                                        if (object3 == NullSentinel.NULL_MARKER) {
                                            object3 = null;
                                        }
                                    } else {
                                        // Same build-and-store step as above, here wrapping each
                                        // node as an ItemEntryB on the element's own node.
                                        AbstractCollection list42 = node4.getNodeList(-363400619);
                                        if (list42 != null) {
                                            AbstractCollection list122 = ListFactory5.newMutableList(list42);
                                            Iterator listIterator = list42.iterator();
                                            while (listIterator.hasNext()) {
                                                FieldReader2 node5 = ComposerUtils.nextTreeNode(listIterator);
                                                list122.add(new ItemEntryB(null, node5));
                                            }
                                            object3 = ImmutableList.copyOf(list122);
                                        } else {
                                            object3 = null;
                                        }
                                        node4.storeValue(cls2, object3, -363400619);
                                    }
                                    AbstractCollection entries = (AbstractCollection) object3;
                                    // An absent or empty inner list ends this index without a
                                    // match, and the loop moves on to the next one.
                                    if (entries != null && !entries.isEmpty()) {
                                        Iterator entryIterator = entries.iterator();
                                        ContentItem status;
                                        // Scans the inner entries until one has status APPROVED;
                                        // an entry with no status child, or with any other status,
                                        // keeps the scan going. Example: statuses [missing,
                                        // unrecognized, APPROVED] return true on the third entry,
                                        // while [missing, unrecognized] run out and move to the
                                        // next index.
                                        do {
                                            if (!entryIterator.hasNext()) {
                                                // Jumps to the next index of the outer loop rather
                                                // than out of the method, so a later index can still
                                                // produce a match.
                                                continue entryLoop;
                                            }
                                            ContentItem entryB = ItemIterators.nextItem(entryIterator);
                                            FieldReader2 node5 = entryB.node;
                                            Class cls32 = entryB.getClass();
                                            Object object5 = node5.getObjectOfType(-517618225, cls32);
                                            ItemEntryC entryC = null;
                                            if (object5 != null) {
                                                if (object5 == NullSentinel.NULL_MARKER) {
                                                    object5 = null;
                                                }
                                            } else {
                                                // The status object hangs off a single child node
                                                // rather than a list; a missing child is stored as
                                                // null and yields no status.
                                                FieldReader2 node6 = node5.getNodeObject(-517618225);
                                                if (node6 != null) {
                                                    entryC = new ItemEntryC(null, node6);
                                                }
                                                object5 = entryC;
                                                node5.storeValue(cls32, entryC, -517618225);
                                            }
                                            status = (ContentItem) object5;
                                        } while ((status != null
                                                ? status.node.getEnumObject(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550)
                                                : null) != StatusEnum.APPROVED);
                                        // The first APPROVED entry at any index makes the whole
                                        // check true.
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when no index produced an APPROVED entry, including a count of zero
                    // or a per-index flag that was clear every time.
                    return false;
                }
                // Flag-clear path: the entry list is read directly from the item's own node, using
                // the field id of the inner lists above, and each entry is wrapped as an
                // ItemEntryD.
                Class cls5 = itasItem.getClass();
                Object object9 = node2.getObjectOfType(-363400619, cls5);
                if (object9 != null) {
                    if (object9 == NullSentinel.NULL_MARKER) {
                        object9 = null;
                    }
                } else {
                    AbstractCollection list2 = node2.getNodeList(-363400619);
                    if (list2 != null) {
                        AbstractCollection list3 = ListFactory5.newMutableList(list2);
                        Iterator listIterator = list2.iterator();
                        while (listIterator.hasNext()) {
                            FieldReader2 node8 = ComposerUtils.nextTreeNode(listIterator);
                            list3.add(new ItemEntryD(null, node8));
                        }
                        object9 = ImmutableList.copyOf(list3);
                    } else {
                        object9 = null;
                    }
                    node2.storeValue(cls5, object9, -363400619);
                }
                AbstractCollection entries = (AbstractCollection) object9;
                // No entries means nothing can be approved, so the result is false without a scan.
                if (entries == null || entries.isEmpty()) {
                    return false;
                }
                Iterator entryIterator = entries.iterator();
                ContentItem status;
                // Same APPROVED scan as the counted path, but running out of entries returns false
                // at once, since there is no outer loop to continue.
                do {
                    if (!entryIterator.hasNext()) {
                        return false;
                    }
                    ContentItem entryD = ItemIterators.nextItem(entryIterator);
                    FieldReader2 node7 = entryD.node;
                    Class cls52 = entryD.getClass();
                    Object object11 = node7.getObjectOfType(-517618225, cls52);
                    ItemEntryE entryE = null;
                    if (object11 != null) {
                        if (object11 == NullSentinel.NULL_MARKER) {
                            object11 = null;
                        }
                    } else {
                        FieldReader2 node42 = node7.getNodeObject(-517618225);
                        if (node42 != null) {
                            entryE = new ItemEntryE(null, node42);
                        }
                        object11 = entryE;
                        node7.storeValue(cls52, entryE, -517618225);
                    }
                    status = (ContentItem) object11;
                } while ((status != null
                        ? status.node.getEnumObject(StatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550)
                        : null) != StatusEnum.APPROVED);
                return true;
            }
            // Type 1 evaluates two conditions from the item's children, a code match and an
            // allowed platform or surface, and combines them with a separate flag check at the
            // end.
            case 1: {
                FieldReader2 from43 = node.withFieldAt(1930740855);
                Preconditions.requireNonNull(from43);
                GraphQLData config;
                if (from43 instanceof GraphQLData) {
                    config = (GraphQLData) from43;
                } else if (from43 instanceof DirectNode) {
                    config = ResultFactory.asDirectGraphQLData(from43, 1930740855);
                } else if (from43 instanceof ConfigContext) {
                    config = (GraphQLData) ResultFactory.unwrapConfigContext(from43);
                } else {
                    FieldReader2 config8 = from43.getChildNode("itas-android", 1930740855);
                    if (!(config8 instanceof GraphQLData) || (config = (GraphQLData) config8) == null) {
                        throw ResultFactory.throwMissingData();
                    }
                }
                Preconditions.requireNonNull(config);
                GraphQLData config7 = config.withDataFieldAt(1964724990);
                ConfigKey2 itasRequest = AnalyticsSessionHelper.createItasRequest(config7, 1964724990);
                ContentItem itasItem3 = new ItasItemC(itasRequest, config7);
                FieldReader2 node13 = itasItem3.node;
                Class cls10 = itasItem3.getClass();
                // The details child is read through the shared caching pattern; when it is absent,
                // the code condition simply stays false.
                Object object19 = node13.getObjectOfType(-1502552622, cls10);
                ItemEntryJ entryJ = null;
                if (object19 != null) {
                    if (object19 == NullSentinel.NULL_MARKER) {
                        object19 = null;
                    }
                } else {
                    FieldReader2 node14 = node13.getNodeObject(-1502552622);
                    if (node14 != null) {
                        entryJ = new ItemEntryJ(null, node14);
                    }
                    object19 = entryJ;
                    node13.storeValue(cls10, entryJ, -1502552622);
                }
                ContentItem details = (ContentItem) object19;
                // set when an entry carries the code 43
                boolean itemEntryConditionHeld3 = false;
                if (details != null) {
                    FieldReader2 node14 = details.node;
                    Class cls11 = details.getClass();
                    Object object21 = node14.getObjectOfType(95981973, cls11);
                    if (object21 != null) {
                        if (object21 == NullSentinel.NULL_MARKER) {
                            object21 = null;
                        }
                    } else {
                        AbstractCollection list14 = node14.getNodeList(95981973);
                        if (list14 != null) {
                            AbstractCollection list15 = ListFactory5.newMutableList(list14);
                            Iterator listIterator = list14.iterator();
                            while (listIterator.hasNext()) {
                                FieldReader2 node15 = ComposerUtils.nextTreeNode(listIterator);
                                list15.add(new ItemEntryK(null, node15));
                            }
                            object21 = ImmutableList.copyOf(list15);
                        } else {
                            object21 = null;
                        }
                        node14.storeValue(cls11, object21, 95981973);
                    }
                    AbstractCollection list16 = (AbstractCollection) object21;
                    // A missing or empty code list also leaves the code condition false.
                    if (list16 != null && !list16.isEmpty()) {
                        Iterator it4 = list16.iterator();
                        while (it4.hasNext()) {
                            // Codes are compared as text. String.valueOf turns a null integer into
                            // "null", so an entry without a code never matches, and the loop stops
                            // at the first entry whose code is 43.
                            if (String.valueOf(ContextUtils.nextNode(it4).getIntegerObject(2059177586)).equals("43")) {
                                itemEntryConditionHeld3 = true;
                                break;
                            }
                        }
                    }
                }
                Set platforms = AllowedValues.PLATFORMS;
                Object object22 = node13.getObjectOfType(-1694734702, cls10);
                PlatformEntry platformEntry = null;
                if (object22 != null) {
                    if (object22 == NullSentinel.NULL_MARKER) {
                        object22 = null;
                    }
                } else {
                    FieldReader2 node16 = node13.getNodeObject(-1694734702);
                    if (node16 != null) {
                        platformEntry = new PlatformEntry(null, node16);
                    }
                    object22 = platformEntry;
                    node13.storeValue(cls10, platformEntry, -1694734702);
                }
                ContentItem platform = (ContentItem) object22;
                // set when the platform or the surface value is an allowed one
                boolean itemEntryConditionHeld4;
                // The surface child is read only when the platform check fails. An allowed
                // platform alone therefore satisfies the condition and leaves the surface child
                // unread and uncached.
                if (!ListUtils5.containsValue(platforms, platform != null
                        ? platform.node.getEnumObject(PlatformStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                        : null)) {
                    Set surfaces = AllowedValues.SURFACES;
                    Object object23 = node13.getObjectOfType(-1667152236, cls10);
                    SurfaceEntry surfaceEntry = null;
                    if (object23 != null) {
                        if (object23 == NullSentinel.NULL_MARKER) {
                            object23 = null;
                        }
                    } else {
                        FieldReader2 node17 = node13.getNodeObject(-1667152236);
                        if (node17 != null) {
                            surfaceEntry = new SurfaceEntry(null, node17);
                        }
                        object23 = surfaceEntry;
                        node13.storeValue(cls10, surfaceEntry, -1667152236);
                    }
                    ContentItem surface = (ContentItem) object23;
                    // Both enum reads use the same field id, each on its own child object.
                    itemEntryConditionHeld4 = ListUtils5.containsValue(surfaces, surface != null
                            ? surface.node.getEnumObject(SurfaceStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 115027706)
                            : null);
                } else {
                    itemEntryConditionHeld4 = true;
                }
                // The check is false only when the flag check fails and either no code 43 was
                // found or an allowed platform or surface was; a code 43 with no allowed value is
                // enough on its own. For example, a found code with no allowed value gives true
                // without evaluating the flag. In every other case the result equals the flag
                // check.
                if ((!itemEntryConditionHeld3 || itemEntryConditionHeld4)
                        && !ResultFactory.checkItasFlag(node13, new ItasEligibilityPredicate(5), 1715259476)) {
                    return false;
                }
                return true;
            }
            // Every type other than 0 and 1 lands here, including negative values.
            default: {
                FieldReader2 from42 = node.withFieldAt(1527985370);
                Preconditions.requireNonNull(from42);
                GraphQLData config;
                if (from42 instanceof GraphQLData) {
                    config = (GraphQLData) from42;
                } else if (from42 instanceof DirectNode) {
                    config = ResultFactory.asDirectGraphQLData(from42, 1527985370);
                } else if (from42 instanceof ConfigContext) {
                    config = (GraphQLData) ResultFactory.unwrapConfigContext(from42);
                } else {
                    FieldReader2 config5 = from42.getChildNode("itas-android", 1527985370);
                    if (!(config5 instanceof GraphQLData) || (config = (GraphQLData) config5) == null) {
                        throw ResultFactory.throwMissingData();
                    }
                }
                Preconditions.requireNonNull(config);
                GraphQLData config6 = config.withDataFieldAt(1415401437);
                ConfigKey2 itasRequest = AnalyticsSessionHelper.createItasRequest(config6, 1415401437);
                ContentItem itasItem2 = new ItasItemB(itasRequest, config6);
                FieldReader2 node9 = itasItem2.node;
                // A match here makes the result true at once; every child lookup below runs only
                // when it fails.
                if (!ActionBarUtils.isMqeMatch(node9, new ItasEligibilityPredicate(6), -1861058400)) {
                    Class cls8 = itasItem2.getClass();
                    Object object15 = node9.getObjectOfType(-1694734702, cls8);
                    ItemEntryF entryF = null;
                    // either the first or the second child has to be present
                    primaryFound:
                    {
                        // Leaving the labelled block by break means the first child is present,
                        // and the second is not looked at. The code falls through to the second
                        // lookup when the first child is absent, whether that is known from the
                        // cache or has just been read.
                        if (object15 != null) {
                            if (object15 != NullSentinel.NULL_MARKER) {
                                break primaryFound;
                            }
                        } else {
                            FieldReader2 node10 = node9.getNodeObject(-1694734702);
                            if (node10 != null) {
                                entryF = new ItemEntryF(null, node10);
                            }
                            node9.storeValue(cls8, entryF, -1694734702);
                            if (entryF != null) {
                                break primaryFound;
                            }
                        }
                        Object object16 = node9.getObjectOfType(-1667152236, cls8);
                        ItemEntryG entryG = null;
                        if (object16 != null) {
                            if (object16 == NullSentinel.NULL_MARKER) {
                                // The second child is the last chance: whether it is known to be
                                // absent or has just been found missing, the check is false.
                                return false;
                            }
                        } else {
                            FieldReader2 node10 = node9.getNodeObject(-1667152236);
                            if (node10 != null) {
                                entryG = new ItemEntryG(null, node10);
                            }
                            node9.storeValue(cls8, entryG, -1667152236);
                            if (entryG == null) {
                                return false;
                            }
                        }
                    }
                    // Cached details lookup in the same pattern as above, wrapping the child as an
                    // ItemEntryH.
                    Object object17 = node9.getObjectOfType(-1502552622, cls8);
                    ItemEntryH entryH = null;
                    if (object17 != null) {
                        if (object17 == NullSentinel.NULL_MARKER) {
                            object17 = null;
                        }
                    } else {
                        FieldReader2 node10 = node9.getNodeObject(-1502552622);
                        if (node10 != null) {
                            entryH = new ItemEntryH(null, node10);
                        }
                        object17 = entryH;
                        node9.storeValue(cls8, entryH, -1502552622);
                    }
                    ContentItem details = (ContentItem) object17;
                    // Without details the code list cannot be read, so the check is false.
                    if (details == null) {
                        return false;
                    }
                    FieldReader2 node10 = details.node;
                    Class cls9 = details.getClass();
                    Object object18 = node10.getObjectOfType(95981973, cls9);
                    if (object18 != null) {
                        if (object18 == NullSentinel.NULL_MARKER) {
                            object18 = null;
                        }
                    } else {
                        AbstractCollection list10 = node10.getNodeList(95981973);
                        if (list10 != null) {
                            AbstractCollection list11 = ListFactory5.newMutableList(list10);
                            Iterator listIterator = list10.iterator();
                            while (listIterator.hasNext()) {
                                FieldReader2 node11 = ComposerUtils.nextTreeNode(listIterator);
                                list11.add(new ItemEntryI(null, node11));
                            }
                            object18 = ImmutableList.copyOf(list11);
                        } else {
                            object18 = null;
                        }
                        node10.storeValue(cls9, object18, 95981973);
                    }
                    AbstractCollection list12 = (AbstractCollection) object18;
                    // An absent or empty code list gives false.
                    if (list12 == null || list12.isEmpty()) {
                        return false;
                    }
                    Iterator entryIterator = list12.iterator();
                    Number number2;
                    // Scans codes for 65, comparing them as text; a missing code maps to null,
                    // which never equals "65". Example: codes [43, null, 65] return true at the
                    // third entry, while [43, null] run out and return false.
                    do {
                        if (!entryIterator.hasNext()) {
                            return false;
                        }
                        number2 = ContextUtils.nextNode(entryIterator).getIntegerObject(2059177586);
                    } while (!"65".equals(number2 != null ? String.valueOf(number2.intValue()) : null));
                }
                // Reached either through the early match or by finding a code 65.
                return true;
            }
        }
    }
}
