/*
 * Network-layer Dagger module: it provides the Gson used for JSON, an on-disk HTTP cache, the
 * header and logging interceptors, the OkHttpClient built from them, the Retrofit-generated
 * ApiInterface, and the DataManager on top. Every method is @Singleton, so within one AppComponent
 * each is built once and shared. The header interceptor needs a PermissionsChecker and the cache
 * needs the Application, both supplied by AppModule through the same component.
 */
package com.fenbemex.inovel.leon.injectors.modules;

import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.net.ApiInterface;
import com.fenbemex.inovel.leon.net.HeaderInterceptor;
import com.fenbemex.inovel.leon.net.HttpLoggingInterceptor;
import com.fenbemex.inovel.leon.net.IgnoreNullGsonConverterFactory;
import com.fenbemex.inovel.leon.utils.PermissionsChecker;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module which provides all required dependencies about network
 */
@Module

public class ApiModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
                                     Cache cache) {
        // Application interceptors run in the order added, so the header interceptor edits the
        // request before the logging one sees it. Only the connect timeout is set to 30 seconds;
        // read and write timeouts keep OkHttp's defaults.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)//header拦截器
                .addInterceptor(httpLoggingInterceptor)//日志拦截器
                .connectTimeout(30, TimeUnit.SECONDS)//超时时长
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        //请求日志拦截器
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Provides
    @Singleton
    IgnoreNullGsonConverterFactory provideIgnoreNullGsonConverterFactory(com.google.gson.Gson glon) {
        // Wraps the shared Gson instance, so its naming policy also applies to this factory.
        return new IgnoreNullGsonConverterFactory(glon);
    }

    @Provides
    @Singleton
    HeaderInterceptor provideHeaderInterceptor(PermissionsChecker permissionsChecker) {
        return new HeaderInterceptor(permissionsChecker);
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB). The cache lives in the app's cache
        // directory, which Android may clear when storage runs low.
        int cacheSize = 10 * 1024 * 1024;
        Cache cache = new Cache(application.getCacheDir(), cacheSize);
        return cache;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // A Java field such as userName maps to the JSON key user_name, both when parsing
        // responses and when serializing request bodies sent through Retrofit.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return gsonBuilder.create();
    }


    @Provides
    @Singleton
    ApiInterface provideRetrofit(com.google.gson.Gson gson, OkHttpClient okHttpClient) {
        // The RxJava2 call adapter lets ApiInterface methods return RxJava 2 types, and the Gson
        // converter uses the underscore-naming instance above. create() returns a proxy
        // implementing the interface.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(ApiInterface.BASE_URL)
                .build().create(ApiInterface.class);
    }

    @Provides
    @Singleton
    public DataManager provideApi(Context context, ApiInterface apiInterface, RxBus rxBus) {
        // Receives the same singleton RxBus that AppModule gives AliPayUtils, so events posted by
        // one reach subscribers of the other.
        return new DataManager(context, apiInterface, rxBus);
    }

    @Override
    public boolean equals(Object o) {
        // Delegates to Object.equals, so two ApiModule instances are equal only when they are the
        // same object.
        return super.equals(o);
    }
}
