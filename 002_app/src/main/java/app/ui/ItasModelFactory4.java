/*
 * Factory that builds an ItasModel from the child node a type model holds under its key.
 */
package app.ui;

public final class ItasModelFactory4 implements CacheKey15 {
    public ItasModelFactory4() {}

    @Override
    public final Object create(TypeModel typeModel) {
        return new ItasModel(typeModel.getChildNode("itas-android", 1025605722));
    }

    public ItasModelFactory4(int i) {}
}
