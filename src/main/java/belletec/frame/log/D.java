/*
 * Wraps android.util.Log so every call first checks IS_LOG and, when IS_LOG_FILE is also set, also
 * sends the message to L.log with a level word. Overloads without a tag use the fixed TAG, and
 * those with a tag shadow it. toast shows a short Toast only after init has stored an application
 * context, and sleep pauses the calling thread.
 */
package belletec.frame.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class D {
	public static final String TAG = "belletec";

	private static Context context = null;
	
	/**
	 * Global switch read by every logging method; init turns it back on.
	 */
	public static boolean IS_LOG = true;
	
	/**
	 * When true, each logged message also goes to L.log with its level name, such as "debug" or
	 * "error".
	 */
	public static boolean IS_LOG_FILE = false;

	public static void init(Context context) {
		IS_LOG = true;
		D.context = context.getApplicationContext();
	}

	public static void d(String msg){
		if (IS_LOG) {
			Log.d(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("debug",TAG, msg);
			}
		}
	}

	/**
	 * The parameter TAG shadows the class constant, so Log.d and L.log both receive the caller's
	 * tag.
	 */
	public static void d(String TAG,String msg){
		if (IS_LOG) {
			Log.d(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("debug",TAG, msg);
			}
		}
	}
	
	public static void i(String msg){
		if (IS_LOG) {
			Log.i(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("info",TAG, msg);
			}
		}
	}

	public static void i(String TAG,String msg){
		if (IS_LOG) {
			Log.i(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("info",TAG, msg);
			}
		}
	}
	public static void v(String msg){
		if (IS_LOG) {
			Log.v(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("verbose",TAG, msg);
			}
		}
	}
	public static void v(String TAG,String msg){
		if (IS_LOG) {
			Log.v(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("verbose",TAG, msg);
			}
		}
	}
	public static void w(String msg){
		if (IS_LOG) {
			Log.w(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("warn",TAG, msg);
			}
		}
	}

	public static void w(String TAG,String msg){
		if (IS_LOG) {
			Log.w(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("warn",TAG, msg);
			}
		}
	}
	public static void w(String msg,Throwable tr){	
		if (IS_LOG) {
			Log.w(TAG,msg,tr);
			if (IS_LOG_FILE) {
				L.log("warn",TAG, msg,tr);
			}
		}
	}
	
	public static void w(String TAG,String msg,Throwable tr){	
		if (IS_LOG) {
			Log.w(TAG,msg,tr);
			if (IS_LOG_FILE) {
				L.log("warn",TAG, msg,tr);
			}
		}
	}

	public static void e(String msg){
		if (IS_LOG) {
			Log.e(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("error",TAG, msg);
			}
		}
	}
	
	public static void e(String TAG,String msg){
		if (IS_LOG) {
			Log.e(TAG,msg);
			if (IS_LOG_FILE) {
				L.log("error",TAG, msg);
			}
		}
	}
	
	public static void e(String msg,Throwable tr){
		if (IS_LOG) {
			Log.e(TAG,msg,tr);
			if (IS_LOG_FILE) {
				L.log("error",TAG, msg,tr);
			}
		}
	}
	
	public static void e(String TAG,String msg,Throwable tr){
		if (IS_LOG) {
			Log.e(TAG,msg,tr);
			if (IS_LOG_FILE) {
				L.log("error",TAG, msg,tr);
			}
		}
	}

	
	public static void toast(CharSequence text){
		// Calls made before init are dropped quietly instead of failing on a null context.
		if (context!=null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}
	
	public static void toast(int text){
		if (context!=null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	public static void  sleep(long time){
		try {
			// Zero or negative times return at once. An interrupt is printed and swallowed, which
			// leaves the thread's interrupt flag cleared.
			if (time>0) {
				Thread.sleep(time);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
