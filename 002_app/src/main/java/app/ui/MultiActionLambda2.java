/*
 * Runs one of several unrelated UI callbacks, picked by the kind fixed at construction. The
 * callbacks range from answering a web geolocation prompt and publishing call-to-action items to
 * routing menu taps, setting node properties and reporting render events. The three Object fields
 * and two strings serve every branch under different meanings, and each branch casts them to its
 * own types, so the constructing code must pass values that fit the kind. Every branch returns
 * Unit except kind 12, which returns a LambdaResult.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.dalnera.api.schemas.CommunityNotesInfo;
import com.dalnera.api.schemas.CommunityNotesInfoImpl;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MultiActionLambda2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Values with no case of their own, such as 5 or 6, fall into
     * the default branch.
     */
    public final int kind;
    public final String tag;
    public final Object context;
    public final Object model;
    public final String label;
    public final Object product;

    /**
     * Arguments are not stored in parameter order: the first goes to model, the second to product,
     * the third to context, the first string to tag and the second string to label.
     */
    public MultiActionLambda2(Object obj, Object obj2, Object obj3, String str, String str2, int i) {
        super(1);
        this.kind = i;
        this.tag = str;
        this.context = obj3;
        this.model = obj;
        this.label = str2;
        this.product = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // obj is read as the allow decision for the pending geolocation prompt.
                boolean asBoolean = CollectionUtils4.asBoolean(obj);
                FlagHolder20 flagHolder20 = (FlagHolder20) this.model;
                // The permission callback is answered only once.
                if (!flagHolder20.flag) {
                    flagHolder20.flag = true;
                    // A tag is added to grantedTags only on a grant and only when tag is non-null,
                    // but a denial still reaches the callback. The callback gets label as the
                    // origin, the decision, and retain false, so WebView keeps no lasting record
                    // of the decision.
                    if (asBoolean) {
                        String str = this.tag;
                        if (str != null) {
                            ((MediaPermissionGranter) this.context).grantedTags.add(str);
                        }
                    }
                    ((GeolocationPermissions.Callback) this.product).invoke(this.label, asBoolean, false);
                }
                break;
            }
            case 1: {
                // obj is the item list. Nothing happens unless the session passes the experiment
                // gate.
                List asList = ViewMathUtils.asList(obj);
                PostContext postContext = (PostContext) this.context;
                UserSession userSession = postContext.session;
                Preconditions.requireNonNull(userSession);
                if (ExperimentGate.isEnabled(userSession)) {
                    // Only entries whose value is an AdDescriptionKind become CtaModel items, each
                    // keeping its position. If none qualify, the branch ends without touching the
                    // cache.
                    ItemSource itemSource = new SnapshotListState<>(asList);
                    ArrayList newList = CollectionUtils4.newList();
                    Iterator it = itemSource.iterator();
                    String str3 = null;
                    while (it.hasNext()) {
                        Category8 category8 = (Category8) it.next();
                        Object obj2 = category8.value;
                        if ((obj2 instanceof AdDescriptionKind) && obj2 != null) {
                            Integer position = category8.position;
                            newList.add(new CtaModel(position, obj2, null));
                        }
                    }
                    if (!newList.isEmpty()) {
                        // The cache is fetched per session and is created by the supplied task on
                        // first use.
                        ExperimentCache experimentCache = (ExperimentCache) CollectionUtils4.getOrCreate(userSession, ExperimentCache.class, new ObservableTask(userSession, 38));
                        String str2 = this.tag;
                        java.util.Map records = experimentCache.records;
                        // Presence is checked by map key, but the record is then found by scanning
                        // the values for one whose id equals tag. If that scan finds none, nothing
                        // is published.
                        if (records.containsKey(str2)) {
                            Iterator it2 = IterableHelpers.iteratorOf(records.values());
                            Object found;
                            do {
                                if (!it2.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it2.next();
                            } while (!str2.equals(((FeedRecord) found).id));
                            FeedRecord feedRecord = (FeedRecord) found;
                            if (feedRecord != null) {
                                List children = feedRecord.children;
                                // A record whose children collection is empty ends the branch
                                // without publishing.
                                if (children instanceof Collection && children.isEmpty()) {
                                    break;
                                }
                                // Publishing goes on only when some child entry is not blank.
                                Iterator it3 = children.iterator();
                                do {
                                    if (!it3.hasNext()) {
                                        return Unit.INSTANCE;
                                    }
                                } while (StringUtils3.isBlank(CollectionUtils4.nextItem(it3)));
                                // extra is filled only when both the holder and label are present,
                                // by looking label up in the holder's map. Otherwise the payload
                                // carries a null extra.
                                SourceHolder holder = (SourceHolder) this.model;
                                if (holder != null) {
                                    String str4 = this.label;
                                    if (str4 != null) {
                                        str3 = ObjectHelpers.getStringFromMap(str4, holder.info.map);
                                    }
                                }
                                String str4 = postContext.key;
                                // The post key must be present before a payload is built; this
                                // check runs after the holder lookup.
                                Preconditions.requireNonNullKey(str4);
                                PostPayload postPayload = new PostPayload();
                                postPayload.record = feedRecord;
                                postPayload.items = newList;
                                postPayload.extra = str3;
                                postPayload.key = str4;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ((ValueHolder30) this.product).value = postPayload;
                                // The payload is kept in the value holder before it is published
                                // for the session, so the holder reflects the last payload sent.
                                PayloadPublisher.forSession(userSession).publish(postPayload);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                Frame2 asCheckedValue = ComposeUtils2.asCheckedValue(obj);
                SubListableList subListableList = (SubListableList) this.model;
                ContentType contentTypeCreate = ContentType.create(43);
                String str5 = this.label;
                String str6 = this.tag;
                Function3 function3 = (Function3) this.context;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.product;
                // Adds one item keyed "trend_media_highlight" to the list scope derived from obj.
                // Its content lambda captures label, tag, both functions and the list, so the item
                // can render and act later.
                ComposeListUtils.addItem(asCheckedValue, "trend_media_highlight", contentTypeCreate, ComposableLambdaFactory.create(new ActionSheetLambda(str5, str6, suspendFunction2, function3, subListableList), -765405628), subListableList);
                break;
            }
            case 3:
                // Only a true argument acts; false leaves the media and navigation untouched.
                if (CollectionUtils4.asBoolean(obj)) {
                    String str7 = this.tag;
                    UserSession userSession2 = (UserSession) this.context;
                    // Media is looked up by tag. If it is absent, the notes info update is skipped
                    // but the confirmation screen is still opened.
                    MediaModel4 mediaModelFindMedia = CollectionUtils4.findMedia(userSession2, str7);
                    if (mediaModelFindMedia != null) {
                        ItemMetadata itemMetadata = mediaModelFindMedia.metadata;
                        CommunityNotesInfo communityNotesInfo = itemMetadata.communityNotesInfo;
                        Boolean dgy;
                        boolean dgyValue;
                        // A null notes info or a null flag both count as false, for this read and
                        // the next one.
                        if (communityNotesInfo != null && (dgy = communityNotesInfo.DGY()) != null) {
                            dgyValue = dgy;
                        } else {
                            dgyValue = false;
                        }
                        CommunityNotesInfo communityNotesInfo2 = itemMetadata.communityNotesInfo;
                        Boolean bjy;
                        boolean bjyValue;
                        if (communityNotesInfo2 != null && (bjy = communityNotesInfo2.BJY()) != null) {
                            bjyValue = bjy;
                        } else {
                            bjyValue = false;
                        }
                        Boolean first = bjyValue;
                        Boolean third = dgyValue;
                        // The replacement info takes the BJY value first and the DGY value third,
                        // the reverse of the order they were read, with the shared boolean second
                        // and false fourth.
                        mediaModelFindMedia.setNotesInfo(new CommunityNotesInfoImpl(first, CollectionUtils4.getSharedBoolean(), third, Boolean.FALSE));
                    }
                    Context context = (Context) this.model;
                    Category11[] pairs = new Category11[2];
                    String str8 = this.label;
                    AccountSwitcher2 accountSwitcher2 = (AccountSwitcher2) this.product;
                    // media_id holds only the first part of tag, as returned by
                    // MediaUtils.getFirstPart, while source_analytics_module is label.
                    pairs[0] = CollectionUtils4.pairOf("media_id", MediaUtils.getFirstPart(str7));
                    pairs[1] = CollectionUtils4.pairOf("source_analytics_module", str8);
                    java.util.Map mapOfPairs = MapFactory.mapOfPairs(pairs);
                    LinkedHashMap linkedHashMapNewLinkedHashMap = CollectionUtils4.newLinkedHashMap();
                    if (CommonUtils.putAllAndCount(linkedHashMapNewLinkedHashMap, mapOfPairs) < 0) {
                        throw ViewUtils.newException();
                    }
                    LinkedHashMap linkedHashMapNewLinkedHashMap2 = CollectionUtils4.newLinkedHashMap();
                    // A second map is derived by passing each entry of the first through
                    // EntryMapper. Both maps go into the request built below.
                    Iterator it3 = CollectionUtils4.entryIterator(linkedHashMapNewLinkedHashMap);
                    while (it3.hasNext()) {
                        java.util.Map.Entry entry = CollectionUtils4.nextEntry(it3);
                        TextViewFinder.putEntry(entry.getKey(), linkedHashMapNewLinkedHashMap2, entry, EntryMapper.INSTANCE);
                    }
                    java.util.Map map = MapFactory.copyOf(linkedHashMapNewLinkedHashMap);
                    // The request names the confirmation screen query in the string and carries
                    // both maps. It is dispatched with account switcher parameters and a screen
                    // config built for the same session.
                    GarvoriaRequest2 garvoriaRequest2 = new GarvoriaRequest2(Boolean.TRUE, null, "com.garvoria.www.community_notes.composer.GarvoriaCommunityNotesConfirmationScreenQuery", null, null, map, linkedHashMapNewLinkedHashMap2, null, 719983200, 0L, true);
                    GarvoriaObjectSet objectSetCreateGarvoriaParams = GarvoriaParamsFactory.createGarvoriaParams(accountSwitcher2, userSession2);
                    CommonUtils.dispatchEvent(context, garvoriaRequest2, ScreenConfigFactory.create(userSession2, null), objectSetCreateGarvoriaParams, 1);
                }
                break;
            case 4: {
                Renderer5 renderer5 = (Renderer5) obj;
                Preconditions.checkIndex(renderer5, 0);
                List list = (List) this.model;
                int size = list.size();
                // CaptureLambda and ItemLambda both close over the same list, and the count passed
                // to renderItems is taken from it, so the list must not change size while items
                // render.
                CaptureLambda captureLambda = new CaptureLambda(list, 2);
                ListPaginationSpec listPaginationSpecCreate = ImageUrlFactory.create(35);
                String str9 = this.tag;
                String str10 = this.label;
                Object obj3 = this.context;
                Object obj4 = this.product;
                renderer5.renderItems(captureLambda, listPaginationSpecCreate, null, ComposableLambdaFactory.create(new ItemLambda(list, obj3, obj4, str9, str10, 0), 1406772520), size);
                break;
            }
            case 7: {
                SnippetsMenuConfig snippetsMenuConfig = (SnippetsMenuConfig) obj;
                Preconditions.checkIndex(snippetsMenuConfig, 0);
                Function0 function0 = snippetsMenuConfig.onClick;
                // Nothing happens unless the config has a click handler and its title equals
                // label.
                if (HashUtils3.isPresent(function0)) {
                    String str13 = snippetsMenuConfig.title;
                    if (str13.equals(this.label)) {
                        UserSession userSession3 = (UserSession) this.context;
                        // When the feature flag for the title is disabled, the numeric checks are
                        // skipped and the plain sendAction at the end runs.
                        if (!FeatureFlags.isDisabled(userSession3, str13)) {
                            int iIntValue = FeatureFlags.getValue(userSession3, str13).intValue();
                            String linkedAccountId = null;
                            // Values 2 and 3 send an account action with the id of the account
                            // linked to the media found under the title, or null when there is no
                            // media or no link. Value 3 uses the variant that takes an extra false
                            // argument.
                            if (iIntValue == 2) {
                                ActionHandler15 actionHandler15 = (ActionHandler15) this.product;
                                String str14 = this.tag;
                                MediaModel4 mediaModelFindMedia2 = CollectionUtils4.findMedia(userSession3, str13);
                                LinkedAccount linkedAccount;
                                String accountId;
                                if (mediaModelFindMedia2 != null && (linkedAccount = mediaModelFindMedia2.metadata.linkedAccount) != null) {
                                    accountId = linkedAccount.info.id;
                                } else {
                                    accountId = null;
                                }
                                actionHandler15.sendAccountAction(str14, str13, null, accountId);
                                break;
                            }
                            if (iIntValue == 3) {
                                ActionHandler15 actionHandler15 = (ActionHandler15) this.product;
                                String str15 = this.tag;
                                MediaModel4 mediaModelFindMedia3 = CollectionUtils4.findMedia(userSession3, str13);
                                if (mediaModelFindMedia3 != null) {
                                    LinkedAccount linkedAccount = mediaModelFindMedia3.metadata.linkedAccount;
                                    if (linkedAccount != null) {
                                        linkedAccountId = linkedAccount.info.id;
                                    }
                                }
                                actionHandler15.sendAccountActionWithFlag(str15, str13, null, linkedAccountId, false);
                                break;
                            }
                            if (iIntValue == 4) {
                                CaptionHandler captionHandler = (CaptionHandler) this.model;
                                ActionHandler15 actionHandler15 = (ActionHandler15) this.product;
                                String str16 = this.tag;
                                // Value 4 hands a rebuilt config, with new lambdas in two of its
                                // slots, to the caption handler. Only if the handler declines is a
                                // sendAction issued, with its tenth argument true.
                                MultiActionLambda5 multiActionLambda5 = new MultiActionLambda5(snippetsMenuConfig, actionHandler15, str16, 3);
                                Function0 function02 = snippetsMenuConfig.onDismiss;
                                Function1 function12 = snippetsMenuConfig.onTextChanged;
                                String subtitle = snippetsMenuConfig.subtitle;
                                MultiActionLambda5 multiActionLambda52 = new MultiActionLambda5(userSession3, snippetsMenuConfig, str16, 4);
                                if (!captionHandler.handleMenu(new SnippetsMenuConfig(str13, subtitle, function0, function02, multiActionLambda52, multiActionLambda5, function12))) {
                                    actionHandler15.sendAction(str13, null, str16, null, null, null, null, null, false, true, false, false, false, false);
                                }
                                break;
                            }
                            // Values 0 and 1 fall through to the plain sendAction and any other
                            // value throws. For example, value 1 sends the title and tag with
                            // every boolean false.
                            if (iIntValue != 0 && iIntValue != 1) {
                                throw CollectionUtils4.newIllegalState();
                            }
                        }
                        ((ActionHandler15) this.product).sendAction(str13, null, this.tag, null, null, null, null, null, false, false, false, false, false, false);
                    }
                }
                break;
            }
            case 8: {
                // obj is read as a string and logged as a subscription action, with the fragment's
                // session, tag, label, the data source and the repository.
                String string = CollectionUtils4.asString(obj);
                ProfileNotificationAccountDetailFragment profileNotificationAccountDetailFragment = (ProfileNotificationAccountDetailFragment) this.context;
                UserSession userSession4 = ObjectHelpers.getUserSession(profileNotificationAccountDetailFragment.loggingState);
                String str17 = this.tag;
                String str18 = this.label;
                DataSource dataSource = (DataSource) this.product;
                NotificationSettingsUtils.logSubscriptionAction((MediaRepository) this.model, dataSource, profileNotificationAccountDetailFragment, userSession4, str17, str18, string, null);
                break;
            }
            case 9: {
                Input2 input2 = (Input2) obj;
                Preconditions.checkIndex(input2, 0);
                FilterState filterState = (FilterState) this.context;
                boolean z = filterState.isSelected;
                // Selected nodes get mode 3 and all others get 0; the label always comes from the
                // filter state.
                NodeProps.setSelectedMode(input2, z ? 3 : 0);
                NodeProps.setLabel(input2, filterState.label);
                boolean z2 = filterState.isPinned;
                // Defaults apply only to unpinned nodes, the hidden state only to selected nodes,
                // and the click callback only to pinned nodes.
                if (!z2) {
                    NodeProps.setDefaults(input2);
                }
                if (z) {
                    NodeProps.setHidden(input2, filterState.isHidden);
                }
                if (z2) {
                    String str16 = this.label;
                    Object obj5 = this.product;
                    Object obj6 = this.model;
                    NodeProps.setCallback(input2, str16, new RouteCallback(29, obj5, obj6, filterState));
                }
                String str17 = this.tag;
                // The tag is set whenever it is non-null, but a count of 0 is added only when the
                // filter is also checked.
                if (str17 != null) {
                    NodeProps.setTag(input2, str17);
                    if (filterState.isChecked) {
                        NodeProps.setCount(input2, 0);
                    }
                }
                // The custom accessibility action, named by label, is added only for nodes that
                // are pinned, selected and hidden at once.
                if (z2 && z && filterState.isHidden) {
                    String str18 = this.label;
                    ConfigGateThunk configGateThunkCreate = ConfigGateThunk.create(this.model, 1177);
                    NodeProps.setActions(input2, Collections.singletonList(new CustomAccessibilityAction(str18, configGateThunkCreate)));
                }
                break;
            }
            case 10: {
                Uri uri = (Uri) obj;
                // A null URI is ignored. Dispatch happens only when the matcher accepts the URI
                // against label.
                if (uri != null && ((UrlMatcherHolder) this.product).matcher.matches(uri, this.label)) {
                    ((ActionDispatcher7) this.context).dispatch((Context) this.model, this.tag);
                }
                break;
            }
            case 11: {
                HatchWebsiteResult hatchWebsiteResult = (HatchWebsiteResult) obj;
                AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) this.model;
                ChatScreenName chatScreenName = ChatScreenName.STATUS;
                ChatActionSource chatActionSource = ChatActionSource.TASK_PERMISSIONS;
                ChatEntryPoint chatEntryPoint = ChatEntryPoint.TASK_STATUS;
                // The event name depends only on whether a result arrived. The url parameter is
                // added only with a result, while provider is always label.
                AnalyticsEventName analyticsEventName = hatchWebsiteResult != null ? AnalyticsEventName.PROVIDER_RESULT : AnalyticsEventName.PROVIDER_NO_RESULT;
                String str19 = ((ProductItem) this.product).id;
                String str20 = this.label;
                ParamMap2 paramMap2NewCollector = ComposeUtils2.newCollector();
                if (hatchWebsiteResult != null) {
                    paramMap2NewCollector.put(StringTable4.lookupString(410), hatchWebsiteResult.url);
                }
                paramMap2NewCollector.put("provider", str20);
                analyticsLogger6.logEvent(analyticsEventName, chatEntryPoint, chatActionSource, chatScreenName, str19, null, paramMap2NewCollector.build());
                TaskPermissionsViewModel taskPermissionsViewModel = (TaskPermissionsViewModel) this.context;
                String str21 = this.tag;
                ParcelObjectReader.logAction(str20, str19, str21);
                TaskStateFlow stateFlow = taskPermissionsViewModel.state;
                // The tab is found by a key equal to label and the item by an id equal to the
                // product id. A missing group, tab, item list or item ends the branch after the
                // logging above.
                HatchTaskState hatchTaskState = (HatchTaskState) stateFlow.getValue();
                TaskGroups taskGroups = hatchTaskState.groups;
                if (taskGroups != null) {
                    Iterator it5 = taskGroups.tabs.iterator();
                    Object selected = null;
                    Object tabFound;
                    do {
                        if (!it5.hasNext()) {
                            tabFound = null;
                            break;
                        }
                        tabFound = it5.next();
                    } while (!str20.equals(((TaskTab) tabFound).key));
                    TaskTab taskTab = (TaskTab) tabFound;
                    if (taskTab != null) {
                        List list3 = taskTab.items;
                        if (list3 != null) {
                            for (Object item : list3) {
                                if (str19.equals(((ProductItem) item).id)) {
                                    selected = item;
                                    break;
                                }
                            }
                            ProductItem productItem = (ProductItem) selected;
                            // The selection changes only while the state is not loading, and only
                            // if the result is among the item's results or, when there is no
                            // result, the item has a fallback.
                            if (productItem != null && !hatchTaskState.isLoading()
                                    && (hatchWebsiteResult != null ? productItem.results.contains(hatchWebsiteResult) : productItem.fallback != null)) {
                                Object value;
                                HatchTaskState hatchTaskState2;
                                do {
                                    value = stateFlow.getValue();
                                    hatchTaskState2 = (HatchTaskState) value;
                                } while (!stateFlow.accept(value, HatchTaskState.create(hatchTaskState2.groups, hatchTaskState2.loading, str19, hatchTaskState2.selection, hatchTaskState2.listState)));
                                CoroutineScope3 coroutineScopeScopeOf = ScopeProvider2.scopeOf(taskPermissionsViewModel);
                                // The follow-up task is launched in the view model's scope only
                                // after the state already shows the selection.
                                CollectionUtils4.launchTask(new HatchLaunchTask(hatchWebsiteResult, taskGroups, taskPermissionsViewModel, str21, str19, str20, null, 7), coroutineScopeScopeOf);
                            }
                        }
                    }
                }
                break;
            }
            case 12: {
                java.util.Set set = (java.util.Set) this.model;
                String str24 = this.tag;
                HatchRenderState hatchRenderState = (HatchRenderState) this.context;
                String str25 = this.label;
                java.util.Map map2 = (java.util.Map) this.product;
                // Each reporter gets one event with the same seven pairs merged with the extra
                // map. An empty set reports nothing, but the branch still returns its
                // LambdaResult.
                for (EventReporter eventReporter : (java.util.Set<EventReporter>) set) {
                    Category11[] pairs = new Category11[7];
                    Integer versionKey = Constants2.VERSION_KEY;
                    Integer tagKey = Constants2.TAG_KEY;
                    pairs[0] = IteratorUtils2.createPairFromInt(tagKey, str24);
                    pairs[1] = IteratorUtils2.createPairFromInt(Constants2.EMPTY_KEY, null);
                    String environmentKey = ConstantResolver.resolve(Constants2.ENVIRONMENT_KEY);
                    RenderEnvironment environment = hatchRenderState.environment;
                    String environmentCode = EnvironmentFormatter.format(environment.code);
                    Locale locale = Locale.ROOT;
                    // The environment code is paired using Locale.ROOT, and the same locale
                    // formats the environment in the next pair.
                    pairs[2] = BooleanUtils.createLocalizedPair(environmentKey, environmentCode, locale);
                    pairs[3] = LocaleFormatter.format(locale, environment);
                    pairs[4] = CollectionUtils4.pairOf(ConstantResolver.resolve(versionKey), hatchRenderState.version);
                    pairs[5] = IteratorUtils2.createPairFromBool(ConstantResolver.resolve(Constants2.ENABLED_KEY), hatchRenderState.enabled);
                    pairs[6] = IteratorUtils2.createPairFromInt(Constants2.LABEL_KEY, str25);
                    eventReporter.reportEvent(versionKey, tagKey, MapFactory.combine(PairListBuilder.build(pairs), map2));
                }
                // This branch alone returns something other than Unit.
                return new LambdaResult(23);
            }
            default: {
                // Handles kinds 5, 6 and any other unlisted kind. The suspend function receives
                // tag and the entry point first, then the view model binds the same entry point
                // with label.
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.product;
                String str26 = this.tag;
                EntryPointSource2 entryPointSource2 = (EntryPointSource2) this.model;
                suspendFunction2.invoke(str26, entryPointSource2);
                ((RepostViewModel) this.context).bindParams(entryPointSource2, this.label);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
