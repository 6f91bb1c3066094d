/*
 * Handles a promoted-app snack bar. Dismissal reasons 0 and 1 report the dismissal through
 * SnackBarHelper, reasons 2 to 4 are ignored, and any other reason throws. A click logs the
 * open-button event and resolves the session from the handler's context. It then sends a user
 * event and a device event describing the promotion record, each only if sampled, before
 * performing the snack bar's action.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;

public final class PromotedAppToastListener implements ToastCallback {
   public final SnackBarHelper toastHandler;
   public final SnackBarData toastData;
   public final PaymentRecord promotion;

   public PromotedAppToastListener(SnackBarData data, SnackBarHelper handler, PaymentRecord promotion) {
      this.toastHandler = handler;
      this.toastData = data;
      this.promotion = promotion;
   }

   @Override
   public final void onSnackBarDismissed(Integer reason) {
      Checks.checkIndex(reason, 0);
      int value = reason;
      // Example: reason 1 reaches dismiss, reason 3 falls through with no effect, and reason 7
      // throws.
      if (value != 0 && value != 1) {
         if (value != 2 && value != 3 && value != 4) {
            throw CollectionUtils4.newIllegalState();
         }
      } else {
         SnackBarHelper handler = this.toastHandler;
         SnackBarData data = this.toastData;
         SnackBarHelper.dismiss(data, handler, "Snack Bar dismissed");
      }

   }

   @Override
   public final void onSnackBarShown() {
   }

   @Override
   public final void onTimeout() {
   }

   @Override
   public final void onClick(View view) {
      SnackBarHelper handler = this.toastHandler;
      SnackBarData data = this.toastData;
      String eventId = data.eventId;
      String campaignId = data.campaignId;
      SnackBarHelper.logEvent(handler, eventId, campaignId, "Snack Bar open button clicked", null, data.eventData);
      SessionHolder sessionHolder = SessionHolder.of(handler.context);
      PaymentRecord record = this.promotion;
      // The resolved payer is used only as the entry point fallback when payeeName is null.
      Integer payer = PayerResolver.resolve(record.payerName);
      UserSession session = sessionHolder.session;
      boolean refunded = record.isRefunded;
      String payeeName = record.payeeName;
      String status = record.status;
      String reference = record.reference;
      // Session and status must be present before either analytics event is built.
      Checks.requireNonNull(session);
      Checks.requireNonNullArgument(status);
      LoggingEvent event = LoggingEvent.createEvent(AnalyticsLoggers.forSession(session));
      // The user event and the device event are sampled independently, so either one, both or
      // neither may be sent.
      if (ObjectHelpers.isSampled(event)) {
         event.putEnum(PromotedAppEvent.OPEN_PROMOTED_APP_FROM_TOAST, "event");
         EventFields.putEntryPoint(event, payeeName == null ? TitleResolver.resolve(payer) : payeeName);
         event.putEnum(PromotedAppSource.FACEBOOK, "promoted_app");
         event.putPayload(AppPayloadBuilder.build(session, status, reference, "", null, refunded));
         event.send();
      }

      String memo = record.memo;
      EventPayload payload = DevicePayloadBuilder.build(status, reference, "", null);
      LoggingEvent deviceEvent = LoggingEvent.createDeviceEvent(AnalyticsLoggers.forSession(session));
      if (ObjectHelpers.isSampled(deviceEvent)) {
         // The record's memo is sent as the family device id field.
         deviceEvent.putString("family_device_id", memo);
         deviceEvent.putEnum(PromotedAppDeviceEvent.OPEN_PROMOTED_APP_FROM_TOAST, "event");
         EventFields.putDeviceEntryPoint(deviceEvent, payeeName == null ? TitleResolver.resolve(payer) : payeeName);
         deviceEvent.putEnum(PromotedAppDeviceSource.FACEBOOK, "promoted_app");
         deviceEvent.putPayload(payload);
         deviceEvent.send();
      }

      // The snack bar action runs whether or not any analytics event was sampled.
      handler.performAction(data);
   }
}
