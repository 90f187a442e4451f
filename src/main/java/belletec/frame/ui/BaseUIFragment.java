package belletec.frame.ui;

import android.app.Activity;
import android.app.Fragment;

/**
 * Fragment基类: once attached it keeps its activity as the OnUIFragmentListener, and builds and
 * creates its UIHelper; the helper is destroyed on detach.
 */
public abstract class BaseUIFragment extends Fragment implements UIInterface {

	/**
	 * Fragment通知Activity的接口
	 */
	public interface OnUIFragmentListener {
		void onFragment(int type, Object... params);
	}

	protected OnUIFragmentListener listener = null;
	public UIHelper helper = null;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof OnUIFragmentListener) {
			listener = (OnUIFragmentListener) activity;
		}
		helper = new UIHelper(this, this);
		helper.create();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		helper.destroy();
		listener = null;
	}

	@Override
	public void refresh(final String action, final Object... params) {
		// Like BaseUIActivity.refresh: doRefresh runs on the UI thread.
		if (action != null && getActivity() != null) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					doRefresh(action, params);
				}
			});
		}
	}

	abstract protected void doRefresh(String action, Object... params);
}
