/*
 * Provides the network stack as singletons. A 10 MiB disk cache in the app's cache directory and
 * three interceptors feed one OkHttpClient. Retrofit then turns that client, together with a Gson
 * that uses underscore field names, into the ApiInterface. Calls return RxJava 2 types through the
 * call adapter.
 */
package com.fenbemex.inovel.injectors.modules;

import android.app.Application;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenbemex.inovel.data.net.api.ApiHelper;
import com.fenbemex.inovel.data.net.api.ApiInterface;
import com.fenbemex.inovel.data.net.api.interceptor.ErrorInterceptor;
import com.fenbemex.inovel.data.net.api.interceptor.HeaderInterceptor;
import com.fenbemex.inovel.data.net.api.interceptor.HttpLoggingInterceptor;
import com.fenbemex.inovel.data.net.api.interceptor.IgnoreNullGsonConverterFactory;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Module which provides all required dependencies about network
 */
@Module
public class ApiModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
                                            Cache cache) {
        // Application interceptors run in the order they are added, so the logger sees the headers
        // the header interceptor adds, and the error interceptor runs last before the network.
        // Only the connect timeout is set to 30 seconds; read and write keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)//header拦截器
                .addInterceptor(httpLoggingInterceptor)//日志拦截器
                .addInterceptor(new ErrorInterceptor())//错误拦截器
                .connectTimeout(30, TimeUnit.SECONDS)//超时时长
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        //请求日志拦截器
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    public HeaderInterceptor provideHeaderInterceptor(PermissionsChecker permissionsChecker, UserHelper userHelper) {
        return new HeaderInterceptor(permissionsChecker, userHelper);
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes, the most the cache may hold on disk.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Maps Java field names to snake_case JSON keys, e.g. a field novelTitle reads the key
        // novel_title.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }

    /**
     * The host is read from ApiHelper when the ApiInterface is built.
     */
    @Provides
    @Singleton
    ApiInterface provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(IgnoreNullGsonConverterFactory.create(gson))
                .baseUrl(ApiHelper.getMainHost() + "/")
                .build().create(ApiInterface.class);
    }
}
