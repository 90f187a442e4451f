/*
 * Stores the application Context, Picasso instance and AssetManager set by init, which must run
 * first because RES, SPF and the getters here read context. loginUser and logoutUser pass the user
 * id to F and SPF so both switch storage together.
 */
package belletec.frame.init;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import belletec.frame.file.F;

import com.squareup.picasso.Picasso;

import java.io.File;

public class C {

	public static Context context = null;
	public static Picasso picasso = null;
	public static AssetManager asset = null;


	
	public static void init(Application app){
		// Assigned first because SPF.initSystem below reads this field.
		context = app;
		RES.init(context);
		picasso = Picasso.with(context);
		asset = app.getAssets();
		SPF.initSystem();
	}
	
	private static Animation Anim_Alpha = null;
	public static Animation getAnimationAlpha(){
		// Loaded once on the first call and then shared; init must have run so that context and
		// RES are ready.
		if(Anim_Alpha==null){
			Anim_Alpha = AnimationUtils.loadAnimation(context,RES.anim("belletec_alpha"));
		}
		return Anim_Alpha;
	}

	public static String getPicassoCachePath(){
		return context.getCacheDir().getAbsolutePath()+File.separator+"picasso-cache"+File.separator;
	}
	
	public static void clearPicassoCache(){
		F.deleteFile(getPicassoCachePath());
	}
	
	
	public static void loginUser(String id){
		F.loginUser(id);
		SPF.loginUser(id);
	}
	
	public static void logoutUser(){
		F.logoutUser();
		SPF.logoutUser();
	}
}
