package com.onesignal;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Not a OneSignal API: library helpers the build merged under this name. */
public final class p1_2 {
    private p1_2() {
    }

    /** CoroutineScopeKt.CoroutineScope(context). */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** NavHostFragment.findNavController(fragment). */
    public static f1.i_2 f(Fragment fragment) {
        return new f1.i_2(NavHostFragment.findNavController(fragment));
    }
}
