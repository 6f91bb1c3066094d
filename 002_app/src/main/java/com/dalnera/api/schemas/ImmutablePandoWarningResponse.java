/*
 * Represents a warning carried in a response: a message, an optional numeric code and a
 * dismissible flag, read by key from a native tree through PandoWarningObjectBase.
 * WarningResponseHelper handles key dispatch and map building. The updater is seeded from that
 * map, and parceling goes through ParcelWriter after a null check on the parcel.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.ParcelCreatorFactory;
import X.ParcelWriter;
import X.PandoWarningObjectBase;
import X.Preconditions;
import X.StringTable;
import X.WarningResponseHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoWarningResponse extends PandoWarningObjectBase implements WarningResponse {
    public static final ParcelCreator CREATOR = ParcelCreatorFactory.createCreator(47);

    public ImmutablePandoWarningResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getValueForKey(int i) {
        return WarningResponseHelper.getValueForKey(this, i);
    }

    @Override
    public Integer getCode() {
        // The code is a boxed Integer and may be null. isDismissible, by contrast, returns a
        // primitive boolean, so it can never be null.
        return getOptionalIntValueByHashCode(735042331);
    }

    @Override
    public String getMessage() {
        return getStringValueByHashCode(1042809386);
    }

    @Override
    public boolean isDismissible() {
        return getBooleanValueByHashCode(630663432);
    }

    @Override
    public Map toMap() {
        return WarningResponseHelper.buildMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Seeded from the same helper map that toMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, WarningResponseHelper.buildMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        // The type name comes from StringTable at index 787 instead of a literal.
        return StringTable.getString(787);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        ParcelWriter.writeToParcel(parcel, this);
    }
}
