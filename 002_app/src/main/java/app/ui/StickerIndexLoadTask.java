/*
 * Loads the sticker index from settings only when the loader has none yet. It reads the serialized
 * string and parses it, and on success fills the loader with immutable copies of the pinned,
 * recent and popular lists. A missing string or a parse IOException skips that step. Whatever the
 * outcome, it then clears the loading flag, posts a LoadResult4 and drops the pending task
 * reference, in that order.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.io.IOException;

public final class StickerIndexLoadTask extends BaseTask {
    public final StickerIndexLoader loader;

    public StickerIndexLoadTask(StickerIndexLoader loader) {
        super(551546154, 3, false);
        this.loader = loader;
    }

    @Override
    public final void run() {
        StickerIndexLoader loader = this.loader;
        if (loader.index == null) {
            DirectSettings settings = loader.settings;
            String serialized = StringResolver2.resolveString(settings, settings.prefs, DirectSettings.INDEX_KEY, 1);
            if (serialized != null) {
                StickerIndex index;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    index = (StickerIndex) JsonParseUtil.parse(StickerIndexParser.PARSER, serialized);
                } catch (IOException e) {
                    index = null;
                }
                if (index != null) {
                    loader.populate(ImmutableList.copyOf(ListUtils4.toList(index.pinned)), ImmutableList.copyOf(ListUtils4.toList(index.recent)), ImmutableList.copyOf(ListUtils4.toList(index.popular)));
                }
            }
        }
        // These steps run even when an index already existed, so the result bus gets a post on
        // every run.
        loader.loading = false;
        loader.resultBus.post(new LoadResult4(0));
        loader.pendingTask = null;
    }
}
