/*
 * Pairs an optional action type with a nested triggering condition for an autoscroll viewport.
 * getFieldValue answers those two keys itself and throws for any other, while toFieldMap goes
 * through AutoscrollViewportActionFields. The nested condition is an
 * ImmutablePandoAutoscrollTriggeringCondition tree.
 */
package com.dalnera.api.schemas;

import X.AutoscrollViewportActionFields;
import X.BooleanHelpers;
import X.PandoBaseModel;
import X.PandoCreator;
import X.ParcelableCreator;
import X.StickerUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoAutoscrollViewportAction extends PandoBaseModel implements AutoscrollViewportAction {
    public static final ParcelableCreator CREATOR = new PandoCreator(14);
    @Override
    public final int describeContents() {
        return 0;
    }
    public ImmutablePandoAutoscrollViewportAction(HybridData hybridData) {
        super(hybridData);
    }
    @Override
    public final Integer getActionType() {
        // A boxed Integer from the optional read, so a null can pass straight through
        // getFieldValue.
        return getOptionalIntValueByHashCode(-1422950858);
    }
    @Override
    public final AutoscrollTriggeringCondition getTriggeringCondition() {
        // The condition is built as ImmutablePandoAutoscrollTriggeringCondition, which holds the
        // scroll-distance and visible-fraction bounds.
        return (AutoscrollTriggeringCondition) getTreeValueByHashCode(-861311717, ImmutablePandoAutoscrollTriggeringCondition.class);
    }
    @Override
    public final Object getFieldValue(int i) {
        // Keys here must match the ones the getters read: -1422950858 for the action type and
        // -861311717 for the condition.
        if (i == -1422950858) {
            return getActionType();
        }
        if (i == -861311717) {
            return getTriggeringCondition();
        }
        throw StickerUtils.unknownField(i);
    }
    @Override
    public final Map toFieldMap() {
        return AutoscrollViewportActionFields.toFieldMap(this);
    }
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, toFieldMap());
    }
    @Override
    public final String getTypeName() {
        return "XDTAutoscrollViewportAction";
    }
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
