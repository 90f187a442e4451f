/*
 * Helpers for drawing an activity under translucent system bars on KitKat and later. init sets the
 * translucent status and navigation flags, setFitsSystemWindows makes the layout root pad itself
 * clear of the bars, and initTint colours the bars. Below KitKat the flag and fit calls do nothing
 * and the getter returns false.
 */
package belletec.frame.act;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class FitsSystemUtils {

    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    public static void init(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    private static ViewGroup getContentView(Activity act) {
        ViewGroup group = null;
        try {
            // Takes the first child of the content frame, the root view passed to setContentView;
            // any exception, such as a root that is not a ViewGroup, yields null.
            group = (ViewGroup) ((ViewGroup) act.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        } catch (Exception e) {
        }
        return group;
    }

    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    public static void setFitsSystemWindows(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup root = getContentView(act);
            if (root != null) {
                root.setClipToPadding(true);
                root.setFitsSystemWindows(true);
            }
        }
    }

    @TargetApi(value = Build.VERSION_CODES.KITKAT)
    public static boolean getFitsSystemWindows(Activity act) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup root = getContentView(act);
            if (root != null) {
                return root.getFitsSystemWindows();
            }
        }
        return false;
    }

    public static int getStatusBarHeight(Context con) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; an id of 0 means not found,
        // and 0 pixels is returned.
        int resourceId = con.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = con.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void initTint(Activity act, int resId) {
        try {
            // The bars are made translucent before the tint manager is created; any failure is
            // printed and ignored.
            init(act);
            SystemBarTintManager manager = new SystemBarTintManager(act);
            manager.setStatusBarTintEnabled(true);
            manager.setNavigationBarTintEnabled(true);
            manager.setStatusBarTintResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
