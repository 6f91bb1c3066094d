/*
 * Rebuilds the reels map for ad-bearing reels. filterReels walks reels entry by entry: entries
 * that do not qualify are copied unchanged, reels with unusable ad info or an unexpected
 * multi-item nested reel are dropped after an optional event report, and the rest are rebuilt with
 * their nested reels' items flattened into mediaItems, sometimes with a cloned first media
 * appended. The result replaces reels and sets reelsFiltered, so later calls return the stored map
 * without filtering again; reels must be assigned before the first call unless a config flag
 * accepts the placeholder.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.IntentAwareAdsFormatInfo;
import com.dalnera.api.schemas.IntentAwareAdsInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.enums.EnumEntries;

import redex.$StoreFenceHelper;

public final class ReelAdsFilter extends EmptyHolder32 {

    public ReelItemStore itemStore;
    public ProfileFeedResponse adsContext;
    public List reelItems;
    /**
     * Set after a pass; while true, filterReels returns reels as it stands, even if reels has
     * since been reassigned.
     */
    public boolean reelsFiltered;
    public HashMap adsLookup;
    /**
     * Shared unmodifiable placeholder; filterReels tests reels against it by identity, so an empty
     * map assigned later is not mistaken for it.
     */
    public static final Map EMPTY_REELS = Collections.unmodifiableMap(new HashMap<>());

    // Holds EMPTY_REELS until the reels have been assigned
    public Map reels = EMPTY_REELS;
    public IntentAwareAdsInfoIntf adsInfo;

    public ReelAdsFilter() {
        super(0);
        // Reading the entries forces FilterEntries to initialize
        EnumEntries entries = FilterEntries.ENTRIES;
    }

    public final Map filterReels(UserSession session) {
        Preconditions.checkIndex(session, 0);

        // reels still being the placeholder means they were never assigned
        if (reels == EMPTY_REELS) {
            // With the flag on, the placeholder is accepted: the loop sees no entries, so reels
            // becomes a new empty HashMap and is marked filtered.
            ConfigReader configReader = MobileConfigProvider.getConfigReader(session, false);
            boolean isGroupNA = CollectionUtils4.isEnabled(configReader, 2342163979977242813L);
            if (!isGroupNA) {
                throw new AppStateException("lateinit property mReels has not been initialized");
            }
        }

        if (reelsFiltered) {
            return reels;
        }

        // Built fresh so the input map, which may be the unmodifiable placeholder, is not written
        // to.
        HashMap filtered = new HashMap();

        entries:
        for (Object entryObj : reels.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            Object key = entry.getKey();
            ReelResponseItemIntf item = (ReelResponseItemIntf) entry.getValue();
            ReelResponseItem defaultItem = SyncReelModel.DEFAULT_ITEM;
            Preconditions.checkIndex(item, 0);

            UserSummary summary = SyncReelModel.getSummary(session, item);
            Integer postCount = summary != null ? summary.getPostCount() : null;
            Integer typeOne = Constants2.TYPE_ONE;

            // Only reels of this type without own items are rebuilt from their nested reels
            if (postCount == typeOne) {
                List items = item.getItems();
                // Entries that fail either this test or the one above skip all of this and are
                // stored unchanged under their key.
                if (items == null || items.isEmpty()) {
                    List nestedReels = item.getNestedReels();
                    List aggregator = null; // mediaItems for aggregated reels

                    // Ad info is only checked when nested reels exist; a null or empty nestedReels
                    // list skips this check.
                    if (nestedReels != null && !nestedReels.isEmpty()) {
                        IntentAwareAdsInfoIntf adsInfoVal = item.getIntentAwareAdsInfo();
                        // The reel is unusable if intentAwareAdsInfo, its formatInfo or that
                        // format is null; the || chain stops at the first missing link.
                        boolean unusable = adsInfoVal == null || adsInfoVal.getFormatInfo() == null
                                || item.getIntentAwareAdsInfo().getFormatInfo().getFormat() == null;

                        if (unusable) {
                            ConfigManager configMgr = ConfigManager.INSTANCE;
                            // Reporting depends on getEvent returning non-null; the reel is
                            // dropped by the continue below either way.
                            ConfigEvent event = configMgr.getEvent("INTENT_AWARE_ADS_INFO_NULL", 817903741);
                            if (event != null) {
                                IntentAwareAdsInfoIntf adsInfoObj = item.getIntentAwareAdsInfo();
                                IntentAwareAdsInfoIntf formatOwner = item.getIntentAwareAdsInfo();
                                IntentAwareAdsFormatInfo fmtInfo = formatOwner == null ? null : formatOwner.getFormatInfo();
                                Object formatValue = null;
                                IntentAwareAdsInfoIntf bii = item.getIntentAwareAdsInfo();
                                if (bii != null) {
                                    IntentAwareAdsFormatInfo f2 = bii.getFormatInfo();
                                    if (f2 != null) {
                                        formatValue = f2.getFormat();
                                    }
                                }
                                // The message lists the ad info, its formatInfo and its format in
                                // turn, each possibly null.
                                event.annotateString("message",
                                        CollectionUtils4.newStringBuilder(adsInfoObj, "reelResponseItem.intentAwareAdsInfo: ")
                                        .append(" reelResponseItem.intentAwareAdsInfo.formatInfo: ").append(fmtInfo)
                                        .append(" reelResponseItem.intentAwareAdsInfo.formatInfo.format: ").append(formatValue)
                                        .toString());
                                event.report();
                            }
                            continue;
                        }
                    }

                    // Holds the items of every nested reel whose items are non-null, flattened in
                    // order.
                    LinkedList unwrapped = new LinkedList();

                    if (nestedReels != null) {
                        for (Object respObj : nestedReels) {
                            ReelResponseItemIntf respItem = (ReelResponseItemIntf) respObj;
                            List respItems = respItem.getItems();
                            if (respItems != null) {
                                unwrapped.addAll(respItems);
                                // Items are added before the size check, but if the reel is
                                // dropped they are discarded along with unwrapped.
                                int size = respItems.size();

                                // Example: nested reels holding [a] and [b, c] give unwrapped [a,
                                // b, c]; only the second list, with two items, reaches the
                                // opt-type check.
                                if (size > 1) {
                                    OptType optType = respItem.getAdsOptType();
                                    // OPT_IN and DPA reels may carry several items; any other opt
                                    // type drops the whole reel unless the config flag checked
                                    // below is on.
                                    if (optType != OptType.OPT_IN && optType != OptType.DPA) {
                                        Object serviceLocator = ServiceLocator3.resolve(session, 180229);
                                        UserSession userSession = ((SessionHolder14) serviceLocator).session;
                                        Preconditions.checkIndex(userSession, 0);
                                        ConfigReader config = MobileConfigProvider.getConfigReader(userSession, false);
                                        ExperimentGroup group = ExperimentGroup.DEFAULT_GROUP;

                                        if (!((MobileConfigUnsafeContext) config).AsE(group, 36313269883701766L)) {
                                            ConfigManager cfgMgr = ConfigManager.INSTANCE;
                                            ConfigEvent event = cfgMgr.getEvent(
                                                "multiple items received in Multi Advertiser Carousel reel", 817901200);
                                            if (event != null) {
                                                event.annotateInt("numItems", size);
                                                IntentAwareAdsInfoIntf adsInfoVal = item.getIntentAwareAdsInfo();
                                                Number multiAdsType;
                                                int multiAdType;
                                                // A missing ad info or multiAdsType is reported as
                                                // -1.
                                                if (adsInfoVal != null && (multiAdsType = adsInfoVal.getMultiAdsType()) != null) {
                                                    multiAdType = multiAdsType.intValue();
                                                } else {
                                                    multiAdType = -1;
                                                }
                                                event.annotateInt("multiAdsType", multiAdType);
                                                event.report();
                                            }
                                            // the whole reel is dropped
                                            continue entries;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // An empty flattened list leaves aggregator null, so the rebuilt item gets
                    // null mediaItems.
                    if (!unwrapped.isEmpty()) {
                        aggregator = unwrapped;
                    }

                    ChatInteractive interactive = item.getIntentAwareAdsInfo();
                    // When there are no nested reels, the item is kept unchanged unless its first
                    // nested reel group has nested reels of its own; in that case it goes on to
                    // the rebuild with an empty flattened list.
                    if (item.getNestedReels() == null) {
                        List bi5 = item.getNestedReelGroups();
                        if (bi5 == null) {
                            filtered.put(key, item);
                            continue;
                        }
                        ReelResponseItemIntf firstGroup = (ReelResponseItemIntf) ListUtils4.getAt(bi5, 0);
                        if (firstGroup == null || firstGroup.getNestedReels() == null) {
                            filtered.put(key, item);
                            continue;
                        }
                    }

                    // Copied into an ArrayList so the clone below can be appended without touching
                    // unwrapped.
                    List mediaListTmp = aggregator != null
                            ? new ArrayList(aggregator) : null;

                    if (interactive != null) {
                        TreeNode4 tn = interactive.getChildNode(-876455141, "itas-android");
                        Preconditions.checkIndex(tn, 0);
                        Number format = tn.getIntegerObject(-346560081);
                        int carouselType = IntMapper.toInt(typeOne);

                        // The first test needs the format to equal TYPE_ONE's int value and its
                        // config flag on; the second is tried only if the first fails, with
                        // TYPE_TWO and a separate flag.
                        boolean carouselCond1 = format != null && format.intValue() == carouselType
                                && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(session, false))
                                        .AsE(ExperimentGroup.DEFAULT_GROUP, 36317895563093534L);

                        boolean dynamicCond = false;
                        if (!carouselCond1) {
                            Number dynamicFormat = tn.getIntegerObject(-346560081);
                            int dynamicType = IntMapper.toInt(Constants2.TYPE_TWO);
                            dynamicCond = dynamicFormat != null && dynamicFormat.intValue() == dynamicType
                                    && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(session, false))
                                            .AsE(ExperimentGroup.DEFAULT_GROUP, 36317895563027997L);
                        }

                        // Example: with mediaListTmp [a, b, c] and either test passing, a clone of
                        // a with attrs.type set to DEFAULT_ID is appended, giving [a, b, c, a']. A
                        // null list or a null first element adds nothing.
                        if (carouselCond1 || dynamicCond) {
                            if (mediaListTmp != null) {
                                MediaModel4 first = (MediaModel4) ListUtils4.firstOrNull(mediaListTmp);
                                if (first != null) {
                                    MediaAttributes attrs = new MediaAttributes();
                                    attrs.type = Constants2.DEFAULT_ID;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    mediaListTmp.add(MediaCloner.cloneMedia(session, first, attrs));
                                }
                            }
                        }
                    }

                    // The original item seeds ReelItemBuilder, mediaItems is set to the prepared
                    // list, and the built item replaces item for the put below.
                    ReelItemBuilder builder = new ReelItemBuilder(item);
                    builder.mediaItems = mediaListTmp;
                    item = builder.build();
                }
            }

            filtered.put(key, item);
        }

        // Replacing the map and setting the flag together makes later calls return this result
        // directly.
        reels = filtered;
        reelsFiltered = true;
        return reels;
    }
}
