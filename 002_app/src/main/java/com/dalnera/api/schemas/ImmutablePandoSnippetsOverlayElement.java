/*
 * Read-only typed view over a natively backed tree with optional overlay text and a nested style
 * tree. getFieldByHashCode dispatches both keys locally. The field map comes from
 * SnippetsOverlayFields, and getTreeUpdater passes that map to createTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ConfigUtils;
import X.ParcelCreator;
import X.IndexedTreeCreator;
import X.HybridTreeBase;
import X.SnippetStyleTree;
import X.SnippetsOverlayFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSnippetsOverlayElement extends HybridTreeBase implements SnippetsOverlayElement {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoSnippetsOverlayElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getText() {
        // This uses the optional-string accessor, whereas several sibling classes read strings
        // with getStringValueByHashCode.
        return getOptionalStringField(575938878);
    }

    @Override
    public final SnippetStyleTree getStyle() {
        // The nested type comes from ConfigUtils.lookupType(245), and the tree that is read is
        // cast to SnippetStyleTree.
        return (SnippetStyleTree) getTreeField(-573167971, ConfigUtils.lookupType(245));
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // The local dispatch must use the same keys as the getters; any other key throws the
        // exception that TimeUtils.fieldNotFound builds.
        if (i == -573167971) {
            return getStyle();
        }
        if (i == 575938878) {
            return getText();
        }
        throw TimeUtils.fieldNotFound(i);
    }

    @Override
    public final Map getFieldMap() {
        return SnippetsOverlayFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, SnippetsOverlayFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTSnippetsOverlayElement";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        ParcelCreator indexedTreeCreator = new IndexedTreeCreator(62);
        CREATOR = indexedTreeCreator;
    }
}
