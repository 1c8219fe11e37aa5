/*
 * Gson adapter for Integer that reads every problem value as 0: null and boolean tokens,
 * unparsable strings, and any exception from the reader, which is printed. Writes emit 0 for a
 * null value.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class IntegerAdapter extends TypeAdapter<Integer> {
    @Override
    public Integer read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return 0;
            }
            if (reader.peek() == JsonToken.STRING) {
                String data = reader.nextString();
                try {
                    // The string "12" gives 12, while "12.0" fails parseInt and gives 0.
                    return Integer.parseInt(data);
                } catch (Exception ne) {
                    return 0;
                }
            }
            // A number that does not fit an int exactly, such as 3.7 or 3000000000, throws
            // NumberFormatException. skipValue then moves past it so the stream stays aligned
            // before 0 is returned.
            try {
                return reader.nextInt();
            } catch (NumberFormatException ne) {
                reader.skipValue();
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void write(JsonWriter writer, Integer value) {
        try {
            writer.value(value == null ? Integer.valueOf(0) : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
