/*
 * Decides where a tap on a reels tap target leads and whether the reels viewer may open for it.
 * resolveTapDestination reads a post-tap type, a call-to-action type, a boolean and an extension
 * type from the target's model trees. It then applies graph-flag and chaining gates and walks a
 * fixed priority order that ends in TAP_TO_SOUND; a null target or a failed gate gives UNDEFINED.
 * isReelsViewerEligible calls it with a mobile-config flag and hands groups of destination
 * ordinals to separate config switches.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;

public final class ReelsChainTapRouter {
    /**
     * Shared router; the class keeps only static fields, so one instance serves every caller.
     */
    public static final ReelsChainTapRouter instance = new ReelsChainTapRouter(0);
    /**
     * The post-trigger-experience constant's value parsed to an Integer; resolveTapDestination
     * skips its tree-list membership test when this is null.
     */
    public static final Integer adsFeedChainId = NumberParser.toInteger(PostTriggerExperience.IG_POST_TRIGGER_EXPERIENCE_FEED_VIDEO_AD_TO_REELS_CHAIN.value);

    public ReelsChainTapRouter() {}

    /**
     * analyticsModule goes through Preconditions.checkIndex, and reelsTapTarget may be null, which
     * gives UNDEFINED.
     */
    public final TapDestination resolveTapDestination(ReelsTapTarget reelsTapTarget, String analyticsModule, boolean isMobileConfigEnabledForUser) {
        Preconditions.checkIndex(analyticsModule, 1);
        Enum postTapType = null;
        CtaType ctaType = null;
        boolean booleanFromGraph = false;
        Enum extensionType = null;
        // Each of the four reads below tolerates a null target, wrapper or item and then keeps its
        // default: null for the enums, false for the boolean.
        if (reelsTapTarget != null) {
            ItemWrapper itemWrapper = reelsTapTarget.getItemWrapper();
            ModelBase item = itemWrapper != null ? itemWrapper.getItem() : null;
            if (item != null) {
                postTapType = item.treeNode.getEnumObject(PostTapType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1335498433);
            }
        }
        if (reelsTapTarget != null) {
            ItemWrapper itemWrapper2 = reelsTapTarget.getItemWrapper();
            ModelBase item2 = itemWrapper2 != null ? itemWrapper2.getItem() : null;
            if (item2 != null) {
                ctaType = (CtaType) item2.treeNode.getEnumObject(CtaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403);
            }
        }
        if (reelsTapTarget != null) {
            ItemWrapper itemWrapper3 = reelsTapTarget.getItemWrapper();
            ModelBase item3 = itemWrapper3 != null ? itemWrapper3.getItem() : null;
            if (item3 != null) {
                booleanFromGraph = GraphFieldReader.readBoolean(item3.treeNode, 898302110, true);
            }
        }
        if (reelsTapTarget != null) {
            // The extension node is read from the wrapper's own tree rather than the item's, and
            // it is memoized per model class.
            ModelBase itemModel = reelsTapTarget.getItemWrapper();
            if (itemModel != null) {
                TreeNode treeNode = itemModel.treeNode;
                Class cls = itemModel.getClass();
                Object cached = treeNode.getObjectOfType(872587249, cls);
                ExtensionInfoModel extensionInfo = null;
                if (cached != null) {
                    // NullSentinel.instance means the field was already found absent, so the
                    // extension type stays null.
                    if (cached == NullSentinel.instance) {
                        cached = null;
                    }
                } else {
                    TreeNode extensionNode = treeNode.getNodeObject(872587249);
                    if (extensionNode != null) {
                        extensionInfo = new ExtensionInfoModel(null, extensionNode);
                    }
                    cached = extensionInfo;
                    // The result is stored even when it is null.
                    treeNode.storeValue(cls, extensionInfo, 872587249);
                }
                ModelBase extensionModel = (ModelBase) cached;
                if (extensionModel != null) {
                    extensionType = extensionModel.treeNode.getEnumObject(ExtensionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -835634211);
                }
            }
        }
        boolean isCollectionExtension = CollectionUtils4.areSame(extensionType, ExtensionType.PRODUCT_EXTENSION_SINGLE_MEDIA_TO_COLLECTION);
        if (reelsTapTarget != null) {
            TreeNode treeNode = reelsTapTarget.node;
            // Chaining counts as requested only when the field resolved with converter 316 is set
            // and the caller's mobile-config flag is on.
            boolean chainingRequested = CollectionUtils4.isSetValue(NullSentinel.resolveOrDefault(treeNode, new TypedConverter(316))) && isMobileConfigEnabledForUser;
            // Field 317 must be true, and when field 316 is set chaining also needs the flag or a
            // single-media-to-collection extension; example: 317 true, 316 set, flag off, no
            // collection extension gives false, and the method returns UNDEFINED.
            boolean chainingAllowed = ViewHelpers2.getBooleanFromGraphNoInline(treeNode, 317)
                    && (!CollectionUtils4.isSetValue(NullSentinel.resolveOrDefault(treeNode, new TypedConverter(316))) || chainingRequested || isCollectionExtension);
            if (ViewHelpers2.getBooleanFromGraph(treeNode, 228) && chainingAllowed) {
                // When analyticsModule equals the string StringTable3 gives for 25, every rule
                // below is skipped and the tap goes to TAP_TO_SOUND.
                if (!analyticsModule.equals(StringTable3.lookupString(25))) {
                    PostTapType watchAndBrowse = PostTapType.POST_TAP_WATCH_AND_BROWSE_VIEWER_ON_REELS_VIEWER;
                    // Both watch-and-browse post-tap types share the call-to-action mapping, and
                    // each result picks its WITH_CHAINING variant unless the type is the plain
                    // one.
                    if (postTapType == watchAndBrowse || postTapType == PostTapType.POST_TAP_WATCH_AND_BROWSE_VIEWER_ON_REELS_VIEWER_WITH_CHAINING) {
                        if (ctaType != null) {
                            // Example: the chaining post-tap type with a CtaType of ordinal 8
                            // returns TAP_TO_WATCH_AND_MESSAGE_ON_REELS_VIEWER_WITH_CHAINING;
                            // ordinals 1 and 2, and 5 and 6, share a destination.
                            switch (ctaType.ordinal()) {
                                case 1:
                                case 2:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_APPINSTALL_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_APPINSTALL_ON_REELS_VIEWER_WITH_CHAINING;
                                case 3:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_COMMERCE_PAGE_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_COMMERCE_PAGE_ON_REELS_VIEWER_WITH_CHAINING;
                                case 4:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_DEEPLINK_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_DEEPLINK_ON_REELS_VIEWER_WITH_CHAINING;
                                case 5:
                                case 6:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_IX_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_IX_ON_REELS_VIEWER_WITH_CHAINING;
                                case 7:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_BROWSE_LEADGEN_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_BROWSE_LEADGEN_ON_REELS_VIEWER_WITH_CHAINING;
                                case 8:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_MESSAGE_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_MESSAGE_ON_REELS_VIEWER_WITH_CHAINING;
                                case 9:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_BROWSE_PROFILE_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_BROWSE_PROFILE_ON_REELS_VIEWER_WITH_CHAINING;
                                case 10:
                                    return postTapType == watchAndBrowse ? TapDestination.TAP_TO_WATCH_AND_SHOP_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_SHOP_ON_REELS_VIEWER_WITH_CHAINING;
                                default:
                                    break;
                            }
                        }
                        // Reached when ctaType is null or its ordinal is outside 1 to 10; the
                        // boolean read earlier selects the tall-video variant.
                        if (postTapType == watchAndBrowse) {
                            return booleanFromGraph ? TapDestination.TAP_TO_WATCH_AND_BROWSE_TALL_VIDEO_ON_REELS_VIEWER : TapDestination.TAP_TO_WATCH_AND_BROWSE_REELS_VIEWER;
                        }
                        return booleanFromGraph ? TapDestination.TAP_TO_WATCH_AND_BROWSE_TALL_VIDEO_ON_REELS_VIEWER_WITH_CHAINING : TapDestination.TAP_TO_WATCH_AND_BROWSE_ON_REELS_VIEWER_WITH_CHAINING;
                    }
                    // The remaining rules run in priority order, and the first match wins.
                    if (postTapType == PostTapType.POST_TAP_REELS_VIEWER_WITH_CHAINING) {
                        return TapDestination.TAP_TO_FEED_OF_ADS;
                    }
                    Integer num = adsFeedChainId;
                    ModelBase chainModel;
                    AbstractCollection treeList;
                    // Sends the tap to the ads feed when the item's tree list contains the parsed
                    // chain id.
                    if (num != null && (chainModel = reelsTapTarget.getItemWrapper()) != null && (treeList = chainModel.treeNode.getTreeList(-563721412)) != null
                            && treeList.contains(num)) {
                        return TapDestination.TAP_TO_FEED_OF_ADS;
                    }
                    if (postTapType == PostTapType.POST_TAP_REELS_VIEWER) {
                        return TapDestination.TAP_TO_REELS;
                    }
                    // Last reels chance: the graph state must exist and pass ReelsEligibility.
                    GraphState graphState = ViewHelpers2.getStateFromGraph(treeNode);
                    if (graphState != null && ReelsEligibility.isEligible(graphState)) {
                        return TapDestination.TAP_TO_REELS;
                    }
                }
                // Reached both when the analytics module matched and when no rule above matched.
                return TapDestination.TAP_TO_SOUND;
            }
        }
        return TapDestination.UNDEFINED;
    }

    public final boolean isReelsViewerEligible(UserSession userSession, ReelsTapTarget reelsTapTarget, String str) {
        // Computed up front but returned only for destinations without a rule of their own.
        boolean resolveBoolean = StringResolver2.resolveBoolean(userSession, str);
        // A null target or a false field 228 answers false without resolving a destination.
        if (reelsTapTarget != null && ViewHelpers2.getBooleanFromGraph(reelsTapTarget.node, 228)) {
            MobileConfig mobileConfig = MobileConfigProvider.getConfig(userSession, false);
            ConfigOptions options = ConfigOptions.STANDARD;
            int ordinal = resolveTapDestination(reelsTapTarget, str, ObjectHelpers.getBoolean(options, mobileConfig, 36324982258683333L)).ordinal();
            // Ordinals 0 and 25 give false; the pairs 13/14, 21/22 and 23/24 each defer to their
            // own config switch; any other ordinal returns resolveBoolean.
            if (ordinal != 0) {
                if (ordinal == 13 || ordinal == 14) {
                    return ObjectHelpers.getBoolean(options, MobileConfigProvider.getConfig(userSession, false), 2342162605583446484L);
                }
                if (ordinal == 21 || ordinal == 22) {
                    return CollectionUtils4.getConfigBoolean(MobileConfigProvider.getConfig(userSession, false), 36322718810915444L);
                }
                if (ordinal == 23 || ordinal == 24) {
                    return ReelsFeedChainConfig.instance.isEnabled(userSession);
                }
                if (ordinal != 25) {
                    return resolveBoolean;
                }
            }
        }
        return false;
    }

    /**
     * Builds the shared instance; its argument is not read.
     */
    public ReelsChainTapRouter(int i) {}
}
