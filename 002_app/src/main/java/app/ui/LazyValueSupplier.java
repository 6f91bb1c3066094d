/*
 * Implements a zero-argument function whose result depends on the integer kind fixed at
 * construction, applied to the source object stored with it. invoke switches on kind. Some cases
 * return constants or fields of source, some build session-scoped objects or notify a handler, and
 * many cast source to a holder type, take a config reader from its session or config source, and
 * pair it with a fixed key. Cases that set config1 and key break to one shared
 * isMobileConfigEnabled call at the end, while long, string and object cases return from inside
 * their case. Longer cases live in static helpers that receive the supplier and read its source
 * field, and kinds without a case return null.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.messaging.livechat.quotemessage.data.TextAppMessagingLiveChatMessagePreviewRepository;
import com.dalnera.barcelona.messaging.slidesend.media.SlideOptimisticMediaUploadManager;
import com.dalnera.barcelona.permalink.notification.data.GranularSelfPostNotifSettingsRepository;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.direct.realtime.modularsync.adapters.DirectThreadStoreAuthoritativeStoreAdapter;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.pendingmedia.service.impl.StoryUploadForegroundResumer;
import com.dalnera.relatedadspivot.data.RelatedAdsPivotRepository;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared lazy supplier: {@code kind} selects which value is produced from {@code source},
 * mostly mobile config reads or objects built for a session.
 */
public final class LazyValueSupplier extends LambdaBase implements Function0 {
    /**
     * Case selector read by invoke on every call; being final, it makes each instance always
     * produce the same kind of value. Cases exist for 0 to 99 except 64, 67, 68 and 95.
     */
    public final int kind;
    /**
     * Input for the selected case; the runtime type it must have depends on kind, and a mismatch
     * fails with ClassCastException at the cast in invoke or in a helper.
     */
    public final Object source;

    /**
     * Argument order is source then kind, the reverse of the field order, so callers must not swap
     * them.
     */
    public LazyValueSupplier(Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Used by kind 69; source must be a UserSession. The gating flag read into enabled picks which
     * of two keys decides holder.enabled: the first key when the gate is on, the second when it is
     * off. The same gate is read again before each of the two later reads and picks their keys the
     * same way.
     */
    public static Object buildSessionConfig(LazyValueSupplier supplier) {
        UserSession session = (UserSession) supplier.source;
        SessionConfigHolder holder = new SessionConfigHolder();
        holder.session = session;
        boolean enabled = CollectionUtils4.isFlagEnabled(MobileConfigProvider.forUser(session), 36330466931927888L);
        holder.enabled = CollectionUtils4.isFlagEnabled(MobileConfigProvider.forUser(session), enabled ? 36330466932058961L : 36314532603236363L);

        // Values are read for their side effect only; the results are not used
        boolean enabled1 = CollectionUtils4.isFlagEnabled(MobileConfigProvider.forUser(session), 36330466931927888L);
        ConfigReader config1 = MobileConfigProvider.forUser(session);
        long key = enabled1 ? 36611941908815903L : 36596007580076674L;
        ((MobileConfigUnsafeContext) config1).BqH(key);

        boolean enabled2 = CollectionUtils4.isFlagEnabled(MobileConfigProvider.forUser(session), 36330466931927888L);
        ConfigReader config2 = MobileConfigProvider.forUser(session);
        long key2 = enabled2 ? 36893416885389016L : 36877482556719484L;
        ((MobileConfigUnsafeContext) config2).CjB(key2);

        // Store fence so the built object is fully published before it is returned
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * Used by kind 72; source is a ProviderHolder whose provider is invoked on every call to get
     * the AccountInfo. The long read is clamped to at least 1, so a read of 0 or -5 gives 1 while
     * 300 stays 300.
     */
    public static Object readDelayFloor(LazyValueSupplier supplier) {
        long key = CollectionUtils4.readLong(MobileConfigProvider.forUser((AccountInfo) ((ProviderHolder) supplier.source).provider.invoke()), 36611155929669481L);
        return key < 1L ? 1L : key;
    }

    /**
     * Used by kind 61; source must be an AccountInfo. The configured size is floored at 1 before
     * the LRU cache is made, so a read of 0 or -3 gives a capacity of 1 while 50 stays 50.
     */
    public static Object createBatchSizeHolder(LazyValueSupplier supplier) {
        AccountInfo account = (AccountInfo) supplier.source;
        BatchSizeHolder batchHolder = new BatchSizeHolder();
        int size = CollectionUtils4.readInt(MobileConfigProvider.forUser(account), 36606452941920738L);
        batchHolder.cache = MiscUtils.newLruCache(size < 1 ? 1 : size);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return batchHolder;
    }

    /**
     * Used by kind 82: the flag read selects between two fixed values, 2000 when it is on and 0
     * when it is off, both boxed as Long.
     */
    @NeverInline
    public static Object readTimeoutMs(LazyValueSupplier supplier) {
        return CollectionUtils4.isFlagEnabled(BooleanUtils.toConfigSource(supplier.source), 36326919289198976L) ? 2000L : 0L;
    }

    /**
     * Used by kind 17; source must be a UserSession. Fields are assigned directly after the
     * no-argument constructor, with LRU caches of capacity 10 and 30, and the fence below runs
     * after the last assignment and before the return.
     */
    @NeverInline
    public static Object createLiveChatPreviewRepository(LazyValueSupplier supplier) {
        UserSession session = (UserSession) supplier.source;
        TextAppMessagingLiveChatMessagePreviewRepository repository = new TextAppMessagingLiveChatMessagePreviewRepository();
        repository.session = session;
        repository.smallCache = MiscUtils.newLruCache(10);
        repository.largeCache = MiscUtils.newLruCache(30);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return repository;
    }

    /**
     * Used by kind 71. Despite its name it makes the same isMobileConfigEnabled call as the shared
     * end of invoke, not a long read, and it fetches the AccountInfo from the ProviderHolder's
     * provider on every call.
     */
    @NeverInline
    public static Object readLongConfigValue(LazyValueSupplier supplier) {
        return CommonUtils.isMobileConfigEnabled(MobileConfigProvider.forUser((AccountInfo) ((ProviderHolder) supplier.source).provider.invoke()), 36329680952911639L);
    }

    /**
     * Used by kind 90; this helper and the next two make the same getConfigMillis call on source
     * converted by BooleanUtils.toConfigSource, each with its own key.
     */
    @NeverInline
    public static Object readFlagAlpha(LazyValueSupplier supplier) {
        return CommonUtilsKt.getConfigMillis(BooleanUtils.toConfigSource(supplier.source), 36605344841537724L);
    }

    /**
     * Used by kind 91.
     */
    @NeverInline
    public static Object readFlagBeta(LazyValueSupplier supplier) {
        return CommonUtilsKt.getConfigMillis(BooleanUtils.toConfigSource(supplier.source), 36605344841603261L);
    }

    /**
     * Used by kind 92.
     */
    @NeverInline
    public static Object readFlagGamma(LazyValueSupplier supplier) {
        return CommonUtilsKt.getConfigMillis(BooleanUtils.toConfigSource(supplier.source), 36605344841668798L);
    }

    /**
     * Used by kind 13; the holder's flag is the negation of the config read, so an enabled key
     * gives false and a disabled one gives true. Kind 12 makes the same holder with true and reads
     * no config.
     */
    @NeverInline
    public static Object createSessionFlagHolder(LazyValueSupplier supplier) {
        UserSession session = (UserSession) supplier.source;
        boolean flag = !CollectionUtils4.isFlagEnabled(CollectionUtils4.getConfigSource(session), 36312221911156260L);
        return new SessionFlagHolder(session, flag);
    }

    /**
     * Used by kind 74; source must be a LikesListFragment, whose session supplies the config
     * source for the lookup.
     */
    @NeverInline
    public static Object readSessionLongValue(LazyValueSupplier supplier) {
        return CommonUtils.isMobileConfigEnabled(CollectionUtils4.getConfigSource(((LikesListFragment) supplier.source).getUserSession()), 36329388895135083L);
    }

    /**
     * Nothing is cached here: each call repeats its case, so cases such as 12, 21, 38, 55 and 75
     * return a new object on every call, and each config read runs again.
     */
    @Override
    public final Object invoke() {
        // config1 and key are assigned only by cases that break out of the switch, and the final
        // lookup reads them; config2 and key1 serve cases that return a long read from inside the
        // case.
        ConfigReader config1;
        long key;
        ConfigReader config2;
        long key1;
        switch (kind) {
            case 0:
                return ((LazyListState2) source).delegate.inner.get();
            case 1:
                return ((ValueHolder) source).value;
            case 2:
                // Constant case that never touches source, so it works even when source is null;
                // kind 63 likewise ignores source.
                return 500L;
            case 3:
                return ((ConfigSupplier) source).get();
            case 4:
                // Only a TimestampedSampleQueue result carries a value; any other result,
                // including null because instanceof rejects it, yields 0.
                SampleQueue result = ((LossResumeRecorder) source).getResult();
                TimestampedSampleQueue timestamped;
                long value;
                if (result instanceof TimestampedSampleQueue && (timestamped = (TimestampedSampleQueue) result) != null) {
                    value = timestamped.value;
                } else {
                    value = 0L;
                }
                return value;
            case 5:
                // Kinds 5 and 6 read two different keys from the same ConfigHolderD config source
                // and go through the shared lookup at the end.
                config1 = CollectionUtils4.getConfigSource(((ConfigHolderD) source).configSource);
                key = 36329835571734404L;
                break;
            case 6:
                config1 = CollectionUtils4.getConfigSource(((ConfigHolderD) source).configSource);
                key = 36329835571799941L;
                break;
            case 7:
                // Long reads such as this one return inside their case instead of breaking, so
                // they never reach the shared lookup.
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36610773679349410L;
                return CollectionUtils4.readLong(config2, key1);
            case 8:
            // Kinds 8 and 32 share the constant 10.
            case 32:
                return 10L;
            case 9:
                // Kinds 9, 10 and 11 use the same AccountInfo reader with three different keys.
                config2 = MobileConfigProvider.forUser((AccountInfo) source);
                key1 = 36612092232998970L;
                return CollectionUtils4.readLong(config2, key1);
            case 10:
                config2 = MobileConfigProvider.forUser((AccountInfo) source);
                key1 = 36612092233326652L;
                return CollectionUtils4.readLong(config2, key1);
            case 11:
                config2 = MobileConfigProvider.forUser((AccountInfo) source);
                key1 = 36612092232540216L;
                return CollectionUtils4.readLong(config2, key1);
            case 12: {
                // Always builds the holder with true, unlike kind 13, which negates a config read.
                UserSession session = (UserSession) source;
                return new SessionFlagHolder(session, true);
            }
            case 13:
                return createSessionFlagHolder(this);
            case 14:
                // Kinds 14, 15 and 16 all take the session from a ConfigHolderB2: 14 goes to the
                // shared lookup, 15 fetches an upload manager and 16 calls SessionConfigReader.
                config1 = CollectionUtils4.getConfigSource(((ConfigHolderB2) source).session);
                key = 36333902905767672L;
                break;
            case 15:
                return SlideOptimisticMediaUploadManager.getInstance(((ConfigHolderB2) source).session);
            case 16:
                return SessionConfigReader.read(((ConfigHolderB2) source).session);
            case 17:
                return createLiveChatPreviewRepository(this);
            case 18:
                // Same reader as kind 16, but here source itself must be the UserSession instead
                // of a holder.
                return SessionConfigReader.read((UserSession) source);
            case 19:
                // Kinds 19 to 22 take the session from a ConfigHolderC; 21 builds a new settings
                // repository on each call, and the others go to the shared lookup.
                config1 = MobileConfigProvider.forUser(((ConfigHolderC) source).session);
                key = 36333555013416524L;
                break;
            case 20:
                config1 = MobileConfigProvider.forUser(((ConfigHolderC) source).session);
                key = 36332498451460954L;
                break;
            case 21: {
                UserSession session = ((ConfigHolderC) source).session;
                return new GranularSelfPostNotifSettingsRepository(session);
            }
            case 22:
                config1 = MobileConfigProvider.forUser(((ConfigHolderC) source).session);
                key = 36332498451657565L;
                break;
            case 23:
                // Kinds 23 and 24 each pass source through CoreUtils.invokeFunction0 again and
                // take one half of the resulting MeasuredItem, second here and first in 24, so
                // reading both halves means two separate calls on source.
                return ((MeasuredItem) CoreUtils.invokeFunction0(source)).second;
            case 24:
                return ((MeasuredItem) CoreUtils.invokeFunction0(source)).first;
            case 25:
                // Returns source unchanged, so the supplier acts as a constant holder.
                return source;
            case 26:
                // Kinds 26 to 29 use the MiniPdpItemBuilder's userSession: 26 to 28 are flag
                // lookups, and 29 asks DescriptorHolder for a value.
                config1 = MobileConfigProvider.forUser(((MiniPdpItemBuilder) source).userSession);
                key = 36326000169145323L;
                break;
            case 27:
                config1 = MobileConfigProvider.forUser(((MiniPdpItemBuilder) source).userSession);
                key = 36326000167769053L;
                break;
            case 28:
                config1 = MobileConfigProvider.forUser(((MiniPdpItemBuilder) source).userSession);
                key = 36326000169604079L;
                break;
            case 29:
                return DescriptorHolder.get(((MiniPdpItemBuilder) source).userSession);
            case 30:
                // Kinds 30 and 31 build the reader from the QuickCaptureState's accountInfo.
                config1 = MobileConfigProvider.forUser(((QuickCaptureState) source).accountInfo);
                key = 36318526925711841L;
                break;
            case 31:
                config1 = MobileConfigProvider.forUser(((QuickCaptureState) source).accountInfo);
                key = 36318526926629358L;
                break;
            case 33:
                return VisualFeatureStore.getInstance(((ConfigHolderL) source).configSource);
            case 34:
                // Kinds 34 to 37 cast source to ClipsDraftSessionManager and use its userSession;
                // 35 gets the reader through getConfigSource, while 34, 36 and 37 use
                // MobileConfigProvider.forUser.
                ClipsDraftSessionManager manager = (ClipsDraftSessionManager) source;
                long sessionId = ClipsDraftSessionManager.SESSION_ID;
                config1 = MobileConfigProvider.forUser(manager.userSession);
                key = 36325755353780767L;
                break;
            case 35:
                manager = (ClipsDraftSessionManager) source;
                sessionId = ClipsDraftSessionManager.SESSION_ID;
                config1 = CollectionUtils4.getConfigSource(manager.userSession);
                key = 36330995212905981L;
                break;
            case 36:
                manager = (ClipsDraftSessionManager) source;
                sessionId = ClipsDraftSessionManager.SESSION_ID;
                config1 = MobileConfigProvider.forUser(manager.userSession);
                key = 36325755354108449L;
                break;
            case 37:
                manager = (ClipsDraftSessionManager) source;
                sessionId = ClipsDraftSessionManager.SESSION_ID;
                config1 = MobileConfigProvider.forUser(manager.userSession);
                key = 36325755353256472L;
                break;
            case 38: {
                UserSession session = (UserSession) source;
                // Builds a new store from a bare session on each call, while kind 33 goes through
                // getInstance and kinds 39 to 41 read config from an existing store's session.
                return new VisualFeatureStore(session);
            }
            case 39:
                config1 = CollectionUtils4.getConfigSource(((VisualFeatureStore) source).userSession);
                key = 36322834775753404L;
                break;
            case 40:
                config1 = CollectionUtils4.getConfigSource(((VisualFeatureStore) source).userSession);
                key = 36322834775818941L;
                break;
            case 41:
                config1 = CollectionUtils4.getConfigSource(((VisualFeatureStore) source).userSession);
                key = 36322834775556795L;
                break;
            case 42:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36594332542895801L;
                return CollectionUtils4.readLong(config2, key1);
            case 43:
                // Kinds 43 and 53 both call getValueFor on the shared ExperimentHelper2 instance,
                // passing a ConfigHolderE key here and a session in 53.
                return ExperimentHelper2.instance.getValueFor(((ConfigHolderE) source).key);
            case 44:
                config1 = CollectionUtils4.getConfigSource(((EventHandlerHolder) source).configSource);
                key = 36322710222619244L;
                break;
            // Side-effect case: it forwards a network transport change event to the holder's
            // handler and returns Unit, so the function still yields a value.
            case 45:
                ((EventHandlerHolder) source).handler.onHandleEvent(EventType3.NETWORK_TRANSPORT_CHANGE);
                return Unit.INSTANCE;
            case 46: {
                UserSession session = (UserSession) source;
                // The registry is reset for the session only when the experiment check is off;
                // Unit is returned either way.
                if (!ExperimentHelper2.isEnabled(session)) {
                    SessionRegistry2.instance.reset(session);
                }
                return Unit.INSTANCE;
            }
            case 47:
                // Kinds 47, 48, 49 and 51 read different keys from the IGDMDSyncFullManager's
                // session through the shared lookup.
                config1 = MobileConfigProvider.forUser(((IGDMDSyncFullManager) source).userSession);
                key = 36318088845535059L;
                break;
            case 48:
                config1 = MobileConfigProvider.forUser(((IGDMDSyncFullManager) source).userSession);
                key = 36328555677180272L;
                break;
            case 49:
                config1 = MobileConfigProvider.forUser(((IGDMDSyncFullManager) source).userSession);
                key = 36328555676983661L;
                break;
            case 50:
                // Returns the config source itself rather than a value read from it, so the caller
                // does its own reads; kinds 97 and 98 do the same for other holders.
                return CollectionUtils4.getConfigSource(((IGDMDSyncFullManager) source).userSession);
            case 51:
                config1 = MobileConfigProvider.forUser(((IGDMDSyncFullManager) source).userSession);
                key = 36328555677376882L;
                break;
            case 52:
                config1 = MobileConfigProvider.forUser(((DirectThreadStoreAuthoritativeStoreAdapter) source).userSession);
                key = 36325454709280850L;
                break;
            case 53:
                return ExperimentHelper2.instance.getValueFor(((DirectThreadStoreAuthoritativeStoreAdapter) source).userSession);
            case 54:
                // The only string read in the switch; the value from getMobileConfigString is
                // returned as is.
                return ObjectHelpers.getMobileConfigString(CollectionUtils4.getConfigSource(((ConfigHolderF) source).configSource), 36884466174264463L);
            case 55: {
                UserSession session = ((IgHatchSession) source).userSession;
                // Makes a new MuseSetupLogger for the hatch session on each call; kind 56 reads
                // config from the same session.
                return new MuseSetupLogger(session);
            }
            case 56:
                config1 = CollectionUtils4.getConfigSource(((IgHatchSession) source).userSession);
                key = 36331841322512641L;
                break;
            case 57:
                config1 = CollectionUtils4.getConfigSource(((ConfigHolderG) source).configSource);
                key = 36327443276586097L;
                break;
            case 58:
                // Kinds 58, 59 and 60 read three keys from the StoryUploadForegroundResumer's
                // session through the shared lookup.
                config1 = CollectionUtils4.getConfigSource(((StoryUploadForegroundResumer) source).userSession);
                key = 36320421003474448L;
                break;
            case 59:
                config1 = CollectionUtils4.getConfigSource(((StoryUploadForegroundResumer) source).userSession);
                key = 36332940833223801L;
                break;
            case 60:
                config1 = CollectionUtils4.getConfigSource(((StoryUploadForegroundResumer) source).userSession);
                key = 36329723902977840L;
                break;
            case 61:
                return createBatchSizeHolder(this);
            case 62:
                // Reads from the RelatedAdsPivotRepository's session through the shared lookup.
                config1 = MobileConfigProvider.forUser(((RelatedAdsPivotRepository) source).userSession);
                key = 36323972949493990L;
                break;
            case 63:
                // Builds its value through ComposeUtils.create without using source.
                return ComposeUtils.create();
            case 65:
                // Kinds 65 and 66 share the EngineRegistry's session: 65 goes to the shared
                // lookup, while 66 returns a long read directly.
                config1 = CollectionUtils4.getConfigSource(((EngineRegistry) source).userSession);
                key = 36333301610345892L;
                break;
            case 66:
                config2 = CollectionUtils4.getConfigSource(((EngineRegistry) source).userSession);
                key1 = 36614776587166204L;
                return CollectionUtils4.readLong(config2, key1);
            case 69:
                return buildSessionConfig(this);
            case 70:
                // Here and in kinds 76 and 77, source must already be a ConfigReader, so no
                // session step is needed.
                config2 = (ConfigReader) source;
                key1 = 36608286905605170L;
                return CollectionUtils4.readLong(config2, key1);
            case 71:
                return readLongConfigValue(this);
            case 72:
                return readDelayFloor(this);
            case 73:
                // Takes the reader from the ConfigHolderH config source and goes to the shared
                // lookup.
                config1 = CollectionUtils4.getConfigSource(((ConfigHolderH) source).configSource);
                key = 36326262161167698L;
                break;
            case 74:
                return readSessionLongValue(this);
            case 75:
                LikesListFragment fragment = (LikesListFragment) source;
                // Wraps the fragment in a new ConfigWrapperB on each call.
                return new ConfigWrapperB(fragment);
            case 76:
                config2 = (ConfigReader) source;
                key1 = 36600852305220374L;
                return CollectionUtils4.readLong(config2, key1);
            case 77:
                config2 = (ConfigReader) source;
                key1 = 36600852305285911L;
                return CollectionUtils4.readLong(config2, key1);
            case 78:
                // Kinds 78 to 94, apart from 82 and 90 to 92, which use helpers, read longs from
                // source converted by BooleanUtils.toConfigSource, each with its own key.
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36598915318091634L;
                return CollectionUtils4.readLong(config2, key1);
            case 79:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586021835395L;
                return CollectionUtils4.readLong(config2, key1);
            case 80:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586023408263L;
                return CollectionUtils4.readLong(config2, key1);
            case 81:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586022556292L;
                return CollectionUtils4.readLong(config2, key1);
            case 82:
                return readTimeoutMs(this);
            case 83:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586021114498L;
                return CollectionUtils4.readLong(config2, key1);
            case 84:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36603467939059361L;
                return CollectionUtils4.readLong(config2, key1);
            case 85:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36605417853360358L;
                return CollectionUtils4.readLong(config2, key1);
            case 86:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586023277190L;
                return CollectionUtils4.readLong(config2, key1);
            case 87:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36603467938207391L;
                return CollectionUtils4.readLong(config2, key1);
            case 88:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586020983424L;
                return CollectionUtils4.readLong(config2, key1);
            case 89:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36603467939255970L;
                return CollectionUtils4.readLong(config2, key1);
            case 90:
                return readFlagAlpha(this);
            case 91:
                return readFlagBeta(this);
            case 92:
                return readFlagGamma(this);
            case 93:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36600586022883973L;
                return CollectionUtils4.readLong(config2, key1);
            case 94:
                config2 = BooleanUtils.toConfigSource(source);
                key1 = 36603467938993824L;
                return CollectionUtils4.readLong(config2, key1);
            case 96:
                // Takes the reader from the ConfigHolderM config source and goes to the shared
                // lookup.
                config1 = CollectionUtils4.getConfigSource(((ConfigHolderM) source).configSource);
                key = 36330823414279496L;
                break;
            case 97:
                return CollectionUtils4.getConfigSource(((SessionStates) source).session);
            case 98:
                return CollectionUtils4.getConfigSource(((ConfigHolderO) source).configSource);
            case 99:
                // Differs from kind 98 on the same holder by calling forUserFlag with true instead
                // of getConfigSource.
                return MobileConfigProvider.forUserFlag(((ConfigHolderO) source).configSource, true);
            default:
                // Kinds with no case, such as 64, 67, 68, 95 or any value outside 0 to 99, return
                // null instead of throwing, so a wrong kind only shows up where the result is
                // used.
                return null;
        }
        // Cases that break out share this config lookup
        return CommonUtils.isMobileConfigEnabled(config1, key);
    }
}
