/*
 * Root node of a story template. Its getters return the nested asset, caption, sticker, music,
 * reshare and clips nodes defined in sibling classes, each resolved by an integer key plus the
 * concrete Immutable class to build. Single children come from getTreeValueByHashCode and are cast
 * to their interface. Repeated children come from getOptionalTreeListByHashCode as raw Lists, and
 * one list holds strings. The field map from TemplateDictHelpers.A01 feeds getFieldMap and
 * createTreeUpdater, getBuilder seeds a StoryTemplateBuilder from this node, and parceling goes
 * through TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphQLFloatReader;
import X.Preconditions;
import X.StoryTemplateBuilder;
import X.BaseTreeModel;
import X.TemplateDictHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoStoryTemplateDict extends BaseTreeModel implements StoryTemplateDictIntf {

    /**
     * The class argument names the concrete type to build for the child. If it named a class that
     * does not implement the cast interface, this cast would throw ClassCastException.
     */
    @Override
    public final StoryClipsTemplateDict getClipsTemplateDict() {
        return (StoryClipsTemplateDict) getTreeValueByHashCode(-1215001066, ImmutablePandoStoryClipsTemplateDict.class);
    }

    @Override
    public final StoryTemplateAssetDictIntf getAssetDict() {
        return (StoryTemplateAssetDictIntf) getTreeValueByHashCode(-1303161109, ImmutablePandoStoryTemplateAssetDict.class);
    }

    /**
     * Returns a raw List whose elements are built as the given class, so callers cast each element
     * to the dict type themselves.
     */
    @Override
    public final List getAvatarStickerOverlayDicts() {
        return getOptionalTreeListByHashCode(-2044334337, ImmutablePandoStoryTemplateAvatarStickerOverlayDict.class);
    }

    @Override
    public final List getCaptionDicts() {
        return getOptionalTreeListByHashCode(-1493295273, ImmutablePandoStoryTemplateCaptionDict.class);
    }

    @Override
    public final StoryTemplateFillableStickersDict getFillableStickersDict() {
        return (StoryTemplateFillableStickersDict) getTreeValueByHashCode(-1099860104, ImmutablePandoStoryTemplateFillableStickersDict.class);
    }

    @Override
    public final StoryTemplateMusicStickerDictIntf getMusicStickerDict() {
        return (StoryTemplateMusicStickerDictIntf) getTreeValueByHashCode(-1724798685, ImmutablePandoStoryTemplateMusicStickerDict.class);
    }

    /**
     * This is the only list here that holds strings rather than nodes. It is read with
     * getOptionalStringListByHashCode.
     */
    @Override
    public final List getOptionalStringList() {
        return getOptionalStringListByHashCode(-134796175);
    }

    @Override
    public final StoryTemplateReshareMediaDict getReshareMediaDict() {
        return (StoryTemplateReshareMediaDict) getTreeValueByHashCode(1465295729, ImmutablePandoStoryTemplateReshareMediaDict.class);
    }

    @Override
    public final ClipsTemplateInfo getClipsTemplateInfo() {
        return (ClipsTemplateInfo) getTreeValueByHashCode(-1368517101, ImmutablePandoClipsTemplateInfo.class);
    }

    @Override
    public final List getPinnedGenAIPromptDicts() {
        return getOptionalTreeListByHashCode(-1895443039, ImmutablePandoStoryTemplatePinnedGenAIPromptDict.class);
    }

    /**
     * These getters return a boxed Boolean, so callers must test for null before unboxing.
     */
    @Override
    public final Boolean getOptionalBooleanValue1() {
        return getOptionalBooleanValueByHashCode(1850495666);
    }

    @Override
    public final Boolean getOptionalBooleanValue2() {
        return getOptionalBooleanValueByHashCode(38602256);
    }

    @Override
    public final Boolean getOptionalBooleanValue3() {
        return getOptionalBooleanValueByHashCode(-1966983554);
    }

    @Override
    public final List getStaticOverlayDicts() {
        return getOptionalTreeListByHashCode(1789905290, ImmutablePandoStoryTemplateStaticOverlayDict.class);
    }

    @Override
    public final Object getFieldValue(int i) {
        return TemplateDictHelpers.A00(this, i);
    }

    @Override
    public final Map getFieldMap() {
        Map map0 = TemplateDictHelpers.A01(this);
        return map0;
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Builds its own map through TemplateDictHelpers.A01 and passes that map with this object
        // to GraphQLBooleanReader.A0B.
        return GraphQLBooleanReader.A0B(this, TemplateDictHelpers.A01(this));
    }

    public static final TreeCreator CREATOR = GraphQLFloatReader.A0O(38);

    public ImmutablePandoStoryTemplateDict(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryTemplateDict";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Preconditions.A0X(out);
        // Uses the same TreeParcelable.A01 call, with true, as the asset dict and the fillable
        // stickers dict, so all three share one parcel layout path.
        TreeParcelable.A01(out, this, true);
    }

    /**
     * Each call creates a new StoryTemplateBuilder from this node, so separate callers never share
     * a builder.
     */
    @Override
    public final StoryTemplateBuilder getBuilder() {
        return new StoryTemplateBuilder(this);
    }
}
