/*
 * Builds the app's storage directory paths and hands out named subfolders under them. init stores
 * the root folder name and computes three roots: one on external storage kept after uninstall, one
 * under Android/data for the package, and one in internal files. Without mounted external storage
 * all three point to internal files. getPath appends a mark folder to the root chosen by the mode,
 * defaultMode when omitted, and runs the folder check on it; the user path uses the mark set by
 * loginUser.
 */
package belletec.frame.file;

import android.os.Environment;

import belletec.frame.init.C;

import java.io.File;

/**
 * FileCenter:本地数据缓存中心
 */
public class F {

    /**
     * Read at class load, so C.context must be set before F is first used; init replaces it.
     */
    private static String rootDir = C.context.getPackageName();
    private static M defaultMode = M.SDCard;// 默认使用sdcard/rootDir/存储数据
    private static String appPath = null;// 应用运行时存放Path,删除应用时自动删除
    private static String appInSDCardPath = null;// 应用运行时存放Path,删除应用时自动删除
    private static String SDCardPath = null;// 应用运行时存放Path,不自动删除
    private static String userPath = null;// 用户标识

    public static void init(String rootDir) {
        F.rootDir = rootDir;
        initRootPath();
    }

    public static void defaultMode(M mode) {
        defaultMode = mode;
    }

    private static void initRootPath() {
        if (isSdcardExist()) {
			/** save in root dir of SDCard ( files will remain when uninstall ) **/
            SDCardPath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator
                    + rootDir
                    + File.separator;
            /** save in the Android/data/packagename/ ( files will lose when uninstall ) **/
            appInSDCardPath = Environment.getExternalStorageDirectory().getPath()
                    + File.separator + "Android" + File.separator
                    + "data" + File.separator
                    + C.context.getPackageName()
                    + File.separator;
			/** save in the /data/data/packagename ( files will lose when uninstall, without permission can't access ) **/
            appPath = C.context.getFilesDir().getPath()
                    + File.separator
                    + rootDir
                    + File.separator;
        } else {
            /** if no sdcard **/
            appPath = appInSDCardPath = SDCardPath = C.context.getFilesDir().getPath()
                    + File.separator
                    + rootDir
                    + File.separator;
        }
    }

    public static boolean isSdcardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRootPath() {
        return getRootPath(defaultMode);
    }

    public static String getRootPath(M mode) {
        String root;
        switch (mode) {
            case app:
                root = appPath;
                break;
            case appInSDCard:
                root = appInSDCardPath;
                break;
            default:
                root = SDCardPath;
                break;
        }
        // When the folder check fails, the paths are rebuilt and the rebuilt root is returned.
        if (!checkFolder(root)) {
            initRootPath();
            // Same mapping as the switch above; the rebuilt root is not checked again.
            root = mode == M.app ? appPath : mode == M.appInSDCard ? appInSDCardPath : SDCardPath;
        }
        return root;
    }

    public static void loginUser(String id) {
        // Example: loginUser("42") makes getUserPath return the default root plus USER_42 and a
        // separator.
        userPath = "USER_" + id;
    }

    public static void logoutUser() {
        userPath = null;
    }

    /**
     * Before loginUser or after logoutUser the mark is null, and string concatenation turns it
     * into a folder named null.
     */
    public static String getUserPath() {
        return getPath(userPath);
    }

    public static String getPath(String mark) {
        return getPath(defaultMode, mark);
    }

    public static String getPath(M mode, String mark) {
        String path = getRootPath(mode) + mark + File.separator;
        checkFolder(path);
        return path;
    }

    public static boolean checkFolder(String path) {
        return FolderUtils.checkFolder(path);
    }

    public static void deleteFile(String path) {
        FolderUtils.deleteFile(path);
        checkFolder(path);
    }

    /**
     * app is internal files, appInSDCard the package folder under Android/data, and SDCard the
     * external storage root, which the switch's default branch picks.
     */
    public enum M {
        app, appInSDCard, SDCard

    }
}
