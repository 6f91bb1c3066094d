/*
 * Returns a new ViewModelBase2 on every call to createLoader.
 */
package app.ui;

public final class LoaderFactory extends ModelFactoryBase {
    @Override
    public final BaseViewModel createLoader() {
        return new ViewModelBase2();
    }
}
