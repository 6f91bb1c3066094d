/*
 * Handles GraphQL results for three callers, chosen by typeId. Type 0 records the outcome of a
 * wallet usage call, 1 reports a third-party settings update to a SafeFallbackSupplier, and any
 * other value applies a parameter update to a ThreadController3's state flow. Every branch pulls
 * one nested response model out of the payload through the same cache-then-build step on the
 * payload's GraphQLData. The target given to the constructor must be the type its branch casts it
 * to, or the cast throws once that branch reaches it.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class MultiResultCallback implements Callback8 {
   public final int typeId;
   /**
    * This is cast to SafeFallbackSupplier for type 1 and to ThreadController3 for types other than
    * 0 and 1. Type 0 never reads it.
    */
   public final Object target;

   public MultiResultCallback(Object target, int typeId) {
      this.typeId = typeId;
      this.target = target;
   }

   @Override
   public final void onResult(BindingResult result) {
      int type = this.typeId;
      // The payload is read once and may be null, and every branch treats null as an absent
      // response.
      GraphQLModelBase2 payload = (GraphQLModelBase2)result.getPayload();
      if (type != 0) {
         if (type == 1) {
            Enum status = null;
            GraphQLModelBase2 response;
            if (payload != null) {
               GraphQLData innerData = payload.innerData;
               Class modelClass = payload.getClass();
               // Nested models are cached on the parent data; CachedNull marks a cached absent value.
               Object cached = innerData.getCachedModel(-1449873356, modelClass);
               ThirdPartySettingsResponse created = null;
               if (cached != null) {
                  if (cached == CachedNull.INSTANCE) {
                     cached = null;
                  }
               } else {
                  // When nothing is cached yet, the response is built from the child data if
                  // present and then cached, even when it is null.
                  GraphQLData data = innerData.getChildData(-1449873356);
                  if (data != null) {
                     created = new ThirdPartySettingsResponse(data);
                  }
                  cached = created;
                  innerData.cacheModel(modelClass, created, -1449873356);
               }
               response = (GraphQLModelBase2)cached;
               if (response != null) {
                  // The status field is read as an enum, with unknown values mapped to
                  // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                  status = response.innerData.getEnum(UpdateSettingsSubPageStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
               }
            } else {
               response = null;
            }

            UpdateSettingsSubPageStatus success = UpdateSettingsSubPageStatus.SUCCESS;
            SafeFallbackSupplier supplier = (SafeFallbackSupplier)this.target;
            // status stays null whenever response is null, so response is never null once status
            // matches SUCCESS. Its integer field is then passed to onSuccess.
            if (status == success) {
               supplier.onSuccess(response.innerData.getInt(94851343));
               return;
            }
            new Throwable("Third party settings update failed");
            return;
         }

         if (payload != null) {
            GraphQLData innerData = payload.innerData;
            Class modelClass = payload.getClass();
            // This is the same cache-then-build step as the other branches, here for the parameter
            // update model.
            Object cached = innerData.getCachedModel(-1156249539, modelClass);
            ParamUpdateResponse created = null;
            if (cached != null) {
               if (cached == CachedNull.INSTANCE) {
                  cached = null;
               }
            } else {
               GraphQLData data = innerData.getChildData(-1156249539);
               if (data != null) {
                  created = new ParamUpdateResponse(data);
               }
               cached = created;
               innerData.cacheModel(modelClass, created, -1156249539);
            }
            GraphQLModelBase2 param = (GraphQLModelBase2)cached;
            if (param != null) {
               String groupKey = param.innerData.getString(-1562235024);
               String paramKey = param.innerData.getString(32190309);
               boolean hasEnabled = param.innerData.hasFieldValue(677124898);
               AbstractMap groupParams = null;
               Number enabledValue;
               if (hasEnabled) {
                  enabledValue = Util2.getOptionalIntegerField(param.innerData, 677124898);
               } else {
                  enabledValue = null;
               }

               Number expirationSeconds;
               if (param.innerData.hasFieldValue(55126294)) {
                  expirationSeconds = (long)param.innerData.getInt(55126294);
               } else {
                  expirationSeconds = null;
               }

               Number priorityValue;
               if (param.innerData.hasFieldValue(115180)) {
                  priorityValue = Util2.getOptionalIntegerField(param.innerData, 115180);
               } else {
                  priorityValue = null;
               }

               // The update is applied only when all five fields are present. If any one is
               // missing, the whole update is dropped and the store is left untouched.
               if (groupKey != null && paramKey != null && enabledValue != null && expirationSeconds != null && priorityValue != null) {
                  // Only an enabled value of exactly 1 enables the parameter; 0, 2 or any other
                  // number disables it.
                  boolean enabled = enabledValue.intValue() == 1;
                  // Expiration arrives in seconds, so 30 becomes 30000 ms.
                  long expirationMillis = TimeUnit.SECONDS.toMillis(expirationSeconds.longValue());
                  long priority = priorityValue.intValue();
                  ReadState2 readState = new ReadState2();
                  readState.groupKey = groupKey;
                  readState.paramKey = paramKey;
                  readState.enabled = enabled;
                  readState.expirationMillis = expirationMillis;
                  readState.priority = priority;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  StateStore stateStore = ((ThreadController3)this.target).stateFlow;
                  Map snapshot;
                  AbstractMap updated;
                  do {
                     snapshot = (Map)stateStore.getValue();
                     // Each attempt works on the map returned by copyToLinkedHashMap and on a new
                     // LinkedHashMap of the group's entries. This way the group map inside the
                     // snapshot is not edited in place.
                     updated = ViewHelpers2.copyToLinkedHashMap(snapshot);
                     groupParams = null;
                     Map existing = (Map)updated.get(groupKey);
                     if (existing != null) {
                        groupParams = new LinkedHashMap<>(existing);
                     }

                     // Enabling adds or replaces the param in its group, and creates a one-entry
                     // group if none exists. Disabling removes the param and drops the group once
                     // it is empty. For example, if group g holds only p and p is disabled, g
                     // disappears from the map. Disabling in an absent group changes nothing.
                     if (readState.enabled) {
                        if (groupParams == null) {
                           updated.put(groupKey, MapFactory2.singleEntryMap(paramKey, readState));
                        } else {
                           groupParams.put(paramKey, readState);
                           updated.put(groupKey, groupParams);
                        }
                     } else if (groupParams != null) {
                        groupParams.remove(paramKey);
                        if (groupParams.isEmpty()) {
                           updated.remove(groupKey);
                        } else {
                           updated.put(groupKey, groupParams);
                        }
                     }

                     // Rebuild from the current value and retry until the store accepts it.
                  } while (!stateStore.accept(snapshot, updated));
               }
            }
         }
      } else {
         Enum status;
         if (payload != null) {
            GraphQLData innerData = payload.innerData;
            Class modelClass = payload.getClass();
            Object cached = innerData.getCachedModel(458743561, modelClass);
            WalletUsageResponse created = null;
            if (cached != null) {
               if (cached == CachedNull.INSTANCE) {
                  cached = null;
               }
            } else {
               GraphQLData data = innerData.getChildData(458743561);
               if (data != null) {
                  created = new WalletUsageResponse(data);
               }
               cached = created;
               innerData.cacheModel(modelClass, created, 458743561);
            }
            GraphQLModelBase2 response = (GraphQLModelBase2)cached;
            if (response != null) {
               status = response.innerData.getEnum(WalletUsageCalypsoStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
            } else {
               status = null;
            }
         } else {
            status = null;
         }

         // SUCCESS logs nothing. FAILURE and any other status, including null from a missing
         // payload or response, are reported under AutofillDataManager with distinct messages.
         if (status != WalletUsageCalypsoStatus.SUCCESS) {
            if (status == WalletUsageCalypsoStatus.FAILURE) {
               ErrorLog.report("AutofillDataManager", "Record Wallet Usage failure: ",
                  new Throwable("Failed to record wallet usage"));
               return;
            }
            ErrorLog.report("AutofillDataManager", "Record Wallet Usage failure: ", new Throwable("Unknown error"));
            return;
         }
      }
   }
}
