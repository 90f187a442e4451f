/*
 * Small emptiness and inequality checks; an object counts as empty when it is null or when its
 * toString is empty.
 */
package belletec.frame.encrypt;

import android.text.TextUtils;

/**
 * V : 常用验证
 */
public class V {

	/** object验证 **/
	public static boolean isEmpty(Object obj) {
		return obj == null ? true : isEmpty(obj.toString());
	}

	/** 字符串验证 **/
	public static boolean isEmpty(String str) {
		return TextUtils.isEmpty(str);
	}

	/** 字符串验证 **/
	public static boolean isNull(String str) {
		// Also treats the literal text null as empty.
		return TextUtils.isEmpty(str) || str.equals("null");
	}

	/** 判断不相等 **/
	public static boolean unEquals(Object arg1, Object arg2) {
		return !isEmpty(arg1) && !arg1.equals(arg2);
	}
}
