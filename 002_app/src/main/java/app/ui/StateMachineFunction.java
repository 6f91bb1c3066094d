/*
 * Routes a keyed value into one of three captured targets, with the kind of each target fixed by a
 * type code from 0 to 18. invoke reads its first argument as a field index and its second as the
 * value, then checks the value with NullChecks.checkValue. Depending on the type, it then replaces
 * a holder's value, appends through list helpers, wraps the value in an option class, or converts
 * it to a number. Every call returns Unit.INSTANCE. An index that a branch does not list changes
 * nothing.
 */
package app.ui;

import kotlin.Unit;

/**
 * Instances are immutable. The three object fields must match the classes the chosen branch casts
 * them to; otherwise the first invoke throws ClassCastException.
 */
public final class StateMachineFunction implements ActionTask9, TwoArgCallback {
    /**
     * Selects the branch of invoke. 0 and any value outside 1 to 18 take the default branch.
     */
    public final int type;
    /**
     * In most types, indices 1, 2 and 3 write first, second and third. Type 12 writes third only
     * for indices 100 to 106.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive in the order type, third, first, second, so the second constructor argument
     * is the target of index 3, not index 1. For example, new StateMachineFunction(2, a, b, c)
     * followed by invoke(1, v) writes v into b.
     */
    public StateMachineFunction(int type, Object third, Object first, Object second) {
        this.type = type;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch casts all three targets before reading the index, so a type mismatch fails even
     * for unlisted indices. The value check runs before any write. o is used only as the index,
     * converted through CollectionUtils4.toInt.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        int type = this.type;
        Object first = this.first;


        switch (type) {
            // Types 0 and 1 run identical code. Indices 1 and 2 replace first and second. Index 3
            // calls EventLogHelpers.addToCollectionHolder with the value, the list
            // MediaHelpers2.copyList returns for third, and third itself.
            case 0:
            default: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                // In every branch, indices start at 1. An index of 0 or a negative index matches
                // no case, and the call returns with nothing written.
                int fieldIndex = CollectionUtils4.toInt(o);
                // This uses checkValue rather than the checkArgument of the four-target
                // dispatcher. It runs even when the index matches nothing.
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1: {
                        firstHolder.value = o2;
                        break;
                    }
                    case 2: {
                        secondHolder.value = o2;
                        break;
                    }
                    case 3: {
                        // The holder is passed to the helper rather than assigned here.
                        EventLogHelpers.addToCollectionHolder(o2, MediaHelpers2.copyList(thirdHolder), thirdHolder);
                        break;
                    }
                }
                break;
            }
            // This is a separate copy of type 0, so changing type 0 does not change type 1.
            case 1: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1: {
                        firstHolder.value = o2;
                        break;
                    }
                    case 2: {
                        secondHolder.value = o2;
                        break;
                    }
                    case 3: {
                        EventLogHelpers.addToCollectionHolder(o2, MediaHelpers2.copyList(thirdHolder), thirdHolder);
                        break;
                    }
                }
                break;
            }

            // Types 2, 6 to 10, 13, 14, 16 and 18 all simply replace first, second or third for
            // indices 1 to 3. Each is its own copy, so editing one leaves the others as they are.
            case 2: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }
            // Type 3 uses a different write for each index. Index 1 appends to first through the
            // helper. Index 2 requires a CollectionIterable, whose elements are added to the list
            // returned for second before that list replaces second's value. Index 3 replaces
            // third.
            case 3: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1: {
                        EventLogHelpers.addToCollectionHolder(o2, MediaHelpers2.copyList(firstHolder), firstHolder);
                    }
                    break;
                    case 2: {
                        // The holder is assigned only after addAll, so a failing cast leaves
                        // second unchanged.
                        TrackedList list = MediaHelpers2.copyList(secondHolder);
                        MutableCollectionUtilsKt.addAll(list, (CollectionIterable) o2);
                        secondHolder.value = list;
                    }
                    break;
                    case 3: {
                        thirdHolder.value = o2;
                        break;
                    }
                }
                break;
            }
            // Type 4 accepts indices 1 to 4. Indices 3 and 4 both write third, wrapped in
            // ThirdOptionValue or FourthOptionValue, so the later call replaces the earlier
            // wrapper.
            case 4: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1: {
                        EventLogHelpers.addToCollectionHolder(o2, MediaHelpers2.copyList(firstHolder), firstHolder);
                    }
                    break;
                    case 2: {
                        secondHolder.value = o2;
                    }
                    break;
                    case 3: {
                        thirdHolder.value = new ThirdOptionValue(o2);
                        break;
                    }
                    case 4: {
                        thirdHolder.value = new FourthOptionValue(o2);
                        break;
                    }
                }
                break;
            }

            // Type 5 keeps two Holder4 doubles in second and third. The value must be a Number:
            // Integer 3 is stored as 3.0, and a String throws ClassCastException.
            case 5: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                Holder4 secondValue = (Holder4) this.second;
                Holder4 thirdValue = (Holder4) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        // doubleValue accepts any Number, so a Long above 2^53 is rounded to the
                        // nearest representable double.
                        secondValue.value = ((Number) o2).doubleValue();
                        break;
                    case 3:
                        thirdValue.value = ((Number) o2).doubleValue();
                        break;
                }
                break;
            }

            case 6: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }

            case 7: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }


            case 8: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }


            case 9: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }

            case 10: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }

            // At index 3, type 11 hands the value and the FlagHolder20 in third to
            // FeatureList.applyFlags, without assigning anything here.
            case 11: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                FlagHolder20 flagHolder = (FlagHolder20) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        FeatureList.applyFlags(o2, flagHolder);
                        break;
                }
                break;
            }

            // Type 12 has no index 3. Index 1 replaces first, 2 sets the dispatcher's int, and 100
            // to 106 each wrap the value in their own option class stored in third. For example,
            // invoke(104, v) stores new Option104Value(v), and a later invoke(101, w) replaces it
            // with an Option101Value.
            case 12: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ActionDispatcher37 dispatcher = (ActionDispatcher37) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1: {
                        firstHolder.value = o2;
                        break;
                    }
                    case 2: {
                        // Like the index itself, the dispatcher's int comes from
                        // CollectionUtils4.toInt.
                        dispatcher.value = CollectionUtils4.toInt(o2);
                        break;
                    }
                    case 100: {
                        thirdHolder.value = new Option100Value(o2);
                        break;
                    }
                    case 101: {
                        thirdHolder.value = new Option101Value(o2);
                        break;
                    }
                    case 102: {
                        thirdHolder.value = new Option102Value(o2);
                        break;
                    }
                    case 103: {
                        thirdHolder.value = new Option103Value(o2);
                        break;
                    }
                    case 104: {
                        thirdHolder.value = new Option104Value(o2);
                        break;
                    }
                    case 105: {
                        thirdHolder.value = new Option105Value(o2);
                        break;
                    }
                    case 106: {
                        thirdHolder.value = new Option106Value(o2);
                        break;
                    }
                }
                break;
            }

            case 13: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }
            case 14: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }

            // At index 3, type 15 writes into the CounterHolder10 through CollectionUtils4.unbox
            // rather than toInt.
            case 15: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                CounterHolder10 counter = (CounterHolder10) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        counter.value = CollectionUtils4.unbox(o2);
                        break;
                }
                break;
            }

            case 16: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);
                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }
            // Type 17 behaves like types 0 and 1: index 3 appends to third instead of replacing
            // it.
            case 17: {
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);

                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;

                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        EventLogHelpers.addToCollectionHolder(o2, MediaHelpers2.copyList(thirdHolder), thirdHolder);
                        break;
                }
                break;
            }

            // Type 18 is the last listed code. A new code added without a case here falls into the
            // default branch and behaves like type 0.
            case 18: {

                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkValue(o2);

                switch (fieldIndex) {
                    case 1:
                        firstHolder.value = o2;
                        break;
                    case 2:
                        secondHolder.value = o2;
                        break;
                    case 3:
                        thirdHolder.value = o2;
                        break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
