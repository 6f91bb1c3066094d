/*
 * Evaluates one node of a flat condition table against a state snapshot and gives a three-valued
 * answer: 1 holds, 0 fails, 2 undecided. Types 1 and 2 combine a contiguous run of child nodes,
 * namely counts[i] entries starting at index operands[i]. Type 3 negates one child, type 5 tests
 * whether a value is present, and type 4 is always undecided. Types 6 and 7 compare an int or a
 * double with table literals, and any other type compares a string. When z is true, undecided
 * leaves set their bit in the StateBuilder's dependencyMask. isFlagSet separately tests one
 * snapshot int against a 64-bit mask.
 */
package app.ui;

public final class ConstraintEvaluator {
    public static final ConstraintEvaluator INSTANCE = new ConstraintEvaluator(0);

    public ConstraintEvaluator() {}

    // Returns 1 when the node holds, 0 when it fails and 2 when it cannot be decided yet.
    public static final int evaluateNode(ConstraintEvaluator constraintEvaluator, ConditionTable conditionTable, StateBuilder stateBuilder, StateSnapshot3 stateSnapshot3, int i, boolean z) {
        int i2 = conditionTable.nodeTypes[i];
        if (i2 == 0) {
            return 1;
        }
        if (i2 == 1 || i2 == 2) {
            // child result that settles the whole group as soon as it appears
            int decisive = (i2 == 1 ? 1 : 0) ^ 1;
            int i3 = conditionTable.operands[i];
            int i4 = conditionTable.counts[i] + i3;
            boolean z3 = false;
            boolean z4 = false;
            while (i3 < i4) {
                // Every child is evaluated even after a decisive result, so each undecided child
                // still gets to record its dependency bit.
                int evaluateNode = evaluateNode(constraintEvaluator, conditionTable, stateBuilder, stateSnapshot3, i3, z);
                if (evaluateNode == decisive) {
                    z4 = true;
                } else if (evaluateNode == 2) {
                    z3 = true;
                }
                i3++;
            }
            // For type 1, decisive is 0: children 1,2,1 give 2, children 1,0,2 give 0, and all-1
            // children give 1. Type 2 mirrors this with decisive 1, so a single 1 wins. A group
            // with no children returns 1 - decisive.
            return z4 ? decisive : z3 ? 2 : 1 - decisive;
        }
        if (i2 == 3) {
            int evaluateNode2 = evaluateNode(constraintEvaluator, conditionTable, stateBuilder, stateSnapshot3, conditionTable.operands[i], z);
            // Negation swaps 1 and 0 and leaves undecided as 2.
            return evaluateNode2 == 2 ? 2 : 1 - evaluateNode2;
        }
        if (i2 == 5) {
            int i6 = conditionTable.operands[i];
            // A negative operand counts as absent. Literal 1 asks for presence and any other
            // literal asks for absence, so an absent value with literal 0 gives 1.
            boolean z3 = i6 >= 0 && stateSnapshot3.hasValue(i6);
            return (z3 == (conditionTable.literals[i] == 1)) ? 1 : 0;
        }
        if (i2 == 4 || !stateSnapshot3.hasValue(conditionTable.operands[i])) {
            // value not available yet: record the dependency and report undecided
            int i5 = conditionTable.dependencyBits[i];
            // The bit is recorded only when z is set and the node has a non-negative dependency
            // index. Type 4 nodes always come here.
            if (z && i5 >= 0) {
                stateBuilder.dependencyMask |= 1L << i5;
            }
            return 2;
        }
        int i7 = 0;
        if (i2 == 6) {
            int i8 = conditionTable.operands[i];
            int i9 = stateSnapshot3.intValues[i8];
            int i10 = conditionTable.comparators[i];
            int i11 = conditionTable.literals[i];
            // Comparator codes 0 to 5 mean ==, !=, <, <=, >, >= against the single literal.
            if (i10 == 0) {
                return i9 == i11 ? 1 : 0;
            }
            if (i10 == 1) {
                return i9 != i11 ? 1 : 0;
            }
            if (i10 == 2) {
                return i9 < i11 ? 1 : 0;
            }
            if (i10 == 3) {
                return i9 <= i11 ? 1 : 0;
            }
            if (i10 == 4) {
                return i9 > i11 ? 1 : 0;
            }
            if (i10 == 5) {
                return i9 >= i11 ? 1 : 0;
            }
            // Any other comparator is a set test: literals[i] becomes the start index into
            // intValues and counts[i] the length. The found flag is matched against
            // ComposerUtils.isEqual(comparator, 6), and the node gives 1 when the two agree.
            int[] iArr = conditionTable.intValues;
            int i12 = conditionTable.counts[i] + i11;
            boolean z3 = false;
            while (i11 < i12) {
                if (iArr[i11] == i9) {
                    z3 = true;
                }
                i11++;
            }
            return (z3 == ComposerUtils.isEqual(i10, 6)) ? 1 : 0;
        }
        // Every type other than 6 and 7 compares strings. Here literals[i] is always an index into
        // stringValues, even for the single-value cases.
        if (i2 != 7) {
            int i13 = conditionTable.operands[i];
            String str = stateSnapshot3.stringValues[i13];
            int i14 = conditionTable.comparators[i];
            String[] strArr = conditionTable.stringValues;
            int i15 = conditionTable.literals[i];
            if (i14 == 0) {
                return KotlinChecks.areEqual(strArr[i15], str) ? 1 : 0;
            }
            if (i14 != 1) {
                int i16 = conditionTable.counts[i] + i15;
                boolean z3 = false;
                while (i15 < i16) {
                    if (KotlinChecks.areEqual(strArr[i15], str)) {
                        z3 = true;
                    }
                    i15++;
                }
                return (z3 == ComposerUtils.isEqual(i14, 6)) ? 1 : 0;
            }
            // Comparator 1 is inequality: i7 becomes 1 on a match, and the XOR turns that into 0.
            if (KotlinChecks.areEqual(strArr[i15], str)) {
                i7 = 1;
            }
            return i7 ^ 1;
        }
        int i17 = conditionTable.operands[i];
        double d = stateSnapshot3.doubleValues[i17];
        int i18 = conditionTable.comparators[i];
        // Double nodes take their single literal from doubleLiterals, but set tests use
        // literals[i] as the start index into doubleValues. With a NaN value, every ordered
        // comparison and == give 0, while != gives 1.
        double d2 = conditionTable.doubleLiterals[i];
        if (i18 == 0) {
            return d == d2 ? 1 : 0;
        }
        if (i18 == 1) {
            return d != d2 ? 1 : 0;
        }
        if (i18 == 2) {
            return d < d2 ? 1 : 0;
        }
        if (i18 == 3) {
            return d <= d2 ? 1 : 0;
        }
        if (i18 == 4) {
            return d > d2 ? 1 : 0;
        }
        if (i18 == 5) {
            return d >= d2 ? 1 : 0;
        }
        double[] dArr = conditionTable.doubleValues;
        int i19 = conditionTable.literals[i];
        int i20 = conditionTable.counts[i] + i19;
        boolean z3 = false;
        while (i19 < i20) {
            if (dArr[i19] == d) {
                z3 = true;
            }
            i19++;
        }
        return (z3 == ComposerUtils.isEqual(i18, 6)) ? 1 : 0;
    }

    /**
     * Mask -1 accepts everything without reading the snapshot. Otherwise the index must be
     * non-negative with a value present, and that value must be a bit position from 0 to 63 that
     * is set in j. For example, value 3 with j = 8 gives true, and value 64 gives false.
     */
    public static final boolean isFlagSet(StateSnapshot3 stateSnapshot3, int i, long j) {
        if (j == -1) {
            return true;
        }
        if (i < 0 || !stateSnapshot3.hasValue(i)) {
            return false;
        }
        int i2 = stateSnapshot3.intValues[i];
        return i2 >= 0 && i2 < 64 && (j & (1L << i2)) != 0;
    }

    public ConstraintEvaluator(int i) {}
}
