/*
 * Looks up resource ids by name at run time through Resources.getIdentifier, using the package of
 * the application Context stored by init. Each typed helper only fixes the resource type string.
 * init must be called before any of them, since con starts out null.
 */
package belletec.frame.init;

import android.content.Context;

public class RES {
	private static Context con = null;
	private static String PackageName = null;

	public static void init(Context con){
		// Keeping the application context means a passed Activity is not held by this static
		// field.
		RES.con = con.getApplicationContext();
		PackageName = con.getApplicationContext().getPackageName();
	}
	
	public static int layout(String name) {
		return RES.getIdentifier(name, "layout");
	}

	public static int id(String name) {
		return RES.getIdentifier(name, "id");
	}

	public static int string(String name) {
		return RES.getIdentifier(name, "string");
	}

	public static int drawable(String name) {
		return RES.getIdentifier(name, "drawable");
	}

	public static int anim(String name) {
		return RES.getIdentifier(name, "anim");
	}

	public static int color(String name) {
		return RES.getIdentifier(name, "color");
	}

	public static int raw(String name) {
		return RES.getIdentifier(name, "raw");
	}

	/**
	 * 通过资源名得到该资源的ID
	 * @param name 资源名称
	 * @param defType 资源类型(R文件内的分类名。如:layout,drawable,id,string,styleable等。)
	 * @return 如果资源存在则返回其ID，否则返回0。
	 */
	public static int getIdentifier(String name, String defType) {
		return con.getResources().getIdentifier(name, defType,PackageName);
	};
}
