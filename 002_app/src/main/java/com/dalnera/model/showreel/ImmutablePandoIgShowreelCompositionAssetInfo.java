/*
 * Pando-backed composition asset whose media and URL are read from the native tree through helper
 * calls rather than from stored fields. getFieldValue switches on the same two field hashes as the
 * field-backed asset and throws for any other hash. toMap, tree updates and parceling go through
 * the same helpers as the other Pando models.
 */
package com.dalnera.model.showreel;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.HybridModelBase;
import X.IntFieldAccessor;
import X.Media;
import X.PandoCreator;
import X.PandoCreatorFactory;
import X.PandoMapHelper;
import X.StringTable;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIgShowreelCompositionAssetInfo extends HybridModelBase implements IgShowreelCompositionAssetInfoIntf {
    public static final PandoCreator CREATOR;

    static {
        CREATOR = new PandoCreatorFactory(49);
    }

    public ImmutablePandoIgShowreelCompositionAssetInfo(HybridData data) {
        super(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Media getMedia() {
        // The media is fetched through the tree-field accessor with a numeric key, not by the
        // field hash that getFieldValue switches on.
        return (Media)IntFieldAccessor.getTreeField(this, 364);
    }

    @Override
    public Object getFieldValue(int fieldHash) {
        Object value;
        switch(fieldHash) {
            case 3575610: {
                value = this.getMedia();
                break;
            }
            case 116079: {
                value = this.getUrl();
                break;
            }
            default: {
                throw TimeUtils.unknownFieldException(fieldHash);
            }
        }

        return value;
    }

    @Override
    public Map toMap() {
        return PandoMapHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, PandoMapHelper.toMap(this));
    }

    @Override
    public String getTypeName() {
        // The type name comes from StringTable, whereas the Pando composition returns a literal.
        return StringTable.getString(762);
    }

    @Override
    public String getUrl() {
        return GraphQLFloatReader.getStringField(this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
