/*
 * Acts as a six-argument function reference whose variant number picks one of four target methods.
 * The three static helpers give the owner class, name and signature passed to the base at
 * construction, and invoke casts the six arguments and carries out that variant's action. Variants
 * 0, 1 and 2 have their own cases; any other value falls into the onCtaClick branch in all three
 * helpers and in invoke, e.g. variant 7 maps to ReplyState.onCtaClick.
 */
package app.ui;

import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class DispatchFunctionAdapter extends FunctionReferenceBase implements GarvoriaHost {
   public final int variant;

   public DispatchFunctionAdapter(Object receiver, int variant) {
      // The helper results are computed before the super call, so the helpers must stay static and
      // depend only on the variant argument; the leading 6 matches the six parameters of invoke.
      super(6, receiver, ownerClass(variant), methodName(variant), methodSignature(variant), 0);
      this.variant = variant;
   }

   // Name of the referenced method for each variant.
   private static String methodName(int i) {
      switch (i) {
         case 0:
            return "logOnboardingImpressionStep";
         case 1:
            return "onWebLinkClick";
         case 2:
            return "navigateToAdvertiserLeadForm";
         default:
            return "onCtaClick";
      }
   }

   // Class that declares the referenced method for each variant.
   private static Class ownerClass(int i) {
      switch (i) {
         case 0:
            return LoginViewModel.class;
         case 1:
            return BottomSheetScrimController.class;
         case 2:
            return ActionSet2.class;
         default:
            return ReplyState.class;
      }
   }

   // JVM signature of the referenced method for each variant.
   private static String methodSignature(int i) {
      switch (i) {
         case 0:
            return "logOnboardingImpressionStep(Ljava/lang/String;Lcom/dalnera/common/session/Session;ZLcom/dalnera/barcelona/login/model/SsoAccountType;Ljava/lang/String;Ljava/lang/Boolean;)V";
         case 1:
            return "onWebLinkClick(Ljava/lang/String;Ljava/lang/String;Lcom/dalnera/urlsource/UrlSource;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V";
         case 2:
            return "navigateToAdvertiserLeadForm(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZ)V";
         default:
            return "onCtaClick(Ljava/lang/String;Lcom/dalnera/common/analytics/intf/AnalyticsModule;Ljava/lang/String;Lcom/dalnera/common/session/UserSession;Ljava/lang/String;Ljava/lang/String;)V";
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      // Each branch unpacks the arguments in the order of the referenced signature, but the call
      // may pass them in a different order, so cast positions and call positions must be edited
      // together.
      switch (this.variant) {
         case 0: {
            String step = (String)p1;
            SessionContext6 sessionContext = (SessionContext6)p2;
            boolean hasFlag = CollectionUtils4.toBoolean(p3);
            LoginFlow loginFlow = (LoginFlow)p4;
            String section = (String)p5;
            // Unlike the other branches, the receiver here comes from SessionProvider5.receiverOf
            // with the step, the session context and this adapter, not from the receiver field.
            Boolean isSso = (Boolean)p6;
            ((LoginViewModel)SessionProvider5.receiverOf(step, sessionContext, this)).logOnboardingImpressionStep(loginFlow, sessionContext, isSso, step, section, hasFlag);
            break;
         }
         case 1: {
            String url = (String)p1;
            String tappedText = (String)p2;
            String tokens = (String)p4;
            String aginUrl = (String)p5;
            // p3 is only null-checked and, like p6, is handed on uncast into the ToastAction.
            CollectionUtils4.checkNotNull(url, tappedText, p3);
            BaseViewModel viewModel = (BaseViewModel)this.receiver;
            CoroutineScope3 viewModelScope = ScopeProvider2.scopeOf(viewModel);
            // No method named onWebLinkClick is called here: the work is packed into a ToastAction
            // and given to CollectionUtils4.launch with the scope that ScopeProvider2 returns for
            // the receiver taken as a BaseViewModel.
            CollectionUtils4.launch(new ToastAction(p6, viewModel, p3, aginUrl, url, tokens, tappedText, null, 0), viewModelScope);
            break;
         }
         case 2: {
            String enhancementValue = (String)p1;
            String text = (String)p2;
            String hasHint = (String)p3;
            String aginUrl = (String)p4;
            boolean hideConsent = CollectionUtils4.toBoolean(p5);
            boolean hasPark = ConversionHelpers.toBooleanChecked(p6, enhancementValue);
            // Only text is null-checked here; the other strings are passed on unchecked.
            NullChecks.requireNotNull(text);
            ((ActionSet2)this.receiver).navigateToAdvertiserLeadForm(enhancementValue, text, hideConsent, hasPark, hasHint, aginUrl);
            break;
         }
         default: {
            String caption = (String)p1;
            AnalyticsLogger10 analyticsModule = (AnalyticsLogger10)p2;
            String supportMode = (String)p3;
            UserSession session = (UserSession)p4;
            String shareContext = (String)p5;
            String value = (String)p6;
            // shareContext and value are not checked here.
            HashUtils3.checkNotNull(caption, analyticsModule, supportMode, session);
            ((ReplyState)this.receiver).onCtaClick(analyticsModule, session, caption, supportMode, shareContext, value
            );
         }
      }

      // Every branch ends in Unit, matching the void return (V) in each signature.
      return Unit.INSTANCE;
   }
}
