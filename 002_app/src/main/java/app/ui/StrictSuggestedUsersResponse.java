/*
 * Models a suggested-users block whose titles, flags and child action are read straight from the
 * hybrid tree by hash code, together with a users list that can be cached. populateFrom calls
 * copyUsersFrom, which populates each user against the parser context and stores the result, so
 * getUsers returns that result afterward. Lookup by field id and the field map both come from
 * FieldHelpers, and the tree updater is seeded from the same map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StrictSuggestedUsersResponse extends HybridModelBaseAlt implements StrictSuggestedUsersResponseIntf {
    /**
     * Null until copyUsersFrom has run, and still null afterward when the tree holds no users
     * list.
     */
    public List users;

    public StrictSuggestedUsersResponse(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Reads the users through getUsers, so a second call works on the list already populated
     * rather than on the tree.
     */
    public final void copyUsersFrom(ParserContext parserContext) {
        ParamChecks.requireNonNull(parserContext);
        List usersList = this.getUsers();
        // Starts as null so that an absent users list is cached as null rather than as an empty
        // list.
        ArrayList populatedUsers = null;
        if (usersList != null) {
            populatedUsers = ListFactory5.newArrayList(usersList);
            Iterator usersIterator = usersList.iterator();
            while (usersIterator.hasNext()) {
                // Each call must advance the iterator, or the loop would not end.
                SnapshotValueHelper.attachAndCollect(parserContext, populatedUsers, usersIterator);
            }
        }
        this.users = populatedUsers;
    }

    @Override
    public Boolean getOptionalIsPrivate() {
        return this.getOptionalBooleanValueByHashCode(-1667341967);
    }

    @Override
    public String getStringName() {
        return this.getStringValueByHashCode(-1374242613);
    }

    @Override
    public Boolean getOptionalIsBusiness() {
        return this.getOptionalBooleanValueByHashCode(27503928);
    }

    @Override
    public Object getFieldByHash(int id) {
        return FieldHelpers.getFieldByHash(this, id);
    }

    @Override
    public Boolean getOptionalHasNext() {
        return this.getOptionalBooleanValueByHashCode(-1621463034);
    }

    @Override
    public List getUsers() {
        if (this.users != null) {
            return this.users;
        }
        // Only when no populated list is cached are users read from the tree as SuggestedUserItem
        // entries.
        return this.getOptionalTreeListByHashCode(-1237460524, SuggestedUserItem.class);
    }

    @Override
    public String getStringTitle() {
        return this.getStringValueByHashCode(-1081138730);
    }

    @Override
    public Boolean getOptionalIsEnabled() {
        return this.getOptionalBooleanValueByHashCode(1024940639);
    }

    @Override
    public ChildAction getChildAction() {
        // This is a typed read keyed by ValueKey.create(273), and the result is cast to
        // ChildAction.
        return (ChildAction) this.getTypedValue(648884134, ValueKey.create(273));
    }

    @Override
    public String getStringSubtitle() {
        return this.getStringValueByHashCode(1309007799);
    }

    @Override
    public Boolean getOptionalIsSelected() {
        return this.getOptionalBooleanValueByHashCode(1261628422);
    }

    @Override
    public void populateFrom(ParserContext parserContext) {
        this.copyUsersFrom(parserContext);
    }

    @Override
    public Map toFieldMap(MediaContext mediaContext) {
        return FieldHelpers.toFieldMap(mediaContext, this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(MediaContext mediaContext) {
        ParamChecks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The context is null-checked, and then the same FieldHelpers map that toFieldMap returns
        // is used.
        return MapFactory.newTreeUpdater(this, FieldHelpers.toFieldMap(mediaContext, this));
    }

    @Override
    public String getTypeName() {
        return "XDTStrictSuggestedUsersResponse";
    }
}
