/*
 * No-argument callback that refers to CommunityController.navigateToHatch. When invoked, it takes
 * the controller's session, gets the activity context and launches search at the inbox entry.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToHatchAction extends FunctionReferenceBase implements Function0 {
    public final int kind;

    public NavigateToHatchAction(Object receiver, int kind) {
        // These arguments only describe the reference: owner class, name and signature. The work
        // happens in invoke.
        super(0, receiver, CommunityController.class, "navigateToHatch", "navigateToHatch()V", 0, 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UserSession session = ((CommunityController) this.receiver).session;
        Context context = session.deviceSession.getActivityContext();
        SearchEntry entry = SearchEntry.INBOX;
        // Passes null as the second argument, the entry's own route, and false as the final flag.
        SearchLauncher.launch(context, null, entry, entry.entryRoute, session, false);
        return Unit.INSTANCE;
    }
}
