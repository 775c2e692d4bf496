/*
 * Holds a plan id and title and exposes them through OptionItem, with the title as the name and
 * the id, as decimal text, as the value.
 */
package com.mirito.learning.entity;

import com.mirito.learning.views.dialog.OptionItem;

public class ApplicablePlansBean implements OptionItem {
    private int applicablePlanId;
    private String applicablePlanTitle;


    public int getApplicablePlanId() {
        return applicablePlanId;
    }

    public String getApplicablePlanTitle() {
        return applicablePlanTitle;
    }

    @Override
    public String getName() {
        return applicablePlanTitle;
    }

    @Override
    public String getValue() {
        // String.valueOf gives decimal text, so id 12 becomes "12", and an unset id gives "0".
        return String.valueOf(applicablePlanId);
    }

    public void setApplicablePlanId(int applicablePlanId) {
        this.applicablePlanId = applicablePlanId;
    }

    public void setApplicablePlanTitle(String applicablePlanTitle) {
        this.applicablePlanTitle = applicablePlanTitle;
    }
}
