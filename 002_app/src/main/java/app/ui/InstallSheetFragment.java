/*
 * Base dialog sheet for app-install flows. On attach it reads layout features and campaign
 * arguments, and on view creation it either inflates the host layout, falls back, or handles an
 * already-installed app, after which the prompt step is shown in a child container. The current
 * step is derived from which child fragment sits in that container, or from whether the details
 * dialog is showing, and that step code selects or tags the analytics events it logs through the
 * install view model. Install and launch requests are each guarded by a flag so each starts at
 * most once per instance, and another flag keeps dismissal analytics to a single log. Layouts, app
 * info and fallback actions come from the concrete subclass, picked by instanceof checks.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.base.activity.parcel.OpaqueParcelable;
import com.facebook.oxygen.preloads.integration.install.layout.LayoutFeatures;
import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;
import com.dalnera.barcelona.R;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Abstract base bottom sheet for the install flows. Handles the shared step tracking,
 * analytics, fallback and launch handling.
 */
public abstract class InstallSheetFragment extends BottomSheetBase {

  /**
   * Handle returned by the install registry in startInstall; it stays null until a Hatch install
   * runs, and it can also be set to null when the registry returns no handle.
   */
  public InstallOperation installHandle;
  /**
   * Set by the first startInstall call with launchApp false; later such calls return early.
   */
  public boolean installStarted;
  /**
   * Set by the first startInstall call with launchApp true; later such calls return early.
   */
  public boolean launchStarted;
  /**
   * Lets reportSupportStatus log only once, even though onDismiss, onPause and finishIfStarted can
   * all reach it.
   */
  public boolean supportStatusLogged;
  public Function0 mActivityResultHandler = new SheetCallback(this, 0);
  public final LazyValue appLauncher = Lazies.lazy(new AppLauncherInitializer(this, 9));
  public final LazyValue stateHolder = Lazies.lazy(new StateHolderInitializer(this, 4));
  public final LazyValue installViewModel;
  public final LazyValue featureViewModel;

  /**
   * Both view models are wired as lazies, so they are created on the first getValue and not here;
   * each pairs an owner lazy with a producer and a class token.
   */
  public InstallSheetFragment() {
    super(0);
    ViewModelProducer installProducer = ViewModelProducer.create(this, 52);
    LazyValue installOwnerLazy = SharedHelpers.ownerLazy(FragmentHelpers.ownerProducer(this, 9), 82);
    TypeRef installType = TypeRefs.of(InstallViewModel.class);
    installViewModel =
        SharedHelpers.viewModelLazy(
            installOwnerLazy,
            ViewModelProducer.create(installOwnerLazy, 55),
            installProducer,
            installType,
            56);
    // The feature view model gets its factory from FeatureViewModelFactory bound to this fragment,
    // instead of a ViewModelProducer.
    FeatureViewModelFactory featureFactory = new FeatureViewModelFactory(this, 6);
    LazyValue featureOwnerLazy = SharedHelpers.ownerLazy(FragmentHelpers.ownerProducer(this, 10), 83);
    TypeRef featureType = TypeRefs.of(FeatureViewModel.class);
    featureViewModel =
        SharedHelpers.viewModelLazy(
            featureOwnerLazy,
            ViewModelProducer.create(featureOwnerLazy, 57),
            featureFactory,
            featureType,
            58);
  }

  /**
   * Returns 0 when the fragment has no context, so callers get a zero color rather than an
   * exception.
   */
  public static int getErrorColor(Fragment fragment) {
    Context context = fragment.getContext();
    if (context != null) {
      return context.getColor(R.color.igds_error_or_destructive);
    }
    return 0;
  }

  /**
   * Stores the layout features, wrapped in an OpaqueParcelable, under "features" and the campaign
   * bundle under "utm"; onAttach reads these same two keys back.
   */
  public static final Bundle buildArguments(LayoutFeatures features, InstallCampaign campaign) {
    KeyValuePair featuresPair = CommonHelpers.pair("features", new OpaqueParcelable(features));
    return Bundles.bundleOf(SharedHelpers.argumentPairs("utm", campaign.toBundle(), featuresPair));
  }

  /** Logs the step the sheet was left on, once per sheet. */
  private final void reportSupportStatus() {
    // The flag is set before the event is built, so a failure while building or logging still
    // blocks a second attempt.
    if (!supportStatusLogged) {
      supportStatusLogged = true;
      Integer step = getSupportStatus();
      int stepValue = step.intValue();
      KeyValuePair supportStatusParam =
          CommonHelpers.pair(
              "supportStatus",
              SupportStatusMapper.map(((InstallViewModel) InstallViewModels.of(this)).supportStatus));
      AnalyticsEvent event;
      // Each numbered step has its own dismissal event type, for example a step of 2 produces
      // FinishedDismissedEvent; any other code falls to a generic event that carries the step
      // itself.
      switch (stepValue) {
        case 0:
          event = new PromptDismissedEvent(SingleMaps.of(supportStatusParam));
          break;
        case 1:
          event = new ProgressDismissedEvent(SingleMaps.of(supportStatusParam));
          break;
        case 2:
          event = new FinishedDismissedEvent(SingleMaps.of(supportStatusParam));
          break;
        case 3:
          event = new ErrorDismissedEvent(SingleMaps.of(supportStatusParam));
          break;
        case 4:
          event = new DetailsDismissedEvent(SingleMaps.of(supportStatusParam));
          break;
        // The generic event receives the unrecognised step, so the log still records which code
        // was seen.
        default:
          Map params = SingleMaps.of(supportStatusParam);
          Checks.checkNotNullParameter(params, 1);
          SheetDismissedEvent dismissedEvent =
              new SheetDismissedEvent(
                  DefaultEventSource.INSTANCE,
                  StepCodes.DISMISS,
                  StepCodes.PROMPT,
                  step,
                  StringTable.get(95),
                  null,
                  params,
                  32);
          event = dismissedEvent;
          dismissedEvent.step = step;
          dismissedEvent.params = params;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
          break;
      }
      InstallViewModels.of(this).logEvent(event);
    }
  }

  /**
   * Acts on the feature view model's launch behavior when the app is already installed. If A03 is
   * set, nothing happens. An A00 of 0 just finishes the sheet, and 1 launches directly and logs
   * the result. Above 1 goes through AppLauncher, which finishes if it already launched, and
   * otherwise starts its launch block now if STARTED or defers it until then.
   */
  public static final void handleInstalledState(InstallSheetFragment sheet) {
    LazyValue featureLazy = sheet.featureViewModel;
    if (!((FeatureViewModel) featureLazy.getValue()).launchBehavior.A03) {
      int launchMode = ((FeatureViewModel) featureLazy.getValue()).launchBehavior.A00;
      if (launchMode > 0) {
        if (launchMode > 1) {
          AppLauncher launcher = (AppLauncher) sheet.appLauncher.getValue();
          InstallSheetFragment fragment = launcher.fragment;
          // Already launched: only finish, so a repeated installed state does not start the app a
          // second time.
          if (launcher.launched) {
            fragment.finishIfStarted();
            return;
          }
          boolean started =
              fragment.mLifecycleRegistry.getCurrentState().isAtLeast(LifecycleState.STARTED);
          LifecycleScope scope = LifecycleScopes.of(fragment);
          if (started) {
            CommonHelpers.launch(new LaunchBlock(fragment, launcher, null, 2), scope);
            return;
          }
          // Not started yet: defer the launch until the lifecycle reaches STARTED.
          scope.launchWhenStarted(new DeferredLaunchBlock(launcher, fragment, null, 0));
          return;
        }
        // Mode 1: launch at once and log the outcome, where launchResult.first feeds isLaunched
        // and launchResult.second is the reason.
        KeyValuePair[] pairs = new KeyValuePair[3];
        KeyValuePair launchResult = AppLauncher.launch(sheet.getContext(), sheet.getInstallConfig());
        Integer step = sheet.getSupportStatus();
        pairs[0] =
            CommonHelpers.pair("isLaunched", String.valueOf(CommonHelpers.isTrue(launchResult.first)));
        pairs[1] = CommonHelpers.pair("reason", launchResult.second);
        pairs[2] =
            CommonHelpers.pair(
                "supportStatus",
                SupportStatusMapper.map(((InstallViewModel) InstallViewModels.of(sheet)).supportStatus));
        Map params = Maps.of(pairs);
        LaunchEvent event = new LaunchEvent(step, params);
        InstallViewModels.of(sheet).logEvent(event);
      }
      // Reached for mode 0 or after a mode 1 launch; the AppLauncher path returns earlier and
      // leaves finishing to its own blocks.
      sheet.finishIfStarted();
      return;
    }
  }

  /**
   * Replaces the child in fragment_container only when the current child is not already an
   * instance of the requested type, so repeating the call with the same key does not recreate the
   * step.
   */
  public static final void showFragment(InstallSheetFragment sheet, TypeKey fragmentKey) {
    FragmentHost fragmentHost = ChildFragments.managerOf(sheet);
    sheet.getBottomSheetLayouts();
    Fragment currentFragment = fragmentHost.findFragmentById(R.id.fragment_container);
    if (!TypeRef.isInstance(((TypeRef) fragmentKey).jClass, currentFragment)) {
      FragmentOps transaction = FragmentHelpers.beginTransaction(ChildFragments.managerOf(sheet));
      sheet.getBottomSheetLayouts();
      transaction.replace(StepFragments.create(fragmentKey), R.id.fragment_container);
      transaction.commit();
    }
  }

  /**
   * Starts an install, or an install plus app launch when launchApp is true, but only for a
   * HatchFullScreenInstallFragment whose config flag is enabled. Any other sheet, or a disabled
   * flag, just sets the guard flag and returns. With no context, nothing happens and no flag is
   * set.
   */
  public static final void startInstall(InstallSheetFragment sheet, boolean launchApp) {
    Context context = sheet.getContext();
    if (context != null) {
      // The two guards are independent, so startInstall(sheet, false) followed by
      // startInstall(sheet, true) both proceed, while a repeat of either returns here.
      if (launchApp) {
        if (sheet.launchStarted) {
          return;
        }
        sheet.launchStarted = true;
      } else {
        if (sheet.installStarted) {
          return;
        }
        sheet.installStarted = true;
      }

      // Any throwable from the install path is reported under OxygenInstallSDK_UnexpectedException
      // and swallowed; the guard flag stays set, so the request is not retried.
      try {
        if (sheet instanceof HatchFullScreenInstallFragment) {
          boolean enableFeature =
              CommonHelpers.isEnabled(
                  Configs.of(((HatchFullScreenInstallFragment) sheet).userSession),
                  36330939379379627L);
          if (enableFeature) {
            String packageName = sheet.getInstallConfig().getPackageName();
            InstallCampaign payload = ((InstallViewModel) InstallViewModels.of(sheet)).campaign;
            InstallErrorReporter reporter = ((LoggingInstallSheetFragment) sheet).errorReporter;
            InstallErrorCallback errorReporter = new InstallErrorCallback(3, reporter, sheet);
            FlagSupplier conductorDemandProvider = new FlagSupplier(enableFeature, 0);
            InstallHandle handle;
            if (launchApp) {
              InstallRegistry installRegistry = InstallRegistry.INSTANCE;
              // Checking for an existing session and installing under the same lock lets this call
              // tell whether it created the session. The launch intent is sent only then, and only
              // when install returned a handle.
              synchronized (installRegistry) {
                boolean installAlreadyActive = InstallRegistry.sessions.containsKey(packageName);
                handle =
                    installRegistry.install(
                        context, payload, packageName, conductorDemandProvider, errorReporter);
                if (handle != null && !installAlreadyActive) {
                  // Launch failures go to the error callback instead of aborting the install.
                  try {
                    Intent intent = InstallRegistry.launchIntent(payload, packageName);
                    if (intent != null) {
                      Launchers.get().intentLauncher().launch(context, intent);
                    }
                  } catch (Throwable launchError) {
                    // If the error callback itself throws, that second failure goes to ErrorSink
                    // so neither one leaves the locked block.
                    try {
                      errorReporter.invoke(launchError);
                    } catch (Throwable callbackError) {
                      ErrorSink.handle(callbackError);
                    }
                  }
                }
              }
            } else {
              // A plain install takes no registry lock here and never sends a launch intent.
              handle =
                  InstallRegistry.INSTANCE.install(
                      context, payload, packageName, conductorDemandProvider, errorReporter);
            }
            sheet.installHandle = handle;
            return;
          }
        }
      } catch (Throwable t) {
        ((LoggingInstallSheetFragment) sheet)
            .errorReporter.reportException("OxygenInstallSDK_UnexpectedException", t);
        return;
      }
    }
  }

  @Override
  public final int getThemeResId() {
    // The theme comes from the subclass's host layout, so this depends on getBottomSheetLayouts
    // succeeding.
    return getBottomSheetLayouts().hostLayout.themeRes;
  }

  @Override
  public Dialog createDialog(Bundle savedInstanceState) {
    Context context = requireContext();
    int themeResId = getThemeResId();
    return new BackAwareDialog(context, this, themeResId);
  }

  /**
   * Resolves the layout set per concrete subclass in instanceof order. Only the Silverstone sheet
   * builds a fresh InstallLayouts on each call; the others return stored values. A sheet matching
   * none of the listed types is cast to InstallBottomSheet, so a new subclass has to be listed
   * here or extend that type.
   */
  public final InstallLayouts getBottomSheetLayouts() {
    if (this instanceof XavInstallFullScreenFragment) {
      return ((XavInstallFullScreenFragment) this).layouts;
    }
    if (this instanceof IgVibesFullScreenInstallFragment) {
      return (InstallLayouts) ((IgVibesFullScreenInstallFragment) this).layoutsLazy.getValue();
    }
    if (this instanceof SilverstoneInstallFragment) {
      SilverstoneInstallFragment fragment = (SilverstoneInstallFragment) this;
      HostLayout hostLayout =
          new HostLayout(
              R.layout.xav_install_full_screen_host_layout,
              R.style.AppBottomSheetDialogFullScreenTheme);
      BaseBundle arguments = fragment.mArguments;
      int promptLayoutRes;
      // The zari argument wins over the config flag. With show_zari_button true, the zari layout
      // is used whatever the flag says; otherwise a true flag picks the default layout and a false
      // one keeps the legacy layout.
      if (arguments != null && arguments.getBoolean("show_zari_button")) {
        promptLayoutRes = R.layout.ig_silverstone_zari_install_layout;
      } else {
        boolean useDefaultLayout =
            CommonHelpers.isEnabled(Configs.of(fragment.userSession), 36320279271978387L);
        promptLayoutRes = R.layout.ig_silverstone_legacy_install_layout;
        if (useDefaultLayout) {
          promptLayoutRes = R.layout.ig_silverstone_default_install_layout;
        }
      }
      Integer backButtonId = R.id.back_image_button;
      PromptLayout promptLayout = new PromptLayout(backButtonId, null, null, promptLayoutRes, 224);
      ProgressLayout progressLayout =
          new ProgressLayout(R.layout.ig_silverstone_full_screen_progress_layout);
      DetailsLayout detailsLayout =
          new DetailsLayout(R.layout.ig_silverstone_full_screen_install_details_layout);
      DialogLayout dialogLayout =
          new DialogLayout(R.layout.xav_install_dialog_layout, R.style.Theme_InstallDialog);
      // Zero when the fragment has no context, as getErrorColor returns.
      int errorColor = getErrorColor(fragment);
      ErrorColorSpec errorColorSpec = new ErrorColorSpec();
      errorColorSpec.color = errorColor;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      TextSpec textSpec = new TextSpec(0);
      textSpec.textRes = 2131957671;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      BaseBundle arguments1 = fragment.mArguments;
      FacepileSpec facepileSpec;
      // Same two conditions as the prompt choice above, so the facepile exists only with the
      // legacy prompt layout; the zari and default layouts get a null facepile spec.
      if (arguments1 != null && arguments1.getBoolean("show_zari_button")
          || CommonHelpers.isEnabled(Configs.of(fragment.userSession), 36320279271978387L)) {
        facepileSpec = null;
      } else {
        facepileSpec = new FacepileSpec();
        facepileSpec.viewGroupId = R.id.facepile_viewgroup;
        facepileSpec.facepileViewId = R.id.facepile_view;
        facepileSpec.descriptionViewId = R.id.description_text_view;
        facepileSpec.oneNameTextRes = 2131969583;
        facepileSpec.twoNamesTextRes = 2131969584;
        facepileSpec.threeNamesTextRes = 2131969585;
        facepileSpec.manyNamesTextRes = 2131969586;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
      return new InstallLayouts(
          dialogLayout,
          hostLayout,
          textSpec,
          detailsLayout,
          errorColorSpec,
          facepileSpec,
          promptLayout,
          progressLayout);
    }
    // Hatch is checked separately because its layouts field may be unassigned; in that case it
    // throws instead of returning null.
    if (!(this instanceof HatchFullScreenInstallFragment)) {
      if (this instanceof BarcelonaInstallFullScreenFragment) {
        return ((BarcelonaInstallFullScreenFragment) this).layouts;
      }
      return ((InstallBottomSheet) this).layouts;
    }
    InstallLayouts layouts = ((HatchFullScreenInstallFragment) this).layouts;
    if (layouts == null) {
      Checks.throwUninitialized("bottomSheetLayouts");
      throw Failures.createAndThrow();
    }
    return layouts;
  }

  /**
   * Same subclass order as getBottomSheetLayouts but without the Hatch null check; the final cast
   * fails for an unlisted subclass.
   */
  public final AppInfo getInstallConfig() {
    if (this instanceof XavInstallFullScreenFragment) {
      return ((XavInstallFullScreenFragment) this).appInfo;
    }
    if (this instanceof IgVibesFullScreenInstallFragment) {
      return ((IgVibesFullScreenInstallFragment) this).appInfo;
    }
    if (this instanceof SilverstoneInstallFragment) {
      return ((SilverstoneInstallFragment) this).appInfo;
    }
    if (this instanceof HatchFullScreenInstallFragment) {
      return ((HatchFullScreenInstallFragment) this).appInfo;
    }
    if (this instanceof BarcelonaInstallFullScreenFragment) {
      return ((BarcelonaInstallFullScreenFragment) this).appInfo;
    }
    return ((InstallBottomSheet) this).appInfo;
  }

  /** Returns the code of the step currently shown in the sheet. */
  public final Integer getSupportStatus() {
    // The details dialog takes priority: while its presenter reports showing, DETAILS is returned
    // whatever step sits in the container.
    DialogPresenter detailsPresenter = getBottomSheetLayouts().detailsLayout.presenter;
    FragmentHost fragmentHost = ChildFragments.managerOf(this);
    getBottomSheetLayouts();
    if (detailsPresenter.isShowing(fragmentHost)) {
      return StepCodes.DETAILS;
    }
    FragmentHost fragmentHost2 = ChildFragments.managerOf(this);
    getBottomSheetLayouts();
    Class<InstallSheetFragment> ownClass = InstallSheetFragment.class;
    Class currentFragmentClass =
        ClassHelpers.classOf(fragmentHost2.findFragmentById(R.id.fragment_container));
    // Matching uses class equality, so an exact InstallSheetFragment, a subclass of a step
    // fragment or any other class all end at NONE.
    if (!ownClass.equals(currentFragmentClass)) {
      if (InstallPromptFragment.class.equals(currentFragmentClass)) {
        return StepCodes.PROMPT;
      }
      if (InstallProgressFragment.class.equals(currentFragmentClass)) {
        return StepCodes.PROGRESS;
      }
      if (InstallErrorFragment.class.equals(currentFragmentClass)) {
        return StepCodes.ERROR;
      }
      if (InstallFinishedFragment.class.equals(currentFragmentClass)) {
        return StepCodes.FINISHED;
      }
    }
    return StepCodes.NONE;
  }

  /**
   * Dismissal analytics are logged only while the lifecycle is at least STARTED; dismissAllowed
   * runs in every case.
   */
  public final void finishIfStarted() {
    if (mLifecycleRegistry.getCurrentState().isAtLeast(LifecycleState.STARTED)) {
      reportSupportStatus();
    }
    dismissAllowed();
  }

  /**
   * Logs a fallback event tagged with the current step and error type, runs the subclass's
   * fallback action chosen by its kind, and finishes the sheet on every path.
   */
  public final void fallbackOnError(ErrorType errorType) {
    Integer step = getSupportStatus();
    KeyValuePair supportStatusParam =
        CommonHelpers.pair(
            "supportStatus",
            SupportStatusMapper.map(((InstallViewModel) InstallViewModels.of(this)).supportStatus));
    Map params = ParamMaps.of("errorType", errorType.name(), supportStatusParam);
    FallbackEvent event =
        new FallbackEvent(
            null,
            StepCodes.FALLBACK,
            StepCodes.PROGRESS,
            step,
            "fallback_due_to_error",
            null,
            params,
            48);
    event.step = step;
    event.params = params;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    LazyValue installLazy = installViewModel;
    FragmentHelpers.installViewModelOf(installLazy).logEvent(event);
    InstallViewModel viewModel = FragmentHelpers.installViewModelOf(installLazy);
    // Same subclass order as getInstallConfig; the result is cast to TypedFallbackAction below, so
    // every fallback action must be of that type.
    FallbackAction fallbackAction =
        this instanceof XavInstallFullScreenFragment
            ? ((XavInstallFullScreenFragment) this).fallbackAction
            : this instanceof IgVibesFullScreenInstallFragment
                ? ((IgVibesFullScreenInstallFragment) this).fallbackAction
                : this instanceof SilverstoneInstallFragment
                    ? ((SilverstoneInstallFragment) this).fallbackAction
                    : this instanceof HatchFullScreenInstallFragment
                        ? ((HatchFullScreenInstallFragment) this).fallbackAction
                        : this instanceof BarcelonaInstallFullScreenFragment
                            ? ((BarcelonaInstallFullScreenFragment) this).fallbackAction
                            : ((InstallBottomSheet) this).fallbackAction;
    InstallCampaign payload = viewModel.campaign;
    TypedFallbackAction target1 = (TypedFallbackAction) fallbackAction;
    // Kinds 0, 1 and the default open a store listing for a hard-coded package, while kinds 2, 3
    // and 4 post a fragment result to the target's parent fragment manager.
    switch (target1.kind) {
      case 0:
      case 1:
        Checks.checkNotNull(errorType);
        Checks.checkNotNullValue(payload);
        // For a network error, the store intent built with the campaign and referrer is tried
        // first, and openStore with the store URL runs only if that intent can't be started. Other
        // error types go straight to openStore.
        if (errorType == ErrorType.NETWORK_CONNECTION) {
          FragmentActivity activity = ((Fragment) target1.target).requireActivity();
          StoreIntentBuilder intentBuilder = new StoreIntentBuilder(activity);
          intentBuilder.packageName = "com.dalnera.barcelona";
          intentBuilder.prepare();
          InstallCampaign.applyTo(payload, intentBuilder);
          intentBuilder.referrer = payload.referrer;
          if (IntentLaunchers.tryStart(intentBuilder.host, intentBuilder.build())) {
            break;
          }
        }
        StoreOpener.openStore(
            ((Fragment) target1.target).requireActivity(),
            "com.dalnera.barcelona",
            payload.storeUrl);
        break;
      // Kind 2 posts an empty bundle under its own request key.
      case 2:
        Fragment targetFragment2 = (Fragment) target1.target;
        targetFragment2
            .getParentFragmentManager()
            .setFragmentResult("IG_HATCH_FALLBACK_REQUEST_KEY", new Bundle(0));
        break;
      case 3:
        Checks.checkNotNullValue(payload);
        Fragment targetFragment3 = (Fragment) target1.target;
        String referrer = payload.referrer;
        Map fallbackValues = FallbackConfig.VALUES;
        boolean ackRequested;
        // The referrer is parsed as a URL query and only the exact value "1" counts. For example,
        // "a=b&zari_ack_requested=1" gives true, while "true", a missing key, or a null or empty
        // referrer give false.
        if (referrer != null && referrer.length() != 0) {
          ackRequested =
              "1".equals(
                  new android.net.Uri.Builder()
                      .encodedQuery(referrer)
                      .build()
                      .getQueryParameter("zari_ack_requested"));
        } else {
          ackRequested = false;
        }
        Bundle fallbackBundle3 =
            Bundles.bundleOf(SharedHelpers.booleanPair("zari_ack_requested", ackRequested));
        targetFragment3
            .getParentFragmentManager()
            .setFragmentResult("FALLBACK_REQUEST_KEY", fallbackBundle3);
        // Kind 3 finishes and returns here; the outcome matches the other kinds, which finish
        // after the switch.
        finishIfStarted();
        return;
      case 4:
        Fragment targetFragment4 = (Fragment) target1.target;
        targetFragment4
            .getParentFragmentManager()
            .setFragmentResult("FALLBACK_REQUEST_KEY", new Bundle(0));
        break;
      // Mirrors kinds 0 and 1 but targets a different hard-coded package.
      default:
        Checks.checkNotNull(errorType);
        Checks.checkNotNullValue(payload);
        if (errorType == ErrorType.NETWORK_CONNECTION) {
          FragmentActivity activity = ((Fragment) target1.target).requireActivity();
          StoreIntentBuilder intentBuilder = new StoreIntentBuilder(activity);
          intentBuilder.packageName = "com.facebook.katana";
          intentBuilder.prepare();
          InstallCampaign.applyTo(payload, intentBuilder);
          intentBuilder.referrer = payload.referrer;
          if (IntentLaunchers.tryStart(intentBuilder.host, intentBuilder.build())) {
            break;
          }
        }
        StoreOpener.openStore(
            ((Fragment) target1.target).requireActivity(),
            "com.facebook.katana",
            payload.storeUrl);
        break;
    }

    finishIfStarted();
  }

  /**
   * Restores layout features and campaign from the keys buildArguments writes and seeds the view
   * models; any throwable, checked or not, is rethrown unchanged through rethrow.
   */
  @Override
  public void onAttach(Context context) {
    try {
      Checks.checkNotNull(context);
      super.onAttach(context);
      Bundle arguments = this.mArguments;
      LayoutFeatures layoutFeatures;
      if (arguments != null) {
        // The CREATOR field is read by reflection so ParcelUnwrapper can rebuild the features from
        // the opaque wrapper; a value that is not a Parcelable.Creator gives an illegal-state
        // error.
        Object creatorField = LayoutFeatures.class.getDeclaredField("CREATOR").get(null);
        if (!(creatorField instanceof Parcelable.Creator)) {
          throw Errors.illegalState(
              "Could not access CREATOR field in class ", TypeRef.nameOf(LayoutFeatures.class));
        }
        Parcelable.Creator creator = (Parcelable.Creator) creatorField;
        if (creator == null) {
          throw Errors.illegalState(
              "Could not access CREATOR field in class ", TypeRef.nameOf(LayoutFeatures.class));
        }
        layoutFeatures =
            (LayoutFeatures)
                (Parcelable)
                    ParcelUnwrapper.unwrap(
                        creator,
                        (Parcelable)
                            BundleReaders.getParcelable(arguments, Parcelable.class, "features"),
                        LayoutFeatures.class);
        // Missing arguments or unreadable features fall back to LayoutFeatures.A04.
        if (layoutFeatures == null) {
          layoutFeatures = LayoutFeatures.A04;
        }
      } else {
        layoutFeatures = LayoutFeatures.A04;
      }
      LazyValue featureLazy = featureViewModel;
      FeatureViewModel viewModel = (FeatureViewModel) featureLazy.getValue();
      String bundleId = layoutFeatures.A02;
      // App info is resolved only for the "com.dalnera.barcelona" bundle id. Any other id leaves
      // it null and skips the app view model below.
      viewModel.appInfo =
          bundleId != null && bundleId.equals("com.dalnera.barcelona")
              ? AppInfoResolver.resolve(bundleId)
              : null;
      viewModel.layoutVariant = layoutFeatures.A01;
      // launchBehavior later drives handleInstalledState when the app is already installed.
      viewModel.launchBehavior = layoutFeatures.A00;
      LazyValue installLazy = installViewModel;
      InstallViewModel viewModel1 = FragmentHelpers.installViewModelOf(installLazy);
      Bundle arguments1 = this.mArguments;
      // The campaign comes from the "utm" bundle, or from null when there are no arguments.
      viewModel1.campaign =
          InstallCampaign.fromBundle(arguments1 != null ? arguments1.getBundle("utm") : null);
      ObserverBinder.bind(this, FragmentHelpers.installViewModelOf(installLazy).events, 10);
      AppInfo appInfo = ((FeatureViewModel) featureLazy.getValue()).appInfo;
      // A second, app-specific view model exists only when app info was resolved. It gets the same
      // campaign and has its events bound, and its launchState is observed by a no-op observer.
      if (appInfo != null) {
        AppViewModelFactory appFactory = new AppViewModelFactory(0, appInfo, this);
        LazyValue appOwnerLazy =
            SharedHelpers.ownerLazy(FragmentHelpers.ownerProducer(this, 8), 81);
        TypeRef appType = TypeRefs.of(AppInstallViewModel.class);
        LazyViewModel appViewModelLazy =
            SharedHelpers.viewModelLazy(
                appOwnerLazy, ViewModelProducer.create(appOwnerLazy, 53), appFactory, appType, 54);
        InstallViewModel appViewModel =
            (InstallViewModel) ((LazyValue) appViewModelLazy).getValue();
        Bundle arguments2 = this.mArguments;
        appViewModel.campaign =
            InstallCampaign.fromBundle(arguments2 != null ? arguments2.getBundle("utm") : null);
        ObserverBinder.bind(
            this, ((InstallViewModel) ((LazyValue) appViewModelLazy).getValue()).events, 11);
        ((InstallViewModel) ((LazyValue) appViewModelLazy).getValue())
            .launchState.observe(this, NoOpObserver.INSTANCE);
      }

      // Dialog state is optional; its data is bound only when both the state and its liveData
      // exist.
      DialogState dialogState =
          (DialogState) ((LoggingInstallSheetFragment) this).dialogStateLazy.getValue();
      if (dialogState != null) {
        ObservableData data = dialogState.liveData;
        if (data != null) {
          ObserverBinder.bind(this, data, 13);
        }
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  /**
   * Logs a shown event for the current step, then branches on the install view model's
   * supportStatus. A status of 1 inflates the host layout if the model is ready, 3 handles the
   * already-installed app, and any other value reports a soft error and falls back. Only the
   * inflate path returns a view; the others return null.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int token = Tracer.begin(826149329);
    Checks.checkNotNullParameter(inflater, 0);
    int step = getSupportStatus().intValue();
    AnalyticsEvent event;
    switch (step) {
      case 0:
        event = PromptShownEvent.INSTANCE;
        break;
      case 1:
        event = ProgressShownEvent.INSTANCE;
        break;
      case 2:
        event = FinishedShownEvent.INSTANCE;
        break;
      case 3:
        event = ErrorShownEvent.INSTANCE;
        break;
      case 4:
        event = DetailsShownEvent.INSTANCE;
        break;
      default:
        event = SheetShownEvent.INSTANCE;
        break;
    }
    LazyValue installLazy = installViewModel;
    FragmentHelpers.installViewModelOf(installLazy).logEvent(event);
    int status = FragmentHelpers.installViewModelOf(installLazy).supportStatus.intValue();
    View result = null;
    int traceId;
    // For example, status 3 ends in handleInstalledState with a null view, and status 5 falls back
    // with INTERNAL_UNRECOVERABLE.
    if (status != 1) {
      InstallErrorReporter reporter = ((LoggingInstallSheetFragment) this).errorReporter;
      if (status != 3) {
        Integer supportStatus = FragmentHelpers.installViewModelOf(installLazy).supportStatus;
        reporter.reportSoftError(
            "OxygenInstallSDK_SupportStatus",
            Strings.concat(
                "Fallback on supportStatus = ",
                supportStatus != null ? SupportStatusMapper.map(supportStatus) : "null"));
        fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
        traceId = -1734357711;
      } else {
        reporter.reportSoftError(
            "OxygenInstallSDK_AppInstalled", "Install isn't needed since app is already installed");
        handleInstalledState(this);
        traceId = -548204524;
      }
    } else if (!FragmentHelpers.installViewModelOf(installLazy).isReady()) {
      fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
      traceId = -748115519;
    } else {
      result = inflater.inflate(getBottomSheetLayouts().hostLayout.layoutRes, container, false);
      traceId = 791535534;
    }
    // Each path ends the trace with its own id under the same token.
    Tracer.end(traceId, token);
    return result;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    Checks.checkNotNull(dialog);
    // Dismissal is logged before the superclass handles it; the once-flag stops a second log after
    // onPause or finishIfStarted.
    reportSupportStatus();
    super.onDismiss(dialog);
  }

  @Override
  public final void onPause() {
    int token = Tracer.begin(-1006492525);
    super.onPause();
    Activity activity = getActivity();
    // Logs only when the sheet is really going away: not during a configuration change, and either
    // being removed or with its activity finishing. With no activity, only mRemoving counts.
    if ((activity == null || !activity.isChangingConfigurations())
        && (mRemoving || activity != null && activity.isFinishing())) {
      reportSupportStatus();
    }
    Tracer.end(-1019388390, token);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Checks.checkNotNull(view);
    try {
      // Shows the prompt step first; a failure here or while binding launchState is reported and
      // becomes an unrecoverable fallback rather than a crash.
      showFragment(this, getBottomSheetLayouts().promptLayout.fragmentType);
      ObserverBinder.bind(this, ((InstallViewModel) InstallViewModels.of(this)).launchState, 12);
    } catch (Throwable t) {
      ((LoggingInstallSheetFragment) this)
          .errorReporter.reportException("OxygenInstallSDK_UnexpectedException", t);
      fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
    }
  }

  /** Rethrows any throwable unchecked. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is erased at run time, so checked throwables pass through
    // without wrapping; the RuntimeException return type only lets callers write throw
    // rethrow(th).
    throw (T) thrown;
  }
}
