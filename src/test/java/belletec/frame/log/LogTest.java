/*
 * Robolectric tests of D: messages reach logcat only while IS_LOG is set, reach L's log file only
 * while IS_LOG_FILE is set, and toasts and sleeps behave as expected. Both flags are shared static
 * state, so they are reset after each test.
 */
package belletec.frame.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import belletec.frame.file.F;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;
import org.robolectric.shadows.ShadowToast;

/** Logging to logcat and through L to a file, toasts and sleeping. */
@RunWith(RobolectricTestRunner.class)
public class LogTest {

	@After
	public void reset() {
		D.IS_LOG = true;
		D.IS_LOG_FILE = false;
	}

	@Test
	public void logsGoToLogcatWhileIsLog() {
		D.d("debug");
		D.i("screen", "info");
		D.v("verbose");
		D.w("warn", new IllegalStateException());
		D.e("screen", "error");
		D.IS_LOG = false;
		D.e("hidden");
		// ShadowLog keeps every entry of the run, so filtering by the two tags leaves the five
		// made before IS_LOG was cleared.
		List<LogItem> logs = ShadowLog.getLogs().stream()
				.filter(log -> log.tag.equals(D.TAG) || log.tag.equals("screen")).collect(Collectors.toList());
		assertEquals(5, logs.size());
		assertEquals(Log.DEBUG, logs.get(0).type);
		assertEquals(D.TAG, logs.get(0).tag);
		assertEquals("screen", logs.get(1).tag);
		assertEquals(Log.INFO, logs.get(1).type);
		assertEquals(Log.VERBOSE, logs.get(2).type);
		assertEquals(Log.WARN, logs.get(3).type);
		assertEquals(Log.ERROR, logs.get(4).type);
	}

	@Test
	public void logFileGetsALineWhileIsLogFile() throws Exception {
		D.d("before");
		D.IS_LOG_FILE = true;
		D.i("screen", "opened");
		D.e("screen", "broken", new IllegalStateException("boom"));
		D.IS_LOG_FILE = false;
		D.d("after");
		// L appends, so the file may hold lines from other tests; the checks only look for these
		// entries.
		String text = new String(Files.readAllBytes(new File(F.getPath("log"), "log.txt").toPath()), "UTF-8");
		assertTrue(text.contains(" info screen: opened\n"));
		// With a throwable, the stack trace follows the message on the next line, as L writes it.
		assertTrue(text.contains(" error screen: broken\njava.lang.IllegalStateException: boom"));
		assertFalse(text.contains("before"));
		assertFalse(text.contains("after"));
	}

	@Test
	public void toastShowsTextAndSleepWaits() {
		D.toast("saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
		long start = System.currentTimeMillis();
		D.sleep(50);
		// Elapsed time must be at least the requested 50 ms.
		assertTrue(System.currentTimeMillis() - start >= 50);
	}
}
