/*
 * Helper for an Activity, or for a Fragment's host Activity. create builds a TaskManager and a
 * LayoutInflater, execute starts GenericTasks and registers them, and destroy cancels them all.
 * create must come before execute, and destroy after it, because both use taskManager.
 * Activity-stack calls act only in activity mode.
 */
package belletec.frame.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;

import belletec.frame.act.ActivityStack;
import belletec.frame.task.GenericTask;
import belletec.frame.task.TaskManager;

public class UIHelper {
	private TaskManager taskManager = null;
	public LayoutInflater inflater = null;
	private final int MODE_ACTIVITY = 0;
	private final int MODE_FRAGMENT = 1;
	
	protected Activity act = null;
	protected int mode = MODE_ACTIVITY;
	
	public UIHelper(Activity act, UIInterface ai) {
		this.act = act;
		this.ai = ai;
	}
	
	public UIHelper(Fragment fg, UIInterface ai) {
		this.mode = MODE_FRAGMENT;
		// Takes the Fragment's Activity right away, so the Fragment must already be attached or
		// act is null.
		this.act = fg.getActivity();
		this.ai = ai;
	}
	
	protected UIInterface ai = null;
	
	public void create() {
		// 初始化任务管理器和布局加载器
		taskManager = new TaskManager();
		inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	public void destroy() {
		cancelAllTask();
		// After this, execute needs create to run again, because taskManager is null.
		taskManager.deleteObservers();
		taskManager = null;
		inflater = null;
	}
	
	public void pushActivity(){
		if(mode==MODE_ACTIVITY){
			ActivityStack.instance().pushActivity(act, 0);
		}
	}
	
	public void pushActivity(int flag){
		if(mode==MODE_ACTIVITY){
			ActivityStack.instance().pushActivity(act, flag);
		}
	}
	
	public void popActivity(){
		if(mode==MODE_ACTIVITY){
			ActivityStack.instance().popActivity(act);
		}
	}
	
	/**
	 * Treats null, blank text and the literal text "null" as empty, ignoring surrounding spaces: "
	 * null " gives true and "a" gives false.
	 */
	public boolean isNull(String st){
		if (st!=null) {
			st = st.trim();
			if (st.equals("null")||st.equals("")) {
				return true;
			}
		}else {
			return true;
		}
		return false;
	}
	
	/**
	 * 设置控件Visibility
	 * @param visibility
	 * @param view
	 * void
	 */
	public void setVisibility(int visibility,View... view){
		for(View v:view){
			v.setVisibility(visibility);
		}
	}
	
	/**
	 * 设置控件监听器
	 * @param listener
	 * @param Views
	 * void
	 */
	public void setClickListener(View.OnClickListener listener,View... Views){
		for(View v : Views){
			v.setOnClickListener(listener);
		}
	}
	
	
	//---------------------------------处理异步任务----------------------------------
	public <T> void execute(GenericTask<T> genericTask) {
		// Only a task that has never started is run and tracked. A running or finished task is
		// skipped silently, since an AsyncTask can execute only once.
		if (genericTask.getStatus() == AsyncTask.Status.PENDING) {
			genericTask.execute();
			taskManager.addTask(genericTask);
		}
	}

	@SuppressWarnings("unchecked")
	public <T> void execute(GenericTask<T> genericTask, T... params) {
		if (genericTask.getStatus() == AsyncTask.Status.PENDING) {
			genericTask.execute(params);
			taskManager.addTask(genericTask);
		}
	}

	public void cancelAllTask() {
		taskManager.cancelAll();
	}
	//-----------------------------------处理异步任务--------------------------------------------

	
}
