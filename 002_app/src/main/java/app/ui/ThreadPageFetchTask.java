/*
 * Compares a primary and a secondary thread-fetch result field by field and logs the outcome as a
 * single fetch event. run first derives cursor, pagination, schematized and shadow-validation
 * flags from the request, config and params into a ThreadFetchEvent. It then passes that event,
 * each pair of field values and a ShadowValidationCallback bound to the same event to
 * DirectFieldComparator.compareOrReport. Finally it hands the event's metrics, counter value and
 * derived parameters to the event's logger. The two ValueHolder30 results are read only when run
 * executes, so they must hold their values by then.
 */
package app.ui;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ThreadPageFetchTask extends BaseTask {
   public final DurationHolder2 request;
   public final String threadId;
   public final String fallbackId;
   public final ViewModelHolder3 config;
   public final FetchParams params;
   /**
    * Holders whose value is read as a ThreadFetchResult; if both are null, run returns without
    * logging.
    */
   public final ValueHolder30 primaryResult;
   public final ValueHolder30 secondaryResult;

   public ThreadPageFetchTask(
            FetchParams params, ViewModelHolder3 config, DurationHolder2 request, String threadId, String fallbackId, ValueHolder30 primaryResult, ValueHolder30 secondaryResult
         ) {
      super(2105565560, 3, false);
      this.request = request;
      this.threadId = threadId;
      this.fallbackId = fallbackId;
      this.config = config;
      this.params = params;
      this.primaryResult = primaryResult;
      this.secondaryResult = secondaryResult;
   }

   @Override
   public void run() {
      DurationHolder2 request = this.request;
      SessionContext session = request.sessionContext;
      // The cursor is threadId unless the fallback flag is on and threadId is null; for example, a
      // null threadId with fallback on gives fallbackId, while with fallback off the cursor stays
      // null.
      boolean fallbackEnabled = CollectionUtils4.isTrue(CommonUtilsKt.getThreadFetchConfig(session).fallbackEnabled);
      String cursor = this.threadId;
      if (fallbackEnabled && cursor == null) {
         cursor = this.fallbackId;
      }

      boolean isPagination = this.config.isPaginated;
      boolean isSchematized;
      // Schematized fetch is only checked for non-paginated requests; paginated ones are always
      // reported as not schematized.
      if (!isPagination) {
         isSchematized = CommonUtilsKt.getThreadFetchConfig(session).isEnabled(Constants2.SCHEMATIZED_FETCH);
      } else {
         isSchematized = false;
      }

      FetchEventLogger logger = request.fetchLogger;
      ConfigReader reader = MobileConfigProvider.getConfigReader(request.userSession, false);
      boolean shadowValidationEnabled = ObjectHelpers.getMobileConfigBool(ExperimentGroup.DIRECT, reader, 36324840529677454L);
      String fetchReason = this.params.fetchReason;
      Preconditions.checkIndex(logger, 0);
      ThreadFetchEvent event = new ThreadFetchEvent();
      event.logger = logger;
      event.isPagination = isPagination;
      event.cursor = cursor;
      event.isSchematized = isSchematized;
      event.shadowValidationEnabled = shadowValidationEnabled;
      event.fetchReason = fetchReason;
      // A null cursor yields an empty set rather than a set holding null.
      event.cursors = cursor != null ? Collections.singleton(cursor) : EmptySetHolder.INSTANCE;
      event.validationName = ShadowValidationName.IG_DIRECT_SHADOW_VALIDATION_NAME_GET_THREAD;
      event.metrics = CollectionUtils4.newLinkedHashMap();
      event.counter = new IntCounter(0);
      event.extraParams = CollectionUtils4.newLinkedHashMap();
      // A volatile write; under the Java memory model the event's field writes above happen-before
      // it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ThreadFetchResult primary = (ThreadFetchResult)this.primaryResult.value;
      ThreadFetchResult secondary = (ThreadFetchResult)this.secondaryResult.value;
      // With no result on either side there is nothing to compare, so run returns before logging
      // anything.
      if (primary == null && secondary == null) {
         return;
      }

      ThreadParticipantsState primaryPaged = primary != null ? primary.threadPagedResult : null;
      ThreadParticipantsState secondaryPaged = secondary != null ? secondary.threadPagedResult : null;
      // The threadPagedResult comparison uses callback ID 52 for pagination fetches and 53
      // otherwise, so the two cases get distinct IDs.
      int callbackId = event.isPagination ? 52 : 53;
      DirectFieldComparator.compareOrReport(event, primaryPaged, secondaryPaged, "threadPagedResult", (Function3)(new ShadowValidationCallback(event, callbackId)));
      // The remaining eight fields, with callback IDs 61 to 68, are only compared when the
      // secondary result is missing or lacks a paged result; a missing side contributes null for
      // each field.
      if (secondary == null || secondary.threadPagedResult == null) {
         DirectFieldComparator.compareOrReport(
            event, primary != null ? primary.error : null, secondary != null ? secondary.error : null, "error", new ShadowValidationCallback(event, 61)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.responsivenessCategory : null,
            secondary != null ? secondary.responsivenessCategory : null,
            "responsivenessCategory",
            new ShadowValidationCallback(event, 62)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.hasReachedMessageRequestLimit : null,
            secondary != null ? secondary.hasReachedMessageRequestLimit : null,
            "hasReachedMessageRequestLimit",
            new ShadowValidationCallback(event, 63)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.hasReachedConnectedMessageLimit : null,
            secondary != null ? secondary.hasReachedConnectedMessageLimit : null,
            "hasReachedConnectedMessageLimit",
            new ShadowValidationCallback(event, 64)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.lightWeightInterventionAppealableEntityId : null,
            secondary != null ? secondary.lightWeightInterventionAppealableEntityId : null,
            "lightWeightInterventionAppealableEntityId",
            new ShadowValidationCallback(event, 65)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.isViewerUnconnected : null,
            secondary != null ? secondary.isViewerUnconnected : null,
            "isViewerUnconnected",
            new ShadowValidationCallback(event, 66)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.isAppointmentBookingEnabled : null,
            secondary != null ? secondary.isAppointmentBookingEnabled : null,
            "isAppointmentBookingEnabled",
            new ShadowValidationCallback(event, 67)
         );
         DirectFieldComparator.compareOrReport(
            event,
            primary != null ? primary.shouldShowSafetyCard : null,
            secondary != null ? secondary.shouldShowSafetyCard : null,
            "shouldShowSafetyCard",
            new ShadowValidationCallback(event, 68)
         );
      }

      FetchEventLogger eventLogger = event.logger;
      FetchEntityType entityType = FetchEntityType.THREAD;
      Map metrics = event.metrics;
      int count = event.counter.value;
      ParamMap logParams = new ParamMap<>();
      String reason = event.fetchReason;
      // fetch_reason is only added when the params supplied one.
      if (reason != null) {
         logParams.put("fetch_reason", reason);
      }

      // Flags are logged as the strings "true" or "false" produced by String.valueOf.
      logParams.put("is_pagination", String.valueOf(event.isPagination));
      logParams.put("has_cursor", String.valueOf(CollectionUtils4.isNonNull(event.cursor)));
      logParams.put("is_schematized", String.valueOf(event.isSchematized));
      // The event's extraParams map, started empty in run, is merged in after the fixed keys.
      logParams.putAll(event.extraParams);
      // The counter value was read after all comparisons ran, so it includes any changes made to
      // the event during them.
      eventLogger.logFetch(entityType, metrics, logParams.build(), count);
   }
}
