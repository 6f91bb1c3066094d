/*
 * Typed view over a natively backed trending-content record. Rank and position come back as
 * nullable integers, and title and subtitle as strings read by fixed integer keys. The content id
 * is the base model's string id, and media is a nested tree read through ParcelListReader and cast
 * to TrendingMedia. Field lookup, the field map and tree updaters all go through
 * TrendingContentFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class TrendingContentInfo extends HybridMapModelBase implements TrendingContent {
    public TrendingContentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getRank() {
        return getOptionalIntValueByHashCode(-9393932);
    }

    @Override
    public final String getSubtitle() {
        return getStringFieldValue(-1940846034);
    }

    @Override
    public final TrendingMedia getMedia() {
        // Each call goes through readTree again, and a result that is not a TrendingMedia fails
        // the cast with ClassCastException.
        return (TrendingMedia) ParcelListReader.readTree(this, TypeDispatcher.create(315), 746349076);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(1487485653);
    }

    @Override
    public final String getContentId() {
        return getStringId();
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final Object getField(int i) {
        return TrendingContentFields.readField(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TrendingContentFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, TrendingContentFields.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTrendingContentInfo";
    }
}
