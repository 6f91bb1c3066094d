/*
 * Runs one of eleven small actions, chosen by the tag fixed at construction, against a single
 * captured object, and returns the result as a Kotlin Function0 result. Tags 0 and 1 read a
 * country code from the telephony service. Tags 2 to 5 refresh an avatar store and then return a
 * launch constant, an eligibility flag or a default value. Tags 6 and 7 dismiss an avatar sheet
 * and report which button closed it. Tags 8 and 9 read permalink screen state, and every other tag
 * records a banner dismissal. Each branch casts the captured object to its own type, so pairing a
 * tag with the wrong object throws ClassCastException.
 */
package app.ui;

import android.telephony.TelephonyManager;

import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermalinkAvatarThunk extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke; any value outside 0 to 9, including negatives, runs the default
     * branch.
     */
    public final int tag;
    /**
     * The single argument the chosen branch works on; its runtime type must match the cast used by
     * that tag's branch.
     */
    public final Object captured;

    public PermalinkAvatarThunk(Object obj, int i) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.tag = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        String cachedGeoToken;
        switch (this.tag) {
            case 0: {
                AvatarStoreHolder avatarStoreHolder = (AvatarStoreHolder) this.captured;
                // getSystemService can return null or an object of another type; the instanceof
                // check below turns both cases into an empty string.
                Object systemService = avatarStoreHolder.context.getSystemService("phone");
                
                if (systemService instanceof TelephonyManager) {
                    TelephonyManager telephonyManager = (TelephonyManager) systemService;
                    
                    // The network country is the country of the network the device is currently
                    // registered on; a missing value gives "".
                    if (telephonyManager == null || (cachedGeoToken = telephonyManager.getNetworkCountryIso()) == null) {
                        return "";
                    }
                    
                    // Only a non-empty code is uppercased, for example "gb" becomes "GB"; an empty
                    // code returns "" without the locale work.
                    if (cachedGeoToken.length() > 0) {
                        // A fixed Locale.US keeps the uppercasing independent of the device
                        // locale, so a Turkish default locale cannot turn "i" into a dotted
                        // capital.
                        Locale locale = Locale.US;
                        Preconditions.requireNotNullLocale(locale);
                        return cachedGeoToken.toUpperCase(locale);
                    }
                    
                    return "";
                }
                
                return "";
            }
                
            case 1: {
                AvatarStoreHolder avatarStoreHolder = (AvatarStoreHolder) this.captured;
                Object systemService = avatarStoreHolder.context.getSystemService("phone");
                
                if (systemService instanceof TelephonyManager) {
                    TelephonyManager telephonyManager = (TelephonyManager) systemService;
                    
                    // Same steps as tag 0, but this reads the country of the SIM provider, which
                    // can differ from the network country while roaming.
                    if (telephonyManager == null || (cachedGeoToken = telephonyManager.getSimCountryIso()) == null) {
                        return "";
                    }
                    
                    if (cachedGeoToken.length() > 0) {
                        Locale locale = Locale.US;
                        Preconditions.requireNotNullLocale(locale);
                        return cachedGeoToken.toUpperCase(locale);
                    }
                    
                    return "";
                }
                
                return "";
            }
                
            case 2:
                // The store is refreshed for its side effect and its return value is ignored here;
                // the branch then returns a fixed launch action.
                AvatarConvergenceManager.refreshStore(((AvatarStateHolder) this.captured).convergence.avatarStore);
                return AvatarLaunchAction.LAUNCH;
                
            case 3:
                AvatarConvergenceManager.refreshStore(((AvatarStateHolder) this.captured).convergence.avatarStore);
                return AvatarLaunchState.LAUNCH;
                
            case 4:
                AvatarStateHolder stateHolder = (AvatarStateHolder) this.captured;
                AvatarConvergenceManager avatarConvergenceManager = stateHolder.convergence;
                AvatarStore avatarStore = avatarConvergenceManager.avatarStore;
                
                AvatarConvergenceManager.refreshStore(avatarStore);
                
                // Returns false unless the store state is ReadyAvatarState and a second
                // refreshStore call returns false; only that pair lets the later checks run.
                if (!(avatarStore.state instanceof ReadyAvatarState) || AvatarConvergenceManager.refreshStore(avatarStore)) {
                    return false;
                }
                
                TargetHolder4 targetHolder4 = avatarConvergenceManager.prefs;
                // A stored 0, which is also the default, means no timestamp has been recorded and
                // skips the cooldown check.
                long j = targetHolder4.target.sharedPrefs.getLong("key_last_avatar_convergence_launch_upsells_limit_reached_timestamp", 0L);
                
                // 86400000 ms is one day, and the division drops any part day. A stamp 6 days 23
                // hours old gives 6 and still blocks; one 7 full days old gives 7 and passes.
                if (j != 0 && (System.currentTimeMillis() - j) / 86400000L < 7) {
                    return false;
                }
                
                // Once the banner has been seen, the result stays false whatever the timestamp
                // says.
                if (targetHolder4.target.sharedPrefs.getBoolean("key_has_seen_avatar_convergence_banner", false)) {
                    return false;
                }
                
                if (DeviceInfo.isSuppressed(SessionContext6.getContext(avatarConvergenceManager.userSession))) {
                    return false;
                }
                
                // True only after store readiness, the seven-day cooldown, the seen flag and the
                // device check have all passed.
                return true;
                
            case 5:
                AvatarConvergenceManager.refreshStore(((AvatarStateHolder) this.captured).convergence.avatarStore);
                return ComposeUtils.createDefault();
                
            case 6:
                AvatarQuestsFragment questsFragment = (AvatarQuestsFragment) this.captured;
                // Tag 6 opens the edit page before dismissing; tag 7 only dismisses.
                questsFragment.openUrl("https://www.dalnera.com/avatar/edit/update");
                questsFragment.getSheet().dismiss();
                AvatarStateHolder avatarSheetState = (AvatarStateHolder) questsFragment.stateFlow.getValue();
                Preconditions.requireNonNull(((AvatarHost) questsFragment).avatarId);
                AvatarEditorCallback editorCallback = avatarSheetState.callback;
                // The first argument records whether launch state was LAUNCH when the sheet
                // closed; the second is SOURCE_LAUNCH here and SOURCE_DEFAULT in tag 7, which
                // tells the two buttons apart.
                editorCallback.report(
                    avatarSheetState.launchState.getValue() == AvatarLaunchState.LAUNCH ? Constants2.SOURCE_LAUNCH : Constants2.SOURCE_DEFAULT,
                    Constants2.SOURCE_LAUNCH,
                    ((AvatarHost) questsFragment).avatarId
                );
                return Unit.INSTANCE;
                
            case 7:
                AvatarQuestsFragment questsFragment2 = (AvatarQuestsFragment) this.captured;
                questsFragment2.getSheet().dismiss();
                AvatarStateHolder avatarLaunchSheetState = (AvatarStateHolder) questsFragment2.stateFlow.getValue();
                Preconditions.requireNonNull(((AvatarHost) questsFragment2).avatarId);
                AvatarEditorCallback editorCallback2 = avatarLaunchSheetState.callback;
                editorCallback2.report(
                    avatarLaunchSheetState.launchState.getValue() == AvatarLaunchState.LAUNCH ? Constants2.SOURCE_LAUNCH : Constants2.SOURCE_DEFAULT,
                    Constants2.SOURCE_DEFAULT,
                    ((AvatarHost) questsFragment2).avatarId
                );
                return Unit.INSTANCE;
                
            case 8:
                PermalinkContentStateHolder permalinkContentStateHolder = (PermalinkContentStateHolder) this.captured;
                PermalinkScreenCoordinator permalinkScreenCoordinator = PermalinkContentStateHolder.getCoordinator(permalinkContentStateHolder);
                
                // With no coordinator, the branch falls back to FeedStateFactory.empty().
                FeedStateFactory feedStateFactory = permalinkScreenCoordinator != null ? permalinkScreenCoordinator.feedState : null;
                
                if (feedStateFactory == null) {
                    feedStateFactory = FeedStateFactory.empty();
                }
                
                Object str = feedStateFactory.value;
                
                // Callers always get a non-null result: a missing value becomes the empty string.
                if (str == null) {
                    return "";
                }
                
                return str;
                
            case 9:
                PermalinkContentStateHolder permalinkContentStateHolder2 = (PermalinkContentStateHolder) this.captured;
                PermalinkScreenCoordinator permalinkScreenCoordinator2 = PermalinkContentStateHolder.getCoordinator(permalinkContentStateHolder2);
                
                boolean z = false;
                
                // A non-null pending state on the coordinator counts as present on its own.
                if (permalinkScreenCoordinator2 != null && permalinkScreenCoordinator2.pendingState != null) {
                    z = true;
                }
                
                ServiceProviderLambda takeServiceProviderLambda = new ServiceProviderLambda(permalinkContentStateHolder2, 65);
                
                // The lambda is always built, but because of short-circuiting it is invoked only
                // when no pending state was found.
                if (!z && !CollectionUtils4.isPresent(takeServiceProviderLambda.invoke())) {
                    return false;
                }
                
                return true;
                
            default:
                // Handles every tag not matched above.
                PermalinkScreenCoordinator permalinkScreenCoordinator3 = FeedViewModel3.getCoordinator((FeedViewModel3) this.captured);
                
                if (permalinkScreenCoordinator3 != null) {
                    PermalinkPaginator permalinkPaginator = permalinkScreenCoordinator3.paginator;
                    
                    // The dismissal is written only when the session status is retryable and the
                    // paginator reports itself eligible; otherwise nothing is stored and the
                    // result is false.
                    if (((BindingStatus) permalinkPaginator.loader.dataSource.status.session.getValue()).retryable && PermalinkPaginator.isEligible(permalinkPaginator)) {
                        BannerState bigBannerState = (BannerState) permalinkPaginator.cursor.state.flow.getValue();
                        long currentTimeMillis = System.currentTimeMillis();
                        PrefsEditor3 editor = ViewMathUtils.getPrimaryEntry(bigBannerState);
                        
                        // Stores the current wall-clock time in milliseconds under this key, then
                        // applies the edit before returning true.
                        editor.putLong("permalink_chaining_dismissed_at_millis", currentTimeMillis);
                        editor.apply();
                        
                        return true;
                    }
                }
                
                return false;
        }
    }
}
