/*
 * Exposes the palette list of SubjectEffectMask as a property reference; get casts its argument
 * and returns that list directly.
 */
package app.ui;

public final class PalettePropertyAccessor extends PropertyReference {
    public static final PalettePropertyAccessor INSTANCE = new PalettePropertyAccessor();

    public PalettePropertyAccessor() {
        super(SubjectEffectMask.class, "palette", "getPalette()Ljava/util/List;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SubjectEffectMask) obj).palette;
    }
}
