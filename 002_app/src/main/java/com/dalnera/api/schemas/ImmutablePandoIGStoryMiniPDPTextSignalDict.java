/*
 * Represents one text signal: a text string and a nested signal-info record resolved through type
 * reference 157. It is the element type of the card's text-signal list. Key dispatch is written
 * out here, while map conversion goes to TextSignalHelper, whose map is reused for the tree
 * updater.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.FieldChecker;
import shared.GraphQLHelpers;
import shared.IGStoryMiniPDPSignalInfoDict;
import shared.MiniPdpDictCreator;
import shared.PandoBaseDict;
import shared.ParcelCreator;
import shared.StickerUtils;
import shared.TextSignalHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGStoryMiniPDPTextSignalDict extends PandoBaseDict implements IGStoryMiniPDPTextSignalDict {
    public static final ParcelCreator CREATOR = new MiniPdpDictCreator(39);

    @Override
    public final IGStoryMiniPDPSignalInfoDict getSignalInfo() {
        // The object built for type reference 157 is cast to IGStoryMiniPDPSignalInfoDict, so a
        // type mismatch throws ClassCastException here.
        return (IGStoryMiniPDPSignalInfoDict) getTypedValueByHashCode(673104497, GraphQLHelpers.createTypeRef(157));
    }

    @Override
    public final String getText() {
        // The text is read through FieldChecker given this instance. The dispatcher below maps key
        // 3556653 to this getter.
        return FieldChecker.getTextValue(this);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // Exactly two keys are accepted and each forwards to its getter. An unknown key throws
        // rather than yielding null.
        switch (i) {
            case 3556653:
                return getText();
            case 673104497:
                return getSignalInfo();
            default:
                throw StickerUtils.unknownFieldException(i);
        }
    }

    @Override
    public final Map toMap() {
        return TextSignalHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, TextSignalHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryMiniPDPTextSignalDict";
    }

    public ImmutablePandoIGStoryMiniPDPTextSignalDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
