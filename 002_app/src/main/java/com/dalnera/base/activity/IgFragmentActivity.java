/*
 * Routes the callbacks of an abstract base activity through one LifecycleDispatcher. Each override
 * packs its arguments into two task objects and calls LifecycleDispatcher.dispatch with two phase
 * constants. The real work sits in the internal*, handle* and dispatch* methods, which take an
 * ActivityCallbacks object and call its matching method at a fixed point. The static invokeSuper*
 * helpers let code outside the class reach the AppCompatActivity implementations. Around this it
 * keeps night-mode state in step, builds a session-bound BottomSheetController on demand, wraps
 * content views in a PaddingContainer behind a flag, and offers back, key and volume events to
 * fragments first.
 */
package com.dalnera.base.activity;

import X.ActivityCallbacks;
import X.ActivityCleanup;
import X.ActivityHooks;
import X.ActivityHost;
import X.ActivityLauncher;
import X.ActivityLifecycleHooks;
import X.ActivityListener;
import X.ActivityResultDispatch;
import X.ActivityResultTask;
import X.AnalyticsSession;
import X.AnalyticsTracker;
import X.AppContextHolder;
import X.AppState;
import X.ArgTaskA;
import X.ArgTaskB;
import X.BackPressGuard;
import X.BackPressGuardImpl;
import X.BackPressTask;
import X.BackStackItem;
import X.BackStackTransaction;
import X.BackgroundExecutor;
import X.BottomSheetController;
import X.BottomSheetControllerImpl;
import X.BottomSheetHost;
import X.BrowseScrollState;
import X.BundleHelper;
import X.BundleRestoreTask;
import X.CacheEditor;
import X.ColdStartFlags;
import X.ColdStartTracker;
import X.ComposeEventTracker;
import X.ConfigTask;
import X.ConnectivityChecker;
import X.CurrentActivityHolder;
import X.DarkModeChecker;
import X.DeviceTheme;
import X.DeviceThemePrefs;
import X.DeviceThemeStorage;
import X.DispatchStepA;
import X.DispatchStepB;
import X.DispatchStepC;
import X.DumpHelper;
import X.ErrorReporter;
import X.ErrorSupplier;
import X.FeatureFlags;
import X.FeatureGate;
import X.FeatureHost;
import X.ForegroundListener;
import X.FragmentManagerCompat;
import X.IgContextWrapper;
import X.IgDeferrableResources;
import X.IgResources;
import X.IgResourcesProvider;
import X.IntConstants;
import X.IntentFactory;
import X.KeyDownTask;
import X.KeyEventFragment;
import X.KeyEventRecord;
import X.KeyHandler;
import X.KeyShortcutHelper;
import X.KeyUpTask;
import X.LauncherNameProvider;
import X.LifecycleDispatcher;
import X.LifecycleState;
import X.LifecycleTaskA;
import X.LifecycleTaskB;
import X.LifecycleTaskC;
import X.LoaderInitializer;
import X.LoaderRequest;
import X.Logger;
import X.Marker;
import X.MarkerLogger;
import X.MemoryManager;
import X.MobileConfigProvider;
import X.OverlayGate;
import X.OverlayManager;
import X.PaddingContainer;
import X.PendingTaskQueue;
import X.PreDrawListener;
import X.Preconditions;
import X.PrefetchRepositoryFactory;
import X.PromptDialogHelper;
import X.PromptTask;
import X.RandomSource;
import X.ResumeTask;
import X.ResumeTracker;
import X.ScopedLazyFactory;
import X.ScreenEventHolder;
import X.ScreenEventListener;
import X.ScreenEventTracker;
import X.SessionIds;
import X.SessionProvider;
import X.SessionStateRestorer;
import X.SharedPrefsHolder;
import X.ShortcutGate;
import X.ShortcutMatcher;
import X.StatusBarInsets;
import X.StringFormatter;
import X.StringUtils;
import X.TaskDescriptionRunnable;
import X.ThemeAttrs;
import X.ThemeBridge;
import X.ThemeModeStore;
import X.ThemeResolver;
import X.ThreadMergeCallback;
import X.ThrowHelper;
import X.TouchDispatchTask;
import X.TouchTask;
import X.TraceFlags;
import X.TraceHelper;
import X.ValuePair;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.KeyboardShortcutInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class IgFragmentActivity extends AppCompatActivity implements BottomSheetHost, ActivityHost, FeatureHost {
    /**
     * Process-wide ThemeBridge.instance, captured near the end of internalOnCreate.
     * internalOnPause calls its pause(), and internalOnResume sets its foreground and resume flags
     * and runs its resumeTask. It stays null until create gets that far, and both methods skip it
     * while it is null.
     */
    public ThemeBridge windowHelper;
    /**
     * Cached result of getBottomSheetController, built on the first successful call.
     * handleBackPress asks it before anything else. internalOnDestroy drops it when a session
     * exists, so a destroyed activity's controller is not handed out again.
     */
    public BottomSheetController bottomSheetController;
    /**
     * Cache for dispatchVolumeKey; null means not checked yet. It is only ever set to true, once a
     * session is seen. With no session, the lookup therefore repeats on every volume key. Once it
     * is true, later calls take the fragment-tree path without asking for the session again.
     */
    public Boolean volumeKeyHandled;
    /**
     * Set to true as the first step of internalOnCreate, before any hook or theme work runs.
     */
    public boolean internalCreated;
    /**
     * Wrapper around the base context, made in attachBaseContext. setContentView(int) inflates
     * through it when its flag is on. Whether it exists, and its resources type, are logged when a
     * layout is not found.
     */
    public IgContextWrapper contextWrapper;
    /**
     * Top and bottom padding of the content's first child, saved on entering picture-in-picture
     * and restored, then cleared, on leaving. It is null when nothing is saved, and that null
     * check is how a second entry avoids overwriting the first saved values.
     */
    public ValuePair pipPadding;
    /**
     * Set once maybeShowPendingPrompt shows its prompt and never reset here, so the prompt shows
     * at most once per activity instance. onPictureInPictureModeChanged also does its padding work
     * only after this is true.
     */
    public boolean hasPendingSetup;
    /**
     * Activity listeners. Add and remove lock on the set itself, a Set keeps one entry per
     * listener, and internalOnDestroy empties it.
     */
    public final Set listeners = new CopyOnWriteArraySet<>();
    public final LifecycleDispatcher lifecycleDispatcher;
    public final LifecycleDispatcher dispatcher; // same instance as lifecycleDispatcher
    /**
     * Back-press callback, registered with the OnBackPressedDispatcher when FeatureGate allows.
     * handleBackPress turns it off around cb.onBackPressed and then restores its previous enabled
     * state.
     */
    public final BackPressGuard backPressGuard;
    /**
     * Holds the shortcut matcher, a reference to the activity and a session provider factory.
     * handleKeyUp and onProvideKeyboardShortcuts both read it.
     */
    public final KeyShortcutHelper keyShortcutHelper;
    public final SessionProvider sessionProvider;

    /**
     * Every final field is assigned here, before the platform calls attachBaseContext, so the
     * first override that dispatches already has lifecycleDispatcher. Each of the three step
     * objects holds this activity and is handed to the dispatcher.
     */
    public IgFragmentActivity() {
        DispatchStepA stepA = new DispatchStepA(this);
        DispatchStepB stepB = new DispatchStepB(this);
        DispatchStepC stepC = new DispatchStepC(this);
        this.lifecycleDispatcher = new LifecycleDispatcher(this, stepA, stepB, stepC);
        this.dispatcher = this.lifecycleDispatcher;
        this.backPressGuard = new BackPressGuardImpl(this);
        // The same PrefetchRepositoryFactory type is built in onDestroy, onPostResume, onResume
        // and onStart with the dispatcher and another int. Here it gets the activity and is passed
        // to KeyShortcutHelper.
        PrefetchRepositoryFactory pr = new PrefetchRepositoryFactory(this, 22);
        this.keyShortcutHelper = new KeyShortcutHelper(this, pr);
        this.sessionProvider = new SessionProvider(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // No work is done inline. The fragment goes into a ConfigTask and an ArgTaskB, and both
        // are dispatched with PRIMARY as both phase arguments. The same two task types carry
        // onConfigurationChanged and onSaveInstanceState, told apart by their leading int.
        LifecycleDispatcher dispatcher1 = lifecycleDispatcher;
        ConfigTask attachTask = new ConfigTask(0, fragment, dispatcher1);
        ArgTaskB postAttach = new ArgTaskB(1, fragment, dispatcher1);
        Integer phase0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(dispatcher1, phase0, phase0, postAttach, attachTask);
    }

    /**
     * Looks up the fragment in the layout_container_main slot of the activity's own fragment
     * manager, and returns null when the slot is empty. handleBackPress and handleKeyUp offer
     * events to it early.
     */
    public Fragment getPrimaryFragment() {
        return super.mFragments.mHost.mFragmentManager.findFragmentById(R.id.layout_container_main);
    }

    /**
     * Returns null here; a subclass overrides it to supply an OverlayManager.
     */
    public OverlayManager getNavigationDelegate() {
        return null;
    }

    public void maybeShowPendingPrompt() {
        // Runs at the end of internalOnResume. It returns early when the prompt was already shown,
        // when LauncherNameProvider reports it unavailable, or when OverlayGate blocks it for the
        // current session.
        if (hasPendingSetup || !LauncherNameProvider.isAvailable() || OverlayGate.isBlocked(getSession())) {
            return;
        }
        // The flag is set before the dialog is shown, so a resume that arrives while the prompt is
        // still on screen does not show a second one.
        hasPendingSetup = true;
        PromptTask pt = new PromptTask(this, 0);
        PromptDialogHelper.show(this, pt, false);
    }

    /**
     * Attaches back-press handler.
     */
    public void registerBackPressHandler() {
        // Passing this activity as the LifecycleOwner ties the callback to the activity's
        // lifecycle, so the dispatcher drops it when the activity is destroyed.
        Context ctx = getApplicationContext();
        if (FeatureGate.isEnabled(ctx)) {
            getOnBackPressedDispatcher().addCallback(this.backPressGuard, this);
        }
    }

    /**
     * Picks which theme overlay to apply, then applies it.
     */
    public final void applyThemeStyle() {
        String[] packageNames = ConnectivityChecker.packageNames;
        // Precedence is dark mode first, then a package-name match, then the default. For example,
        // with dark mode off and a package that ConnectivityChecker.matchesPackage accepts,
        // BDSSemanticColors is applied.
        boolean dark = DarkModeChecker.isEnabled(this);
        int theme;
        if (dark) {
            theme = R.style.IgvrSemanticColorsDark;
        } else if (ConnectivityChecker.matchesPackage(getPackageName())) {
            theme = R.style.BDSSemanticColors;
        } else {
            theme = ThemeResolver.getDefaultTheme();
        }
        // Passing true lets the overlay replace attributes the base theme already set.
        // internalOnCreate calls this after cb.onCreate, and ThemeResolver then receives the
        // activity with the overlay already in place.
        this.getTheme().applyStyle(theme, true);
        ThemeResolver.instance.apply(this);
    }

    /**
     * Stores the theme mode preference and restarts if the system default changed.
     */
    public final void setDarkModeSetting(int i) {
        // Both keys receive the same value, written with one apply() on the store for the
        // application context.
        CacheEditor editor = SharedPrefsHolder.get(AppContextHolder.context).store.edit();
        editor.putInt("dark_mode_toggle_setting", i);
        editor.putInt("dark_mode_toggle_override_previous_value", i);
        editor.apply();

        // The old mode must be read before setMode overwrites it, because the restart decision
        // compares the two.
        int previous = ThemeModeStore.mode;
        ThemeModeStore.setMode(i);

        // If the user chose "follow system" and the system theme flipped, recreate.
        if (i == -1) {
            // Maps the system night bits to stored mode values: 32 gives 2, anything else gives 1.
            // Example: the previous mode is 1 and the user picks -1 while the system is dark, so
            // systemDark is 2 and the activity is recreated. Choosing 1 or 2 never recreates here,
            // and -1 with a matching previous mode does nothing.
            int systemDark = DeviceTheme.getSystemUiMode() == 32 ? 2 : 1;
            if (previous != systemDark) {
                recreate();
            }
        }
    }

    /**
     * Maps the theme-mode int to the given UI-mode and pushes the result to IgResourcesProvider
     * and DeviceTheme storage.
     */
    public final void applyUiMode(int themeMode) {
        // Nothing happens until IgResourcesProvider is initialized, and that includes the
        // DeviceTheme write further down.
        if (!IgResourcesProvider.initialized) return;

        IgResourcesProvider provider;
        // Uses the cached provider when present, otherwise asks getInstance().
        if (IgResourcesProvider.instance == null || (provider = IgResourcesProvider.instance) == null) {
            provider = IgResourcesProvider.getInstance();
        }
        Resources resources = provider.getResources();
        Configuration config = resources.getConfiguration();
        Configuration adjusted = null;
        if (config != null) {
            // Works on a copy, so the live configuration changes only through updateConfiguration
            // below.
            adjusted = new Configuration(config);
            int overrideUiMode;
            // The night bits come from ThemeModeStore.mode, not from the argument. 1 forces 16
            // (not night), 2 forces 32 (night), and any other value copies the system's current
            // night bits; 48 is the night mask.
            switch (ThemeModeStore.mode) {
                case 1: overrideUiMode = 16; break;
                case 2: overrideUiMode = 32; break;
                default:
                    overrideUiMode = Resources.getSystem().getConfiguration().uiMode & 48;
                    break;
            }

            int currentUiMode = adjusted.uiMode;
            if (overrideUiMode != (currentUiMode & 48)) {
                // Only the night bits are replaced; the type bits are kept. Example: uiMode 33
                // (night 32 plus type 1) with mode 1 gives 16 | (33 & ~48) = 17.
                adjusted.uiMode = overrideUiMode | (currentUiMode & ~48);
            }
        }

        int oldUiMode = config.uiMode;
        if (adjusted == null) {
            Preconditions.checkNotNull(adjusted);
            throw ThrowHelper.createAndThrow();
        }
        // Resources are updated only when the night bits actually changed, so repeated creates
        // with an unchanged mode leave them alone.
        if (oldUiMode != adjusted.uiMode) {
            resources.updateConfiguration(adjusted, resources.getDisplayMetrics());
        }

        Context appCtx = getApplicationContext();

        int targetMode;
        // This second mapping uses the argument. 1 gives 16 and 2 gives 32. -1 follows the
        // system's current night state only when the config flag is on, and gives 0 otherwise. Any
        // other value gives 0.
        switch (themeMode) {
            case -1:
                {
                    MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigProvider.getGlobal();
                    if (mc.getBoolean(18319023359948141L)) {
                        if (DeviceTheme.getSystemUiMode() != 32) {
                            targetMode = 16;
                            break;
                        }
                        targetMode = 32;
                        break;
                    }
                    targetMode = 0;
                    break;
                }
            case 1:
                targetMode = 16;
                break;
            case 2:
                targetMode = 32;
                break;
            default:
                targetMode = 0;
                break;
        }

        // Opens the ig_device_theme store once and caches it in DeviceTheme.prefs for later calls.
        DeviceThemePrefs wuh = DeviceTheme.prefs;
        if (wuh == null) {
            wuh = DeviceThemeStorage.open("ig_device_theme");
            DeviceTheme.prefs = wuh;
        }

        // A missing key reads as -1, which no target value equals, so the first run always saves.
        // After that, saveUiMode is called only when the value changes.
        int existing = wuh.getInt("KEY_CONFIG_UI_MODE", -1);
        if (targetMode != existing) {
            DeviceTheme.saveUiMode(appCtx, targetMode);
        }
    }

    /**
     * Applies a new configuration and fires config-change callbacks, with trace markers.
     */
    public void dispatchConfigurationChanged(Configuration newConfig, ActivityCallbacks cb) {
        boolean traceOn = TraceFlags.enabled;
        // Each trace section is opened only when tracing is on and is closed on both the normal
        // and the throwing path, with a different end id per path. It therefore stays balanced
        // when a callback throws, and the same pattern wraps most methods in this class.
        if (Systrace.isTracingEnabled()) {
            TraceHelper.beginSection("IgFragmentActivity.onConfigurationChanged", -1898421331);
        }
        try {
            // The callbacks see the new configuration first. After them, the padding cache is
            // cleared and the configuration is pushed into the activity's own Resources types.
            cb.onConfigurationChanged(newConfig, cb);
            ViewPaddingHelperAccess.clearCache();
            Resources res = getResources();
            // The two instanceof checks are independent, so a Resources object of both types gets
            // both updates.
            if (res instanceof IgResources) {
                ((IgResources) res).applyConfiguration(newConfig);
            }
            if (res instanceof IgDeferrableResources) {
                IgDeferrableResources dr = (IgDeferrableResources) res;
                dr.updateConfiguration(newConfig, dr.getDisplayMetrics());
            }
        } catch (Throwable e) {
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(883628481);
            }
            throw e;
        }
        if (Systrace.isTracingEnabled()) {
            TraceHelper.endSection(5709680);
        }
    }

    /**
     * Calls super.onCreate, dropping saved fragment state when the flag is on, then adds a
     * pre-draw listener to the content view.
     */
    public final void onCreateWithPreDraw(Bundle savedInstanceState) {
        // With the flag on, the fragment and saved-state-registry entries are dropped from the
        // restored bundle before super.onCreate reads it. No fragments or registry state then come
        // back after recreation.
        if (FeatureFlags.isEnabled(ColdStartFlags.CLEAR_RESTORED_STATE)) {
            if (savedInstanceState != null) {
                savedInstanceState.remove("androidx.lifecycle.BundlableSavedStateRegistry.key");
                savedInstanceState.remove("android:support:fragments");
            }
        }
        // Must come after the removals above for them to have any effect.
        super.onCreate(savedInstanceState);
        View contentRoot = findViewById(android.R.id.content);
        // The listener receives the content root and this activity. It is added after
        // super.onCreate, once the content view can be found.
        contentRoot.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(0, contentRoot, this));
    }

    /**
     * Internal setup for onCreate: restores state, applies theme and task description, and
     * registers the back-press handler.
     */
    public void internalOnCreate(Bundle savedInstanceState, ActivityCallbacks cb) {
        try {
            String cls = getClass().getName();
            // When a marker logger is present, the whole create runs inside a marker with
            // endpoint, session and class annotations. The marker ends with 2 on return and 87 if
            // anything throws. Otherwise the same steps run under a trace section only, and the
            // two copies of the steps must be changed together.
            Marker marker = MarkerLogger.current;
            if (marker != null) {
                int id = RandomSource.instance.nextId();
                marker.markerStart(694558626, id);
                marker.markerAnnotate(694558626, id, "endpoint", SessionIds.getEndpoint());
                marker.markerAnnotate(694558626, id, "asl_session_id", SessionIds.getAslSessionId());
                marker.markerAnnotate(694558626, id, "activityClass", StringFormatter.concat3("<cls>", cls, "</cls>"));
                String fullClass = IgFragmentActivity.class.getName();
                marker.markerAnnotate(694558626, id, "method_class", StringFormatter.concat3("<cls>", fullClass, "</cls>"));
                marker.markerAnnotate(694558626, id, "operation_name", "internalOnCreate");
                try {
                    String sectionName = StringFormatter.concat2(fullClass, ".internalOnCreate");
                    boolean traceFlag = TraceFlags.enabled;
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.beginSection(sectionName, -1153498076);
                    }
                    try {
                        if (Systrace.isTracing(1L)) {
                            TraceHelper.beginSection("IgFragmentActivity.internalOnCreate", 857463973);
                        }
                        try {
                            internalCreated = true;
                            ActivityHooks.beforeCreate(this);
                            // Only a UserSession counts here. Any other session type is treated as
                            // no session for restore, for the task-description flag and for the
                            // status-bar inset.
                            AnalyticsSession h = getSession();
                            UserSession session;
                            if (h instanceof UserSession) {
                                session = (UserSession) h;
                            } else {
                                session = null;
                            }
                            // The theme mode is stored in ThemeModeStore before cb.onCreate, so
                            // views inflated during create see it. The raw setting it returns,
                            // possibly -1, is kept for applyUiMode.
                            int mode = applyThemeMode(session);
                            if (savedInstanceState != null) {
                                if (session != null) {
                                    // With a session, the bundle is restored through
                                    // SessionStateRestorer. Without one, it only receives this
                                    // class's class loader, so its values can be read.
                                    SessionStateRestorer.restore(session, new BundleRestoreTask(savedInstanceState, 1));
                                } else {
                                    ClassLoader classLoader = IgFragmentActivity.class.getClassLoader();
                                    if (classLoader == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    BundleHelper.setClassLoader(savedInstanceState, classLoader);
                                }
                                // Removing the platform fragment state keeps the framework from
                                // recreating old fragments when cb.onCreate runs.
                                savedInstanceState.remove("android:fragments");
                            }
                            // The callbacks' create runs after the restore preparation and before
                            // the theme overlay and the after-create hook.
                            cb.onCreate(savedInstanceState, cb);
                            applyThemeStyle();
                            ActivityHooks.afterCreate(this);
                            setVolumeControlStream(Integer.MIN_VALUE);
                            // OR-ing with 0xff000000 forces full alpha, so 0x00336699 becomes
                            // 0xff336699; ActivityManager.TaskDescription rejects a primary color
                            // that is not opaque.
                            int taskColor = ThemeAttrs.resolveColor(this, android.R.attr.statusBarColor) | 0xff000000;
                            // With a UserSession and the flag on, setting the task description
                            // moves to BackgroundExecutor through TaskDescriptionRunnable.
                            // Otherwise it is set here directly.
                            if (session != null
                                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getForSession(session)).getBoolean(36318642893236984L)) {
                                BackgroundExecutor.getInstance().execute(new TaskDescriptionRunnable(this, taskColor));
                            } else {
                                setTaskDescription(new ActivityManager.TaskDescription("", null, taskColor));
                            }
                            // Receives the raw setting from applyThemeMode, so -1 takes the
                            // follow-system branch there.
                            applyUiMode(mode);
                            AnalyticsSession currentSession = getSession();
                            Context applicationContext = getApplicationContext();
                            // ThemeBridge is a process-wide singleton. The first activity to reach
                            // this point builds it with its own session, and later activities
                            // reuse it whatever their session.
                            ThemeBridge bridge = ThemeBridge.instance;
                            if (bridge == null) {
                                bridge = new ThemeBridge(applicationContext, currentSession);
                                ThemeBridge.instance = bridge;
                            }
                            windowHelper = bridge;
                            // Back-press registration and the status-bar inset come last, after
                            // the window and theme are set up.
                            registerBackPressHandler();
                            applyStatusBarInset();
                        } catch (Throwable e) {
                            if (Systrace.isTracingEnabled()) {
                                TraceHelper.endSection(1962827331);
                            }
                            throw e;
                        }
                        if (Systrace.isTracing(1L)) {
                            TraceHelper.endSection(1298150843);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.endSection(-1457648011);
                        }
                        throw e;
                    }
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.endSection(-1963112292);
                    }
                } catch (Throwable e) {
                    // Rethrows the failure while the finally block ends the marker with 87, so the
                    // marker is closed on either outcome.
                    try {
                        throw e;
                    } finally {
                        marker.markerEnd(694558626, id, (short) 87);
                    }
                }
                marker.markerEnd(694558626, id, (short) 2);
            } else {
                boolean traceFlag = TraceFlags.enabled;
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.beginSection("IgFragmentActivity.internalOnCreate", -1480515012);
                }
                try {
                    internalCreated = true;
                    ActivityHooks.beforeCreate(this);
                    AnalyticsSession h = getSession();
                    UserSession session;
                    if (h instanceof UserSession) {
                        session = (UserSession) h;
                    } else {
                        session = null;
                    }
                    int mode = applyThemeMode(session);
                    if (savedInstanceState != null) {
                        if (session != null) {
                            SessionStateRestorer.restore(session, new BundleRestoreTask(savedInstanceState, 1));
                        } else {
                            ClassLoader classLoader = IgFragmentActivity.class.getClassLoader();
                            if (classLoader == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            BundleHelper.setClassLoader(savedInstanceState, classLoader);
                        }
                        savedInstanceState.remove("android:fragments");
                    }
                    cb.onCreate(savedInstanceState, cb);
                    applyThemeStyle();
                    ActivityHooks.afterCreate(this);
                    setVolumeControlStream(Integer.MIN_VALUE);
                    int taskColor = ThemeAttrs.resolveColor(this, android.R.attr.statusBarColor) | 0xff000000;
                    if (session != null
                            && ((MobileConfigUnsafeContext) MobileConfigProvider.getForSession(session)).getBoolean(36318642893236984L)) {
                        BackgroundExecutor.getInstance().execute(new TaskDescriptionRunnable(this, taskColor));
                    } else {
                        setTaskDescription(new ActivityManager.TaskDescription("", null, taskColor));
                    }
                    applyUiMode(mode);
                    AnalyticsSession currentSession = getSession();
                    Context applicationContext = getApplicationContext();
                    ThemeBridge bridge = ThemeBridge.instance;
                    if (bridge == null) {
                        bridge = new ThemeBridge(applicationContext, currentSession);
                        ThemeBridge.instance = bridge;
                    }
                    windowHelper = bridge;
                    registerBackPressHandler();
                    applyStatusBarInset();
                } catch (Throwable e) {
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.endSection(1964444857);
                    }
                    throw e;
                }
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.endSection(-1448378489);
                }
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves unchanged, because rethrowUnchecked never
            // returns. The throw keyword only marks this path as ending.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Delegates onSaveInstanceState to the fragment-manager callbacks.
     */
    public void dispatchSaveInstanceState(Bundle outState, ActivityCallbacks cb) {
        cb.onSaveInstanceState(outState, cb);
    }

    /**
     * Applies top and bottom padding, but zeroes it out when in picture-in-picture mode.
     */
    public void setViewPadding(View view, int paddingTop, int paddingBottom) {
        if (isInPictureInPictureMode()) {
            ViewPaddingHelperAccess.setPaddingTopBottom(view, 0, 0);
        } else {
            ViewPaddingHelperAccess.setPaddingTopBottom(view, paddingTop, paddingBottom);
        }
    }

    /**
     * Notifies the fragment-manager callbacks that a new fragment has been attached.
     */
    public void dispatchFragmentAttached(Fragment fragment, ActivityCallbacks cb) {
        cb.onAttachFragment(fragment, cb);
    }

    /**
     * Internal teardown for onDestroy. Removes all fragments, runs callbacks, clears listeners,
     * detaches hooks.
     */
    public void internalOnDestroy(ActivityCallbacks cb) {
        String cls = getClass().getName();
        Marker marker = MarkerLogger.current;
        // Uses the same marker-or-trace split as internalOnCreate, with operation_name
        // internalOnDestroy.
        if (marker != null) {
            int id = RandomSource.instance.nextId();
            marker.markerStart(694558626, id);
            marker.markerAnnotate(694558626, id, "endpoint", SessionIds.getEndpoint());
            marker.markerAnnotate(694558626, id, "asl_session_id", SessionIds.getAslSessionId());
            marker.markerAnnotate(694558626, id, "activityClass", StringFormatter.concat3("<cls>", cls, "</cls>"));
            String fullClass = IgFragmentActivity.class.getName();
            marker.markerAnnotate(694558626, id, "method_class", StringFormatter.concat3("<cls>", fullClass, "</cls>"));
            marker.markerAnnotate(694558626, id, "operation_name", "internalOnDestroy");
            try {
                String sectionName = StringFormatter.concat2(fullClass, ".internalOnDestroy");
                boolean traceFlag = TraceFlags.enabled;
                if (Systrace.isTracing(1L)) {
                    TraceHelper.beginSection(sectionName, -1149316794);
                }
                try {
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.beginSection("IgFragmentActivity.internalOnDestroy", 2063121026);
                    }
                    try {
                        try {
                            // Every fragment in the activity's store goes into one
                            // BackStackTransaction, which is committed once.
                            FragmentManagerCompat fragmentManager = super.mFragments.mHost.mFragmentManager;
                            BackStackTransaction removal = new BackStackTransaction(fragmentManager);
                            List list = fragmentManager.fragmentStore.getFragments();
                            for (Fragment fragment : (List<Fragment>) list) {
                                removal.remove(fragment);
                            }
                            removal.commit();
                        } catch (Exception e) {
                            // failures while removing fragments are ignored
                        }
                        // cb.onDestroy runs after fragment removal, whether or not that removal
                        // succeeded.
                        cb.onDestroy(cb);
                        // The cached bottom sheet is dropped only when a session still exists.
                        if (getSession() != null) {
                            bottomSheetController = null;
                        }
                        // Drops every listener before ActivityHooks and ActivityCleanup run their
                        // teardown.
                        listeners.clear();
                        ActivityHooks.onDestroy(this);
                        ActivityCleanup.release(this);
                    } catch (Throwable e) {
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.endSection(-1923907626);
                        }
                        throw e;
                    }
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.endSection(875525929);
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.endSection(743569263);
                    }
                    throw e;
                }
                if (Systrace.isTracing(1L)) {
                    TraceHelper.endSection(-486612211);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    marker.markerEnd(694558626, id, (short) 87);
                }
            }
            marker.markerEnd(694558626, id, (short) 2);
        } else {
            boolean traceFlag = TraceFlags.enabled;
            if (Systrace.isTracingEnabled()) {
                TraceHelper.beginSection("IgFragmentActivity.internalOnDestroy", 971952226);
            }
            try {
                try {
                    FragmentManagerCompat fragmentManager = super.mFragments.mHost.mFragmentManager;
                    BackStackTransaction removal = new BackStackTransaction(fragmentManager);
                    List list = fragmentManager.fragmentStore.getFragments();
                    for (Fragment fragment : (List<Fragment>) list) {
                        removal.remove(fragment);
                    }
                    removal.commit();
                } catch (Exception e) {
                    // failures while removing fragments are ignored
                }
                cb.onDestroy(cb);
                if (getSession() != null) {
                    bottomSheetController = null;
                }
                listeners.clear();
                ActivityHooks.onDestroy(this);
                ActivityCleanup.release(this);
            } catch (Throwable e) {
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.endSection(-1833688488);
                }
                throw e;
            }
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(887390658);
            }
        }
    }

    /**
     * Pause work behind the dispatcher, under the same marker-or-trace split as internalOnCreate.
     * It runs cb.onPause first, then ActivityHooks.onPause, then clears CurrentActivityHolder and
     * pauses the ThemeBridge.
     */
    public void internalOnPause(ActivityCallbacks cb) {
        String cls = getClass().getName();
        Marker marker = MarkerLogger.current;
        if (marker != null) {
            int id = RandomSource.instance.nextId();
            marker.markerStart(694558626, id);
            marker.markerAnnotate(694558626, id, "endpoint", SessionIds.getEndpoint());
            marker.markerAnnotate(694558626, id, "asl_session_id", SessionIds.getAslSessionId());
            marker.markerAnnotate(694558626, id, "activityClass", StringFormatter.concat3("<cls>", cls, "</cls>"));
            String fullClass = IgFragmentActivity.class.getName();
            marker.markerAnnotate(694558626, id, "method_class", StringFormatter.concat3("<cls>", fullClass, "</cls>"));
            marker.markerAnnotate(694558626, id, "operation_name", "internalOnPause");
            try {
                String sectionName = StringFormatter.concat2(fullClass, ".internalOnPause");
                boolean traceFlag = TraceFlags.enabled;
                if (Systrace.isTracing(1L)) {
                    TraceHelper.beginSection(sectionName, -1882458840);
                }
                try {
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.beginSection("IgFragmentActivity.internalOnPause", 337166080);
                    }
                    try {
                        try {
                            // Only a NullPointerException from the callbacks' pause is caught and
                            // soft-reported, so the hooks and the bridge still pause. Any other
                            // exception propagates.
                            cb.onPause(cb);
                        } catch (NullPointerException e) {
                            ErrorReporter.softReport("IgFragmentActivity_oem_super_onPause_npe",
                                    "super.onPause() threw NullPointerException, likely OEM bug", e, 817905066);
                        }
                        ActivityHooks.onPause(this);
                        if (getSession() != null) {
                            CurrentActivityHolder holder = CurrentActivityHolder.instance;
                            // The holder's reference is replaced with an empty WeakReference
                            // rather than null. internalOnResume sets it back to this activity.
                            CurrentActivityHolder.activityRef = new WeakReference<>(null);
                        }
                        // windowHelper is null when create did not get far enough, hence the
                        // check.
                        ThemeBridge bridge = windowHelper;
                        if (bridge != null) {
                            bridge.pause();
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.endSection(-1539110898);
                        }
                        throw e;
                    }
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.endSection(-1206882011);
                    }
                } catch (Throwable e) {
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.endSection(1776476461);
                    }
                    throw e;
                }
                if (Systrace.isTracing(1L)) {
                    TraceHelper.endSection(-226405621);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    marker.markerEnd(694558626, id, (short) 87);
                }
            }
            marker.markerEnd(694558626, id, (short) 2);
        } else {
            boolean traceFlag = TraceFlags.enabled;
            if (Systrace.isTracingEnabled()) {
                TraceHelper.beginSection("IgFragmentActivity.internalOnPause", 176536413);
            }
            try {
                try {
                    cb.onPause(cb);
                } catch (NullPointerException e) {
                    ErrorReporter.softReport("IgFragmentActivity_oem_super_onPause_npe",
                            "super.onPause() threw NullPointerException, likely OEM bug", e, 817905066);
                }
                ActivityHooks.onPause(this);
                if (getSession() != null) {
                    CurrentActivityHolder holder = CurrentActivityHolder.instance;
                    CurrentActivityHolder.activityRef = new WeakReference<>(null);
                }
                ThemeBridge bridge = windowHelper;
                if (bridge != null) {
                    bridge.pause();
                }
            } catch (Throwable e) {
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.endSection(97656091);
                }
                throw e;
            }
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(1535617195);
            }
        }
    }

    /**
     * Forwards post-resume to the callbacks with no extra work.
     */
    public void dispatchPostResume(ActivityCallbacks cb) {
        cb.onPostResume(cb);
    }

    /**
     * Resume work behind the dispatcher, under the same marker-or-trace split as internalOnCreate.
     * Failures are rethrown unchanged through rethrowUnchecked.
     */
    public void internalOnResume(ActivityCallbacks cb) {
        try {
            String cls = getClass().getName();
            Marker marker = MarkerLogger.current;
            if (marker != null) {
                int id = RandomSource.instance.nextId();
                marker.markerStart(694558626, id);
                marker.markerAnnotate(694558626, id, "endpoint", SessionIds.getEndpoint());
                marker.markerAnnotate(694558626, id, "asl_session_id", SessionIds.getAslSessionId());
                marker.markerAnnotate(694558626, id, "activityClass", StringFormatter.concat3("<cls>", cls, "</cls>"));
                String fullClass = IgFragmentActivity.class.getName();
                marker.markerAnnotate(694558626, id, "method_class", StringFormatter.concat3("<cls>", fullClass, "</cls>"));
                marker.markerAnnotate(694558626, id, "operation_name", "internalOnResume");
                try {
                    String sectionName = StringFormatter.concat2(fullClass, ".internalOnResume");
                    boolean traceFlag = TraceFlags.enabled;
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.beginSection(sectionName, 1394350575);
                    }
                    try {
                        if (Systrace.isTracing(1L)) {
                            TraceHelper.beginSection("IgFragmentActivity.internalOnResume", -325267479);
                        }
                        try {
                            cb.onResume(cb);
                            ActivityHooks.onResume(this);
                            PendingTaskQueue queue = PendingTaskQueue.instance;
                            if (!queue.isEmpty()) {
                                queue.removeFirst();
                                throw new NullPointerException("execute");
                            }
                            // The activity is held weakly, so the holder does not keep it alive;
                            // internalOnPause clears it again.
                            if (getSession() != null) {
                                CurrentActivityHolder holder = CurrentActivityHolder.instance;
                                CurrentActivityHolder.activityRef = new WeakReference<>(this);
                            }
                            // Marks the shared bridge's foreground listener and resume tracker as
                            // active, then runs its resume task, each only if present.
                            ThemeBridge bridge = windowHelper;
                            if (bridge != null) {
                                ForegroundListener foregroundListener = bridge.foregroundListener;
                                if (foregroundListener != null) {
                                    foregroundListener.foreground = true;
                                }
                                ResumeTracker resumeTracker = bridge.resumeTracker;
                                if (resumeTracker != null) {
                                    resumeTracker.resumed = true;
                                }
                                ResumeTask resumeTask = bridge.resumeTask;
                                if (resumeTask != null) {
                                    resumeTask.run();
                                }
                            }
                            // The prompt check comes last, after the activity is registered and
                            // the bridge has resumed.
                            maybeShowPendingPrompt();
                        } catch (Throwable e) {
                            if (Systrace.isTracingEnabled()) {
                                TraceHelper.endSection(1708856010);
                            }
                            throw e;
                        }
                        if (Systrace.isTracing(1L)) {
                            TraceHelper.endSection(-1294594679);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.endSection(-995834145);
                        }
                        throw e;
                    }
                    if (Systrace.isTracing(1L)) {
                        TraceHelper.endSection(-962887140);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        marker.markerEnd(694558626, id, (short) 87);
                    }
                }
                marker.markerEnd(694558626, id, (short) 2);
            } else {
                boolean traceFlag = TraceFlags.enabled;
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.beginSection("IgFragmentActivity.internalOnResume", 1388795779);
                }
                try {
                    cb.onResume(cb);
                    ActivityHooks.onResume(this);
                    PendingTaskQueue queue = PendingTaskQueue.instance;
                    if (!queue.isEmpty()) {
                        queue.removeFirst();
                        throw new NullPointerException("execute");
                    }
                    if (getSession() != null) {
                        CurrentActivityHolder holder = CurrentActivityHolder.instance;
                        CurrentActivityHolder.activityRef = new WeakReference<>(this);
                    }
                    ThemeBridge bridge = windowHelper;
                    if (bridge != null) {
                        ForegroundListener foregroundListener = bridge.foregroundListener;
                        if (foregroundListener != null) {
                            foregroundListener.foreground = true;
                        }
                        ResumeTracker resumeTracker = bridge.resumeTracker;
                        if (resumeTracker != null) {
                            resumeTracker.resumed = true;
                        }
                        ResumeTask resumeTask = bridge.resumeTask;
                        if (resumeTask != null) {
                            resumeTask.run();
                        }
                    }
                    maybeShowPendingPrompt();
                } catch (Throwable e) {
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.endSection(2142108222);
                    }
                    throw e;
                }
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.endSection(-317022335);
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Stop work runs cb.onStop, then ActivityHooks.onStop. Unlike the other internal methods, the
     * marker is closed with markerEndSuccess on success, and the trace sections check
     * isTracingEnabled instead of isTracing(1L).
     */
    public void internalOnStop(ActivityCallbacks cb) {
        try {
            String cls = getClass().getName();
            Marker marker = MarkerLogger.current;
            if (marker != null) {
                int id = RandomSource.instance.nextId();
                marker.markerStart(694558626, id);
                marker.markerAnnotate(694558626, id, "endpoint", SessionIds.getEndpoint());
                marker.markerAnnotate(694558626, id, "asl_session_id", SessionIds.getAslSessionId());
                marker.markerAnnotate(694558626, id, "activityClass", StringFormatter.concat3("<cls>", cls, "</cls>"));
                String fullClass = IgFragmentActivity.class.getName();
                marker.markerAnnotate(694558626, id, "method_class", StringFormatter.concat3("<cls>", fullClass, "</cls>"));
                marker.markerAnnotate(694558626, id, "operation_name", "internalOnStop");
                try {
                    String sectionName = StringFormatter.concat2(fullClass, ".internalOnStop");
                    boolean traceFlag = TraceFlags.enabled;
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.beginSection(sectionName, -353572147);
                    }
                    try {
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.beginSection("IgFragmentActivity.internalOnStop", 1960714235);
                        }
                        try {
                            cb.onStop(cb);
                            ActivityHooks.onStop(this);
                        } catch (Throwable e) {
                            if (Systrace.isTracingEnabled()) {
                                TraceHelper.endSection(1960078800);
                            }
                            throw e;
                        }
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.endSection(279024278);
                        }
                    } catch (Throwable e) {
                        if (Systrace.isTracingEnabled()) {
                            TraceHelper.endSection(-387876022);
                        }
                        throw e;
                    }
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.endSection(-1972378708);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        marker.markerEnd(694558626, id, (short) 87);
                    }
                }
                marker.markerEndSuccess(694558626, id);
            } else {
                boolean traceFlag = TraceFlags.enabled;
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.beginSection("IgFragmentActivity.internalOnStop", 798677788);
                }
                try {
                    cb.onStop(cb);
                    ActivityHooks.onStop(this);
                } catch (Throwable e) {
                    if (Systrace.isTracingEnabled()) {
                        TraceHelper.endSection(1752856337);
                    }
                    throw e;
                }
                if (Systrace.isTracingEnabled()) {
                    TraceHelper.endSection(1160498189);
                }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decides whether the back press should be consumed by a fragment, a bottom sheet, or
     * finished/back-navigated via the callback chain.
     */
    public final void handleBackPress(ActivityCallbacks cb) {
        boolean traceFlag = TraceFlags.enabled;
        if (Systrace.isTracingEnabled()) {
            TraceHelper.beginSection("IgFragmentActivity.onBackPressed", 1096676039);
        }
        // the trace section is closed with an id telling which path was taken
        int sectionEndId = -573620856;
        try {
            backHandling:
            {
                // The bottom sheet gets the first chance. If it handles the press, nothing else
                // runs, not even the back event log.
                BottomSheetController sheet = bottomSheetController;
                if (sheet != null && sheet.handleBackPress()) {
                    sectionEndId = -955760248;
                    break backHandling;
                }
                Fragment primary = getPrimaryFragment();
                // Next comes the primary fragment, but only if it is a BrowseScrollState that
                // consumes the press. The same primary is checked again further down.
                if (primary instanceof BrowseScrollState && ((BrowseScrollState) primary).consumeBackPress()) {
                    sectionEndId = 785486058;
                    break backHandling;
                }
                // From here on the press is not consumed by a sheet or fragment, and a back event
                // is logged when a session exists.
                AnalyticsSession h = getSession();
                if (h != null) {
                    AnalyticsTracker.getInstance(null, h).logEvent(this, "back");
                }
                // On API 29, a task root with an empty back stack and no enabled dispatcher
                // callbacks finishes with its exit transition instead of going through the
                // callbacks.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                        && super.mFragments.mHost.mFragmentManager.getBackStackEntryCount() == 0
                        && isTaskRoot()
                        && !getOnBackPressedDispatcher().hasEnabledCallbacks) {
                    finishAfterTransition();
                    sectionEndId = 1269856225;
                    break backHandling;
                }

                MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigProvider.getForSession(getSession());
                // Behind a config flag, a back press on a task root with no back stack and a
                // session also starts the intent built by IntentFactory, when shouldFinishOnBack
                // allows it. This does not end handling: the press still falls through to the
                // checks and callbacks below.
                if (mc.getBoolean(36314871906570813L)) {
                    Intent intent = getIntent();
                    if (intent != null) {
                        int backStack = super.mFragments.mHost.mFragmentManager.getBackStackEntryCount();
                        if (backStack <= 0 && isTaskRoot() && shouldFinishOnBack() && getSession() != null) {
                            ActivityLauncher.start(this, IntentFactory.holder.get().createIntent(this, 268566528));
                        }
                    }
                }

                // A primary fragment that exists but has not yet reached CREATED swallows the
                // press.
                if (primary != null
                        && !primary.mLifecycleRegistry.getCurrentState().isAtLeast(LifecycleState.CREATED)) {
                    sectionEndId = -1201634089;
                    break backHandling;
                }

                // A subclass returning true here stops the press before the callbacks, and the
                // trace ends with the default id.
                if (shouldSkipBackDispatch()) break backHandling;

                // The guard is turned off during cb.onBackPressed, so any dispatcher the callbacks
                // reach does not feed the press back into it. The finally block restores whatever
                // state it had, even when the callbacks throw.
                boolean prev = backPressGuard.enabled;
                backPressGuard.setEnabled(false);
                try {
                    cb.onBackPressed(cb);
                } finally {
                    backPressGuard.setEnabled(prev);
                }
            }
        } catch (Throwable e) {
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(-1416967937);
            }
            throw e;
        }
        if (Systrace.isTracingEnabled()) {
            TraceHelper.endSection(sectionEndId);
        }
    }

    /**
     * Adding a listener that is already present leaves one entry.
     */
    public final void addActivityListener(ActivityListener listener) {
        Set set = listeners;
        synchronized (set) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that is not present leaves the set unchanged.
     */
    public final void removeActivityListener(ActivityListener listener) {
        Set set = listeners;
        synchronized (set) {
            listeners.remove(listener);
        }
    }

    /**
     * Read only by the flag-gated relaunch branch of handleBackPress. A subclass returns false to
     * keep that branch from starting the intent.
     */
    public boolean shouldFinishOnBack() {
        return true;
    }

    /**
     * Returning true makes handleBackPress stop before cb.onBackPressed, so the press gets no
     * default handling.
     */
    public boolean shouldSkipBackDispatch() {
        return false;
    }

    /**
     * Resolves both attributes through the theme, following references. A translucent flag makes
     * the window non-opaque, and so does a color background whose value is 0, i.e. fully
     * transparent. A drawable background counts as opaque. Example: windowIsTranslucent false with
     * a #ff000000 background gives true.
     */
    public boolean isOpaqueWindow() {
        TypedValue valueBg = new TypedValue();
        TypedValue valueTranslucent = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.windowBackground, valueBg, true);
        getTheme().resolveAttribute(android.R.attr.windowIsTranslucent, valueTranslucent, true);
        if (valueTranslucent.data != 0) return false;
        if (valueBg.isColorType() && valueBg.data == 0) return false;
        return true;
    }

    /**
     * Handles key-up: logs event, routes to sheets/fragments/volume, falls through.
     */
    public final boolean handleKeyUp(KeyEvent event, ActivityCallbacks cb, int keyCode) {
        boolean traceFlag = TraceFlags.enabled;
        if (Systrace.isTracing(1L)) {
            TraceHelper.beginSection("IgFragmentActivity.onKeyUp", 825121957);
        }
        // handled starts as true, so every early break below reports the key as consumed. Only the
        // last step lets the callbacks decide.
        boolean handled = true;
        try {
            keyHandling:
            {
                // When a screen-event listener is set, every key-up is recorded with the current
                // screen id and the event times before any routing.
                ScreenEventListener listener = ScreenEventHolder.listener;
                if (listener != null) {
                    ScreenEventTracker ste = (ScreenEventTracker) listener;
                    String sid = ste.state.screenId;
                    long eventTime = event.getEventTime();
                    long downTime = event.getDownTime();
                    int code = event.getKeyCode();
                    KeyEventRecord rec = new KeyEventRecord(sid, code, eventTime, downTime);
                    ScreenEventTracker.record(rec, ste);
                }

                KeyShortcutHelper helper = keyShortcutHelper;
                int code2 = event.getKeyCode();
                // Only key codes 285, 135 and 46 are offered to the shortcut matcher, and only
                // while the helper's activity reference is still alive. Code 46 is also the key
                // announced in onProvideKeyboardShortcuts.
                if (code2 == 285 || code2 == 135 || code2 == 46) {
                    ShortcutMatcher matcher = helper.matcher;
                    if (matcher != null) {
                        Object act = helper.activityRef.get();
                        if (act != null && matcher.matches(event)) {
                            break keyHandling;
                        }
                    }
                }

                Fragment primary = getPrimaryFragment();
                // A primary fragment that implements KeyHandler can consume the key.
                if (primary instanceof KeyHandler) {
                    KeyHandler kh = (KeyHandler) primary;
                    if (kh.handleKeyUp(keyCode)) break keyHandling;
                }

                FragmentManagerCompat fm = super.mFragments.mHost.mFragmentManager;
                int backCount = fm.getBackStackEntryCount();
                // When the fragment of the top back-stack entry is a visible BottomSheetFragment,
                // it is given the key, but its result is ignored and routing continues.
                if (backCount > 0) {
                    BackStackItem entry = fm.getBackStackEntryAt(backCount - 1);
                    Fragment top = fm.findFragmentByEntryId(((BackStackTransaction) entry).entryId);
                    if (top instanceof BottomSheetFragment) {
                        BottomSheetFragment bsf = (BottomSheetFragment) top;
                        if (bsf.isVisible()) {
                            bsf.handleKeyUp(keyCode);
                        }
                    }
                }

                // Volume keys go to fragments next. Only when nothing has consumed the key do the
                // callbacks decide the return value.
                if (dispatchVolumeKey(event, this, keyCode)) break keyHandling;
                handled = cb.onKeyUp(event, cb, keyCode);
            }
        } catch (Throwable e) {
            if (Systrace.isTracing(1L)) {
                TraceHelper.endSection(-496332824);
            }
            throw e;
        }
        if (Systrace.isTracing(1L)) {
            TraceHelper.endSection(401601603);
        }
        return handled;
    }

    @Override
    public boolean isHostEnabled() {
        return true;
    }

    @Override
    public BottomSheetController getBottomSheetController() {
        BottomSheetController sheet;
        AnalyticsSession h = getSession();
        // With a session, a finishing or destroyed activity gets null and a warning, even when a
        // controller is cached.
        if (h != null) {
            if (isFinishing()) {
                sheet = null;
                Logger.warn("IgFragmentActivity", "Activity is finishing");
                return sheet;
            }
            if (isDestroyed()) {
                sheet = null;
                Logger.warn("IgFragmentActivity", "Activity is destroyed");
                return sheet;
            }
        }

        // A cached controller is returned as is; without a session, this is the only way to get
        // one.
        sheet = bottomSheetController;
        if (sheet != null) {
            return sheet;
        }

        // With no session and nothing cached, the result is null, because the controller is built
        // with the session.
        if (h == null) {
            sheet = null;
            Logger.warn("IgFragmentActivity", "Session not found");
            return sheet;
        }

        Window window = getWindow();
        if (window == null || window.getDecorView() == null) {
            return null;
        }

        View decor = getWindow().getDecorView();
        // Needs either the container or its stub in the decor view. If neither is there, null is
        // returned and nothing is cached, so a later call tries again.
        View container = decor.findViewById(R.id.bottom_sheet_container);
        if (container == null) {
            container = decor.findViewById(R.id.bottom_sheet_container_stub);
        }
        if (container == null) {
            return null;
        }

        View decor2 = getWindow().getDecorView();

        FragmentManagerCompat fm = super.mFragments.mHost.mFragmentManager;

        Activity act = this;
        // The controller receives the activity, the decor view, the fragment manager, the session,
        // a tag string and two container ids. The result is cached in bottomSheetController.
        BottomSheetControllerImpl impl = new BottomSheetControllerImpl(act,
                decor2,
                fm,
                h,
                "BottomSheetConstants.FRAGMENT_TAG",
                R.id.layout_container_bottom_sheet,
                R.id.bottom_sheet_container_stub);

        return this.bottomSheetController = impl;
    }

    /**
     * Hook for setContentView(int): a non-null view is installed instead of inflating the layout
     * by id.
     */
    public View findCustomContentView(int layoutResId) {
        return null;
    }

    /**
     * Starts the request on the activity's LoaderManager through LoaderInitializer.
     */
    public void initLoader(LoaderRequest request) {
        LoaderInitializer.start(this, LoaderManager.getInstance(this), request);
    }

    public static final int applyThemeMode(UserSession userSession) {
        // With a session, AppState.instance is replaced by the session's scoped AppState before
        // the setting is read, so the setting comes from that session's state.
        if (userSession != null) {
            ScopedLazyFactory factory = new ScopedLazyFactory(9);
            AppState.instance = (AppState) userSession.getScopedLazy(AppState.class, factory).getValue();
        }

        int mode = AppState.getThemeSetting();
        // The stored mode becomes 2 when the system night bits are 32 and 1 otherwise. Any other
        // setting is stored as is.
        if (mode == -1) {
            // unset / system setting: read system theme
            int themeMode = DeviceTheme.getSystemUiMode() == 32 ? 2 : 1;
            ThemeModeStore.setMode(themeMode);
        } else {
            ThemeModeStore.setMode(mode);
        }
        // Returns the raw setting, not the stored mode. With the system dark and a setting of -1,
        // ThemeModeStore holds 2 but -1 is returned.
        return mode;
    }

    @Override
    public final void attachBaseContext(Context context) {
        boolean traceFlag = TraceFlags.enabled;
        if (Systrace.isTracing(1L)) {
            TraceHelper.beginSection("IgFragmentActivity.attachBaseContext", -1802844504);
        }
        try {
            // The wrapper is kept in contextWrapper for setContentView and is passed to both
            // tasks.
            IgContextWrapper wrapper = new IgContextWrapper(context);
            contextWrapper = wrapper;

            LifecycleDispatcher dispatcher1 = lifecycleDispatcher;
            LifecycleTaskA asyncTask = new LifecycleTaskA(30, wrapper, dispatcher1);
            LifecycleTaskB syncTask = new LifecycleTaskB(67, wrapper, dispatcher1);
            Integer phase0 = IntConstants.PRIMARY;
            // super.attachBaseContext is not called directly here. invokeSuperAttachBaseContext is
            // the way to it, and without that call the activity has no base context.
            LifecycleDispatcher.dispatch(dispatcher1, phase0, phase0, syncTask, asyncTask);
        } catch (Throwable e) {
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(1580106199);
            }
            throw e;
        }
        if (Systrace.isTracing(1L)) {
            TraceHelper.endSection(1014291206);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LifecycleDispatcher dispatcher1 = lifecycleDispatcher;

        TouchTask preDispatch = new TouchTask(28, event, dispatcher1);
        TouchDispatchTask dispatch = new TouchDispatchTask(46, event, dispatcher1);

        Integer phase1 = IntConstants.SECONDARY;
        Integer phase0 = IntConstants.PRIMARY;
        // The dispatch result is unboxed as the touch result, so this path needs a Boolean back; a
        // null would throw NullPointerException on unboxing. The phases are SECONDARY then
        // PRIMARY, unlike the create-style callbacks.
        Object result = LifecycleDispatcher.dispatch(dispatcher1, phase1, phase0, dispatch, preDispatch);
        return (Boolean) result;
    }

    public static final boolean dispatchVolumeKey(KeyEvent event, IgFragmentActivity activity, int keyCode) {
        // Any key other than 24 and 25 is left unhandled, so handleKeyUp passes it on.
        if (keyCode != 25 && keyCode != 24) {
            return false;
        }

        Boolean cached = activity.volumeKeyHandled;
        boolean hasSession;
        // Uses the cached session check when present; the cache is written only on a positive
        // result.
        if (cached != null) {
            hasSession = cached;
        } else {
            AnalyticsSession h = activity.getSession();
            hasSession = h != null;
            if (h != null) {
                activity.volumeKeyHandled = true;
            }
        }

        List fragments = ((FragmentActivity) activity).mFragments.mHost.mFragmentManager.fragmentStore.getFragments();
        // With a session, the whole fragment tree is searched through
        // dispatchVolumeKeyToFragments.
        if (hasSession) {
            return activity.dispatchVolumeKeyToFragments(event, fragments, keyCode);
        }

        // Without a session, only top-level KeyEventFragments are asked, in store order, and the
        // first one that handles the key ends the loop. Children of other fragments are not
        // searched.
        boolean consumed = false;
        for (Fragment f : (List<Fragment>) fragments) {
            if (!(f instanceof KeyEventFragment)) continue;
            KeyEventFragment kef = (KeyEventFragment) f;
            Integer direction;
            // 25 is passed as SECONDARY and 24 as PRIMARY.
            if (keyCode == 25) {
                direction = IntConstants.SECONDARY;
            } else {
                direction = IntConstants.PRIMARY;
            }
            boolean handled = kef.onVolumeKey(event, direction);
            if (handled) {
                consumed = true;
                break;
            }
        }
        return consumed;
    }

    /**
     * Offers the volume key event to each fragment, descending into child fragment managers.
     */
    private final boolean dispatchVolumeKeyToFragments(KeyEvent event, List fragments, int keyCode) {
        for (Fragment fragment : (List<Fragment>) fragments) {
            boolean handled;
            // A KeyEventFragment is asked directly and its children are not searched; any other
            // fragment is searched through its child fragment manager. Example: with fragments [A,
            // B], where A is plain and has a child KeyEventFragment C that handles the key, C is
            // asked and true returns before B is reached.
            if (fragment instanceof KeyEventFragment) {
                KeyEventFragment kef = (KeyEventFragment) fragment;
                Integer direction;
                if (keyCode == 25) {
                    direction = IntConstants.SECONDARY;
                } else {
                    direction = IntConstants.PRIMARY;
                }
                handled = kef.onVolumeKey(event, direction);
            } else {
                List childFragments = fragment.getChildFragmentManager().fragmentStore.getFragments();
                handled = dispatchVolumeKeyToFragments(event, childFragments, keyCode);
            }
            if (handled) {
                return true;
            }
        }
        // An empty list, or no handler anywhere in the tree, gives false.
        return false;
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // DumpHelper sees the arguments first. The platform dump runs only when DumpHelper reports
        // the dump as not handled.
        boolean internalDone = DumpHelper.handleDump(writer, prefix, args);
        if (!internalDone) {
            super.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LifecycleDispatcher dispatcher1 = lifecycleDispatcher;

        // Both task objects carry the request code, result code and data. The super implementation
        // is reachable through invokeSuperOnActivityResult.
        ActivityResultDispatch syncPart = new ActivityResultDispatch(data, dispatcher1, requestCode, resultCode);
        ActivityResultTask asyncPart = new ActivityResultTask(data, requestCode, dispatcher1, resultCode, 0);

        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(dispatcher1, p0, p0, asyncPart, syncPart);
    }

    @Override
    public void onBackPressed() {
        // ActivityLifecycleHooks sees the press before the dispatch, which uses SECONDARY then
        // PRIMARY phases. The decision logic itself lives in handleBackPress.
        ActivityLifecycleHooks.onBackPressed(this);
        LifecycleDispatcher dispatcher1 = lifecycleDispatcher;
        BackPressTask phase0Task = new BackPressTask(dispatcher1, 2);
        ArgTaskA phase1Task = new ArgTaskA(dispatcher1, 4);
        Integer phase1 = IntConstants.SECONDARY;
        Integer phase0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(dispatcher1, phase1, phase0, phase1Task, phase0Task);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LifecycleDispatcher dispatcher1 = lifecycleDispatcher;
        // Same ConfigTask and ArgTaskB pairing as onAttachFragment and onSaveInstanceState, with 1
        // and 2 as their leading ints.
        ConfigTask preConfig = new ConfigTask(1, newConfig, dispatcher1);
        ArgTaskB postConfig = new ArgTaskB(2, newConfig, dispatcher1);
        Integer phase0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(dispatcher1, phase0, phase0, postConfig, preConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The token from markStart is passed to markEnd. No try block surrounds the dispatch, so
        // markEnd is skipped if the dispatch throws.
        int trace = ComposeEventTracker.markStart(-311357174);
        LifecycleDispatcher d = lifecycleDispatcher;
        LifecycleTaskA asyncPhase = new LifecycleTaskA(31, savedInstanceState, d);
        LifecycleTaskB syncPhase = new LifecycleTaskB(68, savedInstanceState, d);
        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(d, p0, p0, syncPhase, asyncPhase);
        ComposeEventTracker.markEnd(1246483589, trace);
    }

    @Override
    public void onDestroy() {
        // Same markStart and markEnd bracket as onCreate, around a LifecycleTaskC and
        // PrefetchRepositoryFactory pair dispatched with PRIMARY phases.
        int ev = ComposeEventTracker.markStart(1870482225);
        LifecycleDispatcher d = lifecycleDispatcher;
        LifecycleTaskC phase0 = new LifecycleTaskC(d, 24);
        PrefetchRepositoryFactory phase1 = new PrefetchRepositoryFactory(d, 23);
        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(d, p0, p0, phase1, phase0);
        ComposeEventTracker.markEnd(421754636, ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LifecycleDispatcher d = lifecycleDispatcher;
        // The key result is unboxed from the dispatch, as in dispatchTouchEvent.
        KeyDownTask dispatch = new KeyDownTask(keyCode, 3, event, d);
        KeyUpTask post = new KeyUpTask(keyCode, 4, event, d);
        Integer p1 = IntConstants.SECONDARY;
        Integer p0 = IntConstants.PRIMARY;
        return (Boolean) LifecycleDispatcher.dispatch(d, p1, p0, post, dispatch);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        LifecycleDispatcher d = lifecycleDispatcher;
        // Same shape as onKeyDown, with task ints 4 and 5 instead of 3 and 4. The routing itself
        // lives in handleKeyUp.
        KeyDownTask dispatch = new KeyDownTask(keyCode, 4, event, d);
        KeyUpTask post = new KeyUpTask(keyCode, 5, event, d);
        Integer p1 = IntConstants.SECONDARY;
        Integer p0 = IntConstants.PRIMARY;
        return (Boolean) LifecycleDispatcher.dispatch(d, p1, p0, post, dispatch);
    }

    @Override
    public void onPause() {
        int ev = ComposeEventTracker.markStart(-2087975887);
        LifecycleDispatcher d = lifecycleDispatcher;
        ErrorSupplier errorPhase = new ErrorSupplier(d, 60);
        ThreadMergeCallback threadPhase = new ThreadMergeCallback(d, 43);
        // Uses PRIMARY and TERTIARY phases; it is the only lifecycle call here that dispatches
        // ErrorSupplier and ThreadMergeCallback tasks.
        LifecycleDispatcher.dispatch(d, IntConstants.PRIMARY, IntConstants.TERTIARY, threadPhase, errorPhase);
        ComposeEventTracker.markEnd(-234322666, ev);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPipMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPipMode, newConfig);
        // Padding is managed only after maybeShowPendingPrompt has set hasPendingSetup.
        if (!hasPendingSetup) return;

        View content = findViewById(android.R.id.content);
        if (!(content instanceof ViewGroup)) return;

        ViewGroup parent = (ViewGroup) content;
        // Acts on the first child of the content root and does nothing when there is none.
        View child = (parent != null) ? parent.getChildAt(0) : null;
        if (child == null) return;

        ValuePair saved = pipPadding;
        if (isInPipMode) {
            // Padding is saved only when nothing is saved yet, so a second entry does not
            // overwrite it with the zeros applied below. Example: top 24 and bottom 48 are saved,
            // set to 0 and 0, and put back as 24 and 48 on leaving.
            if (saved == null) {
                Integer top = child.getPaddingTop();
                Integer bottom = child.getPaddingBottom();
                pipPadding = new ValuePair(top, bottom);
            }
            ViewPaddingHelperAccess.setPaddingTopBottom(child, 0, 0);
        } else {
            // Leaving with no saved pair changes nothing. After restoring, the pair is cleared for
            // the next entry.
            if (saved == null) return;
            int savedTop = ((Number) saved.first).intValue();
            int savedBottom = ((Number) saved.second).intValue();
            ViewPaddingHelperAccess.setPaddingTopBottom(child, savedTop, savedBottom);
            pipPadding = null;
        }
    }

    @Override
    public void onPostResume() {
        LifecycleDispatcher d = lifecycleDispatcher;
        LifecycleTaskC phase0 = new LifecycleTaskC(d, 25);
        PrefetchRepositoryFactory phase1 = new PrefetchRepositoryFactory(d, 24);
        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(d, p0, p0, phase1, phase0);
    }

    @Override
    public final void onProvideKeyboardShortcuts(List outShortcuts, Menu menu, int deviceId) {
        // The platform's own groups are added first, and this method adds at most one more.
        super.onProvideKeyboardShortcuts(outShortcuts, menu, deviceId);

        KeyShortcutHelper helper = keyShortcutHelper;
        Activity activity = (Activity) helper.activityRef.get();
        // Nothing is added when the helper's activity has been collected or ShortcutGate finds no
        // target for it.
        if (activity == null) return;

        SessionProvider provider = (SessionProvider) helper.sessionProviderFactory.invoke();
        if (ShortcutGate.findTarget(activity, provider) == null) return;

        CharSequence label = getText(2131968192);
        if (label == null || ShortcutGate.findTarget(activity, provider) == null) return;

        // One shortcut on key code 46 with modifier 4096, labelled by the string resource and
        // grouped under the app's label. handleKeyUp offers the same code to the shortcut matcher.
        KeyboardShortcutInfo shortcutInfo = new KeyboardShortcutInfo(label, 46, 4096);
        CharSequence appLabel = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        List infos = Collections.singletonList(shortcutInfo);
        KeyboardShortcutGroup group = new KeyboardShortcutGroup(appLabel, infos);
        outShortcuts.add(group);
    }

    @Override
    public void onRestart() {
        int ev = ComposeEventTracker.markStart(2025825334);
        // ActivityLifecycleHooks.onRestart runs before the dispatch, inside the
        // ComposeEventTracker bracket.
        ActivityLifecycleHooks.onRestart(this);
        LifecycleDispatcher d = lifecycleDispatcher;
        BackPressTask phase1 = new BackPressTask(d, 3);
        ArgTaskA phase0 = new ArgTaskA(d, 5);
        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(d, p0, p0, phase0, phase1);
        ComposeEventTracker.markEnd(2014631715, ev);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        boolean traceFlag = TraceFlags.enabled;
        if (Systrace.isTracing(1L)) {
            TraceHelper.beginSection("IgFragmentActivity.onRestoreInstanceState", 382281617);
        }
        try {
            // The bundle gets this class's class loader before super reads it, so values stored
            // with app classes can be loaded. A null loader fails the precondition and throws.
            ClassLoader cl = getClass().getClassLoader();
            if (cl == null) {
                Preconditions.checkNotNull(cl);
                throw ThrowHelper.createAndThrow();
            }
            BundleHelper.setClassLoader(savedInstanceState, cl);
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Throwable e) {
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(-288993258);
            }
            throw e;
        }
        if (Systrace.isTracing(1L)) {
            TraceHelper.endSection(1241017061);
        }
    }

    @Override
    public void onResume() {
        int ev = ComposeEventTracker.markStart(1127377374);
        LifecycleDispatcher d = lifecycleDispatcher;
        LifecycleTaskC phase1 = new LifecycleTaskC(d, 26);
        PrefetchRepositoryFactory phase0 = new PrefetchRepositoryFactory(d, 25);
        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(d, p0, p0, phase0, phase1);
        ComposeEventTracker.markEnd(1266295207, ev);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LifecycleDispatcher d = lifecycleDispatcher;
        // Uses SECONDARY and TERTIARY phases, with ConfigTask and ArgTaskB ints 2 and 3.
        // dispatchSaveInstanceState is the method that forwards the save to the callbacks.
        Integer p0 = IntConstants.SECONDARY;
        Integer p1 = IntConstants.TERTIARY;
        ConfigTask cb0 = new ConfigTask(2, outState, d);
        ArgTaskB cb1 = new ArgTaskB(3, outState, d);
        LifecycleDispatcher.dispatch(d, p0, p1, cb1, cb0);
    }

    @Override
    public void onStart() {
        int ev = ComposeEventTracker.markStart(-1316889764);
        LifecycleDispatcher d = lifecycleDispatcher;
        LifecycleTaskC phase0 = new LifecycleTaskC(d, 27);
        PrefetchRepositoryFactory phase1 = new PrefetchRepositoryFactory(d, 26);
        Integer p0 = IntConstants.PRIMARY;
        LifecycleDispatcher.dispatch(d, p0, p0, phase1, phase0);
        ComposeEventTracker.markEnd(-1347926943, ev);
    }

    @Override
    public void onStop() {
        int ev = ComposeEventTracker.markStart(-1827184599);
        // PRIMARY then SECONDARY phases, with the same BackPressTask and ArgTaskA pair used by
        // onBackPressed and onRestart.
        LifecycleDispatcher d = lifecycleDispatcher;
        BackPressTask post = new BackPressTask(d, 4);
        ArgTaskA pre = new ArgTaskA(d, 6);
        Integer p1 = IntConstants.SECONDARY;
        LifecycleDispatcher.dispatch(d, IntConstants.PRIMARY, p1, pre, post);
        ComposeEventTracker.markEnd(-2086048164, ev);
    }

    @Override
    public final void onTrimMemory(int level) {
        boolean tr = TraceFlags.enabled;
        if (Systrace.isTracing(1L)) {
            TraceHelper.beginSection("IgFragmentActivity.onTrimMemory", 283773447);
        }
        try {
            // The order is super, then MemoryManager, then onLowMemory, and onLowMemory runs for
            // every trim level.
            super.onTrimMemory(level);
            MemoryManager.getInstance().onTrimMemory(level);
            onLowMemory();
        } catch (Throwable e) {
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(-309159087);
            }
            throw e;
        }
        if (Systrace.isTracing(1L)) {
            TraceHelper.endSection(1081682777);
        }
    }

    @Override
    public final void onUserLeaveHint() {
        // The hook sees the leave hint before the platform handles it.
        ActivityLifecycleHooks.onUserLeaveHint(this);
        super.onUserLeaveHint();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        boolean traceFlag = TraceFlags.enabled;
        if (Systrace.isTracing(1L)) {
            TraceHelper.beginSection("IgFragmentActivity.onWindowFocusChanged", -1144836694);
        }
        try {
            // The platform handles the focus change before ActivityHooks is told.
            super.onWindowFocusChanged(hasFocus);
            ActivityHooks.onWindowFocusChanged(this, hasFocus);
        } catch (Throwable e) {
            if (Systrace.isTracingEnabled()) {
                TraceHelper.endSection(1376519852);
            }
            throw e;
        }
        if (Systrace.isTracing(1L)) {
            TraceHelper.endSection(-32297815);
        }
    }

    @Override
    public final void setContentView(int layoutResId) {
        View contentView;
        MobileConfigUnsafeContext mc;
        IgContextWrapper wrapper = contextWrapper;
        // h2 is non-null only when the session is a UserSession.
        AnalyticsSession h = getSession();
        boolean hasSession = h instanceof UserSession;
        AnalyticsSession h2 = null;
        if (hasSession) {
            h2 = h;
        }
        // With a UserSession, a wrapper and the flag on, the layout is inflated through the
        // wrapper context and installed through setContentView(View), which may add a
        // PaddingContainer. Inflating with a null root drops the layout root's layout_*
        // attributes.
        if (h2 != null && wrapper != null) {
            mc = (MobileConfigUnsafeContext) MobileConfigProvider.getForSessionUnsafe(h2, false);
            if (mc.getBoolean(36327022368479692L)) {
                LayoutInflater inflater = LayoutInflater.from(wrapper);
                contentView = inflater.inflate(layoutResId, null);
                setContentView(contentView);
                return;
            }
        }

        // override hook
        contentView = findCustomContentView(layoutResId);
        // With no custom view, the platform inflates the layout by id.
        if (contentView == null) {
            try {
                super.setContentView(layoutResId);

                // wrap the content child in a PaddingContainer when the flag is on
                h = getSession();
                // Same flag as wrapWithPaddingContainer, so inflating by id ends with the same
                // PaddingContainer structure as installing a view.
                mc = (MobileConfigUnsafeContext) MobileConfigProvider.getForSessionUnsafe(h, false);
                if (!mc.getBoolean(36320979349485707L)) return;

                View content = findViewById(android.R.id.content);
                if (!(content instanceof ViewGroup)) return;
                ViewGroup root = (ViewGroup) content;
                View child = root.getChildAt(0);
                if (child == null) return;
                // An existing PaddingContainer is left alone, so repeated calls never nest
                // containers.
                if (child instanceof PaddingContainer) return;

                // The container takes the child's old layout params and its place in the root. The
                // child then fills the container with match_parent on both axes.
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                root.removeView(child);

                PaddingContainer pc = new PaddingContainer(this, null, 0);
                FrameLayout.LayoutParams matchParams = new FrameLayout.LayoutParams(-1, -1);
                child.setLayoutParams(matchParams);
                pc.addView(child);
                root.addView(pc, lp);

            } catch (Resources.NotFoundException re) {
                // With the flag on, a missing layout logs which context and resources types were
                // in play before the exception is rethrown. With the flag off, the exception
                // passes through unchanged.
                if (FeatureFlags.isEnabled(ColdStartFlags.LOG_LAYOUT_NOT_FOUND)) {
                    boolean flag1 = ColdStartTracker.asyncFinished;
                    Logger.info("IgFragmentActivity",
                            StringFormatter.formatFlags("AsyncColdStartFinished: ",
                                    " IgResourcesProvider.initialized ",
                                    true,
                                    IgResourcesProvider.initialized));

                    boolean hasIgContext = false;
                    Boolean isIgResources = null;
                    if (wrapper != null) {
                        hasIgContext = true;
                        isIgResources = wrapper.resources instanceof IgResources;
                    }
                    StringBuilder infoBuilder = new StringBuilder();
                    infoBuilder.append("has igResourceContextWrapper: ");
                    infoBuilder.append(hasIgContext);
                    infoBuilder.append(" has igResources: ");
                    infoBuilder.append(isIgResources);
                    Logger.info("IgFragmentActivity", infoBuilder.toString());

                    boolean resIsIgResources = getResources() instanceof IgResources;
                    boolean resIsDeferrable = getResources() instanceof IgDeferrableResources;
                    Logger.info("IgFragmentActivity",
                            StringFormatter.formatFlags("resources is IgResources: ",
                                    " or IgDeferrableResource: ",
                                    resIsIgResources,
                                    resIsDeferrable));

                    LayoutInflater inflater = getLayoutInflater();
                    Context ctx = inflater.getContext();
                    Resources layoutResources = ctx.getResources();
                    boolean layResIsIgResources = layoutResources instanceof IgResources;
                    boolean layResIsDeferrable = layoutResources instanceof IgDeferrableResources;
                    Logger.info("IgFragmentActivity",
                            StringFormatter.formatFlags("layoutInflator resources is IgResources: ",
                                    " or IgDeferrableResource: ",
                                    layResIsIgResources,
                                    layResIsDeferrable));
                }
                throw re;
            }
            return;
        }

        // A custom view is installed through setContentView(View), so it can be wrapped as well.
        setContentView(contentView);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams lp) {
        // When a container is added, super applies the layout params passed here to it.
        View wrapped = wrapWithPaddingContainer(view);
        super.setContentView(wrapped, lp);
    }

    @Override
    public void setContentView(View view) {
        View wrapped = wrapWithPaddingContainer(view);
        super.setContentView(wrapped);
    }

    /**
     * Supplied by subclasses. Many steps here check it, and bottom-sheet creation,
     * CurrentActivityHolder updates and session restore are skipped when it returns null.
     */
    public abstract AnalyticsSession getSession();

    /**
     * Wraps a view in a PaddingContainer when the MobileConfig flag is on and there is no existing container.
     */
    private final View wrapWithPaddingContainer(View view) {
        // Null views and views that are already wrapped come back unchanged.
        if (view == null || view instanceof PaddingContainer) return view;

        MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigProvider.getForSession(getSession());
        if (!mc.getBoolean(36320979349485707L)) return view;

        PaddingContainer container = new PaddingContainer(this, null, 0);
        // The view's original layout params move to the container and the view fills it. Example:
        // a view with 100x200 params becomes match_parent inside a container that carries 100x200.
        ViewGroup.LayoutParams originalLp = view.getLayoutParams();

        FrameLayout.LayoutParams fillLp = new FrameLayout.LayoutParams(-1, -1);
        view.setLayoutParams(fillLp);
        container.addView(view);

        // Without original params, the container has none until super.setContentView supplies
        // them.
        if (originalLp != null) {
            container.setLayoutParams(originalLp);
        }
        return container;
    }

    /**
     * Applies the session's window inset value when the flag is on and the activity supports it.
     */
    private final void applyStatusBarInset() {
        // Called as the last step of internalOnCreate; only a UserSession qualifies.
        AnalyticsSession h = getSession();
        boolean hasUserSession = h instanceof UserSession;
        UserSession session = hasUserSession ? (UserSession) h : null;
        if (session == null) return;

        MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) MobileConfigProvider.getForSession(session);
        if (!mc.getBoolean(36325965806195455L)) return;

        boolean hasStatusBar = StatusBarInsets.isSupported(this);
        if (!hasStatusBar) return;

        float insetFraction = StatusBarInsets.getInsetFraction(session);
        StatusBarInsets.apply(getWindow(), insetFraction, true, true);
    }

    /**
     * The invokeSuper helpers are static, so any code holding an IgFragmentActivity can run the
     * AppCompatActivity implementation, which Java otherwise lets only the class itself call
     * through super. Each one calls a private method below whose body is that super call, and
     * several reorder their arguments into platform order.
     */
    public static final void invokeSuperAttachBaseContext(Context ctx, IgFragmentActivity self) {
        self.superAttachBaseContext(ctx);
    }

    /**
     * data comes first here and last in the platform call.
     */
    public static final void invokeSuperOnActivityResult(Intent data, IgFragmentActivity self, int requestCode, int resultCode) {
        self.superOnActivityResult(requestCode, resultCode, data);
    }

    public static final void invokeSuperOnConfigurationChanged(Configuration newConfig, IgFragmentActivity self) {
        self.superOnConfigurationChanged(newConfig);
    }

    public static final void invokeSuperOnCreate(Bundle savedInstanceState, IgFragmentActivity self) {
        self.superOnCreate(savedInstanceState);
    }

    public static final void invokeSuperOnSaveInstanceState(Bundle outState, IgFragmentActivity self) {
        self.superOnSaveInstanceState(outState);
    }

    public static final void invokeSuperOnBackPressed(IgFragmentActivity self) {
        self.superOnBackPressed();
    }

    public static final void invokeSuperOnDestroy(IgFragmentActivity self) {
        self.superOnDestroy();
    }

    public static final void invokeSuperOnPause(IgFragmentActivity self) {
        self.superOnPause();
    }

    public static final void invokeSuperOnPostResume(IgFragmentActivity self) {
        self.superOnPostResume();
    }

    public static final void invokeSuperOnRestart(IgFragmentActivity self) {
        self.superOnRestart();
    }

    public static final void invokeSuperOnResume(IgFragmentActivity self) {
        self.superOnResume();
    }

    public static final void invokeSuperOnStart(IgFragmentActivity self) {
        self.superOnStart();
    }

    public static final void invokeSuperOnStop(IgFragmentActivity self) {
        self.superOnStop();
    }

    /**
     * keyCode comes last here and first in the platform call.
     */
    public static final boolean invokeSuperOnKeyDown(KeyEvent event, IgFragmentActivity self, int keyCode) {
        return self.superOnKeyDown(keyCode, event);
    }

    public static final boolean invokeSuperOnKeyUp(KeyEvent event, IgFragmentActivity self, int keyCode) {
        return self.superOnKeyUp(keyCode, event);
    }

    public static final boolean invokeSuperDispatchTouchEvent(MotionEvent event, IgFragmentActivity self) {
        return self.superDispatchTouchEvent(event);
    }

    /**
     * Returns true for exceptions that match a per-type list of class-name fragments in the stack
     * trace, message fragments, or exact frame method names, and false for anything unmatched.
     * Types are tested with instanceof in a fixed order, so a subclass lands in the first matching
     * case; the last case needs exactly RuntimeException.
     */
    public static final boolean shouldSuppressException(Exception e) {
        StackTraceElement[] stackTrace = e.getStackTrace();

        // Case 1: UnsupportedOperationException
        if (e instanceof UnsupportedOperationException) {
            String[] ignoreClasses = {"TitleTextView", "QuickCaptureEditController"};
            // Any frame whose class name contains one of the fragments is a match.
            if (stackTraceContains(stackTrace, ignoreClasses)) return true;

            if (messageContains(e, "This item does not represent an ImpressionItem")) return true;

            // Constructor frames are named <init>, so an UnsupportedOperationException with any
            // constructor frame in its trace is suppressed.
            String[] ignoreMethods = {"<init>"};
            for (StackTraceElement ste : stackTrace) {
                String methodName = ignoreMethods[0];
                if (Preconditions.areEqual(ste.getMethodName(), methodName)) {
                    return true;
                }
            }
            return false;
        }

        // Case 2: InvocationTargetException
        if (e instanceof InvocationTargetException) {
            String[] classBuffer = {"BubbleView", "android.view.LayoutInflater"};
            return stackTraceContains(stackTrace, classBuffer);
        }

        // Case 3: ClassCastException
        if (e instanceof ClassCastException) {
            String[] ignoreClasses1 = {"InstagramMainActivityTabButtonOnClickListener"};
            if (stackTraceContains(stackTrace, ignoreClasses1)) return true;

            // The cast message alone is not enough: the trace also needs a TextView frame and a
            // frame whose method is onTouchEvent.
            if (messageContains(e, "cannot be cast to android.text.Spannable")) {
                String[] ignoreClasses2 = {"android.widget.TextView"};
                if (stackTraceContains(stackTrace, ignoreClasses2)) {
                    String ignoreMethod1 = "onTouchEvent";
                    for (StackTraceElement ste : stackTrace) {
                        if (Preconditions.areEqual(ste.getMethodName(), ignoreMethod1)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        // Case 4: IllegalArgumentException
        if (e instanceof IllegalArgumentException) {
            String[] ignoreClasses3 = {
                "MediaTapLocationInfo", "ScaleModeDetector", "MultiParagraph",
                "TextFieldSelectionState", "TextToolController", "WordIterator",
                "SelectionModifierCursorController"
            };
            // Besides the class fragments and two message fragments, any frame named exactly
            // onTouch suppresses. Otherwise control reaches the final false.
            if (stackTraceContains(stackTrace, ignoreClasses3)) return true;

            if (messageContains(e, "Dimensions should be greater than 0")) return true;
            if (messageContains(e, "Invalid offset")) return true;

            String ignoreMethod2 = "onTouch";
            for (StackTraceElement ste : stackTrace) {
                if (Preconditions.areEqual(ste.getMethodName(), ignoreMethod2)) {
                    return true;
                }
            }
        }
        // Case 5: IllegalStateException
        else if (e instanceof IllegalStateException) {
            String[] ignoreClasses4 = {
                "RecipientPickerShareInfo", "QccDestinationSurface", "IgListFragmentCompat",
                "DirectShareMessageToStoryImpl", "DirectAggregatedMediaVideoControlsController",
                "TextFieldSelectionManager", "ReelViewModelLoggerDataProvider",
                "ReelViewerItemDelegateImpl", "IgMultiTouchDetector",
                "ClipsLongPressRedesignBottomSheetFragment", "ListDiffingContinuationBinder",
                "ContextUtil", "IgPopupBubble", "SelectHighlightsCoverFragment",
                "LuxAdjustmentController", "WindowManagerGlobal"
            };
            if (stackTraceContains(stackTrace, ignoreClasses4)) return true;

            if (messageContains(e, "Cannot initialize scrolling view. Fragment not created yet or destroyed already")) return true;
            if (messageContains(e, "has not been attached yet")) return true;
            if (messageContains(e, "IgMultiTouchDetector pointer state inconsistency")) return true;
            // Other messages not listed above return false at once. "Required value was null."
            // suppresses only together with an onTouch frame. Example: an IllegalStateException
            // whose message contains "has not been attached yet" returns true even with no listed
            // class in its trace.
            if (!messageContains(e, "Required value was null.")) return false;

            String ignoreMethod3 = "onTouch";
            for (StackTraceElement ste : stackTrace) {
                if (Preconditions.areEqual(ste.getMethodName(), ignoreMethod3)) {
                    return true;
                }
            }
        }
        // Case 6: IndexOutOfBoundsException
        else if (e instanceof IndexOutOfBoundsException) {
            String[] ignoreClasses5 = {
                "TextToolController", "RecyclerView", "PackedIntVector",
                "MultiParagraph", "LinkMovementGestureDetector", "SpannableStringBuilder"
            };
            if (stackTraceContains(stackTrace, ignoreClasses5)) return true;

            // Method names are compared exactly, so onTouch does not match onTouchEvent as a
            // prefix; both are listed.
            String[] ignoreMethods1 = {"onTouch", "onTouchEvent"};
            for (StackTraceElement ste : stackTrace) {
                for (String m : ignoreMethods1) {
                    if (Preconditions.areEqual(ste.getMethodName(), m)) {
                        return true;
                    }
                }
            }
        }
        // Case 7: WindowManager.BadTokenException
        else if (e instanceof WindowManager.BadTokenException) {
            // Every BadTokenException is suppressed, whatever its trace.
            return true;
        }
        // Case 8: NullPointerException
        else if (e instanceof NullPointerException) {
            String[] ignoreClasses6 = {"IgSlider", "AndroidComposeView", "Magnifier"};
            if (stackTraceContains(stackTrace, ignoreClasses6)) return true;

            if (messageContains(e, "int android.view.View.mPrivateFlags")) return true;
            if (messageContains(e, "cannot be cast to non-null type android.view.accessibility.AccessibilityManager")) return true;
        }
        // Case 9: IOException
        else if (e instanceof IOException) {
            String[] ignoreClasses7 = {"CreationFileManager", "java.io.File"};
            if (stackTraceContains(stackTrace, ignoreClasses7)) return true;
        }
        // Case 10: NoSuchElementException
        else if (e instanceof NoSuchElementException) {
            String[] ignoreClasses8 = {"GestureManager"};
            if (stackTraceContains(stackTrace, ignoreClasses8)) return true;
        }
        // Case 11: SecurityException
        else if (e instanceof SecurityException) {
            // A SecurityException is suppressed when any frame's class name contains this class's
            // simple name.
            String[] ignoreClasses9 = {"IgFragmentActivity"};
            if (stackTraceContains(stackTrace, ignoreClasses9)) return true;
        }
        // Case 12: RuntimeException exact
        else if (e.getClass().equals(RuntimeException.class)) {
            // Only an exact RuntimeException reaches this case; other RuntimeException subclasses
            // not matched above fall to the final false.
            String[] ignoreClasses10 = {"IgdsDialog"};
            if (stackTraceContains(stackTrace, ignoreClasses10)) return true;
        }

        return false;
    }

    public static final boolean messageContains(Throwable t, String... substrings) {
        // A null message never matches. Otherwise the method returns true on the first fragment
        // found, and an empty fragment list gives false.
        String msg = t.getMessage();
        if (msg != null) {
            for (String s : substrings) {
                if (StringUtils.contains(msg, s, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final boolean stackTraceContains(StackTraceElement[] trace, String... substrings) {
        boolean found = false;
        // Checks every frame against every fragment and returns on the first hit. An empty trace
        // or an empty fragment list gives false.
        for (StackTraceElement el : trace) {
            for (String s : substrings) {
                String className = el.getClassName();
                if (StringUtils.contains(className, s, false)) {
                    return true;
                }
            }
        }
        return found;
    }

    /**
     * Throws t itself, unwrapped, even when it is a checked exception. Because T is erased, the
     * cast is unchecked and never fails, and the real type needs no throws clause. The
     * RuntimeException return type lets callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Each private super method only calls the AppCompatActivity implementation, and so gives the
     * static invokeSuper helpers a way to reach it.
     */
    private void superAttachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superOnConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnPostResume() {
        super.onPostResume();
    }

    private void superOnRestart() {
        super.onRestart();
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnStart() {
        super.onStart();
    }

    private void superOnStop() {
        super.onStop();
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private boolean superOnKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}
