/*
 * Stateless helper, reached through INSTANCE, that starts the media flow through MediaLauncher
 * only when every gate passes and otherwise does nothing.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ConditionalLauncher {
    public static final ConditionalLauncher INSTANCE = new ConditionalLauncher(0);

    public ConditionalLauncher() {
    }

    public final void maybeLaunchFlow(Context context, CredentialType credentialType, UserSession userSession, MediaModel4 mediaModel4, AdClickContext adClickContext) {
        boolean isEligible = BooleanHelper2.isEligible(userSession, mediaModel4);
        ReactionMode reactionMode = FeatureGate6.getReactionMode(userSession);
        // The task is built up front but invoked only at the end of the condition, so it runs only
        // after the eligibility, reaction mode and credential checks pass; a result that asBoolean
        // reads as true blocks the launch.
        SwitchTask3 mediaLauncher = new SwitchTask3(9, userSession, mediaModel4);
        // Only the first reaction mode launches the flow
        if (isEligible && reactionMode.ordinal() == 0 && (credentialType == null || credentialType.enabled) && !CollectionUtils4.asBoolean(mediaLauncher.invoke())) {
            MediaLauncher.INSTANCE.launch(context, userSession, mediaModel4, adClickContext, -1, false);
            return;
        }
    }

    public ConditionalLauncher(int i) {
    }
}
