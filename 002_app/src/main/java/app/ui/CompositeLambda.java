/*
 * Bundles many small zero-argument bodies into one Function0, and invoke picks one of them by
 * caseId. Each body casts captured to the type its case expects. It then either reads a value (a
 * boolean, float, snapshot or PackedValue) or performs one side effect and returns Unit.INSTANCE.
 * The static helpers hold the longer boolean reads, and invoke delegates to them. Cases 0, 8, 33,
 * 38, 39, 128 and 130 break out of the switch into a shared tail that unwraps a MutableState
 * holding a PackedValue. A caseId with no label falls to default, which treats captured as a
 * NavigationController and goes back.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.creation.sharesheet.eventtag.EventTagEditor;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.InitializationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.OutsideOfFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfFocusWindowDialogState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingEndNotificationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNearNotificationState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNotificationSuppressionNotificationState;
import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.ideas.HatchIdeasScreenKey;
import com.meta.hatch.ui.settings.privacy.HatchImportMemoryScreenKey;
import com.meta.hatch.ui.settings.support.HatchContactSupportScreenKey;
import com.meta.hatch.ui.status.email.HatchEmailInboxKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositeLambda extends LambdaBase implements Function0 {
   /**
    * Selects the body invoke runs. Only the case labels in invoke are handled specifically, and
    * every other value reaches the default branch.
    */
   public final int caseId;
   /**
    * The single input to the selected case. Its runtime type must match what that case casts to,
    * or invoke fails with a ClassCastException.
    */
   public final Object captured;

   @NeverInline
   public CompositeLambda(Object captured, int caseId) {
      super(0);
      this.caseId = caseId;
      this.captured = captured;
   }

   @NeverInline
   public static Object checkSelectionState(CompositeLambda lambda) {
      // Used by cases 15 and 49.
      BoolReader reader = (BoolReader)lambda.captured;
      // Short-circuits, so the secondary flag is only read when the primary flag is false.
      if (ComposeHelpers2.readPrimaryFlag(reader)) {
         return true;
      } else {
         return ComposeHelpers2.readSecondaryFlag(reader);
      }
   }

   @NeverInline
   public static Object isUiChanged(CompositeLambda lambda) {
      ViewConfig3 config = (ViewConfig3)lambda.captured;
      if (!config.isPending()) {
         Object current = config.current.read();
         Object target = config.target.getValue();
         // Compares by reference, so current Visible with target Hidden yields true.
         return current != target;
      } else {
         return true;
      }
   }

   @NeverInline
   public static Object resolveSyncResult(CompositeLambda lambda) {
      UpdatableState state = (UpdatableState)lambda.captured;
      if (!state.attached) {
         return null;
      } else if (!state.dirty) {
         return EdgeInsets.EMPTY;
      } else {
         // The coordinator is only requested after the attached check has passed.
         NodeCoordinator coordinator = ViewUtils2.requireCoordinator(state);
         return InsetsFactory.resolverFor(coordinator).resolve(coordinator, false);
      }
   }

   @NeverInline
   public static Object isVisibleState(CompositeLambda lambda) {
      ViewConfig3 config = (ViewConfig3)lambda.captured;
      Object current = config.current.read();
      VisibilityState3 visible = VisibilityState3.Visible;
      if (current == visible) {
         Object target = config.target.getValue();
         return target == visible;
      }

      return false;
   }

   @NeverInline
   public static Object isCollapsedAndNotOrig(CompositeLambda lambda) {
      AnimationState4 animation = (AnimationState4)lambda.captured;
      if (animation.isActive()) {
         return !ComposeHelpers2.readPrimaryFlag(animation);
      }

      return false;
   }

   @NeverInline
   public static Object isExpandedAndNotOrig(CompositeLambda lambda) {
      AnimationState4 animation = (AnimationState4)lambda.captured;
      if (animation.isActive()) {
         return ComposeHelpers2.readPrimaryFlag(animation);
      }

      return false;
   }

   @Override
   public final Object invoke() {
      MutableState state;
      // Cases that break instead of returning must assign state first, because the tail after the
      // switch reads it.
      switch (this.caseId) {
         case 0:
         case 8:
         case 33:
            state = (MutableState)this.captured;
            break;
         case 1:
            FocusStateNode node = (FocusStateNode)this.captured;
            // Computes bounds from the node's coordinator with the negation of enabled, passing
            // the float from offsetProvider as the second argument to boundsAt.
            EdgeInsets bounds = InsetsFactory.forCoordinator(ViewUtils2.requireCoordinator(node), !node.enabled).boundsAt(0.0F, ((Number)node.offsetProvider.invoke()).floatValue());
            FeedStateHolder holder = node.state;
            // When isEnabledProvider returns true, the computed bounds are dropped and the holder
            // receives null below.
            if ((Boolean)node.isEnabledProvider.invoke()) {
               bounds = null;
            }

            boolean enabled = node.enabled;
            // Claims the holder for this node, so that updateNode and onDetach later clear bounds
            // only on a holder this node still owns.
            holder.owner = node;
            EdgeInsets visibleBounds;
            // Publishes only non-empty bounds with finite magnitudes. An infinity exceeds
            // Float.MAX_VALUE, and NaN fails the comparison, so either one publishes null.
            if (bounds != null && !bounds.isEmpty() && Math.abs(bounds.horizontal) <= Float.MAX_VALUE && Math.abs(bounds.vertical) <= Float.MAX_VALUE) {
               visibleBounds = bounds;
            } else {
               visibleBounds = null;
            }

            holder.bounds.setValue(visibleBounds);
            holder.enabledState.setValue(enabled);
            return Unit.INSTANCE;
         case 2:
         case 36:
         case 40:
         case 42:
         case 43:
         case 50:
         case 51:
            // Reports whether the bottom sheet is visible.
            return ((ModalBottomSheetState)this.captured).isVisible();
         case 3:
         case 5:
         case 6:
         case 10:
         case 12:
         case 14:
         case 24:
         case 26:
         case 28:
         case 29:
         case 31:
         case 32:
         case 35:
         case 44:
         case 48:
            ((AnimationState4)this.captured).reset();
            return Unit.INSTANCE;
         case 4:
            AnimationState4 animation = (AnimationState4)this.captured;
            // Activates only an animation that has neither started nor finished, so later calls do
            // nothing.
            if (!(Boolean)animation.isStarted() && !(Boolean)animation.isFinished()) {
               animation.setActive(true);
            }

            return Unit.INSTANCE;
         case 7:
            // True only when the current model's filter is THREADS_BUDDIES.
            return ((ShareStateModel)((StateHolder31)this.captured).getValue()).filter == ThreadsFilter.THREADS_BUDDIES;
         case 9:
         case 113:
            return ((AnimationState4)this.captured).isActive();
         case 11:
            // Current drag offset of the sheet as a boxed float.
            return ((ModalBottomSheetState)this.captured).draggableState.offset.getFloatValue();
         case 13:
            return isExpandedAndNotOrig(this);
         case 15:
         case 49:
            return checkSelectionState(this);
         case 16:
            return ((ScreenStateModel)((StateHolder31)this.captured).getValue()).value;
         case 17:
         case 46:
         case 47:
            return ((ModalBottomSheetState)this.captured).isExpanded();
         case 18: {
            Boolean settingEnabled = ((ToggleScreenState)((StateHolder31)this.captured).getValue()).settings.enabled;
            // Comparing through Boolean.valueOf(true).equals turns a null setting into false
            // instead of failing on unboxing.
            return Boolean.valueOf(true).equals(settingEnabled);
         }
         case 19: {
            Boolean settingEnabled = ((ToggleSettingsState)((StateHolder31)this.captured).getValue()).settings.enabled;
            return Boolean.valueOf(true).equals(settingEnabled);
         }
         case 20:
            AnchoredDraggableState draggable = ((ModalBottomSheetState)this.captured).draggableState;
            // Position of the Expanded anchor, used to measure how far the sheet has been dragged
            // from it.
            float expandedPosition = draggable.anchors().toFloat(HiddenState2.Expanded);
            Object currentValue = draggable.currentValue.getValue();
            Object targetValue = draggable.targetValue.getValue();
            boolean animating = draggable.isAnimationRunning();
            float distance = Math.abs(draggable.offset.getFloatValue() - expandedPosition);
            CollectionUtils4.requireNonNull(currentValue);
            CollectionUtils4.requireNonNullValue(targetValue);
            // When not animating and resting at Expanded, an offset at least 1.0 away from the
            // anchor (anchor 0, offset 1.5 gives distance 1.5) means DRAGGED_FROM_EXPANDED. When
            // animating toward Hidden, the result is RELEASED_TO_HIDDEN. Every other combination,
            // such as a distance of 0.4 or an animation toward Expanded, gives OTHER.
            if (!animating) {
               if (currentValue == HiddenState2.Expanded && distance >= 1.0F) {
                  return SheetReleaseType.DRAGGED_FROM_EXPANDED;
               }
            } else if (targetValue == HiddenState2.Hidden) {
               return SheetReleaseType.RELEASED_TO_HIDDEN;
            }

            return SheetReleaseType.OTHER;
         case 21:
         case 22:
         case 23:
         case 25:
         case 27:
         case 30:
         case 34:
            ((AnimationState4)this.captured).setActive(true);
            return Unit.INSTANCE;
         case 37:
            return isCollapsedAndNotOrig(this);
         case 38:
         case 39:
            state = (MutableState)this.captured;
            StateDefault stateDefault = StateDefaults.DEFAULT;
            break;
         case 41:
            return resolveSyncResult(this);
         case 45:
            EventTagEditor editor = ((EventTagParams)this.captured).editor;
            editor.controller.update((EventTagState)editor.selectedTag.getValue());
            return Unit.INSTANCE;
         case 52:
            return ((ShowingStateC)this.captured).playerState.snapshot();
         case 53:
            return ((ShowingStateB)this.captured).playerState.snapshot();
         case 54:
         case 55:
         case 56:
         case 57:
         case 80:
         case 81:
         case 82:
         case 83:
            return ((IosSuspendTarget)this.captured).playerState.snapshot();
         case 58:
            return ((InitializationState)this.captured).playerState.snapshot();
         case 59:
            PlayerState5 player = (PlayerState5)this.captured;
            // A player that is not ready reports true, and a ready one reports its muted state.
            if (player.isReady()) {
               return player.isMuted();
            }

            return true;
         case 60:
         case 61:
         case 62:
         case 63:
         case 64:
         case 65:
         case 66:
         case 67:
         case 68:
         case 69:
         case 70:
         case 72:
            return ((OutsideOfFocusWindowState)this.captured).playerState.snapshot();
         case 71:
            OutsideOfFocusWindowState outsideState = (OutsideOfFocusWindowState)this.captured;
            // When the player is not ready, eligibility decides the result. A ready player always
            // yields true.
            if (!outsideState.playerState.isReady()) {
               return OutsideOfFocusWindowState.isEligible(outsideState);
            }

            return true;
         case 73:
         case 74:
         case 75:
            return ((RequestingPresentationOfBlockingFocusWindowState)this.captured).playerState.snapshot();
         case 76:
         case 77:
         case 78:
            return ((RequestingPresentationOfFocusWindowDialogState)this.captured).playerState.snapshot();
         case 79:
            return ((ShowingEndNotificationState)this.captured).playerState.snapshot();
         case 84:
         case 85:
         case 86:
         case 87:
            return ((ShowingNearNotificationState)this.captured).playerState.snapshot();
         case 88:
            return ((ShowingNotificationSuppressionNotificationState)this.captured).playerState.snapshot();
         case 89:
            SelectionWatcher watcher = (SelectionWatcher)this.captured;
            // Fires onChanged only when not suppressed and when the source's current value is not
            // equal to lastValue.
            if (!watcher.suppressed && !watcher.source.getCurrent().equals(watcher.lastValue)) {
               watcher.onChanged.invoke();
            }

            return Unit.INSTANCE;
         case 90:
            return ((SleepModeManager)this.captured).getCurrent();
         case 91:
            return ((AnchoredDraggableState)this.captured).anchors();
         case 94:
            return isVisibleState(this);
         case 95:
            return ((NavigationController)this.captured).currentScreen() instanceof HatchBrowserScreenKey;
         case 103:
            return isUiChanged(this);
         case 104:
            ((NavigationController)this.captured).navigate(HatchIdeasScreenKey.INSTANCE, false);
            return Unit.INSTANCE;
         case 106:
            ScrollGesture gesture = (ScrollGesture)this.captured;
            // Proceeds only for an enabled gesture that is dragging and not yet handled. Any other
            // gesture returns without change.
            if (gesture.isEnabled() && gesture.dragState.getValue() == ScrollDragState.DRAGGING && !gesture.handled) {
               ScrollSettleTracker tracker = gesture.settleTracker;
               // While the tracker's navigator still shows the tracker's screen, the gesture is
               // marked handled if settling is already under way, or if settling can start because
               // there is no animation or its owner is idle. A changed screen or a busy animation
               // resets the gesture instead.
               if (CollectionUtils4.areEqual(tracker.navigator.currentScreen(), tracker.screen)) {
                  if (tracker.settling) {
                     gesture.handled = true;
                     return Unit.INSTANCE;
                  }

                  ScrollSettleAnimation settleAnimation = tracker.animation;
                  if (settleAnimation == null || settleAnimation.owner.phase.getValue() instanceof ScrollIdle) {
                     tracker.settling = true;
                     if (settleAnimation != null) {
                        // The zero delta is dispatched only when an idle animation exists.
                        tracker.deltaSink.dispatch(new ScrollDelta(0.0F, 0.0F, 0.0F, 2, 0L));
                     }

                     gesture.handled = true;
                     return Unit.INSTANCE;
                  }
               }

               ScrollGesture.reset(gesture);
            }

            return Unit.INSTANCE;
         case 107:
            ((NavigationController)this.captured).navigate(HatchEmailInboxKey.INSTANCE, false);
            return Unit.INSTANCE;
         case 109:
            ((ScrollSettleTracker)this.captured).settle();
            return Unit.INSTANCE;
         case 119:
            ((NavigationController)this.captured).navigate(HatchImportMemoryScreenKey.INSTANCE, false);
            return Unit.INSTANCE;
         case 120:
            ((NavigationController)this.captured).navigate(HatchContactSupportScreenKey.INSTANCE, false);
            return Unit.INSTANCE;
         case 128:
            state = ((StateHolder13)this.captured).offsetState;
            break;
         case 129:
         case 131:
            ModalBottomSheetState sheetState = (ModalBottomSheetState)this.captured;
            // An expanded sheet yields true. Otherwise the result is whether its drag animation is
            // still running.
            if (!sheetState.isExpanded()) {
               return sheetState.draggableState.isAnimationRunning();
            }

            return true;
         case 130:
            state = (MutableState)this.captured;
            SharedDefault sharedDefault = SharedDefaults.DEFAULT;
            break;
         default:
            ((NavigationController)this.captured).goBack();
            return Unit.INSTANCE;
      }

      // Shared tail: copies the packed long into a new PackedValue rather than returning the
      // stored instance.
      long packed = ((PackedValue)state.getValue()).packed;
      return new PackedValue(packed);
   }
}
