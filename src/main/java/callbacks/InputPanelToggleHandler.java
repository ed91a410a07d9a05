/*
 * Takes a Boolean enabled state for the AI chat input panel. It shows the loading state when the
 * value is false, then refreshes the panel icon from the current search text.
 */
package callbacks;

import com.valrovik.wikimbti.widget.WikiMbtiInputPanel;

import com.valrovik.wikimbti.databinding.FragmentAiChatBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InputPanelToggleHandler extends Lambda implements Function1 {
    public final FragmentAiChatBinding binding;

    public InputPanelToggleHandler(FragmentAiChatBinding fragmentInputBinding) {
        super(1);
        this.binding = fragmentInputBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws on a null argument. setLoading receives the inverse, so true clears
        // loading before the icon is recomputed.
        boolean enabled = (Boolean) obj;
        WikiMbtiInputPanel wikiMbtiInputPanel = this.binding.inputPanel;
        wikiMbtiInputPanel.setLoading(!enabled);
        wikiMbtiInputPanel.updateIcon(wikiMbtiInputPanel.binding.searchInput.getText());
        return Unit.INSTANCE;
    }
}
