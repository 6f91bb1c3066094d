/*
 * Shows partner types as selectable rows. rebuildRows recreates one row model per type and marks
 * the one whose id matches selectedPartner. updateSelection stores a new choice, rebuilds the rows
 * and toggles the fragment's action button. Ids are always the strings read under the same node
 * field key.
 */
package app.ui;

import com.dalnera.actionbar.ActionButton;
import com.dalnera.business.fragment.SupportProfileDisplayOptionsFragment;

import java.util.Iterator;
import java.util.List;

public final class PartnerTypesAdapter extends BinderGroupAdapter {
    public List partnerTypes;
    public ServicePartnerTypeAdapter rowFactory;
    public ThinWrapperF selectedPartner;
    public SupportProfileDisplayOptionsFragment fragment;

    @Override
    public final boolean isEmpty() {
        // partnerTypes must be assigned first, because a null list throws NullPointerException
        // here.
        return this.partnerTypes.isEmpty();
    }

    public final void updateSelection(ThinWrapperF newSelection) {
        SupportProfileDisplayOptionsFragment frag = this.fragment;
        // The new selection is written to the fragment's partnerTypesAdapterV2, which may not be
        // this instance, and a missing adapter throws.
        PartnerTypesAdapter adapter = frag.partnerTypesAdapterV2;
        if (adapter == null) {
            Preconditions.throwUninitialized("partnerTypesAdapterV2");
            throw ExceptionFactory.createAndThrow();
        }
        adapter.selectedPartner = newSelection;
        rebuildRows(adapter);

        ActionButton button = frag.actionButton;
        Preconditions.requireNotNull(button);

        boolean enabled;
        // The button is enabled when nothing was saved and disabled when the new node has no id.
        // Otherwise it is enabled only if the ids differ: saved a with new b enables it, saved a
        // with new a disables it.
        if (frag.savedSelection == null) {
            enabled = true;
        } else {
            TreeNode4 newNode = newSelection.node;
            if (newNode.getStringObject(338885083) == null) {
                enabled = false;
            } else {
                String newId = newNode.getStringObject(338885083);
                ModelBase4 old = frag.savedSelection;
                Preconditions.requireNotNull(old);
                String oldId = old.node.getStringObject(338885083);
                enabled = !Preconditions.areEqual(newId, oldId);
            }
        }

        ViewUtils4.setEnabled(button, 1765543233, enabled);
    }

    public static final void rebuildRows(PartnerTypesAdapter adapter) {
        // Rows are rebuilt from scratch on each call and notifyChanged runs once at the end. With
        // no selection, every row is added unselected.
        adapter.clearModels();
        Iterator iter = adapter.partnerTypes.iterator();
        while (iter.hasNext()) {
            ModelBase4 item = ObjectHelpers.nextItem(iter);
            boolean isSelected = false;

            ThinWrapperF selected = adapter.selectedPartner;
            if (selected != null) {
                String itemId = item.node.getStringObject(338885083);
                ThinWrapperF selectedVar = adapter.selectedPartner;
                String selectedId =
                        selectedVar == null ? null : selectedVar.node.getStringObject(338885083);
                isSelected = Preconditions.areEqual(itemId, selectedId);
            }

            Boolean selectedBool = Boolean.valueOf(isSelected);
            adapter.addModel(adapter.rowFactory, item, selectedBool);
        }
        adapter.notifyChanged();
    }

    public PartnerTypesAdapter(boolean flag) {
        super(flag);
    }
}
