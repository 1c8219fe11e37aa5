/*
 * Gson adapter for Double whose reads never fail. Null and boolean tokens become 0, strings go
 * through Double.parseDouble or give 0 when unparsable, and numbers are read directly. Any other
 * exception is printed and yields 0. Writes emit 0.0 for a null value.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class DoubleAdapter extends TypeAdapter<Double> {
    @Override
    public Double read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0D;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return 0D;
            }
            if (reader.peek() == JsonToken.STRING) {
                String data = reader.nextString();
                try {
                    return Double.parseDouble(data);
                } catch (Exception e) {
                    return 0D;
                }
            }
            // A token such as the start of an object makes nextDouble throw, and the outer catch
            // then returns 0.
            return reader.nextDouble();
        } catch (Exception e) {
            e.printStackTrace();
            return 0D;
        }
    }

    @Override
    public void write(JsonWriter writer, Double value) {
        try {
            writer.value(value == null ? Double.valueOf(0.0) : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
