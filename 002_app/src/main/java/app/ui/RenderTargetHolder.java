/*
 * Mutable box holding one RenderTarget reference, with no logic of its own.
 */
package app.ui;

public final class RenderTargetHolder {
   public RenderTarget value;
}
