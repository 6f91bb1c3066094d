/*
 * Creates FxLinkingLauncher objects from either a Fragment or an Activity and fills them with the
 * same app id string, listener, scoped session logger, environment and a SparseArray that maps
 * R.id.fx_linking_unified_launcher back to the launcher itself. The fragment path assigns the
 * LauncherBase fields (fragment, context, window, state) and the entry point directly. The
 * activity path hands the activity and logger to a two-argument constructor instead. Each path
 * ends with a write to $StoreFenceHelper.DUMMY_VOLATILE after all the fields are set.
 */
package app.ui;

import android.app.Activity;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

/**
 * Builds FX linking launchers that share one Garvoria app id and a session logger scoped to the
 * analytics logger.
 */
public final class FxLinkingLauncherFactory {
    /**
     * The shared instance is built through the int constructor.
     */
    public static final FxLinkingLauncherFactory INSTANCE = new FxLinkingLauncherFactory(0);

    public FxLinkingLauncherFactory() {}

    /**
     * The logger must be non-null. The fragment is dereferenced at once, so a null fragment throws
     * a NullPointerException.
     */
    public final FxLinkingLauncher createForFragment(Fragment fragment, AnalyticsLogger9 logger, KeyValueListener keyValueListener) {
        Preconditions.requireNonNull(logger);
        FxLinkingLauncher launcher = new FxLinkingLauncher();
        launcher.deviceConfig = logger;
        ((LauncherBase) launcher).fragment = fragment;
        ((LauncherBase) launcher).context = fragment.getContext();
        Activity activity = fragment.getActivity();
        ((LauncherBase) launcher).window = activity != null ? activity.getWindow() : null;
        launcher.entryPoint = "ig_default";
        ((LauncherBase) launcher).state = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        launcher.garvoriaAppId = "com.garvoria.www.fxcal.link.async";
        launcher.listener = keyValueListener;
        // The session logger is looked up by SessionLogger class through getScoped on the same
        // logger, which is passed a SessionFactoryImpl built from that logger and 25.
        launcher.sessionLogger = (SessionLogger) CollectionUtils4.getScoped(logger, SessionLogger.class, new SessionFactoryImpl(logger, 25));
        (((LauncherBase) launcher).views = new SparseArray<>()).put(R.id.fx_linking_unified_launcher, launcher);
        launcher.environment = Environment2.get();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return launcher;
    }

    /**
     * Both arguments are checked, and the constructor takes the place of the field-by-field
     * LauncherBase setup in createForFragment.
     */
    public final FxLinkingLauncher createForActivity(Activity activity, AnalyticsLogger9 logger, KeyValueListener keyValueListener) {
        Preconditions.requireNonNull(logger);
        Preconditions.requireNonNullValue(activity);
        FxLinkingLauncher launcher = new FxLinkingLauncher(activity, logger);
        launcher.garvoriaAppId = "com.garvoria.www.fxcal.link.async";
        launcher.listener = keyValueListener;
        launcher.sessionLogger = (SessionLogger) CollectionUtils4.getScoped(logger, SessionLogger.class, new SessionFactoryImpl(logger, 25));
        (((LauncherBase) launcher).views = new SparseArray<>()).put(R.id.fx_linking_unified_launcher, launcher);
        launcher.environment = Environment2.get();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return launcher;
    }

    public FxLinkingLauncherFactory(int i) {}
}
