/*
 * Recycler binder for partner-type rows that uses a single view type. createView inflates the row
 * layout and caches its root, title and checkbox in a RowViewHolder3 stored as the view's tag.
 * bindView later reads that tag to fill the row from a PartnerTypeItem: it sets the title, the
 * checked state and the enabled state, and wires clicks only for available items. The context and
 * callbacks fields must be set before binding.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

import X.C4S;

public final class ServicePartnerTypeAdapter extends RecyclerBinderBase {
    public PartnerTypesAdapter callbacks;
    public Context context;

    @Override
    public final void bindView(View view, Object obj, Object obj2, int i) {
        int endEvent;
        RowViewHolder3 holder;

        int enterEvent = TraceUtils.begin(42254090);
        C4S.A0c(view, 1);
        // Data that is not a PartnerTypeItem leaves the view untouched and ends the trace with the
        // same event as a null item.
        if ((obj instanceof PartnerTypeItem)) {
            PartnerTypeItem partnerTypeItem = (PartnerTypeItem) obj;
            if (partnerTypeItem != null) {
                boolean enabled = CollectionUtils4.toBoolean(partnerTypeItem.getAvailability());
                Object tag = view.getTag();
                // A view without a RowViewHolder3 tag, such as one not made by createView, is
                // skipped without binding.
                if (!(tag instanceof RowViewHolder3) || (holder = (RowViewHolder3) tag) == null) {
                    endEvent = 1117012214;
                } else {
                    Context context = this.context;
                    boolean asBoolean = C4S.A0s(obj2);
                    PartnerTypesAdapter partnerTypesAdapter = this.callbacks;
                    C4S.A0Q(context);
                    C4S.A0T(partnerTypesAdapter);
                    TextView textView2 = holder.titleView;
                    textView2.setText(TreeNode4.readStringOrEmpty(partnerTypeItem.tree, 782193775));
                    CompoundButton compoundButton = holder.checkBox;
                    compoundButton.setChecked(asBoolean);
                    ViewUtils4.setEnabledState(compoundButton, -705045356, enabled);
                    View view2 = holder.rootView;
                    ViewUtils4.setEnabledState(view2, 1101370111, enabled);
                    // Available rows get click binders on both the whole row and the checkbox,
                    // each with its own action code. Unavailable rows get no listener here, and
                    // their title is recoloured with a theme text colour.
                    if (enabled) {
                        RowClickBinder.bind(view2, partnerTypesAdapter, partnerTypeItem, 23);
                        RowClickBinder.bind(compoundButton, partnerTypesAdapter, partnerTypeItem, 24);
                    } else {
                        ViewUtils.setTextColor(context, textView2, ThemeColors2.resolveTextColor(context));
                    }
                    endEvent = 1298542647;
                }
            } else {
                endEvent = 1900094233;
            }
        } else {
            endEvent = 1900094233;
        }
        TraceUtils.end(endEvent, enterEvent);
    }

    @Override
    public final View createView(int i, ViewGroup viewGroup) {
        int enterEvent = TraceUtils.begin(-1225710440);
        C4S.A0Z(viewGroup);
        // Passing attachToRoot as false uses the parent only for layout parameters and leaves
        // attaching the view to the caller.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_service_partner_type, viewGroup, false);
        C4S.A0d(inflate, StringTable.get(2));
        RowViewHolder3 holder = new RowViewHolder3();
        holder.rootView = inflate;
        TextView textView = ViewUtils.findTextView(inflate, R.id.row_service_partner_type_title);
        holder.titleView = textView;
        CheckBox findCheckBox = inflate.requireViewById(R.id.checkbox);
        holder.checkBox = (CheckBox) findCheckBox;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The holder is stored as the tag so that bindView can reach the child views without
        // looking them up again.
        inflate.setTag(holder);
        TraceUtils.end(1903304620, enterEvent);
        return inflate;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final void bindHeader(ViewHolder2 viewHolder, Object obj, Object obj2) {
        C4S.A0c(viewHolder, 0);
        // Headers are always placed at position 0, whatever the data.
        viewHolder.setPosition(0);
    }
}
