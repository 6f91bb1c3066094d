/*
 * Runs one of many no-argument debug-menu and UI actions as a single Function0. The constructor
 * stores an integer kind and a target object, and invoke switches on kind, casts target to the
 * type that branch needs and acts on it. Most branches end by returning Unit, but kind 68 returns
 * the feature check's result, kinds 69 and 70 return a boolean, and kind 60 returns a new consent
 * repository, so a caller must know which kind it holds. Both static factories build an invoker
 * and register it with the host's remember before returning it.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.settings.navigation.key.InternalHapticsPlaygroundKey;
import com.dalnera.barcelona.settings.navigation.key.MessageBotKey;
import com.dalnera.barcelona.tds.components.toast.TdsToastDragState;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.debug.devtoolv2.QuickPromotionDevToolV2Activity;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugActionInvoker extends LambdaBase implements Function0 {
	/**
	 * Chooses the branch in invoke and so fixes which type target must be; a kind paired with the
	 * wrong target fails at that branch's cast.
	 */
	public final int kind;
	public final Object target;

	/**
	 * Passes 0 to the base class, the same number of arguments that invoke takes.
	 */
	public DebugActionInvoker(Object target, int kind) {
		super(0);
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Same steps as createQueued: the new invoker goes to host.remember before the caller gets it.
	 */
	public static DebugActionInvoker createDispatched(RememberHost host, Object target, int kind) {
		DebugActionInvoker invoker = new DebugActionInvoker(target, kind);
		host.remember(invoker);
		return invoker;
	}

	public static DebugActionInvoker createQueued(RememberHost host, Object target, int kind) {
		DebugActionInvoker invoker = new DebugActionInvoker(target, kind);
		host.remember(invoker);
		return invoker;
	}

	@Override
	public Object invoke() {
		switch (kind) {
		case 6:
            NavigationDispatcher.dispatch((NavigationHost)target, InternalHapticsPlaygroundKey.INSTANCE);
            break;
		case 17:
            NavigationDispatcher.dispatch((NavigationHost)target, MessageBotKey.INSTANCE);
            break;
		case 21:
			// Unlike kinds 6 and 17, this kind goes through dispatchToHolder rather than
			// NavigationDispatcher.dispatch.
			DispatchHelpers.dispatchToHolder((NavigationHost)target, DebugNavigationKey.INSTANCE);
            break;
		case 22:
		case 50:
		case 52:
			// Kinds 22, 50 and 52 share this branch.
			ComposerFlags.setStateFalse(target);
            break;
		case 23:
			// Target must be a Context; the message text is fixed.
			ToastHelper.show((Context)target, "Failed to swap to Threads user session");
            break;
		case 24:
		case 26:
		case 27:
		case 28:
		case 30:
		case 31:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 45:
			// Thirteen kinds share this branch and differ only in the target they were built with.
			ComposerUtils.updateState(target);
            break;
		case 25:
		case 51:
			BooleanHelper.setStateTrue(target);
            break;
		case 29:
            // Any Exception from the lookup, including a missing class, is turned into a query
            // message instead of escaping invoke.
            try {
                Class.forName("com.facebook.redex.LongTailPlaceholder");
                ((SelectionViewModel)target).updateQuery("Class is loaded from the longtail module successfully!");
            } catch (Exception exception) {
                ((SelectionViewModel)target).updateQuery(StringUtils2.concat3("An error occurred: ", exception.getMessage(), " while loading the longtail module."));
            }
            break;
		case 32:
			Context context = (Context)target;
			// The Intent names the activity class directly, and the launch goes through the
			// launcher that the ShareLauncherProvider singleton supplies.
			Intent intent = new Intent(context, QuickPromotionDevToolV2Activity.class);
			((IntentLauncher)((LauncherRegistry)ShareLauncherProvider.getInstance()).getLauncher()).launch(context, intent);
            break;
		case 39:
            MutableState state = (MutableState)target;
            ItemList2 tokens = ThemeTokens.defaultTokens;
            // Flips the boolean: the current value is read first and its negation written back, so
            // each call toggles it.
            ComposerUtils.setBooleanState(state, !ChangeTracker.getBoolean(state));
            break;
		case 41:
			((MutableIntHolder2)target).setIntValue(0);
            break;
		case 42:
			((MutableIntHolder2)target).setIntValue(1);
            break;
		case 48:
            ((MutableIntHolder2)target).setIntValue(((MutableIntHolder2)target).getIntValue() + 1);
            break;
		case 63:
			SearchViewModel searchViewModel = (SearchViewModel)target;
			List list = NuxPrefLists.composerNuxPrefs;
			UserSession userSession2 = searchViewModel.userSession;
			// A null session fails here, before any store is read.
			Preconditions.checkNotNull(userSession2);
			// Kind 63 writes the shown list and kind 64 writes the dismissed list into the same
			// NUX store.
			NuxPrefLists.applyPrefs(HomecomingOptInStore.getInstance(userSession2).getStore(AppSurface.NUX, BannerState.class), NuxPrefLists.sharesheetShownPrefs);
			searchViewModel.updateQuery("Threads follow-up tooltip prerequisites primed");
            break;
		case 64:
			SearchViewModel searchViewModel2 = (SearchViewModel)target;
			List list1 = NuxPrefLists.composerNuxPrefs;
			UserSession userSession3 = searchViewModel2.userSession;
			Preconditions.checkNotNull(userSession3);
			NuxPrefLists.applyPrefs(HomecomingOptInStore.getInstance(userSession3).getStore(AppSurface.NUX, BannerState.class), NuxPrefLists.sharesheetDismissedPrefs);
			searchViewModel2.updateQuery("Threads follow-up tooltips dismissed");
            break;
		case 65:
			SearchViewModel searchViewModel3 = (SearchViewModel)target;
			BannerState banner = BannerState.getInstance(searchViewModel3.userSession);
			// Two separate resets: the banner's dismissed flag, then the upsell flag in the
			// post-view preferences.
			banner.setDismissed(false);
			PostViewStateRepository postViewState = PostViewStateRepository.getInstance(searchViewModel3.userSession);
			PreferenceEditor edit = postViewState.preferences.store.edit();
			edit.putBoolean("has_dismissed_permalink_podcast_consumption_upsell", false);
			edit.apply();
			// Called after apply so the repository is refreshed once the new flag has been put.
			PostViewStateRepository.refresh(postViewState);
			searchViewModel3.updateQuery("Podcast upsell prefs reset. A post you already featured still shows the card without the upsell — turn it off from the post-page menu, or use a not-yet-featured post.");
            break;
		case 68:
            return FeatureChecker.isEnabled((UserSession)target);
		case 69:
			// Kinds 69 and 70 read fields A04 and A05 of the drag state and reduce each to a sign;
			// for example -3.5 gives -1, 0 gives 0, 2 gives 1, and NaN fails both tests and gives
			// 1.
			float x = ActionStateHelper.readFloatState(((TdsToastDragState)target).A04);
            return !ComposerUtils.isSignSet(x < 0.0F ? -1 : (x == 0.0F ? 0 : 1));
		case 70:
			float y = ActionStateHelper.readFloatState(((TdsToastDragState)target).A05);
            return !ComposerUtils.isSignSet(y < 0.0F ? -1 : (y == 0.0F ? 0 : 1));
		case 40:
		case 43:
		case 44:
		case 46:
		case 47:
		case 49:
		case 53:
		case 54:
            // Eight kinds share the same toggle as kind 39.
            MutableState toggledState = (MutableState)target;
            ComposerUtils.setBooleanState(toggledState, !ChangeTracker.getBoolean(toggledState));
            break;
		case 55:
			ChannelSearchFragment channelSearchFragment = (ChannelSearchFragment)target;
			// Values 0, 1 and 2 map to status texts; any other value throws before the query is
			// updated.
			int consentState = ((MetaAIConsentRepositoryImpl) channelSearchFragment.contentSource.getValue()).getConsentState().intValue();
			String statusMessage;
			if (consentState == 0) {
				statusMessage = "Consent State: SEEN - NUX is not required";
			} else if (consentState == 1) {
				statusMessage = "Consent State: UNSEEN - NUX is required";
			} else if (consentState == 2) {
				statusMessage = "Consent State: UNKNOWN_SERVER_STATE - Server state unknown";
			} else {
				throw ComposerUtils.unexpectedBranch();
			}
			channelSearchFragment.updateChannelQuery(statusMessage);
            break;
		case 56:
			StateStore stateStore = (StateStore)target;
            // Kinds 56, 57 and 59 differ only in the last argument: 6, 8 and 7.
            PickerSaveAction.run(stateStore, ScopeProvider.getScope(stateStore), 6);
            break;
		case 57:
			StateStore stateStore1 = (StateStore)target;
            PickerSaveAction.run(stateStore1, ScopeProvider.getScope(stateStore1), 8);
            break;
		case 58:
			ChannelSearchFragment channelSearchFragment1 = (ChannelSearchFragment)target;
			try {
                // The success text is written only if resetLocal returns normally; otherwise the
                // exception message is appended to the error text.
                MetaAIConsentRepositoryImpl.resetLocal((MetaAIConsentRepositoryImpl) channelSearchFragment1.contentSource.getValue());
				channelSearchFragment1.updateChannelQuery("Reset Local - Success");
			} catch (Exception exception1) {
				channelSearchFragment1.updateChannelQuery(StringUtils2.concat2("Reset Local - Error: ", exception1.getMessage()));
			}
            break;
		case 59:
			StateStore stateStore2 = (StateStore)target;
            PickerSaveAction.run(stateStore2, ScopeProvider.getScope(stateStore2), 7);
            break;
		case 60:
			// Returns the repository instead of Unit.
			return new MetaAIConsentRepositoryImpl(((ChannelSearchFragment)target).userSession);
		case 61:
			SearchViewModel searchViewModel4 = (SearchViewModel)target;
			List list2 = NuxPrefLists.composerNuxPrefs;
			// Target is cast to both DebugFragment and SearchViewModel, so it must be both.
			Application application = ((DebugFragment)searchViewModel4).requireApplication();
			UserSession userSession = searchViewModel4.userSession;
			Preconditions.checkNotNullArgument(userSession, 1);
			HomecomingOptInStore optInStore = HomecomingOptInStore.getInstance(userSession);

			NuxPrefLists.applyPrefs(optInStore.getStore(AppSurface.NUX, BannerState.class), NuxPrefLists.allNuxPrefs);
			String localInstagramUserId = HighlighterSession.getInstance(userSession).account.userId;
			// Mapping null to empty lets the one isBlank check skip the per-account flags for a
			// missing id as well as a blank one.
			if (localInstagramUserId == null) {
				localInstagramUserId = "";
			}
			if (!StringUtils3.isBlank(localInstagramUserId)) {
				NuxPendingStore nuxPendingStore = new NuxPendingStore(application);
				// Sets all four pending flags to true, the opposite of kind 62.
				nuxPendingStore.setQuaternaryNuxPending(localInstagramUserId, true);
				nuxPendingStore.setSecondaryNuxPending(localInstagramUserId, true);
				nuxPendingStore.setTertiaryNuxPending(localInstagramUserId, true);
				nuxPendingStore.setPrimaryNuxPending(localInstagramUserId, true);
			}

			searchViewModel4.updateQuery("Threads client-side NUX state reset. QP/server-driven NUXes still need dedicated tools.");
            break;
		case 62:
			SearchViewModel searchViewModel5 = (SearchViewModel)target;
			List list5 = NuxPrefLists.composerNuxPrefs;
			Application application1 = ((DebugFragment)searchViewModel5).requireApplication();
			UserSession userSession1 = searchViewModel5.userSession;
			Preconditions.checkNotNullArgument(userSession1, 1);
			HomecomingOptInStore optInStore1 = HomecomingOptInStore.getInstance(userSession1);

			PreferenceStore preferenceStore = optInStore1.getStore(AppSurface.NUX, BannerState.class);
			// Taken once, so every long pref gets the same timestamp.
			long currentTimeMillis = System.currentTimeMillis();
			ArrayList arrayList = ListFactory5.newArrayListFor(NuxPrefLists.allNuxPrefs);
			// mark every NUX pref as already seen
			for (Object obj : NuxPrefLists.allNuxPrefs) {
				// Booleans become true, ints become 999, longs become the current time, and
				// StringSetter entries are copied unchanged. Any other type throws, and since
				// prefs are applied only after the loop, nothing has been written by then.
				if (obj instanceof PutBooleanOp) {
					PutBooleanOp booleanOp = (PutBooleanOp)obj;
					obj = PutBooleanOp.of(booleanOp.key, true);
				} else if (obj instanceof PutIntOp) {
					PutIntOp intOp = (PutIntOp)obj;
					obj = new PutIntOp(intOp.key, 999);
				} else if (obj instanceof PutLongOp) {
					PutLongOp longOp = (PutLongOp)obj;
					obj = new PutLongOp(longOp.key, currentTimeMillis);
				} else if (!(obj instanceof StringSetter)) {
					throw ComposerUtils.unexpectedBranch();
				}
				arrayList.add(obj);
			}
			NuxPrefLists.applyPrefs(preferenceStore, arrayList);
			String localInstagramUserId1 = HighlighterSession.getInstance(userSession1).account.userId;
			if (localInstagramUserId1 == null) {
				localInstagramUserId1 = "";
			}
			if (!StringUtils3.isBlank(localInstagramUserId1)) {
				NuxPendingStore nuxPendingStore1 = new NuxPendingStore(application1);
				// Clears all four pending flags, the reverse of kind 61.
				nuxPendingStore1.setQuaternaryNuxPending(localInstagramUserId1, false);
				nuxPendingStore1.setSecondaryNuxPending(localInstagramUserId1, false);
				nuxPendingStore1.setTertiaryNuxPending(localInstagramUserId1, false);
				nuxPendingStore1.setPrimaryNuxPending(localInstagramUserId1, false);
			}

			searchViewModel5.updateQuery("Threads NUXes suppressed — all tooltips/upsells marked as seen");
            break;
		case 66:
			SearchViewModel searchViewModel6 = (SearchViewModel)target;
			RecordOptInController recordOptInController = RecordOptInController.getInstance(searchViewModel6.userSession);
			// Starts a coroutine in the controller's own scope before the two setup keys are
			// removed.
			RecordOptInController.update(recordOptInController, false, true);
			LaunchContext launchContext = recordOptInController.launchContext;
			CoroutineLauncher.launch(recordOptInController.scope, new MuseCompletionContinuation(recordOptInController, null, 0), launchContext);
			PreferenceEditor edit1 = MuseSetupPreferences.getInstance(searchViewModel6.userSession).store.edit();
			edit1.remove("bcn_muse_inbox_setup_flow_completed");
			edit1.remove("bcn_muse_first_chat_setup_done");
			// The boolean from commit is handed to the DebugMessageTask launched in the view
			// model's scope.
			boolean commit = edit1.commit();
			LaunchScope scope = ScopeProvider.getScope(searchViewModel6);
			ComposerUtils.launchIn(new DebugMessageTask(searchViewModel6, null, 2, commit), scope);
            break;
		case 67:
			SearchViewModel searchViewModel7 = (SearchViewModel)target;
			Context appContext = ((DebugFragment)searchViewModel7).requireApplication();
			// Starts with the global pacing store so it is cleared even when no per-account file
			// matches.
			Set storeNames = SetFactory.newMutableSet(new String[] { "THREADS_REACHABILITY_GLOBAL_PACING_STORAGE" });
			File file = new File(appContext.getApplicationInfo().dataDir, "shared_prefs");
			// File.listFiles returns null when the directory is missing or cannot be read; the
			// null check then leaves only the global name in the set.
			File[] listFiles = file.listFiles();
			// also collect per-account stores whose name ends with the pacing store name
			if (listFiles != null) {
				for (File file2 : listFiles) {
					String name = file2.getName();
					Preconditions.checkNotNullValue(name);
					String baseName = StringUtils3.removeSuffix(".xml", name);
					// If removeSuffix leaves the name unchanged, the file did not end in .xml and
					// is skipped; for example "abc_" followed by the store name and .xml yields
					// the base name with the "abc_" prefix.
					if (!Preconditions.areEqual(baseName, file2.getName())) {
						Preconditions.checkNotNull(baseName);
						if (baseName.endsWith("THREADS_REACHABILITY_GLOBAL_PACING_STORAGE")) {
							storeNames.add(baseName);
						}
					}
				}
			}
			// Because storeNames is a Set, a file named exactly after the global store adds no
			// second entry, so each store is cleared once.
			Iterator it = storeNames.iterator();
			while (it.hasNext()) {
				String next = ComposerUtils.nextString(it);
				PreferenceEditor edit2 = DevicePreferences.getPreferences(appContext, next).edit();
				edit2.clear();
				edit2.apply();
			}
			// The count is the number of distinct stores cleared; the global store plus two
			// per-account stores reports 3.
			searchViewModel7.updateQuery(StringUtils2.concatWithCount("Reachability upsell pacing reset (", " stores). Applies to all accounts on this device.", storeNames.size()));
            break;
		default:
			((NavigationHost)target).navigateBack();
            break;
		}
        // Reached by every branch that ends in break.
        return Unit.INSTANCE;
	}
}
