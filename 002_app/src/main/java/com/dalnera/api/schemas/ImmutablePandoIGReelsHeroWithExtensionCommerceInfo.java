/*
 * Read-only commerce info record over a native tree, holding title and subtitle strings, an
 * optional variant count, and three lists of nested records: attributes, options and images. Field
 * lookup and the map come from InfoFieldHelper, so the accepted codes and map keys are defined
 * there. toTreeUpdater sends that helper map with this model to createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ResultUnwrapper;
import X.TypedCreator;
import X.GraphQLFloatReader;
import X.PandoModel;
import X.InfoFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionCommerceInfo extends PandoModel implements IGReelsHeroWithExtensionCommerceInfo {
    public static final TypedCreator CREATOR = GraphQLFloatReader.createCreator(59);

    public ImmutablePandoIGReelsHeroWithExtensionCommerceInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return InfoFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final List getAttributes() {
        // Each list getter reads by code and builds its elements as the class passed next to that
        // code, so changing a nested type means changing that class argument.
        return getOptionalTreeListByHashCode(-1185250696, ImmutablePandoIGReelsHeroWithExtensionCommerceImage.class);
    }

    @Override
    public final Integer getVariantCount() {
        // Boxed Integer, so null is possible by type.
        return getOptionalIntValueByHashCode(-1862727917);
    }

    @Override
    public final List getOptions() {
        return getOptionalTreeListByHashCode(-1630713346, ImmutablePandoIGReelsHeroWithExtensionCommerceOption.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(109965481);
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is not read by a code here. Instead, ResultUnwrapper.unwrapString is given
        // the whole model.
        return ResultUnwrapper.unwrapString(this);
    }

    @Override
    public final List getImages() {
        return getOptionalTreeListByHashCode(-1249574770, ImmutablePandoIGReelsHeroWithExtensionCommerceVariant.class);
    }

    @Override
    public final Map getFieldMap() {
        return InfoFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, InfoFieldHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionCommerceInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
