package app.ui;

/**
 * Position provider that returns fixedValue unchanged, whatever anchor, direction or sizes it is
 * given.
 */
public final class FixedPositionProvider implements Transition3 {
	public long fixedValue;

	@Override
	public final long computePosition(Bounds6 _anchor, _0HY _layoutDir, long _containerSize, long _popupSize) {
		return this.fixedValue;
	}
}
