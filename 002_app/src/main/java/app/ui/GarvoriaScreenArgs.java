/*
 * Turns a screen config and a request into a fragment argument Bundle, then attaches it to a new
 * fragment. buildArguments copies the request's fields into a launch-args object and writes it
 * into the Bundle, using a flag read from the config's analytics logger. It then adds the config
 * itself and the logger's token. Both fragment factories take this same path and differ only in
 * the fragment class they create.
 */
package app.ui;

import android.os.Bundle;
import android.util.SparseArray;

import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;

import java.util.HashMap;
import java.util.List;

public abstract class GarvoriaScreenArgs {
    public static final Bundle buildArguments(IgGarvoriaScreenConfig config, GarvoriaRequest request) {
        AnalyticsLogger9 analyticsLogger = config.analytics;
        // The logger must be present, because both the write flag and the session token come from
        // it.
        Preconditions.checkNotNull(analyticsLogger);
        // The flag is read once, before anything is written, and only steers how writeToBundle
        // encodes the launch args below.
        boolean enableGarvoria = ParcelBooleanReader.isEnabled(analyticsLogger);
        Bundle args = ObjectHelpers.newBundle();

        java.util.Map objectParams = request.stringParams;
        String screenId = request.screenId;
        java.util.Map callbackMap = request.cachedParams;
        int launchFlags = request.mode;
        List redirectUrls = request.entries;
        String logTag = request.primaryName;
        String eventName = request.secondaryName;
        BinderArguments binderArguments = request.binderArgs;
        SparseArray typedCallbacks = request.sparseParams;
        java.util.Map analyticsContext = request.objectParams;

        // Only request fields vary: the callback map fills two slots, and the rest get fixed
        // defaults of null, -1 for the int and both longs, and false for both flags. The
        // string-param map is cast to HashMap, so a request holding another Map type fails here
        // with ClassCastException.
        GarvoriaLaunchArgs launchArgs = new GarvoriaLaunchArgs(
                typedCallbacks,
                null,
                null,
                binderArguments,
                null,
                screenId,
                logTag,
                eventName,
                (HashMap) objectParams,
                redirectUrls,
                analyticsContext,
                callbackMap,
                callbackMap,
                -1,
                launchFlags,
                -1L,
                -1L,
                false,
                false);
        GarvoriaLaunchArgs.writeToBundle(args, launchArgs, enableGarvoria);

        // The config is written into the same Bundle after the launch args.
        IgGarvoriaScreenConfig.putScreenConfig(args, config);

        AnalyticsLogger9 analytics = config.analytics;
        Preconditions.checkNotNull(analytics);
        ObjectHelpers.putSessionToken(args, analytics.getToken());
        return args;
    }

    /**
     * Each call builds a fresh Bundle, so two fragments made from one request never share
     * arguments.
     */
    public static final GarvoriaPrimaryFragment createPrimaryFragment(IgGarvoriaScreenConfig config, GarvoriaRequest request) {
        Bundle args = buildArguments(config, request);
        GarvoriaPrimaryFragment fragment = new GarvoriaPrimaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final GarvoriaScreen createSecondaryFragment(IgGarvoriaScreenConfig config, GarvoriaRequest request) {
        Bundle args = buildArguments(config, request);
        GarvoriaScreen fragment = new GarvoriaScreen();
        fragment.setArguments(args);
        return fragment;
    }
}
