package app.state

/**
 * Loading phase of a screen: [Idle] when nothing runs, [Loading] for a first or blocking load,
 * [Refreshing] for a pull-to-refresh.
 */
enum class LoadingState {
    Idle,
    Loading,
    Refreshing,
}
