/*
 * An eligibility event built from a rebased field reader; trackEligibility sends it through the
 * session's FollowStatusRepository and returns the boolean result of track.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class CarouselEligibilityEvent extends ContentItem {
    public CarouselEligibilityEvent(FieldReader2 field) {
        super(CollectionUtils4.keyFor("itas-android", 981706465), Preconditions.requireNonNull(field));
    }

    public static boolean trackEligibility(FieldReader2 field, UserSession userSession) {
        return FollowStatusRepository.forSession(userSession).track(new CarouselEligibilityEvent(field.withFieldAt(-682763161)));
    }
}
