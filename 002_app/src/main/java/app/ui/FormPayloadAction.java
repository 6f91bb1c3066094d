/*
 * Implements one-argument callbacks whose behaviour depends on kind. Kinds 0 to 2 check one card
 * field from ComposerOptions and call a callback with true when that field fails validation. Kinds
 * 5 and 6 copy the first expandable footer payload into a FooterState or FooterStateV2. Kinds 7 to
 * 9 return an updated AgentPresentation, and kinds 10 to 13 log an event against the target and
 * return a fixed result. Any other kind adds accessibility details to a node for the target View.
 * Kinds 7 to 13 return their own value; the rest return Unit.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.browser.lite.ipc.IABExpandableFooterPayload;
import com.bratetor.w3c.CardDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormPayloadAction extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * Object each kind casts to its own type (ComposerOptions, a footer state, ApiException,
    * MessageUpdate, an Iterable or a View); it must match kind.
    */
   public final Object target;

   public FormPayloadAction(Object target, int kind) {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Function1 callback;
      Object argument;
      switch (this.kind) {
      case 0: {
         ValueBox2 box = (ValueBox2) value;
         Preconditions.requireNonNull(box);
         ComposerOptions options = (ComposerOptions) this.target;
         // The session id is read from the form state on every call, so the details built below
         // carry the current session.
         String sessionId = options.inspector.getFormState(true).request.sessionId;
         // An enabled box suppresses the check, and an empty card number skips it too. The
         // callback therefore fires only for a non-empty number that isValidNumber rejects.
         if (!box.enabled) {
            String cardNumber = options.cardNumber;
            if (!StringUtils3.isNullOrEmpty(cardNumber) && !CardDetailsFactory.isValidNumber(CardDetailsFactory.createDetails(null, cardNumber, options.expiry, options.securityCode, null, null, null, sessionId))) {
               callback = options.onNumberValid;
               argument = true;
               callback.invoke(argument);
            }
         }

         break;
      }
      case 1: {
         ValueBox2 box = (ValueBox2) value;
         Preconditions.requireNonNull(box);
         ComposerOptions options = (ComposerOptions) this.target;
         String sessionId = options.inspector.getFormState(true).request.sessionId;
         if (!box.enabled) {
            String expiry = options.expiry;
            // Same pattern as kind 0, applied to the expiry. The expiry reaches isValidExpiry
            // twice: inside the built details and as a separate argument.
            if (!StringUtils3.isNullOrEmpty(expiry) && !CardDetailsFactory.isValidExpiry(CardDetailsFactory.createDetails(null, options.cardNumber, expiry, options.securityCode, null, null, null, sessionId), expiry)) {
               callback = options.onExpiryValid;
               argument = true;
               callback.invoke(argument);
            }
         }

         break;
      }
      case 2: {
         ValueBox2 box = (ValueBox2) value;
         Preconditions.requireNonNull(box);
         ComposerOptions options = (ComposerOptions) this.target;
         String sessionId = options.inspector.getFormState(true).request.sessionId;
         String cardNumber = options.cardNumber;
         String expiry = options.expiry;
         String securityCode = options.securityCode;
         // Unlike kinds 0 and 1, the details are built before the enabled check, and validation
         // runs CardValidator.isValid on the whole details. The callback fires only for a
         // non-empty security code whose details fail that check.
         CardDetails details = CardDetailsFactory.createDetails(null, cardNumber, expiry, securityCode, null, null, null, sessionId);
         if (!box.enabled && !StringUtils3.isNullOrEmpty(securityCode) && !CardValidator.isValid(details)) {
            callback = options.onPostalValid;
            argument = true;
            callback.invoke(argument);
         }

         break;
      }
      case 5: {
         List list = (List) value;
         Preconditions.requireNonNull(list);
         // Only the first payload in the list is used. An empty list or a null first element
         // leaves the footer untouched.
         if (!list.isEmpty()) {
            IABExpandableFooterPayload payload = (IABExpandableFooterPayload) ListUtils5.firstOrNull(list);
            if (payload != null) {
               FooterState footer = (FooterState) this.target;
               // promoType and url are stored before the promo check, so a payload that is then
               // skipped still updates them.
               String promoType = footer.promoType = payload.promoType;
               footer.url = payload.url;
               PromoType type = (PromoType) ResultFactory.fromString(promoType, PromoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
               // An IG_INCENTIVE_PROMO payload is applied only while footer.pending is set. Any
               // other type is applied, including an unrecognised string that maps to
               // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
               if (type != PromoType.IG_INCENTIVE_PROMO || footer.pending != null) {
                  FooterState.bindHeader(footer, payload.title, payload.timestamp);
                  String label = payload.label;
                  Preconditions.requireNotNull(label);
                  String url = payload.url;
                  Preconditions.requireNotNull(url);
                  FooterState.bindCta(type, footer, label, url, null);
                  ReelsItem item = footer.item;
                  if (item != null) {
                     item.url = payload.url;
                     ReelsItem.refresh(item);
                  }

                  Function1 onAction = footer.onAction;
                  if (onAction != null) {
                     ComposeFactory.bindCallback(payload.callback, onAction);
                  }

                  footer.timestamp = payload.timestamp;
                  List items = payload.items;
                  Preconditions.requireNotNull(items);
                  footer.items = items;
                  // onUrlChanged receives the new url last, after every footer field has been
                  // updated.
                  callback = footer.onUrlChanged;
                  if (callback != null) {
                     argument = payload.url;
                     callback.invoke(argument);
                  }
               }
            }
         }

         break;
      }
      case 6: {
         List list = (List) value;
         Preconditions.requireNonNull(list);
         if (!list.isEmpty()) {
            IABExpandableFooterPayload payload = (IABExpandableFooterPayload) ListUtils5.firstOrNull(list);
            if (payload != null) {
               FooterStateV2 footer = (FooterStateV2) this.target;
               String promoType = footer.promoType = payload.promoType;
               // The V2 state keeps the url in both linkUrl and url.
               footer.linkUrl = footer.url = payload.url;
               PromoType type = (PromoType) ResultFactory.fromString(promoType, PromoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
               if (type != PromoType.IG_INCENTIVE_PROMO || footer.pending != null) {
                  FooterStateV2.bind(footer, payload.title, payload.timestamp);
                  String label = payload.label;
                  Preconditions.requireNotNull(label);
                  String url = payload.url;
                  Preconditions.requireNotNull(url);
                  FooterStateV2.bindCta(type, footer, label, url, null);
                  ReelsItem item = footer.item;
                  if (item != null) {
                     item.url = payload.url;
                     ReelsItem.refresh(item);
                  }

                  // Unlike kind 5, the payload callback is stored on the footer instead of being
                  // bound to onAction, and onAction is called directly with the url. finish runs
                  // only after all fields are set.
                  footer.callback = payload.callback;
                  footer.timestamp = payload.timestamp;
                  List items = payload.items;
                  Preconditions.requireNotNull(items);
                  footer.items = items;
                  Function1 onAction = footer.onAction;
                  if (onAction != null) {
                     onAction.invoke(payload.url);
                  }

                  FooterStateV2.finish(footer);
               }
            }
         }

         break;
      }
      case 7: {
         AgentPresentation presentation = (AgentPresentation) value;
         Preconditions.checkIndex(presentation, 0);
         // Only a presentation still in SENDING is marked failed with the exception's reason. Any
         // other state is returned unchanged, so a failure reported after the send state has moved
         // on leaves the presentation as it is.
         if (presentation.sendState != SendState2.SENDING) {
            return presentation;
         }

         return AgentPresentation.markFailed(presentation, ((ApiException) this.target).reason);
      }
      case 8: {
         AgentPresentation presentation = (AgentPresentation) value;
         Preconditions.checkIndex(presentation, 0);
         // Moves the presentation to SENDING, attaching the target update and stamping it with the
         // current wall-clock time.
         SendState2 sendState = SendState2.SENDING;
         long currentTimeMillis = System.currentTimeMillis();
         return AgentPresentation.withSendStateAndUpdate(presentation, sendState, (MessageUpdate) this.target, -109051913, currentTimeMillis);
      }
      case 9: {
         AgentPresentation presentation = (AgentPresentation) value;
         Preconditions.checkIndex(presentation, 0);
         // The target iterable is copied into a list before it is attached as reactions.
         return AgentPresentation.withReactions(presentation, ListUtils5.toList((Iterable) this.target));
      }
      // Kinds 10 to 13 each log an event against the target and return a different fixed result,
      // so the caller can tell which one ran. Kinds 12 and 13 log the same tagged event and differ
      // only in that result.
      case 10:
         ModItemAction.log(AnimatedImageDecoder.create(DefaultEventType.INSTANCE, false), this.target);
         return Handled.INSTANCE;
      case 11:
         ModItemAction.log(AnimatedImageDecoder.create(AlternateEventType.INSTANCE, false), this.target);
         return Consumed.INSTANCE;
      case 12: {
         ModItemAction event = AnimatedImageDecoder.create(EventType2.SECONDARY, false);
         ViewParameters.tag(event, "search_summary");
         ModItemAction.log(event, this.target);
         return Dismissed.INSTANCE;
      }
      case 13: {
         ModItemAction event = AnimatedImageDecoder.create(EventType2.SECONDARY, false);
         ViewParameters.tag(event, "search_summary");
         ModItemAction.log(event, this.target);
         return Skipped.INSTANCE;
      }
      default: {
         // Reached for every kind not listed above, including 3 and 4. The target must be a View;
         // its context supplies the two label strings.
         AccessibilityNodeInfoCompat info = (AccessibilityNodeInfoCompat) value;
         Preconditions.requireNonNull(info);
         SpanAction baseAction = SpanAction.BASE_ACTION;
         Context context = ((View) this.target).getContext();
         ParcelIntReader.addAccessibilityAction(info, context.getString(2131952093), 16);
         info.A0B(SpanAction.NODE_ACTION);
         info.A0D("Button");
         info.A0G(context.getString(2131952094));
         break;
      }
      }

      // Reached by the kinds that break out of the switch: 0, 1, 2, 5, 6 and the default.
      return Unit.INSTANCE;
   }
}
