/*
 * Turns a ShoppingCartPresentation into a tappable cart card, and formats the prices and
 * quantities shown in it. renderCartCard builds a remembered CartCardState and a remembered
 * CartCardActions callback. It then draws, in order inside one column, renderCartSummary,
 * renderCartHeader, renderCartItemList and renderViewCartButton. renderCartItemList emits one
 * renderCartItemRow per item, and each row uses renderCartText, formatPrice and getItemTitle. Each
 * render method folds its arguments into a dirty bitmask from changed and defaults, and skips its
 * body through composer.Erx() when _00B.A1M returns false. Each one finally registers its own
 * arguments with the scope from composer.AYy() when that scope is not null.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.shopping.model.ShoppingCartKind;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.BAI;
import X.C4H;
import X.C4S;
import X.C54;
import X.Doj;
import X._003;
import X._007;
import X._00B;
import X._00p;
import X._033;
import X._039;
import X._0B7;
import X._0C3;
import X._0C5;
import X._0C7;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0MQ;
import X._0OS;
import X._0VN;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0ZR;
import X._0ZX;
import X._0aV;
import X._0b2;
import X._0fX;
import X._0gF;
import X._0gI;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._0kI;
import X._121;
import X._138;
import X._13O;
import X._141;
import X._146;
import X._149;
import X._152;
import X._1jN;
import X._1kC;
import X._1nO;
import X._1nU;
import X._1nW;
import X._1oI;
import X._1xH;
import X._224;
import X._4nI;
import X._6lZ;
import X._6sm;
import X._8Pv;
import X.kpk;

/**
 * Holds only static helpers that take the composer as their first argument. The render methods
 * also take the changed and defaults masks as their last two arguments.
 */
public abstract class ShoppingCartComposablesKt {
    // Formats a number with at most two fraction digits, remembered per value.
    public static final String formatPrice(_0VN composer, double value, int changed) {
        if (_0WT.A02()) {
            _0WT.A01(-1179757202);
        }
        int invalid;
        // The three bits under 0xe decide how invalidation works. For masked values 2, 4 and 6,
        // the XOR with 6 is at most 4, so composer.ALe is never called and only (changed & 6) == 4
        // marks the value changed. For example, changed=4 gives invalid=1 and changed=2 or 6 gives
        // 0. For 0 or any value with bit 8 set, composer.ALe(value) decides, and a true result
        // sets invalid=1.
        if ((changed & 0xe ^ 6) <= 4 || !composer.ALe(value)) {
            invalid = 0;
            if ((changed & 6) == 4) {
                invalid = 1;
            }
        } else {
            invalid = 1;
        }
        // The slot read by composer.EUR() is reformatted and written back with EzV when the value
        // was judged changed or when the slot still holds _0WH.A00. Otherwise the earlier string
        // is returned unchanged.
        Object remembered = composer.EUR();
        if (invalid != 0 || remembered == _0WH.A00) {
            NumberFormat numberInstance = NumberFormat.getNumberInstance();
            // The default locale's number format is used with no forced fraction digits. In a
            // US-style locale, 2.0 gives "2", 2.5 gives "2.5" and 3.456 rounds half-even to
            // "3.46".
            numberInstance.setMaximumFractionDigits(2);
            remembered = numberInstance.format(value);
            composer.EzV(remembered);
        }
        String formatted = (String) remembered;
        C4S.A0a(formatted);
        if (_0WT.A02()) {
            _0WT.A00(-1473251429);
        }
        return formatted;
    }

    /**
     * Picks the line shown under an item when it has no subtitle. The result is the item's
     * priceText, wrapped by a resource string for whole quantities above one, or the item's
     * subtitle when priceText is null.
     */
    public static final String getItemTitle(_0VN composer, ShoppingCartItem shoppingCartItem) {
        if (_033.A1X(composer, 348047318)) {
            _0WT.A01(-1102221957);
        }
        String priceText = shoppingCartItem.priceText;
        // With no priceText the subtitle is returned as is, so both can be null and the caller
        // then shows nothing. This early exit still makes its own closing call with false before
        // returning.
        if (priceText == null) {
            String subtitle = shoppingCartItem.subtitle;
            if (_0WT.A02()) {
                _0WT.A00(-2017759621);
            }
            _033.A1T(composer, false);
            return subtitle;
        }
        double quantity = shoppingCartItem.quantity;
        // Only whole quantities greater than one are wrapped. 3.0 passes, while 1.0, 2.5 and NaN
        // fail, because NaN never equals Math.rint(NaN). Each branch opens a group with its own
        // EtM key.
        if (quantity > 1.0 && quantity == Math.rint(quantity)) {
            composer.EtM(626758359);
            priceText = _039.A0j(composer, priceText, 2131962908);
        } else {
            composer.EtM(626846585);
        }
        _6lZ composerImpl = (_6lZ) composer;
        if (_0WT.A04(composerImpl, false)) {
            _0WT.A00(-194152381);
        }
        _6lZ.A0O(composerImpl, false);
        return priceText;
    }

    /**
     * Draws the divider line between the card summary and the item list, colored with the theme's
     * divider color.
     */
    public static final void renderCartHeader(_0VN composer, _0JM modifier, int changed, int defaults) {
        composer.EtO(777001017);
        // Bit 1 of defaults means the caller left the modifier out. The modifier slot is then
        // forced to 6, so no comparison runs, and _0JM.A00 is used in its place.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (_00B.A1M(composer, dirty, _0C3.A1L(dirty))) {
            if (defaultModifier != 0) {
                modifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(804402592);
            }
            if (C54.A1Y(composer, _0kI.A0D(_033.A0W(modifier)), AppTheme.colors(composer).divider)) {
                _0WT.A00(-498084494);
            }
        } else {
            composer.Erx();
        }
        // The header registers through _033.A1O rather than by setting scope.A06 directly. It
        // passes the possibly replaced modifier with the original changed and defaults.
        _0WR scope = composer.AYy();
        if (scope != null) {
            _033.A1O(scope, modifier, changed, defaults, 244);
        }
    }

    /**
     * Draws one cart item as a row. A weighted column on the left holds the brand and an optional
     * quantity line, and the subtitle or item title follows.
     */
    public static final void renderCartItemRow(_0VN composer, _0JM modifier, ShoppingCartItem shoppingCartItem, int changed,
            int defaults) {
        _0JM resolvedModifier = modifier;
        composer.EtO(1678806318);
        int dirty;
        // The item owns the 0x6 slot of the changed mask and the modifier owns 0x30. Bit 2 of
        // defaults swaps in _0JM.A00 for the modifier.
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, shoppingCartItem) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x13, 18))) {
            if (defaultModifier != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(914968307);
            }
            _1xH rowArrangement = _1jN.A00();
            _0gI alignment = _0gF.A05;
            _0LP rowPolicy = _1nU.A02(rowArrangement, composer, alignment, 6);
            int rowKeyHash = _033.A08(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV rowLocalMap = _6lZ.A04(composerImpl);
            _0JM rowModifier = _0gQ.A01(composer, resolvedModifier);
            Function0 constructor = _0gT.A00;
            // Node emission needs composerImpl.A09 to be non-null. Otherwise _0gO.A05() runs and
            // the exception from _003.createAndThrow() is thrown before BAI.A0S starts any node.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, constructor);
            kpk measurePolicySetter = _0gT.A04;
            // The setters built here for the row are reused through _0gU.A02 and _0B7.A18 to
            // configure the inner column, so both nodes go through the same policy, local map, key
            // hash and modifier steps.
            kpk localMapSetter = _033.A1F(composer, rowPolicy, measurePolicySetter);
            kpk keyHashSetter = _0C5.A0p(composer, rowLocalMap, localMapSetter, rowKeyHash);
            Function1 nodeCheck = _0gT.A02;
            kpk modifierSetter = _0B7.A0h(composer, rowModifier, nodeCheck);
            _1nW columnScope = _1nW.A00;
            _0OS emptyModifier = _0JM.A00;
            // The column gets columnScope.A01 applied to the empty modifier, and the brand text
            // gets columnScope.A00. This places the text column inside the row with those scope
            // modifiers.
            _0JM weightedModifier = columnScope.A01(emptyModifier);
            _0LP columnPolicy = _1nU.A02(_1jN.A02(), composer, alignment, 6);
            int columnKeyHash = _0B7.A06(composer);
            _0LV columnLocalMap = _6lZ.A04(composerImpl);
            _0JM columnModifier = _0gQ.A01(composer, weightedModifier);
            BAI.A0S(composer, composerImpl, constructor);
            _0gU.A02(composer, columnPolicy, measurePolicySetter);
            _0gU.A02(composer, columnLocalMap, localMapSetter);
            _0B7.A18(composer, nodeCheck, keyHashSetter, columnKeyHash);
            _0gU.A02(composer, columnModifier, modifierSetter);
            String str = shoppingCartItem.brand;
            renderCartText(composer, columnScope.A00(emptyModifier), str, 0, 0);
            double d = shoppingCartItem.quantity;
            // This uses the same whole-quantity rule as getItemTitle. A quantity of 4.0 goes
            // through formatPrice to "4" and is then wrapped by a resource string. Each branch
            // closes its own group with A0O(false).
            if (d > 1.0 && d == Math.rint(d)) {
                composer.EtM(-1790376666);
                renderCartText(composer, null, _039.A0j(composer, formatPrice(composer, shoppingCartItem.quantity, 0), 2131962887), 0, 2);
                _6lZ.A0O(composerImpl, false);
            } else {
                composer.EtM(-1790155636);
                _6lZ.A0O(composerImpl, false);
            }
            // The brand and the quantity come before this call that passes true, and the subtitle
            // comes after it.
            _6lZ.A0O(composerImpl, true);
            String str2 = shoppingCartItem.subtitle;
            // Without a subtitle, getItemTitle supplies the priceText. Because getItemTitle
            // returns the subtitle when priceText is null, an item lacking both ends up with str2
            // == null and no text is drawn.
            if (str2 == null) {
                composer.EtM(-391717551);
                str2 = getItemTitle(composer, shoppingCartItem);
            } else {
                composer.EtM(-391718109);
            }
            _6lZ.A0O(composerImpl, false);
            if (str2 == null) {
                composer.EtM(741691691);
            } else {
                composer.EtM(741691692);
                renderCartText(composer, null, str2, 0, 2);
            }
            if (_0B7.A1X(composerImpl, false, true)) {
                _0WT.A00(-1341036999);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restart object keeps the resolved modifier, so after a default was applied a
            // restart passes _0JM.A00 explicitly.
            scope.A06 = _121.A1J(resolvedModifier, shoppingCartItem, changed, defaults, 18);
        }
    }

    /**
     * Draws the full cart card. The card is clickable only when _00B.A1W accepts the presentation
     * and cartKey. Its label, summary and preview list come from a CartCardState that is rebuilt
     * only when the presentation changes.
     */
    public static final void renderCartCard(_0VN composer, _0JM modifier, ShoppingCartPresentation shoppingCartPresentation,
            String cartKey, String tag, int changed, int defaults) {
        _0JM resolvedModifier = modifier;
        // This is computed before any composer call. It enables the card click and is given to
        // the final group close.
        int interactive = _00B.A1W(shoppingCartPresentation, cartKey) ? 1 : 0;
        composer.EtO(536854736);
        int dirty;
        // Slot layout: presentation at 0x6, cartKey at 0x30, tag at 0x180 and modifier at 0xc00.
        // Bit 8 of defaults means the modifier was omitted.
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, shoppingCartPresentation) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, cartKey);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, tag);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _0C5.A0H(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _0C5.A13(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(1490552161);
            }
            Integer defaultVariant = _007.A00;
            ChatEntryPoint chatEntryPoint = ChatEntryPoint.CART;
            String str3 = shoppingCartPresentation.title;
            ShoppingResultsAttribution shoppingResultsAttribution = shoppingCartPresentation.cart.attribution;
            String merchantName = shoppingResultsAttribution != null ? shoppingResultsAttribution.merchantName : null;
            // Shifting left by 3 moves each slot up one position. Tag bits 0x380 land on 0x1c00
            // and cartKey bits 0x70 land on 0x380, which lets later masks and
            // CartCardFactory.createData read them at the positions they expect.
            int shiftedDirty = dirty << 3;
            int shiftedTagBits = shiftedDirty & 0x1c00;
            HintParams hintParams = CartCardFactory.createData(composer, chatEntryPoint, defaultVariant, str3, tag, merchantName,
                    null, null, shiftedTagBits | 0x36, 96);
            int presentationBits = dirty & 0xe;
            // The card state is recomputed only when the presentation bits pass _00B.A1K(…, 4) or
            // the slot is still _0WH.A00. The new state is stored through A0a.
            boolean presentationChanged = _00B.A1K(presentationBits, 4);
            Object rememberedState = composer.EUR();
            if (presentationChanged || rememberedState == _0WH.A00) {
                ShoppingCart shoppingCart = shoppingCartPresentation.cart;
                List list = shoppingCart.items;
                // moreCount below is the number of items that _224.A1N(list, 4) left out. If it
                // returns 4 of 6 items, moreCount is 2.
                List listLimitList = _224.A1N(list, 4);
                String str4 = shoppingCart.id;
                int totalCount = 0;
                // Whole quantities add their value and any fractional or NaN quantity counts as
                // one. Quantities 2.0, 0.5 and 1.0 give 2+1+1 = 4. The int cast clamps values
                // beyond the int range to Integer.MIN_VALUE or MAX_VALUE.
                for (ShoppingCartItem shoppingCartItem : (List<ShoppingCartItem>) list) {
                    double d = shoppingCartItem.quantity;
                    totalCount += d == Math.rint(d) ? (int) d : 1;
                }
                ShoppingCartKind shoppingCartKindKindOf = CartStateHelper.kindOf(shoppingCart);
                String str5 = shoppingCart.heading;
                // The label is the cart heading, then the attribution's sellerName, and otherwise
                // null, in which case the presentation's fallbackTitle is shown later.
                if (str5 == null) {
                    ShoppingResultsAttribution shoppingResultsAttribution2 = shoppingCart.attribution;
                    if (shoppingResultsAttribution2 != null) {
                        str5 = shoppingResultsAttribution2.sellerName;
                    } else {
                        str5 = null;
                    }
                }
                Object summary;
                // An empty list always gives the shared CartSummaryEmpty.Instance. Otherwise a
                // non-null cart id is stored as the summary's name together with the count, and a
                // null id gives a count-only summary.
                if (list.isEmpty()) {
                    summary = CartSummaryEmpty.Instance;
                } else {
                    if (str4 != null) {
                        CartSummaryWithNames cartSummaryWithNames = new CartSummaryWithNames();
                        summary = cartSummaryWithNames;
                        cartSummaryWithNames.count = totalCount;
                        cartSummaryWithNames.name = str4;
                    } else {
                        CartSummaryCount cartSummaryCount = new CartSummaryCount();
                        summary = cartSummaryCount;
                        cartSummaryCount.count = totalCount;
                    }
                    // A volatile write after filling the object's plain fields makes those writes
                    // visible, under the Java memory model, to any thread that later reads the
                    // same volatile field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                CartSummaryState cartSummaryState = (CartSummaryState) summary;
                int size = list.size() - listLimitList.size();
                // Highlighted cart kinds use _007.A01 for the icon variant and all other kinds use
                // _007.A00. Only those two variants reach the switch below.
                Integer num2 = shoppingCartKindKindOf.highlighted ? _007.A01 : defaultVariant;
                CartCardState cartCardState2 = new CartCardState();
                rememberedState = cartCardState2;
                cartCardState2.label = str5;
                cartCardState2.summary = cartSummaryState;
                cartCardState2.previewItems = listLimitList;
                cartCardState2.moreCount = size;
                cartCardState2.iconVariant = num2;
                cartCardState2.kind = shoppingCartKindKindOf;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((_6lZ) composer).A0a(rememberedState);
            }
            CartCardState cartCardState = (CartCardState) rememberedState;
            int iIntValue = cartCardState.iconVariant.intValue();
            int actionLabelRes;
            // Only int values 0 and 1 are accepted, and each picks its own resource id for the
            // action label. Any other value throws what _00B.A13() returns.
            if (iIntValue != 0) {
                if (iIntValue != 1) {
                    throw _00B.A13();
                }
                actionLabelRes = 2131962902;
            } else {
                actionLabelRes = 2131962916;
            }
            String actionLabel = _1kC.A00(composer, actionLabelRes);
            ShoppingCartKind shoppingCartKind = cartCardState.kind;
            // This packs the presentation bits at 0xe, cartKey at 0x380 and tag at 0x1c00 into one
            // mask. The checks below then read each key from its shifted position.
            int actionDirty = presentationBits | shiftedDirty & 0x380 | shiftedTagBits;
            if (_0WT.A02()) {
                _0WT.A01(-476271123);
            }
            Object hostContext = _121.A0x(composer);
            Object actionHandler = _121.A11(composer);
            boolean handlerChanged = composer.ALk(actionHandler);
            boolean tagChanged;
            // Each check here follows the formatPrice rule, moved to a higher slot. When the field
            // XOR its "6" pattern stays within the "4" pattern, only that pattern decides.
            // Otherwise composer.ALi compares the live value.
            if ((actionDirty & 0x1c00 ^ 0xc00) <= 2048 || !composer.ALi(tag)) {
                tagChanged = false;
                if ((actionDirty & 0xc00) == 2048) {
                    tagChanged = true;
                }
            } else {
                tagChanged = true;
            }
            boolean keysChanged = handlerChanged | tagChanged;
            boolean presentationInstanceChanged;
            if ((actionDirty & 0xe ^ 6) <= 4 || !composer.ALi(shoppingCartPresentation)) {
                presentationInstanceChanged = false;
                if ((actionDirty & 6) == 4) {
                    presentationInstanceChanged = true;
                }
            } else {
                presentationInstanceChanged = true;
            }
            // _00B.A1R combines the host context with the change flags so far and with the
            // hintParams check from _0C5.A1O into one flag.
            boolean contextChanged = _00B.A1R(composer, hostContext, keysChanged | presentationInstanceChanged,
                    _0C5.A1O(composer, hintParams));
            boolean cartKeyChanged;
            if ((actionDirty & 0x380 ^ 0x180) <= 256 || !composer.ALi(cartKey)) {
                cartKeyChanged = false;
                if ((actionDirty & 0x180) == 256) {
                    cartKeyChanged = true;
                }
            } else {
                cartKeyChanged = true;
            }
            // A new CartCardActions is built when the handler, tag, presentation, host context,
            // hint params, cartKey or cart kind differs. Otherwise the stored callback is reused,
            // so the click target and button share one Function0 across recompositions.
            boolean actionsInvalid = contextChanged | cartKeyChanged | _13O.A1W(composer, shoppingCartKind);
            Object rememberedAction = composer.EUR();
            if (actionsInvalid || rememberedAction == _0WH.A00) {
                rememberedAction = new CartCardActions(shoppingCartPresentation, actionHandler, hostContext, hintParams,
                        shoppingCartKind, cartKey, tag, 3);
                composer.EzV(rememberedAction);
            }
            Function0 function0 = (Function0) rememberedAction;
            if (_0WT.A02()) {
                _0WT.A00(-832611172);
            }
            _0JM hintedModifier = resolvedModifier.EvX(CartCardFactory.createModifier(composer, hintParams, null, null, 0, 6));
            _0b2 shape = (_0b2) _0WO.A02(CardLocals.shape, (_6lZ) composer);
            // The shape from CardLocals.shape is used if present, else _0aV.A05(). The click is
            // labeled with actionLabel and enabled only when interactive is non-zero.
            _0JM clickableModifier = _141.A06(_0fX.A01(hintedModifier, shape == null ? _0aV.A05() : shape), actionLabel,
                    function0, 0, interactive != 0);
            _0MQ backgroundOverride = C4H.A10(composer, CardLocals.background);
            long backgroundColor;
            _6lZ composerImpl;
            // A background from CardLocals.background overrides the theme's cardBackground. The
            // two branches close their groups through different helpers, and each helper returns
            // the _6lZ used below.
            if (backgroundOverride == null) {
                composer.EtM(521362710);
                backgroundColor = AppTheme.colors(composer).cardBackground;
                composerImpl = _033.A0R(composer, false);
            } else {
                composerImpl = _0B7.A0O(composer, 521360664, false);
                backgroundColor = backgroundOverride.A00;
            }
            _0JM cardModifier = _1nO.A0C(_033.A0Z(clickableModifier, backgroundColor), 12.0F);
            _0LP columnPolicy = _0B7.A0V(composer, 12.0F, 6);
            int columnKeyHash = _0gO.A00(composer);
            _0LV columnLocalMap = _6lZ.A04(composerImpl);
            _0JM columnModifier = _0gQ.A01(composer, cardModifier);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, constructor);
            _0gU.A00(composer, columnPolicy, columnLocalMap, columnModifier, columnKeyHash);
            String label = cartCardState.label;
            String heading;
            // A null label falls straight back to fallbackTitle. A present label is formatted by
            // C54.A0l with a resource id, and if that yields null, fallbackTitle is used as well.
            if (label == null) {
                composer.EtM(2074297265);
                _6lZ.A0O(composerImpl, false);
                heading = shoppingCartPresentation.fallbackTitle;
            } else {
                composer.EtM(2074297266);
                heading = C54.A0l(composer, composerImpl, label, 2131962888);
                if (heading == null) {
                    heading = shoppingCartPresentation.fallbackTitle;
                }
            }
            renderCartSummary(composer, null, cartCardState.summary, heading, 0, 4);
            List previewItems = cartCardState.previewItems;
            // The header divider and item list are drawn only when there are preview items. An
            // empty cart shows just the summary and the button.
            if (!previewItems.isEmpty()) {
                composer.EtM(2074498456);
                renderCartHeader(composer, null, 0, 1);
                // The list wrapper from _039.A1E is rebuilt when the card state instance differs
                // from the last one or the slot is still _0WH.A00. Otherwise the stored value is
                // cast and reused.
                boolean stateChanged = composer.ALi(cartCardState);
                Object rememberedItems = composer.EUR();
                renderCartItemList(composer, null,
                        (_4nI) (stateChanged || rememberedItems == _0WH.A00 ? _039.A1E(composer, previewItems) : rememberedItems),
                        cartCardState.moreCount, 0, 4);
            } else {
                composer.EtM(2074686812);
            }
            _6lZ.A0O(composerImpl, false);
            // 3072 is 0xc00, the modifier slot in renderViewCartButton's changed mask. That method
            // therefore skips its own A0H comparison and takes _0kI.A02 as given.
            renderViewCartButton(composer, _0kI.A02, hintParams, actionLabel, function0, 3072, 0);
            if (_0WT.A04(composerImpl, interactive != 0)) {
                _0WT.A00(961491214);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            // The restart object carries tag before cartKey, the reverse of this method's
            // parameter order.
            scope.A06 = new ActionDispatcher5(resolvedModifier, shoppingCartPresentation, tag, cartKey, changed, defaults, 30);
        }
    }

    /**
     * Draws the card's top row: a weighted text column with the title and a count line, followed
     * by a cart icon.
     */
    public static final void renderCartSummary(_0VN composer, _0JM modifier, CartSummaryState cartSummaryState, String str,
            int changed, int defaults) {
        _0JM resolvedModifier = modifier;
        composer.EtO(-1797148936);
        int dirty;
        // The slots follow a different order than the parameters. The title str is at 0x6, the
        // summary at 0x30 and the modifier at 0x180, with bit 4 of defaults meaning the modifier
        // was omitted.
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, cartSummaryState);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-2031382866);
            }
            Doj colorScheme = _13O.A0h(composer);
            _0LP rowPolicy = _146.A0M(composer, 8.0F);
            int rowKeyHash = _033.A08(_0gO.A02(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV rowLocalMap = _6lZ.A04(composerImpl);
            _0JM rowModifier = _0gQ.A01(composer, resolvedModifier);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, constructor);
            kpk measurePolicySetter = _0gT.A04;
            kpk localMapSetter = _033.A1F(composer, rowPolicy, measurePolicySetter);
            kpk keyHashSetter = _0C5.A0p(composer, rowLocalMap, localMapSetter, rowKeyHash);
            Function1 nodeCheck = _0gT.A02;
            kpk modifierSetter = _0B7.A0h(composer, rowModifier, nodeCheck);
            _1nW columnScope = _1nW.A00;
            _0OS emptyModifier = _0JM.A00;
            // The column takes the row-scope weight from columnScope.A01 plus a 4.0F first value
            // from _1nO.A0N, and it uses a policy from _039.A0O.
            _0JM modifierPadEdges = _1nO.A0N(columnScope.A01(emptyModifier), 4.0F, 0.0F, 0.0F, 0.0F);
            _0LP columnPolicy = _039.A0O(composer, 0);
            int columnKeyHash = _0B7.A06(composer);
            _0LV columnLocalMap = _6lZ.A04(composerImpl);
            _0JM columnModifier = _0gQ.A01(composer, modifierPadEdges);
            BAI.A0S(composer, composerImpl, constructor);
            _0gU.A02(composer, columnPolicy, measurePolicySetter);
            _0gU.A02(composer, columnLocalMap, localMapSetter);
            _0B7.A18(composer, nodeCheck, keyHashSetter, columnKeyHash);
            _0gU.A02(composer, columnModifier, modifierSetter);
            Object rememberedSemantics = composer.EUR();
            // The first slot read here is passed to _033.A0i when it is filled; otherwise a fresh
            // value from _039.A0s is used. The title str is drawn with the body style modified by
            // _0ZX.A04.
            AppText.text(composer,
                    _033.A0i(emptyModifier, rememberedSemantics == _0WH.A00 ? _039.A0s(composer, 365) : rememberedSemantics, false),
                    _0ZR.A0b(AppTheme.typography(composer).body, _0ZX.A04), str, 0, 2, 2, C4H.A04(dirty), 24, 0L);
            if (_0WT.A02()) {
                _0WT.A01(-1375589632);
            }
            String string;
            // The summary is compared by equality with CartSummaryEmpty.Instance, so an empty cart
            // shows a fixed resource string with no count.
            if (C4S.areEqual(cartSummaryState, CartSummaryEmpty.Instance)) {
                composer.EtM(-1063467607);
                string = _1kC.A00(composer, 2131962895);
            } else {
                int pluralsRes;
                int quantity;
                Object[] formatArgs;
                if (cartSummaryState instanceof CartSummaryWithNames) {
                    composer.EtM(-1063464076);
                    pluralsRes = R.plurals.hatch_shopping_cart_card_summary;
                    CartSummaryWithNames cartSummaryWithNames = (CartSummaryWithNames) cartSummaryState;
                    quantity = cartSummaryWithNames.count;
                    formatArgs = _0C7.A0R(cartSummaryWithNames.name, quantity);
                } else {
                    // Only the three summary types built in renderCartCard are expected. Any other
                    // type throws what _8Pv.A01 returns after closing with key -1063468756.
                    if (!(cartSummaryState instanceof CartSummaryCount)) {
                        throw _8Pv.A01(composer, composerImpl, -1063468756, false);
                    }
                    composer.EtM(-1063456238);
                    pluralsRes = R.plurals.hatch_shopping_cart_item_count;
                    quantity = ((CartSummaryCount) cartSummaryState).count;
                    formatArgs = _039.A1b(quantity);
                }
                // The count both selects the plural form and fills the format arguments. The named
                // form passes the name and count, and the count form passes only the count, so a
                // count of 1 and a count of 3 pick different plural entries.
                string = _1kC.A02(composer, formatArgs, pluralsRes, quantity);
            }
            if (_0WT.A04(composerImpl, false)) {
                _0WT.A00(1035607484);
            }
            AppText.styledText(composer, _152.A0H(composer), string, _121.A09(composer));
            _6lZ.A0O(composerImpl, true);
            // The outline cart drawable is drawn after the text column and tinted with the theme's
            // iconTint. Its modifier chain includes the A0c color from _13O.A0h's scheme.
            _6sm cartIcon = _1oI.A05(composer, R.drawable.hatch_card_shoppingcart_outline_24_wght400, 0, 2, false);
            _149.A0f(composer, _0kI.A0N(_138.A0W(_033.A0Z(_13O.A0H(_0kI.A0K(emptyModifier), 8.0F), colorScheme.A0c), false)),
                    cartIcon, AppTheme.colors(composer).iconTint);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(-1239548229);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new SectionRenderer(resolvedModifier, cartSummaryState, str, changed, defaults, 147);
        }
    }

    /**
     * Draws the card's action button, labeled with str and calling function0, the same callback
     * the card click uses.
     */
    public static final void renderViewCartButton(_0VN composer, _0JM modifier, HintParams hintParams, String str,
            Function0 function0, int changed, int defaults) {
        _0JM resolvedModifier = modifier;
        composer.EtO(-1084695253);
        int dirty;
        // Slots: label str at 0x6, hintParams at 0x30, function0 at 0x180 and modifier at 0xc00.
        // Bit 8 of defaults means the modifier was omitted.
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, hintParams);
        }
        if ((changed & 0x180) == 0) {
            dirty |= _00p.A0B(composer, function0);
        }
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= _0C5.A0H(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _0C5.A13(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(2018043743);
            }
            // The label bits stay at 0xe and are combined with 0x6000 for the first mask. Shifting
            // dirty left by 6 moves the function0 slot 0x380 to 0xe000 for the second mask, so the
            // button sees whether the callback changed.
            AppButtons.button(composer,
                    resolvedModifier.EvX(CartCardFactory.createModifier(composer, hintParams, _007.A00, null, C4H.A02(dirty), 4)),
                    _149.A0F(composer), null, str, function0, dirty & 0xe | 0x6000, dirty << 6 & 0xe000, 16108);
            if (_0WT.A02()) {
                _0WT.A00(1924881935);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ThreadsSectionUpdater(hintParams, resolvedModifier, function0, str, changed, defaults, 86);
        }
    }

    /**
     * Draws one line of cart text using _152.A0H's style and _121.A09's color. The row and the
     * "more items" line use this for brand, quantity, subtitle and the hidden-item count.
     */
    public static final void renderCartText(_0VN composer, _0JM modifier, String str, int changed, int defaults) {
        _0JM resolvedModifier = modifier;
        composer.EtO(1191690973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, str) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults marks an omitted modifier. Every caller in this class passes null with
        // that bit set, so _0JM.A00 is what they actually get.
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= _00p.A0E(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _00p.A0v(dirty))) {
            if (defaultModifier != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-502981796);
            }
            _0ZR textStyle = _152.A0H(composer);
            long textColor = _121.A09(composer);
            AppText.text(composer, resolvedModifier, textStyle, str, 0, 1, 2, _121.A05(dirty & 0xe, 1769472, dirty), 16, textColor);
            if (_0WT.A02()) {
                _0WT.A00(-122908564);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = _152.A0i(resolvedModifier, str, changed, defaults, 129);
        }
    }

    /**
     * Draws the preview items one row each, followed by a line counting the items left out.
     */
    public static final void renderCartItemList(_0VN composer, _0JM modifier, _4nI items, int moreCount, int changed,
            int defaults) {
        _0JM resolvedModifier = modifier;
        composer.EtO(961405499);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = _00p.A0D(composer, items) | changed;
        } else {
            dirty = changed;
        }
        // The moreCount int is compared through _0C3.A0F and sits in the 0x30 slot, with items at
        // 0x6 and the modifier at 0x180.
        if ((changed & 0x30) == 0) {
            dirty |= _0C3.A0F(composer, moreCount);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= _0C5.A0G(composer, modifier);
        }
        if (_00B.A1M(composer, dirty, _00B.A1J(dirty & 0x93, 146))) {
            if (defaultModifier != 0) {
                resolvedModifier = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(534346685);
            }
            _0JM modifierPadAll4 = _1nO.A0F(resolvedModifier, 4.0F);
            _0LP columnPolicy = _121.A0T(_1jN.A03(), composer);
            int columnKeyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV columnLocalMap = _6lZ.A04(composerImpl);
            _0JM columnModifier = _0gQ.A01(composer, modifierPadAll4);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            BAI.A0S(composer, composerImpl, constructor);
            _0gU.A00(composer, columnPolicy, columnLocalMap, columnModifier, columnKeyHash);
            // The iterator comes from _039.A0m with its own key, and each item is drawn with the
            // defaults bit for an omitted modifier.
            Iterator iterator = _039.A0m(composer, items, -1314909187);
            while (iterator.hasNext()) {
                renderCartItemRow(composer, null, (ShoppingCartItem) iterator.next(), 0, 2);
            }
            _6lZ.A0O(composerImpl, false);
            // The count line appears only for a positive moreCount. For example, 2 selects the
            // more-items plural for two, while zero or a negative count draws nothing and just
            // opens an empty group.
            if (moreCount > 0) {
                composer.EtM(-2107392982);
                renderCartText(composer, null, _149.A0Y(composer, moreCount, R.plurals.hatch_shopping_cart_card_more_items), 0, 2);
            } else {
                composer.EtM(-2107190211);
            }
            if (_0C5.A1b(composerImpl, false)) {
                _0WT.A00(-1995429977);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new CartItemListRenderer(resolvedModifier, items, moreCount, changed, defaults, 27);
        }
    }
}
