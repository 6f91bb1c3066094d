/*
 * Rebuilds a group builder's children from a group node tree. Each child path or group node gets a
 * fresh builder with all its attributes copied. Nested groups are rebuilt recursively, and each
 * builder is written into the parent at the child's index. Each new builder takes the parent's
 * change callback, and invalidate runs after each step, so listeners see every update.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class TreeSyncKt {
    public static final void syncChildren(GroupBuilder groupBuilder, GroupNode groupNode) {
        int size = groupNode.children.size();
        // The size is read once, so the loop covers the children present at entry.
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) groupNode.children.get(i);
            NodeBuilder nodeBuilder;
            if (vectorNode instanceof PathNode) {
                PathBuilder pathBuilder2 = new PathBuilder();
                nodeBuilder = pathBuilder2;
                PathNode pathNode = (PathNode) vectorNode;
                pathBuilder2.pathData = pathNode.pathData;
                // pathDataChanged, strokeChanged and trimChanged are set beside the fields they
                // cover: the stroke flag follows width, cap, join and miter, and the trim flag
                // follows start, end and offset.
                pathBuilder2.pathDataChanged = true;
                nodeBuilder.invalidate();
                int fillType = pathNode.fillType;
                // The fill type is written straight onto the builder's Path object rather than
                // into a field.
                pathBuilder2.path.setFillType(fillType);
                nodeBuilder.invalidate();
                nodeBuilder.invalidate();
                pathBuilder2.fill = pathNode.fill;
                nodeBuilder.invalidate();
                pathBuilder2.fillAlpha = pathNode.fillAlpha;
                nodeBuilder.invalidate();
                pathBuilder2.stroke = pathNode.stroke;
                nodeBuilder.invalidate();
                pathBuilder2.strokeAlpha = pathNode.strokeAlpha;
                nodeBuilder.invalidate();
                pathBuilder2.strokeWidth = pathNode.strokeWidth;
                pathBuilder2.strokeChanged = true;
                nodeBuilder.invalidate();
                pathBuilder2.strokeCap = pathNode.strokeCap;
                pathBuilder2.strokeChanged = true;
                nodeBuilder.invalidate();
                pathBuilder2.strokeJoin = pathNode.strokeJoin;
                pathBuilder2.strokeChanged = true;
                nodeBuilder.invalidate();
                pathBuilder2.strokeMiter = pathNode.strokeMiter;
                pathBuilder2.strokeChanged = true;
                nodeBuilder.invalidate();
                pathBuilder2.trimStart = pathNode.trimStart;
                pathBuilder2.trimChanged = true;
                nodeBuilder.invalidate();
                pathBuilder2.trimEnd = pathNode.trimEnd;
                pathBuilder2.trimChanged = true;
                nodeBuilder.invalidate();
                pathBuilder2.trimOffset = pathNode.trimOffset;
                pathBuilder2.trimChanged = true;
                nodeBuilder.invalidate();
            } else {
                if (!(vectorNode instanceof GroupNode)) {
                    // A node that is neither a path nor a group is skipped, and the parent's entry
                    // at index i is left untouched.
                    continue;
                }
                GroupBuilder groupBuilder2 = new GroupBuilder();
                nodeBuilder = groupBuilder2;
                GroupNode groupNode2 = (GroupNode) vectorNode;
                groupBuilder2.name = groupNode2.name;
                nodeBuilder.invalidate();
                groupBuilder2.rotation = groupNode2.rotation;
                // Every transform field, from rotation through the pivot, sets transformChanged;
                // clip path data sets clipPathChanged.
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.scaleX = groupNode2.scaleX;
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.scaleY = groupNode2.scaleY;
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.translateX = groupNode2.translateX;
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.translateY = groupNode2.translateY;
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.pivotX = groupNode2.pivotX;
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.pivotY = groupNode2.pivotY;
                groupBuilder2.transformChanged = true;
                nodeBuilder.invalidate();
                groupBuilder2.clipPathData = groupNode2.clipPathData;
                groupBuilder2.clipPathChanged = true;
                nodeBuilder.invalidate();
                // The child group's own children are synced before the child is attached to this
                // parent.
                syncChildren(groupBuilder2, groupNode2);
            }
            List list = groupBuilder.nodes;
            // An existing entry at index i is replaced; past the end the builder is appended, so a
            // first sync into an empty list fills it in order.
            if (i < list.size()) {
                list.set(i, nodeBuilder);
            } else {
                list.add(nodeBuilder);
            }
            GroupBuilder.addChild(groupBuilder, nodeBuilder);
            Function1 function1 = groupBuilder.childOnChanged;
            // A nested group receives the callback as onChangedGroup and any other builder as
            // onChanged, so both kinds carry this parent's childOnChanged.
            if (nodeBuilder instanceof GroupBuilder) {
                ((GroupBuilder) nodeBuilder).onChangedGroup = function1;
            } else {
                nodeBuilder.onChanged = function1;
            }
            // The parent is invalidated once for each attached child, after its callback is wired.
            groupBuilder.invalidate();
        }
    }
}
