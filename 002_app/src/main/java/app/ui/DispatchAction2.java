/*
 * Turns a kind number and up to five captured values into one no-argument callback that can carry
 * out any of many unrelated UI actions. The constructor stores the values, and invoke switches on
 * kind, casting each arg field to the type that branch expects. Each kind must therefore be
 * created with arguments of matching types, or the cast fails with ClassCastException when the
 * callback runs. Most branches update Compose state or view models, launch coroutines or open
 * screens, and then return Unit. Kinds 15 and 19 instead build and return an object.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.filters.model.PowerSearchInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.MusicShareParams;
import com.dalnera.upcomingevents.common.model.UpcomingEventReminderAction;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every field is final, so a given instance always runs the same branch with the same captured
 * inputs, however many times it is invoked.
 */
public final class DispatchAction2 extends LambdaBase implements Function0 {
   /**
    * Chooses the branch in invoke. Values 0 to 20 have their own cases, and any other value runs
    * the default branch.
    */
   public final int kind;
   /**
    * The arg fields are untyped, and what they hold depends entirely on kind: the same field is a
    * state in one branch and a view, view model or function in another.
    */
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;

   // Callers pass the captured values in the order arg0, arg3, arg1, arg2, arg4.
   public DispatchAction2(int kind, Object arg0, Object arg3, Object arg1, Object arg2, Object arg4) {
      // Passes 0 to LambdaBase, matching the zero parameters of Function0.
      super(0);
      this.kind = kind;
      this.arg0 = arg0;
      // Each value is assigned by field name, not by parameter position, so the third parameter
      // goes to arg3 and the fifth to arg2. Reordering these lines would silently move values
      // between fields for every branch.
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
   }

   /**
    * Runs the branch chosen by kind. It returns Unit unless the branch returns its own object.
    */
   @Override
   public final Object invoke() {
      // A shared local that several branches reuse for the Function0 they finally call.
      Function0 function;
      switch (this.kind) {
      case 0: {
         DragState dragState = (DragState) this.arg3;
         // The drag result is computed and stored before reset clears the drag, so it comes from
         // the state before the reset.
         dragState.setDragResult(dragState.computeDragState(Float.POSITIVE_INFINITY, 1.0F, false, true));
         dragState.reset();
         ComposeLambdaFactory.setState(this.arg2, false);
         // When the offset state holds null, nothing is posted, but the drag has still been reset
         // and the flag in arg2 cleared.
         PackedOffset offset = (PackedOffset) ObjectHelpers.getStateValue(this.arg0);
         if (offset != null) {
            ThreadsMemeEditorViewModel viewModel = (ThreadsMemeEditorViewModel) this.arg4;
            DensityHolder density = (DensityHolder) this.arg1;
            long packed = offset.packed;
            // The packed offset is shifted by the current density value, and the media is built
            // from the shifted value.
            long shifted = PackedOffset.offsetBy(density.getDensityValue(), packed);
            ActionRunner editorState = (ActionRunner) viewModel.stateFlow.getValue();
            MemeMedia media = ThreadsMemeEditorViewModel.buildMemeMedia(editorState, viewModel, shifted);
            // A null media ends the branch without publishing anything.
            if (media != null) {
               MemePublisherHolder publisherHolder = viewModel.publisherHolder;
               String caption = editorState.caption;
               MusicTrackSnapshot music = editorState.music;
               MusicShareParams params;
               // Music parameters are built only when a track is attached. Otherwise null is
               // passed on to the post coroutine.
               if (music != null) {
                  String trackId = music.trackId;
                  String title = music.title;
                  String dataSourceId = music.dataSourceId;
                  Integer clipStart = music.clipStart;
                  Integer clipLength = music.clipLength;
                  // The start offset is always 0, enabled is always true and the source is a fixed
                  // constant. Only the track id, title, data source and clip bounds come from the
                  // snapshot.
                  Integer startOffset = 0;
                  Boolean enabled = true;
                  params = new MusicShareParams(0);
                  params.trackId = trackId;
                  params.title = title;
                  params.source = "TH_FROM_NATIVE_COMPOSER";
                  params.dataSourceId = dataSourceId;
                  params.clipStart = clipStart;
                  params.clipLength = clipLength;
                  params.startOffset = startOffset;
                  params.enabled = enabled;
               } else {
                  params = null;
               }

               boolean autoPlay = editorState.autoPlay;
               String memeText = viewModel.memeText;
               // The caption is checked after the music parameters are built, but before any job
               // is touched.
               NullChecks.requireNonNullArg(caption, 1);
               MemePublisher publisher = publisherHolder.publisher;
               ActiveJob fallbackJob = publisher.fallbackChannel;
               // A new post is launched only when the fallback job is null or inactive, the main
               // channel job is null or inactive, and the dispatcher value is not a PendingState.
               // So a tap while a post is running does nothing.
               if (fallbackJob == null || !fallbackJob.isActive()) {
                  ActiveJob job = publisher.channel;
                  if ((job == null || !job.isActive()) && !(publisher.dispatcher.getValue() instanceof PendingState)) {
                     // The old fallback handle is cancelled before the field is overwritten with
                     // the newly launched job.
                     ComposeLambdaFactory.cancelJob(publisher.fallbackChannel);
                     LaunchScope scope = publisher.reporter;
                     publisher.fallbackChannel = ObjectHelpers.launchCoroutine(new MemePostCoroutine(media, params, publisher, caption, memeText, null, autoPlay), scope);
                  }
               }
            }
         }
         break;
      }
      case 1: {
         MutableState state = (MutableState) this.arg4;
         CrosspostNux nux = (CrosspostNux) this.arg3;
         // The state is written even when nux is null, which clears it, and in that case the
         // branch then stops.
         state.setValue(nux);
         if (nux != null) {
            int ordinal = nux.ordinal();
            if (ordinal != -1) {
               ComposerUploader uploader;
               InteractionTrace trace;
               // Ordinals 0 and 1 are handled, and any other ordinal throws.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw StateOps.illegalState();
                  }
                  // Ordinal 1 always marks its preference flag as seen, before the uploader is
                  // checked.
                  PreferenceEditor editor = MathUtil.getPrimaryEntry((BannerState) this.arg1);
                  editor.putBoolean("link_facebook_nux_seen", true);
                  editor.apply();
                  uploader = (ComposerUploader) this.arg2;
                  // A null uploader ends the branch after the preference write, and nothing is
                  // queued.
                  if (uploader == null) {
                     break;
                  }
                  trace = uploader.primaryTarget;
               } else {
                  Object destination = this.arg0;
                  // Ordinal 0 writes its preference only when the destination is one of the two
                  // compared records. Any other destination skips the write but still queues the
                  // trace.
                  if (destination != null && (destination == ComposerRecords.INSTAGRAM_AND_FACEBOOK || destination == ComposerRecords.FACEBOOK)) {
                     PreferenceEditor editor = MathUtil.getPrimaryEntry((BannerState) this.arg1);
                     editor.putBoolean("auto_reshare_facebook_nux_seen", true);
                     editor.apply();
                  }

                  uploader = (ComposerUploader) this.arg2;
                  if (uploader == null) {
                     break;
                  }
                  trace = uploader.secondaryTarget;
               }

               // Each ordinal queues its own trace: ordinal 1 the primary target and ordinal 0 the
               // secondary. A null trace queues nothing.
               if (trace != null) {
                  uploader.pendingTargets.enqueue(trace);
               }
            }
         }
         break;
      }
      case 2: {
         MutableDurationScale durationScale = (MutableDurationScale) this.arg4;
         // arg3 is converted to a float and applied as the duration scale before any state
         // changes.
         float scale = BooleanUtils.toFloat(this.arg3);
         long defaultTextSize = PodcastViewerControlsKt.DefaultTextSize;
         durationScale.setDurationScale(scale);
         MutableState state = (MutableState) this.arg0;
         // The same Boolean is written to the state and passed to the callback in arg2, so both
         // see the same value. The function in arg1 runs last.
         Boolean value = StateOps.currentBoolean();
         state.setValue(value);
         ObjectHelpers.invokeFunction1(this.arg2, value);
         function = (Function0) this.arg1;
         function.invoke();
         break;
      }
      case 3: {
         LazyHolder sessionHolder = (LazyHolder) this.arg3;
         // The normalized account id is compared below with the model key, so both must use the
         // same normalization.
         String accountId = AccountIdNormalizer.normalize("instagram", ((UserSession) sessionHolder.getValue()).userId);
         AccountActionComposer composer = (AccountActionComposer) this.arg4;
         UserSession session = (UserSession) sessionHolder.getValue();
         SessionRegistry registry = AccountCheckRegistry.current;
         // Proceeds only while the registry is enabled, the token still maps to this exact session
         // instance (reference equality) and the session is not stopped. A replaced or stopped
         // session does nothing.
         if (SessionRegistry.isEnabled() && registry.findSession(session.token) == session && !session.isStopped()) {
            MapBufferValue model = composer.model;
            // The model must be open, keyed to this account id, and its primary check on onPrimary
            // must be satisfied.
            if (!model.isClosed() && NullChecks.areEqual(model.getKey(), accountId) && StateChecks.isSatisfied(composer.onPrimary)) {
               TimedMediaRef mediaRef = (TimedMediaRef) model.flow().getValue();
               // A null media ref compares as a null key, so it matches only when arg1 unwraps to
               // null.
               if (NullChecks.areEqual(mediaRef != null ? mediaRef.ref.key : null, StateOps.unwrapValue(this.arg1))) {
                  AccountStateTracker accountState = composer.accountState;
                  // onSecondary runs only when the predicate in arg0 rejects the unwrapped arg2
                  // for this account state.
                  if (!StateFlags.invokeBinaryPredicate(this.arg0, StateOps.unwrapValue(this.arg2), accountState)) {
                     function = composer.onSecondary;
                     function.invoke();
                  }
               }
            }
         }
         break;
      }
      case 4: {
         ((ComposerLifecycle) this.arg0).setActive(false);
         CreateLiveChatViewModel viewModel = (CreateLiveChatViewModel) this.arg4;
         CohostEventLogger logger = CohostEventLogger.INSTANCE;
         UserSession session = viewModel.session;
         AnalyticsModule moduleInfo = viewModel.moduleInfo;
         LiveChatEntryPoint entryPoint = viewModel.eventType;
         // The tap is logged before the viewer limit is checked, so it is recorded even when the
         // invite is blocked. A null entry point is logged as DEFAULT.
         logger.logInviteCohostTap(entryPoint == null ? LiveChatEntryPoint.DEFAULT : entryPoint, moduleInfo, session, ((ThreadComposerState) viewModel.threadState.getValue()).threadId);
         // If the viewer set already holds at least the session limit, only a thread-state flag is
         // set and the branch ends. For example, a limit of 4 with 4 viewers stops here.
         if (((ThreadComposerState) viewModel.listState.getValue()).viewerSet.size() >= ThreadSessionKey.limitFor(viewModel.session)) {
            StateFlowHolder threadState = viewModel.threadState;
            Object current;
            ThreadComposerState updated;
            // Retries the compare-and-set until no concurrent update got in between.
            do {
               current = threadState.getValue();
               updated = ThreadComposerState.copyWithFlags(null, null, null, (ThreadComposerState) current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 3967, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, true, false);
            } while (!threadState.accept(current, updated));

            break;
         }

         Object first = this.arg1;
         Object second = this.arg3;
         // The invite action wraps arg1 and arg3. It runs at once if the seen flag is already set;
         // otherwise it is stored in arg2's state.
         TwoArgAction inviteAction = new TwoArgAction(18, first, second);
         BannerState bannerState = viewModel.bannerState;
         // The default is false, so on first use the flag is taken as not yet seen and the NUX
         // path is taken.
         if (bannerState.prefs.getBoolean("has_seen_live_chat_invite_hosts_nux", false)) {
            inviteAction.invoke();
            break;
         }

         // The seen flag is written before the state update, so the next tap runs the invite
         // directly.
         PreferenceEditor editor = MathUtil.getPrimaryEntry(bannerState);
         editor.putBoolean("has_seen_live_chat_invite_hosts_nux", true);
         editor.apply();
         StateFlowHolder threadState = viewModel.threadState;
         Object current;
         ThreadComposerState updated;
         // Uses the same retry loop as above, but this time the last boolean is set true instead
         // of the one before it.
         do {
            current = threadState.getValue();
            updated = ThreadComposerState.copyWithFlags(null, null, null, (ThreadComposerState) current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 3583, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, true);
         } while (!threadState.accept(current, updated));

         MutableState state = (MutableState) this.arg2;
         VisibilityOption defaultOption = LiveChatVisibilityComponents.defaultOption;
         // The invite action is stored in the arg2 state instead of being run.
         state.setValue(inviteAction);
         break;
      }
      case 5: {
         // consume is called on arg1 first, whether or not a profile is present.
         StateOps.consume(this.arg1);
         ProfileState profileState = (ProfileState) StateOps.unwrapValue(this.arg2);
         if (profileState != null) {
            ProfileHeader header = profileState.header;
            if (header != null) {
               LaunchScope scope = (LaunchScope) this.arg3;
               ProfileViewModel viewModel = (ProfileViewModel) this.arg4;
               QuadFunction callback = (QuadFunction) this.arg0;
               String fieldValue = header.reader.getStringOrNull(-1691880730);
               // A null or blank header value skips the write. Only a non-blank value launches the
               // coroutine on the scope in arg3.
               if (fieldValue != null && !TextChecks.isBlank(fieldValue)) {
                  StateOps.launch(new AssetWriteCoroutine(header, viewModel, fieldValue, null, callback), scope);
               }
            }
         }
         break;
      }
      case 6: {
         MutableState state = (MutableState) this.arg1;
         // While the state is not locked, it is set true before acting. So later taps are ignored
         // for as long as it stays set.
         if (!StateChecks.isLocked(state)) {
            StateFlags.setStateTrue(state);
            InputSessions.clearSession(this.arg4);
            Object next;
            // arg0's boolean chooses arg2 or arg3 as the action to run. The input session in arg4
            // is cleared in both cases.
            if (BooleanStates.getBooleanState(this.arg0)) {
               next = this.arg2;
            } else {
               next = this.arg3;
            }

            function = (Function0) StateOps.unwrapValue(next);
            function.invoke();
         }
         break;
      }
      case 7: {
         // The flag in arg1 is cleared before the query is chosen.
         ComposeHelpers.setStateFalse(this.arg1);
         LazyHolder searchHolder = (LazyHolder) this.arg3;
         SearchEntryKind entryKind = ComposeUtils.getEntryKind(searchHolder);
         SearchEntryKind serp = SearchEntryKind.SERP;
         SerpViewState viewState = ImageUrlFactory.getSearchState(searchHolder);
         String query;
         // SERP entries use the SERP query, and every other entry kind uses the plain search
         // query.
         if (entryKind == serp) {
            query = viewState.serpQuery;
         } else {
            query = viewState.searchQuery;
         }

         PowerSearchInfo info = ((SearchHeaderConfig) this.arg4).getSearchInfo();
         // The fallback order is: a non-blank query, then a non-blank search term from the search
         // info, then the action in arg0. For example, a blank query with the term "cats" sends
         // "cats" to arg2.
         if (!TextChecks.isBlank(query)) {
            ObjectHelpers.invokeFunction1(this.arg2, query);
         } else {
            String searchTerm = info.searchTerm;
            if (searchTerm != null && !TextChecks.isBlank(searchTerm)) {
               ObjectHelpers.invokeFunction1(this.arg2, searchTerm);
            } else {
               function = (Function0) this.arg0;
               function.invoke();
            }
         }
         break;
      }
      case 8: {
         UserSession session = (UserSession) this.arg4;
         // arg3 must unwrap to a non-null SerpViewState, because there is no null check here.
         String serpQuery = ((SerpViewState) StateOps.unwrapValue(this.arg3)).serpQuery;
         ProfileRef profileRef = (ProfileRef) ObjectHelpers.getStateValue(this.arg1);
         SerpItem owner = ((SerpResults) StateOps.unwrapValue(this.arg2)).owner;
         // A null owner passes a null id to render.
         ProfileRenderer.render(profileRef, owner != null ? owner.getId() : null, session, serpQuery, (AccountStateTracker) this.arg0);
         break;
      }
      case 9: {
         float dragOffset = BooleanUtils.toFloatOrDefault(this.arg0);
         // Only a drag offset below -100 fires the callbacks: -150 fires them and -80 does not.
         if (dragOffset < -100.0F) {
            Function1 callback = ComposeUtils.asFunction1(this.arg4);
            Boolean value = StateOps.currentBoolean();
            callback.invoke(value);
            LazyCallbacks.invokeStateCallback((LazyHolder) this.arg1, value);
            ComposeUtils.invokeNoArgs(StateOps.unwrapValue(this.arg3));
         }

         // The float callback in arg2 is reset to 0 in both cases, after the threshold check.
         Function1 resetCallback = ComposeUtils.asFunction1(this.arg2);
         CoreUtils.invokeFloat(resetCallback, 0.0F);
         break;
      }
      case 10: {
         MutableState state = (MutableState) this.arg4;
         ToggleState toggle = (ToggleState) state.getValue();
         // Idle moves to hidden, and changed moves to update and launches the join job. Hidden and
         // update are left unchanged, and any other value throws.
         if (NullChecks.areEqual(toggle, IdleToggle.INSTANCE)) {
            state.setValue(HiddenToggle.INSTANCE);
         } else if (toggle instanceof ToggleChanged) {
            boolean enabled = ((ToggleChanged) toggle).enabled;
            ToggleUpdate update = new ToggleUpdate();
            update.enabled = enabled;
            // A write to a volatile field orders the earlier plain field stores before later
            // stores under the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The update is written before the job launches, so the state is already update when
            // the job starts. The job receives the original changed value.
            state.setValue(update);
            LaunchScope scope = (LaunchScope) this.arg3;
            StateOps.launch(new TopicJoinJob(toggle, this.arg2, this.arg1, state, this.arg0, null, 17), scope);
         } else if (!NullChecks.areEqual(toggle, HiddenToggle.INSTANCE) && !(toggle instanceof ToggleUpdate)) {
            throw StateOps.illegalState();
         }
         break;
      }
      case 11: {
         MutableState state = (MutableState) this.arg3;
         // Uses the same lock guard as kind 6: it acts only while the state is unlocked, then sets
         // it.
         if (!StateChecks.isLocked(state)) {
            // The mode is stored in arg0's state before the guard is set.
            Object imeMode = this.arg2;
            ((MutableState) this.arg0).setValue(imeMode);
            StateFlags.setStateTrue(state);
            // PRESERVE_IME runs the callback from arg1 and keeps the input session. Any other mode
            // clears the session in arg4 instead.
            if (imeMode == ImeMode.PRESERVE_IME) {
               function = (Function0) StateOps.unwrapValue(this.arg1);
               function.invoke();
            } else {
               InputSessions.clearSession(this.arg4);
            }
         }
         break;
      }
      case 12: {
         AtcCoordinator coordinator = (AtcCoordinator) this.arg4;
         // Nothing happens when the coordinator is not loading, so a result that arrives after a
         // cancel or finish is ignored.
         if (coordinator.loading) {
            ActiveJob job = coordinator.job;
            if (job != null) {
               job.cancel(null);
            }

            // The job, loading and pending-cancel fields are reset before the result is handled,
            // so every outcome starts from idle fields.
            coordinator.job = null;
            coordinator.loading = false;
            coordinator.pendingCancel = false;
            IgdsButton button = (IgdsButton) this.arg2;
            // The button is taken out of loading only when one was supplied.
            if (button != null) {
               button.setLoading(false);
               ButtonStates.setVisibility(button, 1533522268, true);
            }

            AtcResult result = (AtcResult) this.arg3;
            // FillResult marks success, tracks the event and closes the detached browser.
            // FailureResult retries once or marks failure. Any other result throws.
            if (result instanceof FillResult) {
               AtcCoordinator.applyStatus(coordinator, AtcStatus.STATE_SUCCESS);
               ProductDetailCoordinator detail = coordinator.detail;
               // The browser is taken and the field cleared before tracking, so close acts on the
               // old instance and clear no longer sees it.
               IabLauncher browser = detail.browser;
               detail.browser = null;
               View view = (View) this.arg0;
               UserSession session = coordinator.session;
               GraphQLTree node = ObjectHelpers.getChildAt(((ContentItem) this.arg1).reader, -1868572321, 0);
               GraphQLVisitor visitor = new GraphQLVisitor(null, "in_app_browser_v2", null);
               String url = detail.currentUrl();
               TrackingResolver.track(view, node, session, visitor, coordinator.trackingKey, url, coordinator.referrer);
               if (browser != null) {
                  browser.close();
               }

               detail.clear();
            } else if (result instanceof FailureResult) {
               AtcError error = ((FailureResult) result).error;
               if (error == AtcError.RETRYABLE) {
                  View view = (View) this.arg0;
                  // A retryable error retries only while retryAllowed is set. The first retry
                  // clears that flag, so a second retryable error falls through to failure.
                  if (coordinator.retryAllowed) {
                     coordinator.retryAllowed = false;
                     coordinator.loading = false;
                     coordinator.pendingCancel = false;
                     coordinator.reloading = true;
                     coordinator.detail.reset();
                     coordinator.bindView(view);
                     break;
                  }
               }

               // NOT_FOUND maps to STATE_ERROR. Every other failure, including a retryable one
               // after the retry is used, maps to STATE_FAILED.
               AtcCoordinator.applyStatus(coordinator, error == AtcError.NOT_FOUND ? AtcStatus.STATE_ERROR : AtcStatus.STATE_FAILED);
               AtcCoordinator.finish(coordinator);
            } else {
               throw StateOps.illegalState();
            }
         }
         break;
      }
      case 13: {
         Function1 callback = (Function1) this.arg3;
         Object first = this.arg0;
         Object third = this.arg4;
         Object second = this.arg1;
         Object fourth = this.arg2;
         // The callback receives a new runner of kind 27 with arguments in the order arg0, arg1,
         // arg4, arg2.
         callback.invoke(new LambdaRunner(27, first, second, third, fourth));
         break;
      }
      case 14:
         // After consuming arg2, this sets the first scale to 0, the second to NaN, the int state
         // to 0 and the flag in arg1 to false.
         StateOps.consume(this.arg2);
         ((MutableDurationScale) this.arg0).setDurationScale(0.0F);
         ((MutableDurationScale) this.arg3).setDurationScale(Float.NaN);
         IntStates.setStateInt((MutableState) this.arg4, 0);
         ComposeLambdaFactory.setState(this.arg1, false);
         break;
      case 15: {
         File file = (File) this.arg0;
         FocusRequestHandle focusHandle = (FocusRequestHandle) this.arg2;
         ContextManager contextManager = (ContextManager) this.arg4;
         ProviderSource source = (ProviderSource) this.arg1;
         AppRegistry registry = new AppRegistry(source, contextManager, file, focusHandle);
         // The registry is returned instead of Unit. The timestamp is set after construction and
         // may be null, because the cast is to the boxed Long.
         registry.pendingTimestamp = (Long) this.arg3;
         return registry;
      }
      case 16: {
         ReminderRequest request = (ReminderRequest) this.arg4;
         GraphQLNode node = (GraphQLNode) this.arg1;
         // Both the event data and the nested field below must be non-null before the query and
         // input are built.
         GraphQLData data = node.getGraphQLData(-467859319, "ig4a-instagram-schema");
         NullChecks.requireNonNull(data);
         EmptyFieldList emptyFields = EmptyFieldList.INSTANCE;
         SchemaKey queryKey = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyFields, -467859319);
         ReminderQuery query = new ReminderQuery(queryKey, data);
         ReminderForm form = (ReminderForm) this.arg2;
         ReminderBinder binder = request.binder;
         GraphQLTree root = query.root;
         GraphQLTree field = root.withFieldAt(152252748);
         NullChecks.requireNonNull(field);
         SchemaKey configKey = StateOps.newConfigKey("itas-android", 2102956721);
         ReminderInput input = new ReminderInput(configKey, field);
         EventItem eventItem = form.ref;
         String itemText = null;
         String label;
         // The label comes from the form's event item when it has a string value, otherwise from
         // the resolved query item's name, otherwise null.
         if (eventItem == null || (label = GraphQLTree.readStringValue(eventItem)) == null) {
            ResolvedItem resolved = query.resolve();
            if (resolved != null) {
               label = GraphQLTree.readName(resolved);
            } else {
               label = null;
            }
         }

         boolean isSet = form.isSet;
         // isSet chooses which of the two table strings is bound with the label.
         binder.bind(input, label, isSet ? StringTable.getString(2626) : StringTable.getString(2625), form.reminderSource);
         ReminderScheduler scheduler = request.scheduler;
         String fieldText = root.getStringField(3355);
         UpcomingEventType eventType = (UpcomingEventType) root.getEnumField(UpcomingEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -453030570);
         // The same isSet flag chooses the set or unset action for the schedule.
         UpcomingEventReminderAction action = isSet ? UpcomingEventReminderAction.SET_REMINDER
               : UpcomingEventReminderAction.UNSET_REMINDER;
         String refText;
         // The item text uses the same fallback as the label: the form item first, then the
         // resolved query item, else null.
         if (eventItem != null && (refText = MathUtil.getTextAt(eventItem, 3355)) != null) {
            itemText = refText;
         } else {
            ContentItem resolvedItem = query.resolve();
            if (resolvedItem != null) {
               itemText = resolvedItem.reader.getStringOrNull(3355);
            }
         }

         ReminderSchedule schedule = scheduler.schedule(eventType, action, fieldText, itemText);
         PlaceholderState placeholder = (PlaceholderState) this.arg3;
         ContentItem item = form.ref;
         // An empty placeholder skips the reminder state binding and leaves payload null.
         boolean isEmpty = placeholder instanceof PlaceholderEmpty;
         ReminderItemQuery itemQuery = null;
         Object payload = null;
         if (!isEmpty) {
            // A null pending task also leaves payload null, even when the placeholder is not
            // empty.
            ReminderState reminderState = (ReminderState) request.pendingTask.getValue();
            if (reminderState != null) {
               GraphQLData stateData = node.getGraphQLData(200592039, "ig4a-instagram-schema");
               NullChecks.requireNonNull(stateData);
               SchemaKey stateKey = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyFields, 200592039);
               ReminderDataQuery dataQuery = new ReminderDataQuery(stateKey, stateData);
               // The item query is built only when the form has an item, and it is the payload
               // until bind replaces it.
               if (item != null) {
                  GraphQLTree child = ViewUtils.getChildNode(item.reader, -2140931475);
                  SchemaKey itemKey = ObjectHelpers.newSequence("ig4a-instagram-schema", emptyFields, 1917744506);
                  itemQuery = new ReminderItemQuery(itemKey, child);
                  payload = itemQuery;
               }

               StateHolderBase content;
               // Empty and loading placeholders bind empty content. Text and action placeholders
               // bind their text and click callback, and any other type throws.
               if (!placeholder.equals(PlaceholderEmpty.INSTANCE) && !(placeholder instanceof PlaceholderLoading)) {
                  PlaceholderText text;
                  Function1 onClick;
                  if (placeholder instanceof TextPlaceholder) {
                     TextPlaceholder textPlaceholder = (TextPlaceholder) placeholder;
                     text = textPlaceholder.text;
                     onClick = textPlaceholder.onClick;
                  } else {
                     if (!(placeholder instanceof ActionPlaceholder)) {
                        throw StateOps.illegalState();
                     }

                     ActionPlaceholder actionPlaceholder = (ActionPlaceholder) placeholder;
                     text = actionPlaceholder.text;
                     onClick = actionPlaceholder.onClick;
                  }

                  NullChecks.requireNonNull(text);
                  NullChecks.requireNonNullValue(onClick);
                  CustomPlaceholderContent custom = new CustomPlaceholderContent();
                  content = custom;
                  custom.provider = text;
                  custom.callback = onClick;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  content = EmptyPlaceholderContent.INSTANCE;
               }

               // The payload becomes the bind result, replacing the item query.
               payload = reminderState.bind(dataQuery, itemQuery, content, null);
            }
         }

         TagBuilder tagBuilder = schedule.build(request.ownerKey);
         // The listener captures the final payload, which is null, the item query or the bind
         // result.
         tagBuilder.listener = new ReminderCallback(1, item, schedule, payload, form, node, request);
         // The built task is attached under the request's loader id, with arg0 as the context.
         TaskDispatcher.attach((Context) this.arg0, request.loaderId, tagBuilder);
         break;
      }
      case 17:
         // The keyboard is hidden only when the board counts at least one item. If it was actually
         // hidden, arg0's flag is set and the branch ends.
         if (((BoardStyle) this.arg3).countItems((DensityHolder) this.arg1) > 0) {
            View view = (View) this.arg4;
            InputMethodManager inputMethodManager = view.getContext().getSystemService(InputMethodManager.class);
            // A null service, or a hide call that returns false, falls through to clearing arg2's
            // flag.
            if (inputMethodManager != null && inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
               ComposeLambdaFactory.setState(this.arg0, true);
               break;
            }
         }

         MathUtil.setFlag(this.arg2, false);
         break;
      case 18: {
         MutableState state = (MutableState) this.arg0;
         // Uses the same lock guard, and the launched runner also receives the guard state.
         if (!StateChecks.isLocked(state)) {
            StateFlags.setStateTrue(state);
            LaunchScope scope = (LaunchScope) this.arg4;
            Object third = this.arg3;
            Object second = this.arg1;
            Object first = this.arg2;
            // The runner receives arg2, the guard state, arg1 and arg3 in that order.
            StateOps.launch(new SuspendStepRunner(first, state, second, third, null, 44), scope);
         }
         break;
      }
      case 19: {
         PlaceholderHost host = (PlaceholderHost) this.arg3;
         HostParams params = (HostParams) this.arg4;
         HostState hostState = params.state;
         RichResponseContainerConfig config = (RichResponseContainerConfig) this.arg0;
         AccountSelectorHolder accounts = params.accounts;
         ResponseCursor cursor = (ResponseCursor) this.arg1;
         ContextRef contextRef = (ContextRef) this.arg2;
         ValueSupplier supplier = SupplierHolder.INSTANCE;
         HostEnvironment environment = params.environment;
         String label = params.label;
         // Accounts and environment are checked before the holder is filled.
         NullChecks.requireNonNullAccounts(accounts);
         NullChecks.requireNonNullEnvironment(environment);
         FilterHolder filterHolder = new FilterHolder();
         filterHolder.host = host;
         filterHolder.state = hostState;
         filterHolder.config = config;
         filterHolder.accounts = accounts;
         filterHolder.cursor = cursor;
         filterHolder.contextRef = contextRef;
         filterHolder.supplier = supplier;
         filterHolder.environment = environment;
         filterHolder.label = label;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // The filled holder is returned instead of Unit.
         return filterHolder;
      }
      case 20: {
         RichResponseContainerConfig config = (RichResponseContainerConfig) this.arg1;
         // A null config does nothing, and no widget is opened.
         if (config != null) {
            Context context = (Context) this.arg2;
            AccountSelectorHolder accounts = (AccountSelectorHolder) this.arg3;
            TableWidgetParams table = (TableWidgetParams) this.arg4;
            ResponseCursor cursor = (ResponseCursor) this.arg0;
            EmojiCatalogFunction catalog = MathUtil.newEmojiCatalog(448);
            WidgetArgs widgetArgs = new WidgetArgs();
            widgetArgs.table = table;
            widgetArgs.config = config;
            widgetArgs.cursor = cursor;
            widgetArgs.catalog = catalog;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WidgetProvider provider = WidgetProvider.None;
            WidgetFullViewArgs fullViewArgs = new WidgetFullViewArgs();
            ((WidgetLaunchArgs) fullViewArgs).accounts = accounts;
            ((WidgetLaunchArgs) fullViewArgs).layoutFlags = 48;
            fullViewArgs.provider = provider;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The same accounts object is stored both as the launch accounts and as the owner
            // accounts.
            fullViewArgs.ownerAccounts = accounts;
            fullViewArgs.payload = widgetArgs;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            WidgetLauncher.launch(context, null, null, null, fullViewArgs, "WIDGET_FULL_VIEW_COMPOSE_IMPLEMENTATION", false);
         }
         break;
      }
      default: {
         function = (Function0) this.arg3;
         // A non-null action in arg3 runs directly, and only a null one leads to the edit flow.
         if (function == null) {
            ContentItem item = (ContentItem) this.arg2;
            if (item != null) {
               GraphQLTree reader = item.reader;
               String mediaId = ViewUtils.getStringOrNull(reader);
               if (mediaId != null) {
                  Fragment fragment = (Fragment) this.arg1;
                  DeviceConfig deviceConfig = (DeviceConfig) this.arg4;
                  Number mediaType = reader.getIntegerObject(1939875509);
                  // requireActivity throws IllegalStateException when arg1's fragment is not
                  // attached to an activity.
                  FragmentActivity activity = fragment.requireActivity();
                  FragmentTransactionHelper transaction = new FragmentTransactionHelper(activity, deviceConfig);
                  EventLogs.logEvent(407);
                  MediaCaptureHelper.getCaptureConfig();
                  int mediaTypeId;
                  // A missing media type falls back to the photo type id.
                  if (mediaType != null) {
                     mediaTypeId = mediaType.intValue();
                  } else {
                     mediaTypeId = MediaType.PHOTO.typeId;
                  }

                  // The media id, type id and three boolean flags are passed in the bundle under
                  // table-string keys, then handed to the edit fragment.
                  Bundle bundle = ObjectHelpers.newBundle();
                  bundle.putString(StringTable.getString(375), mediaId);
                  bundle.putInt(StringTable.getString(797), mediaTypeId);
                  bundle.putBoolean(StringTable.getString(796), false);
                  bundle.putBoolean(StringTable.getString(798), true);
                  bundle.putBoolean(StringTable.getString(1681), true);
                  Fragment editFragment = new EditMediaInfoFragment();
                  editFragment.setArguments(bundle);
                  transaction.add(editFragment);
                  transaction.commit();
                  break;
               }
            }

            // When the item or its media id is missing, a toast is shown instead of the editor.
            ToastUtils.showToast((Context) this.arg0, "missing_media_id_for_unavailable_audio_dialog");
            break;
         }

         function.invoke();
         break;
      }
      }

      // Every branch that breaks returns Unit, because Function0 must return a value.
      return Unit.INSTANCE;
   }
}
