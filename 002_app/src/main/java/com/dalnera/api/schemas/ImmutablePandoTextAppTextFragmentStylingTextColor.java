/*
 * Models a text color as two strings, one for dark appearance and one for light. Hash lookup and
 * the field map go through TextColorFieldHelper, and the tree updater is seeded from that map via
 * GraphQLBooleanReader. Parceling null-checks the parcel and then writes through TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TextColorFieldHelper;
import X.ColorModelCreator;
import X.ModelCreatorBase;
import X.Preconditions;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTextFragmentStylingTextColor extends TreeModelBase implements TextAppTextFragmentStylingTextColor {
    public ImmutablePandoTextAppTextFragmentStylingTextColor(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Uses ColorModelCreator rather than the ModelCreator used by the styling and fragment types.
     */
    public static final ModelCreatorBase CREATOR = new ColorModelCreator(6);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        return TextColorFieldHelper.getFieldValue(this, hash);
    }

    @Override
    public final Map getFieldMap() {
        return TextColorFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with a map rebuilt on each call from the current node.
        return GraphQLBooleanReader.createTreeUpdater(this, TextColorFieldHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTextFragmentStylingTextColor";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final String getDarkColor() {
        // Returned exactly as stored; nothing here parses or validates the color string.
        return getStringValueByHashCode(1839231318);
    }

    @Override
    public final String getLightColor() {
        // The light variant is read independently of the dark one, so either may be present
        // without the other.
        return getStringValueByHashCode(-1785809994);
    }
}
