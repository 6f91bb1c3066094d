/*
 * Packs twenty-five numbered suspend bodies and one default body into a single class, and the
 * integer blockIndex fixed at construction picks which one runs. Each instance has two untyped
 * slots, firstArg and secondArg, and their meaning depends on the index. For most bodies secondArg
 * holds the owning view model, fragment, listener or fetcher, and firstArg holds the value being
 * handled. The runtime calls create to copy a block for a new continuation, which puts the
 * incoming value into the right slot, and invoke then runs invokeSuspend on that copy. The bodies
 * cover lead form submission and paging, ID capture callbacks, onboarding navigation, project list
 * upkeep and GraphQL response mapping, and index 16 builds further blocks of this class with
 * indices 11 and 17.
 */
package app.ui;

import android.graphics.RectF;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.smartcapture.diagnostic.DiagnosticInfo;
import com.facebook.smartcapture.docauth.MRZScannerResult;
import com.facebook.smartcapture.view.IdCaptureActivity;
import com.facebook.smartcapture.view.IdCaptureBaseActivity;
import com.google.common.collect.ImmutableList;
import com.dalnera.basel.common.pagination.manager.PaginationManagerImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;
import com.dalnera.leadads.usecase.LeadAdsOtpPageInterceptor;
import com.dalnera.monetization.onboarding.model.ProductOnboardingNextStepInfo;
import com.dalnera.monetization.onboarding.repository.OnboardingRepository;
import com.dalnera.projects.domain.ExploreProjectsViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Shared suspend block; {@code blockIndex} selects which body {@link #invokeSuspend} runs.
 */
public final class CoroutineBlock extends SuspendLambda2 implements SuspendBlock2 {
   /**
    * Never changes after construction, and create copies it into every new instance, so a block
    * keeps its body across copies. Any index that create does not match is rewritten to 25, and
    * invokeSuspend sends every unmatched index to its default body.
    */
   public final int blockIndex;
   /**
    * For indices 0 to 4, 7 and 19 this is fixed when the block is built and carried through
    * create. For index 12 it holds the sticker query. For the other indices create fills it with
    * the value the block is invoked with.
    */
   public Object firstArg;
   /**
    * Usually the owner object the body acts on. Index 12 is the exception: create stores the
    * incoming response here and leaves the query in firstArg.
    */
   public Object secondArg;

   /**
    * Used only for index 12. secondArg stays null until create assigns the emitted response to the
    * copy.
    */
   public CoroutineBlock(StickerQuery stickerquery, TaskContinuation cont0) {
      super(2, cont0);
      this.blockIndex = 12;
      this.firstArg = stickerquery;
   }

   /**
    * The first parameter goes to secondArg and the second to firstArg. create passes (secondArg,
    * firstArg) in that order, so both slots keep their places when a block is copied.
    */
   public CoroutineBlock(Object survey0, Object a1, TaskContinuation cont0, int blockIndex) {
      super(2, cont0);
      this.blockIndex = blockIndex;
      this.firstArg = a1;
      this.secondArg = survey0;
   }

   /**
    * firstArg is left null here. Every caller in create assigns it right after construction, and
    * other callers can leave it for create to fill.
    */
   public CoroutineBlock(Object survey0, TaskContinuation cont0, int blockIndex) {
      super(2, cont0);
      this.blockIndex = blockIndex;
      this.secondArg = survey0;
   }

   /**
    * Three copy patterns exist. Indices 0 to 4, 7 and 19 keep both slots and ignore obj0. Index 12
    * keeps the query and stores obj0 in secondArg. Every other index keeps secondArg and stores
    * obj0 in firstArg. The default branch also covers indices outside 0 to 25 and pins the copy to
    * index 25.
    */
   @Override
   public final TaskContinuation create(Object obj0, TaskContinuation cont0) {
      switch(this.blockIndex) {
         case 0:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 0);
         case 1:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 1);
         case 2:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 2);
         case 3:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 3);
         case 4:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 4);
         case 5:
            CoroutineBlock coroutineblock4 = new CoroutineBlock(this.secondArg, cont0, 5);
            coroutineblock4.firstArg = obj0;
            return coroutineblock4;
         case 6:
            CoroutineBlock coroutineblock3 = new CoroutineBlock(this.secondArg, cont0, 6);
            coroutineblock3.firstArg = obj0;
            return coroutineblock3;
         case 7:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 7);
         case 8:
            CoroutineBlock coroutineblock2 = new CoroutineBlock(this.secondArg, cont0, 8);
            coroutineblock2.firstArg = obj0;
            return coroutineblock2;
         case 9:
            CoroutineBlock coroutineblock1 = new CoroutineBlock(this.secondArg, cont0, 9);
            coroutineblock1.firstArg = obj0;
            return coroutineblock1;
         case 10:
            CoroutineBlock coroutineblock = new CoroutineBlock(this.secondArg, cont0, 10);
            coroutineblock.firstArg = obj0;
            return coroutineblock;
         case 11:
            CoroutineBlock coroutineblock14 = new CoroutineBlock(this.secondArg, cont0, 11);
            coroutineblock14.firstArg = obj0;
            return coroutineblock14;
         case 12:
            CoroutineBlock coroutineblock13 = new CoroutineBlock((StickerQuery)this.firstArg, cont0);
            coroutineblock13.secondArg = obj0;
            return coroutineblock13;
         case 13:
            CoroutineBlock coroutineblock12 = new CoroutineBlock(this.secondArg, cont0, 13);
            coroutineblock12.firstArg = obj0;
            return coroutineblock12;
         case 14:
            CoroutineBlock coroutineblock11 = new CoroutineBlock(this.secondArg, cont0, 14);
            coroutineblock11.firstArg = obj0;
            return coroutineblock11;
         case 15:
            CoroutineBlock coroutineblock10 = new CoroutineBlock(this.secondArg, cont0, 15);
            coroutineblock10.firstArg = obj0;
            return coroutineblock10;
         case 16:
            CoroutineBlock coroutineblock9 = new CoroutineBlock(this.secondArg, cont0, 16);
            coroutineblock9.firstArg = obj0;
            return coroutineblock9;
         case 17:
            CoroutineBlock coroutineblock8 = new CoroutineBlock(this.secondArg, cont0, 17);
            coroutineblock8.firstArg = obj0;
            return coroutineblock8;
         case 18:
            CoroutineBlock coroutineblock7 = new CoroutineBlock(this.secondArg, cont0, 18);
            coroutineblock7.firstArg = obj0;
            return coroutineblock7;
         case 19:
            return new CoroutineBlock(this.secondArg, this.firstArg, cont0, 19);
         case 20:
            CoroutineBlock coroutineblock6 = new CoroutineBlock(this.secondArg, cont0, 20);
            coroutineblock6.firstArg = obj0;
            return coroutineblock6;
         case 21:
            CoroutineBlock coroutineblock5 = new CoroutineBlock(this.secondArg, cont0, 21);
            coroutineblock5.firstArg = obj0;
            return coroutineblock5;
         case 22:
            CoroutineBlock coroutineblock15 = new CoroutineBlock(this.secondArg, cont0, 22);
            coroutineblock15.firstArg = obj0;
            return coroutineblock15;
         case 23:
            CoroutineBlock coroutineblock16 = new CoroutineBlock(this.secondArg, cont0, 23);
            coroutineblock16.firstArg = obj0;
            return coroutineblock16;
         case 24:
            CoroutineBlock coroutineblock17 = new CoroutineBlock(this.secondArg, cont0, 24);
            coroutineblock17.firstArg = obj0;
            return coroutineblock17;
         default:
            CoroutineBlock coroutineblock0 = new CoroutineBlock(this.secondArg, cont0, 25);
            coroutineblock0.firstArg = obj0;
            return coroutineblock0;
      }
   }

   /**
    * Relies on createBlock returning a CoroutineBlock, which the cast requires. The copy it
    * returns is then resumed at once with Unit, so the body runs on the copy, not on this
    * instance.
    */
   @Override
   public final Object invoke(Object arg0, Object arg1) {
      return ((CoroutineBlock)CollectionUtils4.createBlock(arg1, arg0, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The returned value is the block's result. Most bodies return Unit, while indices 11 and 12
    * return mapped data or null for use as a flow mapper.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.blockIndex) {
         // Index 0 gets a coroutine scope from the fragment in firstArg and launches an
         // AsyncAction in it, built with kind 2 and carrying the fragment and secondArg. The block
         // returns without waiting for that work.
         case 0: {
            // Here, as in every body, throwOnFailure is called on the resumed result before any
            // call is made on the objects in the slots.
            ResultUtils.throwOnFailure(result);
            Fragment entrypointsfragment = (Fragment)this.firstArg;
            CoroutineScope2 markdownmarkupoptions = ExecutorFactory3.scopeOf(entrypointsfragment);
            CollectionUtils4.launchAsync(new AsyncAction(entrypointsfragment, this.secondArg, null, 2), markdownmarkupoptions);
            return Unit.INSTANCE;
         }
         // Index 1 hands the diagnostic info in firstArg to the listener in secondArg. Index 2
         // below does the same with an MRZ scan result.
         case 1: {
            ResultUtils.throwOnFailure(result);
            ((CaptureListener)this.secondArg).onDiagnosticInfoAvailable((DiagnosticInfo)this.firstArg);
            return Unit.INSTANCE;
         }
         case 2: {
            ResultUtils.throwOnFailure(result);
            ((CaptureListener)this.secondArg).onMRZResultAvailable((MRZScannerResult)this.firstArg);
            return Unit.INSTANCE;
         }
         case 3: {
            ResultUtils.throwOnFailure(result);
            // The cast goes through Poster to the ID capture activity, so firstArg must be that
            // activity at runtime or the cast throws.
            IdCaptureActivity idcaptureactivity = (IdCaptureActivity)((Poster)this.firstArg);
            // The callback is skipped only when A08 returns true for the activity and the activity
            // is also finishing, destroyed or has A06 other than Constants2.ACTIVE. If A08 returns
            // false, the callback is always installed.
            if (IdCaptureBaseActivity.A08(idcaptureactivity) && (idcaptureactivity.isFinishing() || idcaptureactivity.isDestroyed() || idcaptureactivity.A06 != Constants2.ACTIVE)) {
               return Unit.INSTANCE;
            } else {
               CaptureListener captureListener0 = (CaptureListener)this.secondArg;
               CaptureSettings settings = captureListener0.settings;
               // The crop rectangle is passed only when options.cropEnabled is true. Otherwise the
               // callback gets null even if cropRect holds a value.
               RectF cropRect = captureListener0.options.cropEnabled ? captureListener0.cropRect : null;
               // settings is checked after the crop choice but before CaptureCallback is built, so
               // a missing settings object fails here and not inside the callback.
               Preconditions.requireNonNull(settings);
               idcaptureactivity.EOh(new CaptureCallback(cropRect, settings, idcaptureactivity));
               return Unit.INSTANCE;
            }
         }
         case 4: {
            ResultUtils.throwOnFailure(result);
            // Index 4 needs requireValue on secondArg to yield a ComposerDraft. Only a dismissed
            // draft leads to notifyDismissed on firstArg, and an active draft causes no action.
            if (((ComposerDraft)CollectionUtils4.requireValue(this.secondArg)).isDismissed) {
               CollectionUtils4.notifyDismissed(this.firstArg);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Index 5 handles the outcome of a lead form submission. The action is read from
            // firstArg before throwOnFailure, but nothing is called on it until after that check.
            Action action = (Action)this.firstArg;
            ResultUtils.throwOnFailure(result);
            // A Refresh action ends the body with no logging, no dispatch and no result status.
            if (action instanceof Refresh) {
               return Unit.INSTANCE;
            }

            FormSubmitter formsubmitter;
            String s;
            // The labelled block splits the two paths. Success breaks out with s set to "success"
            // and skips the failure steps. An empty InviteHolder or a Loading action falls through
            // to the failure steps with s set to "fail". Both paths then reach dispatchResult.
            submitted: {
               Object error;
               if (action instanceof InviteHolder) {
                  // Success needs items to be present. For example, an InviteHolder whose items
                  // pass isPresent logs the submit with adId and formId, dispatches SubmitSuccess
                  // and reports "success". The same holder with absent items instead records the
                  // fixed "mutation returned no lead" error.
                  boolean hasLead = CollectionUtils4.isPresent(((InviteHolder)action).items);
                  formsubmitter = (FormSubmitter)this.secondArg;
                  if (hasLead) {
                     formsubmitter.tracker.logSubmit(formsubmitter.adId, formsubmitter.formId, null);
                     FormSubmitter.dispatch(SubmitSuccess.INSTANCE, formsubmitter);
                     s = "success";
                     break submitted;
                  }

                  error = "mutation returned no lead";
               } else {
                  if (!(action instanceof Loading)) {
                     // Any action other than Refresh, InviteHolder or Loading throws through
                     // illegalState, so the upstream flow must emit only those three types.
                     throw CollectionUtils4.illegalState();
                  }

                  formsubmitter = (FormSubmitter)this.secondArg;
                  error = ((Loading)action).error;
               }

               // The error is either the fixed message from the empty-lead case or the error
               // carried by the Loading action. It is logged together with both ids.
               Logger9.logFormatted("LeadFormViewModel", "lead form submit failed: formId=%s adId=%s error=%s", formsubmitter.formId, formsubmitter.adId, error);
               FormSubmitter.dispatch(SubmitFailed.INSTANCE, formsubmitter);
               // The old pendingJob slot is cleared first, and the continuation it returns is
               // handed to the new SuspendTask9 with kind 18. The new job then replaces the old
               // one in pendingJob, so the field refers to one job at a time.
               TaskContinuation continuation0 = ActionStateHelper.clearSlot(formsubmitter.pendingJob);
               CoroutineScope3 coroutinescope0 = ScopeProvider2.scopeOf(formsubmitter);
               formsubmitter.pendingJob = BundleUtils2.launchCoroutine(new SuspendTask9(formsubmitter, continuation0, 18), coroutinescope0);
               s = "fail";
            }

            // Both paths send the status string to dispatchResult, wrapped in DispatchFunction9
            // with kind 19 and the form submitter.
            FormSubmitter.dispatchResult(new DispatchFunction9(s, formsubmitter, 19));
            return Unit.INSTANCE;
         }
         case 6: {
            // Index 6 launches four SuspendTask9 bodies, kinds 20 to 23, in the scope holder from
            // firstArg. They run in that order, all with DefaultContext and all with the same
            // secondArg value, and the block returns without waiting for any of them.
            CoroutineScopeHolder coroutinescopeholder = (CoroutineScopeHolder)this.firstArg;
            ResultUtils.throwOnFailure(result);
            Object error4 = this.secondArg;
            SuspendTask9 firstTask = new SuspendTask9(error4, null, 20);
            DefaultContext context = DefaultContext.INSTANCE;
            CoroutineLauncher.launch(context, firstTask, coroutinescopeholder);
            CoroutineLauncher.launch(context, new SuspendTask9(error4, null, 21), coroutinescopeholder);
            CoroutineLauncher.launch(context, new SuspendTask9(error4, null, 22), coroutinescopeholder);
            CoroutineLauncher.launch(context, new SuspendTask9(error4, null, 23), coroutinescopeholder);
            return Unit.INSTANCE;
         }
         case 7: {
            ResultUtils.throwOnFailure(result);
            // Index 7 passes the opt-in step from firstArg and the current value of choiceFlow to
            // the menu handler. menuHandler and controller are read through getValue each time the
            // block runs.
            OptInViewModelHolder optinviewmodelholder = (OptInViewModelHolder)this.secondArg;
            ((MenuActionHandler)optinviewmodelholder.menuHandler.getValue())
               .handle((OptInStep)this.firstArg, (OptInChoice)optinviewmodelholder.choiceFlow.getValue());
            // The feed is refreshed only when enabledFlow reads true. The refresh launches
            // StateMachineContinuation2 with kind 31 in the scope of the feed job itself, not in a
            // scope of the caller.
            if (!CollectionUtils4.getBoolValue(optinviewmodelholder.enabledFlow)) {
               return Unit.INSTANCE;
            } else {
               BaseFeedJob basefeedjob = ((OptInController)optinviewmodelholder.controller.getValue()).feedState.feedJob;
               CoroutineScopeHolder feedScope = basefeedjob.scope;
               CollectionUtils4.launchAsync(new StateMachineContinuation2(basefeedjob, null, 31), feedScope);
               return Unit.INSTANCE;
            }
         }
         case 8: {
            Object state = this.firstArg;
            ResultUtils.throwOnFailure(result);
            // Index 8 accepts only ZeroArgInstanceHolder.INSTANCE. For it, the fragment shows a
            // toast with the "something_went_wrong" key and finishes its flow. Any other state
            // throws through illegalState.
            if (Preconditions.areEqual(state, ZeroArgInstanceHolder.INSTANCE)) {
               SubmitFragment submitfragment = (SubmitFragment)this.secondArg;
               ToastUtils.show(submitfragment.requireContext(), "something_went_wrong");
               submitfragment.finishFlow();
               return Unit.INSTANCE;
            }

            throw CollectionUtils4.illegalState();
         }
         case 9: {
            // Index 9 handles events of the multi-step lead form by equality with singleton
            // instances, in a fixed order: reset, OTP reset, refresh, continue, back, empty
            // counter, then the CounterState6 type. Anything else throws.
            FormEvent event = (FormEvent)this.firstArg;
            ResultUtils.throwOnFailure(result);
            if (Preconditions.areEqual(event, ResetEvent.INSTANCE)) {
               LeadAdsMultiStepFormFragment resetFragment = (LeadAdsMultiStepFormFragment)this.secondArg;
               StepperController stepper = resetFragment.stepper;
               // The stepper may be null. In that case the reset is skipped, but the view model
               // still has loading turned off.
               if (stepper != null) {
                  stepper.reset();
               }

               resetFragment.getViewModel().setLoading(false);
               return Unit.INSTANCE;
            }

            // An OTP reset resets the stepper only when the section at pager.A00 has type OTP. A
            // missing stepper, a missing pager or a null section from getSection leaves everything
            // as it was.
            if (Preconditions.areEqual(event, OtpResetEvent.INSTANCE)) {
               StepperController stepper = ((LeadAdsMultiStepFormFragment)this.secondArg).stepper;
               if (stepper != null) {
                  ViewPager2 pager = stepper.pager;
                  if (pager != null) {
                     FormSection section = SheetContextUtils.getSection(stepper.viewModel, pager.A00);
                     if ((section != null ? section.type : null) == PageType.OTP) {
                        stepper.reset();
                     }
                  }
               }

               return Unit.INSTANCE;
            }

            LeadAdsMultiStepFormFragment fragment;
            // Refresh moves no page. It goes straight to the submit-state update at the end of
            // this case.
            if (Preconditions.areEqual(event, RefreshEvent.INSTANCE)) {
               fragment = (LeadAdsMultiStepFormFragment)this.secondArg;
            } else {
               if (!Preconditions.areEqual(event, ContinueEvent.INSTANCE)) {
                  // Going back needs a stepper and a pager. The pager must be past the first
                  // allowed index, and the current section must not be a LOADING page. Any other
                  // state returns without moving.
                  if (Preconditions.areEqual(event, BackEvent.INSTANCE)) {
                     StepperController stepper = ((LeadAdsMultiStepFormFragment)this.secondArg).stepper;
                     if (stepper != null) {
                        ViewPager2 pager = stepper.pager;
                        if (pager != null) {
                           ConditionalQuestionViewModel questionViewModel = stepper.viewModel;
                           Number minIndex = questionViewModel.minPageIndex;
                           int firstIndex = HashUtils3.toIntOrZero(minIndex);
                           int current = pager.A00;
                           if (current > firstIndex) {
                              FormSection section = SheetContextUtils.getSection(questionViewModel, current);
                              if ((section != null ? section.type : null) != PageType.LOADING) {
                                 int position = pager.A00;
                                 ConditionalQuestionViewModel currentViewModel = stepper.viewModel;
                                 // Worked example: pager at 3 and minPageIndex 1. If page 2 is OTP
                                 // the target becomes 1, otherwise it is 2. Math.max below keeps
                                 // the result at or above 1 either way.
                                 int target = position - 1;
                                 FormSection previous = SheetContextUtils.getSection(currentViewModel, target);
                                 // Skip back over an OTP page as well
                                 if (CollectionUtils4.isSame(previous != null ? previous.type : null, PageType.OTP)) {
                                    target = position - 2;
                                 }

                                 // With minPageIndex null the raw target is passed to A04.
                                 // onPageChanged then gets pager.A00 as read after that call,
                                 // together with true.
                                 pager.A04(minIndex != null ? Math.max(target, minIndex.intValue()) : target, true);
                                 stepper.onPageChanged.invoke(pager.A00, true);
                              }
                           }
                        }
                     }

                     return Unit.INSTANCE;
                  }

                  // An EmptyCounterState clears the form errors and changes no page.
                  if (Preconditions.areEqual(event, EmptyCounterState.INSTANCE)) {
                     ((LeadAdsMultiStepFormFragment)this.secondArg).getViewModel().clearErrors();
                     return Unit.INSTANCE;
                  }

                  // A CounterState6 carries a count. The count is stored boxed as pendingPageIndex
                  // before applyPendingPage is called with the fragment.
                  if (!(event instanceof CounterState6)) {
                     throw CollectionUtils4.illegalState();
                  }

                  LeadAdsMultiStepFormFragment leadadsmultistepformfragment4 = (LeadAdsMultiStepFormFragment)this.secondArg;
                  leadadsmultistepformfragment4.pendingPageIndex = BundleUtils2.boxInt(((CounterState6)event).count);
                  LeadAdsMultiStepFormFragment.applyPendingPage(leadadsmultistepformfragment4);
                  return Unit.INSTANCE;
               }

               fragment = (LeadAdsMultiStepFormFragment)this.secondArg;
               // Continue submits when isSubmitEnabled is true, logging the button click first.
               // Otherwise it moves to the next page.
               if (fragment.getViewModel().isSubmitEnabled) {
                  FormAnalytics.logClick("form_submit_button_click");
                  fragment.getViewModel().submit();
               } else {
                  LeadAdsMultiStepFormFragment.moveToNextPage(fragment);
               }
            }

            // Both Refresh and Continue end here. The submit button state is recomputed from the
            // view model's current submitState.
            LeadAdsMultiStepFormFragment.updateSubmitState(fragment, fragment.getViewModel().submitState);
            return Unit.INSTANCE;
         }
         case 10: {
            // Index 10 publishes firstArg into the result flow of the screen state read from
            // screenFlow at this moment, then refreshes the controller.
            Object value = this.firstArg;
            ResultUtils.throwOnFailure(result);
            ScreenController screencontroller0 = (ScreenController)this.secondArg;
            ScreenState screenstate0 = (ScreenState)screencontroller0.screenFlow.getValue();
            // The null check runs before publishing, so a null value fails before any state
            // changes.
            Preconditions.requireNonNull(value);
            screenstate0.resultFlow.publish(value);
            ScreenController.refresh(screencontroller0);
            return Unit.INSTANCE;
         }
         case 11: {
            // Index 11 turns a service response into a list of DealerRow. Index 16 uses it as the
            // mapping step of its query flow, with the data fetcher in secondArg and each response
            // arriving in firstArg.
            ServiceResponse response = (ServiceResponse)this.firstArg;
            ResultUtils.throwOnFailure(result);
            PluginDataWrapper root = (PluginDataWrapper)response.getResult();
            // The results differ by case: a response with no result gives null, while a missing
            // container or a missing first question later gives EmptyList2.INSTANCE.
            if (root == null) {
               return null;
            }

            GraphQLData innerData = root.innerData;
            Class rootClass = root.getClass();
            // Memo lookup by key and class. A non-null hit is used as is, and NullSentinel stands
            // for an absence stored earlier. On a miss a CachedModel is built from C54 data, and
            // ER4 is called under the same key even when no data was found and cachedModel is
            // null.
            Object cached = innerData.BTy(3386882, rootClass);
            CachedModel cachedModel = null;
            if (cached != null) {
               if (cached == NullSentinel.INSTANCE) {
                  cached = null;
               }
            } else {
               GraphQLData data = innerData.C54(3386882);
               if (data != null) {
                  cachedModel = new CachedModel(data);
               }

               cached = cachedModel;
               innerData.ER4(rootClass, cachedModel, 3386882);
            }

            PluginDataWrapper container = (PluginDataWrapper)cached;
            if (container == null) {
               return EmptyList2.INSTANCE;
            }

            // The nested model is rebuilt from ETj_2 on every call. It is not memoized in this
            // method.
            GraphQLData nestedSource = container.innerData.ETj_2(1651388309);
            PluginDataWrapper nested = new NestedModel(nestedSource);
            GraphQLData nestedData = nested.innerData;
            Class nestedClass = nested.getClass();
            // The questions list follows the same memo pattern under its own key. A stored value
            // is unwrapped. Otherwise each raw node is wrapped as a QuestionNode in source order,
            // and the list returned by storeListCopy is used.
            Object storedQuestions = nestedData.BTy(780053518, nestedClass);
            Object questions;
            if (storedQuestions != null) {
               questions = CollectionUtils4.unwrapValue(storedQuestions);
            } else {
               AbstractCollection rawQuestions = nestedData.CPS(780053518);
               AbstractCollection questionNodes = ListFactory2.newMutableList(rawQuestions);
               Iterator iterator = rawQuestions.iterator();
               while (iterator.hasNext()) {
                  GraphQLData data = CollectionUtils4.nextData(iterator);
                  questionNodes.add(new QuestionNode(data));
               }

               questions = TreeNode4.storeListCopy(nestedData, nestedClass, questionNodes, 780053518);
            }

            // Only the first question is read. Its options supply every row, and any later
            // questions are ignored.
            PluginDataWrapper firstQuestion = (PluginDataWrapper)ListUtils4.getOrNull(BundleUtils2.castImmutableList(questions), 0);
            if (firstQuestion == null) {
               return EmptyList2.INSTANCE;
            }

            GraphQLData questionData = firstQuestion.innerData;
            Class questionClass = firstQuestion.getClass();
            // The options list uses the same stored-or-build pattern as the questions, keyed on
            // the first question's data and class.
            Object storedOptions = questionData.BTy(-1249474914, questionClass);
            Object options;
            if (storedOptions != null) {
               options = CollectionUtils4.unwrapValue(storedOptions);
            } else {
               AbstractCollection rawOptions = questionData.CPS(-1249474914);
               AbstractCollection optionNodes = ListFactory2.newMutableList(rawOptions);
               Iterator iterator = rawOptions.iterator();
               while (iterator.hasNext()) {
                  GraphQLData data = CollectionUtils4.nextData(iterator);
                  optionNodes.add(new OptionNode(data));
               }

               options = TreeNode4.storeListCopy(questionData, questionClass, optionNodes, -1249474914);
            }

            AbstractCollection optionList = LayoutInflaterUtils.toCollection(options);
            ArrayList dealers = ListFactory2.newMutableList(optionList);
            Iterator optionIterator = optionList.iterator();
            while (optionIterator.hasNext()) {
               // Each option gives either a DealerNode or null, depending on whether ETd finds
               // dealer data. dealers therefore has exactly one entry per option, in option order.
               GraphQLData dealerData = ViewUtils3.nextInnerData(optionIterator).ETd(-1375981021, "XFBLeadGenDealerData");
               dealers.add(dealerData != null ? new DealerNode(dealerData) : null);
            }

            AbstractCollection rows = ListFactory2.newMutableList(dealers);
            Iterator dealerIterator = dealers.iterator();
            while (dealerIterator.hasNext()) {
               PluginDataWrapper dealer = BundleUtils2.nextAttachment(dealerIterator);
               String subtitle = null;
               // A missing title becomes an empty string, for a null dealer as well as for a
               // dealer without that field.
               String title = dealer != null ? dealer.innerData.C51(3373707) : null;
               if (title == null) {
                  title = "";
               }

               String key;
               double value;
               String description;
               // Worked example: an option without dealer data becomes a row with empty title, key
               // and description, value 0.0 and subtitle null. For a real dealer, key and
               // description also fall back to empty strings, while subtitle stays null when
               // absent.
               if (dealer == null) {
                  key = "";
                  value = 0.0;
                  description = "";
               } else {
                  key = dealer.innerData.C51(106079);
                  if (key == null) {
                     key = "";
                  }

                  value = dealer.innerData.B0s(288459765);
                  subtitle = dealer.innerData.C51(-560842866);
                  description = dealer.innerData.C51(-1147692044);
                  if (description == null) {
                     description = "";
                  }
               }

               DealerRow dealerrow0 = new DealerRow();
               dealerrow0.title = title;
               dealerrow0.key = key;
               dealerrow0.value = value;
               dealerrow0.subtitle = subtitle;
               dealerrow0.description = description;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               rows.add(dealerrow0);
            }

            // Rows keep option order, and null dealers become placeholder rows rather than being
            // dropped.
            return rows;
         }
         case 12: {
            // Index 12 reads the response from secondArg, because its constructor and create keep
            // the sticker query in firstArg.
            ServiceResponse response = (ServiceResponse)this.secondArg;
            ResultUtils.throwOnFailure(result);
            PluginDataWrapper root = (PluginDataWrapper)response.getResult();
            if (root == null) {
               return null;
            }

            GraphQLData innerData = root.innerData;
            Class rootClass = root.getClass();
            // Uses the same memo pattern as index 11, with its own key and CachedModelB. Here a
            // missing container gives null, not an empty list.
            Object cached = innerData.BTy(1133133108, rootClass);
            CachedModelB cachedModel = null;
            if (cached != null) {
               if (cached == NullSentinel.INSTANCE) {
                  cached = null;
               }
            } else {
               GraphQLData data = innerData.C54(1133133108);
               if (data != null) {
                  cachedModel = new CachedModelB(data);
               }

               cached = cachedModel;
               innerData.ER4(rootClass, cachedModel, 1133133108);
            }

            PluginDataWrapper container = (PluginDataWrapper)cached;
            if (container == null) {
               return null;
            }

            GraphQLData stickerSource = container.innerData.ETj_2(-307374878);
            StickerInput stickerInput = new StickerInput(stickerSource);
            // The sticker is parsed from the nested input each time the block runs. A null parse
            // result falls through to the final null.
            StickerData stickerdata0 = StickerModelParser.INSTANCE.parseStickerData(stickerInput);
            if (stickerdata0 != null) {
               StickerQuery query = (StickerQuery)this.firstArg;
               // The parsed sticker is returned only when id, pack id, tag and version all equal
               // the query. For example, matching ids and tag with version 3 against a query for
               // version 4 returns null.
               if (Preconditions.areEqual(stickerdata0.stickerId, query.stickerId)
                  && Preconditions.areEqual(stickerdata0.packId, query.packId)
                  && Preconditions.areEqual(stickerdata0.tag, query.tag)
                  && stickerdata0.version == query.version) {
                  return stickerdata0;
               }
            }

            return null;
         }
         case 13: {
            // Index 13 passes the OTP event in firstArg straight to the fragment's controller.
            OtpEvent event4 = (OtpEvent)this.firstArg;
            ResultUtils.throwOnFailure(result);
            ((LeadGenOtpFragment)this.secondArg).controller.handleEvent(event4);
            return Unit.INSTANCE;
         }
         case 14: {
            // Index 14 publishes the signal in firstArg into the stateFlow of the ScreenState held
            // in secondArg.
            Object screensignal0 = this.firstArg;
            ResultUtils.throwOnFailure(result);
            ScreenState screenstate = (ScreenState)this.secondArg;
            screenstate.stateFlow.publish(screensignal0);
            return Unit.INSTANCE;
         }
         case 15: {
            // Index 15 gets each emitted section list. It updates view model flags, then may
            // rewrite sections for the caption template, the context card and the page flow
            // header. After that it refreshes the interceptors and question holders and publishes
            // the final list. Each rewrite builds a new list and assigns it to both list0 and
            // object0, so later steps see it and the published value is the last one.
            List list0 = (List)this.firstArg;
            Object object0 = list0;
            ResultUtils.throwOnFailure(result);
            ConditionalQuestionViewModel viewModel = (ConditionalQuestionViewModel)this.secondArg;
            boolean hasOtp = false;
            // hasOtp is recomputed from scratch on every emission. It is true if any section is
            // OTP, and false for an empty list.
            if (!(object0 instanceof Collection) || !list0.isEmpty()) {
               for (Object item : list0) {
                  if (((FormSection)item).type == PageType.OTP) {
                     hasOtp = true;
                     break;
                  }
               }
            }

            viewModel.hasOtp = hasOtp;
            // The one-time setup runs on the first emission that has a first section. An empty
            // list leaves initialized false, so the setup is tried again on the next emission.
            if (!viewModel.initialized) {
               FormSection firstSection = (FormSection)ListUtils4.firstOrNull(list0);
               if (firstSection != null) {
                  viewModel.initialized = true;
                  CaptionDestination destination = viewModel.destination;
                  PageType firstType = firstSection.type;
                  CaptionType captionType = viewModel.captionType;
                  boolean isReelsCaption = CollectionUtils4.isSame(captionType, CaptionType.REELS_CAPTION);
                  boolean isReelsComment = captionType == CaptionType.REELS_COMMENT;
                  boolean primaryFlag = viewModel.primaryFlag;
                  boolean secondaryFlag = viewModel.secondaryFlag;
                  UserSession session = viewModel.session;
                  Preconditions.checkIndex(destination, 0);
                  Preconditions.requireUserSession(session);
                  // A mobile config long is set only when all of these hold: the destination is
                  // the card, the first page type is in CARD_TYPES, the caption type is a reels
                  // caption or reels comment, and resolveSessionFlag returns null. isReelsCaption
                  // picks which of the two constants is written.
                  if (destination == CaptionDestination.CAPTION_DESTINATION_CARD
                     && ListUtils4.containsItem(SupportedTypes.CARD_TYPES, firstType)
                     && (isReelsCaption || isReelsComment)
                     && ExperimentGates.resolveSessionFlag(session, primaryFlag, secondaryFlag) == null) {
                     ObjectHelpers2.setMobileConfigLong(
                        MobileConfigProvider.getGateWithFlag(session, false), isReelsCaption ? 36331497724080039L : 36331497724145576L
                     );
                  }
               }
            }

            // The caption template replaces one section. Its index is computed once and kept in
            // cachedIndex, so later emissions reuse it even if the list changes. If the list
            // shrinks, the index is clamped to lastIndex(list0).
            SectionTemplate captionTemplate = viewModel.captionTemplate;
            if (captionTemplate != null && !list0.isEmpty()) {
               Number cachedIndex = viewModel.cachedIndex;
               int targetIndex;
               if (cachedIndex != null) {
                  targetIndex = cachedIndex.intValue();
               } else {
                  targetIndex = ConditionalQuestionViewModel.computeIndex(viewModel, list0);
                  viewModel.cachedIndex = targetIndex;
               }

               int lastIndex = ImageUrlFactory.lastIndex(list0);
               if (targetIndex > lastIndex) {
                  targetIndex = lastIndex;
               }

               ArrayList updated = ListFactory2.newMutableList(list0);
               int index = 0;
               for (Object item : list0) {
                  int nextIndex = index + 1;
                  // The counter turns negative only if it wraps past Integer.MAX_VALUE. That case
                  // is treated as an error and thrown, not written to the list.
                  if (index < 0) {
                     ThrowHelper.throwIndexOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }

                  FormSection section = (FormSection)item;
                  if (index == targetIndex) {
                     section = FormSection.copyPartial(captionTemplate, section, null, null, -2097153, false);
                  }

                  updated.add(section);
                  index = nextIndex;
               }

               list0 = updated;
               object0 = list0;
            }

            // The context card decision is made once, on the first non-empty emission with a
            // template, and that emission sets contextCardInitialized. Later emissions only apply
            // the stored outcome through contextRemoved and contextCardIndex.
            SectionTemplate contextCardTemplate = viewModel.contextCardTemplate;
            if (contextCardTemplate != null && !list0.isEmpty()) {
               if (!viewModel.contextCardInitialized) {
                  viewModel.contextCardInitialized = true;
                  int cardIndex = ConditionalQuestionViewModel.computeIndex(viewModel, list0);
                  int lastIndex = ImageUrlFactory.lastIndex(list0);
                  if (cardIndex > lastIndex) {
                     cardIndex = lastIndex;
                  }

                  PageType pageType = ((FormSection)list0.get(cardIndex)).type;
                  String pageName = pageType.toString();
                  ContentInfo contentInfo;
                  String eventName;
                  // In the test-run branch, a decision is made and logged only when the chosen
                  // section has a question. It is "removed" only when both session flags are false
                  // and the config gate is enabled. A section without a question logs nothing and
                  // leaves contextRemoved unchanged.
                  if (viewModel.cardTestRun) {
                     if (((FormSection)list0.get(cardIndex)).question != null) {
                        boolean primaryFlag = viewModel.primaryFlag;
                        boolean secondaryFlag = viewModel.secondaryFlag;
                        UserSession session = viewModel.session;
                        Preconditions.checkSession(session);
                        boolean removed;
                        if (!primaryFlag && !secondaryFlag) {
                           removed = CollectionUtils4.isEnabled(MobileConfigProvider.getGateDefault(session), 36334512791189551L);
                        } else {
                           removed = false;
                        }

                        viewModel.contextRemoved = removed;
                        contentInfo = viewModel.contentInfo;
                        Preconditions.requireNonNull(pageName);
                        eventName = removed ? "context_card_test_removed" : "context_card_test_not_removed";
                        ContentInfo.log(contentInfo, eventName, pageName, null);
                     }
                  } else {
                     // Outside the test run, an unsupported page type logs that the card cannot
                     // show. A supported type stores contextCardIndex only when both flags are
                     // false and the gate is on, and logs "added first page" when cardIndex is 0
                     // and "added after skip" otherwise. Every other case logs "not added".
                     if (!ConditionalQuestionViewModel.SUPPORTED_PAGES.contains(pageType)) {
                        contentInfo = viewModel.contentInfo;
                        Preconditions.requireNonNull(pageName);
                        eventName = "context_card_test_page_cannot_show";
                     } else {
                        boolean primaryFlag = viewModel.primaryFlag;
                        boolean secondaryFlag = viewModel.secondaryFlag;
                        UserSession session = viewModel.session;
                        Preconditions.checkSession(session);
                        if (!primaryFlag && !secondaryFlag && CollectionUtils4.isEnabled(MobileConfigProvider.getGateWithFlag(session, false), 36334512791124014L)) {
                           viewModel.contextCardIndex = cardIndex;
                           contentInfo = viewModel.contentInfo;
                           Preconditions.checkIndex(pageName, 0);
                           eventName = cardIndex == 0 ? "context_card_test_added_first_page" : "context_card_test_added_after_skip";
                        } else {
                           contentInfo = viewModel.contentInfo;
                           Preconditions.requireNonNull(pageName);
                           eventName = "context_card_test_not_added";
                        }
                     }

                     ContentInfo.log(contentInfo, eventName, pageName, null);
                  }
               }

               // When the card is not removed and an index is stored, the template is merged into
               // the section at the clamped index with copyFull. When it is removed, every section
               // that has a question is passed through copyCleared, and sections without a
               // question are kept as they are.
               if (!viewModel.contextRemoved) {
                  Number contextCardIndex = viewModel.contextCardIndex;
                  if (contextCardIndex != null) {
                     int cardIndex = contextCardIndex.intValue();
                     int lastIndex = ImageUrlFactory.lastIndex(list0);
                     if (cardIndex > lastIndex) {
                        cardIndex = lastIndex;
                     }

                     ArrayList updated = ListFactory2.newMutableList(list0);
                     int index = 0;
                     for (Object item : list0) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                           ThrowHelper.throwIndexOverflow();
                           throw ExceptionFactory.createAndThrow();
                        }

                        FormSection section = (FormSection)item;
                        if (index == cardIndex) {
                           section = FormSection.copyFull(
                              null, null, null, contextCardTemplate, section, null, null, null, null, -6291457, 524287, false, true, false, false
                           );
                        }

                        updated.add(section);
                        index = nextIndex;
                     }

                     list0 = updated;
                     object0 = list0;
                  }
               } else {
                  ArrayList updated = ListFactory2.newMutableList(list0);
                  for (Object item : list0) {
                     FormSection section = (FormSection)item;
                     if (section.question != null) {
                        section = FormSection.copyCleared(section, null, -2097153);
                     }

                     updated.add(section);
                  }

                  list0 = updated;
                  object0 = list0;
               }
            }

            // The page flow header is applied only for a non-empty list while pageFlow.pending is
            // set. The computed PageStatus is cached on pageFlow.status, so later emissions skip
            // the computation and reuse it.
            pageFlowUpdate: {
               if (!list0.isEmpty()) {
                  PageFlow pageflow0 = viewModel.pageFlow;
                  ActionRunnable5 indexProvider = new ActionRunnable5(23, object0, viewModel);
                  if (pageflow0.pending != null) {
                     PageStatus pagestatus0 = pageflow0.status;
                     if (pagestatus0 == null) {
                        // The status index comes from the ActionRunnable5 provider. If no section
                        // exists at that index, or the section is LOADING, the step is skipped
                        // without caching a status, so the next emission tries again.
                        int statusIndex = CollectionUtils4.toInt(indexProvider.invoke());
                        FormSection formsection2 = (FormSection)ListUtils4.getOrNull(list0, statusIndex);
                        if (formsection2 == null) {
                           break pageFlowUpdate;
                        }

                        PageType pagetype7 = formsection2.type;
                        if (pagetype7 == PageType.LOADING) {
                           break pageFlowUpdate;
                        }

                        Integer displayMode;
                        // The display mode is chosen in priority order: first page gives PRIMARY,
                        // last page gives SECONDARY, a section without a question gives ACTIVE,
                        // and any other section gives IDLE.
                        if (pageflow0.isFirst) {
                           displayMode = Constants2.PRIMARY;
                        } else if (pageflow0.isLast) {
                           displayMode = Constants2.SECONDARY;
                        } else if (formsection2.question == null) {
                           displayMode = Constants2.ACTIVE;
                        } else {
                           displayMode = Constants2.IDLE;
                        }

                        // Any display mode other than IDLE gives action mode SECONDARY. IDLE with
                        // no config value gives PRIMARY, and IDLE with a config value stays IDLE.
                        // For example, a middle page with a question and a config value ends as
                        // IDLE and receives the header text.
                        Integer newActionMode = Constants2.IDLE;
                        if (displayMode != newActionMode) {
                           newActionMode = Constants2.SECONDARY;
                        } else if (!HashUtils3.hasValue(pageflow0.config)) {
                           newActionMode = Constants2.PRIMARY;
                        }

                        pagestatus0 = new PageStatus();
                        pagestatus0.index = statusIndex;
                        pagestatus0.type = pagetype7;
                        pagestatus0.displayMode = displayMode;
                        pagestatus0.actionMode = newActionMode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        pageflow0.status = pagestatus0;
                     }

                     Integer actionMode = pagestatus0.actionMode;
                     // SECONDARY leaves the list untouched. IDLE merges headerText into the status
                     // section with copyFull, and PRIMARY rewrites it with copyPartial and the
                     // flag set to true.
                     if (actionMode != Constants2.SECONDARY) {
                        ArrayList updated = ListFactory2.newMutableList(list0);
                        int index = 0;
                        for (Object item : list0) {
                           int nextIndex = index + 1;
                           if (index < 0) {
                              ThrowHelper.throwIndexOverflow();
                              throw ExceptionFactory.createAndThrow();
                           }

                           FormSection formsection3 = (FormSection)item;
                           if (index == pagestatus0.index) {
                              if (actionMode == Constants2.IDLE) {
                                 formsection3 = FormSection.copyFull(
                                    null, null, pageflow0.headerText, null, formsection3, null, null, null, null, -27262977, 524287, false, false, true, false
                                 );
                              } else {
                                 formsection3 = FormSection.copyPartial(null, formsection3, null, null, -16777217, true);
                              }
                           }

                           updated.add(formsection3);
                           index = nextIndex;
                        }

                        list0 = updated;
                        object0 = list0;
                     }
                  }
               }
            }

            // Each interceptor is reset and then given the first OTP section and its position. For
            // [a, b, OTP, OTP] the index is 2, and a list without OTP leaves null and -1.
            for (LeadAdsOtpPageInterceptor leadadsotppageinterceptor0 : (List<LeadAdsOtpPageInterceptor>)viewModel.interceptors.interceptors) {
               leadadsotppageinterceptor0.otpPage = null;
               leadadsotppageinterceptor0.otpPageIndex = -1;
               Iterator iterator8 = list0.iterator();
               int i21 = 0;

               while (iterator8.hasNext()) {
                  int i22 = i21 + 1;
                  FormSection section = (FormSection)iterator8.next();
                  if (section.type == PageType.OTP) {
                     leadadsotppageinterceptor0.otpPage = section;
                     leadadsotppageinterceptor0.otpPageIndex = i21;
                     break;
                  }

                  i21 = i22;
               }
            }

            // First contact email or phone question across all pages
            RequiredQuestionHolder requiredHolder = viewModel.questionsRepository;
            // The holder is cleared on every emission and reassigned for each section scanned. The
            // scan stops at the first section holding a contact email or phone question, so the
            // value ends up null when none exists.
            requiredHolder.requiredQuestion = null;
            Iterator sectionIterator = list0.iterator();
            while (sectionIterator.hasNext()) {
               LeadGenFormBaseQuestion contactQuestion = null;
               for (Object candidate : FormSection.questionsOf(sectionIterator)) {
                  QuestionType questionType = ((LeadGenFormBaseQuestion)candidate).questionType;
                  if (questionType == QuestionType.CONTACT_EMAIL || questionType == QuestionType.CONTACT_PHONE) {
                     contactQuestion = (LeadGenFormBaseQuestion)candidate;
                     break;
                  }
               }

               requiredHolder.requiredQuestion = contactQuestion;
               if (contactQuestion != null) {
                  break;
               }
            }

            // First free text question on an input page
            ActiveQuestionHolder activeHolder = viewModel.activeQuestion;
            // Only sections whose type is marked isInput are searched. The first FREE_TEXT
            // question wins, and the search stops at the first section that holds one.
            ArrayList inputSections = CollectionUtils4.newArrayList();
            for (Object item : list0) {
               if (((FormSection)item).type.isInput) {
                  inputSections.add(item);
               }
            }

            Iterator inputIterator = inputSections.iterator();
            LeadGenFormBaseQuestion freeTextQuestion = null;
            while (inputIterator.hasNext()) {
               for (Object candidate : FormSection.questionsOf(inputIterator)) {
                  if (((LeadGenFormBaseQuestion)candidate).questionType == QuestionType.FREE_TEXT) {
                     freeTextQuestion = (LeadGenFormBaseQuestion)candidate;
                     break;
                  }
               }

               if (freeTextQuestion != null) {
                  break;
               }
            }

            activeHolder.activeQuestion = freeTextQuestion;
            // The published value is object0, which is the list after every rewrite above.
            viewModel.resultFlow.publish(object0);
            return Unit.INSTANCE;
         }
         case 16: {
            // Index 16 handles a change to a contextual input field. An empty value clears the
            // repository questions to EmptyList2 and applies that empty list without starting a
            // query.
            InputChange inputChange = (InputChange)this.firstArg;
            ResultUtils.throwOnFailure(result);
            ConditionalQuestionViewModel viewModel = (ConditionalQuestionViewModel)this.secondArg;
            String value = inputChange.value;
            if (value.length() == 0) {
               ConditionalQuestionViewModel.applyQuestions(viewModel, viewModel.leadFormRepository.questions = EmptyList2.INSTANCE);
               return Unit.INSTANCE;
            }

            LeadGenDataFetcher fetcher = viewModel.dataFetcher;
            String leadGenDataId = viewModel.leadGenDataId;
            String fieldKey = inputChange.fieldKey;
            Preconditions.checkIndex(leadGenDataId, 0);
            Preconditions.requireNotNull(fieldKey);
            // The GraphQL input carries the field key and a one-element values list, and it is
            // wrapped in an ImmutableList as fields_data. extraParams is created empty and passed
            // along as a TreeMap.
            GraphQlCallInput input = new FieldsDataInput(201);
            Preconditions.requireNonNull(fieldKey);
            input.A0B("field_key", fieldKey);
            input.put("values", Collections.singletonList(value));
            ImmutableList fieldsData = ImmutableList.of(input);
            QueryParams params = BundleUtils2.newQueryParams();
            QueryParams extraParams = BundleUtils2.newQueryParams();
            params.putString("lead_gen_data_id", leadGenDataId);
            params.putList("fields_data", fieldsData);
            GraphQlClient client = GraphQlClients.forSession(fetcher.session);
            QueryConfig config = LayoutInflaterUtils.newQueryConfig();
            TreeMap paramsMap = CollectionUtils4.toTreeMap(params);
            TreeMap extraParamsMap = CollectionUtils4.toTreeMap(extraParams);
            DeepLinkDataParser parser = DeepLinkDataParser.INSTANCE;
            // Every non-empty change starts a new LeadGenContextualInputQuery. Its responses are
            // mapped by index 11 with the fetcher in secondArg, wrapped with FlowWrapper mode 7,
            // and collected in the view model's lifecycle by index 17 with the view model in
            // secondArg.
            QueryFlow queryFlow = QueryRunner.execute(
               client,
               QueryFactory.create(
                  config, "LeadGenContextualInputQuery", "xfb_fetch_lead_gen_deep_link_data", CollectionUtils4.newArrayList(), paramsMap, extraParamsMap, parser
               )
            );
            MappedFlow mappedFlow = FlowOperators.map(new CoroutineBlock(fetcher, null, 11), queryFlow);
            FlowWrapper flowWrapper = new FlowWrapper(mappedFlow, 7);
            LifecycleUtils.collect(viewModel, new CoroutineBlock(viewModel, null, 17), flowWrapper);
            return Unit.INSTANCE;
         }
         case 17: {
            // Index 17 applies questions fetched by index 16. A success stores the items in the
            // repository and then applies them. Loading and Refresh are ignored, and any other
            // action throws.
            Action action = (Action)this.firstArg;
            ResultUtils.throwOnFailure(result);
            if (action instanceof InviteHolder) {
               ConditionalQuestionViewModel viewModel = (ConditionalQuestionViewModel)this.secondArg;
               LeadFormQuestionsRepository repository = viewModel.leadFormRepository;
               InviteHolder success = (InviteHolder)action;
               List questions = (List)success.items;
               // The null check runs before the repository is changed, so null items leave the
               // stored questions as they were.
               Preconditions.requireNonNull(questions);
               repository.questions = questions;
               ConditionalQuestionViewModel.applyQuestions(viewModel, (List)success.items);
               return Unit.INSTANCE;
            }

            if (!(action instanceof Loading) && !(action instanceof Refresh)) {
               throw CollectionUtils4.illegalState();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            // Index 18 handles the multi-submit ads response. A success publishes the mapped ads
            // and logs success with the count read back from adsState after publishing. Loading
            // publishes an empty list and logs an error with "fail". Refresh does nothing, and any
            // other action throws.
            Action action = (Action)this.firstArg;
            ResultUtils.throwOnFailure(result);
            if (action instanceof InviteHolder) {
               MultiSubmitViewModel viewModel = (MultiSubmitViewModel)this.secondArg;
               MutableState adsState = viewModel.adsState;
               adsState.publish(AdListMapper.map((List)((InviteHolder)action).items));
               MultiSubmitLogger logger = viewModel.logger;
               int count = SizeUtils.sizeOf(FlowUtils.valueOf(adsState));
               EventLogger eventLogger = logger.eventLogger;
               String loggingId = logger.loggingId;
               String countText = String.valueOf(count);
               eventLogger.logEvent(
                  MultiSubmitLogger.extras(logger), loggingId, "lead_gen_thank_you_screen_with_multi_submit", "multi_submit_ads_response_success", countText
               );
               return Unit.INSTANCE;
            }

            if (!(action instanceof Refresh)) {
               if (!(action instanceof Loading)) {
                  throw CollectionUtils4.illegalState();
               }

               MultiSubmitViewModel viewModel = (MultiSubmitViewModel)this.secondArg;
               viewModel.adsState.publish(EmptyList2.INSTANCE);
               MultiSubmitLogger logger = viewModel.logger;
               EventLogger eventLogger = logger.eventLogger;
               String loggingId = logger.loggingId;
               eventLogger.logEvent(
                  MultiSubmitLogger.extras(logger), loggingId, "lead_gen_thank_you_screen_with_multi_submit", "multi_submit_ads_response_error", "fail"
               );
            }

            return Unit.INSTANCE;
         }
         case 19: {
            ResultUtils.throwOnFailure(result);
            // Index 19 handles onboarding events: start, step and close. Any other event type
            // falls through and returns Unit with no action.
            OnboardingEvent event = (OnboardingEvent)this.firstArg;
            if (event instanceof StartOnboardingEvent) {
               ProductOnboardingFragment fragment = (ProductOnboardingFragment)this.secondArg;
               StartOnboardingEvent startEvent = (StartOnboardingEvent)event;
               OnboardingRepository repository = startEvent.repository;
               ProductType productType = startEvent.productType;
               String entryPoint = startEvent.entryPoint;
               String origin = startEvent.origin;
               FragmentActivity activity = fragment.getActivity();
               // Without an attached activity, a start event does nothing. With one, navigating is
               // set and the loading state updated before the next step is resolved.
               if (activity != null) {
                  fragment.navigating = true;
                  ProductOnboardingFragment.updateLoadingState(fragment);
                  UserSession session = BundleUtils2.getSession(fragment.sessionSource);
                  String moduleName = fragment.getModuleName();
                  ArgChecks.check(1, session, moduleName, repository);
                  Preconditions.checkValue(productType);
                  Preconditions.checkString(entryPoint);
                  ProductOnboardingNextStepInfo info = NextStepResolver.resolve(productType, repository);
                  // A resolved next step of "payouts_onboarding" is handed to
                  // PayoutOnboarding.start, followed by createAndThrow.
                  if (info != null && "payouts_onboarding".equals(info.nextStep)) {
                     PayoutOnboarding.start(productType, session, moduleName, entryPoint);
                     throw ExceptionFactory.createAndThrow();
                  }

                  // Dispatch by enum ordinal: 2 calls notSupported, and 11 opens the settings
                  // fragment. 10 and 13 skip to the info checks below, and 15 requires info before
                  // throwing. Every other ordinal throws an unsupported-type error that includes
                  // the type's name.
                  int ordinal = productType.ordinal();
                  if (ordinal == 2) {
                     LifecycleUtils.notSupported();
                     throw ExceptionFactory.createAndThrow();
                  }

                  if (ordinal != 10) {
                     if (ordinal == 11) {
                        Markers.mark(233);
                        ProductSettingsFragment settingsFragment = ((SettingsFragmentFactory)ProductSettings.FACTORY.getValue()).create(entryPoint, origin, null);
                        // The settings fragment is pushed onto the back stack under a fixed name
                        // and committed, and this is the only branch for a start event that
                        // returns normally.
                        FragmentNavigator navigator = new FragmentNavigator(activity, session);
                        navigator.addToBackStack = true;
                        navigator.setFragment(null, settingsFragment);
                        navigator.backStackName = "ProductSettingsFragmentBase";
                        navigator.commit();
                        return Unit.INSTANCE;
                     }

                     if (ordinal != 13) {
                        if (ordinal != 15) {
                           throw LayoutInflaterUtils.unsupportedType(
                              "GetOnboardingStepsOrSettingsFragment: Unsupported monetization product type: ", productType.name()
                           );
                        }

                        if (info == null) {
                           throw LayoutInflaterUtils.missingValue(281);
                        }

                        throw CollectionUtils4.newException(
                           "GetOnboardingStepsOrSettingsFragment: onboarding for user_pay migrated to Garvoria. Native onboarding is not supported."
                        );
                     }
                  }

                  // Ordinals 10 and 13 reach here. Null info throws missingValue(243). A
                  // "payouts_onboarding" step throws the payout-activity exception, and any other
                  // step also throws missingValue(243).
                  if (info == null) {
                     throw LayoutInflaterUtils.missingValue(243);
                  }

                  String nextStep = info.nextStep;
                  // The hash comparison is only a quick pre-check. equals makes the final
                  // decision, so only that exact text matches.
                  if (nextStep != null && nextStep.hashCode() == 686746125 && nextStep.equals("payouts_onboarding")) {
                     throw CollectionUtils4.newException("Cannot get fragment for payout onboarding. Must use PayoutOnboardingFlowActivity instead.");
                  }

                  throw LayoutInflaterUtils.missingValue(243);
               }

               return Unit.INSTANCE;
            }

            // A step event with no name finishes onboarding. The two payout step names start the
            // payout flow, and every other name shows the step in the fragment.
            if (event instanceof OnboardingStepEvent) {
               ProductOnboardingFragment fragment = (ProductOnboardingFragment)this.secondArg;
               OnboardingStepEvent stepEvent = (OnboardingStepEvent)event;
               OnboardingStep step = stepEvent.step;
               String stepName = stepEvent.stepName;
               if (stepName == null) {
                  ProductOnboardingFragment.finishOnboarding(fragment);
                  return Unit.INSTANCE;
               }

               fragment.navigating = true;
               ProductOnboardingFragment.updateLoadingState(fragment);
               if (!stepName.equals("payouts_onboarding") && !stepName.equals("deferred_onboarding_payouts")) {
                  ProductOnboardingFragment.showStep(fragment, step);
                  return Unit.INSTANCE;
               }

               String moduleName = fragment.getModuleName();
               fragment.requireActivity();
               UserSession session = BundleUtils2.getSession(fragment.sessionSource);
               ProductOnboardingViewModel onboardingViewModel = fragment.productOnboardingViewModel;
               // The view model is read and checked twice, once for the product type and once for
               // the entry point. It must be initialized before a payout step arrives.
               if (onboardingViewModel == null) {
                  Preconditions.throwUninitialized("productOnboardingViewModel");
                  throw ExceptionFactory.createAndThrow();
               }

               ProductType productType = onboardingViewModel.getProductType();
               ProductOnboardingViewModel currentViewModel = fragment.productOnboardingViewModel;
               if (currentViewModel == null) {
                  Preconditions.throwUninitialized("productOnboardingViewModel");
                  throw ExceptionFactory.createAndThrow();
               }

               PayoutOnboarding.start(productType, session, moduleName, currentViewModel.getEntryPoint());
               throw ExceptionFactory.createAndThrow();
            }

            // A close event finishes onboarding.
            if (event instanceof CloseEvent) {
               ProductOnboardingFragment.finishOnboarding((ProductOnboardingFragment)this.secondArg);
            }

            return Unit.INSTANCE;
         }
         case 20: {
            // Index 20 removes a project with a compare-and-set loop. Each attempt rebuilds the
            // list from the latest value and retries if another writer changed it in between. For
            // example, removing B from [A, B, C] stores a copy of [A, C].
            ProjectRemovedEvent event = (ProjectRemovedEvent)this.firstArg;
            ResultUtils.throwOnFailure(result);
            ExploreProjectsViewModel model = (ExploreProjectsViewModel)this.secondArg;
            MutableState projects = model.projects;
            Object current;
            ArrayList remaining;
            do {
               current = projects.getValue();
               List currentList = (List)current;
               remaining = CollectionUtils4.newArrayList();
               for (Object item : currentList) {
                  ActionStateHelper.addIfDifferent(((ProjectItem)item).id, event.projectId, item, remaining);
               }
            } while (!projects.compareAndSet(current, ListCopies.copyOf(remaining)));

            // Pagination is reloaded after the removal whether or not any item matched.
            model.paginationManager.reload();
            return Unit.INSTANCE;
         }
         case 21: {
            // Index 21 swaps in a new FilterState through compare-and-set. The loop body is empty
            // because the work sits in the condition: withFilter is applied to the freshly read
            // value on each try, until the set succeeds.
            FilterSelectedEvent event = (FilterSelectedEvent)this.firstArg;
            ResultUtils.throwOnFailure(result);
            MutableState filters = ((ExploreProjectsViewModel)this.secondArg).filters;
            Object value;
            while (!filters.compareAndSet(value = filters.getValue(), ((FilterState)value).withFilter(event.filter))) {
            }

            return Unit.INSTANCE;
         }
         case 22: {
            // Index 22 reacts only to ProjectsRefreshEvent. It reloads pagination and then records
            // the request counter as lastRequestId, in that order. Other signals are ignored.
            Object signal = this.firstArg;
            ResultUtils.throwOnFailure(result);
            if (signal instanceof ProjectsRefreshEvent) {
               ExploreProjectsViewModel model = (ExploreProjectsViewModel)this.secondArg;
               model.paginationManager.reload();
               model.lastRequestId = model.requestTracker.counter.get();
            }

            return Unit.INSTANCE;
         }
         case 23: {
            // Index 23 finds the first item that matcher 119 accepts for the project id. It
            // rebuilds that item with the new timestamp, copying every other field. When no item
            // matches, nothing changes.
            ProjectUpdatedEvent event = (ProjectUpdatedEvent)this.firstArg;
            ResultUtils.throwOnFailure(result);
            ExploreProjectsViewModel model = (ExploreProjectsViewModel)this.secondArg;
            String projectId = event.projectId;
            long timestamp = event.timestamp;
            PaginationManagerImpl manager = model.paginationManager;
            ProjectIdMatcher matcher = new ProjectIdMatcher(projectId, 119);
            Iterator iterator = manager.getItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
               if (CollectionUtils4.isPresent(matcher.invoke(iterator.next()))) {
                  if (index >= 0) {
                     // The item is fetched again by index. A null result leaves the list
                     // unchanged, but the loop still stops at the first match.
                     ProjectItem item = (ProjectItem)ListUtils4.getOrNull(manager.getItems(), index);
                     if (item != null) {
                        Long updatedAt = timestamp;
                        String title = item.title;
                        String subtitle = item.subtitle;
                        ImageUrl imageUrl = item.imageUrl;
                        boolean featured = item.featured;
                        String id = item.id;
                        String label = item.label;
                        String caption = item.caption;
                        String link = item.link;
                        boolean visible = item.visible;
                        ProjectItem updated = new ProjectItem(imageUrl, updatedAt, title, subtitle, id, label, caption, link, featured, visible);
                        // Worked example: a match at index 0 is replaced in place. A match at
                        // index 3 is removed with matcher 118 and inserted at position 0, so it
                        // moves to the top.
                        if (index == 0) {
                           manager.replaceAt(0, updated);
                           break;
                        }

                        // Move the updated project to the top of the list
                        manager.removeIf(false, new ProjectIdMatcher(projectId, 118));
                        manager.insertAt(0, updated, false);
                     }
                  }

                  break;
               }

               index++;
            }

            return Unit.INSTANCE;
         }
         case 24: {
            // Index 24 ignores an empty filter. With a series id, it fetches only while the
            // fetcher state is not finished, passing the current request counter, and logs any
            // fetch exception inside. Without a series id, it calls fetchForFilter. The outer
            // catch logs any other exception, so the block still returns Unit.
            FilterStateEvent event = (FilterStateEvent)this.firstArg;
            ResultUtils.throwOnFailure(result);
            String filter = event.filter;
            if (filter.length() > 0) {
               try {
                  SeriesPageViewModel viewModel = (SeriesPageViewModel)this.secondArg;
                  String seriesId = viewModel.seriesId;
                  if (seriesId != null) {
                     SeriesPageFetcher fetcher = viewModel.pageFetcher;
                     try {
                        if (!fetcher.state.finished) {
                           int requestId = fetcher.requestCounter.get();
                           SeriesPageFetcher.fetch(fetcher, Constants2.IDLE, filter, null, seriesId, requestId);
                        }
                     } catch (Exception e) {
                        SeriesPageFetcher.logException(e, "ShortDramaSeriesPageFetcher.fetch", "Exception in fetch");
                     }

                     return Unit.INSTANCE;
                  }

                  viewModel.pageFetcher.fetchForFilter(filter);
               } catch (Exception e) {
                  SeriesPageViewModel.logException(e, "collectFilterState", "Exception collecting Series Page filter state");
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Index 25 and any other unmatched index accept only IapRefreshSignal, which clears
            // the fragment's state. Any other signal throws through illegalState.
            Object signal = this.firstArg;
            ResultUtils.throwOnFailure(result);
            if (Preconditions.areEqual(signal, IapRefreshSignal.INSTANCE)) {
               ViewUtils.clearFragmentState((Fragment)this.secondArg);
               return Unit.INSTANCE;
            } else {
               throw CollectionUtils4.illegalState();
            }
         }
      }
   }
}
