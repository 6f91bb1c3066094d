/*
 * Empty abstract base that implements CallbackInterface without adding any members.
 */
package app.ui;

public abstract class AbstractFeedAction implements CallbackInterface {
}
