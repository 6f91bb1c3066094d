/*
 * Runs one of many unrelated coroutine bodies through a single Kotlin SuspendLambda. Each instance
 * carries a tag that picks the body, a receiver object the body works on, and a switchIndex that
 * records whether the body has already made its suspending call. invokeSuspend routes tags 0 to 32
 * to static helpers and sends every other tag to dispatchByIndex. That method handles 33 to 52 and
 * passes the rest to resumeStateMachine, which covers 53 to 70. Most bodies have two phases: on
 * first entry they read the receiver, set switchIndex and make one suspending call, and when
 * resumed they check the result and finish. The bodies fetch data into UI state, send UI events,
 * collect streams, prefetch feed media and remove preferences.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.barcelona.suggestedusers.graphconfig.GraphConfigApi;
import com.dalnera.barcelona.topics.discovery.emoji.data.CommunityEmojiRepository;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.closefriends.audiencelists.api.AudienceListsApiUtil;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;
import com.dalnera.friendmap.locationsheet.data.LocationSheetPlaceDetailsApiImpl;
import com.dalnera.friendmap.locationsheet.data.LocationSheetReelsApiImpl;
import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.mainfeed.network.MainFeedCacheDataSource;
import com.dalnera.model.mediasize.ExtendedImageUrl;
import com.dalnera.nme.metaoneupsell.EditProfileMetaOneRowEligibilityStore;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.profile.header.feature.bannersrow.banners.rings.api.RingsRosterFetcher;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import redex.$StoreFenceHelper;

/**
 * Each instance is one run of the body named by tag. The Kotlin runtime drives it through create,
 * invoke and invokeSuspend. The static helpers receive the instance as self so they can read
 * receiver and update switchIndex on it.
 */
public final class ThreadTaskA extends SuspendLambda implements Function2 {
    /**
     * Resume label. A value of 0 means the body has not yet made its suspending call. Each body
     * sets a nonzero value just before that call (case 59 may use 2), so a resumed invokeSuspend
     * skips the setup and handles the result. Only zero versus nonzero is ever tested.
     */
    public int switchIndex;
    /**
     * Chooses which body runs. It is fixed at construction, and create copies it into every new
     * instance.
     */
    public final int tag;
    /**
     * The object the chosen body works on, such as a view model, fragment, controller, repository,
     * function or sheet state. Each body casts it to the one type it expects, so a receiver of
     * another type fails with ClassCastException on first entry.
     */
    public final Object receiver;

    /**
     * The arity of 2 matches Function2: invoke takes a coroutine argument plus the completion
     * continuation. launchForIndex and showViewLifecycleSheet pass null for the continuation;
     * create supplies the real one when it makes a new instance.
     */
    @NeverInline
    public ThreadTaskA(Object obj, Continuation continuation, int index) {
        super(2, continuation);
        tag = index;
        receiver = obj;
    }

    /**
     * Rethrows a failed result and hands back the object this task was created for.
     */
    public static Object takeArgument(Object result, ThreadTaskA self) {
        // On first entry, result is the Unit passed by invoke, so this throws only if the body is
        // started or resumed with a failure; the receiver is never used after a failed value.
        ResultKt.throwOnFailure(result);
        return self.receiver;
    }

    /**
     * Builds a task for the given tag with no continuation and hands the task itself to
     * CoroutineLauncher.launch, using an empty launch context and the given scope.
     */
    public static void launchForIndex(Object coroutine, LaunchScope scope, int index) {
        ThreadTaskA task = new ThreadTaskA(coroutine, (Continuation) null, index);
        CoroutineLauncher.launch(LaunchContext.EMPTY, task, scope);
    }

    /**
     * Shared step for the bodies that collect a stream for as long as the coroutine lives. It
     * wraps the given object and index in a new IndexedCollector and returns whatever collect
     * returns, normally the suspension marker.
     */
    @NeverInline
    public static Object collectWithIndex(
            Object coroutine, ThreadTaskA self, SharedEvents events, int index) {
        IndexedCollector collect = new IndexedCollector(coroutine, index);
        // Set before collecting so that when collection ends or fails and resumes this
        // continuation, the caller takes its resume branch instead of starting a second
        // collection.
        self.switchIndex = 1;
        return events.collect(collect, self);
    }

    /**
     * Bodies for tags 53 to 70, reached from the default branch of dispatchByIndex. Cases with no
     * value of their own break out of the switch when resumed and finish in the shared tail after
     * the switch. An index with no case returns null.
     */
    public static Object resumeStateMachine(int index, Object result, Object self) {
        switch (index) {
            case 53: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Resumed means the collection ended or failed. A failure is rethrown here;
                // otherwise control reaches the throw below.
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ComposerSheetViewModel viewModel = (ComposerSheetViewModel) takeArgument(result, task);
                    if (collectWithIndex(viewModel, task,
                            ((ComposerSheetState) viewModel.stateDelegate.getValue()).closeEvents, 63) == state) {
                        return state;
                    }
                }
                // A normal end of collection is not treated as completion: this body leaves only
                // by suspending or by throwing. The same holds for every case and helper that ends
                // with this throw.
                throw BundleUtils2.newZeroState();
            }
            // Marks the BANNERS row as seen in the controller's eligibility store. When resumed,
            // it breaks to the shared tail, which checks the result and returns Unit.
            case 54: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                EditProfileMetaOneRowEligibilityStore store =
                        ((EditProfileFieldsController) takeArgument(result, task)).eligibilityStore;
                MetaOneRowType rowType = MetaOneRowType.BANNERS;
                task.switchIndex = 1;
                if (store.markRowSeen(rowType, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Same as case 54 but marks the LINKS row.
            case 55: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                EditProfileMetaOneRowEligibilityStore store =
                        ((EditProfileFieldsController) takeArgument(result, task)).eligibilityStore;
                MetaOneRowType rowType = MetaOneRowType.LINKS;
                task.switchIndex = 1;
                if (store.markRowSeen(rowType, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Asks the eligibility store to refresh. Unit is returned whether the refresh finishes
            // at once or after a resume.
            case 56: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                EditProfileMetaOneRowEligibilityStore store =
                        ((EditProfileFieldsController) takeArgument(result, task)).eligibilityStore;
                task.switchIndex = 1;
                if (store.refresh(task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            case 57: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                EditProfileFieldsController controller =
                        (EditProfileFieldsController) takeArgument(result, task);
                // The store's state is mapped through MappedSource variant 9, and each mapped
                // value goes to an IndexedCollector bound to the controller with index 64. Unit is
                // returned only if that collection completes.
                StateSource eligibility = controller.eligibilityStore.state;
                MappedSource mapped = new MappedSource(eligibility, 9);
                IndexedCollector collector = new IndexedCollector(controller, 64);
                task.switchIndex = 1;
                if (mapped.collect(collector, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Fetches the text for the synced-username dialog and returns a SyncedUsernameDialog
            // or null. After the first-entry result check, any Exception while building or running
            // the request, on resume, or while reading the response ends in null rather than
            // propagating.
            case 58: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    // Resumed after the request: a failed result becomes null instead of an
                    // exception.
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception unused) {
                        return null;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        // Two fresh variable sets are turned into TreeMaps and passed as the
                        // request's two variable maps, with an empty list as the fourth argument.
                        QueryVariables variables = BundleUtils2.newVariables();
                        QueryVariables variables2 = BundleUtils2.newVariables();
                        UserSession userSession = ((SyncedUsernameHost) task.receiver).userSession;
                        // Set before the request is built, so a suspended execute resumes into the
                        // branch above. An exception raised after this point is still caught below
                        // and yields null.
                        task.switchIndex = 1;
                        QueryOptions options = ResultFactory.defaultQueryOptions();
                        TreeMap variablesMap = ComposerUtils.toTreeMap(variables);
                        TreeMap variablesMap2 = ComposerUtils.toTreeMap(variables2);
                        SyncedUsernameResponse responseType = SyncedUsernameResponse.INSTANCE;
                        result = ResultFactory.execute(
                                PandoRequests.newRequest(
                                        options,
                                        "ProfileThreadsSyncedUsernameChangeDialogQuery",
                                        "xdt_me",
                                        ComposerUtils.newArrayList(),
                                        variablesMap,
                                        variablesMap2,
                                        responseType),
                                userSession,
                                task);
                        if (result == state) {
                            return state;
                        }
                    } catch (Exception unused) {
                        return null;
                    }
                }
                SyncedUsernameDialog dialog;
                try {
                    // A Failure2 response yields null. A ResultSuccess2 goes on to unwrap the
                    // nested data step by step, and any missing level ends the method with null.
                    Result4 response = (Result4) result;
                    if (!(response instanceof ResultSuccess2)) {
                        if (!(response instanceof Failure2)) {
                            throw ComposerUtils.newUnexpectedBranch();
                        }
                        return null;
                    }
                    // successData can be null, for example when the success carries no data, and
                    // that also yields null.
                    GraphQLModelBase2 dataWrapperD = (DataWrapperD) ResultFactory.successData(response);
                    if (dataWrapperD == null) {
                        return null;
                    }
                    GraphQLData innerData = dataWrapperD.innerData;
                    Class wrapperClass = dataWrapperD.getClass();
                    // Tree cache lookup by field key and wrapper class. A hit returns the stored
                    // wrapper, and TreeCache.NULL_TREE marks a stored absence, which becomes null.
                    // A miss reads the tree, wraps it and stores the wrapper, so the next read of
                    // the same data skips the conversion.
                    Object cached = innerData.getCachedTree(-763566545, wrapperClass);
                    if (cached != null) {
                        if (cached == TreeCache.NULL_TREE) {
                            cached = null;
                        }
                    } else {
                        // Required tree: on a miss a wrapper is always built, so the null check
                        // below can only trigger through a cached NULL_TREE.
                        GraphQLData data = innerData.getRequiredTree(-763566545);
                        cached = new DataWrapperC(data);
                        innerData.cacheTree(wrapperClass, cached, -763566545);
                    }
                    GraphQLModelBase2 dataWrapperC = (DataWrapperC) cached;
                    if (dataWrapperC == null) {
                        return null;
                    }
                    GraphQLData innerData2 = dataWrapperC.innerData;
                    Class wrapperClass2 = dataWrapperC.getClass();
                    Object cached2 = innerData2.getCachedTree(-284411013, wrapperClass2);
                    DataWrapperB created = null;
                    if (cached2 != null) {
                        if (cached2 == TreeCache.NULL_TREE) {
                            cached2 = null;
                        }
                    } else {
                        // Optional tree: when absent, created stays null, and null is both the
                        // result and the value handed to cacheTree.
                        GraphQLData data = innerData2.getOptionalTree(-284411013);
                        if (data != null) {
                            created = new DataWrapperB(data);
                        }
                        cached2 = created;
                        innerData2.cacheTree(wrapperClass2, created, -284411013);
                    }
                    GraphQLModelBase2 dataWrapperB = (DataWrapperB) cached2;
                    if (dataWrapperB == null) {
                        return null;
                    }
                    // The three required strings become the dialog's title, body and confirm
                    // label, in that order. Each is checked before the dialog is built.
                    String string = dataWrapperB.innerData.getRequiredString(735669409);
                    String string2 = dataWrapperB.innerData.getRequiredString(23200313);
                    String string3 = dataWrapperB.innerData.getRequiredString(1873982291);
                    Checks.checkNotNull(string);
                    Checks.checkNotNullArgument(string2, 1);
                    Checks.checkNotNullValue(string3);
                    dialog = new SyncedUsernameDialog();
                    dialog.title = string;
                    dialog.body = string2;
                    dialog.confirmLabel = string3;
                } catch (Exception unused) {
                    return null;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return dialog;
            }
            // Loads the ring roster and publishes RosterEmpty or a RosterLoaded. With both
            // rosterId and ringId present, it fetches by those ids, but only if neither is empty.
            // Otherwise it fetches by owner with null roster and ring ids, but only if ownerId is
            // non-empty. When the ids are unusable, result is set to null and the code continues
            // without suspending.
            case 59: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    RingsRosterViewModel viewModel = (RingsRosterViewModel) takeArgument(result, task);
                    String rosterId = viewModel.rosterId;
                    String ringId;
                    RingsRosterFetcher ringsRosterFetcher;
                    UserSession userSession;
                    String ownerId;
                    if (rosterId != null && (ringId = viewModel.ringId) != null) {
                        ringsRosterFetcher = RingsRosterFetcher.INSTANCE;
                        userSession = viewModel.userSession;
                        ownerId = viewModel.ownerId;
                        // Labels 1 and 2 mark the two fetch paths, but both are nonzero, so a
                        // resume from either takes the same branch and treats the result the same
                        // way.
                        task.switchIndex = 1;
                        // Example: rosterId "r1" with ringId "" counts as ids present, so the
                        // owner-only fetch is not tried; result becomes null and the roster is
                        // published as RosterEmpty.
                        if (rosterId.length() != 0 && ringId.length() != 0) {
                            result = RingsRosterFetcher.fetch(
                                    userSession, ringsRosterFetcher, ownerId, rosterId, ringId, task);
                        } else {
                            result = null;
                        }
                    } else {
                        ringsRosterFetcher = RingsRosterFetcher.INSTANCE;
                        userSession = viewModel.userSession;
                        ownerId = viewModel.ownerId;
                        task.switchIndex = 2;
                        if (ownerId == null || ownerId.length() == 0) {
                            result = null;
                        } else {
                            rosterId = null;
                            ringId = null;
                            result = RingsRosterFetcher.fetch(
                                    userSession, ringsRosterFetcher, ownerId, rosterId, ringId, task);
                        }
                    }
                    if (result == state) {
                        return state;
                    }
                }
                // Here result is the fetch result from either this call or the resume, or null
                // when no fetch was made.
                List entries = (List) result;
                RingsRosterViewModel viewModel = (RingsRosterViewModel) task.receiver;
                MutableState rosterState = viewModel.rosterState;
                Object rosterValue;
                // No entry list at all publishes RosterEmpty. A non-null but empty list still
                // produces a RosterLoaded with empty accounts and images.
                if (entries == null) {
                    rosterValue = RosterEmpty.INSTANCE;
                } else {
                    // Image list: each entry whose imageUrl is non-null and not blank, in entry
                    // order. This includes entries that the account loop below later skips.
                    ArrayList imageUrls = ComposerUtils.newArrayList();
                    for (RosterEntry entry : (List<RosterEntry>) entries) {
                        String imageUrl = entry.imageUrl;
                        if (imageUrl != null && !StringUtils3.isBlank(imageUrl)) {
                            imageUrls.add(new SimpleImageUrl(imageUrl));
                        }
                    }
                    // keep the first image for each url
                    AbstractCollection seenUrls = BundleUtils2.newSeenSet();
                    AbstractCollection distinctUrls = ComposerUtils.newArrayList();
                    Iterator urlIterator = imageUrls.iterator();
                    while (urlIterator.hasNext()) {
                        Object next = urlIterator.next();
                        // Example: image URLs a, b, a give images a, b, because the second add of
                        // a to the seen set returns false.
                        if (seenUrls.add(((SimpleImageUrl) next).url)) {
                            distinctUrls.add(next);
                        }
                    }
                    FrozenList images = ImmutableList2.copyOf(distinctUrls);
                    ArrayList accounts = ComposerUtils.newArrayList();
                    // Accounts: an entry with a null account fails the check. Entries without a
                    // username or without a picture URL are skipped and add nothing to the list or
                    // the map.
                    for (RosterEntry entry : (List<RosterEntry>) entries) {
                        ContentItem contentItem = entry.account;
                        Checks.checkNotNull(contentItem);
                        FieldReader2 fields = contentItem.fields;
                        String id = fields.getRequiredString(3355);
                        String username = fields.getOptionalString(-265713450);
                        if (username != null) {
                            String pictureUrl = fields.getOptionalString(1782139044);
                            if (pictureUrl != null) {
                                String fullName = fields.getOptionalString(-1677176261);
                                SimpleImageUrl picture = new SimpleImageUrl(pictureUrl);
                                // Only an explicit true marks the account as verified; null and
                                // false both give false.
                                Boolean verified = fields.getOptionalBoolean(1565553213);
                                boolean isVerified = Boolean.valueOf(true).equals(verified);
                                Checks.checkNotNullResult(TreeCache.readConverted(fields, new TypedConverter(238)));
                                Checks.checkNotNull(id);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ExperimentStore experimentStore = ExperimentStore.forSession(viewModel.userSession);
                                Checks.checkNotNull(experimentStore);
                                // The mapped linked account is stored in accountsById under its id
                                // before de-duplication, once for each accepted entry.
                                LinkedAccount linkedAccount = MediaMapper3.map(fields, experimentStore, true);
                                viewModel.accountsById.put(id, linkedAccount);
                                // Follow-status ordinals 1, 2 and 4 give Constants2.SECONDARY, and
                                // every other ordinal gives PRIMARY. For example, ordinal 3 gives
                                // PRIMARY.
                                int ordinal = linkedAccount.getFollowStatus().ordinal();
                                Integer status = ordinal != 2 && ordinal != 4 && ordinal != 1
                                        ? Constants2.PRIMARY : Constants2.SECONDARY;
                                RosterAccount rosterAccount = new RosterAccount();
                                rosterAccount.id = id;
                                rosterAccount.username = username;
                                rosterAccount.fullName = fullName;
                                rosterAccount.picture = picture;
                                rosterAccount.isVerified = isVerified;
                                rosterAccount.status = status;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                accounts.add(rosterAccount);
                            }
                        }
                    }
                    // keep the first account for each id
                    AbstractCollection seenIds = BundleUtils2.newSeenSet();
                    AbstractCollection distinctAccounts = ComposerUtils.newArrayList();
                    Iterator accountIterator = accounts.iterator();
                    while (accountIterator.hasNext()) {
                        Object next = accountIterator.next();
                        // Example: accounts with ids 7, 9, 7 keep the first 7 and the 9, so the
                        // list has two accounts.
                        if (seenIds.add(((RosterAccount) next).id)) {
                            distinctAccounts.add(next);
                        }
                    }
                    FrozenList accountList = ImmutableList2.copyOf(distinctAccounts);
                    Checks.checkNotNull(accountList);
                    Checks.checkNotNullArgument(images, 1);
                    RosterLoaded loaded = new RosterLoaded();
                    rosterValue = loaded;
                    loaded.accounts = accountList;
                    loaded.images = images;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Exactly one value is published per run, after both lists are complete.
                rosterState.update(rosterValue);
                return Unit.INSTANCE;
            }
            // Collects the fragment's view-model events with collector index 65; see case 53 for
            // how this body resumes and exits.
            case 60: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    EventsFragment fragment = (EventsFragment) takeArgument(result, task);
                    if (collectWithIndex(fragment, task, fragment.viewModel.events, 65) == state) {
                        return state;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Loads the members of the editor's audience list. On success, it stores the items on
            // the editor and calls updateMembers with EmptyLists.EMPTY as the first list and the
            // items as the second. A Failure2 leaves the editor unchanged and still returns Unit.
            case 61: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    AudienceListEditor editor = (AudienceListEditor) takeArgument(result, task);
                    UserSession userSession = BundleUtils2.asUserSession(editor.sessionSource);
                    String listId = editor.listId;
                    task.switchIndex = 1;
                    // The request is built from the session, the list id and a null third
                    // argument, then executed with a fixed request key.
                    result = AudienceListsApiUtil.newMembersRequest(userSession, listId, null).execute(107630335, task);
                    if (result == state) {
                        return state;
                    }
                }
                Result4 response = (Result4) result;
                if (response instanceof ResultSuccess2) {
                    List items = ((AudienceMembersResponse) ((ResultSuccess2) response).value).getItems();
                    AudienceListEditor editor = (AudienceListEditor) task.receiver;
                    editor.members = items;
                    AudienceListEditor.updateMembers(editor, EmptyLists.EMPTY, items);
                    return Unit.INSTANCE;
                }
                if (!(response instanceof Failure2)) {
                    throw ComposerUtils.newUnexpectedBranch();
                }
                return Unit.INSTANCE;
            }
            // Logs a sheet action for the note management sheet, using the view model's entry
            // point, note, author, audience, text, session, module, a resource string and extras.
            // It then sends OpenNoteSheetEffect. Logging happens only on first entry; a resume
            // goes straight to the shared tail.
            case 62: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                NoteManagementViewModel kt = (NoteManagementViewModel) takeArgument(result, task);
                NoteLogger logger = kt.logger;
                String str7 = kt.noteId;
                String str8 = kt.authorId;
                String str9 = kt.audience;
                NoteSurface surface = NoteSurface.NOTE_MANAGEMENT_SHEET;
                String str10 = kt.noteText;
                String str11 = kt.sessionId;
                String str12 = kt.containerModule;
                logger.logSheetAction(
                        surface,
                        kt.entryPoint,
                        str7,
                        str8,
                        str9,
                        str10,
                        str11,
                        str12,
                        ZeroState0.from(kt.contextSource).getString(2131968357),
                        kt.extras);
                MutableUiEffect effect = kt.effects;
                Object openEffect = OpenNoteSheetEffect.INSTANCE;
                task.switchIndex = 1;
                // Sends the effect after logging. If send suspends, the effect is delivered later,
                // but the log entry has already been written.
                if (effect.send(openEffect, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Tags 63 and 64 run the same body: send OpenEffect through the receiver's effects.
            case 63:
            case 64: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                MutableUiEffect effect = ((EffectsViewModel) takeArgument(result, task)).effects;
                Object openEffect = OpenEffect.INSTANCE;
                task.switchIndex = 1;
                if (effect.send(openEffect, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Sends CloseEffect through the receiver's effects; a resume finishes in the shared
            // tail.
            case 65: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                MutableUiEffect effect = ((EffectsViewModel) takeArgument(result, task)).effects;
                Object closeEffect = CloseEffect.INSTANCE;
                task.switchIndex = 1;
                if (effect.send(closeEffect, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Collects the fragment state's openEvents with collector index 66; see case 53 for
            // how it resumes and exits.
            case 66: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    EffectsFragment fragment = (EffectsFragment) takeArgument(result, task);
                    if (collectWithIndex(fragment, task,
                            ((EffectsScreenState) fragment.stateDelegate.getValue()).openEvents, 66) == state) {
                        return state;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Same as case 66 but for closeEvents with index 67.
            case 67: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    EffectsFragment fragment = (EffectsFragment) takeArgument(result, task);
                    if (collectWithIndex(fragment, task,
                            ((EffectsScreenState) fragment.stateDelegate.getValue()).closeEvents, 67) == state) {
                        return state;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Collects the view model's events into EffectCollector variant 0, bound to the
            // fragment. Unlike the collectWithIndex cases, this returns Unit if collection
            // completes.
            case 68: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                EffectsFragment fragment = (EffectsFragment) takeArgument(result, task);
                EventStream events = ((EffectsViewModel) fragment.effectsDelegate.getValue()).events;
                EffectCollector collector = new EffectCollector(fragment, 0);
                task.switchIndex = 1;
                if (events.collect(collector, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Same as case 68, but collects the birthday view model's uiState into EffectCollector
            // variant 1.
            case 69: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    break;
                }
                BirthdayConnectionsFragment fragment = (BirthdayConnectionsFragment) takeArgument(result, task);
                StateStream uiState = ((BirthdayConnectionsViewModel) fragment.viewModelDelegate.getValue()).uiState;
                EffectCollector collector = new EffectCollector(fragment, 1);
                task.switchIndex = 1;
                if (uiState.collect(collector, task) == state) {
                    return state;
                }
                return Unit.INSTANCE;
            }
            // Fetches birthday connection data from the users/get_birthday_connections_info/ path
            // and puts it into the connections state.
            case 70: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    BirthdayConnectionsViewModel viewModel = (BirthdayConnectionsViewModel) takeArgument(result, task);
                    // Loading is set on before the request and cleared after any ResultSuccess2 or
                    // Failure2 response has been handled.
                    ViewUtils.setFlag(viewModel.loading, true);
                    UserSession userSession = viewModel.userSession;
                    task.switchIndex = 1;
                    ApiRequestBuilder builder = RequestBuilders.newRequest(
                            GraphQLClientHolder.INSTANCE, BirthdayConnectionsParser.INSTANCE, userSession);
                    builder.path = "users/get_birthday_connections_info/";
                    result = builder.build().execute(987938706, task);
                    if (result == state) {
                        return state;
                    }
                }
                Result4 response = (Result4) result;
                // Only a success updates connections. A failure keeps the previous connections but
                // still clears loading.
                if (response instanceof ResultSuccess2) {
                    ((BirthdayConnectionsViewModel) task.receiver).connections.update(
                            ((BirthdayConnectionsResponse) ((ResultSuccess2) response).value).getConnections());
                }
                ViewUtils.setFlag(((BirthdayConnectionsViewModel) task.receiver).loading, false);
                return Unit.INSTANCE;
            }
            // Returns null for any index outside 53 to 70. dispatchByIndex sends only its
            // unmatched tags here.
            default:
                return null;
        }
        // Shared tail for the cases that break when resumed: rethrow a failed result, otherwise
        // finish with Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Tag 50. Loads the cold-start feed cache and returns the loaded result, which may be null, on
     * every path that does not fail. Behind a config flag, it then prefetches images and videos
     * for the first cached items. A Throwable from loading is held in failure and rethrown after
     * the trace section is closed.
     */
    public static Object warmFeedMediaCache(Object result, Object self) {
        try {
            ThreadTaskA task = (ThreadTaskA) self;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Throwable failure;
            // Labeled block: each break failed records a Throwable and jumps to the failure exit
            // after the block. Successful paths return from inside the block.
            failed: {
                if (task.switchIndex != 0) {
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                } else {
                    MainFeedCacheDataSource source = (MainFeedCacheDataSource) takeArgument(result, task);
                    // The trace section opened here is closed by whichever invocation finishes,
                    // which may be the resumed one. The success path and the failure path end it
                    // with different ids.
                    if (ComposerUtils.isTracingEnabled()) {
                        TraceMarkers.beginSection("MainFeedCacheDataSource.warm-coldStartCacheLoad", 1415534321);
                    }
                    try {
                        // ReferenceDispatcher variant 23, bound to the source, is passed to
                        // loadCache as its refresh callback.
                        ReferenceDispatcher refreshCallback = new ReferenceDispatcher(source, 23);
                        task.switchIndex = 1;
                        result = MainFeedCacheDataSource.loadCache(source, task, refreshCallback);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                // The cast runs inside a try, so a result of the wrong type also goes to the
                // failure exit instead of escaping uncaught.
                FeedCacheResult cached;
                try {
                    cached = (FeedCacheResult) result;
                } catch (Throwable th) {
                    failure = th;
                    break failed;
                }
                if (ComposerUtils.isTracingEnabled()) {
                    TraceMarkers.endSection(1265278812);
                }
                MainFeedCacheDataSource mainFeedCacheDataSource = (MainFeedCacheDataSource) task.receiver;
                // Prefetching happens only when the flag is on and the cache result is non-null;
                // otherwise the result is returned untouched.
                if (ComposerUtils.readFlag(SessionHolder9.config(mainFeedCacheDataSource.configSource),
                        36326940765608372L) && cached != null) {
                    try {
                        // The integer config value caps how many items get prefetches, and 0 or
                        // less skips prefetching entirely. Example: a limit of 3 with 10 cached
                        // items touches only items 0, 1 and 2.
                        int limit = ComposerUtils.readInt(
                                SessionHolder9.config(mainFeedCacheDataSource.configSource), 36608415742368857L);
                        if (limit > 0) {
                            List items = ListUtils5.take(cached.items, limit);
                            items.size();
                            Context context = AppContextProvider.get();
                            UserSession userSession = mainFeedCacheDataSource.userSession;
                            Checks.checkNotNullArgument(userSession, 1);
                            for (DirectItem directItem : (List<DirectItem>) items) {
                                // Only MEDIA items qualify, plus EXPLORE_STORY items when a second
                                // config flag is on. Every other item type is skipped.
                                if (directItem.getType() != ItemType.MEDIA
                                        && (directItem.getType() != ItemType.EXPLORE_STORY
                                                || !ComposerUtils.readFlag(FollowStatusStore.config(userSession),
                                                        36325244257324817L))) {
                                    continue;
                                }
                                MediaItem12 media = directItem.getMedia();
                                if (media != null) {
                                    // The cover image is prefetched into the background image
                                    // cache with the feed_cache_bg_prefetch tag, but only if a URL
                                    // can be derived for this context.
                                    ExtendedImageUrl imageUrl = AudienceMapper.imageUrlFor(context, media);
                                    if (imageUrl != null) {
                                        ImageBuilder builder = ImageRequestFactory.newBuilder(imageUrl);
                                        builder.setCacheType(ImageCacheType.BACKGROUND);
                                        ImageLoader2.prefetch(builder, null, "feed_cache_bg_prefetch");
                                    }
                                    if (media.isCarousel()) {
                                        // prefetch the current child and the next one
                                        int childIndex = CarouselIndex.currentIndex(CarouselState.of(media));
                                        // Example: with 5 children and a current index of 1,
                                        // children 1 and 2 are prefetched. With a current index of
                                        // 4, the window is clipped to the child count, so only
                                        // child 4 is prefetched.
                                        int min = Math.min(media.getChildCount(), childIndex + 2);
                                        for (; childIndex < min; childIndex++) {
                                            MediaItem12 child = AudienceMapper.childAt(media, childIndex);
                                            if (child != null) {
                                                ExtendedImageUrl childUrl = AudienceMapper.imageUrlFor(context, child);
                                                if (childUrl != null) {
                                                    ImageBuilder childBuilder = ImageRequestFactory.newBuilder(childUrl);
                                                    childBuilder.setCacheType(ImageCacheType.BACKGROUND);
                                                    ImageLoader2.prefetch(childBuilder, null, "feed_cache_bg_prefetch");
                                                }
                                            }
                                        }
                                    }
                                    // Video choice: a video item is used as it is. A carousel
                                    // falls back to its current child, which is used only if it is
                                    // a video. Anything else, or any exception here, skips the
                                    // video prefetch for this item after its images were already
                                    // queued.
                                    try {
                                        if (!media.isVideo()) {
                                            if (!media.isCarousel()) {
                                                continue;
                                            }
                                            media = AudienceMapper.childAt(
                                                    media, CarouselIndex.currentIndex(CarouselState.of(media)));
                                            if (media == null) {
                                                continue;
                                            }
                                            if (!media.isVideo()) {
                                                continue;
                                            }
                                        }
                                    } catch (Exception unused) {
                                        continue;
                                    }
                                    // The chosen video's sources become a prefetch spec, which is
                                    // queued on the session's loader with the same tag as the
                                    // images.
                                    VideoPrefetchSpec spec = ItemFactory.create(VideoSources.of(media), null, null);
                                    ImageLoader3.forSession(userSession)
                                            .enqueue(new ImageRequest5(spec, "feed_cache_bg_prefetch"));
                                }
                            }
                            items.size();
                            return cached;
                        }
                    } catch (Exception e) {
                        LogUtil.softReport("MainFeedCacheDataSource", "Failed to prefetch feed media cache media", e);
                        return cached;
                    }
                }
                return cached;
            }
            // Failure exit: the trace section is closed before the stored Throwable is rethrown.
            if (ComposerUtils.isTracingEnabled()) {
                TraceMarkers.endSection(988733476);
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Tag 45. Collects the form view model's pageEvents with collector index 59, and leaves only
     * by suspending or throwing.
     */
    @NeverInline
    public static Object collectFormState59(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task, fragment.getFormViewModel().pageEvents, 59) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 44. Same as collectFormState59 but uses collector index 58.
     */
    @NeverInline
    public static Object collectFormState58(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task, fragment.getFormViewModel().pageEvents, 58) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 35. Runs a child task with tag 34 on the same fragment while the fragment's view
     * lifecycle is at least RESUMED, using LifecycleFlows.runWhileAtLeast. Tag 34 runs
     * collectRecentsState55, which casts its receiver to RecentsFragment, so the fragment here
     * must be one.
     */
    public static Object showViewLifecycleSheet(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            Fragment fragment = (Fragment) takeArgument(coroutine, task);
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            LifecycleState resumed = LifecycleState.RESUMED;
            // The child is built with no continuation and handed to runWhileAtLeast as the block
            // to run, rather than being started here.
            ThreadTaskA child = new ThreadTaskA(fragment, (Continuation) null, 34);
            task.switchIndex = 1;
            if (LifecycleFlows.runWhileAtLeast(resumed, viewLifecycleOwner, task, child) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 49. Sends SheetShownEvent on the controller's event channel and returns Unit once the
     * send completes.
     */
    @NeverInline
    public static Object emitSheetShown(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            SheetController controller = (SheetController) takeArgument(coroutine, task);
            SheetCompanion companion = SheetController.COMPANION;
            EventChannel events = controller.events;
            SheetShownEvent event = SheetShownEvent.INSTANCE;
            task.switchIndex = 1;
            if (events.send(event, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 48. Same as emitSheetShown but sends SheetHiddenEvent.
     */
    @NeverInline
    public static Object emitSheetHidden(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            SheetController controller = (SheetController) takeArgument(coroutine, task);
            SheetCompanion companion = SheetController.COMPANION;
            EventChannel events = controller.events;
            SheetHiddenEvent event = SheetHiddenEvent.INSTANCE;
            task.switchIndex = 1;
            if (events.send(event, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 33. Awaits the wrapper's value and makes it this coroutine's result. When resumed, the
     * resume value itself is returned after the failure check, because it is the awaited value.
     */
    @NeverInline
    public static Object awaitStateValue(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
            return coroutine;
        }
        DataWrapperA wrapper = (DataWrapperA) takeArgument(coroutine, task);
        task.switchIndex = 1;
        Object awaitValue = wrapper.await(task);
        if (awaitValue == l) {
            return l;
        }
        return awaitValue;
    }

    /**
     * Tag 37. Fetches place details for the view model's placeId and publishes PlaceDetailsLoaded
     * or PlaceDetailsError into placeDetailsState. Any Result4 other than ResultSuccess2 or
     * Failure2 is passed to ComposerUtils.newUnexpectedBranch.
     */
    public static Object loadLocationPlaceDetails(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            LocationSheetViewModel viewModel = (LocationSheetViewModel) takeArgument(coroutine, task);
            LocationSheetPlaceDetailsApiImpl api = viewModel.placeDetailsApi;
            String placeId = viewModel.placeId;
            task.switchIndex = 1;
            coroutine = api.fetch(placeId, task);
            if (coroutine == l) {
                return l;
            }
        }

        Result4 result = (Result4) coroutine;
        MutableState detailsState;
        String message;

        if (result instanceof ResultSuccess2) {
            Object obj = ((ResultSuccess2) result).value;
            // A success whose value is not a PlaceDetails, including null, is treated as a missing
            // place.
            PlaceDetails place = obj instanceof PlaceDetails ? (PlaceDetails) obj : null;
            LocationSheetViewModel viewModel = (LocationSheetViewModel) task.receiver;
            detailsState = viewModel.placeDetailsState;
            if (place != null) {
                String name = place.innerData.getOptionalString(3373707);
                String category = place.innerData.getOptionalString(50511102);
                String address = place.innerData.getOptionalString(-1724546052);
                String locality = place.innerData.getOptionalString(1825632156);
                GraphQLModelBase2 owner = place.getOwner();
                // The owner's title and id are read independently, and each is null when the place
                // has no owner.
                String ownerTitle = owner != null ? ViewUtils.readTitle(owner.innerData) : null;
                GraphQLModelBase2 owner2 = place.getOwner();
                String ownerId = owner2 != null ? ViewUtils.readId(owner2.innerData) : null;
                double latitude = place.innerData.getDouble(106911);
                double longitude = place.innerData.getDouble(107301);
                PlaceDetailsLoaded loaded = new PlaceDetailsLoaded();
                loaded.name = name;
                loaded.category = category;
                loaded.address = address;
                loaded.locality = locality;
                loaded.ownerTitle = ownerTitle;
                loaded.ownerId = ownerId;
                loaded.latitude = latitude;
                loaded.longitude = longitude;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                detailsState.update(loaded);
                // The owner page is prefetched only when the view model enables it and the owner
                // has an id. The prefetch is launched in the view model's scope with
                // SuspendStepContinuation variant 17, after the loaded state is published, so this
                // body does not wait for it.
                if (viewModel.prefetchesOwnerPage) {
                    GraphQLModelBase2 owner3 = place.getOwner();
                    if (owner3 != null) {
                        String pageId = ViewUtils.readId(owner3.innerData);
                        if (pageId != null) {
                            ScopeHandle scope = ScopeProvider.of(viewModel);
                            ComposerUtils.launch(new SuspendStepContinuation(viewModel, pageId, null, 17), scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // The error message depends on the cause: "Place not found" for a success without
            // place data, and "Failed to load place details" for a Failure2. Both publish a
            // PlaceDetailsError.
            message = "Place not found";
        } else {
            if (!(result instanceof Failure2)) {
                throw ComposerUtils.newUnexpectedBranch();
            }
            detailsState = ((LocationSheetViewModel) task.receiver).placeDetailsState;
            message = "Failed to load place details";
        }
        PlaceDetailsError error = new PlaceDetailsError();
        error.message = message;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        detailsState.update(error);
        return Unit.INSTANCE;
    }

    /**
     * Tag 38. Fetches reels for the place and the chosen tab, and publishes ReelsLoaded or
     * ReelsEmpty into reelsState.
     */
    public static Object loadLocationReels(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            LocationSheetViewModel viewModel = (LocationSheetViewModel) takeArgument(coroutine, task);
            String roomType;
            // Tab 0 requests "clips" and tabs 1 to 10 request "ranked". Any other tab value, such
            // as 11 or -1, throws before a request is made.
            switch (viewModel.reelsTab.intValue()) {
                case 0:
                    roomType = "clips";
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    roomType = "ranked";
                    break;
                default:
                    throw ComposerUtils.newUnexpectedBranch();
            }
            LocationSheetReelsApiImpl api = viewModel.reelsApi;
            String placeId = viewModel.placeId;
            task.switchIndex = 1;
            coroutine = api.fetch(placeId, roomType, task);
            if (coroutine == l) {
                return l;
            }
        }

        Result4 result = (Result4) coroutine;
        if (result instanceof ResultSuccess2) {
            Object obj = ((ResultSuccess2) result).value;
            List reels = obj instanceof List ? (List) obj : null;
            MutableState reelsState = ((LocationSheetViewModel) task.receiver).reelsState;
            Object reelsValue;
            // A value that is not a list, or an empty list, publishes ReelsEmpty. Otherwise the
            // reels go through ImmutableList2.copyOf into ReelsLoaded.
            if (reels != null && !reels.isEmpty()) {
                FrozenList reelList = ImmutableList2.copyOf(reels);
                Checks.checkNotNull(reelList);
                ReelsLoaded loaded = new ReelsLoaded();
                reelsValue = loaded;
                loaded.reels = reelList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                reelsValue = ReelsEmpty.INSTANCE;
            }
            reelsState.update(reelsValue);
        } else {
            // A Failure2 also publishes ReelsEmpty, so the UI cannot tell a failed fetch from an
            // empty one by this state alone.
            if (!(result instanceof Failure2)) {
                throw ComposerUtils.newUnexpectedBranch();
            }
            ((LocationSheetViewModel) task.receiver).reelsState.update(ReelsEmpty.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 43. Fetches trending prompts and publishes PromptsLoaded when there are any. An empty
     * list or a failure only logs a warning under the view model's logTag and leaves promptsState
     * as it was.
     */
    public static Object loadTrendingAddYoursPrompts(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            UserSession userSession = ((TrendingPromptsViewModel) takeArgument(coroutine, task)).userSession;
            task.switchIndex = 1;
            // The request uses the prompts parser, the session and a fixed request key, with
            // method Constants2.PRIMARY and the clips/trending_add_yours_prompts/ path.
            ApiRequestBuilder builder =
                    GraphQLClientHolder.INSTANCE.newRequest(TrendingPromptsParser.INSTANCE, userSession, 1874253025);
            builder.setMethod(Constants2.PRIMARY);
            builder.path = "clips/trending_add_yours_prompts/";
            coroutine = builder.execute(task);
            if (coroutine == l) {
                return l;
            }
        }
        Result4 result = (Result4) coroutine;
        if (result instanceof ResultSuccess2) {
            List list = ((TrendingPromptsResponse) ((ResultSuccess2) result).value).prompts;
            if (!list.isEmpty()) {
                // One PromptStickerModel per prompt, in the order received, in a list created with
                // ListSizing for the source list.
                ArrayList promptStickers = ListSizing.newListFor(list);
                for (StoryPromptTappableDataIntf prompt : (List<StoryPromptTappableDataIntf>) list) {
                    promptStickers.add(new PromptStickerModel(prompt));
                }
                MutableState promptsState = ((TrendingPromptsViewModel) task.receiver).promptsState;
                PromptsLoaded loaded = new PromptsLoaded();
                loaded.prompts = promptStickers;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                promptsState.update(loaded);
            } else {
                DefaultLogger.warn(((TrendingPromptsViewModel) task.receiver).logTag,
                        "fetched prompts list is empty");
            }
        } else {
            if (!(result instanceof Failure2)) {
                throw ComposerUtils.newUnexpectedBranch();
            }
            DefaultLogger.warn(((TrendingPromptsViewModel) task.receiver).logTag, "prompts fetch failed");
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 39. Removes each session preference whose key starts with
     * "fx_cal_account_center_service". Nothing here suspends, so the body always completes in one
     * call and returns Unit.
     */
    public static Object clearCalAccountCenterPrefs(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            AccountCenterContext accountCenterContext = (AccountCenterContext) takeArgument(coroutine, task);
            task.switchIndex = 1;
            EditorProvider preferences = SessionPrefsProvider.of(accountCenterContext.session).preferences;
            // The loop runs over the key list taken from getAll() before any removal begins.
            Iterator it = ListUtils5.toList(preferences.getAll().keySet()).iterator();
            while (it.hasNext()) {
                String key = ComposerUtils.nextString(it);
                Checks.checkNotNull(key);
                if (key.startsWith("fx_cal_account_center_service")) {
                    // Each matching key gets its own edit and apply. Non-matching keys are kept,
                    // including a key that contains the prefix only later in the string.
                    PreferenceEditor editor = preferences.edit();
                    editor.remove(key);
                    editor.apply();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 40. Combines the settings and inbox states, passes the combined stream through
     * FlowConverter.distinct, and collects it with Collect.collectLatest into
     * InboxSettingsCollector variant 6, bound to the receiver.
     */
    public static Object updateHatchMuseInbox(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            IgHatchMuseInboxSettingUpdates emission = (IgHatchMuseInboxSettingUpdates) takeArgument(coroutine, task);
            MutableState settingsState = emission.settingsState;
            MutableState inboxState = emission.inboxState;
            StateStream stream = FlowConverter.distinct(
                    FlowBuilder3.combine(new FlowTimeoutConfig(3, null), settingsState, inboxState));
            InboxSettingsCollector collector = new InboxSettingsCollector(emission, null, 6);
            task.switchIndex = 1;
            if (Collect.collectLatest(task, collector, stream) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 34, run as the child task of showViewLifecycleSheet. Collects the RecentsFragment
     * state's events with collector index 55, and leaves only by suspending or throwing.
     */
    public static Object collectRecentsState55(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            RecentsFragment fragment = (RecentsFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task, ((RecentsState) fragment.stateDelegate.getValue()).events, 55) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 36. Collects the location view model's placeSource through LockedSource variant 5 using
     * Mutex6.collect. After the first-entry check, any Exception from collecting or on resume is
     * swallowed, and the body returns Unit.
     */
    public static Object refreshMainFeedBanners(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            try {
                ResultKt.throwOnFailure(coroutine);
            } catch (Exception unused) {
            }
        } else {
            ResultKt.throwOnFailure(coroutine);
            try {
                // The receiver here is a LocationSheetFragment; its view-model delegate supplies
                // the source.
                StateSource bannerLock =
                        ((LocationSheetViewModel) ((LocationSheetFragment) task.receiver).viewModelDelegate.getValue())
                                .placeSource;
                LockedSource lockedSource = new LockedSource(bannerLock, 5);
                task.switchIndex = 1;
                if (Mutex6.collect(task, lockedSource) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception unused) {
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 46. Collects the form view model's submitEvents with collector index 60, and leaves only
     * by suspending or throwing.
     */
    @NeverInline
    public static Object collectFormState60(Object coroutine, Object self) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            LeadAdsMultiStepFormFragment fragment = (LeadAdsMultiStepFormFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task, fragment.getFormViewModel().submitEvents, 60) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 25. Picks which effects the picker fragment shows from its arguments, stores them on the
     * fragment, then switches to the main dispatcher to run the list update. From here on, helpers
     * take (self, coroutine), matching how invokeSuspend calls them.
     */
    public static Object loadUniverseNotes(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            EffectPickerFragment fragment = (EffectPickerFragment) takeArgument(coroutine, task);
            boolean isInitialNote = fragment.requireArguments().getBoolean(StringTable.get(1735));
            boolean containsTopFriends = fragment.requireArguments().getBoolean("IS_OVERLAYS_KEY");
            String forMusic = fragment.requireArguments().getString("UNIVERSE_NAME_KEY");
            List id;
            ArrayList filtered;
            // Filter priority: the first boolean argument wins, then IS_OVERLAYS_KEY, then
            // UNIVERSE_NAME_KEY; with none set, the list is EmptyLists.EMPTY. Example: overlays
            // true together with a universe name selects overlays only.
            if (isInitialNote) {
                EffectAvailability availability =
                        EffectAvailabilityProvider.forSession(BundleUtils2.asUserSession(fragment.sessionSource));
                filtered = ComposerUtils.newArrayList();
                id = filtered;
                for (EffectItem item : (List<EffectItem>) EffectCatalog.all()) {
                    if (availability.isAvailable(item)) {
                        filtered.add(item);
                    }
                }
            } else if (containsTopFriends) {
                List all = EffectCatalog.all();
                filtered = ComposerUtils.newArrayList();
                id = filtered;
                for (Object item : all) {
                    if (OverlayFilter.isOverlay((EffectItem) item)) {
                        filtered.add(item);
                    }
                }
            } else if (forMusic != null) {
                List all = EffectCatalog.all();
                filtered = ComposerUtils.newArrayList();
                id = filtered;
                for (Object item : all) {
                    if (forMusic.equals(((EffectItem) item).universeName)) {
                        filtered.add(item);
                    }
                }
            } else {
                id = EmptyLists.EMPTY;
            }
            // The list is assigned before the dispatcher switch, so it is already in place when
            // EffectListUpdate variant 24 runs on the main dispatcher.
            fragment.effects = id;
            DispatcherRef dispatcher = DispatchersHolder.INSTANCE.main;
            EffectListUpdate update = new EffectListUpdate(fragment, null, 24);
            task.switchIndex = 1;
            if (CoroutineLauncher.withDispatcher(task, dispatcher, update) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 10. Collects the feed view model's scrollEvents with collector index 46. Tags 11 to 13
     * below follow the same pattern for refreshEvents, itemEvents and the overlay model's events.
     */
    @NeverInline
    public static Object collectState46(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            FeedController controller = (FeedController) takeArgument(coroutine, task);
            if (collectWithIndex(controller, task, controller.viewModel.scrollEvents, 46) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 11. Collects refreshEvents with collector index 47.
     */
    @NeverInline
    public static Object collectState47(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            FeedController controller = (FeedController) takeArgument(coroutine, task);
            if (collectWithIndex(controller, task, controller.viewModel.refreshEvents, 47) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 12. Collects itemEvents with collector index 48.
     */
    @NeverInline
    public static Object collectState48(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            FeedController controller = (FeedController) takeArgument(coroutine, task);
            if (collectWithIndex(controller, task, controller.viewModel.itemEvents, 48) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 13. Collects the overlay model's events with collector index 49.
     */
    @NeverInline
    public static Object collectState49(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            FeedController controller = (FeedController) takeArgument(coroutine, task);
            if (collectWithIndex(controller, task, controller.overlayModel.events, 49) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 14. Collects the layout repository's updates into LayoutCollector variant 9. Like the
     * collectWithIndex bodies, it never returns normally.
     */
    public static Object collectLayoutSource(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            ClipsLayoutState layoutState = (ClipsLayoutState) takeArgument(coroutine, task);
            SharedEvents events = layoutState.repository.updates;
            LayoutCollector collector = new LayoutCollector(layoutState, 9);
            task.switchIndex = 1;
            if (events.collect(collector, task) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 30. Collects the panel source's items with Collect.collectLatest into
     * PanelStateCollector variant 25, bound to the view model.
     */
    public static Object collectLatestPanelState(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            PanelViewModel viewModel = (PanelViewModel) takeArgument(coroutine, task);
            StateStream stream = viewModel.source.items;
            PanelStateCollector collector = new PanelStateCollector(viewModel, null, 25);
            task.switchIndex = 1;
            if (Collect.collectLatest(task, collector, stream) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 0. Runs SyncBlock variant 11 for the syncer inside the syncer's work scope through
     * ResultFactory.runIn, and returns Unit once that finishes.
     */
    public static Object runBackgroundSync(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            BackgroundSyncer syncer = (BackgroundSyncer) takeArgument(coroutine, task);
            WorkScope scope = syncer.scope;
            SyncBlock block = new SyncBlock(syncer, null, 11);
            task.switchIndex = 1;
            if (ResultFactory.runIn(scope, task, block) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 24. Same as runBackgroundSync but for a ForegroundSyncer with SyncBlock variant 20.
     */
    public static Object runForegroundSync(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            ForegroundSyncer syncer = (ForegroundSyncer) takeArgument(coroutine, task);
            WorkScope scope = syncer.scope;
            SyncBlock block = new SyncBlock(syncer, null, 20);
            task.switchIndex = 1;
            if (ResultFactory.runIn(scope, task, block) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 2. Collects the settings repository's updates into an IndexedCollector with index 42,
     * and returns Unit if the collection completes.
     */
    public static Object collectSettingsUpdates(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            SettingsViewModel viewModel = (SettingsViewModel) takeArgument(coroutine, task);
            StateStream updates = viewModel.repository.updates;
            IndexedCollector collector = new IndexedCollector(viewModel, 42);
            task.switchIndex = 1;
            if (updates.collect(collector, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 3. Same as collectSettingsUpdates for a ListViewModel with index 43.
     */
    public static Object collectListUpdates(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            ListViewModel viewModel = (ListViewModel) takeArgument(coroutine, task);
            StateStream updates = viewModel.repository.updates;
            IndexedCollector collector = new IndexedCollector(viewModel, 43);
            task.switchIndex = 1;
            if (updates.collect(collector, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 22. Has two steps. If the NUX preference is not set, it sends NuxShownEvent(0),
     * suspending if needed. Then, on a fresh run or a resumed one, it reads the counter for the
     * view model's surface and turns showNux on when that count is below 1.
     */
    public static Object applyReelsNuxConfig(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            ReelsNuxViewModel viewModel = (ReelsNuxViewModel) takeArgument(coroutine, task);
            if (!ExperimentParam2.readBoolean(SessionPrefsProvider.of(viewModel.nuxStore.session),
                    ReelsNuxStore.NUX_KEY, NuxScope.INSTANCE, 0)) {
                ((MobileConfigUnsafeContext) viewModel.mobileConfig).getBoolean(36594611715770160L);
                EventChannel events = viewModel.events;
                NuxShownEvent shownEvent = new NuxShownEvent(0);
                task.switchIndex = 1;
                if (events.send(shownEvent, task) == l) {
                    return l;
                }
            }
        }

        ReelsNuxViewModel viewModel = (ReelsNuxViewModel) task.receiver;
        ReelsNuxStore nuxStore = viewModel.nuxStore;
        ProfileSurface surface = viewModel.surface;
        Checks.checkNotNullArgument(surface, 0);
        ProfileSurface reelsSurface = ProfileSurface.BIO_IG_REELS;
        SessionPrefsProvider prefsProvider = SessionPrefsProvider.of(nuxStore.session);

        CounterKey counterKey;
        CounterParam[] constraints;
        // BIO_IG_REELS uses the reels counter key and parameters; every other surface uses the
        // default counter.
        if (surface == reelsSurface) {
            Checks.checkNotNullArgument(prefsProvider, 0);
            counterKey = ReelsNuxCounter.KEY;
            constraints = ReelsNuxCounter.PARAMS;
        } else {
            Checks.checkNotNullArgument(prefsProvider, 0);
            counterKey = DefaultNuxCounter.KEY;
            constraints = DefaultNuxCounter.PARAMS;
        }

        // Example: a stored count of 0 sets showNux to true, while a count of 1 or more leaves
        // showNux as it was rather than clearing it.
        if (CounterReader.read(prefsProvider, counterKey, constraints, 0) < 1) {
            ViewUtils.setFlag(viewModel.showNux, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 4. Collects the repository view model's updates into an IndexedCollector with index 44.
     */
    public static Object collectRepositoryUpdates(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            RepositoryViewModel viewModel = (RepositoryViewModel) takeArgument(coroutine, task);
            StateStream updates = viewModel.repository.updates;
            IndexedCollector collector = new IndexedCollector(viewModel, 44);
            task.switchIndex = 1;
            if (updates.collect(collector, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 15. Collects the detail repository's updates into DetailCollector variant 28.
     */
    public static Object collectDetailUpdates(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            DetailViewModel viewModel = (DetailViewModel) takeArgument(coroutine, task);
            StateStream updates = viewModel.repository.updates;
            DetailCollector collector = new DetailCollector(viewModel, 28);
            task.switchIndex = 1;
            if (updates.collect(collector, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 29. Collects the panel source's selection into an IndexedCollector with index 53.
     */
    public static Object collectPanelSelection(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            PanelViewModel viewModel = (PanelViewModel) takeArgument(coroutine, task);
            StateStream selection = viewModel.source.selection;
            IndexedCollector collector = new IndexedCollector(viewModel, 53);
            task.switchIndex = 1;
            if (selection.collect(collector, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 20. Waits delayMillis and then flushes the receiver. When the delay suspends, the flush
     * runs in the resumed call instead.
     */
    public static Object flushLongValue(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            long value = ((DelayedFlush) takeArgument(coroutine, task)).delayMillis;
            task.switchIndex = 1;
            if (Delays.delay(task, value) == l) {
                return l;
            }
        }
        DelayedFlush.flush((DelayedFlush) task.receiver);
        return Unit.INSTANCE;
    }

    /**
     * Tag 32. Emits a boxed true on the notes repository's refresh signal.
     */
    @NeverInline
    public static Object emitNotesBoolean(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            SignalFlow signal = ((NotesRepository) takeArgument(coroutine, task)).refreshSignal;
            Boolean bool = ComposeFactory.boxedTrue();
            task.switchIndex = 1;
            if (signal.emit(bool, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 21. Sends true on the composer host's event channel.
     */
    @NeverInline
    public static Object emitComposerFlag(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            EventChannel events = ((ComposerFlagHost) takeArgument(coroutine, task)).events;
            Boolean flag = true;
            task.switchIndex = 1;
            if (events.send(flag, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 31. Sends PanelClearEvent on the panel view model's event channel.
     */
    @NeverInline
    public static Object emitPanelClear(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            EventChannel events = ((PanelViewModel) takeArgument(coroutine, task)).events;
            PanelClearEvent clearEvent = PanelClearEvent.INSTANCE;
            task.switchIndex = 1;
            if (events.send(clearEvent, task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 5. Refreshes a RepositoryViewModel's repository and returns Unit when the refresh
     * completes.
     */
    @NeverInline
    public static Object refreshRepository(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            RepositoryHandle repository = ((RepositoryViewModel) takeArgument(coroutine, task)).repository;
            task.switchIndex = 1;
            if (repository.refresh(task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 6. Clears the repository cache of a RepositoryViewModel.
     */
    @NeverInline
    public static Object clearRepositoryCache(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            RepositoryHandle repository = ((RepositoryViewModel) takeArgument(coroutine, task)).repository;
            task.switchIndex = 1;
            if (repository.cache.clear(task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 8. Same as clearRepositoryCache but for a RepositoryOwner receiver.
     */
    @NeverInline
    public static Object clearSharedRepositoryCache(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            RepositoryHandle repository = ((RepositoryOwner) takeArgument(coroutine, task)).repository;
            task.switchIndex = 1;
            if (repository.cache.clear(task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 9. Runs the community emoji allowlist query and returns the raw response as the
     * coroutine's result, unlike the Unit-returning bodies here. The first variable set comes from
     * ComposerUtils.variablesAfter applied to the start value, which is not checked for failure
     * first.
     */
    public static Object fetchCommunityEmojiAllowlist(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
            return coroutine;
        }
        QueryVariables variables = ComposerUtils.variablesAfter(coroutine);
        QueryVariables variables2 = BundleUtils2.newVariables();
        QueryOptions options = BundleUtils2.newQueryOptions();
        TreeMap variablesMap = ComposerUtils.toTreeMap(variables);
        TreeMap variablesMap2 = ComposerUtils.toTreeMap(variables2);
        EmojiAllowlistResponse responseType = EmojiAllowlistResponse.INSTANCE;
        PandoGraphQLRequest request = PandoRequests.newRequest(
                options,
                "BcnCommunityEmojiAllowlistQuery",
                "xth_community_emoji_allowlist",
                ComposerUtils.newArrayList(),
                variablesMap,
                variablesMap2,
                responseType);
        UserSession userSession = ((CommunityEmojiRepository) task.receiver).userSession;
        task.switchIndex = 1;
        Object response = ResultFactory.execute(request, userSession, task);
        if (response == l) {
            return l;
        }
        return response;
    }

    /**
     * Tags 16 and 19. Calls the receiver as a suspend function with this task as its continuation,
     * then discards that function's result and returns Unit.
     */
    @NeverInline
    public static Object invokeSuspendFunction(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            Function1 block = (Function1) takeArgument(coroutine, task);
            task.switchIndex = 1;
            if (block.invoke(task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 23. Hides the modal bottom sheet and returns Unit once hiding has finished.
     */
    @NeverInline
    public static Object awaitSheetState(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            ModalBottomSheetState state = (ModalBottomSheetState) takeArgument(coroutine, task);
            task.switchIndex = 1;
            if (state.hide(task) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 1. Fetches the graph config for the holder's session and, on success with a config,
     * copies its settings and overrides onto the holder.
     */
    public static Object fetchGraphConfig(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            ResultKt.throwOnFailure(coroutine);
            GraphConfigApi api = GraphConfigApi.INSTANCE;
            UserSession userSession = ((GraphConfigHolder) task.receiver).userSession;
            task.switchIndex = 1;
            coroutine = api.fetch(userSession, task);
            if (coroutine == l) {
                return l;
            }
        }

        Result4 result = (Result4) coroutine;
        if (result instanceof ResultSuccess2) {
            GraphConfig config = (GraphConfig) ((ResultSuccess2) result).value;
            // A null config or a Failure2 leaves both fields unchanged. When a config is present,
            // both fields are replaced together from that one config.
            if (config != null) {
                GraphConfigHolder holder = (GraphConfigHolder) task.receiver;
                holder.settings = config.settings;
                holder.overrides = config.overrides;
            }
        } else if (!(result instanceof Failure2)) {
            throw ComposerUtils.newUnexpectedBranch();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 26. Collects the panel view model's selectEvents with collector index 51.
     */
    public static Object collectPanelFragmentState51(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            PanelFragment fragment = (PanelFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task,
                    ((PanelViewModel) fragment.viewModelDelegate.getValue()).selectEvents, 51) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 27. Collects the panel view model's uiState with Collect.collectLatest into
     * PanelStateCollector variant 15, bound to the fragment.
     */
    public static Object collectPanelFragmentLatest(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            PanelFragment fragment = (PanelFragment) takeArgument(coroutine, task);
            StateStream uiState = ((PanelViewModel) fragment.viewModelDelegate.getValue()).uiState;
            PanelStateCollector collector = new PanelStateCollector(fragment, null, 15);
            task.switchIndex = 1;
            if (Collect.collectLatest(task, collector, uiState) == l) {
                return l;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 28. Collects the panel view model's dismissEvents with collector index 52.
     */
    public static Object collectPanelFragmentState52(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            PanelFragment fragment = (PanelFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task,
                    ((PanelViewModel) fragment.viewModelDelegate.getValue()).dismissEvents, 52) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 17. Collects the text composer view model's textEvents with collector index 50.
     */
    @NeverInline
    public static Object collectComposerState50(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            TextComposerFragment fragment = (TextComposerFragment) takeArgument(coroutine, task);
            if (collectWithIndex(fragment, task, TextComposerFragment.getViewModel(fragment).textEvents, 50) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Tag 18. Collects the composer view model's stateEvents into ComposerCollector variant 6, and
     * never returns normally.
     */
    public static Object collectComposerFlow(Object self, Object coroutine) {
        ThreadTaskA task = (ThreadTaskA) self;
        CoroutineSingletons l = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (task.switchIndex != 0) {
            ResultKt.throwOnFailure(coroutine);
        } else {
            TextComposerFragment composerFragment = (TextComposerFragment) takeArgument(coroutine, task);
            SharedEvents events = TextComposerFragment.getViewModel(composerFragment).stateEvents;
            ComposerCollector collector = new ComposerCollector(composerFragment, 6);
            task.switchIndex = 1;
            if (events.collect(collector, task) == l) {
                return l;
            }
        }
        throw BundleUtils2.newZeroState();
    }

    /**
     * Second-level router for tags 33 to 52, called from the default branch of invokeSuspend, with
     * everything else going on to resumeStateMachine. It takes (index, self, result) and calls
     * each helper with (result, self) to match that helper's order.
     */
    public static Object dispatchByIndex(int index, Object self, Object result) {
        Object obj;
        switch (index) {
            case 33:
                return awaitStateValue(result, self);
            case 34:
                return collectRecentsState55(result, self);
            case 35:
                return showViewLifecycleSheet(result, self);
            case 36:
                return refreshMainFeedBanners(result, self);
            case 37:
                return loadLocationPlaceDetails(result, self);
            case 38:
                return loadLocationReels(result, self);
            case 39:
                return clearCalAccountCenterPrefs(result, self);
            case 40:
                return updateHatchMuseInbox(result, self);
            case 41:
            case 42:
            case 47:
            case 51:
            // Tags 41, 42, 47, 51 and 52 treat the receiver as a suspend function, call it with
            // this task and return whatever it yields. On resume, the resume value itself is
            // returned after a failure check.
            case 52: {
                ThreadTaskA task = (ThreadTaskA) self;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (task.switchIndex != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                Function1 block = (Function1) takeArgument(result, task);
                task.switchIndex = 1;
                obj = block.invoke(task);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 43:
                return loadTrendingAddYoursPrompts(result, self);
            case 44:
                return collectFormState58(result, self);
            case 45:
                return collectFormState59(result, self);
            case 46:
                return collectFormState60(result, self);
            case 48:
                return emitSheetHidden(result, self);
            case 49:
                return emitSheetShown(result, self);
            case 50:
                return warmFeedMediaCache(result, self);
            default:
                obj = resumeStateMachine(index, result, self);
                break;
        }
        return obj;
    }

    /**
     * Makes a new instance for each run, with switchIndex back at 0 and the same receiver. The
     * coroutine argument obj is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // every tag outside 0..69 is created as tag 70
        int index = tag >= 0 && tag <= 69 ? tag : 70;
        // Example: a tag of -1 or 71 becomes 70, so the new instance runs case 70 of
        // resumeStateMachine.
        return new ThreadTaskA(receiver, continuation, index);
    }

    /**
     * Function2 entry point: binds a new instance to the given continuation and starts it with
     * Unit as the first result, the value takeArgument checks on first entry.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadTaskA) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Top-level router, called again on every resume with the result of the suspended call. Tags 0
     * to 32 are handled here or in their static helper, with this as self; all others go to
     * dispatchByIndex.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int index = tag;
        switch (index) {
            case 0:
                return runBackgroundSync(this, obj);
            case 1:
                return fetchGraphConfig(this, obj);
            case 2:
                return collectSettingsUpdates(this, obj);
            case 3:
                return collectListUpdates(this, obj);
            case 4:
                return collectRepositoryUpdates(this, obj);
            case 5:
                return refreshRepository(this, obj);
            case 6:
                return clearRepositoryCache(this, obj);
            // Tag 7. Same steps as refreshRepository, but with a RepositoryOwner receiver and the
            // failure check done through ComposerUtils.throwIfFailure.
            case 7: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (switchIndex != 0) {
                    ComposerUtils.throwIfFailure(obj);
                } else {
                    RepositoryHandle repository = ((RepositoryOwner) takeArgument(obj, this)).repository;
                    switchIndex = 1;
                    if (repository.refresh(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            case 8:
                return clearSharedRepositoryCache(this, obj);
            case 9:
                return fetchCommunityEmojiAllowlist(this, obj);
            case 10:
                return collectState46(this, obj);
            case 11:
                return collectState47(this, obj);
            case 12:
                return collectState48(this, obj);
            case 13:
                return collectState49(this, obj);
            case 14:
                return collectLayoutSource(this, obj);
            case 15:
                return collectDetailUpdates(this, obj);
            case 16:
            case 19:
                return invokeSuspendFunction(this, obj);
            case 17:
                return collectComposerState50(this, obj);
            case 18:
                return collectComposerFlow(this, obj);
            case 20:
                return flushLongValue(this, obj);
            case 21:
                return emitComposerFlag(this, obj);
            case 22:
                return applyReelsNuxConfig(this, obj);
            case 23:
                return awaitSheetState(this, obj);
            case 24:
                return runForegroundSync(this, obj);
            case 25:
                return loadUniverseNotes(this, obj);
            case 26:
                return collectPanelFragmentState51(this, obj);
            case 27:
                return collectPanelFragmentLatest(this, obj);
            case 28:
                return collectPanelFragmentState52(this, obj);
            case 29:
                return collectPanelSelection(this, obj);
            case 30:
                return collectLatestPanelState(this, obj);
            case 31:
                return emitPanelClear(this, obj);
            case 32:
                return emitNotesBoolean(this, obj);
            // Tags 33 and above, which includes 70, the value create assigns to any out-of-range
            // tag.
            default:
                return dispatchByIndex(index, this, obj);
        }
    }

    /**
     * Generic throw helper: the unchecked cast to T lets any Throwable, checked or not, leave a
     * method that declares only T. The RuntimeException return type lets callers write throw
     * rethrow$(t). It never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
