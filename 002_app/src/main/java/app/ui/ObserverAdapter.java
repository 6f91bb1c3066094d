/*
 * Dispatches observed values by kind: 0 calls a wrapped function, 1 updates a creation draft view
 * model, 2 and 3 apply drafts on a sharing draft view model, and any higher kind posts to a live
 * value. getFunctionDelegate describes the same receiver as a function reference naming its
 * handler method. equals and hashCode are computed from that delegate, or from the raw target for
 * kind 0, not from object identity.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Observer that either wraps a Function1 (kind 0) or forwards changes to a
// draft view model handler or value holder selected by kind.
public final class ObserverAdapter implements Observer3, Collector {
   /**
    * Kind 0 holds a Function1, kind 1 a creation draft view model, kinds 2 and 3 a sharing draft
    * view model, and any higher kind a LiveValue or ValueHolder.
    */
   public final int kind;
   public final Object target;

   // single-arg constructor: wraps a Function1 directly
   public ObserverAdapter(Function1 handler) {
      super();
      this.kind = 0;
      Preconditions.requireNonNull(handler);
      this.target = handler;
   }

   // receiver is the view model or value holder matching kind
   public ObserverAdapter(Object receiver, int kind) {
      super();
      this.kind = kind;
      this.target = receiver;
   }

   @Override
   public boolean equals(Object other) {
      // A match first needs other to be both an Observer3 and a Collector; the nested ternary then
      // compares it with the raw target for kind 0 and with a freshly built delegate for every
      // other kind, and the last branch covers kinds above 2.
      boolean onObserverArm = other instanceof Observer3;

      if ((this.kind != 0
            || !onObserverArm
            || !(other instanceof Collector)) ? (
         (this.kind != 1
            || !onObserverArm
            || !(other instanceof Collector)) ? (
            (this.kind != 2
               || !onObserverArm
               || !(other instanceof Collector)) ? (
               (!onObserverArm || !(other instanceof Collector))
                  ? false
                  : MapUtils.delegatesEqual(other, this.getFunctionDelegate())
            ) : MapUtils.delegatesEqual(other, this.getFunctionDelegate())
         ) : MapUtils.delegatesEqual(other, this.getFunctionDelegate())
      ) : MapUtils.delegatesEqual(other, this.target)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public ActionTask9 getFunctionDelegate() {
      // For kinds 1 and above, each call builds a new reference object that names the handler
      // method and its JVM signature.
      switch (this.kind) {
      case 0:
         return (ActionTask9)this.target;
      case 1:
         return new FunctionReferenceBase(
            1,
            this.target,
            ClipsCreationDraftViewModel.class,
            "onCurrentDraftStateChange",
            "onCurrentDraftStateChange(Lcom/dalnera/creation/capture/quickcapture/sundial/model/Resource;)V",
            0
         );
      case 2:
         return new FunctionReferenceBase(
            1,
            this.target,
            ClipsSharingDraftViewModel.class,
            "onSessionManagerDraftStateChange",
            "onSessionManagerDraftStateChange(Lcom/dalnera/creation/capture/quickcapture/sundial/model/Resource;)V",
            0
         );
      case 3:
         return new FunctionReferenceBase(
            1, this.target, ClipsSharingDraftViewModel.class, "onRepoCurrentDraftStateChange", "onRepoCurrentDraftStateChange(Lcom/dalnera/creation/capture/quickcapture/sundial/model/Resource;)V", 0
         );
      // Any kind above 3 is described as a ValueHolder's setValue, which matches the LiveValue
      // post done in onChanged.
      default:
         return new FunctionReferenceBase(1, this.target, ValueHolder.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
      }
   }

   @Override
   public int hashCode() {
      Object delegate;
      // Mirrors equals: kind 0 hashes the raw target, while other kinds hash the delegate built on
      // each call.
      if (this.kind != 0) {
         delegate = this.getFunctionDelegate();
      } else {
         delegate = this.target;
      }
      return delegate.hashCode();
   }

   @Override
   public void onChanged(Object value) {
      int k = this.kind;
      if (k == 0) {
         ObjectHelpers.invokeFunction1(this.target, value);
      }
      else if (k != 1) {
         if (k != 2) {
            if (k != 3) {
               ((LiveValue)this.target).postValue(value);
            } else {
               // Kind 3 only applies the data of a LoadingWithState resource as the draft and
               // ignores every other state.
               Resource2 resource = (Resource2)value;
               Preconditions.requireNonNull(resource);
               ClipsSharingDraftViewModel m = (ClipsSharingDraftViewModel)this.target;
               if (resource instanceof LoadingWithState) {
                  ClipsSharingDraftViewModel.applyDraft(m, (SchematizedClipsDraft)resource.getData());
               }
            }
         } else {
            // Kind 2 applies loaded data, and for empty or loading states it clears draftState
            // unless the session's config flag is on.
            Resource2 resource = (Resource2)value;
            Preconditions.checkIndex(resource, 0);
            ClipsSharingDraftViewModel m = (ClipsSharingDraftViewModel)this.target;
            if (resource instanceof LoadingWithState) {
               ClipsSharingDraftViewModel.applyDraft(m, (SchematizedClipsDraft)resource.getData());
            } else if ((resource instanceof EmptyState6 || resource instanceof LoadingState17)
                  && !CollectionUtils4.isEnabled(CollectionUtils4.configFor(m.userSession, false), 36325755353780767L)) {
               m.draftState.postValue(null);
            }
         }
      }
      else {
         // Kind 1 switches on the resource status: 0 clears the current draft, 3 installs or
         // refreshes it, and any other status returns without changes.
         Resource2 resource = (Resource2)value;
         Preconditions.requireNonNull(resource);
         ClipsCreationDraftViewModel m = (ClipsCreationDraftViewModel)this.target;
         SchematizedClipsDraft old = m.currentDraft;
         int code = resource.status;
         if (code != 0) {
            if (code != 3) {
               return;
            }
            SchematizedClipsDraft draft = (SchematizedClipsDraft)resource.getData();
            String newClip = draft.clipsSessionId;
            String oldClip = old != null ? old.clipsSessionId : null;
            // For example, an old id of null and a new id "a" differ, so the draft replaces
            // currentDraft and is published as a DraftUpdate; an equal id instead refreshes the
            // draft session and launches an update coroutine on the view model's scope.
            if (!Preconditions.areEqual(newClip, oldClip)) {
               m.currentDraft = draft;
               LiveValue liveData = m.draftUpdates;
               DraftUpdate du = new DraftUpdate();
               du.draft = draft;
               // The volatile write comes before setValue, so under the Java memory model the
               // draft stored in du is visible to any thread that reads the volatile.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               liveData.setValue(du);
            } else {
               DraftRefresher.refresh(m.draftSession);
               ContextScope scope = CoroutineRunner.scopeOf((AttachmentState2)m.scopeContext.getValue());
               CollectionUtils4.launch(new HatchMultiSuspendLambda(draft, null, m, null, 0), scope);
            }
            // The sink receives the new session id on both branches, whether the draft was
            // replaced or refreshed.
            m.draftIdSink.onDraftId(newClip);
         } else {
            m.currentDraft = null;
            // With no draft, noDraftState is set only when the draft list currently reports true,
            // and it is boxed with the default flag.
            if (Preconditions.isTrue(m.draftList.current())) {
               LiveValue liveData = m.noDraftState;
               Boolean b = CollectionUtils4.defaultFlag();
               ValueBox box = new ValueBox(b);
               liveData.setValue(box);
            }
         }
      }
   }
}
