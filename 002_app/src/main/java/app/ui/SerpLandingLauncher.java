/*
 * Builds a search-results route string from many optional filters and hands it to the navigator
 * held in handler, recording a performance marker for each launch. launchSearch appends encoded or
 * raw query parameters in a fixed order, then makes one navigate call. launchSearchCompact
 * forwards to launchSearch with the rarer parameters set to null or false. A session-scoped config
 * reader gates both the replaced-marker report and a flag passed into the navigation spec.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class SerpLandingLauncher {
   public final AccountSwitcher2 handler;
   public final ConfigReader searchConfig;

   public SerpLandingLauncher(AccountSwitcher2 handler, UserSession session) {
      // The result of the joint null check is passed on to MobileConfigProvider.forSession
      // together with the session.
      boolean flag = CollectionUtils4.checkBothNonNull(session, handler);
      this.handler = handler;
      this.searchConfig = MobileConfigProvider.forSession(session, flag);
   }

   public final void launchSearch(
      SearchDateRange dateRange,
      TypeaheadSuggestion suggestion,
      String query,
      String routeKey,
      String pinnedPostIds,
      String keywordId,
      String tagId,
      String pooledParam,
      String trendFbid,
      String seedMediaIgid,
      String pinnedTrendFbid,
      String selectedTab,
      String profileFilterUsername,
      String serpSessionId,
      String mediaType,
      String communityTagId,
      String mentionedUsername,
      String authorUserId,
      String mentionedUserId,
      List boostTrendFbids,
      long lookbackMinUnixtime,
      long lookbackMaxUnixtime,
      boolean includeSuggestedUsers,
      boolean clientSideInjection,
      boolean exactMatch,
      boolean mostPopularFirst
   ) {
      // routeKey and boostTrendFbids are checked here; the list is later read with no null guard
      // of its own.
      Preconditions.requireNonNullValue(routeKey);
      Preconditions.requireNonNullParam(boostTrendFbids, 17);
      // Each launch takes a fresh id from a shared counter, logs the start point and swaps its
      // marker into the global slot, getting back whatever marker was there.
      int markerId = PerfMarker3.counter.incrementAndGet();
      PerfMarker3 marker = new PerfMarker3(markerId);
      marker.logger.markerPoint(754129057, marker.markerId, "INTENT_HANDLER_START");
      PerfMarker3 previous = (PerfMarker3)PerfMarkerSlot.current.getAndSet(marker);
      // A marker still in the slot is reported as replaced, tagged with its id, only when the
      // config flag is on; the new marker has already overwritten it either way.
      if (previous != null && CollectionUtils4.isEnabled(this.searchConfig, 36332494156493644L)) {
         previous.logger.markEventBuilder(754129057, "threads_serp_landing_replaced").annotate("replaced_instance_key", previous.markerId).report();
      }

      SearchSerpRoute route = SearchSerpRoute.ROUTE;
      AccountSwitcher2 navigator = this.handler;
      boolean configFlag = CollectionUtils4.isEnabled(this.searchConfig, 36316284950092389L);
      RouteOptions options = new RouteOptions(false, routeKey);
      // The navigation spec captures navigator and the config flag in a SwitchLambda20 of kind 14.
      NavigationSpec spec = NavigationSpecs.create(new SwitchLambda20(14, navigator, configFlag));
      StringBuilder builder = ImageUrlFactory.newStringBuilder("search_serp?query=");
      List defaultTabs = SerpDefaults.tabs;
      // Only the query is always encoded and appended; the next six calls pass their values
      // unencoded and without their own null checks.
      builder.append(ComposeRenderHelpers.encodeUriComponent(query));
      HashUtils3.appendParam("&pinnedPostIds=", pinnedPostIds, builder);
      HashUtils3.appendParam("&keywordId=", keywordId, builder);
      HashUtils3.appendParam("&tagId=", tagId, builder);
      HashUtils3.appendParam(StringPool.get(481), pooledParam, builder);
      // When includeSuggestedUsers is false, null is passed in place of a value.
      HashUtils3.appendParam("&include_suggested_users=", includeSuggestedUsers ? "1" : null, builder);
      HashUtils3.appendParam("&trend_fbid=", trendFbid, builder);
      if (profileFilterUsername != null) {
         HashUtils3.appendParam("&profile_filter_username=", ComposeRenderHelpers.encodeUriComponent(profileFilterUsername), builder);
      }

      // An empty list adds nothing; otherwise the ids are joined with commas and the joined string
      // is encoded as one value.
      if (!boostTrendFbids.isEmpty()) {
         HashUtils3.appendParam("&boost_trend_fbids=", ComposeRenderHelpers.encodeUriComponent(MutableCollectionUtilsKt.joinToString(",", boostTrendFbids)), builder);
      }

      if (seedMediaIgid != null) {
         HashUtils3.appendParam("&seed_media_igid=", seedMediaIgid, builder);
      }

      if (pinnedTrendFbid != null) {
         HashUtils3.appendParam("&pinned_trend_fbid=", ComposeRenderHelpers.encodeUriComponent(pinnedTrendFbid), builder);
      }

      if (selectedTab != null) {
         HashUtils3.appendParam("&selected_tab=", ComposeRenderHelpers.encodeUriComponent(selectedTab), builder);
      }

      // The lookback bounds are appended on every call, zero included, unlike the optional
      // strings.
      builder.append(StringUtils.concatLong("&lookback_min_unixtime=", lookbackMinUnixtime));
      builder.append(StringUtils.concatLong("&lookback_max_unixtime=", lookbackMaxUnixtime));
      // The suggestion's origination, reason and entity type go in raw; keywordType and
      // metaAiQuestion are encoded and added only when present.
      if (suggestion != null) {
         HashUtils3.appendParam("&serp_origination=", suggestion.origination.value, builder);
         HashUtils3.appendParam("&typeahead_suggestion_reason=", suggestion.reason.value, builder);
         HashUtils3.appendParam("&typeahead_suggestion_entity_type=", suggestion.entityType.value, builder);
         String keywordType = suggestion.keywordType;
         if (keywordType != null) {
            HashUtils3.appendParam("&keyword_type=", ComposeRenderHelpers.encodeUriComponent(keywordType), builder);
         }

         String metaAiQuestion = suggestion.metaAiQuestion;
         if (metaAiQuestion != null) {
            HashUtils3.appendParam("&metaai_question=", ComposeRenderHelpers.encodeUriComponent(metaAiQuestion), builder);
         }
      }

      if (serpSessionId != null) {
         HashUtils3.appendParam("&serp_session_id=", ComposeRenderHelpers.encodeUriComponent(serpSessionId), builder);
      }

      // clientSideInjection, exactMatch and mostPopularFirst are always appended, interleaved with
      // the optional filters in this fixed order.
      builder.append(StringUtils.concatBoolean("&clientSideInjection=", clientSideInjection));
      if (mediaType != null) {
         HashUtils3.appendParam("&media_type=", ComposeRenderHelpers.encodeUriComponent(mediaType), builder);
      }

      builder.append(StringUtils.concatBoolean("&exact_match=", exactMatch));
      if (communityTagId != null) {
         HashUtils3.appendParam("&community_tag_id=", ComposeRenderHelpers.encodeUriComponent(communityTagId), builder);
      }

      if (mentionedUsername != null) {
         HashUtils3.appendParam("&mentioned_username=", ComposeRenderHelpers.encodeUriComponent(mentionedUsername), builder);
      }

      builder.append(StringUtils.concatBoolean("&most_popular_first=", mostPopularFirst));
      if (dateRange != null) {
         // The preset's name() string is appended without encoding.
         HashUtils3.appendParam("&date_range_preset=", dateRange.name(), builder);
      }

      if (authorUserId != null) {
         HashUtils3.appendParam("&author_user_id=", ComposeRenderHelpers.encodeUriComponent(authorUserId), builder);
      }

      if (mentionedUserId != null) {
         HashUtils3.appendParam("&mentioned_user_id=", ComposeRenderHelpers.encodeUriComponent(mentionedUserId), builder);
      }

      // Navigation happens once, after the whole string has been built.
      navigator.navigate(spec, options, builder.toString());
   }

   public final void launchSearchCompact(
      SearchDateRange dateRange,
      TypeaheadSuggestion suggestion,
      String query,
      String routeKey,
      String tagId,
      String trendFbid,
      String profileFilterUsername,
      String mediaType,
      String communityTagId,
      String mentionedUsername,
      String authorUserId,
      String mentionedUserId,
      List boostTrendFbids,
      long lookbackMinUnixtime,
      long lookbackMaxUnixtime,
      boolean exactMatch,
      boolean mostPopularFirst
   ) {
      // Passes null for pinnedPostIds, keywordId, pooledParam, seedMediaIgid, pinnedTrendFbid,
      // selectedTab and serpSessionId, and false for includeSuggestedUsers and
      // clientSideInjection; every other argument keeps its position.
      this.launchSearch(dateRange, suggestion, query, routeKey, null, null, tagId, null, trendFbid, null, null, null, profileFilterUsername, null, mediaType, communityTagId, mentionedUsername, authorUserId, mentionedUserId, boostTrendFbids, lookbackMinUnixtime, lookbackMaxUnixtime, false, false, exactMatch, mostPopularFirst);
   }
}
