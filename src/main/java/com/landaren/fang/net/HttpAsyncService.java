/*
 * Sends one-off requests through HttpApi.genericClient(), so each request carries the device,
 * version and auth headers added by that client's interceptor. Three calls store results in
 * GlobalData: loadDict stores the system dictionary, loadUserInfo the user profile, and
 * getUserInfo the nickname. The rest only post data and drop the reply. Each call runs on its own
 * thread, so nothing orders them relative to one another. Code that reads GlobalData right after
 * starting one may still see the old values.
 */
package com.landaren.fang.net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.landaren.fang.base.BaseSubscriber;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.bean.ItemSelect;
import com.landaren.fang.global.bean.UserInfo;
import com.landaren.fang.net.bean.LoginModel;
import com.landaren.fang.utils.GsonUtil;
import com.landaren.fang.utils.MyLogger;
import com.landaren.fang.utils.SysDataUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method starts its own thread, builds a new client and blocks on execute. Failures inside
 * the try are swallowed or only logged, and callers get nothing back.
 */
public class HttpAsyncService {
    //用户行为统计
    public static void userActionStat(final String action, final String flag, final String param) {
        // The thread is not kept anywhere, so a started call cannot be cancelled or awaited.
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // The form is built before the try on the worker thread, so a null argument or
                // device value fails there and ends the thread instead of being caught.
                FormBody formBody = new FormBody.Builder()
                        .add("action", action)
                        .add("os", SysDataUtil.getOs())
                        .add("model", SysDataUtil.getDeviceModel())
                        .add("flag", flag)
                        .add("param", param)
                        .build();
                // Only this method appends its path to the configurable base address; the others
                // post to fixed full addresses.
                Request request = new Request.Builder()
                        .url(System.getProperty("fang.api.base", "https://m.app.example/api/") + "/user/stat")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                // Only IOException is caught. Any runtime failure, such as a null body, ends the
                // thread without a log line.
                try {
                    Response response = call.execute();
                    // string() reads the whole body and closes it; the reply is only logged here.
                    String resdata = response.body().string();
                    MyLogger.e("view", resdata);
                } catch (IOException e) {
                }
            }
        }).start();
    }

    public static void loadDict() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//pub/sysdict")
                        .get()
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    HttpResponse hRes = GsonUtil.convertObj(resData, new HttpResponse().getClass());
                    JsonObject dataJObj = GsonUtil.convertObj(resData, JsonObject.class);
                    // Success here means the string form of the raw code field equals "200". Any
                    // other code leaves the stored dictionary untouched.
                    if (GsonUtil.getJsonObjectAsString(dataJObj, "code").equals("200")) {
                        // Each key of data maps to its own ItemSelect list. For example, data
                        // {"a":[x,y],"b":[z]} gives two entries: a with two items and b with one.
                        Map<String, List<ItemSelect>> itemSelects = new HashMap<>();
                        JsonObject jsonObject = dataJObj.getAsJsonObject("data");
                        // Iteration follows the JSON object's entry order, and a repeated key in
                        // the map would keep the later list.
                        Iterator iters = jsonObject.entrySet().iterator();
                        while (iters.hasNext()) {
                            Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) iters.next();
                            String key = entry.getKey();
                            JsonElement value = entry.getValue();
                            List<ItemSelect> temp = GsonUtil.convertList(value.toString(), new TypeToken<List<ItemSelect>>() {
                            });
                            itemSelects.put(key, temp);
                        }
                        // The map is fully built before it is handed over in one call, so
                        // GlobalData never receives a half-filled map.
                        GlobalData.getInstance().setSysDict(itemSelects);
                    }
                } catch (Exception e) {
                    // Every failure lands here and is only logged: a network error, a missing data
                    // object, or a non-list value under a key.
                    MyLogger.e("loadDict", String.valueOf(e));
                }
            }
        }).start();
    }

    public static void loadUserInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//user/info")
                        .get()
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    // The reply is parsed twice. First it is typed as HttpResponse to check the
                    // code against BaseSubscriber.CODE_SUCCESS, and then as a JsonObject to pull
                    // data out untyped.
                    HttpResponse hRes = GsonUtil.convertObj(resData, HttpResponse.class);
                    if (hRes != null && hRes.code == BaseSubscriber.CODE_SUCCESS) {
                        JsonObject dataJObj = GsonUtil.convertObj(resData, JsonObject.class);
                        final JsonObject data = dataJObj.getAsJsonObject("data");
                        // data is turned back into a JSON string and parsed as UserInfo, because
                        // the raw HttpResponse parse above has no type for its payload.
                        UserInfo userInfo = GsonUtil.convertObj(data.toString(), UserInfo.class);
                        GlobalData.getInstance().setUserInfo(userInfo);
                    }
                } catch (Exception e) {
                    MyLogger.e("loadUserInfo", String.valueOf(e));
                }
            }
        }).start();
    }

    public static void getUserInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // The empty form still makes this a POST; the user is identified only by the
                // interceptor's auth headers.
                FormBody formBody = new FormBody.Builder()
                        .build();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//user/v1/info")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    HttpResponse hRes = GsonUtil.convertObj(resData, HttpResponse.class);
                    // The reply must have a success code and non-null data before the nickname is
                    // touched.
                    if (hRes != null && hRes.code == BaseSubscriber.CODE_SUCCESS && hRes.data != null) {
                        // Only the nickname from the parsed LoginModel is stored; its other fields
                        // are dropped.
                        LoginModel loginModel = GsonUtil.convertObj(hRes.data.toString(), LoginModel.class);
                        GlobalData.getInstance().setNickName(loginModel.getNickname());
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public static void recordInviteLog(final String hostUserId, final String classId, final String lessonId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // The user id is read before the try on the worker thread, so getLoginInfo() must
                // be non-null when the thread runs. The id goes in the form as AuthUser as well as
                // in the interceptor's header of the same name.
                FormBody formBody = new FormBody.Builder()
                        .add("AuthUser", String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()))
                        .add("hostUserId", hostUserId)
                        .add("classId", classId)
                        .add("lessonId", lessonId)
                        .build();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//invite/v1/recordInviteLog")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    HttpResponse hRes = GsonUtil.convertObj(resData, HttpResponse.class);
                    if (hRes != null) {
                        if (hRes.code == BaseSubscriber.CODE_SUCCESS) {
                        } else {
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public static void getUserSign() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                // Posts an empty form, relying on the interceptor's headers to identify the user.
                FormBody formBody = new FormBody.Builder()
                        .build();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//record/v1/getUserSig")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    HttpResponse hRes = GsonUtil.convertObj(resData, HttpResponse.class);
                    if (hRes != null) {
                        int code = hRes.code;
                        if (code == BaseSubscriber.CODE_SUCCESS) {
                        } else {
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Form fields are AuthUser, type, id and result. The messageId parameter travels as id, and
     * the AuthUser precondition of recordInviteLog applies here too.
     */
    public static void operateLikes(final String type, final String messageId, final String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                FormBody formBody = new FormBody.Builder()
                        .add("AuthUser", String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()))
                        .add("type", type)
                        .add("id", messageId)
                        .add("result", result)
                        .build();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//nong/like")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    HttpResponse hRes = GsonUtil.convertObj(resData, HttpResponse.class);
                    if (hRes != null) {
                        if (hRes.code == BaseSubscriber.CODE_SUCCESS) {
                        } else {
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * Same form layout and login precondition as operateLikes, posted to the collect endpoint
     * instead of like.
     */
    public static void operateCollections(final String type, final String messageId, final String result) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient okHttpClient = HttpApi.genericClient();
                FormBody formBody = new FormBody.Builder()
                        .add("AuthUser", String.valueOf(GlobalData.getInstance().getLoginInfo().getUserId()))
                        .add("type", type)
                        .add("id", messageId)
                        .add("result", result)
                        .build();
                Request request = new Request.Builder()
                        .url("https://m.app.example/api//nong/collect")
                        .post(formBody)
                        .build();
                Call call = okHttpClient.newCall(request);
                try {
                    Response response = call.execute();
                    String resData = response.body().string();
                    HttpResponse hRes = GsonUtil.convertObj(resData, HttpResponse.class);
                    if (hRes != null) {
                        if (hRes.code == BaseSubscriber.CODE_SUCCESS) {
                        } else {
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).start();
    }
}
