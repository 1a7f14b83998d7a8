/*
 * Adds nothing to the Umeng social library's WeChat callback activity.
 */
package com.ny33333.cunju.guangjiao.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
