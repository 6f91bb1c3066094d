/*
 * Holds one row of a linear constraint system as a leading variable, a constant and a table of
 * variable gains, printed as leading = constant + gain times variable for each term. Rows are
 * filled by createRowGreaterThan or createRowLowerThan, moved to a new leading variable by pivot,
 * and kept current by substituting another row (updateFromRow) or a finished variable
 * (updateFromFinalVariable). When the gain table empties, both updates flag the row and the shared
 * ConstraintSystem through needsRemoval. DualRow instances take a separate path that mixes
 * nine-slot target values into a goal instead of the gain table.
 */
package app.ui;

import java.util.ArrayList;

public class LinearConstraintRow implements ConstraintRowInterface {
    public ArrayList variables = ComposerUtils.newArrayList();
    /**
     * Variable this row is solved for; null until pivot sets one, and toString prints it as 0
     * while null.
     */
    public LayoutNode2 leadingVariable = null;
    /**
     * Gain storage; only the config constructor creates it, and the methods cast it to GainTable
     * to read its size and raw arrays.
     */
    public GainController table;
    /**
     * Set when the row runs out of gains, always together with the system's own needsRemoval flag.
     */
    public boolean needsRemoval = false;

    /**
     * Constant term; pivot divides it and substitutions add scaled constants into it.
     */
    public float constant = 0.0f;

    public LinearConstraintRow() {
    }

    public LinearConstraintRow(final ConstraintConfig config) {
        table = new GainTable(this, config);
    }

    // Picks the most negative eligible entry, skipping the excluded variable.
    public static LayoutNode2 findEntering(final LinearConstraintRow row, final LayoutNode2 exclude, final boolean[] skipped) {
        // Only negative levels qualify, and only for variables whose status is STATUS_LOWER or
        // STATUS_UPPER; with levels -1 and -3 the -3 variable wins, and with no negative level the
        // result is null.
        GainController gains = row.table;
        final int size = ((GainTable) gains).size;
        float lowest = 0.0f;
        LayoutNode2 candidate = null;
        for (int index = 0; index < size; index++) {
            final float level = gains.getLevelAt(index);
            if (level < 0.0f) {
                final LayoutNode2 variable = gains.getItemAt(index);
                // skipped is indexed by sortKey and may be null, in which case only exclude is
                // filtered out.
                if ((skipped != null && skipped[variable.sortKey]) || variable == exclude) {
                    continue;
                }
                final Integer status = variable.status;
                if (status == IntConstants.STATUS_LOWER || status == IntConstants.STATUS_UPPER) {
                    if (level < lowest) {
                        lowest = level;
                        candidate = variable;
                    }
                }
            }
        }
        return candidate;
    }

    // Substitutes the given row's definition into this row.
    public final void updateFromRow(final LinearConstraintRow row, final ConstraintSystem system, final boolean removeLinks) {
        // DualRow rows fold the given row into nine-slot target values and the goal; all other
        // rows substitute it into the gain table.
        if (this instanceof DualRow) {
            final DualRow dualRow = (DualRow) this;
            final LayoutNode2 pivotVariable = row.leadingVariable;
            // A row with no leading variable has nothing to substitute, so the DualRow stays as it
            // is.
            if (pivotVariable == null) {
                return;
            }
            final GainController rowTable = row.table;
            final int size = ((GainTable) rowTable).size;
            for (int index = 0; index < size; index++) {
                final LayoutNode2 variable = rowTable.getItemAt(index);
                final float level = rowTable.getLevelAt(index);
                final RowCursor cursor = dualRow.cursor;
                cursor.variable = variable;
                // A dirty variable already has target values, so pivot values times level are
                // added slot by slot; results within 1.0E-4 of zero snap to 0, and a variable
                // whose nine slots all end at zero leaves the goal.
                if (variable.dirty) {
                    final float[] values = variable.targetValues;
                    boolean allZero = true;
                    int slot = 0;
                    do {
                        if (Math.abs(values[slot] += pivotVariable.targetValues[slot] * level) < 1.0E-4f) {
                            values[slot] = 0.0f;
                        } else {
                            allZero = false;
                        }
                    } while (++slot < 9);
                    if (allZero) {
                        DualRow.removeGoal(cursor.owner, variable);
                    }
                } else {
                    // A variable without target values gets fresh ones, pivot values times level
                    // with the same snapping to zero, and then joins the goal.
                    int slot = 0;
                    do {
                        final float value = pivotVariable.targetValues[slot];
                        if (value != 0.0f) {
                            float scaled = value * level;
                            if (Math.abs(scaled) < 1.0E-4f) {
                                scaled = 0.0f;
                            }
                            variable.targetValues[slot] = scaled;
                        } else {
                            variable.targetValues[slot] = 0.0f;
                        }
                    } while (++slot < 9);
                    DualRow.addToGoal(dualRow, variable);
                }
                ((LinearConstraintRow) dualRow).constant += row.constant * level;
            }
            // The pivot variable is now expressed through its row, so it leaves the goal.
            DualRow.removeGoal(dualRow, pivotVariable);
        } else {
            final GainTable gainTable = (GainTable) table;
            final LayoutNode2 pivotVariable = row.leadingVariable;
            // The pivot's gain is read first and every term of the given row is scaled by it; e.g.
            // this row holding 2 for x and the given row x = 3 + y adds 2 for y and 6 to the
            // constant.
            final float gain = gainTable.getGain(pivotVariable);
            gainTable.getGainWithFlag(pivotVariable, removeLinks);
            final GainController rowTable = row.table;
            for (int size = ((GainTable) rowTable).size, index = 0; index < size; ++index) {
                final LayoutNode2 variable = rowTable.getItemAt(index);
                gainTable.applyGain(variable, rowTable.getGain(variable) * gain, removeLinks);
            }
            this.constant += row.constant * gain;
            if (removeLinks) {
                row.leadingVariable.removeListener(this);
            }
            // A row that still has a leading variable but no terms left is flagged for removal on
            // itself and on the system.
            if (this.leadingVariable != null && gainTable.size == 0) {
                this.needsRemoval = true;
                system.needsRemoval = true;
            }
        }
    }

    public final void updateFromFinalVariable(final ConstraintSystem system, final LayoutNode2 variable, final boolean removeLinks) {
        // Only finished variables are folded: value times gain moves into the constant, e.g. gain
        // 3 and value 4 add 12, and then getGainWithFlag is called on the variable's entry.
        if (variable.finished) {
            final GainController gains = table;
            final float gain = gains.getGain(variable);
            this.constant += variable.value * gain;
            gains.getGainWithFlag(variable, removeLinks);
            if (removeLinks) {
                variable.removeListener(this);
            }
            // Unlike updateFromRow, this emptiness check does not require a leading variable.
            if (((GainTable) gains).size == 0) {
                this.needsRemoval = true;
                system.needsRemoval = true;
            }
        }
    }

    public final void pivot(final LayoutNode2 variable) {
        final LayoutNode2 previous = this.leadingVariable;
        // An existing leading variable goes back into the table with gain -1 and its lastIndex
        // reset before the new one takes over.
        if (previous != null) {
            this.table.setGain(previous, -1.0f);
            this.leadingVariable.lastIndex = -1;
            this.leadingVariable = null;
        }
        final GainController gains = this.table;
        // The divisor is the negated gain of the entering variable; with gain -2 the divisor is 2,
        // so constant 6 becomes 3 and every remaining gain is halved, while a divisor of exactly 1
        // skips the division.
        final float divisor = gains.getGainWithFlag(variable, true) * -1.0f;
        this.leadingVariable = variable;
        if (divisor != 1.0f) {
            this.constant /= divisor;
            final GainTable gainTable = (GainTable) gains;
            int count = 0;
            // Walks the table's linked entries from head through nextIndices, stopping at -1 or
            // after size steps.
            for (int head = gainTable.head; head != -1 && count < gainTable.size; head = gainTable.nextIndices[head], ++count) {
                gainTable.values[head] /= divisor;
            }
        }
    }

    /**
     * Sets the constant to the margin's magnitude and gains -1, +1, +1 on first, second and slack;
     * a negative margin flips all three signs, e.g. margin -5 gives constant 5 with +1, -1, -1,
     * and a zero margin leaves the constant as it was.
     */
    public final void createRowGreaterThan(final LayoutNode2 first, final LayoutNode2 second, final LayoutNode2 slack, int margin) {
        boolean negated = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                negated = true;
            }
            this.constant = margin;
        }
        final GainController gains = this.table;
        if (negated) {
            gains.setGain(first, 1.0f);
            gains.setGain(second, -1.0f);
            gains.setGain(slack, -1.0f);
        } else {
            gains.setGain(first, -1.0f);
            gains.setGain(second, 1.0f);
            gains.setGain(slack, 1.0f);
        }
    }

    /**
     * Same as createRowGreaterThan except that slack takes the sign opposite to second: margin 4
     * gives constant 4 with -1, +1, -1.
     */
    public final void createRowLowerThan(final LayoutNode2 first, final LayoutNode2 second, final LayoutNode2 slack, int margin) {
        boolean negated = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -margin;
                negated = true;
            }
            this.constant = margin;
        }
        final GainController gains = this.table;
        if (negated) {
            gains.setGain(first, 1.0f);
            gains.setGain(second, -1.0f);
            gains.setGain(slack, 1.0f);
        } else {
            gains.setGain(first, -1.0f);
            gains.setGain(second, 1.0f);
            gains.setGain(slack, -1.0f);
        }
    }

    @Override
    public final boolean isEmpty() {
        // DualRow emptiness comes from its flags alone; a plain row is empty only with no leading
        // variable, a zero constant and no gains.
        if (this instanceof DualRow) {
            return ComposerUtils.isFlagFour(((DualRow) this).flags);
        }
        return this.leadingVariable == null && this.constant == 0.0f && ((GainTable) this.table).size == 0;
    }

    @Override
    public String toString() {
        // Prints the leading variable or 0, then " = ", the constant when non-zero, then each term
        // with a non-zero level, showing a negative level as a minus sign and its magnitude.
        LayoutNode2 leading = this.leadingVariable;
        String text = StringUtils.concat(leading == null ? "0" : ChangeTracker.describe("", leading), " = ");
        float constantValue = this.constant;
        int index = 0;
        boolean hasTerms;
        if (constantValue != 0.0f) {
            text = StringUtils.appendFloat(text, constantValue);
            hasTerms = true;
        } else {
            hasTerms = false;
        }
        final GainController gains = this.table;
        final int size = ((GainTable) gains).size;
        while (index < size) {
            final LayoutNode2 item = gains.getItemAt(index);
            if (item != null) {
                float level = gains.getLevelAt(index);
                if (level != 0.0f) {
                    final String describe = item.toString();
                    StringBuilder stringBuilder;
                    if (!hasTerms) {
                        if (level < 0.0f) {
                            stringBuilder = ParcelObjectReader.newBuilder(text);
                            text = ComposerUtils.concatPrefix("- ", stringBuilder);
                            level *= -1.0f;
                        }
                    } else {
                        stringBuilder = BundleUtils2.newStringBuilder();
                        if (level > 0.0f) {
                            stringBuilder.append(text).append(" + ");
                            text = StringUtils.concat(text, " + ");
                        } else {
                            stringBuilder.append(text);
                            text = ComposerUtils.concatPrefix(" - ", stringBuilder);
                            level *= -1.0f;
                        }
                    }
                    StringBuilder termBuilder;
                    // A level of exactly 1 takes a fresh builder, so no level is written before
                    // the variable.
                    if (level == 1.0f) {
                        termBuilder = BundleUtils2.newStringBuilder();
                    } else {
                        termBuilder = ParcelObjectReader.newBuilder(text);
                        termBuilder.append(level);
                        text = " ";
                    }
                    text = ComposerUtils.concatPrefix(describe, termBuilder.append(text));
                    hasTerms = true;
                }
            }
            ++index;
        }
        // With neither constant nor terms the text ends in 0.0, e.g. a blank row reads 0 = 0.0.
        if (!hasTerms) {
            return StringUtils.concat(text, "0.0");
        }
        return text;
    }
}
