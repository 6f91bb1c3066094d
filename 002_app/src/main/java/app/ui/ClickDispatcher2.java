/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. Each instance pairs a
 * target object with an integer branch, and onClick switches on that branch, casts target to the
 * type that case expects and runs that screen's action. The branches act on a media-info editing
 * fragment, a location picker, prompt and options sheets, a word-filter screen, list view holders
 * and a few plain views, dialogs and callbacks. Every case opens a trace with startTrace, keeps
 * the token in s and hands it to endTrace on each normal exit, with a distinct end id per exit
 * path. Instances hold only final fields, and bind builds one and passes it to ClickBinder.attach.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.facebook.base.activity.parcel.OpaqueParcelable;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.channels.model.AddChannelsRowChannelInfo;
import com.dalnera.model.venue.Venue;
import com.dalnera.tagging.activity.TaggedCollectionInfoParcelable;
import com.dalnera.tagging.activity.TaggingActivity;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;
import com.dalnera.ui.widget.searchedittext.SearchEditText;
import com.dalnera.user.model.UpcomingEvent;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Values 40, 41, negatives and anything above 61 have no
     * case of their own, so they reach the default branch, which casts target to
     * AdsDebuggerOption.
     */
    public final int branch;
    /**
     * Kept as Object and cast only inside the chosen case, so a target of the wrong type is not
     * caught here; it fails with ClassCastException on the first click, not at construction.
     */
    public final Object target;

    /**
     * Stores both values without checking them; any pairing of target and branch is accepted, and
     * it is up to the caller to match them.
     */
    public ClickDispatcher2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    /**
     * Convenience factory: the dispatcher is built around binding and branch and then handed to
     * ClickBinder.attach together with the view, so callers never keep a reference to it.
     */
    public static void bind(View view, Object binding, int branch) {
        ClickBinder.attach(new ClickDispatcher2(binding, branch), view);
    }

    @Override
    public void onClick(View v) {
        // Every case ends in its own return or throw, so no case falls through into the next one.
        switch (branch) {
            case 0: {
                // The trace opened here is closed at the end of the case whether or not the
                // fragment is attached or has a media item, because both checks wrap only the
                // body.
                int s = TraceUtils.startTrace(-2144638566);
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;
                // A detached fragment shows no sheet. The trace is still closed, because control
                // drops through to endTrace below.
                if (fragment.isAdded()) {
                    MediaItem12 mediaItem = fragment.mediaItem;
                    if (mediaItem != null) {
                        // Read before any channel lookup and put into the sheet's arguments
                        // unchanged, whether or not it is null.
                        UpcomingEvent upcomingEventToRemove = mediaItem.model.upcomingEvent;
                        FragmentViewModel channelViewModel = fragment.channelViewModel;

                        ExecutorRef executorRef;
                        ChannelState channelRowState;
                        // channelRowState stays null when the view model or its stateRef is
                        // missing. If stateRef holds anything other than ChannelState, the cast
                        // throws ClassCastException.
                        if (channelViewModel != null && (executorRef = channelViewModel.stateRef) != null) {
                            channelRowState = (ChannelState) executorRef.getValue();
                        } else {
                            channelRowState = null;
                        }

                        String channelName;
                        int subscriberCount;

                        // Sets channelName and subscriberCount from, in order of preference, the
                        // row state, the media's shopping info and the fragment's channelInfo.
                        // label2 is left early as soon as a count has been taken from the shopping
                        // info.
                        label2: {
                            AddChannelsRowChannelInfo channelInfo;
                            // Both row-state types supply name and count from their own channel
                            // info. Any other value, null included, goes to the fallback branch.
                            if (channelRowState instanceof ChannelRowValue2) {
                                channelInfo = ((ChannelRowValue2) channelRowState).channelInfo;
                                channelName = channelInfo.channelName;
                                subscriberCount = channelInfo.memberCount;
                            } else if (!(channelRowState instanceof ChannelRowValue)) {
                                // Without a row state, prefer the media's values and fall back to the fragment's channel
                                ShoppingInfo shoppingInfo = mediaItem.model.shoppingInfo;
                                label3: {
                                    // Entered when there is no shopping info or it has no channel
                                    // name, and the name then comes from fragment.channelInfo.
                                    // Example: shopping info with a null name and a member count
                                    // of 12, plus a fragment channelInfo named X with 40 members,
                                    // gives name X and count 12.
                                    if (shoppingInfo == null || (channelName = shoppingInfo.getChannelName()) == null) {
                                        AddChannelsRowChannelInfo extractedChannelInfo = fragment.channelInfo;
                                        if (extractedChannelInfo != null) {
                                            channelName = extractedChannelInfo.channelName;
                                        } else {
                                            channelName = null;
                                        }
                                        // Without shopping info there is no count to read, so
                                        // label3 jumps straight to the fragment-based count.
                                        if (shoppingInfo == null) {
                                            break label3;
                                        }
                                    }
                                    // Reached only when shoppingInfo is non-null. A null member
                                    // count here also drops to the fragment-based count below.
                                    Number channelMemberCount = shoppingInfo.getMemberCount();
                                    if (channelMemberCount != null) {
                                        subscriberCount = channelMemberCount.intValue();
                                        break label2;
                                    }
                                }
                                channelInfo = fragment.channelInfo;
                                // Last fallback: the fragment's channelInfo count, or 0 when that
                                // is null too, so subscriberCount is always assigned before it is
                                // used.
                                subscriberCount = channelInfo == null ? 0 : channelInfo.memberCount;
                            } else {
                                channelInfo = ((ChannelRowValue) channelRowState).channelInfo;
                                channelName = channelInfo.channelName;
                                subscriberCount = channelInfo.memberCount;
                            }
                        }

                        MoreOptionsSheet moreOptionsSheet = new MoreOptionsSheet();
                        // Argument order is free, but every value must be in the bundle before
                        // setArguments hands it to the sheet.
                        Bundle arguments = BundleUtils2.newBundle();
                        arguments.putParcelable("upcoming_event", upcomingEventToRemove);
                        // channel_name is left out of the bundle when no name was found, while
                        // channel_member_count is always written, as 0 in the worst case.
                        if (channelName != null) {
                            arguments.putString("channel_name", channelName);
                        }
                        arguments.putInt("channel_member_count", subscriberCount);

                        moreOptionsSheet.setArguments(arguments);
                        // The listener captures this media item and fragment, so the sheet's
                        // callbacks act on the state as it was when the click happened.
                        moreOptionsSheet.listener = new UpcomingEventFragmentCallback(mediaItem, fragment);
                        FragmentTransactionHelper fragmentHelper = StringJoiner.createHelperFromFragment(fragment);
                        fragmentHelper.add(moreOptionsSheet);
                        // The tag is set on the helper after add and before commitWith, so the
                        // committed transaction carries "more_options".
                        fragmentHelper.tag = "more_options";
                        FragmentTransactionHelper.commitWith(fragmentHelper, IntConstants.ZERO);
                    }
                }
                TraceUtils.endTrace(-1366927831, s);
                return;
            }

            case 1: {
                int s = TraceUtils.startTrace(-1787191620);
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;

                // Detached fragment: the case returns at once with its own end id, before any
                // logging or gate check.
                if (!fragment.isAdded()) {
                    TraceUtils.endTrace(-669777868, s);
                    return;
                }

                MediaItem12 mediaItem = fragment.mediaItem;
                // A media item whose resolved status is blocked shows a snackbar and returns
                // before the entry is logged. A null media item skips this check and carries on.
                if (mediaItem != null && PublishStatusGate.isBlocked(StatusResolver.resolve(mediaItem))) {
                    SnackbarHelper.show(CommonUtils.requireActivityOf(fragment), IntConstants.TWO);
                    TraceUtils.endTrace(-1616180589, s);
                    return;
                }

                // Logged before the picker gate, so both the bottom-sheet path and the
                // openChannelPicker path record the same entry.
                ChannelEntryLogger.log(fragment, fragment.getSession(), IntConstants.CHANNEL_FLOW_ENTRY,
                        ChannelEntryPoint.from(fragment));

                // Gate on: the bottom-sheet path below runs. Gate off: the older picker is opened
                // through openChannelPicker.
                if (ChannelPickerGate.isEnabled(fragment.getSession())) {
                    UserSession session = fragment.getSession();
                    List addedChannels = fragment.addedChannels;
                    ReelMetadata metadata = fragment.reelMetadata;

                    ContentItem reelContentItem;
                    // The reel content item is built only when reel metadata exists; otherwise it
                    // stays null and the content check below is false.
                    if (metadata != null) {
                        GraphQLData reelGraphQLData = EditMediaInfoFragment.getReelMedia(metadata)
                                .readTreeData(-1911960666, "itas-android");
                        reelContentItem = new ReelContentItem(reelGraphQLData);
                    } else {
                        reelContentItem = null;
                    }

                    FeedMetadata feedItemMetadata = fragment.feedMetadata;
                    if (feedItemMetadata != null) {
                        EditMediaInfoFragment.getFeedMedia(feedItemMetadata);
                    }
                    // Both checks run after every field is read, so a null session or channel list
                    // throws before any fragment is added.
                    Preconditions.requireNonNull(session);
                    Preconditions.requireNonNullValue(addedChannels);

                    if (ChannelEntryPoint.isEnabledFor(session)) {
                        TreeNode reelNode = null;
                        // hasValidContent follows reelContentItem, so reelNode is read further
                        // down only when childTree was actually called on a real item.
                        boolean hasValidContent;
                        if (reelContentItem != null) {
                            reelNode = ViewUtils.childTree(reelContentItem.tree, 1421299902);
                            hasValidContent = true;
                        } else {
                            hasValidContent = false;
                        }
                        // The enum is read only when both the config flag and reel content are
                        // present. Either one missing skips the read.
                        if (ComposerUtils.isEnabled(ExperimentGate3.getConfig(session), 36312715833182139L)
                                && hasValidContent) {
                            reelNode.readEnum(TagStateEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422950858);
                        }
                    } else {
                        addedChannels.isEmpty();
                        ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(session)).As7(36312715833182139L);
                    }

                    AnalyticsSessionHelper.lookup(179);
                    new ArrayList<>(addedChannels);

                    // A new sheet fragment is added through the host fragment's transaction helper
                    // and committed straight away.
                    Fragment bottomSheetFragment = new Fragment();
                    FragmentTransactionHelper transaction = StringJoiner.createHelperFromFragment(fragment);
                    transaction.add(bottomSheetFragment);
                    transaction.commit();
                } else {
                    // Opened directly when the gate is off; none of the session, channel or reel
                    // reads above run on this path.
                    EditMediaInfoFragment.openChannelPicker(fragment);
                }

                TraceUtils.endTrace(-168281144, s);
                return;
            }

            case 2: {
                int s = TraceUtils.startTrace(3905252);
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;
                if (!fragment.isAdded()) {
                    TraceUtils.endTrace(-1278943725, s);
                    return;
                }
                // A carousel edit, or one with no pending changes, exits at once. A single media
                // item with unsaved changes shows the discard dialog instead.
                if (EditMediaInfoFragment.isCarousel(fragment) || !EditMediaInfoFragment.hasPendingChanges(fragment)) {
                    CarouselEditingLogger logger = fragment.carouselEditingLogger;

                    // The cancel is logged before exitEditing. A missing logger throws here, so
                    // exitEditing is not reached and this case's endTrace does not run.
                    if (logger != null) {
                        CarouselEditingLogger.log(null, AnalyticsEvent4.EDIT_CANCELLED, logger);
                        fragment.exitEditing();
                    } else {
                        Preconditions.requireNonNullLocale("carouselEditingLogger");
                        throw ExceptionFactory2.createAndThrow();
                    }
                } else {
                    // The dialog decides whether editing ends. This case only shows it and closes
                    // its trace.
                    EditMediaInfoFragment.showDiscardDialog(null, fragment);
                }
                TraceUtils.endTrace(1390247597, s);
                return;
            }

            case 3: {
                int s = TraceUtils.startTrace(2080633638);
                // The whole save is left to saveEdits. Unlike branches 0 to 2, no isAdded check is
                // made here.
                EditMediaInfoFragment.saveEdits((EditMediaInfoFragment) target, true, false);
                TraceUtils.endTrace(-1209728686, s);
                return;
            }

            case 4: {
                int s = TraceUtils.startTrace(627880883);
                EditMediaInfoFragment parentFragment = (EditMediaInfoFragment) target;
                // Tips are shown before the tap is logged. A missing promotedPostsLogger throws
                // only after the tips are already on screen.
                EditMediaInfoFragment.showCaptionTips(parentFragment);

                UploadSession3 glassesTaggingLogger = parentFragment.promotedPostsLogger;
                if (glassesTaggingLogger != null) {
                    glassesTaggingLogger.log("caption_tips", IntConstants.CAPTION_TIPS_TAP);
                } else {
                    Preconditions.requireNonNullLocale("promotedPostsLogger");
                    throw ExceptionFactory2.createAndThrow();
                }

                TraceUtils.endTrace(1004042920, s);
                return;
            }

            case 5: {
                int s = TraceUtils.startTrace(-2091002147);
                ((Dialog) target).dismiss();
                TraceUtils.endTrace(668277782, s);
                return;
            }

            case 6: {
                int s = TraceUtils.startTrace(-638400096);
                // Same action as branch 18, with its own trace ids.
                EditMediaInfoFragment.openLocationPicker((EditMediaInfoFragment) target);
                TraceUtils.endTrace(1295241851, s);
                return;
            }

            case 7: {
                int s = TraceUtils.startTrace(-1088165894);

                EditMediaInfoFragment parentFragment = (EditMediaInfoFragment) target;
                MediaItem12 mediaItem = parentFragment.mediaItem;

                // With no media item a null container is passed on, and openMediaEditor has to
                // handle it. Branch 10 runs the same code.
                EditMediaInfoFragment.openMediaEditor(
                        mediaItem != null ? MediaContainerResolver.resolve(mediaItem) : null, parentFragment);

                TraceUtils.endTrace(122034666, s);
                return;
            }

            case 8: {
                int s = TraceUtils.startTrace(1578545199);
                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;
                // Only the venue object is cleared here. Branch 35 also clears venueId and calls
                // clearVenue.
                fragment.venue = null;
                // The location row is redrawn before the save button is re-evaluated, so both
                // reflect the cleared venue.
                EditMediaInfoFragment.updateLocationRow(fragment);
                EditMediaInfoFragment.updateSaveButton(fragment);
                TraceUtils.endTrace(1117447737, s);
                return;
            }

            case 9: {
                int s = TraceUtils.startTrace(-1500796100);
                // Delegates entirely to the fragment's alt-text editor, with no attachment check.
                EditMediaInfoFragment.openAltTextEditor((EditMediaInfoFragment) target);
                TraceUtils.endTrace(422597424, s);
                return;
            }

            case 10: {
                int s = TraceUtils.startTrace(-1519605708);
                EditMediaInfoFragment parentFragment = (EditMediaInfoFragment) target;
                MediaItem12 mediaItem = parentFragment.mediaItem;

                EditMediaInfoFragment.openMediaEditor(
                        mediaItem != null ? MediaContainerResolver.resolve(mediaItem) : null, parentFragment);

                TraceUtils.endTrace(1909687683, s);
                return;
            }

            case 11: {
                int s = TraceUtils.startTrace(739878214);
                // Same call, with false, as branch 19.
                EditMediaInfoFragment.openShareSettings((EditMediaInfoFragment) target, false);
                TraceUtils.endTrace(931064859, s);
                return;
            }

            case 12: {
                int s = TraceUtils.startTrace(1477350140);

                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;

                // A null media id throws the created error. The trace is closed first, because the
                // throw would otherwise skip endTrace.
                String mediaId = fragment.mediaId;
                if (mediaId == null) {
                    IllegalStateException error = ViewUtils.createError();
                    TraceUtils.endTrace(-237976210, s);
                    throw error;
                }

                UserSession userSession = fragment.getSession();
                JsonRequest jsonRequest = JsonRequestFactory.create(userSession, mediaId);
                // The callback is attached before schedule, so the response is delivered to
                // EditMediaInfoLoadCallback for this fragment.
                jsonRequest.callback = new EditMediaInfoLoadCallback(fragment);

                fragment.schedule(jsonRequest);

                TraceUtils.endTrace(2065632861, s);
                return;
            }

            case 13: {
                int s = TraceUtils.startTrace(-1661023878);

                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;

                // The flag is set alongside the null field, because null alone looks the same as
                // never having had a fundraiser. The row and save button are then refreshed in the
                // same order as branch 8.
                fragment.fundraiser = null;
                fragment.fundraiserRemoved = true;
                EditMediaInfoFragment.updateFundraiserRow(fragment);
                EditMediaInfoFragment.updateSaveButton(fragment);

                TraceUtils.endTrace(-255386396, s);
                return;
            }

            case 14: {
                int s = TraceUtils.startTrace(1254265712);
                // Same picker call as branch 15.
                EditMediaInfoFragment.openCollaboratorPicker((EditMediaInfoFragment) target);
                TraceUtils.endTrace(-1910648698, s);
                return;
            }

            case 15: {
                int s = TraceUtils.startTrace(-824793224);
                EditMediaInfoFragment.openCollaboratorPicker((EditMediaInfoFragment) target);
                TraceUtils.endTrace(-303345231, s);
                return;
            }

            case 16: {
                int s = TraceUtils.startTrace(-1529557131);

                EditMediaInfoFragment fragment = (EditMediaInfoFragment) target;

                MediaItem12 mediaItem = fragment.mediaItem;

                // Unlike branch 12, this throw comes before any trace close, so endTrace is
                // skipped.
                if (mediaItem == null) {
                    throw ComposerUtils.illegalState("Required value was null.");
                }

                // The first matching rule wins, checked top to bottom. For example, a
                // close-friends audience gives FIVE even when audienceFlag is also true, and only
                // when no rule matches is ZERO used, which opens the tagging screen.
                int audienceType = (AudienceMapper.getAudience(mediaItem) == BuddiesAudience.OPAL ? IntConstants.ONE
                        : AudienceMapper.getAudience(mediaItem) == BuddiesAudience.CLOSE_FRIENDS ? IntConstants.FIVE
                        : AudienceMapper.getAudience(mediaItem) == BuddiesAudience.FAN_CLUB ? IntConstants.TWO
                        : ComposerUtils.equalsBoolean(mediaItem.model.audienceFlag, true) ? IntConstants.THREE
                        : ModelValidator4.isValid(ModelFieldReader4.read(mediaItem)) ? IntConstants.FOUR
                        : IntConstants.ZERO)
                        .intValue();

                // Restricted audiences get an explanation dialog instead of the tagging screen
                if (audienceType != 0) {
                    // Maps the code to a message: 1 selects 2131959102, 2 selects 2131959101, 3
                    // selects 2131959104, 4 selects 2131959103, and any other non-zero value, such
                    // as 5 for close friends, selects 2131959100.
                    int messageRes = audienceType != 1
                            ? audienceType != 2 ? audienceType != 3 ? audienceType != 4 ? 2131959100 : 2131959103 : 2131959104
                            : 2131959101 : 2131959102;
                    // The alert shares one title for every restricted case. Only the message
                    // varies, and the positive action just dismisses.
                    AlertDialogBuilder alertDialogBuilder = ResultFactory.createAlertBuilder(fragment.requireContext());
                    alertDialogBuilder.setTitle(2131959099);
                    alertDialogBuilder.setMessage(messageRes);
                    alertDialogBuilder.setPositiveAction(DismissAction.INSTANCE);
                    ViewUtils.showDialog(alertDialogBuilder);
                } else {
                    // Tagging path: these values become bundle extras or builder inputs, and
                    // several audience tests from the rule chain above are repeated here as
                    // booleans.
                    Context context = fragment.requireContext();
                    TagSearchMode tagSearchMode = TagSearchMode.PEOPLE;
                    // Starts false and becomes true only when TabBarPolicy asks to hide the bar
                    // for this surface and media kind.
                    boolean hideTabBar = false;
                    TaggingRequest taggingRequest = TaggingRequest.EDIT;
                    boolean isFanClub = ComposerUtils.areEqual(AudienceMapper.getAudience(mediaItem),
                            BuddiesAudience.FAN_CLUB);
                    boolean isCloseFriends = ComposerUtils.areEqual(AudienceMapper.getAudience(mediaItem),
                            BuddiesAudience.CLOSE_FRIENDS);
                    boolean audienceFlag = ComposerUtils.equalsBoolean(mediaItem.model.audienceFlag, true);
                    boolean validModel = ModelValidator4.isValid(ModelFieldReader4.read(mediaItem));
                    UserSession userSession = fragment.getSession();
                    String sessionToken = userSession.token;
                    boolean brandedContent = EditMediaInfoFragment.isBrandedContent(fragment);
                    // mediaKind is ONE when MediaKindGate matches the media's kind, and THREE
                    // otherwise. It is used only for the tab-bar decision.
                    Integer mediaKind = MediaKindGate.matches(MediaKindReader.read(mediaItem))
                            ? IntConstants.ONE : IntConstants.THREE;
                    UserSession tabBarSession = fragment.getSession();
                    TabBarPolicy tabBarPolicy = new TabBarPolicy(tabBarSession);
                    TaggingSurface taggingSurface = TaggingSurface.EDIT_MEDIA;
                    if (tabBarPolicy.shouldHide(taggingSurface, mediaKind)) {
                        hideTabBar = true;
                    }
                    // Read before the carousel branch and written to the bundle at the very end,
                    // through TaggingArgs.putTargets.
                    List tagTargets = EditMediaInfoFragment.getTagTargets(fragment);

                    MediaTaggingInfo singleTaggingInfo;
                    ArrayList carouselTaggingInfos;
                    String initialPage;
                    // A carousel builds one tagging info per child. A single media item builds
                    // exactly one. Each branch leaves the other branch's result null.
                    if (EditMediaInfoFragment.isCarousel(fragment)) {
                        CarouselState carouselState = fragment.carouselState;
                        if (carouselState == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        GraphQLData parentData = mediaItem.getTreeData(-1429805508, "itas-android");
                        List pathParts = EmptyList.INSTANCE;
                        List carouselItems = fragment.carouselItems;
                        // One CarouselChildNode per carousel item, in carousel order. pathParts is
                        // still the empty list here and serves as the shape path; it is reassigned
                        // further down.
                        ArrayList childNodes = CollectionUtils.newListFor(carouselItems);
                        Iterator iterator = carouselItems.iterator();
                        while (iterator.hasNext()) {
                            MediaItem12 childItem = ResultFactory.nextMediaItem(iterator);
                            Preconditions.requireNonNull(childItem);
                            GraphQLData childData = childItem.getTreeData(1779343475, "itas-android");
                            TreeShape childShape = BundleUtils2.treeShape("itas-android", pathParts, 1779343475);
                            childNodes.add(new CarouselChildNode(childShape, childData));
                        }
                        // The selected index from carouselState picks the item whose id seeds the
                        // initial page. An index outside carouselItems throws from get.
                        String selectedMediaId =
                                ((MediaItem12) carouselItems.get(carouselState.selectedIndex)).model.mediaId;
                        HashMap peopleTagsByMedia = fragment.peopleTagsByMedia;
                        ArrayList invitedCollaborators = fragment.invitedCollaborators;
                        HashMap productTagsByMedia = fragment.productTagsByMedia;
                        List addedChannels = fragment.addedChannels;
                        ArrayList collaborators = fragment.collaborators;
                        ArrayList removedCollaborators = fragment.removedCollaborators;
                        String taggingSessionId = fragment.sessionId;
                        HashMap mentionsByMedia = fragment.mentionsByMedia;
                        UserSession builderSession = fragment.getSession();
                        // The carousel parent must have type 274, and building stops with
                        // requirementError otherwise. The single-media branch instead rejects data
                        // that has type 275.
                        if (!ViewHelpers2.hasType(parentData, 274)) {
                            throw ViewUtils.requirementError();
                        }
                        TaggingInfoBuilder infoBuilder = TaggingInfoBuilder.INSTANCE;
                        TreeNode parentNode = BundleUtils2.childNode(parentData, -1912626481, 0);
                        TreeShape parentShape = BundleUtils2.treeShape("itas-android", pathParts, -947313629);
                        // Every per-media map (people tags, product tags, mentions) is handed to
                        // the builder together with the collaborator and channel lists, which come
                        // from the same fragment fields the single branch uses.
                        carouselTaggingInfos = infoBuilder.buildForCarousel(context, builderSession,
                                new CarouselParentNode(parentShape, parentNode), taggingSessionId,
                                invitedCollaborators, childNodes, addedChannels, collaborators, removedCollaborators,
                                peopleTagsByMedia, productTagsByMedia, mentionsByMedia);

                        // The initial page is the selected media id up to its last non-empty "_" part
                        List idParts = CommonUtils.split(selectedMediaId, "_", 0);
                        // Walking back from the end, the loop leaves early with pathParts still
                        // empty if it runs out of parts before finding one of non-zero length.
                        // Otherwise takeUpTo builds pathParts from where the iterator stopped.
                        trimTrailing: {
                            if (!idParts.isEmpty()) {
                                ListIterator reverseIterator = ViewUtils.reverseIterator(idParts);
                                do {
                                    if (!reverseIterator.hasPrevious()) {
                                        break trimTrailing;
                                    }
                                } while (StringJoiner.previousLength(reverseIterator) == 0);
                                pathParts = StringJoiner.takeUpTo(idParts, reverseIterator);
                            }
                        }
                        // The first element of pathParts becomes initialPage. If pathParts is
                        // empty, getOrNull yields null and no initial_page extra is written later.
                        initialPage = (String) ArrayUtils.getOrNull(pathParts.toArray(new String[0]), 0);
                        singleTaggingInfo = null;
                    } else {
                        // The single path reads mediaItem again instead of using the local one,
                        // and it requires that the field is still non-null.
                        MediaItem12 currentItem = fragment.mediaItem;
                        if (currentItem == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        GraphQLData mediaData = currentItem.getTreeData(-470690014, "itas-android");
                        EmptyList emptyList = EmptyList.INSTANCE;
                        ArrayList peopleTags = fragment.peopleTags;
                        ArrayList invitedCollaborators = fragment.invitedCollaborators;
                        ArrayList productTags = fragment.productTags;
                        List addedChannels = fragment.addedChannels;
                        ArrayList collaborators = fragment.collaborators;
                        ArrayList removedCollaborators = fragment.removedCollaborators;
                        String taggingSessionId = fragment.sessionId;
                        ArrayList mentions = fragment.mentions;
                        UserSession builderSession = fragment.getSession();
                        if (ViewHelpers2.hasType(mediaData, 275)) {
                            throw ViewUtils.requirementError();
                        }
                        TaggingInfoBuilder infoBuilder = TaggingInfoBuilder.INSTANCE;
                        TreeNode mediaNode = BundleUtils2.childNode(mediaData, 1725057287, 0);
                        TreeShape mediaShape = BundleUtils2.treeShape("itas-android", emptyList, -766312357);
                        SingleMediaNode singleMediaNode = new SingleMediaNode(mediaShape, mediaNode);
                        // The media type comes from the same tree data as the node, so node and
                        // type describe one media item.
                        singleTaggingInfo = infoBuilder.buildForSingle(context, builderSession,
                                MediaTypeResolver.resolve(mediaData), singleMediaNode, taggingSessionId, peopleTags,
                                invitedCollaborators, productTags, mentions, addedChannels, collaborators,
                                removedCollaborators);
                        carouselTaggingInfos = null;
                        initialPage = null;
                    }
                    // The token is checked only after the tagging infos are built, so a null token
                    // throws after that work and before any intent is sent.
                    if (sessionToken == null) {
                        throw ComposerUtils.illegalState("Required value was null.");
                    }
                    // Exactly one of the single and carousel tagging infos is expected
                    if (!(ComposerUtils.isNotNull(singleTaggingInfo) ^ ComposerUtils.isNotNull(carouselTaggingInfos))) {
                        throw ViewUtils.requirementError();
                    }
                    // Extras go into a separate bundle that startForResult later combines with
                    // this intent. Keys fetched from the string tables are used as they are.
                    Intent intent = new Intent(context, TaggingActivity.class);
                    Bundle bundle = BundleUtils2.newBundle();
                    bundle.putSerializable("tag_type", tagSearchMode);
                    bundle.putString("IgSessionManager.SESSION_TOKEN_KEY", sessionToken);
                    bundle.putBoolean("in_edit_mode", true);
                    bundle.putBoolean(ExtraStrings.get(92), brandedContent);
                    bundle.putBoolean(SharedStrings.get(74), false);
                    bundle.putString("for_post_in_group_id", null);
                    bundle.putString("prior_submodule", null);
                    bundle.putString(SharedStrings.get(233), null);
                    bundle.putString("tagging_session_id", null);
                    bundle.putBoolean(SharedStrings.get(189), validModel);
                    bundle.putBoolean(SharedStrings.get(545), false);

                    List taggingInfos;
                    // The single path sends a one-element list. The carousel path sends the
                    // builder's list, possibly with its people tags moved out as described below.
                    if (singleTaggingInfo != null) {
                        taggingInfos = Collections.singletonList(singleTaggingInfo);
                    } else {
                        if (carouselTaggingInfos == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        ArrayList taggingInfoCopy = BundleUtils2.toArrayList(carouselTaggingInfos);
                        taggingInfos = taggingInfoCopy;
                        // With the dedup flag on, the first info's people tags are placed once in
                        // the bundle as all_people_tags_in_session, and then every info's own list
                        // is cleared. The bundle write comes before the clearing.
                        if (FeatureGate.INSTANCE.isEnabled(FeatureFlag.TAG_PEOPLE_DEDUP_ALL_TAGS_V429, userSession)) {
                            MediaTaggingInfo firstInfo = (MediaTaggingInfo) ListUtils5.firstOrNull(taggingInfos);
                            if (firstInfo != null) {
                                List allPeopleTags = firstInfo.peopleTags;
                                if (allPeopleTags != null && !allPeopleTags.isEmpty()) {
                                    bundle.putParcelableArrayList("all_people_tags_in_session",
                                            BundleUtils2.toArrayList(allPeopleTags));
                                    Iterator iterator = taggingInfoCopy.iterator();
                                    while (iterator.hasNext()) {
                                        ((MediaTaggingInfo) iterator.next()).peopleTags.clear();
                                    }
                                }
                            }
                        }
                    }
                    // Each tagging info is wrapped in OpaqueParcelable for the bundle. A null
                    // entry throws instead of being skipped.
                    ArrayList parcelableInfos = ComposerUtils.newArrayList();
                    for (MediaTaggingInfo taggingInfo : (List<MediaTaggingInfo>) taggingInfos) {
                        if (taggingInfo == null) {
                            throw ComposerUtils.illegalState("Required value was null.");
                        }
                        parcelableInfos.add(new OpaqueParcelable(taggingInfo));
                    }
                    bundle.putParcelableArrayList(LoggingStrings.get(32), parcelableInfos);
                    // Collection info is always sent, with a null collection on the edit path.
                    TaggedCollectionInfoParcelable collectionInfo = new TaggedCollectionInfoParcelable();
                    collectionInfo.collection = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    bundle.putParcelable("tagged_collection_info", collectionInfo);
                    bundle.putString(SharedStrings.get(191), null);
                    // Written only when the carousel path found one, so the single path never sets
                    // initial_page.
                    if (initialPage != null) {
                        bundle.putString("initial_page", initialPage);
                    }
                    bundle.putBoolean(SharedStrings.get(237), false);
                    bundle.putBoolean(SharedStrings.get(188), isFanClub);
                    bundle.putBoolean(SharedStrings.get(187), isCloseFriends);
                    bundle.putBoolean(SharedStrings.get(190), audienceFlag);
                    bundle.putString(SharedStrings.get(194), null);
                    bundle.putBoolean(SharedStrings.get(236), true);
                    bundle.putBoolean(SharedStrings.get(235), true);
                    // Carries the decision made with TabBarPolicy above; false unless shouldHide
                    // returned true.
                    bundle.putBoolean("should_hide_tab_bar", hideTabBar);
                    bundle.putParcelable(SharedStrings.get(193), null);
                    bundle.putString("tagging_feed_route", null);
                    TaggingArgs.putTargets(tagTargets, bundle);
                    // Launched for a result with TaggingRequest.EDIT, so the tagging screen
                    // reports back to this fragment.
                    FalcoMediaUtils.startForResult(intent, bundle, fragment, taggingRequest);
                }

                // Logging runs after either the dialog or the tagging launch. A missing
                // creationLogger throws only after that user-visible step has already happened.
                CreationLogger creationLogger = fragment.creationLogger;
                if (creationLogger == null) {
                    Preconditions.requireNonNullLocale("creationLogger");
                    throw ExceptionFactory2.createAndThrow();
                }
                CreationEventLogger eventLogger = LoggerRegistry.get(creationLogger.session).creationEventLogger;
                String cameraSessionId = creationLogger.cameraSessionId;
                // A null camera session id is logged as an empty string rather than as null.
                if (cameraSessionId == null) {
                    cameraSessionId = "";
                }
                CreationSession creationSession = creationLogger.creationSession;
                LogEvent logEvent = LogEvent.create(((BaseEventLogger) eventLogger).logger);
                // Every field is filled and logged only when the event is sampled; otherwise this
                // case logs nothing.
                if (BundleUtils2.isSampled(logEvent)) {
                    logEvent.setEvent(AnalyticsEvent4.COLLAB_TAG_TAPPED);
                    eventLogger.addCommonFields(logEvent);
                    logEvent.putString("action", SharedStrings.get(49));
                    logEvent.putString("legacy_falco_event_name", LoggingStrings.get(279));
                    logEvent.putString("camera_session_id", cameraSessionId);
                    logEvent.setEntry(CreationEntry.FEED);
                    logEvent.putEnum(eventLogger.getCaptureType(), "capture_type");
                    logEvent.setCreationSession(creationSession);
                    // Step 2 together with the FEED entry and EDIT_MEDIA surface marks this as the
                    // edit-screen collaborator tag tap.
                    logEvent.setStep(2);
                    logEvent.putEnum(eventLogger.mediaState.mediaType, "media_type");
                    logEvent.setActionName("edit_collab_tagging");
                    logEvent.putEnum(CreationSurface.EDIT_MEDIA, "surface");
                    ResultFactory.addTimestamps(logEvent);
                    logEvent.log();
                }
                TraceUtils.endTrace(707426528, s);
                return;
            }

            case 17: {
                int s = TraceUtils.startTrace(767160625);
                EditMediaInfoFragment parentFragment = (EditMediaInfoFragment) target;

                MediaItem12 mediaItem = parentFragment.mediaItem;
                // A missing media item throws the created error after closing the trace, like
                // branch 12.
                if (mediaItem == null) {
                    IllegalStateException error = ViewUtils.createError();
                    TraceUtils.endTrace(1028884197, s);
                    throw error;
                }
                // Shared media may be absent. In that case no node is built and the launcher gets
                // null.
                SharedMediaSource sharedMedia = AudienceMapper.getSharedMedia(parentFragment.getSession(), mediaItem);
                final MediaEditCallback fbConnectManagerCallback = new MediaEditCallback(mediaItem, parentFragment);
                SharedMediaNode faceImageNodeWrapper;
                // The same tree id is used to read the data and to build its shape, so the
                // wrapper's shape matches its data.
                if (sharedMedia != null) {
                    GraphQLData faceImageData = sharedMedia.readTreeData(771970918, "itas-android");
                    TreeShape faceImageShape = ComposerUtils.treeShapeFor(faceImageData, "itas-android", 771970918);
                    faceImageNodeWrapper = new SharedMediaNode(faceImageShape, faceImageData);
                } else {
                    faceImageNodeWrapper = null;
                }
                UserSession userSession = parentFragment.getSession();
                // The callback holds the media item and fragment, so edit results come back to
                // this screen.
                MediaEditLauncher.launch(parentFragment.requireActivity(), userSession, fbConnectManagerCallback,
                        faceImageNodeWrapper);
                TraceUtils.endTrace(994545192, s);
                return;
            }

            case 18: {
                int s = TraceUtils.startTrace(509219381);
                EditMediaInfoFragment.openLocationPicker((EditMediaInfoFragment) target);
                TraceUtils.endTrace(-2064604155, s);
                return;
            }

            case 19: {
                int s = TraceUtils.startTrace(-1994857582);
                EditMediaInfoFragment.openShareSettings((EditMediaInfoFragment) target, false);
                TraceUtils.endTrace(926153860, s);
                return;
            }

            case 20: {
                int s = TraceUtils.startTrace(1659875560);
                Fragment fragment = (Fragment) target;

                if (!fragment.isAdded()) {
                    TraceUtils.endTrace(-230404317, s);
                    return;
                }

                // A boolean tag on the clicked view is reset to false before the sheet is
                // dismissed. A detached fragment does neither.
                ViewTags.setBoolean(v, -1424635136, false);
                ViewHelpers2.dismissSheet(fragment);

                TraceUtils.endTrace(1378269199, s);
                return;
            }

            case 21: {
                int s = TraceUtils.startTrace(-2057754287);

                MoreOptionsSheet fragment = (MoreOptionsSheet) target;

                if (!fragment.isAdded()) {
                    TraceUtils.endTrace(-1547996967, s);
                    return;
                }

                // No null checks are made: the lazy view model, its stateRef and the row actions
                // must all exist, or the click throws.
                FragmentViewModel fragmentViewModel = (FragmentViewModel) fragment.viewModel.getValue();
                ((ChannelState) fragmentViewModel.stateRef.getValue()).getRowActions().onRemove.invoke();

                TraceUtils.endTrace(-1798095646, s);
                return;
            }

            case 22: {
                int s = TraceUtils.startTrace(2092867134);
                // Dismisses only. Branch 24 dismisses and then posts a completion event.
                PromptSheetFragment.dismissSheet((PromptSheetFragment) target);
                TraceUtils.endTrace(-86256222, s);
                return;
            }

            case 23: {
                int s = TraceUtils.startTrace(-764858275);
                PromptSheetFragment.onSecondaryAction((PromptSheetFragment) target);
                TraceUtils.endTrace(-1234640731, s);
                return;
            }

            case 24: {
                int s = TraceUtils.startTrace(-1123694171);

                PromptSheetFragment fragment = (PromptSheetFragment) target;
                // The sheet is dismissed before the session check, so a null session still closes
                // the sheet but posts no event.
                PromptSheetFragment.dismissSheet(fragment);

                UserSession userSession = fragment.session;
                if (userSession == null) {
                    IllegalStateException error = ViewUtils.createError();
                    TraceUtils.endTrace(1776296974, s);
                    throw error;
                }

                // The completion event is posted on the session's dispatcher after the dismiss.
                EventDispatcher.post(userSession, new PromptCompletedEvent());
                TraceUtils.endTrace(1398498193, s);
                return;
            }

            case 25: {
                int s = TraceUtils.startTrace(1762641074);

                LocationPickerFragment locationPickerFragment = (LocationPickerFragment) target;

                // A null search container means search mode is off, so the first tap enters it.
                // Once it is on, a tap searches with the current text, if the edit text exists.
                if (locationPickerFragment.searchContainer == null) {
                    LocationPickerFragment.enterSearchMode(locationPickerFragment);
                } else {
                    SearchEditText searchEditText = locationPickerFragment.searchEditText;
                    if (searchEditText != null) {
                        locationPickerFragment.performSearch(searchEditText.getSearchString());
                    }
                }
                TraceUtils.endTrace(-1398914309, s);
                return;
            }

            case 26: {
                int s = TraceUtils.startTrace(-1867932990);

                LocationPickerFragment locationPickerFragment = (LocationPickerFragment) target;

                // The NUX is hidden at once, and its hide-until time is stored so it stays hidden
                // later.
                LocationPickerFragment.setNuxVisible(locationPickerFragment, false);

                SessionPrefsProvider prefsProvider = ViewHelpers2.getPrefs(locationPickerFragment);
                // The hide-until value is nowSeconds() plus 1209600, which is 14 days when counted
                // in seconds.
                long expirationTime = ComposerFlags.nowSeconds() + 1209600L;
                LocationNuxPrefs.HIDE_UNTIL.setValue(prefsProvider, expirationTime, LocationNuxPrefs.PROPERTIES[0]);

                TraceUtils.endTrace(2580929, s);
                return;
            }

            case 27: {
                int s = TraceUtils.startTrace(2055184880);
                LocationPickerFragment fragment = (LocationPickerFragment) target;

                // With no edit text nothing happens at all: no event is posted and no pop occurs.
                SearchEditText searchEditText = fragment.searchEditText;
                if (searchEditText != null) {
                    searchEditText.getSearchString();

                    LocationSearchEvent param = new LocationSearchEvent();
                    ViewHelpers2.getEventBus(fragment).post(param);

                    // Only editing an existing location pops the screen after posting.
                    // New-location flows stay open.
                    if (fragment.isEditingExisting) {
                        ViewUtils.popBack(fragment);
                    }
                }

                TraceUtils.endTrace(645200196, s);
                return;
            }

            case 28: {
                int s = TraceUtils.startTrace(772228639);

                LocationPickerFragment fragment = (LocationPickerFragment) target;

                // Location flow is checked first. Creation flow is logged only when it is not a
                // location flow, so at most one flow cancel is recorded.
                if (LocationPickerFragment.isLocationFlow(fragment)) {
                    UserSession session = ResultFactory.requireSession(fragment);

                    HatchCleanupTask loggerFactory = new HatchCleanupTask(session, 44);

                    LocationFlowLogger flowLogger =
                            (LocationFlowLogger) ComposerUtils.getScoped(session, LocationFlowLogger.class, loggerFactory);

                    // Marks the cancel point on the session-scoped logger's flow, creating that
                    // logger on first use through HatchCleanupTask.
                    flowLogger.flow.flowMarkPoint(0L, "ADD_LOCATION_CANCELLED");
                } else if (LocationPickerFragment.isCreationFlow(fragment)) {
                    // The creation flow needs a non-null session hash. Without one the click
                    // throws before the cancel is logged.
                    SessionHash hatch = CreationStore.get(fragment.getSession()).hash;
                    Preconditions.requireNonNullValue(hatch);
                    FlowEvents.log(hatch, "LOCATION_CANCELED", ComposerUtils.newHashMap());
                }

                LocationAnalytics loggerKey = fragment.locationAnalytics;

                // Analytics must be set. The cancel is logged after the flow marks and before the
                // screen is popped.
                if (loggerKey != null) {
                    loggerKey.logCancel();
                } else {
                    Preconditions.requireNonNullLocale("locationAnalytics");
                    throw ExceptionFactory2.createAndThrow();
                }

                // Pops through the fragment's own back stack. Branch 30 does the same logging but
                // goes through the activity's back press.
                ViewUtils.popBack(fragment);
                TraceUtils.endTrace(1073167809, s);
                return;
            }

            case 29: {
                int s = TraceUtils.startTrace(-1265931438);

                LocationPickerFragment fragment = (LocationPickerFragment) target;

                LocationPickerFragment.requestCurrentLocation(fragment);

                TraceUtils.endTrace(-1894306925, s);
                return;
            }

            case 30: {
                int s = TraceUtils.startTrace(-396268488);
                LocationPickerFragment APGFragment = (LocationPickerFragment) target;

                // A fragment without an activity returns before any logging, because the final
                // back press needs the activity.
                ComponentActivity activity = APGFragment.getActivity();
                if (activity == null) {
                    TraceUtils.endTrace(-67051014, s);
                    return;
                }

                if (LocationPickerFragment.isLocationFlow(APGFragment)) {
                    UserSession session = ResultFactory.requireSession(APGFragment);

                    HatchCleanupTask loggerFactory = new HatchCleanupTask(session, 44);

                    LocationFlowLogger flowLogger =
                            (LocationFlowLogger) ComposerUtils.getScoped(session, LocationFlowLogger.class, loggerFactory);

                    flowLogger.flow.flowMarkPoint(0L, "ADD_LOCATION_CANCELLED");
                } else if (LocationPickerFragment.isCreationFlow(APGFragment)) {
                    SessionHash hatch = CreationStore.get(APGFragment.getSession()).hash;
                    Preconditions.requireNonNullValue(hatch);
                    FlowEvents.log(hatch, "LOCATION_CANCELED", ComposerUtils.newHashMap());
                }

                LocationAnalytics loggerKey = APGFragment.locationAnalytics;

                if (loggerKey != null) {
                    loggerKey.logCancel();
                } else {
                    Preconditions.requireNonNullLocale("locationAnalytics");
                    throw ExceptionFactory2.createAndThrow();
                }

                // Uses the activity's back handling instead of a fragment pop. The logging above
                // matches branch 28.
                activity.onBackPressed();
                TraceUtils.endTrace(-1935958519, s);
                return;
            }

            case 31: {
                int s = TraceUtils.startTrace(-517489453);

                LocationPickerFragment fragment = (LocationPickerFragment) target;

                if (!fragment.isAdded()) {
                    TraceUtils.endTrace(1112407897, s);
                    return;
                }

                ComponentActivity activity = fragment.getActivity();
                if (activity == null) {
                    TraceUtils.endTrace(-1487969255, s);
                    return;
                }

                // The first venue is the one chosen. With no venues, a pending location name
                // becomes a custom location instead.
                List venues = fragment.venues;
                closeScreen: {
                    if (!venues.isEmpty()) {
                        // Selecting the top venue happens before deciding whether the screen stays
                        // open.
                        Venue topVenue = (Venue) ListUtils5.first(venues);
                        LocationPickerFragment.selectVenue(topVenue, fragment);

                        // Stay open when editing an existing location or when a location name is pending
                        if (fragment.isEditingExisting || fragment.pendingLocationName != null) {
                            break closeScreen;
                        }
                    } else {
                        // Empty results: a pending name is turned into a custom location with no
                        // extra entries. With no pending name nothing is created, and the screen
                        // still closes.
                        String geoTag = fragment.pendingLocationName;
                        if (geoTag != null) {
                            LocationPickerFragment.createCustomLocation(fragment, null, geoTag, EmptyList.INSTANCE);
                        }
                    }
                    // isAdded is checked again because selectVenue or createCustomLocation ran
                    // after the first check. Back is pressed only if the fragment is still
                    // attached.
                    if (fragment.isAdded()) {
                        activity.onBackPressed();
                    }
                }
                TraceUtils.endTrace(621653920, s);
                return;
            }

            case 32: {
                int s = TraceUtils.startTrace(1363493652);
                LocationPickerFragment fragment = (LocationPickerFragment) target;

                // If the search box is open and there is text, clear it.
                SearchEditText searchEditText;
                // Text is cleared only while search is open and non-empty. An empty or closed
                // search instead turns search off and leaves search mode.
                if (fragment.searchContainer != null && (searchEditText = fragment.searchEditText) != null
                        && searchEditText.getSearchString().length() > 0) {
                    TextView searchField = fragment.searchEditText;
                    Preconditions.requireNonNullIndex(searchField);
                    searchField.setText("");
                } else {
                    // searchActive is cleared before exitSearchMode runs.
                    fragment.searchActive = false;
                    LocationPickerFragment.exitSearchMode(fragment);
                }

                // The controller is told about the clear on both paths, if one is set.
                SearchBarController searchBarController = fragment.searchBarController;
                if (searchBarController != null) {
                    searchBarController.onSearchCleared(fragment);
                }
                TraceUtils.endTrace(1925236229, s);
                return;
            }

            case 33: {
                int s = TraceUtils.startTrace(1231993454);
                LocationPickerFragment fragment = (LocationPickerFragment) target;

                // Focus is requested in every case, but the keyboard is shown only when a search
                // container exists.
                LocationPickerFragment.focusSearch(fragment);
                if (fragment.searchContainer != null) {
                    LocationPickerFragment.showKeyboard(fragment);
                }
                TraceUtils.endTrace(978360450, s);
                return;
            }

            case 34: {
                int s = TraceUtils.startTrace(1550999063);
                // Same request as branch 29.
                LocationPickerFragment.requestCurrentLocation((LocationPickerFragment) target);
                TraceUtils.endTrace(1986424485, s);
                return;
            }

            case 35: {
                int s = TraceUtils.startTrace(-877839212);
                EditMediaInfoFragment parentFragment = (EditMediaInfoFragment) target;

                // Clears both the venue object and its id, unlike branch 8, and then calls
                // clearVenue before refreshing the row and save button.
                parentFragment.venue = null;
                parentFragment.venueId = null;

                EditMediaInfoFragment.clearVenue(parentFragment);
                EditMediaInfoFragment.updateLocationRow(parentFragment);
                EditMediaInfoFragment.updateSaveButton(parentFragment);
                TraceUtils.endTrace(-1553781325, s);
                return;
            }

            case 36: {
                // The click toggles the target compound button's checked state, with no other
                // effect.
                int s = TraceUtils.startTrace(-1601238044);
                ((CompoundButton) target).toggle();
                TraceUtils.endTrace(1106950223, s);
                return;
            }

            case 37: {
                int s = TraceUtils.startTrace(1351465598);
                // Reads the row's current upload state and sets its retry flow to true, which is
                // the only action taken.
                UploadState simpleProgressBasedUploadingView = (UploadState) ((UploadRow) target).state.getValue();
                ViewUtils.setFlowValue(simpleProgressBasedUploadingView.retryFlow, true);
                TraceUtils.endTrace(94366248, s);
                return;
            }

            case 38: {
                int s = TraceUtils.startTrace(1529323966);
                TraceUtils.endTrace(-1555218868, s);
                return;
            }

            case 39: {
                int s = TraceUtils.startTrace(212777978);
                TraceUtils.endTrace(-1227622806, s);
                return;
            }

            case 42: {
                int s = TraceUtils.startTrace(1365599793);

                ViewController2 fragment = (ViewController2) target;
                CommentFilterViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ResultFactory.throwViewModelMissing();
                    throw ExceptionFactory2.createAndThrow();
                }

                // Reads the word list and the index being edited. getOrNull gives no item, rather
                // than an exception, for an index outside the list.
                AbstractList words = CommentFilterViewModel.getWords(viewModel);
                int idx = viewModel.editingIndex;
                Object editedItem = ListUtils5.getOrNull(words, idx);
                EditingWordItem cast;
                if (editedItem instanceof EditingWordItem) {
                    cast = (EditingWordItem) editedItem;
                } else {
                    cast = null;
                }

                // Editing stops on every path. The list is changed only when the item at the index
                // really is an EditingWordItem.
                CommentFilterViewModel.stopEditing(viewModel);

                if (cast != null) {
                    // Replace the item being edited with a plain word item
                    words.set(idx, new WordItem(cast.word, cast.wordId));
                    // The edited item is replaced with a plain WordItem that keeps its word and
                    // id, and the whole list is posted again so observers see the change.
                    viewModel.words.postValue(words);
                }
                // The keyboard is hidden whether or not a replacement happened.
                KeyboardHelper.setShown(fragment.mView, false);
                TraceUtils.endTrace(-1546737136, s);
                return;
            }

            case 43: {
                int s = TraceUtils.startTrace(1278762781);

                ViewController2 fragment = (ViewController2) target;
                CommentFilterViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ResultFactory.throwViewModelMissing();
                    throw ExceptionFactory2.createAndThrow();
                }

                String pendingWord = viewModel.pendingWord;
                // A null pending word adds nothing, but the keyboard is still hidden.
                if (pendingWord != null) {
                    viewModel.addWord(pendingWord);
                }
                KeyboardHelper.setShown(fragment.mView, false);
                TraceUtils.endTrace(-1155026191, s);
                return;
            }

            case 44: {
                int s = TraceUtils.startTrace(1379929931);
                ViewController2 fragment = (ViewController2) target;
                String localeIsSelectLocation = fragment.entryPoint;
                if (localeIsSelectLocation == null) {
                    Preconditions.requireNonNullLocale("entryPoint");
                    throw ExceptionFactory2.createAndThrow();
                }
                // From the "upsell" entry point, unsaved changes prompt a confirmation before
                // leaving. Every other path hides the keyboard and pops back.
                if (localeIsSelectLocation.equals("upsell")) {
                    CommentFilterViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        ResultFactory.throwViewModelMissing();
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // hasChanges decides between the confirmation and a direct pop. The keyboard
                    // is hidden first in both cases.
                    if (viewModel.hasChanges()) {
                        KeyboardHelper.setShown(fragment.mView, false);
                        ViewController2.showUpsellConfirmation(fragment);
                    } else {
                        KeyboardHelper.setShown(fragment.mView, false);
                        ViewUtils.popBack(fragment);
                    }
                } else {
                    KeyboardHelper.setShown(fragment.mView, false);
                    ViewUtils.popBack(fragment);
                }
                TraceUtils.endTrace(581778221, s);
                return;
            }

            case 45: {
                int s = TraceUtils.startTrace(-1421747723);
                ViewController2 fragment = (ViewController2) target;
                CommentFilterViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Preconditions.requireNonNullLocale("viewModel");
                    throw ExceptionFactory2.createAndThrow();
                }
                // Enabled and non-empty enters editing. Enabled and empty does nothing. Disabled
                // opens settings.
                if (viewModel.enabled) {
                    if (!viewModel.isEmpty()) {
                        ViewController2.setEditing(fragment, true);
                    }
                } else {
                    // settingsOpened is set and navigation is prepared before settings open.
                    fragment.settingsOpened = true;

                    FalcoMediaUtils.prepareForNavigation(fragment);

                    // viewModel is read from the field again and must still be non-null before
                    // openSettings runs with the session from the fragment's arguments.
                    CommentFilterViewModel viewModel_1 = fragment.viewModel;
                    if (viewModel_1 == null) {
                        Preconditions.requireNonNullLocale("viewModel");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    viewModel_1.openSettings(BundleUtils2.getSession(fragment.sessionArgs));
                }
                TraceUtils.endTrace(-2055657533, s);
                return;
            }

            case 46: {
                int s = TraceUtils.startTrace(-1279126468);
                ViewController2 viewController = (ViewController2) target;
                ActionBarBuilder ig = viewController.actionBarService;
                if (ig == null) {
                    Preconditions.requireNonNullLocale("actionBarService");
                    throw ExceptionFactory2.createAndThrow();
                }
                // The action bar shows loading before the event is logged and the work starts. A
                // missing action bar or view model throws before either happens.
                ig.setLoading(true);
                CommentFilterViewModel viewModel = viewController.viewModel;
                if (viewModel == null) {
                    ResultFactory.throwViewModelMissing();
                    throw ExceptionFactory2.createAndThrow();
                }
                // The settings event is logged with action type 10 before the background work is
                // launched.
                MutedWordsEvent analyticsEvent = viewModel.logger.eventLogger.createEvent("mwb_muted_words_settings_event");
                ResultFactory.putActionType(analyticsEvent, 10);
                analyticsEvent.log();
                ViewModelScope viewModelScope = ScopeProvider.of(viewModel);
                // The operation runs on the view model's io dispatcher within its scope, so it
                // ends with that scope.
                CoroutineLauncher.launch(viewModel.ioDispatcher, new OperationStep(viewModel, null, 46), viewModelScope);
                TraceUtils.endTrace(-1020249573, s);
                return;
            }

            case 47: {
                int s = TraceUtils.startTrace(-1055574213);
                ViewController2 viewController = (ViewController2) target;
                Context context = viewController.requireContext();
                UserSession userSession = BundleUtils2.getSession(viewController.sessionArgs);
                // Same navigation as branch 48: the hidden-words screen, opened with this
                // controller's context and session.
                HiddenWordsNavigator.open(context, userSession, "hidden_words");
                TraceUtils.endTrace(602319131, s);
                return;
            }

            case 48: {
                int s = TraceUtils.startTrace(-1689320826);
                ViewController2 viewController = (ViewController2) target;
                Context context = viewController.requireContext();
                UserSession userSession = BundleUtils2.getSession(viewController.sessionArgs);
                HiddenWordsNavigator.open(context, userSession, "hidden_words");
                TraceUtils.endTrace(-72113756, s);
                return;
            }

            case 49: {
                int s = TraceUtils.startTrace(-1077671885);
                ChipViewHolder asVar3 = (ChipViewHolder) target;
                int position = asVar3.getAdapterPosition();
                // A position of -1 is not passed on, so the chip callback only ever receives a
                // real adapter position.
                if (position != -1) {
                    asVar3.onClick.invoke(position);
                }
                TraceUtils.endTrace(710388612, s);
                return;
            }

            case 50: {
                int s = TraceUtils.startTrace(812770286);

                ActionRowViewHolder asVar4 = (ActionRowViewHolder) target;
                int position = 0;
                // As in branches 49, 51 and 52, the callback is invoked only for a position other
                // than -1.
                position = asVar4.getAdapterPosition();
                if (position != -1) {
                    asVar4.onPrimaryClick.invoke(position);
                }
                TraceUtils.endTrace(1150486757, s);
                return;
            }

            case 51: {
                int s = TraceUtils.startTrace(466953434);
                ActionRowViewHolder asVar = (ActionRowViewHolder) target;
                int position = asVar.getAdapterPosition();
                if (position != -1) {
                    asVar.onSecondaryClick.invoke(position);
                }
                TraceUtils.endTrace(-800040669, s);
                return;
            }

            case 52: {
                int s = TraceUtils.startTrace(-502505143);

                SomeViewHolder ig = (SomeViewHolder) target;

                int position = ig.getAdapterPosition();
                if (position != -1) {
                    ig.callback.invoke(position);
                }
                TraceUtils.endTrace(-1858138328, s);
                return;
            }

            case 53: {
                int s = TraceUtils.startTrace(1357724294);
                QuestionStickerBubbleHolder storyAskQuestionStickerChatBubblePresentationModelIGViewHolder =
                        (QuestionStickerBubbleHolder) target;

                // Each of branches 53 to 56 forwards to one handler on the same bubble holder:
                // reply, delete, skip and more.
                storyAskQuestionStickerChatBubblePresentationModelIGViewHolder.handleReply();
                TraceUtils.endTrace(1410798064, s);
                return;
            }

            case 54: {
                int s = TraceUtils.startTrace(-1643631998);
                QuestionStickerBubbleHolder storyAskQuestionStickerChatBubblePresentationModelIGViewHolder =
                        (QuestionStickerBubbleHolder) target;

                storyAskQuestionStickerChatBubblePresentationModelIGViewHolder.handleDelete();
                TraceUtils.endTrace(-204036573, s);
                return;
            }

            case 55: {
                int s = TraceUtils.startTrace(-621944999);
                QuestionStickerBubbleHolder storyAskQuestionStickerChatBubblePresentationModelIGViewHolder =
                        (QuestionStickerBubbleHolder) target;

                storyAskQuestionStickerChatBubblePresentationModelIGViewHolder.handleSkip();
                TraceUtils.endTrace(-1365454902, s);
                return;
            }

            case 56: {
                int s = TraceUtils.startTrace(-1573408474);
                QuestionStickerBubbleHolder storyAskQuestionStickerChatBubblePresentationModelIGViewHolder =
                        (QuestionStickerBubbleHolder) target;

                storyAskQuestionStickerChatBubblePresentationModelIGViewHolder.handleMore();
                TraceUtils.endTrace(510171379, s);
                return;
            }

            case 57: {
                int s = TraceUtils.startTrace(-566348936);
                View view = (View) target;

                // Uses the context of the target view, not of the clicked view v.
                ToastHelper.show(view.getContext(), 2131963093);
                TraceUtils.endTrace(1766365784, s);
                return;
            }

            case 58: {
                int s = TraceUtils.startTrace(-592077242);
                Function1 fn = (Function1) target;

                // The clicked view must be non-null before it is passed to the target function.
                Preconditions.requireNonNullIndex(v);
                fn.invoke(v);
                TraceUtils.endTrace(-534787941, s);
                return;
            }

            case 59: {
                int s = TraceUtils.startTrace(-1337209958);
                TraceUtils.endTrace(-207084617, s);
                return;
            }

            case 60: {
                int s = TraceUtils.startTrace(969587430);
                // Hands target to ComposerUtils.invokeCallback; this case makes no cast of its
                // own.
                ComposerUtils.invokeCallback(target);
                TraceUtils.endTrace(-1449990410, s);
                return;
            }

            case 61: {
                int s = TraceUtils.startTrace(-512214711);

                ClickDelegateHolder delegate = (ClickDelegateHolder) target;

                // A null holder or a null callback is ignored. The clicked view is checked for
                // null but not passed to onClick.
                if (delegate != null) {
                    ClickCallback l = delegate.callback;
                    if (l != null) {
                        Preconditions.requireNonNullIndex(v);
                        l.onClick();
                    }
                }
                TraceUtils.endTrace(1471342786, s);
                return;
            }

            default: {
                int s = TraceUtils.startTrace(494845783);

                AdsDebuggerOption adsDebuggerUtils = (AdsDebuggerOption) target;
                ContentItem mediaItem = adsDebuggerUtils.media;
                // Media must be set. A null value throws with the name overflowMenuMedia, and the
                // trace is left open.
                if (mediaItem == null) {
                    Preconditions.requireNonNullLocale("overflowMenuMedia");
                    throw ExceptionFactory2.createAndThrow();
                }

                // Holds exactly one extra, the ad id read from the media's ad subtree, which
                // becomes the screen's parameter map.
                Pair2[] extras = new Pair2[1];
                TreeNode adNode = mediaItem.tree.getSubtree(1934858216);
                AdIdReader adIdReader = new AdIdReader(adNode);
                UserSession userSession = adsDebuggerUtils.session;
                extras[0] = ComposerUtils.pair("ad_id", adIdReader.getAdId());

                ApiRequest2 openLinkHandler = ApiRequest2.create("com.garvoria.www.shops.ads_debugger.home",
                        MapFactory.mapOf(extras));

                Activity activity = adsDebuggerUtils.activity;
                // The session is checked only here, after the ad id has already been read.
                Preconditions.checkParameter(userSession, 0);

                // Configures the screen with session, analytics module, title and presentation
                // style before it is opened from the holder's activity.
                IgGarvoriaScreenConfig igGarvoriaScreenConfig = new IgGarvoriaScreenConfig(userSession);
                igGarvoriaScreenConfig.analyticsModule = "shops_ads_debugger";
                igGarvoriaScreenConfig.title = "Shops Ads Debugger";
                igGarvoriaScreenConfig.presentationStyle = IntConstants.ONE;

                openLinkHandler.open(activity, igGarvoriaScreenConfig);

                TraceUtils.endTrace(550270792, s);
            }
        }
    }
}
