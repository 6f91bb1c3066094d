/*
 * Carries out one navigation action from a settings screen against this fragment, picking the
 * route by the action's concrete type. Routes are: pushing another settings screen, launching a
 * modal activity, launching coroutines for a Garvoria screen or an action, opening a URL, opening
 * a search screen, or logging an unsupported destination. Nothing happens once the fragment is no
 * longer added, and an unrecognised action type throws.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.modal.ModalActivity;
import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.ui.SettingsScreenNavigator$navigateToGarvoriaScreen$1;

import java.util.HashMap;
import java.util.Map;

/**
 * 설정 화면의 내비게이션 요청을 대상 종류별로 처리하는 런너블.
 */
public final class SettingsNavigationRunnable implements Runnable {
    public final ViewModelHolder2 fragment;
    public final ImportEvent2 destination;

    public SettingsNavigationRunnable(ImportEvent2 importEvent2, ViewModelHolder2 fragment) {
        this.fragment = fragment;
        this.destination = importEvent2;
    }

    @Override
    public final void run() {
        ViewModelHolder2 viewModelHolder2 = this.fragment;
        ContextScope scope;
        SuspendFunction2 block;
        // The destination is cast to NavigationEvent before the added check, so another
        // ImportEvent2 subtype throws ClassCastException even for a detached fragment.
        PendingAction2 action = ((NavigationEvent) this.destination).action;

        // requireActivity and requireContext below need an attached fragment, so every branch is
        // skipped once it is detached.
        if (FragmentUtils.isAdded(viewModelHolder2)) {
            if (action instanceof DismissAction3) {
                // The view model is notified before navigating; the ActionNavigation and
                // SearchNavigation branches do not make this call.
                ViewModelHolder2.getViewModel(viewModelHolder2).onNavigate();
                SettingsNavigator navigator = (SettingsNavigator) viewModelHolder2.navigator.getValue();
                FragmentActivity fragmentActivity = viewModelHolder2.requireActivity();
                SettingsTarget settingsTarget = ((DismissAction3) action).target;
                // A null target fails here, before any transaction helper is built.
                Preconditions.requireNonNullValue(settingsTarget);
                UserSession userSession = navigator.userSession;
                FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(fragmentActivity, userSession);
                fragmentTransactionHelper.setup();
                Bundle newBundle = ObjectHelpers.newBundle();
                // The next screen receives the target as screen_id, Boolean.FALSE under a
                // looked-up key, and a null entry_point.
                newBundle.putSerializable("screen_id", settingsTarget);
                newBundle.putSerializable(StringTable2.get(203), Boolean.FALSE);
                newBundle.putString("entry_point", null);
                // A fresh ViewModelHolder2 is the next screen, so this fragment type renders the
                // target screen based on its arguments.
                Fragment screenFragment = new ViewModelHolder2();
                screenFragment.setArguments(newBundle);
                fragmentTransactionHelper.setFragment(null, screenFragment);
                fragmentTransactionHelper.commit();
            } else if (action instanceof ModalNavigation) {
                ViewModelHolder2.getViewModel(viewModelHolder2).onNavigate();
                SettingsNavigator navigator2 = (SettingsNavigator) viewModelHolder2.navigator.getValue();
                Context requireContext = viewModelHolder2.requireContext();
                FragmentActivity fragmentActivity2 = viewModelHolder2.requireActivity();
                String str = ((ModalNavigation) action).screenName;
                Preconditions.requireNonNullString(str);

                UserSession userSession2 = navigator2.userSession;
                Bundle bundle = ObjectHelpers.newBundle();
                Preconditions.requireNonNull(userSession2);
                // Launches ModalActivity for the named screen with an empty bundle and the
                // navigator's session; the session is checked for null first.
                ModalLauncher modalLauncher = new ModalLauncher(fragmentActivity2, bundle, userSession2, ModalActivity.class, str);
                modalLauncher.prepare();
                modalLauncher.start(requireContext);
            } else if (action instanceof GarvoriaNavigation) {
                ViewModelHolder2.getViewModel(viewModelHolder2).onNavigate();
                GarvoriaNavigation garvoriaNavigation = (GarvoriaNavigation) action;
                viewModelHolder2.navigator.getValue();
                Context requireContext2 = viewModelHolder2.requireContext();
                UserSession userSession3 = viewModelHolder2.getSession();
                String str2 = garvoriaNavigation.route;
                FbtModel fbtModel = garvoriaNavigation.title;
                HashMap<String, String> hashMap = garvoriaNavigation.params;
                boolean z = garvoriaNavigation.flag;
                // Session, route and title must be non-null; params and the flag are passed
                // through without a check.
                StringResolver2.requireNonNulls(userSession3, str2, fbtModel);
                scope = IgApplicationScope.A00();
                // Launched in the scope from IgApplicationScope.A00() rather than any scope owned
                // by the fragment.
                block = new SettingsScreenNavigator$navigateToGarvoriaScreen$1(requireContext2, userSession3, fbtModel, str2, hashMap, null, null, z, false);
                CollectionUtils4.launch(block, scope);
            } else if (action instanceof UrlNavigation) {
                ViewModelHolder2.getViewModel(viewModelHolder2).onNavigate();
                viewModelHolder2.navigator.getValue();
                Context context = viewModelHolder2.requireContext();
                UserSession session = viewModelHolder2.getSession();
                String targetUri = ((UrlNavigation) action).url;
                // Here the fragment's own session is used, unlike the settings and modal branches,
                // which take it from the navigator.
                Preconditions.requireNonNullValue(session);
                Preconditions.requireNonNullString(targetUri);
                // A SecurityException or UnsupportedOperationException while parsing leaves uri
                // null, which falls through to openUrl below.
                Uri uri = null;
                try {
                    uri = UriParser.parse(targetUri);
                } catch (SecurityException | UnsupportedOperationException ignored) {
                }
                if (uri != null) {
                    String scheme = uri.getScheme();
                    // The scheme is lower-cased before the lookup, so "HTTPS" and "https" are
                    // treated alike; a URI with no scheme passes null.
                    String lowerCaseScheme = scheme != null ? ObjectHelpers.toLowerCaseLocale(scheme) : null;
                    // Schemes in externalSchemes open through an intent from PendingIntentProvider
                    // and return early. Any other scheme, or an unparsable URL, goes to
                    // SettingsNavigator.openUrl with the session.
                    if (ListUtils4.contains(SettingsNavigator.externalSchemes, lowerCaseScheme)) {
                        ActivityLauncher2.launch(context, PendingIntentProvider.instance.get().createIntent(context, uri));
                        return;
                    }
                }
                SettingsNavigator.openUrl(context, session, targetUri);
            } else if (action instanceof ActionNavigation) {
                Object value = viewModelHolder2.navigator.getValue();
                FragmentActivity fragmentActivity3 = viewModelHolder2.requireActivity();
                ActionNavigation actionNavigation = (ActionNavigation) action;
                String target = actionNavigation.target;
                HashMap<String, String> params = actionNavigation.params;
                ConfigValueLookup clickEvent = new ConfigValueLookup(viewModelHolder2, 57);
                scope = IgApplicationScope.A00();
                // The action runs as a coroutine in the same scope, given the activity, navigator
                // value, params, target and the click callback.
                block = new ActionRunnerContinuation(fragmentActivity3, value, params, viewModelHolder2, clickEvent, target, null, 3);
                CollectionUtils4.launch(block, scope);
            } else if (action instanceof SearchNavigation) {
                SettingsNavigator navigator5 = (SettingsNavigator) viewModelHolder2.navigator.getValue();
                FragmentActivity activity = viewModelHolder2.requireActivity();
                String searchValue = ((SearchNavigation) action).searchValue;
                ConfigValueLookup callback = new ConfigValueLookup(viewModelHolder2, 58);
                Preconditions.checkIndex(searchValue, 2);
                EntryPair entryPair = CollectionUtils4.pairOf("entrypoint", "settings_search");
                // The opened screen's arguments combine the search value under a looked-up key
                // with the pair entrypoint=settings_search.
                Map mapOfOne = CommonUtils.createMapOfOne(StringTable.get(310), searchValue, entryPair);
                SettingsNavigator.openScreen(activity, viewModelHolder2, navigator5, StringTable.get(1092), mapOfOne, callback);
            } else if (action instanceof UnsupportedNavigation) {
                // An unsupported destination is only logged as a warning; the user sees no
                // navigation.
                Logger9.warn("SettingsScreenFragment", StringUtils.concat("Unsupported navigation destination: ", ((UnsupportedNavigation) action).destination));
            } else {
                // Any PendingAction2 type not handled above throws, so each new subtype needs its
                // own branch here.
                throw CollectionUtils4.noWhenBranchMatched();
            }
        }
    }
}
