/*
 * Composes a search input by passing value, onValueChange and a remembered action built around
 * onSearch to TiTextField, together with the theme color and FrameResources.SEARCH_BAR. Each of
 * the six parameters gets a 3-bit change field in $changed. If all six are unchanged the body is
 * skipped. Otherwise defaults are filled in, the action is remembered and the field is laid out. A
 * restart lambda runs showSearchBar again with the final arguments.
 */
package com.calsaza.frame.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import theme.FrameResources;

public abstract class TiSearchBar {
    public static final void showSearchBar(n0.h_2 modifier, boolean enabled, boolean readOnly, String value, s8.l_2 onValueChange, s8.l_2 onSearch, Composer composer, int $changed, int $default) {
        int changed = $changed;
        t8.p_2.i(value, "value");
        t8.p_2.i(onValueChange, "onValueChange");
        Composer restartGroup = composer.startRestartGroup(-1977649464);
        // The field masks are modifier 14, enabled 112, readOnly 896, value 7168, onValueChange
        // 57344 and onSearch 458752. A set $default bit marks a field as static (for example 6, 48
        // or 384). Otherwise changed or changedInstance picks the "differs" or "same" value, such
        // as 4 or 2 for modifier.
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            changed = $changed | 6;
        } else if (($changed & 14) == 0) {
            changed = $changed | (restartGroup.changed(modifier) ? 4 : 2);
        }
        if (($default & 2) != 0) {
            changed |= 48;
        } else if (($changed & 112) == 0) {
            changed |= restartGroup.changed(enabled) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            changed |= 384;
        } else if (($changed & 896) == 0) {
            changed |= restartGroup.changed(readOnly) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            changed |= 3072;
        } else if (($changed & 7168) == 0) {
            changed |= restartGroup.changed(value) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            changed |= 24576;
        } else if (($changed & 57344) == 0) {
            // The two callbacks are compared with changedInstance and the other parameters with
            // changed.
            changed |= restartGroup.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            changed |= 196608;
        } else if (($changed & 458752) == 0) {
            changed |= restartGroup.changedInstance(onSearch) ? 131072 : 65536;
        }
        // 374491 keeps bit 0 plus two bits of each of the six fields, and 74898 is the "same" bit
        // of each. A static field also passes: for modifier, 6 & 10 = 2. So the body is skipped
        // only when every parameter is unchanged or defaulted, bit 0 is clear and the composer is
        // skipping.
        if ((374491 & changed) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Defaults are filled in only when the body runs, and value and onValueChange get none
            // here.
            if (modifierDefault != 0) {
                modifier = n0.h_2.b_5;
            }
            if (($default & 2) != 0) {
                enabled = true;
            }
            if (($default & 4) != 0) {
                readOnly = false;
            }
            if (($default & 32) != 0) {
                onSearch = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1977649464, changed, -1, "com.calsaza.frame.ui.component.TiSearchBar (TiSearchBar.kt:17)");
            }
            final q0.g_2 focusManager = (q0.g_2) restartGroup.consume(androidx.compose.ui.platform.z0_2.e());
            // The action is remembered keyed on value and onSearch, so it is rebuilt when either
            // changes. Its callback first calls focusManager.m(true), then passes value to
            // onSearch when one is given.
            restartGroup.startReplaceableGroup(-492369756);
            boolean keysChanged = restartGroup.changed(value) | restartGroup.changed(onSearch);
            Object remembered = restartGroup.rememberedValue();
            if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                final s8.l_2 searchCallback = onSearch;
                remembered = new c0.u_2(null, null, null, null, new s8.l_2() {
                    @Override
                    public Object invoke(Object obj) {
                        invoke((c0.t_2) obj);
                        return e8.y_2.a;
                    }

                    public final void invoke(c0.t_2 $this$$receiver) {
                        t8.p_2.i($this$$receiver, "$this$$receiver");
                        focusManager.m(true);
                        s8.l_2 callback = searchCallback;
                        if (callback != null) {
                            // This is the value captured when the action was built. Because value
                            // is a remember key, the action is rebuilt on each text change, so
                            // onSearch receives the current text.
                            callback.invoke(value);
                        }
                    }
                }, 47, null);
                restartGroup.updateRememberedValue(remembered);
            }
            restartGroup.endReplaceableGroup();
            c0.u_2 imeAction = (c0.u_2) remembered;
            n0.h_2 fillModifier = androidx.compose.foundation.layout.d_2.h(modifier, 0.0f, 1, null);
            b0.f_2 shape = b0.g_2.g();
            long color = androidx.compose.material3.t0_2.a.a(restartGroup, androidx.compose.material3.t0_2.b).c();
            w0.f_2 keyboardActions = h0.p_2.a(g0.a_2.a.a());
            int searchBarSize = FrameResources.SEARCH_BAR;
            c0.v_2 keyboardOptions = c0.v_2.c(c0.v_2.e.a(), 0, false, 0, u1.o_2.b.g(), 7, null);
            // The flag arguments move this function's fields into TiTextField's parameter
            // positions. (changed >> 9) & 14 puts value at the first, (changed << 24) & 1879048192
            // puts enabled at the tenth, (changed >> 6) & 14 puts readOnly at the eleventh, and
            // (changed >> 9) & 112 puts onValueChange at the twenty-second. 196608 and 1572912 set
            // fixed values for other positions.
            TiTextField.textField(value, fillModifier, shape, color, null, imeAction, keyboardOptions, null, null, enabled, readOnly, true, 0, 0, 0, keyboardActions, true, searchBarSize, null, null, null, onValueChange, restartGroup, ((changed >> 9) & 14) | 196608 | ((changed << 24) & 1879048192), ((changed >> 6) & 14) | 1572912, (changed >> 9) & 112, 1864080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // When the body was skipped, these still hold the raw arguments, which may be null for
            // defaulted ones. The restart passes the same $default, so the next run fills them in
            // again.
            final n0.h_2 finalModifier = modifier;
            final boolean finalEnabled = enabled;
            final boolean finalReadOnly = readOnly;
            final s8.l_2 finalOnSearch = onSearch;
            scopeUpdateScope.updateScope(new s8.p_2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return e8.y_2.a;
                }

                public final void invoke(Composer composer2, int i) {
                    TiSearchBar.showSearchBar(finalModifier, finalEnabled, finalReadOnly, value, onValueChange, finalOnSearch, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }
}
