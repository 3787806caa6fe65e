/*
 * Holds one voice clip's id, path, length in seconds, and two flags for whether it has been played
 * and whether it is playing now; toString prints them under the labels second, isPlayed and
 * isPlaying.
 */
package com.syvofen.audio;

public class VoiceRecord {
    private String id;
    private String path;
    private boolean played;
    private boolean playing;
    private int seconds;

    public boolean isPlaying() {
        return playing;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public String toString() {
        return "Record{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                ", second=" + seconds +
                ", isPlayed=" + played +
                ", isPlaying=" + playing +
                '}';
    }
}
