/*
 * Presents a natively backed bookmark-data record as typed Java getters. Each getter reads one
 * field from the underlying tree by an integer key. Strings, the Boolean and the Long are read
 * directly, and three nested objects go through getTreeValue with a ModelFactory that builds the
 * child wrapper. Keyed lookup and the name-to-value map are delegated to
 * BookmarkDataExtensionHelper, and that same map seeds the tree updater. Parceling writes the
 * whole tree through GraphQLBooleanReader.writeTree, and CREATOR rebuilds instances on the reading
 * side.
 */
package com.dalnera.api.schemas;

import X.BookmarkDataExtensionHelper;
import X.GraphQLBooleanReader;
import X.ModelFactory;
import X.PandoModel;
import X.PandoTreeA;
import X.PandoTreeB;
import X.PandoTreeC;
import X.ParcelCreator;
import X.ParcelableCreators;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoXDTIABBookmarkDataExtensionDict extends PandoModel implements XDTIABBookmarkDataExtensionDict {
    /**
     * Android's Parcelable contract looks up this static CREATOR field to rebuild an object from
     * what writeToParcel wrote, so it must stay public, static and named CREATOR.
     */
    public static final ParcelCreator CREATOR = ParcelableCreators.createCreator(17);

    /**
     * The class declares no fields of its own: every getter reads from the native peer held by
     * this HybridData.
     */
    public ImmutablePandoXDTIABBookmarkDataExtensionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBookmarkTitle() {
        return getStringValueByHashCode(-1271711503);
    }

    @Override
    public final String getBookmarkSubtitle() {
        return getStringValueByHashCode(-1761756943);
    }

    @Override
    public final String getDisplayText() {
        return getStringValueByHashCode(614833900);
    }

    @Override
    public final PandoTreeA getDisplayStyle() {
        // getTreeValue uses the given factory to build the wrapper for the child tree, and the
        // cast relies on that factory producing a PandoTreeA.
        return (PandoTreeA) getTreeValue(925812949, new ModelFactory(41));
    }

    @Override
    public final Boolean getIsEnabled() {
        // Boxed Boolean rather than boolean, so callers can receive null as well as true or false.
        return getOptionalBooleanValueByHashCode(737425320);
    }

    @Override
    public final PandoTreeB getSaveStatus() {
        return (PandoTreeB) getTreeValue(1325771801, new ModelFactory(42));
    }

    @Override
    public final Long getTimestamp() {
        return getOptionalTimeValueByHashCode(-1553937492);
    }

    @Override
    public final PandoTreeC getTimestampType() {
        return (PandoTreeC) getTreeValue(-1925064227, new ModelFactory(43));
    }

    @Override
    public final Object getFieldValue(int i) {
        return BookmarkDataExtensionHelper.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap() {
        return BookmarkDataExtensionHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Triggers class initialization of TreeUpdaterJNI.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The field map is obtained from the helper again on each call, so the updater is seeded
        // with whatever the helper reports at that moment.
        return GraphQLBooleanReader.createTreeUpdater(this, BookmarkDataExtensionHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIABBookmarkDataExtensionDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
