/*
 * Wraps a card record holding two optional lists of nested records and a website URL string.
 * Image-data entries and text-signal entries are materialised as the two dictionary classes
 * defined alongside, so one card fans out into many child trees. MiniPdpCardHelper handles generic
 * lookup and map conversion, and its map also seeds toTreeUpdater.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.MiniPdpCardHelper;
import shared.MiniPdpDictCreator;
import shared.PandoBaseDict;
import shared.ParcelCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGStoryMiniPDPCardInfoDict extends PandoBaseDict implements IGStoryMiniPDPCardInfoDict {
    /**
     * MiniPdpDictCreator numbers 37, 38 and 39 go to this card and its two child types, in that
     * order.
     */
    public static final ParcelCreator CREATOR = new MiniPdpDictCreator(37);

    @Override
    public final List getImageDataList() {
        // Each entry is built as ImmutablePandoIGStoryMiniPDPImageDataDict, which has a single url
        // field.
        return getOptionalTreeListByHashCode(-1185250696, ImmutablePandoIGStoryMiniPDPImageDataDict.class);
    }

    @Override
    public final List getTextSignalList() {
        return getOptionalTreeListByHashCode(-181348935, ImmutablePandoIGStoryMiniPDPTextSignalDict.class);
    }

    @Override
    public final String getWebsiteUrl() {
        return getStringValueByHashCode(-2118185013);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return MiniPdpCardHelper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return MiniPdpCardHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from the helper's map, so it carries both lists and the URL the
        // helper puts there.
        return BooleanHelpers.createTreeUpdater(this, MiniPdpCardHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryMiniPDPCardInfoDict";
    }

    public ImmutablePandoIGStoryMiniPDPCardInfoDict(HybridData hybridData) {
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
