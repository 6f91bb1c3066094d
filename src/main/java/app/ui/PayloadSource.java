/*
 * Contract for an object that hands out a payload of unspecified type.
 */
package app.ui;

public interface PayloadSource {
    Object getPayload();
}
