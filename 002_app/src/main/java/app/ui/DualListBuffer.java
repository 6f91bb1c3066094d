/*
 * Holds two lists, entries and removedEntries, created for each instance.
 */
package app.ui;

import java.util.ArrayList;

public final class DualListBuffer {
    public final ArrayList entries = ComposerUtils.newArrayList();
    public final ArrayList removedEntries = ComposerUtils.newArrayList();
}
