/*
 * Packs 49 suspend blocks, types 0 to 48, into one coroutine class. Each instance holds a receiver
 * object, a string input and a type number, and invokeSuspend sends the type to one static method
 * that runs that block as a label-driven state machine. Types 0 to 22 and 35 are sent there
 * directly; every other type goes through dispatchByCase, whose methods take the resumed result
 * first and the task second. Each block stores a resume point in label before a suspending call
 * and returns the suspended marker if the callee suspends. On re-entry it checks the resumed value
 * with throwOnFailure before going on. Many blocks change shared view-model state through a read,
 * copy and ANV retry loop.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKConversationListSource;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.barcelona.clout.data.CommunityFlairRepository;
import com.dalnera.barcelona.creation.animatedmedia.data.AnimatedMediaRepository;
import com.dalnera.barcelona.creation.data.EditThreadRepository;
import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.barcelona.creation.typeahead.viewmodel.TagTypeaheadSearchUseCase;
import com.dalnera.barcelona.creation.typeahead.viewmodel.UserTypeaheadSearchUseCase;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.dearalgo.api.DearAlgoApi;
import com.dalnera.barcelona.gemaward.data.GemAwardRepository;
import com.dalnera.barcelona.linkpreview.api.LinkFetchUtil;
import com.dalnera.barcelona.local.data.NearbyPostsRepository;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballScreenViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.notification.data.GranularSelfPostNotifSettingsRepository;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.permalink.viewmodel.composer.PermalinkReachabilityStateHolder;
import com.dalnera.barcelona.podcasts.datath.PodcastOnboardingRssRepository;
import com.dalnera.barcelona.profile.bio.data.ProfileBioGraphQLRepository;
import com.dalnera.barcelona.profile.data.graphql.thschema.ProfilePetRepository;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.barcelona.profile.featurelink.data.ProfileNewsletterEditorRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.reactions.ui.ReactionLikeCountColorKt;
import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository;
import com.dalnera.barcelona.save.folders.viewmodel.SaveFoldersAssignmentViewModel;
import com.dalnera.barcelona.search.filters.viewmodel.ProfileFilterUserSearchUseCase;
import com.dalnera.barcelona.settings.PodcastRssFeedSettingsViewModel;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.basel.workflows.common.data.remote.UnifiedSavedItemsRemoteDataSourceKt;
import com.dalnera.basel.workflows.common.data.repository.ReusableTextStylesRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.shortdrama.seriessheet.data.ShortDramaSeriesRepository;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Suspend block taking a receiver and a string; {@code type} selects which task it runs.
 */
public final class SuspendingTask3 extends _2cc implements kpk {
    /**
     * Resume point of the running block: 0 on first entry, then the number written just before
     * each suspending call (1, or 2 for blocks with a second suspension), so re-entry skips the
     * steps already done. Instances built by create start again at 0 because no constructor sets
     * it.
     */
    public int label;
    /**
     * Selects which block runs. It is fixed at construction and copied unchanged by create, except
     * that create turns any value it has no case for into 48.
     */
    public final int type;
    /**
     * String argument of the block, such as an id, query, cursor or URL depending on type; several
     * blocks also compare it against current state so that results for an outdated input are
     * dropped.
     */
    public final String input;
    /**
     * Object the block acts on. Each block casts it to the type it needs, so pairing a type with
     * the wrong kind of receiver fails with a ClassCastException at that cast.
     */
    public final Object receiver;

    /**
     * Stores type, input and receiver, then passes 2 and the continuation to the superclass;
     * launchSuspend calls this with a null continuation, and create calls it with the continuation
     * it is given.
     */
    @NeverInline
    public SuspendingTask3(Object o, String s1, _2cf continuation, int i) {
        type = i;
        input = s1;
        receiver = o;
        super(2, continuation);
    }

    /**
     * Overload that create uses for types 23 and 24, whose receiver is a NotifSettingsHolder. Both
     * branches of the type test store the same two fields, so the stored values do not depend on
     * the type.
     */
    @NeverInline
    public SuspendingTask3(NotifSettingsHolder holder, String s1, _2cf continuation, int i) {
        type = i;
        if (i != 23) {
            input = s1;
            receiver = holder;
        } else {
            receiver = holder;
            input = s1;
        }
        super(2, continuation);
    }

    /**
     * Second-level router for the types that invokeSuspend does not handle itself. invokeSuspend
     * calls it as dispatchByCase(type, this, result), and every branch calls its method as (o1,
     * o), that is (result, task). That is why the methods reached from here take the resumed value
     * first while those called from invokeSuspend take the task first. Type 35 and types 0 to 22
     * have no case here, and any type without a case yields null.
     */
    public static Object dispatchByCase(int i, Object o, Object o1) {
        switch (i) {
            case 23:
                return enableNotifsAndNotify(o1, o);
            case 24:
                return enablePushNotifs(o1, o);
            case 25:
                return syncPermalinkHolder(o1, o);
            case 26:
                return fetchLinkPreviewSecondary(o1, o);
            case 27:
                return fetchLinkPreviewPrimary(o1, o);
            case 28:
                return searchUserTypeahead(o1, o);
            case 29:
                return refreshProfileCard(o1, o);
            case 30:
                return loadProfilePet(o1, o);
            case 31:
                return maybeRehydrateBioStickers(o1, o);
            case 32:
                return refreshNewsletterStickers(o1, o);
            case 33:
                return fetchPodcastLink(o1, o);
            case 34:
                return invokeGqlCallback(o1, o);
            case 36:
                return updateNotifSettings(o1, o);
            case 37:
                return loadReactionColors(o1, o);
            case 38:
                return removeFromSaved(o1, o);
            case 39:
                return applySaveFolderAssignment(o1, o);
            case 40:
                return removeSavedFolder(o1, o);
            case 41:
                return clearPendingState(o1, o);
            case 42:
                return updateThreadTag(o1, o);
            case 43:
                return runProfileFilterSearch(o1, o);
            case 44:
                return refreshPodcastRss(o1, o);
            case 45:
                return unsaveItemAndTrack(o1, o);
            case 46:
                return updateSeriesSheet(o1, o);
            case 47:
                return fetchPodcastCatalog(o1, o);
            case 48:
                return collectSavedSet(o1, o);
            default:
                return null;
        }
    }

    /**
     * Type 39. Label 0 asks the assignment view model to validate and suspends with label 1; label
     * 1 resumes with that boolean; label 2 resumes with the mutation result. Every exit, normal or
     * exceptional, ends with the tryClearSaving spin loop, so the saving flag is cleared whatever
     * happens. Throwables are caught, the flag is cleared and the throwable is rethrown through
     * rethrow$.
     */
    public static Object applySaveFolderAssignment(Object o, Object o1) {
        try {
            SuspendingTask3 task = (SuspendingTask3) o1;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            int i = task.label;
            Throwable e;
            // Two nested blocks: breaking out of l2 reaches the mutation-result handling, and
            // breaking out of l1 reaches the exception cleanup that ends in a rethrow.
            l1: {
                l2: {
                    // On a nonzero label, 1 falls through to read the validation boolean, while
                    // any other value (2) checks the result and breaks out of l2 straight to the
                    // mutation handling.
                    if (i != 0) {
                        try {
                            if (i != 1) {
                                ResultUtils.throwOnFailure(o);
                                break l2;
                            }
                            ResultUtils.throwOnFailure(o);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    } else {
                        ResultUtils.throwOnFailure(o);
                        try {
                            SaveFoldersAssignmentViewModel model = ((ThreadNameEditor) task.receiver).assignmentViewModel;
                            task.label = 1;
                            // validate receives the task as its continuation; if it suspends,
                            // re-entry comes with label 1 and the boolean as the resumed value.
                            o = model.validate(task);
                            if (o == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    boolean z1;
                    try {
                        z1 = CollectionUtils4.unboxBoolean(o);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ThreadNameEditor editor = (ThreadNameEditor) task.receiver;
                    ARP arp;
                    Unit unit;
                    try {
                        // Validation passed: the mutation assigns the item named by input to the
                        // editor's folderId, and ResultMapper turns the outcome into the
                        // MutationResult that the l2 handling expects.
                        if (z1) {
                            SaveFoldersRepository repository = editor.repository;
                            String s1 = task.input;
                            String s2 = editor.folderId;
                            task.label = 2;
                            o = SaveFoldersRepository.runMutation(repository, task,
                                    new AssignToFolderBlock(repository, s1, s2, null, 1), new ResultMapper(20));
                            if (o == suspended) {
                                return suspended;
                            }
                            break l2;
                        }
                        // Validation failed: only the status becomes NetworkFailure, while query,
                        // saving and completed are carried over; the saving flag is then cleared
                        // by the loop after the try.
                        arp = editor.state;
                        Object o2;
                        AssignmentState state;
                        do {
                            Object value;
                            o2 = value = arp.getValue();
                            state = (AssignmentState) value;
                        } while (!arp.ANV(o2, AssignmentState.copy(AssignmentStatus.NetworkFailure, state.query,
                                state.saving, state.completed)));
                        unit = Unit.INSTANCE;
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    while (!tryClearSaving(arp)) {}
                    return unit;
                }
                ARP arp;
                try {
                    MutationResult result = (MutationResult) o;
                    // Success feeds the returned ToggleEvent back into the assignment view model
                    // and sets completed true while keeping the status. A failure copies its own
                    // status in and leaves completed unchanged. Any other MutationResult subtype
                    // throws the no-branch error, which the catch routes to the flag-clearing
                    // rethrow path.
                    if (result instanceof MutationSuccess) {
                        ThreadNameEditor editor = (ThreadNameEditor) task.receiver;
                        editor.assignmentViewModel.applyResult((ToggleEvent) ((MutationSuccess) result).value);
                        arp = editor.state;
                        Object o2;
                        AssignmentState state;
                        String s1;
                        boolean z1;
                        do {
                            Object value;
                            o2 = value = arp.getValue();
                            state = (AssignmentState) value;
                            s1 = state.query;
                            z1 = state.saving;
                        } while (!arp.ANV(o2, AssignmentState.copy(state.status, s1, z1, true)));
                    } else {
                        if (!(result instanceof MutationFailure)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        arp = ((ThreadNameEditor) task.receiver).state;
                        Object o2;
                        AssignmentState state;
                        do {
                            Object value;
                            o2 = value = arp.getValue();
                            state = (AssignmentState) value;
                        } while (!arp.ANV(o2, AssignmentState.copy(((MutationFailure) result).status, state.query,
                                state.saving, state.completed)));
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                while (!tryClearSaving(arp)) {}
                return Unit.INSTANCE;
            }
            // Exception path: an error from validation, from the mutation or from the result
            // handling lands here. The saving flag is cleared first and the original throwable is
            // then rethrown.
            ARP arp = ((ThreadNameEditor) task.receiver).state;
            while (!tryClearSaving(arp)) {}
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 31. Fetches the bio for the editor's user, rebuilds its sticker entities, and writes
     * them into the edit-profile repository only if the draft still matches the text the task was
     * started with. Cancellation is rethrown at every stage so the coroutine can stop. Any other
     * Exception skips the remaining steps and is reported once through SoftErrorLogger, after
     * which the block still returns Unit.
     */
    public static Object maybeRehydrateBioStickers(Object o, Object o1) {
        Object o2 = o;
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        l1: {
            Exception e;
            l2: {
                CancellationException e1;
                // On resume, a CancellationException carried by the result is rethrown; any other
                // Exception jumps to the report at the end.
                if (task.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                    } catch (CancellationException e2) {
                        e1 = e2;
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        break l2;
                    }
                } else {
                    ResultUtils.throwOnFailure(o);
                    try {
                        ProfileEditorViewModel model = (ProfileEditorViewModel) task.receiver;
                        ProfileBioGraphQLRepository repository = model.bioRepository;
                        String userId = model.user.userId;
                        task.label = 1;
                        o2 = repository.fetchBio(userId, task);
                        if (o2 == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e2) {
                        e1 = e2;
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        break l2;
                    }
                }
                try {
                    BioData bio = (BioData) o2;
                    // A null bio means there is nothing to rehydrate; returning here also skips
                    // the error report.
                    if (bio == null) {
                        return Unit.INSTANCE;
                    }
                    EditProfileRepositoryProfileEditorImpl impl = ((ProfileEditorViewModel) task.receiver).editProfileRepository;
                    nbm profileState = impl.state;
                    // The rebuilt bio is applied only while the draft text still equals input and
                    // holds no entities yet, so text the user edited after launch, or entities
                    // already present, are never overwritten.
                    if (((ProfileDraft) profileState.getValue()).bioText.equals(task.input)
                            && ((ProfileDraft) profileState.getValue()).entities.isEmpty()) {
                        String s1 = bio.text;
                        List list = bio.stickers;
                        C4S.A0c(s1, 0);
                        BioWithStickers withStickers;
                        // With no stickers, the text is wrapped with _8ri.A01 in both sticker
                        // slots and the merge step is skipped.
                        if (list.isEmpty()) {
                            _8ri empty = _8ri.A01;
                            withStickers = new BioWithStickers(s1, empty, empty);
                        } else {
                            ArrayList list1 = CollectionUtils4.newArrayList();
                            for (BioSticker sticker : (List<BioSticker>) list) {
                                int length = s1.length();
                                int i = sticker.offset;
                                // Stickers whose offset falls outside the text are dropped: for
                                // text of length 10, offsets 0 to 9 are kept while 10 or -1 are
                                // skipped.
                                if (i >= 0 && i < length) {
                                    String s2 = sticker.url;
                                    String s3 = StringUtils2.pathOf(s2, s2);
                                    int i1 = StringCollectionHelpers.lastIndex(s3, 0);
                                    int length1 = ".png".length();
                                    // Tests, ignoring case, whether ".png" appears at the position
                                    // derived from lastIndex of the URL path, so ".PNG" matches as
                                    // well as ".png".
                                    boolean regionMatches = s3.regionMatches(true, i1 - length1, ".png", 0, length1);
                                    Number number = sticker.width;
                                    int i2 = 96;
                                    int i3;
                                    // Width and height are truncated to int and fall back to 96
                                    // when missing or not positive: a width of 0.4 truncates to 0
                                    // and becomes 96, while a height of 120.9 becomes 120.
                                    if (number == null || (i3 = (int) number.doubleValue()) <= 0) {
                                        i3 = 96;
                                    }
                                    Number number1 = sticker.height;
                                    if (number1 != null) {
                                        int i4 = (int) number1.doubleValue();
                                        if (i4 > 0) {
                                            i2 = i4;
                                        }
                                    }
                                    String s4 = sticker.id;
                                    GifUrlImpl impl1 = new GifUrlImpl(s2, i3, i2);
                                    String s5 = sticker.title;
                                    String s6 = sticker.previewUrl;
                                    C4S.A0Y(s4);
                                    // Each kept sticker becomes a MediaSizeInfo carrying its id,
                                    // the URL with its size, the offset, title and preview URL;
                                    // type and start are always 1 and 0.
                                    MediaSizeInfo sizeInfo = new MediaSizeInfo();
                                    sizeInfo.id = s4;
                                    sizeInfo.gifUrl = impl1;
                                    sizeInfo.offset = i;
                                    sizeInfo.type = 1;
                                    sizeInfo.start = 0;
                                    sizeInfo.title = s5;
                                    sizeInfo.width = i3;
                                    sizeInfo.height = i2;
                                    sizeInfo.previewUrl = s6;
                                    // Stickers that are not PNG files are animated.
                                    sizeInfo.animated = !regionMatches;
                                    // The volatile write after the fields are filled orders those
                                    // stores before the object is handed to the list.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    list1.add(sizeInfo);
                                }
                            }
                            // Combines the text with the collected stickers; the merged result
                            // supplies both the text and the sticker collection written back
                            // below.
                            withStickers = BioStickerMerger.merge(s1, list1, _232.A00);
                        }
                        String s2 = withStickers.text;
                        _4nI i = withStickers.stickers;
                        C4S.A0c(s2, 0);
                        // The repository's plain fields and its mutable state are both updated, so
                        // readers of either see the same bio text and stickers. The state is
                        // changed with an ANV retry loop that reapplies withBio to whatever value
                        // is current.
                        impl.bioText = s2;
                        impl.bioStickers = i;
                        ARP arp = impl.mutableState;
                        Object value;
                        while (!arp.ANV(value = arp.getValue(), ProfileDraft.withBio((ProfileDraft) value, s2, i))) {}
                        break l1;
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e2) {
                    e1 = e2;
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            // Reached only through the non-cancellation catch blocks; the error is logged under
            // the method's name and not rethrown.
            SoftErrorLogger.report(ErrorReporter3.DEFAULT, ConstantsSet.SECOND,
                    "ProfileEditorViewModel::maybeRehydrateBioStickers", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 41. Suspends until the tag repository's update stream yields the first value accepted
     * by TagResolveBlock in mode 2, and treats that value as a tag key. If the tag exists and is
     * flagged pendingClear, uiState is rewritten with withClearedTag for that key in an ANV retry
     * loop. A missing tag or an unflagged one leaves the state untouched.
     */
    public static Object clearPendingState(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            // getReceiver checks the initial result before the receiver is used, the same entry
            // check that other blocks make with a direct throwOnFailure call.
            ComposerViewModel v = (ComposerViewModel) getReceiver(o, task);
            Oml oml = v.tagRepository.updates;
            String s1 = task.input;
            TagResolveBlock block = new TagResolveBlock(v, s1, null, 2);
            task.label = 1;
            o = FlowHelpers.first(task, block, oml);
            if (o == suspended) {
                return suspended;
            }
        }
        String s1 = (String) o;
        ComposerViewModel v = (ComposerViewModel) task.receiver;
        TagInfo tag = (TagInfo) TagLookup.find(v.tagRepository, s1);
        if (tag != null && tag.pendingClear) {
            ARP arp = v.uiState;
            Object value;
            while (!arp.ANV(value = arp.getValue(), ComposerUiState.withClearedTag((ComposerUiState) value, s1, null, 98303))) {}
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 29. Calls the editor's profile-card fetcher with input and, when it returns data,
     * merges that data into the card already held in cardState. If cardState has no card, the copy
     * is built with a null card, so a fetch never creates a card that was not there. A null fetch
     * result leaves the state as it was.
     */
    public static Object refreshProfileCard(Object o, Object o1) {
        Object o2 = o;
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            kpk fetcher = ((ProfileEditorViewModel) getReceiver(o, task)).profileCardFetcher;
            String s1 = task.input;
            task.label = 1;
            o2 = fetcher.invoke(s1, task);
            if (o2 == suspended) {
                return suspended;
            }
        }
        ProfileCardData cardData = (ProfileCardData) o2;
        if (cardData != null) {
            ARP arp = ((ProfileEditorViewModel) task.receiver).cardState;
            Object o3;
            ProfileCardState state;
            ProfileCard2 card;
            do {
                Object value;
                o3 = value = arp.getValue();
                state = (ProfileCardState) value;
                card = state.card;
            } while (!arp.ANV(o3,
                    ProfileCardState.copy(card != null ? ProfileCard2.copy(cardData, null, card, null, null, null, null, 16319, false) : null, state, null,
                    8191)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 33. Marks the podcast editor as loading, then fetches the link for input through
     * LinkFetchUtil, which reports back through a ViewModelFunction callback in mode 7. The
     * loading update runs outside the try, so only the fetch and a failed resume are handled
     * below: CancellationException is rethrown, and any other Exception calls onFetchFailed and
     * the block ends with Unit.
     */
    public static Object fetchPodcastLink(Object o, Object o1) {
        try {
            SuspendingTask3 task = (SuspendingTask3) o1;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            l1: {
                Exception e;
                if (task.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                        break l1;
                    } catch (Exception e1) {
                        e = e1;
                    }
                } else {
                    ProfilePodcastsEditorViewModel model = (ProfilePodcastsEditorViewModel) getReceiver(o, task);
                    ARP arp = model.uiState;
                    Object value;
                    // Sets the loading status before the fetch starts, retrying ANV until no other
                    // writer has changed the state in between.
                    while (!arp.ANV(value = arp.getValue(), PodcastEditorState.withLoading((PodcastEditorState) value, ConstantsSet.FIRST, 65181))) {}
                    try {
                        LinkFetchUtil util = LinkFetchUtil.INSTANCE;
                        String s1 = task.input;
                        UserSession session = model.userSession;
                        ViewModelFunction callback = new ViewModelFunction(model, 7);
                        task.label = 1;
                        if (util.fetch(session, s1, task, callback) == suspended) {
                            return suspended;
                        }
                        break l1;
                    } catch (Exception e1) {
                        e = e1;
                    }
                }
                // Cancellation passes through untouched so the coroutine stops; every other
                // failure is turned into the view model's fetch-failed handling.
                if (e instanceof CancellationException) {
                    throw e;
                }
                ProfilePodcastsEditorViewModel.onFetchFailed((ProfilePodcastsEditorViewModel) task.receiver);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 23. Gets a settings repository from the holder's provider on each run and sends a
     * push-notification settings update for the post id in input. Only after that call completes
     * does it build a FeedCallbackHolder for the same id and pass it to the holder's onEnabled
     * function. If updateSettings throws, the callback is never reached. The block's result is
     * whatever MathUtil.invokeWith returns.
     */
    public static Object enableNotifsAndNotify(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            NotifSettingsHolder holder = (NotifSettingsHolder) getReceiver(o, task);
            GranularSelfPostNotifSettingsRepository repository = (GranularSelfPostNotifSettingsRepository) holder.repositoryProvider.invoke();
            String s1 = task.input;
            PushChannel channel = PushChannel.PushNotifications;
            // Every field of the update except the final flag is null; updateNotifSettings, type
            // 36, sends the same update through a controller instead of a holder.
            NotifUpdate update = new NotifUpdate(null, null, null, null, null, null, null, true);
            Context context = holder.context;
            task.label = 1;
            if (repository.updateSettings(context, channel, update, s1, task) == suspended) {
                return suspended;
            }
        }
        Function1 function = ((NotifSettingsHolder) task.receiver).onEnabled;
        String s1 = task.input;
        C4S.A0Y(s1);
        FeedCallbackHolder callbackHolder = new FeedCallbackHolder();
        callbackHolder.postId = s1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return MathUtil.invokeWith(callbackHolder, function);
    }

    /**
     * Type 37; the receiver is a compose MutableState. A cached entry for input is written to the
     * state at once and the block returns without suspending. On a miss the colors are loaded and
     * the block resumes at label 1 with an int array.
     */
    public static Object loadReactionColors(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            ReactionColorCache cache = ReactionLikeCountColorKt.colorCache;
            String s1 = task.input;
            Object o2 = cache.get(s1);
            if (o2 != null) {
                IteratorUtils.setStateValue(task.receiver, o2);
                return Unit.INSTANCE;
            }
            task.label = 1;
            o = ReactionLikeCountColorKt.loadColors(s1, task);
            if (o == suspended) {
                return suspended;
            }
        }
        // The array is nullable; null means no colors were loaded, and the state is left alone.
        int[] is = (int[]) o;
        if (is != null) {
            MutableState state = (MutableState) task.receiver;
            String s1 = task.input;
            ReactionColorCache cache = ReactionLikeCountColorKt.colorCache;
            // Looks the key up again because the cache may have been filled while this block was
            // suspended. In that case the cached list wins and no conversion happens; otherwise
            // the converted list is cached before it is written to the state.
            Object o2 = cache.get(s1);
            if (o2 == null) {
                o2 = ReactionLikeCountColorKt.toColorList(is);
                cache.put(s1, o2);
            }
            state.setValue(o2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 43. Waits debounceMillis first (label 1), then runs the search for input (label 2), so
     * the search only starts after the delay has returned.
     */
    public static Object runProfileFilterSearch(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int i = task.label;
        if (i != 0) {
            // A label above 1 means the search already finished, so the result is checked and Unit
            // returned; label 1 means the delay finished and the search is next.
            if (i != 1) {
                ResultUtils.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(o);
        } else {
            long l = ((ProfileFilterUserSearchUseCase) getReceiver(o, task)).debounceMillis;
            task.label = 1;
            if (DelayHelper.delay(task, l) == suspended) {
                return suspended;
            }
        }
        ProfileFilterUserSearchUseCase useCase = (ProfileFilterUserSearchUseCase) task.receiver;
        String s1 = task.input;
        task.label = 2;
        if (ProfileFilterUserSearchUseCase.search(useCase, s1, task) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 48, which is also the type create falls back to. Waits on FrameAwaiter, then reads the
     * current id set, builds a LinkedHashSet with input added, and stores it back through
     * setValueReturningUnit, whose return value becomes the block's result. Because the set is
     * read after the wait, ids added while the block was suspended are kept.
     */
    public static Object collectSavedSet(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            task.label = 1;
            if (FrameAwaiter.await(task) == suspended) {
                return suspended;
            }
        }
        SavedIdsHolder holder = (SavedIdsHolder) task.receiver;
        java.util.Set value = (java.util.Set) holder.ids.getValue();
        LinkedHashSet set = SetFactory.plus(task.input, value);
        return MathUtil.setValueReturningUnit(holder.ids, set);
    }

    /**
     * Type 36. Sends the same push-notification update as enableNotifsAndNotify, using the
     * controller's repository and context, and invokes no callback afterwards.
     */
    public static Object updateNotifSettings(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            NotifSettingsController controller = (NotifSettingsController) getReceiver(o, task);
            GranularSelfPostNotifSettingsRepository repository = controller.repository;
            String s1 = task.input;
            PushChannel channel = PushChannel.PushNotifications;
            NotifUpdate update = new NotifUpdate(null, null, null, null, null, null, null, true);
            Context context = controller.context;
            task.label = 1;
            if (repository.updateSettings(context, channel, update, s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 27. Fetches a link preview for input with the holder's session; results reach the
     * holder through a LinkPreviewCallback in mode 10. It differs from fetchLinkPreviewSecondary,
     * type 26, only in that mode number.
     */
    public static Object fetchLinkPreviewPrimary(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            LinkFetchUtil util = LinkFetchUtil.INSTANCE;
            String s1 = task.input;
            LinkPreviewHolder holder = (LinkPreviewHolder) task.receiver;
            UserSession session = holder.userSession;
            LinkPreviewCallback callback = new LinkPreviewCallback(holder, 10);
            task.label = 1;
            if (util.fetch(session, s1, task, callback) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 26. Same flow as fetchLinkPreviewPrimary, but the callback is built with mode 9.
     */
    public static Object fetchLinkPreviewSecondary(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            LinkFetchUtil util = LinkFetchUtil.INSTANCE;
            String s1 = task.input;
            LinkPreviewHolder holder = (LinkPreviewHolder) task.receiver;
            UserSession session = holder.userSession;
            LinkPreviewCallback callback = new LinkPreviewCallback(holder, 9);
            task.label = 1;
            if (util.fetch(session, s1, task, callback) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 45. Removes the item from the paginated list before the network call, then asks the
     * saved-items data source to unsave it. Success logs an unsave analytics event; failure sends
     * an UnsaveFailedEvent on the events channel and then refreshes pagination. That refresh runs
     * exactly once on the failure path: right after send when send completes without suspending,
     * or at the label 2 resume when it suspended.
     */
    public static Object unsaveItemAndTrack(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int i = task.label;
        if (i != 0) {
            if (i != 1) {
                ResultUtils.throwOnFailure(o);
                ((SavedTextStylesViewModel) task.receiver).paginationManager.refresh();
                return Unit.INSTANCE;
            }
            ResultUtils.throwOnFailure(o);
        } else {
            SavedTextStylesViewModel viewModel = (SavedTextStylesViewModel) getReceiver(o, task);
            PaginationManagerImpl impl = viewModel.paginationManager;
            String s1 = task.input;
            // The item leaves the list right away, ahead of the server call, using a filter built
            // from input.
            impl.removeItems(true, ItemFilters.create(s1, 93));
            ReusableTextStylesRepository repository = viewModel.textStylesRepository;
            task.label = 1;
            o = UnifiedSavedItemsRemoteDataSourceKt.unsaveItem(repository.client, s1, task);
            if (o == suspended) {
                return suspended;
            }
        }
        FetchResult result = (FetchResult) o;
        if (result instanceof FetchSuccess) {
            UnsaveLoggingContext value = (UnsaveLoggingContext) ((SavedTextStylesViewModel) task.receiver).loggingContext.getValue();
            String s1 = task.input;
            SavedTab tab = SavedTab.TEXT_TAB;
            Long l = null;
            UserSession session = value.userSession;
            AnalyticsEvent5 event = AnalyticsFactory2.create(value.module, session).createEvent("ig_basel_element_unsave");
            // Fields are added only when the event is sampled. media_id is always null, and
            // text_asset_id is input parsed in base 10, or null if it does not parse, so "123"
            // logs 123 and "abc" logs null.
            if (event.isSampled()) {
                String s2 = value.entryPoint;
                event.addString(XorStringDecoder.key(), s2);
                AnalyticsSessionHelper.addSessionFields(event);
                event.addLong("media_id", null);
                event.addLong("text_asset_id", s1 != null ? NumberParser.toLongOrNull(s1, 10) : l);
                event.addEnum(tab, ArgKeyTable.get(48));
                event.log();
            }
        } else {
            // Any result other than FetchSuccess or FetchFailure throws the no-branch error.
            if (!(result instanceof FetchFailure)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            EventChannel events = ((SavedTextStylesViewModel) task.receiver).events;
            int i1 = ((ErrorInfo) ((FetchFailure) result).error).code;
            String s1 = task.input;
            C4S.A0c(s1, 1);
            UnsaveFailedEvent failedEvent = new UnsaveFailedEvent();
            failedEvent.errorCode = i1;
            failedEvent.itemId = s1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            task.label = 2;
            if (events.send(failedEvent, task) == suspended) {
                return suspended;
            }
            ((SavedTextStylesViewModel) task.receiver).paginationManager.refresh();
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 38; the receiver is the save repository itself, and the unsave call receives both input
     * and an UnsaveBlock built for it.
     */
    public static Object removeFromSaved(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            SaveRepository repository = (SaveRepository) getReceiver(o, task);
            String s1 = task.input;
            UnsaveBlock block = new UnsaveBlock(repository, s1, null, 0);
            task.label = 1;
            if (SaveRepository.unsave(repository, s1, task, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 28. Passes the query in input to the holder's user typeahead use case and returns Unit
     * once the search completes.
     */
    @NeverInline
    public static Object searchUserTypeahead(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            UserTypeaheadSearchUseCase useCase = ((UserTypeaheadHolder) getReceiver(o, task)).useCase;
            String s1 = task.input;
            task.label = 1;
            if (useCase.search(s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 25. Loads the permalink content for input through the view model's content state
     * holder.
     */
    @NeverInline
    public static Object syncPermalinkHolder(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            PermalinkContentStateHolder holder = ((PermalinkViewModel) getReceiver(o, task)).contentStateHolder;
            String s1 = task.input;
            task.label = 1;
            if (holder.load(s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 47. Unlike most blocks it returns the catalog's result instead of Unit, both when
     * fetchPodcast completes at once and when the block resumes at label 1 with the value.
     */
    @NeverInline
    public static Object fetchPodcastCatalog(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
            return o;
        }
        HatchPodcastCatalog catalog = ((HatchChatViewModel) getReceiver(o, task)).podcastCatalog;
        String s1 = task.input;
        task.label = 1;
        Object o2 = catalog.fetchPodcast(s1, task);
        if (o2 == suspended) {
            return suspended;
        }
        return o2;
    }

    /**
     * Type 34. Invokes the holder's search function with input and, like fetchPodcastCatalog,
     * passes its result back as the block's result.
     */
    @NeverInline
    public static Object invokeGqlCallback(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
            return o;
        }
        kpk search = ((ComposerSearchHolder) getReceiver(o, task)).search;
        String s1 = task.input;
        task.label = 1;
        Object o2 = search.invoke(s1, task);
        if (o2 == suspended) {
            return suspended;
        }
        return o2;
    }

    /**
     * Type 32. Before fetching, status is set to ConstantsSet.FIRST and the flag just before saved
     * is set true, keeping the other fields. The fetched newsletter is accepted only if present
     * and passing isValid; accepting it clears that flag and sets saved true. A missing or invalid
     * newsletter shows the error with a null message.
     */
    public static Object refreshNewsletterStickers(Object o, Object o1) {
        Object o2 = o;
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            NewsletterEditorViewModel editor = (NewsletterEditorViewModel) getReceiver(o, task);
            ARP arp = editor.state;
            Object o3;
            NewsletterEditorState r;
            Integer integer;
            String s1;
            boolean z1;
            boolean z2;
            boolean z3;
            boolean z4;
            boolean z5;
            do {
                Object value;
                o3 = value = arp.getValue();
                r = (NewsletterEditorState) value;
                integer = ConstantsSet.FIRST;
                s1 = r.url;
                z1 = r.enabled;
                z2 = r.edited;
                z3 = r.visible;
                z4 = r.valid;
                z5 = r.verified;
            } while (!arp.ANV(o3, NewsletterEditorState.copy(integer, s1, r.details, z1, z2, z3, z4, z5, true, r.saved)));
            ProfileNewsletterEditorRepository repository = editor.repository;
            String s2 = task.input;
            task.label = 1;
            o2 = repository.fetchNewsletter(s2, task);
            if (o2 == suspended) {
                return suspended;
            }
        }
        FetchResult result = (FetchResult) o2;
        boolean z1 = result instanceof FetchSuccess;
        String s1 = null;
        if (z1) {
            NewsletterInfo info = (NewsletterInfo) ((FetchSuccess) result).value;
            // A success without a newsletter, or one that fails isValid, shows the error with a
            // null message.
            if (info.newsletter != null) {
                NewsletterEditorViewModel editor = (NewsletterEditorViewModel) task.receiver;
                if (NewsletterEditorViewModel.isValid(editor, info)) {
                    ARP arp = editor.state;
                    Object o3;
                    NewsletterEditorState r;
                    String s2;
                    Integer integer;
                    boolean z2;
                    boolean z3;
                    boolean z4;
                    boolean z5;
                    boolean z6;
                    do {
                        Object value;
                        o3 = value = arp.getValue();
                        r = (NewsletterEditorState) value;
                        s2 = r.url;
                        integer = r.status;
                        z2 = r.enabled;
                        z3 = r.edited;
                        z4 = r.visible;
                        z5 = r.valid;
                        z6 = r.verified;
                    } while (!arp.ANV(o3, NewsletterEditorState.copy(integer, s2, r.details, z2, z3, z4, z5, z6, false, true)));
                } else {
                    NewsletterEditorViewModel.showError((NewsletterEditorViewModel) task.receiver, null);
                }
            } else {
                NewsletterEditorViewModel.showError((NewsletterEditorViewModel) task.receiver, null);
            }
        } else {
            if (!(result instanceof FetchFailure)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            Object o3 = ((FetchFailure) result).error;
            ApiError apiError;
            Throwable e;
            // Only an ApiError's cause is examined. If that cause is a UserFacingException its
            // message is shown; any other error leaves the message null, because s1 is never
            // assigned.
            if (o3 instanceof ApiError && (apiError = (ApiError) o3) != null) {
                e = apiError.cause;
            } else {
                e = null;
            }
            NewsletterEditorViewModel.showError((NewsletterEditorViewModel) task.receiver,
                    e instanceof UserFacingException && e != null ? e.getMessage() : s1);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 46. Loads the next page of episodes using input as the cursor. The outcome is applied
     * only when the sheet is loaded, is still loading more, and is still waiting on that same
     * cursor; a response for an older cursor, or for a sheet that has moved to another state, is
     * dropped. Either way loadingMore ends false. On failure the episodes and cursor stay as they
     * were.
     */
    public static Object updateSeriesSheet(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        Object o2;
        if (task.label != 0) {
            o2 = CollectionUtils4.throwOnFailureReturning(o, o);
        } else {
            ShortDramaSeriesRepository repository = ((SeriesSheetViewModel) getReceiver(o, task)).repository;
            String s1 = task.input;
            task.label = 1;
            o2 = ShortDramaSeriesRepository.loadNextPage(repository, s1, task);
            if (o2 == suspended) {
                return suspended;
            }
        }
        ARP arp = ((SeriesSheetViewModel) task.receiver).state;
        Object value = arp.getValue();
        if (value instanceof SeriesSheetLoaded) {
            SeriesSheetLoaded loaded = (SeriesSheetLoaded) value;
            if (loaded != null && loaded.loadingMore && C4S.areEqual(loaded.cursor, task.input)) {
                SeriesSheetLoaded updated;
                if (ResultHelpers.exceptionOrNull(o2) == null) {
                    EpisodePage page = (EpisodePage) o2;
                    _4nI i = loaded.episodes;
                    // Joins the new page with the existing episodes and removes repeated ids,
                    // keeping the first occurrence of each: existing a, b plus a page of b, c
                    // gives three entries. The page's nextCursor replaces the old cursor.
                    AbstractCollection collection = ListUtils4.plus(page.episodes, i);
                    HashSet set = CollectionUtils.newHashSet();
                    ArrayList list = CollectionUtils4.newArrayList();
                    for (Object o3 : collection) {
                        Object o4;
                        Object o5 = o4 = o3;
                        ComposerFlags.addIfNewKey(((Episode) o4).id, o5, set, list);
                    }
                    _4nI i1 = ImmutableList2.toImmutableList(list);
                    String s1 = page.nextCursor;
                    String s2 = loaded.title;
                    String s3 = loaded.description;
                    updated = SeriesSheetLoaded.create(loaded.series, s2, s3, s1, i1, false);
                } else {
                    _4nI i = loaded.episodes;
                    String s1 = loaded.title;
                    String s2 = loaded.description;
                    updated = SeriesSheetLoaded.create(loaded.series, s1, s2, loaded.cursor, i, false);
                }
                // Written with Ep7 after a single read, not through an ANV retry loop.
                arp.Ep7(updated);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 44. Waits for awaitDebounce (label 1), then validates the feed URL in input (label 2).
     * A null entry leaves the state alone. Otherwise the state changes only while the text field
     * still holds input, so a result for text the user has since replaced is ignored. Exceptions
     * from validation or from reading its result go to reportFetchFailure.
     */
    public static Object refreshPodcastRss(Object o, Object o1) {
        Object o2 = o;
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int i = task.label;
        l1: {
            l2: {
                Exception e;
                l3: {
                    // Label 1 comes back from the debounce, and that resumed value is checked
                    // outside any try, so a failure there propagates instead of being reported. A
                    // higher label comes back from validation and breaks out of l3 to apply the
                    // entry.
                    if (i != 0) {
                        if (i != 1) {
                            try {
                                ResultUtils.throwOnFailure(o);
                                break l3;
                            } catch (Exception e1) {
                                e = e1;
                                break l2;
                            }
                        }
                        ResultUtils.throwOnFailure(o);
                    } else {
                        ResultUtils.throwOnFailure(o);
                        task.label = 1;
                        if (ComposerUtils.awaitDebounce(task) == suspended) {
                            return suspended;
                        }
                    }
                    try {
                        PodcastOnboardingRssRepository repository = ((PodcastRssFeedSettingsViewModel) task.receiver).rssRepository;
                        String s1 = task.input;
                        task.label = 2;
                        o2 = repository.validateFeed(s1, task);
                        if (o2 == suspended) {
                            return suspended;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break l2;
                    }
                }
                ConfigEntry entry;
                try {
                    entry = (ConfigEntry) o2;
                    if (entry == null) {
                        break l1;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l2;
                }
                ARP arp = ((PodcastRssFeedSettingsViewModel) task.receiver).state;
                String s1 = task.input;
                Object o3;
                RssFeedSettingsState state;
                // The loop still calls ANV when the text no longer matches, writing the unchanged
                // state back.
                do {
                    Object value;
                    o3 = value = arp.getValue();
                    state = (RssFeedSettingsState) value;
                    if (C4S.areEqual(TextFieldValues.textOf(state.input), s1)) {
                        // A valid entry stores input as the feed URL plus its title and image URL;
                        // an invalid entry clears all three.
                        boolean z1 = entry.valid;
                        String s2 = null;
                        if (z1) {
                            s2 = s1;
                        }
                        String s3 = entry.title;
                        // Title and image are kept only for a valid entry and only when not blank:
                        // a valid entry titled "  " stores a null title.
                        if (s3 == null || !z1 || StringUtils2.isBlank(s3)) {
                            s3 = null;
                        }
                        String s4 = entry.imageUrl;
                        if (s4 == null || !z1 || StringUtils2.isBlank(s4)) {
                            s4 = null;
                        }
                        state = RssFeedSettingsState.copy(null, null, null, state, null, s2, s3, s4, 65311, false, false, false, false, false,
                                false, false, false);
                    }
                } while (!arp.ANV(o3, state));
                break l1;
            }
            // Reached from every catch in this block; only the task is passed on, not the
            // exception.
            ViewUtils.reportFetchFailure(task);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 40. Runs the delete-folder mutation for the folder id in input. Success emits Unit on
     * deletedEvents; failure passes the failure status to errorStatus. On every exit the id is
     * removed from pendingIds with an ANV retry loop, including when the mutation or the result
     * handling throws, in which case the throwable is rethrown afterwards.
     */
    public static Object removeSavedFolder(Object o, Object o1) {
        try {
            SuspendingTask3 task = (SuspendingTask3) o1;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            Throwable e;
            l1: {
                if (task.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(o);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    ResultUtils.throwOnFailure(o);
                    try {
                        SaveFoldersRepository repository = ((FolderDeleteViewModel) task.receiver).repository;
                        String s1 = task.input;
                        task.label = 1;
                        o = SaveFoldersRepository.runMutation(repository, task, new RepositoryBlock(repository, s1, null, 4),
                                new FolderResultMapper(s1, 27));
                        if (o == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                FolderDeleteViewModel viewModel;
                try {
                    MutationResult result = (MutationResult) o;
                    if (result instanceof MutationSuccess) {
                        viewModel = (FolderDeleteViewModel) task.receiver;
                        viewModel.deletedEvents.tryEmit(Unit.INSTANCE);
                    } else {
                        if (!(result instanceof MutationFailure)) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                        viewModel = (FolderDeleteViewModel) task.receiver;
                        viewModel.errorStatus.Ep7(((MutationFailure) result).status);
                    }
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Cleanup shared by both result types; the exception path below repeats it before
                // rethrowing.
                ARP arp = viewModel.pendingIds;
                String s1 = task.input;
                Object value;
                while (!arp.ANV(value = arp.getValue(), ((PendingIdSet) value).without(s1))) {}
                return Unit.INSTANCE;
            }
            // Exception path: clears the pending id first, then rethrows so callers still see the
            // failure.
            ARP arp = ((FolderDeleteViewModel) task.receiver).pendingIds;
            String s1 = task.input;
            Object value;
            while (!arp.ANV(value = arp.getValue(), ((PendingIdSet) value).without(s1))) {}
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 30. Fetches pet data for input. With no data, every field of the pet state is carried
     * over and only the last two flags change, to false and true. With data, both type id slots
     * get the pet's typeId, the photos come from the response, hasPet becomes true and both
     * trailing flags are false. This branch replaces the state with Ep7 instead of a retry loop.
     */
    public static Object loadProfilePet(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ProfilePetRepository repository = ((ProfileEditorViewModel) getReceiver(o, task)).petRepository;
            String s1 = task.input;
            task.label = 1;
            o = repository.fetchPet(s1, task);
            if (o == suspended) {
                return suspended;
            }
        }
        PetData petData = (PetData) o;
        if (petData == null) {
            ARP arp = ((ProfileEditorViewModel) task.receiver).petState;
            Object o2;
            boolean z1;
            _4nI i;
            String s1;
            String s2;
            Integer integer;
            Integer integer1;
            do {
                Object value;
                o2 = value = arp.getValue();
                PetEditorState m = (PetEditorState) value;
                z1 = m.hasPet;
                i = m.photos;
                s1 = m.name;
                s2 = m.breed;
                integer = m.typeId;
                integer1 = m.savedTypeId;
            } while (!arp.ANV(o2, new PetEditorState(integer, integer1, s1, s2, i, z1, false, true)));
        } else {
            Pet pet = petData.pet;
            Integer integer;
            // A missing pet, or a pet without a typeId, falls back to ConstantsSet.FIRST for both
            // type id slots.
            if (pet == null || (integer = pet.typeId) == null) {
                integer = ConstantsSet.FIRST;
            }
            ARP arp = ((ProfileEditorViewModel) task.receiver).petState;
            _4nI i = petData.photos;
            String s1 = null;
            String s2;
            // The breed strings stay null when the pet or its breed is absent.
            l1: {
                PetBreed breed;
                if (pet != null && (breed = pet.breed) != null) {
                    s2 = breed.name;
                } else {
                    s2 = null;
                    if (pet == null) {
                        break l1;
                    }
                }
                PetBreed breed1 = pet.breed;
                if (breed1 != null) {
                    s1 = breed1.name;
                }
            }
            arp.Ep7(new PetEditorState(integer, integer, s2, s1, i, true, false, false));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 24. Normalizes input and rewrites a string set kept in the holder's preference store,
     * passing each stored entry through addIfNotEqual against the id. It then sends a
     * push-notification settings update for that id. The preference write is applied before the
     * network call, so the stored set has already been rewritten even if the update later fails.
     */
    public static Object enablePushNotifs(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ResultUtils.throwOnFailure(o);
            String s1 = StringNormalizer.normalize(task.input);
            NotifSettingsHolder holder = (NotifSettingsHolder) task.receiver;
            PrefsState prefs = (PrefsState) holder.prefsProvider.invoke();
            C4S.A0Y(s1);
            PreferenceStore store = prefs.store;
            PreferenceEditor editor = store.edit();
            String s2 = StringTable2.get(2430);
            java.util.Set set = store.getStringSet(s2);
            ArrayList list = CollectionUtils4.newArrayList();
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                ComposerDraft2Helper.addIfNotEqual(s1, list, iterator);
            }
            editor.putStringSet(s2, ListUtils4.toSet(list));
            editor.apply();
            GranularSelfPostNotifSettingsRepository repository = (GranularSelfPostNotifSettingsRepository) holder.repositoryProvider.invoke();
            PushChannel channel = PushChannel.PushNotifications;
            Boolean b = true;
            // This update sets only the sixth field, to true, and leaves the final flag false,
            // unlike the update used by types 23 and 36.
            NotifUpdate update = new NotifUpdate(null, null, null, null, null, b, null, false);
            Context context = holder.context;
            task.label = 1;
            if (repository.updateSettings(context, channel, update, s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 42. Same wait as clearPendingState, but with TagResolveBlock mode 3. The key it yields
     * is written into uiState only if its tag exists, is selectable and has a non-blank name; a
     * tag named "" or "  " leaves the state untouched.
     */
    public static Object updateThreadTag(Object o, Object o1) {
        Object o2 = o;
        SuspendingTask3 task = (SuspendingTask3) o1;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o);
        } else {
            ComposerViewModel v = (ComposerViewModel) getReceiver(o, task);
            Oml oml = v.tagRepository.updates;
            String s1 = task.input;
            TagResolveBlock block = new TagResolveBlock(v, s1, null, 3);
            task.label = 1;
            o2 = FlowHelpers.first(task, block, oml);
            if (o2 == suspended) {
                return suspended;
            }
        }
        String s1 = (String) o2;
        ComposerViewModel v = (ComposerViewModel) task.receiver;
        TagInfo tag = (TagInfo) TagLookup.find(v.tagRepository, s1);
        if (tag != null && tag.selectable) {
            String s2 = tag.name;
            if (s2 != null && !StringUtils2.isBlank(s2)) {
                ARP arp = v.uiState;
                Object value;
                while (!arp.ANV(value = arp.getValue(),
                        ComposerUiState.copy(null, null, (ComposerUiState) value, null, null, null, null, null, null, s1, null, null, 114687,
                        false, false, false))) {}
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 10. Fetches tag details for input and applies them only if the first draft's tag
     * attachment still has input as its query and the fetch returned something. A stale or null
     * result skips straight to the final loop. That final loop runs on every normal return and
     * clears the tag loading state on every draft.
     */
    public static Object refreshNewThreadState(Object o, Object o1) {
        Object o2 = o1;
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            ThreadSource source = ((NewThreadViewModel) getReceiver(o1, task)).threadSource;
            String s1 = task.input;
            task.label = 1;
            o2 = source.client.fetchTagDetails(s1, task);
            if (o2 == suspended) {
                return suspended;
            }
        }
        TagFetchResult fetched = (TagFetchResult) o2;
        NewThreadViewModel model = (NewThreadViewModel) task.receiver;
        ARP arp = model.drafts;
        ThreadDraft draft = ComposerDraft2Helper.firstDraft(arp);
        TagAttachment attachment;
        String s1;
        if (draft != null) {
            attachment = draft.tagAttachment;
            if (attachment != null) {
                s1 = attachment.query;
            } else {
                s1 = null;
            }
        } else {
            attachment = null;
            s1 = null;
        }
        String s2 = task.input;
        if (C4S.areEqual(s1, s2) && fetched != null) {
            // Items already on the attachment win; the fetched items are used only when the
            // attachment has none.
            List list = attachment.items;
            if (list.isEmpty()) {
                list = fetched.items;
            }
            // Every draft, not only the first, receives the resolved items.
            Iterator iterator = BooleanHelper2.draftsIterator(arp);
            while (iterator.hasNext()) {
                NewThreadViewModel.updateDraft(model, MathUtil.nextDraft(iterator).draftId, new SetTagItemsUpdate(s2, list, 6));
            }
            TrendStore store = TrendStore.from(model.tagStoreOwner);
            String s3 = attachment.tagKey;
            TagInfo tag = store.get(s3);
            // Suggestions come from the response, else from the stored tag, else from _232.A00.
            List list1 = fetched.suggestions;
            if (list1.isEmpty()) {
                if (tag != null) {
                    list1 = tag.suggestions;
                } else {
                    list1 = _232.A00;
                }
            }
            // removed is a nullable Boolean. False drops the tag key and display name from the
            // trend store and updates every draft. Otherwise an existing stored tag is updated
            // with the new items and suggestions, and a new TagInfo is stored only when removed is
            // true. When removed is null and no tag is stored, the store is left as it is.
            Boolean b = fetched.removed;
            if (CollectionUtils4.booleanEquals(b, false)) {
                TrendStore store1 = TrendStore.from(model.tagStoreOwner);
                String s4 = attachment.displayName;
                // A blank or missing display name is passed as null next to the tag key.
                String[] ss = {s3, s4 == null || StringUtils2.isBlank(s4) ? null : s4};
                ArrayList list2 = new ArrayList<>();
                ArrayUtils.addAll(list2, ss);
                store1.removeAll(list2);
                Iterator iterator1 = BooleanHelper2.draftsIterator(model.drafts);
                while (iterator1.hasNext()) {
                    NewThreadViewModel.updateDraft(model, MathUtil.nextDraft(iterator1).draftId, new DraftUpdate(model, attachment, 7));
                }
            } else {
                TrendStore store1;
                TagInfo tag1;
                if (tag != null) {
                    store1 = TrendStore.from(model.tagStoreOwner);
                    tag1 = TagInfo.copy(null, tag, null, list, list1, 132104191);
                    store1.put(tag1, s3);
                } else if (CollectionUtils4.booleanEquals(b, true)) {
                    store1 = TrendStore.from(model.tagStoreOwner);
                    String s4 = attachment.displayName;
                    // The new tag is named after the display name, or after the tag key when the
                    // display name is missing or blank.
                    String s5 = s4 == null || StringUtils2.isBlank(s4) ? s3 : s4;
                    int i = attachment.count;
                    String s6 = attachment.label;
                    _232 empty = _232.A00;
                    tag1 = new TagInfo(null, null, null, null, s2, s5, null, null, s6, null, null, null, empty, list, empty, list1,
                            empty, i, 0, 0, false, false, false, false, false, false, false);
                    store1.put(tag1, s3);
                }
            }
            // Re-reads the first draft after the updates above before refreshing it, then notifies
            // the view model that the tag key changed.
            ThreadDraft draft1 = ComposerDraft2Helper.firstDraft(arp);
            if (draft1 != null) {
                NewThreadViewModel.refreshDraft(model, draft1.draftId);
            }
            NewThreadViewModel.onTagUpdated(model, s3);
        }
        Iterator iterator = BooleanHelper2.draftsIterator(arp);
        while (iterator.hasNext()) {
            NewThreadViewModel.updateDraft(model, MathUtil.nextDraft(iterator).draftId, new ClearTagLoadingUpdate(model, 6));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 4. Loads the view model's category for input. Afterwards input is removed from
     * pendingIds whether the load succeeded or threw, and a thrown error is rethrown after that
     * removal.
     */
    public static Object removeAnimatedMedia(Object o, Object o1) {
        try {
            SuspendingTask3 task = (SuspendingTask3) o;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            l1: {
                Throwable e;
                if (task.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(o1);
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    ResultUtils.throwOnFailure(o1);
                    try {
                        AnimatedMediaViewModel viewModel = (AnimatedMediaViewModel) task.receiver;
                        AnimatedMediaRepository repository = viewModel.repository;
                        MediaCategory category = viewModel.category;
                        String s1 = task.input;
                        task.label = 1;
                        if (repository.loadCategory(category, s1, task) == suspended) {
                            return suspended;
                        }
                        break l1;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Failure path of the load: the id leaves the pending set before the throwable is
                // rethrown; the success path below does the same and returns Unit.
                ARP arp = ((AnimatedMediaViewModel) task.receiver).pendingIds;
                String s1 = task.input;
                Object value;
                while (!arp.ANV(value = arp.getValue(), SetFactory.minus(s1, (java.util.Set) value))) {}
                throw e;
            }
            ARP arp = ((AnimatedMediaViewModel) task.receiver).pendingIds;
            String s1 = task.input;
            Object value;
            while (!arp.ANV(value = arp.getValue(), SetFactory.minus(s1, (java.util.Set) value))) {}
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 20. Calls the fetcher's fetch function for input and reports the outcome through
     * LiveChatPivotFetcher.onResult exactly once on every path. It passes the pivot on success,
     * passes null after logging when an ordinary Exception occurs, and passes null before
     * rethrowing on cancellation or any other Throwable. Even a failure inside the error report
     * ends in onResult(null) and a rethrow.
     */
    public static Object fetchLiveChatPivot(Object o, Object o1) {
        try {
            SuspendingTask3 task = (SuspendingTask3) o;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            CancellationException e;
            Throwable e1;
            l1: {
                Exception e2;
                l2: {
                    if (task.label != 0) {
                        try {
                            try {
                                ResultUtils.throwOnFailure(o1);
                            } catch (CancellationException e3) {
                                e = e3;
                                break l1;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l2;
                            }
                        } catch (Throwable e3) {
                            e1 = e3;
                            LiveChatPivotFetcher.onResult(null, (LiveChatPivotFetcher) task.receiver, task.input);
                            throw e1;
                        }
                    } else {
                        ResultUtils.throwOnFailure(o1);
                        try {
                            try {
                                kpk fetch = ((LiveChatPivotFetcher) task.receiver).fetch;
                                String s1 = task.input;
                                task.label = 1;
                                o1 = fetch.invoke(s1, task);
                                if (o1 == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException e3) {
                                e = e3;
                                break l1;
                            } catch (Exception e3) {
                                e2 = e3;
                                break l2;
                            }
                        } catch (Throwable e3) {
                            e1 = e3;
                            LiveChatPivotFetcher.onResult(null, (LiveChatPivotFetcher) task.receiver, task.input);
                            throw e1;
                        }
                    }
                    LiveChatPivot pivot;
                    try {
                        try {
                            pivot = (LiveChatPivot) o1;
                        } catch (CancellationException e3) {
                            e = e3;
                            break l1;
                        } catch (Exception e3) {
                            e2 = e3;
                            break l2;
                        }
                    } catch (Throwable e3) {
                        e1 = e3;
                        LiveChatPivotFetcher.onResult(null, (LiveChatPivotFetcher) task.receiver, task.input);
                        throw e1;
                    }
                    LiveChatPivotFetcher.onResult(pivot, (LiveChatPivotFetcher) task.receiver, task.input);
                    return Unit.INSTANCE;
                }
                // An ordinary Exception is logged and not rethrown; the block then completes
                // normally after delivering null.
                try {
                    CoroutineContext3.reportError(ErrorReporter3.DEFAULT, ConstantsSet.THIRTY_FIFTH,
                            "DeferredLiveChatPivotFetcher: live chat pivot fetch threw", e2);
                } catch (Throwable e3) {
                    e1 = e3;
                    LiveChatPivotFetcher.onResult(null, (LiveChatPivotFetcher) task.receiver, task.input);
                    throw e1;
                }
                LiveChatPivotFetcher.onResult(null, (LiveChatPivotFetcher) task.receiver, task.input);
                return Unit.INSTANCE;
            }
            // Cancellation is rethrown only after onResult(null), through the same catch that
            // handles other throwables.
            try {
                throw e;
            } catch (Throwable e2) {
                e1 = e2;
            }
            LiveChatPivotFetcher.onResult(null, (LiveChatPivotFetcher) task.receiver, task.input);
            throw e1;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 11. Fetches data for input and, when something comes back, applies it to the first
     * draft through a DraftUpdate in mode 6. If there is no draft, or the draft has no id, the
     * fetched value is dropped.
     */
    public static Object dispatchPostSingleThread(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            PostSingleThreadRepository repository = ((NewThreadViewModel) getReceiver(o1, task)).postSingleThreadRepository;
            String s1 = task.input;
            task.label = 1;
            o1 = repository.fetch(s1, task);
            if (o1 == suspended) {
                return suspended;
            }
        }
        if (o1 != null) {
            NewThreadViewModel model = (NewThreadViewModel) task.receiver;
            ThreadDraft draft = (ThreadDraft) ListUtils4.firstOrNull(NewThreadViewModel.getDrafts(model));
            if (draft != null) {
                String s1 = draft.draftId;
                if (s1 != null) {
                    NewThreadViewModel.updateDraft(model, s1, new DraftUpdate(6, o1, model));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 22. Fetches reach and limit for input and, when info is returned, replaces them in the
     * state while carrying over the loading flag; a null result changes nothing.
     */
    public static Object syncReachability(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            PermalinkReachabilityStateHolder holder = ((ReachabilityViewModel) getReceiver(o1, task)).reachabilityStateHolder;
            String s1 = task.input;
            task.label = 1;
            o1 = holder.fetch(s1, task);
            if (o1 == suspended) {
                return suspended;
            }
        }
        ReachabilityInfo info = (ReachabilityInfo) o1;
        if (info != null) {
            ARP arp = ((ReachabilityViewModel) task.receiver).state;
            Object o2;
            Integer integer;
            Integer integer1;
            boolean z1;
            do {
                Object value;
                o2 = value = arp.getValue();
                ReachabilityState state = (ReachabilityState) value;
                integer = info.reach;
                integer1 = info.limit;
                z1 = state.loading;
                C4S.A0Y(integer);
            } while (!arp.ANV(o2, new ReachabilityState(integer, integer1, z1)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 16. Observes the store for input, passing 30000L, and returns the first element
     * accepted by NonNullFilter as the block's result. On resume at label 1 the delivered value is
     * returned unchanged.
     */
    public static Object fetchNearbyPosts(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
            return o1;
        }
        nbm posts = ((NearbyPostsRepository) getReceiver(o1, task)).store.observe(task.input, 30000L);
        NonNullFilter filter = new NonNullFilter(31, null);
        task.label = 1;
        Object o2 = FlowHelpers.first(task, filter, posts);
        if (o2 == suspended) {
            return suspended;
        }
        return o2;
    }

    /**
     * Type 17. Sets the login state to ConstantsSet.THIRTEENTH before starting, then runs the
     * login for input. Outcomes are delivered through the error and success callbacks, and the
     * block itself returns Unit.
     */
    public static Object runLoginUseCase(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            LoginViewModel viewModel = (LoginViewModel) getReceiver(o1, task);
            viewModel.setLoginState(ConstantsSet.THIRTEENTH);
            LoginUseCase useCase = viewModel.loginUseCase;
            String s1 = task.input;
            LoginSuccessCallback onSuccess = new LoginSuccessCallback(viewModel, 9);
            LoginErrorCallback onError = new LoginErrorCallback(viewModel, 33);
            task.label = 1;
            if (useCase.login(s1, task, onError, onSuccess) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 9. Looks up the draft for the id in input; without a draft nothing is uploaded and the
     * block finishes without suspending.
     */
    public static Object attachMediaToThread(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            NewThreadViewModel model = (NewThreadViewModel) getReceiver(o1, task);
            ThreadDraft draft = MathUtil.draftStateFor(model, task.input).getDraft();
            if (draft != null) {
                MediaAttachmentUseCase useCase = model.mediaAttachmentUseCase;
                task.label = 1;
                if (useCase.uploadAttachments(draft, task) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 21. Finds the screen coordinator registered for the holder's screenId and loads its
     * replies for input and the holder's mediaId. With no coordinator registered, nothing is
     * loaded and the block returns Unit without suspending.
     */
    public static Object coordinatePermalink(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            PermalinkContentStateHolder holder = (PermalinkContentStateHolder) getReceiver(o1, task);
            CoordinatorRegistry registry = holder.coordinators;
            long l = holder.screenId;
            String s1 = task.input;
            String s2 = holder.mediaId;
            task.label = 1;
            PermalinkScreenCoordinator coordinator = CoordinatorRegistry.find(registry, l);
            if (coordinator != null && coordinator.replies.load(s1, s2, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 1. Follows the feed named by input through the your-feeds repository, tagging the
     * request with the fixed source "community_flair_intro_sheet" and the flags true and false.
     */
    public static Object markCommunityFlairIntro(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            CommunityFlairRepository repository = (CommunityFlairRepository) getReceiver(o1, task);
            YourFeedsRepository repository1 = repository.yourFeedsRepository;
            String s1 = task.input;
            EventBus6 eventBus = repository.eventBus;
            task.label = 1;
            if (repository1.followFeed(eventBus, s1, "community_flair_intro_sheet", task, true, false) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 14. Queues a banner for input under the fixed key "ghost_tray_more_posts_coming_soon",
     * with ConstantsSet.SECOND and ConstantsSet.FIRST as the first two arguments.
     */
    @NeverInline
    public static Object showGhostTrayMessage(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            BannerQueue queue = (BannerQueue) getReceiver(o1, task);
            String s1 = task.input;
            Integer integer = ConstantsSet.FIRST;
            task.label = 1;
            if (queue.show(ConstantsSet.SECOND, integer, s1, "ghost_tray_more_posts_coming_soon", task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 18. Fetches a page of conversations with input passed as the cursor. Cancellation is
     * rethrown, but any other Exception is treated the same as a null page. A null page keeps the
     * current items and cursor and clears the state flags. A real page is filtered, merged when
     * input is non-null, capped at 24 items and stored with a null cursor.
     */
    public static Object loadConversationList(Object o, Object o1) {
        Object o2 = o1;
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        ConversationPage page;
        l1: {
            l2: {
                Exception e;
                CancellationException e1;
                if (task.label != 0) {
                    try {
                        ResultUtils.throwOnFailure(o1);
                    } catch (CancellationException e2) {
                        e1 = e2;
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        break l2;
                    }
                } else {
                    ResultUtils.throwOnFailure(o1);
                    try {
                        AISDKConversationListSource source = ((CommunityRepository) task.receiver).source;
                        String s1 = task.input;
                        task.label = 1;
                        o2 = source.fetch(s1, task);
                        if (o2 == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e2) {
                        e1 = e2;
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        break l2;
                    }
                }
                try {
                    page = (ConversationPage) o2;
                    break l1;
                } catch (CancellationException e2) {
                    e1 = e2;
                    throw e1;
                } catch (Exception e2) {
                    e = e2;
                }
            }
            page = null;
        }
        CommunityRepository q = (CommunityRepository) task.receiver;
        String s1 = task.input;
        if (page == null) {
            ConversationListState value = (ConversationListState) q.state.getValue();
            // The final flag records whether input held a value, as reported by
            // ListFactory3.hasValue.
            boolean z1 = ListFactory3.hasValue(s1);
            _4nI i = value.items;
            String s2 = value.cursor;
            ConversationListState state = new ConversationListState(s2, i, false, false, false, z1);
            q.state.Ep7(state);
            // A refresh requested while the fetch ran is started now, and the pending flag is
            // cleared first so it runs once.
            if (q.refreshPending) {
                q.refreshPending = false;
                CommunityRepository.refresh(q, null);
            }
        } else {
            // Conversations without a latest entry are dropped.
            List list = page.items;
            ArrayList list1 = CollectionUtils4.newArrayList();
            for (Object o3 : list) {
                Object o4;
                Object o5 = o4 = o3;
                if (((ConversationItem) o4).latest != null) {
                    list1.add(o5);
                }
            }
            AbstractCollection collection = ListFactory5.newArrayListSized(list1);
            for (ConversationItem item : (ArrayList<ConversationItem>) list1) {
                TimestampHolder2 latest = item.latest;
                if (latest != null) {
                    long l = latest.timestamp;
                    ConversationThread thread = item.thread;
                    // A thread whose lastActivity is older than its latest entry is rebuilt with
                    // that timestamp: lastActivity 100 with latest 150 becomes 150, while 200 with
                    // latest 150 stays 200.
                    if (l > thread.lastActivity) {
                        String s2 = thread.id;
                        Long l1 = thread.createdAt;
                        Long l2 = thread.updatedAt;
                        String s3 = thread.title;
                        String s4 = thread.subtitle;
                        Long l3 = thread.expiresAt;
                        ConversationThread thread1 = new ConversationThread(l1, l2, l3, s2, s3, s4, l);
                        item = new ConversationItem(latest, thread1);
                    }
                }
                collection.add(item);
            }
            // For a non-null input, the new items are combined with those already in state and
            // deduplicated by thread id, keeping the first occurrence.
            if (s1 != null) {
                AbstractCollection collection1 = ListUtils4.plus(collection, ((ConversationListState) q.state.getValue()).items);
                HashSet set = CollectionUtils.newHashSet();
                collection = CollectionUtils4.newArrayList();
                for (Object o3 : collection1) {
                    Object o4;
                    Object o5 = o4 = o3;
                    ComposerFlags.addIfNewKey(((ConversationItem) o4).thread.id, o5, set, collection);
                }
            }
            // Only the first 24 conversations are kept.
            List list2 = SampleUtil.take(collection, 24);
            _4nI i = ImmutableList2.toImmutableList(list2);
            ConversationListState state = new ConversationListState(null, i, false, false, false, false);
            q.state.Ep7(state);
            // A queued refresh takes priority. Otherwise auto-refresh is launched at most once,
            // only for a null input, and only if some conversation passes
            // ConversationFilters.withMessages; the job is kept in refreshJob.
            if (!q.refreshPending) {
                if (s1 == null && !q.autoRefreshStarted && !ConversationFilters.withMessages(list2).isEmpty()) {
                    q.autoRefreshStarted = true;
                    _0rn scope = ScopeProvider.scopeOf(q);
                    q.refreshJob = CoroutineLauncher.launchWithContext(q.context, new AutoRefreshBlock(q, null, 0), scope);
                }
            } else {
                q.refreshPending = false;
                CommunityRepository.refresh(q, null);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 0. Withdraws the application identified by input, with the final flag false.
     */
    @NeverInline
    public static Object deleteFriendApplication(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            ThreadsFriendsApplicationRepository repository = (ThreadsFriendsApplicationRepository) getReceiver(o1, task);
            String s1 = task.input;
            task.label = 1;
            if (repository.withdraw(s1, task, false) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 3. Runs the animated-media repository search for input; its result is not used here.
     */
    @NeverInline
    public static Object searchAnimatedMedia(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            AnimatedMediaRepository repository = ((GifPickerViewModel) getReceiver(o1, task)).repository;
            String s1 = task.input;
            task.label = 1;
            if (repository.search(s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 7. Sends input to the holder's tag typeahead use case.
     */
    @NeverInline
    public static Object runTagTypeahead(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            TagTypeaheadSearchUseCase useCase = ((TagTypeaheadHolder) getReceiver(o1, task)).useCase;
            String s1 = task.input;
            task.label = 1;
            if (useCase.search(s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 15. Calls the gem award repository's award with input.
     */
    @NeverInline
    public static Object fetchGemAward(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            GemAwardRepository repository = ((GemAwardViewModel) getReceiver(o1, task)).repository;
            String s1 = task.input;
            task.label = 1;
            if (repository.award(s1, task) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 5. Deletes a draft from the drafts preview and returns a Boolean instead of Unit: true
     * when the draft was removed locally, false when the server reported a failure. Ids that parse
     * as positive numbers go through a GraphQL delete mutation first; others are removed locally
     * straight away. Removal keeps every draft whose id differs from input, writes the new count,
     * keeps total, selection and loading flag, and clears the selection once ANV accepts.
     */
    public static Object refreshDraftsPreview(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int i = task.label;
        boolean z1 = true;
        DraftsPreviewRepository repository;
        ARP arp;
        ArrayList list;
        l1: {
            if (i == 0) {
                repository = (DraftsPreviewRepository) getReceiver(o1, task);
                String s1 = task.input;
                Number number;
                // Drafts without a positive server id are only removed locally.
                if (s1.length() == 0 || "0".equals(s1) || (number = NumberParser.toLongOrNull(s1, 10)) == null || number.longValue() <= 0L) {
                    // For example "", "0", "-7" and "abc" all reach this local-only branch, while
                    // "42" goes to the server mutation below.
                    arp = repository.state;
                    List list1 = ((DraftsPreviewState) arp.getValue()).drafts;
                    list = CollectionUtils4.newArrayList();
                    for (Object o2 : list1) {
                        Object o3;
                        Object o4 = o3 = o2;
                        ComposerHelpers2.addIfKeyDiffers(((DraftPreview) o3).id, s1, o4, list);
                    }
                    break l1;
                }
                QueryParamMap params = CollectionUtils.newQueryParamMap();
                QueryParamMap extras = CollectionUtils.newQueryParamMap();
                // The draft id is placed under the "data" key of the call parameters.
                ViewUtils.putInput(ViewUtils.newInput(GraphQlCallInput.DEFAULT_FACTORY, s1, StringKeys.get(324)), params.values, "data");
                UserSession session = repository.userSession;
                task.label = 1;
                o1 = GraphQLRequestFactory.execute(DeleteDraftMutationFactory.create(params, extras), session, task);
                if (o1 == suspended) {
                    return suspended;
                }
            } else {
                ResultUtils.throwOnFailure(o1);
            }
            // A FetchFailure returns false before the state is touched, so the draft stays in the
            // list; any other result type throws.
            if (!(o1 instanceof FetchSuccess)) {
                if (!(o1 instanceof FetchFailure)) {
                    throw CollectionUtils4.noWhenBranchMatched();
                }
                z1 = false;
                return z1;
            }
            repository = (DraftsPreviewRepository) task.receiver;
            arp = repository.state;
            List list1 = ((DraftsPreviewState) arp.getValue()).drafts;
            String s1 = task.input;
            list = CollectionUtils4.newArrayList();
            for (Object o2 : list1) {
                Object o3;
                Object o4 = o3 = o2;
                ComposerHelpers2.addIfKeyDiffers(((DraftPreview) o3).id, s1, o4, list);
            }
        }
        _4nI i1 = ImmutableList2.toImmutableList(list);
        while (true) {
            Object value;
            Object o2 = value = arp.getValue();
            DraftsPreviewState state = (DraftsPreviewState) value;
            int size = i1.size();
            int i2 = state.total;
            DraftPreview selected = state.selected;
            boolean z2 = state.loading;
            // The count written is the size of the filtered list, so for an id that is not present
            // the list keeps its entries but is still recounted.
            if (arp.ANV(o2, new DraftsPreviewState(selected, i1, size, i2, z2))) {
                repository.setSelected(null);
                break;
            }
        }
        return z1;
    }

    /**
     * Type 6. Sets the third copy argument of the screen state true, runs a type 5 task for input
     * on the default dispatcher in the draft repository's scope, and waits for its Boolean.
     * invokeSuspend sends type 5 to refreshDraftsPreview, which produces that Boolean. Both
     * outcomes reset the flag to false; success posts a DraftsChangedEvent and logs
     * DELETE_SUCCESS, failure posts a refresh and logs DELETE_FAILURE.
     */
    public static Object deleteDraftAndReport(Object o, Object o1) {
        Object o2 = o1;
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            DraftsViewModel v = (DraftsViewModel) getReceiver(o1, task);
            ARP arp = v.state;
            Object o3;
            DraftsScreenState sl;
            _4nI i;
            boolean z1;
            do {
                Object value;
                o3 = value = arp.getValue();
                sl = (DraftsScreenState) value;
                i = sl.drafts;
                z1 = sl.selecting;
            } while (!arp.ANV(o3, DraftsScreenState.copy(sl.mode, i, true, z1, sl.filter, sl.message)));
            DraftRepository draftRepository = v.draftRepository;
            String s1 = task.input;
            C4S.A0Y(s1);
            _2ai scope = draftRepository.scope;
            // A separate type 5 task with a null continuation, run with async so this block can
            // await its value.
            SuspendingTask3 task2 = new SuspendingTask3(draftRepository, s1, null, 5);
            Flow2 deferred = CoroutineLauncher.async(DispatchersHolder.DEFAULT, task2, scope);
            task.label = 1;
            o2 = deferred.await(task);
            if (o2 == suspended) {
                return suspended;
            }
        }
        boolean z1 = CollectionUtils4.unboxBoolean(o2);
        DraftsViewModel v = (DraftsViewModel) task.receiver;
        ARP arp = v.state;
        if (z1) {
            Object o3;
            DraftsScreenState sl;
            _4nI i;
            boolean z2;
            do {
                Object value;
                o3 = value = arp.getValue();
                sl = (DraftsScreenState) value;
                i = sl.drafts;
                z2 = sl.selecting;
            } while (!arp.ANV(o3, DraftsScreenState.copy(sl.mode, i, false, z2, sl.filter, sl.message)));
            UserSession session = v.userSession;
            EventBus6.getInstance(session).post(new DraftsChangedEvent(null, false, true, true, false, true));
            DraftsLogger logger = DraftsLogger.INSTANCE;
            AnalyticsModule module = v.analyticsModule;
            logger.log(DraftsEvent.DELETE_SUCCESS, null, module, session, null, task.input);
        } else {
            Object o3;
            DraftsScreenState sl;
            _4nI i;
            boolean z2;
            do {
                Object value;
                o3 = value = arp.getValue();
                sl = (DraftsScreenState) value;
                i = sl.drafts;
                z2 = sl.selecting;
            } while (!arp.ANV(o3, DraftsScreenState.copy(sl.mode, i, false, z2, sl.filter, sl.message)));
            UserSession session = v.userSession;
            DraftEventHelper.postRefresh(EventBus6.getInstance(session));
            DraftsLogger logger = DraftsLogger.INSTANCE;
            AnalyticsModule module = v.analyticsModule;
            logger.log(DraftsEvent.DELETE_FAILURE, null, module, session, null, task.input);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 13. Acknowledges the request id in input, and only a true reply changes state. Every
     * request whose requestId equals input is rebuilt with acknowledged set true and its other
     * fields copied. The others are kept unchanged in their original order, and the new list
     * replaces the old one through setListValue.
     */
    public static Object fetchDearAlgo(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            ResultUtils.throwOnFailure(o1);
            DearAlgoApi api = DearAlgoApi.INSTANCE;
            UserSession session = ((DearAlgoFeedbackViewModel) task.receiver).userSession;
            String s1 = task.input;
            task.label = 1;
            o1 = api.acknowledge(session, s1, task);
            if (o1 == suspended) {
                return suspended;
            }
        }
        if (CollectionUtils4.unboxBoolean(o1)) {
            ARP arp = ((DearAlgoFeedbackViewModel) task.receiver).requests;
            Iterable iterable = MathUtil.valueAsIterable(arp);
            String s1 = task.input;
            AbstractCollection collection = ListFactory5.newArrayListSized(iterable);
            for (AlgoRequest b : (Iterable<AlgoRequest>) iterable) {
                if (C4S.areEqual(b.requestId, s1)) {
                    String s2 = b.id;
                    String s3 = b.requestId;
                    String s4 = b.text;
                    boolean z1 = b.flagged;
                    String s5 = b.status;
                    C4S.A0Y(s2);
                    b = new AlgoRequest();
                    b.id = s2;
                    b.requestId = s3;
                    b.text = s4;
                    b.flagged = z1;
                    b.acknowledged = true;
                    b.status = s5;
                    // The volatile write after the fields are filled orders those stores before
                    // the rebuilt request is added to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                collection.add(b);
            }
            StringCollectionHelpers.setListValue(collection, arp);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 12. Fetches a feed page for input, passing 10 as the last argument. Unless the view
     * model reports itself stale, it merges the page's items with the current ones via
     * MediaCache.plus and stores the cursor and hasMore. loadingState is set to NotLoading on
     * every exit: after a normal finish, and before rethrowing any throwable from the fetch, the
     * resume or the result handling.
     */
    public static Object loadDearAlgoFeed(Object o, Object o1) {
        try {
            SuspendingTask3 task = (SuspendingTask3) o;
            _2et suspended = _2et.COROUTINE_SUSPENDED;
            Throwable e;
            if (task.label != 0) {
                try {
                    ResultUtils.throwOnFailure(o1);
                } catch (Throwable e1) {
                    e = e1;
                    ((DearAlgoFeedViewModel) task.receiver).loadingState.Ep7(LoadingState.NotLoading);
                    throw e;
                }
            } else {
                ResultUtils.throwOnFailure(o1);
                try {
                    DearAlgoApi api = DearAlgoApi.INSTANCE;
                    UserSession session = ((DearAlgoFeedViewModel) task.receiver).userSession;
                    String s1 = task.input;
                    task.label = 1;
                    o1 = api.fetchFeed(session, s1, task, 10);
                    if (o1 == suspended) {
                        return suspended;
                    }
                } catch (Throwable e1) {
                    e = e1;
                    ((DearAlgoFeedViewModel) task.receiver).loadingState.Ep7(LoadingState.NotLoading);
                    throw e;
                }
            }
            try {
                AlgoFeedPage page = (AlgoFeedPage) o1;
                if (page != null) {
                    DearAlgoFeedViewModel viewModel = (DearAlgoFeedViewModel) task.receiver;
                    if (!DearAlgoFeedViewModel.isStale(viewModel)) {
                        ARP arp = viewModel.items;
                        Collection value = (Collection) arp.getValue();
                        arp.Ep7(MediaCache.plus(page.items, value));
                        viewModel.cursor = page.cursor;
                        ViewUtils.setValue(viewModel.hasMore, page.hasMore);
                    }
                }
            } catch (Throwable e1) {
                e = e1;
                ((DearAlgoFeedViewModel) task.receiver).loadingState.Ep7(LoadingState.NotLoading);
                throw e;
            }
            ((DearAlgoFeedViewModel) task.receiver).loadingState.Ep7(LoadingState.NotLoading);
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Type 19. Turns input into an image URL and suspends on a cancellable continuation that the
     * image loader's callback resumes. getResult yields either the bitmap or the suspended marker.
     * A non-null bitmap is copied into the state with an ANV retry loop; null leaves the state
     * unchanged.
     */
    public static Object updateBasketballBitmap(Object o, Object o1) {
        Object o2 = o1;
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            ResultUtils.throwOnFailure(o1);
            SimpleImageUrl url = ImageUrlFactory.fromUrl(task.input);
            // label is set before the continuation is created, so a resume from the loader
            // re-enters this block at label 1.
            task.label = 1;
            ContinuationHandle continuation = CoroutineContext3.newCancellableContinuation(task);
            ContinuationCallback callback = new ContinuationCallback(continuation, 1);
            ImageLoader2.load(ImageRequestFactory.create(url), callback, "BasketballScreenViewModel");
            o2 = continuation.getResult();
            if (o2 == suspended) {
                return suspended;
            }
        }
        Bitmap bitmap = (Bitmap) o2;
        if (bitmap != null) {
            ARP arp = ((BasketballScreenViewModel) task.receiver).state;
            Object value;
            while (!arp.ANV(value = arp.getValue(),
                    BasketballState.copy(bitmap, null, (BasketballState) value, null, null, 0, 0, 767, false, false, false))) {}
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 2. Runs the repository search for input inside runCatchingIn, so the outcome arrives as
     * a LoadResult. The SEARCH_GIFS event is logged only for a non-empty query whose search
     * succeeded with a true value; an empty query never logs.
     */
    public static Object searchGifsAndTrack(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            AnimatedMediaRepository repository = ((GifPickerViewModel) getReceiver(o1, task)).repository;
            String s1 = task.input;
            task.label = 1;
            o1 = GraphQLRequestFactory.runCatchingIn(repository.client, task, new RepositoryBlock(repository, s1, null, 0));
            if (o1 == suspended) {
                return suspended;
            }
        }
        LoadResult result = (LoadResult) o1;
        if (!"".equals(task.input) && result instanceof LoadSuccess && CollectionUtils4.unboxBoolean(((LoadSuccess) result).value)) {
            GifPickerViewModel viewModel = (GifPickerViewModel) task.receiver;
            UserSession session = viewModel.userSession;
            AnalyticsModule module = viewModel.analyticsModule;
            C4S.A0Y(session);
            C4S.A0c(module, 1);
            GifSearchLogger.log(GifSearchAction.SEARCH_GIFS, module, session);
        }
        return Unit.INSTANCE;
    }

    /**
     * Type 8. Loads the thread's media, filters it, passes it to withSelected with input, and
     * applies it only while no edit is pending; a null list at any step skips the update. When
     * applied, the stored draft gets the new media, a null draft stays null, and the same list is
     * pushed to the view model through SetMediaUpdate.
     */
    public static Object loadEditThreadItems(Object o, Object o1) {
        SuspendingTask3 task = (SuspendingTask3) o;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        if (task.label != 0) {
            ResultUtils.throwOnFailure(o1);
        } else {
            EditThreadRepository repository = ((EditThreadViewModel) getReceiver(o1, task)).repository;
            task.label = 1;
            o1 = repository.loadMedia(task);
            if (o1 == suspended) {
                return suspended;
            }
        }
        List list = MediaListUtils.filterValid((List) o1, true);
        if (list != null) {
            _4nI i = ImmutableList2.toImmutableList(MediaListUtils.withSelected(list, task.input));
            if (i != null) {
                EditThreadViewModel model = (EditThreadViewModel) task.receiver;
                if (EditThreadViewModel.currentState(model).pendingEdit == null) {
                    ThreadDraft draft = model.draft;
                    model.draft = draft != null ? ThreadDraft.withMedia(draft, i) : null;
                    EditThreadViewModel.update(model, new SetMediaUpdate(i, 3));
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Entry helper for label 0: checks the initial result first, so a failed start throws before
     * the receiver is cast and used.
     */
    public static Object getReceiver(Object o, SuspendingTask3 task) {
        ResultUtils.throwOnFailure(o);
        return task.receiver;
    }

    /**
     * Builds a task for the given receiver, input and type with a null continuation and launches
     * it in the scope on DispatchersHolder.DEFAULT.
     */
    @NeverInline
    public static void launchSuspend(Object o, String s1, _2ai scope, int i) {
        SuspendingTask3 task = new SuspendingTask3(o, s1, null, i);
        CoroutineLauncher.launch(DispatchersHolder.DEFAULT, task, scope);
    }

    // Clears the saving flag; returns whether the compare-and-set succeeded.
    public static boolean tryClearSaving(ARP arp) {
        // Reads the current state once and offers ANV a copy with saving false and status, query
        // and completed unchanged. Callers spin on a false return, and each attempt re-reads the
        // latest value.
        Object value;
        Object o = value = arp.getValue();
        AssignmentState state = (AssignmentState) value;
        String s1 = state.query;
        return arp.ANV(o, AssignmentState.copy(state.status, s1, false, state.completed));
    }

    @Override
    public final _2cf create(Object o, _2cf continuation) {
        Object o1;
        String s1;
        int i;
        l1: {
            String s2;
            Object o2;
            int i1;
            // Returns a new instance with the same receiver, input and type, bound to the given
            // continuation, with label back at 0. Types 23 and 24 use the NotifSettingsHolder
            // constructor. Types 26, 27 and 37 leave the switch by a plain break to the
            // constructor call right after it, and the other listed types break out of l1 to the
            // one at the end. Any type without a case, such as 48, 60 or -1, becomes 48.
            switch (type) {
                case 0:
                    o1 = receiver;
                    s1 = input;
                    i = 0;
                    break l1;
                case 1:
                    o1 = receiver;
                    s1 = input;
                    i = 1;
                    break l1;
                case 2:
                    o1 = receiver;
                    s1 = input;
                    i = 2;
                    break l1;
                case 3:
                    o1 = receiver;
                    s1 = input;
                    i = 3;
                    break l1;
                case 4:
                    o1 = receiver;
                    s1 = input;
                    i = 4;
                    break l1;
                case 5:
                    o1 = receiver;
                    s1 = input;
                    i = 5;
                    break l1;
                case 6:
                    o1 = receiver;
                    s1 = input;
                    i = 6;
                    break l1;
                case 7:
                    o1 = receiver;
                    s1 = input;
                    i = 7;
                    break l1;
                case 8:
                    o1 = receiver;
                    s1 = input;
                    i = 8;
                    break l1;
                case 9:
                    o1 = receiver;
                    s1 = input;
                    i = 9;
                    break l1;
                case 10:
                    o1 = receiver;
                    s1 = input;
                    i = 10;
                    break l1;
                case 11:
                    o1 = receiver;
                    s1 = input;
                    i = 11;
                    break l1;
                case 12:
                    o1 = receiver;
                    s1 = input;
                    i = 12;
                    break l1;
                case 13:
                    o1 = receiver;
                    s1 = input;
                    i = 13;
                    break l1;
                case 14:
                    o1 = receiver;
                    s1 = input;
                    i = 14;
                    break l1;
                case 15:
                    o1 = receiver;
                    s1 = input;
                    i = 15;
                    break l1;
                case 16:
                    o1 = receiver;
                    s1 = input;
                    i = 16;
                    break l1;
                case 17:
                    o1 = receiver;
                    s1 = input;
                    i = 17;
                    break l1;
                case 18:
                    o1 = receiver;
                    s1 = input;
                    i = 18;
                    break l1;
                case 19:
                    o1 = receiver;
                    s1 = input;
                    i = 19;
                    break l1;
                case 20:
                    o1 = receiver;
                    s1 = input;
                    i = 20;
                    break l1;
                case 21:
                    o1 = receiver;
                    s1 = input;
                    i = 21;
                    break l1;
                case 22:
                    o1 = receiver;
                    s1 = input;
                    i = 22;
                    break l1;
                case 23:
                    {
                        // The receiver is cast here, so a type 23 task whose receiver is not a
                        // NotifSettingsHolder fails as soon as create runs.
                        NotifSettingsHolder holder = (NotifSettingsHolder) receiver;
                        String s3 = input;
                        return new SuspendingTask3(holder, s3, continuation, 23);
                    }
                case 24:
                    {
                        String s3 = input;
                        NotifSettingsHolder holder = (NotifSettingsHolder) receiver;
                        return new SuspendingTask3(holder, s3, continuation, 24);
                    }
                case 25:
                    o1 = receiver;
                    s1 = input;
                    i = 25;
                    break l1;
                case 26:
                    s2 = input;
                    o2 = receiver;
                    i1 = 26;
                    break;
                case 27:
                    s2 = input;
                    o2 = receiver;
                    i1 = 27;
                    break;
                case 28:
                    o1 = receiver;
                    s1 = input;
                    i = 28;
                    break l1;
                case 29:
                    o1 = receiver;
                    s1 = input;
                    i = 29;
                    break l1;
                case 30:
                    o1 = receiver;
                    s1 = input;
                    i = 30;
                    break l1;
                case 31:
                    o1 = receiver;
                    s1 = input;
                    i = 31;
                    break l1;
                case 32:
                    o1 = receiver;
                    s1 = input;
                    i = 32;
                    break l1;
                case 33:
                    o1 = receiver;
                    s1 = input;
                    i = 33;
                    break l1;
                case 34:
                    o1 = receiver;
                    s1 = input;
                    i = 34;
                    break l1;
                case 35:
                    o1 = receiver;
                    s1 = input;
                    i = 35;
                    break l1;
                case 36:
                    o1 = receiver;
                    s1 = input;
                    i = 36;
                    break l1;
                case 37:
                    s2 = input;
                    o2 = receiver;
                    i1 = 37;
                    break;
                case 38:
                    o1 = receiver;
                    s1 = input;
                    i = 38;
                    break l1;
                case 39:
                    o1 = receiver;
                    s1 = input;
                    i = 39;
                    break l1;
                case 40:
                    o1 = receiver;
                    s1 = input;
                    i = 40;
                    break l1;
                case 41:
                    o1 = receiver;
                    s1 = input;
                    i = 41;
                    break l1;
                case 42:
                    o1 = receiver;
                    s1 = input;
                    i = 42;
                    break l1;
                case 43:
                    o1 = receiver;
                    s1 = input;
                    i = 43;
                    break l1;
                case 44:
                    o1 = receiver;
                    s1 = input;
                    i = 44;
                    break l1;
                case 45:
                    o1 = receiver;
                    s1 = input;
                    i = 45;
                    break l1;
                case 46:
                    o1 = receiver;
                    s1 = input;
                    i = 46;
                    break l1;
                case 47:
                    o1 = receiver;
                    s1 = input;
                    i = 47;
                    break l1;
                default:
                    o1 = receiver;
                    s1 = input;
                    i = 48;
                    break l1;
            }
            return new SuspendingTask3(o2, s2, continuation, i1);
        }
        return new SuspendingTask3(o1, s1, continuation, i);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Builds a running copy through CollectionUtils4.callCreate, passing the two arguments in
        // reverse order plus this task, then starts it with Unit as the first result.
        return ((SuspendingTask3) CollectionUtils4.callCreate(o1, o, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object o1 = o;
        int i = type;
        // Types 0 to 22 call methods that take (task, result), type 35 runs inline, and every
        // other type goes to dispatchByCase, whose methods take (result, task).
        switch (i) {
            case 0:
                return deleteFriendApplication(this, o);
            case 1:
                return markCommunityFlairIntro(this, o);
            case 2:
                return searchGifsAndTrack(this, o);
            case 3:
                return searchAnimatedMedia(this, o);
            case 4:
                return removeAnimatedMedia(this, o);
            case 5:
                return refreshDraftsPreview(this, o);
            case 6:
                return deleteDraftAndReport(this, o);
            case 7:
                return runTagTypeahead(this, o);
            case 8:
                return loadEditThreadItems(this, o);
            case 9:
                return attachMediaToThread(this, o);
            case 10:
                return refreshNewThreadState(this, o);
            case 11:
                return dispatchPostSingleThread(this, o);
            case 12:
                return loadDearAlgoFeed(this, o);
            case 13:
                return fetchDearAlgo(this, o);
            case 14:
                return showGhostTrayMessage(this, o);
            case 15:
                return fetchGemAward(this, o);
            case 16:
                return fetchNearbyPosts(this, o);
            case 17:
                return runLoginUseCase(this, o);
            case 18:
                return loadConversationList(this, o);
            case 19:
                return updateBasketballBitmap(this, o);
            case 20:
                return fetchLiveChatPivot(this, o);
            case 21:
                return coordinatePermalink(this, o);
            case 22:
                return syncReachability(this, o);
            // Type 35. Loads the social context for input through withContext with a TraceTag and
            // a SocialContextBlock in mode 3, then stores it in profileState and rebuilds
            // headerState when a profile is loaded. The resumed value is passed to throwOnFailure
            // only when it is a ResultFailure.
            case 35:
                {
                    _2et suspended = _2et.COROUTINE_SUSPENDED;
                    int i1 = label;
                    boolean z = o instanceof ResultFailure;
                    if (i1 != 0) {
                        if (z) {
                            ResultUtils.throwOnFailure(o);
                        }
                    } else {
                        if (z) {
                            ResultUtils.throwOnFailure(o);
                        }
                        SocialContextLoader loader = ((ProfileViewModel) receiver).socialContextLoader;
                        String s1 = input;
                        label = 1;
                        SocialContextSource source = loader.source;
                        o1 = CoroutineLauncher.withContext(this, new TraceTag(951750950), new SocialContextBlock(source, s1, null, 3));
                        if (o1 == suspended) {
                            return suspended;
                        }
                    }
                    SocialContext socialContext = (SocialContext) o1;
                    ProfileViewModel model = (ProfileViewModel) receiver;
                    ARP arp = model.profileState;
                    Object o2;
                    ProfileState state;
                    // A null profile state stays null; otherwise only the social context is
                    // replaced in the copy, retried until ANV accepts.
                    do {
                        Object value;
                        o2 = value = arp.getValue();
                        state = (ProfileState) value;
                    } while (!arp.ANV(o2,
                            state != null
                            ? ProfileState.copy(null, socialContext, null, null, state, null, null, null, null, null, null, null, -67108865,
                            15) : null));
                    nbm profile = model.profile;
                    // The header is rebuilt only when a profile value exists, from the current
                    // header, that profile and the view model.
                    if (profile.getValue() != null) {
                        ARP arp1 = model.headerState;
                        Object value;
                        while (!arp1.ANV(value = arp1.getValue(),
                                ProfileViewModel.buildHeader((ProfileHeaderState) value, (ProfileState) profile.getValue(), model))) {}
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Types 23 to 34 and 36 to 48 land here, as does any other value; a value with no
                // case in dispatchByCase yields null.
                return dispatchByCase(i, this, o);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or
        // not; the declared RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }
}
