/*
 * Builds a SearchQuery from the composer's current draft and starts sending it. It reads every
 * input through the function-valued fields, so those must be set before any method runs.
 * tryBeginSend and emitTerminal both read a DraftState and act only when it is enabled and ACTIVE.
 * Before doing anything else they move it to a terminal state and report that state, so a repeated
 * call finds it no longer ACTIVE and does nothing. tryBeginSend returns the query from
 * createSubmission inside a SendResult.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ComposerSession2 {
   public DraftSaveParams mediaAttachment;
   public Draft2 draftTracker;
   public Function0 captionSupplier;
   public AnalyticsLogger5 analytics;
   public Function0 textProvider;
   public Function0 onSendStart;
   public boolean hasEditedText;
   public boolean isRunningBlock;
   public Function0 onDraftSaved;
   public Function0 draftStateProvider;
   public Function0 threadProvider;
   public UserSession userSession;

   /**
    * Keeps isRunningBlock true exactly while action runs; the finally clears it even when action
    * throws.
    */
   @NeverInline
   public final void runSuppressed(Function0 action) {
      this.isRunningBlock = true;

      try {
         action.invoke();
      } finally {
         this.isRunningBlock = false;
      }

   }

   /**
    * Logs the edit event only on the first call; after that hasEditedText stays true and later
    * calls do nothing.
    */
   public final void markTextEdited() {
      if (!this.hasEditedText) {
         this.hasEditedText = true;
         this.analytics.logEvent("composer_user_edited_text", true);
      }

   }

   public static final SearchQuery createSubmission(ComposerSession2 owner, String draftId, List threads) {
      String text = CoreUtils.invokeAsString(owner.textProvider);
      DraftSaveParams attachment = owner.mediaAttachment;
      // When draftId equals the tracker's id, the query gets null instead of mediaAttachment.
      if (C4S.areEqual(draftId, owner.draftTracker.draftId)) {
         attachment = null;
      }

      Kind kind = (Kind) owner.captionSupplier.invoke();
      Integer count;
      // With cashtags enabled, count is the sum of the parsed counts over the entries that
      // addUnlessFlagged keeps from threads; otherwise it is null. Example: kept counts 2 and 3
      // give 5, and no kept entries give 0 rather than null.
      if (CashtagUtils.isCashtagEnabled(owner.userSession)) {
         ArrayList collected = CollectionUtils4.newArrayList();
         Iterator threadIterator = threads.iterator();

         while (threadIterator.hasNext()) {
            ApiParamsBuilder.addUnlessFlagged(collected, threadIterator);
         }

         Iterator collectedIterator = collected.iterator();

         int total;
         for (total = 0; collectedIterator.hasNext(); total += BooleanUtils.parseIntValue(ViewMathUtils.nextProgress(collectedIterator).count)) {
         }

         count = total;
      } else {
         count = null;
      }

      return new SearchQuery(kind, attachment, count, draftId, text);
   }

   public final void emitWithThreads(EventSink sink) {
      emitTerminal(sink, this, ((ThreadState6) this.threadProvider.invoke()).threads);
   }

   public static final SendResult tryBeginSend(ComposerSession2 owner) {
      DraftState draftState = (DraftState) owner.draftStateProvider.invoke();
      ActiveState2 pending = ActiveState2.TERMINAL_PENDING;
      // The state becomes TERMINAL_PENDING and onPromptShown hears it before onSendStart runs; a
      // disabled draft or any other state returns null without calling onSendStart.
      if (draftState.enabled && draftState.state == ActiveState2.ACTIVE) {
         draftState.state = pending;
         draftState.onPromptShown.invoke(pending);
         owner.onSendStart.invoke();
         UserSession session = owner.userSession;
         SearchQuery query = createSubmission(owner, draftState.data, ((ThreadState6) owner.threadProvider.invoke()).threads);
         C4S.A0c(session, 0);
         SendResult result = new SendResult();
         result.session = session;
         result.query = query;
         result.flag = ObjectHelpers.newAtomicBoolean(false);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return result;
      } else {
         return null;
      }
   }

   public static final void emitTerminal(EventSink sink, ComposerSession2 owner, List threads) {
      DraftState draftState = (DraftState) owner.draftStateProvider.invoke();
      MaisaSendMessageAction action = new MaisaSendMessageAction(7, sink, threads, owner);
      ActiveState2 emitted = ActiveState2.TERMINAL_EMITTED;
      // MaisaSendMessageAction is built on every call but runs only here, with the draft data,
      // after the state becomes TERMINAL_EMITTED.
      if (draftState.enabled && draftState.state == ActiveState2.ACTIVE) {
         draftState.state = emitted;
         draftState.onPromptShown.invoke(emitted);
         action.invoke(draftState.data);
      }

   }
}
