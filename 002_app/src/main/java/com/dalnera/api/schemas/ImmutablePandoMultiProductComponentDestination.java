/*
 * Wraps a destination for a multi-product component: its name, id, URL, title, a nested metadata
 * record and an action value, all read from the native tree. Strings come from keyed lookups or
 * readStringField, and the metadata is built as ImmutablePandoDestinationMetadata. The action is
 * converted by a factory that ConfigUtils looks up before FieldChecker reads the field. Index
 * access and the parameter map go through MultiProductComponentDestinationHelpers, and that map
 * seeds toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.DestinationAction;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MultiProductComponentDestinationHelpers;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoMultiProductComponentDestination extends TreeModelBase implements MultiProductComponentDestinationIntf {
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(53);

    public ImmutablePandoMultiProductComponentDestination(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getComponentName() {
        return getStringValueByHashCode(-1759410662);
    }

    @Override
    public final String getDestinationId() {
        // The id uses readStringField instead of the keyed string lookup used by the neighbouring
        // getters.
        return readStringField(912984812);
    }

    @Override
    public final DestinationMetadataIntf getDestinationMetadata() {
        // The class argument names the wrapper for the nested tree, and the result is cast to
        // DestinationMetadataIntf.
        return (DestinationMetadataIntf) getTreeValueByHashCode(-593684416, ImmutablePandoDestinationMetadata.class);
    }

    @Override
    public final String getDestinationUrl() {
        return getStringValueByHashCode(2090789161);
    }

    @Override
    public final String getDestinationTitle() {
        return getStringValueByHashCode(-1286928665);
    }

    @Override
    public final DestinationAction getDestinationAction() {
        // Looks up the factory by number 187 on every call, then passes it to FieldChecker
        // together with this object and the field key. The converted result is cast to
        // DestinationAction.
        return (DestinationAction) FieldChecker.readConvertedField(this, ConfigUtils.lookupFactory(187), 1205427403);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return MultiProductComponentDestinationHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getTypeName() {
        return "XDTMultiProductComponentDestination";
    }

    @Override
    public final Map getParamsMap() {
        return MultiProductComponentDestinationHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds the updater from this tree and the helper map that getParamsMap also returns.
        return GraphQLBooleanReader.createTreeUpdater(this, MultiProductComponentDestinationHelpers.toParamsMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
