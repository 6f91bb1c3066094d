/*
 * Onboarding step screen where the user picks a SecondaryAccountIntent. The choice is held in a
 * Compose mutable state and survives recreation through the saved instance bundle. The selection
 * decides whether the action bar shows a next button and whether the layout has a header. On first
 * creation, and only when the view model's includeContent is true, the fragment sends a
 * content-blocking include mutation through the view model's repository scope. Next and back
 * actions go through the activity's session helper.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.dalnera.barcelona.R;

import java.util.TreeMap;

public final class SecondaryAccountIntentFragment extends BaseNuxFragment implements HeaderBinder2 {
   public static final String __redex_internal_original_name = "SecondaryAccountIntentFragment";
   public final String moduleName;
   public final LazyValue2 userSession$delegate;
   public final MutableState selectedAction;
   public final LazyValue2 viewModelLazy;
   public final NuxSurface moduleEnum;

   public SecondaryAccountIntentFragment() {
      this.moduleName = "secondary_account_intent";
      this.userSession$delegate = FragmentSessions.lazySession(this);
      // Starts as null; onCreate replaces it with the saved choice, or null.
      this.selectedAction = ParcelObjectReader.mutableStateOf(null);
      FragmentFactoryLambda factory = new FragmentFactoryLambda(this, 88);
      LazyValue2 owner = ParcelObjectReader.createLazy(LambdaFactory.fragmentProducer(this, 97), 1000);
      KotlinClassRef viewModelClass = BundleUtils2.kotlinClass(IntentViewModel.class);
      this.viewModelLazy = ParcelObjectReader.createViewModelLazy(owner, LazyLambdas.storeProducer(owner, 218), factory, viewModelClass, 219);
      this.moduleEnum = NuxSurface.SECONDARY_ACCOUNT_INTENT;
   }

   @Override
   public final DeviceConfig getDeviceConfig() {
      return BundleUtils2.getInteractor(this.userSession$delegate);
   }

   @Override
   public final void configureActionBar(ActionBarConfigurer configurer) {
      Checks.checkIndex(configurer, 0);
      NuxSessionHelper helper = NuxSessionHelpers.from(getActivity());
      boolean prevStepSkipped = requireArguments().getBoolean("PREV_STEP_SKIPPED", false);
      // Selection state is computed once from the current value, so the buttons reflect the choice
      // made before this call.
      boolean hasSelection = NullChecks.isNotNull(this.selectedAction.getValue());
      int color = ThemeColors.getActionColor(requireContext());
      FragmentFunctionLambda nextAction = new FragmentFunctionLambda(this, 5);
      FragmentFunctionLambda backAction = new FragmentFunctionLambda(this, 6);
      configurer.setTitle("");
      if (prevStepSkipped) {
         configurer.clearLeadingButtons();
         ActionBarButton button = new ActionBarButton();
         button.iconRes = R.drawable.instagram_chevron_left_outline_24;
         // The back press is wrapped with the session helper and backAction.
         ActionBarUtils.addLeadingButton(new HelperClickLambda(45, helper, backAction), button, configurer);
      }

      if (hasSelection) {
         Integer buttonColor = color;
         // The next press is wrapped the same way, with nextAction; the button appears only once
         // an intent is chosen.
         configurer.addTextButton(new HelperListenerLambda(45, helper, nextAction), buttonColor, 2131969645);
      }
   }

   @Override
   public final NuxSurface getNuxSurface() {
      return this.moduleEnum;
   }

   @Override
   public final NuxLayoutConfig getLayoutConfig() {
      boolean hasSelection = NullChecks.isNotNull(this.selectedAction.getValue());
      NuxSection header = hasSelection ? NuxSection.HEADER : null;
      NuxSection footer = NuxSection.FOOTER;
      NuxSpacing headerSpacing = hasSelection ? NuxSpacing.S : null;
      NuxSpacing footerSpacing = NuxSpacing.L;
      NuxDesignVersion version = NuxDesignVersion.H1_2026_V1;
      // Same shape as the disco control step, except the sixth argument is true. With no
      // selection, the header is hidden and the last flag is true.
      return new NuxLayoutConfig(header, footer, headerSpacing, footerSpacing, version, true, !hasSelection);
   }

   @Override
   public final String getModuleName() {
      return this.moduleName;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      int token = TraceUtils.beginLifecycle(-1190329559);
      super.onCreate(savedInstanceState);
      String savedName;
      SecondaryAccountIntent intent;
      // The saved name must match a SecondaryAccountIntent constant, since valueOf throws
      // otherwise. A missing bundle or a null entry leaves the selection null.
      if (savedInstanceState != null && (savedName = savedInstanceState.getString(StringPool.get(198))) != null) {
         intent = SecondaryAccountIntent.valueOf(savedName);
      } else {
         intent = null;
      }

      this.selectedAction.setValue(intent);
      IntentViewModel viewModel = (IntentViewModel)this.viewModelLazy.getValue();
      // Checking savedInstanceState limits the mutation to first creation, so restoring after
      // recreation does not send it again.
      if (savedInstanceState == null && RepairRequestFailure.isTrue(viewModel.includeContent)) {
         ContentBlockingRepository repository = viewModel.repository;
         GraphQLParams queryParams = BundleUtils2.newParams();
         GraphQLParams clientParams = BundleUtils2.newParams();
         GraphQLQueryBuilder builder = GraphQLClients.newBuilder();
         TreeMap queryMap = ComposerUtils.toTreeMap(queryParams);
         TreeMap clientMap = ComposerUtils.toTreeMap(clientParams);
         MutationResultType resultType = MutationResultType.INSTANCE;
         // Both parameter maps start empty, and the built request is launched in the repository's
         // scope.
         GraphQLRequest request = ((GraphQLRequest)GraphQLRequests.create(builder, "SecondaryAccountContentBlockingIncludeMutation",
               "xig_content_blocking_include", ComposerUtils.defaultParams(), queryMap, clientMap, resultType)).setRequestPurpose(2);
         RequestScope scope = repository.scope;
         ComposerUtils.launch(new RequestSuspendLambda(request, repository, null, 32), scope);
      }

      TraceUtils.endLifecycle(111119750, token);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int token = TraceUtils.beginLifecycle(1252706424);
      ComposeView view = ComposeViews.create(this, ComposableLambdas.of(new FragmentContentLambda(this, 35), 270078923), FragmentUtils.composeFlag(this));
      TraceUtils.endLifecycle(1431871391, token);
      return view;
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      Checks.checkArgumentNotNull(outState);
      super.onSaveInstanceState(outState);
      // Writes the chosen name, or null when nothing is chosen, under the same key that onCreate
      // reads.
      String savedName = FragmentUtils.nameOrNull((SecondaryAccountIntent)this.selectedAction.getValue());
      outState.putString(StringPool.get(198), savedName);
   }

   @Override
   public final void onStart() {
      int token = TraceUtils.beginLifecycle(574847225);
      super.onStart();
      // The step is marked started only after the superclass start has run.
      NuxFlowHelper.markStarted(this);
      TraceUtils.endLifecycle(532649656, token);
   }
}
