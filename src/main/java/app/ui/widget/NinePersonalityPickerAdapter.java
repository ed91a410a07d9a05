/*
 * Wheel listener for NinePersonalityPicker: when a wheel selection lands on a type, the picker's
 * second wheel is refilled with that type's two neighbouring numbers. Scroll, scroll-state and
 * loop callbacks are ignored.
 */
package app.ui.widget;

import com.valrovik.wikimbti.widget.NinePersonalityPicker;

import java.util.List;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import java.util.Arrays;

public final class NinePersonalityPickerAdapter implements OnWheelChangedListener {

  public final NinePersonalityPicker picker;

  public NinePersonalityPickerAdapter(NinePersonalityPicker picker) {
    this.picker = picker;
  }

  @Override
  public final void onWheelScrolled(WheelView view, int offset) {
  }

  @Override
  public final void onWheelSelected(WheelView view, int index) {
    List<Integer> neighbors;
    index++; // zero-based position to type number 1..9; neighbours wrap around at both ends
    switch (index) {
    case 1:
      // Index 0 becomes type 1, whose neighbours are 9 and 2.
      neighbors = Arrays.asList(new Integer[]{9, 2});
      break;
    case 9:
      neighbors = Arrays.asList(new Integer[]{8, 1});
      break;
    default:
      // Middle types take the adjacent numbers, so index 4 becomes type 5 with neighbours [4, 6].
      neighbors = Arrays.asList(new Integer[]{index - 1, index + 1});
      break;
    }
    // The second wheel's data is replaced on every selection.
    picker.binding.secondWheel.setData(neighbors);
  }

  @Override
  public final void onWheelScrollStateChanged(WheelView view, int state) {
  }

  @Override
  public final void onWheelLoopFinished(WheelView view) {
  }
}
