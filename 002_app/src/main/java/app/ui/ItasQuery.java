/*
 * Query model over data read with the key -1375849099 and the name "itas-android".
 */
package app.ui;

public final class ItasQuery extends ModelBase4 {
    public ItasQuery(FieldReader2 g) {
        Intrinsics.checkNotNullParameter(g, 0);
        super(new ConfigKey2(EmptyList2.INSTANCE, -1375849099, "itas-android"), g);
    }
}
