/*
 * Turns the home response's keyed maintenance-type objects into ordered lists for display. Gson
 * fills one GuesterMaintanceProjectBean per JSON key; getMaintanceProjectList then decorates ten
 * of those beans with a localized description and icon and returns them in a fixed order, while
 * getNewMaintanceProjectList ignores the decoded data and builds six fresh entries from app
 * resources and fixed page URLs. Both methods read strings through the context from
 * MyApplication.getAppContext(), so they must run once that context is available.
 */
package com.landaren.fang.ui.guester.home.model.home;

import com.google.gson.annotations.SerializedName;
import com.landaren.fang.R;
import com.landaren.fang.global.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class GuesterMaintanceProjectList {

    @SerializedName("Waterproof")
    public GuesterMaintanceProjectBean waterproofProject;
    @SerializedName("Roof")
    public GuesterMaintanceProjectBean roofProject;
    @SerializedName("Window")
    public GuesterMaintanceProjectBean windowProject;
    @SerializedName("Kitchen")
    public GuesterMaintanceProjectBean kitchenProject;
    @SerializedName("Wall")
    public GuesterMaintanceProjectBean wallProject;
    @SerializedName("Bathroom")
    public GuesterMaintanceProjectBean bathroomProject;
    @SerializedName("Basement")
    public GuesterMaintanceProjectBean basementProject;
    @SerializedName("Shaft")
    public GuesterMaintanceProjectBean shaftProject;
    @SerializedName("Sunroom")
    public GuesterMaintanceProjectBean sunroomProject;
    @SerializedName("Ceil")
    public GuesterMaintanceProjectBean ceilProject;
    @SerializedName("Balcon")
    public GuesterMaintanceProjectBean balconProject;

    /**
     * repairProject and waterproofProject are decoded like the others, but neither list method
     * adds them; they are reached only through their getters.
     */
    @SerializedName("Repair")
    public GuesterMaintanceProjectBean repairProject;

    public GuesterMaintanceProjectBean getWindowProject() {
        return windowProject;
    }

    public GuesterMaintanceProjectBean getRoofProject() {
        return roofProject;
    }

    public GuesterMaintanceProjectBean getWallProject() {
        return wallProject;
    }

    public GuesterMaintanceProjectBean getWaterproofProject() {
        return waterproofProject;
    }

    public GuesterMaintanceProjectBean getBathroomProject() {
        return bathroomProject;
    }

    public GuesterMaintanceProjectBean getKitchenProject() {
        return kitchenProject;
    }

    public GuesterMaintanceProjectBean getBasementProject() {
        return basementProject;
    }

    public GuesterMaintanceProjectBean getShaftProject() {
        return shaftProject;
    }

    public GuesterMaintanceProjectBean getSunroomProject() {
        return sunroomProject;
    }

    public GuesterMaintanceProjectBean getCeilProject() {
        return ceilProject;
    }

    public GuesterMaintanceProjectBean getRepairProject() {
        return repairProject;
    }

    public GuesterMaintanceProjectBean getBalconProject() {
        return balconProject;
    }

    /**
     * Builds a fresh list from six new beans on each call, independent of every decoded field, so
     * it yields entries even when the JSON had no icon data.
     */
    public List<GuesterMaintanceProjectBean> getNewMaintanceProjectList() {
        List<GuesterMaintanceProjectBean> projectList = new ArrayList<>();
        // 固定的维修改造入口
        GuesterMaintanceProjectBean bean = new GuesterMaintanceProjectBean();
        bean.setImgRes(R.mipmap.icon_guester_new_house_waterproof);
        bean.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_new_house_waterproof));
        bean.setContentUrl("https://m.repairsite.example/static/mp/Waterproof.html");
        projectList.add(bean);

        // Reassigning bean before each block gives every entry its own object; reusing one
        // instance would leave all six list slots pointing at the last values set.
        bean = new GuesterMaintanceProjectBean();
        bean.setImgRes(R.mipmap.icon_guester_old_house_waterproof);
        bean.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_old_house_waterproof));
        bean.setContentUrl("https://m.repairsite.example/static/mp/Repair.html");
        projectList.add(bean);

        bean = new GuesterMaintanceProjectBean();
        bean.setImgRes(R.mipmap.icon_guester_metope_refresh);
        bean.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_metope_refresh));
        bean.setContentUrl("https://m.repairsite.example/static/scene/wallrefresh.html");
        projectList.add(bean);

        bean = new GuesterMaintanceProjectBean();
        bean.setImgRes(R.mipmap.icon_guester_partial_transformation);
        bean.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_partial_transformation));
        bean.setContentUrl("https://m.repairsite.example/static/scene/partial.html");
        projectList.add(bean);

        bean = new GuesterMaintanceProjectBean();
        bean.setImgRes(R.mipmap.icon_guester_housing_maintenance);
        bean.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_housing_maintenance));
        bean.setContentUrl("https://m.repairsite.example/static/scene/repairhouse.html");
        projectList.add(bean);

        bean = new GuesterMaintanceProjectBean();
        bean.setImgRes(R.mipmap.icon_guester_old_house_renovation);
        bean.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_old_house_renovation));
        bean.setContentUrl("https://m.repairsite.example/static/scene/oldhouse.html");
        projectList.add(bean);

        // The returned list is a new ArrayList, so a caller may modify it without affecting later
        // calls.
        return projectList;
    }

    /**
     * 防水 列表
     * 展示顺序 屋顶、窗户、阳台、厨房、墙面、卫生间、地下室、阳光房、管井、天花板
     *
     * @return 维修类型 集合列表
     */
    public List<GuesterMaintanceProjectBean> getMaintanceProjectList() {
        // Unlike the method above, this decorates the decoded beans themselves, so the same
        // instances reachable through the getters gain desc and imgRes, and repeated calls just
        // overwrite them with identical values.
        List<GuesterMaintanceProjectBean> projectList = new ArrayList<>();
        // Each of the ten fields used below must be non-null: a missing JSON key leaves it null
        // and the setDesc call on it throws NullPointerException. For example, if the JSON has
        // "Roof" but lacks "Window", roofProject is decorated and added, then the window block
        // throws and no list is returned.
        roofProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_roof));
        roofProject.setImgRes(R.mipmap.icon_guester_maintance_project_roof);
        projectList.add(roofProject);

        windowProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_window));
        windowProject.setImgRes(R.mipmap.icon_guester_maintance_project_window);
        projectList.add(windowProject);

        balconProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_balcon));
        balconProject.setImgRes(R.mipmap.icon_guester_maintance_project_balcon);
        projectList.add(balconProject);

        kitchenProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_kitchen));
        kitchenProject.setImgRes(R.mipmap.icon_guester_maintance_project_kitchen);
        projectList.add(kitchenProject);

        wallProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_wall));
        wallProject.setImgRes(R.mipmap.icon_guester_maintance_project_wall);
        projectList.add(wallProject);

        bathroomProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_bathroom));
        bathroomProject.setImgRes(R.mipmap.icon_guester_maintance_project_bathroom);
        projectList.add(bathroomProject);

        basementProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_basement));
        basementProject.setImgRes(R.mipmap.icon_guester_maintance_project_basement);
        projectList.add(basementProject);

        sunroomProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_sunroom));
        sunroomProject.setImgRes(R.mipmap.icon_guester_maintance_project_sunroom);
        projectList.add(sunroomProject);

        shaftProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_shaft));
        shaftProject.setImgRes(R.mipmap.icon_guester_maintance_project_shaft);
        projectList.add(shaftProject);

        ceilProject.setDesc(MyApplication.getAppContext().getString(R.string.guester_landaren_waterproof_maintain_ceil));
        ceilProject.setImgRes(R.mipmap.icon_guester_maintance_project_ceil);
        projectList.add(ceilProject);
        // The result holds ten entries that share identity with the decoded fields, so editing an
        // entry in the list also changes the field it came from.
        return projectList;
    }
}
