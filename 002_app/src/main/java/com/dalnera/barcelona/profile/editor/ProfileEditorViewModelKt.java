package com.dalnera.barcelona.profile.editor;

import X.ChannelFlow;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.FetchContinuation;
import X.ForYouStartLambda;
import X.ResultUtils;
import X.StringFormatter;
import X.StringUtils;

import com.dalnera.barcelona.linkpreview.api.LinkFetchUtil;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.CancellationException;

public abstract class ProfileEditorViewModelKt {
    public static final Object fetchLinkPreview(final UserSession userSession, String str, Continuation continuation) {
        FetchContinuation fetchContinuation;
        // The sign bit marks a resumption of this same call; clearing it restores the saved label.
        if (continuation instanceof FetchContinuation && (fetchContinuation = (FetchContinuation) continuation).tag == 45
                && (fetchContinuation.label & Integer.MIN_VALUE) != 0) {
            fetchContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchContinuation = new FetchContinuation(continuation);
        }
        Object obj2 = fetchContinuation.resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ChannelFlow channelFlow;
        switch (fetchContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(obj2);
                String str2 = str;
                if (!StringUtils.contains(str, "://")) {
                    str2 = StringFormatter.concat("https://", str);
                }
                channelFlow = CollectionHelper.newChannel();
                try {
                    LinkFetchUtil linkFetchUtil = LinkFetchUtil.instance;
                    ForYouStartLambda forYouStartLambda = new ForYouStartLambda(channelFlow, 14);
                    // The channel is stored before the call because the label 1 branch restores it
                    // after a suspension, and the return value is read from it.
                    fetchContinuation.data = channelFlow;
                    fetchContinuation.label = 1;
                    if (linkFetchUtil.fetchLinkPreview(userSession, str2, fetchContinuation, forYouStartLambda) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                }
                break;
            case 1:
                channelFlow = (ChannelFlow) fetchContinuation.data;
                try {
                    ResultUtils.throwOnFailure(obj2);
                } catch (Exception e) {
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                }
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        // Both branches reach this point with the same channel object, whether the fetch
        // completed, resumed or failed.
        return channelFlow.value;
    }
}
