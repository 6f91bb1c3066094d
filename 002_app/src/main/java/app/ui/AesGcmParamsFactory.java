/*
 * Builds the cipher parameter spec for AES-GCM from a slice of a byte buffer, and keeps a
 * per-thread value in paramsHolder.
 */
package app.ui;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Objects;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

public abstract class AesGcmParamsFactory {
    public static final ThreadLocal paramsHolder = new ParamsThreadLocal();

    public static AlgorithmParameterSpec createIvOrGcmSpec(final byte[] buf, int offset, int len) {
        if (Objects.equals(System.getProperty("java.vendor"), "The Android Project")) {
            Number sdkVersion = ApiLevelHelper.getApiLevel();
            // On the Android runtime at API level 19 or below, a plain IvParameterSpec over the
            // same bytes is returned; a null level skips this branch.
            if (sdkVersion != null && sdkVersion.intValue() <= 19) {
                return new IvParameterSpec(buf, offset, len);
            }
        }
        // Otherwise the slice is the GCM nonce, with a 128-bit authentication tag.
        return new GCMParameterSpec(128, buf, offset, len);
    }
}
