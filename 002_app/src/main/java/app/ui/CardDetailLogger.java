/*
 * Builds, but does not send, an event about the selected card detail, with the selected field tag
 * and network params read from that detail.
 */
package app.ui;

import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;

public abstract class CardDetailLogger {
    public static final AutofillEvent buildCardDetail(InspectorState m, Integer integer, Integer num, Integer num2) {
        AutofillEvent event = EventBuilder3.buildEvent(m, integer, Constants2.INT_32, num, num2);
        event.putParam("selected_field_tag", AutofillHelper.getSelectedTag(m));
        W3CCardDetail cardDetail = AutofillHelper.getCardDetail(m);
        Boolean attemptedBind = null;
        Boolean preProvisioned;
        String str;
        // With no card detail, all three values stay null, so addNetworkParams logs null for each.
        if (cardDetail != null) {
            // A0C feeds the network string, A06 the pre-provisioned flag and A03 the
            // attempted-bind flag.
            CardDetails details = cardDetail.A00;
            str = details.A0C;
            preProvisioned = details.A06;
            attemptedBind = details.A03;
        } else {
            str = null;
            preProvisioned = null;
        }
        NetworkParamsLogger.addNetworkParams(event, preProvisioned, attemptedBind, str);
        return event;
    }
}
