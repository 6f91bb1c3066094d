/*
 * Collector whose emit runs one of three behaviours, chosen by kind, over the single target
 * object. Kind 0 passes each marker, together with eventCount, to the engine in target. Kind 1
 * turns a playback position into a sprite thumbnail request and prefetches nearby images. Any
 * other kind, including the one built from a ProfileViewModel, applies profile load responses to
 * the view model's state flows and then suspends on loadProfile. eventCount is shared state: the
 * profile branch increments it on every emission and treats the first emission specially, while
 * the thumbnail branch reads it as a fixed request id.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.profile.podcastusecase.ProfilePodcastPromptsUseCase;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;

public final class ProfileEventHandler implements Emitter {

    public final int kind;
    public final Object target;
    public int eventCount;

    public ProfileEventHandler(Object target, int count, int kind) {
        this.kind = kind;
        this.target = target;
        this.eventCount = count;
    }

    @NeverInline
    public ProfileEventHandler(ProfileViewModel vm) {
        this.kind = 2;
        this.target = vm;
    }

    @Override
    public final Object emit(Object emitted, Continuation completion) {
        int type = kind;
        if (type != 0) {
            if (type != 1) {
                ProfileStepContinuation step;
                int stepFlags;
                // A continuation is reused only when it is a ProfileStepContinuation tagged 34
                // whose flags carry the sign bit. Clearing the bit exposes the saved label;
                // otherwise a fresh step starts at label 0.
                if (completion instanceof ProfileStepContinuation
                        && (step = (ProfileStepContinuation) completion).type == 34
                        && ((stepFlags = step.flags) & 0x80000000) != 0) {
                    step.flags = stepFlags - Integer.MIN_VALUE;
                } else {
                    step = ProfileStepContinuation.create(this, completion, 34);
                }
                Object result = step.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = step.flags;
                if (label != 0) {
                    if (label != 1) {
                        throw CollectionUtils4.resumeError();
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // The rest of the branch uses gate, the count before the increment; a gate of
                    // 0 marks the first response. A negative gate can only come from the counter
                    // wrapping past Integer.MAX_VALUE, and it throws ArithmeticException before
                    // anything is applied.
                    int gate = eventCount;
                    eventCount = gate + 1;
                    if (gate < 0) {
                        String message = StringTable.get(1745);
                        throw new ArithmeticException(message);
                    }
                    ResponseWrapper response = (ResponseWrapper) emitted;
                    LinkedAccount la = response.account;
                    String accountName = la.getId();
                    ProfileViewModel vm = (ProfileViewModel) target;
                    AccountDetails details = la.details;
                    // A response for an account other than the profile the view model currently
                    // shows is dropped without touching state, although the count has already
                    // advanced.
                    if (!ProfileViewModel.isCurrentProfile(vm, accountName, details.profileKey)) {
                        return Unit.INSTANCE;
                    }
                    // Only LoadedResult and FailedResult are expected; any other response type
                    // throws through noBranchMatched.
                    if (!(response instanceof LoadedResult)) {
                        if (!(response instanceof FailedResult)) {
                            throw CollectionUtils4.noBranchMatched();
                        }
                        if (CollectionUtils4.isFlagEnabled(CollectionUtils4.configFor(vm.userSession), 36330960853167585L)) {
                            MultiTaskContinuation2.launchRefresh(vm, ScopeProvider2.scopeOf(vm), 9);
                        }
                        StateFlow state = vm.profileState;
                        Object oldValue;
                        PageNode current;
                        boolean hasNextRef;
                        Alignment7 status;
                        // Compare-and-set loop that recomputes from the latest value until accept
                        // succeeds. hasNextRef stays true only for an error marked retryable, and
                        // a missing or non-retryable error also resets the posts paginator. The
                        // status is EMPTY either way.
                        do {
                            oldValue = state.getValue();
                            current = (PageNode) oldValue;
                            ErrorDetails og = ((FailedResult) response).error;
                            if (og != null) {
                                boolean retryable = og.retryable;
                                hasNextRef = true;
                                if (!retryable) {
                                    hasNextRef = false;
                                    vm.postsController.paginator.reset();
                                }
                            } else {
                                hasNextRef = false;
                                vm.postsController.paginator.reset();
                            }
                            status = Alignment7.EMPTY;
                        } while (!state.accept(oldValue, PageNode.copy(current, status, null, null, 0, 536854493, hasNextRef)));
                        ProfileViewModel.onLoadFailed(vm);
                        // When the resulting page is unavailable, the replies and media jobs are
                        // cancelled but only the media slot is cleared. The header item is then
                        // removed, and the header state gets the EMPTY status if it holds a value.
                        if (((PageNode) state.getValue()).isUnavailable) {
                            Cancellable7 j = vm.repliesLoader.job;
                            if (j != null) {
                                j.cancel(null);
                            }
                            JobSlot k = vm.mediaLoader;
                            Cancellable7 l = k.job;
                            if (l != null) {
                                l.cancel(null);
                            }
                            k.job = null;
                            ProfileViewModel.setHeaderItem(vm, null);
                            StateFlow top = vm.headerState;
                            Object top2;
                            ItemState7 top3;
                            do {
                                top2 = top.getValue();
                                top3 = (ItemState7) top2;
                            } while (!top.accept(top2, top3 != null ? ItemState7.withStatus(top3, status) : null));
                        }
                        // The failure path returns here, so it reaches neither loadProfile nor the
                        // reset at the end of the branch.
                        return Unit.INSTANCE;
                    }
                    // A loaded response bumps the generation, which becomes pageNum for the
                    // follow-button callback, and marks the state loaded and not failed. Prompts
                    // become eligible only when there are no more pages, and reachedEnd is only
                    // ever set here, never cleared.
                    ProfileLoadState u = vm.loadState;
                    int pageNum = ++u.generation;
                    u.failed = false;
                    u.loaded = true;
                    ProfilePodcastPromptsUseCase prompts = vm.podcastPrompts;
                    boolean hasMore = ((LoadedResult) response).hasMore;
                    prompts.eligible = !hasMore;
                    if (!hasMore) {
                        u.reachedEnd = true;
                    }
                    ProfileViewModel.applyAccount(vm, la, true);
                    // On the first response only, the account is cached when it has no viewer
                    // binding. For another user's profile, the initial tab is also chosen.
                    if (gate == 0) {
                        ViewerBinding vb = details.viewerBinding;
                        if (vb == null || vb.getBinding() == null) {
                            vm.accountCache.put(la);
                        }
                        if (!MathUtil.isCurrentUser(vm.userSession, accountName)) {
                            Boolean postsOnly = details.postsDefault;
                            Boolean repliesOnly = details.repliesDefault;
                            Boolean isForMedia = details.mediaDefault;
                            Boolean repostsOnly = details.repostsDefault;
                            StateFlow state = vm.profileState;
                            Object oldValue;
                            PageNode current;
                            int selected;
                            do {
                                oldValue = state.getValue();
                                current = (PageNode) oldValue;
                                PageData nextPage;
                                // Tab priority is posts, then replies, media and reposts, with
                                // posts as the default. For example, postsDefault null with
                                // repliesDefault true selects Replies; if the tabs list lacks that
                                // page, indexOf gives -1 and tab 0 is used.
                                if (postsOnly != null && postsOnly.booleanValue()) {
                                    nextPage = PageData.Posts;
                                } else if (repliesOnly != null && repliesOnly.booleanValue()) {
                                    nextPage = PageData.Replies;
                                } else if (CollectionUtils4.booleanEquals(isForMedia, true)) {
                                    nextPage = PageData.Media;
                                } else if (repostsOnly != null && repostsOnly.booleanValue()) {
                                    nextPage = PageData.Reposts;
                                } else {
                                    nextPage = PageData.Posts;
                                }
                                selected = current.tabs.indexOf(nextPage);
                                if (selected < 0) {
                                    selected = 0;
                                }
                            } while (!state.accept(oldValue, PageNode.copy(current, null, null, null, selected, 536870903, false)));
                        }
                    }
                    FollowButtonController.forSession(vm.userSession).load(la, new ContinuationLambda2(pageNum, 20, la, vm));
                    // Label 1 is stored before loadProfile so that a suspended call resumes in the
                    // label-1 branch above and then carries on with the steps below.
                    step.flags = 1;
                    if (ProfileViewModel.loadProfile(vm, accountName, step) == suspended) {
                        return suspended;
                    }
                }
                // Reached once loadProfile completes, directly or on resume. The refresh is
                // launched when the config flag is on, and the profile state is replaced through
                // copyDefaults in a compare-and-set loop.
                ProfileViewModel vm = (ProfileViewModel) target;
                if (CollectionUtils4.isFlagEnabled(CollectionUtils4.configFor(vm.userSession), 36330960853167585L)) {
                    MultiTaskContinuation2.launchRefresh(vm, ScopeProvider2.scopeOf(vm), 9);
                }
                StateFlow state = vm.profileState;
                Object currentValue;
                while (!state.accept(currentValue = state.getValue(), PageNode.copyDefaults((PageNode) currentValue, 536854527))) {}
            } else {
                // Kind 1 treats the value as a position in milliseconds. Every early exit below,
                // such as a missing sprite, an empty url list or an index out of range, falls
                // through to telling each listener that no thumbnail is available.
                int positionMs = CollectionUtils4.unboxInt(emitted);
                ThumbnailState thumbnailState = (ThumbnailState) target;
                int requestId = eventCount;
                DraftItem currentDraft = thumbnailState.currentDraft;
                ThumbnailSprite sprite = currentDraft.sprite;
                if (sprite != null) {
                    List images = sprite.urls;
                    if (!images.isEmpty()) {
                        // The request time is taken before logging and passed to the listener
                        // along with requestId, which is the handler's count at the time of this
                        // call.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (thumbnailState.perfLoggingEnabled) {
                            QuickPerformanceLogger logger = QplLoggerProvider.get();
                            Intrinsics.checkNotNull(logger);
                            String mediaId = currentDraft.mediaId;
                            Intrinsics.checkNotNull(mediaId);
                            // The marker is keyed by the hash of mediaId, and checkNotNull makes a
                            // missing logger or media id throw.
                            logger.markerPoint(1900591, mediaId.hashCode(), "thumbnail_requested");
                        }
                        // Worked example: positionMs 7500 with a 0.5 second interval gives
                        // frameIndex 15, and 10 frames per image then gives imageIndex 1.
                        int frameIndex = (int) (positionMs / (sprite.frameIntervalSeconds * 1000.0));
                        int imageIndex = frameIndex / sprite.framesPerImage;
                        if (imageIndex >= 0) {
                            List previousImages = sprite.urls;
                            if (imageIndex <= ListIndexUtils.lastIndex(previousImages)) {
                                int nextIdx = imageIndex + 1;
                                int prevIdx = imageIndex;
                                // Prefetches the neighbouring sprite images before loading the current one.
                                while (true) {
                                    prefetchPrevious: {
                                        // prevIdx starts at imageIndex itself, so the first
                                        // prefetch is the current image. The backward walk stops
                                        // once prevIdx drops below zero or falls two behind. When
                                        // the forward index is also at the end or two ahead, the
                                        // current image is loaded and the method returns.
                                        if (prevIdx < 0 || imageIndex - prevIdx >= 2) {
                                            if (nextIdx >= previousImages.size() || nextIdx - imageIndex >= 2) {
                                                if (frameIndex != -1) {
                                                    // A one-element array set to true gives the listener
                                                    // a shared mutable flag.
                                                    boolean[] pending = {true};
                                                    ThumbnailLoadListener listener = new ThumbnailLoadListener(thumbnailState, sprite, pending, positionMs, requestId, frameIndex, elapsedRealtime);
                                                    ImageLoader.load(ImageRequests.forUrl((ImageUrl) images.get(imageIndex)), listener, "unknown");
                                                    return Unit.INSTANCE;
                                                }
                                                break;
                                            }
                                            if (prevIdx < 0) {
                                                break prefetchPrevious;
                                            }
                                        }
                                        ImageUrl url = (ImageUrl) previousImages.get(prevIdx);
                                        ImagePrefetcher prefetcher = ImagePrefetcher.getInstance();
                                        if (prefetcher != null) {
                                            prefetcher.prefetch(url, "VideoThumbnailController");
                                        }
                                        prevIdx--;
                                    }
                                    if (nextIdx < previousImages.size()) {
                                        ImageUrl url = (ImageUrl) previousImages.get(nextIdx);
                                        ImagePrefetcher prefetcher = ImagePrefetcher.getInstance();
                                        if (prefetcher != null) {
                                            prefetcher.prefetch(url, "VideoThumbnailController");
                                        }
                                        nextIdx++;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever no load was started, including when frameIndex is -1.
                for (ThumbnailListener listener : (List<ThumbnailListener>) thumbnailState.listeners) {
                    listener.onThumbnailUnavailable();
                }
            }
        } else {
            PluginMarker marker = (PluginMarker) emitted;
            // For kind 0, a COROUTINE_SUSPENDED from the engine is returned straight through; any
            // other result is replaced by Unit.
            Object result = ARCTextAiSdkEngine.handleResponse((ARCTextAiSdkEngine) target, marker, completion, eventCount);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
