/*
 * refresh prepares a session model cache from a JSON config file, then may load the session
 * history feature. The file path comes from session metadata storage. refresh works as a
 * suspending body: it returns COROUTINE_SUSPENDED when the load suspends and Unit otherwise. The
 * cache and lastKey are read and replaced under the loader's lock, so the cache is rebuilt only
 * when it is missing or its key changes. Each lazy value is resolved on first use and then shared
 * by later calls.
 */
package app.ui;

import com.facebook.odin.prediction.litenn.litennmodelparams.dynamicarchparams.Layer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalnera.common.session.UserSession;
import com.dalnera.odml.appentry.featuresource.SessionHistoryFeatureSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SessionHistoryLoader {
    public SessionCache cache;
    public UserSession userSession;
    public String lastKey;
    public LazyValue3 fileLock;
    public LazyValue3 flagsLazy;
    public LazyValue3 stateLazy;
    public LazyValue3 storeLazy;
    public LazyValue3 dependenciesLazy;
    public LazyValue3 featureLazy;
    public LazyValue3 gsonLazy;

    /**
     * Returns the string stored in metadata storage under a key built from the readiness flags and
     * session id. refresh treats this string as a file path and treats an empty string as absent.
     */
    public static String computeCacheKey(SessionHistoryLoader loader) {
        SessionStore value = (SessionStore) loader.storeLazy.getValue();
        WarmupReadiness value2 = (WarmupReadiness) loader.flagsLazy.getValue();
        String sessionId = ((WarmupReadiness) loader.flagsLazy.getValue()).getSessionId();
        Preconditions.requireNonNull(value2);
        return value.metadataStorage.get(CacheKeyBuilder.buildKeyWithPrefix(value2, sessionId));
    }

    public final Object refresh(SuspendCallback callback) {
        // With this gate off, no cache work is done and only the fileLock lazy value is forced.
        if (CollectionUtils4.isEnabled(((WarmupReadiness) this.flagsLazy.getValue()).flags, 36324995144633810L)) {
            // An empty stored value makes the store write an entry for the session. The value is
            // read again below, so the rebuild sees the result of this write.
            if (computeCacheKey(this).length() == 0) {
                SessionStore store = (SessionStore) this.storeLazy.getValue();
                WarmupReadiness readiness = (WarmupReadiness) this.flagsLazy.getValue();
                store.put(readiness, readiness.getSessionId());
            }
            synchronized (this) {
                String key = CacheKeyBuilder.buildKey((WarmupReadiness) this.flagsLazy.getValue());
                // The cache is rebuilt only when missing or when the key has changed.
                if (this.cache == null || !Preconditions.areEqual(this.lastKey, key)) {
                    String path = computeCacheKey(this);
                    // An empty path leaves the cache and lastKey unchanged.
                    if (path.length() != 0) {
                        LazyValue3 gson = LazyFactory.create(new SupervisionSettingsFactory(1));
                        String missingFilePrefix = StringConstants.lookupString(87);
                        File file = ObjectHelpers.newFile(path);
                        LoadResult fileResult;
                        // The file must both exist and be readable. Otherwise the result fails
                        // with the missing-file prefix followed by the path.
                        if (file.exists() && file.canRead()) {
                            fileResult = ResultFactory.create(FileTextReader.read(file, TextEncodings.DEFAULT), null, true);
                        } else {
                            fileResult = ResultFactory.create(null, StringUtils.concat2(missingFilePrefix, path), false);
                        }
                        LoadResult parseResult;
                        // A read failure yields a result built with an empty config, with no
                        // parsing attempted.
                        if (!fileResult.success) {
                            EmptyItemList emptyList = EmptyItemList.INSTANCE;
                            ParsedConfig emptyConfig = new ParsedConfig();
                            emptyConfig.featureIds = emptyList;
                            emptyConfig.layers = emptyList;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            parseResult = LoadResult.copyWithValue(fileResult, emptyConfig);
                        } else {
                            String text = (String) fileResult.value;
                            String json = text == null ? "" : text;
                            try {
                                // Gson gives null for empty input, so null text ends up as
                                // "Malformed JSON".
                                Object parsed = ((Gson) gson.getValue()).fromJson(json, JsonObject.class);
                                if (parsed == null) {
                                    throw CollectionUtils4.illegalState("Malformed JSON");
                                }
                                JsonObject jsonObject = (JsonObject) parsed;
                                JsonElement featureIdElement = jsonObject.get(StringConstants.lookupString(393));
                                if (featureIdElement == null) {
                                    throw CollectionUtils4.illegalState("Missing feature_id_list");
                                }
                                // Each feature id is read as an int and stored as its decimal
                                // string, so [3, 17] becomes "3" and "17". A non-integer element
                                // throws and is caught below.
                                JsonArray featureIdArray = featureIdElement.getAsJsonArray();
                                ArrayList featureIds = ListFactory2.create(featureIdArray);
                                for (JsonElement element : (Iterable<JsonElement>) featureIdArray) {
                                    featureIds.add(String.valueOf(element.getAsInt()));
                                }
                                JsonArray layerArray = jsonObject.getAsJsonArray("layers");
                                if (layerArray == null) {
                                    throw CollectionUtils4.illegalState("Missing layers");
                                }
                                ArrayList layers = ListFactory2.create(layerArray);
                                for (JsonElement element : (Iterable<JsonElement>) layerArray) {
                                    // Each layer element is deserialized separately into a Layer,
                                    // and a null layer throws.
                                    Object layer = ((Gson) gson.getValue()).fromJson(element, Layer.class);
                                    if (layer == null) {
                                        throw ViewUtils.newIllegalStateException();
                                    }
                                    layers.add((Layer) layer);
                                }
                                ParsedConfig parsedConfig = new ParsedConfig();
                                parsedConfig.featureIds = featureIds;
                                parsedConfig.layers = layers;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                parseResult = ResultFactory.create(parsedConfig, null, true);
                            } catch (Exception e) {
                                EmptyItemList emptyList = EmptyItemList.INSTANCE;
                                ParsedConfig emptyConfig = new ParsedConfig();
                                emptyConfig.featureIds = emptyList;
                                emptyConfig.layers = emptyList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                parseResult = ResultFactory.create(emptyConfig,
                                        StringUtils.concat4("JSON parse failed: ", CollectionUtils4.className(e), ": ", e.getMessage()),
                                        false);
                            }
                        }
                        // The cache and lastKey change only on success with a non-null config.
                        // After a failure, lastKey still differs from the new key, or the cache is
                        // still null, so the next refresh tries again.
                        if (parseResult.success) {
                            ParsedConfig parsedConfig = (ParsedConfig) parseResult.value;
                            if (parsedConfig != null) {
                                ModelRunnerConfig runnerConfig = new ModelRunnerConfig(0);
                                ModelSpec modelSpec = new ModelSpec();
                                modelSpec.config = parsedConfig;
                                modelSpec.runnerConfig = runnerConfig;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                UserSession session = this.userSession;
                                Preconditions.requireNonNull(session);
                                // The session-scoped gate builds the cache from the readiness
                                // flags, the model spec and a single-element list holding the
                                // pending-messages value.
                                this.cache = ((ExperimentGate10) session.getScopedLazy(ExperimentGate10.class, new ComponentFactory3(session, 0)).getValue())
                                        .createCache((WarmupReadiness) this.flagsLazy.getValue(), modelSpec,
                                                Collections.singletonList((FeatureInput) ((FeatureState) this.stateLazy.getValue()).pendingMessages.getValue()));
                                this.lastKey = key;
                            }
                        }
                    }
                }
            }
        } else {
            this.fileLock.getValue();
        }
        ((FeaturePrefs) ((FeatureState) this.stateLazy.getValue()).prefs.getValue()).flag.getValue();
        if (CollectionUtils4.isEnabled(((WarmupReadiness) this.flagsLazy.getValue()).flags, 36324995144306127L)) {
            Object load = ((SessionHistoryFeatureSource) ((FeatureState) this.stateLazy.getValue()).historyFeature.getValue()).load(callback);
            CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
            // Any result other than the suspend marker becomes Unit, so only a real suspension
            // leaves refresh early.
            if (load != suspended) {
                load = Unit.INSTANCE;
            }
            if (load == suspended) {
                return load;
            }
        }
        return Unit.INSTANCE;
    }
}
