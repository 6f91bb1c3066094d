/*
 * Mutable Event5 pairing a list with a long updatedAtMs; equality is identity.
 */
package app.ui;

import java.util.List;

public final class ListPayload implements Event5 {
    public List items;
    public long updatedAtMs;
}
