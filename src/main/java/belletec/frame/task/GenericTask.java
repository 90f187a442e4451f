package belletec.frame.task;

import android.os.AsyncTask;

import belletec.frame.data.ResultObj;

import java.util.Observable;
import java.util.Observer;

/**
 * 异步任务基类: takes T params and gives a ResultObj; the TaskManager it is added to cancels it.
 */
public abstract class GenericTask<T> extends AsyncTask<T, Object, ResultObj> implements Observer {

	@Override
	public void update(Observable o, Object arg) {
		cancel(true);
	}
}
