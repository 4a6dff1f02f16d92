package app.screen

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.BackStackHelper

/**
 * A utility class for managing screen-level operations such as navigation
 * and launching coroutines within a defined scope and dispatcher.
 *
 * This class centralizes common actions such as navigation and back press
 * handling.
 *
 * @property coroutineScope The coroutine scope used to launch jobs.
 * @property navHostController Controller for navigating between destinations.
 * @property bringIntoViewRequester Helper to scroll specific UI into view.
 * @property backPressedDispatcher Optional back press dispatcher.
 */
@OptIn(ExperimentalFoundationApi::class)
data class ScreenController(
    val coroutineScope: CoroutineScope,
    val navHostController: NavHostController,
    private val bringIntoViewRequester: BringIntoViewRequester,
    private val backPressedDispatcher: OnBackPressedDispatcher?,
) {
    /**
     * Navigates to a given route, optionally popping the current destination first.
     *
     * @param route Destination route.
     * @param singleTop Whether to launch destination as singleTop.
     * @param clearBackStack Whether to pop the current destination before navigating.
     * @param options Optional custom navigation options.
     * @param navigatorExtras Not forwarded; navigation is performed without extras.
     */
    fun navigate(
        route: String,
        singleTop: Boolean = true,
        clearBackStack: Boolean = false,
        options: NavOptions? = null,
        navigatorExtras: Navigator.Extras? = null
    ) = launch {
        // The snapshot is taken before popping or navigating, so it records the stack as it was
        // before this call.
        snapshotBackStack()
        // Popping first makes the new route replace the current destination instead of stacking on
        // top of it.
        if (clearBackStack) navHostController.popBackStack()
        // When custom options are passed they are used as given, and singleTop is ignored.
        val navOptions =
            options ?: NavOptions.Builder().apply {
                setLaunchSingleTop(singleTop)
            }.build()
        navHostController.navigate(
            route = route,
            navOptions = navOptions
        )
    }

    /**
     * Clears the back stack and navigates to a given route.
     *
     * @param route Destination route.
     */
    fun clearAndNavigate(route: String) = launch {
        navHostController.navigate(route) {
            popUpTo(0)
        }
        // Unlike navigate and popBackStack, the snapshot here is taken after navigating, so it
        // records the already-cleared stack.
        snapshotBackStack()
    }

    /** Saves a snapshot of the current back stack using [BackStackHelper]. */
    fun snapshotBackStack() = BackStackHelper.snapshot(navHostController.currentBackStack.value)

    /**
     * Launches a coroutine on the main dispatcher.
     *
     * @param action Suspended block to execute.
     */
    fun launch(action: suspend CoroutineScope.() -> Unit) {
        // The block always runs on the main dispatcher, whatever dispatcher the scope uses. The
        // Job is not returned, so callers cannot join or cancel it.
        coroutineScope.launch(block = {
            withContext(Dispatchers.Main, block = action)
        })
    }

    /** Updates the snapshot and pops the back stack. */
    fun popBackStack() = launch {
        // As in navigate, the snapshot is taken before the stack changes.
        snapshotBackStack()
        navHostController.popBackStack()
    }

    /** Triggers a back press action. */
    fun onBackPressed() {
        // This does nothing when no dispatcher was supplied.
        backPressedDispatcher?.onBackPressed()
    }

    /** Opens the given navigation drawer. */
    fun openDrawer(state: DrawerState) = launch { state.open() }

    /** Closes the given navigation drawer. */
    fun closeDrawer(state: DrawerState) = launch { state.close() }
}

/**
 * Remembers a [ScreenController] built once from the composition's coroutine scope, a
 * navigation-compose nav controller, a [BringIntoViewRequester] and the back dispatcher.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberScreenController(): ScreenController {
    val coroutineScope = rememberCoroutineScope()
    val navHostController = rememberNavController()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val backPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    return remember {
        ScreenController(coroutineScope, navHostController, bringIntoViewRequester, backPressedDispatcher)
    }
}
