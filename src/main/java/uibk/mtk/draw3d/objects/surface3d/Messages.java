/*
 * Looks up localised strings from a bundle loaded once, in the AppletBase.language locale, when
 * the class is initialised.
 */
package uibk.mtk.draw3d.objects.surface3d;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import uibk.mtk.swing.appletbase.AppletBase;

/**
 * Resource Bundle Manager.
 * <P>
 * 
 */
public class Messages
{
  private static final String BUNDLE_NAME = "uibk.mtk.draw3d.objects.surface3d.messages"; //$NON-NLS-1$

  private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
      .getBundle(BUNDLE_NAME, AppletBase.language);

  private Messages()
  {
  }

  public static String getString(String key)
  {
    try
    {
      return RESOURCE_BUNDLE.getString(key);
    }
    catch (MissingResourceException e)
    {
      // A missing key yields the key between exclamation marks instead of an exception, so "X.1"
      // becomes "!X.1!".
      return '!' + key + '!';
    }
  }
}
