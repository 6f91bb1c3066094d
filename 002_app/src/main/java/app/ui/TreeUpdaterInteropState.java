/*
 * Value holder bundling a base tree, a node reader, an argument map, a list of extra snapshots and
 * a one-argument function. Equality, hash and text are defined over all five fields.
 */
package app.ui;

import com.facebook.pando.TreeJNI;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TreeUpdaterInteropState {
    public final TreeJNI baseTree;
    public final PandoNodeReader baseNode;
    public final Map args;
    public final List additionalSnapshots;
    public final Function1 canonicalNameForWrite;

    public TreeUpdaterInteropState(PandoNodeReader baseNode, TreeJNI baseTree, List additionalSnapshots, Map args, Function1 canonicalNameForWrite) {
        this.baseTree = baseTree;
        this.baseNode = baseNode;
        this.args = args;
        this.additionalSnapshots = additionalSnapshots;
        this.canonicalNameForWrite = canonicalNameForWrite;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TreeUpdaterInteropState) {
                TreeUpdaterInteropState other = (TreeUpdaterInteropState) obj;
                // baseTree and baseNode are compared null-tolerantly. args, additionalSnapshots
                // and the function have equals called on them directly, so they must not be null.
                // The function counts as equal only if its own equals says so.
                if (Checks.areEqual(this.baseTree, other.baseTree) && Checks.areEqual(this.baseNode, other.baseNode) && this.args.equals(other.args) && this.additionalSnapshots.equals(other.additionalSnapshots) && this.canonicalNameForWrite.equals(other.canonicalNameForWrite)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash covers the same five fields that equals compares, folding them in one after
        // another, so equal instances hash alike.
        int hash = (HashUtils.hashOf(this.baseTree) * 31 + HashUtils.hashOfValue(this.baseNode)) * 31;
        int withArgs = CommonUtils.hashCombineCollection(this.args, hash);
        int withSnapshots = CommonUtils.hashCombineCollection(this.additionalSnapshots, withArgs);
        return CommonUtils.hashCombine(this.canonicalNameForWrite, withSnapshots);
    }

    public final String toString() {
        // The text lists all five fields in declaration order of the constructor's logical
        // grouping, ending with canonicalNameForWrite.
        return HashUtils.finishString(this.canonicalNameForWrite, ", canonicalNameForWrite=", CommonUtils.newStringBuilder(this.baseTree, "TreeUpdaterInteropState(baseTree=").append(", baseNode=").append(this.baseNode).append(", args=").append(this.args).append(", additionalSnapshots=").append(this.additionalSnapshots));
    }
}
