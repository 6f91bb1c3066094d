/*
 * Presents a prompt card subprompt as two strings, a prompt id and a text, read from the
 * PandoTreeObject base by fixed keys. Like ImmutablePandoTextColorSpec, it does its own key lookup
 * and its own map building. getFieldByIndex, the getters and toMap therefore share the same two
 * keys and must change together.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.TreeCreator;
import X.CreatorProvider;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoThCommunityPromptCardSubprompt extends PandoTreeObject implements ThCommunityPromptCardSubprompt {
    public static final TreeCreator CREATOR = CreatorProvider.create(60);

    public ImmutablePandoThCommunityPromptCardSubprompt(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Any key other than the two getter keys throws the error returned by
        // StickerUtils.unknownFieldError.
        switch (i) {
            case -798298666:
                return getPromptId();
            case 3556653:
                return getText();
            default:
                throw StickerUtils.unknownFieldError(i);
        }
    }

    @Override
    public final String getPromptId() {
        return getStringField(-798298666);
    }

    @Override
    public final String getText() {
        return getStringField(3556653);
    }

    @Override
    public final Map toMap() {
        AbstractMap newMap = CollectionHelpers.newMap();
        newMap.put("prompt_id", getStringField(-798298666));
        // prompt_id is put first, then putEntry adds text, and its return value is the map handed
        // back. toTreeUpdater wraps this same map.
        return GraphQLHelpers.putEntry("text", getStringField(3556653), newMap);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTThCommunityPromptCardSubprompt";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
