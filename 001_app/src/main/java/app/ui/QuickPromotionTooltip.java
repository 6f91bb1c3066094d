/*
 * Renders a promotion tooltip for one slot inside a restartable composition group. It folds the
 * $changed and $default bit fields into $dirty and skips the body when the flags allow. Otherwise
 * it fills in defaults, remembers a tooltip state, its enabled flag and the click callbacks, and
 * finds a host Fragment either from a composition local or by unwrapping the current Context. With
 * a Fragment it launches a remembered TooltipLaunch effect and draws one of four content blocks
 * chosen from the state; without one it draws nothing. On exit it stores a restart block carrying
 * the resolved arguments.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QPTooltipAnchor;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.Trigger;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class QuickPromotionTooltip {
   /**
    * Composition local whose value render reads as the host Fragment; when it yields null, the
    * Context chain is searched instead.
    */
   public static final LocalKey tooltipStateKey;

   static {
      DefaultProvider provider = new DefaultProvider(9);
      ValuePolicy policy = ValuePolicies.defaultPolicy();
      tooltipStateKey = new DynamicLocal(policy, provider);
   }

   public static final void render(Composer composer, AttributionAlignment alignment, QuickPromotionSlot slot, Trigger trigger, Function1 onDismiss, Function1 onPrimaryClicked, Function1 onSecondaryClicked, int $changed, int $default, boolean enabled) {
      AttributionAlignment currentAlignment = alignment;
      Function1 secondaryClicked = onSecondaryClicked;
      Trigger currentTrigger = trigger;
      Function1 dismiss = onDismiss;
      Function1 primaryClicked = onPrimaryClicked;
      composer.startRestartGroup(-59721639);
      int $dirty;
      // $changed packs each parameter's change state into its own field. Slot uses mask 6 (bits
      // 1–2), alignment 48, enabled 384, trigger 3072, onDismiss 24576, onPrimaryClicked 196608
      // and onSecondaryClicked 1572864. A zero field means the caller did not know, so the
      // composer is asked.
      if ((($changed & 6) == 0)) {
         $dirty = DirtyFlags.slot0Flags(composer, slot) | $changed;
      } else {
         $dirty = $changed;
      }

      // $default value 2 marks alignment as omitted, and enabled, trigger and the three callbacks
      // use 4, 8, 16, 32 and 64 in that order. An omitted parameter gets its whole field set in
      // $dirty, so the composer is not consulted for it.
      int alignmentDefault = $default & 2;
      if (alignmentDefault != 0) {
         $dirty |= 48;
      } else if ((($changed & 48) == 0)) {
         $dirty |= ComposeFlags.slot1Flags(composer, ComposeSupport.stableKey(alignment));
      }

      int enabledDefault = $default & 4;
      if (enabledDefault != 0) {
         $dirty |= 384;
      } else if ((($changed & 384) == 0)) {
         $dirty |= ComposeFlags.slot2Flags(composer, enabled);
      }

      int triggerDefault = $default & 8;
      if (triggerDefault != 0) {
         $dirty |= 3072;
      } else if ((($changed & 3072) == 0)) {
         $dirty |= ComposeFlags.slot3Flags(composer, ComposeSupport.stableKey(trigger));
      }

      int dismissDefault = $default & 16;
      if (dismissDefault != 0) {
         $dirty |= 24576;
      } else if ((($changed & 24576) == 0)) {
         $dirty |= ChangeFlags.slot4Flags(composer, onDismiss);
      }

      int primaryDefault = $default & 32;
      int primaryFlags = 196608;
      if (primaryDefault == 0) {
         if ((($changed & 196608) == 0)) {
            primaryFlags = DirtyFlags.slot5Flags(composer, onPrimaryClicked);
            $dirty |= primaryFlags;
         }
      } else {
         $dirty |= primaryFlags;
      }

      int secondaryDefault = $default & 64;
      int secondaryFlags = 1572864;
      if (secondaryDefault == 0) {
         if ((($changed & 1572864) == 0)) {
            secondaryFlags = DirtyFlags.slot6Flags(composer, onSecondaryClicked);
            $dirty |= secondaryFlags;
         }
      } else {
         $dirty |= secondaryFlags;
      }

      boolean triggerMatches = true;
      // 599187 keeps bit 0 and the low bit of each of the seven fields. The masked value equals
      // 599186 only when every low bit is set and bit 0 is clear, and shouldExecute receives
      // whether that is not the case.
      if (CollectionUtils4.shouldExecute(composer, $dirty, CollectionUtils4.notEqual($dirty & 599187, 599186))) {
         // Defaults are applied only after the skip test: null alignment, enabled false and
         // Trigger.DEFAULT.
         if (alignmentDefault != 0) {
            currentAlignment = null;
         }

         if (enabledDefault != 0) {
            enabled = false;
         }

         if (triggerDefault != 0) {
            currentTrigger = Trigger.DEFAULT;
         }

         if (dismissDefault != 0) {
            // Each omitted callback is remembered, so its default from DefaultCallbacks is built
            // once and reused on later passes.
            Object remembered = composer.rememberedValue();
            dismiss = (Function1) (remembered == ComposerHelpers.EMPTY ? DefaultCallbacks.remember(composer, 62) : remembered);
         }

         if (primaryDefault != 0) {
            Object remembered = composer.rememberedValue();
            primaryClicked = (Function1) (remembered == ComposerHelpers.EMPTY ? DefaultCallbacks.remember(composer, 63) : remembered);
         }

         if (secondaryDefault != 0) {
            Object remembered = composer.rememberedValue();
            secondaryClicked = (Function1) (remembered == ComposerHelpers.EMPTY ? DefaultCallbacks.remember(composer, 64) : remembered);
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1205408553);
         }

         QPTooltipAnchor anchor = QPTooltipAnchor.DEFAULT;
         LocalKey sessionKey = SessionLocal.key;
         UserSession session = (UserSession) composer.consume(sessionKey);
         // Remembered values come back in the order they were stored, so the sequence of
         // rememberedValue calls here must stay the same from pass to pass.
         Object enabledState = composer.rememberedValue();
         Object empty = ComposerHelpers.EMPTY;
         // EnabledState is built once from the first value of enabled; a later change of enabled
         // does not replace it.
         if (enabledState == empty) {
            enabledState = new EnabledState(enabled);
            composer.updateRememberedValue(enabledState);
         }

         Object rememberedState = composer.rememberedValue();
         if (rememberedState == empty) {
            // A new state maps the default anchor to the enabled state and starts with empty
            // layers.
            Map map = MapBuilders.mapOf(anchor, enabledState);
            Preconditions.checkIndex(map, 0);
            TooltipState newState = new TooltipState();
            rememberedState = newState;
            newState.anchors = map;
            newState.layers = new StateMap();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composer.updateRememberedValue(rememberedState);
         }

         TooltipState state = (TooltipState) rememberedState;
         Object rememberedCallbacks = composer.rememberedValue();
         // Callbacks are captured on the first pass only; lambdas passed in later do not reach
         // this stored object.
         if (rememberedCallbacks == empty) {
            rememberedCallbacks = new TooltipCallbacks(secondaryClicked, primaryClicked, dismiss);
            composer.updateRememberedValue(rememberedCallbacks);
         }

         TooltipCallbacks callbacks = (TooltipCallbacks) rememberedCallbacks;
         composer.startReplaceableGroup(1848805772);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1212962000);
         }

         // Use the provided fragment, or walk the context chain to the hosting activity's fragment.
         Fragment fragment = (Fragment) composer.consume(tooltipStateKey);
         resolved: {
            int traceKey;
            if (fragment == null) {
               Context ctx = ImageUrlFactory.currentContext(composer);
               // Each step resets fragment to null. A FragmentActivity ends the walk, a
               // ContextWrapper is unwrapped to its base context, and any other Context ends it
               // with no Fragment.
               while (true) {
                  fragment = null;
                  if (ctx == null) {
                     if (ComposerTracing.isTracingActive()) {
                        traceKey = -512092288;
                        // With tracing active the loop breaks to the shared endTracing call below;
                        // otherwise break resolved skips that call.
                        break;
                     }
                     break resolved;
                  }

                  if (ctx instanceof FragmentActivity) {
                     composer.startReplaceableGroup(-887477847);
                     FragmentActivity activity = (FragmentActivity) ctx;
                     AnalyticsLogger9 logger = (AnalyticsLogger9) composer.consume(sessionKey);
                     // Inside the activity the choice runs in order: the helper's Fragment, then
                     // the manager's current Fragment, then the first entry of its fragment store,
                     // else null.
                     Fragment helperFragment = new FragmentTransactionHelper(activity, logger).createFragment();
                     if (helperFragment == null) {
                        ActivityFragments manager = activity.A03.A00.A03;
                        helperFragment = manager.currentFragment;
                        if (helperFragment == null) {
                           FragmentCollection store = manager.store;
                           List list = store.getFragments();
                           Preconditions.checkNotNullValue(list);
                           // An empty store leaves fragment null, so no tooltip is rendered.
                           if (!list.isEmpty()) {
                              fragment = (Fragment) store.getFragments().get(0);
                           }
                        } else {
                           fragment = helperFragment;
                        }
                     } else {
                        fragment = helperFragment;
                     }

                     if (ComposeSupport.endGroupTraced(composer, false)) {
                        traceKey = 778304663;
                        break;
                     }
                     break resolved;
                  }

                  composer.startReplaceableGroup(-887034826);
                  ComposerGroups.endGroup(composer, false);
                  if (ctx instanceof ContextWrapper) {
                     ctx = ((ContextWrapper) ctx).getBaseContext();
                     continue;
                  }

                  ctx = null;
               }

               ComposerTracing.endTracing(traceKey);
            } else if (ComposerTracing.isTracingActive()) {
               traceKey = 666593913;
               ComposerTracing.endTracing(traceKey);
            }
         }

         ComposerImpl composerImpl = (ComposerImpl) composer;
         ComposerImpl.setSkipping(composerImpl, false);
         if (fragment != null) {
            composer.startReplaceableGroup(-1048420202);
            Unit unit = Unit.INSTANCE;
            // The effect is rebuilt when fragment, session or state changed, when the slot field
            // under mask 14 reads exactly 4, or when the trigger field under mask 7168 reads
            // exactly 2048. triggerMatches is always true here, so only the mask test counts.
            boolean changed = DirtyFlags.anyChanged(composer, fragment, session, composer.changed(state), DirtyFlags.isSlotChanged($dirty)) | CollectionUtils4.isEqual($dirty & 14, 4)
                  | (($dirty & 7168) != 2048 ? false : triggerMatches);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
               effect = new TooltipLaunch(fragment, session, currentAlignment, anchor, slot, currentTrigger, state, callbacks);
               composer.updateRememberedValue(effect);
            }

            ComposeEffects.launchedEffect(composer, unit, (Function1) effect);
            // A missing layer for the anchor gives primaryParam, and a layer holding a null value
            // gives secondaryParam. A missing anchor entry gives tertiaryParam. Only with all
            // three present is a TooltipBody wrapped.
            TooltipContent content = (TooltipContent) state.layers.get(anchor);
            ComposableBlock block;
            if (content == null) {
               block = AnchoredStrategyResolver.primaryParam;
            } else {
               Object value = content.valueHolder.getValue();
               if (value == null) {
                  block = AnchoredStrategyResolver.secondaryParam;
               } else {
                  Object anchorValue = state.anchors.get(anchor);
                  block = anchorValue == null ? AnchoredStrategyResolver.tertiaryParam : ComposableLambdas.wrap(new TooltipBody(3, content, value, state, anchorValue), -1328071357);
               }
            }

            block.invoke(composer, 0);
         } else {
            // Without a Fragment only a replaceable group is started, and no content is drawn.
            composer.startReplaceableGroup(-1046649079);
         }

         if (ComposerTracing.isReusable(composerImpl, false)) {
            ComposerTracing.endTracing(-858737883);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block gets the caller's $changed and $default rather than $dirty, so a
         // restart recomputes the flags and applies the defaults again.
         scope.block = new TooltipUpdate(currentAlignment, slot, currentTrigger, dismiss, primaryClicked, secondaryClicked, $changed, $default, enabled);
      }

   }
}
