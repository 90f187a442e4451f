package belletec.frame.task;

import java.util.Observable;
import java.util.Observer;

/**
 * 任务管理器: added tasks observe it, and cancelAll tells each of them to cancel.
 */
public class TaskManager extends Observable {

	public void addTask(Observer task) {
		addObserver(task);
	}

	public void cancelAll() {
		setChanged();
		notifyObservers();
	}
}
