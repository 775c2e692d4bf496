/*
 * Adapts a plan name and code to the OptionItem interface, so getName returns planName and
 * getValue returns code; the setters change what those interface methods return later.
 */
package com.mirito.learning.entity;

import com.mirito.learning.views.dialog.OptionItem;

public class PlanItem implements OptionItem {

    private String planName;

    private String code;

    /**
     * Neither argument is checked, so null values pass through.
     */
    public PlanItem(String planName, String code) {
        this.planName = planName;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getPlanName() {
        return planName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    @Override
    public String getName() {
        return this.planName;
    }

    @Override
    public String getValue() {
        return this.code;
    }

}
