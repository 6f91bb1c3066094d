/*
 * Singleton that returns the timelineTool field of a CreativeToolAction, passing the owner class,
 * property name and a getter signature naming its type to the superclass.
 */
package app.ui;

import X._2sk;

public final class TimelineToolAccessor extends _2sk {
    public static final TimelineToolAccessor INSTANCE = new TimelineToolAccessor();

    public TimelineToolAccessor() {
        super(CreativeToolAction.class, "timelineTool", "getTimelineTool()Lcom/dalnera/creation/project/v1/creative_tools/CreativeToolTimelineTool;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CreativeToolAction) obj).timelineTool;
    }
}
