package com.landaren.fang.net.bean;

/**
 * MemberManagerListModel 成员列表的元素；目前没有字段被单独读取
 */
public class MemberModel {
}
