/*
 * Composable that renders a seller listings rail. Change bits in i and the default bit in i2
 * decide whether the body runs or is skipped. When it runs with a non-empty item list, it builds
 * an analytics object, remembered in the composer, from the listing counts and str3. It then
 * chains a SearchEntryRenderer modifier onto the caller's modifier and hands everything to
 * ShoppingRail.render. Whenever composer.AYy() yields a scope update, a SellerRailRestartLambda
 * capturing all arguments is stored as its updateBlock.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.jvm.functions.Function1;

public abstract class SellerRailSection {

    public static final void renderSellerRail(_0VN composer, Modifier3 modifier3, Integer num, String str, String str2, String str3, Function1 function1, ItemList2 itemList2, int i, int i2) {
        Modifier3 modifier = modifier3;
        int defaultMask = CollectionUtils4.checkArguments(itemList2, function1) ? 1 : 0;
        composer.EtO(1784214757);
        int changedFlags;
        // Each parameter owns a three-bit slot in i (masks 6, 48, 384 and so on); a slot the
        // caller left at zero is filled by asking the composer whether that argument changed.
        if ((i & 6) == 0) {
            changedFlags = ChangedBits.toChangedFlag(ComposeChangeBits.readChangedObjectFlagged(composer, itemList2, i) ? 1 : 0) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot1(composer, function1);
        }
        if ((i & 384) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot2(composer, str);
        }
        if ((i & 3072) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot3(composer, str2);
        }
        if ((i & 24576) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot4(composer, num);
        }
        if ((196608 & i) == 0) {
            changedFlags |= ComposeChangeBits.changedBitsSlot5(composer, str3);
        }
        // Bit 64 of i2 marks the modifier as defaulted: its slot is forced to 1572864, and once
        // the body runs, modifier becomes Modifier3.Companion.
        int modifierDefault = i2 & 64;
        int modifierFlags = 1572864;
        if (modifierDefault == 0) {
            if ((1572864 & i) == 0) {
                modifierFlags = ComposeChangeBits.changedBitsSlot6(composer, modifier3);
                changedFlags |= modifierFlags;
            }
        } else {
            changedFlags |= modifierFlags;
        }
        boolean flag = true;
        ScopeUpdate scopeUpdate;
        int restartState;
        l1: {
            // Passes whether the masked flags differ from 599186; when shouldCompose returns
            // false, composer.Erx() is called instead of the body.
            if (CollectionUtils4.shouldCompose(composer, changedFlags, CollectionUtils4.notEqual(599187 & changedFlags, 599186))) {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (ComposerTracing.isActive()) {
                    ComposerTracing.begin(-39569403);
                }
                // An empty list renders nothing, but the restart lambda is still attached, with
                // restartState 2, when a scope update exists.
                if (itemList2.isEmpty()) {
                    if (ComposerTracing.isActive()) {
                        ComposerTracing.end(494468837);
                    }
                    scopeUpdate = composer.AYy();
                    if (scopeUpdate != null) {
                        restartState = 2;
                        break l1;
                    }
                    return;
                }
                int size = itemList2.size();
                // The remembered analytics object is rebuilt when the flags report a change, when
                // composer.ALg reports a new list size, when the bits of str3's slot equal 131072,
                // or when nothing has been remembered yet (the EMPTY marker).
                boolean argumentsChanged = FlagChecks.isChanged(changedFlags) | BitChecks.maskEquals(57344, changedFlags, 16384);
                boolean invalid = composer.ALg(size) | argumentsChanged;
                int str3Flags = 458752 & changedFlags;
                boolean recompute = invalid | (str3Flags != 131072 ? false : flag);
                Object objRememberedValue = composer.EUR();
                if (recompute || objRememberedValue == EmptyMarker19.EMPTY) {
                    ParamMap2 paramMap2 = new ParamMap2();
                    // str2 and num are optional entries, while visible_listing_count is always the
                    // list's current size as a string.
                    if (str2 != null) {
                        paramMap2.put(StringTable4.lookupString(69), str2);
                    }
                    if (num != null) {
                        paramMap2.put("listing_count", String.valueOf(num.intValue()));
                    }
                    paramMap2.put("visible_listing_count", MiscUtils.sizeAsString(itemList2));
                    objRememberedValue = SearchFilterFactory.create(str3, paramMap2.build());
                    composer.EzV(objRememberedValue);
                }
                CartAnalytics cartAnalytics = (CartAnalytics) objRememberedValue;
                // ((changedFlags >> 3) & 112) moves the bits of str's slot (mask 384) into the
                // callee's second slot, since 384 >> 3 = 48.
                Modifier3 modifierRender = SearchEntryRenderer.render(composer, AnalyticsEventName.SELLER_LISTINGS, str, "pdp_seller_listings", cartAnalytics, ((changedFlags >> 3) & 112) | 390);
                String string = StringResources3.getString(composer, 2131962218);
                AnalyticsEventName analyticsEventName = AnalyticsEventName.SELLER_RAIL;
                ShoppingFormat shoppingFormat = ShoppingFormat.SELLER_RAIL;
                // The caller's modifier comes first in the chain, followed by the analytics
                // modifier.
                Modifier3 modifierThen = modifier.then(modifierRender);
                String string3 = StringResources3.getString(composer, 2131962217);
                LazyValue3[] childSerializers = ShoppingResultProduct.childSerializers;
                ShoppingRail.render(composer, modifierThen, analyticsEventName, shoppingFormat, string, str3, string3, function1, itemList2, ComposeUtils2.combineFlags(27648, changedFlags & 14, changedFlags) | str3Flags, defaultMask);
                if (ComposerTracing.isActive()) {
                    ComposerTracing.end(2082742031);
                }
            } else {
                composer.Erx();
            }
            // After rendering or skipping, restartState 3 is used; without a scope update the
            // function simply returns.
            scopeUpdate = composer.AYy();
            if (scopeUpdate == null) {
                return;
            }
            restartState = 3;
        }
        scopeUpdate.updateBlock = new SellerRailRestartLambda(function1, modifier, num, itemList2, str2, str, str3, i, i2, restartState);
    }
}
