/*
 * Read-only typed view over a natively backed tree describing a button style: two nested style
 * trees and a button text string. Each nested tree is fetched through FieldChecker.getTree, using
 * a type resolved by ConfigUtils.lookupType, and is then cast to the expected tree class. Generic
 * lookup and the field map are delegated to ButtonStyleFields, and that map also seeds the tree
 * updater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.FieldChecker;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HybridTreeBase;
import X.BackgroundStyleTree;
import X.TextStyleTree;
import X.ButtonStyleFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoShoppingIGFundedIncentiveBannerButtonStyle extends HybridTreeBase implements ShoppingIGFundedIncentiveBannerButtonStyleIntf {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoShoppingIGFundedIncentiveBannerButtonStyle(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final BackgroundStyleTree getBackgroundStyle() {
        // The cast assumes that the tree FieldChecker.getTree returns for type 240 is a
        // BackgroundStyleTree; otherwise it fails with ClassCastException.
        return (BackgroundStyleTree) FieldChecker.getTree(this, ConfigUtils.lookupType(240), -1429847026);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Dispatch lives in ButtonStyleFields, so the keys it accepts must match the ones the
        // getters in this class read.
        return ButtonStyleFields.getField(this, i);
    }

    @Override
    public final TextStyleTree getTextStyle() {
        return (TextStyleTree) FieldChecker.getTree(this, ConfigUtils.lookupType(241), 109780401);
    }

    @Override
    public final String getButtonText() {
        return getStringField(3556653);
    }

    @Override
    public final Map getFieldMap() {
        return ButtonStyleFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This calls ButtonStyleFields.toMap directly, the same source getFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, ButtonStyleFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTShoppingIGFundedIncentiveBannerButtonStyle";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        ParcelCreator creator = GraphQLFloatReader.createParcelCreator(59);
        CREATOR = creator;
    }
}
