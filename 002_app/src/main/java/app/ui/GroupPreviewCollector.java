/*
 * Routes values from many unrelated value streams into view models, fragments and controllers
 * through one collector class: the final type field picks a handler, and the final target field is
 * the object that handler casts and changes. emit dispatches in three tiers. It handles types 0 to
 * 29, 33, 34, 39 and 45 itself, passes 30 to 50 to emitForTypeFrom30, and passes 51 to 67 to
 * emitForTypeFrom51, whose default returns null. Most handlers build a new immutable state and
 * install it in a retry loop that re-reads the holder until ANV or ResultFactory.compareAndSet
 * accepts the pair. Others are suspending relays that transform or filter a value and forward it
 * to a downstream Qcj held in target, using a two-state frame so that a suspended emit can resume.
 * handleGroupPreviewResult builds the PreviewState and JoinButtonState values that
 * renderGroupPreviewState and renderJoinButtonState draw.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.core.DataStoreImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ReelCoverMediaClientDictIntf;
import com.dalnera.api.schemas.TextAppCommunityEmojiRainResponse;
import com.dalnera.archive.fragment.ArchiveHomeFragment;
import com.dalnera.archive.fragment.ArchiveReelHighlightsFragment;
import com.dalnera.archive.fragment.ArchiveReelTabbedFragment;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphDataSource;
import com.dalnera.barcelona.profile.followinggraph.data.FollowingGraphRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.direct.request.response.GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo;
import com.dalnera.direct.request.response.GroupLinkPreviewResponse$Success;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.modal.ModalActivity;
import com.dalnera.model.reels.ReelResponseItemIntf;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.reels.interactive.view.AvatarView;
import com.dalnera.reposts.ui.immersiveselfnote.RepostImmersiveSelfNoteContent;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;
import com.dalnera.ui.widget.spinner.SpinnerImageView;
import com.dalnera.user.model.TextAppTagDictImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Implements Qcj so an instance can be handed to a stream as its collector. Its whole behavior
 * comes from the pair of target and type, which are fixed at construction, so an instance runs the
 * same branch for every value it receives.
 */
public final class GroupPreviewCollector implements Qcj {
    /**
     * Branch selector read by emit on every call. Each value from 0 to 67 reaches a handler
     * through one of the three dispatch tiers. Any other value falls to the default of
     * emitForTypeFrom51, which returns null instead of Unit.
     */
    public final int type;
    /**
     * The object the selected handler acts on. Its runtime class depends on type: a view model,
     * fragment, controller, DataStoreImpl, state holder or downstream Qcj. Handlers cast it
     * without checking, so pairing it with the wrong type fails with ClassCastException on the
     * first emission rather than at construction.
     */
    public final Object target;

    /**
     * General constructor. The caller must pair target with the type whose handler expects that
     * class, because nothing here checks the pairing.
     */
    @NeverInline
    public GroupPreviewCollector(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Typed overload that stores the same two fields. It fits types 27, 28, 29 and 30, the
     * handlers that cast target to FollowingGraphViewModel.
     */
    public GroupPreviewCollector(FollowingGraphViewModel viewModel, int type) {
        this.type = type;
        this.target = viewModel;
    }

    /**
     * Suspending relay for type 39. It turns each TextAppTagDictImpl into a Boolean emoji-rain
     * flag and forwards it to the downstream Qcj in target. It runs as a two-state machine on
     * frame.label: state 0 computes and emits, and state 1 is the resume after a downstream emit
     * has suspended.
     */
    public static Object emitEmojiRainEnabled(GroupPreviewCollector collector, Object value, _2cf continuation) {
        FlowContinuation frame;
        int label;
        // Reuses the incoming continuation only when it is a FlowContinuation of frame type 11
        // whose label has the sign bit set. Subtracting Integer.MIN_VALUE clears that bit and
        // restores the saved state. For example, the int 0x80000001 becomes 1, so execution
        // resumes past the emit.
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).type == 11
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // In every other case the caller's continuation is wrapped in a new frame of type 11,
            // whose label starts the machine in state 0.
            frame = FlowContinuation.create(collector, continuation, 11);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            // Only labels 0 and 1 exist. Any other value means the frame was resumed in an
            // impossible state, and resumeError is thrown.
            if (state != 1) {
                throw CollectionUtils4.resumeError();
            }
            // Resume path: the saved result goes through _3jz.A01 and the method returns Unit
            // without emitting a second time.
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Qcj downstream = (Qcj) collector.target;
            TextAppTagDictImpl tag = (TextAppTagDictImpl) value;
            TextAppCommunityEmojiRainResponse emojiRain;
            boolean enabled;
            // A null tag, or a tag without emojiRain, gives false. Otherwise the flag is whatever
            // equalsBoolean reports for getIsEnabled compared with true.
            if (tag != null && (emojiRain = tag.emojiRain) != null) {
                enabled = CollectionUtils4.equalsBoolean(emojiRain.getIsEnabled(), true);
            } else {
                enabled = false;
            }
            Boolean boxed = enabled;
            // The label is set to 1 before the downstream call. If that call suspends, the later
            // resume then enters the state-1 branch and the value is not emitted twice.
            frame.label = 1;
            // Returning the COROUTINE_SUSPENDED marker tells the caller this emit is not finished;
            // completion arrives later through frame.
            if (downstream.emit(boxed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for type 45, with frame type 21. It reduces a PagingLoadState to one
     * Boolean and forwards it. Resume handling is the same two-state pattern as
     * emitEmojiRainEnabled.
     */
    public static Object emitLoadIdle(GroupPreviewCollector collector, Object value, _2cf continuation) {
        FlowContinuation frame;
        int label;
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).type == 21
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = FlowContinuation.create(collector, continuation, 21);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.resumeError();
            }
            _3jz.A01(result);
        } else {
            // Unlike the other relays, the first-run branch passes the incoming result through
            // throwOnFailure before doing any work.
            CollectionUtils4.throwOnFailure(result);
            Qcj downstream = (Qcj) collector.target;
            LoadStatus status = ((PagingLoadState) value).refreshStatus;
            boolean idle;
            // The value is true when the refresh status is NotLoading or Error, and false for any
            // other status. For example, a refresh that is still loading emits false, while a
            // failed refresh emits true.
            if (status != LoadStatus.NotLoading) {
                LoadStatus error = LoadStatus.Error;
                idle = false;
                if (status == error) {
                    idle = true;
                }
            } else {
                idle = true;
            }
            Boolean boxed = idle;
            frame.label = 1;
            if (downstream.emit(boxed, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 64 handler; the emitted value is ignored. It recounts the profile's links and re-binds
     * the edit-profile fields. It does nothing until the profile and all three text cells (name,
     * links, banner) exist, so emissions that arrive before the cells are bound are dropped.
     */
    public static Object refreshProfileLinkCount(Object collector) {
        EditProfileFieldsController controller =
                (EditProfileFieldsController) ((GroupPreviewCollector) collector).target;
        EditableProfile profile = controller.profile;
        if (profile != null && controller.nameTextCell != null && controller.linksTextCell != null
                && controller.bannerTextCell != null) {
            List links = profile.links;
            int size;
            // A null links list gives a count of 0 without building anything.
            if (links != null) {
                List unmodifiableLinks = Collections.unmodifiableList(links);
                int capacity = _212.A0I(unmodifiableLinks);
                AbstractCollection converted = new ArrayList<>(capacity);
                // Each raw link node is wrapped as a ProfileLink. Its TypeKey is built from the
                // same numeric id and tag that were passed to AE4, so the key matches the data it
                // wraps.
                for (GraphNode node : (List<GraphNode>) unmodifiableLinks) {
                    C4S.A0Y(node);
                    GraphQLData data = node.AE4(-2140587876, "itas-android");
                    C4S.A0Y(data);
                    _232 emptyList = _232.A00;
                    TypeKey key = new TypeKey(emptyList, -2140587876, "itas-android");
                    converted.add(new ProfileLink(key, data));
                }
                // The converted list is copied and sorted with LinkComparator, but only its size
                // is used afterwards. The count therefore equals the number of link nodes, for
                // example 3 nodes give 3.
                ArrayList sorted = new ArrayList<>(converted);
                _24S.A1y(sorted, new LinkComparator(96));
                size = sorted.size();
            } else {
                size = 0;
            }
            // setLinkCount runs first, so the following getFields/bindFields pass reads the
            // controller after the new count is stored.
            EditProfileFieldsController.setLinkCount(controller, size);
            EditProfileFieldsController.bindFields(controller, EditProfileFieldsController.getFields(controller));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 26 handler; the emitted value is ignored. It sets both the primary and secondary
     * playback-mode holders to the default mode from the session's settings config.
     */
    public static Object resetPlaybackModes(Object collector) {
        PlaybackSettingsController controller = (PlaybackSettingsController) ((GroupPreviewCollector) collector).target;
        PlaybackMode defaultMode = SettingsRegistry.get(controller.session).config.defaultMode;
        ARP primaryMode = controller.primaryMode;
        // An empty-bodied retry loop. Each pass re-reads getValue and offers the default mode to
        // ANV, and the loop exits once ANV returns true. The secondary holder below is handled the
        // same way, only after the primary one succeeds.
        while (!primaryMode.ANV(primaryMode.getValue(), defaultMode)) {}
        ARP secondaryMode = controller.secondaryMode;
        while (!secondaryMode.ANV(secondaryMode.getValue(), defaultMode)) {}
        return Unit.INSTANCE;
    }

    /**
     * Type 29 handler; the emitted value is ignored. It adds one to the view model's refreshCount,
     * for example 4 becomes 5.
     */
    @NeverInline
    public static Object incrementRefreshCount(Object collector) {
        ARP refreshCount = ((FollowingGraphViewModel) ((GroupPreviewCollector) collector).target).refreshCount;
        Object value;
        do {
            value = refreshCount.getValue();
        } while (!refreshCount.ANV(value, ValueHelpers.boxInt(CollectionUtils4.toInt(value) + 1)));
        return Unit.INSTANCE;
    }

    /**
     * Type 53 handler. It turns a group-link preview result into view-model state. Loaded and
     * Refreshed both carry a response and take the same path. Loading only sets previewState to
     * LoadingState. Any other result throws _8Pv. A successful response builds a PreviewContent
     * variant chosen by thread subtype, writes previewState and then buttonState, stores the
     * content, and logs a render event. A PreviewError response schedules an error task instead.
     */
    public static Object handleGroupPreviewResult(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        PreviewResult previewResult = (PreviewResult) value;
        GroupPreviewViewModel viewModel;
        PreviewResponse response;
        // Loaded and Refreshed are handled identically: each supplies the same two values,
        // viewModel and response, to the shared code below.
        if (previewResult instanceof PreviewLoaded) {
            viewModel = (GroupPreviewViewModel) collector.target;
            response = ((PreviewLoaded) previewResult).response;
        } else {
            // Only after Loaded and Refreshed fail does the code check for Loading; anything else
            // is rejected with _8Pv.
            if (!(previewResult instanceof PreviewRefreshed)) {
                if (!(previewResult instanceof PreviewLoading)) {
                    throw new _8Pv(0);
                }
                ARP previewState = ((GroupPreviewViewModel) collector.target).previewState;
                // Empty-bodied retry loop: it keeps offering LoadingState against a freshly read
                // value until ANV returns true, then returns immediately without touching
                // buttonState or content.
                while (!previewState.ANV(previewState.getValue(), LoadingState.INSTANCE)) {}
                return Unit.INSTANCE;
            }
            viewModel = (GroupPreviewViewModel) collector.target;
            response = ((PreviewRefreshed) previewResult).response;
        }
        // Only GroupLinkPreviewResponse$Success builds content; a PreviewError goes to the else
        // branch at the end, and any other response type throws there.
        if (response instanceof GroupLinkPreviewResponse$Success) {
            GroupLinkPreviewResponse$Success success = (GroupLinkPreviewResponse$Success) response;
            String headerText = success.headerText;
            PreviewHeader header;
            // A header is created only when the response has header text, and its subtitle comes
            // from the view model. Null header text assigns null, which clears a header left by an
            // earlier response.
            if (headerText != null) {
                String headerSubtitle = viewModel.headerSubtitle;
                header = new PreviewHeader();
                header.text = headerText;
                header.subtitle = headerSubtitle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                header = null;
            }
            viewModel.header = header;
            int threadSubtype = success.threadSubtype;
            // The subtype is stored on the view model as text. The int value still drives the
            // content choice below and the product field in the final log event.
            viewModel.threadSubtypeName = String.valueOf(threadSubtype);
            UserSession session = viewModel.session;
            PreviewLogger logger = viewModel.logger;
            PreviewEntryPoint entryPoint = viewModel.entryPoint;
            PreviewTheme theme = viewModel.theme;
            PreviewActions actions = viewModel.actions;
            String source = viewModel.source;
            PreviewNavigator navigator = viewModel.navigator;
            C4S.A0c(session, 0);
            C4S.A0c(logger, 1);
            C4S.A0c(entryPoint, 2);
            PreviewContent content;
            // The labeled blocks encode a table keyed on thread subtype. 28 and 61 build
            // CreatorChatPreviewContent, 29 builds BroadcastPreviewContent, 32 and 62 build
            // PublicChatPreviewContent, and every other value builds StandardPreviewContent. Each
            // branch leaves through break contentBuilt once its object is filled; the creator-chat
            // branch is the code that falls through after the creatorChat block.
            contentBuilt: {
                creatorChat: {
                    if (threadSubtype != 28) {
                        if (threadSubtype != 29) {
                            if (threadSubtype != 32) {
                                if (threadSubtype == 61) {
                                    break creatorChat;
                                }
                                if (threadSubtype != 62) {
                                    StandardPreviewContent standard = new StandardPreviewContent(entryPoint, success);
                                    content = standard;
                                    standard.logger = logger;
                                    standard.header = header;
                                    standard.theme = theme;
                                    standard.previewResponse = success;
                                    standard.navigator = navigator;
                                    standard.avatarUrl = success.profilePicUrl;
                                    standard.avatarUrls = success.memberProfilePicUrls;
                                    // Standard, public-chat and broadcast content store the same
                                    // avatar dimension resource. The creator-chat avatar size is
                                    // chosen later, when the avatar model is built.
                                    standard.avatarSize = R.dimen.action_bar_item_spacing_left;
                                    // canOpen comes from isOpenable on the freshly filled object,
                                    // so this line runs after every field it could depend on has
                                    // been assigned.
                                    standard.canOpen = content.isOpenable();
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    break contentBuilt;
                                }
                            }
                            PublicChatPreviewContent publicChat = new PublicChatPreviewContent(entryPoint, success);
                            content = publicChat;
                            publicChat.session = session;
                            publicChat.logger = logger;
                            publicChat.previewEntryPoint = entryPoint;
                            publicChat.header = header;
                            publicChat.theme = theme;
                            publicChat.source = source;
                            publicChat.previewResponse = success;
                            publicChat.navigator = navigator;
                            publicChat.avatarUrl = success.profilePicUrl;
                            publicChat.avatarSize = R.dimen.action_bar_item_spacing_left;
                            // A member can always open a public chat. A non-member can open it
                            // only when the response carries a thread id. For example, isMember
                            // false with threadId null gives canOpen false.
                            boolean isMember = success.isMember;
                            boolean showTwoColumns = false;
                            boolean canOpen;
                            if (!isMember) {
                                String threadId = success.threadId;
                                canOpen = false;
                                if (threadId != null) {
                                    canOpen = true;
                                }
                            } else {
                                canOpen = true;
                            }
                            publicChat.canOpen = canOpen;
                            boolean openDirectly;
                            // openDirectly copies canOpen except for the CHAT_STICKER entry point,
                            // where it is always false. The state loop below then builds the full
                            // preview instead of an OpenThreadState for sticker entries.
                            if (entryPoint != PreviewEntryPoint.CHAT_STICKER) {
                                openDirectly = true;
                                if (!canOpen) {
                                    openDirectly = false;
                                }
                            } else {
                                openDirectly = false;
                            }
                            publicChat.openDirectly = openDirectly;
                            int subtype = success.threadSubtype;
                            // The compact layout needs three things at once: a subtype of 62, 61
                            // or 29, a response that is not hidden, and the mobile-config check
                            // returning true. If any of them fails, the flag keeps its false
                            // default.
                            publicChat.compactLayout = (subtype == 62 || subtype == 61 || subtype == 29)
                                    && !success.isHidden
                                    && ((MobileConfigUnsafeContext) MobileConfigs.get(session, false))
                                            .As7(36319733808640685L)
                                    ? true : showTwoColumns;
                            // The event logger is wrapped by LazyUtils.lazyOf. Logging code below
                            // obtains it through getValue, and only content types that actually
                            // log reach that call.
                            publicChat.eventLogger = LazyUtils.lazyOf(new PreviewLoggerFactory(content, 26));
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break contentBuilt;
                        }
                        BroadcastPreviewContent broadcast = new BroadcastPreviewContent(entryPoint, success);
                        content = broadcast;
                        broadcast.session = session;
                        broadcast.logger = logger;
                        broadcast.previewEntryPoint = entryPoint;
                        broadcast.previewResponse = success;
                        broadcast.navigator = navigator;
                        GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo info = success.broadcastInfo;
                        ImageUrl image;
                        String imageUrl;
                        // The broadcast image URL is read from broadcastInfo.image. A missing info
                        // object or image leaves imageUrl null, and the avatar step below then
                        // builds no avatar model.
                        if (info != null && (image = info.image) != null) {
                            imageUrl = image.getUrl();
                        } else {
                            imageUrl = null;
                        }
                        broadcast.imageUrl = imageUrl;
                        broadcast.avatarSize = R.dimen.action_bar_item_spacing_left;
                        boolean subscriberOnly = success.isSubscriberOnly;
                        broadcast.isSubscriberOnly = subscriberOnly;
                        Long creatorId = success.creatorId;
                        // String.valueOf turns a null creatorId into the text "null" instead of
                        // throwing, so the creator check below simply compares that text with
                        // session.userId.
                        String creatorIdText = String.valueOf(creatorId);
                        boolean isAdmin = success.isAdmin;
                        boolean isModerator = success.isModerator;
                        boolean isSubscribed = success.isSubscribed;
                        boolean hasPendingRequest = success.hasPendingRequest;
                        boolean canJoin;
                        // canJoin is true when the broadcast is open to all, or when the viewer is
                        // subscribed, an admin, a moderator or the creator, and no join request is
                        // pending. For example, a subscriber-only broadcast with none of those
                        // roles gives false, and a subscribed viewer with a pending request also
                        // gives false.
                        if (!subscriberOnly || isSubscribed || isAdmin || isModerator
                                || creatorIdText.equals(session.userId)) {
                            canJoin = true;
                            if (hasPendingRequest) {
                                canJoin = false;
                            }
                        } else {
                            canJoin = false;
                        }
                        broadcast.canJoin = canJoin;
                        boolean requiresSubscription;
                        // requiresSubscription is true only for a subscriber-only broadcast where
                        // the viewer is not an admin, a moderator, a subscriber or the creator.
                        // Unlike canJoin, it ignores hasPendingRequest.
                        if (subscriberOnly) {
                            String creatorIdValue = String.valueOf(creatorId);
                            if (!isAdmin && !isModerator && !isSubscribed) {
                                boolean isSelf = creatorIdValue.equals(session.userId);
                                requiresSubscription = true;
                                if (isSelf) {
                                    requiresSubscription = false;
                                }
                            } else {
                                requiresSubscription = false;
                            }
                        } else {
                            requiresSubscription = false;
                        }
                        broadcast.requiresSubscription = requiresSubscription;
                        // A broadcast can be opened exactly when it can be joined, so a pending
                        // request also blocks opening.
                        broadcast.canOpen = broadcast.canJoin;
                        broadcast.info = info;
                        broadcast.eventLogger = LazyUtils.lazyOf(new PreviewLoggerFactory(content, 25));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break contentBuilt;
                    }
                }
                CreatorChatPreviewContent creator = new CreatorChatPreviewContent(entryPoint, success);
                content = creator;
                creator.session = session;
                creator.logger = logger;
                creator.previewEntryPoint = entryPoint;
                creator.header = header;
                creator.theme = theme;
                creator.actions = actions;
                creator.source = source;
                creator.previewResponse = success;
                creator.navigator = navigator;
                boolean allowed = true;
                creator.imageUrl = success.profilePicUrl;
                String creatorIdText = String.valueOf(success.creatorId);
                // A subscribed viewer, or the creator themself, counts as subscribed;
                // requiresSubscription is the negation of that.
                boolean subscribedOrSelf;
                if (!success.isSubscribed) {
                    boolean isSelf = creatorIdText.equals(session.userId);
                    subscribedOrSelf = false;
                    if (isSelf) {
                        subscribedOrSelf = true;
                    }
                } else {
                    subscribedOrSelf = true;
                }
                creator.requiresSubscription = !subscribedOrSelf;
                // A creator chat opens directly only for a member who arrived from PROFILE,
                // SSC_LIST or NOTIFICATION. A non-member, or a member from any other entry point,
                // gets false and sees the preview sheet.
                creator.canOpen = !success.isMember
                        || !Arrays.asList(new PreviewEntryPoint[]{PreviewEntryPoint.PROFILE,
                                PreviewEntryPoint.SSC_LIST, PreviewEntryPoint.NOTIFICATION}).contains(entryPoint)
                        ? false : allowed;
                // Creator chats take ChatLoggerFactory while public chats and broadcasts take
                // PreviewLoggerFactory. The casts where each logger is used match this:
                // ChannelEventLogger for creator chats and BroadcastEventLogger for broadcasts.
                creator.eventLogger = LazyUtils.lazyOf(new ChatLoggerFactory(content, 60));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The next preview state is computed inside a retry loop. Each pass reads
            // previewState, builds nextState, and exits once ANV accepts the pair. The inputs come
            // from content and success, so a retry builds an equivalent state, but the log events
            // emitted inside the loop are sent again on every pass.
            ARP previewState = viewModel.previewState;
            Object currentState;
            PreviewState nextState;
            do {
                currentState = previewState.getValue();
                checkSubscription: {
                    // Subscription gate. It applies only to a thread that is neither closed nor
                    // full, and only to creator chats and broadcasts; public and standard content
                    // leave the gate through break checkSubscription and go on to the
                    // open-or-preview decision.
                    if (!success.isClosed && !success.isFull) {
                        boolean isCreatorChat = content instanceof CreatorChatPreviewContent;
                        boolean needsSubscription;
                        if (isCreatorChat) {
                            needsSubscription = ((CreatorChatPreviewContent) content).requiresSubscription;
                        } else {
                            if (content instanceof PublicChatPreviewContent
                                    || content instanceof StandardPreviewContent) {
                                break checkSubscription;
                            }
                            // Reaching this cast means content is a BroadcastPreviewContent,
                            // because the other three variants were checked or skipped just above.
                            needsSubscription = ((BroadcastPreviewContent) content).requiresSubscription;
                        }
                        if (needsSubscription) {
                            if (isCreatorChat) {
                                ChannelEventLogger eventLogger =
                                        (ChannelEventLogger) ((CreatorChatPreviewContent) content).eventLogger.getValue();
                                // A new event id is stored as the logger's session id before the
                                // sheet-rendered event is logged, so this event starts a new
                                // logging session.
                                eventLogger.sessionId = CollectionUtils4.newEventId();
                                ChannelSurface surface = ChannelSurface.STORY;
                                ChannelEventLogger.log(ChannelEntryPoint.JOIN_CHAT_STICKER, surface, eventLogger,
                                        "subscribe_to_join_chat_sheet_rendered", null);
                            } else if (!(content instanceof PublicChatPreviewContent)
                                    && !(content instanceof StandardPreviewContent)) {
                                BroadcastPreviewContent broadcast = (BroadcastPreviewContent) content;
                                BroadcastEventLogger eventLogger = (BroadcastEventLogger) broadcast.eventLogger.getValue();
                                String threadId = broadcast.previewResponse.threadId;
                                PreviewEntryPoint broadcastEntryPoint = broadcast.previewEntryPoint;
                                GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo info = broadcast.info;
                                // When broadcast info is missing, the event is logged with
                                // audience type 1.
                                int audienceType = info != null ? info.audienceType : 1;
                                C4S.A0Z(broadcastEntryPoint);
                                LoggingEvent event = LoggingEvent.create(eventLogger.logger);
                                // The common fields, event name and source are filled and logged
                                // only when isSampled returns true for the event.
                                if (ValueHelpers.isSampled(event)) {
                                    BroadcastEventLogger.addCommonFields(event, eventLogger);
                                    EventHelpers.setEventName(event, "subscribe_to_join_chat_sheet_rendered");
                                    int ordinal = broadcastEntryPoint.ordinal();
                                    // Source label by entry-point ordinal: 0 or 1 gives
                                    // broadcast_jcs_join_chat_button, 8 gives see_channel_tooltip,
                                    // 9 gives channel_name, and any other ordinal gives
                                    // invite_link_join_chat_button. The follow-to-join branch
                                    // further down uses the same table.
                                    event.setString("source",
                                            ordinal != 0 && ordinal != 1
                                            ? ordinal != 8
                                            ? ordinal != 9 ? "invite_link_join_chat_button" : "channel_name"
                                            : "see_channel_tooltip" : "broadcast_jcs_join_chat_button");
                                    ThreadLogFields.add(event, BroadcastEventLogger.sourceSurface(broadcastEntryPoint),
                                            threadId, audienceType);
                                    event.log();
                                }
                            }
                            String creatorIdText = String.valueOf(success.creatorId);
                            SubscribeRequiredState subscribeRequired = new SubscribeRequiredState();
                            nextState = subscribeRequired;
                            subscribeRequired.creatorId = creatorIdText;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // In a do-while, continue jumps to the loop condition, so ANV still
                            // runs with the SubscribeRequiredState just built and the
                            // open-or-preview code below is skipped.
                            continue;
                        }
                    }
                }
                boolean isCreatorChat = content instanceof CreatorChatPreviewContent;
                // Each variant supplies its own open flag: canOpen for creator chats, standard
                // content and broadcasts, and openDirectly for public chats. True leads to
                // OpenThreadState; false leads to the full PreviewContentState.
                if (isCreatorChat ? ((CreatorChatPreviewContent) content).canOpen
                        : content instanceof PublicChatPreviewContent ? ((PublicChatPreviewContent) content).openDirectly
                        : content instanceof StandardPreviewContent ? ((StandardPreviewContent) content).canOpen
                        : ((BroadcastPreviewContent) content).canOpen) {
                    if (isCreatorChat) {
                        CreatorChatPreviewContent creator = (CreatorChatPreviewContent) content;
                        // Among direct opens, only a creator chat entered from SSC_LIST logs
                        // thread_open.
                        if (creator.previewEntryPoint == PreviewEntryPoint.SSC_LIST) {
                            ChannelEventLogger eventLogger = (ChannelEventLogger) creator.eventLogger.getValue();
                            ChannelSurface surface = ChannelSurface.SSC_LIST_IN_SUBSCRIPTION_SETTINGS;
                            ChannelEventLogger.log(ChannelEntryPoint.CHANNEL_ROW, surface, eventLogger, "thread_open",
                                    null);
                        }
                    }
                    String threadId = success.threadId;
                    GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo info = success.broadcastInfo;
                    // The open state's member flag is broadcastInfo.hasJoined when broadcast info
                    // exists, and true when there is no info.
                    boolean hasJoined = info != null ? info.hasJoined : true;
                    OpenThreadState openThread = new OpenThreadState();
                    nextState = openThread;
                    openThread.threadId = threadId;
                    openThread.isMember = hasJoined;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    if (isCreatorChat) {
                        CreatorChatPreviewContent creator = (CreatorChatPreviewContent) content;
                        boolean isFull = creator.previewResponse.isFull;
                        ChannelEventLogger eventLogger = (ChannelEventLogger) creator.eventLogger.getValue();
                        ChannelSurface surface;
                        ChannelEntryPoint channelEntryPoint;
                        String eventName;
                        // Creator-chat sheet logging. A full thread logs thread_full. Otherwise
                        // the entry-point ordinal decides: ordinals 0, 10 and 14 each log
                        // join_chat_sheet_rendered under their own surface and entry point with a
                        // new session id, and any other ordinal logs nothing.
                        if (isFull) {
                            surface = ChannelSurface.STORY;
                            channelEntryPoint = ChannelEntryPoint.SUBSCRIBE_TO_JOIN_CHAT_SHEET;
                            eventName = "thread_full";
                            ChannelEventLogger.log(channelEntryPoint, surface, eventLogger, eventName, null);
                        } else {
                            PreviewEntryPoint creatorEntryPoint = creator.previewEntryPoint;
                            C4S.A0Y(creatorEntryPoint);
                            int ordinal = creatorEntryPoint.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 10) {
                                    if (ordinal == 14) {
                                        surface = ChannelSurface.SSC_LIST_IN_SUBSCRIPTION_SETTINGS;
                                        channelEntryPoint = ChannelEntryPoint.CHANNEL_ROW;
                                        eventLogger.sessionId = CollectionUtils4.newEventId();
                                        eventName = "join_chat_sheet_rendered";
                                        ChannelEventLogger.log(channelEntryPoint, surface, eventLogger, eventName, null);
                                    }
                                } else {
                                    surface = ChannelSurface.DIRECT_INVITE_NOTIFICATION;
                                    channelEntryPoint = ChannelEntryPoint.SUBSCRIBER_JOIN_CHAT_SHEET;
                                    eventLogger.sessionId = CollectionUtils4.newEventId();
                                    eventName = "join_chat_sheet_rendered";
                                    ChannelEventLogger.log(channelEntryPoint, surface, eventLogger, eventName, null);
                                }
                            } else {
                                surface = ChannelSurface.STORY;
                                channelEntryPoint = ChannelEntryPoint.JOIN_CHAT_STICKER;
                                eventLogger.sessionId = CollectionUtils4.newEventId();
                                eventName = "join_chat_sheet_rendered";
                                ChannelEventLogger.log(channelEntryPoint, surface, eventLogger, eventName, null);
                            }
                        }
                    } else if (!(content instanceof PublicChatPreviewContent)
                            && !(content instanceof StandardPreviewContent)) {
                        BroadcastPreviewContent broadcast = (BroadcastPreviewContent) content;
                        GroupLinkPreviewResponse$Success broadcastResponse = broadcast.previewResponse;
                        boolean isFollowing = broadcastResponse.isFollowing;
                        BroadcastEventLogger eventLogger = (BroadcastEventLogger) broadcast.eventLogger.getValue();
                        String threadId = broadcastResponse.threadId;
                        PreviewEntryPoint broadcastEntryPoint = broadcast.previewEntryPoint;
                        GroupLinkPreviewResponse$BroadcastThreadGroupLinkPreviewInfo info = broadcast.info;
                        int audienceType;
                        LoggingEvent event;
                        String sourceName;
                        // Broadcast sheet logging depends on follow status. A follower logs
                        // see_broadcast_chat_sheet_rendered when hasJoined is true and
                        // join_broadcast_chat_sheet_rendered otherwise; a missing info object
                        // counts as not joined with audience 1. A non-follower logs
                        // follow_to_join_chat_sheet_rendered.
                        if (isFollowing) {
                            boolean hasJoined;
                            if (info != null) {
                                hasJoined = info.hasJoined;
                                audienceType = info.audienceType;
                            } else {
                                hasJoined = false;
                                audienceType = 1;
                            }
                            C4S.A0Z(broadcastEntryPoint);
                            event = LoggingEvent.create(eventLogger.logger);
                            if (ValueHelpers.isSampled(event)) {
                                BroadcastEventLogger.addCommonFields(event, eventLogger);
                                EventHelpers.setEventName(event,
                                        hasJoined ? "see_broadcast_chat_sheet_rendered"
                                                : "join_broadcast_chat_sheet_rendered");
                                // For followers the source comes from isBroadcastEntry, which has
                                // only two outcomes. Non-followers use the four-way ordinal table
                                // instead.
                                if (PreviewEntryPoint.isBroadcastEntry(broadcastEntryPoint)) {
                                    sourceName = "broadcast_jcs_join_chat_button";
                                } else {
                                    sourceName = "invite_link_join_chat_button";
                                }
                                event.setString("source", sourceName);
                                ThreadLogFields.add(event, BroadcastEventLogger.sourceSurface(broadcastEntryPoint),
                                        threadId, audienceType);
                                event.log();
                            }
                        } else {
                            audienceType = info != null ? info.audienceType : 1;
                            C4S.A0Z(broadcastEntryPoint);
                            event = LoggingEvent.create(eventLogger.logger);
                            if (ValueHelpers.isSampled(event)) {
                                BroadcastEventLogger.addCommonFields(event, eventLogger);
                                EventHelpers.setEventName(event, "follow_to_join_chat_sheet_rendered");
                                int ordinal = broadcastEntryPoint.ordinal();
                                // The same ordinal table as in the subscription gate: 0 or 1, then
                                // 8, then 9, then every other ordinal.
                                if (ordinal == 0 || ordinal == 1) {
                                    sourceName = "broadcast_jcs_join_chat_button";
                                } else if (ordinal == 8) {
                                    sourceName = "see_channel_tooltip";
                                } else if (ordinal == 9) {
                                    sourceName = "channel_name";
                                } else {
                                    sourceName = "invite_link_join_chat_button";
                                }
                                event.setString("source", sourceName);
                                ThreadLogFields.add(event, BroadcastEventLogger.sourceSurface(broadcastEntryPoint),
                                        threadId, audienceType);
                                event.log();
                            }
                        }
                    }
                    String titleText = content.title;
                    // The title's verified flag is set only for broadcasts, and only when the
                    // broadcast is subscriber-only. Every other content type gets false.
                    boolean titleVerified = !isCreatorChat && !(content instanceof PublicChatPreviewContent)
                            && !(content instanceof StandardPreviewContent)
                            ? ((BroadcastPreviewContent) content).isSubscriberOnly : false;
                    C4S.A0Y(titleText);
                    PreviewTitle title = new PreviewTitle();
                    title.text = titleText;
                    title.verified = titleVerified;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    String description = content.description;
                    String connectionText = content.connectionText;
                    String category = content.category;
                    String explainer = content.explainerText;
                    boolean useSecondaryButton = content.useSecondaryButton;
                    String avatarUrl;
                    // Only public-chat and standard content expose a single avatar URL. Creator
                    // chats and broadcasts leave it null and show their image through the avatar
                    // model below.
                    if (!isCreatorChat) {
                        if (content instanceof PublicChatPreviewContent) {
                            avatarUrl = ((PublicChatPreviewContent) content).avatarUrl;
                        } else if (content instanceof StandardPreviewContent) {
                            avatarUrl = ((StandardPreviewContent) content).avatarUrl;
                        } else {
                            avatarUrl = null;
                        }
                    } else {
                        avatarUrl = null;
                    }
                    PreviewAvatar avatar;
                    // The avatar model exists only for creator chats and broadcasts with a
                    // non-null image URL. Creator chats use entrypoint_new_badge_margin_top as the
                    // size; broadcasts use the avatarSize stored when their content was built.
                    avatarBuilt: {
                        String imageUrl;
                        if (isCreatorChat) {
                            imageUrl = ((CreatorChatPreviewContent) content).imageUrl;
                        } else {
                            if (content instanceof PublicChatPreviewContent
                                    || content instanceof StandardPreviewContent) {
                                avatar = null;
                                break avatarBuilt;
                            }
                            imageUrl = ((BroadcastPreviewContent) content).imageUrl;
                        }
                        if (imageUrl != null) {
                            int avatarSize = isCreatorChat ? R.dimen.entrypoint_new_badge_margin_top
                                    : content instanceof PublicChatPreviewContent
                                    ? ((PublicChatPreviewContent) content).avatarSize
                                    : content instanceof StandardPreviewContent
                                    ? ((StandardPreviewContent) content).avatarSize
                                    : ((BroadcastPreviewContent) content).avatarSize;
                            avatar = new PreviewAvatar();
                            avatar.url = imageUrl;
                            avatar.size = avatarSize;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            avatar = null;
                        }
                    }
                    // Only standard content supplies a list of member avatar URLs; every other
                    // variant passes null, and the renderer then skips the group-pictures step.
                    List avatarUrls = !isCreatorChat && !(content instanceof PublicChatPreviewContent)
                            && content instanceof StandardPreviewContent
                            ? ((StandardPreviewContent) content).avatarUrls : null;
                    boolean hideMemberCount = content.hideMemberCount();
                    MemberCount memberCount = null;
                    // No member count is built when hideMemberCount is true or the thread is full
                    // or closed. A creator chat shows memberCount minus one, floored at 0, and
                    // marks it as a subscriber count. For example, memberCount 1 becomes 0, and 0
                    // also stays 0.
                    countBuilt: {
                        if (!hideMemberCount) {
                            int count;
                            if (isCreatorChat) {
                                GroupLinkPreviewResponse$Success creatorResponse =
                                        ((CreatorChatPreviewContent) content).previewResponse;
                                if (creatorResponse.isFull || creatorResponse.isClosed) {
                                    break countBuilt;
                                }
                                count = creatorResponse.memberCount - 1;
                                if (count < 0) {
                                    count = 0;
                                }
                            } else {
                                GroupLinkPreviewResponse$Success contentResponse;
                                boolean isFull;
                                responseResolved: {
                                    if (content instanceof PublicChatPreviewContent) {
                                        contentResponse = ((PublicChatPreviewContent) content).previewResponse;
                                    } else {
                                        // For a broadcast, the isClosed value is what reaches the
                                        // isFull test below, so only a closed broadcast drops the
                                        // count here. Public and standard content are checked for
                                        // both closed and full.
                                        if (!(content instanceof StandardPreviewContent)) {
                                            contentResponse = ((BroadcastPreviewContent) content).previewResponse;
                                            isFull = contentResponse.isClosed;
                                            break responseResolved;
                                        }
                                        contentResponse = ((StandardPreviewContent) content).previewResponse;
                                    }
                                    if (contentResponse.isClosed) {
                                        break countBuilt;
                                    }
                                    isFull = contentResponse.isFull;
                                }
                                if (isFull) {
                                    break countBuilt;
                                }
                                count = contentResponse.memberCount;
                            }
                            int intValue = Integer.valueOf(count).intValue();
                            memberCount = new MemberCount();
                            memberCount.count = intValue;
                            memberCount.isSubscriberCount = isCreatorChat;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                    String creatorName = content.creatorName;
                    boolean creatorVerified = content.creatorVerified;
                    // Only public chats can request the compact layout; the flag was worked out
                    // when the content was built.
                    boolean compactLayout = content instanceof PublicChatPreviewContent
                            ? ((PublicChatPreviewContent) content).compactLayout : false;
                    C4S.A0c(connectionText, 2);
                    C4S.A0S(explainer);
                    // The content state collects every value the renderer needs: title, texts,
                    // avatars, member count, creator line and layout flag. renderGroupPreviewState
                    // reads only this object and never the response.
                    PreviewContentState contentState = new PreviewContentState();
                    nextState = contentState;
                    contentState.title = title;
                    contentState.description = description;
                    contentState.connectionText = connectionText;
                    contentState.category = category;
                    contentState.explainer = explainer;
                    contentState.secondaryButton = useSecondaryButton;
                    contentState.avatarUrl = avatarUrl;
                    contentState.avatar = avatar;
                    contentState.avatarUrls = avatarUrls;
                    contentState.isCreatorChat = isCreatorChat;
                    contentState.memberCount = memberCount;
                    contentState.creatorName = creatorName;
                    contentState.creatorVerified = creatorVerified;
                    contentState.compactLayout = compactLayout;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } while (!previewState.ANV(currentState, nextState));
            ARP buttonState = viewModel.buttonState;
            Object currentButton;
            JoinButtonState nextButton;
            // Button state has its own retry loop, run only after previewState has been committed.
            // The button is enabled when the response is not full, not closed and has no pending
            // request; otherwise it is disabled and still shows the server's button text.
            do {
                currentButton = buttonState.getValue();
                GroupLinkPreviewResponse$Success contentResponse = content.response;
                if (!contentResponse.isFull && !contentResponse.isClosed && !contentResponse.hasPendingRequest) {
                    String buttonText = contentResponse.buttonText;
                    PreviewEntryPoint contentEntryPoint = content.entryPoint;
                    // The decline action is shown only for entries from NOTIFICATION,
                    // INVITES_SECTION or DISCOVERY_INVITES_SECTION; every other entry point hides
                    // it.
                    boolean showDecline;
                    if (contentEntryPoint != PreviewEntryPoint.NOTIFICATION
                            && contentEntryPoint != PreviewEntryPoint.INVITES_SECTION) {
                        PreviewEntryPoint discovery = PreviewEntryPoint.DISCOVERY_INVITES_SECTION;
                        showDecline = false;
                        if (contentEntryPoint == discovery) {
                            showDecline = true;
                        }
                    } else {
                        showDecline = true;
                    }
                    C4S.A0Y(buttonText);
                    JoinButtonEnabled enabled = new JoinButtonEnabled();
                    nextButton = enabled;
                    enabled.text = buttonText;
                    enabled.showDecline = showDecline;
                } else {
                    String buttonText = contentResponse.buttonText;
                    // textRes is cleared because the server text is used. renderJoinButtonState
                    // falls back to textRes only when text is null.
                    JoinButtonDisabled disabled = new JoinButtonDisabled(0);
                    nextButton = disabled;
                    disabled.text = buttonText;
                    disabled.textRes = null;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } while (!buttonState.ANV(currentButton, nextButton));
            // viewModel.content is assigned only after both previewState and buttonState have been
            // written.
            viewModel.content = content;
            Number creatorId = success.creatorId;
            // A null creatorId is logged as 0. String.valueOf of a long always gives text that
            // Long.parseLong accepts, so the profile_user_igid field below cannot fail to parse.
            String creatorIdText = String.valueOf(creatorId != null ? creatorId.longValue() : 0L);
            C4S.A0Z(session);
            ProfileActionsLogger actionsLogger = (ProfileActionsLogger) SessionServices.get(session, 81948);
            String threadId = success.threadId;
            // A null thread id is sent as an empty string in both thread-id fields.
            if (threadId == null) {
                threadId = "";
            }
            String entryPointName = viewModel.entryPoint.name();
            boolean subscriberOnly = success.isSubscriberOnly;
            boolean isSelf = creatorIdText.equals(session.userId);
            boolean isFollowing = success.isFollowing;
            boolean isSubscribed = success.isSubscribed;
            StructuredEvent event = actionsLogger.logger.createEvent("instagram_ibc_profile_actions");
            // The new random session id and every field are set only when the event is sampled. An
            // event that is not sampled leaves the logger's session id unchanged and logs nothing.
            if (event.isSampled()) {
                actionsLogger.sessionId = UUID.randomUUID().toString();
                event.addString("parent_surface", "instagram");
                event.addString("surface", "profile");
                String sourceName = "user_profile_header";
                // The entry-point name passes through as the source only when it is
                // user_profile_header or channel_link_bottom_sheet; any other name is logged as
                // default.
                if (!"user_profile_header".equals(entryPointName)) {
                    sourceName = "channel_link_bottom_sheet";
                    if (!"channel_link_bottom_sheet".equals(entryPointName)) {
                        sourceName = "default";
                    }
                }
                event.addString("source", sourceName);
                event.addString("action", "tap");
                event.addString("event", "join_bottom_sheet_rendered");
                event.addString("actor_id", actionsLogger.actorId);
                // Both status fields check self first, so the creator viewing their own chat is
                // logged as self even when the follow or subscribe flags are set.
                event.addString("follower_status", isSelf ? "self" : isFollowing ? "follower" : "non_follower");
                event.addString("subscriber_status", isSelf ? "self" : isSubscribed ? "subscriber" : "non_subscriber");
                event.addLong("profile_user_igid", Long.parseLong(creatorIdText));
                event.addMap("extra", new HashMap<>());
                event.addBoolean("is_test_user", false);
                String sessionId = actionsLogger.sessionId;
                if (sessionId == null) {
                    C4S.A0h("sessionId");
                    throw _003.createAndThrow();
                }
                event.addString(EncodedStrings.get(0, 10, 2), sessionId);
                event.addString("ig_thread_id", threadId);
                event.addString("consistent_thread_fbid", threadId);
                ChatProduct product;
                // Product mapping. Subtype 29 is broadcast chats, or creator subscriber chats when
                // subscriber-only. Other subtypes become public chats when isPublic is true,
                // creator subscriber chats when isSubscriber is true, and a null product
                // otherwise.
                if (threadSubtype == 29) {
                    if (!subscriberOnly) {
                        product = ChatProduct.BROADCAST_CHATS;
                    } else {
                        product = ChatProduct.CREATOR_SUBSCRIBER_CHATS;
                    }
                } else if (ThreadSubtypes.isPublic(threadSubtype)) {
                    product = ChatProduct.PUBLIC_CHATS;
                } else if (!ThreadSubtypes.isSubscriber(threadSubtype)) {
                    product = null;
                } else {
                    product = ChatProduct.CREATOR_SUBSCRIBER_CHATS;
                }
                event.addEnum(product, "product");
                event.addLong("group_thread_subtype", (long) threadSubtype);
                event.log();
            }
        } else {
            // A response that is neither a success nor a PreviewError throws _8Pv. An error
            // launches ShowErrorTask in the view model's scope through _2ci.A05 and leaves
            // previewState, buttonState and content untouched.
            if (!(response instanceof PreviewError)) {
                throw new _8Pv(0);
            }
            _0rn scope = _0of.A00(viewModel);
            ShowErrorTask task = new ShowErrorTask(viewModel, null, 2131961862, 4);
            _2ci.A05(_2bt.A00, task, scope);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 51 handler; it draws a PreviewState onto the GroupPreviewFragment in target.
     * LoadingState hides the content and starts the spinner. PreviewContentState fills every view.
     * OpenThreadState and JoinedState open the thread and dismiss the host sheet.
     * FollowRequiredState follows the creator, possibly after a confirmation dialog.
     * SubscribeRequiredState only reads arguments. Any other state throws _8Pv.
     */
    public static Object renderGroupPreviewState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        PreviewState state = (PreviewState) value;
        // Whenever a required view field is null, the code calls C4S.A0h with that field's name
        // and leaves the render block, which ends at the throw after it. A missing view therefore
        // raises an exception, and any views changed before that point stay as they were left.
        render: {
            if (state instanceof LoadingState) {
                GroupPreviewFragment fragment = (GroupPreviewFragment) collector.target;
                ViewGroup contentViewGroup = fragment.contentViewGroup;
                if (contentViewGroup == null) {
                    C4S.A0h("contentViewGroup");
                } else {
                    // The content group is hidden before the spinner is touched, so a null spinner
                    // still leaves the content hidden before the throw.
                    ViewHelpers.hide(contentViewGroup, -911833503);
                    SpinnerImageView spinner = fragment.groupPreviewSpinner;
                    if (spinner != null) {
                        spinner.setLoadingStatus(LoadingStatus.LOADING);
                        return Unit.INSTANCE;
                    }
                    C4S.A0h("groupPreviewSpinner");
                }
            } else {
                if (!(state instanceof PreviewContentState)) {
                    if (state instanceof SubscribeRequiredState) {
                        // When arguments are present, this branch checks the creator id, runs a
                        // FeatureGate check and reads the origin string with a default. Nothing on
                        // screen changes, and null arguments make it a no-op.
                        PreviewArguments arguments = ((GroupPreviewFragment) collector.target).arguments;
                        if (arguments != null) {
                            C4S.A0Y(((SubscribeRequiredState) state).creatorId);
                            FeatureGate.check(223);
                            C4S.A0J(arguments.bundle.getString("origin", OriginNames.get(IntConstants.TWENTY_SIXTH)));
                        }
                        return Unit.INSTANCE;
                    }
                    GroupPreviewFragment fragment;
                    String threadId;
                    ThreadOpenSource openSource;
                    if (state instanceof OpenThreadState) {
                        fragment = (GroupPreviewFragment) collector.target;
                        threadId = ((OpenThreadState) state).threadId;
                        // An open state without a thread id is treated as a programming error and
                        // throws IllegalStateException.
                        if (threadId == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        openSource = ThreadOpenSource.PREVIEW_OPEN;
                    } else {
                        if (state instanceof FollowRequiredState) {
                            GroupPreviewFragment followFragment = (GroupPreviewFragment) collector.target;
                            FollowRequiredState followRequired = (FollowRequiredState) state;
                            String creatorId = followRequired.creatorId;
                            String followThreadId = followRequired.threadId;
                            boolean showConfirmation = followRequired.showConfirmation;
                            // The creator is looked up in the session's user cache by id, and a
                            // follow is sent only for a cached creator.
                            CachedUser creator = (CachedUser) UserCacheProvider.get(followFragment.getSession())
                                    .lookup(CachedUser.TYPE, creatorId);
                            // When the creator is missing from the cache, the join button's
                            // spinner is stopped so the button does not stay busy, a warning is
                            // logged, and no follow is sent.
                            if (creator == null) {
                                IgdsButton button = followFragment.joinButton;
                                if (button != null) {
                                    button.setLoading(false);
                                }
                                Logs.warn("GroupPreviewFragment",
                                        "Creator is no longer in the user cache; follow not sent");
                                return Unit.INSTANCE;
                            }
                            // With showConfirmation set, the spinner stops and a dialog is shown,
                            // with the creator's username in its title and message (empty when
                            // unknown). The follow then happens only through the positive button's
                            // listener.
                            if (showConfirmation) {
                                IgdsButton button = followFragment.joinButton;
                                if (button != null) {
                                    button.setLoading(false);
                                }
                                Context context = followFragment.requireContext();
                                DialogBuilder dialog = new DialogBuilder(context);
                                GraphFields user = creator.user;
                                String username = user.C51(-265713450);
                                dialog.title = followFragment.getString(2131961446, username == null ? "" : username);
                                String messageName = user.C51(-265713450);
                                dialog.setMessage(followFragment.getString(2131961445,
                                        messageName != null ? messageName : ""));
                                dialog.setPositiveButton(new FollowClickListener(7, creator, followFragment), 2131961432);
                                dialog.setOnDismiss(new DismissListener(followFragment, 12));
                                DialogUtils.show(dialog.build());
                                return Unit.INSTANCE;
                            }
                            // Without confirmation, the follow is sent right away. Its callback
                            // carries the creator, the fragment and the thread id for the step
                            // after the follow.
                            GroupPreviewFragment.followCreator(followFragment, creator,
                                    new FollowCallback(creator, followFragment, followThreadId, 21), false);
                            return Unit.INSTANCE;
                        }
                        if (!(state instanceof JoinedState)) {
                            throw new _8Pv(0);
                        }
                        fragment = (GroupPreviewFragment) collector.target;
                        threadId = ((JoinedState) state).threadId;
                        openSource = ThreadOpenSource.PREVIEW_JOIN;
                    }
                    // The open source is PREVIEW_OPEN for OpenThreadState and PREVIEW_JOIN for
                    // JoinedState. After the thread opens, the activity's bottom-sheet host is
                    // dismissed when both the activity and the host exist.
                    GroupPreviewFragment.openThread(fragment.getActivity(), fragment, openSource, threadId);
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        BottomSheetHost host = BottomSheetHost.from(activity);
                        if (host != null) {
                            host.dismiss();
                        }
                    }
                    return Unit.INSTANCE;
                }
                GroupPreviewFragment fragment = (GroupPreviewFragment) collector.target;
                ViewGroup contentViewGroup = fragment.contentViewGroup;
                if (contentViewGroup == null) {
                    C4S.A0h("contentViewGroup");
                } else {
                    // The content group becomes visible (0) and the spinner moves to SUCCESS
                    // before any field is bound.
                    ViewHelpers.setVisibility(contentViewGroup, 0, 1453089826);
                    SpinnerImageView spinner = fragment.groupPreviewSpinner;
                    if (spinner == null) {
                        C4S.A0h("groupPreviewSpinner");
                    } else {
                        spinner.setLoadingStatus(LoadingStatus.SUCCESS);
                        PreviewContentState contentState = (PreviewContentState) state;
                        String avatarUrl = contentState.avatarUrl;
                        // A single avatar URL, present only for public and standard content, is
                        // loaded into profilePhotos.
                        if (avatarUrl != null) {
                            AvatarView profilePhotos = fragment.profilePhotos;
                            if (profilePhotos == null) {
                                C4S.A0h("profilePhotos");
                                break render;
                            }
                            profilePhotos.setAvatarUrl(new SimpleImageUrl(avatarUrl));
                        }
                        AvatarView profilePhotos = fragment.profilePhotos;
                        if (profilePhotos == null) {
                            C4S.A0h("profilePhotos");
                        } else {
                            // 0 is View.VISIBLE and 8 is View.GONE, so profilePhotos is shown only
                            // when the state carries a single avatar URL.
                            ViewHelpers.setVisibility(profilePhotos, avatarUrl != null ? 0 : 8, -1205967829);
                            GradientSpinnerAvatarView groupPictures = fragment.groupProfilePictures;
                            if (groupPictures == null) {
                                C4S.A0h("groupProfilePictures");
                            } else {
                                // The group-pictures view is hidden and its state reset before the
                                // code decides, further down, whether this state uses it.
                                ViewHelpers.hide(groupPictures, -1669200070);
                                GradientSpinnerAvatarView groupPicturesToReset = fragment.groupProfilePictures;
                                if (groupPicturesToReset == null) {
                                    C4S.A0h("groupProfilePictures");
                                } else {
                                    groupPicturesToReset.resetState();
                                    AvatarView shownProfilePhotos = fragment.profilePhotos;
                                    if (shownProfilePhotos == null) {
                                        C4S.A0h("profilePhotos");
                                    } else {
                                        ViewHelpers.setVisibility(shownProfilePhotos, 0, 1602143847);
                                        PreviewAvatar avatar = contentState.avatar;
                                        // The avatar model, which exists only for creator chats
                                        // and broadcasts with an image, is loaded into avatarView.
                                        if (avatar != null) {
                                            AvatarView avatarView = fragment.avatarView;
                                            if (avatarView == null) {
                                                C4S.A0h("avatarView");
                                                break render;
                                            }
                                            String url = avatar.url;
                                            avatarView.setAvatarUrl(new SimpleImageUrl(url));
                                        }
                                        GradientSpinnerAvatarView hiddenGroupPictures = fragment.groupProfilePictures;
                                        if (hiddenGroupPictures == null) {
                                            C4S.A0h("groupProfilePictures");
                                        } else {
                                            int gone = 8;
                                            ViewHelpers.hide(hiddenGroupPictures, 699021036);
                                            GradientSpinnerAvatarView resetGroupPictures = fragment.groupProfilePictures;
                                            if (resetGroupPictures == null) {
                                                C4S.A0h("groupProfilePictures");
                                            } else {
                                                resetGroupPictures.resetState();
                                                AvatarView avatarView = fragment.avatarView;
                                                if (avatarView == null) {
                                                    C4S.A0h("avatarView");
                                                } else {
                                                    // avatarView is shown only when this state carries
                                                    // an avatar model.
                                                    ViewHelpers.setVisibility(avatarView, avatar != null ? 0 : gone,
                                                            -1406719760);
                                                    List avatarUrls = contentState.avatarUrls;
                                                    // Member avatars. Two or more URLs show the first
                                                    // two as a double avatar sized app_header_height.
                                                    // Exactly one URL shows a single avatar sized
                                                    // bottom_search_bar_height. In both cases the ring
                                                    // gets the elevated background color, the group view
                                                    // is shown with its ring applied, and profilePhotos
                                                    // is hidden. A null or empty list skips all of this.
                                                    if (avatarUrls != null && !avatarUrls.isEmpty()) {
                                                        String firstUrl = (String) avatarUrls.get(0);
                                                        if (avatarUrls.size() > 1) {
                                                            String secondUrl = (String) avatarUrls.get(1);
                                                            GradientSpinnerAvatarView pictures = fragment.groupProfilePictures;
                                                            if (pictures == null) {
                                                                C4S.A0h("groupProfilePictures");
                                                                break render;
                                                            }
                                                            AnalyticsModule module = fragment.getAnalyticsModule();
                                                            pictures.setDoubleAvatarUrls(new SimpleImageUrl(firstUrl,
                                                                    R.dimen.app_header_height,
                                                                    R.dimen.app_header_height),
                                                                    new SimpleImageUrl(secondUrl,
                                                                    R.dimen.app_header_height,
                                                                    R.dimen.app_header_height), module);
                                                        } else {
                                                            GradientSpinnerAvatarView pictures = fragment.groupProfilePictures;
                                                            if (pictures == null) {
                                                                C4S.A0h("groupProfilePictures");
                                                                break render;
                                                            }
                                                            pictures.setSingleAvatarUrl(new SimpleImageUrl(firstUrl,
                                                                    R.dimen.bottom_search_bar_height,
                                                                    R.dimen.bottom_search_bar_height),
                                                                    fragment.getAnalyticsModule());
                                                        }
                                                        GradientSpinnerAvatarView ringPictures = fragment.groupProfilePictures;
                                                        if (ringPictures == null) {
                                                            C4S.A0h("groupProfilePictures");
                                                            break render;
                                                        }
                                                        ringPictures.setBackgroundRingColor(fragment.requireContext()
                                                                .getColor(ThemeUtils.resolveColorRes(
                                                                fragment.requireContext(),
                                                                R.attr.igds_color_background_elevated)));
                                                        GradientSpinnerAvatarView shownPictures = fragment.groupProfilePictures;
                                                        if (shownPictures == null) {
                                                            C4S.A0h("groupProfilePictures");
                                                            break render;
                                                        }
                                                        ViewHelpers.setVisibility(shownPictures, 0, 1557447473);
                                                        GradientSpinnerAvatarView appliedPictures = fragment.groupProfilePictures;
                                                        if (appliedPictures == null) {
                                                            C4S.A0h("groupProfilePictures");
                                                            break render;
                                                        }
                                                        appliedPictures.applyRing();
                                                        AvatarView hiddenProfilePhotos = fragment.profilePhotos;
                                                        if (hiddenProfilePhotos == null) {
                                                            C4S.A0h("profilePhotos");
                                                            break render;
                                                        }
                                                        ViewHelpers.hide(hiddenProfilePhotos, -388972207);
                                                    }
                                                    // The title view is always made visible before its
                                                    // text is set.
                                                    PreviewTitle title = contentState.title;
                                                    IgTextView titleTextView = fragment.titleTextView;
                                                    if (titleTextView == null) {
                                                        C4S.A0h("titleTextView");
                                                    } else {
                                                        ViewHelpers.setVisibility(titleTextView, 0, 363912872);
                                                        boolean verified = title.verified;
                                                        IgTextView titleView = fragment.titleTextView;
                                                        CharSequence titleText;
                                                        // A verified title is copied into a
                                                        // SpannableStringBuilder, passed through the emoji
                                                        // formatter, and given a pre-draw listener that
                                                        // handles truncation. An unverified title is set as
                                                        // plain text.
                                                        if (verified) {
                                                            if (titleView == null) {
                                                                C4S.A0h("titleTextView");
                                                                break render;
                                                            }
                                                            String text = title.text;
                                                            TitleTruncation truncation = new TitleTruncation();
                                                            C4S.A0c(text, 1);
                                                            SpannableStringBuilder builder = new SpannableStringBuilder(text);
                                                            titleText = builder;
                                                            EmojiFormatter formatter = EmojiFormatter.INSTANCE;
                                                            Context context = titleView.getContext();
                                                            C4S.A0J(context);
                                                            formatter.format(context, builder, true, true);
                                                            titleView.getViewTreeObserver()
                                                                    .addOnPreDrawListener(new TitleLayoutListener(titleView,
                                                                    truncation, text, false));
                                                        } else {
                                                            if (titleView == null) {
                                                                C4S.A0h("titleTextView");
                                                                break render;
                                                            }
                                                            titleText = title.text;
                                                        }
                                                        titleView.setText(titleText);
                                                        MemberCount memberCount = contentState.memberCount;
                                                        boolean compactLayout = contentState.compactLayout;
                                                        // The separate member-count line is used only
                                                        // outside the compact layout. The compact layout
                                                        // puts the count into the creator line instead.
                                                        if (!compactLayout) {
                                                            String countText = null;
                                                            int visible = 0;
                                                            if (memberCount != null) {
                                                                if (memberCount.isSubscriberCount) {
                                                                    int count = memberCount.count;
                                                                    // A subscriber count of 0 uses a different string
                                                                    // resource formatted with a constant. Any other
                                                                    // count uses the group_link_preview_subscribers
                                                                    // plural with that count; for example, 5 selects the
                                                                    // form for 5.
                                                                    if (count == 0) {
                                                                        countText = fragment.getString(2131970590,
                                                                                Integer.valueOf(249));
                                                                    } else {
                                                                        countText = fragment.requireContext().getResources()
                                                                                .getQuantityString(R.plurals.group_link_preview_subscribers,
                                                                                count, Integer.valueOf(count));
                                                                    }
                                                                } else {
                                                                    // Ordinary member counts are formatted by
                                                                    // MemberCountFormatter.
                                                                    Resources resources = fragment.requireContext()
                                                                            .getResources();
                                                                    C4S.A0J(resources);
                                                                    countText = MemberCountFormatter.format(resources,
                                                                            memberCount.count, false);
                                                                }
                                                            }
                                                            TextView memberCountView = fragment.memberCountView;
                                                            if (memberCountView == null) {
                                                                C4S.A0h("memberCountView");
                                                                break render;
                                                            }
                                                            memberCountView.setText(countText);
                                                            IgTextView memberCountLabel = fragment.memberCountView;
                                                            if (memberCountLabel == null) {
                                                                C4S.A0h("memberCountView");
                                                                break render;
                                                            }
                                                            // The count line is hidden (8) when countText is
                                                            // null or A0z returns true for it; otherwise it is
                                                            // shown.
                                                            ViewHelpers.setVisibility(memberCountLabel,
                                                                    countText == null || _1H9.A0z(countText) ? 8 : visible,
                                                                    1635891959);
                                                        }
                                                        String connectionText = contentState.connectionText;
                                                        // The connection text is set and shown only when A0z
                                                        // returns false for it. This path never hides the
                                                        // view, so one shown by an earlier render keeps its
                                                        // old text.
                                                        if (!_1H9.A0z(connectionText)) {
                                                            TextView connectedTextView = fragment.connectedTextView;
                                                            if (connectedTextView == null) {
                                                                C4S.A0h("connectedTextView");
                                                                break render;
                                                            }
                                                            connectedTextView.setText(connectionText);
                                                            ViewHelpers.setVisibility(connectedTextView, 0, -493603930);
                                                        }
                                                        String explainer = contentState.explainer;
                                                        ViewGroup.LayoutParams params = null;
                                                        // The compact layout shows the compact header and
                                                        // compact explainer and removes the join button's
                                                        // top margin. Each view on this path is optional and
                                                        // skipped when null. The regular layout requires
                                                        // explainerTextView and throws without it.
                                                        if (compactLayout) {
                                                            View compactHeader = fragment.compactHeader;
                                                            if (compactHeader != null) {
                                                                ViewHelpers.setVisibility(compactHeader, 0, 1572447479);
                                                            }
                                                            IgTextView compactExplainer = fragment.compactExplainer;
                                                            if (compactExplainer != null) {
                                                                ViewHelpers.setVisibility(compactExplainer, 0, -1622233799);
                                                            }
                                                            TextView compactExplainerText = fragment.compactExplainer;
                                                            if (compactExplainerText != null) {
                                                                compactExplainerText.setText(explainer);
                                                            }
                                                            View joinButtonView = fragment.joinButton;
                                                            if (joinButtonView != null) {
                                                                params = joinButtonView.getLayoutParams();
                                                            }
                                                            // Margins change only when the join button sits in a
                                                            // LinearLayout. LinearLayout.LayoutParams extends
                                                            // MarginLayoutParams, so the cast is valid; the top
                                                            // margin becomes 0 and start, end and bottom are
                                                            // kept.
                                                            if (params instanceof LinearLayout.LayoutParams) {
                                                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
                                                                if (marginParams != null) {
                                                                    marginParams.setMargins(marginParams.getMarginStart(), 0,
                                                                            marginParams.getMarginEnd(),
                                                                            marginParams.bottomMargin);
                                                                }
                                                            }
                                                        } else {
                                                            IgTextView explainerTextView = fragment.explainerTextView;
                                                            if (explainerTextView == null) {
                                                                C4S.A0h("explainerTextView");
                                                                break render;
                                                            }
                                                            ViewHelpers.setVisibility(explainerTextView, 0, 1936585141);
                                                            TextView explainerText = fragment.explainerTextView;
                                                            if (explainerText == null) {
                                                                C4S.A0h("explainerTextView");
                                                                break render;
                                                            }
                                                            explainerText.setText(explainer);
                                                        }
                                                        String description = contentState.description;
                                                        String category = contentState.category;
                                                        String creatorName = contentState.creatorName;
                                                        boolean creatorVerified = contentState.creatorVerified;
                                                        boolean secondaryButton = contentState.secondaryButton;
                                                        // The compact layout also fills the title,
                                                        // description, category and creator line.
                                                        // Description and category are shown only when
                                                        // non-null and A0z returns false for them.
                                                        if (compactLayout) {
                                                            TextView compactTitle = fragment.compactTitle;
                                                            if (compactTitle != null) {
                                                                compactTitle.setText(fragment.requireContext().getString(2131959581));
                                                            }
                                                            IgTextView compactTitleView = fragment.compactTitle;
                                                            if (compactTitleView != null) {
                                                                ViewHelpers.setVisibility(compactTitleView, 0, 2060611092);
                                                            }
                                                            if (description != null && !_1H9.A0z(description)) {
                                                                TextView descriptionText = fragment.descriptionView;
                                                                if (descriptionText != null) {
                                                                    descriptionText.setText(description);
                                                                }
                                                                IgTextView descriptionView = fragment.descriptionView;
                                                                if (descriptionView != null) {
                                                                    ViewHelpers.setVisibility(descriptionView, 0, -1948801324);
                                                                }
                                                            }
                                                            if (category != null && !_1H9.A0z(category)) {
                                                                TextView categoryText = fragment.categoryView;
                                                                if (categoryText != null) {
                                                                    categoryText.setText(category);
                                                                }
                                                                IgTextView categoryView = fragment.categoryView;
                                                                if (categoryView != null) {
                                                                    ViewHelpers.setVisibility(categoryView, 0, -320684493);
                                                                }
                                                            }
                                                            // Creator line: the creator name (empty when null),
                                                            // then a verified badge when the name is non-blank
                                                            // and verified, then " • " and the formatted count
                                                            // when there is one. For example, name Crew,
                                                            // verified, with 12 members gives Crew, the badge, "
                                                            // • " and the formatted 12. With no name and no
                                                            // count the view is left untouched.
                                                            String countText = "";
                                                            String name = creatorName == null ? "" : creatorName;
                                                            SpannableStringBuilder builder = new SpannableStringBuilder(name);
                                                            if (!_1H9.A0z(builder) && creatorVerified) {
                                                                VerifiedBadges.append(fragment.requireContext(), builder, true);
                                                            }
                                                            Resources resources = fragment.requireContext().getResources();
                                                            C4S.A0J(resources);
                                                            String formattedCount = MemberCountFormatter.format(resources,
                                                                    memberCount != null ? Integer.valueOf(memberCount.count) : null,
                                                                    false);
                                                            if (formattedCount != null) {
                                                                countText = formattedCount;
                                                            }
                                                            if (!_1H9.A0z(countText)) {
                                                                builder.append(StringHelpers.concat(" \u2022 ", countText));
                                                            }
                                                            if (!_1H9.A0z(builder)) {
                                                                TextView creatorText = fragment.creatorView;
                                                                if (creatorText != null) {
                                                                    creatorText.setText(builder);
                                                                }
                                                                IgTextView creatorView = fragment.creatorView;
                                                                if (creatorView != null) {
                                                                    ViewHelpers.setVisibility(creatorView, 0, -1342425379);
                                                                }
                                                            }
                                                            // secondaryButton restyles the join button only in
                                                            // the compact layout. In the regular layout the flag
                                                            // is ignored.
                                                            if (secondaryButton) {
                                                                IgdsButton button = fragment.joinButton;
                                                                if (button != null) {
                                                                    button.setStyle(ButtonStyle.SECONDARY);
                                                                }
                                                            }
                                                        }
                                                        // The content group fades in, and a
                                                        // ScrollHintRunnable is posted on the main looper 50
                                                        // ms later. This is the content path's only normal
                                                        // return.
                                                        Integer animation = ViewAnimations.FADE_IN;
                                                        ViewGroup contentGroup = fragment.contentViewGroup;
                                                        if (contentGroup != null) {
                                                            ViewAnimations.animate(animation, new View[]{contentGroup}, true);
                                                            Looper mainLooper = Looper.getMainLooper();
                                                            new Handler(mainLooper).postDelayed(new ScrollHintRunnable(fragment), 50L);
                                                            return Unit.INSTANCE;
                                                        }
                                                        C4S.A0h("contentViewGroup");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a required view was found null, just after C4S.A0h was called with
        // that view's name.
        throw _003.createAndThrow();
    }

    /**
     * Type 61 handler. A RequestSuccess pushes its payload's data into resultFlow through Ep7, and
     * a RequestFailure pushes nothing. Either way inFlight is then cleared. Any other result
     * throws _8Pv before inFlight is touched.
     */
    public static Object handleRequestResult(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        RequestResult requestResult = (RequestResult) value;
        if (requestResult instanceof RequestSuccess) {
            ((MediaRequestController) collector.target).resultFlow.Ep7(
                    ((ResponseWrapper) ((RequestSuccess) requestResult).payload).data);
        } else if (!(requestResult instanceof RequestFailure)) {
            throw new _8Pv(0);
        }
        ((MediaRequestController) collector.target).inFlight = false;
        return Unit.INSTANCE;
    }

    /**
     * Type 56 handler. Despite the name, it replaces the adapter's items with the header items
     * followed by the new list, then notifies the adapter. An empty emission leaves the current
     * items alone, so an empty list never clears them.
     */
    @NeverInline
    public static Object appendAdapterItems(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        List newItems = (List) value;
        if (!newItems.isEmpty()) {
            SuggestionsAdapter adapter = (SuggestionsAdapter) collector.target;
            List items = adapter.items;
            items.clear();
            items.addAll(adapter.headerItems);
            items.addAll(newItems);
            AdapterNotifier.notify(adapter, 387233445);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 55 handler. true makes the spinner VISIBLE (0); false makes it INVISIBLE (4), so it
     * still takes up layout space. A null spinner is ignored.
     */
    @NeverInline
    public static Object setSpinnerVisibility(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        boolean visible = (Boolean) value;
        SpinnerImageView spinner = ((LoadingOverlay) collector.target).spinner;
        if (spinner != null) {
            ViewHelpers.setVisibility(spinner, visible ? 0 : 4, 2064562045);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 65 handler. Loading and Empty results are ignored. A Loaded result becomes one
     * HighlightItem per reel, triggers a reels-media preload, and then publishes
     * HighlightsLoadedState. Any other result throws _8Pv. The outer catch rethrows every
     * throwable unchanged through rethrow$.
     */
    public static Object handleHighlightsResult(Object value, Object collectorObject) {
        try {
            GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
            HighlightsResult result = (HighlightsResult) value;
            if (!(result instanceof HighlightsResultLoading) && !(result instanceof HighlightsResultEmpty)) {
                Throwable failure;
                if (!(result instanceof HighlightsResultLoaded)) {
                    failure = new _8Pv(0);
                    throw failure;
                }
                HighlightsResultLoaded loaded = (HighlightsResultLoaded) result;
                List reelItems = loaded.reels;
                HighlightsViewModel viewModel = (HighlightsViewModel) collector.target;
                int capacity = _212.A0I(reelItems);
                AbstractCollection highlightItems = new ArrayList<>(capacity);
                // Each reel item is converted by the session's ReelStore. The boolean passed to
                // toReel is whether the reel owner's id equals the session's user id; a null owner
                // gives a null id for that comparison.
                for (ReelResponseItemIntf reelItem : (List<ReelResponseItemIntf>) reelItems) {
                    UserSession session = viewModel.session;
                    ReelOwner owner = ReelOwners.from(session, reelItem);
                    C4S.A0Y(session);
                    ReelStore store = ReelStore.get(session);
                    SimpleImageUrl coverUrl = null;
                    Reel reel = store.toReel(reelItem,
                            C4S.areEqual(owner != null ? owner.getUserId() : null, session.userId));
                    // A null reel title becomes an empty string, so HighlightItem.title is never
                    // null.
                    String title = reel.title;
                    if (title == null) {
                        title = "";
                    }
                    // The cover is built only when the cover media and its cropped version both
                    // exist. Otherwise the item's cover stays null.
                    ReelCoverMediaClientDictIntf coverMedia = reelItem.getCoverMedia();
                    if (coverMedia != null) {
                        GraphNode croppedImage = coverMedia.getCroppedImageVersion();
                        if (croppedImage != null) {
                            GraphFields image = croppedImage.AE4(-810619293, "itas-android");
                            C4S.A0Y(image);
                            String url = image.CPc(116079);
                            int width = image.CPZ(113126854);
                            int height = image.CPZ(-1221029593);
                            coverUrl = new SimpleImageUrl(url, width, height);
                        }
                    }
                    HighlightItem item = new HighlightItem();
                    item.title = title;
                    item.cover = coverUrl;
                    item.reel = reel;
                    item.id = reel.id;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    highlightItems.add(item);
                }
                // items is the list published in the loaded state. reels and reelsCopy are derived
                // from it only to gather ids for the preloader.
                ArrayList items = new ArrayList<>(highlightItems);
                int reelsCapacity = _212.A0I(items);
                AbstractCollection reels = new ArrayList<>(reelsCapacity);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    reels.add(((HighlightItem) iterator.next()).reel);
                }
                AbstractCollection reelsCopy = new ArrayList<>(reels);
                UserSession session = viewModel.session;
                AbstractCollection reelIds = new ArrayList<>();
                for (Reel reel : (AbstractCollection<Reel>) reelsCopy) {
                    reelIds.add(reel.id);
                    if (!reelIds.isEmpty()) {
                        break;
                    }
                }
                C4S.A0Z(session);
                Class<ReelsMediaPreloader> preloaderClass = ReelsMediaPreloader.class;
                SessionScope scope = ((ScopedServices) SessionServices.get(session, 81933)).scope;
                ReelsMediaPreloader preloader = (ReelsMediaPreloader) scope.getScopedLazy(preloaderClass,
                        new PreloaderFactory(scope, 4)).getValue();
                String moduleName = viewModel.module.getModuleName();
                PrefetchReason reason = PrefetchReason.FOREGROUND_PREFETCH;
                C4S.A0Q(moduleName);
                boolean debugEnabled = DebugFlags.ENABLED;
                // The preload is wrapped in a trace section when Systrace reports tracing as
                // enabled. The nested labeled blocks send every exit (disabled preloader, no ids,
                // nothing new, normal finish or failure) to its own end marker before the code
                // continues or rethrows.
                if (Systrace.A0F()) {
                    TraceSections.begin("ReelsMediaPreloader.preloadReels", -1429494956);
                }
                traceDone: {
                    int traceMarker;
                    endTrace: {
                        disabled: {
                            noReels: {
                                nothingNew: {
                                    failed: {
                                        AbstractCollection requests;
                                        Iterator idIterator;
                                        try {
                                            // A disabled preloader or an empty id list skips
                                            // preloading, but the highlights state below is still
                                            // published.
                                            if (preloader.disabled) {
                                                break disabled;
                                            }
                                            if (reelIds.isEmpty()) {
                                                break noReels;
                                            }
                                            UserSession preloaderSession = preloader.session;
                                            C4S.A0c(preloaderSession, 0);
                                            List newIds;
                                            // When the mobile-config check passes, ids already in
                                            // requestedIds are dropped and the rest are recorded
                                            // as requested. A repeated id is therefore not
                                            // requested again while it remains in that set. When
                                            // the check fails, the ids come from _224.A1I.
                                            if (((MobileConfigUnsafeContext) MobileConfigs.get(preloaderSession, false))
                                                    .As7(36328005916516049L)) {
                                                RequestedIds requested = preloader.requestedIds;
                                                ArrayList notRequested = new ArrayList<>();
                                                newIds = notRequested;
                                                for (Object id : reelIds) {
                                                    if (!requested.ids.contains(id)) {
                                                        notRequested.add(id);
                                                    }
                                                }
                                                requested.ids.addAll(newIds);
                                            } else {
                                                newIds = _224.A1I(reelIds);
                                            }
                                            // When every id was requested before, no preload call
                                            // is made.
                                            if (newIds.isEmpty()) {
                                                break nothingNew;
                                            }
                                            int requestsCapacity = _212.A0I(newIds);
                                            requests = new ArrayList<>(requestsCapacity);
                                            idIterator = newIds.iterator();
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                        // Builds one PreloadRequest per new id, all with
                                        // FOREGROUND_PREFETCH. Once the iterator is exhausted,
                                        // preload is called a single time with the module name,
                                        // the active ids and a callback that holds the request
                                        // list.
                                        while (true) {
                                            PreloadRequest request;
                                            requestBuilt: {
                                                try {
                                                    if (idIterator.hasNext()) {
                                                        String reelId = (String) idIterator.next();
                                                        C4S.A0Y(reelId);
                                                        request = new PreloadRequest();
                                                        request.reelId = reelId;
                                                        request.reason = reason;
                                                        break requestBuilt;
                                                    }
                                                    ReelsMediaPreloader.preload(preloader, moduleName,
                                                            (java.util.Set) preloader.activeIds.getValue(),
                                                            new PreloadCallback(preloader, requests, moduleName, 4));
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break;
                                                }
                                                if (Systrace.A0F()) {
                                                    traceMarker = 2016978182;
                                                    break endTrace;
                                                }
                                                break traceDone;
                                            }
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            try {
                                                requests.add(request);
                                            } catch (Throwable e) {
                                                failure = e;
                                                break;
                                            }
                                        }
                                    }
                                    // A failure anywhere in the preload closes the trace section
                                    // when tracing is on, then rethrows the original throwable.
                                    if (Systrace.A0F()) {
                                        TraceSections.end(-292099039);
                                        throw failure;
                                    }
                                    throw failure;
                                }
                                if (Systrace.A0F()) {
                                    traceMarker = 845363002;
                                    break endTrace;
                                }
                                break traceDone;
                            }
                            if (Systrace.A0F()) {
                                traceMarker = -506611870;
                                break endTrace;
                            }
                            break traceDone;
                        }
                        if (!Systrace.A0F()) {
                            break traceDone;
                        }
                        traceMarker = -366528346;
                    }
                    TraceSections.end(traceMarker);
                }
                // isComplete is true when the page has no nextMaxId. isRefresh is carried over
                // because renderHighlightsState clears its existing items on a refresh.
                ARP highlightsState = viewModel.state;
                boolean isRefresh = loaded.isRefresh;
                boolean isComplete = loaded.nextMaxId == null;
                HighlightsLoadedState loadedState = new HighlightsLoadedState();
                loadedState.isRefresh = isRefresh;
                loadedState.isComplete = isComplete;
                loadedState.items = items;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                highlightsState.Ep7(loadedState);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 52 handler. Loading turns on the spinner and disables the button. Enabled turns off the
     * spinner, sets the text, enables the button and shows decline only when showDecline is set.
     * Disabled and Joined turn off the spinner, set the text and disable the button. A null join
     * button is skipped in every branch, but a null decline button throws.
     */
    public static Object renderJoinButtonState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        JoinButtonState buttonState = (JoinButtonState) value;
        boolean loading = buttonState instanceof JoinButtonLoading;
        int visible = 0;
        IgdsButton button;
        int marker;
        if (loading) {
            GroupPreviewFragment fragment = (GroupPreviewFragment) collector.target;
            IgdsButton loadingButton = fragment.joinButton;
            if (loadingButton != null) {
                loadingButton.setLoading(true);
            }
            button = fragment.joinButton;
            if (button != null) {
                marker = -17141518;
                ViewHelpers.setEnabled(button, marker, false);
            }
        } else {
            boolean enabled = buttonState instanceof JoinButtonEnabled;
            String text = null;
            if (enabled) {
                GroupPreviewFragment fragment = (GroupPreviewFragment) collector.target;
                IgdsButton loadingButton = fragment.joinButton;
                if (loadingButton != null) {
                    loadingButton.setLoading(false);
                }
                IgdsButton textButton = fragment.joinButton;
                if (textButton != null) {
                    textButton.setText(((JoinButtonEnabled) buttonState).text);
                }
                IgdsButton enabledButton = fragment.joinButton;
                if (enabledButton != null) {
                    ViewHelpers.setEnabled(enabledButton, -786071481, true);
                }
                IgTextView declineButton = fragment.declineButton;
                if (declineButton == null) {
                    C4S.A0h("declineButton");
                    throw _003.createAndThrow();
                }
                ViewHelpers.setVisibility(declineButton, !((JoinButtonEnabled) buttonState).showDecline ? 8 : visible,
                        -893312639);
            } else if (buttonState instanceof JoinButtonDisabled) {
                JoinButtonDisabled disabled = (JoinButtonDisabled) buttonState;
                String disabledText = disabled.text;
                // The state's text takes priority over textRes. When both are null, the button's
                // text is set to null.
                if (disabledText == null) {
                    Number textRes = disabled.textRes;
                    if (textRes != null) {
                        Fragment fragment = (Fragment) collector.target;
                        int resId = textRes.intValue();
                        text = fragment.requireContext().getString(resId);
                    }
                } else {
                    text = disabledText;
                }
                GroupPreviewFragment fragment = (GroupPreviewFragment) collector.target;
                IgdsButton loadingButton = fragment.joinButton;
                if (loadingButton != null) {
                    loadingButton.setLoading(false);
                }
                IgdsButton textButton = fragment.joinButton;
                if (textButton != null) {
                    textButton.setText(text);
                }
                button = fragment.joinButton;
                if (button != null) {
                    marker = 2102618292;
                    ViewHelpers.setEnabled(button, marker, false);
                }
            } else {
                if (!(buttonState instanceof JoinButtonJoined)) {
                    throw new _8Pv(0);
                }
                GroupPreviewFragment fragment = (GroupPreviewFragment) collector.target;
                IgdsButton loadingButton = fragment.joinButton;
                if (loadingButton != null) {
                    loadingButton.setLoading(false);
                }
                IgdsButton textButton = fragment.joinButton;
                if (textButton != null) {
                    // A joined state always shows the fixed joined string and ignores any text
                    // from the response.
                    textButton.setText(fragment.getString(2131967386));
                }
                button = fragment.joinButton;
                if (button != null) {
                    marker = -1207258505;
                    ViewHelpers.setEnabled(button, marker, false);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 63 handler. Loading marks the adapter and view as loading. Loaded and Empty clear that
     * flag, pick an empty-message resource, replace the adapter's items (Empty supplies _232.A00),
     * and rebuild the row models. Any other state throws _8Pv. A null adapter skips the item
     * rebuild.
     */
    public static Object renderSearchResults(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        SearchResultState resultState = (SearchResultState) value;
        if (resultState instanceof SearchResultsLoading) {
            SearchStateHolder2 fragment = (SearchStateHolder2) collector.target;
            FollowingState adapter = fragment.adapter;
            if (adapter != null) {
                adapter.isLoading = true;
            }
            ViewHelpers2.setLoading(fragment.mView, true);
        } else {
            FollowingState adapter;
            List results;
            if (resultState instanceof SearchResultsLoaded) {
                SearchStateHolder2 fragment = (SearchStateHolder2) collector.target;
                FollowingState loadingAdapter = fragment.adapter;
                if (loadingAdapter != null) {
                    loadingAdapter.isLoading = false;
                }
                ViewHelpers2.setLoading(fragment.mView, false);
                adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.emptyTextRes = 2131967841;
                }
                results = ((SearchResultsLoaded) resultState).results;
            } else {
                if (!(resultState instanceof SearchResultsEmpty)) {
                    throw new _8Pv(0);
                }
                SearchStateHolder2 fragment = (SearchStateHolder2) collector.target;
                FollowingState loadingAdapter = fragment.adapter;
                if (loadingAdapter != null) {
                    loadingAdapter.isLoading = false;
                }
                ViewHelpers2.setLoading(fragment.mView, false);
                adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.emptyTextRes = 2131967840;
                }
                results = _232.A00;
            }
            if (adapter != null) {
                C4S.A0c(results, 0);
                AbstractCollection items = adapter.items;
                items.clear();
                items.addAll(results);
                adapter.clearModels();
                // Rows are rebuilt unless the adapter is still loading with no items. An empty
                // list adds a single row holding the empty-message string. Otherwise each item is
                // added with its position, followed by a footer when loadMore exists and is
                // visible.
                if (!adapter.isLoading || !adapter.items.isEmpty()) {
                    ArrayList itemList = adapter.items;
                    Object model;
                    RowDefinition definition;
                    if (itemList.isEmpty()) {
                        model = adapter.context.getResources().getString(adapter.emptyTextRes);
                        definition = adapter.emptyDefinition;
                        adapter.addModel(definition, model);
                    } else {
                        int size = itemList.size();
                        for (int i = 0; i < size; i++) {
                            Object item = itemList.get(i);
                            Integer position = i;
                            adapter.addModel(adapter.rowDefinition, item, position);
                        }
                        LoadMoreState loadMore = adapter.loadMore;
                        model = loadMore;
                        if (model != null && loadMore.isVisible()) {
                            definition = adapter.footerDefinition;
                            adapter.addModel(definition, model);
                        }
                    }
                }
                // notifyModelsChanged runs even when no rows were added, so clearing the models is
                // always published.
                adapter.notifyModelsChanged();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 66 handler. It maps repost notes to RepostNoteItems and submits them to the list
     * adapter. Notes without a user or a type are skipped, and a null text becomes an empty
     * string. Nothing happens while the list holder or its adapter is missing.
     */
    public static Object renderRepostNotes(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        List notes = (List) value;
        RepostNotesController controller = (RepostNotesController) collector.target;
        NotesListHolder listHolder = controller.listHolder;
        if (listHolder != null) {
            NotesAdapter adapter = (NotesAdapter) listHolder.getAdapter();
            if (adapter != null) {
                AdapterItems adapterItems = new AdapterItems();
                ArrayList noteItems = new ArrayList<>();
                for (RepostNote note : (List<RepostNote>) notes) {
                    UserNode user = note.user;
                    if (user != null) {
                        Integer noteType = note.type;
                        if (noteType != null) {
                            String text = note.text;
                            if (text == null) {
                                text = "";
                            }
                            // displayType starts as THIRTEENTH and becomes TWENTY_FOURTH when the
                            // note's type is that same THIRTEENTH value.
                            Integer displayType = IntConstants.THIRTEENTH;
                            if (noteType == displayType) {
                                displayType = IntConstants.TWENTY_FOURTH;
                            }
                            // Every item gets the same isOwnNote, read from the controller's
                            // current content note rather than from the note being mapped.
                            boolean isOwnNote = ((RepostImmersiveSelfNoteContent) controller.content.getValue())
                                    .note.isOwn;
                            RepostNoteItem item = new RepostNoteItem();
                            item.text = text;
                            item.user = user;
                            item.displayType = displayType;
                            item.type = noteType;
                            item.isOwnNote = isOwnNote;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            noteItems.add(item);
                        }
                    }
                }
                adapterItems.addAll(noteItems);
                adapter.submit(adapterItems);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 67 handler. On true it stops the refresh indicator and starts a load; false is ignored.
     */
    public static Object handleRefreshRequest(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        if ((Boolean) value) {
            RepostNotesController controller = (RepostNotesController) collector.target;
            RefreshLayout refreshLayout = controller.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            RepostsViewModel viewModel = (RepostsViewModel) controller.viewModel.getValue();
            String cursor = viewModel.cursor;
            _2ai scope;
            LoadTask task;
            // With a cursor, the next page is loaded from the paged source. Without one, the base
            // source is refreshed from the start.
            if (cursor != null) {
                PagingSource source = viewModel.pagedSource;
                scope = source.scope;
                task = new LoadPageTask(source, cursor, null, 2);
            } else {
                PagingSource source = viewModel.source;
                scope = source.scope;
                task = new RefreshTask(source, null, 32);
            }
            // The task is launched in the chosen paging source's own scope, not in the
            // controller's.
            _2ci.A05(_2bt.A00, task, scope);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 49 handler. It builds chips from the QueryChip entries in the response header and user
     * rows from the response users, then stores the header, query, users and chips in
     * SearchUiState through a retry loop.
     */
    public static Object handleSearchResponse(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        SearchResponse response = (SearchResponse) value;
        SearchHeader header;
        List headerItems = (header = response.header).items;
        ArrayList chipsSource = CollectionUtils4.newList();
        // Only QueryChip header items become chips. Each chip carries the query text and _8ri.A01
        // as its children.
        for (Object item : headerItems) {
            if (item instanceof QueryChip) {
                chipsSource.add(item);
            }
        }
        AbstractCollection chips = _6kZ.A0C(chipsSource);
        Iterator chipIterator = chipsSource.iterator();
        while (chipIterator.hasNext()) {
            String text = ((QueryChip) chipIterator.next()).text;
            _8ri emptyList = _8ri.A01;
            C4S.A0Y(text);
            Chip chip = new Chip(0);
            chip.text = text;
            chip.children = emptyList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            chips.add(chip);
        }
        _4nI chipList = _9bq.A00(chips);
        List users = response.users;
        SearchViewModel viewModel = (SearchViewModel) collector.target;
        AbstractCollection userItems = CollectionUtils4.newList();
        for (SearchUserResult user : (List<SearchUserResult>) users) {
            String username = UserFieldHelpers.getUsername(user.innerData);
            String fallbackUrl = "";
            if (username == null) {
                username = "";
            }
            String userId = user.innerData.C51(-147132913);
            if (userId == null) {
                userId = "";
            }
            boolean usernameBlank = _1H9.A0z(username);
            String socialContext = null;
            // Users whose username or id is blank according to A0z produce no row at all.
            if (!usernameBlank && !_1H9.A0z(userId)) {
                boolean isViewer = ViewerChecks.isViewer(viewModel.session, userId);
                String context = user.innerData.C51(-391544807);
                // Social context is dropped for the viewer's own row. The facepile is dropped for
                // it as well, further down.
                if (!isViewer) {
                    socialContext = context;
                }
                GraphQLData innerData = user.innerData;
                Class userClass = user.getClass();
                // The facepile is read from the tree cache first, where TreeCache.NULL means an
                // empty entry is cached. On a miss it is built from the raw list, wrapped as
                // SocialContextNodes, copied into an ImmutableList, and written back with ER4 so
                // the next read finds it.
                Object facepile = innerData.BTy(-1362274626, userClass);
                if (facepile != null) {
                    if (facepile == TreeCache.NULL) {
                        facepile = null;
                    }
                } else {
                    AbstractCollection rawFacepile = innerData.C4w(-1362274626);
                    if (rawFacepile != null) {
                        AbstractCollection wrapped = _6kZ.A0C(rawFacepile);
                        Iterator rawIterator = rawFacepile.iterator();
                        while (rawIterator.hasNext()) {
                            GraphQLData data = CollectionUtils4.nextData(rawIterator);
                            wrapped.add(new SocialContextNode(data));
                        }
                        facepile = ImmutableList.copyOf(wrapped);
                    } else {
                        facepile = null;
                    }
                    innerData.ER4(userClass, facepile, -1362274626);
                }
                AbstractCollection facepileUsers = (AbstractCollection) facepile;
                _4nI facepileUrls;
                if (facepileUsers != null) {
                    AbstractCollection urls = CollectionUtils4.newList();
                    Iterator facepileIterator = facepileUsers.iterator();
                    while (facepileIterator.hasNext()) {
                        // Facepile entries without a profile picture URL are skipped instead of
                        // adding empty images.
                        String pictureUrl = UserFieldHelpers.getProfilePicUrl(
                                ValueHelpers.nextContext(facepileIterator).innerData);
                        if (pictureUrl != null) {
                            urls.add(ImageUrlHelpers.of(pictureUrl));
                        }
                    }
                    // Even when facepile data exists, the viewer's own row gets _8ri.A01 in place
                    // of the URLs.
                    if (!isViewer) {
                        facepileUrls = _9bq.A00(urls);
                        if (facepileUrls == null) {
                            facepileUrls = _8ri.A01;
                        }
                    } else {
                        facepileUrls = _8ri.A01;
                    }
                } else {
                    facepileUrls = _8ri.A01;
                }
                String fullName = ResultFactory.getFullName(user.innerData);
                boolean isVerified = CollectionUtils4.intsEqual(user.innerData.B0p(1565553213) ? 1 : 0, 1);
                FriendshipNode friendship = user.getFriendship();
                boolean isPrivate;
                if (friendship != null) {
                    // isPrivate and isRestricted read two flags from the same friendship subtree.
                    // Both are false when the user has no friendship data.
                    boolean flag = ResultFactory.getTree(friendship.innerData, -1176395223).B0p(1185812334);
                    isPrivate = true;
                    if (!flag) {
                        isPrivate = false;
                    }
                } else {
                    isPrivate = false;
                }
                boolean showFollow = !isViewer;
                FriendshipNode friendshipNode = user.getFriendship();
                boolean isRestricted;
                if (friendshipNode != null) {
                    boolean flag = ResultFactory.getTree(friendshipNode.innerData, -1176395223).B0p(1601672934);
                    isRestricted = true;
                    if (!flag) {
                        isRestricted = false;
                    }
                } else {
                    isRestricted = false;
                }
                FollowStatus followStatus = FollowStatuses.of(user);
                boolean responseFlag = response.showFollowButtons;
                String pictureUrl = UserFieldHelpers.getProfilePicUrl(user.innerData);
                // A missing profile picture falls back to an empty URL string, so
                // ImageUrlHelpers.of is never given null.
                if (pictureUrl != null) {
                    fallbackUrl = pictureUrl;
                }
                SimpleImageUrl profilePicture = ImageUrlHelpers.of(fallbackUrl);
                SearchUserItem item = new SearchUserItem(0);
                item.userId = userId;
                item.username = username;
                item.fullName = fullName;
                item.isPrivate = isPrivate;
                item.isVerified = isVerified;
                item.showFollow = showFollow;
                item.isRestricted = isRestricted;
                item.followStatus = followStatus;
                item.showFollowButtons = responseFlag;
                item.socialContext = socialContext;
                item.profilePicture = profilePicture;
                item.facepileUrls = facepileUrls;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                userItems.add(item);
            }
        }
        _4nI userList = _9bq.A00(userItems);
        ARP searchState = viewModel.state;
        Object current;
        // Empty-bodied retry loop. It passes the freshly read state to SearchUiState.copy along
        // with the new header, query, users and chips, and exits once ANV returns true.
        while (!searchState.ANV(current = searchState.getValue(),
                SearchUiState.copy(null, null, null, header, null, null, (SearchUiState) current, response.query,
                        userList, chipList, null, null, 2539))) {}
        return Unit.INSTANCE;
    }

    /**
     * Type 44 handler. It maps each user to a row model and replaces the whole list with Ep7. No
     * retry loop is used because nothing from the previous state is kept.
     */
    public static Object updateSuggestedUsers(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        List users = (List) value;
        ARP state = ((SuggestedUsersViewModel) collector.target).users;
        AbstractCollection rows = _6kZ.A0C(users);
        Iterator iterator = users.iterator();
        while (iterator.hasNext()) {
            rows.add(UserRowModels.create(UserWrappers.of(ResultFactory.nextUser(iterator))));
        }
        state.Ep7(_9bq.A00(rows));
        return Unit.INSTANCE;
    }

    /**
     * Type 32 handler. It replaces only loadState in SuggestionsState and keeps items and flag. A
     * new state is built from each fresh read until ResultFactory.compareAndSet succeeds.
     */
    public static Object updatePrefetchLoadState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ListLoadState loadState = (ListLoadState) value;
        ARP state = ((PrefetchState) collector.target).state;
        Object current;
        SuggestionsState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            SuggestionsState previous = (SuggestionsState) stateValue;
            _4nI items = previous.items;
            boolean flag = previous.flag;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new SuggestionsState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
        } while (!ResultFactory.compareAndSet(current, next, state));
        return Unit.INSTANCE;
    }

    /**
     * Type 50 handler. Any value for which isTrue is false hides the preview bottom bar when the
     * view and bar exist, then pops the fragment off the back stack. true is ignored.
     */
    @NeverInline
    public static Object hidePreviewControls(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        if (!CollectionUtils4.isTrue(value)) {
            Fragment fragment = (Fragment) collector.target;
            View mView = fragment.mView;
            if (mView != null) {
                View bottomBar = mView.findViewById(R.id.text_composer_preview_controls_bottom_bar);
                if (bottomBar != null) {
                    ViewHelpers.hide(bottomBar, -787820491);
                }
            }
            FragmentHelpers.popBackStack(fragment);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 38 handler. It keeps items and flag and swaps in the new loadState. The state is passed
     * through withHeader before ANV is offered it.
     */
    public static Object updateFollowersLoadState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ListLoadState loadState = (ListLoadState) value;
        FollowersViewModel viewModel = (FollowersViewModel) collector.target;
        ARP state = viewModel.state;
        Object current;
        FollowersState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            FollowersState previous = (FollowersState) stateValue;
            _4nI items = previous.items;
            boolean flag = previous.flag;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new FollowersState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, FollowersViewModel.withHeader(next, viewModel)));
        return Unit.INSTANCE;
    }

    /**
     * Type 36 handler. It swaps only loadState and copies items, flag, image and count from the
     * previous LikersState.
     */
    public static Object updateLikersLoadState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ListLoadState loadState = (ListLoadState) value;
        ARP state = ((LikersViewModel) collector.target).state;
        Object current;
        LikersState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            LikersState previous = (LikersState) stateValue;
            _4nI items = previous.items;
            boolean flag = previous.flag;
            ImageUrl image = previous.image;
            Integer count = previous.count;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new LikersState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
            next.image = image;
            next.count = count;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, next));
        return Unit.INSTANCE;
    }

    /**
     * Type 48 handler. It passes the new paging state into SearchUiState.copy with the current
     * state and retries until ANV accepts it.
     */
    public static Object updateSearchPagingState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        SearchPagingState pagingState = (SearchPagingState) value;
        ARP state = ((SearchViewModel) collector.target).state;
        Object current;
        while (!state.ANV(current = state.getValue(),
                SearchUiState.copy(pagingState, null, null, null, null, null, (SearchUiState) current, null, null,
                        null, null, null, 3967))) {}
        return Unit.INSTANCE;
    }

    /**
     * Type 46 handler. Same retry pattern as the paging update, but it passes the new
     * ListLoadState into copy.
     */
    public static Object updateSearchLoadState(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ListLoadState loadState = (ListLoadState) value;
        ARP state = ((SearchViewModel) collector.target).state;
        Object current;
        while (!state.ANV(current = state.getValue(),
                SearchUiState.copy(null, loadState, null, null, null, null, (SearchUiState) current, null, null,
                        null, null, null, 4063))) {}
        return Unit.INSTANCE;
    }

    /**
     * Type 40 handler. It rebuilds RequestsState with the new header and the previous items and
     * flag, retrying until ANV accepts it.
     */
    @NeverInline
    public static Object updateRequestsHeader(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        RequestsHeader header = (RequestsHeader) value;
        ARP state = ((RequestsViewModel) collector.target).state;
        Object current;
        _4nI items;
        boolean flag;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            RequestsState previous = (RequestsState) stateValue;
            items = previous.items;
            flag = previous.flag;
        } while (!state.ANV(current, new RequestsState(header, items, flag)));
        return Unit.INSTANCE;
    }

    /**
     * Type 42 handler. For each page it builds user row models, sets a loading flag when
     * page.status is SECOND, and works out anyFollowing from per-user follow checks, then
     * publishes FollowBundleState. It also stores the users and logs an impression once.
     */
    public static Object updateFollowBundle(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserPage page = (UserPage) value;
        FollowBundleViewModel viewModel = (FollowBundleViewModel) collector.target;
        ARP state = viewModel.state;
        Object current;
        List users;
        _4nI rows;
        boolean isLoading;
        boolean anyFollowing;
        do {
            current = state.getValue();
            users = page.users;
            AbstractCollection rowModels = _6kZ.A0C(users);
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                rowModels.add(UserRowModels.create(UserWrappers.of(ResultFactory.nextUser(iterator))));
            }
            rows = _9bq.A00(rowModels);
            // isLoading is true only when page.status is IntConstants.SECOND under isSame.
            isLoading = CollectionUtils4.isSame(page.status, IntConstants.SECOND);
            ArrayList checks = _6kZ.A0C(users);
            Iterator userIterator = users.iterator();
            while (userIterator.hasNext()) {
                UserNode user = ResultFactory.nextUser(userIterator);
                C4S.A0Y(user);
                GraphQLData data = user.AE6(-613685644, "itas-android");
                TypeKey key = CollectionUtils4.newTypeKey("itas-android", -613685644);
                checks.add(new FollowCheckEntry(key, data));
            }
            anyFollowing = FollowChecks.anyFollowing(checks);
            C4S.A0Y(rows);
        } while (!state.ANV(current, new FollowBundleState(rows, isLoading, anyFollowing)));
        viewModel.users = users;
        // impressionLogged lets the impression event fire only on the first emission for this view
        // model, although the state is updated on every page.
        if (!viewModel.impressionLogged) {
            viewModel.impressionLogged = true;
            String surface = LoggingConstants.SURFACE;
            UserSession session = viewModel.session;
            AnalyticsModule module = viewModel.module;
            SuggestionSurface suggestionSurface = SuggestionSurface.SU_FOLLOW_BUNDLE;
            ArrayList userIds = _6kZ.A0C(users);
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                FragmentHelpers.addUserId(userIds, iterator);
            }
            C4S.A0Y(session);
            C4S.A0c(module, 1);
            LoggingEvent event = ValueHelpers.createEvent(
                    AnalyticsLoggers.get(module, session).createEvent(EventNames.get(184)), 944);
            if (ValueHelpers.isSampled(event)) {
                FragmentHelpers.addModule(event, module);
                String navChain = NavigationState.INSTANCE.getCurrentChain();
                event.setNavChain(navChain == null ? "" : navChain);
                event.setEnum(suggestionSurface, FieldNames.get(55));
                // User ids that NumberParsing cannot turn into a Long are left out of user_igids,
                // so one bad id does not stop the event from being logged.
                ArrayList parsedIds = CollectionUtils4.newList();
                Iterator idIterator = userIds.iterator();
                while (idIterator.hasNext()) {
                    Long id = NumberParsing.toLongOrNull(CollectionUtils4.nextString(idIterator));
                    if (id != null) {
                        parsedIds.add(id);
                    }
                }
                event.setList("user_igids", parsedIds);
                event.log();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 31 handler. It flattens the update's users through addUsers, passes them through
     * addDistinct with a set, and stores the result as items, keeping loadState and flag. Retries
     * use compareAndSet.
     */
    public static Object updatePrefetchUsers(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserUpdateEvent update = (UserUpdateEvent) value;
        ARP state = ((PrefetchState) collector.target).state;
        Object current;
        SuggestionsState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            SuggestionsState previous = (SuggestionsState) stateValue;
            List users = update.users;
            ArrayList collected = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addUsers(collected, iterator);
            }
            // The seen set and both lists are created anew inside the loop, so a retry starts from
            // empty rather than adding to a failed attempt's results.
            HashSet seen = ValueHelpers.newHashSet();
            ArrayList distinct = CollectionUtils4.newList();
            Iterator collectedIterator = collected.iterator();
            while (collectedIterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, collectedIterator);
            }
            _4nI items = _9bq.A00(distinct);
            ListLoadState loadState = previous.loadState;
            boolean flag = previous.flag;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new SuggestionsState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
        } while (!ResultFactory.compareAndSet(current, next, state));
        return Unit.INSTANCE;
    }

    /**
     * Type 37 handler. It builds items the same way as updatePrefetchUsers, keeps loadState and
     * flag, and runs the state through withHeader before ANV.
     */
    public static Object updateFollowersUsers(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserUpdateEvent update = (UserUpdateEvent) value;
        FollowersViewModel viewModel = (FollowersViewModel) collector.target;
        ARP state = viewModel.state;
        Object current;
        FollowersState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            FollowersState previous = (FollowersState) stateValue;
            List users = update.users;
            ArrayList collected = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addUsers(collected, iterator);
            }
            HashSet seen = ValueHelpers.newHashSet();
            ArrayList distinct = CollectionUtils4.newList();
            Iterator collectedIterator = collected.iterator();
            while (collectedIterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, collectedIterator);
            }
            _4nI items = _9bq.A00(distinct);
            ListLoadState loadState = previous.loadState;
            boolean flag = previous.flag;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new FollowersState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, FollowersViewModel.withHeader(next, viewModel)));
        return Unit.INSTANCE;
    }

    /**
     * Type 35 handler. It builds items the same way as updatePrefetchUsers and keeps loadState,
     * flag, image and count from the previous state.
     */
    public static Object updateLikersUsers(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserUpdateEvent update = (UserUpdateEvent) value;
        ARP state = ((LikersViewModel) collector.target).state;
        Object current;
        LikersState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            LikersState previous = (LikersState) stateValue;
            List users = update.users;
            ArrayList collected = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addUsers(collected, iterator);
            }
            HashSet seen = ValueHelpers.newHashSet();
            ArrayList distinct = CollectionUtils4.newList();
            Iterator collectedIterator = collected.iterator();
            while (collectedIterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, collectedIterator);
            }
            _4nI items = _9bq.A00(distinct);
            ListLoadState loadState = previous.loadState;
            boolean flag = previous.flag;
            ImageUrl image = previous.image;
            Integer count = previous.count;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new LikersState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
            next.image = image;
            next.count = count;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, next));
        return Unit.INSTANCE;
    }

    /**
     * Type 47 handler. The deduplicated users go through _9bq.A03 into SearchUiState.copy, and
     * every other field comes from the current state.
     */
    public static Object updateSearchUsers(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserUpdateEvent update = (UserUpdateEvent) value;
        ARP state = ((SearchViewModel) collector.target).state;
        Object current;
        SearchUiState previous;
        ArrayList distinct;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            previous = (SearchUiState) stateValue;
            List users = update.users;
            ArrayList collected = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addUsers(collected, iterator);
            }
            HashSet seen = ValueHelpers.newHashSet();
            distinct = CollectionUtils4.newList();
            Iterator collectedIterator = collected.iterator();
            while (collectedIterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, collectedIterator);
            }
        } while (!state.ANV(current,
                SearchUiState.copy(null, null, null, null, null, null, previous, null, null, null, _9bq.A03(distinct),
                        null, 4031)));
        return Unit.INSTANCE;
    }

    /**
     * Type 43 handler. It builds row models from the page, sets isLoading when the status is
     * SECOND, and replaces the whole UserListState through compareAndSet.
     */
    public static Object updateBlockedUsers(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserPage page = (UserPage) value;
        ARP state = ((BlockedUsersViewModel) collector.target).state;
        Object current;
        UserListState next;
        do {
            current = state.getValue();
            List users = page.users;
            AbstractCollection rowModels = _6kZ.A0C(users);
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                rowModels.add(UserRowModels.create(UserWrappers.of(ResultFactory.nextUser(iterator))));
            }
            _4nI items = _9bq.A00(rowModels);
            boolean isLoading = CollectionUtils4.isSame(page.status, IntConstants.SECOND);
            C4S.A0Y(items);
            next = new UserListState(0);
            next.items = items;
            next.isLoading = isLoading;
        } while (!ResultFactory.compareAndSet(current, next, state));
        return Unit.INSTANCE;
    }

    /**
     * Type 41 handler. It keeps image, name and subtitle and swaps in the new context. All four
     * are checked with checkAllNotNull before the state is built.
     */
    public static Object updateProfileHeaderContext(Object value, Object collectorObject) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ProfileContext context = (ProfileContext) value;
        ARP state = ((ProfileHeaderViewModel) collector.target).state;
        Object current;
        ProfileHeaderState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            ProfileHeaderState previous = (ProfileHeaderState) stateValue;
            ImageUrl image = previous.image;
            String name = previous.name;
            String subtitle = previous.subtitle;
            CheckHelpers.checkAllNotNull(image, name, subtitle, context);
            next = new ProfileHeaderState();
            next.image = image;
            next.name = name;
            next.subtitle = subtitle;
            next.context = context;
        } while (!ResultFactory.compareAndSet(current, next, state));
        return Unit.INSTANCE;
    }

    /**
     * Type 4 handler for one-shot archive events. After handling an event it launches the view
     * model's SuspendBlock, except for Idle and for a create-highlight event that canCreate
     * rejects. An unknown event throws noWhenBranch.
     */
    public static Object handleArchiveEvent(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ArchiveEvent event = (ArchiveEvent) value;
        ArchiveReelTabbedFragment fragment;
        ArchiveViewModel viewModel;
        if (event instanceof ArchiveCloseEvent) {
            fragment = (ArchiveReelTabbedFragment) collector.target;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Closing finishes the activity only when the fragment is still attached to one.
                activity.finish();
            }
            viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
            SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
        } else if (event instanceof ArchiveCreateHighlightEvent) {
            fragment = (ArchiveReelTabbedFragment) collector.target;
            if (HighlightChecks.canCreate(fragment)) {
                UserSession session = fragment.getSession();
                Bundle bundle = ValueHelpers.newBundle();
                bundle.putSerializable("highlight_management_source", HighlightManagementSource.ARCHIVE);
                FragmentActivity activity = fragment.requireActivity();
                // Creating a highlight opens the highlights_metadata modal for a result, with
                // request code 501 and ARCHIVE as the management source.
                new ModalLauncher(activity, bundle, session, ModalActivity.class, "highlights_metadata")
                        .startForResult(fragment, 501);
                viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
                SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
            }
        } else if (event instanceof ArchiveShowGridEvent) {
            fragment = (ArchiveReelTabbedFragment) collector.target;
            ViewPager viewPager = fragment.viewPager;
            if (viewPager != null) {
                List tabs = fragment.tabs;
                if (tabs == null) {
                    C4S.A0h("tabs");
                    throw _003.createAndThrow();
                }
                // The pager switches to the GRID tab's index without animation. A pager with a
                // null tabs list throws, while a null pager skips the switch.
                viewPager.A0H(tabs.indexOf(ArchiveTab.GRID), false);
            }
            viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
            SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
        } else {
            SnackbarBuilder snackbar;
            if (event instanceof ArchiveLimitReachedEvent) {
                snackbar = new SnackbarBuilder();
                fragment = (ArchiveReelTabbedFragment) collector.target;
                snackbar.title = fragment.getString(2131963126);
                snackbar.message = fragment.getString(2131963125);
                OptionsFooterHelper footerHelper = fragment.optionsFooterHelper;
                if (footerHelper == null) {
                    C4S.A0h("optionsFooterHelper");
                    throw _003.createAndThrow();
                }
                // The snackbar is offset by the footer's height when the options footer is shown,
                // and by 0 otherwise. A null footer helper throws.
                snackbar.bottomOffset = footerHelper.isShown ? footerHelper.footer.getView().getHeight() : 0;
                snackbar.setDuration(IntConstants.SECOND);
                snackbar.tag = "highlightCreationLimitReached_error";
                FragmentHelpers.showSnackbar(snackbar);
                viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
                SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
            } else if (!(event instanceof ArchiveNoticeEvent)) {
                Context context;
                int messageRes;
                String message;
                if (event instanceof ArchiveErrorResEvent) {
                    fragment = (ArchiveReelTabbedFragment) collector.target;
                    context = fragment.getContext();
                    messageRes = ((ArchiveErrorResEvent) event).messageRes;
                    message = null;
                    // The resource-error event passes a null message and its own resource to
                    // Toasts.show. The message-error event below passes its message together with
                    // a fixed resource.
                    Toasts.show(context, message, messageRes, 0);
                    viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
                    SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
                } else if (!(event instanceof ArchiveErrorMessageEvent)) {
                    if (!(event instanceof ArchiveIdleEvent)) {
                        throw CollectionUtils4.noWhenBranch();
                    }
                } else {
                    fragment = (ArchiveReelTabbedFragment) collector.target;
                    context = fragment.getContext();
                    messageRes = 2131970287;
                    message = ((ArchiveErrorMessageEvent) event).message;
                    Toasts.show(context, message, messageRes, 0);
                    viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
                    SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
                }
            } else {
                snackbar = new SnackbarBuilder();
                fragment = (ArchiveReelTabbedFragment) collector.target;
                snackbar.title = fragment.getString(2131959859);
                snackbar.message = fragment.getString(2131959860);
                OptionsFooterHelper footerHelper = fragment.optionsFooterHelper;
                if (footerHelper == null) {
                    C4S.A0h("optionsFooterHelper");
                    throw _003.createAndThrow();
                }
                snackbar.bottomOffset = footerHelper.isShown ? footerHelper.footer.getView().getHeight() : 0;
                FragmentHelpers.showSnackbar(snackbar);
                viewModel = (ArchiveViewModel) fragment.viewModel.getValue();
                SuspendBlock.launch(viewModel, _0of.A00(viewModel), 9);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 28 handler. It reacts only to the Mutual list type and reloads that list unless a
     * reload is not needed.
     */
    public static Object reloadMutualsIfNeeded(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        FollowingGraphListType mutual = FollowingGraphListType.Mutual;
        if (value == mutual) {
            FollowingGraphViewModel viewModel = (FollowingGraphViewModel) collector.target;
            boolean isSearching = viewModel.isSearching;
            // While searching, a reload happens only when needsRefresh is set. Otherwise the
            // reload is skipped when the stored Mutual job's DCc returns true.
            if (isSearching) {
                if (!viewModel.needsRefresh) {
                    return Unit.INSTANCE;
                }
            } else {
                _4fZ job = (_4fZ) viewModel.jobs.get(mutual);
                if (job != null && job.DCc()) {
                    return Unit.INSTANCE;
                }
            }
            // needsRefresh is cleared before the new work starts. While searching, a separate
            // SuspendBlock is launched as well.
            viewModel.needsRefresh = false;
            if (isSearching) {
                SuspendBlock.launch(viewModel, _0of.A00(viewModel), 49);
            }
            java.util.Map jobs = viewModel.jobs;
            // Any previous Mutual job gets ALA(null) before a newly launched job replaces it in
            // the map, so only the latest job stays tracked.
            _4fZ job = (_4fZ) jobs.get(mutual);
            if (job != null) {
                job.ALA(null);
            }
            _0rn scope = _0of.A00(viewModel);
            jobs.put(mutual, ValueHelpers.launch(new SuspendBlock(viewModel, null, 56), scope));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 17 handler. It maps users to items and always stores them as searchItems. Only while
     * searching does it also publish them with an idle PagingLoadState (refresh and append both
     * NotLoading) and the current query.
     */
    public static Object updateMutualsSearchResults(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        List users = (List) value;
        AbstractCollection items = _6kZ.A0C(users);
        Iterator iterator = users.iterator();
        while (iterator.hasNext()) {
            items.add(FollowingItems.from(ResultFactory.nextUser(iterator)));
        }
        _4nI itemList = _9bq.A00(items);
        MutualsViewModel viewModel = (MutualsViewModel) collector.target;
        viewModel.searchItems = itemList;
        if (MutualsViewModel.isSearching(viewModel)) {
            ARP state = viewModel.state;
            Object current;
            MutualsState previous;
            LoadStatus refreshStatus;
            LoadStatus appendStatus;
            do {
                Object stateValue;
                current = stateValue = state.getValue();
                previous = (MutualsState) stateValue;
                refreshStatus = appendStatus = LoadStatus.NotLoading;
            } while (!state.ANV(current, MutualsState.create(
                    new PagingLoadState(refreshStatus, appendStatus, 0, true, false, false), previous.query, itemList)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 15 handler. It maps users to items and publishes them with the previous loadState and
     * query, but only when not searching.
     */
    public static Object updateMutualsItems(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        List users = (List) value;
        AbstractCollection items = _6kZ.A0C(users);
        Iterator iterator = users.iterator();
        while (iterator.hasNext()) {
            items.add(FollowingItems.from(ResultFactory.nextUser(iterator)));
        }
        _4nI itemList = _9bq.A00(items);
        MutualsViewModel viewModel = (MutualsViewModel) collector.target;
        // initialItems is set whenever it is still empty. An empty first emission therefore leaves
        // room for a later non-empty list to be captured.
        if (viewModel.initialItems.isEmpty()) {
            viewModel.initialItems = itemList;
        }
        if (!MutualsViewModel.isSearching(viewModel)) {
            ARP state = viewModel.state;
            Object current;
            MutualsState previous;
            do {
                Object stateValue;
                current = stateValue = state.getValue();
                previous = (MutualsState) stateValue;
            } while (!state.ANV(current, MutualsState.create(previous.loadState, previous.query, itemList)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 2 handler. It records whether the archive is empty on every emission, and touches the
     * menu only when the status value is 2.
     */
    public static Object updateArchiveHome(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ArchiveState archiveState = (ArchiveState) value;
        ArchiveHomeFragment fragment = (ArchiveHomeFragment) collector.target;
        fragment.isEmpty = archiveState.items.isEmpty();
        // The options menu is invalidated only when showSettings actually changes, so repeated
        // equal values cause no redraw.
        if (archiveState.status.intValue() == 2) {
            boolean showSettings = fragment.showSettings;
            boolean newShowSettings = archiveState.showSettings;
            if (showSettings != newShowSettings) {
                fragment.showSettings = newShowSettings;
                SharedHelpers.invalidateOptionsMenu(fragment);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 18 handler. It copies the four emitted lists into ThreadsSettingsState through copy,
     * retrying until ANV accepts the result.
     */
    public static Object updateThreadsLists(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ThreadsLists lists = (ThreadsLists) value;
        _4nI allItems = lists.all;
        _4nI threadsItems = lists.coveredByThreads;
        _4nI authorItems = lists.coveredByAuthor;
        _4nI otherItems = lists.other;
        ARP state = ((ThreadsSettingsViewModel) collector.target).state;
        Object current;
        while (!state.ANV(current = state.getValue(),
                ThreadsSettingsState.copy((ThreadsSettingsState) current, allItems, threadsItems, authorItems, null,
                        otherItems, 3359, false))) {}
        return Unit.INSTANCE;
    }

    /**
     * Type 8 handler. It keeps items, swaps in the new loadState, and retries through
     * compareAndSet.
     */
    public static Object updateBlockedAccountsLoadState(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ListLoadState loadState = (ListLoadState) value;
        ARP state = ((BlockedAccountsViewModel) collector.target).state;
        Object current;
        BlockedAccountsState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            _4nI items = ((BlockedAccountsState) stateValue).items;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new BlockedAccountsState(0);
            next.items = items;
            next.loadState = loadState;
        } while (!ResultFactory.compareAndSet(current, next, state));
        return Unit.INSTANCE;
    }

    /**
     * Type 10 handler. It refreshes the profile only when the event's user id equals the id of the
     * user shown. With no source, or no user found, the id is null, and equals with a null
     * argument returns false, so no refresh happens.
     */
    public static Object refreshProfileOnUserEvent(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        String userId = ((UserEvent) value).userId;
        ProfileController controller = (ProfileController) collector.target;
        ProfileSource source = controller.source;
        UserNode user;
        String profileUserId;
        if (source != null && (user = source.findUser(controller.userKey)) != null) {
            profileUserId = user.getId();
        } else {
            profileUserId = null;
        }
        if (userId.equals(profileUserId)) {
            ProfileController.refresh(controller);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 19 handler. It deduplicates the restricted users, sorts each into author-covered or
     * threads-covered using the user cache, and publishes the full list and both sub-lists. A null
     * value gives _8ri.A01 for every list.
     */
    public static Object updateRestrictedUsers(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        RestrictedUsers restricted = (RestrictedUsers) value;
        _4nI allItems;
        if (restricted != null) {
            List users = restricted.users;
            HashSet seen = ValueHelpers.newHashSet();
            ArrayList distinct = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, iterator);
            }
            allItems = _9bq.A00(distinct);
            if (allItems == null) {
                allItems = _8ri.A01;
            }
        } else {
            allItems = _8ri.A01;
        }
        ThreadsSettingsViewModel viewModel = (ThreadsSettingsViewModel) collector.target;
        AbstractMap coverage = ValueHelpers.newMap(_6lL.A0I(allItems));
        Iterator iterator = allItems.iterator();
        while (iterator.hasNext()) {
            Object item;
            Object key = item = iterator.next();
            String userId = UserIds.of((UserModel) item);
            CachedProfile profile = (CachedProfile) viewModel.userCache.get(CachedProfile.TYPE, userId);
            // A user whose profile is missing from the cache, or is not covered by the author, is
            // classed COVERED_BY_THREADS.
            coverage.put(key, profile != null && CachedProfiles.isCoveredByAuthor(profile)
                    ? CoverageType.COVERED_BY_AUTHOR : CoverageType.COVERED_BY_THREADS);
        }
        AbstractMap threadsCovered = CollectionUtils4.newMap();
        Iterator threadsIterator = CollectionUtils4.entryIterator(coverage);
        while (threadsIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(threadsIterator);
            Object type = entry.getValue();
            if (CoverageType.COVERED_BY_THREADS == type) {
                SharedHelpers.putEntry(threadsCovered, entry);
            }
        }
        // Each sub-list is taken from the keys of a filtered map, so it holds the user items
        // themselves, not their ids.
        _4nI threadsItems = _9bq.A00(_224.A1I(threadsCovered.keySet()));
        AbstractMap authorCovered = CollectionUtils4.newMap();
        Iterator authorIterator = CollectionUtils4.entryIterator(coverage);
        while (authorIterator.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(authorIterator);
            Object type = entry.getValue();
            if (CoverageType.COVERED_BY_AUTHOR == type) {
                SharedHelpers.putEntry(authorCovered, entry);
            }
        }
        _4nI authorItems = _9bq.A00(_224.A1I(authorCovered.keySet()));
        ARP state = viewModel.state;
        Object current;
        // Unlike updateThreadsLists, this copy passes _8ri.A01 for the other list rather than an
        // emitted value.
        while (!state.ANV(current = state.getValue(),
                ThreadsSettingsState.copy((ThreadsSettingsState) current, allItems, threadsItems, authorItems, null,
                        _8ri.A01, 3359, false))) {}
        return Unit.INSTANCE;
    }

    /**
     * Type 16 handler. Outside search it publishes the new paging load state with the previous
     * query and items. While searching, the emission is ignored.
     */
    @NeverInline
    public static Object updateMutualsLoadState(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        PagingLoadState loadState = (PagingLoadState) value;
        MutualsViewModel viewModel = (MutualsViewModel) collector.target;
        if (!MutualsViewModel.isSearching(viewModel)) {
            ARP state = viewModel.state;
            Object current;
            MutualsState previous;
            _4nI items;
            do {
                Object stateValue;
                current = stateValue = state.getValue();
                previous = (MutualsState) stateValue;
                items = previous.items;
            } while (!state.ANV(current, MutualsState.create(loadState, previous.query, items)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 21 handler. It swaps only loadState and keeps items, flag, image and threadId.
     */
    public static Object updateShareSheetLoadState(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ListLoadState loadState = (ListLoadState) value;
        ARP state = ((ShareSheetViewModel) collector.target).state;
        Object current;
        ShareSheetState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            ShareSheetState previous = (ShareSheetState) stateValue;
            _4nI items = previous.items;
            boolean flag = previous.flag;
            ImageUrl image = previous.image;
            String threadId = previous.threadId;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new ShareSheetState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
            next.image = image;
            next.threadId = threadId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, next));
        return Unit.INSTANCE;
    }

    /**
     * Type 13 handler. It keeps the message id from the previous state and takes content and
     * status from the update. All three pass checkNotNull3 before the new state is built.
     */
    public static Object updateMessageContent(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        MessageUpdate update = (MessageUpdate) value;
        ARP state = ((MessageViewModel) collector.target).state;
        Object current;
        MessageState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            MessageState previous = (MessageState) stateValue;
            MessageContent content = update.content;
            Integer status = update.status;
            String id = previous.id;
            CollectionUtils4.checkNotNull3(id, content, status);
            next = new MessageState(0);
            next.id = id;
            next.content = content;
            next.status = status;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, next));
        return Unit.INSTANCE;
    }

    /**
     * Type 14 handler. Same steps as updateMessageContent: keeps the id, takes content and status
     * from the update, and retries until ANV accepts the new state.
     */
    public static Object updateMessageContentAgain(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        MessageUpdate update = (MessageUpdate) value;
        ARP state = ((MessageViewModel) collector.target).state;
        Object current;
        MessageState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            MessageState previous = (MessageState) stateValue;
            MessageContent content = update.content;
            Integer status = update.status;
            String id = previous.id;
            CollectionUtils4.checkNotNull3(id, content, status);
            next = new MessageState(0);
            next.id = id;
            next.content = content;
            next.status = status;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, next));
        return Unit.INSTANCE;
    }

    /**
     * Type 20 handler. It builds the deduplicated items, then builds the same deduplicated list a
     * second time to find the first ThreadItem. threadId is null when there is none, and
     * loadState, flag and image are kept.
     */
    public static Object updateShareSheetUsers(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserUpdateEvent update = (UserUpdateEvent) value;
        ARP state = ((ShareSheetViewModel) collector.target).state;
        Object current;
        ShareSheetState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            ShareSheetState previous = (ShareSheetState) stateValue;
            List users = update.users;
            ArrayList collected = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addUsers(collected, iterator);
            }
            HashSet seen = ValueHelpers.newHashSet();
            ArrayList distinct = CollectionUtils4.newList();
            Iterator collectedIterator = collected.iterator();
            while (collectedIterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, collectedIterator);
            }
            _4nI items = _9bq.A00(distinct);
            ArrayList collectedAgain = CollectionUtils4.newList();
            Iterator usersIterator = users.iterator();
            while (usersIterator.hasNext()) {
                EventHelpers.addUsers(collectedAgain, usersIterator);
            }
            HashSet seenAgain = ValueHelpers.newHashSet();
            AbstractCollection distinctAgain = CollectionUtils4.newList();
            Iterator collectedAgainIterator = collectedAgain.iterator();
            while (collectedAgainIterator.hasNext()) {
                EventHelpers.addDistinct(seenAgain, distinctAgain, collectedAgainIterator);
            }
            // Looks for the first thread entry to take its id.
            Iterator distinctIterator = distinctAgain.iterator();
            String threadId;
            Object found;
            do {
                boolean hasNext = distinctIterator.hasNext();
                threadId = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = distinctIterator.next();
            } while (!(found instanceof ThreadItem));
            if (found instanceof ThreadItem) {
                ThreadItem threadItem = (ThreadItem) found;
                if (threadItem != null) {
                    threadId = threadItem.thread.id;
                }
            }
            ListLoadState loadState = previous.loadState;
            boolean flag = previous.flag;
            ImageUrl image = previous.image;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new ShareSheetState(0);
            next.items = items;
            next.loadState = loadState;
            next.flag = flag;
            next.image = image;
            next.threadId = threadId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.ANV(current, next));
        return Unit.INSTANCE;
    }

    /**
     * Type 3 handler. A loaded state is merged into the highlights adapter, and the loading
     * singleton sets the adapter's loading flag. Any other state is ignored, and a null adapter
     * throws.
     */
    public static Object renderHighlightsState(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        HighlightsUiState uiState = (HighlightsUiState) value;
        if (uiState instanceof HighlightsLoadedState) {
            ArchiveReelHighlightsFragment fragment = (ArchiveReelHighlightsFragment) collector.target;
            // A loaded state is applied only while A04 reports the fragment lifecycle as RESUMED.
            // Otherwise the emission is dropped, with no queueing.
            if (fragment.mLifecycleRegistry.A04() == _0lp.RESUMED) {
                HighlightsAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    C4S.A0h("adapter");
                    throw _003.createAndThrow();
                }
                adapter.isLoading = false;
                adapter.notifyChanged();
                HighlightsAdapter itemsAdapter = fragment.adapter;
                if (itemsAdapter == null) {
                    C4S.A0h("adapter");
                    throw _003.createAndThrow();
                }
                HighlightsLoadedState loaded = (HighlightsLoadedState) uiState;
                List newItems = loaded.items;
                boolean isRefresh = loaded.isRefresh;
                boolean isComplete = loaded.isComplete;
                C4S.A0c(newItems, 0);
                // A refresh clears the existing items first. A new item is then added only when
                // its id is not already present, because LinkedHashSet.add returns false for
                // duplicates. For example, existing ids a, b and new ids b, c without refresh end
                // up as a, b, c.
                if (isRefresh) {
                    itemsAdapter.items.clear();
                }
                List items = itemsAdapter.items;
                LinkedHashSet ids = ValueHelpers.newLinkedHashSet();
                for (HighlightItem item : (List<HighlightItem>) items) {
                    ids.add(item.id);
                }
                AbstractCollection added = CollectionUtils4.newList();
                for (Object candidate : newItems) {
                    Object item;
                    Object toAdd = item = candidate;
                    if (ids.add(((HighlightItem) item).id)) {
                        added.add(toAdd);
                    }
                }
                items.addAll(added);
                itemsAdapter.notifyChanged();
                // When more pages remain, LoadMoreRunnable is posted to the RecyclerView and does
                // not run inside this collector.
                if (!isComplete) {
                    fragment.getRecyclerView().post(new LoadMoreRunnable(fragment));
                }
            }
        } else if (C4S.areEqual(uiState, HighlightsLoadingState.INSTANCE)) {
            // The loading singleton only raises the adapter's loading flag and notifies; the items
            // stay as they are.
            HighlightsAdapter adapter = ((ArchiveReelHighlightsFragment) collector.target).adapter;
            if (adapter == null) {
                C4S.A0h("adapter");
                throw _003.createAndThrow();
            }
            adapter.isLoading = true;
            adapter.notifyChanged();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 27 handler. It adjusts the stored following count on real follow changes, marks the
     * view model for refresh, and increments refreshCount.
     */
    public static Object handleFollowChange(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        FollowChange change = (FollowChange) value;
        FollowingGraphViewModel viewModel = (FollowingGraphViewModel) collector.target;
        countUpdated: {
            // The count changes only when counts are enabled and the change is real. Moving to
            // FOLLOWING from another status adds 1, and leaving FOLLOWING subtracts 1. For
            // example, a count of 10 becomes 11 on a new follow. Staying in or out of FOLLOWING
            // leaves the count as it is.
            if (viewModel.countsEnabled && change.changed) {
                FollowStatusChange statusChange = change.user.statusChange;
                FollowStatus previousStatus = statusChange.previousStatus;
                FollowStatus following = FollowStatus.FOLLOWSTATUSFOLLOWING;
                boolean wasFollowing = CollectionUtils4.isSame(previousStatus, following);
                int delta;
                if (statusChange.currentStatus == following) {
                    if (wasFollowing) {
                        break countUpdated;
                    }
                    delta = 1;
                } else {
                    if (!wasFollowing) {
                        break countUpdated;
                    }
                    delta = -1;
                }
                ARP state = viewModel.repository.dataSource.state;
                Object current;
                ListResult listResult;
                do {
                    Object stateValue;
                    current = stateValue = state.getValue();
                    listResult = (ListResult) stateValue;
                    FollowingCounts counts = (FollowingCounts) listResult.data;
                    Number count = counts.count;
                    // A null count stays null and the retry offers the unchanged result. Only a
                    // known count is adjusted, keeping its users, cursor, query and hasMore.
                    if (count != null) {
                        Integer newCount = count.intValue() + delta;
                        List list = counts.users;
                        boolean flag = counts.hasMore;
                        listResult = FollowingGraphDataSource.copy(
                                FollowingCounts.create(newCount, list, counts.cursor, counts.query, flag), listResult);
                    }
                } while (!state.ANV(current, listResult));
            }
        }
        // Any real change sets needsRefresh. refreshCount is then increased by one for every
        // emission, changed or not, with the same retry loop as incrementRefreshCount.
        if (change.changed) {
            viewModel.needsRefresh = true;
        }
        ARP refreshCount = viewModel.refreshCount;
        Object count;
        do {
            count = refreshCount.getValue();
        } while (!refreshCount.ANV(count, ValueHelpers.boxInt(CollectionUtils4.toInt(count) + 1)));
        return Unit.INSTANCE;
    }

    /**
     * Type 7 handler. It builds the deduplicated users the same way as the other user updates,
     * keeps loadState, and retries through compareAndSet.
     */
    public static Object updateBlockedAccountsUsers(Object collectorObject, Object value) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        UserUpdateEvent update = (UserUpdateEvent) value;
        ARP state = ((BlockedAccountsViewModel) collector.target).state;
        Object current;
        BlockedAccountsState next;
        do {
            Object stateValue;
            current = stateValue = state.getValue();
            BlockedAccountsState previous = (BlockedAccountsState) stateValue;
            List users = update.users;
            ArrayList collected = CollectionUtils4.newList();
            Iterator iterator = users.iterator();
            while (iterator.hasNext()) {
                EventHelpers.addUsers(collected, iterator);
            }
            HashSet seen = ValueHelpers.newHashSet();
            ArrayList distinct = CollectionUtils4.newList();
            Iterator collectedIterator = collected.iterator();
            while (collectedIterator.hasNext()) {
                EventHelpers.addDistinct(seen, distinct, collectedIterator);
            }
            _4nI items = _9bq.A00(distinct);
            ListLoadState loadState = previous.loadState;
            C4S.A0Y(items);
            C4S.A0Z(loadState);
            next = new BlockedAccountsState(0);
            next.items = items;
            next.loadState = loadState;
        } while (!ResultFactory.compareAndSet(current, next, state));
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for collector type 62, with frame type 50. It unwraps a StoreLoaded into
     * its data map and forwards it. An uninitialized store throws IllegalStateException, and any
     * other state throws _8Pv. An impossible label throws IllegalStateException with a message
     * taken from StringTable.
     */
    public static Object emitStoreData(Object value, Object collectorObject, _2cf continuation) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        FlowContinuation frame;
        int label;
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).type == 50
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new FlowContinuation(collector, continuation, 50);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                String message = StringTable.get(1992);
                throw new IllegalStateException(message);
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Qcj downstream = (Qcj) collector.target;
            StoreState storeState = (StoreState) value;
            // The uninitialized check comes before the StoreLoaded check, so that state gets its
            // own clear message.
            if (C4S.areEqual(storeState, StoreUninitialized.INSTANCE)) {
                throw new IllegalStateException("Store is not initialized");
            }
            if (!(storeState instanceof StoreLoaded)) {
                throw new _8Pv(0);
            }
            java.util.Map data = ((StoreLoaded) storeState).data;
            frame.label = 1;
            if (downstream.emit(data, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for collector type 57, with frame type 42. Only FeedEvent values reach the
     * downstream collector; anything else completes with Unit and emits nothing.
     */
    public static Object emitFeedEvents(Object value, Object collectorObject, _2cf continuation) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        FlowContinuation frame;
        int label;
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).type == 42
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new FlowContinuation(collector, continuation, 42);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                String message = StringTable.get(1992);
                throw new IllegalStateException(message);
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Qcj downstream = (Qcj) collector.target;
            if (value instanceof FeedEvent) {
                frame.label = 1;
                if (downstream.emit(value, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 30 handler. A null order is ignored. Otherwise the saved order_value is cleared, and
     * when the new order differs from the current one it is stored and the Following list is
     * reloaded with the current query.
     */
    public static Object applySortOrder(Object value, Object collectorObject, _2cf continuation) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        SortOrder sortOrder = (SortOrder) value;
        if (sortOrder != null) {
            FollowingGraphViewModel viewModel = (FollowingGraphViewModel) collector.target;
            viewModel.savedState.set("order_value", null);
            ARP currentSortOrder = viewModel.sortOrder;
            if (currentSortOrder.getValue() != sortOrder) {
                currentSortOrder.Ep7(sortOrder);
                FollowingGraphRepository repository = viewModel.repository;
                FollowingGraphListType following = FollowingGraphListType.Following;
                // The caller's continuation goes straight into repository.load. A suspended load
                // returns COROUTINE_SUSPENDED from here, and an equal order makes no load call.
                Object loadResult = repository.load(following, FollowingGraphViewModel.getQuery(viewModel, following),
                        sortOrder.value, continuation);
                if (loadResult == _2et.COROUTINE_SUSPENDED) {
                    return loadResult;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for collector type 9, with frame type 27. It forwards a paging event only
     * while its load status is not NotLoading, so idle events are filtered out.
     */
    public static Object emitWhileLoading(Object collectorObject, Object value, _2cf continuation) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ContinuationImplC frame;
        int label;
        if (continuation instanceof ContinuationImplC && (frame = (ContinuationImplC) continuation).type == 27
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ContinuationImplC.create(collector, continuation, 27);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.resumeError();
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Qcj downstream = (Qcj) collector.target;
            if (((ListLoadState) ((PagingEvent) value).loadState).status != ListLoadStatus.NotLoading) {
                frame.label = 1;
                if (downstream.emit(value, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for collector type 6, with frame type 16. It forwards a value only when
     * isTrue holds for it; other values complete without emitting.
     */
    public static Object emitWhenTrue(Object collectorObject, Object value, _2cf continuation) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ContinuationImplC frame;
        int label;
        if (continuation instanceof ContinuationImplC && (frame = (ContinuationImplC) continuation).type == 16
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ContinuationImplC.create(collector, continuation, 16);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.resumeError();
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Qcj downstream = (Qcj) collector.target;
            if (CollectionUtils4.isTrue(value)) {
                frame.label = 1;
                if (downstream.emit(value, frame) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for collector type 0, with frame type 3, that reads DataStore states. The
     * data-holding state _6vc forwards its data. The error state _6wg rethrows its stored
     * throwable. The states _6we, _6qk and _1J6 are reported as an internal DataStore error, and
     * any other class throws noWhenBranch. The outer catch rethrows through rethrow$.
     */
    public static Object emitDataStoreValue(Object collectorObject, Object value, _2cf continuation) {
        try {
            GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
            ContinuationImplC frame;
            int label;
            if (continuation instanceof ContinuationImplC && (frame = (ContinuationImplC) continuation).type == 3
                    && ((label = frame.label) & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = ContinuationImplC.create(collector, continuation, 3);
            }
            Object result = frame.result;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int state = frame.label;
            if (state != 0) {
                if (state != 1) {
                    throw CollectionUtils4.resumeError();
                }
                _3jz.A01(result);
            } else {
                _3jz.A01(result);
                Qcj downstream = (Qcj) collector.target;
                _6ql storeState = (_6ql) value;
                if (storeState instanceof _6wg) {
                    throw ((_6wg) storeState).A00;
                }
                // Only _6vc reaches the emit. The three named states end in illegalState and
                // nothing is forwarded for them.
                if (!(storeState instanceof _6vc)) {
                    if (!(storeState instanceof _6we) && !(storeState instanceof _6qk) && !(storeState instanceof _1J6)) {
                        throw CollectionUtils4.noWhenBranch();
                    }
                    throw CollectionUtils4.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                }
                Object data = ((_6vc) storeState).A01;
                frame.label = 1;
                if (downstream.emit(data, frame) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Second dispatch tier, for types that emit does not handle itself. The handlers here take
     * their arguments as (value, collector), the reverse of several handlers in emit. Types
     * outside this switch go on to emitForTypeFrom51.
     */
    public static Object emitForTypeFrom30(Object collectorObject, Object value, _2cf continuation, int type) {
        switch (type) {
            case 30:
                return applySortOrder(value, collectorObject, continuation);
            case 31:
                return updatePrefetchUsers(value, collectorObject);
            case 32:
                return updatePrefetchLoadState(value, collectorObject);
            case 35:
                return updateLikersUsers(value, collectorObject);
            case 36:
                return updateLikersLoadState(value, collectorObject);
            case 37:
                return updateFollowersUsers(value, collectorObject);
            case 38:
                return updateFollowersLoadState(value, collectorObject);
            case 40:
                return updateRequestsHeader(value, collectorObject);
            case 41:
                return updateProfileHeaderContext(value, collectorObject);
            case 42:
                return updateFollowBundle(value, collectorObject);
            case 43:
                return updateBlockedUsers(value, collectorObject);
            case 44:
                return updateSuggestedUsers(value, collectorObject);
            case 46:
                return updateSearchLoadState(value, collectorObject);
            case 47:
                return updateSearchUsers(value, collectorObject);
            case 48:
                return updateSearchPagingState(value, collectorObject);
            case 49:
                return handleSearchResponse(value, collectorObject);
            case 50:
                return hidePreviewControls(value, collectorObject);
            default:
                return emitForTypeFrom51(value, collectorObject, continuation, type);
        }
    }

    /**
     * Third dispatch tier. Most cases delegate; 54 notifies the BaseAdapter target, 58 and 59
     * refresh the MediaPickerFragment's selection or gallery, and 60 toggles selection. Inline
     * cases return Unit after break, while an unknown type returns null.
     */
    public static Object emitForTypeFrom51(Object value, Object collectorObject, _2cf continuation, int type) {
        switch (type) {
            case 51:
                return renderGroupPreviewState(value, collectorObject);
            case 52:
                return renderJoinButtonState(value, collectorObject);
            case 53:
                return handleGroupPreviewResult(value, collectorObject);
            case 54:
                AdapterNotifier.notify((BaseAdapter) ((GroupPreviewCollector) collectorObject).target, 2066075150);
                break;
            case 55:
                return setSpinnerVisibility(value, collectorObject);
            case 56:
                return appendAdapterItems(value, collectorObject);
            case 57:
                return emitFeedEvents(value, collectorObject, continuation);
            case 58:
                MediaPickerFragment.refreshSelection((MediaPickerFragment) ((GroupPreviewCollector) collectorObject).target);
                break;
            case 59:
                MediaPickerFragment.refreshGallery((MediaPickerFragment) ((GroupPreviewCollector) collectorObject).target);
                break;
            case 60:
                {
                    GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
                    boolean enabled = (Boolean) value;
                    MediaPickerFragment fragment = (MediaPickerFragment) collector.target;
                    // A locked selection controller ignores the toggle, so the emitted value
                    // cannot override a lock.
                    if (!fragment.getSelectionController().isLocked()) {
                        fragment.getSelectionController().setEnabled(enabled);
                    }
                    break;
                }
            case 61:
                return handleRequestResult(value, collectorObject);
            case 62:
                return emitStoreData(value, collectorObject, continuation);
            case 63:
                return renderSearchResults(value, collectorObject);
            case 64:
                return refreshProfileLinkCount(collectorObject);
            case 65:
                return handleHighlightsResult(value, collectorObject);
            case 66:
                return renderRepostNotes(value, collectorObject);
            case 67:
                return handleRefreshRequest(value, collectorObject);
            default:
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspending relay for collector type 23, with frame type 64. It ignores the incoming value
     * and forwards Unit.INSTANCE downstream, turning any emission into a bare signal.
     */
    public static Object emitUnitSignal(Object collectorObject, _2cf continuation) {
        GroupPreviewCollector collector = (GroupPreviewCollector) collectorObject;
        ContinuationImplC frame;
        int label;
        if (continuation instanceof ContinuationImplC && (frame = (ContinuationImplC) continuation).type == 64
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ContinuationImplC.create(collector, continuation, 64);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.resumeError();
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            Qcj downstream = (Qcj) collector.target;
            Unit unit = Unit.INSTANCE;
            frame.label = 1;
            if (downstream.emit(unit, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Instance-side relay for collector type 1, with frame type 5; the emitted value is unused.
     * Unless the DataStoreImpl's current state is a _6we, it calls A06 with true and returns the
     * suspension marker when that call suspends.
     */
    public final Object emitDataStoreInitialState(_2cf continuation) {
        ContinuationImplC frame;
        int label;
        if (continuation instanceof ContinuationImplC && (frame = (ContinuationImplC) continuation).type == 5
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ContinuationImplC.create(this, continuation, 5);
        }
        Object result = frame.result;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionUtils4.resumeError();
            }
            _3jz.A01(result);
        } else {
            _3jz.A01(result);
            DataStoreImpl impl = (DataStoreImpl) target;
            if (!(impl.A04.A00.getValue() instanceof _6we)) {
                frame.label = 1;
                if (DataStoreImpl.A06(impl, frame, true) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry point called for each value the stream delivers. It switches on type and either
     * delegates to a handler, whose return value is passed back, or runs a short inline case and
     * returns Unit. Types it does not list go to emitForTypeFrom30.
     */
    @Override
    public final Object emit(Object value, _2cf continuation) {
        int collectorType = type;
        ARP state;
        SearchResultUpdate searchUpdate;
        switch (collectorType) {
            case 0:
                return emitDataStoreValue(this, value, continuation);
            case 1:
                return emitDataStoreInitialState(continuation);
            case 2:
                return updateArchiveHome(this, value);
            case 3:
                return renderHighlightsState(this, value);
            case 4:
                return handleArchiveEvent(this, value);
            case 5:
                {
                    // Type 5: the emitted PlayerConfig replaces the PlayerController's config
                    // field directly.
                    PlayerConfig config = (PlayerConfig) value;
                    ((PlayerController) target).config = config;
                    break;
                }
            case 6:
                return emitWhenTrue(this, value, continuation);
            case 7:
                return updateBlockedAccountsUsers(this, value);
            case 8:
                return updateBlockedAccountsLoadState(this, value);
            case 9:
                return emitWhileLoading(this, value, continuation);
            case 10:
                return refreshProfileOnUserEvent(this, value);
            case 11:
                // Type 11: false releases the VideoController with true as its argument, and true
                // is ignored.
                if (!(Boolean) value) {
                    ((VideoController) target).release(true);
                }
                break;
            case 12:
                {
                    // Type 12: pure pass-through to the Qcj target. The suspension marker is
                    // returned as is, so the downstream collector controls suspension.
                    Object emitResult = ((Qcj) target).emit(value, continuation);
                    if (emitResult == _2et.COROUTINE_SUSPENDED) {
                        return emitResult;
                    }
                    break;
                }
            case 13:
                return updateMessageContent(this, value);
            case 14:
                return updateMessageContentAgain(this, value);
            case 15:
                return updateMutualsItems(this, value);
            case 16:
                return updateMutualsLoadState(this, value);
            case 17:
                return updateMutualsSearchResults(this, value);
            case 18:
                return updateThreadsLists(this, value);
            case 19:
                return updateRestrictedUsers(this, value);
            case 20:
                return updateShareSheetUsers(this, value);
            case 21:
                return updateShareSheetLoadState(this, value);
            case 22:
                // Type 22: the value is set on the ARP target through Ep7 without any
                // transformation.
                state = (ARP) target;
                state.Ep7(value);
                break;
            case 23:
                return emitUnitSignal(this, continuation);
            case 24:
                // Types 24 and 25 apply user and thread search results, respectively, to the same
                // BcnSlideSearchRepository through applyResult.
                searchUpdate = (UserSearchResult) value;
                BcnSlideSearchRepository.applyResult((BcnSlideSearchRepository) target, searchUpdate);
                break;
            case 25:
                searchUpdate = (ThreadSearchResult) value;
                BcnSlideSearchRepository.applyResult((BcnSlideSearchRepository) target, searchUpdate);
                break;
            case 26:
                return resetPlaybackModes(this);
            case 27:
                return handleFollowChange(this, value);
            case 28:
                return reloadMutualsIfNeeded(this, value);
            case 29:
                return incrementRefreshCount(this);
            case 33:
                // Type 33: the value is set on the NotesViewModel's state through Ep7.
                state = ((NotesViewModel) target).state;
                state.Ep7(value);
                break;
            case 34:
                {
                    // Type 34: feed suggestions. Each user in the page becomes a row model before
                    // the list is published.
                    UserPage page = (UserPage) value;
                    List users = page.users;
                    int capacity = _212.A0I(users);
                    AbstractCollection rows = new ArrayList<>(capacity);
                    for (UserNode user : (List<UserNode>) users) {
                        rows.add(UserRowModels.create(UserWrappers.of(user)));
                    }
                    _4nI items = _9bq.A00(rows);
                    boolean empty = items.isEmpty();
                    FeedSuggestionsViewModel viewModel = (FeedSuggestionsViewModel) target;
                    // For an empty page whose status is not FIRST, hasItems is cleared and the
                    // state is set to status SECOND with the previous items kept. An empty page
                    // with FIRST status changes nothing.
                    if (empty) {
                        if (page.status != IntConstants.FIRST) {
                            viewModel.hasItems = false;
                            ARP listState = viewModel.state;
                            Object current;
                            Integer status;
                            _4nI previousItems;
                            do {
                                Object stateValue;
                                current = stateValue = listState.getValue();
                                SuggestionsListState previous = (SuggestionsListState) stateValue;
                                status = IntConstants.SECOND;
                                previousItems = previous.items;
                            } while (!listState.ANV(current, new SuggestionsListState(status, previousItems, true)));
                        }
                        break;
                    }
                    viewModel.hasItems = true;
                    ARP listState;
                    Integer status;
                    // For a non-empty page, hasItems is set. The status is SECOND when the view
                    // model has not loaded once and the current status is not THIRTEENTH;
                    // otherwise it is THIRTEENTH. The new items then replace the state through
                    // Ep7.
                    if (!viewModel.loadedOnce
                            && ((SuggestionsListState) (listState = viewModel.state).getValue()).status
                                    != IntConstants.THIRTEENTH) {
                        listState.getValue();
                        status = IntConstants.SECOND;
                    } else {
                        status = IntConstants.THIRTEENTH;
                    }
                    viewModel.state.Ep7(new SuggestionsListState(status, items, true));
                    break;
                }
            case 39:
                return emitEmojiRainEnabled(this, value, continuation);
            case 45:
                return emitLoadIdle(this, value, continuation);
            default:
                return emitForTypeFrom30(this, value, continuation, collectorType);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable without declaring it. The unchecked cast to the type parameter lets
     * checked exceptions pass through the catch blocks that call it, and it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
