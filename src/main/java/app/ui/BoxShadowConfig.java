/*
 * Reports whether outset box shadows are forwarded, as a boolean.
 */
package app.ui;

public interface BoxShadowConfig {
    boolean getForwardsOutsetBoxShadows();
}
