/*
 * A read-only view of one text-variant record held in a native tree (via HybridData). It exposes
 * two strings, one optional flag and one nested template, each looked up by an integer field code.
 * Generic field access, map conversion, tree updates and parceling are handed to shared helpers,
 * so the fields those helpers report are decided outside this class.
 */
package com.dalnera.api.schemas;

import X.GraphQLHelpers;
import X.BooleanHelpers;
import X.ParcelCreator;
import X.PandoBaseModel;
import X.PandoCreatorFactory;
import X.PandoFieldHelper;
import X.StringTable;
import X.TextTemplate;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGCTATextVariant extends PandoBaseModel implements IGCTATextVariant {
    /**
     * Parcel creator index 7; each model in these files passes a different index, from 7 to 17.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(7);

    public ImmutablePandoIGCTATextVariant(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getTextValue() {
        return getStringValueByHashCode(-1061889969);
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoFieldHelper.getFieldValue(this, i);
    }

    @Override
    public Boolean getOptionalFlag() {
        // The Boolean wrapper type lets an unset flag be told apart from false.
        return getOptionalBooleanValueByHashCode(57317985);
    }

    @Override
    public String getLabelText() {
        return getStringValueByHashCode(-1613589672);
    }

    @Override
    public TextTemplate getTextTemplate() {
        // The nested tree's class is resolved at run time from type index 125 and then cast; a
        // resolved object that is not a TextTemplate throws ClassCastException here.
        return (TextTemplate) getTreeValueByName(-692624531, GraphQLHelpers.resolveType(125));
    }

    @Override
    public Map toMap() {
        return PandoFieldHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Seeds the updater with the same map that toMap returns.
        return BooleanHelpers.createTreeUpdater(this, PandoFieldHelper.toMap(this));
    }

    @Override
    // android.os.Parcelable
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored; the helper writes the whole tree.
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public String getTypeName() {
        // The type name is looked up in the shared string table rather than written as a literal.
        return StringTable.get(382);
    }
}
