/*
 * Builds and sends composer analytics events. Each logging method gets an event from a logger for
 * the module and session and wraps it in a NavigationEventBuilder. It fills in fields and logs the
 * event only when that event is sampled. Most of them also attach the current session id from
 * SessionIdProvider2 as the nav chain, using an empty string when none is set. logAttachmentTap
 * forwards to logAttachmentOption. Session-end and composer-open logging read flags from the
 * session's config before deciding what to log or which module to credit. The class holds no
 * mutable state, and INSTANCE serves as a receiver for the instance methods.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.ListIterator;

public final class ComposerAnalytics {
   /**
    * Shared receiver, built with the int constructor, which ignores its argument.
    */
   public static final ComposerAnalytics INSTANCE = new ComposerAnalytics(0);

   public ComposerAnalytics() {
   }

   public ComposerAnalytics(int unused) {
   }

   /**
    * Logs a tap on an attachment option. attachmentType, entryPoint and mediaIndex are passed
    * through as given. target, carouselItem and promptCardTemplateId are optional, and each null
    * one leaves its group of fields out of the event. module's name is read once the event is
    * sampled, so module must be non-null for sampled calls.
    */
   public static final void logAttachmentOption(ToolbarSlot2 attachmentType, ActionSource2 entryPoint, ActionTarget2 target, LyricsState carouselItem, ModuleInfo module, UserSession session, Integer mediaIndex, Long promptCardTemplateId) {
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("barcelona_composer_attachment_option_tap");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 49);
      if (builder.event.isSampled()) {
         String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         builder.setStringExtra("module_name", module.getModuleName());
         builder.setExtra(attachmentType, "attachment_type");
         builder.setExtra(entryPoint, "entry_point");
         builder.setMIx(mediaIndex);
         // The target group carries the composer session, surface, carousel experience and post
         // index. It is either written in full or not at all.
         if (target != null) {
            builder.setStringExtra("composer_session_id", target.composerSessionId);
            builder.setExtra(target.composerSurface, "composer_surface");
            builder.setExtra(target.carouselExperience, "carousel_experience");
            builder.event.putValue("composer_post_ix", target.composerPostIx);
         }

         if (carouselItem != null) {
            // The keys for the item type and item count come from string-table lookups rather than
            // literals. They must stay in step with whatever those tables return.
            builder.setExtra(carouselItem.itemType, StringTable3.lookupString(512));
            builder.event.putValue("carousel_item_ix", carouselItem.carouselItemIx);
            builder.event.putValue(StringTable2.getString(717), carouselItem.carouselItemCount);
            builder.setStringExtra("carousel_item_local_id", carouselItem.carouselItemLocalId);
         }

         // The template id is added only when supplied. A caller passing null leaves the key
         // absent.
         if (promptCardTemplateId != null) {
            builder.setLongExtra("prompt_card_template_id", promptCardTemplateId);
         }

         builder.logEvent();
      }

   }

   /**
    * Logs the end of a composer session, but only when the config flag read by
    * isSessionLoggingEnabled is on. With the flag off, nothing is built. The logger is made for
    * sessionInfo.moduleName rather than for a ModuleInfo, so sessionInfo must be non-null even
    * when the event is not sampled.
    */
   public static final void logSessionEnd(EventSink reason, SearchQuery sessionInfo, UserSession session, Long serverDraftId, String localDraftId) {
      Preconditions.checkIndex(session, 0);
      MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false);
      if (config.As7(36332953717994623L)) {
         LoggerBuilder loggerBuilder = new LoggerBuilder(session);
         String moduleName = sessionInfo.moduleName;
         loggerBuilder.moduleName = moduleName;
         AnalyticsEvent3 event = loggerBuilder.build().newEvent("threads_composer_session_end");
         NavigationEventBuilder builder = new NavigationEventBuilder(event, 758);
         if (builder.event.isSampled()) {
            builder.setModule(moduleName);
            builder.setStringExtra("composer_session_id", sessionInfo.composerSessionId);
            builder.setExtra(reason, "session_end_reason");
            Long stockCount = null;
            // The server draft id is only reported for scheduled or saved drafts
            Long draftFbid;
            if (serverDraftId != null) {
               long draftIdValue = serverDraftId;
               // Example: reason SCHEDULED with serverDraftId 42 logs 42. SCHEDULED with 0 or a
               // negative id logs null, and so does any reason other than SCHEDULED or
               // DRAFT_SAVED, whatever the id.
               if ((reason == EventSink.SCHEDULED || reason == EventSink.DRAFT_SAVED) && draftIdValue > 0L) {
                  draftFbid = serverDraftId;
               } else {
                  draftFbid = null;
               }
            } else {
               draftFbid = null;
            }

            builder.setLongExtra("server_draft_fbid", draftFbid);
            String savedLocalDraftId;
            // The local draft id is kept only for DRAFT_SAVED. A SCHEDULED end can report a server
            // draft id but never a local one.
            if (localDraftId != null && reason == EventSink.DRAFT_SAVED) {
               savedLocalDraftId = localDraftId;
            } else {
               savedLocalDraftId = null;
            }

            builder.setStringExtra("local_draft_id", savedLocalDraftId);
            EntryPointSource2 entryPoint = sessionInfo.entryPointSource;
            // A null entry point source is logged as null instead of being passed to the mapper.
            builder.setExtra(entryPoint != null ? ComposerEntryPointMapper.toEntryPoint(entryPoint) : null, "entry_point");
            builder.setExtra(sessionInfo.composerSurface, "composer_surface");
            Number attachedStockCount = sessionInfo.attachedStockCount;
            if (attachedStockCount != null) {
               // The Number is read through intValue and widened to long, so an attached count of
               // 3 is logged as 3L. A null count leaves stockCount null.
               stockCount = (long)attachedStockCount.intValue();
            }

            builder.setLongExtra("num_attached_stocks", stockCount);
            builder.logEvent();
         }
      }

   }

   /**
    * Forwards to logAttachmentOption, using the action's toolbar slot as the attachment type, no
    * carousel item and no prompt template id.
    */
   public final void logAttachmentTap(ActionSource2 entryPoint, ThreadAction action, ActionTarget2 target, ModuleInfo module, UserSession session, Integer mediaIndex) {
      Preconditions.requireNonNull(session);
      Preconditions.requireNonNullValue(module);
      logAttachmentOption(action.toolbarSlot, entryPoint, target, null, module, session, mediaIndex, null);
   }

   /**
    * Logs a composer-open tap credited to a source module. By default that is the current module.
    * When the session history holds an earlier module and a config flag is on, the event goes to
    * that earlier module instead. The history and the nav chain both come from the same
    * SessionIdProvider2 instance.
    */
   public static void logComposerOpen(EntryPointSource2 entryPoint, ActionTarget2 target, ModuleInfo module, UserSession session, Long parentUserId, Long parentMediaId, boolean prefillsMention) {
      SessionIdSource sessionSource = SessionIdProvider2.INSTANCE;
      List moduleHistory = sessionSource.getSessionIds();
      Preconditions.checkIndex(session, 0);
      Preconditions.checkIndex(module, 1);
      String moduleName = module.getModuleName();
      String sourceModule = moduleName;
      if (moduleHistory != null) {
         // Find the most recent non-empty module other than the current one
         ListIterator iterator = moduleHistory.listIterator(moduleHistory.size());
         String previousModule = null;
         while (iterator.hasPrevious()) {
            String candidate = (String)iterator.previous();
            if (candidate.length() > 0 && !candidate.equals(moduleName)) {
               previousModule = candidate;
               break;
            }
         }

         sourceModule = moduleName;
         if (previousModule != null) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false);
            // With the flag off, the current module name is kept even when an earlier module was
            // found. The config is read only when a candidate exists.
            if (config.As7(2342176302234891649L)) {
               sourceModule = previousModule;
            }
         }
      }

      EventLoggerFactory loggerFactory;
      // While sourceModule still matches the current module, that module's own logger is used.
      // Otherwise a logger is built for the earlier module name, so the event is credited to it.
      if (Preconditions.areEqual(sourceModule, module.getModuleName())) {
         loggerFactory = EventLoggerFactory.create(module, session);
      } else {
         LoggerBuilder loggerBuilder = new LoggerBuilder(session);
         loggerBuilder.moduleName = sourceModule;
         loggerFactory = loggerBuilder.build();
      }

      AnalyticsEvent3 event = loggerFactory.newEvent("barcelona_composer_open_tap");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 65);
      if (builder.event.isSampled()) {
         String sessionId = sessionSource.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         // module_name records the chosen source module, which can differ from
         // module.getModuleName().
         builder.setStringExtra("module_name", sourceModule);
         builder.setExtra(entryPoint != null ? ComposerEntryPointMapper.toEntryPoint(entryPoint) : null, "entry_point");
         builder.setLongExtra("parent_user_id", parentUserId);
         builder.setLongExtra("parent_media_id", parentMediaId);
         builder.setBooleanExtra("prefills_mention", prefillsMention);
         if (target != null) {
            builder.setStringExtra("composer_session_id", target.composerSessionId);
            builder.setExtra(target.composerSurface, "composer_surface");
            builder.setExtra(target.carouselExperience, "carousel_experience");
            builder.event.putValue("composer_post_ix", target.composerPostIx);
         }

         builder.logEvent();
      }

   }

   /**
    * True only when the base session-logging flag and a second flag are both on. The second flag
    * is not read when the first is off.
    */
   public static final boolean isExtendedSessionLoggingEnabled(UserSession session) {
      Preconditions.checkIndex(session, 0);
      MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false);
      return config.As7(36332953717994623L) ? config.As7(36332953718060160L) : false;
   }

   /**
    * Reads the same flag that gates logSessionEnd.
    */
   public static final boolean isSessionLoggingEnabled(UserSession session) {
      Preconditions.checkIndex(session, 0);
      return ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false)).As7(36332953717994623L);
   }

   /**
    * Logs a cancel tap with the post type and the mapped entry point. A null entry point is logged
    * as null.
    */
   public final void logCreationCancel(PostType postType, EntryPointSource2 entryPoint, ModuleInfo module, UserSession session) {
      Preconditions.requireNonNull(postType);
      Preconditions.requireNonNullValue(session);
      Preconditions.checkNotNull(module);
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("barcelona_composer_creation_cancel_tap");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 50);
      if (builder.event.isSampled()) {
         String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         builder.setExtra(postType, "cancel_tap_post_type");
         builder.setExtra(entryPoint != null ? ComposerEntryPointMapper.toEntryPoint(entryPoint) : null, "entry_point");
         builder.logEvent();
      }

   }

   /**
    * The impression and tap events for the floating composer carry the same fields, module and nav
    * chain. They differ only in event name and builder id.
    */
   public final void logFloatingImpression(ModuleInfo module, UserSession session) {
      Preconditions.checkIndex(session, 0);
      Preconditions.checkIndex(module, 1);
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("threads_floating_composer_impression");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 798);
      if (builder.event.isSampled()) {
         builder.setModule(module.getModuleName());
         String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         builder.logEvent();
      }

   }

   /**
    * Tap counterpart of logFloatingImpression.
    */
   public final void logFloatingTap(ModuleInfo module, UserSession session) {
      Preconditions.requireNonNull(session);
      Preconditions.requireNonNullValue(module);
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("threads_floating_composer_tap");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 799);
      if (builder.event.isSampled()) {
         builder.setModule(module.getModuleName());
         String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         builder.logEvent();
      }

   }

   /**
    * Logs a smart-mention tap with the typed query text, module and nav chain.
    */
   public final void logSmartMentionTap(ModuleInfo module, UserSession session, String queryText) {
      Preconditions.checkNotNull(queryText);
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("threads_smart_mention_tap");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 934);
      if (builder.event.isSampled()) {
         builder.setStringExtra("query_text", queryText);
         builder.setModule(module.getModuleName());
         String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         builder.logEvent();
      }

   }

   /**
    * Logs a post tap. The media id is parsed from the first part of mediaId, the media index is
    * fixed at 0, and a search context map is sent with every key set to null. The source reply and
    * quote ids are optional and are parsed from their first parts.
    */
   public final void logOrganicMarkupPostTap(ModuleInfo module, UserSession session, String mediaId, String sourceReplyId, String sourceQuotePostId, boolean directFromLongPress) {
      Preconditions.checkIndex(mediaId, 0);
      Preconditions.requireNonNullValue(session);
      Preconditions.checkNotNull(module);
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("threads_organic_markup_post_tap");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 871);
      if (builder.event.isSampled()) {
         String mediaIdPart = MediaUtils.getFirstPart(mediaId);
         String parsedMediaId = mediaIdPart;
         // An empty first part becomes "0" so Long.parseLong has digits to read. A part that is
         // not a number still makes Long.parseLong throw NumberFormatException.
         if (mediaIdPart.length() == 0) {
            parsedMediaId = "0";
         }

         builder.setMediaId(Long.parseLong(parsedMediaId));
         builder.setMIx(0);
         builder.setModule(module.getModuleName());
         String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
         String navChain = sessionId;
         if (sessionId == null) {
            navChain = "";
         }

         builder.setNavChain(navChain);
         // Each search field is put with a null value, so the map carries the four keys but no
         // data.
         EventParams searchContext = new SearchContextWriter(0);
         searchContext.put("search_session_id", null);
         searchContext.put("serp_session_id", null);
         searchContext.put("query_text", null);
         searchContext.put("rank_token", null);
         builder.setMapExtra(searchContext, "search_context");
         builder.setBooleanExtra("is_direct_from_long_press", directFromLongPress);
         Long parsedId;
         if (sourceReplyId != null) {
            // The ids are parsed through NumberParser rather than Long.parseLong. A null source id
            // logs null without parsing.
            parsedId = NumberParser.parseLong(MediaUtils.getFirstPart(sourceReplyId));
         } else {
            parsedId = null;
         }

         builder.setLongExtra("barcelona_source_reply_id", parsedId);
         if (sourceQuotePostId != null) {
            parsedId = NumberParser.parseLong(MediaUtils.getFirstPart(sourceQuotePostId));
         } else {
            parsedId = null;
         }

         builder.setLongExtra("barcelona_source_quote_post_id", parsedId);
         builder.logEvent();
      }

   }

   /**
    * Picks one of three events. replyEnabled with locking logs the lock tap (builder id 885).
    * replyEnabled without locking logs the enabled unlock tap (884). replyEnabled false logs the
    * disabled unlock tap (883), whatever locking is.
    */
   public final void logPrivateReplyUnlockTap(ModuleInfo module, UserSession session, boolean replyEnabled, boolean locking) {
      Preconditions.requireNonNull(session);
      Preconditions.requireNonNullValue(module);
      // Here the nav chain is read before the sampling check, so it is fetched even for unsampled
      // events.
      String sessionId = SessionIdProvider2.INSTANCE.getSessionId();
      String navChain = sessionId;
      if (sessionId == null) {
         navChain = "";
      }

      int eventId;
      AnalyticsEvent3 event;
      EventLoggerFactory loggerFactory;
      if (replyEnabled) {
         loggerFactory = EventLoggerFactory.create(module, session);
         if (locking) {
            event = loggerFactory.newEvent("threads_private_reply_lock_tap");
            eventId = 885;
         } else {
            event = loggerFactory.newEvent("threads_private_reply_enabled_unlock_tap");
            eventId = 884;
         }
      } else {
         loggerFactory = EventLoggerFactory.create(module, session);
         event = loggerFactory.newEvent("threads_private_reply_disabled_unlock_tap");
         eventId = 883;
      }

      NavigationEventBuilder builder = new NavigationEventBuilder(event, eventId);
      if (builder.event.isSampled()) {
         builder.setModule(module.getModuleName());
         builder.setNavChain(navChain);
         builder.logEvent();
      }

   }

   /**
    * Logs a session start. All four draft fields come from draftInfo, and a null draftInfo logs
    * each of them as null. The draft's composerSessionId is sent as previous_composer_session_id,
    * which links the new session to the session that made the draft.
    */
   public final void logSessionStart(EntryPointSource2 entryPoint, ComposerDraftInfo draftInfo, ModuleInfo module, UserSession session, String composerSessionId, boolean crashAnnotated) {
      Preconditions.requireNonNull(session);
      Preconditions.requireNonNullValue(module);
      AnalyticsEvent3 event = EventLoggerFactory.create(module, session).newEvent("threads_composer_session_start");
      NavigationEventBuilder builder = new NavigationEventBuilder(event, 759);
      if (builder.event.isSampled()) {
         builder.setStringExtra("composer_session_id", composerSessionId);
         builder.setModule(module.getModuleName());
         builder.setExtra(entryPoint != null ? ComposerEntryPointMapper.toEntryPoint(entryPoint) : null, "entry_point");
         ContentSource2 contentSource;
         if (draftInfo != null) {
            contentSource = draftInfo.contentSource;
         } else {
            contentSource = null;
         }

         builder.setExtra(contentSource, "initial_content_source");
         String draftValue;
         if (draftInfo != null) {
            draftValue = draftInfo.composerSessionId;
         } else {
            draftValue = null;
         }

         builder.setStringExtra("previous_composer_session_id", draftValue);
         Long serverDraftId;
         if (draftInfo != null) {
            serverDraftId = draftInfo.serverDraftId;
         } else {
            serverDraftId = null;
         }

         builder.setLongExtra("server_draft_fbid", serverDraftId);
         if (draftInfo != null) {
            draftValue = draftInfo.localDraftId;
         } else {
            draftValue = null;
         }

         builder.setStringExtra("local_draft_id", draftValue);
         // crash_annotated is always written, as true or false.
         builder.setBooleanExtra("crash_annotated", crashAnnotated);
         builder.logEvent();
      }

   }
}
