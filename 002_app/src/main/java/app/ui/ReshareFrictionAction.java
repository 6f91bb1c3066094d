/*
 * Launches the reshare-friction open action only once both required props are flagged, sending the
 * encoded props, the extras and the callback.
 */
package app.ui;

import android.content.Context;

import java.util.BitSet;

public final class ReshareFrictionAction {
    public final java.util.Map props = ModelHelpers.newHashMap();
    public final java.util.Map extras = ModelHelpers.newHashMap();
    public final BitSet requiredProps = new BitSet(2);

    public final void launch(Context context, GarvoriaHost host, GarvoriaCallback callback) {
        // Bits 0 and 1 must both be set; with only bit 0 set, nextClearBit returns 1 and launch
        // throws before anything starts.
        if (this.requiredProps.nextClearBit(0) < 2) {
            throw CollectionUtils4.newIllegalStateWithMessage("Missing Required Props");
        }
        GarvoriaAction garvoriaAction = new GarvoriaAction("com.garvoria.www.threads.igwb.exp.reshare.friction.open");
        garvoriaAction.encodedParams = GarvoriaParamsEncoder.encode(this.props);
        garvoriaAction.extras = this.extras;
        garvoriaAction.callback = callback;
        garvoriaAction.launch(context, host);
    }
}
