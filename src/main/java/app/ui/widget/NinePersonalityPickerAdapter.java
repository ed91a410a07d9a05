package app.ui.widget;

import com.valrovik.wikimbti.widget.NinePersonalityPicker;

import java.util.List;

import l4.NinePersonalityPickerListener;

public final class NinePersonalityPickerAdapter implements NinePersonalityPickerListener {

  public final NinePersonalityPicker picker;

  public NinePersonalityPickerAdapter(NinePersonalityPicker picker) {
    this.picker = picker;
  }

  @Override
  public final void onPickStart() {
  }

  @Override
  public final void showNeighbors(int index) {
    List<Integer> neighbors;
    // Position 0 maps to type 1 and position 8 to type 9, with neighbours wrapping, so 1 gives 9
    // and 2, and 9 gives 8 and 1.
    index++; // zero-based position to type number 1..9; neighbours wrap around at both ends
    switch (index) {
    case 1:
      neighbors = t6.b_2.f0(new Integer[]{9, 2});
      break;
    case 9:
      neighbors = t6.b_2.f0(new Integer[]{8, 1});
      break;
    default:
      // For types 2 to 8 the neighbours are the two adjacent numbers, for example 5 gives 4 and 6.
      neighbors = t6.b_2.f0(new Integer[]{index - 1, index + 1});
      break;
    }
    picker.binding.neighborView.setData(neighbors);
  }

  @Override
  public final void onPickEnd() {
  }

  @Override
  public final void onPickCancel() {
  }
}
