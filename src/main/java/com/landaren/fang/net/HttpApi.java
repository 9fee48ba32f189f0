/*
 * Builds the Retrofit services and OkHttp clients used to reach the API, all sharing one Gson
 * configuration. api() creates one Rx-enabled service on first use and caches it. Its client runs
 * OkHttpInterceptor, which stamps version, device and, when logged in, auth headers, and then the
 * logging interceptor prints the exchange. settingApi() instead builds a new service on a bare
 * client, with no interceptors and no Rx adapter, on every call. The base address is read from the
 * fang.api.base system property, with a built-in default when it is unset.
 */
package com.landaren.fang.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.application.MyApplication;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.utils.AppUtils;
import com.landaren.fang.utils.MyLogger;
import com.landaren.fang.utils.StringUtil;
import com.landaren.fang.utils.SysDataUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.URLConnection;
import java.util.Date;

import io.reactivex.Observable;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpApi {

    /**
     * Null fields are written as JSON null, and protected, static and transient fields are
     * skipped. Passing a modifier list replaces Gson's default exclusion set, so protected is the
     * only addition to the usual static and transient.
     */
    public static Gson gson = new GsonBuilder().serializeNulls().registerTypeAdapter(Date.class, new DateTypeAdapter()).excludeFieldsWithModifiers(Modifier.PROTECTED, Modifier.STATIC, Modifier.TRANSIENT).create();
    /**
     * Every log line goes through MyLogger.showLargeLog under the tag "LandarenLog".
     */
    public static HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            MyLogger.showLargeLog(message, "LandarenLog");
        }
    });

    /**
     * Creates a new client and service on each call, so nothing is cached. The client has none of
     * the header or logging interceptors. With no call adapter factory, the service's methods
     * cannot return RxJava types.
     */
    public static ApiService settingApi() {

        OkHttpClient client = new OkHttpClient();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fang.api.base", "https://m.app.example/api/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ApiService.class);
    }


    /**
     * Cached service for api(); null until the first call builds it.
     */
    private static ApiService baseApi;

    /**
     * 上传文件: the file goes as the multipart part "file"; the reply's data is its URL.
     */
    public static Observable<HttpResponse<String>> uploadFile(String filePath) {
        File file = new File(filePath);
        // A name whose extension the platform's type table does not know yields null. In that case
        // the part falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return api().uploadFile(MultipartBody.Part.createFormData("file", file.getName(), body));
    }

    public static ApiService api() {
        // Built once on first use and reused afterwards, so all later calls share one client and
        // its interceptors.
        if (baseApi == null) {
            baseApi = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fang.api.base", "https://m.app.example/api/"))
                    .client(genericClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return baseApi;
    }

    private static final String REQUEST_TYPE_POST = "POST";

    /**
     * Returns a new client on each call, so callers such as HttpAsyncService each get their own
     * connection pool. OkHttpInterceptor is added first, which means the logging interceptor sees
     * the request after the extra headers are added.
     */
    public static OkHttpClient genericClient() {
        return new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .addInterceptor(new OkHttpInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    /**
     * Rewrites every outgoing request with app and device headers, read at call time from
     * GlobalData and the application context.
     */
    private static class OkHttpInterceptor implements Interceptor {
        private Context context;

        public OkHttpInterceptor() {
        }

        public OkHttpInterceptor(Context context) {
            this.context = context;
        }


        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // Logs the body object's string form, not the bytes it would send.
            MyLogger.i("net", "url:" + original.url());
            MyLogger.i("net", "body:" + original.body());
            GlobalData globalData = GlobalData.getInstance();
            // Any User-Agent set by the caller is dropped. Header values are read per request, so
            // a login or logout affects later requests without rebuilding the client.
            Request.Builder requestBuilder = original.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("AppVersion", AppUtils.getVersionName(MyApplication.getAppContext()))
                    .addHeader("DeviceModel", SysDataUtil.getDeviceModel())
                    .addHeader("DeviceOs", SysDataUtil.getOs())
                    .addHeader("DeviceId", globalData.getDeviceId());
            LoginModel loginModel = globalData.getLoginInfo();
            // Both auth headers are sent together, and only when the user id is nonzero and the
            // token is non-empty. For example, id 0 with a token sends neither header.
            if (loginModel != null && loginModel.getUserId() != 0 && !StringUtil.isEmpty(loginModel.getToken())) {
                requestBuilder.addHeader("AuthToken", loginModel.getToken());
                requestBuilder.addHeader("AuthUser", loginModel.getUserId() + "");
            }
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
}
