/*
 * A base fragment that runs its lifecycle callbacks inside trace sections and forwards them to a
 * shared callback list, a phase scheduler and a visibility detector, and adapts the root view's
 * padding to large screens. Overridden callbacks such as onCreate, onStart and onResume either
 * call the superclass or hand phase work to the LifecycleScheduler, while the after* hooks
 * dispatch to the LifecycleDispatchList and close any trace section that is still open. The user
 * session drives several choices: whether creation and view setup run at once or wait for the
 * session, which presentation mode and padding apply, and whether remote config turns on view
 * release or extra logging. Key events go first to child fragments and then to the fragment's own
 * dispatcher. getComponent returns either this fragment or a shared HostHolder bound to it.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

/**
 * Abstract base whose subclasses must also implement UserSessionFragment, because getUserSession
 * casts this to that type.
 */
public abstract class BaseSerpFragment extends TracedFragment implements ModuleInfo, Scheduler2, ComponentProvider2, FragmentListener2Holder, DataSourceProvider, KeyEventHandler2, HostActivity, ItemEventListener, IntegerSupplier, ObservableHolder {
  public static final String __redex_internal_original_name = "IgFragment";
  /**
   * Set to true in the constructor and never changed in this class.
   */
  public final boolean enabled;
  /**
   * Lazily built stage logger; afterOnCreate logs the DEFAULT stage and afterOnCreateView logs
   * VIEW_STAGE through it.
   */
  public final LazyValue3 lazyStageLogger;
  /**
   * Idle handler that onDestroy removes from the current thread's message queue.
   */
  public final MessageQueue.IdleHandler idleHandler;
  /**
   * Callback list fed by onFragmentAttached and addLifecycleListeners and pruned by
   * onFragmentDetached; every after* hook and several callbacks dispatch through it.
   */
  public final LifecycleDispatchList lifecycleDispatcher;
  /**
   * Receives visibility-hint changes and the add and remove of FragmentListener2 listeners.
   */
  public final FragmentLifecycleDispatcher visibilityHelper;
  /**
   * Phase scheduler for START and POST_RESUME work; onDetach clears its pendingCallbacks.
   */
  public final LifecycleScheduler lifecycleRegistry;
  /**
   * Holds the module name; it stays null until setModuleName supplies a non-null value, and
   * callers such as recordFragmentTiming then fall back to getModuleName.
   */
  public final ModuleNameHolder moduleInfo;
  /**
   * Insets applied as margins on the root view, and written to the saved state under
   * "contentInsets" when set.
   */
  public Rect contentInsets;
  /**
   * Resolved on first use by getParentHost.
   */
  public final LazyValue3 lazyParentHost;
  /**
   * Last receiver of key events that no child fragment consumed; also exposed through getSource.
   */
  public final KeyEventDispatcher keyEventHandler;
  /**
   * Lazily resolved HostHolder that getComponent returns, rebound to this fragment, when the class
   * is not on the allow list.
   */
  public final LazyValue3 lazyHostHolder;
  /**
   * Lazily created context; getLayoutInflater uses it whenever presentationMode is not DEFAULT.
   */
  public final LazyValue3 lazyContext;
  /**
   * Starts as the DEFAULT constant; getLayoutInflater compares it by identity with that shared
   * constant.
   */
  public Integer presentationMode;
  /**
   * Created in afterOnCreate only when a session exists, so each user checks it for null first.
   */
  public FragmentVisibilityDetector pageController;
  /**
   * Set by beginClassTrace; whichever of afterOnCreate, afterOnCreateView and afterOnResume runs
   * first ends that section and clears the flag.
   */
  public boolean traceStarted;
  /**
   * Closed and cleared at the end of afterOnCreate when set.
   */
  public TraceSection pendingCreateCloseable;
  /**
   * Closed and cleared at the end of afterOnResume when set.
   */
  public TraceSection pendingResumeCloseable;
  public TraceSection pendingCreateViewCloseable;

  /**
   * Builds the lazy values, dispatchers and scheduler; nothing lazy is resolved until its first
   * getValue.
   */
  public BaseSerpFragment() {
    this.lazyStageLogger = LazyUtil.create(new SwitchCallable(this, 26));
    this.idleHandler = new IdleScheduler(this, 1);
    this.lifecycleDispatcher = new LifecycleDispatchList();
    this.visibilityHelper = new FragmentLifecycleDispatcher();
    CreateHook createHook = new CreateHook(this);
    ViewHook viewHook = new ViewHook(this);
    ResumeHook resumeHook = new ResumeHook(this);
    // The scheduler is wired to three hooks bound to this fragment; its pending set is a
    // LinkedHashSet, so callbacks keep their insertion order and duplicates are dropped.
    LifecycleScheduler scheduler = new LifecycleScheduler();
    scheduler.owner = this;
    scheduler.createHook = createHook;
    scheduler.viewHook = viewHook;
    scheduler.resumeHook = resumeHook;
    scheduler.pendingCallbacks = new LinkedHashSet();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.lifecycleRegistry = scheduler;
    this.moduleInfo = new ModuleNameHolder(0);
    this.lazyParentHost = LazyUtil.create(new ResultFunction(this, 2));
    this.keyEventHandler = new KeyEventDispatcher();
    ResultFunction parentFunction = new ResultFunction(this, 3);
    // One lazy host value is shared by the switch, shelf and argument binding passed to
    // LazyStoreHolder, so they all see the same resolved HostHolder.
    LazyValue3 hostLazy = LazyFactory.create(new ValueSupplier(parentFunction, 43));
    ClassKeyFactory classKeyFactory = new ClassKeyFactory(HostHolder.class);
    SwitchCallable hostSwitch = new SwitchCallable(hostLazy, 27);
    ShelfLambda hostShelf = new ShelfLambda(hostLazy, 19);
    ArgumentBinding binding = new ArgumentBinding(16, hostLazy, this);
    this.lazyHostHolder = new LazyStoreHolder(hostSwitch, binding, hostShelf, classKeyFactory);
    this.lazyContext = LazyUtil.create(new SwitchCallable(this, 28));
    // Starting at DEFAULT makes getLayoutInflater use the superclass inflater until the mode is
    // changed.
    Integer defaultMode = Constants2.DEFAULT;
    this.enabled = true;
    this.presentationMode = defaultMode;
  }

  /**
   * A super call can only be made from inside the class, so these static entry points let code
   * that holds only a reference reach the superclass onCreate, onResume and onStart.
   */
  public static final void invokeSuperOnCreate(Bundle bundle, BaseSerpFragment fragment) {
    fragment.superOnCreate(bundle);
  }

  public static final void invokeSuperOnResume(BaseSerpFragment fragment) {
    fragment.superOnResume();
  }

  public static final void invokeSuperOnStart(BaseSerpFragment fragment) {
    fragment.superOnStart();
  }

  /**
   * Records a timing entry only while the fragment is user-visible or its menu is visible, and not
   * once a ReadinessChecker reports ready; any exception while reading names abandons the record
   * silently.
   */
  public static final void recordFragmentTiming(BaseSerpFragment fragment, Integer presentation) {
    if (fragment.mUserVisibleHint || fragment.isMenuVisible()) {
      String moduleName;
      String altName;
      try {
        if (fragment instanceof ReadinessChecker && ((ReadinessChecker) fragment).isReady()) {
          return;
        }
        // A name set through setModuleName wins; getModuleName is only the fallback.
        moduleName = fragment.moduleInfo.moduleName;
        if (moduleName == null) {
          moduleName = fragment.getModuleName();
        }
        boolean isProvider = fragment instanceof ModuleNameProvider;
        altName = null;
        if (isProvider) {
          altName = ((ModuleNameProvider) fragment).getModuleNameOverride();
        }
      } catch (Exception e) {
        return;
      }
      Class fragmentClass = fragment.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      if (TimingRecorder.enabled) {
        TimingRecord current = TimingRecorder.current;
        // Tag choice: use the recorder's current name if set; otherwise reuse the last record's
        // tag only when its class and module match this one and that tag is non-null; otherwise
        // use "". Example: with a last record of (FeedFragment, "feed", "x"), a new FeedFragment
        // entry for "feed" gets "x", but one for "profile" gets "".
        String tag = TimingRecorder.currentName;
        if (tag == null) {
          if (current != null) {
            tag = current.tag;
            if (!(current.fragmentClass == fragmentClass && moduleName.equals(current.moduleName) && tag != null)) {
              tag = "";
            }
          } else {
            tag = "";
          }
        }
        TimingRecord record = new TimingRecord();
        record.fragmentClass = fragmentClass;
        record.moduleName = moduleName;
        record.presentation = presentation;
        record.timestamp = currentTimeMillis;
        record.tag = tag;
        record.extra = altName;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TimingRecorder.record(record);
      }
    }
  }

  /**
   * Opens a section named like "<cls>com.example.Feed</cls>::onCreate" only while tracing is on,
   * and sets traceStarted so the matching after* hook closes it.
   */
  public static final void beginClassTrace(BaseSerpFragment fragment, String methodName) {
    if (Systrace.A0F()) {
      SystraceSections.begin("<cls>" + fragment.getClass().getName() + "</cls>::" + methodName, -837672127);
      fragment.traceStarted = true;
    }
  }

  /**
   * Logs the create stage, notifies listeners and, when a session exists, builds a visibility
   * detector tied to a viewpoint tracker for this fragment's component.
   */
  @Override
  public void afterOnCreate(Bundle savedInstanceState) {
    if (Systrace.A0F()) {
      SystraceSections.begin("IgFragment.afterOnCreate", -1257540821);
    }
    // The catch only ends the open trace section and rethrows, so begin and end calls stay paired
    // even when a listener fails.
    try {
      LifecycleStageLogger.log((LifecycleStageLogger) this.lazyStageLogger.getValue(), Constants2.DEFAULT);
      this.lifecycleDispatcher.dispatchCreated();
      AnalyticsLogger9 analytics = getUserSession();
      if (analytics != null) {
        ViewpointTracker tracker = ViewpointTracker.create(null, analytics);
        tracker.setModule(getComponent());
        FragmentVisibilityDetector detector = new FragmentVisibilityDetector(this);
        detector.attach(tracker);
        this.pageController = detector;
      }
    } catch (Throwable e) {
      if (Systrace.A0F()) {
        SystraceSections.end(-1819883495);
      }
      throw e;
    }
    if (Systrace.A0F()) {
      SystraceSections.end(1100190542);
    }
    // Clearing the flag before ending the section keeps a later after* hook from ending the same
    // section a second time.
    if (this.traceStarted) {
      this.traceStarted = false;
      SystraceSections.end(1969912067);
    }
    // Closes a section handed in from outside and nulls it so it can't be closed twice.
    TraceSection section = this.pendingCreateCloseable;
    if (section != null) {
      section.close();
    }
    this.pendingCreateCloseable = null;
  }

  @Override
  public void afterOnDestroy() {
    // Unlike the Systrace-guarded hooks, this one always begins and ends its section through
    // Tracer3.
    Tracer3.begin("IgFragment.afterOnDestroy", 1304012206);
    try {
      this.lifecycleDispatcher.dispatchDestroy();
    } catch (Throwable e) {
      Tracer3.end(485690162);
      throw e;
    }
    Tracer3.end(855390783);
  }

  /**
   * After notifying listeners, may release the destroyed view's resources when the session is a
   * UserSession and a config gate is on.
   */
  @Override
  public void afterOnDestroyView() {
    Tracer3.begin("IgFragment.afterOnDestroyView", -763207682);
    try {
      this.lifecycleDispatcher.dispatchDestroyView();
      View view = this.mView;
      if (view != null) {
        AnalyticsLogger9 analytics = getUserSession();
        if (analytics instanceof UserSession) {
          UserSession session = (UserSession) analytics;
          if (session != null && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).As7(36321632184777788L)) {
            // Two config flags are passed straight through to the release as options.
            boolean primaryOption = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).As7(36321632184515641L);
            boolean secondaryOption = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).As7(36321632184712251L);
            // A further flag chooses between posting a ViewReleaseTask after a config-supplied
            // delay and releasing at once on this thread.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).As7(36321632184581178L)) {
              long delay = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session)).BqH(36603107161347621L);
              ActionDispatcher31.postDelayed(new ViewReleaseTask(view, primaryOption, secondaryOption), delay);
            } else {
              ViewReleaser.release(view, primaryOption, secondaryOption);
            }
          }
        }
      }
    } catch (Throwable e) {
      Tracer3.end(-1620392060);
      throw e;
    }
    Tracer3.end(239407875);
  }

  /**
   * Queues POST_RESUME work on the scheduler with runnable variant 8, separate from the variant 12
   * work that onResume queues for the same phase.
   */
  @Override
  public void afterOnResume() {
    if (Systrace.A0F()) {
      SystraceSections.begin("IgFragment.afterOnResume", -94044213);
    }
    try {
      LifecycleScheduler scheduler = this.lifecycleRegistry;
      LifecyclePhase phase = LifecyclePhase.POST_RESUME;
      PhaseRunnable runnable = new PhaseRunnable(scheduler, 8);
      SwitchCallable getter = new SwitchCallable(scheduler, 29);
      LifecycleScheduler.schedule(phase, scheduler, getter, runnable);
    } catch (Throwable e) {
      if (Systrace.A0F()) {
        SystraceSections.end(1627613299);
      }
      throw e;
    }
    if (Systrace.A0F()) {
      SystraceSections.end(-437759267);
    }
    if (this.traceStarted) {
      this.traceStarted = false;
      SystraceSections.end(2132025123);
    }
    // Closes the resume section handed in from outside and clears it.
    TraceSection section = this.pendingResumeCloseable;
    if (section != null) {
      section.close();
    }
    this.pendingResumeCloseable = null;
  }

  @Override
  public void afterOnCreateView(Bundle savedInstanceState, LayoutInflater inflater, View view, ViewGroup container) {
    if (Systrace.A0F()) {
      SystraceSections.begin("IgFragment.afterOnCreateView", -1450710455);
    }
    try {
      // Marks the view stage even when onCreateView produced no view.
      LifecycleStageLogger.log((LifecycleStageLogger) this.lazyStageLogger.getValue(), Constants2.VIEW_STAGE);
      // A fragment without a view reaches here with null, and listeners are then not told of a
      // created view.
      if (view != null) {
        this.lifecycleDispatcher.dispatchViewCreated(view);
      }
    } catch (Throwable e) {
      if (Systrace.A0F()) {
        SystraceSections.end(-1822599086);
      }
      throw e;
    }
    if (Systrace.A0F()) {
      SystraceSections.end(-513170778);
    }
    if (this.traceStarted) {
      this.traceStarted = false;
      SystraceSections.end(1379069220);
    }
  }

  /**
   * Notifies listeners, refreshes visibility, then records in session-scoped preferences which
   * module was last interacted with before the pause.
   */
  @Override
  public void afterOnPause() {
    Tracer3.begin("IgFragment.afterOnPause", 299979956);
    try {
      this.lifecycleDispatcher.dispatchPause();
      FragmentVisibilityDetector detector = this.pageController;
      if (detector != null) {
        detector.updateSelfVisibility();
      }
      try {
        // Getting the session can throw IllegalStateException; it is logged and swallowed below,
        // so a missing session never aborts the pause.
        UserSession session = (UserSession) SessionLazies.of(this).getValue();
        AppEntryPrefs entryPrefs = AppEntryPrefs.forSession(session);
        String moduleName = getModuleName();
        PrefsEditor editor = entryPrefs.store.edit();
        editor.putString("app_entry_last_interacted_fragment_after_on_pause", moduleName);
        editor.apply();
        getModuleName();
        // The entrance key is written only when the module is found among the known entrance
        // modules; the first key is written for every module.
        EntranceModules.record(getModuleName());
        if (EntranceModules.find(getModuleName()) != null) {
          AppEntryPrefs entryPrefs2 = AppEntryPrefs.forSession(session);
          String moduleName2 = getModuleName();
          PrefsEditor editor2 = entryPrefs2.store.edit();
          editor2.putString("app_entry_last_interacted_entrance_fragment_module_after_on_pause", moduleName2);
          editor2.apply();
        }
      } catch (IllegalStateException e) {
        DebugLog.error(getModuleName(), " failed to get user session", e);
      }
    } catch (Throwable e) {
      Tracer3.end(-389789892);
      throw e;
    }
    Tracer3.end(-1356716305);
  }

  /**
   * The helper hears every hint, but the detector is refreshed only on a real change; for example,
   * (true, true) notifies the helper and skips the detector.
   */
  @Override
  public void onVisibilityHintChanged(boolean visible, boolean previousVisible) {
    boolean changed = previousVisible != visible;
    this.visibilityHelper.dispatchVisibilityChanged(this, visible);
    if (changed) {
      FragmentVisibilityDetector detector = this.pageController;
      if (detector != null) {
        detector.updateSelfVisibility();
      }
    }
  }

  /**
   * Returns the embedding parent activity if there is one, else the context's own activity;
   * returns null when the context is null or not an Activity.
   */
  public final Activity getParentActivity() {
    Context context = getContext();
    if (context instanceof Activity) {
      Activity direct = (Activity) context;
      if (direct != null) {
        Activity parent = direct.getParent();
        return parent == null ? direct : parent;
      }
      return null;
    }
    return null;
  }

  public Context getHostContext() {
    LazyValue3 lazyValue3 = this.lazyContext;
    return (Context) lazyValue3.getValue();
  }

  /**
   * Throws through requireActivity when the fragment has no activity.
   */
  public final Window requireWindow() {
    Window window = requireActivity().getWindow();
    return window;
  }

  /**
   * Subclass hook for onCreateAnimation; returning null means no animation.
   */
  public Animation createFragmentAnimation(int nextAnim, boolean isEnter) {
    return FragmentAnimations.createAnimation(this, nextAnim, isEnter, false);
  }

  public final ModuleInfo getParentHost() {
    return (ModuleInfo) this.lazyParentHost.getValue();
  }

  /**
   * Throws ClassCastException when a subclass does not implement UserSessionFragment.
   */
  public AnalyticsLogger9 getUserSession() {
    return ((UserSessionFragment) this).getUserSession2();
  }

  /**
   * DEFAULT only when the session is a UserSession, the platform flag and account check pass and
   * the screen counts as large; every other case, including a null session, gives FALLBACK_SMALL.
   */
  public Integer computePresentationMode() {
    UserSession session;
    AnalyticsLogger9 analytics = getUserSession();
    if (analytics instanceof UserSession && (session = (UserSession) analytics) != null) {
      session.deviceSession.getAppContext().getPackageName();
      if (PlatformFlags.enabled && AccountChecks.isEnabledFor(session) && PlatformFlags.isLargeScreen(requireContext())) {
        return Constants2.DEFAULT;
      }
    }
    return Constants2.FALLBACK_SMALL;
  }

  /**
   * Overridable hook; onConfigurationChanged uses it when the new width is supported.
   */
  public Integer getPresentationMode() {
    Integer mode = computePresentationMode();
    return mode;
  }

  /**
   * Copies contentInsets into the root view's margins; it does nothing without a view, without
   * insets or when the layout params carry no margins.
   */
  public final void applyContentInsets() {
    View view = this.mView;
    if (view != null) {
      Rect insets = this.contentInsets;
      if (insets != null) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
          if (params != null) {
            params.setMargins(insets.left, insets.top, insets.right, insets.bottom);
          }
        }
      }
    }
  }

  /**
   * Copies each callback from the given list into this fragment's list, leaving the given list
   * unchanged.
   */
  public final void addLifecycleListeners(LifecycleDispatchList list) {
    LifecycleDispatchList dispatcher = this.lifecycleDispatcher;
    Iterator iterator = list.callbacks.iterator();
    while (iterator.hasNext()) {
      LifecycleCallbacks3 callback = (LifecycleCallbacks3) iterator.next();
      dispatcher.addCallbacks(callback);
    }
  }

  /**
   * Sets the root view's left and right padding from computed column insets and keeps its top and
   * bottom padding; fragments on the allow list and sessions that fail the checks are left
   * unchanged.
   */
  public void applyLargeScreenPresentationMode(Integer presentationMode, int width, int height) {
    Tracer3.begin("IgFragment.applyLargeScreenPresentationMode", 264456019);
    int token;
    try {
      UserSession session;
      AnalyticsLogger9 analytics = getUserSession();
      if (analytics instanceof UserSession && (session = (UserSession) analytics) != null) {
        session.deviceSession.getAppContext().getPackageName();
        if (PlatformFlags.enabled && AccountChecks.isEnabledFor(session)) {
          if (((FragmentAllowList) EventLogger10.lookupAllowList(AppContextProvider2.getAppContext(), 172)).isAllowed(this)) {
            token = -2088850184;
          } else {
            UserSession session1;
            AnalyticsLogger9 analytics1 = getUserSession();
            if (analytics1 instanceof UserSession && (session1 = (UserSession) analytics1) != null) {
              PaddingInsets insets;
              if (PlatformFlags.enabled && AccountChecks.isEnabledFor(session1)) {
                ConfigReader config = MobileConfigProvider.getConfigReader(session1, false);
                ConfigScope scope = ConfigScope.DEFAULT;
                // With this config on, the mode is passed to computeWithConfig; otherwise the mode
                // picks the path below.
                if (((MobileConfigUnsafeContext) config).AsE(scope, 36320429598914102L)) {
                  Context ctx = requireContext();
                  insets = ColumnCountCalculator.computeWithConfig(ctx, session1, presentationMode, width, height);
                } else {
                  int intValue = presentationMode.intValue();
                  // Modes 0 to 4 compute insets from width and height, mode 5 uses EMPTY insets,
                  // and any other value throws IllegalStateError.
                  if (intValue == 0 || intValue == 1 || intValue == 2 || intValue == 3 || intValue == 4) {
                    Context ctx2 = requireContext();
                    insets = ColumnCountCalculator.compute(ctx2, session1, width, height);
                  } else if (intValue == 5) {
                    insets = PaddingInsets.EMPTY;
                  } else {
                    throw new IllegalStateError(0);
                  }
                }
              } else {
                int intValue2 = presentationMode.intValue();
                if (intValue2 == 0 || intValue2 == 1 || intValue2 == 2 || intValue2 == 3 || intValue2 == 4) {
                  Context ctx3 = requireContext();
                  insets = ColumnCountCalculator.compute(ctx3, session1, width, height);
                } else if (intValue2 == 5) {
                  insets = PaddingInsets.EMPTY;
                } else {
                  throw new IllegalStateError(0);
                }
              }
              // Only the root view is visited, and only when it is a ViewGroup; a null view fails
              // the instanceof test, so nothing is changed.
              List views = Collections.singletonList(this.mView);
              Iterator iterator = views.iterator();
              while (iterator.hasNext()) {
                View child = (View) iterator.next();
                if (child instanceof ViewGroup) {
                  View group = (ViewGroup) child;
                  if (group != null) {
                    group.setPadding(insets.left, group.getPaddingTop(), insets.right, group.getPaddingBottom());
                  }
                }
              }
              token = 1616294550;
            } else {
              token = -794659886;
            }
          }
        } else {
          token = 1907366863;
        }
      } else {
        token = 1907366863;
      }
    } catch (Throwable e) {
      Tracer3.end(356018244);
      throw e;
    }
    // Each exit path chose its own end token above; the section is ended once here.
    Tracer3.end(token);
  }

  /**
   * The first non-null name wins: setModuleName("a") then setModuleName("b") keeps "a", while an
   * earlier null leaves the slot open.
   */
  public final void setModuleName(String moduleName) {
    ModuleNameHolder holder = this.moduleInfo;
    if (holder.moduleName == null) {
      holder.moduleName = moduleName;
    }
  }

  /**
   * Hook; the default false makes onViewCreated post ComponentPostRunnable for the component.
   */
  public boolean shouldSkipPostReady() {
    return false;
  }

  @Override
  public final void onItemAdded(FragmentListener2 listener) {
    this.visibilityHelper.onItemAdded(listener);
  }

  /**
   * Before the fragment is added, returns this; once added, returns this for classes on the allow
   * list and otherwise the shared HostHolder, rebound to this fragment.
   */
  @Override
  public ModuleInfo getComponent() {
    Object result;
    Object adResult;
    try {
      if (isAdded()) {
        EventLogger10.markEvent(172);
        List allowed = FragmentAllowList.allowedClasses;
        boolean allowedFound = false;
        if (allowed instanceof Collection && allowed.isEmpty()) {
          allowedFound = false;
        } else {
          // Stops at the first allowed class that this class extends or implements; for example,
          // with [BaseFeed.class] allowed, a BaseFeed subclass returns itself.
          Iterator iterator = allowed.iterator();
          do {
            if (!iterator.hasNext()) break;
            Class cls = (Class) iterator.next();
            if (cls.isAssignableFrom(getClass())) {
              allowedFound = true;
              break;
            }
          } while (!allowedFound);
        }
        if (allowedFound) {
          adResult = this;
        } else {
          LazyValue3 lazyStoreHolder = this.lazyHostHolder;
          Object value = lazyStoreHolder.getValue();
          HostHolder holder = (HostHolder) value;
          Fragment current2 = holder.fragment;
          boolean equal = Preconditions.areEqual(current2, this);
          // Rebinds the holder only when it still points at another fragment, so repeated calls
          // leave it unchanged.
          if (!equal) {
            holder.fragment = this;
          }
          adResult = holder;
        }
        result = adResult;
      } else {
        result = this;
      }
    } catch (Throwable e) {
      // Any failure is wrapped and then turned into this below, so callers never get null or an
      // exception.
      result = new Failure4(e);
    }
    Object resultNotNull = result;
    if (result instanceof Failure4) {
      resultNotNull = this;
    }
    return (ModuleInfo) resultNotNull;
  }

  @Override
  public final FragmentVisibilityDetector getDataSource() {
    return this.pageController;
  }

  @Override
  public final KeyEventDispatcher getSource() {
    return this.keyEventHandler;
  }

  @Override
  public final Integer getIntegerValue() {
    return Constants2.DEFAULT;
  }

  /**
   * Offers the event to child fragments in the order the child manager lists them; the first
   * KeyEventHandler2 child that returns true consumes it, and the fragment's own dispatcher gets
   * it only if none does.
   */
  @Override
  public final boolean onKeyEvent(KeyEvent keyEvent, Integer keyEventType) {
    List fragments = getChildFragmentManager().A0U.A04();
    Iterator iterator = fragments.iterator();
    while (iterator.hasNext()) {
      Fragment fragment = (Fragment) iterator.next();
      if (fragment instanceof KeyEventHandler2 && ((KeyEventHandler2) fragment).onKeyEvent(keyEvent, keyEventType)) {
        return true;
      }
    }
    return this.keyEventHandler.onKeyEvent(keyEvent, keyEventType);
  }

  @Override
  public final void onFragmentAttached(LifecycleCallbacks3 callback) {
    // Null callbacks are ignored rather than stored.
    if (callback != null) {
      this.lifecycleDispatcher.addCallbacks(callback);
    }
  }

  @Override
  public final void onItemRemoved(FragmentListener2 listener) {
    this.visibilityHelper.onItemRemoved(listener);
  }

  /**
   * Does nothing for a null task or a fragment without a manager; the task is attached to this
   * fragment's LoaderManager.
   */
  @Override
  public final void scheduleFragment(CancelableTask task) {
    if (task != null && this.mFragmentManager != null) {
      LoaderManager loader;
      Context context = getContext();
      // With no context the task is dropped while the experiment flag is on; otherwise
      // requireContext throws IllegalStateException.
      if (context == null) {
        ExperimentGate13 gate = ExperimentGate13.INSTANCE;
        ExperimentFlag flag = ExperimentFlag.IG_FRAGMENT_SCHEDULE_DETACHED_CONTEXT_V431;
        boolean enabled = gate.isEnabled(flag);
        if (enabled) {
          return;
        }
        Context context2 = requireContext();
        context = context2;
      }
      loader = LoaderManager.getInstance(this);
      Dispatcher9.attach(context, loader, task);
    }
  }

  /**
   * Timeout, options, scope and yield settings are ignored; the task is scheduled as plain
   * scheduleFragment.
   */
  @Override
  public final void scheduleFragmentWithOptions(CancelableTask task, CoroutineScopeHolder taskScope, int timeout, int options, boolean canYieldBetweenSteps) {
    scheduleFragment(task);
  }

  @Override
  public final void onFragmentDetached(LifecycleCallbacks3 callback) {
    if (callback != null) {
      // Removes straight from the callback collection; null is ignored.
      this.lifecycleDispatcher.callbacks.remove(callback);
    }
  }

  @Override
  public final LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
    // Identity check against the shared DEFAULT constant; any other mode inflates from the host
    // context.
    boolean isDefault = this.presentationMode == Constants2.DEFAULT;
    if (isDefault) {
      return super.getLayoutInflater(savedInstanceState);
    }
    Context ctx = getHostContext();
    LayoutInflater from = LayoutInflater.from(ctx);
    return from;
  }

  @Override
  public final Class getModuleClass() {
    return getClass();
  }

  /**
   * Null until setModuleName has stored a name.
   */
  @Override
  public final String getModuleNameV2() {
    return this.moduleInfo.moduleName;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Tracer3.begin("IgFragment.onActivityResult", -478761009);
    try {
      // Every listener receives the request and result codes plus the intent.
      this.lifecycleDispatcher.dispatchActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      Tracer3.end(-739925138);
      throw e;
    }
    Tracer3.end(1769542135);
  }

  /**
   * Recomputes padding only when the session wants the large layout and the context's current
   * configuration differs from the new one; listeners hear of the change in every case.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfiguration) {
    Tracer3.begin("IgFragment.onConfigurationChanged", 28605191);
    try {
      super.onConfigurationChanged(newConfiguration);
      Context context = getContext();
      if (context != null) {
        AnalyticsLogger9 analytics = getUserSession();
        boolean shouldUseLarge = ColumnCountCalculator.shouldUseLargeLayout(analytics);
        if (shouldUseLarge) {
          Configuration oldConfiguration = context.getResources().getConfiguration();
          boolean changed = ConfigurationComparator.changed(oldConfiguration, newConfiguration);
          if (changed) {
            Integer presentationMode;
            int width;
            int height;
            // With a supported width, the dp sizes are converted to pixels, for example 600dp at
            // density 2.0 gives 1200px; otherwise the fallback mode and the window bounds are
            // used.
            boolean widthSupported = PlatformFlags.isWidthSupported(DpConverter.convert(newConfiguration.screenWidthDp));
            if (widthSupported) {
              presentationMode = getPresentationMode();
              width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newConfiguration.screenWidthDp,
                  context.getResources().getDisplayMetrics());
              height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newConfiguration.screenHeightDp,
                  context.getResources().getDisplayMetrics());
            } else {
              presentationMode = Constants2.FALLBACK_SMALL;
              width = ScreenMetrics.boundsOf(context, newConfiguration).getWidth();
              height = ScreenMetrics.boundsOf(context, newConfiguration).getHeight();
            }
            applyLargeScreenPresentationMode(presentationMode, width, height);
          }
        }
      }
      this.lifecycleDispatcher.dispatchConfigurationChanged(newConfiguration);
    } catch (Throwable e) {
      Tracer3.end(-1134606936);
      throw e;
    }
    Tracer3.end(59152165);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Two nested trace scopes are opened; both are ended on each exit, in reverse order.
    int token = TraceTokens.begin(-1252267892);
    Tracer3.begin("IgFragment.onCreate", -1205641025);
    try {
      UserSession session = null;
      try {
        // getUserSession may throw AppStateException, which leaves session null.
        AnalyticsLogger9 analytics = getUserSession();
        boolean isUserSession = analytics instanceof UserSession;
        if (isUserSession) {
          session = (UserSession) analytics;
        }
      } catch (AppStateException e) {
        // Without a session the fragment is created directly below.
      }
      if (session != null && savedInstanceState != null) {
        // Restoring with a session defers the parent create until the session is ready.
        DispatchAction action = new DispatchAction(7, savedInstanceState, this);
        SessionTasks.whenReady(session, action);
      } else {
        super.onCreate(savedInstanceState);
      }
    } catch (Throwable e) {
      Tracer3.end(404905564);
      TraceTokens.end(-983165121, token);
      throw e;
    }
    Tracer3.end(-1076865613);
    TraceTokens.end(-987675720, token);
  }

  @Override
  public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // The child animation is wrapped so the listener can go on the set, leaving the subclass's
    // animation as it was.
    Animation animation = createFragmentAnimation(nextAnim, enter);
    if (animation == null) {
      return null;
    }
    // false keeps each child animation's own interpolator instead of sharing the set's.
    AnimationSet set = new AnimationSet(false);
    set.addAnimation(animation);
    set.setAnimationListener(new ChildAnimationListener(this, enter));
    return set;
  }

  @Override
  public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
    return FragmentAnimations.createAnimator(this, nextAnim, enter);
  }

  @Override
  public void onDestroy() {
    int token = TraceTokens.begin(-799703426);
    Tracer3.begin("IgFragment.onDestroy", -475273660);
    try {
      super.onDestroy();
      MessageQueue queue = Looper.myQueue();
      // Must run on the looper thread the handler was added to; removing a handler that is not
      // registered has no effect.
      queue.removeIdleHandler(this.idleHandler);
      // Sends an empty map for the fragment when it is destroyed.
      ViewLogger.attach(this, EmptyCollections.EMPTY_MAP);
    } catch (Throwable e) {
      Tracer3.end(-252754489);
      TraceTokens.end(-1092462541, token);
      throw e;
    }
    Tracer3.end(1991112757);
    TraceTokens.end(-974361304, token);
  }

  @Override
  public void onDestroyView() {
    int token = TraceTokens.begin(-329702987);
    Tracer3.begin("IgFragment.onDestroyView", -3960565);
    try {
      super.onDestroyView();
      AnalyticsLogger9 analytics = getUserSession();
      // When a config gate is on, the root view is tagged with the concrete class name for
      // logging.
      if (analytics != null && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(analytics)).As7(36310619888025809L)) {
        View view = this.mView;
        if (view != null) {
          String className = getClass().getName();
          ViewLogger.attach(view, MapFactory.of(new KeyValuePair("additional_logged_classname", className)));
        }
      }
    } catch (Throwable e) {
      Tracer3.end(834327547);
      TraceTokens.end(1163185354, token);
      throw e;
    }
    Tracer3.end(-2049128560);
    TraceTokens.end(-1874313366, token);
  }

  /**
   * Detaches pending scheduler callbacks before the superclass detach so no scheduled phase work
   * outlives the fragment.
   */
  @Override
  public void onDetach() {
    int token = TraceTokens.begin(1925077376);
    Tracer3.begin("IgFragment.onDetach", -1622945879);
    try {
      LifecycleScheduler scheduler = this.lifecycleRegistry;
      // Without a registry, or with no ALTERNATE entry, the callbacks are only dropped from the
      // pending set.
      ScopedRegistry registry = LifecycleScheduler.getRegistry(scheduler);
      ScopedEntry entry = null;
      if (registry != null) {
        Integer key = Constants2.ALTERNATE;
        entry = registry.get(key);
      }
      Set pending = scheduler.pendingCallbacks;
      Iterator iterator = pending.iterator();
      while (iterator.hasNext()) {
        ScopedCallback callback = (ScopedCallback) iterator.next();
        if (entry != null) {
          entry.callbacks.remove(callback);
        }
      }
      // Cleared after the loop so the iteration above is not disturbed.
      pending.clear();
      super.onDetach();
    } catch (Throwable e) {
      Tracer3.end(1427472333);
      TraceTokens.end(1904611208, token);
      throw e;
    }
    Tracer3.end(634517055);
    TraceTokens.end(-1762575294, token);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    // Refreshes visibility on both hiding and showing; the hidden value is not read.
    FragmentVisibilityDetector detector = this.pageController;
    if (detector != null) {
      detector.updateSelfVisibility();
    }
  }

  @Override
  public void onResume() {
    int token = TraceTokens.begin(-833451044);
    Tracer3.begin("IgFragment.onResume", 2138895254);
    try {
      // Resume work is queued for the POST_RESUME phase instead of running inline; the superclass
      // resume is reachable through invokeSuperOnResume.
      LifecycleScheduler scheduler = this.lifecycleRegistry;
      LifecyclePhase phase = LifecyclePhase.POST_RESUME;
      PhaseRunnable runnable = new PhaseRunnable(scheduler, 12);
      SwitchCallable getter = new SwitchCallable(scheduler, 33);
      LifecycleScheduler.schedule(phase, scheduler, getter, runnable);
    } catch (Throwable e) {
      Tracer3.end(-1922324634);
      TraceTokens.end(-241399534, token);
      throw e;
    }
    Tracer3.end(2132399028);
    TraceTokens.end(1105901066, token);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Tracer3.begin("IgFragment.onSaveInstanceState", -682851630);
    try {
      Rect insets = this.contentInsets;
      if (insets != null) {
        // Rect is Parcelable, so the insets are saved as they are; nothing is written when they
        // are null.
        outState.putParcelable("contentInsets", insets);
      }
      this.lifecycleDispatcher.dispatchSaveInstanceState(outState);
    } catch (Throwable e) {
      Tracer3.end(-61517547);
      throw e;
    }
    Tracer3.end(-1035721496);
  }

  @Override
  public void onStart() {
    int token = TraceTokens.begin(1849736197);
    Tracer3.begin("IgFragment.onStart", 1075942170);
    try {
      // Start work is queued for the START phase with runnable variant 13.
      LifecycleScheduler scheduler = this.lifecycleRegistry;
      LifecyclePhase phase = LifecyclePhase.START;
      PhaseRunnable runnable = new PhaseRunnable(scheduler, 13);
      SwitchCallable getter = new SwitchCallable(scheduler, 34);
      LifecycleScheduler.schedule(phase, scheduler, getter, runnable);
    } catch (Throwable e) {
      Tracer3.end(-1349133949);
      TraceTokens.end(-1823865844, token);
      throw e;
    }
    Tracer3.end(1302165171);
    TraceTokens.end(647636308, token);
  }

  @Override
  public void onStop() {
    int token = TraceTokens.begin(785786548);
    Tracer3.begin("IgFragment.onStop", 1645728200);
    try {
      // When a holder registry is active, a check pairing this fragment with the current holder is
      // posted before the superclass stop.
      HolderRef holderRef = FragmentHolderRegistry.current;
      if (holderRef != null) {
        FragmentHolder holder = holderRef.holder;
        ActionDispatcher31.post(new FragmentRefCheckTask(this, holder));
      }
      super.onStop();
    } catch (Throwable e) {
      Tracer3.end(767140240);
      TraceTokens.end(852106076, token);
      throw e;
    }
    Tracer3.end(-202112481);
    TraceTokens.end(-1752543324, token);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Tracer3.begin("IgFragment.onViewCreated", 1413660000);
    try {
      // The view setup task is built first so it can either run now or wait for the session below.
      TaskRunner5 task = new TaskRunner5(3, view, savedInstanceState, this);
      UserSession session = null;
      try {
        AnalyticsLogger9 analytics = getUserSession();
        if (analytics instanceof UserSession) {
          session = (UserSession) analytics;
        }
      } catch (AppStateException e) {
        // Without a session the task runs right away below.
      }
      if (session != null) {
        ValueSupplier action = new ValueSupplier(task, 42);
        SessionTasks.whenReady(session, action);
      } else {
        task.invoke();
      }
      // Runs after the setup task is started or queued, so margins apply to the created view in
      // both cases.
      applyContentInsets();
      if (view instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) view;
        WindowInsets windowInsets = InsetsHolder2.windowInsets;
        // Marks the root as one unit for activity transitions instead of letting its children move
        // on their own.
        group.setTransitionGroup(true);
      }
      AnalyticsLogger9 analytics2 = getUserSession();
      boolean shouldUseLarge = ColumnCountCalculator.shouldUseLargeLayout(analytics2);
      // On a large screen the padding is applied at once from the current mode and screen size,
      // without waiting for a configuration change.
      if (shouldUseLarge) {
        Context ctx = requireContext();
        boolean largeScreen = PlatformFlags.isLargeScreen(ctx);
        if (largeScreen) {
          Integer mode = computePresentationMode();
          Context ctx2 = requireContext();
          int width = ScreenMetrics.widthOf(ctx2);
          Context ctx3 = requireContext();
          int height = ScreenMetrics.heightOf(ctx3);
          applyLargeScreenPresentationMode(mode, width, height);
        }
      }
      boolean componentPostReady = shouldSkipPostReady();
      if (!componentPostReady) {
        ModuleInfo component = getComponent();
        ComponentPostRunnable runnable = new ComponentPostRunnable(view, component);
        // view.post defers the runnable until this callback has returned, and an unattached view
        // holds it until it is attached.
        view.post(runnable);
      }
      AnalyticsLogger9 analytics3 = getUserSession();
      if (analytics3 != null) {
        // Each call registers a new subscriber holding this fragment on the session's bus.
        EventBus4 bus = EventBus4.forSession(analytics3);
        FragmentSubscriber subscriber = new FragmentSubscriber();
        subscriber.fragment = this;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        bus.register(subscriber);
      }
    } catch (Throwable e3) {
      Tracer3.end(-1620384041);
      throw e3;
    }
    Tracer3.end(-964027050);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    int token = TraceTokens.begin(-1337981550);
    Tracer3.begin("IgFragment.onViewStateRestored", 734558523);
    try {
      super.onViewStateRestored(savedInstanceState);
      // A listener built around the activity is added before the dispatch, so it also receives
      // this restore.
      LifecycleDispatchList dispatcher = this.lifecycleDispatcher;
      EventLogger10.markEvent(224);
      FragmentActivity activity = requireActivity();
      AtomicBoolean initialized = SessionBundleFactory2.initialized;
      SwitchCallback3 switchCallback3 = new SwitchCallback3(activity, 4);
      EmptyLifecycleListener lambda = new EmptyLifecycleListener(switchCallback3);
      dispatcher.addCallbacks(lambda);
      dispatcher.dispatchViewStateRestored(savedInstanceState);
      // Visibility state is updated only when restoring from saved state.
      if (savedInstanceState != null) {
        FragmentVisibilityDetector detector = this.pageController;
        if (detector != null) {
          VisibilityState.update(detector.state);
        }
      }
    } catch (Throwable e) {
      Tracer3.end(-593378273);
      TraceTokens.end(-982976163, token);
      throw e;
    }
    Tracer3.end(-1693967593);
    TraceTokens.end(111569332, token);
  }

  /**
   * Private bridges to the superclass callbacks used by the static invokeSuper* methods.
   */
  private void superOnCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  private void superOnResume() {
    super.onResume();
  }

  private void superOnStart() {
    super.onStart();
  }
}
