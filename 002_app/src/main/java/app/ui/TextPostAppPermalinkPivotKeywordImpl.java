/*
 * Native-backed model for a permalink pivot keyword with text, order and id fields read by field
 * hash. Hash lookup, map export and tree updates are handled by PivotKeywordHelper, which has to
 * use the same hash codes as these getters.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextPostAppPermalinkPivotKeywordImpl extends HybridMapModelBase implements PivotKeyword {
    public TextPostAppPermalinkPivotKeywordImpl(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Unknown hashes are handled by PivotKeywordHelper, not here.
        return PivotKeywordHelper.getField(this, i);
    }

    @Override
    public final String getKeywordText() {
        return getStringValueByHashCode(-814408215);
    }

    @Override
    public final Integer getKeywordOrder() {
        // Returns a boxed Integer, so callers must check it for null before unboxing it into an
        // int.
        return getOptionalIntValueByHashCode(1574129114);
    }

    @Override
    public final String getKeywordId() {
        return getStringValueByHashCode(1078025413);
    }

    @Override
    public final Map getFieldValues() {
        return PivotKeywordHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Built from the same helper map that getFieldValues returns.
        return new TreeUpdaterJNI(PivotKeywordHelper.toMap(this), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppPermalinkPivotKeyword";
    }
}
