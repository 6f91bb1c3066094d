/*
 * Remembers one GameHubItem in the composition slot and runs a StateHolderEffect with it. The item
 * is created on first use with the given index and three new collections. Because the index is
 * read only at creation, a later call with a different i does not change the remembered item.
 */
package app.ui;

import X._0VN;
import X._0WH;
import X._0WT;
import X._6lZ;

import redex.$StoreFenceHelper;

public abstract class StateHolderKt {
    public static final GameHubItem rememberStateHolder(_0VN composer, int i) {
        if (_0WT.A02()) {
            _0WT.A01(1066638171);
        }
        Object remembered = composer.EUR();
        Object empty = _0WH.A00;
        if (remembered == empty) {
            GameHubItem gameHubItem = new GameHubItem(0);
            remembered = gameHubItem;
            gameHubItem.index = i;
            gameHubItem.items = CollectionUtils4.newCollection();
            gameHubItem.selection = CollectionUtils4.newCollection();
            gameHubItem.expanded = CollectionUtils4.newCollection();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((_6lZ) composer).A0a(remembered);
        }
        GameHubItem gameHubItem2 = (GameHubItem) remembered;
        Object effect = composer.EUR();
        // The effect object is created once without a key, and the same remembered item is passed
        // to runEffect on every call.
        if (effect == empty) {
            effect = new StateHolderEffect(gameHubItem2, 64);
            composer.EzV(effect);
        }
        if (EffectHelpers.runEffect(composer, effect, gameHubItem2)) {
            _0WT.A00(-886236613);
        }
        return gameHubItem2;
    }
}
