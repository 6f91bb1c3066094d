/*
 * Declares seven navigation calls on top of ThreadApi, each returning a ThreadModel2; openActivity
 * alone takes an Android Activity together with a UserSession.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.common.session.UserSession;

public interface ActivityNavigationApi extends ThreadApi {
    ThreadModel2 navigateBack();

    ThreadModel2 navigateReplace(String str);

    ThreadModel2 navigateTo(String str);

    ThreadModel2 navigateWithTitle(String str);

    ThreadModel2 navigateWithUrl(String str);

    ThreadModel2 openActivity(Activity activity, UserSession userSession);

    ThreadModel2 setNavigationFlag(boolean z);
}
