/*
 * Shows a Compose blocking screen for a time-limit mode, built from an input and UI state parsed
 * out of the fragment arguments. onCreate stores those values, restores the presented flag, moves
 * callbacks parked in static ScreenCallbacks slots into the callbacks view model, and records the
 * mode's source with this fragment's lifecycle in ScreenTimeRecords. Each later lifecycle step
 * asks getReadyViewModel for the refresher and skips its work when that returns null. onCreateView
 * instead finishes the activity when it gets null. Resume, pause and stop drive the refresher and
 * the status bar, and the resume and destroy callbacks each fire once.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timetools.blockingscreen.data.model.BlockingScreenInput;
import com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract.BlockingScreenUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BlockingScreenFragment extends DrawerFragment implements Dismissible2 {
   public static final String __redex_internal_original_name = "BlockingScreenFragment";
   /**
    * Set only in onCreate, and only when the screen is restored from saved state in a daily-limit,
    * non-blocking daily-limit or sleep mode. While it is true, getReadyViewModel returns null, so
    * the recreated screen finishes its activity rather than drawing.
    */
   public boolean blockingActive;
   public final LazyValue3 callbacksViewModel;
   public BlockingScreenInput input;
   public final String moduleName;
   /**
    * Persisted under "blocking_screen_presented" so the resume callback fires on the first resume
    * only, even across recreation.
    */
   public boolean presented;
   public final LazyValue3 viewModel;
   public BlockingScreenUiState uiState;

   public BlockingScreenFragment() {
      final ScreenCallback initializer = new ScreenCallback(this, 22);
      // The DailyContentRefresher view model is created lazily and keyed by its class. Nothing is
      // built until getReadyViewModel calls getValue.
      LazyValue3 viewModelLazy = StringResolver2.createLazyValue(new MusicSearchFactory(this, 134), 1131);
      ClassKeyFactory classKey = BundleUtils2.newClassHolder(DailyContentRefresher.class);
      this.viewModel = StringResolver2.createViewModelLazy(viewModelLazy, new ViewModelFactoryLambda(viewModelLazy, 270), initializer, classKey, 271);
      ClassKeyFactory callbacksClassKey = BundleUtils2.newClassHolder(ScreenCallbacks.class);
      FragmentSupplier firstSupplier = new FragmentSupplier(this, 149);
      FragmentSupplier secondSupplier = new FragmentSupplier(this, 150);
      FragmentSupplier thirdSupplier = new FragmentSupplier(this, 151);
      // The ScreenCallbacks store is resolved lazily through the three fragment suppliers. Its
      // initializer, resumeAction and destroyAction fields are the shared callback slots used
      // across the lifecycle methods.
      this.callbacksViewModel = new LazyStoreHolder(firstSupplier, thirdSupplier, secondSupplier, callbacksClassKey);
      this.moduleName = StringTable.getString(1484);
   }

   // Returns the view model only when the screen was not restored mid-block, has its input and
   // callbacks, and the shown state still belongs to the current mode.
   private final DailyContentRefresher getReadyViewModel() {
      if (!this.blockingActive && this.input != null) {
         LazyValue3 callbacks = this.callbacksViewModel;
         if (ViewHelpers2.getTypedValue(callbacks).initializer != null) {
            DailyContentRefresher refresher = (DailyContentRefresher) this.viewModel.getValue();
            BlockingScreenUiState state = (BlockingScreenUiState) refresher.uiStateFlow.getValue();
            // A refresher whose current mode no longer matches the mode in its UI state counts as
            // not ready, so callers skip their work.
            if (state.mode == refresher.modeHolder.mode) {
               return refresher;
            }
         }
      }

      return null;
   }

   private final void trackNonBlockingDismissal() {
      BlockingScreenInput currentInput = this.input;
      BlockingMode mode;
      if (currentInput != null) {
         mode = currentInput.mode;
      } else {
         mode = null;
      }

      // Runs only for the non-blocking daily limit with the session gate enabled. onPause and
      // onDestroy reach it only when the activity is finishing.
      if (mode == BlockingMode.DAILY_LIMIT_NON_BLOCKING && CollectionUtils4.isGateEnabled(CollectionUtils4.getGatekeepers(this.getUserSession2()), 2342154835989169460L)) {
         AccountLabels.forUser(this.getUserSession2()).reset();
      }
   }

   @Override
   public final boolean canDismiss() {
      // Dismissal is never refused.
      return true;
   }

   @Override
   public final String getModuleName() {
      return this.moduleName;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      int traceToken = TraceTokens.startTrace(1830823819);
      // With no parsable arguments both input and uiState stay null. getReadyViewModel then
      // returns null and onCreateView finishes the activity.
      BlockingScreenArgs args = ScreenTimeDefaults.instance.parseArguments(this.mArguments);
      BlockingScreenInput parsedInput;
      if (args != null) {
         parsedInput = args.input;
      } else {
         parsedInput = null;
      }

      this.input = parsedInput;
      BlockingScreenUiState parsedUiState;
      if (args != null) {
         parsedUiState = args.uiState;
      } else {
         parsedUiState = null;
      }

      this.uiState = parsedUiState;
      super.onCreate(savedInstanceState);
      boolean restoredPresented;
      if (savedInstanceState != null) {
         // A fresh start has no saved state, so presented is false and the first onResume fires
         // the resume callback.
         restoredPresented = savedInstanceState.getBoolean("blocking_screen_presented");
      } else {
         restoredPresented = false;
      }

      this.presented = restoredPresented;
      boolean restoredBlocking = false;
      if (savedInstanceState != null) {
         BlockingScreenInput currentInput = this.input;
         BlockingMode mode;
         if (currentInput != null) {
            mode = currentInput.mode;
         } else {
            mode = null;
         }

         // For example, a screen restored in SLEEP_MODE gets blockingActive set to true and closes
         // its activity in onCreateView. Other modes restore normally.
         if (mode == BlockingMode.DAILY_LIMIT
               || mode == BlockingMode.DAILY_LIMIT_NON_BLOCKING
               || mode == BlockingMode.SLEEP_MODE) {
            restoredBlocking = true;
         }
      }

      this.blockingActive = restoredBlocking;
      int traceMarker;
      if (this.input != null) {
         LazyValue3 callbacks = this.callbacksViewModel;
         // Callbacks are adopted only while the store has no initializer. Each static slot is
         // cleared once taken, so a later screen cannot pick up the same callbacks.
         if (ViewHelpers2.getTypedValue(callbacks).initializer == null) {
            // Hand the callbacks parked on the static slots over to the view model.
            Function0 pendingResume = ScreenCallbacks.pendingResumeAction;
            if (pendingResume != null) {
               ViewHelpers2.getTypedValue(callbacks).resumeAction = pendingResume;
               ScreenCallbacks.pendingResumeAction = null;
            }

            Function1 pendingDestroy = ScreenCallbacks.pendingDestroyAction;
            if (pendingDestroy != null) {
               ViewHelpers2.getTypedValue(callbacks).destroyAction = pendingDestroy;
               ScreenCallbacks.pendingDestroyAction = null;
            }

            Function0 pendingInitializer = ScreenCallbacks.pendingInitializer;
            if (pendingInitializer != null) {
               // getReadyViewModel requires this initializer. If no pending initializer was
               // parked, this screen never becomes ready.
               ViewHelpers2.getTypedValue(callbacks).initializer = pendingInitializer;
               ScreenCallbacks.pendingInitializer = null;
            }
         }

         DailyContentRefresher refresher = this.getReadyViewModel();
         if (refresher != null) {
            UserSession session = this.getUserSession2();
            NullChecks.requireNonNull(session);
            ScreenTimeRecords records = (ScreenTimeRecords) CollectionUtils4.getSessionService(
               session, ScreenTimeRecords.class, BundleUtils2.getIdOrNull(429)
            );
            String source = refresher.modeHolder.source;
            FragmentLifecycleRegistry lifecycle = this.mLifecycleRegistry;
            NullChecks.checkNotNull(lifecycle);
            List entries = records.entries;
            // Entries matching the mapper are removed first. A new entry pairing the mode's source
            // with this fragment's lifecycle is then appended.
            MutableCollectionUtilsKt.removeAllMatchingInList(entries, new UnifiedMapper(126));
            ScreenTimeEntry entry = new ScreenTimeEntry();
            entry.payload = source;
            entry.lifecycle = lifecycle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            entries.add(entry);
         }

         // The trace is closed with a different marker depending on whether input was present.
         traceMarker = 670964615;
      } else {
         traceMarker = -2115896370;
      }

      TraceTokens.endTrace(traceMarker, traceToken);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int traceToken = TraceTokens.startTrace(1217862058);
      DailyContentRefresher refresher = this.getReadyViewModel();
      // With no ready view model the host activity is finished and no view is returned.
      // onViewCreated and onResume then find nothing to do.
      if (refresher == null) {
         Activity activity = this.getActivity();
         if (activity != null) {
            activity.finish();
         }

         TraceTokens.endTrace(-564885546, traceToken);
         return null;
      } else {
         // The composable content captures this refresher, so the UI is bound to the instance that
         // was checked as ready.
         ComposeView view = CheckboxRowFactory.create(
            this, ComposableLambdaFactory.create(new ClickAction3(refresher, 9), 2004905292, true), true
         );
         TraceTokens.endTrace(782434192, traceToken);
         return view;
      }
   }

   @Override
   public final void onDestroy() {
      int traceToken = TraceTokens.startTrace(1145553953);
      super.onDestroy();
      Activity activity = this.getActivity();
      // The work is skipped when the activity is not finishing, such as on recreation. The destroy
      // callback receives DismissAction.DEFAULT and is then cleared so it cannot run twice.
      if (activity != null && activity.isFinishing()) {
         LazyValue3 callbacks = this.callbacksViewModel;
         Function1 destroyAction = ViewHelpers2.getTypedValue(callbacks).destroyAction;
         if (destroyAction != null) {
            destroyAction.invoke(DismissAction.DEFAULT);
         }

         ViewHelpers2.getTypedValue(callbacks).destroyAction = null;
         this.trackNonBlockingDismissal();
      }

      TraceTokens.endTrace(197368196, traceToken);
   }

   @Override
   public final void onPause() {
      int traceToken = TraceTokens.startTrace(-810256756);
      DailyContentRefresher refresher = this.getReadyViewModel();
      if (refresher != null) {
         // Refreshing is paused before the activity state is checked and before super.onPause
         // runs.
         refresher.pauseRefresh();
      }

      FragmentActivity activity = this.getActivity();
      // The dismissal is tracked here only when the finishing activity's fragment store reports no
      // active entries.
      if (activity != null && activity.isFinishing() && BundleUtils2.getFragmentStore(activity).getActiveCount() == 0) {
         this.trackNonBlockingDismissal();
      }

      super.onPause();
      TraceTokens.endTrace(-1964021710, traceToken);
   }

   @Override
   public final void onResume() {
      int traceToken = TraceTokens.startTrace(-110360175);
      super.onResume();
      DailyContentRefresher refresher = this.getReadyViewModel();
      // Needs both a created view and a ready refresher. Otherwise resume leaves the status bar
      // and refresher untouched.
      if (this.mView != null && refresher != null) {
         boolean activeTint = ((BlockingScreenUiState) refresher.uiStateFlow.getValue()).showActiveTint;
         FragmentActivity activity = this.requireActivity();
         UserSession session = this.getUserSession2();
         int color;
         boolean tinted;
         // showActiveTint chooses the pair passed to applyStatusBar. When it is set, a color
         // resolved from a theme attribute goes with tinted true. Otherwise R.color.bds_grey_4
         // goes with tinted false.
         if (activeTint) {
            NullChecks.assertNotNull(session);
            color = ThemeColors2.resolveColor(activity, R.attr.igds_color_clips_tab_bar_icon);
            tinted = true;
         } else {
            color = R.color.bds_grey_4;
            NullChecks.assertNotNull(session);
            tinted = false;
         }

         StatusBarStyler.applyStatusBar(activity, this, session, color, true, false, tinted);
         refresher.resumeRefresh();
         LifecycleScope scope = ViewUtils.getLifecycleScope(this);
         // A new coroutine over the refresher starts on every resume in the fragment's lifecycle
         // scope.
         CoroutineLauncher.launch(AppCoroutineDispatchers.instance.getDispatcher(383914381), new MultiTaskSuspendLambda(refresher, null, 38), scope);
         // presented flips before the callback runs, and onSaveInstanceState keeps the flag, so
         // the resume callback is invoked at most once for this screen.
         if (!this.presented) {
            this.presented = true;
            Function0 resumeAction = ViewHelpers2.getTypedValue(this.callbacksViewModel).resumeAction;
            if (resumeAction != null) {
               resumeAction.invoke();
            }
         }
      }

      TraceTokens.endTrace(862150083, traceToken);
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      NullChecks.requireNonNull(outState);
      // The key must match the one onCreate reads back.
      outState.putBoolean("blocking_screen_presented", this.presented);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onStop() {
      int traceToken = TraceTokens.startTrace(904021696);
      DailyContentRefresher refresher = this.getReadyViewModel();
      if (refresher != null) {
         refresher.stopRefresh();
      }

      // The status bar is reset even when the refresher was not ready, matching the styling
      // applied in onResume.
      StatusBarStyler.instance.resetStatusBar(this.requireActivity(), this, this.getUserSession2(), true, false);
      super.onStop();
      TraceTokens.endTrace(224019040, traceToken);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      NullChecks.requireNonNull(view);
      super.onViewCreated(view, savedInstanceState);
      DailyContentRefresher refresher = this.getReadyViewModel();
      if (refresher != null) {
         LifecycleScope scope = ViewUtils.getLifecycleScope(this);
         SuspendTask3 firstTask = new SuspendTask3(refresher, this, null, 7);
         UiDispatcher dispatcher = UiDispatcher.instance;
         // Two SuspendTask3 jobs over the refresher and this fragment, variants 7 and 8, run on
         // the UI dispatcher in lifecycle scopes. They are launched only when the view model is
         // ready.
         CoroutineLauncher.launch(dispatcher, firstTask, scope);
         LifecycleScope secondScope = ViewUtils.getLifecycleScope(this);
         CoroutineLauncher.launch(dispatcher, new SuspendTask3(refresher, this, null, 8), secondScope);
      }
   }
}
