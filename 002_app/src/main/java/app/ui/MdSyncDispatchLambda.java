/*
 * Implements one callback object whose behaviour is picked by the integer kind given at
 * construction. The constructors fill the same four slots (owner, payload, extra, tag) with values
 * of different types, and invoke casts them back according to kind. Kinds 0 to 2 turn a sync
 * response into models, log success or failure on the holder's tracker, and then hand the result
 * to the extra callback; on failure they run the payload instead. The other kinds handle taps,
 * sync start, links, consent text, dialogs, charts, reel filtering, toasts, a full-screen flow and
 * media metadata. Kind 6 builds a kind 5 instance, so a later call of that instance runs
 * startSync.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelResponseItem;
import com.dalnera.model.reels.ReelResponseItemIntf;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.util.creation.wearable.WearableDevicesUtil;
import com.dalnera.zero.productflows.CMonFlow;
import com.meta.mdcore.config.MDCoreConfig;
import com.meta.mdcore.coreservice.MDCoreService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The meaning and type of each slot depend on kind, so a slot must be filled with the type its
 * kind casts to, or invoke throws ClassCastException. super(1) gives the arity of the
 * single-argument invoke.
 */
public final class MdSyncDispatchLambda extends LambdaBase implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 15 have their own case, and every other value runs
     * the default media-metadata branch.
     */
    public final int kind;
    /**
     * Holds, for example, the handler holder for kinds 0 to 2, the sync manager for kinds 5 and 6,
     * the Context for kinds 8 and 9, and the UserSession for kinds 3, 10 and the default kind.
     */
    public final Object owner;
    /**
     * Holds the failure callback for kinds 0 to 2, the Function0 for kinds 5 and 6, and the
     * UserSession for kinds 8 and 9; other kinds read a Context, Activity, Set or model from it.
     */
    public final Object payload;
    /**
     * Used as the logging context, sync name, dialog title, entry point, selection marker or id to
     * match, depending on kind.
     */
    public final String tag;
    /**
     * Holds the success callback for kinds 0 to 2 and the label for kinds 5 and 6; other kinds
     * read a sender, router, Set, flags, Medium or other value from it.
     */
    public final Object extra;

    /**
     * Both branches assign the same values, so kind 5 and any other kind leave identical fields.
     * Case 6 uses this constructor to build its kind 5 callback.
     */
    public MdSyncDispatchLambda(BcnMDSyncManager manager, LabelledValue2 label, String tag, Function0 callback, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 5) {
            this.tag = tag;
            this.owner = manager;
        } else {
            this.owner = manager;
            this.tag = tag;
        }
        this.extra = label;
        this.payload = callback;
    }

    /**
     * The argument order (payload, extra, owner) differs from the field order, so callers must
     * pass values in this order for the casts in invoke to match.
     */
    public MdSyncDispatchLambda(Object payload, Object extra, Object owner, String tag, int kind) {
        super(1);
        this.kind = kind;
        this.payload = payload;
        this.tag = tag;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Context goes to owner, session to payload and callback to extra on both branches. This is
     * the layout that kinds 8 and 9 read back.
     */
    public MdSyncDispatchLambda(Context context, UserSession session, String tag, SuspendFunction2 callback, int kind) {
        super(1);
        this.kind = kind;
        if (kind != 8) {
            this.owner = context;
            this.payload = session;
            this.tag = tag;
            this.extra = callback;
        } else {
            this.payload = session;
            this.tag = tag;
            this.extra = callback;
            this.owner = context;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                SyncRequestModel request = (SyncRequestModel) p0;
                Preconditions.requireNonNull(request);
                SyncHandlerHolder holder = (SyncHandlerHolder) this.owner;
                // A null response counts as a failure: it is logged with the holder's logging
                // context and the tag, and then the payload factory runs. Otherwise success is
                // logged with no stats and the whole request goes to extra.
                if (request.responseData == null) {
                    holder.tracker.logFailure(holder.loggingContext, IntConstants.FOURTH, this.tag);
                    ((ValueFactory) this.payload).invoke();
                } else {
                    holder.tracker.logSuccess(IntConstants.FOURTH, null);
                    BundleUtils2.invokeWith(this.extra, request);
                }
                break;
            }
            case 1: {
                PromptState state = (PromptState) p0;
                Preconditions.checkIndex(state, 0);
                List<SyncItemModel> list = state.items;
                // There are three outcomes: a null list is a failure, an empty list is settled by
                // callbackResult, and a non-empty list is mapped to footer items.
                if (list == null) {
                    SyncHandlerHolder holder2 = (SyncHandlerHolder) this.owner;
                    holder2.tracker.logFailure(holder2.loggingContext, IntConstants.FIFTH, this.tag);
                    ((ValueFactory) this.payload).invoke();
                } else if (list.isEmpty()) {
                    int callbackResult = state.callbackResult.intValue();
                    // A result of 0 logs success and passes an empty list to extra. A result of 1
                    // only writes an extension log and never calls extra. Any other value throws.
                    if (callbackResult == 0) {
                        ((SyncHandlerHolder) this.owner).tracker.logSuccess(IntConstants.FIFTH, null);
                        ((Function1) this.extra).invoke(EmptyList2.INSTANCE);
                    } else if (callbackResult == 1) {
                        ExtensionLogger.log(ExtensionLogTarget.INSTANCE, IntConstants.THIRD, null);
                    } else {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                } else {
                    // Each footer copies id, type and weight from its own item, but the flags,
                    // timeout and retry values from the shared state. All footers in one result
                    // therefore carry the same state values.
                    ArrayList<SyncFooterItem> result = ListFactory5.newArrayListSized(list);
                    for (SyncItemModel it : list) {
                        String str = it.itemId;
                        String contentType = it.contentType;
                        if (contentType == null) {
                            contentType = "";
                        }
                        double d = it.weight;
                        String str2 = it.extensionType;
                        boolean z = state.active;
                        boolean z2 = state.visible;
                        boolean z3 = state.enabled;
                        boolean z4 = state.ready;
                        int i5 = state.timeoutMs;
                        int i6 = state.retryCount;
                        int i7 = state.maxRetries;
                        // The range entries are rebuilt from state.entries for every item, so each
                        // footer gets its own list of new entry objects with equal values.
                        List<SyncRangeModel> list2 = state.entries;
                        ArrayList<SyncHandlerEntry> entries = ListFactory5.newArrayListSized(list2);
                        for (SyncRangeModel it2 : list2) {
                            double d2 = it2.value;
                            String str3 = it2.label;
                            // Every range label must be non-null, or the whole mapping fails
                            // before anything is logged.
                            Preconditions.requireNonNullValue(str3);
                            SyncHandlerEntry entry = new SyncHandlerEntry();
                            entry.value = d2;
                            entry.label = str3;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            entries.add(entry);
                        }
                        SyncFooterItem footer = new SyncFooterItem();
                        footer.itemId = str;
                        footer.contentType = contentType;
                        footer.weight = d;
                        footer.extensionType = str2;
                        // Every footer built here gets placement "FOOTER", which means the two
                        // contextual-message counts below always end at zero for this result.
                        footer.placement = "FOOTER";
                        footer.active = z;
                        footer.visible = z2;
                        footer.enabled = z3;
                        footer.ready = z4;
                        footer.timeoutMs = i5;
                        footer.retryCount = i6;
                        footer.maxRetries = i7;
                        footer.entries = entries;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        result.add(footer);
                    }
                    SyncHandlerHolder holder3 = (SyncHandlerHolder) this.owner;
                    ComponentWrapperD tracker = holder3.tracker;
                    // The list is non-empty at this point, so the first footer exists. Its
                    // extension type can still be null, and then "" is logged.
                    SyncFooterItem firstItem = (SyncFooterItem) ListUtils4.firstOrNull(result);
                    String firstType;
                    if (firstItem == null || (firstType = firstItem.extensionType) == null) {
                        firstType = "";
                    }
                    // Each count fails on int overflow.
                    int numGarvoriaFooters = 0;
                    // A null content type was stored as "", so such items are counted as native
                    // rather than Garvoria.
                    for (SyncFooterItem item : result) {
                        if ("FOOTER".equals(item.placement) && "GARVORIA_CONTENT_ITEM".equals(item.contentType)
                                && ++numGarvoriaFooters < 0) {
                            ThrowHelper.throwCountOverflow();
                            throw ThrowableFactory.createAndThrow();
                        }
                    }
                    int numNativeFooters = 0;
                    for (SyncFooterItem item : result) {
                        if ("FOOTER".equals(item.placement) && !"GARVORIA_CONTENT_ITEM".equals(item.contentType)
                                && ++numNativeFooters < 0) {
                            ThrowHelper.throwCountOverflow();
                            throw ThrowableFactory.createAndThrow();
                        }
                    }
                    int numGarvoriaContextualMessages = 0;
                    for (SyncFooterItem item : result) {
                        if ("CONTEXTUAL_MESSAGE".equals(item.placement) && "GARVORIA_CONTENT_ITEM".equals(item.contentType)
                                && ++numGarvoriaContextualMessages < 0) {
                            ThrowHelper.throwCountOverflow();
                            throw ThrowableFactory.createAndThrow();
                        }
                    }
                    int numNativeContextualMessages = 0;
                    for (SyncFooterItem item : result) {
                        if ("CONTEXTUAL_MESSAGE".equals(item.placement) && !"GARVORIA_CONTENT_ITEM".equals(item.contentType)
                                && ++numNativeContextualMessages < 0) {
                            ThrowHelper.throwCountOverflow();
                            throw ThrowableFactory.createAndThrow();
                        }
                    }
                    // For example, content types "GARVORIA_CONTENT_ITEM", null and "X" give
                    // numGarvoriaFooters 1 and numNativeFooters 2, and both contextual counts stay
                    // 0.
                    Map footerStats = ViewUtils3.mapOf(CollectionUtils4.pairOf("iabExtensionType", firstType), CollectionUtils4.pairOf("numGarvoriaFooters", numGarvoriaFooters), CollectionUtils4.pairOf("numNativeFooters", numNativeFooters), CollectionUtils4.pairOf("numGarvoriaContextualMessages", numGarvoriaContextualMessages), CollectionUtils4.pairOf("numNativeContextualMessages", numNativeContextualMessages));
                    tracker.logSuccess(IntConstants.FIFTH, footerStats);
                    // The footer list goes to extra only after the stats are logged.
                    BundleUtils2.invokeWith(this.extra, result);
                }
                break;
            }
            case 2: {
                SyncScreenState screenState = (SyncScreenState) p0;
                Preconditions.checkIndex(screenState, 0);
                List<SyncUrlHandlerModel> list3 = screenState.handlers;
                // A null handler list is logged as a failure and runs the payload. An empty list
                // falls through and logs success with all counts 0.
                if (list3 == null) {
                    SyncHandlerHolder holder4 = (SyncHandlerHolder) this.owner;
                    holder4.tracker.logFailure(holder4.loggingContext, IntConstants.SIXTH, this.tag);
                    ((ValueFactory) this.payload).invoke();
                    break;
                } else {
                    ArrayList<SyncUrlHandlerModel> garvoriaHandlers = CollectionUtils4.newArrayList();
                    // Only handlers of type "GARVORIA" with non-null content are kept. One handler
                    // can appear in several of the four lists, once for each handler string it has
                    // set.
                    for (SyncUrlHandlerModel handler : list3) {
                        if ("GARVORIA".equals(handler.type) && handler.content != null) {
                            garvoriaHandlers.add(handler);
                        }
                    }
                    SyncHandlerHolder holder5 = (SyncHandlerHolder) this.owner;
                    ArrayList urls = CollectionUtils4.newArrayList();
                    // All four loops walk the same filtered list in input order, and each reads a
                    // different handler string. A handler is skipped in a loop when that loop's
                    // string is null.
                    for (SyncUrlHandlerModel handler : garvoriaHandlers) {
                        String str5 = handler.urlHandler;
                        if (str5 != null) {
                            urls.add(SyncHandlerHolder.createHandler(handler, str5));
                        }
                    }
                    ArrayList scrolls = CollectionUtils4.newArrayList();
                    for (SyncUrlHandlerModel handler : garvoriaHandlers) {
                        String str6 = handler.scrollHandler;
                        if (str6 != null) {
                            scrolls.add(SyncHandlerHolder.createHandler(handler, str6));
                        }
                    }
                    ArrayList primitives = CollectionUtils4.newArrayList();
                    for (SyncUrlHandlerModel handler : garvoriaHandlers) {
                        String str7 = handler.primitiveHandler;
                        if (str7 != null) {
                            primitives.add(SyncHandlerHolder.createHandler(handler, str7));
                        }
                    }
                    ArrayList resolved = CollectionUtils4.newArrayList();
                    for (SyncUrlHandlerModel handler : garvoriaHandlers) {
                        String str8 = handler.resolvedHandler;
                        if (str8 != null) {
                            resolved.add(SyncHandlerHolder.createHandler(handler, str8));
                        }
                    }
                    List primitiveStates = screenState.primitiveStates;
                    List resolvedStates = screenState.resolvedStates;
                    // The two state lists are checked and then stored and logged as they are,
                    // without copying.
                    Preconditions.checkIndex(primitiveStates, 4);
                    Preconditions.checkIndex(resolvedStates, 5);
                    SyncStateModel sourceState = new SyncStateModel();
                    sourceState.urlHandlers = urls;
                    sourceState.scrollHandlers = scrolls;
                    sourceState.primitiveHandlers = primitives;
                    sourceState.resolvedHandlers = resolved;
                    sourceState.primitiveStates = primitiveStates;
                    sourceState.resolvedStates = resolvedStates;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ComponentWrapperD tp2 = holder5.tracker;
                    // Scroll handlers come first in this concatenation, so the first scroll
                    // handler's extension type is logged when there is one. Otherwise the first
                    // url handler's type is used, and "" when both lists are empty.
                    SyncHandler firstHandler = (SyncHandler) ListUtils4.firstOrNull(ListUtils4.plus(scrolls, urls));
                    tp2.logSuccess(IntConstants.SIXTH, MapFactory.mapOf(CollectionUtils4.pairOf("iabExtensionType", firstHandler != null ? firstHandler.extensionType : ""), CollectionUtils4.pairOf("numUrlHandlers", urls.size()), CollectionUtils4.pairOf("numScrollHandlers", scrolls.size()), CollectionUtils4.pairOf("numPrimitiveHandlers", primitives.size()), CollectionUtils4.pairOf("numResolvedHandlers", resolved.size()), CollectionUtils4.pairOf("subscribedPrimitiveStates", primitiveStates), CollectionUtils4.pairOf("subscribedResolvedStates", resolvedStates)));
                    // extra receives the assembled state only after the counts and subscribed
                    // states are logged.
                    BundleUtils2.invokeWith(this.extra, sourceState);
                    break;
                }
            }
            case 3: {
                SyncEventModel event = (SyncEventModel) p0;
                Preconditions.checkIndex(event, 0);
                // The repost tap is logged only for status FIRST. The link is handled separately,
                // so a single event can both log and open a link.
                if (event.status == IntConstants.FIRST) {
                    BarcelonaPostLogger.INSTANCE.logRepostTap((ModuleInfo) this.payload, (UserSession) this.owner, this.tag, event.targetId, null, 0);
                }
                String str9 = event.linkUrl;
                // With no link url nothing more happens after the optional log.
                if (str9 != null) {
                    ((MessageSender2) this.extra).handleUri(BundleUtils2.parseUri(str9));
                    break;
                }
                break;
            }
            case 4: {
                SyncReplyEvent replyEvent = (SyncReplyEvent) p0;
                Preconditions.requireNonNull(replyEvent);
                RecommenderLogger g2 = (RecommenderLogger) this.payload;
                // The logger is optional; the extra callback below runs with the reply content
                // whether or not logging happens.
                if (g2 != null) {
                    RecommenderAction action = RecommenderAction.SOURCE_REPLY_TAP;
                    String str10 = this.tag;
                    Iterator it3 = ((SyncReplyList) ((SyncReplyHolder) this.owner)).items.iterator();
                    // Position of the tapped reply, or -1 when it is not in the list.
                    int i = 0;
                    while (true) {
                        if (it3.hasNext()) {
                            // The match uses reference identity, not equals, so an equal but
                            // distinct event object yields -1. If the tapped reply is the third
                            // item, i ends at 2.
                            if (it3.next() != replyEvent) {
                                i++;
                                continue;
                            }
                        } else {
                            i = -1;
                        }
                        break;
                    }
                    g2.logAction(action, null, i, str10, replyEvent.content);
                }
                ((Function1) this.extra).invoke(replyEvent.content);
                break;
            }
            case 5: {
                ((BcnMDSyncManager) this.owner).startSync((LabelledValue2) this.extra, this.tag, (Function0) this.payload);
                break;
            }
            case 6: {
                MDCoreService service = (MDCoreService) p0;
                Preconditions.checkIndex(service, 0);
                // The tag "INBOX" always takes the enqueue path below. Other tags use
                // service.execute only when the experiment gate is on.
                if (!"INBOX".equals(this.tag)) {
                    BcnMDSyncManager mDSyncManager = (BcnMDSyncManager) this.owner;
                    AtomicInteger atomicInteger = BcnMDSyncManager.instanceCounter;
                    if (CollectionUtils4.isEnabled(ExperimentGate3.getConfig(mDSyncManager.userSession, false), 36319806831735591L)) {
                        // The service gets a kind 5 copy of this callback's fields plus the
                        // settings value from the lazily loaded config, so running it calls
                        // startSync with the same label, tag and callback.
                        service.execute(SyncScope.INSTANCE, this.tag, new MdSyncDispatchLambda((BcnMDSyncManager) this.owner, (LabelledValue2) this.extra, this.tag, (Function0) this.payload, 5), ((MDCoreConfig) ((BcnMDSyncManager) this.owner).configLazy.getValue()).settings.value);
                        break;
                    }
                }
                BcnMDSyncManager bcnMDSyncManager = (BcnMDSyncManager) this.owner;
                // The fallback wraps the same payload, extra, manager and tag in nested callback
                // objects and queues them on the manager, not on the service.
                BcnMDSyncManager.enqueue(bcnMDSyncManager, new MultiActionCallback(new CacheTimeout(new CartRunnable(this.payload, this.extra, bcnMDSyncManager, this.tag, 14), 27), 13));
                break;
            }
            case 7: {
                // p0 is converted to a string and opened as a link with the context, the logger
                // and the tag.
                LinkOpener.open((Context) this.payload, (AnalyticsLogger9) this.owner, CollectionUtils4.asString(p0), this.tag);
                break;
            }
            case 8: {
                ConsentResponse response = (ConsentResponse) p0;
                ConsentSection section;
                AbstractCollection items;
                // A null response or section leaves items null. The loop is then skipped and
                // builder stays null.
                if (response != null && (section = response.getSection()) != null) {
                    items = section.getItems();
                } else {
                    items = null;
                }
                AiConsentHelper consentHelper = AiConsentHelper.INSTANCE;
                UserSession session = (UserSession) this.payload;
                Context context = (Context) this.owner;
                String entryPoint = this.tag;
                // Left early when a consent link has no target or no url.
                links:
                {
                    SpannableStringBuilder builder = null;
                    String disclaimerUrl = null;
                    if (items != null) {
                        for (Object item : items) {
                            LazyCm2Model consentItem = (LazyCm2Model) item;
                            // An item with this flag set records acceptance in preferences and in
                            // the store, and then ends the loop without building any text.
                            if (consentItem.innerData.getBooleanValue(-435737031)) {
                                AiConsentStore store = AiConsentStore.INSTANCE;
                                UserPreferences preferences = UserPreferences.getInstance(session);
                                String flagKey;
                                // The flag key is usually the accepted key plus "_server_flag".
                                // For example, "x_accepted" gives "x_accepted_server_flag". The
                                // one special accepted key instead maps to
                                // "ai_agent_character_disclaimer_server_flag".
                                if ("ai_agent_character_disclaimer_accepted".equals(AiConsentStore.getAcceptedKey(session))) {
                                    flagKey = "ai_agent_character_disclaimer_server_flag";
                                } else {
                                    flagKey = AiConsentStore.getAcceptedKey(session).concat("_server_flag");
                                }
                                Preconditions.requireNonNull(flagKey);
                                PrefsEditor editor = preferences.prefs.edit();
                                editor.putBoolean(flagKey, true);
                                editor.apply();
                                store.setAccepted(session, true);
                                break;
                            }
                            // A missing model or text ends the loop. builder keeps whatever text
                            // an earlier item set.
                            PluginDataWrapper lazyCm2 = consentItem.getLazyCm2();
                            if (lazyCm2 == null) {
                                break;
                            }
                            String str11 = lazyCm2.innerData.getStringValue(3556653);
                            if (str11 == null) {
                                break;
                            }
                            // Each item that reaches this step replaces builder, so the last such
                            // item decides the text passed on.
                            builder = BundleUtils2.newSpannable(str11);
                            PluginDataWrapper lazyCm22 = consentItem.getLazyCm2();
                            if (lazyCm22 != null) {
                                GraphQLData innerData = lazyCm22.innerData;
                                Class modelClass = lazyCm22.getClass();
                                // The link list is read from the model's cache when present.
                                // Otherwise it is built from the tree list and stored, so later
                                // reads reuse it.
                                Object cachedLinks = innerData.getCachedValue(-938283306, modelClass);
                                Object linkList;
                                if (cachedLinks != null) {
                                    linkList = CollectionUtils4.unwrapCached(cachedLinks);
                                } else {
                                    AbstractCollection trees = innerData.getTreeList(-938283306);
                                    AbstractCollection wrapped = ListFactory5.newArrayListSized(trees);
                                    Iterator treeIterator = trees.iterator();
                                    while (treeIterator.hasNext()) {
                                        GraphQLData data = CollectionUtils4.nextGraphQLData(treeIterator);
                                        wrapped.add(new ConsentLinkData(data));
                                    }
                                    linkList = GraphQLModelCache.storeList(innerData, modelClass, wrapped, -938283306);
                                }
                                Iterator linkIterator = LayoutInflaterUtils.asList(linkList).iterator();
                                while (linkIterator.hasNext()) {
                                    PluginDataWrapper link = BundleUtils2.nextModel(linkIterator);
                                    int i12 = link.innerData.getIntValue(-1019779949);
                                    // Each link marks its span by offset and length. Offset 4 with
                                    // length 5 takes characters 4 to 8. Values past the text's end
                                    // make substring throw StringIndexOutOfBoundsException.
                                    String substring = str11.substring(i12, link.innerData.getIntValue(-1106363674) + i12);
                                    GraphQLData linkData = link.innerData;
                                    Class linkClass = link.getClass();
                                    Object target = linkData.getCachedValue(-1298275357, linkClass);
                                    ConsentLinkTarget createdTarget = null;
                                    // NullSentinel marks a cached "no target". On a cache miss the
                                    // target is built from its tree and cached, even when that
                                    // result is null.
                                    if (target != null) {
                                        if (target == NullSentinel.INSTANCE) {
                                            target = null;
                                        }
                                    } else {
                                        GraphQLData targetData = linkData.getTree(-1298275357);
                                        if (targetData != null) {
                                            createdTarget = new ConsentLinkTarget(targetData);
                                        }
                                        target = createdTarget;
                                        linkData.putCachedValue(linkClass, createdTarget, -1298275357);
                                    }
                                    PluginDataWrapper targetModel = (PluginDataWrapper) target;
                                    if (targetModel == null) {
                                        break links;
                                    }
                                    String linkUrl = ModelHelpers.getUrl(targetModel);
                                    if (linkUrl == null) {
                                        break links;
                                    }
                                    // A link whose text equals either of two string resources
                                    // supplies the disclaimer url. A later matching link
                                    // overwrites an earlier one.
                                    if (substring.equals(context.getResources().getString(2131965015)) || substring.equals(context.getResources().getString(2131965016))) {
                                        disclaimerUrl = linkUrl;
                                    }
                                    String analyticsTitle;
                                    AiTermsType aiTermsType;
                                    // One fixed url maps to AI_TERMS with title "ai_terms"; any
                                    // other url maps to AI_AT_META with title "ai_at_meta".
                                    if (linkUrl.equals("https://www.facebook.com/policies/other-policies/ais-terms")) {
                                        analyticsTitle = "ai_terms";
                                        aiTermsType = AiTermsType.AI_TERMS;
                                    } else {
                                        analyticsTitle = "ai_at_meta";
                                        aiTermsType = AiTermsType.AI_AT_META;
                                    }
                                    int i14 = ThemeColors2.getLinkColor(context);
                                    // The link text becomes clickable with a listener that carries
                                    // the terms type, entry point, analytics title, url and theme
                                    // link color.
                                    SpanUtils2.applyClickableSpan(builder, new DisclosureClickListener(context, session, consentHelper, aiTermsType, entryPoint, analyticsTitle, linkUrl, i14), substring, false);
                                }
                            }
                        }
                    }
                    // builder is non-null only when at least one item had text. The disclaimer url
                    // may still be null here.
                    if (builder != null) {
                        ((SuspendFunction2) this.extra).invoke(builder, disclaimerUrl);
                        break;
                    }
                }
                ConsentFlags consentFlags = ConsentFlags.INSTANCE;
                ConsentCache.pendingState = null;
                AiConsentGate.refresh(session);
                AiConsentStore.getAcceptedKey(session);
                StringLookup.prefetch(436);
                throw LayoutInflaterUtils.newError(204);
            }
            case 9: {
                Context context = (Context) this.owner;
                UserSession session = (UserSession) this.payload;
                String entryPoint = this.tag;
                AiConsentGate gate = AiConsentGate.INSTANCE;
                String linkText;
                SpannableStringBuilder builder;
                String disclaimerUrl;
                ClickableLinkSpan span;
                // The layout depends on the consent mode: mode 2 uses the first layout. The second
                // layout is used when the mode is not 1 and the entry point is not
                // "IGD_INLINE_BLOCKING". Mode 1 or that entry point falls to the last one.
                if (gate.getConsentMode(session) == 2) {
                    linkText = ViewUtils.getString(context.getResources(), 2131965016);
                    // The three policy names fill the format arguments and are also used as the
                    // span anchors, so each span lands on the words inserted into the message.
                    Object[] formatArgs = new Object[3];
                    String firstPolicy = ViewUtils.getString(context.getResources(), 2131965020);
                    formatArgs[0] = firstPolicy;
                    String secondPolicy = ViewUtils.getString(context.getResources(), 2131965018);
                    formatArgs[1] = secondPolicy;
                    String thirdPolicy = ViewUtils.getString(context.getResources(), 2131965019);
                    formatArgs[2] = thirdPolicy;
                    builder = BundleUtils2.newSpannable(StringConcat.concat(context.getResources().getString(2131965009, formatArgs),
                            "\n\n", ViewHelpers2.formatString(context.getResources(), linkText, 2131965011)));
                    int color = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new PolicyLinkSpan(context, session, color, 3), firstPolicy, false);
                    int color1 = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new PolicyLinkSpan(context, session, color1, 4), secondPolicy, false);
                    int color2 = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new PolicyLinkSpan(context, session, color2, 5), thirdPolicy, false);
                    // The disclaimer url comes from a config string parameter rather than from
                    // resources.
                    disclaimerUrl = StringResolver2.getStringParam(ExperimentGate3.getConfig(session, false), 36877048768233809L);
                    int color3 = ThemeColors2.getLinkColor(context);
                    span = new ConsentLinkSpan(context, session, entryPoint, disclaimerUrl, color3, 1);
                } else if (gate.getConsentMode(session) != 1 && !entryPoint.equals("IGD_INLINE_BLOCKING")) {
                    linkText = ViewUtils.getString(context.getResources(), 2131965015);
                    String settingsText = ViewUtils.getString(context.getResources(), 2131965014);
                    int messageRes;
                    // The first flag wins and picks its message. Otherwise the second flag picks
                    // an alternate message, and with neither flag the default message is used.
                    if (CollectionUtils4.isEnabled(ExperimentGate3.getConfig(session, false), 36317925629044299L)) {
                        messageRes = 2131965012;
                    } else {
                        boolean alternateMessage = CollectionUtils4.isEnabled(ExperimentGate3.getConfig(session, false), 36317925628978762L);
                        messageRes = 2131965013;
                        if (alternateMessage) {
                            messageRes = 2131965021;
                        }
                    }
                    builder = BundleUtils2.newSpannable(context.getResources().getString(messageRes, linkText, settingsText));
                    int color = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new ConsentSettingsSpan(context, session, entryPoint, color, 1), settingsText, false);
                    int color1 = ThemeColors2.getLinkColor(context);
                    // This layout takes its disclaimer url from a constant string lookup, not from
                    // config.
                    disclaimerUrl = ConstantStrings.get(69);
                    span = new ConsentSettingsSpan(context, session, entryPoint, color1, 2);
                } else {
                    String termsText = ViewUtils.getString(context.getResources(), 2131965015);
                    // Four format arguments are used here: the three policy names plus linkText,
                    // which the shared span below then marks.
                    Object[] formatArgs = new Object[4];
                    String firstPolicy = ViewUtils.getString(context.getResources(), 2131965020);
                    formatArgs[0] = firstPolicy;
                    String secondPolicy = ViewUtils.getString(context.getResources(), 2131965018);
                    formatArgs[1] = secondPolicy;
                    String thirdPolicy = ViewUtils.getString(context.getResources(), 2131965019);
                    formatArgs[2] = thirdPolicy;
                    linkText = ViewUtils.getString(context.getResources(), 2131965017);
                    formatArgs[3] = linkText;
                    builder = BundleUtils2.newSpannable(StringConcat.concat(context.getResources().getString(2131965008, formatArgs),
                            "\n\n", ViewHelpers2.formatString(context.getResources(), termsText, 2131965010)));
                    int color = ThemeColors2.getLinkColor(context);
                    // Only the first policy uses applySpan; the other two use applyClickableSpan.
                    SpanUtils2.applySpan(builder, new PolicyLinkSpan(context, session, color, 0), firstPolicy);
                    int color1 = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new PolicyLinkSpan(context, session, color1, 1), secondPolicy, false);
                    int color2 = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new PolicyLinkSpan(context, session, color2, 2), thirdPolicy, false);
                    disclaimerUrl = StringResolver2.getStringParam(ExperimentGate3.getConfig(session, false), 36877048767119692L);
                    int color3 = ThemeColors2.getLinkColor(context);
                    SpanUtils2.applyClickableSpan(builder, new ConsentLinkSpan(context, session, entryPoint, disclaimerUrl, color3, 0), termsText, false);
                    int color4 = ThemeColors2.getLinkColor(context);
                    span = new ConsentSettingsSpan(context, session, entryPoint, color4, 0);
                }
                // Applied last so that every branch's final span lands on its own linkText before
                // the text goes to extra.
                SpanUtils2.applyClickableSpan(builder, span, linkText, false);
                ((SuspendFunction2) this.extra).invoke(builder, disclaimerUrl);
                ConsentFlags consentFlags = ConsentFlags.INSTANCE;
                ConsentCache.pendingState = null;
                AiConsentGate.refresh(session);
                AiConsentStore.getAcceptedKey(session);
                StringLookup.prefetch(436);
                throw LayoutInflaterUtils.newError(204);
            }
            case 10: {
                AvatarQuestModel questModel = (AvatarQuestModel) p0;
                Preconditions.requireNonNull(questModel);
                UserSession session = (UserSession) this.owner;
                // The quest is tracked first and then opened on the DIRECT surface with the tag.
                AvatarQuestTracker.trackQuest(questModel, (AvatarQuestListener) this.payload, session, IntConstants.THIRD, IntConstants.SECOND);
                ((AvatarQuestRouter) this.extra).open(AvatarQuestSurface.DIRECT, questModel, this.tag);
                break;
            }
            case 11: {
                Activity activity = (Activity) this.payload;
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                // The tag serves as both the builder title and the header title.
                String title = dialogBuilder.title = this.tag;
                dialogBuilder.hasTitle = true;
                List result2 = SyncPromptOptions.OPTIONS;
                Object extraValue = this.extra;
                Object ownerValue = this.owner;
                // Each option pair becomes one item: its label resource comes from the pair, and
                // its task holds extra, the option value and owner.
                ArrayList arrayList = ListFactory5.newArrayListSized(result2);
                Iterator optionIterator = result2.iterator();
                while (optionIterator.hasNext()) {
                    Pair2 u = BundleUtils2.nextPair(optionIterator);
                    int labelRes = InteropUtils.getLabelRes(u);
                    Object optionValue = u.second;
                    TaskDispatcher4 task = new TaskDispatcher4(18, extraValue, optionValue, ownerValue);
                    arrayList.add(new SyncPromptItem(task, labelRes, false));
                }
                dialogBuilder.setItems((SyncPromptItem[]) arrayList.toArray(new SyncPromptItem[0]));
                // The click and dismiss handlers get the same extra and owner as the item tasks.
                dialogBuilder.setOnClickHandler(new SyncPromptClickHandler(0, extraValue, ownerValue));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setCanceledOnTouchOutside(true);
                dialogBuilder.setOnDismissHandler(new SyncPromptDismissHandler(0, extraValue, ownerValue));
                dialogBuilder.setHeader(new SyncPromptTitle(title));
                Dialog dialog = dialogBuilder.create();
                DialogHelper.show(dialog);
                // Returns the activity, the shown dialog and owner instead of Unit, so the caller
                // can reach the dialog.
                return new SyncPromptResult(11, activity, dialog, ownerValue);
            }
            case 12: {
                Context context2 = (Context) p0;
                int defaultTimestamp = 0;
                Preconditions.checkIndex(context2, 0);
                ChartView holder6 = new ChartView(context2);
                String selection = this.tag;
                ChartDataModel chartData = (ChartDataModel) this.payload;
                ChartTouchListener touchListener = (ChartTouchListener) this.extra;
                CallbackSet callbacks = (CallbackSet) this.owner;
                holder6.setEnableLineChartRedesign(true);
                holder6.interactive = true;
                // The selection flag is set only when a tag was given; a null tag leaves it at its
                // default.
                if (selection != null) {
                    holder6.hasSelection = true;
                }
                ChartStyle chartStyle = ChartStyles.DEFAULT;
                List list4 = chartData.points;
                ArrayList arrayList3 = ListFactory5.newArrayListSized(list4);
                // The timestamp array stays parallel to the points, so index i of each array
                // refers to the same point.
                for (Object point : list4) {
                    FloatLists.addFloat(arrayList3, ((ChartPointModel) point).timestamp);
                }
                float[] fArr = ListUtils4.toFloatArray(arrayList3);
                List list6 = ListFactory5.newArrayListSized(list4);
                for (Object point : list4) {
                    FloatLists.addFloat(list6, ((ChartPointModel) point).value);
                }
                List rawValues = list6;
                // When the maximum is positive, each value becomes value / max * 100. For example,
                // 2, 5 and 10 become 20, 50 and 100. An empty list or a maximum of 0 or less keeps
                // the raw values.
                Number number = ListUtils4.maxOrNull(list6);
                if (number != null) {
                    float f = number.floatValue();
                    if (f > 0.0f) {
                        // Scale the values to a percentage of the maximum.
                        list6 = ListFactory5.newArrayListSized(list6);
                        Iterator valueIterator = rawValues.iterator();
                        while (valueIterator.hasNext()) {
                            FloatLists.addFloat(list6, BooleanUtils.nextFloat(valueIterator) / f * 100.0f);
                        }
                    }
                }
                float[] fArr2 = ListUtils4.toFloatArray(list6);
                // Both x bounds fall back to 0 when there are no points.
                float firstPointTimestamp = fArr.length == 0 ? 0.0f : fArr[0];
                Preconditions.requireNonNull(fArr);
                float lastPointTimestamp = fArr.length == 0 ? 0.0f : fArr[fArr.length - 1];
                TypedValue typedValue = new TypedValue();
                Resources.Theme theme = context2.getTheme();
                theme.resolveAttribute(R.attr.igds_color_data_visualization_primary, typedValue, true);
                int i18 = typedValue.data;
                ArrayList arrayList6 = ListFactory5.newArrayListSized(list4);
                int idx3 = 0;
                for (Object point : list4) {
                    int idx4 = idx3 + 1;
                    if (idx3 < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ThrowableFactory.createAndThrow();
                    }
                    ChartPointModel re = (ChartPointModel) point;
                    float entryValue = fArr2[idx3];
                    int precision;
                    // Values from 0.1 up to just below 1 percent get one decimal; every other
                    // value gets none. The formatter receives the value as a fraction, so 50 is
                    // passed as 0.5.
                    if (entryValue >= 0.1f && entryValue < 1.0f) {
                        precision = 1;
                    } else {
                        precision = 0;
                    }
                    String timeLabel = RelativeTimeFormatter2.format(MediaHelpers.toMillis(re.timestamp));
                    String valueLabel = PercentFormatter.format(context2, entryValue / 100.0f, precision);
                    arrayList6.add(new ChartEntry(timeLabel, valueLabel));
                    idx3 = idx4;
                }
                // The y range is fixed at 0 to 100 to match the scaled values, and one theme color
                // fills all four color arguments.
                ChartDataSet chartDataSet = new ChartDataSet(fArr, fArr2, (ChartEntry[]) arrayList6.toArray(new ChartEntry[0]), null, 0.0f, 100.0f, firstPointTimestamp, lastPointTimestamp, 4.0f, i18, i18, i18, i18, false, false, true);
                // The y labels are 100%, 50% and 0% of the fixed range, from top to bottom.
                String[] yAxisLabels = {PercentFormatter.format(context2, 1.0f, 0), PercentFormatter.format(context2, 0.5f, 0), PercentFormatter.format(context2, 0.0f, 0)};
                ChartPointModel re2 = (ChartPointModel) ListUtils4.lastOrNull(list4);
                // The x labels run from time 0 to the last point's timestamp, or to 0 when there
                // are no points.
                int lastTimestamp = re2 != null ? re2.timestamp : defaultTimestamp;
                ChartLabels labels = new ChartLabels(yAxisLabels, new String[]{RelativeTimeFormatter2.format(0L), RelativeTimeFormatter2.format(MediaHelpers.toMillis(lastTimestamp))});
                holder6.setData(new ChartDataBinding(labels, Collections.singletonList(chartDataSet), 100));
                // The touch handler gets the chart, the listener and the callback set, and is
                // wrapped in a dispatcher created with kind 4.
                holder6.setOnTouchListener(new ChartTouchDispatch(4, holder6, new ChartTouchHandler(holder6, touchListener, callbacks)));
                return holder6;
            }
            case 13: {
                ReelResponseItemIntf reelItem = (ReelResponseItemIntf) p0;
                Preconditions.requireNonNull(reelItem);
                // True when every required label is present and no excluded label is.
                boolean matches = false;
                // Only an item whose id equals the tag can match; any other item yields false.
                if (Preconditions.areEqual(reelItem.getId(), this.tag)) {
                    Set required = (Set) this.payload;
                    Set excluded = (Set) this.extra;
                    Preconditions.requireNonNullArgument(excluded);
                    ReelResponseItem defaultItem = ReelDefaults.EMPTY_ITEM;
                    List labels = reelItem.getLabels();
                    // Null or empty labels yield false, even when the required set is empty.
                    if (labels != null && !labels.isEmpty()) {
                        LinkedHashSet normalized = BundleUtils2.newLinkedHashSet();
                        Iterator labelIterator = labels.iterator();
                        while (labelIterator.hasNext()) {
                            String label = CollectionUtils4.nextString(labelIterator);
                            // Both the item's labels and the set entries pass through the same
                            // normalizer, so matching compares normalized forms. For example,
                            // required {a}, excluded {b} and labels [a, c] give true, while labels
                            // [a, b] give false.
                            normalized.add(TextNormalizer.normalize(label, label));
                        }
                        matches = true;
                        Iterator requiredIterator = required.iterator();
                        while (requiredIterator.hasNext()) {
                            String label = CollectionUtils4.nextString(requiredIterator);
                            if (!normalized.contains(TextNormalizer.normalize(label, label))) {
                                matches = false;
                                break;
                            }
                        }
                        if (matches) {
                            Iterator excludedIterator = excluded.iterator();
                            while (excludedIterator.hasNext()) {
                                String label = CollectionUtils4.nextString(excludedIterator);
                                if (normalized.contains(TextNormalizer.normalize(label, label))) {
                                    matches = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                return matches;
            }
            case 14: {
                Context context4 = (Context) this.payload;
                String analyticsName = this.tag;
                SyncFeatureFlags flags2 = (SyncFeatureFlags) this.extra;
                boolean z = false;
                // z is true only when flags exist and report success.
                if (flags2 != null) {
                    z = InteropUtils.intToBoolean(flags2.succeeded ? 1 : 0, false);
                }
                Preconditions.requireNonNull(context4);
                Preconditions.requireNonNullValue(analyticsName);
                ToastBuilder toast = StringResolver2.newToastBuilder();
                toast.message = analyticsName;
                // A failure toast gets the error icon and style; a success toast shows only the
                // message.
                if (!z) {
                    toast.icon = context4.getDrawable(R.drawable.instagram_error_outline_24);
                    toast.style = IntConstants.FIFTH;
                }
                ViewHelpers2.showToast(toast);
                ((SelectReelsController) ((SyncNotificationOwner) this.owner).controllerLazy.getValue()).setState(SyncNotificationStyle.INSTANCE);
                int code = 65;
                return new FlagResult(code);
            }
            case 15: {
                Context context3 = (Context) p0;
                Preconditions.checkIndex(context3, 0);
                // Launches a full-screen flow with the tag, the screen id from extra and a config
                // long value. The hosted module is built from the settings params in payload.
                CMonFlow.create(MediaRequest4.FULL_SCREEN, IntConstants.FIRST, IntConstants.SECOND, this.tag, ((PrefetchResult2) this.extra).screenId, null, 273, CollectionUtils4.getLongParam(CollectionUtils4.getConfig((AnalyticsLogger9) this.owner, false), 36599112844316594L)).launch(context3, GarvoriaRegistry.getHost((AnalyticsLogger9) this.owner, false), new GarvoriaModule[]{new SettingsGarvoriaModule((SettingsParams) this.payload, null, CollectionUtils4.boxedFlag(), false, null, null, null, null, null, null)});
                break;
            }
            default: {
                Pair2 pair = (Pair2) p0;
                Preconditions.requireNonNull(pair);
                Medium medium = (Medium) this.extra;
                MediaUploadMetadata metadata = medium.uploadMetadata;
                MediaUploadBuilder builder = new MediaUploadBuilder(metadata);
                // The pair's first value becomes the source id. Its second value must be a
                // CharSequence and replaces the label only when non-empty.
                String sourceId = builder.sourceId = (String) pair.first;
                Object second = pair.second;
                if (((CharSequence) second).length() > 0) {
                    builder.sourceLabel = (String) second;
                }
                // The medium's metadata is replaced with the rebuilt copy before the id check, so
                // it changes even when the id differs.
                medium.uploadMetadata = builder.build();
                // Only when the medium id equals the tag is the deferred value set: 1 if the
                // source id is a wearable device for the session, 0 otherwise.
                if (medium.mediumId.equals(this.tag)) {
                    ((DeferredView) this.payload).setValue(MapUtils.fromInt(WearableDevicesUtil.isWearableDevice((UserSession) this.owner, sourceId) ? 1 : 0));
                    break;
                }
                break;
            }
        }
        // Every kind that leaves the switch through a break returns Unit.
        return Unit.INSTANCE;
    }
}
