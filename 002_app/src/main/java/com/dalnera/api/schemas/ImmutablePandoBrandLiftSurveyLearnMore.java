/*
 * Wraps a native-backed brand-lift survey learn-more record as read-only getters. The body is read
 * from the BaseTreeModel by integer key, the title goes through Converters.readTitle, and the
 * nested call to action is built as ImmutablePandoBrandLiftSurveyLearnMoreCallToAction. Key lookup
 * and map building are handed to LearnMoreFieldHelper, so both paths share one field list.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.BooleanHelpers;
import X.Converters;
import X.GraphQLFloatReader;
import X.LearnMoreFieldHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBrandLiftSurveyLearnMore extends BaseTreeModel implements BrandLiftSurveyLearnMore {
    /**
     * Android unparcels Parcelable types through a static field named CREATOR. The int argument
     * differs from one model class to the next.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.creator(36);

    public ImmutablePandoBrandLiftSurveyLearnMore(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBody() {
        return getStringValueByHashCode(3029410);
    }

    @Override
    public final BrandLiftSurveyLearnMoreCallToAction getCallToAction() {
        // Passing the concrete class makes the tree read build the nested node as that immutable
        // type, which the cast then narrows to the interface.
        return (BrandLiftSurveyLearnMoreCallToAction) getTreeValueByHashCode(-178465831, ImmutablePandoBrandLiftSurveyLearnMoreCallToAction.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return LearnMoreFieldHelper.getFieldByIndex(this, i);
    }

    @Override
    public final String getTitle() {
        return Converters.readTitle(this);
    }

    @Override
    public final Map toFieldMap() {
        return LearnMoreFieldHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return BooleanHelpers.createTreeUpdater(this, LearnMoreFieldHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandLiftSurveyLearnMore";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeToParcel(parcel, this);
    }
}
