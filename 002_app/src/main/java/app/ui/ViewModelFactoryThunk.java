/*
 * Runs one of a set of zero-argument bodies chosen by caseIndex, and most of them create a
 * view-model factory for the fragment held in target. Those cases pick three things: a TaskConfig
 * from PaintFactory, a Function1 that builds the model from captured fragment values, and the
 * model class. They then break to a single SharedHelpers2.bindAndBuild call that combines the
 * three. Case 5 gets its value through a lazy that uses case 4 of this class as its factory. Case
 * 7 forwards a back press, and case 10 assembles and returns a share configuration directly.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;

import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ViewModelFactoryThunk extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int caseIndex;
   /**
    * Receiver whose type depends on caseIndex; each case casts it accordingly.
    */
   public final Object target;

   public ViewModelFactoryThunk(Object target, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Inputs to the closing bindAndBuild call; every case that breaks out of the switch assigns
      // all three.
      TaskConfig taskConfig;
      Function1 factory;
      Class modelClass;
      switch (this.caseIndex) {
         case 0: {
            // The session value must be non-null; it is captured by the factory built with
            // DispatchLambda13 index 5.
            Object value = ((HatchFullScreenInstallFragment) this.target).userSessionProvider.getValue();
            NullChecks.requireNonNull(value);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new DispatchLambda13(value, 5);
            modelClass = CallbackHolder.class;
            break;
         }
         case 1: {
            HatchFullScreenInstallFragment installFragment = (HatchFullScreenInstallFragment) this.target;
            Object value = installFragment.userSessionProvider.getValue();
            Object installValue = ((InstallSheetFragment) installFragment).installViewModel.getValue();
            Resources resources = ViewUtils.getContextResources(installFragment);
            InstallSheetVariant variant = HatchFullScreenInstallFragment.getInstallSheetVariant(installFragment);
            // Social avatar and social wordmark variants use the large facepile photo size; every
            // other variant, or none, uses the dialog padding dimension. The factory receives the
            // pixel size and a 1/0 flag for whether the session and install values match.
            int dimensionPixelSize = resources.getDimensionPixelSize(variant != null
                  && (variant == InstallSheetVariant.SOCIAL_AVATAR || variant == InstallSheetVariant.SOCIAL_WORDMARK)
                  ? R.dimen.hatch_large_facepile_photo_size : R.dimen.abc_dialog_padding_material);
            int sameValue = CollectionUtils4.hasSameValue(value, installValue) ? 1 : 0;
            taskConfig = PaintFactory.getTaskConfig();
            factory = new ContinuationLambda2(dimensionPixelSize, sameValue, installValue, value);
            modelClass = ModelHolder4.class;
            break;
         }
         case 2: {
            // Cases 2 to 4 share one shape: the session, support status and install state go into
            // MuseFlowLambda. Its last argument differs per case (0, 1 or 2) and is paired with a
            // different model class.
            SilverstoneInstallFragment installFragment = (SilverstoneInstallFragment) this.target;
            UserSession session = BundleUtils2.getUserSession(installFragment.viewModelProvider);
            SupportStatus supportStatus = CodepointJoiner.getSupportStatus(installFragment);
            InstallState state = (InstallState) installFragment.stateLazy.getValue();
            // Cases 2 and 3 pass all three values to CollectionUtils4.bindSession before building
            // the factory. Case 4 instead null-checks the session and passes the state to
            // NullChecks.checkIndex.
            CollectionUtils4.bindSession(session, supportStatus, state);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new MuseFlowLambda(supportStatus, state, session, 0);
            modelClass = ContextHolder2.class;
            break;
         }
         case 3: {
            IgVibesFullScreenInstallFragment installFragment = (IgVibesFullScreenInstallFragment) this.target;
            CallerContext callerContext = IgVibesFullScreenInstallFragment.callerContext;
            UserSession session = BundleUtils2.getUserSession(installFragment.viewModel);
            SupportStatus supportStatus = CodepointJoiner.getSupportStatus(installFragment);
            InstallState state = (InstallState) installFragment.stateLazy.getValue();
            CollectionUtils4.bindSession(session, supportStatus, state);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new MuseFlowLambda(supportStatus, state, session, 1);
            modelClass = SessionContextHolder.class;
            break;
         }
         case 4: {
            XavFbInstallVariantFragment installFragment = (XavFbInstallVariantFragment) this.target;
            UserSession session = BundleUtils2.getUserSession(installFragment.userSessionLazy);
            SupportStatus supportStatus = PaintFactory.getSupportStatusFor(installFragment.lazyViewState);
            InstallState state = (InstallState) installFragment.lazyPostCardState.getValue();
            NullChecks.requireNonNull(session);
            NullChecks.checkIndex(state, 2);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new MuseFlowLambda(supportStatus, state, session, 2);
            modelClass = RenderState.class;
            break;
         }
         // Builds a RenderState lazy whose factory is case 4 of this class on the same owner, then
         // reads its value at once, so the model is obtained during this call.
         case 5: {
            Object owner = this.target;
            ViewModelFactoryThunk viewModelFactory = new ViewModelFactoryThunk(owner, 4);
            LambdaDispatcher2 dispatcher = new LambdaDispatcher2(owner, 3);
            LazyValue3 lazy = LazyFactory.createLazy(new FetchAction(dispatcher, 28));
            ClassKeyFactory classKey = BundleUtils2.newClassHolder(RenderState.class);
            return ((LazyValue3) StringResolver2.resolve(lazy, ViewModelFactoryLambda.create(lazy, 32), viewModelFactory, classKey, 33)).getValue();
         }
         case 6: {
            BottomSheetLayouts layouts = ((InstallSheetFragment) this.target).getBottomSheetLayouts();
            NullChecks.requireNonNull(layouts);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new DispatchLambda13(layouts, 7);
            modelClass = BottomSheetLayoutsHolder.class;
            break;
         }
         // Runs the back-press handler and returns Unit; no model is built.
         case 7:
            ((BackPressHandler) this.target).onBackPressed();
            return Unit.INSTANCE;
         case 8: {
            // Cases 8 and 9 capture the argument bundle plus one non-null value in a
            // BugReportWorker, whose first argument (1 or 2) differs between them.
            BaseSerpFragment serpFragment = (BaseSerpFragment) this.target;
            Bundle bundle = serpFragment.requireArguments();
            SessionSource source = serpFragment.getUserSession();
            NullChecks.requireNonNullValue(source);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new BugReportWorker(1, bundle, source);
            modelClass = ComposeBugReportComposerViewModel.class;
            break;
         }
         case 9: {
            BottomSheetDismisser dismisser = (BottomSheetDismisser) this.target;
            Bundle bundle = dismisser.requireArguments();
            Object value = dismisser.pendingValue.getValue();
            NullChecks.requireNonNullValue(value);
            taskConfig = PaintFactory.getTaskConfig();
            factory = new BugReportWorker(2, bundle, value);
            modelClass = BugReportLauncher.class;
            break;
         }
         case 10: {
            // Assembles the share configuration directly instead of going through bindAndBuild.
            // The observable task, share state and second lazy each receive the config object
            // itself, and they are created only after the earlier fields are set.
            FollowersShareFragment fragment = (FollowersShareFragment) this.target;
            Bundle bundle = fragment.requireArguments();
            UserSession session = BundleUtils2.getUserSession(fragment.userSessionLazy);
            AnalyticsModule module = fragment.getModuleInfo();
            ShareBinder binder = new ShareBinder(fragment);
            NullChecks.requireNonNullObject(session);
            NullChecks.requireNonNullArgument(module);
            ConfigHolder21 config = new ConfigHolder21(0);
            config.fragment = fragment;
            config.bundle = bundle;
            config.session = session;
            config.moduleInfo = module;
            config.shareBinder = binder;
            ArgumentHelper.bind(session, new MiscAction(config, 37));
            // A null primaryId in the built metadata is reported through FailureReporter but does
            // not stop construction; the config is still returned.
            if ((config.metadata = MediaMetadataBuilder.build(session)).primaryId == null) {
               FailureReporter.reportMissingState();
            }
            config.noticeManager = new CLNoticeManager(session);
            ClassKeyFactory classKey = BundleUtils2.newClassHolder(ShareSheetViewModel.class);
            config.lazyFirst = CodepointJoiner.createLazyWrapper(fragment, FragmentLambdas.of(fragment, 188), FragmentLambdas.of(fragment, 189), classKey, 190);
            config.lazyObservable = LazyFactory.createLazyObservable(new ObservableTask(config, 58));
            config.shareState = new ShareStateHolder(config);
            config.lazySecond = LazyFactory.createLazyObservable(new ValueSupplier4(config, 7));
            ClassKeyFactory audienceClassKey = BundleUtils2.newClassHolder(ShareAudienceViewModel.class);
            config.lazyThird = CodepointJoiner.createLazyWrapper(fragment, FragmentLambdas.of(fragment, 191), FragmentLambdas.of(fragment, 192), audienceClassKey, 193);
            // Orders every config field store before the object is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return config;
         }
         // Case 11 and the default differ only in the TrimDispatchFunction index (10 or 11) and
         // the model class.
         case 11: {
            Object owner = this.target;
            taskConfig = PaintFactory.getTaskConfig();
            factory = new TrimDispatchFunction(owner, 10);
            modelClass = SerpTabConfig.class;
            break;
         }
         // Handles index 12 and any other value not listed.
         default: {
            Object owner = this.target;
            taskConfig = PaintFactory.getTaskConfig();
            factory = new TrimDispatchFunction(owner, 11);
            modelClass = SwitchCallbackHolder.class;
            break;
         }
      }

      // Single exit for the factory cases: the result is whatever bindAndBuild produces from the
      // config, the model class and the factory.
      return SharedHelpers2.bindAndBuild(taskConfig, modelClass, factory);
   }
}
