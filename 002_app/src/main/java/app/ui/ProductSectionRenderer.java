/*
 * Builds the UI component tree for one product section and is called once per render with a
 * resource provider. The root column always holds three things in order: a header row, then a
 * subtitle line, then one of three bodies. The body is chosen by the captured state. A non-null
 * content block container gives a list of typed blocks, each mapped to its own descriptor. A
 * compact model gives an empty section. Otherwise the model's catalog gives text, a product
 * component and optional pills. Marker logging, pill prefetching and section appending are done
 * along the way, and the order of the `addSections` calls depends on `emphasized`.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A one-argument function object that holds the render inputs as final fields. `invoke` reads
 * those fields and never writes them, so repeated calls with the same provider build equivalent
 * trees.
 */
public final class ProductSectionRenderer extends LambdaBase implements Function1 {
    /**
     * Passed through `MathUtil.newTimestamp` as the header row size and the catalog cutoff, and
     * passed raw to `clampToRange` for the subtitle modifier.
     */
    public final long sectionId;
    /**
     * When non-null, this selects the content-block body, and its string field is tried first for
     * the subtitle.
     */
    public final CxListModel contentBlockContainer;
    /**
     * Supplies the title, the emphasis and compact flags, the content item or catalog, the
     * handler, the marker, the logger, the session and the pills used throughout `invoke`.
     */
    public final ActionCell model;
    /**
     * Read only in the content-block branch, where it is resolved with the default coordinator
     * into the block column's modifier.
     */
    public final BooleanWrapper themeProvider;
    /**
     * Passed to text block creation and to the catalog modifier, and it sets the line count for
     * the catalog subtitle layout.
     */
    public final ConnectionManager titleStyle;
    /**
     * Becomes the item list of the pills spec, which is added in the catalog branch only when
     * `model.pills` is non-empty.
     */
    public final List extraItems;
    public final ConnectionManager bodyStyle;
    /**
     * Used only inside each block's `PagerBlockFunction` wrapper modifier.
     */
    public final ConnectionManager priceStyle;
    /**
     * A non-empty list triggers the pill prefetch and the spec in the content-block branch, and
     * each element is rewrapped as an `AnalyticsItem`.
     */
    public final List analyticsItems;
    /**
     * Given as the spec's items in the content-block branch, while `analyticsItems` feeds its item
     * provider.
     */
    public final List trackingItems;
    /**
     * Used only to build the compact-branch modifier.
     */
    public final ConnectionManager headerStyle;

    /**
     * Stores every argument unchanged. The 1 given to the superclass matches the single argument
     * that `invoke` takes.
     */
    public ProductSectionRenderer(BooleanWrapper themeProvider, ConnectionManager titleStyle, ConnectionManager bodyStyle, ConnectionManager priceStyle, ConnectionManager headerStyle, ActionCell model, CxListModel contentBlockContainer, List extraItems, List analyticsItems, List trackingItems, long sectionId) {
        super(1);
        this.sectionId = sectionId;
        this.contentBlockContainer = contentBlockContainer;
        this.model = model;
        this.themeProvider = themeProvider;
        this.titleStyle = titleStyle;
        this.extraItems = extraItems;
        this.bodyStyle = bodyStyle;
        this.priceStyle = priceStyle;
        this.analyticsItems = analyticsItems;
        this.trackingItems = trackingItems;
        this.headerStyle = headerStyle;
    }

    /**
     * Casts the argument to `ProviderSource2` and assembles the root column. It adds the header
     * row first, then the subtitle, then a body picked in this order: content blocks if the
     * container is non-null, else the empty compact section if `model.compact`, else the catalog
     * body. It returns a new `FlexColumnContainer` over everything added. `textData` and
     * `fallbackText` are declared up front. `fallbackText` is never assigned, so it stays null.
     */
    @Override
    public final Object invoke(Object input) {
        GraphQLData textData = null;
        String fallbackText = null;
        ProviderSource2 provider = (ProviderSource2) input;
        NullChecks.checkIndex(provider, 0);
        long sectionId = this.sectionId;
        CxListModel contentBlockContainer = this.contentBlockContainer;
        ActionCell model = this.model;
        BooleanWrapper themeProvider = this.themeProvider;
        ConnectionManager titleStyle = this.titleStyle;
        List extraItems = this.extraItems;
        ConnectionManager bodyStyle = this.bodyStyle;
        ConnectionManager priceStyle = this.priceStyle;
        List analyticsItems = this.analyticsItems;
        List trackingItems = this.trackingItems;
        ConnectionManager headerStyle = this.headerStyle;
        DefaultCoordinator coordinator = Modifier2.defaultValue;
        ComponentBuilder rootBuilder = new ComponentBuilder();
        Alignment2 alignment = Alignment2.CENTER;
        // The row modifier combines a size derived from `sectionId` with horizontal insets taken
        // from a material button padding dimension, both converted through
        // `MathUtil.newTimestamp`.
        Modifier2 rowModifier = ModifierFactory3.withInsets(ModifierFactory3.withSize(coordinator, MathUtil.newTimestamp(sectionId)),
                MathUtil.newTimestamp(ResourceResolver.getDimensionPixels(provider, R.dimen.abc_button_padding_horizontal_material)));
        ComponentBuilder titleBuilder = new ComponentBuilder();
        String title = model.title;
        // A null or empty title adds nothing, so the header row then starts with the label text. A
        // title such as "Deals" is wrapped in a padded layout and appended with a select-dialog
        // start padding.
        if (title != null && title.length() != 0) {
            ComponentBuilder.appendSpanned(SharedHelpers2.buildPaddedLayout(provider, title), titleBuilder, provider, R.dimen.abc_select_dialog_padding_start_material);
        }
        // The label and the icon are always added after the optional title, so the header row
        // holds two or three components.
        String label = ResourceResolver.getString(provider, 2131957147);
        TextVariant variant = TextVariant.Body2;
        // One default duration is used both as the label's margin and as the icon's padding, which
        // keeps the spacing around the two even.
        long duration = CoreUtils.defaultDuration();
        Modifier2 textModifier = ModifierFactory3.withMargin(coordinator, null, null, null, null, null, null, null, MathUtil.newTimestamp(duration), null);
        TextColorToken textColor = TextComponent2.defaultColor;
        titleBuilder.add(new TextComponent2(null, null, textModifier, null, textColor, variant, null, null, label, null, null, null, null));
        Modifier2 iconModifier = ModifierFactory3.withPadding(coordinator, MathUtil.newTimestamp(duration));
        // The icon is tinted with the secondary text-and-icon color and centred without scaling.
        ColorStateList iconTint = ColorStateList.valueOf(ResourceResolver.getColor(provider, R.attr.igds_color_text_and_icon_secondary));
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
        Drawable iconDrawable = ResourceResolver.getDrawable(provider, R.drawable.instagram_gen_ai_filled_12);
        titleBuilder.add(new ImageComponent(iconTint, iconDrawable, scaleType, iconModifier, false));
        List titleItems = titleBuilder.components;
        // The header row is centre-aligned and is always the first child of the root column.
        rootBuilder.add(new FlexRowContainer(rowModifier, null, null, alignment, null, null, titleItems, false));
        String subtitle;
        // The subtitle is resolved in order: the container's string field, then the content item's
        // string field, then "". For example, with no container and a content item that lacks the
        // field, the result is "". The value is never null afterwards, so both text builders below
        // always get a string.
        if (contentBlockContainer == null || (subtitle = contentBlockContainer.innerData.getStringObject(1118550094)) == null) {
            ModelBase4 contentItem = model.contentItem;
            if (contentItem != null) {
                subtitle = contentItem.innerData.getStringObject(-1537373049);
                if (subtitle == null) {
                    subtitle = "";
                }
            } else {
                subtitle = "";
            }
        }
        // `emphasized` is read once here and reused by every later branch to choose styles and the
        // position of the sections.
        boolean emphasized = model.emphasized;
        // Emphasized subtitles use the emphasized label variant with the primary color as an
        // Integer attribute. Plain subtitles use a centred layout in `Typeface.DEFAULT` at 22 dp
        // in the same primary color.
        if (emphasized) {
            TextVariant labelVariant = TextVariant.LabelEmphasized;
            Integer colorValue = InteropHelpers.getIntegerFor(provider, R.attr.igds_color_text_and_icon_primary);
            Modifier2 contentModifier = SharedHelpers2.clampToRange(coordinator, provider, sectionId);
            rootBuilder.add(new TextComponent2(null, null, contentModifier, null, textColor, labelVariant, null, null, subtitle, colorValue, null, null, null));
        } else {
            Modifier2 contentModifier = SharedHelpers2.clampToRange(coordinator, provider, sectionId);
            long sizeDp = SpacingFactory.sizeDp(22);
            int color = ResourceResolver.getColor(provider, R.attr.igds_color_text_and_icon_primary);
            Typeface typeface = Typeface.DEFAULT;
            long zeroBits = InteropHelpers.zeroLongBits();
            rootBuilder.add(TextLayoutFactory.createCenteredLayout(typeface, provider, contentModifier, subtitle, Constants2.defaultValue, color, sizeDp, zeroBits, zeroBits, zeroBits, zeroBits, zeroBits));
        }
        // Content-block body: each block becomes one wrapped child of `blockBuilder`, and the
        // whole list is then added as a single column to the root.
        if (contentBlockContainer != null) {
            Modifier2 blockModifier = ModifierExt.wrap(ColorSource.resolve(themeProvider, coordinator));
            ComponentBuilder blockBuilder = new ComponentBuilder();
            HeavyweightMarker marker = model.marker;
            // The start point is logged only when the model has a marker and `shouldLog` accepts
            // the hash of its id. The matching end point is logged after the loop under the same
            // conditions.
            if (marker != null) {
                CartTracer tracer = marker.marker;
                String markerId = marker.id;
                NullChecks.checkIndex(markerId, 0);
                int hashCode = markerId.hashCode();
                if (CartTracer.shouldLog(tracer, hashCode)) {
                    tracer.markerLogger.markerPoint(859126026, hashCode, "content_blocks_rendering_start");
                }
            }
            // `index` counts every block the iterator returns. It feeds each block's
            // `PagerBlockFunction`, so it reflects the block's position in the container and not
            // how many were rendered.
            Iterator iterator = contentBlockContainer.getCxItems().iterator();
            int index = 0;
            while (iterator.hasNext()) {
                int nextIndex = index + 1;
                // The block tree is read with `getRequiredTree`, so every container item is
                // expected to carry it.
                GraphQLData block = ObjectHelpers.nextAttachment(iterator).innerData.getRequiredTree(-1500337267);
                NullChecks.checkIndex(block, 0);
                // `textFlag` is reset for each block, so `textData` is read only when it was set
                // on this same iteration and a value left from an earlier block is never used.
                GraphQLData textNode = block.asType(-490229611, "XFBTextContentBlock");
                int textFlag = 0;
                if (textNode != null) {
                    textData = textNode;
                    textFlag = 1;
                }
                String blockType = null;
                // Blocks resolve to a descriptor by trying types in a fixed order: text, image,
                // container, product card, price history, percent discount, promo code, then add
                // to cart. Leaving this labeled block early skips the wrapper and
                // `blockBuilder.add`, but `index` still advances.
                resolved: {
                    ComponentDescriptor descriptor;
                    if (textFlag != 0) {
                        descriptor = ActionCell.textBlock(provider, titleStyle, bodyStyle, model, CoreUtils.readStringSecond(textData));
                    } else {
                        TreeNode4 imageNode = block.asType(-717928485, "XFBImageContentBlock");
                        if (imageNode != null) {
                            descriptor = ActionCell.imageBlock(provider, model, imageNode.getStringObject(-877823861));
                        } else {
                            // A container block is rendered from its children. If every child is a
                            // product card it becomes one product section, otherwise each child is
                            // mapped on its own into a column.
                            GraphQLData containerNode = block.asType(2059935897, "XFBContentBlockContainer");
                            if (containerNode != null) {
                                GraphQLDataModelU containerModel = new GraphQLDataModelU(containerNode);
                                GraphQLData innerData = containerModel.innerData;
                                Class wrapperClass = containerModel.getClass();
                                // Use the cached child list, else wrap the raw list and cache it
                                Object cachedValue = innerData.getCachedField(12930060, wrapperClass);
                                Object collectionValue;
                                if (cachedValue != null) {
                                    collectionValue = CollectionUtils4.unwrapCollection(cachedValue);
                                } else {
                                    AbstractCollection collection = innerData.getTreeList(12930060);
                                    AbstractCollection itemCopy = ListFactory2.newListFrom(collection);
                                    Iterator itemIterator = collection.iterator();
                                    while (itemIterator.hasNext()) {
                                        GraphQLData nodeData = CollectionUtils4.nextGraphQLData(itemIterator);
                                        itemCopy.add(new GraphQLDataModelS(nodeData));
                                    }
                                    collectionValue = TreeNode4.storeListCopy(innerData, wrapperClass, itemCopy, 12930060);
                                }
                                AbstractCollection collection = ResultFactory.castCollection(collectionValue);
                                ArrayList itemModels = ListFactory2.newListFrom(collection);
                                Iterator modelIterator = collection.iterator();
                                while (modelIterator.hasNext()) {
                                    // Each child's required inner tree becomes a
                                    // `ContentItemModel`, giving one model per child in the same
                                    // order.
                                    GraphQLData itemData = ObjectHelpers.nextAttachment(modelIterator).innerData.getRequiredTree(-1855487772);
                                    itemModels.add(new ContentItemModel(itemData));
                                }
                                // `adModels` keeps only the children that are product cards, in
                                // order, so comparing its size with `itemModels` tells whether any
                                // other type is present.
                                ArrayList adModels = CollectionUtils4.newArrayList();
                                Iterator productIterator = itemModels.iterator();
                                while (productIterator.hasNext()) {
                                    GraphQLData productData = ObjectHelpers.nextAttachment(productIterator).innerData
                                            .asType(1747967007, "XFBProductCardContentBlock");
                                    if (productData != null) {
                                        adModels.add(new AdModel(productData));
                                    }
                                }
                                // Only product cards in the container: render them as one product section
                                if (adModels.size() == itemModels.size() && !adModels.isEmpty()) {
                                    ArrayList productItems = ListFactory2.newListFrom(adModels);
                                    Iterator adIterator = adModels.iterator();
                                    String value;
                                    // The loop rebuilds each product card as a new tree with
                                    // title, subtitle, image_url, destination_url and product_id
                                    // keys. It wraps each one in a `ProductItemModel` under the
                                    // same schema config key.
                                    while (true) {
                                        boolean hasNext = adIterator.hasNext();
                                        // `value` is reset before each card, so a card without an
                                        // image gets a null image_url instead of the previous
                                        // card's URL. It is also null when the loop exits.
                                        value = null;
                                        if (!hasNext) {
                                            break;
                                        }
                                        AdModel ad = (AdModel) adIterator.next();
                                        GraphQLEditor editor = EventFactory.create(CollectionUtils4.newConfigKey("ig4a-instagram-schema", 410869914),
                                                StringTable.getString(877));
                                        editor.put(InteropUtils.readTitle(ad), "title", "title");
                                        editor.put(ad.innerData.getStringObject(-2060497896), "subtitle", "subtitle");
                                        GraphQLDataModelD1 adImage = ad.getAd();
                                        if (adImage != null) {
                                            value = InteropHelpers.getInnerString(adImage);
                                        }
                                        editor.put(value, "image_url", "image_url");
                                        editor.put(ad.innerData.getStringObject(1082060480), "destination_url", "destination_url");
                                        editor.put(ad.innerData.getStringObject(1753008747), "product_id", "product_id");
                                        GraphQLData builtData = editor.build();
                                        NullChecks.requireNonNull(builtData);
                                        ComponentContext3 configKey = CollectionUtils4.newConfigKey("ig4a-instagram-schema", 410869914);
                                        productItems.add(new ProductItemModel(configKey, builtData));
                                    }
                                    ProductHandler handler = model.handler;
                                    HeavyweightMarker blockMarker = model.marker;
                                    BottomSheetLogger logger = model.logger;
                                    ModelBase4 contentItem = model.contentItem;
                                    if (contentItem != null) {
                                        // The catalog id is read from the first child of a field
                                        // on the content item. When there is no content item,
                                        // `value` keeps the null it had when the loop exited.
                                        value = ObjectHelpers.getChildAt(contentItem.innerData, -173343572, 0).getStringObject(-569689631);
                                    }
                                    boolean emphasized1 = model.emphasized;
                                    // A product section needs the model's handler, so the handler
                                    // is checked before the component is built.
                                    NullChecks.requireNonNullValue(handler);
                                    ProductSectionComponent component = new ProductSectionComponent();
                                    descriptor = component;
                                    component.items = productItems;
                                    component.handler = handler;
                                    component.marker = blockMarker;
                                    component.logger = logger;
                                    component.catalogId = value;
                                    component.emphasized = emphasized1;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    // Mixed container: children are tried in the same type order
                                    // as top-level blocks except that nested containers are not
                                    // checked. A child that matches no type is skipped by
                                    // `continue`, and a null descriptor is not added.
                                    ArrayList descriptors = CollectionUtils4.newArrayList();
                                    Iterator itemIterator2 = itemModels.iterator();
                                    while (itemIterator2.hasNext()) {
                                        PluginDataWrapper itemWrapper = ObjectHelpers.nextAttachment(itemIterator2);
                                        GraphQLData textNode2 = itemWrapper.innerData.asType(-490229611, "XFBTextContentBlock");
                                        ComponentDescriptor itemDescriptor;
                                        if (textNode2 != null) {
                                            itemDescriptor = ActionCell.textBlock(provider, titleStyle, bodyStyle, model, CoreUtils.readStringSecond(textNode2));
                                        } else {
                                            TreeNode4 imageNode2 = itemWrapper.innerData.asType(-717928485, "XFBImageContentBlock");
                                            if (imageNode2 != null) {
                                                itemDescriptor = ActionCell.imageBlock(provider, model, imageNode2.getStringObject(-877823861));
                                            } else {
                                                GraphQLData productNode = itemWrapper.innerData.asType(1747967007, "XFBProductCardContentBlock");
                                                AdModel ad2;
                                                if (productNode != null) {
                                                    ad2 = new AdModel(productNode);
                                                } else {
                                                    ad2 = null;
                                                }
                                                PromoModel promo = null;
                                                String value2 = null;
                                                // Here the product's third text argument is the ad
                                                // image string, whereas a top-level product card
                                                // passes its variant field in that position.
                                                if (ad2 != null) {
                                                    String productTitle = InteropUtils.readTitle(ad2);
                                                    String productSubtitle = ad2.innerData.getStringObject(-2060497896);
                                                    GraphQLDataModelD1 adImage2 = ad2.getAd();
                                                    if (adImage2 != null) {
                                                        value2 = InteropHelpers.getInnerString(adImage2);
                                                    }
                                                    String url = ad2.innerData.getStringObject(1082060480);
                                                    String productId = ad2.innerData.getStringObject(1753008747);
                                                    itemDescriptor = ActionCell.productBlock((ContentBlockType) itemWrapper.innerData.getEnumValue(ContentBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 805363085),
                                                            provider, model, productTitle, productSubtitle, value2, url, productId);
                                                } else {
                                                    TreeNode4 priceNode = itemWrapper.innerData.asType(-896292610, "XFBPriceHistoryPriceContentBlock");
                                                    if (priceNode != null) {
                                                        itemDescriptor = ActionCell.priceHistoryBlock(provider, model, priceNode.getStringObject(1470846185), priceNode.getStringObject(2038287227));
                                                    } else {
                                                        TreeNode4 discountNode = itemWrapper.innerData.asType(-2053648485, "XFBPriceHistoryPercentDiscountContentBlock");
                                                        if (discountNode != null) {
                                                            itemDescriptor = ActionCell.percentDiscountBlock(provider, model, discountNode.getStringObject(-132863637));
                                                        } else {
                                                            TreeNode4 promoNode = itemWrapper.innerData.asType(-665108815, "XFBPromoCopyCodeContentBlock");
                                                            if (promoNode != null) {
                                                                String promoText = promoNode.getStringObject(-815905284);
                                                                ModelBase4 contentItem2 = model.contentItem;
                                                                // The promo model is built from a child of the
                                                                // content item only when a content item exists.
                                                                // Otherwise `promo` stays null and `promoBlock`
                                                                // receives null.
                                                                if (contentItem2 != null) {
                                                                    TreeNode4 promoData = ViewUtils.getChildGraphQL(contentItem2.innerData, -1210913519);
                                                                    ComponentContext3 promoKey = CollectionUtils4.newConfigKey("ig4a-instagram-schema", 911748412);
                                                                    promo = new PromoModel(promoKey, promoData);
                                                                }
                                                                itemDescriptor = ActionCell.promoBlock(provider, model, promo, promoText);
                                                            } else {
                                                                TreeNode4 cartNode = itemWrapper.innerData.asType(233553724, "XFBAddToCartContentBlock");
                                                                if (cartNode == null) {
                                                                    continue;
                                                                }
                                                                String cartText = cartNode.getStringObject(-815905284);
                                                                String cartUrl = cartNode.getStringObject(1880704101);
                                                                ButtonType cartButton = (ButtonType) itemWrapper.innerData.getEnumValue(ButtonType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1157963570);
                                                                String cartButtonName = null;
                                                                // The button enum's name is passed as a string, or
                                                                // null when `getEnumValue` gives null.
                                                                if (cartButton != null) {
                                                                    cartButtonName = cartButton.name();
                                                                }
                                                                itemDescriptor = ActionCell.addToCartBlock(provider, model, cartText, cartUrl, cartButtonName);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        if (itemDescriptor != null) {
                                            descriptors.add(itemDescriptor);
                                        }
                                    }
                                    // The mixed children are stacked in a column with the default
                                    // coordinator as modifier, and a child that resolved to
                                    // nothing simply leaves no entry.
                                    descriptor = new FlexColumnContainer(coordinator, null, null, null, null, descriptors, false);
                                }
                            } else {
                                // Top-level product card: its variant text comes from an optional
                                // child tree that is cached per wrapper class.
                                GraphQLData productNode = block.asType(1747967007, "XFBProductCardContentBlock");
                                if (productNode != null) {
                                    GraphQLDataModelW productModel = new GraphQLDataModelW(productNode);
                                    String productTitle = InteropUtils.readTitle(productModel);
                                    String productSubtitle = productModel.innerData.getStringObject(-2060497896);
                                    GraphQLData innerData = productModel.innerData;
                                    Class wrapperClass = productModel.getClass();
                                    // A cached sentinel marks a field already known to be absent
                                    Object cachedValue = innerData.getCachedField(-1544430237, wrapperClass);
                                    GraphQLDataModelV variantModel = null;
                                    if (cachedValue != null) {
                                        if (cachedValue == NullSentinel.VALUE) {
                                            cachedValue = null;
                                        }
                                    } else {
                                        GraphQLData variantNode = innerData.getOptionalTree(-1544430237);
                                        if (variantNode != null) {
                                            variantModel = new GraphQLDataModelV(variantNode);
                                        }
                                        cachedValue = variantModel;
                                        innerData.putCachedField(wrapperClass, variantModel, -1544430237);
                                    }
                                    PluginDataWrapper variantWrapper = (PluginDataWrapper) cachedValue;
                                    String variantText = variantWrapper != null ? InteropHelpers.getInnerString(variantWrapper) : null;
                                    String url = productModel.innerData.getStringObject(1082060480);
                                    String productId = productModel.innerData.getStringObject(1753008747);
                                    // The block's content type enum is read with the unrecognized
                                    // value as its fallback and passed first, then the product's
                                    // texts and ids.
                                    descriptor = ActionCell.productBlock((ContentBlockType) block.getEnumValue(ContentBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 805363085), provider,
                                            model, productTitle, productSubtitle, variantText, url, productId);
                                } else {
                                    // The price history block takes two string fields of the node,
                                    // and the percent discount block takes one.
                                    TreeNode4 priceNode = block.asType(-896292610, "XFBPriceHistoryPriceContentBlock");
                                    if (priceNode != null) {
                                        descriptor = ActionCell.priceHistoryBlock(provider, model, priceNode.getStringObject(1470846185), priceNode.getStringObject(2038287227));
                                    } else {
                                        TreeNode4 discountNode = block.asType(-2053648485, "XFBPriceHistoryPercentDiscountContentBlock");
                                        if (discountNode != null) {
                                            descriptor = ActionCell.percentDiscountBlock(provider, model, discountNode.getStringObject(-132863637));
                                        } else {
                                            TreeNode4 promoNode = block.asType(-665108815, "XFBPromoCopyCodeContentBlock");
                                            if (promoNode != null) {
                                                String promoText = promoNode.getStringObject(-815905284);
                                                ModelBase4 contentItem = model.contentItem;
                                                PromoModel promo;
                                                // As in the mixed branch, the promo data comes from
                                                // the content item only when it exists, and
                                                // `promoBlock` may receive a null promo.
                                                if (contentItem != null) {
                                                    TreeNode4 promoData = ViewUtils.getChildGraphQL(contentItem.innerData, -1210913519);
                                                    ComponentContext3 promoKey = CollectionUtils4.newConfigKey("ig4a-instagram-schema", 911748412);
                                                    promo = new PromoModel(promoKey, promoData);
                                                } else {
                                                    promo = null;
                                                }
                                                descriptor = ActionCell.promoBlock(provider, model, promo, promoText);
                                            } else {
                                                TreeNode4 cartNode = block.asType(233553724, "XFBAddToCartContentBlock");
                                                // A block that matches none of the known types, or
                                                // an add-to-cart block whose descriptor is null,
                                                // leaves the labeled block without being wrapped or
                                                // added.
                                                if (cartNode == null) {
                                                    break resolved;
                                                }
                                                String cartText = cartNode.getStringObject(-815905284);
                                                String cartUrl = cartNode.getStringObject(1880704101);
                                                ButtonType buttonType2 = (ButtonType) block.getEnumValue(ButtonType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1157963570);
                                                descriptor = ActionCell.addToCartBlock(provider, model, cartText, cartUrl, buttonType2 != null ? buttonType2.name() : null);
                                                if (descriptor == null) {
                                                    break resolved;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Wrapper data is read from the outer block itself, even when the descriptor
                    // came from its children: button type name, content type name and a string
                    // field. These go with the current `index` into `PagerBlockFunction`.
                    ButtonType buttonType = (ButtonType) block.getEnumValue(ButtonType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1157963570);
                    String buttonName = buttonType != null ? buttonType.name() : null;
                    ContentBlockType blockKind = (ContentBlockType) block.getEnumValue(ContentBlockType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 805363085);
                    if (blockKind != null) {
                        blockType = blockKind.name();
                    }
                    String itemText = block.getStringObject(1524337924);
                    // Each resolved block gets its own one-item column whose modifier carries that
                    // function, so per-block behaviour is bound to the block's index.
                    Modifier2 wrapper = ModifierWrapper.wrap(ModifierExt.wrap(coordinator), new PagerBlockFunction(priceStyle, model, buttonName, blockType, itemText, index, 1), 0.0F);
                    ComponentBuilder itemBuilder = new ComponentBuilder();
                    itemBuilder.add(descriptor);
                    List itemList = itemBuilder.components;
                    blockBuilder.add(new FlexColumnContainer(wrapper, null, null, null, null, itemList, false));
                }
                // The index advances for every block, including skipped ones. For blocks [text,
                // unknown, image] the rendered wrappers get indices 0 and 2.
                index = nextIndex;
            }
            if (marker != null) {
                // The annotated count is the container's full item list size, so it includes
                // blocks that were skipped.
                int size = contentBlockContainer.getCxItems().size();
                CartTracer tracer = marker.marker;
                String markerId = marker.id;
                NullChecks.checkIndex(markerId, 0);
                int hashCode = markerId.hashCode();
                if (CartTracer.shouldLog(tracer, hashCode)) {
                    MarkerLogger4 markerLogger = tracer.markerLogger;
                    markerLogger.markerAnnotate(859126026, hashCode, "content_block_count", String.valueOf(size));
                    markerLogger.markerPoint(859126026, hashCode, "content_blocks_rendering_end");
                }
            }
            // When emphasized, the model's sections go inside the block column after the blocks
            // and before the pills spec. Otherwise they follow the whole block column in the root.
            if (emphasized) {
                ActionCell.addSections(blockBuilder, model);
            }
            // Requires a user session, from which it gets the prefetch cache. Every analytics item
            // is rewrapped with a config key built from its own data and prefetched for this
            // section and source key before the spec is added.
            if (!analyticsItems.isEmpty()) {
                UserSession session = model.userSession;
                NullChecks.requireNonNull(session);
                AnswerSheetPrefetchCache cache = (AnswerSheetPrefetchCache) CollectionUtils4.getFromSession(session, AnswerSheetPrefetchCache.class, ResultFactory.stringForId(1345));
                String sectionKey = model.sectionKey;
                String sourceKey = model.sourceKey;
                ArrayList analyticsList = ListFactory2.newListFrom(analyticsItems);
                for (TreeModel item : (List<TreeModel>) analyticsItems) {
                    NullChecks.checkIndex(item, 0);
                    GraphQLData itemData = item.getGraphQLData(1537271325, "ig4a-instagram-schema");
                    ComponentContext3 configKey = CollectionUtils4.newConfigKeyFor(itemData, "ig4a-instagram-schema", 1537271325);
                    analyticsList.add(new AnalyticsItem(configKey, itemData));
                }
                cache.prefetchPills(session, sectionKey, sourceKey, analyticsList);
                ProductCatalog catalog = model.contentItem;
                String catalogId = catalog != null ? SharedHelpers2.getCatalogId(catalog) : null;
                // The spec shows `trackingItems`, while its item provider is built over the raw
                // `analyticsItems` and the model. `sectionIndex` -1 is the value both specs in
                // this method use.
                ItemProvider3 itemProvider = new ItemProvider3(13, analyticsItems, model);
                BottomSheetLogger logger = model.logger;
                ProductSectionSpec spec = new ProductSectionSpec();
                spec.catalogId = catalogId;
                spec.items = trackingItems;
                spec.itemProvider = itemProvider;
                spec.marker = marker;
                spec.logger = logger;
                spec.emphasized = emphasized;
                spec.sectionIndex = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                blockBuilder.add(spec);
            }
            List blockItems = blockBuilder.components;
            rootBuilder.add(new FlexColumnContainer(blockModifier, null, null, null, null, blockItems, false));
            if (!emphasized) {
                ActionCell.addSections(rootBuilder, model);
            }
        } else if (model.compact) {
            // Compact body: one `EmptySection` inside a column whose modifier is built from the
            // header style and the model.
            Modifier2 compactModifier = BranchedInvokeFunction.create(ModifierExt.wrap(coordinator), headerStyle, model, 10);
            ComponentBuilder emptyBuilder = new ComponentBuilder();
            EmptySection emptySection = new EmptySection(0);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            emptyBuilder.add(emptySection);
            List emptyItems = emptyBuilder.components;
            rootBuilder.add(new FlexColumnContainer(compactModifier, null, null, null, null, emptyItems, false));
        } else {
            ProductCatalog catalog = model.contentItem;
            String text;
            // A missing catalog or a missing text field gives "", so the span builder always
            // receives a string.
            if (catalog == null || (text = catalog.innerData.getStringObject(1554463932)) == null) {
                text = "";
            }
            RenderContext context = provider.getProvider();
            SpannableStringBuilder builder = TextSpanFactory.buildSpan(context, text, emphasized);
            // The catalog modifier applies the cutoff derived from `sectionId`, then a function
            // over the title style and the model, then one over the body style and the model.
            Modifier2 blockModifier = BranchedInvokeFunction.create(ModifierExt.wrapAll(ModifierExt.wrap(SharedHelpers2.applyCutoffNow(coordinator, MathUtil.newTimestamp(sectionId))),
                    new BranchedInvokeFunction(11, titleStyle, model)), bodyStyle, model, 12);
            // Emphasized text uses the action-bar spacing dimension and the typeface from
            // `ExperimentStore`. Plain text uses the default spacing and `Typeface.DEFAULT`. The
            // highlighted text, line count and color are built the same way in both cases.
            if (emphasized) {
                long spacing = ResourceResolver.getDimensionPixels(provider, R.dimen.action_bar_item_spacing_right);
                Typeface typeface = ExperimentStore.textAppearance.getTypeface(context.androidContext);
                SpannableStringBuilder builder1 = SharedHelpers2.buildHighlightedText(context);
                int lines = StyleUtils.countLines(titleStyle);
                int color = ResourceResolver.getColor(provider, R.attr.igds_color_text_and_icon_primary);
                long zeroBits = InteropHelpers.zeroLongBits();
                rootBuilder.add(TextLayoutFactory.createSubtitleLayout(typeface, provider, blockModifier, builder, builder1, Constants2.defaultValue, color, lines, spacing, zeroBits, zeroBits, zeroBits, zeroBits, zeroBits));
            } else {
                SpannableStringBuilder builder1 = SharedHelpers2.buildHighlightedText(context);
                int lines = StyleUtils.countLines(titleStyle);
                int color = ResourceResolver.getColor(provider, R.attr.igds_color_text_and_icon_primary);
                long spacing = SpacingFactory.defaultSpacing();
                Typeface typeface = Typeface.DEFAULT;
                long zeroBits = InteropHelpers.zeroLongBits();
                rootBuilder.add(TextLayoutFactory.createSubtitleLayout(typeface, provider, blockModifier, builder, builder1, Constants2.defaultValue, color, lines, spacing, zeroBits, zeroBits, zeroBits, zeroBits, zeroBits));
            }
            if (catalog != null) {
                ImmutableList items = catalog.getItems();
                // The product component is added only when the catalog has a non-null, non-empty
                // item list. Each item must have its product child, which is checked non-null
                // before it is wrapped.
                if (items != null && ListUtils4.isNotEmpty(items)) {
                    AbstractCollection collection = catalog.getItems();
                    ArrayList productItems;
                    if (collection != null) {
                        productItems = ListFactory2.newListFrom(collection);
                        Iterator iterator = collection.iterator();
                        while (iterator.hasNext()) {
                            TreeNode4 product = ViewUtils.nextItem(iterator).withFieldAt(-1070851707);
                            NullChecks.requireNonNull(product);
                            ComponentContext3 configKey = CollectionUtils4.newConfigKey("ig4a-instagram-schema", 410869914);
                            productItems.add(new ProductItemModel(configKey, product));
                        }
                    } else {
                        productItems = null;
                    }
                    // The catalog id here comes straight from the catalog, not from the content
                    // item's first child as in the all-product container path.
                    ProductHandler handler = model.handler;
                    HeavyweightMarker marker = model.marker;
                    BottomSheetLogger logger = model.logger;
                    String catalogId = SharedHelpers2.getCatalogId(catalog);
                    NullChecks.requireNonNullValue(handler);
                    ProductSectionComponent component = new ProductSectionComponent();
                    component.items = productItems;
                    component.handler = handler;
                    component.marker = marker;
                    component.logger = logger;
                    component.catalogId = catalogId;
                    component.emphasized = emphasized;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    rootBuilder.add(component);
                }
            }
            // Sections are placed before the pills spec when emphasized and at the very end
            // otherwise, so each call adds them exactly once.
            if (emphasized) {
                ActionCell.addSections(rootBuilder, model);
            }
            // The pills spec is added only when the model has pills. When there is no catalog,
            // `catalogId2` takes `fallbackText`, which is null.
            if (ListUtils4.isNotEmpty(model.pills)) {
                String catalogId2 = catalog != null ? SharedHelpers2.getCatalogId(catalog) : fallbackText;
                ActionHandler8 actionHandler = new ActionHandler8(model, 13);
                HeavyweightMarker marker = model.marker;
                BottomSheetLogger logger = model.logger;
                ProductSectionSpec spec = new ProductSectionSpec();
                spec.catalogId = catalogId2;
                spec.items = extraItems;
                spec.itemProvider = actionHandler;
                spec.marker = marker;
                spec.logger = logger;
                spec.emphasized = emphasized;
                spec.sectionIndex = -1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                rootBuilder.add(spec);
            }
            if (!emphasized) {
                ActionCell.addSections(rootBuilder, model);
            }
        }
        // The root column uses the bare default coordinator as its modifier, so it adds no spacing
        // beyond what its children carry.
        List rootItems = rootBuilder.components;
        return new FlexColumnContainer(coordinator, null, null, null, null, rootItems, false);
    }
}
