/*
 * Logs a sampled warning event for an in-app purchase external confirmation. It merges the
 * caller's extras with the result status name, result code name and request id into one parameter
 * map, then removes the debug entry. From that map it derives an error category, a request id and
 * a retry flag, and passes everything to WarningLogger.logIfSampled through a DispatchLambda29.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class IapWarningLogger {
   public static final void logIapWarning(PurchaseEventLogger logger, Integer status, String dcpRequestId, Map extras) {
      // A null extras map is treated as an empty one.
      AbstractMap params = AnalyticsSessionHelper.copyToLinkedHashMap(extras == null ? EmptyMap.EMPTY : extras);
      String statusName = ResultStatusMapper.getStatusName(status);
      params.put(ParamKeyResolver.resolveKey(Constants2.DCP_RESULT_STATUS_KEY), statusName);
      params.put("DcpResultCode", ResultStatusMapper.getResultCodeName(status));
      params.put(ParamKeyResolver.resolveKey(Constants2.DCP_REQUEST_ID_KEY), dcpRequestId);
      // The debug entry is removed after the status fields are written, so it is not among the
      // params passed on.
      params.remove(ParamKeyResolver.resolveKey(Constants2.DCP_DEBUG_KEY));

      String categoryName = (String) ParamKeyResolver.resolveValue(Constants2.ERROR_CATEGORY_KEY, params);
      // A missing error category is looked up as the empty string rather than null.
      ProductType2 errorCategory = ErrorCategoryFactory.fromName(categoryName == null ? "" : categoryName);

      String requestId = (String) ParamKeyResolver.resolveValue(Constants2.REQUEST_ID_VALUE_KEY, params);
      if (requestId == null) {
         // When the params hold no request id, the logger's defaultRequestId is used.
         requestId = logger.defaultRequestId;
      }

      // The retry flag is true only when the resolved value compares equal to the string "true".
      boolean isRetry = Preconditions.areEqual(ParamKeyResolver.resolveValue(Constants2.IS_RETRY_KEY, params), "true");

      Preconditions.requireNonNull(requestId);
      EmptyBase2 eventParams = new EventParamMap(0);
      eventParams.putString("request_id", requestId);
      eventParams.putBoolean("is_retry", isRetry);

      WarningLogger.logIfSampled(ObjectHelpers.wrapEvent(logger.dataSource.createEvent("client_create_iapexternalconfirm_warning"), 151),
            new DispatchLambda29(errorCategory, logger, params, eventParams, requestId, 3));
   }
}
