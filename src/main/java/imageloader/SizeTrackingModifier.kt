/*
 * Acts as both a layout modifier and a Coil SizeResolver. Each measure pass stores the incoming
 * constraints in a state flow, and size() suspends until stored constraints convert to a target
 * size. Because the flow starts at ZeroConstraints, a size request made before layout waits for a
 * suitable measure pass.
 */
package imageloader

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import coil.size.SizeResolver
import coil.size.Size

/**
 * 记录测量时收到的约束，并从中解析出第一个可用的目标尺寸
 */
class SizeTrackingModifier : SizeResolver, LayoutModifier {

  private val size = MutableStateFlow(ZeroConstraints)

  override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    // Stored before the child is measured, so a pending size() call can resume during this pass;
    // identical constraints do not emit again because the state flow conflates equal values.
    size.value = constraints
    val placeable = measurable.measure(constraints)
    // Reports the child's own size and places it at the origin, leaving the layout unchanged.
    return layout(placeable.width, placeable.height) {
      placeable.place(0, 0)
    }
  }

  override suspend fun size(): Size {
    // first() returns the first size that converts and then stops collecting.
    return SizeFlow(size).first()
  }

  private class SizeFlow(
    private val upstream: Flow<Constraints>
  ) : Flow<Size> {
    override suspend fun collect(collector: FlowCollector<Size>) {
      upstream.collect(SizeFilteringCollector(collector))
    }
  }

  // 只向下游发送能转换成尺寸的约束
  private class SizeFilteringCollector(
    private val downstream: FlowCollector<Size>
  ) : FlowCollector<Constraints> {
    override suspend fun emit(value: Constraints) {
      // Constraints for which toTargetSizeOrNull returns null are dropped, so collection keeps
      // waiting.
      value.toTargetSizeOrNull()?.let { downstream.emit(it) }
    }
  }
}
