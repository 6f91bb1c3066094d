/*
 * Kotlin property reference for Stabilization.samplesEncoding, shared as one singleton. get
 * returns the encoding field exactly as stored on the passed Stabilization object.
 */
package app.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SamplesEncodingProperty extends PropertyReference1Impl {
    public static final SamplesEncodingProperty INSTANCE = new SamplesEncodingProperty();

    public SamplesEncodingProperty() {
        super(Stabilization.class, "samplesEncoding", "getSamplesEncoding()Linstagram/creation/project/v1/clips/StabilizationSamplesEncoding;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((Stabilization) obj).samplesEncoding;
    }
}
