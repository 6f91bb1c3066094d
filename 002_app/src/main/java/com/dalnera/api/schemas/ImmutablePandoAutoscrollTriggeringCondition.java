/*
 * Holds four optional double bounds named for autoscroll triggering: minimum and maximum scroll
 * distance, and minimum and maximum visible fraction. The getters read by numeric key, and
 * AutoscrollTriggeringConditionFields handles field lookup and the map.
 * ImmutablePandoAutoscrollViewportAction reads this class as its nested triggering condition.
 */
package com.dalnera.api.schemas;

import X.AutoscrollTriggeringConditionFields;
import X.BooleanHelpers;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAutoscrollTriggeringCondition extends PandoBaseModel implements AutoscrollTriggeringCondition {
    public static final ParcelableCreator CREATOR = new PandoCreator(13);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAutoscrollTriggeringCondition(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final Double getMaxScrollDistance() {
        // The max and min scroll-distance keys, 110066695 and 110066457, differ by only 238. Copy
        // them exactly, because a swapped key would quietly return the other bound.
        return getOptionalDoubleValueByHashCode(110066695);
    }
    @Override
    public final Double getMaxVisibleFraction() {
        // The visible-fraction keys, -810354867 and -810355105, are just as close, so the same
        // care applies.
        return getOptionalDoubleValueByHashCode(-810354867);
    }
    @Override
    public final Double getMinScrollDistance() {
        return getOptionalDoubleValueByHashCode(110066457);
    }
    @Override
    public final Double getMinVisibleFraction() {
        return getOptionalDoubleValueByHashCode(-810355105);
    }
    @Override
    public final Object getFieldValue(int i) {
        return AutoscrollTriggeringConditionFields.getFieldValue(this, i);
    }
    @Override
    public final Map toFieldMap() {
        return AutoscrollTriggeringConditionFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAutoscrollTriggeringCondition";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
