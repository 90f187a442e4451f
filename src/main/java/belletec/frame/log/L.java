/*
 * Appends time-stamped lines to log.txt in the log folder, opening and closing the file for each
 * line; the synchronized writer keeps lines from different threads apart.
 */
package belletec.frame.log;

import android.util.Log;

import belletec.frame.file.F;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志文件: each line holds the time, level, tag and message, in F.getPath("log") + "log.txt".
 */
public class L {

	public static void log(String level, String tag, String msg) {
		write(level + " " + tag + ": " + msg);
	}

	/**
	 * The stack trace follows the message after a newline, so one entry can span several lines.
	 */
	public static void log(String level, String tag, String msg, Throwable tr) {
		write(level + " " + tag + ": " + msg + "\n" + Log.getStackTraceString(tr));
	}

	private static synchronized void write(String line) {
		String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
		// Append mode keeps earlier lines; an IOException is only printed, never rethrown to the
		// caller.
		try (FileWriter writer = new FileWriter(new File(F.getPath("log"), "log.txt"), true)) {
			writer.write(time + " " + line + "\n");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
