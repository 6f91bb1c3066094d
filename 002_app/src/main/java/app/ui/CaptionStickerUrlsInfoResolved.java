/*
 * Wraps a natively backed hybrid tree model with two fields, each read by a fixed integer key: an
 * original string and an optional list of translated caption trees. getFieldValue routes a key to
 * the matching typed getter. getFieldValues and createTreeUpdater build the same ordered field
 * map, and the latter passes it on to a tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptionStickerUrlsInfoResolved extends HybridMapModelBase implements CaptionStickerUrlsInfo {
    public CaptionStickerUrlsInfoResolved(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        switch (hashCode) {
            case -1721943850:
                return getTranslated();
            case 1379043793:
                return getOriginal();
            default:
                // Any key other than the two field keys throws the exception built by
                // ChangeTracker instead of returning a value.
                throw ChangeTracker.invalidFieldException(hashCode);
        }
    }

    @Override
    public final String getOriginal() {
        return getStringValueByHashCode(1379043793);
    }

    @Override
    public final List getTranslated() {
        return getOptionalTreeListByHashCode(-1721943850, KaraokeTranslatedCaptionData.class);
    }

    @Override
    public final Map getFieldValues() {
        // The linked map keeps insertion order, so original always comes before translated.
        LinkedHashMap hashMap = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("original", getOriginal(), hashMap);
        return ParcelListReader.putListEntryAlt("translated", getTranslated(), hashMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This rebuilds the map the same way getFieldValues does, so both stay in step only if
        // they are edited together.
        LinkedHashMap hashMap = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("original", getOriginal(), hashMap);
        return MapFactory.newTreeUpdater(this, ParcelListReader.putListEntryAlt("translated", getTranslated(), hashMap));
    }

    @Override
    public final String getTypeName() {
        return "XDTCaptionStickerUrlsInfoResolved";
    }
}
