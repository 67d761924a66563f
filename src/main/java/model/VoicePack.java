/*
 * Plain mutable holder: the constructor only copies the icon int and the title.
 */
package model;

/**
 * One voice pack of the Package tab: its icon and its title, which is also its folder under
 * assets/voice.
 */
public class VoicePack {
    public int icon;
    public String title;

    public VoicePack(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
