/*
 * Runnable that logs one contextual null-state eligibility analytics event from the state held by
 * a suggestions service. When run, it first reads the service's host and does nothing if there is
 * none. Otherwise it takes from the service the two eligibility strings, the tier flag and the six
 * prompt lists, and adds the prompt id captured at construction. It then builds an event from the
 * host fragment's user session and parent host. The fields are filled in and the event is logged
 * only when the event is sampled.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

import java.util.List;

public final class NullStateEligibilityLogger implements Runnable {
   public final Long promptId;
   public final NullStateSuggestionsService service;

   public NullStateEligibilityLogger(NullStateSuggestionsService service, Long promptId) {
      this.service = service;
      this.promptId = promptId;
   }

   @Override
   public final void run() {
      NullStateSuggestionsService suggestions = this.service;
      TypeaheadHost host = suggestions.host;
      // Without a host there is no fragment to supply the session, module name or search session
      // id, so nothing is logged.
      if (host != null) {
         String cddEligibility = suggestions.cddEligibility;
         String commentCddEligibility = suggestions.commentCddEligibility;
         boolean isTier2Cdd = suggestions.isTier2Cdd;
         // The id captured at construction, not a field of the service, is reported as
         // source_media_id.
         Long sourceMediaId = this.promptId;
         List clipsViewerPromptIds = suggestions.clipsViewerPromptIds;
         List clipsViewerPromptTexts = suggestions.clipsViewerPromptTexts;
         List clipsViewerPromptVersions = suggestions.clipsViewerPromptVersions;
         List commentSheetPromptIds = suggestions.commentSheetPromptIds;
         List commentSheetPromptTexts = suggestions.commentSheetPromptTexts;
         List commentSheetPromptVersions = suggestions.commentSheetPromptVersions;
         SingleSearchTypeaheadTabFragment fragment = host.fragment;
         UserSession session = ObjectHelpers.getUserSession(fragment.userSessionLazy);
         AnalyticsFactory2 analytics = AnalyticsFactory2.create(fragment.getParentHost(), session);
         String moduleName = fragment.getParentHost().getModuleName();
         String searchSessionId = fragment.searchSessionId;
         // The module name must pass a non-null check before it is set on the event as its
         // container module.
         Preconditions.requireNonNullValue(moduleName);
         NavigationEventBuilder event = ObjectHelpers.createEntry(analytics.newEntry("instagram_search_contextual_nullstate_eligibility"), 555);
         // Fields are set and the event is sent only when it is sampled, so an unsampled run stops
         // here.
         if (ObjectHelpers.isSampled(event)) {
            event.setContainerModule(moduleName);
            event.setSearchSessionId(searchSessionId);
            event.putString("cdd_eligibility", cddEligibility);
            event.putString("comment_cdd_eligibility", commentCddEligibility);
            event.putBoolean("is_tier2_cdd", isTier2Cdd);
            event.putLong("source_media_id", sourceMediaId);
            event.putStringList("clips_viewer_prompt_id_list", clipsViewerPromptIds);
            event.putStringList("clips_viewer_prompt_text_list", clipsViewerPromptTexts);
            event.putStringList("clips_viewer_prompt_version_list", clipsViewerPromptVersions);
            event.putStringList("comment_sheet_prompt_id_list", commentSheetPromptIds);
            event.putStringList("comment_sheet_prompt_text_list", commentSheetPromptTexts);
            event.putStringList("comment_sheet_prompt_version_list", commentSheetPromptVersions);
            event.logEvent();
         }
      }

   }
}
