/*
 * Builds a dialog with a title, a body and two buttons on top of SheetDialogView. The constructor
 * sets up two lazily created view models, one keyed by SupportStatus and one by SheetViewModel.
 * Each time a dialog is built, onCreateDialog reads the sheet content and colour state from the
 * second view model and sends ViewEventA to the first. The texts come from fixed string resources,
 * and each button gets a ClickDispatcher6 that carries the dialog view and this fragment.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public final class ActionSheetDialogFragmentA extends DialogFragmentBase {

	public ActionSheetDialogFragmentA() {
		// Both view-model setups follow one pattern: a lazy source feeds two factories that differ
		// only in their integer argument, plus a dependency bound to this fragment.
		LazyValue3 viewModelLazy = StringResolver2.createLazy(new BoundListener2(this, 4), 74);
		ClassKeyFactory classKey = ObjectHelpers.newClassHolder(SupportStatus.class);
		ViewModelFactoryLambda viewModelFactory = ViewModelFactoryLambda.create(viewModelLazy, 38);
		ViewModelFactoryLambda extrasFactory = ViewModelFactoryLambda.create(viewModelLazy, 39);
		viewModelA = PaintFactory.createViewModelLazy(viewModelFactory, PaintFactory.bindDependency(viewModelLazy, this, 6), extrasFactory, classKey);

		LazyValue3 viewModelLazy2 = StringResolver2.createLazy(new BoundListener2(this, 5), 75);
		ClassKeyFactory contentKey = ObjectHelpers.newClassHolder(SheetViewModel.class);
		ViewModelFactoryLambda viewModelFactory2 = ViewModelFactoryLambda.create(viewModelLazy2, 40);
		ViewModelFactoryLambda extrasFactory2 = ViewModelFactoryLambda.create(viewModelLazy2, 41);
		viewModelB = PaintFactory.createViewModelLazy(viewModelFactory2, PaintFactory.bindDependency(viewModelLazy2, this, 7), extrasFactory2, contentKey);
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = requireContext();
		LazyValue3 viewModelLazy2 = viewModelB;
		SheetContent sheetContent = SheetViewModel.of(viewModelLazy2).content;
		SheetDialogView dialogView = new SheetDialogView(context, sheetContent);
		LazyValue3 viewModelLazy1 = viewModelA;
		PaintFactory.getViewModel(viewModelLazy1).dispatch(ViewEventA.INSTANCE);

		TextView primaryView = dialogView.titleView;
		// The returned value is dropped; the call only forces the lazy view model before each
		// setText.
		viewModelLazy2.getValue();
		primaryView.setText(2131952770);

		TextView secondaryView = dialogView.bodyView;
		viewModelLazy2.getValue();
		secondaryView.setText(2131952767);

		TextView positiveButton = dialogView.positiveButton;
		viewModelLazy2.getValue();
		positiveButton.setText(2131952768);
		ClickBinder.bind(new ClickDispatcher6(dialogView, this, 8), positiveButton);

		TextView negativeButton = dialogView.negativeButton;
		viewModelLazy2.getValue();
		negativeButton.setText(2131952769);
		// Only the negative button's colour is set here, and it is taken from the current value of
		// colorState.
		negativeButton.setTextColor(SheetViewModel.of(viewModelLazy2).colorState.value);
		ClickBinder.bind(new ClickDispatcher6(dialogView, this, 9), negativeButton);
		return dialogView;
	}

	public final LazyValue3 viewModelA;
	public final LazyValue3 viewModelB;
}
