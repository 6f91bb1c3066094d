/*
 * Decides whether a community group card can be built from a server payload and, if so, assembles
 * it, and separately maps a badge model to a tile model. buildCommunityGroupCard checks id, name
 * and base-10 start and end times in seconds, rejects groups that have ended, then applies session
 * config gates and two cooldown checks against CooldownState before filling a CommunityGroupCard.
 * isWithinCooldown is the global cooldown test it calls first, and cooldownState.cacheMap drives
 * the per-key test. Rejections are signalled by returning null.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public abstract class CommunityGroupHelper {
    /**
     * The title falls back to fallbackName only when name is null, so an empty name is kept; a
     * null subtitle becomes an empty string, and the other fields are copied as they are.
     */
    public static final TileModel buildTileModel(Magnifier7 magnifier7, BadgeModel5 badgeModel5) {
        String name = badgeModel5.name;
        String title = name == null ? badgeModel5.fallbackName : name;
        String subtitle = badgeModel5.subtitle;
        return new TileModel(magnifier7, title, subtitle == null ? "" : subtitle, badgeModel5.city, badgeModel5.region, badgeModel5.country, badgeModel5.badgeCount, badgeModel5.badgeColor, badgeModel5.isPrivate);
    }

    public static final CommunityGroupCard buildCommunityGroupCard(Magnifier7 magnifier7, CommunityGroupPayload communityGroupPayload, CooldownState cooldownState, UserSession userSession) {
        String id;
        String name;
        SimpleImageUrl url;
        // A missing payload, empty id, null or blank name, or null start time returns null before
        // any parsing.
        if (communityGroupPayload == null || (id = communityGroupPayload.id) == null || id.length() <= 0 || (name = communityGroupPayload.name) == null || StringsJVM.isBlank(name) || communityGroupPayload.startTime == null) {
            return null;
        }
        // Start and end are parsed in base 10 as epoch seconds, and a null parse result yields no
        // card.
        Number startEpoch = NumberParser.parseNumber(communityGroupPayload.startTime, 10);
        if (startEpoch == null) {
            return null;
        }
        long startSeconds = startEpoch.longValue();
        String endTime = communityGroupPayload.endTime;
        if (endTime == null) {
            return null;
        }
        Number endEpoch = NumberParser.parseNumber(endTime, 10);
        if (endEpoch != null) {
            long endSeconds = endEpoch.longValue();
            long currentTime = System.currentTimeMillis();
            long currentSeconds = currentTime / 1000;
            // Example with start 100 and end 200: at now 150 the card is current, at 50 it is
            // upcoming, and at 250 it has ended and gets null, as it also does when end precedes
            // start. Now is currentTimeMillis divided by 1000, so the comparison is in whole
            // seconds.
            if (endSeconds >= startSeconds && currentSeconds <= endSeconds) {
                boolean isUpcoming = currentSeconds < startSeconds;
                // A session config boolean gates the whole card, and when it is off nothing else
                // is checked.
                if (!((MobileConfigUnsafeContext) MobileConfigFactory2.getContext(userSession)).As7(36331690997674128L)) {
                    return null;
                }
                String groupId = magnifier7.groupId;
                // The global cooldown is checked with the full millisecond time, unlike the
                // second-based date checks above.
                if (CommunityGroupHelper.isWithinCooldown(cooldownState, userSession, groupId, currentTime)) {
                    return null;
                }
                String cooldownKey = communityGroupPayload.cooldownKey;
                // A null or empty cooldownKey falls back to the payload id, so the cache lookup
                // always uses a non-empty key.
                if (cooldownKey == null || cooldownKey.length() <= 0) {
                    cooldownKey = id;
                }
                // Per-key cooldown, skipped for group ids in hiddenGroupIds. With a 600 s config
                // value (600000 ms), an entry with first 1000000 and second 900000 blocks the card
                // until now reaches 1600000. An entry whose second is not below first never
                // blocks.
                if (!cooldownState.hiddenGroupIds.contains(groupId)) {
                    Map cacheMap = cooldownState.cacheMap;
                    if (cacheMap.containsKey(cooldownKey)) {
                        long cooldownMs = TimeUnit.SECONDS.toMillis(((MobileConfigUnsafeContext) MobileConfigFactory2.getContext(userSession)).BqH(36613165974823172L));
                        LongPair entry = (LongPair) cacheMap.get(cooldownKey);
                        if (entry != null) {
                            long lastShown = entry.first;
                            if (currentTime - lastShown < cooldownMs && entry.second < lastShown) {
                                return null;
                            }
                        }
                    }
                }
                // isMember comes from a config flag, not from the payload. It is stored on the
                // card, and for an upcoming group a true value suppresses the card.
                boolean isMember = ((MobileConfigUnsafeContext) MobileConfigFactory2.getContext(userSession, false)).As7(36331690997805201L);
                if (isUpcoming) {
                    if (isMember) {
                        return null;
                    }
                    if (!((MobileConfigUnsafeContext) MobileConfigFactory2.getContext(userSession, false)).As7(36331690997936275L)) {
                        return null;
                    }
                }
                List tags = communityGroupPayload.tags;
                if (tags == null) {
                    // Null tags become an empty list, and the same list is passed twice to both
                    // image factories.
                    tags = EmptyList2.INSTANCE;
                }
                String imageIdentifier = communityGroupPayload.imageUrl;
                if (imageIdentifier != null) {
                    url = new SimpleImageUrl(imageIdentifier);
                } else {
                    url = null;
                }
                long startTimeMs = TimeUnit.SECONDS.toMillis(startSeconds);
                Integer memberCount = communityGroupPayload.memberCount;
                ThreadType3 threadType = ThreadType3.TH_COMMUNITY_GROUP;
                SimpleImageUrl cardImage = ImageUrlFactory3.create(threadType, url, null, tags, tags);
                SimpleImageUrl cardIcon = ImageUrlFactory3.createThumbnail(threadType, url, null, tags, tags);
                CardDisplayOptions cardDisplayOptions = new CardDisplayOptions(null, 0, false, false, false, false, false, false, false, false);
                CommunityGroupCard card = new CommunityGroupCard();
                card.model = magnifier7;
                card.displayOptions = cardDisplayOptions;
                card.id = id;
                card.name = name;
                card.cooldownKey = cooldownKey;
                card.startTimeMs = startTimeMs;
                card.memberCount = memberCount;
                card.image = cardImage;
                card.thumbnail = cardIcon;
                card.isMember = isMember;
                card.header = new HeaderPlaceholder(null, true);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return card;
            }
            return null;
        }
        return null;
    }

    public static final boolean isWithinCooldown(CooldownState cooldownState, UserSession userSession, String groupId, long now) {
        // Example: lastShownAt 1000000 ms with a 3600 s config value (3600000 ms) and now 2000000
        // gives a difference of 1000000, which is below the limit, so the result is true. A
        // lastShownAt of zero or less, or a hidden group id, always gives false.
        if (!cooldownState.hiddenGroupIds.contains(groupId) && cooldownState.lastShownAt > 0) {
            long cooldownMs = TimeUnit.SECONDS.toMillis(((MobileConfigUnsafeContext) MobileConfigFactory2.getContext(userSession, false)).BqH(36613165974429955L));
            if (now - cooldownState.lastShownAt < cooldownMs) {
                return true;
            }
        }
        return false;
    }
}
