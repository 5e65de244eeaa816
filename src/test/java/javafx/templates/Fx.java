/*
 * Tests pass a Callable to call, which starts the toolkit if needed and queues the job with
 * runLater. The test thread then blocks on the FutureTask until the job's value arrives.
 */
package javafx.templates;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Starts the JavaFX toolkit once for all tests and runs their code on its thread, as a program does.
 */
public final class Fx {

    private static boolean started;

    private static synchronized void start() {
        if (!started) {
            // Platform.startup throws if it is called a second time, so the synchronized flag
            // keeps it to one call.
            Platform.startup(() -> { });
            started = true;
        }
    }

    public static <T> T call(Callable<T> job) throws Exception {
        start();
        FutureTask<T> task = new FutureTask<>(job);
        Platform.runLater(task);
        // An exception from the job comes back wrapped in ExecutionException, and a
        // TimeoutException is thrown after 10 seconds.
        return task.get(10, TimeUnit.SECONDS);
    }
}
