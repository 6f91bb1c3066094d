/*
 * Mutable holder whose list starts as the shared PartinerStatus.INSTANCE value until reassigned.
 */
package app.ui;

import java.util.List;

public final class ItemListHolder8 {
    public List itemsList = PartinerStatus.INSTANCE;
}
