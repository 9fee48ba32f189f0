/*
 * Checks whether the phone-state permission is granted and, if it is not, asks the user for it.
 */
package com.landaren.fang.ui.im.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.landaren.fang.global.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Module:   CheckPermissionUtils
 *
 * Function: 校验权限
 *
 */
public class CheckPermissionUtils {

    public static final int REQ_PERMISSION_CODE = 0x100;
    private static final String TAG = "CheckPermissionUtils";

    public static boolean checkPermission(Activity context){
        // Before Android 6.0 permissions are granted at install time, so this returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> needRequestPermissionList = new ArrayList<>();
            // The grant state is read through the application context, and the activity argument
            // is used only to show the request.
            if(ActivityCompat.checkSelfPermission(MyApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){
                needRequestPermissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            //如果有待申请的权限
            if (needRequestPermissionList.size() != 0) {
                String[] strings = needRequestPermissionList.toArray(new String[1]);
                // Example: on API 23 or later with the permission denied, the list holds one
                // entry. The request goes out with code 0x100 (256) and false is returned, so the
                // caller gets the answer in its permission result callback.
                ActivityCompat.requestPermissions(context, strings, REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;

    }
}
