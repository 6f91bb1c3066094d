/*
 * Maps a media state to its LoadState: the loading singleton to SHIMMER, any CardModel to LOADED,
 * the fallback singleton to FALLBACK, and anything else throws.
 */
package app.ui;

public abstract class LoadStateMapper2 {
    public static final LoadState toLoadState(MediaSource12 state) {
        if (state.equals(LoadingState19.INSTANCE)) {
            return LoadState.SHIMMER;
        }
        if (state instanceof CardModel) {
            return LoadState.LOADED;
        }
        if (!state.equals(FallbackState.INSTANCE)) {
            throw ComposerUtils.unsupportedValue();
        }
        return LoadState.FALLBACK;
    }
}
