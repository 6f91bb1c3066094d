/*
 * Receives a coroutine scope, launches a ShareRequest in it, then logs the share without waiting
 * for the launched work. With useStoryBranch set, it logs through ShareEventLogger.logShare with
 * the title, subtitle, options, attribution id, media type and upload flag. Otherwise it logs a
 * generic system-share-sheet event through ShareLoggingUtil. create copies every captured value
 * into a new block and stores the scope argument for invokeSuspend.
 */
package com.dalnera.barcelona.share.usecase.system;

import X.CoroutineContinuation;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DataLoader;
import X.EventLogger2;
import X.MediaItem3;
import X.PermalinkShareHelper;
import X.Preconditions;
import X.ResultUnwrapper;
import X.ShareEntryPoint;
import X.ShareEventLogger;
import X.ShareEventType;
import X.ShareExtras;
import X.ShareLoggingUtil;
import X.ShareOptions;
import X.ShareRequest;
import X.SuspendBlock;
import X.TwoArgFunction;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class PermalinkShareUseCase$share$2 extends SuspendBlock implements TwoArgFunction {
    public final String attributionId;
    public final String subtitle;
    public final EventLogger2 shareTarget;
    public final ShareExtras shareSource;
    public final ShareOptions shareOptions;
    public final String title;
    public Object scope;
    public final Integer mediaType;
    public final boolean useStoryBranch;
    public final MediaItem3 dataSource;
    public final PermalinkShareHelper shareState;
    public final String surface;
    public final boolean isSilent;
    public final boolean isUploadEnabled;

    /**
     * Argument order differs from field order: str is title, str2 subtitle, str3 attributionId,
     * str4 surface, z useStoryBranch, z2 isUploadEnabled, z3 isSilent.
     */
    public PermalinkShareUseCase$share$2(PermalinkShareHelper permalinkShareHelper, EventLogger2 eventLogger2, MediaItem3 mediaItem3, ShareOptions shareOptions, ShareExtras shareExtras, Integer num, String str, String str2, String str3, String str4, CoroutineContinuation continuation, boolean z, boolean z2, boolean z3) {
        super(2, continuation);
        this.useStoryBranch = z;
        this.shareState = permalinkShareHelper;
        this.dataSource = mediaItem3;
        this.shareTarget = eventLogger2;
        this.title = str;
        this.subtitle = str2;
        this.isUploadEnabled = z2;
        this.shareOptions = shareOptions;
        this.attributionId = str3;
        this.isSilent = z3;
        this.mediaType = num;
        this.shareSource = shareExtras;
        this.surface = str4;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        PermalinkShareHelper permalinkShareHelper = this.shareState;
        MediaItem3 mediaItem3 = this.dataSource;
        EventLogger2 eventLogger2 = this.shareTarget;
        ShareExtras shareExtras = this.shareSource;
        boolean z = this.useStoryBranch;
        boolean z2 = this.isUploadEnabled;
        boolean z3 = this.isSilent;
        String surface = this.surface;
        String str = this.attributionId;
        Integer mediaType = this.mediaType;
        String str2 = this.title;
        String str3 = this.subtitle;
        ShareOptions shareOptions = this.shareOptions;
        PermalinkShareUseCase$share$2 shareBlock = new PermalinkShareUseCase$share$2(permalinkShareHelper, eventLogger2, mediaItem3, shareOptions, shareExtras, mediaType, str2, str3, str, surface, continuation, z, z2, z3);
        // The scope is kept per instance because invokeSuspend reads it as the scope to launch
        // into.
        shareBlock.scope = obj;
        return shareBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the scope and obj2 the continuation. The new block starts with Unit.
        return ((PermalinkShareUseCase$share$2) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.scope;
        ResultUnwrapper.throwOnFailure(obj);
        // The request carries isSilent and useStoryBranch, so the launched work can follow the
        // same branch as the logging below.
        ShareRequest shareRequest = new ShareRequest(this.shareTarget, this.dataSource, this.shareSource, this.shareState, this.surface, null, 1, this.isSilent, this.useStoryBranch);
        // The request is launched, not awaited, so the share event below is logged before the
        // launched work finishes.
        CoroutineUtils.launch(shareRequest, coroutineScopeHolder);
        if (this.useStoryBranch) {
            String str = this.title;
            String str2 = this.subtitle;
            boolean z = this.isUploadEnabled;
            ShareOptions shareOptions = this.shareOptions;
            String str3 = this.attributionId;
            Integer num = this.mediaType;
            ShareEventLogger shareEventLogger = ShareEventLogger.INSTANCE;
            MediaItem3 mediaItem3 = this.dataSource;
            // surface is not passed here. The literal system_share_sheet is logged instead, with
            // isUploadEnabled and isSilent.
            shareEventLogger.logShare(DataLoader.fromMedia(mediaItem3), this.shareTarget, this.shareState.userSession, shareOptions, num, "system_share_sheet", str, str2, str3, null, z, this.isSilent);
        } else {
            // Only this branch requires shareTarget, and it throws when shareTarget is null.
            Preconditions.checkParameterNotNull(this.shareTarget);
            ShareLoggingUtil.logShareEvent(ShareEntryPoint.SYSTEM_SHARE_SHEET, ShareEventType.SHARE_TO_SYSTEM_SHARE_SHEET, this.shareTarget, this.shareState.userSession);
        }
        return Unit.INSTANCE;
    }
}
