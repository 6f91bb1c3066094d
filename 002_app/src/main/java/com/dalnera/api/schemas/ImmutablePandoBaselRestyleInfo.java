/*
 * Exposes a single string field, the prompt id, from a native Pando tree through the
 * BaselRestyleInfo interface. The key -798298666 appears in getFieldValue, getPromptId and
 * getFieldMap, so all three must change together if the field's key changes. The tree updater is
 * seeded from the field map, which ties it to the same single entry.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselRestyleInfo extends PandoTreeBase implements BaselRestyleInfo {
    public static final ParcelCreator CREATOR = GraphQLFloatReader.createCreator(8);

    public ImmutablePandoBaselRestyleInfo(HybridData hybridData) {
        super(hybridData);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        // The only key this type accepts; for example getFieldValue(-798298666) returns the same
        // string as getPromptId().
        if (i == -798298666) {
            return getPromptId();
        }
        // Any other key ends here: the helper builds the exception and this method throws it, so
        // an unknown key never yields null.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getPromptId() {
        // Read with the required-string accessor rather than the plain string read some sibling
        // classes use.
        return getRequiredStringByHashCode(-798298666);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Reads the tree directly instead of through getPromptId and stores the value under
        // "prompt_id"; the map returned by putField is what the caller gets.
        return GraphQLBooleanReader.putField("prompt_id", getRequiredStringByHashCode(-798298666), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Built from getFieldMap, so the updater starts from the same prompt_id entry.
        return GraphQLBooleanReader.createTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselRestyleInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
