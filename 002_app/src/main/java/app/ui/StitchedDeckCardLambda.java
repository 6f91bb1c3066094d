/*
 * Renders one card of a stitched share deck for a MediaEntry2 at a given index. It fills change
 * bits from the index and the entry's ordinal. It adds a click action only when onCardClick is
 * non-null. When impressionCallback has a value, it attaches a callback carrying the entry, index
 * and list size. The modifier is tagged with the entry name, and the card is drawn through
 * StitchedRenderer at a fixed size of 211.
 */
package app.ui;

import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.stitched.model.StitchedShareData;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StitchedDeckCardLambda extends LambdaBase implements AnimatedContent2 {
    public final StitchedResult stitchedResult;
    public final StitchedShareData shareData;
    public final long timestamp;
    public final ImageUrl imageUrl;
    public final Modifier3 modifier;
    public final Function1 onCardClick;
    public final SuspendFunction2 impressionCallback;
    public final SubListableList items;
    public final StateHolder31 stateHolder;

    public StitchedDeckCardLambda(StateHolder31 stateHolder, Modifier3 modifier, StitchedResult stitchedResult, StitchedShareData stitchedShareData, ImageUrl imageUrl, Function1 function1, SuspendFunction2 impressionCallback, SubListableList items, long j) {
        super(5);
        this.stitchedResult = stitchedResult;
        this.shareData = stitchedShareData;
        this.timestamp = j;
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.onCardClick = function1;
        this.impressionCallback = impressionCallback;
        this.items = items;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int index = CollectionUtils4.unboxInt(obj2);
        MediaEntry2 mediaEntry2 = (MediaEntry2) obj3;
        _0VN composer = (_0VN) obj4;
        int flags = CollectionUtils4.unboxInt(obj5);
        int intValue = ComposeHelpers.areEqual(obj, mediaEntry2) ? 1 : 0;
        int i;
        if ((flags & 0x30) == 0) {
            i = IntChangeFlags.slot1(composer, index) | flags;
        } else {
            i = flags;
        }
        if ((flags & 0x180) == 0) {
            // The entry is tracked as an int by its ordinal rather than as an object.
            i |= IntChangeFlags.slot2(composer, mediaEntry2.ordinal());
        }
        // The third argument is true unless i & 0x491 equals 0x490; for example, i = 0x491 gives
        // true.
        if (CollectionUtils4.shouldRun(composer, i, CollectionUtils4.notEqual(i & 0x491, 1168))) {
            if (_0WT.A02()) {
                _0WT.A01(1039830639);
            }
            StitchedResult stitchedResult = this.stitchedResult;
            StitchedShareData stitchedShareData = this.shareData;
            long j = this.timestamp;
            ImageUrl imageUrl = this.imageUrl;
            Modifier3 modifier = this.modifier;
            Function1 function1 = this.onCardClick;
            Function0 function0;
            // With a null handler, only a skipped group is emitted and function0 stays null, so no
            // click action is added. Otherwise the handler is bound to this entry and remembered
            // until it or slot 2 changes.
            if (function1 == null) {
                ComposeHelpers.skipGroup(composer, -1225911109, intValue != 0);
                function0 = null;
            } else {
                boolean changedWithKey = ComposeUtils.changedWithKey(composer, function1, -1225911108);
                boolean changed = CollectionUtils4.intEquals(i & 0x380, 256) | changedWithKey;
                Object rememberedValue = composer.EUR();
                function0 = (Function0) (changed || rememberedValue == _0WH.A00 ? ComposeHelpers.rememberLambda(composer, function1, mediaEntry2, 163) : rememberedValue);
                ImageUrlFactory.endNullableGroup(composer, intValue != 0);
            }
            if (function0 != null) {
                modifier = ClickModifiers.withClickAction(modifier, function0);
            }
            boolean z = CollectionUtils4.hasValue(this.impressionCallback);
            int size = this.items.size();
            // The record holds the entry, its index and the full list size, e.g. index 2 with
            // count 5.
            PersonasItem personasItem = new PersonasItem();
            personasItem.entry = mediaEntry2;
            personasItem.index = index;
            personasItem.count = size;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StateHolder31 stateHolder = this.stateHolder;
            boolean changed = composer.ALi(stateHolder);
            Object rememberedValue2 = composer.EUR();
            // The SwitchLambda11 around stateHolder is rebuilt only when stateHolder changes or
            // the slot still holds _0WH.A00.
            if (changed || rememberedValue2 == _0WH.A00) {
                rememberedValue2 = new SwitchLambda11(stateHolder, 38);
                composer.EzV(rememberedValue2);
            }
            // The tag is "stitched_share_deck_card_" plus the entry name, one per entry. i >> 6 &
            // 0xe passes slot 2 bits; for example, i = 0x100 gives 4, combined with 0x6000.
            StitchedRenderer.render(composer,
                    ModifierChainHelper.withTag(z ? ModifierExtensions.withCallback(modifier, new TaggedFunction1(45, personasItem, rememberedValue2)) : modifier,
                    StringUtils.concatStrings("stitched_share_deck_card_", mediaEntry2.name())), stitchedResult, mediaEntry2, stitchedShareData, imageUrl, 211.0f,
                    i >> 6 & 0xe | 0x6000, intValue, j);
            if (_0WT.A02()) {
                _0WT.A00(-1498671828);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
