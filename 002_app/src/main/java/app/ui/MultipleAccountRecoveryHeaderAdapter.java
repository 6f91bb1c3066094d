/*
 * Binds the single header row of a multiple-account-recovery list. createView inflates the header
 * layout and stores a HeaderHolder in the view's tag. bindView writes the String data into that
 * holder's text view. A missing tag and null data both raise the same "Required value was null."
 * exception.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class MultipleAccountRecoveryHeaderAdapter extends ViewBinder4 {
    public MultipleAccountRecoveryHeaderAdapter() {}

    @Override
    public final void bindView(View rootView, Object data, Object positionInfo, int i) {
        // Declared up front so both failure branches share one endTrace-then-throw exit. code
        // differs per branch, so the ended trace tells a null tag apart from null data.
        IllegalStateException e;
        int code;
        int token = ViewHelpers2.getIntAfterNullCheck(rootView, 1750186259);
        Object tag = rootView.getTag();
        if (tag != null) {
            HeaderHolder holder = (HeaderHolder) tag;
            if (data != null) {
                String text = (String) data;
                holder.textView.setText(text);
                // Success ends the trace and returns early, skipping the shared throw below.
                TraceTokens.endTrace(1718275623, token);
                return;
            }
            e = CollectionUtils4.newIllegalStateException("Required value was null.");
            code = -19120432;
        } else {
            e = CollectionUtils4.newIllegalStateException("Required value was null.");
            code = 965504939;
        }
        TraceTokens.endTrace(code, token);
        throw e;
    }

    @Override
    public final void bindHeader(RecyclerHolder holder, Object orientation, Object obj) {
        ViewHelpers2.resetAtZero(holder);
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        int token = ViewHelpers2.getIntAfterNullCheck(parent, -1886265662);
        View view = LayoutInflaterUtils.from(parent).inflate(R.layout.multiple_account_recovery_header, parent, false);
        ViewHelpers2.requireNonNullView(view);
        HeaderHolder holder = new HeaderHolder();
        holder.textView = ViewUtils.findTextView(view, R.id.multiple_account_recovery_header_text);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        view.setTag(holder);
        TraceTokens.endTrace(-1618731636, token);
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    /**
     * The int argument is ignored.
     */
    public MultipleAccountRecoveryHeaderAdapter(int i) {}
}
