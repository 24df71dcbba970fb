/*
 * Runs the key registry, the resource reader, the blob decryptor and both WeChat callback
 * activities once under Robolectric, and prints what each returns instead of asserting. The keys
 * JSON is registered before openStream is called, because the tests expect openStream to decrypt
 * only files whose keys were registered under the app's id. Each callback activity is then
 * resolved through the manifest, run through setup, and reported.
 */
package cn.zendalia.www;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import io.dcloud.common.DHInterface.IApp;
import io.dcloud.ep.ResourceKeys;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Does the hosts' part once: the engine registers an app's keys, opens one of its files and
 * decrypts a blob; WeChat then starts both entries. Not a test: it prints what came back.
 * mvn -B test -Dtest=StartExample -Dapp.id=... -Dkeys=... -Dfile=... -Dblob=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws Exception {
        final String appId = System.getProperty("app.id");
        // ResourceKeysTest uses mode 0 for pages read from files and mode 1 for a live app read
        // from assets.
        IApp app = new IApp() {
            public String obtainAppId() {
                return appId;
            }

            public int obtainRunningAppMode() {
                return 0;
            }

            public Activity getActivity() {
                return null;
            }
        };
        // Paths.get(null) throws NullPointerException, so the keys property is required.
        ResourceKeys.parseKeys(appId, new JSONObject(Files.readString(Paths.get(System.getProperty("keys")))));

        InputStream in = ResourceKeys.openStream(System.getProperty("file"), app);
        // A null stream prints as "file: null"; otherwise the bytes are printed as UTF-8 text.
        System.out.println("file: " + (null == in ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        System.out.println("blob: " + ResourceKeys.decryptResource(RuntimeEnvironment.getApplication(),
                Files.readAllBytes(Paths.get(System.getProperty("blob")))));

        for (String name : new String[] {"WXEntryActivity", "WXPayEntryActivity"}) {
            // resolveActivity returns null for an activity the manifest does not declare, and
            // reading activityInfo from it then throws NullPointerException.
            Intent intent = new Intent().setComponent(new ComponentName("cn.zendalia.www", "cn.zendalia.www.wxapi." + name));
            String className = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            // setup runs create, start and resume, so anything onCreate does, such as finishing,
            // has already happened by the print.
            Activity activity = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
            // RESULT_CANCELED is also the result code of an activity that never sets one, so a pay
            // activity that sets no result also prints unpaid.
            boolean unpaid = Shadows.shadowOf(activity).getResultCode() == Activity.RESULT_CANCELED;
            System.out.println(name + ": finished " + activity.isFinishing()
                    + (name.startsWith("WXPay") ? (unpaid ? ", unpaid" : ", paid") : ""));
        }
    }
}
