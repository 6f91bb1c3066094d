/*
 * Presents a range made of an int offset, a boxed optional length and a nested
 * ImmutablePandoTextEntity, all read from the PandoTreeObject base. Lookup by key and map
 * conversion go to TextEntityRangeHelpers, and getRangeBuilder hands this instance to a new
 * TextEntityRangeBuilder. ImmutablePandoTextWithEntities reads lists of this class.
 */
package com.dalnera.api.schemas;

import X.RangeCreatorFactory;
import X.TreeCreator;
import X.TextEntityRangeHelpers;
import X.Preconditions;
import X.TextEntityRangeBuilder;
import X.PandoTreeObject;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextEntityRange extends PandoTreeObject implements TextEntityRangeIntf {
    public static final TreeCreator CREATOR = new RangeCreatorFactory(3);

    public ImmutablePandoTextEntityRange(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TextEntityRangeBuilder getRangeBuilder() {
        return new TextEntityRangeBuilder(this);
    }

    @Override
    public final TextEntityIntf getEntity() {
        return (TextEntityIntf) getTreeValue(-1298275357, ImmutablePandoTextEntity.class);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return TextEntityRangeHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final Integer getOptionalLength() {
        // The length is a boxed Integer while the offset is a plain int. Unboxing the length
        // without a check throws NullPointerException whenever the base returns null.
        return getOptionalIntValueByHashCode(-1106363674);
    }

    @Override
    public final int getOffset() {
        return getIntValueByHashCode(-1019779949);
    }

    @Override
    public final Map toMap() {
        return TextEntityRangeHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Unlike the classes that go through GraphQLBooleanReader, this builds a TreeUpdaterJNI
        // directly, passing the freshly built map first and this object second.
        return new TreeUpdaterJNI(TextEntityRangeHelpers.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextEntityRange";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        ParcelWriter.write(parcel, this);
    }
}
