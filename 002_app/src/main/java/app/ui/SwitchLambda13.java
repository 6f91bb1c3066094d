/*
 * Maps one input to one output, choosing the conversion by caseId. Several ids read a field from a
 * TreeNode4 node by numeric key and then parse or validate it. Others convert a string to an enum.
 * Ids 4/6, 10/18 and 12/20 set a string and a fallback enum, then share the createResult call
 * after the switch. Every id without its own case parses the string through
 * LegacyPickerModelFactory2.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class SwitchLambda13 extends LambdaBase implements Function1 {
    /**
     * Fixed at construction and chooses the branch. Some ids share a branch, such as 3 and 7, or
     * 24 and 25.
     */
    public final int caseId;

    @NeverInline
    public SwitchLambda13(int i) {
        super(1);
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        // Fallback enum passed with the string to createResult. Only the case pairs that break out
        // of the switch set it.
        Enum fallback;
        switch (this.caseId) {
            case 0: {
                MessageWrapper2 messageWrapper2 = (MessageWrapper2) obj;
                Preconditions.requireNonNull(messageWrapper2);
                // Takes the wrapper's payload and checks it against a numeric config key.
                return CommonUtils.isMobileConfigEnabled(messageWrapper2.payload, 36326425373464180L);
            }
            case 1: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                return TimeUtils.getDurationMillis(EnumReader.read(treeNode4.withFieldAt(-44437728)));
            }
            case 2: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                return StatusMapper.map(StatusReader.read(treeNode4.withFieldAt(957068568)));
            }
            case 3:
            case 7:
                // Ids 3 and 7 both parse the string as ReelInfo, and a null string is passed
                // through unchecked.
                return ReelInfo.fromString((String) obj);
            case 4:
            case 6:
                str = (String) obj;
                fallback = DefaultEnumHolder.defaultValue;
                break;
            case 5:
                // Ids 5, 8, 16 and 17 each check the input for null and return its toString.
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 8:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 9: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                return DurationFormatter2.format(DurationParser.parse(treeNode4.withFieldAt(1682915761)));
            }
            case 10:
            case 18:
                str = (String) obj;
                fallback = ProtoEnumA.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 12:
            case 20:
                str = (String) obj;
                fallback = ProtoEnumB.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
            case 16:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 17:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 24: {
                TreeNode4 treeNode4 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode4);
                // Ids 24 and 25 read the same field and validate it the same way, as ids 1 and 26
                // also share their read.
                return ProtoIntWrapper.validate(ProtoIntReader.read(treeNode4.withFieldAt(-623482912)));
            }
            case 25: {
                TreeNode4 treeNode42 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode42);
                return ProtoIntWrapper.validate(ProtoIntReader.read(treeNode42.withFieldAt(-623482912)));
            }
            case 26: {
                TreeNode4 treeNode43 = (TreeNode4) obj;
                Preconditions.requireNonNull(treeNode43);
                return TimeUtils.getDurationMillis(EnumReader.read(treeNode43.withFieldAt(-44437728)));
            }
            default:
                // Ids such as 11, 13 to 15, 19, 21 to 23 and any above 26 all take this branch.
                return LegacyPickerModelFactory2.fromString((String) obj);
        }
        // Shared tail for the enum case pairs: the string is converted with its own fallback enum.
        return LayoutInflaterUtils.createResult(str, fallback);
    }
}
