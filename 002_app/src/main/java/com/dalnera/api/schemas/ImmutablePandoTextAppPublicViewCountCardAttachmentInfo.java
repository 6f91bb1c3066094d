/*
 * Wraps a view-count card attachment tree: day length, start date and end date strings read with
 * the require-style accessor, plus an active flag. Index and map access go through
 * PublicViewCountHelper. The updater is constructed directly as a TreeUpdaterJNI from that helper
 * map and this tree.
 */
package com.dalnera.api.schemas;

import X.IndexedCreator;
import X.TreeCreator;
import X.PublicViewCountHelper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPublicViewCountCardAttachmentInfo extends TreeModelBase implements TextAppPublicViewCountCardAttachmentInfo {
    /**
     * Parcelable CREATOR built as an IndexedCreator with the number 29.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(29);

    public ImmutablePandoTextAppPublicViewCountCardAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDayLength() {
        // Day length and both dates are read as strings; no date parsing happens in this class.
        return requireStringValueByHashCode(1333455070);
    }

    @Override
    public final String getEndDate() {
        return requireStringValueByHashCode(-1017840165);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return PublicViewCountHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getStartDate() {
        return requireStringValueByHashCode(657852903);
    }

    @Override
    public final boolean isActive() {
        // Hash code 64268188 is also what
        // ImmutablePandoTextAppShareableMetricCardAttachmentInfo.getBooleanFlag reads.
        return getBooleanValueByHashCode(64268188);
    }

    @Override
    public final Map getFieldMap() {
        return PublicViewCountHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Passes the helper map and this tree straight to the TreeUpdaterJNI constructor.
        return new TreeUpdaterJNI(PublicViewCountHelper.getFieldMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPublicViewCountCardAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes through TreeParcelable.A01 with true as its last argument; the flags parameter is
        // ignored.
        TreeParcelable.A01(parcel, this, true);
    }
}
