/*
 * Runs a web-auth flow for a UI action. openFxAuthBrowser reads a URL, a callback scheme and a
 * result expression from the argument cursor. When a config flag is on, it first tries to parse
 * the URL. It then registers a result callback on the host activity or fragment, and after that
 * launches FxChromeCustomTabsActivity with request code 2884. handleAuthResult turns the returned
 * intent and result code into a URL string and writes it back into view state through the
 * expression.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.base.activity.IgFragmentActivity;
import com.dalnera.fxcal.browser.FxChromeCustomTabsActivity;

public abstract class FxWebAuthAction {
    private static final String BKBLOKS_FX_ACTION_FETCH_WEBAUTH_DATA_IMPL = "BKGarvoriaFxActionFetchWebAuthDataImpl";
    /**
     * The activity path and the fragment path launch with the same request code, so one callback
     * check covers both.
     */
    private static final int FX_WEB_AUTH_REQUEST_CODE = 2884;
    /**
     * Extra read from the result intent that holds the URL the browser returned.
     */
    private static final String KEY_URL = "KEY_URL";

    public static final Object openFxAuthBrowser(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        Object objNextValue = ReadHelper.readNextArg(arrayCursor);
        String str = objNextValue instanceof String ? (String) objNextValue : null;
        Object objNextValue2 = arrayCursor.nextValue();
        String str2 = objNextValue2 instanceof String ? (String) objNextValue2 : null;
        Expression expression = (Expression) arrayCursor.nextCallback();
        Fragment fragment = SessionProvider3.getFragment(dispatcher3);
        final FragmentActivity activity = ViewUtils.getActivity(dispatcher3);
        final DeviceConfig deviceConfig = SessionProvider3.getDeviceConfig(dispatcher3);
        // The early parse is gated by a config flag. A parse failure is only logged and the launch
        // continues.
        if (str != null && CollectionUtils4.getBooleanConfig(MobileConfigProvider.getConfigReader(deviceConfig, false), 36323732423198565L)) {
            try {
                UriParser.parse(str);
            } catch (Exception e) {
                Logger9.logWarning(BKBLOKS_FX_ACTION_FETCH_WEBAUTH_DATA_IMPL, "Error during prefetching webAuth URL", e);
            }
        }
        if ((activity instanceof BaseFragmentActivity) || (activity instanceof IgFragmentActivity)) {
            IgFragmentActivity igActivity = (IgFragmentActivity) activity;
            // The callback is registered before the launch so the result can reach it. If the URL
            // or the scheme is missing, the callback is still registered but no browser is
            // started.
            igActivity.setActivityCallback(new ActivityCallback2(4, expression, dispatcher3, activity));
            if (str != null && str2 != null) {
                Intent intentNewIntentForClass = MiscUtils.newIntentForClass(ViewUtils.getContext(igActivity), FxChromeCustomTabsActivity.class);
                intentNewIntentForClass.putExtra("url_param", str);
                intentNewIntentForClass.putExtra("callback_scheme_param", str2);
                intentNewIntentForClass.putExtra("IgSessionManager.SESSION_TOKEN_KEY", deviceConfig.getToken());
                ActivityLauncher2.launchForActivity(activity, intentNewIntentForClass, FX_WEB_AUTH_REQUEST_CODE);
            }
        } else if (fragment != null) {
            SessionProvider3.setCallback(dispatcher3, new SessionCallback2(dispatcher3, expression, 1));
            if (str != null && str2 != null) {
                Intent intentNewIntentForClass2 = MiscUtils.newIntentForClass(fragment.requireContext(), FxChromeCustomTabsActivity.class);
                intentNewIntentForClass2.putExtra("url_param", str);
                intentNewIntentForClass2.putExtra("callback_scheme_param", str2);
                intentNewIntentForClass2.putExtra("IgSessionManager.SESSION_TOKEN_KEY", deviceConfig.getToken());
                ActivityLauncher2.launchForFragment(intentNewIntentForClass2, fragment, FX_WEB_AUTH_REQUEST_CODE);
            }
        }
        return null;
    }

    /**
     * i is the activity result code, and -1 is Activity.RESULT_OK.
     */
    public static final void handleAuthResult(Intent intent, Dispatcher3 dispatcher3, Expression expression, int i) {
        Uri uri;
        if (intent != null) {
            String stringExtra = intent.getStringExtra(KEY_URL);
            Uri uri2 = null;
            if (stringExtra != null) {
                uri = StringUtils2.isBlank(stringExtra) ? null : UriParser.parse(stringExtra);
                if (uri != null) {
                    uri2 = uri;
                }
            }
            uri = uri2;
        } else {
            uri = null;
        }
        Builder builderNewBuilder = Builder.newBuilder();
        if (i != -1 || uri == null) {
            builderNewBuilder.setUrl("");
        } else {
            builderNewBuilder.setUrl(uri.toString());
        }
        ViewHelper.applyToViewState(dispatcher3, builderNewBuilder, expression);
    }
}
