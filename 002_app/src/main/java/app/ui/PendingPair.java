/*
 * Mutable pair of a pending camera provider and an audio params reader.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PendingPair {
    public CameraProvider pending;
    public AudioParamsReader listener;

    public PendingPair() {
        this.pending = null;
        this.listener = null;
        // The volatile write follows the null stores. The int constructor skips both the stores
        // and the write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public PendingPair(int i) {
    }
}
