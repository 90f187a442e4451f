/*
 * Robolectric tests asserting how V and a UIHelper judge null, empty and unequal values, and that
 * a DialogListener subclass may override one callback while the others still run.
 */
package belletec.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import belletec.frame.dialog.DialogListener;
import belletec.frame.dialog.DialogListenerInterface;
import belletec.frame.encrypt.V;
import belletec.frame.ui.UIHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Checks on empty and null values, and dialog callbacks. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest {

	@Test
	public void emptyNullAndUnequalValues() {
		assertTrue(V.isEmpty((Object) null));
		assertTrue(V.isEmpty(new StringBuilder()));
		assertFalse(V.isEmpty((Object) 0));
		assertTrue(V.isNull(null));
		// For V the text "null" counts as null, but a blank string does not.
		assertTrue(V.isNull("null"));
		assertFalse(V.isNull(" "));
		assertTrue(V.unEquals("a", "b"));
		assertFalse(V.unEquals("a", "a"));
		assertFalse(V.unEquals("", "b"));

		UIHelper helper = new UIHelper((Activity) null, null);
		assertTrue(helper.isNull(null));
		// Unlike V.isNull, the helper is expected to treat padded "null" and blank text as null,
		// but not a word that merely starts with null.
		assertTrue(helper.isNull(" null "));
		assertTrue(helper.isNull("  "));
		assertFalse(helper.isNull("nullable"));
	}

	@Test
	public void dialogListenerLetsACallerOverrideOnlyWhatItNeeds() {
		final StringBuilder calls = new StringBuilder();
		DialogListenerInterface listener = new DialogListener() {
			@Override
			public void onEditConfirm(String edit) {
				calls.append(edit);
			}
		};
		// The three callbacks left as they are must run and record nothing.
		listener.onConfirm();
		listener.onCancel();
		listener.onDismiss();
		listener.onEditConfirm("typed");
		assertEquals("typed", calls.toString());
	}
}
