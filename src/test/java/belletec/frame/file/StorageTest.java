/*
 * Robolectric tests of storage paths under the example folder name: the root for each F.M mode
 * with and without mounted external storage, rebuilding cleared roots, the per-user folder and
 * recursive deletes. Each test ends by logging out and restoring SDCard mode so the next starts
 * alike.
 */
package belletec.frame.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import belletec.frame.init.C;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** Storage roots for each mode, folders, the user's folder and deleting. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

	@After
	public void reset() {
		C.logoutUser();
		F.defaultMode(F.M.SDCard);
	}

	@Test
	public void withoutExternalStorageEveryModeUsesTheFilesDir() {
		// External storage is not set mounted here, so every mode is expected to fall back to the
		// files folder.
		String files = C.context.getFilesDir().getPath() + "/example/";
		assertEquals(files, F.getRootPath(F.M.app));
		assertEquals(files, F.getRootPath(F.M.appInSDCard));
		assertEquals(files, F.getRootPath(F.M.SDCard));
	}

	@Test
	public void withExternalStorageEachModeHasItsRoot() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// Running init again after mounting is expected to recompute the three roots.
		F.init("example");
		String external = Environment.getExternalStorageDirectory().getPath();
		assertEquals(C.context.getFilesDir().getPath() + "/example/", F.getRootPath(F.M.app));
		assertEquals(external + "/Android/data/belletec.frame/", F.getRootPath(F.M.appInSDCard));
		assertEquals(external + "/example/", F.getRootPath(F.M.SDCard));
		F.defaultMode(F.M.app);
		assertEquals(F.getRootPath(F.M.app), F.getRootPath());
	}

	@Test
	public void firstUseBeforeInitBuildsTheRoot() throws Exception {
		for (String name : new String[] {"appPath", "appInSDCardPath", "SDCardPath"}) {
			Field field = F.class.getDeclaredField(name);
			field.setAccessible(true);
			// Clears the three private cached roots by reflection, so getPath must build them
			// again on first use.
			field.set(null, null);
		}
		assertEquals(C.context.getFilesDir().getPath() + "/example/img/", F.getPath("img"));
	}

	@Test
	public void pathsAreMadeAndDeleted() throws Exception {
		String img = F.getPath("img");
		assertEquals(F.getRootPath() + "img/", img);
		assertTrue(new File(img).isDirectory());
		assertFalse(FolderUtils.checkFolder(null));
		C.loginUser("42");
		assertEquals(F.getRootPath() + "USER_42/", F.getUserPath());
		assertTrue(new File(F.getUserPath()).isDirectory());

		File inner = new File(img, "a");
		assertTrue(inner.mkdir());
		assertTrue(new File(inner, "b.png").createNewFile());
		// Deleting is expected to remove the folder's contents but keep the folder, which then
		// lists as empty.
		F.deleteFile(img);
		assertEquals(0, new File(img).list().length);

		File cache = new File(C.getPicassoCachePath());
		assertTrue(cache.mkdirs());
		assertTrue(new File(cache, "entry").createNewFile());
		// Clearing the image cache must remove the entry just made in its folder.
		C.clearPicassoCache();
		assertFalse(new File(cache, "entry").exists());
	}
}
