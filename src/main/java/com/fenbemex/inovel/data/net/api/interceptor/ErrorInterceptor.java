/*
 * Turns every non-200 HTTP reply into a thrown ResponseError. It prefers the code and message
 * parsed from the JSON body, and falls back to fixed codes when the body can't be parsed or is
 * empty; a 200 reply passes through unchanged.
 */
package com.fenbemex.inovel.data.net.api.interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fenbemex.inovel.data.net.error.ResponseError;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 封装错误信息
 */
public class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);

        if (response == null) {
            ResponseError error = new ResponseError();
            error.setCode(404);
            error.setMessage("未知错误");

            throw error;
        }

        // Any status other than 200 counts as an error, including other 2xx codes. Reading the
        // body with string() consumes it, so nothing downstream can read it again.
        if (response.code() != 200) {
            /**
             * 返回数据格式为 {"code":**,"message":"**"}
             * 把json转换为errorBean 然后传递到下一个响应异常处理
             */
            String jsonString = response.body().string();
            Gson gson = new Gson();
            ResponseError error = null;
            try {
                error = gson.fromJson(jsonString, ResponseError.class);
            } catch (JsonSyntaxException e1) {
                error = new ResponseError();
                error.setCode(404);
                error.setMessage("数据解析错误");
            }

            // Gson returns null for an empty body, so a 204 with no content reaches the else
            // branch and gets code 204 instead of 404.
            if (error != null) {
                throw error;
            } else {
                error = new ResponseError();
                if (response.code() == 204){
                    error.setCode(204);
                    error.setMessage("请求成功，无返回数据");
                }else {
                    error.setCode(404);
                    error.setMessage("未知错误");
                }
                throw error;
            }
        }

        return response;
    }


}
