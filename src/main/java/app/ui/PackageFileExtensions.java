/*
 * Holds the accepted extensions as a one-element list that Collections.singletonList makes
 * unmodifiable.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

/**
 * Package file extensions.
 */
public abstract class PackageFileExtensions {

    public static final List<String> supportedExtensions =
            Collections.singletonList(".epkg");
}
