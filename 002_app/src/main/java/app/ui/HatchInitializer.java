/*
 * Lazily builds one of two objects depending on mode. For any nonzero mode it assembles a
 * file-action repository from a chat client's context, network client and environment, hashes the
 * account id, starts its background task and attaches it to the client. For mode 0 it builds a
 * session cache whose timestamp map is restored from a JSON preference when a mobile-config flag
 * is on, and is then pruned. Checked exceptions from either branch are rethrown unchanged through
 * sneakyThrow, because invoke cannot declare them.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchInitializer extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 builds a SessionCache, and every other value builds a
     * repository.
     */
    public final int mode;
    /**
     * Cast in invoke to HatchChatClient when mode is nonzero and to UserSession when it is 0; a
     * mismatched pair fails with ClassCastException.
     */
    public final Object target;

    public HatchInitializer(Object target, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.mode != 0) {
                HatchChatClient hatchChatClient = (HatchChatClient)target;
                Context context = hatchChatClient.context;
                HatchNoiseNetworkClient noiseNetworkClient = hatchChatClient.noiseNetworkClient;
                ChatEnvironment environment = hatchChatClient.environment;
                Dispatcher7 vc = environment.getDispatcher();
                DelegateFunction delegateFunction = new DelegateFunction(environment, 40);
                String accountId = environment.getAccountId();
                BridgeFunctionAdapter bridgeFunctionAdapter = new BridgeFunctionAdapter(hatchChatClient.mediaStore, 14);
                BridgeFunctionAdapter bridgeFunctionAdapter2 = new BridgeFunctionAdapter(environment, 15);
                ActionDispatcher7 actionDispatcher7 = environment.getActionDispatcher();
                // Computed from the context and network client, and stored below as the
                // repository's initial enabled flag.
                boolean enabled = CollectionUtils4.checkArguments(context, noiseNetworkClient);
                // These checks run before any repository field is set, so a missing dispatcher,
                // account id or action dispatcher aborts before the repository is built.
                ParamChecks.checkNotNull(vc);
                ParamChecks.checkNotNullString(accountId);
                ParamChecks.checkNotNullDispatcher(actionDispatcher7);
                HatchFileActionRepository repo2 = new HatchFileActionRepository();
                repo2.networkClient = noiseNetworkClient;
                repo2.dispatcher = vc;
                repo2.delegateFunction = delegateFunction;
                repo2.mediaStoreFunction = bridgeFunctionAdapter;
                repo2.environmentFunction = bridgeFunctionAdapter2;
                repo2.actionDispatcher = actionDispatcher7;
                Context applicationContext = context.getApplicationContext();
                repo2.appContext = applicationContext;
                // The repository scope combines ChatOptions with the environment's dispatcher, and
                // it is later handed to the background task.
                ScopeHandle scope = (ScopeHandle) (repo2.scope = CoroutineRunner.createScope(CoroutineScopes.combine(new ChatOptions(null), vc)));
                repo2.lock = ObjectHelpers.newObject();
                repo2.enabled = ObjectHelpers.newAtomicBoolean(enabled);
                int i = VersionHolder.value;
                repo2.limiter = new ActionLimiter(3);
                // A blank account id fails the requirement below before any hashing. The checked
                // exception from getInstance would escape through sneakyThrow.
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                if (StringUtils2.isBlank(accountId)) {
                    throw CollectionUtils4.requirementFailed("Failed requirement.");
                }
                byte[] digest = instance.digest(accountId.getBytes(TextCharsets.DEFAULT));
                ParamChecks.checkNotNullResult(digest);
                // Lowercase hex digits; each digest byte becomes two characters, so the 32-byte
                // SHA-256 digest yields a 64-character accountHash.
                char[] cArr = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                char[] cArr2 = new char[digest.length * 2];
                int i2 = 0;
                int i3 = 0;
                while (i2 < digest.length) {
                    byte b = digest[i2];
                    // The high nibble is masked after the shift because b is sign-extended. For
                    // byte 0xAB (-85), (b >>> 4) & 15 is 10, giving 'a', and b & 15 is 11, giving
                    // 'b'.
                    cArr2[i3] = cArr[(b >>> 4) & 15];
                    cArr2[i3 + 1] = cArr[b & 15];
                    i2++;
                    i3 += 2;
                }
                char[] cArr3 = cArr2;
                repo2.accountHash = new String(cArr3);
                repo2.lazyValue = LazyFactory.create(new ActionFactory3(repo2, 8));
                repo2.stateHolder = ObjectHelpers.newCoroutineHolder(repo2.state = StateFactory6.createState(EmptySet2.INSTANCE));
                repo2.pendingIds = CommonUtils.newConcurrentSet();
                repo2.cache = new ConcurrentHashMap<>();
                // Launched after all fields above are assigned; attaching the repository to the
                // client happens last.
                HatchBackgroundTask.launchWithIndex(repo2, scope, 45);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                hatchChatClient.attachFileActionRepository(repo2);
                return repo2;
            }
            UserSession userSession = (UserSession)target;
            SessionCache newCache = new SessionCache();
            newCache.mobileConfig = MobileConfigProvider.get(userSession, false);
            newCache.prefs = AiConsentPrefsFactory.get(userSession);
            newCache.scope = CoroutineRunner.createScope(AppCoroutineDispatchers.INSTANCE.getDispatcher(1348704748));
            newCache.timestamps = new ConcurrentHashMap<>();
            // When this config flag is off, restoring saved timestamps is skipped entirely,
            // leaving the map empty.
            if (CollectionUtils4.isEnabled(newCache.mobileConfig, 36323242797122756L)) {
                AiConsentPrefsFactory prefs = newCache.prefs;
                PreferenceDelegate delegate = ExifTagSet.DELEGATE;
                PropertyRef[] properties = ExifTagSet.PROPERTIES;
                // A null or empty stored string skips both the restore and the pruning.
                String storedJson = StringResolver2.readString(prefs, delegate, properties, 0);
                if (storedJson != null && storedJson.length() != 0) {
                    try {
                        JsonSerializer2 jsonSerializer2 = JsonSerializer2.DEFAULT;
                        SerializersRegistry registry = jsonSerializer2.serializersModule;
                        // Describes a map type with String keys and long values, so that a
                        // matching serializer can be looked up in the registry.
                        TypeRef keyType = ReflectionHelper.typeOfClassNullable(String.class);
                        Integer variance = Constants2.INVARIANT;
                        MapType keyProjection = new MapType(variance, keyType);
                        TypeRef valueType = ReflectionHelper.typeOfClassNullable(long.class);
                        TypeRef entryType = ReflectionHelper.mapTypeOf(keyProjection, new MapType(variance, valueType));
                        TypeClassifier classifier = entryType.getClassifier();
                        List arguments = entryType.getArguments();
                        TypeInfo upperBound = entryType.upperBound;
                        Iterator iterator = CollectionUtils4.entryIterator((Map) jsonSerializer2.decode(storedJson,
                                ClassNames2.serializerFor(new TypeRef(arguments, classifier, upperBound, 2), registry)));
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionUtils4.nextEntry(iterator);
                            String key = ObjectHelpers.keyOf(entry);
                            // Each decoded value is unboxed to a long before it goes into
                            // timestamps.
                            long timestamp = CollectionUtils4.longValue(entry.getValue());
                            MapHelpers.putLong(key, newCache.timestamps, timestamp);
                        }
                    }
                    catch (Exception ex) {
                        // On any decode failure, null is passed for the same preference property;
                        // entries copied before the failure stay in the map.
                        ObjectHelpers.dispatchEvent(prefs, null, delegate, properties, 0);
                    }
                    // Drop entries older than four days.
                    final long n = System.currentTimeMillis() - 345600000L;
                    // Pruning runs even after a decode failure. For example, with the current time
                    // at 400,000,000 ms the cutoff n is 54,400,000, and DrawCommandFunction tests
                    // each entry against it.
                    final Set entries = newCache.timestamps.entrySet();
                    ParamChecks.checkNotNullResult(entries);
                    MutableCollectionUtilsKt.removeAllMatching(entries, new DrawCommandFunction(n, 65));
                }
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return newCache;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from invoke(), which cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
