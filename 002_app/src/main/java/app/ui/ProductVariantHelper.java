/*
 * Derives product-detail and connector UI state for product variants, coupons and nested choice
 * groups. findCouponPrice resolves the selected variant key and returns a coupon only when it
 * matches the requested variant, and buildDiscountState uses it to choose between a coupon price
 * with a formatted discount label and the variant's or product's plain price. removeCouponsAbove
 * and selectVariant merge a freshly loaded presentation into the current one and return either the
 * current presentation or an updated copy. Choice groups nest, since an option can carry
 * sub-groups, and selections live in a flat map whose keys are paths joining group ids and option
 * ids with the unit separator character. buildSelections, flattenGroups and toSelectionMap convert
 * between that flat map and the nested tree, and buildChoiceState turns the flattened groups into
 * per-group option states and a completeness flag.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpChoiceGroup;
import com.meta.hatch.shopping.model.PdpChoiceOption;
import com.meta.hatch.shopping.model.PdpConfiguration;
import com.meta.hatch.shopping.model.PdpCouponPrice;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.PdpSelectedOption;
import com.meta.hatch.shopping.model.PdpSelection;
import com.meta.hatch.shopping.model.PdpVariantDetails;
import com.meta.hatch.shopping.model.PdpVariantPricing;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static functions and keeps no state of its own.
 */
public abstract class ProductVariantHelper {

  /**
   * Returns the coupon for variantKey and optionId only when variantKey is the currently selected
   * key, and null otherwise. The selected key comes from selectedOptions first. If that finds
   * nothing, the default key is used only while no options are blocked. With blocked options and
   * no match the selected key is null, so no coupon is returned for a real variant key.
   */
  public static final PdpCouponPrice findCouponPrice(ProductDetailsPresentation p, ProductsPayload payload, String variantKey, String optionId, Map selectedOptions) {
    String selectedKey;
    PdpCouponPrice couponPrices;
    ProductDetailsPresentation productDetailsPresentation2 = p;
    ProductDetailsPresentation productDetailsPresentation = productDetailsPresentation2;
    String stringOrNull = productDetailsPresentation.findSelectedKey(selectedOptions);
    if (stringOrNull != null) {
      selectedKey = stringOrNull;
    } else if (productDetailsPresentation.getBlockedOptions().isEmpty()) {
      selectedKey = productDetailsPresentation.defaultKey;
    } else {
      selectedKey = null;
    }
    if (Preconditions.areEqual(selectedKey, variantKey)) {
      // Coupons are keyed by the variant key plus the option id after
      // PdpPresentations.trimmedOrNull, so the keys stored in payload.couponPrices must have been
      // built with the same normalization for a lookup to hit.
      couponPrices = (PdpCouponPrice) payload.couponPrices.get(new CouponKey(variantKey, PdpPresentations.trimmedOrNull(optionId)));
    } else {
      couponPrices = null;
    }
    return couponPrices;
  }

  /**
   * Takes coupons from load whose discount is strictly greater than maxPercentOff and merges them
   * into the receiver's couponPrices and optionKeys. For example, with a limit of 20, a coupon
   * with discount 25 qualifies and one with discount 20 does not. When nothing qualifies, the
   * receiver itself is returned unchanged.
   */
  public static final ProductDetailsPresentation removeCouponsAbove(ProductDetailsPresentation $this$removeCouponsAbove, ProductDetailsPresentation load, double maxPercentOff) {
    ProductDetailsPresentation productDetailsPresentation2 = $this$removeCouponsAbove;
    ProductDetailsPresentation productDetailsPresentation3 = load;
    double d = maxPercentOff;
    ProductDetailsPresentation productDetailsPresentation4 = productDetailsPresentation3;
    Iterable $this$filterTo$iv$iv$iv = productDetailsPresentation4.optionKeys;
    Collection destination$iv$iv$iv = CollectionUtils.newArrayList();
    for (Object element$iv$iv$iv : $this$filterTo$iv$iv$iv) {
      // Keys of load are compared with the receiver's default key, not load's, so the receiver's
      // default variant never gets a coupon through this path.
      if (!Preconditions.areEqual(element$iv$iv$iv, productDetailsPresentation2.defaultKey)) {
        destination$iv$iv$iv.add(element$iv$iv$iv);
      }
    }
    Iterable<String> $this$mapNotNullToMap$iv2 = destination$iv$iv$iv;
    Collection destination$iv$iv = CollectionUtils.newArrayList();
    for (Object element$iv$iv : $this$mapNotNullToMap$iv2) {
      // Each remaining key is looked up in load.couponPrices, and keys without a coupon there are
      // skipped.
      PdpCouponPrice $this$removeCouponsAbove_u24lambda_u240 = (PdpCouponPrice) productDetailsPresentation4.couponPrices.get(element$iv$iv);
      if ($this$removeCouponsAbove_u24lambda_u240 != null && $this$removeCouponsAbove_u24lambda_u240.discount > d) {
        ComposeUtils.addPair(element$iv$iv, $this$removeCouponsAbove_u24lambda_u240, destination$iv$iv);
      }
    }
    Map hiddenCouponEntries = MapFactory.mapFromPairs(destination$iv$iv);
    if (hiddenCouponEntries.isEmpty()) {
      return productDetailsPresentation2;
    }
    // The qualifying entries are merged with the existing coupon map. The new optionKeys is a set
    // union, so a key already present is not duplicated.
    Map updatedCouponPrices = MapFactory.mergeMaps(productDetailsPresentation2.couponPrices, hiddenCouponEntries);
    Set<String> oldKeys = productDetailsPresentation2.optionKeys;
    ProductDetailsPresentation copy$default = ProductDetailsPresentation.copy$default(null, null, null, null, productDetailsPresentation2, null, null, null, null, null, null, null, null, null, null, null, updatedCouponPrices, SetUtils.unionSets(hiddenCouponEntries.keySet(), oldKeys), Integer.MAX_VALUE, 6, false);
    return copy$default;
  }

  /**
   * Stores load's product info as the variant details for variantKey in the receiver, with title
   * and subtitle trimmed and images passed through distinctImages. When variantKey is also load's
   * default key, it additionally refreshes that key's coupon, option-key membership and pricing
   * entry from load.
   */
  public static final ProductDetailsPresentation selectVariant(ProductDetailsPresentation $this$selectVariant, ProductDetailsPresentation load, String variantKey) {
    ProductDetailsPresentation productDetailsPresentation3 = $this$selectVariant;
    ProductDetailsPresentation productDetailsPresentation4 = load;
    String str = variantKey;
    PdpProductInfo variantInfo = productDetailsPresentation4.productInfo;
    // willChange is passed to both copies built below, so the returned presentation carries the
    // same flag on either return path.
    boolean willChange = CollectionUtils.isEquivalent(str, variantInfo);
    Map delta = productDetailsPresentation3.variantDetailsMap;
    String trimmedOrNull = PdpPresentations.trimmedOrNull(variantInfo.title);
    String trimmedOrNull2 = PdpPresentations.trimmedOrNull(variantInfo.subtitle);
    List distinctImages = PdpPresentations.distinctImages(variantInfo.imageUrls);
    PdpVariantDetails $this$selectVariant_u24lambda_u240 = new PdpVariantDetails();
    $this$selectVariant_u24lambda_u240.title = trimmedOrNull;
    $this$selectVariant_u24lambda_u240.subtitle = trimmedOrNull2;
    $this$selectVariant_u24lambda_u240.images = distinctImages;
    // Adds or replaces the details entry for this key, leaving other variants' details in place.
    Map updatedVariants = MapUtils.putMapEntry(str, $this$selectVariant_u24lambda_u240, delta);
    ProductDetailsPresentation latest = ProductDetailsPresentation.copy$default(null, null, null, null, productDetailsPresentation3, null, null, null, null, null, null, null, null, null, null, updatedVariants, null, null, -536870913, 7, willChange);
    // Variants other than load's default key only get their details updated. Pricing and coupons
    // come from load solely for its default key.
    if (!str.equals(productDetailsPresentation4.defaultKey)) {
      return latest;
    }
    // The loaded coupon price for this variant replaces (or removes) the current one
    Object couponPrice = productDetailsPresentation4.couponPrices.get(str);
    Map currentCouponPrices = latest.couponPrices;
    Map newCouponPrices = couponPrice != null ? MapUtils.putMapEntry(str, couponPrice, currentCouponPrices) : MapFactory.minusKey(str, currentCouponPrices);
    Set currentOptionKeys = latest.optionKeys;
    // Keeps optionKeys in step with couponPrices for this key: the key is added when a coupon was
    // loaded and removed when none was.
    Set newOptionKeys = couponPrice != null ? SetUtils.addKey(str, currentOptionKeys) : SetUtils.removeKey(str, currentOptionKeys);
    Iterable $this$filterNot$iv = latest.variantPricings;
    Collection destination$iv$iv2 = CollectionUtils.newArrayList();
    // Drops any existing pricing for this key before the fresh one is added, so the key keeps one
    // entry. For example, pricings for A and B with key B leave only A here, and the new B entry
    // is then added.
    for (Object element$iv : $this$filterNot$iv) {
      PdpVariantPricing variantPricing = (PdpVariantPricing) element$iv;
      if (!(str.equals(variantPricing.optionId))) {
        destination$iv$iv2.add(element$iv);
      }
    }
    Collection filtered = destination$iv$iv2;
    PdpVariantPricing updatedPricing = new PdpVariantPricing();
    updatedPricing.optionId = str;
    updatedPricing.price = variantInfo.price;
    updatedPricing.originalPrice = variantInfo.originalPrice;
    updatedPricing.quantity = variantInfo.quantity;
    List newVariantPricings = ListUtils.listWith(updatedPricing, filtered);
    ProductDetailsPresentation copy$default = ProductDetailsPresentation.copy$default(null, null, null, null, latest, null, null, null, null, null, newVariantPricings, null, null, null, null, null, newCouponPrices, newOptionKeys, 2147483583, 6, willChange);
    return copy$default;
  }

  /**
   * Computes the price display and the discounted flag for the current UI state. The variant key
   * is the one matching variantMap, or the default key when none matches. The variantKey argument
   * is passed on to findCouponPrice as its optionId.
   */
  public static final ConnectorUiState buildDiscountState(ProductsPayload payload, ConnectorUiState $this$buildDiscountState, String variantKey, double maxPercentOff) {
    ProductsPayload productsPayload = payload;
    ConnectorUiState connectorUiState2 = $this$buildDiscountState;
    String active = variantKey;
    double d = maxPercentOff;
    ConnectorUiState uiState = connectorUiState2;
    ProductDetailsPresentation presentation = uiState.presentation;
    Map selectedOptions = uiState.variantMap;
    String findVariantKey = presentation.findVariantKey(selectedOptions);
    String key = findVariantKey;
    if (key == null) {
      key = presentation.defaultKey;
    }
    PdpCouponPrice activeCoupon$iv = findCouponPrice(presentation, productsPayload, key, active, selectedOptions);
    // True when everything is shown, when the key is among selectedKeys, or when a coupon exists
    // with a discount at most maxPercentOff. For example, with a limit of 30, a discount of 25
    // sets it and a discount of 35 does not on its own.
    boolean isDiscounted = uiState.showAll || uiState.selectedKeys.contains(key) || (activeCoupon$iv != null && activeCoupon$iv.discount <= d);
    PriceDisplay priceDisplay;
    if (activeCoupon$iv != null) {
      PdpPrice couponPrice = activeCoupon$iv.price;
      PdpPrice pdpPrice = activeCoupon$iv.originalPrice;
      Number percentOff = activeCoupon$iv.percentOff;
      String result$iv;
      // A percentage takes precedence over a discount amount. The value is divided by 100 and
      // negated, and at most two fraction digits are kept, so a percentOff of 12.5 gives -0.125,
      // shown as a negative 12.5 percent in the default locale.
      if (percentOff != null) {
        double doubleValue = percentOff.doubleValue();
        NumberFormat percentInstance = NumberFormat.getPercentInstance(Locale.getDefault());
        percentInstance.setMaximumFractionDigits(2);
        // Shown as a negative percentage, e.g. "-15%"
        result$iv = percentInstance.format(-doubleValue / 100.0);
      } else {
        // Without a percentage, the discount amount is parsed, negated and formatted as a price in
        // its own currency, so "5.00" becomes "-5.00". The label is null when there is no discount
        // price or its amount does not parse.
        PdpPrice discountPrice = activeCoupon$iv.discountPrice;
        if (discountPrice != null) {
          BigDecimal discountAmount = NumberParsing.toBigDecimalOrNull(discountPrice.amount);
          if (discountAmount != null) {
            String amount$iv = discountAmount.negate().toPlainString();
            String currency$iv = discountPrice.currency;
            PdpPrice pdpPrice2 = new PdpPrice(amount$iv, currency$iv);
            Locale locale = Locale.getDefault();
            result$iv = PdpPresentations.formatPrice(pdpPrice2, locale);
          } else {
            result$iv = null;
          }
        } else {
          result$iv = null;
        }
      }
      // A coupon display requires the coupon's price and never carries a quantity.
      Preconditions.checkNotNull(couponPrice);
      priceDisplay = new PriceDisplay();
      priceDisplay.price = couponPrice;
      priceDisplay.originalPrice = pdpPrice;
      priceDisplay.quantity = null;
      priceDisplay.discountLabel = result$iv;
    } else {
      // Without a coupon, the pricing entry used is the first whose optionId equals the matched
      // variant key. The default-key fallback is not used for this search, so an unmatched
      // selection falls back to product-level values.
      PdpVariantPricing selectedPricing = null;
      if (findVariantKey != null) {
        for (Object e$iv : presentation.variantPricings) {
          if (findVariantKey.equals(((PdpVariantPricing) e$iv).optionId)) {
            selectedPricing = (PdpVariantPricing) e$iv;
            break;
          }
        }
      }
      // The price falls back to productInfo.price both when no entry matches and when the matching
      // entry's price is null.
      PdpPrice resolvedProductPrice = selectedPricing != null ? selectedPricing.price : null;
      if (resolvedProductPrice == null) {
        resolvedProductPrice = presentation.productInfo.price;
      }
      // With no price from either source there is nothing to show, and priceDisplay becomes null.
      if (resolvedProductPrice != null) {
        PdpPrice pdpPrice3;
        if (findVariantKey != null) {
          PdpVariantPricing selectedPricing2 = null;
          for (Object e$iv2 : presentation.variantPricings) {
            if (findVariantKey.equals(((PdpVariantPricing) e$iv2).optionId)) {
              selectedPricing2 = (PdpVariantPricing) e$iv2;
              break;
            }
          }
          // Unlike price, originalPrice is taken from the matching entry even when it is null
          // there. Product values are used only when no entry matches.
          pdpPrice3 = selectedPricing2 != null ? selectedPricing2.originalPrice : presentation.productInfo.originalPrice;
        } else {
          pdpPrice3 = presentation.productInfo.originalPrice;
        }
        Integer quantityToUse;
        if (findVariantKey != null) {
          PdpVariantPricing selectedPricing3 = null;
          for (Object e$iv3 : presentation.variantPricings) {
            if (findVariantKey.equals(((PdpVariantPricing) e$iv3).optionId)) {
              selectedPricing3 = (PdpVariantPricing) e$iv3;
              break;
            }
          }
          // Quantity follows the same rule as originalPrice: the matching entry's value, or the
          // product's when no entry matches.
          quantityToUse = selectedPricing3 != null ? selectedPricing3.quantity : presentation.productInfo.quantity;
        } else {
          quantityToUse = presentation.productInfo.quantity;
        }
        priceDisplay = new PriceDisplay();
        priceDisplay.price = resolvedProductPrice;
        priceDisplay.originalPrice = pdpPrice3;
        priceDisplay.quantity = quantityToUse;
        priceDisplay.discountLabel = null;
      } else {
        priceDisplay = null;
      }
    }
    ConnectorUiState copy$default = ConnectorUiState.copy$default(null, null, connectorUiState2, null, priceDisplay, null, null, null, null, null, null, null, 16752639, false, false, false, false, false, false, false, false, isDiscounted, false, false, false, false);
    return copy$default;
  }

  /**
   * Builds a state for every choice group reachable through current selections and decides whether
   * the configuration is complete. Groups are flattened against selectedChoices, so sub-groups
   * appear only under selected options. Without a configuration the group list is empty.
   */
  public static final ConnectorUiState buildChoiceState(ConnectorUiState uiState, boolean configRequired, boolean resetOptions) {
    PdpConfiguration configuration = uiState.presentation.configuration;
    List choiceGroups;
    List flattenedGroups;
    if (configuration != null && (choiceGroups = configuration.choiceGroups) != null) {
      flattenedGroups = flattenGroups("", choiceGroups, uiState.selectedChoices);
    } else {
      flattenedGroups = EmptyLists.EMPTY;
    }
    ArrayList groupStates = ListFactory.withCapacityOf(flattenedGroups);
    Iterator iterator = flattenedGroups.iterator();
    while (iterator.hasNext()) {
      ValuePair entry = IteratorUtils.nextPair(iterator);
      String groupKey = (String) entry.first;
      PdpChoiceGroup group = (PdpChoiceGroup) entry.second;
      // A group's selections are looked up by its full path key, not by its bare id, so the same
      // group id nested under different options keeps separate selections.
      List selectedIds = MapLookups.getList(groupKey, uiState.selectedChoices);
      if (selectedIds == null) {
        selectedIds = EmptyLists.EMPTY;
      }
      List options = group.options;
      int selectedCount = 0;
      for (Object option : options) {
        // Counts the group's options whose ids are selected. Selected ids that match no option
        // here are not counted, and a count that wraps below zero raises an overflow error.
        if (selectedIds.contains(((PdpChoiceOption) option).id) && ++selectedCount < 0) {
          CollectionErrors.throwCountOverflow();
          throw ThrowHelper.createAndThrow();
        }
      }
      Number maxSelections = group.maxSelections;
      boolean singleSelect;
      boolean limitReached;
      // A maximum of exactly one makes the group single-select and never marks its limit reached,
      // so every available option stays enabled.
      if (maxSelections != null && maxSelections.intValue() == 1) {
        singleSelect = true;
        limitReached = false;
      } else {
        singleSelect = false;
        limitReached = selectedCount >= NumberUtils.limitValue(maxSelections);
      }
      String title = group.title;
      int minSelections = group.minSelections;
      SelectionRule rule;
      // Maps the bounds to a rule. Minimum 0 with no maximum gives any; minimum 0 with a maximum n
      // gives up to n; a positive minimum with no maximum gives at least. Equal bounds give
      // exactly, as with 2 and 2, and other bounds give a range, as with 1 and 3.
      if (minSelections == 0) {
        if (maxSelections != null) {
          SelectionRuleUpTo upTo = new SelectionRuleUpTo();
          upTo.max = maxSelections.intValue();
          rule = upTo;
        } else {
          rule = SelectionRuleAny.INSTANCE;
        }
      } else if (maxSelections == null) {
        SelectionRuleAtLeast atLeast = new SelectionRuleAtLeast();
        atLeast.min = minSelections;
        rule = atLeast;
      } else {
        int max = maxSelections.intValue();
        if (max != minSelections) {
          SelectionRuleRange range = new SelectionRuleRange();
          range.min = minSelections;
          range.max = max;
          rule = range;
        } else {
          SelectionRuleExactly exactly = new SelectionRuleExactly();
          exactly.count = minSelections;
          rule = exactly;
        }
      }
      ArrayList optionStates = ListFactory.withCapacityOf(options);
      for (PdpChoiceOption option : (List<PdpChoiceOption>) options) {
        String optionId = option.id;
        // For example, with a maximum of 2 and two options already selected, only those two stay
        // enabled, and only if they are available.
        boolean selected = selectedIds.contains(optionId);
        String label = option.label;
        String subtitle = option.subtitle;
        // Unselected options are disabled once the group's limit is reached
        boolean enabled = option.available && (selected || !limitReached);
        Preconditions.checkNotNull(optionId);
        Preconditions.checkNotNullValue(label);
        ChoiceOptionState optionState = new ChoiceOptionState();
        optionState.id = optionId;
        optionState.label = label;
        optionState.subtitle = subtitle;
        optionState.selected = selected;
        optionState.enabled = enabled;
        optionStates.add(optionState);
      }
      StableList optionList = StableLists.copyOf(optionStates);
      MapUtils.requireNonNullArgs(groupKey, title, optionList);
      ChoiceGroupState groupState = new ChoiceGroupState();
      groupState.key = groupKey;
      groupState.title = title;
      groupState.singleSelect = singleSelect;
      groupState.rule = rule;
      groupState.options = optionList;
      // When options are being reset and selection is not locked, the group is rebuilt with each
      // option's enabled flag recomputed from CollectionUtils.isEquivalent on its id and label.
      // Id, label, subtitle, selection and rule are kept.
      if (resetOptions && !uiState.selectionLocked) {
        ArrayList resetStates = ListFactory.withCapacityOf(optionList);
        for (ChoiceOptionState optionState : (Iterable<ChoiceOptionState>) optionList) {
          String optionId = optionState.id;
          String label = optionState.label;
          String subtitle = optionState.subtitle;
          boolean selected = optionState.selected;
          boolean enabled = CollectionUtils.isEquivalent(optionId, label);
          ChoiceOptionState resetState = new ChoiceOptionState();
          resetState.id = optionId;
          resetState.label = label;
          resetState.subtitle = subtitle;
          resetState.selected = selected;
          resetState.enabled = enabled;
          resetStates.add(resetState);
        }
        StableList resetList = StableLists.copyOf(resetStates);
        String resetKey = groupState.key;
        String resetTitle = groupState.title;
        boolean resetSingleSelect = groupState.singleSelect;
        SelectionRule resetRule = groupState.rule;
        ArgChecks.requireNonNullArgs(resetKey, resetTitle, resetRule, resetList);
        groupState = new ChoiceGroupState();
        groupState.key = resetKey;
        groupState.title = resetTitle;
        groupState.singleSelect = resetSingleSelect;
        groupState.rule = resetRule;
        groupState.options = resetList;
      }
      groupStates.add(groupState);
    }
    StableList groupList = StableLists.copyOf(groupStates);
    // Complete only when every group has at least its minimum number of selections
    boolean complete = false;
    // Completeness is checked only when the state is not INITIAL, when no reset is under way or
    // selection is locked, and when a configuration exists or none is required; otherwise it stays
    // false. With no groups to check, it is true.
    if (uiState.state != StateMarker.INITIAL && (!resetOptions || uiState.selectionLocked) && (configuration != null || !configRequired)) {
      complete = true;
      Iterator groupIterator = flattenedGroups.iterator();
      while (groupIterator.hasNext()) {
        ValuePair entry = IteratorUtils.nextPair(groupIterator);
        Object groupKey = entry.first;
        PdpChoiceGroup group = (PdpChoiceGroup) entry.second;
        int selectedCount = 0;
        for (Object option : group.options) {
          // Counts selections per group the same way as the earlier loop, recomputed from the
          // flattened pairs.
          List selectedIds = MapLookups.getList(groupKey, uiState.selectedChoices);
          if (selectedIds == null) {
            selectedIds = EmptyLists.EMPTY;
          }
          if (selectedIds.contains(((PdpChoiceOption) option).id) && ++selectedCount < 0) {
            CollectionErrors.throwCountOverflow();
            throw ThrowHelper.createAndThrow();
          }
        }
        if (selectedCount < group.minSelections) {
          complete = false;
          break;
        }
      }
    }
    return ConnectorUiState.copy$default(null, null, uiState, null, null, null, null, null, null, null, null, groupList, 16383999, false, false, false, false, false, false, false, false, false, complete, false, false, false);
  }

  /**
   * Builds the nested PdpSelection tree from the flat map, keeping each group's options in their
   * declared order. Each chosen option carries its sub-groups' selections, built recursively under
   * the extended path. For example, with "size" set to "m" and option m holding a group "fit", the
   * child group is read from the key "size", separator, "m", separator, "fit".
   */
  public static final List buildSelections(String prefix, List groups, Map selections) {
    ArrayList result = CollectionUtils.newArrayList();
    for (PdpChoiceGroup group : (List<PdpChoiceGroup>) groups) {
      String groupId = group.id;
      String path = StringUtils.concat(prefix, groupId);
      List options = group.options;
      ArrayList chosen = CollectionUtils.newArrayList();
      for (Object element : options) {
        PdpChoiceOption option = (PdpChoiceOption) element;
        // The same path is looked up for every option, so each lookup returns the same list.
        List selectedIds = MapLookups.getList(path, selections);
        if (selectedIds == null) {
          selectedIds = EmptyLists.EMPTY;
        }
        FilterUtils.addIfContains(option.id, element, chosen, selectedIds);
      }
      ArrayList selectedOptions = ListFactory.withCapacityOf(chosen);
      for (PdpChoiceOption option : (ArrayList<PdpChoiceOption>) chosen) {
        String optionId = option.id;
        List subGroups = option.subGroups;
        // Nested groups are keyed by the parent path, separated by unit separators
        List children = buildSelections(StringUtils.concatAll(path, "\u001f", optionId, "\u001f"), subGroups, selections);
        selectedOptions.add(new PdpSelectedOption(optionId, children));
      }
      // Groups with nothing selected are left out, so a group with no entry in the map produces no
      // PdpSelection.
      if (!selectedOptions.isEmpty()) {
        result.add(new PdpSelection(groupId, selectedOptions));
      }
    }
    return result;
  }

  /**
   * Returns a (path, group) pair for every group reachable from the given groups. Sub-groups are
   * followed only through options whose ids are selected under the group's path, so groups beneath
   * unselected options are skipped along with their descendants.
   */
  public static final List flattenGroups(String prefix, List groups, Map selections) {
    ArrayList result = CollectionUtils.newArrayList();
    for (PdpChoiceGroup group : (List<PdpChoiceGroup>) groups) {
      String path = StringUtils.concat(prefix, group.id);
      List selectedIds = MapLookups.getList(path, selections);
      if (selectedIds == null) {
        selectedIds = EmptyLists.EMPTY;
      }
      List self = Collections.singletonList(CollectionUtils.pairOf(path, group));
      List options = group.options;
      ArrayList chosen = CollectionUtils.newArrayList();
      for (Object element : options) {
        FilterUtils.addIfContains(((PdpChoiceOption) element).id, element, chosen, selectedIds);
      }
      ArrayList nested = CollectionUtils.newArrayList();
      for (PdpChoiceOption option : (ArrayList<PdpChoiceOption>) chosen) {
        List subGroups = option.subGroups;
        CollectionAdders.addAllTo(flattenGroups(StringUtils.concatAll(path, "\u001f", option.id, "\u001f"), subGroups, selections), nested);
      }
      CollectionAdders.addAllTo(ListUtils.concat(nested, self), result);
    }
    return result;
  }

  /**
   * Turns a PdpSelection tree back into the flat map, mapping each group path to its selected
   * option ids and recursing into children with the same separator scheme as buildSelections. For
   * example, "size" with option m, whose child "fit" selects slim, yields "size" mapped to m and
   * "size", separator, "m", separator, "fit" mapped to slim.
   */
  public static final Map toSelectionMap(String prefix, List selections) {
    ArrayList pairs = CollectionUtils.newArrayList();
    for (PdpSelection selection : (List<PdpSelection>) selections) {
      String path = StringUtils.concat(prefix, selection.groupId);
      List options = selection.options;
      ArrayList optionIds = ListFactory.withCapacityOf(options);
      for (PdpSelectedOption option : (List<PdpSelectedOption>) options) {
        optionIds.add(option.optionId);
      }
      List self = Collections.singletonList(CollectionUtils.pairOf(path, optionIds));
      ArrayList nested = CollectionUtils.newArrayList();
      for (PdpSelectedOption option : (List<PdpSelectedOption>) options) {
        List children = option.children;
        // The recursive result is a map, so it is turned back into pairs to be collected with this
        // level's own entry before the final map is built.
        CollectionAdders.addAllTo(MapConversions.toPairs(toSelectionMap(StringUtils.concatAll(path, "\u001f", option.optionId, "\u001f"), children)), nested);
      }
      CollectionAdders.addAllTo(ListUtils.concat(nested, self), pairs);
    }
    return MapFactory.mapFromPairs(pairs);
  }
}
