/*
 * Handles a fonts upsell toast. When the snack bar appears, it logs an impression and starts the
 * toast animation once. On click, it logs a click, marks the toast as acted on and dispatches a
 * screen query request. Both log calls use the same entry point constant, lower-cased with the
 * root locale, and attach extras built from the animation state. The request carries that entry
 * point and a previous-surface value as parameters.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class FontsUpsellClickListener implements ToastCallback {
   public final UserSession session;
   public final String entryPoint;
   public final Context context;
   public final EventName loggerTarget;
   public final Function0 onDismiss;
   public final AnimationState animState;
   public final Function0 onShow;
   /**
    * Flag shared with the creator of this listener; onClick sets it to true.
    */
   public final FlagHolder20 shownFlag;

   public FontsUpsellClickListener(Context context, EventName loggerTarget, AnimationState animState, UserSession session, Function0 onShow, Function0 onDismiss, FlagHolder20 shownFlag) {
      this.session = session;
      this.loggerTarget = loggerTarget;
      this.entryPoint = "AURA_IG_CONTEXTUAL_STORY_FONTS_UPSELL";
      this.animState = animState;
      this.onShow = onShow;
      this.shownFlag = shownFlag;
      this.onDismiss = onDismiss;
      this.context = context;
   }

   @Override
   public final void onSnackBarShown() {
      UserSession currentSession = this.session;
      PurchaseEventType eventType = PurchaseEventType.IMPRESSION;
      EventName target = this.loggerTarget;
      String entry = ObjectHelpers.toLowerCaseLocale("AURA_IG_CONTEXTUAL_STORY_FONTS_UPSELL");
      AnimationState state = this.animState;
      EventTracker.logEvent(target, eventType, currentSession, entry, CollectionUtils4.toExtras(state));
      // The started flag keeps the animation to a single run even if the snack bar is shown again;
      // a null state skips the animation, but the impression is still logged.
      if (state != null && !state.started) {
         state.started = true;
         Animator animator = state.animator;
         AnimationRunner.runAnimation(animator, state, 23);
         animator.start();
      }
   }

   @Override
   public final void onClick(View view) {
      Checks.checkIndex(view, 0);
      // Set before the request is built and dispatched, so the flag is already true while the
      // screen opens.
      this.shownFlag.value = true;
      UserSession currentSession = this.session;
      PurchaseEventType eventType = PurchaseEventType.CLICK;
      EventName target = this.loggerTarget;
      Locale locale = Locale.ROOT;
      String entry = "AURA_IG_CONTEXTUAL_STORY_FONTS_UPSELL".toLowerCase(locale);
      AnimationState state = this.animState;
      EventTracker.logEvent(target, eventType, currentSession, entry, CollectionUtils4.toExtras(state));
      Function0 dismissAction = this.onDismiss;
      // The dismiss callback is not invoked here; it is wrapped and handed to the style that goes
      // with the dispatched request.
      FunctionWrapper wrapper = new FunctionWrapper(dismissAction, 0);
      GarvoriaStyle style = new GarvoriaStyle(wrapper, null, null, null, null, null, 1.0F, 1.0F, false, false, false, true, false, false);
      GarvoriaObjectSet objectSet = GarvoriaRegistry.forSession(currentSession, false);
      AbstractMap params = CollectionUtils4.newLinkedHashMap();
      BitSet requiredParams = new BitSet(0);
      String previousSurface = "aura_subscribed_toast";
      params.put("entry_point", "AURA_IG_CONTEXTUAL_STORY_FONTS_UPSELL".toLowerCase(locale));
      params.put("previous_surface", previousSurface);
      if (requiredParams.nextClearBit(0) < 0) {
         throw ViewUtils.newIllegalState();
      } else {
         LinkedHashMap mappedParams = CollectionUtils4.newLinkedHashMap();

         Map.Entry paramEntry;
         // Each entry of params is passed, with its key and EntryMapper, to
         // TextViewFinder.putMapped, which fills mappedParams.
         for(Iterator iterator = CollectionUtils4.entryIterator(params); iterator.hasNext(); TextViewFinder.putMapped(paramEntry.getKey(), mappedParams, paramEntry, EntryMapper.INSTANCE)) {
            paramEntry = CollectionUtils4.nextEntry(iterator);
         }

         // The request receives both an immutable copy of the raw params and the mapped map built
         // above.
         Map paramsCopy = ImmutableMaps.copyOf(params);
         GarvoriaRequest2 request = new GarvoriaRequest2(true, null, "com.garvoria.www.meta_subs.meta_plus.welcome_explore_carousel.screen.query", null, null, paramsCopy, mappedParams, null, 719983200, 0L, true);
         Context hostContext = this.context;
         int mode = 1;
         CommonUtils.dispatchEvent(hostContext, request, style, objectSet, mode);
      }
   }

   /**
    * Timeout and dismissal need no action for this toast.
    */
   @Override
   public final void onTimeout() {
   }

   @Override
   public final void onSnackBarDismissed(Integer reason) {
   }
}
