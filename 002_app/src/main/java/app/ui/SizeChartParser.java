/*
 * Reads a SizeChart from a streaming JSON parser, filling unit, sizes and dimensions as their keys
 * appear and skipping all other keys. It tests the current token instead of reading the first one,
 * so the parser must already sit on the object's start. No field is required, so an empty object
 * yields a chart whose three fields are all null.
 */
package app.ui;

import com.dalnera.model.shopping.sizechart.SizeChart;

import java.util.ArrayList;

public final class SizeChartParser extends BaseJsonParser implements JsonParser3 {

    public static final SizeChartParser INSTANCE = new SizeChartParser(0);

    public SizeChartParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) {
        ArrayList sizes = null;
        String unit = null;
        ArrayList<String> dimensions = null;

        // The chart is built before the token check, so non-object input creates one that is then
        // dropped in favour of null.
        SizeChart chart = new SizeChart(0);
        chart.dimensions = null;
        chart.sizes = null;
        chart.unit = null;

        // Checks the current token without advancing; the caller must have moved onto the value
        // already.
        if (p.currentToken() != JsonTokenType.START_OBJECT) {
            p.skipChildren();
            return null;
        } else {
            while (p.nextToken() != JsonTokenType.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(p);
                switch (fieldName.hashCode()) {
                    case 3594628:
                        if (fieldName.equals("unit")) {
                            String val = JsonFieldReader.readString(p);
                            // A null from readString leaves any earlier unit in place instead of
                            // clearing it.
                            if(val != null) {
                                unit = val;
                                chart.unit = unit;
                            }

                            break;
                        }
                        break;
                    case 109453458:
                        // A sizes value that is not an array is skipped and leaves chart.sizes as
                        // it was. Each array builds a new list, so a repeated key replaces the
                        // earlier one.
                        if (fieldName.equals("sizes") && p.currentToken() == JsonTokenType.START_ARRAY) {
                            sizes = CollectionUtils4.newArrayList();

                            while (p.nextToken() != JsonTokenType.END_ARRAY) {
                                // JSON null entries are skipped rather than stored.
                                if (p.currentToken() != JsonTokenType.VALUE_NULL) {
                                    BaseJsonParser.parseIntoList(p, SizeParser.INSTANCE, sizes);
                                }
                            }
                            chart.sizes = sizes;
                        }
                        break;
                    case 414334925:
                        if (fieldName.equals("dimensions")) {
                            ArrayList<String> val = JsonFieldReader.readList(p);
                            // As with unit, a null list leaves earlier dimensions untouched.
                            if(val != null) {
                                dimensions = val;
                                chart.dimensions = dimensions;
                            }

                            break;
                        }

                        break;
                    default:
                        break;
                }
                // Passes over nested content no case consumed, so the loop resumes at the next
                // field name.
                p.skipChildren();
            }
        }

        return chart;
    }

    public SizeChartParser(int i) {
    }
}
