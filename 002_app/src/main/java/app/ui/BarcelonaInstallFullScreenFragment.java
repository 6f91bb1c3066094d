/*
 * Full-screen install dialog whose layouts, theme, title and error colour are fixed in the
 * constructor as an InstallScreenConfig. onCreate reads the user session, the
 * social_context_enabled flag and module_name from the fragment arguments. When the flag is set,
 * onViewCreated sends the IgPreloadsSocialContextQuery GraphQL request through an executor looked
 * up from that session, with a BarcelonaCallback that gets the view and this fragment. onResume
 * copies profileImageUris into the preloads facepile and socialContextText into its text view
 * whenever those fields are set. onCreate therefore has to run before either later method.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.facepile.IgdsFacepile;

import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class BarcelonaInstallFullScreenFragment extends BaseFullScreenFragment {
    /**
     * onResume shows this in social_context_textview only when it is non-null.
     */
    public SpannableString socialContextText;
    public String moduleName;
    /**
     * onResume passes this with moduleName to the facepile's setImageUris; while it is null the
     * facepile is left untouched.
     */
    public List profileImageUris;
    /**
     * Stays null if SessionResolver finds no session, in which case onViewCreated throws once
     * socialContextEnabled is true.
     */
    public UserSession userSession;
    public boolean socialContextEnabled;
    public final AppInfo appInfo = new DefaultAppInfo(11);
    public final FragmentListener listener = new InstallFragmentListener(this, 1);
    public final InstallScreenConfig installScreenConfig;

    public BarcelonaInstallFullScreenFragment() {
        HostScreenConfig hostConfig = new HostScreenConfig(R.layout.barcelona_install_full_screen_host_layout,
                R.style.BarcelonaAppBottomSheetDialogFullScreenTheme);
        Integer backButtonId = R.id.back_image_button;
        ScreenLayoutConfig screenConfig = new ScreenLayoutConfig(backButtonId, null, null, R.layout.barcelona_install_full_screen_screen_layout, 224);
        ProgressScreenConfig progressConfig = new ProgressScreenConfig(R.layout.barcelona_install_full_screen_progress_screen_layout);
        DetailsScreenConfig detailsConfig = new DetailsScreenConfig(R.layout.barcelona_install_full_screen_details_screen_layout);
        DialogLayoutConfig dialogConfig = new DialogLayoutConfig(R.layout.barcelona_install_dialog_layout, R.style.BarcelonaTheme_InstallDialog);
        // The error colour is read from this fragment inside its constructor, before any arguments
        // or view exist.
        int errorColor = InstallSheetFragment.getErrorColor(this);
        ErrorColorConfig colorConfig = new ErrorColorConfig();
        colorConfig.color = errorColor;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TitleConfig titleConfig = new TitleConfig(0);
        titleConfig.titleRes = 2131957672;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        installScreenConfig = new InstallScreenConfig(dialogConfig, hostConfig, titleConfig, detailsConfig, colorConfig, null, screenConfig, progressConfig);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // TraceMarker.start returns an id that has to be handed to the matching TraceMarker.end
        // call at the bottom of the method.
        int traceId = TraceMarker.start(-305144008);
        super.onCreate(bundle);
        // A null result leaves whatever userSession already held instead of clearing it.
        UserSession session = SessionResolver.INSTANCE.getSession(requireArguments());
        if (session != null) {
            this.userSession = session;
        }
        this.socialContextEnabled = requireArguments().getBoolean("social_context_enabled");
        String string = requireArguments().getString("module_name");
        // A missing module_name becomes "", so after onCreate moduleName is never null, and the
        // check in onResume fails only if onResume runs before onCreate.
        this.moduleName = string == null ? "" : string;
        TraceMarker.end(1459640587, traceId);
    }

    @Override
    public final void onResume() {
        int traceId = TraceMarker.start(-1601809637);
        super.onResume();
        // Each of the two updates needs its field, the fragment view and the target widget to
        // exist; if any of them is missing, that update is skipped without an error.
        List list = this.profileImageUris;
        if (list != null) {
            View view = this.mView;
            if (view != null) {
                IgdsFacepile igdsFacepile = (IgdsFacepile) view.findViewById(R.id.preloads_facepile);
                if (igdsFacepile != null) {
                    String str = this.moduleName;
                    if (str != null) {
                        igdsFacepile.setImageUris(list, str);
                    } else {
                        Preconditions.reportUninitialized("moduleName");
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
        }
        SpannableString spannableString = this.socialContextText;
        if (spannableString != null) {
            View view2 = this.mView;
            if (view2 != null) {
                TextView textView = ObjectHelpers.findTextView(view2, R.id.social_context_textview);
                if (textView != null) {
                    textView.setText(spannableString);
                }
            }
        }
        TraceMarker.end(2028656259, traceId);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions.checkIndex(view, 0);
        super.onViewCreated(view, bundle);
        // The query is sent only when the argument flag was true; otherwise socialContextText is
        // not touched here.
        if (this.socialContextEnabled) {
            QueryParamMap newEmptyHolder = ObjectHelpers.newEmptyHolder();
            QueryParamMap newEmptyHolder2 = ObjectHelpers.newEmptyHolder();
            ClientContext clientContext = LayoutInflaterUtils.newClientContext();
            TreeMap paramsMap = CollectionUtils4.toTreeMap(newEmptyHolder);
            TreeMap paramsMap2 = CollectionUtils4.toTreeMap(newEmptyHolder2);
            SocialContextResponseParser parser = SocialContextResponseParser.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestFactory2.create(clientContext, "IgPreloadsSocialContextQuery", "xdt_threads_in_feed_text_app_onboarded_bffs", CollectionUtils4.newParams(), paramsMap, paramsMap2, parser);
            UserSession userSession = this.userSession;
            if (userSession != null) {
                // The executor is fetched through the session, so the query cannot be sent without
                // one; the else branch ends in a throw instead.
                ConfigHolder37 executor = (ConfigHolder37) ServiceLocator3.getService(userSession, 163861);
                BarcelonaCallback callback = new BarcelonaCallback(4, view, this);
                FragmentUtils.runQuery(QueryOptions.DEFAULT, callback, executor, request);
            } else {
                ObjectHelpers.failUserSession();
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Dimming is cleared before the show listener is attached. The dispatcher gets the dialog
        // and selector 1; the other install fragments in this package use the same class with
        // other selectors.
        BaseFullScreenFragment.clearDialogDimming(onCreateDialog);
        onCreateDialog.setOnShowListener(new DialogShowDispatcher(onCreateDialog, 1));
        return onCreateDialog;
    }
}
