/*
 * Hosts many small coroutine bodies for the inbox, group-chat, live-chat, message-request and
 * thread-list models in one two-argument suspend lambda. caseIndex picks the body, and captured is
 * the object that body casts and works on. Most bodies feed a flow from the captured model into an
 * InboxFlowCollector variant, or await one suspending load; cases 10 and 11 run GraphQL requests
 * and fold the response into UI state with compare-and-set loops. invokeSuspend is a two-step
 * state machine: state 0 does setup and the suspending call, state 1 resumes after it, and shared
 * labeled blocks turn the outcome into the suspension marker, Unit or a passed-through value. Some
 * bodies start others of this class: 13 launches 23 and 24, 50 launches 63 and 64, and 19 runs 18,
 * which runs 17.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.messaging.inbox.data.InboxFolderBadgeRepository;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.livechat.data.BcnSlideSuggestedLiveChatsRepository;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.quotemessage.ui.QuoteMessagePreviewState;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.messaging.merger.LiveChatCreationEligibilityKt;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.messaging.wellbeing.actorx.featurelimits.loader.BCNGraphQLFeatureLimitLoader;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared suspend lambda; caseIndex selects which coroutine body runs.
public final class InboxSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Resume point of the state machine. It is 0 on a fresh instance, and a body sets it to 1 just
    * before its suspending call, so a resumed invokeSuspend skips the setup and only handles the
    * result.
    */
   public int state;
   /**
    * Picks the switch branch in invokeSuspend. Indices with no case of their own, such as 58 and
    * 59, run the default branch.
    */
   public final int caseIndex;
   /**
    * Receiver for the chosen body. Each case casts it to its own type, so pairing a case index
    * with an object of another type fails with ClassCastException when the body starts.
    */
   public final Object captured;

   /**
    * Arity 2 passed to the superclass matches invoke(value, completion). completion is null for
    * the launch helpers and set when create or invoke makes a running copy.
    */
   public InboxSuspendLambda(Object captured, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.captured = captured;
   }

   /**
    * Starts the body selected by caseIndex in the given context under scopeHolder. The instance
    * carries no completion; the launcher supplies one.
    */
   public static void launchWith(Object captured, CoroutineScope5 context, CoroutineScopeHolder scopeHolder, int caseIndex) {
      CoroutineLauncher.launch(context, new InboxSuspendLambda(captured, null, caseIndex), scopeHolder);
   }

   /**
    * Same as launchWith but always runs on the main launch context.
    */
   public static void launchOnMain(Object captured, CoroutineScopeHolder scopeHolder, int caseIndex) {
      InboxSuspendLambda lambda = new InboxSuspendLambda(captured, null, caseIndex);
      CoroutineLauncher.launch(LaunchContexts.MAIN, lambda, scopeHolder);
   }

   /**
    * value is not used. The copy keeps captured, takes the caller's completion and starts with
    * state 0, so the body runs from its setup step.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Indices outside 0..69 fall back to the last body.
      int index = this.caseIndex;
      if (index < 0 || index > 69) {
         index = 70;
      }
      return new InboxSuspendLambda(this.captured, completion, index);
   }

   /**
    * Entry point when the lambda is called directly. It builds a fresh copy, as create does, and
    * runs it at once with Unit as the resume value, ignoring value.
    */
   @Override
   public final Object invoke(Object value, Object completionArg) {
      // The second argument is the caller's continuation; the cast fails with ClassCastException
      // on any other type.
      Continuation completion = (Continuation) completionArg;
      // Indices outside 0..69 fall back to the last body.
      int index = this.caseIndex;
      if (index < 0 || index > 69) {
         index = 70;
      }
      // The result is whatever invokeSuspend returns: the suspension marker if the body suspended,
      // otherwise Unit or a value the body passes through.
      return new InboxSuspendLambda(this.captured, completion, index).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Nested labeled blocks act as shared exits. Breaking finish returns Unit; breaking resume
    * checks the resumed result for failure and then returns Unit; breaking awaitCollect compares
    * collectResult with the marker; breaking collectOwned first starts collecting ownedFlow;
    * breaking directReturn passes a call's value straight back.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      // Starts as the resume value, so on a second entry (state 1) the query and fetch cases read
      // their awaited result from it without rerunning the call.
      Object outcome = result;
      // Exit that ends the body normally with Unit.
      finish: {
         // Exit for a body resumed with state 1 after a call whose value it does not need; a
         // failure result is rethrown before Unit is returned.
         resume: {
            Object suspended;
            Object collectResult;
            // collectResult holds the value of the last suspending call: the marker means suspend
            // now, anything else means the body finished.
            awaitCollect: {
               ViewModelBase owner;
               MappedFlow ownedFlow;
               int collectorIndex;
               // Shared tail for cases 1, 36, 41 and 44 to 47, which only set owner, ownedFlow and
               // collectorIndex before breaking here.
               collectOwned: {
                  CoroutineSingletons suspendedMarker;
                  // Used by cases 17, 18 and 31, which return the awaited value itself rather than
                  // Unit. Here suspended holds that value and suspendedMarker holds the marker.
                  directReturn: {
                     LiveChatBadgeController liveChatController;
                     CreateLiveChatViewModel liveChatModel;
                     // Branches with a block body handle both states inline; the others set locals
                     // and break to a shared exit. Index 70 and the default are separate branches.
                     switch (this.caseIndex) {
                     // Collects media picker results from the composer's result provider into
                     // collector variant 18. The collect is expected only to suspend; any return
                     // from it, or any resume, ends in UnreachableFlowException.
                     case 0: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // On resume (state 1) there is nothing to do but rethrow a failure;
                        // execution then reaches the throw below.
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           ComposerViewModel composer = (ComposerViewModel) this.captured;
                           ResultFlow pickerResults = composer.resultProvider.resultFlow(null, "media_picker_result");
                           InboxFlowCollector collector = new InboxFlowCollector(composer, 18);
                           this.state = 1;
                           // If collect returns the marker, the coroutine suspends here; otherwise
                           // control falls through to the throw.
                           if (pickerResults.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        // Reached after a normal return from collect or after a resume without
                        // failure, so this body never finishes with Unit.
                        throw new UnreachableFlowException(0);
                     }
                     // Camera capture results are wrapped in MappedFlow variant 9 and collected
                     // into collector variant 19 through the collectOwned tail.
                     case 1:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           ComposerViewModel composer = (ComposerViewModel) this.captured;
                           owner = composer;
                           ResultFlow captureResults = composer.resultProvider.resultFlow(null, "camera_capture_result");
                           ownedFlow = new MappedFlow(captureResults, 9);
                           collectorIndex = 19;
                           // The tail at the end builds InboxFlowCollector(owner, collectorIndex)
                           // and collects ownedFlow with state 1.
                           break collectOwned;
                        }
                        // State 1 means the collect already ran; the resume exit checks for
                        // failure and returns Unit.
                        break resume;
                     // Builds a cold flow from StateSnapshotFunction variant 19 over the captured
                     // object and collects it into collector variant 20.
                     case 2:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           Object target = this.captured;
                           // captured is kept as a plain Object here, so this body works with any
                           // type that StateSnapshotFunction variant 19 accepts.
                           ColdFlow snapshots = FlowAdapter.create(new StateSnapshotFunction(target, 19));
                           InboxFlowCollector collector = new InboxFlowCollector(target, 20);
                           this.state = 1;
                           // The awaitCollect exit returns the marker if this suspended, otherwise
                           // returns Unit.
                           collectResult = snapshots.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Same shape as case 2, but with StateSnapshotFunction variant 20 and a
                     // SnapshotCollector (variant 4) instead of an InboxFlowCollector.
                     case 3:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           Object target = this.captured;
                           ColdFlow snapshots = FlowAdapter.create(new StateSnapshotFunction(target, 20));
                           SnapshotCollector collector = new SnapshotCollector(target, 4);
                           this.state = 1;
                           collectResult = snapshots.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the group model's selected users into collector variant 21; it
                     // ends only by suspension or by the exception below.
                     case 4: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateGroupChatViewModel groupModel = (CreateGroupChatViewModel) this.captured;
                           StateFlow2Holder selectedUsers = groupModel.selectionStore.selectedUsers;
                           InboxFlowCollector collector = new InboxFlowCollector(groupModel, 21);
                           this.state = 1;
                           if (selectedUsers.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects the group model's suggested users into collector variant 22; same
                     // never-finishing shape as case 4.
                     case 5: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateGroupChatViewModel groupModel = (CreateGroupChatViewModel) this.captured;
                           StateFlow2Holder suggestedUsers = groupModel.selectionStore.suggestedUsers;
                           InboxFlowCollector collector = new InboxFlowCollector(groupModel, 22);
                           this.state = 1;
                           if (suggestedUsers.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Edit-group-name results go through MappedFlow variant 9 into
                     // GroupNameCollector variant 1, and the result is handled by the awaitCollect
                     // exit.
                     case 6:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           CreateGroupChatViewModel groupModel = (CreateGroupChatViewModel) this.captured;
                           ResultFlow nameResults = groupModel.resultProvider.resultFlow(null, "edit_group_name_result");
                           MappedFlow mappedResults = new MappedFlow(nameResults, 9);
                           GroupNameCollector collector = new GroupNameCollector(groupModel, 1);
                           this.state = 1;
                           collectResult = mappedResults.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the state flow that FlowLocator keeps for the group model's user
                     // session into collector variant 23.
                     case 7: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateGroupChatViewModel groupModel = (CreateGroupChatViewModel) this.captured;
                           StateFlow2Holder sessionFlow = FlowLocator.of(groupModel.userSession).flow;
                           InboxFlowCollector collector = new InboxFlowCollector(groupModel, 23);
                           this.state = 1;
                           if (sessionFlow.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Snapshot flow from StateSnapshotFunction variant 21 over captured,
                     // collected into collector variant 24.
                     case 8:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           Object target = this.captured;
                           ColdFlow snapshots = FlowAdapter.create(new StateSnapshotFunction(target, 21));
                           InboxFlowCollector collector = new InboxFlowCollector(target, 24);
                           this.state = 1;
                           collectResult = snapshots.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // The same session-flow collection as case 7, but on a GroupNameController,
                     // with collector variant 25.
                     case 9: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           GroupNameController controller = (GroupNameController) this.captured;
                           StateFlow2Holder sessionFlow = FlowLocator.of(controller.userSession).flow;
                           InboxFlowCollector collector = new InboxFlowCollector(controller, 25);
                           this.state = 1;
                           if (sessionFlow.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Fetches the invite-link preview for the captured group state's link hash
                     // and writes the outcome into its uiState. On success with a preview it fills
                     // the text fields; a missing preview or a failure clears groupLink and sets
                     // the preview-error flag.
                     case 10: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           // Only inputParams gets an entry; extraParams stays empty but is still
                           // built and passed as the second map.
                           QueryParamMap inputParams = new QueryParamMap();
                           QueryParamMap extraParams = new QueryParamMap();
                           EditGroupState groupState = (EditGroupState) this.captured;
                           String linkHash = groupState.linkHash;
                           inputParams.put("link_hash", linkHash);
                           UserSession session = groupState.userSession;
                           // Set before the request so that a resume after suspension jumps
                           // straight to reading outcome below.
                           this.state = 1;
                           NetworkResult networkResult = GraphQLClientFactory.create("threads-android");
                           TreeMap inputMap = inputParams.builder.build();
                           TreeMap paramMap = extraParams.builder.build();
                           GroupInviteLinkPreviewMapper mapper = GroupInviteLinkPreviewMapper.INSTANCE;
                           // A query request: name, root field, an empty list, the two built maps
                           // and the mapper that turns the response into model objects.
                           PandoGraphQLRequest request = PandoRequestFactory.createQuery(networkResult,
                                 "SlideMessagingGroupInviteLinkPreviewQuery",
                                 "get_slide_group_invite_link_preview", new ArrayList<>(), inputMap, paramMap,
                                 mapper);
                           // Runs the request with the executor for this session and awaits it;
                           // outcome becomes the marker if it suspends.
                           outcome = IgGraphQLQueryExecutorExtensionsKt.execute(SessionQueryExecutorProvider.of(session), request,
                                 this);
                           if (outcome == marker) {
                              return marker;
                           }
                        }
                        // Both a first pass that did not suspend and a resumed pass reach here
                        // with the query outcome in outcome.
                        QueryOutcome queryOutcome = (QueryOutcome) outcome;
                        boolean succeeded = queryOutcome instanceof QuerySuccess;
                        // Stays null and is only used when the preview has no group, so groupLink
                        // becomes null in that case.
                        String missingLink = null;
                        if (succeeded) {
                           // The response data is the tree root; a null root leads to a null
                           // preview and the error state below.
                           TreeModel root = (TreeModel) ((GraphQLResponse) ((QuerySuccess) queryOutcome).value).data;
                           InviteLinkPreview preview;
                           if (root != null) {
                              GraphQLData innerData = root.innerData;
                              Class modelClass = root.getClass();
                              // Reads a tree cached on the response data under a fixed key, so
                              // repeated reads of the same response reuse one InviteLinkPreview.
                              Object cached = innerData.getCachedTree(676755010, modelClass);
                              InviteLinkPreview created = null;
                              if (cached != null) {
                                 // NullMarker is a cached absent value; it is turned back into
                                 // null without building the tree again.
                                 if (cached == NullMarker.INSTANCE) {
                                    cached = null;
                                 }
                              } else {
                                 // Cache miss: build the preview from the raw subtree if there is
                                 // one.
                                 GraphQLData data = innerData.getTree(676755010);
                                 if (data != null) {
                                    created = new InviteLinkPreview(data);
                                 }
                                 cached = created;
                                 // The result is cached even when null, so a later read of this
                                 // key sees the cached absent value instead of a miss.
                                 innerData.cacheTree(modelClass, created, 676755010);
                              }
                              preview = (InviteLinkPreview) cached;
                           } else {
                              preview = null;
                           }
                           // Re-read from captured after the call, which is safe on resume since
                           // captured is a final field.
                           EditGroupState groupState = (EditGroupState) this.captured;
                           // No preview: groupLink is cleared and only the preview-error flag (the
                           // ninth argument) becomes true; the other fields are copied from the
                           // current state.
                           if (preview == null) {
                              groupState.groupLink = null;
                              MutableStateSource uiState = groupState.uiState;
                              Object current;
                              GroupInviteState previous;
                              // Compare-and-set retry loop: read the current state, build a copy,
                              // and try again if another writer changed the value in between, so
                              // no concurrent update is lost.
                              do {
                                 current = uiState.getValue();
                                 previous = (GroupInviteState) current;
                              } while (!uiState.compareAndSet(current,
                                    new GroupInviteState(previous.title, previous.subtitle, previous.bodyText,
                                          previous.messageTitle, previous.messageBody, previous.secondaryText,
                                          previous.previewItems, previous.responseFlag, true, previous.isJoining,
                                          previous.hasLink)));
                              // After the error update the body ends with Unit.
                              break finish;
                           }
                           TreeModel linkGroup = preview.getGroup();
                           // groupLink comes from the group's link field, or null when the preview
                           // has no group.
                           groupState.groupLink = linkGroup != null ? linkGroup.innerData.getString(1930607596) : missingLink;
                           MutableStateSource uiState = groupState.uiState;
                           Object current;
                           GroupInviteState previous;
                           String title;
                           String subtitle;
                           String bodyText;
                           boolean responseFlag;
                           boolean hasLink;
                           String secondaryText;
                           ImmutableList previewItems;
                           // All fields are read again on each retry; only previous depends on the
                           // contended value, so a retry only changes the copied fields.
                           do {
                              current = uiState.getValue();
                              previous = (GroupInviteState) current;
                              title = preview.innerData.getString(1930845088);
                              // Body text defaults to an empty string and is replaced only when
                              // the group has a non-null text value; title and subtitle also fall
                              // back to "".
                              bodyText = "";
                              if (title == null) {
                                 title = "";
                              }
                              subtitle = preview.innerData.getString(-384394979);
                              if (subtitle == null) {
                                 subtitle = "";
                              }
                              TreeModel textGroup = preview.getGroup();
                              if (textGroup != null) {
                                 String text = textGroup.innerData.getString(3556653);
                                 if (text != null) {
                                    bodyText = text;
                                 }
                              }
                              TreeModel flagGroup = preview.getGroup();
                              if (flagGroup != null) {
                                 // The response flag comes from the group and is false when the
                                 // group is missing.
                                 responseFlag = flagGroup.innerData.getBoolean(-109284052);
                              } else {
                                 responseFlag = false;
                              }
                              TreeModel linkCheckGroup = preview.getGroup();
                              if (linkCheckGroup != null) {
                                 String link = linkCheckGroup.innerData.getString(1930607596);
                                 if (link != null) {
                                    // hasLink is true only for a non-null, non-blank link; for
                                    // example a link of spaces gives false.
                                    hasLink = !StringChecks.isBlank(link);
                                 } else {
                                    hasLink = false;
                                 }
                              } else {
                                 hasLink = false;
                              }
                              secondaryText = preview.innerData.getString(-514168158);
                              // Secondary text may stay null; previewItems is the string list from
                              // the preview, and the error and joining flags keep their current
                              // values.
                              previewItems = preview.innerData.getStringList(1491705684);
                           } while (!uiState.compareAndSet(current,
                                 new GroupInviteState(title, subtitle, bodyText, previous.messageTitle,
                                       previous.messageBody, secondaryText, previewItems, responseFlag,
                                       previous.hasPreviewError, previous.isJoining, hasLink)));
                           break finish;
                        }
                        // The outcome is expected to be either a success or a failure; any other
                        // type ends in ErrorThrower.
                        if (!(queryOutcome instanceof QueryFailure)) {
                           throw new ErrorThrower(0);
                        }
                        EditGroupState groupState = (EditGroupState) this.captured;
                        // The failure path resets state exactly as the null-preview path does: no
                        // link and the preview-error flag set.
                        groupState.groupLink = null;
                        MutableStateSource uiState = groupState.uiState;
                        Object current;
                        GroupInviteState previous;
                        do {
                           current = uiState.getValue();
                           previous = (GroupInviteState) current;
                        } while (!uiState.compareAndSet(current,
                              new GroupInviteState(previous.title, previous.subtitle, previous.bodyText,
                                    previous.messageTitle, previous.messageBody, previous.secondaryText,
                                    previous.previewItems, previous.responseFlag, true, previous.isJoining,
                                    previous.hasLink)));
                        break finish;
                     }
                     // Joins the group through the captured state's link hash. It marks the state
                     // as joining, runs the mutation, then writes success texts or error texts and
                     // clears the joining flag.
                     case 11: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           EditGroupState groupState = (EditGroupState) this.captured;
                           MutableStateSource uiState = groupState.uiState;
                           Object current;
                           GroupInviteState previous;
                           // Sets the joining flag (the tenth argument) before the request, so the
                           // UI can reflect the pending join while the mutation is in flight.
                           do {
                              current = uiState.getValue();
                              previous = (GroupInviteState) current;
                           } while (!uiState.compareAndSet(current,
                                 new GroupInviteState(previous.title, previous.subtitle, previous.bodyText,
                                       previous.messageTitle, previous.messageBody, previous.secondaryText,
                                       previous.previewItems, previous.responseFlag, previous.hasPreviewError, true,
                                       previous.hasLink)));
                           QueryParamMap inputParams = new QueryParamMap();
                           QueryParamMap extraParams = new QueryParamMap();
                           String linkHash = groupState.linkHash;
                           inputParams.put("link_hash", linkHash);
                           UserSession session = groupState.userSession;
                           // Set before the mutation so that a resume lands at the outcome
                           // handling below and does not raise the joining flag again.
                           this.state = 1;
                           NetworkResult networkResult = GraphQLClientFactory.create("threads-android");
                           TreeMap inputMap = inputParams.builder.build();
                           TreeMap paramMap = extraParams.builder.build();
                           GroupJoinViaLinkMapper mapper = GroupJoinViaLinkMapper.INSTANCE;
                           // Same request shape as the preview query, but built as a mutation with
                           // its own mapper.
                           PandoGraphQLRequest request = PandoRequestFactory.createMutation(networkResult,
                                 "SlideMessagingJoinGroupViaLinkMutation",
                                 "slide_join_group_via_link", new ArrayList<>(), inputMap, paramMap, mapper);
                           outcome = IgGraphQLQueryExecutorExtensionsKt.execute(SessionQueryExecutorProvider.of(session), request,
                                 this);
                           if (outcome == marker) {
                              return marker;
                           }
                        }
                        // Reached on a first pass that did not suspend or on resume, with the
                        // mutation outcome in outcome.
                        QueryOutcome queryOutcome = (QueryOutcome) outcome;
                        if (queryOutcome instanceof QuerySuccess) {
                           EditGroupState groupState = (EditGroupState) this.captured;
                           MutableStateSource uiState = groupState.uiState;
                           Object current;
                           GroupInviteState previous;
                           String successText;
                           String messageTitle;
                           String messageBody;
                           // On success: bodyText becomes a localized string, messageTitle and
                           // messageBody come from the payload, and both the response flag and the
                           // joining flag are cleared.
                           do {
                              current = uiState.getValue();
                              previous = (GroupInviteState) current;
                              successText = groupState.context.getString(2131969841);
                              JoinGroupResult joinResult = (JoinGroupResult) ((GraphQLResponse) ((QuerySuccess) queryOutcome).value).data;
                              // Labeled block so a null join result can set both message fields to
                              // null and skip the second payload read.
                              readPayload: {
                                 TreeModel payload;
                                 if (joinResult != null && (payload = joinResult.getPayload()) != null) {
                                    messageTitle = payload.innerData.getString(-1938755376);
                                 } else {
                                    messageTitle = null;
                                    // A non-null result with no payload also gives a null title;
                                    // its body is then read from a second getPayload call.
                                    if (joinResult == null) {
                                       messageBody = null;
                                       break readPayload;
                                    }
                                 }
                                 TreeModel bodyPayload = joinResult.getPayload();
                                 if (bodyPayload != null) {
                                    messageBody = bodyPayload.innerData.getString(1373468327);
                                 } else {
                                    messageBody = null;
                                 }
                              }
                           } while (!uiState.compareAndSet(current,
                                 new GroupInviteState(previous.title, previous.subtitle, successText, messageTitle,
                                       messageBody, previous.secondaryText, previous.previewItems, false,
                                       previous.hasPreviewError, false, previous.hasLink)));
                           break finish;
                        }
                        // As in case 10, anything other than success or failure ends in
                        // ErrorThrower.
                        if (!(queryOutcome instanceof QueryFailure)) {
                           throw new ErrorThrower(0);
                        }
                        // Converts the failure into a throwable; only a GraphQLServerException
                        // carries the error code checked below, and other throwables use the
                        // generic texts.
                        Throwable error = ((QueryError) ((QueryFailure) queryOutcome).error).toThrowable();
                        GraphQLServerException serverError;
                        if (error instanceof GraphQLServerException) {
                           serverError = (GraphQLServerException) error;
                        } else {
                           serverError = null;
                        }
                        EditGroupState groupState = (EditGroupState) this.captured;
                        MutableStateSource uiState = groupState.uiState;
                        Object current;
                        GroupInviteState previous;
                        String errorTitle;
                        String errorBody;
                        do {
                           current = uiState.getValue();
                           previous = (GroupInviteState) current;
                           Context context;
                           int titleRes;
                           // One specific server error code picks its own title and no body; any
                           // other code, or a non-server error, gets a generic title and a generic
                           // body.
                           if (serverError != null) {
                              if (serverError.errorCode == 4838002) {
                                 context = groupState.context;
                                 titleRes = 2131969853;
                              } else {
                                 context = groupState.context;
                                 titleRes = 2131969851;
                              }
                           } else {
                              context = groupState.context;
                              titleRes = 2131969851;
                           }
                           errorTitle = context.getString(titleRes);
                           // The body is null only for that specific code, so the UI shows just a
                           // title in that case.
                           if (serverError != null) {
                              if (serverError.errorCode == 4838002) {
                                 errorBody = null;
                              } else {
                                 errorBody = groupState.context.getString(2131969852);
                              }
                           } else {
                              errorBody = groupState.context.getString(2131969852);
                           }
                        } while (!uiState.compareAndSet(current,
                              new GroupInviteState(previous.title, previous.subtitle, previous.bodyText, errorTitle,
                                    errorBody, previous.secondaryText, previous.previewItems, previous.responseFlag,
                                    previous.hasPreviewError, false, previous.hasLink)));
                        // Error texts replace only the message fields; the joining flag is cleared
                        // and everything else is kept.
                        break finish;
                     }
                     // Collects the captured observer's controller updates into collector variant
                     // 26 and finishes through awaitCollect.
                     case 12:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxEventsObserver observer = (InboxEventsObserver) this.captured;
                           Flow3 updates = observer.controller.updates;
                           InboxFlowCollector collector = new InboxFlowCollector(observer, 26);
                           this.state = 1;
                           collectResult = updates.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Resume handler for the inbox. When gating and a config flag are on, it
                     // starts the badge observer (case 24) and awaits a full badge refresh; then
                     // it logs the inbox badge count and launches the inbox badge load (case 23).
                     case 13: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           // Set before the gate check; if the refresh suspends, the resume skips
                           // the gate and launch and goes straight to logging.
                           this.state = 1;
                           UserSession session = inbox.userSession;
                           // Both checks must pass; with either one off, the body goes straight to
                           // logging in the same call, without a refresh.
                           if (MessagingGating.isEnabled(session) && ((MobileConfigUnsafeContext) MobileConfigProvider.get(session,
                                 false)).getBoolean(36321181213079945L)) {
                              CloseableScope scope = ViewModelScopes.of(inbox);
                              // Case 24 runs in the view model's own scope on main, so it lasts as
                              // long as that scope, not as long as this coroutine.
                              InboxSuspendLambda badgeObserver = new InboxSuspendLambda(inbox, null, 24);
                              CoroutineLauncher.launch(LaunchContexts.MAIN, badgeObserver, scope);
                              // The badge repository is obtained lazily from the view model; this
                              // body suspends until refreshAll completes.
                              if (((InboxFolderBadgeRepository) inbox.badgeRepositoryLazy.getValue()).refreshAll(this) == marker) {
                                 return marker;
                              }
                           }
                        }
                        InboxViewModel inbox = (InboxViewModel) this.captured;
                        // Reads the current inbox badge count at this moment; after a completed
                        // refresh it reflects the refreshed value.
                        int badgeCount = ((Number) ((InboxFolderBadgeRepository) inbox.badgeRepositoryLazy.getValue()).inboxBadgeCount
                              .getValue()).intValue();
                        inbox.resumeLogger.logCount("inbox_resumed", badgeCount);
                        CloseableScope scope = ViewModelScopes.of(inbox);
                        // Case 23 loads the inbox folder badge count in the view model's scope,
                        // separately from this coroutine.
                        InboxSuspendLambda badgeLoader = new InboxSuspendLambda(inbox, null, 23);
                        CoroutineLauncher.launch(LaunchContexts.MAIN, badgeLoader, scope);
                        break finish;
                     }
                     // Combines the repository's threads and folder filter through
                     // ClipsCreationSuspendLambda variant 2 on the hub model, and collects the
                     // combined flow into collector variant 27.
                     case 14:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           LiveChatHubViewModel hub = (LiveChatHubViewModel) this.captured;
                           InboxRepository repository = hub.inboxRepository;
                           StateFlow2 threads = repository.threads;
                           StateFlow2 folderFilter = repository.folderFilter;
                           CombinedFlow3 combined = FlowCombiner.combine(new ClipsCreationSuspendLambda(hub, null, 2), threads, folderFilter);
                           InboxFlowCollector collector = new InboxFlowCollector(hub, 27);
                           this.state = 1;
                           collectResult = combined.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Awaits a single load of the inbox model's lazily created feature limit
                     // loader.
                     case 15:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           BCNGraphQLFeatureLimitLoader loader = (BCNGraphQLFeatureLimitLoader) ((InboxViewModel) this.captured).featureLimitLoaderLazy
                                 .getValue();
                           this.state = 1;
                           collectResult = loader.load(this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the feature limits state from the same lazily created loader into
                     // collector variant 28; it ends only by suspension or by exception.
                     case 16: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           StateFlow2Holder limits = ((BCNGraphQLFeatureLimitLoader) inbox.featureLimitLoaderLazy.getValue()).limits;
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 28);
                           this.state = 1;
                           if (limits.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Returns the eligibility result from isEligible as this coroutine's value,
                     // not Unit. It is the innermost step of the chain that case 19 starts.
                     case 17:
                        suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           UserSession session = ((InboxViewModel) this.captured).userSession;
                           this.state = 1;
                           // The value goes to directReturn: the marker is returned as the marker,
                           // and any other value is returned directly.
                           suspended = LiveChatCreationEligibilityKt.isEligible(session, "InboxViewModel", this);
                           break directReturn;
                        }
                        // On resume, the result passed in is the eligibility value and is returned
                        // unchanged once failure is ruled out.
                        ResultUtils.throwOnFailure(result);
                        return result;
                     // Runs case 17 on the dispatcher picked by the status lookup and passes its
                     // value back through directReturn.
                     case 18:
                        suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           // The status object chooses where case 17 runs; CoroutineLauncher.run
                           // awaits that inner coroutine.
                           ReminderStatus reminderStatus = AppCoroutineDispatchers.INSTANCE.getStatus(1732222239);
                           Object target = this.captured;
                           InboxSuspendLambda eligibilityCheck = new InboxSuspendLambda(target, null, 17);
                           this.state = 1;
                           suspended = CoroutineLauncher.run(this, reminderStatus, eligibilityCheck);
                           break directReturn;
                        }
                        ResultUtils.throwOnFailure(result);
                        return result;
                     // Runs case 18 in a child scope and applies the Boolean it yields to the
                     // inbox model; a null result counts as not eligible.
                     case 19: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           Object target = this.captured;
                           InboxSuspendLambda dispatchedCheck = new InboxSuspendLambda(target, null, 18);
                           this.state = 1;
                           // outcome is either the marker or the eligibility value; on resume it
                           // comes from result.
                           outcome = ScopedCoroutines.runScoped(this, dispatchedCheck);
                           if (outcome == marker) {
                              return marker;
                           }
                        }
                        Boolean eligible = (Boolean) outcome;
                        // A null result gives false, so a missing eligibility answer leaves
                        // live-chat creation treated as not eligible.
                        boolean isEligible = eligible != null ? eligible.booleanValue() : false;
                        InboxViewModel.applyLiveChatEligibility((InboxViewModel) this.captured, isEligible);
                        return Unit.INSTANCE;
                     }
                     // Fetches suggested live chats for the inbox and stores them in the inbox UI
                     // state, keeping only the first chat for each id.
                     case 20: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           BcnSlideSuggestedLiveChatsRepository repository = (BcnSlideSuggestedLiveChatsRepository) ((InboxViewModel) this.captured).suggestedChatsRepositoryLazy
                                 .getValue();
                           this.state = 1;
                           // The two strings are the surface name and a failure key passed to the
                           // repository; a null result means nothing to show.
                           outcome = BcnSlideSuggestedLiveChatsRepository.fetchSuggested(repository, "INBOX",
                                 "BcnSlideSuggestedLiveChatsRepository::fetch_inbox_suggested_live_chats_failed",
                                 this);
                           if (outcome == marker) {
                              return marker;
                           }
                        }
                        List suggestedChats = (List) outcome;
                        // On null the state is left untouched and the body just ends.
                        if (suggestedChats != null) {
                           MutableStateSource uiState = ((InboxViewModel) this.captured).uiState;
                           Object current;
                           InboxUiState previous;
                           AbstractCollection uniqueChats;
                           // The de-duplication runs inside the CAS loop, so a retry rebuilds the
                           // list from scratch; for example ids a, b, a, c give a, b, c.
                           do {
                              current = uiState.getValue();
                              previous = (InboxUiState) current;
                              AbstractCollection seenIds = new HashSet<>();
                              uniqueChats = new ArrayList<>();
                              // Keep only the first chat for each id.
                              for (Object chat : suggestedChats) {
                                 if (seenIds.add(((LiveChatAttachmentModel) chat).id)) {
                                    uniqueChats.add(chat);
                                 }
                              }
                           } while (!uiState.compareAndSet(current,
                                 InboxUiState.copy(previous, null, null, null, null, null, null, null, null, null,
                                       ListFactory.toImmutable(uniqueChats), 0, 0, Integer.MAX_VALUE, 63, false, false,
                                       false, false, false, false, false, false, false, false, false,
                                       false)));
                        }
                        break finish;
                     }
                     // Collects the thread store's change flow into collector variant 29.
                     case 21:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           Flow3 changes = inbox.threadStore.changes;
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 29);
                           this.state = 1;
                           collectResult = changes.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the live-chat store state into collector variant 30; it ends only
                     // by suspension or by exception.
                     case 22: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           StateFlow2Holder liveChatState = inbox.liveChatStore.state;
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 30);
                           this.state = 1;
                           if (liveChatState.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Awaits the badge count load for the INBOX folder; case 13 launches this
                     // body.
                     case 23:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxFolderBadgeRepository repository = (InboxFolderBadgeRepository) ((InboxViewModel) this.captured).badgeRepositoryLazy
                                 .getValue();
                           InboxFolder folder = InboxFolder.INBOX;
                           this.state = 1;
                           collectResult = repository.loadBadgeCount(folder, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the inbox badge count state into collector variant 31; case 13
                     // starts this observer only when gating is on.
                     case 24: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           StateFlow2Holder badgeCount = ((InboxFolderBadgeRepository) inbox.badgeRepositoryLazy.getValue()).inboxBadgeCount;
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 31);
                           this.state = 1;
                           if (badgeCount.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Subscribes to MessageRequestEvent on the inbox model's event bus and
                     // collects the events into collector variant 32.
                     case 25:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           FlowBuilder3 events = EventBusFlows.subscribe(inbox.eventBus, MessageRequestEvent.class);
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 32);
                           this.state = 1;
                           collectResult = events.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects presence updates into collector variant 35; it ends only by
                     // suspension or by exception.
                     case 26: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           StateFlow2Holder updates = inbox.presenceStore.updates;
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 35);
                           this.state = 1;
                           if (updates.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Combines pending threads with the active filter through
                     // ClipsCreationSuspendLambda variant 3 and collects the result into collector
                     // variant 36.
                     case 27:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           InboxRepository repository = inbox.inboxRepository;
                           StateFlow2 pendingThreads = repository.pendingThreads;
                           StateFlow2 activeFilter = repository.activeFilter;
                           CombinedFlow3 combined = FlowCombiner.combine(new ClipsCreationSuspendLambda(inbox, null, 3), pendingThreads, activeFilter);
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 36);
                           this.state = 1;
                           collectResult = combined.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Wraps the repository's threads in TaggedFlow variant 5 and collects them
                     // into collector variant 37.
                     case 28:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           StateFlow2 threads = inbox.inboxRepository.threads;
                           TaggedFlow tagged = new TaggedFlow(threads, 5);
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 37);
                           this.state = 1;
                           collectResult = tagged.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Same threads source as case 28, but with TaggedFlow variant 6 and collector
                     // variant 39.
                     case 29:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxViewModel inbox = (InboxViewModel) this.captured;
                           StateFlow2 threads = inbox.inboxRepository.threads;
                           TaggedFlow tagged = new TaggedFlow(threads, 6);
                           InboxFlowCollector collector = new InboxFlowCollector(inbox, 39);
                           this.state = 1;
                           collectResult = tagged.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Awaits loading of the INBOX folder into the inbox repository.
                     case 30:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxRepository repository = ((InboxViewModel) this.captured).inboxRepository;
                           InboxFolder folder = InboxFolder.INBOX;
                           this.state = 1;
                           collectResult = repository.loadFolder(folder, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Treats captured as a one-argument suspending function, calls it with this
                     // coroutine as its continuation, and returns its value.
                     case 31:
                        suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           Function1 task = (Function1) this.captured;
                           this.state = 1;
                           // The value goes back through directReturn unchanged, except that the
                           // marker causes suspension.
                           suspended = task.invoke(this);
                           break directReturn;
                        }
                        ResultUtils.throwOnFailure(result);
                        return result;
                     // Fetches one page of suggested chats for the captured view state and stores
                     // the section that matches its direction in pageState. A null payload only
                     // sets the error flag.
                     case 32: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           InboxViewState viewState = (InboxViewState) this.captured;
                           PagingHolder dataSource = viewState.inboxDataSource;
                           PagingDirection direction = viewState.inboxPresenter;
                           this.state = 1;
                           // The direction's ordinal picks the page window: ordinal 0 asks for 30
                           // before and 0 after, ordinal 1 asks for 0 before and 30 after, and any
                           // other value throws ErrorThrower.
                           int ordinal = direction.ordinal();
                           BcnSlideSuggestedLiveChatsRepository repository;
                           Integer before;
                           Integer after;
                           if (ordinal != 0) {
                              if (ordinal != 1) {
                                 throw new ErrorThrower(0);
                              }
                              repository = dataSource.repository;
                              before = 0;
                              after = 30;
                           } else {
                              repository = dataSource.repository;
                              before = 30;
                              after = 0;
                           }
                           // The trailing false is passed to fetchPage as its last argument; the
                           // body suspends here if the fetch is not done.
                           outcome = repository.fetchPage(before, after, this, false);
                           if (outcome == marker) {
                              return marker;
                           }
                        }
                        // A null response and a response without a payload are both treated as a
                        // failed fetch.
                        SuggestedChatsResponse response = (SuggestedChatsResponse) outcome;
                        SuggestedChatsPayload payload;
                        if (response != null) {
                           payload = response.payload;
                        } else {
                           payload = null;
                        }
                        InboxViewState viewState = (InboxViewState) this.captured;
                        // Failure path: the third flag is cleared and the error flag set, while
                        // content, fetch time and the expanded flag are kept.
                        if (payload == null) {
                           MutableStateSource pageState = viewState.pageState;
                           Object current;
                           SuggestedChatsPageState previous;
                           do {
                              current = pageState.getValue();
                              previous = (SuggestedChatsPageState) current;
                           } while (!pageState.compareAndSet(current,
                                 new SuggestedChatsPageState(previous.content, previous.fetchedAt, false, true, previous.isExpanded)));
                           break finish;
                        }
                        InboxRepository repository = viewState.inboxRepository;
                        List threads = (List) repository.threads.getValue();
                        java.util.Set threadIds;
                        // Thread ids are collected only when the threads list is loaded and the
                        // active filter is IS_UNENDED_LIVE_CHAT; otherwise the empty set is
                        // passed.
                        if (threads != null && repository.activeFilter.getValue() == ThreadFilter.IS_UNENDED_LIVE_CHAT) {
                           // LinkedHashSet keeps the threads' order and drops repeated ids.
                           LinkedHashSet ids = new LinkedHashSet<>();
                           threadIds = ids;
                           for (InboxThread thread : (List<InboxThread>) threads) {
                              ids.add(thread.threadId);
                           }
                        } else {
                           threadIds = EmptySetHolder.INSTANCE;
                        }
                        // buildSections receives only the payload and the id set; its other object
                        // arguments are null and its flags false.
                        SuggestedChatsSections sections = viewState.inboxDataSource.buildSections(null, null, null, payload, threadIds, false, false);
                        // Uses the same ordinal mapping as the fetch: ordinal 0 keeps the first
                        // section and ordinal 1 the second, so the stored section matches the
                        // window requested.
                        int ordinal = viewState.inboxPresenter.ordinal();
                        ChatsSection section;
                        if (ordinal != 0) {
                           if (ordinal != 1) {
                              throw new ErrorThrower(0);
                           }
                           section = sections.secondSection;
                        } else {
                           section = sections.firstSection;
                        }
                        // Success clears the third flag and replaces content and timestamp,
                        // keeping the current error and expanded flags.
                        MutableStateSource pageState = viewState.pageState;
                        Object current;
                        SuggestedChatsPageState previous;
                        do {
                           current = pageState.getValue();
                           previous = (SuggestedChatsPageState) current;
                        } while (!pageState.compareAndSet(current,
                              new SuggestedChatsPageState(section.payload, sections.timestamp, false, previous.hasError, previous.isExpanded)));
                        break finish;
                     }
                     // Awaits hiding of the captured bottom sheet.
                     case 33:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           ModalBottomSheetState sheetState = (ModalBottomSheetState) this.captured;
                           this.state = 1;
                           collectResult = sheetState.hide(this);
                           break awaitCollect;
                        }
                        break resume;
                     // Per-frame clock: it waits for a tick, then writes the current wall-clock
                     // time to the captured ClockState after each tick.
                     case 34: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           this.state = 1;
                           // The first tick is awaited before any write, so the first time value
                           // is published only after a frame arrives.
                           if (FrameTicker.awaitTick(this) == marker) {
                              return marker;
                           }
                        }
                        // Publish the current time on every tick until cancelled.
                        do {
                           // Ticks that return without suspending are handled in this same loop,
                           // so several writes can happen in one call.
                           ClockState clock = (ClockState) this.captured;
                           long currentTimeMillis = System.currentTimeMillis();
                           float fraction = AnimationConstants.defaultFraction;
                           clock.setTimeMillis(currentTimeMillis);
                           this.state = 1;
                        } while (FrameTicker.awaitTick(this) != marker);
                        // Only a suspended tick leaves the loop, so this body returns the marker
                        // and ends only through cancellation or an exception.
                        return marker;
                     }
                     // Awaits one load of the captured quote message preview state.
                     case 35:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           QuoteMessagePreviewState previewState = (QuoteMessagePreviewState) this.captured;
                           this.state = 1;
                           collectResult = previewState.load(this);
                           break awaitCollect;
                        }
                        break resume;
                     // Pre-selected user ids from the result provider go through MappedFlow
                     // variant 9 into collector variant 43 via the collectOwned tail.
                     case 36:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           ItemSource3 source = (ItemSource3) this.captured;
                           owner = source;
                           ResultFlow preselected = source.resultProvider.resultFlow(null, "pre_selected_user_ids");
                           ownedFlow = new MappedFlow(preselected, 9);
                           collectorIndex = 43;
                           break collectOwned;
                        }
                        break resume;
                     // Collects the source's selection flow into collector variant 44; it ends
                     // only by suspension or by exception.
                     case 37: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           ItemSource3 source = (ItemSource3) this.captured;
                           StateFlow2Holder selectionFlow = source.selection.selectionFlow;
                           InboxFlowCollector collector = new InboxFlowCollector(source, 44);
                           this.state = 1;
                           if (selectionFlow.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects the create-live-chat model's chat list into collector variant 45.
                     case 38: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateLiveChatViewModel liveChat = (CreateLiveChatViewModel) this.captured;
                           StateFlow2Holder chats = liveChat.chatStore.chats;
                           InboxFlowCollector collector = new InboxFlowCollector(liveChat, 45);
                           this.state = 1;
                           if (chats.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects the session flow located for the live-chat model's user session
                     // into collector variant 46.
                     case 39: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateLiveChatViewModel liveChat = (CreateLiveChatViewModel) this.captured;
                           StateFlow2Holder sessionFlow = FlowLocator.of(liveChat.userSession).flow;
                           InboxFlowCollector collector = new InboxFlowCollector(liveChat, 46);
                           this.state = 1;
                           if (sessionFlow.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Builds a cold flow from ContinuationRunner2 variant 36 over captured and
                     // collects it into collector variant 47.
                     case 40:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           Object target = this.captured;
                           ColdFlow snapshots = FlowAdapter.create(new ContinuationRunner2(target, 36));
                           InboxFlowCollector collector = new InboxFlowCollector(target, 47);
                           this.state = 1;
                           collectResult = snapshots.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Wraps the live-chat uiState in TaggedFlow variant 7, converts it to a flow,
                     // maps it with MappedFlow variant 9, and collects into collector variant 48
                     // through collectOwned.
                     case 41:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatModel = (CreateLiveChatViewModel) this.captured;
                           owner = liveChatModel;
                           MutableStateSource uiState = liveChatModel.uiState;
                           Flow3 distinctStates = FlowConverter.of(new TaggedFlow(uiState, 7));
                           ownedFlow = new MappedFlow(distinctStates, 9);
                           collectorIndex = 48;
                           break collectOwned;
                        }
                        break resume;
                     // Collects participant members into collector variant 50.
                     case 42: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateLiveChatViewModel liveChat = (CreateLiveChatViewModel) this.captured;
                           StateFlow2Holder members = liveChat.participantStore.members;
                           InboxFlowCollector collector = new InboxFlowCollector(liveChat, 50);
                           this.state = 1;
                           if (members.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects participant cohosts into collector variant 51.
                     case 43: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           CreateLiveChatViewModel liveChat = (CreateLiveChatViewModel) this.captured;
                           StateFlow2Holder cohosts = liveChat.participantStore.cohosts;
                           InboxFlowCollector collector = new InboxFlowCollector(liveChat, 51);
                           this.state = 1;
                           if (cohosts.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Selected-user results are mapped (MappedFlow variant 9) and collected into
                     // collector variant 52.
                     case 44:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatModel = (CreateLiveChatViewModel) this.captured;
                           owner = liveChatModel;
                           ResultFlow results = liveChatModel.resultProvider.resultFlow(null, "selected_users_ids_result");
                           ownedFlow = new MappedFlow(results, 9);
                           collectorIndex = 52;
                           break collectOwned;
                        }
                        break resume;
                     // Selected-cohost results follow the same path as case 44, with collector
                     // variant 53.
                     case 45:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatModel = (CreateLiveChatViewModel) this.captured;
                           owner = liveChatModel;
                           ResultFlow results = liveChatModel.resultProvider.resultFlow(null, "selected_cohost_ids_result");
                           ownedFlow = new MappedFlow(results, 9);
                           collectorIndex = 53;
                           break collectOwned;
                        }
                        break resume;
                     // Custom-emoji selection results are mapped and collected into collector
                     // variant 54.
                     case 46:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatModel = (CreateLiveChatViewModel) this.captured;
                           owner = liveChatModel;
                           ResultFlow results = liveChatModel.resultProvider.resultFlow(null, "selected_custom_emoji_key");
                           ownedFlow = new MappedFlow(results, 9);
                           collectorIndex = 54;
                           break collectOwned;
                        }
                        break resume;
                     // Selected-community results are mapped and collected into collector variant
                     // 55.
                     case 47:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatModel = (CreateLiveChatViewModel) this.captured;
                           owner = liveChatModel;
                           ResultFlow results = liveChatModel.resultProvider.resultFlow(null, "selected_live_chat_community_result");
                           ownedFlow = new MappedFlow(results, 9);
                           collectorIndex = 55;
                           break collectOwned;
                        }
                        break resume;
                     // Collects the factory repository's chats into collector variant 56.
                     case 48: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           LiveChatViewModelFactory factory = (LiveChatViewModelFactory) this.captured;
                           StateFlow2Holder chats = factory.repository.chats;
                           InboxFlowCollector collector = new InboxFlowCollector(factory, 56);
                           this.state = 1;
                           if (chats.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects the factory repository's sessions into collector variant 57.
                     case 49: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           LiveChatViewModelFactory factory = (LiveChatViewModelFactory) this.captured;
                           StateFlow2Holder sessions = factory.repository.sessions;
                           InboxFlowCollector collector = new InboxFlowCollector(factory, 57);
                           this.state = 1;
                           if (sessions.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Message-requests counterpart of case 13: behind the same gate and flag it
                     // launches case 64 and awaits refreshAll, then launches case 63 to load the
                     // badge count. It does not log a count.
                     case 50: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           MessageRequestsViewModel requests = (MessageRequestsViewModel) this.captured;
                           // Set before the gate check, so a resume after the refresh goes
                           // straight to launching case 63.
                           this.state = 1;
                           UserSession session = requests.userSession;
                           if (MessagingGating.isEnabled(session) && ((MobileConfigUnsafeContext) MobileConfigProvider.get(session,
                                 false)).getBoolean(36321181213079945L)) {
                              CloseableScope scope = ViewModelScopes.of(requests);
                              InboxSuspendLambda badgeObserver = new InboxSuspendLambda(requests, null, 64);
                              CoroutineLauncher.launch(LaunchContexts.MAIN, badgeObserver, scope);
                              if (requests.badgeRepository.refreshAll(this) == marker) {
                                 return marker;
                              }
                           }
                        }
                        // Case 63 casts captured back to MessageRequestsViewModel, so this launch
                        // needs the same object this body received.
                        ScopedViewModel scopedModel = (ScopedViewModel) this.captured;
                        CloseableScope scope = ViewModelScopes.of(scopedModel);
                        InboxSuspendLambda badgeLoader = new InboxSuspendLambda(scopedModel, null, 63);
                        CoroutineLauncher.launch(LaunchContexts.MAIN, badgeLoader, scope);
                        break finish;
                     }
                     // Collects the community holder's repository chats into collector variant 58.
                     case 51: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           LiveChatCommunityHolder holder = (LiveChatCommunityHolder) this.captured;
                           StateFlow2Holder chats = holder.repository.chats;
                           InboxFlowCollector collector = new InboxFlowCollector(holder, 58);
                           this.state = 1;
                           if (chats.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects hidden request threads into collector variant 59.
                     case 52: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           HiddenRequestsViewModel hidden = (HiddenRequestsViewModel) this.captured;
                           StateFlow2Holder hiddenThreads = hidden.inboxRepository.hiddenThreads;
                           InboxFlowCollector collector = new InboxFlowCollector(hidden, 59);
                           this.state = 1;
                           if (hiddenThreads.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Subscribes to HiddenRequestEvent on the event bus for the hidden-requests
                     // model's session and collects into collector variant 60.
                     case 53:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           HiddenRequestsViewModel hidden = (HiddenRequestsViewModel) this.captured;
                           FlowBuilder3 events = EventBusFlows.subscribe(EventBusProvider.of(hidden.userSession), HiddenRequestEvent.class);
                           InboxFlowCollector collector = new InboxFlowCollector(hidden, 60);
                           this.state = 1;
                           collectResult = events.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Awaits the badge count load for the HIDDEN_REQUESTS folder.
                     case 54:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxFolderBadgeRepository repository = ((HiddenRequestsViewModel) this.captured).badgeRepository;
                           InboxFolder folder = InboxFolder.HIDDEN_REQUESTS;
                           this.state = 1;
                           collectResult = repository.loadBadgeCount(folder, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Awaits loading of the HIDDEN_REQUESTS folder.
                     case 55:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxRepository repository = ((HiddenRequestsViewModel) this.captured).inboxRepository;
                           InboxFolder folder = InboxFolder.HIDDEN_REQUESTS;
                           this.state = 1;
                           collectResult = repository.loadFolder(folder, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the live-chat unread count into collector variant 61.
                     case 56: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           LiveChatBadgeHolder holder = (LiveChatBadgeHolder) this.captured;
                           StateFlow2Holder unreadCount = holder.controller.unreadCount;
                           InboxFlowCollector collector = new InboxFlowCollector(holder, 61);
                           this.state = 1;
                           if (unreadCount.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects the live-chat request count into collector variant 62.
                     case 57: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           LiveChatBadgeHolder holder = (LiveChatBadgeHolder) this.captured;
                           StateFlow2Holder requestCount = holder.controller.requestCount;
                           InboxFlowCollector collector = new InboxFlowCollector(holder, 62);
                           this.state = 1;
                           if (requestCount.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects message request threads into collector variant 63.
                     case 60: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           MessageRequestsViewModel requests = (MessageRequestsViewModel) this.captured;
                           StateFlow2Holder requestThreads = requests.inboxRepository.messageRequestThreads;
                           InboxFlowCollector collector = new InboxFlowCollector(requests, 63);
                           this.state = 1;
                           if (requestThreads.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Subscribes to MessageRequestsFolderEvent on the session's event bus and
                     // collects into collector variant 64.
                     case 61:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           MessageRequestsViewModel requests = (MessageRequestsViewModel) this.captured;
                           FlowBuilder3 events = EventBusFlows.subscribe(EventBusProvider.of(requests.userSession), MessageRequestsFolderEvent.class);
                           InboxFlowCollector collector = new InboxFlowCollector(requests, 64);
                           this.state = 1;
                           collectResult = events.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Loads the live-chat badge count if the model has a live-chat controller;
                     // without one the body ends with Unit and never suspends.
                     case 62:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatController = ((MessageRequestsViewModel) this.captured).liveChatController;
                           if (liveChatController != null) {
                              // This plain break leaves the switch and enters the shared
                              // badge-load tail after it.
                              break;
                           }
                           break finish;
                        }
                        break resume;
                     // Awaits the badge count load for the MESSAGE_REQUESTS folder; case 50
                     // launches this body.
                     case 63:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxFolderBadgeRepository repository = ((MessageRequestsViewModel) this.captured).badgeRepository;
                           InboxFolder folder = InboxFolder.MESSAGE_REQUESTS;
                           this.state = 1;
                           collectResult = repository.loadBadgeCount(folder, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the per-folder badge counts into collector variant 65; case 50
                     // starts this observer only when gating is on.
                     case 64: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           MessageRequestsViewModel requests = (MessageRequestsViewModel) this.captured;
                           StateFlow2Holder folderBadgeCounts = requests.badgeRepository.folderBadgeCounts;
                           InboxFlowCollector collector = new InboxFlowCollector(requests, 65);
                           this.state = 1;
                           if (folderBadgeCounts.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Awaits loading of the MESSAGE_REQUESTS folder.
                     case 65:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxRepository repository = ((MessageRequestsViewModel) this.captured).inboxRepository;
                           InboxFolder folder = InboxFolder.MESSAGE_REQUESTS;
                           this.state = 1;
                           collectResult = repository.loadFolder(folder, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Collects the thread list store's threads into collector variant 66.
                     case 66: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           ThreadListViewModel threadList = (ThreadListViewModel) this.captured;
                           StateFlow2Holder threads = threadList.store.threads;
                           InboxFlowCollector collector = new InboxFlowCollector(threadList, 66);
                           this.state = 1;
                           if (threads.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Collects the thread list store's filters into collector variant 67.
                     case 67: {
                        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state != 0) {
                           ResultUtils.throwOnFailure(result);
                        } else {
                           ResultUtils.throwOnFailure(result);
                           ThreadListViewModel threadList = (ThreadListViewModel) this.captured;
                           StateFlow2Holder filters = threadList.store.filters;
                           InboxFlowCollector collector = new InboxFlowCollector(threadList, 67);
                           this.state = 1;
                           if (filters.collect(collector, this) == marker) {
                              return marker;
                           }
                        }
                        throw new UnreachableFlowException(0);
                     }
                     // Emits Unit through the holder's emitter, passing SubscriptionSuspendLambda
                     // variant 11 as the action, and awaits the emit.
                     case 68:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           InboxSubscriptionHolder holder = (InboxSubscriptionHolder) this.captured;
                           DefaultDispatcher2 emitter = holder.emitter;
                           SubscriptionSuspendLambda action = new SubscriptionSuspendLambda(holder, null, 11);
                           this.state = 1;
                           collectResult = emitter.emit(Unit.INSTANCE, this, action);
                           break awaitCollect;
                        }
                        break resume;
                     // Subscribes to DirectThreadKey events for the search repository's session
                     // and collects them into collector variant 68.
                     case 69:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           BcnSlideSearchRepository repository = (BcnSlideSearchRepository) this.captured;
                           FlowBuilder3 events = EventBusFlows.subscribe(EventBusProvider.of(repository.userSession), DirectThreadKey.class);
                           InboxFlowCollector collector = new InboxFlowCollector(repository, 68);
                           this.state = 1;
                           collectResult = events.collect(collector, this);
                           break awaitCollect;
                        }
                        break resume;
                     // Awaits A04 on the captured LazyListState with arguments 0 and 0; this is
                     // also the body that create and invoke use for indices outside 0 to 69.
                     case 70:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           LazyListState listState = (LazyListState) this.captured;
                           this.state = 1;
                           ListStateSaver saver = LazyListState.A0Q;
                           collectResult = listState.A04(this, 0, 0);
                           break awaitCollect;
                        }
                        break resume;
                     // Handles every index without its own case, such as 58 and 59; it reads the
                     // controller from a LiveChatBadgeHolder and runs the same badge-load tail as
                     // case 62, with no null check.
                     default:
                        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.state == 0) {
                           ResultUtils.throwOnFailure(result);
                           liveChatController = ((LiveChatBadgeHolder) this.captured).controller;
                           break;
                        }
                        break resume;
                     }
                     // Shared tail for case 62 and the default. It loads the badge count with a
                     // null folder argument.
                     this.state = 1;
                     collectResult = liveChatController.badgeRepository.loadBadgeCount(null, this);
                     // A finished call is reported as Unit whatever the load returned, so the
                     // awaitCollect exit ends the body normally.
                     if (collectResult != suspended) {
                        collectResult = Unit.INSTANCE;
                     }
                     break awaitCollect;
                  }
                  // Exit for cases 17, 18 and 31: the marker means suspend, and any other value is
                  // the coroutine's result.
                  if (suspended == suspendedMarker) {
                     return suspendedMarker;
                  }
                  return suspended;
               }
               // Tail of collectOwned: owner and collectorIndex were set by cases 1, 36, 41 and 44
               // to 47 just before breaking here.
               InboxFlowCollector collector = new InboxFlowCollector(owner, collectorIndex);
               // Set before collecting so that a resume goes through the resume exit, where only a
               // failure is checked.
               this.state = 1;
               collectResult = ownedFlow.collect(collector, this);
            }
            // A collect or load that completed without suspending ends the body with Unit.
            if (collectResult != suspended) {
               break finish;
            }
            // Suspended: the marker is passed up, and the call is resumed later with state 1.
            return suspended;
         }
         // Resumed bodies that broke out of resume arrive here; a failed result is rethrown
         // instead of returning Unit.
         ResultUtils.throwOnFailure(result);
      }
      // Normal end for every body that does not return its own value.
      return Unit.INSTANCE;
   }
}
