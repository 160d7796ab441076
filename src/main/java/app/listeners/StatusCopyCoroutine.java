/*
 * A coroutine body, written as a state machine, that runs one of MediaActivity's two suspend copy
 * functions into folder. byPath picks copyUriPathToFile, otherwise copyUriToFile is used. create
 * and invoke let a coroutine builder start it as a fresh instance for each run.
 */
package app.listeners;

import com.example.myapplication.activities.MediaActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the status MediaActivity shows into the given folder: by its content URI (API 30 and
 * above) or by its file path.
 */
public final class StatusCopyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaActivity activity;
    public final File folder;
    public final boolean byPath;
    /**
     * 0 before the copy is called, 1 after; this is what makes a resumption finish instead of
     * copying again.
     */
    public int label;

    public StatusCopyCoroutine(MediaActivity activity, File folder, boolean byPath, Continuation<? super StatusCopyCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.folder = folder;
        this.byPath = byPath;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new StatusCopyCoroutine(activity, folder, byPath, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StatusCopyCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumption that carries a failure rethrows here, before any state check.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object copied = byPath ? activity.copyUriPathToFile(folder, this) : activity.copyUriToFile(folder, this);
            // If the copy suspends, the marker is handed back so the caller waits. The later
            // resumption sees label 1 and returns Unit.
            if (copied == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return copied;
            }
        }
        return Unit.INSTANCE;
    }
}
