/*
 * Node element that creates and updates an AnimatedMinWidthModifier node, copying its enabled flag
 * and size provider into the node's fields. equals and hashCode both use those same two fields, so
 * two elements with an equal flag and provider compare equal and hash alike.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ViewStateHolder2 extends NodeElement {
    public boolean enabled;

    @Override
    public final Node2 create() {
        boolean enabled = this.enabled;
        Function0 function0 = this.provider;
        // The provider must be set before create is called, or this check fails.
        Preconditions.requireNonNullValue(function0);
        AnimatedMinWidthModifier node = new AnimatedMinWidthModifier();
        node.useComputedWidth = enabled;
        node.sizeFunction = function0;
        return node;
    }

    @Override
    public final void update(Node2 node2) {
        // The cast assumes the node was made by create; a node of any other type throws
        // ClassCastException.
        AnimatedMinWidthModifier node = (AnimatedMinWidthModifier) node2;
        Preconditions.requireNonNull(node);
        node.useComputedWidth = this.enabled;
        Function0 function0 = this.provider;
        Preconditions.requireNonNull(function0);
        node.sizeFunction = function0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ViewStateHolder2) && this.enabled == ((ViewStateHolder2) obj).enabled && Preconditions.areEqual(this.provider, ((ViewStateHolder2) obj).provider);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the flag and then combines it with the provider, matching the fields
        // that equals compares.
        int i = LinearLayout2.hashBoolean(this.enabled);
        return CollectionUtils4.combineHash(this.provider, i);
    }

    /**
     * Size function passed on to the node; it is a public mutable field, so it must be assigned
     * before create or update.
     */
    public Function0 provider;
}
