/*
 * Builds a LayoutResult for one positioned item: a normalized element spec for the shape, rich
 * text or effect transform, plus a media spec for the anchor. Sizes travel as two floats packed
 * into a long, width in the high half and height in the low half. getScaleFactor and scaleRect are
 * the shared helpers: the first clamps the item's alpha into a range derived from the anchor's
 * density-independent size, the second divides pixel rectangles by the item size to get fractions.
 */
package app.ui;

import java.io.File;

import redex.$StoreFenceHelper;

public final class LayoutFactory {
	public static final LayoutFactory DEFAULT = new LayoutFactory(0);

	public LayoutFactory() {}

	/**
	 * The anchor size is taken in density-independent units, e.g. width 1080 at density 2.0 gives
	 * 540. Geometry yields a base scale and a range; the result is alpha clamped to [low * scale,
	 * high * scale].
	 */
	public static final float getScaleFactor(PositionedItem2 positioneditem) {
		MediaSize mediainfo = positioneditem.anchor;
		long anchorSize = HashUtils3.packFloats( mediainfo.width / mediainfo.density,
				mediainfo.height / mediainfo.density);

		Geometry geometry = Geometry.DEFAULT;
		float scale = geometry.scaleFactor(
				positioneditem.scaleX, anchorSize, positioneditem.startTime);

		FloatRange2 scalerange = geometry.scaleRange(
				positioneditem.scaleX, anchorSize, positioneditem.startTime);
		return MathUtils.coerceInFloat(
				positioneditem.alpha, CollectionUtils4.toFloat(scalerange.low()) * scale,
				scale * CollectionUtils4.toFloat(scalerange.high()));
	}

	/**
	 * Divides each edge by the packed size, giving coordinates as fractions of it: for a size of
	 * 400 by 200, left 100 becomes 0.25 and top 50 becomes 0.25. The width and height fields of
	 * the attachment are used as its right and bottom edges.
	 */
	public static final Rect2 scaleRect(Attachment2 attachment, long l) {
		float left = attachment.x;
		float x = HashUtils3.unpackX(l);
		float top = attachment.y;
		float y = HashUtils3.unpackY(l);
		float right = attachment.width / x;
		float bottom = attachment.height / y;
		return new Rect2(left / x, top / y, right, bottom);
	}

	/**
	 * Returns null unless the packed item size is finite and positive in both halves, and for a
	 * shape transform unless its size is too; unsupported transform types and animation phases
	 * throw instead.
	 */
	public final LayoutResult buildLayout(PositionedItem2 item) {
		Preconditions.requireNonNull(item);
		long size = item.startTime;
		float width = CollectionUtils4.highFloat(size);
		if (!Float.isNaN(width) && !Float.isInfinite(width)) {
			float height = CollectionUtils4.lowFloat(size, 4294967295L);
			if (!Float.isNaN(height) && !Float.isInfinite(height)
					&& !(width <= 0.0F) && !(height <= 0.0F)) {
				float scaleFactor = getScaleFactor(item);
				ItemStyle itemstyle = item.style;
				float opacity = itemstyle.opacity;
				int layer = itemstyle.layer;
				int scaledLayer = InteropUtils.pairIntValue(
						Pairs.make(BoardAnchor.of(opacity), layer));
				ElementTransform elementtransform = item.transform;
				ElementSpec spec;
				if (elementtransform instanceof ShapeTransform) {
					ShapeTransform shapetransform = (ShapeTransform) elementtransform;
					int shapeWidth = shapetransform.width;
					int shapeHeight = shapetransform.height;
					// The shape's pixel size is packed and unpacked so the same finite and
					// positive checks apply to both halves.
					long packFloatPair = HashUtils3.packFloatPair((float) shapeWidth, shapeHeight);
					float intBitsToFloat = Float.intBitsToFloat(
							(int) (packFloatPair >> 32));
					if (Float.isNaN(intBitsToFloat) || Float.isInfinite(intBitsToFloat)) {
						return null;
					}
					float intBitsToFloat2 = Float.intBitsToFloat(
							(int) (packFloatPair & 0xffffffffL));
					if (Float.isNaN(intBitsToFloat2)
							|| Float.isInfinite(intBitsToFloat2)
							|| intBitsToFloat <= 0.0F || intBitsToFloat2 <= 0.0F) {
						return null;
					}
					long j = item.startTime;
					AnimationPhase animationphase = item.layer;
					Preconditions.requireNonNullLayer(animationphase);
					if (
						!(Math.abs(intBitsToFloat) <= Float.MAX_VALUE)
						|| !(Math.abs(intBitsToFloat2) <= Float.MAX_VALUE)) {
						return null;
					}
					float highFloat = CollectionUtils4.highFloat(j);
					// Height of the shape when stretched to the item's width with its aspect kept,
					// e.g. a 400 by 200 shape on an item 1000 wide gives 500.
					float scaledHeight = intBitsToFloat2 * highFloat / intBitsToFloat;
					int ordinal = animationphase.ordinal();
					Attachment2 rect;
					Attachment2 flippedRect;
					// Phase 0 places the shape at the top with its flipped copy just below it;
					// phase 1 places it at the bottom with the flipped copy just above; any other
					// phase throws.
					if (ordinal != 0) {
						if (ordinal != 1) {
							throw CollectionUtils4.illegalState();
						}
						float bottom = CollectionUtils4.lowFloat( j,  4294967295L);
						rect = MathUtil.newRect(0.0F, bottom - scaledHeight, highFloat, bottom);
						flippedRect = rect.offset(0.0F, -scaledHeight);
					} else {
						rect = new Attachment2(0.0F, 0.0F, highFloat, scaledHeight);
						flippedRect = rect.offset(0.0F, scaledHeight);
					}
					$StoreFenceHelper.DUMMY_VOLATILE = 0;
					String label = shapetransform.label;
					Rect2 rect2 = scaleRect(rect, j);
					Rect2 rect3 = scaleRect(flippedRect, j);
					Rect2 rect4;
					if (!item.visible) {
						rect4 = null;
					} else {
						// When visible, a focus box is centred on the end point, whose halves are
						// multiplied by the item size to get pixels, with the clamped anchor size
						// as its extent. It is then widened into a band across the full item width
						// that reaches half its own height above and below, and normalized to the
						// item size.
						float scale = getScaleFactor(item);
						MediaSize mediainfo = item.anchor;
						long anchorSize = HashUtils3.packFloats( mediainfo.width / mediainfo.density,
								mediainfo.height / mediainfo.density);
						long scaledSize = HashUtils3.packScaled(
								CollectionUtils4.highFloat(anchorSize) * scale,
								CollectionUtils4.lowFloat(anchorSize, 4294967295L) * scale);
						long offset = Geometry.offset(item.scaleY, scaledSize);
						long end = item.endTime;
						float endX = CollectionUtils4.highFloat(end);
						long itemSize = item.startTime;
						float itemWidth = CollectionUtils4.highFloat(itemSize);
						long center = HashUtils3.packFloatPair(endX * itemWidth,
								CollectionUtils4.lowFloat(end, 4294967295L)
										* CollectionUtils4.lowFloat(itemSize, 4294967295L));
						float centerX = CollectionUtils4.highFloat(center);
						float halfWidth = CollectionUtils4.highFloat(offset) / 2.0F;
						float centerY = CollectionUtils4.lowFloat(center, 4294967295L);
						float halfHeight = CollectionUtils4.lowFloat(offset, 4294967295L) / 2.0F;
						Attachment2 focusRect = MathUtil.newRect(
								centerX - halfWidth, centerY - halfHeight,
								centerX + halfWidth, centerY + halfHeight);
						float focusBottom = focusRect.height;
						float focusTop = focusRect.y;
						float padding = (focusBottom - focusTop) * 0.5F;
						rect4 = scaleRect(MathUtil.newRect(
								0.0F, focusTop - padding, itemWidth, focusBottom + padding), itemSize);
					}
					Preconditions.requireNonNull(label);
					ShapeSpec shapespec = new ShapeSpec();
					spec = shapespec;
					shapespec.label = label;
					shapespec.width = shapeWidth;
					shapespec.height = shapeHeight;
					shapespec.bounds = rect2;
					shapespec.flippedBounds = rect3;
					// The stroke width is a fixed value and the fill is left null for every shape
					// spec.
					shapespec.strokeWidth = 0.45F;
					shapespec.fill = null;
					shapespec.extraBounds = rect4;
				} else if (elementtransform instanceof RichTextTransform) {
					RichTextTransform richtexttransform = (RichTextTransform) elementtransform;
					String label = richtexttransform.label;
					String text = richtexttransform.text;
					TextStyleMeasure atextmeasure = richtexttransform.measure;
					CollectionUtils4.requireNonNullAll(label, text, atextmeasure);
					RichTextSpec richtextspec = new RichTextSpec();
					spec = richtextspec;
					richtextspec.label = label;
					richtextspec.text = text;
					richtextspec.measure = atextmeasure;
				} else if (elementtransform instanceof EffectTransform) {
					EffectTransform effecttransform = (EffectTransform) elementtransform;
					String label = effecttransform.label;
					int effectWidth = effecttransform.width;
					int effectHeight = effecttransform.height;
					String text = effecttransform.text;
					TextStyleMeasure atextmeasure3 = effecttransform.measure;
					InteropUtils.requireTripleMixed(label, text, atextmeasure3);
					EffectSpec effectspec = new EffectSpec();
					spec = effectspec;
					effectspec.label = label;
					effectspec.width = effectWidth;
					effectspec.height = effectHeight;
					effectspec.text = text;
					effectspec.measure = atextmeasure3;
					effectspec.extra = null;
				} else {
					throw CollectionUtils4.illegalState();
				}
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				MediaSize mediainfo2 = item.anchor;
				File file = mediainfo2.file;
				int mediaWidth = mediainfo2.width;
				int mediaHeight = mediainfo2.height;
				long endTime = item.endTime;
				// The media scale combines the clamped scale with the layer value derived from
				// opacity and layer, divided by the item width and the anchor density.
				float mediaScale = scaleFactor * scaledLayer / width / mediainfo2.density;
				float scaleY = item.scaleY;
				MediaSpec mediaspec = new MediaSpec();
				mediaspec.file = file;
				mediaspec.width = mediaWidth;
				mediaspec.height = mediaHeight;
				mediaspec.endTime = endTime;
				mediaspec.scaleX = mediaScale;
				mediaspec.scaleY = scaleY;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				String label = item.label;
				Preconditions.requireNonNullLabel(label);
				LayoutResult layoutresult = new LayoutResult();
				layoutresult.opacity = opacity;
				layoutresult.layer = layer;
				layoutresult.element = spec;
				layoutresult.media = mediaspec;
				layoutresult.label = label;
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return layoutresult;
			}
		}
		return null;
	}

	public LayoutFactory(int i) {}
}
