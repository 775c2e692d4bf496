/*
 * Holds a list of NodesBean entries, each with a plan id, plan title and finished flag, plus a
 * training plan category string; the list and fields are stored and returned as given.
 */
package com.mirito.learning.entity;

import java.util.List;

public class ExamProgress {

    /**
     * Null until setNodes runs; the list is kept by reference, not copied.
     */
    private List<NodesBean> nodes;
    private String trainPlanCategory;

    public List<NodesBean> getNodes() {
        return nodes;
    }

    public String getTrainPlanCategory() {
        return trainPlanCategory;
    }

    public void setNodes(List<NodesBean> nodes) {
        this.nodes = nodes;
    }

    public void setTrainPlanCategory(String trainPlanCategory) {
        this.trainPlanCategory = trainPlanCategory;
    }

    public static class NodesBean {

        private String planId;
        private String planTitle;
        /**
         * Defaults to false until setFinished is called.
         */
        private boolean finished;

        public String getPlanId() {
            return planId;
        }

        public String getPlanTitle() {
            return planTitle;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanTitle(String planTitle) {
            this.planTitle = planTitle;
        }
    }
}
