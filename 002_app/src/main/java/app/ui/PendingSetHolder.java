/*
 * State holder with one mutable, untyped Set field that starts out null.
 */
package app.ui;

import java.util.Set;

public final class PendingSetHolder extends StateHolderBase {
    public Set values;
}
