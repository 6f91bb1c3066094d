/*
 * Read-only commerce option record over a native tree with a dimension id, a name and a list of
 * option value records. Field lookup and the field map are delegated to OptionFieldHelper.
 * toTreeUpdater hands that helper's map with this model to createTreeUpdater, so the keys are
 * defined in the helper only.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TypedCreator;
import X.GraphQLFloatReader;
import X.PandoModel;
import X.OptionFieldHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionCommerceOption extends PandoModel implements IGReelsHeroWithExtensionCommerceOption {
    public static final TypedCreator CREATOR = GraphQLFloatReader.createCreator(60);

    public ImmutablePandoIGReelsHeroWithExtensionCommerceOption(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDimensionId() {
        // Reads the same code as the attribute record's getDimensionId.
        return getStringValueByHashCode(-1256111468);
    }

    @Override
    public final Object getFieldValue(int i) {
        return OptionFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final String getName() {
        // Uses a code shared with the option value record's getName.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final List getValues() {
        // Elements are built as ImmutablePandoIGReelsHeroWithExtensionCommerceOptionValue and are
        // read-only records in the same way.
        return getOptionalTreeListByHashCode(-823812830, ImmutablePandoIGReelsHeroWithExtensionCommerceOptionValue.class);
    }

    @Override
    public final Map getFieldMap() {
        return OptionFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, OptionFieldHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The literal puts an XDT prefix in front of the interface name, as most models here do.
        return "XDTIGReelsHeroWithExtensionCommerceOption";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModelToParcel(parcel, this);
    }
}
