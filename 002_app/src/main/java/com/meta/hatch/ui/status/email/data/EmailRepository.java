/*
 * Fetches the email feature's settings, mailbox, thread list, single threads and single messages
 * over HTTP for a chat client, and keeps a flag saying whether email is enabled. Every fetch
 * except the settings call goes through requestEmailApi. That method runs a timed step, refuses
 * the call unless the current state flow holds true, runs the request on the session's request
 * dispatcher, and rethrows any failure. An email_not_enabled error turns enabledState false, and
 * only refreshEnabledState turns it true. Each suspending method keeps its progress in a
 * continuation frame whose label says which step to resume at.
 */
package com.meta.hatch.ui.status.email.data;

import X._02bn;
import X._02ed;
import X._034U;
import X._04cc;
import X._0549;
import X.ChatSession;
import X.CollectionsHelper;
import X.ContinuationHelpers;
import X.CoroutineFailure;
import X.CoroutineLauncher3;
import X.CoroutineRunner;
import X.CoroutineUtils;
import X.DispatcherContext;
import X.EmailMailbox;
import X.EmailMailboxKind;
import X.EmailMailboxSerializer;
import X.EmailMessageJsonSerializer;
import X.EmailRepositoryContinuation;
import X.EmailRequestBlock;
import X.EmailRequestContinuation;
import X.EmailResultMapper;
import X.EmailSummaryJsonSerializer;
import X.EmailThreadJsonSerializer;
import X.EmailTimeoutBlock;
import X.ErrorInfo2;
import X.ErrorResultFactory;
import X.IntConstants;
import X.JsonStrings;
import X.MutableUiState;
import X.RestrictionNotice;
import X.Result2;
import X.ResultUtils;
import X.RpcTracer;
import X.StateFlowProvider;
import X.StringFormatter;
import X.StringUtils;

import android.net.Uri;

import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;

public final class EmailRepository {
    public static final EmailRepository $redex_init_class = null;
    /**
     * Its session supplies the enabled config flag, the request dispatcher and the main scope used
     * by the fetch methods.
     */
    public HatchChatClient client;
    /**
     * Holds whether the server accepts email calls; refreshEnabledState sets it from the settings
     * response and requestEmailApi clears it on an email_not_enabled error.
     */
    public MutableUiState enabledState;
    public StateFlowProvider pendingState;
    /**
     * Returned by getStateFlow instead of enabledState while the session is missing or its config
     * is disabled.
     */
    public StateFlowProvider disabledState;

    static {
        // The fixed endpoints are registered once at class load; per-item message and thread paths
        // are registered at call time instead.
        RpcTracer.register("api/email/settings");
        RpcTracer.register("api/email/mailbox");
        RpcTracer.register("api/email/threads");
    }

    /**
     * Runs one email API call and returns the decoded body or throws. Path and serializer pick the
     * endpoint and body type, and params go to EmailRequestBlock. A failed request is rethrown
     * only after its code is checked, so an email_not_enabled reply also flips enabledState false
     * for later callers.
     */
    public static final Object requestEmailApi(EmailRepository repository, String path, _02bn continuation, _04cc serializer, _034U[] params) {
        String requestPath = path;
        Object requestSerializer = serializer;
        Object requestParams = params;
        EmailRequestContinuation frame;
        int pendingLabel;
        // A frame is reused only when it carries this method's tag 4 and its label has the sign
        // bit set, which marks a resumption; subtracting Integer.MIN_VALUE clears that bit and
        // leaves the saved state. Any other continuation is wrapped in a new frame.
        if (continuation instanceof EmailRequestContinuation && (frame = (EmailRequestContinuation) continuation).tag == 4 && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new EmailRequestContinuation(repository, continuation, 4);
        }
        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.label;
        String errorCode = null;
        // Label 0 starts the call, label 1 resumes after the timed step, and label 2 resumes after
        // the request itself.
        request: {
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        throw CoroutineUtils.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    break request;
                }
                // Path, serializer and params were saved in the frame before suspending, because
                // locals do not survive the suspension.
                requestParams = frame.params;
                requestPath = (String) frame.path;
                requestSerializer = frame.serializer;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                EmailTimeoutBlock timeoutBlock = new EmailTimeoutBlock(repository, null, 16);
                frame.serializer = serializer;
                frame.path = path;
                frame.params = params;
                frame.label = 1;
                // The timed step is given 15000 ms, and its result must be non-null or the check
                // below throws.
                result = CoroutineRunner.withTimeout(frame, timeoutBlock, 15000L);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (result == null) {
                throw CoroutineUtils.checkFailed("Check failed.");
            }
            ContinuationHelpers.releaseAnimationHistory(frame);
            // Checked after the timed step, so a flag change during it is seen. A false value
            // fails fast with status 403 and code email_not_enabled, and no request is sent.
            if (!CoroutineUtils.isTrue(repository.getStateFlow().getValue())) {
                throw new ErrorInfo2(null, "Muse Mail is not available", "email_not_enabled", null, null, 403);
            }
            DispatcherContext requestContext = repository.client.session.getRequestDispatcher();
            EmailRequestBlock requestBlock = new EmailRequestBlock(requestParams, repository, requestSerializer, requestPath, null, 31);
            // The request block now holds the arguments, so the frame drops its references before
            // the second suspension.
            frame.serializer = null;
            frame.path = null;
            frame.params = null;
            frame.label = 2;
            result = CoroutineLauncher3.withContext(frame, requestContext, requestBlock);
            if (result == suspended) {
                return suspended;
            }
        }
        // The request step yields a Result2 whose value is either the body or a failure; the value
        // is unwrapped here and inspected before it is rethrown.
        Object value = ((Result2) result).value;
        ContinuationHelpers.releaseAnimationHistory(frame);
        Throwable failure = Result2.exceptionOrNull(value);
        if (failure instanceof ErrorInfo2) {
            errorCode = ((ErrorInfo2) failure).code;
        }
        // Only this code flips the flag here; other errors, including other 403s, leave
        // enabledState untouched.
        if ("email_not_enabled".equals(errorCode)) {
            repository.enabledState.setValue(ErrorResultFactory.falseValue());
        }
        ResultUtils.throwOnFailure(value);
        return value;
    }

    /**
     * Asks the settings endpoint whether email is available and records the answer in
     * enabledState. The response body is never read; only success, or the kind of failure,
     * matters.
     */
    public static final Object refreshEnabledState(EmailRepository repository, _02bn continuation) {
        EmailRepositoryContinuation frame;
        int pendingLabel;
        if (continuation instanceof EmailRepositoryContinuation && (frame = (EmailRepositoryContinuation) continuation).tag == 45 && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new EmailRepositoryContinuation(repository, continuation, 45);
        }
        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.label;
        Object response;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
            response = ((Result2) result).value;
        } else {
            ResultUtils.throwOnFailure(result);
            HatchChatClient client = repository.client;
            ChatSession session = client.session;
            // With no session or a disabled config, the flag is set false locally and no request
            // is made.
            if (session == null || !session.getConfig().enabled) {
                repository.enabledState.setValue(false);
                return Unit.INSTANCE;
            }
            frame.label = 1;
            response = HatchHttpApi.INSTANCE.sendRequest(client, IntConstants.DEFAULT, "api/email/settings", frame, JsonObjectSerializer.A01, new _034U[0], true, true, true);
            if (response == suspended) {
                return suspended;
            }
        }
        Throwable failure = Result2.exceptionOrNull(response);
        ErrorInfo2 error;
        if (failure instanceof ErrorInfo2) {
            error = (ErrorInfo2) failure;
        } else {
            error = null;
        }
        // Any successful response sets the flag true. A failure sets it false only when it is an
        // ErrorInfo2 with status 403 and code email_not_enabled; a 500 or any other failure leaves
        // the previous value in place.
        if (!(response instanceof CoroutineFailure)) {
            repository.enabledState.setValue(true);
        } else if (error != null && error.status == 403 && "email_not_enabled".equals(error.code)) {
            repository.enabledState.setValue(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches one message by id through requestEmailApi, passes the decoded body to
     * EmailResultMapper on the main scope, and returns what that step produces.
     */
    public final Object getMessage(String messageId, _02bn continuation) {
        EmailRepositoryContinuation frame;
        int pendingLabel;
        // Follows the same frame rule as requestEmailApi, with tag 44; label 1 resumes after the
        // request and label 2 after the mapping.
        if (continuation instanceof EmailRepositoryContinuation && (frame = (EmailRepositoryContinuation) continuation).tag == 44 && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new EmailRepositoryContinuation(this, continuation, 44);
        }
        Object result = frame.lastResult;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            _0549[] childSerializers = EmailMessageJson.childSerializers;
            // Uri.encode escapes reserved characters, so an id "a/b" becomes "a%2Fb" and stays a
            // single path segment instead of adding a level to the URL.
            String path = StringFormatter.concat("api/email/messages/", Uri.encode(messageId));
            // Each per-item path is registered before use, since only the fixed paths were
            // registered at class load.
            RpcTracer.register(path);
            frame.label = 1;
            result = EmailRepository.requestEmailApi(this, path, frame, EmailMessageJsonSerializer.INSTANCE, new _034U[0]);
            if (result == suspended) {
                return suspended;
            }
        }
        DispatcherContext mainScope = this.client.session.getMainScope();
        frame.label = 2;
        Object mapped = CoroutineLauncher3.withContext(frame, mainScope, new EmailResultMapper(result, null, 21));
        if (mapped == suspended) {
            return suspended;
        }

        return mapped;
    }

    /**
     * Follows the same two-step flow as getMessage for one thread, using tag 46, the thread
     * serializer and an EmailResultMapper built with 23.
     */
    public final Object getThread(String threadId, _02bn continuation) {
        EmailRepositoryContinuation frame;
        int pendingLabel;
        if (continuation instanceof EmailRepositoryContinuation && (frame = (EmailRepositoryContinuation) continuation).tag == 46 && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new EmailRepositoryContinuation(this, continuation, 46);
        }
        Object result = frame.lastResult;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            _0549[] threadSerializers = EmailThreadJson.serializers;
            String path = StringFormatter.concat("api/email/threads/", Uri.encode(threadId));
            RpcTracer.register(path);
            frame.label = 1;
            result = EmailRepository.requestEmailApi(this, path, frame, EmailThreadJsonSerializer.INSTANCE, new _034U[0]);
            if (result == suspended) {
                return suspended;
            }
        }
        DispatcherContext mainScope = this.client.session.getMainScope();
        frame.label = 2;
        Object mapped = CoroutineLauncher3.withContext(frame, mainScope, new EmailResultMapper(result, null, 23));
        if (mapped == suspended) {
            return suspended;
        }

        return mapped;
    }

    /**
     * Fetches one page of thread summaries with a limit of 50, continuing from cursor when one is
     * given. The result goes through an EmailResultMapper built with 24 on the main scope.
     */
    public final Object getThreads(String cursor, _02bn continuation) {
        EmailRepositoryContinuation frame;
        int pendingLabel;
        if (continuation instanceof EmailRepositoryContinuation && (frame = (EmailRepositoryContinuation) continuation).tag == 47 && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = new EmailRepositoryContinuation(this, continuation, 47);
        }
        Object result = frame.lastResult;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.illegalState();
                }
                ResultUtils.throwOnFailure(result);
                return result;
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            _0549[] summarySerializers = EmailSummaryJson.serializers;
            // The page body is decoded by EmailPageJson's serializer, specialised to summary
            // items.
            _04cc pageSerializer = EmailPageJson.Companion.serializer(EmailSummaryJsonSerializer.INSTANCE);
            // The cursor entry stays null when no cursor is given.
            _034U[] query = {CoroutineUtils.pair("limit", new Integer(50)), cursor != null ? CoroutineUtils.pair("cursor", cursor) : null};
            // The pair array is copied into a list and back to an array, and that array is then
            // copied again as the params argument.
            List queryList = CoroutineUtils.newList();
            CollectionsHelper.addAll(queryList, query);
            _034U[] queryParams = (_034U[]) queryList.toArray(new _034U[0]);
            frame.label = 1;
            result = EmailRepository.requestEmailApi(this, "api/email/threads", frame, pageSerializer, Arrays.copyOf(queryParams, queryParams.length));
            if (result == suspended) {
                return suspended;
            }
        }
        DispatcherContext mainScope = this.client.session.getMainScope();
        frame.label = 2;
        Object mapped = CoroutineLauncher3.withContext(frame, mainScope, new EmailResultMapper(result, null, 24));
        if (mapped == suspended) {
            return suspended;
        }

        return mapped;
    }

    /**
     * Fetches the mailbox and builds EmailMailbox from the decoded EmailMailboxJson. It copies
     * label, path, address and name, and derives the kind and the restriction notice. Any
     * ErrorInfo2 is kept as failure and handled after the block.
     */
    public final Object getMailbox(_02bn continuation) {
        EmailRepositoryContinuation frame;
        resolveFrame: {
            if (continuation instanceof EmailRepositoryContinuation && ((EmailRepositoryContinuation) continuation).tag == 43) {
                frame = (EmailRepositoryContinuation) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new EmailRepositoryContinuation(this, continuation, 43);
        }
        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int state = frame.label;
        ErrorInfo2 failure;
        // Errors thrown when the request starts or when it resumes both land in failure, so one
        // exit decides between returning null and rethrowing.
        request: {
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalState();
                }
                try {
                    ResultUtils.throwOnFailure(result);
                } catch (ErrorInfo2 error) {
                    failure = error;
                    break request;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    frame.label = 1;
                    result = EmailRepository.requestEmailApi(this, "api/email/mailbox", frame, EmailMailboxSerializer.INSTANCE, new _034U[0]);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (ErrorInfo2 error) {
                    failure = error;
                    break request;
                }
            }
            try {
                EmailMailboxJson json = (EmailMailboxJson) result;
                String label = json.label;
                String path = json.path;
                String address = json.address;
                String name = json.name;
                String kindName = null;
                // Kind is the first EmailMailboxKind entry whose name equals the metadata string.
                // If no name matches, the loop ends with a null entry and kind stays null.
                Iterator iterator = EmailMailboxKind.ENTRIES.iterator();
                Object entry;
                do {
                    if (!iterator.hasNext()) {
                        entry = null;
                        break;
                    }
                    entry = iterator.next();
                } while (!((EmailMailboxKind) entry).name().equals(JsonStrings.stringOrNull(json.metadata)));
                EmailMailboxKind kind = (EmailMailboxKind) entry;
                // The notice is read only when extras is a JSON object that holds a
                // restriction_notice object.
                JsonElement extras = json.extras;
                JsonElement noticeElement;
                if (extras instanceof JsonObject) {
                    noticeElement = (JsonElement) ((JsonObject) extras).get("restriction_notice");
                } else {
                    noticeElement = null;
                }
                RestrictionNotice notice = null;
                if (noticeElement instanceof JsonObject) {
                    JsonObject noticeObject = (JsonObject) noticeElement;
                    String title = JsonStrings.stringOrNull((JsonElement) noticeObject.get("title"));
                    // Title and body must both be present and non-blank; for instance, title
                    // "Limited" with a body of only spaces yields no notice at all.
                    if (title != null && !StringUtils.isBlank(title)) {
                        String body = JsonStrings.stringOrNull((JsonElement) noticeObject.get("body"));
                        if (body != null && !StringUtils.isBlank(body)) {
                            notice = new RestrictionNotice();
                            notice.title = title;
                            notice.body = body;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                }
                EmailMailbox mailbox = new EmailMailbox();
                mailbox.label = label;
                mailbox.path = path;
                mailbox.address = address;
                mailbox.name = name;
                mailbox.kind = kind;
                mailbox.restrictionNotice = notice;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mailbox;
            } catch (ErrorInfo2 error) {
                failure = error;
            }
        }
        // A missing mailbox is reported as null rather than an error.
        if (failure.status != 404) {
            // Any other status, such as 403 or 500, reaches the caller as the original ErrorInfo2.
            throw failure;
        }
        return null;
    }

    /**
     * Returns enabledState while the session exists and its config is enabled, otherwise
     * disabledState; requestEmailApi reads this before every request it sends.
     */
    public final StateFlowProvider getStateFlow() {
        ChatSession session = this.client.session;
        if (session != null && session.getConfig().enabled) {
            return this.enabledState;
        }

        return this.disabledState;
    }
}
