/*
 * Adds no members; all behavior comes from AbsWXCallbackActivity unchanged.
 */
package cn.zendalia.www.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
