/*
 * Mutable holder carrying a list of items with a list descriptor.
 */
package app.ui;

import java.util.List;

public final class DescriptorListHolder {
    public List items;
    public ListDescriptor descriptor;
}
