/*
 * Fills an impression event payload with delivery details, choosing one of two paths by variant. A
 * nonzero variant treats the target as a SourceWrapper3 and sets the ad index. When an ads
 * snapshot exists, it attaches the delivery session only if an ads surface entry shows this post
 * with one of the snapshot's ads. Variant 0 treats the target as a FeedItemPipeline and picks a
 * delivery state from the shared session cache.
 */
package app.ui;

import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class PermalinkAdsDeliveryAction implements ImpressionSource3 {
   public final int variant;
   public final Object target;

   /**
    * Arguments come in the order target, variant, and the variant decides which type target is
    * cast to.
    */
   public PermalinkAdsDeliveryAction(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onImpression(ImpressionTarget impressionTarget, ViewInspector inspector) {
      if (this.variant != 0) {
         SourceWrapper3 wrapper = (SourceWrapper3)this.target;
         MediaModel4 media = (MediaModel4)impressionTarget.item;
         EventPayload2 payload = (EventPayload2)impressionTarget.state;
         PermalinkAdsStateHolder holder = wrapper.owner.adsStateHolder;
         String mediaId = media.identifier.value;
         AdIndexSource indexSource = holder.adIndexSource;
         // The index provider is consulted only when the payload has ad info; otherwise the index
         // is set to null.
         payload.resolvedIndex = payload.adInfo != null ? (Integer)indexSource.indexProvider.invoke() : null;
         AdsSnapshot snapshot = holder.snapshotSource.current();
         if (snapshot != null) {
            List entries = (List)holder.adsSurfaceEntries.getValue();
            List placements = ((PermalinkAdsSurfaceState)snapshot.surfaceState).placements.items;
            // Ad ids of the current placements, collected so each surface entry can be checked
            // against them.
            AbstractCollection adIds = CollectionHelpers.newList();
            Iterator iterator = placements.iterator();

            while(iterator.hasNext()) {
               adIds.add(UtilOps.nextEntry(iterator).adId);
            }

            AdClientSession session = snapshot.deliverySession;
            String normalizedId = TextHelpers.normalizeId(mediaId);
            boolean isCollection = entries instanceof Collection;
            boolean matched = false;
            // Matches when an entry shows this post and one of the current ads
            search: {
               if (!isCollection || !entries.isEmpty()) {
                  Iterator entryIterator = entries.iterator();
                  AdsSurface surface;
                  do {
                     if (!entryIterator.hasNext()) {
                        break search;
                     }

                     surface = ((PlacementBinding)entryIterator.next()).adsSurface;
                  } while(!KotlinChecks.areEqual(TextHelpers.normalizeId(surface.postId), normalizedId) || !adIds.contains(surface.adId));

                  matched = true;
               }
            }

            // The delivery fields are reset before the decision, so a payload with no match, or
            // whose session read fails, ends with all three null. When there is no snapshot, they
            // are left untouched.
            payload.deliverySessionId = null;
            payload.deliveryStatus = null;
            payload.deliveryFlow = null;
            if (matched) {
               String sessionId;
               try {
                  AdClientSession.ensureReady(session, "getAdClientDeliverySessionId");
                  sessionId = session.deliverySessionId;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  SharedHelpers.reportSoftError(ConfigManager.INSTANCE, StatusValues.IMPACT_DEFAULT, "PermalinkAdsUseCase: failed to read the ACP delivery session", e);
                  return;
               }

               payload.deliverySessionId = sessionId;
               payload.deliveryStatus = StatusValues.ACTIVE;
               payload.deliveryFlow = StatusValues.INACTIVE;
               return;
            }
         }
      } else {
         EventPayload2 payload = (EventPayload2)impressionTarget.state;
         SessionCache cache = SessionCache.INSTANCE;
         DeliveryState cached = payload.cachedState;
         boolean isActive = ComposerUtils.isSame(inspector.getStatus(impressionTarget), StatusValues.ACTIVE);
         UserSession userSession = ((FeedItemPipeline)this.target).userSession;
         String mediaId = ((MediaModel4)impressionTarget.item).identifier.value;
         DeliveryState resolved;
         // The entries map is read while holding the lock on SessionCache.INSTANCE. Its key joins
         // the user id with the normalized media id.
         synchronized(cache) {
            DeliveryState stored = (DeliveryState)SessionCache.entries.get(UtilOps.joinKey(userSession.userId, TextHelpers.normalizeId(mediaId)));
            // A cached state is kept only while the item's status is not active. Once the status
            // is active, or when nothing is cached, the stored entry is used, which may be null.
            resolved = !isActive && cached != null ? cached : stored;
         }

         payload.cachedState = resolved;
      }
   }
}
