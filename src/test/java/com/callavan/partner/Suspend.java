package com.callavan.partner;

import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs one of the app's suspend functions to its end from a Java test. */
public final class Suspend {
    private Suspend() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Function<Continuation<? super T>, Object> body) {
        try {
            // runBlocking hands the lambda its continuation, which body passes as the suspend
            // function's last argument; the result is cast unchecked to T.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> body.apply((Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
