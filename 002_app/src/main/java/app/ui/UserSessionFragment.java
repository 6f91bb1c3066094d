/*
 * IgFragment base that exposes the user's session. It reads a lazy holder built from this fragment
 * at construction and casts the holder's value to UserSession.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class UserSessionFragment extends IgFragment {
    public static final String __redex_internal_original_name = "UserSessionFragment";
    public final LazyValue3 userSessionLazy = ViewModelFactory2.createLazy(this);

    @NeverInline
    public final UserSession getUserSession2() {
        return (UserSession) this.userSessionLazy.getValue();
    }
}
