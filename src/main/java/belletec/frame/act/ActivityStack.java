/*
 * Keeps one process-wide stack of open activities, pushed as they open and popped and finished as
 * they close, with the top element as the current activity. The shared stack is created by the
 * singleton's constructor, so instance() must be called before any stack method. Most lookups
 * match activities by simple class name, ignoring case, while popToActivity compares exact
 * classes. The flags of pushActivity can finish activities already on the stack before the new one
 * is added.
 */
package belletec.frame.act;

import android.app.Activity;

import belletec.frame.log.D;

import java.util.Stack;

public class ActivityStack {

	private static final String TAG = ActivityStack.class.getCanonicalName();

	private static Stack<Activity> activityStack;

	private ActivityStack() {
		activityStack = new Stack<Activity>();
	}

	private static ActivityStack instance;

	public static ActivityStack instance() {
		if (instance == null) {
			synchronized (ActivityStack.class) {
				if (instance == null) {
					instance = new ActivityStack();
				}
			}
		}
		return instance;
	}

	/**
	 * 退出Activity
	 *
	 */
	public void popActivity() {
		// Precondition: the stack is not empty, since Stack.pop throws EmptyStackException
		// otherwise.
		Activity activity = activityStack.pop();
		D.d(TAG, "pop activity-->" + activity.getClass().getSimpleName());
		if (activity != null) {
			activity.finish();
		}
	}

	/**
	 * 退出指定的Activity
	 *
	 */
	public void popActivity(Activity activity) {
		if (activity != null) {
			D.d(TAG, "pop activity-->" + activity.getClass().getSimpleName());
		}
		// Only the top activity can be removed this way: if the argument does not match the top by
		// simple name, nothing is finished or popped.
		if (activity != null && equalsActivity(activity, this.currentActivity())) {
			activity.finish();
			activityStack.pop();
		}
	}

	/**
	 * 退出到指定的Activity
	 *
	 * @param cls
	 */
	public void popToActivity(Class<?> cls) {
		// Finishes activities from the top until one of exactly class cls is on top; if none
		// matches, the loop empties the whole stack.
		while (true) {
			Activity activity = currentActivity();
			if (activity == null) {
				break;
			}
			if (activity.getClass().equals(cls)) {
				break;
			}
			popActivity();
		}
	}

	/**
	 * 返回当前Activity名称
	 */
	public String currentActivityName() {
		String name;
		if (activityStack.isEmpty()) {
			name = "";
		} else {
			Activity activity = activityStack.lastElement();
			name = activity.getClass().getSimpleName();
		}
		return name;
	}

	/**
	 * 返回当前Activity
	 */
	public Activity currentActivity() {
		return activityStack.isEmpty() ? null : activityStack.lastElement();
	}

	/**
	 * 将Activity添加到Activity栈
	 *
	 */
	public void pushActivity(Activity activity, int flag) {
		String actName = activity.getClass().getSimpleName();
		D.d(TAG, "push activity-->" + actName);
		switch (flag) {
			case 1:// 如果要打开的Activity在栈中已存在，删除其上面的Activity
				// Example: with stack A,B,C and B pushed again, C and then B are popped and
				// finished, leaving A, and the new B is added, giving A,B.
				if (this.Contains(actName)) {
					String name;
					do {
						Activity act = activityStack.pop();
						name = act.getClass().getSimpleName();
						act.finish();
					} while (!actName.equals(name));
				}
				break;
			case 2:// 整个Activity栈中只能存在一个，此方法用于第一个Activity
				// flag 2 finishes from the top while more than one entry remains; the new activity
				// is then added above it.
				while (activityStack.size() > 1) {
					// Example: from A,B,C this finishes C then B, leaving A below the new
					// activity.
					Activity act = activityStack.pop();
					act.finish();
				}
				break;
			default:
				break;
		}
		// Every flag reaches this line, so the activity is always pushed.
		activityStack.add(activity);
	}

	public void popAllActivity() {
		D.d(TAG, "---pop all activity---");
		while (this.currentActivity() != null) {
			this.popActivity();
		}
	}

	/**
	 * Leaves only the bottom, first pushed, activity.
	 */
	public void popToTop() {
		D.d(TAG, "---pop to top activity---");
		while (activityStack.size() > 1) {
			this.popActivity();
		}
	}

	/**
	 * 判断是否包含指定的Activity
	 *
	 */
	public boolean Contains(Activity activity) {
		String actName = activity.getClass().getSimpleName();
		return Contains(actName);
	}

	public boolean Contains(String actName) {
		boolean result = false;
		for (Activity act : activityStack) {
			if (actName.equalsIgnoreCase(act.getClass().getSimpleName())) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean equalsActivity(Activity act1, Activity act2) {
		return act1 == null || act2 == null ? false : act1.getClass()
				.getSimpleName()
				.equalsIgnoreCase(act2.getClass().getSimpleName());
	}

	public boolean equalsActivity(Activity act1, String act2) {
		return act1 == null ? false : act1.getClass().getSimpleName().equalsIgnoreCase(act2);
	}

	/**
	 * Returns the top activity cast to the caller's T when its simple name matches, else null; the
	 * stack must not be empty because the top is dereferenced.
	 */
	public <T> T getActivityByName(String activity) {
		return instance().currentActivity().getClass().getSimpleName()
				.equalsIgnoreCase(activity) ? (T) instance().currentActivity() : null;
	}
}
