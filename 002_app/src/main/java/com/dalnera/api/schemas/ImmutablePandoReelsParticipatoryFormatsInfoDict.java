/*
 * Groups two optional participatory-format child trees, Q-and-A info and this-or-that info, under
 * one native tree node. Both children are built as their ImmutablePando classes. They are exported
 * into a LinkedHashMap under q_and_a_info and then this_or_that_info, so that insertion order is
 * kept.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.CollectionHelpers;
import shared.FieldChecker;
import shared.MapPutHelpers;
import shared.PandoParcelableCreator;
import shared.PandoSchemaHelpers;
import shared.StickerUtils;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoReelsParticipatoryFormatsInfoDict extends TreeModel implements ReelsParticipatoryFormatsInfoDict {
    public static final PandoParcelableCreator CREATOR = PandoSchemaHelpers.creatorFor(43);

    public ImmutablePandoReelsParticipatoryFormatsInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Both accepted keys match the getters below; any other key throws the error from
        // StickerUtils.unknownFieldError.
        if (i == -874800702) {
            return getQAndAInfo();
        }
        if (i == -2001677077) {
            return getThisOrThatInfo();
        }
        throw StickerUtils.unknownFieldError(i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict getQAndAInfo() {
        // ImmutablePandoReelsConsiderationMidCardInfoDict reads the same Q-and-A class as a child
        // under key 485368375; here it sits under a different key.
        return (ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict) getTreeValueByHashCode(-874800702, ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict.class);
    }

    @Override
    public final ReelsThisOrThatInfoDict getThisOrThatInfo() {
        return (ReelsThisOrThatInfoDict) getTreeValueByHashCode(-2001677077, ImmutablePandoReelsThisOrThatInfoDict.class);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // The two children go in through different helpers, MapPutHelpers.putObjectField and then
        // FieldChecker.putTreeField, and the return value of the second call is the method's
        // result.
        MapPutHelpers.putObjectField(getQAndAInfo(), "q_and_a_info", map);
        return FieldChecker.putTreeField(getThisOrThatInfo(), "this_or_that_info", map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This repeats the steps of toMap rather than calling it, so both methods must change
        // together when an exported field is added or renamed.
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        MapPutHelpers.putObjectField(getQAndAInfo(), "q_and_a_info", map);
        return BooleanHelpers.toTreeUpdater(this, FieldChecker.putTreeField(getThisOrThatInfo(), "this_or_that_info", map));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsParticipatoryFormatsInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
