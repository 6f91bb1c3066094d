/*
 * Routes a keyed value into one of four captured targets, with the kind of each target fixed by a
 * type code. The constructor stores a type and four objects. invoke reads its first argument as a
 * field index from 1 to 4 and its second as the new value. Depending on the type, it then replaces
 * a holder's value, appends through list helpers, wraps the value, or hands it to a tracker. Every
 * call returns Unit.INSTANCE, so the caller learns nothing about which target, if any, was
 * written.
 */
package app.ui;

import kotlin.Unit;

/**
 * All five fields are final, so each instance keeps one type for its whole life. The four object
 * fields must hold the holder, tracker and counter classes that the matching branch of invoke
 * casts them to.
 */
public final class ActionStateMachine implements ActionTask9, TwoArgCallback {
    /**
     * Every type writes this field when the index is 1. So despite its name it is the first of the
     * four targets, ahead of first.
     */
    public final Object data;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch of invoke. Values 0 to 7 have their own branches, while 8 and any other
     * value, negatives included, run the default branch.
     */
    public final int type;

    /**
     * Arguments arrive in the order type, first, second, third, data. invoke maps index 1 to data,
     * 2 to first, 3 to second and 4 to third, so the last constructor argument is the target of
     * index 1.
     */
    public ActionStateMachine(int type, Object first, Object second, Object third, Object data) {
        this.type = type;
        this.data = data;
        this.first = first;
        this.second = second;
        this.third = third;
    }


    /**
     * Each branch casts its targets before reading the index. An instance built with the wrong
     * object types therefore throws ClassCastException on any call, even one whose index matches
     * no case. An index a branch does not list leaves every target unchanged. For example, with
     * type 3, invoke(2, 7) stores 7 into the counter held in first.
     */
    @Override
    public final Object invoke(Object o, Object obj) {
        int type = this.type;
        Object dataObj = this.data;
        Object first = this.first;
        switch (type) {
            case 0: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                // The value is checked before the inner switch, so the check also applies when the
                // index selects no case.
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        // Appending cases pass three things to
                        // EventLogHelpers.addToCollectionHolder: the value, the list that
                        // MediaHelpers2.copyList returns for the holder, and the holder itself.
                        // None of these cases assigns the holder here.
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(dataHolder), dataHolder);
                        break;
                    case 2:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(firstHolder), firstHolder);
                        break;
                    case 3:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(secondHolder), secondHolder);
                        break;
                    case 4:
                        // set list
                        TrackedList list = MediaHelpers2.copyList(thirdHolder);
                        // Here the value must be a CollectionIterable. Its elements are added to
                        // the returned list, and only then does the list replace the holder's
                        // value. A failing cast therefore leaves third unchanged.
                        MutableCollectionUtilsKt.addAll(list, (CollectionIterable) obj);
                        thirdHolder.value = list;
                        break;
                }
                break;
            }
            // In type 1, only index 1 writes a plain holder, by the same add-then-assign steps as
            // type 0's index 4. Indices 2 to 4 pass the value and a tracker to
            // FeatureList.applyTracker, and nothing is assigned here.
            case 1: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                AnimationTracker firstTracker = (AnimationTracker) first;
                AnimationTracker secondTracker = (AnimationTracker) this.second;
                AnimationTracker thirdTracker = (AnimationTracker) this.third;

                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        TrackedList list = MediaHelpers2.copyList(dataHolder);
                        MutableCollectionUtilsKt.addAll(list, (CollectionIterable) obj);
                        dataHolder.value = list;
                        break;
                    case 2:
                        FeatureList.applyTracker(obj, firstTracker);
                        break;
                    case 3:
                        FeatureList.applyTracker(obj, secondTracker);
                        break;
                    case 4:
                        FeatureList.applyTracker(obj, thirdTracker);
                        break;
                }
                break;
            }

            // Type 2 mixes targets: index 1 replaces data, 2 appends to first, and 3 goes to the
            // tracker in second. Indices 4 and 5 both write third, each wrapped in a different
            // class, so whichever of the two arrives last wins.
            case 2: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                AnimationTracker tracker = (AnimationTracker) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        dataHolder.value = obj;
                        break;
                    case 2:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(firstHolder), firstHolder);
                        break;
                    case 3:
                        FeatureList.applyTracker(obj, tracker);
                        break;
                    case 4:
                        thirdHolder.value = new FourthFieldValue(obj);
                        break;
                    case 5:
                        thirdHolder.value = new FifthFieldValue(obj);
                        break;
                }
                break;
            }


            // Type 3 keeps integer counters in first and second, and both are set through
            // CollectionUtils4.toInt. Index 1 replaces data, and index 4 extends third's list.
            case 3: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ActionDispatcher37 firstCounter = (ActionDispatcher37) first;
                ActionDispatcher37 secondCounter = (ActionDispatcher37) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;

                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        dataHolder.value = obj;
                        break;
                    case 2:
                        firstCounter.value = CollectionUtils4.toInt(obj);
                        break;
                    case 3:
                        secondCounter.value = CollectionUtils4.toInt(obj);
                        break;
                    case 4:
                        TrackedList list = MediaHelpers2.copyList(thirdHolder);
                        MutableCollectionUtilsKt.addAll(list, (CollectionIterable) obj);
                        thirdHolder.value = list;
                        break;
                }
                break;
            }


            // Types 4 and 5 run identical code, so a change meant for both must be made in each.
            // Index 1 appends to data, and indices 2 to 4 replace the other holders.
            case 4: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(dataHolder), dataHolder);
                        break;
                    case 2:
                        firstHolder.value = obj;
                        break;
                    case 3:
                        secondHolder.value = obj;
                        break;
                    case 4:
                        thirdHolder.value = obj;
                        break;
                }
                break;
            }


            case 5: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(dataHolder), dataHolder);
                        break;
                    case 2:
                        firstHolder.value = obj;
                        break;
                    case 3:
                        secondHolder.value = obj;
                        break;
                    case 4:
                        thirdHolder.value = obj;
                        break;
                }
                break;
            }


            // Type 6 appends only at index 3, to second. Every other index replaces its holder
            // outright.
            case 6: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        dataHolder.value = obj;
                        break;
                    case 2:
                        firstHolder.value = obj;
                        break;
                    case 3:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(secondHolder), secondHolder);
                        break;
                    case 4:
                        thirdHolder.value = obj;
                        break;
                }
                break;
            }


            // Type 7 appends only at index 2, to first. The default branch below does exactly the
            // same.
            case 7: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        dataHolder.value = obj;
                        break;
                    case 2:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(firstHolder), firstHolder);
                        break;
                    case 3:
                        secondHolder.value = obj;
                        break;
                    case 4:
                        thirdHolder.value = obj;
                        break;
                }
                break;
            }

            // Type 8 and any unlisted type end up here. A new type code without its own case
            // therefore behaves like type 7.
            case 8:
            default: {
                ValueHolder30 dataHolder = (ValueHolder30) dataObj;
                ValueHolder30 firstHolder = (ValueHolder30) first;
                ValueHolder30 secondHolder = (ValueHolder30) this.second;
                ValueHolder30 thirdHolder = (ValueHolder30) this.third;
                int fieldIndex = CollectionUtils4.toInt(o);
                NullChecks.checkArgument(obj);
                switch (fieldIndex) {
                    case 1:
                        dataHolder.value = obj;
                        break;
                    case 2:
                        EventLogHelpers.addToCollectionHolder(obj, MediaHelpers2.copyList(firstHolder), firstHolder);
                        break;
                    case 3:
                        secondHolder.value = obj;
                        break;
                    case 4:
                        thirdHolder.value = obj;
                        break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
