/*
 * Value object for a font resource: equality and hashing use resId, fontSource and fontVariant.
 */
package app.ui;

public final class ResourceFontSpec implements MarkerInterfaceH {
	public int resId;
	public FontVariationAxes fontVariant;
	public _0ZX fontSource;

	@Override
	public final boolean equals(Object o) {
		// The identity case returns true at once; otherwise every one of the three fields must
		// match.
		if (this != o) {
			if (o instanceof ResourceFontSpec) {
				ResourceFontSpec other = (ResourceFontSpec) o;
				if (this.resId == other.resId) {
					_0ZX a = this.fontSource;
					_0ZX b = other.fontSource;
					if (Preconditions.areEqual(a, b)) {
						FontVariationAxes c = this.fontVariant;
						FontVariationAxes d = other.fontVariant;
						if (Preconditions.areEqual(c, d)) return true;
					}
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Mixes the same three fields that equals compares, starting from resId.
		int v = this.resId;
		v = v * 31;

		_0ZX a = this.fontSource;
		v = CollectionUtils4.hashWith(a, v);
		v = v * 31 * 31;

		Object src = this.fontVariant;
		return CollectionUtils4.hashWithSeed(src, v);
	}

	@Override
	public final String toString() {
		StringBuilder sb = CollectionUtils4.startStringBuilder(this.resId, "ResourceFont(resId=");
		StringBuilder withLabel = sb.append(StringConstants2.getStringByIndex(98));

		StringBuilder withSource = withLabel.append(this.fontSource);
		// Style and loading strategy are fixed text rather than fields, and fontVariant is not
		// printed.
		String style = ", style=Normal";
		StringBuilder withStyle = withSource.append(style);
		return CollectionUtils4.appendSuffix(", loadingStrategy=Blocking)", withStyle);
	}
}
