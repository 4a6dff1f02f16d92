package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds a destination that the nav host animates in and out (navigation-compose's NavHost,
 * default fade transitions).
 *
 * navigation-compose's own composable is used rather than accompanist navigation-animation's:
 * accompanist 0.30.1 was built for Compose 1.4 and its AnimatedNavHost fails at runtime on
 * Compose 1.7 (ClassCastException AnimatedContentTransitionScopeImpl -> AnimatedContentScope),
 * and the later accompanist versions, which only delegate to navigation-compose, are not served.
 */
fun NavGraphBuilder.animatedComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable(route = route, arguments = arguments, content = content)
}
