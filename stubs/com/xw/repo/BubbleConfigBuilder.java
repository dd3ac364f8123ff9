// Stand-in for com.xw.repo.BubbleConfigBuilder (woxingxiao's BubbleSeekBar library, not served here):
// the configuration a BubbleSeekBar hands out with getConfigBuilder() and takes back with build().
// The app writes its fields directly (R8 inlined the library's fluent setters), so they are public here.
package com.xw.repo;

public class BubbleConfigBuilder {

    public float min;
    public float max;
    public float progress;
    public int sectionCount;
    public int trackColor;
    public int secondTrackColor;
    public int thumbColor;
    public boolean showSectionText;
    public int sectionTextColor;
    public int sectionTextSize;
    public int sectionTextPosition;
    public boolean showThumbText;
    public int thumbTextColor;
    public int thumbTextSize;
    public int bubbleTextColor;
    public int bubbleTextSize;
    public boolean showSectionMark;
    public boolean seekBySection;
    public boolean seekStepSection;
    public boolean autoAdjustSectionMark;
    public boolean hideBubble;

    private final BubbleSeekBar bubbleSeekBar;

    BubbleConfigBuilder(BubbleSeekBar bubbleSeekBar) {
        this.bubbleSeekBar = bubbleSeekBar;
    }

    /**
     * Only range, progress, sections and colours take effect here; text, mark and bubble settings
     * are ignored, unlike the library.
     */
    public void build() {
        bubbleSeekBar.config(this);
    }
}
