/*
 * Updates one widget's JSON state in a conversation as a resumable coroutine. It parses the new
 * state and, when persisting, writes it locally at once. Then, holding the repository's widget
 * mutex, it POSTs the state with a base version and tries at most four times. The label field
 * picks where a resume continues: 0 at the start, 1 after the mutex is taken, 2 after a request
 * returns, 3 after a backoff delay. Every live local is copied into the fields before each
 * suspension and read back on resume, and the local store is only touched under repo.stateLock
 * through findWidgetState and storeWidgetState.
 */
package com.meta.hatch.ui.chat.client;

import X.AdLogger;
import X.CachedFieldReader;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.DelayHelper;
import X.EmptyMap;
import X.EntryHelpers;
import X.Function2;
import X.HatchEndpoints;
import X.HttpMethod;
import X.JsonBuilder;
import X.JsonBuilderUtils;
import X.JsonHelper;
import X.JsonParser;
import X.ListHelper2;
import X.Mutex;
import X.ObjectHolder;
import X.Preconditions;
import X.PresentationUtils;
import X.ResourceStrings;
import X.ResultUtils;
import X.SuspendLambda;

import com.meta.hatch.model.JSONState;

import java.util.LinkedHashMap;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * The final fields are the arguments captured at creation. The mutable fields are locals saved
 * across suspensions and are only meaningful for the label they were written with.
 */
public final class HatchConversationRepository$setWidgetState$2 extends SuspendLambda implements Function2 {
    public boolean persistRequested;
    /**
     * attempt and retryIndex hold the zero-based attempt number and are written together with
     * equal values before each suspension.
     */
    public int attempt;
    /**
     * Resume point: 0 start, 1 mutex acquired, 2 request returned, 3 backoff finished.
     */
    public int label;
    public Object savedConversationId;
    public Object savedWidgetId;
    public Object stateHolder;
    public int retryIndex;
    /**
     * Set to 4 when the request loop starts, so attempts run with indexes 0 to 3.
     */
    public int retryLimit;
    public Object mutex;
    /**
     * State found before taking the mutex; cleared to null once the request loop is entered,
     * because only the holder is needed after that.
     */
    public Object currentState;
    public Object repository;
    /**
     * Parsed form of stateJson; it is sent as "state" in every attempt and compared with server
     * and live states.
     */
    public Object jsonObject;
    public final String stateJson;
    public final HatchConversationRepository owner;
    public final String conversationId;
    public final String widgetId;
    public final boolean shouldPersist;

    /**
     * Arity 2 matches invoke(scope, continuation); the continuation is the caller to resume when
     * this body finishes.
     */
    public HatchConversationRepository$setWidgetState$2(HatchConversationRepository repository, String stateJson, String conversationId, String widgetId, Continuation continuation, boolean shouldPersist) {
        super(2, continuation);
        this.stateJson = stateJson;
        this.owner = repository;
        this.conversationId = conversationId;
        this.widgetId = widgetId;
        this.shouldPersist = shouldPersist;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String stateJson = this.stateJson;
        HatchConversationRepository repository = this.owner;
        String conversationId = this.conversationId;
        String widgetId = this.widgetId;
        boolean shouldPersist = this.shouldPersist;
        return new HatchConversationRepository$setWidgetState$2(repository, stateJson, conversationId, widgetId, completion, shouldPersist);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HatchConversationRepository$setWidgetState$2 invoked = (HatchConversationRepository$setWidgetState$2) CollectionHelper.createContinuation(continuation, scope, this);
        Unit result = Unit.INSTANCE;
        return invoked.invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object response = result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = this.label;
            Mutex mutexRef;
            Throwable error;
            // Any break out of failure arrives with error set and falls through to the unlock and
            // rethrow at the end.
            failure: {
                JsonObject body;
                HatchConversationRepository repo;
                String chatKey;
                String widgetKey;
                boolean persist;
                ObjectHolder holder;
                Exception exception;
                // Both break revert and break callFailed land on the revert step with exception
                // set.
                revert: {
                    callFailed: {
                        buildFailed: {
                            // Leaving this block normally, when attempts run out, throws the
                            // widget conflict exception.
                            conflict: {
                                int index;
                                int limit;
                                int attemptIndex;
                                responseReady: {
                                    sendRequest: {
                                        resumeFailed: {
                                            JSONState current;
                                            if (currentLabel != 0) {
                                                if (currentLabel != 1) {
                                                    limit = this.retryLimit;
                                                    if (currentLabel != 2) {
                                                        // Resume after a backoff delay (label 3): the next
                                                        // attempt index is derived here, as in the in-line
                                                        // path after the delay.
                                                        int previous = this.attempt;
                                                        persist = this.persistRequested;
                                                        holder = (ObjectHolder) this.stateHolder;
                                                        widgetKey = (String) this.savedWidgetId;
                                                        chatKey = (String) this.savedConversationId;
                                                        repo = (HatchConversationRepository) this.repository;
                                                        mutexRef = (Mutex) this.mutex;
                                                        body = (JsonObject) this.jsonObject;
                                                        try {
                                                            ResultUtils.throwOnFailure(result);
                                                        } catch (Exception e) {
                                                            exception = e;
                                                            break revert;
                                                        } catch (Throwable t) {
                                                            error = t;
                                                            break resumeFailed;
                                                        }
                                                        index = previous + 1;
                                                        // With limit 4, resuming after the delay of attempt
                                                        // 3 gives index 4 and ends in a conflict.
                                                        if (index >= limit) {
                                                            break conflict;
                                                        }
                                                        break sendRequest;
                                                    }
                                                    // Resume after a request returned (label 2): a
                                                    // failed result goes to the revert step, otherwise
                                                    // the response is handled.
                                                    index = this.retryIndex;
                                                    attemptIndex = this.attempt;
                                                    persist = this.persistRequested;
                                                    holder = (ObjectHolder) this.stateHolder;
                                                    widgetKey = (String) this.savedWidgetId;
                                                    chatKey = (String) this.savedConversationId;
                                                    repo = (HatchConversationRepository) this.repository;
                                                    mutexRef = (Mutex) this.mutex;
                                                    body = (JsonObject) this.jsonObject;
                                                    try {
                                                        try {
                                                            ResultUtils.throwOnFailure(result);
                                                            break responseReady;
                                                        } catch (Exception e) {
                                                            exception = e;
                                                        }
                                                    } catch (Throwable t) {
                                                        error = t;
                                                        break resumeFailed;
                                                    }
                                                    break revert;
                                                }
                                                // Resume after the mutex was acquired (label 1); the
                                                // remaining setup continues below.
                                                persist = this.persistRequested;
                                                widgetKey = (String) this.savedWidgetId;
                                                chatKey = (String) this.savedConversationId;
                                                repo = (HatchConversationRepository) this.repository;
                                                mutexRef = (Mutex) this.mutex;
                                                current = (JSONState) this.currentState;
                                                body = (JsonObject) this.jsonObject;
                                                ResultUtils.throwOnFailure(result);
                                            } else {
                                                ResultUtils.throwOnFailure(result);
                                                // The JSON is parsed before any lock is taken. A
                                                // parse failure, null or a non-object value fails
                                                // the call here, and there is no mutex to release.
                                                JsonElement element = JsonParser.DEFAULT.parseToElement(this.stateJson);
                                                Preconditions.checkNotNull(element, ResourceStrings.get(4));
                                                body = (JsonObject) element;
                                                repo = this.owner;
                                                chatKey = this.conversationId;
                                                widgetKey = this.widgetId;
                                                persist = this.shouldPersist;
                                                // Apply the new state locally before the server confirms it.
                                                synchronized (repo.stateLock) {
                                                    // No stored state for this widget means there is
                                                    // nothing to update; the call returns without any
                                                    // request.
                                                    current = HatchConversationRepository.findWidgetState(repo, chatKey, widgetKey);
                                                    if (current == null) {
                                                        current = null;
                                                    } else if (persist) {
                                                        long canonicalVersion = current.version;
                                                        // The optimistic write keeps the previous version
                                                        // number, so the stored version still reflects the
                                                        // last state the server reported.
                                                        HatchConversationRepository.storeWidgetState(new JSONState(body, canonicalVersion), repo, chatKey, widgetKey);
                                                    }
                                                }
                                                if (current == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                // The mutex is a single repository field. At most
                                                // one of these updates runs its request loop at a
                                                // time per repository, for any widget.
                                                mutexRef = repo.widgetMutex;
                                                this.jsonObject = body;
                                                this.currentState = current;
                                                this.mutex = mutexRef;
                                                this.repository = repo;
                                                this.savedConversationId = chatKey;
                                                this.savedWidgetId = widgetKey;
                                                this.persistRequested = persist;
                                                this.label = 1;
                                                // The saved fields above must be written before
                                                // lock, because a suspended lock resumes through
                                                // label 1 and reads them back.
                                                if (mutexRef.lock(null, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            try {
                                                JSONState latest;
                                                synchronized (repo.stateLock) {
                                                    // The state is re-read after the mutex is taken
                                                    // because another update may have stored a newer
                                                    // version while this one waited.
                                                    latest = HatchConversationRepository.findWidgetState(repo, chatKey, widgetKey);
                                                }
                                                holder = EntryHelpers.newObjectHolder();
                                                // The newer of the two versions becomes the base.
                                                // For example, current at version 5 and latest at 7
                                                // gives 7; latest at 5 or null keeps current.
                                                holder.value = latest == null || latest.version <= current.version ? current : latest;
                                                index = 0;
                                                limit = 4;
                                                break sendRequest;
                                            } catch (Throwable t) {
                                                error = t;
                                            }
                                        }
                                        break failure;
                                    }
                                    String path;
                                    HttpMethod method;
                                    JsonObject requestBody;
                                    try {
                                        // First attempt. The request carries widget_id, the new
                                        // state, base_version taken from the holder, and a fresh
                                        // mutation_id.
                                        path = HatchEndpoints.WIDGET_STATE_PATH;
                                        method = HttpMethod.POST;
                                        JsonBuilder builder = CoroutineHelper.newJsonBuilder();
                                        JsonBuilderUtils.putString("widget_id", widgetKey, builder);
                                        builder.put("state", body);
                                        JsonBuilderUtils.putNumber(EntryHelpers.boxLong(((JSONState) holder.value).version), "base_version", builder);
                                        // A new random mutation_id is drawn for every attempt,
                                        // including retries.
                                        requestBody = JsonBuilderUtils.putStringAndBuild("mutation_id", CachedFieldReader.randomId(), builder);
                                        this.jsonObject = body;
                                        this.currentState = null;
                                        this.mutex = mutexRef;
                                        this.repository = repo;
                                        this.savedConversationId = chatKey;
                                        this.savedWidgetId = widgetKey;
                                        this.stateHolder = holder;
                                        this.persistRequested = persist;
                                        this.attempt = index;
                                        this.retryIndex = index;
                                        this.retryLimit = limit;
                                        this.label = 2;
                                    } catch (Exception e) {
                                        exception = e;
                                        break revert;
                                    } catch (Throwable t) {
                                        error = t;
                                        break buildFailed;
                                    }
                                    try {
                                        try {
                                            // A POST with an empty map and default options. If it
                                            // suspends, the response comes back through label 2.
                                            response = repo.request(method, path, EmptyMap.INSTANCE, this, AdLogger.defaultOptions(), requestBody);
                                            if (response == suspended) {
                                                return suspended;
                                            }
                                            attemptIndex = index;
                                        } catch (Exception e) {
                                            exception = e;
                                            break callFailed;
                                        }
                                    } catch (Throwable t) {
                                        error = t;
                                        break failure;
                                    }
                                }
                                // Each pass handles one response. It either returns, schedules
                                // another attempt or exits to the conflict.
                                while (true) {
                                    JsonObject responseBody;
                                    try {
                                        try {
                                            // A response that is not a JSON object fails this cast
                                            // and takes the revert path.
                                            responseBody = (JsonObject) response;
                                        } catch (Exception e) {
                                            exception = e;
                                            break revert;
                                        }
                                        // The holder now holds the server's state and version. A
                                        // later retry therefore uses the server's version as its
                                        // base_version.
                                        holder.value = PresentationUtils.toJsonState(CoroutineHelper.getElement("state", responseBody));
                                    } catch (Exception e) {
                                        exception = e;
                                        break revert;
                                    } catch (Throwable t) {
                                        error = t;
                                        break failure;
                                    }
                                    handleResponse: {
                                        boolean appliedByServer;
                                        try {
                                            // A missing "applied" flag counts as false.
                                            appliedByServer = JsonHelper.getBoolean("applied", responseBody, false);
                                        } catch (Throwable t) {
                                            error = t;
                                            break handleResponse;
                                        }
                                        int applied;
                                        if (!appliedByServer) {
                                            boolean areEqual;
                                            try {
                                                // A refused write still counts as applied when the
                                                // server's state already equals the requested body.
                                                areEqual = Preconditions.areEqual(((JSONState) holder.value).state, body);
                                            } catch (Throwable t) {
                                                error = t;
                                                break failure;
                                            }
                                            applied = 0;
                                            if (areEqual) {
                                                applied = 1;
                                            }
                                        } else {
                                            applied = 1;
                                        }
                                        // Server state is stored when not persisting, when
                                        // applied, or on the last attempt (index 3 of 4). A
                                        // refused persisting attempt before the last keeps the
                                        // optimistic local value for the next try.
                                        if (!persist || applied != 0 || index == 3) {
                                            try {
                                                JSONState serverState = (JSONState) holder.value;
                                                synchronized (repo.stateLock) {
                                                    HatchConversationRepository.storeWidgetState(serverState, repo, chatKey, widgetKey);
                                                }
                                            } catch (Throwable t) {
                                                error = t;
                                                break handleResponse;
                                            }
                                            // Only an applied result ends the loop successfully. A
                                            // non-persisting refusal still retries after storing
                                            // the server state.
                                            if (applied != 0) {
                                                Unit unit;
                                                try {
                                                    unit = Unit.INSTANCE;
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break failure;
                                                }
                                                // The mutex is released before returning, because
                                                // the success path skips the unlock at the end.
                                                mutexRef.unlock(null);
                                                return unit;
                                            }
                                        }
                                        // Exponential backoff between attempts.
                                        long delay = 100L << index;
                                        Object delayed;
                                        try {
                                            this.jsonObject = body;
                                            this.currentState = null;
                                            this.mutex = mutexRef;
                                            this.repository = repo;
                                            this.savedConversationId = chatKey;
                                            this.savedWidgetId = widgetKey;
                                            this.stateHolder = holder;
                                            this.persistRequested = persist;
                                            this.attempt = attemptIndex;
                                            this.retryIndex = index;
                                            this.retryLimit = limit;
                                            this.label = 3;
                                            // The shift doubles the wait for each attempt: indexes
                                            // 0, 1, 2 and 3 wait 100, 200, 400 and 800
                                            // milliseconds.
                                            delayed = DelayHelper.delay(this, delay);
                                        } catch (Exception e) {
                                            exception = e;
                                            break revert;
                                        } catch (Throwable t) {
                                            error = t;
                                            break failure;
                                        }
                                        if (delayed == suspended) {
                                            return suspended;
                                        }
                                        // After the wait of attempt 3, index becomes 4, which
                                        // equals the limit and leads to the conflict exception.
                                        index = attemptIndex + 1;
                                        if (index >= limit) {
                                            break;
                                        }
                                        String path;
                                        HttpMethod method;
                                        JsonObject nextRequestBody;
                                        try {
                                            path = HatchEndpoints.WIDGET_STATE_PATH;
                                            method = HttpMethod.POST;
                                            JsonBuilder builder = CoroutineHelper.newJsonBuilder();
                                            JsonBuilderUtils.putString("widget_id", widgetKey, builder);
                                            builder.put("state", body);
                                            // The base_version now comes from the state the server
                                            // returned in the last response.
                                            JsonBuilderUtils.putNumber(EntryHelpers.boxLong(((JSONState) holder.value).version), "base_version", builder);
                                            nextRequestBody = JsonBuilderUtils.putStringAndBuild("mutation_id", CachedFieldReader.randomId(), builder);
                                            this.jsonObject = body;
                                            this.currentState = null;
                                            this.mutex = mutexRef;
                                            this.repository = repo;
                                            this.savedConversationId = chatKey;
                                            this.savedWidgetId = widgetKey;
                                            this.stateHolder = holder;
                                            this.persistRequested = persist;
                                            this.attempt = index;
                                            this.retryIndex = index;
                                            this.retryLimit = limit;
                                            this.label = 2;
                                        } catch (Exception e) {
                                            exception = e;
                                            break revert;
                                        } catch (Throwable t) {
                                            error = t;
                                            break buildFailed;
                                        }
                                        try {
                                            try {
                                                // A result returned without suspending goes straight
                                                // back to the top of the loop with attemptIndex
                                                // advanced.
                                                response = repo.request(method, path, EmptyMap.INSTANCE, this, AdLogger.defaultOptions(), nextRequestBody);
                                                if (response != suspended) {
                                                    attemptIndex = index;
                                                    continue;
                                                }
                                                return suspended;
                                            } catch (Exception e) {
                                                exception = e;
                                                break callFailed;
                                            }
                                        } catch (Throwable t) {
                                            error = t;
                                        }
                                    }
                                    break failure;
                                }
                            }
                            try {
                                // The conflict is caught as a plain Throwable, so it skips the
                                // revert step. On a persisting run the last attempt already stored
                                // the server state, so nothing is left to undo.
                                throw EntryHelpers.newException("hatch.widget_conflict");
                            } catch (Throwable t) {
                                error = t;
                            }
                        }
                        break failure;
                    }
                }
                try {
                    // Merge the server state back in if the unconfirmed local state is still the live one.
                    if (persist) {
                        // The holder here holds the server state from the last response, or the
                        // base chosen before the loop if no response arrived yet.
                        JSONState jsonState = (JSONState) holder.value;
                        synchronized (repo.stateLock) {
                            JSONState livePreview = HatchConversationRepository.findWidgetState(repo, chatKey, widgetKey);
                            // The merge only happens while the live state still equals the body
                            // written optimistically. A state changed meanwhile by another writer
                            // is left alone.
                            if (Preconditions.areEqual(livePreview != null ? livePreview.state : null, body)) {
                                // The body is combined with the server state by ListHelper2.merge
                                // and stored with the server's version number.
                                LinkedHashMap map = ListHelper2.merge(body, jsonState.state);
                                JsonObject jsonObject = new JsonObject(map);
                                long canonicalVersion = jsonState.version;
                                HatchConversationRepository.storeWidgetState(new JSONState(jsonObject, canonicalVersion), repo, chatKey, widgetKey);
                            }
                        }
                    }
                    // After the local adjustment the original exception is rethrown, so the caller
                    // still sees the failure.
                    throw exception;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Every failure after the mutex was taken passes through here and releases it before
            // the error propagates.
            mutexRef.unlock(null);
            throw error;
        } catch (Throwable t) {
            // rethrow lets any Throwable, checked or not, leave invokeSuspend without being
            // wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown from a method that declares none.
     * The declared return type only allows call sites to write it as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
