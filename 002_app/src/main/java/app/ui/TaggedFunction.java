/*
 * Function whose behavior is chosen by the kind fixed at construction, with target cast to the
 * type that kind expects. Kind 0 builds a shared flow from target. Kind 1 sets up a location
 * request builder from search params. Kind 2 reads eight boolean flags for a query id into filter
 * options. Any other kind launches a coroutine on a preset cache. Only kind 2 and the default read
 * the apply argument.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.function.Function;

public final class TaggedFunction implements Function {
    /**
     * Picks the branch in apply. If target has the wrong type for that branch, the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public TaggedFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                Object value = this.target;
                SharedContext sharedContext = SharedScopes.context;
                SharedFlowBlock block = new SharedFlowBlock(4, value, sharedContext);
                // Each call builds a new block and a new shared flow in the scope taken from
                // SharedScopes, so a caller that wants one instance must keep the result.
                return FlowSharing.share((TaskScope) SharedScopes.scope.getValue(), block, new WhileSubscribedPolicy(5000L, 0L), 0);
            }
            case 1:
                LocationSearchParams params = (LocationSearchParams) this.target;
                UserSession session = params.session;
                // A missing session calls failUserSession and then throws, so this branch never
                // returns a builder without a session.
                if (session == null) {
                    BundleUtils2.failUserSession();
                    throw ErrorFactory.createAndThrow();
                }
                // The builder comes from getOrCreate, keyed on this session and class. The query
                // is written onto whatever object that call returns.
                LocationRequestBuilder builder = (LocationRequestBuilder) ComposerUtils.getOrCreate(session, LocationRequestBuilder.class, new OptInLambda(session, 12));
                builder.query = params.query;
                return builder;
            case 2: {
                String queryId = (String) obj;
                Preconditions.requireNonNull(queryId);
                GraphRepository repository = (GraphRepository) this.target;
                ChallengeItem schema = repository.store.find(queryId);
                Boolean bool = Boolean.TRUE;
                // Every flag starts false, so a missing schema, a missing nested item or an absent
                // value all leave that flag false in the options.
                boolean flagM1062777706 = false;
                boolean flagM382783346 = false;
                boolean flag1015236301 = false;
                boolean flag588215345 = false;
                boolean flag175990194 = false;
                boolean flagM1889235025 = false;
                boolean flagM63605179 = false;
                boolean flag1546739280 = false;
                if (schema != null) {
                    GraphQLData field = schema.getField(636590215, "ig4a-instagram-schema");
                    ConfigKey2 key = ComposerUtils.createConfigKey("ig4a-instagram-schema", 636590215);
                    ContentItem operation = new ContentItemImpl(key, field);
                    FieldReader2 reader = operation.reader;
                    Class<?> cls = operation.getClass();
                    // The reader caches the nested item. A NullSentinel hit means a stored null,
                    // while a plain null means no lookup yet, so the item is built from the node
                    // reader.
                    Object objectOfType = reader.getObjectOfType(-617021961, cls);
                    NodeContentItem nodeItem = null;
                    if (objectOfType != null) {
                        if (objectOfType == NullSentinel.VALUE) {
                            objectOfType = null;
                        }
                    } else {
                        FieldReader2 reader2 = reader.getNodeObject(-617021961);
                        if (reader2 != null) {
                            nodeItem = new NodeContentItem(null, reader2);
                        }
                        objectOfType = nodeItem;
                        // The computed item is stored even when it is null, so the next lookup
                        // hits the cache through the sentinel path.
                        reader.storeValue(cls, nodeItem, -617021961);
                    }
                    ContentItem source = (ContentItem) objectOfType;
                    if (source != null) {
                        FieldReader2 reader3 = source.reader;
                        // The first flag compares the raw value with TRUE directly, so a null
                        // value counts as false. The others go through getBooleanFlag with TRUE.
                        flagM1062777706 = bool.equals(reader3.getBooleanValue(-1062777706));
                        flagM382783346 = ContextUtils.getBooleanFlag(reader3, bool, -382783346);
                        flag1015236301 = ContextUtils.getBooleanFlag(reader3, bool, 1015236301);
                        flag588215345 = ContextUtils.getBooleanFlag(reader3, bool, 588215345);
                        flag175990194 = ContextUtils.getBooleanFlag(reader3, bool, 175990194);
                        flagM1889235025 = ContextUtils.getBooleanFlag(reader3, bool, -1889235025);
                        flagM63605179 = ContextUtils.getBooleanFlag(reader3, bool, -63605179);
                        flag1546739280 = ContextUtils.getBooleanFlag(reader3, bool, 1546739280);
                    }
                }
                FilterOptions options = new FilterOptions(0);
                options.flagM1062777706 = flagM1062777706;
                options.flagM382783346 = flagM382783346;
                options.flag1015236301 = flag1015236301;
                options.flag588215345 = flag588215345;
                options.flag175990194 = flag175990194;
                options.flagM1889235025 = flagM1889235025;
                options.flagM63605179 = flagM63605179;
                options.flag1546739280 = flag1546739280;
                return ContextUtils.wrapState(options);
            }
            default: {
                // Default branch: obj must be a non-null String. The value returned by
                // launchCoroutine is returned, and the coroutine runs in the cache's own scope.
                String str = (String) obj;
                Preconditions.requireNonNull(str);
                PresetCache cache = (PresetCache) this.target;
                TaskScope taskScope = cache.scope;
                return BundleUtils2.launchCoroutine(new SuspendStepContinuation(cache, str, null, 32), taskScope);
            }
        }
    }
}
