/*
 * Robolectric tests of the ActivityStack singleton: each test empties it, pushes activities of the
 * empty classes A, B and C with flag 0, 1 or 2, then checks which are finishing and what sits on
 * top. Lookups go by simple class name, and UIHelper's push and pop reach the same stack.
 */
package belletec.frame.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import belletec.frame.ui.UIHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pushing with each flag, popping, and looking activities up by name. */
@RunWith(RobolectricTestRunner.class)
public class ActivityStackTest {

	public static class A extends Activity {
	}

	public static class B extends Activity {
	}

	public static class C extends Activity {
	}

	private ActivityStack stack;

	@Before
	public void emptyStack() {
		// The stack is shared by all tests, so popAllActivity clears what earlier tests left.
		stack = ActivityStack.instance();
		stack.popAllActivity();
	}

	private Activity start(Class<? extends Activity> cls) {
		// A real created activity, so isFinishing can be checked after pops.
		return Robolectric.buildActivity(cls).create().get();
	}

	private Activity push(Class<? extends Activity> cls, int flag) {
		Activity act = start(cls);
		stack.pushActivity(act, flag);
		return act;
	}

	@Test
	public void flagOneFinishesUpToTheOldCopyAndFlagTwoKeepsOnlyTheBottom() {
		Activity a = push(A.class, 0), b = push(B.class, 0), c = push(C.class, 0);
		assertTrue(stack.Contains(b));
		// Contains also accepts a lower-case simple name.
		assertTrue(stack.Contains("b"));
		assertSame(c, stack.currentActivity());
		assertEquals("C", stack.currentActivityName());

		// Flag 1 with an older B below finishes everything from the top down to it, C then B, and
		// leaves A; popping the new B then exposes A.
		Activity b2 = push(B.class, 1);
		assertTrue(c.isFinishing());
		assertTrue(b.isFinishing());
		assertFalse(a.isFinishing());
		stack.popActivity();
		assertSame(a, stack.currentActivity());

		stack.pushActivity(b2, 0);
		// Flag 2 over A and B2 finishes all but the bottom A, so popping C2 finishes it and
		// exposes A.
		Activity c2 = push(C.class, 2);
		assertTrue(b2.isFinishing());
		assertFalse(a.isFinishing());
		stack.popActivity();
		assertTrue(c2.isFinishing());
		assertSame(a, stack.currentActivity());
	}

	@Test
	public void flagTwoOnAStackOfNoneOrOneOnlyAdds() {
		// With zero or one activity below, flag 2 has nothing to finish and only adds.
		Activity a = push(A.class, 2);
		assertSame(a, stack.currentActivity());
		Activity b = push(B.class, 2);
		assertFalse(a.isFinishing());
		assertSame(b, stack.currentActivity());
		stack.popActivity();
		assertSame(a, stack.currentActivity());
	}

	@Test
	public void popsTheGivenTopToAClassToTheBottomAndAll() {
		Activity a = push(A.class, 0), b = push(B.class, 0), c = push(C.class, 0);
		// Popping b while c is above leaves b running and in place; only popping the top c
		// finishes and removes it.
		stack.popActivity(b);
		assertFalse(b.isFinishing());
		stack.popActivity(c);
		assertTrue(c.isFinishing());
		assertSame(b, stack.currentActivity());

		Activity c2 = push(C.class, 0);
		// popToActivity finishes all above the first A, popToTop all above the bottom, and
		// popAllActivity everything, after which the top name is empty.
		stack.popToActivity(A.class);
		assertTrue(b.isFinishing() && c2.isFinishing());
		assertSame(a, stack.currentActivity());

		Activity b3 = push(B.class, 0), c3 = push(C.class, 0);
		stack.popToTop();
		assertTrue(b3.isFinishing() && c3.isFinishing());
		assertFalse(a.isFinishing());

		stack.popAllActivity();
		assertTrue(a.isFinishing());
		assertNull(stack.currentActivity());
		assertEquals("", stack.currentActivityName());
	}

	@Test
	public void activitiesMatchBySimpleNameIgnoringCase() {
		Activity a = push(A.class, 0), b = push(B.class, 0);
		// Two different B instances match because the simple class name decides; a null side never
		// matches.
		assertTrue(stack.equalsActivity(b, start(B.class)));
		assertFalse(stack.equalsActivity(a, b));
		assertFalse(stack.equalsActivity(null, b));
		assertTrue(stack.equalsActivity(a, "a"));
		assertSame(b, stack.<Activity>getActivityByName("b"));
		assertNull(stack.<Activity>getActivityByName("A"));
	}

	@Test
	public void uiHelperPushesAndPopsItsActivity() {
		Activity a = start(A.class), b = start(B.class);
		// UIHelper pushes without a flag and with flag 2 into the same singleton; flag 2 over the
		// single A finishes nothing.
		new UIHelper(a, null).pushActivity();
		UIHelper helper = new UIHelper(b, null);
		helper.pushActivity(2);
		assertFalse(a.isFinishing());
		assertSame(b, stack.currentActivity());
		helper.popActivity();
		assertTrue(b.isFinishing());
		assertSame(a, stack.currentActivity());
	}
}
