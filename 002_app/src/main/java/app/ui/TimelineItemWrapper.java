/*
 * Wraps a non-null JSONObject and turns it into a narrower item on request. Each conversion reads
 * the type code from JsonBackedModel.getTypeCode: only 1364054867 yields a ReelsItemImpl and only
 * -88908786 a GridItemImpl, both over the same JSONObject; any other code gives null.
 */
package app.ui;

import org.json.JSONObject;

public final class TimelineItemWrapper
extends JsonBackedModel
implements ItemFactory2 {
    public TimelineItemWrapper(JSONObject jSONObject) {
        super(Preconditions.requireNonNull(jSONObject));
    }

    @Override
    public final MediaOwnerListInterface toReelsItem() {
        switch (JsonBackedModel.getTypeCode(this)) {
            case 1364054867: {
                JSONObject jSONObject = this.json;
                return new ReelsItemImpl(jSONObject);
            }
        }
        return null;
    }

    @Override
    public final GridItem toGridItem() {
        switch (JsonBackedModel.getTypeCode(this)) {
            case -88908786: {
                JSONObject jSONObject = this.json;
                return new GridItemImpl(jSONObject);
            }
        }
        return null;
    }
}
