/*
 * Runs one of many small deferred UI actions, chosen by the integer kind, when invoke() is called.
 * Two object slots hold the collaborators, and an int index serves, depending on the branch, as a
 * performance marker instance key, a list position, a margin, a gravity or a line count.
 * Performance marker branches check a shared AtomicBoolean first and act only when it succeeds.
 * Unlisted kinds fall to the default, which binds payload to the callback in target.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.gallery.model.GalleryItem;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction4 extends LambdaBase implements Function0 {
   public final int kind;
   public final Object target;
   public final Object payload;
   /**
    * Passed as a raw int to markers, callbacks and layout setters; list branches add 1 to it
    * before logging.
    */
   public final int index;

   public DispatchFunction4(int index, int kind, Object payload, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.index = index;
   }

   /**
    * Both switch arms assign the same three fields the same way, so kind does not change where the
    * arguments are stored.
    */
   public DispatchFunction4(GarvoriaPerformanceLogger target, AtomicBoolean payload, int index, int kind) {
      super(0);
      this.kind = kind;
      switch (kind) {
         case 0:
         case 1:
         case 2:
         case 5:
            this.target = target;
            this.index = index;
            this.payload = payload;
            break;
         case 3:
         case 4:
         default:
            this.payload = payload;
            this.target = target;
            this.index = index;
      }
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            // The marker end runs only when compareAndSetTrue succeeds on the shared flag; cases 0
            // and 1 differ only in the action code passed (2 versus 4).
            if (CommonUtils.compareAndSetTrue((AtomicBoolean)this.payload)) {
               GarvoriaPerformanceLogger perfLogger = (GarvoriaPerformanceLogger)this.target;
               if (perfLogger != null) {
                  try {
                     ((QuickPerformanceLogger)perfLogger.loggerProvider.get()).markerEnd(67181386, this.index, (short)2);
                  } catch (NullPointerException ignored) {
                     // A missing logger is ignored.
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            if (CommonUtils.compareAndSetTrue((AtomicBoolean)this.payload)) {
               GarvoriaPerformanceLogger perfLogger = (GarvoriaPerformanceLogger)this.target;
               if (perfLogger != null) {
                  try {
                     ((QuickPerformanceLogger)perfLogger.loggerProvider.get()).markerEnd(67181386, this.index, (short)4);
                  } catch (NullPointerException ignored) {
                     // A missing logger is ignored.
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 2:
            // Kinds 2 and 5 start a marker with the two different logger helpers, handing them the
            // flag and index.
            PasskeyLoggerOne.startMarker((GarvoriaPerformanceLogger)this.target, (AtomicBoolean)this.payload, this.index);
            return Unit.INSTANCE;
         case 3:
            // Kinds 3 and 4 end the same labelled point, each through its own logger helper, only
            // when the flag check succeeds.
            if (CommonUtils.compareAndSetTrue((AtomicBoolean)this.payload)) {
               PasskeyLoggerOne.endMarker((GarvoriaPerformanceLogger)this.target, "passkey_device_key_fetch_end", this.index);
            }

            return Unit.INSTANCE;
         case 4:
            if (CommonUtils.compareAndSetTrue((AtomicBoolean)this.payload)) {
               PasskeyLoggerTwo.endMarker((GarvoriaPerformanceLogger)this.target, "passkey_device_key_fetch_end", this.index);
            }

            return Unit.INSTANCE;
         case 5:
            PasskeyLoggerTwo.startMarker((GarvoriaPerformanceLogger)this.target, (AtomicBoolean)this.payload, this.index);
            return Unit.INSTANCE;
         case 11:
         case 12:
         case 17:
            ((PairCallback)this.payload).invoke(this.index, this.target);
            return Unit.INSTANCE;
         case 14:
            ComposeUtils.bindCallback(((ItemModel8)this.payload).value, (PairCallback)this.target, this.index);
            return Unit.INSTANCE;
         case 15:
         case 16:
            ComposeUtils.bindCallback(((ItemModel9)this.payload).value, (PairCallback)this.target, this.index);
            return Unit.INSTANCE;
         case 19:
            // Unlike kinds 14 to 16, the model is read from target and the callback from payload.
            ComposeUtils.bindCallback(((ItemModel10)this.target).value, (PairCallback)this.payload, this.index);
            return Unit.INSTANCE;
         case 20:
            ((GalleryViewModel)this.target).selectItem((GalleryItem)this.payload, this.index, false);
            return Unit.INSTANCE;
         case 21:
            ComposeUtils.bindCallback(this.target, (PairCallback)this.payload, this.index);
            return Unit.INSTANCE;
         case 22: {
            // The target callback is required; the payload callback is optional. Both receive null
            // and the index.
            PairCallback callback = (PairCallback)this.target;
            Integer value = this.index;
            callback.invoke(null, value);
            callback = (PairCallback)this.payload;
            if (callback != null) {
               callback.invoke(null, value);
            }

            return Unit.INSTANCE;
         }
         case 25: {
            AtcCoordinator coordinator = (AtcCoordinator)this.target;
            // The pending anchor is cleared before updateAnchor is called with the next position,
            // so index 0 becomes 1.
            coordinator.pendingAnchor = null;
            AtcCoordinator.updateAnchor((View)this.payload, coordinator, this.index + 1);
            return Unit.INSTANCE;
         }
         case 26: {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.target;
            // Layout params are reassigned only when the top margin actually changes, which avoids
            // a needless relayout.
            if (params.topMargin != this.index) {
               params.topMargin = this.index;
               ((View)this.payload).setLayoutParams(params);
            }

            return Unit.INSTANCE;
         }
         case 27:
            ComposeUtils.bindCallback(TreeNode4.readStringValue((ModelBase4)this.target), (PairCallback)this.payload, this.index);
            return Unit.INSTANCE;
         case 28: {
            LayoutMarginState state = (LayoutMarginState)this.payload;
            // Kinds 28 and 29 match except for the state type. The pending flag is cleared even
            // when the view is not attached, and the bottom margin is set only when the params
            // support margins.
            state.layoutPending = false;
            if (state.layoutAttached) {
               View view = (View)this.target;
               ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
               ViewGroup.MarginLayoutParams params;
               if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                  params = (ViewGroup.MarginLayoutParams)layoutParams;
                  params.bottomMargin = this.index;
               } else {
                  params = null;
               }

               view.setLayoutParams(params);
               state.layoutPending = false;
            }

            return Unit.INSTANCE;
         }
         case 29: {
            LayoutMarginStateAlt state = (LayoutMarginStateAlt)this.payload;
            state.layoutPending = false;
            if (state.layoutAttached) {
               View view = (View)this.target;
               ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
               ViewGroup.MarginLayoutParams params;
               if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                  params = (ViewGroup.MarginLayoutParams)layoutParams;
                  params.bottomMargin = this.index;
               } else {
                  params = null;
               }

               view.setLayoutParams(params);
               state.layoutPending = false;
            }

            return Unit.INSTANCE;
         }
         case 36:
            // Gravity is applied only when the component specifies one; kind 37 does the same for
            // max lines.
            if (((TextComponent2)this.target).gravityValue != null) {
               ((TextView)this.payload).setGravity(this.index);
            }

            return Unit.INSTANCE;
         case 37:
            if (((TextComponent2)this.target).maxLinesValue != null) {
               ((TextView)this.payload).setMaxLines(this.index);
            }

            return Unit.INSTANCE;
         case 38:
         case 39: {
            MusicSearchAdapter adapter = (MusicSearchAdapter)this.target;
            AudioPreviewViewModel previewModel = adapter.playbackStateSource;
            ListItem5 item = (ListItem5)this.payload;
            PlayerState playerState = previewModel.getPlaybackStateFor(item);
            // Kinds 38 and 39 share this path: tapping a playing or preparing track pauses the
            // preview, otherwise the track event is logged with its 1-based position.
            if (playerState != PlayerState.PLAYING && playerState != PlayerState.PREPARING) {
               adapter.analyticsLogger.logTrackEvent(item, this.index + 1, MusicSearchAdapter.getPlaylistId(adapter), MusicSearchAdapter.getPlaylistDisplayName(adapter));
            } else {
               previewModel.pausePreview();
            }

            return Unit.INSTANCE;
         }
         case 40: {
            MusicSearchAdapter adapter = (MusicSearchAdapter)this.target;
            SelectionStore selection = adapter.positionTracker;
            // Without a position tracker, the tap does nothing.
            if (selection != null) {
               ListItem5 item = (ListItem5)this.payload;
               boolean wasSelected = selection.contains(item);
               // An item can always be deselected, but it is added only if eligible; an
               // ineligible, unselected item shows a toast instead.
               if (wasSelected || TrackEligibility.isEligible(item)) {
                  if (selection.contains(item)) {
                     selection.remove(item);
                  } else {
                     selection.add(item);
                  }

                  // A newly added item is logged at position index + 1, for example 1 for the
                  // first row; deselecting resets preview playback.
                  if (!wasSelected) {
                     adapter.analyticsLogger.logTrackEvent(item, this.index + 1, MusicSearchAdapter.getPlaylistId(adapter), MusicSearchAdapter.getPlaylistDisplayName(adapter));
                  } else {
                     AudioPreviewViewModel.resetState(adapter.playbackStateSource, false);
                  }
               } else {
                  ToastUtils.showToast(adapter.context, 2131966822);
               }
            }

            return Unit.INSTANCE;
         }
         case 44:
            FamilyBinder.bind((FamilyBinder)this.target, (AppFamily)this.payload, this.index);
            return Unit.INSTANCE;
         default:
            // Fallback for every unlisted kind; the callback is read from target, unlike kind 21,
            // which reads it from payload.
            ComposeUtils.bindCallback(this.payload, (PairCallback)this.target, this.index);
            return Unit.INSTANCE;
      }
   }
}
