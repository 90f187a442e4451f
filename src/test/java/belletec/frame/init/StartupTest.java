/*
 * Robolectric tests expecting the app's start-up to have run: the shared context and helpers,
 * resource ids looked up by name, per-user and system preferences, settings read by BaseEnv, and
 * version and foreground checks from AppUtils. The logged-in user is cleared after each test so
 * preferences do not carry over.
 */
package belletec.frame.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import belletec.frame.file.F;
import belletec.frame.log.D;
import belletec.frame.util.AppUtils;
import belletec.frame.util.BaseEnv;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up through ExampleApp, resources by name, preferences, settings and app info. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

	@After
	public void logout() {
		C.logoutUser();
	}

	@Test
	public void appStartSetsContextPicassoAssetsPreferencesLoggingAndStorage() {
		assertSame(RuntimeEnvironment.getApplication(), C.context);
		assertNotNull(C.picasso);
		assertNotNull(C.asset);
		assertNotNull(SPF.system());
		assertTrue(F.getRootPath(F.M.app).endsWith("/files/example/"));
		// Clearing IS_LOG first shows that D.init itself is expected to switch logging on.
		D.IS_LOG = false;
		D.init(C.context);
		assertTrue(D.IS_LOG);
	}

	@Test
	public void resourcesByNameGiveTheAppsIdOrZero() {
		// The platform lookup gives the reference id; each typed helper must give 0 for a name
		// that exists only as an anim.
		int id = C.context.getResources().getIdentifier("belletec_fade_in", "anim", "belletec.frame");
		assertNotEquals(0, id);
		assertEquals(id, RES.anim("belletec_fade_in"));
		assertEquals(id, RES.getIdentifier("belletec_fade_in", "anim"));
		assertEquals(0, RES.layout("belletec_fade_in"));
		assertEquals(0, RES.id("belletec_fade_in"));
		assertEquals(0, RES.string("belletec_fade_in"));
		assertEquals(0, RES.drawable("belletec_fade_in"));
		assertEquals(0, RES.color("belletec_fade_in"));
		assertEquals(0, RES.raw("belletec_fade_in"));
	}

	@Test
	public void userPreferencesBelongToTheLoggedInUser() {
		assertNull(SPF.user());
		assertNull(SPF.userCache());
		C.loginUser("42");
		// commit writes synchronously, so the value is readable at once; the user cache and system
		// preferences must not see it.
		SPF.user().edit().putString("name", "user 42").commit();
		assertEquals("user 42", SPF.user().getString("name", ""));
		assertEquals("", SPF.userCache().getString("name", ""));
		assertEquals("", SPF.system().getString("name", ""));
		// Another user id gets its own empty preferences; after logout both user handles are null
		// again.
		C.loginUser("7");
		assertEquals("", SPF.user().getString("name", ""));
		C.logoutUser();
		assertNull(SPF.user());
		assertNull(SPF.userCache());
	}

	@Test
	public void settingsComeFromAppConfig() {
		assertEquals("belletec frame", BaseEnv.getInfo("app.name"));
		assertEquals("", BaseEnv.getInfo("no.such.key"));
		// A missing key and a null key both give an empty string, not null.
		assertEquals("", BaseEnv.getInfo(null));
	}

	@Test
	public void appInfoComesFromThePackageAndTheRunningProcesses() {
		assertEquals(1, AppUtils.getVersionCode(C.context));
		assertEquals("1.0", AppUtils.getVersionName(C.context));
		// The emulated SDK level is expected to be at least Android 6.0, so all four checks hold.
		assertTrue(AppUtils.isAndroid40() && AppUtils.isAndroid44() && AppUtils.isAndroid50() && AppUtils.isAndroid60());
		// Only a foreground process named exactly as the package is expected to count; a cached
		// importance or a name with the :remote suffix does not.
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
				C.context.getPackageName(), 1, null);
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		ActivityManager manager = (ActivityManager) C.context.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(manager).setProcesses(Collections.singletonList(process));
		assertTrue(AppUtils.isAppOnForeground(C.context));
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		assertFalse(AppUtils.isAppOnForeground(C.context));
		process.processName = C.context.getPackageName() + ":remote";
		process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		assertFalse(AppUtils.isAppOnForeground(C.context));
	}
}
