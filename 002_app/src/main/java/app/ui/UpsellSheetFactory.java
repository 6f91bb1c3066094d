/*
 * Builds an UpsellSheet whose arguments bundle carries a destination, an upsell variant and an
 * entrypoint, with the remaining user and audience keys set to null.
 */
package app.ui;

import android.os.Bundle;

public final class UpsellSheetFactory {
    public static final UpsellSheetFactory INSTANCE;
    
    public UpsellSheetFactory() {
    }
    
    public UpsellSheetFactory(int i) {
    }
    
    public final UpsellSheet createUpsellSheet(ShareSurface2 entrypoint, ShareTarget8 target, Integer destinationType) {
        Bundle args = ObjectHelpers.newBundle();
        
        String destination = null;
        // Any nonzero destination type maps to THREADS and zero maps to FACEBOOK; a null Integer
        // throws NullPointerException when it is unboxed.
        if (destinationType.intValue() != 0) {
            destination = "THREADS";
        } else {
            destination = "FACEBOOK";
        }
        args.putString("destination_arg", destination);
        
        // These keys are written explicitly as null, so the bundle contains them even though they
        // hold no value.
        args.putString("username_arg", null);
        args.putString("audience_name_arg", null);
        args.putString("fb_reels_audience_type_arg", null);
        args.putString("threads_reels_audience_type_arg", null);
        
        String targetString = null;
        // The variant and the entrypoint are stored as their toString text, or as null when they
        // are absent.
        if (target != null) {
            targetString = target.toString();
        }
        args.putString("upsell_variant_arg", targetString);
        
        String entrypointString = null;
        if (entrypoint != null) {
            entrypointString = entrypoint.toString();
        }
        args.putString("upsell_entrypoint_arg", entrypointString);
        
        UpsellSheet upsellSheet = new UpsellSheet(0);
        upsellSheet.setArguments(args);
        return upsellSheet;
    }
    
    static {
        UpsellSheetFactory instance = new UpsellSheetFactory(0);
        INSTANCE = instance;
    }
}
