package com.belrorio.dzb.app.push;

import cn.jpush.android.service.JCommonService;

/**
 * 自定义极光推送服务
 */
public class CustomJGPushService extends JCommonService {
}
