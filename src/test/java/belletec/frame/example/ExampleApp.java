package belletec.frame.example;

import android.app.Application;

import belletec.frame.file.F;
import belletec.frame.init.C;
import belletec.frame.log.D;

/**
 * An app's Application starts the library: context, resources, preferences, logging and storage.
 */
public class ExampleApp extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		C.init(this);
		D.init(this);
		F.init("example");
	}
}
