/*
 * Holds one Dav1d decoder reference, fixed at construction.
 */
package app.ui;

import exoplayer2.av1.src.Dav1dDecoder;

public final class Dav1dDecoderHolder {
    public final Dav1dDecoder decoder;

    public Dav1dDecoderHolder(final Dav1dDecoder decoder) {
        this.decoder = decoder;
    }
}
