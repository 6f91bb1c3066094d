/*
 * Builds a GroupNode from a SourceGroup by copying its name, rotation, pivot, scale and
 * translation fields one by one.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class NodeCopyKt {
    public static final GroupNode copyNode(SourceGroup sourceGroup) {
        String str = sourceGroup.name;
        float f = sourceGroup.rotation;
        float f2 = sourceGroup.pivotX;
        float f3 = sourceGroup.pivotY;
        float f4 = sourceGroup.scaleX;
        float f5 = sourceGroup.scaleY;
        float f6 = sourceGroup.translateX;
        float f7 = sourceGroup.translateY;
        List list = sourceGroup.clipPathData;
        List list2 = sourceGroup.children;
        GroupNode groupNode = new GroupNode(0);
        groupNode.name = str;
        groupNode.rotation = f;
        groupNode.pivotX = f2;
        groupNode.pivotY = f3;
        groupNode.scaleX = f4;
        groupNode.scaleY = f5;
        groupNode.translateX = f6;
        groupNode.translateY = f7;
        // Both lists are assigned by reference, so the new node shares its clip path data and
        // children with the source, and a change to either list shows in both.
        groupNode.clipPathData = list;
        groupNode.children = list2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return groupNode;
    }
}
