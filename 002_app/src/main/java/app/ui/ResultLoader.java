/*
 * Resolves a draft into a result by passing it through a MediaShareMapper built from the session
 * and the item list.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ResultLoader implements Resolver2 {
    public UserSession session;
    public List items;

    @Override
    public Object resolve(SchematizedClipsDraft draft, SuspendCallback continuation) {
        UserSession session = this.session;
        MediaShareMapper mapper = new MediaShareMapper(session);
        List list = this.items;
        mapper.hashtagListAdapter = new ItemsSupplier(list);
        SchematizedClipsDraft model = mapper.buildModel(draft);
        return new ResultWrapper2(model);
    }
}
