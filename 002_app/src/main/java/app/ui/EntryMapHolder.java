/*
 * Holds one final map made by ComposerUtils.newLinkedHashMap.
 */
package app.ui;

public final class EntryMapHolder {
    public final java.util.Map entries = ComposerUtils.newLinkedHashMap();
}
