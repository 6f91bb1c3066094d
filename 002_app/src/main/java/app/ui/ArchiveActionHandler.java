/*
 * Runs one of fifteen numbered actions (kinds 0 to 14) when releasePlayer is called, or forwards a
 * click for any other kind. The actions cover archiving, sharing, pinning, copying to the
 * clipboard and panel menu work, and the kind given at construction picks which one runs. Each
 * constructor stores kind plus two untyped references, target and payload. releasePlayer casts
 * them to the types its case expects, so a handler whose objects don't match its kind fails with
 * ClassCastException. Most cases finish inside the switch; the two tagged-photo cases instead fill
 * shared locals and break out to one mutation execute call.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.archive.fragment.ArchiveHomeFragment;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set once in a constructor, so a given handler runs the same action each
 * time releasePlayer is called.
 */
public final class ArchiveActionHandler implements PlaybackController2 {
    /**
     * Selects the branch of releasePlayer; values 0 to 14 have their own cases, and any other
     * value falls through to the default click forward.
     */
    public final int kind;
    /**
     * Primary object the action works on, cast per kind: for example an ArchiveHomeFragment,
     * PanelController, View, Function1 or ClickForwarder.
     */
    public final Object target;
    /**
     * Secondary object handed to the action, cast per kind: for example an Activity, QeUniverse,
     * MediaModel4, ContentItem or the clicked View.
     */
    public final Object payload;

    /**
     * Takes a MediaModel4 payload and a PanelController target, the pair of types that cases 10
     * and 14 cast to.
     */
    public ArchiveActionHandler(MediaModel4 payload, PanelController target, int kind) {
        this.kind = kind;
        if (kind != 10) {
            this.target = target;
            this.payload = payload;
        } else {
            this.payload = payload;
            this.target = target;
        }
    }

    /**
     * Untyped constructor; nothing is checked here, so the caller must pass objects of the types
     * the chosen kind casts to, or releasePlayer throws later.
     */
    public ArchiveActionHandler(int kind, Object payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes a View target and a QeUniverse payload, the pair that cases 4 to 7 cast to; the View
     * supplies the Context for the clipboard and the messages.
     */
    public ArchiveActionHandler(View target, QeUniverse payload, int kind) {
        this.kind = kind;
        if (kind != 4 && kind != 5) {
            this.target = target;
            this.payload = payload;
        } else {
            this.payload = payload;
            this.target = target;
        }
    }

    /**
     * Reports readiness unconditionally, whatever the kind or the stored objects.
     */
    @Override
    public final boolean isPlaybackReady() {
        return true;
    }

    /**
     * Each case either returns or throws; cases 12 and 13 with a non-null media id are the
     * exception and break to the shared execute call after the switch.
     */
    @Override
    public final void releasePlayer() {
        // These locals are declared outside the switch so cases 12 and 13 can assign them and the
        // execute call after the switch can read them.
        UserSession session;
        Object handler;
        PandoGraphQLRequest request;
        ConfigHolder37 configHolder;
        ResultDispatcher6 resultDispatcher;
        int callbackKind;
        // The action to run is selected by kind.
        switch (kind) {
            // A null Activity is treated as an illegal state: the error built by
            // ViewUtils.newNullStateError is thrown and nothing is launched.
            case 0: {
                ArchiveHomeFragment fragment = (ArchiveHomeFragment) target;
                Activity activity = (Activity) payload;
                if (activity == null) {
                    throw ViewUtils.newNullStateError();
                }
                ArchiveHomeFragment.launchArchiveAction(activity, fragment);
                return;
            }
            case 1: {
                ShareItemState shareItem = (ShareItemState) target;
                // Both share cases build a fresh ShareStateHolder from the item's owner and the
                // item; case 1 submits plainly, with a success listener wrapping the callback.
                ShareStateHolder holder = ShareStateHolder.create(shareItem.owner, shareItem);
                ShareCallback callback = (ShareCallback) payload;
                holder.submit(new ShareSuccessListener(callback));
                return;
            }
            case 2: {
                ShareItemState shareItem = (ShareItemState) target;
                ShareStateHolder holder = ShareStateHolder.create(shareItem.owner, shareItem);
                // Case 2 submits with the item's launchRequest as the sticker, and its failure
                // listener keeps both the callback and the item.
                PromptStickerItem prompt = shareItem.launchRequest;
                ShareCallback callback = (ShareCallback) payload;
                holder.submitWithSticker(new ShareFailureListener(callback, shareItem), prompt);
                return;
            }
            case 3: {
                ProfileLaunchArgs args = (ProfileLaunchArgs) target;
                ArchiveLaunchArgs launch = (ArchiveLaunchArgs) payload;
                // Shows the profile launch args and forwards the outcome to a LaunchListener built
                // around the archive launch args.
                args.show(new LaunchListener(launch), 0);
                return;
            }
            case 4: {
                QeUniverse universe = (QeUniverse) payload;
                // Works on an ArrayList built from PinnedUniverses.getAll() and persists it only
                // when at least one entry matching this universe was removed. For example, three
                // pinned entries with one match persist two, while no match writes nothing.
                ArrayList list = ListUtils4.toArrayList(PinnedUniverses.getAll());
                if (MutableCollectionUtilsKt.removeAllMatchingInList(list, new ActionDispatcher30(universe, 241))) {
                    PinnedUniverses.persist(list);
                }
                // The message is shown whether or not anything was removed.
                ViewHelpers2.openLink(((View) target).getContext(), "Unpinned ", universe.displayName);
                return;
            }
            case 5: {
                PinnedUniverses pinned = PinnedUniverses.INSTANCE;
                QeUniverse universe = (QeUniverse) payload;
                // Pinning goes through the shared INSTANCE, while unpinning uses the static getAll
                // and persist calls.
                pinned.pin(universe);
                ViewHelpers2.openLink(((View) target).getContext(), "Pinned ", universe.displayName);
                return;
            }
            case 6: {
                Context context = ((View) target).getContext();
                // If the Context returns no clipboard service, nothing is copied and no message is
                // shown.
                ClipboardManager systemService = (ClipboardManager) context.getSystemService("clipboard");
                if (systemService != null) {
                    // Case 6 copies the universe's universeName.
                    String s = ((QeUniverse) payload).universeName;
                    ViewHelpers2.copyToClipboard(systemService, "QE Universe Name", s);
                    ViewHelpers2.openLink(context, "Copied to clipboard: ", s);
                    return;
                }
                return;
            }
            case 7: {
                Context context = ((View) target).getContext();
                ClipboardManager systemService = (ClipboardManager) context.getSystemService("clipboard");
                if (systemService != null) {
                    // Same flow as case 6, but it copies displayName; both cases use the clip
                    // label "QE Universe Name".
                    String s = ((QeUniverse) payload).displayName;
                    ViewHelpers2.copyToClipboard(systemService, "QE Universe Name", s);
                    ViewHelpers2.openLink(context, "Copied to clipboard: ", s);
                    return;
                }
                return;
            }
            // Passes the payload, which may be any object, to the stored function and ignores the
            // result.
            case 8: {
                ((Function1) target).invoke(payload);
                return;
            }
            case 9: {
                // Sends the content item to a destination and logs the tap. Every path through
                // this case, early returns included, ends by dismissing the panel.
                ContentItem item = (ContentItem) payload;
                PanelController panel = (PanelController) target;
                TreeNode4 node = item.node;
                // mediaNode is the item's media field: its string field supplies mediaId, and its
                // destination field feeds the DestinationQuery.
                TreeNode4 mediaNode = ViewUtils.ensureFieldReader(node, -946298671);
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                String mediaId = AppUtils.getStringField(mediaNode, 352);
                DestinationResolver resolver = (DestinationResolver) ServiceLocator4.locate(575);
                TreeNode4 destinationNode = mediaNode.withFieldAt(-1319775877);
                DestinationQuery query = new DestinationQuery(destinationNode);
                UserSession userSession = panel.session;
                // The panel must hold a session; this check runs before any of the
                // session-dependent calls below.
                NullChecks.requireNonNullValue(userSession);
                ArrayList recipientIds = null;
                // The resolved destination type decides the branch. A type equal to
                // IntConstants.FIRST takes the direct-destination path; any other type takes the
                // suggestions path.
                Integer destinationType = resolver.resolveDestination(userSession, query).type;
                Integer firstType = IntConstants.FIRST;
                boolean isFirstType = ComposerUtils.isSame(destinationType, firstType);
                TreeNode4 sessionNode = node.withFieldAt(-1449234175);
                new ItasAndroidSession(sessionNode);
                ServiceLocator4.locate(113);
                ArchiveSessionState sessionState = (ArchiveSessionState) panel.sessionStateLazy.getValue();
                // The action value follows the same test and only feeds the logged event: an int
                // value of 7 logs "repost", and any other value logs "unrepost".
                Number action = isFirstType ? IntConstants.MATCHED_ACTION : IntConstants.UNMATCHED_ACTION;
                // Logging needs a non-null mediaId that parses to a non-null long, and then
                // happens only if the event is sampled. For example, a mediaId of "42" is logged
                // as id 42.
                if (mediaId != null) {
                    Long mediaPk = NumberParser.parseLongOrNull(mediaId);
                    if (mediaPk != null) {
                        UserSession loggerSession = sessionState.session;
                        AnalyticsEvent8 event = BundleUtils2.newIntentWithAction(EventLoggerFactory.create(sessionState.owner, loggerSession).createEvent("ig_long_press_preview_action_tap"), 372);
                        if (BundleUtils2.isSampled(event)) {
                            event.addString("action", action.intValue() != 7 ? "unrepost" : "repost");
                            event.addId(mediaPk);
                            event.log();
                        }
                    }
                }
                // Suggestions path: builds the query request, may pick recipient ids from the
                // suggestions, then sends through ChatSurfaceScope with fanout type UNKNOWN at
                // position 0.
                if (!isFirstType) {
                    TreeNode4 repostNode = BundleUtils2.getChildAt(node, -657617932, 0);
                    TreeNode4 queryNode = ViewUtils.ensureFieldReader(repostNode, 453123532);
                    ConfigKey2 configKey = BundleUtils2.newConfigKey("itas-android", registry, -908276511);
                    ItasQueryRequest queryRequest = new ItasQueryRequest(configKey, queryNode);
                    String moduleName = panel.getModuleName();
                    FanoutType fanoutType = FanoutType.UNKNOWN;
                    Integer position = 0;
                    TreeNode4 suggestionsNode = BundleUtils2.getChildAt(repostNode, -1832524835, 0);
                    TreeNode4 suggestionNode = suggestionsNode.withFieldAt(1282251523);
                    NullChecks.requireNonNull(suggestionNode);
                    ConfigKey2 configKey2 = ComposerUtils.createConfigKey("itas-android", 2067285862);
                    SuggestionQuery suggestionQuery = new SuggestionQuery(configKey2, suggestionNode);
                    List suggestions = SuggestionSelector.load(suggestionQuery);
                    // When load returns null, no recipients are chosen and recipientIds is still
                    // null when sending.
                    if (suggestions != null) {
                        List filtered = SuggestionSelector.filter(suggestions);
                        boolean preferred = SuggestionSelector.isPreferred(filtered);
                        TreeNode4 limitNode = BundleUtils2.getChildAt(suggestionsNode, -1959840348, 0);
                        ResultFactory.registerKey(registry, 693776737, "itas-android");
                        Number limitMode = SuggestionSelector.resolveLimit(null, limitNode, preferred);
                        // The limit is 1, or 2 when resolveLimit gives a nonzero value, then
                        // capped at the raw suggestion count. For example, mode 1 with 5
                        // suggestions gives 2, and mode 1 with 1 suggestion gives 1.
                        int intValue = limitMode.intValue();
                        int limit = 1;
                        if (intValue != 0) {
                            limit = 2;
                        }
                        if (suggestions.size() <= limit) {
                            limit = suggestions.size();
                        }
                        // If every filtered suggestion fits within the limit, all of them are
                        // collected, and an empty filtered list gives an empty, non-null list.
                        // Otherwise only the first limit entries are taken, for example 2 of 3.
                        // That happens only when limitMode is not the same object as
                        // IntConstants.FIRST, compared by reference; if it is, recipientIds stays
                        // null.
                        if (filtered.size() <= limit) {
                            recipientIds = ComposerUtils.newArrayList();
                            Iterator iterator = filtered.iterator();
                            while (iterator.hasNext()) {
                                AppUtils.collectParsedLongs(recipientIds, iterator);
                            }
                        } else if (limitMode != firstType) {
                            List limited = ListUtils4.take(filtered, limit);
                            recipientIds = ComposerUtils.newArrayList();
                            Iterator iterator = limited.iterator();
                            while (iterator.hasNext()) {
                                AppUtils.collectParsedLongs(recipientIds, iterator);
                            }
                        }
                    }
                    // The message text is read from the session's context, using the resource that
                    // ExperimentHelper.getModuleString chooses for that session.
                    String message = SessionContext6.contextFor(userSession).getString(ExperimentHelper.getModuleString(userSession));
                    NullChecks.checkNotNull(moduleName);
                    TreeNode4 requestNode = queryRequest.node;
                    TreeNode4 searchNode = ViewUtils.ensureFieldReader(requestNode, -724910541);
                    ConfigKey2 configKey3 = ComposerUtils.createConfigKey("itas-android", 428582088);
                    SearchDelegate4 searchDelegate = new SearchDelegate4(configKey3, searchNode);
                    String requestId = ViewUtils.readId(requestNode);
                    requestNode.readString(3059181);
                    String firstLabel = requestNode.readString(-1799467938);
                    String secondLabel = requestNode.readString(764203016);
                    NullSentinel.resolveField(requestNode, new ExperimentArgs(534), 498589791);
                    ChatSurfaceScope.prepare(queryRequest);
                    // The request id must be non-null; this check runs after prepare and before
                    // sending, so a missing id throws before anything is sent.
                    NullChecks.requireNonNullValue(requestId);
                    ChatSurfaceScope.forSession(userSession).sendToSuggestions(fanoutType, searchDelegate, position, requestId, moduleName, firstLabel, secondLabel, message, recipientIds, new SessionCallback(userSession, 26));
                } else {
                    // Direct path: takes the destination id either from the first eligible group
                    // entry or, when ExperimentHelper.isHintEnabled is true, from the destination
                    // resolver. It then sends with the REELS_LONG_PRESS_FANOUT_MENU fanout type.
                    TreeNode4 fanoutNode = BundleUtils2.getChildAt(node, -638259458, 0);
                    ConfigKey2 configKey = BundleUtils2.newConfigKey("itas-android", registry, -1987635442);
                    ContentItem fanoutItem = new SearchDelegate3(configKey, fanoutNode);
                    TreeNode4 fanoutTree;
                    String destinationId;
                    if (!ExperimentHelper.isHintEnabled(userSession)) {
                        fanoutTree = fanoutItem.node;
                        Class itemClass = fanoutItem.getClass();
                        // The code treats a null from getCached as not yet read, and
                        // NullSentinel.EMPTY as read and found absent. On a miss the child is read
                        // once and stored with putCached, so later reads of the same node skip the
                        // read. The same pattern repeats for the group's entries and for each
                        // entry's user.
                        Object cachedGroup = fanoutTree.getCached(763558, itemClass);
                        ActionCallback6 groupCallback = null;
                        if (cachedGroup != null) {
                            if (cachedGroup == NullSentinel.EMPTY) {
                                cachedGroup = null;
                            }
                        } else {
                            TreeNode4 groupChild = fanoutTree.readChild(763558);
                            if (groupChild != null) {
                                groupCallback = new ActionCallback6(null, groupChild);
                            }
                            cachedGroup = groupCallback;
                            fanoutTree.putCached(itemClass, groupCallback, 763558);
                        }
                        ContentItem groupItem = (ContentItem) cachedGroup;
                        // With no group child there is nothing to send, so the panel is dismissed
                        // and the case returns early.
                        if (groupItem == null) {
                            PanelController.dismiss(panel);
                            return;
                        }
                        TreeNode4 groupNode = groupItem.node;
                        Class groupClass = groupItem.getClass();
                        Object cachedEntries = groupNode.getCached(100526016, groupClass);
                        if (cachedEntries != null) {
                            if (cachedEntries == NullSentinel.EMPTY) {
                                cachedEntries = null;
                            }
                        } else {
                            // Each child node is wrapped in its own entry, and the entries are
                            // cached as an ImmutableList; a missing child list is cached as null.
                            AbstractCollection children = groupNode.readChildren(100526016);
                            if (children != null) {
                                AbstractCollection entries = ListFactory5.newSameSizeList(children);
                                Iterator iterator = children.iterator();
                                while (iterator.hasNext()) {
                                    TreeNode4 childNode = ParcelObjectReader.nextNode(iterator, 0);
                                    entries.add(new ActionCallbackEntry(null, childNode));
                                }
                                cachedEntries = ImmutableList.copyOf(entries);
                            } else {
                                cachedEntries = null;
                            }
                            groupNode.putCached(groupClass, cachedEntries, 100526016);
                        }
                        AbstractCollection collection = (AbstractCollection) cachedEntries;
                        if (collection == null) {
                            PanelController.dismiss(panel);
                            return;
                        }
                        Iterator iterator = collection.iterator();
                        Object match;
                        ContentItem userItem;
                        // Finds the first entry whose user passes the check.
                        do {
                            // Running out of entries sets match to null and breaks without another
                            // eligibility test; an entry with no user child is tested with a null
                            // root.
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            ContentItem entry = (ContentItem) match;
                            TreeNode4 entryNode = entry.node;
                            Class entryClass = entry.getClass();
                            Object cachedUser = entryNode.getCached(3599307, entryClass);
                            ActionCallbackUser userCallback = null;
                            if (cachedUser != null) {
                                if (cachedUser == NullSentinel.EMPTY) {
                                    cachedUser = null;
                                }
                            } else {
                                TreeNode4 userNode = entryNode.readChild(3599307);
                                if (userNode != null) {
                                    userCallback = new ActionCallbackUser(null, userNode);
                                }
                                cachedUser = userCallback;
                                entryNode.putCached(entryClass, userCallback, 3599307);
                            }
                            userItem = (ContentItem) cachedUser;
                        } while (!FriendshipChecker.isEligible(userSession, userItem != null ? TreeNode4.rootOf(userItem) : null));
                        ContentItem matchedItem = (ContentItem) match;
                        if (matchedItem == null) {
                            PanelController.dismiss(panel);
                            return;
                        }
                        // destinationId is the id of the matched entry itself, not of its user.
                        destinationId = TreeNode4.idOf(matchedItem);
                    } else {
                        DestinationResolver destinationResolver = (DestinationResolver) ServiceLocator4.locate(575);
                        fanoutTree = fanoutItem.node;
                        TreeNode4 fanoutDestinationNode = fanoutTree.withFieldAt(-1319775877);
                        // In this branch the destination is the resolver's targetId, which is used
                        // as returned and may be null.
                        destinationId = destinationResolver.resolveDestination(userSession, new DestinationQuery(fanoutDestinationNode)).targetId;
                    }
                    // A null destinationId sends nothing, but the panel is still dismissed below.
                    if (destinationId != null) {
                        ChatSurfaceScope scope = ChatSurfaceScope.forSession(userSession);
                        String fanoutId = ViewUtils.readId(fanoutTree);
                        String moduleName = panel.getModuleName();
                        // The last argument is the fanout tree's plain string field unless field
                        // 264 is present; in that case it is resolved through
                        // NullSentinel.resolveValue with DefaultLabel(265).
                        scope.sendToDestination(FanoutType.REELS_LONG_PRESS_FANOUT_MENU, null, fanoutId, destinationId, moduleName, fanoutTree.readString(-1799467938), fanoutTree.readString(764203016), null, SessionContext6.contextFor(userSession).getString(2131968357), (!ViewHelpers2.hasField(fanoutTree, 264) ? fanoutTree.readString(-1133964731) : (String) NullSentinel.resolveValue(fanoutTree, new DefaultLabel(265))));
                    }
                }
                PanelController.dismiss(panel);
                return;
            }
            case 10: {
                MediaModel4 media = (MediaModel4) payload;
                // A ready config flag on the media picks the clips/archive_clip/ request;
                // otherwise the media's only_me endpoint is used. Both paths pass
                // ArchiveState.ARCHIVED to the callback.
                boolean archiveAsClip = DeferredHelper.isReady(media.readConfig(1558518358, "itas-android"), 209);
                PanelController panel = (PanelController) target;
                UserSession userSession;
                Context context;
                ApiRequest2 archiveRequest;
                ArchiveState archiveState;
                if (archiveAsClip) {
                    PanelController.logEvent(ViewEvent2.ARCHIVE_CLIP, panel);
                    userSession = panel.session;
                    context = panel.context;
                    NullChecks.checkIndex(userSession, 0);
                    NullChecks.checkNotNull(context);
                    String clipId = media.getPk();
                    // The clip request needs the media pk; a null pk throws instead of sending a
                    // request without it.
                    if (clipId == null) {
                        throw ViewUtils.newNullStateError();
                    }
                    GraphQlRequest builder = RequestBuilderFactory.INSTANCE.create(userSession, ArchiveClipParser.INSTANCE, -2);
                    builder.setMethod(IntConstants.SECOND);
                    builder.path = "clips/archive_clip/";
                    archiveRequest = ViewUtils.buildWithParam(builder, StringTable.get(1085), clipId);
                    archiveState = ArchiveState.ARCHIVED;
                } else {
                    PanelController.logEvent(ViewEvent2.ARCHIVE_POST, panel);
                    userSession = panel.session;
                    archiveState = ArchiveState.ARCHIVED;
                    context = panel.context;
                    NullChecks.checkIndex(userSession, 0);
                    NullChecks.ensureNotNull(context);
                    GraphQlRequest builder = ApiRequests.newRequest(userSession);
                    Object[] formatArgs = new Object[1];
                    String mediaId = media.media.id;
                    formatArgs[0] = mediaId;
                    // The URL embeds the media id, so id "123" gives "media/123/only_me/", and the
                    // same id is also sent as the media_id parameter.
                    builder.setUrl(StringFormatter.format("media/%s/only_me/", formatArgs));
                    archiveRequest = TextViewFinder.addParam(builder, "media_id", mediaId, 1);
                }
                // The loading dialog gets its message and owner activity from the context, then
                // goes to the callback together with the archive state, media, session and
                // context.
                LoadingDialog dialog = new LoadingDialog(context);
                dialog.setMessage(context.getString(2131964538));
                dialog.setOwnerActivity(ActivityTeardown.findActivity(context));
                // The callback is attached before scheduling, so the request already carries it
                // when it is scheduled.
                archiveRequest.callback = new ActionCallback6Impl(0, archiveState, media, userSession, dialog, context);
                LoaderAttacher.getInstance().schedule(archiveRequest);
                return;
            }
            case 11: {
                TreeNode4 node = ((ContentItem) payload).node;
                node.readRequired(3355);
                node.readString(764203016);
                PanelController panel = (PanelController) target;
                String moduleName = panel.getModuleName();
                UserSession userSession = panel.session;
                ConfigParam param = ConfigParams.DEFAULT;
                Object currentValue = HighlighterSession.read(userSession, param);
                TreeNode4 highlightNode = node.withFieldAt(-765209693);
                HighlightQuery highlightQuery = new HighlightQuery(highlightNode);
                NullChecks.areEqual(currentValue, ItasUtils.readFor(userSession, highlightQuery, param));
                panel.dismissMenu();
                panel.refresh();
                node.readOptional(-1120985297);
                node.readEntries(-488463036);
                NullChecks.ensureNotNull(moduleName);
                ServiceLocator4.locate(189);
                throw ComposerUtils.newException("");
            }
            case 12: {
                PanelController panel = (PanelController) target;
                TreeNode4 node = ((ContentItem) payload).node.withFieldAt(-2029051343);
                NullChecks.checkIndex(node, 0);
                PanelController.logEvent(ViewEvent2.SHARE_TAGGED_TO_GRID, panel);
                FragmentActivity activity = panel.fragment.requireActivity();
                session = panel.session;
                TreeNode4 mediaNode = BundleUtils2.getChildAt(node, 1850650219, 0);
                NullChecks.checkIndex(session, 1);
                String mediaId = AppUtils.getStringField(mediaNode, 334);
                // Without a media id nothing is sent and the case returns. Otherwise it builds the
                // share mutation with media_id as its only parameter and breaks to the shared
                // execute call.
                if (mediaId != null) {
                    handler = new ShareTaggedPhotoHandler(activity, session);
                    ParamsWriter params = BundleUtils2.newDateRangeWriter();
                    ParamsWriter extraParams = BundleUtils2.newDateRangeWriter();
                    params.put("media_id", mediaId);
                    ShareDispatchContext ctx = AccountInfoHolder.create("itas-android");
                    TreeMap map = ComposerUtils.toTreeMap(params);
                    TreeMap map1 = ComposerUtils.toTreeMap(extraParams);
                    ShareTaggedPhotoResponse response = ShareTaggedPhotoResponse.INSTANCE;
                    request = GraphQLRequestFactory2.createMutation(ctx, "IGProfileShareTaggedPhotoToMainGridMutation", "xdt_share_tagged_photo_to_main_grid", ComposerUtils.newArrayList(), map, map1, response);
                    configHolder = ParcelObjectReader.requestQueueFor(session);
                    // The dispatcher kind 21 and callback kind 19 here correspond to 22 and 20 in
                    // case 13, alongside each case's own handler, mutation names and response
                    // type.
                    resultDispatcher = new ResultDispatcher6(handler, 21);
                    callbackKind = 19;
                    break;
                } else {
                    return;
                }
            }
            case 13: {
                PanelController panel = (PanelController) target;
                TreeNode4 node = ((ContentItem) payload).node.withFieldAt(1810777748);
                NullChecks.checkIndex(node, 0);
                PanelController.logEvent(ViewEvent2.UNSHARE_TAGGED_FROM_GRID, panel);
                FragmentActivity activity = panel.fragment.requireActivity();
                session = panel.session;
                TreeNode4 mediaNode = BundleUtils2.getChildAt(node, -253518496, 0);
                NullChecks.checkIndex(session, 1);
                String mediaId = AppUtils.getStringField(mediaNode, 335);
                // Mirrors case 12 for the unshare mutation, with its own node fields, logged
                // event, handler and response type.
                if (mediaId != null) {
                    handler = new UnshareTaggedPhotoHandler(activity, session);
                    ParamsWriter params = BundleUtils2.newDateRangeWriter();
                    ParamsWriter extraParams = BundleUtils2.newDateRangeWriter();
                    params.put("media_id", mediaId);
                    ShareDispatchContext ctx = AccountInfoHolder.create("itas-android");
                    TreeMap map = ComposerUtils.toTreeMap(params);
                    TreeMap map1 = ComposerUtils.toTreeMap(extraParams);
                    UnshareTaggedPhotoResponse response = UnshareTaggedPhotoResponse.INSTANCE;
                    request = GraphQLRequestFactory2.createMutation(ctx, "IGProfileUnshareTaggedPhotoToMainGridMutation", "xdt_unshare_tagged_photo_to_main_grid", ComposerUtils.newArrayList(), map, map1, response);
                    configHolder = ParcelObjectReader.requestQueueFor(session);
                    resultDispatcher = new ResultDispatcher6(handler, 22);
                    callbackKind = 20;
                    break;
                } else {
                    return;
                }
            }
            case 14: {
                PanelController panel = (PanelController) target;
                Binder2 binder = (Binder2) panel.binderLazy.getValue();
                MediaModel4 media = (MediaModel4) payload;
                // Binds the media at the position the panel resolves from the media's key, passing
                // along the panel's origin.
                binder.bind(media, panel.resolvePosition(MediaKeys.keyOf(media)), panel.origin);
                return;
            }
            // Any kind outside 0 to 14 forwards a click, so target must be a ClickForwarder and
            // payload the clicked View.
            default:
                ((ClickForwarder) target).listener.onClick((View) payload);
                return;
        }
        // Only the tagged-photo mutations (cases 12 and 13) reach this point.
        configHolder.execute(new MutationCallback(handler, callbackKind), resultDispatcher, request, RequestPolicy2.forRequest(request, session));
    }
}
