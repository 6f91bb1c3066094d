/*
 * Draws the sticker section navigator bar for one navigation event at a given index. The bar is
 * marked selected when the index equals selectionSource.getThreshold(). It fills change bits for
 * the index and the event. When the body runs, it remembers two callbacks: one built from the
 * state holder, one binding the item handler to this event. Everything goes to
 * StickerSectionNavigatorBarKt.render with both fixed sizes at 30.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.creation.animatedmedia.StickerSectionNavigatorBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StickerSectionNavigatorLambda extends LambdaBase implements AnimatedContent2 {
    public final LazyListState listState;
    public final StateHolder31 stateHolder;
    public final Function1 itemHandler;
    public final float primarySize;
    public final float secondarySize;
    public final boolean primaryFlag;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean secondaryFlag;
    public final FlowSource3 selectionSource;

    public StickerSectionNavigatorLambda(LazyListState state, FlowSource3 selectionSource, StateHolder31 stateHolder, Function0 function0, Function0 function02, Function1 function1, float f, float f2, boolean z, boolean z2) {
        super(5);
        this.listState = state;
        this.stateHolder = stateHolder;
        this.itemHandler = function1;
        this.primarySize = f;
        this.secondarySize = f2;
        this.primaryFlag = z;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.secondaryFlag = z2;
        this.selectionSource = selectionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int index = CollectionUtils4.unboxInt(obj2);
        NavEvent navEvent = (NavEvent) obj3;
        _0VN composer = (_0VN) obj4;
        int flags = CollectionUtils4.unboxInt(obj5);
        int intValue = ComposeHelpers.areEqual(obj, navEvent) ? 1 : 0;
        int i;
        // Slot 1 (0x30) is filled from the index and slot 2 (0x180) from the event, each only if
        // the caller left it zero.
        if ((flags & 0x30) == 0) {
            i = IntChangeFlags.slot1(composer, index) | flags;
        } else {
            i = flags;
        }
        if ((flags & 0x180) == 0) {
            i |= ObjectChangeFlags.slot2(composer, navEvent);
        }
        boolean z = false;
        // The third argument is true unless i & 0x491 equals 0x490 (1168). For example, i = 0x490
        // yields false and i = 0x491 yields true.
        if (CollectionUtils4.shouldRun(composer, i, CollectionUtils4.notEqual(i & 0x491, 1168))) {
            if (_0WT.A02()) {
                _0WT.A01(-754165189);
            }
            boolean selected = CollectionUtils4.intEquals(index, this.selectionSource.getThreshold());
            LazyListState lazyListState = this.listState;
            StateHolder31 stateHolder = this.stateHolder;
            boolean changed = composer.ALi(stateHolder);
            Object rememberedValue = composer.EUR();
            Function0 function0 = (Function0) (changed || rememberedValue == _0WH.A00 ? ComposeHelpers.rememberCallback(composer, stateHolder, 47) : rememberedValue);
            Function1 function1 = this.itemHandler;
            // z is still false here, so the test reduces to the handler changing or slot 2 of i
            // being exactly 0x100.
            boolean changed3 = composer.ALi(function1) | ((i & 0x380) == 256 ? true : z);
            Object rememberedValue2 = composer.EUR();
            if (changed3 || rememberedValue2 == _0WH.A00) {
                rememberedValue2 = new Callback9(19, function1, navEvent);
                composer.EzV(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            float f = this.primarySize;
            float f2 = this.secondarySize;
            boolean z4 = this.primaryFlag;
            Function0 function03 = this.primaryAction;
            Function0 function04 = this.secondaryAction;
            boolean z5 = this.secondaryFlag;
            // shifted moves slot 1 bits to 0xe and slot 2 bits to 0x70. With i = 0x110, shifted is
            // 0x22, giving 0x2 | 0x20 | 0xd80000 = 0xd80022.
            int shifted = i >> 3;
            StickerSectionNavigatorBarKt.render(lazyListState, composer, navEvent, function0, function02, function03, function04, 30.0f, 30.0f, f,
                    f2, index, shifted & 0xe | 0xd80000 | shifted & 0x70, intValue, intValue, selected, z4, z5);
            if (_0WT.A02()) {
                _0WT.A00(-2014944822);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
