/*
 * onCreate either builds a new container host and bottom sheet delegate from the fragment
 * arguments, or restores the delegate from saved state. If no delegate results, it falls back to a
 * minimal config and dismisses the fragment. Each path ends by wrapping the delegate in a
 * DelegatedCdsBottomSheet, which getConfig returns. The later lifecycle callbacks forward to the
 * AdsLoader delegate. onDetach clears it, and every later call that goes through
 * getBottomSheetDelegate throws. Saving writes delegate state only under the same flag-and-removal
 * test that onCreate uses for restoring, and it always requires a container id.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.garvoria.foa.screen.genericcontainer.GarvoriaScreenQueryGenericContainerActivity;
import com.facebook.common.callercontext.CallerContextable;
import com.dalnera.barcelona.R;
import com.dalnera.garvoria.screenquery.genericcontainer.GenericContainerViewpointLifecycleController;

import java.util.Deque;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Dialog fragment that shows a Garvoria screen query in a bottom sheet. Lifecycle work goes to the
 * bottom sheet delegate. The container host built on first creation is presented once in
 * onViewCreated and then dropped.
 */
public final class GarvoriaScreenQueryGenericContainerFragment extends BaseDialogFragment implements ConfigProvider2, ScreenAnalyticsModule, DelegatedBottomSheetHost, CountListener, CallerContextable {
  public static final String __redex_internal_original_name = "GarvoriaScreenQueryGenericContainerFragment";

  /**
   * Set only in onCreate, when restoring gives no delegate. While it is true, isBeingRemoved
   * returns true, so saving flushes the delegate rather than saving its state.
   */
  public boolean usingFallbackConfig;
  /**
   * Set only on a fresh creation; onViewCreated presents it once and then sets it back to null.
   */
  public GenericContainerHost containerDelegate;
  public DelegatedCdsBottomSheet cdsBottomSheetDelegate;
  /**
   * Null before onCreate and after onDetach.
   */
  public AdsLoader bottomSheetDelegate;
  /**
   * Comes from the appearance on a fresh creation, or from the "container_id" bundle entry on
   * re-creation. onSaveInstanceState throws if it is null.
   */
  public Integer containerId;

  public GarvoriaScreenQueryGenericContainerFragment() {
  }

  public GarvoriaScreenQueryGenericContainerFragment(int i) {
  }

  private final AdsLoader getBottomSheetDelegate() {
      AdsLoader c = this.bottomSheetDelegate;
      if (c == null) {
          throw CollectionUtils4.illegalState("Must initialize bottom sheet delegate!");
      }
      return c;
  }

  /**
   * Builds the container host for a first creation. A viewpoint provider cached for a
   * GarvoriaScreenQueryGenericContainerActivity is reused. Otherwise a new one is created and tied to
   * a root view for tracking, and it is cached only when the activity is of that type.
   */
  public static final GenericContainerHost createContainerDelegate(GarvoriaScreenQueryGenericContainerFragment n, GarvoriaConfig garvoriaConfig, GarvoriaObjectSet garvoriaObjectSet) {
      // Set to 1 when a provider cached for the activity was found and can be reused, and to 0
      // when a new one must be created.
      int i;
      ProviderHandle providerHandle;
      // Stays null unless the activity is a GarvoriaScreenQueryGenericContainerActivity, so only
      // that kind of activity gets the new provider cached.
      FragmentActivity activity = null;
        GarvoriaScreenQueryGenericContainerFragment ngcf = n;
        FragmentActivity requireActivity = ngcf.requireActivity();
        String str = garvoriaConfig.queryName;
        Object obj = garvoriaObjectSet.getValue(R.id.garvoria_ig_session);
        // The session is taken from the object set under the garvoria_ig_session id. A value of
        // another type fails the cast with ClassCastException.
        AnalyticsLogger9 session = (AnalyticsLogger9) obj;
        if (requireActivity instanceof GarvoriaScreenQueryGenericContainerActivity) {
            activity = requireActivity;
            providerHandle = (ProviderHandle) ViewpointProviderCache.instances.get(requireActivity);
            if (providerHandle == null) {
                i = 0;
            } else {
                i = 1;
            }
        } else {
            i = 0;
            providerHandle = null;
        }
        if (i == 0) {
            ProviderHandle created = ComponentFactory8.create(session, ViewpointDefaults.INSTANCE.config);
            providerHandle = created;
            if (activity != null) {
                ViewpointProviderCache.instances.put(activity, created);
            }
            // Uses the view of the first container fragment found in the activity as the tracking
            // root. A fragment that has no view yet, such as one still in onCreate, gives null,
            // and the activity's content view is used instead.
            Iterator it = ParcelBooleanReader.fragmentsOf(ObjectHelpers.getFragmentStore(requireActivity)).iterator();
            Fragment fragment = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (next instanceof GarvoriaScreenQueryGenericContainerFragment) {
                    fragment = (Fragment) next;
                    break;
                }
            }
            Fragment fragment2 = fragment;
            View view = null;
            if (fragment2 != null) {
                view = fragment2.mView;
            }
            if (view == null) {
                view = requireActivity.findViewById(android.R.id.content);
            }
            // With no root view, the new provider is neither attached nor given a lifecycle
            // controller.
            if (view != null) {
                GenericContainerViewpointLifecycleController genericContainerViewpointLifecycleController = new GenericContainerViewpointLifecycleController();
                genericContainerViewpointLifecycleController.activity = requireActivity;
                genericContainerViewpointLifecycleController.rootView = view;
                // The controller records whether the view is attached now, because the attach
                // listener added next only reports later changes.
                boolean isAttachedToWindow = view.isAttachedToWindow();
                genericContainerViewpointLifecycleController.attached = isAttachedToWindow;
                view.addOnAttachStateChangeListener(genericContainerViewpointLifecycleController);
                requireActivity.getApplication().registerActivityLifecycleCallbacks(genericContainerViewpointLifecycleController);
                // Tracking starts here only if the view is attached and the controller already
                // counts as resumed; otherwise it is not started at this point.
                if (genericContainerViewpointLifecycleController.attached && genericContainerViewpointLifecycleController.resumed) {
                    genericContainerViewpointLifecycleController.startTracking();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                created.attachView(view, genericContainerViewpointLifecycleController);
            }
        }
        FragmentManagerCompat fragmentManagerCompat = StringResolver2.fragmentParentOf(requireActivity);
        SearchLogName searchLogName = ObjectHelpers.newSessionKey(str);
        ActivityLoaderManager loaderManager = LoaderManager.A00(requireActivity);
        LoaderInvoker loaderInvoker = new LoaderInvoker(requireActivity, loaderManager);
        // The action handler uses the provider handle, whether cached or new, and a session key
        // built from the query name.
        GarvoriaActionHandler0 garvoriaActionHandler0 = new GarvoriaActionHandler0(null, null, requireActivity, fragmentManagerCompat, null, searchLogName, session, loaderInvoker, providerHandle);
        // A null appearance throws IllegalStateException. Any type other than
        // GarvoriaScreenQueryGenericContainerBaseScreenConfig throws IllegalArgumentException naming
        // the class received.
        GarvoriaAppearance garvoriaAppearance = garvoriaConfig.appearance;
        if (garvoriaAppearance == null) {
            throw CollectionUtils4.illegalState("Must have a non-null container config");
        }
        // Only this config type can back a container host; the throw after the branch covers every
        // other type.
        if (garvoriaAppearance instanceof GarvoriaScreenQueryGenericContainerBaseScreenConfig) {
            GarvoriaScreenQueryGenericContainerBaseScreenConfig containerConfig = (GarvoriaScreenQueryGenericContainerBaseScreenConfig) garvoriaAppearance;
            FragmentActivity requireActivity2 = ngcf.requireActivity();
            GenericContainerHost host = new GenericContainerHost();
            host.activity = requireActivity2;
            host.garvoriaConfig = garvoriaConfig;
            host.containerConfig = containerConfig;
            // The host's fields are all set, and its lifecycle is moved to CREATED, before
            // initialize runs. The callback points back to this fragment.
            host.lifecycleRegistry = new LifecycleRegistryCompat(host, true);
            host.garvoriaHost = GarvoriaHostFactory.create(host.activity, garvoriaConfig, host, garvoriaActionHandler0, Constants2.DEFAULT);
            host.pendingItems = CollectionUtils4.newArrayList();
            host.lifecycleRegistry.setCurrentState(LifecycleState.CREATED);
            host.rootView = new ContainerRootView(host.activity);
            host.screenParams = garvoriaConfig.screenParams;
            host.queryName = str;
            host.rendererType = RendererType.Garvoria;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            host.callback = new ContainerFragmentCallback(ngcf);
            GenericContainerHost.initialize(host);
            return host;
        }
        throw LayoutInflaterUtils.invalidArgument("Invalid container config received. Expected GarvoriaScreenQueryGenericContainerBaseScreenConfig, got ", ComposeRenderHelpers.getClassName(garvoriaAppearance));
  }

  // True when state must not be kept: the fallback config is in use, the activity is finishing,
  // or this fragment or one of its ancestors is being removed.
  private final boolean isBeingRemoved() {
      if (!this.usingFallbackConfig) {
          Activity activity = getActivity();
          if (!(activity == null || activity.isFinishing() || mRemoving)) {
              Iterator it = IteratorUtils.generateSequence(mParentFragment, new Offset3(16)).iterator();
              while (true) {
                  if (!it.hasNext()) {
                      return false;
                  } else if (((Fragment) it.next()).mRemoving) {
                      return true;
                  }
              }
          } else {
              return true;
          }
      }
      return true;
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    // The dialog returned by super is discarded; the bottom sheet delegate builds the dialog that
    // is used.
    super.onCreateDialog(bundle);
    AdsLoader c = getBottomSheetDelegate();
    Context requireContext = requireContext();
    return c.createDialog(requireContext, this);
  }

  @Override
  public final ScreenAnalyticsInfo getScreenInfo() {
    String current = getBottomSheetDelegate().getCurrentScreenName();
    // With no current screen, the first value becomes the
    // "native_cds_fragment_screen_uninitialized" placeholder and the second becomes "". With a
    // current screen such as "home", both are "home".
    String screenName = current == null ? "" : current;
    if (current == null) {
      current = "native_cds_fragment_screen_uninitialized";
    }
    ScreenAnalyticsInfo info = new ScreenAnalyticsInfo(current, screenName);
    return info;
  }

  @Override
  public final Pkv getConfig() {
    DelegatedCdsBottomSheet garvoriaBottomSheetDelegatedBottomSheet = this.cdsBottomSheetDelegate;
    if (garvoriaBottomSheetDelegatedBottomSheet != null) {
      return garvoriaBottomSheetDelegatedBottomSheet;
    }
    // Reached when this is called before onCreate has built the sheet; throwUninitializedProperty
    // names the property, and the throw after it keeps the method from returning.
    Preconditions.throwUninitializedProperty("delegatedCdsBottomSheet");
    throw ThrowHelper.createAndThrow();
  }

  @Override
  public final int getVersion() {
    return -1;
  }

  @Override
  public final String getScreenName() {
    String current = getBottomSheetDelegate().getCurrentScreenName();
    if (current == null) {
      DelegatedCdsBottomSheet cds = this.cdsBottomSheetDelegate;
      String screenName = "";
      if (cds != null) {
        // The screen info provider is this fragment (set in onCreate), so this fallback goes
        // through getScreenInfo. A missing sheet gives "".
        ScreenAnalyticsInfo info = cds.screenInfoProvider.getScreenInfo();
        if (info != null) {
          screenName = info.screenName;
        }
      }
      return screenName;
    }
    return current;
  }

  @Override
  public final void onStarted() {
    getBottomSheetDelegate().notifyStarted();
  }

  @Override
  public final void onCount(Integer num) {
    Preconditions.requireNonNull(num);
    // The delegate's target state flag is true only when num matches Constants2.TARGET_STATE by
    // CollectionUtils4.isSame.
    getBottomSheetDelegate().setTargetState(CollectionUtils4.isSame(num, Constants2.TARGET_STATE));
  }

  @Override
  public final void onCreate(Bundle bundle) {
      AdsLoader c;
      GarvoriaScreenQueryGenericContainerFragment ngcf;
      int traceToken = TraceTokens.begin(1289067236);
      ngcf = this;
      super.onCreate(bundle);

      // A null bundle means a first creation, built from the arguments. A non-null bundle means
      // re-creation from saved state.
      if (bundle == null) {
          Bundle requireArguments = requireArguments();
          GarvoriaConfig garvoriaConfig = GarvoriaConfig.fromBundle(requireArguments);
          GarvoriaObjectSet garvoriaObjectSet = (GarvoriaObjectSet) BundleObjectRegistry.getObject(requireArguments, GarvoriaObjectSet.class, "generic_container_source_object_set");
          if (garvoriaObjectSet == null) {
              // The trace is closed before the throw, so a missing object set does not leave it
              // open.
              IllegalStateException exception = CollectionUtils4.illegalState("sourceObjectSet must be provided");
              TraceTokens.end(-662620032, traceToken);
              throw exception;
          }
          GenericContainerHost host = createContainerDelegate(ngcf, garvoriaConfig, garvoriaObjectSet);
          ngcf.containerDelegate = host;
          c = new AdsLoader(null, host.containerConfig.createBottomSheetConfig(garvoriaConfig.screenParams));
          ngcf.bottomSheetDelegate = c;
          GarvoriaAppearance garvoriaAppearance = garvoriaConfig.appearance;
          if (garvoriaAppearance != null) {
              // The container id is taken from the appearance only on this path. A null appearance
              // would already have thrown inside createContainerDelegate, so the else branch does
              // not run after a successful build.
              Integer valueOf = Integer.valueOf(garvoriaAppearance.getContainerId());
              ngcf.containerId = valueOf;
          } else {
              ngcf.containerId = null;
          }
      } else {
          // The saved state is restored whenever allowed; a failed restore is only reported
          // when a saved navigation stack or bottom sheet config was actually found.
          boolean canRestore = false;
          boolean restorationAttempted = false;
          // Restoring requires flag 399 and a fragment that is not being removed. The same test
          // decides in onSaveInstanceState whether state is saved.
          if (ViewHelpers3.isEnabled(399) && !isBeingRemoved()) {
              canRestore = true;
              if (bundle.getBoolean("allow_restoration", false)) {
                  int i2 = bundle.getInt("nav_stack", -1);
                  // A missing key gives -1. An id that is present but has no object in
                  // SavedObjectRegistry counts the same as a missing one. For example, nav_stack
                  // -1 with a bottom_sheet_config id found in the registry still sets
                  // restorationAttempted.
                  if (!(i2 == -1 || SavedObjectRegistry.lookup(Deque.class, i2) == null)) {
                      restorationAttempted = true;
                  } else {
                      int i3 = bundle.getInt("bottom_sheet_config", -1);
                      if (!(i3 == -1 || SavedObjectRegistry.lookup(MediaSource4.class, i3) == null)) {
                          restorationAttempted = true;
                      }
                  }
              }
          }
          c = null;
          if (canRestore) {
              // When restoring is not allowed, the delegate stays null and the fallback path below
              // runs.
              c = AdsLoader.restore(ngcf.requireContext(), bundle, null);
          }
          ngcf.bottomSheetDelegate = c;
          // Read before the fallback check, because the fallback needs the id to choose a config.
          ngcf.containerId = ViewUtils3.getOptionalInt(bundle, "container_id");
          if (c == null) {
              if (restorationAttempted) {
                  GarvoriaErrorReporter.softReport("GarvoriaScreenQueryGenericContainerFragment", "Failed to restore the generic container navigation stack");
              }
              // Setting this makes isBeingRemoved true from now on, so a later onSaveInstanceState
              // flushes rather than saves this placeholder delegate.
              ngcf.usingFallbackConfig = true;
              Integer num = ngcf.containerId;
              if (num != null) {
                  // Container id 23854 selects a TypedContainerScreenConfig; any other id selects
                  // a DefaultContainerScreenConfig. Both are built with null arguments.
                  MediaSource4 mediaSource4 = (num.intValue() == 23854 ? new TypedContainerScreenConfig(null, null, null, null, null, null, null, null) : new DefaultContainerScreenConfig(null, null, null, null)).createBottomSheetConfig(null);
                  ngcf.bottomSheetDelegate = new AdsLoader(null, mediaSource4);
                  // The fallback delegate only exists so the lifecycle calls do not fail while the
                  // fragment is dismissed.
                  ViewUtils.dismissFragment(ngcf);
              } else {
                  // With no saved container id, there is no config to fall back to, and this
                  // throws.
                  throw ViewUtils.missingValue();
              }
          }
      }
      // Runs on every path; if no delegate exists here, getBottomSheetDelegate throws.
      AdsLoader c2 = ngcf.getBottomSheetDelegate();
      SwitchingFactory switchingFactory = PaintFactory.newSwitchingFactory(14);
      DelegatedCdsBottomSheet nvd = new DelegatedCdsBottomSheet();
      nvd.fragment = ngcf;
      nvd.delegate = c2;
      nvd.screenInfoProvider = ngcf;
      nvd.factory = switchingFactory;
      BottomSheetScreenState screenState = new BottomSheetScreenState();
      screenState.delegate = c2;
      // The screen name starts as this placeholder until the delegate reports a real screen.
      screenState.screenName = "generic_container_screen_query_uninitialized";
      screenState.listener = new HelpLinkClickListener(nvd, 0);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      nvd.screenState = screenState;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ngcf.cdsBottomSheetDelegate = nvd;
      // The nullable bundle is passed through, so the tracker sees both first creations and
      // re-creations.
      NavigationTracker.register(bundle, ngcf, ngcf);
      TraceTokens.end(599414346, traceToken);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      FrameLayout layout;
      int traceToken = TraceTokens.begin(935537927);
      Preconditions.checkIndex(layoutInflater, 0);
      // The view returned by super is discarded.
      super.onCreateView(layoutInflater, viewGroup, bundle);
      // Under flag 402, the view of each screen the delegate already holds is passed to
      // AnimatorCallback before a new view is built.
      if (ViewHelpers3.isEnabled(402)) {
          AdsLoader c = this.bottomSheetDelegate;
          if (c != null) {
              AnimatorCallback animatorCallback = new AnimatorCallback(this, 5);
              Iterator iterator = InteropHelpers.iteratorOf(c.screens);
              while (iterator.hasNext()) {
                  animatorCallback.invoke(PaintFactory.nextItem(iterator).view);
              }
          }
      }
      // The delegate builds the fragment's root layout; a cleared delegate throws here.
      layout = getBottomSheetDelegate().createView(requireContext(), null, false);
      TraceTokens.end(592749820, traceToken);
      return layout;
  }

  @Override
  public final void onDestroy() {
    int traceToken = TraceTokens.begin(-1751458656);
    // Computed before super.onDestroy, so the removal check sees the state from before destruction
    // starts.
    boolean isBeingRemoved = isBeingRemoved();
    super.onDestroy();
    AdsLoader c = this.bottomSheetDelegate;
    if (c != null) {
      Context requireContext = requireContext();
      boolean changingConfigurations = false;

      Activity activity = getActivity();
      if (activity != null) {
        // The delegate is told it is only changing configuration when the activity is changing
        // configurations and the fragment is not being removed. A finishing activity, for example,
        // gives false.
        if (activity.isChangingConfigurations() && !isBeingRemoved) {
          changingConfigurations = true;
        }
      }
      c.destroy(requireContext, changingConfigurations);
    }
    TraceTokens.end(-1304474938, traceToken);
  }

  @Override
  public final void onDestroyView() {
    int traceToken = TraceTokens.begin(396795828);
    super.onDestroyView();
    // Goes through the throwing accessor, so this must run before onDetach clears the delegate.
    getBottomSheetDelegate().destroyView(requireContext());
    TraceTokens.end(-564162504, traceToken);
  }

  @Override
  public final void onDetach() {
    int traceToken = TraceTokens.begin(1600787104);
    super.onDetach();
    AdsLoader c = this.bottomSheetDelegate;
    if (c != null) {
      c.detach();
    }
    // From here on, getBottomSheetDelegate, getScreenInfo and getScreenName throw.
    this.bottomSheetDelegate = null;
    TraceTokens.end(604846859, traceToken);
  }

  @Override
  public final void onPause() {
    int traceToken = TraceTokens.begin(-15832287);
    super.onPause();
    Activity activity = getActivity();
    // The delegate is paused only during a configuration change; an ordinary pause does not reach
    // it.
    if (activity != null && activity.isChangingConfigurations()) {
        AdsLoader c = this.bottomSheetDelegate;
        if (c != null) {
            c.pause();
        }
    }
    TraceTokens.end(587326276, traceToken);
  }

  @Override
  public final void onResume() {
      int traceToken = TraceTokens.begin(1625657565);
      super.onResume();
      AdsLoader c = this.bottomSheetDelegate;
      if (c != null) {
          // The delegate is resumed before it is flushed. Each step checks the field again and
          // skips a null delegate.
          c.resume(requireContext());
      }
      AdsLoader c2 = this.bottomSheetDelegate;
      if (c2 != null) {
          c2.flush();
      }
      TraceTokens.end(-1054902147, traceToken);
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
      Preconditions.requireNonNull(bundle);
      super.onSaveInstanceState(bundle);
      // This mirrors the restore test in onCreate. When saving is off or the fragment is being
      // removed, the delegate only flushes, so the next onCreate finds no saved stack or config.
      if (!ViewHelpers3.isEnabled(399) || isBeingRemoved()) {
          AdsLoader c = this.bottomSheetDelegate;
          if (c != null) {
              c.flush();
          }
      } else {
          AdsLoader c3 = this.bottomSheetDelegate;
          if (c3 != null) {
              c3.saveState(bundle);
          }
      }
      Integer num = this.containerId;
      if (num != null) {
          bundle.putInt("container_id", num.intValue());
      } else {
          // Saving with no container id throws, because re-creation depends on "container_id" to
          // choose a fallback.
          throw ViewUtils.missingValue();
      }
  }

  @Override
  public final void onStart() {
    int traceToken = TraceTokens.begin(95713277);
    super.onStart();
    // The delegate is started after the fragment itself; it throws if onCreate set no delegate.
    getBottomSheetDelegate().start();
    TraceTokens.end(-676384938, traceToken);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
      Preconditions.requireNonNull(view);
      GenericContainerHost host = this.containerDelegate;
      if (host != null) {
          // Only a fresh creation leaves a host here. Clearing it afterwards stops a later view
          // re-creation from presenting the same host again.
          getConfig().present(host, host.containerConfig.getPresentationStyle());
          this.containerDelegate = null;
      }
  }
}
