/*
 * Adds no members; all behavior comes from AbsWXPayCallbackActivity unchanged.
 */
package cn.zendalia.www.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
