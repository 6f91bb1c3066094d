/*
 * Builds an InstagramSchemaB from a TypeModel. It looks up the node by a key string and a number,
 * and derives a context from the same pair.
 */
package app.ui;

public final class InstagramSchemaFactoryB implements ConfigProvider5 {

	public InstagramSchemaFactoryB() {
	}

	@Override
	public final Object create(TypeModel _model) {
		// A null model fails here, before any lookup.
		Preconditions.requireNonNull(_model);
		TypeNode node = _model.getNode("ig4a-instagram-schema", 1346427349);
		ComponentContext3 context = CollectionUtils4.createConfigKey(node, "ig4a-instagram-schema", 1346427349);
		return new InstagramSchemaB(context, node);
	}

	/**
	 * The int argument is ignored; this builds the same object as the no-argument constructor.
	 */
	public InstagramSchemaFactoryB(int _unused) {
	}
}
