/*
 * Enumerates event kinds, each carrying a type string that getType() returns.
 */
package com.landaren.fang.net.bean;

public enum EventType {
    /*
        新增工程。创建项目
     */
    AddressName("AddressName"),            //项目名称
    AddressDesc("AddressDesc"),             // 项目简介
    AddressPics("AddressPics"),             // 项目图片
    ProcessMaterial("ProcessMaterial"),     // 流程与材料
    Additional("Additional"),               // 补充说明
    PersonnelRequirement("PersonnelRequirement"),    // 人员要求
    SelectLocationInfo("SelectLocationInfo"),    //高德地址选择
    CurrentLocationInfo("CurrentLocationInfo"),    //点击我的 当前所在地
    SignLocationInfo("SignLocationInfo"),    //选择签到位置
    SelectClassHeadTop("SelectClassHeadTop"),    //选择班级头像
    TransferClass("TransferClass"),    //选择要转让的人
    EditClassInfo("EditClassInfo"),    //修改资料
    SelectCourseCoverImg("SelectCourseCoverImg"),
    SelectCourseVideo("SelectCourseVideo"),
    FinishPublish("FinishPublish"),    //发布直播的关闭
    FinishUploadPPT("FinishUploadPPT"),    //上传PPT完毕
    MembersModified("MembersModified"), //成员权限变更
    SelectFile("SelectFile"),  //选择文件
    PersonalFile("PersonalFile"),  //列表刷新
    ClassFile("ClassFile"),  //列表刷新
    DeleteNewCourse("DeleteNewCourse"),   //删除新建的课程
    DeleteoldCourse("DeleteoldCourse"),   //删除选择过的课程
    QrCode("QrCode"),   //选择二维码
    Message("Message"), //消息更新
    PayOK("PayOK"), //支付成功
    PayFail("PayFail"), //支付失败
    Refresh("Refresh"), //刷新列表
    SelectCityInfo("SelectCityInfo");

    /**
     * For every constant, the type string equals the constant's own name; for example,
     * DeleteoldCourse holds "DeleteoldCourse". This makes getType() and name() agree, so keep the
     * two equal when adding a constant.
     */
    private final String type;

    EventType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored argument, not a computed value. Renaming a constant changes name() but
     * leaves this string as it was unless the argument is edited too.
     */
    public String getType() {
        return type;
    }
}
