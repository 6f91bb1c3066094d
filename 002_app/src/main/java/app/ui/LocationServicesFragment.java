/*
 * Shows the NUX location services step as Compose content and logs the screen. onCreate must run
 * before onCreateView: it reads from the fragment arguments whether the previous step was skipped
 * and which flow type is active. onCreateView then picks the content by a config flag, looks up
 * the activity helper and logs the screen with the flow type. The action bar hook hands navigation
 * to NuxNavigator, passing the skipped flag.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;

public final class LocationServicesFragment extends BaseFragment implements HeaderBinder {
    public static final String __redex_internal_original_name = "LocationServicesFragment";
    public NuxActivityHelper dataProvider;
    public String registrationFlow;
    public boolean isNewNux;
    public boolean prevStepSkipped;

    public LocationServicesFragment() {
    }

    public LocationServicesFragment(int i) {
    }

    @Override
    public final void addValueCallback(ActionBarBuilder registrationActionBar) {
        NullChecks.checkNotNull(registrationActionBar);
        NuxNavigator.navigate(requireActivity(), registrationActionBar, getSession(), "location_services", this.prevStepSkipped);
    }

    @Override
    public final String getModuleName() {
        return "nux_location_services";
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int beginTrace = TraceUtils.beginTrace(-378801845);
        super.onCreate(bundle);
        BaseBundle requireArguments = requireArguments();
        // A missing PREV_STEP_SKIPPED argument counts as not skipped.
        this.prevStepSkipped = requireArguments.getBoolean("PREV_STEP_SKIPPED", false);
        String string = requireArguments.getString("NUX_FLOW_TYPE");
        if (string == null) {
            // A missing flow type becomes an empty string, so registrationFlow is non-null once
            // onCreate has run.
            string = "";
        }
        this.registrationFlow = string;
        TraceUtils.endTrace(-1043669357, beginTrace);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int beginTrace = TraceUtils.beginTrace(800078418);
        this.isNewNux = ComposerUtils.isEnabled(ComposerUtils.getMobileConfig(getSession()), 36330157694282004L);
        // The config flag chooses between two resource ids, which DurationUpdate receives together
        // with this fragment.
        int i = this.isNewNux ? 2131964548 : 2131964547;
        ComposeView setContent = ComposeHost.setContent(this, ComposableLambdaFactory.composableLambda(new DurationUpdate(this, i, 133), -819387362), ComposerUtils.isEnabledWithStyle(isSimplified, Constants2.DEFAULT_MODE));
        this.dataProvider = ActivityLookup.lookup(requireActivity());
        UserSession session = getSession();
        String str = this.registrationFlow;
        // registrationFlow is null only if onCreateView runs before onCreate; that case throws as
        // an uninitialized property instead of logging a null flow.
        if (str == null) {
            NullChecks.throwUninitialized("registrationFlow");
            throw ExceptionFactory.createAndThrow();
        }
        NuxLogger.logScreen(session, "location_services", str, AccountMapper.map(session));
        TraceUtils.endTrace(1698756620, beginTrace);
        return setContent;
    }
}
