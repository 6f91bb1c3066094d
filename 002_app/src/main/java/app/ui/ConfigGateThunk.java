/*
 * A set of static functions, each taking one ConfigGateThunk and casting its target to the type it
 * needs, then computing a value from it. Most of them gate a feature on one or more mobile config
 * keys read for a session, combining keys with short-circuit AND or OR so later keys are read only
 * when earlier ones leave the answer open. Others build lists: matching configured strings to enum
 * entries, collecting trimmed titles, gathering media ids or supported entries, and assembling
 * composer button names. Results come back as Object, so booleans are boxed, and some functions
 * return null instead of an empty list or a value.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.messaging.merger.BcnClientMessageFetcher;
import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription;
import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder;
import com.dalnera.barcelona.share.data.messaging.RecentTargetPromotionSession;
import com.dalnera.business.scheduling.advancedsheet.AdvancedContentSchedulingViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.model.genai.GenAIParamsMetadata;
import com.dalnera.util.creation.wearable.WearableDevicesUtil;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that carries an integer kind and a target object; the static functions below read only
 * target, never kind.
 */
public final class ConfigGateThunk extends LambdaBase implements Function0 {
    /**
     * Set once at construction and stored unchanged; none of the static functions here reads it.
     */
    public final int kind;
    /**
     * Each static function casts this to the one type it expects, so a target of the wrong type
     * makes that cast throw ClassCastException.
     */
    public final Object target;

    public ConfigGateThunk(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Overload typed to UserSession; it stores the same two fields as the Object constructor.
     */
    @NeverInline
    public ConfigGateThunk(UserSession userSession, int i) {
        super(0);
        this.kind = i;
        this.target = userSession;
    }

    /**
     * Maps each key in composeOptionKeys to the first ComposeOption whose value equals it, keeping
     * key order. Keys with no match are dropped, and a repeated key adds its option again. For
     * keys ["a","zz"] where only "a" matches an option, the result has one element.
     */
    public static final Object composeOptions(ConfigGateThunk configGateThunk) {
        GenAIParamsMetadata genAIParamsMetadata = (GenAIParamsMetadata) configGateThunk.target;
        List list = genAIParamsMetadata.composeOptionKeys;
        AbstractCollection arrayList = null;
        // A null key list yields null, not an empty list, so callers must handle both results.
        if (list != null) {
            arrayList = new ArrayList();
            for (String key : (List<String>) list) {
                // A null key fails here before any matching is tried.
                Checks.checkNotNull(key);
                for (ComposeOption option : ComposeOption.values()) {
                    if (key.equals(option.value)) {
                        arrayList.add(option);
                        // Stops at the first matching option, so each key adds at most one entry.
                        break;
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns true at once if the item itself passes isItemEligible. Only when it fails are the
     * children scanned: the first child that is of type TARGET and is also eligible returns true.
     * If no child qualifies, or there are no children, the result is false.
     */
    public static final Object hasEligibleTarget(ConfigGateThunk configGateThunk) {
        ItemState itemState = (ItemState) configGateThunk.target;
        if (!ItemCheck.isItemEligible(itemState)) {
            Iterator it = itemState.children.iterator();
            while (it.hasNext()) {
                ItemEntry itemEntry = (ItemEntry) it.next();
                if (Checks.areEqual(itemEntry.type, ItemType.TARGET) && ItemCheck.isItemEligible(itemEntry)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Passes each non-null title through Texts.trim and keeps only results of nonzero length,
     * preserving item order. Null titles are skipped before trimming, and an empty item list gives
     * an empty list, never null.
     */
    public static final Object walletItemTitles(ConfigGateThunk configGateThunk) {
        Object obj;
        List list = ((WalletInfo) configGateThunk.target).items;
        AbstractCollection arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = ((TitleItem) it.next()).title;
            if (str != null) {
                String trimmed = Texts.trim(str).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    obj = trimmed;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    arrayList.add(obj);
                }
            }
        }
        return arrayList;
    }

    /**
     * Same filtering as walletItemTitles, applied to the chatData of a ChatSection.
     */
    public static final Object chatItemTitles(ConfigGateThunk configGateThunk) {
        Object obj;
        List list = ((ChatSection) configGateThunk.target).chatData;
        AbstractCollection arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = ((ChatItem) it.next()).title;
            if (str != null) {
                String trimmed = Texts.trim(str).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    obj = trimmed;
                } else {
                    obj = null;
                }
                if (obj != null) {
                    arrayList.add(obj);
                }
            }
        }
        return arrayList;
    }

    @NeverInline
    public static final Object sessionCacheFlag(ConfigGateThunk configGateThunk) {
        // Returns the cached Boolean when one is present. Only when cachedValue is null does it
        // read the As7 result for its key from the session config. That result is not written back
        // to cachedValue here, so every uncached call reads config again.
        SessionCache sessionCache = (SessionCache) configGateThunk.target;
        Boolean bool = sessionCache.cachedValue;
        if (bool != null) {
            return Boolean.valueOf(bool.booleanValue());
        }
        UserSession userSession = sessionCache.userSession;
        // A null session fails here before any config lookup.
        Checks.checkParameterNotNull(userSession, 0);
        return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36326811921504377L));
    }

    @NeverInline
    public static final Object sessionFlagSafe(ConfigGateThunk configGateThunk) {
        boolean z;
        // Any Throwable from the cast, the null check or the config read becomes false, so this
        // gate reports off on failure instead of throwing.
        try {
            UserSession userSession = (UserSession) configGateThunk.target;
            Checks.checkParameterNotNull(userSession, 0);
            z = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false)).As7(36326811922028671L);
            if (!z) {
                return false;
            }
        } catch (Throwable unused) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only when both As7 keys are false. The second key is read only if the first is
     * false, because a true first key already settles the result as false.
     */
    public static final Object bothGatesOff(ConfigGateThunk configGateThunk) {
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        boolean z = false;
        Checks.checkParameterNotNull(sessionContext, 0);
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(sessionContext, false)).As7(36333052502832310L)) {
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(sessionContext, false)).As7(36323547746944563L)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    /**
     * True when the key read through getConfigOrNull is true; otherwise the result falls back to a
     * second key read through getConfig. The first key is shared with globalOrSecondGate, which
     * differs only in its fallback key.
     */
    public static final Object globalOrFirstGate(ConfigGateThunk configGateThunk) {
        boolean z;
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfigOrNull(sessionContext)).As7(36325841252405947L)) {
            Checks.checkParameterNotNull(sessionContext, 0);
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(sessionContext, false)).As7(36323642229278479L)) {
                z = false;
                return Boolean.valueOf(z);
            }
        }
        z = true;
        return Boolean.valueOf(z);
    }

    /**
     * Same logic as globalOrFirstGate, with a different fallback key.
     */
    public static final Object globalOrSecondGate(ConfigGateThunk configGateThunk) {
        boolean z;
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfigOrNull(sessionContext)).As7(36325841252405947L)) {
            Checks.checkParameterNotNull(sessionContext, 0);
            if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(sessionContext, false)).As7(36319111039823552L)) {
                z = false;
                return Boolean.valueOf(z);
            }
        }
        z = true;
        return Boolean.valueOf(z);
    }

    /**
     * Only a UserSession target can turn this gate on; any other SessionContext yields false
     * without reading config.
     */
    public static final Object wearableGate(ConfigGateThunk configGateThunk) {
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        // Touches WearableDevicesUtil so its static state is loaded
        java.util.Map deviceMap = WearableDevicesUtil.deviceMap;
        boolean z = false;
        if (sessionContext instanceof UserSession) {
            Checks.checkParameterNotNull(sessionContext, 0);
            z = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(sessionContext, false)).As7(36331093997350534L);
        }
        return Boolean.valueOf(z);
    }

    /**
     * Reads its key from the config of the repository's session. targetGate checks the same key
     * but finds its config through ConfigLookup on the raw target.
     */
    @NeverInline
    public static final Object postRepositoryGate(ConfigGateThunk configGateThunk) {
        ConfigReader config = CommonHelpers.configFor(((PostRepository) configGateThunk.target).userSession);
        Checks.checkNotNull(config);
        return CommonUtils.isMobileConfigEnabled(config, 36330505586830202L);
    }

    @NeverInline
    public static final Object targetGate(ConfigGateThunk configGateThunk) {
        ConfigReader config = ConfigLookup.forTarget(configGateThunk.target);
        Checks.checkNotNull(config);
        return CommonUtils.isMobileConfigEnabled(config, 36330505586830202L);
    }

    /**
     * Returns the negation of the boolean param, so true here means the key is off.
     */
    public static final Object mediaAttachmentGate(ConfigGateThunk configGateThunk) {
        ConfigReader config = CommonHelpers.configFor(((MediaAttachmentUseCase) configGateThunk.target).userSession);
        Checks.checkNotNull(config);
        return SharedHelpers.negate(CommonHelpers.getBooleanParam(config, 36330505587878793L));
    }

    /**
     * Builds composer button names from a configured string. The steps are: parse the string into
     * keys, match each key to a CartUiState, remove DONE and re-add it through withElement, drop
     * FLOATING_BUTTON unless its own gate allows it, then pack the enum names of what remains.
     */
    public static final Object composerButtonNames(ConfigGateThunk configGateThunk) {
        String configured;
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        ConfigReader config = MobileConfigProvider.getConfig(sessionContext, false);
        Checks.checkParameterNotNull(config, 0);
        String str;
        // An unusable config or a null CjB result falls back to the empty string, which is then
        // split like any other value.
        if (!ContextUtils.isUsable(config) || (configured = ((MobileConfigUnsafeContext) config).CjB(36895581550413688L)) == null) {
            str = "";
        } else {
            str = configured;
        }
        EnumEntries entries = CartUiState.entries;
        List keys = CommonUtils.split(str, 1);
        ArrayList matched = CommonHelpers.newArrayList();
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            String key = StringHelpers.trimmedString(CommonUtils.nextString(it));
            // Each trimmed key picks the first CartUiState whose key equals it. Unknown keys are
            // dropped, and a repeated key adds its entry again.
            for (Object obj : CartUiState.entries) {
                if (key.equals(((CartUiState) obj).key)) {
                    if (obj != null) {
                        matched.add(obj);
                    }
                    break;
                }
            }
        }
        ButtonSet buttons;
        // If no key matched, including when the string was empty, the preset defaults are used
        // as-is.
        if (matched.isEmpty()) {
            buttons = CartUiState.defaults;
        } else {
            // Every DONE is removed here, so DONE appears only where ListHelpers.withElement
            // places it, whatever the configured list contained.
            AbstractCollection withoutDone = CommonHelpers.newArrayList();
            for (Object obj : matched) {
                if (obj != CartUiState.DONE) {
                    withoutDone.add(obj);
                }
            }
            List copied = ListHelpers.copyToList(withoutDone);
            buttons = ButtonSets.of(ListHelpers.withElement(CartUiState.DONE, copied));
        }
        FloatingButtonGate floatingButtonGate = new FloatingButtonGate(sessionContext, 0);
        Checks.checkParameterNotNull(buttons, 0);
        CartUiState floatingButton = CartUiState.FLOATING_BUTTON;
        // FLOATING_BUTTON stays only if isTrue holds for FloatingButtonGate's invoke result. The
        // gate is invoked only when the set actually contains that button.
        if (buttons.contains(floatingButton) && !CommonHelpers.isTrue(floatingButtonGate.invoke())) {
            buttons = buttons.without(floatingButton);
        }
        // The list is sized from buttons, then filled with each button's enum name in iteration
        // order before being packed.
        AbstractCollection names = ListFactory.newSizedList(buttons);
        Iterator buttonIterator = buttons.iterator();
        while (buttonIterator.hasNext()) {
            names.add(((CartUiState) buttonIterator.next()).name());
        }
        return StringHelpers.packStrings(names);
    }

    /**
     * Resolves every entry of the holder's state list in list order, giving one value per entry.
     */
    @NeverInline
    public static final Object stateValues(ConfigGateThunk configGateThunk) {
        StateHolder stateHolder = (StateHolder) configGateThunk.target;
        CardShadow cardShadow = CardShadows.DEFAULT;
        List stateList = StateLists.getStateList(stateHolder);
        AbstractCollection values = ListFactory.newSizedList(stateList);
        for (StateEntry stateEntry : (List<StateEntry>) stateList) {
            values.add(stateEntry.resolve());
        }
        return values;
    }

    /**
     * The config key is read only when FeatureEligibility passes for the session; otherwise the
     * result is false without reading config.
     */
    @NeverInline
    public static final Object publishPlanGate(ConfigGateThunk configGateThunk) {
        UserSession userSession = ((PublishPlan) configGateThunk.target).userSession;
        Checks.checkParameterNotNull(userSession, 0);
        return FeatureEligibility.isEnabled(userSession) ? ConfigChecks.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36327645138607413L) : false;
    }

    /**
     * True when the config key is on and StoryExperimentGate is off. The experiment check runs
     * only when the key is on.
     */
    public static final Object sessionHolderGate(ConfigGateThunk configGateThunk) {
        UserSession userSession = ((SessionHolder) configGateThunk.target).holder.session;
        return Boolean.valueOf(CommonHelpers.getBooleanParam(CommonHelpers.configFor(userSession), 36313037954615569L) && !StoryExperimentGate.isEnabled(userSession));
    }

    /**
     * Here the target is itself the config reader. Both As7 keys must be true, and the second is
     * read only if the first is.
     */
    @NeverInline
    public static final Object configReaderGate(ConfigGateThunk configGateThunk) {
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) ((ConfigReader) configGateThunk.target);
        return Boolean.valueOf(mobileConfigUnsafeContext.As7(36332631595447211L) && mobileConfigUnsafeContext.As7(36332631596037043L));
    }

    /**
     * Returns a new filter from SearchFilterFactory when the key is on, and null otherwise, so
     * callers get null rather than a default filter.
     */
    @NeverInline
    public static final Object powerSearchFilter(ConfigGateThunk configGateThunk) {
        UserSession userSession = ((PowerSearchFilterProvider) configGateThunk.target).userSession;
        if (CommonHelpers.getBooleanParam(CommonHelpers.configFor(userSession), 36333370329822681L)) {
            return SearchFilterFactory.create(userSession);
        }
        return null;
    }

    /**
     * The target is a list. Each element is taken through SharedHelpers.nextMedia, and its
     * stringId is kept if non-null, in list order.
     */
    @NeverInline
    public static final Object mediaIds(ConfigGateThunk configGateThunk) {
        AbstractCollection ids = CommonHelpers.newArrayList();
        Iterator it = ((List) configGateThunk.target).iterator();
        while (it.hasNext()) {
            String str = SharedHelpers.nextMedia(it).stringId;
            if (str != null) {
                ids.add(str);
            }
        }
        return ids;
    }

    /**
     * CutoutExperiment must pass before the key is read, and the key is read through
     * getConfigOrNull.
     */
    @NeverInline
    public static final Object cutoutGate(ConfigGateThunk configGateThunk) {
        UserSession userSession = (UserSession) configGateThunk.target;
        return Boolean.valueOf(CutoutExperiment.isEnabled(userSession) && CommonHelpers.getBooleanParam(MobileConfigProvider.getConfigOrNull(userSession), 36330256478857672L));
    }

    /**
     * Single-key gate read from the ClipMapper's session config.
     */
    @NeverInline
    public static final Object clipMapperGate(ConfigGateThunk configGateThunk) {
        return CommonUtils.isMobileConfigEnabled(CommonHelpers.configFor(((ClipMapper) configGateThunk.target).session), 36332833459500110L);
    }

    /**
     * Single-key gate read from the scheduling view model's session config.
     */
    @NeverInline
    public static final Object schedulingGate(ConfigGateThunk configGateThunk) {
        return CommonUtils.isMobileConfigEnabled(CommonHelpers.configFor(((AdvancedContentSchedulingViewModel) configGateThunk.target).session), 36326253570118975L);
    }

    /**
     * Single-key gate read from the permalink ads holder's session config.
     */
    @NeverInline
    public static final Object permalinkAdsGate(ConfigGateThunk configGateThunk) {
        return CommonUtils.isMobileConfigEnabled(CommonHelpers.configFor(((PermalinkAdsStateHolder) configGateThunk.target).session), 36329960127031399L);
    }

    /**
     * Combines five keys with AND: the first is read through getSessionConfig and the rest through
     * getConfig. Evaluation stops at the first false key, so later keys are not read and the
     * result is false.
     */
    public static final Object multiFlagGate(ConfigGateThunk configGateThunk) {
        UserSession userSession = ((SessionScopedFeature) configGateThunk.target).userSession;
        return CommonHelpers.getBooleanParam(CommonHelpers.getSessionConfig(userSession, false), 36322585666929067L)
                && CommonHelpers.getBooleanParam(MobileConfigProvider.getConfig(userSession, false), 36322585667912118L)
                && CommonHelpers.getBooleanParam(MobileConfigProvider.getConfig(userSession, false), 36322585672696288L)
                && CommonHelpers.getBooleanParam(MobileConfigProvider.getConfig(userSession, false), 36322585667060141L)
                ? CommonHelpers.getBooleanParam(MobileConfigProvider.getConfig(userSession, false), 36328366693310582L) : false;
    }

    /**
     * Checks the same key as messageFetcherGate, so changing that key affects both gates for a
     * given session.
     */
    @NeverInline
    public static final Object mergedInboxGate(ConfigGateThunk configGateThunk) {
        return CommonUtils.isMobileConfigEnabled(CommonHelpers.configFor(((MergedInboxSubscription) configGateThunk.target).session), 36330488407550822L);
    }

    @NeverInline
    public static final Object messageFetcherGate(ConfigGateThunk configGateThunk) {
        return CommonUtils.isMobileConfigEnabled(CommonHelpers.configFor(((BcnClientMessageFetcher) configGateThunk.target).session), 36330488407550822L);
    }

    /**
     * Single-key gate read from the composer state's session config.
     */
    public static final Object composerStateGate(ConfigGateThunk configGateThunk) {
        return CommonUtils.isMobileConfigEnabled(CommonHelpers.configFor(((ComposerState) configGateThunk.target).session), 36331347400421202L);
    }

    /**
     * Finds the first promotion in Promotion.all whose key equals the string from keyProvider.
     * Returns null when nothing matches, or when the match is dismissed and ChangeChecks does not
     * report lastState as changed. A dismissed promotion is returned again once isChanged is true.
     */
    public static final Object recentTargetPromotion(ConfigGateThunk configGateThunk) {
        RecentTargetPromotionSession recentTargetPromotionSession = (RecentTargetPromotionSession) configGateThunk.target;
        String promotionKey = SharedHelpers.invokeForString(recentTargetPromotionSession.keyProvider);
        // A null key from the provider fails here rather than matching nothing.
        Checks.checkNotNull(promotionKey);
        Iterator it = Promotion.all.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (promotionKey.equals(((Promotion) next).key)) {
                obj = next;
                break;
            }
        }
        Promotion promotion = (Promotion) obj;
        if (promotion == null || (promotion.dismissed && !ChangeChecks.isChanged(recentTargetPromotionSession.lastState))) {
            return null;
        }
        return promotion;
    }

    /**
     * Both As7 keys from the session config must be true; the second is read only if the first is.
     */
    public static final Object sessionConfigBothGate(ConfigGateThunk configGateThunk) {
        ConfigReader sessionConfig = CommonHelpers.getSessionConfig((SessionContext) configGateThunk.target, false);
        Checks.checkParameterNotNull(sessionConfig, 0);
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) sessionConfig;
        return Boolean.valueOf(mobileConfigUnsafeContext.As7(36331884271137047L) && mobileConfigUnsafeContext.As7(36331884271661338L));
    }

    /**
     * The first key, read from the session config, gates the second key, which is read through
     * getConfig and ConfigChecks. If the first key is off, the result is false without the second
     * read.
     */
    @NeverInline
    public static final Object sessionConfigGate(ConfigGateThunk configGateThunk) {
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        return CommonHelpers.getBooleanParam(CommonHelpers.getSessionConfig(sessionContext, false), 36330149104347392L) ? ConfigChecks.isEnabled(MobileConfigProvider.getConfig(sessionContext, false), 36330149104675076L)
                : false;
    }

    /**
     * Same pattern as sessionConfigGate, but both keys are read through getConfig.
     */
    public static final Object sessionGatePair(ConfigGateThunk configGateThunk) {
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        return CommonHelpers.getBooleanParam(MobileConfigProvider.getConfig(sessionContext, false), 36326438253778571L) ? ConfigChecks.isEnabled(MobileConfigProvider.getConfig(sessionContext, false), 36329990190557304L)
                : false;
    }

    /**
     * True only if both session-config keys are true. z is set to true before the second read, but
     * the code falls through to false when that read returns false.
     */
    public static final Object sessionConfigPair(ConfigGateThunk configGateThunk) {
        boolean z;
        SessionContext sessionContext = (SessionContext) configGateThunk.target;
        if (CommonHelpers.getBooleanParam(CommonHelpers.getSessionConfig(sessionContext, false), 36323874160527403L)) {
            z = true;
            if (CommonHelpers.getBooleanParam(CommonHelpers.getSessionConfig(sessionContext, false), 36323874160986158L)) {
                return Boolean.valueOf(z);
            }
        }
        z = false;
        return Boolean.valueOf(z);
    }

    /**
     * Keeps, in order, the entries for which transport.isSupported returns true. Each entry is
     * cast to String for the check, and the original object is what gets added.
     */
    public static final Object supportedEntries(ConfigGateThunk configGateThunk) {
        SessionBackedList sessionBackedList = (SessionBackedList) configGateThunk.target;
        List copyToList = ListHelpers.copyToList(sessionBackedList.entries);
        LogTransport logTransport = sessionBackedList.transport;
        AbstractCollection supported = CommonHelpers.newArrayList();
        for (Object obj : copyToList) {
            Object obj2 = obj;
            if (logTransport.isSupported((String) obj)) {
                supported.add(obj2);
            }
        }
        return supported;
    }

    /**
     * Both keys are read through getConfigOrNull, and the second is read only if the first is
     * true.
     */
    @NeverInline
    public static final Object mobileConfigPair(ConfigGateThunk configGateThunk) {
        boolean z = false;
        SessionContext sessionContext = ((SessionContext) configGateThunk.target);
        if (CommonHelpers.getBooleanParam(MobileConfigProvider.getConfigOrNull(sessionContext), 36332958012961921L)) {
            z = CommonHelpers.getBooleanParam(MobileConfigProvider.getConfigOrNull(sessionContext), 36332958013158530L);
        }
        return Boolean.valueOf(z);
    }
}
