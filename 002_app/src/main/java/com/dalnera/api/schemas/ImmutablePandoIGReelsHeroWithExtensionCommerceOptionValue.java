/*
 * Read-only commerce option value record over a native tree holding three strings: name, label and
 * value id. Field lookup and the field map come from OptionValueFieldHelper, which is given this
 * model. toTreeUpdater passes that same map to createTreeUpdater, so the keys are defined in the
 * helper alone.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TypedCreator;
import X.GraphQLFloatReader;
import X.PandoModel;
import X.OptionValueFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionCommerceOptionValue extends PandoModel implements IGReelsHeroWithExtensionCommerceOptionValue {
    public static final TypedCreator CREATOR = GraphQLFloatReader.createCreator(61);

    public ImmutablePandoIGReelsHeroWithExtensionCommerceOptionValue(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OptionValueFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final String getName() {
        // The name and value id codes are the ones read by the option record's getName and the
        // attribute record's getValueId.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(1330532588);
    }

    @Override
    public final String getValueId() {
        return getStringValueByHashCode(-1410163031);
    }

    @Override
    public final Map getFieldMap() {
        return OptionValueFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, OptionValueFieldHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        // Zero tells Parcelable that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionCommerceOptionValue";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is not passed on, and writeModelToParcel works from the parcel and
        // the model alone.
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
