/*
 * Holds a player, two strings and an int; invoke calls AdRenderer.render with the composer,
 * player, id, name, the int after BitSpreader.spreadOddBits, and a fixed false.
 */
package app.ui;

import kotlin.Unit;

// Composable lambda forwarding its captured values to AdRenderer.render.
public final class ThemedWriteAction extends LambdaBase implements SuspendFunction2 {
    public final String arg1;
    public final VideoPlayerController arg2;
    public final String arg3;
    public final int arg4;

    public ThemedWriteAction(VideoPlayerController player, String id, String name, int bits) {
        super(2);
        // The constructor takes the player first, but the fields put id in arg1 and the player in
        // arg2.
        this.arg1 = id;
        this.arg2 = player;
        this.arg3 = name;
        this.arg4 = bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = CollectionUtils4.asComposer(p1, p2);
        AdRenderer.render(composer, this.arg2, this.arg1, this.arg3, BitSpreader.spreadOddBits(this.arg4), false);
        return Unit.INSTANCE;
    }
}
