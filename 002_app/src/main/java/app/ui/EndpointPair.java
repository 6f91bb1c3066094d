/*
 * Mutable pair of two user fields, named first and second.
 */
package app.ui;

public final class EndpointPair {
    public UserField first;
    public UserField second;
}
