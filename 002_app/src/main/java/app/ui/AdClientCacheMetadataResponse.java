/*
 * Exposes a natively backed cache-metadata record through typed getters: score and ttl come back
 * as nullable numbers, and name and url as strings, each looked up by a fixed integer key. Generic
 * field reads, the field map and tree updaters are all delegated to CacheMetadata, so an updater
 * starts from the same map that getFieldValues returns.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class AdClientCacheMetadataResponse extends HybridMapModelBase implements ThemeAttributionIntf {
    public AdClientCacheMetadataResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Double getScore() {
        return getOptionalDoubleValueByHashCode(-567162798);
    }

    @Override
    public final Integer getTtl() {
        return getOptionalIntValueByHashCode(115180);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(50511102);
    }

    @Override
    public final String getUrl() {
        return getStringValueByHashCode(-265713450);
    }

    @Override
    public final Object getField(int i) {
        return CacheMetadata.readField(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return CacheMetadata.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes the JVM initialize TreeUpdaterJNI before the updater is
        // built.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, CacheMetadata.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdClientCacheMetadataResponse";
    }
}
