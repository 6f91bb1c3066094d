/*
 * ChatInteractive subtype exposing primary, bottom sheet and secondary CTA values, the last as a
 * raw list.
 */
package app.ui;

import com.dalnera.api.schemas.ProductBottomSheetCTA;

import java.util.List;

public interface CtaHolder extends ChatInteractive {
    BottomSheetBase2 getPrimaryCta();

    ProductBottomSheetCTA getBottomSheetCta();

    List getSecondaryCtas();
}
