/*
 * Marker contract for a parcelable command with no fields of its own.
 */
package com.dalnera.api.schemas;

import shared.GraphQLMediaFetcher;

import android.os.Parcelable;

public interface OpenPrimeAppCommand extends Parcelable, GraphQLMediaFetcher {
}
