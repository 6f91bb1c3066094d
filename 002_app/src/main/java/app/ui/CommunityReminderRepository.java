/*
 * Abstract BaseFeedJob subtype that shares one companion instance across the class and passes null
 * for both base constructor arguments.
 */
package app.ui;

import com.dalnera.barcelona.live.communitycard.data.CommunityEntityCardReminderRepository$Companion;

public abstract class CommunityReminderRepository extends BaseFeedJob {
    public static final CommunityEntityCardReminderRepository$Companion companion = new CommunityEntityCardReminderRepository$Companion(0);

    protected CommunityReminderRepository() {
        super(null, null);
    }
}
