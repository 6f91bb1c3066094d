/*
 * Fetches a permalink URL for the media through a new PermalinkUrlRepository and stores a
 * successful result in the share state holder's permalinkState. When shouldTrackSuccess is set, it
 * logs a system-share-sheet success with the URL, or a failure with any error cause. create copies
 * the captured values into a new block for each run, and invoke starts that block with Unit. The
 * block suspends at most once, at fetchUrl, and resumes with label 1.
 */
package com.dalnera.barcelona.share.usecase.system;

import X.Converters;
import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.ErrorDetail;
import X.ErrorInfo;
import X.ErrorResult;
import X.EventLogger2;
import X.GraphListResolver;
import X.MediaItem3;
import X.PermalinkShareHelper;
import X.Preconditions;
import X.Result3;
import X.ResultUnwrapper;
import X.ShareEventError;
import X.ShareEventFactory;
import X.ShareEventLogger;
import X.ShareExtras;
import X.ShareStateHolder;
import X.StoryMedia;
import X.SuccessResult2;
import X.SuspendBlock;
import X.SuspendMarkers;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.share.permalink.data.PermalinkUrlRepository;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermalinkShareUseCase$share$2$1$1 extends SuspendBlock implements Function1 {
    public int label;
    public final EventLogger2 shareTarget;
    public final ShareExtras shareSource;
    public final PermalinkShareHelper shareState;
    public final MediaItem3 dataSource;
    public final String sourceLabel;
    public final boolean shouldTrackSuccess;
    public final boolean trackFailures;

    public PermalinkShareUseCase$share$2$1$1(PermalinkShareHelper permalinkShareHelper, EventLogger2 eventLogger2, MediaItem3 mediaItem3, ShareExtras shareExtras, String str, CoroutineContinuation continuation, boolean z, boolean z2) {
        super(1, continuation);
        this.shareState = permalinkShareHelper;
        this.dataSource = mediaItem3;
        this.shareTarget = eventLogger2;
        this.shareSource = shareExtras;
        this.shouldTrackSuccess = z;
        this.trackFailures = z2;
        this.sourceLabel = str;
    }

    /**
     * Each run gets a fresh block with the same captured values, so the label state is never
     * shared between runs.
     */
    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        PermalinkShareHelper permalinkShareHelper = this.shareState;
        MediaItem3 mediaItem3 = this.dataSource;
        EventLogger2 eventLogger2 = this.shareTarget;
        ShareExtras shareExtras = this.shareSource;
        boolean z = this.shouldTrackSuccess;
        boolean z2 = this.trackFailures;
        String str = this.sourceLabel;
        return new PermalinkShareUseCase$share$2$1$1(permalinkShareHelper, eventLogger2, mediaItem3, shareExtras, str, continuation, z, z2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PermalinkShareUseCase$share$2$1$1) Converters.createContinuation(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        // Any nonzero label is treated as a resumption after fetchUrl, whose result is already in
        // obj.
        if (this.label != 0) {
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            UserSession userSession = this.shareState.userSession;
            PermalinkUrlRepository repository = new PermalinkUrlRepository(userSession);
            MediaItem3 mediaItem3 = this.dataSource;
            EventLogger2 eventLogger2 = this.shareTarget;
            ShareExtras shareExtras = this.shareSource;
            // Null extras are replaced with ShareExtras.DEFAULT before the fetch.
            ShareExtras extras = shareExtras == null ? ShareExtras.DEFAULT : shareExtras;
            // Set before the call so that a suspended fetch resumes into the result handling
            // below.
            this.label = 1;
            obj = repository.fetchUrl(eventLogger2, mediaItem3, extras, this);
            if (obj == suspended) {
                return suspended;
            }
        }
        Result3 result = (Result3) obj;
        // The result must be a SuccessResult2 or an ErrorResult. Anything else throws.
        if (result instanceof SuccessResult2) {
            PermalinkShareHelper permalinkShareHelper = this.shareState;
            ShareStateHolder shareStateHolder = permalinkShareHelper.shareStateHolder;
            StoryMedia storyMedia = (StoryMedia) ((SuccessResult2) result).value;
            Preconditions.checkNotNull(storyMedia);
            // The permalink state is updated on success whether or not tracking is enabled.
            shareStateHolder.permalinkState.update(storyMedia);
            // Both success and failure logging depend on shouldTrackSuccess. trackFailures is only
            // forwarded as the final argument of logShareSuccess.
            if (this.shouldTrackSuccess) {
                MediaItem3 mediaItem3 = this.dataSource;
                Preconditions.checkNotNull(mediaItem3);
                GraphListResolver resolver = mediaItem3.asType(-203815156, "itas-android");
                String url = storyMedia.getUrl();
                EventLogger2 eventLogger2 = this.shareTarget;
                boolean z = this.trackFailures;
                String str = this.sourceLabel;
                UserSession userSession = permalinkShareHelper.userSession;
                GraphListResolver child = resolver.getChild(1359890646);
                // The success event uses the child resolved from the media, the fetched URL and
                // the source label.
                ShareEventLogger.logShareSuccess(new ShareEventFactory(child), eventLogger2, userSession, null, "system_share_sheet", url, null, str, z);
            }
        } else {
            if (!(result instanceof ErrorResult)) {
                throw CoroutineUtils.newNoWhenBranchException();
            }
            // Failure logging also requires shouldTrackSuccess. Nothing is logged for failures
            // otherwise.
            if (this.shouldTrackSuccess) {
                PermalinkShareHelper permalinkShareHelper = this.shareState;
                MediaItem3 mediaItem3 = this.dataSource;
                ErrorInfo errorInfo = Converters.errorOf(result);
                // A cause is attached only when the error info is an ErrorDetail. Otherwise null
                // is logged.
                Throwable cause = errorInfo instanceof ErrorDetail ? ((ErrorDetail) errorInfo).cause : null;
                EventLogger2 eventLogger2 = this.shareTarget;
                UserSession userSession = permalinkShareHelper.userSession;
                Preconditions.checkNotNull(mediaItem3);
                GraphQLData data = mediaItem3.asType(2140486237, "itas-android");
                ShareEventLogger.logShareFailure(new ShareEventError(data), eventLogger2, userSession, "system_share_sheet", null, null, cause);
            }
        }
        return Unit.INSTANCE;
    }
}
