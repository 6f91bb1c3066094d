/*
 * Runs the bodies of many small coroutine jobs behind one two-argument suspend function, and a
 * case index fixed at construction picks which body invokeSuspend executes. Values captured when a
 * job is built sit in four untyped slots. Each launch goes through invoke, which builds a fresh
 * instance with create (copying the slots and adding the incoming argument) and then starts
 * invokeSuspend with Unit. Each body is a resumable state machine: resumeLabel records which
 * suspending call is pending, the slots keep what must survive the pause, and shared labelled
 * exits at the end of invokeSuspend finish flow collection, state writes and result returns. A
 * static helper cancels media work when a store's account or generation no longer matches.
 */
package app.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.feed.util.NetworkImageSaveUtil;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.basel.videotrim.trimmingscreen.TrimmingPlaybackPositionSyncEffectKt;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.zero.productflows.prefetching.OptinPrefetcher;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.flytrap.attachment.model.BugReportAttachment;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaType;
import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;
import com.meta.hatch.maps.whatsapp.HatchPlaceWhatsAppAction;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.ConversationRestoreAnchor;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

// Several suspend lambdas merged into one class; caseIndex selects the body that runs.
public final class ActionJob extends SuspendLambda2 implements SuspendFunction2 {
   /**
    * Set to 0 for a fresh run. A body sets it to 1, 2 or 3 just before a call that may return
    * COROUTINE_SUSPENDED. When the coroutine resumes, the body reads the label to skip the setup
    * it already did and takes the call's outcome from the result argument instead. A body that has
    * several suspension points uses a distinct label for each, so the label must be set before the
    * call, never after it.
    */
   public int resumeLabel;
   /**
    * Fixed by the constructor and never changed. It selects both the slot layout that create
    * copies and the branch invokeSuspend runs. Values 0 to 51 have their own branches; any other
    * value runs the last branch, and create passes 52 when it rebuilds a job of that kind.
    */
   public final int caseIndex;
   /**
    * Which slot holds what depends on caseIndex and on the constructor used. A body must cast each
    * slot to the type its own constructor call stored there. Bodies also reuse slots to keep
    * values across a suspension, and several of them null a slot before suspending once the
    * resumed call no longer needs it, so the reference is not held while waiting.
    */
   public Object savedValue1;
   public Object savedValue2;
   public Object savedValue3;
   public Object savedValue4;

   @NeverInline
   public ActionJob(Object first, Object second, Object third, Object fourth, Continue continuation, int index) {
      // Arity 2 matches the two-argument invoke this class implements.
      super(2, continuation);
      // Argument positions do not map to slots in order: first goes to slot 3, second to slot 1,
      // third to slot 2 and fourth to slot 4. The create branches that copy all four slots pass
      // (slot3, slot1, slot2, slot4), so every value lands back in the slot it came from.
      this.caseIndex = index;
      this.savedValue4 = fourth;
      this.savedValue3 = first;
      this.savedValue1 = second;
      this.savedValue2 = third;
   }

   // The trailing int only keeps this overload apart from the (Object, Object, Continue, int) one.
   public ActionJob(Object first, Object second, Continue continuation, int index, int overloadTag) {
      super(2, continuation);
      this.caseIndex = index;
      // Only slots 1 and 4 are filled. Case 23 reads its view model and URI from them. Case 51
      // also gets slot 2 from the incoming argument and uses it as its coroutine scope.
      this.savedValue4 = second;
      this.savedValue1 = first;
   }

   public ActionJob(ValueRef ref, ReactionCycleState state, Continue continuation) {
      super(2, continuation);
      // Fixed to case 9. The reference goes to slot 1 and the reaction state to slot 3. create
      // later puts the incoming argument in slot 2, which the body reads as the scope it launches
      // its two jobs on.
      this.caseIndex = 9;
      this.savedValue3 = state;
      this.savedValue1 = ref;
   }

   public ActionJob(Object first, Object second, Continue continuation, int index) {
      super(2, continuation);
      // Fills slots 1 and 2 only. In create, cases 18, 24, 39 and 42 then place the incoming
      // argument in slot 3, while case 47 works with these two slots alone and later uses slots 3
      // and 4 to keep its temp file and stream across the request.
      this.caseIndex = index;
      this.savedValue1 = first;
      this.savedValue2 = second;
   }

   public ActionJob(Object first, Object second, Object third, Continue continuation, int index) {
      super(2, continuation);
      this.caseIndex = index;
      // The second argument lands in slot 3 and the third in slot 2, so create passes (slot1,
      // slot3, slot2) to keep each value in place. Cases 0, 1, 2, 5, 6, 8, 16, 29 and 45 then set
      // slot 4 from the incoming argument. Cases 21 and 46 leave slot 4 empty and use it to carry
      // their target state across a suspension.
      this.savedValue3 = second;
      this.savedValue2 = third;
      this.savedValue1 = first;
   }

   public ActionJob(Object first, Object second, Continue continuation, Object third, int index) {
      super(2, continuation);
      this.caseIndex = index;
      // Here first goes to slot 4, second to slot 1 and third to slot 2, so create passes (slot4,
      // slot1, slot2). Cases 3, 33, 34, 35, 36 and 52 put the incoming argument in slot 3. Cases
      // 19, 28 and 37 leave slot 3 free and later use it to hold a value across their first
      // suspension.
      this.savedValue1 = second;
      this.savedValue2 = third;
      this.savedValue4 = first;
   }

   public ActionJob(PagerState pagerState, ValueRef firstRef, ValueRef secondRef, Continue continuation, PageSync sync, int caseIndex) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      // Case 15 stores the pager in slot 4 and the sync object in slot 3; every other index, which
      // in create is 31, does the reverse. The create branches for 15 and 31 read the pager and
      // sync back from the matching slots, and each body casts them in the same order. Swapping
      // these assignments would break the casts in one of the two bodies.
      if (caseIndex != 15) {
         this.savedValue4 = sync;
         this.savedValue3 = pagerState;
      } else {
         this.savedValue4 = pagerState;
         this.savedValue3 = sync;
      }

      this.savedValue1 = firstRef;
      this.savedValue2 = secondRef;
   }

   public ActionJob(HatchCredentialsRepository repository, Continue continuation) {
      super(2, continuation);
      // Fixed to case 50 with the credentials repository in slot 2. create places the incoming
      // argument in slot 1, and the body uses it as the scope for its two concurrent loads.
      this.caseIndex = 50;
      this.savedValue2 = repository;
   }

   /**
    * Throws CancellationException unless, under the store's lock, three conditions hold: the store
    * is still open, its account generation equals the given one, and its account source still
    * reports the same account object the store holds. The generation passed in is one read
    * earlier, as case 39 reads one under the same lock when it names the download file. A close or
    * an account switch in between therefore stops the work as a cancellation rather than letting
    * it finish against the new state. Holding the lock makes the three checks one consistent
    * reading.
    */
   public static final void fetchAccountGuard(HatchMediaStore store, long generation) {
      synchronized (store.lock) {
         if (store.closed || store.accountGeneration != generation || !Checks.areEqual(store.accountSource.currentAccount(), store.account)) {
            throw new CancellationException("Cloudflare image account changed");
         }
      }
   }

   /**
    * Builds the fresh instance each launch runs on, because invokeSuspend keeps per-run state in
    * fields and so cannot be shared between runs. Every branch copies this instance's captured
    * slots through a constructor that puts them back in the same positions. Where the body reads
    * it, the branch then stores the incoming argument in the slot that body expects. Adding a new
    * case means adding a branch here that matches the constructor and slots the new body reads.
    */
   @Override
   public final Continue create(Object value, Continue continuation) {
      ActionJob copy;
      switch (this.caseIndex) {
         case 0:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 0);
            // For case 0 the incoming argument occupies slot 4. The body passes it to the
            // receiver's callback first, and later overwrites the slot with the registered
            // receiver.
            copy.savedValue4 = value;
            return copy;
         case 1:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 1);
            copy.savedValue4 = value;
            return copy;
         case 2:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 2);
            copy.savedValue4 = value;
            return copy;
         case 3:
            copy = new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 3);
            copy.savedValue3 = value;
            return copy;
         case 4:
            // Branches that return the new instance directly drop the incoming argument; their
            // bodies read only captured slots.
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 4);
         case 5:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 5);
            copy.savedValue4 = value;
            return copy;
         case 6:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 6);
            copy.savedValue4 = value;
            return copy;
         case 7:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 7);
         case 8:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 8);
            copy.savedValue4 = value;
            return copy;
         case 9:
            // Casts restore the typed case 9 constructor. The incoming argument goes to slot 2,
            // where the body expects its scope.
            copy = new ActionJob((ValueRef) this.savedValue1, (ReactionCycleState) this.savedValue3, continuation);
            copy.savedValue2 = value;
            return copy;
         case 10:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 10);
         case 11:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 11);
         case 12:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 12);
         case 13:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 13);
         case 14:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 14);
         case 15:
            // Case 15 keeps the pager in slot 4 and the sync in slot 3, matching the branch in the
            // pager constructor that swaps them for index 15.
            return new ActionJob((PagerState) this.savedValue4, (ValueRef) this.savedValue1, (ValueRef) this.savedValue2, continuation, (PageSync) this.savedValue3, 15);
         case 16:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 16);
            copy.savedValue4 = value;
            return copy;
         case 17:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 17);
         case 18:
            copy = new ActionJob(this.savedValue1, this.savedValue2, continuation, 18);
            copy.savedValue3 = value;
            return copy;
         case 19:
            return new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 19);
         case 20:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 20);
         case 21:
            return new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 21);
         case 22:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 22);
         case 23:
            // 42 is only the overload tag that selects the two-slot constructor; the case index is
            // 23.
            return new ActionJob(this.savedValue1, this.savedValue4, continuation, 23, 42);
         case 24:
            copy = new ActionJob(this.savedValue1, this.savedValue2, continuation, 24);
            copy.savedValue3 = value;
            return copy;
         case 25:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 25);
         case 26:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 26);
         case 27:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 27);
         case 28:
            return new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 28);
         case 29:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 29);
            copy.savedValue4 = value;
            return copy;
         case 30:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 30);
         case 31:
            // For case 31 the pager sits in slot 3 and the sync in slot 4, the layout the pager
            // constructor uses for every index other than 15.
            return new ActionJob((PagerState) this.savedValue3, (ValueRef) this.savedValue1, (ValueRef) this.savedValue2, continuation, (PageSync) this.savedValue4, 31);
         case 32:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 32);
         case 33:
            copy = new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 33);
            copy.savedValue3 = value;
            return copy;
         case 34:
            copy = new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 34);
            copy.savedValue3 = value;
            return copy;
         case 35:
            copy = new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 35);
            copy.savedValue3 = value;
            return copy;
         case 36:
            copy = new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 36);
            copy.savedValue3 = value;
            return copy;
         case 37:
            return new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 37);
         case 38:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 38);
         case 39:
            copy = new ActionJob(this.savedValue1, this.savedValue2, continuation, 39);
            copy.savedValue3 = value;
            return copy;
         case 40:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 40);
         case 41:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 41);
         case 42:
            copy = new ActionJob(this.savedValue1, this.savedValue2, continuation, 42);
            copy.savedValue3 = value;
            return copy;
         case 43:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 43);
         case 44:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 44);
         case 45:
            copy = new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 45);
            copy.savedValue4 = value;
            return copy;
         case 46:
            return new ActionJob(this.savedValue1, this.savedValue3, this.savedValue2, continuation, 46);
         case 47:
            return new ActionJob(this.savedValue1, this.savedValue2, continuation, 47);
         case 48:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 48);
         case 49:
            return new ActionJob(this.savedValue3, this.savedValue1, this.savedValue2, this.savedValue4, continuation, 49);
         case 50:
            // The incoming argument becomes slot 1, which case 50 reads as the scope for its async
            // loads.
            copy = new ActionJob((HatchCredentialsRepository) this.savedValue2, continuation);
            copy.savedValue1 = value;
            return copy;
         case 51:
            copy = new ActionJob(this.savedValue1, this.savedValue4, continuation, 51, 42);
            copy.savedValue2 = value;
            return copy;
         default:
            // Every index without its own branch is rebuilt as 52, which invokeSuspend also
            // handles in its last branch. The incoming argument goes to slot 3, the downstream
            // collector that body emits to.
            copy = new ActionJob(this.savedValue4, this.savedValue1, continuation, this.savedValue2, 52);
            copy.savedValue3 = value;
            return copy;
      }
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The two arguments reach Helpers.newInstance in reverse order, together with this instance
      // as the template. The fresh job it returns is then started with Unit, the value a first run
      // expects, and the body's result or COROUTINE_SUSPENDED is returned unchanged.
      return ((ActionJob) Helpers.newInstance(second, first, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object value = result;
         done: {
            resumeFinal: {
               Object signal;
               Object collected;
               checkCollected: {
                  FlowSource flow;
                  Collector collector;
                  collectFlow: {
                     MutableState targetState;
                     applyState: {
                        resumeState: {
                           SuspendSignals suspendedState;
                           checkStateResult: {
                              SuspendSignals suspendedResult;
                              returnResult: {
                                 Object suspendMarker;
                                 Object stepResult;
                                 Object flagState;
                                 MutableState flagHolder;
                                 boolean flag;
                                 FilteredFlow filteredFlow;
                                 Collector forwarder;
                                 switch (this.caseIndex) {
                                    // Registers a ChangeReceiver on the Context in slot 2 and
                                    // pushes the current state once. It then runs the suspend
                                    // block in slot 1 while the receiver stays registered, and the
                                    // block's result becomes this job's result. The receiver's
                                    // callback is built from the incoming argument and slot 3.
                                    // Whether the block returns, throws or is resumed with a
                                    // failure, the receiver is unregistered before the body
                                    // leaves.
                                    case 0: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       BroadcastReceiver receiver;
                                       receiverDone: {
                                          Throwable error;
                                          if (this.resumeLabel != 0) {
                                             // On resume the receiver comes from slot 4, where it
                                             // was stored before the block suspended.
                                             receiver = (BroadcastReceiver) this.savedValue4;
                                             try {
                                                ResultUtils.throwIfFailure(result);
                                                break receiverDone;
                                             } catch (Throwable caught) {
                                                error = caught;
                                             }
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             Object fourth = this.savedValue4;
                                             IntentFilter filter = ChangeReceiver.FILTER;
                                             Object third = this.savedValue3;
                                             ReceiverCallback callback = new ReceiverCallback(13, fourth, third);
                                             ChangeReceiver changeReceiver = new ChangeReceiver();
                                             receiver = changeReceiver;
                                             changeReceiver.callback = callback;
                                             // This volatile write sits after the receiver's
                                             // callback field is set and before registration.
                                             // Under the Java memory model that orders the field
                                             // write ahead of anything a thread reads after it.
                                             $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                             Context context = (Context) this.savedValue2;
                                             context.registerReceiver(receiver, ChangeReceiver.FILTER);
                                             try {
                                                // Runs after registration so that a first value is
                                                // delivered even if no broadcast ever arrives. If
                                                // this call or the block throws, the catch below
                                                // routes the error to the unregistering path.
                                                changeReceiver.notifyCurrent(context);
                                                Function1 block = (Function1) this.savedValue1;
                                                // The receiver replaces the incoming argument in
                                                // slot 4 before suspending, because a resumed call
                                                // has no other way to reach it in order to
                                                // unregister.
                                                this.savedValue4 = receiver;
                                                this.resumeLabel = 1;
                                                value = block.invoke(this);
                                                if (value == suspended) {
                                                   return suspended;
                                                }
                                                break receiverDone;
                                             } catch (Throwable caught) {
                                                error = caught;
                                             }
                                          }
                                          ((Context) this.savedValue2).unregisterReceiver(receiver);
                                          // Rethrown only after the receiver was unregistered on
                                          // the line above, so a failing block does not leave the
                                          // receiver registered.
                                          throw error;
                                       }
                                       ((Context) this.savedValue2).unregisterReceiver(receiver);
                                       return value;
                                    }
                                    // Runs one ItemTask per string in the list from slot 3, each
                                    // given slots 1 and 2 and launched with async on the scope in
                                    // slot 4, and waits for them all. The list of results is
                                    // converted by ResultLists.fromIterable. An empty list starts
                                    // no tasks and awaits an empty collection.
                                    case 1: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue4;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          List list = (List) this.savedValue3;
                                          Object second = this.savedValue2;
                                          Object first = this.savedValue1;
                                          AbstractCollection tasks = Lists.sized(list);
                                          for (String item : (List<String>) list) {
                                             ItemTask task = new ItemTask(first, second, item, null, 3);
                                             tasks.add(CoroutineLauncher.async(BaseContext.EMPTY, task, scope));
                                          }
                                          // The scope is cleared before suspending; the awaited
                                          // results arrive through result when the call resumes.
                                          this.savedValue4 = null;
                                          this.resumeLabel = 1;
                                          value = Deferreds.awaitAll(tasks, this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       return ResultLists.fromIterable((Iterable) value);
                                    }
                                    // Collects the updates flow of the StateOwner in slot 3 with
                                    // an IndexedCollector built from the incoming argument and
                                    // slots 1 and 2. Setup jumps to the shared collectFlow exit,
                                    // which sets the label and starts the collection. A resume
                                    // lands in resumeFinal and returns Unit.
                                    case 2: {
                                       Object fourth = this.savedValue4;
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          flow = ((StateOwner) this.savedValue3).updates;
                                          Object second = this.savedValue2;
                                          Object first = this.savedValue1;
                                          collector = new IndexedCollector(1, fourth, first, second);
                                          this.savedValue4 = null;
                                          break collectFlow;
                                       }
                                       break resumeFinal;
                                    }
                                    // Same fan-out shape as case 1 with another slot layout. It
                                    // builds one MappedTask per element of the list in slot 1,
                                    // paired with slots 4 and 2, and launches each with async on
                                    // the scope in slot 3, the incoming argument. The results are
                                    // collected into a list and then wrapped by
                                    // ResultWrappers.wrap.
                                    case 3: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue3;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          List list = (List) this.savedValue1;
                                          Object second = this.savedValue2;
                                          Object fourth = this.savedValue4;
                                          AbstractCollection tasks = Lists.sized(list);
                                          for (Object item : list) {
                                             MappedTask task = new MappedTask(item, fourth, null, second, 1);
                                             tasks.add(CoroutineLauncher.async(BaseContext.EMPTY, task, scope));
                                          }
                                          this.savedValue3 = null;
                                          this.resumeLabel = 1;
                                          value = Deferreds.awaitAll(tasks, this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       return ResultWrappers.wrap(ResultLists.fromIterable((Iterable) value));
                                    }
                                    // Observes slot 3 through a SnapshotReader as a snapshot flow
                                    // and filters it with FilteredFlow mode 2. Each value is
                                    // forwarded to a ForwardingCollector that holds all four
                                    // captured slots. The collection result goes to
                                    // checkCollected, which returns the marker if it suspended and
                                    // Unit otherwise.
                                    case 4:
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          Object third = this.savedValue3;
                                          SnapshotFlow snapshots = FlowBuilders.snapshotFlowOf(new SnapshotReader(third, 46));
                                          filteredFlow = new FilteredFlow(snapshots, 2);
                                          Object fourth = this.savedValue4;
                                          Object first = this.savedValue1;
                                          Object second = this.savedValue2;
                                          forwarder = new ForwardingCollector(1, first, third, fourth, second);
                                          this.resumeLabel = 1;
                                          collected = filteredFlow.collect(forwarder, this);
                                          break checkCollected;
                                       }
                                       break resumeFinal;
                                    // Turns a SnapshotReader over slot 2 into a flow with
                                    // StateHelpers.flowOf and collects it with an IndexedCollector
                                    // made from the incoming argument and slots 1 and 3. Slot 4 is
                                    // cleared because the collector already holds that value.
                                    case 5: {
                                       Object fourth = this.savedValue4;
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          Object second = this.savedValue2;
                                          MappedFlow snapshots = StateHelpers.flowOf(new SnapshotReader(second, 48));
                                          Object third = this.savedValue3;
                                          Object first = this.savedValue1;
                                          IndexedCollector indexed = new IndexedCollector(2, fourth, first, third);
                                          this.savedValue4 = null;
                                          this.resumeLabel = 1;
                                          collected = snapshots.collect(indexed, this);
                                          break checkCollected;
                                       }
                                       break resumeFinal;
                                    }
                                    // Snapshots slot 2 through a SnapshotReader, filters with
                                    // FilteredFlow mode 4, and sends each value to a
                                    // CallbackCollector built from slots 3 and 1 and the incoming
                                    // argument. A resume returns Unit through resumeFinal.
                                    case 6: {
                                       Object fourth = this.savedValue4;
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          Object second = this.savedValue2;
                                          SnapshotFlow snapshots = FlowBuilders.snapshotFlowOf(new SnapshotReader(second, 49));
                                          filteredFlow = new FilteredFlow(snapshots, 4);
                                          Object third = this.savedValue3;
                                          Object first = this.savedValue1;
                                          forwarder = new CallbackCollector(3, third, first, fourth);
                                          this.savedValue4 = null;
                                          this.resumeLabel = 1;
                                          collected = filteredFlow.collect(forwarder, this);
                                          break checkCollected;
                                       }
                                       break resumeFinal;
                                    }
                                    // Animates the bottom sheet in slot 4 into view. Afterwards
                                    // SheetEffects.reset runs with the states in slots 1 and 3 and
                                    // the reference in slot 2, whether the animation completes,
                                    // fails or is cancelled. The failure path resets before
                                    // rethrowing, so moving the reset into only one path would
                                    // leave those states unchanged on the other.
                                    case 7: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       sheetDone: {
                                          Throwable error;
                                          if (this.resumeLabel != 0) {
                                             try {
                                                ResultUtils.throwIfFailure(result);
                                                break sheetDone;
                                             } catch (Throwable caught) {
                                                error = caught;
                                             }
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             try {
                                                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.savedValue4;
                                                this.resumeLabel = 1;
                                                if (sheetState.animateIn(this) == suspended) {
                                                   return suspended;
                                                }
                                                break sheetDone;
                                             } catch (Throwable caught) {
                                                error = caught;
                                             }
                                          }
                                          MutableState firstState = (MutableState) this.savedValue1;
                                          ValueRef ref = (ValueRef) this.savedValue2;
                                          SheetEffects.reset(firstState, (MutableState) this.savedValue3, ref);
                                          throw error;
                                       }
                                       MutableState firstState = (MutableState) this.savedValue1;
                                       ValueRef ref = (ValueRef) this.savedValue2;
                                       SheetEffects.reset(firstState, (MutableState) this.savedValue3, ref);
                                       break done;
                                    }
                                    // Waits 150 milliseconds, then sets the flag in slot 3 to
                                    // true. It then starts two jobs on the scope in slot 4 without
                                    // waiting for them: a LaunchedBlock over slot 1, and one that
                                    // launchWith builds over slot 2. The scope is written back to
                                    // slot 4 before the delay so the resumed call can still launch
                                    // on it.
                                    case 8: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue4;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          this.savedValue4 = scope;
                                          this.resumeLabel = 1;
                                          if (Delays.delay(this, 150L) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       Helpers.setFlag((MutableState) this.savedValue3, true);
                                       Object first = this.savedValue1;
                                       LaunchedBlock block = new LaunchedBlock(first, null, 48);
                                       BaseContext context = BaseContext.EMPTY;
                                       CoroutineLauncher.fireAndForget(context, block, scope);
                                       LaunchedBlock.launchWith(this.savedValue2, context, scope, 49);
                                       break done;
                                    }
                                    // Starts a reaction cycle task for the state in slot 3, then a
                                    // follower task that receives that cycle job and the reference
                                    // in slot 1. The body joins the cycle job and, once it
                                    // completes, cancels the follower, so the follower runs only
                                    // while the cycle runs. The follower is kept in slot 4 across
                                    // the join, and the scope slot is cleared since nothing else
                                    // is launched.
                                    case 9: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue2;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       CancellableJob follower;
                                       if (this.resumeLabel != 0) {
                                          follower = (CancellableJob) this.savedValue4;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          ReactionCycleState reactionState = (ReactionCycleState) this.savedValue3;
                                          ReactionTask cycleTask = new ReactionTask(reactionState, null, 55);
                                          BaseContext context = BaseContext.EMPTY;
                                          AwaitableJob cycleJob = CoroutineLauncher.launch(context, cycleTask, scope);
                                          Object first = this.savedValue1;
                                          follower = CoroutineLauncher.launch(context, new ReactionTask(cycleJob, first, null, 56), scope);
                                          this.savedValue2 = null;
                                          this.savedValue4 = follower;
                                          this.resumeLabel = 1;
                                          if (cycleJob.join(this) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       follower.cancel(null);
                                       break done;
                                    }
                                    // Collects the flow in slot 4 with a GestureHandler built from
                                    // the start callback in slot 3, the end callback in slot 2 and
                                    // the Completion in slot 1. Returns true once collection ends,
                                    // on the first run and after a resume alike.
                                    case 10: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          FlowSource source = (FlowSource) this.savedValue4;
                                          Completion completion = (Completion) this.savedValue1;
                                          Function0 onStart = (Function0) this.savedValue3;
                                          Function0 onEnd = (Function0) this.savedValue2;
                                          GestureHandler handler = new GestureHandler(null, onStart, onEnd, completion);
                                          this.resumeLabel = 1;
                                          if (FlowOps.collectWith(this, handler, source) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       return true;
                                    }
                                    // Merges two staged flows, waits for the first value either
                                    // one produces, then clears the flag in slot 2. The first flow
                                    // combines a wrapped snapshot of a StateReader with a snapshot
                                    // of a ValueReader, both over slot 1, and gates the result
                                    // with a ToggleStep. The second watches the function in slot 4
                                    // through a ConditionStep. The label is set before the flows
                                    // are built because awaitFirst is the only call that can
                                    // suspend.
                                    case 11: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          FlowSource[] flows = new FlowSource[2];
                                          Object first = this.savedValue1;
                                          WrappedFlow wrapped = FlowWrappers.wrap(FlowBuilders.snapshotFlowOf(new StateReader(first, 320)), 12);
                                          SnapshotFlow snapshots = FlowBuilders.snapshotFlowOf(new ValueReader(first, 7));
                                          SnapshotFlow providedFlow = FlowBuilders.snapshotFlowOf((Function0) this.savedValue4);
                                          // The function in slot 3 is invoked once here. The
                                          // toggle receives this boolean, so later changes behind
                                          // that function do not reach it.
                                          boolean enabled = BoolHelpers.invokeBoolean((Function0) this.savedValue3);
                                          this.resumeLabel = 1;
                                          FlowStep step = new FlowStep(wrapped, 7);
                                          LaunchedBlock emptyBlock = new LaunchedBlock(68, null);
                                          CombinedStep combined = new CombinedStep(emptyBlock, step, 7);
                                          ChainedFlow chained = FlowCombiner.combine(new InitialStep(0, null), combined, snapshots);
                                          ToggleStep toggle = new ToggleStep(null, enabled);
                                          ChainedFlow toggled = new ChainedFlow(1, toggle, null, chained);
                                          FlowStage stage = new FlowStage(toggled, 15);
                                          flows[0] = new FlowStage(stage, 17);
                                          ConditionStep condition = ConditionStep.create(null, 20);
                                          CombinedStep providedStep = new CombinedStep(condition, providedFlow, 10);
                                          FlowStage providedStage = new FlowStage(providedStep, 16);
                                          flows[1] = new FlowStage(providedStage, 18);
                                          Object firstValue = FlowOps.awaitFirst(this, FlowArrays.merge(flows));
                                          // Any value other than the marker is replaced by Unit
                                          // before the comparison, so only a real suspension
                                          // returns here and the first value itself is discarded.
                                          if ((firstValue != suspended ? Unit.INSTANCE : firstValue) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       flagState = this.savedValue2;
                                       StateHelpers.clearFlag(flagState);
                                       break done;
                                    }
                                    // Gets the lifecycle of the owner in slot 3 and hands
                                    // LifecycleRepeat.repeatOnState a SuspendBlock built from
                                    // slots 1, 4 and 2, tied to the STARTED stage. The outcome
                                    // passes through checkCollected like a flow collection.
                                    case 12:
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          LifecycleRef lifecycle = ((LifecycleOwnerRef) this.savedValue3).getLifecycle();
                                          LifecycleStage stage = LifecycleStage.STARTED;
                                          Object fourth = this.savedValue4;
                                          Object second = this.savedValue2;
                                          Object first = this.savedValue1;
                                          SuspendBlock block = new SuspendBlock(first, fourth, second, null, 2);
                                          this.resumeLabel = 1;
                                          collected = LifecycleRepeat.repeatOnState(stage, lifecycle, this, block);
                                          break checkCollected;
                                       }
                                       break resumeFinal;
                                    // Resolves a target from the state in slot 2 and the source in
                                    // slot 1 with GlimmerViewerScreenKt.resolveTarget. A non-null
                                    // result is written into the state holder in slot 4, and a
                                    // null one leaves it unchanged. In both cases the flag in slot
                                    // 3 is then set to false.
                                    case 13: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          GlimmerState glimmerState = (GlimmerState) this.savedValue2;
                                          GlimmerSource source = (GlimmerSource) this.savedValue1;
                                          this.resumeLabel = 1;
                                          value = GlimmerViewerScreenKt.resolveTarget(glimmerState, source, this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       if (value != null) {
                                          Support.setStateValue(this.savedValue4, value);
                                       }
                                       flagHolder = (MutableState) this.savedValue3;
                                       flag = false;
                                       Helpers.setFlag(flagHolder, flag);
                                       break done;
                                    }
                                    // Launches a link for the action in slot 2, with the module in
                                    // slot 1, the session in slot 3 and the handler's activity. A
                                    // CancellationException is always rethrown without logging. A
                                    // plain success ends the job. A FailureResult, or any other
                                    // exception (which is first reported through ErrorLog), leads
                                    // on to the fallback check below.
                                    case 14: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       linkFinished: {
                                          Exception error;
                                          linkFailed: {
                                             CancellationException cancellation;
                                             if (this.resumeLabel != 0) {
                                                try {
                                                   ResultUtils.throwIfFailure(result);
                                                } catch (CancellationException caught) {
                                                   cancellation = caught;
                                                   throw cancellation;
                                                } catch (Exception caught) {
                                                   error = caught;
                                                   break linkFailed;
                                                }
                                             } else {
                                                ResultUtils.throwIfFailure(result);
                                                try {
                                                   String tag = StringLookup.get(506);
                                                   LinkAction action = (LinkAction) this.savedValue2;
                                                   // The action's url is the only launch parameter,
                                                   // under the key "url".
                                                   HashMap params = Maps.hashMapOf(Pairs.of("url",
                                                           action.url));
                                                   LinkHandler handler = (LinkHandler) this.savedValue4;
                                                   FragmentActivity activity = handler.activity;
                                                   UserSession session = (UserSession) this.savedValue3;
                                                   LinkConfig config = LinkHandler.CONFIG;
                                                   ModuleRef module = (ModuleRef) this.savedValue1;
                                                   // The completion callback gets the module, the
                                                   // action and the handler, so the launcher can report
                                                   // back outside this coroutine.
                                                   CompletionCallback callback = new CompletionCallback(11, module, action, handler);
                                                   this.resumeLabel = 1;
                                                   value = LinkLauncher.launch(activity, module, config, session, tag, params,
                                                           this, callback);
                                                   if (value == suspended) {
                                                      return suspended;
                                                   }
                                                } catch (CancellationException caught) {
                                                   cancellation = caught;
                                                   throw cancellation;
                                                } catch (Exception caught) {
                                                   error = caught;
                                                   break linkFailed;
                                                }
                                             }
                                             try {
                                                // A FailureResult skips error reporting and goes
                                                // straight to the fallback; any other value ends the
                                                // job with no fallback.
                                                if (value instanceof FailureResult) {
                                                   break linkFinished;
                                                }
                                                break done;
                                             } catch (CancellationException caught) {
                                                cancellation = caught;
                                                throw cancellation;
                                             } catch (Exception caught) {
                                                error = caught;
                                             }
                                          }
                                          // Only exceptions reach this report. After it, control
                                          // continues into the fallback section, as it does for a
                                          // FailureResult.
                                          ErrorLog.report(StringLookup.get(506), error);
                                       }
                                       LinkAction action = (LinkAction) this.savedValue2;
                                       // The fallback runs only when the action has one and it is
                                       // enabled. A RuntimeException from it is reported and
                                       // swallowed, so a failing fallback does not fail the job.
                                       if (action.hasFallback() && action.isFallbackEnabled()) {
                                          try {
                                             action.fallback.invoke();
                                          } catch (RuntimeException caught) {
                                             ErrorLog.report(StringLookup.get(506), caught);
                                          }
                                       }
                                       break done;
                                    }
                                    // Reads page values through a PageReader over the pager,
                                    // reference and sync, removes consecutive repeats with
                                    // FlowDistinct.distinct, and collects into a ValueCollector
                                    // made from slot 2. The collection itself starts at the shared
                                    // collectFlow exit.
                                    case 15:
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          PagerState pagerState = (PagerState) this.savedValue4;
                                          PageSync sync = (PageSync) this.savedValue3;
                                          ValueRef ref = (ValueRef) this.savedValue1;
                                          flow = FlowDistinct.distinct(StateHelpers.flowOf(new PageReader(pagerState, ref, sync, 21)));
                                          collector = ValueCollector.create(this.savedValue2, 34);
                                          break collectFlow;
                                       }
                                       break resumeFinal;
                                    // Reacts to the lifecycle event passed in as the argument. A
                                    // ResumedEvent stores the pager's current page in the
                                    // IntHolder in slot 1. A PausedEvent waits for a delay and
                                    // then compares the settled page with the stored one. Example:
                                    // resumed on page 2 and settled on page 3 after the pause
                                    // delay means perform(26) runs on the Feedback in slot 2;
                                    // settled back on page 2 means nothing happens. Any other
                                    // event is ignored.
                                    case 16: {
                                       Object event = this.savedValue4;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          if (event instanceof ResumedEvent) {
                                             ((IntHolder) this.savedValue1).value = ((TabState) this.savedValue3).pager.currentPage();
                                             break done;
                                          }
                                          if (!(event instanceof PausedEvent)) {
                                             break done;
                                          }
                                          DelayDuration duration = Numbers.durationOf(129);
                                          // The event is no longer needed after the delay, so slot
                                          // 4 is released before suspending.
                                          this.savedValue4 = null;
                                          this.resumeLabel = 1;
                                          if (DelayOps.delay(duration, this) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       if (((TabState) this.savedValue3).pager.settledPage() != ((IntHolder) this.savedValue1).value) {
                                          ((Feedback) this.savedValue2).perform(26);
                                       }
                                       break done;
                                    }
                                    // Collects the flow in slot 4 with an IndexedCollector made
                                    // from slots 1, 2 and 3, and finishes through checkCollected.
                                    case 17:
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          FlowSource source = (FlowSource) this.savedValue4;
                                          Object first = this.savedValue1;
                                          Object second = this.savedValue2;
                                          Object third = this.savedValue3;
                                          IndexedCollector indexed = new IndexedCollector(4, first, second, third);
                                          this.resumeLabel = 1;
                                          collected = source.collect(indexed, this);
                                          break checkCollected;
                                       }
                                       break resumeFinal;
                                    // Sets the flag in slot 3 to the outcome of loading the item
                                    // in slot 1. An item that is not a LoadableItem, or is null,
                                    // clears the flag immediately. Otherwise a LoadTask with slot
                                    // 2 runs on a pooled dispatcher, and the flag becomes true
                                    // only when the task's value counts as true.
                                    case 18: {
                                       flagHolder = (MutableState) this.savedValue3;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       flag = false;
                                       if (label != 0) {
                                          flagHolder = (MutableState) this.savedValue4;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          ContentItem item = (ContentItem) this.savedValue1;
                                          if (!(item instanceof LoadableItem) || item == null) {
                                             Helpers.setFlag(flagHolder, flag);
                                             break done;
                                          }
                                          Object second = this.savedValue2;
                                          DispatcherRef dispatcher = DispatcherPool.INSTANCE.dispatcherFor(1138027301);
                                          LoadTask task = new LoadTask(item, second, null, 26);
                                          this.savedValue3 = null;
                                          // The flag holder moves from slot 3 to slot 4 before
                                          // suspending; on resume it is read back from slot 4, the
                                          // slot the code above it uses.
                                          this.savedValue4 = flagHolder;
                                          this.resumeLabel = 1;
                                          value = CoroutineLauncher.withContext(this, dispatcher, task);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       if (Helpers.isTrue(value)) {
                                          flag = true;
                                       }
                                       Helpers.setFlag(flagHolder, flag);
                                       break done;
                                    }
                                    // Saves an image for the saver in slot 4. The save uses the
                                    // saver's session, the URL in slot 2 and the fallback URL in
                                    // slot 1. The saver is stashed in slot 3 across that save.
                                    // After it, ImageSaver.report receives the SaveResult under
                                    // label 2, and a resume at label 2 ends through resumeFinal.
                                    case 19: {
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       ImageSaver saver;
                                       if (label != 0) {
                                          if (label != 1) {
                                             break resumeFinal;
                                          }
                                          saver = (ImageSaver) this.savedValue3;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          saver = (ImageSaver) this.savedValue4;
                                          NetworkImageSaveUtil util = NetworkImageSaveUtil.INSTANCE;
                                          UserSession session = saver.session;
                                          ImageUrl imageUrl = (ImageUrl) this.savedValue2;
                                          ImageUrl fallbackUrl = (ImageUrl) this.savedValue1;
                                          this.savedValue3 = saver;
                                          this.resumeLabel = 1;
                                          value = util.save(session, imageUrl, fallbackUrl, ImageStrings.get(289), this);
                                          if (value == signal) {
                                             return signal;
                                          }
                                       }
                                       SaveResult saveResult = (SaveResult) value;
                                       this.savedValue3 = null;
                                       this.resumeLabel = 2;
                                       // The saver slot is cleared before this second suspension
                                       // because the report call already has the saver.
                                       collected = ImageSaver.report(saver, saveResult, this);
                                       break checkCollected;
                                    }
                                    // Waits until a snapshot of the sheet in slot 2 and the
                                    // reference in slot 1 meets a condition. It then clears the
                                    // flag in slot 4 and animates the sheet out, and finally
                                    // clears the flag in slot 3. Label 1 resumes before the slot 4
                                    // clear. Label 2 resumes after the animation and only clears
                                    // slot 3.
                                    case 20: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       sheetClosed: {
                                          if (label != 0) {
                                             if (label != 1) {
                                                ResultUtils.throwIfFailure(result);
                                                break sheetClosed;
                                             }
                                             ResultUtils.throwIfFailure(result);
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             ModalBottomSheetState sheetState = (ModalBottomSheetState) this.savedValue2;
                                             ValueRef ref = (ValueRef) this.savedValue1;
                                             SnapshotFlow snapshots = FlowBuilders.snapshotFlowOf(new SheetReader(ref, sheetState, 143));
                                             ConditionStep condition = ConditionStep.create(null, 33);
                                             this.resumeLabel = 1;
                                             if (FlowOps.awaitMatching(this, condition, snapshots) == suspended) {
                                                return suspended;
                                             }
                                          }
                                          StateHelpers.clearFlag(this.savedValue4);
                                          ModalBottomSheetState sheetState = (ModalBottomSheetState) this.savedValue2;
                                          this.resumeLabel = 2;
                                          if (sheetState.animateOut(this) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       flagState = this.savedValue3;
                                       StateHelpers.clearFlag(flagState);
                                       break done;
                                    }
                                    // Reads the current value from slot 3; a null value ends the
                                    // job without touching anything. Otherwise a LoadTask with
                                    // slot 1 and that value runs on a pooled dispatcher, and the
                                    // result is written into the state in slot 2. That state is
                                    // parked in slot 4 so the shared resumeState exit can find it
                                    // when the load suspends.
                                    case 21:
                                       suspendedState = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          Object current = Support.readValue(this.savedValue3);
                                          if (current != null) {
                                             targetState = (MutableState) this.savedValue2;
                                             DispatcherRef dispatcher = DispatcherPool.INSTANCE.dispatcherFor(1849181191);
                                             Object first = this.savedValue1;
                                             LoadTask task = new LoadTask(first, current, null, 35);
                                             this.savedValue4 = targetState;
                                             this.resumeLabel = 1;
                                             value = CoroutineLauncher.withContext(this, dispatcher, task);
                                             break checkStateResult;
                                          }
                                          break done;
                                       }
                                       break resumeState;
                                    // Syncs the trimming playback position for the controller in
                                    // slot 4. It gives a StateReader over slot 2 and two
                                    // PositionCallbacks, over slots 1 and 3, to
                                    // TrimmingPlaybackPositionSyncEffectKt, and passes the outcome
                                    // to checkCollected.
                                    case 22:
                                       signal = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          TrimController controller = (TrimController) this.savedValue4;
                                          Object second = this.savedValue2;
                                          StateReader reader = new StateReader(second, 720);
                                          Object first = this.savedValue1;
                                          PositionCallback firstCallback = new PositionCallback(first, 48);
                                          Object third = this.savedValue3;
                                          PositionCallback secondCallback = new PositionCallback(third, 49);
                                          this.resumeLabel = 1;
                                          collected = TrimmingPlaybackPositionSyncEffectKt.syncPlaybackPosition(this, reader, firstCallback,
                                                  secondCallback, controller);
                                          break checkCollected;
                                       }
                                       break resumeFinal;
                                    // Turns the URI in slot 1 into a bug report attachment for the
                                    // composer view model in slot 4. The result is a triple of the
                                    // attachment, its list item, and either its file path or the
                                    // output of processMedia when the file needs processing. A
                                    // resume reads the attachment and item back from slots 2 and
                                    // 3, where they were stored before processing suspended.
                                    case 23: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       Object items;
                                       Object attachmentResult;
                                       if (this.resumeLabel != 0) {
                                          items = this.savedValue3;
                                          attachmentResult = this.savedValue2;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) this.savedValue4;
                                          android.net.Uri uri = (android.net.Uri) this.savedValue1;
                                          Context context = model.requireContext();
                                          // The current attachment count is read before writing
                                          // and passed to the writer along with the stream and
                                          // MIME type.
                                          int count = ((ComposerState) ComposeBugReportComposerViewModel.stateOf(model).state
                                                  .getValue()).attachments.size();
                                          BugReportAttachmentMediaSource source = BugReportAttachmentMediaSource.CAMERA_ROLL;
                                          String mimeType;
                                          InputStream stream;
                                          // A file URI is read directly from its path, with the
                                          // MIME type derived from that path; a URI without a path
                                          // is rejected. Every other URI goes through the
                                          // ContentResolver, which supplies both the type and the
                                          // stream.
                                          if (Utilities.hasScheme(uri, "file")) {
                                             String path = uri.getPath();
                                             if (path == null) {
                                                throw new InvalidInputException("Could not get path from file URI");
                                             }
                                             mimeType = MimeTypes.fromPath(path);
                                             FileInputStream fileStream = new FileInputStream(path);
                                             stream = new BufferedInputStream(fileStream);
                                          } else {
                                             ContentResolver contentResolver = context.getContentResolver();
                                             mimeType = contentResolver.getType(uri);
                                             stream = contentResolver.openInputStream(uri);
                                             if (stream == null) {
                                                throw Helpers.newException("Could not open input stream for URI");
                                             }
                                          }
                                          BugReportAttachment attachment;
                                          try {
                                             // The stream is already open here, so the MIME check
                                             // sits inside the try, where a failure still reaches
                                             // the close in the catch.
                                             if (mimeType == null) {
                                                throw new InvalidInputException("Could not determine MIME type of external file");
                                             }
                                             // The writer returns a pair of the written File and
                                             // its media type, used to build a camera-roll
                                             // attachment with the file's canonical path.
                                             PairValue written = ((AttachmentWriter) model.writer.getValue())
                                                     .write(stream, mimeType, count);
                                             File file = (File) written.first;
                                             BugReportAttachmentMediaType type = (BugReportAttachmentMediaType) written.second;
                                             AttachmentField[] fields = BugReportAttachment.FIELDS;
                                             String canonicalPath = file.getCanonicalPath();
                                             Checks.requireNonNullValue(canonicalPath);
                                             attachment = Utilities.newAttachment(source, type, canonicalPath,
                                                     "CAMERA_ROLL", true);
                                             attachmentResult = attachment;
                                          } catch (Throwable error) {
                                             try {
                                                // Any failure while writing is rethrown after the
                                                // stream is closed together with that error.
                                                throw error;
                                             } finally {
                                                Closeables.closeFinally(stream, error);
                                             }
                                          }
                                          // Success path: the stream is closed as soon as the file
                                          // is written, before any suspension.
                                          stream.close();
                                          items = AttachmentMapper.toItem(attachment);
                                          String filePath = attachment.filePath;
                                          value = filePath;
                                          // Only files that need processing suspend. Their
                                          // attachment and item are saved in slots 2 and 3 first,
                                          // and the attachment count is read again, since writing
                                          // may have changed the composer state.
                                          if (MediaChecks.needsProcessing(filePath)) {
                                             int size = ((ComposerState) ComposeBugReportComposerViewModel.stateOf(model).state
                                                     .getValue()).attachments.size();
                                             this.savedValue2 = attachmentResult;
                                             this.savedValue3 = items;
                                             this.resumeLabel = 1;
                                             value = ComposeBugReportComposerViewModel.processMedia(model, filePath,
                                                     this, size);
                                             if (value == suspended) {
                                                return suspended;
                                             }
                                          }
                                       }
                                       return new ValueTriple(attachmentResult, items, value);
                                    }
                                    // Starts one ProviderTask per provider in the registry set,
                                    // each given slots 1 and 2 and the provider's simple class
                                    // name, launched with async on the scope in slot 3. Once all
                                    // finish, their maps are merged into one HashMap, which is
                                    // returned. A null result is skipped. When two results share a
                                    // key, the one merged later wins. Example: [{a=1}, null, {a=2,
                                    // b=3}] merges to {a=2, b=3}.
                                    case 24: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue3;
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       java.util.Map map;
                                       if (this.resumeLabel != 0) {
                                          map = (java.util.Map) this.savedValue4;
                                          suspendMarker = map;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          java.util.Set providers = Registry.setFor(765);
                                          Object first = this.savedValue1;
                                          Object second = this.savedValue2;
                                          AbstractCollection tasks = Lists.sized(providers);
                                          for (Object provider : providers) {
                                             String simpleName = provider.getClass().getSimpleName();
                                             ProviderTask task = new ProviderTask(provider, first, second, simpleName, null, 6);
                                             tasks.add(CoroutineLauncher.async(BaseContext.EMPTY, task, scope));
                                          }
                                          map = Helpers.newHashMap();
                                          this.savedValue3 = null;
                                          // The empty map is created and stored in slot 4 before
                                          // suspending, so the resumed call merges into the same
                                          // instance.
                                          this.savedValue4 = map;
                                          this.resumeLabel = 1;
                                          value = Deferreds.awaitAll(tasks, this);
                                          if (value == suspendMarker) {
                                             return suspendMarker;
                                          }
                                          // After this the marker variable holds the map, which is
                                          // what the body returns after merging.
                                          suspendMarker = map;
                                       }
                                       for (java.util.Map part : (List<java.util.Map>) value) {
                                          if (part != null) {
                                             map.putAll(part);
                                          }
                                       }
                                       return suspendMarker;
                                    }
                                    // Records the name of the source in slot 4, with the config's
                                    // extra value from slot 1, on the tracker in slot 2. It then
                                    // runs a TrackerTask in ScopeRunner, and returnResult passes
                                    // that task's result back. On resume the awaited result is
                                    // itself the job's result.
                                    case 25:
                                       suspendedResult = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          SessionTracker tracker = (SessionTracker) this.savedValue2;
                                          NamedSource source = (NamedSource) this.savedValue4;
                                          String name = source.getName();
                                          TrackerConfig config = (TrackerConfig) this.savedValue1;
                                          tracker.record(name, config.extra);
                                          Object third = this.savedValue3;
                                          TrackerTask task = new TrackerTask(13, config, third, source);
                                          this.resumeLabel = 1;
                                          signal = ScopeRunner.run(this, BaseContext.EMPTY, task);
                                          break returnResult;
                                       }
                                       ResultUtils.throwIfFailure(result);
                                       return result;
                                    // Loads lists on a dispatcher taken from the loader in slot 4.
                                    // The LoadListTask gets the position in slot 3 and the lists
                                    // in slots 1 and 2. After setup the shared check returns the
                                    // marker or finishes with Unit.
                                    case 26:
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          ListLoader loader = (ListLoader) this.savedValue4;
                                          DispatcherRef dispatcher = loader.dispatchers.dispatcherFor(935297209);
                                          Integer position = (Integer) this.savedValue3;
                                          List firstList = (List) this.savedValue1;
                                          List secondList = (List) this.savedValue2;
                                          LoadListTask task = new LoadListTask(loader, position, firstList, secondList, null);
                                          this.resumeLabel = 1;
                                          stepResult = CoroutineLauncher.withContext(this, dispatcher, task);
                                          break;
                                       }
                                       break resumeFinal;
                                    // Filters by the text in slot 2. Empty text sets the state in
                                    // slot 3 to the empty value without filtering. Non-empty text
                                    // sets the flag in slot 1, yields once, then calls filter on
                                    // slot 4. The text is read again after the yield, so filter
                                    // sees the latest value rather than the one checked. The flag
                                    // in slot 1 is reset on both paths.
                                    case 27: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                          ((Filterable) this.savedValue4).filter((String) Support.readValue(this.savedValue2));
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          if (((String) Support.readValue(this.savedValue2)).length() <= 0) {
                                             ((MutableState) this.savedValue3).setValue(EmptyValues.EMPTY);
                                          } else {
                                             Helpers.setFlag((MutableState) this.savedValue1, true);
                                             this.resumeLabel = 1;
                                             if (Delays.yieldNow(this) == suspended) {
                                                return suspended;
                                             }
                                             ((Filterable) this.savedValue4).filter((String) Support.readValue(this.savedValue2));
                                          }
                                       }
                                       StateHelpers.resetFlag(this.savedValue1);
                                       break done;
                                    }
                                    // Applies the draft in slot 1 through the repository in slot
                                    // 4. The success boolean is then posted to the presenter's
                                    // activity with runOnUiThread, since the resumed coroutine may
                                    // not be on the UI thread. The callback is kept in slot 3
                                    // across the suspension, and it supplies the presenter and
                                    // position.
                                    case 28: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       DraftCallback callback;
                                       if (this.resumeLabel != 0) {
                                          callback = (DraftCallback) this.savedValue3;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          callback = (DraftCallback) this.savedValue2;
                                          ClipsDraftRepository repository = (ClipsDraftRepository) this.savedValue4;
                                          DraftRef draft = (DraftRef) this.savedValue1;
                                          this.savedValue3 = callback;
                                          this.resumeLabel = 1;
                                          value = ClipsDraftRepository.applyDraft(repository, draft, this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       boolean succeeded = Helpers.isTrue(value);
                                       DraftPresenter presenter = callback.presenter;
                                       Activity activity = presenter.activity;
                                       Integer position = callback.position;
                                       activity.runOnUiThread(new DraftResultRunnable(presenter, position, succeeded));
                                       break done;
                                    }
                                    // Launches a SheetTask with slots 2 and 3 on the scope in slot
                                    // 4. It then waits for a VisibilityReader over slot 2 to
                                    // report shown, and after that to report hidden, before
                                    // clearing the flag in slot 1. The two waits use labels 1 and
                                    // 2 so a resume skips the relaunch.
                                    case 29: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue4;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       sheetHidden: {
                                          if (label != 0) {
                                             if (label != 1) {
                                                ResultUtils.throwIfFailure(result);
                                                break sheetHidden;
                                             }
                                             ResultUtils.throwIfFailure(result);
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             Object second = this.savedValue2;
                                             Object third = this.savedValue3;
                                             Helpers.launchIn(new SheetTask(second, third, null, 22), scope);
                                             SnapshotFlow shownFlow = FlowBuilders.snapshotFlowOf(new VisibilityReader(second, 46));
                                             ConditionStep condition = ConditionStep.create(null, 39);
                                             this.savedValue4 = null;
                                             this.resumeLabel = 1;
                                             if (FlowOps.awaitMatching(this, condition, shownFlow) == suspended) {
                                                return suspended;
                                             }
                                          }
                                          Object second = this.savedValue2;
                                          SnapshotFlow hiddenFlow = FlowBuilders.snapshotFlowOf(new VisibilityReader(second, 47));
                                          ConditionStep condition = ConditionStep.create(null, 40);
                                          this.savedValue4 = null;
                                          this.resumeLabel = 2;
                                          if (FlowOps.awaitMatching(this, condition, hiddenFlow) == suspended) {
                                             return suspended;
                                          }
                                       }
                                       StateHelpers.clearFlag(this.savedValue1);
                                       break done;
                                    }
                                    // Collects the flow that UiSupport.flowFor returns for slot 4
                                    // with an IndexedCollector made from slots 1, 2 and 3. The
                                    // switch's break leads to the shared marker check.
                                    case 30:
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          StateFlowRef states = UiSupport.flowFor(this.savedValue4, 54);
                                          Object third = this.savedValue3;
                                          Object second = this.savedValue2;
                                          Object first = this.savedValue1;
                                          IndexedCollector indexed = new IndexedCollector(5, first, second, third);
                                          this.resumeLabel = 1;
                                          stepResult = states.collect(indexed, this);
                                          break;
                                       }
                                       break resumeFinal;
                                    // Like case 15 but without removing repeats: a snapshot flow
                                    // of a PageReader over the pager in slot 3, the reference in
                                    // slot 1 and the sync in slot 4 is collected into a
                                    // ValueCollector made from slot 2.
                                    case 31:
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          PageSync sync = (PageSync) this.savedValue4;
                                          PagerState pagerState = (PagerState) this.savedValue3;
                                          ValueRef ref = (ValueRef) this.savedValue1;
                                          StateFlowRef pages = FlowBuilders.snapshotFlowOf(new PageReader(pagerState, ref, sync, 53));
                                          ValueCollector pageCollector = ValueCollector.create(this.savedValue2, 61);
                                          this.resumeLabel = 1;
                                          stepResult = pages.collect(pageCollector, this);
                                          break;
                                       }
                                       break resumeFinal;
                                    // Waits for the first activity from the state in slot 1, then
                                    // shows one of two notices. A user marked eligible for the
                                    // interstitial gets a dialog whose message names the carrier.
                                    // Anyone else gets a toast. Each branch logs its own events,
                                    // and a final event marks which notice was shown.
                                    case 32: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          MappedFlow activities = FlowSupport.mapped(((ActivityState) this.savedValue1).activities, 38);
                                          this.resumeLabel = 1;
                                          value = FlowOps.awaitFirst(this, activities);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       Activity activity = (Activity) value;
                                       CarrierInfo carrier = (CarrierInfo) this.savedValue2;
                                       boolean eligible = carrier.interstitialEligible;
                                       EventLogger logger = (EventLogger) this.savedValue3;
                                       String event;
                                       if (eligible) {
                                          logger.log("user_eligible_for_ng_interstitial");
                                          String carrierName = carrier.carrierName;
                                          Object fourth = this.savedValue4;
                                          DismissAction dismiss = new DismissAction(fourth, 17);
                                          Checks.requireParameter(activity, 0);
                                          String message;
                                          // A missing carrier name is logged and replaced with a
                                          // fixed string resource; otherwise the name is formatted
                                          // into a different resource.
                                          if (carrierName == null) {
                                             logger.log("carrier_name_is_empty_for_ng_transition");
                                             message = activity.getString(2131963318);
                                          } else {
                                             message = UiSupport.formatString(activity, carrierName, 2131963317);
                                          }
                                          DialogStyle style = Support.dialogStyle(466);
                                          // The dialog starts from a visibility flag created as
                                          // false, and its single button runs an action that logs
                                          // through the logger in slot 3 and dismisses through
                                          // slot 4.
                                          ParcelableSnapshotMutableState visible = UiSupport.mutableFlag(false);
                                          String headline = activity.getString(2131963315);
                                          String buttonText = activity.getString(2131963316);
                                          ButtonAction action = new ButtonAction(62, logger, dismiss);
                                          Integer buttonStyle = ButtonStyles.PRIMARY;
                                          Dialogs.show(activity, visible,
                                                  new DialogButton(buttonStyle, buttonText, null, action, true, false),
                                                  message, headline, style, UiSupport.emptyArgs());
                                          event = "ng_interstitial_impression";
                                       } else {
                                          logger.log("user_eligible_for_toast");
                                          Checks.requireValue(activity);
                                          ToastBuilder toast = new ToastBuilder();
                                          Support.setText(activity, toast, 2131963319);
                                          toast.build();
                                          // The toast is built first and then handed to the shared
                                          // toast service.
                                          FlowSupport.show(Toasts.INSTANCE, toast);
                                          event = "toast_invoked";
                                       }
                                       logger.log(event);
                                       break done;
                                    }
                                    // Starts a prefetch of the request in slot 1 through the
                                    // client in slot 2, using a request made from the session of
                                    // the prefetcher in slot 4. It then waits on the Completion in
                                    // slot 3, which the PrefetchCallback created here receives.
                                    // The completion slot is cleared before suspending because the
                                    // callback and the await already hold it.
                                    case 33: {
                                       Completion completion = (Completion) this.savedValue3;
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          PrefetchCallback callback = new PrefetchCallback(completion, 0);
                                          PrefetchClient client = (PrefetchClient) this.savedValue2;
                                          Prefetchable[] requests = {(ProductPrefetch) this.savedValue1};
                                          client.prefetch(RequestFactory.create(((OptinPrefetcher) this.savedValue4).session, false), callback,
                                                  requests, true, false);
                                          this.savedValue3 = null;
                                          this.resumeLabel = 1;
                                          stepResult = AwaitSignal.await(this, new SignalToken(), completion);
                                          break;
                                       }
                                       break resumeFinal;
                                    }
                                    // Same flow as case 33 with the alternate client and content
                                    // request; the callback is created with mode 1 instead of 0.
                                    case 34: {
                                       Completion completion = (Completion) this.savedValue3;
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          PrefetchCallback callback = new PrefetchCallback(completion, 1);
                                          AltPrefetchClient client = (AltPrefetchClient) this.savedValue2;
                                          Prefetchable[] requests = {(ContentPrefetch) this.savedValue1};
                                          client.prefetch(RequestFactory.create(((OptinPrefetcher) this.savedValue4).session, false), callback,
                                                  requests, true, false);
                                          this.savedValue3 = null;
                                          this.resumeLabel = 1;
                                          stepResult = AwaitSignal.await(this, new SignalToken(), completion);
                                          break;
                                       }
                                       break resumeFinal;
                                    }
                                    // Starts a request through the runner in slot 4, with slot 2,
                                    // the function in slot 1 and the scope in slot 3, and awaits
                                    // its deferred result. returnResult then passes that value
                                    // back as the job's result.
                                    case 35: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue3;
                                       suspendedResult = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          DeferredResult deferred = ((RequestRunner) this.savedValue4).start(this.savedValue2, (Function1) this.savedValue1, scope);
                                          this.savedValue3 = null;
                                          this.resumeLabel = 1;
                                          signal = Support.await(deferred, this);
                                          break returnResult;
                                       }
                                       ResultUtils.throwIfFailure(result);
                                       return result;
                                    }
                                    // Reads a key for the file in slot 3 from the snapshot store
                                    // in slot 4. A null key returns null with no further work.
                                    // Otherwise a SnapshotTask with slots 1 and 2 runs on the
                                    // store's IO dispatcher, and its value becomes the result.
                                    case 36: {
                                       File file = (File) this.savedValue3;
                                       suspendedResult = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          HatchOfflineSnapshotStore store = (HatchOfflineSnapshotStore) this.savedValue4;
                                          String key = HatchOfflineSnapshotStore.readKey(store, file);
                                          if (key != null) {
                                             Object first = this.savedValue1;
                                             Object second = this.savedValue2;
                                             DispatcherHandle dispatcher = store.services.dispatchers.io();
                                             SnapshotTask task = new SnapshotTask(first, second, store, key, null, 6);
                                             this.savedValue3 = null;
                                             this.resumeLabel = 1;
                                             signal = CoroutineLauncher.withContext(this, dispatcher, task);
                                             break returnResult;
                                          }
                                          return null;
                                       }
                                       ResultUtils.throwIfFailure(result);
                                       return result;
                                    }
                                    // Handles a place's contact actions. If the place in slot 1
                                    // has a phone number and the action is not disabled, it tries
                                    // to open it through the place action on the view model's
                                    // dispatcher. If that open returns true, the job ends.
                                    // Otherwise, if the sheet state is visible, the state is
                                    // updated with the number. Then, if the place has a link, the
                                    // link is emitted on the view model's event channel.
                                    case 37: {
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       whatsAppHandled: {
                                          String phoneNumber;
                                          if (label != 0) {
                                             if (label != 1) {
                                                break resumeFinal;
                                             }
                                             phoneNumber = (String) this.savedValue3;
                                             ResultUtils.throwIfFailure(result);
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             PlaceInfo place = (PlaceInfo) this.savedValue1;
                                             phoneNumber = place.phoneNumber;
                                             // A null number or a disabled action skips straight
                                             // to the link step.
                                             if (phoneNumber == null || place.whatsAppDisabled) {
                                                break whatsAppHandled;
                                             }
                                             HatchPlaceWhatsAppAction action = HatchPlaceWhatsAppAction.INSTANCE;
                                             Context context = (Context) this.savedValue2;
                                             DispatcherHandle dispatcher = ((PlaceViewModel) this.savedValue4).dispatcher;
                                             this.savedValue3 = phoneNumber;
                                             this.resumeLabel = 1;
                                             value = action.open(context, phoneNumber, this, dispatcher);
                                             if (value == suspendMarker) {
                                                return suspendMarker;
                                             }
                                          }
                                          if (Helpers.isTrue(value)) {
                                             break done;
                                          }
                                          StateStore uiState = ((PlaceViewModel) this.savedValue4).uiState;
                                          Boolean shown = ((SheetUiState) uiState.getValue()).visible;
                                          // The state is only rewritten while the sheet is shown;
                                          // the new state copies the visibility and adds the phone
                                          // number.
                                          if (Helpers.matches(shown, true)) {
                                             SheetUiState next = new SheetUiState(0);
                                             next.visible = shown;
                                             next.phoneNumber = phoneNumber;
                                             $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                             uiState.update(next);
                                          }
                                       }
                                       // Reached after a failed open or a skipped one. Emitting
                                       // the link is the second suspension, so the number slot is
                                       // released before it.
                                       String link = ((PlaceInfo) this.savedValue1).link;
                                       if (link != null) {
                                          EventChannel events = ((PlaceViewModel) this.savedValue4).events;
                                          this.savedValue3 = null;
                                          this.resumeLabel = 2;
                                          stepResult = events.emit(link, this);
                                          break;
                                       }
                                       break done;
                                    }
                                    // Writes shared media to the URI in slot 1 through the
                                    // resolver in slot 3 and the target in slot 2, on the view
                                    // model's IO dispatcher, then logs the save. A
                                    // CancellationException is reported as a failure and rethrown.
                                    // Any other exception is logged, reported, and turned into a
                                    // MEDIA_PROCESSING error offered on the view model's error
                                    // channel, and the job then completes normally.
                                    case 38: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       Exception error;
                                       writeFailed: {
                                          CancellationException cancellation;
                                          if (this.resumeLabel != 0) {
                                             try {
                                                ResultUtils.throwIfFailure(result);
                                             } catch (CancellationException caught) {
                                                cancellation = caught;
                                                HatchShareSheetViewModel.reportFailure((HatchShareSheetViewModel) this.savedValue4,
                                                        ShareLogger.describe(cancellation));
                                                throw cancellation;
                                             } catch (Exception caught) {
                                                error = caught;
                                                break writeFailed;
                                             }
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             try {
                                                DispatcherHandle dispatcher = ((HatchShareSheetViewModel) this.savedValue4).ioDispatcher;
                                                ContentResolver resolver = (ContentResolver) this.savedValue3;
                                                android.net.Uri uri = (android.net.Uri) this.savedValue1;
                                                ShareTarget target = (ShareTarget) this.savedValue2;
                                                SuspendBlock block = new SuspendBlock(uri, resolver, target, null, 16);
                                                this.resumeLabel = 1;
                                                if (CoroutineLauncher.withContext(this, dispatcher, block) == suspended) {
                                                   return suspended;
                                                }
                                             } catch (CancellationException caught) {
                                                cancellation = caught;
                                                HatchShareSheetViewModel.reportFailure((HatchShareSheetViewModel) this.savedValue4,
                                                        ShareLogger.describe(cancellation));
                                                throw cancellation;
                                             } catch (Exception caught) {
                                                error = caught;
                                                break writeFailed;
                                             }
                                          }
                                          try {
                                             ShareLogger logger = ShareLogger.INSTANCE;
                                             HatchShareSheetViewModel model = (HatchShareSheetViewModel) this.savedValue4;
                                             ShareSource source = model.source;
                                             String sessionId = model.sessionId;
                                             logger.logSaved(source, model.target, sessionId);
                                             break done;
                                          } catch (CancellationException caught) {
                                             cancellation = caught;
                                             HatchShareSheetViewModel.reportFailure((HatchShareSheetViewModel) this.savedValue4,
                                                     ShareLogger.describe(cancellation));
                                             throw cancellation;
                                          } catch (Exception caught) {
                                             error = caught;
                                          }
                                       }
                                       // Only non-cancellation exceptions reach here, from the
                                       // write or from the success logging.
                                       Logs.error("HatchShareSheetViewModel", error,
                                               "Failed to write saved share media");
                                       HatchShareSheetViewModel model = (HatchShareSheetViewModel) this.savedValue4;
                                       HatchShareSheetViewModel.reportFailure(model, ShareLogger.describe(error));
                                       model.errors.offer(ErrorKind.MEDIA_PROCESSING);
                                       break done;
                                    }
                                    // Downloads the image in slot 1 into the media store in slot 2
                                    // and returns the file. While the download runs, the current
                                    // job is registered in the store's active jobs. It is removed
                                    // again whether the download succeeds or throws, and the job
                                    // is kept in slot 4 so a resumed call can remove it.
                                    case 39: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue3;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       Object job;
                                       Object lock;
                                       Throwable error;
                                       downloadFailed: {
                                          if (this.resumeLabel != 0) {
                                             job = this.savedValue4;
                                             try {
                                                ResultUtils.throwIfFailure(result);
                                             } catch (Throwable caught) {
                                                error = caught;
                                                break downloadFailed;
                                             }
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             // The job is taken from the scope's context so the
                                             // store can track it while it is active.
                                             job = JobUtils.requireJob(scope.getCoroutineContext());
                                             HatchMediaStore store = (HatchMediaStore) this.savedValue2;
                                             lock = store.lock;
                                             ImageSource source = (ImageSource) this.savedValue1;
                                             File file;
                                             Number generation;
                                             prepared: {
                                                // Checking closed, creating the directory, naming
                                                // the file, adding the job and reading the
                                                // generation all happen under one lock. No close or
                                                // generation change can fall between these steps.
                                                synchronized (lock) {
                                                   IllegalStateException closedError;
                                                   if (!store.closed) {
                                                      File directory = Support.newFile(store.baseDir,
                                                              Strings.join(store.accountGeneration, "/shared-images"));
                                                      // mkdirs returns false when the directory already
                                                      // exists, hence the isDirectory fallback. If both
                                                      // fail, or the store is closed, the error is thrown
                                                      // before the job is added, so no removal is needed
                                                      // on that path.
                                                      if (directory.mkdirs() || directory.isDirectory()) {
                                                         file = Support.newFile(directory,
                                                                 HatchMediaStore.fileNameFor(Helpers.toText(Utilities.buildUri(source.uri.buildUpon()
                                                                 .clearQuery().fragment(null)))));
                                                         store.activeJobs.add(job);
                                                         long accountGeneration = store.accountGeneration;
                                                         generation = new Long(accountGeneration);
                                                         break prepared;
                                                      }
                                                      closedError = Utilities.closedError();
                                                   } else {
                                                      closedError = Utilities.closedError();
                                                   }
                                                   throw closedError;
                                                }
                                             }
                                             // This generation goes into the DownloadTask, where a
                                             // guard such as fetchAccountGuard can compare it with
                                             // the store's current one.
                                             long generationValue = generation.longValue();
                                             try {
                                                DownloadTask task = new DownloadTask(source, store, file, null, generationValue);
                                                this.savedValue3 = null;
                                                this.savedValue4 = job;
                                                this.resumeLabel = 1;
                                                value = HatchMediaStore.download(store, file, this, task);
                                                if (value == suspended) {
                                                   return suspended;
                                                }
                                             } catch (Throwable caught) {
                                                error = caught;
                                                break downloadFailed;
                                             }
                                          }
                                          File file;
                                          try {
                                             file = (File) value;
                                          } catch (Throwable caught) {
                                             error = caught;
                                             break downloadFailed;
                                          }
                                          HatchMediaStore store = (HatchMediaStore) this.savedValue2;
                                          lock = store.lock;
                                          // Success path: the job is unregistered under the same
                                          // lock used to add it.
                                          synchronized (lock) {
                                             store.activeJobs.remove(job);
                                          }
                                          return file;
                                       }
                                       // Failure path, including a failure delivered on resume:
                                       // unregister the job, then rethrow.
                                       HatchMediaStore store = (HatchMediaStore) this.savedValue2;
                                       lock = store.lock;
                                       synchronized (lock) {
                                          store.activeJobs.remove(job);
                                       }
                                       throw error;
                                    }
                                    // Collects snapshots of the restore anchor in slot 1 with
                                    // collectLatest. A MappedTask holding the list state in slot 4
                                    // and the references in slots 2 and 3 handles each anchor
                                    // value. collectLatest cancels a running task when a newer
                                    // anchor arrives.
                                    case 40:
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          ConversationRestoreAnchor anchor = (ConversationRestoreAnchor) this.savedValue1;
                                          SnapshotFlow anchors = FlowBuilders.snapshotFlowOf(new AnchorReader(anchor, 118));
                                          LazyListState listState = (LazyListState) this.savedValue4;
                                          ValueRef firstRef = (ValueRef) this.savedValue2;
                                          ValueRef secondRef = (ValueRef) this.savedValue3;
                                          MappedTask task = new MappedTask(listState, firstRef, secondRef, anchor, null);
                                          this.resumeLabel = 1;
                                          stepResult = FlowCollect.collectLatest(this, task, anchors);
                                          break;
                                       }
                                       break resumeFinal;
                                    // Drives an animated value from a selection. A non-null value
                                    // in slot 3 is written into the selection state in slot 4
                                    // first, then the value is snapped to 1 when the reference in
                                    // slot 2 reads true, or tweened to 1 over 300 ms otherwise.
                                    // With no selection, the value is tweened to zero, and after
                                    // that the selection state is set to null through applyState.
                                    case 41: {
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       value = null;
                                       if (label != 0) {
                                          // Labels 1 and 2 are the snap and the tween towards 1.
                                          // The selection was already set before those calls, so a
                                          // resume only finishes.
                                          if (label == 1 || label == 2) {
                                             break resumeFinal;
                                          }
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          Object selected = this.savedValue3;
                                          if (selected != null) {
                                             MutableState selection = (MutableState) this.savedValue4;
                                             TransitionSpec transition = Transitions.DEFAULT;
                                             selection.setValue(selected);
                                             boolean instant = BoolHelpers.readBoolean((ValueRef) this.savedValue2);
                                             AnimatedValue animated = (AnimatedValue) this.savedValue1;
                                             // The snap is used instead of the tween when the
                                             // reference reads true.
                                             if (instant) {
                                                Float target = Numbers.boxFloat(1.0F);
                                                this.resumeLabel = 1;
                                                stepResult = animated.snapTo(target, this);
                                                break;
                                             }
                                             Float target = Numbers.boxFloat(1.0F);
                                             TweenSpec spec = AnimSupport.tween(Easings.STANDARD, 300);
                                             this.resumeLabel = 2;
                                             stepResult = AnimatedValue.animateTo(animated, spec, target, this);
                                             break;
                                          }
                                          AnimatedValue animated = (AnimatedValue) this.savedValue1;
                                          Float target = AnimSupport.zero();
                                          TweenSpec spec = AnimSupport.tween(Easings.STANDARD, 300);
                                          this.resumeLabel = 3;
                                          if (AnimatedValue.animateTo(animated, spec, target, this) == suspendMarker) {
                                             return suspendMarker;
                                          }
                                       }
                                       // Reached only after animating to zero, with value still
                                       // null from the start of this case, so applyState clears
                                       // the selection.
                                       targetState = (MutableState) this.savedValue4;
                                       TransitionSpec transition = Transitions.DEFAULT;
                                       break applyState;
                                    }
                                    // Runs a FileTask for the attachment id in slot 1 on the scope
                                    // of the view model in slot 2, awaits it, and writes the
                                    // result into the state taken from slot 3. That state is moved
                                    // to slot 4 before suspending so the resumed call can write to
                                    // it.
                                    case 42: {
                                       MutableState target = (MutableState) this.savedValue3;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          target = (MutableState) this.savedValue4;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          FileViewModel viewModel = (FileViewModel) this.savedValue2;
                                          String fileId = ((HatchAttachmentFile) this.savedValue1).id;
                                          this.savedValue3 = null;
                                          this.savedValue4 = target;
                                          this.resumeLabel = 1;
                                          CoroutineScopeHolder scope = viewModel.scope;
                                          FileTask task = new FileTask(viewModel, fileId, null, 47);
                                          value = CoroutineLauncher.async(BaseContext.EMPTY, task, scope).await(this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       target.setValue(value);
                                       break done;
                                    }
                                    // Loads a preview for the remote attachment in slot 3 from the
                                    // cache in slot 1 and passes a non-null result to the callback
                                    // in slot 2. It stops early when slot 4 is null, when there is
                                    // no cache, or when the file is local. If the callback slot
                                    // does not hold a one-argument function, asFunction1 yields
                                    // null and the preview is dropped.
                                    case 43: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel != 0) {
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          if (this.savedValue4 == null) {
                                             break done;
                                          }
                                          HatchFilePreviewCache cache = (HatchFilePreviewCache) this.savedValue1;
                                          if (cache == null) {
                                             break done;
                                          }
                                          HatchAttachmentFile file = (HatchAttachmentFile) this.savedValue3;
                                          if (file.isLocal) {
                                             break done;
                                          }
                                          String fileId = file.id;
                                          this.resumeLabel = 1;
                                          value = cache.load(fileId, this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       if (value != null) {
                                          Function1 callback = AnimSupport.asFunction1(this.savedValue2);
                                          if (callback != null) {
                                             callback.invoke(value);
                                          }
                                       }
                                       break done;
                                    }
                                    // Copies the attachment in slot 2 through the repository in
                                    // slot 4. Whatever the outcome, the flag in slot 1 is reset
                                    // before the body leaves. A non-cancellation exception is
                                    // logged as a warning and shown with showCopyError, and the
                                    // job then completes normally. A CancellationException is
                                    // rethrown after the reset.
                                    case 44: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       copyDone: {
                                          CancellationException cancellation;
                                          Throwable failure;
                                          copyCancelled: {
                                             Exception error;
                                             if (this.resumeLabel != 0) {
                                                try {
                                                   try {
                                                      ResultUtils.throwIfFailure(result);
                                                      break copyDone;
                                                   } catch (CancellationException caught) {
                                                      cancellation = caught;
                                                      break copyCancelled;
                                                   } catch (Exception caught) {
                                                      error = caught;
                                                   }
                                                } catch (Throwable caught) {
                                                   failure = caught;
                                                   StateHelpers.resetFlag(this.savedValue1);
                                                   throw failure;
                                                }
                                             } else {
                                                ResultUtils.throwIfFailure(result);
                                                try {
                                                   try {
                                                      HatchMediaRepository repository = (HatchMediaRepository) this.savedValue4;
                                                      HatchAttachmentFile file = (HatchAttachmentFile) this.savedValue2;
                                                      this.resumeLabel = 1;
                                                      if (repository.copy(file, this, new CopyCallback(428))
                                                              == suspended) {
                                                         return suspended;
                                                      }
                                                      break copyDone;
                                                   } catch (CancellationException caught) {
                                                      cancellation = caught;
                                                      break copyCancelled;
                                                   } catch (Exception caught) {
                                                      error = caught;
                                                   }
                                                } catch (Throwable caught) {
                                                   failure = caught;
                                                   StateHelpers.resetFlag(this.savedValue1);
                                                   throw failure;
                                                }
                                             }
                                             // Only non-cancellation exceptions land here; a
                                             // failure inside the logging or the error display
                                             // still resets the flag before propagating.
                                             try {
                                                Logs.warn(TagStrings.get(72),
                                                        "Unable to copy a message attachment", error);
                                                ((HatchChatViewModel) this.savedValue3).showCopyError();
                                                break copyDone;
                                             } catch (Throwable caught) {
                                                failure = caught;
                                                StateHelpers.resetFlag(this.savedValue1);
                                                throw failure;
                                             }
                                          }
                                          try {
                                             throw cancellation;
                                          } catch (Throwable caught) {
                                             failure = caught;
                                          }
                                          // Cancellation path: the rethrown cancellation is caught
                                          // only so the flag reset runs first.
                                          StateHelpers.resetFlag(this.savedValue1);
                                          throw failure;
                                       }
                                       StateHelpers.resetFlag(this.savedValue1);
                                       break done;
                                    }
                                    // Collects the flow in slot 4 into an AnimationCollector that
                                    // starts from the current value of the animation in slot 3. On
                                    // normal completion it marks slot 2 done. If collection or
                                    // markDone is cancelled, a reset job for the animation is
                                    // launched on the scope in slot 1 before the cancellation is
                                    // rethrown.
                                    case 45: {
                                       FlowSource source = (FlowSource) this.savedValue4;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       CancellationException cancellation;
                                       if (this.resumeLabel != 0) {
                                          try {
                                             ResultUtils.throwIfFailure(result);
                                          } catch (CancellationException caught) {
                                             cancellation = caught;
                                             CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue1;
                                             ScopeTasks.launchReset(this.savedValue3, scope, 39);
                                             throw cancellation;
                                          }
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          AnimatedValue animated = (AnimatedValue) this.savedValue3;
                                          // The start value is captured once, before collecting,
                                          // and passed to the collector.
                                          float start = AnimatedValue.currentValue(animated);
                                          try {
                                             AnimationCollector animationCollector = new AnimationCollector(animated, start, 1);
                                             // The flow is released from slot 4 before suspending
                                             // since the collector no longer needs it.
                                             this.savedValue4 = null;
                                             this.resumeLabel = 1;
                                             if (source.collect(animationCollector, this) == suspended) {
                                                return suspended;
                                             }
                                          } catch (CancellationException caught) {
                                             cancellation = caught;
                                             CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue1;
                                             ScopeTasks.launchReset(this.savedValue3, scope, 39);
                                             throw cancellation;
                                          }
                                       }
                                       try {
                                          Helpers.markDone(this.savedValue2);
                                          break done;
                                       } catch (CancellationException caught) {
                                          cancellation = caught;
                                       }
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue1;
                                       ScopeTasks.launchReset(this.savedValue3, scope, 39);
                                       throw cancellation;
                                    }
                                    // Fills the state in slot 3 only while it is still null. A
                                    // LoadStateTask with slots 1 and 2 runs in the default
                                    // context, and its value is written through applyState. A
                                    // state that already has a value ends the job untouched. A
                                    // resume goes through resumeState, which reads the state back
                                    // from slot 4.
                                    case 46:
                                       suspendedState = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          targetState = (MutableState) this.savedValue3;
                                          if (targetState.getValue() == null) {
                                             DispatcherHandle defaultDispatcher = DispatcherDefaults.DEFAULT;
                                             ContextDefaults context = ContextDefaults.INSTANCE;
                                             Object second = this.savedValue2;
                                             Object first = this.savedValue1;
                                             LoadStateTask task = new LoadStateTask(first, second, null, 19);
                                             this.savedValue4 = targetState;
                                             this.resumeLabel = 1;
                                             value = CoroutineLauncher.withContext(this, context, task);
                                             break checkStateResult;
                                          }
                                          break done;
                                       }
                                       break resumeState;
                                    // Exports the document in slot 1 as a PDF through the
                                    // repository in slot 2. The request is a POST to fs/export
                                    // with a JSON body of the normalized path and format "pdf",
                                    // and the response body streams into a fresh temp file. The
                                    // file is returned only when the response is successful, its
                                    // Content-Type starts with application/pdf and the file is not
                                    // empty. Every other outcome that reaches the failure handling
                                    // deletes the temp file before throwing.
                                    case 47: {
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       String contentType = null;
                                       File file;
                                       Throwable failure;
                                       Exception error;
                                       exportFailed: {
                                          Closeable closeable;
                                          Throwable streamError;
                                          streamFailed: {
                                             if (label != 0) {
                                                closeable = (Closeable) this.savedValue4;
                                                file = (File) this.savedValue3;
                                                try {
                                                   ResultUtils.throwIfFailure(result);
                                                } catch (Throwable caught) {
                                                   streamError = caught;
                                                   break streamFailed;
                                                }
                                             } else {
                                                ResultUtils.throwIfFailure(result);
                                                HatchFileActionRepository repository = (HatchFileActionRepository) this.savedValue2;
                                                // checkReady is called here and again before the
                                                // file is returned after the network call.
                                                repository.checkReady();
                                                ExportRequest request = (ExportRequest) this.savedValue1;
                                                String path = HatchFileActionRepository.normalizePath(request.path);
                                                String name = request.name;
                                                // The temp file name is the part of the request name
                                                // before its last '.', with ".pdf" appended.
                                                file = HatchFileActionRepository.newTempFile(repository,
                                                        Strings.append(StringOps.substringBeforeLast(name, name, '.'), ".pdf"));
                                                FileOutputStream stream;
                                                try {
                                                   // If the output cannot be opened, the empty temp
                                                   // file is deleted before rethrowing.
                                                   stream = Support.openOutput(file);
                                                   closeable = stream;
                                                } catch (Exception caught) {
                                                   error = caught;
                                                   file.delete();
                                                   throw error;
                                                }
                                                HatchNoiseNetworkClient client;
                                                RequestSpec spec;
                                                StreamSink sink;
                                                try {
                                                   client = repository.client;
                                                   Endpoints.validate("fs/export");
                                                   HttpVerb method = HttpVerb.POST;
                                                   JsonBuilder builder = new JsonBuilder();
                                                   JsonFields.put("path", path, builder);
                                                   JsonFields.put("format", "pdf", builder);
                                                   JsonObject object = builder.build();
                                                   JsonBody body = new JsonBody(object);
                                                   // The body, endpoint and the numeric limits are
                                                   // fixed here. 50331648 bytes is 48 × 1024 × 1024,
                                                   // and the sink below gets the same cap.
                                                   spec = new RequestSpec(method, body, "fs/export", null,
                                                           null, null, null, 8076, 60000L,
                                                           50331648L, 0L, false, false, false);
                                                   sink = new StreamSink(stream);
                                                   sink.maxBytes = 50331648L;
                                                } catch (Throwable caught) {
                                                   streamError = caught;
                                                   break streamFailed;
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                try {
                                                   this.savedValue3 = file;
                                                   // The file and stream are saved in slots 3 and 4
                                                   // before the request suspends, so a resumed call can
                                                   // close the stream and delete the file.
                                                   this.savedValue4 = closeable;
                                                   this.resumeLabel = 1;
                                                   value = client.execute(spec, sink, this);
                                                   if (value == suspended) {
                                                      return suspended;
                                                   }
                                                } catch (Throwable caught) {
                                                   streamError = caught;
                                                   break streamFailed;
                                                }
                                             }
                                             NetworkResponse response;
                                             try {
                                                response = (NetworkResponse) value;
                                             } catch (Throwable caught) {
                                                streamError = caught;
                                                break streamFailed;
                                             }
                                             try {
                                                // The stream is closed before the response is
                                                // inspected, so file.length below reflects
                                                // everything written.
                                                if (closeable != null) {
                                                   closeable.close();
                                                }
                                                // Finds the first header whose key equals
                                                // Content-Type ignoring case, skipping null keys.
                                                // Example: a "content-type: application/pdf;
                                                // charset=binary" entry matches, and its value
                                                // passes the startsWith check below. If no entry
                                                // matches, contentType stays null and the export
                                                // fails.
                                                Iterator iterator = Helpers.entryIterator(response.headers);
                                                Object candidate;
                                                String key;
                                                do {
                                                   if (!iterator.hasNext()) {
                                                      candidate = null;
                                                      break;
                                                   }
                                                   candidate = iterator.next();
                                                   key = (String) ((java.util.Map.Entry) candidate)
                                                           .getKey();
                                                } while (key == null ? true
                                                        : !key.equalsIgnoreCase("Content-Type"));
                                                java.util.Map.Entry entry = (java.util.Map.Entry) candidate;
                                                if (entry != null) {
                                                   contentType = Support.entryValue(entry);
                                                }
                                                if (response.isSuccessful() && contentType != null
                                                        && contentType.startsWith("application/pdf")) {
                                                   // A successful PDF response with a zero-length body
                                                   // is still treated as a failure.
                                                   if (file.length() != 0L) {
                                                      ((HatchFileActionRepository) this.savedValue2).checkReady();
                                                      return file;
                                                   }
                                                   failure = Support.newError("Unable to export PDF");
                                                   break exportFailed;
                                                }
                                                // Unsuccessful responses and wrong content types are
                                                // logged with the status code and type before
                                                // failing.
                                                Logs.errorFormat("HatchFileActionRepository",
                                                        "POST /fs/export returned HTTP %d type=%s",
                                                        Support.boxInt(response.statusCode), contentType);
                                                failure = Support.newError("Unable to export PDF");
                                                break exportFailed;
                                             } catch (Exception caught) {
                                                error = caught;
                                                file.delete();
                                                throw error;
                                             }
                                          }
                                          // Stream errors close the stream together with the
                                          // original error. A failure while closing deletes the
                                          // file and is thrown instead.
                                          try {
                                             throw streamError;
                                          } catch (Throwable caught) {
                                             failure = caught;
                                             try {
                                                Closeables.closeFinally(closeable, streamError);
                                             } catch (Exception closeError) {
                                                error = closeError;
                                                file.delete();
                                                throw error;
                                             }
                                          }
                                       }
                                       // All failures end here: the file is deleted and the
                                       // exception rethrown.
                                       try {
                                          throw failure;
                                       } catch (Exception caught) {
                                          error = caught;
                                       }
                                       file.delete();
                                       throw error;
                                    }
                                    // Builds a flow from a FlowFactory over slots 4 and 2, maps it
                                    // with mode 8, and collects it with collectLatest into a
                                    // SearchTask holding the animation in slot 1 and the feedback
                                    // in slot 3. Each new value cancels the task still running for
                                    // the previous one.
                                    case 48:
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          Object second = this.savedValue2;
                                          Object fourth = this.savedValue4;
                                          FlowSource queries = AnimSupport.flowFrom(new FlowFactory(59, fourth, second));
                                          MappedFlow mapped = new MappedFlow(queries, 8);
                                          Feedback feedback = (Feedback) this.savedValue3;
                                          AnimatedValue animated = (AnimatedValue) this.savedValue1;
                                          SearchTask task = new SearchTask(animated, feedback, null);
                                          this.resumeLabel = 1;
                                          stepResult = FlowCollect.collectLatest(this, task, mapped);
                                          break;
                                       }
                                       break resumeFinal;
                                    // Collects the states flow of the source in slot 2 with a
                                    // StateCollector made from slots 1, 4 and 3, then ends through
                                    // the shared marker check.
                                    case 49:
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       if (this.resumeLabel == 0) {
                                          ResultUtils.throwIfFailure(result);
                                          FlowSource states = ((StateSource) this.savedValue2).states();
                                          Object third = this.savedValue3;
                                          Object fourth = this.savedValue4;
                                          Object first = this.savedValue1;
                                          StateCollector stateCollector = new StateCollector(7, first, fourth, third);
                                          this.resumeLabel = 1;
                                          stepResult = states.collect(stateCollector, this);
                                          break;
                                       }
                                       break resumeFinal;
                                    // Starts two credential loads concurrently with async on the
                                    // scope in slot 1, then awaits the first and after that the
                                    // second. The first outcome is kept in slot 4 across the
                                    // second wait. Each outcome is unwrapped from its ResultBox,
                                    // and a FailureMarker becomes the empty list plus a failure
                                    // flag. Example: the first load yields [a] and the second
                                    // fails, giving CredentialsResult([a], EMPTY, false, true).
                                    case 50: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue1;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       Object firstOutcome;
                                       credentialsLoaded: {
                                          DeferredResult secondDeferred;
                                          if (label != 0) {
                                             if (label != 1) {
                                                firstOutcome = this.savedValue4;
                                                ResultUtils.throwIfFailure(result);
                                                break credentialsLoaded;
                                             }
                                             secondDeferred = (DeferredResult) this.savedValue3;
                                             ResultUtils.throwIfFailure(result);
                                          } else {
                                             ResultUtils.throwIfFailure(result);
                                             Object repository = this.savedValue2;
                                             CredentialsTask firstTask = new CredentialsTask(repository, null, 58);
                                             BaseContext context = BaseContext.EMPTY;
                                             AwaitableJob firstDeferred = CoroutineLauncher.async(context, firstTask, scope);
                                             // Both loads are started before either is awaited, so
                                             // they run in parallel. Only the second deferred has
                                             // to be kept in slot 3 across the first wait.
                                             secondDeferred = CoroutineLauncher.async(context, new CredentialsTask(repository, null, 57), scope);
                                             this.savedValue1 = null;
                                             this.savedValue3 = secondDeferred;
                                             this.resumeLabel = 1;
                                             value = firstDeferred.await(this);
                                             if (value == suspended) {
                                                return suspended;
                                             }
                                          }
                                          // At this point the first load's outcome is saved, and
                                          // the slots that held the scope and the second deferred
                                          // are cleared before the second wait.
                                          firstOutcome = ((ResultBox) value).value;
                                          this.savedValue1 = null;
                                          this.savedValue3 = null;
                                          this.savedValue4 = firstOutcome;
                                          this.resumeLabel = 2;
                                          value = Support.await(secondDeferred, this);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       Object secondOutcome = ((ResultBox) value).value;
                                       Object empty = EmptyValues.EMPTY;
                                       boolean firstFailed = firstOutcome instanceof FailureMarker;
                                       List firstList = (List) (!firstFailed ? firstOutcome : empty);
                                       boolean secondFailed = secondOutcome instanceof FailureMarker;
                                       List secondList = (List) (!secondFailed ? secondOutcome : empty);
                                       return new CredentialsResult(firstList, secondList, firstFailed, secondFailed);
                                    }
                                    // Starts a LoaderTask for slot 4 with the loader in slot 1,
                                    // then waits with a select on two joins: that task's and the
                                    // loader's own job. Whichever completes first supplies the
                                    // result. Afterwards the started task is cancelled, so it does
                                    // not keep running once the select returns. The task is kept
                                    // in slot 3 across the select for that cancellation.
                                    case 51: {
                                       CoroutineScopeHolder scope = (CoroutineScopeHolder) this.savedValue2;
                                       SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
                                       CancellableJob loadJob;
                                       if (this.resumeLabel != 0) {
                                          loadJob = (CancellableJob) this.savedValue3;
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          Object fourth = this.savedValue4;
                                          JobLoader loader = (JobLoader) this.savedValue1;
                                          LoaderTask task = new LoaderTask(fourth, loader, null, 37);
                                          DeferredJob deferred = CoroutineLauncher.async(BaseContext.EMPTY, task, scope);
                                          loadJob = deferred;
                                          AtomicReferenceFieldUpdater updater = SelectBuilder.STATE_UPDATER;
                                          ContextRef context = getContext();
                                          // The select is built with this coroutine's own context,
                                          // and each join clause gets its own handler.
                                          SelectBuilder select = new SelectBuilder(context);
                                          SelectClause clause = deferred.onJoinClause();
                                          select.onClause(new JoinHandler(53, null), clause);
                                          SelectClause loaderClause = loader.job.onJoinClause();
                                          select.onClause(new LoaderJoinHandler(25, null), loaderClause);
                                          this.savedValue2 = null;
                                          this.savedValue3 = loadJob;
                                          this.resumeLabel = 1;
                                          value = SelectBuilder.select(this, select);
                                          if (value == suspended) {
                                             return suspended;
                                          }
                                       }
                                       loadJob.cancel(null);
                                       return value;
                                    }
                                    // Loads the request in slot 2 through the model in slot 4. It
                                    // then offers an event with the channel, the config's name
                                    // from slot 1 and the payload's meta code on the model state's
                                    // event channel, and emits the payload to the downstream
                                    // collector in slot 3. The collector is kept in slot 3 through
                                    // the load, and a resume at label 2 ends through resumeFinal.
                                    default: {
                                       Collector downstream = (Collector) this.savedValue3;
                                       suspendMarker = SuspendSignals.COROUTINE_SUSPENDED;
                                       int label = this.resumeLabel;
                                       if (label != 0) {
                                          if (label != 1) {
                                             break resumeFinal;
                                          }
                                          ResultUtils.throwIfFailure(result);
                                       } else {
                                          ResultUtils.throwIfFailure(result);
                                          SupportModel model = (SupportModel) this.savedValue4;
                                          LoadRequest request = (LoadRequest) this.savedValue2;
                                          this.savedValue3 = downstream;
                                          this.resumeLabel = 1;
                                          value = SupportModel.load(this, request, model);
                                          if (value == suspendMarker) {
                                             return suspendMarker;
                                          }
                                       }
                                       LoadResult loadResult = (LoadResult) value;
                                       SupportState supportState = ((SupportModel) this.savedValue4).state;
                                       ReportChannel channel = ReportChannel.CAPI;
                                       String name = ((SupportConfig) this.savedValue1).info.name;
                                       Payload payload = loadResult.payload;
                                       int code = payload.meta.code;
                                       // The name is required to be present before it goes into
                                       // the event.
                                       Checks.requireString(name);
                                       EventChannel events = supportState.events;
                                       Integer boxedCode = code;
                                       events.offer(new ValueTriple(channel, name, boxedCode));
                                       this.savedValue3 = null;
                                       this.resumeLabel = 2;
                                       // The collector slot is cleared before emitting, because
                                       // this emit is the last step and the collector is already
                                       // held in a local.
                                       stepResult = downstream.emit(payload, this);
                                       break;
                                    }
                                 }
                                 // Shared end of the cases that leave the switch with break:
                                 // return the marker if their last call suspended, otherwise
                                 // finish with Unit.
                                 if (stepResult == suspendMarker) {
                                    return suspendMarker;
                                 }
                                 break done;
                              }
                              // Reached from cases 25, 35 and 36, which return the value they
                              // awaited. Both branches return signal, so the marker and a real
                              // value are passed through alike.
                              if (signal == suspendedResult) {
                                 return suspendedResult;
                              }
                              return signal;
                           }
                           // Reached by cases 21 and 46 after they start their load. A suspension
                           // returns the marker, and a value that came back at once goes on to be
                           // stored.
                           if (value == suspendedState) {
                              return suspendedState;
                           }
                           break applyState;
                        }
                        // Resume path of cases 21 and 46: the target state is read from slot 4,
                        // and result, the loaded value, is checked before it is written.
                        targetState = (MutableState) this.savedValue4;
                        ResultUtils.throwIfFailure(result);
                     }
                     // Common write for cases 21, 41 and 46, using whichever target state and
                     // value the case left behind.
                     targetState.setValue(value);
                     break done;
                  }
                  // Cases 2 and 15 arrive with a prepared flow and collector; the label is set
                  // before collecting so a resume skips the setup.
                  this.resumeLabel = 1;
                  collected = flow.collect(collector, this);
               }
               // A collection or call that finished without suspending ends the job with Unit;
               // otherwise the marker goes back to the caller.
               if (collected != signal) {
                  break done;
               }
               return signal;
            }
            // Resumes that have nothing left to do still surface a failure carried in result.
            ResultUtils.throwIfFailure(result);
         }
         return Unit.INSTANCE;
      } catch (Throwable undeclared) {
         // Throwables, including checked ones such as the IOException a FileInputStream can raise
         // in case 23, pass through unchanged and unwrapped.
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
