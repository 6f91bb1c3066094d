/*
 * Sizes a RecordWrapper from two optional parts. The first is record, whose RecordSizes result is
 * passed through sizeOfNestedField. The second is extra, sized inline from code, values and extras
 * and then added to the first part. With both null the result is 0.
 */
package app.ui;

// Computes the serialized size of a RecordWrapper.
public abstract class PayloadSizes {
    public static final int computeSize(RecordWrapper recordWrapper) {
        RecordFields recordFields = recordWrapper.record;
        int sizeOfNestedField;
        if (recordFields != null) {
            sizeOfNestedField = SharedHelpers.sizeOfNestedField(RecordSizes.computeSize(recordFields));
        } else {
            sizeOfNestedField = 0;
        }
        ExtraInfo extraInfo = recordWrapper.extra;
        if (extraInfo != null) {
            int leadingSize2 = ChampionFlowHelper.leadingSize(extraInfo.code);
            int appendSize = ChampionFlowHelper.appendSize(extraInfo.values, leadingSize2);
            return ChampionFlowHelper.addSizes(sizeOfNestedField, ChampionFlowHelper.appendFieldSize(extraInfo.extras, appendSize));
        }
        return sizeOfNestedField;
    }
}
