// Stand-in for the litao photo picker (not served by Maven Central): only the members this app calls.
package com.litao.android.lib;

/** Options of the gallery shown by {@link BaseGalleryActivity}; made with {@link Builder}. */
public class Configuration {
    final boolean hasCamera;
    final boolean hasShade;
    final boolean hasPreview;
    final int spaceSize;
    final int photoMaxWidth;
    final int checkBoxColor;
    final int dialogHeight;
    final int dialogMode;
    final int maximum;
    final String albumsTitle;
    final String tip;

    private Configuration(Builder b) {
        hasCamera = b.hasCamera;
        hasShade = b.hasShade;
        hasPreview = b.hasPreview;
        spaceSize = b.spaceSize;
        photoMaxWidth = b.photoMaxWidth;
        checkBoxColor = b.checkBoxColor;
        dialogHeight = b.dialogHeight;
        dialogMode = b.dialogMode;
        maximum = b.maximum;
        albumsTitle = b.albumsTitle;
        tip = b.tip;
    }

    public static class Builder {
        private boolean hasCamera = true;
        private boolean hasShade = true;
        private boolean hasPreview = true;
        private int spaceSize = 4;
        private int photoMaxWidth = 120;
        private int checkBoxColor = 0xff3f51b5;
        private int dialogHeight = -2;
        private int dialogMode = -1;
        private int maximum = 9;
        private String albumsTitle;
        private String tip;

        /** First grid cell opens the camera. */
        public Builder hasCamera(boolean hasCamera) {
            this.hasCamera = hasCamera;
            return this;
        }

        /** Selected photos are dimmed. */
        public Builder hasShade(boolean hasShade) {
            this.hasShade = hasShade;
            return this;
        }

        /** Tapping a photo (not its check box) reports onPhotoClick instead of selecting it. */
        public Builder hasPreview(boolean hasPreview) {
            this.hasPreview = hasPreview;
            return this;
        }

        /** Gap between grid cells, in px. */
        public Builder setSpaceSize(int spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        /** Largest cell width, in dp; sets the number of columns and the thumbnail size. */
        public Builder setPhotoMaxWidth(int photoMaxWidth) {
            this.photoMaxWidth = photoMaxWidth;
            return this;
        }

        public Builder setCheckBoxColor(int checkBoxColor) {
            this.checkBoxColor = checkBoxColor;
            return this;
        }

        /** Height of the album list dialog: px, or a LayoutParams constant such as -2 (wrap). */
        public Builder setDialogHeight(int dialogHeight) {
            this.dialogHeight = dialogHeight;
            return this;
        }

        /** Kept, but the stand-in's album dialog has a single mode. */
        public Builder setDialogMode(int dialogMode) {
            this.dialogMode = dialogMode;
            return this;
        }

        /** Most photos that can be selected at once. */
        public Builder setMaximum(int maximum) {
            this.maximum = maximum;
            return this;
        }

        /** Title of the album list dialog; null for the default. */
        public Builder setAblumsTitle(String albumsTitle) {
            this.albumsTitle = albumsTitle;
            return this;
        }

        /** Message shown when the maximum is reached; null for the default. */
        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
