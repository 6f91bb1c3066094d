/*
 * A node that carries a value and a list of constraint rows that depend on it. addListener adds a
 * row only once and grows the array as needed. removeListener closes the gap left by a removed
 * row. notifyAndClear and notifyComplete each pass something to every row and then empty the list.
 * Nodes order by sortKey, and reset clears a node so it can be reused.
 */
package app.ui;

import java.util.Arrays;

public final class LayoutNode2 implements Comparable {
    public int sortKey;
    public boolean finished;
    public int listenerCount;
    public boolean dirty;
    public static int idCounter = 1;
    public int flags;
    public int generation;
    public Integer status;
    /**
     * Only the first listenerCount slots are live; the array can be longer.
     */
    public LinearConstraintRow[] listeners;
    public float value;
    public float[] currentValues;
    public int lastIndex;
    public float[] targetValues;

    public LayoutNode2(Integer status) {
        this.sortKey = -1;
        this.lastIndex = -1;
        this.flags = 0;
        this.finished = false;
        // Both value arrays have nine slots; reset zeroes targetValues but leaves currentValues as
        // they are.
        this.currentValues = new float[9];
        this.targetValues = new float[9];
        this.listeners = new LinearConstraintRow[16];
        this.listenerCount = 0;
        this.generation = 0;
        this.status = status;
    }

    public final void reset() {
        this.status = Constants2.STATE_NONE;
        this.flags = 0;
        this.sortKey = -1;
        this.lastIndex = -1;
        this.value = 0.0F;
        this.finished = false;
        int i = 0;
        int n = this.listenerCount;
        // Only the live slots are nulled so the rows can be released, and the array keeps any
        // capacity it has grown to.
        while (i < n) {
            this.listeners[i] = null;
            i++;
        }
        this.listenerCount = 0;
        this.generation = 0;
        this.dirty = false;
        Arrays.fill(this.targetValues, 0.0F);
    }

    public final void addListener(LinearConstraintRow row) {
        int i = 0;
        int n = this.listenerCount;
        while (true) {
            if (i < n) {
                LinearConstraintRow[] arr = this.listeners;
                // The scan stops at the first slot holding the same reference, so a row already in
                // the list is not added again.
                if (!(arr[i] != row)) {
                    break;
                }
                i++;
            } else {
                // When the array is full it doubles, for example from 16 to 32 slots when the
                // seventeenth row arrives.
                if (this.listenerCount >= this.listeners.length) {
                    this.listeners = (LinearConstraintRow[]) Arrays.copyOf(this.listeners, this.listeners.length * 2);
                }
                LinearConstraintRow[] arrx = this.listeners;
                int idx = this.listenerCount;
                arrx[idx] = row;
                this.listenerCount = idx + 1;
                break;
            }
        }
    }

    public final void removeListener(LinearConstraintRow row) {
        int n = this.listenerCount;
        int i = 0;
        while (true) {
            if (i >= n) {
                break;
            }
            LinearConstraintRow[] arr = this.listeners;
            if (arr[i] != row) {
                i++;
            } else {
                int count = n - 1;
                // Later rows shift one place left. Example: rows [a, b, c] with a removed become
                // [b, c] with a count of 2. A row that is not present changes nothing.
                while (i < count) {
                    int j = i + 1;
                    this.listeners[i] = this.listeners[j];
                    i = j;
                }
                this.listenerCount = count;
                break;
            }
        }
    }

    public final void notifyAndClear(LinearConstraintRow target, ChangeRecord callback) {
        int n = this.listenerCount;
        for (int i = 0; i < n; i++) {
            // Each live row is updated from the target; afterwards the count drops to zero, but
            // the slots are not nulled.
            this.listeners[i].updateFrom(target, callback, false);
        }
        this.listenerCount = 0;
    }

    public final void notifyComplete(ChangeRecord callback, float finalValue) {
        // The final value and the finished flag are stored before each row receives this node
        // through addVariable.
        this.value = finalValue;
        this.finished = true;
        int n = this.listenerCount;
        this.lastIndex = -1;
        for (int i = 0; i < n; i++) {
            this.listeners[i].addVariable(callback, this, false);
        }
        this.listenerCount = 0;
    }

    @Override
    public final int compareTo(Object other) {
        LayoutNode2 n = (LayoutNode2) other;
        // Orders nodes by ascending sortKey.
        return this.sortKey - n.sortKey;
    }

    @Override
    public final String toString() {
        // The text is just the sort key.
        return StringUtils.concatWithInt("", this.sortKey);
    }
}
