/*
 * Loads key/value settings from the app.config asset once, when the class is first used, and
 * serves them as trimmed strings.
 */
package belletec.frame.util;

import belletec.frame.init.C;

import java.io.InputStream;
import java.util.Properties;

public class BaseEnv
{
    private static Properties p = new Properties();

    static
    {
        try
        {
            try (InputStream in = C.asset.open("app.config"))
            {
                p.load(in);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static String getInfo(String key)
    {
        String res = null;

        if (key == null)
            res = null;
        else
        {
            try
            {
                // For a missing key, get returns null and toString throws, so missing keys and
                // null keys both end up as "".
                res = p.get(key).toString().trim();
            }
            catch (Exception e)
            {
            }
        }

        if (res == null)
            res = "";

        return res;
    }
}
