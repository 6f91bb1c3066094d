/*
 * Kotlin property reference for Stabilization.samplesAssetId, a String property. get returns the
 * field exactly as stored.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SamplesAssetIdProperty extends PropertyReference1Impl {
    public static final SamplesAssetIdProperty INSTANCE = new SamplesAssetIdProperty();

    public SamplesAssetIdProperty() {
        super(Stabilization.class, "samplesAssetId", "getSamplesAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Stabilization) obj).samplesAssetId;
    }
}
