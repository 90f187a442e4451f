/*
 * Runs the example app once under Robolectric: sets up ExampleActivity, waits for its rows task,
 * drains the main looper so the result reaches the adapter, then prints each row's text, the top
 * of the activity stack and the storage root.
 */
package belletec.frame.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import belletec.frame.act.ActivityStack;
import belletec.frame.file.F;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts ExampleActivity under ExampleApp as Android would and prints what the screen shows:
 * mvn -B test -Dtest=ExampleRun
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

	@Test
	public void run() throws Exception {
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		activity.task.get();
		// Idling runs the task's posted onPostExecute; without it the adapter would still be
		// empty.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < activity.adapter.getCount(); i++) {
			TextView row = (TextView) activity.adapter.getView(i, null, activity.list);
			System.out.println("row " + i + ": " + row.getText());
		}
		System.out.println("activity stack top: " + ActivityStack.instance().currentActivityName());
		System.out.println("storage root: " + F.getRootPath());
	}
}
