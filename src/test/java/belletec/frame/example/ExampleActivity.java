/*
 * Sample screen on BaseUIActivity used by the tests: during creation it pushes itself onto the
 * activity stack through the helper, shows a ListView backed by RowAdapter and starts RowsTask,
 * whose result fills the adapter on the UI thread. doRefresh records the last action delivered,
 * and returning false from the back hook lets a back press finish the screen.
 */
package belletec.frame.example;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import belletec.frame.adapter.ListAdapter;
import belletec.frame.adapter.OnItemClick;
import belletec.frame.data.ResultObj;
import belletec.frame.log.D;
import belletec.frame.task.GenericTask;
import belletec.frame.ui.BaseUIActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A screen of the app: a list filled by a background task, refreshed through IsRefreshManager.
 */
public class ExampleActivity extends BaseUIActivity {
	public ListView list = null;
	public RowAdapter adapter = null;
	public RowsTask task = null;
	/**
	 * Last action given to doRefresh; tests read it, for example an empty string after a resume
	 * that found nothing posted.
	 */
	public String refreshed = null;

	@Override
	protected void _prepareCreate() {
		// Tests expect this setting to leave the window with no title bar.
		setWindowFeature(0);
	}

	@Override
	protected void _onCreate(Bundle savedInstanceState) {
		helper.pushActivity();
		adapter = new RowAdapter(this);
		list = new ListView(this);
		list.setAdapter(adapter);
		setContentView(list);
		task = new RowsTask();
		helper.execute(task, "apple", "banana", "cherry");
	}

	@Override
	protected void doRefresh(String action, Object... params) {
		refreshed = action;
	}

	@Override
	protected boolean _onBackPressed() {
		return false;
	}

	public class RowsTask extends GenericTask<String> {
		@Override
		protected ResultObj doInBackground(String... names) {
			ResultObj result = new ResultObj();
			result.setList(new ArrayList<String>(Arrays.asList(names)));
			// Code 0 goes with the list; onPostExecute reads only the list.
			result.code = 0;
			return result;
		}

		@Override
		protected void onPostExecute(ResultObj result) {
			adapter.setDatas(result.<String>getList());
		}
	}

	public static class RowAdapter extends ListAdapter<String> {
		public String clicked = null;

		public RowAdapter(ExampleActivity act) {
			super(act);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new TextView per call, ignoring convertView; each row's listener is bound to its
			// own position.
			TextView row = new TextView(act);
			row.setText(getItem(position));
			row.setOnClickListener(new OnItemClick(position) {
				@Override
				public void _onClick(View view, int position) {
					clicked = getItem(position);
					D.toast(clicked);
				}
			});
			return row;
		}
	}
}
