/*
 * Stateless SegmentSource value printed as DraftFileDuplication; every instance equals every other
 * through the type check and shares one hash code, so INSTANCE can stand for any of them.
 */
package app.ui;

public final class DraftFileDuplicationAction extends SegmentSource {
    public static final DraftFileDuplicationAction INSTANCE = new DraftFileDuplicationAction(0);

    public DraftFileDuplicationAction() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DraftFileDuplicationAction;
    }

    @Override
    public final int hashCode() {
        return -1642843232;
    }

    @Override
    public final String toString() {
        return "DraftFileDuplication";
    }

    public DraftFileDuplicationAction(int i) {
    }
}
