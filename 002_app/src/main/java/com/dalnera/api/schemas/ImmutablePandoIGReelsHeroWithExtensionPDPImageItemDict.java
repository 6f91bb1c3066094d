/*
 * Wraps an image item made of two string fields, a destination URL and an image URL, each read on
 * demand from the inherited tree by a fixed integer key. getFieldValuesMap and buildTreeUpdater
 * each build the same insertion-ordered map by hand, with destination_url first.
 * getValueByHashCode dispatches on the same two keys the getters use. Because the map is written
 * out twice, a field added to one path must also be added to the other.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MapBuilder;
import X.PandoObject;
import X.TimeUtils;
import X.TreeParcelableCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGReelsHeroWithExtensionPDPImageItemDict extends PandoObject implements IGReelsHeroWithExtensionPDPImageItemDict {
    /**
     * The creator is built directly with CreatorFactory rather than through a helper; Android
     * looks up this static CREATOR field by name when unparceling.
     */
    public static final TreeParcelableCreator CREATOR = new CreatorFactory(63);

    public ImmutablePandoIGReelsHeroWithExtensionPDPImageItemDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Map getFieldValuesMap() {
        // A LinkedHashMap keeps insertion order, so callers that iterate the result see
        // destination_url before image_url.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.put("destination_url", getDestinationUrl(), map);
        // putEntry comes last because it returns the map, so this one line both adds the final
        // entry and yields the result.
        return GraphQLBooleanReader.putEntry("image_url", getImageUrl(), map);
    }

    @Override
    public final Object getValueByHashCode(int hashCode) {
        // These keys must equal the constants in getDestinationUrl and getImageUrl; for example,
        // -877823861 returns the image URL, and any other key falls through to the throw.
        if (hashCode == -1762229826) {
            return getDestinationUrl();
        }
        if (hashCode == -877823861) {
            return getImageUrl();
        }
        // The helper builds the exception and this line throws it, so an unknown key never yields
        // a null return.
        throw TimeUtils.unknownFieldException(hashCode);
    }

    @Override
    public final TreeUpdaterJNI buildTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapBuilder.put("destination_url", getDestinationUrl(), map);
        return GraphQLBooleanReader.buildTreeUpdater(this, GraphQLBooleanReader.putEntry("image_url", getImageUrl(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDestinationUrl() {
        return getStringValueByHashCode(-1762229826);
    }

    @Override
    public final String getImageUrl() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGReelsHeroWithExtensionPDPImageItemDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }
}
