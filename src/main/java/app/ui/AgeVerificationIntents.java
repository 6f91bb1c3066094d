/*
 * Holds one shared Intent that targets the Play Store's age-verification bind action.
 */
package app.ui;

import android.content.Intent;

public abstract class AgeVerificationIntents {
    public static final Intent ageVerificationIntent = new Intent("com.google.android.finsky.ageverification.BIND")
            .setPackage("com.android.vending");
}
