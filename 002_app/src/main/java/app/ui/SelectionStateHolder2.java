/*
 * Element describing a selection: a target, an enabled flag and two function fields. createState
 * builds a new SelectionNode from them. applyState pushes them onto an existing node and marks
 * dependencies as changed only when the target differs. Every node receives the shared
 * DEFAULT_SELECTOR instead of an element field. equals and hashCode cover the target, the flag and
 * both functions, and compare the functions by reference.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SelectionStateHolder2 extends BaseElement {
    public SelectionTarget selected;
    public Function1 labelProvider;
    public boolean enabled;
    public Function1 selectedProvider;

    public static final Function1 DEFAULT_SELECTOR = new CaseFunction(2);

    @Override
    public final Node2 createState() {
        final SelectionTarget selected = this.selected;
        final Function1 selected_provider = DEFAULT_SELECTOR;
        final boolean enabled = this.enabled;
        final Function1 selected_listener = this.labelProvider;
        final Function1 disabled_listener = this.selectedProvider;
        SelectionNode ivState = new SelectionNode(null, null, selected_provider, enabled);
        ivState.target = selected;
        ivState.labelProvider = selected_listener;
        ivState.selectedProvider = disabled_listener;
        return ivState;
    }

	@Override
	public final void applyState(Node2 baseNode) {
        final SelectionNode ivState = (SelectionNode) baseNode;
        final SelectionTarget selected = this.selected;
        final Function1 selected_provider = DEFAULT_SELECTOR;
        final boolean enabled = this.enabled;
        final Function1 selected_listener = this.labelProvider;
        final Function1 disabled_listener = this.selectedProvider;
        boolean hasDependenciesChanged = false;
        // Only a change of target sets hasDependenciesChanged. A new enabled value is still passed
        // to update, but it does not set the flag.
        if (!Preconditions.areEqual(ivState.target, selected)) {
            ivState.target = selected;
            hasDependenciesChanged = true;
        }
        // Both functions are replaced unconditionally, so the node holds the latest references
        // even when update sees no dependency change.
        ivState.labelProvider = selected_listener;
        ivState.selectedProvider = disabled_listener;
        ivState.update(null, null, selected_provider, enabled, hasDependenciesChanged);
	}

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || this.getClass() != other.getClass()) {
            return false;
        }
        final SelectionStateHolder2 exploreMessagesData = (SelectionStateHolder2) other;
        // The functions compare by reference, so holders built with distinct but equivalent
        // lambdas are unequal. A false Preconditions.isFlagSet also makes any two distinct
        // instances unequal.
        if (!Preconditions.areEqual(this.selected, exploreMessagesData.selected)
            || this.enabled != exploreMessagesData.enabled
            || !Preconditions.isFlagSet()
            || this.labelProvider != exploreMessagesData.labelProvider
            || this.selectedProvider != exploreMessagesData.selectedProvider) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 31 * HashUtils3.combine(this.enabled, CollectionUtils4.hashCodeOrZero(this.selected));
        // The seed is added twice: once before the second multiply by 31 and once at the end. The
        // function hash codes are folded in between.
        final int seed = HashSeed.get();
        result = 31 * (result + seed);
        result = CollectionUtils4.addHashCode(this.labelProvider, result);
        result = seed + CollectionUtils4.addHashCode(this.selectedProvider, result);
        return result;
    }
}
