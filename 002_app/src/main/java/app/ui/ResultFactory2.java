/*
 * One-method contract that turns its six arguments into a Request.
 */
package app.ui;

public interface ResultFactory2 {
   Request createRequest(RendererFactory slot, StateSource context, SourceHolder4 anchor, String label, boolean prefetch, boolean showFeedback);
}
