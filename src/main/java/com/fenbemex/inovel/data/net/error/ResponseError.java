/*
 * Server error body of the form {"code","message"}, decoded by Gson into an IOException subclass
 * through its own TypeAdapter. getMessage returns the server's message rather than the Throwable's
 * own message.
 */
package com.fenbemex.inovel.data.net.error;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 服务器返回的错误 {"code":**,"message":"**"}
 */
@JsonAdapter(ResponseError.Adapter.class)
public class ResponseError extends IOException {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the parsed server text, which is null when the JSON had no message.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads only code and message, so Gson never reflects into Throwable's own fields.
     */
    static class Adapter extends TypeAdapter<ResponseError> {
        @Override
        public void write(JsonWriter out, ResponseError value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            // A null message is written as JSON null by JsonWriter.
            out.beginObject().name("code").value(value.code).name("message").value(value.message).endObject();
        }

        @Override
        public ResponseError read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            ResponseError error = new ResponseError();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null or missing key takes the skip branch, so code stays 0 and message stays
                // null. For example, {"code":null,"message":"x"} gives code 0 and message "x".
                // Keys other than code and message are skipped.
                if ("code".equals(name) && in.peek() != JsonToken.NULL) {
                    error.code = in.nextInt();
                } else if ("message".equals(name) && in.peek() != JsonToken.NULL) {
                    error.message = in.nextString();
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return error;
        }
    }
}
