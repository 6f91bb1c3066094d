/*
 * Holds the service partner items, their row binder and the owning selection fragment; isEmpty
 * treats a list that was never assigned as empty.
 */
package app.ui;

import com.dalnera.business.fragment.SupportServicePartnerSelectionFragment;

import java.util.List;

public final class ServicePartnerListState extends BinderGroupAdapter {
    public List items;
    public PartnerRowBinder adapter;
    public SupportServicePartnerSelectionFragment fragment;

    @Override
    public final boolean isEmpty() {
        List items = this.items;
        return items == null || items.isEmpty();
    }

    public ServicePartnerListState(boolean flag) {
        super(flag);
    }
}
