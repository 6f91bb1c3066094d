/*
 * Fetches quick promotions for one slot and adds them to a caller-supplied map, grouped by surface
 * id. loadPromotions is a resumable state machine. State 0 builds and executes the request, saving
 * the slot, session and map in the continuation. State 1 restores them when the request resumes.
 * On success it walks the slot's surfaces, turns each returned item into a QuickPromotion wrapped
 * in a PromotionWrapper, and appends it to that surface's list. On an error result it logs the
 * error and leaves the map unchanged.
 */
package com.dalnera.quickpromotion.debug.devtool;

import X.CoroutineUtils;
import X.IntConstants;
import X.Logger;
import X.ErrorResult;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUtils;
import X.PromotionResponse;
import X.PromotionData;
import X.PromotionItem;
import X.Success;
import X.Result;
import X.ApiRequest3;
import X.PromotionRequestFactory;
import X.Preconditions;
import X.SaveContinuation;
import X.QuickPromotionRegistry;
import X.QuickPromotionFactory;
import X.QuickPromotion;
import X.CachedPromotion;
import X.PromotionWrapper;
import X.Creative;
import X.SlotSurfaces;
import X.SlotSurface;

import android.content.Context;
import android.content.res.Resources;

import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;
import com.dalnera.quickpromotion.intf.QuickPromotionSurface;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class IGQuickPromotionFetcherHelper {

    public IGQuickPromotionFetcherHelper() {}

    public static final Object loadPromotions(Context context, UserSession userSession, IGQuickPromotionFetcherHelper any,
                                              QuickPromotionSlot quickPromotionSlot,
                                              Map map, Continuation completion) {
        SaveContinuation obj;
        // Reuse the incoming continuation only when it belongs to this state machine and is being resumed.
        if (completion instanceof SaveContinuation
                && ((SaveContinuation) completion).typeTag == 20
                && (((SaveContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            // Resumed call: clearing the sign bit recovers the saved label.
            obj = (SaveContinuation) completion;
            obj.label = obj.label - Integer.MIN_VALUE;
        } else {
            obj = new SaveContinuation(any, completion, 20, 42, 42);
        }
        Object result = obj.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = obj.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.illegalState();
            }
            // On resume the parameters are reloaded from the continuation. Context is not saved
            // because this path no longer uses it.
            map = (Map) obj.map;
            userSession = (UserSession) obj.session;
            quickPromotionSlot = (QuickPromotionSlot) obj.slot;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Resources res = context.getResources();
            // Density is rounded up to a whole number: 2.625 becomes 3, and 1.0 stays 1.
            int density = (int) Math.ceil(res.getDisplayMetrics().density);
            ApiRequest3 request = PromotionRequestFactory.INSTANCE.buildRequest(userSession, quickPromotionSlot, IntConstants.DEFAULT, density);
            // Saved before executing, so state 1 can restore them if the request suspends.
            obj.slot = quickPromotionSlot;
            obj.session = userSession;
            obj.map = map;
            obj.label = 1;
            result = request.execute(700377912, obj);
            if (result == suspended) {
                return suspended;
            }
        }
        Result result2 = (Result) result;
        if (result2 instanceof Success) {
            PromotionResponse promotionResponse = (PromotionResponse) ((Success) result2).value;
            // Locks on the helper instance, so concurrent loads that share it do not interleave
            // their updates. The map belongs to the caller and is changed in place.
            synchronized (any) {
                List<SlotSurface> surfacesForSlot = SlotSurfaces.surfacesFor(quickPromotionSlot);
                for (SlotSurface surfaceInfo : surfacesForSlot) {
                    QuickPromotionSurface surface = surfaceInfo.surface;
                    if (promotionResponse.promotionsFor(surface) != null) {
                        List list = promotionResponse.promotionsFor(surface);
                        String stringId = String.valueOf(surface.id);
                        // Items are appended to any list already stored under the surface id, so
                        // repeated loads accumulate entries rather than replace them.
                        List list2 = (List) map.get(stringId);
                        if (list2 == null) {
                            list2 = CoroutineUtils.newMutableList();
                        }
                        List list3 = list2;
                        if (list != null) {
                            for (PromotionItem item : (Iterable<PromotionItem>) list) {
                                PromotionData promotion = item.promotion;
                                // A missing ttl counts as zero seconds.
                                long ttlSeconds = item.ttl != null ? item.ttl.longValue() : 0L;
                                // An explicit window expiry wins. Otherwise expiry is the current
                                // epoch seconds plus ttl: a ttl of 3600 at 1,000,000 s gives
                                // 1,003,600.
                                long expiryMs = item.window != null && item.window.expiry != null ? item.window.expiry.longValue() : (ttlSeconds + System.currentTimeMillis() / 1000L);
                                QuickPromotionRegistry registryItem = QuickPromotionRegistry.Companion.forSession(userSession);
                                String userPromotionStoreKey = userSession.userId;
                                String campaignId = promotion.campaignId;
                                Preconditions.checkNotNullParam(userPromotionStoreKey, 0);
                                Preconditions.checkNotNullParam(campaignId, 1);
                                // The cache key is the user id followed directly by the campaign
                                // id, so "42" and "abc" give "42abc".
                                String storeKey = userPromotionStoreKey.concat(campaignId);
                                CachedPromotion cachedPromo = (CachedPromotion) registryItem.cache.entries.get(storeKey);
                                // Without a cached entry, a new CachedPromotion is built from the
                                // user id, campaign id and expiry.
                                if (cachedPromo == null) {
                                    String userId = userSession.userId;
                                    String cpid = promotion.campaignId;
                                    cachedPromo = new CachedPromotion(userId, cpid, expiryMs);
                                }

                                PromotionData creativeData = item.promotion;
                                String userId = userSession.userId;
                                List creatives = creativeData.creatives;
                                // A null creatives list throws, and an empty list would throw on
                                // get(0). Only the first creative is used.
                                if (creatives == null) {
                                    throw CoroutineUtils.newError("Required value was null.");
                                }
                                Creative firstCreative = (Creative) creatives.get(0);
                                int priority = item.position;
                                boolean isBranded = item.enabled;

                                Preconditions.checkNotNullParam(userId, 0);
                                Preconditions.checkNotNullParam(firstCreative, 1);

                                // The promotion is created with slot UNKNOWN rather than the
                                // requested slot. The item's position and enabled flag fill the
                                // priority and branded arguments.
                                QuickPromotion promo = QuickPromotionFactory.create(
                                        QuickPromotionSlot.UNKNOWN, surface, firstCreative, creativeData,
                                        cachedPromo, userId, priority, 0L,
                                        expiryMs, 0L, false, isBranded
                                );

                                PromotionWrapper wrapper = new PromotionWrapper(promo);
                                list3.add(wrapper);
                            }
                        }
                        // Written back even when it is the list already stored, so a surface seen
                        // for the first time gains an entry.
                        map.put(stringId, list3);
                    }
                }
            }
        } else if (result2 instanceof ErrorResult) {
            // Error results are only logged, and the map stays as it was.
            Logger.log("ERROR:QP_IG_DEV_TOOL", ((ErrorResult) result2).error.toString());
        } else {
            // Any other Result subtype is unexpected and throws.
            throw CoroutineUtils.unreachable();
        }
        return Unit.INSTANCE;
    }

    public IGQuickPromotionFetcherHelper(int i) {}
}
