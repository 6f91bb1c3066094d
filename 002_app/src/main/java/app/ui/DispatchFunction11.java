/*
 * A one-argument function whose branch number, fixed at construction, selects one conversion that
 * invoke applies to each input. Most branches treat the input as a tree, take a sub-tree by a
 * fixed integer key, and pass it through a parser and converter pair. Branches 5, 9 and 10 share
 * parseLongField, branches 7 and 11 do the same work, and branch 12 shows a toast and returns
 * Unit. Any number outside 0 to 12, negatives included, falls to the default conversion.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction11 extends LambdaBase implements Function1 {
    /**
     * Set once in the constructor and read on every invoke call to pick the case.
     */
    public final int branch;

    public static Long parseLongField(Object raw) {
        // The cast comes before the null check, so a non-TreeNode4 input fails at the cast and a
        // null one at requireNonNull.
        TreeNode4 node = (TreeNode4) raw;
        Preconditions.requireNonNull(node);
        return ModelMapper3.convert(ModelResolver.parse(node.getFieldTree(1031165724)));
    }

    public DispatchFunction11(int i) {
        // Passes 1 to LambdaBase, which matches the single parameter of Function1.invoke.
        super(1);
        this.branch = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object value;
        switch (branch) {
            case 0: {
                String str = (String) obj;
                // A string that maps to no known value gives the unset-or-unrecognized enum
                // constant instead.
                value = LayoutInflaterUtils.valueOfOrDefault(str, MusicTrackDataSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                break;
            }
            case 1: {
                value = SettingConverter.convert(SettingParser.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(1918153423)));
                break;
            }
            case 2: {
                value = ScopeFilter.convert(ScopeResolver.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(-1513551049)));
                break;
            }
            case 3: {
                value = OptionConverter.convert(OptionParser.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(2037446418)));
                break;
            }
            case 4: {
                ConfigReader cfgReader = (ConfigReader) obj;
                Preconditions.requireNonNull(cfgReader);
                // Casts the reader to the config context type and reads one value by a fixed id.
                value = ((MobileConfigUnsafeContext) cfgReader).BFj(37169080771347211L);
                break;
            }
            case 5: {
                value = parseLongField(obj);
                break;
            }
            case 6: {
                // Keys missing from the lookup map fall back to UNRECOGNIZED.
                Object found = CommentHolderIntf.VALUES.get(obj);
                if (found == null) {
                    found = CommentHolderIntf.UNRECOGNIZED;
                }
                value = found;
                break;
            }
            case 7: {
                value = ExtensionTypeChecks.toValue(ItemTypeMapper.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(-526951674)));
                break;
            }
            case 8: {
                value = ValueConverter.convert(ValueParser.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(-107778285)));
                break;
            }
            case 9: {
                value = parseLongField(obj);
                break;
            }
            case 10: {
                value = parseLongField(obj);
                break;
            }
            case 11: {
                value = ExtensionTypeChecks.toValue(ItemTypeMapper.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(-526951674)));
                break;
            }
            case 12: {
                Context ctx = (Context) obj;
                Preconditions.checkIndex(ctx, 0);
                // Shows the message with duration argument 1 and returns Unit, so the caller gets
                // no data from this branch.
                DebugToastBuilder.INSTANCE.makeText(ctx, "In order to use Image Live Editing, you must allow Instagram to 'Display over other apps' and restart the app", 1, false).show();
                value = Unit.INSTANCE;
                break;
            }
            default: {
                value = ItasLongParamReader.convert(StoryDataAdapter.parse(LayoutInflaterUtils.asTree(obj).getFieldTree(349655238)));
                break;
            }
        }
        return value;
    }
}
