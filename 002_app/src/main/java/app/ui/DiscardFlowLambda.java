/*
 * Runs one of nine two-argument callback bodies, picked by `branch`, using the two captured values
 * `extra` and `owner` whose types differ per body. The bodies cover four areas: composing a
 * selectable row, three custom measure policies (equal-width tabs, a composer-plus-content stack,
 * and a full-or-compact slot fallback), analytics and submission for a multi-ad discard screen,
 * and opening shopping product details or editing a cart. Layout bodies return the result of
 * `MeasureHelpers.layout`, the selection body returns a Boolean, and every other body falls
 * through to `Unit.INSTANCE`.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.shopping.model.PdpPartnerSeller;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingHighlightAttribute;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.actions.InstacartProductDetailsSheetKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// Several two-argument lambdas merged into one class; branch selects the body that runs.
public final class DiscardFlowLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Second captured value; its meaning depends on `branch`: a list of all ads for analytics
     * totals, a bounds callback, a subcomposable slot body, or a `ShoppingHost`.
     */
    public final Object owner;
    /**
     * First captured value, cast per branch to a `DiscardFragment`, a `HatchProductDetailsKey`, a
     * `ChatNavigator`, a slot body or content data.
     */
    public final Object extra;
    /**
     * Selects the case in `invoke`; any value above 7 runs the default full/compact measure
     * policy.
     */
    public final int branch;

    /**
     * `super(2)` records an arity of two, and the argument order matters: the second constructor
     * argument becomes `extra` and the third becomes `owner`.
     */
    public DiscardFlowLambda(int n, Object obj, Object obj2) {
        super(2);
        this.branch = n;
        this.extra = obj;
        this.owner = obj2;
    }

    /**
     * The two parameters are cast per branch, for example (Composer, change flags), (MeasureScope,
     * Constraints), (selected list, flag source) or (product, format/predicate), so a caller must
     * pair the right argument types with the branch it built.
     */
    @Override
    public final Object invoke(Object lazy, Object n) {
        // These locals are shared by the three measuring branches, which each set them before
        // calling `MeasureHelpers.layout`.
        MeasureScope scope;
        int width;
        int height;
        Function1 placement;
        switch (branch) {
            case 0: {
                Composer composer = (Composer) lazy;
                int flags = CheckHelpers.intValue(n);
                // When the change flags show nothing to recompose, the else path skips the whole
                // group instead of re-emitting the row.
                if (CheckHelpers.shouldExecute(composer, flags, ValueHelpers.hasChanges(flags))) {
                    if (TraceHelpers.isTraceInProgress()) {
                        TraceHelpers.traceEventStart(564448272);
                    }
                    Integer rowStyle = IntConstants.SECOND;
                    Object ownerValue = owner;
                    // The click lambda is rebuilt only if `owner` or `extra` changed or nothing is
                    // remembered yet; otherwise the remembered instance is passed, so the row sees
                    // a stable callback across recompositions.
                    boolean ownerChanged = composer.changed(ownerValue);
                    Object extraValue = extra;
                    boolean changed = CheckHelpers.changedOr(composer, extraValue, ownerChanged);
                    Object remembered = composer.rememberedValue();
                    ListItems.renderSelectableRow(composer, null, rowStyle, null,
                            (Function0) (changed || remembered == RememberSentinel.EMPTY
                                    ? ClickLambdaFactory.create(composer, ownerValue, extraValue, 4)
                                    : remembered),
                            null, 6, 26);
                    if (TraceHelpers.isTraceInProgress()) {
                        TraceHelpers.traceEventEnd(1040376612);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                scope = (MeasureScope) lazy;
                // The constraints arrive packed in a single long and are read through the
                // `Constraints` static accessors.
                long constraints = ((Constraints) n).A00;
                Preconditions.requireFirst(scope);
                width = Constraints.A01(constraints);
                List items = scope.subcompose(TabSlot.TABS, (SuspendFunction2) extra);
                int count = items.size();
                int tabWidth;
                // Every tab gets an equal share of the width, so 300 px across 3 tabs gives 100 px
                // each; with no tabs the width stays 0 and the division is avoided.
                if (count > 0) {
                    tabWidth = width / count;
                } else {
                    tabWidth = 0;
                }
                TabLayoutValue defaults = TabLayoutDefaults.DEFAULT;
                height = 0;
                // Row height is the tallest intrinsic height any tab needs at its fixed width, so
                // heights 40, 56 and 48 yield 56.
                for (IntrinsicItem item : (List<IntrinsicItem>) items) {
                    height = Math.max(item.heightForWidth(tabWidth), height);
                }
                ArrayList placeables = ListHelpers.newListSized(items);
                for (MeasurableItem item : (List<MeasurableItem>) items) {
                    // Each tab is measured with exact width and height, so all placeables come out
                    // the same size regardless of content.
                    placeables.add(item.measure(Constraints.A07(tabWidth, tabWidth, height, height)));
                }
                ArrayList bounds = MeasureHelpers.newArrayList(count);
                for (int index = 0; index < count; index++) {
                    // Label width is the tab's intrinsic width capped at the tab width, converted
                    // to dp, minus 32 dp; a 120 px label in a 100 px tab is capped to 100 px
                    // before conversion.
                    float labelWidth = scope.toDp(Math.min(((IntrinsicItem) items.get(index)).widthForHeight(height), tabWidth)) - 32.0F;
                    // The left edge of tab `index` is `index` times the tab width in dp, so with
                    // 100 dp tabs the third tab starts at 200 dp.
                    ModelFactories.addBounds(bounds, scope.toDp(tabWidth) * index, scope.toDp(tabWidth), labelWidth, scope.toDp(width));
                }
                Function1 onBounds = (Function1) owner;
                // The placement block receives the bounds list and the `owner` callback along with
                // the placeables, so the bounds can be handed on when tabs are placed.
                placement = new TabLayoutBlock(scope, placeables, bounds, onBounds, width, height, tabWidth);
                return MeasureHelpers.layout(scope, placement, width, height);
            }
            case 2: {
                List selected = (List) lazy;
                // The flag read here decides whether an extra select-all analytics event is logged
                // below.
                boolean selectAll = ActionStateHelper.readFlag(n, selected);
                DiscardFragment fragment = (DiscardFragment) extra;
                LazyRef stateRef = fragment.discardState;
                DiscardState state = (DiscardState) stateRef.getValue();
                Integer defaultIndex = IntConstants.FIRST;
                // The state holder is read again for the pending index; when none is set, the
                // default index is used both as the first argument and for the direction name.
                Integer pendingIndex = ((DiscardState) stateRef.getValue()).pendingIndex;
                boolean submitted = state.submitSelection(defaultIndex,
                        DispatchQueue.directionName(pendingIndex == null ? defaultIndex : pendingIndex), selected);
                // For select-all, both counts logged are the total number of ads in `owner`.
                if (selectAll) {
                    AnalyticsLogger logger = (AnalyticsLogger) fragment.analytics.getValue();
                    List allAds = (List) owner;
                    AnalyticsLogger.logAction(logger, "discard_multi_submit_select_all_click", allAds.size(), allAds.size());
                }
                // The continue event is logged whether or not submission succeeds, with the
                // selected count against the total count.
                AnalyticsLogger.logAction((AnalyticsLogger) fragment.analytics.getValue(), "discard_multi_submit_continue_click",
                        selected.size(), ((List) owner).size());
                // Each selected ad is submitted to the repository only when the state accepted the
                // selection; the Boolean result is also returned to the caller.
                if (submitted) {
                    for (DiscardApiService.Ad ad : (List<DiscardApiService.Ad>) selected) {
                        DiscardRepository repository = DiscardRepository.INSTANCE;
                        UserSession session = (UserSession) fragment.userSession.getValue();
                        ActionBarConfigurable clickContext = fragment.clickContext;
                        // A missing argument becomes an empty string, so `RequestKey.fromString`
                        // is never called with null.
                        String argument = fragment.requireArguments().getString(StringTable.lookupString(632));
                        if (argument == null) {
                            argument = "";
                        }
                        repository.submitLeadAdsMulti(session, clickContext, ad, RequestKey.fromString(argument));
                    }
                }
                return submitted;
            }
            case 3: {
                DiscardApiService.Ad ad = (DiscardApiService.Ad) lazy;
                // Position comes from the second argument resolved against the ad and is logged
                // with the list size as the click's place in the list.
                int position = ComposerHelpers.resolveIndex(n, ad);
                DiscardFragment fragment = (DiscardFragment) extra;
                LazyRef stateRef = fragment.discardState;
                // While the state's blocked flag is set the click is ignored entirely, with no log
                // and no menu.
                if (!FlagChecks.isSet(((DiscardState) stateRef.getValue()).blockedFlag)) {
                    AnalyticsLogger logger = (AnalyticsLogger) fragment.analytics.getValue();
                    String overrideName = ad.overrideName;
                    // A non-null override name takes precedence over the ad item's display name in
                    // analytics.
                    String adName = overrideName == null ? ad.adItem.adInfo.displayName : overrideName;
                    int size = ((List) owner).size();
                    AnalyticsLogger.logEventWithDetails(logger, "multi_submit_ad_three_dots_icon_click", "click", adName,
                            LogExtras.DEFAULT, position, size);
                    // The blocked flag is checked again after logging, so the menu opens only if
                    // the state is still unblocked at that point.
                    if (!FlagChecks.isSet(((DiscardState) stateRef.getValue()).blockedFlag)) {
                        FragmentActivity activity = fragment.requireActivity();
                        UserSession session = (UserSession) fragment.userSession.getValue();
                        ActionBarConfigurable clickContext = fragment.clickContext;
                        // The callback gets both the fragment and the ad, so the menu can act on
                        // this specific ad.
                        RemoveCallback callback = new RemoveCallback(fragment, ad);
                        new ThreeDotsMenu(activity, session, clickContext, ad, callback).show();
                    }
                }
                break;
            }
            case 4: {
                DiscardApiService.Ad ad = (DiscardApiService.Ad) lazy;
                int position = ComposerHelpers.resolveIndex(n, ad);
                DiscardFragment fragment = (DiscardFragment) extra;
                // Media clicks only log analytics and do nothing further; the blocked state
                // suppresses even the log.
                if (!FlagChecks.isSet(((DiscardState) fragment.discardState.getValue()).blockedFlag)) {
                    AnalyticsLogger logger = (AnalyticsLogger) fragment.analytics.getValue();
                    String overrideName = ad.overrideName;
                    String adName = overrideName == null ? ad.adItem.adInfo.displayName : overrideName;
                    int size = ((List) owner).size();
                    AnalyticsLogger.logEventWithDetails(logger, "multi_submit_ad_media_click", "click", adName,
                            LogExtras.DEFAULT, position, size);
                }
                break;
            }
            case 5: {
                ShoppingResultProduct product = (ShoppingResultProduct) lazy;
                ShoppingFormat format = (ShoppingFormat) n;
                Preconditions.requireFirst(product);
                Preconditions.requireSecond(format);
                ShoppingHost host = (ShoppingHost) owner;
                HatchProductDetailsKey key = (HatchProductDetailsKey) extra;
                String sourceId = key.sourceId;
                String contextId = key.contextId;
                // The source and context ids from the details key are forwarded to `editCart`, and
                // every other optional argument is null.
                CartEditor.editCart(null, format, null, product, host, host.navigation, sourceId, null, null, null, contextId, null);
                break;
            }
            case 6: {
                scope = (MeasureScope) lazy;
                long constraints = ((Constraints) n).A00;
                Preconditions.requireAt(scope, 0);
                // The composer slot is subcomposed and measured first because its height is needed
                // to build the content slot.
                MeasurableItem composerSlot = (MeasurableItem) ListAccess.firstItem(scope.subcompose(SlotKind.Composer, (SuspendFunction2) owner));
                int minWidth = Constraints.A03(constraints);
                width = Constraints.A01(constraints);
                height = Constraints.A00(constraints);
                // The composer may take any width between the incoming min and max and any height
                // up to the incoming limit.
                PlaceableItem composerPlaceable = composerSlot.measure(Constraints.A07(minWidth, width, 0, height));
                int composerHeight = composerPlaceable.height;
                SlotKind contentSlot = SlotKind.Content;
                Object contentValue = extra;
                // The composer height is passed into the content block, and the content is then
                // measured with the unmodified incoming constraints.
                PlaceableItem contentPlaceable = ((MeasurableItem) ListAccess.firstItem(scope.subcompose(contentSlot,
                        ComposableLambdas.wrap(new ContentBlock(contentValue, composerHeight, 143), -1490558773)))).measure(constraints);
                // Both placeables and the original constraints go to the placement lambda, which
                // positions the content and composer within the full layout size.
                placement = new PlacementLambda(10, constraints, contentPlaceable, composerPlaceable);
                return MeasureHelpers.layout(scope, placement, width, height);
            }
            case 7: {
                ShoppingResultProduct product = (ShoppingResultProduct) lazy;
                Function0 shouldNavigate = (Function0) n;
                Preconditions.requireFirst(product);
                Preconditions.requireSecond(shouldNavigate);
                ShoppingHost host = (ShoppingHost) owner;
                ChatNavigator navigator = (ChatNavigator) extra;
                // This 0/1 flag from validating host and navigator is reused for two Boolean
                // constructor arguments, the navigation calls and the sheet-key choice below.
                int flag = CheckHelpers.validatePair(host, navigator) ? 1 : 0;
                String link = product.link;
                ShoppingProductType productType = product.productType;
                ShoppingProductType browserType = ShoppingProductType.BROWSER;
                // The link is kept as a browser link only for `BROWSER` products; other types drop
                // it to null.
                String browserLink = productType != browserType ? null : link;
                ShoppingResultKind productKind = ShoppingResultKind.PRODUCT;
                String productKey = product.productKey;
                String title = product.title;
                String subtitle = product.subtitle;
                String priceLabel = product.priceLabel;
                String description = product.description;
                String imageUrl = product.imageUrl;
                String ratingLabel = product.ratingLabel;
                String offerLabel = product.offerLabel;
                boolean sponsored = product.isSponsored;
                Integer reviewCount = product.reviewCount;
                boolean available = product.isAvailable;
                String sourceName = product.sourceName;
                ShoppingHighlightAttribute attribute = product.highlightAttribute;
                String badge = product.badge;
                PdpPartnerSeller seller = product.partnerSeller;
                Preconditions.requireSecond(title);
                Preconditions.requireValue(productType);
                // Builds a reduced copy of the product with result kind `PRODUCT`; fields not read
                // above are passed as null.
                ShoppingResultProduct copy = new ShoppingResultProduct(seller, null, null, attribute, null,
                        productType, productKind, null, null, reviewCount, productKey, title, subtitle, priceLabel,
                        description, imageUrl, ratingLabel, offerLabel, null, browserLink, sourceName, null, badge,
                        flag != 0, flag != 0, sponsored, available);
                ShoppingFormat format = ShoppingFormat.SPACE;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Function1 defaultHandler = CartEditor.DEFAULT_HANDLER;
                // The merchant path navigates to a results menu only when the copy is
                // merchant-linked, has a connector and has a non-blank merchant key; otherwise it
                // ends without navigating.
                if (copy.resultKind == ShoppingResultKind.MERCHANT) {
                    if (PresentationMapper.isMerchantLinked(copy)) {
                        ShoppingConnector connector = copy.connector;
                        if (connector != null) {
                            String merchantKey = PdpPresentations.trimmedOrNull(copy.merchantKey);
                            if (merchantKey != null) {
                                String connectorId = connector.connectorId;
                                // The menu key joins connector and merchant ids, so connector `c1`
                                // and merchant `m9` give `merchant_menu:c1:m9`.
                                String menuKey = StringUtils.join("merchant_menu:", connectorId, ":", merchantKey);
                                String trimmedTitle = PdpPresentations.trimmedOrNull(copy.title);
                                String connectorName = PdpPresentations.trimmedOrNull(connector.displayName);
                                String iconUrl = PdpPresentations.trimmedOrNull(connector.iconUrl);
                                boolean enabled = connector.config.enabled;
                                HatchShoppingResultsKey key = new HatchShoppingResultsKey();
                                key.menuKey = menuKey;
                                key.filterText = null;
                                key.sortOrder = null;
                                key.filterId = null;
                                key.connectorId = connectorId;
                                key.merchantKey = merchantKey;
                                key.title = trimmedTitle;
                                key.connectorName = connectorName;
                                key.iconUrl = iconUrl;
                                key.enabled = enabled;
                                key.pageToken = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Merchant navigation goes through the host's navigation with the
                                // flag and does not consult `shouldNavigate`.
                                host.navigation.navigate(key, flag != 0);
                            }
                        }
                    }
                    break;
                }
                // Non-merchant products open details only when eligible for a details sheet;
                // ineligible products do nothing.
                if (PresentationMapper.isDetailsSheetEligible(copy)) {
                    ChatActionKey actionKey;
                    // The Instacart sheet key is chosen when the computed constant differs from
                    // the flag; that constant is `SECOND` only for a browser product with an
                    // add-to-cart primary action and no primary override.
                    if ((PresentationMapper.primaryOverride(copy) == null && copy.primaryAction == ShoppingPrimaryAction.ADD_TO_CART
                            && copy.productType == browserType ? IntConstants.SECOND : IntConstants.FIRST).intValue() != flag) {
                        LazyRef[] properties = InstacartProductDetailsSheetKey.PROPERTIES;
                        // The product is cached first so the sheet key can refer to it by the
                        // returned cache key.
                        String cacheKey = host.productDetailsCache.cacheProduct(copy);
                        String detailsProductKey = copy.productKey;
                        String detailsSubtitle = copy.subtitle;
                        String sellerName = PresentationMapper.sellerNameOf(copy);
                        ShoppingConnector detailsConnector = PresentationMapper.connectorOf(copy);
                        String connectorIcon = detailsConnector != null ? detailsConnector.iconUrl : null;
                        boolean hasConnector = CheckHelpers.isNonNull(PresentationMapper.connectorOf(copy));
                        ShoppingProductType detailsType = copy.productType;
                        String detailsOffer = copy.offerLabel;
                        ShoppingAddToCartTarget target = AddToCartTargetFactory.createAddToCartTarget(null, copy, null, flag != 0);
                        ShoppingSecondaryAction secondaryAction = copy.secondaryAction;
                        Preconditions.requireAt(cacheKey, flag);
                        Preconditions.requireValue(detailsType);
                        InstacartProductDetailsSheetKey key = new InstacartProductDetailsSheetKey();
                        actionKey = key;
                        key.cacheKey = cacheKey;
                        key.productKey = detailsProductKey;
                        key.variantId = null;
                        key.storeId = null;
                        key.subtitle = detailsSubtitle;
                        key.sellerName = sellerName;
                        key.iconUrl = connectorIcon;
                        key.hasConnector = hasConnector;
                        key.productType = detailsType;
                        key.offerLabel = detailsOffer;
                        key.addToCartTarget = target;
                        key.secondaryAction = secondaryAction;
                        key.format = format;
                        key.sourceTag = null;
                        key.parentKey = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        ProductDetailsCache cache = host.productDetailsCache;
                        Preconditions.requireFirst(copy);
                        // The fallback builds a generic details key from the cache with the
                        // `SPACE` format.
                        actionKey = ProductDetailsCache.createDetailsKey(null, format, null, copy, cache, null, null, null, null, null, null);
                    }
                    // The key is always built, but navigation happens only if the supplied
                    // predicate returns true.
                    if (ValueHelpers.invokeForBoolean(shouldNavigate)) {
                        navigator.navigate(actionKey, flag != 0);
                    }
                }
                break;
            }
            default: {
                scope = (MeasureScope) lazy;
                long constraints = ((Constraints) n).A00;
                Preconditions.requireFirst(scope);
                // Full-slot items are composed first; they are replaced by the compact slot only
                // under the check below.
                List items = scope.subcompose(MeasureSlot.FULL, (SuspendFunction2) extra);
                boolean boundedWidth = Constraints.A0C(constraints);
                fits: {
                    // Switch to the compact slot when any item is wider than the available width.
                    if (boundedWidth && !items.isEmpty()) {
                        Iterator widthCheck = items.iterator();
                        do {
                            if (!widthCheck.hasNext()) {
                                break fits;
                            }
                        } while (((IntrinsicItem) widthCheck.next()).widthForHeight(Constraints.A00(constraints)) <= Constraints.A01(constraints));
                        items = scope.subcompose(MeasureSlot.COMPACT, (SuspendFunction2) owner);
                    }
                }
                // Every item, whether from the full or the compact slot, is measured with the same
                // incoming constraints.
                ArrayList placeables = ListHelpers.newListSized(items);
                Iterator measurables = items.iterator();
                while (measurables.hasNext()) {
                    PlaceableCollector.measureNextInto(placeables, measurables, constraints);
                }
                // With a bounded width the layout takes the constraint width; otherwise it takes
                // the widest placeable, or 0 when there are none.
                if (boundedWidth) {
                    width = Constraints.A01(constraints);
                } else {
                    Iterator widths = placeables.iterator();
                    if (!widths.hasNext()) {
                        width = 0;
                    } else {
                        Integer widest = ((PlaceableItem) widths.next()).width;
                        while (widths.hasNext()) {
                            Integer candidate = ((PlaceableItem) widths.next()).width;
                            // A strictly larger width replaces the current maximum, so widths 40,
                            // 70, 55 give 70.
                            if (widest.compareTo(candidate) < 0) {
                                widest = candidate;
                            }
                        }
                        width = widest.intValue();
                    }
                }
                Iterator heights = placeables.iterator();
                // With no placeables the height falls back to a value read from the constraints;
                // otherwise it is the tallest placeable's height.
                if (!heights.hasNext()) {
                    height = Constraints.A02(constraints);
                } else {
                    Integer tallest = ((PlaceableItem) heights.next()).height;
                    while (heights.hasNext()) {
                        Integer candidate = ((PlaceableItem) heights.next()).height;
                        if (tallest.compareTo(candidate) < 0) {
                            tallest = candidate;
                        }
                    }
                    height = tallest.intValue();
                }
                // All measured placeables are handed to one lambda that places them together.
                placement = new PlaceAllLambda(placeables, 95);
                return MeasureHelpers.layout(scope, placement, width, height);
            }
        }
        // Reached only by branches that `break`; the measuring branches and the selection branch
        // return their own values earlier.
        return Unit.INSTANCE;
    }
}
