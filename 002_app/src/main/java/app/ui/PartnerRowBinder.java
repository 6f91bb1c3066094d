/*
 * Binds service partner rows. createView inflates the row layout, stores its root and title in a
 * PartnerRowHolder kept as the view's tag, and bindView later reads that tag to set the title and
 * attach a click listener. partnerList must be assigned before any row is bound. Each method pairs
 * TraceTokens.begin with an end call on every normal return.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class PartnerRowBinder extends ViewBinder4 {
    /**
     * Shared list state passed to each row's click listener; bindView null-checks it before use.
     */
    public ServicePartnerListState partnerList;

    @Override
    public final void bindHeader(RecyclerHolder holder, Object item, Object data) {
        Preconditions.checkIndex(holder, 0);
        holder.addViewType(0);
    }

    @Override
    public final int getViewTypeCount() {
        // Only one row type exists, matching the single type 0 that bindHeader registers.
        return 1;
    }

    @Override
    public final View createView(int viewType, ViewGroup parent) {
        int startToken = TraceTokens.begin(-692580878);
        Preconditions.requireNonNullValue(parent);

        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_service_partner, parent, false);
        Preconditions.requireNonNullWithMessage(root, StringTable.get(2));

        PartnerRowHolder holder = new PartnerRowHolder();
        holder.root = root;
        holder.title = ViewUtils.findTextView(root, R.id.row_service_partner_title);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        root.setTag(holder);
        TraceTokens.end(2036491207, startToken);
        return root;
    }

    @Override
    public final void bindView(View view, Object item, Object data, int position) {
        int startToken = TraceTokens.begin(-1438633347);
        Preconditions.requireNonNullValue(view);
        Object tag = view.getTag();
        if (tag instanceof PartnerRowHolder) {
            PartnerRowHolder holder = (PartnerRowHolder) tag;
            // Views not made by createView, and items that are not a ServicePartner, are left
            // untouched and only close the trace with their own token.
            if (holder != null) {
                if (item instanceof ServicePartner) {
                    ServicePartner partner = (ServicePartner) item;
                    if (partner != null) {
                        ServicePartnerListState state = this.partnerList;
                        Preconditions.checkNotNull(state);

                        holder.title.setText(partner.displayName);
                        View row = holder.root;

                        // The listener is bound to both the shared list state and this particular
                        // partner.
                        ClickListeners.attach(row, state, partner, 25);
                        TraceTokens.end(-271396895, startToken);
                        return;
                    }
                    TraceTokens.end(2064977777, startToken);
                } else {
                    TraceTokens.end(2064977777, startToken);
                }
            } else {
                TraceTokens.end(1760544426, startToken);
            }
        } else {
            TraceTokens.end(1760544426, startToken);
        }
    }
}
