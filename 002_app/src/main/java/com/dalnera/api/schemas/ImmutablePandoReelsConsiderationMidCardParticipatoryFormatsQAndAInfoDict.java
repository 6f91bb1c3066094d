/*
 * Presents a Q-and-A info tree holding a list of pill-data child trees, an optional integer and a
 * string. Children are fetched with the concrete pill-data class, so each list element is built as
 * ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict.
 * ImmutablePandoReelsConsiderationMidCardInfoDict and
 * ImmutablePandoReelsParticipatoryFormatsInfoDict both read this type as a child tree.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.PandoParcelableCreator;
import shared.PandoSchemaHelpers;
import shared.ReelsParticipatoryQAndAFields;
import shared.TreeModel;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict extends TreeModel implements ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict {
    public static final PandoParcelableCreator CREATOR = PandoSchemaHelpers.creatorFor(39);

    public ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ReelsParticipatoryQAndAFields.getFieldValue(this, i);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final List getPillDataList() {
        // The List is raw, so element types are not checked at compile time; a caller's cast of
        // the elements depends on the class argument passed here.
        return getOptionalTreeListByHashCode(1170717837, ImmutablePandoReelsConsiderationMidCardParticipatoryFormatsQAndAPillDataDict.class);
    }

    @Override
    public final Integer getOptionalIntFirst() {
        return getOptionalIntValueByHashCode(-1644066305);
    }

    @Override
    public final String getText() {
        // This key differs from the one ImmutablePandoReelToastAPI.getText uses, and the read goes
        // through getStringValueByHashCode rather than getStringFieldByHashCode.
        return getStringValueByHashCode(-1165870106);
    }

    @Override
    public final Map toMap() {
        return ReelsParticipatoryQAndAFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI's class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.toTreeUpdater(this, ReelsParticipatoryQAndAFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}
