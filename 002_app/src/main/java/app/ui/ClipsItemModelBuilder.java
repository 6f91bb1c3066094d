/*
 * Holds the fields of a clips item as callers set them and turns the first entry of the clips list
 * into a ClipsItem. The title and subtitle start as empty strings and visibility starts as
 * DEFAULT.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsItemDictIntf;

import java.util.List;

public final class ClipsItemModelBuilder {
    public ClipsAudio audio;
    public MusicInfo musicInfo;
    public Thumbnail thumbnail;
    public String id;
    public String titleInternal;
    public String subtitleInternal;
    public List clips;
    public String title = "";
    public String subtitle = "";
    public Visibility visibility;

    /**
     * Needs clips to be set. When it is null, the missing "clips" field is reported and an
     * exception is thrown. Otherwise the first list element is cast to ClipsItemDictIntf and
     * converted.
     */
    public final ClipsItem buildFirstClip() {
        List list = this.clips;
        if (list != null) {
            list.size();
            List list2 = this.clips;
            if (list2 != null) {
                return ClipsItemConverter.toClipsItem((ClipsItemDictIntf) ViewUtils.getFirstItem(list2));
            }
            Preconditions.requireField("clips");
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions.requireField("clips");
        throw ExceptionFactory.createAndThrow();
    }

    public ClipsItemModelBuilder() {
        LayoutInflaterUtils.markInitialized();
        this.visibility = Visibility.DEFAULT;
    }
}
