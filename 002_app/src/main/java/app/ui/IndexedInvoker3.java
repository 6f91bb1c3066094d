/*
 * Provides one Function0 whose invoke() runs one of many small bodies, chosen by caseIndex,
 * against the object held in target. Cases 0 to 5 call a two-argument handler with fixed or
 * looked-up values. Most other cases read a field of a ClickToMessagingOnFeedBottomSheetFragment
 * or build state objects from it. Cases 12 and 23 create further instances of this class that
 * point at the same fragment, so the state they return reads fragment fields through invoke() when
 * asked rather than holding copies. Cases 8 and 26 break out of the switch into the shared
 * tap-forwarding tail, and every other case returns from inside the switch.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class IndexedInvoker3 extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int caseIndex;
   /**
    * Receiver that each case casts to the type it expects; a target of the wrong type for the
    * chosen index fails with ClassCastException inside invoke().
    */
   public final Object target;

   public IndexedInvoker3(Object target, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Locals shared by cases 3 to 5 and by cases 8 and 26; fragment is assigned only on the
      // paths that break to the tap-forwarding tail.
      TwoArgHandler handler;
      Object argument;
      ClickToMessagingOnFeedBottomSheetFragment fragment;
      switch (this.caseIndex) {
         // Cases 0 to 2 call the handler with fixed arguments; case 2 passes the Integer from
         // CoreUtils.zeroInteger() as the second argument.
         case 0:
            ((TwoArgHandler) this.target).invoke(null, null);
            return Unit.INSTANCE;
         case 1:
            ((TwoArgHandler) this.target).invoke("18277985275095411", "NYC Threads");
            return Unit.INSTANCE;
         case 2:
            ((TwoArgHandler) this.target).invoke(null, CoreUtils.zeroInteger());
            return Unit.INSTANCE;
         // Cases 3 to 5 differ only in how the first argument is found, and the second is always
         // null. Case 4 takes the handler from an AboutSettingsRoute's delegate instead of casting
         // the target itself.
         case 3:
            handler = (TwoArgHandler) this.target;
            argument = StringTable4.lookupString(71);
            handler.invoke(argument, null);
            return Unit.INSTANCE;
         case 4:
            handler = ((AboutSettingsRoute) this.target).delegate;
            argument = StringTable2.getString(770);
            handler.invoke(argument, null);
            return Unit.INSTANCE;
         case 5:
            handler = (TwoArgHandler) this.target;
            argument = ComposeUtils.createDefault();
            handler.invoke(argument, null);
            return Unit.INSTANCE;
         case 7:
            // Returns whatever setupDeferredThreadLanding gives back; case 27 uses the same call
            // as a condition.
            return ClickToMessagingOnFeedBottomSheetFragment.setupDeferredThreadLanding((ClickToMessagingOnFeedBottomSheetFragment) this.target);
         // Only records the fragment and breaks, so the code after the switch forwards the tap
         // without the dispatch marking that case 26 adds.
         case 8:
            fragment = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
            break;
         // This case and the later single-field cases read the fragment field at call time, so a
         // provider built once sees later changes to that field.
         case 9:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).adId;
         case 10:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).carouselIndex;
         case 11:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).threadLoader;
         // Builds a ThreadStartState whose providers are mostly new instances of this class with
         // indices 9, 10, 11, 6, 7 and 8 on the same fragment, so each one supplies current
         // fragment data when invoked. Index 6 has no case of its own and reaches the default
         // branch, which returns isCtdAdFlow.
         case 12: {
            ClickToMessagingOnFeedBottomSheetFragment owner = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
            // The session is resolved before the suppliers are created, but it is checked for null
            // only after them, just before the state object is built.
            UserSession session = BundleUtils2.getUserSession(owner.userSessionLazy);
            FieldSupplier indexOneSupplier = FieldSupplier.create(owner, 1);
            FieldSupplier indexTwoSupplier = FieldSupplier.create(owner, 2);
            FieldSupplier indexThreeSupplier = FieldSupplier.create(owner, 3);
            FieldSupplier indexFourSupplier = FieldSupplier.create(owner, 4);
            FieldSupplier indexFiveSupplier = FieldSupplier.create(owner, 5);
            IndexedInvoker3 adIdProvider = new IndexedInvoker3(owner, 9);
            IndexedInvoker3 carouselIndexProvider = new IndexedInvoker3(owner, 10);
            FieldSupplier indexSixSupplier = FieldSupplier.create(owner, 6);
            IndexedInvoker3 threadLoaderProvider = new IndexedInvoker3(owner, 11);
            SwitchCallback2 switchCallback = new SwitchCallback2(owner, 57);
            IndexedInvoker3 ctdAdFlowProvider = new IndexedInvoker3(owner, 6);
            IndexedInvoker3 deferredLandingProvider = new IndexedInvoker3(owner, 7);
            DeferredValue2 deferredValue = new DeferredValue2(owner, 42);
            IndexedInvoker3 tapHandler = new IndexedInvoker3(owner, 8);
            SelectorSupplier selectorSupplier = new SelectorSupplier(owner, 16);
            FieldSupplier indexZeroSupplier = FieldSupplier.create(owner, 0);
            ActionDispatcher19 actionDispatcher = new ActionDispatcher19(owner, 41);
            // Fails here on a null session, before any field of the state is set.
            NullChecks.requireNonNullValue(session);
            ThreadStartState state = new ThreadStartState();
            state.fragment = owner;
            state.session = session;
            state.indexOneSupplier = indexOneSupplier;
            state.indexTwoSupplier = indexTwoSupplier;
            state.indexThreeSupplier = indexThreeSupplier;
            state.indexFourSupplier = indexFourSupplier;
            state.indexFiveSupplier = indexFiveSupplier;
            state.adIdProvider = adIdProvider;
            state.carouselIndexProvider = carouselIndexProvider;
            state.indexSixSupplier = indexSixSupplier;
            state.threadLoaderProvider = threadLoaderProvider;
            state.switchCallback = switchCallback;
            state.ctdAdFlowProvider = ctdAdFlowProvider;
            state.deferredLandingProvider = deferredLandingProvider;
            state.deferredValue = deferredValue;
            state.tapHandler = tapHandler;
            state.selectorSupplier = selectorSupplier;
            state.indexZeroSupplier = indexZeroSupplier;
            state.actionDispatcher = actionDispatcher;
            // Writing a volatile after the field stores orders them before the state is handed
            // out, under the Java memory model's rules for volatile writes.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 14:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).adId;
         case 16:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).adId;
         case 18:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).threadLoaderCache;
         case 19:
            return CoreUtils.zeroInteger();
         case 20:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).isGreetingStyle;
         case 21:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).messagingLogger;
         case 22:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).isGreetingStyle;
         // Same pattern as case 12 on a smaller scale: the logger and greeting style come from
         // providers with indices 21 and 22, which re-read the fragment fields on each call.
         case 23: {
            ClickToMessagingOnFeedBottomSheetFragment owner = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
            UserSession session = BundleUtils2.getUserSession(owner.userSessionLazy);
            IndexedInvoker3 messagingLoggerProvider = new IndexedInvoker3(owner, 21);
            IndexedInvoker3 greetingStyleProvider = new IndexedInvoker3(owner, 22);
            NullChecks.requireNonNull(session);
            ThreadGreetingState state = new ThreadGreetingState();
            state.session = session;
            state.messagingLoggerProvider = messagingLoggerProvider;
            state.greetingStyleProvider = greetingStyleProvider;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
         }
         case 24:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).adId;
         // Marks the consumer dispatched before the shared tail forwards the tap; case 8 skips
         // this marking.
         case 26:
            fragment = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
            ClickToMessagingOnFeedBottomSheetFragment.markConsumerDispatched(fragment);
            break;
         // Yields the fragment's argument bundle only when setupDeferredThreadLanding returns
         // true, otherwise null.
         case 27: {
            ClickToMessagingOnFeedBottomSheetFragment owner = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
            return ClickToMessagingOnFeedBottomSheetFragment.setupDeferredThreadLanding(owner) ? owner.mArguments : null;
         }
         case 28:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).adId;
         case 29:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).carouselIndex;
         // Parses the fragment's required argument bundle together with the current session and
         // returns whatever ArgumentsParser.parse produces.
         case 31: {
            ClickToMessagingOnFeedBottomSheetFragment owner = (ClickToMessagingOnFeedBottomSheetFragment) this.target;
            UserSession session = BundleUtils2.getUserSession(owner.userSessionLazy);
            return ArgumentsParser.parse(owner.requireArguments(), session);
         }
         // Every index not listed above lands here and returns isCtdAdFlow, including index 6 used
         // by case 12.
         default:
            return ((ClickToMessagingOnFeedBottomSheetFragment) this.target).isCtdAdFlow;
      }

      // Cases 8 and 26 forward a tap to the current bottom sheet, if any.
      BottomSheetBase bottomSheet = (BottomSheetBase) ((ViewModelHolder) fragment.messagingViewModel.getValue()).provider.invoke();
      // The provider may yield no sheet; the tap is then dropped and Unit is still returned.
      if (bottomSheet != null) {
         bottomSheet.handleTap(AutoMode.INTERACTION_TAP);
      }

      return Unit.INSTANCE;
   }
}
