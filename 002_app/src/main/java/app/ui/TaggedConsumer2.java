/*
 * Routes one observed event to one of many handlers, chosen by an integer kind fixed when the
 * subscriber is built. Each handler casts the single stored target, and usually the event, to the
 * type it needs. The work done varies by kind: forwarding to an EventChannel, logging analytics,
 * showing dialogs or a toast, updating fragment or view-model state, or reposting a PromptHolderA
 * on EventBus6. Most branches run inside two nested TraceTokens sections. A branch that breaks
 * leaves its outer section to be closed once after the switch with the outerMarker it picked,
 * while a branch that returns closes both sections itself. A kind paired with the wrong target or
 * event type fails at the cast with a ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableSet;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.InviteFollowersV2Fragment;
import com.dalnera.challenge.activity.ChallengeActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.fx.access.sso.FxSsoViewModel;
import com.dalnera.inappbrowser.fragments.BrowserLiteInMainProcessIGActivity;
import com.dalnera.nux.activity.SignedOutFragmentActivity;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

/**
 * Hands an observed event to {@link #target}; {@link #kind} selects which handler runs.
 */
public final class TaggedConsumer2 implements BusSubscriber {
   /**
    * Picks the branch of accept and never changes. Values 0 to 54 have their own case; any other
    * value, negatives included, falls through to the default login-history handler.
    */
   public final int kind;
   /**
    * The object the chosen branch acts on, so its runtime type must match the kind. For example,
    * kinds 2 to 9 and 11 to 17 need an EventChannel, kinds 37 and 38 a LandingFragment, and kinds
    * 39 to 41 a SignupFragment.
    */
   public final Object target;

   /**
    * Stores the pair without checking that target fits kind, so a mismatch shows up only when
    * accept reaches the cast.
    */
   @NeverInline
   public TaggedConsumer2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns a new instance on each call with no caching, so two calls with equal arguments give
    * distinct subscribers.
    */
   public static TaggedConsumer2 create(Object target, int kind) {
      return new TaggedConsumer2(target, kind);
   }

   /**
    * Casts happen before the null checks. A wrong event type therefore fails with
    * ClassCastException, while a null event passes the cast and then fails the precondition in the
    * kinds that check it. Kinds 20 to 22, 26, 31, 32, 35, 37, 38, 40, 45, 47, 48, 50, 51 and 53
    * never read the event.
    */
   @Override
   public final void accept(Object event) {
      // Holds the id from the outer startSection for branches that end with break; the single
      // endSection after the switch closes it.
      int outerToken;
      // Set by each breaking branch just before break, so the shared close after the switch pairs
      // the right closing id with outerToken.
      int outerMarker;
      switch(this.kind) {
      case 0: {
         // Outer section first, then the inner one. The inner section is closed inside the case
         // and the outer one after the switch.
         outerToken = TraceTokens.startSection(-893142002);
         BusEvent busEvent = (BusEvent) event;
         int token = TraceTokens.startSection(1308792323);
         // The event must also be a ConfigMarker, and that second cast happens when onConfig is
         // called, after this check.
         Preconditions.requireNonNull(busEvent);
         ((WebViewHolder2) this.target).onConfig((ConfigMarker) busEvent);
         TraceTokens.endSection(1157754302, token);
         outerMarker = -721577354;
         break;
      }
      // Kinds 1, 28, 29 and 52 open two sections and throw NullPointerException with a getter name
      // as message, without reading the event or the target.
      case 1:
         TraceTokens.startSection(-146481044);
         TraceTokens.startSection(-2137161693);
         throw new NullPointerException("getType");
      case 2: {
         // Kind 2 keeps its outer id in a local and returns from inside the case, so it closes
         // both sections itself instead of reaching the shared close.
         int outer = TraceTokens.startSection(279610222);
         int token = TraceTokens.startSection(1040183808);
         Preconditions.requireNonNull(event);
         EventChannel channel = (EventChannel) this.target;
         // A closed channel drops the event without building the action.
         if (!channel.isClosed()) {
            // The action receives mode 4 with the channel and the event and is invoked at once on
            // the calling thread.
            DeferredAction15 action = new DeferredAction15(4, channel, event);
            try {
               action.invoke();
            } catch (Throwable e) {
               // failures of the deferred action are ignored
            }
         }

         // Sections close innermost first, the reverse of the order they were opened.
         TraceTokens.endSection(1881601942, token);
         TraceTokens.endSection(777134776, outer);
         return;
      }
      case 3: {
         // Kinds 3 to 9 and 11 to 17 share this shape: check the event, then emit it to the
         // channel target. They differ only in trace ids, except that kind 14 calls
         // checkIndex(event, 0) in place of requireNonNull.
         outerToken = TraceTokens.startSection(-965720453);
         int token = TraceTokens.startSection(-2023505810);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(530992032, token);
         outerMarker = -1072123154;
         break;
      }
      case 4: {
         outerToken = TraceTokens.startSection(1001511063);
         int token = TraceTokens.startSection(-1103571592);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(-117826608, token);
         outerMarker = -305286711;
         break;
      }
      case 5: {
         outerToken = TraceTokens.startSection(-1595144777);
         int token = TraceTokens.startSection(-1810168598);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(708041866, token);
         outerMarker = -1029616938;
         break;
      }
      case 6: {
         outerToken = TraceTokens.startSection(-2108189602);
         int token = TraceTokens.startSection(-1289055757);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(-819297439, token);
         outerMarker = -1979378087;
         break;
      }
      case 7: {
         outerToken = TraceTokens.startSection(1491784589);
         int token = TraceTokens.startSection(2062773324);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(-195268982, token);
         outerMarker = -1209763874;
         break;
      }
      case 8: {
         outerToken = TraceTokens.startSection(1801356853);
         int token = TraceTokens.startSection(1911967163);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(1331975038, token);
         outerMarker = -1508446916;
         break;
      }
      case 9: {
         outerToken = TraceTokens.startSection(709193588);
         int token = TraceTokens.startSection(956983201);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(1946034029, token);
         outerMarker = -411923373;
         break;
      }
      case 10: {
         outerToken = TraceTokens.startSection(1328731021);
         // Kinds 10 and 30 both take a Js3Wrapper; kind 10 reads only the text of its state.
         Js3Wrapper wrapper = (Js3Wrapper) event;
         int token = TraceTokens.startSection(1744813533);
         Preconditions.requireNonNull(wrapper);
         // A null text ends the branch with no toast and no status report.
         CharSequence text = wrapper.state.text;
         if (text != null) {
            String message = String.valueOf(text);
            WeakHolder holder = (WeakHolder) this.target;
            // Context and listener sit behind separate references that can each return null, so
            // the toast and the status report happen independently of each other.
            Context context = (Context) holder.contextRef.get();
            if (context != null) {
               // Duration 1 is Toast.LENGTH_LONG.
               Toast.makeText(context, message, 1).show();
            }

            NuxAnalyticsFacade listener = (NuxAnalyticsFacade) holder.listenerRef.get();
            if (listener != null) {
               // Runs whenever text was non-null and the listener is still reachable, even if the
               // context was gone and no toast appeared.
               listener.onStatus(NuxStatus.SHOWN, Constants2.DEFAULT_VALUE);
            }
         }

         TraceTokens.endSection(937723499, token);
         outerMarker = 1876467059;
         break;
      }
      case 11: {
         outerToken = TraceTokens.startSection(-1085025016);
         int token = TraceTokens.startSection(-547782693);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(-1652005559, token);
         outerMarker = -451904250;
         break;
      }
      case 12: {
         outerToken = TraceTokens.startSection(-128245792);
         int token = TraceTokens.startSection(537150447);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(1565955753, token);
         outerMarker = 1709908927;
         break;
      }
      case 13: {
         outerToken = TraceTokens.startSection(-377211991);
         int token = TraceTokens.startSection(-390377295);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(1924761420, token);
         outerMarker = -186289170;
         break;
      }
      case 14: {
         outerToken = TraceTokens.startSection(669583725);
         int token = TraceTokens.startSection(-2052551630);
         Preconditions.checkIndex(event, 0);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(1852591742, token);
         outerMarker = 315146001;
         break;
      }
      case 15: {
         outerToken = TraceTokens.startSection(-1050909235);
         int token = TraceTokens.startSection(-654128351);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(1268624766, token);
         outerMarker = -96770937;
         break;
      }
      case 16: {
         outerToken = TraceTokens.startSection(553948470);
         int token = TraceTokens.startSection(766749355);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(-62362653, token);
         outerMarker = 416872706;
         break;
      }
      case 17: {
         outerToken = TraceTokens.startSection(988892919);
         int token = TraceTokens.startSection(-1148698669);
         Preconditions.requireNonNull(event);
         ((EventChannel) this.target).emit(event);
         TraceTokens.endSection(-709124931, token);
         outerMarker = 1359017468;
         break;
      }
      case 18: {
         outerToken = TraceTokens.startSection(-1637889419);
         // Kind 18 can log the opened session twice: through SessionAnalytics when the activity's
         // session is a UserSession, and through the activity's own logger when one exists. Either
         // step can run without the other.
         SessionHolder2 holder = (SessionHolder2) event;
         int token = TraceTokens.startSection(-1787783457);
         Preconditions.requireNonNull(holder);
         BaseFragmentActivity activity = (BaseFragmentActivity) this.target;
         AnalyticsLogger9 current = activity.getCurrentSession();
         // A session of any other type, or null, leaves session null and skips the
         // SessionAnalytics call.
         boolean isUserSession = current instanceof UserSession;
         String sourceUrl = null;
         UserSession session;
         if (isUserSession) {
            session = (UserSession) current;
         } else {
            session = null;
         }

         if (session != null) {
            AbstractCollection categories = (AbstractCollection) holder.secondExtra.getValue();
            // For example, categories containing "android.intent.category.BROWSABLE" give surface
            // "webview", while null or other categories give null.
            String surface = categories != null && categories.contains("android.intent.category.BROWSABLE") ? "webview"
                  : null;
            SessionKey3 key = holder.session;
            String sessionId;
            // With no key, or a key whose id is null, the id becomes the empty string, so
            // logSession never gets a null id.
            if (key == null || (sessionId = key.sessionId) == null) {
               sessionId = "";
            }

            SessionAnalytics.logSession(sessionId, surface, (String) holder.firstExtra.getValue(), session);
         }

         ActivityLogger logger = activity.getAnalyticsLogger();
         if (logger != null) {
            String extra = (String) holder.firstExtra.getValue();
            // The same secondExtra value is read as an AbstractCollection above and as an
            // ImmutableSet here, so it must satisfy both casts.
            ImmutableSet categories = (ImmutableSet) holder.secondExtra.getValue();
            Number number = (Number) holder.firstLazy.getValue();
            // A missing count logs as 0. For example, firstLazy yielding null logs 0L, and
            // yielding Integer 3 logs 3L.
            long count = number != null ? number.longValue() : 0L;
            SessionKey3 key = holder.session;
            String sessionId;
            if (key == null || (sessionId = key.sessionId) == null) {
               sessionId = "";
            }

            // The timestamp may be null and is passed to the logger unchanged.
            Long timestamp = (Long) holder.secondLazy.getValue();
            SourceType sourceType;
            EntryType entryType;
            // With no key, sourceUrl stays null and both types become OTHER. With a key, each
            // missing type falls back to OTHER on its own, so a key with only entryType set logs
            // sourceType OTHER.
            if (key != null) {
               sourceUrl = key.sourceUrl;
               sourceType = key.sourceType;
               if (sourceType == null) {
                  sourceType = SourceType.OTHER;
               }

               entryType = key.entryType;
               if (entryType == null) {
                  entryType = EntryType.OTHER;
               }
            } else {
               sourceType = SourceType.OTHER;
               entryType = EntryType.OTHER;
            }

            // The two nulls fill fixed positions in the logger's parameter list; the order of the
            // remaining arguments must match the log signature.
            logger.log(sourceType, entryType, timestamp, null, null, extra, sessionId, sourceUrl, categories, count);
         }

         TraceTokens.endSection(-2015045365, token);
         outerMarker = -1795367975;
         break;
      }
      case 19: {
         outerToken = TraceTokens.startSection(1672816153);
         DialogEvent dialogEvent = (DialogEvent) event;
         int token = TraceTokens.startSection(1274788171);
         Preconditions.requireNonNull(dialogEvent);
         // The dialog is built from arguments carried by the event itself.
         DialogArgs args = dialogEvent.dialogArgs;
         Activity activity = (Activity) this.target;
         // Nothing is shown once the activity is finishing; the event is dropped.
         if (!activity.isFinishing()) {
            DialogHelper.show(AlertBuilder.create(activity, args).build());
         }

         TraceTokens.endSection(1432343037, token);
         outerMarker = 1230887608;
         break;
      }
      case 20: {
         outerToken = TraceTokens.startSection(186636131);
         int token = TraceTokens.startSection(1116625122);
         // Kind 20 needs the tracker field. A null tracker aborts through requireNotNullField and
         // ExceptionFactory before anything is tracked.
         PageTracker tracker = ((InviteFollowersV2Fragment) this.target).tracker;
         if (tracker == null) {
            Preconditions.requireNotNullField("onboardingChecklistNetworkHelper");
            throw ExceptionFactory.createAndThrow();
         }

         tracker.track(null, null, Constants2.ONBOARDING_CHECKLIST, null);
         TraceTokens.endSection(313064176, token);
         outerMarker = -166012079;
         break;
      }
      case 21: {
         outerToken = TraceTokens.startSection(-564152209);
         int token = TraceTokens.startSection(1289301365);
         InviteHost host = (InviteHost) this.target;
         UserSession session = host.getUserSession2();
         // A new PageTracker is built per event from the host's session and the host, then tracks
         // the invite-story constant.
         new PageTracker(session, host).track(null, null, Constants2.INVITE_STORY, null);
         BusinessFlowAnalyticsLogger analyticsLogger = host.analyticsLogger;
         // The analytics logger is optional; tracking has already happened whether or not it is
         // present.
         if (analyticsLogger != null) {
            String source = host.inviteSource;
            // Only the event name and the invite source are filled; the other six slots are null.
            analyticsLogger.logAction(new ChecklistEvent("invite_story", source, null, null, null, null, null, null));
         }

         TraceTokens.endSection(-1699795596, token);
         outerMarker = 1953383728;
         break;
      }
      case 22: {
         outerToken = TraceTokens.startSection(-413842657);
         int token = TraceTokens.startSection(-611634777);
         UserSessionFragment fragment = (UserSessionFragment) this.target;
         UserSession session = fragment.getUserSession2();
         // Same page tracking as kind 21 with a different constant and no analytics follow-up.
         new PageTracker(session, fragment).track(null, null, Constants2.USER_SESSION, null);
         TraceTokens.endSection(-2075390858, token);
         outerMarker = -371268504;
         break;
      }
      case 23: {
         outerToken = TraceTokens.startSection(621556620);
         ChallengeModel challenge = (ChallengeModel) event;
         int token = TraceTokens.startSection(1527237640);
         Preconditions.requireNonNull(challenge);
         // The activity finishes only when both url and id are null; either one alone keeps it
         // open.
         if (challenge.challengeUrl == null && challenge.challengeId == null) {
            ((ChallengeActivity) this.target).finish();
         }

         TraceTokens.endSection(595146286, token);
         outerMarker = 1835760506;
         break;
      }
      case 24: {
         outerToken = TraceTokens.startSection(-2145332736);
         PromptHolderB prompt = (PromptHolderB) event;
         int token = TraceTokens.startSection(-515857229);
         // Kind 24 refreshes the target first, then reposts the prompt's label and index as a
         // PromptHolderA, the event type kinds 42 to 44 read.
         Preconditions.requireNonNull(prompt);
         ((PromptSource) this.target).refresh();
         EventBus6 bus = EventBus6.INSTANCE;
         String label = prompt.label;
         Integer index = prompt.index;
         // Both values must be present. These checks run after refresh, so a missing value throws
         // with the refresh already done.
         Preconditions.requireNonNull(label);
         Preconditions.requireNonNullValue(index);
         // A fresh holder is filled field by field and then posted; the two fields are set before
         // post is called.
         PromptHolderA forwarded = new PromptHolderA();
         forwarded.label = label;
         forwarded.index = index;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         bus.post(forwarded);
         TraceTokens.endSection(1557755019, token);
         outerMarker = -627596079;
         break;
      }
      case 25: {
         int outer = TraceTokens.startSection(1567450577);
         // Kind 25 matches kind 24, but reads from an IntegerStringHolder and copies its count
         // into the index slot of the forwarded holder.
         IntegerStringHolder prompt = (IntegerStringHolder) event;
         int token = TraceTokens.startSection(340158615);
         Preconditions.requireNonNull(prompt);
         ((PromptSource) this.target).refresh();
         EventBus6 bus = EventBus6.INSTANCE;
         String label = prompt.label;
         // A null label throws IllegalStateException after closing only the inner section.
         if (label == null) {
            IllegalStateException e = new IllegalStateException("Required value was null.");
            TraceTokens.endSection(-796119787, token);
            throw e;
         }

         Integer count = prompt.count;
         // A null count fails here, after refresh and before anything is posted.
         Preconditions.requireNonNullValue(count);
         PromptHolderA forwarded = new PromptHolderA();
         forwarded.label = label;
         forwarded.index = count;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         bus.post(forwarded);
         TraceTokens.endSection(1645732371, token);
         TraceTokens.endSection(-1025403338, outer);
         return;
      }
      case 26: {
         outerToken = TraceTokens.startSection(1330398759);
         int token = TraceTokens.startSection(806188205);
         ((PromptSource) this.target).refresh();
         TraceTokens.endSection(576786042, token);
         outerMarker = -1871575043;
         break;
      }
      case 27: {
         outerToken = TraceTokens.startSection(-1838372387);
         BooleanHolder holder = (BooleanHolder) event;
         int token = TraceTokens.startSection(-236992139);
         Preconditions.requireNonNull(holder);
         ToggleFragment fragment = (ToggleFragment) this.target;
         boolean enabled = fragment.toggleEnabled;
         // The dialog opens only when the toggle is enabled and the event value is false. For
         // example: enabled and value false shows it, enabled and value true does nothing,
         // disabled does nothing.
         if (enabled && enabled != holder.value) {
            FragmentActivity activity = fragment.requireActivity();
            AlertBuilder builder = new AlertBuilder(activity);
            builder.setTitle(2131959754);
            builder.setMessage(2131959752);
            // The positive button gets a PromptListener with code 11 bound to the fragment; the
            // negative button uses the shared CancelListener.
            builder.setPositiveButton(new PromptListener(fragment, 11), 2131959753);
            builder.setNegativeButton(CancelListener.INSTANCE);
            DialogHelper.show(builder.build());
         }

         TraceTokens.endSection(540586120, token);
         outerMarker = 2141596073;
         break;
      }
      case 28:
         TraceTokens.startSection(-1685296283);
         TraceTokens.startSection(209074449);
         throw new NullPointerException("getIabSessionId");
      case 29:
         TraceTokens.startSection(1489239622);
         TraceTokens.startSection(283345921);
         throw new NullPointerException("getIabSessionId");
      case 30: {
         outerToken = TraceTokens.startSection(2146786212);
         Js3Wrapper wrapper = (Js3Wrapper) event;
         int token = TraceTokens.startSection(-1434014928);
         Preconditions.requireNonNull(wrapper);
         BrowserLiteInMainProcessIGActivity activity = (BrowserLiteInMainProcessIGActivity) this.target;
         // getSheet runs even when the activity is finishing; only setData is skipped in that
         // case.
         activity.getSheet();
         if (!activity.isFinishing()) {
            activity.getSheet().setData(wrapper.state);
         }

         TraceTokens.endSection(-717186273, token);
         outerMarker = -389832557;
         break;
      }
      case 31: {
         outerToken = TraceTokens.startSection(-155257422);
         int token = TraceTokens.startSection(-253708660);
         BrowserLiteFragment fragment = (BrowserLiteFragment) this.target;
         // The work is handed to UiExecutor as a runnable on the fragment instead of running
         // inside accept.
         UiExecutor.execute(new FragmentRunnable(fragment));
         TraceTokens.endSection(964611018, token);
         outerMarker = -237489706;
         break;
      }
      case 32: {
         outerToken = TraceTokens.startSection(-268668643);
         int token = TraceTokens.startSection(349866297);
         ((BrowserLiteFragment) this.target).handleAction(15, null);
         TraceTokens.endSection(2059664122, token);
         outerMarker = 2099619365;
         break;
      }
      // Kinds 33 and 46 open two sections, pass null to requireNonNull and then throw from
      // ExceptionFactory; neither reads the event or the target.
      case 33:
         TraceTokens.startSection(-300286811);
         TraceTokens.startSection(-988828437);
         Preconditions.requireNonNull(null);
         throw ExceptionFactory.createAndThrow();
      case 34: {
         outerToken = TraceTokens.startSection(-1231010997);
         IntegerHolder holder = (IntegerHolder) event;
         int token = TraceTokens.startSection(-244037858);
         Preconditions.requireNonNull(holder);
         HelpSheet sheet = (HelpSheet) this.target;
         // A missing performance logger aborts before the marker point, leaving selectedIndex
         // unchanged.
         QuickPerformanceLogger qplLogger = sheet.qplLogger;
         if (qplLogger == null) {
            Preconditions.requireNotNullField("qplLogger");
            throw ExceptionFactory.createAndThrow();
         }

         // The click marker is recorded before the selection is stored, so a failure in
         // markerPoint also leaves the index unchanged.
         qplLogger.markerPoint(203167632, "HELP_SHEET_CLICK");
         sheet.selectedIndex = holder.value;
         TraceTokens.endSection(1775246068, token);
         outerMarker = -474479398;
         break;
      }
      case 35: {
         int outer = TraceTokens.startSection(57720207);
         int token = TraceTokens.startSection(-799996348);
         SignedOutFragmentActivity activity = (SignedOutFragmentActivity) this.target;
         // Kind 35 reads the current view-model value and the activity's callback, then launches a
         // multi-step coroutine in the view model's scope.
         BaseViewModel viewModel = (BaseViewModel) activity.viewModelFlow.getValue();
         Callback8 loggedOutSession = activity.postItem;
         // A null callback throws IllegalStateException after closing only the inner section,
         // before any coroutine is started.
         if (loggedOutSession == null) {
            IllegalStateException e = new IllegalStateException("Required value was null.");
            TraceTokens.endSection(328458702, token);
            throw e;
         }

         Preconditions.requireNonNull(loggedOutSession);
         CoroutineScope3 scope = ScopeProvider2.scopeOf(viewModel);
         // The coroutine is tagged "signed_out_activity"; the trailing 4 is passed through as
         // given.
         MultiStepCoroutine coroutine = new MultiStepCoroutine(activity, null, loggedOutSession, viewModel, null, "signed_out_activity", null, 4);
         CoroutineLauncher.launch(_2bt.A00, coroutine, scope);
         TraceTokens.endSection(1722632551, token);
         TraceTokens.endSection(1230732701, outer);
         return;
      }
      case 36: {
         int outer = TraceTokens.startSection(-1549434813);
         LanguageChangedEvent languageEvent = (LanguageChangedEvent) event;
         int token = TraceTokens.startSection(552803614);
         Preconditions.requireNonNull(languageEvent);
         Callback8 loggedOutSession = ((SignedOutFragmentActivity) this.target).postItem;
         if (loggedOutSession == null) {
            IllegalStateException e = new IllegalStateException("Required value was null.");
            TraceTokens.endSection(-1470458588, token);
            throw e;
         }

         // The source language comes from the current default locale; the target language comes
         // from the event.
         String fromLanguage = LocaleProvider2.getLocale().getLanguage();
         Preconditions.requireNonNullString(fromLanguage);
         String toLanguage = languageEvent.info.toLanguage;
         // Times are doubles in milliseconds. For example, now 12000 and start 9500 log an
         // elapsed_time of 2500.
         double now = System.currentTimeMillis();
         double startTime = DataSourceFactory3.getStartTime();
         AnalyticsEvent3 analyticsEvent = EventLoggerFactory.create(loggedOutSession).newEvent("language_changed");
         // putString takes the key first, while putDouble takes the value first and the key
         // second.
         analyticsEvent.putString("module", "waterfall_log_in");
         analyticsEvent.putDouble(now, "current_time");
         analyticsEvent.putDouble(now - startTime, "elapsed_time");
         analyticsEvent.putString("from", fromLanguage);
         analyticsEvent.putDouble(startTime, "start_time");
         analyticsEvent.putString("to", toLanguage);
         analyticsEvent.putString("waterfall_id", DataSourceFactory3.getWaterfallId());
         analyticsEvent.putString("guid", TrackingHelper.getGuid());
         analyticsEvent.putString("source", TrackingHelper.getSource(loggedOutSession));
         // The event is sent only after every field is set; a throw from any put above means
         // nothing is logged.
         analyticsEvent.log();
         TraceTokens.endSection(-96710829, token);
         TraceTokens.endSection(-1763483067, outer);
         return;
      }
      case 37: {
         outerToken = TraceTokens.startSection(493673799);
         int token = TraceTokens.startSection(-1965165657);
         LandingFragment fragment = (LandingFragment) this.target;
         // Kind 37 does nothing unless the fragment is added and its session is still present.
         if (fragment.isAdded() && !LandingFragment.isSessionGone(fragment)) {
            ProviderRegistry.DEFAULT.get();
            // Without a view model, neither text nor observers are set. With one, LandingObserver
            // codes 7 and 8 are attached to the primary and secondary flows each time this path
            // runs, whether or not the text was applied.
            FxSsoViewModel viewModel = fragment.ssoViewModel;
            if (viewModel != null) {
               String text = (String) ((_0kq) viewModel.primaryFlow.getValue()).A02();
               TextSwitcher switcher = fragment.switcher;
               // Null or empty text leaves the switcher and textSet unchanged.
               if (switcher != null && text != null && text.length() != 0) {
                  switcher.setCurrentText(text);
                  fragment.textSet = true;
               }

               ((_0kq) viewModel.primaryFlow.getValue()).A06(fragment, new LandingObserver(fragment, 7));
               ((_0kq) viewModel.secondaryFlow.getValue()).A06(fragment, new LandingObserver(fragment, 8));
            }
         }

         TraceTokens.endSection(-1023719559, token);
         outerMarker = 1315065373;
         break;
      }
      case 38: {
         outerToken = TraceTokens.startSection(748988827);
         int token = TraceTokens.startSection(250569029);
         LandingFragment fragment = (LandingFragment) this.target;
         // The inner close id depends on which path ran, so the trace shows whether a request was
         // scheduled.
         int endMarker;
         if (LandingFragment.isSessionGone(fragment)) {
            endMarker = -1664525636;
         } else {
            // The callback and the phone-id store are checked in that order; the first missing one
            // aborts with its field name and nothing is scheduled.
            Callback8 loggedOutSession = fragment.loggedOutCallback;
            if (loggedOutSession == null) {
               Preconditions.requireNotNullField("loggedOutSession");
               throw ExceptionFactory.createAndThrow();
            }

            String guid = GuidProvider.DEFAULT.getGuid(fragment.getContext());
            FeatureFlagProvider phoneIdStore = fragment.phoneIdStore;
            if (phoneIdStore == null) {
               Preconditions.requireNotNullField("instagramPhoneIdPublicStore");
               throw ExceptionFactory.createAndThrow();
            }

            // The request carries the callback, the device guid and the current value of the
            // landing-fragment flag.
            RequestBuilder request = ApiRequestFactory.create(loggedOutSession, guid, phoneIdStore.isEnabled(FeatureFlagKey.IG4A_FACEBOOK_LANDING_FRAGMENT));
            // The callback is attached before scheduling, so it is in place before the fragment
            // runs the request.
            request.callback = new LandingCallback(fragment);
            fragment.scheduleFragment(request);
            endMarker = -1047064873;
         }

         TraceTokens.endSection(endMarker, token);
         outerMarker = 176783494;
         break;
      }
      case 39: {
         outerToken = TraceTokens.startSection(-915822548);
         PromptHolderC prompt = (PromptHolderC) event;
         int token = TraceTokens.startSection(-1044682188);
         Preconditions.requireNonNull(prompt);
         SignupFragment fragment = (SignupFragment) this.target;
         // Kind 39 copies the prompt's label and description onto the fragment without further
         // checks; nulls are copied as they are.
         fragment.title = prompt.label;
         fragment.subtitle = prompt.description;
         TraceTokens.endSection(1443613771, token);
         outerMarker = -1370710140;
         break;
      }
      case 40: {
         outerToken = TraceTokens.startSection(-1478185007);
         int token = TraceTokens.startSection(1123538133);
         SignupFragment fragment = (SignupFragment) this.target;
         // The SetupEvent registration needs all three states together: not paused, visible and
         // ready. The rest of the branch runs either way.
         if (!fragment.paused && fragment.visible && fragment.ready) {
            EventBus6.INSTANCE.register(fragment.eventTarget, SetupEvent.class);
         }

         AutocompleteHelper helper = fragment.autocompleteHelper;
         String title = null;
         // Helper, callback and context are required in that order. The first one missing aborts,
         // after any registration above has already happened.
         if (helper == null) {
            Preconditions.requireNotNullField("setupAutocompleteHelper");
            throw ExceptionFactory.createAndThrow();
         }

         Callback8 loggedOutSession = fragment.loggedOutCallback;
         if (loggedOutSession == null) {
            Preconditions.requireNotNullField("loggedOutSession");
            throw ExceptionFactory.createAndThrow();
         }

         Context context = fragment.getContext();
         if (context == null) {
            throw new IllegalStateException("Required value was null.");
         }

         // The loader gets callbacks backed by the fragment's LoaderManager and a HelperCallback
         // with code 2 bound to the helper.
         helper.loader.load(context, fragment.getComponent(), loggedOutSession, new AutocompleteCallbacks(context, LoaderManager.A00(fragment)), new HelperCallback(helper, 2));
         FxSsoViewModel viewModel = fragment.ssoViewModel;
         _0kq state;
         String current;
         // Non-empty primary text sets the title. The text is read again from ssoViewModel, so if
         // that state has since become null, applyTitle receives null.
         if (viewModel != null && (state = (_0kq) viewModel.primaryFlow.getValue()) != null
               && (current = (String) state.A02()) != null && current.length() != 0) {
            FxSsoViewModel latest = fragment.ssoViewModel;
            if (latest != null) {
               _0kq latestState = (_0kq) latest.primaryFlow.getValue();
               if (latestState != null) {
                  title = (String) latestState.A02();
               }
            }

            SignupFragment.applyTitle(fragment, title);
         } else {
            // Otherwise the auth fragment, if present, is shown with the fragment's auth argument
            // and the default flags.
            AuthFragment authFragment = fragment.authFragment;
            if (authFragment != null) {
               DataSourceFlags flags = DataSourceFlags.DEFAULT;
               authFragment.show(fragment.authArg, fragment, flags);
            }
         }

         TraceTokens.endSection(68258345, token);
         outerMarker = 1411095505;
         break;
      }
      case 41: {
         outerToken = TraceTokens.startSection(1727761862);
         SetupEvent setupEvent = (SetupEvent) event;
         int token = TraceTokens.startSection(-2037460084);
         Preconditions.requireNonNull(setupEvent);
         // Kind 41 reads the registry before checking the callback, so the registry lookup runs
         // even when the branch then aborts.
         ProviderRegistry registry = ProviderRegistry.DEFAULT.get();
         SignupFragment fragment = (SignupFragment) this.target;
         Callback8 loggedOutSession = fragment.loggedOutCallback;
         if (loggedOutSession == null) {
            Preconditions.requireNotNullField("loggedOutSession");
            throw ExceptionFactory.createAndThrow();
         }

         boolean available = registry.isAvailable(loggedOutSession);
         // The refresh happens only when the stored id differs from the event's id and the
         // registry reports availability. Equal ids or an unavailable registry skip it.
         if (!Preconditions.areEqual(fragment.lastId, setupEvent.id) && available) {
            SignupFragment.refresh(fragment, true);
         }

         TraceTokens.endSection(736601920, token);
         outerMarker = -1009039748;
         break;
      }
      case 42: {
         outerToken = TraceTokens.startSection(-469635919);
         // Kinds 42 to 44 are identical apart from the listener type the target is cast to; each
         // passes the label and the index through.
         PromptHolderA prompt = (PromptHolderA) event;
         int token = TraceTokens.startSection(1224046614);
         Preconditions.requireNonNull(prompt);
         ((PromptListenerA) this.target).onPrompt(prompt.label, prompt.index);
         TraceTokens.endSection(-1757478402, token);
         outerMarker = 1453690291;
         break;
      }
      case 43: {
         outerToken = TraceTokens.startSection(2085130939);
         PromptHolderA prompt = (PromptHolderA) event;
         int token = TraceTokens.startSection(493777224);
         Preconditions.requireNonNull(prompt);
         ((PromptListenerB) this.target).onPrompt(prompt.label, prompt.index);
         TraceTokens.endSection(-78872843, token);
         outerMarker = -642818598;
         break;
      }
      case 44: {
         outerToken = TraceTokens.startSection(1254309375);
         PromptHolderA prompt = (PromptHolderA) event;
         int token = TraceTokens.startSection(124719611);
         Preconditions.requireNonNull(prompt);
         ((PromptListenerC) this.target).onPrompt(prompt.label, prompt.index);
         TraceTokens.endSection(-1531320516, token);
         outerMarker = -760916324;
         break;
      }
      case 45:
         outerToken = TraceTokens.startSection(-1528299420);
         // Kind 45 opens and closes an inner section and does nothing else.
         TraceTokens.endSection(1539201202, TraceTokens.startSection(-1602994460));
         outerMarker = -1368719451;
         break;
      case 46:
         TraceTokens.startSection(1312988576);
         TraceTokens.startSection(433226347);
         Preconditions.requireNonNull(null);
         throw ExceptionFactory.createAndThrow();
      case 47: {
         outerToken = TraceTokens.startSection(-784161644);
         int token = TraceTokens.startSection(175875189);
         // Kind 47 mirrors the title logic of kind 40, but writes straight to a TextView on the
         // binder.
         SsoBinder binder = (SsoBinder) this.target;
         FxSsoViewModel viewModel = binder.ssoViewModel;
         _0kq state;
         String current;
         if (viewModel != null && (state = (_0kq) viewModel.primaryFlow.getValue()) != null
               && (current = (String) state.A02()) != null && current.length() != 0) {
            String text = (String) ((_0kq) viewModel.primaryFlow.getValue()).A02();
            TextView view = binder.titleView;
            // The title view must exist; the text was already checked as non-empty by the
            // condition above.
            if (view != null && text != null) {
               view.setText(text);
            }
         } else {
            TextView view = binder.titleView;
            if (view != null) {
               RegistrationHost host = binder.registrationHost;
               // Auth is shown only when titleView, registrationHost and ready are all non-null
               // and an auth fragment exists.
               if (host != null && binder.ready != null) {
                  AuthFragment authFragment = binder.authFragment;
                  if (authFragment != null) {
                     authFragment.show(view, binder.registrationArg, host.getRegistrationSource());
                  }
               }
            }
         }

         TraceTokens.endSection(-723677795, token);
         outerMarker = -1873355454;
         break;
      }
      case 48: {
         int outer = TraceTokens.startSection(-37796361);
         int token = TraceTokens.startSection(-228189982);
         ProviderHolder18 holder = ProviderRegistry.DEFAULT;
         ProviderRegistry registry = holder.get();
         AutoLoginHelper helper = (AutoLoginHelper) this.target;
         Callback8 loggedOutSession = helper.callback;
         // The credential comes from the registry; a null credential disables auto-login.
         String credential = registry.get();
         BaseBundle arguments = helper.fragment.mArguments;
         // Auto-login needs an "autologin" entry in the fragment arguments, no earlier attempt,
         // and a credential.
         if (arguments != null && arguments.get("autologin") != null && !helper.done && credential != null) {
            AuthFragment authFragment = helper.authFragment;
            if (authFragment == null) {
               IllegalStateException e = new IllegalStateException("Required value was null.");
               TraceTokens.endSection(-1298747643, token);
               throw e;
            }

            authFragment.autoLogin(loggedOutSession, holder.get().getId(), credential);
            // done is set only after autoLogin returns, so later events skip the attempt; if
            // autoLogin throws, done stays false.
            helper.done = true;
         }

         TraceTokens.endSection(-1189890543, token);
         TraceTokens.endSection(-170452536, outer);
         return;
      }
      case 49: {
         outerToken = TraceTokens.startSection(196795979);
         OnboardingEvent onboardingEvent = (OnboardingEvent) event;
         int token = TraceTokens.startSection(71165708);
         Preconditions.requireNonNull(onboardingEvent);
         String fieldValue = onboardingEvent.fieldValue;
         // A null field value leaves the flow untouched.
         if (fieldValue != null) {
            // Each retry reads the current set again and builds the replacement from it, so
            // concurrent updates are not overwritten.
            ARP flow = ((SessionlessNuxRegistrationViewModel) this.target).flow;
            Object value;
            // retry until the set is replaced without a concurrent update in between
            while (!flow.ANV(value = flow.getValue(), _6kG.A02(fieldValue, (java.util.Set) value))) {}
         }

         TraceTokens.endSection(-1779853376, token);
         outerMarker = -1698919634;
         break;
      }
      case 50: {
         outerToken = TraceTokens.startSection(-447482432);
         int token = TraceTokens.startSection(1370206528);
         ((RetryHost) this.target).retry();
         TraceTokens.endSection(773452625, token);
         outerMarker = -1796661635;
         break;
      }
      case 51: {
         outerToken = TraceTokens.startSection(1873413425);
         int token = TraceTokens.startSection(-41156627);
         // Kinds 51 and 53 hand the target to a static helper and ignore the event.
         StateHolder7.reset((StateHolder7) this.target);
         TraceTokens.endSection(124019344, token);
         outerMarker = 406847834;
         break;
      }
      case 52:
         TraceTokens.startSection(563044934);
         TraceTokens.startSection(-386612355);
         throw new NullPointerException("getSuccess");
      case 53: {
         outerToken = TraceTokens.startSection(-921022656);
         int token = TraceTokens.startSection(-1150527068);
         SessionHolderX.refresh((SessionHolderX) this.target);
         TraceTokens.endSection(-1244071500, token);
         outerMarker = -595309449;
         break;
      }
      case 54: {
         outerToken = TraceTokens.startSection(-826549431);
         BooleanStateHolder holder = (BooleanStateHolder) event;
         int token = TraceTokens.startSection(1935217864);
         Preconditions.requireNonNull(holder);
         ActivityHost host = (ActivityHost) this.target;
         boolean flag = holder.flag;
         CallerContext callerContext = ActivityHost.callerContext;
         // Nothing happens unless the lifecycle check against CREATED passes. After that, flag
         // false with shown false calls update only when the config boolean is false, while flag
         // true or shown true calls update with 1 unconditionally.
         if (host.mLifecycleRegistry.A04().A00(_0lp.CREATED)) {
            if (!flag && !host.shown) {
               UserSession session = host.getUserSession();
               // The session is validated before it is used for the config lookup.
               Preconditions.checkIndex(session, 0);
               if (!((MobileConfigUnsafeContext) MobileConfigProvider.get(session, false)).getBoolean(36322362328956990L)) {
                  ActivityHost.update(host, 1);
               }
            } else {
               ActivityHost.update(host, 1);
            }
         }

         TraceTokens.endSection(1178066948, token);
         outerMarker = 22249079;
         break;
      }
      default: {
         outerToken = TraceTokens.startSection(-1727775981);
         MediaStateHolder holder = (MediaStateHolder) event;
         int token = TraceTokens.startSection(1767439138);
         // Reached for any kind without its own case. The event must be a MediaStateHolder and the
         // target a LoginHistoryFragment.
         Preconditions.checkIndex(holder, 0);
         LoginHistoryFragment fragment = (LoginHistoryFragment) this.target;
         LoginHistoryAdapter adapter = fragment.adapter;
         // The adapter is required; it is cleared before prepare runs, and this happens even when
         // no dialog follows.
         if (adapter == null) {
            Preconditions.requireNotNullField("loginHistoryAdapter");
            throw ExceptionFactory.createAndThrow();
         }

         adapter.clear();
         ContentItem item = holder.mediaState;
         LoginHistoryFragment.prepare(fragment);
         Context context = fragment.getContext();
         // Without a context, the adapter has still been cleared and prepared, but no dialog is
         // shown.
         if (context != null) {
            TreeNode4 reader = item.fieldReader;
            Boolean flag = reader.getBooleanValue(-1667717276);
            // A null or false flag shows the dialog; only Boolean.TRUE suppresses it. Comparing
            // against TRUE this way is safe when the flag is null.
            if (!Boolean.valueOf(true).equals(flag)) {
               // The message is the first formatted string, filled with two string fields read
               // from the item, then a blank line, then a second fixed string.
               StringBuilder message = new StringBuilder()
                     .append(context.getString(2131964611, reader.getStringObject(1901043637), reader.getStringObject(-1335157162)))
                     .append("\n\n").append(context.getString(2131964612));
               Context dialogContext = fragment.requireContext();
               AlertBuilder builder = new AlertBuilder(dialogContext);
               builder.setTitle(2131964614);
               builder.setMessageText(message);
               // The positive button gets DialogListener code 26 with the item and the fragment;
               // the neutral button has no listener.
               builder.setPositiveButton(new DialogListener(26, item, fragment), 2131957931);
               builder.setNeutralButton(null, 2131964613);
               DialogHelper.show(builder.build());
            }
         }

         TraceTokens.endSection(749091525, token);
         outerMarker = -1599724166;
         break;
      }
      }

      // The shared close for every branch that ends with break, pairing that branch's outerMarker
      // with the outer token it opened.
      TraceTokens.endSection(outerMarker, outerToken);
   }
}
