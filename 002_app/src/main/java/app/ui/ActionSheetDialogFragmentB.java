/*
 * Builds a two-button sheet dialog in the same way as the other action-sheet fragment, with two
 * lazily created view models keyed by SupportStatus and SheetViewModel. onCreateDialog sends
 * ViewEventB to the first view model. It takes the body text from the second view model's
 * textState and the other texts from string resources, and binds the buttons through
 * ClickDispatcher6.attach. onDestroyView detaches the dialog's cancel and dismiss listeners before
 * the base teardown runs.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public final class ActionSheetDialogFragmentB extends DialogFragmentBase {

	public ActionSheetDialogFragmentB() {
		LazyValue3 viewModelLazy = StringResolver2.createLazy(new BoundListener2(this, 2), 72);
		ClassKeyFactory classKey = ObjectHelpers.newClassHolder(SupportStatus.class);
		ViewModelFactoryLambda viewModelFactory = ViewModelFactoryLambda.create(viewModelLazy, 34);
		ViewModelFactoryLambda extrasFactory = ViewModelFactoryLambda.create(viewModelLazy, 35);
		viewModelA = PaintFactory.createViewModelLazy(viewModelFactory, PaintFactory.bindDependency(viewModelLazy, this, 4), extrasFactory, classKey);

		LazyValue3 viewModelLazy2 = StringResolver2.createLazy(new BoundListener2(this, 3), 73);
		ClassKeyFactory contentKey = ObjectHelpers.newClassHolder(SheetViewModel.class);
		ViewModelFactoryLambda viewModelFactory2 = ViewModelFactoryLambda.create(viewModelLazy2, 36);
		ViewModelFactoryLambda extrasFactory2 = ViewModelFactoryLambda.create(viewModelLazy2, 37);
		viewModelB = PaintFactory.createViewModelLazy(viewModelFactory2, PaintFactory.bindDependency(viewModelLazy2, this, 5), extrasFactory2, contentKey);
	}

	@Override
	public final void onDestroyView() {
		// The token returned by beginTrace must be passed back to endTrace; the pair brackets the
		// whole teardown.
		int traceToken = TraceTokens.beginTrace(378015366);

		if (dialog != null) {
			dialog.setOnCancelListener(null);
		}

		// Because both listeners are cleared before super.onDestroyView, a dismissal during the
		// base teardown reaches neither listener.
		if (dialog != null) {
			dialog.setOnDismissListener(null);
		}

		super.onDestroyView();
		TraceTokens.endTrace(352538778, traceToken);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = requireContext();
		LazyValue3 viewModelLazy2 = viewModelB;
		SheetContent sheetContent = SheetViewModel.of(viewModelLazy2).content;
		SheetDialogView dialogView = new SheetDialogView(context, sheetContent);
		LazyValue3 viewModelLazy1 = viewModelA;
		PaintFactory.getViewModel(viewModelLazy1).dispatch(ViewEventB.INSTANCE);

		TextView primaryView = dialogView.titleView;
		viewModelLazy2.getValue();
		primaryView.setText(2131957674);
		TextView secondaryView = dialogView.bodyView;
		// Unlike the other texts, the body is read from the view model's textState each time the
		// dialog is built.
		secondaryView.setText(SheetViewModel.of(viewModelLazy2).textState.value);

		TextView positiveButton = dialogView.positiveButton;
		viewModelLazy2.getValue();
		positiveButton.setText(2131957668);
		// Each button handler is given the dialog view and this fragment.
		ClickDispatcher6.attach(positiveButton, dialogView, this, 6);

		TextView negativeButton = dialogView.negativeButton;
		viewModelLazy2.getValue();
		negativeButton.setText(2131957667);
		ClickDispatcher6.attach(negativeButton, dialogView, this, 7);
		return dialogView;
	}

	public final LazyValue3 viewModelA;
	public final LazyValue3 viewModelB;
}
