/*
 * Wraps a native-tree record with two fields, a nested banner-profile object and a banner subtitle
 * string, both read by integer key. getValueForKey dispatches on those same keys. toMap and
 * getTreeUpdater each build an insertion-ordered map keyed by snake_case names, with the nested
 * object first and the subtitle second. The updater is built from that map together with this
 * object, and parceling goes through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorHelper;
import X.FieldMapHelper;
import X.GraphQLBooleanReader;
import X.PandoObjectBase;
import X.ParcelCreator;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoUserRelatedAccountsInfoDict extends PandoObjectBase implements UserRelatedAccountsInfoDict {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(4);

    public ImmutablePandoUserRelatedAccountsInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public UserBannerInlineOtherProfileDict getBannerInlineOtherProfile() {
        // The nested record is materialized as ImmutablePandoUserBannerInlineOtherProfileDict and
        // then cast to its interface.
        return (UserBannerInlineOtherProfileDict) getTreeValueByHashCode(1859265415, ImmutablePandoUserBannerInlineOtherProfileDict.class);
    }

    @Override
    public String getBannerSubtitle() {
        return getStringValueByHashCode(-684896309);
    }

    @Override
    public Object getValueForKey(int i) {
        // Each key maps to the getter that reads with the same key, for example -684896309 to
        // getBannerSubtitle. A field added without a branch here will throw on generic lookup.
        if (i == -684896309) {
            return getBannerSubtitle();
        }
        if (i == 1859265415) {
            return getBannerInlineOtherProfile();
        }
        throw TimeUtils.unknownKeyException(i);
    }

    @Override
    public Map toMap() {
        // A LinkedHashMap keeps insertion order, so banner_inline_other_profile always comes
        // before banner_subtitle.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        FieldMapHelper.putObjectField(getBannerInlineOtherProfile(), "banner_inline_other_profile", newLinkedHashMap);
        // putAndReturn adds the last entry and hands back the map, so the build can finish in a
        // single return.
        return GraphQLBooleanReader.putAndReturn("banner_subtitle", getBannerSubtitle(), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Repeats the steps of toMap instead of calling it, so any new field must be added in both
        // places to keep the updater's map in step.
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        FieldMapHelper.putObjectField(getBannerInlineOtherProfile(), "banner_inline_other_profile", newLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putAndReturn("banner_subtitle", getBannerSubtitle(), newLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTUserRelatedAccountsInfoDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
