/*
 * Long-click handler whose kind selects one of two behaviours over untyped constructor arguments.
 * Kind 0 treats source as a ListBinder and extra as a BindingItem, binds the item's label to the
 * pressed view and always consumes the press. Any other kind treats source as a LongClickState and
 * may run a copy action built on payload.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import X.C4S;

public final class LongClickHandler implements View.OnLongClickListener {
    public final Object source;
    public final Object extra;
    public final int kind;
    public final Object payload;
    public LongClickHandler(final int kind, final Object payload, final Object extra, final Object source) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final Object target = payload;
        if (kind != 0) {
            final LongClickState state = (LongClickState) source;
            final Context context = ViewUtils.contextFrom(state.view);
            boolean isDraft;
            if (state.selectable != null) {
                isDraft = state.selectable.isDraft();
            } else {
                isDraft = false;
            }
            final boolean enabled = state.config.enabled;
            final ViewerMode viewerMode = state.viewState.data.type;
            C4S.A0c(viewerMode, 0);
            final int ordinal = viewerMode.ordinal();
            // Viewer types with ordinal 0 or 2 never allow the copy action; every other ordinal
            // does, provided the config is enabled too.
            final boolean isEligibleType = ordinal != 0 && ordinal != 2;
            final SwitchFunction4 onCopy = new SwitchFunction4(target, 97);
            // A null selectable counts as not a draft, so the failure toast is shown and false is
            // returned.
            if (!isDraft) {
                MediaLabelFormatter.showFailedToLoadMediaToast(context);
            } else if (isEligibleType && enabled) {
                // The press is consumed only if the copy action returns true.
                return CollectionUtils4.unboxBoolean(onCopy.invoke());
            }
            return false;
        } else {
            final ListBinder listBinder = (ListBinder) source;
            final BindingItem item = (BindingItem) extra;
            final String text = item.label;
            C4S.A0a(view);
            listBinder.bindView(view, text);
            return true;
        }
    }
}
