/*
 * Robolectric tests of BaseUIActivity through ExampleActivity and SlideActivity: what creation
 * sets up, how IsRefreshManager hands a posted action to doRefresh once on resume, that refresh
 * from any thread runs on the UI thread and ignores null, how the back press is kept or finishes
 * with a reverse slide, and that a configuration change rereads MobileParams.
 */
package belletec.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import belletec.frame.act.ActivityStack;
import belletec.frame.act.OverridePendingTransition;
import belletec.frame.example.ExampleActivity;
import belletec.frame.helper.MobileParams;
import belletec.frame.init.RES;
import belletec.frame.manager.IsRefreshManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The base activity's life cycle, refreshes, back press and rotation. */
@RunWith(RobolectricTestRunner.class)
public class BaseUIActivityTest {

	/** A full screen that slides, and may keep the back press. */
	public static class SlideActivity extends ExampleActivity {
		/**
		 * When true, _onBackPressed reports the press as handled and the activity stays open.
		 */
		public boolean keepBack = false;

		@Override
		protected void _prepareCreate() {
			// Tests expect window feature 1 to make the window full screen.
			setWindowFeature(1);
		}

		@Override
		protected int overridePendingTransition() {
			return OverridePendingTransition.SLIDE_HORIZONTAL;
		}

		@Override
		protected boolean _onBackPressed() {
			return keepBack;
		}
	}

	@Test
	public void createRunsEachStepAndResumeDeliversThePostedValue() {
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class);
		ExampleActivity act = controller.setup().get();
		assertNotEquals(0, RES.anim("belletec_fade_in"));
		// The default transition on creation is the fade in.
		assertEquals(RES.anim("belletec_fade_in"), shadowOf(act).getPendingTransitionEnterAnimationResourceId());
		assertTrue(act.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// TAG is expected to be the simple class name.
		assertEquals("ExampleActivity", act.TAG);
		assertTrue(MobileParams.width > 0 && MobileParams.height > 0 && MobileParams.density > 0);
		assertSame(act, ActivityStack.instance().currentActivity());
		// Nothing was posted, so the first resume delivers an empty action rather than none.
		assertEquals("", act.refreshed);

		IsRefreshManager.instance().put(ExampleActivity.class, "reload");
		// The action posted for the class reaches doRefresh on the next resume and is then
		// consumed, so the following resume gives an empty one again.
		controller.pause().resume();
		assertEquals("reload", act.refreshed);
		controller.pause().resume();
		assertEquals("", act.refreshed);
	}

	@Test
	public void postedValueIsDeliveredOnceBySimpleName() {
		IsRefreshManager refresh = IsRefreshManager.instance();
		// Posting under the simple name and reading by class meet at the same entry, and a read
		// removes it.
		refresh.put("ExampleActivity", "by name");
		assertEquals("by name", refresh.get(ExampleActivity.class));
		assertEquals("", refresh.get(ExampleActivity.class));
	}

	@Test
	public void refreshFromAnotherThreadRunsOnTheUiThread() throws Exception {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// From a worker thread refresh only posts to the main looper, so doRefresh has not run
		// until the looper idles.
		Thread worker = new Thread(() -> act.refresh("changed"));
		worker.start();
		worker.join();
		assertEquals("", act.refreshed);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("changed", act.refreshed);
		// A null action is dropped before posting, leaving the last value.
		act.refresh(null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("changed", act.refreshed);
	}

	@Test
	public void backPressGoesOnOrIsKeptAndSlidesBack() {
		SlideActivity act = Robolectric.buildActivity(SlideActivity.class).setup().get();
		assertTrue((act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(RES.anim("belletec_slide_left_in"), shadowOf(act).getPendingTransitionEnterAnimationResourceId());
		act.keepBack = true;
		act.onBackPressed();
		assertFalse(act.isFinishing());
		act.keepBack = false;
		// Once the press goes through, the activity finishes with the slide reversed: slide right
		// in and out.
		act.onBackPressed();
		assertTrue(act.isFinishing());
		assertNotEquals(0, RES.anim("belletec_slide_right_in"));
		assertEquals(RES.anim("belletec_slide_right_in"), shadowOf(act).getPendingTransitionEnterAnimationResourceId());
		assertEquals(RES.anim("belletec_slide_right_out"), shadowOf(act).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void rotationResetsMobileParams() {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		int width = MobileParams.width, height = MobileParams.height;
		assertTrue(height > width);
		// Switching to landscape swaps the screen dimensions, which onConfigurationChanged is
		// expected to copy into MobileParams.
		RuntimeEnvironment.setQualifiers("+land");
		act.onConfigurationChanged(act.getResources().getConfiguration());
		assertEquals(height, MobileParams.width);
		assertEquals(width, MobileParams.height);
	}
}
