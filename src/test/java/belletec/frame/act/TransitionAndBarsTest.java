/*
 * Robolectric tests of OverridePendingTransition, checked through the shadow activity's pending
 * enter and exit anim ids for each type going in and out, and of FitsSystemUtils on a set-up
 * ExampleActivity: fitting system windows, the status bar height and tinting with translucent
 * bars.
 */
package belletec.frame.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import belletec.frame.example.ExampleActivity;
import belletec.frame.init.C;
import belletec.frame.init.RES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Transition anims for each type, and the system bars. */
@RunWith(RobolectricTestRunner.class)
public class TransitionAndBarsTest {

	/**
	 * The non-zero checks come first, so a missing anim, which RES gives as 0, cannot pass by
	 * matching an unset id of 0.
	 */
	private static void assertTransition(Activity act, String enter, String exit) {
		ShadowActivity shadow = shadowOf(act);
		assertNotEquals(0, RES.anim(enter));
		assertNotEquals(0, RES.anim(exit));
		assertEquals(RES.anim(enter), shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(RES.anim(exit), shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void eachTypeUsesItsBelletecAnims() {
		Activity act = Robolectric.buildActivity(Activity.class).create().get();
		// Arrays are indexed by type from DEFAULT to SLIDE_VERTICAL, so those constants must run 0
		// to 4 in this order; going out uses the reverse slide direction.
		String[] in = {"fade", "fade", "scale", "slide_left", "slide_up"};
		String[] out = {"fade", "fade", "scale", "slide_right", "slide_down"};
		for (int type = OverridePendingTransition.DEFAULT; type <= OverridePendingTransition.SLIDE_VERTICAL; type++) {
			OverridePendingTransition.overrideInPendingTransition(act, type);
			// Names are built as belletec_<base>_in and belletec_<base>_out; for example type 3
			// going out expects belletec_slide_right_in and belletec_slide_right_out.
			assertTransition(act, "belletec_" + in[type] + "_in", "belletec_" + in[type] + "_out");
			OverridePendingTransition.overrideOutPendingTransition(act, type);
			assertTransition(act, "belletec_" + out[type] + "_in", "belletec_" + out[type] + "_out");
		}
		// An unknown type such as 99 is expected to give the downward slide going out; NULL sets
		// no anim, leaving both ids at 0.
		OverridePendingTransition.overrideOutPendingTransition(act, 99);
		assertTransition(act, "belletec_slide_down_in", "belletec_slide_down_out");
		OverridePendingTransition.overrideInPendingTransition(act, OverridePendingTransition.NULL);
		assertEquals(0, shadowOf(act).getPendingTransitionEnterAnimationResourceId());
		assertEquals(0, shadowOf(act).getPendingTransitionExitAnimationResourceId());

		assertTrue(C.getAnimationAlpha() instanceof AlphaAnimation);
		// The test expects one shared AlphaAnimation instance on every call.
		assertSame(C.getAnimationAlpha(), C.getAnimationAlpha());
	}

	@Test
	public void systemBarsTurnTranslucentFitAndTint() {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// ExampleActivity starts without fitting system windows; setting it must also reach the
		// content list view.
		assertFalse(FitsSystemUtils.getFitsSystemWindows(act));
		FitsSystemUtils.setFitsSystemWindows(act);
		assertTrue(FitsSystemUtils.getFitsSystemWindows(act));
		assertTrue(act.list.getFitsSystemWindows());

		// The expected height comes from the platform's own status_bar_height dimension, so both
		// values must match exactly.
		int id = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
		assertTrue(FitsSystemUtils.getStatusBarHeight(act) > 0);
		assertEquals(act.getResources().getDimensionPixelSize(id), FitsSystemUtils.getStatusBarHeight(act));

		ViewGroup decor = (ViewGroup) act.getWindow().getDecorView();
		// initTint is expected to add a view to the decor, counted against the children present
		// before.
		int children = decor.getChildCount();
		FitsSystemUtils.initTint(act, android.R.color.black);
		int flags = act.getWindow().getAttributes().flags;
		assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
		assertTrue(decor.getChildCount() > children);
	}
}
