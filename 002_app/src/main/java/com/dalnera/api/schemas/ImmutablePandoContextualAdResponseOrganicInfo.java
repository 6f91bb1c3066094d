/*
 * Wraps a native tree node that holds two optional strings linking a contextual ad response to
 * organic media: the media author id and the seed media id. The lookup by key is written out here
 * with nested checks. toMap and toTreeUpdater both build the same linked map, inserting
 * media_author_igid first and seed_media_id second. The updater comes from
 * BooleanHelpers.createTreeUpdater over that map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.MapPutHelper;
import X.TreeCreator;
import X.CreatorFactory;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoContextualAdResponseOrganicInfo extends PandoTreeObject implements ContextualAdResponseOrganicInfo {
    /**
     * CreatorFactory index 3, following ImmutablePandoConsiderationMidCardRulesDict's 2.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(3);

    public ImmutablePandoContextualAdResponseOrganicInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Example: 680614244 fails the outer test and returns getSeedMediaId(). 2040281362 passes
        // the outer test and fails the inner one, so it returns getMediaAuthorIgid(). Anything
        // else throws.
        if (i != 680614244) {
            if (i != 2040281362) {
                throw StickerUtils.unknownFieldException(i);
            }
            return getMediaAuthorIgid();
        }
        return getSeedMediaId();
    }

    @Override
    public final String getMediaAuthorIgid() {
        // Each getter reads by the same key its branch in getFieldByIndex matches. Both may return
        // null.
        return getStringValueByHashCode(2040281362);
    }

    @Override
    public final String getSeedMediaId() {
        return getStringValueByHashCode(680614244);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        // The map keys are snake_case, unlike the camelCase keys in
        // ImmutablePandoConsiderationMidCardRulesDict. Changing them changes what toMap callers
        // see.
        MapPutHelper.put("media_author_igid", getMediaAuthorIgid(), newLinkedHashMap);
        return BooleanHelpers.addField("seed_media_id", getSeedMediaId(), newLinkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap newLinkedHashMap = CollectionHelpers.newLinkedHashMap();
        // Builds the same map as toMap again instead of calling it. The two copies must be kept
        // alike.
        MapPutHelper.put("media_author_igid", getMediaAuthorIgid(), newLinkedHashMap);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.addField("seed_media_id", getSeedMediaId(), newLinkedHashMap));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.getString(374);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
