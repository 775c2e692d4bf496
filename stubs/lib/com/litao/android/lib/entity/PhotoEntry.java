// Stand-in for the litao photo picker (not served by Maven Central): only the members this app calls.
package com.litao.android.lib.entity;

/** One photo on the device, identified by its file path. */
public class PhotoEntry {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
