/*
 * Holds one manual language override, made of a language code and an optional enabled flag, read
 * from a native-backed tree. It dispatches keys itself and builds its field map inline, and
 * createUpdater rebuilds that map instead of calling getFieldMap. Instances are the list items
 * returned by TranslationsCreationSettings.getManualLanguageOverrides.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.MapPutHelpers;
import X.TreeCreator;
import X.ObjectCreators;
import X.PandoObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoUserManualLanguageOverride extends PandoObject implements UserManualLanguageOverride {
    public static final TreeCreator CREATOR = ObjectCreators.create(3);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getLanguageCode() {
        return getStringValueByHashCode(-412800396);
    }

    @Override
    public final Boolean isEnabled() {
        // Returns a boxed Boolean, so a null value makes direct unboxing throw
        // NullPointerException. Test it before using it as a condition.
        return getOptionalBooleanValueByHashCode(-109284052);
    }

    public ImmutablePandoUserManualLanguageOverride(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == -412800396) {
            return getLanguageCode();
        }
        if (i == -109284052) {
            return isEnabled();
        }
        // Any key other than the two above, such as 0, ends in the exception from
        // StickerUtils.unknownFieldException.
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap newMap = CollectionHelpers.newMap();
        // This insertion order puts is_enabled before language_code, the reverse of the getter
        // order, and LinkedHashMap iteration follows it. createUpdater repeats the same order.
        MapPutHelpers.putBoolean("is_enabled", isEnabled(), newMap);
        return GraphQLBooleanReader.putEntry("language_code", getLanguageCode(), newMap);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        LinkedHashMap newMap = CollectionHelpers.newMap();
        MapPutHelpers.putBoolean("is_enabled", isEnabled(), newMap);
        return GraphQLBooleanReader.createUpdater(this, GraphQLBooleanReader.putEntry("language_code", getLanguageCode(), newMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTUserManualLanguageOverride";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeFields(parcel, this);
    }
}
