/*
 * Plain holder with one field for each of four module types.
 */
package app.ui;

public final class ModuleHolder {
    public ModuleTypeA moduleA;
    public ModuleTypeD moduleD;
    public ModuleTypeB moduleB;
    public ModuleTypeC moduleC;
}
