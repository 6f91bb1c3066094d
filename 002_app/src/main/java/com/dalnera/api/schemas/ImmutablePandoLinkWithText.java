/*
 * Exposes a link with display text: two string fields read from a native tree. Field access
 * dispatches the two keys inline. toMap builds a map with text first and then url, and
 * toTreeUpdater passes that same map to the updater. mergeWith produces a plain LinkWithTextImpl
 * value.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.TreeCreator;
import X.ParcelCreatorRegistry;
import X.TreeObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractMap;
import java.util.Map;

public final class ImmutablePandoLinkWithText extends TreeObjectBase implements LinkWithText {
    public static final TreeCreator CREATOR = new ParcelCreatorRegistry(29);

    public ImmutablePandoLinkWithText(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 116079) {
            return getUrl();
        }
        if (i == 3556653) {
            return getText();
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final String getText() {
        return getStringByHashCode(3556653);
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkWithText";
    }

    @Override
    public final String getUrl() {
        return getStringByHashCode(116079);
    }

    @Override
    public final Map toMap() {
        AbstractMap map = CollectionHelpers.newLinkedHashMap();
        // Reads the fields by key directly rather than through getText and getUrl. Both forms use
        // getStringByHashCode with the same keys.
        map.put("text", getStringByHashCode(3556653));
        return GraphQLHelpers.putAndReturn("url", getStringByHashCode(116079), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public final LinkWithTextImpl mergeWith(LinkWithText linkWithText) {
        getText();
        getUrl();
        // The result takes text and URL only from the argument, not from this object. A null
        // argument throws NullPointerException when its getters are called.
        return new LinkWithTextImpl(linkWithText.getText(), linkWithText.getUrl());
    }
}
