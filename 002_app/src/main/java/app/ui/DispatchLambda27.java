/*
 * Bundles thirty-eight four-argument callbacks into one class. invoke switches on kind, runs cases
 * 0 to 36 for those values and the default body for any other value, casts the single capture to
 * whatever that body needs, and returns Unit.INSTANCE after the body finishes. Most bodies are
 * screen renderers that take a navigation entry as second and a SlotComposer as third. They wrap
 * their work in trace start and end events, deserialize a typed key from the entry, build
 * callbacks through a check-then-remember pattern on the composer, and pass the result to a
 * screen's render method. The other bodies log events, open navigation targets, record share
 * selections or forward media signals without using a composer. Case 21 creates another instance
 * of this class with kind 20 over its own capture, which links those two bodies.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.feed.post.navigation.key.InternalContentUnderstandingDebugSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaActionsKey;
import com.dalnera.barcelona.insights.navigation.key.InsightsMetricShareSheetKey;
import com.dalnera.barcelona.messaging.navigation.key.LiveChatsDiscoverySeeMoreKey;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.profile.navigation.key.SeeMoreSuggestedUsersKey;
import com.dalnera.barcelona.search.navigation.key.TrendingTopicActionsKey;
import com.dalnera.barcelona.settings.navigation.key.ActivityFeedInlineNotificationSettingsSheetKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2Key;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda27 extends LambdaBase implements QuadFunction {
   // Selects which of the bundled four-argument lambdas this instance runs.
   public final int kind;
   /**
    * The one object every body reads. Each case casts it to its own type, such as a host holding a
    * session, an owner of a logger, a Function0 passed straight to a screen, or a list read by
    * position. A given kind therefore works only with a capture of the type its case expects, and
    * a wrong pairing fails with a ClassCastException when invoke runs.
    */
   public final Object capture;

   /**
    * Stores the selector and the captured object. The 4 given to the base matches the four
    * parameters of invoke. Both fields are final, so one instance runs the same body on every
    * call.
    */
   @NeverInline
   public DispatchLambda27(Object capture, int kind) {
      super(4);
      this.kind = kind;
      this.capture = capture;
   }

   /**
    * Runs the body selected by kind. In the composer bodies, second usually carries the navigation
    * entry or model, third the composer and fourth the packed change flags, and first is either
    * unused or only null-checked. In the plain bodies the four arguments are ordinary values such
    * as strings, lists, booleans or signal data. Whatever branch runs, the caller gets
    * Unit.INSTANCE back.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // These locals are shared by several cases, so they are declared once above the switch.
      // rowComposer serves the row bodies that can skip, traceKey holds the id passed to the
      // closing trace call, and the event and list variables serve the four logging cases.
      SlotComposer rowComposer;
      int traceKey;
      String eventName;
      String eventTarget;
      String eventSource;
      String eventExtra;
      EventLogger logger;
      String listEventName;
      List listItems;
      String listEventTarget;
      String listEventExtra;
      EventLogger listLogger;
      switch (this.kind) {
         case 0: {
            TimestampHolder holder = (TimestampHolder) second;
            SlotComposer composer = (SlotComposer) third;
            // checkedFlags combines the incoming flags in fourth with the holder. Only the shifted
            // part of the result reaches the render call below.
            int flags = ComposeHelpers2.checkedFlags(fourth, holder);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(1947701311);
            }
            Object captured = capture;
            // Each rememberedValue call reads the composer's next stored value. These
            // check-then-remember pairs must therefore keep the same order and count from one call
            // to the next, or each would receive a value stored by a different pair.
            boolean firstChanged = composer.changedInstance(captured);
            Object firstValue = composer.rememberedValue();
            // The three dispatchers wrap the same capture and differ only in their index: 0, 1 and
            // 2. Each is rebuilt only when the capture instance differs from the one seen last
            // time or nothing is stored yet. Otherwise the stored function is reused, so the
            // screen receives the same callback objects across calls.
            if (firstChanged || firstValue == EmptyMarker19.EMPTY) {
               firstValue = new MutationDispatcher(captured, 0);
               composer.updateRememberedValue(firstValue);
            }
            Function1 firstCallback = (Function1) firstValue;
            boolean secondChanged = composer.changedInstance(captured);
            Object secondValue = composer.rememberedValue();
            if (secondChanged || secondValue == EmptyMarker19.EMPTY) {
               secondValue = new MutationDispatcher(captured, 1);
               composer.updateRememberedValue(secondValue);
            }
            Function1 secondCallback = (Function1) secondValue;
            boolean thirdChanged = composer.changedInstance(captured);
            Object thirdValue = composer.rememberedValue();
            if (thirdChanged || thirdValue == EmptyMarker19.EMPTY) {
               thirdValue = new MutationDispatcher(captured, 2);
               composer.updateRememberedValue(thirdValue);
            }
            Function1 thirdCallback = (Function1) thirdValue;
            // flags >> 3 & 0xe moves the holder's change bits down one three-bit slot so they line
            // up with the holder's position in the render call. For example, flags of 0x30 shift
            // to 6, and masking with 0xe leaves 6.
            TimestampScreen.render(composer, PaddingModifiers.applyDefault(UiModifier.BASE), holder, firstCallback,
                  secondCallback, thirdCallback, flags >> 3 & 0xe, 0);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -804690387;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 1: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, entry)) {
               ComposerTracing.traceEventStart(1871588273);
            }
            // The current session is stored against the entry. It is replaced only when the entry
            // changes or nothing is stored yet. On an unchanged entry the stored value is kept
            // even if the session has since become a different object.
            UserSession session = SessionProvider5.getUserSession(composer);
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               composer.updateRememberedValue(session);
               remembered = session;
            }
            // The debug sheet is shown only when the session read now is the same object as the
            // stored one and the debug gate allows it. If the entry is unchanged but the session
            // object was replaced, the identity check fails and the fallback branch runs instead.
            if (session == remembered && InternalDebugGate.isEnabled(session)) {
               // Each branch opens its own group with a distinct key, so the values stored by the
               // debug sheet and by the fallback never mix when the gate result flips between
               // calls. Both groups are closed by the shared end call further down.
               boolean keyChanged = ComposeUtils.startGroupAndChanged(composer, entry, 299112421);
               Object keyValue = composer.rememberedValue();
               if (keyChanged || keyValue == EmptyMarker19.EMPTY) {
                  // The key is deserialized again only when the entry changes, so the debug sheet
                  // reads mediaId from a cached key on later calls.
                  keyValue = (InternalContentUnderstandingDebugSheetKey) BundleDeserializer.deserializeAs(entry,
                        InternalContentUnderstandingDebugSheetKey.class);
                  composer.updateRememberedValue(keyValue);
               }
               DebugSheetContent.render(composer, null, ((InternalContentUnderstandingDebugSheetKey) keyValue).mediaId, 0, 2);
            } else {
               composer.startReplaceGroup(299340891);
               Object captured = capture;
               // The fallback producer is rebuilt when either the capture or the entry changes.
               // The producer, or the stored one, is then handed with the entry to finishFallback.
               boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
               Object fallback = composer.rememberedValue();
               ImageUrlFactory.finishFallback(composer, pairChanged || fallback == EmptyMarker19.EMPTY
                     ? SuspendDispatchContinuation3.createAndEnqueue(composer, entry, captured, 11) : fallback, entry);
            }
            // This call closes whichever group the branch above opened and reports whether tracing
            // is on, so the trace end is emitted only in that case.
            if (ComposerHelpers.endReplaceGroupTraced(composer)) {
               traceKey = 234357866;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 2:
            // Ignores all four arguments and runs the captured action through CollectionUtils4.
            CollectionUtils4.runAction(capture);
            break;
         case 3: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            // flag is 1 or 0 depending on this check of fourth, first and entry. The same value is
            // later passed twice to the settings sheet and once to the category-id split.
            int flag = UiHelpers2.checkAndReturnFalse(fourth, first, entry) ? 1 : 0;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(1641740514);
            }
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            // The settings key is deserialized only when the entry changes or nothing is stored
            // yet, so repeated calls on the same entry reuse the parsed key.
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = (ActivityFeedInlineNotificationSettingsSheetKey) BundleDeserializer.deserializeAs(entry,
                     ActivityFeedInlineNotificationSettingsSheetKey.class);
               composer.updateRememberedValue(remembered);
            }
            ActivityFeedInlineNotificationSettingsSheetKey key = (ActivityFeedInlineNotificationSettingsSheetKey) remembered;
            Object scope = ComposeModifierHelpers.currentScope(composer);
            String notificationId = key.notificationId;
            // The capture must be a SettingsSheetHost. Its session goes to the sheet, and the host
            // itself is bound into the dismiss and action callbacks.
            SettingsSheetHost host = (SettingsSheetHost) capture;
            UserSession session = host.session;
            String title = key.title;
            String contentId = key.contentId;
            String actorId = key.actorId;
            String iconUrl = key.iconUrl;
            // A literal "null" string in the key is treated the same as a missing icon URL, so the
            // sheet never receives the text "null" as a URL. The target user id in case 7 is
            // handled the same way.
            if (iconUrl == null || iconUrl.equals("null")) {
               iconUrl = null;
            }
            String message = key.message;
            String subtitle = key.subtitle;
            Integer position = key.position;
            // Both type lists are parsed from comma-separated text in the key. Only the parsed
            // lists reach the sheet.
            SubListableList primaryTypes = CommaListParser.parseCommaList(key.primaryTypes);
            SubListableList secondaryTypes = CommaListParser.parseCommaList(key.secondaryTypes);
            Long timestamp = key.timestamp;
            String trackingToken = key.trackingToken;
            String categoryIdsText = key.categoryIds;
            List categoryIdList;
            SubListableList categoryIds;
            // Category ids are split only when the text is non-null and non-empty and the split
            // returns a list. A value such as "12,34" is split on "," and wrapped as an immutable
            // list. Null or empty text, or a null split result, leaves categoryIds null.
            if (categoryIdsText != null && categoryIdsText.length() > 0
                  && (categoryIdList = CollectionUtils4.splitString(categoryIdsText, ",", flag)) != null) {
               categoryIds = ImmutableListFactory.from(categoryIdList);
            } else {
               categoryIds = null;
            }
            String analyticsModule = key.analyticsModule;
            // The dismiss callback is rebuilt when the host or the entry changes. The action
            // callback further down is rebuilt when the scope, the host or the notification id
            // changes, so a new notification gets a fresh handler even on an unchanged entry.
            boolean hostChanged = ComposeHelpers.changedTwoObjects(composer, host, entry);
            Object dismissValue = composer.rememberedValue();
            if (hostChanged || dismissValue == EmptyMarker19.EMPTY) {
               dismissValue = new ActionBinding3(33, entry, host);
               composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            boolean actionChanged = UiHelpers.changedKKI(composer, scope, host, notificationId);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == EmptyMarker19.EMPTY) {
               actionValue = new ConsentLambda(scope, host, notificationId, 9);
               composer.updateRememberedValue(actionValue);
            }
            // Nearly every field of the key is passed unchanged. The exceptions are iconUrl, which
            // is normalised above, and the three lists, which are parsed from text.
            NotificationSettingsSheet.render(composer, null, session, position, timestamp, notificationId, title,
                  contentId, actorId, iconUrl, message, subtitle, trackingToken, analyticsModule, onDismiss,
                  (Function1) actionValue, primaryTypes, secondaryTypes, categoryIds, flag, flag, 131072);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -266055984;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 4: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            int flag = UiHelpers2.checkAndReturnFalse(fourth, first, entry) ? 1 : 0;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(-2131610128);
            }
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = (MediaActionsKey) BundleDeserializer.deserializeAs(entry, MediaActionsKey.class);
               composer.updateRememberedValue(remembered);
            }
            // The media actions key is cached per entry like the other keys, and its fields are
            // read once per call from that cached copy.
            MediaActionsKey key = (MediaActionsKey) remembered;
            String mediaId = key.mediaId;
            String ownerId = key.ownerId;
            String sourceModule = key.sourceModule;
            String permalink = key.permalink;
            boolean isOwnPost = key.isOwnPost;
            Object captured = capture;
            // The dismiss callback depends on both the capture and the entry, because it must
            // close this particular entry. The three handlers below depend only on the capture and
            // differ by the indices 10, 13 and 14.
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberJoinedPair(composer, entry, captured, 34) : dismissValue);
            boolean handlerChanged = composer.changedInstance(captured);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == EmptyMarker19.EMPTY) {
               handlerValue = new ActionDispatcher19(captured, 10);
               composer.updateRememberedValue(handlerValue);
            }
            GarvoriaActionHandler4 actionHandler = (GarvoriaActionHandler4) handlerValue;
            boolean firstChanged = composer.changedInstance(captured);
            Object firstValue = composer.rememberedValue();
            if (firstChanged || firstValue == EmptyMarker19.EMPTY) {
               firstValue = new DispatchingFunction1(captured, 13);
               composer.updateRememberedValue(firstValue);
            }
            Function1 firstAction = (Function1) firstValue;
            boolean secondChanged = composer.changedInstance(captured);
            Object secondValue = composer.rememberedValue();
            if (secondChanged || secondValue == EmptyMarker19.EMPTY) {
               secondValue = new DispatchingFunction1(captured, 14);
               composer.updateRememberedValue(secondValue);
            }
            Function1 secondAction = (Function1) secondValue;
            String entryPointName = key.entryPointName;
            // The entry point is converted with fromName only when the key carries a name, and the
            // sheet receives null otherwise. isOwnPost is passed last, together with the media,
            // owner, module and permalink fields.
            ShareSheetKt2.PodcastFeedScreen(composer, null,
                  entryPointName != null ? EntryPointSource2.fromName(entryPointName) : null, mediaId, ownerId,
                  sourceModule, permalink, onDismiss, firstAction, secondAction, actionHandler, flag, flag, 512,
                  isOwnPost);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -1644968581;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 5: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, entry)) {
               ComposerTracing.traceEventStart(345003606);
            }
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = (NuxCommunityPickerV2Key) BundleDeserializer.deserializeAs(entry,
                     NuxCommunityPickerV2Key.class);
               composer.updateRememberedValue(remembered);
            }
            NuxCommunityPickerV2Key key = (NuxCommunityPickerV2Key) remembered;
            // The raw argument bundle of the entry is passed to the picker alongside the resolved
            // layout.
            ArgumentBundle arguments = entry.getArguments();
            String layoutName = key.layoutName;
            NuxRequestHelper layout;
            // Unknown names fall back to SINGLE_LIST; a missing name stays null.
            resolveLayout: {
               if (layoutName != null) {
                  NuxRequestHelper[] layouts = NuxRequestHelper.values();
                  int length = layouts.length;
                  // The loop compares the layout name with each constant's value field, in
                  // declaration order. Breaking out of the labeled block from inside the loop
                  // keeps layout at the matching constant and skips the SINGLE_LIST assignment
                  // below.
                  for (int index = 0; index < length; index++) {
                     layout = layouts[index];
                     if (layoutName.equals(layout.value)) {
                        break resolveLayout;
                     }
                  }
                  layout = NuxRequestHelper.SINGLE_LIST;
               } else {
                  layout = null;
               }
            }
            Object captured = capture;
            // Of the three picker callbacks, the select handler and the skip action are rebuilt
            // only when the capture instance changes. The dismiss action also depends on the
            // entry.
            boolean selectChanged = composer.changedInstance(captured);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == EmptyMarker19.EMPTY) {
               selectValue = new DispatchingFunction1(captured, 15);
               composer.updateRememberedValue(selectValue);
            }
            Function1 onCommunitySelected = (Function1) selectValue;
            boolean skipChanged = composer.changedInstance(captured);
            Object skipValue = composer.rememberedValue();
            Function0 onSkip = (Function0) (skipChanged || skipValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberFlagSlot(composer, captured, 22) : skipValue);
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            // The dismiss action is created inline inside the call. Its changed check and
            // rememberedValue still run before the render, in the same order as the other remember
            // steps.
            NuxCommunityPickerSection.CommunityPicker(composer, null, arguments, layout, onSkip,
                  (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberBoundPair(composer, entry, captured, 26) : dismissValue),
                  onCommunitySelected, 0, 32);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -1530439458;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 6: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, entry)) {
               ComposerTracing.traceEventStart(-894256536);
            }
            Object captured = capture;
            // The dismiss action is remembered before the card lookup, so it exists on both the
            // fallback and the card paths. The fallback content wraps this same action.
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, entry, captured, 28) : dismissValue);
            // The profile card is looked up in a registry keyed by the entry. A missing card sends
            // the call to the fallback content instead of the viewer.
            ProfileCard card = (ProfileCard) ProfileCardRegistry.CARDS.get(entry);
            if (card == null) {
               // The fallback content is rebuilt only when the dismiss action changes. Because the
               // dismiss action is itself remembered, that normally happens only when the capture
               // or the entry changes.
               boolean dismissChanged = ComposeUtils.startGroupAndChanged(composer, onDismiss, 394308182);
               Object fallback = composer.rememberedValue();
               if (dismissChanged || fallback == EmptyMarker19.EMPTY) {
                  fallback = FallbackContent.create(onDismiss, null, 39);
                  composer.updateRememberedValue(fallback);
               }
               ImageUrlFactory.finishFallback(composer, fallback, entry);
            } else {
               composer.startReplaceGroup(394541333);
               // The image URL is read from the entry's arguments under the key returned by
               // StringTable2.getString(966) and cast to ImageUrl, so the value stored under that
               // key must be an ImageUrl or null.
               ImageUrl url = (ImageUrl) entry.getArguments().get(StringTable2.getString(966));
               boolean actionChanged = composer.changedInstance(captured);
               Object actionValue = composer.rememberedValue();
               ProfileCardViewer.ShowProfileCard(composer, null, card, url, onDismiss,
                     (Function1) (actionChanged || actionValue == EmptyMarker19.EMPTY
                           ? ComposeLambdaFactory.rememberCardAction(composer, captured, 28) : actionValue), 0, 16);
            }
            if (ComposerHelpers.endReplaceGroupTraced(composer)) {
               traceKey = -1119886179;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 7: {
            BundleReader entry = (BundleReader) second;
            // Unlike most entry bodies, this case obtains the composer through castComposer from
            // third and fourth and checks tracing with checkTracingAt, the same pattern case 27
            // uses.
            SlotComposer composer = CollectionUtils4.castComposer(third, fourth);
            if (ComposeModifierHelpers.checkTracingAt(1, entry)) {
               ComposerTracing.traceEventStart(-1991368314);
            }
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = (SeeMoreSuggestedUsersKey) BundleDeserializer.deserializeAs(entry,
                     SeeMoreSuggestedUsersKey.class);
               composer.updateRememberedValue(remembered);
            }
            SeeMoreSuggestedUsersKey key = (SeeMoreSuggestedUsersKey) remembered;
            String title = key.title;
            // The key's userIds text is split by comma and wrapped as an immutable list before it
            // reaches the user list.
            SubListableList userIds = ImmutableListFactory.from(CommonUtils.splitByComma(key.userIds, 1));
            String subtitle = key.subtitle;
            String targetUserId = key.targetUserId;
            if (targetUserId == null || targetUserId.equals("null")) {
               targetUserId = null;
            }
            String entryPoint = key.entryPoint;
            Object captured = capture;
            // The action handler uses index 11 and depends only on the capture. The dismiss
            // action, built inline below, depends on both the capture and the entry.
            boolean handlerChanged = composer.changedInstance(captured);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == EmptyMarker19.EMPTY) {
               handlerValue = new ActionDispatcher19(captured, 11);
               composer.updateRememberedValue(handlerValue);
            }
            GarvoriaActionHandler4 actionHandler = (GarvoriaActionHandler4) handlerValue;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            UserListComponent.renderUserList(composer, null, title, subtitle, targetUserId, entryPoint,
                  (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                        ? ComposeHelpers2.rememberBoundPair(composer, entry, captured, 34) : dismissValue),
                  actionHandler, userIds, 0, 128);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 400251396;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 8: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, entry)) {
               ComposerTracing.traceEventStart(-1545986400);
            }
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = (TrendingTopicActionsKey) BundleDeserializer.deserializeAs(entry,
                     TrendingTopicActionsKey.class);
               composer.updateRememberedValue(remembered);
            }
            // The trending topic key is cached per entry. Its four string fields pass straight
            // through to the feedback section.
            TrendingTopicActionsKey key = (TrendingTopicActionsKey) remembered;
            String topicName = key.topicName;
            String topicId = key.topicId;
            String searchQuery = key.searchQuery;
            String sessionId = key.sessionId;
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberJoinedPair(composer, entry, captured, 35) : dismissValue);
            // Related topics come from the argument bundle under the key from
            // StringTable2.getString(1069) and must be an ArrayList. If they are missing, or the
            // immutable copy comes back null, the empty immutable list is used, so the section
            // never receives null.
            ArrayList relatedTopics = (ArrayList) entry.getArguments().get(StringTable2.getString(1069));
            SubListableList topics;
            if (relatedTopics == null || (topics = ImmutableListFactory.from(relatedTopics)) == null) {
               topics = EmptyImmutableList.INSTANCE;
            }
            SearchFeedbackKt.FeedbackSection(composer, null, topicName, topicId, searchQuery, sessionId, onDismiss,
                  topics, 0, 32);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 42853250;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 9:
            // Cases 9 and 10 differ only in the capture type whose logger they use. Both pass the
            // target before the extra value and the list last, an order that differs from the
            // order of the arguments.
            listEventName = (String) first;
            listItems = (List) second;
            listEventTarget = (String) third;
            listEventExtra = (String) fourth;
            // The name, list and target must be non-null. The extra value in fourth may be null
            // and is passed through as it is.
            CollectionUtils4.checkNotNullAll(listEventName, listItems, listEventTarget);
            listLogger = ((ListEventSource) capture).logger;
            listLogger.logListEvent(listEventName, listEventTarget, listEventExtra, listItems);
            break;
         case 10:
            listEventName = (String) first;
            listItems = (List) second;
            listEventTarget = (String) third;
            listEventExtra = (String) fourth;
            CollectionUtils4.checkNotNullAll(listEventName, listItems, listEventTarget);
            listLogger = ((ListEventRelay) capture).logger;
            listLogger.logListEvent(listEventName, listEventTarget, listEventExtra, listItems);
            break;
         case 11:
            // Cases 11 and 12 take the target from second and pass an empty immutable list where
            // the list cases pass items. Only the target is checked for null.
            eventName = (String) first;
            eventTarget = (String) second;
            eventSource = (String) third;
            eventExtra = (String) fourth;
            Preconditions.requireNonNullValue(eventTarget);
            logger = ((EventSource) capture).logger;
            logger.logEvent(eventName, eventTarget, eventSource, eventExtra, EmptyImmutableList.INSTANCE);
            break;
         case 12:
            eventName = (String) first;
            eventTarget = (String) second;
            eventSource = (String) third;
            eventExtra = (String) fourth;
            Preconditions.requireNonNullValue(eventTarget);
            // This case is the same as case 11 except that the logger comes from an EventRelay
            // capture.
            logger = ((EventRelay) capture).logger;
            logger.logEvent(eventName, eventTarget, eventSource, eventExtra, EmptyImmutableList.INSTANCE);
            break;
         case 13: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, entry)) {
               ComposerTracing.traceEventStart(-1888068316);
            }
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               remembered = (InsightsMetricShareSheetKey) BundleDeserializer.deserializeAs(entry,
                     InsightsMetricShareSheetKey.class);
               composer.updateRememberedValue(remembered);
            }
            InsightsMetricShareSheetKey key = (InsightsMetricShareSheetKey) remembered;
            // host is read from the composer once. Both share callbacks below capture it together
            // with the capture and the entry.
            Object host = IteratorUtils.getYHValue(composer);
            String metricKey = key.metricKey;
            // The search stops at the first metric type whose key equals metricKey and otherwise
            // ends with null. If ENTRIES is empty, the first hasNext fails and metricType is null.
            // The metric type is recomputed on every call rather than remembered.
            Iterator iterator = InsightsMetricType.ENTRIES.iterator();
            Object candidate;
            do {
               if (!iterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = iterator.next();
            } while (!Preconditions.areEqual(((InsightsMetricType) candidate).key, metricKey));
            InsightsMetricType metricType = (InsightsMetricType) candidate;
            boolean showPreview = key.showPreview;
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            // The dismiss action is rebuilt when the capture or the entry changes. The two actions
            // below are rebuilt when any of host, capture or entry changes, so a new host also
            // refreshes them.
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? DispatchAction4.schedule(composer, entry, captured, 19) : dismissValue);
            boolean shareChanged = UiHelpers.changedKKK(composer, host, captured, entry);
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == EmptyMarker19.EMPTY) {
               shareValue = new ComposerLambda2(3, entry, captured, host);
               composer.updateRememberedValue(shareValue);
            }
            Function1 onShare = (Function1) shareValue;
            boolean actionChanged = UiHelpers.changedKKK(composer, host, captured, entry);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == EmptyMarker19.EMPTY) {
               actionValue = new MetricShareAction(1, entry, host, captured);
               composer.updateRememberedValue(actionValue);
            }
            // showPreview from the key is passed last, after the metric type that may be null and
            // the three callbacks.
            InsightsShareSheet.render(composer, null, metricType, onDismiss, (Function0) actionValue, onShare, 0, 32,
                  showPreview);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 1544107721;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 14: {
            BundleReader entry = (BundleReader) second;
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, entry)) {
               ComposerTracing.traceEventStart(-2097711280);
            }
            // The gate is checked on every call, and the body splits into two groups with
            // different keys. This keeps the values stored on each path apart when the gate
            // changes.
            boolean gateEnabled = PostChatFollowUpGate.INSTANCE.isEnabled(SessionProvider5.getUserSession(composer));
            Object match = null;
            // When the gate is off, the fallback producer is remembered against the capture and
            // entry, the replace group is closed and the case leaves early. None of the see-more
            // values below are read on this path.
            if (!gateEnabled) {
               composer.startReplaceGroup(-2110708227);
               Object captured = capture;
               boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
               Object fallback = composer.rememberedValue();
               ImageUrlFactory.finishFallback(composer, pairChanged || fallback == EmptyMarker19.EMPTY
                     ? SuspendDispatchContinuation3.createAndEnqueue(composer, entry, captured, 33) : fallback, entry);
               if (ComposerHelpers.endReplaceGroupTraced(composer)) {
                  traceKey = 547048845;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            // groupFlag is 1 or 0 from starting this group. It is passed both to the action
            // handler and to the screen render.
            int groupFlag = ComposeUtils3.startGroupFlag(composer, -2110536208) ? 1 : 0;
            boolean entryChanged = composer.changed(entry);
            Object remembered = composer.rememberedValue();
            // The section name is resolved only when the entry changes. The matched
            // PagingDirection, rather than the key, is what gets stored.
            if (entryChanged || remembered == EmptyMarker19.EMPTY) {
               String sectionName = ((LiveChatsDiscoverySeeMoreKey) BundleDeserializer.deserializeAs(entry,
                     LiveChatsDiscoverySeeMoreKey.class)).sectionName;
               Iterator iterator = PagingDirection.ENTRIES.iterator();
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  // Directions are compared by enum name against sectionName. A name that matches
                  // no entry, or a null name, falls back to LIVE_NOW, so the screen always
                  // receives a direction.
                  if (InteropHelpers.enumNameEquals((PagingDirection) next, sectionName)) {
                     match = next;
                     break;
                  }
               }
               PagingDirection found = (PagingDirection) match;
               if (found == null) {
                  found = PagingDirection.LIVE_NOW;
               }
               remembered = found;
               composer.updateRememberedValue(found);
            }
            PagingDirection direction = (PagingDirection) remembered;
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, entry);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, entry, captured, 42) : dismissValue);
            boolean handlerChanged = composer.changedInstance(captured);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == EmptyMarker19.EMPTY) {
               // The action handler is built with groupFlag but rebuilt only when the capture
               // changes. A later change of groupFlag alone keeps the handler created earlier.
               handlerValue = new SliderLambda(captured, groupFlag);
               composer.updateRememberedValue(handlerValue);
            }
            GarvoriaActionHandler4 actionHandler = (GarvoriaActionHandler4) handlerValue;
            boolean selectChanged = composer.changedInstance(captured);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == EmptyMarker19.EMPTY) {
               selectValue = new ReactiveHandler(captured, 2);
               composer.updateRememberedValue(selectValue);
            }
            // The select handler uses index 2. The dismiss action depends on both the capture and
            // the entry, like the other see-more style screens.
            LiveChatsSeeMoreScreen.render(composer, direction, onDismiss, (Function1) selectValue, actionHandler,
                  groupFlag);
            if (ComposerHelpers.endReplaceGroupTraced(composer)) {
               traceKey = -408792656;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 15: {
            SerpSection section = (SerpSection) first;
            SerpResult result = (SerpResult) second;
            List results = (List) third;
            // fourth is only unboxed as an int and is not used further. section, result and
            // results are checked for null first.
            IteratorUtils.consumeInt(fourth);
            ComposeLambdaFactory.checkNotNullArgs(0, section, result, results);
            ActionHandler15 handler = (ActionHandler15) capture;
            String resultId = result.id;
            Integer navigationMode = Constants2.NAVIGATION_MODE;
            SerpLinkFactory linkFactory = SerpLinks.HIGHLIGHTS;
            // Collects the id of every result in list order into a collection sized to results.
            // For three results with ids a, b and c this gives [a, b, c], which is passed as an
            // immutable list to the highlights link.
            AbstractCollection resultIds = ListFactory2.withCapacityOf(results);
            for (SerpResult item : (List<SerpResult>) results) {
               resultIds.add(item.id);
            }
            SubListableList ids = ImmutableListFactory.from(resultIds);
            String query = section.query;
            // The clicked result's id is passed as the link's target and again in two later slots,
            // and the fixed navigation mode comes from Constants2.
            handler.openResult(null, null, linkFactory.build(SerpTab.COMMUNITY_SERP_HIGHLIGHTS_TAB, resultId, query, ids),
                  null, navigationMode, resultId, resultId, null, null, false);
            break;
         }
         case 16: {
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, second)) {
               ComposerTracing.traceEventStart(844312681);
            }
            UserSession session = SessionProvider5.getUserSession(composer);
            // The context comes from the composer and is used as an Activity only when it is one.
            // Otherwise activity is null and the open action receives null for it.
            Context context = SessionProvider5.getContext(composer);
            Activity activity;
            if (context instanceof Activity) {
               activity = (Activity) context;
            } else {
               activity = null;
            }
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, second);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, second, captured, 58) : dismissValue);
            // The open action is rebuilt when the context, the activity or the session changes.
            // The close action uses index 4 and depends only on the capture.
            boolean openChanged = UiHelpers.changedKKK(composer, context, activity, session);
            Object openValue = composer.rememberedValue();
            if (openChanged || openValue == EmptyMarker19.EMPTY) {
               openValue = new TaskDispatcher4(activity, context, session, 11);
               composer.updateRememberedValue(openValue);
            }
            Function0 onOpen = (Function0) openValue;
            boolean closeChanged = composer.changedInstance(captured);
            Object closeValue = composer.rememberedValue();
            if (closeChanged || closeValue == EmptyMarker19.EMPTY) {
               closeValue = new IndexedInvoker3(captured, 4);
               composer.updateRememberedValue(closeValue);
            }
            Function0 onClose = (Function0) closeValue;
            // The screen gets the base modifier with insets applied, the same as the screens in
            // cases 17 to 19 and 21.
            SessionContentRenderer.renderSessionContent(composer, ComposeStateValue.applyInsets(composer, UiModifier.BASE),
                  null, onDismiss, onOpen, onClose, 0, 16);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 1815449967;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 17: {
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, second)) {
               ComposerTracing.traceEventStart(-690553687);
            }
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, second);
            Object dismissValue = composer.rememberedValue();
            // Only a dismiss action is needed here. It is rebuilt when the capture or the entry
            // passed in second changes.
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, second, captured, 62) : dismissValue);
            SettingsEntryScreen.render(composer, ComposeStateValue.applyInsets(composer, UiModifier.BASE), null,
                  onDismiss, 0, 4);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 2143624993;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 18: {
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, second)) {
               ComposerTracing.traceEventStart(591790397);
            }
            // The capture must be a FollowAndInviteSettingsRoute. Its delegate goes to the screen
            // as it is, and the route is also bound into the dismiss action.
            FollowAndInviteSettingsRoute route = (FollowAndInviteSettingsRoute) capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, route, second);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, second, route, 66) : dismissValue);
            GarvoriaActionHandler4 delegate = route.delegate;
            FollowAndInviteScreen.render(composer, ComposeStateValue.applyInsets(composer, UiModifier.BASE), onDismiss,
                  delegate, 0);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 684085745;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 19: {
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, second)) {
               ComposerTracing.traceEventStart(1697394891);
            }
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, second);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, second, captured, 69) : dismissValue);
            // This is the same shape as case 17, with a different dismiss index and the podcast
            // RSS feed screen.
            PodcastRssFeedSettingsScreen.render(composer, ComposeStateValue.applyInsets(composer, UiModifier.BASE),
                  onDismiss, 0, 0);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -849551887;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 20: {
            // This body runs as the confirm callback built in case 21, so the capture there must
            // be a PodcastSettingsRoute. The RSS URL is checked, the update must be non-null, and
            // the title and subtitle are passed on as they are.
            String rssUrl = (String) first;
            String title = (String) second;
            String subtitle = (String) third;
            FeedUpdate update = (FeedUpdate) fourth;
            Preconditions.checkIndex(rssUrl, 0);
            Preconditions.requireNonNullArg(update);
            ResultSource router = ((PodcastSettingsRoute) capture).overlayRouter;
            ConfirmationType confirmation = ConfirmationType.RSS_CONFIRMATION;
            // The confirmation opens through the route's overlay router on the podcast settings
            // surface, with RSS_CONFIRMATION as its type.
            PodcastRssNavigator.openConfirmation(router, SettingsSurface.PODCAST_SETTINGS, confirmation, update, rssUrl,
                  title, subtitle, null, false);
            break;
         }
         case 21: {
            SlotComposer composer = (SlotComposer) third;
            if (LambdaBase.checkTracing(fourth, second)) {
               ComposerTracing.traceEventStart(-565854202);
            }
            Object captured = capture;
            boolean pairChanged = ComposeHelpers.changedTwoObjects(composer, captured, second);
            Object dismissValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (pairChanged || dismissValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberBoundPair(composer, second, captured, 70) : dismissValue);
            boolean firstChanged = composer.changedInstance(captured);
            Object firstValue = composer.rememberedValue();
            // The two extra actions use the flag slot indices 40 and 41. Each is rebuilt only when
            // the capture changes.
            Function0 firstAction = (Function0) (firstChanged || firstValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberFlagSlot(composer, captured, 40) : firstValue);
            boolean secondChanged = composer.changedInstance(captured);
            Object secondValue = composer.rememberedValue();
            Function0 secondAction = (Function0) (secondChanged || secondValue == EmptyMarker19.EMPTY
                  ? ComposeHelpers2.rememberFlagSlot(composer, captured, 41) : secondValue);
            boolean confirmChanged = composer.changedInstance(captured);
            Object confirmValue = composer.rememberedValue();
            if (confirmChanged || confirmValue == EmptyMarker19.EMPTY) {
               // The confirm callback is a new instance of this class with kind 20 over the same
               // capture, so invoking it runs the RSS confirmation body above.
               confirmValue = new DispatchLambda27(captured, 20);
               composer.updateRememberedValue(confirmValue);
            }
            QuadFunction onConfirm = (QuadFunction) confirmValue;
            ChevronRowComposables.renderSessionBoundRow(composer,
                  ComposeStateValue.applyInsets(composer, UiModifier.BASE), onDismiss, firstAction, secondAction,
                  onConfirm, 0, 0);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -835173186;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 22: {
            List items = (List) first;
            boolean multiSelect = CollectionUtils4.unboxBoolean(second);
            boolean sent = CollectionUtils4.unboxBoolean(third);
            String message = (String) fourth;
            Preconditions.requireNonNull(items);
            ShareSearchTracker tracker = ((ShareSheetViewModel) capture).searchTracker;
            // Nothing is logged when the view model has no tracker or when the tracker's query
            // supplier returns null media. The items list is still checked for null first.
            if (tracker != null) {
               MediaModel4 media = (MediaModel4) tracker.querySupplier.invoke();
               if (media != null) {
                  // In multi-select mode the recipients of every item are flattened into one list,
                  // so two items with two recipients each give four entries. That list, the
                  // message and the sent flag go to logSelection.
                  if (multiSelect) {
                     ShareSearchLogger searchLogger = ShareSearchLogger.INSTANCE;
                     UserSession session = tracker.session;
                     ActionBarConfigurable actionBar = tracker.actionBar;
                     Preconditions.requireNonNull(media);
                     // The GraphQL data and the query key are both built from the same fixed id
                     // and tag pair, so the node wraps the data under a matching key.
                     GraphQLData data = media.getGraphQLData(1510038336, "itas-android");
                     ComponentContext3 queryKey = CollectionUtils4.createQueryKey("itas-android", 1510038336);
                     PlainListNode node = new PlainListNode(queryKey, data);
                     ArrayList results = CollectionUtils4.newArrayList();
                     for (ShareItem2 item : (List<ShareItem2>) items) {
                        MutableCollectionUtilsKt.addAllFrom(
                              Collections.unmodifiableList(ShareSearchTracker.toResult(item).recipients), results);
                     }
                     searchLogger.logSelection(actionBar, session, node, message, tracker.sessionId, results, sent);
                  } else {
                     UserSession session = tracker.session;
                     ActionBarConfigurable actionBar = tracker.actionBar;
                     Preconditions.requireNonNull(media);
                     GraphQLData data = media.getGraphQLData(1510038336, "itas-android");
                     ComponentContext3 queryKey = CollectionUtils4.createQueryKey("itas-android", 1510038336);
                     PlainListNode node = new PlainListNode(queryKey, data);
                     ArrayList results = ListFactory2.withCapacityOf(items);
                     for (ShareItem2 item : (List<ShareItem2>) items) {
                        results.add(ShareSearchTracker.toResult(item));
                     }
                     ShareSearchLogger.logShare(actionBar, session, node, tracker.sessionId, results, sent);
                  }
               }
            }
            break;
         }
         case 23: {
            UiModifier modifier = (UiModifier) second;
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            Preconditions.requireNonNullValue(modifier);
            // When bits 0x30 of flags are clear, the caller did not say whether the modifier
            // changed, so the composer is asked and the answer is merged in. If they are set, the
            // caller's bits are trusted.
            if ((flags & 0x30) == 0) {
               flags |= HashUtils3.changedFlag(rowComposer, modifier);
            }
            // If shouldCompose reports no work, the body jumps past its stored values with
            // skipToGroupEnd instead of rendering. The capture is passed as the toolbar's back
            // action.
            if (CollectionUtils4.shouldCompose(rowComposer, flags, ComposeChangeBits.needsUpdate(flags))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(-1512426335);
               }
               BackToolbar.render(rowComposer, modifier, null, (Function0) capture, 0.0F, flags & 0x70, 28, false);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = 959292059;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            // The skip path is needed whenever rendering is bypassed, so that the composer's
            // position still moves past this group.
            rowComposer.skipToGroupEnd();
            break;
         }
         case 24: {
            UiModifier modifier = (UiModifier) second;
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            Preconditions.requireNonNullValue(modifier);
            if ((flags & 0x30) == 0) {
               flags |= HashUtils3.changedFlag(rowComposer, modifier);
            }
            if (CollectionUtils4.shouldCompose(rowComposer, flags, ComposeChangeBits.needsUpdate(flags))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(10779558);
               }
               // The toolbar gets fixed descriptive text here, and 0x180 is ORed into the masked
               // flags. For example, flags of 0x10 become 0x10 | 0x180 = 0x190.
               BackToolbar.render(rowComposer, modifier, "Apply outline width and return to emphasis options",
                     (Function0) capture, 0.0F, flags & 0x70 | 0x180, 24, false);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = -1826485841;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 25: {
            UiModifier modifier = (UiModifier) second;
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            Preconditions.requireNonNullValue(modifier);
            if ((flags & 0x30) == 0) {
               flags |= HashUtils3.changedFlag(rowComposer, modifier);
            }
            if (CollectionUtils4.shouldCompose(rowComposer, flags, ComposeChangeBits.needsUpdate(flags))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(-877905924);
               }
               // This is the same as case 24 except for the text, which here describes returning
               // to the font styles.
               BackToolbar.render(rowComposer, modifier, "Return to text font styles", (Function0) capture, 0.0F,
                     flags & 0x70 | 0x180, 24, false);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = 922399022;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 26: {
            String text = (String) first;
            UiModifier modifier = (UiModifier) second;
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            // nonNull is 1 when the text and modifier pair passes the check and 0 otherwise, and
            // it is passed as the last render argument.
            int nonNull = CollectionUtils4.checkNotNullPair(text, modifier) ? 1 : 0;
            int dirty;
            // Bits 6 describe the text and bits 0x30 the modifier. Each is filled in from the
            // composer only when the caller left it clear, so dirty ends up with the caller's bits
            // plus any computed change bits.
            if ((flags & 6) == 0) {
               dirty = HashUtils3.changedStringFlag(rowComposer, text) | flags;
            } else {
               dirty = flags;
            }
            if ((flags & 0x30) == 0) {
               dirty |= HashUtils3.changedFlag(rowComposer, modifier);
            }
            if (CollectionUtils4.shouldCompose(rowComposer, dirty, ComposeChangeBits.needsUpdateWide(dirty))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(2046130829);
               }
               // The handler comes from invoking the captured Function0 on every composed call.
               // The flags keep the low text bits and move the modifier bits up by three: a dirty
               // of 0x12 gives 0x2 | 0x80 = 0x82.
               MediaInsightsCarouselContent.render(rowComposer, modifier,
                     (GarvoriaActionHandler2) CoreUtils.invokeFunction0(capture), text, dirty & 0xe | dirty << 3 & 0x380,
                     nonNull);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = 1027688241;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 27: {
            ItemList2 itemList = (ItemList2) second;
            // The composer comes through castComposer from third and fourth, and tracing is
            // checked on the item list at slot 1.
            SlotComposer composer = CollectionUtils4.castComposer(third, fourth);
            if (ComposeModifierHelpers.checkTracingAt(1, itemList)) {
               ComposerTracing.traceEventStart(1505345091);
            }
            List items = itemList.items;
            boolean itemsChanged = composer.changed(items);
            Object remembered = composer.rememberedValue();
            // The list copy is rebuilt only when the items list changes by the composer's
            // comparison. An unchanged list reuses the stored immutable copy.
            SubListableList list = (SubListableList) (itemsChanged || remembered == EmptyMarker19.EMPTY
                  ? ComposeUtils.rememberList(composer, items) : remembered);
            // The capture is passed as a Function0 to the carousel, together with the remembered
            // list and fixed flag values.
            ItemCarousel.render(composer, null, null, null, (Function0) capture, list, 24960, 104, true, true);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -525198136;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 28: {
            Grouping grouping = (Grouping) second;
            SlotComposer composer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            // nonNull is 1 when first and grouping pass the pair check. first must be non-null for
            // the header action to do anything useful, since it is captured into that action.
            int nonNull = CollectionUtils4.checkNotNullPair(first, grouping) ? 1 : 0;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(1553474489);
            }
            Object scope = ComposeModifierHelpers.currentScope(composer);
            Object host = IteratorUtils.getYHValue(composer);
            List items = grouping.items;
            boolean itemsChanged = composer.changed(items);
            Object remembered = composer.rememberedValue();
            SubListableList list = (SubListableList) (itemsChanged || remembered == EmptyMarker19.EMPTY
                  ? ComposeUtils.rememberList(composer, items) : remembered);
            Function0 onDismiss = (Function0) capture;
            boolean firstChanged;
            // & binds tighter than ^, so the test is (flags & 0xe) ^ 6 <= 4. With bits 4, the XOR
            // gives 2 and changedInstance is skipped, then (flags & 6) == 4 makes firstChanged
            // true. With bits 0 or 8, the XOR gives 6 or 14, so changedInstance(first) decides.
            // With bits 2 or 6, the result is false without calling it.
            if ((flags & 0xe ^ 6) <= 4 || !composer.changedInstance(first)) {
               firstChanged = false;
               if ((flags & 6) == 4) {
                  firstChanged = true;
               }
            } else {
               firstChanged = true;
            }
            // The header action is rebuilt when the scope, the host or the first-value change bit
            // says so, and it captures first for later use.
            boolean actionChanged = ComposeUtils3.changedWithFlag(composer, scope, host, firstChanged);
            Object actionValue = composer.rememberedValue();
            if (actionChanged || actionValue == EmptyMarker19.EMPTY) {
               actionValue = new GroupingAction(2, scope, host, first);
               composer.updateRememberedValue(actionValue);
            }
            ProductDetailsSheetComponent.renderHeader(composer, null, onDismiss, (Function0) actionValue, list, nonNull,
                  8);
            if (ComposerTracing.isTracingActive()) {
               traceKey = -1452399424;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 29: {
            ProductSheetState state = (ProductSheetState) second;
            SlotComposer composer = (SlotComposer) third;
            // checkedFlags merges fourth with the state. The state's bits are then moved down by
            // three and masked with 0xe for the body render, the same way as in case 0.
            int flags = ComposeHelpers2.checkedFlags(fourth, state);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(-1497617269);
            }
            ProductDetailsSheetComponent.renderBody(composer, state, (Function0) capture, flags >> 3 & 0xe);
            if (ComposerTracing.isTracingActive()) {
               traceKey = 2118143237;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 30: {
            Iterable iterable = (Iterable) second;
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            Preconditions.requireNonNullValue(iterable);
            // The iterable's change bit is computed from the composer only when the caller left
            // bits 0x30 clear, and it is folded into flags through changedBits.
            if ((flags & 0x30) == 0) {
               flags |= CollectionUtils4.changedBits(ComposeChangeBits.changedIterable(rowComposer, iterable, flags) ? 1 : 0);
            }
            int unchanged = 0;
            // Rendering is skipped only when flags & 0x91 equals 144 (0x90) and shouldCompose
            // agrees. For example, flags of 0x90 give 0x90, so the render can be skipped, while
            // 0x91 forces it.
            if (CollectionUtils4.shouldCompose(rowComposer, flags, CollectionUtils4.notEqual(flags & 0x91, 144))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(-329733335);
               }
               // Bits 0x70 equal to 32 mean the caller reported a change, and no composer check is
               // made. Otherwise, when bit 0x40 is set, the composer's changed(iterable) decides.
               // With none of these the stored list copy is reused.
               int iterableChanged = (flags & 0x70) == 32 || (flags & 0x40) != 0 && rowComposer.changed(iterable) ? 1
                     : unchanged;
               Object remembered = rowComposer.rememberedValue();
               SubListableList list = (SubListableList) (iterableChanged != 0 || remembered == EmptyMarker19.EMPTY
                     ? ComposeUtils.rememberList(rowComposer, iterable) : remembered);
               Object captured = capture;
               boolean capturedChanged = rowComposer.changed(captured);
               Object actionValue = rowComposer.rememberedValue();
               if (capturedChanged || actionValue == EmptyMarker19.EMPTY) {
                  // The action runner uses index 7 here and index 10 in case 32, which is
                  // otherwise the same. It is rebuilt when the capture changes by the composer's
                  // changed comparison, not by instance.
                  actionValue = new ActionRunner3(captured, 7);
                  rowComposer.updateRememberedValue(actionValue);
               }
               SelectableList.render(rowComposer, null, (Function0) actionValue, list, 0, 4);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = 154881057;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 31: {
            SlideState3 slide = (SlideState3) first;
            SlideContent content = (SlideContent) second;
            SlotComposer composer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            if (ComposeModifierHelpers.checkTracingAt(0, slide)) {
               ComposerTracing.traceEventStart(1317702232);
            }
            // Slide content is rendered only when present. Either way a replace group with a
            // distinct key is opened, so the composer stays in step between the empty and the
            // filled states.
            if (content != null) {
               composer.startReplaceGroup(1629598093);
               Object captured = capture;
               boolean capturedChanged = composer.changed(captured);
               Object remembered = composer.rememberedValue();
               // The action is remembered against the capture, and the slide's label is passed
               // last. Only the shifted second-argument bits of flags reach the renderer.
               SlideRenderer.render(composer, null, content,
                     (Function0) (capturedChanged || remembered == EmptyMarker19.EMPTY
                           ? ComposerHelpers.rememberAction(composer, captured, 436) : remembered),
                     flags >> 3 & 0xe, 4, slide.label);
            } else {
               composer.startReplaceGroup(1629800864);
            }
            // This call closes whichever replace group was opened above and reports whether
            // tracing is on.
            if (ComposerHelpers.endGroupTraced(composer, false)) {
               traceKey = 1283878445;
               ComposerTracing.traceEventEnd(traceKey);
            }
            break;
         }
         case 32: {
            Iterable iterable = (Iterable) second;
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            Preconditions.requireNonNullValue(iterable);
            if ((flags & 0x30) == 0) {
               flags |= CollectionUtils4.changedBits(ComposeChangeBits.changedIterable(rowComposer, iterable, flags) ? 1 : 0);
            }
            int unchanged = 0;
            if (CollectionUtils4.shouldCompose(rowComposer, flags, CollectionUtils4.notEqual(flags & 0x91, 144))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(-994565883);
               }
               int iterableChanged = (flags & 0x70) == 32 || (flags & 0x40) != 0 && rowComposer.changed(iterable) ? 1
                     : unchanged;
               Object remembered = rowComposer.rememberedValue();
               SubListableList list = (SubListableList) (iterableChanged != 0 || remembered == EmptyMarker19.EMPTY
                     ? ComposeUtils.rememberList(rowComposer, iterable) : remembered);
               Object captured = capture;
               boolean capturedChanged = rowComposer.changed(captured);
               Object actionValue = rowComposer.rememberedValue();
               if (capturedChanged || actionValue == EmptyMarker19.EMPTY) {
                  actionValue = new ActionRunner3(captured, 10);
                  rowComposer.updateRememberedValue(actionValue);
               }
               SelectableList.render(rowComposer, null, (Function0) actionValue, list, 0, 4);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = -494265849;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 33: {
            int index = CollectionUtils4.unboxInt(second);
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            // The index's change bit is asked for only when the caller left bits 0x30 clear. The
            // render then picks the tab item at that position in the captured collection.
            if ((flags & 0x30) == 0) {
               flags |= ComposeHelpers.intChangeFlag16(rowComposer, index);
            }
            if (CollectionUtils4.shouldCompose(rowComposer, flags, ComposeChangeBits.needsUpdate(flags))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(-146180927);
               }
               // The capture must be a collection that elementAt can index, and the index must be
               // inside it, or the element lookup fails.
               TabSelector.renderTabItem(rowComposer, (TabItem) IteratorUtils.elementAt(capture, index), 0);
               if (ComposerTracing.isTracingActive()) {
                  traceKey = 551905794;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 34: {
            int index = CollectionUtils4.unboxInt(second);
            rowComposer = (SlotComposer) third;
            int flags = CollectionUtils4.unboxInt(fourth);
            if ((flags & 0x30) == 0) {
               flags |= ComposeHelpers.intChangeFlag16(rowComposer, index);
            }
            if (CollectionUtils4.shouldCompose(rowComposer, flags, ComposeChangeBits.needsUpdate(flags))) {
               if (ComposerTracing.isTracingActive()) {
                  ComposerTracing.traceEventStart(-1938028091);
               }
               // Rows after the first get a divider above them.
               if (index > 0) {
                  rowComposer.startReplaceGroup(876985372);
                  // The divider color is read from the composition local under
                  // DimensionTokens.LOCAL on each composed call. The row flag below comes from the
                  // composer as well.
                  long color = ((ImageHelper2) CompositionLocals.read(DimensionTokens.LOCAL,
                        (CompositionLocalReader) rowComposer)).dividerColor;
                  DividerLine.render(rowComposer, PaddingModifiers.applyDefault(UiModifier.BASE), 6, color);
               } else {
                  rowComposer.startReplaceGroup(877134575);
               }
               int rowFlag = SessionProvider5.readFlag(rowComposer) ? 1 : 0;
               // The task row is the element of the capture at the given index, so index 0 renders
               // the first row without a divider and index 1 renders the second row with one.
               PageComponentsKt.ItemRow(rowComposer, null, (TaskUiModel) IteratorUtils.elementAt(capture, index), rowFlag,
                     2);
               if (ComposerHelpers.endReplaceGroupTraced(rowComposer)) {
                  traceKey = 476580316;
                  ComposerTracing.traceEventEnd(traceKey);
               }
               break;
            }
            rowComposer.skipToGroupEnd();
            break;
         }
         case 35: {
            ContentType4 contentType = (ContentType4) third;
            MediaSignalsInfo signals = (MediaSignalsInfo) fourth;
            // second, contentType and signals are checked for null, and first is passed on
            // unchecked. Case 35 also passes a trailing null, which cases 36 and the default do
            // not.
            StringResolver2.checkNotNullAll3(second, contentType, signals);
            ((SignalDispatcher) capture).handle(signals, contentType, first, second, null);
            break;
         }
         case 36: {
            ContentType4 contentType = (ContentType4) third;
            MediaSignalsInfo signals = (MediaSignalsInfo) fourth;
            // This is the same as case 35 except that the capture is a SignalForwarder and its
            // handle method takes one argument fewer.
            StringResolver2.checkNotNullAll3(second, contentType, signals);
            ((SignalForwarder) capture).handle(signals, contentType, first, second);
            break;
         }
         // Any kind outside 0 to 36 lands here and records the signals through a SignalRecorder
         // capture, with the same null checks as cases 35 and 36.
         default: {
            ContentType4 contentType = (ContentType4) third;
            MediaSignalsInfo signals = (MediaSignalsInfo) fourth;
            StringResolver2.checkNotNullAll3(second, contentType, signals);
            ((SignalRecorder) capture).handle(signals, contentType, first, second);
            break;
         }
      }
      // Every case, including the early exit in case 14, reaches this return, so callers always
      // receive Unit.INSTANCE unless a body throws.
      return Unit.INSTANCE;
   }
}
