/*
 * Receives a name and a value and stores the value in whichever of forty holders matches the index
 * resolved from the name. Most indices simply overwrite a ValueHolder30's value. Some pass the
 * value to FeatureList together with a FlagHolder20 or an AnimationTracker, and two add it to a
 * list obtained from their holder instead of replacing it. The holders are supplied by the creator
 * and kept by reference, so every write lands in state the creator also sees. Indices that have no
 * holder are accepted and ignored.
 */
package app.ui;

import kotlin.Unit;

public final class PromptFieldSetter implements BinaryCallback {
    /**
     * Each field is named after the index that writes it. There is no field 10 or 41, and those
     * indices change nothing.
     */
    public final ValueHolder30 field1Value;
    public final ValueHolder30 field2Value;
    public final ValueHolder30 field3Value;
    public final ValueHolder30 field4Value;
    public final ValueHolder30 field5Value;
    public final ValueHolder30 field6Value;
    public final ValueHolder30 field7Value;
    public final ValueHolder30 field8Value;
    public final ValueHolder30 field9Value;
    public final ValueHolder30 field11Value;
    /**
     * The trackers for indices 12, 18 and 19 are never assigned here. They are only passed to
     * FeatureList.bindCounter along with the value.
     */
    public final AnimationTracker field12Tracker;
    /**
     * The flag holders for indices 13, 16, 24, 26, 35, 36, 37 and 39 are likewise only handed to
     * FeatureList.bindFlag.
     */
    public final FlagHolder20 field13Flag;
    /**
     * Indices 14 and 38 treat their holder as a collection source. The value goes to
     * addToCollectionHolder with the list from MediaHelpers2.getOrCreateList; it is not written to
     * value.
     */
    public final ValueHolder30 field14Value;
    public final ValueHolder30 field15Value;
    public final FlagHolder20 field16Flag;
    public final ValueHolder30 field17Value;
    public final AnimationTracker field18Tracker;
    public final AnimationTracker field19Tracker;
    public final ValueHolder30 field20Value;
    public final ValueHolder30 field21Value;
    public final ValueHolder30 field22Value;
    public final ValueHolder30 field23Value;
    public final FlagHolder20 field24Flag;
    public final ValueHolder30 field25Value;
    public final FlagHolder20 field26Flag;
    public final ValueHolder30 field27Value;
    public final ValueHolder30 field28Value;
    public final ValueHolder30 field29Value;
    public final ValueHolder30 field30Value;
    public final ValueHolder30 field31Value;
    public final ValueHolder30 field32Value;
    public final ValueHolder30 field33Value;
    public final ValueHolder30 field34Value;
    public final FlagHolder20 field35Flag;
    public final FlagHolder20 field36Flag;
    public final FlagHolder20 field37Flag;
    public final ValueHolder30 field38Value;
    public final FlagHolder20 field39Flag;
    public final ValueHolder30 field40Value;
    public final ValueHolder30 field42Value;

    /**
     * Parameters come grouped by type: flags first, then trackers, then value holders. This order
     * differs from the field order. Because many parameters share a type, swapping two arguments
     * still compiles and silently routes values to the wrong index.
     */
    public PromptFieldSetter(FlagHolder20 field13Flag, FlagHolder20 field16Flag, FlagHolder20 field24Flag, FlagHolder20 field26Flag, FlagHolder20 field35Flag, FlagHolder20 field36Flag, FlagHolder20 field37Flag, FlagHolder20 field39Flag, AnimationTracker field12Tracker, AnimationTracker field18Tracker, AnimationTracker field19Tracker, ValueHolder30 field1Value, ValueHolder30 field2Value, ValueHolder30 field3Value, ValueHolder30 field4Value, ValueHolder30 field5Value, ValueHolder30 field6Value, ValueHolder30 field7Value, ValueHolder30 field8Value, ValueHolder30 field9Value, ValueHolder30 field11Value, ValueHolder30 field14Value, ValueHolder30 field15Value, ValueHolder30 field17Value, ValueHolder30 field20Value, ValueHolder30 field21Value, ValueHolder30 field22Value, ValueHolder30 field23Value, ValueHolder30 field25Value, ValueHolder30 field27Value, ValueHolder30 field28Value, ValueHolder30 field29Value, ValueHolder30 field30Value, ValueHolder30 field31Value, ValueHolder30 field32Value, ValueHolder30 field33Value, ValueHolder30 field34Value, ValueHolder30 field38Value, ValueHolder30 field40Value, ValueHolder30 field42Value) {
        this.field1Value = field1Value;
        this.field2Value = field2Value;
        this.field3Value = field3Value;
        this.field4Value = field4Value;
        this.field5Value = field5Value;
        this.field6Value = field6Value;
        this.field7Value = field7Value;
        this.field8Value = field8Value;
        this.field9Value = field9Value;
        this.field11Value = field11Value;
        this.field12Tracker = field12Tracker;
        this.field13Flag = field13Flag;
        this.field14Value = field14Value;
        this.field15Value = field15Value;
        this.field16Flag = field16Flag;
        this.field17Value = field17Value;
        this.field18Tracker = field18Tracker;
        this.field19Tracker = field19Tracker;
        this.field20Value = field20Value;
        this.field21Value = field21Value;
        this.field22Value = field22Value;
        this.field23Value = field23Value;
        this.field24Flag = field24Flag;
        this.field25Value = field25Value;
        this.field26Flag = field26Flag;
        this.field27Value = field27Value;
        this.field28Value = field28Value;
        this.field29Value = field29Value;
        this.field30Value = field30Value;
        this.field31Value = field31Value;
        this.field32Value = field32Value;
        this.field33Value = field33Value;
        this.field34Value = field34Value;
        this.field35Flag = field35Flag;
        this.field36Flag = field36Flag;
        this.field37Flag = field37Flag;
        this.field38Value = field38Value;
        this.field39Flag = field39Flag;
        this.field40Value = field40Value;
        this.field42Value = field42Value;
    }

    // Routes the value to the holder that belongs to the resolved field index.
    @Override
    public final Object invoke(Object name, Object value) {
        ValueHolder30 target;
        // The index comes only from name; value plays no part in choosing the target.
        int switchingField = CollectionUtils4.getIndex(name);
        // This check on value runs before the switch, so it applies even when the index is later
        // ignored.
        ArgumentChecks.checkIndex(value, 41);
        // Every case either returns or assigns target, which is why the shared store after the
        // switch can rely on target being set.
        switch (switchingField) {
            case 1:
                target = this.field1Value;
                break;
            case 2:
                target = this.field2Value;
                break;
            case 3:
                target = this.field3Value;
                break;
            case 4:
                target = this.field4Value;
                break;
            case 5:
                target = this.field5Value;
                break;
            case 6:
                target = this.field6Value;
                break;
            case 7:
                target = this.field7Value;
                break;
            case 8:
                target = this.field8Value;
                break;
            case 9:
                target = this.field9Value;
                break;
            case 10:
            // Index 10, index 41 and anything outside the listed cases (such as 0, negatives, or
            // 43 and above) return without touching any holder.
            default:
                return Unit.INSTANCE;
            case 11:
                target = this.field11Value;
                break;
            case 12:
                // Counter and flag indices return at once, so the plain store after the switch
                // never runs for them.
                FeatureList.bindCounter(value, this.field12Tracker);
                return Unit.INSTANCE;
            case 13:
                FeatureList.bindFlag(value, this.field13Flag);
                return Unit.INSTANCE;
            case 14:
                // getOrCreateList is evaluated as an argument first, so a list exists before
                // addToCollectionHolder receives it together with the same holder.
                EventLogHelpers.addToCollectionHolder(value, MediaHelpers2.getOrCreateList(this.field14Value), this.field14Value);
                return Unit.INSTANCE;
            case 15:
                target = this.field15Value;
                break;
            case 16:
                FeatureList.bindFlag(value, this.field16Flag);
                return Unit.INSTANCE;
            case 17:
                target = this.field17Value;
                break;
            case 18:
                FeatureList.bindCounter(value, this.field18Tracker);
                return Unit.INSTANCE;
            case 19:
                FeatureList.bindCounter(value, this.field19Tracker);
                return Unit.INSTANCE;
            case 20:
                target = this.field20Value;
                break;
            case 21:
                target = this.field21Value;
                break;
            case 22:
                target = this.field22Value;
                break;
            case 23:
                target = this.field23Value;
                break;
            case 24:
                FeatureList.bindFlag(value, this.field24Flag);
                return Unit.INSTANCE;
            case 25:
                target = this.field25Value;
                break;
            case 26:
                FeatureList.bindFlag(value, this.field26Flag);
                return Unit.INSTANCE;
            case 27:
                target = this.field27Value;
                break;
            case 28:
                target = this.field28Value;
                break;
            case 29:
                target = this.field29Value;
                break;
            case 30:
                target = this.field30Value;
                break;
            case 31:
                target = this.field31Value;
                break;
            case 32:
                target = this.field32Value;
                break;
            case 33:
                target = this.field33Value;
                break;
            case 34:
                target = this.field34Value;
                break;
            case 35:
                FeatureList.bindFlag(value, this.field35Flag);
                return Unit.INSTANCE;
            case 36:
                FeatureList.bindFlag(value, this.field36Flag);
                return Unit.INSTANCE;
            case 37:
                FeatureList.bindFlag(value, this.field37Flag);
                return Unit.INSTANCE;
            case 38:
                // Same list handling as index 14, applied to field38Value.
                EventLogHelpers.addToCollectionHolder(value, MediaHelpers2.getOrCreateList(this.field38Value), this.field38Value);
                return Unit.INSTANCE;
            case 39:
                FeatureList.bindFlag(value, this.field39Flag);
                return Unit.INSTANCE;
            case 40:
                target = this.field40Value;
                break;
            case 42:
                target = this.field42Value;
                break;
        }
        // Plain store: a later value for the same index overwrites the earlier one. For example, a
        // name resolving to 5 sets field5Value.value and leaves every other holder unchanged.
        target.value = value;
        return Unit.INSTANCE;
    }
}
