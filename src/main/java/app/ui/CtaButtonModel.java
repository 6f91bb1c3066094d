/*
 * Contract for a button model that exposes an optional badge count and an action object.
 */
package app.ui;

public interface CtaButtonModel {
    Integer getBadgeCount();

    Object getAction();
}
