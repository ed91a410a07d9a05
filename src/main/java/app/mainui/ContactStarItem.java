package app.mainui;

import com.valrovik.wikimbti.data.model.ContactStar;
import com.valrovik.wikimbti.data.model.Emo;

/**
 * Content data for contact star container
 */
public final class ContactStarItem {
    public String text;
    public Emo emo;
    public ContactStar contactStar;
    public String note;
    public boolean moderationMode;
    /** The page that the card's detail button opens, from the discover list. */
    public String url = "";
    /**
     * Defaults: empty text, no emo, star or note, and moderation mode off.
     */
    public ContactStarItem() {
        this(0);
    }

    public ContactStarItem(int value) {
        String text = "";
        this.text = text;

        Emo emo = null;
        this.emo = emo;

        ContactStar contactStar = null;
        this.contactStar = contactStar;

        String note = null;
        this.note = note;

        this.moderationMode = false;
    }
}
