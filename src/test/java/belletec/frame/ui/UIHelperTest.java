/*
 * Robolectric tests of the helper that ExampleActivity exposes. They check that execute does not
 * rerun a finished task, that cancelAllTask and activity destruction each cancel a task still
 * running, and that setVisibility and setClickListener reach every view passed in. BlockingTask
 * stays inside doInBackground long enough to be cancelled mid-run, and its latch tells the test
 * when that point is reached.
 */
package belletec.frame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import belletec.frame.data.ResultObj;
import belletec.frame.example.ExampleActivity;
import belletec.frame.task.GenericTask;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Background tasks through the helper, and its view helpers. */
@RunWith(RobolectricTestRunner.class)
public class UIHelperTest {

	/** Waits until cancelled. */
	public static class BlockingTask extends GenericTask<Object> {
		/**
		 * A count of one, released once doInBackground has begun.
		 */
		public final CountDownLatch started = new CountDownLatch(1);

		@Override
		protected ResultObj doInBackground(Object... params) {
			started.countDown();
			try {
				// Sixty seconds keeps the task running well past the cancel checks.
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				// cancelled
			}
			return new ResultObj();
		}
	}

	@Test
	public void executeRunsAPendingTaskOnceAndSkipsOneThatRan() throws Exception {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// Blocks until the task started during setup finishes; the idle that follows delivers its
		// result on the main thread, filling the adapter with three items ending in "cherry".
		act.task.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, act.adapter.getCount());
		assertEquals("cherry", act.adapter.getLastItem());
		// Executing a finished AsyncTask directly throws IllegalStateException, so reaching the
		// status check shows the helper skips the task, with or without params.
		act.helper.execute(act.task, "again");
		act.helper.execute(act.task);
		assertEquals(AsyncTask.Status.FINISHED, act.task.getStatus());
	}

	@Test
	public void cancelAllTaskAndDestroyCancelRunningTasks() throws Exception {
		ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class);
		ExampleActivity act = controller.setup().get();
		act.task.get();
		BlockingTask first = new BlockingTask();
		act.helper.execute(first);
		// Waits until the task is really running, so the cancel acts on a live task.
		first.started.await();
		act.helper.cancelAllTask();
		assertTrue(first.isCancelled());

		BlockingTask second = new BlockingTask();
		act.helper.execute(second);
		second.started.await();
		// Pause, stop and destroy in that order, so the destroy path is what cancels the second
		// task.
		controller.pause().stop().destroy();
		assertTrue(second.isCancelled());
	}

	@Test
	public void visibilityAndClickListenerReachEachView() {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		View one = new View(act), two = new View(act);
		act.helper.setVisibility(View.GONE, one, two);
		assertEquals(View.GONE, one.getVisibility());
		assertEquals(View.GONE, two.getVisibility());
		// A one-element array lets the lambda change the count, since a local captured by a lambda
		// must be effectively final.
		final int[] clicks = {0};
		act.helper.setClickListener(v -> clicks[0]++, one, two);
		one.performClick();
		two.performClick();
		assertEquals(2, clicks[0]);
	}
}
