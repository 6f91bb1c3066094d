/*
 * Holds one tag of a link-preview event: a name and an optional list of string values, read from a
 * native tree. Unlike most classes here, it dispatches field keys and builds its map inline rather
 * than through a shared Fields helper. Both toMap and toTreeUpdater assemble the same two entries,
 * so a new field must be added to getFieldValue, toMap and toTreeUpdater together.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.MapPutter;
import X.ParcelCreatorTable;
import X.TreeCreator;
import X.Preconditions;
import X.TreeObjectBase;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoLinkPreviewTemporalEventTag extends TreeObjectBase implements LinkPreviewTemporalEventTag {
    public static final TreeCreator CREATOR = new ParcelCreatorTable(8);

    public ImmutablePandoLinkPreviewTemporalEventTag(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Each branch compares against the same key that its getter reads, so the two must change
        // together.
        if (i == -764009456) {
            return getTagName();
        }
        if (i == 455342439) {
            return getTagValues();
        }
        // Any key other than the two handled here raises the exception built by StickerUtils
        // instead of returning null.
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getTagName() {
        return getStringValueByHashCode(-764009456);
    }

    @Override
    public final List getTagValues() {
        return getOptionalStringListByHashCode(455342439);
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkPreviewTemporalEventTag";
    }

    @Override
    public final Map toMap() {
        // A LinkedHashMap keeps insertion order, so tag_name is placed ahead of tag_values.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutter.put("tag_name", getTagName(), map);
        return BooleanHelpers.putList("tag_values", getTagValues(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutter.put("tag_name", getTagName(), map);
        return BooleanHelpers.createTreeUpdater(this, BooleanHelpers.putList("tag_values", getTagValues(), map));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelWriter.writeTreeObject(parcel, this);
    }
}
