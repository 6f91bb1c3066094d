/*
 * Reacts to animation start and end with behaviours selected by type, reading up to three stored
 * objects whose classes depend on that type. Type 0 brackets a screen transition: start processes
 * the end views and logs the start, while end processes the start views, logs the end, empties the
 * holder and detaches this listener. Types 1 to 4 act only on end, attaching a final image,
 * showing a popup, updating an expanded preview or signalling completion. Type 5 and any unlisted
 * type only call the adapter's defaults.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.facebook.vito.view.transition.VitoTransition;
import com.dalnera.common.util.ViewExtensionsKt;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
   // Selects which of the animation behaviours below this instance runs.
   public final int type;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;

   /**
    * Parameters arrive as tertiary, primary, secondary, not in field order, so callers must pass
    * them in that order.
    */
   public TransitionAnimatorListener(int type, Object tertiary, Object primary, Object secondary) {
      this.type = type;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      switch (this.type) {
         case 0:
            Preconditions.requireNonNull(animation);
            TransitionHolder transition = (TransitionHolder) this.secondary;

            // Each start view goes through CollectionUtils4.process before the lists are cleared
            // below.
            for (Object o : transition.startViews) {
               CollectionUtils4.process(o);
            }

            IScreenTransitionLogger logger = (IScreenTransitionLogger) this.tertiary;
            // Logging is optional; a null logger skips only the end log, and the holder is still
            // reset.
            if (logger != null) {
               logger.endTransition((BinderContext) this.primary, "GarvoriaScreenTransition");
            }

            // Resetting the holder leaves it empty for the next transition, and removing this
            // listener stops a reused animator from calling it again.
            transition.activeTransition = null;
            transition.endViews.clear();
            transition.startViews.clear();
            animation.removeListener(this);
            break;
         case 1:
            ImageDescriptor2 imageDescriptor = (ImageDescriptor2) this.primary;
            BoardImage image = imageDescriptor.image;
            Target target = imageDescriptor.target;
            // The request is rebuilt with the transition's toScale and toFocusPoint, so the image
            // attached after the animation uses the end values rather than the start ones.
            ImageRequestBuilder builder = new ImageRequestBuilder(target);
            VitoTransition vitoTransition = (VitoTransition) this.secondary;
            builder.setScale(vitoTransition.toScale);
            builder.focusPoint = vitoTransition.toFocusPoint;
            Target paintTarget = PaintFactory.createTarget(builder);
            Object callerContext = vitoTransition.callerContext;
            View view = (View) this.tertiary;
            Preconditions.requireNonNull(image);
            VitoImageAttacher.attach(view, null, paintTarget, image, callerContext);
            return;
         case 2:
            // The popup is shown under the holder's anchor view with no horizontal offset and an 8
            // dp vertical offset converted through the stored context.
            PreviewViewHolder holder = (PreviewViewHolder) this.secondary;
            ((PopupWindow) this.primary)
               .showAsDropDown(holder.anchorView, 0, ViewExtensionsKt.dpToPx((Context) this.tertiary, 8), 17);
            return;
         case 3:
            ExpandedPreviewController expandedPreviewController = (ExpandedPreviewController) this.secondary;
            PreviewViewHolder previewViewHolder = (PreviewViewHolder) this.tertiary;
            ComposerCallback composerCallback = (ComposerCallback) this.primary;
            // Runs only after the animation ends, passing the holder's wrapped state and the
            // callback's current value turned into a flag.
            ExpandedPreviewController.updatePreview(previewViewHolder, expandedPreviewController, true, true, CollectionUtils4.wrap(previewViewHolder.state), BooleanUtils.toFlag(composerCallback.currentValue()), false);
            return;
         case 4:
            Preconditions.requireNonNull(animation);
            // The completion listener runs before the provider's data is requested and
            // null-checked, so a null result throws only after completion has been signalled.
            super.onAnimationEnd(animation);
            ((AnimationCompletionListener) this.primary).onComplete();
            Preconditions.requireNonNull(((OverlayPayloadProvider) this.tertiary).getGraphQLData(-1169179973, "itas-android"));
            return;
         case 5:
            Preconditions.requireNonNull(animation);
            super.onAnimationEnd(animation);
            break;
         default:
            Preconditions.requireNonNull(animation);
            super.onAnimationEnd(animation);
      }
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      // Only type 0 acts on start; every other type falls back to the adapter.
      if (this.type != 0) {
         super.onAnimationStart(animation);
      } else {
         TransitionHolder transition = (TransitionHolder) this.secondary;

         // End views are processed on start and start views on end, so each list is handled at the
         // opposite end of the animation.
         for (Object o : transition.endViews) {
            CollectionUtils4.process(o);
         }

         IScreenTransitionLogger logger = (IScreenTransitionLogger) this.tertiary;
         if (logger != null) {
            BinderContext context = (BinderContext) this.primary;
            // The start log carries a map of "to" to the holder's toValue, plus a "from" pair
            // built from fromValue.
            Pair from = CollectionUtils4.pair("from", transition.fromValue);
            logger.startTransition(context, "GarvoriaScreenTransition", null, CommonUtils.mapOf("to", transition.toValue, from));
         }
      }
   }
}
