/*
 * Compiles a condition tree of And, Or, Not, Empty and field conditions into a flat plan of
 * parallel lists, in which each node owns one slot index. appendSlots grows the per-slot lists
 * together and returns the first new index. emitNode fills one slot and recurses, and emitArray
 * gives And and Or nodes a contiguous run of child slots. Field operands are resolved through
 * keyIndex and valueIndex. List operands are appended to the shared numericValues, bitmapValues or
 * stringValues pools, and the slot stores the pool offset. A slot must already exist before
 * emitNode is called on it.
 */
package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class QueryPlan {
    public PlanOwner owner;
    public IdRegistry2 keyIndex;
    public ValueIndex valueIndex;
    /**
     * intSlots, doubleSlots, typeTags, opcodes, filterIndexes, stringIndexes and argIndexes are
     * per-slot lists that only appendSlots grows, so their sizes stay equal; numericValues,
     * bitmapValues and stringValues are pools shared by all slots and are only appended to.
     */
    public ArrayList intSlots;
    public ArrayList doubleSlots;
    public ArrayList typeTags;
    public ArrayList opcodes;
    public ArrayList numericValues;
    public ArrayList bitmapValues;
    public ArrayList filterIndexes;
    public ArrayList stringIndexes;
    public ArrayList argIndexes;
    public ArrayList stringValues;
    /**
     * A key's position in this list, when below 64, becomes a slot's filterIndexes entry if
     * emitNode is called with z set.
     */
    public List keys;
    /**
     * Key indices referenced by emitted field conditions or by buildBitmask.
     */
    public TreeSet usedIndexes;

    /**
     * Writes an And or Or node (emitNode passes opcode 1 or 2 as i4) into slot i. It reserves one
     * slot per child in a single run, stores the run's start in argIndexes and the count in
     * intSlots, then emits each child into consecutive slots. Grandchildren are reserved only
     * after the whole run, so siblings stay adjacent; an And of two leaves emitted into slot 0 of
     * a one-slot plan gets children at slots 1 and 2, argIndexes[0] = 1, intSlots[0] = 2.
     */
    private final void emitArray(List list, int i, int i4, boolean z) {
        setAt(this.opcodes, i4, i);
        int size = appendSlots(this, list.size());
        setAt(this.argIndexes, size, i);
        this.intSlots.set(i, ViewUtils.sizeOf(list));
        for (OdinMarkerB odinMarkerB2 : (List<OdinMarkerB>) list) {
            emitNode(this, odinMarkerB2, size, z);
            size++;
        }
    }

    /**
     * Adds i slots to every per-slot list and returns the index of the first one; argIndexes and
     * filterIndexes default to -1, the rest to zero, and with i = 0 nothing is added and the
     * current size is returned.
     */
    public static final int appendSlots(QueryPlan queryPlan, int i) {
        int size = queryPlan.opcodes.size();
        for (int i4 = 0; i4 < i; i4++) {
            queryPlan.opcodes.add(0);
            queryPlan.stringIndexes.add(0);
            queryPlan.argIndexes.add(-1);
            queryPlan.intSlots.add(0);
            queryPlan.typeTags.add(0);
            queryPlan.doubleSlots.add(Double.valueOf(0.0d));
            queryPlan.filterIndexes.add(-1);
        }
        return size;
    }

    /**
     * Turns value strings into a 64-bit mask for key index i, setting bit n when a string sits at
     * position n among that key's values in keyIndex. Strings not found, or found at 64 or above,
     * add no bit, so positions 0 and 3 give 9; a negative i yields 0 and records nothing.
     */
    public static final long buildBitmask(QueryPlan queryPlan, List list, int i) {
        int i4;
        if (i >= 0) {
            SetHelpers.addIndex(queryPlan.usedIndexes, i);
        }
        Iterator it = list.iterator();
        long j = 0;
        while (it.hasNext()) {
            String obj = CollectionUtils4.nextString(it);
            if (i >= 0 && (i4 = queryPlan.keyIndex.indexOfValue(i, obj)) >= 0 && i4 < 64) {
                j |= 1L << i4;
            }
        }
        return j;
    }

    /**
     * Returns the keys of all field conditions under the node in depth-first order, keeping
     * duplicates; Not is looked through, Empty contributes nothing, and any other node type
     * throws.
     */
    public static final List collectLeaves(QueryPlan queryPlan, OdinMarkerB odinMarkerB) {
        if (odinMarkerB instanceof EmptyCondition) {
            return EmptyLists.EMPTY;
        }
        if (odinMarkerB instanceof AndCondition) {
            List leaves = CollectionUtils4.newArrayList();
            Iterator it = ((AndCondition) odinMarkerB).children.iterator();
            while (it.hasNext()) {
                MutableCollectionUtilsKt.addAllFrom(collectLeaves(queryPlan, (OdinMarkerB) it.next()), leaves);
            }
            return leaves;
        }
        if (odinMarkerB instanceof OrCondition) {
            List leaves2 = CollectionUtils4.newArrayList();
            Iterator it2 = ((OrCondition) odinMarkerB).children.iterator();
            while (it2.hasNext()) {
                MutableCollectionUtilsKt.addAllFrom(collectLeaves(queryPlan, (OdinMarkerB) it2.next()), leaves2);
            }
            return leaves2;
        }
        if (odinMarkerB instanceof NotCondition) {
            return collectLeaves(queryPlan, ((NotCondition) odinMarkerB).child);
        }
        if (odinMarkerB instanceof FieldCondition) {
            return Collections.singletonList(((FieldCondition) odinMarkerB).key);
        }
        throw CollectionUtils4.noWhenBranchMatched();
    }

    /**
     * Fills slot i for one node with opcode 0 for Empty, 1 And, 2 Or, 3 Not, 5 exists, 6
     * integer-like values, 7 doubles and 8 strings, or 4 when the key is unknown or an operand
     * does not fit the key's kind.
     */
    public static final void emitNode(QueryPlan queryPlan, OdinMarkerB odinMarkerB, int i, boolean z) {
        if (odinMarkerB instanceof EmptyCondition) {
            setAt(queryPlan.opcodes, 0, i);
            return;
        }
        if (odinMarkerB instanceof NotCondition) {
            setAt(queryPlan.opcodes, 3, i);
            // Not gets a single child slot, referenced by argIndexes with a count of 1.
            int appendSlots = appendSlots(queryPlan, 1);
            setAt(queryPlan.argIndexes, appendSlots, i);
            setAt(queryPlan.intSlots, 1, i);
            emitNode(queryPlan, ((NotCondition) odinMarkerB).child, appendSlots, z);
            return;
        }
        if (odinMarkerB instanceof AndCondition) {
            queryPlan.emitArray(((AndCondition) odinMarkerB).children, i, 1, z);
            return;
        }
        if (odinMarkerB instanceof OrCondition) {
            queryPlan.emitArray(((OrCondition) odinMarkerB).children, i, 2, z);
            return;
        }
        if (!(odinMarkerB instanceof FieldCondition)) {
            throw CollectionUtils4.noWhenBranchMatched();
        }
        FieldCondition fieldCondition = (FieldCondition) odinMarkerB;
        IdRegistry2 idRegistry2 = queryPlan.keyIndex;
        String key = fieldCondition.key;
        // A negative keyIdx is still stored in argIndexes as is.
        int keyIdx = idRegistry2.indexOfKey(key);
        if (keyIdx >= 0) {
            SetHelpers.addIndex(queryPlan.usedIndexes, keyIdx);
        }
        setAt(queryPlan.argIndexes, keyIdx, i);
        ArrayList arrayList2 = queryPlan.stringIndexes;
        Operator2 operator2 = fieldCondition.operator;
        // stringIndexes holds the operator's ordinal here, not a position in stringValues.
        setAt(arrayList2, operator2.ordinal(), i);
        if (z) {
            int indexOf = queryPlan.keys.indexOf(key);
            // A key absent from keys gives -1, which passes the test unchanged, so absent and
            // too-distant keys both end up -1.
            setAt(queryPlan.filterIndexes, indexOf < 64 ? indexOf : -1, i);
        }
        OdinMarkerC operand = fieldCondition.operand;
        // Exists is decided before the keyIdx check, so it gets opcode 5 even for an unknown key;
        // typeTags holds 1 unless the operand is a false boolean.
        if (operator2 == Operator2.EXISTS) {
            setAt(queryPlan.opcodes, 5, i);
            int exists = operand instanceof BoolOperand ? (((BoolOperand) operand).value ? 1 : 0) : 1;
            setAt(queryPlan.typeTags, exists, i);
            return;
        }
        // Opcode 4 leaves the argIndexes and stringIndexes entries already written.
        if (keyIdx < 0) {
            setAt(queryPlan.opcodes, 4, i);
            return;
        }
        FactDef factDef = (FactDef) idRegistry2.definitions.get(keyIdx);
        if (operand == null) {
            setAt(queryPlan.opcodes, 4, i);
            return;
        }
        // A scalar operand is wrapped in a one-item list so lists and scalars share one loop.
        boolean isList = operand instanceof ListOperand;
        List list = isList ? ((ListOperand) operand).values : Collections.singletonList(operand);
        Number kind = factDef.kind;
        int intValue = kind.intValue();
        // kind 2 holds doubles, 4 holds strings, 0, 1 and 3 hold ints
        if (intValue == 2) {
            ArrayList values = ListSizing.newSizedArrayList(list);
            for (OdinMarkerC item : (List<OdinMarkerC>) list) {
                Object value;
                // Integers are widened and references resolve through valueIndex.doubleValues; any
                // other operand, or a missing reference, marks the slot 4 and drops the values
                // gathered so far.
                if (item instanceof DoubleOperand) {
                    value = ((DoubleOperand) item).value;
                } else if (item instanceof IntOperand) {
                    value = (double) ((IntOperand) item).value;
                } else if (!(item instanceof ReferenceOperand)
                        || (value = queryPlan.valueIndex.doubleValues.get(((ReferenceOperand) item).name)) == null) {
                    setAt(queryPlan.opcodes, 4, i);
                    return;
                }
                values.add(value);
            }
            // A list stores its count in intSlots and its start in numericValues through typeTags,
            // while a scalar goes straight into doubleSlots.
            if (isList) {
                queryPlan.intSlots.set(i, ViewUtils.sizeOf(values));
                ArrayList numericValues = queryPlan.numericValues;
                setAt(queryPlan.typeTags, numericValues.size(), i);
                numericValues.addAll(values);
            } else {
                queryPlan.doubleSlots.set(i, values.get(0));
            }
            setAt(queryPlan.opcodes, 7, i);
            return;
        }
        if (intValue == 4) {
            ArrayList values = ListSizing.newSizedArrayList(list);
            for (OdinMarkerC item : (List<OdinMarkerC>) list) {
                String str = item instanceof StringOperand ? ((StringOperand) item).value : null;
                if (str == null) {
                    setAt(queryPlan.opcodes, 4, i);
                    return;
                }
                values.add(str);
            }
            // Strings are always pooled, even a single one, so intSlots 0 marks a scalar and
            // typeTags gives the offset in stringValues.
            setAt(queryPlan.intSlots, isList ? values.size() : 0, i);
            ArrayList stringValues = queryPlan.stringValues;
            setAt(queryPlan.typeTags, stringValues.size(), i);
            stringValues.addAll(values);
            setAt(queryPlan.opcodes, 8, i);
            return;
        }
        if (intValue != 0 && intValue != 1 && intValue != 3) {
            throw CollectionUtils4.noWhenBranchMatched();
        }
        ArrayList values = ListSizing.newSizedArrayList(list);
        for (OdinMarkerC item : (List<OdinMarkerC>) list) {
            Object value;
            // Each operand must match the key's kind: booleans map to 1 or 0, enum strings to
            // their position in enumValues, and references to valueIndex.intValues for integer
            // keys only; with enum values a, b, c the operand c stores 2.
            if (item instanceof BoolOperand) {
                if (kind != FactKinds.BOOLEAN) {
                    setAt(queryPlan.opcodes, 4, i);
                    return;
                }
                value = ((BoolOperand) item).value ? 1 : 0;
            } else if (item instanceof IntOperand) {
                if (kind != FactKinds.INTEGER) {
                    setAt(queryPlan.opcodes, 4, i);
                    return;
                }
                value = ((IntOperand) item).value;
            } else if (item instanceof StringOperand) {
                if (kind != FactKinds.ENUM) {
                    setAt(queryPlan.opcodes, 4, i);
                    return;
                }
                int indexOf = factDef.enumValues.indexOf(((StringOperand) item).value);
                if (indexOf < 0) {
                    setAt(queryPlan.opcodes, 4, i);
                    return;
                }
                value = indexOf;
            } else if (!(item instanceof ReferenceOperand) || kind != FactKinds.INTEGER
                    || (value = queryPlan.valueIndex.intValues.get(((ReferenceOperand) item).name)) == null) {
                setAt(queryPlan.opcodes, 4, i);
                return;
            }
            values.add(value);
        }
        // typeTags is overloaded: for a list it is the start offset in bitmapValues, for a scalar
        // it is the value itself.
        if (isList) {
            queryPlan.intSlots.set(i, ViewUtils.sizeOf(values));
            ArrayList bitmapValues = queryPlan.bitmapValues;
            setAt(queryPlan.typeTags, bitmapValues.size(), i);
            bitmapValues.addAll(values);
        } else {
            queryPlan.typeTags.set(i, values.get(0));
        }
        setAt(queryPlan.opcodes, 6, i);
    }

    /**
     * Takes the value before the index, the reverse of List.set.
     */
    public static void setAt(AbstractList abstractList, int i, int i4) {
        abstractList.set(i4, i);
    }
}
