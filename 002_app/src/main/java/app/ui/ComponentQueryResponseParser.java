/*
 * Handles each response delivered to one parser: it splits the response into fragments, builds a
 * descriptor and a cache key for each, parses the initial payload on the first call and extensions
 * after that, then commits one ComponentResult per kept fragment to syncState. resultCache,
 * firstResponseFlag and timer are created once per parser by ComponentQueryParserFactory and
 * persist across invoke calls, so what the first response stored decides what later responses add.
 * Each parsing step runs inside a Logger10 begin/end section that is entered only while the logger
 * is enabled.
 */
package app.ui;

import android.util.Pair;

import com.dalnera.common.garvoria.payload.RawComponentPayload;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComponentQueryResponseParser extends LambdaBase implements Function1 {

    /**
     * True until the first invoke finishes; it selects the initial-response path for every
     * fragment of that call.
     */
    public final FlagHolder20 firstResponseFlag;
    public final SyncState syncState;
    public final ComponentQueryParserContract parserContract;
    public final java.util.Map variables;
    /**
     * Maps a ComponentKey string to a CachedResponse holding the initial payload, the extension
     * payloads gathered so far and a complete flag.
     */
    public final java.util.Map resultCache;
    /**
     * Holds a clock reading taken on the first response, later reported as each result's
     * elapsedTime.
     */
    public final ValueHolder30 timer;

    public ComponentQueryResponseParser(
            SyncState syncState,
            ComponentQueryParserContract parserContract,
            java.util.Map variables,
            java.util.Map resultCache,
            FlagHolder20 firstResponseFlag,
            ValueHolder30 timer) {
        super(1);
        this.firstResponseFlag = firstResponseFlag;
        this.syncState = syncState;
        this.parserContract = parserContract;
        this.variables = variables;
        this.resultCache = resultCache;
        this.timer = timer;
    }

    @Override
    public final Object invoke(Object p1) {
        BindingResult response = (BindingResult) p1;
        ComponentQueryParserContract parserContract = this.parserContract;

        ResponseSummary responseSummary;
        List fragments;

        // parse summary
        try {
            if (Logger10.instance.isEnabled()) {
                Logger10.begin("ComponentQueryParserForNewACQWireProtocol:parseComponentQueryResponseSummary");
            }
            // The summary is created empty and passed to commit unchanged.
            responseSummary = new ResponseSummary();
        } finally {
            if (Logger10.instance.isEnabled()) {
                Logger10.end();
            }
        }

        // parse fragments
        try {
            if (Logger10.instance.isEnabled()) {
                Logger10.begin("ComponentQueryParserForNewACQWireProtocol:parseComponentQueryResponseFragments");
            }
            fragments = parserContract.parseFragments(response);
        } finally {
            if (Logger10.instance.isEnabled()) {
                Logger10.end();
            }
        }

        java.util.Map variables = this.variables;
        java.util.Map resultCache = this.resultCache;
        FlagHolder20 firstResponseFlag = this.firstResponseFlag;
        ValueHolder30 timer = this.timer;

        ArrayList results = new ArrayList();

        Iterator iterator = fragments.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();

            ComponentQueryDescriptor descriptor;
            try {
                if (Logger10.instance.isEnabled()) {
                    Logger10.begin("ComponentQueryParserForNewACQWireProtocol:parseComponentQueryMetadataFragment");
                }
                descriptor = parserContract.parseMetadata(item);
            } finally {
                if (Logger10.instance.isEnabled()) {
                    Logger10.end();
                }
            }

            // Fragments that parseMetadata rejects are dropped.
            if (descriptor == null) continue;

            java.util.Map resolvedVars = descriptor.resolvedVariables;
            ComponentKey cacheKey;
            // Without resolved variables, the key maps each descriptor variable name to the query
            // value of the name it refers to, or null when absent. Example: descriptor {id →
            // userId} with variables {userId → 42} gives {id → 42}; without userId it gives {id →
            // null}.
            if (resolvedVars == null) {
                String componentId = descriptor.componentId;
                Map varMap = descriptor.variables;
                AbstractMap mapped = new LinkedHashMap();
                Iterator iter2 = ((Set) varMap.entrySet()).iterator();
                while (iter2.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter2.next();
                    Object mapKey = entry.getKey();
                    Object mapVal = entry.getValue();
                    Object resolved = variables.containsKey(mapVal) ? variables.get(mapVal) : null;
                    mapped.put(mapKey, resolved);
                }
                cacheKey = new ComponentKey(null, componentId, mapped);
            } else {
                String componentId = descriptor.componentId;
                // Pre-resolved variables are used as they are, and the component id is required to
                // be non-null.
                Preconditions.requireNonNullValue(componentId);
                java.util.Map rv = resolvedVars;
                cacheKey = new ComponentKey(null, componentId, rv);
            }

            String keyStr = cacheKey.key();
            CachedResponse cached = (CachedResponse) resultCache.get(keyStr);
            // A key marked complete by an earlier extension pass is skipped, so later responses
            // add nothing for it.
            if (cached != null && cached.complete) continue;

            InitialResponse initialResponse;
            boolean hasExtensions = false;
            List extensions;

            // The first invoke parses the initial response; later ones only parse extensions
            // against the cached entry.
            if (firstResponseFlag.value) {
                try {
                    if (Logger10.instance.isEnabled()) {
                        Logger10.begin("ComponentQueryParserForNewACQWireProtocol:parseInitialResponse");
                    }
                    Pair2 initPair = parserContract.parseInitialResponse(descriptor, item);
                    initialResponse = (InitialResponse) initPair.first;
                    hasExtensions = (Boolean) initPair.second;
                } finally {
                    if (Logger10.instance.isEnabled()) {
                        Logger10.end();
                    }
                }

                RawComponentPayload payload = null;
                Pair pair = initialResponse.payload;
                if (pair != null) {
                    payload = (RawComponentPayload) pair.first;
                }

                // Only a non-null payload creates the cache entry; a fragment without one has no
                // entry and reaches the exception after parsing.
                if (payload != null) {
                    ArrayList trackedChildren = new ArrayList();
                    resultCache.put(keyStr, new CachedResponse(payload, trackedChildren, hasExtensions));
                }
                Clock2 clock = ComponentQueryParserFactory.clock;
                // Set once per fragment on the first invoke, so each first result carries its own
                // reading and later results carry the last one.
                timer.value = clock.now();

                // With the initial flag set, no extensions are parsed now; otherwise they are
                // parsed at once, starting from the cached count, which is zero for a new entry.
                if (hasExtensions) {
                    extensions = EmptyList2.instance;
                } else {
                    try {
                        if (Logger10.instance.isEnabled()) {
                            Logger10.begin("ComponentQueryParserForNewACQWireProtocol:parseExtensions");
                        }
                        CachedResponse existing = (CachedResponse) resultCache.get(keyStr);
                        if (existing != null) {
                            int archiveSize = existing.extensions.size();
                            // The cached count becomes startIndex, so items already recorded are
                            // not parsed again. Example: three cached extensions and five items
                            // yield items 3 and 4.
                            Pair2 extPair = parserContract.parseExtensions(descriptor, item, archiveSize);
                            extensions = (List) extPair.first;
                            hasExtensions = (Boolean) extPair.second;

                            CachedResponse cc = (CachedResponse) resultCache.get(keyStr);
                            if (cc != null) {
                                // The returned flag is stored as complete, and a complete key is
                                // skipped at the top of later loop passes.
                                cc.complete = hasExtensions;
                            }
                            for (Object ext : extensions) {
                                ComponentExtension ce = (ComponentExtension) ext;
                                Pair2 ep = ce.payload;
                                CachedResponse cr = (CachedResponse) resultCache.get(keyStr);
                                if (cr != null) {
                                    // Every item is appended, null payloads included, so the cached
                                    // count matches the number of items returned.
                                    cr.extensions.add(ep != null ? ep.first : null);
                                }
                            }
                        } else {
                            extensions = null;
                        }
                    } finally {
                        if (Logger10.instance.isEnabled()) {
                            Logger10.end();
                        }
                    }
                    if (extensions == null) extensions = EmptyList2.instance;
                }
            } else {
                // Later responses carry no initial response, and a key with no entry yields an
                // empty list before the check below throws.
                initialResponse = null;
                try {
                    if (Logger10.instance.isEnabled()) {
                        Logger10.begin("ComponentQueryParserForNewACQWireProtocol:parseExtensions");
                    }
                    CachedResponse existing = (CachedResponse) resultCache.get(keyStr);
                    if (existing != null) {
                        int size = existing.extensions.size();
                        Pair2 extPair = parserContract.parseExtensions(descriptor, item, size);
                        extensions = (List) extPair.first;
                        hasExtensions = (Boolean) extPair.second;

                        CachedResponse cc = (CachedResponse) resultCache.get(keyStr);
                        if (cc != null) {
                            cc.complete = hasExtensions;
                        }
                        for (Object ext : extensions) {
                            ComponentExtension ce = (ComponentExtension) ext;
                            Pair2 ep = ce.payload;
                            CachedResponse cr = (CachedResponse) resultCache.get(keyStr);
                            if (cr != null) {
                                cr.extensions.add(ep != null ? ep.first : null);
                            }
                        }
                    } else {
                        extensions = null;
                    }
                } finally {
                    if (Logger10.instance.isEnabled()) {
                        Logger10.end();
                    }
                }
                if (extensions == null) extensions = EmptyList2.instance;
            }

            // Every kept fragment must have a cache entry by now; otherwise
            // IllegalArgumentException ends the whole invoke before anything is committed.
            Object cachedObj = resultCache.get(keyStr);
            if (cachedObj == null) {
                throw new IllegalArgumentException("rawInitialResponseAndExtensions field of GarvoriaComponentQueryNetworkResponse must be non-null");
            }
            CachedResponse cachedResult = (CachedResponse) cachedObj;
            RawComponentPayload cResponsePayload = cachedResult.payload;
            List cResponseExtensions = cachedResult.extensions;

            // Carries the full cached history, the initial payload plus every extension payload so
            // far, beside the extensions new in this call.
            Pair2 rawInitialResponseAndExtensions = new Pair2(cResponsePayload, cResponseExtensions);

            // Records whether this is the first response, together with the last flag from
            // parsing.
            boolean isFirstResponse = firstResponseFlag.value;
            ResponseState state = new ResponseState(isFirstResponse, hasExtensions);
            Long elapsedTime = (Long) timer.value;
            results.add(new ComponentResult(descriptor, state, initialResponse, elapsedTime, extensions, rawInitialResponseAndExtensions));
        }

        // Cleared only after the loop, so every fragment of the first response takes the initial
        // path.
        if (firstResponseFlag.value) {
            firstResponseFlag.value = false;
        }
        // All results of this response go to syncState in a single commit.
        syncState.commit(responseSummary, null, EmptyList2.instance, results);
        return Unit.INSTANCE;
    }
}
