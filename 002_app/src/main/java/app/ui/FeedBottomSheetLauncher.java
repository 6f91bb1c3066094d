/*
 * Launches the click-to-message sheet for a feed media item after checking that its ads info
 * allows it. launchOnFeedBottomSheet reads the media's schema node, its engagement ads info and a
 * product extension node, then runs a chain of eligibility checks. It collects page, merchant,
 * welcome text, ice breaker and ad fields into fragment arguments and Garvoria params. It then
 * picks one route: queue behind an open sheet, dispatch a Garvoria screen, open a transparent
 * modal, or show a plain bottom sheet. Flow logging ties it to CtdFlowStarter, since both derive
 * the flow id from the same constant and the session's user id.
 */
package app.ui;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDict;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDictIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.modal.TransparentModalActivity;
import com.dalnera.model.reels.ReelItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FeedBottomSheetLauncher {
    public static final FeedBottomSheetLauncher INSTANCE = new FeedBottomSheetLauncher(0);

    public FeedBottomSheetLauncher() {}

    /**
     * Returns true once a sheet is shown, queued behind an open sheet, sent as a Garvoria screen or
     * opened in a modal, and false otherwise. Every call starts a user flow, and every return path
     * ends it: with failure when the result is false and with success when it is true. userSession
     * and mediaModel4 must be non-null. str is also sent as the entry point value.
     */
    public final boolean launchOnFeedBottomSheet(Activity activity, FeedSurfaceType feedSurfaceType, UserSession userSession, MediaModel4 mediaModel4, ExtensionInfo extInfo, ReelItem reelItem, Integer num, String str, String str2, String str3, boolean z) {
        // Holds the result and also gates the product-extension click log at the end of the
        // method.
        boolean launched;
        // A null session fails here; mediaModel4 is dereferenced next with no check.
        NullChecks.checkNotNull(userSession, 0);
        TreeNode4 mediaModelNode = mediaModel4.getSchemaNode(-1361901015, "ig4a-instagram-schema");
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        // The product extension node is read from the first child under one field of the media
        // node. It is wrapped in a ContentItemModel whose node later supplies the entity id, the
        // content list, the page node and the ad field.
        TreeNode4 productExtensionNode = LayoutInflaterUtils.getNodeAt(ObjectHelpers.getChildAt(mediaModelNode, 302602794, 0), 244339752);
        ComponentContext3 componentContext = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyList, 244339752);
        ContentItemModel contentItemModel = new ContentItemModel(componentContext, productExtensionNode);
        IGCTMessagingAdsInfoDictIntf adsInfoIntf = null;
        // Ads info stays null when the media has no engagement data, which leads to the first
        // failure branch.
        EngagementData engagementData = mediaModel4.info.engagementData;
        if (engagementData != null) {
            adsInfoIntf = engagementData.getAdsInfo();
        }

        // The flow starts with the DEFAULT entry code before any check, so each failure branch
        // below has a started flow to end.
        CtdFlowStarter.INSTANCE.startFlow(userSession, Constants2.DEFAULT);
        EventLogger10.logEvent(526);

        // First check: no ads info means no launch.
        if (adsInfoIntf == null) {
            launched = false;
            UserFlowLoggerImpl flowLogger = SessionHash.getFlowLogger(userSession);
            flowLogger.flowEndFail(flowLogger.generateFlowId(619065665, SessionKeys.toSessionKey(userSession.userId)),
                    "LAUNCH_ON_FEED_BOTTOM_SHEET_FAILED", null);
        } else {
            // Second check: a Boolean read from the first child of the ads info. Null counts as
            // false, and only true continues.
            Boolean actionAvailable = ViewHelper.getGraphQLDataAt(adsInfoIntf, "ig4a-instagram-schema", -1993805258, 0).getBooleanValue(466272913);
            if (actionAvailable == null || !actionAvailable) {
                launched = false;
                UserFlowLoggerImpl flowLogger = SessionHash.getFlowLogger(userSession);
                flowLogger.flowEndFail(flowLogger.generateFlowId(619065665, SessionKeys.toSessionKey(userSession.userId)),
                        "LAUNCH_ON_FEED_BOTTOM_SHEET_FAILED", null);
            } else {
                GraphQLData adsInfoData = adsInfoIntf.getData(-1255626115, "ig4a-instagram-schema");
                ComponentContext3 adsInfoContext = TreeHelpers.newListWrapper(adsInfoData, "ig4a-instagram-schema", emptyList, 0, -1255626115);
                // The ads info data is wrapped in a DataItemModel so its child list can go through
                // the node cache.
                DataItemModel dataItemModel = new DataItemModel(adsInfoContext, adsInfoData);
                TreeNode4 adsInfoNode = dataItemModel.node;
                Class adsInfoModelClass = dataItemModel.getClass();
                // On a hit the cached object is reused, with MissingValue turned into null. On a
                // miss the optional child is parsed, wrapped and stored, null included, so the
                // next call skips the parse.
                Object cachedAdInfo = adsInfoNode.getObjectOfType(104069929, adsInfoModelClass);
                NodeListModel nodeListModel = null;
                if (cachedAdInfo != null) {
                    // MissingValue marks a field that was already looked up and found absent
                    if (cachedAdInfo == MissingValue.INSTANCE) {
                        cachedAdInfo = null;
                    }
                } else {
                    TreeNode4 adInfoChild = adsInfoNode.getOptionalNode(104069929);
                    if (adInfoChild != null) {
                        nodeListModel = new NodeListModel(null, adInfoChild);
                    }
                    cachedAdInfo = nodeListModel;
                    adsInfoNode.storeValue(adsInfoModelClass, nodeListModel, 104069929);
                }
                ModelBase4 adInfoListModel = (ModelBase4) cachedAdInfo;

                // An absent ad info list sends control to the final else, which fails the flow.
                if (adInfoListModel != null) {
                    TreeNode4 adInfoItemNode = ObjectHelpers.getChildAt(adInfoListModel.node, -1573907439, 0);
                    TreeNode4 adInfoNode = ObjectHelpers.getChildAt(adInfoItemNode, -2019218523, 0);
                    TreeNode4 eligibilityNode = LayoutInflaterUtils.getNodeAt(adInfoNode, -57507737);
                    // Third check, which short-circuits: a state on this eligibility node equal to
                    // ALT passes at once; otherwise a second state equal to DEFAULT passes;
                    // otherwise the recipients and welcome checks below decide.
                    int minStateValue = IntCoercer.coerce(Constants2.ALT);
                    Number minState = eligibilityNode.getIntegerObject(-1762553752);
                    boolean checksPassed = true;
                    if (minState == null || minStateValue != minState.intValue()) {
                        TreeNode4 minStateNode = ObjectHelpers.getChildAt(adInfoItemNode, -1904117960, 0);
                        TreeNode4 stateNode = LayoutInflaterUtils.getNodeAt(minStateNode, 1423139382);
                        if (IntCoercer.coerce(Constants2.DEFAULT) != NumberUnboxing.toInt(stateNode.getIntegerObject(-1762553752))) {
                            TreeNode4 eligibilityNode2 = ObjectHelpers.getChildAt(adInfoItemNode, 1555463655, 0);
                            TreeNode4 recipientsNode = eligibilityNode2.withFieldAt(1465650576);
                            NullChecks.requireNonNull(recipientsNode);
                            ComponentContext3 recipientsContext = CollectionUtils4.createComponentContext("itas-android", -485440946);
                            // A recipients request that is not eligible fails the launch.
                            if (!MessageTextFormatter.isEligible(new RecipientsRequest(recipientsContext, recipientsNode))) {
                                checksPassed = false;
                            } else {
                                TreeNode4 headerNode = eligibilityNode2.withFieldAt(-483905940);
                                // The shortcut items are built from the header node for this
                                // session and only matter for the welcome test below.
                                List shortcutItems = ItemListBuilder.buildItems(new ItemsRequest(headerNode), userSession);
                                String welcomeMessage = eligibilityNode2.getStringObject(-867601146);
                                // Fails only when all three hold: no welcome message (null or
                                // empty), at least one shortcut item, and the gate off. For
                                // example, empty welcome text with two items passes if the gate is
                                // on, and fails if it is off.
                                if ((welcomeMessage == null || welcomeMessage.length() == 0) && !shortcutItems.isEmpty()
                                        && !CollectionUtils4.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36313029364680976L)) {
                                    checksPassed = false;
                                }
                            }
                        }
                    }

                    // A failed check ends the flow and returns at once, so nothing after this
                    // point runs.
                    if (!checksPassed) {
                        launched = false;
                        UserFlowLoggerImpl flowLogger = SessionHash.getFlowLogger(userSession);
                        flowLogger.flowEndFail(flowLogger.generateFlowId(619065665, SessionKeys.toSessionKey(userSession.userId)),
                                "LAUNCH_ON_FEED_BOTTOM_SHEET_FAILED", null);
                        return launched;
                    }

                    TreeNode4 extensionNode = contentItemModel.node;
                    ProductExtensionWrapper productExtensionWrapper = MiscUtils.createNodeWrapper(extensionNode);
                    // itemsResult may be null, and then the page id, welcome text, ice breakers
                    // and responsiveness text all stay null.
                    ItemsResult itemsResult = ConfigAccessors.getItasState(productExtensionWrapper);
                    // The sheet background colour follows the activity's theme.
                    int bgColor = activity.getColor(ThemeColors2.getColor(activity));

                    BottomSheetBuilder bottomSheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(userSession);
                    bottomSheetBuilder.fullHeight = true;
                    bottomSheetBuilder.backgroundColor = bgColor;
                    // The manager is used on the queued and plain-sheet routes; the Garvoria and
                    // modal routes ignore it.
                    BottomSheetManager bottomSheetManager = bottomSheetBuilder.build();

                    String responsivenessText = null;
                    // msgTableInfo later supplies the adsInfo parcelable placed in the fragment
                    // arguments.
                    InfoWrapper msgTableInfo = adsInfoIntf.getInfoWrapper();
                    ModelBase4 userModel;

                    // With shopping enabled, userModel is resolved by ShoppingEligibility from the
                    // entity id and the first content item's merchant id. Otherwise it is the
                    // session object for the extension. Either way it may be null.
                    if (ShoppingEligibility.isEnabled(userSession, productExtensionWrapper)) {
                        String entityId = extensionNode.getStringField(3355);
                        Class contentModelClass = contentItemModel.getClass();
                        // On a miss each node of the list is wrapped in a ListItemModel and the
                        // copy is frozen into an ImmutableList before it is cached; an absent list
                        // caches null.
                        Object cachedList = extensionNode.getObjectOfType(-1676707298, contentModelClass);
                        if (cachedList != null) {
                            if (cachedList == MissingValue.INSTANCE) {
                                cachedList = null;
                            }
                        } else {
                            AbstractCollection coercedList = extensionNode.getNodeList(-1676707298);
                            if (coercedList != null) {
                                AbstractCollection newList = ListFactory2.createListCopy(coercedList);
                                Iterator iterator = coercedList.iterator();
                                while (iterator.hasNext()) {
                                    TreeNode4 node = StringResolver2.nextNode(iterator, 0);
                                    newList.add(new ListItemModel(null, node));
                                }
                                cachedList = ImmutableList.copyOf(newList);
                            } else {
                                cachedList = null;
                            }
                            extensionNode.storeValue(contentModelClass, cachedList, -1676707298);
                        }

                        ImmutableList contentList = (ImmutableList) cachedList;
                        String merchantId = null;

                        if (contentList != null) {
                            // merchantId stays null unless the list, its first item and that
                            // item's object all exist.
                            ModelBase4 firstItem = MiscUtils.getFirstListItem(contentList);
                            if (firstItem != null) {
                                TreeNode4 firstItemNode = firstItem.node;
                                Class firstItemClass = firstItem.getClass();
                                Object cachedObject = firstItemNode.getObjectOfType(-1998892262, firstItemClass);
                                Object cachedObjectItem;
                                // Here a cached value goes through unwrapCached instead of the
                                // MissingValue test. On a miss the child is required: checkNotNull
                                // runs on it before it is wrapped and stored.
                                if (cachedObject != null) {
                                    cachedObjectItem = CollectionUtils4.unwrapCached(cachedObject);
                                } else {
                                    TreeNode4 contentNode = firstItemNode.getNodeField(-1998892262);
                                    NullChecks.checkNotNull(contentNode, 0);
                                    cachedObjectItem = new ObjectItemModel(null, contentNode);
                                    firstItemNode.storeValue(firstItemClass, cachedObjectItem, -1998892262);
                                }
                                ModelBase4 objectItemModel = (ModelBase4) cachedObjectItem;
                                if (objectItemModel != null) {
                                    merchantId = ValueHelpers.getTreeStringValue(objectItemModel, 3355);
                                }
                            }
                        }

                        userModel = (ModelBase4) ShoppingEligibility.resolveShoppingItem(userSession, FeatureUtils.wrapAsNestedModel(extensionNode), productExtensionWrapper, PlacementResolver.INSTANCE, entityId, merchantId);
                    } else {
                        userModel = MiscUtils.getSessionObject(userSession, FeatureUtils.wrapAsNestedModel(extensionNode), PlacementResolver.INSTANCE);
                    }

                    String displayName = null;
                    // The display name comes from the extension's page node when the user node's
                    // flag is true, and from the user node otherwise. It stays null without a
                    // userModel.
                    if (userModel != null) {
                        TreeNode4 userNode = userModel.node;
                        if (CommonUtils.equalsBoolean(userNode, -31855648, true)) {
                            TreeNode4 pageNode = ObjectHelpers.getChildAt(extensionNode, 1252776673, 0);
                            displayName = ConfigAccessors.getStringValue(pageNode, userSession);
                        } else {
                            displayName = ViewUtils.getDisplayName(userNode);
                        }
                    }

                    // adTargetId feeds only the Garvoria page_id value.
                    String adTargetId = null;

                    if (itemsResult != null) {
                        adTargetId = itemsResult.node.getStringObject(-995752982);
                    }

                    ProfilePicImageUrl profilePicUrl = null;
                    String profilePicUrlStr = null;
                    String merchantName = null;

                    // The profile picture URL object goes into the fragment args, and its string
                    // form goes into the Garvoria params.
                    if (userModel != null) {
                        TreeNode4 userNode = userModel.node;
                        profilePicUrl = AppUtils.getProfilePicUrl(userNode);
                        profilePicUrlStr = profilePicUrl.imageInfo.url;
                        // In this method merchantName feeds only the Garvoria merchant_name value.
                        merchantName = LayoutInflaterUtils.getStringFromNode(userNode);
                    }

                    // Welcome text, ice breakers and responsiveness text all come from the first
                    // item of itemsResult. Each stays null when itemsResult or that item is
                    // absent, and the Garvoria route then substitutes placeholders.
                    String welcomeMessageText = null;
                    ModelBase4 welcomeItem;
                    if (itemsResult != null && (welcomeItem = itemsResult.getFirstItem()) != null) {
                        welcomeMessageText = welcomeItem.node.getStringObject(-867601146);
                    }

                    Object iceBreakers = null;

                    if (itemsResult != null) {
                        ModelBase4 firstItem = itemsResult.getFirstItem();
                        if (firstItem != null) {
                            TreeNode4 firstItemNode = firstItem.node;
                            Class firstItemClass = firstItem.getClass();
                            // Same cache pattern as the content list, here wrapping each node in
                            // an IceBreakerModel.
                            Object cachedList = firstItemNode.getObjectOfType(1513094509, firstItemClass);
                            if (cachedList != null) {
                                if (cachedList == MissingValue.INSTANCE) {
                                    cachedList = null;
                                }
                            } else {
                                AbstractCollection coercedList = firstItemNode.getNodeList(1513094509);
                                if (coercedList != null) {
                                    AbstractCollection newList = ListFactory2.createListCopy(coercedList);
                                    Iterator iterator = coercedList.iterator();
                                    while (iterator.hasNext()) {
                                        TreeNode4 node = StringResolver2.nextNode(iterator, 0);
                                        newList.add(new IceBreakerModel(null, node));
                                    }
                                    cachedList = ImmutableList.copyOf(newList);
                                } else {
                                    cachedList = null;
                                }
                                firstItemNode.storeValue(firstItemClass, cachedList, 1513094509);
                            }

                            AbstractCollection iceBreakerList = (AbstractCollection) cachedList;
                            if (iceBreakerList != null) {
                                // Only non-null texts are copied, so a list of three breakers with
                                // one missing text yields two strings. An absent list leaves
                                // iceBreakers null, which the Garvoria route replaces with the
                                // empty list.
                                ArrayList iceBreakerTexts = CollectionUtils4.newArrayList();
                                iceBreakers = iceBreakerTexts;
                                Iterator iterator = iceBreakerList.iterator();
                                while (iterator.hasNext()) {
                                    String iceBreakerText = ViewUtils.nextNodeFrom(iterator).getStringObject(954925063);
                                    if (iceBreakerText != null) {
                                        iceBreakerTexts.add(iceBreakerText);
                                    }
                                }
                            }
                        }

                        // responsivenessText is set only when itemsResult and its first item are
                        // present.
                        ModelBase4 responsivenessItem = itemsResult.getFirstItem();
                        if (responsivenessItem != null) {
                            responsivenessText = responsivenessItem.node.getStringObject(1977519450);
                        }
                    }

                    // garvoriaAdId goes to the Garvoria params, and adId, read from the same field, goes
                    // to the fragment args.
                    String garvoriaAdId = TreeHelpers.getAdString(extensionNode.withFieldAt(1934858216));
                    // defaultString goes into the args as ad_impression_token.
                    String defaultString = ConfigAccessors.getDefaultString(productExtensionWrapper);
                    IGCTMessagingAdsInfoDict adsInfo = msgTableInfo.getInfo();
                    String adId = TreeHelpers.getAdString(extensionNode.withFieldAt(1934858216));
                    // mediaId reads the same field as entityId and entityId2.
                    String mediaId = extensionNode.getStringField(3355);

                    // The args are built before routing, so the queued, modal and plain routes all
                    // receive the same bundle; the Garvoria route does not use it.
                    Bundle args = BundleHelper.getBundle(userSession);
                    args.putParcelable(StringLookup4.lookupString(441), adsInfo);
                    args.putString("page_handle", displayName);
                    args.putParcelable(StringLookup4.lookupString(634), profilePicUrl);
                    args.putString("ad_id", adId);
                    args.putString("ad_impression_token", defaultString);
                    args.putString("media_id", mediaId);
                    // str2 and str3 go in as given, null included, unlike the placeholders on the
                    // Garvoria route.
                    args.putString("reel_id", str2);
                    args.putString("reel_item_id", str3);

                    // The Garvoria route below maps a null num to -1 instead of unboxing it.
                    int carouselIndex = NumberUnboxing.toInt(num);
                    args.putInt("carousel_index", carouselIndex);

                    // The entry point is put in the args only when present.
                    if (str != null) {
                        args.putString(StringLookup4.lookupString(474), str);
                    }

                    args.putSerializable("on_feed_messaging_surface", feedSurfaceType);
                    // The flag under this looked-up key is always false for launches from this
                    // method.
                    args.putBoolean(StringLookup4.lookupString(400), false);

                    Fragment fragment = new ClickToMessagingOnFeedBottomSheetFragment();
                    fragment.setArguments(args);

                    // extInfo's five source fields are written into the fragment's own argument
                    // bundle after setArguments, so the modal route, which nests that bundle,
                    // carries them as well.
                    if (extInfo != null) {
                        BaseBundle fragmentArgs = fragment.mArguments;
                        if (fragmentArgs != null) {
                            fragmentArgs.putString(StringLookup4.lookupString(307), extInfo.sourceName);
                            fragmentArgs.putString(StringLookup4.lookupString(308), extInfo.sourceId);
                            fragmentArgs.putString(StringLookup4.lookupString(306), extInfo.sourceType);
                            fragmentArgs.putString(StringLookup4.lookupString(305), extInfo.sourceLabel);
                            fragmentArgs.putString(StringLookup4.lookupString(309), extInfo.sourceExtra);
                        }
                    }

                    // sheet is null when the activity has none; any sheet returned is cast to
                    // BottomSheetNavigator to read isOpen.
                    BottomSheetBase sheet = BottomSheetBase.forActivity(activity);
                    // True only for an already open sheet plus a web_to_direct_cta entry.
                    boolean webToDirectInOpenSheet = sheet != null && ((BottomSheetNavigator) sheet).isOpen && "web_to_direct_cta".equals(str);

                    // For example, str "caption_and_message_card" with z false and no open sheet
                    // opens the modal when the Garvoria gate is off, but still takes the Garvoria
                    // route when the gate is on, because that branch is tested first.
                    boolean launchInModal = z || "caption_and_message_card".equals(str) || webToDirectInOpenSheet;

                    BottomSheetNavigator sheetNavigator;
                    // Route order matters. First an open sheet is replaced (unless the launch is
                    // modal), then the gated Garvoria screen, then the modal, then a plain sheet.
                    // Garvoria is never used when z is set, when a web_to_direct_cta entry comes with
                    // extInfo, or in the open-sheet web-to-direct case.
                    if (sheet != null && (sheetNavigator = (BottomSheetNavigator) sheet).isOpen && !launchInModal) {
                        // Open the new sheet once the current one has been dismissed
                        sheetNavigator.onDismissAction = new PendingSheetLaunch(1, activity, feedSurfaceType, bottomSheetManager, reelItem, fragment);
                        // The action is set before dismiss() so it is in place when the dismissal
                        // fires it.
                        sheet.dismiss();
                    } else if (!webToDirectInOpenSheet && !z && (extInfo == null || !"web_to_direct_cta".equals(str))
                            && CollectionUtils4.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36321507630136025L)) {
                        String entityId2 = extensionNode.getStringField(3355);
                        // The registry fetched here is the one the request is dispatched through
                        // below.
                        GarvoriaObjectSet garvoriaRegistry = GarvoriaRegistry.getRegistry(userSession, false);

                        // -1 stands for "no carousel index" in the Garvoria params.
                        long carouselIndexValue = num != null ? num.intValue() : -1L;

                        // Every Garvoria value gets a placeholder when null, so the param map never
                        // carries a null value. For example, a null str2 sends reel_id
                        // "DEFAULT_REEL_ID", and a null iceBreakers sends the empty list.
                        String reelIdValue = str2 == null ? "DEFAULT_REEL_ID" : str2;
                        String reelItemIdValue = str3 == null ? "DEFAULT_REEL_ITEM_ID" : str3;
                        String pageIdValue = adTargetId == null ? "PAGE_ID_DEFAULT" : adTargetId;
                        String adIdValue = garvoriaAdId == null ? "AD_ID_DEFAULT" : garvoriaAdId;
                        String mediaIdValue = entityId2 == null ? "MEDIA_ID_DEFAULT" : entityId2;
                        String entryPointValue = str == null ? "ENTRY_POINT_DEFAULT" : str;
                        String displayNameValue = displayName == null ? "PAGE_NAME_DEFAULT" : displayName;
                        String merchantNameValue = merchantName == null ? "MERCHANT_NAME_DEFAULT" : merchantName;
                        String profileUrlValue = profilePicUrlStr == null ? "PAGE_PROFILE_URL_DEFAULT" : profilePicUrlStr;
                        String welcomeMessageValue = welcomeMessageText == null ? "WELCOME_MESSAGE_DEFAULT" : welcomeMessageText;
                        Object iceBreakersValue = iceBreakers == null ? emptyList : iceBreakers;
                        String responsivenessValue = responsivenessText == null ? "RESPONSIVENESS_TEXT_DEFAULT" : responsivenessText;

                        // Seventeen pairs in key order. post_back_payload, prefill_text and the
                        // two boolean values are fixed, and the rest come from the values above.
                        KeyValuePair[] pairs = new KeyValuePair[17];
                        pairs[0] = CollectionUtils4.pairOf("ad_id", adIdValue);
                        pairs[1] = ViewHelpers2.createPairFromLong("carousel_index", carouselIndexValue);
                        pairs[2] = CollectionUtils4.pairOf("entry_point", entryPointValue);
                        pairs[3] = CollectionUtils4.pairOf("ice_breakers", iceBreakersValue);
                        pairs[4] = CollectionUtils4.pairOf("is_ctm_with_pbia_message", false);
                        pairs[5] = CollectionUtils4.pairOf("media_id", mediaIdValue);
                        pairs[6] = CollectionUtils4.pairOf("merchant_name", merchantNameValue);
                        pairs[7] = CollectionUtils4.pairOf("page_id", pageIdValue);
                        pairs[8] = CollectionUtils4.pairOf("page_name", displayNameValue);
                        pairs[9] = CollectionUtils4.pairOf("page_profile_url", profileUrlValue);
                        pairs[10] = CollectionUtils4.pairOf("post_back_payload", "POST_BACK_PAYLOAD_DEFAULT");
                        pairs[11] = CollectionUtils4.pairOf("prefill_text", "");
                        pairs[12] = CollectionUtils4.pairOf("reel_id", reelIdValue);
                        pairs[13] = CollectionUtils4.pairOf("reel_item_id", reelItemIdValue);
                        pairs[14] = CollectionUtils4.pairOf("responsiveness_text", responsivenessValue);
                        pairs[15] = CollectionUtils4.pairOf("should_send_attachment", false);
                        pairs[16] = CollectionUtils4.pairOf("welcome_message", welcomeMessageValue);
                        java.util.Map garvoriaParams = MapFactory.ofPairs(pairs);

                        LinkedHashMap uncheckedMap = CollectionUtils4.newLinkedHashMap();
                        // The params are copied into a LinkedHashMap; a negative count from
                        // putAllAndCount throws the mismatch exception before anything is
                        // dispatched.
                        if (CommonUtils.putAllAndCount(uncheckedMap, garvoriaParams) < 0) {
                            throw ViewUtils.createMismatchException();
                        }

                        // A second map holds each entry converted through EntryConverter. The
                        // request gets both an immutable copy of the raw map and this converted
                        // map.
                        LinkedHashMap garvoriaParamsCopy = CollectionUtils4.newLinkedHashMap();
                        Iterator mapIterator = CollectionUtils4.iteratorOf(uncheckedMap);
                        while (mapIterator.hasNext()) {
                            java.util.Map.Entry entry = CollectionUtils4.nextEntry(mapIterator);
                            TextViewFinder.putConverted(entry.getKey(), garvoriaParamsCopy, entry, EntryConverter.INSTANCE);
                        }

                        GarvoriaRequest2 garvoriaRequest = new GarvoriaRequest2(
                                true,
                                null,
                                "com.garvoria.www.ig.ctd.garvoria.bottomsheet",
                                null,
                                null,
                                MapFactory.toImmutableMap(uncheckedMap),
                                garvoriaParamsCopy,
                                null,
                                719983200,
                                0L,
                                true
                        );

                        GarvoriaStyle garvoriaStyle = new GarvoriaStyle(
                                null, null, null, null, 20, null, 1.0f, 1.0f,
                                false, false, false, true, false, false
                        );

                        CommonUtils.dispatchEvent(activity, garvoriaRequest, garvoriaStyle, garvoriaRegistry, 1);
                    } else if (launchInModal) {
                        // The modal carries the fragment's args nested under
                        // ctd_on_feed_fragment_args, so the extInfo fields added earlier travel
                        // with them.
                        Bundle modalArgs = ObjectHelpers.newBundle();
                        modalArgs.putString(StringTable.getString(26), StringTable2.getString(755));
                        modalArgs.putBundle("ctd_on_feed_fragment_args", fragment.mArguments);
                        ModalLauncher modalLauncher = new ModalLauncher(activity, modalArgs, userSession, TransparentModalActivity.class, "bottom_sheet");
                        modalLauncher.launch(activity);
                    } else {
                        bottomSheetManager.show(activity, fragment);
                        // On the plain-sheet route, a story surface with a reel item also gets a
                        // fresh view tracker.
                        if (feedSurfaceType == FeedSurfaceType.PAGE_INSTAGRAM_STORY && reelItem != null) {
                            reelItem.viewTrackingState = ViewTrackingUtils.createTracker();
                        }
                    }

                    // All four routes reach here and count as launched, including the queued one
                    // that only waits for the current sheet to close.
                    launched = true;
                    EventLogger10.logEvent(522);
                    UserFlowLoggerImpl successLogger = SessionHash.getFlowLogger(userSession);
                    successLogger.flowEndSuccess(successLogger.generateFlowId(619065665, SessionKeys.toSessionKey(userSession.userId)));
                } else {
                    // No ad info list: the flow fails and nothing is shown.
                    launched = false;
                    UserFlowLoggerImpl flowLogger = SessionHash.getFlowLogger(userSession);
                    flowLogger.flowEndFail(flowLogger.generateFlowId(619065665, SessionKeys.toSessionKey(userSession.userId)),
                            "LAUNCH_ON_FEED_BOTTOM_SHEET_FAILED", null);
                }
            }
        }

        // The product-extension click is logged only after a successful launch from
        // feed_product_extension_tile, using a target field of the media node.
        if (launched && "feed_product_extension_tile".equals(str)) {
            ProductExtensionLogger productExtensionLogger = (ProductExtensionLogger) EventLogger10.getService(AppContextProvider2.getAppContext(), 81931);
            TreeNode4 extensionTarget = mediaModelNode.withFieldAt(-630714970);
            productExtensionLogger.logClick(userSession, new ExtensionTarget(extensionTarget), null);
        }

        return launched;
    }

    /**
     * Ignores its argument; INSTANCE is built through it.
     */
    public FeedBottomSheetLauncher(int i) {}
}
