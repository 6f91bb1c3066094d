/*
 * Mutable builder whose public fields the caller sets before build copies each of them into a new
 * ViewModelHost.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ConfigBuilder2 {
    public Activity activity;
    public Context context;
    public Fragment fragment;
    public ShareSurface2 analyticsSource;
    public ShareTarget8 listener;
    public Navigator5 navigationTarget;
    public BottomSheetArgs dataSource;
    public ConfigOptions options;
    public List items;
    public String subtitle, title;
    public UserSession userSession;

    public final ViewModelHost build() {
        // Five values go through the check helpers before the host exists; the other seven fields
        // are copied with no check and may be null.
        CollectionUtils4.checkAllNotNull(activity, userSession, navigationTarget);
        ParamChecks.checkNotNullParameter(items, 13);
        ParamChecks.checkNotNullParameter(options, 19);

        ViewModelHost host = new ViewModelHost();
        host.activity = activity;
        host.userSession = userSession;
        host.navigationTarget = navigationTarget;
        host.analyticsSource = analyticsSource;
        host.title = title;
        host.subtitle = subtitle;
        host.context = context;
        host.fragment = fragment;
        host.dataSource = dataSource;
        // items is assigned by reference, so later changes to the builder's list show up in the
        // host as well.
        host.items = items;
        host.listener = listener;
        host.options = options;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return host;
    }
}
