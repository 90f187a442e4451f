/*
 * Static helpers that report whether the device's API level reaches a given release, the calling
 * package's installed version code and name, and whether that package's process is in the
 * foreground. No state is kept, and each call queries the system again through the given Context.
 */
package belletec.frame.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class AppUtils
{
    public static boolean isAndroid40()
    {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }

    public static boolean isAndroid44()
    {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT);
    }

    public static boolean isAndroid50()
    {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isAndroid60()
    {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    public static int getVersionCode(Context con)
    {
        // If the package lookup throws, this falls back to 0, so a caller cannot tell a failure
        // from a real version code of 0.
        int code = 0;
        try
        {
            PackageManager pm = con.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(con.getPackageName(), 0);
            code = packageInfo.versionCode;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return code;
    }

    public static String getVersionName(Context con)
    {
        // This default is kept only when the lookup throws; otherwise the package's versionName is
        // returned as found.
        String version = "0.0";
        try
        {
            PackageManager pm = con.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(con.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return version;
    }

    // 检查程序是否在前台运行
    public static boolean isAppOnForeground(Context con)
    {
        boolean res = false;
        ActivityManager activityManager = (ActivityManager) con.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = con.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        // getRunningAppProcesses may return null, and in that case the app is reported as not in
        // the foreground.
        if (appProcesses != null)
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses)
            {
                // Only a process whose name exactly equals the package name counts, so a
                // foreground process of this app with any other name is not matched.
                if (appProcess.processName.equals(packageName)
                        && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                {
                    res = true;
                    break;
                }
            }

        return res;
    }
}
