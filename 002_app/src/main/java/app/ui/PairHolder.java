/*
 * Mutable pair of an audio params reader and a pending camera provider. Both constructors leave
 * the fields null.
 */
package app.ui;

public final class PairHolder {
    public AudioParamsReader listener;
    public CameraProvider pending;

    public PairHolder() {
    }

    public PairHolder(int i) {
    }
}
