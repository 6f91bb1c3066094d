/*
 * Builds an ItasAndroidSchemaB from a TypeModel. It looks up the node by a key string and a
 * number, and derives a context from the same pair.
 */
package app.ui;

public final class ItasAndroidSchemaFactoryB2 implements ConfigProvider5 {

	public ItasAndroidSchemaFactoryB2() {
	}

	@Override
	public final Object create(TypeModel _model) {
		// A null model fails here, before any lookup.
		Preconditions.requireNonNull(_model);
		TypeNode node = _model.getNode("itas-android", 1247310937);
		ComponentContext3 context = CollectionUtils4.createConfigKey(node, "itas-android", 1247310937);
		return new ItasAndroidSchemaB(context, node);
	}

	/**
	 * The int argument is ignored; this builds the same object as the no-argument constructor.
	 */
	public ItasAndroidSchemaFactoryB2(int _unused) {
	}
}
