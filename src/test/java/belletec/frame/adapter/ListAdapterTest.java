/*
 * Robolectric tests of ListAdapter through ExampleActivity's RowAdapter: how data is set, kept,
 * cleared and read; how tasks run through the activity's helper and are cancelled, while an
 * adapter built from a bare LayoutInflater never starts them; and how row clicks report their
 * position.
 */
package belletec.frame.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import belletec.frame.example.ExampleActivity;
import belletec.frame.ui.UIHelperTest.BlockingTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The list adapter's data, its tasks and row clicks. */
@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

	@Test
	public void dataIsSetKeptClearedAndRead() {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		ExampleActivity.RowAdapter adapter = new ExampleActivity.RowAdapter(act);
		assertNull(adapter.getLastItem());
		List<String> rows = new ArrayList<String>(Arrays.asList("a", "b"));
		adapter.setDatas(rows);
		// Null does not replace the list already set, and the same list object is kept, so clear
		// empties the caller's list too.
		adapter.setDatas(null);
		assertSame(rows, adapter.getDatas());
		assertEquals(2, adapter.getCount());
		assertEquals("b", adapter.getItem(1));
		assertEquals("b", adapter.getLastItem());
		// Item ids equal positions.
		assertEquals(1, adapter.getItemId(1));
		adapter.clear();
		assertTrue(rows.isEmpty());
		assertEquals(0, adapter.getCount());
	}

	@Test
	public void tasksGoThroughTheActivitysHelper() throws Exception {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		// Waiting for the first task lets its result post before the kiwi one, so idling applies
		// apple, banana, cherry first and kiwi last.
		act.task.get();
		ExampleActivity.RowsTask rows = act.new RowsTask();
		act.adapter.execute(rows, "kiwi");
		rows.get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("kiwi", act.adapter.getItem(0));

		BlockingTask blocking = new BlockingTask();
		act.adapter.execute(blocking);
		// Waits until the task is running, so cancelAllTask cancels a started task rather than one
		// never begun.
		blocking.started.await();
		act.adapter.cancelAllTask();
		assertTrue(blocking.isCancelled());

		ListAdapter<String> detached = new ListAdapter<String>(LayoutInflater.from(act)) {
			@Override
			public View getView(int position, View convertView, android.view.ViewGroup parent) {
				return null;
			}
		};
		ExampleActivity.RowsTask idle = act.new RowsTask();
		// Built from an inflater alone, this adapter is expected not to start the task, which
		// therefore stays PENDING.
		detached.execute(idle, "never");
		detached.cancelAllTask();
		assertEquals(AsyncTask.Status.PENDING, idle.getStatus());
	}

	@Test
	public void rowClickGivesItsPositionAndNegativesAreIgnored() throws Exception {
		ExampleActivity act = Robolectric.buildActivity(ExampleActivity.class).setup().get();
		act.task.get();
		shadowOf(Looper.getMainLooper()).idle();
		// Row 1 holds banana from the task; clicking it records the item and shows it as a toast.
		act.adapter.getView(1, null, act.list).performClick();
		assertEquals("banana", act.adapter.clicked);
		assertEquals("banana", ShadowToast.getTextOfLatestToast());

		final int[] clicked = {-5};
		// A negative position is expected to skip _onClick, so the sentinel -5 stays.
		new OnItemClick(-1) {
			@Override
			public void _onClick(View view, int position) {
				clicked[0] = position;
			}
		}.onClick(null);
		assertEquals(-5, clicked[0]);
	}
}
