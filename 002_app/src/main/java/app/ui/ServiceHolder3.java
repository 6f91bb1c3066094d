/*
 * Holds one SessionContext6 reference, fixed at construction and never reassigned.
 */
package app.ui;

public final class ServiceHolder3 {
    public final SessionContext6 service;

    public ServiceHolder3(SessionContext6 serviceObj) {
        this.service = serviceObj;
    }
}
