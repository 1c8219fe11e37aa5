/*
 * Gson adapter for Long that reads every problem value as 0: null and boolean tokens, unparsable
 * strings, and any exception from the reader, which is printed. Writes emit 0 for a null value.
 */
package app.json.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class LongAdapter extends TypeAdapter<Long> {
    @Override
    public Long read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0L;
            }
            if (reader.peek() == JsonToken.BOOLEAN) {
                reader.nextBoolean();
                return 0L;
            }
            if (reader.peek() == JsonToken.STRING) {
                String data = reader.nextString();
                try {
                    // The string "42" gives 42, while "4.2" fails parseLong and gives 0.
                    return Long.parseLong(data);
                } catch (Exception e) {
                    return 0L;
                }
            }
            // A fractional or out-of-range number such as 1.5 or 1e20 throws
            // NumberFormatException. skipValue consumes it so the next read starts at the
            // following token.
            try {
                return reader.nextLong();
            } catch (NumberFormatException e) {
                reader.skipValue();
                return 0L;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @Override
    public void write(JsonWriter writer, Long value) {
        try {
            writer.value(value == null ? Long.valueOf(0L) : value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
