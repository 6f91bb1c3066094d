/*
 * Maps a sticker-mode key to the matching singleton mode; any key not listed, including one with
 * different casing, yields DefaultMode.instance.
 */
package app.ui;

public abstract class StickerModeMapper {

    public static final StickerModeMapper fromKey(String str) {
        // Keys must match exactly, e.g. "card_only" gives CardOnlyMode and "Card_Only" gives
        // DefaultMode; a null key throws NullPointerException from the switch.
        switch (str) {
            case "tape_first":
                return TapeFirstMode.instance;
            case "parallel_card_first":
                return ParallelCardFirstMode.instance;
            case "card_only":
                return CardOnlyMode.instance;
            case "round_first":
                return RoundFirstMode.instance;
            case "round_only":
                return RoundOnlyMode.instance;
            case "parallel_round_first":
                return ParallelRoundFirstMode.instance;
            case "control_all_stickers":
                return ControlAllStickersMode.instance;
            case "card_first":
                return CardFirstMode.instance;
            case "tape_only":
                return TapeOnlyMode.instance;
            case "parallel_control_all_stickers":
                return ParallelControlAllStickersMode.instance;
            case "parallel_tape_first":
                return ParallelTapeFirstMode.instance;
            default:
                return DefaultMode.instance;
        }
    }
}
