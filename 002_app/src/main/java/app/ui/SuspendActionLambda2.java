/*
 * Implements a single-argument callback that holds a case index and four captured objects, and on
 * each call runs one of thirty-six numbered behaviours or a default one, chosen by that index. The
 * behaviours cover UI state updates, analytics logging, link routing, host registration, media
 * bookkeeping and matching text indentation. The argument passed to invoke is cast differently in
 * each case, and each capture slot has a different type and role in each case. Nested labelled
 * blocks route the outcome: most cases return Unit, some run a Function0 first, some wrap a
 * handler in a SuspendResult, and a few return their own value.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPrompt;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.api.HatchSession;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Each instance is built for one case, and its captures are final, so repeated calls on the same
 * instance reuse the same captured objects.
 */
public final class SuspendActionLambda2 extends LambdaBase implements Function1 {
  /**
   * Selects the switch branch in invoke; any value other than 0 to 35 runs the default indentation
   * branch.
   */
  public final int caseIndex;
  /**
   * The capture slots are untyped, and each case casts them to its own types. A constructor call
   * must therefore supply objects that match the case it selects, or invoke throws
   * ClassCastException.
   */
  public final Object capture0;
  public final Object capture1;
  public final Object capture2;
  public final Object capture3;

  /**
   * The parameters come in the order case index, capture0, capture2, capture3, capture1, not in
   * field order. The fourth argument becomes capture3 and the last one becomes capture1.
   */
  public SuspendActionLambda2(int caseIndex, Object capture0, Object capture2, Object capture3, Object capture1) {
    super(1);
    this.caseIndex = caseIndex;
    this.capture1 = capture1;
    this.capture2 = capture2;
    this.capture3 = capture3;
    this.capture0 = capture0;
  }

  @Override
  public final Object invoke(Object value) {
    // These locals are declared outside the labels so the exits below can read them: nextAction
    // feeds the stateResult exit and action feeds the invokeAction exit.
    MutableState state;
    Object nextAction;
    Object newStateValue;
    Function0 action;
    IabLauncher launcher;
    Function1 callback;
    int branch = this.caseIndex;
    // The nested labels encode the exits. break exit returns Unit at once. break invokeAction runs
    // the action already set, then returns Unit. break stateResult casts nextAction to Function0,
    // runs it, then returns Unit. A plain break out of the switch returns SuspendResult(handler).
    exit: {
      invokeAction: {
        stateResult: {
          int resultCode;
          // handler is assigned only by cases that leave the switch with a plain break.
          Function0 handler;
          switch (branch) {
            case 0:
            {
              ComposerState9 state0 = (ComposerState9) value;
              Preconditions.requireNonNull(state0);
              ComposerSnapshot snapshot = state0.snapshot;
              // The chained assignments write the captured refs and contact values into the
              // incoming snapshot as well as into the locals. state0.snapshot is therefore changed
              // in place before its copy is made.
              ItemRef primaryRef = snapshot.primaryRef = (ItemRef) capture1;
              ItemRef secondaryRef = snapshot.secondaryRef = (ItemRef) capture2;
              ItemRef tertiaryRef = snapshot.tertiaryRef = (ItemRef) capture3;
              ContactValuesModel contact = snapshot.contactValues = (ContactValuesModel) capture0;
              String title = snapshot.title;
              String subtitle = snapshot.subtitle;
              java.util.Map extras = snapshot.extras;
              Long startTime = snapshot.startTime;
              Long endTime = snapshot.endTime;
              java.util.Map options = snapshot.options;
              boolean enabled = snapshot.enabled;
              // The title and both maps go through the precondition helpers before any copying, so
              // if a check throws, nextSnapshot keeps its old value.
              Preconditions.requireNonNull(title);
              Preconditions.requireNonNullMap(extras);
              Preconditions.requireNonNullMapCopy(options);
              // The copy gets every value read above, so nextSnapshot holds the snapshot's values
              // with the captured refs applied, and the snapshot object itself is kept as it is.
              ComposerSnapshot copy = new ComposerSnapshot(0);
              copy.title = title;
              copy.subtitle = subtitle;
              copy.primaryRef = primaryRef;
              copy.tertiaryRef = tertiaryRef;
              copy.secondaryRef = secondaryRef;
              copy.contactValues = contact;
              copy.extras = extras;
              copy.startTime = startTime;
              copy.endTime = endTime;
              copy.options = options;
              copy.enabled = enabled;
              state0.nextSnapshot = copy;
              break exit;
            }
            case 1:
            {
              // Fills a diagnostics map with four things: a copy of the incoming effects list, the
              // unique effects, a duplicate offset, and details of the first duplicate held in the
              // capture2 holder.
              java.util.Map map = (java.util.Map) value;
              Preconditions.requireNonNull(map);
              map.put("incomingEffects", ViewUtils.copyList((List) capture3));
              map.put("uniqueEffects", ((EffectGroup) capture1).uniques);
              map.put("duplicateEffects", ((ActionDispatcher37) capture0).offset);
              ValueHolder30 duplicateHolder = (ValueHolder30) capture2;
              Attachable holder8 = (Attachable) duplicateHolder.value;
              Object attached = holder8 == null ? null : holder8.getAttachedValue();
              // firstDuplicateId is null in two cases: when the holder has no value, and when that
              // value has no attached value.
              map.put("firstDuplicateId", attached == null ? null : attached.toString());
              Attachable holder9 = (Attachable) duplicateHolder.value;
              // owner stays null when the holder is empty. It becomes the string "null" when the
              // attached value has an unrecognised type or when joining yields null. Readers of
              // the map can therefore tell a missing holder from an unknown owner.
              Object owner = null;
              if (holder9 != null) {
                Object attachedValue = holder9.getAttachedValue();
                LinkedList ownerNames = null;
                boolean hasOwner = true;
                // Three attached-value shapes produce owner names: a cache key's layout context, a
                // layout context itself, or a path string split on colons.
                if (attachedValue instanceof CacheKey6) {
                  LayoutStateContext ownerContext = ((CacheKey6) attachedValue).layout;
                  ownerNames = ComponentDescriptor.linkedListOf(ownerContext);
                }
                else if (attachedValue instanceof LayoutStateContext) {
                  LayoutStateContext ownerContext = (LayoutStateContext) attachedValue;
                  ownerNames = ComponentDescriptor.linkedListOf(ownerContext);
                }
                else if (attachedValue instanceof String) {
                  String ownerPath = (String) attachedValue;
                  ownerNames = ComponentDescriptor.linkedListOfStrings(StringUtils2.splitOn(ownerPath, ownerPath, ':'));
                }
                else {
                  hasOwner = false;
                }
                Object joined = hasOwner ? ListUtils4.joinOwners(ownerNames) : null;
                owner = joined == null ? "null" : joined;
              }
              map.put("firstDuplicateOwner", owner);
              break exit;
            }
            case 2:
            {
              Preconditions.requireNonNull(value);
              // The prompt text is written into promptState first. Then the current filter is
              // replaced by one derived from that text and the argument. Last, the optional
              // two-argument callback gets the same pair.
              MutableState promptState = (MutableState) capture0;
              String promptText = ((CommunityTemplateCardPrompt) capture3).text;
              promptState.setValue(promptText);
              MutableState filterState = (MutableState) capture1;
              ItemStatusFilter statusFilter = (ItemStatusFilter) filterState.getValue();
              filterState.setValue(statusFilter.withValue(promptText, value));
              BiCallback promptCallback = (BiCallback) capture2;
              if (promptCallback != null)
                promptCallback.invoke(promptText, value);
              break exit;
            }
            case 3:
            {
              // node gets communityId only when every check passes. The id must equal both the
              // entry's id and its profile id, the entry must be a COMMUNITY with a non-blank
              // label, the id must be eligible, and both flags must be true.
              String communityId = CollectionUtils4.asString(value);
              CommunityEntry community = (CommunityEntry) capture1;
              UserSession session3 = (UserSession) capture3;
              // Both flag objects and node are built on every call. Because of the && chain, the
              // flag functions are invoked only after the id, type, label and eligibility checks
              // succeed.
              FlowSource4 sessionFlag = new FlowSource4(session3, 21);
              CompositionHook configFlag = new CompositionHook(session3, 181);
              Object nodeArg = capture2;
              Object nodeArg2 = capture0;
              TextNode node = new TextNode(3, nodeArg, nodeArg2, session3);
              if (communityId.equals(community.id)
                      && communityId.equals(community.profile.profileId)
                      && community.type == CommunityType.COMMUNITY) {
                String label3 = community.label;
                if (label3 != null && !StringUtils2.isBlank(label3)
                        && IdValidator.isEligibleId(communityId)
                        && CollectionUtils4.isTrue(sessionFlag.invoke())
                        && CollectionUtils4.isTrue(configFlag.invoke())) {
                  node.invoke(communityId);
                }
              }
              break exit;
            }
            case 4:
            {
              boolean flag = CollectionUtils4.isTrue(value);
              ConfigHolderB2 holder4 = (ConfigHolderB2) capture3;
              // result is true only when the holder is enabled and the argument is false. For
              // example, enabled with a true argument gives false, and a disabled holder gives
              // false whatever the argument.
              boolean result = false;

              if (holder4.enabled) {
                result = true;
                if (flag) {
                  result = false;
                }
              }

              UitImageTranscoder transcoder = UitImageTranscoder.INSTANCE;
              Medium medium = (Medium) capture2;
              Context context = (Context) capture0;
              UserSession session = holder4.session;
              Integer quality = holder4.quality;

              SaveCallback callbackLambda = new SaveCallback(1, context, medium, capture1, holder4, result);

              // Returns the transcoder's value directly instead of Unit. The same result flag goes
              // both to the transcoder and into the save callback.
              return transcoder.transcode(context, medium, session, quality, callbackLambda, result);
            }
            case 5:
              int offset5 = CollectionUtils4.toIntValue(value);
              AnnotatedText text5 = (AnnotatedText) capture0;
              // Annotations are queried on the zero-length range at the tapped offset, and the
              // first tag takes priority. A match runs capture2 through the invokeAction exit when
              // it is non-null and does nothing otherwise. The second tag is checked only when the
              // first finds no annotations.
              List ann5 = text5.getAnnotations(StringLookup.lookupString(181), offset5, offset5);
              if (!ann5.isEmpty()) {
                action = (Function0) capture2;
                if (action != null) {
                  break invokeAction;
                }
                break exit;
              } else {
                ann5 = text5.getAnnotations(StringLookup.lookupString(192), offset5, offset5);
                if (!ann5.isEmpty()) {
                  Context context5 = (Context) capture1;
                  UserSession session5 = (UserSession) capture3;
                  AiTermsType type5 = AiTermsType.BRANDED_CONTENT_NUDGE;
                  IABOrganicContext organicContext5 = IABOrganicContext.TEXT_LINK;
                  String title5 = StringLookup.lookupString(233);
                  // A match on the second tag launches an in-app browser with the context from
                  // capture1 and the session from capture3, marked as a text link.
                  launcher = new IabLauncher(context5, organicContext5, session5, type5, title5, false);
                  launcher.launch();
                }
              }
              break exit;
            case 6:
              // Opens a performance marker keyed by the input model's request id. The extras entry
              // for that id is set to false before the marker starts. Then come the start, three
              // annotations and a point, in that order.
              ChipFallbackMarkerLogger markerLogger6 = (ChipFallbackMarkerLogger) capture2;
              String source6 = ModuleNames.getModuleName(capture0);
              // The mode is edit_existing only when capture1 is an EditTarget, and that same test
              // fills has_intent_target.
              boolean editing6 = capture1 instanceof EditTarget;
              String mode6 = editing6 ? "edit_existing" : "new_request";
              TextInputViewModel inputModel6 = (TextInputViewModel) capture3;
              int requestId6 = inputModel6.requestId;
              Preconditions.checkIndex(source6, 0);
              markerLogger6.extras.put(requestId6, false);
              MarkerLogger4 markers6 = markerLogger6.markers;
              markers6.markerStart(650649967, requestId6);
              markers6.markerAnnotate(650649967, requestId6, "composer_source", source6);
              markers6.markerAnnotate(650649967, requestId6, "composer_mode", mode6);
              markers6.markerAnnotate(650649967, requestId6, "has_intent_target", editing6);
              markers6.markerPoint(650649967, requestId6, "composer_view_did_appear");
              // Returns a disposable built from the marker logger and the input model, not Unit.
              return new SwitchDisposable2(12, markerLogger6, inputModel6);
            case 7:
              String preview = (String) value;
              Preconditions.checkIndex(preview, 0);
              // The share action is logged before the deep link is built, so it is recorded even
              // when build returns null and the callback is skipped.
              SearchLogger2.INSTANCE.logSerpOverflowActions(MenuAction.ShareTopic, null, (AnalyticsLogger10) capture0, (UserSession) capture2, null, preview, null, null, false);

              String link9 = DeepLinkBuilder.build(DisplayMode2.DEEPLINK, preview);
              if (link9 != null) {
                // The flag passed with the link is the inverse of the direct-share gate for this
                // session: a gated session gets false.
                boolean allow = !DirectShareGate.INSTANCE.isEnabled((UserSession) capture2);
                CoreUtils.invokeBoolean(link9, (BiCallback) capture1, allow);
              }
              break exit;
            case 8:
              ShareNavButton shareButton8 = (ShareNavButton) value;
              Preconditions.requireNonNull(shareButton8);
              // Logs the skip tap and the dismissal, then sets the NUX refresh flag, before the
              // follow-up action runs.
              SuggestedBundleLogger.INSTANCE.logSkipButtonTap(shareButton8, (AnalyticsLogger10) capture0, (UserSession) capture2);
              WaterfallLogger.instance.logUserDismissed(FeedTab.NUX, (AnalyticsLogger10) capture0, (UserSession) capture2);
              ((NuxState) capture3).shouldRefresh = true;
              // capture1 must be a Function0, because the stateResult exit casts it and runs it.
              nextAction = capture1;
              break stateResult;
            case 9:
              HatchRequest req9 = (HatchRequest) value;
              Preconditions.requireNonNull(req9);
              BcnHatchHostRegistrationStore store9 = (BcnHatchHostRegistrationStore) capture3;
              Function0 fallback9 = (Function0) capture1;
              Object callbackTarget9 = capture0;
              ProfileEditCallbackD profileCallback9 = new ProfileEditCallbackD(callbackTarget9, null, 5);
              // The call has three outcomes. RegistrationNone returns null. RegistrationSuccess
              // stores its session in the capture2 holder and returns that session. Any other
              // result throws the exception built by newIllegalState.
              RegistrationResult result9 = BcnHatchHostRegistrationStore.register(
                      req9, new HatchRegistrationProxy(store9, profileCallback9), store9, null, fallback9, true);
              if (result9.equals(RegistrationNone.INSTANCE)) {
                return null;
              }
              if (!(result9 instanceof RegistrationSuccess)) {
                throw CollectionUtils4.newIllegalState();
              }
              HatchSession sessionResult9 = ((RegistrationSuccess) result9).session;
              ((ValueHolder30) capture2).value = sessionResult9;
              return sessionResult9;
            case 10:
              PermissionFlow perm10 = (PermissionFlow) value;
              Preconditions.requireNonNull(perm10);
              HatchLoginController ctrl10 = (HatchLoginController) capture3;
              HatchSession session10;
              StateFlow2 sf;
              // The state callback in capture1 gets a session from one of two sources. Once the
              // controller is finished, it uses the current session state, but only if onboarding
              // is active and that state passes the eligibility gate. Before that, it uses the
              // last session flow value, but only when that value is a hidden-sheet state carrying
              // a session.
              if (ctrl10.isFinished) {
                sf = ctrl10.sessionStateFlow;
                session10 = ((ActionCheck) sf.getValue()).hatchSession;
                if (session10 != null && ctrl10.isOnboardingActive()
                        && SessionGate.isEligible((ActionCheck) sf.getValue())) {
                  ActionStateHelper.invokeStateCallback((StateHolder31) capture1, session10);
                }
              } else {
                Object last10 = ctrl10.lastSessionFlow.getValue();
                if (last10 instanceof SheetStateHidden) {
                  SheetStateHidden hidden10 = (SheetStateHidden) last10;
                  if (hidden10 != null && (session10 = hidden10.session) != null) {
                    ActionStateHelper.invokeStateCallback((StateHolder31) capture1, session10);
                  }
                }
              }
              // This check runs whatever happened above: the capture0 function runs only when
              // capture2 is an ActionAvailable whose check reports availability. A capture2 of any
              // other type is skipped.
              ActionState2 as10 = (ActionState2) CollectionUtils4.castOrNull(capture2);
              if (as10 instanceof ActionAvailable) {
                ActionAvailable av10 = (ActionAvailable) as10;
                ActionCheck check10 = av10 == null ? null : av10.check;
                if (check10 != null && check10.isAvailable()) {
                  ComposeHelpers.invokeStateFunction(capture0);
                }
              }
              // Whichever callbacks ran, the case ends by returning a route wrapper around the
              // permission flow.
              return new RouteWrapper(perm10, 2);
            case 11:
              UserSession session11 = (UserSession) capture2;
              AnalyticsLogger10 module11 = (AnalyticsLogger10) capture0;
              ShareFlowConfig config11 = (ShareFlowConfig) capture3;
              // Only starts the share flow with the captured state holder, config, logging module
              // and session, then returns Unit.
              FlowStarter.start((StateHolder31) capture1, config11, module11, session11);
              break exit;
            case 12:
              Preconditions.requireNonNull(value);
              ScorecardLogger scorecardLogger12 = ScorecardLogger.INSTANCE;
              UserSession session12 = (UserSession) capture3;
              AnalyticsLogger10 log12 = (AnalyticsLogger10) capture0;
              // num_cards is added only when a size comes back non-null, and the row impression
              // event is logged either way.
              Long count12 = InteropUtils.sizeAsLong((List) capture2);
              AnalyticsEvent3 ev12 = ActionStateHelper.createSessionAccess(log12, session12).newEvent("threads_scorecard_row_impression");
              InteropHelpers.putModule(ev12, log12);
              if (count12 != null) {
                ev12.put("num_cards", CoreUtils.asLong(count12));
              }
              ActionBarBinder.logEvent(ev12);
              Long now12 = LayoutInflaterUtils.currentTimestamp();
              CommunityUiItem card12 = (CommunityUiItem) capture1;
              String cardId12 = card12.cardId;
              String cardTitle12 = card12.cardTitle;
              String primaryLabel12 = card12.primaryRef.label;
              String secondaryLabel12 = card12.secondaryRef.label;
              // The card impression carries the current timestamp, the card's position boxed as a
              // Long, the labels of both refs and the mapped sport name. A card whose primaryRef
              // or secondaryRef is null throws NullPointerException here.
              scorecardLogger12.logCardImpression(log12, session12, now12, ObjectHelpers.boxLong(card12.position), cardId12, cardTitle12, primaryLabel12, secondaryLabel12, SportTypeMapper.toSportName(card12.sportType));
              // The plain break leaves the switch, and this handler is wrapped in a SuspendResult.
              handler = LayoutInflaterUtils.resultFunction(571);
              break;
            case 13:
              String url13 = (String) value;
              Preconditions.checkIndex(url13, 0);
              AccountSwitcher2 switcher13 = (AccountSwitcher2) capture1;
              ActionDispatcher14 linkCheck13 = new ActionDispatcher14(switcher13, 40);
              UrlTarget target13;
              // A URL matching the full-URL pattern is ignored. Otherwise the scheme and host are
              // normalized. The URL is external only when it is http or https, has a host matching
              // the host pattern, fails the account-status path test, and gets false from the link
              // check. Failing any of these makes it in-app, so an ftp URL or an http URL on an
              // unmatched host opens in-app.
              if (UrlPatterns.fullUrls.matches(url13)) {
                target13 = IgnoredUrl.INSTANCE;
              } else {
                Uri uri13 = Uri.parse(url13);
                String scheme13 = uri13.getScheme();
                if (scheme13 != null) scheme13 = StringResolver2.normalize(scheme13);
                String host13 = uri13.getHost();
                if (host13 != null) host13 = StringResolver2.normalize(host13);

                if (!("https".equals(scheme13) || "http".equals(scheme13))
                        || host13 == null
                        || !UrlPatterns.hosts.matches(host13)
                        || "/settings/account_status".equals(
                        uri13.getPath() == null ? null : StringUtils2.lastSegment(uri13.getPath(), '/'))
                        || CollectionUtils4.isTrue(linkCheck13.invoke(uri13))) {
                  InAppUrl inApp13 = new InAppUrl();
                  target13 = inApp13;
                  inApp13.url = url13;
                } else {
                  ExternalUrl ext13 = new ExternalUrl();
                  target13 = ext13;
                  ext13.url = url13;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
              }

              // Each target type has one handler. Ignored URLs dispatch a tag to the account
              // switcher. External ones start a browser helper with the URL string. In-app ones go
              // to the capture2 callback. Any other target type throws.
              if (target13.equals(IgnoredUrl.INSTANCE)) {
                DispatchHelpers.dispatchToHolder(switcher13, DispatchTag.INSTANCE);
              } else if (target13 instanceof ExternalUrl) {
                String extUrl13 = ((ExternalUrl) target13).url;
                AiTermsType termsType13 = AiTermsType.BROWSER_URL_EXTERNAL_HANDLER;
                String title13 = StringTable2.getString(1060);
                ThreadSettingsHelper launcher13 = new ThreadSettingsHelper(
                        (Context) capture0, null, (UserSession) capture3, termsType13, extUrl13, title13, null, null, null, null);
                launcher13.start(false);
              } else if (target13 instanceof InAppUrl) {
                ((Function1) capture2).invoke(((InAppUrl) target13).url);
              } else {
                throw CollectionUtils4.newIllegalState();
              }
              break exit;
            case 14:
              int offset14 = CollectionUtils4.toIntValue(value);
              SessionProvider2.touch(capture1);
              AnnotatedText text14 = (AnnotatedText) capture0;
              // All annotations at the offset are scanned twice: once for the first web_url_span
              // and once for the first MENTION.
              List<IntItem> ann14 = text14.getAnnotations(offset14, offset14);
              IntItem linkSpan14 = null;
              for (IntItem span14 : ann14) {
                if ("web_url_span".equals(span14.tag)) {
                  linkSpan14 = span14;
                  break;
                }
              }
              IntItem mentionSpan14 = null;
              for (IntItem span14 : ann14) {
                if ("MENTION".equals(span14.tag)) {
                  mentionSpan14 = span14;
                  break;
                }
              }
              // A link takes priority. When one is found and capture3 is non-null, the link value
              // goes to capture3 and the case ends. If capture3 is null, the mention is still
              // tried. A mention is forwarded only when its value is a non-empty CharSequence.
              if (linkSpan14 != null) {
                callback = (Function1) capture3;
                if (callback != null) {
                  callback.invoke(linkSpan14.value);
                  break exit;
                }
              }
              if (mentionSpan14 != null) {
                callback = (Function1) capture2;
                if (callback != null) {
                  Object handle14 = mentionSpan14.value;
                  if (((CharSequence) handle14).length() > 0) {
                    callback.invoke(handle14);
                  }
                }
              }
              break exit;
            case 15:
              DrawTarget target15 = InteropHelpers.castToHolder(value);
              long duration15 = CollectionUtils4.getCount(capture0);
              long elapsed15 = ModelHelpers.invokeForLong((Function0) capture2);
              // The remaining time is the captured duration minus the elapsed value from capture2.
              // Zero or a negative result draws nothing.
              long remaining15 = duration15 - elapsed15;
              if (remaining15 > 0L) {
                float fontSize15 = ConstantsC.defaultSize;
                long totalSec15 = CoreUtils.millisToSeconds(remaining15);
                // The seconds are split into hours, minutes and seconds. For example, 3725 seconds
                // gives h=1, m=2, s=5 and uses the looked-up three-field format, while 125 seconds
                // gives h=0 and the "%d:%02d" format, producing "2:05".
                long h15 = totalSec15 / 3600L;
                long m15 = totalSec15 / 60L % 60L;
                long s15 = totalSec15 % 60L;
                Object[] args15;
                String format15;
                if (h15 > 0L) {
                  args15 = Arrays.copyOf(new Object[]{h15, m15, s15}, 3);
                  format15 = StringTable.lookup(128);
                } else {
                  args15 = Arrays.copyOf(new Object[]{m15, s15}, 2);
                  format15 = "%d:%02d";
                }
                String text15 = String.format(format15, args15);
                BitmapDraw.draw(target15, (MediaSourceBuilder2) capture3, (TextStyle5) capture1, text15,
                        1, Integer.MAX_VALUE, 0L, 9205357640488583168L);
              }
              break exit;
            case 16: {
              int offset16 = CollectionUtils4.toIntValue(value);
              IntItem match16 = BooleanUtils.findAnnotation(
                    (AnnotatedText) capture0, "learn_more_span", offset16);
              // Both a matching learn_more_span and a non-null value are needed before capture2 is
              // marked consumed and the browser opens.
              if (match16 != null && match16.value != null) {
                CollectionUtils4.markConsumed(capture2);
                Context context16 = (Context) capture1;
                UserSession session16 = (UserSession) capture3;
                AiTermsType type16 = AiTermsType.DIRECT_LINK;
                IABOrganicContext organicContext16 = IABOrganicContext.TEXT_LINK;
                String title16 = StringLookupThree.lookupString(178);
                launcher = new IabLauncher(
                        context16, organicContext16, session16, type16, title16, false);
                launcher.launch();
              }
              break exit;
            }
            case 17: {
              int offset17 = CollectionUtils4.toIntValue(value);
              IntItem match17 = BooleanUtils.findAnnotation(
                    (AnnotatedText) capture0, "web_url", offset17);
              if (match17 != null) {
                // The annotation value is cast to String. A null value skips opening the link.
                String url17 = (String) match17.value;
                if (url17 != null) {
                  LinkOpener.open(
                          (Context) capture1,
                          (AnalyticsLogger9) capture3,
                          url17,
                          ((ProfileAvatar) capture2).url);
                }
              }
              break exit;
            }
            case 18:
              ThreadRowModel row18 = (ThreadRowModel) value;
              Preconditions.requireNonNull(row18);
              FollowingItem f18 = (FollowingItem) capture1;
              // The toast dispatcher, the switched-state action and the latency updater are built
              // before the row is inspected, even though only one branch below uses them.
              ActionDispatcher30 showToast18 =
                      new ActionDispatcher30(capture2, 178);
              SwitchedStateAction switchedState18 =
                      SwitchedStateAction.create(capture2, 273);
              Object api18 = capture3;
              Object tracker18 = capture0;
              ActionLambda11 updateLatencyState18 =
                      new ActionLambda11(9, tracker18, api18);

              ThreadTab tab18 = row18.tab;
              // Rows whose tab is an EmptyMarkerB do nothing. A tab whose key is
              // FOLLOWSTATUSFOLLOWING builds a thumbnail from the row and shows it. Any other tab
              // updates the latency state for the thread id, then runs the switched-state action.
              if (!(tab18 instanceof EmptyMarkerB)) {
                if (tab18 instanceof SessionKeyHolder
                        && ((SessionKeyHolder) tab18).key
                        == FollowStatus.FOLLOWSTATUSFOLLOWING) {
                  String groupId18 = row18.threadId;
                  String title18 = row18.title;
                  ImageUrl avatar18 = row18.avatarUrl;
                  // pinned is true only when row.pinned equals true, so a null pinned value counts
                  // as not pinned.
                  boolean pinned18 = CollectionUtils4.isEqual(row18.pinned, true);

                  Preconditions.requireNonNull(groupId18);
                  Preconditions.checkIndex(title18, 1);
                  ThumbnailState signature18 = new ThumbnailState();
                  signature18.key = groupId18;
                  signature18.title = title18;
                  signature18.imageUrl = avatar18;
                  signature18.selected = pinned18;
                  // The captured following item rides along as the thumbnail's state, so the toast
                  // handler receives both the row data and that item.
                  signature18.state = f18;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  showToast18.invoke(signature18);
                } else {
                  updateLatencyState18.invoke(row18.threadId, f18);
                  switchedState18.invoke();
                }
              }
              break exit;
            case 19:
              Boolean checked19 = (Boolean) value;
              // A null argument throws on unboxing before anything is logged.
              boolean enabled19 = checked19.booleanValue();
              UserSession session19 = (UserSession) capture2;
              // The settings toggle is logged first, then the audience state is updated, then
              // capture1 gets the same Boolean object.
              NuxLogger.log(ActionTrigger.SETTINGS_TOGGLE,
                      (AnalyticsLogger10) capture0, session19, null);
              ((AudienceState) capture3).setEnabled(enabled19);
              ObjectHelpers.invokeFunction1(capture1, checked19);
              break exit;
            case 20:
              SettingsItem settingsItem20 = (SettingsItem) value;
              Preconditions.requireNonNull(settingsItem20);
              ((Function1) capture1).invoke(
                      ItemMapper.buildItem(settingsItem20,
                              (SettingsSection) capture3));
              SessionProvider2.touch(capture0);
              state = (MutableState) capture2;
              newStateValue = SearchScope2.ROOT;
              state.setValue(newStateValue);
              break exit;
            case 21:
              Boolean trueFlag21 = (Boolean) value;
              ActionLogger logger21 = (ActionLogger) capture3;
              UserSession session21 = logger21.userSession;
              ActionBarConfigurable cfg21 = logger21.entryPoint;
              CommunityVoteEvent voteEvent21 = (CommunityVoteEvent) capture0;
              LoggerKey key21 = (LoggerKey) capture2;
              SerpSuggestion suggestion21 = (SerpSuggestion) capture1;
              // The Boolean argument is passed unchanged to the router. The query text and source
              // tag come from the captured suggestion, and the session and entry point come from
              // the logger.
              SerpRouter.route(voteEvent21, key21, cfg21, session21,
                      trueFlag21, null, null,
                      suggestion21.queryText, suggestion21.sourceTag,
                      null, null);
              break exit;
            case 22:
              ThreadSummary2 summary22 = (ThreadSummary2) value;
              Preconditions.requireNonNull(summary22);
              // A followed summary replaces the MutableState value with a new thumbnail draft
              // built from the summary. Any other summary opens the thread by name, with the
              // module name taken from capture1.
              if (summary22.followStatus == FollowStatus.FOLLOWSTATUSFOLLOWING) {
                state = (MutableState) capture2;
                String key22 = summary22.name;
                String title22 = summary22.subtitle;
                ImageUrl img22 = summary22.avatarUrl;
                boolean sel22 = summary22.selected;
                ThumbnailDraft signature22 = new ThumbnailDraft();
                newStateValue = signature22;
                signature22.key = key22;
                signature22.title = title22;
                signature22.imageUrl = img22;
                signature22.selected = sel22;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                state.setValue(newStateValue);
              } else {
                FeedController controller22 = (FeedController) capture3;
                Context ctx22 = (Context) capture0;
                String key22 = summary22.name;
                String mod22 = ModuleNames.getModuleName(capture1);
                controller22.openThread(ctx22, key22, mod22);
              }
              break exit;
            case 23:
              InputState inputState23 = (InputState) value;
              Preconditions.requireNonNull(inputState23);
              StateMachine machine23 = (StateMachine) capture0;
              // computeState picks the follow-up. 0 ends with Unit, 1 uses the holder in capture2,
              // 2 uses the holder in capture1, and any other number throws. Stages 1 and 2 both
              // touch capture3 first.
              int stage23 = machine23.computeState(inputState23).intValue();
              StateHolder31 holder23;
              switch (stage23) {
                case 0:
                  break exit;
                case 1:
                  SessionProvider2.touch(capture3);
                  holder23 = (StateHolder31) capture2;
                  break;
                case 2:
                  SessionProvider2.touch(capture3);
                  holder23 = (StateHolder31) capture1;
                  break;
                default:
                  throw CollectionUtils4.newIllegalState();
              }
              ColorScheme4 theme23 = ValueLabelInputKt.DefaultMinWidth;
              // The chosen holder's value goes through the stateResult exit, so it must be a
              // Function0.
              nextAction = holder23.getValue();
              break stateResult;
            case 24:
              String requestKey24 = CollectionUtils4.asString(value);
              ChatController controller24 = (ChatController) capture3;
              // The selection bounds come from the view model's pair state. The text comes from
              // the first entry whose key equals the argument. A missing entry, effect or title
              // gives the empty string.
              Pair2 bounds24 = (Pair2) controller24.viewModel.pairState.getValue();
              int startIndex24 = InteropUtils.pairIntValue(bounds24);
              int endIndex24 = InteropHelpers.unboxInt(bounds24);
              Iterator it24 = BooleanUtils.iteratorOfState((StateHolder31) capture0);
              KeyedEntry2 entry24 = null;
              while (it24.hasNext()) {
                KeyedEntry2 candidate24 = (KeyedEntry2) it24.next();
                if (requestKey24.equals(candidate24.key)) {
                  entry24 = candidate24;
                  break;
                }
              }
              String contentText24;
              SplitScreenEffect effect24;
              if (entry24 == null || (effect24 = entry24.value) == null
                      || (contentText24 = effect24.getTitle()) == null) {
                contentText24 = "";
              }
              // Ordering the two ends makes a backwards selection work: start 7 and end 2 give min
              // 2 and max 7. Both ends are then coerced against the text length before slicing.
              int min24 = Math.min(startIndex24, endIndex24);
              int max24 = Math.max(startIndex24, endIndex24);
              int textLen24 = contentText24.length();
              int clampedMin24 = CoerceKt.coerceUpToInt(min24, textLen24);
              int clampedMax24 = CoerceKt.coerceUpToInt(max24, textLen24);
              // A non-blank substring is sent to capture2 together with the key, and the case
              // ends. Otherwise capture1 is invoked with the key, then capture2 gets a pair with
              // null text. Either way, capture2 is called exactly once.
              if (clampedMin24 < clampedMax24) {
                String selectedSubstring24 = StringUtils2.substring(contentText24, clampedMin24, clampedMax24);
                if (!StringUtils2.isBlank(selectedSubstring24)) {
                  callback = (Function1) capture2;
                  callback.invoke(new NullableKeyPair(selectedSubstring24, requestKey24));
                  break exit;
                }
              }
              ObjectHelpers.invokeFunction1(capture1, requestKey24);
              callback = (Function1) capture2;
              callback.invoke(new NullableKeyPair(null, requestKey24));
              break exit;
            case 25:
              MediaListRecord mediaType25 = (MediaListRecord) value;
              Preconditions.requireNonNull(mediaType25);
              ValueHolder30 valueHolder25 = (ValueHolder30) capture3;
              // The holder's previous value is read before the new media type is stored. This lets
              // the three-argument callback receive the new type, the old value and the thumbnail
              // URL. The payload callback runs before it.
              Object oldMediaTypeValue25 = valueHolder25.value;
              String newMediaType25 = mediaType25.mediaType;
              valueHolder25.value = newMediaType25;
              Function1 itemCallback25 = (Function1) capture1;
              VariantSelectorItem item25 = (VariantSelectorItem) capture0;
              String key25 = item25.key;
              java.util.Map attrs25 = item25.attributes;
              Preconditions.requireNonNullValue(key25);
              Preconditions.requireNonNullMap3(attrs25);
              PayloadHolder4 payload25 = new PayloadHolder4();
              payload25.source = mediaType25;
              payload25.label = key25;
              payload25.extras = attrs25;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              itemCallback25.invoke(payload25);
              ((Function3) capture2).invoke(newMediaType25, oldMediaTypeValue25, mediaType25.thumbnailUrl);
              break exit;
            case 26:
              Preconditions.requireNonNull(value);
              state = (MutableState) capture1;
              WeakHashMap map26 = BottomSheets.viewBackgrounds;
              // Acts only while the state is not dismissed and the sheet is not fully hidden,
              // meaning its current value or its target value differs from Hidden. It then labels
              // the session with the module and tag, and sets the state.
              if (!HashUtils3.isDismissed(state)) {
                ModalBottomSheetState sheetState26 = (ModalBottomSheetState) capture2;
                HiddenState2 current26 = sheetState26.getCurrentValue();
                HiddenState2 hiddenState26 = HiddenState2.Hidden;
                if (current26 != hiddenState26 || sheetState26.getTargetValue() != hiddenState26) {
                  AnalyticsLogger10 module26 = (AnalyticsLogger10) capture0;
                  SessionContext6 session26 = (SessionContext6) capture3;
                  AccountLabels labels26 = AccountLabels.of(session26);
                  labels26.setModule(module26);
                  labels26.setModuleWithTag(module26, "bottom_sheet_fragment");
                  InteropUtils.setStateTrue(state);
                }
              }
              // The handler is chosen whether or not the guard above passed.
              handler = LayoutInflaterUtils.resultFunction(1387);
              break;
            case 27:
              Medium medium27 = (Medium) value;
              Preconditions.requireNonNull(medium27);
              long modifiedAt27 = medium27.timestamp;
              CounterHolder10 minCounter27 = (CounterHolder10) capture2;
              // Widens the running timestamp range. For example, counters at 100 and 200 with a
              // timestamp of 50 become 50 and 200, and a timestamp of 300 would raise the max to
              // 300.
              if (modifiedAt27 < minCounter27.value) {
                minCounter27.value = modifiedAt27;
              }
              CounterHolder10 maxCounter27 = (CounterHolder10) capture1;
              if (modifiedAt27 > maxCounter27.value) {
                maxCounter27.value = modifiedAt27;
              }
              ArrayMap cache27 = (ArrayMap) capture0;
              // The MIME type is resolved through the content resolver only for ids not yet in the
              // map. Later media with the same id keep the first stored value.
              if (!cache27.containsKey(medium27.id)) {
                String id27 = medium27.id;
                ContextHolder ctx27 = (ContextHolder) capture3;
                ContentResolver resolver27 = ctx27.context.getContentResolver();
                Preconditions.requireNonNullResolver(resolver27);
                cache27.put(id27, medium27.resolveMimeType(resolver27));
              }
              break exit;
            case 28:
              Preconditions.requireNonNull(value);
              state = (MutableState) capture3;
              // The state is set to the value from trueValue before the pending check. The same
              // object is passed to the guidance callback along with the guidance id.
              Boolean approved28 = CollectionUtils4.trueValue();
              state.setValue(approved28);
              StateHolder31 uiState28 = (StateHolder31) capture1;
              if (HashUtils3.isPending(uiState28)) {
                InteropHelpers.getFunctionValue(capture2).invoke(((InsightsGuidance) capture0).id, approved28);
              }
              Object guidance28 = capture0;
              Object callback28Val = capture2;
              // The handler task keeps the guidance, the UI state, the MutableState and the
              // callback, and the SuspendResult wraps it.
              handler = new ActionTask11(49, guidance28, uiState28, state, callback28Val);
              break;
            case 29: {
              // A true argument reports the page as settled. Otherwise the view's content
              // description is rebuilt from the gesture's start and end times, and then the page
              // is reported as changed.
              if (CollectionUtils4.isTrue(value)) {
                SliderStateHolder holder29 = (SliderStateHolder) capture3;
                holder29.pagerListener.onPageSettled(holder29);
              } else {
                Context ctx29 = ViewUtils.getContext((View) capture1);
                Object[] args29 = new Object[4];
                GestureHolder gesture29 = (GestureHolder) capture2;
                int start29 = gesture29.getStartMs();
                int end29 = gesture29.endMs;
                long startMs29 = start29;
                // Each time is split into whole minutes and leftover seconds: 125000 ms gives 2
                // minutes and 5 seconds, which fill two of the four format arguments.
                long startMin29 = startMs29 / 60000L;
                long startRemS29 = CoreUtils.millisToSeconds(startMs29) % 60L;
                args29[0] = startMin29;
                args29[1] = startRemS29;
                long endMs29 = end29;
                long endMin29 = endMs29 / 60000L;
                long endRemS29 = CoreUtils.millisToSeconds(endMs29) % 60L;
                args29[2] = endMin29;
                args29[3] = endRemS29;
                String desc29 = ctx29.getString(2131966844, args29);
                ContentDescriptions.setContentDescription((View) capture0, desc29);
                SliderStateHolder holder29 = (SliderStateHolder) capture3;
                holder29.pagerListener.onPageChanged(holder29);
              }
              break exit;
            }
            case 30:
              Preconditions.requireNonNull(value);
              state = (MutableState) capture1;
              // When the state is not dismissed, capture2 is marked consumed and the state is set.
              // In every case, the toggle model's value is then passed to the handler built from
              // capture0.
              if (!HashUtils3.isDismissed(state)) {
                CollectionUtils4.markConsumed(capture2);
                InteropUtils.setStateTrue(state);
              }
              ToggleSettingModel toggleModel30 = (ToggleSettingModel) capture3;
              ComposeFactory.createHandler(capture0).invoke(toggleModel30.value);
              // The result code is wrapped in an int holder, which becomes the handler of the
              // SuspendResult.
              resultCode = 369;
              handler = ObjectHelpers.newIntHolderB(resultCode);
              break;
            case 31:
              Preconditions.requireNonNull(value);
              state = (MutableState) capture1;
              // Selects the captured option only while the state is not dismissed, then sets the
              // state's flag. A SuspendResult is returned either way.
              if (!HashUtils3.isDismissed(state)) {
                SettingsScreenViewModel viewModel31 = (SettingsScreenViewModel) capture2;
                SettingsIconHolder iconHolder31 = (SettingsIconHolder) capture0;
                SettingsSelection sel31 = (SettingsSelection) capture3;
                String selectedKey31 = sel31.option;
                viewModel31.selectOption(iconHolder31, selectedKey31, null, true);
                CollectionUtils4.setFlag(state, true);
              }
              resultCode = 371;
              handler = ObjectHelpers.newIntHolderB(resultCode);
              break;
            case 32:
              String threadId32 = (String) value;
              Preconditions.checkIndex(threadId32, 0);
              java.util.Map itemsMap32 = (java.util.Map) capture2;
              // Returns null when the map has no entry for the thread id. Otherwise the entry's
              // position among the section items with the same key becomes the updater's index. A
              // null section or a null list also leaves the index at 0.
              Object threadEntry32 = itemsMap32.get(threadId32);
              if (threadEntry32 != null) {
                SectionHolder section32 = (SectionHolder) capture1;
                // Position of the matching entry in the section, 0 when absent.
                int index32 = 0;
                if (section32 != null) {
                  List items32 = section32.items;
                  if (items32 != null) {
                    int position32 = 0;
                    for (SectionEntry entry32 : (List<SectionEntry>) items32) {
                      if (threadId32.equals(entry32.key)) {
                        if (position32 >= 0) {
                          index32 = position32;
                        }
                        break;
                      }
                      position32++;
                    }
                  }
                }
                return new ActionRowUpdater(index32, 200, threadEntry32, capture0);
              }
              return null;
            case 33:
              ActionReceiver metricsHandler33 = (ActionReceiver) value;
              Preconditions.requireNonNull(metricsHandler33);
              EditRequest editRequest33 = (EditRequest) capture3;
              String threadId33 = editRequest33.targetId;
              ConfigSource config33 = (ConfigSource) capture1;
              Integer counterId33 = config33.code;
              Function0 onCanceled33 = (Function0) capture0;
              Function0 onCompleted33 = (Function0) capture2;
              // The cancel and complete callbacks are registered under the config code before a
              // request carrying that code and those callbacks is dispatched with the edit
              // target's id.
              StringResolver2.setCallbacks(counterId33, onCanceled33, onCompleted33);
              MediaFetchRequestFactory request33 = new MediaFetchRequestFactory();
              request33.source = editRequest33;
              request33.priority = counterId33;
              request33.cancelCallback = onCanceled33;
              request33.completeCallback = onCompleted33;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              metricsHandler33.dispatch(request33, threadId33);
              break exit;
            case 34:
              VideoPlayer videoPlayer34 = (VideoPlayer) value;
              Preconditions.requireNonNull(videoPlayer34);
              Object ctx34 = capture0;
              // capture0 is passed as both arguments of the video source lambda. The session comes
              // from the captured session state.
              videoPlayer34.setVideoSource(new VideoSourceLambda(1, ctx34, ctx34), (AnalyticsLogger10) capture2, ((SessionState11) capture3).userSession);
              break exit;
            case 35:
              Preconditions.requireNonNull(value);
              ThreadSession session35 = (ThreadSession) capture3;
              Object threadId35 = capture0;
              Object callback35 = capture1;
              ActionBarConfigurable config35 = (ActionBarConfigurable) capture2;
              boolean hasHeader35 = config35.hasHeader();
              boolean hasFooter35 = config35.hasFooter();

              // Experiment parameters are looked up using the header and footer flags of the
              // captured config.
              ExperimentParams params35 = ExperimentRegistry.getParams(
                      StringTable.lookup(2224),
                      hasHeader35, hasFooter35);

              UserSession userSession35 = session35.userSession;
              FeedActionLambda flow35 = new FeedActionLambda(11, threadId35, callback35, params35, value, session35);
              // The returned SuspendFlow wraps a lambda that holds the thread id, the callback,
              // the parameters, the argument and the session.
              return new SuspendFlow(userSession35, null, flow35);
            default:
              // Consumes leading spaces and tabs (tabs advance to the next multiple of four columns)
              // until the requested indentation is reached; restores the offsets when it is not.
              int targetWidth = CollectionUtils4.toIntValue(value);
              ActionDispatcher37 wrappedOffset = (ActionDispatcher37) capture2;
              // Both starting offsets are saved so that a failed match can restore them.
              int originalWrapped = wrappedOffset.offset;

              ActionDispatcher37 originalOffset = (ActionDispatcher37) capture1;
              int startOrig = originalOffset.offset;
              int originalPos = startOrig;

              // The scan stops at the target width, at the end of the text, or at the first
              // character that is neither a space nor a tab.
              while (wrappedOffset.offset < targetWidth && originalPos < ((CharSequence) capture0).length()) {
                int index = originalOffset.offset;
                char c = ((CharSequence) capture0).charAt(index);
                if (c == '\t') {
                  ActionDispatcher37 wrappedOffset2 = (ActionDispatcher37) capture3;
                  // The tab step is computed from capture3's offset, not from the wrapped offset,
                  // and both offsets advance by that step. capture3 at 2 gives a step of 2, and
                  // capture3 at 4 gives a step of 4.
                  int incrementWrapped = 4 - wrappedOffset2.offset % 4;

                  wrappedOffset.offset += incrementWrapped;
                  wrappedOffset2.offset += incrementWrapped;
                  originalPos = ++originalOffset.offset;
                } else if (c == ' ') {
                  wrappedOffset.offset += 1;

                  ((ActionDispatcher37) capture3).offset += 1;
                  originalPos = ++originalOffset.offset;
                } else {
                  break;
                }
              }

              // Reaching the end of the text sets the wrapped offset to Integer.MAX_VALUE, so the
              // width test below passes for any target.
              if (originalOffset.offset == ((CharSequence) capture0).length()) {
                wrappedOffset.offset = Integer.MAX_VALUE;
              }

              boolean result = false;

              int wrappedPos = wrappedOffset.offset;
              // On success, the wrapped offset keeps the overshoot past the target. For example,
              // with target 4, text "\t x" and both wrapped offsets at 0, the tab adds 4 and the
              // loop stops at 4. The case then returns true, with the wrapped offset at 0 and the
              // original offset at 1.
              if (targetWidth <= wrappedPos) {
                wrappedOffset.offset = wrappedPos - targetWidth;
                result = true;
              } else {
                originalOffset.offset = startOrig;
                wrappedOffset.offset = originalWrapped;
              }
              return result;
          }
          // Reached only by the plain breaks of cases 12, 26, 28, 30 and 31, each of which sets
          // handler first.
          return new SuspendResult(handler);
        }
        // Reached by break stateResult from cases 8 and 23. nextAction must be a Function0 here.
        action = (Function0) nextAction;
      }
      // Runs the Function0 chosen either directly by case 5 or through nextAction.
      action.invoke();
    }

    // Every case that broke to exit or ran an action ends here.
    return Unit.INSTANCE;
  }
}
