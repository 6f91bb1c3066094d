/*
 * Runs one of several four-argument bodies, chosen by kind, against the target object given at
 * construction. Most bodies are composable sheet renderers: they take a BundleReader of navigation
 * arguments and a SlotComposer, deserialize a typed key, and cache that key, callbacks and effects
 * in the composer's remembered slots so they are rebuilt only when their inputs change. The other
 * bodies update view-model state through compare-and-set loops, decide whether an ad interaction
 * passes by returning a ControlReason or null, record analytics events, or start coroutine work in
 * an owner's scope. Bodies that break out of the switch return Unit.INSTANCE, while cases 10, 12
 * and 19 return their own result.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.feed.post.navigation.key.MediaInspectorKey;
import com.dalnera.barcelona.feed.post.navigation.key.MusicDspLinkSheetKey;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.login.navigation.key.AccountSwitchKey;
import com.dalnera.barcelona.messaging.navigation.key.MessageInfoDebugSheetKey;
import com.dalnera.barcelona.onboarding.navigation.key.GraphImportSheetKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeInfoSheetKey;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.BlockingUserState;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.DailyLimitReminder;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several merged four-argument lambdas; kind selects which body runs.
public final class ActionDispatcher20 extends LambdaBase implements QuadFunction {
   /**
    * Picks the branch in invoke: values 0 to 19 each have a case, and any other value falls
    * through to the default icebreaker-click logging body.
    */
   public final int kind;
   /**
    * Receiver for the chosen body, cast to a different type in each case, so it must match kind or
    * the cast throws ClassCastException.
    */
   public final Object target;

   @NeverInline
   public ActionDispatcher20(Object target, int kind) {
      // The 4 passed up matches the four parameters that invoke accepts.
      super(4);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Each case casts p1 to p4 to its own types, so callers must pass arguments in the order that
    * the case for this kind reads them.
    */
   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
      switch (this.kind) {
         case 0: {
            // Case 0 recomputes a collection item's size and reattaches its controller only when
            // that size changed.
            ContextView contextView = (ContextView)p1;
            ComponentController controller = (ComponentController)p2;
            // The int from p3 and the measured section size are packed into one long, so a single
            // comparison below detects a change in either part.
            long long1 = SizeFormatter.pack(CollectionUtils4.unboxInt(p3), ComposeUtils3.measureSection(p4, contextView, controller));
            CollectionComponentController collectionComponentController = (CollectionComponentController)controller;
            ComponentTree componentTree = collectionComponentController.componentTree;
            // Nothing to do when the cached size is unchanged
            if (componentTree == null || (componentTree.lastSize == null || long1 != componentTree.lastSize.packedValue)) {
               // The new packed size is stored in the grid provider's cache under this controller
               // before onAttach runs, so the attach sees the updated entry.
               CollectionSection section = (CollectionSection)this.target;
               ((GridLayoutRangeProvider)section.layoutProvider).sizeCache.put(controller, new SizeFormatter(long1));
               // Reattaches with the section's current attach context, read again on every size
               // change rather than kept.
               collectionComponentController.onAttach(contextView, section.attachContext.get());
            }
            break;
         }
         case 1: {
            // Case 1 applies or refuses a typeahead tag on the thread being edited; p1 is an int
            // passed as the last argument of applyTag.
            int int1 = CollectionUtils4.unboxInt(p1);
            TypeaheadTag typeaheadTag = (TypeaheadTag)p2;
            List list = (List)p3;
            // Both the tag and the list are checked before any tag field is read.
            NullChecks.requireNonNullValue(typeaheadTag);
            NullChecks.requireNonNullArg(list);
            String string = typeaheadTag.text;
            Long l = ResultFactory.toLongOrNull(typeaheadTag.targetId);
            ActivityModel activityModel = typeaheadTag.activityModel;
            EditThreadViewModel editThreadViewModel = (EditThreadViewModel)this.target;
            // When tag editing is off, the call does nothing and returns Unit.
            if (editThreadViewModel.tagEditingEnabled) {
               if (editThreadViewModel.showNoticeInstead) {
                  StateFlowRef stateFlow = editThreadViewModel.stateFlow;

                  ItemState3 itemState3;
                  // Retry loop: reads the current state and tries to swap in a copy carrying
                  // TagNotice, repeating if another writer replaced the state in between, so no
                  // concurrent update is lost.
                  do {
                     Object value = stateFlow.getValue();
                     itemState3 = (ItemState3)value;
                  } while (!stateFlow.compareAndSet(itemState3, ItemState3.copyWithNotice(TagNotice.INSTANCE, itemState3)));
               } else {
                  // Otherwise the tag, its parsed target id and the list go to the tag controller,
                  // which works in the view model's coroutine scope.
                  editThreadViewModel.tagController.applyTag(null, editThreadViewModel.threadDraft, activityModel, l, string, list, ScopeProvider2.scopeOf(editThreadViewModel), int1);
               }
            }
            break;
         }
         case 2: {
            // Case 2 shows the media inspector sheet; p2 holds the navigation arguments, p3 is the
            // composer and p4 carries the change flags that decide tracing.
            BundleReader bundleReader = (BundleReader)p2;
            SlotComposer composer = (SlotComposer)p3;
            // A trace start here is paired with the trace end at the bottom of the case, which
            // runs only while tracing is active.
            if (LambdaBase.shouldTraceStart(p4, bundleReader)) {
               ComposerTracing.traceEventStart(1572786778);
            }

            // The current session is remembered in the next slot and replaced when the reader
            // changes; EMPTY means the slot has never been written.
            UserSession session = SessionProvider5.currentSession(composer);
            boolean sessionChanged = composer.changed(bundleReader);
            Object rememberedSession = composer.rememberedValue();
            if (sessionChanged || rememberedSession == EmptyMarker19.EMPTY) {
               composer.updateRememberedValue(session);
               rememberedSession = session;
            }

            // The sheet is shown only while the remembered session is still current and allowed
            if (session == rememberedSession && PermissionChecker.isAllowed(session)) {
               // The group key keeps this branch's slots apart from the replace group used in the
               // other branch.
               boolean keyChanged = ComposeUtils.startGroupAndChanged(composer, bundleReader, -969810950);
               Object rememberedKey = composer.rememberedValue();
               if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
                  // The key is deserialized only when the reader changed or nothing is cached yet,
                  // so recomposition with the same arguments reuses the earlier object.
                  rememberedKey = (MediaInspectorKey)BundleDeserializer.deserializeAs(bundleReader, MediaInspectorKey.class);
                  composer.updateRememberedValue(rememberedKey);
               }

               String str = ((MediaInspectorKey)rememberedKey).mediaId;
               Object owner = this.target;
               // The dismiss callback is rebuilt only when the owner or the reader changed, which
               // keeps the same Function0 instance across recompositions.
               boolean ownerChanged = ComposerFlags.changedTwoObjects(composer, owner, bundleReader);
               Object onDismiss = composer.rememberedValue();
               MediaInspectorSheet.show(composer, null, str, (Function0)(ownerChanged || onDismiss == EmptyMarker19.EMPTY ? ActionStateHelper.rememberBoundPair(composer, bundleReader, owner, 3) : onDismiss), 0, 4);
               ImageUrlFactory.endGroupWithFlag(composer, false);
            } else {
               // When the session is not allowed, no sheet is drawn; an effect bound to the owner
               // and reader is launched instead, keyed on the reader.
               composer.startReplaceGroup(-969603343);
               Object owner = this.target;
               boolean ownerChanged = ComposerFlags.changedTwoObjects(composer, owner, bundleReader);
               Object effect = composer.rememberedValue();
               ImageUrlFactory.launchEffect(composer, ownerChanged || effect == EmptyMarker19.EMPTY ? SuspendDispatchContinuation3.createAndEnqueue(composer, bundleReader, owner, 12) : effect, bundleReader);
               ImageUrlFactory.endReplaceGroup(composer);
            }

            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(1813106665);
            }
            break;
         }
         case 3: {
            // Case 3 follows the same session-gated pattern as case 2 for the message info debug
            // sheet.
            BundleReader bundleReader2 = (BundleReader)p2;
            SlotComposer composer2 = (SlotComposer)p3;
            if (LambdaBase.shouldTraceStart(p4, bundleReader2)) {
               ComposerTracing.traceEventStart(47169842);
            }

            UserSession session = SessionProvider5.currentSession(composer2);
            boolean sessionChanged = composer2.changed(bundleReader2);
            Object rememberedSession = composer2.rememberedValue();
            if (sessionChanged || rememberedSession == EmptyMarker19.EMPTY) {
               composer2.updateRememberedValue(session);
               rememberedSession = session;
            }

            if (session == rememberedSession && PermissionChecker.isAllowed(session)) {
               boolean keyChanged = ComposeUtils.startGroupAndChanged(composer2, bundleReader2, 174826432);
               Object rememberedKey = composer2.rememberedValue();
               if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
                  // The deserialized key is cached so its message id, thread key and debug text
                  // are not read again from the bundle on recomposition.
                  rememberedKey = (MessageInfoDebugSheetKey)BundleDeserializer.deserializeAs(bundleReader2, MessageInfoDebugSheetKey.class);
                  composer2.updateRememberedValue(rememberedKey);
               }

               MessageInfoDebugSheetKey messageInfoDebugSheetKey = (MessageInfoDebugSheetKey)rememberedKey;
               // The status block receives only the three key fields; the 0 and 8 are passed
               // through unchanged as trailing flags.
               ComposeSections.renderStatusBlock(composer2, null, messageInfoDebugSheetKey.messageId, messageInfoDebugSheetKey.threadKey, messageInfoDebugSheetKey.debugText, 0, 8);
               ImageUrlFactory.endGroupWithFlag(composer2, false);
            } else {
               // Fallback path: launches an effect built from the owner and reader instead of
               // rendering the status block.
               composer2.startReplaceGroup(175201315);
               Object owner = this.target;
               boolean ownerChanged = ComposerFlags.changedTwoObjects(composer2, owner, bundleReader2);
               Object effect = composer2.rememberedValue();
               ImageUrlFactory.launchEffect(composer2, ownerChanged || effect == EmptyMarker19.EMPTY ? SuspendDispatchContinuation3.createAndEnqueue(composer2, bundleReader2, owner, 13) : effect, bundleReader2);
               ImageUrlFactory.endReplaceGroup(composer2);
            }

            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(1825909727);
            }
            break;
         }
         case 4: {
            // Case 4 shows the account switch sheet, either plainly or, when a config gate is on,
            // with the container's effects and action bundle.
            BundleReader bundleReader3 = (BundleReader)p2;
            SlotComposer composer3 = (SlotComposer)p3;
            // int2 is 0 or 1; it later sets the saver input array size, the compact flag and the
            // flag passed to group helpers.
            int int2 = LambdaBase.readDefaultFlag(p4, p1) ? 1 : 0;
            if (ModifierChain2.checkChangedSlot(1, bundleReader3)) {
               ComposerTracing.traceEventStart(-1155917497);
            }

            boolean keyChanged = composer3.changed(bundleReader3);
            Object rememberedKey = composer3.rememberedValue();
            if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
               // The AccountSwitchKey is cached and supplies the user id shared by both paths
               // below.
               rememberedKey = (AccountSwitchKey)BundleDeserializer.deserializeAs(bundleReader3, AccountSwitchKey.class);
               composer3.updateRememberedValue(rememberedKey);
            }

            AccountSwitchKey accountSwitchKey = (AccountSwitchKey)rememberedKey;
            Object attachmentContentHeader = NavigatorLookup.currentNavigator(composer3);
            String str2 = accountSwitchKey.userId;
            SessionKey2 sessionKey2 = UserSessionKey.LOCAL;
            SlotComposerImpl composerImpl = (SlotComposerImpl)composer3;
            // The session context comes from the composition local keyed by UserSessionKey.LOCAL
            // and is checked before the config lookups use it.
            SessionContext6 sessionContext6 = (SessionContext6)CompositionLocalConsumer.current(sessionKey2, composerImpl);
            NullChecks.checkIndex(sessionContext6, int2);
            // With both config gates off, the plain sheet is shown without the container effects
            if (!CollectionUtils4.getBoolean(MobileConfigProvider.global(), 18313804974677982L)
               && !CollectionUtils4.getBoolean(MobileConfigProvider.forContext(sessionContext6, int2 != 0), 36322856249869011L)) {
               // Plain path: a flagged group holds the four remembered callbacks for the simple
               // sheet.
               ChangeTracker2.startFlaggedGroup(composer3, 635879003, int2 != 0);
               Object owner = this.target;
               boolean changed = composer3.changedInstance(owner);
               Object remembered = composer3.rememberedValue();
               // Each callback has its own slot and is rebuilt only when its captured object
               // changes: the owner for most, the navigator for addSwitchableAccount.
               Function0 startSelfProfileSwitch = (Function0)(changed || remembered == EmptyMarker19.EMPTY ? ActionStateHelper.rememberFlagSlot(composer3, owner, 17) : remembered);
               changed = composer3.changedInstance(owner);
               remembered = composer3.rememberedValue();
               Function0 popBackStack = (Function0)(changed || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer3, owner, 61) : remembered);
               changed = composer3.changedInstance(attachmentContentHeader);
               remembered = composer3.rememberedValue();
               Function0 addSwitchableAccount = (Function0)(changed || remembered == EmptyMarker19.EMPTY ? InteropUtils.rememberOra(composer3, attachmentContentHeader, 7) : remembered);
               changed = composer3.changedInstance(owner);
               remembered = composer3.rememberedValue();
               // The last callback is created inline with the same changed-or-empty rule as the
               // ones before it.
               AccountSwitchSheet.show(
                  composer3,
                  null,
                  str2,
                  startSelfProfileSwitch,
                  popBackStack,
                  addSwitchableAccount,
                  (Function0)(changed || remembered == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer3, owner, 62) : remembered),
                  int2,
                  32
               );
               if (ChangeTracker2.endFlaggedGroup(composer3, int2 != 0)) {
                  ComposerTracing.traceEventEnd(1935113398);
               }
               // Leaving here skips the container path, so only one of the two sheets is set up
               // per call.
               break;
            }

            // Container path: a replace group keeps its slots separate from the plain path's
            // slots.
            composer3.startReplaceGroup(633734051);
            Object sessionContext = CompositionLocalConsumer.current(sessionKey2, composerImpl);
            Object[] array = new Object[int2];
            Object rememberedFactory = composer3.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The saver factory is created only while its slot is empty, then invoked with the
            // input array to get a value that survives state restoration.
            Object saved = IteratorUtils.invokeWithArgs(composer3, rememberedFactory == empty ? ComposeUtils.rememberSaverFactory(composer3, 41) : rememberedFactory, array);
            Unit unit = Unit.INSTANCE;
            // One flag combines changes to the navigator, session context, user id and saved
            // value, and it then feeds the owner-and-reader check below.
            boolean inputsChanged = UiHelpers.changedBoolKKI(composer3, attachmentContentHeader, sessionContext, str2, composer3.changed(saved));
            Object owner = this.target;
            boolean effectChanged = ComposeUtils3.changedPairWithFlag(composer3, owner, bundleReader3, inputsChanged);
            Object effect = composer3.rememberedValue();
            if (effectChanged || effect == empty) {
               // The effect captures the navigator, saved value, reader, owner, context and user
               // id, so any change to them produces a new effect instance.
               effect = new AccountSwitchEffect(attachmentContentHeader, saved, bundleReader3, owner, sessionContext, str2, null, 1);
               composer3.updateRememberedValue(effect);
            }

            ImageUrlFactory.launchEffect(composer3, effect, unit);
            boolean changed = composer3.changedInstance(owner);
            Object remembered = composer3.rememberedValue();
            // Six callbacks are remembered in a fixed order; each is rebuilt only when its
            // captured owner or navigator instance changes.
            Function0 startCoAsset = (Function0)(changed || remembered == empty ? ActionStateHelper.rememberFlagSlot(composer3, owner, 18) : remembered);
            changed = composer3.changedInstance(owner);
            remembered = composer3.rememberedValue();
            Function0 promptPasscodeVerification = (Function0)(changed || remembered == empty ? ComposeLambdaFactory.rememberAction(composer3, owner, 63) : remembered);
            changed = composer3.changedInstance(attachmentContentHeader);
            remembered = composer3.rememberedValue();
            Function0 disableAliasFactory = (Function0)(changed || remembered == empty ? InteropUtils.rememberOra(composer3, attachmentContentHeader, 8) : remembered);
            changed = composer3.changedInstance(owner);
            remembered = composer3.rememberedValue();
            Function0 promptBiometricEnrollment = (Function0)(changed || remembered == empty ? ComposeLambdaFactory.rememberAction(composer3, owner, 64) : remembered);
            changed = composer3.changedInstance(attachmentContentHeader);
            remembered = composer3.rememberedValue();
            Function0 disableBiometricEnrollment = (Function0)(changed || remembered == empty ? InteropUtils.rememberOra(composer3, attachmentContentHeader, 9) : remembered);
            changed = composer3.changedInstance(owner);
            remembered = composer3.rememberedValue();
            Function0 showAppThemePickerDialog = (Function0)(changed || remembered == empty ? ActionStateHelper.rememberFlagSlot(composer3, owner, 19) : remembered);
            // The bundle gathers the six callbacks; compact follows int2 and enabled is always set
            // to true here.
            ActionBundle accountSwitchActions = new ActionBundle(0);
            accountSwitchActions.startCoAsset = startCoAsset;
            accountSwitchActions.promptPasscodeVerification = promptPasscodeVerification;
            accountSwitchActions.disableAliasFactory = disableAliasFactory;
            accountSwitchActions.promptBiometricEnrollment = promptBiometricEnrollment;
            accountSwitchActions.disableBiometricEnrollment = disableBiometricEnrollment;
            accountSwitchActions.showAppThemePickerDialog = showAppThemePickerDialog;
            accountSwitchActions.compact = int2 != 0;
            accountSwitchActions.enabled = true;
            // The volatile write sits between filling the bundle and publishing it to the shared
            // static, acting as a store fence so its fields are written before the reference
            // becomes visible.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Publishing to this static field makes the latest bundle readable outside this
            // composition, and it is overwritten on every run of this path.
            AccountSwitchContainerInlineKt.accountSwitchActions = accountSwitchActions;
            boolean actionsChanged = ComposerFlags.changedTwoObjects(composer3, sessionContext, accountSwitchActions);
            Object registration = composer3.rememberedValue();
            // The registration effect is rebuilt when the session context or the action bundle
            // changed.
            ImageUrlFactory.launchEffect(composer3, actionsChanged || registration == empty ? AccountSwitchEffects.rememberRegistration(composer3, accountSwitchActions, sessionContext, int2) : registration, unit);
            if (ChangeTracker2.endFlaggedGroup(composer3, int2 != 0)) {
               ComposerTracing.traceEventEnd(1807139178);
            }
            break;
         }
         case 5: {
            // Case 5 shows the graph import banner built from the GraphImportSheetKey.
            BundleReader bundleReader4 = (BundleReader)p2;
            SlotComposer composer4 = (SlotComposer)p3;
            if (LambdaBase.shouldTraceStart(p4, bundleReader4)) {
               ComposerTracing.traceEventStart(-325749422);
            }

            boolean keyChanged = composer4.changed(bundleReader4);
            Object rememberedKey = composer4.rememberedValue();
            if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
               rememberedKey = (GraphImportSheetKey)BundleDeserializer.deserializeAs(bundleReader4, GraphImportSheetKey.class);
               composer4.updateRememberedValue(rememberedKey);
            }

            GraphImportSheetKey graphImportSheetKey = (GraphImportSheetKey)rememberedKey;
            String str4 = graphImportSheetKey.sourceType;
            // A null source type stays null without a lookup; otherwise the string is mapped to
            // GraphImportSource with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default.
            GraphImportSource source = str4 != null ? (GraphImportSource)ResultFactory.enumValueOrDefault(str4, GraphImportSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
            String str5 = graphImportSheetKey.entryPoint;
            Object owner = this.target;
            boolean ownerChanged = ComposerFlags.changedTwoObjects(composer4, owner, bundleReader4);
            Object onDismiss = composer4.rememberedValue();
            // The dismiss callback is cached in the same way as the sheet callbacks in cases 2 and
            // 5.
            PromptBannerLayout.renderBanner(composer4, source, str5, (Function0)(ownerChanged || onDismiss == EmptyMarker19.EMPTY ? ActionStateHelper.rememberBoundPair(composer4, bundleReader4, owner, 19) : onDismiss), 0, 3, false, false);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(841932460);
            }
            break;
         }
         case 6: {
            // Case 6 builds the music link chooser list: two filtered track lists, a saveable
            // session id, a logger and a click handler, each cached.
            BundleReader bundleReader5 = (BundleReader)p2;
            SlotComposer composer5 = (SlotComposer)p3;
            int int3 = UiHelpers2.readFlagAndCheck(p4, p1, bundleReader5) ? 1 : 0;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(687284052);
            }

            boolean keyChanged = composer5.changed(bundleReader5);
            Object rememberedKey = composer5.rememberedValue();
            if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
               rememberedKey = (MusicDspLinkSheetKey)BundleDeserializer.deserializeAs(bundleReader5, MusicDspLinkSheetKey.class);
               composer5.updateRememberedValue(rememberedKey);
            }

            MusicDspLinkSheetKey musicDspLinkSheetKey = (MusicDspLinkSheetKey)rememberedKey;
            // Each filtered list has its own slot keyed on the reader, so filtering reruns only
            // when the navigation arguments change.
            boolean primaryChanged = composer5.changed(bundleReader5);
            Object compList = composer5.rememberedValue();
            if (primaryChanged || compList == EmptyMarker19.EMPTY) {
               compList = MediaTypeFilter.filterSupportedMedia(musicDspLinkSheetKey.primaryTracks);
               composer5.updateRememberedValue(compList);
            }

            SubListableList compList1 = (SubListableList)compList;
            boolean secondaryChanged = composer5.changed(bundleReader5);
            Object secondaryList = composer5.rememberedValue();
            if (secondaryChanged || secondaryList == EmptyMarker19.EMPTY) {
               secondaryList = MediaTypeFilter.filterSupportedMedia(musicDspLinkSheetKey.secondaryTracks);
               composer5.updateRememberedValue(secondaryList);
            }

            SubListableList itunesChosenTrackId = (SubListableList)secondaryList;
            String imageUri = musicDspLinkSheetKey.imageUri;
            String igid = musicDspLinkSheetKey.igid;
            String analyticsId = musicDspLinkSheetKey.analyticsId;
            // The saveable id is produced by a factory created once and invoked with an input
            // array of size int3, which is 0 or 1.
            Object[] array = new Object[int3];
            Object idFactory = composer5.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (idFactory == empty) {
               idFactory = new SessionIdFactory(1);
               composer5.updateRememberedValue(idFactory);
            }

            Object savedId = IteratorUtils.invokeWithArgs(composer5, idFactory, array);
            // The saved value must be non-null because it is used as the chooser session id
            // string.
            NullChecks.requireNonNullReturn(savedId);
            String chooserSessionId = (String)savedId;
            Object context = ModifierChain2.getLocalAndroidContext(composer5);
            FragmentActivity activity;
            // A context that is not a FragmentActivity leaves activity null, and null is what the
            // handler then receives.
            if (context instanceof FragmentActivity) {
               activity = (FragmentActivity)context;
            } else {
               activity = null;
            }

            UserSession session = SessionProvider5.currentSession(composer5);
            Object logName = composer5.rememberedValue();
            if (logName == empty) {
               // The log name is created once per composition slot and is never rebuilt.
               logName = ObjectHelpers.newSessionKey("ig_text_feed_music_dsp_chooser");
               composer5.updateRememberedValue(logName);
            }

            SearchLogName searchLogName = (SearchLogName)logName;
            boolean sessionChanged = composer5.changed(session);
            Object logger = composer5.rememberedValue();
            if (sessionChanged || logger == empty) {
               // The logger comes from the session's scoped objects and is fetched again only when
               // the session changes.
               logger = (LinkEventLogger)ViewUtils.getScoped(session, 114696);
               composer5.updateRememberedValue(logger);
            }

            LinkEventLogger linkEventLogger = (LinkEventLogger)logger;
            // The payload is rebuilt when any of the id, image uri, analytics id or chooser
            // session id changes.
            boolean payloadChanged = UiHelpers.changedIIII(composer5, igid, imageUri, analyticsId, chooserSessionId);
            Object payload = composer5.rememberedValue();
            if (payloadChanged || payload == empty) {
               String logNameValue = searchLogName.name;
               payload = new LinkPreviewPayload(null, logNameValue, igid, imageUri, analyticsId, chooserSessionId);
               ((SlotComposerImpl)composer5).updateCachedValue(payload);
            }

            LinkPreviewPayload linkPreviewPayload = (LinkPreviewPayload)payload;
            boolean loggerChanged = UiHelpers.changedKIK(composer5, linkPreviewPayload, compList1, linkEventLogger);
            ThreadRef channelId = (ThreadRef)this.target;
            // The handler is rebuilt if the session, log name, thread target, activity, image uri,
            // payload, primary list, logger or secondary list changed.
            boolean changedFlags = ComposeChangeBits.anyChangedObjectsWithFlagsA(composer5, session, searchLogName, UiHelpers.changedBoolKKI(composer5, channelId, activity, imageUri, loggerChanged), composer5.changed(itunesChosenTrackId));
            Object handler = composer5.rememberedValue();
            if (changedFlags || handler == empty) {
               handler = new SpotifyConnectHandler(activity, linkEventLogger, linkPreviewPayload, channelId, searchLogName, session, imageUri, compList1, itunesChosenTrackId);
               composer5.updateRememberedValue(handler);
            }

            // Only the primary filtered list is rendered directly; the secondary list reaches the
            // UI only through the handler.
            MusicDspList.renderDspList(composer5, null, (Function1)handler, compList1, int3, 4);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(-1461402972);
            }
            break;
         }
         case 7: {
            BundleReader bundleReader6 = (BundleReader)p2;
            SlotComposer composer6 = (SlotComposer)p3;
            // Case 7 shows the city badge sheet with two session-bound callbacks.
            int int4 = UiHelpers2.readFlagAndCheck(p4, p1, bundleReader6) ? 1 : 0;
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventStart(30245860);
            }

            boolean keyChanged = composer6.changed(bundleReader6);
            Object rememberedKey = composer6.rememberedValue();
            if (keyChanged || rememberedKey == EmptyMarker19.EMPTY) {
               rememberedKey = (CityBadgeInfoSheetKey)BundleDeserializer.deserializeAs(bundleReader6, CityBadgeInfoSheetKey.class);
               composer6.updateRememberedValue(rememberedKey);
            }

            CityBadgeInfoSheetKey cityBadgeInfoSheetKey = (CityBadgeInfoSheetKey)rememberedKey;
            UserSession session = SessionProvider5.currentSession(composer6);
            boolean sessionChanged = composer6.changedInstance(session);
            Object disposable = composer6.rememberedValue();
            // A disposable effect keyed on the session is registered, and it is replaced whenever
            // the session instance changes.
            ImageUrlFactory.disposableEffect(composer6, sessionChanged || disposable == EmptyMarker19.EMPTY ? MultiActionLambda3.create(composer6, session, 13) : disposable, session);
            // The badge model is built fresh on every run from the cached key, and int4 becomes
            // its last boolean field.
            CityBadgeModel cityBadgeModel = new CityBadgeModel(
               null, null, cityBadgeInfoSheetKey.cityName, cityBadgeInfoSheetKey.cityId, null, cityBadgeInfoSheetKey.subtitle, cityBadgeInfoSheetKey.imageUrl, null, int4 != 0
            );
            boolean sessionInstanceChanged = composer6.changedInstance(session);
            CityBadgeSheetHost host = (CityBadgeSheetHost)this.target;
            // The primary callback, built with variant 1, is rebuilt when the host, the reader or
            // the session changed.
            boolean callbackChanged = ComposeUtils3.changedPairWithFlag(composer6, host, bundleReader6, sessionInstanceChanged);
            Object cityBadgeCallback = composer6.rememberedValue();
            if (callbackChanged || cityBadgeCallback == EmptyMarker19.EMPTY) {
               cityBadgeCallback = new ComposerLambda2(bundleReader6, host, session, 1);
               composer6.updateRememberedValue(cityBadgeCallback);
            }

            Function1 primaryCallback = (Function1)cityBadgeCallback;
            boolean secondChanged = UiHelpers.changedKKK(composer6, host, bundleReader6, session);
            Object secondaryCallback = composer6.rememberedValue();
            if (secondChanged || secondaryCallback == EmptyMarker19.EMPTY) {
               // The secondary callback uses variant 2 with the same captured host, reader and
               // session.
               secondaryCallback = new ComposerLambda2(bundleReader6, host, session, 2);
               composer6.updateRememberedValue(secondaryCallback);
            }

            CityBadgeContent.CityBadgeBody(composer6, null, cityBadgeModel, primaryCallback, (Function1)secondaryCallback, int4, 8);
            if (ComposerTracing.isTracingActive()) {
               ComposerTracing.traceEventEnd(893784389);
            }
            break;
         }
         case 8: {
            // Case 8 handles a follow from the topic community screen: p1 is the user id, p2 the
            // follow status, p3 a variant and p4 an int passed on to the follow action.
            String userId = (String)p1;
            FollowStatus followStatus = (FollowStatus)p2;
            Integer variant = (Integer)p3;
            int int5 = CollectionUtils4.unboxInt(p4);
            NullChecks.checkIndex(userId, 0);
            TopicCommunityViewModel topicCommunityViewModel = (TopicCommunityViewModel)this.target;
            ReshareQuestionsManager reshareQuestionsManager = topicCommunityViewModel.questionsManager;
            ProductItem productItem = null;
            Iterator iterator = reshareQuestionsManager.getQuestions().iterator();

            // Linear scan for the first question whose author id equals userId; any later matches
            // are ignored.
            while (iterator.hasNext()) {
               Object next = iterator.next();
               if (userId.equals(SearchUserInfoHelper.getUserId(((ProductItem)next).getAuthor()))) {
                  productItem = (ProductItem)next;
                  break;
               }
            }

            ProductItem matchedItem = productItem;
            if (matchedItem != null) {
               UserSession session = topicCommunityViewModel.userSession;
               // The open is logged only when this session config flag is on; the question is
               // re-added with the session's experiments either way.
               if (CollectionUtils4.getBoolean(CollectionUtils4.sessionConfig(session, false), 36321537694907119L)) {
                  ProductTarget productTarget = matchedItem.getTarget();
                  KeywordDeepLink.INSTANCE
                     .logOpen(session, productTarget, IdStrings.toIdString(matchedItem.getAuthor().userId), 0, false);
               }

               ProductAuthor authorInfo = matchedItem.getAuthor();
               ExperimentStore experimentStore = ExperimentStore.forSession(session);
               reshareQuestionsManager.addQuestion(authorInfo.withExperiments(experimentStore));
            }

            StateFlowRef f = topicCommunityViewModel.uiState;

            Object value;
            // Compare-and-set loop that writes userId into the paging state, retrying if another
            // writer changed the state between read and write.
            do {
               value = f.getValue();
            } while (
               !f.compareAndSet(
                  value,
                  PagingUiState.copy(
                     (PagingUiState)value, null, null, userId, null, null, 4194287, false
                  )
               )
            );

            // The follow is logged and the follow action queued only after the state update, and
            // this runs even when no question matched.
            FollowLogger.INSTANCE.logFollow(topicCommunityViewModel.userSession, topicCommunityViewModel.communityId, userId);
            topicCommunityViewModel.actionQueue.enqueue(TopicCommunityViewModel.buildFollowAction(followStatus, topicCommunityViewModel, variant, userId, int5), Constants2.DEFAULT);
            break;
         }
         case 9: {
            String targetUserId = (String)p1;
            FollowStatus newFollowStatus = (FollowStatus)p2;
            Integer sectionIndex = (Integer)p3;
            // Case 9 unboxes the position, checked against the target user id, and hands
            // everything to onFollowChanged.
            int position = ChangeTracker2.unboxIntChecked(p4, targetUserId);
            ((TopicCommunityViewModel)this.target).onFollowChanged(newFollowStatus, sectionIndex, targetUserId, position);
            break;
         }
         case 10: {
            // Case 10 returns CONTROL_ROUTED_NO_TAKE or null. For example, GESTURE that is not in
            // ExemptTypes returns no-take at once; if GESTURE is exempt, no-take is returned only
            // when the flag is false and the target function returns false, and that function is
            // called only in this case.
            boolean unboxed = ActionStateHelper.unboxBoolChecked(p2, p1);
            Function0 function = (Function0)this.target;
            if (p1 != InteractionType3.XOUT
               && !ExemptTypes.TYPES.contains(p1)
               || p1 == InteractionType3.GESTURE && !unboxed && !HashUtils3.invokeAsBoolean(function)) {
               return ControlReason.CONTROL_ROUTED_NO_TAKE;
            }

            return null;
         }
         case 11: {
            // Case 11 stores the new lists and maps on the reels item and records screenshot
            // timestamps.
            List list = (List)p1;
            List list1 = (List)p2;
            Map map = (Map)p3;
            Map map1 = (Map)p4;
            NullChecks.requireNonNullArg(map);
            NullChecks.requireNonNullParam(map1);
            ReelsItem reelsItem = (ReelsItem)this.target;
            // A null reels item makes the whole case do nothing.
            if (reelsItem != null) {
               reelsItem.primaryItems = list;
               reelsItem.secondaryItems = list1;
               reelsItem.metadata = map;
               reelsItem.extras = map1;
               // Only a Long value counts; a missing key or any other type skips the screenshot
               // handling.
               Object obj = map.get("screenshot_timestamp");
               if (obj instanceof Long) {
                  long longValue = ((Number)obj).longValue();
                  Number number = reelsItem.lastScreenshotTimestamp;
                  // The timestamp is recorded only when it differs from the last one, so repeated
                  // delivery of the same value triggers nothing.
                  if (number == null || longValue != number.longValue()) {
                     reelsItem.lastScreenshotTimestamp = (Long)obj;
                     long longValue1 = ((Number)obj).longValue();
                     List timestamps = reelsItem.screenshotTimestamps;
                     // Keep only the ten most recent screenshot timestamps
                     synchronized(timestamps) {
                        // For example, adding an eleventh timestamp raises the size to 11 and
                        // removes index 0, so the list again holds the latest ten.
                        timestamps.add(Long.valueOf(longValue1));
                        if (timestamps.size() > 10) {
                           timestamps.remove(0);
                        }
                     }

                     // onScreenshot runs after the list is updated, outside the lock.
                     ReelsItem.onScreenshot(reelsItem);
                  }
               }

               // Flushing needs both an active item and a set callback.
               if (reelsItem.isActive && reelsItem.callback != null) {
                  ReelsItem.flush(reelsItem);
               }
            }
            break;
         }
         case 12: {
            // Case 12 decides whether an ad interaction is allowed: null allows it and a
            // ControlReason blocks it, with the checks applied in this order.
            InteractionType3 interactionType3 = (InteractionType3)p1;
            boolean isContextual = CollectionUtils4.unboxBoolean(p2);
            ActionHolder2 actionHolder2 = (ActionHolder2)p3;
            AdRequestContext adRequiredContext = (AdRequestContext)p4;
            CollectionUtils4.requireNonNull3(interactionType3, actionHolder2, adRequiredContext);
            UserSession userSession = (UserSession)this.target;
            // Any precheck result wins before the type-specific rules are consulted.
            ControlReason precheck = HiddenMessageTypes.precheck(adRequiredContext, interactionType3);
            if (precheck != null) {
               return precheck;
            } else if (interactionType3 == InteractionType3.AFI && adRequiredContext.afiInfo == null) {
               return ControlReason.CONTROL_AFI_INFO_MISSING;
            } else {
               boolean isMainFeed = FeedSurfaceChecks.isMainFeed(actionHolder2);
               // SAVE_CLICK on the main feed passes when contextual or when the session's enabled
               // triggers include the looked-up entry; off the main feed it ends at
               // CONTROL_NOT_MAIN_FEED.
               if (interactionType3 == InteractionType3.SAVE_CLICK) {
                  if (isMainFeed) {
                     if (!isContextual && !EnabledTriggers.forSession(userSession).contains(StringTable.get(2483))) {
                        return ControlReason.CONTROL_ORGANIC_NOT_TRIGGERED;
                     }

                     return null;
                  }
               } else if (interactionType3 == InteractionType3.FOLLOW_CLICK) {
                  // FOLLOW_CLICK also passes off the main feed when the context is follow-eligible
                  // and the media type is listed in FOLLOW_MEDIA_TYPES.
                  if (isMainFeed || adRequiredContext.isFollowEligible && FeedSurfaceChecks.FOLLOW_MEDIA_TYPES.contains(actionHolder2.mediaType)) {
                     return null;
                  }
               } else if (interactionType3 == InteractionType3.CAPTION_CLICK
                  || interactionType3 == InteractionType3.COMMENT_BUTTON_CLICK
                  || interactionType3 == InteractionType3.GESTURE
                  || interactionType3 == InteractionType3.MEDIA_TAP
                  || interactionType3 == InteractionType3.SCREENSHOT
                  || interactionType3 == InteractionType3.TAG_CLICK) {
                  // The click, gesture, tap and screenshot types pass only on the main feed.
                  if (isMainFeed) {
                     return null;
                  }
               } else {
                  // STORY_TAG and COMMENT_LIKE are always routed as no-take, whatever the surface.
                  if (interactionType3 == InteractionType3.STORY_TAG
                     || interactionType3 == InteractionType3.COMMENT_LIKE) {
                     return ControlReason.CONTROL_ROUTED_NO_TAKE;
                  }

                  if (interactionType3 != InteractionType3.RESHARE_TAP) {
                     // A gated type passes on the main feed through the contextual or organic
                     // allow sets or the session triggers; otherwise SHARE_BUTTON_CLICK still
                     // passes and every other gated type gets CONTROL_GENERAL_GATE.
                     if (InteractionGates.GATED.contains(interactionType3)) {
                        if (FeedSurfaceChecks.isMainFeed(actionHolder2)) {
                           if (isContextual) {
                              if (FeedSurfaceChecks.CONTEXT_ALLOWED.contains(interactionType3)) {
                                 return null;
                              }

                              if (FeedSurfaceChecks.CONTEXT_EXTRA_ALLOWED.contains(interactionType3)) {
                                 return null;
                              }
                           } else {
                              if (FeedSurfaceChecks.ORGANIC_ALLOWED.contains(interactionType3)) {
                                 return null;
                              }

                              if (EnabledTriggers.forSession(userSession).contains(interactionType3.key)) {
                                 return null;
                              }
                           }
                        }

                        if (interactionType3 != InteractionType3.SHARE_BUTTON_CLICK) {
                           return ControlReason.CONTROL_GENERAL_GATE;
                        }
                     }

                     // Types that are neither gated nor listed above pass on any surface.
                     return null;
                  }

                  // RESHARE_TAP passes only on the main feed with the config flag on; with the
                  // flag off it is no-take, and off the main feed it falls through to
                  // CONTROL_NOT_MAIN_FEED.
                  if (isMainFeed) {
                     if (!CollectionUtils4.getBoolean(MobileConfigProvider.forSession(userSession), 2342169821141227719L)) {
                        return ControlReason.CONTROL_ROUTED_NO_TAKE;
                     }

                     return null;
                  }
               }

               return ControlReason.CONTROL_NOT_MAIN_FEED;
            }
         }
         case 13: {
            // Case 13 logs a coach item impression; p1 is the item id, p2 a second string and p3
            // the position.
            String string = (String)p1;
            String string1 = (String)p2;
            int int6 = CollectionUtils4.unboxInt(p3);
            int index = ChangeTracker2.unboxIntChecked(p4, string);
            AICoachViewModel aICoachViewModel = (AICoachViewModel)this.target;
            // Each item is logged once per position
            if (aICoachViewModel.loggedImpressions.add(TextJoin.concat(int6, "|", string))) {
               aICoachViewModel.logger.logImpression(string, string1, String.valueOf(int6), null, index, true);
            }
            break;
         }
         case 14: {
            // Case 14 sends a coach prompt; p1 is the prompt, p2 a second string and p4 an
            // optional list of CoachOption, and p3 is not read.
            String string = (String)p1;
            String string1 = (String)p2;
            List list = (List)p4;
            AICoachViewModel aICoachViewModel = (AICoachViewModel)this.target;
            JobHandle pendingJob = aICoachViewModel.pendingJob;
            String threadId = null;
            // Any previous send is cancelled and cleared before the new one starts, so at most one
            // send job stays referenced.
            if (pendingJob != null) {
               pendingJob.cancel(null);
            }

            aICoachViewModel.pendingJob = null;
            // Without a prompt, use the first item's text or else the default prompt
            if (string == null) {
               // Fallback order: the first item's text, when that item is a text payload with
               // non-null text, and otherwise the state's default prompt.
               CoachTurn turn = ((CoachUiState)aICoachViewModel.uiState.getValue()).conversation.latestTurn;
               if (turn != null) {
                  CoachItem item = (CoachItem)ListUtils.getOrNull(turn.items, 0);
                  if (item != null) {
                     CoachPayload payload = item.payload;
                     if (payload instanceof TextPayload) {
                        string = ((TextPayload)payload).text;
                        if (string == null) {
                           string = ((CoachUiState)aICoachViewModel.uiState.getValue()).defaultPrompt;
                        }
                     } else {
                        string = ((CoachUiState)aICoachViewModel.uiState.getValue()).defaultPrompt;
                     }
                  } else {
                     string = ((CoachUiState)aICoachViewModel.uiState.getValue()).defaultPrompt;
                  }
               } else {
                  string = ((CoachUiState)aICoachViewModel.uiState.getValue()).defaultPrompt;
               }
            }

            CoachMode mode = aICoachViewModel.mode;
            // The prompt is logged only in reply mode.
            if (mode instanceof ReplyMode) {
               aICoachViewModel.logger.logPromptSent(aICoachViewModel.sessionId, string);
            }

            AbstractCollection collection;
            if (list != null) {
               collection = CollectionFactory.newArrayList(list);
               for (CoachOption option : (List<CoachOption>)list) {
                  String label = option.label;
                  String value = option.value;
                  // Each option's label and value must be non-null before they are copied into a
                  // CoachOptionInput.
                  NullChecks.requireNonNullItem(label);
                  NullChecks.requireNonNullValue(value);
                  CoachOptionInput input = new CoachOptionInput();
                  input.label = label;
                  input.value = value;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  collection.add(input);
               }
            } else {
               // With no option list, null is passed on rather than an empty collection.
               collection = null;
            }

            // The thread id is set only in thread mode and stays null in every other mode.
            if (mode instanceof ThreadMode) {
               ThreadMode threadMode = (ThreadMode)mode;
               if (threadMode != null) {
                  threadId = threadMode.threadId;
               }
            }

            CoroutineScopeRef scope = ScopeProvider2.scopeOf(aICoachViewModel);
            // The send task is launched in the view model's scope with the options, both strings
            // and the thread id.
            CollectionUtils4.launchIn(new CoachSendTask(collection, aICoachViewModel, string1, string, threadId, null, 3), scope);
            break;
         }
         case 15: {
            // Case 15 starts blocking enforcement once the limit state reaches BLOCKING; p3 and p4
            // are only checked.
            UnboxChecks.checkArgument(p3);
            UnboxChecks.checkArgument(p4);
            NullChecks.checkIndex(p2, 1);
            if (p2 == LimitState.BLOCKING) {
               BlockingUserState state = (BlockingUserState)this.target;
               // Enforcement starts only once
               if (state.enforcementStarted.compareAndSet(false, true)) {
                  BlockingUserState.showBlockingScreen(state);
                  ScopeHandle scope = ((ReminderState)state).scope;
                  ReminderEvent event = ReminderEvent.BLOCKING_ENFORCEMENT_ENABLED;
                  ReminderLogger.logEvent(state.logger, state.config, state, event, scope);
               }
            }
            break;
         }
         case 16: {
            // Case 16 checks its last two arguments and calls the target's recheck callback.
            UnboxChecks.checkArgument(p3);
            UnboxChecks.checkArgument(p4);
            ((RecheckCallback)this.target).onRecheck.invoke();
            break;
         }
         case 17: {
            // Case 17 checks its last two arguments and asks the reminder to launch a recheck.
            UnboxChecks.checkArgument(p3);
            UnboxChecks.checkArgument(p4);
            ((DailyLimitReminder)this.target).launchRecheck();
            break;
         }
         case 18: {
            // Case 18 passes the two longs and p2 into an update task run on a tagged dispatcher
            // within the state's scope.
            long l = CollectionUtils4.unboxLong(p3);
            long l1 = CollectionUtils4.unboxLong(p4);
            NullChecks.requireNonNullValue(p2);
            ShowingBlockingDailyLimitState state = (ShowingBlockingDailyLimitState)this.target;
            ScopeHandle scope = ((ReminderState)state).scope;
            CoroutineLauncher.launch(state.environment.dispatchers.forTag(479683852), new DailyLimitUpdateTask(state, p2, null, 5, l, l1), scope);
            break;
         }
         case 19: {
            // Case 19 builds the profile view: the four arguments must be non-null and are bound
            // with a fresh ViewConfig into a new RenderedView, which is returned.
            RenderContext renderContext = (RenderContext)p1;
            QuadFunction content = (QuadFunction)p2;
            Function0 function = (Function0)p3;
            Function1 function1 = (Function1)p4;
            HashUtils3.requireNonNull4(renderContext, content, function, function1);
            ProfileController controller = (ProfileController)this.target;
            AnalyticsModule module = controller.analyticsModule;
            // The logging tag carries the current user id, read from the provider on every call.
            String userId = (String)controller.userIdProvider.get();
            SurfaceId surfaceId = new SurfaceId(245);
            LoggingTag loggingTag = new LoggingTag(userId, 65);
            ViewConfig viewConfig = new ViewConfig();
            viewConfig.module = module;
            viewConfig.surfaceId = surfaceId;
            viewConfig.loggingTag = loggingTag;
            viewConfig.color = ColorParser.parse(ObjectHelpers.stringFor(496));
            // The callback is given the config it belongs to, so it is created after the other
            // fields are set.
            viewConfig.callback = new ConfigCallback(viewConfig, 24);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            RenderedView renderedView = new RenderedView();
            // Binding happens after the fence write, and the filled view is returned instead of
            // Unit.
            ViewConfig.bind(renderContext, renderedView, viewConfig, function, function1, content, 0);
            return renderedView;
         }
         default: {
            // Default body logs an icebreaker click: p1 is the position, p2 a string logged under
            // a keyed field, and p3 and p4 are Booleans logged as flags.
            long position = CollectionUtils4.unboxLong(p1);
            String originalLyricsType = (String)p2;
            Boolean originalIsAdSafe = (Boolean)p3;
            Boolean originalHasNonBasicMediaFilterApplied = (Boolean)p4;
            IcebreakerController controller = (IcebreakerController)this.target;
            ContactInfo currentContactInfo = controller.adsInfoData;
            FeedEventTracker tracker = controller.loggerSession;
            AdUser adUser = controller.adsContentData;
            // Nothing is logged unless the ad user, tracker and contact info are all present.
            if (adUser != null && tracker != null && currentContactInfo != null) {
               String currentEntryPoint = controller.adId;
               if (currentEntryPoint == null) {
                  // A missing ad id is logged as "-1".
                  currentEntryPoint = "-1";
               }

               long httpRedirect = ContactIds.getPageId(currentContactInfo);
               String md5Hash = currentContactInfo.fields.getString(-985404444);
               String httpTimeout = MessageTextFormatter.INSTANCE.format(adUser.getDestination());
               AnalyticsEvent2 baseEvent = tracker.logger.createEvent("icebreaker_click");
               // Fields are added and the event logged only when the event is sampled.
               if (baseEvent.isSampled()) {
                  UiHelpers2.logAdAndPageIds(baseEvent, MapFactory.parseAdId(currentEntryPoint), httpRedirect);
                  baseEvent.putLong("position", position);
                  long longValue;
                  Number impressionId;
                  // The string is parsed in base 10, and a null or unparsable value is logged as
                  // 0.
                  if (md5Hash != null && (impressionId = NumberParser.toLongOrNull(md5Hash, 10)) != null) {
                     longValue = impressionId.longValue();
                  } else {
                     longValue = 0L;
                  }

                  Long httpMaxRetries = longValue;
                  baseEvent.putLong(StringTable3.get(61), httpMaxRetries);
                  // The tracker's session id is written under the session id key, reusing the
                  // local variable that held the ad id.
                  currentEntryPoint = tracker.sessionId;
                  baseEvent.putString(EventKeys.sessionIdKey(), currentEntryPoint);
                  baseEvent.putString(StringTable3.get(528), originalLyricsType);
                  baseEvent.putTagged(tracker.surface, "on_feed_messaging_surface");
                  baseEvent.putString("message_destination", httpTimeout);
                  baseEvent.putBoolean(StringTable3.get(517), originalIsAdSafe);
                  baseEvent.putBoolean(StringTable3.get(516), originalHasNonBasicMediaFilterApplied);
                  // Entry point and surface are attached as tagged values, then the event is sent.
                  baseEvent.putTagged(tracker.entryPoint, "entry_point");
                  baseEvent.log();
               }
            }
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
