/*
 * Holds a mutable set of decoder names, filled with two entries when the class loads.
 */
package app.ui;

import java.util.AbstractCollection;

public abstract class CodecBlocklist {
    public static final java.util.Set blockedDecoders = BundleUtils2.newHashSet();

    static {
        ((AbstractCollection) blockedDecoders).add("OMX.ittiam.video.decoder.avc");
        ((AbstractCollection) blockedDecoders).add("OMX.Exynos.AVC.Decoder");
    }
}
