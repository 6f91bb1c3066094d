/*
 * Models an impression action: an event name and payload, a target object, and a duration and a
 * viewability threshold as optional doubles, each read from the backing tree on each call.
 * OnImpressionActionFields provides hash-based field lookup and the map view. getTreeUpdater wraps
 * that map in a directly constructed TreeUpdaterJNI.
 */
package com.dalnera.api.schemas;

import X.ImpressionTarget;
import X.OnImpressionActionFields;
import X.ActionCreator;
import X.ParcelableCreator;
import X.RendererCallback;
import X.Preconditions;
import X.PandoScalarModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoOnImpressionAction extends PandoScalarModel implements OnImpressionAction {
    public static final ParcelableCreator CREATOR = new ActionCreator(5);

    public ImmutablePandoOnImpressionAction(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getDurationSeconds() {
        return getOptionalDoubleValueByHashCode(1978902466);
    }

    @Override
    public final String getEventName() {
        return getStringValueByHashCode(-797633907);
    }

    @Override
    public final String getEventPayload() {
        return getStringValueByHashCode(-4293736);
    }

    @Override
    public final ImpressionTarget getTarget() {
        // The target is built with a RendererCallback as its factory, and a new callback object is
        // made on each call.
        return (ImpressionTarget) getTreeValueByHashCodeWithFactory(1583758243, new RendererCallback(2));
    }

    @Override
    public final Double getViewabilityThreshold() {
        return getOptionalDoubleValueByHashCode(-1427540029);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OnImpressionActionFields.getFieldValue(this, i);
    }

    @Override
    public final Map toMap() {
        return OnImpressionActionFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Here the constructor takes the map first and the model second, the reverse of the
        // argument order in the createTreeUpdater helper calls used by the other models.
        return new TreeUpdaterJNI(OnImpressionActionFields.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTOnImpressionAction";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
