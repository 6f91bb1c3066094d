/*
 * Leaf model for a piece of deep-link text, read from a native tree. It holds a label, an optional
 * subtitle and an optional nested rich destination. It defines no reconcile step and no cached
 * fields: every getter reads the tree directly. toMap and buildTreeUpdater take no FieldKey and
 * both rely on NetegoTextHelper, with the updater built from the toMap result.
 */
package com.dalnera.model.reels.netego;

import X.GraphQLBooleanReader;
import X.NetegoTextHelper;
import X.PandoLeafBase;
import X.ParcelCreator;
import X.CreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoDeepLinkText extends PandoLeafBase implements DeepLinkTextIntf {
    /**
     * Creator argument 50.
     */
    public static final ParcelCreator CREATOR = CreatorFactory.create(50);

    public ImmutablePandoDeepLinkText(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-1429847026);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NetegoTextHelper.getFieldValue(this, i);
    }

    @Override
    public final RichDestinationIntf getRichDestination() {
        // The nested destination is typed as ImmutablePandoRichDestination, which can in turn hold
        // an incentive destination.
        return (RichDestinationIntf) getTreeValueByHashCode(296067371, ImmutablePandoRichDestination.class);
    }

    @Override
    public final String getLabel() {
        return getRequiredStringValueByHashCode(-842613072);
    }

    @Override
    public final Map toMap() {
        return NetegoTextHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from the same NetegoTextHelper map that toMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, NetegoTextHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // Unlike the models that use StringTable, this class returns its type name as a literal.
        return "XDTShoppingNetegoInStoryLabel";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
