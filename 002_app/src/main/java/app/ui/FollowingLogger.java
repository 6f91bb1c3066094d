/*
 * Logs follow-related analytics events: taps on follow-all, with their target users and sources,
 * and the steps of a flow. parseRecommendationSource turns a source string into a
 * SuggestedUserEvent, falling back to NUX_GRAPH_IMPORT. waterfallId is generated once when the
 * class loads, and every follow-all event carries it. lastStepName is static state shared by all
 * callers of logStep, so whether a step is logged depends on the step recorded before it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FollowingLogger {
   /**
    * Set once in the static initializer and sent as waterfall_id on every follow-all event.
    */
   public static final String waterfallId;
   public static final FollowingLogger instance;
   /**
    * The last step that logStep logged or suppressed. It is null until logStep first runs.
    */
   public static String lastStepName;

   public FollowingLogger() {
   }

   public FollowingLogger(int variant) {
   }

   /**
    * Accepts both prefixed names and short aliases. "ig" and "nux_ig_cluster" give NUX_IG_CLUSTER,
    * and "popular" and "nux_popular_su" give NUX_POPULAR_SU. "production" and "nux_production_su"
    * give NUX_PRODUCTION_SU, and "ig_signal" and "nux_ig_signal_su" give NUX_IG_SIGNAL_SU.
    * "ig_su_feed" and "nux_ig_su_feed" give NUX_IG_SU_FEED. Null returns NUX_GRAPH_IMPORT without
    * a warning, while an unknown string logs a warning first.
    */
   public static final SuggestedUserEvent parseRecommendationSource(String source) {
      if (source == null) {
         return SuggestedUserEvent.NUX_GRAPH_IMPORT;
      } else {
         // A hash hit whose string differs breaks out of the switch to the warning and the
         // fallback.
         switch(source.hashCode()) {
         case -2054865593:
            if (source.equals("nux_ig_cluster")) {
               return SuggestedUserEvent.NUX_IG_CLUSTER;
            }
            break;
         case -1507270549:
            if (source.equals("su_single_follow")) {
               return SuggestedUserEvent.SU_SINGLE_FOLLOW;
            }
            break;
         case -1024717404:
            if (source.equals("nux_graph_import")) {
               return SuggestedUserEvent.NUX_GRAPH_IMPORT;
            }
            break;
         case -978447415:
            if (source.equals("su_see_all_bundle")) {
               return SuggestedUserEvent.SU_SEE_ALL_BUNDLE;
            }
            break;
         case -785840990:
            if (source.equals("nux_follow_bundle")) {
               return SuggestedUserEvent.NUX_FOLLOW_BUNDLE;
            }
            break;
         case -502765400:
            if (source.equals("nux_ig_su_feed")) {
               return SuggestedUserEvent.NUX_IG_SU_FEED;
            }
            break;
         case -393940263:
            if (source.equals("popular")) {
               return SuggestedUserEvent.NUX_POPULAR_SU;
            }
            break;
         case -155847878:
            if (source.equals("ig_su_feed")) {
               return SuggestedUserEvent.NUX_IG_SU_FEED;
            }
            break;
         case 3358:
            if (source.equals("ig")) {
               return SuggestedUserEvent.NUX_IG_CLUSTER;
            }
            break;
         case 109024851:
            if (source.equals("nux_user_signal_su")) {
               return SuggestedUserEvent.NUX_USER_SIGNAL_SU;
            }
            break;
         case 122683625:
            if (source.equals("ig_signal")) {
               return SuggestedUserEvent.NUX_IG_SIGNAL_SU;
            }
            break;
         case 339871610:
            if (source.equals("nux_production_su")) {
               return SuggestedUserEvent.NUX_PRODUCTION_SU;
            }
            break;
         case 1078970289:
            if (source.equals("su_kickstart_follow")) {
               return SuggestedUserEvent.SU_KICKSTART_FOLLOW;
            }
            break;
         case 1180096801:
            if (source.equals("su_bulk_follow")) {
               return SuggestedUserEvent.SU_BULK_FOLLOW;
            }
            break;
         case 1467327923:
            if (source.equals("su_follow_bundle")) {
               return SuggestedUserEvent.SU_FOLLOW_BUNDLE;
            }
            break;
         case 1470508902:
            if (source.equals("nux_ig_signal_su")) {
               return SuggestedUserEvent.NUX_IG_SIGNAL_SU;
            }
            break;
         case 1753018553:
            if (source.equals("production")) {
               return SuggestedUserEvent.NUX_PRODUCTION_SU;
            }
            break;
         case 1924422390:
            if (source.equals("nux_popular_su")) {
               return SuggestedUserEvent.NUX_POPULAR_SU;
            }
            break;
         case 2096006771:
            if (source.equals("su_graph_import")) {
               return SuggestedUserEvent.SU_GRAPH_IMPORT;
            }
         }

         String message = "Unknown recommendation source: %s, falling back to NUX_GRAPH_IMPORT";
         Logger9.logWarning("FollowingLoggingUtil", message, source);
         return SuggestedUserEvent.NUX_GRAPH_IMPORT;
      }
   }

   /**
    * userSession and module are checked first. The user id list is converted before sampling is
    * checked, so that work happens even when the event is then dropped.
    */
   public static final void logFollowAllTap(SuggestedUserEvent interactionSource, EntryPoint5 entryPoint, AnalyticsLogger10 module, UserSession userSession, Integer position, String requestType, String feedId, String bundleType, String mediaAuthorId, String mediaId, List userIds, List nuxSources) {
      Preconditions.requireNonNull(userSession);
      Preconditions.requireNonNullValue(module);
      ArrayList nuxSourceEntries = null;
      ArrayList userIgids;
      // addParsedLong parses each id string into userIgids. A null list leaves userIgids null
      // rather than empty.
      if (userIds != null) {
         userIgids = CollectionUtils4.newArrayList();
         Iterator userIdIterator = userIds.iterator();

         while(userIdIterator.hasNext()) {
            ApiParamsBuilder.addParsedLong(userIgids, userIdIterator);
         }
      } else {
         userIgids = null;
      }

      NavigationEventBuilder event = ObjectHelpers.createEntry(Analytics.getClient(module, userSession).createEvent("barcelona_follow_all_button_tap"), 70);
      // Nothing is annotated or logged unless the event is sampled.
      if (ObjectHelpers.isSampled(event)) {
         BooleanUtils.setModule(event, module, HashUtils3.defaultValue());
         // feedId and mediaId go through parseLongOrNull. mediaAuthorId is parsed in base 10 by
         // NumberParser, and only when it is non-null.
         Long feedFbid = CoreUtils.parseLongOrNull(feedId);
         event.putBoxed("feed_fbid", feedFbid);
         Long positionValue;
         if (position != null) {
            positionValue = ModelHelpers.toLong(position);
         } else {
            positionValue = null;
         }

         event.putBoxed("position", positionValue);
         event.putString("request_type", requestType);
         event.putString("waterfall_id", waterfallId);
         event.putEnum(interactionSource, "interaction_source");
         event.putList("user_igids", userIgids);
         event.putString("bundle_type", bundleType);
         // The click point is chosen from entryPoint's ordinal, so it follows the declaration
         // order of EntryPoint5. Ordinals 22 and 24 to 31 map to fixed points, and 0, 1, 2 and 10
         // map to SECONDARY, LINK, MENU and DEFAULT. Any other ordinal, such as 5 or 23, maps to
         // OTHER. Reordering EntryPoint5's constants changes this mapping.
         int ordinal = entryPoint.ordinal();
         ClickPoint clickPoint;
         switch(ordinal) {
         case 22:
            clickPoint = ClickPoint.BANNER;
            break;
         case 24:
            clickPoint = ClickPoint.TERTIARY;
            break;
         case 25:
            clickPoint = ClickPoint.AVATAR;
            break;
         case 26:
            clickPoint = ClickPoint.CAROUSEL;
            break;
         case 27:
            clickPoint = ClickPoint.OVERLAY;
            break;
         case 28:
            clickPoint = ClickPoint.TITLE;
            break;
         case 29:
            clickPoint = ClickPoint.FOOTER;
            break;
         case 30:
            clickPoint = ClickPoint.HEADER;
            break;
         case 31:
            clickPoint = ClickPoint.BUTTON;
            break;
         default:
            if (ordinal == 0) {
               clickPoint = ClickPoint.SECONDARY;
            } else if (ordinal == 1) {
               clickPoint = ClickPoint.LINK;
            } else if (ordinal == 2) {
               clickPoint = ClickPoint.MENU;
            } else if (ordinal == 10) {
               clickPoint = ClickPoint.DEFAULT;
            } else {
               clickPoint = ClickPoint.OTHER;
            }
         }

         event.putEnum(clickPoint, "click_point");
         Long mediaIdValue = CoreUtils.parseLongOrNull(mediaId);
         event.setMediaId(mediaIdValue);
         Long authorId;
         if (mediaAuthorId != null) {
            authorId = NumberParser.parseLongWithRadix(mediaAuthorId, 10);
         } else {
            authorId = null;
         }

         event.putBoxed("media_author_id", authorId);
         event.putEnum(SourceKind.UNKNOWN, StringTable2.getString(776));
         // ListFactory2.fromList(nuxSources) creates the list, then one SourceEntry is appended
         // for each source. Each entry holds the user id from parseLongOrZero and the source
         // string. When nuxSources is null, nux_su_sources is sent as null.
         if (nuxSources != null) {
            nuxSourceEntries = ListFactory2.fromList(nuxSources);

            for(NuxSource nuxSource : (List<NuxSource>) nuxSources) {
               SourceEntryWriter entry = new SourceEntry(0);
               entry.putLong("target_user_id", ApiParamsBuilder.parseLongOrZero(nuxSource.userId));
               entry.putString("nux_su_source", nuxSource.source);
               nuxSourceEntries.add(entry);
            }
         }

         event.putList("nux_su_sources", nuxSourceEntries);
         event.logEvent();
      }
   }

   /**
    * Delegates with position, media author id, media id and nux sources all left null.
    */
   public static final void logBundleFollowAllTap(SuggestedUserEvent interactionSource, EntryPoint5 entryPoint, AnalyticsLogger10 module, UserSession userSession, String requestType, String feedId, String bundleType, List userIds) {
      logFollowAllTap(interactionSource, entryPoint, module, userSession, (Integer)null, requestType, feedId, bundleType, (String)null, (String)null, userIds, (List)null);
   }

   /**
    * stepName must be non-null because equals is called on it. Example: confirm then cancel logs
    * only confirm and sets lastStepName to cancel, so a second cancel is logged.
    */
   public final void logStep(AnalyticsLogger10 module, UserSession userSession, String stepName, int actionCode) {
      Preconditions.requireNonNull(userSession);
      Preconditions.requireNonNullValue(module);
      String previousStep = lastStepName;
      // A cancel right after a confirm is only remembered, not logged
      if (stepName.equals("cancel") && "confirm".equals(previousStep)) {
         lastStepName = "cancel";
      } else {
         NavigationEventBuilder event = ObjectHelpers.createEntry(Analytics.getClient(module, userSession).createEvent(StringTable4.lookupString(277)), 71);
         event.putString("step_name", stepName);
         CoreUtils.setModuleName(event, module);
         LayoutInflaterUtils.finishEvent(event);
         // Searches ActionSourceRegistry.entries in order for a code equal to actionCode. The
         // first match wins if codes repeat, and ActionSource.FALLBACK is used when none matches.
         Iterator sourceIterator = ActionSourceRegistry.entries.iterator();

         ActionSource match;
         while(true) {
            if (sourceIterator.hasNext()) {
               Object candidate = sourceIterator.next();
               if ((int) ((ActionSource)candidate).code != actionCode) {
                  continue;
               }

               match = (ActionSource)candidate;
               break;
            }

            match = null;
            break;
         }

         if (match == null) {
            match = ActionSource.FALLBACK;
         }

         event.putEnum(match, StringTable2.getString(65));
         event.logEvent();
         // Only logged steps update lastStepName here, because the suppressed branch sets it to
         // cancel itself.
         lastStepName = stepName;
      }
   }

   static {
      instance = new FollowingLogger(0);
      // Generated once per class load, so all follow-all events from that load share one id.
      waterfallId = DataSourceFactory3.generateId();
   }
}
