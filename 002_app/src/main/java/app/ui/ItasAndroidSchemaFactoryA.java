/*
 * Builds an ItasAndroidSchemaA from a TypeModel. It looks up the node by a key string and a
 * number, and derives a context from the same pair.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryA implements ConfigProvider5 {

	public ItasAndroidSchemaFactoryA() {
	}

	@Override
	public final Object create(TypeModel _model) {
		// A null model fails here, before any lookup.
		Preconditions.requireNonNull(_model);
		TypeNode node = _model.getNode("itas-android", 1929221635);
		ComponentContext3 context = CollectionUtils4.createConfigKey(node, "itas-android", 1929221635);
		return new ItasAndroidSchemaA(context, node);
	}

	/**
	 * The int argument is ignored; this builds the same object as the no-argument constructor.
	 */
	public ItasAndroidSchemaFactoryA(int _unused) {
	}
}
