package app.ui;

import com.facebook.djinni.msys.infra.McfReference;

/**
 * Converts a reference into an object, exposing the converter's id and target type.
 */
public interface ReferenceConverter {
    long getId();
    Class<?> getType();
    Object convert(McfReference reference);
}
