package com.ny33333.cunju.guangjiao;

import com.ny33333.cunju.guangjiao.beans.Vote;
import com.ny33333.cunju.guangjiao.common.Common;
import com.ny33333.cunju.guangjiao.common.DeviceManager;

/**
 * 投票详情页
 */
public class VoteShowActivity extends WebActivity {
	@Override
	public void init() {
		Vote vote = (Vote) getIntent().getSerializableExtra("vote");
		title = vote.getTitle();
		url = Common.getHostName(this) + "Vote/show/id/" + vote.getId() + "/ukey/" + Common.getUkey(this)
				+ "?device_id=" + DeviceManager.getUUID(this) + "&networktype=" + getNetworkType();
		super.init();
	}
}
