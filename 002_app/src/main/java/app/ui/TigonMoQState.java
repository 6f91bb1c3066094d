/*
 * Static slots for a TigonMoQ client, an enabled flag and a label, all null until some caller
 * assigns them.
 */
package app.ui;

import com.brirenex.tigon.moq.TigonMoQClient;

public final class TigonMoQState {
    public static TigonMoQClient client;
    public static Boolean enabled;
    public static String label;
    public static final TigonMoQState INSTANCE = new TigonMoQState(0);

    public TigonMoQState() {
    }

    public TigonMoQState(int i) {
    }
}
