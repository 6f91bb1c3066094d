/*
 * Shows a mobile-data consent screen inside an install sheet. The constructor declares three
 * lazily created view models: SupportStatus for data-saver events and live data,
 * ConsentStateViewModel for layout and checkbox mode, and InstallStateViewModel for install state.
 * onCreateView inflates the layout that the consent state selects. onViewCreated wires the
 * checkbox, the buttons and the live-data observers, and adjusts them to the type and arguments of
 * the parent fragment. A setup failure is reported and asks the parent sheet to fall back.
 * onDestroyView restores a Hatch parent's sheet state before the view is torn down.
 */
package app.ui;

import android.app.Dialog;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;
import com.dalnera.barcelona.R;

public final class MobileDataConsentFragment extends TracedFragment {
  public final LazyValue2 dataSaverViewModel;
  public final LazyValue2 installViewModel;
  public final LazyValue2 stateViewModel;
  public FacepileBinding viewModelFactory;

  public MobileDataConsentFragment() {
    // All three view models follow the same pattern. A lazy owner wraps a BoundListener2 on this
    // fragment, a class holder names the view model type, and two lambdas plus a factory are
    // passed to PaintFactory.viewModelLazy. The numeric tags go with each model as shown.
    LazyValue2 supportLazy = StringResolver2.createLazy(new BoundListener2(this, 6), 78);
    ModelClassRef supportClass = ObjectHelpers.newClassHolder(SupportStatus.class);
    this.dataSaverViewModel =
        PaintFactory.viewModelLazy(
            ViewModelFactoryLambda.create(supportLazy, 48),
            PaintFactory.factoryLazy(supportLazy, this, 11),
            ViewModelFactoryLambda.create(supportLazy, 49),
            supportClass);
    LazyValue2 stateLazy = StringResolver2.createLazy(new BoundListener2(this, 7), 79);
    ModelClassRef stateClass = ObjectHelpers.newClassHolder(ConsentStateViewModel.class);
    this.stateViewModel =
        PaintFactory.viewModelLazy(
            ViewModelFactoryLambda.create(stateLazy, 50),
            PaintFactory.factoryLazy(stateLazy, this, 12),
            ViewModelFactoryLambda.create(stateLazy, 51),
            stateClass);
    LazyValue2 installLazy = StringResolver2.createLazy(new BoundListener2(this, 8), 80);
    ModelClassRef installClass = ObjectHelpers.newClassHolder(InstallStateViewModel.class);
    this.installViewModel =
        PaintFactory.viewModelLazy(
            ViewModelFactoryLambda.create(installLazy, 46),
            PaintFactory.factoryLazy(installLazy, this, 10),
            ViewModelFactoryLambda.create(installLazy, 47),
            installClass);
  }

  @Override
  public final View onCreateView(
      LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // The token returned by begin must be handed to the matching end call below.
    int traceToken = TraceTokens.begin(2144152208);
    ArgumentChecks.checkParameter(layoutInflater, 0);
    // The layout resource comes from the consent state's layoutConfig. The false flag leaves the
    // inflated view unattached so the fragment can add it itself.
    View inflate =
        layoutInflater.inflate(
            ConsentStateViewModel.from(this.stateViewModel).layoutConfig.layoutResId,
            viewGroup,
            false);
    TraceTokens.end(120932168, traceToken);
    return inflate;
  }

  @Override
  public final void onDestroyView() {
    int traceToken = TraceTokens.begin(-156152355);
    Fragment fragment = this.mParentFragment;
    if (fragment instanceof InstallSheetFragment) {
      InstallSheetFragment sheetFragment = (InstallSheetFragment) fragment;
      if (sheetFragment != null) {
        if (sheetFragment instanceof HatchFullScreenInstallFragment) {
          HatchFullScreenInstallFragment hatchFullScreenInstallFragment =
              (HatchFullScreenInstallFragment) sheetFragment;
          // Half-sheet mode is cleared first. The bottom sheet state is then updated only if the
          // parent was a half sheet, is not being removed, and has a showing BackAwareDialogBase
          // dialog.
          hatchFullScreenInstallFragment.isHalfSheet = false;
          Dialog dialog = ((ActivityDelegate) hatchFullScreenInstallFragment).dialog;
          if (dialog instanceof BackAwareDialogBase) {
            BackAwareDialogBase backAwareDialog = (BackAwareDialogBase) dialog;
            if (backAwareDialog != null
                && hatchFullScreenInstallFragment.wasHalfSheet
                && !hatchFullScreenInstallFragment.mRemoving
                && backAwareDialog.isShowing()) {
              HatchFullScreenInstallFragment.updateBottomSheetState(
                  hatchFullScreenInstallFragment, backAwareDialog);
            }
          }
        }
      }
    }
    // The parent's sheet state is handled before the base class destroys the view.
    super.onDestroyView();
    TraceTokens.end(1741067874, traceToken);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    ArgumentChecks.checkParameter(view, 0);
    LazyValue2 dataSaver = this.dataSaverViewModel;
    // Dispatches ActionSet.INSTANCE to the data-saver model before any view wiring, and outside
    // the try block.
    PaintFactory.resolveValue(dataSaver).handleEvent(ActionSet.INSTANCE);
    try {
      ConsentStateViewModel.from(this.stateViewModel);
      CheckBox checkBox =
          (CheckBox) ViewFinder.requireViewById(view, R.id.mobile_data_check_box);
      Fragment fragment = this.mParentFragment;
      if (fragment instanceof InstallSheetFragment) {
        InstallSheetFragment sheetFragment = (InstallSheetFragment) fragment;
        if (sheetFragment != null) {
          // This cast requires the InstallSheetFragment parent to also be a
          // BaseFullScreenFragment. A failed cast lands in the catch below.
          Fragment fragment2 = (BaseFullScreenFragment) sheetFragment;
          if (fragment2 instanceof XavInstallFullScreenFragment) {
            BaseBundle baseBundle = fragment2.mArguments;
            // A missing argument bundle or a missing flag keeps the continue button visible,
            // because the default is false.
            if (baseBundle != null && baseBundle.getBoolean("hide_continue_button_param", false)) {
              View continueButton = view.findViewById(R.id.continue_button);
              if (continueButton != null) {
                ViewVisibility.hide(continueButton, -135180017);
              }
            }
            BaseBundle baseBundle2 = fragment2.mArguments;
            if (baseBundle2 != null) {
              String string = baseBundle2.getString("title_param");
              if (string != null) {
                TextView findTextView = ObjectHelpers.findTextView(view, R.id.title);
                if (findTextView != null) {
                  findTextView.setText(string);
                }
              }
            }
          } else if (fragment2 instanceof HatchFullScreenInstallFragment) {
            HatchFullScreenInstallFragment hatchFragment =
                (HatchFullScreenInstallFragment) fragment2;
            // A Hatch parent runs its own view adjustment through runSafely with an ActionLambda13
            // holding this view.
            HatchFullScreenInstallFragment.runSafely(
                hatchFragment, new ActionLambda13(0, view, hatchFragment));
          }
        }
      }
      // Mode 0 shows the checkbox directly; mode 1 follows the observed state.
      int intValue =
          ((ConsentStateViewModel) this.stateViewModel.getValue()).checkboxMode.intValue();
      if (intValue != 0) {
        if (intValue == 1) {
          ((SupportStatus) PaintFactory.resolveValue(dataSaver))
              .checkboxLiveData
              .observe(this, new TaggedObserver(13, checkBox, this));
        } else {
          // Any mode other than 0 or 1 throws, and the catch below turns that into a report and a
          // parent fallback.
          throw CollectionUtils4.unexpectedValue();
        }
      } else {
        ViewVisibility.setVisibility(checkBox, 0, 477346033);
      }
      ConsentStateViewModel.from(this.stateViewModel);
      View installButton = view.findViewById(R.id.install_button);
      // The install button handler receives the checkbox, so a click can see its current state.
      ClickDispatcher6.attach(installButton, checkBox, this, 10);
      Number number = ConsentStateViewModel.from(this.stateViewModel).layoutConfig.primaryButtonId;
      if (number != null) {
        // The primary button is bound to whatever findViewById returns, while the secondary button
        // below is bound only when its view exists.
        ClickBinder2.bind(view.findViewById(number.intValue()), this, 13);
      }
      Number number2 =
          ConsentStateViewModel.from(this.stateViewModel).layoutConfig.secondaryButtonId;
      if (number2 != null) {
        View secondaryButton = view.findViewById(number2.intValue());
        if (secondaryButton != null) {
          ClickBinder2.bind(secondaryButton, this, 14);
        }
      }
      ((InstallStateViewModel) this.installViewModel.getValue())
          .stateLiveData
          .observe(this, new TaggedObserver(14, view, this));
      ConsentStateViewModel.from(this.stateViewModel);
      // After the details button is bound, the install button's live data is observed with both
      // the button and the checkbox, so their state follows the data-saver model.
      ClickBinder2.bind(view.findViewById(R.id.details_text_button), this, 15);
      ((SupportStatus) PaintFactory.resolveValue(dataSaver))
          .installButtonLiveData
          .observe(this, new InstallButtonObserver(0, installButton, checkBox, this));
    } catch (Throwable th) {
      // Any setup failure is reported and the parent sheet falls back.
      ErrorReporter6.report(th, dataSaver);
      // The error is always reported, but only an InstallSheetFragment parent is asked to fall
      // back with INTERNAL_UNRECOVERABLE.
      Fragment fragment3 = this.mParentFragment;
      if (fragment3 instanceof InstallSheetFragment) {
        InstallSheetFragment sheetFragment = (InstallSheetFragment) fragment3;
        if (sheetFragment != null) {
          sheetFragment.fallbackOnError(ErrorType.INTERNAL_UNRECOVERABLE);
        }
      }
    }
  }
}
