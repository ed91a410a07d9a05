/*
 * Text watcher that, after every edit to the watched field, passes the resulting Editable to the
 * panel's updateIcon. The before-change and on-change callbacks do nothing.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrovik.wikimbti.widget.WikiMbtiInputPanel;

public final class InputPanelTextWatcher implements TextWatcher {

  public final WikiMbtiInputPanel panel;

  public InputPanelTextWatcher(WikiMbtiInputPanel panel) {
    this.panel = panel;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    int i = WikiMbtiInputPanel.DEFAULT_VALUE;
    // Runs once per change with the full current text, including when the field becomes empty.
    panel.updateIcon(editable);
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
  }
}
