/*
 * Switches a TextView between a plain and a revealed mode by wrapping its transformation method
 * and by adding or removing input filters. ViewHolderState owns the view, the selected flag and
 * the controller filter. ViewHolderStateA forwards each call to its viewHolder only while
 * TextBreakIterator.instance is set, and otherwise returns its input unchanged.
 * ViewHolderState.setRevealed updates the flag and then re-applies both the transformation and the
 * filters, so the view matches the flag.
 */
package app.ui;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import redex.$StoreFenceHelper;

public abstract class TextTransformHelper {
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        if (this instanceof ViewHolderState) {
            if (((ViewHolderState) this).selected) {
                // Password fields and already wrapped methods are left as they are.
                if (!(transformationMethod instanceof WrappedTransformationMethod)
                        && !(transformationMethod instanceof PasswordTransformationMethod)) {
                    WrappedTransformationMethod wrapped = new WrappedTransformationMethod();
                    wrapped.original = transformationMethod;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return wrapped;
                }
            } else if (transformationMethod instanceof WrappedTransformationMethod) {
                return ((WrappedTransformationMethod) transformationMethod).original;
            }
        } else if (TextBreakIterator.instance != null) {
            return ((ViewHolderStateA) this).viewHolder.wrapTransformation(transformationMethod);
        }
        return transformationMethod;
    }

    public final void applyTransformation(boolean enabled) {
        if (this instanceof ViewHolderStateA) {
            if (TextBreakIterator.instance != null) {
                ((ViewHolderStateA) this).viewHolder.applyTransformation(enabled);
                return;
            }
            return;
        }
        ViewHolderState viewHolderState = (ViewHolderState) this;
        // A false argument leaves the view untouched; with true, the current method is wrapped or
        // unwrapped according to selected.
        if (!enabled) {
            return;
        }
        TextView textView = viewHolderState.textView;
        textView.setTransformationMethod(viewHolderState.wrapTransformation(textView.getTransformationMethod()));
    }

    public final InputFilter[] applyFilters(InputFilter[] filters) {
        if (this instanceof ViewHolderState) {
            // When unselected, every ManagedInputFilter is removed and the others keep their
            // order, so [A, M, B] becomes [A, B]; with none present, the same array is returned.
            if (!((ViewHolderState) this).selected) {
                // Collect the positions of the managed filters so they can be dropped.
                SparseArray<InputFilter> managedFilters = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    InputFilter inputFilter = filters[i];
                    if (inputFilter instanceof ManagedInputFilter) {
                        managedFilters.put(i, inputFilter);
                    }
                }
                if (managedFilters.size() == 0) {
                    return filters;
                }
                InputFilter[] remaining = new InputFilter[filters.length - managedFilters.size()];
                int next = 0;
                for (int index = 0; index < filters.length; index++) {
                    if (managedFilters.indexOfKey(index) < 0) {
                        remaining[next] = filters[index];
                        next++;
                    }
                }
                return remaining;
            }
            ViewHolderState viewHolderState = (ViewHolderState) this;
            // When selected, the controller is appended once, compared by identity, so [A] becomes
            // [A, controller] and a second call returns that array as is.
            for (InputFilter inputFilter : filters) {
                if (inputFilter == viewHolderState.controller) {
                    return filters;
                }
            }
            InputFilter[] extended = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, extended, 0, filters.length);
            extended[filters.length] = viewHolderState.controller;
            return extended;
        } else if (TextBreakIterator.instance == null) {
            return filters;
        } else {
            return ((ViewHolderStateA) this).viewHolder.applyFilters(filters);
        }
    }

    public final void setRevealed(boolean revealed) {
        if (this instanceof ViewHolderStateA) {
            ViewHolderStateA viewHolderStateA = (ViewHolderStateA) this;
            ViewHolderState viewHolderState = viewHolderStateA.viewHolder;
            // When CollectionUtils4.isAbsent reports the instance absent, the viewHolder's own
            // setRevealed refreshes the view; otherwise only its flag is set.
            if (!CollectionUtils4.isAbsent(TextBreakIterator.instance)) {
                viewHolderState.selected = revealed;
                return;
            } else {
                viewHolderState.setRevealed(revealed);
                return;
            }
        }
        ViewHolderState viewHolderState2 = (ViewHolderState) this;
        // The flag is set first because wrapTransformation and applyFilters both read it.
        viewHolderState2.selected = revealed;
        TextView textView = viewHolderState2.textView;
        textView.setTransformationMethod(viewHolderState2.wrapTransformation(textView.getTransformationMethod()));
        TextView textView2 = viewHolderState2.textView;
        textView2.setFilters(viewHolderState2.applyFilters(textView2.getFilters()));
    }
}
