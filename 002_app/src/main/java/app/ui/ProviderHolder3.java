/*
 * Plain mutable holder for a factory function and three collaborators.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ProviderHolder3 {
    public Function0 factory;
    public FileStore primary;
    public SourceHolder4 secondary;
    public ModuleFour tertiary;
}
