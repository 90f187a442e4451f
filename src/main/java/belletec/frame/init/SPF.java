/*
 * Hands out SharedPreferences: one default store for app-wide settings and, after loginUser, two
 * named stores per user. Names are built as USER_<id> and USER_CACHE_<id>, so id "42" gives
 * USER_42 and USER_CACHE_42. Before login or after logout, user and userCache return null.
 */
package belletec.frame.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SPF {
	
	private static SharedPreferences systemSpf = null;
	private static String USER = null;
	private static String USER_CACHE = null;
	
	public static SharedPreferences system(){
		// If init has not run, the default store is read here on demand, which still needs
		// C.context to be set.
		if (systemSpf==null) {
			initSystem();
		}
		return systemSpf;
	}
	
	public static SharedPreferences user(){
		return USER==null ? null : getSharedPreferences(USER);
	}
	
	public static SharedPreferences userCache(){
		return USER_CACHE==null ? null : getSharedPreferences(USER_CACHE);
	}
	
	public static void initSystem(){
		systemSpf = PreferenceManager.getDefaultSharedPreferences(C.context);
	}
	
	
    public static SharedPreferences getSharedPreferences(String mark) {
        return  C.context.getSharedPreferences(mark, Context.MODE_MULTI_PROCESS);
	}
	
	public static void loginUser(String id){
		USER = "USER_"+id;
		USER_CACHE = "USER_CACHE_"+id;
	}
	
	public static void logoutUser(){
		USER = null;
		USER_CACHE = null;
	}
}
