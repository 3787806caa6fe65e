/*
 * Holds one attachment entry, either a file or a voice recording, as a type code, display name,
 * path, compressed flag and list index. Every static factory ends in createFull and the
 * four-argument constructor, and each factory except createFull passes compressed as false. No
 * constructor sets the index, so it stays 0 until setIndex is called.
 */
package com.syvofen.attachment;

import java.io.File;

/**
 * 多媒体-文件item
 */

public class MediaItem {
    /**
     * 文件类型
     **/
    public static final int FILE_TYPE = 1;

    /**
     * 语音类型
     */
    public static final int VOICE_TYPE = 2;
    /**
     * 索引
     **/
    private int index;
    /**
     * 文件类型
     */
    private int type;
    /**
     * 文件名称
     **/
    private String name;

    /**
     * 文件路径
     */
    private String path;
    /**
     * 是否已经压缩
     **/
    private boolean compressed;

    /**
     * Picks the name from the type: FILE_TYPE gives "files", VOICE_TYPE gives "voice", and any
     * other code such as 3 gives "unknown".
     */
    public static MediaItem createByType(int type, String path) {
        String name;
        if (type == FILE_TYPE) {
            name = "files";
        } else if (type == VOICE_TYPE) {
            name = "voice";
        } else {
            name = "unknown";
        }
        return createWithPath(type, name, path);
    }

    public static MediaItem createFromFile(int type, String name, File file) {
        // A null file yields an empty path instead of null.
        String path = file != null ? file.getAbsolutePath() : "";
        return createFull(type, name, path, false);
    }

    public static MediaItem createWithPath(int type, String name, String path) {
        return createFull(type, name, path, false);
    }

    public static MediaItem createFull(int type, String name, String path, boolean compressed) {
        return new MediaItem(type, name, path, compressed);
    }


    public String getPath() {
        return path;
    }

    /**
     * Leaves type at 0, so both isFileType and isVoiceType return false.
     */
    public MediaItem() {

    }


    /**
     * An Integer argument is compared with index, so equals(2) is true for an item whose index is
     * 2; any other argument falls back to identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Integer) {
            return (int) o == index;
        } else {
            return super.equals(o);
        }
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isFileType() {
        return type == FILE_TYPE;
    }

    public boolean isVoiceType() {
        return type == VOICE_TYPE;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public MediaItem(int type, String name, String path, boolean compressed) {
        this.type = type;
        this.name = name;
        this.path = path;
        this.compressed = compressed;
    }
}
