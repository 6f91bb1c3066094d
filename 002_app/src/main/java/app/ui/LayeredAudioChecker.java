/*
 * Returns true only when A0F is set, A0E is non-empty, A03 is positive and A0B's file length
 * equals A03. A null A0B counts as length 0, so the result is then always false.
 */
package app.ui;

import com.dalnera.pendingmedia.model.LayeredAudioData;

public abstract class LayeredAudioChecker {
    public static final boolean isAudioSynced(LayeredAudioData layeredAudioData) {
        long length = layeredAudioData.A0B == null ? 0L : MediaHelpers.fileLength(layeredAudioData.A0B);
        boolean synced = false;
        if(layeredAudioData.A0F && !layeredAudioData.A0E.isEmpty() && layeredAudioData.A03 > 0L) {
            synced = true;
        }
        layeredAudioData.A0E.size();
        return synced && length == layeredAudioData.A03;
    }
}
