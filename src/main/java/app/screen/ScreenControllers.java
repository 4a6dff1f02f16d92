/*
 * Builds a ScreenController from four parts the screen needs: a coroutine scope bound to the
 * composition, a navigation controller, a handle for scrolling content into view, and the current
 * back-press dispatcher. The composer's remembered slots hold these parts, so recompositions get
 * the same instances back instead of building new ones.
 */
package app.screen;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public abstract  class ScreenControllers {
    public final static  ScreenController rememberScreenController(Composer composer, int changed) {
        ScreenController screenController;
        // Each startReplaceableGroup here is closed by an endReplaceableGroup in the same order,
        // and a missing or extra end would put the composer's slot table out of step.
        composer.startReplaceableGroup(-769856495);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-769856495, changed, -1, "com.calsaza.frame.foundation.rememberScreenController (ScreenController.kt:155)");
        }
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The empty marker means this call site is composing for the first time, and wrapping the
        // new scope lets it be cancelled when the call leaves the composition.
        if (rememberedValue == companion.getEmpty()) {
            CoroutineScope compositionScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(compositionScope);
            composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            rememberedValue = compositionScopedCoroutineScopeCanceller;
        }
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedValue).getCoroutineScope();
        composer.endReplaceableGroup();
        // rememberNavController keeps its own remembered state, so it sits between the explicit
        // groups rather than inside one.
        NavHostController navHostController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = BringIntoViewRequesterKt.BringIntoViewRequester();
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) rememberedValue2;
        OnBackPressedDispatcherOwner dispatcherOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, LocalOnBackPressedDispatcherOwner.$stable);
        // When the composition local has no dispatcher owner, the controller is given a null
        // dispatcher.
        OnBackPressedDispatcher onBackPressedDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == companion.getEmpty()) {
            // The controller is built only on the first composition, so later changes to the
            // scope, controller, requester or dispatcher read above never reach the stored
            // ScreenController.
            rememberedValue3 = new ScreenController(coroutineScope, navHostController, bringIntoViewRequester, onBackPressedDispatcher);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceableGroup();
        screenController = (ScreenController) rememberedValue3;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return screenController;
    }
}
