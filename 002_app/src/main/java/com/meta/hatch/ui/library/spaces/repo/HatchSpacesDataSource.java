/*
 * Turns the spaces payload from the chat client's HTTP API into Space models and publishes them
 * through a MutableStateFlow of SpacesState. refreshSpaces is the entry point: it returns early
 * while a refresh is LOADING, runs a RefreshSpacesBlock under withContext, and expects a
 * SpacesResult back. On success, the list goes into both the spaces field and a LOADED state.
 * fetchSpaces sends the request, maps each SpaceEntryJson through toSpace, reorders rated entries
 * and filters duplicate ids. toSpace reads the spaces field to reuse urls resolved on an earlier
 * refresh, so each published list feeds the next mapping. reset cancels scope's children and
 * returns the shared fields to an empty IDLE state.
 */
package com.meta.hatch.ui.library.spaces.repo;

import X.StringTable;
import X.StringFormatter;
import X.CoroutineUtils;
import X.IntConstants;
import X.ErrorResultFactory;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ResultUnwrapper;
import X.UriParser;
import X.Logger;
import X.ActorFactory;
import X.KClassRef;
import X.ReasonCatalog;
import X.CoroutineScopeHolder;
import X.Continuation;
import X.CoroutineLauncher3;
import X.Result2;
import X.CoroutineSingletons;
import X.ContextSupport;
import X.Pair;
import X.JsonBooleanFactory;
import X.ResultUtils;
import X.MutableStateFlow;
import X.ImmutableList2;
import X.LazyValue;
import X.OptionalStrings;
import X.ListCopies;
import X.EmptyList3;
import X.SpacesState;
import X.RpcTracer;
import X.ImmutableListFactory;
import X.SpacesSuccess;
import X.SpacesFailure;
import X.ListLimiter;
import X.SpacesV2PayloadJsonSerializer;
import X.Preconditions;
import X.SpacesContinuation;
import X.RefreshSpacesBlock;
import X.CollectionUtils3;
import X.StringReplacer;
import X.StringUtils;
import X.SpacesResult;
import X.ResettableDataSource;
import X.DoubleParser;
import X.ProjectEventBus;
import X.Flow3;
import X.Pager;
import X.WorkspaceRef;
import X.Space;
import X.SpaceLinks;
import X.WorkspaceRegistry;
import X.EndpointResolver;
import X.WorkspaceUrlResolver;
import X.StateFlowProvider;

import android.net.Uri;

import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.model.SpaceConstructionStatus;
import com.meta.hatch.model.SpaceConstructionStatus$Companion;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.enums.EnumEntries;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Shared state across calls: spaces is the last list written by refreshSpaces and read by toSpace,
 * seenIds is reused by fetchSpaces for de-duplication, and state is the flow the UI observes.
 */
public final class HatchSpacesDataSource implements ResettableDataSource {
    public Pager pager;
    public HatchChatClient chatClient;
    public Set seenIds;
    public ImmutableList2 spaces;
    public CoroutineScopeHolder scope;
    public ProjectEventBus cache;
    public MutableStateFlow state;
    public Flow3 events;
    public StateFlowProvider analytics;

    /**
     * Returns null when resolveId finds no id, which fetchSpaces uses to drop the entry; otherwise
     * every Space field is filled from the entry, the previous list and the workspace registry.
     */
    public static final Space toSpace(HatchSpacesDataSource source, SpaceEntryJson json) {
        Boolean alternatePreferred = json.isAlternatePreferred;
        Boolean yes = true;
        // Boolean.equals makes a missing isAlternatePreferred count as false, so only an explicit
        // true marks an alternate entry.
        boolean isAlternate = yes.equals(alternatePreferred);
        String id = json.resolveId();
        String workspacePath = null;
        if (id == null) {
            return null;
        }
        // Blank urls count as absent, leaving uri and version null.
        String url = OptionalStrings.nonBlank(json.url);
        Uri uri;
        String version;
        if (url != null) {
            uri = Uri.parse(url);
            if (uri != null && uri.isHierarchical()) {
                version = uri.getQueryParameter("v");
            } else {
                version = null;
            }
        } else {
            uri = null;
            version = null;
        }
        // Linear search for the first previous Space with the same id; candidate ends as null when
        // none matches or the list is empty.
        Iterator iterator = source.spaces.iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!id.equals(((Space) candidate).id));
        Space existing = (Space) candidate;
        String existingVersion;
        // Reuse the already resolved url while the version in the query is unchanged.
        if (existing != null && (existingVersion = existing.version) != null && existingVersion.equals(version)) {
            url = existing.url;
        } else if (!isAlternate) {
            String scheme;
            if (uri != null) {
                scheme = uri.getScheme();
            } else {
                scheme = null;
            }
            // data: URIs are kept untouched; any other url has its leading slashes trimmed and
            // gets a workspace/ prefix if missing, so /a/b becomes workspace/a/b before
            // WorkspaceUrlResolver resolves it against the chat client.
            if (scheme == null || !scheme.equalsIgnoreCase("data")) {
                if (url != null) {
                    String path = StringUtils.trimStart(url, '/');
                    String workspaceRelative = !CachedFieldReader.startsWith(path, 0, "workspace/")
                            ? StringFormatter.concat("workspace/", path) : path;
                    url = WorkspaceUrlResolver.INSTANCE.resolve(source.chatClient, workspaceRelative);
                } else {
                    url = null;
                }
            }
        }
        JsonElement versionElement = json.versionElement;
        boolean isPrimitive = versionElement instanceof JsonPrimitive;
        String spaceUrl = null;
        JsonPrimitive versionPrimitive;
        Long versionNumber;
        // versionNumber survives only as a JSON primitive that longOrNull turns into a Long above
        // zero; 0, negative values, non-numeric text and JSON objects all give null.
        if (!isPrimitive || (versionPrimitive = (JsonPrimitive) versionElement) == null
                || (versionNumber = JsonBooleanFactory.longOrNull(versionPrimitive)) == null
                || versionNumber.longValue() <= 0L) {
            versionNumber = null;
        }
        WorkspaceRef workspace = WorkspaceRegistry.INSTANCE.find(json.workspaceRef);
        // The workspace branch is taken only for alternate entries found in WorkspaceRegistry; a
        // registered path is appended after a slash. Every other case clears workspace, so no
        // workspace fields are set later.
        if (workspace != null && isAlternate) {
            String workspaceId = workspace.id;
            String path = workspace.path;
            Preconditions.checkNotNull(workspaceId);
            String suffix = path != null ? StringFormatter.concat("/", path) : "";
            spaceUrl = StringFormatter.format(StringTable.get(948), workspaceId, suffix);
        } else {
            workspace = null;
            HatchChatClient client = source.chatClient;
            Preconditions.checkNotNull(client);
            String baseUrl = EndpointResolver.baseUrl(client.settings);
            // With no base url, spaceUrl stays null and the link later falls back to the
            // description.
            if (baseUrl != null) {
                // The id is URI-encoded into baseUrl plus spaces/v2/<id>/: an id of a b gives
                // spaces/v2/a%20b/, and a versionNumber of 7 adds ?v=7.
                Uri spaceUri = UriParser.parse(StringFormatter.concatAll(baseUrl, "spaces/v2/", Uri.encode(id), "/"));
                spaceUrl = (versionNumber != null
                        ? spaceUri.buildUpon().appendQueryParameter("v", String.valueOf(versionNumber.longValue())).build()
                        : spaceUri).toString();
            }
        }
        String secondaryId = OptionalStrings.nonBlank(json.secondaryId);
        String title;
        // Title order is alternateTitle for alternate-preferred entries, then title, then
        // displayName, then a title derived from the id.
        if (!yes.equals(json.isAlternatePreferred) || (title = OptionalStrings.nonBlank(json.alternateTitle)) == null) {
            title = OptionalStrings.nonBlank(json.title);
            if (title == null) {
                title = OptionalStrings.nonBlank(json.displayName);
                if (title == null) {
                    // Derive a readable title from the id.
                    title = ErrorResultFactory.trimmed(
                            StringReplacer.replace(StringReplacer.replace(id, "_", " ", false), "-", " ", false));
                    // Underscores and hyphens become spaces and the first character is upper-cased
                    // with Locale.ROOT, so the result does not depend on the device locale;
                    // my_space-x gives My space x, and an empty result becomes Space.
                    int length = title.length();
                    if (length == 0) {
                        title = "Space";
                    } else if (length > 0) {
                        StringBuilder builder = CollectionHelper.newStringBuilder()
                                .append((Object) String.valueOf(title.charAt(0)).toUpperCase(Locale.ROOT));
                        title = CoroutineUtils.appendAndBuild(title.substring(1), builder);
                    }
                }
            }
        }
        String category = OptionalStrings.nonBlank(json.category);
        JsonElement ratingElement = json.ratingElement;
        Double rating;
        // The primitive's content is parsed, so a quoted numeric string is read like a bare
        // number; null, objects, unparsable text and NaN leave rating null.
        if (ratingElement != null && !(ratingElement instanceof JsonNull) && ratingElement instanceof JsonPrimitive) {
            JsonPrimitive ratingPrimitive = (JsonPrimitive) ratingElement;
            SerialDescriptor descriptor = JsonBooleanFactory.unsignedIntDescriptor;
            rating = DoubleParser.toDoubleOrNull(ratingPrimitive.getContent());
            if (rating == null || Double.isNaN(rating.doubleValue())) {
                rating = null;
            }
        } else {
            rating = null;
        }
        String coverUrl;
        String linkUrl;
        // A non-null spaceUrl becomes the link and no cover is kept. Without one, a non-alternate
        // entry takes its coverUrl and uses its description as the link, while an alternate entry
        // gets neither; spaceUrl is reused here to hold the description.
        links: {
            if (!isAlternate && spaceUrl == null) {
                coverUrl = OptionalStrings.nonBlank(json.coverUrl);
            } else {
                coverUrl = null;
                if (spaceUrl != null) {
                    linkUrl = spaceUrl;
                    break links;
                }
            }
            spaceUrl = OptionalStrings.nonBlank(json.description);
            linkUrl = null;
            if (!isAlternate) {
                linkUrl = spaceUrl;
            }
        }
        SpaceLinks spaceLinks = new SpaceLinks(0);
        spaceLinks.coverUrl = coverUrl;
        spaceLinks.url = linkUrl;
        spaceLinks.version = versionNumber;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // alternateId is kept only for alternate entries.
        String alternateId = isAlternate ? OptionalStrings.nonBlank(json.alternateId) : null;
        String workspaceId;
        // workspace is non-null only after the alternate registry branch, so the workspace id and
        // path stay null for other entries.
        if (workspace != null) {
            workspaceId = workspace.id;
            workspacePath = workspace.path;
        } else {
            workspaceId = null;
        }
        String statusValue = OptionalStrings.nonBlank(json.constructionStatus);
        SpaceConstructionStatus constructionStatus;
        // fallbackConstructionStatus is used when constructionStatus is blank; when both are blank
        // the status is null, otherwise fromValue maps the string.
        if (statusValue == null && (statusValue = OptionalStrings.nonBlank(json.fallbackConstructionStatus)) == null) {
            constructionStatus = null;
        } else {
            EnumEntries entries = SpaceConstructionStatus.ENTRIES;
            constructionStatus = SpaceConstructionStatus$Companion.fromValue(statusValue);
        }
        Boolean isPinned = json.isPinned;
        EmptyList3 tags = EmptyList3.INSTANCE;
        // hasWorkspace is derived from workspaceId, so it can be true only for alternate entries
        // with a registered workspace.
        boolean hasWorkspace = CoroutineUtils.isNotEmpty(workspaceId);
        // requireNonBlank rejects a blank title before any Space is built; the exception is not
        // caught inside fetchSpaces' request handling.
        Preconditions.requireNonBlank(title);
        Space space = new Space();
        space.id = id;
        space.title = title;
        space.secondaryId = secondaryId;
        space.url = url;
        space.version = version;
        space.category = category;
        space.tags = tags;
        space.links = spaceLinks;
        space.rating = rating;
        space.isAlternate = isAlternate;
        space.alternateId = alternateId;
        space.workspaceId = workspaceId;
        space.workspacePath = workspacePath;
        space.constructionStatus = constructionStatus;
        space.isPinned = isPinned;
        // favoritePosition and lastOpenedAt always start null and tags start empty; nothing in
        // this mapping fills them.
        space.favoritePosition = null;
        space.lastOpenedAt = null;
        space.hasWorkspace = hasWorkspace;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return space;
    }

    /**
     * Suspend-style function: it returns COROUTINE_SUSPENDED while the HTTP call is pending and is
     * re-entered through the same SpacesContinuation at label 1 to finish. Exceptions thrown while
     * sending or unwrapping the request become a SpacesFailure with the exception's simple class
     * name, or a catalog fallback, and its message. Mapping, sorting and de-duplication run after
     * that handling.
     */
    public static final Object fetchSpaces(HatchSpacesDataSource source, Continuation continuation) {
        int matches;
        // A continuation is reused only when it carries tag 32 and has the high bit of label set,
        // which marks a resume; the bit is cleared before dispatch, and any other continuation is
        // wrapped in a new one.
        if (continuation instanceof SpacesContinuation) {
            int tag = ((SpacesContinuation) continuation).continuationTag;
            matches = 1;
            if (tag != 32) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        SpacesContinuation cont;
        resume: {
            if (matches != 0) {
                cont = (SpacesContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new SpacesContinuation(source, continuation, 32);
        }
        Object result = cont.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        String fallbackType = ReasonCatalog.get(25);
        Object response;
        Object outcome;
        request: {
            Throwable error;
            // Label 0 is the first call and label 1 is the resume after sendRequest; any other
            // value is an illegal state.
            if (label != 0) {
                if (label != 1) {
                    throw CoroutineUtils.illegalState();
                }
                try {
                    response = ActorFactory.resultValue(result);
                    break request;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                ResultUtils.throwOnFailure(result);
                try {
                    HatchHttpApi api = HatchHttpApi.INSTANCE;
                    LazyValue[] childSerializers = SpacesV2PayloadJson.childSerializers;
                    SpacesV2PayloadJsonSerializer serializer = SpacesV2PayloadJsonSerializer.INSTANCE;
                    String endpoint = RpcTracer.SPACES_ENDPOINT;
                    Integer requestKind = IntConstants.IDLE;
                    HatchChatClient client = source.chatClient;
                    // The include_constructing=true parameter is sent on every request.
                    Pair[] params = {CoroutineUtils.pairOf("include_constructing", "true")};
                    // label is set before the call so that, if sendRequest suspends, the
                    // continuation re-enters the label 1 branch with the response.
                    cont.label = 1;
                    response = api.sendRequest(client, requestKind, endpoint, cont, serializer, params, true, false, false);
                    if (response == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break request;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Thrown errors are logged here; failures carried inside the returned Result are not
            // logged.
            Logger.error("HatchSpacesDataSource", StringFormatter.concat("spaces request failed: ", error.getMessage()), error);
            String errorType = KClassRef.simpleName(error.getClass());
            if (errorType == null) {
                errorType = fallbackType;
            }
            String message = error.getMessage();
            // A null exception message becomes the generic text, so SpacesFailure.message is never
            // null.
            String errorMessage = message == null ? "spaces request failed" : message;
            Preconditions.checkNotNull(errorType);
            SpacesFailure failure = new SpacesFailure();
            outcome = failure;
            failure.errorType = errorType;
            failure.message = errorMessage;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return outcome;
        }
        // A response can be a failed Result without throwing; it is reported as the same
        // SpacesFailure shape.
        Throwable error = Result2.exceptionOrNull(response);
        if (error != null) {
            String errorType = KClassRef.simpleName(error.getClass());
            if (errorType == null) {
                errorType = fallbackType;
            }
            String message = error.getMessage();
            String errorMessage = message == null ? "spaces request failed" : message;
            Preconditions.checkNotNull(errorType);
            SpacesFailure failure = new SpacesFailure();
            failure.errorType = errorType;
            failure.message = errorMessage;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return failure;
        }
        List entries = ((SpacesV2PayloadJson) response).spaces;
        List spaceList = CoroutineUtils.newArrayList();
        // Entries for which toSpace returns null, because they have no usable id, are skipped.
        for (SpaceEntryJson json : (List<SpaceEntryJson>) entries) {
            Space space = toSpace(source, json);
            if (space != null) {
                spaceList.add(space);
            }
        }
        // Rated spaces are split off and ordered separately when any space has a rating.
        sort: {
            // The split runs only when at least one space has a non-null rating; otherwise the
            // payload order is kept.
            if (!(spaceList instanceof Collection) || !spaceList.isEmpty()) {
                Iterator iterator = spaceList.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break sort;
                    }
                } while (((Space) iterator.next()).rating == null);
                AbstractCollection rated = CoroutineUtils.newArrayList();
                AbstractCollection unrated = CoroutineUtils.newArrayList();
                for (Object item : spaceList) {
                    if (((Space) item).rating != null) {
                        rated.add(item);
                        continue;
                    }
                    unrated.add(item);
                }
                // Unrated spaces keep their payload order, and the rated ones pass through
                // ListLimiter.sorted before CollectionUtils3.plus combines the two lists.
                spaceList = CollectionUtils3.plus(unrated, ListLimiter.sorted(rated, 45));
            }
        }
        ArrayList unique = CoroutineUtils.newArrayList();
        source.seenIds.clear();
        Iterator iterator = spaceList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Space space = (Space) item;
            // Duplicates are filtered by id through source.seenIds, which is cleared before each
            // fetch and by reset().
            Set seen = source.seenIds;
            ResultUnwrapper.addIfUnseen(space.id, item, unique, seen);
        }
        // The de-duplicated list is wrapped as an ImmutableList2 for SpacesSuccess.
        ImmutableList2 fetched = ImmutableListFactory.of(unique);
        Preconditions.checkNotNull(fetched);
        SpacesSuccess success = new SpacesSuccess();
        outcome = success;
        success.spaces = fetched;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return outcome;
    }

    /**
     * Refreshes the published state: it maps a SpacesResult from the RefreshSpacesBlock into a new
     * SpacesState. Label 2 resumes only to finish. Label 3 resumes with a stored list, copies it
     * into cached and goes straight to the failure handling, which may publish it.
     */
    public static final Object refreshSpaces(HatchSpacesDataSource source, Continuation continuation) {
        SpacesContinuation cont;
        // This uses the same resume test as fetchSpaces, but with tag 33 to tell the two
        // coroutines apart.
        int label;
        if (continuation instanceof SpacesContinuation && (cont = (SpacesContinuation) continuation).continuationTag == 33
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new SpacesContinuation(source, continuation, 33);
        }
        Object result = cont.refreshResult;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = cont.label;
        ImmutableList2 cached = null;
        outcome: {
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step != 3) {
                            throw CoroutineUtils.illegalState();
                        }
                        ResultUtils.throwOnFailure(result);
                        ImmutableList2 stored = (ImmutableList2) result;
                        if (stored != null) {
                            cached = ListCopies.copyOf(stored);
                        }
                        break outcome;
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                MutableStateFlow flow = source.state;
                Integer status = ((SpacesState) flow.getValue()).status;
                Integer loading = IntConstants.LOADING;
                // If a refresh is already LOADING, the method returns without starting a second
                // request.
                if (status == loading) {
                    return Unit.INSTANCE;
                }
                // LOADING is published only when no spaces are shown, so a refresh over an
                // existing list keeps it on screen. The compareAndSet loop retries if another
                // writer changes the state, and it keeps lastUpdated, spaces and isDirty.
                if (((SpacesState) flow.getValue()).spaces.isEmpty()) {
                    Object current;
                    ImmutableList2 currentSpaces;
                    Long lastUpdated;
                    boolean dirty;
                    do {
                        current = flow.getValue();
                        SpacesState previous = (SpacesState) current;
                        currentSpaces = previous.spaces;
                        lastUpdated = previous.lastUpdated;
                        dirty = previous.isDirty;
                    } while (!flow.compareAndSet(current, new SpacesState(loading, lastUpdated, currentSpaces, dirty)));
                }
                cont.label = 1;
                // The block runs in the context that CollectionHelper.contextFor gives for the
                // chat client; label 1 is set first so a suspension resumes below with its
                // SpacesResult.
                result = CoroutineLauncher3.withContext(cont, CollectionHelper.contextFor(source.chatClient),
                        new RefreshSpacesBlock(source, null, 53));
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            SpacesResult spacesResult = (SpacesResult) result;
            if (spacesResult instanceof SpacesSuccess) {
                // On success, the copied list becomes both source.spaces and a LOADED state
                // stamped with the current time in milliseconds, and isDirty goes back to false.
                ImmutableList2 fetched = ListCopies.copyOf(((SpacesSuccess) spacesResult).spaces);
                long currentTimeMillis = System.currentTimeMillis();
                source.spaces = fetched;
                MutableStateFlow flow = source.state;
                Object current;
                Integer status;
                Long loadedAt;
                do {
                    current = flow.getValue();
                    status = IntConstants.LOADED;
                    loadedAt = CollectionHelper.boxLong(currentTimeMillis);
                    Preconditions.checkNotNullValue(fetched, 0);
                } while (!flow.compareAndSet(current, new SpacesState(status, loadedAt, fetched, false)));
                return Unit.INSTANCE;
            }
            // A result that is neither success nor failure is treated as an error and thrown.
            if (!(spacesResult instanceof SpacesFailure)) {
                throw CoroutineUtils.unexpectedResult();
            }
            ((SpacesState) source.state.getValue()).spaces.isEmpty();
        }
        // On failure keep the current spaces, fall back to cached ones, or mark the state failed.
        MutableStateFlow flow = source.state;
        // With existing spaces, the status becomes LOADED and nothing else changes. With none, a
        // non-empty cached list is published as LOADED with isDirty true and lastUpdated kept;
        // otherwise the status is FAILED. cached is non-null only after a label 3 resume, so a
        // plain failure never publishes a cache.
        while (true) {
            Object current = flow.getValue();
            SpacesState previous = (SpacesState) current;
            SpacesState next;
            int usedCache;
            build: {
                Integer status;
                if (!previous.spaces.isEmpty()) {
                    status = IntConstants.LOADED;
                } else {
                    if (cached != null && !cached.isEmpty()) {
                        Integer loaded = IntConstants.LOADED;
                        Long lastUpdated = previous.lastUpdated;
                        next = new SpacesState(loaded, lastUpdated, cached, true);
                        usedCache = 1;
                        break build;
                    }
                    status = IntConstants.FAILED;
                }
                ImmutableList2 previousSpaces = previous.spaces;
                Long lastUpdated = previous.lastUpdated;
                boolean dirty = previous.isDirty;
                next = new SpacesState(status, lastUpdated, previousSpaces, dirty);
                usedCache = 0;
            }
            if (flow.compareAndSet(current, next)) {
                // source.spaces switches to cached only after the compareAndSet succeeds, keeping
                // the field in step with what was published.
                if (usedCache != 0 && cached != null) {
                    source.spaces = cached;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void reset() {
        ContextSupport.cancelChildren(scope.getCoroutineContext());
        pager.clear();
        EmptyList3 empty = (EmptyList3) (spaces = EmptyList3.INSTANCE);
        seenIds.clear();
        MutableStateFlow flow = state;
        Integer idle = IntConstants.IDLE;
        flow.setValue(new SpacesState(idle, null, empty, false));
    }
}
