package com.lannevan.push.service;

import cn.jpush.android.service.JCommonService;

/**
 * 继承自 JCommonService 来实现灵活配置 JPush Service
 */
public class JPushService extends JCommonService {
}
