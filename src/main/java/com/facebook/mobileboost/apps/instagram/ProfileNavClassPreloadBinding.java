/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.facebook.mobileboost.apps.instagram;

public final class ProfileNavClassPreloadBinding {
}
