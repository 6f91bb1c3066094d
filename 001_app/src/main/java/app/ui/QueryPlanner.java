/*
 * Analyses a condition tree built from ConditionAll, ConditionAny, ConditionNot, ConditionLeaf and
 * ConditionAlways nodes. buildResult first walks every leaf with a ConditionVisitor that fills a
 * list and two sets. If the second set is non-empty, it then folds the tree into a bit mask over
 * the flags 1, 2 and 4 and turns that mask into the level of the returned QueryResult. walkLeaves
 * and evaluateMask recurse through the same node types and throw the unsupportedCondition error
 * for any other node.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QueryPlanner {
    public static final QueryPlanner INSTANCE = new QueryPlanner(0);
    public static final int[] FLAGS = {1, 2, 4};

    public static final QueryResult buildResult(QueryPlanner queryPlanner, QueryContext queryContext, OdinMarkerB odinMarkerB, FactTable factTable, String str, String str2) {
        ArrayList newArrayList = CollectionUtils4.newArrayList();
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        queryPlanner.walkLeaves(odinMarkerB, new ConditionVisitor(queryContext, factTable, newArrayList, hashSet, hashSet2));
        // An empty item list gives no result at all, even if the sets were filled.
        if (newArrayList.isEmpty()) {
            return null;
        }
        Integer num = Constants2.LEVEL_FULL;
        // An empty second set skips evaluation and keeps LEVEL_FULL. Otherwise a mask without flag
        // 1 gives LEVEL_NONE, a mask of exactly 1 gives LEVEL_PARTIAL, and flag 1 together with 2
        // or 4 (for example 3) keeps LEVEL_FULL.
        if (!hashSet2.isEmpty()) {
            int evaluateMask = queryPlanner.evaluateMask(odinMarkerB, hashSet2);
            if ((evaluateMask & 1) == 0) {
                num = Constants2.LEVEL_NONE;
            } else if (evaluateMask == 1) {
                num = Constants2.LEVEL_PARTIAL;
            }
        }
        QueryResult queryResult = new QueryResult();
        queryResult.label = str;
        queryResult.tag = str2;
        queryResult.level = num;
        queryResult.items = newArrayList;
        // This volatile write comes after every field of queryResult is set, so a thread that
        // later reads the same volatile also sees those field values.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return queryResult;
    }

    // Passes every leaf condition of the tree to the visitor
    private final void walkLeaves(OdinMarkerB odinMarkerB, Function1 function1) {
        if (odinMarkerB instanceof ConditionLeaf) {
            function1.invoke(odinMarkerB);
        } else if (odinMarkerB instanceof ConditionAll) {
            for (OdinMarkerB odinMarkerB2 : (List<OdinMarkerB>) ((ConditionAll) odinMarkerB).conditions) {
                INSTANCE.walkLeaves(odinMarkerB2, function1);
            }
        } else if (odinMarkerB instanceof ConditionAny) {
            for (OdinMarkerB odinMarkerB22 : (List<OdinMarkerB>) ((ConditionAny) odinMarkerB).conditions) {
                INSTANCE.walkLeaves(odinMarkerB22, function1);
            }
        } else if (odinMarkerB instanceof ConditionNot) {
            walkLeaves(((ConditionNot) odinMarkerB).condition, function1);
        } else {
            // ConditionAlways has no leaves, so it is passed over without calling the visitor.
            if (!Preconditions.areEqual(odinMarkerB, ConditionAlways.INSTANCE)) {
                throw CollectionUtils4.unsupportedCondition();
            }
        }
    }

    /**
     * Returns a combination of the bits 1, 2 and 4. ConditionAlways yields 1 alone, ConditionNot
     * remaps its child's bits, ConditionAll and ConditionAny fold their children, and
     * ConditionLeaf depends on the set.
     */
    private final int evaluateMask(OdinMarkerB odinMarkerB, Set set) {
        int i;
        int[] iArr = FLAGS;
        if (Preconditions.areEqual(odinMarkerB, ConditionAlways.INSTANCE)) {
            return 1;
        }
        if (odinMarkerB instanceof ConditionNot) {
            int evaluateMask = evaluateMask(((ConditionNot) odinMarkerB).condition, set);
            i = 0;
            int i3 = 0;
            // The loop runs exactly three times, once per entry of FLAGS. For example, a child
            // mask of 5 (bits 1 and 4) becomes 6.
            do {
                int i4 = iArr[i3];
                if ((evaluateMask & i4) != 0) {
                    // Negation swaps flags 1 and 2 and keeps flag 4
                    int i5 = 2;
                    if (i4 != 1) {
                        i5 = i4 != 2 ? 4 : 1;
                    }
                    i = i | i5;
                }
                i3++;
            } while (i3 < 3);
        } else {
            List list;
            FlagCombiner combiner;
            // i6 is 6 for ConditionAll and 7 for ConditionAny, and it is passed to
            // SectionClickReference to choose the combiner for the fold.
            int i6 = 6;
            if (odinMarkerB instanceof ConditionAll) {
                combiner = new SectionClickReference(this, i6);
                list = ((ConditionAll) odinMarkerB).conditions;
            } else {
                i6 = 7;
                if (odinMarkerB instanceof ConditionAny) {
                    combiner = new SectionClickReference(this, i6);
                    list = ((ConditionAny) odinMarkerB).conditions;
                } else if (odinMarkerB instanceof ConditionLeaf) {
                    ConditionLeaf conditionLeaf = (ConditionLeaf) odinMarkerB;
                    boolean isEqualEnum = CollectionUtils4.isEqualEnum(conditionLeaf.op, Operator2.EXISTS);
                    // Leaf rules: a key absent from the set gives 3 for EXISTS and 7 for any other
                    // operator. A key in the set gives 4 for other operators. For EXISTS it gives
                    // 1 when the operand is an OperandFlag whose present is false, and 2
                    // otherwise.
                    if (!set.contains(conditionLeaf.key)) {
                        return isEqualEnum ? 3 : 7;
                    } else if (!isEqualEnum) {
                        return 4;
                    } else {
                        OdinMarkerC odinMarkerC = conditionLeaf.operand;
                        return ((odinMarkerC instanceof OperandFlag) && odinMarkerC != null && !((OperandFlag) odinMarkerC).present) ? 1 : 2;
                    }
                } else {
                    throw CollectionUtils4.unsupportedCondition();
                }
            }
            // Folds the children's masks pairwise, combining every set flag of one with every set flag of the other
            int i7 = 0;
            i = 0;
            for (OdinMarkerB odinMarkerB2 : (List<OdinMarkerB>) list) {
                int i8 = i7 + 1;
                int evaluateMask2 = evaluateMask(odinMarkerB2, set);
                // The first child's mask seeds the accumulator unchanged, so a single child
                // returns its own mask, and an empty list returns 0.
                if (i7 == 0) {
                    i7 = i8;
                    i = evaluateMask2;
                } else {
                    int combined = 0;
                    for (int i9 : iArr) {
                        if ((i & i9) != 0) {
                            for (int i10 : iArr) {
                                if ((evaluateMask2 & i10) != 0) {
                                    // For accumulated mask 3 and child mask 2, the combiner runs
                                    // for the pairs (1,2) and (2,2), and the union of their flag
                                    // bits becomes the new accumulated mask.
                                    combined |= CollectionUtils4.toFlagBits(combiner.invoke(i9, i10));
                                }
                            }
                        }
                    }
                    i7 = i8;
                    i = combined;
                }
            }
            return i;
        }
        return i;
    }

    public QueryPlanner() {
    }

    public QueryPlanner(int i) {
    }
}
