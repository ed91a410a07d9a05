package app.mainui;

import com.valrovik.wikimbti.data.model.Emo;

import java.util.Map;

/**
 * Holds an emo and a map of named scores.
 */
public final class EmoRecord {
    public Emo emo;
    public Map<String, Double> scores;
    /**
     * Starts with no emo and scores from a shared map value.
     */
    public EmoRecord() {
        this(null);
    }

    public EmoRecord(Object value) {

        Emo emo = null;
        this.emo = emo;

        // The scores map is shared by all instances, not copied per record.
        Map scoresMap = java.util.Collections.emptyMap();
        this.scores = scoresMap;
    }
}
