/*
 * Turns one View click into one of many actions on a single captured object, picked by an integer
 * kind fixed when the listener is built. Each case casts the stored target to the type its action
 * needs, so a kind and a target must be paired correctly by whoever creates the listener. Most
 * cases call TraceTokens.begin with a begin id, run the action, store a matching end id, and leave
 * the switch so that TraceTokens.end closes the pair at the bottom of onClick. Several kinds share
 * identical bodies and differ only in their trace ids, which keeps the call sites apart in traces.
 * The listener keeps no state of its own beyond the target and kind; all effects land on the
 * target or on shared helpers.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgEditText;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.follow.chaining.FriendingSearchBarView;
import com.dalnera.fxcal.upsell.common.FxIgFindFriendsFollowingTabUpsellImpl;
import com.dalnera.igds.components.banner.IgdsBanner;
import com.dalnera.igds.components.banner.IgdsInsetBanner;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.igds.components.switchbutton.IgdsSwitch;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.profile.edit.fragment.CompleteYourProfileFragment;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.Iterator;
import java.util.Map;

/**
 * Click listener that runs one of many actions on a captured target, selected by {@code kind}.
 * Each action is wrapped in a trace begin/end pair.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Object the chosen action works on. It is held as Object and cast per case, so a target of
     * the wrong type for its kind fails with ClassCastException only when the click arrives, not
     * when the listener is built. Case 62 checks it for null; the other cases use it directly.
     */
    public final Object target;
    /**
     * Selects the case in onClick. It is final, so one listener instance always runs the same
     * action. A value outside the handled cases reaches the default branch, which only records a
     * trace pair and does nothing else.
     */
    public final int kind;

    /**
     * Stores the pair as given with no validation; any mismatch between target type and kind shows
     * up later in onClick.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Builds a listener and hands it to ClickBinder.bind together with the view, leaving to that
     * helper how the view and listener are joined.
     */
    public static void attach(View view, Object target, int kind) {
        ClickBinder.bind(new DispatchingClickListener(target, kind), view);
    }

    /**
     * Installs the listener straight through View.setOnClickListener, which replaces whatever
     * click listener the view had before.
     */
    public static void attachDirect(View view, Object target, int kind) {
        view.setOnClickListener(new DispatchingClickListener(target, kind));
    }

    /**
     * Runs the action for kind on target. The clicked view argument is used only by case 16, which
     * forwards it to the cell's own listener; every other case acts on target alone.
     */
    @Override
    public final void onClick(View view) {
        // Hold the ids handed to TraceTokens.end after the switch; each breaking case sets both
        // before it leaves.
        int beginToken;
        int endToken;
        // Each case body is self-contained, and its casts assume the target was paired with this
        // kind when the listener was created.
        switch (kind) {
            case 0: {
                // Kind 0 resets the friending search bar held as target.
                beginToken = TraceTokens.begin(-1263024354);
                ((FriendingSearchBarView) target).reset();
                endToken = -1360755487;
                break;
            }
            case 1: {
                beginToken = TraceTokens.begin(1818204171);
                // Kind 1 reaches the upsell through two holders; only the inner state can be null,
                // while configHolder is read without a check.
                UpsellHolder holder = (UpsellHolder) target;
                UpsellHost cfg = holder.configHolder;
                UpsellState state = cfg.upsell;
                // With upsell state present, an event named by a string-table entry is recorded
                // before the upsell is marked dismissed, so the record precedes the state change.
                if (state != null) {
                    FxIgFindFriendsFollowingTabUpsellImpl impl = state.impl;
                    impl.recordEvent(StringTable.getString(861));
                    impl.markDismissed();
                }
                // Hiding runs whether or not upsell state existed, so a click still hides the
                // upsell even when there was nothing to record or mark dismissed.
                cfg.setUpsellVisible(false, false);
                endToken = -929451325;
                break;
            }
            case 2: {
                beginToken = TraceTokens.begin(-886639405);
                ToastFactory toastFactory = ToastFactories.instance;
                // The context comes from the view stored on the holder, not from the clicked view,
                // so the toast uses the target's context.
                Context context = ViewUtils.getContext(((ContextHolder) target).view);
                // The toast text is a string resource read from that context; the toast is built
                // and shown right away.
                toastFactory.make(context, context.getString(2131965039), 0, false).show();
                endToken = -1503171780;
                break;
            }
            case 3: {
                beginToken = TraceTokens.begin(2026214383);
                ((IconAction) target).onClick.invoke();
                endToken = -17985664;
                break;
            }
            case 4: {
                beginToken = TraceTokens.begin(1520758033);
                // Kinds 4 and 6 notify the banner's listener of a hide and change no view state
                // here; with no listener the click does nothing beyond its trace.
                IgdsBanner b = (IgdsBanner) target;
                BannerListener l = b.listener;
                if (l != null) {
                    l.onHide();
                }
                endToken = 727940686;
                break;
            }
            case 5: {
                beginToken = TraceTokens.begin(-1923601163);
                IgdsBanner b = (IgdsBanner) target;
                // Kinds 5 and 7 first update the banner's visibility through ViewHelpers and only
                // then tell the listener, so the listener sees the banner already updated.
                ViewHelpers.setVisible(b, -1715448844);
                BannerListener l = b.listener;
                if (l != null) {
                    l.onShow();
                }
                endToken = -564862499;
                break;
            }
            case 6: {
                beginToken = TraceTokens.begin(-220877310);
                // Same hide path as kind 4, applied to an inset banner instead of a full banner.
                IgdsInsetBanner b = (IgdsInsetBanner) target;
                BannerListener l = b.listener;
                if (l != null) {
                    l.onHide();
                }
                endToken = 408052656;
                break;
            }
            case 7: {
                beginToken = TraceTokens.begin(1250600536);
                IgdsInsetBanner b = (IgdsInsetBanner) target;
                // Same show path as kind 5, for the inset banner type.
                ViewHelpers.setVisible(b, -1709612970);
                BannerListener l = b.listener;
                if (l != null) {
                    l.onShow();
                }
                endToken = 1427664846;
                break;
            }
            case 8: {
                beginToken = TraceTokens.begin(-1037837403);
                ((View) target).callOnClick();
                endToken = -1024561781;
                break;
            }
            case 9: {
                // Kinds 9, 10 and 11 all clear the inline search box; only their trace ids differ.
                beginToken = TraceTokens.begin(-592544189);
                ((IgdsInlineSearchBox) target).clearText();
                endToken = 560447872;
                break;
            }
            case 10: {
                beginToken = TraceTokens.begin(-814682220);
                ((IgdsInlineSearchBox) target).clearText();
                endToken = 374572520;
                break;
            }
            case 11: {
                beginToken = TraceTokens.begin(1378714027);
                ((IgdsInlineSearchBox) target).clearText();
                endToken = -1106755598;
                break;
            }
            case 12: {
                beginToken = TraceTokens.begin(-39099814);
                IgdsListCell cell = (IgdsListCell) target;
                // Kind 12 flips the cell's checked flag by passing the negation of its current
                // value, so each click alternates the state.
                IgdsListCell.setChecked(cell, !cell.checked);
                endToken = 1951323481;
                break;
            }
            case 13: {
                beginToken = TraceTokens.begin(-834244200);
                IgdsListCell cell = (IgdsListCell) target;
                // Kind 13 needs the cell's switch; a missing switch is reported by the name
                // "igSwitch" and the click aborts with the thrown exception. The same
                // report-then-throw pattern guards each required child view below.
                IgdsSwitch s = cell.switchView;
                if (s == null) {
                    NullChecks.reportMissing("igSwitch");
                    throw ExceptionFactory.createAndThrow();
                }
                // The switch is clicked first and its state read back afterwards, so the cell is
                // told the state the click actually produced rather than a guessed toggle; the
                // final true is passed through to setSwitchChecked.
                s.performClick();
                boolean checked = s.isChecked();
                IgdsListCell.setSwitchChecked(cell, checked, true);
                endToken = 1425600904;
                break;
            }
            case 14: {
                beginToken = TraceTokens.begin(-1487536153);
                IgdsListCell cell = (IgdsListCell) target;
                // Kind 14 clicks the same switch but does not push the new state back into the
                // cell, unlike kind 13.
                View s = cell.switchView;
                if (s == null) {
                    NullChecks.reportMissing("igSwitch");
                    throw ExceptionFactory.createAndThrow();
                }
                s.performClick();
                endToken = 1860797919;
                break;
            }
            case 15: {
                beginToken = TraceTokens.begin(1874018355);
                IgdsListCell cell = (IgdsListCell) target;
                // Kind 15 toggles the cell's checkbox directly from its current state; a missing
                // checkbox aborts the click.
                CompoundButton cb = cell.checkBox;
                if (cb == null) {
                    NullChecks.reportMissing("checkBox");
                    throw ExceptionFactory.createAndThrow();
                }
                boolean checked = cb.isChecked();
                cb.setChecked(!checked);
                endToken = -2013473210;
                break;
            }
            case 16: {
                beginToken = TraceTokens.begin(-1221472015);
                IgdsListCell cell = (IgdsListCell) target;
                // Kind 16 forwards the clicked view to the cell's own listener first, so that
                // listener has already run even if one of the required child views below turns out
                // to be missing and the click aborts.
                View.OnClickListener cl = cell.clickListener;
                if (cl != null) {
                    cl.onClick(view);
                }
                // The title, subtitle, icon, dismiss and text-cell views are checked in that
                // order; the first missing one is reported by name and stops the rest, leaving
                // earlier views already updated.
                IgTextView t1 = cell.titleView;
                if (t1 == null) {
                    NullChecks.reportMissing("titleView");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewHelpers.setVisible(t1, 1656086868);
                IgTextView t2 = cell.subtitleView;
                if (t2 == null) {
                    NullChecks.reportMissing("subtitleView");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewHelpers.setVisible(t2, -93465409);
                IgImageView iv = cell.iconView;
                if (iv == null) {
                    NullChecks.reportMissing("iconView");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewHelpers.setVisible(iv, -6797688);
                IgImageView dv = cell.dismissView;
                if (dv == null) {
                    NullChecks.reportMissing("dismissView");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewHelpers.setVisible(dv, -2111479881);
                ViewGroup tc = cell.textCellView;
                if (tc == null) {
                    NullChecks.reportMissing("textCellView");
                    throw ExceptionFactory.createAndThrow();
                }
                ViewHelpers.setVisible(tc, 1767871044);
                endToken = 909412177;
                break;
            }
            case 17: {
                beginToken = TraceTokens.begin(1397100615);
                ((ActionPair) target).primary.invoke();
                endToken = 906299794;
                break;
            }
            case 18: {
                beginToken = TraceTokens.begin(996901425);
                ((ActionPair) target).secondary.invoke();
                endToken = 1006415532;
                break;
            }
            case 19: {
                beginToken = TraceTokens.begin(-920172552);
                ((Runnable) target).run();
                endToken = 1670361689;
                break;
            }
            case 20: {
                beginToken = TraceTokens.begin(-126695187);
                // Kinds 20, 22, 23 and 24 all end the find-friends flow through the same static
                // helper; only their trace ids differ.
                FindFriendsFragment.finishFlow((FindFriendsFragment) target);
                endToken = -1789692460;
                break;
            }
            case 21: {
                beginToken = TraceTokens.begin(386945117);
                FindFriendsFragment f = (FindFriendsFragment) target;
                // Kind 21 logs an entry under "find_friends_addressbook", then clears the step
                // controller when the fragment has one, or pops the parent back stack when it does
                // not.
                EntryLogger.logEntry(f.getLogger(), "find_friends_addressbook");
                StepController counter = f.counter;
                if (counter != null) {
                    counter.clear();
                } else {
                    AnalyticsSessionHelper.popParentBackStack(f);
                }
                endToken = -543279126;
                break;
            }
            case 22: {
                beginToken = TraceTokens.begin(-1001835103);
                FindFriendsFragment.finishFlow((FindFriendsFragment) target);
                endToken = -567554918;
                break;
            }
            case 23: {
                beginToken = TraceTokens.begin(1292253386);
                FindFriendsFragment.finishFlow((FindFriendsFragment) target);
                endToken = -436329786;
                break;
            }
            case 24: {
                beginToken = TraceTokens.begin(1994199480);
                FindFriendsFragment.finishFlow((FindFriendsFragment) target);
                endToken = 802773209;
                break;
            }
            case 25: {
                beginToken = TraceTokens.begin(178532655);
                FindFriendsFragment f = (FindFriendsFragment) target;
                // Kind 25 takes a config-driven path only when the logger is a UserSession and
                // flowConfig is present; that path logs the config value, starts the registration
                // helper under the flow's entry key, and breaks out early with the shared end id.
                SessionHandle session = f.getLogger();
                if ((session instanceof UserSession) && session != null) {
                    FlowConfig reg = f.flowConfig;
                    if (reg != null) {
                        ModuleInfo moduleInfo = f.getModuleInfo();
                        NullChecks.requireNonNullValue(moduleInfo);
                        EventLogger el = new EventLogger(moduleInfo, session);
                        el.log(reg.config.value);
                        RegistrationFlowHelper rfh = new RegistrationFlowHelper(
                                f, moduleInfo, session, null, reg);
                        rfh.start(FlowTypes.toName(reg.entryKey), null);
                        endToken = -701634922;
                        break;
                    }
                } else {
                    // When the logger is not a UserSession the session is read again before the
                    // privacy update below; a UserSession without flowConfig also falls through to
                    // that update.
                    session = f.getLogger();
                }
                PrivacyUpdater pu = PrivacyUpdater.instance;
                String modName = f.getModuleName();
                String regFlow = f.registrationFlowId;
                // The registration flow id is required for the privacy update; without it the
                // click aborts before any privacy or analytics call is made.
                if (regFlow == null) {
                    NullChecks.reportMissing("registrationFlow");
                    throw ExceptionFactory.createAndThrow();
                }
                String token = AccountMapper.getAccountToken(session);
                pu.updatePrivacy(session, modName, regFlow, token);
                // The start event is logged after the privacy update, and before any
                // step-controller work.
                FragmentAnalytics.logStart(f);
                // The skip path runs only when the fragment has a step controller; without one the
                // click ends after the privacy update and the start log.
                StepController counter = f.counter;
                if (counter != null) {
                    SkipCallback cb = new SkipCallback(f, counter);
                    ModuleInfo moduleInfo = f.getModuleInfo();
                    SessionHandle sessionB = f.getLogger();
                    EventLogger el2 = new EventLogger(moduleInfo, sessionB);
                    // The skip target is logged as given, or as "no_skip" when it is null, so one
                    // event is logged either way.
                    String st = f.skipTarget;
                    if (st == null) {
                        el2.log("no_skip");
                    } else {
                        el2.log(st);
                    }
                    ModuleInfo moduleInfo3 = f.getModuleInfo();
                    // This helper gets the skip callback and no flow config, unlike the config
                    // path above, and is started with the constant flow type and the registration
                    // flow id, which is read and checked again.
                    RegistrationFlowHelper rfh2 = new RegistrationFlowHelper(
                            f, moduleInfo3, session, cb, null);
                    String str2 = FlowTypes.toName(Constants.FLOW_TYPE);
                    String regFlow2 = f.registrationFlowId;
                    if (regFlow2 == null) {
                        NullChecks.reportMissing("registrationFlow");
                        throw ExceptionFactory.createAndThrow();
                    }
                    rfh2.start(str2, regFlow2);
                }
                endToken = -701634922;
                break;
            }
            case 26: {
                beginToken = TraceTokens.begin(1323516433);
                // Kinds 26, 29 and 30 navigate back from the target fragment through AppUtils.
                AppUtils.navigateBack((Fragment) target);
                endToken = -1993418642;
                break;
            }
            case 27: {
                beginToken = TraceTokens.begin(1901894648);
                AccountActions a = (AccountActions) target;
                // Kind 27 does nothing when getActivity returns null. Otherwise it moves the
                // activity's step controller to index 0 when one is found and sends the
                // skip-tapped event.
                FragmentActivity act = a.getActivity();
                if (act != null) {
                    StepController counter = ActivityLookup.findCounter(act);
                    if (counter != null) {
                        counter.setIndex(0);
                    }
                    NuxEvent ds = NuxEvent.SACNUXFollowFromLoggedInAccountsSkipTapped;
                    UserSession us = a.session;
                    // Sending the event needs a user session; a null session is reported and the
                    // click aborts, after the step index has already been changed.
                    if (us == null) {
                        ObjectHelpers.failUserSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    AppUtils.buildFetchRequest(us, ds).send();
                }
                endToken = 300703173;
                break;
            }
            case 28: {
                beginToken = TraceTokens.begin(1923444240);
                AccountActions a = (AccountActions) target;
                FragmentActivity act = a.getActivity();
                if (act != null) {
                    StepController counter = ActivityLookup.findCounter(act);
                    if (counter != null) {
                        // Kind 28 mirrors kind 27 but moves to index 1 and sends the done-tapped
                        // event instead.
                        counter.setIndex(1);
                    }
                    NuxEvent ds = NuxEvent.SACNUXFollowFromLoggedInAccountsDoneTapped;
                    UserSession us = a.session;
                    if (us == null) {
                        ObjectHelpers.failUserSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FetchRequest fr = AppUtils.buildFetchRequest(us, ds);
                    // The request carries how many users were selected, so three selected users
                    // send follow_users_count = 3 and an empty selection sends 0.
                    int n = a.selectedUsers.size();
                    fr.addParam("follow_users_count", n);
                    fr.send();
                }
                endToken = 583644215;
                break;
            }
            case 29: {
                beginToken = TraceTokens.begin(1746364698);
                AppUtils.navigateBack((Fragment) target);
                endToken = -2060789297;
                break;
            }
            case 30: {
                beginToken = TraceTokens.begin(862882080);
                AppUtils.navigateBack((Fragment) target);
                endToken = -564312238;
                break;
            }
            case 31: {
                beginToken = TraceTokens.begin(-1250798857);
                InterestPickerFragment f = (InterestPickerFragment) target;
                // Kind 31 follows kind 21's pattern for the interest picker: log the entry, then
                // clear the step controller or pop the parent back stack.
                SessionHandle l = ObjectHelpers.getInteractor(f.userRef);
                EntryLogger.logEntry(l, "nux_interest_picker");
                StepController cleared = f.counter;
                if (cleared != null) {
                    cleared.clear();
                } else {
                    AnalyticsSessionHelper.popParentBackStack(f);
                }
                endToken = 1707995100;
                break;
            }
            case 32: {
                beginToken = TraceTokens.begin(-1064937804);
                InterestPickerFragment f = (InterestPickerFragment) target;
                SessionHandle l = ObjectHelpers.getInteractor(f.userRef);
                // Kind 32 logs the picker step with the registration flow and account token, then
                // a page view; a missing registration flow aborts before any logging.
                String regFlow = f.registrationFlow;
                if (regFlow == null) {
                    NullChecks.reportMissing("registrationFlow");
                    throw ExceptionFactory.createAndThrow();
                }
                String token = AccountMapper.getAccountToken(l);
                NuxStepLogger.log(l, null, "nux_interest_picker", regFlow, token);
                FragmentAnalytics.logPageView(f);
                Integer zero0 = 0;
                // The request is all nulls apart from the seventeenth argument, which carries 0
                // here, the same slot kind 34 fills with the selection count.
                ShareRequest sr = new ShareRequest(
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        zero0, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null);
                FragmentAnalytics.logFinish(f, sr, false);
                StepController cl = f.counter;
                // After the finish log the step controller, if present, moves to index 0.
                if (cl != null) {
                    cl.setIndex(0);
                }
                endToken = -1939332579;
                break;
            }
            case 33: {
                beginToken = TraceTokens.begin(1968282311);
                InterestPickerFragment f = (InterestPickerFragment) target;
                SessionHandle l = ObjectHelpers.getInteractor(f.userRef);
                String regFlow = f.registrationFlow;
                if (regFlow == null) {
                    NullChecks.reportMissing("registrationFlow");
                    throw ExceptionFactory.createAndThrow();
                }
                // Kind 33 logs a registration step for the picker and then finishes the step
                // controller when there is one.
                RegistrationLogger.logStep(l, null, null, null, "nux_interest_picker", regFlow);
                StepController cl = f.counter;
                if (cl != null) {
                    cl.finish();
                }
                endToken = 1504935477;
                break;
            }
            case 34: {
                beginToken = TraceTokens.begin(2073417533);
                InterestPickerFragment f = (InterestPickerFragment) target;
                PrivacyUpdater pu = PrivacyUpdater.instance;
                // Kind 34 reads settings for the user, requires the registration flow, updates
                // privacy for "nux_interest_picker" and logs the start before applying the pending
                // selections.
                SessionContext ctx = ObjectHelpers.getSettings(f.userRef);
                String regFlow = f.registrationFlow;
                if (regFlow == null) {
                    NullChecks.reportMissing("registrationFlow");
                    throw ExceptionFactory.createAndThrow();
                }
                String token = AccountMapper.getAccountToken(ctx);
                pu.updatePrivacy(ctx, "nux_interest_picker", regFlow, token);
                FragmentAnalytics.logStart(f);
                // Each pending entry is applied with its key as a long id and its value as a
                // boolean. A selection is logged only when selectedIds holds a name for the id, so
                // an entry mapping 42 to true logs "select" with id "42" only if 42 has a name.
                Iterator it = CollectionHelpers.entrySetIterator(f.selectionMap);
                while (it.hasNext()) {
                    Map.Entry entry = CollectionHelpers.nextEntry(it);
                    long k = CollectionHelpers.toLong(entry.getKey());
                    Object v = entry.getValue();
                    boolean pk = CollectionHelpers.toBoolean(v);
                    InterestPickerFragment.updateSelection(f, k, pk);
                    String action = pk ? "select" : "unselect";
                    String name = (String) f.selectedIds.get(k);
                    if (name != null) {
                        String kStr = String.valueOf(k);
                        f.logSelection(action, name, kStr);
                    }
                }
                // selectedCount is read after the loop, so it reflects the selections just
                // applied; shouldSelect decides the last argument of the finish log.
                int sel = f.selectedCount;
                boolean sub = ComposerHelpers.shouldSelect(sel);
                Integer bi = sel;
                // The count goes in the same seventeenth slot that kind 32 fills with 0.
                ShareRequest sr = new ShareRequest(
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        bi, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null);
                FragmentAnalytics.logFinish(f, sr, sub);
                StepController cnt = f.counter;
                if (cnt != null) {
                    // With a step controller, any selection moves to index 1 and none to index 0,
                    // so a count of 2 gives 1 and a count of 0 gives 0; without a controller the
                    // parent back stack is popped instead.
                    int next = f.selectedCount > 0 ? 1 : 0;
                    cnt.setIndex(next);
                } else {
                    AnalyticsSessionHelper.popParentBackStack(f);
                }
                endToken = -255632780;
                break;
            }
            case 35: {
                beginToken = TraceTokens.begin(2105014051);
                WaConnectFragment f = (WaConnectFragment) target;
                SessionRef ref = f.sessionRef;
                // Kind 35 logs the step with the fragment's entry name and flow type, a page view,
                // a share event for the user session, and a finish with no request, in that order.
                SessionHandle l = ObjectHelpers.getInteractor(ref);
                String token = AccountMapper.getAccountToken(l);
                NuxStepLogger.log(l, null, f.entryName, f.nuxFlowType, token);
                FragmentAnalytics.logPageView(f);
                ShareLogger.instance.log(ObjectHelpers.getUserSession(ref), "IG_TO_WA_CREATION_NUX");
                FragmentAnalytics.logFinish(f, null, false);
                // requireActivity throws when the fragment has no activity, so the step index is
                // changed only for an attached fragment, and only when a controller is found.
                FragmentActivity act = f.requireActivity();
                StepController cnt = ActivityLookup.findCounter(act);
                if (cnt != null) {
                    cnt.setIndex(0);
                }
                endToken = -1490908252;
                break;
            }
            case 36: {
                beginToken = TraceTokens.begin(-1735743289);
                PresenterHolder h = (PresenterHolder) target;
                // Kind 36 runs the holder's presenter.
                h.presenter.execute();
                endToken = -2110035785;
                break;
            }
            case 37: {
                TraceTokens.begin(539248566);
                EditProfileFieldsController c = (EditProfileFieldsController) target;
                AppUtils.throwNotImplemented(c.requireHostActivity(), c.session);
                throw ExceptionFactory.createAndThrow();
            }
            case 38: {
                beginToken = TraceTokens.begin(-479606276);
                endToken = -1675337571;
                break;
            }
            case 39: {
                TraceTokens.begin(-697610346);
                EditProfileFieldsController c = (EditProfileFieldsController) target;
                UserSession us = c.session;
                String value = c.fieldHolder.value;
                ViewEventLogger.log(ViewEvent.CONTACT_SYNC, us, value, us.userId, null);
                AppUtils.throwNotImplemented(c.requireHostActivity(), us);
                throw ExceptionFactory.createAndThrow();
            }
            case 40: {
                beginToken = TraceTokens.begin(-1310718722);
                // Kinds 40 and 41 both save the profile field changes through the controller's
                // static helper.
                EditProfileFieldsController.saveChanges((EditProfileFieldsController) target);
                endToken = 1608805021;
                break;
            }
            case 41: {
                beginToken = TraceTokens.begin(1071908665);
                EditProfileFieldsController.saveChanges((EditProfileFieldsController) target);
                endToken = 1544420552;
                break;
            }
            case 42: {
                beginToken = TraceTokens.begin(512498450);
                // Kinds 42, 43 and 54 pass the target to CollectionHelpers.refresh without a cast,
                // so their target type is not checked here.
                CollectionHelpers.refresh(target);
                endToken = 1877873240;
                break;
            }
            case 43: {
                beginToken = TraceTokens.begin(-226123545);
                CollectionHelpers.refresh(target);
                endToken = 616033964;
                break;
            }
            case 44: {
                beginToken = TraceTokens.begin(-110709341);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                // Kinds 44 to 47 dismiss the profile fragment only while isAdded is true, so a tap
                // after the fragment was removed does nothing.
                boolean added = f.isAdded();
                if (added) {
                    ViewUtils.dismissFragment(f);
                }
                endToken = 2116057585;
                break;
            }
            case 45: {
                beginToken = TraceTokens.begin(-1255927193);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                boolean added = f.isAdded();
                if (added) {
                    ViewUtils.dismissFragment(f);
                }
                endToken = -1220503812;
                break;
            }
            case 46: {
                beginToken = TraceTokens.begin(1169056160);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                boolean added = f.isAdded();
                if (added) {
                    ViewUtils.dismissFragment(f);
                }
                endToken = -2109709919;
                break;
            }
            case 47: {
                beginToken = TraceTokens.begin(-1346560319);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                boolean added = f.isAdded();
                if (added) {
                    ViewUtils.dismissFragment(f);
                }
                endToken = -1373408675;
                break;
            }
            case 48: {
                beginToken = TraceTokens.begin(-1876719660);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                // Kind 48 maps the focused form field, compared by identity, to one of three field
                // constants; with no focused field, or a field other than name, website or bio,
                // nothing happens beyond the trace.
                IgFormField cur = f.currentField;
                Integer field = null;
                if (cur != null) {
                    if (cur == f.nameField) {
                        field = Constants.FIELD_NAME;
                    } else if (cur == f.websiteField) {
                        field = Constants.FIELD_WEBSITE;
                    } else if (cur == f.bioField) {
                        field = Constants.FIELD_BIO;
                    }
                    if (field != null) {
                        // The whole save path runs only when the fragment reports its form valid;
                        // an invalid form does nothing.
                        boolean valid = CompleteYourProfileFragment.isValid(f);
                        if (valid) {
                            // The content view is made visible and the profile saved before the
                            // checklist event is logged, which happens only when an analytics
                            // logger exists.
                            ViewUtils.setVisible(f.contentView, true);
                            CompleteYourProfileFragment.saveProfile(f);
                            BusinessFlowAnalyticsLogger log = f.analyticsLogger;
                            if (log != null) {
                                String src = f.source;
                                ChecklistEvent ce = new ChecklistEvent(
                                        "profile_completion", src, "continue",
                                        null, null, null, null, null);
                                log.logEvent(ce);
                            }
                            ContentItem ci = (ContentItem) ExperimentHelper.getContentItem(
                                    f.getUserSession(), ContentKeys.KEY);
                            IgFormField bf = f.bioField;
                            // Each typed value starts as an empty string and stays one when its
                            // field is null or its text comes back null, so later steps never see
                            // null text.
                            String bio = "";
                            if (bf != null) {
                                bio = ViewUtils.getFieldText(bf);
                            }
                            if (bio == null) bio = "";
                            IgFormField nf = f.nameField;
                            String name = "";
                            if (nf != null) {
                                name = ViewUtils.getFieldText(nf);
                            }
                            if (name == null) name = "";
                            IgFormField wf = f.websiteField;
                            String url = "";
                            if (wf != null) {
                                url = ViewUtils.getFieldText(wf);
                            }
                            if (url == null) url = "";
                            // The stored profile values come from the content item's node, with an
                            // optional nested child of the same class that is looked up and cached
                            // on the node.
                            GraphNode tree = ci.node;
                            Class modelClass = ci.getClass();
                            // Cached child lookup; the sentinel marks a child known to be absent.
                            Object modelWrapper = tree.getObjectOfType(-916999218, modelClass);
                            TreeWrapper wrap = null;
                            if (modelWrapper != null) {
                                if (modelWrapper == NullSentinel.INSTANCE) {
                                    modelWrapper = null;
                                }
                            } else {
                                // On a cache miss the nested node is wrapped when it exists, and
                                // the outcome, which may be null, is stored under the same key and
                                // class.
                                GraphNode inner = tree.getNodeObject(-916999218);
                                if (inner != null) {
                                    wrap = new TreeWrapper(null, inner);
                                }
                                modelWrapper = wrap;
                                tree.storeValue(modelClass, wrap, -916999218);
                            }
                            ContentItem wrapped = (ContentItem) modelWrapper;
                            String bioSrc;
                            // The bio is taken from the nested child when it has one, otherwise
                            // from the top node, and falls back to the empty string.
                            if (wrapped == null || (bioSrc = wrapped.node.getStringField(503586532)) == null) {
                                bioSrc = tree.getStringObject(60358643);
                                if (bioSrc == null) {
                                    bioSrc = "";
                                }
                            }
                            String nameSrc = LayoutInflaterUtils.getTextOrNull(tree);
                            if (nameSrc == null) nameSrc = "";
                            String urlSrc = "";
                            String linkSrc = ViewUtils.getStringValue(tree);
                            if (linkSrc != null) urlSrc = linkSrc;
                            // Only the value of the field being edited replaces its stored value;
                            // the other two keep what the content item holds. Editing the website,
                            // for example, keeps the stored bio and name and uses the typed URL.
                            if (field == Constants.FIELD_BIO) {
                                bioSrc = bio;
                            }
                            Integer nf2 = Constants.FIELD_NAME;
                            if (field == nf2) {
                                nameSrc = name;
                            }
                            if (field == Constants.FIELD_WEBSITE) {
                                urlSrc = url;
                            }
                            // The form state gets all three values when present; the check just
                            // below throws when it is absent, so the request is never built
                            // without it.
                            ProfileFormState formState = f.formState;
                            if (formState != null) {
                                formState.bio = bioSrc;
                                formState.name = nameSrc;
                                formState.website = urlSrc;
                            }
                            String titleStr = ViewUtils.getString(f, 2131970286);
                            UserSession us2 = f.getUserSession();
                            ProfileFormState form = f.formState;
                            if (form == null) {
                                throw ViewUtils.createIllegalStateException();
                            }
                            // A device id is fetched from the fragment's context for the request
                            // tag, and the user session must be non-null before the request is
                            // created.
                            String guid = GuidProvider.instance.getGuid(f.getContext());
                            NullChecks.requireNonNull(us2);
                            GraphQlRequest greq = FactoryHolder.factory.createRequest(GraphQlQueries.PROFILE_UPDATE, us2);
                            greq.setMethod(nf2);
                            greq.callerClass = StringTable.getString(150);
                            // Website, name, phone, email and biography come from the form state,
                            // so any of them may be null when sent.
                            greq.addParam(KeyNames.getKeyName(), form.website);
                            greq.addParam(StringLookup.lookupString(179), form.name);
                            greq.addParam(KeyNames.getKeyFor(9, 12, 39), form.phone);
                            greq.addParam("email", form.email);
                            greq.addParam("biography", form.bio);
                            GenderOption gender = form.gender;
                            String genderText = null;
                            if (gender != null) {
                                genderText = gender.value;
                            }
                            String genderKey = StringPool.getString(427);
                            // Gender is added only when the form has one with a value; birthday
                            // month and day are always added as integers.
                            if (genderText != null) {
                                greq.addParam(genderKey, genderText);
                            }
                            greq.addIntParam(StringPool.getString(450), form.birthdayMonth);
                            greq.addIntParam(StringPool.getString(451), form.birthdayDay);
                            TagBuilder tag = RequestTagging.createTag(greq, KeyNames.getKeyFor(0, 9, 76), guid, 1);
                            // The callback receives the fragment, the field constant and the
                            // resolved title, so the response handler knows which field was saved.
                            tag.callback = new SaveCallback(f, field, titleStr, 5);
                            f.submitRequest(tag);
                        }
                    }
                }
                endToken = -2091384830;
                break;
            }
            case 49: {
                beginToken = TraceTokens.begin(-1270902128);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                // Kinds 49 and 50 log through the expanded-picture logger only when the fragment
                // has one, using a context that requireContext guarantees is present.
                ExpandedPictureLogger pl = f.pictureLogger;
                if (pl != null) {
                    Context ctx = f.requireContext();
                    pl.log(ctx);
                }
                endToken = 1219908682;
                break;
            }
            case 50: {
                beginToken = TraceTokens.begin(2052493674);
                CompleteYourProfileFragment f = (CompleteYourProfileFragment) target;
                ExpandedPictureLogger pl = f.pictureLogger;
                if (pl != null) {
                    Context ctx = f.requireContext();
                    pl.log(ctx);
                }
                endToken = -132271675;
                break;
            }
            case 51: {
                beginToken = TraceTokens.begin(1619705674);
                AudiencePickerState s = (AudiencePickerState) target;
                // Kind 51 refreshes the audience picker state.
                AudiencePickerState.refresh(s);
                endToken = -946009952;
                break;
            }
            case 52: {
                beginToken = TraceTokens.begin(-1199167603);
                Fragment f = (Fragment) target;
                FragmentActivity act = f.requireActivity();
                // Kind 52 adjusts the activity window first, then builds a cancelable dialog with
                // a title and message read from string resources.
                ClipsPositionLogger.configureWindow(act);
                AlertBuilder b = StringResolver.newBuilder(f);
                Context ctx = f.requireContext();
                String t = ctx.getString(2131968046);
                b.title = t;
                Context ctx2 = f.requireContext();
                String m = ctx2.getString(2131968045);
                b.setMessage(m);
                Integer posKind = Constants.DIALOG_TYPE;
                int labelId = 2131959827;
                // The positive button gets a dialog listener built with kind 22 for this fragment;
                // tapping outside or cancelling closes the dialog through the shared dismiss
                // listener.
                b.setPositiveButton(DialogClickListener.create(f, 22), posKind, labelId);
                b.setDismissListener(DismissListener.INSTANCE);
                b.setCancelable(true);
                b.setCanceledOnTouchOutside(true);
                ViewUtils.showDialog(b);
                endToken = 1824852326;
                break;
            }
            case 53: {
                beginToken = TraceTokens.begin(59332976);
                AudiencePickerState s = (AudiencePickerState) target;
                // Kind 53 on a focused picker only shows the search hint. On an unfocused one it
                // marks the picker focused before preparing the field, so the next tap takes the
                // hint branch.
                boolean f_ = s.focused;
                if (f_) {
                    AudiencePickerState.showSearchHint(s);
                } else {
                    s.focused = true;
                    IgEditText ef = s.searchField;
                    if (ef != null) {
                        boolean hasTag = CollectionHelpers.isTagged(s.tagSource, EntryPoint.ENTRY_POINT);
                        String empty = "";
                        String q;
                        // A non-blank saved query is restored as text with no hint, unless the tag
                        // source carries the entry-point tag. Otherwise the hint and its theme
                        // color are set, and the text is the initial text when prefill is enabled
                        // or empty when it is not.
                        if (!hasTag && (q = s.query) != null && !TextHelpers.isBlank(q)) {
                            ef.setHint("");
                            ef.setText(q);
                        } else {
                            ef.setHint(AudiencePickerState.getHint(s));
                            Context ctx = ViewUtils.getContext(ef);
                            int color = ThemeColors.getHintColor(ctx);
                            ef.setHintTextColor(color);
                            ef.setText(s.prefillEnabled ? s.initialText : empty);
                        }
                        // The field is made focusable before requestFocus, and the selection is
                        // placed at the text length so the cursor sits at the end; five characters
                        // of text put it at 5.
                        ef.setFocusableInTouchMode(true);
                        ef.setFocusable(true);
                        ef.requestFocus();
                        int length = ef.length();
                        ef.setSelection(length);
                        int zero = 0;
                        ClipsPositionLogger.setMaxLength(ef, zero);
                    }
                    // The view is updated even when the picker has no search field.
                    AudiencePickerState.updateView(s);
                }
                endToken = 725591637;
                break;
            }
            case 54: {
                beginToken = TraceTokens.begin(315963385);
                CollectionHelpers.refresh(target);
                endToken = -436588330;
                break;
            }
            case 55: {
                beginToken = TraceTokens.begin(1876368507);
                ActionHolder h = (ActionHolder) target;
                // Kind 55 resolves the lazily created feed filter, so the first click may create
                // it, and applies the shared repost-tap event to it.
                FeedFilter f = (FeedFilter) h.filterLazy.getValue();
                AddRepostButtonTapEvent evt = AddRepostButtonTapEvent.instance;
                f.apply(evt);
                endToken = -594520082;
                break;
            }
            case 56: {
                beginToken = TraceTokens.begin(1004923057);
                AppointmentSettingsFragment f = (AppointmentSettingsFragment) target;
                String screenId = AppointmentSettingsFragment.SCREEN_ID;
                UserSession us = f.session;
                String bkId = "com.garvoria.www.services.ig.appointment.booking.opt_out.setting";
                // Kind 56 derives the merchant id from the session's user id and sends it under
                // "merchant_id"; the request is launched with the host's context and route params
                // built from the same session.
                String midStr = String.valueOf(MerchantIdMapper.forUser(us.userId).merchantId);
                String merchantKey = "merchant_id";
                GarvoriaRequest.build(bkId, MapOfPairHelper.mapOfPair(merchantKey, midStr))
                        .launch(f.host.getContext(), new RouteParams(us).params);
                endToken = -274622775;
                break;
            }
            case 57: {
                beginToken = TraceTokens.begin(-641676098);
                ViewStateHolder h = (ViewStateHolder) target;
                // Kinds 57 and 58 set the pending flag before refresh, so refresh sees it set.
                ViewState vs = h.presenter.viewState;
                vs.pending = true;
                vs.refresh();
                endToken = 910416311;
                break;
            }
            case 58: {
                beginToken = TraceTokens.begin(878829323);
                ViewStateHolder h = (ViewStateHolder) target;
                ViewState vs = h.presenter.viewState;
                vs.pending = true;
                vs.refresh();
                endToken = 182021133;
                break;
            }
            case 59: {
                beginToken = TraceTokens.begin(-52202799);
                Fragment f = (Fragment) target;
                // Kind 59 dismisses the target fragment without an isAdded check, unlike kinds 44
                // to 47.
                ViewUtils.dismissFragment(f);
                endToken = 444138843;
                break;
            }
            case 60: {
                beginToken = TraceTokens.begin(647962694);
                QuickExperimentDebugController c = (QuickExperimentDebugController) target;
                SessionRef ref = c.userSession;
                // Kind 60 clears every entry stored under the story-likes cache key for the user,
                // then resets the megaphone flag built from two parts to false, and shows a toast.
                PrefsEditor ed1 = SearchStoreManager.forUser(ObjectHelpers.getUserSession(ref))
                        .forKey(AppSurface.STORY_LIKES_CACHE).edit();
                ed1.clear();
                ed1.apply();
                AiConsentPrefsFactory consentMgr = AiConsentPrefsFactory.forUser(ObjectHelpers.getUserSession(ref));
                // The index check runs on the prefs manager before its editor is used.
                NullChecks.checkIndex(consentMgr, 0);
                PrefsEditor ed2 = consentMgr.prefs.edit();
                String k = StringConcat.buildKey("dismissed_reel_viewers_list_megaphone", "STORY_LIKES");
                ed2.putBoolean(k, false);
                ed2.apply();
                Context toastCtx = c.getContext();
                ToastUtils.showToast(toastCtx, "Reset completed");
                endToken = -1495244785;
                break;
            }
            case 61: {
                beginToken = TraceTokens.begin(983218174);
                QuickExperimentDebugController c = (QuickExperimentDebugController) target;
                // Kind 61 resets only the story peek footer flag to false for the user and shows
                // the same toast as kind 60.
                AiConsentPrefsFactory mgr = AiConsentPrefsFactory.forUser(ObjectHelpers.getUserSession(c.userSession));
                String k = "has_seen_story_peek_footer";
                NullChecks.requireNonNull(k);
                PrefsEditor ed = mgr.prefs.edit();
                ed.putBoolean(k, false);
                ed.apply();
                Context toastCtx = c.getContext();
                ToastUtils.showToast(toastCtx, "Reset completed");
                endToken = 1109698242;
                break;
            }
            case 62: {
                beginToken = TraceTokens.begin(-299227884);
                TagLifecycle lc = (TagLifecycle) target;
                // A null target passes the cast, so this check lets a null lifecycle skip release
                // instead of throwing.
                if (lc != null) {
                    lc.release();
                }
                endToken = -1668072254;
                break;
            }
            case 63: {
                beginToken = TraceTokens.begin(1671853654);
                MediaViewCallbacks mc = (MediaViewCallbacks) target;
                // Kinds 63 and 64 pass the carousel target and the edit fragment to
                // onCarouselAction.
                EditMediaInfoFragment editFragment = mc.editFragment;
                ChatTarget me = ChatTarget.CAROUSEL;
                EditMediaInfoFragment.onCarouselAction(me, editFragment);
                endToken = 2115741075;
                break;
            }
            case 64: {
                beginToken = TraceTokens.begin(-1851710365);
                MediaViewCallbacks mc = (MediaViewCallbacks) target;
                EditMediaInfoFragment editFragment = mc.editFragment;
                ChatTarget me = ChatTarget.CAROUSEL;
                EditMediaInfoFragment.onCarouselAction(me, editFragment);
                endToken = 581675959;
                break;
            }
            case 65: {
                beginToken = TraceTokens.begin(602627516);
                MediaViewCallbacks mc = (MediaViewCallbacks) target;
                EditMediaInfoFragment f = mc.editFragment;
                // Kinds 65 and 66 require the carousel editing logger, log an edit entry for the
                // carousel, and then tell the fragment the edit is done.
                CarouselEditingLogger logger = f.carouselLogger;
                if (logger == null) {
                    NullChecks.reportMissing("carouselEditingLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                AdsTargetId id = AdsTargetId.EDIT_ENTRY;
                ChatTarget me = ChatTarget.CAROUSEL;
                CarouselEditingLogger.logEdit(me, id, logger);
                f.notifyEditDone();
                endToken = -1992163935;
                break;
            }
            case 66: {
                beginToken = TraceTokens.begin(894445896);
                MediaViewCallbacks mc = (MediaViewCallbacks) target;
                EditMediaInfoFragment f = mc.editFragment;
                CarouselEditingLogger logger = f.carouselLogger;
                if (logger == null) {
                    NullChecks.reportMissing("carouselEditingLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                AdsTargetId id = AdsTargetId.EDIT_ENTRY;
                ChatTarget me = ChatTarget.CAROUSEL;
                CarouselEditingLogger.logEdit(me, id, logger);
                f.notifyEditDone();
                endToken = -208883440;
                break;
            }
            case 67: {
                TraceTokens.begin(-756634233);
                MediaViewCallbacks mc = (MediaViewCallbacks) target;
                EditMediaInfoFragment f = mc.editFragment;
                CarouselEditingLogger logger = f.carouselLogger;
                if (logger == null) {
                    NullChecks.reportMissing("carouselEditingLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                AdsTargetId id = AdsTargetId.EDIT_CANCEL;
                ChatTarget me = ChatTarget.CAROUSEL;
                CarouselEditingLogger.logEdit(me, id, logger);
                f.notifyEditCancel();
                throw ExceptionFactory.createAndThrow();
            }
            case 68: {
                TraceTokens.begin(444134650);
                MediaViewCallbacks mc = (MediaViewCallbacks) target;
                EditMediaInfoFragment f = mc.editFragment;
                CarouselEditingLogger logger = f.carouselLogger;
                if (logger == null) {
                    NullChecks.reportMissing("carouselEditingLogger");
                    throw ExceptionFactory.createAndThrow();
                }
                AdsTargetId id = AdsTargetId.EDIT_CANCEL;
                ChatTarget me = ChatTarget.CAROUSEL;
                CarouselEditingLogger.logEdit(me, id, logger);
                f.notifyEditCancel();
                throw ExceptionFactory.createAndThrow();
            }
            case 69: {
                beginToken = TraceTokens.begin(1541608423);
                // Kind 69 asks the handler to dismiss.
                DismissHandler h = (DismissHandler) target;
                h.dismiss();
                endToken = 1682049433;
                break;
            }
            default: {
                // Unknown kinds only open and close a trace pair, so a bad kind is silent apart
                // from the trace.
                beginToken = TraceTokens.begin(-851672377);
                endToken = 1914316895;
                break;
            }
        }
        // The end id goes first and the begin token second. Every case that breaks out of the
        // switch reaches this call, including kind 25's early exit; cases that end in a throw
        // leave onClick before it.
        TraceTokens.end(endToken, beginToken);
    }
}
