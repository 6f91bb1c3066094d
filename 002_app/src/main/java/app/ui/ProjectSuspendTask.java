/*
 * Packs many small suspend blocks into one coroutine class. Each instance carries a receiver
 * object, one string argument and a classId, and the classId picks which block invokeSuspend runs.
 * create copies the receiver, string and classId onto a new completion. invoke hands its arguments
 * to CollectionUtils4.createCoroutine and starts the returned instance with Unit. The blocks share
 * one state-machine shape: on first entry (label 0) a block does its work, sets label to a nonzero
 * value before its suspending call, and returns the suspended marker if the callee suspends. When
 * resumed, it rethrows any failure carried in the result and returns the resumed value or Unit.
 * Some blocks start other classIds of this class: block 22 runs block 20, and block 32 runs block
 * 31.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationManager;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.hatch.persistence.IgHatchPersistence;
import com.dalnera.nux.fragment.AddProfilePhotoFragment;
import com.dalnera.projects.data.ExploreProjectsDataSource;
import com.dalnera.projects.data.ProjectsDataSource;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.projects.domain.ChapterCreationUseCase;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.meta.hatch.discovery.HatchVmDiscoveryClient;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * SuspendLambda of arity 2 whose behaviour is chosen entirely by classId. The receiver and string
 * stay the same through create, so a block sees the same inputs each time the lambda is restarted
 * with a new completion.
 */
public final class ProjectSuspendTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * Receiver for the selected block. Each case casts it to its own type, for example
     * ARCTextAiSdkEngine for 0, ProjectsRepository for 17 to 21 and UserSession for 31 to 33. The
     * caller must pair classId and receiver type, otherwise the cast throws ClassCastException.
     */
    public final Object $this;
    /**
     * The one string argument. Depending on classId, the blocks use it as a store key, a URL, a
     * full name, a project or chapter id, part of a failure message or a clause id.
     */
    public final String $userIgId;
    /**
     * Resume point of the state machine. It is 0 on first entry and set to 1 before the first
     * suspending call; block 22 also uses 2 and 3. Once it is nonzero, re-entering a block skips
     * the work and only unwraps $result.
     */
    public int label;
    // Selects which suspend block this instance runs.
    public final int classId;

    /**
     * Passes arity 2 to SuspendLambda. The continuation is null when a block builds a nested
     * instance to hand to a launcher, as blocks 22 and 32 do.
     */
    public ProjectSuspendTask(Object obj, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.classId = i;
        this.$this = obj;
        this.$userIgId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Returns a fresh instance bound to completion, with the same receiver, string and classId
        // and with its own label. Values 0 to 32 are copied as they are. Any other value, whether
        // negative or 33 and above, yields an instance with classId 33.
        switch (this.classId) {
            case 0:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 0);
            case 1:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 1);
            case 2:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 2);
            case 3:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 3);
            case 4:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 4);
            case 5:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 5);
            case 6:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 6);
            case 7:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 7);
            case 8:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 8);
            case 9:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 9);
            case 10:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 10);
            case 11:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 11);
            case 12:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 12);
            case 13:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 13);
            case 14:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 14);
            case 15:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 15);
            case 16:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 16);
            case 17:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 17);
            case 18:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 18);
            case 19:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 19);
            case 20:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 20);
            case 21:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 21);
            case 22:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 22);
            case 23:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 23);
            case 24:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 24);
            case 25:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 25);
            case 26:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 26);
            case 27:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 27);
            case 28:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 28);
            case 29:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 29);
            case 30:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 30);
            case 31:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 31);
            case 32:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 32);
            default:
                return new ProjectSuspendTask(this.$this, this.$userIgId, completion, 33);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result of CollectionUtils4.createCoroutine is cast back to this class and run with
        // Unit.INSTANCE as its initial result. Whatever the selected block returns, including the
        // suspended marker, is passed straight to the caller.
        return ((ProjectSuspendTask) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // A callee returns this marker when it has suspended. Comparing against it decides whether
        // to return now and wait to be resumed, or to carry on with the value at once.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.classId) {
            case 0:
                // Returns whatever startConversation returns, the suspended marker included. On
                // resumption with label 1, the conversation result arrives in $result and is
                // returned after any failure is rethrown.
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    ARCTextAiSdkEngine aRCTextAiSdkEngine = (ARCTextAiSdkEngine) this.$this;
                    String str5 = this.$userIgId;
                    this.label = 1;
                    return ARCTextAiSdkEngine.startConversation(aRCTextAiSdkEngine, str5, this);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 1:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Reads the long stored under the string key, with 0L passed as the default,
                    // and awaits the flow's value through CoroutineUtils.await. The awaited value
                    // is this block's result.
                    ValueFlow longFlow = ((KeyValueHolder) this.$this).backend.getLongFlow(this.$userIgId, 0L);
                    this.label = 1;
                    return CoroutineUtils.await(this, longFlow);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 2:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Works like block 1 but reads a string value, passing an empty default.
                    ValueFlow stringFlow = ((KeyValueHolder) this.$this).backend.getStringFlow(this.$userIgId, "");
                    this.label = 1;
                    return CoroutineUtils.await(this, stringFlow);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 3:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    TextAppMessagingLiveChatInAppNotificationManager textAppMessagingLiveChatInAppNotificationManager = (TextAppMessagingLiveChatInAppNotificationManager) this.$this;
                    String str6 = this.$userIgId;
                    this.label = 1;
                    // Only a suspended result returns the marker. Otherwise the notification call
                    // finished without suspending, and the block returns Unit at once.
                    if (TextAppMessagingLiveChatInAppNotificationManager.show$suspendImpl(textAppMessagingLiveChatInAppNotificationManager, str6, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 9: {
                Object obj = $result;
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    GateState gateState = (GateState) this.$this;
                    // A closed gate returns null at once without touching the holder, so the
                    // caller gets the same answer as for a missing value.
                    if (gateState.closed) {
                        return null;
                    }
                    // Awaits the string under the key with a null default. The awaited value is
                    // checked again against closed below.
                    ValueFlow stringFlow = gateState.holder.getStringFlow(this.$userIgId, null);
                    this.label = 1;
                    obj = CoroutineUtils.await(this, stringFlow);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // The gate can close while the await is suspended. A value is therefore returned
                // only if it is non-null and the gate is still open when the block resumes; every
                // other outcome gives null.
                if (obj != null && !((GateState) this.$this).closed) {
                    return obj;
                }
                return null;
            }
            case 10:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    GateState gateState = (GateState) this.$this;
                    // Writes only while the gate is open. A closed gate returns Unit with no write
                    // and no suspension.
                    if (!gateState.closed) {
                        StoreEditor editor = gateState.holder.getEditor();
                        editor.setKey(this.$userIgId);
                        this.label = 1;
                        if (editor.commit(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 11:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Looks up the thread for a one-element list holding the string. A null lookup
                    // returns null instead of Unit, so this outcome differs from the Unit a
                    // completed fetch gives.
                    ContentFetcher findThread = ((DirectThreadStoreImpl) this.$this).findThread(ImmutableList.of(this.$userIgId));
                    if (findThread == null) {
                        return null;
                    }
                    this.label = 1;
                    if (findThread.fetch(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 12:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    IgHatchPersistence igHatchPersistence = (IgHatchPersistence) this.$this;
                    // Same flow as block 10, applied to the store of IgHatchPersistence: a closed
                    // instance skips the commit and returns Unit.
                    if (!igHatchPersistence.closed) {
                        StoreEditor editor2 = igHatchPersistence.store.getEditor();
                        editor2.setKey(this.$userIgId);
                        this.label = 1;
                        if (editor2.commit(this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 13:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    AddProfilePhotoFragment fragment = (AddProfilePhotoFragment) this.$this;
                    String str7 = this.$userIgId;
                    this.label = 1;
                    // Sets the profile photo from the string and returns Unit once it completes,
                    // whether it suspended or not.
                    if (AddProfilePhotoFragment.setProfilePhoto(fragment, str7, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 14:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    AvatarLoader avatarLoader = (AvatarLoader) this.$this;
                    String url = this.$userIgId;
                    // The bitmap work runs inline before any suspension. If the disk-cache
                    // singleton is null, nothing is published and the block goes straight to the
                    // background task.
                    try {
                        DiskCacheKeys diskCacheKeys = DiskCacheKeys.getInstance();
                        if (diskCacheKeys != null) {
                            avatarLoader.prepare();
                            // Calls prepare() first, then fetches at avatarLoader.sizeSpec. A null
                            // fetch result or a recycled bitmap also leaves bitmapState untouched.
                            ImageRequest3 fetchBitmap = diskCacheKeys.fetchBitmap(new SimpleImageUrl(url), avatarLoader.sizeSpec);
                            if (fetchBitmap != null) {
                                Bitmap bitmap = fetchBitmap.bitmap;
                                if (!bitmap.isRecycled()) {
                                    MobileConfig mobileConfig = MobileConfigProvider.getInstance();
                                    // The third argument to BitmapScaler.scale is the negation of
                                    // a mobile-config boolean read from the default experiment
                                    // group.
                                    Bitmap scale = BitmapScaler.scale(bitmap, 1, !ObjectHelpers.getMobileConfigBool(ExperimentGroup.defaultGroup, mobileConfig, 18317009020546940L));
                                    // A scaled bitmap that is recycled or has zero width is
                                    // dropped and not published.
                                    if (!scale.isRecycled() && scale.getWidth() > 0) {
                                        avatarLoader.bitmapState.publish(scale);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during lookup or scaling publishes null, which clears the
                        // state. Execution still continues to the launch below.
                        avatarLoader.bitmapState.publish(null);
                    }
                    // Next, AvatarSuspendTask with classId 5 runs on the io dispatcher, and this
                    // block waits for the launch call. Its value is discarded, and the block
                    // returns Unit on both the direct path and the resumed path.
                    Dispatcher dispatcher = AppCoroutineDispatchers.defaults.io;
                    AvatarSuspendTask avatarSuspendTask = new AvatarSuspendTask(avatarLoader, url, null, 5);
                    this.label = 1;
                    if (CoroutineLauncher.launch(this, dispatcher, avatarSuspendTask) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 15: {
                Object obj = $result;
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    ExploreProjectsDataSource exploreProjectsDataSource = ((ExploreViewModel) this.$this).dataSource;
                    String str8 = this.$userIgId;
                    this.label = 1;
                    // Fetches the detail for the id. Both the direct path and the resumed path
                    // fall through to the mapping below, so the ApiResult is mapped exactly once.
                    obj = exploreProjectsDataSource.fetchDetail(str8, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) obj;
                // Success wraps the value in an InviteHolder. An ApiError2 becomes Loading.of with
                // the error payload's message. Any other ApiResult subtype throws from
                // CollectionUtils4.illegalState.
                if (apiResult instanceof ApiSuccess) {
                    return new InviteHolder(((ApiSuccess) apiResult).value);
                }
                if (!(apiResult instanceof ApiError2)) {
                    throw CollectionUtils4.illegalState();
                }
                return Loading.of(((ErrorPayload) ((ApiError2) apiResult).error).message);
            }
            case 16: {
                Object obj = $result;
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    ExploreViewModel exploreViewModel = (ExploreViewModel) this.$this;
                    // Reuses the page number currently held in pageState, so the lookup covers
                    // only the items of that page.
                    int page = ((PageState) exploreViewModel.pageState.getValue()).page;
                    ExploreProjectsDataSource exploreProjectsDataSource2 = exploreViewModel.dataSource;
                    this.label = 1;
                    obj = exploreProjectsDataSource2.fetchList(null, this, page);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult2 = (ApiResult) obj;
                if (apiResult2 instanceof ApiSuccess) {
                    List items = ((ProjectList) ((ApiSuccess) apiResult2).value).items;
                    String fullName = this.$userIgId;
                    Object match = null;
                    // Linear scan for the first item whose fullName equals the string, compared
                    // with NullChecks.areEqual. With no match, wrapSuccess receives null, so
                    // not-found is still reported as a success.
                    for (Object next : items) {
                        if (NullChecks.areEqual(((UserModel3) next).fullName, fullName)) {
                            match = next;
                            break;
                        }
                    }
                    return LayoutInflaterUtils.wrapSuccess(match);
                }
                if (!(apiResult2 instanceof ApiError2)) {
                    throw CollectionUtils4.illegalState();
                }
                // An ApiError2 is turned into a wrapped Exception carrying the payload's message.
                // Any other non-success subtype throws before this point.
                String message = ((ErrorPayload) ((ApiError2) apiResult2).error).message;
                return LayoutInflaterUtils.wrapError(new Exception(message));
            }
            case 17: {
                Object obj = $result;
                ApiResult apiResult3;
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    ProjectsRepository projectsRepository = (ProjectsRepository) this.$this;
                    ProjectCacheStore projectCacheStore = projectsRepository.cache;
                    String str9 = projectsRepository.ownerId;
                    String str10 = this.$userIgId;
                    // Before the request, marks as pending the key built by StringUtils.join from
                    // ownerId, "_" and the id. This runs only on the first entry, so resuming does
                    // not add the key again. checkNotNull fails fast when the repository has no
                    // owner id.
                    NullChecks.checkNotNull(str9);
                    NullChecks.checkArgumentNotNull(str10);
                    projectCacheStore.pendingKeys.add(StringUtils.join(str9, "_", str10));
                }
                // Every exit after this point removes that same pending key: the success branch,
                // the fall-through for other results, and the catch that rethrows.
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure($result);
                    } else {
                        ProjectsDataSource projectsDataSource = ((ProjectsRepository) this.$this).dataSource;
                        this.label = 1;
                        obj = projectsDataSource.fetchProject(this.$userIgId, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    apiResult3 = (ApiResult) obj;
                    if (apiResult3 instanceof ApiSuccess) {
                        ProjectsRepository projectsRepository2 = (ProjectsRepository) this.$this;
                        StateValue detailState = projectsRepository2.detailState;
                        ProjectState projectState = (ProjectState) detailState.getValue();
                        if (projectState != null) {
                            // Publishes a copy of the current state with every entry whose key
                            // equals the id filtered out; a null state is left alone. Example:
                            // entries with keys a, b and a, together with id a, leave only b.
                            String itemKey = this.$userIgId;
                            List entries = projectState.items;
                            AbstractCollection remaining = CollectionUtils4.newArrayList();
                            for (Object entry : entries) {
                                if (!NullChecks.areEqual(((ProjectEntry) entry).key, itemKey)) {
                                    remaining.add(entry);
                                }
                            }
                            detailState.publish(ProjectState.copyWith(projectState, ImmutableList2.copyOf(remaining)));
                        }
                        // After a success, evicts the owner's cache slot and then clears the
                        // pending key before returning the ApiSuccess.
                        projectsRepository2.cache.evict(projectsRepository2.ownerId);
                        projectsRepository2.cache.pendingKeys.remove(StringUtils.join(projectsRepository2.ownerId, "_", this.$userIgId));
                        return apiResult3;
                    }
                } catch (Throwable th) {
                    // Any throwable, cancellation included, clears the pending key before it is
                    // rethrown, so a failed request leaves no stale pending mark.
                    ProjectsRepository projectsRepository3 = (ProjectsRepository) this.$this;
                    ProjectCacheStore projectCacheStore3 = projectsRepository3.cache;
                    String str11 = projectsRepository3.ownerId;
                    String str12 = this.$userIgId;
                    NullChecks.checkNotNull(str11);
                    NullChecks.checkArgumentNotNull(str12);
                    projectCacheStore3.pendingKeys.remove(StringUtils.join(str11, "_", str12));
                    throw th;
                }
                // Results other than ApiSuccess are returned unchanged after the pending key is
                // cleared. No state is published and nothing is evicted.
                ProjectsRepository projectsRepository4 = (ProjectsRepository) this.$this;
                ProjectCacheStore projectCacheStore2 = projectsRepository4.cache;
                String str13 = projectsRepository4.ownerId;
                String str14 = this.$userIgId;
                NullChecks.checkNotNull(str13);
                NullChecks.checkArgumentNotNull(str14);
                projectCacheStore2.pendingKeys.remove(StringUtils.join(str13, "_", str14));
                return apiResult3;
            }
            case 18: {
                Object obj = $result;
                ApiResult apiResult4;
                if (this.label == 0) {
                    // On first entry this only rethrows a failure. Unlike block 17, nothing is
                    // marked before the request.
                    ResultKt.throwOnFailure($result);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure($result);
                    } else {
                        ProjectsDataSource projectsDataSource2 = ((ProjectsRepository) this.$this).dataSource;
                        this.label = 1;
                        obj = projectsDataSource2.deleteDraft(this.$userIgId, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    apiResult4 = (ApiResult) obj;
                    // On success the detail state is set to null, and the three per-id maps are
                    // pruned together inside one synchronized block on the cache lock. After the
                    // lock is released, version is incremented and the id is evicted.
                    if (apiResult4 instanceof ApiSuccess) {
                        ProjectsRepository projectsRepository5 = (ProjectsRepository) this.$this;
                        projectsRepository5.detailState.publish(null);
                        ProjectCacheStore projectCacheStore4 = projectsRepository5.cache;
                        String str15 = this.$userIgId;
                        NullChecks.checkNotNull(str15);
                        synchronized (projectCacheStore4.lock) {
                            projectCacheStore4.projectsById.remove(str15);
                            projectCacheStore4.detailsById.remove(str15);
                            projectCacheStore4.chaptersById.remove(str15);
                        }
                        projectCacheStore4.version.incrementAndGet();
                        projectCacheStore4.evict(str15);
                    }
                } catch (Throwable th2) {
                    // The throw path and the normal exit both remove the id from cache.entries, so
                    // that removal happens whatever the outcome, including non-success results.
                    ProjectCacheStore projectCacheStore6 = ((ProjectsRepository) this.$this).cache;
                    String str16 = this.$userIgId;
                    NullChecks.checkNotNull(str16);
                    projectCacheStore6.entries.remove(str16);
                    throw th2;
                }
                ProjectCacheStore projectCacheStore5 = ((ProjectsRepository) this.$this).cache;
                String str17 = this.$userIgId;
                NullChecks.checkNotNull(str17);
                projectCacheStore5.entries.remove(str17);
                return apiResult4;
            }
            case 19:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Returns the chapters fetch for the id directly, the suspended marker
                    // included. The resumed value is returned as is.
                    ProjectsDataSource projectsDataSource3 = ((ProjectsRepository) this.$this).dataSource;
                    String str18 = this.$userIgId;
                    this.label = 1;
                    return projectsDataSource3.fetchChapters(str18, this);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 20:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Fetches related items for the id together with the repository's ownerId and
                    // returns the result directly.
                    ProjectsRepository projectsRepository6 = (ProjectsRepository) this.$this;
                    ProjectsDataSource projectsDataSource4 = projectsRepository6.dataSource;
                    String str19 = this.$userIgId;
                    String str20 = projectsRepository6.ownerId;
                    this.label = 1;
                    return projectsDataSource4.fetchRelated(str19, str20, this);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 21:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Fetches counts for the id and returns the result directly.
                    ProjectsDataSource projectsDataSource5 = ((ProjectsRepository) this.$this).dataSource;
                    String str21 = this.$userIgId;
                    this.label = 1;
                    return projectsDataSource5.fetchCounts(str21, this);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 22: {
                Object obj = $result;
                int i21 = this.label;
                // Labels 0 to 2 continue below. The only other label this block sets is 3, from
                // the error dispatch, so resuming after it returns Unit and skips the relaunch at
                // the end.
                if (i21 != 0 && i21 != 1 && i21 != 2) {
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                }
                if (i21 == 2) {
                    ResultKt.throwOnFailure($result);
                } else {
                    if (i21 == 1) {
                        ResultKt.throwOnFailure($result);
                    } else {
                        ResultKt.throwOnFailure($result);
                        // Runs block 20 as a nested ProjectSuspendTask on the chapter source's
                        // dispatcher, and treats the value the launch yields as an ApiResult.
                        ChapterRepository chapterRepository = ((ProjectDetailViewModel) this.$this).chapterRepository;
                        String str22 = this.$userIgId;
                        this.label = 1;
                        obj = CoroutineLauncher.launch(this, chapterRepository.source.getDispatcher(), new ProjectSuspendTask(chapterRepository, str22, null, 20));
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    ApiResult apiResult5 = (ApiResult) obj;
                    // Error path: sends a MarkWatchedFailedEvent with a fixed message at label 3
                    // and ends. An ApiResult that is neither ApiSuccess nor ApiError2 throws.
                    if (!(apiResult5 instanceof ApiSuccess)) {
                        if (!(apiResult5 instanceof ApiError2)) {
                            throw CollectionUtils4.illegalState();
                        }
                        ChannelDispatcher channelDispatcher = ((ProjectDetailViewModel) this.$this).eventChannel;
                        MarkWatchedFailedEvent markWatchedFailedEvent = new MarkWatchedFailedEvent();
                        markWatchedFailedEvent.message = "Failed to mark chapter reels as watched";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 3;
                        if (channelDispatcher.dispatch(markWatchedFailedEvent, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ProjectDetailViewModel projectDetailViewModel = (ProjectDetailViewModel) this.$this;
                    ChannelDispatcher channelDispatcher2 = projectDetailViewModel.eventChannel;
                    List tracks = ((PlaylistState) projectDetailViewModel.chapterState.getValue()).items;
                    String str23 = this.$userIgId;
                    // The do-while finds the first track whose id equals the string. When the
                    // iterator runs out, next2 has already been reset to null before the break, so
                    // a missing track yields an empty title. Example: for tracks c1 and c2 and the
                    // id c2, the loop stops on its second pass holding c2.
                    Iterator it3 = tracks.iterator();
                    Object next2;
                    do {
                        boolean hasNext = it3.hasNext();
                        next2 = null;
                        if (!hasNext) {
                            break;
                        }
                        next2 = it3.next();
                    } while (!((TrackItem) next2).id.equals(str23));
                    TrackItem trackItem = (TrackItem) next2;
                    String title = trackItem != null ? trackItem.title : "";
                    // The count sent with the event is the size of the success value, as measured
                    // by CollectionUtils4.sizeOf.
                    int sizeOf = CollectionUtils4.sizeOf(((ApiSuccess) apiResult5).value);
                    MarkWatchedEvent markWatchedEvent = new MarkWatchedEvent();
                    markWatchedEvent.title = title;
                    markWatchedEvent.count = sizeOf;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Label 2 makes the resumed call skip the work above and go straight to the
                    // relaunch below.
                    this.label = 2;
                    if (channelDispatcher2.dispatch(markWatchedEvent, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached after the watched event has been sent, either directly or on resumption
                // with label 2. Starts a task on the view model's scope, passing the code 69 to
                // ViewModelTaskLauncher.
                ProjectDetailViewModel projectDetailViewModel2 = (ProjectDetailViewModel) this.$this;
                ViewModelTaskLauncher.launch(projectDetailViewModel2, ViewModelScopes.of(projectDetailViewModel2), 69);
                return Unit.INSTANCE;
            }
            case 23:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    ProjectDetailViewModel projectDetailViewModel3 = (ProjectDetailViewModel) this.$this;
                    // Hands the id, the user id, the event channel and the chapter state to the
                    // creation use case. This block only waits for it to finish and returns Unit.
                    ChapterCreationUseCase chapterCreationUseCase = projectDetailViewModel3.creationUseCase;
                    String str24 = this.$userIgId;
                    String userId = projectDetailViewModel3.userId;
                    StateValue chapterState = projectDetailViewModel3.chapterState;
                    EventSink eventSink = projectDetailViewModel3.eventChannel;
                    this.label = 1;
                    if (chapterCreationUseCase.execute(str24, userId, this, eventSink, chapterState) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 24:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    ChannelDispatcher channelDispatcher3 = ((ProjectDetailViewModel) this.$this).eventChannel;
                    String str25 = this.$userIgId;
                    // Sends a ReelsEvent carrying the checked non-null id through the event
                    // channel.
                    NullChecks.checkNotNull(str25);
                    ReelsEvent reelsEvent = new ReelsEvent();
                    reelsEvent.id = str25;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.label = 1;
                    if (channelDispatcher3.dispatch(reelsEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 25: {
                StateConflictException failure;
                // When resumed with label 1, a StateConflictException carried in the result is
                // caught here too. A conflict at dispatch and one delivered on resumption
                // therefore reach the same warning.
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure($result);
                        return Unit.INSTANCE;
                    } catch (StateConflictException e2) {
                        failure = e2;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        AICoachViewModel aICoachViewModel = (AICoachViewModel) this.$this;
                        ChannelDispatcher channelDispatcher4 = aICoachViewModel.eventChannel;
                        String str26 = this.$userIgId;
                        // Builds the project request from the id and the view model's title,
                        // description and mode. The remaining positions are null.
                        ProjectRequest projectRequest = new ProjectRequest(null, str26, null, null, AICoachViewModel.getTitle(aICoachViewModel), AICoachViewModel.getDescription(aICoachViewModel), AICoachViewModel.getMode(aICoachViewModel), null);
                        NavigateToCreateProjectEvent navigateToCreateProjectEvent = new NavigateToCreateProjectEvent();
                        navigateToCreateProjectEvent.request = projectRequest;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        this.label = 1;
                        if (channelDispatcher4.dispatch(navigateToCreateProjectEvent, this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (StateConflictException e2) {
                        failure = e2;
                    }
                }
                // Logs a warning naming the current mode and swallows the conflict, so the block
                // still returns Unit. Exceptions of other types are not caught here and propagate.
                Logger9.logWarning("AICoachViewModel", TextJoiner.concat("Failed to emit NavigateToCreateProject effect (mode=", CoachModeNames.toName(((AICoachViewModel) this.$this).mode)), failure);
                return Unit.INSTANCE;
            }
            case 26: {
                Exception failure;
                // CancellationException is rethrown before the general catch, so cancellation
                // still propagates while every other Exception is reported below.
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure($result);
                        return Unit.INSTANCE;
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception e4) {
                        failure = e4;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        // The receiver is a suspend function of one argument. It is invoked with
                        // this block as its continuation, and its result is discarded.
                        Function1 function1 = (Function1) this.$this;
                        this.label = 1;
                        if (function1.invoke(this) == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e3) {
                        throw e3;
                    } catch (Exception e4) {
                        failure = e4;
                    }
                }
                // Each failure is logged under the ReminderUtil tag and also sent to
                // ErrorReporter3 with Constants2.defaultImpact. Both messages are built by
                // StringUtils.concat from "Failed to " and the string.
                String str27 = this.$userIgId;
                Logger9.logError("ReminderUtil", StringUtils.concat("Failed to ", str27), failure);
                ErrorReporter3 errorReporter3 = ErrorReporter3.INSTANCE;
                String message2 = StringUtils.concat("Failed to ", str27);
                CommonUtils.logError(errorReporter3, Constants2.defaultImpact, message2, failure);
                return Unit.INSTANCE;
            }
            case 27:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Takes the holder that currentQuery holds when the block starts, so a later
                    // change of query does not redirect this emission.
                    PreferencesRepositoryHolder preferencesRepositoryHolder = (PreferencesRepositoryHolder) ((YourAlgoPreferencesViewModel) this.$this).preferencesHolder.currentQuery.getValue();
                    String clauseId = this.$userIgId;
                    this.label = 1;
                    SourceEmitter sourceEmitter = preferencesRepositoryHolder.emitter;
                    NullChecks.checkNotNull(clauseId);
                    ClauseEvent clauseEvent = new ClauseEvent();
                    clauseEvent.clauseId = clauseId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Emits a ClauseEvent carrying the non-null clause id through the holder's
                    // emitter, and returns Unit once the emission completes.
                    if (sourceEmitter.emit(clauseEvent, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 28:
                // On the resumed path, every failure except cancellation is dropped. The block
                // returns Unit whether or not the upload worked.
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure($result);
                    } catch (CancellationException e5) {
                        throw e5;
                    } catch (Exception ignored) {
                        // Upload failures are ignored.
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    try {
                        // Submits an upload for the string with a fresh session id from PhotoUtils
                        // and Constants2.defaultImpact. The first three arguments are null and the
                        // last is 0.
                        UploadHandler3 uploadHandler3 = ((HatchVmDiscoveryClient) this.$this).uploadHandler;
                        String str28 = this.$userIgId;
                        String sessionId = PhotoUtils.getSessionId();
                        Integer num = Constants2.defaultImpact;
                        this.label = 1;
                        if (uploadHandler3.submitUpload(null, null, null, num, str28, sessionId, this, 0) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e5) {
                        throw e5;
                    } catch (Exception ignored) {
                        // Upload failures are ignored.
                    }
                }
                return Unit.INSTANCE;
            case 29: {
                Object obj = $result;
                if (this.label != 0) {
                    ResultKt.throwOnFailure($result);
                } else {
                    ResultKt.throwOnFailure($result);
                    HatchChatLinkPreviews hatchChatLinkPreviews = (HatchChatLinkPreviews) this.$this;
                    String str29 = this.$userIgId;
                    this.label = 1;
                    // Fetches the preview for the string. Both paths fall through to the copy and
                    // caching below.
                    obj = HatchChatLinkPreviews.fetchPreview(hatchChatLinkPreviews, str29, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                PreviewData previewData = (PreviewData) obj;
                String str30 = previewData.url;
                String str31 = previewData.title;
                TagList tags = previewData.tags;
                // firstTag is the first tag, or null when the tag list is empty.
                String str32 = (String) ListUtils4.firstOrNull(tags);
                String str33 = previewData.description;
                String str34 = previewData.imageUrl;
                HatchPreviewData hatchPreviewData = new HatchPreviewData();
                hatchPreviewData.url = str30;
                hatchPreviewData.title = str31;
                hatchPreviewData.firstTag = str32;
                hatchPreviewData.description = str33;
                hatchPreviewData.imageUrl = str34;
                hatchPreviewData.tags = tags;
                // For the lifetime below, a null url with no tags gives 600000 ms and any tag
                // gives 86400000 ms. The URL comparison ignores case and uses
                // UrlNormalizer.normalize of the string.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Untagged previews with no URL or the requested URL live ten minutes, others a day.
                long ttlMillis = tags.isEmpty()
                        && (str30 == null || str30.equalsIgnoreCase(UrlNormalizer.normalize(this.$userIgId)))
                        ? 600000L : 86400000L;
                HatchChatLinkPreviews hatchChatLinkPreviews2 = (HatchChatLinkPreviews) this.$this;
                Object lock = hatchChatLinkPreviews2.lock;
                String key = this.$userIgId;
                // All cache changes happen inside the lock and only while the previews object is
                // not closed. Any existing entry for the key is removed first and its size
                // subtracted, so totalSize counts each key once.
                synchronized (lock) {
                    if (!hatchChatLinkPreviews2.closed) {
                        AbstractMap cache = hatchChatLinkPreviews2.cache;
                        CachedPreview previous = (CachedPreview) cache.remove(key);
                        if (previous != null) {
                            hatchChatLinkPreviews2.totalSize -= previous.sizeBytes;
                        }
                        int keyLength = key.length();
                        int tagsLength = 0;
                        int textLength = (str30 != null ? str30.length() : 0)
                                + (str31 != null ? str31.length() : 0)
                                + (str33 != null ? str33.length() : 0);
                        String siteName = previewData.siteName;
                        int fieldsLength = textLength + (siteName != null ? siteName.length() : 0)
                                + (str34 != null ? str34.length() : 0);
                        // Example: a key of 20 chars, url 20, title 10, no description, siteName
                        // 5, imageUrl 15 and tags a and bc give (20 + 50 + 3) * 2 = 146 bytes.
                        Iterator tagIterator = tags.iterator();
                        while (tagIterator.hasNext()) {
                            tagsLength += CollectionUtils4.nextString(tagIterator).length();
                        }
                        // Estimated size of the cached strings at two bytes per character.
                        long sizeBytes = (keyLength + (fieldsLength + tagsLength)) * 2L;
                        // Expiry is based on elapsedRealtime, which keeps counting during deep
                        // sleep and is not moved by wall-clock changes.
                        long expiresAt = SystemClock.elapsedRealtime() + ttlMillis;
                        CachedPreview cachedPreview = new CachedPreview();
                        cachedPreview.preview = hatchPreviewData;
                        cachedPreview.expiresAt = expiresAt;
                        cachedPreview.sizeBytes = sizeBytes;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        cache.put(key, cachedPreview);
                        hatchChatLinkPreviews2.totalSize += sizeBytes;
                        // Drops entries from the front of the map while it holds more than 100 entries or 256 KiB.
                        while (cache.size() > 100 || hatchChatLinkPreviews2.totalSize > 262144L) {
                            // Each pass takes the first entry that the map's iterator yields,
                            // subtracts its size from totalSize and removes it through the
                            // iterator.
                            Iterator entryIterator = CollectionUtils4.iteratorOf(cache);
                            hatchChatLinkPreviews2.totalSize -= ((CachedPreview) IteratorHelpers.nextValue(entryIterator)).sizeBytes;
                            entryIterator.remove();
                        }
                    }
                    // Returns the copy from inside the synchronized block, whether or not a cache
                    // write happened. A closed cache still gives the caller the fetched data.
                    return hatchPreviewData;
                }
            }
            case 30:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Same as block 11: a null thread lookup returns null, while a found thread is
                    // fetched and the block returns Unit.
                    ContentFetcher findThread2 = ((DirectThreadStoreImpl) this.$this).findThread(ImmutableList.of(this.$userIgId));
                    if (findThread2 == null) {
                        return null;
                    }
                    this.label = 1;
                    if (findThread2.fetch(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
            case 31:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Wraps the session in a ReachabilityChecker. The GraphQL subscription, which
                    // delivers its result through callbacks, is tied to this coroutine through a
                    // continuation handle.
                    ReachabilityChecker reachabilityChecker = new ReachabilityChecker((UserSession) this.$this);
                    String str35 = this.$userIgId;
                    this.label = 1;
                    ContinuationHandle continuationHandle = CommonUtils.createContinuationHandle(this);
                    ParamsMap queryParams = ObjectHelpers.newParamsMap();
                    ParamsMap createNamedStateKey = CommonUtils.createNamedStateKey(str35);
                    // Puts the string into the query parameters under a name from StringLookup3.
                    // The same params also go into a TreeMap copy passed to the request factory.
                    GraphQLQueryParams graphQLQueryParams = GraphQLParams.withParam(queryParams, StringLookup3.lookupString(55), str35);
                    TreeMap newTreeMap = CollectionUtils4.newTreeMap(queryParams);
                    TreeMap newTreeMap2 = CollectionUtils4.newTreeMap(createNamedStateKey);
                    NoVariables noVariables = NoVariables.INSTANCE;
                    PandoGraphQLRequest createRequest = PandoRequestFactory.createRequest(graphQLQueryParams,
                            "IGDirectUserReachabilityQuery",
                            "igd_reachability_status_query", CollectionUtils4.newArrayList(), newTreeMap, newTreeMap2,
                            noVariables);
                    // Subscribes through the session's GraphQL service. The ReachabilityCallback
                    // and the ResultDispatcher both receive the handle, and the returned
                    // Cancelable is wrapped and attached to the handle.
                    GraphQLService service = CommonUtils.getServiceFromContext(reachabilityChecker.session);
                    ResultDispatcher resultDispatcher = new ResultDispatcher(8, reachabilityChecker, continuationHandle);
                    Cancelable subscribe = service.subscribe(new ReachabilityCallback(continuationHandle, 22), resultDispatcher, createRequest,
                            EmptyArgs.INSTANCE);
                    continuationHandle.attachCancel(new ScreenTimeReminderLambda(subscribe, 7));
                    // getResult gives either the suspended marker or a value already delivered.
                    // When the block is resumed later with label 1, the result is returned as is.
                    return continuationHandle.getResult();
                }
                ResultKt.throwOnFailure($result);
                return $result;
            case 32: {
                Object obj = $result;
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    try {
                        UserSession userSession = (UserSession) this.$this;
                        String str36 = this.$userIgId;
                        // Runs block 31 as a nested task, limited to 3000 ms by
                        // BadgeLoader.withTimeout.
                        ProjectSuspendTask projectSuspendTask2 = new ProjectSuspendTask(userSession, str36, null, 31);
                        this.label = 1;
                        obj = BadgeLoader.withTimeout(this, projectSuspendTask2, 3000L);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e6) {
                        Set set = CallCreator.KNOWN_IDS;
                        Logger9.logError(StringTable.getString(403),
                                "createCall: fetchUserReachability threw, fail-open",
                                e6);
                        return null;
                    }
                } else {
                    try {
                        ResultKt.throwOnFailure($result);
                    } catch (Exception e6) {
                        Set set = CallCreator.KNOWN_IDS;
                        Logger9.logError(StringTable.getString(403),
                                "createCall: fetchUserReachability threw, fail-open",
                                e6);
                        return null;
                    }
                }
                try {
                    // A non-Integer value throws ClassCastException, which is caught below and
                    // gives null. A null value passes the cast and is returned as null.
                    return (Integer) obj;
                } catch (Exception e6) {
                    Set set = CallCreator.KNOWN_IDS;
                    Logger9.logError(StringTable.getString(403),
                            "createCall: fetchUserReachability threw, fail-open",
                            e6);
                    return null;
                }
            }
            case 33:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    // Asks a new ReachabilityChecker over the session for the status of the string
                    // and returns its result directly.
                    ReachabilityChecker reachabilityChecker2 = new ReachabilityChecker((UserSession) this.$this);
                    String str37 = this.$userIgId;
                    this.label = 1;
                    return reachabilityChecker2.fetchStatus(str37, this);
                }
                ResultKt.throwOnFailure($result);
                return $result;
            // Serves classId 4 to 8 and every value the cases above do not name. Loads reply
            // approvals for the id, passing null as the second argument and the repository's
            // approvalsEnabled flag, and returns Unit.
            default:
                if (this.label == 0) {
                    ResultKt.throwOnFailure($result);
                    ReplyApprovalsRepository replyApprovalsRepository = (ReplyApprovalsRepository) this.$this;
                    String str38 = this.$userIgId;
                    boolean approvalsEnabled = replyApprovalsRepository.approvalsEnabled;
                    this.label = 1;
                    if (replyApprovalsRepository.loadApprovals(str38, null, this, approvalsEnabled) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure($result);
                return Unit.INSTANCE;
        }
    }
}
