/*
 * Wraps one trust signal String as a schema tree model, readable by field id, as a one-entry map
 * and as a Parcel record. equals and hashCode are based on that string alone.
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

public final class IGLeadGenSubheaderTrustSignalDataDictImpl extends SchemaTreeModel implements Parcelable, IGLeadGenSubheaderTrustSignalDataDict {
    public static final Parcelable.Creator CREATOR = SchemaParcelableCreator.create(35);
    public String trustSignalText;

    public IGLeadGenSubheaderTrustSignalDataDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        // Only the trust signal text id is accepted; any other id throws.
        if (id != -1639952131) {
            throw TimeUtils.unknownFieldException(id);
        }
        return getTrustSignalText();
    }

    @Override
    public final String getTrustSignalText() {
        return this.trustSignalText;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The map key is trust_signal_text, and the helper receives the value even when it is
        // null.
        return GraphQLBooleanReader.putEntry("trust_signal_text", this.trustSignalText, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLeadGenSubheaderTrustSignalDataDictImpl) {
                if (Preconditions.areEqual(this.trustSignalText, ((IGLeadGenSubheaderTrustSignalDataDictImpl) obj).trustSignalText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.trustSignalText;
        // Null text hashes to 0; otherwise String.hashCode is used, so the text a gives 97.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        // writeString records null on its own, so no separate presence int is written here.
        parcel.writeString(this.trustSignalText);
    }
}
