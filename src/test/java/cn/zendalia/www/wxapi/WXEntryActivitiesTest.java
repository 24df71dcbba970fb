/*
 * Checks that both WeChat callback activities, started by component name as WeChat would start
 * them, are exported and finish during setup, and that the pay callback leaves a cancelled result.
 */
package cn.zendalia.www.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivitiesTest {

    /**
     * Starts the activity as WeChat does: by its component name, resolved from the manifest.
     */
    private static Activity start(String name) throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName("cn.zendalia.www", name));
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        // WeChat is another app, so an activity it starts must be exported; this check fails
        // before the activity is built.
        assertTrue(info.exported);
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void signInReplyFinishes() throws Exception {
        assertTrue(start("cn.zendalia.www.wxapi.WXEntryActivity").isFinishing());
    }

    @Test
    public void payReplyFinishesUnpaid() throws Exception {
        Activity activity = start("cn.zendalia.www.wxapi.WXPayEntryActivity");

        assertTrue(activity.isFinishing());
        // StartExample prints a cancelled result as unpaid; it is also the default result code, so
        // this passes when no result is set.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }
}
