/*
 * Media item that carries no content: every content getter returns null, and it reports itself
 * read-only and shareable but neither pinned nor hidden. Only two values come from state. The
 * position is whatever a caller assigns to the public field. The id is read as a string field
 * through the reader of the public config.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import java.util.List;

public final class EmptyMediaItem implements MediaItem {


    @Override
    public List getItems() {
        return null;
    }

    @Override
    public MediaSummary getSummary() {
        return null;
    }

    @Override
    public Boolean getEnabledFlag() {
        return null;
    }

    @Override
    public Placement2 getSource() {
        return null;
    }

    @Override
    public List getTags() {
        return null;
    }

    @Override
    public String getCaption() {
        return null;
    }

    @Override
    public MediaType getMediaType() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }



    @Override
    public String getLabel(UserSession userSession) {
        return null;
    }


    @Override
    public List getOptions() {
        return null;
    }

    public Integer position;

    public EmptyMediaItem() {
    }

    @Override
    public boolean isPinned() {
        return false;
    }
    public MediaConfig config;

    @Override
    public Integer getPosition() {
        return this.position;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return false;
    }


    /**
     * Requires config, and its reader, to be set before this is called, since the id is read
     * through config.reader with no null check.
     */
    @Override
    public String getId() {
        return this.config.reader.getStringField(107789115);
    }






    @Override
    public boolean isShareable() {
        return true;
    }
}
