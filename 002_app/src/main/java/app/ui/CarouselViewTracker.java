/*
 * Turns visibility callbacks for carousel items into at most one impression event per feed session
 * and carousel position. Each callback finds the item's ItemTrackingState in the shared
 * ClientInfoCache by target id and branches on the visibility that ViewInspector reports. On 0 the
 * entry goes through the store's initEntry before the sample is recorded, and on 1 the sample is
 * only recorded. Any other value closes the open interval, adds it up and, past the threshold,
 * logs an analytics event. Deduplication and the per-module analytics cache live in a
 * ViewTrackerStore taken from the user session and are guarded by its lock.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CarouselViewTracker implements ImpressionSource3 {
   public final CarouselItemContext carouselConfig;
   public final String feedSessionId;
   public final ModuleInfo module;
   public final UserSession userSession;
   public final ClientInfoCache viewStateStore;

   public CarouselViewTracker(CarouselItemContext carouselConfig, ModuleInfo module, UserSession userSession, ClientInfoCache viewStateStore, String feedSessionId) {
      Preconditions.checkIndex(feedSessionId, 2);
      this.module = module;
      this.userSession = userSession;
      this.feedSessionId = feedSessionId;
      this.carouselConfig = carouselConfig;
      this.viewStateStore = viewStateStore;
   }

   @Override
   public void onVisibilityChanged(ImpressionTarget target, ViewInspector inspector) {
      Preconditions.checkIndex(target, 0);
      Preconditions.checkIndex(inspector, 1);
      ClientInfoCache store = this.viewStateStore;
      String id = target.id;
      // A target without an id can't be looked up in the store, so it fails with
      // IllegalStateException before any state is touched.
      if (id == null) {
         throw new IllegalStateException("Required value was null.");
      }

      ItemTrackingState state = store.getOrCreateEntry(id);
      int visibility = inspector.getVisibility(target);
      if (visibility != 0) {
         if (visibility != 1) {
            long now = inspector.now();
            long startedAt = state.startedAtMs;
            // This closes an open interval. With startedAtMs 1000 and now 1300, elapsedMs becomes
            // 300 and startedAtMs is set to -1, so a later call doesn't count the same span again.
            if (startedAt > 0L) {
               state.elapsedMs = now - startedAt;
               state.startedAtMs = -1L;
            }

            ItemTrackingState.accumulate(state, now);
            // One impression per feed session and carousel item, once it was visible for 250 ms in total.
            if (state.sumDurationMs >= 250L) {
               UserSession session = this.userSession;
               Preconditions.requireNonNullValue(session);
               ViewTrackerStore tracker = (ViewTrackerStore) ServiceLocator3.get(session, 81962);
               ModuleInfo moduleInfo = this.module;
               String sessionId = this.feedSessionId;
               InfoOverlay media = ((MediaItem12) target.item).metadata;
               String mediaId = media.mediaId;
               ChallengeItem author = media.challenge;
               String authorId;
               if (author != null) {
                  authorId = author.getLabel();
               } else {
                  authorId = null;
               }

               String rankingInfoToken = media.rankingInfoToken;
               CarouselItemContext config = this.carouselConfig;
               PersonaSurfaceParams surfaceParams = config.surfaceParams;
               String carouselItemId = config.carouselItemId;
               PersonaAvailability availability = config.availability;
               long maxDurationMs = state.maxDurationMs;
               long sumDurationMs = state.sumDurationMs;
               // The dedup key pairs the first part of the media id with the carousel index, and
               // the same first part is logged as carousel_container_media_id.
               String containerMediaId = MediaUtils.getFirstPart(mediaId);
               int index = surfaceParams.index;
               SeenItemKey key = new SeenItemKey(containerMediaId, index);
               Object lock = tracker.lock;
               boolean added;
               // Finding or creating the session's set and adding the key happen under one lock,
               // so only one caller sees add return true for a key. A key already seen in this
               // feed session returns false and skips logging.
               synchronized (lock) {
                  AbstractMap seenKeys = tracker.seenKeys;
                  Object keys = seenKeys.get(sessionId);
                  if (keys == null) {
                     keys = new LinkedHashSet<>();
                     seenKeys.put(sessionId, keys);
                  }

                  added = ((Set) keys).add(key);
               }

               if (added) {
                  String carouselMediaId;
                  if (carouselItemId != null) {
                     carouselMediaId = MediaUtils.getFirstPart(carouselItemId);
                  } else {
                     carouselMediaId = null;
                  }

                  AnalyticsFactory2 analytics;
                  // Analytics factories are built once per module name and then reused. This
                  // second block takes the same lock, and the logging itself runs outside it.
                  synchronized (lock) {
                     Map analyticsByModule = tracker.analyticsByModule;
                     String moduleName = moduleInfo.getModuleName();
                     Object cached = analyticsByModule.get(moduleName);
                     if (cached == null) {
                        cached = AnalyticsFactory2.create(moduleInfo, tracker.context);
                        analyticsByModule.put(moduleName, cached);
                     }

                     analytics = (AnalyticsFactory2) cached;
                  }

                  AnalyticsEvent3 event = analytics.createEvent("instagram_organic_carousel_vpvd_imp");
                  NavigationEventBuilder builder = new NavigationEventBuilder(event, 539);
                  // Fields are filled and the event sent only when the event is sampled. An
                  // unsampled event is dropped, yet its key stays in the seen set, so it isn't
                  // retried in this session.
                  if (builder.event.isSampled()) {
                     builder.putDouble((double) maxDurationMs, "max_duration_ms");
                     builder.putDouble((double) sumDurationMs, "sum_duration_ms");
                     builder.putString("feed_session_id", sessionId);
                     builder.putLong("carousel_container_media_id", NumberParser.parseLong(containerMediaId));
                     // A missing challenge leaves authorId null, and null is logged for
                     // media_author_id without any parsing.
                     builder.putLong("media_author_id", authorId != null ? NumberParser.parseLongRadix(authorId, 10) : null);
                     builder.putString("ranking_info_token", rankingInfoToken);
                     // Both carousel item fields come from the first part of carouselItemId: one
                     // is parsed as a base-10 long and the other is kept as the string.
                     builder.putLong("carousel_media_id_int", carouselMediaId != null ? NumberParser.parseLongRadix(carouselMediaId, 10) : null);
                     builder.putString("carousel_item_id", carouselMediaId);
                     builder.putLong("carousel_index", (long) index);
                     builder.putLong("carousel_size", (long) surfaceParams.size);
                     builder.putName(surfaceParams.experience, "carousel_experience");
                     builder.putName(surfaceParams.itemKind, "carousel_item_kind");
                     builder.putName(availability, "carousel_item_availability_category");
                     builder.putString("module_name", moduleInfo.getModuleName());
                     String navChain = SessionIdProvider2.INSTANCE.getSessionId();
                     // A null navigation chain is logged as an empty string.
                     builder.setNavChain(navChain == null ? "" : navChain);
                     builder.logEvent();
                  }
               }
            }

            // The state is reset whether or not the threshold was met, and this path returns
            // before recordVisibility.
            state.reset();
            return;
         }
      } else {
         store.initEntry(state);
      }

      state.recordVisibility(target, inspector);
   }
}
