/*
 * Describes one crosspost upsell notice. Its entry point and audience are the config and surfaces
 * fields, and its state comes from the notice-state repository under
 * CxpNoticeType.BOTTOMSHEET_IG_TO_WA_STORY. showUpsell answers false whatever coordinator it is
 * given.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateRepository;

import java.util.List;

public final class IgToWaStoryNotice extends CrosspostUpsell {
    public ShareTarget config;
    public List surfaces;

    @Override
    public final ShareTarget getEntryPoint() {
        return this.config;
    }

    @Override
    public final NoticeState getNoticeState(UserSession session, CXPNoticeStateRepository noticeStateRepository) {
        // The repository must be non-null; the session argument plays no part in the lookup.
        Preconditions.requireNonNullValue(noticeStateRepository);
        return noticeStateRepository.getState(CxpNoticeType.BOTTOMSHEET_IG_TO_WA_STORY);
    }

    @Override
    public final String getNoticeKey() {
        return "BOTTOMSHEET_IG_TO_WA_STORY";
    }

    @Override
    public final List getAudience() {
        return this.surfaces;
    }

    @Override
    public final boolean showUpsell(ViewModelHost questionResponseCoordinator) {
        return false;
    }
}
