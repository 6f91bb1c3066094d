/*
 * Replays one of eleven composable calls, chosen by kind, from values captured at construction.
 * Invoke gets a Composer from its two arguments, casts the five stored Objects to the chosen
 * callee's types and adds text. It then passes the spread changedFlags, defaultFlags and flag.
 * Which field feeds which parameter differs per branch, so the ordinal names say nothing about
 * position.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetActionBinder extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object third;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object fifth;
    public final String text;
    public final boolean flag;
    public final int defaultFlags;
    public final int changedFlags;

    /**
     * Parameters map positionally to first to fifth, text, changedFlags and defaultFlags. The
     * ninth parameter is kind and flag comes last.
     */
    public SheetActionBinder(Object first, Object second, Object third, Object fourth, Object fifth, String text, int changedFlags, int defaultFlags, int i, boolean flag) {
        super(2);
        this.kind = i;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.text = text;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = CollectionUtils4.composerOf(composerArg, changedArg);
        // Kinds 0 to 9 each have a branch. Negative kinds and kinds above 9 fall to the
        // chatActionBar default.
        switch (kind) {
            case 0:
                // For kind 0, fifth must be the modifier, first the bar state and second the item.
                // Callers building this kind must store them in those slots.
                ActionBars.actionButton(composer, (Modifier3) this.fifth, (ActionBarState) this.first, (ActionBarItem) this.second, this.text, (Function0) this.fourth, (Function0) this.third, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 1:
                ActionMenuSheetContent.content(composer, (Modifier3) this.first, (Modifier3) this.second, (ActionMenuState) this.third, this.text, (Function1) this.fourth, (Function1) this.fifth, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 2:
                GamePickerComposables.GamePickerSheet(composer, (Modifier3) this.fifth, (ModalBottomSheetState) this.third, this.text, (Function0) this.fourth, (Function1) this.second, (SubListableList) this.first, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 3:
                ActionRow.renderAction(composer, (Modifier3) this.first, this.text, (Function0) this.fifth, (Function1) this.fourth, (SuspendFunction2) this.second, (SubListableList) this.third, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 4:
                TypedItemRenderer.renderTyped(composer, (TypedItem) this.first, (TypedItemStyle) this.second, (TypedItemCallbacks) this.fifth, (TypedItemActions) this.fourth, this.text, (SuspendFunction2) this.third, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 5:
                // In this branch defaultFlags comes before the spread changedFlags in the argument
                // list, unlike every other branch. Any reordering must keep it there.
                BottomSheetComponents.MagicWordBookSheet(composer, (MagicWordBookState) this.third, (MagicWordBookConfig) this.second, this.text, (Function0) this.first, (BottomSheetController) this.fourth, (SubListableList) this.fifth, this.defaultFlags, BitSpreader.spreadOddBits(this.changedFlags), this.flag);
                break;
            case 6:
                SectionLayouts2.renderSection(composer, (Modifier3) this.third, (SectionModel) this.second, this.text, (Function1) this.first, (Function1) this.fifth, (Function1) this.fourth, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 7:
                // Kind 7 casts fourth to Enum, so any enum value can be stored there without a
                // narrower cast failing.
                EnumSectionRenderer.render(composer, (Modifier3) this.third, (Enum) this.fourth, this.text, (Function0) this.first, (SuspendFunction2) this.fifth, (SubListableList) this.second, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 8:
                SurfaceRenderer.render(composer, (Modifier3) this.fifth, (SurfaceState) this.third, (HatchSurface) this.first, this.text, (Function0) this.second, (Function0) this.fourth, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            case 9:
                ReceiptComposables2.ItemList(composer, (Modifier3) this.first, (ReceiptItem) this.second, (ItemsInfo) this.third, (ReceiptStyle) this.fifth, (ReceiptCallbacks) this.fourth, this.text, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
            default:
                // The default passes null in two parameter slots. It uses second, third, fifth and
                // fourth as four Function0 callbacks, in that order.
                ChatComposablesKt.chatActionBar(composer, (Modifier3) this.first, null, this.text, null, (Function0) this.second, (Function0) this.third, (Function0) this.fifth, (Function0) this.fourth, BitSpreader.spreadOddBits(this.changedFlags), this.defaultFlags, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
