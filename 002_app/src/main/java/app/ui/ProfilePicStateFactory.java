/*
 * Builds a ProfilePicState for one user id. It creates two state holders, each starting at
 * ProductEmptyDefaults.NONE and wrapped in its own flow holder, then fills them from the linked
 * account found in the session. The info holder gets an ExtendedImageUrl built from the account's
 * picture URL, width and height. The URL holder gets the account's plain profile picture URL.
 */
package app.ui;

import com.dalnera.api.schemas.ProfilePicUrlInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import redex.$StoreFenceHelper;

public final class ProfilePicStateFactory extends ModelFactoryBase {
    public UserSession session;
    public String userId;

    @Override
    public final ViewModelBase createState() {
        String str = this.userId;
        UserSession userSession = this.session;
        // Both the user id and the session must be set before createState is called.
        NullChecks.requireNonNull(str);
        NullChecks.requireNonNullValue(userSession);
        ProfilePicState profilePicState = new ProfilePicState();
        ImageUrl noUrl = null;
        ResumeValue resumeValue = ProductEmptyDefaults.NONE;
        BooleanState profilePicInfoState = new BooleanState(resumeValue);
        profilePicState.profilePicInfoState = profilePicInfoState;
        profilePicState.profilePicInfoFlow = BundleUtils2.newCoroutineHolder(profilePicInfoState);
        BooleanState profilePicUrlState = new BooleanState(resumeValue);
        profilePicState.profilePicUrlState = profilePicUrlState;
        profilePicState.profilePicUrlFlow = BundleUtils2.newCoroutineHolder(profilePicUrlState);
        LinkedAccount account = ResultFactory.findAccount(userSession, str);
        ProfilePicUrlInfo profilePicUrlInfo;
        ExtendedImageUrl extendedImageUrl;
        // No matching account, or an account without picture info, sets the info holder to null.
        if (account != null && (profilePicUrlInfo = account.profile.profilePicUrlInfo) != null) {
            String url = profilePicUrlInfo.getUrl();
            int width = profilePicUrlInfo.getWidth();
            int height = profilePicUrlInfo.getHeight();
            extendedImageUrl = new ExtendedImageUrl(url, width, height);
        } else {
            extendedImageUrl = null;
        }
        profilePicInfoState.setValue(extendedImageUrl);
        // When no account matches, the URL holder is also set to null.
        profilePicUrlState.setValue(account != null ? account.profile.profilePicUrl : noUrl);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return profilePicState;
    }
}
