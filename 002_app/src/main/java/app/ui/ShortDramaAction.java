/*
 * Turns one chat-details or short-drama series-page action into a zero-argument Kotlin function,
 * with `type` choosing the behaviour and `target` carrying the object it acts on. Chat actions
 * update the `ChatDetailsViewModel` state by copying `ChatDetails` with one field changed, or
 * launch a view-model coroutine. Series-page actions log events, then either start the purchase
 * host activity, dismiss the ad-free prompt or read an ad-free flag. Every branch returns
 * `Unit.INSTANCE` except type 10, which returns a Boolean.
 */
package app.ui;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Patterns;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.iap.ShortDramaIapManager;
import com.dalnera.shortdrama.iap.ui.ShortDramaPurchaseHostActivity;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ShortDramaAction extends _6jZ implements Function0 {
    /**
     * Picks the branch in invoke; types 0 and 6, and any value not listed, fall to the default
     * branch, which calls dismiss on a ChatDetailsViewModel.
     */
    public final int type;
    /**
     * Each branch casts this to the class it expects, so a type paired with a target of another
     * class throws ClassCastException when invoked.
     */
    public final Object target;

    public ShortDramaAction(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        ARP mutableStateFlow;
        Object value;
        ChatDetails updated;
        ARP mutableStateFlow2;
        Object value2;
        ChatDetails updated2;
        switch (this.type) {
            case 1:
                ChatDetailsViewModel viewModel = (ChatDetailsViewModel) this.target;
                ChatDetails chatDetails = (ChatDetails) viewModel.state.getValue();
                String str = chatDetails.link;
                // An empty link counts as acceptable and takes the launch path, as does one
                // matching Patterns.WEB_URL; text such as "abc" fails the pattern and goes to the
                // else branch.
                if (str.length() == 0 || Patterns.WEB_URL.matcher(str).matches()) {
                    _0rn scope = _0of.A00(viewModel);
                    CollectionUtils4.launch(new ViewModelSuspendLambda(viewModel, null, 22), scope);
                } else {
                    // Flags the entered link as invalid.
                    do {
                        // The read and copy repeat while ANV returns false, so each pass starts
                        // from the current value; the sixth copy argument, invalidLink, is the
                        // only field set, here to true.
                        mutableStateFlow = viewModel.mutableState;
                        value = mutableStateFlow.getValue();
                        ChatDetails chatDetails2 = (ChatDetails) value;
                        updated = ChatDetails.copy(chatDetails2.link, chatDetails2.title, chatDetails2.showPrompt, chatDetails2.editing, chatDetails2.enabled, true, chatDetails2.description, chatDetails2.metadata);
                    } while (!mutableStateFlow.ANV(value, updated));
                }
                return Unit.INSTANCE;
            case 2:
                ChatDetailsViewModel viewModel2 = (ChatDetailsViewModel) this.target;
                // Same retry pattern; the fourth copy argument, editing, is set to true and every
                // other field is carried over.
                do {
                    mutableStateFlow2 = viewModel2.mutableState;
                    value2 = mutableStateFlow2.getValue();
                    ChatDetails chatDetails3 = (ChatDetails) value2;
                    updated2 = ChatDetails.copy(chatDetails3.link, chatDetails3.title, chatDetails3.showPrompt, true, chatDetails3.enabled, chatDetails3.invalidLink, chatDetails3.description, chatDetails3.metadata);
                } while (!mutableStateFlow2.ANV(value2, updated2));
                return Unit.INSTANCE;
            case 3:
                ChatDetailsViewModel viewModel3 = (ChatDetailsViewModel) this.target;
                // Sets showPrompt, the third copy argument, to false.
                do {
                    mutableStateFlow2 = viewModel3.mutableState;
                    value2 = mutableStateFlow2.getValue();
                    ChatDetails chatDetails32 = (ChatDetails) value2;
                    updated2 = ChatDetails.copy(chatDetails32.link, chatDetails32.title, false, chatDetails32.editing, chatDetails32.enabled, chatDetails32.invalidLink, chatDetails32.description, chatDetails32.metadata);
                } while (!mutableStateFlow2.ANV(value2, updated2));
                return Unit.INSTANCE;
            case 4:
                ChatDetailsViewModel viewModel4 = (ChatDetailsViewModel) this.target;
                // Performs the same update as type 3: showPrompt becomes false.
                do {
                    mutableStateFlow2 = viewModel4.mutableState;
                    value2 = mutableStateFlow2.getValue();
                    ChatDetails chatDetails322 = (ChatDetails) value2;
                    updated2 = ChatDetails.copy(chatDetails322.link, chatDetails322.title, false, chatDetails322.editing, chatDetails322.enabled, chatDetails322.invalidLink, chatDetails322.description, chatDetails322.metadata);
                } while (!mutableStateFlow2.ANV(value2, updated2));
                return Unit.INSTANCE;
            case 5:
                ChatDetailsViewModel viewModel5 = (ChatDetailsViewModel) this.target;
                // Sets editing back to false, undoing type 2.
                do {
                    mutableStateFlow2 = viewModel5.mutableState;
                    value2 = mutableStateFlow2.getValue();
                    ChatDetails chatDetails3222 = (ChatDetails) value2;
                    updated2 = ChatDetails.copy(chatDetails3222.link, chatDetails3222.title, chatDetails3222.showPrompt, false, chatDetails3222.enabled, chatDetails3222.invalidLink, chatDetails3222.description, chatDetails3222.metadata);
                } while (!mutableStateFlow2.ANV(value2, updated2));
                return Unit.INSTANCE;
            case 7:
                FragmentRef fragmentRef = (FragmentRef) this.target;
                // A null reference skips logging entirely and still returns Unit.
                if (fragmentRef != null) {
                    ShortDramaSeriesPageFragment fragment = fragmentRef.fragment;
                    ImpressionContext impressionContext = AppHelpers.getSeriesPageData(fragment);
                    EventArgs eventArgs = ShortDramaSeriesPageFragment.getEventArgs(fragment);
                    // The event name travels with the session id from the series-page data, then
                    // the matching EventContext is dispatched with the same arguments.
                    AtomicFactory.invokePayment(eventArgs, "CONSIDERATION_PAGE_IMPRESSION", impressionContext.sessionId);
                    AppHelpers.dispatchEvent(EventContext.CONSIDERATION_PAGE_IMPRESSION, impressionContext, eventArgs);
                }
                return Unit.INSTANCE;
            case 8:
                ShortDramaSeriesPageFragment fragment2 = (ShortDramaSeriesPageFragment) this.target;
                // The fragment must be added, attached to an activity and holding an IAP manager;
                // if any check fails, nothing is logged or launched.
                if (fragment2.isAdded()) {
                    FragmentActivity activity = fragment2.getActivity();
                    if (activity != null) {
                        ShortDramaIapManager shortDramaIapManager = fragment2.iapManager;
                        if (shortDramaIapManager != null) {
                            BaseBundle bundle = fragment2.mArguments;
                            String playlistId;
                            // A missing arguments bundle or a missing "playlist_id" key both give
                            // an empty playlist id.
                            if (bundle == null || (playlistId = bundle.getString("playlist_id")) == null) {
                                playlistId = "";
                            }
                            ShortDramaSeriesPageFragment.getSeriesViewModel(fragment2).purchaseState.getValue();
                            ImpressionContext impressionContext2 = AppHelpers.getSeriesPageData(fragment2);
                            EventArgs eventArgs2 = ShortDramaSeriesPageFragment.getEventArgs(fragment2);
                            AtomicFactory.invokePayment(eventArgs2, "AD_FREE_CTA_TAP", impressionContext2.sessionId);
                            AppHelpers.dispatchEvent(EventContext.AD_FREE_CTA_TAP, impressionContext2, eventArgs2);
                            UserSession userSession = fragment2.getUserSession();
                            FragmentRef fragmentRef2 = new FragmentRef(fragment2);
                            _232 products = _232.A00;
                            // A null session fails here, after the tap event has already been
                            // logged.
                            Checks.requireNotNull(userSession);
                            ShortDramaIapState shortDramaIapState = new ShortDramaIapState();
                            shortDramaIapState.userSession = userSession;
                            shortDramaIapState.playlistId = playlistId;
                            shortDramaIapState.iapManager = shortDramaIapManager;
                            shortDramaIapState.products = products;
                            shortDramaIapState.listener = fragmentRef2;
                            // Store fence so the state is fully published before it is shared.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            Reference reference = ShortDramaPurchaseHostActivity.activeInstance;
                            // The host activity is started only when no instance is recorded or
                            // its reference has been cleared; a live instance makes this return
                            // without starting anything.
                            if (reference == null || reference.get() == null) {
                                // The state is placed in the static slot before startActivity is
                                // called.
                                ShortDramaPurchaseHostActivity.pendingState = shortDramaIapState;
                                Intent intent = new Intent(activity, ShortDramaPurchaseHostActivity.class);
                                activity.startActivity(intent);
                                // Passing 0 for both animations starts the host with no
                                // transition.
                                activity.overridePendingTransition(0, 0);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 9:
                ShortDramaSeriesPageFragment fragment3 = (ShortDramaSeriesPageFragment) this.target;
                ImpressionContext impressionContext3 = AppHelpers.getSeriesPageData(fragment3);
                EventArgs eventArgs3 = ShortDramaSeriesPageFragment.getEventArgs(fragment3);
                AtomicFactory.invokePayment(eventArgs3, "AD_FREE_CTA_DISMISS", impressionContext3.sessionId);
                AppHelpers.dispatchEvent(EventContext.AD_FREE_CTA_DISMISS, impressionContext3, eventArgs3);
                SeriesPageViewModel seriesViewModel = ShortDramaSeriesPageFragment.getSeriesViewModel(fragment3);
                // The dismiss event is published whether or not there is ad-free text.
                seriesViewModel.events.publish(DismissAdFreeEvent.INSTANCE);
                String str2 = ((TextHolder5) seriesViewModel.adFreeState.getValue()).text;
                // The follow-up coroutine runs only for non-empty text, which it receives together
                // with the view model.
                if (str2.length() > 0) {
                    _0rn scope2 = _0of.A00(seriesViewModel);
                    CollectionUtils4.launch(new SuspendStepContinuation(seriesViewModel, str2, null, 25), scope2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 10:
                AdFreeConfig adFreeConfig = (AdFreeConfig) this.target;
                // Unlike the other branches, this returns a Boolean: false for a null config,
                // otherwise the enabled flag passed as 1 or 0 to FlagHelpers.isEnabled with false
                // as the second argument.
                return adFreeConfig != null ? FlagHelpers.isEnabled(adFreeConfig.enabled ? 1 : 0, false) : false;
            default:
                ((ChatDetailsViewModel) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
