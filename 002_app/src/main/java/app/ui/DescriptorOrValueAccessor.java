/*
 * Resolves an integer index to one of three kinds of property: a value read at call time, a string
 * constant or a message descriptor. Three static switches keyed by the same index build the
 * superclass arguments before the index is stored: propertyName, propertySignature and jClass. get
 * then switches on the stored index again. Indexes 0 to 2 are special in all four switches, and 3
 * and above return DESCRIPTOR-style constants. A new special index therefore has to be added to
 * every switch.
 */
package app.ui;

import X._4jF;

public final class DescriptorOrValueAccessor extends _4jF {

    /**
     * Kept after construction so get can choose between the value reads and the descriptor
     * constants.
     */
    public final int selector;

    public DescriptorOrValueAccessor(Object obj, int i) {
        // The three helpers are static because they run inside the super call, before selector is
        // assigned. For one index they must agree; for example, index 1 gives EmptyHolder,
        // "ANALYTICS_ENDPOINT" and a String-returning getter.
        super(obj, jClass(i), propertyName(i), propertySignature(i), 0);

        this.selector = i;
    }

    // Indexes 0 and 2 reference a "value" property, index 1 a string constant, all others "descriptor".
    public static String propertyName(int selector) {
        switch (selector) {
            case 0:
            case 2:
                return "value";

            case 1:
                return "ANALYTICS_ENDPOINT";

            default:
                return "descriptor";
        }
    }

    /**
     * Returns a JVM-style getter signature whose name matches propertyName for the same index.
     * Indexes 0 and 2 get getValue returning Object, index 1 gets a String getter, and the rest
     * get the MessageDescriptor getter.
     */
    public static String propertySignature(int selector) {
        switch (selector) {
            case 0:
            case 2:
                return "getValue()Ljava/lang/Object;";

            case 1:
                return "getANALYTICS_ENDPOINT()Ljava/lang/String;";

            default:
                return "getDescriptor()Lpbandk/MessageDescriptor;";
        }
    }

    /**
     * Owner class for the property. Example: index 0 yields StateHolder31, index 12
     * ToolUsageCompanion and index 50 CollageLayoutCompanion. Indexes 68 to 70 and every unlisted
     * index, negatives included, yield AudioTrackCompanion.
     */
    public static Class jClass(int selector) {
        switch (selector) {
            case 0:
                return StateHolder31.class;

            case 1:
                return EmptyHolder.class;

            case 2:
                return Animator4.class;

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return CreativeToolActionCompanion.class;

            case 12:
                return ToolUsageCompanion.class;

            case 13:
            case 14:
                return ToolSessionCompanion.class;

            case 15:
            case 16:
                return ToolInvocationCompanion.class;

            case 17:
            case 18:
                return UndoEntryCompanion.class;

            case 19:
                return CustomEasingCurveCompanion.class;

            case 20:
            case 21:
                return EasingPresetCompanion.class;

            case 22:
            case 23:
            case 24:
            case 25:
                return AnimationCurveCompanion.class;

            case 26:
            case 27:
            case 28:
            case 29:
                return MotionPathCompanion.class;

            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                return CarouselItemCompanion.class;

            case 35:
            case 36:
                return CarouselIndexCompanion.class;

            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                return CarouselPageCompanion.class;

            case 42:
            case 43:
            case 44:
            case 45:
                return CarouselCompositionCompanion.class;

            case 46:
            case 47:
            case 48:
                return CarouselFrameContentCompanion.class;

            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
                return CollageLayoutCompanion.class;

            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
                return CollageCellCompanion.class;

            case 68:
            case 69:
            case 70:
                return AudioTrackCompanion.class;

            default:
                return AudioTrackCompanion.class;
        }
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0:
                // Index 0 hands the superclass's receiver to CollectionUtils4.readValue, so the
                // result depends on that object at call time rather than on a constant.
                return CollectionUtils4.readValue(super.receiver);

            case 1:
                // Index 1 looks up a string by the fixed key 227 on each call.
                return ConstantStrings.getConstantString(227);

            case 2:
                // Index 2 casts the receiver to Animator4 and reads its lazyValue; a receiver of
                // any other type throws ClassCastException here.
                return ((Animator4) super.receiver).lazyValue.getValue();

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                return CreativeToolAction.DESCRIPTOR;

            case 12:
                return ToolUsage.DESCRIPTOR;

            case 13:
            case 14:
                return ToolSession.DESCRIPTOR;

            case 15:
            case 16:
                return ToolInvocation.DESCRIPTOR;

            case 17:
            case 18:
                return UndoEntry.DESCRIPTOR;

            case 19:
                return CustomEasingCurve.DESCRIPTOR;

            case 20:
            case 21:
                return EasingPreset.DESCRIPTOR;

            case 22:
            case 23:
            case 24:
            case 25:
                return AnimationCurve.DESCRIPTOR;

            case 26:
            case 27:
            case 28:
            case 29:
                return MotionPath.DESCRIPTOR;

            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                // CarouselItem and CarouselPage expose their descriptor through a lower-case
                // descriptor field.
                return CarouselItem.descriptor;

            case 35:
            case 36:
                return CarouselIndex.DESCRIPTOR;

            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                return CarouselPage.descriptor;

            case 42:
            case 43:
            case 44:
            case 45:
                return CarouselComposition.DESCRIPTOR;

            case 46:
            case 47:
            case 48:
                return CarouselFrameContent.DESCRIPTOR;

            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
                return CollageCell.DESCRIPTOR;

            case 68:
            case 69:
            case 70:
                return AudioTrack.DESCRIPTOR;

            default:
                // CollageLayout's 49 to 62 are not listed, so they land here, matching
                // CollageLayoutCompanion in jClass.
                return CollageLayout.DESCRIPTOR;
        }
    }
}
