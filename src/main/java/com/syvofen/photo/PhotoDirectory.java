package com.syvofen.photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册目录：名称、封面图路径与其中照片的路径
 */
public class PhotoDirectory {

    private String name;
    private String coverPath;
    private List<String> photos = new ArrayList<>();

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
