/*
 * Element holding text layout, renderer, lifecycle and host references for a view-backed node.
 * createState makes a ViewStateNode that points back at this element, with a text snapshot and a
 * flag recording whether the layout's input text equals renderer. applyState swaps this element
 * into an existing node, rebuilds only what changed, and moves the lifecycle observer when the
 * creator differs. equals compares renderer and effectBackend by value and the other fields by
 * reference; hashCode uses only the identity of text and the hash of viewHost.
 */
package app.ui;

import android.view.View;

import redex.$StoreFenceHelper;

public final class ViewStateHolder6 extends BaseElement {
    public AnnotatedText renderer;
    public TextLayout text;
    public ContextScope proxyState;
    public ColorProvider focusRequester;
    public Density effectBackend;
    public LayoutDirection layoutDirection;
    public Lifecycle creator;
    public ViewHost3 visualTransformation;
    public ValueHolder8 viewHost;
    public View security;
    public boolean history;


    @Override
    public final Node2 createState() {
        final ViewStateNode node = new ViewStateNode();
        node.element = this;
        node.position = new int[2];
        TextLayout layout = this.text;
        node.textSnapshot = layout != null ? TextSnapshots.of(layout) : null;
        TextLayout elementLayout = node.element.text;
        node.textMatches = Preconditions.areEqual(elementLayout != null ? elementLayout.layoutInput.text : null, node.element.renderer);
        // Volatile write orders the node's field stores before the node is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return node;
    }

    @Override
    public final void applyState(Node2 baseNode) {
        final ViewStateNode node = (ViewStateNode) baseNode;
        Preconditions.checkIndex(node, 0);
        final ValueHolder8 oldViewHost = node.element.viewHost;
        // The node's previous element is compared with this one; when the host object changed, the
        // old host receives update(null, 0, NaN, false) before the swap.
        if (oldViewHost != this.viewHost) {
            oldViewHost.update(null, 0.0f, Float.NaN, false);
        }

        final TextLayout text = node.element.text;
        final TextLayout newText = this.text;
        // The snapshot is rebuilt only when the layout reference changed, and a null layout clears
        // it.
        if (text != newText) {
            node.textSnapshot = newText != null ? TextSnapshots.of(newText) : null;
        }

        final TextLayout text2 = this.text;
        // Recomputed on every apply, because renderer can change while the layout stays the same.
        node.textMatches = Preconditions.areEqual(text2 != null ? text2.layoutInput.text : null, this.renderer);
        final Lifecycle creator = node.element.creator;
        // The old creator is read before node.element is replaced. After the swap,
        // node.element.creator is the new one, so the observer moves from the old lifecycle to the
        // new one, and only while the node is attached.
        node.element = this;
        if (node.attached && creator != this.creator) {
            creator.removeObserver(node);
            node.element.creator.addObserver(node);
        }

        // Runs after the element, snapshot and textMatches are updated, so the refresh sees the
        // new state.
        ViewStateNode.refresh(node);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ViewStateHolder6) {
            final ValueHolder8 viewHost = this.viewHost;
            final ViewStateHolder6 viewStateHolder6 = (ViewStateHolder6) o;
            if (viewHost != viewStateHolder6.viewHost || this.text != viewStateHolder6.text) {
                return false;
            }
            if (!Preconditions.areEqual(this.renderer, viewStateHolder6.renderer)) {
                return false;
            }
            if (this.visualTransformation != viewStateHolder6.visualTransformation ||
                    this.security != viewStateHolder6.security ||
                    this.focusRequester != viewStateHolder6.focusRequester ||
                    this.proxyState != viewStateHolder6.proxyState ||
                    !Preconditions.areEqual(this.effectBackend, viewStateHolder6.effectBackend) ||
                    this.layoutDirection != viewStateHolder6.layoutDirection ||
                    this.creator != viewStateHolder6.creator ||
                    this.history != viewStateHolder6.history) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Consistent with equals, which compares text and viewHost by reference; equal holders
     * therefore share both and hash alike.
     */
    @Override
    public final int hashCode() {
        return System.identityHashCode(this.text) + CollectionUtils4.hashCodeOrZero(this.viewHost);
    }
}
