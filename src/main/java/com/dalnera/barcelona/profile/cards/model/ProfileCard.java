/*
 * Every profile card is Parcelable and exposes a string card id.
 */
package com.dalnera.barcelona.profile.cards.model;

import android.os.Parcelable;

public interface ProfileCard extends Parcelable {
    String getCardId();
}
