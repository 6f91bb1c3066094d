/*
 * Converts a deserialized cart payload plus a separate list of item payloads into a ShoppingCart
 * through toCart. Items are checked one at a time, and any bad item rejects the whole cart with
 * null. Attribution, pricing and the checkout flag are each optional and fall back to null
 * independently. Pricing lines are keyed and split into subtotal and charge groups, then reduced
 * to a subtotal, a total label, a list of lines and a quoted amount.
 */
package com.meta.hatch.shopping.model;

import X.CollectionUtils3;
import X.ComposeUtils2;
import X.BooleanConverter;
import X.CardFieldReader;
import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.GraphQLBooleanReader;
import X.IntUtils;
import X.IteratorUtils;
import X.LazyValue;
import X.Pair;
import X.Preconditions;
import X.StringUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ShoppingCartJson {
    /**
     * Ten slots, equal in count to the ten declared fields; only the second holds a lazily created
     * serializer, keyed by 208, and the rest are null.
     */
    public static final LazyValue[] $childSerializers = {null, ComposeUtils2.lazySerializer(208), null, null, null, null, null, null, null, null};
    /**
     * Shared companion whose serializer() returns ShoppingCartJsonSerializer.INSTANCE.
     */
    public static final ShoppingCartJson$Companion Companion = new ShoppingCartJson$Companion(0);
    public ShoppingCartAttributionJson attribution;
    public String cartId;
    public String checkoutUrl;
    public ShoppingCartCheckoutActionJson checkoutAction;
    public String currency;
    public String message;
    public ShoppingCartPricingJson pricing;
    public ShoppingSecondaryActionJson secondaryAction;
    public String status;
    public List warnings;

    /**
     * Gives message, cartId and checkoutUrl non-null starting values; every other field stays null
     * until it is set.
     */
    public ShoppingCartJson() {
        super();
        this.message = "";
        this.cartId = "";
        this.checkoutUrl = "";
    }

    /**
     * Returns null as soon as any item fails a check, so callers get either a cart with every item
     * converted or nothing; cart-level parts such as attribution and pricing never cause a null
     * result.
     */
    public final ShoppingCart toCart(List items) {
        // At most 200 items are allowed; a list of 201 returns null before any item is read, while
        // exactly 200 passes.
        if (items.size() > 200) {
            return null;
        }
        // Holds the ids already seen; HashSet.add returns false on a repeat, so ids a, b, a fail
        // on the third item.
        AbstractCollection processedIds = new HashSet(items.size());
        // Each item that passes every check is appended to this list, which becomes cart.items.
        ArrayList shoppingItems = CoroutineUtils.mutableCopy(items);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ShoppingCartItemJson jsonItem = (ShoppingCartItemJson) iterator.next();
            String itemId = jsonItem.id;
            // A blank id or a repeated id rejects the whole cart, not just this item.
            if (StringUtils.isBlank(itemId) || !processedIds.add(itemId)) {
                return null;
            }
            // sku is required; a null result from nullIfEmpty rejects the cart.
            String sku = IntUtils.nullIfEmpty(jsonItem.sku);
            if (sku == null) {
                return null;
            }
            Number priceRaw = jsonItem.price;
            // A missing price rejects the cart; the Number is widened to double next.
            if (priceRaw == null) {
                return null;
            }
            double price = priceRaw.doubleValue();
            // Only an infinity exceeds Double.MAX_VALUE in absolute value, so this rejects
            // positive or negative infinity along with zero and negative prices: 0.01 passes,
            // while 0.0 and -5.0 fail.
            if (Math.abs(price) > Double.MAX_VALUE || price <= 0.0) {
                return null;
            }
            // brand, category and description are optional and may be null on the built item.
            String brand = IntUtils.nullIfEmpty(jsonItem.brand);
            String category = IntUtils.nullIfEmpty(jsonItem.category);
            String description = IntUtils.nullIfEmpty(jsonItem.description);
            List rawTags = jsonItem.tags;
            // A tag whose nullIfEmpty result is null is dropped instead of rejecting the item, and
            // the list itself is always a new, non-null ArrayList.
            ArrayList tagsFiltered = new ArrayList();
            Iterator tagIterator = rawTags.iterator();
            while (tagIterator.hasNext()) {
                String it = (String) tagIterator.next();
                String tagSafe = IntUtils.nullIfEmpty(it);
                if (tagSafe != null) {
                    tagsFiltered.add(tagSafe);
                }
            }
            ShoppingQuantityRulesJson rulesJson = jsonItem.quantityRules;
            // Missing quantityRules gives null rules rather than a failure.
            ShoppingQuantityRules quantityRules = rulesJson != null ? rulesJson.toRules() : null;
            ShoppingResultKind kindSafe = jsonItem.kind;
            String subtitle = IntUtils.nullIfEmpty(jsonItem.subtitle);
            ShoppingCartConfigurationJson configJson = jsonItem.configuration;
            ShoppingCartLineConfiguration configuration = null;
            // Configuration is optional: a null payload or a null configurationId leaves it null,
            // and the item is still kept.
            if (configJson != null) {
                String configId = IntUtils.nullIfEmpty(configJson.configurationId);
                if (configId != null) {
                    List rawSelections = configJson.selections;
                    ArrayList selections = CoroutineUtils.mutableCopy(rawSelections);
                    Iterator selIterator = rawSelections.iterator();
                    while (true) {
                        if (selIterator.hasNext()) {
                            PdpSelection converted = ((ShoppingCartSelectionJson) selIterator.next()).toPdpSelection();
                            if (converted != null) {
                                selections.add(converted);
                                continue;
                            }
                            // An invalid selection drops the whole configuration
                            configuration = null;
                            break;
                        } else {
                            // Reached only when the iterator runs out with no failed conversion.
                            configuration = new ShoppingCartLineConfiguration();
                            configuration.configurationId = configId;
                            configuration.selections = selections;
                            break;
                        }
                    }
                }
            }
            // kind is checked here, after all other fields are gathered and just before the item
            // is created.
            Preconditions.checkNotNull(kindSafe);
            ShoppingCartItem item = new ShoppingCartItem();
            item.id = itemId;
            item.sku = sku;
            item.price = price;
            item.brand = brand;
            item.category = category;
            item.description = description;
            item.tags = tagsFiltered;
            item.quantityRules = quantityRules;
            item.kind = kindSafe;
            item.subtitle = subtitle;
            item.configuration = configuration;
            shoppingItems.add(item);
        }
        // cartId and checkoutUrl are copied as nullIfEmpty returns them; neither is required for
        // the cart to be built.
        String safeCartId = IntUtils.nullIfEmpty(this.cartId);
        String safeCheckoutUrl = IntUtils.nullIfEmpty(this.checkoutUrl);
        ShoppingCartAttributionJson attrJson = this.attribution;
        ShoppingResultsAttribution resultsAttribution = null;
        // Attribution needs a non-blank term and a campaign; medium is optional, and the term is
        // stored after ErrorResultFactory.normalize. If either required part is missing,
        // attribution is left null and the items are unaffected.
        if (attrJson != null) {
            String rawTerm = attrJson.term;
            if (!StringUtils.isBlank(rawTerm)) {
                String rawCampaign = attrJson.campaign;
                String safeCampaign = IntUtils.nullIfEmpty(rawCampaign);
                if (safeCampaign != null) {
                    String safeMedium = IntUtils.nullIfEmpty(attrJson.medium);
                    String normalizedTerm = ErrorResultFactory.normalize(rawTerm);
                    resultsAttribution = new ShoppingResultsAttribution(safeCampaign, safeMedium, normalizedTerm, null, null);
                }
            }
        }
        ShoppingResultsAttribution attribution = resultsAttribution;
        ShoppingCartPricingJson pricingJson = this.pricing;
        ShoppingCartPricing pricing = null;
        // A missing pricing payload leaves pricing null.
        if (pricingJson != null) {
            ArrayList keyedLines = new ArrayList();
            Iterator lineIterator = pricingJson.lines.iterator();
            while (lineIterator.hasNext()) {
                ShoppingCartPriceLineJson line = (ShoppingCartPriceLineJson) lineIterator.next();
                // A line lacking a label or an amount value is skipped quietly rather than failing
                // the whole pricing block.
                String label = IntUtils.nullIfEmpty(line.label);
                if (label == null) {
                    continue;
                }
                ShoppingCartAmountJson amountObj = line.amount;
                String amountValue = amountObj != null ? amountObj.value : null;
                String amount = IntUtils.nullIfEmpty(amountValue);
                if (amount == null) {
                    continue;
                }
                ShoppingCartPriceLine priceLine = new ShoppingCartPriceLine();
                priceLine.label = label;
                priceLine.amount = amount;
                String type = line.type;
                // addByType receives the line's type, the built line and keyedLines; the next loop
                // reads each entry of keyedLines as a Pair and compares its key with subtotal.
                GraphQLBooleanReader.addByType(type, priceLine, keyedLines);
            }
            // Subtotal lines go to baseLines, all others to chargeLines
            ArrayList baseLines = new ArrayList();
            ArrayList chargeLines = new ArrayList();
            Iterator keyedIterator = keyedLines.iterator();
            while (keyedIterator.hasNext()) {
                Object keyed = keyedIterator.next();
                // The flag is 1 only when the key equals subtotal exactly; a null key gives 0,
                // because equals is called on the literal.
                CardFieldReader.partitionLine(keyed, baseLines, chargeLines, "subtotal".equals(((Pair) keyed).key) ? 1 : 0);
            }
            String subtotal;
            // The subtotal is the amount of the first subtotal entry; later subtotal entries are
            // ignored, and when there are none the subtotal is null.
            Pair subtotalPair = (Pair) CollectionUtils3.firstOrNull(baseLines);
            if (subtotalPair != null) {
                ShoppingCartPriceLine subtotalLine = (ShoppingCartPriceLine) subtotalPair.value;
                if (subtotalLine != null) {
                    subtotal = subtotalLine.amount;
                } else {
                    subtotal = null;
                }
            } else {
                subtotal = null;
            }
            // totalLabel comes from the label of that same first subtotal entry, so a pricing
            // block with no subtotal line has no total label.
            Pair firstBase = (Pair) CollectionUtils3.firstOrNull(baseLines);
            ShoppingCartPriceLine baseLine;
            String totalLabel;
            if (firstBase == null || (baseLine = (ShoppingCartPriceLine) firstBase.value) == null || (totalLabel = baseLine.label) == null) {
                totalLabel = null;
            }
            ArrayList lines = CoroutineUtils.mutableCopy(chargeLines);
            Iterator chargeIterator = chargeLines.iterator();
            while (chargeIterator.hasNext()) {
                IteratorUtils.copyNext(lines, chargeIterator);
            }
            String totalValue = pricingJson.total != null ? pricingJson.total.value : null;
            String totalAmount = IntUtils.nullIfEmpty(totalValue);
            // quotedAmount is set only when a total amount exists and status is exactly quoted; a
            // total of 10.00 with status pending gives null.
            String quotedAmount = totalAmount != null && "quoted".equals(pricingJson.status) ? totalAmount : null;
            pricing = new ShoppingCartPricing();
            pricing.subtotal = subtotal;
            pricing.totalLabel = totalLabel;
            pricing.lines = lines;
            pricing.quotedAmount = quotedAmount;
            // Pricing with no subtotal, no lines and no quoted amount is discarded. totalLabel is
            // not tested here, because it can be non-null only when the same first entry also gave
            // a non-null subtotal.
            if (subtotal == null && lines.isEmpty() && pricing.quotedAmount == null) {
                pricing = null;
            }
        }
        Boolean checkoutEnabled = null;
        // The flag is read from the attribution payload's capabilities, so it is null when
        // attribution is absent. It does not depend on the term and campaign checks above: an
        // attribution payload with a blank term still supplies the flag.
        ShoppingCartCapabilitiesJson capsObj = attrJson != null ? attrJson.capabilities : null;
        if (capsObj != null) {
            checkoutEnabled = BooleanConverter.toBoolean(capsObj.checkoutEnabled);
        }
        ShoppingCart cart = new ShoppingCart();
        cart.items = shoppingItems;
        cart.cartId = safeCartId;
        cart.checkoutUrl = safeCheckoutUrl;
        cart.attribution = attribution;
        cart.pricing = pricing;
        cart.checkoutEnabled = checkoutEnabled;
        return cart;
    }

    public ShoppingCartJson(int i) {}
}
