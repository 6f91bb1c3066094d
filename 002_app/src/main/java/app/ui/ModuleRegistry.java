/*
 * Creates one instance of each of five module types as soon as the registry is built, and exposes
 * them through public fields.
 */
package app.ui;

public final class ModuleRegistry {
    public ThemeState2 firstModule = new ThemeState2(0);
    public ModuleTwo secondModule = new ModuleTwo(0);
    public LegacyBase fifthModule = new LegacyBase(0);
    public ModuleFour thirdModule = new ModuleFour();
    public CachePolicy fourthModule = new CachePolicy();
}
