package belletec.frame.helper;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕参数: width and height in pixels and the density, read from the last activity given.
 */
public class MobileParams {

	public static int width = 0;
	public static int height = 0;
	public static float density = 0;

	public static void newInstance(Activity act) {
		DisplayMetrics dm = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;
		density = dm.density;
	}
}
