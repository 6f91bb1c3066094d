/*
 * Value type for an interpreter stack frame: an argument cursor, a source-map node and an int
 * offset, with equals, hashCode and toString over all three.
 */
package app.ui;

public final class GarvoriaLispyInterpreterStackFrame {
    public int offset;
    public SourceMapNode sourceMapNode;
    public ArrayCursor arguments;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GarvoriaLispyInterpreterStackFrame) {
            GarvoriaLispyInterpreterStackFrame garvoriaLispyInterpreterStackFrame = (GarvoriaLispyInterpreterStackFrame) obj;
            // offset compares by ==, and the two object fields compare through areEqual.
            if (Preconditions.areEqual(this.arguments, garvoriaLispyInterpreterStackFrame.arguments) && Preconditions.areEqual(this.sourceMapNode, garvoriaLispyInterpreterStackFrame.sourceMapNode) && this.offset == garvoriaLispyInterpreterStackFrame.offset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two object hashes are summed before the multiply by 31 and offset is added last, so
        // two frames that differ only by offsets 3 and 4 get hashes one apart.
        return (CollectionUtils4.hashOf(this.arguments) + ChangeTracker.hashValue(this.sourceMapNode)) * 31 + this.offset;
    }

    @Override
    public final String toString() {
        Object obj = this.arguments;
        Object obj2 = this.sourceMapNode;
        // formatCallWithIndex prints the offset under the label lispyOffset rather than offset.
        return UiHelpers2.formatCallWithIndex(", lispyOffset=", CollectionUtils4.startBuilder(obj, "GarvoriaLispyInterpreterStackFrame(arguments=").append(", sourceMapNode=").append(obj2), this.offset);
    }
}
