/*
 * Ties view impression tracking into a composable. rememberTrackedView builds an
 * ImpressionController, a ViewImpressionTracker per key and a TrackedView per tracker and view. It
 * registers the TrackedView and a LifecycleOwnerHolder in two static WeakHashMaps keyed by the
 * tracker. applyAnimation looks the tracker up in those maps to wrap a modifier with visibility
 * tracking, so it has an effect only after rememberTrackedView has registered that tracker and
 * while the stored references are still set. The keys are weak, so entries can vanish once a
 * tracker is collected.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import java.lang.ref.Reference;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class AnimatedViewModifier {
   /**
    * Maps each tracker to a Reference to its TrackedView; applyAnimation treats a missing entry or
    * a cleared reference as "no tracking".
    */
   public static final WeakHashMap activeViews = new WeakHashMap<>();
   /**
    * Maps each tracker to a Reference to the LifecycleOwnerHolder chosen in rememberTrackedView;
    * applyAnimation passes null when there is none.
    */
   public static final WeakHashMap viewStates = new WeakHashMap<>();
   public static final Handler mainHandler = HandlerUtils.createMainHandler();

   /**
    * Returns modifier untouched when tracker is null, was never registered, or its TrackedView
    * reference is cleared; otherwise wraps it with callbacks bound to the stored controller and
    * TrackedView.
    */
   public static final Modifier3 applyAnimation(Modifier3 modifier, ViewImpressionTracker tracker) {
      if (tracker != null) {
         Reference reference = (Reference)activeViews.get(tracker);
         if (reference != null) {
            TrackedView trackedView = (TrackedView)reference.get();
            if (trackedView != null) {
               ImpressionController controller = trackedView.controller;
               // nextUp(-0.5f) is the float just above -0.5, so negating it gives 0.49999997f, the
               // largest float below 0.5.
               float threshold = -Math.nextUp(-0.5F);
               LifecycleState state = LifecycleState.RESUMED;
               Reference stateReference = (Reference)viewStates.get(tracker);
               return SheetModifierAdapter.withCallback(ModifierChainHelper.trackVisibility(modifier, null, state, stateReference != null ? (LifecycleOwnerHolder)stateReference.get() : null, new SwitchLambda(52, controller, trackedView), threshold, 0L, true), new SwitchLambda(53, controller, trackedView));
            }
         }
      }

      return modifier;
   }

   /**
    * Runs its remembered steps in a fixed order, and each step is rebuilt only when its inputs
    * change or the value read from EUR is still EmptyMarker19.EMPTY, so the order of these steps
    * must stay the same. Returns null when key is null or ImpressionConfig is disabled, and no map
    * entry is written in that case.
    */
   public static final ViewImpressionTracker rememberTrackedView(_0VN composer, String key, Function1 callback) {
      Preconditions.requireArgument(callback);
      if (ComposerTracing.isTracingActive()) {
         ComposerTracing.traceStart(1295998054);
      }

      Object remembered = composer.EUR();
      Object empty = EmptyMarker19.EMPTY;
      if (remembered == empty) {
         // The controller is created once for this slot and is not replaced when key or view
         // changes.
         remembered = new ImpressionController();
         ((_6lZ)composer).A0a(remembered);
      }

      ImpressionController controller = (ImpressionController)remembered;
      boolean keyChanged = ComposeUtils3.changedString(composer, key);
      Object trackerValue = composer.EUR();
      // A changed key yields a new tracker, and every later step keyed on the tracker is rebuilt
      // as a result.
      if (keyChanged || trackerValue == empty) {
         trackerValue = null;
         if (key != null && ImpressionConfig.INSTANCE.isEnabled()) {
            ViewImpressionTracker created = new ViewImpressionTracker();
            trackerValue = created;
            created.key = key;
            created.enabled = true;
            created.callback = ImageUrlFactory.createDefault(401);
            created.attachListener = new PreviewAttachStateListener(trackerValue, 15);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         }

         composer.EzV(trackerValue);
      }

      ViewImpressionTracker tracker = (ViewImpressionTracker)trackerValue;
      View view = SessionProvider5.currentView(composer);
      boolean viewChanged = CollectionUtils4.changedPair(composer, tracker, view);
      Object trackedValue = composer.EUR();
      // Registers the TrackedView in activeViews under the tracker, replacing any earlier entry
      // for it; with a null tracker the slot stores null and nothing is registered.
      if (viewChanged || trackedValue == empty) {
         if (tracker != null) {
            Preconditions.requireValue(controller);
            Preconditions.requireArgument(view);
            TrackedView trackedView = new TrackedView();
            trackedValue = trackedView;
            trackedView.controller = controller;
            trackedView.tracker = tracker;
            trackedView.view = view;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            activeViews.put(tracker, BundleUtils2.weakReferenceOf(trackedValue));
         } else {
            trackedValue = null;
         }

         composer.EzV(trackedValue);
      }

      boolean trackedChanged = ComposeHelpers.changedBothOf(composer, controller, trackedValue);
      Object registerEffect = composer.EUR();
      ImageUrlFactory.runEffect(composer, trackedChanged || registerEffect == empty ? InteropHelpers.createEffect(composer, controller, trackedValue, 54) : registerEffect, trackedValue);
      boolean trackerChanged = composer.ALi(tracker);
      Object callbackReference = composer.EUR();
      // The AtomicReference is recreated only when the tracker changes, and the updater below
      // keeps it current. bindEffect is keyed on the reference rather than on callback, so a new
      // callback alone does not rebuild it.
      if (trackerChanged || callbackReference == empty) {
         callbackReference = new AtomicReference<>(callback);
         composer.EzV(callbackReference);
      }

      boolean callbackChanged = composer.ALk(callbackReference) | ActionStateHelper.changedFunction(composer, callback);
      Object updater = composer.EUR();
      IteratorUtils.sideEffect(composer, callbackChanged || updater == empty ? ActionStateHelper.createUpdater(composer, callbackReference, callback, 113) : updater);
      boolean bindChanged = UiHelpers.changedTriple(composer, tracker, callbackReference, controller);
      Object bindEffect = composer.EUR();
      if (bindChanged || bindEffect == empty) {
         bindEffect = new DispatchLambda28(20, callbackReference, tracker, controller);
         composer.EzV(bindEffect);
      }

      ImageUrlFactory.runEffect(composer, bindEffect, tracker);
      Object lifecycleHolder = CompositionLocalConsumer.read(ModifierChainHelper.LOCAL_HOLDER, (_6lZ)composer);
      boolean holderChanged = ComposeChangeBits.changedThree(composer, tracker, view, lifecycleHolder);
      Object binding = composer.EUR();
      if (holderChanged || binding == empty) {
         // Creates its own binding and holder only when a tracker exists and nothing is provided
         // through ModifierChainHelper.LOCAL_HOLDER; the holder starts from the view's current
         // attached-to-window state.
         if (tracker != null && lifecycleHolder == null) {
            Preconditions.requireValue(view);
            ViewLifecycleBinding lifecycleBinding = new ViewLifecycleBinding();
            binding = lifecycleBinding;
            lifecycleBinding.view = view;
            boolean attachedToWindow = view.isAttachedToWindow();
            LifecycleOwnerHolder holder = new LifecycleOwnerHolder(0);
            lifecycleHolder = holder;
            holder.attached = attachedToWindow;
            holder.listeners = _232.A00;
            lifecycleBinding.holder = holder;
            lifecycleBinding.listener = new LifecycleListener(lifecycleBinding);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            viewStates.put(tracker, BundleUtils2.weakReferenceOf(lifecycleHolder));
         } else {
            binding = null;
            if (lifecycleHolder == null) {
               lifecycleHolder = null;
            }

            // A holder that is provided is registered as it is, and binding stays null; the
            // disposer step below receives that null.
            if (tracker != null && lifecycleHolder != null) {
               viewStates.put(tracker, BundleUtils2.weakReferenceOf(lifecycleHolder));
            }
         }

         composer.EzV(binding);
      }

      boolean bindingChanged = composer.ALk(binding);
      Object disposer = composer.EUR();
      if (bindingChanged || disposer == empty) {
         disposer = new SwitchCallback2(binding, 50);
         composer.EzV(disposer);
      }

      ImageUrlFactory.runEffect(composer, disposer, binding);
      boolean attachChanged = UiHelpers.changedTriple(composer, controller, view, tracker);
      Object attachEffect = composer.EUR();
      if (attachChanged || attachEffect == empty) {
         attachEffect = new DispatchLambda28(21, controller, view, tracker);
         composer.EzV(attachEffect);
      }

      IteratorUtils.effectWithKeys(composer, attachEffect, tracker, view);
      boolean finalChanged = UiHelpers.changedTriple(composer, null, tracker, controller);
      Object finalEffect = composer.EUR();
      if (ActionStateHelper.emitEffect(composer, finalChanged || finalEffect == empty ? InteropHelpers.createEffect(composer, tracker, controller, 55) : finalEffect, tracker, null)) {
         ComposerTracing.traceEnd(934555419);
      }

      return tracker;
   }
}
