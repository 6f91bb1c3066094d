/*
 * Handles suggested-users row events for one session and one analytics module. Follows are queued
 * in the session's FollowBundlesStore and logged with FollowingLogger, clicks and hides go to
 * SuggestedBundleLogger, and row impressions are built as navigation events. Two callbacks from
 * the caller are invoked: onFollowAction when a suggestion is hidden, and onUpdated after a follow
 * status change.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class SuggestedUsersTracker implements SuggestedUsersListener {
   public final LazyValue cacheLazy;
   public final AnalyticsModule module;
   public final SuspendFunction2 onFollowAction;
   public final Function0 onUpdated;
   public final UserSession session;

   public SuggestedUsersTracker(AnalyticsModule module, UserSession session, Function0 onUpdated, SuspendFunction2 onFollowAction) {
      NullChecks.checkParameterNotNull(session, 0);
      NullChecks.checkParameterNotNull(module, 1);
      this.session = session;
      this.module = module;
      this.onFollowAction = onFollowAction;
      this.onUpdated = onUpdated;
      // Only a lazy handle is kept; each follow method gets the store through getValue when it
      // runs.
      this.cacheLazy = FollowBundlesStore.fromSession(session);
   }

   @Override
   public final void logFollowCreate(String id) {
      NullChecks.checkNotNull(id);
      FollowBundlesStore store = (FollowBundlesStore)this.cacheLazy.getValue();
      AnalyticsModule module = this.module;
      // The mutation is queued before the tap is logged, tagged with the source "suggested_users"
      // and the module name.
      store.enqueueMutation(id, "suggested_users", module.getModuleName());
      FollowingLogger.logBundleFollowAllTap(SuggestedUserEvent.SU_FOLLOW_BUNDLE, FollowEntryPoint.SUGGESTED_USERS, module, this.session, "create", id, (String)null, (String)null);
   }

   @Override
   public final void logSuggestionClick(String id, int position, boolean isSelected) {
      NullChecks.checkNotNull(id);
      SuggestedBundleLogger.INSTANCE.logBundleImpression(SuggestedUserEvent.SU_FOLLOW_BUNDLE, this.module, this.session, id, (String)null, (String)null, position, isSelected);
   }

   @Override
   public final void logRowImpression(String id, Integer position) {
      AnalyticsModule module = this.module;
      LoggerEvent event = EventLoggerFactory.forModule(module, this.session).createEvent("threads_suggested_bundle_su_row_impression");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 946);
      // Fields are set and the event is logged only when it is sampled; otherwise the call does
      // nothing.
      if (builder.event.isSampled()) {
         builder.setModule(module.getModuleName());
         String navChain = SessionIdProvider.INSTANCE.getDeviceId();
         // A null device id is sent as an empty string.
         builder.setNavChain(navChain == null ? "" : navChain);
         builder.setTrackingToken(id);
         // A null position is stored as null; otherwise it is widened to Long, so 3 becomes 3L.
         builder.put("position", position != null ? Long.valueOf(position.intValue()) : null);
         builder.logEvent();
      }
   }

   @Override
   public final void logSuggestionHide(String id, int position, boolean isSelected) {
      NullChecks.checkNotNull(id);
      // The caller's follow action runs before the tap is logged, with the fixed source
      // "suggested_users".
      this.onFollowAction.invoke(id, "suggested_users");
      SuggestedBundleLogger.INSTANCE.logBundleTap(SuggestedUserEvent.SU_FOLLOW_BUNDLE, this.module, this.session, id, (String)null, (String)null, position, isSelected);
   }

   @Override
   public final void logFollowStatusChange(String id, String state) {
      NullChecks.checkNotNull(id);
      MutableStateHolder pending = ((FollowBundlesStore)this.cacheLazy.getValue()).pendingState;
      // Retries until the compare-and-set succeeds.
      while (!pending.accept(pending.getValue(), new FollowUpdate(id, state))) {
      }

      // onUpdated is invoked only after the FollowUpdate for this id and state has been accepted.
      this.onUpdated.invoke();
      // The action label comes from a string table entry, unlike the literal "create" used by
      // logFollowCreate.
      String action = StringTable.lookupString(271);
      FollowingLogger.logBundleFollowAllTap(
         SuggestedUserEvent.SU_FOLLOW_BUNDLE, FollowEntryPoint.SUGGESTED_USERS, this.module, this.session, action, id, (String)null, (String)null
      );
   }
}
