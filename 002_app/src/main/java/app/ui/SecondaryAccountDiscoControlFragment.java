/*
 * Onboarding step screen whose content is a Compose view driven by a DiscoControlViewModel, which
 * is created lazily through a fragment-scoped factory. Whether the view model's UI state has a
 * selection decides two things: whether the action bar shows a next button and whether the layout
 * has a header. The fragment hands the view model a flow controller each time the view is created.
 * onStart reports the step as started after the superclass runs.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.barcelona.R;

public final class SecondaryAccountDiscoControlFragment extends BaseNuxFragment implements HeaderBinder2 {
   public static final String __redex_internal_original_name = "SecondaryAccountDiscoControlFragment";
   public NuxSessionHelper fragmentComponent;
   public final String moduleName;
   public final LazyValue2 userSession$delegate;
   public final LazyValue2 viewModelLazy;
   public final NuxSurface moduleEnum;

   public SecondaryAccountDiscoControlFragment() {
      this.moduleName = "secondary_account_disco_control";
      this.userSession$delegate = FragmentSessions.lazySession(this);
      FragmentFactoryLambda factory = new FragmentFactoryLambda(this, 87);
      // Only the lazy holder is built here; the view model is obtained when viewModelLazy is read.
      LazyValue2 owner = ParcelObjectReader.createLazy(LambdaFactory.fragmentProducer(this, 96), 999);
      KotlinClassRef viewModelClass = BundleUtils2.kotlinClass(DiscoControlViewModel.class);
      this.viewModelLazy = ParcelObjectReader.createViewModelLazy(owner, LazyLambdas.storeProducer(owner, 216), factory, viewModelClass, 217);
      this.moduleEnum = NuxSurface.SECONDARY_ACCOUNT_DISCO_CONTROL;
   }

   @Override
   public final DeviceConfig getDeviceConfig() {
      return BundleUtils2.getInteractor(this.userSession$delegate);
   }

   @Override
   public final void configureActionBar(ActionBarConfigurer configurer) {
      Checks.checkIndex(configurer, 0);
      configurer.setTitle("");
      // requireArguments throws if the fragment has no arguments. When the previous step was
      // skipped, a back chevron replaces the leading buttons.
      if (requireArguments().getBoolean("PREV_STEP_SKIPPED", false)) {
         configurer.clearLeadingButtons();
         ActionBarButton button = new ActionBarButton();
         button.iconRes = R.drawable.instagram_chevron_left_outline_24;
         ActionBarUtils.addLeadingButton(new FragmentClickLambda(this, 35), button, configurer);
      }

      // The next button is added only while the current UI state has a selection; the state is
      // read once, at the time of this call.
      if (((DiscoControlUiState)((DiscoControlViewModel)this.viewModelLazy.getValue()).uiState.getValue()).hasSelection) {
         Integer color = ThemeColors.getActionColor(requireContext());
         configurer.addTextButton(new FragmentListenerLambda(this, 27), color, 2131969645);
      }
   }

   @Override
   public final NuxSurface getNuxSurface() {
      return this.moduleEnum;
   }

   @Override
   public final NuxLayoutConfig getLayoutConfig() {
      // Without a selection, the header and its spacing are null and the last flag is true; with a
      // selection, the header gets small spacing.
      boolean hasSelection = ((DiscoControlUiState)((DiscoControlViewModel)this.viewModelLazy.getValue()).uiState.getValue()).hasSelection;
      NuxSection header = hasSelection ? NuxSection.HEADER : null;
      NuxSection footer = NuxSection.FOOTER;
      NuxSpacing headerSpacing = hasSelection ? NuxSpacing.S : null;
      NuxSpacing footerSpacing = NuxSpacing.L;
      NuxDesignVersion version = NuxDesignVersion.H1_2026_V1;
      return new NuxLayoutConfig(header, footer, headerSpacing, footerSpacing, version, false, !hasSelection);
   }

   @Override
   public final String getModuleName() {
      return this.moduleName;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int token = TraceUtils.beginLifecycle(-859234620);
      this.fragmentComponent = NuxSessionHelpers.from(requireActivity());
      ((DiscoControlViewModel)this.viewModelLazy.getValue()).flowController = NuxFlowHelper.createFlowController(this);
      LifecycleLaunch.launch(this, new FragmentSuspendLambda(this, null, 64));
      ComposeView view = ComposeViews.create(this, ComposableLambdas.of(new FragmentComposableLambda(this, 30), -1845690325), FragmentUtils.composeFlag(this));
      TraceUtils.endLifecycle(756842628, token);
      return view;
   }

   @Override
   public final void onStart() {
      int token = TraceUtils.beginLifecycle(1013445371);
      // The superclass start runs before the step is marked started.
      super.onStart();
      NuxFlowHelper.markStarted(this);
      TraceUtils.endLifecycle(-1026580612, token);
   }
}
