/*
 * Produces permalink URLs for shared media. buildPermalinkUrl forms a profile link as an
 * "@username" path on a fixed host. queryPermalink sends the media, converted to query input, with
 * the session and the owner's module name. resolvePermalink awaits that query across a suspension
 * and builds a share URL from the returned short code. It returns a wrapped PermalinkResult, or
 * the failure result unchanged.
 */
package com.dalnera.barcelona.share.permalink.data;

import X.BridgeUtils;
import X.CoreUtils;
import X.FailureResult;
import X.MediaInputMapper;
import X.ModuleOwner;
import X.NullChecks;
import X.OutlinedUtils;
import X.PermalinkData;
import X.PermalinkQueryRunner;
import X.PermalinkResult;
import X.QueryResult;
import X.RepositoryContinuation;
import X.RequestSource;
import X.ResultChecks;
import X.ResultUtils;
import X.ShareLinks;
import X.ShareMedia;
import X.StringUtils;
import X.SuccessResult;
import X.SuspendContinuation;
import X.SuspendState;
import X.UserInfo;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class PermalinkUrlRepository {
    public final UserSession session;

    public PermalinkUrlRepository(UserSession userSession) {
        NullChecks.checkNotNull(userSession);
        this.session = userSession;
    }

    public static String buildPermalinkUrl(UserInfo user) {
        String path = StringUtils.concat("@", OutlinedUtils.getUsername(user));
        return OutlinedUtils.buildString(BridgeUtils.builder().authority("www.threads.com").appendEncodedPath(path));
    }

    public final Object queryPermalink(ModuleOwner owner, ShareMedia media, RequestSource source, SuspendContinuation continuation) {
        // The two null arguments are left unset, and the numeric argument to execute is passed
        // through as a fixed value.
        return PermalinkQueryRunner.create(this.session, null, MediaInputMapper.toInput(media), source, owner.getModuleName(), null).execute(879282936, continuation);
    }

    public final Object resolvePermalink(ModuleOwner owner, ShareMedia media, RequestSource source, SuspendContinuation continuation) {
        RepositoryContinuation frame;
        int label;
        // The tag and high-bit check tell a resumed frame of this function apart from a caller's
        // continuation; clearing the bit recovers the step.
        if (continuation instanceof RepositoryContinuation && (frame = (RepositoryContinuation) continuation).tag == 22 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(this, continuation, 22);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoreUtils.illegalResumeState();
            }
            // The media argument is not kept across the suspension, so on resume it is read back
            // from the frame where step 0 saved it.
            media = (ShareMedia) frame.item;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The media is saved before the label changes, so a resume can restore it.
            frame.item = media;
            frame.label = 1;
            result = this.queryPermalink(owner, media, source, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        QueryResult queryResult = (QueryResult) result;
        if (queryResult instanceof SuccessResult) {
            PermalinkData data = (PermalinkData) ((SuccessResult) queryResult).value;
            String shortCode = data.getShortCode();
            NullChecks.checkNotNull(media);
            // The share URL combines a string read from the media with the given default, the
            // session and the short code.
            String permalink = ShareLinks.buildShareUrl(media.getString(-1935434754, "itas-android"), this.session, shortCode);
            String shortCode2 = data.getShortCode();
            // The short code is read again and must not be null here, though the first read was
            // passed to buildShareUrl unchecked.
            NullChecks.checkNotNull(shortCode2);
            NullChecks.checkNotBlank(permalink, 1);
            PermalinkResult permalinkResult = new PermalinkResult();
            // The url field holds the short code and the permalink field holds the built URL.
            permalinkResult.url = shortCode2;
            permalinkResult.permalink = permalink;
            permalinkResult.source = media;
            // The volatile write follows the field stores, ordering them before the result is
            // handed out.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return ResultUtils.wrap(permalinkResult);
        }
        if (!(queryResult instanceof FailureResult)) {
            throw CoreUtils.noWhenBranchMatched();
        }
        // A failure is returned as the same object, so the caller sees the original error.
        return queryResult;
    }
}
