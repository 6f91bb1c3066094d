/*
 * Builds a column that stacks padded content with an optional border overlay. Two values are first
 * computed through RequestExecutor.execute, one keyed on marginStart and one on marginEnd. The
 * first becomes the radius of each overlay. The second sets the padding and, when positive, the
 * border width. isCentered chooses between two layouts: a CenteredOverlay followed by
 * trailingContent, or an empty placeholder column followed by trailingContent and then a
 * StackedOverlay.
 */
package app.ui;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class OverlayStackComponent extends BaseCommand {
	public Modifier2 contentStyle;
	public ComponentDescriptor trailingContent;
	public int offsetY;
	public int offsetX;
	public boolean leadingOverlap;
	public boolean trailingOverlap;
	public boolean isCentered;
	public boolean startEdgeInset;
	public boolean endEdgeInset;
	public DimensionValue marginStart;
	public DimensionValue marginEnd;
	public int paddingStart;
	public int paddingEnd;

	@Override
	public final ComponentDescriptor onCreateLayout(BuildContext bkq) {

		Preconditions.checkIndex(bkq, 0);
		// Each execute call is bracketed by startGroup and by endGroup in a finally block, so the
		// group is closed even if execute throws. The two group ids differ, which keeps the
		// results apart.
		bkq.startGroup(-1053696753, 0);
		float availableWidth = 0f;
		try {
			Object startKey = this.marginStart;
			Object[] depKeys = new Object[]{startKey};
			Object result = RequestExecutor.execute(bkq, new ActionDispatcher26(6, this, bkq), depKeys);
			availableWidth = CollectionUtils4.toFloat(result);
		} finally {
			bkq.endGroup();
		}
		bkq.startGroup(-1053696752, 0);
		float childMargin = 0f;
		try {
			Object endKey = this.marginEnd;
			Object[] depKeys = new Object[]{endKey};
			Object result = RequestExecutor.execute(bkq, new ActionDispatcher26(7, this, bkq), depKeys);
			childMargin = CollectionUtils4.toFloat(result);
		} finally {
			bkq.endGroup();
		}
		// The value is rounded half up for non-negative inputs, then made even. Example:
		// childMargin 3.4 gives 3, evened to 2, so rightPad is ceil(2 - 1) = 1, rightPadEnd is
		// ceil(2 + 1) = 3, and both remaining paddings are 2. A negative odd value has remainder
		// -1 in Java and is left as is.
		int leftPad = (int) (childMargin + 0.5f);

		// Round down to an even pixel count
		int evenPad = leftPad;
		if ((leftPad % 2) == 1) {
			evenPad -= 1;
		}
		int evenValue = evenPad;

		int rightPad = (int) Math.ceil(evenValue - evenValue * 0.5f);
		int rightPadEnd = (int) Math.ceil(evenValue + evenValue * 0.5f);
		int paddingHorizontal = (int) Math.ceil(evenValue - 0f);
		int paddingVertical = (int) Math.ceil(evenValue + 0f);

		Modifier2 modifier = Modifier2.DEFAULT;
		long overlapRaw = paddingHorizontal | 0x7ff9000000000000L;
		long overlapRaw2 = paddingVertical | 0x7ff9000000000000L;
		// When both overlap flags are set, this padding slot gets the fixed constant instead of
		// rightPad. Likewise, endEdgeInset together with startEdgeInset replaces rightPadEnd.
		long halfLong = this.leadingOverlap && this.trailingOverlap ? 9221401712017801216L
				: rightPad | 0x7ff9000000000000L;
		long endLong = this.endEdgeInset && this.startEdgeInset ? 9221401712017801216L
				: rightPadEnd | 0x7ff9000000000000L;

		// The padding values go into the later argument slots of withPaddingValues; the leading
		// four are null.
		Modifier2 padded = ModifierFactory3.withPaddingValues(modifier, null, null, null, null,
				MathUtil.newTimestamp(halfLong), null, MathUtil.newTimestamp(endLong), MathUtil.newTimestamp(overlapRaw),
				MathUtil.newTimestamp(overlapRaw2));

		Modifier2 preferredModifier = this.contentStyle;

		ArrayList<ComponentDescriptor> children = CollectionUtils4.newArrayList();
		FlexColumnContainer content;

		if (this.isCentered) {

			int hOffsetInt = this.offsetX;
			// Integer.MIN_VALUE marks offsetX as unset. The centred path maps it to 0, and the
			// stacked path below maps it to -1.
			if (hOffsetInt == Integer.MIN_VALUE) {
				hOffsetInt = 0;
			}
			Modifier2 modifier2 = ModifierExt.withOffsetX(padded, hOffsetInt);

			ArrayList<ComponentDescriptor> children2 = CollectionUtils4.newArrayList();
			ComponentContext componentContext = bkq.componentContext;
			int verticalOffset = this.offsetY;
			boolean trailingOverlap1 = this.trailingOverlap;
			boolean startEdgeInset1 = this.startEdgeInset;
			Modifier2 scoped = ScopedModifiers.withScope(componentContext,
					SizeFactory.fillWidth(SizeFactory.sizeOf(modifier), MathUtil.newTimestamp(9221401712017801216L), null,
							null, null, null),
					ScopeType.GLOBAL, null);
			Modifier2 layerModifier = null;
			// A layer-type binder is added only when some overlap or inset flag is set and there
			// is no horizontal offset.
			if ((this.endEdgeInset || startEdgeInset1 || this.leadingOverlap || trailingOverlap1) && hOffsetInt == 0) {
				ComponentKey type = ComponentKey.LAYER_TYPE;
				Pair2 typeLayer = CollectionUtils4.createPair(1, null);
				layerModifier = modifier.then(new BinderConfig(type, typeLayer));
			}
			Modifier2 overlayModifier = scoped.concat(layerModifier);
			CenteredOverlay overlay = new CenteredOverlay(0);
			overlay.offsetY = verticalOffset;
			overlay.offsetX = hOffsetInt;
			overlay.radius = availableWidth;
			overlay.leadingOverlap = this.leadingOverlap;
			overlay.trailingOverlap = trailingOverlap1;
			overlay.endEdgeInset = this.endEdgeInset;
			overlay.startEdgeInset = startEdgeInset1;
			overlay.modifier = overlayModifier;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			children2.add(overlay);

			ComponentDescriptor trailing = this.trailingContent;
			if (trailing != null) {
				children2.add(trailing);
			}
			// Centred content uses the padded modifier shifted by the horizontal offset.
			content = new FlexColumnContainer(modifier2, null, null, null, null, children2, false);
		} else {
			ArrayList<ComponentDescriptor> children2 = CollectionUtils4.newArrayList();
			// The placeholder column has a rectangle shape, full width, global scope and no
			// children.
			Modifier2 shaped = SizeFactory.withShape(ModifierExt.withOffsetX(modifier, this.offsetY), null,
					ShapeDefaults.rectangle(), 0.0F);
			Modifier2 filled = SizeFactory.fillWidth(SizeFactory.sizeOf(shaped),
					MathUtil.newTimestamp(9221401712017801216L), null, null, null, null);
			Modifier2 scoped = ScopedModifiers.withScope(bkq.componentContext, filled, ScopeType.GLOBAL, null);
			ArrayList<ComponentDescriptor> emptyChildren = CollectionUtils4.newArrayList();
			children2.add(new FlexColumnContainer(scoped, null, null, null, null, emptyChildren, false));
			ComponentDescriptor trailing = this.trailingContent;
			if (trailing != null) {
				children2.add(trailing);
			}

			int rawOffset = this.offsetX;
			int stackOffset = -1;
			if (rawOffset != Integer.MIN_VALUE) {
				stackOffset = rawOffset;
			}

			boolean trailingOverlap2 = this.trailingOverlap;
			boolean startEdgeInset2 = this.startEdgeInset;
			Modifier2 modifier3 = SizeFactory.fillWidth(SizeFactory.sizeOf(modifier),
					MathUtil.newTimestamp(9221401712017801216L), null, null, null, null);
			StackedOverlay overlay = new StackedOverlay(0);
			overlay.offsetX = stackOffset;
			overlay.radius = availableWidth;
			overlay.leadingOverlap = this.leadingOverlap;
			overlay.trailingOverlap = trailingOverlap2;
			overlay.endEdgeInset = this.endEdgeInset;
			overlay.startEdgeInset = startEdgeInset2;
			overlay.modifier = modifier3;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			children2.add(overlay);
			// Stacked content uses the padded modifier without any offset.
			content = new FlexColumnContainer(padded, null, null, null, null, children2, false);
		}
		children.add(content);
		// The border is added only for a positive childMargin. It is absolutely positioned, has
		// all four edges set to -1, and its width equals childMargin.
		if (childMargin > 0.0F) {
			boolean horizontalOverlap = this.leadingOverlap && this.trailingOverlap;
			boolean verticalInset = this.endEdgeInset && this.startEdgeInset;
			LayoutProperty positionType = LayoutProperty.POSITION_TYPE;
			Modifier2 borderModifier = SizeFactory.fillWidth(
					modifier.then(new BinderConfig(positionType, PositionType.ABSOLUTE)),
					MathUtil.newTimestamp(9221401712017801216L), null, null, null, null);
			BorderOverlay border = new BorderOverlay(0);
			border.paddingStart = this.paddingStart;
			border.paddingEnd = this.paddingEnd;
			border.radius = availableWidth;
			border.borderWidth = childMargin;
			border.left = -1.0F;
			border.top = -1.0F;
			border.horizontalOverlap = horizontalOverlap;
			border.verticalInset = verticalInset;
			border.right = -1.0F;
			border.bottom = -1.0F;
			border.modifier = borderModifier;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
			children.add(border);
		}
		// The outer column takes contentStyle; its children are the content, then the optional
		// border.
		return new FlexColumnContainer(preferredModifier, null, null, null, null, children, false);
	}

	public OverlayStackComponent() {
		super(0);
	}
}
