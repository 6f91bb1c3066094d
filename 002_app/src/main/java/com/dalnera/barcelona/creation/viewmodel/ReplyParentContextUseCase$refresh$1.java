/*
 * Refreshes the reply context for one media id as a coroutine. It uses the cached media when one
 * is given, or else fetches it from the repository. It stops unless the refresh index is still
 * current and both ids give the same getPrefixBeforeUnderscore result. When the media has a parent
 * target and a config flag allows it, a ContextPostParentsLoader is built and load is called
 * repeatedly. If a second flag allows it, each list and the media go to findFirstMatching, and the
 * result goes to onParentsLoaded. Cancellation is rethrown, while other exceptions are reported as
 * soft errors and the refresh then ends.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AdRequestConfig;
import X.ArgChecks;
import X.Continuation;
import X.CoroutineSingletons;
import X.ErrorReporter;
import X.ExceptionMessageProvider;
import X.FailureResult;
import X.FirstOrNull;
import X.GraphQLDataFactory;
import X.MapFunction;
import X.MediaOwnerAdapter;
import X.MobileConfigAccessor;
import X.ParentRef;
import X.ReplyParentContextUseCase;
import X.ResponseData;
import X.ResultHelper;
import X.StringResources;
import X.SuspendLambda;
import X.ThreadFieldSet;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.share.data.PostSingleThreadRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;
import com.dalnera.feed.media.MediaCache;
import com.dalnera.feed.media.MediaExtKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplyParentContextUseCase$refresh$1 extends SuspendLambda implements MapFunction {
    /**
     * 0 starts the run, 1 resumes after the media fetch, and 2 resumes after each loader call.
     */
    public int label;
    /**
     * These three fields carry the loop's values across each label 2 suspension: the loaded media,
     * the lazily read flag (null until first read) and the loader.
     */
    public Object media;
    public Object parentMedia;
    public Object loader;
    /**
     * When non-null, the fetch is skipped and onMediaLoaded is never called.
     */
    public final Media cachedMedia;
    public final ReplyParentContextUseCase useCase;
    public final String mediaId;
    /**
     * Refresh index passed to isStillCurrent before and after each step that may suspend; once it
     * is no longer current, the refresh stops without a callback or error.
     */
    public final int index;
    public final Function1 onMediaLoaded;
    public final Function1 onParentsLoaded;

    @NeverInline
    public ReplyParentContextUseCase$refresh$1(ReplyParentContextUseCase replyParentContextUseCase, Media media, String str, Continuation continuation, Function1 function1, Function1 function12, int i) {
        super(2, continuation);
        this.cachedMedia = media;
        this.useCase = replyParentContextUseCase;
        this.mediaId = str;
        this.index = i;
        this.onMediaLoaded = function1;
        this.onParentsLoaded = function12;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a fresh instance; obj is not used.
        Media media = this.cachedMedia;
        ReplyParentContextUseCase replyParentContextUseCase = this.useCase;
        String str = this.mediaId;
        int i = this.index;
        Function1 function1 = this.onMediaLoaded;
        Function1 function12 = this.onParentsLoaded;
        return new ReplyParentContextUseCase$refresh$1(replyParentContextUseCase, media, str, continuation, function1, function12, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs it from step 0 with Unit.
        return ((ReplyParentContextUseCase$refresh$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        done: {
            CancellationException cancellation;
            // The labeled blocks route outcomes: breaking rethrow rethrows the cancellation,
            // breaking report reports the failure, and breaking done returns Unit.
            rethrow: {
                Exception failure;
                report: {
                    ContextPostParentsLoader contextPostParentsLoader;
                    Object showParents;
                    Object loadedMedia;
                    loadParents: {
                        Media media;
                        checkMedia: {
                            if (currentLabel != 0) {
                                // Label 2 (any value other than 0 and 1): restore the loop's
                                // values from the fields and enter the loop with the loader's
                                // result.
                                if (currentLabel != 1) {
                                    contextPostParentsLoader = (ContextPostParentsLoader) this.loader;
                                    showParents = this.parentMedia;
                                    loadedMedia = this.media;
                                    try {
                                        ResultHelper.throwOnFailure(obj);
                                        break loadParents;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        break rethrow;
                                    } catch (Exception e) {
                                        failure = e;
                                        break report;
                                    }
                                }
                                try {
                                    ResultHelper.throwOnFailure(obj);
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break rethrow;
                                } catch (Exception e) {
                                    failure = e;
                                    break report;
                                }
                            } else {
                                // On the first step a failed resume value is thrown here, before
                                // any try, so it reaches the caller and skips the error report.
                                if (obj instanceof FailureResult) {
                                    ResultHelper.throwOnFailure(obj);
                                }
                                try {
                                    media = this.cachedMedia;
                                    if (media != null) {
                                        break checkMedia;
                                    }
                                    // No cached media: fetch by id, and label 1 resumes at the
                                    // null check with the fetched value.
                                    PostSingleThreadRepository postSingleThreadRepository = this.useCase.repository;
                                    String str = this.mediaId;
                                    this.label = 1;
                                    obj = postSingleThreadRepository.fetchMediaById(str, this);
                                    if (obj == suspended) {
                                        return suspended;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break rethrow;
                                } catch (Exception e) {
                                    failure = e;
                                    break report;
                                }
                            }
                            try {
                                media = (Media) obj;
                                // A missing media ends the refresh with no callback.
                                if (media == null) {
                                    return Unit.INSTANCE;
                                }
                            } catch (CancellationException e) {
                                cancellation = e;
                                break rethrow;
                            } catch (Exception e) {
                                failure = e;
                                break report;
                            }
                        }
                        try {
                            ReplyParentContextUseCase replyParentContextUseCase = this.useCase;
                            int i = this.index;
                            // Stops when the refresh index is no longer current, or when the two
                            // ids differ in what getPrefixBeforeUnderscore returns for them.
                            if (!ReplyParentContextUseCase.isStillCurrent(replyParentContextUseCase, i)
                                    || !ArgChecks.areEqual(MediaExtKt.getPrefixBeforeUnderscore(media.identity.id), MediaExtKt.getPrefixBeforeUnderscore(this.mediaId))) {
                                return Unit.INSTANCE;
                            }
                            // Only fetched media reaches onMediaLoaded; cached media never
                            // triggers it.
                            if (this.cachedMedia == null) {
                                this.onMediaLoaded.invoke(media);
                            }
                            ParentRef parentRef = media.getParentRef();
                            // The second flag is read lazily inside the loop; null here means it
                            // has not been read yet.
                            showParents = null;
                            // Only media with a parent target goes on to parent loading.
                            if (parentRef == null || parentRef.getTarget() == null) {
                                return Unit.INSTANCE;
                            }
                            UserSession userSession = replyParentContextUseCase.userSession;
                            // A MobileConfig boolean gates the whole parent load; false ends the
                            // refresh after any media callback.
                            if (!((MobileConfigUnsafeContext) MobileConfigAccessor.getContext(userSession, false)).getBoolean(36332884998517486L)) {
                                return Unit.INSTANCE;
                            }
                            // The response is read with the same client name and type id that the
                            // factory below uses, and it feeds the owner adapter.
                            ResponseData responseData = media.getResponseData("threads-android", -119885785);
                            ArgChecks.checkNotNull(responseData);
                            ThreadFieldSet threadFieldSet = ThreadFieldSet.INSTANCE;
                            GraphQLDataFactory graphQLDataFactory = new GraphQLDataFactory(threadFieldSet, -119885785, "threads-android");
                            MediaOwnerAdapter mediaOwnerAdapter = new MediaOwnerAdapter(graphQLDataFactory, responseData);
                            MediaCache mediaCache = MediaCache.getInstance(userSession);
                            PostSingleThreadRepository postSingleThreadRepository = replyParentContextUseCase.repository;
                            contextPostParentsLoader = new ContextPostParentsLoader(mediaOwnerAdapter, postSingleThreadRepository, mediaCache);
                            loadedMedia = media;
                            // Checked again after the loader is built, so a stale refresh ends
                            // without loading.
                            if (!ReplyParentContextUseCase.isStillCurrent(replyParentContextUseCase, i)) {
                                break done;
                            }
                            // Saved before suspending so the label 2 resume can restore them.
                            this.media = loadedMedia;
                            this.parentMedia = showParents;
                            this.loader = contextPostParentsLoader;
                            this.label = 2;
                            obj = contextPostParentsLoader.load(this);
                            if (obj == suspended) {
                                return suspended;
                            }
                        } catch (CancellationException e) {
                            cancellation = e;
                            break rethrow;
                        } catch (Exception e) {
                            failure = e;
                            break report;
                        }
                    }
                    try {
                        // Keeps loading parent pages while this refresh is still the current one.
                        do {
                            List list = (List) obj;
                            // A null list ends the loop and the refresh.
                            if (list == null) {
                                break done;
                            }
                            ReplyParentContextUseCase replyParentContextUseCase = this.useCase;
                            int i = this.index;
                            if (!ReplyParentContextUseCase.isStillCurrent(replyParentContextUseCase, i)) {
                                break done;
                            }
                            // Read once on the first list and kept in the parentMedia field for
                            // later rounds.
                            if (showParents == null) {
                                UserSession userSession = replyParentContextUseCase.userSession;
                                showParents = ((MobileConfigUnsafeContext) MobileConfigAccessor.getContext(userSession, false)).getBoolean(36332884998583023L);
                            }
                            // equals(true) compares with a boxed Boolean, so a false flag skips
                            // the callback while the loop still goes on.
                            if (showParents.equals(true)) {
                                this.onParentsLoaded.invoke(FirstOrNull.findFirstMatching(loadedMedia, list));
                            }
                            // Checked again after the callback, so no further load starts once the
                            // refresh is stale.
                            if (!ReplyParentContextUseCase.isStillCurrent(replyParentContextUseCase, i)) {
                                break done;
                            }
                            this.media = loadedMedia;
                            this.parentMedia = showParents;
                            this.loader = contextPostParentsLoader;
                            this.label = 2;
                            // A result returned without suspending loops straight back; a
                            // suspension leaves the loop and returns the marker below.
                            obj = contextPostParentsLoader.load(this);
                        } while (obj != suspended);
                    } catch (CancellationException e) {
                        cancellation = e;
                        break rethrow;
                    } catch (Exception e) {
                        failure = e;
                        break report;
                    }
                    return suspended;
                }
                // Other exceptions are reported with the error level, StringResources.get(568) and
                // a message provider built from the failure and 10, and then the refresh ends
                // normally.
                ErrorReporter errorReporter = ErrorReporter.INSTANCE;
                Integer errorLevel = AdRequestConfig.ERROR_LEVEL;
                ExceptionMessageProvider exceptionMessageProvider = new ExceptionMessageProvider(failure, 10);
                errorReporter.reportSoftError(errorLevel, StringResources.get(568), failure, exceptionMessageProvider);
                break done;
            }
            // Cancellation is rethrown rather than reported, so the coroutine's cancellation still
            // propagates.
            throw cancellation;
        }
        return Unit.INSTANCE;
    }
}
