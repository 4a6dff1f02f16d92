package state

/**
 * How much content a screen holds: [Empty] (nothing to show), [Partial] (more pages may follow)
 * or [Full] (everything is loaded).
 */
enum class ContentState {
    Empty,
    Partial,
    Full,
}
