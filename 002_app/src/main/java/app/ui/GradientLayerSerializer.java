/*
 * Serializes a GradientDescriptor to a JSON string as an object with a layers array. Each layer is
 * written with its kind, a stops array of color and location, and nine geometry numbers; toJson
 * wraps writeLayers with a StringWriter-backed generator and returns the text.
 */
package app.ui;

import java.io.StringWriter;
import java.util.List;

public final class GradientLayerSerializer {
    public static final GradientLayerSerializer instance = new GradientLayerSerializer(0);

    public GradientLayerSerializer() {
    }

    public final String toJson(GradientDescriptor gradient) {
        StringWriter writer = CollectionUtils4.newStringWriter();
        JsonWriter3 generator = CollectionUtils4.createJsonWriter(writer);
        GradientLayerSerializer.writeLayers(generator, gradient);
        return CollectionUtils4.finishToString(generator, writer);
    }

    public static final void writeLayers(JsonWriter3 gen, GradientDescriptor gradient) {
        gen.writeStartObject();
        JsonFieldReader.writeArrayFieldStart(gen, "layers");
        for (GradientLayer layer : (List<GradientLayer>) gradient.layers) {
            // Layers, stops and colors are each checked with requireNonNullValue before their
            // fields are read.
            Preconditions.requireNonNullValue(layer);
            gen.writeStartObject();
            gen.writeStringField("kind", layer.kind);
            JsonFieldReader.writeArrayFieldStart(gen, "stops");
            for (GradientStop stop : (List<GradientStop>) layer.stops) {
                Preconditions.requireNonNullValue(stop);
                gen.writeStartObject();
                // The color is written as a nested object with red, green, blue and alpha, before
                // the stop's location.
                gen.writeFieldName("color");
                GradientColor color = stop.color;
                Preconditions.requireNonNullValue(color);
                gen.writeStartObject();
                gen.writeDoubleField("red", color.red);
                gen.writeDoubleField("green", color.green);
                gen.writeDoubleField("blue", color.blue);
                gen.writeDoubleField("alpha", color.alpha);
                gen.writeEndObject();
                gen.writeDoubleField("location", stop.location);
                gen.writeEndObject();
            }
            gen.writeEndArray();
            // All nine geometry fields are written for every layer whatever its kind, so each
            // layer carries the same keys.
            gen.writeDoubleField("angle_degrees", layer.angleDegrees);
            gen.writeDoubleField("center_x", layer.centerX);
            gen.writeDoubleField("center_y", layer.centerY);
            gen.writeDoubleField("length", layer.length);
            gen.writeDoubleField("size_width", layer.sizeWidth);
            gen.writeDoubleField("size_height", layer.sizeHeight);
            gen.writeDoubleField("corner_radius", layer.cornerRadius);
            gen.writeDoubleField("radius_x", layer.radiusX);
            gen.writeDoubleField("radius_y", layer.radiusY);
            gen.writeDoubleField("rotation_degrees", layer.rotationDegrees);
            gen.writeEndObject();
        }
        // Closes the layers array, then the outer object, matching the opens at the top in reverse
        // order.
        gen.writeEndArray();
        gen.writeEndObject();
    }

    public GradientLayerSerializer(int i) {
    }
}
