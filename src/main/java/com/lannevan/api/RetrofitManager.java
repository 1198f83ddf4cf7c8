/*
 * Builds one OkHttp client and one Retrofit instance on first access, then exposes the two service
 * proxies created from them. Every call through either service passes the interceptor. The
 * interceptor rewrites the URL with switchHost and then reads HeaderDTO's public fields by
 * reflection. Because of that, the environment host and the header values are read again for each
 * request rather than fixed when the client is built. Responses are parsed with Gson and returned
 * as RxJava 2 types.
 */
package com.lannevan.api;

import com.lannevan.api.dto.HeaderDTO;
import com.lannevan.api.host.Host;

import java.io.IOException;
import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holding the two services. Their annotations name the product hosts; the one
 * interceptor points each request at the host EnvironmentManager selects and adds the
 * HeaderDTO values as request headers.
 */
public class RetrofitManager {
    /**
     * Created lazily by getInstance and never reset, so the client and both services live for the
     * rest of the process.
     */
    private static RetrofitManager INSTANCE;
    private BusService mBusService;
    private CommonService mCommonService;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The host is swapped before headers are added; newBuilder keeps the original
                    // method, body and existing headers.
                    Request.Builder builder = request.newBuilder().url(switchHost(request.url().toString()));
                    // Header names are the HeaderDTO field names; null values are not sent.
                    for (Field field : HeaderDTO.class.getFields()) {
                        try {
                            // HeaderDTO.getInstance() is fetched for each field, so values changed
                            // between requests are picked up on the next call.
                            Object value = field.get(HeaderDTO.getInstance());
                            if (value != null) {
                                // header() replaces any header of the same name already on the
                                // request instead of adding a second copy.
                                builder.header(field.getName(), value.toString());
                            }
                        } catch (IllegalAccessException e) {
                            // Interceptors may only throw IOException, so the reflection failure
                            // is wrapped to travel through OkHttp's normal failure path into the
                            // Rx error.
                            throw new IOException(e);
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // Relative endpoint paths resolve against the common product URL; the interceptor later
        // maps that prefix, or the bus prefix on absolute URLs, to the selected environment's
        // host.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.PRODUCT_COMOON_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mBusService = retrofit.create(BusService.class);
        mCommonService = retrofit.create(CommonService.class);
    }

    /**
     * Replaces only the product host prefix; path and query stay as they are.
     */
    private static String switchHost(String url) {
        Host host = EnvironmentManager.getHost();
        // Example: with common prefix P and URL P + "user/info", the result is the selected common
        // host + "user/info". The common prefix is tested first, so it wins if both prefixes
        // match.
        if (url.startsWith(BuildConfig.PRODUCT_COMOON_URL)) {
            return host.getComonn() + url.substring(BuildConfig.PRODUCT_COMOON_URL.length());
        }
        if (url.startsWith(BuildConfig.PRODUCT_BUS_URL)) {
            return host.getBus() + url.substring(BuildConfig.PRODUCT_BUS_URL.length());
        }
        // A URL on any other host passes through unchanged.
        return url;
    }

    public static RetrofitManager getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops a thread
        // that waited on the lock from building a second client.
        if (INSTANCE == null) {
            synchronized (RetrofitManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitManager();
                }
            }
        }
        return INSTANCE;
    }

    public BusService getBusService() {
        return mBusService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }
}
