/*
 * Turns board data into a renderable tile layout and then picks how that layout should be
 * rendered. buildLayout makes one page per board item index and keeps the items that have a valid
 * layer index. It sorts them and calls buildTileItem on each to get positioned BoardItems, drops
 * items whose bounds come back null, then marks the target tile or child. computeRenderPlan reads
 * that layout, flattening sticker groups into their children, to choose a RenderMode and count
 * ready videos. resolveMediaStatus supplies the status for whole tiles and for sticker children
 * alike, and the only state is the BoardData given to the constructor.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TileLayoutEngine {
    /**
     * A shared sticker group holding one full-frame layer with id placeholder and zero values,
     * built once in the static block.
     */
    public static final StickerLayerGroup PLACEHOLDER;
    /**
     * The board read by buildLayout, and by buildTileItem through its engine argument, which takes
     * its slot grid from the anchor field.
     */
    public final BoardData source;

    static {
        Crop fullFrame = CropDefaults.FULL_FRAME;
        List layers = Collections.singletonList(new LayerEntry(null, fullFrame, "placeholder", 0.0F));
        PLACEHOLDER = new StickerLayerGroup(layers, 0.0F, 0.0F, 0.0F);
    }

    public TileLayoutEngine(BoardData source) {
        this.source = source;
    }

    // Builds the render item for one board item, including the children of a sticker group.
    public static final BoardItem buildTileItem(Item3 item, TransformFactory transform, SlotTimings timings, TileLayoutEngine engine, Float scaleX, Float scaleY, int index, int width, int height) {
        float unitHeight = 0.0F;
        float unitWidth = 0.0F;
        ClipBoundsCalculator calculator = ClipBoundsCalculator.INSTANCE;
        SlotGrid grid = engine.source.anchor;
        float widthF = width;
        float heightF = height;
        // Bounds in pixels for this item. A null result ends the method with null, and buildLayout
        // then leaves the item out.
        Crop bounds = calculator.computeBounds(grid, item, transform, scaleX, scaleY, widthF, heightF, index);
        if (bounds == null) {
            return null;
        }
        // The slot rect in pixels doubles as the clip, but only when the grid says this slot
        // clips.
        Crop slotCrop = ClipBoundsCalculator.calculateRect(grid, widthF, heightF, index);
        boolean clipsSlot = grid.clipsSlot(index);
        Crop clip = null;
        if (clipsSlot) {
            clip = slotCrop;
        }
        MediaLayer mediaLayer = LayerContents.mediaLayerOf(item);
        boolean hasSlot;
        // An index past the last slot means there is no slot size, and the aspect ratio below then
        // stays null.
        if (index < grid.slots.size()) {
            // Computing the rect on a 1 by 1 frame gives the slot's size as a fraction of the
            // frame.
            Crop unitCrop = ClipBoundsCalculator.calculateRect(grid, 1.0F, 1.0F, index);
            unitWidth = unitCrop.width;
            unitHeight = unitCrop.height;
            hasSlot = true;
        } else {
            hasSlot = false;
        }
        LayerEffect layerEffect;
        Float aspectRatio;
        // An aspect ratio is produced only for media layers whose effect resolves through
        // EffectResolver and whose index has a slot.
        if (mediaLayer != null && (layerEffect = mediaLayer.effect) != null && EffectResolver.resolve(layerEffect) != null && hasSlot) {
            float scaledWidth = scaleX != null ? scaleX.floatValue() * unitWidth : unitWidth;
            if (scaleY != null) {
                unitHeight = scaleY.floatValue() * unitHeight;
            }
            // Example: a unit size of 0.5 by 0.25 with scaleX 2 and no scaleY gives ratioOf(1.0,
            // 0.25). A height below 0.001 is raised to 0.001 before the call.
            aspectRatio = CoreUtils.ratioOf(scaledWidth, unitHeight < 0.001F ? 0.001F : unitHeight);
        } else {
            aspectRatio = null;
        }
        float rotation = transform.rotation;
        // Rotation applies to the drawn rect, and visible is that rotated rect cut down to the
        // clip when there is one. bounds itself stays unrotated in the Range3.
        Crop rotated = bounds.rotate(rotation);
        boolean flipped = transform.flipped;
        float zoom = transform.zoom;
        String itemId = item.id;
        Crop visible = clip != null ? CropMath.intersect(rotated, clip) : rotated;
        Range3 range = new Range3(bounds, visible, clip, rotation, flipped);
        float rawOpacity = item.opacity;
        // Opacity is clamped into 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        float opacity = CoerceKt.coerceIn(rawOpacity, 0.0F, 1.0F);
        MediaLayer frameLayer = LayerContents.mediaLayerOf(item);
        Integer color = null;
        LayerFrame frame;
        Crop frameCrop;
        if (frameLayer != null && (frame = frameLayer.frame) != null) {
            // Frame edges become a crop. An item without a media-layer frame gets no frame crop
            // and a corner radius of zero.
            frameCrop = Crop.fromEdges(frame.left, frame.top, frame.right, frame.bottom);
        } else {
            frameCrop = null;
        }
        MediaLayer cornerLayer = LayerContents.mediaLayerOf(item);
        LayerFrame cornerFrame;
        float cornerRadius;
        if (cornerLayer != null && (cornerFrame = cornerLayer.frame) != null) {
            cornerRadius = cornerFrame.cornerRadius;
        } else {
            cornerRadius = 0.0F;
        }
        // Tint, effect, fill and border come from the media layer, and each is null for other
        // content kinds.
        MediaLayer tintLayer = LayerContents.mediaLayerOf(item);
        Integer tintColor = tintLayer != null ? tintLayer.tintColor : null;
        MediaLayer effectLayer = LayerContents.mediaLayerOf(item);
        LayerEffect effect = effectLayer != null ? effectLayer.effect : null;
        MediaLayer fillLayer = LayerContents.mediaLayerOf(item);
        LayerFill fill = fillLayer != null ? fillLayer.fill : null;
        MediaLayer borderLayer = LayerContents.mediaLayerOf(item);
        LayerBorder border = borderLayer != null ? borderLayer.border : null;
        LayerContent content = item.content;
        boolean isTemplate = content instanceof TemplateLayer;
        TemplateSpec template = isTemplate ? ((TemplateLayer) content).spec : null;
        boolean isMedia = content instanceof MediaLayer;
        MediaEntry2 media;
        // Picks the media source by content kind. Color and sticker-group content have no media,
        // and any other kind throws.
        if (isMedia) {
            media = ((MediaLayer) content).media;
        } else if (isTemplate) {
            media = LayerContents.mediaOf((TemplateLayer) content);
        } else if (content instanceof ImageLayer) {
            media = ((ImageLayer) content).media;
        } else {
            media = null;
            if (!(content instanceof ColorLayer) && !(content instanceof StickerLayerGroup)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
        }
        Integer status;
        // Status follows the same kinds. Media, image and template-with-media content go through
        // resolveMediaStatus, and everything else gets NOT_APPLICABLE.
        if (isMedia) {
            status = resolveMediaStatus(((MediaLayer) content).media, new ItemSelectionKey(itemId), timings);
        } else if (content instanceof ImageLayer) {
            status = resolveMediaStatus(((ImageLayer) content).media, new ItemSelectionKey(itemId), timings);
        } else if (isTemplate) {
            MediaEntry2 templateMedia = LayerContents.mediaOf((TemplateLayer) content);
            if (templateMedia != null) {
                status = resolveMediaStatus(templateMedia, new ItemSelectionKey(itemId), timings);
            } else {
                status = Constants2.NOT_APPLICABLE;
            }
        } else if (content instanceof ColorLayer || content instanceof StickerLayerGroup) {
            status = Constants2.NOT_APPLICABLE;
        } else {
            throw CollectionUtils4.noWhenBranchMatched();
        }
        MediaLayer captionLayer = LayerContents.mediaLayerOf(item);
        LayerCaption caption = captionLayer != null ? captionLayer.caption : null;
        boolean selected;
        // Selection is looked up in timings only when the content asks for it.
        if (content.needsSelection()) {
            selected = timings.isSelected(new ItemSelectionKey(itemId));
        } else {
            selected = false;
        }
        if (content instanceof ColorLayer) {
            color = ((ColorLayer) content).color;
        }
        boolean enabled = item.enabled;
        boolean interactive = item.interactive;
        ArrayList children;
        // A sticker group pairs each slot, laid out inside the item's bounds, with one of its
        // layers, and each pair becomes a child BoardItem.
        if (content instanceof StickerLayerGroup) {
            StickerLayerGroup group = (StickerLayerGroup) content;
            AbstractCollection slotsWithLayers = ListUtils4.zip(StickerLayout.slotsFor(group, bounds.width, bounds.height), group.layers);
            children = ListFactory2.newArrayList(slotsWithLayers);
            int childIndex = 0;
            for (Object element : slotsWithLayers) {
                ValuePair pair = (ValuePair) element;
                StickerSlot slot = (StickerSlot) pair.first;
                LayerEntry layer = (LayerEntry) pair.second;
                MediaLayer childLayer = layer.content;
                Crop slotBounds = slot.bounds;
                // The child rect is placed inside the parent bounds using the slot and the parent
                // rotation. It is then rotated the same way and cut to the parent's clip.
                Crop childBounds = StickerLayout.placeChild(bounds, slotBounds, rotation);
                Crop childVisible = childBounds.rotate(rotation);
                String childLabel = layer.id;
                ChildSelectionKey childKey = new ChildSelectionKey(itemId, childLabel);
                if (clip != null) {
                    childVisible = CropMath.intersect(childVisible, clip);
                }
                // Children pass flipped as false whatever the parent transform says.
                Range3 childRange = new Range3(childBounds, childVisible, clip, rotation, false);
                float childCornerRadius = 0.0F;
                // Children reuse the parent's raw opacity, clamped the same way.
                float childOpacity = CoerceKt.coerceIn(rawOpacity, 0.0F, 1.0F);
                LayerFrame childFrame;
                Crop childFrameCrop;
                if (childLayer != null && (childFrame = childLayer.frame) != null) {
                    childFrameCrop = Crop.fromEdges(childFrame.left, childFrame.top, childFrame.right, childFrame.bottom);
                } else {
                    childFrameCrop = null;
                }
                MediaEntry2 childMedia;
                Integer childStatus;
                // A layer with no content yields no media and NOT_APPLICABLE. Otherwise the corner
                // radius, media and status come from that content, with the status keyed by the
                // item id plus the layer id.
                if (childLayer == null) {
                    childMedia = null;
                    childStatus = Constants2.NOT_APPLICABLE;
                } else {
                    LayerFrame childCornerFrame = childLayer.frame;
                    if (childCornerFrame != null) {
                        childCornerRadius = childCornerFrame.cornerRadius;
                    }
                    childMedia = childLayer.media;
                    childStatus = resolveMediaStatus(childMedia, childKey, timings);
                }
                LayerCaption childCaption;
                boolean childSelected;
                if (childLayer != null) {
                    childCaption = childLayer.caption;
                    // Child selection checks media.requiresSelection, whereas the parent checks
                    // content.needsSelection.
                    if (childLayer.media.requiresSelection()) {
                        childSelected = timings.isSelected(childKey);
                    } else {
                        childSelected = false;
                    }
                } else {
                    childCaption = null;
                    childSelected = false;
                }
                float childAngle = slot.angle;
                LayerFill childFill;
                LayerBorder childBorder;
                if (childLayer != null) {
                    childFill = childLayer.fill;
                    childBorder = childLayer.border;
                } else {
                    childFill = null;
                    childBorder = null;
                }
                // The position is the zero-based order within the group's pairs.
                Integer childPosition = childIndex;
                // Children are never interactive and take the slot angle and the transform zoom;
                // the parent below passes 0 and 1 in those places.
                children.add(new BoardItem(childBorder, childFill, null, null, childMedia, childFrameCrop, childCaption, childRange, null, null, null, null, null, childStatus,
                        null, childPosition, itemId, childLabel, null, childOpacity, childCornerRadius, childAngle, zoom, false, childSelected, enabled, false));
                childIndex++;
            }
        } else {
            children = null;
        }
        // Only sticker groups have children; every other tile gets a null children list.
        return new BoardItem(border, fill, effect, null, media, frameCrop, caption, range, null, template, null, aspectRatio, tintColor, status, color, null, itemId,
                null, children, opacity, cornerRadius, 0.0F, 1.0F, false, selected, enabled, interactive);
    }

    /**
     * The order matters. An empty path gives EMPTY_SOURCE even for remote media, a remote path
     * whose key is not selected in timings gives NEEDS_AUTH, and anything else is READY. media
     * must be non-null because its path is read at once.
     */
    public static final Integer resolveMediaStatus(MediaEntry2 media, SelectionKey key, SlotTimings timings) {
        if (media.path.length() == 0) {
            return Constants2.EMPTY_SOURCE;
        }
        if (media.isRemote() && !timings.isSelected(key)) {
            return Constants2.NEEDS_AUTH;
        }
        return Constants2.READY;
    }

    /**
     * Width and height go through clampMin1 before any rect is computed, and the clamped pair is
     * stored in the returned TileLayout. targetId and targetLabel choose which tile or child gets
     * marked.
     */
    public final TileLayout buildLayout(SlotTimings timings, String targetId, String targetLabel, int width, int height) {
        int width2 = CoreUtils.clampMin1(width, 1);
        int height2 = CoreUtils.clampMin1(height, 1);
        BoardData board = source;
        List durations = BoardTimings.timingsOf(board);
        // One page per index from 0 up to, but not including, itemCount. With 3 items, pages 0, 1
        // and 2 each get the grid rect for that index.
        IndexRange pageRange = CoerceKt.rangeUntil(0, board.itemCount());
        ArrayList pages = ListFactory2.newArrayList(pageRange);
        Iterator pageIterator = pageRange.iterator();
        while (pageIterator.hasNext()) {
            int pageIndex = ComposeUtils2.unwrapSelectorId(pageIterator);
            Crop crop = ClipBoundsCalculator.calculateRect(board.anchor, width2, height2, pageIndex);
            // The duration is null when the timings list is shorter than the page index.
            Long duration = (Long) ListUtils4.getOrNull(durations, pageIndex);
            String label = String.valueOf(pageIndex);
            Item8 page = new Item8();
            page.index = pageIndex;
            page.label = label;
            page.crop = crop;
            page.duration = duration;
            pages.add(page);
        }
        List items = board.items;
        AbstractCollection indexed = CollectionUtils4.newMutableList();
        Iterator itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            Item3 item = ViewMathUtils.nextIuz(itemIterator);
            int layerIndex = LayerLookup.layerIndexOf(board, item);
            // Items with a negative layer index are dropped, so they get neither a tile nor a
            // mark.
            if (layerIndex >= 0) {
                Item4 entry = new Item4();
                entry.index = layerIndex;
                entry.item = item;
                indexed.add(entry);
            }
        }
        // Entries are sorted with LayerLookup.COMPARATOR, then copied one by one into byZ, which
        // sets the tile order.
        List sortedGroups = MultiKeyComparator2.sortWith(indexed, LayerLookup.COMPARATOR, 25);
        ArrayList byZ = CollectionUtils4.newMutableList();
        Iterator groupIterator = sortedGroups.iterator();
        while (groupIterator.hasNext()) {
            CoreUtils.addFromIterator(byZ, groupIterator);
        }
        ArrayList tiles = CollectionUtils4.newMutableList();
        for (Item4 entry : (ArrayList<Item4>) byZ) {
            Item3 item = entry.item;
            int layerIndex = entry.index;
            // Each item passes its own transform and both scales, with its layer index used as the
            // slot index.
            BoardItem tileItem = buildTileItem(item, item.transform, timings, this, item.scale, item.extraScale, layerIndex, width2, height2);
            if (tileItem != null) {
                tiles.add(tileItem);
            }
        }
        // Flags the target tile, or its child with the target label.
        AbstractCollection marked = ListFactory2.newArrayList(tiles);
        // Every tile whose id equals targetId is marked, so duplicate ids are all marked. With a
        // label, the tile is rebuilt with a child list in which only children with that label are
        // replaced by copyOf copies, and a tile without children gets null children. Without a
        // label, the tile itself is copied.
        for (BoardItem tile : (ArrayList<BoardItem>) tiles) {
            if (tile.id.equals(targetId)) {
                if (targetLabel != null) {
                    List children = tile.children;
                    ArrayList updatedChildren;
                    if (children != null) {
                        updatedChildren = ListFactory2.newArrayList(children);
                        for (BoardItem child : (List<BoardItem>) children) {
                            if (targetLabel.equals(child.label)) {
                                child = BoardItem.copyOf(null, null, null, child, null, null, null, 0.0F, 0.0F, 134216703, true);
                            }
                            updatedChildren.add(child);
                        }
                    } else {
                        updatedChildren = null;
                    }
                    tile = BoardItem.withChildren(tile, updatedChildren);
                } else {
                    tile = BoardItem.copyOf(null, null, null, tile, null, null, null, 0.0F, 0.0F, 134216703, true);
                }
            }
            marked.add(tile);
        }
        // The marked tiles are appended to EMPTY to form the final list.
        ArrayList finalTiles = ListUtils4.plus(EmptyList2.EMPTY, marked);
        return new TileLayout(pages, finalTiles, width2, height2);
    }

    /**
     * Returns the first mode that matches, checked in this order: motion, pass-through image, flat
     * color, then static.
     */
    public final RenderPlan computeRenderPlan(TileLayout layout) {
        List tiles = layout.tiles;
        List flattened = CollectionUtils4.newMutableList();
        Iterator tileIterator = tiles.iterator();
        // A tile with children is replaced by its children, so a sticker group's own entry is not
        // checked in the motion pass. A plain tile counts as itself.
        while (tileIterator.hasNext()) {
            BoardItem boardItem = ViewMathUtils.nextIru(tileIterator);
            List children = boardItem.children;
            if (children == null) {
                children = Collections.singletonList(boardItem);
            }
            MutableCollectionUtilsKt.addAllFrom(children, flattened);
        }
        ArrayList withSource = CollectionUtils4.newMutableList();
        for (Object element : flattened) {
            // Items with EMPTY_SOURCE are left out of both video counting and the motion check.
            if (((BoardItem) element).kind != Constants2.EMPTY_SOURCE) {
                withSource.add(element);
            }
        }
        int videoCount = 0;
        RenderMode mode = null;
        if (!withSource.isEmpty()) {
            Iterator countIterator = withSource.iterator();
            while (countIterator.hasNext()) {
                BoardItem boardItem = ViewMathUtils.nextIru(countIterator);
                // Only READY items with a non-empty video path are counted. A NEEDS_AUTH video is
                // not counted but still forces motion below.
                if (boardItem.kind == Constants2.READY) {
                    MediaEntry2 media = boardItem.media;
                    if (media != null && media.path.length() > 0 && media.type == MediaType2.VIDEO) {
                        videoCount++;
                    }
                }
            }
            Iterator motionIterator = withSource.iterator();
            while (motionIterator.hasNext()) {
                BoardItem boardItem = ViewMathUtils.nextIru(motionIterator);
                MediaEntry2 media = boardItem.media;
                // Any video media, overlay or motion flag among the remaining items selects
                // MOTION_MP4 at once.
                if ((media != null ? media.type : null) == MediaType2.VIDEO || boardItem.overlay != null || boardItem.hasMotion) {
                    mode = RenderMode.MOTION_MP4;
                    break;
                }
            }
        }
        if (mode == null) {
            // A placeholder tile without a color rules out passing an image through.
            boolean hasBlankPlaceholder = false;
            // This scan and the next one run over the top-level tiles, not the flattened list.
            Iterator placeholderIterator = tiles.iterator();
            while (placeholderIterator.hasNext()) {
                BoardItem boardItem = ViewMathUtils.nextIru(placeholderIterator);
                if (boardItem.placeholder && boardItem.color == null) {
                    hasBlankPlaceholder = true;
                    break;
                }
            }
            if (!hasBlankPlaceholder) {
                ArrayList contentTiles = CollectionUtils4.newMutableList();
                for (Object element : tiles) {
                    if (!((BoardItem) element).placeholder) {
                        contentTiles.add(element);
                    }
                }
                // Pass-through needs the first non-placeholder tile to hold image media that
                // fitsIn the layout size and looks like a JPEG by its lower-cased mime type or
                // path suffix.
                BoardItem firstContent = (BoardItem) ListUtils4.firstOrNull(contentTiles);
                if (firstContent != null) {
                    MediaEntry2 mediaEntry2 = firstContent.media;
                    if (mediaEntry2 != null) {
                        String str = mediaEntry2.mimeType;
                        String mime = str != null ? ObjectHelpers.toLowerCaseLocale(str) : null;
                        String lowerCasePath = ObjectHelpers.toLowerCaseLocale(mediaEntry2.path);
                        // Matches the image/jpeg mime type, a .jpg path, or the pooled suffix.
                        boolean isJpeg = "image/jpeg".equals(mime) || lowerCasePath.endsWith(".jpg") || lowerCasePath.endsWith(StringPool.get(17));
                        if (mediaEntry2.type == MediaType2.IMAGE && firstContent.fitsIn(layout.width, layout.height) && isJpeg) {
                            mode = RenderMode.PASS_THROUGH_IMAGE;
                        }
                    }
                }
            }
        }
        if (mode == null) {
            // Flat color needs the first top-level tile's color to have 255 in its top byte, a
            // scale within 0.0001 of 1, an angle within 0.0001 of 0, and bounds that BoundsChecker
            // accepts for the layout size. For example, 0xFF336699 >>> 24 is 255 and passes, while
            // 0x80336699 gives 128 and fails.
            BoardItem firstTile = (BoardItem) ListUtils4.firstOrNull(tiles);
            Number number;
            Range3 range3;
            // A fully opaque, unscaled, unrotated color tile covering the frame.
            if (firstTile != null && (number = firstTile.color) != null && number.intValue() >>> 24 == 255
                    && CoreUtils.absDifference(firstTile.scale, 1.0F) <= 0.0001F && CoreUtils.absDifference((range3 = firstTile.range).angle, 0.0F) <= 0.0001F
                    && BoundsChecker.isWithinBounds(range3.bounds, 1.0F, layout.width, layout.height)) {
                mode = RenderMode.FLAT_COLOR_JPEG;
            } else {
                // The fallback for everything else, including an empty tile list.
                mode = RenderMode.STATIC_JPEG;
            }
        }
        // videoCount comes from the counting pass and is 0 when every item had an empty source.
        RenderPlan plan = new RenderPlan();
        plan.mode = mode;
        plan.videoCount = videoCount;
        return plan;
    }
}
