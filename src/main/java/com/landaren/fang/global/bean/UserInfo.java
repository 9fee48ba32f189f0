package com.landaren.fang.global.bean;

/**
 * 用户信息(接口 user/info 的 data)，整体缓存在 SPUtils 的 "user" 下；目前没有字段被单独读取
 */
public class UserInfo {
}
