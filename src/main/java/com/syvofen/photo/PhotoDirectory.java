/*
 * Holds one album's name and its photo paths in the order they were added; the cover stays null
 * until the first addPhoto call.
 */
package com.syvofen.photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册目录：名称、封面图路径与其中照片的路径
 */
public class PhotoDirectory {

    private String name;
    private String coverPath;
    /**
     * getPhotos returns this list itself, so paths added through it bypass the cover rule in
     * addPhoto.
     */
    private List<String> photos = new ArrayList<>();

    public PhotoDirectory(String name) {
        this.name = name;
    }

    /**
     * 首张加入的照片作封面
     */
    public void addPhoto(String path) {
        if (photos.isEmpty()) {
            coverPath = path;
        }
        photos.add(path);
    }

    public String getName() {
        return name;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public List<String> getPhotos() {
        return photos;
    }
}
