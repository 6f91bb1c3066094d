/*
 * Resolves an integer index to one message descriptor. The constructor passes three things to the
 * superclass: the companion class chosen by selectProtoClass, the fixed "descriptor" property
 * name, and a JVM-style getter signature returning pbandk's MessageDescriptor. It then keeps the
 * index so get can return the matching DESCRIPTOR constant. Both switches cut the index space into
 * the same contiguous groups, so an index names the same message in both.
 */
package app.ui;

import X._4jF;

public final class DescriptorAccessorA extends _4jF {

    /**
     * Set once in the constructor and read by get on every call; any value outside the listed
     * cases, negatives included, takes the default branch.
     */
    public final int selector;

    public DescriptorAccessorA(Object obj, int i) {
        // selectProtoClass must be static and take the index as an argument because it runs inside
        // the super call, before this.selector has been assigned.
        super(obj, selectProtoClass(i), "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);

        // Assigned only after super returns, so only the static helper, not this field, can steer
        // the superclass arguments.
        this.selector = i;
    }

    // Companion class that owns the referenced "descriptor" property.
    public static Class selectProtoClass(int selector) {
        // Example: index 20 lands in the 17 to 25 group and yields VideoTrackCompanion; index 57
        // or above, or any negative index, yields ProjectTimelineCompanion.
        switch (selector) {
            case 0:
            case 1:
            case 2:
                return AudioTrackCompanion.class;

            case 3:
            case 4:
            case 5:
            case 6:
                return AudioClipCompanion.class;

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return VideoClipCompanion.class;

            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return VideoTrackCompanion.class;

            case 26:
            case 27:
                return ClipRangeCompanion.class;

            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return ClipTransformCompanion.class;

            case 33:
            case 34:
                return ClipSpeedCompanion.class;

            case 35:
            case 36:
            case 37:
                return ClipVolumeCompanion.class;

            case 38:
            case 39:
                return ClipCropCompanion.class;

            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
                return TextOverlayCompanion.class;

            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                return TextStyleCompanion.class;

            case 55:
            case 56:
                return TextAnimationCompanion.class;

            default:
                return ProjectTimelineCompanion.class;
        }
    }

    // Descriptor of the message whose companion was selected for this index.
    @Override
    public final Object get() {
        // Uses the same groups as selectProtoClass, so index 20 returns VideoTrack.DESCRIPTOR,
        // matching the VideoTrackCompanion handed to the superclass.
        switch (selector) {
            case 0:
            case 1:
            case 2:
                return AudioTrack.DESCRIPTOR;

            case 3:
            case 4:
            case 5:
            case 6:
                return AudioClip.DESCRIPTOR;

            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return VideoClip.DESCRIPTOR;

            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return VideoTrack.DESCRIPTOR;

            case 26:
            case 27:
                return ClipRange.DESCRIPTOR;

            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return ClipTransform.DESCRIPTOR;

            case 33:
            case 34:
                return ClipSpeed.DESCRIPTOR;

            case 35:
            case 36:
            case 37:
                return ClipVolume.DESCRIPTOR;

            case 38:
            case 39:
                return ClipCrop.DESCRIPTOR;

            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
                return TextOverlay.DESCRIPTOR;

            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
                return TextStyle.DESCRIPTOR;

            case 55:
            case 56:
                return TextAnimation.DESCRIPTOR;

            // Covers 57 and up plus negatives, mirroring the ProjectTimelineCompanion default
            // above.
            default:
                return ProjectTimeline.DESCRIPTOR;
        }
    }

}
