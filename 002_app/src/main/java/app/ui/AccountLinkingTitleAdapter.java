/*
 * Binds a one-type list row that shows a title string. createView inflates the row and puts a
 * TitleHolder with its text view in the view's tag. bindView reads that tag back to set the text,
 * so bindView only works on views made by createView.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class AccountLinkingTitleAdapter extends ViewBinder4 {
    public AccountLinkingTitleAdapter() {}

    @Override
    public final void bindView(View rootView, Object title, Object positionInfo, int i) {
        // The token taken here is passed to endTrace both on the normal exit and before the
        // null-tag exception is thrown.
        int token = ViewHelpers2.getIntAfterNullCheck(rootView, 1612808056);
        Object tag = rootView.getTag();
        if (tag == null) {
            IllegalStateException e = ViewUtils.newIllegalStateException();
            TraceTokens.endTrace(-1985522869, token);
            throw e;
        }
        TitleHolder holder = (TitleHolder) tag;
        // title must be non-null before the cast to String, and a non-String title fails that
        // cast.
        Preconditions.checkNotNull(title, StringTable.get(12));
        String titleStr = (String) title;
        holder.textView.setText(titleStr);
        TraceTokens.endTrace(-1175768045, token);
    }

    @Override
    public final void bindHeader(RecyclerHolder holder, Object data, Object obj) {
        ViewHelpers2.resetAtZero(holder);
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        int token = ViewHelpers2.getIntAfterNullCheck(parent, 407841918);
        View view = LayoutInflaterUtils.from(parent).inflate(R.layout.row_account_linking_title_text, parent, false);
        ViewHelpers2.requireNonNullView(view);
        TitleHolder holder = new TitleHolder();
        holder.textView = ViewUtils.findTextView(view, R.id.title_textview);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        view.setTag(holder);
        TraceTokens.endTrace(-1247784440, token);
        return view;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    /**
     * The int argument is ignored.
     */
    public AccountLinkingTitleAdapter(int i) {}
}
