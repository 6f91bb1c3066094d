/*
 * Captures the arguments for one of two carousel composables and calls the right one when the
 * lambda is invoked with a composer and its changed value. The constructor reorders its arguments
 * into fields, and each kind reads those fields back as different types.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.EditorPostUltraCarouselKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorCarouselLambda extends LambdaBase implements Function2 {
    public final Object primary;
    public final Object secondary;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final long seventh;
    public final int flags;
    public final int dimension;
    public final int kind;

    public EditorCarouselLambda(Object primaryArg, Object secondaryArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, int flags, int dimension, int kind, long seventhArg) {
        super(2);

        // The fields do not follow the argument order. For example, primary holds thirdArg and
        // sixth holds primaryArg, so an edit here must be matched in both branches of invoke.
        this.kind = kind;
        this.primary = thirdArg;
        this.secondary = sixthArg;
        this.third = fifthArg;
        this.fourth = secondaryArg;
        this.fifth = fourthArg;
        this.sixth = primaryArg;
        this.seventh = seventhArg;
        this.flags = flags;
        this.dimension = dimension;

    }


    public final Object invoke(Object first, Object second) {
        // A nonzero kind renders the post carousel. Here primary is the image source, fourth is
        // the carousel data, and sixth is the click handler.
        if(this.kind != 0) {
            Composer composer = ComposerUtils.asComposer(first, second);
            ImageSource imageSource = (ImageSource)this.primary;
            CardEventListener listener = (CardEventListener)this.secondary;
            Function1 onChange = (Function1)this.fifth;
            Modifier2 modifier = (Modifier2)this.third;
            long value = this.seventh;
            Function0 onClick = (Function0)this.sixth;
            // Flags go through spreadOddBits before being passed on, and dimension and seventh are
            // forwarded unchanged.
            EditorPostUltraCarouselKt.A07(composer, modifier, ((CarouselData)this.fourth), imageSource, listener, onClick, onChange, DimensionUtils.spreadOddBits(this.flags), dimension, value);
        }
        else {
            // Kind 0 reads the same fields as a tab, an item list, callbacks and padding for
            // CarouselRenderer.
            Composer composer = ComposerUtils.asComposer(first, second);
            ViewTab tab = (ViewTab)this.primary;
            ItemList2 items = (ItemList2)this.secondary;
            Function1 onChange = (Function1)this.third;
            Modifier2 modifier = (Modifier2)this.fourth;
            Function0 onClick = (Function0)this.fifth;
            CardPadding padding = (CardPadding)this.sixth;
            long value = this.seventh;
            CarouselRenderer.renderCarousel(padding, composer, modifier, tab, onClick, onChange, items, DimensionUtils.spreadOddBits(this.flags), dimension, value);
        }

        return Unit.INSTANCE;
    }
}
