/*
 * Tab-style Activity that swaps Fragments inside containerViewId and tags each one with its
 * numeric id as a string, so getFragment can find it again. currentFragmentId tracks the visible
 * fragment; -1 means none, and getCurrentFragment then returns null. Activity results are passed
 * on to the current fragment.
 */
package belletec.frame.ui;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.widget.RadioGroup;

public abstract class BaseUITabActivity extends BaseUIActivity implements BaseUIFragment.OnUIFragmentListener,UIInterface {

	@Override
	public void onFragment(int type, Object... params) {
	}

	/*-------------------实现Fragment跳转----------------------------*/
	protected int containerViewId = -1;
	protected RadioGroup radios = null;
	protected int currentFragmentId = -1;

	protected <T extends Fragment> void replaceFragment(int fgId, T fragment, boolean isBack) {
		// Every fragment receives the Activity's launch extras as its arguments.
		fragment.setArguments(getIntent().getExtras());
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.replace(containerViewId, fragment, String.valueOf(fgId));
		if (isBack) {
			transaction.addToBackStack(String.valueOf(fgId));
		}
		// The id becomes current at once, although commit applies the transaction asynchronously.
		currentFragmentId = fgId;
		transaction.commit();
	}

	protected <T extends Fragment> void addFragment(int fgId, T fragment, boolean isHide) {
		fragment.setArguments(getIntent().getExtras());
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.add(containerViewId, fragment, String.valueOf(fgId));
		// A hidden fragment is added without becoming current, so a later toFragment call can show
		// it.
		if (isHide) {
			transaction.hide(fragment);
		} else {
			currentFragmentId = fgId;
		}
		transaction.commitAllowingStateLoss();
	}

	protected void toFragment(int fgId) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Hides the old fragment and shows the new one in a single transaction. An id with no
		// added fragment still becomes current, which leaves nothing shown.
		if (currentFragmentId >= 0 && getFragment(currentFragmentId) != null) {
			transaction.hide(getFragment(currentFragmentId));
		}
		currentFragmentId = fgId;
		if (getFragment(currentFragmentId) != null) {
			transaction.show(getFragment(currentFragmentId));
		}
		transaction.commitAllowingStateLoss();
	}

	protected BaseUIFragment getFragment(int fgId) {
		return (BaseUIFragment) getFragmentManager().findFragmentByTag(String.valueOf(fgId));
	}
	
	protected BaseUIFragment getCurrentFragment() {
		return currentFragmentId>=0?getFragment(currentFragmentId):null;
	}
	/*-------------------实现Fragment跳转----------------------------*/
	
	@Override
	public BaseUITabActivity getThis() {
		return this;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (getCurrentFragment() != null) {
			getCurrentFragment().onActivityResult(requestCode, resultCode, data);
		}
	}
}
