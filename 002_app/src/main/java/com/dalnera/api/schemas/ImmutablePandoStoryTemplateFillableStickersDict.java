/*
 * Groups a template's fillable stickers: a list of gallery sticker dicts and a single music
 * sticker dict, each resolved from the native tree by integer key and concrete class. Unlike its
 * siblings, this class spells out its field lookup and field map inline instead of calling a
 * helper class. The updater is built from the same two-entry map that getFieldMap returns.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.MapPutHelpers;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.BaseTreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoStoryTemplateFillableStickersDict extends BaseTreeModel implements StoryTemplateFillableStickersDict {

    @Override
    public final List getFillableGalleryStickerDicts() {
        // Returns a raw List whose elements are built as
        // ImmutablePandoStoryTemplateFillableGalleryStickerDict.
        return getOptionalTreeListByHashCode(-1399026747, ImmutablePandoStoryTemplateFillableGalleryStickerDict.class);
    }

    @Override
    public final StoryTemplateFillableMusicStickerDict getFillableMusicStickerDict() {
        return (StoryTemplateFillableMusicStickerDict) getTreeValueByHashCode(-1542167103, ImmutablePandoStoryTemplateFillableMusicStickerDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only these two keys are recognized. Each returns the same value as its getter; for
        // example, -1542167103 yields getFillableMusicStickerDict().
        switch (i) {
            case -1542167103:
                return getFillableMusicStickerDict();
            case -1399026747:
                return getFillableGalleryStickerDicts();
            default:
                // Any other key, including 0, throws whatever StickerUtils.A0b builds from it, so
                // callers may pass only the two keys above.
                throw StickerUtils.A0b(i);
        }
    }

    @Override
    public final Map getFieldMap() {
        // A LinkedHashMap keeps insertion order, so the gallery entry is put in before the music
        // entry.
        LinkedHashMap map = CollectionHelpers.A0z();
        MapPutHelpers.A0D("fillable_gallery_stickers", getFillableGalleryStickerDicts(), map);
        // Passes the music dict, its field name and the map to FieldChecker.A10, and returns that
        // call's result as the field map.
        return FieldChecker.A10(getFillableMusicStickerDict(), "fillable_music_sticker", map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Repeats getFieldMap's steps inline. A field added to getFieldMap must be added here as
        // well, or updaters will not carry it.
        LinkedHashMap map = CollectionHelpers.A0z();
        MapPutHelpers.A0D("fillable_gallery_stickers", getFillableGalleryStickerDicts(), map);
        return GraphQLBooleanReader.A0B(this, FieldChecker.A10(getFillableMusicStickerDict(), "fillable_music_sticker", map));
    }

    public static final TreeCreator CREATOR = GraphQLFloatReader.A0O(40);

    public ImmutablePandoStoryTemplateFillableStickersDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateFillableStickersDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Preconditions.A0X(out);
        TreeParcelable.A01(out, this, true);
    }
}
