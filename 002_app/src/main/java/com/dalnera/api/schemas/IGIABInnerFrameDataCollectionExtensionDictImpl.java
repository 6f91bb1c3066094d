/*
 * Holds one optional Boolean flag as a schema tree model and exposes it four ways: by field id
 * through getValueById, as an insertion-ordered map from toMap, through equals and hashCode, and
 * as a Parcel record. equals and hashCode look only at that flag. The flag is a public mutable
 * field, so both results change whenever it is reassigned, and the Parcel layout depends on
 * whether it is null.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.SchemaTreeModel;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGIABInnerFrameDataCollectionExtensionDictImpl extends SchemaTreeModel implements Parcelable, IGIABInnerFrameDataCollectionExtensionDict {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(30);
    public Boolean innerFrameDataCollectionEnabled;

    public IGIABInnerFrameDataCollectionExtensionDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        // Only one field id is recognized; any other id throws the exception built from that id
        // instead of returning null.
        if (id != 1831292216) {
            throw TimeUtils.unknownFieldException(id);
        }
        return getInnerFrameDataCollectionEnabled();
    }

    @Override
    public final Boolean getInnerFrameDataCollectionEnabled() {
        return this.innerFrameDataCollectionEnabled;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map key is the wire name isInnerFrameDataCollectionEnabled, not the Java field name,
        // and a null flag is still handed to the helper.
        return GraphQLBooleanReader.putEntry("isInnerFrameDataCollectionEnabled", this.innerFrameDataCollectionEnabled, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGIABInnerFrameDataCollectionExtensionDictImpl) {
                // Reached only for a different instance of this class; the single flag decides
                // equality.
                if (Preconditions.areEqual(this.innerFrameDataCollectionEnabled, ((IGIABInnerFrameDataCollectionExtensionDictImpl) obj).innerFrameDataCollectionEnabled)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.innerFrameDataCollectionEnabled;
        // A null flag hashes to 0; a set flag uses Boolean.hashCode, which gives 1231 for true and
        // 1237 for false.
        if (bool == null) {
            return 0;
        }
        return bool.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        Boolean bool = this.innerFrameDataCollectionEnabled;
        int value;
        // Null is written as a single int 0 with nothing after it, while a set flag takes two
        // ints: true becomes 1 then 1, and false becomes 1 then 0, so a reader has to check the
        // first int before reading a second.
        if (bool == null) {
            value = 0;
        } else {
            // presence flag before the value
            parcel.writeInt(1);
            value = bool.booleanValue() ? 1 : 0;
        }
        parcel.writeInt(value);
    }
}
