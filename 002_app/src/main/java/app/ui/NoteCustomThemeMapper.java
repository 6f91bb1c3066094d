/*
 * Builds a note custom theme from a source's tree node by reading fields identified by fixed
 * integer keys. Two enum fields are mapped through their types' name tables. Unknown names fall
 * back to a default constant, and absent values give null. An optional attribution child is read
 * through a per-class cache on the tree and turned into attribution info holding its count. Six
 * strings, a long list and an integer are passed through unchanged.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteCustomTheme;
import com.dalnera.direct.inbox.notes.models.domain.notecustomtheme.NoteThemeAttributionInfo;

import redex.$StoreFenceHelper;

public abstract class NoteCustomThemeMapper {
    public static final NoteCustomTheme map(TuningNodeTwo source) {
        TreeNode4 tree = source.node;
        // Example: an enum whose name is missing from VALUE_MAP becomes FALLBACK, while a field
        // with no value leaves themeType null.
        Enum themeTypeValue = tree.getEnumObject(NoteAudienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1287259331);
        NoteThemeAttributionInfo info = null;
        NoteThemeType themeType;
        if (themeTypeValue != null) {
            String name = themeTypeValue.toString();
            themeType = (NoteThemeType) NoteThemeType.VALUE_MAP.get(name);
            if (themeType == null) {
                themeType = NoteThemeType.FALLBACK;
            }
        } else {
            themeType = null;
        }
        ImmutableList list = tree.getLongList(-274262521);
        String firstString = tree.getStringObject(-1604143506);
        String secondString = tree.getStringObject(717313528);
        String thirdString = tree.getStringObject(2062898439);
        Enum kindValue = tree.getEnumObject(NoteThemeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -492120639);
        NoteThemeKindValue kind;
        if (kindValue != null) {
            String name = kindValue.toString();
            kind = (NoteThemeKindValue) NoteThemeKindValue.VALUE_MAP.get(name);
            if (kind == null) {
                kind = NoteThemeKindValue.UNRECOGNIZED;
            }
        } else {
            kind = null;
        }
        Class nodeClass = source.getClass();
        // The attribution model is cached on the tree under this key and the source's class; a
        // miss builds it from the child node and stores the result, null included.
        Object cached = tree.getObjectOfType(-746095855, nodeClass);
        PageGraphQLModel model = null;
        if (cached != null) {
            // The sentinel marks a field that was looked up before and found missing
            if (cached == NullSentinel.INSTANCE) {
                cached = null;
            }
        } else {
            TreeNode4 child = tree.getNodeObject(-746095855);
            if (child != null) {
                model = new PageGraphQLModel(null, child);
            }
            cached = model;
            tree.storeValue(nodeClass, model, -746095855);
        }
        ModelBase4 attribution = (ModelBase4) cached;
        if (attribution != null) {
            Integer count = attribution.node.getIntegerObject(1303143305);
            info = new NoteThemeAttributionInfo();
            info.count = count;
            // The volatile write follows the count assignment, which orders that write before
            // later reads of the same volatile field under the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        Integer integerValue = tree.getIntegerObject(-1888731931);
        String fourthString = tree.getStringObject(-736077352);
        String fifthString = tree.getStringObject(-259686756);
        String sixthString = tree.getStringObject(-1569721427);
        return new NoteCustomTheme(themeType, null, kind, info, integerValue, firstString, secondString, thirdString, fourthString, fifthString, sixthString, list);
    }
}
