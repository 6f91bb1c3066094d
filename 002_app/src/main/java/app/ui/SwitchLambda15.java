/*
 * Packs many one-argument callbacks into a single Function1 class, with the integer kind choosing
 * the branch that invoke runs. The three Object fields are filled by one of four constructors, and
 * for some kinds a constructor swaps the order of its arguments. Each branch casts the fields to
 * the types it expects, so a kind must only be paired with values of the matching types. Branches
 * variously forward the argument to captured callbacks, update Compose state or a state flow,
 * start login or navigation, log events, or build disposables and tasks from the captured values.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.feedbackhub.ui.FeedbackHubTabViewModel;
import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One Function1 shared by many call sites; kind picks the behaviour, the three captured values depend on it.
public final class SwitchLambda15 extends Lambda implements Function1 {
    /**
     * first, second and third carry no fixed meaning; each branch of invoke defines how it casts
     * and uses them.
     */
    public final Object first;
    public final int kind;
    public final Object second;
    public final Object third;

    @NeverInline
    public SwitchLambda15(int i, Object obj, Object obj2, Object obj3) {
        // Arity 1 matches the single argument that invoke accepts.
        super(1);
        this.kind = i;
        // The second argument is stored in third and the third argument in second, so callers must
        // pass values in that order.
        this.third = obj2;
        this.first = obj;
        this.second = obj3;
    }

    /**
     * Kinds 30 and 31 read these fields; both branches store the same layout: marker in first,
     * activity in second, fragment in third.
     */
    public SwitchLambda15(FragmentActivity fragmentActivity, CommercePageFragment commercePageFragment, ParentFragmentMarker parentFragmentMarker, int i) {
        super(1);
        this.kind = i;
        if (i != 30) {
            this.first = parentFragmentMarker;
            this.second = fragmentActivity;
            this.third = commercePageFragment;
            return;
        }
        this.third = commercePageFragment;
        this.first = parentFragmentMarker;
        this.second = fragmentActivity;
    }

    public SwitchLambda15(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        super(1);
        this.kind = i;
        this.first = mutableState;
        // Only for kind 23 are the last two states swapped. That puts mutableState2 in third
        // (cleared via setState) and mutableState3 in second (reset).
        if (i != 23) {
            this.second = mutableState2;
            this.third = mutableState3;
            return;
        }
        this.third = mutableState2;
        this.second = mutableState3;
    }

    public SwitchLambda15(StateHolder31 stateHolder31, LoginHost loginHost, SharedPrefsHolder sharedPrefsHolder, int i) {
        super(1);
        this.kind = i;
        // Kind 21 uses this layout (prefs, terms state, host). Kind 16 stores the host in second
        // and the prefs in third, matching the casts in its branch.
        if (i != 16) {
            this.first = sharedPrefsHolder;
            this.second = stateHolder31;
            this.third = loginHost;
            return;
        }
        this.third = sharedPrefsHolder;
        this.second = loginHost;
        this.first = stateHolder31;
    }

    @Override
    public final Object invoke(Object obj) {
        String string;
        switch (this.kind) {
            // Installs the three non-null callbacks into SessionSink's static fields: second
            // becomes onStart, first becomes onFinish, and third becomes onError. The argument is
            // ignored.
            case 0:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.second;
                float f = SessionSink.timeoutScale;
                Preconditions.requireNonNull(suspendFunction2);
                SessionSink.onStart = suspendFunction2;
                Function1 function1 = (Function1) this.first;
                Preconditions.requireNonNull(function1);
                SessionSink.onFinish = function1;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.third;
                Preconditions.requireNonNull(suspendFunction22);
                SessionSink.onError = suspendFunction22;
                return ResettingDisposable.create(33);
            case 1:
                Object obj2 = this.first;
                Object obj3 = this.second;
                Object obj4 = this.third;
                // Passes third before second, reversing the stored order.
                return new KindedLambda(1, obj2, obj4, obj3);
            case 2:
                Object values;
                ((Function1) this.second).invoke(this.first);
                MutableStateFlow mutableStateFlow = ((AdsLaunchState) this.third).flow;
                do {
                    values = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(values, ThreadInfoState.withFlags((ThreadInfoState) values, 3932159)));
                return ResettingDisposable.create(39);
            case 3:
                Object values2;
                ((Function1) this.second).invoke(this.first);
                MutableStateFlow mutableStateFlow2 = ((AdsLaunchState) this.third).flow;
                do {
                    values2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(values2, ThreadInfoState.withFlags((ThreadInfoState) values2, 2097151)));
                return ResettingDisposable.create(40);
            case 4:
                Preconditions.checkIndex(obj, 0);
                // The boolean state is cleared before the argument is handed to first and then to
                // second.
                StateUpdates.setBoolean(this.third, false);
                ObjectHelpers.invokeFunction1(this.first, obj);
                ObjectHelpers.invokeFunction1(this.second, obj);
                return Unit.INSTANCE;
            case 5:
                CleanupTarget cleanupTarget = (CleanupTarget) this.third;
                Disposer disposer = (Disposer) this.second;
                // The disposer is attached to the target before both are wrapped together with the
                // scope holder.
                cleanupTarget.attach(disposer);
                return new ScopedCleanup((ScopeHolder) this.first, cleanupTarget, disposer);
            case 6:
                // The invoke argument is unused; the filter's footer text goes to the queue and
                // then to the first callback.
                string = ((FilterType2) this.second).footerText;
                ((ShareQueue) this.third).enqueue(null, string);
                ObjectHelpers.invokeFunction1(this.first, string);
                return Unit.INSTANCE;
            case 7:
                BadgeModel5 badgeModel = (BadgeModel5) obj;
                Preconditions.checkIndex(badgeModel, 0);
                // The badge's owner id and the filter title are tracked before the tags message is
                // sent for that owner.
                String str = badgeModel.ownerId;
                ShareQueue queue = (ShareQueue) this.third;
                String str2 = ((FilterType2) this.second).title;
                TagContext tagContext = queue.tagContext;
                TagTracker tagTracker = TagTracker.INSTANCE;
                tagTracker.trackTag(tagContext.tagKey, tagContext.session, str2, str);
                ((ActionHandler15) this.first).sendTagsMessage(str, "tags", badgeModel.tags, null, null, null, null, null, EmptyList2.INSTANCE, false);
                return Unit.INSTANCE;
            case 8:
                string = ((FilterType2) this.second).footerText;
                ((FeedbackHubTabViewModel) this.third).submitFooter(null, string);
                ObjectHelpers.invokeFunction1(this.first, string);
                return Unit.INSTANCE;
            case 9:
                BadgeModel5 badgeModel2 = (BadgeModel5) obj;
                Preconditions.checkIndex(badgeModel2, 0);
                String str3 = badgeModel2.ownerId;
                FeedbackHubTabViewModel feedbackHubTabViewModel = (FeedbackHubTabViewModel) this.third;
                String str4 = ((FilterType2) this.second).title;
                TagContext tagContext2 = feedbackHubTabViewModel.tagContext;
                TagTracker tagTracker2 = TagTracker.INSTANCE;
                tagTracker2.trackTag(tagContext2.tagKey, tagContext2.session, str4, str3);
                ((ActionHandler15) this.first).sendTagsMessage(str3, "tags", badgeModel2.tags, null, null, null, null, null, EmptyList2.INSTANCE, false);
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.first).invoke(new Listener7(28, this.second, this.third));
                return Unit.INSTANCE;
            case 11:
                string = CollectionUtils4.toStringValue(obj);
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.third;
                // The argument is converted to a string and sent inside a kind-11 SwitchableAction
                // dispatched with true.
                actionDispatcher.dispatch(true, new SwitchableAction(this.second, actionDispatcher, this.first, string, 11));
                return Unit.INSTANCE;
            case 12:
                return new DisposableAction3(0, this.second, this.third, this.first);
            case 13:
                ((Function1) this.first).invoke(new Listener7(30, this.second, this.third));
                return Unit.INSTANCE;
            case 14:
                LoginErrorGeneric loginErrorGeneric = (LoginErrorGeneric) obj;
                Preconditions.checkIndex(loginErrorGeneric, 0);
                LoggedOutSwitchAccountsViewModel loggedOutSwitchAccountsViewModel = (LoggedOutSwitchAccountsViewModel) this.third;
                Activity activity = (Activity) this.first;
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.second;
                // In the legacy flow the error goes to handleError. Otherwise its fields seed an
                // AccountInfo for a fresh login, with a null display name or email replaced by an
                // empty string.
                if (loggedOutSwitchAccountsViewModel.useLegacyFlow) {
                    loggedOutSwitchAccountsViewModel.handleError(loginErrorGeneric);
                } else {
                    String str5 = loginErrorGeneric.errorCode;
                    String str6 = loginErrorGeneric.errorMessage;
                    String str7 = loginErrorGeneric.errorTitle;
                    String str8 = loginErrorGeneric.errorAction;
                    String str9 = loginErrorGeneric.displayName;
                    String str10 = str9 == null ? "" : str9;
                    String str11 = loginErrorGeneric.email;
                    loggedOutSwitchAccountsViewModel.startLogin(activity, new AccountInfo(loginErrorGeneric.flow, null, null, null, null, null, str11 == null ? "" : str11, str10, "", str5, str6, str7, null, loginErrorGeneric.errorDetail, str8, null, false, false, false, false), ComposeUtils2.newEntryPoint(6), suspendFunction23, false);
                }
                return Unit.INSTANCE;
            case 15:
                LoginErrorGeneric loginErrorGeneric2 = (LoginErrorGeneric) obj;
                Preconditions.checkIndex(loginErrorGeneric2, 0);
                SwitchAccountsViewModel switchAccountsViewModel = (SwitchAccountsViewModel) this.third;
                Activity activity2 = (Activity) this.first;
                SuspendFunction2 suspendFunction24 = (SuspendFunction2) this.second;
                if (switchAccountsViewModel.useLegacyFlow) {
                    switchAccountsViewModel.handleError(loginErrorGeneric2);
                } else {
                    String str12 = loginErrorGeneric2.errorCode;
                    String str13 = loginErrorGeneric2.errorMessage;
                    String str14 = loginErrorGeneric2.errorTitle;
                    String str15 = loginErrorGeneric2.errorAction;
                    String str16 = loginErrorGeneric2.displayName;
                    String str17 = str16 == null ? "" : str16;
                    String str18 = loginErrorGeneric2.email;
                    // Identical to kind 14 except for the view model type and entry point 7.
                    switchAccountsViewModel.startLogin(activity2, new AccountInfo(loginErrorGeneric2.flow, null, null, null, null, null, str18 == null ? "" : str18, str17, "", str12, str13, str14, null, loginErrorGeneric2.errorDetail, str15, null, false, false, false, false), ComposeUtils2.newEntryPoint(7), suspendFunction24, false);
                }
                return Unit.INSTANCE;
            case 16:
                // The login screen is shown when the terms impression flag was never stored or the
                // terms are already accepted. Otherwise second is cast to BaseViewModel, so that
                // object must be both a LoginHost and a BaseViewModel.
                if (!((SharedPrefsHolder) this.third).prefs.getBoolean("login_screen_terms_impression", false) || ((TermsState) CollectionUtils4.asTermsState(this.first)).termsAccepted) {
                    ((LoginHost) this.second).showLoginScreen();
                } else {
                    BaseViewModel baseViewModel = (BaseViewModel) this.second;
                    ViewModelSuspendLambda.startWithDefaultScope(baseViewModel, ScopeProvider2.scopeOf(baseViewModel), 12);
                }
                return ResettingDisposable.create(65);
            case 17:
                Object obj5 = this.first;
                Object obj6 = this.third;
                return new SnapshotChildTask(2, this.second, obj5, obj6);
            case 18:
                EventRouterA routerA = (EventRouterA) this.third;
                EventRouterA.handleEvent((EventPayloadA) this.second, routerA, (EventSource) this.first);
                return Unit.INSTANCE;
            case 19:
                EventRouterB routerB = (EventRouterB) this.third;
                EventRouterB.handleEvent((EventPayloadB) this.second, routerB, (EventSource) this.first);
                return Unit.INSTANCE;
            case 20:
                EventRouterC routerC = (EventRouterC) this.third;
                EventRouterC.handleEvent((EventPayloadC) this.second, routerC, (EventSource) this.first);
                return Unit.INSTANCE;
            case 21:
                // Same decision as kind 16, read from the field layout used by the other
                // constructor, but with a different return value.
                if (!((SharedPrefsHolder) this.first).prefs.getBoolean("login_screen_terms_impression", false) || ((TermsState) CollectionUtils4.asTermsState(this.second)).termsAccepted) {
                    ((LoginHost) this.third).showLoginScreen();
                } else {
                    BaseViewModel baseViewModel2 = (BaseViewModel) this.third;
                    ViewModelSuspendLambda.startWithDefaultScope(baseViewModel2, ScopeProvider2.scopeOf(baseViewModel2), 12);
                }
                return CodeTable.lookup(28);
            case 22:
                ItemSink itemSink = (ItemSink) this.first;
                Object obj7 = this.third;
                Object obj8 = this.second;
                // The task is assigned to the sink before it is wrapped and returned.
                itemSink.task = new TaskRunner10(7, itemSink, obj8, obj7);
                return ObjectWrapper.wrap(itemSink, 49);
            case 23:
                MutableState mutableState = (MutableState) this.first;
                BackgroundColor backgroundColor = Palette.defaultColor;
                // Clears all three states held by the kind-23 constructor.
                mutableState.setValue(null);
                ComposeUtils2.setState(this.third, null);
                StateResets.reset(this.second);
                return CodeTable.lookup(40);
            case 24:
                Function1 block = (Function1) this.second;
                Object obj9 = this.first;
                // The block runs on first before the disposable capturing first and third is
                // created.
                block.invoke(obj9);
                Object dependency = this.third;
                return new SwitchDisposable2(51, obj9, dependency);
            case 25:
                return Result3.resultOf(3);
            case 26:
            // Kinds 26 and 27 share a body: the state records a NoTimeout from the holder's
            // current timestamp before the argument is forwarded to first.
            case 27:
                Preconditions.requireNonNull(obj);
                ((MutableState) this.second).setValue(new NoTimeout(((BannerStateHolder) this.third).getTimestampMillis()));
                ObjectHelpers.invokeFunction1(this.first, obj);
                return Unit.INSTANCE;
            // Java matches case labels regardless of where default sits, so this branch handles
            // kind 28, kind 29 and any kind without a label.
            default:
                ViewEvent viewEvent = (ViewEvent) obj;
                Preconditions.requireNonNull(viewEvent);
                Object obj10 = viewEvent.payload;
                // Logging happens only when the payload is a View and a logger is set. The
                // reported position comes from List.indexOf, which is -1 if the model is absent.
                if (obj10 instanceof View) {
                    BottomSheetLogger bottomSheetLogger = ((ProductSectionSpec) this.third).logger;
                    if (bottomSheetLogger != null) {
                        Preconditions.requireNonNullMessage(obj10, StringTable.getString(9));
                        ModelBase4 modelBase4 = (ModelBase4) this.second;
                        bottomSheetLogger.logView((View) obj10, modelBase4.fieldReader.getStringObject(-569689631), TreeNode4.readStringOrEmpty(modelBase4.fieldReader, 1561923207), ((List) this.first).indexOf(modelBase4));
                    }
                }
                return Unit.INSTANCE;
            case 30:
                Bundle bundle = (Bundle) obj;
                Preconditions.checkIndex(bundle, 0);
                CommercePageFragment commercePageFragment = (CommercePageFragment) this.third;
                // A chained page passes its flag on to the new fragment's arguments.
                if (commercePageFragment.isChainedPdp) {
                    bundle.putBoolean(StringTable.getString(1262), true);
                }
                Fragment fragment = new CommercePageFragment();
                fragment.setArguments(bundle);
                // Navigation happens only when no parent marker was captured. hasPendingRefresh is
                // cleared either way.
                if (this.first == null) {
                    FragmentNavigator navigator = new FragmentNavigator((FragmentActivity) this.second, commercePageFragment.getUserSession5());
                    navigator.add(fragment);
                    navigator.commit();
                    navigator.finish();
                }
                commercePageFragment.hasPendingRefresh = false;
                return Unit.INSTANCE;
            case 31:
                Bundle bundle2 = (Bundle) obj;
                Preconditions.requireNonNull(bundle2);
                Fragment fragment2 = new CommercePageFragment();
                fragment2.setArguments(bundle2);
                if (this.first == null) {
                    FragmentNavigator navigator2 = new FragmentNavigator((FragmentActivity) this.second, ((CommercePageFragment) this.third).getUserSession5());
                    navigator2.add(fragment2);
                    navigator2.commit();
                    navigator2.finish();
                }
                return Unit.INSTANCE;
            case 32:
                ((MutableState) this.third).setValue(this.first);
                ObjectHelpers.invokeFunction1(this.second, obj);
                return Unit.INSTANCE;
        }
    }
}
