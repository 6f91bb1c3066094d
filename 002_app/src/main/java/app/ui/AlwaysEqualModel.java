/*
 * Item model whose content check returns true for any argument; INSTANCE is one shared instance.
 */
package app.ui;

public final class AlwaysEqualModel extends ItemModelBase {
    public static final AlwaysEqualModel INSTANCE = new AlwaysEqualModel(0);

    public AlwaysEqualModel() {}

    @Override
    public final boolean isContentEqual(Object obj) {
        return true;
    }

    /**
     * The int argument is ignored.
     */
    public AlwaysEqualModel(int unused) {}
}
