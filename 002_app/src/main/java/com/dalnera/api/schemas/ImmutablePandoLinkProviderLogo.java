/*
 * Wraps a provider logo whose single field is an image URL in a native tree. Both getFieldValue
 * and toMap read that field and flatten it. getFieldValue returns the URL string, and toMap stores
 * it under "url" only when an image exists. toTreeUpdater reuses toMap, so the updater sees the
 * same map.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.StickerUtils;
import X.BooleanHelpers;
import X.MapUtils;
import X.ParcelCreatorFactory;
import X.GraphQLFloatReader;
import X.TreeCreator;
import X.Preconditions;
import X.TreeObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoLinkProviderLogo extends TreeObjectBase implements LinkProviderLogo {
    public static final TreeCreator CREATOR = ParcelCreatorFactory.createCreator(39);

    public ImmutablePandoLinkProviderLogo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 116079) {
            ImageUrl image = getImage();
            // A missing image yields null rather than an exception, unlike an unknown key below.
            if (image != null) {
                return image.getUrl();
            }
            return null;
        }
        throw StickerUtils.unknownFieldException(i);
    }

    @Override
    public final ImageUrl getImage() {
        return getImageUrlByHashCode(116079);
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkProviderLogo";
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // Reads the image directly by the same key that getImage uses, typed as SimpleImageUrl
        // instead of ImageUrl.
        SimpleImageUrl image = getImageUrlByHashCode(116079);
        if (image != null) {
            GraphQLFloatReader.putImageUrl(image, "url", map);
        }
        // The map goes through MapUtils.toImmutableMap before it is returned. With no image, it
        // has no entries.
        return MapUtils.toImmutableMap(map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, toMap());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
