/*
 * Robolectric tests that drive a minimal tab activity and fragment through adding, hiding,
 * switching, replacing and back-stack popping. They also check that an activity result reaches
 * only the current fragment, that the fragment's listener calls back into the activity, and that
 * refresh reaches the fragment's doRefresh. Both subclasses record what they receive in public
 * fields for the assertions to read. idle() runs after each fragment change so that queued
 * main-thread work is done before anything is checked.
 */
package belletec.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Fragments in tabs: adding, replacing, switching, results and the listener. */
@RunWith(RobolectricTestRunner.class)
public class TabActivityTest {

	public static class TabActivity extends BaseUITabActivity {
		/**
		 * Stays -1 until onFragment is called, so any other value proves the listener reached the
		 * activity.
		 */
		public int fragmentType = -1;

		@Override
		protected void _prepareCreate() {
		}

		@Override
		protected void _onCreate(Bundle savedInstanceState) {
			FrameLayout container = new FrameLayout(this);
			// The inherited containerViewId and the container's view id are given the same value,
			// so a view with that id exists in the content view.
			containerViewId = 1;
			container.setId(containerViewId);
			setContentView(container);
		}

		@Override
		protected void doRefresh(String action, Object... params) {
		}

		@Override
		protected boolean _onBackPressed() {
			return false;
		}

		@Override
		public void onFragment(int type, Object... params) {
			fragmentType = type;
		}
	}

	public static class TabFragment extends BaseUIFragment {
		/**
		 * Stays -1 while no result has reached this fragment; the first test checks this for the
		 * fragment that is not current.
		 */
		public int requestCode = -1;
		public String refreshed = null;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			return new View(getActivity());
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			this.requestCode = requestCode;
		}

		@Override
		protected void doRefresh(String action, Object... params) {
			refreshed = action;
		}
	}

	/**
	 * Runs the messages queued on the main looper under Robolectric's paused looper.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void addShownOrHiddenSwitchAndForwardResults() {
		Intent intent = new Intent().putExtra("tab", "home");
		TabActivity act = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
		TabFragment first = new TabFragment(), second = new TabFragment();
		// The third argument decides whether the fragment starts hidden: first, passed false,
		// becomes current, and second, passed true, is hidden.
		act.addFragment(0, first, false);
		act.addFragment(1, second, true);
		idle();
		assertSame(first, act.getCurrentFragment());
		assertTrue(second.isHidden());
		// Shows that the launching intent's "tab" extra is copied into the added fragment's
		// arguments.
		assertEquals("home", second.getArguments().getString("tab"));
		assertNotNull(second.helper);

		act.toFragment(1);
		idle();
		assertSame(second, act.getCurrentFragment());
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		assertSame(first, act.getFragment(0));
		// Index 5 was never added, so the lookup yields null.
		assertNull(act.getFragment(5));

		// Request code 7 must reach only second, which is current after the switch, while first
		// keeps its -1.
		act.onActivityResult(7, Activity.RESULT_OK, null);
		assertEquals(7, second.requestCode);
		assertEquals(-1, first.requestCode);

		// The fragment's listener leads to the activity's onFragment, which stores 3.
		second.listener.onFragment(3);
		assertEquals(3, act.fragmentType);
		second.refresh("tab changed");
		idle();
		assertEquals("tab changed", second.refreshed);
	}

	@Test
	public void replaceWithOrWithoutTheBackStack() {
		TabActivity act = Robolectric.buildActivity(TabActivity.class).setup().get();
		TabFragment first = new TabFragment(), second = new TabFragment();
		act.replaceFragment(0, first, false);
		idle();
		assertSame(first, act.getCurrentFragment());
		assertEquals(0, act.getFragmentManager().getBackStackEntryCount());
		act.replaceFragment(1, second, true);
		idle();
		assertSame(second, act.getCurrentFragment());
		assertFalse(first.isAdded());
		assertEquals(1, act.getFragmentManager().getBackStackEntryCount());
		act.getFragmentManager().popBackStackImmediate();
		assertTrue(first.isAdded());
		assertFalse(second.isAdded());
	}
}
