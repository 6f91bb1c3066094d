/*
 * Read-only wrapper with one primitive flag, badges_always_on_enabled, read by hash from the
 * native tree and reached as the badges child of ImmutablePandoIGLiveBroadcastExperiments.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.PandoTreeBase;
import X.StickerUtils;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGLiveBadgesUFI extends PandoTreeBase implements IGLiveBadgesUFI {
    public static final TreeCreator CREATOR = GraphQLFloatReader.newCreator(25);

    public ImmutablePandoIGLiveBadgesUFI(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final boolean getBadgesAlwaysOnEnabled() {
        // A primitive boolean, so callers need no null check.
        return getBooleanValueByHashCode(1058601922);
    }

    @Override
    public final Object getFieldValueByHash(int i) {
        // The one accepted hash is also used by the getter and by getFieldMap; any other hash
        // throws via StickerUtils.unexpectedField.
        if (i == 1058601922) {
            return getBadgesAlwaysOnEnabled();
        }
        throw StickerUtils.unexpectedField(i);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // Reads the value by hash through GraphQLFloatReader rather than the getter, and stores it
        // in a fresh LinkedHashMap under the key badges_always_on_enabled.
        return ConfigUtils.putValue("badges_always_on_enabled", GraphQLFloatReader.getBooleanField(this, 1058601922), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.newTreeUpdater(this, getFieldMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLiveBadgesUFI";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
