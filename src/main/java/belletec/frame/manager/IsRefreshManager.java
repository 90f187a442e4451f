/*
 * Keeps one pending refresh action per screen in a lazily created singleton. put records an action
 * and get consumes it: reading removes the entry, so a second get returns an empty string.
 */
package belletec.frame.manager;

import java.util.HashMap;
import java.util.Map;

public class IsRefreshManager {
	private static IsRefreshManager isRefreshManager;
	private Map<String, String> map = new HashMap<String, String>();

	public static IsRefreshManager instance() {
		if (isRefreshManager == null) {
			synchronized (IsRefreshManager.class) {
				if (isRefreshManager == null) {
					isRefreshManager = new IsRefreshManager();
				}
			}
		}
		return isRefreshManager;
	}

	public String get(Class<?> k) {
		// Simple names carry no package, so two classes with the same simple name share one entry.
		String cls = k.getSimpleName();
		String v = map.get(cls);
		if (v == null) {
			v = "";
		} else {
			map.remove(cls);
		}
		return v;
	}

	public void put(Class<?> k, String v) {
		map.put(k.getSimpleName(), v);
	}

	public void put(String SimpleName, String v) {
		map.put(SimpleName, v);
	}
}
