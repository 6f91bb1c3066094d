/*
 * Shows a drawable preview in a container in place of the editor's own text. bind and bindSimple
 * make the editor transparent and hide its cursor, then call propagateAttach on the previous
 * drawable. Each builds a new drawable and stores it in previewDrawable along with its insets,
 * then shows the container and defers the remaining work to a runnable that runs after layout.
 * bind builds a single drawable for a TextStyle7 or a composite for a TitleTemplate, and
 * bindSimple builds one for a text-art sticker. applyPaddingAndPost reads previewDrawable, the
 * insets and isAnimated to align the container with the editor, then posts a runnable on the next
 * animation frame. reset clears the content, restores the cursor, drops the drawable and removes
 * any queued updateTask.
 */
package app.ui;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.NineSixteenLayoutConfigImpl;
import com.dalnera.ui.text.ConstrainedEditText;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import redex.$StoreFenceHelper;

/**
 * Drives the rendered text-drawable preview on top of a {@link ConstrainedEditText}.
 *
 * Creates a {@link TextDrawable} from editor state, hosts it inside a
 * {@link PreviewContainer}, and keeps the container aligned to the source editor's
 * text.
 */
public final class TextDrawablePreviewController {
    /**
     * Hosts the preview; the code here sets its padding, offsetX, gravity and visibility.
     */
    public final PreviewContainer container;
    /**
     * May be null, and every use checks for that. Its padding is what the container mirrors.
     */
    public final ConstrainedEditText textView;
    /**
     * May be null. In that case the alignment comes from the drawable's own alignment (or centre)
     * in applyPaddingAndPost, or from the sticker in bindSimple.
     */
    public final Alignment3 alignment;

    /**
     * Set by bind and bindSimple; offsetX is recomputed in applyPaddingAndPost only when this is
     * true.
     */
    public boolean isAnimated;
    /**
     * bind sets this from isEnabledFor and passes it to SpanApplier, bindSimple forces it to true,
     * and reset clears it.
     */
    public boolean isEligible;
    public int index;
    /**
     * Replaced on every bind and set to null by reset. It may be a TextDrawable or a
     * CompositeTextDrawable.
     */
    public Drawable previewDrawable;
    /**
     * The start and top insets of the last single drawable, added to the editor's padding. The
     * TitleTemplate branch of bind leaves both unchanged.
     */
    public float paddingHorizontal;
    public float paddingVertical;

    public boolean isVisible;
    public long lastUpdateMs;

    public Runnable pendingRunnable;
    public final Handler handler;
    /**
     * Wraps this controller. reset removes it from the container's queue, so it does not run once
     * the drawable is gone.
     */
    public final Runnable updateTask;

    public TextDrawablePreviewController(
        PreviewContainer container,
        ConstrainedEditText textView,
        Alignment3 alignment
    ) {
        this.container = container;
        this.textView = textView;
        this.alignment = alignment;
        this.handler = StringResolver2.newMainHandler();
        this.updateTask = new ApplyPaddingRunnable(this);
    }

    /**
     * Usable width is the view width minus both paddings. Example: width 400 with paddings 20 and
     * 20 gives 360. If freeSpace returns 100, ordinal 1 yields 20 + 50 plus the drawable's
     * startInset.
     */
    public static final float computeOffset(
        Drawable drawable,
        View view,
        Alignment3 alignment,
        float paddingLeft,
        float paddingRight
    ) {
        float width = ViewUtils4Helpers.getViewWidth(view) - paddingLeft - paddingRight;
        int ordinal = alignment.ordinal();
        float offset;

        // First alignment keeps the start edge; the third uses the full free space, others half of it
        if (ordinal != 0) {
            offset = DrawingHelpers.freeSpace(drawable, width);
            if (ordinal != 2) {
                offset /= 2.0f;
            }
        } else {
            offset = 0.0f;
        }

        // Only a TextDrawable adds its startInset; any other drawable adds nothing.
        return paddingLeft + offset
            + (drawable instanceof TextDrawable ? ((TextDrawable) drawable).startInset : 0.0f);
    }

    /**
     * The visibility check reads controller.container, but the runnable is posted on the container
     * argument, and it is posted whether or not the visibility check passed.
     */
    public static final void applyPaddingAndPost(
        TextDrawablePreviewController controller,
        PreviewContainer container,
        Runnable runnable
    ) {
        PreviewContainer previewContainer = controller.container;
        // 0 is View.VISIBLE, so a hidden or gone container keeps its old offset and padding.
        if (previewContainer.getVisibility() == 0) {
            if (controller.isAnimated) {
                Alignment3 alignment = controller.alignment;
                // Fallback alignment order: the TextDrawable's Layout.Alignment, then
                // ALIGN_CENTER.
                if (alignment == null) {
                    Drawable previewDrawable = controller.previewDrawable;
                    Layout.Alignment layoutAlignment = null;
                    if (previewDrawable instanceof TextDrawable) {
                        layoutAlignment = ((TextDrawable) previewDrawable).alignment;
                    }
                    if (layoutAlignment == null) {
                        layoutAlignment = Layout.Alignment.ALIGN_CENTER;
                    }
                    alignment = Alignment3.fromLayoutAlignment(layoutAlignment);
                }

                Drawable previewDrawable = controller.previewDrawable;
                float movedX = 0.0f;
                // With no drawable, offsetX resets to 0.
                if (previewDrawable != null) {
                    View view = controller.textView;
                    float si;
                    float ei = 0.0f;
                    // A missing editor counts as zero padding on both sides.
                    if (view != null) {
                        si = view.getPaddingLeft();
                        ei = view.getPaddingRight();
                    } else {
                        si = 0.0f;
                    }
                    movedX = computeOffset(previewDrawable, previewContainer, alignment, si, ei);
                }
                previewContainer.offsetX = movedX;
            }

            View view = controller.textView;
            // Each side combines the editor's padding with the stored drawable inset through
            // offsetPadding. Horizontal sides use the start inset and vertical sides use the top
            // inset.
            if (view != null) {
                previewContainer.setPadding(
                    ViewMathUtils.offsetPadding(view.getPaddingLeft(), controller.paddingHorizontal),
                    ViewMathUtils.offsetPadding(view.getPaddingTop(), controller.paddingVertical),
                    ViewMathUtils.offsetPadding(view.getPaddingRight(), controller.paddingHorizontal),
                    ViewMathUtils.offsetPadding(view.getPaddingBottom(), controller.paddingVertical));
            }
        }

        container.postOnAnimation(runnable);
    }

    /**
     * This undoes what bind and bindSimple set up.
     */
    public final void reset() {
        container.clearContent();

        TextView textView = this.textView;
        if (textView != null) {
            ViewUtils4.applyTextCursorState(textView, 2071987361);
            textView.setCursorVisible(true);
        }
        ViewUtils4.applyPreviewState(container, -661200258);

        Drawable previewDrawable = this.previewDrawable;
        // The old drawable gets propagateAttach before the reference is dropped.
        if (previewDrawable instanceof AttachableDrawable) {
            AttachableDrawable attachableDrawable = (AttachableDrawable) previewDrawable;
            if (attachableDrawable != null) {
                attachableDrawable.propagateAttach();
            }
        }

        this.previewDrawable = null;
        // The queued update is removed only after the drawable is cleared, so nothing queued runs
        // against the old preview.
        container.removeCallbacks(updateTask);
        isEligible = false;
    }

    /**
     * Only the TextStyle7 and TitleTemplate styles produce a new drawable. Any other style still
     * hides the editor and shows the container, but keeps the previous previewDrawable.
     */
    public final void bind(
        Context context,
        Editable editable,
        Identifiable2 style2,
        UserSession userSession,
        int index,
        boolean isAnimated,
        boolean forceLayout,
        boolean applyExtraSpans
    ) {
        // Eligibility is computed before the spans are applied, because SpanApplier receives it.
        boolean isEligible = CollectionUtils4.isEnabledFor(context, userSession);
        this.isAnimated = isAnimated;
        this.isEligible = isEligible;

        PreviewContainer previewContainer = container;
        // Old content is cleared before the new drawable is built, so the container never shows
        // both.
        previewContainer.clearContent();
        this.index = index;

        TextView textView = this.textView;
        if (textView != null) {
            // The editor turns fully transparent and loses its cursor, so only the preview is
            // visible while it stays in place for layout.
            ViewUtils4.setAlpha(textView, 0.0f, -227667209);
            textView.setCursorVisible(false);
        }

        Drawable previewDrawable = this.previewDrawable;
        if (previewDrawable instanceof AttachableDrawable) {
            AttachableDrawable attachableDrawable = (AttachableDrawable) previewDrawable;
            if (attachableDrawable != null) {
                attachableDrawable.propagateAttach();
            }
        }

        if (style2 instanceof TextStyle7) {
            // The stroke colour comes from the style's width value and covers the whole editable,
            // from 0 to its length.
            if (applyExtraSpans) {
                int strokeWidth = ((TextStyle7) style2).width;
                int strokeColor = ColorHelper.colorFor(strokeWidth);
                SpanApplier.applySpans(context, editable, null, 0, editable.length(), strokeWidth, strokeColor, isEligible);
            }

            SpannableChecks.prepare(editable);

            TextStyle7 textStyle = (TextStyle7) style2;
            TextDrawable newDrawable = TextDrawableFactory.INSTANCE
                .createDrawable(context, editable, textStyle, userSession, textStyle.resolvedSize, index);
            TextDrawableFactory.applyStyleTo(context, textStyle, newDrawable);
            this.previewDrawable = newDrawable;

            // The container's gravity follows the style's alignment so that the preview sits where
            // the editor text would.
            CanvasDrawUtils2.layoutParamsOf(previewContainer).gravity = textStyle.alignment.toGravity();

            float inset = newDrawable.startInset;
            float top = newDrawable.topInset;
            // These insets later feed applyPaddingAndPost.
            paddingHorizontal = inset;
            paddingVertical = top;
        } else if (style2 instanceof TitleTemplate) {
            NineSixteenLayoutConfigImpl layoutConfig;
            // When the gate is off, the mismatch is reported and the layout config stays null, so
            // the canvas keeps its default size.
            if (ExperimentGate.isEnabled()) {
                layoutConfig = LayoutConfigProvider.get(userSession);
            } else {
                ErrorReporter7.report(
                    StringTable5.lookup(690).concat("TextDrawablePreviewManager"),
                    StringTable5.lookup(708),
                    null);
                layoutConfig = null;
            }

            // Default canvas size, replaced by the config's target size when one is available.
            int canvasWidth = 1080;
            int canvasHeight = 1920;
            if (layoutConfig != null) {
                canvasWidth = layoutConfig.targetWidth;
                canvasHeight = layoutConfig.targetHeight;
            }

            TitleTemplate template = (TitleTemplate) style2;
            List<Layer2> layers = template.layers;
            ArrayList<LayerDescriptor> descriptors = ListFactory2.newListFor(layers);

            TextDrawable primaryTitle = null;
            Object titlePlacement = null;

            // First pass: one descriptor per layer. DrawLayer is the title role and TimedLayer the
            // subtitle role, and each role keeps its own counter. Example: layers [Draw, Timed,
            // Timed, Draw] get TITLE 0, SUBTITLE 0, SUBTITLE 1, TITLE 1.
            Iterator<Layer2> it = layers.iterator();
            int titleIndex = 0;
            int subtitleIndex = 0;

            while (it.hasNext()) {
                Layer2 layer = it.next();
                boolean isTitleLayer = layer instanceof DrawLayer;

                String childKey;
                // A fresh random UUID makes every child key unique, even for repeated labels.
                UUID id = UuidGenerator.newUuid();
                if (isTitleLayer) {
                    childKey = HashUtils3.withSuffix("child_drawable_title_", id);
                } else {
                    childKey = HashUtils3.withSuffix("child_drawable_subtitle_", id);
                }

                TextStyle7 textStyle;
                if (isTitleLayer) {
                    textStyle = ((DrawLayer) layer).textStyle;
                } else {
                    textStyle = ((TimedLayer) layer).textStyle;
                }

                // Each child is built from its own style's label, not from the editor's text.
                Editable childEditable = Editable.Factory.getInstance().newEditable(textStyle.label);
                SpannableChecks.prepare(childEditable);

                TextDrawable childDrawable = TextDrawableFactory.INSTANCE
                    .createDrawable(context, childEditable, textStyle, userSession, textStyle.resolvedSize, index);
                TextDrawableFactory.applyStyleTo(context, textStyle, childDrawable);

                TagRole role;
                int indexInRole;
                Pair2 pair;

                if (isTitleLayer) {
                    DrawLayer drawLayer = (DrawLayer) layer;
                    // The title placement is computed here so that subtitle placers can use it.
                    // When there are several DrawLayers, the last one wins.
                    Object placement = drawLayer.placer.invoke(childDrawable);
                    primaryTitle = childDrawable;
                    titlePlacement = placement;

                    pair = ComposeRenderHelpers.pairOf(TagRole.TITLE, titleIndex);
                    titleIndex++;
                } else {
                    // Any layer that is neither a DrawLayer nor a TimedLayer aborts the bind by
                    // throwing.
                    if (!(layer instanceof TimedLayer)) {
                        throw CollectionUtils4.unexpectedType();
                    }
                    pair = ComposeRenderHelpers.pairOf(TagRole.SUBTITLE, subtitleIndex);
                    subtitleIndex++;
                }

                role = (TagRole) pair.first;
                indexInRole = ObjectHelpers2.secondInt(pair);

                LayerDescriptor descriptor = new LayerDescriptor();
                descriptor.layer = layer;
                descriptor.drawable = childDrawable;
                descriptor.key = childKey;
                descriptor.role = role;
                descriptor.index = indexInRole;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                descriptors.add(descriptor);
            }

            String templateName = template.id;

            ArrayList<PlacedLayer> placedLayers = ListFactory2.newListFor(descriptors);
            // Second pass: this needs the first pass to finish, because a TimedLayer placer takes
            // the final primaryTitle and its placement. Both are null if the template has no
            // DrawLayer.
            for (LayerDescriptor descriptor : descriptors) {
                String childKey = descriptor.key;
                Drawable childDrawable = descriptor.drawable;
                Layer2 layer = descriptor.layer;

                Object computedPlacement;
                if (layer instanceof DrawLayer) {
                    DrawLayer drawLayer = (DrawLayer) layer;
                    computedPlacement = drawLayer.placer.invoke(childDrawable);
                } else if (layer instanceof TimedLayer) {
                    TimedLayer timedLayer = (TimedLayer) layer;
                    computedPlacement = timedLayer.placer.invoke(primaryTitle, titlePlacement, childDrawable);
                } else {
                    throw CollectionUtils4.unexpectedType();
                }

                LayerPlacement placement = (LayerPlacement) computedPlacement;
                TagRole role = descriptor.role;
                Integer roleIndex = descriptor.index;
                PlacedLayer placedLayer = new PlacedLayer(childDrawable, placement, role, roleIndex, childKey);
                placedLayers.add(placedLayer);
            }

            FrozenList items = ImmutableListFactory.copyOf(placedLayers);
            // Identity transform: no translation or rotation and a scale of 1, so the recentring
            // below changes only positions.
            LayerTransform identityTransform = new LayerTransform(0);
            identityTransform.translateX = 0.0f;
            identityTransform.translateY = 0.0f;
            identityTransform.rotation = 0.0f;
            identityTransform.scaleX = 1.0f;
            identityTransform.scale = 1.0f;

            CompositeTextDrawable compositeDrawable =
                new CompositeTextDrawable(identityTransform, templateName, items, canvasWidth, canvasHeight);

            // Corner points of every placed layer are gathered to find the bounding box of the
            // whole composite.
            AbstractCollection corners = CollectionUtils4.newArrayList();
            Iterator itemIt = compositeDrawable.items.iterator();
            while (itemIt.hasNext()) {
                corners.addAll(PlacedLayer.pointsOf((PlacedLayer) itemIt.next()));
            }

            // Bounding box of all corner points
            Float minX = null;
            Iterator cornerIt = corners.iterator();
            if (cornerIt.hasNext()) {
                float currentMin = PointIterators.nextX(cornerIt);
                while (cornerIt.hasNext()) {
                    currentMin = Math.min(currentMin, PointIterators.nextX(cornerIt));
                }
                minX = currentMin;
            }
            // With no corner points, minY, maxX and maxY stay 0.
            float maxYVal = 0.0f;
            float minXVal = BooleanUtils.toFloat(minX);

            cornerIt = corners.iterator();
            float minYVal;
            if (!cornerIt.hasNext()) {
                minYVal = 0.0f;
            } else {
                float minY = PointIterators.nextY(cornerIt);
                while (cornerIt.hasNext()) {
                    minY = Math.min(minY, PointIterators.nextY(cornerIt));
                }
                minYVal = UiHelpers2.floatValue(minY);
            }

            cornerIt = corners.iterator();
            float maxXVal;
            if (!cornerIt.hasNext()) {
                maxXVal = 0.0f;
            } else {
                float maxX = PointIterators.nextX(cornerIt);
                while (cornerIt.hasNext()) {
                    maxX = Math.max(maxX, PointIterators.nextX(cornerIt));
                }
                maxXVal = UiHelpers2.floatValue(maxX);
            }

            cornerIt = corners.iterator();
            if (cornerIt.hasNext()) {
                float maxY = PointIterators.nextY(cornerIt);
                while (cornerIt.hasNext()) {
                    maxY = Math.max(maxY, PointIterators.nextY(cornerIt));
                }
                maxYVal = UiHelpers2.floatValue(maxY);
            }

            RectF bounds = PaintFactory.rectOf(minXVal, minYVal, maxXVal, maxYVal);
            List<PlacedLayer> itemsList = compositeDrawable.items;
            ArrayList<PlacedLayer> newItems = ListFactory2.newListFor(itemsList);

            // Each layer is shifted so the bounding box centre becomes the origin, then scaled,
            // rotated and translated by the composite transform. Example with the identity
            // transform: x 300 and centreX 200 give newX 100.
            for (PlacedLayer item : itemsList) {
                LayerPlacement placement = item.placement;
                float dx = placement.x - bounds.centerX();
                float dy = placement.y - bounds.centerY();

                LayerTransform tf = compositeDrawable.transform;
                dx *= tf.scale;
                dy *= tf.scale;

                double rad = Math.toRadians(tf.rotation);
                float cosA = (float) Math.cos(rad);
                float sinA = ViewMathUtils.sinOf(rad);
                float newX = (dx * cosA - dy * sinA) + tf.translateX;
                float newY = Float.valueOf((dx * sinA + dy * cosA) + tf.translateY);

                int fontSize = placement.fontSize;
                int gravity = placement.gravity;
                int shadowColor = placement.shadowColor;
                int shadowRadius = placement.shadowRadius;
                float width = placement.width;
                float height = placement.height;
                float x = placement.x;
                float y = placement.y;
                float rotation = placement.rotation;
                float scale = placement.scale;
                float insetX = placement.insetX;
                boolean cachingEnabled = placement.cachingEnabled;
                float insetY = placement.insetY;

                // The new placement copies every field of the old one, then has its position
                // replaced and its rotation and scale composed with the transform.
                LayerPlacement newPlacement = new LayerPlacement(
                    width, height, x, y, rotation, scale, insetX, insetY,
                    fontSize, gravity, shadowColor, shadowRadius, 3, cachingEnabled);

                newPlacement.x = newX;
                newPlacement.y = newY;
                newPlacement.rotation = rotation + tf.rotation;
                newPlacement.scale = scale * tf.scale;

                PlacedLayer placed = new PlacedLayer(
                    item.drawable,
                    newPlacement,
                    item.role,
                    item.index,
                    item.key);
                newItems.add(placed);
            }

            FrozenList newItemsList = ImmutableListFactory.copyOf(newItems);
            // The recentred items replace the originals before layoutItems runs, so the layout
            // sees the final positions.
            compositeDrawable.items = newItemsList;
            CompositeTextDrawable.layoutItems(compositeDrawable);
            this.previewDrawable = compositeDrawable;
        }

        // The container is made visible before the layout callback, so the BindRunnable runs once
        // the container has been measured.
        ViewUtils4.setVisibility(previewContainer, 0, 1920785328);
        ClipsPositionLogger.doOnLayout(
            previewContainer,
            new BindRunnable(this, userSession, isAnimated, forceLayout));
    }

    /**
     * Builds a text-art preview. This path always treats the preview as eligible and animated.
     */
    public final void bindSimple(
        Context context,
        UserSession userSession,
        TextArtSticker textArtSticker,
        Float startOffset,
        Float endOffset
    ) {
        isEligible = true;
        isAnimated = true;

        PreviewContainer previewContainer = container;
        previewContainer.clearContent();
        index = textArtSticker.index;

        TextView textView = this.textView;
        if (textView != null) {
            ViewUtils4.setAlpha(textView, 0.0f, -1234351687);
            textView.setCursorVisible(false);
        }

        Drawable previewDrawable = this.previewDrawable;
        if (previewDrawable instanceof AttachableDrawable) {
            AttachableDrawable attachableDrawable = (AttachableDrawable) previewDrawable;
            if (attachableDrawable != null) {
                attachableDrawable.propagateAttach();
            }
        }

        TextArtDrawableFactory drawableFactory =
            (TextArtDrawableFactory) ServiceLocator3.get(userSession, 131086);
        TextDrawable newDrawable = (TextDrawable) drawableFactory.create(context, textArtSticker);

        Alignment3 alignment = this.alignment;
        // Fallback order: the controller's alignment, then the sticker's alignment, then its
        // style's layout alignment.
        if (alignment == null) {
            Layout.Alignment layoutAlignment2 = textArtSticker.alignment;
            if (layoutAlignment2 == null) {
                layoutAlignment2 = textArtSticker.style.layoutAlignment;
            }
            alignment = Alignment3.fromLayoutAlignment(layoutAlignment2);
        }

        CanvasDrawUtils2.layoutParamsOf(previewContainer).gravity = alignment.toGravity();

        float inset = newDrawable.startInset;
        float top = newDrawable.topInset;
        // The insets are stored for applyPaddingAndPost, as in the TextStyle7 path of bind.
        paddingHorizontal = inset;
        paddingVertical = top;

        this.previewDrawable = newDrawable;
        ViewUtils4.setVisibility(previewContainer, 0, -865221947);
        // The post-layout runnable receives the resolved alignment, the new drawable and both
        // offsets, passed as endOffset then startOffset.
        ClipsPositionLogger.doOnLayout(
            previewContainer,
            new BindSimpleRunnable(this, textArtSticker, alignment, newDrawable, endOffset, startOffset));
    }
}
