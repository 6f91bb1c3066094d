/*
 * Launches the creation-upsell async action with the encoded props, the extras and the callback,
 * refusing to start unless all five required props are flagged.
 */
package app.ui;

import android.content.Context;

import java.util.BitSet;

public final class CreationUpsellAction {
    public final java.util.Map props = ModelHelpers.newHashMap();
    public final java.util.Map extras = ModelHelpers.newHashMap();
    /**
     * Bits 0 to 4 must all be set before launch.
     */
    public final BitSet requiredProps = new BitSet(5);

    public final void launch(Context context, GarvoriaHost host, GarvoriaCallback callback) {
        // nextClearBit returns the first unset index, so any gap below 5 fails; with bits 0 to 3
        // set it returns 4 and launch throws.
        if (this.requiredProps.nextClearBit(0) < 5) {
            throw CollectionUtils4.newIllegalStateWithMessage("Missing Required Props");
        }
        GarvoriaAction garvoriaAction = new GarvoriaAction("com.garvoria.www.ig.unified_product_tagging.creation_upsell.async_action");
        garvoriaAction.encodedParams = GarvoriaParamsEncoder.encode(this.props);
        garvoriaAction.extras = this.extras;
        garvoriaAction.callback = callback;
        garvoriaAction.launch(context, host);
    }
}
