/*
 * Decides whether a city badge is current. If a state is given and the badge's cityId equals its
 * home city's id, the state's highlighted flag decides; otherwise an untagged badge is current and
 * a tagged one must match the session's loaded profile city tags.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.common.session.UserSession;

public abstract class CityBadgeMatcher {
    public static final boolean isCityBadgeCurrent(CityBadgeModel cityBadgeModel, CityBadgeState cityBadgeState, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        if (cityBadgeState != null) {
            String str2 = cityBadgeModel.cityId;
            CityBadgeModel cityBadgeModel2 = cityBadgeState.homeCity;
            if (str2.equals(cityBadgeModel2 != null ? cityBadgeModel2.cityId : null)) {
                return cityBadgeState.isHighlighted;
            }
        }
        String str3 = cityBadgeModel.cityTag;
        return (str3 == null || BadgeExperiments.isCityMatch(str3, BooleanUtils.loadCityTags(new ProfileTagsRepository(userSession), userSession))) && true;
    }
}
