package app.ui;

/**
 * CropState mutation carrying a boxed aspect-ratio type code where 1 reads as FIRST_MEDIA, 2 as
 * TALLEST_MEDIA and any other value, such as 7, as UNSET; hashCode and toString both map the code
 * to that label.
 */
public final class CarouselAspectRatioMutation implements CropState {
    public Integer type;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CarouselAspectRatioMutation && this.type == ((CarouselAspectRatioMutation) other).type;
    }

    @Override
    public final int hashCode() {
        // Unboxes directly, so a null type throws here, while toString prints "null" for it
        // instead.
        int intValue = this.type.intValue();
        return UiHelpers.mixStringHash(intValue != 1 ? intValue != 2 ? "UNSET" : "TALLEST_MEDIA" : "FIRST_MEDIA", intValue);
    }

    @Override
    public final String toString() {
        Number number = this.type;
        String str;
        if (number != null) {
            int intValue = number.intValue();
            str = intValue != 1 ? intValue != 2 ? "UNSET" : "TALLEST_MEDIA" : "FIRST_MEDIA";
        } else {
            str = "null";
        }
        return UiHelpers2.joinWithParen("CarouselMixedAspectRatioMutation(type=", str);
    }
}
