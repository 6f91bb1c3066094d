/*
 * Builds UI components on demand: each QuestComponentFactory is a no-argument function whose
 * integer kind picks one branch of invoke, and whose value is the object that branch casts and
 * reads. Fragment branches read the fragment's user session and arguments, then call the static
 * helpers: fromFragmentArgs packs two boolean flags with a coroutine scope, and copyDeepLink
 * rebuilds a quest deep link with a referral key. Other branches build linking flows from a
 * request, search result collectors and camera entries, read a session flag, or load or create a
 * secret key from a keystore under a shared lock.
 */
package app.ui;

import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.fragment.app.Fragment;

import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV1;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModelV2;
import com.dalnera.avatars.unlockables.data.model.QuestDeepLink;
import com.dalnera.avatars.unlockables.data.model.QuestProgress;
import com.dalnera.avatars.unlockables.data.model.QuestReward;
import com.dalnera.avatars.unlockables.data.model.QuestWorld;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class QuestComponentFactory extends LambdaBase implements Function0 {
    /**
     * Selects the branch that invoke runs; every value not matched by cases 0 to 9 falls through
     * to the default branch.
     */
    public final int kind;
    /**
     * The object the selected branch works on, cast to that branch's type, so kind and value must
     * be paired correctly or invoke throws ClassCastException.
     */
    public final Object value;

    public QuestComponentFactory(Object o, int i) {
        super(0);
        this.kind = i;
        this.value = o;
    }

    /**
     * Reads two boolean flags from the fragment's arguments, each defaulting to false when absent,
     * and bundles them with the given scope and session; requireArguments throws if the fragment
     * has no arguments Bundle.
     */
    public static QuestArgs fromFragmentArgs(Fragment fragment, CoroutineScope2 scope, UserSession session) {
        boolean hasSeen = fragment.requireArguments().getBoolean(StringTable.get(2272), false);
        boolean fromDeepLink = fragment.requireArguments().getBoolean(StringTable.get(2273), false);
        return new QuestArgs(scope, session, hasSeen, fromDeepLink);
    }

    /**
     * Returns a new deep link with every field of link copied unchanged except referralSourceKey,
     * which is set to referralKey; the target must not be null and uri is checked first.
     */
    public static QuestDeepLink copyDeepLink(ReferralSourceKey referralKey, QuestDeepLink link) {
        android.net.Uri uri = link.uri;
        android.net.Uri fallbackUri = link.fallbackUri;
        DeepLinkTarget target = link.target;
        String source = link.source;
        String campaign = link.campaign;
        DeepLinkExtras extras = link.extras;
        String medium = link.medium;

        Preconditions.checkIndex(uri, 0);
        Preconditions.requireNonNullField(target);

        QuestDeepLink result = new QuestDeepLink();
        result.uri = uri;
        result.fallbackUri = fallbackUri;
        result.referralSourceKey = referralKey;
        result.target = target;
        result.source = source;
        result.campaign = campaign;
        result.extras = extras;
        result.medium = medium;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }


    @Override
    public final Object invoke() {
        // Cases 0 and 2 run identical code; case 1 differs only in reading the session from a
        // field that may be null.
        switch (kind) {
            case 0: {
                UserSessionFragment fragment = (UserSessionFragment) value;
                UserSession session = fragment.getUserSession2();
                return fromFragmentArgs(fragment, ViewHelpers2.getLifecycleCoroutineScope(fragment), session);
            }
            case 1: {
                ArchiveReelFragment fragment = (ArchiveReelFragment) value;
                UserSession session = fragment.userSession;
                if (session == null) {
                    // A null session fails here instead of passing null into fromFragmentArgs.
                    Preconditions.fail("userSession");
                    throw ExceptionFactory.createAndThrow();
                }
                return fromFragmentArgs(fragment, ViewHelpers2.getLifecycleCoroutineScope(fragment), session);
            }
            case 2: {
                UserSessionFragment fragment = (UserSessionFragment) value;
                UserSession session = fragment.getUserSession2();
                return fromFragmentArgs(fragment, ViewHelpers2.getLifecycleCoroutineScope(fragment), session);
            }
            case 3: {
                UserSessionFragment fragment = (UserSessionFragment) value;
                Bundle args = fragment.requireArguments();
                // The listener is read first because the referral key built from it below is
                // stamped into the quest's deep link.
                AvatarQuestListener listener = QuestListenerReader.read(args, fragment.getComponent());

                // May be null when the arguments hold no such string; it is handed to the provider
                // as is.
                String promoId = fragment.requireArguments().getString("quick_promotion_id");

                UserSession session = fragment.getUserSession2();
                Bundle questArgs = fragment.requireArguments();
                UserSession paramSession = fragment.getUserSession2();

                Preconditions.requireNonNullArgument(paramSession);
                FlowSource4 flowSource = new FlowSource4(0, questArgs);
                // The quest model is read from the fragment arguments using the session; a null
                // result skips the rebuild and the provider receives a null model.
                AvatarQuestModel quest = (AvatarQuestModel) ParcelableReader.read(paramSession, flowSource);

                AvatarQuestModel modified = null;
                if (quest != null) {
                    // The referral key is derived from the listener and must be non-null before
                    // either model type is rebuilt.
                    ReferralSourceKey referralKey = ReferralSourceFactory.create(listener);
                    Preconditions.requireNonNullValue(referralKey);

                    if (quest instanceof AvatarQuestModelV2) {
                        AvatarQuestModelV2 v2 = (AvatarQuestModelV2) quest;
                        QuestDeepLink newDeepLink = copyDeepLink(referralKey, v2.deepLink);
                        // V2 models are copied through copyWith with only the deep link replaced;
                        // the two null arguments and the integer mask are passed as they stand.
                        modified = AvatarQuestModelV2.copyWith(v2, newDeepLink, null, null, 895);
                    } else if (quest instanceof AvatarQuestModelV1) {
                        // V1 models are rebuilt field by field with the new deep link; progress
                        // and reward must be non-null, while title, description, image URL and
                        // world are copied even when null.
                        AvatarQuestModelV1 v1 = (AvatarQuestModelV1) quest;
                        QuestDeepLink deepLink = copyDeepLink(referralKey, v1.deepLink);
                        String title = v1.title;
                        String description = v1.description;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String imageUrl = v1.imageUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        QuestProgress progress = v1.progress;
                        QuestReward reward = v1.reward;
                        QuestWorld world = v1.world;
                        Preconditions.requireNonNullField(progress);
                        Preconditions.requireNonNullProperty(reward);

                        AvatarQuestModelV1 newV1 = new AvatarQuestModelV1();
                        newV1.title = title;
                        newV1.description = description;
                        newV1.imageUrl = imageUrl;
                        newV1.progress = progress;
                        newV1.deepLink = deepLink;
                        newV1.reward = reward;
                        newV1.world = world;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        modified = newV1;
                    } else {
                        // Any quest subtype other than V1 or V2 throws, so adding a new subtype
                        // needs its own branch here.
                        throw CollectionUtils4.unreachable();
                    }
                }

                // The interactions repository and the provider share the same session as the quest
                // read above.
                AvatarQuestsInteractionsRepository repo = new AvatarQuestsInteractionsRepository(session);
                return new AvatarQuestProvider(repo, modified, listener, session, promoId);
            }
            case 4: {
                LinkingRequest request = (LinkingRequest) value;
                // The linking type must be present; 0 and 2 share the first branch, 1 takes the
                // second, and any other value throws.
                Number linkingType = request.linkingType;
                if (linkingType == null) {
                    Preconditions.fail("linkingType");
                    throw ExceptionFactory.createAndThrow();
                }
                int typeVal = linkingType.intValue();
                if (typeVal == 0 || typeVal == 2) {
                    UserSession session = request.getUserSession();
                    String entryPoint = request.entryPoint;
                    if (entryPoint == null) {
                        Preconditions.fail("entryPoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    LinkingConfig config = request.additionalConfig;
                    if (config == null) {
                        Preconditions.fail("additionalConfig");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // This branch keeps only the account id from the config, while the type 1
                    // branch stores the whole config object.
                    String accountId = config.accountId;

                    Preconditions.checkIndex(session, 0);
                    LinkingFlowSecond flow = new LinkingFlowSecond();
                    flow.session = session;
                    flow.request = request;
                    flow.entryPoint = entryPoint;
                    flow.configId = accountId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flow;
                } else if (typeVal == 1) {
                    UserSession session = request.getUserSession();
                    String entryPoint = request.entryPoint;
                    if (entryPoint == null) {
                        Preconditions.fail("entryPoint");
                        throw ExceptionFactory.createAndThrow();
                    }
                    LinkingConfig config = request.additionalConfig;
                    if (config == null) {
                        Preconditions.fail("additionalConfig");
                        throw ExceptionFactory.createAndThrow();
                    }

                    Preconditions.checkIndex(session, 0);
                    LinkingFlowFirst flow = new LinkingFlowFirst();
                    flow.session = session;
                    flow.request = request;
                    flow.entryPoint = entryPoint;
                    flow.config = config;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return flow;
                } else {
                    throw CollectionUtils4.unreachable();
                }
            }
            case 5: {
                // Loads the token key from the keystore, creating it when it does not exist yet.
                Object lock = KeyStoreLock.LOCK;
                BaseRequestState state;
                // The lock serializes the look-up and creation, so two callers cannot both find
                // the key absent and each generate a different key under the same alias.
                synchronized (lock) {
                    try {
                        String keystoreType = StringTable.get(1619);
                        KeyStore keyStore = KeyStore.getInstance(keystoreType);
                        // Loading with null is required before a keystore can be queried and takes
                        // no input stream.
                        keyStore.load(null);
                        java.security.Key key = keyStore.getKey("ig4work_token_key", null);
                        // A stored SecretKey is reused; a null result means no entry exists yet,
                        // so one is generated; any other key type is reported as missing, not
                        // overwritten.
                        if (key instanceof SecretKey) {
                            KeyFound found = new KeyFound();
                            found.key = key;
                            state = found;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else if (key == null) {
                            // The new key is a 256-bit AES key limited to GCM with no padding,
                            // usable for both encryption and decryption, and is stored under the
                            // same alias it was looked up by.
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", keystoreType);
                            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                                    "ig4work_token_key",
                                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                            ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                                    .setKeySize(256)
                                    .build();
                            keyGenerator.init(spec);
                            SecretKey secretKey = keyGenerator.generateKey();
                            KeyFound found = new KeyFound();
                            found.key = secretKey;
                            state = found;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            state = new KeyMissing();
                        }
                    } catch (Exception e) {
                        // Any exception during loading, look-up or generation turns into
                        // KeyMissing, so callers never see a keystore exception from this branch.
                        state = new KeyMissing();
                    }
                }

                // Outside the lock the raw key is wrapped in a SecretKeyHolder, and that holder,
                // not the key itself, goes into the returned KeyFound.
                if (state instanceof KeyFound) {
                    SecretKey key = (SecretKey) ((KeyFound) state).key;
                    Preconditions.requireNonNull(key);
                    SecretKeyHolder holder = new SecretKeyHolder();
                    holder.key = key;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    KeyFound wrapped = new KeyFound();
                    wrapped.key = holder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return wrapped;
                } else if (state instanceof KeyMissing) {
                    return state;
                } else {
                    throw CollectionUtils4.unreachable();
                }
            }
            case 6: {
                UserSession session = (UserSession) value;
                // Returns the session's flag D reading; the search store builder creates this kind
                // with a UserSession as its value.
                return SessionHelper.instance.readFlagD(session);
            }
            case 7: {
                // The camera entry factory is fetched by number from EventLogger10 and cast; a
                // wrong registration would fail at this cast.
                CameraEntryFactory creator = (CameraEntryFactory) EventLogger10.get(351);
                CreationSessionHost model = (CreationSessionHost) value;
                model.getSession();
                AvatarSectionTarget target = AvatarSectionTarget.UNKNOWN;
                // The creation session comes from the host's lazy, so the first call here may
                // initialize it.
                CreationSession creationSession = (CreationSession) model.creationSessionLazy.getValue();
                UserSession session2 = model.getSession();
                Preconditions.requireNonNull(session2);
                // The entry target is always UNKNOWN here, and a fresh creation session object is
                // built from the user session with every other argument null.
                return creator.create(target, creationSession, CreationSessionFactory.create(session2, null, null, null, null));
            }
            case 8: {
                SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) value;
                AnalyticsLogger10 host = fragment.getComponent();
                UserSession session = ObjectHelpers.getUserSession(fragment.userSessionLazy);
                String sessionId = fragment.searchSessionId;
                // A null search session id throws before anything is built, even though the id is
                // not used afterwards in this branch.
                if (sessionId == null) {
                    throw ViewUtils.createException();
                }
                Preconditions.requireNonNull(host);
                Preconditions.requireNonNullValue(session);

                // The collector starts with three empty lists, an insertion-ordered key set, a
                // plain key set and a logger bound to the host and session.
                ResultCollector builder = new ResultCollector();
                builder.firstItems = CollectionUtils4.newMutableList();
                builder.secondItems = CollectionUtils4.newMutableList();
                builder.thirdItems = CollectionUtils4.newMutableList();
                builder.orderedKeys = ObjectHelpers.newLinkedHashSet();
                builder.keys = CollectionUtils4.newMutableSet();
                builder.logger = EventLoggerFactory.create(host, session);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return builder;
            }
            case 9: {
                SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) value;
                UserSession session = ObjectHelpers.getUserSession(fragment.userSessionLazy);
                String sessionId = fragment.searchSessionId;
                if (sessionId == null) {
                    throw ViewUtils.createException();
                }

                ViewpointLogger viewpointLogger = fragment.viewpointLogger;
                ModelListener modelListener = fragment.modelListener;
                // These lazy values are fetched only to make sure they are initialized; their
                // results are discarded.
                fragment.pendingActionLazy.getValue();
                fragment.scrollListenerRegistry.getValue();
                fragment.queryLogger.getValue();
                TypeaheadService service = (TypeaheadService) EventLogger10.get(670);

                UserSession typeaheadSession = ObjectHelpers.getUserSession(fragment.userSessionLazy);
                SearchLoggingCallback callback = new SearchLoggingCallback(fragment);

                // Starts the typeahead service with the parent host, the session and a callback
                // that holds the fragment.
                service.start(fragment.getParentHost(), typeaheadSession, callback);

                // A null search logger fails only after the service has been started above.
                if (fragment.searchLogger == null) {
                    Preconditions.fail("searchLogger");
                    throw ExceptionFactory.createAndThrow();
                }

                UserSession logSession = ObjectHelpers.getUserSession(fragment.userSessionLazy);
                AnalyticsLogger10 logHost = fragment.getParentHost();
                new SuggestedUsersLogger(logHost, logSession);

                ScreenTimeDefaults.forFragment(fragment);
                fragment.getParentHost();
                fragment.eventLoggerLazy.getValue();

                Preconditions.requireNonNull(session);
                CollectionUtils4.finishSearch(viewpointLogger, modelListener, null);
                throw ExceptionFactory.createAndThrow();
            }
            default: {
                SingleSearchTypeaheadTabFragment fragment = (SingleSearchTypeaheadTabFragment) value;
                UserSession session = ObjectHelpers.getUserSession(fragment.userSessionLazy);
                // Same flag read as case 6, but the session comes from the fragment's lazy instead
                // of from value.
                return SessionHelper.instance.readFlagD(session);
            }
        }
    }
}
