package app.mainui;

import com.valrovik.wikimbti.data.model.Emo;

/**
 * Content data for emoji container
 */
public final class EmoItem {
    public String text;
    public Emo emo;
    public String subtitle;
    /** The page that the card's detail button opens, from the discover list. */
    public String url = "";
    public EmoItem() {
        this(0);
    }

    /**
     * Defaults: empty text, no emo and no subtitle.
     */
    public EmoItem(int value) {
        String text = "";
        this.text = text;

        Emo emo = null;
        this.emo = emo;

        String subtitle = null;
        this.subtitle = subtitle;
    }
}
