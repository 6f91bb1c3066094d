/*
 * Read-only view of a Giphy sticker entry in a story template, backed by a native tree node and
 * exposed as StoryTemplateGiphyStickerDictIntf. The nested image dict is built as
 * ImmutablePandoStoryTemplateGiphyStickerImageDict, the display text comes from Converters.A0x,
 * and two further strings are read by key. GiphyStickerDictHelpers supplies field lookup and the
 * field map, and createTreeUpdater reuses that map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.Converters;
import X.TreeCreator;
import X.CreatorFactory;
import X.BaseTreeModel;
import X.GiphyStickerDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStoryTemplateGiphyStickerDict extends BaseTreeModel implements StoryTemplateGiphyStickerDictIntf {

    /**
     * Resolves the child by key and concrete class, then casts it to the image dict interface.
     */
    @Override
    public final StoryTemplateGiphyStickerImageDictIntf getGiphyStickerImageDict() {
        return (StoryTemplateGiphyStickerImageDictIntf) getTreeValueByHashCode(100313435, ImmutablePandoStoryTemplateGiphyStickerImageDict.class);
    }

    /**
     * Unlike the keyed string getters below, this one delegates to Converters.A0x with this
     * object.
     */
    @Override
    public final String getDisplayText() {
        return Converters.A0x(this);
    }

    @Override
    public final String getStringValue17() {
        return getStringValueByHashCode(-1246061706);
    }

    @Override
    public final String getStringValue18() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Object getFieldValue(int i) {
        return GiphyStickerDictHelpers.A00(this, i);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = GiphyStickerDictHelpers.A01(this);
        return map0;
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Calls GiphyStickerDictHelpers.A01 again and wraps the map together with this object.
        return GraphQLBooleanReader.A0B(this, GiphyStickerDictHelpers.A01(this));
    }

    /**
     * Index 4 for CreatorFactory.A00, paired with the GraphQLBooleanReader.A0s write below.
     */
    public static final TreeCreator CREATOR = CreatorFactory.A00(4);

    public ImmutablePandoStoryTemplateGiphyStickerDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateGiphyStickerDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        GraphQLBooleanReader.A0s(out, this);
    }
}
