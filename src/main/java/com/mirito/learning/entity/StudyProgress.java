/*
 * Models a three-level progress tree: a top entry holds chapter entries, each chapter holds leaf
 * entries, and all three levels implement Progress. Every level carries an id, tile, type, parent
 * type and an online and offline exam status. The leaf level adds a source type and has no
 * children. The setters marked @Override come from Progress, so code holding any level through
 * that interface can update both exam statuses without knowing which level it has.
 */
package com.mirito.learning.entity;

import com.mirito.learning.entity.open.Progress;

import java.util.List;

public class StudyProgress implements Progress {

    private int id;
    private String tile;
    private int type;
    private int parentType;
    private int onlineExamStatus;
    private int offlineExamStatus;
    /**
     * Stays null until setChildrens stores a list, so code walking the tree from here must handle
     * a null list.
     */
    private List<ChapterProgress> childrens;

    /**
     * Middle level of the tree; it has the same fields as the top level, but its children are leaf
     * entries rather than chapters.
     */
    public static class ChapterProgress implements Progress {

        private int id;
        private String tile;
        private int type;
        private int parentType;
        private int onlineExamStatus;
        private int offlineExamStatus;
        /**
         * Holds the leaf entries and, like the top-level list, is stored and returned by reference
         * rather than copied.
         */
        private List<JieOrSuCaiProgress> childrens;

        /**
         * Leaf level: the only level with sourceType and the only one without a child list.
         */
        public static class JieOrSuCaiProgress implements Progress {

            private int id;
            private String tile;
            private int type;
            private int parentType;
            private int sourceType;
            private int onlineExamStatus;
            private int offlineExamStatus;

            public int getId() {
                return id;
            }

            public String getTile() {
                return tile;
            }

            public int getType() {
                return type;
            }

            public int getParentType() {
                return parentType;
            }

            public int getSourceType() {
                return sourceType;
            }

            public int getOnlineExamStatus() {
                return onlineExamStatus;
            }

            public int getOfflineExamStatus() {
                return offlineExamStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTile(String tile) {
                this.tile = tile;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setParentType(int parentType) {
                this.parentType = parentType;
            }

            public void setSourceType(int sourceType) {
                this.sourceType = sourceType;
            }

            /**
             * Part of the Progress contract shared with the other two levels.
             */
            @Override
            public void setOnlineExamStatus(int onlineExamStatus) {
                this.onlineExamStatus = onlineExamStatus;
            }

            @Override
            public void setOfflineExamStatus(int offlineExamStatus) {
                this.offlineExamStatus = offlineExamStatus;
            }
        }

        public int getId() {
            return id;
        }

        public String getTile() {
            return tile;
        }

        public int getType() {
            return type;
        }

        public int getParentType() {
            return parentType;
        }

        public int getOnlineExamStatus() {
            return onlineExamStatus;
        }

        public int getOfflineExamStatus() {
            return offlineExamStatus;
        }

        public List<JieOrSuCaiProgress> getChildrens() {
            return childrens;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTile(String tile) {
            this.tile = tile;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setParentType(int parentType) {
            this.parentType = parentType;
        }

        /**
         * This is the same Progress setter as on the leaf and top levels, and it changes only this
         * chapter's status, not its children's.
         */
        @Override
        public void setOnlineExamStatus(int onlineExamStatus) {
            this.onlineExamStatus = onlineExamStatus;
        }

        @Override
        public void setOfflineExamStatus(int offlineExamStatus) {
            this.offlineExamStatus = offlineExamStatus;
        }

        public void setChildrens(List<JieOrSuCaiProgress> childrens) {
            this.childrens = childrens;
        }
    }

    public int getId() {
        return id;
    }

    public String getTile() {
        return tile;
    }

    public int getType() {
        return type;
    }

    public int getParentType() {
        return parentType;
    }

    public int getOnlineExamStatus() {
        return onlineExamStatus;
    }

    public int getOfflineExamStatus() {
        return offlineExamStatus;
    }

    public List<ChapterProgress> getChildrens() {
        return childrens;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTile(String tile) {
        this.tile = tile;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }

    /**
     * Sets only this entry's own online status; nothing here passes the value down to chapters or
     * leaves.
     */
    @Override
    public void setOnlineExamStatus(int onlineExamStatus) {
        this.onlineExamStatus = onlineExamStatus;
    }

    @Override
    public void setOfflineExamStatus(int offlineExamStatus) {
        this.offlineExamStatus = offlineExamStatus;
    }

    /**
     * Stores the given list itself, so later changes to that list show up through getChildrens.
     */
    public void setChildrens(List<ChapterProgress> childrens) {
        this.childrens = childrens;
    }


}
