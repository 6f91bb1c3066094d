/*
 * Media item whose only content is its id; the other content getters return null, and it is
 * neither read-only, shareable, pinned nor hidden. getId builds an ItasConfigModel from one node
 * of the config, reads a single string field from it and turns null into an empty string. The
 * position is whatever a caller assigns to the public field.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

import java.util.List;

public final class ItasMediaItem implements MediaItem {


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

    public ItasMediaItem() {
    }

    @Override
    public boolean isPinned() {
        return false;
    }
    public ItasConfig config;

    @Override
    public Integer getPosition() {
        return this.position;
    }

    @Override
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }


    @Override
    public String getId() {
        ItasConfigModel itasConfigModel;
        // The mobile config flag picks how the node data is obtained: through GraphQLModelHelpers
        // when on, through config.getNodeData when off. Both branches use the same key and string,
        // and both build the component context the same way.
        if (CollectionUtils4.isMobileConfigEnabled(MobileConfigProvider.getInstance(), 2324161959559198161L)) {
            GraphQLData modelData = GraphQLModelHelpers.createModelData(this.config, "itas-android", 431943856);
            itasConfigModel = new ItasConfigModel(CollectionUtils4.createComponentContext(modelData, "itas-android", 431943856), modelData);
        } else {
            GraphQLData anInterface = this.config.getNodeData(431943856, "itas-android");
            itasConfigModel = new ItasConfigModel(CollectionUtils4.createComponentContext(anInterface, "itas-android", 431943856), anInterface);
        }
        // The field is read as a nullable object, so a missing value arrives here as null rather
        // than as an exception.
        String stringField = itasConfigModel.reader.getStringObject(3579);
        // Callers always get a string: a missing field becomes "" instead of null.
        return stringField == null ? "" : stringField;
    }






    @Override
    public boolean isShareable() {
        return false;
    }
}
