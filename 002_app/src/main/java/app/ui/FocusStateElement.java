/*
 * Describes a FocusStateNode and is used to create it once and to push new inputs into it
 * afterwards. equals and hashCode compare the holder and both functions by reference and enabled
 * by value, so passing new function instances makes elements unequal. When an update moves the
 * node to a different holder, the old holder is released only if this node still owns it. After
 * each update the node re-runs its read observation if it is attached and active.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class FocusStateElement extends NodeElement {
   public final FeedStateHolder state;
   public final Function0 provider;
   public final Function0 callback;
   public final boolean enabled;

   @NeverInline
   public FocusStateElement(FeedStateHolder state, Function0 provider, Function0 callback, boolean enabled) {
      this.state = state;
      this.provider = provider;
      this.callback = callback;
      this.enabled = enabled;
   }

   @Override
   public final Node2 createNode() {
      FeedStateHolder state = this.state;
      Function0 provider = this.provider;
      Function0 callback = this.callback;
      boolean enabled = this.enabled;
      // All three references must be non-null before a node is built.
      KotlinHelpers.requireAllNonNull(state, provider, callback);
      FocusStateNode node = new FocusStateNode();
      node.state = state;
      // provider becomes the node's isEnabledProvider, and callback becomes its offsetProvider.
      node.isEnabledProvider = provider;
      node.offsetProvider = callback;
      node.enabled = enabled;
      return node;
   }

   @Override
   public final void updateNode(Node2 genericNode) {
      FocusStateNode node = (FocusStateNode)genericNode;
      CollectionUtils4.requireNonNull(node);
      FeedStateHolder state = this.state;
      Function0 provider = this.provider;
      Function0 callback = this.callback;
      boolean enabled = this.enabled;
      KotlinHelpers.requireAllNonNull(state, provider, callback);
      FeedStateHolder previousState = node.state;
      // A holder now owned by another node is left alone. Only one still owned by this node has
      // its owner and bounds cleared.
      if (state != previousState && previousState.owner == node) {
         previousState.owner = null;
         previousState.bounds.setValue((Object)null);
      }

      node.state = state;
      node.isEnabledProvider = provider;
      node.offsetProvider = callback;
      node.enabled = enabled;
      // Re-observes with the new inputs immediately, but only if the node is attached and active.
      FocusStateNode.launchIfActive(node);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FocusStateElement) {
         FeedStateHolder state = this.state;
         FocusStateElement element = (FocusStateElement)other;
         if (state == element.state && this.provider == element.provider && this.callback == element.callback && this.enabled == element.enabled) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return KotlinHelpers.hashWithBoolean(this.enabled, KotlinHelpers.hashWith(this.callback, KotlinHelpers.hashWith(this.provider, KotlinHelpers.hashOf(this.state))));
   }
}
