/*
 * Base Activity that fixes the creation order: enter transition, _prepareCreate for window setup,
 * super.onCreate, MobileParams, a new UIHelper, then _onCreate. On each resume it consumes any
 * action queued for this class in IsRefreshManager and passes it to doRefresh. refresh delivers an
 * action on the UI thread. The helper lives from onCreate until onDestroy.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import belletec.frame.act.OverridePendingTransition;
import belletec.frame.helper.MobileParams;
import belletec.frame.log.D;
import belletec.frame.manager.IsRefreshManager;

public abstract class BaseUIActivity extends Activity implements UIInterface {
	public String TAG = D.TAG;
	public UIHelper helper = null;

	public BaseUIActivity getThis() {
		return this;
	}

	// --------------------------------------------------------------------------------------------------------
	/**
	 * Activity初始化 设置Window本地类型
	 */
	protected int windowType = 0;

	/**
	 * requestWindowFeature must run before content is added, so call this from _prepareCreate.
	 * Types 0 and 2 drop the title bar, and 1 also makes the window fullscreen. Any other value is
	 * stored but changes nothing.
	 */
	protected void setWindowFeature(int type) {
		windowType = type;
		switch (type) {
		case 0:
		case 2:
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			break;
		case 1:
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			break;
		default:
			break;
		}
	}
	
	/**
	 *  设置窗口切换动画类型
	 * @return 动画类型
	 */
	protected int overridePendingTransition(){
		return OverridePendingTransition.DEFAULT;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		OverridePendingTransition.overrideInPendingTransition(getThis(), overridePendingTransition());
		// Runs before super.onCreate so that window features are requested before the Activity
		// builds its window content.
		_prepareCreate();// 此处设置Window属性
		super.onCreate(savedInstanceState);

		TAG = getClass().getSimpleName();

		MobileParams.newInstance(this);

		helper = new UIHelper(this, this);

		helper.create();

		_onCreate(savedInstanceState);
	}
	//--------------------------------------------------------------------------------------------------------

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	@Override
	protected void onResume() {		
		super.onResume();
		// get removes the queued entry, so each action is handled once. With nothing queued,
		// doRefresh receives an empty string, never null.
		doRefresh(IsRefreshManager.instance().get(getClass()));
	};

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		helper.destroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// 监听横屏与竖屏切换，重置MobileParams参数
		MobileParams.newInstance(this);

		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			// 竖屏
		} else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// 横屏
		}
	}
	
	/**
	 * 传入字符串 跟 任意个类型的参数
	 * @param action 字符串
	 * @param params 任意个类型参数
	 */
	@Override
	public void refresh(final String action, final Object... params) {
		// A null action is ignored. Otherwise doRefresh is posted to the UI thread, so this may be
		// called from a background thread.
		if (action != null) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					doRefresh(action, params);
				}
			});
		}
	}
	
	@Override
	public void onBackPressed() {
		// When _onBackPressed returns true, the subclass has handled the key and the Activity
		// stays open. The exit transition is applied in both cases.
		if (!_onBackPressed()) {
			super.onBackPressed();
		}
		OverridePendingTransition.overrideOutPendingTransition(getThis(), overridePendingTransition());
	}
	
	abstract protected boolean _onBackPressed();
	
	abstract protected void _prepareCreate();

	abstract protected void _onCreate(Bundle savedInstanceState);
	
	abstract protected void doRefresh(String action, Object... params);
}
