/*
 * Stores values that arrive as (field index, value) pairs into four mutable holders captured when
 * the handler is built. The kind, fixed at construction, decides which holder type each of first
 * to fourth is cast to and how the value is converted. ValueHolder30 takes the object as is,
 * CounterHolder2 its float value, ScalarHolder and NumberHolder an unboxed number, and IntHolder
 * an int. FlagHolder20, and in kinds 9 and 19 the first counter, are set through HolderUpdates.
 * The three constructors place their arguments so that each kind finds the expected type in each
 * slot.
 */
package app.ui;

import kotlin.Unit;

public final class ActionHandler10 implements ActionTask9, IndexedValueCallback {
    /**
     * Selects the slot layout in invoke. Kinds with no case of their own, including 1, 3, 5, 7, 13
     * and 15, fall to the layout where all four slots are ValueHolder30.
     */
    public final int kind;
    /**
     * The four slots are typed Object because their holder type differs per kind. invoke casts all
     * four before looking at the index, so a non-null slot of the wrong type for the kind throws
     * ClassCastException on every call, even for an index it would ignore.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object fieldIndex, Object value) {
        switch (this.kind) {
            // Layout: ValueHolder30, CounterHolder2, ValueHolder30, ValueHolder30. For example,
            // index 2 with the Integer 3 leaves the counter at 3.0f.
            case 0: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                CounterHolder2 counter = (CounterHolder2) this.second;
                ValueHolder30 holder2 = (ValueHolder30) this.third;
                ValueHolder30 holder3 = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    counter.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    holder2.value = value;
                } else if (index == 4) {
                    holder3.value = value;
                }
                break;
            }
            // This is the layout the FlagHolder20 constructor builds for kind 2. The flag sits in
            // first and is set through HolderUpdates.setFlag rather than assigned, followed by
            // three ValueHolder30 slots.
            case 2: {
                FlagHolder20 flag = (FlagHolder20) this.first;
                ValueHolder30 holder = (ValueHolder30) this.second;
                ValueHolder30 holder2 = (ValueHolder30) this.third;
                ValueHolder30 holder3 = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    HolderUpdates.setFlag(value, flag);
                } else if (index == 2) {
                    holder.value = value;
                } else if (index == 3) {
                    holder2.value = value;
                } else if (index == 4) {
                    holder3.value = value;
                }
                break;
            }
            // Slots two to four are ScalarHolder fields, and they receive the result of
            // ValueUnboxer.unbox rather than the object itself.
            case 4: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                ScalarHolder scalar = (ScalarHolder) this.second;
                ScalarHolder scalar2 = (ScalarHolder) this.third;
                ScalarHolder scalar3 = (ScalarHolder) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    scalar.value = ValueUnboxer.unbox(value);
                } else if (index == 3) {
                    scalar2.value = ValueUnboxer.unbox(value);
                } else if (index == 4) {
                    scalar3.value = ValueUnboxer.unbox(value);
                }
                break;
            }
            case 6: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                FlagHolder20 flag = (FlagHolder20) this.second;
                ValueHolder30 holder2 = (ValueHolder30) this.third;
                ValueHolder30 holder3 = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    HolderUpdates.setFlag(value, flag);
                } else if (index == 3) {
                    holder2.value = value;
                } else if (index == 4) {
                    holder3.value = value;
                }
                break;
            }
            // Three float counters come before a NumberHolder. Index 4 goes through
            // CollectionUtils4.unboxNumber instead of the Number cast and floatValue used for the
            // counters.
            case 8: {
                CounterHolder2 counter = (CounterHolder2) this.first;
                CounterHolder2 counter2 = (CounterHolder2) this.second;
                CounterHolder2 counter3 = (CounterHolder2) this.third;
                NumberHolder number = (NumberHolder) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    counter.value = ((Number) value).floatValue();
                } else if (index == 2) {
                    counter2.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    counter3.value = ((Number) value).floatValue();
                } else if (index == 4) {
                    number.value = CollectionUtils4.unboxNumber(value);
                }
                break;
            }
            // Kinds 9 and 19 share one layout of four CounterHolder2 slots. The first counter is
            // updated through HolderUpdates.setCounter, and the other three by direct float
            // assignment.
            case 9:
            case 19: {
                CounterHolder2 counter = (CounterHolder2) this.first;
                CounterHolder2 counter2 = (CounterHolder2) this.second;
                CounterHolder2 counter3 = (CounterHolder2) this.third;
                CounterHolder2 counter4 = (CounterHolder2) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    HolderUpdates.setCounter(value, counter);
                } else if (index == 2) {
                    counter2.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    counter3.value = ((Number) value).floatValue();
                } else if (index == 4) {
                    counter4.value = ((Number) value).floatValue();
                }
                break;
            }
            // Two float counters come first, then two ValueHolder30 slots that take the raw
            // object.
            case 10: {
                CounterHolder2 counter = (CounterHolder2) this.first;
                CounterHolder2 counter2 = (CounterHolder2) this.second;
                ValueHolder30 holder = (ValueHolder30) this.third;
                ValueHolder30 holder2 = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    counter.value = ((Number) value).floatValue();
                } else if (index == 2) {
                    counter2.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    holder.value = value;
                } else if (index == 4) {
                    holder2.value = value;
                }
                break;
            }
            // Differs from kind 10 only in the fourth slot, an IntHolder that is set from
            // CollectionUtils4.toInt(value).
            case 11: {
                CounterHolder2 counter = (CounterHolder2) this.first;
                CounterHolder2 counter2 = (CounterHolder2) this.second;
                ValueHolder30 holder = (ValueHolder30) this.third;
                IntHolder intHolder = (IntHolder) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    counter.value = ((Number) value).floatValue();
                } else if (index == 2) {
                    counter2.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    holder.value = value;
                } else if (index == 4) {
                    intHolder.value = CollectionUtils4.toInt(value);
                }
                break;
            }
            // The value holder sits first here. The CounterHolder2 constructor moves it there for
            // kind 12 only, so this case and that constructor must change together.
            case 12: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                CounterHolder2 counter = (CounterHolder2) this.second;
                CounterHolder2 counter2 = (CounterHolder2) this.third;
                CounterHolder2 counter3 = (CounterHolder2) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    counter.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    counter2.value = ((Number) value).floatValue();
                } else if (index == 4) {
                    counter3.value = ((Number) value).floatValue();
                }
                break;
            }
            // The two middle slots are flags, and each is set through HolderUpdates.setFlag.
            case 14: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                FlagHolder20 flag = (FlagHolder20) this.second;
                FlagHolder20 flag2 = (FlagHolder20) this.third;
                ValueHolder30 holder2 = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    HolderUpdates.setFlag(value, flag);
                } else if (index == 3) {
                    HolderUpdates.setFlag(value, flag2);
                } else if (index == 4) {
                    holder2.value = value;
                }
                break;
            }
            // Kinds 16 and 17 both come out of the FlagHolder20 constructor's default branch,
            // which puts the flag in fourth.
            case 16: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                ValueHolder30 holder2 = (ValueHolder30) this.second;
                ValueHolder30 holder3 = (ValueHolder30) this.third;
                FlagHolder20 flag = (FlagHolder20) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    holder2.value = value;
                } else if (index == 3) {
                    holder3.value = value;
                } else if (index == 4) {
                    HolderUpdates.setFlag(value, flag);
                }
                break;
            }
            // The slot layout is the same as kind 16, and only the index that reaches the flag
            // differs. Callers of the two kinds must therefore number their fields differently.
            case 17: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                ValueHolder30 holder2 = (ValueHolder30) this.second;
                ValueHolder30 holder3 = (ValueHolder30) this.third;
                FlagHolder20 flag = (FlagHolder20) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                // Index 4 is ignored here; the flag sits at index 5.
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    holder2.value = value;
                } else if (index == 3) {
                    holder3.value = value;
                } else if (index == 5) {
                    HolderUpdates.setFlag(value, flag);
                }
                break;
            }
            // Matches the CounterHolder2 constructor's default order: three counters, then the
            // value holder, which gets the raw object at index 4.
            case 18: {
                CounterHolder2 counter = (CounterHolder2) this.first;
                CounterHolder2 counter2 = (CounterHolder2) this.second;
                CounterHolder2 counter3 = (CounterHolder2) this.third;
                ValueHolder30 holder = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    counter.value = ((Number) value).floatValue();
                } else if (index == 2) {
                    counter2.value = ((Number) value).floatValue();
                } else if (index == 3) {
                    counter3.value = ((Number) value).floatValue();
                } else if (index == 4) {
                    holder.value = value;
                }
                break;
            }
            // Any kind without its own case lands here and casts all four slots to ValueHolder30.
            // Such a kind works only when all four are ValueHolder30 or null.
            case 1:
            case 3:
            case 5:
            case 7:
            case 13:
            case 15:
            default: {
                ValueHolder30 holder = (ValueHolder30) this.first;
                ValueHolder30 holder2 = (ValueHolder30) this.second;
                ValueHolder30 holder3 = (ValueHolder30) this.third;
                ValueHolder30 holder4 = (ValueHolder30) this.fourth;
                int index = CollectionUtils4.toInt(fieldIndex);
                NullChecks.checkArgumentNotNull(value);
                if (index == 1) {
                    holder.value = value;
                } else if (index == 2) {
                    holder2.value = value;
                } else if (index == 3) {
                    holder3.value = value;
                } else if (index == 4) {
                    holder4.value = value;
                }
                break;
            }
        }
        // Returned whether or not the index matched a slot, so a caller cannot tell an ignored
        // index from a write.
        return Unit.INSTANCE;
    }

    /**
     * Builds the counter-based kinds. For kind 12 the value holder goes first, to match that case,
     * and for every other kind it goes last, as kind 18 expects. Example: kind 12 with (c1, c2,
     * c3, v) yields first=v, second=c1, third=c2, fourth=c3.
     */
    public ActionHandler10(CounterHolder2 counter, CounterHolder2 counter2, CounterHolder2 counter3, ValueHolder30 valueHolder, int i) {
        this.kind = i;
        if (i != 12) {
            this.first = counter;
            this.second = counter2;
            this.third = counter3;
            this.fourth = valueHolder;
            return;
        }
        this.first = valueHolder;
        this.second = counter;
        this.third = counter2;
        this.fourth = counter3;
    }

    /**
     * Argument order differs from slot order: the second, third and fourth arguments become
     * second, third and first, and only the last becomes fourth. So new ActionHandler10(0, a, b,
     * c, d) stores first=c, second=a, third=b, fourth=d.
     */
    public ActionHandler10(int i, Object secondValue, Object thirdValue, Object firstValue, Object fourthValue) {
        this.kind = i;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    /**
     * Builds the flag kinds. Kind 2 puts the flag first, kind 6 second and any other kind fourth,
     * and the three value holders fill the remaining slots in argument order. Example: kind 6 with
     * (f, v1, v2, v3) gives first=v1, second=f, third=v2, fourth=v3.
     */
    public ActionHandler10(FlagHolder20 flagHolder, ValueHolder30 valueHolder, ValueHolder30 valueHolder2, ValueHolder30 valueHolder3, int i) {
        this.kind = i;
        if (i != 2) {
            this.first = valueHolder;
            if (i != 6) {
                this.second = valueHolder2;
                this.third = valueHolder3;
                this.fourth = flagHolder;
                return;
            }
            this.second = flagHolder;
        } else {
            this.first = flagHolder;
            this.second = valueHolder;
        }
        // Kinds 2 and 6 both reach this point, so their last two slots take the second and third
        // value holders.
        this.third = valueHolder2;
        this.fourth = valueHolder3;
    }
}
