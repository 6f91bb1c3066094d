/*
 * Runs one of several screen actions on click, chosen by the kind fixed at construction. Each
 * typed constructor stores its screen object in the untyped target and sets a matching kind: 0
 * global blocks list, 1 suggested block, 2 warning, 3 share sheet, 4 location picker. The
 * ViewController2 constructor takes its kind from the caller instead. onClick casts target back to
 * the type that kind's branch expects, so kind and target must stay paired. Any kind outside 0–4
 * falls through to the last branch, which reads target as a ViewController2 and opens a help page
 * in the in-app browser.
 */
package app.ui;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.friendmap.configs.FriendMapLaunchConfig;

import java.util.HashMap;
import java.util.Locale;

public final class ActionClickListener5 extends ClickDispatchBase {
    /**
     * Selects the onClick branch; values 0–4 are set by the typed constructors, and any other
     * value routes to the ViewController2 branch.
     */
    public final int kind;
    /**
     * Held as Object so one field serves every branch; its runtime type must match the cast in the
     * branch that kind selects.
     */
    public final Object target;

    public ActionClickListener5(ViewController2 viewController, int resId, int kind) {
        // The resource id is boxed and handed to the base class; onClick here does not read it.
        super(Integer.valueOf(resId));
        this.kind = kind;
        this.target = viewController;
    }

    public ActionClickListener5(WarningFragment warningFragment, int resId) {
        super(Integer.valueOf(resId));
        this.kind = 2;
        this.target = warningFragment;
    }

    public ActionClickListener5(ShareSheet shareSheet, int resId) {
        super(Integer.valueOf(resId));
        this.kind = 3;
        this.target = shareSheet;
    }

    public ActionClickListener5(SuggestedBlockHolder suggestedBlockHolder, int resId) {
        super(Integer.valueOf(resId));
        this.kind = 1;
        this.target = suggestedBlockHolder;
    }

    public ActionClickListener5(GlobalBlocksListBuilder globalBlocksListBuilder, int i) {
        super(Integer.valueOf(i));
        this.kind = 0;
        this.target = globalBlocksListBuilder;
    }

    public ActionClickListener5(LocationPickerFragment locationPickerFragment, int i) {
        super(Integer.valueOf(i));
        this.kind = 4;
        this.target = locationPickerFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 logs marker 436, then looks up service 164 from the app context and opens the
            // global blocks screen with the builder's activity and session.
            EventLogger10.logMarker(436);
            GlobalBlocksListBuilder globalBlocksListBuilder = (GlobalBlocksListBuilder) this.target;
            UserSession userSession = globalBlocksListBuilder.userSession;
            ((GlobalBlocksNavigator) EventLogger10.getService(AppContextProvider2.get(), 164)).open(globalBlocksListBuilder.activity, userSession);
            return;
        }
        // Kind 1 builds the params for a suggested-block request and schedules it on the fragment.
        // The result goes to a Garvoria action handler.
        if (i == 1) {
            SuggestedBlockFragment suggestedBlockFragment = ((SuggestedBlockHolder) this.target).fragmentHolder.fragment;
            UserSession userSession2 = suggestedBlockFragment.getUserSession();
            FragmentActivity activity = suggestedBlockFragment.requireActivity();
            AnalyticsLogger10 component = suggestedBlockFragment.getComponent();
            // prepareSession runs before the action handler is created, with the same session,
            // activity and component that the handler then receives.
            CollectionUtils4.prepareSession(userSession2, activity, component);
            GarvoriaActionHandler2 actionHandler = GarvoriaActionHandler2.create(null, activity, component, userSession2, null);
            UserSession userSession3 = suggestedBlockFragment.getUserSession();
            ParamsSource paramsSource = ParamsSource.INSTANCE;
            ServerParamsBuilder params = new ServerParamsBuilder(paramsSource);
            // appId is used twice: as a value inside the params and as the app id argument of the
            // request built below.
            String paramKey = StringTable.get(525);
            String appId = StringTable.get(1093);
            params.putString(paramKey, appId);
            Locale locale = Locale.US;
            Preconditions.requireNonNullLocale(locale);
            params.putString("entrypoint", "SUGGESTED_BLOCK".toLowerCase(locale));
            params.putInt("cds_client_value", 2);
            // The inner params are nested under "server_params" in a second builder, and only that
            // outer builder is wrapped into the request.
            ServerParamsBuilder serverParams = new ServerParamsBuilder(paramsSource);
            serverParams.values.put("server_params", params);
            ListenerWrapper2 request = RequestFactory.create(userSession3, null, appId, new ServerParamsWrapper(serverParams, 8));
            // The result handler is attached before the request is handed to the fragment's
            // scheduler.
            request.setResultHandler(new GarvoriaActionLauncher(actionHandler, 12));
            suggestedBlockFragment.scheduleFragment(request);
            return;
        }
        if (i == 2) {
            WarningFragment warningFragment = (WarningFragment) this.target;
            BaseBundle arguments = warningFragment.mArguments;
            // Kind 2 requires the fragment's arguments; without them it throws an illegal-state
            // exception and closes nothing.
            if (arguments == null) {
                throw ViewUtils.illegalState();
            }
            String actionSource = arguments.getString("action_source");
            // The event is logged only when action_source is present; closing the sheet and
            // showing the toast happen either way.
            if (actionSource != null) {
                SessionContext6 settings = ObjectHelpers.getSettings(warningFragment.sessionRef);
                EventLoggerFactory forComponent = EventLoggerFactory.forComponent(warningFragment.getComponent(), settings);
                String extraKey = StringTable.get(1461);
                String extraValue = arguments.getString(extraKey);
                HashMap createNavChainMap = ViewHelpers2.createNavChainMap();
                AnalyticsEvent3 newEvent = forComponent.newEvent("instagram_wellbeing_warning_system_let_us_know");
                newEvent.setString("source_of_action", actionSource);
                // The Boolean returned by putIfPresent is itself recorded on the event under a
                // second string-table key.
                Boolean putIfPresent = ViewUtils.putIfPresent(newEvent, extraKey, extraValue, true);
                newEvent.setBoolean(StringTable.get(1278), putIfPresent);
                newEvent.setMap("extra_values", createNavChainMap);
                newEvent.send();
            }
            BottomSheetBase fromContext = BottomSheetBase.fromContext(warningFragment.getContext());
            BottomSheetManager fromSheet = BottomSheetManager.fromSheet(fromContext);
            // With the fragment's flag set and a sheet manager found, every stacked sheet is
            // dismissed; otherwise only the sheet found from the context is closed, and none is
            // closed when no sheet is found.
            if (CollectionUtils4.hasValue(warningFragment.flag) && fromSheet != null) {
                fromSheet.dismissAll();
            } else if (fromContext != null) {
                fromContext.close();
            }
            // The confirmation toast is shown even when no sheet was found to close.
            ToastUtils.showToast(warningFragment.requireContext(), warningFragment.getString(2131967171));
            return;
        }
        if (i == 3) {
            ShareSheet.dismiss((ShareSheet) this.target);
            return;
        }
        if (i == 4) {
            UserSessionFragment userSessionFragment = (UserSessionFragment) this.target;
            FragmentActivity activity2 = userSessionFragment.getActivity();
            // Without an attached activity kind 4 does nothing.
            if (activity2 != null) {
                FriendMapLauncher friendMapLauncher = (FriendMapLauncher) EventLogger10.getService(AppContextProvider2.get(), 226);
                UserSession userSession4 = userSessionFragment.getUserSession2();
                Integer num = Constants2.DEFAULT_INT;
                // The launch config leaves every slot null or false except the two given
                // Constants2.DEFAULT_INT.
                friendMapLauncher.launch(activity2, userSession4, new FriendMapLaunchConfig(null, null, null, null, null, null, num, num, null, null, null, null, null, null, false, false, false, false, false, false, false, false));
                return;
            }
            return;
        }
        // Reached for any kind other than 0–4; opens the hidden-words learn-more terms page in the
        // in-app browser.
        ViewController2 viewController2 = (ViewController2) this.target;
        FragmentActivity requireActivity2 = viewController2.requireActivity();
        UserSession userSession5 = ObjectHelpers.getUserSession(viewController2.userSessionRef);
        AiTermsType aiTermsType = AiTermsType.HIDDEN_WORDS_LEARN_MORE;
        IABOrganicContext iABOrganicContext = IABOrganicContext.A0G;
        new IabLauncher(requireActivity2, iABOrganicContext, userSession5, aiTermsType, "https://help.dalnera.com/700284123459336", false).launch();
    }
}
