/*
 * Bundles many small UI callbacks into one zero-argument function: the integer kind chosen at
 * construction picks the action that invoke() runs, and the two stored operands are cast to
 * whatever that action needs. The three typed constructors place their arguments into firstArg and
 * secondArg by kind, and the untyped constructor stores them as given. createAndRegister builds a
 * task through the untyped constructor and hands it to a registry. Most branches return
 * Unit.INSTANCE, kinds 0 and 1 return a Boolean, and kind 28 returns a looked-up value or null.
 */
package app.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.google.common.collect.Cut$BelowValue;
import com.google.common.collect.Range;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The meaning and runtime type of each operand depend entirely on kind, so pairing the wrong
 * constructor or argument order with a kind surfaces only as a ClassCastException inside invoke().
 */
public final class DispatchTask8 extends LambdaBase implements Function0 {
    // Selects the action that invoke() performs.
    public final int kind;
    /**
     * Operand whose type depends on kind, for example a MutableState for kind 6 but a
     * SessionStateFactory for kind 5.
     */
    public final Object firstArg;
    /**
     * Second operand, usually the object invoke() calls methods on, such as a logger, loader or
     * navigation factory.
     */
    public final Object secondArg;

    /**
     * The arguments come in as (registry, first, second, kind), while the constructor takes (kind,
     * first, second). The registered task is the same instance the caller gets back.
     */
    public static DispatchTask8 createAndRegister(CompositionRegistry registry, Object o, Object o2, int i) {
        DispatchTask8 callback = new DispatchTask8(i, o, o2);
        registry.register(callback);
        return callback;
    }

    /**
     * Whichever branch runs, controller ends up in firstArg and owner in secondArg, which is the
     * layout that cases 0 to 2 of invoke() read.
     */
    public DispatchTask8(DirectSummaryInboxController controller, WebsiteExecutionOwner owner, int i) {
        super(0);
        this.kind = i;
        if (i != 0 && i != 1) {
            firstArg = controller;
            secondArg = owner;
        } else {
            secondArg = owner;
            firstArg = controller;
        }
    }

    /**
     * Either branch stores function0 in firstArg and initiator in secondArg, matching the cases
     * that cast secondArg to PlaybackInitiator1.
     */
    public DispatchTask8(PlaybackInitiator1 initiator, Function0 function0, int i) {
        super(0);
        this.kind = i;
        if (i != 20 && i != 23) {
            firstArg = function0;
            secondArg = initiator;
        } else {
            secondArg = initiator;
            firstArg = function0;
        }
    }

    /**
     * Kinds 6, 8, 9, 18 and 19 store state first and m second, and every other kind stores them
     * swapped. For example, kind 16 puts m in firstArg and state in secondArg, which is exactly
     * what case 16 casts.
     */
    public DispatchTask8(MutableState state, SessionStateFactory m, int i) {
        super(0);
        this.kind = i;
        if (i != 6 && i != 8 && i != 9 && i != 18 && i != 19) {
            firstArg = m;
            secondArg = state;
        } else {
            firstArg = state;
            secondArg = m;
        }
    }

    /**
     * Stores the operands unchecked and in the order given, so the caller must match the casts of
     * the chosen case. Kinds whose operands fit none of the typed constructors, such as 28, are
     * built here.
     */
    public DispatchTask8(int i, Object o, Object o2) {
        super(0);
        this.kind = i;
        firstArg = o;
        secondArg = o2;
    }

    /**
     * Callers that use the result must know which kind they built, because the return value is a
     * Boolean, a looked-up value, null or Unit depending on the case.
     */
    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1: {
                DirectSummaryInboxController controller = (DirectSummaryInboxController) this.firstArg;
                WebsiteExecutionOwner owner = (WebsiteExecutionOwner) this.secondArg;
                // Both conditions must hold. Because && short-circuits, the requestId comparison
                // is skipped when matches() rejects the pair.
                if (WebsiteExecutionOwner.matches(controller, owner) && controller.requestId == owner.requestId) return Boolean.TRUE;
                else return Boolean.FALSE;
            }
            case 2: {
                ((DirectSummaryInboxController) this.firstArg).completed = true;
                ProjectVariant taskVar = ((WebsiteExecutionOwner) this.secondArg).task;
                if (taskVar != null) {
                    taskVar.run();
                    break;
                }
                break;
            }
            case 3: {
                WebsiteExecutionOwner owner = (WebsiteExecutionOwner) this.secondArg;
                ItemTracker smartHead = owner.tracker;
                // A null tracker skips the bookkeeping below but still lets the pending-state
                // check further down run.
                if (smartHead != null) {
                    int position = ((TrackedItem) this.firstArg).position;
                    TrackedItem processed = smartHead.processable;
                    // The position is recorded only when the tracker's current processable item is
                    // a StatefulItem at this item's position.
                    if (processed instanceof StatefulItem && processed != null && processed.position == position) {
                        smartHead.pendingIds.add(position);
                    }
                }
                TrackedItem processed = (TrackedItem) this.firstArg;
                // Only a StatefulItem in STATE_PENDING restarts the owner's task, with cancel()
                // called before run(). If there is no task, nothing happens.
                if (processed instanceof StatefulItem && ((StatefulItem) processed).itemState == Constants2.STATE_PENDING) {
                    ProjectVariant taskVar = owner.task;
                    if (taskVar != null) {
                        taskVar.cancel();
                        taskVar.run();
                        break;
                    }
                }
                break;
            }
            case 20:
            case 23: {
                PlaybackInitiator1 initiator = (PlaybackInitiator1) this.secondArg;
                // The tap is logged before the visibility check, so it is recorded whether the
                // initiator gets dismissed or firstArg gets consumed.
                initiator.logTap("terms_back_button");
                if (initiator.isVisible()) {
                    initiator.dismiss();
                    break;
                }
                // Reached only when the initiator is not visible. Here firstArg is the Function0
                // given to the typed constructor.
                CollectionUtils4.consume(this.firstArg);
                break;
            }
            case 6: {
                SessionStateFactory m = (SessionStateFactory) this.secondArg;
                MutableState state = (MutableState) this.firstArg;
                // The flag's value before flipping picks the route: set means navigate with the
                // ONBOARDING entry, clear means navigateBare. The flag is then stored inverted, so
                // consecutive calls alternate between the two routes.
                if (HashUtils3.readFlag(state)) {
                    m.navigate(Source3.LOGIN, OnboardingDestination.LOGIN_OTP, null, InboxEntry.ONBOARDING);
                } else {
                    m.navigateBare(Source3.LOGIN, OnboardingDestination.LOGIN_OTP, EmptyExtras.EMPTY);
                }
                CollectionUtils4.setFlag(state, !HashUtils3.readFlag(state));
                return Unit.INSTANCE;
            }
            // Kinds 4 and 5 run identical steps: start SSO login with the factory, then pass that
            // same factory to consume().
            case 5:
                ShareSheetContent.startSsoLogin((SessionStateFactory) this.firstArg);
                CollectionUtils4.consume(this.firstArg);
                return Unit.INSTANCE;
            case 7: {
                SessionStateFactory m = (SessionStateFactory) this.secondArg;
                // Any launch source other than SETTINGS_ROW opens the DM inbox tab on
                // SEARCH_RESULTS, using the DM_NEW_MESSAGE entry only for that source and DM_INBOX
                // otherwise. SETTINGS_ROW opens the threads settings tab instead.
                if (this.firstArg != InboxLaunchSource.SETTINGS_ROW) {
                    m.openTab(Source3.SEARCH, InboxTab.DM_INBOX, OnboardingDestination.SEARCH_RESULTS, null, this.firstArg == InboxLaunchSource.DM_NEW_MESSAGE ? InboxEntry.DM_NEW_MESSAGE : InboxEntry.DM_INBOX, CoreUtils.zeroInteger(), EmptyExtras.EMPTY);
                } else m.openTab(Source3.THREADS, InboxTab.THREADS_SETTINGS, null, null, InboxEntry.THREADS_SETTINGS, null, EmptyExtras.EMPTY);
                break;
            }
            case 8: {
                SessionStateFactory m = (SessionStateFactory) this.secondArg;
                // Presents the bot sheet and then sets the flag true. Kind 9 is the counterpart
                // that navigates to the same destination and sets the flag false.
                m.present(Source3.STATUS, OnboardingDestination.BOT_SHEET, HeaderStyle.HEADER, InboxEntry.STATUS, null, EmptyExtras.EMPTY);
                CollectionUtils4.setFlag((MutableState) this.firstArg, true);
                return Unit.INSTANCE;
            }
            case 9: {
                SessionStateFactory m = (SessionStateFactory) this.secondArg;
                m.navigate(Source3.STATUS, OnboardingDestination.BOT_SHEET, HeaderStyle.HEADER, InboxEntry.STATUS);
                CollectionUtils4.setFlag((MutableState) this.firstArg, false);
                return Unit.INSTANCE;
            }
            case 10: {
                ImpressionLoggerA logger = (ImpressionLoggerA) this.secondArg;
                // Kinds 10 and 11 differ only in the logged tap name. firstArg is consumed only
                // when the logger reports it is not visible after the tap.
                logger.logTap("terms_back_button_system");
                if (!logger.isVisibleAfterTap()) CollectionUtils4.consume(this.firstArg);
                return Unit.INSTANCE;
            }
            case 11: {
                ImpressionLoggerA logger = (ImpressionLoggerA) this.secondArg;
                logger.logTap("terms_back_button");
                if (!logger.isVisibleAfterTap()) CollectionUtils4.consume(this.firstArg);
                return Unit.INSTANCE;
            }
            case 12:
            case 15: {
                ImpressionLoggerA logger = (ImpressionLoggerA) this.secondArg;
                // Kinds 12 and 15 log and consume unconditionally, unlike kind 11, which checks
                // visibility first.
                logger.logTap("terms_back_button");
                CollectionUtils4.consume(this.firstArg);
                break;
            }
            case 13: {
                ImpressionLoggerA logger = (ImpressionLoggerA) this.secondArg;
                // The tap name is read from string table entry 182 instead of being given as a
                // literal.
                logger.logTap(StringTable4.lookupString(182));
                CollectionUtils4.consume(this.firstArg);
                break;
            }
            case 14: {
                ImpressionLoggerA logger = (ImpressionLoggerA) this.secondArg;
                logger.logTap("terms_screen_exit_dialog_cancel");
                CollectionUtils4.consume(this.firstArg);
                break;
            }
            case 16: {
                // Opens the threads sheet with a starter built for STATE_PENDING, then sets the
                // flag held in secondArg to true, which kind 17 later reads.
                SessionStateFactory.openSheet(Source3.THREADS, (SessionStateFactory) this.firstArg, null, null, InboxEntry.DM_INBOX, ThreadStarter.forId(Constants2.STATE_PENDING), null, EmptyExtras.EMPTY);
                MutableState mutableState = (MutableState) this.secondArg;
                CollectionUtils4.setFlag(mutableState, true);
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState mutableState = (MutableState) this.secondArg;
                // If the flag is set, navigates to the threads source and clears it; otherwise it
                // just writes false. Either way the flag ends false.
                if (HashUtils3.readFlag(mutableState)) {
                    ((SessionStateFactory) this.firstArg).navigate(Source3.THREADS, null, null, InboxEntry.DM_INBOX);
                    CollectionUtils4.setFlag(mutableState, false);
                } else {
                    CollectionUtils4.setFlag((MutableState) this.secondArg, false);
                }
                return Unit.INSTANCE;
            }
            case 4:
                ShareSheetContent.startSsoLogin((SessionStateFactory) this.firstArg);
                CollectionUtils4.consume(this.firstArg);
                return Unit.INSTANCE;
            case 18:
                // Clears the state in firstArg before presenting the inbox prompt. Kind 19 is the
                // matching navigate-and-clear step for the same source.
                ComposeHelpers.setStateFalse(this.firstArg);
                ((SessionStateFactory) this.secondArg).present(Source3.INBOX_PROMPT, null, null, InboxEntry.DM_INBOX, null, EmptyExtras.EMPTY);
                break;
            case 19: {
                MutableState mutableState = (MutableState) this.firstArg;
                if (HashUtils3.readFlag(mutableState)) {
                    ((SessionStateFactory) this.secondArg).navigate(Source3.INBOX_PROMPT, null, null, InboxEntry.DM_INBOX);
                    CollectionUtils4.setFlag(mutableState, false);
                } else {
                    CollectionUtils4.setFlag((MutableState) this.firstArg, false);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Consumes before logging, the reverse of kind 14, which logs the same tap name
                // first.
                CollectionUtils4.consume(this.firstArg);
                PlaybackInitiator1 initiator = (PlaybackInitiator1) this.secondArg;
                initiator.logTap("terms_screen_exit_dialog_cancel");
                break;
            }
            case 22: {
                // Kinds 22 and 24 both set the state true, mark the initiator shown and finish
                // accepting. Only kind 22 logs the accept tap, between markShown and finishAccept.
                ComposeUtils3.setStateTrue(this.firstArg);
                PlaybackInitiator1 initiator = (PlaybackInitiator1) this.secondArg;
                initiator.markShown();
                initiator.logTap("ac_disclosures_accept");
                initiator.finishAccept();
                break;
            }
            case 24: {
                ComposeUtils3.setStateTrue(this.firstArg);
                PlaybackInitiator1 initiator = (PlaybackInitiator1) this.secondArg;
                initiator.markShown();
                initiator.finishAccept();
                break;
            }
            case 25:
                ((SessionStateFactory) this.firstArg).present(Source3.INBOX_PRIMARY, null, null, InboxEntry.DM_INBOX, null, EmptyExtras.EMPTY);
                // Kinds 25 and 26 present different inbox sources and then consume the same
                // factory they presented with.
                CollectionUtils4.consume(this.firstArg);
                return Unit.INSTANCE;
            case 26:
                ((SessionStateFactory) this.firstArg).present(Source3.INBOX_SECONDARY, null, null, InboxEntry.DM_INBOX, null, EmptyExtras.EMPTY);
                CollectionUtils4.consume(this.firstArg);
                return Unit.INSTANCE;
            case 27: {
                ((Function1) this.secondArg).invoke("muse");
                ((SessionStateFactory) this.firstArg).openTab(Source3.SHARE_SHEET, InboxTab.SHARE_SHEET, null, null, InboxEntry.SHARE_SHEET, null, EmptyExtras.EMPTY);
                break;
            }
            case 29: {
                EventLogger eventLogger = (EventLogger) this.secondArg;
                // Kinds 29 and 30 log the welcome dialog's cancel or confirm button with
                // STATE_OPEN or STATE_IDLE respectively, and both then clear the dialog flag.
                EventLogger.logEvent(eventLogger, ChatEntryPoint.DIALOG, ChatScreenName.CHAT, Constants2.STATE_OPEN, "cancel_button", "channel_welcome_dialog");
                CollectionUtils4.setFlag((MutableState) this.firstArg, false);
                return Unit.INSTANCE;
            }
            case 30: {
                EventLogger eventLogger = (EventLogger) this.secondArg;
                EventLogger.logEvent(eventLogger, ChatEntryPoint.DIALOG, ChatScreenName.CHAT, Constants2.STATE_IDLE, "confirm_button", "channel_welcome_dialog");
                CollectionUtils4.setFlag((MutableState) this.firstArg, false);
                return Unit.INSTANCE;
            }
            case 28: {
                // Finds the value whose range holds the grid state's index.
                LazyGridState gridState = (LazyGridState) this.firstArg;
                SortedRangeMap rangeMap = (SortedRangeMap) this.secondArg;
                Integer num = gridState.A02();
                // floorEntry returns the entry with the greatest key not above the cut for num,
                // which is the only range that could start at or below the index. If no such entry
                // exists, the case returns null.
                java.util.Map.Entry entry = rangeMap.ranges.floorEntry(new Cut$BelowValue(num));
                if (entry != null) {
                    Range range = ((AnimatableNode) entry.getValue()).range;
                    // These two tests together mean the range contains num. For example, with
                    // [10..20) and index 15 both pass, while index 25 fails the upper-bound test
                    // and the case returns null.
                    if (range.lowerBound.isLessThan(num) && !range.upperBound.isLessThan(num)) {
                        java.util.Map.Entry value = (java.util.Map.Entry) entry.getValue();
                        if (value != null) {
                            return value.getValue();
                        }
                    }
                }
                return null;
            }
            case 31: {
                BioLinksLoader loader = (BioLinksLoader) this.secondArg;
                // The dismissed flag is set on the loader before firstArg is consumed.
                loader.dismissed = true;
                CollectionUtils4.consume(this.firstArg);
                break;
            }
            case 32: {
                BioLinksLoader loader = (BioLinksLoader) this.secondArg;
                // Navigates to the HOME tab using the config from the loader's current state
                // settings, then consumes firstArg.
                BioLinksLoader.navigateToTab(ShareTabContent.HOME, BioLinksLoader.getState(loader).settings.config, loader);
                CollectionUtils4.consume(this.firstArg);
                break;
            }
            case 33: {
                TimelineCallback callback = (TimelineCallback) this.firstArg;
                // Matters only when the idle/pending check below does not end the case.
                boolean totalEvents = callback != null && callback.target != null;
                InsightsData insights = BioLinksLoader.getState((BioLinksLoader) this.secondArg).error;
                if (insights != null) {
                    Integer num2 = insights.state;
                    // An error state of STATE_IDLE or STATE_PENDING posts an idle event and ends
                    // the case without trying the retry branch.
                    if (num2 == Constants2.STATE_IDLE || num2 == Constants2.STATE_PENDING) {
                        BioLinksLoader.postEvent(null, (BioLinksLoader) this.secondArg, Constants2.STATE_IDLE);
                        break;
                    }
                }
                // handled is set before the retry is posted, so later invocations skip this branch
                // for as long as the flag stays set.
                if (totalEvents && !((BioLinksLoader) this.secondArg).handled && (insights != null ? insights.state : null) == Constants2.STATE_ERROR) {
                    ((BioLinksLoader) this.secondArg).handled = true;
                    BioLinksLoader.postEvent(null, (BioLinksLoader) this.secondArg, Constants2.STATE_RETRY);
                }
                break;
            }
            case 34: {
                TimelineCallback instanceField = (TimelineCallback) this.firstArg;
                // True only when the callback, its target and its extra are all non-null.
                boolean z = instanceField != null && instanceField.target != null && instanceField.extra != null;
                InsightsData insights = BioLinksLoader.getState((BioLinksLoader) this.secondArg).error;
                Integer state = (insights != null) ? insights.state : null;
                // By precedence this reads as idle OR (z AND error): an idle state posts done
                // regardless of the callback, while an error state posts done only with a complete
                // callback.
                if (state == Constants2.STATE_IDLE || z && state == Constants2.STATE_ERROR) {
                    BioLinksLoader.postEvent(null, (BioLinksLoader) this.secondArg, Constants2.STATE_DONE);
                    break;
                }
                break;
            }
            case 35: {
                BioLinksLoader loader = (BioLinksLoader) this.secondArg;
                // A closed event is posted first when the loader is both ready and dirty. After
                // the state is set true, the CHOOSER_OWNER, CHOOSER or UPSELL_ELIGIBLE role also
                // posts an open event.
                if (loader.ready && loader.dirty) BioLinksLoader.postEvent(null, (BioLinksLoader) this.secondArg, Constants2.STATE_CLOSED);
                ComposeUtils3.setStateTrue(this.firstArg);
                InsightsData insights = BioLinksLoader.getState((BioLinksLoader) this.secondArg).error;
                AccountRole role = (insights != null) ? insights.role : null;
                if (role == AccountRole.CHOOSER_OWNER || role == AccountRole.CHOOSER || role == AccountRole.UPSELL_ELIGIBLE) BioLinksLoader.postEvent(null, (BioLinksLoader) this.secondArg, Constants2.STATE_OPEN);
                break;
            }
            case 38:
                ((Function1) this.secondArg).invoke(((ViewState6) this.firstArg).config);
                return Unit.INSTANCE;
            case 39:
                ((FieldFocusHolder) this.secondArg).onUsernameFocusChanged.invoke(LoginField.USERNAME);
                ((LoginLogger) this.firstArg).logFocus("login_contactpoint_focus", EmptyExtras.EMPTY, "");
                return Unit.INSTANCE;
            case 40:
                ((FieldFocusHolder) this.secondArg).onUsernameFocusChanged.invoke(LoginField.PASSWORD);
                final LoginLogger loginLogger = (LoginLogger) this.firstArg;
                loginLogger.logFocus("login_password_focus", EmptyExtras.EMPTY, "");
                return Unit.INSTANCE;
            default: {
                // Every kind without its own case, including 36 and 37, lands here and treats
                // secondArg as a BioLinksLoader: it posts a closed event only when the loader is
                // ready and dirty, then consumes firstArg.
                BioLinksLoader loader = (BioLinksLoader) this.secondArg;
                if (loader.ready && loader.dirty) {
                    BioLinksLoader.postEvent(null, (BioLinksLoader) this.secondArg, Constants2.STATE_CLOSED);
                }
                CollectionUtils4.consume(this.firstArg);
                break;
            }
        }
        // Shared exit for the cases that break out of the switch.
        return Unit.INSTANCE;
    }
}
