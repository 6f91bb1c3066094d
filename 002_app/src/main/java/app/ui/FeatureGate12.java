/*
 * Decides whether a feature is on by reading one boolean field from a FieldReader2. The reader is
 * normally the request's own, moved to a fixed field. When two flags allow it, the reader comes
 * instead from an item chosen by an index read from the request.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import X.C4S;

public abstract class FeatureGate12 {
    public static final boolean isFeatureEnabled(FeatureRequest featureRequest) {
        FieldReader2 fieldReader2 = featureRequest.reader;
        FieldReader2 fieldReader2WithFieldAt;
        if (CollectionUtils4.isTrue(NullSentinel.findField(fieldReader2, new TypedConverter(133)))) {
            int index = CollectionUtils4.toInt(NullSentinel.findIntField(fieldReader2, new Callback7(39), 23706103));
            ImmutableList immutableListItems;
            ModelBase4 modelBase4;
            // The item reader is used only if the second flag is true, items is non-null, and
            // getAt finds an element at the index; any failure falls back to the request's reader.
            if (CollectionUtils4.isTrue(NullSentinel.findFlag(fieldReader2, new ValueMapper3(206))) && (immutableListItems = featureRequest.items()) != null
                    && (modelBase4 = (ModelBase4) ListUtils4.getAt(immutableListItems, index)) != null) {
                fieldReader2WithFieldAt = modelBase4.reader.withFieldAt(-668517912);
            } else {
                fieldReader2WithFieldAt = fieldReader2.withFieldAt(-668517912);
            }
        } else {
            fieldReader2WithFieldAt = fieldReader2.withFieldAt(-668517912);
        }
        C4S.A0Y(fieldReader2WithFieldAt);
        return CollectionUtils4.isTrue(NullSentinel.findBoolean(fieldReader2WithFieldAt, new TypedConverter(132)));
    }
}
