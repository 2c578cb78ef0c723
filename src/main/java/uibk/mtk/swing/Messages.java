/*
 * Looks up this package's message texts by key; the bundle is loaded once, for AppletBase.language
 * at first use.
 */
package uibk.mtk.swing;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import uibk.mtk.swing.appletbase.AppletBase;

public class Messages {
	private static final String BUNDLE_NAME = "uibk.mtk.swing.messages";

	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME,AppletBase.language);

	private Messages() {}

	public static String getString(String key) {
		try {
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// An unknown key gives !key!, so the gap shows in the interface.
			return '!' + key + '!';
		}
	}
}
