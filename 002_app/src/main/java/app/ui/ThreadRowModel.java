/*
 * Enableable row model that offers a primary and a secondary action.
 */
package app.ui;

public interface ThreadRowModel extends Enableable
{
    SettingsIconHolder getSecondaryAction();
    SettingsDescriptor getPrimaryAction();
}
