/*
 * Plugs Gson into Retrofit. Request bodies are serialized to UTF-8 JSON through a TypeAdapter
 * looked up when the converter is created, while response bodies are parsed through an adapter
 * looked up on each convert call. The default Gson from create() adds ListTypeAdapter, which turns
 * a non-array value into an empty list and drops a bad element with a log line instead of failing
 * the whole list. Both converters use the one Gson held by the factory, so its settings apply in
 * both directions.
 */
package com.fenbemex.inovel.data.net.api.interceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.logging.util.LogPrinter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class IgnoreNullGsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a {@link Gson} instance with {@link ListTypeAdapter} registered for conversion.
     * Encoding to JSON and decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static IgnoreNullGsonConverterFactory create() {
        return create(new GsonBuilder()
                .registerTypeAdapter(List.class, new ListTypeAdapter())
                .setPrettyPrinting()
                .create());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static IgnoreNullGsonConverterFactory create(Gson gson) {
        return new IgnoreNullGsonConverterFactory(gson);
    }

    /**
     * Shared by every converter this factory hands out; never null, because the constructor
     * rejects null.
     */
    private final Gson gson;

    private IgnoreNullGsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        return new IgnoreNullGsonResponseBodyConverter<>(gson, type);
    }



    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new IgnoreNullGsonRequestBodyConverter<>(gson, adapter);
    }

    private static final class IgnoreNullGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private final Gson gson;
        private final TypeAdapter<T> adapter;

        IgnoreNullGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);

            // newJsonWriter applies the Gson's own settings, such as the pretty printing from
            // create(). With that default Gson, null fields are left out because serializeNulls is
            // not enabled.
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the OutputStreamWriter into the buffer; reading the ByteString
            // before this could miss characters still held by the writer.
            jsonWriter.close();
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        }
    }


    private static final class IgnoreNullGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        IgnoreNullGsonResponseBodyConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            try {
                TypeAdapter<T> objectTypeAdapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type));
                // Parse errors from fromJson propagate to Retrofit, but the finally block still
                // closes the body either way.
                return objectTypeAdapter.fromJson(value.charStream());
            } finally {
                value.close();
            }
        }
    }
    private static class ListTypeAdapter implements JsonDeserializer<List> {
        @Override
        public List deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Collections.emptyList() is immutable, so when the JSON is not an array (an object or
            // a string, say) callers get a list they cannot add to.
            List list = Collections.emptyList();
            if (json.isJsonArray()) {
                // Parse array.
                JsonArray array = json.getAsJsonArray();
                // Get `T` of `List<T>`.
                Type itemType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
                list = new ArrayList();
                for (int i = 0; i < array.size(); i++) {
                    JsonElement item = array.get(i);
                    // Each element is parsed on its own and a failure is only logged, so for
                    // List<Integer> the array [1, "x", 3] yields [1, 3].
                    try {
                        list.add(context.deserialize(item, itemType));
                    }catch (Exception e){
                        LogPrinter.error(e.getMessage()+ " Type:" + itemType);
                    }

                }
            }
            return list;
        }
    }

}
