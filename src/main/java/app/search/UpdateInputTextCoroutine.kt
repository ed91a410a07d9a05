/*
 * Debounces typed text and stores the settled value in viewModel.keywordState.
 */
package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update

class UpdateInputTextCoroutine(
  private val flow: Flow<CharSequence>,
  private val viewModel: SearchViewModel,
) {
  @OptIn(FlowPreview::class)
  suspend fun invoke(coroutineScope: CoroutineScope) {
    // Text reaches the collector only after 300 ms without a new emission, so quickly typing "abc"
    // stores only "abc".
    flow.debounce(300L).collect(InputTextCollector(viewModel = viewModel))
  }

  class InputTextCollector(
    private val viewModel: SearchViewModel,
  ) : FlowCollector<CharSequence?> {
    override suspend fun emit(value: CharSequence?) {
      // A null value becomes the string "null" through toString().
      viewModel.keywordState.update { value.toString() }
    }
  }
}
